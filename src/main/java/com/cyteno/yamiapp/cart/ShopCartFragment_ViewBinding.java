/*
 * Ties a ShopCartFragment to its layout. The constructor finds thirty-one required views under
 * source and stores each in a fragment field. It gives ten of them a debouncing click listener
 * that forwards the clicked view to the fragment's single onViewClicked method. Those ten views
 * are also kept in this object's own fields, so that unbind can remove their listeners.
 * Construction has to happen on the UI thread once the layout is inflated, and unbind, called
 * once, nulls the fragment's fields first and then detaches every listener.
 */
package com.cyteno.yamiapp.cart;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.cyteno.linden.library.widget.BaseCheckBox;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.IconFontTextView;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class ShopCartFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being filled. It is set in the constructor and cleared by unbind, where a null value
   * means the bindings were already released and a second unbind throws.
   */
  private ShopCartFragment target;

  /**
   * This and the nine View fields below hold the clickable views so unbind can clear their
   * listeners; they are read nowhere else here.
   */
  private View tvCartNextActionView;

  private View cbSelectAllView;

  private View tvShopCartSubtotalView;

  private View btnShopCartDeleteView;

  private View btnShopCartCheckOutView;

  private View llShopcartFootView;

  private View mItvCartCloseView;

  private View mLlCartLoginView;

  private View tvGiftPriceBottomTipCloseView;

  private View llFoBottomTipView;

  /**
   * target is final because each anonymous listener captures it, so those listeners keep the
   * fragment reachable from the views until unbind replaces them with null.
   */
  @UiThread
  public ShopCartFragment_ViewBinding(final ShopCartFragment target, View source) {
    this.target = target;

    target.flToolbarZips = Utils.findRequiredViewAsType(source, R.id.fl_toolbar_zips, "field 'flToolbarZips'", AutoFrameLayout.class);
    // Reused for every clickable view, holding the looked-up View through the cast into the
    // fragment field, the save into this object's field and the listener setup.
    View view;
    // The description names both the field and onViewClicked, so a missing view's exception says
    // which field and which click handler depend on it.
    view = Utils.findRequiredView(source, R.id.tv_cart_next_action, "field 'tvCartNextAction' and method 'onViewClicked'");
    // castView throws if the found view is not a BaseTextView, so a type change in the layout
    // surfaces here rather than at first use.
    target.tvCartNextAction = Utils.castView(view, R.id.tv_cart_next_action, "field 'tvCartNextAction'", BaseTextView.class);
    tvCartNextActionView = view;
    // DebouncingOnClickListener ignores clicks that arrive before it has re-enabled itself, so a
    // rapid double tap reaches onViewClicked once. The only thing that differs between the ten
    // listeners is the View passed to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The select-all checkbox is wired to the same onViewClicked through a plain click listener,
    // like the text views around it.
    view = Utils.findRequiredView(source, R.id.cb_select_all, "field 'cbSelectAll' and method 'onViewClicked'");
    target.cbSelectAll = Utils.castView(view, R.id.cb_select_all, "field 'cbSelectAll'", BaseCheckBox.class);
    cbSelectAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shop_cart_subtotal, "field 'tvShopCartSubtotal' and method 'onViewClicked'");
    target.tvShopCartSubtotal = Utils.castView(view, R.id.tv_shop_cart_subtotal, "field 'tvShopCartSubtotal'", BaseTextView.class);
    tvShopCartSubtotalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views bound with findRequiredViewAsType get no listener and no entry in this object's
    // fields; they are only looked up, cast and stored.
    target.tvShopCartDiscount = Utils.findRequiredViewAsType(source, R.id.tv_shop_cart_discount, "field 'tvShopCartDiscount'", BaseTextView.class);
    target.llShips = Utils.findRequiredViewAsType(source, R.id.ll_ships, "field 'llShips'", AutoLinearLayout.class);
    target.shippingAlertIcon = Utils.findRequiredViewAsType(source, R.id.itv_cart_shipping_ques, "field 'shippingAlertIcon'", IconFontTextView.class);
    view = Utils.findRequiredView(source, R.id.btn_shop_cart_delete, "field 'btnShopCartDelete' and method 'onViewClicked'");
    target.btnShopCartDelete = Utils.castView(view, R.id.btn_shop_cart_delete, "field 'btnShopCartDelete'", BaseTextView.class);
    btnShopCartDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_shop_cart_check_out, "field 'btnShopCartCheckOut' and method 'onViewClicked'");
    target.btnShopCartCheckOut = Utils.castView(view, R.id.btn_shop_cart_check_out, "field 'btnShopCartCheckOut'", BaseTextView.class);
    btnShopCartCheckOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shopcart_foot, "field 'llShopcartFoot' and method 'onViewClicked'");
    target.llShopcartFoot = Utils.castView(view, R.id.ll_shopcart_foot, "field 'llShopcartFoot'", AutoRelativeLayout.class);
    llShopcartFootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", XRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.itv_cart_close, "field 'mItvCartClose' and method 'onViewClicked'");
    target.mItvCartClose = Utils.castView(view, R.id.itv_cart_close, "field 'mItvCartClose'", IconFontTextView.class);
    mItvCartCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_cart_login, "field 'mLlCartLogin' and method 'onViewClicked'");
    target.mLlCartLogin = Utils.castView(view, R.id.ll_cart_login, "field 'mLlCartLogin'", AutoLinearLayout.class);
    mLlCartLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.al_topbar = Utils.findRequiredViewAsType(source, R.id.al_topbar, "field 'al_topbar'", AutoLinearLayout.class);
    // These seller-header fields share names with those bound in the cart seller view holder, but
    // here they are found in the fragment's own layout.
    target.mTvShopCartSellerName = Utils.findRequiredViewAsType(source, R.id.tv_shop_cart_seller_name, "field 'mTvShopCartSellerName'", BaseTextView.class);
    target.mTvShopCartSellerPrice = Utils.findRequiredViewAsType(source, R.id.tv_shop_cart_seller_price, "field 'mTvShopCartSellerPrice'", BaseTextView.class);
    target.mTvShopCartFreeShip = Utils.findRequiredViewAsType(source, R.id.tv_shop_cart_free_ship, "field 'mTvShopCartFreeShip'", BaseTextView.class);
    target.mTvShopCartAddMore = Utils.findRequiredViewAsType(source, R.id.tv_shop_cart_add_more, "field 'mTvShopCartAddMore'", BaseTextView.class);
    target.mTvOrderConsolidation = Utils.findRequiredViewAsType(source, R.id.tv_order_consolidation, "field 'mTvOrderConsolidation'", BaseTextView.class);
    target.mRlFreeShip = Utils.findRequiredViewAsType(source, R.id.rl_free_ship, "field 'mRlFreeShip'", AutoRelativeLayout.class);
    // Here mRlSellerHead is bound to fl_head as an AutoFrameLayout. The id rl_cart_seller_head,
    // which the holder uses for this field name, goes to rlCartSellerHead below.
    target.mRlSellerHead = Utils.findRequiredViewAsType(source, R.id.fl_head, "field 'mRlSellerHead'", AutoFrameLayout.class);
    target.rlSellerName = Utils.findRequiredViewAsType(source, R.id.rl_seller_name, "field 'rlSellerName'", AutoLinearLayout.class);
    target.rlCartSellerHead = Utils.findRequiredViewAsType(source, R.id.rl_cart_seller_head, "field 'rlCartSellerHead'", AutoRelativeLayout.class);
    target.tvGiftPriceBottomTip = Utils.findRequiredViewAsType(source, R.id.tv_gift_price_bottom_tip, "field 'tvGiftPriceBottomTip'", BaseTextView.class);
    target.tvGiftPriceTagBottom = Utils.findRequiredViewAsType(source, R.id.tv_gift_price_tag_bottom, "field 'tvGiftPriceTagBottom'", BaseTextView.class);
    // The gift-price tip's close icon is clickable itself. For the fo tip below,
    // tvFoBottomTipClose gets no listener and the containing ll_fo_bottom_tip row is the clickable
    // view instead.
    view = Utils.findRequiredView(source, R.id.tv_gift_price_bottom_tip_close, "field 'tvGiftPriceBottomTipClose' and method 'onViewClicked'");
    target.tvGiftPriceBottomTipClose = Utils.castView(view, R.id.tv_gift_price_bottom_tip_close, "field 'tvGiftPriceBottomTipClose'", IconFontTextView.class);
    tvGiftPriceBottomTipCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llGiftPriceBottomTip = Utils.findRequiredViewAsType(source, R.id.ll_gift_price_bottom_tip, "field 'llGiftPriceBottomTip'", AutoLinearLayout.class);
    target.tvFoIcon = Utils.findRequiredViewAsType(source, R.id.tv_fo_icon, "field 'tvFoIcon'", IconFontTextView.class);
    target.tvFoBottomTip = Utils.findRequiredViewAsType(source, R.id.tv_fo_bottom_tip, "field 'tvFoBottomTip'", BaseTextView.class);
    target.tvFoBottomTipClose = Utils.findRequiredViewAsType(source, R.id.tv_fo_bottom_tip_close, "field 'tvFoBottomTipClose'", IconFontTextView.class);
    // A required view missing anywhere above throws from the constructor, leaving the fields bound
    // before it set and everything after it, including this last listener, unset.
    view = Utils.findRequiredView(source, R.id.ll_fo_bottom_tip, "field 'llFoBottomTip' and method 'onViewClicked'");
    target.llFoBottomTip = Utils.castView(view, R.id.ll_fo_bottom_tip, "field 'llFoBottomTip'", AutoLinearLayout.class);
    llFoBottomTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field nulled before any clearing, so a repeated call
    // fails at the check instead of clearing again.
    ShopCartFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are nulled the fragment no longer holds its views; fragment code that reads these
    // fields after unbind gets null.
    target.flToolbarZips = null;
    target.tvCartNextAction = null;
    target.cbSelectAll = null;
    target.tvShopCartSubtotal = null;
    target.tvShopCartDiscount = null;
    target.llShips = null;
    target.shippingAlertIcon = null;
    target.btnShopCartDelete = null;
    target.btnShopCartCheckOut = null;
    target.llShopcartFoot = null;
    target.mRecyclerView = null;
    target.mItvCartClose = null;
    target.mLlCartLogin = null;
    target.al_topbar = null;
    target.mTvShopCartSellerName = null;
    target.mTvShopCartSellerPrice = null;
    target.mTvShopCartFreeShip = null;
    target.mTvShopCartAddMore = null;
    target.mTvOrderConsolidation = null;
    target.mRlFreeShip = null;
    target.mRlSellerHead = null;
    target.rlSellerName = null;
    target.rlCartSellerHead = null;
    target.tvGiftPriceBottomTip = null;
    target.tvGiftPriceTagBottom = null;
    target.tvGiftPriceBottomTipClose = null;
    target.llGiftPriceBottomTip = null;
    target.tvFoIcon = null;
    target.tvFoBottomTip = null;
    target.tvFoBottomTipClose = null;
    target.llFoBottomTip = null;

    // Each listener is replaced with null before the View reference is dropped, which breaks the
    // path from each view back to the fragment. The ten View fields are non-null here because the
    // constructor either set all of them or threw.
    tvCartNextActionView.setOnClickListener(null);
    tvCartNextActionView = null;
    cbSelectAllView.setOnClickListener(null);
    cbSelectAllView = null;
    tvShopCartSubtotalView.setOnClickListener(null);
    tvShopCartSubtotalView = null;
    btnShopCartDeleteView.setOnClickListener(null);
    btnShopCartDeleteView = null;
    btnShopCartCheckOutView.setOnClickListener(null);
    btnShopCartCheckOutView = null;
    llShopcartFootView.setOnClickListener(null);
    llShopcartFootView = null;
    mItvCartCloseView.setOnClickListener(null);
    mItvCartCloseView = null;
    mLlCartLoginView.setOnClickListener(null);
    mLlCartLoginView = null;
    tvGiftPriceBottomTipCloseView.setOnClickListener(null);
    tvGiftPriceBottomTipCloseView = null;
    llFoBottomTipView.setOnClickListener(null);
    llFoBottomTipView = null;
  }
}
