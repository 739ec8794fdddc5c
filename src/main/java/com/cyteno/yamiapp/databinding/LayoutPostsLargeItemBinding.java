/*
 * Holds direct references to the sixteen child views of the layout_posts_large_item layout and to
 * its AutoLinearLayout root, so callers can reach them without repeated lookups. Instances come
 * only from bind, either called on an existing view or reached through inflate, which first builds
 * the tree from R.layout.layout_posts_large_item. bind looks up every child by id in a fixed order
 * and builds the binding only when all are found; otherwise it throws, naming the first id it
 * could not find. All fields are final and set once, so a binding stays tied to the one view tree
 * it was built from.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.common.widget.DrawableCenterText;
import com.cyteno.yamiapp.common.widget.WrapContentHeightViewPager;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class LayoutPostsLargeItemBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, so the root cannot be swapped after binding.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final FrameLayout flPostsLargeItemImage;

  @NonNull
  public final DreamImageView ivPostsLargeAvatar;

  @NonNull
  public final ImageView ivVipTagLarge;

  /**
   * Typed as MagicIndicator, so bind casts whatever view carries ll_posts_large_item_container to
   * that class.
   */
  @NonNull
  public final MagicIndicator llPostsLargeItemContainer;

  @NonNull
  public final AutoRelativeLayout rlAvatar;

  @NonNull
  public final BaseTextView tvEssayDetailComment;

  @NonNull
  public final BaseTextView tvEssayDetailFavorite;

  @NonNull
  public final BaseTextView tvEssayDetailLike;

  @NonNull
  public final DrawableCenterText tvPostImageNum;

  @NonNull
  public final BaseTextView tvPostsLargeItemContent;

  @NonNull
  public final BaseTextView tvPostsLargeItemContentTitle;

  @NonNull
  public final BaseTextView tvPostsLargeItemData;

  @NonNull
  public final BaseTextView tvPostsLargeItemName;

  @NonNull
  public final BaseTextView tvPostsLargeItemShare;

  @NonNull
  public final BaseTextView tvPostsLargeItemTime;

  @NonNull
  public final WrapContentHeightViewPager viewpagePostsLargeItem;

  private LayoutPostsLargeItemBinding(@NonNull AutoLinearLayout rootView,
      @NonNull FrameLayout flPostsLargeItemImage, @NonNull DreamImageView ivPostsLargeAvatar,
      @NonNull ImageView ivVipTagLarge, @NonNull MagicIndicator llPostsLargeItemContainer,
      @NonNull AutoRelativeLayout rlAvatar, @NonNull BaseTextView tvEssayDetailComment,
      @NonNull BaseTextView tvEssayDetailFavorite, @NonNull BaseTextView tvEssayDetailLike,
      @NonNull DrawableCenterText tvPostImageNum, @NonNull BaseTextView tvPostsLargeItemContent,
      @NonNull BaseTextView tvPostsLargeItemContentTitle,
      @NonNull BaseTextView tvPostsLargeItemData, @NonNull BaseTextView tvPostsLargeItemName,
      @NonNull BaseTextView tvPostsLargeItemShare, @NonNull BaseTextView tvPostsLargeItemTime,
      @NonNull WrapContentHeightViewPager viewpagePostsLargeItem) {
    this.rootView = rootView;
    this.flPostsLargeItemImage = flPostsLargeItemImage;
    this.ivPostsLargeAvatar = ivPostsLargeAvatar;
    this.ivVipTagLarge = ivVipTagLarge;
    this.llPostsLargeItemContainer = llPostsLargeItemContainer;
    this.rlAvatar = rlAvatar;
    this.tvEssayDetailComment = tvEssayDetailComment;
    this.tvEssayDetailFavorite = tvEssayDetailFavorite;
    this.tvEssayDetailLike = tvEssayDetailLike;
    this.tvPostImageNum = tvPostImageNum;
    this.tvPostsLargeItemContent = tvPostsLargeItemContent;
    this.tvPostsLargeItemContentTitle = tvPostsLargeItemContentTitle;
    this.tvPostsLargeItemData = tvPostsLargeItemData;
    this.tvPostsLargeItemName = tvPostsLargeItemName;
    this.tvPostsLargeItemShare = tvPostsLargeItemShare;
    this.tvPostsLargeItemTime = tvPostsLargeItemTime;
    this.viewpagePostsLargeItem = viewpagePostsLargeItem;
  }

  /**
   * Returns the narrower AutoLinearLayout, which Java allows as a covariant override of
   * ViewBinding.getRoot.
   */
  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPostsLargeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to build LayoutParams from the root's
    // layout_* attributes, so the caller must supply them when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPostsLargeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent still generates
    // LayoutParams for the root while the call returns the root itself rather than the parent; the
    // root is then added by hand below.
    View root = inflater.inflate(R.layout.layout_posts_large_item, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Checks the freshly inflated tree at once, so a layout file that lacks one of the expected
    // ids fails here rather than at first use of a field.
    return bind(root);
  }

  @NonNull
  public static LayoutPostsLargeItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error below.
    int id;
    // Lookups run in this fixed order, so only the first gap is reported: if both iv_vip_tag_large
    // and rl_avatar are absent, id still holds R.id.iv_vip_tag_large when the break happens.
    missingId: {
      id = R.id.fl_posts_large_item_image;
      // findChildViewById is generic, so the declared type of the local decides the cast; a view
      // of an unrelated class with this id raises ClassCastException rather than the missing-view
      // error.
      FrameLayout flPostsLargeItemImage = ViewBindings.findChildViewById(rootView, id);
      if (flPostsLargeItemImage == null) {
        break missingId;
      }

      id = R.id.iv_posts_large_avatar;
      DreamImageView ivPostsLargeAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivPostsLargeAvatar == null) {
        break missingId;
      }

      id = R.id.iv_vip_tag_large;
      ImageView ivVipTagLarge = ViewBindings.findChildViewById(rootView, id);
      if (ivVipTagLarge == null) {
        break missingId;
      }

      id = R.id.ll_posts_large_item_container;
      MagicIndicator llPostsLargeItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (llPostsLargeItemContainer == null) {
        break missingId;
      }

      id = R.id.rl_avatar;
      AutoRelativeLayout rlAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rlAvatar == null) {
        break missingId;
      }

      id = R.id.tv_essay_detail_comment;
      BaseTextView tvEssayDetailComment = ViewBindings.findChildViewById(rootView, id);
      if (tvEssayDetailComment == null) {
        break missingId;
      }

      id = R.id.tv_essay_detail_favorite;
      BaseTextView tvEssayDetailFavorite = ViewBindings.findChildViewById(rootView, id);
      if (tvEssayDetailFavorite == null) {
        break missingId;
      }

      id = R.id.tv_essay_detail_like;
      BaseTextView tvEssayDetailLike = ViewBindings.findChildViewById(rootView, id);
      if (tvEssayDetailLike == null) {
        break missingId;
      }

      id = R.id.tv_post_image_num;
      DrawableCenterText tvPostImageNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPostImageNum == null) {
        break missingId;
      }

      id = R.id.tv_posts_large_item_content;
      BaseTextView tvPostsLargeItemContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPostsLargeItemContent == null) {
        break missingId;
      }

      id = R.id.tv_posts_large_item_content_title;
      BaseTextView tvPostsLargeItemContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPostsLargeItemContentTitle == null) {
        break missingId;
      }

      id = R.id.tv_posts_large_item_data;
      BaseTextView tvPostsLargeItemData = ViewBindings.findChildViewById(rootView, id);
      if (tvPostsLargeItemData == null) {
        break missingId;
      }

      id = R.id.tv_posts_large_item_name;
      BaseTextView tvPostsLargeItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvPostsLargeItemName == null) {
        break missingId;
      }

      id = R.id.tv_posts_large_item_share;
      BaseTextView tvPostsLargeItemShare = ViewBindings.findChildViewById(rootView, id);
      if (tvPostsLargeItemShare == null) {
        break missingId;
      }

      id = R.id.tv_posts_large_item_time;
      BaseTextView tvPostsLargeItemTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPostsLargeItemTime == null) {
        break missingId;
      }

      id = R.id.viewpage_posts_large_item;
      WrapContentHeightViewPager viewpagePostsLargeItem = ViewBindings.findChildViewById(rootView, id);
      if (viewpagePostsLargeItem == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root that is not an
      // AutoLinearLayout throws ClassCastException here.
      return new LayoutPostsLargeItemBinding((AutoLinearLayout) rootView, flPostsLargeItemImage,
          ivPostsLargeAvatar, ivVipTagLarge, llPostsLargeItemContainer, rlAvatar,
          tvEssayDetailComment, tvEssayDetailFavorite, tvEssayDetailLike, tvPostImageNum,
          tvPostsLargeItemContent, tvPostsLargeItemContentTitle, tvPostsLargeItemData,
          tvPostsLargeItemName, tvPostsLargeItemShare, tvPostsLargeItemTime,
          viewpagePostsLargeItem);
    }
    // Only reached through a break; getResourceName turns the numeric id into its
    // package:type/entry name, so the message names the id string instead of showing an opaque
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException with that name appended, matching the non-null contract the
    // fields would otherwise break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
