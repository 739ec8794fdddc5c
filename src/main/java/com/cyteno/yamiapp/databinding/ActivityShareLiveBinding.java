/*
 * Binds the views of the share-live layout to typed fields. Both inflate overloads inflate
 * R.layout.activity_share_live and pass the root to bind. bind finds ten views by ID among the
 * root's descendants and stops with an exception at the first one missing. idRootview is not
 * looked up: it is the root view itself, so it and getRoot refer to the same object.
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
import com.cyteno.yamiapp.common.widget.CropDeractionImageView;
import com.zhy.autolayout.AutoFrameLayout;

/**
 * The constructor is private, so bind is the only way to get an instance, and every field holds a
 * view that was confirmed present.
 */
public final class ActivityShareLiveBinding implements ViewBinding {
  @NonNull
  private final AutoFrameLayout rootView;

  /**
   * The same ID is an ImageView field here, while the share-goods layout binds it as a different
   * type. The field type depends on each layout.
   */
  @NonNull
  public final ImageView divComposeSucessQrcode;

  @NonNull
  public final ImageView idBg;

  @NonNull
  public final AutoFrameLayout idRootview;

  @NonNull
  public final CropDeractionImageView ivLiveLogo;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivUserAvatar;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final BaseTextView tvBtnReplay;

  @NonNull
  public final BaseTextView tvTime;

  @NonNull
  public final BaseTextView tvTitle;

  @NonNull
  public final BaseTextView tvUsername;

  /**
   * Assigns the ten looked-up views and the root twice, once as rootView and once as idRootview.
   */
  private ActivityShareLiveBinding(@NonNull AutoFrameLayout rootView,
      @NonNull ImageView divComposeSucessQrcode, @NonNull ImageView idBg,
      @NonNull AutoFrameLayout idRootview, @NonNull CropDeractionImageView ivLiveLogo,
      @NonNull ImageView ivLogo, @NonNull ImageView ivUserAvatar, @NonNull LinearLayout llBottom,
      @NonNull BaseTextView tvBtnReplay, @NonNull BaseTextView tvTime, @NonNull BaseTextView tvTitle,
      @NonNull BaseTextView tvUsername) {
    this.rootView = rootView;
    this.divComposeSucessQrcode = divComposeSucessQrcode;
    this.idBg = idBg;
    this.idRootview = idRootview;
    this.ivLiveLogo = ivLiveLogo;
    this.ivLogo = ivLogo;
    this.ivUserAvatar = ivUserAvatar;
    this.llBottom = llBottom;
    this.tvBtnReplay = tvBtnReplay;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public AutoFrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes have no container to resolve
   * against.
   */
  @NonNull
  public static ActivityShareLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, which addView is then called on.
   */
  @NonNull
  public static ActivityShareLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the layout root, not the parent, comes back and is
    // passed to bind.
    View root = inflater.inflate(R.layout.activity_share_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup uses ViewBindings.findChildViewById, which searches below rootView and does not
   * match rootView itself.
   */
  @NonNull
  public static ActivityShareLiveBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with id set to that view's ID.
    int id;
    missingId: {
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

      // This is the root taken by cast rather than by lookup. If the root is not an
      // AutoFrameLayout, ClassCastException is thrown here, before the remaining eight lookups
      // run.
      AutoFrameLayout idRootview = (AutoFrameLayout) rootView;

      id = R.id.iv_live_logo;
      CropDeractionImageView ivLiveLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveLogo == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_user_avatar;
      ImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.tv_btn_replay;
      BaseTextView tvBtnReplay = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnReplay == null) {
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

      id = R.id.tv_username;
      BaseTextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // By this point the root cast has already succeeded at the idRootview assignment, so this
      // second cast of the same object cannot fail.
      return new ActivityShareLiveBinding((AutoFrameLayout) rootView, divComposeSucessQrcode, idBg,
          idRootview, ivLiveLogo, ivLogo, ivUserAvatar, llBottom, tvBtnReplay, tvTime, tvTitle,
          tvUsername);
    }
    // Turns the integer in id back into its resource name, such as one ending in id/tv_time, for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is not caught here or in inflate. Callers of either method see it directly.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
