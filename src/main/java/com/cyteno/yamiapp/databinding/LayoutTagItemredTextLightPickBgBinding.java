/*
 * Binds a layout made of a single BaseTextView that serves as both the root and the flowlayoutTv
 * field. Both inflate overloads build the view and pass it to bind, which checks for null and
 * casts without searching for children.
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

public final class LayoutTagItemredTextLightPickBgBinding implements ViewBinding {
  @NonNull
  private final BaseTextView rootView;

  @NonNull
  public final BaseTextView flowlayoutTv;

  private LayoutTagItemredTextLightPickBgBinding(@NonNull BaseTextView rootView,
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
  public static LayoutTagItemredTextLightPickBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTagItemredTextLightPickBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; attaching is done afterwards, and only when asked, so a null
    // parent is fine unless attachToParent is true.
    View root = inflater.inflate(R.layout.layout_tag_itemred_text_light_pick_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTagItemredTextLightPickBgBinding bind(@NonNull View rootView) {
    // The null check fails fast with the parameter name in the message, before any cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This is the root itself, not a lookup; a root of another type throws ClassCastException
    // here.
    BaseTextView flowlayoutTv = (BaseTextView) rootView;

    return new LayoutTagItemredTextLightPickBgBinding((BaseTextView) rootView, flowlayoutTv);
  }
}
