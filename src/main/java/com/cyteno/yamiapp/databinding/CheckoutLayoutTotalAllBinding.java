/*
 * Binds the checkout_layout_total_all layout. inflate creates the view tree and passes its
 * AutoLinearLayout root to bind. bind requires one child with id ll_foot_all and throws naming
 * that id if it is absent.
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
import com.zhy.autolayout.AutoLinearLayout;

public final class CheckoutLayoutTotalAllBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoLinearLayout llFootAll;

  private CheckoutLayoutTotalAllBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoLinearLayout llFootAll) {
    this.rootView = rootView;
    this.llFootAll = llFootAll;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutLayoutTotalAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutLayoutTotalAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attach is false so the inflater returns the layout
    // root, which bind expects, instead of returning parent.
    View root = inflater.inflate(R.layout.checkout_layout_total_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutLayoutTotalAllBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view id, so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.ll_foot_all;
      // The search covers views below rootView, so a root that itself carries ll_foot_all does not
      // satisfy it.
      AutoLinearLayout llFootAll = ViewBindings.findChildViewById(rootView, id);
      if (llFootAll == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if rootView is not an AutoLinearLayout.
      return new CheckoutLayoutTotalAllBinding((AutoLinearLayout) rootView, llFootAll);
    }
    // With a single lookup, the only id this can name is ll_foot_all.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
