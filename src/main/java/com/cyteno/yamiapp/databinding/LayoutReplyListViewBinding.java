/*
 * Gives typed access to the views of the layout_reply_list_view layout, whose root is an
 * AutoLinearLayout. The inflate overloads create the tree from that layout and pass its root to
 * bind. bind finds the required children by id and builds the binding, or throws with the resource
 * name of the first child it could not find.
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
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoLinearLayout;

public final class LayoutReplyListViewBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoLinearLayout llReplyUserTags;

  @NonNull
  public final BaseTextView tvContent;

  @NonNull
  public final BaseTextView tvUsername;

  /**
   * Private so that instances come only from bind, after all three lookups have succeeded.
   */
  private LayoutReplyListViewBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoLinearLayout llReplyUserTags, @NonNull BaseTextView tvContent,
      @NonNull BaseTextView tvUsername) {
    this.rootView = rootView;
    this.llReplyUserTags = llReplyUserTags;
    this.tvContent = tvContent;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReplyListViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReplyListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; the actual add is done below, and
    // it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_reply_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReplyListViewBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup the break leaves id holding that lookup's resource id. Lookups run in
    // field order, so a missing ll_reply_user_tags is reported ahead of a missing tv_username.
    missingId: {
      id = R.id.ll_reply_user_tags;
      AutoLinearLayout llReplyUserTags = ViewBindings.findChildViewById(rootView, id);
      if (llReplyUserTags == null) {
        break missingId;
      }

      id = R.id.tv_content;
      BaseTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_username;
      BaseTextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      return new LayoutReplyListViewBinding((AutoLinearLayout) rootView, llReplyUserTags,
          tvContent, tvUsername);
    }
    // The numeric id is converted to its resource name so the exception message identifies the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
