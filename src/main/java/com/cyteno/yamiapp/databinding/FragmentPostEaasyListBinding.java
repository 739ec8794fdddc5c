/*
 * Gives typed access to the views of the post list layout: a FrameLayout root holding a
 * LoadMoreRecyclerView, an error panel, a no-data panel with an image and a text, and a nested
 * loading layout. Both inflate overloads build the tree from R.layout.fragment_post_eaasy_list and
 * pass it to bind, which can also be called on its own for a tree inflated elsewhere. bind looks
 * up each required child by id and constructs the object only once all of them are found, so a
 * returned instance never holds a null view.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.common.widget.LoadMoreRecyclerView;

public final class FragmentPostEaasyListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LoadMoreRecyclerView contentView;

  @NonNull
  public final LinearLayout errorView;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final LinearLayout llNoDataView;

  /**
   * Filled by casting the root in bind, so this field and getRoot return the same FrameLayout.
   */
  @NonNull
  public final FrameLayout mainContainerView;

  /**
   * Nested binding made by LayoutLoadingBinding.bind from the child with id review_loading.
   */
  @NonNull
  public final LayoutLoadingBinding reviewLoading;

  @NonNull
  public final BaseTextView tvNoData;

  private FragmentPostEaasyListBinding(@NonNull FrameLayout rootView,
      @NonNull LoadMoreRecyclerView contentView, @NonNull LinearLayout errorView,
      @NonNull ImageView ivNoData, @NonNull LinearLayout llNoDataView,
      @NonNull FrameLayout mainContainerView, @NonNull LayoutLoadingBinding reviewLoading,
      @NonNull BaseTextView tvNoData) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.errorView = errorView;
    this.ivNoData = ivNoData;
    this.llNoDataView = llNoDataView;
    this.mainContainerView = mainContainerView;
    this.reviewLoading = reviewLoading;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPostEaasyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPostEaasyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params without attaching the
    // view. Attaching happens below, and passing true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_post_eaasy_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPostEaasyListBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so a break leaves it holding the first id not found, and the
    // code after the block turns that id into the error message.
    missingId: {
      id = R.id.content_view;
      LoadMoreRecyclerView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.error_view;
      LinearLayout errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.iv_no_data;
      ImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.ll_no_data_view;
      LinearLayout llNoDataView = ViewBindings.findChildViewById(rootView, id);
      if (llNoDataView == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because findChildViewById checks only
      // descendants. A root that is not a FrameLayout throws ClassCastException.
      FrameLayout mainContainerView = (FrameLayout) rootView;

      id = R.id.review_loading;
      View reviewLoading = ViewBindings.findChildViewById(rootView, id);
      if (reviewLoading == null) {
        break missingId;
      }
      LayoutLoadingBinding binding_reviewLoading = LayoutLoadingBinding.bind(reviewLoading);

      id = R.id.tv_no_data;
      BaseTextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      return new FragmentPostEaasyListBinding((FrameLayout) rootView, contentView, errorView,
          ivNoData, llNoDataView, mainContainerView, binding_reviewLoading, tvNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
