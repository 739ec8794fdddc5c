/*
 * Binds the checkout item-detail layout by resolving its views by id once and keeping them in
 * final fields, so callers can reach them without repeated lookups. Both inflate overloads lead to
 * bind. bind checks each required child in a fixed order, then either builds the holder or throws
 * an exception that names the first id not found. The root AutoRelativeLayout is held twice: as
 * rootView, which getRoot returns, and as rlItemAll, because bind takes rlItemAll from the root
 * instead of looking it up. Nothing is reassigned after construction.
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
import com.cyteno.linden.library.widget.IconFontTextView;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Holds the root plus twelve public view fields. The constructor is private and its only call is
 * in bind, so every field is non-null in any instance that exists.
 */
public final class CheckoutPinLayoutItemDetailBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final IconFontTextView itvCheckoutShipArrow;

  @NonNull
  public final IconFontTextView itvCheckoutShipIcon;

  @NonNull
  public final AutoLinearLayout llCheckItemShip;

  @NonNull
  public final AutoLinearLayout llCheckoutShippingFee;

  @NonNull
  public final AutoLinearLayout llSellerName;

  /**
   * Same object as rootView, not a child of it. bind assigns it straight from the root.
   */
  @NonNull
  public final AutoRelativeLayout rlItemAll;

  @NonNull
  public final BaseTextView tvCheckoutOrderTitle;

  @NonNull
  public final BaseTextView tvCheckoutShippingDeliveryTime;

  @NonNull
  public final BaseTextView tvCheckoutShippingDes;

  @NonNull
  public final BaseTextView tvCheckoutShippingFee;

  @NonNull
  public final BaseTextView tvCheckoutShippingName;

  @NonNull
  public final BaseTextView tvOrderConsolidation;

  private CheckoutPinLayoutItemDetailBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull IconFontTextView itvCheckoutShipArrow, @NonNull IconFontTextView itvCheckoutShipIcon,
      @NonNull AutoLinearLayout llCheckItemShip, @NonNull AutoLinearLayout llCheckoutShippingFee,
      @NonNull AutoLinearLayout llSellerName, @NonNull AutoRelativeLayout rlItemAll,
      @NonNull BaseTextView tvCheckoutOrderTitle,
      @NonNull BaseTextView tvCheckoutShippingDeliveryTime,
      @NonNull BaseTextView tvCheckoutShippingDes, @NonNull BaseTextView tvCheckoutShippingFee,
      @NonNull BaseTextView tvCheckoutShippingName, @NonNull BaseTextView tvOrderConsolidation) {
    this.rootView = rootView;
    this.itvCheckoutShipArrow = itvCheckoutShipArrow;
    this.itvCheckoutShipIcon = itvCheckoutShipIcon;
    this.llCheckItemShip = llCheckItemShip;
    this.llCheckoutShippingFee = llCheckoutShippingFee;
    this.llSellerName = llSellerName;
    this.rlItemAll = rlItemAll;
    this.tvCheckoutOrderTitle = tvCheckoutOrderTitle;
    this.tvCheckoutShippingDeliveryTime = tvCheckoutShippingDeliveryTime;
    this.tvCheckoutShippingDes = tvCheckoutShippingDes;
    this.tvCheckoutShippingFee = tvCheckoutShippingFee;
    this.tvCheckoutShippingName = tvCheckoutShippingName;
    this.tvOrderConsolidation = tvOrderConsolidation;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutPinLayoutItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout params declared on the root element are not applied,
    // and the root is left detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutPinLayoutItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout params
    // from the parent, while the addView below does the attaching. When attachToParent is true,
    // parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.checkout_pin_layout_item_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutPinLayoutItemDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The lookups run in a fixed order, and each break leaves id at the one that failed. For
    // example, if every view before tv_checkout_shipping_fee is found but that one is not, id
    // holds R.id.tv_checkout_shipping_fee when the block exits, and the later ids are never
    // checked.
    missingId: {
      id = R.id.itv_checkout_ship_arrow;
      IconFontTextView itvCheckoutShipArrow = ViewBindings.findChildViewById(rootView, id);
      if (itvCheckoutShipArrow == null) {
        break missingId;
      }

      id = R.id.itv_checkout_ship_icon;
      IconFontTextView itvCheckoutShipIcon = ViewBindings.findChildViewById(rootView, id);
      if (itvCheckoutShipIcon == null) {
        break missingId;
      }

      id = R.id.ll_check_item_ship;
      AutoLinearLayout llCheckItemShip = ViewBindings.findChildViewById(rootView, id);
      if (llCheckItemShip == null) {
        break missingId;
      }

      id = R.id.ll_checkout_shipping_fee;
      AutoLinearLayout llCheckoutShippingFee = ViewBindings.findChildViewById(rootView, id);
      if (llCheckoutShippingFee == null) {
        break missingId;
      }

      id = R.id.ll_seller_name;
      AutoLinearLayout llSellerName = ViewBindings.findChildViewById(rootView, id);
      if (llSellerName == null) {
        break missingId;
      }

      // The root itself fills rlItemAll, so this step cannot break out. The cast throws
      // ClassCastException if the bound root is not an AutoRelativeLayout.
      AutoRelativeLayout rlItemAll = (AutoRelativeLayout) rootView;

      id = R.id.tv_checkout_order_title;
      BaseTextView tvCheckoutOrderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckoutOrderTitle == null) {
        break missingId;
      }

      id = R.id.tv_checkout_shipping_delivery_time;
      BaseTextView tvCheckoutShippingDeliveryTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckoutShippingDeliveryTime == null) {
        break missingId;
      }

      id = R.id.tv_checkout_shipping_des;
      BaseTextView tvCheckoutShippingDes = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckoutShippingDes == null) {
        break missingId;
      }

      id = R.id.tv_checkout_shipping_fee;
      BaseTextView tvCheckoutShippingFee = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckoutShippingFee == null) {
        break missingId;
      }

      id = R.id.tv_checkout_shipping_name;
      BaseTextView tvCheckoutShippingName = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckoutShippingName == null) {
        break missingId;
      }

      id = R.id.tv_order_consolidation;
      BaseTextView tvOrderConsolidation = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderConsolidation == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed, so every argument passed here is non-null.
      return new CheckoutPinLayoutItemDetailBinding((AutoRelativeLayout) rootView,
          itvCheckoutShipArrow, itvCheckoutShipIcon, llCheckItemShip, llCheckoutShippingFee,
          llSellerName, rlItemAll, tvCheckoutOrderTitle, tvCheckoutShippingDeliveryTime,
          tvCheckoutShippingDes, tvCheckoutShippingFee, tvCheckoutShippingName,
          tvOrderConsolidation);
    }
    // Runs only after a break. getResourceName turns the numeric id into its package:type/entry
    // name for the message, and it throws Resources.NotFoundException if these resources do not
    // know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
