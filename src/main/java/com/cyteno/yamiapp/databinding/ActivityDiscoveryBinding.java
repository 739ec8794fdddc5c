/*
 * Wraps the discovery layout, whose root is a FrameLayout with no child views bound. bind
 * therefore does no id lookups and never reports a missing view. The root is stored twice, in root
 * for getRoot() and in the public rootView field, and both always hold the same object.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyteno.yamiapp.R;

public final class ActivityDiscoveryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final FrameLayout rootView;

  private ActivityDiscoveryBinding(@NonNull FrameLayout root, @NonNull FrameLayout rootView) {
    this.root = root;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityDiscoveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiscoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_discovery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiscoveryBinding bind(@NonNull View rootView) {
    // With no id lookups, nothing else rejects a null root before the cast. The message is only
    // the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the inflated root is not a FrameLayout.
    FrameLayout rootView1 = (FrameLayout) rootView;

    return new ActivityDiscoveryBinding((FrameLayout) rootView, rootView1);
  }
}
