/*
 * Binds the views of the layout R.layout.item_pingo_detail_info to typed final fields, so callers
 * can reach each child without looking it up again. Either inflate method creates the view tree
 * and hands its root to bind. bind looks up each required child by id in a fixed order, and it
 * builds the holder through the private constructor only when every lookup succeeds. The first
 * absent id stops the lookups and raises a NullPointerException naming that id's resource. The
 * root must be an AutoLinearLayout, because bind casts it and stores it both as the root and as
 * llDetailInfo.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.iwgang.countdownview.CountdownView;

import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.linden.library.widget.IconFontTextView;
import com.cyteno.yamiapp.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Holds strong references to one inflated tree. Every field is final and is set once in the
 * constructor. The fields can be declared non-null because the only path to the constructor runs
 * through bind's null checks.
 */
public final class ItemPingoDetailInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot. This is the same object as llDetailInfo, since bind passes the root view
   * for both.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final IconFontTextView itvPinLottrTime;

  @NonNull
  public final IconFontTextView ivDetailLineExceptionsArrow;

  @NonNull
  public final IconFontTextView ivDetailLineLimitedArrow;

  @NonNull
  public final IconFontTextView ivDetailLineShipArrow;

  @NonNull
  public final IconFontTextView ivDetailLineVendorArrow;

  @NonNull
  public final IconFontTextView ivDetailPromoArrow;

  /**
   * Declared as a plain ImageView, so a child with this id may be any ImageView subclass.
   * ivPinRule, by contrast, requires the library's DreamImageView type.
   */
  @NonNull
  public final ImageView ivDetailCyteno;

  @NonNull
  public final DreamImageView ivPinRule;

  /**
   * A plain View, so bind accepts any view type carrying this id. Only its presence is checked.
   */
  @NonNull
  public final View lineComments;

  /**
   * Not looked up by id. bind fills it with the root view itself, so llDetailInfo == getRoot()
   * always holds.
   */
  @NonNull
  public final AutoLinearLayout llDetailInfo;

  @NonNull
  public final AutoRelativeLayout llDetailLineExceptions;

  @NonNull
  public final AutoLinearLayout llDetailLineLimited;

  @NonNull
  public final AutoRelativeLayout llDetailLineShip;

  @NonNull
  public final AutoLinearLayout llDetailLineVendor;

  @NonNull
  public final AutoLinearLayout llDetailSellingPoint;

  @NonNull
  public final AutoLinearLayout llDetailTags;

  @NonNull
  public final AutoLinearLayout llItemCommont;

  @NonNull
  public final AutoRelativeLayout llPinRuleHead;

  @NonNull
  public final RatingBar rbDetailRating;

  @NonNull
  public final AutoRelativeLayout rlDetailPromoPrice;

  @NonNull
  public final AutoRelativeLayout rlDetailYami;

  @NonNull
  public final AutoRelativeLayout rlPindetailRule;

  @NonNull
  public final BaseTextView tvDetailLineDeliveryTime;

  @NonNull
  public final BaseTextView tvDetailLineExceptions;

  @NonNull
  public final BaseTextView tvDetailLineExceptionsInfo;

  @NonNull
  public final BaseTextView tvDetailLineLimited;

  @NonNull
  public final BaseTextView tvDetailLineLimitedInfo;

  @NonNull
  public final BaseTextView tvDetailLineLimitedStatus;

  @NonNull
  public final BaseTextView tvDetailLineShip;

  @NonNull
  public final BaseTextView tvDetailLineShipInfo;

  @NonNull
  public final BaseTextView tvDetailLineVendor;

  @NonNull
  public final BaseTextView tvDetailLineVendorInfo;

  @NonNull
  public final BaseTextView tvDetailLineVendorItem;

  /**
   * Typed as the countdown library's CountdownView, despite the tv prefix the other text fields
   * share. A child with this id must be that class or a subclass.
   */
  @NonNull
  public final CountdownView tvDetailPromoCountdownview;

  @NonNull
  public final BaseTextView tvDetailPromoCurrency;

  @NonNull
  public final BaseTextView tvDetailPromoOriginPrice;

  @NonNull
  public final BaseTextView tvDetailPromoPrice;

  @NonNull
  public final BaseTextView tvDetailPromoTime;

  @NonNull
  public final BaseTextView tvDetailTagsNew;

  /**
   * Typed as IconFontTextView, unlike the BaseTextView type of the neighbouring tag fields. The
   * layout must declare this child with a compatible class.
   */
  @NonNull
  public final IconFontTextView tvDetailTagsPinCount;

  @NonNull
  public final BaseTextView tvDetailTagsShop;

  @NonNull
  public final BaseTextView tvDetailTagsStudent;

  @NonNull
  public final BaseTextView tvDetailTagsVendorName;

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
  public final BaseTextView tvPinRuleDes;

  @NonNull
  public final BaseTextView tvPinRuleTitle;

  @NonNull
  public final BaseTextView tvShipReminder;

  /**
   * This field and the other plain View fields below are checked only for presence. Their concrete
   * class is never constrained.
   */
  @NonNull
  public final View viewLimitedLine;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLinePinRule;

  @NonNull
  public final View viewLineYami;

  @NonNull
  public final View viewYamiLine;

  @NonNull
  public final AutoLinearLayout vlayoutBannerBottom;

  /**
   * Only a reference to the WebView in the tree is kept here. Nothing in this class loads content
   * into it or configures it.
   */
  @NonNull
  public final WebView webviewRule;

  @NonNull
  public final IconFontTextView yamiPin;

  /**
   * Called only from bind, with views already checked for null. Many parameters share the
   * BaseTextView or View type, so swapping two arguments here or in bind's call would still
   * compile but would wire views to the wrong fields. The parameter order and the call in bind
   * must change together.
   */
  private ItemPingoDetailInfoBinding(@NonNull AutoLinearLayout rootView,
      @NonNull IconFontTextView itvPinLottrTime,
      @NonNull IconFontTextView ivDetailLineExceptionsArrow,
      @NonNull IconFontTextView ivDetailLineLimitedArrow,
      @NonNull IconFontTextView ivDetailLineShipArrow,
      @NonNull IconFontTextView ivDetailLineVendorArrow,
      @NonNull IconFontTextView ivDetailPromoArrow, @NonNull ImageView ivDetailCyteno,
      @NonNull DreamImageView ivPinRule, @NonNull View lineComments,
      @NonNull AutoLinearLayout llDetailInfo,
      @NonNull AutoRelativeLayout llDetailLineExceptions,
      @NonNull AutoLinearLayout llDetailLineLimited,
      @NonNull AutoRelativeLayout llDetailLineShip,
      @NonNull AutoLinearLayout llDetailLineVendor,
      @NonNull AutoLinearLayout llDetailSellingPoint, @NonNull AutoLinearLayout llDetailTags,
      @NonNull AutoLinearLayout llItemCommont, @NonNull AutoRelativeLayout llPinRuleHead,
      @NonNull RatingBar rbDetailRating, @NonNull AutoRelativeLayout rlDetailPromoPrice,
      @NonNull AutoRelativeLayout rlDetailYami, @NonNull AutoRelativeLayout rlPindetailRule,
      @NonNull BaseTextView tvDetailLineDeliveryTime,
      @NonNull BaseTextView tvDetailLineExceptions,
      @NonNull BaseTextView tvDetailLineExceptionsInfo,
      @NonNull BaseTextView tvDetailLineLimited,
      @NonNull BaseTextView tvDetailLineLimitedInfo,
      @NonNull BaseTextView tvDetailLineLimitedStatus,
      @NonNull BaseTextView tvDetailLineShip, @NonNull BaseTextView tvDetailLineShipInfo,
      @NonNull BaseTextView tvDetailLineVendor, @NonNull BaseTextView tvDetailLineVendorInfo,
      @NonNull BaseTextView tvDetailLineVendorItem,
      @NonNull CountdownView tvDetailPromoCountdownview,
      @NonNull BaseTextView tvDetailPromoCurrency,
      @NonNull BaseTextView tvDetailPromoOriginPrice,
      @NonNull BaseTextView tvDetailPromoPrice, @NonNull BaseTextView tvDetailPromoTime,
      @NonNull BaseTextView tvDetailTagsNew, @NonNull IconFontTextView tvDetailTagsPinCount,
      @NonNull BaseTextView tvDetailTagsShop, @NonNull BaseTextView tvDetailTagsStudent,
      @NonNull BaseTextView tvDetailTagsVendorName, @NonNull BaseTextView tvDetailTagsYami,
      @NonNull BaseTextView tvDetailTitle, @NonNull BaseTextView tvDetailYamiFreeShip,
      @NonNull BaseTextView tvDetalCommentNum, @NonNull BaseTextView tvDetalSaleNum,
      @NonNull BaseTextView tvPinRuleDes, @NonNull BaseTextView tvPinRuleTitle,
      @NonNull BaseTextView tvShipReminder, @NonNull View viewLimitedLine, @NonNull View viewLine,
      @NonNull View viewLinePinRule, @NonNull View viewLineYami, @NonNull View viewYamiLine,
      @NonNull AutoLinearLayout vlayoutBannerBottom, @NonNull WebView webviewRule,
      @NonNull IconFontTextView yamiPin) {
    // Plain field assignments with no checks of their own. Non-null values rest entirely on bind
    // having rejected any missing child first.
    this.rootView = rootView;
    this.itvPinLottrTime = itvPinLottrTime;
    this.ivDetailLineExceptionsArrow = ivDetailLineExceptionsArrow;
    this.ivDetailLineLimitedArrow = ivDetailLineLimitedArrow;
    this.ivDetailLineShipArrow = ivDetailLineShipArrow;
    this.ivDetailLineVendorArrow = ivDetailLineVendorArrow;
    this.ivDetailPromoArrow = ivDetailPromoArrow;
    this.ivDetailCyteno = ivDetailCyteno;
    this.ivPinRule = ivPinRule;
    this.lineComments = lineComments;
    this.llDetailInfo = llDetailInfo;
    this.llDetailLineExceptions = llDetailLineExceptions;
    this.llDetailLineLimited = llDetailLineLimited;
    this.llDetailLineShip = llDetailLineShip;
    this.llDetailLineVendor = llDetailLineVendor;
    this.llDetailSellingPoint = llDetailSellingPoint;
    this.llDetailTags = llDetailTags;
    this.llItemCommont = llItemCommont;
    this.llPinRuleHead = llPinRuleHead;
    this.rbDetailRating = rbDetailRating;
    this.rlDetailPromoPrice = rlDetailPromoPrice;
    this.rlDetailYami = rlDetailYami;
    this.rlPindetailRule = rlPindetailRule;
    this.tvDetailLineDeliveryTime = tvDetailLineDeliveryTime;
    this.tvDetailLineExceptions = tvDetailLineExceptions;
    this.tvDetailLineExceptionsInfo = tvDetailLineExceptionsInfo;
    this.tvDetailLineLimited = tvDetailLineLimited;
    this.tvDetailLineLimitedInfo = tvDetailLineLimitedInfo;
    this.tvDetailLineLimitedStatus = tvDetailLineLimitedStatus;
    this.tvDetailLineShip = tvDetailLineShip;
    this.tvDetailLineShipInfo = tvDetailLineShipInfo;
    this.tvDetailLineVendor = tvDetailLineVendor;
    this.tvDetailLineVendorInfo = tvDetailLineVendorInfo;
    this.tvDetailLineVendorItem = tvDetailLineVendorItem;
    this.tvDetailPromoCountdownview = tvDetailPromoCountdownview;
    this.tvDetailPromoCurrency = tvDetailPromoCurrency;
    this.tvDetailPromoOriginPrice = tvDetailPromoOriginPrice;
    this.tvDetailPromoPrice = tvDetailPromoPrice;
    this.tvDetailPromoTime = tvDetailPromoTime;
    this.tvDetailTagsNew = tvDetailTagsNew;
    this.tvDetailTagsPinCount = tvDetailTagsPinCount;
    this.tvDetailTagsShop = tvDetailTagsShop;
    this.tvDetailTagsStudent = tvDetailTagsStudent;
    this.tvDetailTagsVendorName = tvDetailTagsVendorName;
    this.tvDetailTagsYami = tvDetailTagsYami;
    this.tvDetailTitle = tvDetailTitle;
    this.tvDetailYamiFreeShip = tvDetailYamiFreeShip;
    this.tvDetalCommentNum = tvDetalCommentNum;
    this.tvDetalSaleNum = tvDetalSaleNum;
    this.tvPinRuleDes = tvPinRuleDes;
    this.tvPinRuleTitle = tvPinRuleTitle;
    this.tvShipReminder = tvShipReminder;
    this.viewLimitedLine = viewLimitedLine;
    this.viewLine = viewLine;
    this.viewLinePinRule = viewLinePinRule;
    this.viewLineYami = viewLineYami;
    this.viewYamiLine = viewYamiLine;
    this.vlayoutBannerBottom = vlayoutBannerBottom;
    this.webviewRule = webviewRule;
    this.yamiPin = yamiPin;
  }

  /**
   * Satisfies ViewBinding.getRoot with the narrower AutoLinearLayout return type. Callers get the
   * layout type without a cast, and code holding only a ViewBinding still receives a View.
   */
  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attachment. With a null parent, LayoutInflater has no parent
   * type to build LayoutParams from, so the layout root's own width and height attributes are not
   * applied until the caller adds the view somewhere.
   */
  @NonNull
  public static ItemPingoDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: attachToParent may be true only when parent is non-null. Otherwise
   * parent.addView throws a NullPointerException after inflation has already happened.
   */
  @NonNull
  public static ItemPingoDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachment, even when attachToParent is true. With true,
    // LayoutInflater would return the parent instead of the layout's own root, and bind needs that
    // root. The parent is still passed so that LayoutParams matching the parent's type are
    // generated.
    View root = inflater.inflate(R.layout.item_pingo_detail_info, parent, false);
    if (attachToParent) {
      // Attaches manually after inflation so the returned root stays the layout root. The view is
      // added before bind runs, so a later NullPointerException for a missing child leaves the
      // view already inside the parent.
      parent.addView(root);
    }
    // The binding's fields come only from bind. Inflating and then binding are the sole two steps,
    // and each call produces a fresh view tree.
    return bind(root);
  }

  /**
   * Accepts any view, for example one inflated elsewhere, as long as it contains each required id
   * among its descendants and is itself an AutoLinearLayout. ViewBindings.findChildViewById
   * searches the children of rootView, not rootView itself. Each lookup's result is cast to the
   * declared local type, so a child of the wrong class throws ClassCastException rather than
   * reaching the null check.
   */
  @NonNull
  public static ItemPingoDetailInfoBinding bind(@NonNull View rootView) {
    // Set before each lookup and left unchanged on failure, so after the labelled block it holds
    // exactly the id that was not found.
    int id;
    // A labelled block used as an early exit. Every failed lookup breaks out to the error path
    // below the block. The only normal way out is the return at the end, once all lookups have
    // succeeded.
    missingId: {
      // Lookups run in field declaration order, so with several ids missing, the error reports the
      // earliest one in that order.
      id = R.id.itv_pin_lottr_time;
      IconFontTextView itvPinLottrTime = ViewBindings.findChildViewById(rootView, id);
      if (itvPinLottrTime == null) {
        break missingId;
      }

      id = R.id.iv_detail_line_exceptions_arrow;
      IconFontTextView ivDetailLineExceptionsArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivDetailLineExceptionsArrow == null) {
        break missingId;
      }

      id = R.id.iv_detail_line_limited_arrow;
      IconFontTextView ivDetailLineLimitedArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivDetailLineLimitedArrow == null) {
        break missingId;
      }

      id = R.id.iv_detail_line_ship_arrow;
      IconFontTextView ivDetailLineShipArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivDetailLineShipArrow == null) {
        break missingId;
      }

      id = R.id.iv_detail_line_vendor_arrow;
      IconFontTextView ivDetailLineVendorArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivDetailLineVendorArrow == null) {
        break missingId;
      }

      id = R.id.iv_detail_promo_arrow;
      IconFontTextView ivDetailPromoArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivDetailPromoArrow == null) {
        break missingId;
      }

      // The result is assigned to an ImageView local, so any ImageView subclass with this id is
      // accepted here.
      id = R.id.iv_detail_cyteno;
      ImageView ivDetailCyteno = ViewBindings.findChildViewById(rootView, id);
      if (ivDetailCyteno == null) {
        break missingId;
      }

      id = R.id.iv_pin_rule;
      DreamImageView ivPinRule = ViewBindings.findChildViewById(rootView, id);
      if (ivPinRule == null) {
        break missingId;
      }

      id = R.id.line_comments;
      View lineComments = ViewBindings.findChildViewById(rootView, id);
      if (lineComments == null) {
        break missingId;
      }

      // A cast with no lookup, since the root itself serves as llDetailInfo. A root that is not an
      // AutoLinearLayout throws ClassCastException here. Because this sits after nine lookups, a
      // wrong root that also lacks line_comments fails with the NullPointerException for that id
      // first.
      AutoLinearLayout llDetailInfo = (AutoLinearLayout) rootView;

      // From here on, each remaining field is filled by the same pattern: set id, find the child,
      // and break out on null.
      id = R.id.ll_detail_line_exceptions;
      AutoRelativeLayout llDetailLineExceptions = ViewBindings.findChildViewById(rootView, id);
      if (llDetailLineExceptions == null) {
        break missingId;
      }

      id = R.id.ll_detail_line_limited;
      AutoLinearLayout llDetailLineLimited = ViewBindings.findChildViewById(rootView, id);
      if (llDetailLineLimited == null) {
        break missingId;
      }

      id = R.id.ll_detail_line_ship;
      AutoRelativeLayout llDetailLineShip = ViewBindings.findChildViewById(rootView, id);
      if (llDetailLineShip == null) {
        break missingId;
      }

      id = R.id.ll_detail_line_vendor;
      AutoLinearLayout llDetailLineVendor = ViewBindings.findChildViewById(rootView, id);
      if (llDetailLineVendor == null) {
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

      id = R.id.ll_pin_rule_head;
      AutoRelativeLayout llPinRuleHead = ViewBindings.findChildViewById(rootView, id);
      if (llPinRuleHead == null) {
        break missingId;
      }

      id = R.id.rb_detail_rating;
      RatingBar rbDetailRating = ViewBindings.findChildViewById(rootView, id);
      if (rbDetailRating == null) {
        break missingId;
      }

      id = R.id.rl_detail_promo_price;
      AutoRelativeLayout rlDetailPromoPrice = ViewBindings.findChildViewById(rootView, id);
      if (rlDetailPromoPrice == null) {
        break missingId;
      }

      id = R.id.rl_detail_yami;
      AutoRelativeLayout rlDetailYami = ViewBindings.findChildViewById(rootView, id);
      if (rlDetailYami == null) {
        break missingId;
      }

      id = R.id.rl_pindetail_rule;
      AutoRelativeLayout rlPindetailRule = ViewBindings.findChildViewById(rootView, id);
      if (rlPindetailRule == null) {
        break missingId;
      }

      id = R.id.tv_detail_line_delivery_time;
      BaseTextView tvDetailLineDeliveryTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailLineDeliveryTime == null) {
        break missingId;
      }

      id = R.id.tv_detail_line_exceptions;
      BaseTextView tvDetailLineExceptions = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailLineExceptions == null) {
        break missingId;
      }

      id = R.id.tv_detail_line_exceptions_info;
      BaseTextView tvDetailLineExceptionsInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailLineExceptionsInfo == null) {
        break missingId;
      }

      id = R.id.tv_detail_line_limited;
      BaseTextView tvDetailLineLimited = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailLineLimited == null) {
        break missingId;
      }

      id = R.id.tv_detail_line_limited_info;
      BaseTextView tvDetailLineLimitedInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailLineLimitedInfo == null) {
        break missingId;
      }

      id = R.id.tv_detail_line_limited_status;
      BaseTextView tvDetailLineLimitedStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailLineLimitedStatus == null) {
        break missingId;
      }

      id = R.id.tv_detail_line_ship;
      BaseTextView tvDetailLineShip = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailLineShip == null) {
        break missingId;
      }

      id = R.id.tv_detail_line_ship_info;
      BaseTextView tvDetailLineShipInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailLineShipInfo == null) {
        break missingId;
      }

      id = R.id.tv_detail_line_vendor;
      BaseTextView tvDetailLineVendor = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailLineVendor == null) {
        break missingId;
      }

      id = R.id.tv_detail_line_vendor_info;
      BaseTextView tvDetailLineVendorInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailLineVendorInfo == null) {
        break missingId;
      }

      id = R.id.tv_detail_line_vendor_item;
      BaseTextView tvDetailLineVendorItem = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailLineVendorItem == null) {
        break missingId;
      }

      // The local is typed CountdownView. If the layout carries this id on a different view class,
      // the implicit cast of the generic result fails with ClassCastException instead of the
      // missing-id error.
      id = R.id.tv_detail_promo_countdownview;
      CountdownView tvDetailPromoCountdownview = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailPromoCountdownview == null) {
        break missingId;
      }

      id = R.id.tv_detail_promo_currency;
      BaseTextView tvDetailPromoCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailPromoCurrency == null) {
        break missingId;
      }

      id = R.id.tv_detail_promo_origin_price;
      BaseTextView tvDetailPromoOriginPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailPromoOriginPrice == null) {
        break missingId;
      }

      id = R.id.tv_detail_promo_price;
      BaseTextView tvDetailPromoPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailPromoPrice == null) {
        break missingId;
      }

      id = R.id.tv_detail_promo_time;
      BaseTextView tvDetailPromoTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailPromoTime == null) {
        break missingId;
      }

      id = R.id.tv_detail_tags_new;
      BaseTextView tvDetailTagsNew = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailTagsNew == null) {
        break missingId;
      }

      // The local is typed IconFontTextView, matching the field type. The layout's child for this
      // id must be that class or a subclass.
      id = R.id.tv_detail_tags_pin_count;
      IconFontTextView tvDetailTagsPinCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailTagsPinCount == null) {
        break missingId;
      }

      id = R.id.tv_detail_tags_shop;
      BaseTextView tvDetailTagsShop = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailTagsShop == null) {
        break missingId;
      }

      id = R.id.tv_detail_tags_student;
      BaseTextView tvDetailTagsStudent = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailTagsStudent == null) {
        break missingId;
      }

      id = R.id.tv_detail_tags_vendor_name;
      BaseTextView tvDetailTagsVendorName = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailTagsVendorName == null) {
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

      id = R.id.tv_pin_rule_des;
      BaseTextView tvPinRuleDes = ViewBindings.findChildViewById(rootView, id);
      if (tvPinRuleDes == null) {
        break missingId;
      }

      id = R.id.tv_pin_rule_title;
      BaseTextView tvPinRuleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPinRuleTitle == null) {
        break missingId;
      }

      id = R.id.tv_ship_reminder;
      BaseTextView tvShipReminder = ViewBindings.findChildViewById(rootView, id);
      if (tvShipReminder == null) {
        break missingId;
      }

      id = R.id.view_limited_line;
      View viewLimitedLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLimitedLine == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_line_pin_rule;
      View viewLinePinRule = ViewBindings.findChildViewById(rootView, id);
      if (viewLinePinRule == null) {
        break missingId;
      }

      id = R.id.view_line_yami;
      View viewLineYami = ViewBindings.findChildViewById(rootView, id);
      if (viewLineYami == null) {
        break missingId;
      }

      id = R.id.view_yami_line;
      View viewYamiLine = ViewBindings.findChildViewById(rootView, id);
      if (viewYamiLine == null) {
        break missingId;
      }

      id = R.id.vlayout_banner_bottom;
      AutoLinearLayout vlayoutBannerBottom = ViewBindings.findChildViewById(rootView, id);
      if (vlayoutBannerBottom == null) {
        break missingId;
      }

      // Finds the WebView already present in the inflated tree. The binding itself creates no
      // WebView.
      id = R.id.webview_rule;
      WebView webviewRule = ViewBindings.findChildViewById(rootView, id);
      if (webviewRule == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the return below means every id in the sequence resolved
      // to a non-null view of the expected type.
      id = R.id.yami_pin;
      IconFontTextView yamiPin = ViewBindings.findChildViewById(rootView, id);
      if (yamiPin == null) {
        break missingId;
      }

      // rootView appears twice, once cast as the root and once as the llDetailInfo local. The
      // argument order must match the constructor's parameter order exactly.
      return new ItemPingoDetailInfoBinding((AutoLinearLayout) rootView, itvPinLottrTime,
          ivDetailLineExceptionsArrow, ivDetailLineLimitedArrow, ivDetailLineShipArrow,
          ivDetailLineVendorArrow, ivDetailPromoArrow, ivDetailCyteno, ivPinRule, lineComments,
          llDetailInfo, llDetailLineExceptions, llDetailLineLimited, llDetailLineShip,
          llDetailLineVendor, llDetailSellingPoint, llDetailTags, llItemCommont, llPinRuleHead,
          rbDetailRating, rlDetailPromoPrice, rlDetailYami, rlPindetailRule,
          tvDetailLineDeliveryTime, tvDetailLineExceptions, tvDetailLineExceptionsInfo,
          tvDetailLineLimited, tvDetailLineLimitedInfo, tvDetailLineLimitedStatus,
          tvDetailLineShip, tvDetailLineShipInfo, tvDetailLineVendor, tvDetailLineVendorInfo,
          tvDetailLineVendorItem, tvDetailPromoCountdownview, tvDetailPromoCurrency,
          tvDetailPromoOriginPrice, tvDetailPromoPrice, tvDetailPromoTime, tvDetailTagsNew,
          tvDetailTagsPinCount, tvDetailTagsShop, tvDetailTagsStudent, tvDetailTagsVendorName,
          tvDetailTagsYami, tvDetailTitle, tvDetailYamiFreeShip, tvDetalCommentNum, tvDetalSaleNum,
          tvPinRuleDes, tvPinRuleTitle, tvShipReminder, viewLimitedLine, viewLine, viewLinePinRule,
          viewLineYami, viewYamiLine, vlayoutBannerBottom, webviewRule, yamiPin);
    }
    // Reached only through a break, with id holding the failing id. For example, if
    // tv_detail_title is absent, every lookup up to tv_detail_tags_yami succeeds, id is then set
    // to R.id.tv_detail_title, the lookup returns null, and that id's full resource name (package,
    // type and entry) is used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException, not a resource or inflation exception. The
    // message carries the full resource name, so the log shows which child the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
