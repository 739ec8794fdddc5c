/*
 * Gives typed access to the four required children of the item_chat_accept layout: an avatar image
 * plus name, content and time text views under a RelativeLayout root. The inflate overloads
 * inflate that layout without attaching it, optionally add it to the parent, then hand it to bind.
 * bind looks the children up in declaration order and throws an exception naming the first missing
 * ID.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;

public final class ItemChatAcceptBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAcceptAvatar;

  @NonNull
  public final BaseTextView tvChatContent;

  @NonNull
  public final BaseTextView tvChatName;

  @NonNull
  public final BaseTextView tvChatTime;

  private ItemChatAcceptBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAcceptAvatar,
      @NonNull BaseTextView tvChatContent, @NonNull BaseTextView tvChatName,
      @NonNull BaseTextView tvChatTime) {
    this.rootView = rootView;
    this.ivAcceptAvatar = ivAcceptAvatar;
    this.tvChatContent = tvChatContent;
    this.tvChatName = tvChatName;
    this.tvChatTime = tvChatTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatAcceptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatAcceptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_accept, parent, false);
    // Adding the view here, instead of letting the inflater attach it, keeps the returned view as
    // the inflated root itself; parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatAcceptBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks here with id set to the missing view's ID, which skips the
    // constructor call.
    missingId: {
      id = R.id.iv_accept_avatar;
      ImageView ivAcceptAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAcceptAvatar == null) {
        break missingId;
      }

      id = R.id.tv_chat_content;
      BaseTextView tvChatContent = ViewBindings.findChildViewById(rootView, id);
      if (tvChatContent == null) {
        break missingId;
      }

      id = R.id.tv_chat_name;
      BaseTextView tvChatName = ViewBindings.findChildViewById(rootView, id);
      if (tvChatName == null) {
        break missingId;
      }

      id = R.id.tv_chat_time;
      BaseTextView tvChatTime = ViewBindings.findChildViewById(rootView, id);
      if (tvChatTime == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a RelativeLayout; otherwise this throws
      // ClassCastException even after all lookups have passed.
      return new ItemChatAcceptBinding((RelativeLayout) rootView, ivAcceptAvatar, tvChatContent,
          tvChatName, tvChatTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
