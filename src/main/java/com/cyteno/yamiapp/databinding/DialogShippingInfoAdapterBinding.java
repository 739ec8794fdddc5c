/*
 * Wraps the shipping-info row layout so callers reach its views through eleven typed final fields
 * instead of repeated lookups. Either inflate overload loads the layout and hands the new root to
 * bind. bind fetches each child by ID and stops at the first absent one; if all are found, it
 * passes them to the private constructor. Once built, the object holds only view references, keeps
 * no other state and makes no further lookups.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.linden.library.widget.IconFontTextView;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoLinearLayout;

public final class DialogShippingInfoAdapterBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, the method the ViewBinding interface requires.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  /**
   * Same object as rootView: bind assigns the root itself here rather than looking up a child.
   */
  @NonNull
  public final AutoLinearLayout clDelvery;

  @NonNull
  public final IconFontTextView iconCouponTips;

  @NonNull
  public final DreamImageView ivDeliveryCheck;

  @NonNull
  public final RelativeLayout llCouponTips;

  @NonNull
  public final AutoLinearLayout llDeliveryTip;

  @NonNull
  public final Switch switchCouponTips;

  @NonNull
  public final BaseTextView tvDeliveryDes;

  @NonNull
  public final BaseTextView tvDeliveryName;

  @NonNull
  public final BaseTextView tvDeliveryTime;

  @NonNull
  public final BaseTextView tvDeliveryTip;

  @NonNull
  public final BaseTextView tvReminder;

  /**
   * Only bind calls this, so every instance is built from views already checked to be non-null.
   */
  private DialogShippingInfoAdapterBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoLinearLayout clDelvery, @NonNull IconFontTextView iconCouponTips,
      @NonNull DreamImageView ivDeliveryCheck, @NonNull RelativeLayout llCouponTips,
      @NonNull AutoLinearLayout llDeliveryTip, @NonNull Switch switchCouponTips,
      @NonNull BaseTextView tvDeliveryDes, @NonNull BaseTextView tvDeliveryName,
      @NonNull BaseTextView tvDeliveryTime, @NonNull BaseTextView tvDeliveryTip,
      @NonNull BaseTextView tvReminder) {
    this.rootView = rootView;
    this.clDelvery = clDelvery;
    this.iconCouponTips = iconCouponTips;
    this.ivDeliveryCheck = ivDeliveryCheck;
    this.llCouponTips = llCouponTips;
    this.llDeliveryTip = llDeliveryTip;
    this.switchCouponTips = switchCouponTips;
    this.tvDeliveryDes = tvDeliveryDes;
    this.tvDeliveryName = tvDeliveryName;
    this.tvDeliveryTime = tvDeliveryTime;
    this.tvDeliveryTip = tvDeliveryTip;
    this.tvReminder = tvReminder;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShippingInfoAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the caller places the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShippingInfoAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach because with true it would return the parent rather than
    // the new root. Attaching is done by hand below, so bind still receives the inflated root,
    // while a given parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.dialog_shipping_info_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShippingInfoAdapterBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      // Casting throws ClassCastException if the layout's root is not an AutoLinearLayout; no
      // lookup is made for this field.
      AutoLinearLayout clDelvery = (AutoLinearLayout) rootView;

      // Each lookup searches the root's descendants. The ID is stored in id before the search so
      // that a break carries the ID that failed.
      id = R.id.icon_coupon_tips;
      IconFontTextView iconCouponTips = ViewBindings.findChildViewById(rootView, id);
      if (iconCouponTips == null) {
        break missingId;
      }

      id = R.id.iv_delivery_check;
      DreamImageView ivDeliveryCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivDeliveryCheck == null) {
        break missingId;
      }

      id = R.id.ll_coupon_tips;
      RelativeLayout llCouponTips = ViewBindings.findChildViewById(rootView, id);
      if (llCouponTips == null) {
        break missingId;
      }

      id = R.id.ll_delivery_tip;
      AutoLinearLayout llDeliveryTip = ViewBindings.findChildViewById(rootView, id);
      if (llDeliveryTip == null) {
        break missingId;
      }

      id = R.id.switch_coupon_tips;
      Switch switchCouponTips = ViewBindings.findChildViewById(rootView, id);
      if (switchCouponTips == null) {
        break missingId;
      }

      id = R.id.tv_delivery_des;
      BaseTextView tvDeliveryDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryDes == null) {
        break missingId;
      }

      id = R.id.tv_delivery_name;
      BaseTextView tvDeliveryName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryName == null) {
        break missingId;
      }

      id = R.id.tv_delivery_time;
      BaseTextView tvDeliveryTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryTime == null) {
        break missingId;
      }

      id = R.id.tv_delivery_tip;
      BaseTextView tvDeliveryTip = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryTip == null) {
        break missingId;
      }

      id = R.id.tv_reminder;
      BaseTextView tvReminder = ViewBindings.findChildViewById(rootView, id);
      if (tvReminder == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned views; rootView is cast again for the private
      // field and is the same object as clDelvery.
      return new DialogShippingInfoAdapterBinding((AutoLinearLayout) rootView, clDelvery,
          iconCouponTips, ivDeliveryCheck, llCouponTips, llDeliveryTip, switchCouponTips,
          tvDeliveryDes, tvDeliveryName, tvDeliveryTime, tvDeliveryTip, tvReminder);
    }
    // Lookups run in a fixed order, so only the first absent view is reported. With
    // icon_coupon_tips found but iv_delivery_check absent, the message names iv_delivery_check and
    // the later IDs are never checked. getResourceName supplies the full package:type/entry name,
    // which is appended to the fixed text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
