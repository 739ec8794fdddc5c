/*
 * Binds the views of one row layout whose top view is an AutoLinearLayout. Unlike the other
 * lookups, foOrder is not searched for: it is the top view itself, so foOrder and getRoot() return
 * the same object. The remaining five views are looked up by ID in a fixed order. A missing one
 * ends bind with a NullPointerException that names its resource.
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
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoLinearLayout;

public final class FollowBuyOrderLaunchItemBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoLinearLayout foOrder;

  @NonNull
  public final BaseTextView goodsAmount;

  @NonNull
  public final BaseTextView goodsPrice;

  /**
   * Typed as plain View, so any view class with this ID is accepted.
   */
  @NonNull
  public final View line;

  /**
   * Only located here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final BaseTextView sellerName;

  @NonNull
  public static FollowBuyOrderLaunchItemBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FollowBuyOrderLaunchItemBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // false keeps root as the layout's top view, which bind casts; the parent is used only for
    // layout parameters.
    final View root = inflater.inflate(R.layout.follow_buy_order_launch_item, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  private FollowBuyOrderLaunchItemBinding(@NonNull final AutoLinearLayout rootView,
      @NonNull final AutoLinearLayout foOrder, @NonNull final BaseTextView goodsAmount,
      @NonNull final BaseTextView goodsPrice, @NonNull final View line,
      @NonNull final RecyclerView rvGoods, @NonNull final BaseTextView sellerName) {
    this.rootView = rootView;
    this.foOrder = foOrder;
    this.goodsAmount = goodsAmount;
    this.goodsPrice = goodsPrice;
    this.line = line;
    this.rvGoods = rvGoods;
    this.sellerName = sellerName;
  }

  @NonNull
  public static FollowBuyOrderLaunchItemBinding bind(@NonNull final View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The top view is cast before any lookup, so a wrong top-view type fails with
      // ClassCastException rather than the missing-ID message.
      AutoLinearLayout foOrder = (AutoLinearLayout) rootView;

      // The first break can only come after this assignment, so id is always set when the message
      // is built below.
      id = R.id.goods_amount;
      BaseTextView goodsAmount = ViewBindings.findChildViewById(rootView, id);
      if (goodsAmount == null) {
        break missingId;
      }

      id = R.id.goods_price;
      BaseTextView goodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (goodsPrice == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rv_goods;
      RecyclerView rvGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvGoods == null) {
        break missingId;
      }

      // If this is the only missing view, id equals R.id.seller_name and the exception names it.
      id = R.id.seller_name;
      BaseTextView sellerName = ViewBindings.findChildViewById(rootView, id);
      if (sellerName == null) {
        break missingId;
      }

      // The second cast repeats the first on the same object, so it cannot fail here.
      return new FollowBuyOrderLaunchItemBinding((AutoLinearLayout) rootView, foOrder, goodsAmount,
          goodsPrice, line, rvGoods, sellerName);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
