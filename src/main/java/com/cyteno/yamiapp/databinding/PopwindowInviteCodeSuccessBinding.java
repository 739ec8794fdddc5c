/*
 * Binds the popwindow_invite_code_success layout: a close icon, an image, a circular avatar with a
 * name label, two containers, title, subtitle and subject labels, and cancel and OK labels.
 * inflate creates the layout and passes its root to bind. bind finds eleven child views by id and
 * builds the binding only if all are present, otherwise throwing with the first missing id. The
 * root is also stored as idDialogBody, so idDialogBody and getRoot return the same view.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.common.widget.CircularImageView;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * Fields are final and set only by the private constructor, so every instance comes from bind
 * after all its lookups succeeded.
 */
public final class PopwindowInviteCodeSuccessBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  /**
   * Filled from the root view itself rather than by an id lookup, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final AutoLinearLayout idDialogBody;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivImage;

  /**
   * Typed as the app's CircularImageView, so the layout must declare that class or a subclass for
   * this id, or bind throws ClassCastException.
   */
  @NonNull
  public final CircularImageView ivParentAvatar;

  @NonNull
  public final AutoLinearLayout llBody;

  @NonNull
  public final LinearLayout llParentView;

  @NonNull
  public final BaseTextView tvCancel;

  @NonNull
  public final BaseTextView tvOk;

  @NonNull
  public final BaseTextView tvParentName;

  @NonNull
  public final BaseTextView tvSubject;

  @NonNull
  public final BaseTextView tvSubtitle;

  @NonNull
  public final BaseTextView tvTitle;

  /**
   * Only bind calls this; it passes the root both as rootView and as idDialogBody.
   */
  private PopwindowInviteCodeSuccessBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoLinearLayout idDialogBody, @NonNull ImageView ivClose,
      @NonNull ImageView ivImage, @NonNull CircularImageView ivParentAvatar,
      @NonNull AutoLinearLayout llBody, @NonNull LinearLayout llParentView,
      @NonNull BaseTextView tvCancel, @NonNull BaseTextView tvOk,
      @NonNull BaseTextView tvParentName, @NonNull BaseTextView tvSubject,
      @NonNull BaseTextView tvSubtitle, @NonNull BaseTextView tvTitle) {
    this.rootView = rootView;
    this.idDialogBody = idDialogBody;
    this.ivClose = ivClose;
    this.ivImage = ivImage;
    this.ivParentAvatar = ivParentAvatar;
    this.llBody = llBody;
    this.llParentView = llParentView;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
    this.tvParentName = tvParentName;
    this.tvSubject = tvSubject;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowInviteCodeSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes give no layout parameters until
    // it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowInviteCodeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout parameters; attaching is done next, so
    // bind always gets the layout root. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.popwindow_invite_code_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are checked in field-name order, so if both tv_ok and tv_title were absent the message
   * would name tv_ok.
   */
  @NonNull
  public static PopwindowInviteCodeSuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not an AutoLinearLayout throws
      // ClassCastException at once, ahead of the missing-view check. The result is stored as
      // idDialogBody.
      AutoLinearLayout rootView2 = (AutoLinearLayout) rootView;

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_parent_avatar;
      CircularImageView ivParentAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivParentAvatar == null) {
        break missingId;
      }

      id = R.id.ll_body;
      AutoLinearLayout llBody = ViewBindings.findChildViewById(rootView, id);
      if (llBody == null) {
        break missingId;
      }

      id = R.id.ll_parent_view;
      LinearLayout llParentView = ViewBindings.findChildViewById(rootView, id);
      if (llParentView == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      BaseTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      BaseTextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_parent_name;
      BaseTextView tvParentName = ViewBindings.findChildViewById(rootView, id);
      if (tvParentName == null) {
        break missingId;
      }

      id = R.id.tv_subject;
      BaseTextView tvSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvSubject == null) {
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

      // Both the cast root and rootView2 are the same object, which is why idDialogBody and
      // getRoot coincide.
      return new PopwindowInviteCodeSuccessBinding((AutoLinearLayout) rootView, rootView2, ivClose,
          ivImage, ivParentAvatar, llBody, llParentView, tvCancel, tvOk, tvParentName, tvSubject,
          tvSubtitle, tvTitle);
    }
    // Resolves the id to its resource name so the message names the layout id; only an id whose
    // lookup returned null reaches here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
