/*
 * Binds the coupon list header layout. inflate builds the view tree and calls bind, which resolves
 * the promo code field, the submit view and the tip text by id. bind then passes these, together
 * with the root, to the private constructor. The root also serves as lineTitle, so that field
 * needs no lookup.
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

public final class LayoutCouponListHeadBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final BaseEditText idPromoCode;

  @NonNull
  public final BaseTextView idSubmit;

  /**
   * This is the same object that getRoot() returns. bind fills it by casting the root rather than
   * by finding an id.
   */
  @NonNull
  public final AutoLinearLayout lineTitle;

  @NonNull
  public final BaseTextView tvTip;

  private LayoutCouponListHeadBinding(@NonNull AutoLinearLayout rootView,
      @NonNull BaseEditText idPromoCode, @NonNull BaseTextView idSubmit,
      @NonNull AutoLinearLayout lineTitle, @NonNull BaseTextView tvTip) {
    this.rootView = rootView;
    this.idPromoCode = idPromoCode;
    this.idSubmit = idSubmit;
    this.lineTitle = lineTitle;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCouponListHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCouponListHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached even when attachToParent is true. It is added below, so bind
    // always receives the bare root view.
    View root = inflater.inflate(R.layout.layout_coupon_list_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCouponListHeadBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by resource name.
    int id;
    // Only the three id lookups can break out of this block. A wrong root type throws
    // ClassCastException at the lineTitle cast instead.
    missingId: {
      id = R.id.id_promo_code;
      BaseEditText idPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (idPromoCode == null) {
        break missingId;
      }

      id = R.id.id_submit;
      BaseTextView idSubmit = ViewBindings.findChildViewById(rootView, id);
      if (idSubmit == null) {
        break missingId;
      }

      AutoLinearLayout lineTitle = (AutoLinearLayout) rootView;

      id = R.id.tv_tip;
      BaseTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      return new LayoutCouponListHeadBinding((AutoLinearLayout) rootView, idPromoCode, idSubmit,
          lineTitle, tvTip);
    }
    // If both idPromoCode and tvTip are missing, only id_promo_code is named, because the chain
    // stops at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
