/*
 * Binds the shop_cart_coupon_detail layout to typed fields: an AutoLinearLayout root holding close
 * and rule icon views, a coupon XRecyclerView, a title text and an empty-state text. Both inflate
 * overloads end in bind, which looks up the five children by id in a fixed order. It constructs
 * the object only when every lookup succeeds, so no field of a built instance is null.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.IconFontTextView;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoLinearLayout;

public final class ShopCartCouponDetailBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final IconFontTextView itvCartCouponClose;

  @NonNull
  public final IconFontTextView itvCartCouponRule;

  @NonNull
  public final XRecyclerView recyclerviewCoupon;

  @NonNull
  public final BaseTextView tvCartCouponTitle;

  @NonNull
  public final BaseTextView tvEmpty;

  private ShopCartCouponDetailBinding(@NonNull AutoLinearLayout rootView,
      @NonNull IconFontTextView itvCartCouponClose, @NonNull IconFontTextView itvCartCouponRule,
      @NonNull XRecyclerView recyclerviewCoupon, @NonNull BaseTextView tvCartCouponTitle,
      @NonNull BaseTextView tvEmpty) {
    this.rootView = rootView;
    this.itvCartCouponClose = itvCartCouponClose;
    this.itvCartCouponRule = itvCartCouponRule;
    this.recyclerviewCoupon = recyclerviewCoupon;
    this.tvCartCouponTitle = tvCartCouponTitle;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopCartCouponDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopCartCouponDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only to build layout params. Attaching is done by hand below, so
    // attachToParent true needs a non-null parent, and the new view goes last among parent's
    // children.
    View root = inflater.inflate(R.layout.shop_cart_coupon_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopCartCouponDetailBinding bind(@NonNull View rootView) {
    // Any missing child view falls through to the exception naming its id.
    int id;
    // The five lookups stop at the first miss, so only one absent view is reported per call. For
    // example, if recyclerview_coupon and tv_empty are both missing, id holds recyclerview_coupon
    // when the break runs and the message names it alone.
    missingId: {
      id = R.id.itv_cart_coupon_close;
      IconFontTextView itvCartCouponClose = ViewBindings.findChildViewById(rootView, id);
      if (itvCartCouponClose == null) {
        break missingId;
      }

      id = R.id.itv_cart_coupon_rule;
      IconFontTextView itvCartCouponRule = ViewBindings.findChildViewById(rootView, id);
      if (itvCartCouponRule == null) {
        break missingId;
      }

      id = R.id.recyclerview_coupon;
      XRecyclerView recyclerviewCoupon = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewCoupon == null) {
        break missingId;
      }

      id = R.id.tv_cart_coupon_title;
      BaseTextView tvCartCouponTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCartCouponTitle == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      BaseTextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // The root cast requires an AutoLinearLayout at the top of the layout; any other type throws
      // ClassCastException.
      return new ShopCartCouponDetailBinding((AutoLinearLayout) rootView, itvCartCouponClose,
          itvCartCouponRule, recyclerviewCoupon, tvCartCouponTitle, tvEmpty);
    }
    // getResourceName turns the numeric id into its package-qualified resource name so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
