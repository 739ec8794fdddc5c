/*
 * Binds the ymb_flutter_bottomsheet layout, whose single required child is a FrameLayout container
 * under a LinearLayout root. inflate builds the tree, and bind resolves flutterContainer, either
 * returning the binding or throwing with that ID's resource name.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteno.yamiapp.R;

public final class YmbFlutterBottomsheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Exposed only as a holder; nothing here adds views to it.
   */
  @NonNull
  public final FrameLayout flutterContainer;

  private YmbFlutterBottomsheetBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flutterContainer) {
    this.rootView = rootView;
    this.flutterContainer = flutterContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YmbFlutterBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YmbFlutterBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToParent true calls parent.addView, so parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.ymb_flutter_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YmbFlutterBottomsheetBinding bind(@NonNull View rootView) {
    // Any missing child breaks out so its resource name can be reported.
    int id;
    missingId: {
      // This ID is written as flutterContainer, not in the snake case used by the other IDs, so
      // the lookup must use exactly that name.
      id = R.id.flutterContainer;
      FrameLayout flutterContainer = ViewBindings.findChildViewById(rootView, id);
      if (flutterContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new YmbFlutterBottomsheetBinding((LinearLayout) rootView, flutterContainer);
    }
    // Only reached when the container lookup failed, so the message names flutterContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
