/*
 * Wraps the product_detail_giftcard_item layout, exposing its gift price row and its five text
 * views as non-null fields. Callers either inflate the layout through one of the inflate overloads
 * or pass an already inflated root to bind. Both paths end in bind, which resolves all six
 * children before building the object. The checks run in a fixed order, so when several ids are
 * absent the exception reports only the first one checked.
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
import com.cyteno.linden.library.widget.IconFontTextView;
import com.cyteno.yamiapp.R;

public final class ProductDetailGiftcardItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCartGiftPrice;

  @NonNull
  public final BaseTextView tvGiftPriceAdd;

  @NonNull
  public final BaseTextView tvGiftPriceBundle;

  @NonNull
  public final BaseTextView tvGiftPriceDiscount;

  @NonNull
  public final BaseTextView tvGiftPriceTag;

  @NonNull
  public final IconFontTextView tvGiftPriceTip;

  private ProductDetailGiftcardItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCartGiftPrice, @NonNull BaseTextView tvGiftPriceAdd,
      @NonNull BaseTextView tvGiftPriceBundle, @NonNull BaseTextView tvGiftPriceDiscount,
      @NonNull BaseTextView tvGiftPriceTag, @NonNull IconFontTextView tvGiftPriceTip) {
    this.rootView = rootView;
    this.llCartGiftPrice = llCartGiftPrice;
    this.tvGiftPriceAdd = tvGiftPriceAdd;
    this.tvGiftPriceBundle = tvGiftPriceBundle;
    this.tvGiftPriceDiscount = tvGiftPriceDiscount;
    this.tvGiftPriceTag = tvGiftPriceTag;
    this.tvGiftPriceTip = tvGiftPriceTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductDetailGiftcardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the caller must add getRoot to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductDetailGiftcardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to build layout params here. Attaching is done
    // separately by addView so that bind always receives the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.product_detail_giftcard_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere, provided it is a LinearLayout whose children carry all six
   * ids.
   */
  @NonNull
  public static ProductDetailGiftcardItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing, keeping its id for the error.
    int id;
    missingId: {
      id = R.id.ll_cart_gift_price;
      LinearLayout llCartGiftPrice = ViewBindings.findChildViewById(rootView, id);
      if (llCartGiftPrice == null) {
        break missingId;
      }

      id = R.id.tv_gift_price_add;
      BaseTextView tvGiftPriceAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftPriceAdd == null) {
        break missingId;
      }

      id = R.id.tv_gift_price_bundle;
      BaseTextView tvGiftPriceBundle = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftPriceBundle == null) {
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
        // For example, if both tv_gift_price_tag and tv_gift_price_tip are absent, this break
        // fires first and the message names tv_gift_price_tag.
        break missingId;
      }

      id = R.id.tv_gift_price_tip;
      IconFontTextView tvGiftPriceTip = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftPriceTip == null) {
        break missingId;
      }

      return new ProductDetailGiftcardItemBinding((LinearLayout) rootView, llCartGiftPrice,
          tvGiftPriceAdd, tvGiftPriceBundle, tvGiftPriceDiscount, tvGiftPriceTag, tvGiftPriceTip);
    }
    // getResourceName turns the int id into a full name of the form package:id/entry for the
    // message. It throws Resources.NotFoundException if the id is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
