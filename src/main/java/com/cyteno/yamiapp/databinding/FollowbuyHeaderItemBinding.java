/*
 * Holds typed references to the views of the followbuy_header_item layout: a LinearLayout root
 * with an image, a banner row, three RelativeLayout rows and nine BaseTextView children. Callers
 * get an instance from inflate, which builds the view tree from the layout resource and passes it
 * to bind, or from bind on a tree that is already inflated. bind looks up each child by id in a
 * fixed order. It builds the binding only when every lookup succeeds, and otherwise throws with
 * the resource name of the first id it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;

public final class FollowbuyHeaderItemBinding implements ViewBinding {
  /**
   * The root of the tree, reachable only through getRoot; bind stores the very view it was given,
   * cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llBanner;

  @NonNull
  public final RelativeLayout rlActive;

  @NonNull
  public final RelativeLayout rlAll;

  @NonNull
  public final RelativeLayout rlEnded;

  @NonNull
  public final BaseTextView tvActive;

  @NonNull
  public final BaseTextView tvAll;

  @NonNull
  public final BaseTextView tvBtn;

  @NonNull
  public final BaseTextView tvDesc;

  @NonNull
  public final BaseTextView tvEnded;

  @NonNull
  public final BaseTextView tvIndicatorActive;

  @NonNull
  public final BaseTextView tvIndicatorAll;

  @NonNull
  public final BaseTextView tvIndicatorEnded;

  @NonNull
  public final BaseTextView tvTitle;

  private FollowbuyHeaderItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImage,
      @NonNull LinearLayout llBanner, @NonNull RelativeLayout rlActive,
      @NonNull RelativeLayout rlAll, @NonNull RelativeLayout rlEnded, @NonNull BaseTextView tvActive,
      @NonNull BaseTextView tvAll, @NonNull BaseTextView tvBtn, @NonNull BaseTextView tvDesc,
      @NonNull BaseTextView tvEnded, @NonNull BaseTextView tvIndicatorActive,
      @NonNull BaseTextView tvIndicatorAll, @NonNull BaseTextView tvIndicatorEnded,
      @NonNull BaseTextView tvTitle) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.llBanner = llBanner;
    this.rlActive = rlActive;
    this.rlAll = rlAll;
    this.rlEnded = rlEnded;
    this.tvActive = tvActive;
    this.tvAll = tvAll;
    this.tvBtn = tvBtn;
    this.tvDesc = tvDesc;
    this.tvEnded = tvEnded;
    this.tvIndicatorActive = tvIndicatorActive;
    this.tvIndicatorAll = tvIndicatorAll;
    this.tvIndicatorEnded = tvIndicatorEnded;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static FollowbuyHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, it only supplies layout params during inflation; attaching is done
   * separately with addView.
   */
  @NonNull
  public static FollowbuyHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than the parent, and bind needs
    // that root.
    View root = inflater.inflate(R.layout.followbuy_header_item, parent, false);
    // For example, inflate(inflater, container, true) inflates with container's params, adds the
    // root as container's last child, then binds; with a null parent and true, addView is called
    // on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FollowbuyHeaderItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then names that child.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several ids are absent only the first is
      // reported; with ll_banner and tv_title both missing, the message names ll_banner.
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

      id = R.id.rl_active;
      RelativeLayout rlActive = ViewBindings.findChildViewById(rootView, id);
      if (rlActive == null) {
        break missingId;
      }

      id = R.id.rl_all;
      RelativeLayout rlAll = ViewBindings.findChildViewById(rootView, id);
      if (rlAll == null) {
        break missingId;
      }

      id = R.id.rl_ended;
      RelativeLayout rlEnded = ViewBindings.findChildViewById(rootView, id);
      if (rlEnded == null) {
        break missingId;
      }

      id = R.id.tv_active;
      BaseTextView tvActive = ViewBindings.findChildViewById(rootView, id);
      if (tvActive == null) {
        break missingId;
      }

      id = R.id.tv_all;
      BaseTextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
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

      id = R.id.tv_ended;
      BaseTextView tvEnded = ViewBindings.findChildViewById(rootView, id);
      if (tvEnded == null) {
        break missingId;
      }

      id = R.id.tv_indicator_active;
      BaseTextView tvIndicatorActive = ViewBindings.findChildViewById(rootView, id);
      if (tvIndicatorActive == null) {
        break missingId;
      }

      id = R.id.tv_indicator_all;
      BaseTextView tvIndicatorAll = ViewBindings.findChildViewById(rootView, id);
      if (tvIndicatorAll == null) {
        break missingId;
      }

      id = R.id.tv_indicator_ended;
      BaseTextView tvIndicatorEnded = ViewBindings.findChildViewById(rootView, id);
      if (tvIndicatorEnded == null) {
        break missingId;
      }

      id = R.id.tv_title;
      BaseTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups have succeeded; the cast throws ClassCastException
      // if the root of the passed tree is not a LinearLayout.
      return new FollowbuyHeaderItemBinding((LinearLayout) rootView, ivImage, llBanner, rlActive,
          rlAll, rlEnded, tvActive, tvAll, tvBtn, tvDesc, tvEnded, tvIndicatorActive,
          tvIndicatorAll, tvIndicatorEnded, tvTitle);
    }
    // getResourceName turns the numeric id into its readable package:type/name form for the
    // message, and throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
