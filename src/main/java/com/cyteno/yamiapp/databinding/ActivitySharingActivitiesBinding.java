/*
 * Holds typed references to the twelve required child views of the activity_sharing_activities
 * layout, plus its AutoFrameLayout root. Both inflate overloads turn the layout resource into a
 * view tree and pass its root to bind. bind looks up each child by id in a fixed order and either
 * builds the binding or throws, naming the first id it could not find. Every field is set once in
 * the private constructor, so any binding returned by bind or inflate has all of its views
 * present.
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
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ActivitySharingActivitiesBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind fills it by casting the very view it was given,
   * so it is the caller's object and not a fresh lookup.
   */
  @NonNull
  private final AutoFrameLayout rootView;

  @NonNull
  public final ImageView divComposeSucessAvatar;

  @NonNull
  public final ImageView divComposeSucessQrcode;

  @NonNull
  public final ImageView idBg;

  @NonNull
  public final BaseTextView idImageTitle;

  @NonNull
  public final LinearLayout idNums;

  @NonNull
  public final AutoRelativeLayout idQrcode;

  @NonNull
  public final ImageView ivCytenoLogoWhite;

  @NonNull
  public final AutoLinearLayout shareTitle;

  @NonNull
  public final BaseTextView tvComposeSucessQrcodeRemind;

  @NonNull
  public final BaseTextView tvEye;

  @NonNull
  public final BaseTextView tvFind;

  @NonNull
  public final BaseTextView tvPic;

  /**
   * Only bind calls this, and only after every lookup has returned non-null; the arguments are
   * stored as given and are not checked again here.
   */
  private ActivitySharingActivitiesBinding(@NonNull AutoFrameLayout rootView,
      @NonNull ImageView divComposeSucessAvatar, @NonNull ImageView divComposeSucessQrcode,
      @NonNull ImageView idBg, @NonNull BaseTextView idImageTitle, @NonNull LinearLayout idNums,
      @NonNull AutoRelativeLayout idQrcode, @NonNull ImageView ivCytenoLogoWhite,
      @NonNull AutoLinearLayout shareTitle, @NonNull BaseTextView tvComposeSucessQrcodeRemind,
      @NonNull BaseTextView tvEye, @NonNull BaseTextView tvFind, @NonNull BaseTextView tvPic) {
    this.rootView = rootView;
    this.divComposeSucessAvatar = divComposeSucessAvatar;
    this.divComposeSucessQrcode = divComposeSucessQrcode;
    this.idBg = idBg;
    this.idImageTitle = idImageTitle;
    this.idNums = idNums;
    this.idQrcode = idQrcode;
    this.ivCytenoLogoWhite = ivCytenoLogoWhite;
    this.shareTitle = shareTitle;
    this.tvComposeSucessQrcodeRemind = tvComposeSucessQrcodeRemind;
    this.tvEye = tvEye;
    this.tvFind = tvFind;
    this.tvPic = tvPic;
  }

  /**
   * Narrows the View return type of ViewBinding to AutoFrameLayout, so callers can use the root's
   * own type without a cast.
   */
  @Override
  @NonNull
  public AutoFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySharingActivitiesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_ attributes are not turned into LayoutParams
    // and the root is attached nowhere; placing it is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySharingActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because with true the inflater would return the parent
    // instead of the layout's own root, which bind needs; a non-null parent still lets the root's
    // layout_ attributes become LayoutParams of the parent's type.
    View root = inflater.inflate(R.layout.activity_sharing_activities, parent, false);
    // Attaching is done by hand after inflation, so attachToParent true with a null parent fails
    // with a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any addView, so if a child is missing the exception is thrown while the root is
    // already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySharingActivitiesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the id that failed,
    // skipping the constructor and falling through to the exception below.
    missingId: {
      id = R.id.div_compose_sucess_avatar;
      // Lookups search rootView's descendants in this fixed order, and the first missing one is
      // the one reported: if only idBg is absent, both earlier lookups pass, id becomes R.id.id_bg
      // and the block is left there.
      ImageView divComposeSucessAvatar = ViewBindings.findChildViewById(rootView, id);
      if (divComposeSucessAvatar == null) {
        break missingId;
      }

      id = R.id.div_compose_sucess_qrcode;
      ImageView divComposeSucessQrcode = ViewBindings.findChildViewById(rootView, id);
      if (divComposeSucessQrcode == null) {
        break missingId;
      }

      id = R.id.id_bg;
      ImageView idBg = ViewBindings.findChildViewById(rootView, id);
      if (idBg == null) {
        break missingId;
      }

      id = R.id.id_image_title;
      BaseTextView idImageTitle = ViewBindings.findChildViewById(rootView, id);
      if (idImageTitle == null) {
        break missingId;
      }

      id = R.id.id_Nums;
      LinearLayout idNums = ViewBindings.findChildViewById(rootView, id);
      if (idNums == null) {
        break missingId;
      }

      id = R.id.id_qrcode;
      AutoRelativeLayout idQrcode = ViewBindings.findChildViewById(rootView, id);
      if (idQrcode == null) {
        break missingId;
      }

      id = R.id.iv_cyteno_logo_white;
      ImageView ivCytenoLogoWhite = ViewBindings.findChildViewById(rootView, id);
      if (ivCytenoLogoWhite == null) {
        break missingId;
      }

      id = R.id.share_title;
      AutoLinearLayout shareTitle = ViewBindings.findChildViewById(rootView, id);
      if (shareTitle == null) {
        break missingId;
      }

      id = R.id.tv_compose_sucess_qrcode_remind;
      BaseTextView tvComposeSucessQrcodeRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvComposeSucessQrcodeRemind == null) {
        break missingId;
      }

      id = R.id.tv_eye;
      BaseTextView tvEye = ViewBindings.findChildViewById(rootView, id);
      if (tvEye == null) {
        break missingId;
      }

      id = R.id.tv_find;
      BaseTextView tvFind = ViewBindings.findChildViewById(rootView, id);
      if (tvFind == null) {
        break missingId;
      }

      id = R.id.tv_pic;
      BaseTextView tvPic = ViewBindings.findChildViewById(rootView, id);
      if (tvPic == null) {
        break missingId;
      }

      // The cast needs the layout root to be an AutoFrameLayout; a view of another type passed to
      // bind throws ClassCastException here even when every child was found.
      return new ActivitySharingActivitiesBinding((AutoFrameLayout) rootView, divComposeSucessAvatar,
          divComposeSucessQrcode, idBg, idImageTitle, idNums, idQrcode, ivCytenoLogoWhite,
          shareTitle, tvComposeSucessQrcodeRemind, tvEye, tvFind, tvPic);
    }
    // Reached only through a break; getResourceName returns a package:type/entry string, so a
    // missing id_bg gives a message ending in id/id_bg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
