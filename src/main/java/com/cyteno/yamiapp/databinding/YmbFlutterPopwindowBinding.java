/*
 * Binds ymb_flutter_popwindow: a LinearLayout root and one FrameLayout child found by id. inflate
 * creates the tree, optionally attaches it, and passes it to bind, which either returns the
 * binding or throws naming the missing id.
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

/**
 * View Binding object for view {@code @layout/ymb_flutter_popwindow}.
 */
@SuppressWarnings("unchecked")
public final class YmbFlutterPopwindowBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flutterContainer;


  @NonNull
  public static YmbFlutterPopwindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YmbFlutterPopwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflated unattached so root only sets layout parameters. addView below requires root to be
    // non-null when attachToRoot is true.
    View view = inflater.inflate(R.layout.ymb_flutter_popwindow, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private YmbFlutterPopwindowBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flutterContainer) {
    this.rootView = rootView;
    this.flutterContainer = flutterContainer;
  }

 
  @NonNull
  public static YmbFlutterPopwindowBinding bind(@NonNull View rootView) {
    // With a single lookup, any failure reports the id of flutterContainer.
    int id;
    missingId: {
      id = R.id.flutterContainer;
      FrameLayout flutterContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flutterContainer == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout root is not a LinearLayout.
      return new YmbFlutterPopwindowBinding((LinearLayout) rootView, flutterContainer);
    }
    // Converts the numeric id to its resource name so the exception message is readable.
    String missingId =
        rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
