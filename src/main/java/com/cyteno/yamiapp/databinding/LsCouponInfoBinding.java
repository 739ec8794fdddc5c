/*
 * Wraps the ls_coupon_info layout so callers reach its image, text and container views through
 * typed final fields instead of repeated lookups. Either inflate overload creates the layout and
 * passes its root to bind. Callers that already hold an inflated view call bind directly. bind
 * looks up each required child by id, casts the root to AutoLinearLayout and hands everything to
 * the private constructor. If any required child is absent, bind throws a NullPointerException
 * naming that id, so a returned binding has every field set.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public final class LsCouponInfoBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final ImageView divMiddleLine;

  @NonNull
  public final ImageView divQrCode;

  @NonNull
  public final FrameLayout divQrCodeShadow;

  @NonNull
  public final DreamImageView divQrCodeTag;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Not looked up by id: bind casts the root view itself into this field, so it always equals
   * getRoot().
   */
  @NonNull
  public final AutoLinearLayout llLsCoupon;

  @NonNull
  public final AutoLinearLayout llLsQrCode;

  @NonNull
  public final AutoRelativeLayout llLsQrCodeBottom;

  @NonNull
  public final BaseTextView tvLsCouponCount;

  @NonNull
  public final BaseTextView tvLsCouponGoodsName;

  @NonNull
  public final BaseTextView tvLsCouponTime;

  @NonNull
  public final BaseTextView tvLsCouponTitle;

  @NonNull
  public final BaseTextView tvVendorAddressConnect;

  @NonNull
  public final BaseTextView tvVendorAddressDetail;

  @NonNull
  public final BaseTextView tvVendorAddressName;

  private LsCouponInfoBinding(@NonNull AutoLinearLayout rootView, @NonNull ImageView divMiddleLine,
      @NonNull ImageView divQrCode, @NonNull FrameLayout divQrCodeShadow,
      @NonNull DreamImageView divQrCodeTag, @NonNull ImageView ivIcon,
      @NonNull AutoLinearLayout llLsCoupon, @NonNull AutoLinearLayout llLsQrCode,
      @NonNull AutoRelativeLayout llLsQrCodeBottom, @NonNull BaseTextView tvLsCouponCount,
      @NonNull BaseTextView tvLsCouponGoodsName, @NonNull BaseTextView tvLsCouponTime,
      @NonNull BaseTextView tvLsCouponTitle, @NonNull BaseTextView tvVendorAddressConnect,
      @NonNull BaseTextView tvVendorAddressDetail, @NonNull BaseTextView tvVendorAddressName) {
    this.rootView = rootView;
    this.divMiddleLine = divMiddleLine;
    this.divQrCode = divQrCode;
    this.divQrCodeShadow = divQrCodeShadow;
    this.divQrCodeTag = divQrCodeTag;
    this.ivIcon = ivIcon;
    this.llLsCoupon = llLsCoupon;
    this.llLsQrCode = llLsQrCode;
    this.llLsQrCodeBottom = llLsQrCodeBottom;
    this.tvLsCouponCount = tvLsCouponCount;
    this.tvLsCouponGoodsName = tvLsCouponGoodsName;
    this.tvLsCouponTime = tvLsCouponTime;
    this.tvLsCouponTitle = tvLsCouponTitle;
    this.tvVendorAddressConnect = tvVendorAddressConnect;
    this.tvVendorAddressDetail = tvVendorAddressDetail;
    this.tvVendorAddressName = tvVendorAddressName;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LsCouponInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LsCouponInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the parent only supplies layout params here and the
    // explicit addView below does the attaching; attachToParent true with a null parent fails at
    // addView with a NullPointerException.
    View root = inflater.inflate(R.layout.ls_coupon_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LsCouponInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.div_middle_line;
      ImageView divMiddleLine = ViewBindings.findChildViewById(rootView, id);
      if (divMiddleLine == null) {
        break missingId;
      }

      id = R.id.div_qr_code;
      ImageView divQrCode = ViewBindings.findChildViewById(rootView, id);
      if (divQrCode == null) {
        break missingId;
      }

      id = R.id.div_qr_code_shadow;
      FrameLayout divQrCodeShadow = ViewBindings.findChildViewById(rootView, id);
      if (divQrCodeShadow == null) {
        break missingId;
      }

      id = R.id.div_qr_code_tag;
      DreamImageView divQrCodeTag = ViewBindings.findChildViewById(rootView, id);
      if (divQrCodeTag == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // The root itself fills llLsCoupon, so no id is assigned or checked at this step and a
      // missing-view error can never name this field; the cast also happens here, before the
      // remaining lookups.
      AutoLinearLayout llLsCoupon = (AutoLinearLayout) rootView;

      id = R.id.ll_ls_qr_code;
      AutoLinearLayout llLsQrCode = ViewBindings.findChildViewById(rootView, id);
      if (llLsQrCode == null) {
        break missingId;
      }

      id = R.id.ll_ls_qr_code_bottom;
      AutoRelativeLayout llLsQrCodeBottom = ViewBindings.findChildViewById(rootView, id);
      if (llLsQrCodeBottom == null) {
        break missingId;
      }

      id = R.id.tv_ls_coupon_count;
      BaseTextView tvLsCouponCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLsCouponCount == null) {
        break missingId;
      }

      id = R.id.tv_ls_coupon_goods_name;
      BaseTextView tvLsCouponGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvLsCouponGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_ls_coupon_time;
      BaseTextView tvLsCouponTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLsCouponTime == null) {
        break missingId;
      }

      id = R.id.tv_ls_coupon_title;
      BaseTextView tvLsCouponTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLsCouponTitle == null) {
        break missingId;
      }

      id = R.id.tv_vendor_address_connect;
      BaseTextView tvVendorAddressConnect = ViewBindings.findChildViewById(rootView, id);
      if (tvVendorAddressConnect == null) {
        break missingId;
      }

      id = R.id.tv_vendor_address_detail;
      BaseTextView tvVendorAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvVendorAddressDetail == null) {
        break missingId;
      }

      id = R.id.tv_vendor_address_name;
      BaseTextView tvVendorAddressName = ViewBindings.findChildViewById(rootView, id);
      if (tvVendorAddressName == null) {
        break missingId;
      }

      return new LsCouponInfoBinding((AutoLinearLayout) rootView, divMiddleLine, divQrCode,
          divQrCodeShadow, divQrCodeTag, ivIcon, llLsCoupon, llLsQrCode, llLsQrCodeBottom,
          tvLsCouponCount, tvLsCouponGoodsName, tvLsCouponTime, tvLsCouponTitle,
          tvVendorAddressConnect, tvVendorAddressDetail, tvVendorAddressName);
    }
    // Reached only through a break, with id still holding the first missing view's id;
    // getResourceName turns it into the full package:id/name form, e.g. ending in
    // id/tv_ls_coupon_time when that text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
