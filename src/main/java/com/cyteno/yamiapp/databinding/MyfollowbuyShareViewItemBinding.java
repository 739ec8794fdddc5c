/*
 * Binds the myfollowbuy_share_view_item layout, a RelativeLayout root with two images, a RatingBar
 * and five BaseTextViews. It can be used on its own through inflate. It also serves as the nested
 * binding that MyfollowbuyShareViewBinding and MyfollowbuyShareViewDefaultLandBinding build from
 * their list_item view. In both cases bind checks all eight children in order and returns a
 * binding only when every one exists.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;

public final class MyfollowbuyShareViewItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. When this binding is nested, it is the list_item view of the enclosing
   * share layout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final RatingBar rbDetailRating;

  @NonNull
  public final BaseTextView tvComment;

  @NonNull
  public final BaseTextView tvQcCoupon;

  @NonNull
  public final BaseTextView tvQcTitle;

  @NonNull
  public final BaseTextView tvSellerNum;

  @NonNull
  public final BaseTextView tvTitle;

  private MyfollowbuyShareViewItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivImage, @NonNull ImageView ivQrcode,
      @NonNull RatingBar rbDetailRating, @NonNull BaseTextView tvComment,
      @NonNull BaseTextView tvQcCoupon, @NonNull BaseTextView tvQcTitle,
      @NonNull BaseTextView tvSellerNum, @NonNull BaseTextView tvTitle) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivQrcode = ivQrcode;
    this.rbDetailRating = rbDetailRating;
    this.tvComment = tvComment;
    this.tvQcCoupon = tvQcCoupon;
    this.tvQcTitle = tvQcTitle;
    this.tvSellerNum = tvSellerNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyfollowbuyShareViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyfollowbuyShareViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is false so inflate returns this item's root. With attachToParent true, the
    // parent must be non-null because addView is called directly.
    View root = inflater.inflate(R.layout.myfollowbuy_share_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyfollowbuyShareViewItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Eight lookups, each guarded by a null check. The root itself is only cast, not searched, so
    // its own id does not matter to bind.
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_qrcode;
      ImageView ivQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.rb_detail_rating;
      RatingBar rbDetailRating = ViewBindings.findChildViewById(rootView, id);
      if (rbDetailRating == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      BaseTextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_qc_coupon;
      BaseTextView tvQcCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvQcCoupon == null) {
        break missingId;
      }

      id = R.id.tv_qc_title;
      BaseTextView tvQcTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQcTitle == null) {
        break missingId;
      }

      // Lookup goes by the R constant, so the resource entry must be named tv_sellerNum with
      // exactly this casing.
      id = R.id.tv_sellerNum;
      BaseTextView tvSellerNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSellerNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      BaseTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null. The root is cast to RelativeLayout
      // here, throwing ClassCastException if it is another type.
      return new MyfollowbuyShareViewItemBinding((RelativeLayout) rootView, ivImage, ivQrcode,
          rbDetailRating, tvComment, tvQcCoupon, tvQcTitle, tvSellerNum, tvTitle);
    }
    // When this binding is nested, the exception thrown here propagates out of the enclosing share
    // binding's bind. Its message therefore names the inner id, for example ending in
    // id/tv_qc_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
