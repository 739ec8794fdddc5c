/*
 * Gives typed access to thirteen views of the dialog_detail_attr_select layout under an
 * AutoRelativeLayout root: two DreamImageViews, a RecyclerView, an IconFontTextView and nine
 * BaseTextViews. inflate builds the layout and hands it to bind. bind resolves every view by id in
 * a fixed order, leaves at the first one not found and throws with that view's resource name. Each
 * lookup happens before the private constructor runs, so an instance exists only when all thirteen
 * views were present, and its final fields never change afterwards.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.linden.library.widget.IconFontTextView;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoRelativeLayout;

public final class DialogDetailAttrSelectBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final BaseTextView btnAddToCart;

  /**
   * In this layout the close view is an IconFontTextView, not an ImageView.
   */
  @NonNull
  public final IconFontTextView ivClose;

  /**
   * Declared as a BaseTextView despite the iv prefix, as are ivItemMinus and ivItemNum. This type
   * must match the lookup in bind and the widget in the layout, or the typed lookup fails with
   * ClassCastException.
   */
  @NonNull
  public final BaseTextView ivItemAdd;

  @NonNull
  public final DreamImageView ivItemHeadPic;

  @NonNull
  public final BaseTextView ivItemMinus;

  @NonNull
  public final BaseTextView ivItemNum;

  @NonNull
  public final DreamImageView ivItemPic;

  /**
   * A RecyclerView despite its ll prefix, and bind casts the found view to this type.
   */
  @NonNull
  public final RecyclerView llItemAttrList;

  @NonNull
  public final BaseTextView tvItemOriginPrice;

  @NonNull
  public final BaseTextView tvItemPrice;

  @NonNull
  public final BaseTextView tvItemPriceCurrency;

  @NonNull
  public final BaseTextView tvItemSelectedAttr;

  @NonNull
  public final BaseTextView tvStockWarning;

  /**
   * Private, so every instance goes through bind, which supplies each argument only after its null
   * check.
   */
  private DialogDetailAttrSelectBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull BaseTextView btnAddToCart, @NonNull IconFontTextView ivClose,
      @NonNull BaseTextView ivItemAdd, @NonNull DreamImageView ivItemHeadPic,
      @NonNull BaseTextView ivItemMinus, @NonNull BaseTextView ivItemNum,
      @NonNull DreamImageView ivItemPic, @NonNull RecyclerView llItemAttrList,
      @NonNull BaseTextView tvItemOriginPrice, @NonNull BaseTextView tvItemPrice,
      @NonNull BaseTextView tvItemPriceCurrency, @NonNull BaseTextView tvItemSelectedAttr,
      @NonNull BaseTextView tvStockWarning) {
    this.rootView = rootView;
    this.btnAddToCart = btnAddToCart;
    this.ivClose = ivClose;
    this.ivItemAdd = ivItemAdd;
    this.ivItemHeadPic = ivItemHeadPic;
    this.ivItemMinus = ivItemMinus;
    this.ivItemNum = ivItemNum;
    this.ivItemPic = ivItemPic;
    this.llItemAttrList = llItemAttrList;
    this.tvItemOriginPrice = tvItemOriginPrice;
    this.tvItemPrice = tvItemPrice;
    this.tvItemPriceCurrency = tvItemPriceCurrency;
    this.tvItemSelectedAttr = tvItemSelectedAttr;
    this.tvStockWarning = tvStockWarning;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDetailAttrSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is returned detached and its layout parameters are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDetailAttrSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the root is bound the same way in both cases. Passing attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_detail_attr_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDetailAttrSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Order matters for the message. With tv_item_price and tv_stock_warning both missing, only
    // tv_item_price is named, because it is checked first and the block ends there.
    missingId: {
      id = R.id.btn_add_to_cart;
      BaseTextView btnAddToCart = ViewBindings.findChildViewById(rootView, id);
      if (btnAddToCart == null) {
        break missingId;
      }

      id = R.id.iv_close;
      IconFontTextView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_item_add;
      BaseTextView ivItemAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivItemAdd == null) {
        break missingId;
      }

      id = R.id.iv_item_head_pic;
      DreamImageView ivItemHeadPic = ViewBindings.findChildViewById(rootView, id);
      if (ivItemHeadPic == null) {
        break missingId;
      }

      id = R.id.iv_item_minus;
      BaseTextView ivItemMinus = ViewBindings.findChildViewById(rootView, id);
      if (ivItemMinus == null) {
        break missingId;
      }

      id = R.id.iv_item_num;
      BaseTextView ivItemNum = ViewBindings.findChildViewById(rootView, id);
      if (ivItemNum == null) {
        break missingId;
      }

      id = R.id.iv_item_pic;
      DreamImageView ivItemPic = ViewBindings.findChildViewById(rootView, id);
      if (ivItemPic == null) {
        break missingId;
      }

      id = R.id.ll_item_attr_list;
      RecyclerView llItemAttrList = ViewBindings.findChildViewById(rootView, id);
      if (llItemAttrList == null) {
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

      id = R.id.tv_item_selected_attr;
      BaseTextView tvItemSelectedAttr = ViewBindings.findChildViewById(rootView, id);
      if (tvItemSelectedAttr == null) {
        break missingId;
      }

      id = R.id.tv_stock_warning;
      BaseTextView tvStockWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvStockWarning == null) {
        break missingId;
      }

      // All thirteen lookups passed, but the AutoRelativeLayout cast still throws
      // ClassCastException if the layout root has another type.
      return new DialogDetailAttrSelectBinding((AutoRelativeLayout) rootView, btnAddToCart, ivClose,
          ivItemAdd, ivItemHeadPic, ivItemMinus, ivItemNum, ivItemPic, llItemAttrList,
          tvItemOriginPrice, tvItemPrice, tvItemPriceCurrency, tvItemSelectedAttr, tvStockWarning);
    }
    // The id holds the value from the step that broke out, and here it is turned into its
    // package:type/entry name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
