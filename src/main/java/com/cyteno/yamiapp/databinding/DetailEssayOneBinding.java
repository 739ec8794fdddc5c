/*
 * Binds the views of the detail_essay_one layout to typed fields. One of the inflate overloads
 * builds the view tree and passes its root to bind, which resolves each required child and hands
 * them to the private constructor. The field set and lookup order match DetailEssayMultiBinding,
 * and llDetailEssay is the AutoRelativeLayout root itself rather than a child.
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
 * Instances come only from bind, and every field is final, so a binding always holds all seven
 * views plus the root.
 */
public final class DetailEssayOneBinding implements ViewBinding {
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

  private DetailEssayOneBinding(@NonNull AutoRelativeLayout rootView,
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
  public static DetailEssayOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailEssayOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching is left to addView below, so a
    // null parent is accepted only while attachToParent is false.
    View root = inflater.inflate(R.layout.detail_essay_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailEssayOneBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching the children of rootView, so a break leaves id at the
    // view that was not found.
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

      // No lookup is needed because the root is this view, but the cast fails with
      // ClassCastException if the layout's root is not an AutoRelativeLayout.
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

      return new DetailEssayOneBinding((AutoRelativeLayout) rootView, ivDetailEssayAvatar,
          ivDetailEssayPic, ivVipTag, llDetailEssay, rlDetailEssayAvatar, tvDetailEssayContent,
          tvDetailEssayUserName);
    }
    // Turns the numeric id into its full resource name so the NullPointerException says which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
