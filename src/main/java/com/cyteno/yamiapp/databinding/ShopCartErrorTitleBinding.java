/*
 * Binds the shop_cart_error_title layout to typed fields: the AutoLinearLayout root and three text
 * views for count, delete and later-buy. Both inflate overloads end in bind, which finds each text
 * view by id in that order and builds the object only when all three are found.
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

public final class ShopCartErrorTitleBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final BaseTextView tvCartErrorTitleCount;

  @NonNull
  public final BaseTextView tvCartErrorTitleDelete;

  @NonNull
  public final BaseTextView tvCartErrorTitleLaterBuy;

  private ShopCartErrorTitleBinding(@NonNull AutoLinearLayout rootView,
      @NonNull BaseTextView tvCartErrorTitleCount, @NonNull BaseTextView tvCartErrorTitleDelete,
      @NonNull BaseTextView tvCartErrorTitleLaterBuy) {
    this.rootView = rootView;
    this.tvCartErrorTitleCount = tvCartErrorTitleCount;
    this.tvCartErrorTitleDelete = tvCartErrorTitleDelete;
    this.tvCartErrorTitleLaterBuy = tvCartErrorTitleLaterBuy;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopCartErrorTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopCartErrorTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params. The view is added below when attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.shop_cart_error_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopCartErrorTitleBinding bind(@NonNull View rootView) {
    // Any missing child view falls through to the exception naming its id.
    int id;
    // Id is reassigned before each lookup, so a break carries the first missing one. For example,
    // with count and delete found but tv_cart_error_title_later_buy absent, the message names the
    // later-buy view.
    missingId: {
      id = R.id.tv_cart_error_title_count;
      BaseTextView tvCartErrorTitleCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCartErrorTitleCount == null) {
        break missingId;
      }

      id = R.id.tv_cart_error_title_delete;
      BaseTextView tvCartErrorTitleDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvCartErrorTitleDelete == null) {
        break missingId;
      }

      id = R.id.tv_cart_error_title_later_buy;
      BaseTextView tvCartErrorTitleLaterBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvCartErrorTitleLaterBuy == null) {
        break missingId;
      }

      // A root of any type other than AutoLinearLayout throws ClassCastException here.
      return new ShopCartErrorTitleBinding((AutoLinearLayout) rootView, tvCartErrorTitleCount,
          tvCartErrorTitleDelete, tvCartErrorTitleLaterBuy);
    }
    // This is reached only through a break; getResourceName turns id into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
