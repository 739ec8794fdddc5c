/*
 * Binds share_buttons_item, an AutoLinearLayout holding an image and a title, to typed fields.
 * bind finds iv_image and tv_title by ID. shareActionWechatLink is the root itself rather than a
 * child, so the holder carries the same object in rootView and in that field. A missing child ends
 * in a NullPointerException naming its resource.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoLinearLayout;

public final class ShareButtonsItemBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final AutoLinearLayout shareActionWechatLink;

  @NonNull
  public final BaseTextView tvTitle;

  private ShareButtonsItemBinding(@NonNull AutoLinearLayout rootView, @NonNull ImageView ivImage,
      @NonNull AutoLinearLayout shareActionWechatLink, @NonNull BaseTextView tvTitle) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.shareActionWechatLink = shareActionWechatLink;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareButtonsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareButtonsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent gives the root its layout params, while false keeps the
    // inflated view as the return value. The addView below runs only on request and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.share_buttons_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareButtonsItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // There is no lookup and no change to id here: the root is cast directly. If the root is not
      // an AutoLinearLayout, this throws ClassCastException. A later missing tv_title still
      // reports its own ID.
      AutoLinearLayout shareActionWechatLink = (AutoLinearLayout) rootView;

      id = R.id.tv_title;
      BaseTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ShareButtonsItemBinding((AutoLinearLayout) rootView, ivImage,
          shareActionWechatLink, tvTitle);
    }
    // This is reached only by a break, with id holding iv_image or tv_title. The name comes from
    // the view's resources, so the message reads as the resource entry rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
