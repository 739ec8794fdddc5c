/*
 * Exposes the item_share_order_detail layout's FrameLayout root, an ImageView and a TagImageView
 * as typed fields. inflate creates the tree and passes it to bind, which finds both children by id
 * and throws naming the first one missing.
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

import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.editphoto.tag.views.TagImageView;

public final class ItemShareOrderDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final TagImageView tagImageView;

  /**
   * Private; only bind constructs it, after both lookups succeed.
   */
  private ItemShareOrderDetailBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivContent,
      @NonNull TagImageView tagImageView) {
    this.rootView = rootView;
    this.ivContent = ivContent;
    this.tagImageView = tagImageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShareOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take parent-based layout params while
    // attaching is decided by the flag; a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_share_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareOrderDetailBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // iv_content is checked before tag_image_view, so if both are absent the message names
    // iv_content.
    missingId: {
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

      // The cast throws ClassCastException if rootView is not a FrameLayout.
      return new ItemShareOrderDetailBinding((FrameLayout) rootView, ivContent, tagImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
