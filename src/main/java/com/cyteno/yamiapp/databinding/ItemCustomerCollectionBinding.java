/*
 * Binds the views of the item_customer_collection layout, whose root is a SwipeMenuLayout, to
 * typed fields. inflate builds the layout and hands its root to bind. bind then finds eleven child
 * ids in order, casts the root for swipeLayout, and passes everything to the private constructor.
 * rootView and swipeLayout end up holding the same object.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteno.linden.library.widget.BaseCheckBox;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.linden.library.widget.IconFontTextView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.common.widget.SwipeMenuLayout;
import com.zhy.autolayout.AutoLinearLayout;

public final class ItemCustomerCollectionBinding implements ViewBinding {
  /**
   * getRoot returns this field. bind passes the same cast root into swipeLayout.
   */
  @NonNull
  private final SwipeMenuLayout rootView;

  /**
   * This field is typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final BaseCheckBox cb;

  @NonNull
  public final IconFontTextView ivFavoriteCellProductBuy;

  @NonNull
  public final DreamImageView ivFavoriteCellProductImage;

  @NonNull
  public final AutoLinearLayout llGiftPrice;

  @NonNull
  public final RelativeLayout rlFavoriteItem;

  /**
   * This is the root itself, not a child found by id.
   */
  @NonNull
  public final SwipeMenuLayout swipeLayout;

  @NonNull
  public final BaseTextView tvAddrDelete;

  @NonNull
  public final BaseTextView tvFavoriteCellProductName;

  @NonNull
  public final BaseTextView tvFavoriteCellProductPrice;

  @NonNull
  public final BaseTextView tvGiftPrice;

  @NonNull
  public final BaseTextView tvOldPrice;

  /**
   * The constructor is private, so every instance comes from bind, which checks each lookup for
   * null before calling it.
   */
  private ItemCustomerCollectionBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull View bottomLine, @NonNull BaseCheckBox cb,
      @NonNull IconFontTextView ivFavoriteCellProductBuy,
      @NonNull DreamImageView ivFavoriteCellProductImage, @NonNull AutoLinearLayout llGiftPrice,
      @NonNull RelativeLayout rlFavoriteItem, @NonNull SwipeMenuLayout swipeLayout,
      @NonNull BaseTextView tvAddrDelete, @NonNull BaseTextView tvFavoriteCellProductName,
      @NonNull BaseTextView tvFavoriteCellProductPrice, @NonNull BaseTextView tvGiftPrice,
      @NonNull BaseTextView tvOldPrice) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.cb = cb;
    this.ivFavoriteCellProductBuy = ivFavoriteCellProductBuy;
    this.ivFavoriteCellProductImage = ivFavoriteCellProductImage;
    this.llGiftPrice = llGiftPrice;
    this.rlFavoriteItem = rlFavoriteItem;
    this.swipeLayout = swipeLayout;
    this.tvAddrDelete = tvAddrDelete;
    this.tvFavoriteCellProductName = tvFavoriteCellProductName;
    this.tvFavoriteCellProductPrice = tvFavoriteCellProductPrice;
    this.tvGiftPrice = tvGiftPrice;
    this.tvOldPrice = tvOldPrice;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached to any.
   */
  @NonNull
  public static ItemCustomerCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, because addView is called on it. Inflation
   * never attaches by itself, so the value handed to bind is always the layout's root.
   */
  @NonNull
  public static ItemCustomerCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_customer_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomerCollectionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Any break jumps past the return to the throw below. The id variable keeps the last id that
    // was tried.
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.cb;
      BaseCheckBox cb = ViewBindings.findChildViewById(rootView, id);
      if (cb == null) {
        break missingId;
      }

      id = R.id.iv_favorite_cell_product_buy;
      IconFontTextView ivFavoriteCellProductBuy = ViewBindings.findChildViewById(rootView, id);
      if (ivFavoriteCellProductBuy == null) {
        break missingId;
      }

      id = R.id.iv_favorite_cell_product_image;
      DreamImageView ivFavoriteCellProductImage = ViewBindings.findChildViewById(rootView, id);
      if (ivFavoriteCellProductImage == null) {
        break missingId;
      }

      id = R.id.ll_gift_price;
      AutoLinearLayout llGiftPrice = ViewBindings.findChildViewById(rootView, id);
      if (llGiftPrice == null) {
        break missingId;
      }

      id = R.id.rl_favorite_item;
      RelativeLayout rlFavoriteItem = ViewBindings.findChildViewById(rootView, id);
      if (rlFavoriteItem == null) {
        break missingId;
      }

      // The cast comes only after six lookups have succeeded. A missing child among those six is
      // therefore reported before a root of the wrong type causes a ClassCastException.
      SwipeMenuLayout swipeLayout = (SwipeMenuLayout) rootView;

      id = R.id.tv_addr_delete;
      BaseTextView tvAddrDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvAddrDelete == null) {
        break missingId;
      }

      id = R.id.tv_favorite_cell_product_name;
      BaseTextView tvFavoriteCellProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvFavoriteCellProductName == null) {
        break missingId;
      }

      id = R.id.tv_favorite_cell_product_price;
      BaseTextView tvFavoriteCellProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvFavoriteCellProductPrice == null) {
        break missingId;
      }

      id = R.id.tv_gift_price;
      BaseTextView tvGiftPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftPrice == null) {
        break missingId;
      }

      id = R.id.tv_old_price;
      BaseTextView tvOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPrice == null) {
        break missingId;
      }

      // All twelve references are checked non-null by this point. The root is cast a second time,
      // which gives rootView the same object as swipeLayout.
      return new ItemCustomerCollectionBinding((SwipeMenuLayout) rootView, bottomLine, cb,
          ivFavoriteCellProductBuy, ivFavoriteCellProductImage, llGiftPrice, rlFavoriteItem,
          swipeLayout, tvAddrDelete, tvFavoriteCellProductName, tvFavoriteCellProductPrice,
          tvGiftPrice, tvOldPrice);
    }
    // id holds the id that failed. For example, if rl_favorite_item is missing, five lookups
    // succeed first, the message names rl_favorite_item, and the root cast is never reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
