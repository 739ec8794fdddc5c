/*
 * Binds a status container layout whose AutoFrameLayout root holds three included sub-layouts for
 * the empty, error and loading states. bind finds each included view by id and wraps it with the
 * binding class of that sub-layout, so callers reach the inner views through loadingEmpty,
 * loadingError and loadingLoading. The root is also exposed as flContainer, so content and all
 * three state views share one frame.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoFrameLayout;

public final class LayoutBaseStatusBinding implements ViewBinding {
  @NonNull
  private final AutoFrameLayout rootView;

  /**
   * This field is the root view itself, the same object that getRoot() returns.
   */
  @NonNull
  public final AutoFrameLayout flContainer;

  /**
   * This field holds a nested binding, not a View; its root view can be reached through the nested
   * binding's own fields.
   */
  @NonNull
  public final LayoutEmptyBinding loadingEmpty;

  @NonNull
  public final LayoutLoadingErrorBinding loadingError;

  @NonNull
  public final LayoutLoadingBinding loadingLoading;

  private LayoutBaseStatusBinding(@NonNull AutoFrameLayout rootView,
      @NonNull AutoFrameLayout flContainer, @NonNull LayoutEmptyBinding loadingEmpty,
      @NonNull LayoutLoadingErrorBinding loadingError,
      @NonNull LayoutLoadingBinding loadingLoading) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.loadingEmpty = loadingEmpty;
    this.loadingError = loadingError;
    this.loadingLoading = loadingLoading;
  }

  @Override
  @NonNull
  public AutoFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBaseStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBaseStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_base_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBaseStatusBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is cast with no lookup, so a root of any other type throws ClassCastException
      // before any id check.
      AutoFrameLayout flContainer = (AutoFrameLayout) rootView;

      id = R.id.loading_empty;
      // Each included layout is found as a plain View first, because only its id is checked here
      // and typing is left to the nested binding.
      View loadingEmpty = ViewBindings.findChildViewById(rootView, id);
      if (loadingEmpty == null) {
        break missingId;
      }
      // The nested bind is called as soon as its view is found, so any exception it throws
      // surfaces before the later state views are searched.
      LayoutEmptyBinding loadingEmptyBinding = LayoutEmptyBinding.bind(loadingEmpty);

      id = R.id.loading_error;
      View loadingError = ViewBindings.findChildViewById(rootView, id);
      if (loadingError == null) {
        break missingId;
      }
      LayoutLoadingErrorBinding loadingErrorBinding = LayoutLoadingErrorBinding.bind(loadingError);

      id = R.id.loading_loading;
      View loadingLoading = ViewBindings.findChildViewById(rootView, id);
      if (loadingLoading == null) {
        break missingId;
      }
      LayoutLoadingBinding loadingLoadingBinding = LayoutLoadingBinding.bind(loadingLoading);

      return new LayoutBaseStatusBinding((AutoFrameLayout) rootView, flContainer,
          loadingEmptyBinding, loadingErrorBinding, loadingLoadingBinding);
    }
    // If the loading view is missing while empty and error were found, id here is
    // R.id.loading_loading and its name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
