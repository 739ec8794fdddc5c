/*
 * Binds the simple gift item layout, exposing its icon, its quantity text and the
 * AutoRelativeLayout that forms the item. The inflate overloads create the view and call bind,
 * which returns a binding only after both child lookups succeed. The container field and getRoot
 * share the root object.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoRelativeLayout;

public final class LayoutGiftItemSimpleBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final DreamImageView ivGiftIcon;

  /**
   * Same instance as rootView, because bind takes it from the root by a cast rather than by id.
   */
  @NonNull
  public final AutoRelativeLayout rlGiftItems;

  @NonNull
  public final BaseTextView tvGiftNum;

  private LayoutGiftItemSimpleBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull DreamImageView ivGiftIcon, @NonNull AutoRelativeLayout rlGiftItems,
      @NonNull BaseTextView tvGiftNum) {
    this.rootView = rootView;
    this.ivGiftIcon = ivGiftIcon;
    this.rlGiftItems = rlGiftItems;
    this.tvGiftNum = tvGiftNum;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGiftItemSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGiftItemSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is created detached and added to parent only when attachToParent is true. In that
    // case a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_gift_item_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGiftItemSimpleBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_gift_icon;
      DreamImageView ivGiftIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftIcon == null) {
        break missingId;
      }

      // This is a cast only, with no id check. A root of another layout class throws
      // ClassCastException here, after the icon lookup has passed.
      AutoRelativeLayout rlGiftItems = (AutoRelativeLayout) rootView;

      id = R.id.tv_gift_num;
      BaseTextView tvGiftNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftNum == null) {
        break missingId;
      }

      return new LayoutGiftItemSimpleBinding((AutoRelativeLayout) rootView, ivGiftIcon,
          rlGiftItems, tvGiftNum);
    }
    // When tv_gift_num is missing, id holds R.id.tv_gift_num, because the cast above left id
    // unchanged.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
