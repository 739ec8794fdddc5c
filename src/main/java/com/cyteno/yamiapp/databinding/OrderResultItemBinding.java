/*
 * Binds the order_result_item layout: an AutoLinearLayout root that is also exposed as csItemList,
 * a RecyclerView, two AutoRelativeLayout groups, four text views and a line view. inflate builds
 * the layout and passes its root to bind. bind casts the root first, then looks up eight children
 * by id in a fixed order. If a lookup finds nothing, bind throws a NullPointerException naming
 * that id; otherwise it returns a binding holding all the views.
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
import com.zhy.autolayout.AutoRelativeLayout;

public final class OrderResultItemBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  /**
   * This is the same object as rootView; bind fills it by casting the root, not by a lookup.
   */
  @NonNull
  public final AutoLinearLayout csItemList;

  /**
   * Declared as RecyclerView although the name starts with ll, so the view under
   * ll_order_result_items must be a RecyclerView.
   */
  @NonNull
  public final RecyclerView llOrderResultItems;

  @NonNull
  public final AutoRelativeLayout rlOrderResultHead;

  @NonNull
  public final AutoRelativeLayout rlOrderResultItem;

  @NonNull
  public final BaseTextView tvOrderResultOrderConsolidation;

  @NonNull
  public final BaseTextView tvOrderResultOrderPrice;

  @NonNull
  public final BaseTextView tvOrderResultOrderSeller;

  @NonNull
  public final BaseTextView tvOrderResultOrderTotal;

  /**
   * Typed as plain View, so any view class with this id is accepted.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private, so bind is the only caller.
   */
  private OrderResultItemBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoLinearLayout csItemList, @NonNull RecyclerView llOrderResultItems,
      @NonNull AutoRelativeLayout rlOrderResultHead, @NonNull AutoRelativeLayout rlOrderResultItem,
      @NonNull BaseTextView tvOrderResultOrderConsolidation,
      @NonNull BaseTextView tvOrderResultOrderPrice,
      @NonNull BaseTextView tvOrderResultOrderSeller,
      @NonNull BaseTextView tvOrderResultOrderTotal, @NonNull View viewLine) {
    this.rootView = rootView;
    this.csItemList = csItemList;
    this.llOrderResultItems = llOrderResultItems;
    this.rlOrderResultHead = rlOrderResultHead;
    this.rlOrderResultItem = rlOrderResultItem;
    this.tvOrderResultOrderConsolidation = tvOrderResultOrderConsolidation;
    this.tvOrderResultOrderPrice = tvOrderResultOrderPrice;
    this.tvOrderResultOrderSeller = tvOrderResultOrderSeller;
    this.tvOrderResultOrderTotal = tvOrderResultOrderTotal;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderResultItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout root itself, and the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.order_result_item, parent, false);
    // parent must be non-null here, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderResultItemBinding bind(@NonNull View rootView) {
    // Fails with the id of the first required view that is missing.
    int id;
    // The root cast comes before id is set. Only the lookups can break out of the block, and each
    // one sets id first.
    missingId: {
      // Because the root is cast first, a root that is not an AutoLinearLayout throws
      // ClassCastException before any child is checked.
      AutoLinearLayout csItemList = (AutoLinearLayout) rootView;

      id = R.id.ll_order_result_items;
      RecyclerView llOrderResultItems = ViewBindings.findChildViewById(rootView, id);
      if (llOrderResultItems == null) {
        break missingId;
      }

      id = R.id.rl_order_result_head;
      AutoRelativeLayout rlOrderResultHead = ViewBindings.findChildViewById(rootView, id);
      if (rlOrderResultHead == null) {
        break missingId;
      }

      id = R.id.rl_order_result_item;
      AutoRelativeLayout rlOrderResultItem = ViewBindings.findChildViewById(rootView, id);
      if (rlOrderResultItem == null) {
        break missingId;
      }

      id = R.id.tv_order_result_order_consolidation;
      BaseTextView tvOrderResultOrderConsolidation = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderResultOrderConsolidation == null) {
        break missingId;
      }

      id = R.id.tv_order_result_order_price;
      BaseTextView tvOrderResultOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderResultOrderPrice == null) {
        break missingId;
      }

      id = R.id.tv_order_result_order_seller;
      BaseTextView tvOrderResultOrderSeller = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderResultOrderSeller == null) {
        break missingId;
      }

      id = R.id.tv_order_result_order_total;
      BaseTextView tvOrderResultOrderTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderResultOrderTotal == null) {
        break missingId;
      }

      id = R.id.view_line;
      // Any view class matches, so this lookup fails only when no view has the id.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // rootView is cast a second time here; it is the same object already stored as csItemList.
      return new OrderResultItemBinding((AutoLinearLayout) rootView, csItemList, llOrderResultItems,
          rlOrderResultHead, rlOrderResultItem, tvOrderResultOrderConsolidation,
          tvOrderResultOrderPrice, tvOrderResultOrderSeller, tvOrderResultOrderTotal, viewLine);
    }
    // Reached only through a break, so id holds the last assigned id, the one whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
