/*
 * Keeps typed, non-null references to the views of the shop_cart_seller_head layout, so callers
 * can reach them without repeated lookups. The inflate overloads inflate that layout and pass the
 * tree to bind. bind resolves each required id, casts every match to its field type and hands them
 * all to the private constructor; it can also be called on a tree inflated elsewhere. A binding
 * holds no state beyond these fields and stays tied to the one tree it was built from.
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
import com.zhy.autolayout.AutoRelativeLayout;

public final class ShopCartSellerHeadBinding implements ViewBinding {
  /**
   * The same object is also stored as rlCartSellerHead, because the layout's top-level view
   * carries that id; getRoot returns it typed as AutoRelativeLayout.
   */
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final AutoLinearLayout llTitle;

  @NonNull
  public final AutoRelativeLayout rlCartSellerHead;

  @NonNull
  public final AutoRelativeLayout rlFreeShip;

  @NonNull
  public final AutoLinearLayout rlSellerName;

  @NonNull
  public final BaseTextView tvBooksTag;

  @NonNull
  public final BaseTextView tvOrderConsolidation;

  @NonNull
  public final BaseTextView tvShopCartAddMore;

  @NonNull
  public final BaseTextView tvShopCartFreeShip;

  @NonNull
  public final BaseTextView tvShopCartSellerName;

  @NonNull
  public final BaseTextView tvShopCartSellerPrice;

  private ShopCartSellerHeadBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull AutoLinearLayout llTitle, @NonNull AutoRelativeLayout rlCartSellerHead,
      @NonNull AutoRelativeLayout rlFreeShip, @NonNull AutoLinearLayout rlSellerName,
      @NonNull BaseTextView tvBooksTag, @NonNull BaseTextView tvOrderConsolidation,
      @NonNull BaseTextView tvShopCartAddMore, @NonNull BaseTextView tvShopCartFreeShip,
      @NonNull BaseTextView tvShopCartSellerName, @NonNull BaseTextView tvShopCartSellerPrice) {
    this.rootView = rootView;
    this.llTitle = llTitle;
    this.rlCartSellerHead = rlCartSellerHead;
    this.rlFreeShip = rlFreeShip;
    this.rlSellerName = rlSellerName;
    this.tvBooksTag = tvBooksTag;
    this.tvOrderConsolidation = tvOrderConsolidation;
    this.tvShopCartAddMore = tvShopCartAddMore;
    this.tvShopCartFreeShip = tvShopCartFreeShip;
    this.tvShopCartSellerName = tvShopCartSellerName;
    this.tvShopCartSellerPrice = tvShopCartSellerPrice;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopCartSellerHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes take effect only once the caller adds getRoot() to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopCartSellerHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so that matching layout params are built for the root. Attaching stays
    // false so that inflate returns the layout's own root rather than the parent, which bind
    // needs; attaching is done by hand below.
    View root = inflater.inflate(R.layout.shop_cart_seller_head, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this line throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopCartSellerHeadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each search, so the first failed lookup breaks out with id naming that
      // view, and the lines after the block report it; later ids are never tried.
      id = R.id.ll_title;
      AutoLinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      // findChildViewById searches only below rootView and never matches rootView itself, so the
      // view with this id (the root) is taken by a direct cast, which throws ClassCastException if
      // the root is of another type.
      AutoRelativeLayout rlCartSellerHead = (AutoRelativeLayout) rootView;

      id = R.id.rl_free_ship;
      AutoRelativeLayout rlFreeShip = ViewBindings.findChildViewById(rootView, id);
      if (rlFreeShip == null) {
        break missingId;
      }

      id = R.id.rl_seller_name;
      AutoLinearLayout rlSellerName = ViewBindings.findChildViewById(rootView, id);
      if (rlSellerName == null) {
        break missingId;
      }

      id = R.id.tv_books_tag;
      BaseTextView tvBooksTag = ViewBindings.findChildViewById(rootView, id);
      if (tvBooksTag == null) {
        break missingId;
      }

      id = R.id.tv_order_consolidation;
      BaseTextView tvOrderConsolidation = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderConsolidation == null) {
        break missingId;
      }

      id = R.id.tv_shop_cart_add_more;
      BaseTextView tvShopCartAddMore = ViewBindings.findChildViewById(rootView, id);
      if (tvShopCartAddMore == null) {
        break missingId;
      }

      id = R.id.tv_shop_cart_free_ship;
      BaseTextView tvShopCartFreeShip = ViewBindings.findChildViewById(rootView, id);
      if (tvShopCartFreeShip == null) {
        break missingId;
      }

      id = R.id.tv_shop_cart_seller_name;
      BaseTextView tvShopCartSellerName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopCartSellerName == null) {
        break missingId;
      }

      id = R.id.tv_shop_cart_seller_price;
      BaseTextView tvShopCartSellerPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvShopCartSellerPrice == null) {
        break missingId;
      }

      return new ShopCartSellerHeadBinding((AutoRelativeLayout) rootView, llTitle,
          rlCartSellerHead, rlFreeShip, rlSellerName, tvBooksTag, tvOrderConsolidation,
          tvShopCartAddMore, tvShopCartFreeShip, tvShopCartSellerName, tvShopCartSellerPrice);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so a tree without
    // rl_free_ship yields a message ending in id/rl_free_ship.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
