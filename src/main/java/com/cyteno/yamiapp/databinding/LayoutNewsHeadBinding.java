/*
 * Exposes the news head layout's root and its two children, llShopCartZip and tvShopCartShipToZip,
 * after inflating or binding a view. Both children are looked up by id in turn. The first absent
 * one aborts bind with a NullPointerException naming that id, so no instance exists with a null
 * field.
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

public final class LayoutNewsHeadBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoLinearLayout llShopCartZip;

  @NonNull
  public final BaseTextView tvShopCartShipToZip;

  private LayoutNewsHeadBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoLinearLayout llShopCartZip, @NonNull BaseTextView tvShopCartShipToZip) {
    this.rootView = rootView;
    this.llShopCartZip = llShopCartZip;
    this.tvShopCartShipToZip = tvShopCartShipToZip;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewsHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewsHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.layout_news_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewsHeadBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.ll_shop_cart_zip;
      AutoLinearLayout llShopCartZip = ViewBindings.findChildViewById(rootView, id);
      if (llShopCartZip == null) {
        break missingId;
      }

      id = R.id.tv_shop_cart_ship_to_zip;
      BaseTextView tvShopCartShipToZip = ViewBindings.findChildViewById(rootView, id);
      if (tvShopCartShipToZip == null) {
        break missingId;
      }

      // The root is cast without a check, so it must be an AutoLinearLayout; a wrong type surfaces
      // as ClassCastException rather than the missing-view message.
      return new LayoutNewsHeadBinding((AutoLinearLayout) rootView, llShopCartZip,
          tvShopCartShipToZip);
    }
    // id still holds the lookup that failed, so one entry is named even when both children are
    // absent; ll_shop_cart_zip is checked first and wins.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
