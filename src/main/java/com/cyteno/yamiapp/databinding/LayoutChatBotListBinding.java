/*
 * Binds a layout whose root LinearLayout is itself the menu list container, exposed both as
 * llMenuList and through getRoot(). bind does no child lookup at all, only a null check and a
 * cast.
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

public final class LayoutChatBotListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; rows are presumably added to it directly, as it is the whole layout.
   */
  @NonNull
  public final LinearLayout llMenuList;

  private LayoutChatBotListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMenuList) {
    this.rootView = rootView;
    this.llMenuList = llMenuList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatBotListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatBotListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent here, with attachToRoot false, lets the inflated root take its layout
    // params from that parent.
    View root = inflater.inflate(R.layout.layout_chat_bot_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatBotListBinding bind(@NonNull View rootView) {
    // This explicit check runs before the cast, so a null root gives a NullPointerException with
    // message "rootView" rather than failing later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    LinearLayout llMenuList = (LinearLayout) rootView;

    return new LayoutChatBotListBinding((LinearLayout) rootView, llMenuList);
  }
}
