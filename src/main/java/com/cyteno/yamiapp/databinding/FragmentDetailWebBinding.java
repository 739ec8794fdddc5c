/*
 * Binds the fragment_detail_web layout, a ConstraintLayout holding one WebView. inflate inflates
 * detached, adds the root to the parent only on request, and calls bind. bind returns the holder
 * or throws a NullPointerException naming fragment_webview when that view is not found.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteno.yamiapp.R;

public final class FragmentDetailWebBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Never null in a returned binding, since bind throws before construction when the view is
   * missing.
   */
  @NonNull
  public final WebView fragmentWebview;

  private FragmentDetailWebBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView fragmentWebview) {
    this.rootView = rootView;
    this.fragmentWebview = fragmentWebview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind receives the layout root.
    View root = inflater.inflate(R.layout.fragment_detail_web, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if parent is null here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailWebBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.fragment_webview;
      WebView fragmentWebview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWebview == null) {
        break missingId;
      }

      // Casting a root of another type throws ClassCastException.
      return new FragmentDetailWebBinding((ConstraintLayout) rootView, fragmentWebview);
    }
    // The only id tried is R.id.fragment_webview, so that is the name reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
