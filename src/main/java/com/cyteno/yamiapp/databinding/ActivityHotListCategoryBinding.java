/*
 * Binds the activity_hot_list_category layout: a top bar built from an AutoFrameLayout, two
 * ImageViews and a title BaseTextView, plus an XRecyclerView, all under an AutoRelativeLayout
 * root. inflate builds the view tree and passes its root to bind. bind resolves the six ids in a
 * fixed order and fills the final fields once. The first id that is not found ends the lookup with
 * a NullPointerException naming it.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ActivityHotListCategoryBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final AutoFrameLayout flToolbarCart;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivShare;

  /**
   * A nested AutoRelativeLayout found by id, distinct from rootView though both share a class.
   */
  @NonNull
  public final AutoRelativeLayout topBar;

  @NonNull
  public final BaseTextView tvTitle;

  @NonNull
  public final XRecyclerView xrvHotlistC;

  private ActivityHotListCategoryBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull AutoFrameLayout flToolbarCart, @NonNull ImageView ivBack, @NonNull ImageView ivShare,
      @NonNull AutoRelativeLayout topBar, @NonNull BaseTextView tvTitle,
      @NonNull XRecyclerView xrvHotlistC) {
    this.rootView = rootView;
    this.flToolbarCart = flToolbarCart;
    this.ivBack = ivBack;
    this.ivShare = ivShare;
    this.topBar = topBar;
    this.tvTitle = tvTitle;
    this.xrvHotlistC = xrvHotlistC;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHotListCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching; the root then carries no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHotListCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the inflated root; when attachToParent is true,
    // the next line adds it to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.activity_hot_list_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHotListCategoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in the order below: if top_bar is missing, fl_toolbar_cart, iv_back and iv_share
    // are found first, then the block breaks with id equal to top_bar, and tv_title and
    // xrv_hotlistC are never searched.
    missingId: {
      id = R.id.fl_toolbar_cart;
      AutoFrameLayout flToolbarCart = ViewBindings.findChildViewById(rootView, id);
      if (flToolbarCart == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.top_bar;
      AutoRelativeLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      BaseTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.xrv_hotlistC;
      XRecyclerView xrvHotlistC = ViewBindings.findChildViewById(rootView, id);
      if (xrvHotlistC == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view; the cast requires the layout's top element
      // to be an AutoRelativeLayout.
      return new ActivityHotListCategoryBinding((AutoRelativeLayout) rootView, flToolbarCart, ivBack,
          ivShare, topBar, tvTitle, xrvHotlistC);
    }
    // getResourceName turns the first failing id into its full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
