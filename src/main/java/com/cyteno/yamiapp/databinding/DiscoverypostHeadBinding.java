/*
 * Holds typed references to the discoverypost_head layout, whose root container also serves as the
 * topic head and which holds one RecyclerView. inflate builds the tree and hands it to bind.
 * Unlike the other lookups, bind does not search for the head container; it casts the root itself.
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

import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoLinearLayout;

// 发布动态头部选择分类
public final class DiscoverypostHeadBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoLinearLayout llDiscoveryTopicHead;

  @NonNull
  public final RecyclerView recycleviewDiscoveryTopic;

  private DiscoverypostHeadBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoLinearLayout llDiscoveryTopicHead,
      @NonNull RecyclerView recycleviewDiscoveryTopic) {
    this.rootView = rootView;
    this.llDiscoveryTopicHead = llDiscoveryTopicHead;
    this.recycleviewDiscoveryTopic = recycleviewDiscoveryTopic;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoverypostHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverypostHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; parent must be non-null when attachToParent is true, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.discoverypost_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoverypostHeadBinding bind(@NonNull View rootView) {
    // The root layout itself is the topic head container.
    AutoLinearLayout llDiscoveryTopicHead = (AutoLinearLayout) rootView;

    // Only the RecyclerView can be absent, so it is the only id this block can report.
    int id;
    missingId: {
      id = R.id.recycleview_discovery_topic;
      RecyclerView recycleviewDiscoveryTopic = ViewBindings.findChildViewById(rootView, id);
      if (recycleviewDiscoveryTopic == null) {
        break missingId;
      }

      // rootView and llDiscoveryTopicHead are the same object, so the constructor receives it
      // twice, under two types and names.
      return new DiscoverypostHeadBinding((AutoLinearLayout) rootView, llDiscoveryTopicHead,
          recycleviewDiscoveryTopic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
