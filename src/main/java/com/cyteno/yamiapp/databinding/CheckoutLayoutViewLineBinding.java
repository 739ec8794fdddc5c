/*
 * Wraps the checkout_layout_view_line layout, a single ConstraintLayout with no required children.
 * bind only checks the root and casts it, so it never fails on a missing id.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyteno.yamiapp.R;

public final class CheckoutLayoutViewLineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout line;

  private CheckoutLayoutViewLineBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout line) {
    this.rootView = rootView;
    this.line = line;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutLayoutViewLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutLayoutViewLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.checkout_layout_view_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutLayoutViewLineBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would be stored in both
    // fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // line is the root itself, not a child, so line and getRoot() return the same view.
    ConstraintLayout line = (ConstraintLayout) rootView;

    return new CheckoutLayoutViewLineBinding((ConstraintLayout) rootView, line);
  }
}
