/*
 * Holds typed references to the views of the share-prize layout. Each inflate overload inflates
 * the layout detached, optionally appends it to a parent, then hands the root to bind. bind looks
 * up nineteen child ids one after another and builds the object only when all are present.
 * Otherwise it throws a NullPointerException naming the first missing id in that order. Unlike the
 * share-order binding, every field here comes from a search below the root; none is the root
 * itself, and no layout is nested.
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
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.common.widget.SymbolTextView;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ActivitySharePrizeBinding implements ViewBinding {
  /**
   * Private; callers reach the root through getRoot, typed as AutoFrameLayout so no cast is
   * needed.
   */
  @NonNull
  private final AutoFrameLayout rootView;

  @NonNull
  public final ImageView idBg;

  @NonNull
  public final ImageView ivBottomImage;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivPrizeBg;

  @NonNull
  public final ImageView ivProductLogo;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final ImageView ivUserAvatar;

  @NonNull
  public final BaseTextView prize02Content;

  @NonNull
  public final ImageView prize02Image;

  @NonNull
  public final SymbolTextView prize02Tips;

  @NonNull
  public final SymbolTextView prizeName;

  @NonNull
  public final AutoRelativeLayout rlBottomView;

  @NonNull
  public final AutoRelativeLayout rlPrize01;

  @NonNull
  public final AutoRelativeLayout rlPrize02;

  /**
   * Same type as the root but a separate descendant found under R.id.topView, so it is never the
   * object getRoot returns.
   */
  @NonNull
  public final AutoFrameLayout topView;

  @NonNull
  public final BaseTextView tvPriceText;

  @NonNull
  public final BaseTextView tvUsername;

  /**
   * Typed as plain View, so bind accepts any view class for view_line, and callers get only View
   * methods.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private, so only bind creates instances, and only after all nineteen lookups succeed.
   */
  private ActivitySharePrizeBinding(@NonNull AutoFrameLayout rootView, @NonNull ImageView idBg,
      @NonNull ImageView ivBottomImage, @NonNull ImageView ivLogo, @NonNull ImageView ivPrizeBg,
      @NonNull ImageView ivProductLogo, @NonNull ImageView ivQrcode, @NonNull ImageView ivTitle,
      @NonNull ImageView ivUserAvatar, @NonNull BaseTextView prize02Content,
      @NonNull ImageView prize02Image, @NonNull SymbolTextView prize02Tips,
      @NonNull SymbolTextView prizeName, @NonNull AutoRelativeLayout rlBottomView,
      @NonNull AutoRelativeLayout rlPrize01, @NonNull AutoRelativeLayout rlPrize02,
      @NonNull AutoFrameLayout topView, @NonNull BaseTextView tvPriceText,
      @NonNull BaseTextView tvUsername, @NonNull View viewLine) {
    this.rootView = rootView;
    this.idBg = idBg;
    this.ivBottomImage = ivBottomImage;
    this.ivLogo = ivLogo;
    this.ivPrizeBg = ivPrizeBg;
    this.ivProductLogo = ivProductLogo;
    this.ivQrcode = ivQrcode;
    this.ivTitle = ivTitle;
    this.ivUserAvatar = ivUserAvatar;
    this.prize02Content = prize02Content;
    this.prize02Image = prize02Image;
    this.prize02Tips = prize02Tips;
    this.prizeName = prizeName;
    this.rlBottomView = rlBottomView;
    this.rlPrize01 = rlPrize01;
    this.rlPrize02 = rlPrize02;
    this.topView = topView;
    this.tvPriceText = tvPriceText;
    this.tvUsername = tvUsername;
    this.viewLine = viewLine;
  }

  @NonNull
  @Override
  public AutoFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySharePrizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout parameters from the XML are not applied, and
    // the returned tree has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySharePrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the returned view as this layout's root rather than the parent, which
    // bind relies on when it casts and searches it.
    View root = inflater.inflate(R.layout.activity_share_prize, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySharePrizeBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Order matters only for the error: when several ids are missing, the earliest one here,
      // starting with id_bg, is the one reported.
      id = R.id.id_bg;
      ImageView idBg = ViewBindings.findChildViewById(rootView, id);
      if (idBg == null) {
        break missingId;
      }

      id = R.id.iv_bottom_image;
      ImageView ivBottomImage = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomImage == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_prize_bg;
      ImageView ivPrizeBg = ViewBindings.findChildViewById(rootView, id);
      if (ivPrizeBg == null) {
        break missingId;
      }

      id = R.id.iv_product_logo;
      ImageView ivProductLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivProductLogo == null) {
        break missingId;
      }

      id = R.id.iv_qrcode;
      ImageView ivQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.iv_user_avatar;
      ImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.prize_02_content;
      BaseTextView prize02Content = ViewBindings.findChildViewById(rootView, id);
      if (prize02Content == null) {
        break missingId;
      }

      id = R.id.prize_02_image;
      ImageView prize02Image = ViewBindings.findChildViewById(rootView, id);
      if (prize02Image == null) {
        break missingId;
      }

      id = R.id.prize_02_tips;
      SymbolTextView prize02Tips = ViewBindings.findChildViewById(rootView, id);
      if (prize02Tips == null) {
        break missingId;
      }

      id = R.id.prize_name;
      SymbolTextView prizeName = ViewBindings.findChildViewById(rootView, id);
      if (prizeName == null) {
        break missingId;
      }

      id = R.id.rl_bottom_view;
      AutoRelativeLayout rlBottomView = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomView == null) {
        break missingId;
      }

      id = R.id.rl_prize_01;
      AutoRelativeLayout rlPrize01 = ViewBindings.findChildViewById(rootView, id);
      if (rlPrize01 == null) {
        break missingId;
      }

      id = R.id.rl_prize_02;
      AutoRelativeLayout rlPrize02 = ViewBindings.findChildViewById(rootView, id);
      if (rlPrize02 == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so this id never matches the root view
      // itself.
      id = R.id.topView;
      AutoFrameLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tv_price_text;
      BaseTextView tvPriceText = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceText == null) {
        break missingId;
      }

      id = R.id.tv_username;
      BaseTextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups succeed, so a root of the wrong type
      // surfaces as ClassCastException only when every child was found.
      return new ActivitySharePrizeBinding((AutoFrameLayout) rootView, idBg, ivBottomImage, ivLogo,
          ivPrizeBg, ivProductLogo, ivQrcode, ivTitle, ivUserAvatar, prize02Content, prize02Image,
          prize02Tips, prizeName, rlBottomView, rlPrize01, rlPrize02, topView, tvPriceText,
          tvUsername, viewLine);
    }
    // getResourceName turns the numeric id into package:id/name form. Example: a missing view_line
    // alone reaches here with id equal to R.id.view_line after eighteen successful lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
