/*
 * Binds the five views of the activity_address_list layout, rooted in an AutoRelativeLayout, to
 * public final fields. inflate builds the layout and passes its root to bind. bind looks the views
 * up by id in order and constructs the binding only when all five are present. Otherwise it throws
 * with the first missing id's resource name.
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
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * A view binding for activity_address_list.xml.
 */
public final class ActivityAddressListBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final IconFontTextView ivToolbarScan;

  @NonNull
  public final XRecyclerView listContentView;

  @NonNull
  public final AutoRelativeLayout rlAdd;

  @NonNull
  public final BaseTextView tvBtnSave;

  @NonNull
  public final BaseTextView tvEmpty;

  private ActivityAddressListBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull IconFontTextView ivToolbarScan, @NonNull XRecyclerView listContentView,
      @NonNull AutoRelativeLayout rlAdd, @NonNull BaseTextView tvBtnSave,
      @NonNull BaseTextView tvEmpty) {
    this.rootView = rootView;
    this.ivToolbarScan = ivToolbarScan;
    this.listContentView = listContentView;
    this.rlAdd = rlAdd;
    this.tvBtnSave = tvBtnSave;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build layout params. Attaching happens below, so parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_address_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressListBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on a missing view; the error below reports its id.
    int id;
    // Lookup order is iv_toolbar_scan, list_content_view, rl_add, tv_btn_save, tv_empty; if both
    // rl_add and tv_empty are absent, the break at rl_add stops the search and the error names
    // rl_add.
    missingId: {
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
      AutoRelativeLayout rlAdd = ViewBindings.findChildViewById(rootView, id);
      if (rlAdd == null) {
        break missingId;
      }

      id = R.id.tv_btn_save;
      BaseTextView tvBtnSave = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnSave == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      BaseTextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // The root must itself be an AutoRelativeLayout or this cast fails, even after all five
      // lookups passed.
      return new ActivityAddressListBinding((AutoRelativeLayout) rootView, ivToolbarScan,
          listContentView, rlAdd, tvBtnSave, tvEmpty);
    }
    // The full package:id/name form makes the message point at a layout entry instead of a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
