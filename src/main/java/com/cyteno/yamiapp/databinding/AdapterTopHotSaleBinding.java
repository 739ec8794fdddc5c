/*
 * Wraps one inflated hot-sale item layout and keeps typed references to its RelativeLayout root
 * and four child views, so callers do not repeat id lookups. Both inflate overloads build the view
 * tree and pass it to bind. bind finds each child by id and builds the instance through the
 * private constructor. When a view already exists, callers can use bind alone. If a child is
 * missing, bind throws instead of returning a partly filled object.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.yamiapp.R;

public final class AdapterTopHotSaleBinding implements ViewBinding {
  /**
   * Holds the same object as csNewHotSaleItemAll; it stays private and is reached through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout csItemMsg;

  @NonNull
  public final RelativeLayout csNewHotSaleItemAll;

  @NonNull
  public final DreamImageView ivTopHotSaleItemImg;

  @NonNull
  public final BaseTextView tvTopHotSaleItemNum;

  @NonNull
  public final BaseTextView tvTopHotSaleItemTitle;

  private AdapterTopHotSaleBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout csItemMsg, @NonNull RelativeLayout csNewHotSaleItemAll,
      @NonNull DreamImageView ivTopHotSaleItemImg, @NonNull BaseTextView tvTopHotSaleItemNum,
      @NonNull BaseTextView tvTopHotSaleItemTitle) {
    this.rootView = rootView;
    this.csItemMsg = csItemMsg;
    this.csNewHotSaleItemAll = csNewHotSaleItemAll;
    this.ivTopHotSaleItemImg = ivTopHotSaleItemImg;
    this.tvTopHotSaleItemNum = tvTopHotSaleItemNum;
    this.tvTopHotSaleItemTitle = tvTopHotSaleItemTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTopHotSaleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTopHotSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets LayoutInflater build layout params from it, but the view is never
    // attached here; addView below does that. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.adapter_top_hot_sale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTopHotSaleBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id at the first missing view in
    // this order. For example, if only the title view is absent, id is
    // R.id.tv_top_hot_sale_item_title when the block exits.
    missingId: {
      id = R.id.cs_item_msg;
      ConstraintLayout csItemMsg = ViewBindings.findChildViewById(rootView, id);
      if (csItemMsg == null) {
        break missingId;
      }

      // The root is this view itself, so it is cast rather than looked up; findChildViewById
      // searches only below the root. A root that is not a RelativeLayout throws
      // ClassCastException here.
      RelativeLayout csNewHotSaleItemAll = (RelativeLayout) rootView;

      id = R.id.iv_top_hot_sale_item_img;
      DreamImageView ivTopHotSaleItemImg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopHotSaleItemImg == null) {
        break missingId;
      }

      id = R.id.tv_top_hot_sale_item_num;
      BaseTextView tvTopHotSaleItemNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTopHotSaleItemNum == null) {
        break missingId;
      }

      id = R.id.tv_top_hot_sale_item_title;
      BaseTextView tvTopHotSaleItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopHotSaleItemTitle == null) {
        break missingId;
      }

      return new AdapterTopHotSaleBinding((RelativeLayout) rootView, csItemMsg,
          csNewHotSaleItemAll, ivTopHotSaleItemImg, tvTopHotSaleItemNum, tvTopHotSaleItemTitle);
    }
    // Reached only through a break. The stored id is turned into its resource name so the message
    // names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
