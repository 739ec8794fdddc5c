/*
 * Wraps the item_image layout, a LinearLayout with one ImageView, so callers reach that image
 * through a field instead of repeated id lookups. The inflate methods build the tree and pass it
 * to bind, which requires the image to exist and otherwise throws with the id's resource name.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteno.yamiapp.R;

public final class ItemImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGoodThumb;

  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root, not the parent, because attachment is handled separately below.
    View root = inflater.inflate(R.layout.item_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private ItemImageBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGoodThumb) {
    this.rootView = rootView;
    this.ivGoodThumb = ivGoodThumb;
  }

  @NonNull
  public static ItemImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_good_thumb;
      ImageView ivGoodThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodThumb == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; a different root class throws ClassCastException.
      return new ItemImageBinding((LinearLayout) rootView, ivGoodThumb);
    }
    // Converts the failed numeric id into a readable package:type/name string for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
