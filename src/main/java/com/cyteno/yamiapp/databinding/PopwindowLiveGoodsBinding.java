/*
 * Gives typed access to the popwindow_live_goods layout: a goods list, a title and a cart icon
 * under a RelativeLayout root. inflate produces the tree, and bind fetches the three children in
 * order. bind fails fast with the first absent id's name; otherwise the private constructor stores
 * the views unchanged.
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

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.IconFontTextView;
import com.cyteno.yamiapp.R;

public final class PopwindowLiveGoodsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The binding only locates this list; adapter, listeners and loading behaviour are left to the
   * caller.
   */
  @NonNull
  public final XRecyclerView rcGoodsList;

  @NonNull
  public final BaseTextView tvActivityTitle;

  @NonNull
  public final IconFontTextView tvGoCart;

  private PopwindowLiveGoodsBinding(@NonNull RelativeLayout rootView,
      @NonNull XRecyclerView rcGoodsList, @NonNull BaseTextView tvActivityTitle,
      @NonNull IconFontTextView tvGoCart) {
    this.rootView = rootView;
    this.rcGoodsList = rcGoodsList;
    this.tvActivityTitle = tvActivityTitle;
    this.tvGoCart = tvGoCart;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowLiveGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowLiveGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater, so root is always the layout's own
    // RelativeLayout, which the final cast in bind relies on.
    View root = inflater.inflate(R.layout.popwindow_live_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowLiveGoodsBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id set.
    int id;
    // The three lookups run in the order of the fields. The first null breaks out with id still
    // set to that view's id.
    missingId: {
      id = R.id.rc_goods_list;
      XRecyclerView rcGoodsList = ViewBindings.findChildViewById(rootView, id);
      if (rcGoodsList == null) {
        break missingId;
      }

      id = R.id.tv_activity_title;
      BaseTextView tvActivityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityTitle == null) {
        break missingId;
      }

      id = R.id.tv_go_cart;
      IconFontTextView tvGoCart = ViewBindings.findChildViewById(rootView, id);
      if (tvGoCart == null) {
        break missingId;
      }

      // The root cast happens only after every child is found, so a wrong root type surfaces as
      // ClassCastException, not as a missing view.
      return new PopwindowLiveGoodsBinding((RelativeLayout) rootView, rcGoodsList, tvActivityTitle,
          tvGoCart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
