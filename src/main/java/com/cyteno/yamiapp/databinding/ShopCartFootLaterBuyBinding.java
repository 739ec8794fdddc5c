/*
 * Wraps the shop_cart_foot_later_buy layout in an object holding typed references to its root and
 * seven views found beneath it. Both inflate overloads create the view tree and pass it to bind.
 * bind looks up each id in a fixed order and calls the private constructor only when every lookup
 * succeeds; otherwise it throws, naming the first absent id. The instance keeps nothing but these
 * final references, so it stays tied to the one view tree it was built from.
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

public final class ShopCartFootLaterBuyBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind also hands this same root object to llCartFoot, so both names refer
   * to one view.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoLinearLayout idHistoryLine;

  @NonNull
  public final AutoLinearLayout idMayLikeLine;

  @NonNull
  public final AutoLinearLayout llCartFoot;

  @NonNull
  public final RecyclerView recycleViewLaterBuy;

  @NonNull
  public final RecyclerView recyclerviewListHistory;

  @NonNull
  public final RecyclerView recyclerviewListMaylike;

  @NonNull
  public final BaseTextView tvListHistory;

  @NonNull
  public final BaseTextView tvMayLike;

  private ShopCartFootLaterBuyBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoLinearLayout idHistoryLine, @NonNull AutoLinearLayout idMayLikeLine,
      @NonNull AutoLinearLayout llCartFoot, @NonNull RecyclerView recycleViewLaterBuy,
      @NonNull RecyclerView recyclerviewListHistory,
      @NonNull RecyclerView recyclerviewListMaylike, @NonNull BaseTextView tvListHistory,
      @NonNull BaseTextView tvMayLike) {
    this.rootView = rootView;
    this.idHistoryLine = idHistoryLine;
    this.idMayLikeLine = idMayLikeLine;
    this.llCartFoot = llCartFoot;
    this.recycleViewLaterBuy = recycleViewLaterBuy;
    this.recyclerviewListHistory = recyclerviewListHistory;
    this.recyclerviewListMaylike = recyclerviewListMaylike;
    this.tvListHistory = tvListHistory;
    this.tvMayLike = tvMayLike;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopCartFootLaterBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot turn the root element's layout attributes into layout
    // params, so prefer the three-argument form when the container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopCartFootLaterBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for building layout params, and false keeps the inflater from
    // attaching the view. The addView below does the attaching, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.shop_cart_foot_later_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopCartFootLaterBuyBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id that was not found.
    int id;
    missingId: {
      id = R.id.id_history_line;
      AutoLinearLayout idHistoryLine = ViewBindings.findChildViewById(rootView, id);
      if (idHistoryLine == null) {
        break missingId;
      }

      id = R.id.id_MayLikeLine;
      AutoLinearLayout idMayLikeLine = ViewBindings.findChildViewById(rootView, id);
      if (idMayLikeLine == null) {
        break missingId;
      }

      // The root itself serves as llCartFoot; this cast throws ClassCastException if the layout's
      // top element is not an AutoLinearLayout, even when the two earlier lookups succeeded.
      AutoLinearLayout llCartFoot = (AutoLinearLayout) rootView;

      id = R.id.recycle_view_later_buy;
      RecyclerView recycleViewLaterBuy = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewLaterBuy == null) {
        break missingId;
      }

      id = R.id.recyclerview_list_history;
      RecyclerView recyclerviewListHistory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewListHistory == null) {
        break missingId;
      }

      id = R.id.recyclerview_list_maylike;
      RecyclerView recyclerviewListMaylike = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewListMaylike == null) {
        break missingId;
      }

      id = R.id.tv_list_history;
      BaseTextView tvListHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvListHistory == null) {
        break missingId;
      }

      id = R.id.tv_may_like;
      BaseTextView tvMayLike = ViewBindings.findChildViewById(rootView, id);
      if (tvMayLike == null) {
        break missingId;
      }

      return new ShopCartFootLaterBuyBinding((AutoLinearLayout) rootView, idHistoryLine,
          idMayLikeLine, llCartFoot, recycleViewLaterBuy, recyclerviewListHistory,
          recyclerviewListMaylike, tvListHistory, tvMayLike);
    }
    // Reached only through a break. For example, if every id is present except tv_may_like, id
    // still equals R.id.tv_may_like, and getResourceName turns it into a package:id/tv_may_like
    // style name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
