/*
 * Binds the activity_share_vendor layout. The layout has an AutoFrameLayout root holding a
 * background image, an icon, a title layout, a DreamImageView for a QR code, and text views for
 * content, a QR code reminder and a type. inflate builds the tree and hands it to bind, which
 * looks up the children by id and throws, naming the first absent one, if any is missing. The root
 * itself serves both as getRoot() and as the idRootview field.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;

public final class ActivityShareVendorBinding implements ViewBinding {
  @NonNull
  private final AutoFrameLayout rootView;

  @NonNull
  public final DreamImageView divComposeSucessQrcode;

  @NonNull
  public final ImageView idBg;

  @NonNull
  public final AutoFrameLayout idRootview;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final AutoLinearLayout shareTitle;

  @NonNull
  public final BaseTextView tvComposeSucessContent;

  @NonNull
  public final BaseTextView tvComposeSucessQrcodeRemind;

  @NonNull
  public final BaseTextView tvType;

  private ActivityShareVendorBinding(@NonNull AutoFrameLayout rootView,
      @NonNull DreamImageView divComposeSucessQrcode, @NonNull ImageView idBg,
      @NonNull AutoFrameLayout idRootview, @NonNull ImageView ivIcon,
      @NonNull AutoLinearLayout shareTitle, @NonNull BaseTextView tvComposeSucessContent,
      @NonNull BaseTextView tvComposeSucessQrcodeRemind, @NonNull BaseTextView tvType) {
    this.rootView = rootView;
    this.divComposeSucessQrcode = divComposeSucessQrcode;
    this.idBg = idBg;
    this.idRootview = idRootview;
    this.ivIcon = ivIcon;
    this.shareTitle = shareTitle;
    this.tvComposeSucessContent = tvComposeSucessContent;
    this.tvComposeSucessQrcodeRemind = tvComposeSucessQrcodeRemind;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public AutoFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareVendorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareVendorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout parameters; attaching is a separate step, so bind receives
    // the layout's root rather than the parent.
    View root = inflater.inflate(R.layout.activity_share_vendor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareVendorBinding bind(@NonNull View rootView) {
    // Tracks the id of each required view so a missing one can be named in the exception.
    int id;
    // Six child lookups by id, each setting id first so a break reports the right view; if
    // tv_type, the last, is absent, the other five were already found.
    missingId: {
      id = R.id.div_compose_sucess_qrcode;
      DreamImageView divComposeSucessQrcode = ViewBindings.findChildViewById(rootView, id);
      if (divComposeSucessQrcode == null) {
        break missingId;
      }

      id = R.id.id_bg;
      ImageView idBg = ViewBindings.findChildViewById(rootView, id);
      if (idBg == null) {
        break missingId;
      }

      // No id is set and no null check is made: the root is cast directly, so a root of another
      // type fails here with ClassCastException before iv_icon is searched.
      AutoFrameLayout idRootview = (AutoFrameLayout) rootView;

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.share_title;
      AutoLinearLayout shareTitle = ViewBindings.findChildViewById(rootView, id);
      if (shareTitle == null) {
        break missingId;
      }

      id = R.id.tv_compose_sucess_content;
      BaseTextView tvComposeSucessContent = ViewBindings.findChildViewById(rootView, id);
      if (tvComposeSucessContent == null) {
        break missingId;
      }

      id = R.id.tv_compose_sucess_qrcode_remind;
      BaseTextView tvComposeSucessQrcodeRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvComposeSucessQrcodeRemind == null) {
        break missingId;
      }

      id = R.id.tv_type;
      BaseTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Casts the root again; this value and idRootview are the same object.
      return new ActivityShareVendorBinding((AutoFrameLayout) rootView, divComposeSucessQrcode,
          idBg, idRootview, ivIcon, shareTitle, tvComposeSucessContent, tvComposeSucessQrcodeRemind,
          tvType);
    }
    // Reports the resource name of the id whose lookup returned null, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
