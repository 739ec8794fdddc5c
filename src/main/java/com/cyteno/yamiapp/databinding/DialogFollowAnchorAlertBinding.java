/*
 * Wraps the dialog_follow_anchor_alert layout, keeping its RelativeLayout root, an ImageView, four
 * BaseTextViews and a DreamImageView in final fields. The inflate overloads inflate the layout and
 * then call bind. bind needs all six children present and otherwise throws a NullPointerException
 * naming the first one it could not find.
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
import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.yamiapp.R;

public final class DialogFollowAnchorAlertBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final BaseTextView tvDialogDes;

  @NonNull
  public final BaseTextView tvDialogName;

  @NonNull
  public final BaseTextView tvDialogSubmit;

  @NonNull
  public final BaseTextView tvDialogTitle;

  @NonNull
  public final DreamImageView userAvatarImage;

  /**
   * Private, so the fields are set only after bind has confirmed each child exists, and they stay
   * fixed for the object's life.
   */
  private DialogFollowAnchorAlertBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivClose, @NonNull BaseTextView tvDialogDes,
      @NonNull BaseTextView tvDialogName, @NonNull BaseTextView tvDialogSubmit,
      @NonNull BaseTextView tvDialogTitle, @NonNull DreamImageView userAvatarImage) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvDialogDes = tvDialogDes;
    this.tvDialogName = tvDialogName;
    this.tvDialogSubmit = tvDialogSubmit;
    this.tvDialogTitle = tvDialogTitle;
    this.userAvatarImage = userAvatarImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFollowAnchorAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching; the root then carries no parent-derived
    // layout params until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFollowAnchorAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_follow_anchor_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFollowAnchorAlertBinding bind(@NonNull View rootView) {
    int id;
    // Checks follow the order iv_close, tv_dialog_des, tv_dialog_name, tv_dialog_submit,
    // tv_dialog_title, user_avatar_image. A layout lacking only user_avatar_image passes five
    // checks and breaks with id equal to R.id.user_avatar_image.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_dialog_des;
      BaseTextView tvDialogDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogDes == null) {
        break missingId;
      }

      id = R.id.tv_dialog_name;
      BaseTextView tvDialogName = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogName == null) {
        break missingId;
      }

      id = R.id.tv_dialog_submit;
      BaseTextView tvDialogSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogSubmit == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      BaseTextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.user_avatar_image;
      DreamImageView userAvatarImage = ViewBindings.findChildViewById(rootView, id);
      if (userAvatarImage == null) {
        break missingId;
      }

      return new DialogFollowAnchorAlertBinding((RelativeLayout) rootView, ivClose, tvDialogDes,
          tvDialogName, tvDialogSubmit, tvDialogTitle, userAvatarImage);
    }
    // The message is built from the failing id's full resource name, which in that example ends in
    // id/user_avatar_image, and is thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
