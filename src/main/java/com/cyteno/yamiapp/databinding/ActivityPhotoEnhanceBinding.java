/*
 * Binds the activity_photo_enhance layout: a content container, a GPUImageView, a seek bar and
 * three tab text views. The root LinearLayout is exposed twice, through getRoot and as the public
 * layoutRoot field. Both inflate overloads pass the inflated root to bind. bind looks up the six
 * child views in order, then hands them and the cast root to the private constructor, or throws
 * naming the first missing ID.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;

import jp.co.cyberagent.android.gpuimage.GPUImageView;

public final class ActivityPhotoEnhanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout contentContainer;

  @NonNull
  public final GPUImageView cropImageView;

  @NonNull
  public final SeekBar enhanceSeekbar;

  @NonNull
  public final BaseTextView enhanceTabBrightness;

  @NonNull
  public final BaseTextView enhanceTabContrast;

  @NonNull
  public final BaseTextView enhanceTabSaturation;

  /**
   * Same object as rootView, so changes made through either reference affect the one root view.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  /**
   * Receives the root twice, as rootView and layoutRoot, and stores both without checks.
   */
  private ActivityPhotoEnhanceBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout contentContainer, @NonNull GPUImageView cropImageView,
      @NonNull SeekBar enhanceSeekbar, @NonNull BaseTextView enhanceTabBrightness,
      @NonNull BaseTextView enhanceTabContrast, @NonNull BaseTextView enhanceTabSaturation,
      @NonNull LinearLayout layoutRoot) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.cropImageView = cropImageView;
    this.enhanceSeekbar = enhanceSeekbar;
    this.enhanceTabBrightness = enhanceTabBrightness;
    this.enhanceTabContrast = enhanceTabContrast;
    this.enhanceTabSaturation = enhanceTabSaturation;
    this.layoutRoot = layoutRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoEnhanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoEnhanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so root is the layout's own LinearLayout, as bind requires.
    View root = inflater.inflate(R.layout.activity_photo_enhance, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoEnhanceBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the ID of the first missing view.
    int id;
    missingId: {
      // Checked in this order. With content_container and enhance_seekbar both absent, id holds
      // R.id.content_container at the break, and the later lookups are skipped.
      id = R.id.content_container;
      RelativeLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.cropImageView;
      GPUImageView cropImageView = ViewBindings.findChildViewById(rootView, id);
      if (cropImageView == null) {
        break missingId;
      }

      id = R.id.enhance_seekbar;
      SeekBar enhanceSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (enhanceSeekbar == null) {
        break missingId;
      }

      id = R.id.enhance_tab_brightness;
      BaseTextView enhanceTabBrightness = ViewBindings.findChildViewById(rootView, id);
      if (enhanceTabBrightness == null) {
        break missingId;
      }

      id = R.id.enhance_tab_contrast;
      BaseTextView enhanceTabContrast = ViewBindings.findChildViewById(rootView, id);
      if (enhanceTabContrast == null) {
        break missingId;
      }

      id = R.id.enhance_tab_saturation;
      BaseTextView enhanceTabSaturation = ViewBindings.findChildViewById(rootView, id);
      if (enhanceTabSaturation == null) {
        break missingId;
      }

      // Not looked up, because findChildViewById searches only below the root and this ID is on
      // the root itself. A non-LinearLayout root throws ClassCastException here rather than the
      // missing-view message.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      // The cast root appears twice in the arguments, once as rootView and once as layoutRoot.
      return new ActivityPhotoEnhanceBinding((LinearLayout) rootView, contentContainer, cropImageView,
          enhanceSeekbar, enhanceTabBrightness, enhanceTabContrast, enhanceTabSaturation,
          layoutRoot);
    }
    // Reached only by a break, so id names the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
