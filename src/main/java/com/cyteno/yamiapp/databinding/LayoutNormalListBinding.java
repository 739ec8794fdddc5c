/*
 * Binds a list section layout that nests two other layouts by id, turning each child view it finds
 * into its own binding through that binding's bind. Lookups run in the order list_like,
 * ll_discovery_item_follow_item, tv_view_more. Each nested bind runs as soon as its view is found,
 * so a child missing inside list_like fails from the nested binding before the later ids are
 * checked. The root is stored both as rootView and as llAll.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoLinearLayout;

public final class LayoutNormalListBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  /**
   * A nested binding, not a view; its root is the view found under list_like.
   */
  @NonNull
  public final LayoutPostsLikeListItemBinding listLike;

  @NonNull
  public final AutoLinearLayout llAll;

  @NonNull
  public final LayoutFollowListItemBinding llDiscoveryItemFollowItem;

  @NonNull
  public final BaseTextView tvViewMore;

  @NonNull
  public static LayoutNormalListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNormalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_normal_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  private LayoutNormalListBinding(@NonNull AutoLinearLayout rootView,
      @NonNull LayoutPostsLikeListItemBinding listLike, @NonNull AutoLinearLayout llAll,
      @NonNull LayoutFollowListItemBinding llDiscoveryItemFollowItem,
      @NonNull BaseTextView tvViewMore) {
    this.rootView = rootView;
    this.listLike = listLike;
    this.llAll = llAll;
    this.llDiscoveryItemFollowItem = llDiscoveryItemFollowItem;
    this.tvViewMore = tvViewMore;
  }

  @NonNull
  public static LayoutNormalListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.list_like;
      View listLike = ViewBindings.findChildViewById(rootView, id);
      if (listLike == null) {
        break missingId;
      }
      // If a required view inside list_like is missing, the nested binding's own check throws here
      // and this method's error path is skipped.
      LayoutPostsLikeListItemBinding binding_listLike = LayoutPostsLikeListItemBinding.bind(listLike);

      // The root itself, cast; llAll and rootView are the same object.
      AutoLinearLayout llAll = (AutoLinearLayout) rootView;

      id = R.id.ll_discovery_item_follow_item;
      View llDiscoveryItemFollowItem = ViewBindings.findChildViewById(rootView, id);
      if (llDiscoveryItemFollowItem == null) {
        break missingId;
      }
      LayoutFollowListItemBinding binding_llDiscoveryItemFollowItem = LayoutFollowListItemBinding.bind(llDiscoveryItemFollowItem);

      id = R.id.tv_view_more;
      BaseTextView tvViewMore = ViewBindings.findChildViewById(rootView, id);
      if (tvViewMore == null) {
        break missingId;
      }

      return new LayoutNormalListBinding((AutoLinearLayout) rootView, binding_listLike, llAll,
          binding_llDiscoveryItemFollowItem, tvViewMore);
    }
    // Only the ids checked directly in this method reach this line; failures inside nested binds
    // are reported by those binds.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
