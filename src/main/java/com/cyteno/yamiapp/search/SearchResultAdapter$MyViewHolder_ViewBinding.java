/*
 * Binds each view field of a SearchResultAdapter.MyViewHolder to the view with the matching
 * resource id inside the row's root view, and can clear those fields again. The constructor stores
 * the holder in target and fills nineteen fields through Utils.findRequiredViewAsType. That call
 * looks up a view under source and casts it to the given class, and the quoted string names the
 * field in any error it raises. unbind only works after the constructor and only once, because it
 * nulls target first and a second call then throws IllegalStateException.
 */
package com.cyteno.yamiapp.search;

import android.view.View;
import android.widget.LinearLayout;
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
import com.zhy.view.flowlayout.FlowLayout;

public class SearchResultAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. The constructor sets it and unbind resets it to null, so a null value
   * also records that the bindings were already cleared.
   */
  private SearchResultAdapter.MyViewHolder target;

  @UiThread
  public SearchResultAdapter$MyViewHolder_ViewBinding(SearchResultAdapter.MyViewHolder target, View source) {
    // Stored before any lookup, so unbind can reach the holder even though the lookups below only
    // write into the holder's fields.
    this.target = target;

    // Each lookup is required: a missing id or a view of another class throws at once instead of
    // leaving the field null. The lookups are independent, so their order does not change the
    // result.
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
    target.mLlItemComment = Utils.findRequiredViewAsType(source, R.id.ll_item_commont, "field 'mLlItemComment'", AutoLinearLayout.class);
    target.mLlItemAll = Utils.findRequiredViewAsType(source, R.id.ll_item_all, "field 'mLlItemAll'", AutoLinearLayout.class);
    target.tagTopContainer = Utils.findRequiredViewAsType(source, R.id.tag_top_container, "field 'tagTopContainer'", FlowLayout.class);
    target.tagMiddleContainer = Utils.findRequiredViewAsType(source, R.id.tag_middle_container, "field 'tagMiddleContainer'", FlowLayout.class);
    target.tagBottomContainer = Utils.findRequiredViewAsType(source, R.id.tag_bottom_container, "field 'tagBottomContainer'", FlowLayout.class);
    target.llGiftPrice = Utils.findRequiredViewAsType(source, R.id.ll_gift_price, "field 'llGiftPrice'", AutoLinearLayout.class);
    target.tvgiftPrice = Utils.findRequiredViewAsType(source, R.id.tv_gift_price, "field 'tvgiftPrice'", BaseTextView.class);
    target.llColors = Utils.findRequiredViewAsType(source, R.id.ll_colors_containers, "field 'llColors'", LinearLayout.class);
    target.tvMoreProperty = Utils.findRequiredViewAsType(source, R.id.tv_more_property, "field 'tvMoreProperty'", BaseTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target into a local before clearing the field. The nulling below still reaches the
    // holder, while any repeat call sees null and throws.
    SearchResultAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field filled by the constructor is set back to null here, so the holder stops holding
    // references to the row's views once unbound.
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
    target.mLlItemComment = null;
    target.mLlItemAll = null;
    target.tagTopContainer = null;
    target.tagMiddleContainer = null;
    target.tagBottomContainer = null;
    target.llGiftPrice = null;
    target.tvgiftPrice = null;
    target.llColors = null;
    target.tvMoreProperty = null;
  }
}
