/*
 * Connects a ProductDetailFragment to the views of its inflated layout and sends taps on a fixed
 * set of those views to the fragment. The constructor looks up each view by resource id under
 * source, checks its class and stores it in a field of the fragment. For the 28 clickable views it
 * also keeps the view in a field of its own and attaches a listener that calls
 * target.onViewClicked. unbind reverses this: it nulls each fragment field, then detaches the 28
 * listeners through the kept views. The constructor runs once on the UI thread after inflation,
 * and unbind can succeed at most once after it.
 */
package com.cyteno.yamiapp.product;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RatingBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.iwgang.countdownview.CountdownView;

import com.cyteno.linden.library.widget.BaseCheckBox;
import com.cyteno.linden.library.widget.BaseRadioButton;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.linden.library.widget.IconFontTextView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.common.widget.DrawableCenterText;
import com.cyteno.yamiapp.common.widget.ScrollViewShowFirstChild;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Implements butterknife's Unbinder, so the owner holds the returned instance and calls unbind
 * when the view hierarchy is torn down; only the constructor and unbind are public, all state is
 * private.
 */
public class ProductDetailFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment while the bindings are live; unbind sets it to null and reads a null value
   * as "already unbound", which is why a second unbind throws instead of running again.
   */
  private ProductDetailFragment target;

  /**
   * Each ...View field holds one clickable view so unbind can still reach it to remove the
   * listener after the matching fragment field has been set to null; there are 28 such fields, one
   * for each setOnClickListener call in the constructor.
   */
  private View rlItemCustomServiceView;

  private View rlItemFavoriteView;

  private View rlItemCartView;

  private View btnItemAddToCartView;

  private View ivItemBackView;

  private View ivItemShareView;

  private View rlDetailPromoPriceView;

  private View llItemCommontView;

  private View llDetailLinePointView;

  private View rlDetailYamiView;

  private View llDetailLineLimitedView;

  private View llDetailLineVendorView;

  private View llDetailLineShipView;

  private View llDetailLineExceptionsView;

  /**
   * Kept apart from the comment area container bound after it; both get listeners, and each
   * reports its own id to onViewClicked.
   */
  private View tvDetailCommentAreaWriteCommentView;

  private View llDetailCommentAreaView;

  private View llDetailBrandView;

  private View llDetailCategoryView;

  private View llDetailEssayView;

  private View tvDetailTermsView;

  private View llDetailSelectAttrView;

  private View llDetailLineCouponView;

  private View llGiftListView;

  private View rlDetailOosRecommandView;

  /**
   * The consolidation section has three separate click targets (this text, its description text
   * and rl_seller_consolidation), each kept in its own field and each reporting its own id.
   */
  private View tvSellerOrderConsolidationView;

  private View tvSellerOrderConsolidationDesView;

  private View rlSellerConsolidationView;

  /**
   * Adding a clickable binding takes three matching edits: a kept field here, a listener block in
   * the constructor and the setOnClickListener(null) plus null pair at the end of unbind.
   */
  private View llFoBottomTipView;

  /**
   * Must run on the UI thread with source being the root of the fragment's inflated layout, or any
   * ancestor of every id below. Each required lookup throws IllegalStateException when its id is
   * missing or holds the wrong class, so a layout lacking any one of these views fails here and
   * not later with a NullPointerException; fields assigned before the failing lookup stay set on
   * the fragment.
   */
  @UiThread
  public ProductDetailFragment_ViewBinding(final ProductDetailFragment target, View source) {
    // Stored before any lookup so unbind can find it; the anonymous listeners do not read this
    // field, they capture the final parameter target directly.
    this.target = target;

    // Scratch reference reused by every clickable block: it carries the found View from
    // findRequiredView to castView, to the kept field and to setOnClickListener before the next
    // block overwrites it.
    View view;
    // findRequiredViewAsType does the lookup and the class check in one call; the quoted
    // description is used only in the exception message, so it names the fragment field to look at
    // when the layout and this code disagree.
    target.mIvItemCustomService = Utils.findRequiredViewAsType(source, R.id.iv_item_custom_service, "field 'mIvItemCustomService'", IconFontTextView.class);
    target.mTvItemCustomerService = Utils.findRequiredViewAsType(source, R.id.tv_item_customer_service, "field 'mTvItemCustomerService'", BaseTextView.class);
    // For clickable views the lookup is split from the cast because the plain View is also needed
    // for the kept field and the listener; the description names onViewClicked as well, so a
    // failure message shows the click handler is affected too.
    view = Utils.findRequiredView(source, R.id.rl_item_custom_service, "field 'mRlItemCustomService' and method 'onViewClicked'");
    // castView checks the view already found against AutoRelativeLayout without a second search of
    // the tree; a different class at this id makes it throw IllegalStateException.
    target.mRlItemCustomService = Utils.castView(view, R.id.rl_item_custom_service, "field 'mRlItemCustomService'", AutoRelativeLayout.class);
    // Kept in the binding and not read back from target later, because unbind nulls
    // target.mRlItemCustomService before it detaches this listener.
    rlItemCustomServiceView = view;
    // The debouncing base class passes a tap to doClick only while a flag shared by all
    // DebouncingOnClickListener instances is set; it clears the flag and posts a runnable that
    // sets it again, so a second tap on any bound view before that runnable runs is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener in this class makes this same call, and only v differs; its id tells
        // which view was tapped, e.g. a tap on the favorite container arrives with v.getId() equal
        // to R.id.rl_item_favorite.
        target.onViewClicked(v);
      }
    });
    // The favorite icon and check box are bound only as fields; rl_item_favorite alone gets a
    // listener, so a tap on a child reaches it only when that child does not consume the click
    // itself.
    target.mIvItemFavorite = Utils.findRequiredViewAsType(source, R.id.iv_item_favorite, "field 'mIvItemFavorite'", IconFontTextView.class);
    target.mCbItemFavorite = Utils.findRequiredViewAsType(source, R.id.cb_item_favorite, "field 'mCbItemFavorite'", BaseCheckBox.class);
    view = Utils.findRequiredView(source, R.id.rl_item_favorite, "field 'mRlItemFavorite' and method 'onViewClicked'");
    target.mRlItemFavorite = Utils.castView(view, R.id.rl_item_favorite, "field 'mRlItemFavorite'", AutoRelativeLayout.class);
    rlItemFavoriteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // mFlItemCart is checked against the framework FrameLayout, so any FrameLayout subclass at
    // fl_item_cart passes.
    target.mFlItemCart = Utils.findRequiredViewAsType(source, R.id.fl_item_cart, "field 'mFlItemCart'", FrameLayout.class);
    target.mTvItemCart = Utils.findRequiredViewAsType(source, R.id.tv_item_cart, "field 'mTvItemCart'", BaseTextView.class);
    view = Utils.findRequiredView(source, R.id.rl_item_cart, "field 'mRlItemCart' and method 'onViewClicked'");
    target.mRlItemCart = Utils.castView(view, R.id.rl_item_cart, "field 'mRlItemCart'", AutoRelativeLayout.class);
    rlItemCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The add-to-cart control is a BaseTextView and is itself the click target, so it has its own
    // listener and is not wrapped by a clickable container.
    view = Utils.findRequiredView(source, R.id.btn_item_add_to_cart, "field 'mBtnItemAddToCart' and method 'onViewClicked'");
    target.mBtnItemAddToCart = Utils.castView(view, R.id.btn_item_add_to_cart, "field 'mBtnItemAddToCart'", BaseTextView.class);
    btnItemAddToCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Back and share are IconFontTextView views tapped directly; both go to the same onViewClicked
    // as every other click target here.
    view = Utils.findRequiredView(source, R.id.iv_item_back, "field 'mIvItemBack' and method 'onViewClicked'");
    target.mIvItemBack = Utils.castView(view, R.id.iv_item_back, "field 'mIvItemBack'", IconFontTextView.class);
    ivItemBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_item_share, "field 'mIvItemShare' and method 'onViewClicked'");
    target.mIvItemShare = Utils.castView(view, R.id.iv_item_share, "field 'mIvItemShare'", IconFontTextView.class);
    ivItemShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // findRequiredView with no class does only the presence check, so whatever View type the
    // layout puts at view_detail_top_bar_line is accepted and stored uncast.
    target.mViewTopBarLine = Utils.findRequiredView(source, R.id.view_detail_top_bar_line, "field 'mViewTopBarLine'");
    // No lookup depends on another, so the order of these assignments can change freely as long as
    // unbind still clears the same set of fields.
    target.mTvDetailPromoCurrency = Utils.findRequiredViewAsType(source, R.id.tv_detail_promo_currency, "field 'mTvDetailPromoCurrency'", BaseTextView.class);
    target.mTvDetailPromoPrice = Utils.findRequiredViewAsType(source, R.id.tv_detail_promo_price, "field 'mTvDetailPromoPrice'", BaseTextView.class);
    target.mTvDetailPromoOriginPrice = Utils.findRequiredViewAsType(source, R.id.tv_detail_promo_origin_price, "field 'mTvDetailPromoOriginPrice'", BaseTextView.class);
    target.mTvDetailPromoBundlePrice = Utils.findRequiredViewAsType(source, R.id.tv_detail_promo_bundle_price, "field 'mTvDetailPromoBundlePrice'", BaseTextView.class);
    target.mIvDetailPromoArrow = Utils.findRequiredViewAsType(source, R.id.iv_detail_promo_arrow, "field 'mIvDetailPromoArrow'", IconFontTextView.class);
    target.mTvDetailPromoTime = Utils.findRequiredViewAsType(source, R.id.tv_detail_promo_time, "field 'mTvDetailPromoTime'", BaseTextView.class);
    // CountdownView comes from the cn.iwgang countdownview library; the layout must declare that
    // class or a subclass at this id, or castView throws.
    target.mTvDetailPromoCountdownview = Utils.findRequiredViewAsType(source, R.id.tv_detail_promo_countdownview, "field 'mTvDetailPromoCountdownview'", CountdownView.class);
    // The promo price row container carries the listener, not the price and countdown views inside
    // it.
    view = Utils.findRequiredView(source, R.id.rl_detail_promo_price, "field 'mRlDetailPromoPrice' and method 'onViewClicked'");
    target.mRlDetailPromoPrice = Utils.castView(view, R.id.rl_detail_promo_price, "field 'mRlDetailPromoPrice'", AutoRelativeLayout.class);
    rlDetailPromoPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvDetailLineDes = Utils.findRequiredViewAsType(source, R.id.tv_detail_line_des, "field 'mTvDetailLineDes'", BaseTextView.class);
    // Title and price texts are separate BaseTextView fields with no listener; the binding does
    // nothing but store them.
    target.mTvDetailTitle = Utils.findRequiredViewAsType(source, R.id.tv_detail_title, "field 'mTvDetailTitle'", BaseTextView.class);
    target.mTvDetailCurrency = Utils.findRequiredViewAsType(source, R.id.tv_detail_currency, "field 'mTvDetailCurrency'", BaseTextView.class);
    target.mTvDetailPrice = Utils.findRequiredViewAsType(source, R.id.tv_detail_price, "field 'mTvDetailPrice'", BaseTextView.class);
    target.mTvDetailBundlePrice = Utils.findRequiredViewAsType(source, R.id.tv_detail_bundle_price, "field 'mTvDetailBundlePrice'", BaseTextView.class);
    // The id tv_gift_price_bundle does not follow the field name mTvGiftBundlePrice; the lookup
    // goes only by the id constant.
    target.mTvGiftBundlePrice = Utils.findRequiredViewAsType(source, R.id.tv_gift_price_bundle, "field 'mTvGiftBundlePrice'", BaseTextView.class);
    target.mTvDetailOriginPrice = Utils.findRequiredViewAsType(source, R.id.tv_detail_origin_price, "field 'mTvDetailOriginPrice'", BaseTextView.class);
    // The class check uses the class passed in, not the name prefix: ll_detail_price must be an
    // AutoLinearLayout from the zhy autolayout library.
    target.mLlDetailPrice = Utils.findRequiredViewAsType(source, R.id.ll_detail_price, "field 'mLlDetailPrice'", AutoLinearLayout.class);
    target.mTvDetailTagsPromote = Utils.findRequiredViewAsType(source, R.id.tv_detail_tags_promote, "field 'mTvDetailTagsPromote'", BaseTextView.class);
    target.mTvDetailTagsYami = Utils.findRequiredViewAsType(source, R.id.tv_detail_tags_yami, "field 'mTvDetailTagsYami'", BaseTextView.class);
    target.mTvDetailTagsShop = Utils.findRequiredViewAsType(source, R.id.tv_detail_tags_shop, "field 'mTvDetailTagsShop'", BaseTextView.class);
    target.mTvDetailTagsVendorName = Utils.findRequiredViewAsType(source, R.id.tv_detail_tags_vendor_name, "field 'mTvDetailTagsVendorName'", BaseTextView.class);
    // tv_vendor_name takes its id's spelling as its field name and is a different view from
    // mTvDetailTagsVendorName bound just above.
    target.tv_vendor_name = Utils.findRequiredViewAsType(source, R.id.tv_vendor_name, "field 'tv_vendor_name'", BaseTextView.class);
    target.mTvDetailPoint = Utils.findRequiredViewAsType(source, R.id.tv_detail_point, "field 'mTvDetailPoint'", BaseTextView.class);
    target.mLlDetailTags = Utils.findRequiredViewAsType(source, R.id.ll_detail_tags, "field 'mLlDetailTags'", AutoLinearLayout.class);
    // RatingBar is the framework widget, so a RatingBar subclass in the layout also passes the
    // check.
    target.mRbDetailRating = Utils.findRequiredViewAsType(source, R.id.rb_detail_rating, "field 'mRbDetailRating'", RatingBar.class);
    // The id has to exist in the layout under exactly the spelling tv_detal_comment_num; changing
    // the spelling in the layout alone makes this lookup throw.
    target.mTvDetalCommentNum = Utils.findRequiredViewAsType(source, R.id.tv_detal_comment_num, "field 'mTvDetalCommentNum'", BaseTextView.class);
    // The whole comment summary row is one click target, typed AutoLinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_item_commont, "field 'mLlItemCommont' and method 'onViewClicked'");
    target.mLlItemCommont = Utils.castView(view, R.id.ll_item_commont, "field 'mLlItemCommont'", AutoLinearLayout.class);
    llItemCommontView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLlDetailSellingPoint = Utils.findRequiredViewAsType(source, R.id.ll_detail_selling_point, "field 'mLlDetailSellingPoint'", AutoLinearLayout.class);
    target.mTvDetailLinePoint = Utils.findRequiredViewAsType(source, R.id.tv_detail_line_point, "field 'mTvDetailLinePoint'", BaseTextView.class);
    target.mTvDetailLinePointInfo = Utils.findRequiredViewAsType(source, R.id.tv_detail_line_point_info, "field 'mTvDetailLinePointInfo'", BaseTextView.class);
    target.mIvDetailLinePointArrow = Utils.findRequiredViewAsType(source, R.id.iv_detail_line_point_arrow, "field 'mIvDetailLinePointArrow'", IconFontTextView.class);
    // mViewYamiLine, like the other ...Line fields, is bound untyped with a presence check only.
    target.mViewYamiLine = Utils.findRequiredView(source, R.id.view_yami_line, "field 'mViewYamiLine'");
    // ll_detail_line_point is checked against AutoRelativeLayout despite its ll_ prefix, so the
    // layout must use that class at this id.
    view = Utils.findRequiredView(source, R.id.ll_detail_line_point, "field 'mLlDetailLinePoint' and method 'onViewClicked'");
    target.mLlDetailLinePoint = Utils.castView(view, R.id.ll_detail_line_point, "field 'mLlDetailLinePoint'", AutoRelativeLayout.class);
    llDetailLinePointView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The id says seller_order_cyteno while the field is mTvDetailCyteno. Lookup goes by id, so
    // renaming either side alone breaks binding.
    target.mTvDetailCyteno = Utils.findRequiredViewAsType(source, R.id.tv_seller_order_cyteno, "field 'mTvDetailCyteno'", BaseTextView.class);
    // mIvDetailCyteno is checked against the framework ImageView, while other image fields in this
    // class use DreamImageView.
    target.mIvDetailCyteno = Utils.findRequiredViewAsType(source, R.id.iv_detail_cyteno, "field 'mIvDetailCyteno'", ImageView.class);
    target.mTvDetailYamiFreeShip = Utils.findRequiredViewAsType(source, R.id.tv_detail_yami_free_ship, "field 'mTvDetailYamiFreeShip'", BaseTextView.class);
    // vlayout_banner_bottom is checked against AutoLinearLayout; the id's prefix puts no
    // constraint on the class.
    target.mVlayoutBannerBottom = Utils.findRequiredViewAsType(source, R.id.vlayout_banner_bottom, "field 'mVlayoutBannerBottom'", AutoLinearLayout.class);
    target.mIvDetailYamiArrow = Utils.findRequiredViewAsType(source, R.id.iv_detail_yami_arrow, "field 'mIvDetailYamiArrow'", IconFontTextView.class);
    // Only the rl_detail_yami container is a click target; the free-ship text and arrow bound
    // above are plain fields.
    view = Utils.findRequiredView(source, R.id.rl_detail_yami, "field 'mRlDetailYami' and method 'onViewClicked'");
    target.mRlDetailYami = Utils.castView(view, R.id.rl_detail_yami, "field 'mRlDetailYami'", AutoRelativeLayout.class);
    rlDetailYamiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Limited-purchase row: the text, info, arrow and status views are fields, and
    // ll_detail_line_limited below is the click target.
    target.mTvDetailLineLimited = Utils.findRequiredViewAsType(source, R.id.tv_detail_line_limited, "field 'mTvDetailLineLimited'", BaseTextView.class);
    target.mTvDetailLineLimitedInfo = Utils.findRequiredViewAsType(source, R.id.tv_detail_line_limited_info, "field 'mTvDetailLineLimitedInfo'", BaseTextView.class);
    target.mIvDetailLineLimitedArrow = Utils.findRequiredViewAsType(source, R.id.iv_detail_line_limited_arrow, "field 'mIvDetailLineLimitedArrow'", IconFontTextView.class);
    target.mTvDetailLineLimitedStatus = Utils.findRequiredViewAsType(source, R.id.tv_detail_line_limited_status, "field 'mTvDetailLineLimitedStatus'", BaseTextView.class);
    // tvDeliveryTime is read from tv_detail_line_delivery_time; its place among the limited-row
    // fields does not tie it to that row, since every lookup searches all of source.
    target.tvDeliveryTime = Utils.findRequiredViewAsType(source, R.id.tv_detail_line_delivery_time, "field 'tvDeliveryTime'", BaseTextView.class);
    view = Utils.findRequiredView(source, R.id.ll_detail_line_limited, "field 'mLlDetailLineLimited' and method 'onViewClicked'");
    target.mLlDetailLineLimited = Utils.castView(view, R.id.ll_detail_line_limited, "field 'mLlDetailLineLimited'", AutoLinearLayout.class);
    llDetailLineLimitedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Vendor row follows the same pattern as the point and limited rows, with one more text,
    // mTvDetailLineVendorItem.
    target.mTvDetailLineVendor = Utils.findRequiredViewAsType(source, R.id.tv_detail_line_vendor, "field 'mTvDetailLineVendor'", BaseTextView.class);
    target.mTvDetailLineVendorInfo = Utils.findRequiredViewAsType(source, R.id.tv_detail_line_vendor_info, "field 'mTvDetailLineVendorInfo'", BaseTextView.class);
    target.mIvDetailLineVendorArrow = Utils.findRequiredViewAsType(source, R.id.iv_detail_line_vendor_arrow, "field 'mIvDetailLineVendorArrow'", IconFontTextView.class);
    target.mTvDetailLineVendorItem = Utils.findRequiredViewAsType(source, R.id.tv_detail_line_vendor_item, "field 'mTvDetailLineVendorItem'", BaseTextView.class);
    // Like the point row, this ll_ id is checked against AutoRelativeLayout; the ship and
    // exceptions rows below do the same.
    view = Utils.findRequiredView(source, R.id.ll_detail_line_vendor, "field 'mLlDetailLineVendor' and method 'onViewClicked'");
    target.mLlDetailLineVendor = Utils.castView(view, R.id.ll_detail_line_vendor, "field 'mLlDetailLineVendor'", AutoRelativeLayout.class);
    llDetailLineVendorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Ship row: three child fields and one clickable container, ll_detail_line_ship.
    target.mTvDetailLineShip = Utils.findRequiredViewAsType(source, R.id.tv_detail_line_ship, "field 'mTvDetailLineShip'", BaseTextView.class);
    target.mTvDetailLineShipInfo = Utils.findRequiredViewAsType(source, R.id.tv_detail_line_ship_info, "field 'mTvDetailLineShipInfo'", BaseTextView.class);
    target.mIvDetailLineShipArrow = Utils.findRequiredViewAsType(source, R.id.iv_detail_line_ship_arrow, "field 'mIvDetailLineShipArrow'", IconFontTextView.class);
    view = Utils.findRequiredView(source, R.id.ll_detail_line_ship, "field 'mLlDetailLineShip' and method 'onViewClicked'");
    target.mLlDetailLineShip = Utils.castView(view, R.id.ll_detail_line_ship, "field 'mLlDetailLineShip'", AutoRelativeLayout.class);
    llDetailLineShipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Exceptions row: same structure as the ship row, with a listener on
    // ll_detail_line_exceptions.
    target.mTvDetailLineExceptions = Utils.findRequiredViewAsType(source, R.id.tv_detail_line_exceptions, "field 'mTvDetailLineExceptions'", BaseTextView.class);
    target.mTvDetailLineExceptionsInfo = Utils.findRequiredViewAsType(source, R.id.tv_detail_line_exceptions_info, "field 'mTvDetailLineExceptionsInfo'", BaseTextView.class);
    target.mIvDetailLineExceptionsArrow = Utils.findRequiredViewAsType(source, R.id.iv_detail_line_exceptions_arrow, "field 'mIvDetailLineExceptionsArrow'", IconFontTextView.class);
    view = Utils.findRequiredView(source, R.id.ll_detail_line_exceptions, "field 'mLlDetailLineExceptions' and method 'onViewClicked'");
    target.mLlDetailLineExceptions = Utils.castView(view, R.id.ll_detail_line_exceptions, "field 'mLlDetailLineExceptions'", AutoRelativeLayout.class);
    llDetailLineExceptionsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // mLlDetailInfo is a container field only; no listener is attached to it.
    target.mLlDetailInfo = Utils.findRequiredViewAsType(source, R.id.ll_detail_info, "field 'mLlDetailInfo'", AutoLinearLayout.class);
    target.mTvDetailCommentAreaNum = Utils.findRequiredViewAsType(source, R.id.tv_detail_comment_area_num, "field 'mTvDetailCommentAreaNum'", BaseTextView.class);
    target.mTvDetailCommentAreaRateNum = Utils.findRequiredViewAsType(source, R.id.tv_detail_comment_area_rate_num, "field 'mTvDetailCommentAreaRateNum'", BaseTextView.class);
    target.mRbDetailCommentAreaRating = Utils.findRequiredViewAsType(source, R.id.rb_detail_comment_area_rating, "field 'mRbDetailCommentAreaRating'", RatingBar.class);
    target.mIvDetailCommentAreaArrow = Utils.findRequiredViewAsType(source, R.id.iv_detail_comment_area_arrow, "field 'mIvDetailCommentAreaArrow'", IconFontTextView.class);
    target.mRbDetailCommentAreaContentRating = Utils.findRequiredViewAsType(source, R.id.rb_detail_comment_area_content_rating, "field 'mRbDetailCommentAreaContentRating'", RatingBar.class);
    // mRbDetailCommentAreaContentContent is checked against BaseTextView although its prefix
    // matches the nearby RatingBar fields; the class argument alone decides what the layout must
    // hold.
    target.mRbDetailCommentAreaContentContent = Utils.findRequiredViewAsType(source, R.id.rb_detail_comment_area_content_content, "field 'mRbDetailCommentAreaContentContent'", BaseTextView.class);
    // DreamImageView comes from the linden widget library, as do BaseTextView, BaseCheckBox and
    // IconFontTextView.
    target.mIvDetailCommentAreaAvatar = Utils.findRequiredViewAsType(source, R.id.iv_detail_comment_area_avatar, "field 'mIvDetailCommentAreaAvatar'", DreamImageView.class);
    target.ivVipTag = Utils.findRequiredViewAsType(source, R.id.iv_vip_tag, "field 'ivVipTag'", ImageView.class);
    target.mRbDetailCommentAreaContentName = Utils.findRequiredViewAsType(source, R.id.rb_detail_comment_area_content_name, "field 'mRbDetailCommentAreaContentName'", BaseTextView.class);
    target.mRbDetailCommentAreaContentPurchased = Utils.findRequiredViewAsType(source, R.id.rb_detail_comment_area_content_purchased, "field 'mRbDetailCommentAreaContentPurchased'", BaseTextView.class);
    // ll_detail_comment_area_content is checked against AutoRelativeLayout, not AutoLinearLayout.
    target.mLlDetailCommentAreaContent = Utils.findRequiredViewAsType(source, R.id.ll_detail_comment_area_content, "field 'mLlDetailCommentAreaContent'", AutoRelativeLayout.class);
    target.mTvDetailCommentAreaNocomment = Utils.findRequiredViewAsType(source, R.id.tv_detail_comment_area_nocomment, "field 'mTvDetailCommentAreaNocomment'", BaseTextView.class);
    // If this text view sits inside ll_detail_comment_area, a tap on it is taken by its own
    // listener and arrives with its own id, not the area's.
    view = Utils.findRequiredView(source, R.id.tv_detail_comment_area_write_comment, "field 'mTvDetailCommentAreaWriteComment' and method 'onViewClicked'");
    target.mTvDetailCommentAreaWriteComment = Utils.castView(view, R.id.tv_detail_comment_area_write_comment, "field 'mTvDetailCommentAreaWriteComment'", BaseTextView.class);
    tvDetailCommentAreaWriteCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The comment area container gets its own listener, separate from the write-comment text
    // above.
    view = Utils.findRequiredView(source, R.id.ll_detail_comment_area, "field 'mLlDetailCommentArea' and method 'onViewClicked'");
    target.mLlDetailCommentArea = Utils.castView(view, R.id.ll_detail_comment_area, "field 'mLlDetailCommentArea'", AutoLinearLayout.class);
    llDetailCommentAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Brand section: icon, name, count, arrow and list container are fields; only ll_detail_brand
    // gets a listener.
    target.mIvDetailBrandIcon = Utils.findRequiredViewAsType(source, R.id.iv_detail_brand_icon, "field 'mIvDetailBrandIcon'", DreamImageView.class);
    target.mTvDetailBrandName = Utils.findRequiredViewAsType(source, R.id.tv_detail_brand_name, "field 'mTvDetailBrandName'", BaseTextView.class);
    target.mTvDetailBrandNum = Utils.findRequiredViewAsType(source, R.id.tv_detail_brand_num, "field 'mTvDetailBrandNum'", BaseTextView.class);
    // This arrow is checked against BaseTextView, while the category and essay arrows below use
    // IconFontTextView.
    target.mTvDetailBrandArrow = Utils.findRequiredViewAsType(source, R.id.tv_detail_brand_arrow, "field 'mTvDetailBrandArrow'", BaseTextView.class);
    target.mFlDetailBrandList = Utils.findRequiredViewAsType(source, R.id.fl_detail_brand_list, "field 'mFlDetailBrandList'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_detail_brand, "field 'mLlDetailBrand' and method 'onViewClicked'");
    target.mLlDetailBrand = Utils.castView(view, R.id.ll_detail_brand, "field 'mLlDetailBrand'", AutoLinearLayout.class);
    llDetailBrandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // rl_detail_brand is checked against AutoLinearLayout despite its rl_ prefix.
    target.mRlDetailBrand = Utils.findRequiredViewAsType(source, R.id.rl_detail_brand, "field 'mRlDetailBrand'", AutoLinearLayout.class);
    target.mTvDetailCategoryName = Utils.findRequiredViewAsType(source, R.id.tv_detail_category_name, "field 'mTvDetailCategoryName'", BaseTextView.class);
    target.mTvDetailCategoryArrow = Utils.findRequiredViewAsType(source, R.id.tv_detail_category_arrow, "field 'mTvDetailCategoryArrow'", IconFontTextView.class);
    target.mFlDetailCategoryList = Utils.findRequiredViewAsType(source, R.id.fl_detail_category_list, "field 'mFlDetailCategoryList'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_detail_category, "field 'mLlDetailCategory' and method 'onViewClicked'");
    target.mLlDetailCategory = Utils.castView(view, R.id.ll_detail_category, "field 'mLlDetailCategory'", AutoLinearLayout.class);
    llDetailCategoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Essay section: count, arrow and list are fields, and ll_detail_essay below is the click
    // target.
    target.mTvDetailEssayNum = Utils.findRequiredViewAsType(source, R.id.tv_detail_essay_num, "field 'mTvDetailEssayNum'", BaseTextView.class);
    target.mTvDetailEssayArrow = Utils.findRequiredViewAsType(source, R.id.tv_detail_essay_arrow, "field 'mTvDetailEssayArrow'", IconFontTextView.class);
    // Only the RecyclerView reference is bound; no adapter or layout manager is set here.
    target.mRecycleviewDetailEssayMulti = Utils.findRequiredViewAsType(source, R.id.recycleview_detail_essay_multi, "field 'mRecycleviewDetailEssayMulti'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_detail_essay, "field 'mLlDetailEssay' and method 'onViewClicked'");
    target.mLlDetailEssay = Utils.castView(view, R.id.ll_detail_essay, "field 'mLlDetailEssay'", AutoLinearLayout.class);
    llDetailEssayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The ablum spelling is shared by these ids and fields; lookups match the id constants
    // exactly.
    target.mTvDetailAblumName = Utils.findRequiredViewAsType(source, R.id.tv_detail_ablum_name, "field 'mTvDetailAblumName'", BaseTextView.class);
    target.mRecycleviewDetailAblumList = Utils.findRequiredViewAsType(source, R.id.recycleview_detail_ablum_list, "field 'mRecycleviewDetailAblumList'", RecyclerView.class);
    target.mLlDetailAblum = Utils.findRequiredViewAsType(source, R.id.ll_detail_ablum, "field 'mLlDetailAblum'", AutoLinearLayout.class);
    target.mTvDetailDesName = Utils.findRequiredViewAsType(source, R.id.tv_detail_des_name, "field 'mTvDetailDesName'", BaseTextView.class);
    target.mLlDetailDesAttribute = Utils.findRequiredViewAsType(source, R.id.ll_detail_des_attribute, "field 'mLlDetailDesAttribute'", AutoLinearLayout.class);
    target.mllDetailDesContent = Utils.findRequiredViewAsType(source, R.id.ll_detail_des_content, "field 'mllDetailDesContent'", AutoLinearLayout.class);
    target.mLlDetailDes = Utils.findRequiredViewAsType(source, R.id.ll_detail_des, "field 'mLlDetailDes'", AutoLinearLayout.class);
    target.mLlDetailTopBar = Utils.findRequiredViewAsType(source, R.id.ll_detail_top_bar, "field 'mLlDetailTopBar'", AutoLinearLayout.class);
    // ScrollViewShowFirstChild is a widget from the app's common package; the layout must declare
    // that class at scrollview_detail.
    target.mScrollviewDetail = Utils.findRequiredViewAsType(source, R.id.scrollview_detail, "field 'mScrollviewDetail'", ScrollViewShowFirstChild.class);
    // mTvdetailLimitedNum reads tv_product_detail_reminder; ids and field names do not follow one
    // scheme in this class.
    target.mTvdetailLimitedNum = Utils.findRequiredViewAsType(source, R.id.tv_product_detail_reminder, "field 'mTvdetailLimitedNum'", BaseTextView.class);
    target.mTvdetailPromotionLimitedNum = Utils.findRequiredViewAsType(source, R.id.tv_detail_promotion_limited_reminder, "field 'mTvdetailPromotionLimitedNum'", BaseTextView.class);
    target.mRbDetailGood = Utils.findRequiredViewAsType(source, R.id.rb_detail_good, "field 'mRbDetailGood'", BaseRadioButton.class);
    target.mRbDetailComment = Utils.findRequiredViewAsType(source, R.id.rb_detail_comment, "field 'mRbDetailComment'", BaseRadioButton.class);
    target.mRbDetailDes = Utils.findRequiredViewAsType(source, R.id.rb_detail_des, "field 'mRbDetailDes'", BaseRadioButton.class);
    // The radio group and its three buttons are bound as independent fields; no checked-change
    // listener is attached here.
    target.mRgDetailBar = Utils.findRequiredViewAsType(source, R.id.rg_detail_bar, "field 'mRgDetailBar'", RadioGroup.class);
    target.mViewDetailDesAttributeLine = Utils.findRequiredView(source, R.id.view_detail_des_attribute_line, "field 'mViewDetailDesAttributeLine'");
    // The terms text is itself a click target with its own kept field.
    view = Utils.findRequiredView(source, R.id.tv_detail_terms, "field 'mTvDetailTerms' and method 'onViewClicked'");
    target.mTvDetailTerms = Utils.castView(view, R.id.tv_detail_terms, "field 'mTvDetailTerms'", BaseTextView.class);
    tvDetailTermsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvDetailOosRecommandName = Utils.findRequiredViewAsType(source, R.id.tv_detail_oos_recommand_name, "field 'mTvDetailOosRecommandName'", BaseTextView.class);
    target.mTvDetailOosRecommandArrow = Utils.findRequiredViewAsType(source, R.id.tv_detail_oos_recommand_arrow, "field 'mTvDetailOosRecommandArrow'", IconFontTextView.class);
    target.mFlDetailOosRecommandList = Utils.findRequiredViewAsType(source, R.id.fl_detail_oos_recommand_list, "field 'mFlDetailOosRecommandList'", FrameLayout.class);
    target.mLlDetailOosRecommand = Utils.findRequiredViewAsType(source, R.id.ll_detail_oos_recommand, "field 'mLlDetailOosRecommand'", AutoLinearLayout.class);
    // The description string carries the field name mLlDetailGrop, so a missing
    // ll_detail_select_attr is reported under that name.
    view = Utils.findRequiredView(source, R.id.ll_detail_select_attr, "field 'mLlDetailGrop' and method 'onViewClicked'");
    target.mLlDetailGrop = Utils.castView(view, R.id.ll_detail_select_attr, "field 'mLlDetailGrop'", AutoLinearLayout.class);
    llDetailSelectAttrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // mTvSelectAttr is read from tv_detail_selected_attr and has no listener; taps on the
    // attribute row go through ll_detail_select_attr.
    target.mTvSelectAttr = Utils.findRequiredViewAsType(source, R.id.tv_detail_selected_attr, "field 'mTvSelectAttr'", BaseTextView.class);
    // The ship, vendor, point and exception line views are bound untyped, so any View class
    // satisfies them.
    target.mLineShip = Utils.findRequiredView(source, R.id.view_ship_line, "field 'mLineShip'");
    target.mLineVendor = Utils.findRequiredView(source, R.id.view_vendor_line, "field 'mLineVendor'");
    target.mViewPointLine = Utils.findRequiredView(source, R.id.view_point_line, "field 'mViewPointLine'");
    target.mViewExceptionLine = Utils.findRequiredView(source, R.id.view_exception_line, "field 'mViewExceptionLine'");
    // Only the ViewPager reference is bound; no adapter or page listener is set here.
    target.itemViewpager = Utils.findRequiredViewAsType(source, R.id.item_viewpager, "field 'itemViewpager'", ViewPager.class);
    // itemIndicator is bound to the plain id ll_container; if the layout holds several views with
    // that id, the lookup keeps the first one findViewById meets in its traversal.
    target.itemIndicator = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'itemIndicator'", AutoLinearLayout.class);
    target.rlBanner = Utils.findRequiredViewAsType(source, R.id.rl_banner, "field 'rlBanner'", AutoRelativeLayout.class);
    // llCommentTags is read from ll_reply_tags, another case where the field name and the id
    // differ.
    target.llCommentTags = Utils.findRequiredViewAsType(source, R.id.ll_reply_tags, "field 'llCommentTags'", AutoLinearLayout.class);
    // mBannerImage is checked against DreamImageView at vlayout_banner_image.
    target.mBannerImage = Utils.findRequiredViewAsType(source, R.id.vlayout_banner_image, "field 'mBannerImage'", DreamImageView.class);
    // Coupon row: the container is the click target, and its text, tag group and arrow below are
    // plain fields.
    view = Utils.findRequiredView(source, R.id.ll_detail_line_coupon, "field 'llDetailLineCoupon' and method 'onViewClicked'");
    target.llDetailLineCoupon = Utils.castView(view, R.id.ll_detail_line_coupon, "field 'llDetailLineCoupon'", AutoRelativeLayout.class);
    llDetailLineCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvDetailLineCoupon = Utils.findRequiredViewAsType(source, R.id.tv_detail_line_coupon, "field 'tvDetailLineCoupon'", BaseTextView.class);
    // Line_Coupon is checked against TagGroup at id_CouponLine; any view of another class there
    // makes castView throw.
    target.Line_Coupon = Utils.findRequiredViewAsType(source, R.id.id_CouponLine, "field 'Line_Coupon'", TagGroup.class);
    target.ivDetailLineCouponArrow = Utils.findRequiredViewAsType(source, R.id.iv_detail_line_coupon_arrow, "field 'ivDetailLineCouponArrow'", IconFontTextView.class);
    // view_coupon_line and view_gift_line are bound untyped, presence check only.
    target.view_coupon_line = Utils.findRequiredView(source, R.id.view_coupon_line, "field 'view_coupon_line'");
    target.viewGiftLine = Utils.findRequiredView(source, R.id.view_gift_line, "field 'viewGiftLine'");
    target.tvDetailLineGift = Utils.findRequiredViewAsType(source, R.id.tv_detail_line_gift, "field 'tvDetailLineGift'", BaseTextView.class);
    // ll_gift_list is clickable, while llDetailLineGift, bound a few lines later, gets no
    // listener.
    view = Utils.findRequiredView(source, R.id.ll_gift_list, "field 'llGiftList' and method 'onViewClicked'");
    target.llGiftList = Utils.castView(view, R.id.ll_gift_list, "field 'llGiftList'", AutoLinearLayout.class);
    llGiftListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivDetailLineGiftArrow = Utils.findRequiredViewAsType(source, R.id.iv_detail_line_gift_arrow, "field 'ivDetailLineGiftArrow'", IconFontTextView.class);
    target.llDetailLineGift = Utils.findRequiredViewAsType(source, R.id.ll_detail_line_gift, "field 'llDetailLineGift'", AutoLinearLayout.class);
    target.viewLimitedLine = Utils.findRequiredView(source, R.id.view_limited_line, "field 'viewLimitedLine'");
    // rl_detail_oos_recommand is the click target for the out-of-stock section;
    // mLlDetailOosRecommand, bound earlier, has no listener.
    view = Utils.findRequiredView(source, R.id.rl_detail_oos_recommand, "field 'rlDetailOosRecommand' and method 'onViewClicked'");
    target.rlDetailOosRecommand = Utils.castView(view, R.id.rl_detail_oos_recommand, "field 'rlDetailOosRecommand'", AutoRelativeLayout.class);
    rlDetailOosRecommandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // llBottomContent is a plain container field with no listener.
    target.llBottomContent = Utils.findRequiredViewAsType(source, R.id.ll_bottom_content, "field 'llBottomContent'", AutoLinearLayout.class);
    target.tvDetailSeckillStatus = Utils.findRequiredViewAsType(source, R.id.tv_detail_seckill_status, "field 'tvDetailSeckillStatus'", BaseTextView.class);
    target.tvDetailSeckillTime = Utils.findRequiredViewAsType(source, R.id.tv_detail_seckill_time, "field 'tvDetailSeckillTime'", BaseTextView.class);
    // Second CountdownView binding, with the same class constraint as the promo countdown.
    target.cdvDetailSeckillCountdownview = Utils.findRequiredViewAsType(source, R.id.cdv_detail_seckill_countdownview, "field 'cdvDetailSeckillCountdownview'", CountdownView.class);
    target.llDetailSeckillTime = Utils.findRequiredViewAsType(source, R.id.ll_detail_seckill_time, "field 'llDetailSeckillTime'", AutoLinearLayout.class);
    target.tvDetailSeckillDes = Utils.findRequiredViewAsType(source, R.id.tv_detail_seckill_des, "field 'tvDetailSeckillDes'", BaseTextView.class);
    target.llDetailSeckill = Utils.findRequiredViewAsType(source, R.id.ll_detail_seckill, "field 'llDetailSeckill'", AutoLinearLayout.class);
    // swp is checked against the androidx SwipeRefreshLayout; no refresh listener is attached
    // here.
    target.swp = Utils.findRequiredViewAsType(source, R.id.swp, "field 'swp'", SwipeRefreshLayout.class);
    target.llDetailSeller = Utils.findRequiredViewAsType(source, R.id.ll_detail_seller, "field 'llDetailSeller'", AutoLinearLayout.class);
    target.ivDetailSellerIcon = Utils.findRequiredViewAsType(source, R.id.iv_detail_seller_icon, "field 'ivDetailSellerIcon'", DreamImageView.class);
    target.tvDetailSellerName = Utils.findRequiredViewAsType(source, R.id.tv_detail_seller_name, "field 'tvDetailSellerName'", BaseTextView.class);
    target.tvDetailSellerNum = Utils.findRequiredViewAsType(source, R.id.tv_detail_seller_num, "field 'tvDetailSellerNum'", BaseTextView.class);
    target.tvDetailSellerArrow = Utils.findRequiredViewAsType(source, R.id.tv_detail_seller_arrow, "field 'tvDetailSellerArrow'", BaseTextView.class);
    target.tvGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'tvGoodsNum'", BaseTextView.class);
    // tvRatingNum is checked against DrawableCenterText from the app's common widget package.
    target.tvRatingNum = Utils.findRequiredViewAsType(source, R.id.tv_rating_num, "field 'tvRatingNum'", DrawableCenterText.class);
    target.llDetailService = Utils.findRequiredViewAsType(source, R.id.ll_detail_service, "field 'llDetailService'", AutoLinearLayout.class);
    target.llDetailGoods = Utils.findRequiredViewAsType(source, R.id.ll_detail_goods, "field 'llDetailGoods'", AutoLinearLayout.class);
    target.rlDetailSeller = Utils.findRequiredViewAsType(source, R.id.rl_detail_seller, "field 'rlDetailSeller'", AutoLinearLayout.class);
    // tvOrderConsolidation is a plain field, while the two seller consolidation texts bound next
    // are click targets.
    target.tvOrderConsolidation = Utils.findRequiredViewAsType(source, R.id.tv_order_consolidation, "field 'tvOrderConsolidation'", BaseTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_seller_order_consolidation, "field 'tvSellerOrderConsolidation' and method 'onViewClicked'");
    target.tvSellerOrderConsolidation = Utils.castView(view, R.id.tv_seller_order_consolidation, "field 'tvSellerOrderConsolidation'", BaseTextView.class);
    tvSellerOrderConsolidationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The description text has its own listener, separate from the consolidation text above and
    // from rl_seller_consolidation below.
    view = Utils.findRequiredView(source, R.id.tv_seller_order_consolidation_des, "field 'tvSellerOrderConsolidationDes' and method 'onViewClicked'");
    target.tvSellerOrderConsolidationDes = Utils.castView(view, R.id.tv_seller_order_consolidation_des, "field 'tvSellerOrderConsolidationDes'", BaseTextView.class);
    tvSellerOrderConsolidationDesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvSellerOrderConsolidationTip1 = Utils.findRequiredViewAsType(source, R.id.tv_seller_order_consolidation_tip1, "field 'tvSellerOrderConsolidationTip1'", BaseTextView.class);
    target.tvSellerOrderConsolidationTip2 = Utils.findRequiredViewAsType(source, R.id.tv_seller_order_consolidation_tip2, "field 'tvSellerOrderConsolidationTip2'", BaseTextView.class);
    target.ivSellerOrderConsolidationImg = Utils.findRequiredViewAsType(source, R.id.iv_seller_order_consolidation_img, "field 'ivSellerOrderConsolidationImg'", ImageView.class);
    // rlSellerConsolidation is the third consolidation click target; its tips and image are bound
    // as plain fields.
    view = Utils.findRequiredView(source, R.id.rl_seller_consolidation, "field 'rlSellerConsolidation' and method 'onViewClicked'");
    target.rlSellerConsolidation = Utils.castView(view, R.id.rl_seller_consolidation, "field 'rlSellerConsolidation'", AutoRelativeLayout.class);
    rlSellerConsolidationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.flDetailSellerList = Utils.findRequiredViewAsType(source, R.id.fl_detail_seller_list, "field 'flDetailSellerList'", FrameLayout.class);
    // llgiftPrice is checked against the framework LinearLayout, so any LinearLayout subclass at
    // ll_cart_gift_price passes.
    target.llgiftPrice = Utils.findRequiredViewAsType(source, R.id.ll_cart_gift_price, "field 'llgiftPrice'", LinearLayout.class);
    target.tvgiftPriceAdd = Utils.findRequiredViewAsType(source, R.id.tv_gift_price_add, "field 'tvgiftPriceAdd'", BaseTextView.class);
    target.tvgiftPriceTip = Utils.findRequiredViewAsType(source, R.id.tv_gift_price_tip, "field 'tvgiftPriceTip'", IconFontTextView.class);
    target.tvgiftPriceTag = Utils.findRequiredViewAsType(source, R.id.tv_gift_price_tag, "field 'tvgiftPriceTag'", BaseTextView.class);
    target.tvgiftPriceDiscount = Utils.findRequiredViewAsType(source, R.id.tv_gift_price_discount, "field 'tvgiftPriceDiscount'", BaseTextView.class);
    // shopCartHeadItem is bound untyped, so the layout may use any View class at this id.
    target.shopCartHeadItem = Utils.findRequiredView(source, R.id.shop_cart_head_item, "field 'shopCartHeadItem'");
    target.tvFewTips = Utils.findRequiredViewAsType(source, R.id.tv_few_tips, "field 'tvFewTips'", BaseTextView.class);
    target.tvFoIcon = Utils.findRequiredViewAsType(source, R.id.tv_fo_icon, "field 'tvFoIcon'", IconFontTextView.class);
    target.tvFoBottomTip = Utils.findRequiredViewAsType(source, R.id.tv_fo_bottom_tip, "field 'tvFoBottomTip'", BaseTextView.class);
    // The close icon is bound only as a field; no listener is attached to it here.
    target.tvFoBottomTipClose = Utils.findRequiredViewAsType(source, R.id.tv_fo_bottom_tip_close, "field 'tvFoBottomTipClose'", IconFontTextView.class);
    // Last click target; its listener, like the other 27, goes to onViewClicked with the tapped
    // view.
    view = Utils.findRequiredView(source, R.id.ll_fo_bottom_tip, "field 'llFoBottomTip' and method 'onViewClicked'");
    target.llFoBottomTip = Utils.castView(view, R.id.ll_fo_bottom_tip, "field 'llFoBottomTip'", AutoLinearLayout.class);
    llFoBottomTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductDetailFragment target = this.target;
    // A second call finds target null and throws; if the constructor threw, no instance exists, so
    // unbind cannot run at all.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the guard above trips on any later call; the nulling below goes through the
    // local copy.
    this.target = null;

    // Sets to null every fragment field assigned in the constructor; after this, the fragment
    // reads null from each of them and must not use them.
    target.mIvItemCustomService = null;
    target.mTvItemCustomerService = null;
    target.mRlItemCustomService = null;
    target.mIvItemFavorite = null;
    target.mCbItemFavorite = null;
    target.mRlItemFavorite = null;
    target.mFlItemCart = null;
    target.mTvItemCart = null;
    target.mRlItemCart = null;
    target.mBtnItemAddToCart = null;
    target.mIvItemBack = null;
    target.mIvItemShare = null;
    target.mViewTopBarLine = null;
    target.mTvDetailPromoCurrency = null;
    target.mTvDetailPromoPrice = null;
    target.mTvDetailPromoOriginPrice = null;
    target.mTvDetailPromoBundlePrice = null;
    target.mIvDetailPromoArrow = null;
    target.mTvDetailPromoTime = null;
    target.mTvDetailPromoCountdownview = null;
    target.mRlDetailPromoPrice = null;
    target.mTvDetailLineDes = null;
    target.mTvDetailTitle = null;
    target.mTvDetailCurrency = null;
    target.mTvDetailPrice = null;
    target.mTvDetailBundlePrice = null;
    target.mTvGiftBundlePrice = null;
    target.mTvDetailOriginPrice = null;
    target.mLlDetailPrice = null;
    target.mTvDetailTagsPromote = null;
    target.mTvDetailTagsYami = null;
    target.mTvDetailTagsShop = null;
    target.mTvDetailTagsVendorName = null;
    target.tv_vendor_name = null;
    target.mTvDetailPoint = null;
    target.mLlDetailTags = null;
    target.mRbDetailRating = null;
    target.mTvDetalCommentNum = null;
    target.mLlItemCommont = null;
    target.mLlDetailSellingPoint = null;
    target.mTvDetailLinePoint = null;
    target.mTvDetailLinePointInfo = null;
    target.mIvDetailLinePointArrow = null;
    target.mViewYamiLine = null;
    target.mLlDetailLinePoint = null;
    target.mTvDetailCyteno = null;
    target.mIvDetailCyteno = null;
    target.mTvDetailYamiFreeShip = null;
    target.mVlayoutBannerBottom = null;
    target.mIvDetailYamiArrow = null;
    target.mRlDetailYami = null;
    target.mTvDetailLineLimited = null;
    target.mTvDetailLineLimitedInfo = null;
    target.mIvDetailLineLimitedArrow = null;
    target.mTvDetailLineLimitedStatus = null;
    target.tvDeliveryTime = null;
    target.mLlDetailLineLimited = null;
    target.mTvDetailLineVendor = null;
    target.mTvDetailLineVendorInfo = null;
    target.mIvDetailLineVendorArrow = null;
    target.mTvDetailLineVendorItem = null;
    target.mLlDetailLineVendor = null;
    target.mTvDetailLineShip = null;
    target.mTvDetailLineShipInfo = null;
    target.mIvDetailLineShipArrow = null;
    target.mLlDetailLineShip = null;
    target.mTvDetailLineExceptions = null;
    target.mTvDetailLineExceptionsInfo = null;
    target.mIvDetailLineExceptionsArrow = null;
    target.mLlDetailLineExceptions = null;
    target.mLlDetailInfo = null;
    target.mTvDetailCommentAreaNum = null;
    target.mTvDetailCommentAreaRateNum = null;
    target.mRbDetailCommentAreaRating = null;
    target.mIvDetailCommentAreaArrow = null;
    target.mRbDetailCommentAreaContentRating = null;
    target.mRbDetailCommentAreaContentContent = null;
    target.mIvDetailCommentAreaAvatar = null;
    target.ivVipTag = null;
    target.mRbDetailCommentAreaContentName = null;
    target.mRbDetailCommentAreaContentPurchased = null;
    target.mLlDetailCommentAreaContent = null;
    target.mTvDetailCommentAreaNocomment = null;
    target.mTvDetailCommentAreaWriteComment = null;
    target.mLlDetailCommentArea = null;
    target.mIvDetailBrandIcon = null;
    target.mTvDetailBrandName = null;
    target.mTvDetailBrandNum = null;
    target.mTvDetailBrandArrow = null;
    target.mFlDetailBrandList = null;
    target.mLlDetailBrand = null;
    target.mRlDetailBrand = null;
    target.mTvDetailCategoryName = null;
    target.mTvDetailCategoryArrow = null;
    target.mFlDetailCategoryList = null;
    target.mLlDetailCategory = null;
    target.mTvDetailEssayNum = null;
    target.mTvDetailEssayArrow = null;
    target.mRecycleviewDetailEssayMulti = null;
    target.mLlDetailEssay = null;
    target.mTvDetailAblumName = null;
    target.mRecycleviewDetailAblumList = null;
    target.mLlDetailAblum = null;
    target.mTvDetailDesName = null;
    target.mLlDetailDesAttribute = null;
    target.mllDetailDesContent = null;
    target.mLlDetailDes = null;
    target.mLlDetailTopBar = null;
    target.mScrollviewDetail = null;
    target.mTvdetailLimitedNum = null;
    target.mTvdetailPromotionLimitedNum = null;
    target.mRbDetailGood = null;
    target.mRbDetailComment = null;
    target.mRbDetailDes = null;
    target.mRgDetailBar = null;
    target.mViewDetailDesAttributeLine = null;
    target.mTvDetailTerms = null;
    target.mTvDetailOosRecommandName = null;
    target.mTvDetailOosRecommandArrow = null;
    target.mFlDetailOosRecommandList = null;
    target.mLlDetailOosRecommand = null;
    target.mLlDetailGrop = null;
    target.mTvSelectAttr = null;
    target.mLineShip = null;
    target.mLineVendor = null;
    target.mViewPointLine = null;
    target.mViewExceptionLine = null;
    target.itemViewpager = null;
    target.itemIndicator = null;
    target.rlBanner = null;
    target.llCommentTags = null;
    target.mBannerImage = null;
    target.llDetailLineCoupon = null;
    target.tvDetailLineCoupon = null;
    target.Line_Coupon = null;
    target.ivDetailLineCouponArrow = null;
    target.view_coupon_line = null;
    target.viewGiftLine = null;
    target.tvDetailLineGift = null;
    target.llGiftList = null;
    target.ivDetailLineGiftArrow = null;
    target.llDetailLineGift = null;
    target.viewLimitedLine = null;
    target.rlDetailOosRecommand = null;
    target.llBottomContent = null;
    target.tvDetailSeckillStatus = null;
    target.tvDetailSeckillTime = null;
    target.cdvDetailSeckillCountdownview = null;
    target.llDetailSeckillTime = null;
    target.tvDetailSeckillDes = null;
    target.llDetailSeckill = null;
    target.swp = null;
    target.llDetailSeller = null;
    target.ivDetailSellerIcon = null;
    target.tvDetailSellerName = null;
    target.tvDetailSellerNum = null;
    target.tvDetailSellerArrow = null;
    target.tvGoodsNum = null;
    target.tvRatingNum = null;
    target.llDetailService = null;
    target.llDetailGoods = null;
    target.rlDetailSeller = null;
    target.tvOrderConsolidation = null;
    target.tvSellerOrderConsolidation = null;
    target.tvSellerOrderConsolidationDes = null;
    target.tvSellerOrderConsolidationTip1 = null;
    target.tvSellerOrderConsolidationTip2 = null;
    target.ivSellerOrderConsolidationImg = null;
    target.rlSellerConsolidation = null;
    target.flDetailSellerList = null;
    target.llgiftPrice = null;
    target.tvgiftPriceAdd = null;
    target.tvgiftPriceTip = null;
    target.tvgiftPriceTag = null;
    target.tvgiftPriceDiscount = null;
    target.shopCartHeadItem = null;
    target.tvFewTips = null;
    target.tvFoIcon = null;
    target.tvFoBottomTip = null;
    target.tvFoBottomTipClose = null;
    // Last fragment field; the kept click views are handled after all fragment fields are cleared.
    target.llFoBottomTip = null;

    // Removing the listener drops the anonymous DebouncingOnClickListener that captured target, so
    // this view no longer holds a path to the fragment.
    rlItemCustomServiceView.setOnClickListener(null);
    // Nulling the kept field drops the binding's own reference to the view after its listener is
    // gone.
    rlItemCustomServiceView = null;
    rlItemFavoriteView.setOnClickListener(null);
    rlItemFavoriteView = null;
    rlItemCartView.setOnClickListener(null);
    rlItemCartView = null;
    btnItemAddToCartView.setOnClickListener(null);
    btnItemAddToCartView = null;
    ivItemBackView.setOnClickListener(null);
    ivItemBackView = null;
    ivItemShareView.setOnClickListener(null);
    ivItemShareView = null;
    rlDetailPromoPriceView.setOnClickListener(null);
    rlDetailPromoPriceView = null;
    llItemCommontView.setOnClickListener(null);
    llItemCommontView = null;
    llDetailLinePointView.setOnClickListener(null);
    llDetailLinePointView = null;
    rlDetailYamiView.setOnClickListener(null);
    rlDetailYamiView = null;
    llDetailLineLimitedView.setOnClickListener(null);
    llDetailLineLimitedView = null;
    llDetailLineVendorView.setOnClickListener(null);
    llDetailLineVendorView = null;
    llDetailLineShipView.setOnClickListener(null);
    llDetailLineShipView = null;
    llDetailLineExceptionsView.setOnClickListener(null);
    llDetailLineExceptionsView = null;
    tvDetailCommentAreaWriteCommentView.setOnClickListener(null);
    tvDetailCommentAreaWriteCommentView = null;
    llDetailCommentAreaView.setOnClickListener(null);
    llDetailCommentAreaView = null;
    llDetailBrandView.setOnClickListener(null);
    llDetailBrandView = null;
    llDetailCategoryView.setOnClickListener(null);
    llDetailCategoryView = null;
    llDetailEssayView.setOnClickListener(null);
    llDetailEssayView = null;
    tvDetailTermsView.setOnClickListener(null);
    tvDetailTermsView = null;
    llDetailSelectAttrView.setOnClickListener(null);
    llDetailSelectAttrView = null;
    llDetailLineCouponView.setOnClickListener(null);
    llDetailLineCouponView = null;
    llGiftListView.setOnClickListener(null);
    llGiftListView = null;
    rlDetailOosRecommandView.setOnClickListener(null);
    rlDetailOosRecommandView = null;
    tvSellerOrderConsolidationView.setOnClickListener(null);
    tvSellerOrderConsolidationView = null;
    tvSellerOrderConsolidationDesView.setOnClickListener(null);
    tvSellerOrderConsolidationDesView = null;
    rlSellerConsolidationView.setOnClickListener(null);
    rlSellerConsolidationView = null;
    // The constructor assigns all 28 kept fields before returning and only unbind clears them, so
    // none is null here and no null checks are needed.
    llFoBottomTipView.setOnClickListener(null);
    llFoBottomTipView = null;
  }
}
