/*
 * Binds the common background layout, whose root is a LinearLayout. No child views are referenced,
 * so bind only checks and casts the root, and the holder exposes nothing but getRoot.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyteno.yamiapp.R;

public final class CommonBgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private CommonBgBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonBgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies only layout params, and attaching happens through addView. With
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.common_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonBgBinding bind(@NonNull View rootView) {
    // No child lookup runs that could fail first, so a null root is caught here, with "rootView"
    // as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new CommonBgBinding((LinearLayout) rootView);
  }
}
