/*
 * Gives typed access to the views of the giftcard_item_detail_info layout, so callers reach each
 * child through a field instead of looking it up by id. The path runs from inflate, which builds
 * the tree from the layout resource and can add it to a parent, to bind, which finds every
 * required child under the root. bind then either builds the binding or throws an error naming the
 * id it could not find. The constructor is private, so bind is the only way in. Every field is set
 * once and refers to the live view in the tree, so changes made through a field appear on screen.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyteno.linden.library.widget.BaseEditText;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.linden.library.widget.IconFontTextView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.product.TagGroup;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Immutable holder of view references. It keeps no other state and does not watch the views, so
 * reading a field always gives the current view object rather than a saved copy of its contents.
 */
public final class GiftcardItemDetailInfoBinding implements ViewBinding {
  /**
   * The layout's top-level view and the value getRoot returns. bind passes the same object as
   * llDetailInfo, so the two fields always point to one view.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final BaseEditText etReceiveEmail;

  @NonNull
  public final BaseEditText etShopCartNum;

  @NonNull
  public final TagGroup idCouponLine;

  @NonNull
  public final IconFontTextView ivDetailLineCouponArrow;

  @NonNull
  public final IconFontTextView ivDetailYamiArrow;

  @NonNull
  public final ImageView ivDetailCyteno;

  @NonNull
  public final ImageView ivItemAdd;

  @NonNull
  public final ImageView ivItemMinus;

  @NonNull
  public final View lineComments;

  @NonNull
  public final LinearLayout llDenomination;

  /**
   * Not found by an id lookup; bind takes it by casting the root view itself. It is therefore the
   * same instance as getRoot(), and changing its visibility or padding affects the whole layout.
   */
  @NonNull
  public final AutoLinearLayout llDetailInfo;

  @NonNull
  public final RelativeLayout llDetailLineCoupon;

  @NonNull
  public final AutoLinearLayout llDetailPrice;

  @NonNull
  public final AutoLinearLayout llDetailSellingPoint;

  @NonNull
  public final AutoLinearLayout llDetailTags;

  @NonNull
  public final AutoLinearLayout llItemCommont;

  @NonNull
  public final LinearLayout llReceiveEmail;

  @NonNull
  public final RatingBar rbDetailRating;

  @NonNull
  public final AutoRelativeLayout rlDetailYami;

  /**
   * The binding only holds this reference. Nothing in this class sets an adapter or layout manager
   * on it.
   */
  @NonNull
  public final RecyclerView rvDenomination;

  @NonNull
  public final BaseTextView tvCartItemLimit;

  @NonNull
  public final BaseTextView tvChangeEmail;

  @NonNull
  public final BaseTextView tvCurrEmail;

  @NonNull
  public final BaseTextView tvDenominationTitle;

  @NonNull
  public final BaseTextView tvDetailCurrency;

  @NonNull
  public final BaseTextView tvDetailLineCoupon;

  @NonNull
  public final BaseTextView tvDetailLineDes;

  @NonNull
  public final BaseTextView tvDetailOriginPrice;

  @NonNull
  public final BaseTextView tvDetailPoint;

  @NonNull
  public final BaseTextView tvDetailPrice;

  @NonNull
  public final BaseTextView tvDetailTagsPromote;

  @NonNull
  public final BaseTextView tvDetailTagsShop;

  @NonNull
  public final BaseTextView tvDetailTagsYami;

  @NonNull
  public final BaseTextView tvDetailTitle;

  @NonNull
  public final BaseTextView tvDetailYamiFreeShip;

  @NonNull
  public final BaseTextView tvDetalCommentNum;

  @NonNull
  public final BaseTextView tvDetalSaleNum;

  @NonNull
  public final BaseTextView tvGiftCardChooseErrorTips;

  @NonNull
  public final BaseTextView tvGiftEmailTips;

  @NonNull
  public final BaseTextView tvOrderConsolidation;

  @NonNull
  public final BaseTextView tvProductDetailReminder;

  @NonNull
  public final BaseTextView tvReceiveEmail;

  @NonNull
  public final BaseTextView tvReceiveType;

  @NonNull
  public final BaseTextView tvRechargeAccount;

  @NonNull
  public final BaseTextView tvRechargeEmail;

  @NonNull
  public final BaseTextView tvVendorName;

  @NonNull
  public final BaseTextView tvVipTips;

  /**
   * Typed as plain View, like lineComments and viewYamiLine, so only the base View API is
   * available through it unless the caller casts it.
   */
  @NonNull
  public final View viewCoponLineBottom;

  @NonNull
  public final View viewCoponLineTop;

