/*
 * Binds the live_goods_item layout, a RelativeLayout root with seven required children: an
 * IconFontTextView, an ImageView and five BaseTextViews. inflate creates the root and delegates to
 * bind. bind resolves the children in a fixed order and either returns a complete binding or
 * throws, naming the first id it could not find. Besides the image, name and price views, this
 * layout also requires add_to_cart, tv_live_item_tag and tv_sold_out.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.IconFontTextView;
import com.cyteno.yamiapp.R;

/**
 * @description 直播间商品列表item
 */
public final class LiveGoodsItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IconFontTextView addToCart;

  @NonNull
  public final ImageView goodImage;

  /**
   * Refers to the root RelativeLayout, not a child, so it aliases rootView.
   */
  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final BaseTextView tvCurrPrice;

  @NonNull
  public final BaseTextView tvGoodsName;

  @NonNull
  public final BaseTextView tvLiveItemTag;

  @NonNull
  public final BaseTextView tvMarketPrice;

  @NonNull
  public final BaseTextView tvSoldOut;

  private LiveGoodsItemBinding(@NonNull RelativeLayout rootView,
      @NonNull IconFontTextView addToCart, @NonNull ImageView goodImage,
      @NonNull RelativeLayout rlItem, @NonNull BaseTextView tvCurrPrice,
      @NonNull BaseTextView tvGoodsName, @NonNull BaseTextView tvLiveItemTag,
      @NonNull BaseTextView tvMarketPrice, @NonNull BaseTextView tvSoldOut) {
    this.rootView = rootView;
    this.addToCart = addToCart;
    this.goodImage = goodImage;
    this.rlItem = rlItem;
    this.tvCurrPrice = tvCurrPrice;
    this.tvGoodsName = tvGoodsName;
    this.tvLiveItemTag = tvLiveItemTag;
    this.tvMarketPrice = tvMarketPrice;
    this.tvSoldOut = tvSoldOut;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so inflate returns the layout root. The manual addView below then
    // attaches it, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.live_goods_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveGoodsItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in declaration order and stop at the first null, so only the earliest missing
    // view is reported even if several are absent. Example: with add_to_cart present and both
    // tv_goods_name and tv_sold_out absent, the break occurs at tv_goods_name and later ids are
    // never searched.
    missingId: {
      id = R.id.add_to_cart;
      IconFontTextView addToCart = ViewBindings.findChildViewById(rootView, id);
      if (addToCart == null) {
        break missingId;
      }

      id = R.id.good_image;
      ImageView goodImage = ViewBindings.findChildViewById(rootView, id);
      if (goodImage == null) {
        break missingId;
      }

      // No search is made for rlItem. This cast throws ClassCastException if the root is not a
      // RelativeLayout, before any remaining lookups run.
      RelativeLayout rlItem = (RelativeLayout) rootView;

      id = R.id.tv_curr_price;
      BaseTextView tvCurrPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrPrice == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      BaseTextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_live_item_tag;
      BaseTextView tvLiveItemTag = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveItemTag == null) {
        break missingId;
      }

      id = R.id.tv_market_price;
      BaseTextView tvMarketPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketPrice == null) {
        break missingId;
      }

      id = R.id.tv_sold_out;
      BaseTextView tvSoldOut = ViewBindings.findChildViewById(rootView, id);
      if (tvSoldOut == null) {
        break missingId;
      }

      return new LiveGoodsItemBinding((RelativeLayout) rootView, addToCart, goodImage, rlItem,
          tvCurrPrice, tvGoodsName, tvLiveItemTag, tvMarketPrice, tvSoldOut);
    }
    // getResourceName turns the numeric id into its package:id/entry form, so the failure names
    // the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
