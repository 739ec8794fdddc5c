/*
 * Wraps the empty-content layout, exposing its image and text children under a linear-layout root.
 * inflate creates the tree and delegates to bind, which requires both children. bind checks the
 * image first and then the text, and throws naming the first id it cannot find.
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

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoLinearLayout;

public final class LayoutNoContentBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final ImageView ivNoContent;

  @NonNull
  public final BaseTextView tvNoContent;

  @NonNull
  public static LayoutNoContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root, which bind casts; attachment
    // to parent, if requested, happens next.
    View root = inflater.inflate(R.layout.layout_no_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  private LayoutNoContentBinding(@NonNull AutoLinearLayout rootView, @NonNull ImageView ivNoContent,
      @NonNull BaseTextView tvNoContent) {
    this.rootView = rootView;
    this.ivNoContent = ivNoContent;
    this.tvNoContent = tvNoContent;
  }

  @NonNull
  public static LayoutNoContentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.iv_no_content;
      ImageView ivNoContent = ViewBindings.findChildViewById(rootView, id);
      if (ivNoContent == null) {
        break missingId;
      }

      // Reached only after the image was found, so a layout lacking both views reports the image
      // id, not this one.
      id = R.id.tv_no_content;
      BaseTextView tvNoContent = ViewBindings.findChildViewById(rootView, id);
      if (tvNoContent == null) {
        break missingId;
      }

      // The root is cast to AutoLinearLayout; a layout whose root has another type would throw
      // ClassCastException here.
      return new LayoutNoContentBinding((AutoLinearLayout) rootView, ivNoContent, tvNoContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
