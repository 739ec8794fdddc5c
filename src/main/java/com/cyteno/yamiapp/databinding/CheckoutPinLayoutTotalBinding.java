/*
 * Binds the checkout total layout: an AutoRelativeLayout root holding a name label, a value label
 * and a plain View. Both inflate overloads lead to bind, which resolves the three children in
 * declaration order. It then either wraps them in a holder whose fields are all non-null or throws
 * a NullPointerException carrying the resource name of the first id it could not find.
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
import com.zhy.autolayout.AutoRelativeLayout;

public final class CheckoutPinLayoutTotalBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final BaseTextView tvCheckoutTotalName;

  @NonNull
  public final BaseTextView tvCheckoutTotalValue;

  /**
   * Typed only as View, so any widget carrying this id passes bind, and no narrower cast is made
   * for it.
   */
  @NonNull
  public final View viewCheckoutTotalLine;

  private CheckoutPinLayoutTotalBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull BaseTextView tvCheckoutTotalName, @NonNull BaseTextView tvCheckoutTotalValue,
      @NonNull View viewCheckoutTotalLine) {
    this.rootView = rootView;
    this.tvCheckoutTotalName = tvCheckoutTotalName;
    this.tvCheckoutTotalValue = tvCheckoutTotalValue;
    this.viewCheckoutTotalLine = viewCheckoutTotalLine;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutPinLayoutTotalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so the layout params declared on the root element
    // are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutPinLayoutTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout params. When
    // attachToParent is true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.checkout_pin_layout_total, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutPinLayoutTotalBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // If tv_checkout_total_name is found and tv_checkout_total_value is not, the break leaves id
    // at R.id.tv_checkout_total_value and skips the line lookup.
    missingId: {
      id = R.id.tv_checkout_total_name;
      BaseTextView tvCheckoutTotalName = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckoutTotalName == null) {
        break missingId;
      }

      id = R.id.tv_checkout_total_value;
      BaseTextView tvCheckoutTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckoutTotalValue == null) {
        break missingId;
      }

      id = R.id.view_checkout_total_line;
      View viewCheckoutTotalLine = ViewBindings.findChildViewById(rootView, id);
      if (viewCheckoutTotalLine == null) {
        break missingId;
      }

      // All three lookups have succeeded here. The root cast throws ClassCastException if the
      // layout's root is not an AutoRelativeLayout.
      return new CheckoutPinLayoutTotalBinding((AutoRelativeLayout) rootView, tvCheckoutTotalName,
          tvCheckoutTotalValue, viewCheckoutTotalLine);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // the id's name rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
