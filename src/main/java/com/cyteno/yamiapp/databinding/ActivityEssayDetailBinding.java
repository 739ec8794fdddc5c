/*
 * Wraps the activity_essay_detail layout: inflate builds it and passes the root to bind, which
 * resolves seventeen child views by ID in a fixed order and hands them, with the root, to the
 * private constructor. The root view is stored twice, as rootView and as llEssay, because the
 * layout's own root is one of the bound views and is taken by cast rather than by lookup. Any
 * lookup that comes back null stops binding and throws with the resource name of that ID, so
 * callers either get every field filled or an exception.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.linden.library.widget.IconFontTextView;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ActivityEssayDetailBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final DreamImageView divEssayDetailAvatar;

  @NonNull
  public final AutoLinearLayout errorView;

  @NonNull
  public final AutoFrameLayout flContent;

  @NonNull
  public final TagFlowLayout flUserTags;

  @NonNull
  public final IconFontTextView itvEssayDetailBack;

  @NonNull
  public final IconFontTextView itvEssayDetailMore;

  @NonNull
  public final ImageView ivEssayDetailItem;

  @NonNull
  public final ImageView ivVipTag;

  /**
   * Same object as rootView; bind fills it from the root itself, not from a child lookup.
   */
  @NonNull
  public final AutoLinearLayout llEssay;

  @NonNull
  public final AutoLinearLayout llEssayDetailFoot;

  @NonNull
  public final AutoLinearLayout llEssayDetailHead;

  @NonNull
  public final RecyclerView recycleviewEssayDetailSmallImg;

  @NonNull
  public final BaseTextView tvEssayDetailFollow;

  @NonNull
  public final BaseTextView tvEssayDetailLike;

  @NonNull
  public final BaseTextView tvEssayDetailMessage;

  @NonNull
  public final BaseTextView tvEssayDetailName;

  @NonNull
  public final BaseTextView tvEssayDetailShare;

  @NonNull
  public final BaseTextView tvEssayDetailWriteComment;

  @NonNull
  public static ActivityEssayDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the root detached and without layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEssayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root instead of parent; parent, when given,
    // only shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_essay_detail, parent, false);
    // When true, parent must be non-null, as addView is called on it with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns the same AutoLinearLayout that llEssay holds.
   */
  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  private ActivityEssayDetailBinding(@NonNull AutoLinearLayout rootView,
      @NonNull DreamImageView divEssayDetailAvatar, @NonNull AutoLinearLayout errorView,
      @NonNull AutoFrameLayout flContent, @NonNull TagFlowLayout flUserTags,
      @NonNull IconFontTextView itvEssayDetailBack, @NonNull IconFontTextView itvEssayDetailMore,
      @NonNull ImageView ivEssayDetailItem, @NonNull ImageView ivVipTag,
      @NonNull AutoLinearLayout llEssay, @NonNull AutoLinearLayout llEssayDetailFoot,
      @NonNull AutoLinearLayout llEssayDetailHead,
      @NonNull RecyclerView recycleviewEssayDetailSmallImg,
      @NonNull BaseTextView tvEssayDetailFollow, @NonNull BaseTextView tvEssayDetailLike,
      @NonNull BaseTextView tvEssayDetailMessage, @NonNull BaseTextView tvEssayDetailName,
      @NonNull BaseTextView tvEssayDetailShare, @NonNull BaseTextView tvEssayDetailWriteComment) {
    this.rootView = rootView;
    this.divEssayDetailAvatar = divEssayDetailAvatar;
    this.errorView = errorView;
    this.flContent = flContent;
    this.flUserTags = flUserTags;
    this.itvEssayDetailBack = itvEssayDetailBack;
    this.itvEssayDetailMore = itvEssayDetailMore;
    this.ivEssayDetailItem = ivEssayDetailItem;
    this.ivVipTag = ivVipTag;
    this.llEssay = llEssay;
    this.llEssayDetailFoot = llEssayDetailFoot;
    this.llEssayDetailHead = llEssayDetailHead;
    this.recycleviewEssayDetailSmallImg = recycleviewEssayDetailSmallImg;
    this.tvEssayDetailFollow = tvEssayDetailFollow;
    this.tvEssayDetailLike = tvEssayDetailLike;
    this.tvEssayDetailMessage = tvEssayDetailMessage;
    this.tvEssayDetailName = tvEssayDetailName;
    this.tvEssayDetailShare = tvEssayDetailShare;
    this.tvEssayDetailWriteComment = tvEssayDetailWriteComment;
  }

  @NonNull
  public static ActivityEssayDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID of the view being looked up, so breaking out of this labeled block
    // leaves it pointing at the first missing view for the message below.
    missingId: {
      id = R.id.div_essay_detail_avatar;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when no view has the ID.
      DreamImageView divEssayDetailAvatar = ViewBindings.findChildViewById(rootView, id);
      if (divEssayDetailAvatar == null) {
        break missingId;
      }

      id = R.id.error_view;
      AutoLinearLayout errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.fl_content;
      AutoFrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.fl_user_tags;
      TagFlowLayout flUserTags = ViewBindings.findChildViewById(rootView, id);
      if (flUserTags == null) {
        break missingId;
      }

      id = R.id.itv_essay_detail_back;
      IconFontTextView itvEssayDetailBack = ViewBindings.findChildViewById(rootView, id);
      if (itvEssayDetailBack == null) {
        break missingId;
      }

      id = R.id.itv_essay_detail_more;
      IconFontTextView itvEssayDetailMore = ViewBindings.findChildViewById(rootView, id);
      if (itvEssayDetailMore == null) {
        break missingId;
      }

      id = R.id.iv_essay_detail_item;
      ImageView ivEssayDetailItem = ViewBindings.findChildViewById(rootView, id);
      if (ivEssayDetailItem == null) {
        break missingId;
      }

      id = R.id.iv_vip_tag;
      ImageView ivVipTag = ViewBindings.findChildViewById(rootView, id);
      if (ivVipTag == null) {
        break missingId;
      }

      // The root is cast instead of looked up because a child search would not match the root; the
      // cast throws ClassCastException if the root is not an AutoLinearLayout.
      AutoLinearLayout llEssay = (AutoLinearLayout) rootView;

      id = R.id.ll_essay_detail_foot;
      AutoLinearLayout llEssayDetailFoot = ViewBindings.findChildViewById(rootView, id);
      if (llEssayDetailFoot == null) {
        break missingId;
      }

      id = R.id.ll_essay_detail_head;
      AutoLinearLayout llEssayDetailHead = ViewBindings.findChildViewById(rootView, id);
      if (llEssayDetailHead == null) {
        break missingId;
      }

      id = R.id.recycleview_essay_detail_small_img;
      RecyclerView recycleviewEssayDetailSmallImg = ViewBindings.findChildViewById(rootView, id);
      if (recycleviewEssayDetailSmallImg == null) {
        break missingId;
      }

      id = R.id.tv_essay_detail_follow;
      BaseTextView tvEssayDetailFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvEssayDetailFollow == null) {
        break missingId;
      }

      id = R.id.tv_essay_detail_like;
      BaseTextView tvEssayDetailLike = ViewBindings.findChildViewById(rootView, id);
      if (tvEssayDetailLike == null) {
        break missingId;
      }

      id = R.id.tv_essay_detail_message;
      BaseTextView tvEssayDetailMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvEssayDetailMessage == null) {
        break missingId;
      }

      id = R.id.tv_essay_detail_name;
      BaseTextView tvEssayDetailName = ViewBindings.findChildViewById(rootView, id);
      if (tvEssayDetailName == null) {
        break missingId;
      }

      id = R.id.tv_essay_detail_share;
      BaseTextView tvEssayDetailShare = ViewBindings.findChildViewById(rootView, id);
      if (tvEssayDetailShare == null) {
        break missingId;
      }

      id = R.id.tv_essay_detail_write_comment;
      BaseTextView tvEssayDetailWriteComment = ViewBindings.findChildViewById(rootView, id);
      if (tvEssayDetailWriteComment == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed; rootView is cast again here, so the same
      // view goes in as both rootView and llEssay.
      return new ActivityEssayDetailBinding((AutoLinearLayout) rootView, divEssayDetailAvatar,
          errorView, flContent, flUserTags, itvEssayDetailBack, itvEssayDetailMore,
          ivEssayDetailItem, ivVipTag, llEssay, llEssayDetailFoot, llEssayDetailHead,
          recycleviewEssayDetailSmallImg, tvEssayDetailFollow, tvEssayDetailLike,
          tvEssayDetailMessage, tvEssayDetailName, tvEssayDetailShare, tvEssayDetailWriteComment);
    }
    // For example, when fl_user_tags is absent but every view before it exists, id holds
    // R.id.fl_user_tags and getResourceName gives its full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
