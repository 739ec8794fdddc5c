/*
 * Binds the layout_essay_small_image layout: a DreamImageView and a BaseTextView found by ID
 * inside an AutoFrameLayout root. inflate creates the tree and delegates to bind. bind stores the
 * root privately for getRoot and also in the public flEssaySmallImage field, so the two are one
 * object. A missing child makes bind throw instead of building a binding.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoFrameLayout;

public final class LayoutEssaySmallImageBinding implements ViewBinding {
  @NonNull
  private final AutoFrameLayout rootView;

  @NonNull
  public final DreamImageView divEssaySmallImage;

  /**
   * Same object as the root, set in bind by a cast rather than by an ID lookup.
   */
  @NonNull
  public final AutoFrameLayout flEssaySmallImage;

  @NonNull
  public final BaseTextView tvEssaySmallImageNum;

  private LayoutEssaySmallImageBinding(@NonNull AutoFrameLayout rootView,
      @NonNull DreamImageView divEssaySmallImage, @NonNull AutoFrameLayout flEssaySmallImage,
      @NonNull BaseTextView tvEssaySmallImageNum) {
    this.rootView = rootView;
    this.divEssaySmallImage = divEssaySmallImage;
    this.flEssaySmallImage = flEssaySmallImage;
    this.tvEssaySmallImageNum = tvEssaySmallImageNum;
  }

  @Override
  @NonNull
  public AutoFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEssaySmallImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEssaySmallImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching below keeps root as the AutoFrameLayout itself; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_essay_small_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEssaySmallImageBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // The image is looked up first, then the BaseTextView; if both are missing, the error names
    // div_essay_small_image.
    missingId: {
      id = R.id.div_essay_small_image;
      DreamImageView divEssaySmallImage = ViewBindings.findChildViewById(rootView, id);
      if (divEssaySmallImage == null) {
        break missingId;
      }

      // This cast sits between the two lookups and leaves id untouched, so a root that is not an
      // AutoFrameLayout fails here with ClassCastException after the first lookup has already
      // succeeded.
      AutoFrameLayout flEssaySmallImage = (AutoFrameLayout) rootView;

      id = R.id.tv_essay_small_image_num;
      BaseTextView tvEssaySmallImageNum = ViewBindings.findChildViewById(rootView, id);
      if (tvEssaySmallImageNum == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as flEssaySmallImage.
      return new LayoutEssaySmallImageBinding((AutoFrameLayout) rootView, divEssaySmallImage,
          flEssaySmallImage, tvEssaySmallImageNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
