/*
 * Binds the essay_home_follow_fragment layout: an AutoLinearLayout root with an empty-state block,
 * an AutoRelativeLayout container, an XRecyclerView list and an included loading-error layout.
 * inflate turns the layout resource into views and hands the root to bind. bind resolves the
 * required children by ID one at a time and either returns a binding holding all of them or throws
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

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public final class EssayHomeFollowFragmentBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoLinearLayout emptyView;

  /**
   * Typed AutoRelativeLayout, so the view under fl_discovery_all in this layout must be of that
   * class or bind fails with a cast error.
   */
  @NonNull
  public final AutoRelativeLayout flDiscoveryAll;

  @NonNull
  public final ImageView ivEmptyIcon;

  @NonNull
  public final XRecyclerView lmRecycleviewDiscoveryBottom;

  /**
   * Holds the result of LayoutLoadingErrorBinding.bind on the view found under loading_error, not
   * the view itself.
   */
  @NonNull
  public final LayoutLoadingErrorBinding loadingError;

  @NonNull
  public final BaseTextView tvBtnLogin;

  @NonNull
  public final BaseTextView tvEmptyTitle;

  private EssayHomeFollowFragmentBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoLinearLayout emptyView, @NonNull AutoRelativeLayout flDiscoveryAll,
      @NonNull ImageView ivEmptyIcon, @NonNull XRecyclerView lmRecycleviewDiscoveryBottom,
      @NonNull LayoutLoadingErrorBinding loadingError, @NonNull BaseTextView tvBtnLogin,
      @NonNull BaseTextView tvEmptyTitle) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.flDiscoveryAll = flDiscoveryAll;
    this.ivEmptyIcon = ivEmptyIcon;
    this.lmRecycleviewDiscoveryBottom = lmRecycleviewDiscoveryBottom;
    this.loadingError = loadingError;
    this.tvBtnLogin = tvBtnLogin;
    this.tvEmptyTitle = tvEmptyTitle;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EssayHomeFollowFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent with no attach, so the returned root is detached and the caller must add
    // getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EssayHomeFollowFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.essay_home_follow_fragment, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true. addView is done here rather than by
      // the inflater so that bind receives the layout root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EssayHomeFollowFragmentBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to report its ID.
    int id;
    missingId: {
      id = R.id.empty_view;
      AutoLinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.fl_discovery_all;
      AutoRelativeLayout flDiscoveryAll = ViewBindings.findChildViewById(rootView, id);
      if (flDiscoveryAll == null) {
        break missingId;
      }

      id = R.id.iv_empty_icon;
      ImageView ivEmptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyIcon == null) {
        break missingId;
      }

      id = R.id.lm_recycleview_discovery_bottom;
      // Typed by assignment from the generic lookup; a view of another class under this ID throws
      // ClassCastException instead of reaching the null check.
      XRecyclerView lmRecycleviewDiscoveryBottom = ViewBindings.findChildViewById(rootView, id);
      if (lmRecycleviewDiscoveryBottom == null) {
        break missingId;
      }

      id = R.id.loading_error;
      View loadingError = ViewBindings.findChildViewById(rootView, id);
      if (loadingError == null) {
        break missingId;
      }
      // Only reached once loading_error is known to exist, so a missing include is reported under
      // its own ID.
      LayoutLoadingErrorBinding binding_loadingError = LayoutLoadingErrorBinding.bind(loadingError);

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

      // Casts the root itself; a root other than AutoLinearLayout throws ClassCastException, not
      // the missing-view exception.
      return new EssayHomeFollowFragmentBinding((AutoLinearLayout) rootView, emptyView,
          flDiscoveryAll, ivEmptyIcon, lmRecycleviewDiscoveryBottom, binding_loadingError,
          tvBtnLogin, tvEmptyTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
