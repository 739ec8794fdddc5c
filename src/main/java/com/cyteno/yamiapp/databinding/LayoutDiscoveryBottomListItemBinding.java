/*
 * Binds a discovery list item whose layout holds two sub-layouts. bind finds each sub-layout's
 * container by id and wraps it with that sub-layout's own binding class. Callers therefore reach
 * those children through llDiscoveryPostsLargeItem and llDiscoveryPostsSmallItem rather than
 * through direct view fields. Apart from the root, the class stores only these two nested
 * bindings.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoLinearLayout;

public final class LayoutDiscoveryBottomListItemBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  /**
   * This is a nested binding, not a view. Its bind received the child found under the id
   * ll_discovery_posts_large_item.
   */
  @NonNull
  public final LayoutPostsLargeItemBinding llDiscoveryPostsLargeItem;

  @NonNull
  public final LayoutPostsSmallItemBinding llDiscoveryPostsSmallItem;

  private LayoutDiscoveryBottomListItemBinding(@NonNull AutoLinearLayout rootView,
      @NonNull LayoutPostsLargeItemBinding llDiscoveryPostsLargeItem,
      @NonNull LayoutPostsSmallItemBinding llDiscoveryPostsSmallItem) {
    this.rootView = rootView;
    this.llDiscoveryPostsLargeItem = llDiscoveryPostsLargeItem;
    this.llDiscoveryPostsSmallItem = llDiscoveryPostsSmallItem;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDiscoveryBottomListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDiscoveryBottomListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached even when attachToParent is true, and is added to the parent
    // in the next step.
    View root = inflater.inflate(R.layout.layout_discovery_bottom_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDiscoveryBottomListItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by resource name.
    int id;
    // Each container is checked for null before its nested bind runs. An exception thrown inside a
    // nested bind propagates straight out, so this method's own missing-id message is not built
    // for it.
    missingId: {
      id = R.id.ll_discovery_posts_large_item;
      View llDiscoveryPostsLargeItem = ViewBindings.findChildViewById(rootView, id);
      if (llDiscoveryPostsLargeItem == null) {
        break missingId;
      }
      // Runs before the small item is looked up, so a failure in the large item's bind surfaces
      // even if the small container is also missing.
      LayoutPostsLargeItemBinding binding_llDiscoveryPostsLargeItem = LayoutPostsLargeItemBinding.bind(llDiscoveryPostsLargeItem);

      id = R.id.ll_discovery_posts_small_item;
      View llDiscoveryPostsSmallItem = ViewBindings.findChildViewById(rootView, id);
      if (llDiscoveryPostsSmallItem == null) {
        break missingId;
      }
      LayoutPostsSmallItemBinding binding_llDiscoveryPostsSmallItem = LayoutPostsSmallItemBinding.bind(llDiscoveryPostsSmallItem);

      // Only the root needs a cast. The two nested bindings already carry their typed views.
      return new LayoutDiscoveryBottomListItemBinding((AutoLinearLayout) rootView,
          binding_llDiscoveryPostsLargeItem, binding_llDiscoveryPostsSmallItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
