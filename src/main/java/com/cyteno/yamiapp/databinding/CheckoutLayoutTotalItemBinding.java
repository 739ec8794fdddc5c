/*
 * Binds the checkout_layout_total_item layout, whose root is an AutoRelativeLayout. It requires
 * five children: a LinearLayout, three BaseTextViews and a plain View. inflate builds the tree and
 * hands the root to bind. bind looks the children up in a fixed order and either returns a
 * complete binding or throws naming the first missing id.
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

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoRelativeLayout;

public final class CheckoutLayoutTotalItemBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final LinearLayout llGiftPriceTag;

  @NonNull
  public final BaseTextView tvCheckoutTotalName;

  @NonNull
  public final BaseTextView tvCheckoutTotalValue;

  @NonNull
  public final BaseTextView tvGiftPriceTag;

  @NonNull
  public final View viewCheckoutTotalLine;

  private CheckoutLayoutTotalItemBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull LinearLayout llGiftPriceTag, @NonNull BaseTextView tvCheckoutTotalName,
      @NonNull BaseTextView tvCheckoutTotalValue, @NonNull BaseTextView tvGiftPriceTag,
      @NonNull View viewCheckoutTotalLine) {
    // All fields are final and non-null, because bind is the only caller and passes nothing until
    // every lookup has succeeded.
    this.rootView = rootView;
    this.llGiftPriceTag = llGiftPriceTag;
    this.tvCheckoutTotalName = tvCheckoutTotalName;
    this.tvCheckoutTotalValue = tvCheckoutTotalValue;
    this.tvGiftPriceTag = tvGiftPriceTag;
    this.viewCheckoutTotalLine = viewCheckoutTotalLine;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutLayoutTotalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutLayoutTotalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root rather than parent. A null parent
    // with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.checkout_layout_total_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutLayoutTotalItemBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view id, so the error can name the missing view.
    int id;
    missingId: {
      // Lookups stop at the first miss, so when several views are absent only the earliest in this
      // order is reported.
      id = R.id.ll_gift_price_tag;
      // findChildViewById returns null when no view below rootView has this id. A found view of
      // another class throws ClassCastException on this typed assignment.
      LinearLayout llGiftPriceTag = ViewBindings.findChildViewById(rootView, id);
      if (llGiftPriceTag == null) {
        break missingId;
      }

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

      id = R.id.tv_gift_price_tag;
      BaseTextView tvGiftPriceTag = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftPriceTag == null) {
        break missingId;
      }

      id = R.id.view_checkout_total_line;
      // Typed as plain View, so any view class with this id satisfies the lookup.
      View viewCheckoutTotalLine = ViewBindings.findChildViewById(rootView, id);
      if (viewCheckoutTotalLine == null) {
        break missingId;
      }

      // The root's type is checked only here, after all five children are found; a
      // non-AutoRelativeLayout root throws ClassCastException.
      return new CheckoutLayoutTotalItemBinding((AutoRelativeLayout) rootView, llGiftPriceTag,
          tvCheckoutTotalName, tvCheckoutTotalValue, tvGiftPriceTag, viewCheckoutTotalLine);
    }
    // For example, if tv_checkout_total_value is missing, id still holds that value, and the
    // message ends in ":id/tv_checkout_total_value".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
