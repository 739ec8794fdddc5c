/*
 * Holds typed references to the views of the item_detail_info layout so that callers can reach
 * each one without doing their own lookups. The two inflate methods build the view tree from
 * R.layout.item_detail_info and pass its root to bind. bind looks up each required id under that
 * root in a fixed order. The first id it cannot find stops it with a NullPointerException naming
 * that id. Otherwise bind hands every view, plus a nested ProductDetailGiftcardItemBinding, to the
 * private constructor, which only stores them. The root must be an AutoLinearLayout, because
 * getRoot returns it and llDetailInfo uses it as that type.
 */
package com.cyteno.yamiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
 * The constructor is private, so every instance comes out of bind. Every instance has therefore
 * passed all of bind's null checks, and callers can use each public field without a null test. All
 * fields are final, so a binding always points at the tree it was created for. To bind a new tree,
 * call bind again.
 */
public final class ItemDetailInfoBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot. It is the same object as llDetailInfo, because bind gets
   * both from the rootView argument and neither from an id lookup.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  /**
   * This is one of two CountdownView fields. The other is tvDetailPromoCountdownview, which is
   * also a CountdownView even though its prefix is tv. Each field's type comes from the class in
   * the layout, not from its prefix, so go by the declared type when calling methods on it.
   */
  @NonNull
  public final CountdownView cdvDetailSeckillCountdownview;

  /**
   * The nine fields from here through the one just before ivDetailCyteno are all IconFontTextView.
   * Their names end in Arrow. If any of these tags in the layout changes to a different class, the
   * type here and in bind's lookup must change with it, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final IconFontTextView ivDetailChinaArrow;

  @NonNull
  public final IconFontTextView ivDetailLineExceptionsArrow;

  @NonNull
  public final IconFontTextView ivDetailLineGiftArrow;

  @NonNull
  public final IconFontTextView ivDetailLineLimitedArrow;

  @NonNull
  public final IconFontTextView ivDetailLinePointArrow;

  @NonNull
  public final IconFontTextView ivDetailLineShipArrow;

  @NonNull
  public final IconFontTextView ivDetailLineVendorArrow;

  @NonNull
  public final IconFontTextView ivDetailPromoArrow;

  @NonNull
  public final IconFontTextView ivDetailYamiArrow;

  /**
   * These two are plain ImageView fields. vlayoutBannerImage at the end is a DreamImageView
   * instead, so image-loading code that works for one may not fit the other without checking the
   * class.
   */
  @NonNull
  public final ImageView ivDetailCyteno;

  @NonNull
  public final ImageView ivSellerOrderConsolidationImg;

  /**
   * leftContainer, llSellerOrderConsolidationImg and topLiner are the three plain
   * android.widget.LinearLayout fields. Most other linear containers here are AutoLinearLayout, so
   * do not assume the auto-layout subclass for these three.
   */
  @NonNull
  public final LinearLayout leftContainer;

  /**
   * Typed as plain View, so bind accepts any view class under line_comments. Only View methods are
   * reachable through this field without a cast.
   */
  @NonNull
  public final View lineComments;

  /**
   * This is the layout's root itself, taken straight from bind's argument rather than found by id.
   * It is the same object that getRoot returns.
   */
  @NonNull
  public final AutoLinearLayout llDetailInfo;

  /**
   * Although the prefix is ll, this field and llDetailLinePoint, llDetailLineShip and
   * llDetailLineVendor are AutoRelativeLayout. The gift and limited rows in between are
   * AutoLinearLayout. Layout-parameter code written for one of these row types does not fit the
   * other.
   */
  @NonNull
  public final AutoRelativeLayout llDetailLineExceptions;

  @NonNull
  public final AutoLinearLayout llDetailLineGift;

  @NonNull
  public final AutoLinearLayout llDetailLineLimited;

  @NonNull
  public final AutoRelativeLayout llDetailLinePoint;

  @NonNull
  public final AutoRelativeLayout llDetailLineShip;

  @NonNull
  public final AutoRelativeLayout llDetailLineVendor;

  /**
   * From here to llItemCommont, every container is an AutoLinearLayout that bind finds by its
   * snake_case id. For example, ll_detail_price gives llDetailPrice.
   */
  @NonNull
  public final AutoLinearLayout llDetailPrice;

  @NonNull
  public final AutoLinearLayout llDetailSeckill;

  @NonNull
  public final AutoLinearLayout llDetailSeckillTime;

  @NonNull
  public final AutoLinearLayout llDetailSelectAttr;

  @NonNull
  public final AutoLinearLayout llDetailSellingPoint;

  @NonNull
  public final AutoLinearLayout llDetailTags;

  @NonNull
  public final AutoLinearLayout llGiftList;

  @NonNull
  public final AutoLinearLayout llItemCommont;

  /**
   * This is a plain LinearLayout. The image field with the matching name,
   * ivSellerOrderConsolidationImg, is a separate ImageView that bind looks up on its own, not
   * through this container.
   */
  @NonNull
  public final LinearLayout llSellerOrderConsolidationImg;

  /**
   * This is the only RatingBar in the binding. It is looked up directly under the root like every
   * other required view.
   */
  @NonNull
  public final RatingBar rbDetailRating;

  /**
   * The three fields with the rl prefix are AutoRelativeLayout, which here matches their prefix.
   */
  @NonNull
  public final AutoRelativeLayout rlDetailPromoPrice;

  @NonNull
  public final AutoRelativeLayout rlDetailYami;

  @NonNull
  public final AutoRelativeLayout rlSellerConsolidation;

  /**
   * rules1, rules2 and rules3 come from the ids rules_1, rules_2 and rules_3. Each underscore
   * before a digit is dropped in the field name.
   */
  @NonNull
  public final BaseTextView rules1;

  @NonNull
  public final BaseTextView rules2;

  @NonNull
  public final BaseTextView rules3;

  /**
   * Holds a binding, not a view. bind finds the view under shop_cart_head_item and passes it to
   * ProductDetailGiftcardItemBinding.bind. Its root view is reached through
   * shopCartHeadItem.getRoot(), and its children through that binding's own fields.
   */
  @NonNull
  public final ProductDetailGiftcardItemBinding shopCartHeadItem;

  /**
   * A plain LinearLayout found by the id top_liner. The field name copies that id's spelling, so
   * renaming one means renaming both.
   */
  @NonNull
  public final LinearLayout topLiner;

  /**
   * From here to tvVendorName nearly every field is a BaseTextView. The exception is
   * tvDetailPromoCountdownview, which is a CountdownView. bind checks all of them in this same
   * order.
   */
  @NonNull
  public final BaseTextView tvDetailBestBefore;

  @NonNull
  public final BaseTextView tvDetailBundlePrice;

  @NonNull
  public final BaseTextView tvDetailCurrency;

  @NonNull
  public final BaseTextView tvDetailLineDeliveryTime;

  @NonNull
  public final BaseTextView tvDetailLineDes;

  @NonNull
  public final BaseTextView tvDetailLineExceptions;

  @NonNull
  public final BaseTextView tvDetailLineExceptionsInfo;

  @NonNull
  public final BaseTextView tvDetailLineGift;

  @NonNull
  public final BaseTextView tvDetailLineLimited;

  @NonNull
  public final BaseTextView tvDetailLineLimitedInfo;

  @NonNull
  public final BaseTextView tvDetailLineLimitedStatus;

  @NonNull
  public final BaseTextView tvDetailLinePoint;

  @NonNull
  public final BaseTextView tvDetailLinePointInfo;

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

  @NonNull
  public final BaseTextView tvDetailOriginPrice;

  @NonNull
  public final BaseTextView tvDetailPoint;

  @NonNull
  public final BaseTextView tvDetailPrice;

  @NonNull
  public final BaseTextView tvDetailPromoBundlePrice;

  /**
   * A CountdownView despite the tv prefix. bind finds it with the CountdownView type, so a text
   * view under this id would fail at that assignment with ClassCastException.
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
  public final BaseTextView tvDetailPromotionLimitedReminder;

  @NonNull
  public final BaseTextView tvDetailSeckillDes;

  @NonNull
  public final BaseTextView tvDetailSeckillStatus;

  @NonNull
  public final BaseTextView tvDetailSeckillTime;

  @NonNull
  public final BaseTextView tvDetailSelectedAttr;

  @NonNull
  public final BaseTextView tvDetailTagsPromote;

  @NonNull
  public final BaseTextView tvDetailTagsShop;

  @NonNull
  public final BaseTextView tvDetailTagsVendorName;

  @NonNull
  public final BaseTextView tvDetailTagsYami;

  @NonNull
  public final BaseTextView tvDetailTitle;

  @NonNull
  public final BaseTextView tvDetailYamiFreeShip;

  /**
   * tvDetalCommentNum and tvDetalSaleNum copy the ids tv_detal_comment_num and tv_detal_sale_num
   * letter for letter. A field that spells the word differently would not match bind's R.id
   * constant.
   */
  @NonNull
  public final BaseTextView tvDetalCommentNum;

  @NonNull
  public final BaseTextView tvDetalSaleNum;

  @NonNull
  public final BaseTextView tvOrderConsolidation;

  @NonNull
  public final BaseTextView tvProductDetailReminder;

  @NonNull
  public final BaseTextView tvSellerOrderConsolidation;

  @NonNull
  public final BaseTextView tvSellerOrderConsolidationDes;

  @NonNull
  public final BaseTextView tvSellerOrderConsolidationTip1;

  @NonNull
  public final BaseTextView tvSellerOrderConsolidationTip2;

  @NonNull
  public final BaseTextView tvSellerOrderCyteno;

  @NonNull
  public final BaseTextView tvVendorName;

  /**
   * The ten fields from here to the end of the View group are plain View objects whose names end
   * in Line. bind accepts any view class under these ids, and only View methods are reachable
   * through them without a cast.
   */
  @NonNull
  public final View viewBestBeforeLine;

  @NonNull
  public final View viewConsolidationLine;

  @NonNull
  public final View viewCouponLine;

  @NonNull
  public final View viewExceptionLine;

  @NonNull
  public final View viewGiftLine;

  @NonNull
  public final View viewLimitedLine;

  @NonNull
  public final View viewPointLine;

  @NonNull
  public final View viewShipLine;

  @NonNull
  public final View viewVendorLine;

  @NonNull
  public final View viewYamiLine;

  /**
   * This is the last AutoLinearLayout field, and bind finds it by its own id.
   */
  @NonNull
  public final AutoLinearLayout vlayoutBannerBottom;

  /**
   * A DreamImageView, unlike the two plain ImageView fields above. It is the last view bind looks
   * up before it builds the binding.
   */
  @NonNull
  public final DreamImageView vlayoutBannerImage;

  /**
   * Takes one argument per field, in the same order as the field declarations, and bind's final
   * call passes them in that order too. Many neighbouring parameters share the type BaseTextView.
   * If two of them are swapped in either list, the code still compiles but fills the wrong fields.
   */
  private ItemDetailInfoBinding(@NonNull AutoLinearLayout rootView,
      @NonNull CountdownView cdvDetailSeckillCountdownview,
      @NonNull IconFontTextView ivDetailChinaArrow,
      @NonNull IconFontTextView ivDetailLineExceptionsArrow,
      @NonNull IconFontTextView ivDetailLineGiftArrow,
      @NonNull IconFontTextView ivDetailLineLimitedArrow,
      @NonNull IconFontTextView ivDetailLinePointArrow,
      @NonNull IconFontTextView ivDetailLineShipArrow,
      @NonNull IconFontTextView ivDetailLineVendorArrow,
      @NonNull IconFontTextView ivDetailPromoArrow, @NonNull IconFontTextView ivDetailYamiArrow,
      @NonNull ImageView ivDetailCyteno, @NonNull ImageView ivSellerOrderConsolidationImg,
      @NonNull LinearLayout leftContainer, @NonNull View lineComments,
      @NonNull AutoLinearLayout llDetailInfo,
      @NonNull AutoRelativeLayout llDetailLineExceptions,
      @NonNull AutoLinearLayout llDetailLineGift, @NonNull AutoLinearLayout llDetailLineLimited,
      @NonNull AutoRelativeLayout llDetailLinePoint,
      @NonNull AutoRelativeLayout llDetailLineShip,
      @NonNull AutoRelativeLayout llDetailLineVendor, @NonNull AutoLinearLayout llDetailPrice,
      @NonNull AutoLinearLayout llDetailSeckill, @NonNull AutoLinearLayout llDetailSeckillTime,
      @NonNull AutoLinearLayout llDetailSelectAttr,
      @NonNull AutoLinearLayout llDetailSellingPoint, @NonNull AutoLinearLayout llDetailTags,
      @NonNull AutoLinearLayout llGiftList, @NonNull AutoLinearLayout llItemCommont,
      @NonNull LinearLayout llSellerOrderConsolidationImg, @NonNull RatingBar rbDetailRating,
      @NonNull AutoRelativeLayout rlDetailPromoPrice,
      @NonNull AutoRelativeLayout rlDetailYami,
      @NonNull AutoRelativeLayout rlSellerConsolidation, @NonNull BaseTextView rules1,
      @NonNull BaseTextView rules2, @NonNull BaseTextView rules3,
      @NonNull ProductDetailGiftcardItemBinding shopCartHeadItem,
      @NonNull LinearLayout topLiner, @NonNull BaseTextView tvDetailBestBefore,
      @NonNull BaseTextView tvDetailBundlePrice, @NonNull BaseTextView tvDetailCurrency,
      @NonNull BaseTextView tvDetailLineDeliveryTime, @NonNull BaseTextView tvDetailLineDes,
      @NonNull BaseTextView tvDetailLineExceptions,
      @NonNull BaseTextView tvDetailLineExceptionsInfo, @NonNull BaseTextView tvDetailLineGift,
      @NonNull BaseTextView tvDetailLineLimited, @NonNull BaseTextView tvDetailLineLimitedInfo,
      @NonNull BaseTextView tvDetailLineLimitedStatus, @NonNull BaseTextView tvDetailLinePoint,
      @NonNull BaseTextView tvDetailLinePointInfo, @NonNull BaseTextView tvDetailLineShip,
      @NonNull BaseTextView tvDetailLineShipInfo, @NonNull BaseTextView tvDetailLineVendor,
      @NonNull BaseTextView tvDetailLineVendorInfo,
      @NonNull BaseTextView tvDetailLineVendorItem,
      @NonNull BaseTextView tvDetailOriginPrice, @NonNull BaseTextView tvDetailPoint,
      @NonNull BaseTextView tvDetailPrice, @NonNull BaseTextView tvDetailPromoBundlePrice,
      @NonNull CountdownView tvDetailPromoCountdownview,
      @NonNull BaseTextView tvDetailPromoCurrency,
      @NonNull BaseTextView tvDetailPromoOriginPrice, @NonNull BaseTextView tvDetailPromoPrice,
      @NonNull BaseTextView tvDetailPromoTime,
      @NonNull BaseTextView tvDetailPromotionLimitedReminder,
      @NonNull BaseTextView tvDetailSeckillDes, @NonNull BaseTextView tvDetailSeckillStatus,
      @NonNull BaseTextView tvDetailSeckillTime, @NonNull BaseTextView tvDetailSelectedAttr,
      @NonNull BaseTextView tvDetailTagsPromote, @NonNull BaseTextView tvDetailTagsShop,
      @NonNull BaseTextView tvDetailTagsVendorName, @NonNull BaseTextView tvDetailTagsYami,
      @NonNull BaseTextView tvDetailTitle, @NonNull BaseTextView tvDetailYamiFreeShip,
      @NonNull BaseTextView tvDetalCommentNum, @NonNull BaseTextView tvDetalSaleNum,
      @NonNull BaseTextView tvOrderConsolidation, @NonNull BaseTextView tvProductDetailReminder,
      @NonNull BaseTextView tvSellerOrderConsolidation,
      @NonNull BaseTextView tvSellerOrderConsolidationDes,
      @NonNull BaseTextView tvSellerOrderConsolidationTip1,
      @NonNull BaseTextView tvSellerOrderConsolidationTip2,
      @NonNull BaseTextView tvSellerOrderCyteno, @NonNull BaseTextView tvVendorName,
      @NonNull View viewBestBeforeLine, @NonNull View viewConsolidationLine,
      @NonNull View viewCouponLine, @NonNull View viewExceptionLine, @NonNull View viewGiftLine,
      @NonNull View viewLimitedLine, @NonNull View viewPointLine, @NonNull View viewShipLine,
      @NonNull View viewVendorLine, @NonNull View viewYamiLine,
      @NonNull AutoLinearLayout vlayoutBannerBottom, @NonNull DreamImageView vlayoutBannerImage) {
    // Only stores references. No view is created, measured or changed here, so building a binding
    // has no visible effect on the screen.
    this.rootView = rootView;
    this.cdvDetailSeckillCountdownview = cdvDetailSeckillCountdownview;
    this.ivDetailChinaArrow = ivDetailChinaArrow;
    this.ivDetailLineExceptionsArrow = ivDetailLineExceptionsArrow;
    this.ivDetailLineGiftArrow = ivDetailLineGiftArrow;
    this.ivDetailLineLimitedArrow = ivDetailLineLimitedArrow;
    this.ivDetailLinePointArrow = ivDetailLinePointArrow;
    this.ivDetailLineShipArrow = ivDetailLineShipArrow;
    this.ivDetailLineVendorArrow = ivDetailLineVendorArrow;
    this.ivDetailPromoArrow = ivDetailPromoArrow;
    this.ivDetailYamiArrow = ivDetailYamiArrow;
    this.ivDetailCyteno = ivDetailCyteno;
    this.ivSellerOrderConsolidationImg = ivSellerOrderConsolidationImg;
    this.leftContainer = leftContainer;
    this.lineComments = lineComments;
    this.llDetailInfo = llDetailInfo;
    this.llDetailLineExceptions = llDetailLineExceptions;
    this.llDetailLineGift = llDetailLineGift;
    this.llDetailLineLimited = llDetailLineLimited;
    this.llDetailLinePoint = llDetailLinePoint;
    this.llDetailLineShip = llDetailLineShip;
    this.llDetailLineVendor = llDetailLineVendor;
    this.llDetailPrice = llDetailPrice;
    this.llDetailSeckill = llDetailSeckill;
    this.llDetailSeckillTime = llDetailSeckillTime;
    this.llDetailSelectAttr = llDetailSelectAttr;
    this.llDetailSellingPoint = llDetailSellingPoint;
    this.llDetailTags = llDetailTags;
    this.llGiftList = llGiftList;
    this.llItemCommont = llItemCommont;
    this.llSellerOrderConsolidationImg = llSellerOrderConsolidationImg;
    this.rbDetailRating = rbDetailRating;
    this.rlDetailPromoPrice = rlDetailPromoPrice;
    this.rlDetailYami = rlDetailYami;
    this.rlSellerConsolidation = rlSellerConsolidation;
    this.rules1 = rules1;
    this.rules2 = rules2;
    this.rules3 = rules3;
    this.shopCartHeadItem = shopCartHeadItem;
    this.topLiner = topLiner;
    this.tvDetailBestBefore = tvDetailBestBefore;
    this.tvDetailBundlePrice = tvDetailBundlePrice;
    this.tvDetailCurrency = tvDetailCurrency;
    this.tvDetailLineDeliveryTime = tvDetailLineDeliveryTime;
    this.tvDetailLineDes = tvDetailLineDes;
    this.tvDetailLineExceptions = tvDetailLineExceptions;
    this.tvDetailLineExceptionsInfo = tvDetailLineExceptionsInfo;
    this.tvDetailLineGift = tvDetailLineGift;
    this.tvDetailLineLimited = tvDetailLineLimited;
    this.tvDetailLineLimitedInfo = tvDetailLineLimitedInfo;
    this.tvDetailLineLimitedStatus = tvDetailLineLimitedStatus;
    this.tvDetailLinePoint = tvDetailLinePoint;
    this.tvDetailLinePointInfo = tvDetailLinePointInfo;
    this.tvDetailLineShip = tvDetailLineShip;
    this.tvDetailLineShipInfo = tvDetailLineShipInfo;
    this.tvDetailLineVendor = tvDetailLineVendor;
    this.tvDetailLineVendorInfo = tvDetailLineVendorInfo;
    this.tvDetailLineVendorItem = tvDetailLineVendorItem;
    this.tvDetailOriginPrice = tvDetailOriginPrice;
    this.tvDetailPoint = tvDetailPoint;
    this.tvDetailPrice = tvDetailPrice;
    this.tvDetailPromoBundlePrice = tvDetailPromoBundlePrice;
    this.tvDetailPromoCountdownview = tvDetailPromoCountdownview;
    this.tvDetailPromoCurrency = tvDetailPromoCurrency;
    this.tvDetailPromoOriginPrice = tvDetailPromoOriginPrice;
    this.tvDetailPromoPrice = tvDetailPromoPrice;
    this.tvDetailPromoTime = tvDetailPromoTime;
    this.tvDetailPromotionLimitedReminder = tvDetailPromotionLimitedReminder;
    this.tvDetailSeckillDes = tvDetailSeckillDes;
    this.tvDetailSeckillStatus = tvDetailSeckillStatus;
    this.tvDetailSeckillTime = tvDetailSeckillTime;
    this.tvDetailSelectedAttr = tvDetailSelectedAttr;
    this.tvDetailTagsPromote = tvDetailTagsPromote;
    this.tvDetailTagsShop = tvDetailTagsShop;
    this.tvDetailTagsVendorName = tvDetailTagsVendorName;
    this.tvDetailTagsYami = tvDetailTagsYami;
    this.tvDetailTitle = tvDetailTitle;
    this.tvDetailYamiFreeShip = tvDetailYamiFreeShip;
    this.tvDetalCommentNum = tvDetalCommentNum;
    this.tvDetalSaleNum = tvDetalSaleNum;
    this.tvOrderConsolidation = tvOrderConsolidation;
    this.tvProductDetailReminder = tvProductDetailReminder;
    this.tvSellerOrderConsolidation = tvSellerOrderConsolidation;
    this.tvSellerOrderConsolidationDes = tvSellerOrderConsolidationDes;
    this.tvSellerOrderConsolidationTip1 = tvSellerOrderConsolidationTip1;
    this.tvSellerOrderConsolidationTip2 = tvSellerOrderConsolidationTip2;
    this.tvSellerOrderCyteno = tvSellerOrderCyteno;
    this.tvVendorName = tvVendorName;
    this.viewBestBeforeLine = viewBestBeforeLine;
    this.viewConsolidationLine = viewConsolidationLine;
    this.viewCouponLine = viewCouponLine;
    this.viewExceptionLine = viewExceptionLine;
    this.viewGiftLine = viewGiftLine;
    this.viewLimitedLine = viewLimitedLine;
    this.viewPointLine = viewPointLine;
    this.viewShipLine = viewShipLine;
    this.viewVendorLine = viewVendorLine;
    this.viewYamiLine = viewYamiLine;
    this.vlayoutBannerBottom = vlayoutBannerBottom;
    this.vlayoutBannerImage = vlayoutBannerImage;
  }

  /**
   * This is the ViewBinding contract method. It is declared with the narrower return type
   * AutoLinearLayout, so callers get auto-layout methods without a cast.
   */
  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Calls the three-argument overload with a null parent and no attaching. The root therefore
   * comes back detached and without parent-specific layout params, and the caller must add it to a
   * container.
   */
  @NonNull
  public static ItemDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null. If attachToParent is false, parent may be
   * null, and a non-null parent is used only when inflating.
   */
  @NonNull
  public static ItemDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, LayoutInflater would return parent instead of
    // the layout's root, and bind needs the root. Passing a non-null parent still lets the
    // inflater build layout params of the parent's type for the root.
    View root = inflater.inflate(R.layout.item_detail_info, parent, false);
    // The tree is attached here instead, after inflation. With attachToParent true and a null
    // parent, this call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so it sees the same tree either way. If a required view is
    // missing, the root may already be in parent before the exception.
    return bind(root);
  }

  /**
   * Also usable on a tree that was not built by inflate, such as a view holder's item view. It
   * must be the root of item_detail_info, and it must be an AutoLinearLayout, or the cast further
   * down throws ClassCastException.
   */
  @NonNull
  public static ItemDetailInfoBinding bind(@NonNull View rootView) {
    // The first required view that is not found breaks out with its id for the error message.
    int id;
    // Each step writes the next required id into id before its lookup. A null result jumps past
    // the return to the code after this block. For example, if only line_comments is absent, the
    // first thirteen lookups succeed, id holds R.id.line_comments at the break, and the exception
    // names line_comments.
    missingId: {
      id = R.id.cdv_detail_seckill_countdownview;
      // ViewBindings.findChildViewById searches only the root's children and their descendants,
      // child by child, and returns the first match. If an id appears twice, the view in the
      // earlier child wins. The result type is inferred from the variable, so a view of another
      // class under this id throws ClassCastException here.
      CountdownView cdvDetailSeckillCountdownview = ViewBindings.findChildViewById(rootView, id);
      if (cdvDetailSeckillCountdownview == null) {
        break missingId;
      }

      id = R.id.iv_detail_china_arrow;
      IconFontTextView ivDetailChinaArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivDetailChinaArrow == null) {
        break missingId;
      }

      id = R.id.iv_detail_line_exceptions_arrow;
      IconFontTextView ivDetailLineExceptionsArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivDetailLineExceptionsArrow == null) {
        break missingId;
      }

      id = R.id.iv_detail_line_gift_arrow;
      IconFontTextView ivDetailLineGiftArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivDetailLineGiftArrow == null) {
        break missingId;
      }

      id = R.id.iv_detail_line_limited_arrow;
      IconFontTextView ivDetailLineLimitedArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivDetailLineLimitedArrow == null) {
        break missingId;
      }

      id = R.id.iv_detail_line_point_arrow;
      IconFontTextView ivDetailLinePointArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivDetailLinePointArrow == null) {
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

      id = R.id.iv_seller_order_consolidation_img;
      ImageView ivSellerOrderConsolidationImg = ViewBindings.findChildViewById(rootView, id);
      if (ivSellerOrderConsolidationImg == null) {
        break missingId;
      }

      id = R.id.left_container;
      LinearLayout leftContainer = ViewBindings.findChildViewById(rootView, id);
      if (leftContainer == null) {
        break missingId;
      }

      id = R.id.line_comments;
      View lineComments = ViewBindings.findChildViewById(rootView, id);
      if (lineComments == null) {
        break missingId;
      }

      // The root is taken by cast, not by lookup, because findChildViewById never matches the root
      // view itself. A root of any other class fails here with ClassCastException, before any of
      // the later lookups run.
      AutoLinearLayout llDetailInfo = (AutoLinearLayout) rootView;

      // The lookups follow the field order from here on. If several views are missing, the error
      // reports only the first missing one in this order.
      id = R.id.ll_detail_line_exceptions;
      AutoRelativeLayout llDetailLineExceptions = ViewBindings.findChildViewById(rootView, id);
      if (llDetailLineExceptions == null) {
        break missingId;
      }

      id = R.id.ll_detail_line_gift;
      AutoLinearLayout llDetailLineGift = ViewBindings.findChildViewById(rootView, id);
      if (llDetailLineGift == null) {
        break missingId;
      }

      id = R.id.ll_detail_line_limited;
      AutoLinearLayout llDetailLineLimited = ViewBindings.findChildViewById(rootView, id);
      if (llDetailLineLimited == null) {
        break missingId;
      }

      id = R.id.ll_detail_line_point;
      AutoRelativeLayout llDetailLinePoint = ViewBindings.findChildViewById(rootView, id);
      if (llDetailLinePoint == null) {
        break missingId;
      }

      id = R.id.ll_detail_line_ship;
      AutoRelativeLayout llDetailLineShip = ViewBindings.findChildViewById(rootView, id);
      if (llDetailLineShip == null) {
        break missingId;
      }

      id = R.id.ll_detail_line_vendor;
      AutoRelativeLayout llDetailLineVendor = ViewBindings.findChildViewById(rootView, id);
      if (llDetailLineVendor == null) {
        break missingId;
      }

      id = R.id.ll_detail_price;
      AutoLinearLayout llDetailPrice = ViewBindings.findChildViewById(rootView, id);
      if (llDetailPrice == null) {
        break missingId;
      }

      id = R.id.ll_detail_seckill;
      AutoLinearLayout llDetailSeckill = ViewBindings.findChildViewById(rootView, id);
      if (llDetailSeckill == null) {
        break missingId;
      }

      id = R.id.ll_detail_seckill_time;
      AutoLinearLayout llDetailSeckillTime = ViewBindings.findChildViewById(rootView, id);
      if (llDetailSeckillTime == null) {
        break missingId;
      }

      id = R.id.ll_detail_select_attr;
      AutoLinearLayout llDetailSelectAttr = ViewBindings.findChildViewById(rootView, id);
      if (llDetailSelectAttr == null) {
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

      id = R.id.ll_gift_list;
      AutoLinearLayout llGiftList = ViewBindings.findChildViewById(rootView, id);
      if (llGiftList == null) {
        break missingId;
      }

      id = R.id.ll_item_commont;
      AutoLinearLayout llItemCommont = ViewBindings.findChildViewById(rootView, id);
      if (llItemCommont == null) {
        break missingId;
      }

      id = R.id.ll_seller_order_consolidation_img;
      LinearLayout llSellerOrderConsolidationImg = ViewBindings.findChildViewById(rootView, id);
      if (llSellerOrderConsolidationImg == null) {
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

      id = R.id.rl_seller_consolidation;
      AutoRelativeLayout rlSellerConsolidation = ViewBindings.findChildViewById(rootView, id);
      if (rlSellerConsolidation == null) {
        break missingId;
      }

      id = R.id.rules_1;
      BaseTextView rules1 = ViewBindings.findChildViewById(rootView, id);
      if (rules1 == null) {
        break missingId;
      }

      id = R.id.rules_2;
      BaseTextView rules2 = ViewBindings.findChildViewById(rootView, id);
      if (rules2 == null) {
        break missingId;
      }

      id = R.id.rules_3;
      BaseTextView rules3 = ViewBindings.findChildViewById(rootView, id);
      if (rules3 == null) {
        break missingId;
      }

      // Looked up as a plain View because it is the root of an included layout that gets its own
      // binding, so any class here passes this check.
      id = R.id.shop_cart_head_item;
      View shopCartHeadItem = ViewBindings.findChildViewById(rootView, id);
      if (shopCartHeadItem == null) {
        break missingId;
      }
      // When the included view exists, its own children are checked inside
      // ProductDetailGiftcardItemBinding.bind. Any exception from there comes from that method and
      // not from this block's break.
      ProductDetailGiftcardItemBinding binding_shopCartHeadItem = ProductDetailGiftcardItemBinding.bind(shopCartHeadItem);

      id = R.id.top_liner;
      LinearLayout topLiner = ViewBindings.findChildViewById(rootView, id);
      if (topLiner == null) {
        break missingId;
      }

      id = R.id.tv_detail_best_before;
      BaseTextView tvDetailBestBefore = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailBestBefore == null) {
        break missingId;
      }

      id = R.id.tv_detail_bundle_price;
      BaseTextView tvDetailBundlePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailBundlePrice == null) {
        break missingId;
      }

      id = R.id.tv_detail_currency;
      BaseTextView tvDetailCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailCurrency == null) {
        break missingId;
      }

      id = R.id.tv_detail_line_delivery_time;
      BaseTextView tvDetailLineDeliveryTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailLineDeliveryTime == null) {
        break missingId;
      }

      id = R.id.tv_detail_line_des;
      BaseTextView tvDetailLineDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailLineDes == null) {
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

      id = R.id.tv_detail_line_gift;
      BaseTextView tvDetailLineGift = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailLineGift == null) {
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

      id = R.id.tv_detail_line_point;
      BaseTextView tvDetailLinePoint = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailLinePoint == null) {
        break missingId;
      }

      id = R.id.tv_detail_line_point_info;
      BaseTextView tvDetailLinePointInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailLinePointInfo == null) {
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

      id = R.id.tv_detail_promo_bundle_price;
      BaseTextView tvDetailPromoBundlePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailPromoBundlePrice == null) {
        break missingId;
      }

      // This is the CountdownView lookup among the text views. As with the other typed lookups, a
      // view of another class under this id throws ClassCastException at the assignment rather
      // than reaching the null check.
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

      id = R.id.tv_detail_promotion_limited_reminder;
      BaseTextView tvDetailPromotionLimitedReminder = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailPromotionLimitedReminder == null) {
        break missingId;
      }

      id = R.id.tv_detail_seckill_des;
      BaseTextView tvDetailSeckillDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailSeckillDes == null) {
        break missingId;
      }

      id = R.id.tv_detail_seckill_status;
      BaseTextView tvDetailSeckillStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailSeckillStatus == null) {
        break missingId;
      }

      id = R.id.tv_detail_seckill_time;
      BaseTextView tvDetailSeckillTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailSeckillTime == null) {
        break missingId;
      }

      id = R.id.tv_detail_selected_attr;
      BaseTextView tvDetailSelectedAttr = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailSelectedAttr == null) {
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

      // Like every id in this block, it must match the layout exactly. A renamed id in the layout
      // stops compiling here because the R.id constant no longer exists.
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

      id = R.id.tv_seller_order_consolidation;
      BaseTextView tvSellerOrderConsolidation = ViewBindings.findChildViewById(rootView, id);
      if (tvSellerOrderConsolidation == null) {
        break missingId;
      }

      id = R.id.tv_seller_order_consolidation_des;
      BaseTextView tvSellerOrderConsolidationDes = ViewBindings.findChildViewById(rootView, id);
      if (tvSellerOrderConsolidationDes == null) {
        break missingId;
      }

      id = R.id.tv_seller_order_consolidation_tip1;
      BaseTextView tvSellerOrderConsolidationTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSellerOrderConsolidationTip1 == null) {
        break missingId;
      }

      id = R.id.tv_seller_order_consolidation_tip2;
      BaseTextView tvSellerOrderConsolidationTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSellerOrderConsolidationTip2 == null) {
        break missingId;
      }

      id = R.id.tv_seller_order_cyteno;
      BaseTextView tvSellerOrderCyteno = ViewBindings.findChildViewById(rootView, id);
      if (tvSellerOrderCyteno == null) {
        break missingId;
      }

      id = R.id.tv_vendor_name;
      BaseTextView tvVendorName = ViewBindings.findChildViewById(rootView, id);
      if (tvVendorName == null) {
        break missingId;
      }

      // The ten divider lookups from here to the last one are typed as View, so only an absent id
      // can fail them, never a change of class.
      id = R.id.view_best_before_line;
      View viewBestBeforeLine = ViewBindings.findChildViewById(rootView, id);
      if (viewBestBeforeLine == null) {
        break missingId;
      }

      id = R.id.view_consolidation_line;
      View viewConsolidationLine = ViewBindings.findChildViewById(rootView, id);
      if (viewConsolidationLine == null) {
        break missingId;
      }

      id = R.id.view_coupon_line;
      View viewCouponLine = ViewBindings.findChildViewById(rootView, id);
      if (viewCouponLine == null) {
        break missingId;
      }

      id = R.id.view_exception_line;
      View viewExceptionLine = ViewBindings.findChildViewById(rootView, id);
      if (viewExceptionLine == null) {
        break missingId;
      }

      id = R.id.view_gift_line;
      View viewGiftLine = ViewBindings.findChildViewById(rootView, id);
      if (viewGiftLine == null) {
        break missingId;
      }

      id = R.id.view_limited_line;
      View viewLimitedLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLimitedLine == null) {
        break missingId;
      }

      id = R.id.view_point_line;
      View viewPointLine = ViewBindings.findChildViewById(rootView, id);
      if (viewPointLine == null) {
        break missingId;
      }

      id = R.id.view_ship_line;
      View viewShipLine = ViewBindings.findChildViewById(rootView, id);
      if (viewShipLine == null) {
        break missingId;
      }

      id = R.id.view_vendor_line;
      View viewVendorLine = ViewBindings.findChildViewById(rootView, id);
      if (viewVendorLine == null) {
        break missingId;
      }

      id = R.id.view_yami_line;
      View viewYamiLine = ViewBindings.findChildViewById(rootView, id);
      if (viewYamiLine == null) {
        break missingId;
      }

      // These last two lookups are the final checks before the return. Adding a required view to
      // the layout means adding a step to this block, a constructor parameter and a field, all in
      // matching order.
      id = R.id.vlayout_banner_bottom;
      AutoLinearLayout vlayoutBannerBottom = ViewBindings.findChildViewById(rootView, id);
      if (vlayoutBannerBottom == null) {
        break missingId;
      }

      id = R.id.vlayout_banner_image;
      DreamImageView vlayoutBannerImage = ViewBindings.findChildViewById(rootView, id);
      if (vlayoutBannerImage == null) {
        break missingId;
      }

      // This is reached only after every lookup has succeeded. rootView is cast again here and
      // stored as the private root, the same object already passed in as llDetailInfo.
      return new ItemDetailInfoBinding((AutoLinearLayout) rootView, cdvDetailSeckillCountdownview,
          ivDetailChinaArrow, ivDetailLineExceptionsArrow, ivDetailLineGiftArrow,
          ivDetailLineLimitedArrow, ivDetailLinePointArrow, ivDetailLineShipArrow,
          ivDetailLineVendorArrow, ivDetailPromoArrow, ivDetailYamiArrow, ivDetailCyteno,
          ivSellerOrderConsolidationImg, leftContainer, lineComments, llDetailInfo,
          llDetailLineExceptions, llDetailLineGift, llDetailLineLimited, llDetailLinePoint,
          llDetailLineShip, llDetailLineVendor, llDetailPrice, llDetailSeckill,
          llDetailSeckillTime, llDetailSelectAttr, llDetailSellingPoint, llDetailTags, llGiftList,
          llItemCommont, llSellerOrderConsolidationImg, rbDetailRating, rlDetailPromoPrice,
          rlDetailYami, rlSellerConsolidation, rules1, rules2, rules3, binding_shopCartHeadItem,
          topLiner, tvDetailBestBefore, tvDetailBundlePrice, tvDetailCurrency,
          tvDetailLineDeliveryTime, tvDetailLineDes, tvDetailLineExceptions,
          tvDetailLineExceptionsInfo, tvDetailLineGift, tvDetailLineLimited,
          tvDetailLineLimitedInfo, tvDetailLineLimitedStatus, tvDetailLinePoint,
          tvDetailLinePointInfo, tvDetailLineShip, tvDetailLineShipInfo, tvDetailLineVendor,
          tvDetailLineVendorInfo, tvDetailLineVendorItem, tvDetailOriginPrice, tvDetailPoint,
          tvDetailPrice, tvDetailPromoBundlePrice, tvDetailPromoCountdownview, tvDetailPromoCurrency,
          tvDetailPromoOriginPrice, tvDetailPromoPrice, tvDetailPromoTime,
          tvDetailPromotionLimitedReminder, tvDetailSeckillDes, tvDetailSeckillStatus,
          tvDetailSeckillTime, tvDetailSelectedAttr, tvDetailTagsPromote, tvDetailTagsShop,
          tvDetailTagsVendorName, tvDetailTagsYami, tvDetailTitle, tvDetailYamiFreeShip,
          tvDetalCommentNum, tvDetalSaleNum, tvOrderConsolidation, tvProductDetailReminder,
          tvSellerOrderConsolidation, tvSellerOrderConsolidationDes,
          tvSellerOrderConsolidationTip1, tvSellerOrderConsolidationTip2, tvSellerOrderCyteno,
          tvVendorName, viewBestBeforeLine, viewConsolidationLine, viewCouponLine,
          viewExceptionLine, viewGiftLine, viewLimitedLine, viewPointLine, viewShipLine,
          viewVendorLine, viewYamiLine, vlayoutBannerBottom, vlayoutBannerImage);
    }
    // This is reached only through a break, so id holds the one lookup that returned null.
    // getResourceName turns it into the package:type/entry form, for example a name ending in
    // id/line_comments.
    String missingId = rootView.getResources().getResourceName(id);
    // This reports a missing view as a NullPointerException with the resource name added to the
    // message, so the failing id shows up directly in the stack trace.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
