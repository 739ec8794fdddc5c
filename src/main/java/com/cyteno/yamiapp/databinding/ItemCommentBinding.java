/*
 * Binds the item_comment layout to sixteen public typed fields: an AutoLinearLayout root holding
 * an avatar, two rating bars, several text views and a reply-tag container. inflate builds the
 * tree from the layout and passes its root to bind, and bind can also wrap a view inflated
 * elsewhere. bind resolves fifteen children by id in a fixed order and fails on the first absent
 * one, giving its resource name. A caller therefore only ever receives a binding in which every
 * field is set. The root itself doubles as llDetailCommentArea.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.linden.library.widget.IconFontTextView;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ItemCommentBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final IconFontTextView ivDetailCommentAreaArrow;

  @NonNull
  public final DreamImageView ivDetailCommentAreaAvatar;

  @NonNull
  public final ImageView ivVipTag;

  @NonNull
  public final AutoLinearLayout llDetailCommentArea;

  @NonNull
  public final AutoRelativeLayout llDetailCommentAreaContent;

  @NonNull
  public final AutoLinearLayout llReplyTags;

  @NonNull
  public final BaseTextView rbDetailCommentAreaContentContent;

  @NonNull
  public final BaseTextView rbDetailCommentAreaContentName;

  @NonNull
  public final BaseTextView rbDetailCommentAreaContentPurchased;

  @NonNull
  public final RatingBar rbDetailCommentAreaContentRating;

  @NonNull
  public final RatingBar rbDetailCommentAreaRating;

  @NonNull
  public final AutoRelativeLayout rlDetailCommentAreaAvatar;

  @NonNull
  public final BaseTextView tvDetailCommentAreaNocomment;

  @NonNull
  public final BaseTextView tvDetailCommentAreaNum;

  @NonNull
  public final BaseTextView tvDetailCommentAreaRateNum;

  @NonNull
  public final BaseTextView tvDetailCommentAreaWriteComment;

  /**
   * Private, so instances come only from bind, which supplies every argument after its null
   * checks.
   */
  private ItemCommentBinding(@NonNull AutoLinearLayout rootView,
      @NonNull IconFontTextView ivDetailCommentAreaArrow,
      @NonNull DreamImageView ivDetailCommentAreaAvatar, @NonNull ImageView ivVipTag,
      @NonNull AutoLinearLayout llDetailCommentArea,
      @NonNull AutoRelativeLayout llDetailCommentAreaContent,
      @NonNull AutoLinearLayout llReplyTags,
      @NonNull BaseTextView rbDetailCommentAreaContentContent,
      @NonNull BaseTextView rbDetailCommentAreaContentName,
      @NonNull BaseTextView rbDetailCommentAreaContentPurchased,
      @NonNull RatingBar rbDetailCommentAreaContentRating,
      @NonNull RatingBar rbDetailCommentAreaRating,
      @NonNull AutoRelativeLayout rlDetailCommentAreaAvatar,
      @NonNull BaseTextView tvDetailCommentAreaNocomment,
      @NonNull BaseTextView tvDetailCommentAreaNum,
      @NonNull BaseTextView tvDetailCommentAreaRateNum,
      @NonNull BaseTextView tvDetailCommentAreaWriteComment) {
    this.rootView = rootView;
    this.ivDetailCommentAreaArrow = ivDetailCommentAreaArrow;
    this.ivDetailCommentAreaAvatar = ivDetailCommentAreaAvatar;
    this.ivVipTag = ivVipTag;
    this.llDetailCommentArea = llDetailCommentArea;
    this.llDetailCommentAreaContent = llDetailCommentAreaContent;
    this.llReplyTags = llReplyTags;
    this.rbDetailCommentAreaContentContent = rbDetailCommentAreaContentContent;
    this.rbDetailCommentAreaContentName = rbDetailCommentAreaContentName;
    this.rbDetailCommentAreaContentPurchased = rbDetailCommentAreaContentPurchased;
    this.rbDetailCommentAreaContentRating = rbDetailCommentAreaContentRating;
    this.rbDetailCommentAreaRating = rbDetailCommentAreaRating;
    this.rlDetailCommentAreaAvatar = rlDetailCommentAreaAvatar;
    this.tvDetailCommentAreaNocomment = tvDetailCommentAreaNocomment;
    this.tvDetailCommentAreaNum = tvDetailCommentAreaNum;
    this.tvDetailCommentAreaRateNum = tvDetailCommentAreaRateNum;
    this.tvDetailCommentAreaWriteComment = tvDetailCommentAreaWriteComment;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as this layout's root rather than parent, which is
    // what bind needs. parent, when given, still determines the layout params.
    View root = inflater.inflate(R.layout.item_comment, parent, false);
    if (attachToParent) {
      // Attaching here requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block past the return, so only the first missing id is
    // ever reported. For example, if ll_reply_tags is absent, the ten lookups after it never run
    // and the message names ll_reply_tags.
    missingId: {
      id = R.id.iv_detail_comment_area_arrow;
      // The result type is inferred from the variable. A view that has this id but a different
      // class throws ClassCastException instead of taking the missing-view path.
      IconFontTextView ivDetailCommentAreaArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivDetailCommentAreaArrow == null) {
        break missingId;
      }

      id = R.id.iv_detail_comment_area_avatar;
      DreamImageView ivDetailCommentAreaAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivDetailCommentAreaAvatar == null) {
        break missingId;
      }

      id = R.id.iv_vip_tag;
      ImageView ivVipTag = ViewBindings.findChildViewById(rootView, id);
      if (ivVipTag == null) {
        break missingId;
      }

      // This cast comes after three lookups. With a root of the wrong type, a missing arrow,
      // avatar or VIP tag is still reported as a NullPointerException first.
      AutoLinearLayout llDetailCommentArea = (AutoLinearLayout) rootView;

      id = R.id.ll_detail_comment_area_content;
      AutoRelativeLayout llDetailCommentAreaContent = ViewBindings.findChildViewById(rootView, id);
      if (llDetailCommentAreaContent == null) {
        break missingId;
      }

      id = R.id.ll_reply_tags;
      AutoLinearLayout llReplyTags = ViewBindings.findChildViewById(rootView, id);
      if (llReplyTags == null) {
        break missingId;
      }

      id = R.id.rb_detail_comment_area_content_content;
      BaseTextView rbDetailCommentAreaContentContent = ViewBindings.findChildViewById(rootView, id);
      if (rbDetailCommentAreaContentContent == null) {
        break missingId;
      }

      id = R.id.rb_detail_comment_area_content_name;
      BaseTextView rbDetailCommentAreaContentName = ViewBindings.findChildViewById(rootView, id);
      if (rbDetailCommentAreaContentName == null) {
        break missingId;
      }

      id = R.id.rb_detail_comment_area_content_purchased;
      BaseTextView rbDetailCommentAreaContentPurchased = ViewBindings.findChildViewById(rootView, id);
      if (rbDetailCommentAreaContentPurchased == null) {
        break missingId;
      }

      id = R.id.rb_detail_comment_area_content_rating;
      RatingBar rbDetailCommentAreaContentRating = ViewBindings.findChildViewById(rootView, id);
      if (rbDetailCommentAreaContentRating == null) {
        break missingId;
      }

      id = R.id.rb_detail_comment_area_rating;
      RatingBar rbDetailCommentAreaRating = ViewBindings.findChildViewById(rootView, id);
      if (rbDetailCommentAreaRating == null) {
        break missingId;
      }

      id = R.id.rl_detail_comment_area_avatar;
      AutoRelativeLayout rlDetailCommentAreaAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rlDetailCommentAreaAvatar == null) {
        break missingId;
      }

      id = R.id.tv_detail_comment_area_nocomment;
      BaseTextView tvDetailCommentAreaNocomment = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailCommentAreaNocomment == null) {
        break missingId;
      }

      id = R.id.tv_detail_comment_area_num;
      BaseTextView tvDetailCommentAreaNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailCommentAreaNum == null) {
        break missingId;
      }

      id = R.id.tv_detail_comment_area_rate_num;
      BaseTextView tvDetailCommentAreaRateNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailCommentAreaRateNum == null) {
        break missingId;
      }

      id = R.id.tv_detail_comment_area_write_comment;
      BaseTextView tvDetailCommentAreaWriteComment = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailCommentAreaWriteComment == null) {
        break missingId;
      }

      // Reaching this point means all fifteen lookups succeeded. The root is passed both as
      // rootView and as llDetailCommentArea, which are the same object.
      return new ItemCommentBinding((AutoLinearLayout) rootView, ivDetailCommentAreaArrow,
          ivDetailCommentAreaAvatar, ivVipTag, llDetailCommentArea, llDetailCommentAreaContent,
          llReplyTags, rbDetailCommentAreaContentContent, rbDetailCommentAreaContentName,
          rbDetailCommentAreaContentPurchased, rbDetailCommentAreaContentRating,
          rbDetailCommentAreaRating, rlDetailCommentAreaAvatar, tvDetailCommentAreaNocomment,
          tvDetailCommentAreaNum, tvDetailCommentAreaRateNum, tvDetailCommentAreaWriteComment);
    }
    // getResourceName turns the int id into its package:type/entry name for the message. id holds
    // the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking any of these ids therefore surfaces to callers as a NullPointerException
    // carrying that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
