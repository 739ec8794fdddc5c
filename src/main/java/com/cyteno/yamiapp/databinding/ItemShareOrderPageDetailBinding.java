/*
 * Wraps item_share_order_page_detail, a FrameLayout that stacks a Lottie animation, a content
 * image and a TagImageView. inflate builds the tree and hands it to bind. bind finds the three
 * children in order, uses the root itself as flImageContent, and throws with the first missing
 * child's resource name.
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

import com.airbnb.lottie.LottieAnimationView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.editphoto.tag.views.TagImageView;

public final class ItemShareOrderPageDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  /**
   * Same object as rootView, obtained by a cast in bind rather than a lookup.
   */
  @NonNull
  public final FrameLayout flImageContent;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final TagImageView tagImageView;

  private ItemShareOrderPageDetailBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull FrameLayout flImageContent,
      @NonNull ImageView ivContent, @NonNull TagImageView tagImageView) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.flImageContent = flImageContent;
    this.ivContent = ivContent;
    this.tagImageView = tagImageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShareOrderPageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareOrderPageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; addView attaches it, so passing
    // attachToParent true with a null parent fails.
    View root = inflater.inflate(R.layout.item_share_order_page_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareOrderPageDetailBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its ID for the error message.
    int id;
    // The order animation_view, iv_content, tag_image_view decides which ID is reported; with the
    // animation present and both images missing, the message names iv_content only.
    missingId: {
      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      // No lookup here, so id still holds R.id.animation_view; a root of another type throws
      // ClassCastException rather than the missing-view error.
      FrameLayout flImageContent = (FrameLayout) rootView;

      id = R.id.iv_content;
      ImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.tag_image_view;
      TagImageView tagImageView = ViewBindings.findChildViewById(rootView, id);
      if (tagImageView == null) {
        break missingId;
      }

      return new ItemShareOrderPageDetailBinding((FrameLayout) rootView, animationView,
          flImageContent, ivContent, tagImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
