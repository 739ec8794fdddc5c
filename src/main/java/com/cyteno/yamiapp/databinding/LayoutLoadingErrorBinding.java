/*
 * Binds the loading-error layout, whose only required child is a retry button of the library's
 * BaseButton type. Both inflate overloads produce a root view and pass it to bind. bind looks the
 * button up by id, casts the root to LinearLayout and stores both references for callers.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteno.linden.library.widget.BaseButton;
import com.cyteno.yamiapp.R;

public final class LayoutLoadingErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseButton btnActionRetry;

  @NonNull
  public static LayoutLoadingErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_loading_error, parent, false);
    // A null parent with attachToParent true throws NullPointerException here, so callers that
    // attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private LayoutLoadingErrorBinding(@NonNull LinearLayout rootView,
      @NonNull BaseButton btnActionRetry) {
    this.rootView = rootView;
    this.btnActionRetry = btnActionRetry;
  }

  @NonNull
  public static LayoutLoadingErrorBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btn_action_retry;
      BaseButton btnActionRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnActionRetry == null) {
        break missingId;
      }

      // The root is cast only after the lookup succeeds; a root that is not a LinearLayout fails
      // with ClassCastException rather than the missing-view error.
      return new LayoutLoadingErrorBinding((LinearLayout) rootView, btnActionRetry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
