/*
 * Gives typed access to the views of the fragment_cart layout under an AutoLinearLayout root. Each
 * inflate variant inflates the layout without attaching it, adds the root to the parent only when
 * asked, and hands it to bind. bind looks up fourteen child ids in a fixed order. It either builds
 * the holder from all of them or throws a NullPointerException naming the first id that is not
 * found, so a returned binding never has a null field.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteno.linden.library.widget.BaseButton;
import com.cyteno.linden.library.widget.BaseCheckBox;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.common.widget.RecycleScrollView;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public final class FragmentCartBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as AutoLinearLayout.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final BaseButton btnShopCartCheckOut;

  @NonNull
  public final BaseButton btnShopCartLaterBuy;

  @NonNull
  public final BaseCheckBox cbSelectAll;

  @NonNull
  public final AutoFrameLayout flToolbarCart;

  @NonNull
  public final FrameLayout flTracksItem;

  @NonNull
  public final FrameLayout flYouMayLike;

  @NonNull
  public final View footLine;

  @NonNull
  public final AutoLinearLayout llFoot;

  @NonNull
  public final SwipeMenuRecyclerView recyclerView;

  @NonNull
  public final SwipeMenuRecyclerView recyclerViewFoot;

  @NonNull
  public final AutoRelativeLayout rlBottomView;

  @NonNull
  public final RecycleScrollView scrollView;

  @NonNull
  public final BaseTextView tvCartNextAction;

  @NonNull
  public final BaseTextView tvShopCartSubtotal;

  /**
   * Private, so bind is the only place instances are created, and only after every view has been
   * found.
   */
  private FragmentCartBinding(@NonNull AutoLinearLayout rootView,
      @NonNull BaseButton btnShopCartCheckOut, @NonNull BaseButton btnShopCartLaterBuy,
      @NonNull BaseCheckBox cbSelectAll, @NonNull AutoFrameLayout flToolbarCart,
      @NonNull FrameLayout flTracksItem, @NonNull FrameLayout flYouMayLike, @NonNull View footLine,
      @NonNull AutoLinearLayout llFoot, @NonNull SwipeMenuRecyclerView recyclerView,
      @NonNull SwipeMenuRecyclerView recyclerViewFoot, @NonNull AutoRelativeLayout rlBottomView,
      @NonNull RecycleScrollView scrollView, @NonNull BaseTextView tvCartNextAction,
      @NonNull BaseTextView tvShopCartSubtotal) {
    this.rootView = rootView;
    this.btnShopCartCheckOut = btnShopCartCheckOut;
    this.btnShopCartLaterBuy = btnShopCartLaterBuy;
    this.cbSelectAll = cbSelectAll;
    this.flToolbarCart = flToolbarCart;
    this.flTracksItem = flTracksItem;
    this.flYouMayLike = flYouMayLike;
    this.footLine = footLine;
    this.llFoot = llFoot;
    this.recyclerView = recyclerView;
    this.recyclerViewFoot = recyclerViewFoot;
    this.rlBottomView = rlBottomView;
    this.scrollView = scrollView;
    this.tvCartNextAction = tvCartNextAction;
    this.tvShopCartSubtotal = tvShopCartSubtotal;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against any container and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false whatever the caller passes, so the call returns the layout
    // root rather than the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.fragment_cart, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCartBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step writes id before its lookup, so when a lookup fails id still names that view and
    // the code after the block can report it.
    missingId: {
      id = R.id.btn_shop_cart_check_out;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when nothing matches.
      BaseButton btnShopCartCheckOut = ViewBindings.findChildViewById(rootView, id);
      if (btnShopCartCheckOut == null) {
        break missingId;
      }

      id = R.id.btn_shop_cart_later_buy;
      BaseButton btnShopCartLaterBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnShopCartLaterBuy == null) {
        break missingId;
      }

      id = R.id.cb_select_all;
      BaseCheckBox cbSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (cbSelectAll == null) {
        break missingId;
      }

      id = R.id.fl_toolbar_cart;
      AutoFrameLayout flToolbarCart = ViewBindings.findChildViewById(rootView, id);
      if (flToolbarCart == null) {
        break missingId;
      }

      id = R.id.fl_tracks_item;
      FrameLayout flTracksItem = ViewBindings.findChildViewById(rootView, id);
      if (flTracksItem == null) {
        break missingId;
      }

      id = R.id.fl_you_may_like;
      FrameLayout flYouMayLike = ViewBindings.findChildViewById(rootView, id);
      if (flYouMayLike == null) {
        break missingId;
      }

      id = R.id.foot_line;
      View footLine = ViewBindings.findChildViewById(rootView, id);
      if (footLine == null) {
        break missingId;
      }

      id = R.id.ll_foot;
      AutoLinearLayout llFoot = ViewBindings.findChildViewById(rootView, id);
      if (llFoot == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      SwipeMenuRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recycler_view_foot;
      SwipeMenuRecyclerView recyclerViewFoot = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFoot == null) {
        break missingId;
      }

      id = R.id.rl_bottom_view;
      AutoRelativeLayout rlBottomView = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      RecycleScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_cart_next_action;
      BaseTextView tvCartNextAction = ViewBindings.findChildViewById(rootView, id);
      if (tvCartNextAction == null) {
        break missingId;
      }

      id = R.id.tv_shop_cart_subtotal;
      BaseTextView tvShopCartSubtotal = ViewBindings.findChildViewById(rootView, id);
      if (tvShopCartSubtotal == null) {
        break missingId;
      }

      // The root is cast to AutoLinearLayout; a layout whose root is another type throws
      // ClassCastException here instead of reporting a missing view.
      return new FragmentCartBinding((AutoLinearLayout) rootView, btnShopCartCheckOut,
          btnShopCartLaterBuy, cbSelectAll, flToolbarCart, flTracksItem, flYouMayLike, footLine,
          llFoot, recyclerView, recyclerViewFoot, rlBottomView, scrollView, tvCartNextAction,
          tvShopCartSubtotal);
    }
    // Example: if cb_select_all is absent, the two button lookups pass and id equals
    // R.id.cb_select_all. getResourceName then turns it into a full name of the form
    // package:id/cb_select_all for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no try block, but a layout lacking any listed view
    // stops at bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
