/*
 * Gives typed access to the item_preview_img layout: a PhotoView from the app's own package, a
 * second ImageView and a plain cover View, all under a RelativeLayout root. The inflate overloads
 * create the tree and defer to bind. bind looks the three children up in order and throws naming
 * the first one that is absent.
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
import com.cyteno.yamiapp.common.imageviewpager.third.widget.zoonview.PhotoView;

public final class ItemPreviewImgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PhotoView ivPic;

  @NonNull
  public final ImageView ivSmall;

  @NonNull
  public final View vCover;

  /**
   * Private; bind is the only caller and has already null-checked each argument.
   */
  private ItemPreviewImgBinding(@NonNull RelativeLayout rootView, @NonNull PhotoView ivPic,
      @NonNull ImageView ivSmall, @NonNull View vCover) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.ivSmall = ivSmall;
    this.vCover = vCover;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPreviewImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPreviewImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the root gets layout params from parent without being attached
    // yet; the flag then adds it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_preview_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPreviewImgBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // Lookups run iv_pic, iv_small, v_cover; the first null leaves the block with id set to that
    // view's id.
    missingId: {
      id = R.id.iv_pic;
      PhotoView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_small;
      ImageView ivSmall = ViewBindings.findChildViewById(rootView, id);
      if (ivSmall == null) {
        break missingId;
      }

      id = R.id.v_cover;
      View vCover = ViewBindings.findChildViewById(rootView, id);
      if (vCover == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout.
      return new ItemPreviewImgBinding((RelativeLayout) rootView, ivPic, ivSmall, vCover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
