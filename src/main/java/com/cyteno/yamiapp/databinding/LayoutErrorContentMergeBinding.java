/*
 * Binds a merge-style layout whose children go straight into a caller's parent. The binding keeps
 * that parent as its root and exposes no child views.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cyteno.yamiapp.R;

public final class LayoutErrorContentMergeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private LayoutErrorContentMergeBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutErrorContentMergeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutErrorContentMergeBinding(rootView);
  }

  @NonNull
  public static LayoutErrorContentMergeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's children to parent directly. The binding
    // therefore wraps parent itself, and parent must not be null.
    inflater.inflate(R.layout.layout_error_content_merge, parent);
    return bind(parent);
  }
}
