/*
 * Binds the activity_detail layout, whose ConstraintLayout root contains a FrameLayout with id
 * fl_detail_container, exposed as flDetailContainer. Both inflate overloads end in bind, which
 * does the single lookup. It either returns a binding holding the root and that container, or
 * throws a NullPointerException carrying the id's resource name.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteno.yamiapp.R;

public final class ActivityDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flDetailContainer;

  private ActivityDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flDetailContainer) {
    this.rootView = rootView;
    this.flDetailContainer = flDetailContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; the returned root then has no
    // layout params taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflating, so bind receives the inflated root and not parent.
    View root = inflater.inflate(R.layout.activity_detail, parent, false);
    if (attachToParent) {
      // Dereferences parent, so a null parent combined with attachToParent set to true throws
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.fl_detail_container;
      FrameLayout flDetailContainer = ViewBindings.findChildViewById(rootView, id);
      if (flDetailContainer == null) {
        break missingId;
      }

      // The single lookup succeeded; the cast passes only if the layout's top element is a
      // ConstraintLayout.
      return new ActivityDetailBinding((ConstraintLayout) rootView, flDetailContainer);
    }
    // If fl_detail_container is absent, id still holds it here, and the message ends with its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
