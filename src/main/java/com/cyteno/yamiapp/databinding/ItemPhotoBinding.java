/*
 * Exposes the one ImageView of the item_photo layout, held under a RelativeLayout root, through a
 * typed field. Both inflate paths hand the created tree to bind, which returns an instance only
 * when the image is present and otherwise throws a NullPointerException naming the missing id.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteno.yamiapp.R;

public final class ItemPhotoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView sdv;

  @NonNull
  public static ItemPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToParent false here makes inflate return the layout root; the parent still
    // supplies its layout params.
    View root = inflater.inflate(R.layout.item_photo, parent, false);
    // Requires a non-null parent when true; the root is appended after existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  private ItemPhotoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView sdv) {
    this.rootView = rootView;
    this.sdv = sdv;
  }

  @NonNull
  public static ItemPhotoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.sdv;
      ImageView sdv = ViewBindings.findChildViewById(rootView, id);
      if (sdv == null) {
        break missingId;
      }

      // Valid only for a RelativeLayout root, since the cast throws ClassCastException for other
      // classes.
      return new ItemPhotoBinding((RelativeLayout) rootView, sdv);
    }
    // The numeric id becomes a package:type/name string so the exception identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
