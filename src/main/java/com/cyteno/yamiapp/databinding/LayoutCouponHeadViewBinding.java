/*
 * Inflates the coupon head view and binds one edit text and two text views, exposing the root
 * linear layout through getRoot only. Both inflate overloads feed bind, which resolves the three
 * children by id in the order input, amount, apply. bind throws naming the first one that is
 * absent.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteno.linden.library.widget.BaseEditText;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoLinearLayout;

public final class LayoutCouponHeadViewBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final BaseEditText etCartDiscountInput;

  @NonNull
  public final BaseTextView tvCartCouponDiscounAmount;

  @NonNull
  public final BaseTextView tvCartDiscountApply;

  private LayoutCouponHeadViewBinding(@NonNull AutoLinearLayout rootView,
      @NonNull BaseEditText etCartDiscountInput,
      @NonNull BaseTextView tvCartCouponDiscounAmount,
      @NonNull BaseTextView tvCartDiscountApply) {
    this.rootView = rootView;
    this.etCartDiscountInput = etCartDiscountInput;
    this.tvCartCouponDiscounAmount = tvCartCouponDiscounAmount;
    this.tvCartDiscountApply = tvCartDiscountApply;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCouponHeadViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCouponHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is this layout's root. When attachToParent is true,
    // the next lines add it by hand and need a non-null parent.
    View root = inflater.inflate(R.layout.layout_coupon_head_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCouponHeadViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // If the input is absent, the break leaves id at R.id.et_cart_discount_input and the two
      // later lookups never run.
      id = R.id.et_cart_discount_input;
      BaseEditText etCartDiscountInput = ViewBindings.findChildViewById(rootView, id);
      if (etCartDiscountInput == null) {
        break missingId;
      }

      id = R.id.tv_cart_coupon_discoun_amount;
      BaseTextView tvCartCouponDiscounAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCartCouponDiscounAmount == null) {
        break missingId;
      }

      id = R.id.tv_cart_discount_apply;
      BaseTextView tvCartDiscountApply = ViewBindings.findChildViewById(rootView, id);
      if (tvCartDiscountApply == null) {
        break missingId;
      }

      // Casting the root assumes it is an AutoLinearLayout; any other root type throws
      // ClassCastException instead of the missing-view exception.
      return new LayoutCouponHeadViewBinding((AutoLinearLayout) rootView, etCartDiscountInput,
          tvCartCouponDiscounAmount, tvCartDiscountApply);
    }
    // getResourceName turns the int id into a name of the form package:id/entry, e.g. one ending
    // in id/tv_cart_discount_apply when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
