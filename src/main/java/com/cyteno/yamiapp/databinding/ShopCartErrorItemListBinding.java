/*
 * Binds the shop_cart_error_item_list layout to typed fields: an AutoRelativeLayout root with an
 * icon DreamImageView and three text views for name, quantity and reason. Both inflate overloads
 * end in bind, which looks up the four children by id in that order. It builds the object only
 * when all are found, so every public field is non-null once an instance exists.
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
import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ShopCartErrorItemListBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final DreamImageView ivCartErrorListIcon;

  @NonNull
  public final BaseTextView tvCartErrorListName;

  @NonNull
  public final BaseTextView tvCartErrorListQty;

  @NonNull
  public final BaseTextView tvCartErrorListReason;

  private ShopCartErrorItemListBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull DreamImageView ivCartErrorListIcon, @NonNull BaseTextView tvCartErrorListName,
      @NonNull BaseTextView tvCartErrorListQty, @NonNull BaseTextView tvCartErrorListReason) {
    this.rootView = rootView;
    this.ivCartErrorListIcon = ivCartErrorListIcon;
    this.tvCartErrorListName = tvCartErrorListName;
    this.tvCartErrorListQty = tvCartErrorListQty;
    this.tvCartErrorListReason = tvCartErrorListReason;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopCartErrorItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopCartErrorItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is handed to the inflater only for layout params. Attaching is done by hand below, so
    // attachToParent true requires a non-null parent; with false, the root stays detached until
    // the caller adds getRoot.
    View root = inflater.inflate(R.layout.shop_cart_error_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopCartErrorItemListBinding bind(@NonNull View rootView) {
    // Any missing child view falls through to the exception naming its id.
    int id;
    // Id tracks the current lookup, so the exception names the first absent child. For example,
    // with the icon and name found but tv_cart_error_list_qty missing, the reason view is never
    // searched and the message names the quantity view.
    missingId: {
      id = R.id.iv_cart_error_list_icon;
      DreamImageView ivCartErrorListIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCartErrorListIcon == null) {
        break missingId;
      }

      id = R.id.tv_cart_error_list_name;
      BaseTextView tvCartErrorListName = ViewBindings.findChildViewById(rootView, id);
      if (tvCartErrorListName == null) {
        break missingId;
      }

      id = R.id.tv_cart_error_list_qty;
      BaseTextView tvCartErrorListQty = ViewBindings.findChildViewById(rootView, id);
      if (tvCartErrorListQty == null) {
        break missingId;
      }

      id = R.id.tv_cart_error_list_reason;
      BaseTextView tvCartErrorListReason = ViewBindings.findChildViewById(rootView, id);
      if (tvCartErrorListReason == null) {
        break missingId;
      }

      // The cast needs an AutoRelativeLayout root; any other type throws ClassCastException.
      return new ShopCartErrorItemListBinding((AutoRelativeLayout) rootView, ivCartErrorListIcon,
          tvCartErrorListName, tvCartErrorListQty, tvCartErrorListReason);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
