/*
 * Binds the item_photopick layout, a FrameLayout holding an image, a view named mask and an
 * indicator text view, to typed fields. The inflate methods build the tree, optionally append it
 * to a parent, and pass it to bind. bind resolves the three children in the order mask, image,
 * indicator and throws a NullPointerException for the first one not found, so a constructed
 * binding holds only non-null views.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;

public final class ItemPhotopickBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View mask;

  @NonNull
  public final ImageView sdvPhotoPick;

  @NonNull
  public final BaseTextView tvIndicator;

  @NonNull
  public static ItemPhotopickBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree with no parent-supplied layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotopickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root itself, which bind searches; the parent only provides layout
    // params.
    View root = inflater.inflate(R.layout.item_photopick, parent, false);
    // parent must be non-null here; addView places the root after the parent's current children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  private ItemPhotopickBinding(@NonNull FrameLayout rootView, @NonNull View mask,
      @NonNull ImageView sdvPhotoPick, @NonNull BaseTextView tvIndicator) {
    this.rootView = rootView;
    this.mask = mask;
    this.sdvPhotoPick = sdvPhotoPick;
    this.tvIndicator = tvIndicator;
  }

  @NonNull
  public static ItemPhotopickBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mask;
      // Typed as plain View, so any view class with this id is accepted.
      View mask = ViewBindings.findChildViewById(rootView, id);
      if (mask == null) {
        break missingId;
      }

      id = R.id.sdv_photo_pick;
      ImageView sdvPhotoPick = ViewBindings.findChildViewById(rootView, id);
      if (sdvPhotoPick == null) {
        break missingId;
      }

      id = R.id.tv_indicator;
      BaseTextView tvIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tvIndicator == null) {
        break missingId;
      }

      // Requires a FrameLayout root; a different root class makes this cast throw
      // ClassCastException.
      return new ItemPhotopickBinding((FrameLayout) rootView, mask, sdvPhotoPick, tvIndicator);
    }
    // Reports the id from the last attempted lookup, which is the first one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
