/*
 * Inflates the myfollowbuy_wechat_qrcode layout and keeps typed references to its root
 * LinearLayout, two ImageViews and a BaseTextView. Both inflate overloads end in bind, which looks
 * up each child by id and builds the instance through the private constructor. Callers then read
 * the public final fields or getRoot().
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;

public final class MyfollowbuyWechatQrcodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final ImageView ivCytenoIcon;

  @NonNull
  public final BaseTextView tvWechat;

  private MyfollowbuyWechatQrcodeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivQrcode, @NonNull ImageView ivCytenoIcon,
      @NonNull BaseTextView tvWechat) {
    this.rootView = rootView;
    this.ivQrcode = ivQrcode;
    this.ivCytenoIcon = ivCytenoIcon;
    this.tvWechat = tvWechat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyfollowbuyWechatQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attach set to false, so it only supplies layout
   * parameters for the root. Attaching is done afterwards by addView, which means attachToParent
   * true needs a non-null parent.
   */
  @NonNull
  public static MyfollowbuyWechatQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.myfollowbuy_wechat_qrcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyfollowbuyWechatQrcodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id first, so a break leaves the id of the first view not found.
    // For example, with iv_qrcode present and iv_cyteno_icon absent, the second check breaks and
    // the exception names iv_cyteno_icon.
    missingId: {
      id = R.id.iv_qrcode;
      ImageView ivQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.iv_cyteno_icon;
      ImageView ivCytenoIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCytenoIcon == null) {
        break missingId;
      }

      id = R.id.tv_wechat;
      BaseTextView tvWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvWechat == null) {
        break missingId;
      }

      return new MyfollowbuyWechatQrcodeBinding((LinearLayout) rootView, ivQrcode, ivCytenoIcon,
          tvWechat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
