/*
 * Binds the coupon row layout, a RelativeLayout holding a tag group, an arrow icon and a label.
 * inflate builds the row and defers to bind. bind resolves the three child views in order and
 * throws naming the first missing id. The row container is taken from the root itself, so
 * llDetailLineCoupon and getRoot return the same object.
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

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.IconFontTextView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.product.TagGroup;

public final class LayoutGetCouponBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the app's own TagGroup, so the view with this id must be that class or a subclass. A
   * mismatched widget surfaces as ClassCastException at the assignment in bind, not as the
   * missing-id error.
   */
  @NonNull
  public final TagGroup idCouponLine;

  @NonNull
  public final IconFontTextView ivDetailLineCouponArrow;

  @NonNull
  public final RelativeLayout llDetailLineCoupon;

  @NonNull
  public final BaseTextView tvDetailLineCoupon;

  private LayoutGetCouponBinding(@NonNull RelativeLayout rootView, @NonNull TagGroup idCouponLine,
      @NonNull IconFontTextView ivDetailLineCouponArrow,
      @NonNull RelativeLayout llDetailLineCoupon, @NonNull BaseTextView tvDetailLineCoupon) {
    this.rootView = rootView;
    this.idCouponLine = idCouponLine;
    this.ivDetailLineCouponArrow = ivDetailLineCouponArrow;
    this.llDetailLineCoupon = llDetailLineCoupon;
    this.tvDetailLineCoupon = tvDetailLineCoupon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGetCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGetCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here. With attachToParent true, addView attaches the
    // row, and it throws NullPointerException when parent is null.
    View root = inflater.inflate(R.layout.layout_get_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGetCouponBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.id_CouponLine;
      TagGroup idCouponLine = ViewBindings.findChildViewById(rootView, id);
      if (idCouponLine == null) {
        break missingId;
      }

      id = R.id.iv_detail_line_coupon_arrow;
      IconFontTextView ivDetailLineCouponArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivDetailLineCouponArrow == null) {
        break missingId;
      }

      // No lookup happens for the container because it is the root, and this cast throws
      // ClassCastException when the root is not a RelativeLayout.
      RelativeLayout llDetailLineCoupon = (RelativeLayout) rootView;

      id = R.id.tv_detail_line_coupon;
      BaseTextView tvDetailLineCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailLineCoupon == null) {
        break missingId;
      }

      return new LayoutGetCouponBinding((RelativeLayout) rootView, idCouponLine,
          ivDetailLineCouponArrow, llDetailLineCoupon, tvDetailLineCoupon);
    }
    // Example: if only tv_detail_line_coupon is missing, the two earlier lookups succeed and id is
    // left at R.id.tv_detail_line_coupon. getResourceName then turns that id into the name used in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
