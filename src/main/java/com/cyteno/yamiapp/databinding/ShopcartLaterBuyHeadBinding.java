/*
 * Binds the views of the shopcart_later_buy_head layout, whose root is a ConstraintLayout, to
 * typed fields. Either inflate overload inflates that layout and delegates to bind. bind checks
 * each required id in turn and either builds the binding through the private constructor or
 * throws, naming the first missing id. No field refers to the root view itself; it is reached only
 * through getRoot.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.IconFontTextView;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoLinearLayout;

public final class ShopcartLaterBuyHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IconFontTextView itvOosItem;

  @NonNull
  public final AutoLinearLayout llOosItemTitle;

  @NonNull
  public final BaseTextView tvLaterBuyEdit;

  @NonNull
  public final BaseTextView tvLaterBuyTitle;

  @NonNull
  public final BaseTextView tvLaterBuyViewMore;

  @NonNull
  public final BaseTextView tvOosItem;

  @NonNull
  public final View viewLaterBuyLine;

  private ShopcartLaterBuyHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull IconFontTextView itvOosItem, @NonNull AutoLinearLayout llOosItemTitle,
      @NonNull BaseTextView tvLaterBuyEdit, @NonNull BaseTextView tvLaterBuyTitle,
      @NonNull BaseTextView tvLaterBuyViewMore, @NonNull BaseTextView tvOosItem,
      @NonNull View viewLaterBuyLine) {
    this.rootView = rootView;
    this.itvOosItem = itvOosItem;
    this.llOosItemTitle = llOosItemTitle;
    this.tvLaterBuyEdit = tvLaterBuyEdit;
    this.tvLaterBuyTitle = tvLaterBuyTitle;
    this.tvLaterBuyViewMore = tvLaterBuyViewMore;
    this.tvOosItem = tvOosItem;
    this.viewLaterBuyLine = viewLaterBuyLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopcartLaterBuyHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without container layout params until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopcartLaterBuyHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is kept false here so the call returns the inflated root, which bind
    // requires, while a non-null parent still shapes its layout params.
    View root = inflater.inflate(R.layout.shopcart_later_buy_head, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopcartLaterBuyHeadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is assigned before each search so that after a break it names the view that was not
      // found.
      id = R.id.itv_oos_item;
      // The search covers rootView's descendants, not rootView itself. The result is cast to
      // IconFontTextView here, so a view of another class under this id throws ClassCastException.
      IconFontTextView itvOosItem = ViewBindings.findChildViewById(rootView, id);
      if (itvOosItem == null) {
        break missingId;
      }

      id = R.id.ll_oos_item_title;
      AutoLinearLayout llOosItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (llOosItemTitle == null) {
        break missingId;
      }

      id = R.id.tv_later_buy_edit;
      BaseTextView tvLaterBuyEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvLaterBuyEdit == null) {
        break missingId;
      }

      id = R.id.tv_later_buy_title;
      BaseTextView tvLaterBuyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLaterBuyTitle == null) {
        break missingId;
      }

      id = R.id.tv_later_buy_view_more;
      BaseTextView tvLaterBuyViewMore = ViewBindings.findChildViewById(rootView, id);
      if (tvLaterBuyViewMore == null) {
        break missingId;
      }

      id = R.id.tv_oos_item;
      BaseTextView tvOosItem = ViewBindings.findChildViewById(rootView, id);
      if (tvOosItem == null) {
        break missingId;
      }

      id = R.id.view_later_buy_line;
      View viewLaterBuyLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLaterBuyLine == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new ShopcartLaterBuyHeadBinding((ConstraintLayout) rootView, itvOosItem,
          llOosItemTitle, tvLaterBuyEdit, tvLaterBuyTitle, tvLaterBuyViewMore, tvOosItem,
          viewLaterBuyLine);
    }
    // For a missing tv_oos_item the message ends in id/tv_oos_item, the entry part of the resource
    // name that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
