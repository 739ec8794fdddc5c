/*
 * Wraps the coupon-head layout: inflate builds the view tree and hands its root to bind, which
 * finds the required list by id and keeps typed references to the views. The root LinearLayout is
 * exposed twice, as getRoot() and as llCouponHead, and both point at the same view. If the list
 * view is missing, bind throws with the resource name of its id rather than returning a partly
 * filled binding.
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

public final class LayoutLiveCouponHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind fills it from the cast root rather than by an id lookup.
   */
  @NonNull
  public final LinearLayout llCouponHead;

  @NonNull
  public final RecyclerView rcCouponList;

  @NonNull
  public static LayoutLiveCouponHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveCouponHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root instead of parent, which
    // bind needs; parent still supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.layout_live_coupon_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private LayoutLiveCouponHeadBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCouponHead, @NonNull RecyclerView rcCouponList) {
    this.rootView = rootView;
    this.llCouponHead = llCouponHead;
    this.rcCouponList = rcCouponList;
  }

  @NonNull
  public static LayoutLiveCouponHeadBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      LinearLayout llCouponHead = (LinearLayout) rootView;

      id = R.id.rc_coupon_list;
      // The search covers the views below rootView; if it finds nothing, id still holds
      // rc_coupon_list, so the error names that id.
      RecyclerView rcCouponList = ViewBindings.findChildViewById(rootView, id);
      if (rcCouponList == null) {
        break missingId;
      }

      return new LayoutLiveCouponHeadBinding((LinearLayout) rootView, llCouponHead, rcCouponList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
