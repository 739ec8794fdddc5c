/*
 * Inflates pop_groups_order_detail_userhead and binds a RecyclerView and a BaseTextView under an
 * AutoRelativeLayout root. inflate delegates to bind, which checks that both children exist before
 * the private constructor stores them. getRoot() returns the root for the caller to place.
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
import com.zhy.autolayout.AutoRelativeLayout;

public final class PopGroupsOrderDetailUserheadBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final RecyclerView rvUser;

  @NonNull
  public final BaseTextView tvClose;

  private PopGroupsOrderDetailUserheadBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull RecyclerView rvUser, @NonNull BaseTextView tvClose) {
    this.rootView = rootView;
    this.rvUser = rvUser;
    this.tvClose = tvClose;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  /**
   * This passes a null parent and no attach, so layout_ attributes on the root element have no
   * container to produce LayoutParams from.
   */
  @NonNull
  public static PopGroupsOrderDetailUserheadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopGroupsOrderDetailUserheadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_groups_order_detail_userhead, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopGroupsOrderDetailUserheadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets every failed check jump to one throw. id is set before each lookup
    // so the message reflects the view that was missing, for example tv_close when rv_user was
    // found.
    missingId: {
      id = R.id.rv_user;
      RecyclerView rvUser = ViewBindings.findChildViewById(rootView, id);
      if (rvUser == null) {
        break missingId;
      }

      id = R.id.tv_close;
      BaseTextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      // The inflated root must be an AutoRelativeLayout; any other root type throws
      // ClassCastException here.
      return new PopGroupsOrderDetailUserheadBinding((AutoRelativeLayout) rootView, rvUser,
          tvClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
