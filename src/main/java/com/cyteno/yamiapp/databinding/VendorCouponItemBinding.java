/*
 * Binds the vendor_coupon_item layout, giving typed access to four text views under an
 * AutoRelativeLayout root. Inflating goes through bind, which either returns a fully populated
 * binding or throws naming the first child it could not find.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoRelativeLayout;

public final class VendorCouponItemBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final BaseTextView dotLine;

  @NonNull
  public final BaseTextView tvClip;

  @NonNull
  public final BaseTextView tvDetail;

  @NonNull
  public final BaseTextView tvPrice;

  private VendorCouponItemBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull BaseTextView dotLine, @NonNull BaseTextView tvClip, @NonNull BaseTextView tvDetail,
      @NonNull BaseTextView tvPrice) {
    this.rootView = rootView;
    this.dotLine = dotLine;
    this.tvClip = tvClip;
    this.tvDetail = tvDetail;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VendorCouponItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VendorCouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; when attachToParent is true the root is added
    // to it by hand, so parent must then be non-null.
    View root = inflater.inflate(R.layout.vendor_coupon_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VendorCouponItemBinding bind(@NonNull View rootView) {
    // Any missing child breaks out so its resource name can be reported.
    int id;
    // Lookups run in field order and id tracks the current one. For example, if dot_line and
    // tv_clip exist but tv_detail does not, the break leaves id at R.id.tv_detail.
    missingId: {
      id = R.id.dot_line;
      BaseTextView dotLine = ViewBindings.findChildViewById(rootView, id);
      if (dotLine == null) {
        break missingId;
      }

      id = R.id.tv_clip;
      BaseTextView tvClip = ViewBindings.findChildViewById(rootView, id);
      if (tvClip == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      BaseTextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_price;
      BaseTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The cast requires the inflated root to be an AutoRelativeLayout; any other root type
      // throws ClassCastException instead of the missing-view error.
      return new VendorCouponItemBinding((AutoRelativeLayout) rootView, dotLine, tvClip, tvDetail,
          tvPrice);
    }
    // Only reached through a break, so id is the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
