/*
 * Binds the topic essay list layout, an AutoRelativeLayout root containing one XRecyclerView, so
 * callers get that list as a typed field. inflate builds the tree from
 * R.layout.fragment_topic_essay_list and passes it to bind, which throws if the list is absent.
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
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoRelativeLayout;

public final class FragmentTopicEssayListBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final XRecyclerView recycleviewList;

  private FragmentTopicEssayListBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull XRecyclerView recycleviewList) {
    this.rootView = rootView;
    this.recycleviewList = recycleviewList;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopicEssayListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopicEssayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, when given, only shapes layout params here; attaching is left to attachToParent.
    View root = inflater.inflate(R.layout.fragment_topic_essay_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopicEssayListBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the labelled block still routes the not-found case to the shared error
    // code, where id names recycleview_list.
    missingId: {
      id = R.id.recycleview_list;
      XRecyclerView recycleviewList = ViewBindings.findChildViewById(rootView, id);
      if (recycleviewList == null) {
        break missingId;
      }

      // A root that is not an AutoRelativeLayout throws ClassCastException here.
      return new FragmentTopicEssayListBinding((AutoRelativeLayout) rootView, recycleviewList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
