/*
 * Binds the error-content layout, whose only bound view is its root AutoLinearLayout. inflate
 * builds the tree and passes the root to bind, which checks for null and casts it without any ID
 * lookups.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoLinearLayout;

public final class LayoutErrorContentBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  /**
   * Same object as rootView, since bind assigns the cast root to both fields.
   */
  @NonNull
  public final AutoLinearLayout errorView;

  private LayoutErrorContentBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoLinearLayout errorView) {
    this.rootView = rootView;
    this.errorView = errorView;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutErrorContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutErrorContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_error_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutErrorContentBinding bind(@NonNull View rootView) {
    // A null root throws here with the message "rootView", before the cast can run.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // No child is looked up by ID. A root that is not an AutoLinearLayout throws
    // ClassCastException.
    AutoLinearLayout errorView = (AutoLinearLayout) rootView;

    return new LayoutErrorContentBinding((AutoLinearLayout) rootView, errorView);
  }
}
