/*
 * Binds the checkout points layout, whose root is an AutoLinearLayout holding two Switch views and
 * a BaseTextView. Both inflate overloads lead to bind, which looks up the three children in order.
 * It either returns a holder with all of them non-null or throws an exception naming the first
 * missing id. getRoot returns the exact view that was inflated or passed to bind.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoLinearLayout;

public final class CheckoutPinLayoutPointBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final Switch switchCheckoutBalance;

  @NonNull
  public final Switch switchCheckoutPoint;

  @NonNull
  public final BaseTextView tvCheckoutAddGift;

  private CheckoutPinLayoutPointBinding(@NonNull AutoLinearLayout rootView,
      @NonNull Switch switchCheckoutBalance, @NonNull Switch switchCheckoutPoint,
      @NonNull BaseTextView tvCheckoutAddGift) {
    this.rootView = rootView;
    this.switchCheckoutBalance = switchCheckoutBalance;
    this.switchCheckoutPoint = switchCheckoutPoint;
    this.tvCheckoutAddGift = tvCheckoutAddGift;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutPinLayoutPointBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's declared layout params are dropped and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutPinLayoutPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params. The addView below attaches the root when
    // asked, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.checkout_pin_layout_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutPinLayoutPointBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Order decides the error message. If switch_checkout_balance is present but
    // switch_checkout_point is absent, id is left at R.id.switch_checkout_point and
    // tv_checkout_add_gift is never checked.
    missingId: {
      id = R.id.switch_checkout_balance;
      Switch switchCheckoutBalance = ViewBindings.findChildViewById(rootView, id);
      if (switchCheckoutBalance == null) {
        break missingId;
      }

      id = R.id.switch_checkout_point;
      Switch switchCheckoutPoint = ViewBindings.findChildViewById(rootView, id);
      if (switchCheckoutPoint == null) {
        break missingId;
      }

      id = R.id.tv_checkout_add_gift;
      BaseTextView tvCheckoutAddGift = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckoutAddGift == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not an AutoLinearLayout, even when
      // all three children were found.
      return new CheckoutPinLayoutPointBinding((AutoLinearLayout) rootView, switchCheckoutBalance,
          switchCheckoutPoint, tvCheckoutAddGift);
    }
    // Reached only through a break, with id naming the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
