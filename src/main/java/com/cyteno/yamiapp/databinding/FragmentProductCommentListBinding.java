/*
 * Binds the product comment list layout to typed fields: a FrameLayout root with a
 * LoadMoreRecyclerView, an error panel, a no-data panel with an icon and a label, and an included
 * loading layout. The inflate overloads create the tree from
 * R.layout.fragment_product_comment_list and defer to bind, and bind alone serves a tree built
 * elsewhere. It checks each required child in turn and throws on the first one that is absent, so
 * construction happens only when every view is present.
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

public final class FragmentProductCommentListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LoadMoreRecyclerView commentsView;

  @NonNull
  public final LinearLayout errorView;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final LinearLayout llNoDataView;

  /**
   * Same object as rootView; there is no separate child view that fills this field.
   */
  @NonNull
  public final FrameLayout mainContainerView;

  @NonNull
  public final LayoutLoadingBinding reviewLoading;

  @NonNull
  public final BaseTextView tvNoData;

  private FragmentProductCommentListBinding(@NonNull FrameLayout rootView,
      @NonNull LoadMoreRecyclerView commentsView, @NonNull LinearLayout errorView,
      @NonNull ImageView ivNoData, @NonNull LinearLayout llNoDataView,
      @NonNull FrameLayout mainContainerView, @NonNull LayoutLoadingBinding reviewLoading,
      @NonNull BaseTextView tvNoData) {
    this.rootView = rootView;
    this.commentsView = commentsView;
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
  public static FragmentProductCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. attachToParent decides whether addView runs,
    // and when it is true the parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_product_comment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductCommentListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.comments_view;
      // findChildViewById walks the root's children and returns null if none carries the id. Its
      // result is cast to the declared type, so a view of another class here throws
      // ClassCastException.
      LoadMoreRecyclerView commentsView = ViewBindings.findChildViewById(rootView, id);
      if (commentsView == null) {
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

      FrameLayout mainContainerView = (FrameLayout) rootView;

      id = R.id.review_loading;
      View reviewLoading = ViewBindings.findChildViewById(rootView, id);
      if (reviewLoading == null) {
        break missingId;
      }
      // Built only after the null check above, so LayoutLoadingBinding.bind always receives a
      // view.
      LayoutLoadingBinding binding_reviewLoading = LayoutLoadingBinding.bind(reviewLoading);

      id = R.id.tv_no_data;
      BaseTextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      return new FragmentProductCommentListBinding((FrameLayout) rootView, commentsView, errorView,
          ivNoData, llNoDataView, mainContainerView, binding_reviewLoading, tvNoData);
    }
    // For a missing tv_no_data, for example, getResourceName yields the package:id/tv_no_data
    // form, which is appended to the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
