/*
 * Wraps the banner fragment layout and exposes its single BGABanner child through a typed field.
 * inflate loads the layout and calls bind, which looks up the banner and throws if it is absent.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoRelativeLayout;

public final class FragmentBannerBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  /**
   * Non-null in every instance because bind constructs one only after finding the banner.
   */
  @NonNull
  public final BGABanner vlayoutBanner;

  private FragmentBannerBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull BGABanner vlayoutBanner) {
    this.rootView = rootView;
    this.vlayoutBanner = vlayoutBanner;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so bind gets the root, and it is added to the parent
    // afterwards only when asked.
    View root = inflater.inflate(R.layout.fragment_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBannerBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      // The banner must sit below the root; a root that itself carried this ID would not be found,
      // because the lookup searches children only.
      id = R.id.vlayout_banner;
      BGABanner vlayoutBanner = ViewBindings.findChildViewById(rootView, id);
      if (vlayoutBanner == null) {
        break missingId;
      }

      return new FragmentBannerBinding((AutoRelativeLayout) rootView, vlayoutBanner);
    }
    // With a single lookup, the only possible message names vlayout_banner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
