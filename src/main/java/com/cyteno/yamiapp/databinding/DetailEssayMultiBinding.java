/*
 * Binds the views of the detail_essay_multi layout to typed fields: an inflate overload builds the
 * view tree, bind finds each required child by id, and the private constructor stores what bind
 * found so callers reach every view without their own lookups. The root is an AutoRelativeLayout,
 * and getRoot and the llDetailEssay field return the same object.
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

/**
 * All fields are final and set once in the constructor, and bind is the only code that calls it,
 * so no instance exists while a required child is absent.
 */
public final class DetailEssayMultiBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final DreamImageView ivDetailEssayAvatar;

  @NonNull
  public final DreamImageView ivDetailEssayPic;

  @NonNull
  public final ImageView ivVipTag;

  @NonNull
  public final AutoRelativeLayout llDetailEssay;

  @NonNull
  public final AutoRelativeLayout rlDetailEssayAvatar;

  @NonNull
  public final BaseTextView tvDetailEssayContent;

  @NonNull
  public final BaseTextView tvDetailEssayUserName;

  private DetailEssayMultiBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull DreamImageView ivDetailEssayAvatar, @NonNull DreamImageView ivDetailEssayPic,
      @NonNull ImageView ivVipTag, @NonNull AutoRelativeLayout llDetailEssay,
      @NonNull AutoRelativeLayout rlDetailEssayAvatar, @NonNull BaseTextView tvDetailEssayContent,
      @NonNull BaseTextView tvDetailEssayUserName) {
    this.rootView = rootView;
    this.ivDetailEssayAvatar = ivDetailEssayAvatar;
    this.ivDetailEssayPic = ivDetailEssayPic;
    this.ivVipTag = ivVipTag;
    this.llDetailEssay = llDetailEssay;
    this.rlDetailEssayAvatar = rlDetailEssayAvatar;
    this.tvDetailEssayContent = tvDetailEssayContent;
    this.tvDetailEssayUserName = tvDetailEssayUserName;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailEssayMultiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailEssayMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach always false lets the inflater take layout params from the
    // parent, and addView attaches only when asked; with attachToParent true the parent must be
    // non-null or addView fails.
    View root = inflater.inflate(R.layout.detail_essay_multi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailEssayMultiBinding bind(@NonNull View rootView) {
    // id always holds the id looked up last, so on a break it names the first missing view in
    // lookup order.
    int id;
    missingId: {
      id = R.id.iv_detail_essay_avatar;
      DreamImageView ivDetailEssayAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivDetailEssayAvatar == null) {
        break missingId;
      }

      id = R.id.iv_detail_essay_pic;
      DreamImageView ivDetailEssayPic = ViewBindings.findChildViewById(rootView, id);
      if (ivDetailEssayPic == null) {
        break missingId;
      }

      id = R.id.iv_vip_tag;
      ImageView ivVipTag = ViewBindings.findChildViewById(rootView, id);
      if (ivVipTag == null) {
        break missingId;
      }

      // The root itself fills this field, so no lookup is made; a root of another type fails here
      // with ClassCastException, not the missing-view error.
      AutoRelativeLayout llDetailEssay = (AutoRelativeLayout) rootView;

      id = R.id.rl_detail_essay_avatar;
      AutoRelativeLayout rlDetailEssayAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rlDetailEssayAvatar == null) {
        break missingId;
      }

      id = R.id.tv_detail_essay_content;
      BaseTextView tvDetailEssayContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailEssayContent == null) {
        break missingId;
      }

      id = R.id.tv_detail_essay_user_name;
      BaseTextView tvDetailEssayUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailEssayUserName == null) {
        break missingId;
      }

      return new DetailEssayMultiBinding((AutoRelativeLayout) rootView, ivDetailEssayAvatar,
          ivDetailEssayPic, ivVipTag, llDetailEssay, rlDetailEssayAvatar, tvDetailEssayContent,
          tvDetailEssayUserName);
    }
    // Reached only by a break. For example, a layout lacking iv_vip_tag gets past both image
    // views, breaks at the third lookup, and the message names iv_vip_tag by its full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
