/*
 * Binds the item_image_thumb layout, a RelativeLayout holding an image and a second image named as
 * a mask, to two typed fields. Inflation and binding follow one path: inflate creates the views,
 * optionally appends them to a parent, and bind resolves both ids before constructing the object.
 * A missing view aborts construction with a NullPointerException naming it.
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

public final class ItemImageThumbBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivMask;

  @NonNull
  public static ItemImageThumbBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is created detached and without container-supplied layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageThumbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_image_thumb, parent, false);
    // parent must be non-null here; addView places the root after the parent's existing children.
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

  private ItemImageThumbBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivImage,
      @NonNull ImageView ivMask) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivMask = ivMask;
  }

  @NonNull
  public static ItemImageThumbBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // Checked only after iv_image is found, so if both are absent the error names iv_image.
      id = R.id.iv_mask;
      ImageView ivMask = ViewBindings.findChildViewById(rootView, id);
      if (ivMask == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; the cast fails for any other root type.
      return new ItemImageThumbBinding((RelativeLayout) rootView, ivImage, ivMask);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
