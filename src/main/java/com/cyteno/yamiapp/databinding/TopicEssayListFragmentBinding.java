/*
 * Gives typed access to topic_essay_list_fragment: an AutoFrameLayout root holding an ImageView,
 * an AutoLinearLayout, an XRecyclerView and a BaseTextView. inflate creates the view tree,
 * optionally adds it to a parent, and calls bind. bind looks up the four children by id in a fixed
 * order and builds the binding only if all are present; otherwise it throws with the name of the
 * first missing id.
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

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * View Binding object for view {@code @layout/topic_essay_list_fragment}.
 */
@SuppressWarnings("unchecked")
public final class TopicEssayListFragmentBinding implements ViewBinding {

  @NonNull
  private final AutoFrameLayout rootView;

  @NonNull
  public final ImageView ivEmptyIcon;

  @NonNull
  public final AutoLinearLayout llEmptyView;

  @NonNull
  public final XRecyclerView recycleview;

  @NonNull
  public final BaseTextView tvEmptyTitle;


  /**
   * Overload with no parent, so the layout gets no parent layout parameters and stays detached.
   */
  @NonNull
  public static TopicEssayListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicEssayListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is not passed to the inflater; the view is added below instead, so a null root
    // with attachToRoot true throws at addView.
    View view = inflater.inflate(R.layout.topic_essay_list_fragment, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  @Override
  @NonNull
  public AutoFrameLayout getRoot() {
    return rootView;
  }

  private TopicEssayListFragmentBinding(@NonNull AutoFrameLayout rootView,
      @NonNull ImageView ivEmptyIcon, @NonNull AutoLinearLayout llEmptyView,
      @NonNull XRecyclerView recycleview, @NonNull BaseTextView tvEmptyTitle) {
    this.rootView = rootView;
    this.ivEmptyIcon = ivEmptyIcon;
    this.llEmptyView = llEmptyView;
    this.recycleview = recycleview;
    this.tvEmptyTitle = tvEmptyTitle;
  }

 
  @NonNull
  public static TopicEssayListFragmentBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup so the throw after the block can report which view was
    // absent.
    int id;
    missingId: {
      id = R.id.iv_empty_icon;
      ImageView ivEmptyIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyIcon == null) {
        break missingId;
      }

      id = R.id.ll_empty_view;
      AutoLinearLayout llEmptyView = (AutoLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llEmptyView == null) {
        break missingId;
      }

      // The lookup order decides which id is reported when several are missing; iv_empty_icon and
      // ll_empty_view are checked before this one.
      id = R.id.recycleview;
      XRecyclerView recycleview = (XRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recycleview == null) {
        break missingId;
      }

      id = R.id.tv_empty_title;
      BaseTextView tvEmptyTitle = (BaseTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyTitle == null) {
        break missingId;
      }

      return new TopicEssayListFragmentBinding((AutoFrameLayout) rootView, ivEmptyIcon, llEmptyView,
          recycleview, tvEmptyTitle);
    }
    // Only a break reaches this, with id still set to the failed lookup. Any single missing view
    // makes the whole bind fail instead of returning a partial binding.
    String missingId =
        rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
