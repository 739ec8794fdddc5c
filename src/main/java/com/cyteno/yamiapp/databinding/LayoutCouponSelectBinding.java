/*
 * Inflates the cart coupon selector and binds its arrow icon and four coupon text views, exposing
 * the root relative layout both through getRoot and as rlCartCoupon. The inflate overloads call
 * bind, which looks up five children by id and aliases the root. bind throws a
 * NullPointerException that names the first absent child.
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
import com.zhy.autolayout.AutoRelativeLayout;

public final class LayoutCouponSelectBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final IconFontTextView itvCouponArrow;

  /**
   * Same view as rootView; bind takes it from the root because the child lookup only searches
   * below the root.
   */
  @NonNull
  public final AutoRelativeLayout rlCartCoupon;

  @NonNull
  public final BaseTextView tvCartCoupon;

  @NonNull
  public final BaseTextView tvCartCouponAdd;

  @NonNull
  public final BaseTextView tvCartCouponAmount;

  @NonNull
  public final BaseTextView tvCartCouponNum;

  private LayoutCouponSelectBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull IconFontTextView itvCouponArrow, @NonNull AutoRelativeLayout rlCartCoupon,
      @NonNull BaseTextView tvCartCoupon, @NonNull BaseTextView tvCartCouponAdd,
      @NonNull BaseTextView tvCartCouponAmount, @NonNull BaseTextView tvCartCouponNum) {
    this.rootView = rootView;
    this.itvCouponArrow = itvCouponArrow;
    this.rlCartCoupon = rlCartCoupon;
    this.tvCartCoupon = tvCartCoupon;
    this.tvCartCouponAdd = tvCartCouponAdd;
    this.tvCartCouponAmount = tvCartCouponAmount;
    this.tvCartCouponNum = tvCartCouponNum;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCouponSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCouponSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the result is the selector's own root, with parent used only for
    // layout params. An attach requested through attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_coupon_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCouponSelectBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.itv_coupon_arrow;
      IconFontTextView itvCouponArrow = ViewBindings.findChildViewById(rootView, id);
      if (itvCouponArrow == null) {
        break missingId;
      }

      // This alias step sits between lookups without touching id, so a missing tv_cart_coupon that
      // follows is still reported under its own id.
      AutoRelativeLayout rlCartCoupon = (AutoRelativeLayout) rootView;

      id = R.id.tv_cart_coupon;
      BaseTextView tvCartCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCartCoupon == null) {
        break missingId;
      }

      id = R.id.tv_cart_coupon_add;
      BaseTextView tvCartCouponAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvCartCouponAdd == null) {
        break missingId;
      }

      id = R.id.tv_cart_coupon_amount;
      BaseTextView tvCartCouponAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCartCouponAmount == null) {
        break missingId;
      }

      // This is the last lookup: only when tv_cart_coupon_num is found too does bind reach the
      // constructor. Otherwise id still holds R.id.tv_cart_coupon_num.
      id = R.id.tv_cart_coupon_num;
      BaseTextView tvCartCouponNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCartCouponNum == null) {
        break missingId;
      }

      // rlCartCoupon and the cast root passed first are the same object, so the root field and
      // rlCartCoupon both point to one AutoRelativeLayout.
      return new LayoutCouponSelectBinding((AutoRelativeLayout) rootView, itvCouponArrow,
          rlCartCoupon, tvCartCoupon, tvCartCouponAdd, tvCartCouponAmount, tvCartCouponNum);
    }
    // For example, with the arrow icon missing, the first check breaks out at once and the message
    // names itv_coupon_arrow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
