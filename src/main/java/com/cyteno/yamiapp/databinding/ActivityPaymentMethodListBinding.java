/*
 * Binds the payment method list layout to typed fields for six of its child views, among them an
 * XRecyclerView and several text views. Either inflate method builds the tree and delegates to
 * bind. bind looks up the six views by ID and throws a NullPointerException naming the first
 * absent one, so callers never receive a binding with a null field.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.IconFontTextView;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ActivityPaymentMethodListBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final AutoRelativeLayout bottomAdd;

  @NonNull
  public final IconFontTextView ivToolbarScan;

  @NonNull
  public final XRecyclerView listContentView;

  @NonNull
  public final AutoLinearLayout rlAdd;

  @NonNull
  public final BaseTextView tvAdd;

  @NonNull
  public final BaseTextView tvEmpty;

  private ActivityPaymentMethodListBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull AutoRelativeLayout bottomAdd, @NonNull IconFontTextView ivToolbarScan,
      @NonNull XRecyclerView listContentView, @NonNull AutoLinearLayout rlAdd,
      @NonNull BaseTextView tvAdd, @NonNull BaseTextView tvEmpty) {
    this.rootView = rootView;
    this.bottomAdd = bottomAdd;
    this.ivToolbarScan = ivToolbarScan;
    this.listContentView = listContentView;
    this.rlAdd = rlAdd;
    this.tvAdd = tvAdd;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentMethodListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentMethodListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached, so the parent, if any, only supplies layout params here. Attaching
    // happens below when requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_payment_method_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentMethodListBinding bind(@NonNull View rootView) {
    // Set before each lookup so the exception message can name the view that was missing.
    // bottom_add is checked first and tv_empty last.
    int id;
    missingId: {
      id = R.id.bottom_add;
      AutoRelativeLayout bottomAdd = ViewBindings.findChildViewById(rootView, id);
      if (bottomAdd == null) {
        break missingId;
      }

      id = R.id.iv_toolbar_scan;
      IconFontTextView ivToolbarScan = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarScan == null) {
        break missingId;
      }

      id = R.id.list_content_view;
      XRecyclerView listContentView = ViewBindings.findChildViewById(rootView, id);
      if (listContentView == null) {
        break missingId;
      }

      id = R.id.rl_add;
      AutoLinearLayout rlAdd = ViewBindings.findChildViewById(rootView, id);
      if (rlAdd == null) {
        break missingId;
      }

      id = R.id.tv_add;
      BaseTextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      BaseTextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // Returned only when all six lookups found a view. The cast requires an AutoRelativeLayout
      // root.
      return new ActivityPaymentMethodListBinding((AutoRelativeLayout) rootView, bottomAdd,
          ivToolbarScan, listContentView, rlAdd, tvAdd, tvEmpty);
    }
    // Reached only through a break from the block above, with id naming the first view that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
