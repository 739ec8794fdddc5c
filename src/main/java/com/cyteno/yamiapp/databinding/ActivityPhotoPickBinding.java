/*
 * Binds the activity_photo_pick layout's LimitedAccessBannerView and RecyclerView to final fields
 * under a LinearLayout root. inflate passes the inflated root to bind, which looks up both views
 * in order. bind returns a binding only when both exist, and otherwise throws with the missing
 * ID's resource name.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.common.widget.LimitedAccessBannerView;

public final class ActivityPhotoPickBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LimitedAccessBannerView limitedAccessBanner;

  @NonNull
  public final RecyclerView rvPick;

  /**
   * Only stores references; both were checked non-null in bind.
   */
  private ActivityPhotoPickBinding(@NonNull LinearLayout rootView,
      @NonNull LimitedAccessBannerView limitedAccessBanner, @NonNull RecyclerView rvPick) {
    this.rootView = rootView;
    this.limitedAccessBanner = limitedAccessBanner;
    this.rvPick = rvPick;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoPickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the layout's own root comes back for bind to cast.
    View root = inflater.inflate(R.layout.activity_photo_pick, parent, false);
    // Needs a non-null parent when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoPickBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the ID of the first missing view.
    int id;
    missingId: {
      // The banner is checked before rv_pick, so if both are missing only limited_access_banner is
      // reported.
      id = R.id.limited_access_banner;
      LimitedAccessBannerView limitedAccessBanner = ViewBindings.findChildViewById(rootView, id);
      if (limitedAccessBanner == null) {
        break missingId;
      }

      id = R.id.rv_pick;
      RecyclerView rvPick = ViewBindings.findChildViewById(rootView, id);
      if (rvPick == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityPhotoPickBinding((LinearLayout) rootView, limitedAccessBanner, rvPick);
    }
    // Maps the leftover id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
