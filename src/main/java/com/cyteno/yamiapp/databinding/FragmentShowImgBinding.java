/*
 * Binds the image-display layout to an object that exposes its RelativeLayout root twice, as
 * rootView and as rlRoot, plus a GFViewPager found by id. inflate builds the tree and hands it to
 * bind, which throws naming the pager's id if the pager is absent; callers then place getRoot()
 * and drive vpPager.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.common.imageviewpager.third.widget.GFViewPager;

public final class FragmentShowImgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final GFViewPager vpPager;

  private FragmentShowImgBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlRoot, @NonNull GFViewPager vpPager) {
    this.rootView = rootView;
    this.rlRoot = rlRoot;
    this.vpPager = vpPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShowImgBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated without parent layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShowImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root; a true attachToParent needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_show_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShowImgBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // rlRoot is the root itself, taken by cast rather than by lookup because findChildViewById
      // searches only descendants; getRoot() and rlRoot are therefore the same object, and a
      // non-RelativeLayout root throws ClassCastException here.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      // The pager is the only id checked, so the missing-view exception can only name vp_pager.
      id = R.id.vp_pager;
      GFViewPager vpPager = ViewBindings.findChildViewById(rootView, id);
      if (vpPager == null) {
        break missingId;
      }

      // rootView is passed twice because the root fills both the binding root and the rlRoot
      // field.
      return new FragmentShowImgBinding((RelativeLayout) rootView, rlRoot, vpPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
