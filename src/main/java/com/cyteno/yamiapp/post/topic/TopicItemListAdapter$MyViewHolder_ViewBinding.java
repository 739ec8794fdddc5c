/*
 * Fills one topic-list row holder's view fields from its inflated layout, and clears them again.
 * ButterKnife.bind in the holder's constructor creates this object. The constructor looks up each
 * view by id in the source view, checks its class and stores it in the matching holder field.
 * unbind then nulls those same fields, and it may succeed only once per binding.
 */
package com.cyteno.yamiapp.post.topic;

import android.view.View;
import android.widget.RatingBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.linden.library.widget.IconFontTextView;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;

public class TopicItemListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills. It stays set until unbind, and null afterwards marks
   * the binding as cleared.
   */
  private TopicItemListAdapter.MyViewHolder target;

  /**
   * findRequiredViewAsType throws if an id is missing from the source layout or its view has
   * another class, so one failing lookup stops binding partway. The quoted string only names the
   * field in that error message.
   */
  @UiThread
  public TopicItemListAdapter$MyViewHolder_ViewBinding(final TopicItemListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.mIvItemIcon = Utils.findRequiredViewAsType(source, R.id.iv_item_icon, "field 'mIvItemIcon'", DreamImageView.class);
    target.mTvItemSoldOut = Utils.findRequiredViewAsType(source, R.id.tv_item_sold_out, "field 'mTvItemSoldOut'", BaseTextView.class);
    target.mFlItemIcon = Utils.findRequiredViewAsType(source, R.id.fl_item_icon, "field 'mFlItemIcon'", AutoFrameLayout.class);
    target.mTvItemTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_title, "field 'mTvItemTitle'", BaseTextView.class);
    target.mRbItemRating = Utils.findRequiredViewAsType(source, R.id.rb_item_rating, "field 'mRbItemRating'", RatingBar.class);
    target.mTvItemCommentNum = Utils.findRequiredViewAsType(source, R.id.tv_item_comment_num, "field 'mTvItemCommentNum'", BaseTextView.class);
    target.mTvItemPrice = Utils.findRequiredViewAsType(source, R.id.tv_item_price, "field 'mTvItemPrice'", BaseTextView.class);
    target.mTvItemCurrncy = Utils.findRequiredViewAsType(source, R.id.tv_item_currency, "field 'mTvItemCurrncy'", BaseTextView.class);
    target.mTvItemOriginPrice = Utils.findRequiredViewAsType(source, R.id.tv_item_origin_price, "field 'mTvItemOriginPrice'", BaseTextView.class);
    target.mIvItemAddToCart = Utils.findRequiredViewAsType(source, R.id.iv_item_add_to_cart, "field 'mIvItemAddToCart'", IconFontTextView.class);
    target.mLlItemTags = Utils.findRequiredViewAsType(source, R.id.ll_item_tags, "field 'mLlItemTags'", AutoLinearLayout.class);
    // The resource id is spelled ll_item_commont while the field is mLlItemComment. Renaming the
    // id in the layout without changing this lookup makes binding throw.
    target.mLlItemComment = Utils.findRequiredViewAsType(source, R.id.ll_item_commont, "field 'mLlItemComment'", AutoLinearLayout.class);
    target.mLlItemAll = Utils.findRequiredViewAsType(source, R.id.ll_item_all, "field 'mLlItemAll'", AutoLinearLayout.class);
    target.mTvItemTagsPromote = Utils.findRequiredViewAsType(source, R.id.tv_item_tags_promote, "field 'mTvItemTagsPromote'", BaseTextView.class);
    target.mTvItemTagsCoupon = Utils.findRequiredViewAsType(source, R.id.tv_item_tags_coupon, "field 'mTvItemTagsCoupon'", BaseTextView.class);
    target.mTvItemTagsYami = Utils.findRequiredViewAsType(source, R.id.tv_item_tags_yami, "field 'mTvItemTagsYami'", BaseTextView.class);
    target.mTvItemTagsPin = Utils.findRequiredViewAsType(source, R.id.tv_item_tags_pin, "field 'mTvItemTagsPin'", BaseTextView.class);
    target.mTvItemTagsShop = Utils.findRequiredViewAsType(source, R.id.tv_item_tags_shop, "field 'mTvItemTagsShop'", BaseTextView.class);
    target.mTvItemTagsVendorName = Utils.findRequiredViewAsType(source, R.id.tv_item_tags_vendor_name, "field 'mTvItemTagsVendorName'", BaseTextView.class);
    // The field is a plain View, so this lookup checks only that the view exists, not its class.
    target.mViewBottomLine = Utils.findRequiredView(source, R.id.view_bottom_line, "field 'mViewBottomLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied into a local and the field is nulled before the views are released, so
    // a second unbind call meets a null target and throws.
    TopicItemListAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared here, so the holder keeps no references to the
    // row's views after unbinding.
    target.mIvItemIcon = null;
    target.mTvItemSoldOut = null;
    target.mFlItemIcon = null;
    target.mTvItemTitle = null;
    target.mRbItemRating = null;
    target.mTvItemCommentNum = null;
    target.mTvItemPrice = null;
    target.mTvItemCurrncy = null;
    target.mTvItemOriginPrice = null;
    target.mIvItemAddToCart = null;
    target.mLlItemTags = null;
    target.mLlItemComment = null;
    target.mLlItemAll = null;
    target.mTvItemTagsPromote = null;
    target.mTvItemTagsCoupon = null;
    target.mTvItemTagsYami = null;
    target.mTvItemTagsPin = null;
    target.mTvItemTagsShop = null;
    target.mTvItemTagsVendorName = null;
    target.mViewBottomLine = null;
  }
}
