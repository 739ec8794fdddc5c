/*
 * Binds the empty-avatar layout, whose constraint-layout root holds one required icon text view.
 * inflate builds the tree and passes its root to bind. bind resolves the icon by id and, if it is
 * absent, throws a NullPointerException naming the missing id.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteno.linden.library.widget.IconFontTextView;
import com.cyteno.yamiapp.R;

public final class LayoutPinEmptyAvatarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only child reference; bind fails unless a view with id itv_spots of this type is found
   * below the root.
   */
  @NonNull
  public final IconFontTextView itvSpots;

  @NonNull
  public static LayoutPinEmptyAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPinEmptyAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_pin_empty_avatar, parent, false);
    if (attachToParent) {
      // Attaching afterwards keeps root as the inflated layout itself; a null parent with
      // attachToParent true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private LayoutPinEmptyAvatarBinding(@NonNull ConstraintLayout rootView,
      @NonNull IconFontTextView itvSpots) {
    this.rootView = rootView;
    this.itvSpots = itvSpots;
  }

  @NonNull
  public static LayoutPinEmptyAvatarBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.itv_spots;
      IconFontTextView itvSpots = ViewBindings.findChildViewById(rootView, id);
      if (itvSpots == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only once the icon is found; any other root type
      // throws ClassCastException.
      return new LayoutPinEmptyAvatarBinding((ConstraintLayout) rootView, itvSpots);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
