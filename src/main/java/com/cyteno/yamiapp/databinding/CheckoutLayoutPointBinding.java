/*
 * Holds typed references to the views of the checkout_layout_point layout, whose root is an
 * AutoRelativeLayout. Callers get an instance in one of two ways: inflate builds the view tree and
 * passes its root to bind, or they call bind directly on a root that is already inflated. bind
 * looks up each required child by id in a fixed order. It either returns a binding with all
 * eighteen children filled in or throws an exception naming the first id it could not find. Every
 * public field is final and non-null once built, so callers use them without checks.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteno.linden.library.widget.BaseCheckBox;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.IconFontTextView;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Cannot change once built, and bind is the only code that calls the constructor, so no instance
 * can exist with a missing child view.
 */
public final class CheckoutLayoutPointBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final BaseTextView egiftReminder;

  @NonNull
  public final IconFontTextView iconPointsRules;

  @NonNull
  public final BaseCheckBox ivCheckoutBalance;

  @NonNull
  public final BaseCheckBox ivCheckoutPoint;

  @NonNull
  public final LinearLayout llGiftPrice;

  @NonNull
  public final AutoLinearLayout llGiftPriceReduce;

  @NonNull
  public final AutoRelativeLayout rlBalance;

  @NonNull
  public final AutoRelativeLayout rlPoint;

  @NonNull
  public final BaseTextView switchCheckoutBalance;

  @NonNull
  public final BaseTextView switchCheckoutPoint;

  @NonNull
  public final BaseTextView tvCheckoutAddGift;

  @NonNull
  public final BaseTextView tvGiftBalance;

  @NonNull
  public final BaseTextView tvGiftPriceDiscount;

  @NonNull
  public final BaseTextView tvGiftPriceTag;

  @NonNull
  public final IconFontTextView tvGiftPriceTip;

  @NonNull
  public final IconFontTextView tvGiftPriceTipShortage;

  @NonNull
  public final BaseTextView tvUserIntegralAmount;

  @NonNull
  public final View viewLine;

  /**
   * Private so that only bind, after every lookup has succeeded, can supply these arguments; bind
   * passes them in exactly this parameter order.
   */
  private CheckoutLayoutPointBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull BaseTextView egiftReminder, @NonNull IconFontTextView iconPointsRules,
      @NonNull BaseCheckBox ivCheckoutBalance, @NonNull BaseCheckBox ivCheckoutPoint,
      @NonNull LinearLayout llGiftPrice, @NonNull AutoLinearLayout llGiftPriceReduce,
      @NonNull AutoRelativeLayout rlBalance, @NonNull AutoRelativeLayout rlPoint,
      @NonNull BaseTextView switchCheckoutBalance, @NonNull BaseTextView switchCheckoutPoint,
      @NonNull BaseTextView tvCheckoutAddGift, @NonNull BaseTextView tvGiftBalance,
      @NonNull BaseTextView tvGiftPriceDiscount, @NonNull BaseTextView tvGiftPriceTag,
      @NonNull IconFontTextView tvGiftPriceTip,
      @NonNull IconFontTextView tvGiftPriceTipShortage,
      @NonNull BaseTextView tvUserIntegralAmount, @NonNull View viewLine) {
    this.rootView = rootView;
    this.egiftReminder = egiftReminder;
    this.iconPointsRules = iconPointsRules;
    this.ivCheckoutBalance = ivCheckoutBalance;
    this.ivCheckoutPoint = ivCheckoutPoint;
    this.llGiftPrice = llGiftPrice;
    this.llGiftPriceReduce = llGiftPriceReduce;
    this.rlBalance = rlBalance;
    this.rlPoint = rlPoint;
    this.switchCheckoutBalance = switchCheckoutBalance;
    this.switchCheckoutPoint = switchCheckoutPoint;
    this.tvCheckoutAddGift = tvCheckoutAddGift;
    this.tvGiftBalance = tvGiftBalance;
    this.tvGiftPriceDiscount = tvGiftPriceDiscount;
    this.tvGiftPriceTag = tvGiftPriceTag;
    this.tvGiftPriceTip = tvGiftPriceTip;
    this.tvGiftPriceTipShortage = tvGiftPriceTipShortage;
    this.tvUserIntegralAmount = tvUserIntegralAmount;
    this.viewLine = viewLine;
  }

  /**
   * Returns the very view bind received, cast once at construction; nothing is looked up again
   * here.
   */
  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent layout params and stays detached until the
   * caller adds it to a view group.
   */
  @NonNull
  public static CheckoutLayoutPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the attach branch calls
   * parent.addView without a null check.
   */
  @NonNull
  public static CheckoutLayoutPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its layout params type is used to read the root's layout attributes.
    // Attach is always false so the inflater returns the layout root itself, which bind needs,
    // rather than returning parent.
    View root = inflater.inflate(R.layout.checkout_layout_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a child is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static CheckoutLayoutPointBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view id, so the error can name the missing view.
    int id;
    // The labelled block is the single failure exit: any missing view breaks past the constructor
    // call to the exception below, and the block only ever leaves normally through its return.
    missingId: {
      // Lookups run in this order and stop at the first miss, so if both egift_reminder and
      // view_line are absent only egift_reminder is reported.
      id = R.id.egift_reminder;
      // ViewBindings.findChildViewById searches below rootView and returns null, rather than
      // throwing, when no view has this id. Assigning the generic result to a concrete type throws
      // ClassCastException if the found view has another class.
      BaseTextView egiftReminder = ViewBindings.findChildViewById(rootView, id);
      if (egiftReminder == null) {
        break missingId;
      }

      id = R.id.icon_points_rules;
      IconFontTextView iconPointsRules = ViewBindings.findChildViewById(rootView, id);
      if (iconPointsRules == null) {
        break missingId;
      }

      id = R.id.iv_checkout_balance;
      BaseCheckBox ivCheckoutBalance = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckoutBalance == null) {
        break missingId;
      }

      id = R.id.iv_checkout_point;
      BaseCheckBox ivCheckoutPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckoutPoint == null) {
        break missingId;
      }

      id = R.id.ll_gift_price;
      LinearLayout llGiftPrice = ViewBindings.findChildViewById(rootView, id);
      if (llGiftPrice == null) {
        break missingId;
      }

      id = R.id.ll_gift_price_reduce;
      AutoLinearLayout llGiftPriceReduce = ViewBindings.findChildViewById(rootView, id);
      if (llGiftPriceReduce == null) {
        break missingId;
      }

      id = R.id.rl_balance;
      AutoRelativeLayout rlBalance = ViewBindings.findChildViewById(rootView, id);
      if (rlBalance == null) {
        break missingId;
      }

      id = R.id.rl_point;
      AutoRelativeLayout rlPoint = ViewBindings.findChildViewById(rootView, id);
      if (rlPoint == null) {
        break missingId;
      }

      id = R.id.switch_checkout_balance;
      BaseTextView switchCheckoutBalance = ViewBindings.findChildViewById(rootView, id);
      if (switchCheckoutBalance == null) {
        break missingId;
      }

      id = R.id.switch_checkout_point;
      BaseTextView switchCheckoutPoint = ViewBindings.findChildViewById(rootView, id);
      if (switchCheckoutPoint == null) {
        break missingId;
      }

      id = R.id.tv_checkout_add_gift;
      BaseTextView tvCheckoutAddGift = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckoutAddGift == null) {
        break missingId;
      }

      id = R.id.tv_gift_balance;
      BaseTextView tvGiftBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftBalance == null) {
        break missingId;
      }

      id = R.id.tv_gift_price_discount;
      BaseTextView tvGiftPriceDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftPriceDiscount == null) {
        break missingId;
      }

      id = R.id.tv_gift_price_tag;
      BaseTextView tvGiftPriceTag = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftPriceTag == null) {
        break missingId;
      }

      id = R.id.tv_gift_price_tip;
      IconFontTextView tvGiftPriceTip = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftPriceTip == null) {
        break missingId;
      }

      id = R.id.tv_gift_price_tip_shortage;
      IconFontTextView tvGiftPriceTipShortage = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftPriceTipShortage == null) {
        break missingId;
      }

      id = R.id.tv_user_integral_amount;
      BaseTextView tvUserIntegralAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvUserIntegralAmount == null) {
        break missingId;
      }

      id = R.id.view_line;
      // Typed as plain View, so any view class carrying this id passes; this is the only lookup in
      // the method with no class constraint.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // This cast is the only check on the root's own type, and it runs only after all eighteen
      // child lookups have succeeded.
      return new CheckoutLayoutPointBinding((AutoRelativeLayout) rootView, egiftReminder,
          iconPointsRules, ivCheckoutBalance, ivCheckoutPoint, llGiftPrice, llGiftPriceReduce,
          rlBalance, rlPoint, switchCheckoutBalance, switchCheckoutPoint, tvCheckoutAddGift,
          tvGiftBalance, tvGiftPriceDiscount, tvGiftPriceTag, tvGiftPriceTip, tvGiftPriceTipShortage,
          tvUserIntegralAmount, viewLine);
    }
    // Reached only through a break. getResourceName turns the numeric id into its package:id/name
    // form. For example, a miss on icon_points_rules gives a message ending in
    // ":id/icon_points_rules".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so nothing in the call chain has to declare it; a layout that
    // lacks a required id fails on the first bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
