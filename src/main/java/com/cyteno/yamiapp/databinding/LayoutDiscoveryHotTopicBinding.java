/*
 * Binds the hot topic section of the discovery layout. bind wraps one child container in its own
 * nested binding, takes the root itself as llHeadListAll, and finds the view-more container and
 * text by id. It then passes all of these to the private constructor. If a lookup fails, bind
 * throws with the first missing id. If the nested bind throws, that exception propagates
 * unchanged.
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

public final class LayoutDiscoveryHotTopicBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  /**
   * A nested binding built from the child with id ll_discovery_item_hot_topic_item. Its own views
   * are reached through this object.
   */
  @NonNull
  public final LayoutHotTopicListItemBinding llDiscoveryItemHotTopicItem;

  /**
   * This is the same object as the root returned by getRoot(). bind fills it by casting rather
   * than by finding an id.
   */
  @NonNull
  public final AutoLinearLayout llHeadListAll;

  @NonNull
  public final AutoLinearLayout llViewMore;

  @NonNull
  public final BaseTextView tvViewMore;

  private LayoutDiscoveryHotTopicBinding(@NonNull AutoLinearLayout rootView,
      @NonNull LayoutHotTopicListItemBinding llDiscoveryItemHotTopicItem,
      @NonNull AutoLinearLayout llHeadListAll, @NonNull AutoLinearLayout llViewMore,
      @NonNull BaseTextView tvViewMore) {
    this.rootView = rootView;
    this.llDiscoveryItemHotTopicItem = llDiscoveryItemHotTopicItem;
    this.llHeadListAll = llHeadListAll;
    this.llViewMore = llViewMore;
    this.tvViewMore = tvViewMore;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDiscoveryHotTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach. parent is dereferenced only when attachToParent
    // is true.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDiscoveryHotTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so that the attach below is explicit, while parent still
    // shapes the root's layout params.
    View root = inflater.inflate(R.layout.layout_discovery_hot_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDiscoveryHotTopicBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.ll_discovery_item_hot_topic_item;
      View llDiscoveryItemHotTopicItem = ViewBindings.findChildViewById(rootView, id);
      if (llDiscoveryItemHotTopicItem == null) {
        break missingId;
      }
      // Runs before llViewMore and tvViewMore are checked, so a failure in the nested layout
      // surfaces first even if those views are missing too.
      LayoutHotTopicListItemBinding binding_llDiscoveryItemHotTopicItem = LayoutHotTopicListItemBinding.bind(llDiscoveryItemHotTopicItem);

      // A root that is not an AutoLinearLayout throws ClassCastException here, after the nested
      // bind has already run.
      AutoLinearLayout llHeadListAll = (AutoLinearLayout) rootView;

      id = R.id.ll_view_more;
      AutoLinearLayout llViewMore = ViewBindings.findChildViewById(rootView, id);
      if (llViewMore == null) {
        break missingId;
      }

      id = R.id.tv_view_more;
      BaseTextView tvViewMore = ViewBindings.findChildViewById(rootView, id);
      if (tvViewMore == null) {
        break missingId;
      }

      return new LayoutDiscoveryHotTopicBinding((AutoLinearLayout) rootView,
          binding_llDiscoveryItemHotTopicItem, llHeadListAll, llViewMore, tvViewMore);
    }
    // For example, if ll_view_more is absent, id still holds R.id.ll_view_more here and
    // tv_view_more is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