  @NonNull
  public final View viewYamiLine;

  @NonNull
  public final DreamImageView vlayoutBannerImage;

  private GiftcardItemDetailInfoBinding(@NonNull AutoLinearLayout rootView,
      @NonNull BaseEditText etReceiveEmail, @NonNull BaseEditText etShopCartNum,
      @NonNull TagGroup idCouponLine, @NonNull IconFontTextView ivDetailLineCouponArrow,
      @NonNull IconFontTextView ivDetailYamiArrow, @NonNull ImageView ivDetailCyteno,
      @NonNull ImageView ivItemAdd, @NonNull ImageView ivItemMinus, @NonNull View lineComments,
      @NonNull LinearLayout llDenomination, @NonNull AutoLinearLayout llDetailInfo,
      @NonNull RelativeLayout llDetailLineCoupon, @NonNull AutoLinearLayout llDetailPrice,
      @NonNull AutoLinearLayout llDetailSellingPoint, @NonNull AutoLinearLayout llDetailTags,
      @NonNull AutoLinearLayout llItemCommont, @NonNull LinearLayout llReceiveEmail,
      @NonNull RatingBar rbDetailRating, @NonNull AutoRelativeLayout rlDetailYami,
      @NonNull RecyclerView rvDenomination, @NonNull BaseTextView tvCartItemLimit,
      @NonNull BaseTextView tvChangeEmail, @NonNull BaseTextView tvCurrEmail,
      @NonNull BaseTextView tvDenominationTitle, @NonNull BaseTextView tvDetailCurrency,
      @NonNull BaseTextView tvDetailLineCoupon, @NonNull BaseTextView tvDetailLineDes,
      @NonNull BaseTextView tvDetailOriginPrice, @NonNull BaseTextView tvDetailPoint,
      @NonNull BaseTextView tvDetailPrice, @NonNull BaseTextView tvDetailTagsPromote,
      @NonNull BaseTextView tvDetailTagsShop, @NonNull BaseTextView tvDetailTagsYami,
      @NonNull BaseTextView tvDetailTitle, @NonNull BaseTextView tvDetailYamiFreeShip,
      @NonNull BaseTextView tvDetalCommentNum, @NonNull BaseTextView tvDetalSaleNum,
      @NonNull BaseTextView tvGiftCardChooseErrorTips, @NonNull BaseTextView tvGiftEmailTips,
      @NonNull BaseTextView tvOrderConsolidation, @NonNull BaseTextView tvProductDetailReminder,
      @NonNull BaseTextView tvReceiveEmail, @NonNull BaseTextView tvReceiveType,
      @NonNull BaseTextView tvRechargeAccount, @NonNull BaseTextView tvRechargeEmail,
      @NonNull BaseTextView tvVendorName, @NonNull BaseTextView tvVipTips,
      @NonNull View viewCoponLineBottom, @NonNull View viewCoponLineTop,
      @NonNull View viewYamiLine, @NonNull DreamImageView vlayoutBannerImage) {
    // Plain reference assignments with no checks. Non-null values rely on the null checks bind has
    // already made.
    this.rootView = rootView;
    this.etReceiveEmail = etReceiveEmail;
    this.etShopCartNum = etShopCartNum;
    this.idCouponLine = idCouponLine;
    this.ivDetailLineCouponArrow = ivDetailLineCouponArrow;
    this.ivDetailYamiArrow = ivDetailYamiArrow;
    this.ivDetailCyteno = ivDetailCyteno;
    this.ivItemAdd = ivItemAdd;
    this.ivItemMinus = ivItemMinus;
    this.lineComments = lineComments;
    this.llDenomination = llDenomination;
    this.llDetailInfo = llDetailInfo;
    this.llDetailLineCoupon = llDetailLineCoupon;
    this.llDetailPrice = llDetailPrice;
    this.llDetailSellingPoint = llDetailSellingPoint;
    this.llDetailTags = llDetailTags;
    this.llItemCommont = llItemCommont;
    this.llReceiveEmail = llReceiveEmail;
    this.rbDetailRating = rbDetailRating;
    this.rlDetailYami = rlDetailYami;
    this.rvDenomination = rvDenomination;
    this.tvCartItemLimit = tvCartItemLimit;
    this.tvChangeEmail = tvChangeEmail;
    this.tvCurrEmail = tvCurrEmail;
    this.tvDenominationTitle = tvDenominationTitle;
    this.tvDetailCurrency = tvDetailCurrency;
    this.tvDetailLineCoupon = tvDetailLineCoupon;
    this.tvDetailLineDes = tvDetailLineDes;
    this.tvDetailOriginPrice = tvDetailOriginPrice;
    this.tvDetailPoint = tvDetailPoint;
    this.tvDetailPrice = tvDetailPrice;
    this.tvDetailTagsPromote = tvDetailTagsPromote;
    this.tvDetailTagsShop = tvDetailTagsShop;
    this.tvDetailTagsYami = tvDetailTagsYami;
    this.tvDetailTitle = tvDetailTitle;
    this.tvDetailYamiFreeShip = tvDetailYamiFreeShip;
    this.tvDetalCommentNum = tvDetalCommentNum;
    this.tvDetalSaleNum = tvDetalSaleNum;
    this.tvGiftCardChooseErrorTips = tvGiftCardChooseErrorTips;
    this.tvGiftEmailTips = tvGiftEmailTips;
    this.tvOrderConsolidation = tvOrderConsolidation;
    this.tvProductDetailReminder = tvProductDetailReminder;
    this.tvReceiveEmail = tvReceiveEmail;
    this.tvReceiveType = tvReceiveType;
    this.tvRechargeAccount = tvRechargeAccount;
    this.tvRechargeEmail = tvRechargeEmail;
    this.tvVendorName = tvVendorName;
    this.tvVipTips = tvVipTips;
    this.viewCoponLineBottom = viewCoponLineBottom;
    this.viewCoponLineTop = viewCoponLineTop;
    this.viewYamiLine = viewYamiLine;
    this.vlayoutBannerImage = vlayoutBannerImage;
  }

