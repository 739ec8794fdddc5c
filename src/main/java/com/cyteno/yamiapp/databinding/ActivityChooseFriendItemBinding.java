/*
 * Gives typed access to the four child views of a choose-friend list item, whose root is an
 * AutoRelativeLayout. inflate creates the tree from the item layout and passes it to bind. bind
 * finds each child by id and throws a NullPointerException naming the first id it cannot find,
 * checking them in the order the lookups appear.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ActivityChooseFriendItemBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final ImageView ivChecked;

  @NonNull
  public final DreamImageView ivFriendAvatar;

  @NonNull
  public final BaseTextView tvFriendName;

  @NonNull
  public final BaseTextView tvFriendNum;

  private ActivityChooseFriendItemBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull ImageView ivChecked, @NonNull DreamImageView ivFriendAvatar,
      @NonNull BaseTextView tvFriendName, @NonNull BaseTextView tvFriendNum) {
    this.rootView = rootView;
    this.ivChecked = ivChecked;
    this.ivFriendAvatar = ivFriendAvatar;
    this.tvFriendName = tvFriendName;
    this.tvFriendNum = tvFriendNum;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseFriendItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the caller decides where the item root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseFriendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters for the item root while attachment stays a separate
    // step.
    View root = inflater.inflate(R.layout.activity_choose_friend_item, parent, false);
    // A true flag requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseFriendItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup leaves this block with id set to the missing view's id. For example, with
    // iv_checked and iv_friend_avatar present but tv_friend_name absent, the exception reports
    // tv_friend_name even if tv_friend_num is also absent.
    missingId: {
      id = R.id.iv_checked;
      ImageView ivChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivChecked == null) {
        break missingId;
      }

      id = R.id.iv_friend_avatar;
      DreamImageView ivFriendAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivFriendAvatar == null) {
        break missingId;
      }

      id = R.id.tv_friend_name;
      BaseTextView tvFriendName = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendName == null) {
        break missingId;
      }

      id = R.id.tv_friend_num;
      BaseTextView tvFriendNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendNum == null) {
        break missingId;
      }

      // The cast requires the bound root to be an AutoRelativeLayout; any other root class throws
      // ClassCastException here rather than NullPointerException.
      return new ActivityChooseFriendItemBinding((AutoRelativeLayout) rootView, ivChecked,
          ivFriendAvatar, tvFriendName, tvFriendNum);
    }
    // The numeric id is converted to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
