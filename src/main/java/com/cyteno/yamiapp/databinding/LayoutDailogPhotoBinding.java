/*
 * Wraps the photo-dialog layout so callers get its five child views as typed fields instead of
 * repeated lookups. A caller either inflates the layout through an inflate overload, which ends in
 * bind, or passes an already inflated root to bind. bind resolves every view once and throws on
 * the first absent one, so any binding that exists holds all five references.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.linden.library.widget.IconFontTextView;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoRelativeLayout;

public final class LayoutDailogPhotoBinding implements ViewBinding {
  /**
   * The inflated root is kept private and exposed through getRoot, which narrows the return type
   * to AutoRelativeLayout.
   */
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final BGABanner bgaViewpager;

  @NonNull
  public final IconFontTextView ivClose;

  @NonNull
  public final WebView ivLargePhoto;

  @NonNull
  public final DreamImageView ivPhoto;

  @NonNull
  public final ViewPager largePhotoVp;

  private LayoutDailogPhotoBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull BGABanner bgaViewpager, @NonNull IconFontTextView ivClose,
      @NonNull WebView ivLargePhoto, @NonNull DreamImageView ivPhoto,
      @NonNull ViewPager largePhotoVp) {
    this.rootView = rootView;
    this.bgaViewpager = bgaViewpager;
    this.ivClose = ivClose;
    this.ivLargePhoto = ivLargePhoto;
    this.ivPhoto = ivPhoto;
    this.largePhotoVp = largePhotoVp;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDailogPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDailogPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params, and attachment
    // is left false here. When attachToParent is true while parent is null, the addView call below
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_dailog_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDailogPhotoBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bga_viewpager;
      BGABanner bgaViewpager = ViewBindings.findChildViewById(rootView, id);
      if (bgaViewpager == null) {
        break missingId;
      }

      id = R.id.iv_close;
      IconFontTextView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_large_photo;
      WebView ivLargePhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivLargePhoto == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      DreamImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.large_photo_vp;
      ViewPager largePhotoVp = ViewBindings.findChildViewById(rootView, id);
      if (largePhotoVp == null) {
        break missingId;
      }

      // The root is cast to AutoRelativeLayout only after all five lookups have passed, so a root
      // of another type throws ClassCastException rather than a missing-id message.
      return new LayoutDailogPhotoBinding((AutoRelativeLayout) rootView, bgaViewpager, ivClose,
          ivLargePhoto, ivPhoto, largePhotoVp);
    }
    // Example: if iv_close is absent, id still holds R.id.iv_close, so the message names that
    // entry and not bga_viewpager, which was found earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
