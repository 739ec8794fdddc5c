/*
 * Binds the bottom_layout layout, an AutoLinearLayout root holding a BaseTextView with id
 * post_end. inflate creates the tree, and bind checks for that one child, throwing a
 * NullPointerException that names it if it is absent.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoLinearLayout;

public final class BottomLayoutBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoLinearLayout llPostEnd;

  @NonNull
  public final BaseTextView postEnd;

  private BottomLayoutBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoLinearLayout llPostEnd, @NonNull BaseTextView postEnd) {
    this.rootView = rootView;
    this.llPostEnd = llPostEnd;
    this.postEnd = postEnd;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches the view; attachToParent true needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.bottom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // llPostEnd is the root itself, cast rather than looked up, since findChildViewById searches
      // only beneath rootView and would never find it. llPostEnd and getRoot() therefore return
      // the same view, and a root of any other type throws ClassCastException here, before any id
      // lookup.
      AutoLinearLayout llPostEnd = (AutoLinearLayout) rootView;

      id = R.id.post_end;
      BaseTextView postEnd = ViewBindings.findChildViewById(rootView, id);
      if (postEnd == null) {
        break missingId;
      }

      return new BottomLayoutBinding((AutoLinearLayout) rootView, llPostEnd, postEnd);
    }
    // Only post_end can be missing, so id always holds that id when this exception is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
