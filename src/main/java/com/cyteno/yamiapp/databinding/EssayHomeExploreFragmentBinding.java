/*
 * Binds the essay_home_explore_fragment layout: an AutoLinearLayout root holding an empty-state
 * block with an icon, a title and a login text, a SwipeRefreshLayout, a LoadMoreRecyclerView, and
 * an included loading-error layout. inflate creates the tree and passes its root to bind. bind
 * resolves each required child in order and either returns a fully filled binding or throws with
 * the ID of the first missing view. The included layout is exposed as its own nested binding
 * rather than as a plain view.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.common.widget.LoadMoreRecyclerView;
import com.zhy.autolayout.AutoLinearLayout;

public final class EssayHomeExploreFragmentBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoLinearLayout emptyView;

  @NonNull
  public final AutoLinearLayout flDiscoveryAll;

  @NonNull
  public final ImageView ivEmptyIcon;

  @NonNull
  public final LoadMoreRecyclerView lmRecycleviewDiscoveryBottom;

  /**
   * Holds the result of passing the view found under loading_error to
   * LayoutLoadingErrorBinding.bind, not that view itself.
   */
  @NonNull
  public final LayoutLoadingErrorBinding loadingError;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final BaseTextView tvBtnLogin;

  @NonNull
  public final BaseTextView tvEmptyTitle;

  private EssayHomeExploreFragmentBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoLinearLayout emptyView, @NonNull AutoLinearLayout flDiscoveryAll,
      @NonNull ImageView ivEmptyIcon, @NonNull LoadMoreRecyclerView lmRecycleviewDiscoveryBottom,
      @NonNull LayoutLoadingErrorBinding loadingError,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull BaseTextView tvBtnLogin,
      @NonNull BaseTextView tvEmptyTitle) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.flDiscoveryAll = flDiscoveryAll;
    this.ivEmptyIcon = ivEmptyIcon;
    this.lmRecycleviewDiscoveryBottom = lmRecycleviewDiscoveryBottom;
    this.loadingError = loadingError;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvBtnLogin = tvBtnLogin;
    this.tvEmptyTitle = tvEmptyTitle;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EssayHomeExploreFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EssayHomeExploreFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the return value is the layout root; the parent, if given, only
    // supplies layout params before the optional addView.
    View root = inflater.inflate(R.layout.essay_home_explore_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EssayHomeExploreFragmentBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to report its ID.
    int id;
    missingId: {
      id = R.id.empty_view;
      AutoLinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.fl_discovery_all;
      AutoLinearLayout flDiscoveryAll = ViewBindings.findChildViewById(rootView, id);
      if (flDiscoveryAll == null) {
        break missingId;
      }

      id = R.id.iv_empty_icon;
      ImageView ivEmptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyIcon == null) {
        break missingId;
      }

      // id is set before every lookup, so a break reports this view. With empty_view,
      // fl_discovery_all and iv_empty_icon present but this recycler absent, the message names
      // lm_recycleview_discovery_bottom.
      id = R.id.lm_recycleview_discovery_bottom;
      LoadMoreRecyclerView lmRecycleviewDiscoveryBottom = ViewBindings.findChildViewById(rootView, id);
      if (lmRecycleviewDiscoveryBottom == null) {
        break missingId;
      }

      id = R.id.loading_error;
      // The include is looked up as a plain View here, and only its presence is checked before it
      // is wrapped below.
      View loadingError = ViewBindings.findChildViewById(rootView, id);
      if (loadingError == null) {
        break missingId;
      }
      // Runs only after the null check, so a missing include is reported as loading_error; what
      // lies inside it is left to LayoutLoadingErrorBinding.bind.
      LayoutLoadingErrorBinding binding_loadingError = LayoutLoadingErrorBinding.bind(loadingError);

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_btn_login;
      BaseTextView tvBtnLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnLogin == null) {
        break missingId;
      }

      id = R.id.tv_empty_title;
      BaseTextView tvEmptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyTitle == null) {
        break missingId;
      }

      return new EssayHomeExploreFragmentBinding((AutoLinearLayout) rootView, emptyView,
          flDiscoveryAll, ivEmptyIcon, lmRecycleviewDiscoveryBottom, binding_loadingError,
          swipeRefreshLayout, tvBtnLogin, tvEmptyTitle);
    }
    // Reached only through a break, with id holding the last ID assigned, which is the one that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
