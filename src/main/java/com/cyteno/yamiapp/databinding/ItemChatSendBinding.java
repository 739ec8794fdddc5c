/*
 * Holds typed references to the item_chat_send layout: a RelativeLayout root with a FrameLayout
 * content container, an image view, and name and content text views. Callers get a binding through
 * either inflate overload or by calling bind on an existing view. bind checks the four children in
 * the order fl_content, iv_images, tv_chat_content, tv_chat_name and throws on the first missing
 * one, so it never returns a partly built binding.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;

public final class ItemChatSendBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Both flContent and ivImages are required lookups, so neither may be absent from the layout.
   */
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivImages;

  @NonNull
  public final BaseTextView tvChatContent;

  @NonNull
  public final BaseTextView tvChatName;

  private ItemChatSendBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flContent,
      @NonNull ImageView ivImages, @NonNull BaseTextView tvChatContent,
      @NonNull BaseTextView tvChatName) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.ivImages = ivImages;
    this.tvChatContent = tvChatContent;
    this.tvChatName = tvChatName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatSendBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that after a break it names the view that failed; for
    // example, if iv_images is missing, fl_content has already succeeded and id ends on iv_images.
    missingId: {
      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.iv_images;
      ImageView ivImages = ViewBindings.findChildViewById(rootView, id);
      if (ivImages == null) {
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

      return new ItemChatSendBinding((RelativeLayout) rootView, flContent, ivImages, tvChatContent,
          tvChatName);
    }
    // Uses the root's Resources to resolve the name that goes into the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
