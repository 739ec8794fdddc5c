/*
 * Binds the activity_post_share_photo_pick layout to five typed child views plus a LinearLayout
 * root. inflate builds the view tree from that layout and passes its root to bind, which finds
 * each child by ID and feeds them to the private constructor. A missing child makes bind throw
 * with the ID's resource name, so no binding with a null field is returned.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.common.widget.LimitedAccessBannerView;
import com.cyteno.yamiapp.editphoto.scissors.CropView;

public final class ActivityPostSharePhotoPickBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivChangesize;

  @NonNull
  public final LimitedAccessBannerView limitedAccessBanner;

  @NonNull
  public final CropView pvCropView;

  @NonNull
  public final RelativeLayout rlCropView;

  @NonNull
  public final RecyclerView rvPick;

  private ActivityPostSharePhotoPickBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivChangesize, @NonNull LimitedAccessBannerView limitedAccessBanner,
      @NonNull CropView pvCropView, @NonNull RelativeLayout rlCropView,
      @NonNull RecyclerView rvPick) {
    this.rootView = rootView;
    this.ivChangesize = ivChangesize;
    this.limitedAccessBanner = limitedAccessBanner;
    this.pvCropView = pvCropView;
    this.rlCropView = rlCropView;
    this.rvPick = rvPick;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPostSharePhotoPickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostSharePhotoPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attachment happens in the check below; a
    // true attachToParent with a null parent throws in parent.addView.
    View root = inflater.inflate(R.layout.activity_post_share_photo_pick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPostSharePhotoPickBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each of the five lookups, so on a miss it names the first view not
    // found, in the order iv_changesize, limited_access_banner, pv_crop_view, rl_crop_view,
    // rv_pick.
    missingId: {
      id = R.id.iv_changesize;
      ImageView ivChangesize = ViewBindings.findChildViewById(rootView, id);
      if (ivChangesize == null) {
        break missingId;
      }

      id = R.id.limited_access_banner;
      LimitedAccessBannerView limitedAccessBanner = ViewBindings.findChildViewById(rootView, id);
      if (limitedAccessBanner == null) {
        break missingId;
      }

      id = R.id.pv_crop_view;
      CropView pvCropView = ViewBindings.findChildViewById(rootView, id);
      if (pvCropView == null) {
        break missingId;
      }

      id = R.id.rl_crop_view;
      RelativeLayout rlCropView = ViewBindings.findChildViewById(rootView, id);
      if (rlCropView == null) {
        break missingId;
      }

      id = R.id.rv_pick;
      RecyclerView rvPick = ViewBindings.findChildViewById(rootView, id);
      if (rvPick == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; a root of another class passes all five lookups and then
      // fails here with ClassCastException.
      return new ActivityPostSharePhotoPickBinding((LinearLayout) rootView, ivChangesize,
          limitedAccessBanner, pvCropView, rlCropView, rvPick);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
