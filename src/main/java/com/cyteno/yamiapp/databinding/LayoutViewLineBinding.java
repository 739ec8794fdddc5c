/*
 * Wraps the view-line layout, exposing only its AutoRelativeLayout root and no child fields.
 * inflate inflates the layout, and bind only null-checks and casts the view.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoRelativeLayout;

public final class LayoutViewLineBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  private LayoutViewLineBinding(@NonNull AutoRelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because attaching is done by addView after an
   * unattached inflate.
   */
  @NonNull
  public static LayoutViewLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_view_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewLineBinding bind(@NonNull View rootView) {
    // The only validation bind does: with no children to look up, a null view would otherwise
    // reach the constructor unchecked.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not an AutoRelativeLayout.
    return new LayoutViewLineBinding((AutoRelativeLayout) rootView);
  }
}
