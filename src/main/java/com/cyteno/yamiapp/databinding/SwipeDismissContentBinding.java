/*
 * Wraps an inflated swipe_dismiss_content view whose root is a SwipeDismissLayout and exposes only
 * that root. inflate creates the view and passes it to bind, which casts it and builds the holder.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.common.utils.slideback.SwipeDismissLayout;

/**
 * View Binding object for view {@code @layout/swipe_dismiss_content}.
 */
@SuppressWarnings("unchecked")
public final class SwipeDismissContentBinding implements ViewBinding {

  /**
   * This is the only view held, and getRoot returns it already typed as SwipeDismissLayout, so
   * callers need no cast.
   */
  @NonNull
  private final SwipeDismissLayout rootView;


  @NonNull
  public static SwipeDismissContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwipeDismissContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing false keeps the inflater from attaching the view, so root only supplies layout
    // parameters. Attaching happens just below, and it needs a non-null root when attachToRoot is
    // true.
    View view = inflater.inflate(R.layout.swipe_dismiss_content, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  @Override
  @NonNull
  public SwipeDismissLayout getRoot() {
    return rootView;
  }

  private SwipeDismissContentBinding(@NonNull SwipeDismissLayout rootView) {
    this.rootView = rootView;
  }

 
  @NonNull
  public static SwipeDismissContentBinding bind(@NonNull View rootView) {
    // A cast of null would succeed silently, so this check is what stops a binding from being
    // built around a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This cast throws ClassCastException if the layout root is any other view type.
    return new SwipeDismissContentBinding((SwipeDismissLayout) rootView);
  }
}
