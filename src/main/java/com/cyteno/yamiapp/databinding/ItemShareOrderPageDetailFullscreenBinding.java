/*
 * Wraps item_share_order_page_detail_fullscreen, an AutoRelativeLayout holding a scaleImageView
 * and a TagImageView. inflate creates the tree and passes it to bind. bind takes the root as
 * flImageContent, looks up the two children in order and throws naming the first missing one.
 * Unlike the regular detail row, no animation view is bound.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.common.widget.scaleImageView;
import com.cyteno.yamiapp.editphoto.tag.views.TagImageView;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ItemShareOrderPageDetailFullscreenBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  /**
   * The root itself under another name, filled by a cast in bind.
   */
  @NonNull
  public final AutoRelativeLayout flImageContent;

  @NonNull
  public final scaleImageView ivContent;

  @NonNull
  public final TagImageView tagImageView;

  private ItemShareOrderPageDetailFullscreenBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull AutoRelativeLayout flImageContent, @NonNull scaleImageView ivContent,
      @NonNull TagImageView tagImageView) {
    this.rootView = rootView;
    this.flImageContent = flImageContent;
    this.ivContent = ivContent;
    this.tagImageView = tagImageView;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShareOrderPageDetailFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareOrderPageDetailFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; addView does the attaching, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_share_order_page_detail_fullscreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareOrderPageDetailFullscreenBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its ID for the error message.
    int id;
    missingId: {
      // Done before any id is assigned, so a root that is not an AutoRelativeLayout throws
      // ClassCastException and never reaches the missing-view path.
      AutoRelativeLayout flImageContent = (AutoRelativeLayout) rootView;

      id = R.id.iv_content;
      scaleImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.tag_image_view;
      TagImageView tagImageView = ViewBindings.findChildViewById(rootView, id);
      if (tagImageView == null) {
        break missingId;
      }

      return new ItemShareOrderPageDetailFullscreenBinding((AutoRelativeLayout) rootView,
          flImageContent, ivContent, tagImageView);
    }
    // Reached only through a break, after id was set to the child that was not found, e.g.
    // R.id.tag_image_view when iv_content exists but the tag view does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
