/*
 * Wraps one message list item view and exposes its image, text and layout children as final
 * fields, so callers skip repeated id lookups. Either inflate overload builds the view tree from
 * the layout resource and hands it to bind, or a caller passes an already-inflated view to bind
 * directly. bind resolves each required child by id in a fixed order, stops at the first one
 * missing and throws. Only when every lookup succeeds is the private constructor called.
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
import com.zhy.autolayout.AutoLinearLayout;

public final class LayoutMessageListItemBinding implements ViewBinding {
  /**
   * bind passes the same root object here and as llNewAll, so getRoot and llNewAll return one
   * view.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final DreamImageView ivMsgAvatar;

  @NonNull
  public final DreamImageView ivMsgImg;

  @NonNull
  public final AutoLinearLayout llNewAll;

  @NonNull
  public final AutoLinearLayout llUserTags;

  @NonNull
  public final BaseTextView tvMsgAction;

  @NonNull
  public final BaseTextView tvMsgContent;

  @NonNull
  public final BaseTextView tvMsgDetail;

  @NonNull
  public final BaseTextView tvMsgName;

  @NonNull
  public final BaseTextView tvMsgTime;

  private LayoutMessageListItemBinding(@NonNull AutoLinearLayout rootView,
      @NonNull DreamImageView ivMsgAvatar, @NonNull DreamImageView ivMsgImg,
      @NonNull AutoLinearLayout llNewAll, @NonNull AutoLinearLayout llUserTags,
      @NonNull BaseTextView tvMsgAction, @NonNull BaseTextView tvMsgContent,
      @NonNull BaseTextView tvMsgDetail, @NonNull BaseTextView tvMsgName,
      @NonNull BaseTextView tvMsgTime) {
    this.rootView = rootView;
    this.ivMsgAvatar = ivMsgAvatar;
    this.ivMsgImg = ivMsgImg;
    this.llNewAll = llNewAll;
    this.llUserTags = llUserTags;
    this.tvMsgAction = tvMsgAction;
    this.tvMsgContent = tvMsgContent;
    this.tvMsgDetail = tvMsgDetail;
    this.tvMsgName = tvMsgName;
    this.tvMsgTime = tvMsgTime;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMessageListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the XML layout params of the root are not applied, and the caller must
    // add the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMessageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent with attachToRoot false still lets the parent create layout params for the root;
    // attaching happens separately below so bind always gets the row itself rather than the
    // parent.
    View root = inflater.inflate(R.layout.layout_message_list_item, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMessageListItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.iv_msg_avatar;
      DreamImageView ivMsgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivMsgAvatar == null) {
        break missingId;
      }

      id = R.id.iv_msg_img;
      DreamImageView ivMsgImg = ViewBindings.findChildViewById(rootView, id);
      if (ivMsgImg == null) {
        break missingId;
      }

      // The unchecked cast makes a root that is not an AutoLinearLayout fail with
      // ClassCastException; because it comes after the first two lookups, a missing avatar or
      // image is reported before the cast is tried.
      AutoLinearLayout llNewAll = (AutoLinearLayout) rootView;

      id = R.id.ll_user_tags;
      AutoLinearLayout llUserTags = ViewBindings.findChildViewById(rootView, id);
      if (llUserTags == null) {
        break missingId;
      }

      id = R.id.tv_msg_action;
      BaseTextView tvMsgAction = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgAction == null) {
        break missingId;
      }

      id = R.id.tv_msg_content;
      BaseTextView tvMsgContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgContent == null) {
        break missingId;
      }

      id = R.id.tv_msg_detail;
      BaseTextView tvMsgDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgDetail == null) {
        break missingId;
      }

      id = R.id.tv_msg_name;
      BaseTextView tvMsgName = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgName == null) {
        break missingId;
      }

      id = R.id.tv_msg_time;
      BaseTextView tvMsgTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgTime == null) {
        break missingId;
      }

      return new LayoutMessageListItemBinding((AutoLinearLayout) rootView, ivMsgAvatar, ivMsgImg,
          llNewAll, llUserTags, tvMsgAction, tvMsgContent, tvMsgDetail, tvMsgName, tvMsgTime);
    }
    // Only the first missing id in lookup order is named: if tv_msg_name and tv_msg_time are both
    // absent, the message names tv_msg_name, in getResourceName's package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
