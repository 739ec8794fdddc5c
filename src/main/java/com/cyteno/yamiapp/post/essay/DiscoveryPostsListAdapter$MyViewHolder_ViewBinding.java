/*
 * Connects a DiscoveryPostsListAdapter.MyViewHolder to the views of its inflated row. The
 * constructor looks up each of the 26 ids under source, casts the view to the field's declared
 * type and stores it on the holder. unbind reverses this by nulling the same fields. The binder
 * keeps the holder in target so that unbind knows what to clear, and it accepts only one unbind.
 * The constructor must run on the UI thread, as its annotation states.
 */
package com.cyteno.yamiapp.post.essay;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.common.widget.WrapContentHeightViewPager;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class DiscoveryPostsListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by the first unbind; a null value here is how a repeated
   * unbind is detected.
   */
  private DiscoveryPostsListAdapter.MyViewHolder target;

  @UiThread
  public DiscoveryPostsListAdapter$MyViewHolder_ViewBinding(
      DiscoveryPostsListAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws IllegalStateException when the id is absent under source
    // or the view has another type, so a layout missing any of these ids fails as soon as the
    // holder is created. The quoted field name only feeds that error message. The three counters
    // on the large card are looked up by ids named tv_essay_detail_*, so layout changes must keep
    // those ids as well as the tv_posts_* ones.
    target.mIvPostsLargeAvatar = Utils.findRequiredViewAsType(source, R.id.iv_posts_large_avatar, "field 'mIvPostsLargeAvatar'", DreamImageView.class);
    target.rlAvatar = Utils.findRequiredViewAsType(source, R.id.rl_avatar, "field 'rlAvatar'", AutoRelativeLayout.class);
    target.rlSmallAvatar = Utils.findRequiredViewAsType(source, R.id.rl_small_avatar, "field 'rlSmallAvatar'", AutoRelativeLayout.class);
    target.mTvPostsLargeItemName = Utils.findRequiredViewAsType(source, R.id.tv_posts_large_item_name, "field 'mTvPostsLargeItemName'", BaseTextView.class);
    target.mTvPostsLargeItemTime = Utils.findRequiredViewAsType(source, R.id.tv_posts_large_item_time, "field 'mTvPostsLargeItemTime'", BaseTextView.class);
    target.mViewpagePostsLargeItem = Utils.findRequiredViewAsType(source, R.id.viewpage_posts_large_item, "field 'mViewpagePostsLargeItem'", WrapContentHeightViewPager.class);
    target.mTvPostsLargeItemContent = Utils.findRequiredViewAsType(source, R.id.tv_posts_large_item_content, "field 'mTvPostsLargeItemContent'", BaseTextView.class);
    target.mIvPostsSmallImage = Utils.findRequiredViewAsType(source, R.id.iv_posts_small_image, "field 'mIvPostsSmallImage'", ImageView.class);
    target.mTvPostsSmallItemContent = Utils.findRequiredViewAsType(source, R.id.tv_posts_small_item_content, "field 'mTvPostsSmallItemContent'", BaseTextView.class);
    target.mIvPostsSmallAvatar = Utils.findRequiredViewAsType(source, R.id.iv_posts_small_avatar, "field 'mIvPostsSmallAvatar'", DreamImageView.class);
    target.mTvPostsSmallItemName = Utils.findRequiredViewAsType(source, R.id.tv_posts_small_item_name, "field 'mTvPostsSmallItemName'", BaseTextView.class);
    target.mIvPostsSmallItemLike = Utils.findRequiredViewAsType(source, R.id.iv_posts_small_item_like, "field 'mIvPostsSmallItemLike'", ImageView.class);
    target.mTvPostsSmallItemLike = Utils.findRequiredViewAsType(source, R.id.tv_posts_small_item_like, "field 'mTvPostsSmallItemLike'", BaseTextView.class);
    target.mLlSmallItem = Utils.findRequiredViewAsType(source, R.id.ll_discovery_posts_small_item, "field 'mLlSmallItem'", AutoLinearLayout.class);
    target.mLlLargeItem = Utils.findRequiredViewAsType(source, R.id.ll_discovery_posts_large_item, "field 'mLlLargeItem'", AutoLinearLayout.class);
    target.indicatorPostsLargeItemContainer = Utils.findRequiredViewAsType(source, R.id.ll_posts_large_item_container, "field 'indicatorPostsLargeItemContainer'", MagicIndicator.class);
    target.mFlPostsLargeItemImage = Utils.findRequiredViewAsType(source, R.id.fl_posts_large_item_image, "field 'mFlPostsLargeItemImage'", FrameLayout.class);
    target.mTvPostLargeItemData = Utils.findRequiredViewAsType(source, R.id.tv_posts_large_item_data, "field 'mTvPostLargeItemData'", BaseTextView.class);
    target.mTvPostsLargeItemContentTitle = Utils.findRequiredViewAsType(source, R.id.tv_posts_large_item_content_title, "field 'mTvPostsLargeItemContentTitle'", BaseTextView.class);
    target.tvPostImageNum = Utils.findRequiredViewAsType(source, R.id.tv_post_image_num, "field 'tvPostImageNum'", BaseTextView.class);
    target.tvPostsLargeItemShare = Utils.findRequiredViewAsType(source, R.id.tv_posts_large_item_share, "field 'tvPostsLargeItemShare'", BaseTextView.class);
    target.tvPostsLargeItemLike = Utils.findRequiredViewAsType(source, R.id.tv_essay_detail_like, "field 'tvPostsLargeItemLike'", BaseTextView.class);
    target.tvPostsLargeItemFavorite = Utils.findRequiredViewAsType(source, R.id.tv_essay_detail_favorite, "field 'tvPostsLargeItemFavorite'", BaseTextView.class);
    target.tvPostsLargeItemComment = Utils.findRequiredViewAsType(source, R.id.tv_essay_detail_comment, "field 'tvPostsLargeItemComment'", BaseTextView.class);
    target.ivVipTagSmall = Utils.findRequiredViewAsType(source, R.id.iv_vip_tag_small, "field 'ivVipTagSmall'", ImageView.class);
    target.ivVipTagLarge = Utils.findRequiredViewAsType(source, R.id.iv_vip_tag_large, "field 'ivVipTagLarge'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The holder is copied to a local and the field is cleared before any view is released. A
    // second unbind therefore throws IllegalStateException, while this one still nulls every view
    // field below.
    DiscoveryPostsListAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row's views even if the holder
    // object itself is still referenced. Any holder code that reads these fields after unbind gets
    // null.
    target.mIvPostsLargeAvatar = null;
    target.rlAvatar = null;
    target.rlSmallAvatar = null;
    target.mTvPostsLargeItemName = null;
    target.mTvPostsLargeItemTime = null;
    target.mViewpagePostsLargeItem = null;
    target.mTvPostsLargeItemContent = null;
    target.mIvPostsSmallImage = null;
    target.mTvPostsSmallItemContent = null;
    target.mIvPostsSmallAvatar = null;
    target.mTvPostsSmallItemName = null;
    target.mIvPostsSmallItemLike = null;
    target.mTvPostsSmallItemLike = null;
    target.mLlSmallItem = null;
    target.mLlLargeItem = null;
    target.indicatorPostsLargeItemContainer = null;
    target.mFlPostsLargeItemImage = null;
    target.mTvPostLargeItemData = null;
    target.mTvPostsLargeItemContentTitle = null;
    target.tvPostImageNum = null;
    target.tvPostsLargeItemShare = null;
    target.tvPostsLargeItemLike = null;
    target.tvPostsLargeItemFavorite = null;
    target.tvPostsLargeItemComment = null;
    target.ivVipTagSmall = null;
    target.ivVipTagLarge = null;
  }
}
