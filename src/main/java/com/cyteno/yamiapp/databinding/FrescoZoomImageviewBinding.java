/*
 * Wraps a layout whose root view is itself the zoomable image view, so getRoot() and the fiv field
 * return the same object. The inflate methods inflate the layout, optionally attach it, and then
 * pass the view to bind, which can also wrap a view that is already inflated.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyteno.yamiapp.R;

import lib.lhh.fiv.library.FrescoZoomImageView;

/**
 * A view binding for {@link lib.lhh.fiv.library.FrescoZoomImageView},
 * inflated from {@code fresco_zoom_imageview.xml}.
 */
public final class FrescoZoomImageviewBinding implements ViewBinding {
  @NonNull
  private final FrescoZoomImageView rootView;

  @NonNull
  public final FrescoZoomImageView fiv;

  private FrescoZoomImageviewBinding(@NonNull FrescoZoomImageView rootView,
      @NonNull FrescoZoomImageView fiv) {
    this.rootView = rootView;
    this.fiv = fiv;
  }

  @Override
  @NonNull
  public FrescoZoomImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static FrescoZoomImageviewBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrescoZoomImageviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root rather than the parent. Attaching is
    // then done by hand below.
    View root = inflater.inflate(R.layout.fresco_zoom_imageview, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrescoZoomImageviewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This cast throws a ClassCastException if the given view is not a FrescoZoomImageView.
    FrescoZoomImageView fiv = (FrescoZoomImageView) rootView;

    return new FrescoZoomImageviewBinding((FrescoZoomImageView) rootView, fiv);
  }
}
