/*
 * Binds the explore_fragment_top_item layout, an AutoLinearLayout root holding a hot-topic
 * AutoRelativeLayout, an icon and two text views. inflate builds the tree and hands its root to
 * bind, which checks each required child by ID and either returns a filled binding or throws
 * naming the first missing ID.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ExploreFragmentTopItemBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoRelativeLayout llDiscoveryItemHotTopicItem;

  /**
   * Filled from the root itself rather than by a child lookup, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final AutoLinearLayout llHeadListAll;

  @NonNull
  public final ImageView topIcon;

  @NonNull
  public final BaseTextView tvHotTopicTitle;

  @NonNull
  public final BaseTextView tvHotTopicTitleBg;

  private ExploreFragmentTopItemBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoRelativeLayout llDiscoveryItemHotTopicItem,
      @NonNull AutoLinearLayout llHeadListAll, @NonNull ImageView topIcon,
      @NonNull BaseTextView tvHotTopicTitle, @NonNull BaseTextView tvHotTopicTitleBg) {
    this.rootView = rootView;
    this.llDiscoveryItemHotTopicItem = llDiscoveryItemHotTopicItem;
    this.llHeadListAll = llHeadListAll;
    this.topIcon = topIcon;
    this.tvHotTopicTitle = tvHotTopicTitle;
    this.tvHotTopicTitleBg = tvHotTopicTitleBg;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExploreFragmentTopItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExploreFragmentTopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root. Attaching happens below
    // and needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.explore_fragment_top_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExploreFragmentTopItemBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to report its ID.
    int id;
    missingId: {
      id = R.id.ll_discovery_item_hot_topic_item;
      AutoRelativeLayout llDiscoveryItemHotTopicItem = ViewBindings.findChildViewById(rootView, id);
      if (llDiscoveryItemHotTopicItem == null) {
        break missingId;
      }

      // No lookup is needed because the root is this view; a root that is not an AutoLinearLayout
      // throws ClassCastException here.
      AutoLinearLayout llHeadListAll = (AutoLinearLayout) rootView;

      id = R.id.top_icon;
      ImageView topIcon = ViewBindings.findChildViewById(rootView, id);
      if (topIcon == null) {
        break missingId;
      }

      id = R.id.tv_hot_topic_title;
      BaseTextView tvHotTopicTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHotTopicTitle == null) {
        break missingId;
      }

      // If tv_hot_topic_title is missing, bind breaks before this lookup, so a layout lacking both
      // views reports only tv_hot_topic_title.
      id = R.id.tv_hot_topic_title_bg;
      BaseTextView tvHotTopicTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (tvHotTopicTitleBg == null) {
        break missingId;
      }

      return new ExploreFragmentTopItemBinding((AutoLinearLayout) rootView,
          llDiscoveryItemHotTopicItem, llHeadListAll, topIcon, tvHotTopicTitle, tvHotTopicTitleBg);
    }
    // getResourceName yields the full package:type/entry name of the missing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
