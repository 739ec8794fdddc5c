/*
 * Binds eighteen views of the cart's coupon and totals row into the holder. These are the coupon
 * text, arrow and counts, the amount, discount, shipping and package amount lines, their enclosing
 * layouts, and the footer container. The constructor does every lookup against one root view, and
 * unbind drops the holder and nulls each field it set, throwing if called a second time. Each
 * assignment in the constructor has a matching null assignment in unbind, so adding a view means
 * editing both.
 */
package com.cyteno.yamiapp.cart;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.IconFontTextView;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class ShopCartAdapter$CartCouponViewHolder_ViewBinding implements Unbinder {
  private ShopCartAdapter.CartCouponViewHolder target;

  /**
   * Must be called on the main thread, as the annotation states. Source is the row's root view,
   * and each id must exist under it with the stated class, or construction stops with an
   * IllegalStateException at that field.
   */
  @UiThread
  public ShopCartAdapter$CartCouponViewHolder_ViewBinding(
      ShopCartAdapter.CartCouponViewHolder target, View source) {
    this.target = target;

    target.tvCartCoupon = Utils.findRequiredViewAsType(source, R.id.tv_cart_coupon, "field 'tvCartCoupon'", BaseTextView.class);
    // itvCouponArrow is an IconFontTextView, so the element at itv_coupon_arrow must be that class
    // or a subclass of it for the cast check to pass.
    target.itvCouponArrow = Utils.findRequiredViewAsType(source, R.id.itv_coupon_arrow, "field 'itvCouponArrow'", IconFontTextView.class);
    target.tvCartCouponAmount = Utils.findRequiredViewAsType(source, R.id.tv_cart_coupon_amount, "field 'tvCartCouponAmount'", BaseTextView.class);
    target.tvCartCouponNum = Utils.findRequiredViewAsType(source, R.id.tv_cart_coupon_num, "field 'tvCartCouponNum'", BaseTextView.class);
    target.tvCartCouponAdd = Utils.findRequiredViewAsType(source, R.id.tv_cart_coupon_add, "field 'tvCartCouponAdd'", BaseTextView.class);
    target.rlCartCoupon = Utils.findRequiredViewAsType(source, R.id.rl_cart_coupon, "field 'rlCartCoupon'", AutoRelativeLayout.class);
    target.tvCartAmount = Utils.findRequiredViewAsType(source, R.id.tv_cart_amount, "field 'tvCartAmount'", BaseTextView.class);
    target.tvCartAmountValue = Utils.findRequiredViewAsType(source, R.id.tv_cart_amount_value, "field 'tvCartAmountValue'", BaseTextView.class);
    target.llCartAmount = Utils.findRequiredViewAsType(source, R.id.ll_cart_amount, "field 'llCartAmount'", AutoLinearLayout.class);
    target.tvCartDiscount = Utils.findRequiredViewAsType(source, R.id.tv_cart_discount, "field 'tvCartDiscount'", BaseTextView.class);
    target.tvCartDiscountValue = Utils.findRequiredViewAsType(source, R.id.tv_cart_discount_value, "field 'tvCartDiscountValue'", BaseTextView.class);
    target.tvCartShippingAmountValue = Utils.findRequiredViewAsType(source, R.id.tv_cart_shipping_amount_value, "field 'tvCartShippingAmountValue'", BaseTextView.class);
    target.tvCartShippingAmountValueTotal = Utils.findRequiredViewAsType(source, R.id.tv_cart_shipping_amount_value_total, "field 'tvCartShippingAmountValueTotal'", BaseTextView.class);
    target.llCartDiscount = Utils.findRequiredViewAsType(source, R.id.ll_cart_discount, "field 'llCartDiscount'", AutoLinearLayout.class);
    // The field name differs from its id: llCartPkgAmount reads ll_cart_shipping_pkg_amount, so
    // searching layouts by the field name will not find it.
    target.llCartPkgAmount = Utils.findRequiredViewAsType(source, R.id.ll_cart_shipping_pkg_amount, "field 'llCartPkgAmount'", AutoLinearLayout.class);
    target.tvCartShippingPkgAmount = Utils.findRequiredViewAsType(source, R.id.tv_cart_shipping_pkg_amount, "field 'tvCartShippingPkgAmount'", BaseTextView.class);
    target.tvCartShippingPkgAmountValue = Utils.findRequiredViewAsType(source, R.id.tv_cart_shipping_pkg_amount_value, "field 'tvCartShippingPkgAmountValue'", BaseTextView.class);
    // LlCartFoot keeps the capital L of its id Ll_cart_foot; resource ids are case sensitive, so
    // ll_cart_foot would not match.
    target.LlCartFoot = Utils.findRequiredViewAsType(source, R.id.Ll_cart_foot, "field 'LlCartFoot'", AutoLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopCartAdapter.CartCouponViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCartCoupon = null;
    target.itvCouponArrow = null;
    target.tvCartCouponAmount = null;
    target.tvCartCouponNum = null;
    target.tvCartCouponAdd = null;
    target.rlCartCoupon = null;
    target.tvCartAmount = null;
    target.tvCartAmountValue = null;
    target.llCartAmount = null;
    target.tvCartDiscount = null;
    target.tvCartDiscountValue = null;
    target.tvCartShippingAmountValue = null;
    target.tvCartShippingAmountValueTotal = null;
    target.llCartDiscount = null;
    target.llCartPkgAmount = null;
    target.tvCartShippingPkgAmount = null;
    target.tvCartShippingPkgAmountValue = null;
    target.LlCartFoot = null;
  }
}
