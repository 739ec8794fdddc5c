/*
 * Binds a layout that consists of a single BaseTextView, so the binding holds only that root view
 * and has no child fields. bind checks for null and casts; there is no id lookup and no
 * missing-view path.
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

public final class LayoutChatBotListTextviewBinding implements ViewBinding {
  @NonNull
  private final BaseTextView rootView;

  private LayoutChatBotListTextviewBinding(@NonNull BaseTextView rootView) {
    // The root is both the whole layout and its only view.
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public BaseTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatBotListTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatBotListTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is created unattached, and when attachToParent is set the next step adds it, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_chat_bot_list_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatBotListTextviewBinding bind(@NonNull View rootView) {
    // A null root is rejected up front with a NullPointerException whose message is "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a BaseTextView throws ClassCastException here.
    return new LayoutChatBotListTextviewBinding((BaseTextView) rootView);
  }
}
