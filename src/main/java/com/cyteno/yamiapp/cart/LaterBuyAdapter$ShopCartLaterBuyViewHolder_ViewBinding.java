/*
 * Fills the fifteen view fields of the later-buy item holder from its inflated row and releases
 * them on unbind. ButterKnife.bind in the holder's constructor runs the constructor here, so every
 * field is set before the adapter binds any data. After unbind the holder's fields are null, and a
 * second unbind throws.
 */
package com.cyteno.yamiapp.cart;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.cyteno.linden.library.widget.BaseButton;
import com.cyteno.linden.library.widget.BaseCheckBox;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class LaterBuyAdapter$ShopCartLaterBuyViewHolder_ViewBinding implements Unbinder {
  private LaterBuyAdapter.ShopCartLaterBuyViewHolder target;

  @UiThread
  public LaterBuyAdapter$ShopCartLaterBuyViewHolder_ViewBinding(LaterBuyAdapter.ShopCartLaterBuyViewHolder target,
      View source) {
    // The target is kept so that unbind can later null the fields of this same holder.
    this.target = target;

    // Each required lookup throws, naming the field in its message, if the id is missing from the
    // row or the view found is not of the given class. A field added to the holder needs a
    // matching line here and in unbind.
    target.mIvCartItemIcon = Utils.findRequiredViewAsType(source, R.id.iv_cart_item_icon, "field 'mIvCartItemIcon'", DreamImageView.class);
    target.mTvShopCartSoldOut = Utils.findRequiredViewAsType(source, R.id.tv_shop_cart_sold_out, "field 'mTvShopCartSoldOut'", BaseTextView.class);
    target.mTvCartItemName = Utils.findRequiredViewAsType(source, R.id.tv_cart_item_name, "field 'mTvCartItemName'", BaseTextView.class);
    target.mTvCartItemCurrentPrice = Utils.findRequiredViewAsType(source, R.id.tv_cart_item_current_price, "field 'mTvCartItemCurrentPrice'", BaseTextView.class);
    target.mTvCartItemOrignPrice = Utils.findRequiredViewAsType(source, R.id.tv_cart_item_orign_price, "field 'mTvCartItemOrignPrice'", BaseTextView.class);
    target.mTvCartItemLimit = Utils.findRequiredViewAsType(source, R.id.tv_cart_item_limit, "field 'mTvCartItemLimit'", BaseTextView.class);
    target.mBtnCartItemSlideDelete = Utils.findRequiredViewAsType(source, R.id.btn_cart_item_slide_delete, "field 'mBtnCartItemSlideDelete'", BaseButton.class);
    target.mCbCartSelect = Utils.findRequiredViewAsType(source, R.id.cb_cart_select, "field 'mCbCartSelect'", BaseCheckBox.class);
    // The field named for a normal item is bound to the later-buy row container, which the adapter
    // uses as the click target for the whole row.
    target.mRlNormalItem = Utils.findRequiredViewAsType(source, R.id.rl_later_buy_item, "field 'mRlNormalItem'", AutoRelativeLayout.class);
    target.mTvLaterBuy = Utils.findRequiredViewAsType(source, R.id.tv_cart_item_later_buy_tv, "field 'mTvLaterBuy'", BaseTextView.class);
    target.mTvdelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'mTvdelete'", BaseTextView.class);
    // The swipe layout is the view whose background the adapter switches between rounded-corner
    // shapes depending on the row position.
    target.smlLaterBuy = Utils.findRequiredViewAsType(source, R.id.sml_later_buy, "field 'smlLaterBuy'", SwipeMenuLayout.class);
    target.llLaterBuyItemAttr = Utils.findRequiredViewAsType(source, R.id.ll_later_buy_item_attr, "field 'llLaterBuyItemAttr'", AutoLinearLayout.class);
    target.tvGiftPriceTag = Utils.findRequiredViewAsType(source, R.id.tv_gift_price_tag, "field 'tvGiftPriceTag'", BaseTextView.class);
    target.tvStockWarning = Utils.findRequiredViewAsType(source, R.id.tv_stock_warning, "field 'tvStockWarning'", BaseTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Target is copied to a local and the field is cleared before the views are nulled, so a
    // repeated call reaches the exception instead of working on a released holder.
    LaterBuyAdapter.ShopCartLaterBuyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvCartItemIcon = null;
    target.mTvShopCartSoldOut = null;
    target.mTvCartItemName = null;
    target.mTvCartItemCurrentPrice = null;
    target.mTvCartItemOrignPrice = null;
    target.mTvCartItemLimit = null;
    target.mBtnCartItemSlideDelete = null;
    target.mCbCartSelect = null;
    target.mRlNormalItem = null;
    target.mTvLaterBuy = null;
    target.mTvdelete = null;
    target.smlLaterBuy = null;
    target.llLaterBuyItemAttr = null;
    target.tvGiftPriceTag = null;
    target.tvStockWarning = null;
  }
}