  /**
   * Narrows ViewBinding's View return type to AutoLinearLayout, so callers can use layout-specific
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    // Returns the same object on every call; the binding never replaces its root.
    return rootView;
  }

  /**
   * For views that have no parent yet, such as content for a dialog or a view added later.
   */
  @NonNull
  public static GiftcardItemDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to generate layout params from, so the root
    // may have no layout params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent. With a null parent and true, the addView call
   * below throws a NullPointerException.
   */
  @NonNull
  public static GiftcardItemDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater so that it returns the layout's own root. With true,
    // the inflater would return the parent, and bind would search the wrong view and cast the
    // parent as the root. Attaching is done by hand on the next lines instead.
    View root = inflater.inflate(R.layout.giftcard_item_detail_info, parent, false);
    if (attachToParent) {
      // Adds the root as the parent's last child using the layout params inflate built from the
      // parent, so the XML layout attributes still apply.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view inflated from this layout, not only one made by inflate. The root must be an
   * AutoLinearLayout, or the cast for llDetailInfo throws a ClassCastException before any error
   * about missing views. A root whose children do not match the layout ids fails with the
   * NullPointerException at the end.
   */
  @NonNull
  public static GiftcardItemDetailInfoBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block with its id for the error below.
    int id;
    // Because id is assigned before each lookup, its value after a break is the id that failed.
    // Lookups run in a fixed order, so when several views are missing, only the first one in this
    // order is reported.
    missingId: {
      id = R.id.et_receive_email;
      // findChildViewById searches the views below rootView and returns null when nothing has the
      // id. The generic result is cast to the declared local type. A view with the right id but
      // another type raises a ClassCastException here, not the missing-view error.
      BaseEditText etReceiveEmail = ViewBindings.findChildViewById(rootView, id);
      if (etReceiveEmail == null) {
        break missingId;
      }

      id = R.id.et_shop_cart_num;
      BaseEditText etShopCartNum = ViewBindings.findChildViewById(rootView, id);
      if (etShopCartNum == null) {
        break missingId;
      }

      id = R.id.id_CouponLine;
      TagGroup idCouponLine = ViewBindings.findChildViewById(rootView, id);
      if (idCouponLine == null) {
        break missingId;
      }

      id = R.id.iv_detail_line_coupon_arrow;
      IconFontTextView ivDetailLineCouponArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivDetailLineCouponArrow == null) {
        break missingId;
      }

      id = R.id.iv_detail_yami_arrow;
      IconFontTextView ivDetailYamiArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivDetailYamiArrow == null) {
        break missingId;
      }

      id = R.id.iv_detail_cyteno;
      ImageView ivDetailCyteno = ViewBindings.findChildViewById(rootView, id);
      if (ivDetailCyteno == null) {
        break missingId;
      }

