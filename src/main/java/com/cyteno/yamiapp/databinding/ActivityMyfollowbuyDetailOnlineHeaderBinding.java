/*
 * Wraps the activity_myfollowbuy_detail_online_header layout so callers get its root
 * RelativeLayout and eighteen child views as typed fields instead of repeated id lookups. Either
 * inflate overload builds the view tree and hands it to bind. bind finds each child by id, stops
 * at the first one that is absent, and otherwise passes them all to the private constructor. Since
 * bind is the only caller of that constructor, every field of a returned instance is non-null.
 * bind can also be called on a tree that was inflated elsewhere, as long as its root is a
 * RelativeLayout.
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

public final class ActivityMyfollowbuyDetailOnlineHeaderBinding implements ViewBinding {
  /**
   * The inflated root, kept private and reached only through getRoot as the ViewBinding interface
   * requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout bgView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llBanner;

  @NonNull
  public final LinearLayout llContentShare;

  /**
   * The share fields are typed as LinearLayout containers, so anything set on one of them applies
   * to the whole container and its children.
   */
  @NonNull
  public final LinearLayout shareCircle;

  @NonNull
  public final LinearLayout shareFacebook;

  @NonNull
  public final LinearLayout shareLine;

  @NonNull
  public final LinearLayout shareLink;

  @NonNull
  public final LinearLayout shareMore;

  @NonNull
  public final LinearLayout shareWechat;

  @NonNull
  public final LinearLayout shareWeibo;

  @NonNull
  public final BaseTextView tvBtn;

  @NonNull
  public final BaseTextView tvDesc;

  @NonNull
  public final BaseTextView tvPoint;

  @NonNull
  public final BaseTextView tvPointPrice;

  @NonNull
  public final BaseTextView tvShareButton;

  @NonNull
  public final BaseTextView tvTime;

  @NonNull
  public final BaseTextView tvTitle;

  private ActivityMyfollowbuyDetailOnlineHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout bgView, @NonNull ImageView ivImage, @NonNull LinearLayout llBanner,
      @NonNull LinearLayout llContentShare, @NonNull LinearLayout shareCircle,
      @NonNull LinearLayout shareFacebook, @NonNull LinearLayout shareLine,
      @NonNull LinearLayout shareLink, @NonNull LinearLayout shareMore,
      @NonNull LinearLayout shareWechat, @NonNull LinearLayout shareWeibo,
      @NonNull BaseTextView tvBtn, @NonNull BaseTextView tvDesc, @NonNull BaseTextView tvPoint,
      @NonNull BaseTextView tvPointPrice, @NonNull BaseTextView tvShareButton,
      @NonNull BaseTextView tvTime, @NonNull BaseTextView tvTitle) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.ivImage = ivImage;
    this.llBanner = llBanner;
    this.llContentShare = llContentShare;
    this.shareCircle = shareCircle;
    this.shareFacebook = shareFacebook;
    this.shareLine = shareLine;
    this.shareLink = shareLink;
    this.shareMore = shareMore;
    this.shareWechat = shareWechat;
    this.shareWeibo = shareWeibo;
    this.tvBtn = tvBtn;
    this.tvDesc = tvDesc;
    this.tvPoint = tvPoint;
    this.tvPointPrice = tvPointPrice;
    this.tvShareButton = tvShareButton;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view that bind received, already cast to RelativeLayout.
    return rootView;
  }

  @NonNull
  public static ActivityMyfollowbuyDetailOnlineHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build LayoutParams for, so the root's layout
    // attributes are dropped and the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyfollowbuyDetailOnlineHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always giving false lets the inflater build LayoutParams that fit the
    // parent without attaching; with true it would return the parent, not this layout's root.
    View root = inflater.inflate(R.layout.activity_myfollowbuy_detail_online_header, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then parent must be non-null despite its
      // @Nullable mark, or addView is called on null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyfollowbuyDetailOnlineHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // Each failed lookup breaks out to the throw below while id still holds the id that was not
    // found; reaching the return means all eighteen children were present.
    missingId: {
      id = R.id.bg_view;
      FrameLayout bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      // Example: if bg_view is found but iv_image is not, id is R.id.iv_image at the break, so the
      // message names iv_image and no later id is checked.
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ll_banner;
      LinearLayout llBanner = ViewBindings.findChildViewById(rootView, id);
      if (llBanner == null) {
        break missingId;
      }

      id = R.id.ll_content_share;
      LinearLayout llContentShare = ViewBindings.findChildViewById(rootView, id);
      if (llContentShare == null) {
        break missingId;
      }

      id = R.id.share_circle;
      LinearLayout shareCircle = ViewBindings.findChildViewById(rootView, id);
      if (shareCircle == null) {
        break missingId;
      }

      id = R.id.share_facebook;
      LinearLayout shareFacebook = ViewBindings.findChildViewById(rootView, id);
      if (shareFacebook == null) {
        break missingId;
      }

      id = R.id.share_line;
      LinearLayout shareLine = ViewBindings.findChildViewById(rootView, id);
      if (shareLine == null) {
        break missingId;
      }

      id = R.id.share_link;
      LinearLayout shareLink = ViewBindings.findChildViewById(rootView, id);
      if (shareLink == null) {
        break missingId;
      }

      id = R.id.share_more;
      LinearLayout shareMore = ViewBindings.findChildViewById(rootView, id);
      if (shareMore == null) {
        break missingId;
      }

      id = R.id.share_wechat;
      LinearLayout shareWechat = ViewBindings.findChildViewById(rootView, id);
      if (shareWechat == null) {
        break missingId;
      }

      id = R.id.share_weibo;
      LinearLayout shareWeibo = ViewBindings.findChildViewById(rootView, id);
      if (shareWeibo == null) {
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

      id = R.id.tv_share_button;
      BaseTextView tvShareButton = ViewBindings.findChildViewById(rootView, id);
      if (tvShareButton == null) {
        break missingId;
      }

      id = R.id.tv_time;
      BaseTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      BaseTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; a root of another type throws
      // ClassCastException instead of the missing-view error.
      return new ActivityMyfollowbuyDetailOnlineHeaderBinding((RelativeLayout) rootView, bgView,
          ivImage, llBanner, llContentShare, shareCircle, shareFacebook, shareLine, shareLink,
          shareMore, shareWechat, shareWeibo, tvBtn, tvDesc, tvPoint, tvPointPrice, tvShareButton,
          tvTime, tvTitle);
    }
    // getResourceName expands the failed id into its full "package:type/entry" name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child always ends bind with this exception; no partly filled binding is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
