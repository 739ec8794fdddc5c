/*
 * Holds typed references to the image, name and two price views of the live_goods_item_alert
 * layout, whose root is a RelativeLayout. Both inflate overloads inflate the layout and hand its
 * root to bind. bind looks up each child by id and builds the binding only if all are found;
 * otherwise it throws, naming the first missing id. Every field is final and set once in the
 * private constructor.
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
import com.cyteno.yamiapp.R;

/**
 * @description 直播间商品列表item
 */
public final class LiveGoodsItemAlertBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView goodImage;

  /**
   * Same object as rootView: bind casts the root itself rather than searching for a child.
   */
  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final BaseTextView tvCurrPrice;

  @NonNull
  public final BaseTextView tvGoodsName;

  @NonNull
  public final BaseTextView tvMarketPrice;

  private LiveGoodsItemAlertBinding(@NonNull RelativeLayout rootView, @NonNull ImageView goodImage,
      @NonNull RelativeLayout rlItem, @NonNull BaseTextView tvCurrPrice,
      @NonNull BaseTextView tvGoodsName, @NonNull BaseTextView tvMarketPrice) {
    this.rootView = rootView;
    this.goodImage = goodImage;
    this.rlItem = rlItem;
    this.tvCurrPrice = tvCurrPrice;
    this.tvGoodsName = tvGoodsName;
    this.tvMarketPrice = tvMarketPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveGoodsItemAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveGoodsItemAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent supply layout params while inflate still
    // returns the layout's own root. When attachToParent is true, parent must be non-null because
    // addView is then called on it.
    View root = inflater.inflate(R.layout.live_goods_item_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveGoodsItemAlertBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup assigns id before searching, so a break leaves id holding the failing view's id.
    // Example: if good_image is found but tv_curr_price is not, id is R.id.tv_curr_price and the
    // message below ends in id/tv_curr_price.
    missingId: {
      id = R.id.good_image;
      ImageView goodImage = ViewBindings.findChildViewById(rootView, id);
      if (goodImage == null) {
        break missingId;
      }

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

      id = R.id.tv_market_price;
      BaseTextView tvMarketPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketPrice == null) {
        break missingId;
      }

      return new LiveGoodsItemAlertBinding((RelativeLayout) rootView, goodImage, rlItem,
          tvCurrPrice, tvGoodsName, tvMarketPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
