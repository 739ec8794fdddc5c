/*
 * Binds the select-list layout, a ScrollView root containing a RecyclerView and an
 * AutoRelativeLayout with the rl_select_sort ID. inflate inflates the layout and passes the root
 * to bind, which finds both children by ID. The binding is built only when both are found;
 * otherwise NullPointerException names the missing ID.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoRelativeLayout;

public final class LayoutSelectListBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RecyclerView recycleview;

  @NonNull
  public final AutoRelativeLayout rlSelectSort;

  private LayoutSelectListBinding(@NonNull ScrollView rootView,
      @NonNull RecyclerView recycleview, @NonNull AutoRelativeLayout rlSelectSort) {
    this.rootView = rootView;
    this.recycleview = recycleview;
    this.rlSelectSort = rlSelectSort;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent true with a null parent fails at parent.addView with
   * NullPointerException. The single-argument overload avoids this by always passing false.
   */
  @NonNull
  public static LayoutSelectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_select_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // recycleview is resolved first, so when both children are absent the error reports
      // recycleview's ID.
      id = R.id.recycleview;
      RecyclerView recycleview = ViewBindings.findChildViewById(rootView, id);
      if (recycleview == null) {
        break missingId;
      }

      id = R.id.rl_select_sort;
      AutoRelativeLayout rlSelectSort = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectSort == null) {
        break missingId;
      }

      // The ScrollView cast is done only after both lookups succeed, so a missing child is
      // reported before a wrong root type would be.
      return new LayoutSelectListBinding((ScrollView) rootView, recycleview, rlSelectSort);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
