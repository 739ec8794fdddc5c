/*
 * Binds the activity_myfollowbuy_detila_success_header layout: a RelativeLayout root plus ten
 * children, three of them ImageViews, held as public final fields. inflate creates the tree from
 * that layout resource and passes its root to bind, which checks the children in a fixed order and
 * either throws for the first absent id or builds the instance through the private constructor. No
 * field is ever reassigned, so one binding keeps the same views for its whole life.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;

public final class ActivityMyfollowbuyDetilaSuccessHeaderBinding implements ViewBinding {
  /**
   * The root given to bind; getRoot returns it unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout bgView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final ImageView ivSuccessTitleBg;

  @NonNull
  public final LinearLayout llBanner;

  @NonNull
  public final BaseTextView tvBtn;

  @NonNull
  public final BaseTextView tvDesc;

  @NonNull
  public final BaseTextView tvPoint;

  @NonNull
  public final BaseTextView tvPointPrice;

  @NonNull
  public final BaseTextView tvTitle;

  /**
   * Private so that instances come only from bind, whose checks guarantee each argument is
   * non-null.
   */
  private ActivityMyfollowbuyDetilaSuccessHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout bgView, @NonNull ImageView ivImage, @NonNull ImageView ivStatus,
      @NonNull ImageView ivSuccessTitleBg, @NonNull LinearLayout llBanner,
      @NonNull BaseTextView tvBtn, @NonNull BaseTextView tvDesc, @NonNull BaseTextView tvPoint,
      @NonNull BaseTextView tvPointPrice, @NonNull BaseTextView tvTitle) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.ivImage = ivImage;
    this.ivStatus = ivStatus;
    this.ivSuccessTitleBg = ivSuccessTitleBg;
    this.llBanner = llBanner;
    this.tvBtn = tvBtn;
    this.tvDesc = tvDesc;
    this.tvPoint = tvPoint;
    this.tvPointPrice = tvPointPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyfollowbuyDetilaSuccessHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut for no parent and no attachment; the caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyfollowbuyDetilaSuccessHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false here, so the inflater returns this layout's root rather than parent; parent is
    // only used to shape the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_myfollowbuy_detila_success_header, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation; a true flag with a null parent fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyfollowbuyDetilaSuccessHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // The labeled block exits to the throw on the first null lookup, so id always names the child
    // that was missing.
    missingId: {
      id = R.id.bg_view;
      FrameLayout bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // Lookups run in the order of this method; if both iv_status and tv_title were absent, only
      // iv_status would be reported.
      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.iv_success_title_bg;
      ImageView ivSuccessTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccessTitleBg == null) {
        break missingId;
      }

      id = R.id.ll_banner;
      LinearLayout llBanner = ViewBindings.findChildViewById(rootView, id);
      if (llBanner == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      BaseTextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      BaseTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_point;
      BaseTextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tv_point_price;
      BaseTextView tvPointPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPointPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      BaseTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned views; a root that is not a RelativeLayout
      // fails this cast with ClassCastException.
      return new ActivityMyfollowbuyDetilaSuccessHeaderBinding((RelativeLayout) rootView, bgView,
          ivImage, ivStatus, ivSuccessTitleBg, llBanner, tvBtn, tvDesc, tvPoint, tvPointPrice,
          tvTitle);
    }
    // Turns the numeric id left by the failed step into its resource name so the error says which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
