/*
 * Binds the selling-point layout: an AutoRelativeLayout root holding an ImageView with the
 * red_point ID and a BaseTextView for the text. bind finds both by ID below the root and returns a
 * binding only if both exist. Otherwise it throws NullPointerException with the missing ID's
 * resource name. The inflate methods feed freshly inflated views into bind.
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
import com.zhy.autolayout.AutoRelativeLayout;

public final class LayoutSellingPointBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final ImageView redPoint;

  @NonNull
  public final BaseTextView tvSellingPoint;

  /**
   * Private: instances come only from bind, which checks every child argument for null first.
   */
  private LayoutSellingPointBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull ImageView redPoint, @NonNull BaseTextView tvSellingPoint) {
    this.rootView = rootView;
    this.redPoint = redPoint;
    this.tvSellingPoint = tvSellingPoint;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSellingPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent only supplies layout params to the inflater. When attachToParent is true the root is
   * added with addView, so parent must then be non-null.
   */
  @NonNull
  public static LayoutSellingPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_selling_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSellingPointBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.red_point;
      ImageView redPoint = ViewBindings.findChildViewById(rootView, id);
      if (redPoint == null) {
        break missingId;
      }

      id = R.id.tv_selling_point;
      BaseTextView tvSellingPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvSellingPoint == null) {
        break missingId;
      }

      // The root cast happens last; an inflated root of another type throws ClassCastException
      // here.
      return new LayoutSellingPointBinding((AutoRelativeLayout) rootView, redPoint, tvSellingPoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