      id = R.id.iv_item_add;
      ImageView ivItemAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivItemAdd == null) {
        break missingId;
      }

      id = R.id.iv_item_minus;
      ImageView ivItemMinus = ViewBindings.findChildViewById(rootView, id);
      if (ivItemMinus == null) {
        break missingId;
      }

      id = R.id.line_comments;
      View lineComments = ViewBindings.findChildViewById(rootView, id);
      if (lineComments == null) {
        break missingId;
      }

      id = R.id.ll_denomination;
      LinearLayout llDenomination = ViewBindings.findChildViewById(rootView, id);
      if (llDenomination == null) {
        break missingId;
      }

      // No id lookup and no null check here: the root itself is used. The cast runs with no type
      // check first, so a root of another type fails with a ClassCastException.
      AutoLinearLayout llDetailInfo = (AutoLinearLayout) rootView;

      id = R.id.ll_detail_line_coupon;
      // Declared as a RelativeLayout while nearby containers are AutoLinearLayout or
      // AutoRelativeLayout. Changing the tag in the XML without matching this type breaks the
      // cast.
      RelativeLayout llDetailLineCoupon = ViewBindings.findChildViewById(rootView, id);
      if (llDetailLineCoupon == null) {
        break missingId;
      }

      id = R.id.ll_detail_price;
      AutoLinearLayout llDetailPrice = ViewBindings.findChildViewById(rootView, id);
      if (llDetailPrice == null) {
        break missingId;
      }

      id = R.id.ll_detail_selling_point;
      AutoLinearLayout llDetailSellingPoint = ViewBindings.findChildViewById(rootView, id);
      if (llDetailSellingPoint == null) {
        break missingId;
      }

      id = R.id.ll_detail_tags;
      AutoLinearLayout llDetailTags = ViewBindings.findChildViewById(rootView, id);
      if (llDetailTags == null) {
        break missingId;
      }

      id = R.id.ll_item_commont;
      AutoLinearLayout llItemCommont = ViewBindings.findChildViewById(rootView, id);
      if (llItemCommont == null) {
        break missingId;
      }

      id = R.id.ll_receive_email;
      LinearLayout llReceiveEmail = ViewBindings.findChildViewById(rootView, id);
      if (llReceiveEmail == null) {
        break missingId;
      }

      id = R.id.rb_detail_rating;
      RatingBar rbDetailRating = ViewBindings.findChildViewById(rootView, id);
      if (rbDetailRating == null) {
        break missingId;
      }

      id = R.id.rl_detail_yami;
      AutoRelativeLayout rlDetailYami = ViewBindings.findChildViewById(rootView, id);
      if (rlDetailYami == null) {
        break missingId;
      }

      id = R.id.rv_denomination;
      // Found the same way as the other children. Scrolling and item views are entirely the
      // caller's job once the binding exists.
      RecyclerView rvDenomination = ViewBindings.findChildViewById(rootView, id);
      if (rvDenomination == null) {
        break missingId;
      }

      id = R.id.tv_cart_item_limit;
      BaseTextView tvCartItemLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvCartItemLimit == null) {
        break missingId;
      }

      id = R.id.tv_change_email;
      BaseTextView tvChangeEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeEmail == null) {
        break missingId;
      }

      id = R.id.tv_curr_email;
      BaseTextView tvCurrEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrEmail == null) {
        break missingId;
      }

      id = R.id.tv_denomination_title;
      BaseTextView tvDenominationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDenominationTitle == null) {
        break missingId;
      }

      id = R.id.tv_detail_currency;
      BaseTextView tvDetailCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailCurrency == null) {
        break missingId;
      }

      id = R.id.tv_detail_line_coupon;
      BaseTextView tvDetailLineCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailLineCoupon == null) {
        break missingId;
      }

      id = R.id.tv_detail_line_des;
      BaseTextView tvDetailLineDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailLineDes == null) {
        break missingId;
      }

      id = R.id.tv_detail_origin_price;
      BaseTextView tvDetailOriginPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailOriginPrice == null) {
        break missingId;
      }

      id = R.id.tv_detail_point;
      BaseTextView tvDetailPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailPoint == null) {
        break missingId;
      }

      id = R.id.tv_detail_price;
      BaseTextView tvDetailPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailPrice == null) {
        break missingId;
      }

      id = R.id.tv_detail_tags_promote;
      BaseTextView tvDetailTagsPromote = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailTagsPromote == null) {
        break missingId;
      }

      id = R.id.tv_detail_tags_shop;
      BaseTextView tvDetailTagsShop = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailTagsShop == null) {
        break missingId;
      }

      id = R.id.tv_detail_tags_yami;
      BaseTextView tvDetailTagsYami = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailTagsYami == null) {
        break missingId;
      }

      id = R.id.tv_detail_title;
      BaseTextView tvDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailTitle == null) {
        break missingId;
      }

      id = R.id.tv_detail_yami_free_ship;
      BaseTextView tvDetailYamiFreeShip = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailYamiFreeShip == null) {
        break missingId;
      }

      id = R.id.tv_detal_comment_num;
      BaseTextView tvDetalCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDetalCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_detal_sale_num;
      BaseTextView tvDetalSaleNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDetalSaleNum == null) {
        break missingId;
      }

      id = R.id.tv_gift_card_choose_error_tips;
      // Like every lookup in the block, this view is required. A layout variant that leaves it out
      // makes bind throw, even if the screen never shows it.
      BaseTextView tvGiftCardChooseErrorTips = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftCardChooseErrorTips == null) {
        break missingId;
      }

      id = R.id.tv_gift_email_tips;
      BaseTextView tvGiftEmailTips = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftEmailTips == null) {
        break missingId;
      }

      id = R.id.tv_order_consolidation;
      BaseTextView tvOrderConsolidation = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderConsolidation == null) {
        break missingId;
      }

      id = R.id.tv_product_detail_reminder;
      BaseTextView tvProductDetailReminder = ViewBindings.findChildViewById(rootView, id);
      if (tvProductDetailReminder == null) {
        break missingId;
      }

      id = R.id.tv_receive_email;
      BaseTextView tvReceiveEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveEmail == null) {
        break missingId;
      }

      id = R.id.tv_receive_type;
      BaseTextView tvReceiveType = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveType == null) {
        break missingId;
      }

      id = R.id.tv_recharge_account;
      BaseTextView tvRechargeAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeAccount == null) {
        break missingId;
      }

      id = R.id.tv_recharge_email;
      BaseTextView tvRechargeEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeEmail == null) {
        break missingId;
      }

      id = R.id.tv_vendor_name;
      BaseTextView tvVendorName = ViewBindings.findChildViewById(rootView, id);
      if (tvVendorName == null) {
        break missingId;
      }

      id = R.id.tv_vip_tips;
      BaseTextView tvVipTips = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTips == null) {
        break missingId;
      }

      id = R.id.view_copon_line_bottom;
      View viewCoponLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewCoponLineBottom == null) {
        break missingId;
      }

      id = R.id.view_copon_line_top;
      View viewCoponLineTop = ViewBindings.findChildViewById(rootView, id);
      if (viewCoponLineTop == null) {
        break missingId;
      }

      id = R.id.view_yami_line;
      View viewYamiLine = ViewBindings.findChildViewById(rootView, id);
      if (viewYamiLine == null) {
        break missingId;
      }

      // The last lookup. Passing this check means every id-based lookup has succeeded and the
      // binding can be built.
      id = R.id.vlayout_banner_image;
      DreamImageView vlayoutBannerImage = ViewBindings.findChildViewById(rootView, id);
      if (vlayoutBannerImage == null) {
        break missingId;
      }

      // rootView is cast again for the rootView parameter and also passed inside llDetailInfo, so
      // both fields get the same object. Only this return leaves the labeled block normally; every
      // break leads to the throw below.
      return new GiftcardItemDetailInfoBinding((AutoLinearLayout) rootView, etReceiveEmail,
          etShopCartNum, idCouponLine, ivDetailLineCouponArrow, ivDetailYamiArrow, ivDetailCyteno,
          ivItemAdd, ivItemMinus, lineComments, llDenomination, llDetailInfo, llDetailLineCoupon,
          llDetailPrice, llDetailSellingPoint, llDetailTags, llItemCommont, llReceiveEmail,
          rbDetailRating, rlDetailYami, rvDenomination, tvCartItemLimit, tvChangeEmail,
          tvCurrEmail, tvDenominationTitle, tvDetailCurrency, tvDetailLineCoupon, tvDetailLineDes,
          tvDetailOriginPrice, tvDetailPoint, tvDetailPrice, tvDetailTagsPromote, tvDetailTagsShop,
          tvDetailTagsYami, tvDetailTitle, tvDetailYamiFreeShip, tvDetalCommentNum, tvDetalSaleNum,
          tvGiftCardChooseErrorTips, tvGiftEmailTips, tvOrderConsolidation,
          tvProductDetailReminder, tvReceiveEmail, tvReceiveType, tvRechargeAccount,
          tvRechargeEmail, tvVendorName, tvVipTips, viewCoponLineBottom, viewCoponLineTop,
          viewYamiLine, vlayoutBannerImage);
    }
    // Reached only after a break, with id holding the failing lookup. getResourceName turns the
    // numeric id into a readable name of the form package:type/entry, such as
    // com.cyteno.yamiapp:id/tv_vip_tips when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException with the resource name appended to a
    // fixed prefix. Callers that catch a more specific exception type will not catch this one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
