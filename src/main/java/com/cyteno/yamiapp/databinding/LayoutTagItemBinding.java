/*
 * Wraps the tag item layout, whose root is a single BaseTextView also exposed as flowlayoutTv.
 * bind needs no child lookups and only checks for null and casts.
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

public final class LayoutTagItemBinding implements ViewBinding {
  @NonNull
  private final BaseTextView rootView;

  /**
   * Same object as the root returned by getRoot.
   */
  @NonNull
  public final BaseTextView flowlayoutTv;

  private LayoutTagItemBinding(@NonNull BaseTextView rootView,
      @NonNull BaseTextView flowlayoutTv) {
    this.rootView = rootView;
    this.flowlayoutTv = flowlayoutTv;
  }

  @Override
  @NonNull
  public BaseTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_tag_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTagItemBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this explicit check is what makes a null view throw. Without
    // it the cast below would accept null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException here.
    BaseTextView flowlayoutTv = (BaseTextView) rootView;

    return new LayoutTagItemBinding((BaseTextView) rootView, flowlayoutTv);
  }
}
