/*
 * Holds typed references to the six child views of the item_pin_list layout and to its
 * AutoRelativeLayout root. Both inflate overloads build the view tree and hand it to bind. bind
 * finds each child by id in a fixed order, then either returns a filled binding or throws naming
 * the first id it could not find.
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

public final class ItemPinListBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final DreamImageView ivItemIcon;

  @NonNull
  public final BaseTextView tvItemGopin;

  @NonNull
  public final BaseTextView tvItemName;

  @NonNull
  public final BaseTextView tvItemOriginPrice;

  @NonNull
  public final BaseTextView tvItemPrice;

  @NonNull
  public final BaseTextView tvItemPriceCurrency;

  /**
   * Private, so instances come only from bind, which has already checked every reference for null.
   */
  private ItemPinListBinding(@NonNull AutoRelativeLayout rootView, @NonNull DreamImageView ivItemIcon,
      @NonNull BaseTextView tvItemGopin, @NonNull BaseTextView tvItemName,
      @NonNull BaseTextView tvItemOriginPrice, @NonNull BaseTextView tvItemPrice,
      @NonNull BaseTextView tvItemPriceCurrency) {
    this.rootView = rootView;
    this.ivItemIcon = ivItemIcon;
    this.tvItemGopin = tvItemGopin;
    this.tvItemName = tvItemName;
    this.tvItemOriginPrice = tvItemOriginPrice;
    this.tvItemPrice = tvItemPrice;
    this.tvItemPriceCurrency = tvItemPriceCurrency;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPinListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from one and stays detached until a caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPinListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attachToRoot false so the inflater can build the root's layout params
    // from it, while attaching is left to the step below; attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_pin_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPinListBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // A null lookup breaks out here with id still naming that view: if iv_item_icon is found but
    // tv_item_gopin is not, id is R.id.tv_item_gopin when control leaves, and the later ids are
    // never searched.
    missingId: {
      id = R.id.iv_item_icon;
      DreamImageView ivItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivItemIcon == null) {
        break missingId;
      }

      id = R.id.tv_item_gopin;
      BaseTextView tvItemGopin = ViewBindings.findChildViewById(rootView, id);
      if (tvItemGopin == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      BaseTextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tv_item_origin_price;
      BaseTextView tvItemOriginPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvItemOriginPrice == null) {
        break missingId;
      }

      id = R.id.tv_item_price;
      BaseTextView tvItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPrice == null) {
        break missingId;
      }

      id = R.id.tv_item_price_currency;
      BaseTextView tvItemPriceCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPriceCurrency == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not an AutoRelativeLayout.
      return new ItemPinListBinding((AutoRelativeLayout) rootView, ivItemIcon, tvItemGopin,
          tvItemName, tvItemOriginPrice, tvItemPrice, tvItemPriceCurrency);
    }
    // getResourceName gives the package:id/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
