/*
 * Binds the eleven required child views of the activity_sharing_sheet layout, whose root is a
 * ScrollView, to typed final fields. inflate builds the view tree from the layout resource,
 * attaches it to a parent only when asked, and then hands its root to bind. bind finds each child
 * by id in a fixed order, stops at the first id it cannot find, and throws with that id's resource
 * name; otherwise it calls the private constructor. Two fields are DreamImageView, and
 * idBottomLine is bound only as a plain View.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * A view binding class for the layout file {@code activity_sharing_sheet.xml}.
 */
public final class ActivitySharingSheetBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view that was passed to bind, cast to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final DreamImageView divComposeSucessAvatar;

  @NonNull
  public final ImageView headImage;

  @NonNull
  public final ImageView idBg;

  /**
   * Typed as plain View, so the binding offers only View methods for it, and any view type with
   * this id in the layout passes bind.
   */
  @NonNull
  public final View idBottomLine;

  @NonNull
  public final RelativeLayout idBottomView;

  @NonNull
  public final BaseTextView idImageTitle;

  @NonNull
  public final DreamImageView idQrcode;

  @NonNull
  public final AutoLinearLayout idTopView;

  @NonNull
  public final RelativeLayout idUser;

  @NonNull
  public final ImageView ivShareCytenoLogo;

  @NonNull
  public final BaseTextView tvImageUsername;

  private ActivitySharingSheetBinding(@NonNull ScrollView rootView,
      @NonNull DreamImageView divComposeSucessAvatar, @NonNull ImageView headImage,
      @NonNull ImageView idBg, @NonNull View idBottomLine, @NonNull RelativeLayout idBottomView,
      @NonNull BaseTextView idImageTitle, @NonNull DreamImageView idQrcode,
      @NonNull AutoLinearLayout idTopView, @NonNull RelativeLayout idUser,
      @NonNull ImageView ivShareCytenoLogo, @NonNull BaseTextView tvImageUsername) {
    this.rootView = rootView;
    this.divComposeSucessAvatar = divComposeSucessAvatar;
    this.headImage = headImage;
    this.idBg = idBg;
    this.idBottomLine = idBottomLine;
    this.idBottomView = idBottomView;
    this.idImageTitle = idImageTitle;
    this.idQrcode = idQrcode;
    this.idTopView = idTopView;
    this.idUser = idUser;
    this.ivShareCytenoLogo = ivShareCytenoLogo;
    this.tvImageUsername = tvImageUsername;
  }

  /**
   * Returns ScrollView rather than View, so scroll methods can be called on the root without a
   * cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySharingSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given LayoutParams from its layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySharingSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true, because otherwise inflate would
    // return the parent and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_sharing_sheet, parent, false);
    // attachToParent true requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child throws while the root is already in parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySharingSheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Each break leaves id set to the lookup that failed; falling out of the block skips the
    // constructor and reaches the throw.
    missingId: {
      id = R.id.div_compose_sucess_avatar;
      // Lookups go through rootView's descendants in this order; if head_image and id_user are
      // both missing, head_image is reported, since it is checked first.
      DreamImageView divComposeSucessAvatar = ViewBindings.findChildViewById(rootView, id);
      if (divComposeSucessAvatar == null) {
        break missingId;
      }

      id = R.id.head_image;
      ImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.id_bg;
      ImageView idBg = ViewBindings.findChildViewById(rootView, id);
      if (idBg == null) {
        break missingId;
      }

      id = R.id.id_bottom_line;
      View idBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (idBottomLine == null) {
        break missingId;
      }

      id = R.id.id_bottom_view;
      RelativeLayout idBottomView = ViewBindings.findChildViewById(rootView, id);
      if (idBottomView == null) {
        break missingId;
      }

      id = R.id.id_image_title;
      BaseTextView idImageTitle = ViewBindings.findChildViewById(rootView, id);
      if (idImageTitle == null) {
        break missingId;
      }

      id = R.id.id_qrcode;
      DreamImageView idQrcode = ViewBindings.findChildViewById(rootView, id);
      if (idQrcode == null) {
        break missingId;
      }

      id = R.id.id_topView;
      AutoLinearLayout idTopView = ViewBindings.findChildViewById(rootView, id);
      if (idTopView == null) {
        break missingId;
      }

      id = R.id.id_user;
      RelativeLayout idUser = ViewBindings.findChildViewById(rootView, id);
      if (idUser == null) {
        break missingId;
      }

      id = R.id.iv_share_cyteno_logo;
      ImageView ivShareCytenoLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivShareCytenoLogo == null) {
        break missingId;
      }

      id = R.id.tv_image_username;
      BaseTextView tvImageUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvImageUsername == null) {
        break missingId;
      }

      // Casting to ScrollView throws ClassCastException when bind is given a root of another type,
      // even if all eleven children were found.
      return new ActivitySharingSheetBinding((ScrollView) rootView, divComposeSucessAvatar,
          headImage, idBg, idBottomLine, idBottomView, idImageTitle, idQrcode, idTopView, idUser,
          ivShareCytenoLogo, tvImageUsername);
    }
    // getResourceName turns the failed id into package:type/entry, so the message ends in, for
    // example, id/id_topView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
