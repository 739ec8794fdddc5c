/*
 * Exposes the views of the dialog_invite_from_friend layout: an AutoLinearLayout root with two
 * ImageViews, a CircularImageView, a nested AutoLinearLayout and five BaseTextViews. bind takes
 * idDialogBody from the root itself and looks up the other nine fields by id, throwing with the
 * first id it cannot find. The inflate overloads inflate the layout, optionally add it to a
 * parent, and pass the root to bind, so every route to an instance goes through the same checks.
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
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.common.widget.CircularImageView;
import com.zhy.autolayout.AutoLinearLayout;

public final class DialogInviteFromFriendBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoLinearLayout idDialogBody;

  @NonNull
  public final CircularImageView ivClose;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivStepImage;

  @NonNull
  public final AutoLinearLayout llBody;

  @NonNull
  public final BaseTextView tvCancel;

  @NonNull
  public final BaseTextView tvDetailRules;

  @NonNull
  public final BaseTextView tvOk;

  @NonNull
  public final BaseTextView tvSubtitle;

  @NonNull
  public final BaseTextView tvTitle;

  private DialogInviteFromFriendBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoLinearLayout idDialogBody, @NonNull CircularImageView ivClose,
      @NonNull ImageView ivImage, @NonNull ImageView ivStepImage,
      @NonNull AutoLinearLayout llBody, @NonNull BaseTextView tvCancel,
      @NonNull BaseTextView tvDetailRules, @NonNull BaseTextView tvOk,
      @NonNull BaseTextView tvSubtitle, @NonNull BaseTextView tvTitle) {
    this.rootView = rootView;
    this.idDialogBody = idDialogBody;
    this.ivClose = ivClose;
    this.ivImage = ivImage;
    this.ivStepImage = ivStepImage;
    this.llBody = llBody;
    this.tvCancel = tvCancel;
    this.tvDetailRules = tvDetailRules;
    this.tvOk = tvOk;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInviteFromFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInviteFromFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout root as the return value. A non-null parent only lends its
    // layout params.
    View root = inflater.inflate(R.layout.dialog_invite_from_friend, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must be non-null or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInviteFromFriendBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id, which is then reported.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not an AutoLinearLayout fails with
      // ClassCastException even if children are missing too.
      AutoLinearLayout idDialogBody = (AutoLinearLayout) rootView;

      // From here, each missing child breaks out with id naming it. If iv_close and tv_title are
      // both missing, iv_close is the one reported.
      id = R.id.iv_close;
      CircularImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_step_image;
      ImageView ivStepImage = ViewBindings.findChildViewById(rootView, id);
      if (ivStepImage == null) {
        break missingId;
      }

      id = R.id.ll_body;
      AutoLinearLayout llBody = ViewBindings.findChildViewById(rootView, id);
      if (llBody == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      BaseTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_detail_rules;
      BaseTextView tvDetailRules = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailRules == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      BaseTextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      BaseTextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      BaseTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogInviteFromFriendBinding((AutoLinearLayout) rootView, idDialogBody, ivClose,
          ivImage, ivStepImage, llBody, tvCancel, tvDetailRules, tvOk, tvSubtitle, tvTitle);
    }
    // Builds the message from the full resource name, for example package:id/tv_detail_rules.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
