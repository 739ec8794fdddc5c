/*
 * Binds nineteen views of a normal cart item row into the holder. These are a plain View at
 * view_line_normal_item, the icon and name, and a quantity edit field with minus and add images.
 * The rest are the prices, a limit label, delete and later-buy controls both inline and as slide
 * buttons, a select checkbox, the row and swipe layouts, the attribute container, a gift price tag
 * and a seller name. The constructor looks them all up under one root view, and unbind releases
 * the holder and nulls each field, throwing on a second call.
 */
package com.cyteno.yamiapp.cart;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.cyteno.linden.library.widget.BaseButton;
import com.cyteno.linden.library.widget.BaseCheckBox;
import com.cyteno.linden.library.widget.BaseEditText;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class ShopCartAdapter$CartNormalItemrViewHolder_ViewBinding implements Unbinder {
  private ShopCartAdapter.CartNormalItemrViewHolder target;

  @UiThread
  public ShopCartAdapter$CartNormalItemrViewHolder_ViewBinding(
      ShopCartAdapter.CartNormalItemrViewHolder target, View source) {
    this.target = target;

    // This lookup has no class argument, so the field receives a plain View and no type check is
    // made; any widget at view_line_normal_item passes.
    target.mViewLineNormalItem = Utils.findRequiredView(source, R.id.view_line_normal_item, "field 'mViewLineNormalItem'");
    target.mIvCartItemIcon = Utils.findRequiredViewAsType(source, R.id.iv_cart_item_icon, "field 'mIvCartItemIcon'", DreamImageView.class);
    target.mTvCartItemName = Utils.findRequiredViewAsType(source, R.id.tv_cart_item_name, "field 'mTvCartItemName'", BaseTextView.class);
    // mEtShopCartNum must be a BaseEditText or a subclass of it at et_shop_cart_num; any other
    // class there fails the cast check with an IllegalStateException.
    target.mEtShopCartNum = Utils.findRequiredViewAsType(source, R.id.et_shop_cart_num, "field 'mEtShopCartNum'", BaseEditText.class);
    target.mTvCartItemCurrentPrice = Utils.findRequiredViewAsType(source, R.id.tv_cart_item_current_price, "field 'mTvCartItemCurrentPrice'", BaseTextView.class);
    target.mTvCartItemOrignPrice = Utils.findRequiredViewAsType(source, R.id.tv_cart_item_orign_price, "field 'mTvCartItemOrignPrice'", BaseTextView.class);
    target.mTvCartItemLimit = Utils.findRequiredViewAsType(source, R.id.tv_cart_item_limit, "field 'mTvCartItemLimit'", BaseTextView.class);
    target.mTvCartItemDelete = Utils.findRequiredViewAsType(source, R.id.tv_cart_item_delete, "field 'mTvCartItemDelete'", BaseTextView.class);
    target.mTvCartLaterBuyTv = Utils.findRequiredViewAsType(source, R.id.tv_cart_item_later_buy_tv, "field 'mTvCartLaterBuyTv'", BaseTextView.class);
    target.mCbCartSelect = Utils.findRequiredViewAsType(source, R.id.cb_cart_select, "field 'mCbCartSelect'", BaseCheckBox.class);
    target.mRlNormalItem = Utils.findRequiredViewAsType(source, R.id.rl_normal_item, "field 'mRlNormalItem'", AutoRelativeLayout.class);
    target.mBtnCartItemSlideLaterbuy = Utils.findRequiredViewAsType(source, R.id.btn_cart_item_slide_laterbuy, "field 'mBtnCartItemSlideLaterbuy'", BaseButton.class);
    target.mBtnCartItemSlideDelete = Utils.findRequiredViewAsType(source, R.id.btn_cart_item_slide_delete, "field 'mBtnCartItemSlideDelete'", BaseButton.class);
    // ivItemMinus and ivItemAdd are checked only as android.widget.ImageView, so any ImageView
    // subclass in the layout satisfies them.
    target.ivItemMinus = Utils.findRequiredViewAsType(source, R.id.iv_item_minus, "field 'ivItemMinus'", ImageView.class);
    target.ivItemAdd = Utils.findRequiredViewAsType(source, R.id.iv_item_add, "field 'ivItemAdd'", ImageView.class);
    // smlNormalItem is cast to SwipeMenuLayout, so the layout must declare that class or a
    // subclass of it at sml_normal_item.
    target.smlNormalItem = Utils.findRequiredViewAsType(source, R.id.sml_normal_item, "field 'smlNormalItem'", SwipeMenuLayout.class);
    // Same id as llCartAttr in the error item holder, ll_cart_item_attr, so a layout change to
    // that id affects both bindings.
    target.llCartAttr = Utils.findRequiredViewAsType(source, R.id.ll_cart_item_attr, "field 'llCartAttr'", AutoLinearLayout.class);
    target.tvGiftPriceTag = Utils.findRequiredViewAsType(source, R.id.tv_gift_price_tag, "field 'tvGiftPriceTag'", BaseTextView.class);
    target.tvCartItemSellerName = Utils.findRequiredViewAsType(source, R.id.tv_cart_item_seller_name, "field 'tvCartItemSellerName'", BaseTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The nineteen fields are cleared one by one, so a view added to the constructor but not
    // nulled here would stay referenced by the holder after unbind.
    ShopCartAdapter.CartNormalItemrViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewLineNormalItem = null;
    target.mIvCartItemIcon = null;
    target.mTvCartItemName = null;
    target.mEtShopCartNum = null;
    target.mTvCartItemCurrentPrice = null;
    target.mTvCartItemOrignPrice = null;
    target.mTvCartItemLimit = null;
    target.mTvCartItemDelete = null;
    target.mTvCartLaterBuyTv = null;
    target.mCbCartSelect = null;
    target.mRlNormalItem = null;
    target.mBtnCartItemSlideLaterbuy = null;
    target.mBtnCartItemSlideDelete = null;
    target.ivItemMinus = null;
    target.ivItemAdd = null;
    target.smlNormalItem = null;
    target.llCartAttr = null;
    target.tvGiftPriceTag = null;
    target.tvCartItemSellerName = null;
  }
}
