/*
 * Wraps item_text_lable, whose whole layout is one BaseTextView used as the root, so there are no
 * children to look up. inflate builds it and bind casts it.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;

public final class ItemTextLableBinding implements ViewBinding {
  @NonNull
  private final BaseTextView rootView;

  private ItemTextLableBinding(@NonNull BaseTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public BaseTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextLableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextLableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only yields layout params; addView attaches, needing a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_text_lable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextLableBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must itself be a BaseTextView, or the cast throws ClassCastException.
    return new ItemTextLableBinding((BaseTextView) rootView);
  }
}
