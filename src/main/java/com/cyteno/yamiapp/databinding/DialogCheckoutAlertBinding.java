/*
 * Binds the dialog_checkout_alert layout and exposes its two AutoLinearLayout rows and five
 * BaseTextViews as final fields. The fields are set once by the private constructor and never
 * change. The inflate(LayoutInflater) overload passes a null parent and false, and the
 * three-argument overload inflates and optionally attaches before passing the root to bind. Only
 * bind decides whether the layout is complete: it either returns a fully filled binding or throws.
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

public final class DialogCheckoutAlertBinding implements ViewBinding {
  /**
   * Returned as an AutoLinearLayout by getRoot. This is the same view that was passed to bind.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoLinearLayout llAlertReduce;

  @NonNull
  public final AutoLinearLayout llAlertShipFee;

  @NonNull
  public final BaseTextView tvAlertDiscountReduce;

  @NonNull
  public final BaseTextView tvAlertDiscountShipFee;

  @NonNull
  public final BaseTextView tvAlertSubtitle;

  @NonNull
  public final BaseTextView tvBottomLeave;

  @NonNull
  public final BaseTextView tvBottomSeeMore;

  private DialogCheckoutAlertBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoLinearLayout llAlertReduce, @NonNull AutoLinearLayout llAlertShipFee,
      @NonNull BaseTextView tvAlertDiscountReduce, @NonNull BaseTextView tvAlertDiscountShipFee,
      @NonNull BaseTextView tvAlertSubtitle, @NonNull BaseTextView tvBottomLeave,
      @NonNull BaseTextView tvBottomSeeMore) {
    this.rootView = rootView;
    this.llAlertReduce = llAlertReduce;
    this.llAlertShipFee = llAlertShipFee;
    this.tvAlertDiscountReduce = tvAlertDiscountReduce;
    this.tvAlertDiscountShipFee = tvAlertDiscountShipFee;
    this.tvAlertSubtitle = tvAlertSubtitle;
    this.tvBottomLeave = tvBottomLeave;
    this.tvBottomSeeMore = tvBottomSeeMore;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCheckoutAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout params are not generated from a parent container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCheckoutAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so that layout params can be created. The view is
    // attached to it just below, by hand.
    View root = inflater.inflate(R.layout.dialog_checkout_alert, parent, false);
    // If attachToParent is true, parent must be non-null; addView on a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCheckoutAlertBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its ID.
    int id;
    // The lookups run in the order the fields are declared. If both tv_alert_subtitle and
    // tv_bottom_leave are missing, the exception names tv_alert_subtitle, because its check comes
    // first and the break happens there.
    missingId: {
      id = R.id.ll_alert_reduce;
      AutoLinearLayout llAlertReduce = ViewBindings.findChildViewById(rootView, id);
      if (llAlertReduce == null) {
        break missingId;
      }

      id = R.id.ll_alert_ship_fee;
      AutoLinearLayout llAlertShipFee = ViewBindings.findChildViewById(rootView, id);
      if (llAlertShipFee == null) {
        break missingId;
      }

      id = R.id.tv_alert_discount_reduce;
      BaseTextView tvAlertDiscountReduce = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertDiscountReduce == null) {
        break missingId;
      }

      id = R.id.tv_alert_discount_ship_fee;
      BaseTextView tvAlertDiscountShipFee = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertDiscountShipFee == null) {
        break missingId;
      }

      id = R.id.tv_alert_subtitle;
      BaseTextView tvAlertSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_bottom_leave;
      BaseTextView tvBottomLeave = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomLeave == null) {
        break missingId;
      }

      id = R.id.tv_bottom_see_more;
      BaseTextView tvBottomSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomSeeMore == null) {
        break missingId;
      }

      // This line is reached only after all seven lookups return non-null. The cast to
      // AutoLinearLayout throws ClassCastException for any other root type.
      return new DialogCheckoutAlertBinding((AutoLinearLayout) rootView, llAlertReduce,
          llAlertShipFee, tvAlertDiscountReduce, tvAlertDiscountShipFee, tvAlertSubtitle,
          tvBottomLeave, tvBottomSeeMore);
    }
    // Turns the int ID held in id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
