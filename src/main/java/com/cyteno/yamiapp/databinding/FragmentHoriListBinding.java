/*
 * Binds a layout made of a title text and a RecyclerView inside an AutoLinearLayout root. inflate
 * creates the tree, and bind resolves the two children by ID. bind throws a NullPointerException
 * with the resource name of the first child that is missing. The root itself is also exposed as
 * llItem, so llItem and getRoot return the same view.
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

public final class FragmentHoriListBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoLinearLayout llItem;

  @NonNull
  public final RecyclerView recyclerviewList;

  // 标题
  @NonNull
  public final BaseTextView tvListTitle;

  private FragmentHoriListBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoLinearLayout llItem, @NonNull RecyclerView recyclerviewList,
      @NonNull BaseTextView tvListTitle) {
    this.rootView = rootView;
    this.llItem = llItem;
    this.recyclerviewList = recyclerviewList;
    this.tvListTitle = tvListTitle;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHoriListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHoriListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_hori_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHoriListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is taken by casting, because findChildViewById does not search the root itself.
      // No id is set here, because a cast cannot leave a view missing; it can only fail with
      // ClassCastException on a wrong root type.
      AutoLinearLayout llItem = (AutoLinearLayout) rootView;

      id = R.id.recyclerview_list;
      RecyclerView recyclerviewList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewList == null) {
        break missingId;
      }

      id = R.id.tv_list_title;
      BaseTextView tvListTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvListTitle == null) {
        break missingId;
      }

      // The first two arguments are the same object, so a change made through llItem also affects
      // getRoot.
      return new FragmentHoriListBinding((AutoLinearLayout) rootView, llItem, recyclerviewList,
          tvListTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
