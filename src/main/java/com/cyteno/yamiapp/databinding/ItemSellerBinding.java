/*
 * Binds the item_seller layout: an AutoLinearLayout root holding a FrameLayout, a DreamImageView,
 * four BaseTextViews, a DrawableCenterText, three inner AutoLinearLayouts and a plain View.
 * Callers inflate through either overload, which hands the new tree to bind. bind resolves eleven
 * children by id one after another and uses the root itself for the twelfth reference. Any absent
 * id stops the lookups and raises a NullPointerException naming it, so a returned binding has
 * every field set.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.common.widget.DrawableCenterText;
import com.zhy.autolayout.AutoLinearLayout;

public final class ItemSellerBinding implements ViewBinding {
  /**
   * Private and typed as AutoLinearLayout; getRoot returns this same object, which is also held in
   * llDetailSeller.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final FrameLayout flDetailSellerList;

  @NonNull
  public final DreamImageView ivDetailSellerIcon;

  @NonNull
  public final AutoLinearLayout llDetailGoods;

  /**
   * Points at the root view, not a child; bind sets it by casting rootView.
   */
  @NonNull
  public final AutoLinearLayout llDetailSeller;

  @NonNull
  public final AutoLinearLayout llDetailService;

  @NonNull
  public final AutoLinearLayout rlDetailSeller;

  @NonNull
  public final BaseTextView tvDetailSellerArrow;

  @NonNull
  public final BaseTextView tvDetailSellerName;

  @NonNull
  public final BaseTextView tvDetailSellerNum;

  @NonNull
  public final BaseTextView tvGoodsNum;

  @NonNull
  public final DrawableCenterText tvRatingNum;

  @NonNull
  public final View viewLine;

  /**
   * The twelve references plus the root arrive already non-null from bind; the constructor is
   * private, so nothing else can build a partial binding.
   */
  private ItemSellerBinding(@NonNull AutoLinearLayout rootView,
      @NonNull FrameLayout flDetailSellerList, @NonNull DreamImageView ivDetailSellerIcon,
      @NonNull AutoLinearLayout llDetailGoods, @NonNull AutoLinearLayout llDetailSeller,
      @NonNull AutoLinearLayout llDetailService, @NonNull AutoLinearLayout rlDetailSeller,
      @NonNull BaseTextView tvDetailSellerArrow, @NonNull BaseTextView tvDetailSellerName,
      @NonNull BaseTextView tvDetailSellerNum, @NonNull BaseTextView tvGoodsNum,
      @NonNull DrawableCenterText tvRatingNum, @NonNull View viewLine) {
    this.rootView = rootView;
    this.flDetailSellerList = flDetailSellerList;
    this.ivDetailSellerIcon = ivDetailSellerIcon;
    this.llDetailGoods = llDetailGoods;
    this.llDetailSeller = llDetailSeller;
    this.llDetailService = llDetailService;
    this.rlDetailSeller = rlDetailSeller;
    this.tvDetailSellerArrow = tvDetailSellerArrow;
    this.tvDetailSellerName = tvDetailSellerName;
    this.tvDetailSellerNum = tvDetailSellerNum;
    this.tvGoodsNum = tvGoodsNum;
    this.tvRatingNum = tvRatingNum;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSellerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSellerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params since attachToRoot is false; attaching happens in the
    // next step and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_seller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSellerBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks here with id holding that view's id, so the order below decides
    // which one is reported: with both ll_detail_goods and tv_goods_num absent, only
    // ll_detail_goods is named.
    missingId: {
      id = R.id.fl_detail_seller_list;
      FrameLayout flDetailSellerList = ViewBindings.findChildViewById(rootView, id);
      if (flDetailSellerList == null) {
        break missingId;
      }

      id = R.id.iv_detail_seller_icon;
      DreamImageView ivDetailSellerIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDetailSellerIcon == null) {
        break missingId;
      }

      id = R.id.ll_detail_goods;
      AutoLinearLayout llDetailGoods = ViewBindings.findChildViewById(rootView, id);
      if (llDetailGoods == null) {
        break missingId;
      }

      // The root is used for this field instead of a lookup, so no id is set or checked here and
      // id keeps the previous value until the next assignment.
      AutoLinearLayout llDetailSeller = (AutoLinearLayout) rootView;

      id = R.id.ll_detail_service;
      AutoLinearLayout llDetailService = ViewBindings.findChildViewById(rootView, id);
      if (llDetailService == null) {
        break missingId;
      }

      id = R.id.rl_detail_seller;
      AutoLinearLayout rlDetailSeller = ViewBindings.findChildViewById(rootView, id);
      if (rlDetailSeller == null) {
        break missingId;
      }

      id = R.id.tv_detail_seller_arrow;
      BaseTextView tvDetailSellerArrow = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailSellerArrow == null) {
        break missingId;
      }

      id = R.id.tv_detail_seller_name;
      BaseTextView tvDetailSellerName = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailSellerName == null) {
        break missingId;
      }

      id = R.id.tv_detail_seller_num;
      BaseTextView tvDetailSellerNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailSellerNum == null) {
        break missingId;
      }

      id = R.id.tv_goods_num;
      BaseTextView tvGoodsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsNum == null) {
        break missingId;
      }

      id = R.id.tv_rating_num;
      DrawableCenterText tvRatingNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingNum == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order, since swapping two views of the
      // same type would still compile; the cast throws ClassCastException for a root that is not
      // an AutoLinearLayout.
      return new ItemSellerBinding((AutoLinearLayout) rootView, flDetailSellerList, ivDetailSellerIcon, llDetailGoods, llDetailSeller, llDetailService, rlDetailSeller, tvDetailSellerArrow, tvDetailSellerName, tvDetailSellerNum, tvGoodsNum, tvRatingNum, viewLine);
    }
    // id is the last value assigned before the break, resolved to its package:id/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
