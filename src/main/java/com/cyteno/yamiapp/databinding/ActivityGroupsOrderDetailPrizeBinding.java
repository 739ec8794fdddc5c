/*
 * Inflates activity_groups_order_detail_prize, or binds a view already inflated from it, and
 * exposes its AutoRelativeLayout root and thirteen required child views as final fields. inflate
 * produces the root view and hands it to bind. bind resolves the ids one by one in a fixed order
 * and calls the private constructor only when all are present. A missing id stops the sequence and
 * throws a NullPointerException that carries that id's resource name, so a binding never exists
 * with a null view.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.common.widget.SymbolTextView;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ActivityGroupsOrderDetailPrizeBinding implements ViewBinding {
  /**
   * getRoot returns this with its concrete AutoRelativeLayout type, so callers can use it as that
   * layout without a cast.
   */
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final AutoFrameLayout flHeadImage;

  @NonNull
  public final TableLayout idPrizeCard2;

  @NonNull
  public final DreamImageView ivHeadImage;

  @NonNull
  public final ImageView ivPrizeBg;

  @NonNull
  public final ImageView ivPrizeHeadBg;

  @NonNull
  public final AutoLinearLayout llCardTop;

  @NonNull
  public final AutoLinearLayout llTitle;

  @NonNull
  public final AutoLinearLayout prizeShareCircle;

  @NonNull
  public final AutoLinearLayout prizeShareImage;

  @NonNull
  public final AutoLinearLayout prizeShareWechat;

  @NonNull
  public final AutoLinearLayout prizeShareCyteno;

  @NonNull
  public final SymbolTextView prizeTitle;

  @NonNull
  public final BaseTextView tvPrizeLevel;

  /**
   * Only bind calls this, once every view has been found, so each public field can be read without
   * a null check.
   */
  private ActivityGroupsOrderDetailPrizeBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull AutoFrameLayout flHeadImage, @NonNull TableLayout idPrizeCard2,
      @NonNull DreamImageView ivHeadImage, @NonNull ImageView ivPrizeBg,
      @NonNull ImageView ivPrizeHeadBg, @NonNull AutoLinearLayout llCardTop,
      @NonNull AutoLinearLayout llTitle, @NonNull AutoLinearLayout prizeShareCircle,
      @NonNull AutoLinearLayout prizeShareImage, @NonNull AutoLinearLayout prizeShareWechat,
      @NonNull AutoLinearLayout prizeShareCyteno, @NonNull SymbolTextView prizeTitle,
      @NonNull BaseTextView tvPrizeLevel) {
    this.rootView = rootView;
    this.flHeadImage = flHeadImage;
    this.idPrizeCard2 = idPrizeCard2;
    this.ivHeadImage = ivHeadImage;
    this.ivPrizeBg = ivPrizeBg;
    this.ivPrizeHeadBg = ivPrizeHeadBg;
    this.llCardTop = llCardTop;
    this.llTitle = llTitle;
    this.prizeShareCircle = prizeShareCircle;
    this.prizeShareImage = prizeShareImage;
    this.prizeShareWechat = prizeShareWechat;
    this.prizeShareCyteno = prizeShareCyteno;
    this.prizeTitle = prizeTitle;
    this.tvPrizeLevel = tvPrizeLevel;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupsOrderDetailPrizeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means no layout params come from a parent and nothing is attached,
    // so the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupsOrderDetailPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params, and attaching is done separately below so that bind
    // always receives the inflated root itself.
    View root = inflater.inflate(R.layout.activity_groups_order_detail_prize, parent, false);
    // parent must be non-null when this is true, and the root is added before bind checks its
    // children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupsOrderDetailPrizeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup leaves its id in the variable above and jumps past the return to the
    // throw at the end.
    missingId: {
      // The order of these lookups decides which id is reported: if fl_head_image is present but
      // id_prize_card2 is missing, the message names id_prize_card2 and no later views are looked
      // up.
      id = R.id.fl_head_image;
      AutoFrameLayout flHeadImage = ViewBindings.findChildViewById(rootView, id);
      if (flHeadImage == null) {
        break missingId;
      }

      id = R.id.id_prize_card2;
      TableLayout idPrizeCard2 = ViewBindings.findChildViewById(rootView, id);
      if (idPrizeCard2 == null) {
        break missingId;
      }

      id = R.id.iv_head_image;
      // The lookup is generic and its result is cast to the declared type, so a view with this id
      // but another class would raise ClassCastException, not the missing-view error.
      DreamImageView ivHeadImage = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadImage == null) {
        break missingId;
      }

      id = R.id.iv_prize_bg;
      ImageView ivPrizeBg = ViewBindings.findChildViewById(rootView, id);
      if (ivPrizeBg == null) {
        break missingId;
      }

      id = R.id.iv_prize_head_bg;
      ImageView ivPrizeHeadBg = ViewBindings.findChildViewById(rootView, id);
      if (ivPrizeHeadBg == null) {
        break missingId;
      }

      id = R.id.ll_card_top;
      AutoLinearLayout llCardTop = ViewBindings.findChildViewById(rootView, id);
      if (llCardTop == null) {
        break missingId;
      }

      id = R.id.ll_title;
      AutoLinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.prize_share_circle;
      AutoLinearLayout prizeShareCircle = ViewBindings.findChildViewById(rootView, id);
      if (prizeShareCircle == null) {
        break missingId;
      }

      id = R.id.prize_share_image;
      AutoLinearLayout prizeShareImage = ViewBindings.findChildViewById(rootView, id);
      if (prizeShareImage == null) {
        break missingId;
      }

      id = R.id.prize_share_wechat;
      AutoLinearLayout prizeShareWechat = ViewBindings.findChildViewById(rootView, id);
      if (prizeShareWechat == null) {
        break missingId;
      }

      id = R.id.prize_share_cyteno;
      AutoLinearLayout prizeShareCyteno = ViewBindings.findChildViewById(rootView, id);
      if (prizeShareCyteno == null) {
        break missingId;
      }

      id = R.id.prize_title;
      SymbolTextView prizeTitle = ViewBindings.findChildViewById(rootView, id);
      if (prizeTitle == null) {
        break missingId;
      }

      id = R.id.tv_prize_level;
      BaseTextView tvPrizeLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvPrizeLevel == null) {
        break missingId;
      }

      // The root cast runs only after all thirteen lookups pass. A root of another layout class
      // fails here with ClassCastException.
      return new ActivityGroupsOrderDetailPrizeBinding((AutoRelativeLayout) rootView, flHeadImage,
          idPrizeCard2, ivHeadImage, ivPrizeBg, ivPrizeHeadBg, llCardTop, llTitle, prizeShareCircle,
          prizeShareImage, prizeShareWechat, prizeShareCyteno, prizeTitle, tvPrizeLevel);
    }
    // Resolves the failed id to its package:id/name form for the message; reaching this line means
    // one of the checks above found null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
