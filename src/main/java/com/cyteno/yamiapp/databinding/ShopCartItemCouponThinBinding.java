/*
 * Wraps the shop_cart_item_coupon_thin layout, an AutoLinearLayout root containing five nested
 * AutoLinearLayout groups and ten text views, in an object exposing each as a final field. Callers
 * get an instance either by inflating through one of the two inflate methods or by passing an
 * existing view to bind directly. Both routes end in bind, which checks fifteen ids in a fixed
 * sequence. The private constructor runs only when every id resolves, so a held instance never has
 * a null field; an unresolved id instead raises a NullPointerException naming it.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoLinearLayout;

public final class ShopCartItemCouponThinBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  /**
   * The capitalized name is used as it stands; bind fills it with the root view, so it is the same
   * object getRoot returns.
   */
  @NonNull
  public final AutoLinearLayout LlCartFoot;

  @NonNull
  public final AutoLinearLayout llCartAmount;

  @NonNull
  public final AutoLinearLayout llCartDiscount;

  @NonNull
  public final AutoLinearLayout llCartShippingAmount;

  @NonNull
  public final AutoLinearLayout llCartShippingAmountTotal;

  @NonNull
  public final AutoLinearLayout llCartShippingPkgAmount;

  /**
   * Each text view here and below is required: bind fails if the layout omits any of them, even if
   * callers never touch that field.
   */
  @NonNull
  public final BaseTextView tvCartAmount;

  @NonNull
  public final BaseTextView tvCartAmountValue;

  @NonNull
  public final BaseTextView tvCartDiscount;

  @NonNull
  public final BaseTextView tvCartDiscountValue;

  @NonNull
  public final BaseTextView tvCartShippingAmount;

  @NonNull
  public final BaseTextView tvCartShippingAmountTotal;

  @NonNull
  public final BaseTextView tvCartShippingAmountValue;

  @NonNull
  public final BaseTextView tvCartShippingAmountValueTotal;

  @NonNull
  public final BaseTextView tvCartShippingPkgAmount;

  @NonNull
  public final BaseTextView tvCartShippingPkgAmountValue;

  /**
   * Private, so the only way to obtain an instance is through bind. bind supplies rootView and
   * LlCartFoot as the same object and every other argument as a looked-up view.
   */
  private ShopCartItemCouponThinBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoLinearLayout LlCartFoot, @NonNull AutoLinearLayout llCartAmount,
      @NonNull AutoLinearLayout llCartDiscount, @NonNull AutoLinearLayout llCartShippingAmount,
      @NonNull AutoLinearLayout llCartShippingAmountTotal,
      @NonNull AutoLinearLayout llCartShippingPkgAmount, @NonNull BaseTextView tvCartAmount,
      @NonNull BaseTextView tvCartAmountValue, @NonNull BaseTextView tvCartDiscount,
      @NonNull BaseTextView tvCartDiscountValue, @NonNull BaseTextView tvCartShippingAmount,
      @NonNull BaseTextView tvCartShippingAmountTotal,
      @NonNull BaseTextView tvCartShippingAmountValue,
      @NonNull BaseTextView tvCartShippingAmountValueTotal,
      @NonNull BaseTextView tvCartShippingPkgAmount,
      @NonNull BaseTextView tvCartShippingPkgAmountValue) {
    this.rootView = rootView;
    this.LlCartFoot = LlCartFoot;
    this.llCartAmount = llCartAmount;
    this.llCartDiscount = llCartDiscount;
    this.llCartShippingAmount = llCartShippingAmount;
    this.llCartShippingAmountTotal = llCartShippingAmountTotal;
    this.llCartShippingPkgAmount = llCartShippingPkgAmount;
    this.tvCartAmount = tvCartAmount;
    this.tvCartAmountValue = tvCartAmountValue;
    this.tvCartDiscount = tvCartDiscount;
    this.tvCartDiscountValue = tvCartDiscountValue;
    this.tvCartShippingAmount = tvCartShippingAmount;
    this.tvCartShippingAmountTotal = tvCartShippingAmountTotal;
    this.tvCartShippingAmountValue = tvCartShippingAmountValue;
    this.tvCartShippingAmountValueTotal = tvCartShippingAmountValueTotal;
    this.tvCartShippingPkgAmount = tvCartShippingPkgAmount;
    this.tvCartShippingPkgAmountValue = tvCartShippingPkgAmountValue;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopCartItemCouponThinBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the caller must add the returned
    // root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopCartItemCouponThinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed regardless of attachToParent, so the inflater only uses parent to build
    // layout params. The following addView performs any attaching and needs parent to be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.shop_cart_item_coupon_thin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopCartItemCouponThinBinding bind(@NonNull View rootView) {
    // Declared before the labeled block because its value must survive a break and be read by the
    // error path after the block.
    int id;
    missingId: {
      // Taken from the root with no lookup. This cast happens before any id check, so a root of
      // another class fails with ClassCastException before the missing-id logic is reached.
      AutoLinearLayout LlCartFoot = (AutoLinearLayout) rootView;

      id = R.id.ll_cart_amount;
      // Each lookup's generic result is cast to the declared type here, so an id present on a view
      // of another class throws ClassCastException instead of reaching the null check.
      AutoLinearLayout llCartAmount = ViewBindings.findChildViewById(rootView, id);
      if (llCartAmount == null) {
        break missingId;
      }

      id = R.id.ll_cart_discount;
      AutoLinearLayout llCartDiscount = ViewBindings.findChildViewById(rootView, id);
      if (llCartDiscount == null) {
        break missingId;
      }

      id = R.id.ll_cart_shipping_amount;
      AutoLinearLayout llCartShippingAmount = ViewBindings.findChildViewById(rootView, id);
      if (llCartShippingAmount == null) {
        break missingId;
      }

      id = R.id.ll_cart_shipping_amount_total;
      AutoLinearLayout llCartShippingAmountTotal = ViewBindings.findChildViewById(rootView, id);
      if (llCartShippingAmountTotal == null) {
        break missingId;
      }

      id = R.id.ll_cart_shipping_pkg_amount;
      AutoLinearLayout llCartShippingPkgAmount = ViewBindings.findChildViewById(rootView, id);
      if (llCartShippingPkgAmount == null) {
        break missingId;
      }

      id = R.id.tv_cart_amount;
      BaseTextView tvCartAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCartAmount == null) {
        break missingId;
      }

      id = R.id.tv_cart_amount_value;
      BaseTextView tvCartAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCartAmountValue == null) {
        break missingId;
      }

      id = R.id.tv_cart_discount;
      BaseTextView tvCartDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvCartDiscount == null) {
        break missingId;
      }

      id = R.id.tv_cart_discount_value;
      BaseTextView tvCartDiscountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCartDiscountValue == null) {
        break missingId;
      }

      id = R.id.tv_cart_shipping_amount;
      BaseTextView tvCartShippingAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCartShippingAmount == null) {
        break missingId;
      }

      id = R.id.tv_cart_shipping_amount_total;
      BaseTextView tvCartShippingAmountTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvCartShippingAmountTotal == null) {
        break missingId;
      }

      id = R.id.tv_cart_shipping_amount_value;
      BaseTextView tvCartShippingAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCartShippingAmountValue == null) {
        break missingId;
      }

      // The same pattern holds to the end: set id first, then look up, then break on null, so id
      // always names the view that just failed.
      id = R.id.tv_cart_shipping_amount_value_total;
      BaseTextView tvCartShippingAmountValueTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvCartShippingAmountValueTotal == null) {
        break missingId;
      }

      id = R.id.tv_cart_shipping_pkg_amount;
      BaseTextView tvCartShippingPkgAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCartShippingPkgAmount == null) {
        break missingId;
      }

      id = R.id.tv_cart_shipping_pkg_amount_value;
      BaseTextView tvCartShippingPkgAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCartShippingPkgAmountValue == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups return non-null; the root goes in twice, once cast
      // here and once as LlCartFoot.
      return new ShopCartItemCouponThinBinding((AutoLinearLayout) rootView, LlCartFoot,
          llCartAmount, llCartDiscount, llCartShippingAmount, llCartShippingAmountTotal,
          llCartShippingPkgAmount, tvCartAmount, tvCartAmountValue, tvCartDiscount,
          tvCartDiscountValue, tvCartShippingAmount, tvCartShippingAmountTotal,
          tvCartShippingAmountValue, tvCartShippingAmountValueTotal, tvCartShippingPkgAmount,
          tvCartShippingPkgAmountValue);
    }
    // For example, if tv_cart_discount is absent, the five layout lookups and the two amount text
    // views succeed. The eighth lookup then breaks with id still equal to R.id.tv_cart_discount,
    // and the exception message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
