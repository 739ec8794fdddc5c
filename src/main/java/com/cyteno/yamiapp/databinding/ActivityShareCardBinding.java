/*
 * Inflates R.layout.activity_share_card and exposes eleven of its views as final public fields
 * beside the AutoFrameLayout root: two DreamImageViews, two ImageViews and seven BaseTextViews.
 * inflate builds the tree without attaching it and hands the root to bind. bind looks up each id
 * in turn and either returns a fully populated instance or throws, naming the first id it could
 * not find. Because every field is final and set once in the private constructor, a binding never
 * changes which views it holds.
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

public final class ActivityShareCardBinding implements ViewBinding {
  @NonNull
  private final AutoFrameLayout rootView;

  @NonNull
  public final DreamImageView divComposeSucessAvatar;

  @NonNull
  public final DreamImageView divComposeSucessQrcode;

  @NonNull
  public final ImageView idBg;

  @NonNull
  public final ImageView ivCytenoLogoWhite;

  @NonNull
  public final BaseTextView tvComposeSucessContent;

  @NonNull
  public final BaseTextView tvComposeSucessQrcodeRemind;

  @NonNull
  public final BaseTextView tvComposeSucessUsername;

  @NonNull
  public final BaseTextView tvFans;

  @NonNull
  public final BaseTextView tvFollow;

  @NonNull
  public final BaseTextView tvLocation;

  @NonNull
  public final BaseTextView tvShare;

  /**
   * Only bind calls this, passing the views in lookup order, so each field is non-null from
   * construction on.
   */
  private ActivityShareCardBinding(@NonNull AutoFrameLayout rootView,
      @NonNull DreamImageView divComposeSucessAvatar,
      @NonNull DreamImageView divComposeSucessQrcode, @NonNull ImageView idBg,
      @NonNull ImageView ivCytenoLogoWhite, @NonNull BaseTextView tvComposeSucessContent,
      @NonNull BaseTextView tvComposeSucessQrcodeRemind,
      @NonNull BaseTextView tvComposeSucessUsername, @NonNull BaseTextView tvFans,
      @NonNull BaseTextView tvFollow, @NonNull BaseTextView tvLocation,
      @NonNull BaseTextView tvShare) {
    this.rootView = rootView;
    this.divComposeSucessAvatar = divComposeSucessAvatar;
    this.divComposeSucessQrcode = divComposeSucessQrcode;
    this.idBg = idBg;
    this.ivCytenoLogoWhite = ivCytenoLogoWhite;
    this.tvComposeSucessContent = tvComposeSucessContent;
    this.tvComposeSucessQrcodeRemind = tvComposeSucessQrcodeRemind;
    this.tvComposeSucessUsername = tvComposeSucessUsername;
    this.tvFans = tvFans;
    this.tvFollow = tvFollow;
    this.tvLocation = tvLocation;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public AutoFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no parent layout params and must
    // be added by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the inflated layout root rather than parent, which bind and the
    // AutoFrameLayout cast below rely on; parent contributes only layout params.
    View root = inflater.inflate(R.layout.activity_share_card, parent, false);
    // Attaching is done here by hand, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every break leads to the throw after the block, with id set to the view that was not found;
    // lookups stop at the first absence.
    missingId: {
      id = R.id.div_compose_sucess_avatar;
      DreamImageView divComposeSucessAvatar = ViewBindings.findChildViewById(rootView, id);
      if (divComposeSucessAvatar == null) {
        break missingId;
      }

      id = R.id.div_compose_sucess_qrcode;
      DreamImageView divComposeSucessQrcode = ViewBindings.findChildViewById(rootView, id);
      if (divComposeSucessQrcode == null) {
        break missingId;
      }

      // findChildViewById returns the view typed by assignment. A view under id_bg of a
      // non-ImageView class would therefore fail with ClassCastException rather than the
      // missing-view error.
      id = R.id.id_bg;
      ImageView idBg = ViewBindings.findChildViewById(rootView, id);
      if (idBg == null) {
        break missingId;
      }

      id = R.id.iv_cyteno_logo_white;
      ImageView ivCytenoLogoWhite = ViewBindings.findChildViewById(rootView, id);
      if (ivCytenoLogoWhite == null) {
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

      id = R.id.tv_compose_sucess_username;
      BaseTextView tvComposeSucessUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvComposeSucessUsername == null) {
        break missingId;
      }

      id = R.id.tv_fans;
      BaseTextView tvFans = ViewBindings.findChildViewById(rootView, id);
      if (tvFans == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      BaseTextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_location;
      BaseTextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_share;
      BaseTextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      // Reached only when all eleven checks passed; the cast requires the layout root to be an
      // AutoFrameLayout.
      return new ActivityShareCardBinding((AutoFrameLayout) rootView, divComposeSucessAvatar,
          divComposeSucessQrcode, idBg, ivCytenoLogoWhite, tvComposeSucessContent,
          tvComposeSucessQrcodeRemind, tvComposeSucessUsername, tvFans, tvFollow, tvLocation,
          tvShare);
    }
    // The message uses the full resource name, so a missing tv_share appears as
    // package:id/tv_share.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
