package com.cyteno.yamiapp.product;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.Spanned;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.iwgang.countdownview.CountdownView;
import cn.iwgang.countdownview.DynamicConfig;

import com.BrireNo.Activity.AFActivity;
import com.BrireNo.Fragment.BaseFragment;
import com.BrireNo.Service.MixpanelCollectUtils;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.criteo.events.ProductViewEvent;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.cyteno.linden.YMBApplication;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.core.Y;
import com.cyteno.linden.library.components.AFLocaleHelper;
import com.cyteno.linden.library.components.AFToastView;
import com.cyteno.linden.library.components.Converter;
import com.cyteno.linden.library.components.FragmentUtils;
import com.cyteno.linden.library.components.FrescoUtils;
import com.cyteno.linden.library.components.GsonUtils;
import com.cyteno.linden.library.components.LogUtils;
import com.cyteno.linden.library.components.PhotoUtils;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.library.widget.BaseButton;
import com.cyteno.linden.library.widget.BaseCheckBox;
import com.cyteno.linden.library.widget.BaseRadioButton;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.linden.library.widget.IconFontTextView;
import com.cyteno.linden.service.store.ConstantSet;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.YMApp;
import com.cyteno.yamiapp.account.auth.SignInActivity;
import com.cyteno.yamiapp.account.favorite.FavoriteInteractor;
import com.cyteno.yamiapp.account.reminder.ReminderInteractor;
import com.cyteno.yamiapp.cart.CartInteractor;
import com.cyteno.yamiapp.chooseHouse.ChooseHouseInteractor;
import com.cyteno.yamiapp.chooseHouse.CommonContentModel;
import com.cyteno.yamiapp.chooseHouse.UserWareHouseModel;
import com.cyteno.yamiapp.comment.bean.CommentListBodyData;
import com.cyteno.yamiapp.common.SensorsDataUtils;
import com.cyteno.yamiapp.common.activity.LoadingAlertDialog;
import com.cyteno.yamiapp.common.activity.WebContentActivity;
import com.cyteno.yamiapp.common.eventbus.Constant;
import com.cyteno.yamiapp.common.eventbus.ProductUpdateEvent;
import com.cyteno.yamiapp.common.eventbus.UpdateCurrentZipsEvent;
import com.cyteno.yamiapp.common.fragment.AFCartViewFragment;
import com.cyteno.yamiapp.common.imageviewpager.util.ViewPagerEventMessage;
import com.cyteno.yamiapp.common.utils.ArouterUtils;
import com.cyteno.yamiapp.common.utils.DataCollectionUtils;
import com.cyteno.yamiapp.common.utils.LocationUtils;
import com.cyteno.yamiapp.common.utils.SpecialContentUtils;
import com.cyteno.yamiapp.common.utils.TextCountDownTimer;
import com.cyteno.yamiapp.common.widget.DrawableCenterText;
import com.cyteno.yamiapp.common.widget.ScrollViewShowFirstChild;
import com.cyteno.yamiapp.coupon.CouPonListAdapter;
import com.cyteno.yamiapp.home.flashsale.FlashSaleListActivity;
import com.cyteno.yamiapp.post.essay.GoodsRelatedEssayListActivity;
import com.cyteno.yamiapp.post.essay.bean.PostListItemData;
import com.cyteno.yamiapp.product.model.GroupItemListModel;
import com.cyteno.yamiapp.product.model.GroupItemValueListModel;
import com.cyteno.yamiapp.product.model.GroupModel;
import com.cyteno.yamiapp.product.model.GroupPropertyListModel;
import com.cyteno.yamiapp.product.model.GroupPropertyValueListModel;
import com.cyteno.yamiapp.product.model.ProductAlbumsModel;
import com.cyteno.yamiapp.product.model.ProductBannerModel;
import com.cyteno.yamiapp.product.model.ProductChildrenItemModel;
import com.cyteno.yamiapp.product.model.ProductCouponModel;
import com.cyteno.yamiapp.product.model.ProductDetailBodyModel;
import com.cyteno.yamiapp.product.model.ProductGiftListModel;
import com.cyteno.yamiapp.product.model.ProductItemModel;
import com.cyteno.yamiapp.product.model.ProductSeckillInfoModel;
import com.cyteno.yamiapp.product.model.ProductShippingModel;
import com.cyteno.yamiapp.product.vendor.VendorActivity;
import com.cyteno.yamiapp.product.vendor.VendorTypeListActivity;
import com.cyteno.yamiapp.product.vendor.bean.VendorModel;
import com.cyteno.yamiapp.search.model.SearchItemListModel;
import com.cyteno.yamiapp.search.model.SearchModel;
import com.cyteno.yamiapp.setting.CustomerHelpPop;
import com.cyteno.yamiapp.setting.bean.ChatRelateInfoBean;
import com.cyteno.yamiapp.share.utils.ShareCommonUtils;
import com.cyteno.yamiapp.share.utils.ShareModel;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.shaohui.bottomdialog.BaseBottomDialog;
import me.shaohui.bottomdialog.BottomDialog;

import org.greenrobot.eventbus.Subscribe;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Relies on BaseFragment for mRootView, mContext and the overridden setLayouId, initData, initView
 * and failRetry hooks. mRootView switches between its loading, fail and content states.
 */
public class ProductDetailFragment extends BaseFragment {

    /**
     * ButterKnife fills these view fields in onCreateView and clears them in onDestroyView through
     * the unbinder. Asynchronous callbacks that can arrive after that point check a bound view for
     * null before touching the UI.
     */
    @BindView(R.id.iv_item_back)
    IconFontTextView mIvItemBack;
    @BindView(R.id.iv_item_share)
    IconFontTextView mIvItemShare;
    @BindView(R.id.vlayout_banner_image)
    DreamImageView mBannerImage;
    @BindView(R.id.tv_detail_title)
    BaseTextView mTvDetailTitle;
    @BindView(R.id.ll_detail_select_attr)
    AutoLinearLayout mLlDetailGrop;
    @BindView(R.id.tv_detail_selected_attr)
    BaseTextView mTvSelectAttr;
    @BindView(R.id.iv_detail_yami_arrow)
    IconFontTextView mIvDetailYamiArrow;
    @BindView(R.id.iv_detail_line_ship_arrow)
    IconFontTextView mIvDetailLineShipArrow;
    @BindView(R.id.iv_detail_line_point_arrow)
    IconFontTextView mIvDetailLinePointArrow;
    @BindView(R.id.iv_detail_line_vendor_arrow)
    IconFontTextView mIvDetailLineVendorArrow;
    @BindView(R.id.tv_vendor_name)
    BaseTextView tv_vendor_name;

    /**
     * Text views of the platform card and of the shipping, points and vendor rows. setVendor and
     * setPrice decide which of them show and what they say.
     */
    @BindView(R.id.tv_detail_yami_free_ship)
    BaseTextView mTvDetailYamiFreeShip;
    @BindView(R.id.tv_detail_line_ship_info)
    BaseTextView mTvDetailLineShipInfo;
    @BindView(R.id.tv_detail_point)
    BaseTextView mTvDetailPoint;
    @BindView(R.id.tv_detail_line_point_info)
    BaseTextView mTvDetailLinePointInfo;
    @BindView(R.id.tv_detail_tags_vendor_name)
    BaseTextView mTvDetailTagsVendorName;
    @BindView(R.id.tv_detail_line_vendor_item)
    BaseTextView mTvDetailLineVendorItem;
    @BindView(R.id.tv_detail_line_vendor_info)
    BaseTextView mTvDetailLineVendorInfo;

    /**
     * Disclaimer row. addItemInfo shows it only when goods_disclaimer is non-empty, and a tap
     * opens showDisclaimerDialog.
     */
    @BindView(R.id.tv_detail_line_exceptions)
    BaseTextView mTvDetailLineExceptions;
    @BindView(R.id.tv_detail_line_exceptions_info)
    BaseTextView mTvDetailLineExceptionsInfo;
    @BindView(R.id.iv_detail_line_exceptions_arrow)
    IconFontTextView mIvDetailLineExceptionsArrow;

    /**
     * The platform logo image and the seller delivery text trade places in setVendor: the image
     * for seller id 0, the text for business type 5.
     */
    @BindView(R.id.iv_detail_cyteno)
    ImageView mIvDetailCyteno;
    @BindView(R.id.tv_seller_order_cyteno)
    BaseTextView mTvDetailCyteno;

    @BindView(R.id.iv_detail_line_limited_arrow)
    IconFontTextView mIvDetailLineLimitedArrow;

    /**
     * Purchase-limit labels. The first belongs to the plain price row and the second to the
     * promotion block; setPrice shows whichever belongs to the layout it picks.
     */
    @BindView(R.id.tv_product_detail_reminder)
    BaseTextView mTvdetailLimitedNum;


    @BindView(R.id.tv_detail_promotion_limited_reminder)
    BaseTextView mTvdetailPromotionLimitedNum;

    /**
     * Favorite state lives in this checkbox. Its listener is attached by setFavorite, and the
     * rl_item_favorite tap only toggles it.
     */
    @BindView(R.id.cb_item_favorite)
    BaseCheckBox mCbItemFavorite;
    @BindView(R.id.tv_detal_comment_num)
    BaseTextView mTvDetalCommentNum;
    @BindView(R.id.ll_bottom_content)
    AutoLinearLayout llBottomContent;
    /**
     * Returned by ButterKnife.bind in onCreateView. onDestroyView calls unbind after the WebView
     * has been destroyed.
     */
    Unbinder unbinder;
    /**
     * The hosting activity, cast in initView. It is used to finish the page and as the navigation
     * context for routes that return a result.
     */
    private ProductDetailActivity mProductActivity;
    @BindView(R.id.ll_detail_des)
    AutoLinearLayout mLlDetailDes;
    @BindView(R.id.ll_detail_des_attribute)
    AutoLinearLayout mLlDetailDesAttribute;
    @BindView(R.id.ll_detail_comment_area)
    AutoLinearLayout mLlDetailCommentArea;
    /**
     * Scroll view whose offset drives the tab bar. It also zooms rlBanner, as set in initView.
     */
    @BindView(R.id.scrollview_detail)
    ScrollViewShowFirstChild mScrollviewDetail;
    @BindView(R.id.view_detail_top_bar_line)
    View mViewTopBarLine;
    @BindView(R.id.ll_detail_top_bar)
    AutoLinearLayout mLlDetailTopBar;
    @BindView(R.id.view_detail_des_attribute_line)
    View mViewDetailDesAttributeLine;
    /**
     * Three tabs for goods, description and comments. Scrolling checks them programmatically, and
     * a user tap scrolls to the matching section.
     */
    @BindView(R.id.rb_detail_good)
    BaseRadioButton mRbDetailGood;
    @BindView(R.id.rb_detail_des)
    BaseRadioButton mRbDetailDes;
    @BindView(R.id.rb_detail_comment)
    BaseRadioButton mRbDetailComment;
    @BindView(R.id.rg_detail_bar)
    RadioGroup mRgDetailBar;
    @BindView(R.id.vlayout_banner_bottom)
    AutoLinearLayout mVlayoutBannerBottom;
    @BindView(R.id.ll_reply_tags)
    AutoLinearLayout llCommentTags;
    @BindView(R.id.iv_detail_comment_area_avatar)
    DreamImageView mIvDetailCommentAreaAvatar;
    @BindView(R.id.rb_detail_comment_area_content_content)
    BaseTextView mRbDetailCommentAreaContentContent;
    @BindView(R.id.rb_detail_comment_area_content_name)
    BaseTextView mRbDetailCommentAreaContentName;
    @BindView(R.id.rb_detail_comment_area_content_rating)
    RatingBar mRbDetailCommentAreaContentRating;
    @BindView(R.id.rb_detail_comment_area_content_purchased)
    BaseTextView mRbDetailCommentAreaContentPurchased;
    @BindView(R.id.tv_detail_comment_area_rate_num)
    BaseTextView mTvDetailCommentAreaRateNum;
    @BindView(R.id.iv_detail_comment_area_arrow)
    IconFontTextView mIvDetailCommentAreaArrow;
    @BindView(R.id.tv_detail_comment_area_num)
    BaseTextView mTvDetailCommentAreaNum;
    @BindView(R.id.rb_detail_comment_area_rating)
    RatingBar mRbDetailCommentAreaRating;
    @BindView(R.id.ll_item_commont)
    AutoLinearLayout mLlItemCommont;
    @BindView(R.id.ll_detail_essay)
    AutoLinearLayout mLlDetailEssay;
    @BindView(R.id.ll_detail_des_content)
    AutoLinearLayout mllDetailDesContent;
    @BindView(R.id.recycleview_detail_essay_multi)
    RecyclerView mRecycleviewDetailEssayMulti;
    @BindView(R.id.tv_detail_essay_num)
    BaseTextView mTvDetailEssayNum;
    @BindView(R.id.tv_detail_comment_area_nocomment)
    BaseTextView mTvDetailCommentAreaNocomment;
    @BindView(R.id.recycleview_detail_ablum_list)
    RecyclerView mRecycleviewDetailAblumList;
    @BindView(R.id.ll_detail_ablum)
    AutoLinearLayout mLlDetailAblum;
    @BindView(R.id.tv_detail_ablum_name)
    BaseTextView mTvDetailAblumName;
    @BindView(R.id.iv_detail_brand_icon)
    DreamImageView mIvDetailBrandIcon;
    @BindView(R.id.tv_detail_brand_name)
    BaseTextView mTvDetailBrandName;
    @BindView(R.id.tv_detail_brand_num)
    BaseTextView mTvDetailBrandNum;
    @BindView(R.id.tv_detail_brand_arrow)
    BaseTextView mTvDetailBrandArrow;
    @BindView(R.id.ll_detail_price)
    AutoLinearLayout mLlDetailPrice;
    @BindView(R.id.tv_detail_currency)
    BaseTextView mTvDetailCurrency;
    @BindView(R.id.tv_detail_price)
    BaseTextView mTvDetailPrice;
    @BindView(R.id.tv_detail_origin_price)
    BaseTextView mTvDetailOriginPrice;
    @BindView(R.id.tv_detail_bundle_price)
    BaseTextView mTvDetailBundlePrice;
    @BindView(R.id.ll_detail_tags)
    AutoLinearLayout mLlDetailTags;
    @BindView(R.id.btn_item_add_to_cart)
    BaseTextView mBtnItemAddToCart;
    @BindView(R.id.fl_detail_brand_list)
    FrameLayout mFlDetailBrandList;
    @BindView(R.id.ll_detail_brand)
    AutoLinearLayout mLlDetailBrand;
    @BindView(R.id.fl_detail_category_list)
    FrameLayout mFlDetailCategoryList;
    @BindView(R.id.ll_detail_category)
    AutoLinearLayout mLlDetailCategory;


    @BindView(R.id.tv_detail_line_ship)
    BaseTextView mTvDetailLineShip;
    @BindView(R.id.tv_detail_line_limited)
    BaseTextView mTvDetailLineLimited;
    @BindView(R.id.tv_detail_line_limited_info)
    BaseTextView mTvDetailLineLimitedInfo;
    @BindView(R.id.tv_detail_line_limited_status)
    BaseTextView mTvDetailLineLimitedStatus;
    @BindView(R.id.tv_detail_tags_shop)
    BaseTextView mTvDetailTagsShop;

    @BindView(R.id.tv_detail_line_point)
    BaseTextView mTvDetailLinePoint;
    @BindView(R.id.tv_detail_line_vendor)
    BaseTextView mTvDetailLineVendor;
    @BindView(R.id.tv_detail_tags_yami)
    BaseTextView mTvDetailTagsYami;
    @BindView(R.id.tv_detail_tags_promote)
    BaseTextView mTvDetailTagsPromote;
    @BindView(R.id.tv_detail_des_name)
    BaseTextView mTvDetailDesName;
    @BindView(R.id.tv_detail_line_des)
    BaseTextView mTvDetailLineDes;

    @BindView(R.id.tv_detail_category_name)
    BaseTextView mTvDetailCategoryName;
    @BindView(R.id.tv_detail_category_arrow)
    IconFontTextView mTvDetailCategoryArrow;

    @BindView(R.id.iv_item_custom_service)
    IconFontTextView mIvItemCustomService;
    @BindView(R.id.tv_item_customer_service)
    BaseTextView mTvItemCustomerService;
    @BindView(R.id.rl_item_custom_service)
    AutoRelativeLayout mRlItemCustomService;
    /**
     * Flash-sale countdown. setSeckillInfo starts it, and when it ends it reloads the page.
     */
    @BindView(R.id.cdv_detail_seckill_countdownview)
    CountdownView cdvDetailSeckillCountdownview;

    @BindView(R.id.tv_detail_promo_currency)
    BaseTextView mTvDetailPromoCurrency;
    @BindView(R.id.tv_detail_promo_price)
    BaseTextView mTvDetailPromoPrice;
    @BindView(R.id.tv_detail_promo_origin_price)
    BaseTextView mTvDetailPromoOriginPrice;
    @BindView(R.id.rl_detail_promo_price)
    AutoRelativeLayout mRlDetailPromoPrice;
    @BindView(R.id.view_point_line)
    View mViewPointLine;
    @BindView(R.id.ll_detail_line_point)
    AutoRelativeLayout mLlDetailLinePoint;
    @BindView(R.id.ll_detail_line_limited)
    AutoLinearLayout mLlDetailLineLimited;
    @BindView(R.id.ll_detail_line_exceptions)
    AutoRelativeLayout mLlDetailLineExceptions;
    @BindView(R.id.view_exception_line)
    View mViewExceptionLine;
    @BindView(R.id.view_ship_line)
    View mLineShip;
    @BindView(R.id.view_vendor_line)
    View mLineVendor;
    @BindView(R.id.ll_detail_line_ship)
    AutoRelativeLayout mLlDetailLineShip;
    @BindView(R.id.ll_detail_line_vendor)
    AutoRelativeLayout mLlDetailLineVendor;
    @BindView(R.id.tv_detail_seckill_status)
    BaseTextView tvDetailSeckillStatus;
    @BindView(R.id.tv_detail_seckill_time)
    BaseTextView tvDetailSeckillTime;
    @BindView(R.id.tv_detail_seckill_des)
    BaseTextView tvDetailSeckillDes;
    @BindView(R.id.ll_detail_seckill)
    AutoLinearLayout llDetailSeckill;

    /**
     * Out-of-stock recommendation section. reCommend with type 2 fills it, and setOOSRecommand
     * expands or collapses it.
     */
    @BindView(R.id.fl_detail_oos_recommand_list)
    FrameLayout mFlDetailOosRecommandList;
    @BindView(R.id.rl_detail_oos_recommand)
    AutoRelativeLayout rlDetailOosRecommand;
    @BindView(R.id.tv_detail_oos_recommand_arrow)
    IconFontTextView mTvDetailOosRecommandArrow;
    @BindView(R.id.tv_detail_oos_recommand_name)
    BaseTextView mTvDetailOosRecommandName;
    @BindView(R.id.ll_detail_oos_recommand)
    AutoLinearLayout mLlDetailOosRecommand;
    @BindView(R.id.ll_detail_seckill_time)
    AutoLinearLayout llDetailSeckillTime;

    /**
     * Seller section with the seller's other items. It shows only for a non-zero seller id and
     * when the seller has items other than this one.
     */
    @BindView(R.id.fl_detail_seller_list)
    FrameLayout flDetailSellerList;
    @BindView(R.id.ll_detail_seller)
    AutoLinearLayout llDetailSeller;
    @BindView(R.id.ll_detail_service)
    AutoLinearLayout llDetailService;
    @BindView(R.id.ll_detail_goods)
    AutoLinearLayout llDetailGoods;
    @BindView(R.id.iv_detail_seller_icon)
    DreamImageView ivDetailSellerIcon;
    @BindView(R.id.tv_detail_seller_name)
    BaseTextView tvDetailSellerName;
    @BindView(R.id.tv_detail_seller_num)
    BaseTextView tvDetailSellerNum;
    @BindView(R.id.tv_detail_seller_arrow)
    BaseTextView tvDetailSellerArrow;
    @BindView(R.id.tv_rating_num)
    DrawableCenterText tvRatingNum;
    @BindView(R.id.tv_goods_num)
    BaseTextView tvGoodsNum;
    @BindView(R.id.tv_detail_terms)
    BaseTextView mTvDetailTerms;
    @BindView(R.id.tv_few_tips)
    BaseTextView tvFewTips;
    @BindView(R.id.tv_order_consolidation)
    BaseTextView tvOrderConsolidation;
    @BindView(R.id.tv_seller_order_consolidation)
    BaseTextView tvSellerOrderConsolidation;
    @BindView(R.id.tv_seller_order_consolidation_des)
    BaseTextView tvSellerOrderConsolidationDes;
    @BindView(R.id.tv_seller_order_consolidation_tip1)
    BaseTextView tvSellerOrderConsolidationTip1;
    @BindView(R.id.tv_seller_order_consolidation_tip2)
    BaseTextView tvSellerOrderConsolidationTip2;
    /**
     * Gift-card header above the price. setPrice shows it for gift-card items, and addItemInfo
     * anchors the tags and review row under it.
     */
    @BindView(R.id.shop_cart_head_item)
    View shopCartHeadItem;
    @BindView(R.id.tv_gift_price_bundle)
    BaseTextView mTvGiftBundlePrice;
    @BindView(R.id.tv_gift_price_tag)
    BaseTextView tvgiftPriceTag;
    @BindView(R.id.tv_gift_price_tip)
    IconFontTextView tvgiftPriceTip;
    @BindView(R.id.iv_seller_order_consolidation_img)
    ImageView ivSellerOrderConsolidationImg;
    @BindView(R.id.rl_seller_consolidation)
    AutoRelativeLayout rlSellerConsolidation;
    /**
     * Dot indicator under the banner pager. addImageBanner adds one dot per image.
     */
    @BindView(R.id.ll_container)
    AutoLinearLayout itemIndicator;
    @BindView(R.id.item_viewpager)
    ViewPager itemViewpager;
    @BindView(R.id.rl_banner)
    AutoRelativeLayout rlBanner;
    /**
     * Pull-to-refresh container. addImageBanner disables it while the image pager is dragged.
     */
    @BindView(R.id.swp)
    SwipeRefreshLayout swp;
    @BindView(R.id.view_gift_line)
    View viewGiftLine;
    @BindView(R.id.ll_gift_list)
    AutoLinearLayout llGiftList;
    @BindView(R.id.tv_detail_line_gift)
    BaseTextView tvDetailLineGift;
    @BindView(R.id.ll_detail_line_gift)
    AutoLinearLayout llDetailLineGift;
    @BindView(R.id.ll_cart_gift_price)
    LinearLayout llgiftPrice;
    /**
     * Coupon tag row. setCouponData fills it with up to three names, and every tag opens the
     * coupon sheet.
     */
    @BindView(R.id.id_CouponLine)
    TagGroup Line_Coupon;
    @BindView(R.id.view_coupon_line)
    View view_coupon_line;
    @BindView(R.id.iv_detail_line_gift_arrow)
    IconFontTextView ivDetailLineGiftArrow;
    @BindView(R.id.tv_detail_line_coupon)
    BaseTextView tvDetailLineCoupon;
    @BindView(R.id.ll_detail_line_coupon)
    AutoRelativeLayout llDetailLineCoupon;
    @BindView(R.id.iv_detail_line_coupon_arrow)
    IconFontTextView ivDetailLineCouponArrow;

    /**
     * Follow-buy coupon bar. setCouponData fills it with a live countdown, and its tag holds the
     * path opened when it is tapped.
     */
    @BindView(R.id.tv_fo_bottom_tip)
    BaseTextView tvFoBottomTip;
    @BindView(R.id.tv_fo_bottom_tip_close)
    IconFontTextView tvFoBottomTipClose;
    @BindView(R.id.tv_fo_icon)
    IconFontTextView tvFoIcon;
    @BindView(R.id.ll_fo_bottom_tip)
    AutoLinearLayout llFoBottomTip;
    /**
     * Delivery estimate row. addItemInfo writes its text, and checkZip hides it when the item is
     * unavailable or out of stock.
     */
    @BindView(R.id.tv_detail_line_delivery_time)
    BaseTextView tvDeliveryTime;
    @BindView(R.id.iv_vip_tag)
    ImageView ivVipTag;

    @BindView(R.id.tv_gift_price_discount)
    BaseTextView tvgiftPriceDiscount;
    @BindView(R.id.tv_gift_price_add)
    BaseTextView tvgiftPriceAdd;

    @BindView(R.id.fl_item_cart)
    FrameLayout mFlItemCart;
    @BindView(R.id.iv_detail_promo_arrow)
    IconFontTextView mIvDetailPromoArrow;
    @BindView(R.id.iv_item_favorite)
    IconFontTextView mIvItemFavorite;
    @BindView(R.id.ll_detail_comment_area_content)
    AutoRelativeLayout mLlDetailCommentAreaContent;
    @BindView(R.id.ll_detail_info)
    AutoLinearLayout mLlDetailInfo;
    @BindView(R.id.ll_detail_selling_point)
    AutoLinearLayout mLlDetailSellingPoint;
    @BindView(R.id.rb_detail_rating)
    RatingBar mRbDetailRating;
    @BindView(R.id.rl_detail_brand)
    AutoLinearLayout mRlDetailBrand;
    @BindView(R.id.rl_detail_yami)
    AutoRelativeLayout mRlDetailYami;
    @BindView(R.id.rl_item_cart)
    AutoRelativeLayout mRlItemCart;
    @BindView(R.id.rl_item_favorite)
    AutoRelativeLayout mRlItemFavorite;
    @BindView(R.id.tv_detail_comment_area_write_comment)
    BaseTextView mTvDetailCommentAreaWriteComment;
    @BindView(R.id.tv_detail_essay_arrow)
    IconFontTextView mTvDetailEssayArrow;
    @BindView(R.id.tv_detail_promo_bundle_price)
    BaseTextView mTvDetailPromoBundlePrice;
    /**
     * Countdown inside the promotion block. setPrice starts it with the time left until
     * promote_end_date.
     */
    @BindView(R.id.tv_detail_promo_countdownview)
    CountdownView mTvDetailPromoCountdownview;
    @BindView(R.id.tv_detail_promo_time)
    BaseTextView mTvDetailPromoTime;
    @BindView(R.id.tv_item_cart)
    BaseTextView mTvItemCart;
    @BindView(R.id.view_yami_line)
    View mViewYamiLine;
    @BindView(R.id.rl_detail_seller)
    AutoLinearLayout rlDetailSeller;
    @BindView(R.id.view_limited_line)
    View viewLimitedLine;

    /**
     * Recreated by addImageBanner on every item load. onPageScrollStateChanged restarts its
     * auto-scroll runnable.
     */
    ImagePagerAdapter imagePagerAdapter;
    /**
     * Last vertical scroll offset from the scroll view. It is compared with detailTopHeight and
     * commentTopHeight to pick the checked tab.
     */
    private int scrollHeight;
    /**
     * Top edge of the description block, refreshed on every global layout pass. The description
     * tab also scrolls to this offset.
     */
    int detailTopHeight;
    /**
     * Top edge of the comment area, refreshed the same way. The comment tab scrolls to this
     * offset.
     */
    private int commentTopHeight;
    private boolean isRefreshTop = true;
    /**
     * Expanded state of the out-of-stock recommendation list. setOOSRecommand flips it; scrolling
     * and addItemInfo reset it to false.
     */
    private boolean isOosExpand = true;
    /**
     * Index of the highlighted indicator dot. It goes back to 0 when the banner is rebuilt, so it
     * matches the adapter's first page.
     */
    int mLastPointPos = 0;
    /**
     * Space-separated names of the current variant's property values. setPropertyGrop builds it
     * and showSelectAttrDialog passes it to SelectAttrDialog.
     */
    String selectedAttrText = "";
    /**
     * Request codes matched in onActivityResult. Write-comment and login results trigger a reload,
     * and the login-for-reminder result adds the reminder.
     */
    private final static int REQUEST_FOR_WRITE_COMMENTS = 1;
    private final static int REQUEST_FOR_COMMENTS = 2;
    private final static int REQUEST_FOR_LOGIN_REMIND = 3;
    private final static int REQUEST_FOR_LOGIN = 4;

    /**
     * 1 when the server reports the item as a favorite. It is read only in setData to seed the
     * checkbox.
     */
    private int is_favorite;
    private String page_from;
    /**
     * item_number and goods_id identify the shown item. They are overwritten from every response
     * and by a variant choice, and kept in step with the copies held by productInteractor.
     */
    private String item_number;
    private long goods_id;

    private boolean isDistrict;
    private long brand_id;//品牌id
    private int category_id;//分类id
    private ProductItemModel itemInfo;
    private LoadingAlertDialog loadingAlertDialog;
    /**
     * Result of the last zip check. It starts true so the buttons work before checkZip answers,
     * and it stays unchanged when the check fails.
     */
    private boolean isAvalibleForSale = true;
    private double freeShippingAmount;
    /**
     * Free-shipping threshold for business type 4. The consolidation card shows it with two
     * decimals and the consolidation dialog with none.
     */
    private double consolidationFreeShipAmount;
    /**
     * 0 selects the platform-sold layout in setVendor. Any other value shows the seller card and
     * loads the seller's other items.
     */
    private long seller_id;
    /**
     * Origin and displayed prices from the last setPrice. CurrPrice is the flash-sale price while
     * that sale is running or finished, and it feeds points, chat and sharing.
     */
    private String oldPrice;
    private String CurrPrice;
    /**
     * True when the last banner response showed an image for the app language. setVendor,
     * setCouponData and setGiftData read it to hide dividers next to the banner.
     */
    private boolean isShowBanner = false;

    /**
     * Shipping methods from the item. Both shipping dialogs do nothing while it is null or empty.
     */
    private ArrayList<ProductShippingModel> seller_shipping_list;
    private BaseBottomDialog shipDialog;
    private String goods_disclaimer;
    private BaseBottomDialog disclaimerDialog;
    private BaseBottomDialog pointDialog;
    private BaseBottomDialog zipLimitedDialog;
    /**
     * This fragment acting as the RxLifecycle provider. It is passed to every interactor call.
     */
    private LifecycleProvider lifecycleProvider;
    /**
     * Shared singleton that holds the current goods id, item number, coupons, gifts and variant
     * group. Several methods read these back after its requests complete.
     */
    private ProductInteractor productInteractor;
    private ProductCouponModel productCouponModel;


    /**
     * Returns the last known location as "lat,lng", or an empty string when fine location
     * permission is missing. It also registers a listener: a later fix that is not 0,0 and differs
     * from the returned pair calls fetchShipToZips again with the new coordinates. Example: a
     * stored 0.0,0.0 is returned as "0.0,0.0", and a later fix at 12.5,-45.25 calls
     * fetchShipToZips("12.5,-45.25").
     */
    public String getlc() {
        String[] perms = {"android.permission.ACCESS_FINE_LOCATION"};
        if (!EasyPermissions.hasPermissions(YMApp.getContext(), perms)) {
            return "";
        }

        LocationUtils.getLocationInstance().initLocal((AFActivity) getActivity(), 0);
        // One-element arrays let the anonymous listener read the coordinates that were captured
        // when this method was called.
        final double[] lat = {LocationUtils.getLocationInstance().getLatitude()};
        final double[] lng = {LocationUtils.getLocationInstance().getLongitude()};

        LocationUtils.getLocationInstance().setLocationStateListener(new LocationUtils.LocationStateListener() {
            @Override
            public void success(Location location) {
                double latitude = location.getLatitude();
                double longitude = location.getLongitude();
                // The 0,0 fix and a fix equal to the pair already returned are both skipped, so
                // the zip lookup is not repeated for the same position.
                if ((latitude != 0 || longitude != 0) && (latitude != lat[0] || longitude != lng[0])) {
                    fetchShipToZips(latitude + "," + longitude);
                }
            }

            @Override
            public void fail(int errType) {

            }
        });
        return lat[0] + "," + lng[0];
    }

    /**
     * Asks the server which zip code belongs to the coordinates (or to an empty string) and
     * displays it. On failure, or when the answer has an empty zip, the fixed default zip is used,
     * so setZipsDisplay always gets a value.
     */
    private void fetchShipToZips(String lc) {
        ChooseHouseInteractor.getInstance().getUserSetZipcode(lc, lifecycleProvider, new BusinessCallback<UserWareHouseModel>() {
            @Override
            public void handleFailure(String message) {
                setZipsDisplay("91789");
            }

            @Override
            public void handleSuccess(UserWareHouseModel data) {
                String zipcode_setting = data.getZipcode_setting();
                if (Validator.stringIsEmpty(zipcode_setting)) {
                    zipcode_setting = "91789";
                }
                setZipsDisplay(zipcode_setting);
            }
        });
    }

    /**
     * Saves the zip under profile.ZipForDistrict, broadcasts it, updates the zip row and the
     * out-of-stock sentence, then checks availability for this item. addItemInfo reads the same
     * key, so later loads skip the location lookup.
     */
    private void setZipsDisplay(String zipcode_setting) {
        //保存当前的邮编地址
        Y.Store.save("profile.ZipForDistrict", zipcode_setting);
        //刷新ZIPS
        UpdateCurrentZipsEvent updateCurrentZipsEvent = new UpdateCurrentZipsEvent("refresh_current_zips");
        updateCurrentZipsEvent.setZips(zipcode_setting);
        // The emitted message is refresh_current_zips, which
        // onMessageEvent(UpdateCurrentZipsEvent) answers with fetchItemData. Because the zip was
        // saved first, that reload takes the stored-zip branch of addItemInfo instead of looking
        // up the location again.
        Y.Bus.emit(updateCurrentZipsEvent);

        mTvDetailLineLimitedInfo.setText(zipcode_setting);
        // Html.fromHtml lets the out-of-stock words render in red inside the sentence. The English
        // or Chinese template is chosen by the app locale, with the zip filled into the %s slot.
        Spanned content = Validator.isAppEnglishLocale() ? Html.fromHtml(String.format("Deliverto %s <font color='#FF0000'>Out of Stock</font>,Your recommendations", zipcode_setting)) : Html.fromHtml(String.format("送至 %s <font color='#ff0000'>暂时缺货</font>，小二为您推荐了这些", zipcode_setting));
        mTvDetailOosRecommandName.setText(content);
        // Availability depends on both the zip and item_number, so it is checked again whenever
        // the zip changes.
        checkZip(zipcode_setting);
    }

    /**
     * Packs the four values into the fragment arguments. initData reads them back under the same
     * keys, so the keys must stay in step.
     */
    public static ProductDetailFragment newInstance(long goodsId, String item_number, String page_from, String scene) {
        ProductDetailFragment productDetailFragment = new ProductDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("goods_id", goodsId);
        bundle.putString("item_number", item_number);
        bundle.putString("page_from", page_from);
        bundle.putString("scene", scene);
        productDetailFragment.setArguments(bundle);
        return productDetailFragment;
    }

    @Override
    protected void initData(Bundle bundle) {
        goods_id = bundle.getLong("goods_id");
        item_number = bundle.getString("item_number");
        page_from = bundle.getString("page_from");
        scene = bundle.getString("scene");

        productInteractor = ProductInteractor.getInstance();
        productInteractor.setGoods_id(goods_id);
        productInteractor.setItem_number(item_number);

        // The loading state lasts until setData shows the content or a failure shows the fail
        // view.
        mRootView.showLoadingView();
        fetchItemData();
        showShareTips();
    }

    @Subscribe
    public void onMessageEvent(ViewPagerEventMessage event) {
        itemViewpager.setCurrentItem(event.currIndex);
    }

    /**
     * Kept so onDestroyView can cancel a share tooltip that has not appeared yet.
     */
    Runnable popupRunnable;

    /**
     * Counts page visits under the share_product_detail_tip key and shows the share tooltip only
     * when the count is 0. A showing visit stores 1; later visits add one and wrap to 0 once the
     * count passes 20. So the tip comes back every 21st visit: a stored 20 becomes 21, wraps to 0,
     * and the next visit shows it.
     */
    private void showShareTips() {
        long shareTime = Y.Store.load("share_product_detail_tip", 0l);
        if (shareTime == 0) {
            Y.Store.save("share_product_detail_tip", shareTime + 1);
            popupRunnable = new Runnable() {
                @Override
                public void run() {
                    View popView = LayoutInflater.from(mContext).inflate(R.layout.popwindow_tip_view, null);
                    UiUtils.setTipBackground(popView, R.mipmap.tooltip_arrow_up_right, Color.parseColor("#99222222"));

                    mPopWindow = new PopupWindow(popView
                            , ViewGroup.LayoutParams.WRAP_CONTENT
                            , ViewGroup.LayoutParams.WRAP_CONTENT);
                    mPopWindow.setOutsideTouchable(false);
                    mPopWindow.setFocusable(false);
                    BaseTextView id_tip_text = (BaseTextView) popView.findViewById(R.id.id_tip_text);
                    // The point value comes from the stored inviter_point, defaulting to 5. The
                    // English format takes it twice and the other format once.
                    String pointStr = String.valueOf(Y.Store.load(ConstantSet.inviter_point, 5l));
                    id_tip_text.setText(Validator.isAppEnglishLocale() ? String.format(UiUtils.getString(mContext, R.string.share_to_friends_to_get),pointStr, pointStr) : String.format(UiUtils.getString(mContext, R.string.share_to_friends_to_get), pointStr));
                    id_tip_text.setGravity(Gravity.CENTER);
                    // The tooltip is anchored below the share icon; it neither takes focus nor
                    // closes on outside touches.
                    mPopWindow.showAsDropDown(mIvItemShare);
                }
            };
            // The tooltip appears 5 seconds after the page opens and the second runnable removes
            // it at 8 seconds, so it is on screen for about 3 seconds.
            handler.postDelayed(popupRunnable, 5000);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        // The popup may never have been created or may already be gone. The field
                        // is cleared in the finally block either way.
                        if (mPopWindow != null && mPopWindow.isShowing()) {
                            mPopWindow.dismiss();
                        }
                    } catch (Exception ignored) {
                    } finally {
                        mPopWindow = null;
                    }
                }
            }, 8000);
        } else {
            // Counter step for visits that do not show the tip; the wrap back to 0 makes the next
            // visit a showing one.
            shareTime++;
            if (shareTime > 20) {
                shareTime = 0;
            }
            Y.Store.save("share_product_detail_tip", shareTime);
        }
    }

    /**
     * Created with the looper of the thread that builds the fragment. Both tooltip runnables are
     * posted to it.
     */
    Handler handler = new Handler();

    @Override
    protected int setLayouId() {
        // The layout that BaseFragment inflates; every view bound above belongs to it.
        return R.layout.activity_product_detail;
    }

    @Override
    public void failRetry() {
        mRootView.showLoadingView();
        fetchItemData();
    }


    /**
     * Countdown for the follow-buy coupon bar, created in setCouponData and cancelled in
     * onDestroyView.
     */
    private TextCountDownTimer textCountDownTimer;
    /**
     * Follow-buy flag of the last coupon checked in setCouponData.
     */
    private boolean showFollowBuy;
    private String couponUrl;
    /**
     * Flash-sale status from setSeckillInfo, or 0 when no bar is shown. Status 3 makes the
     * add-to-cart button do nothing.
     */
    private int seckill_infoStatus;
    /**
     * Rule sections shown by showCytenoShipDialog. The dialog adapter holds this same list object,
     * so query results are copied into it rather than replacing it.
     */
    private ArrayList<CommonContentModel> yamiShipRule = new ArrayList<>();
    private AlertDialog zipCodeDialog;
    /**
     * Created on the first tap of the gift-card tip and reused after that.
     */
    private GiftCardRulesBottomPopup giftCardRulesBottomPopup;

    /**
     * Opens a 350dp bottom sheet listing the coupons that the last coupon request left in
     * productInteractor. A null or empty list shows the empty label instead of the list. The
     * adapter also receives type 1 and item_number.
     */
    private void ShowCouponList() {
        View layout = LayoutInflater.from(mContext).inflate(R.layout.popwindow_product_coupon, null);
        ViewHolder holder = new ViewHolder(layout);
        DialogPlus dialog = DialogPlus.newDialog(mContext).setContentHolder(holder).setGravity(Gravity.BOTTOM)
                .setContentHeight(UiUtils.dp2px(350)).setContentBackgroundResource(R.drawable.shape_white_corner_bg_5dp).create();
        dialog.show();
        ImageView id_dialog_close = layout.findViewById(R.id.id_dialog_close);
        BaseTextView id_title = layout.findViewById(R.id.id_title);
        BaseTextView tv_empty = layout.findViewById(R.id.tv_empty);
        id_title.setText(UiUtils.getString(getContext(), R.string.Coupons));

        id_dialog_close.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                dialog.dismiss();

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        RecyclerView id_couponlist = layout.findViewById(R.id.id_couponlist);
        List<ProductCouponModel.CouponItem> mCouponItems = productInteractor.getMCouponItems();
        if (mCouponItems != null && mCouponItems.size() > 0) {
            tv_empty.setVisibility(View.GONE);
            id_couponlist.setVisibility(View.VISIBLE);
        } else {
            tv_empty.setVisibility(View.VISIBLE);
            id_couponlist.setVisibility(View.GONE);
        }
        // The adapter is built even when the list is null or empty; only the visibility set above
        // decides what the user sees.
        CouPonListAdapter mCouponListAdapter = new CouPonListAdapter(mContext, mCouponItems, 1, item_number);

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        id_couponlist.setLayoutManager(layoutManager);
        id_couponlist.setAdapter(mCouponListAdapter);
    }

    /**
     * Same sheet layout, 300dp high and titled as a promotion, filled from the gift list cached in
     * the interactor; a null or empty list shows the empty label.
     */
    private void ShowGiftList() {
        View layout = LayoutInflater.from(mContext).inflate(R.layout.popwindow_product_coupon, null);
        RecyclerView id_couponlist = layout.findViewById(R.id.id_couponlist);
        BaseTextView tv_empty = layout.findViewById(R.id.tv_empty);
        ImageView id_dialog_close = layout.findViewById(R.id.id_dialog_close);
        BaseTextView id_title = layout.findViewById(R.id.id_title);
        id_title.setText(UiUtils.getString(mContext, R.string.promotion_action));
        DialogPlus dialog = DialogPlus.newDialog(mContext).setContentHolder(new ViewHolder(layout)).setGravity(Gravity.BOTTOM)
                .setContentHeight(UiUtils.dp2px(300)).setContentBackgroundResource(R.drawable.shape_white_corner_bg_5dp).create();
        dialog.show();
        id_dialog_close.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                dialog.dismiss();

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        ArrayList<ProductGiftListModel> mGiftList = productInteractor.getMGiftList();
        if (mGiftList != null && mGiftList.size() > 0) {
            tv_empty.setVisibility(View.GONE);
            id_couponlist.setVisibility(View.VISIBLE);

        } else {
            tv_empty.setVisibility(View.VISIBLE);
            id_couponlist.setVisibility(View.GONE);

        }
        ItemGiftListAdapter mCouponListAdapter = new ItemGiftListAdapter(mContext, mGiftList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        id_couponlist.setLayoutManager(layoutManager);
        id_couponlist.setAdapter(mCouponListAdapter);
    }

    /**
     * Rebuilds the image pager and its dot indicator for the current item and keeps the first
     * image as goodsIcon for sharing. Nothing happens when images is null or the pager is unbound.
     * An empty list leaves an adapter with no pages and no dots.
     */
    private void addImageBanner(ArrayList<String> images) {
        if (images != null && null != itemViewpager) {
            if (images.size() > 0) {
                goodsIcon = images.get(0);
            }
            imagePagerAdapter = new ImagePagerAdapter(getContext()
                    , images, itemViewpager);
            itemViewpager.setAdapter(imagePagerAdapter);
            // While a finger drags the pager, the swipe-refresh layout is disabled so a horizontal
            // swipe is not taken as pull-to-refresh. Up or cancel enables it again. Returning
            // false lets the pager handle the touch itself.
            itemViewpager.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_MOVE:
                            swp.setEnabled(false);
                            return false;
                        case MotionEvent.ACTION_CANCEL:
                        case MotionEvent.ACTION_UP:
                            swp.setEnabled(true);
                    }
                    return false;
                }
            });
            itemViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
                @Override
                public void onPageSelected(int position) {
                    // Clears the old dot, highlights the new one and remembers the position.
                    // Selecting the current page again does nothing.
                    if (mLastPointPos == position) {
                        return;
                    }
                    ((ImageView) (itemIndicator.getChildAt(mLastPointPos))).setImageResource(R.drawable.shape_banner_unselect_circle_indicator);
                    if (itemIndicator.getChildAt(mLastPointPos) != null) {
                        itemIndicator.getChildAt(mLastPointPos).setBackground(UiUtils.getDrawable(R.mipmap.graphic_item_right_heavy_gray));
                    }
                    ((ImageView) (itemIndicator.getChildAt(position))).setImageResource(R.drawable.shape_banner_select_indicator);
                    if (itemIndicator.getChildAt(position) != null) {
                        itemIndicator.getChildAt(position).setBackground(UiUtils.getDrawable(R.mipmap.graphic_item_right_heavy_gray));
                    }
                    mLastPointPos = position;
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                    // When a swipe settles and there is more than one image, the adapter's
                    // auto-scroll runnable starts again.
                    if (state == ViewPager.SCROLL_STATE_SETTLING) {
                        if (images.size() > 1) {
                            imagePagerAdapter.startRunnable();
                        }
                    }
                }
            });
            // Dots are rebuilt from scratch so their count matches the images. Dot 0 starts
            // selected, matching mLastPointPos = 0.
            itemIndicator.removeAllViews();
            mLastPointPos = 0;
            for (int i = 0; i < images.size(); i++) {
                ImageView view = new ImageView(UiUtils.getContext());
                if (i == 0) {
                    view.setImageResource(R.drawable.shape_banner_select_indicator);
                } else {
                    view.setImageResource(R.drawable.shape_banner_unselect_circle_indicator);
                }
                // Equal weights spread the dots, and each dot after the first gets a 3dp left
                // margin: three images give margins of 0, 3dp and 3dp.
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);
                if (i != 0) {
                    lp.leftMargin = UiUtils.dp2px(3);
                }
                view.setLayoutParams(lp);
                if (itemIndicator != null) {
                    itemIndicator.addView(view);
                }
            }

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        handler.removeCallbacks(popupRunnable);
        mllDetailDesContent.removeAllViews();
        webView.destroy();
        // webView is null from here on, so loadData must not run after the view is destroyed.
        webView = null;
        super.onDestroyView();
        unbinder.unbind();
        if (textCountDownTimer != null)
            textCountDownTimer.cancel();
    }

    /**
     * Shows the album list through one vertical adapter. A null or empty list hides the section.
     */
    private void addAlbums(ArrayList<ProductAlbumsModel> albums) {
        if (albums == null || albums.size() == 0) {
            mLlDetailAblum.setVisibility(View.GONE);
            return;
        }
        mLlDetailAblum.setVisibility(View.VISIBLE);
        mRecycleviewDetailAblumList.setLayoutManager(new LinearLayoutManager(mContext));
        AblumVerticalAdapter vlayoutAdapter = new AblumVerticalAdapter(mContext);
        vlayoutAdapter.setData(albums);
        mRecycleviewDetailAblumList.setAdapter(vlayoutAdapter);
    }

    /**
     * Fills the gift-card price bar, the specification table and the HTML description. The spec
     * string is cut into key:value pairs by stripping quotes and braces:
     * {"Weight":"500g","Origin":"JP"} becomes Weight:500g,Origin:JP, which gives two rows. A pair
     * without a colon is skipped, and text after a second colon is dropped.
     */
    private void addDetailDes(final ProductItemModel itemInfo) {
        // The gift-card price bar is made visible for every item here. setPrice separately decides
        // whether the gift-card header above the price appears.
        tvgiftPriceAdd.setVisibility(View.VISIBLE);
        llgiftPrice.setVisibility(View.VISIBLE);
        tvgiftPriceDiscount.setText(itemInfo.getGiftcardPrice());
        // The tip text gets one icon-font character appended after a space.
        tvgiftPriceTip.setText(getResources().getString(R.string.gift_detail_tips)+" \uE703");
        tvgiftPriceAdd.setBackground(getResources().getDrawable(R.drawable.shape_gray_yellow_25r_bg));
        tvgiftPriceAdd.setTextColor(getResources().getColor(R.color.darker_orange));
        tvgiftPriceTip.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (giftCardRulesBottomPopup == null) {
                    giftCardRulesBottomPopup = new GiftCardRulesBottomPopup(getActivity());
                }
                giftCardRulesBottomPopup.showPopupWindow();

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        tvgiftPriceAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Opens the linked gift-card item through the router, with is_gift_card set.
                ARouter.getInstance()
                        .build("/cn/goods.php")
                        .withString("item_number", itemInfo.getGiftcard_item())
                        .withBoolean("is_gift_card", true)
                        .navigation();

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        String detail_specification = itemInfo.getDetail_specification();
        if (Validator.stringIsEmpty(detail_specification)) {
            mLlDetailDesAttribute.setVisibility(View.GONE);
        } else {
            mLlDetailDesAttribute.setVisibility(View.VISIBLE);
            // Rows are cleared first because this runs on every reload.
            mLlDetailDesAttribute.removeAllViews();
            detail_specification = detail_specification.replaceAll("\"", "");
            detail_specification = detail_specification.replaceAll("\\{", "");
            detail_specification = detail_specification.replaceAll("\\}", "");
            String[] arrat_spec = detail_specification.split(",");
            for (String s : arrat_spec) {
                String[] ss = s.split(":");
                View attrSpecItem = UiUtils.inflate(mContext, R.layout.detail_des_attribute_item);
                BaseTextView tv_attr_info = attrSpecItem.findViewById(R.id.tv_attr_info);
                BaseTextView tv_attr_name = (BaseTextView) attrSpecItem.findViewById(R.id.tv_attr_name);
                if (ss.length > 1) {
                    tv_attr_name.setText(ss[0] + ":");
                    tv_attr_info.setText(ss[1]);
                    mLlDetailDesAttribute.addView(attrSpecItem);
                }
            }
        }
        // The overview may be a URL or an HTML fragment; loadData decides how to load it.
        String goodsDes = itemInfo.getOverview();
        loadData(goodsDes);
    }

    @Subscribe
    public void onMessageEvent(UpdateCurrentZipsEvent messageEvent) {
        if ("refresh_current_zips".equals(messageEvent.getMessage()) || "update_current_zips".equals(messageEvent.getMessage())) {
            fetchItemData();
        }
    }

    /**
     * Loads recommendations keyed by item_number. Type 1 puts them in the similar-items section
     * through addRecommand. Type 2 puts them in the out-of-stock list and relabels the bottom
     * button as the reminder action. An empty answer hides the category section, and a failure
     * leaves the UI as it was.
     */
    private void reCommend(ProductDetailBodyModel model, final int type) {
        String category_array = item_number;
        productInteractor.recommend(category_array, lifecycleProvider, new BusinessCallback<ArrayList<ProductChildrenItemModel>>() {
            @Override
            public void handleFailure(String message) {

            }

            @Override
            public void handleSuccess(ArrayList<ProductChildrenItemModel> data) {
                // The response can arrive after the views were unbound; this null check stops the
                // update then.
                if (mLlDetailCategory == null) return;
                if (data == null || data.size() == 0) {
                    mLlDetailCategory.setVisibility(View.GONE);
                } else {
                    if (type == 1) {
                        addRecommand(model.getItemInfo(), data);
                    } else if (data != null && data.size() != 0) {
                        mFlDetailOosRecommandList.setVisibility(View.VISIBLE);
                        // setType(1) is also used for the similar-items list in addRecommand.
                        CommonHoriItemFragment commonHoriItemFragment = CommonHoriItemFragment.newInstance(data, "");
                        commonHoriItemFragment.setType(1);
                        FragmentUtils.addFragment(getChildFragmentManager(), commonHoriItemFragment, R.id.fl_detail_oos_recommand_list);
                        mLlDetailCategory.setVisibility(View.GONE);
                        mBtnItemAddToCart.setText(mContext.getResources().getString(R.string.news_item_reminder));
                        mBtnItemAddToCart.setBackground(getResources().getDrawable(R.drawable.product_bottom_button_bg));
                    } else {
                        mFlDetailOosRecommandList.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * Stores the item's category id and shows the horizontal list under the similar-items title.
     * It returns early when the list is empty or the views are unbound.
     */
    private void addRecommand(ProductItemModel categoryModel, ArrayList<ProductChildrenItemModel> data) {
        category_id = categoryModel.getCategory_id();
        String categoryName = categoryModel.getParent_category_name();
        ArrayList<ProductChildrenItemModel> itemModels = data;
        if (itemModels == null || itemModels.size() == 0) {
            mLlDetailCategory.setVisibility(View.GONE);
            return;
        }
        if (mLlDetailCategory != null) {
            mLlDetailCategory.setVisibility(View.VISIBLE);
        }
        if (mTvDetailCategoryName == null) {
            return;
        }
        mTvDetailCategoryName.setText(mContext.getResources().getString(R.string.similar_recommand));
        CommonHoriItemFragment commonHoriItemFragment = CommonHoriItemFragment.newInstance(itemModels, "");
        commonHoriItemFragment.setType(1);
        FragmentUtils.addFragment(getChildFragmentManager(), commonHoriItemFragment, R.id.fl_detail_category_list);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_FOR_WRITE_COMMENTS:
                    fetchItemData();
                    break;
                case REQUEST_FOR_LOGIN_REMIND:
                    // The user logged in after pressing the reminder button, so the reminder is
                    // added now without a second tap.
                    addToRemidner();
                    break;
                case REQUEST_FOR_LOGIN:
                    fetchItemData();
                    break;
            }
        }
    }

    @Override
    protected void initView() {
        setTrackName("item_detail");
        lifecycleProvider = this;
        mContext = getContext();
        mProductActivity = (ProductDetailActivity) getActivity();
        // The WebView is built here and added to the description container, followed by a divider
        // view. onDestroyView removes and destroys it.
        webView = new WebView(mContext);
        mllDetailDesContent.addView(webView);
        View viewLine = UiUtils.inflate(mContext, R.layout.layout_view_line);
        mllDetailDesContent.addView(viewLine);
        ViewTreeObserver vto = mLlDetailDes.getViewTreeObserver();
        // Offsets are read on every global layout pass because images and the WebView change the
        // page height after loading.
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (mLlDetailDes != null)
                    detailTopHeight = mLlDetailDes.getTop();
                if (mLlDetailCommentArea != null)
                    commentTopHeight = mLlDetailCommentArea.getTop();
                Y.Log.i("detailTopHeight ++++++++ " + detailTopHeight);
                Y.Log.i("commentTopHeight ++++++++ " + commentTopHeight);
            }
        });
        mScrollviewDetail.setZoomView(rlBanner);
        mScrollviewDetail.setOnScrollListener(new ScrollViewShowFirstChild.OnScrollListener() {
            @Override
            public void onScroll(int scroll_x, int scroll_y, int oldScrollX, int oldScrollY) {
                scrollHeight = scroll_y;
                // Past 180dp of scroll the tab bar and its line appear on a tinted background.
                // Below that the bar is INVISIBLE, so it keeps its space, and the background turns
                // transparent.
                if (scrollHeight > UiUtils.dp2px(180)) {
                    mRgDetailBar.setVisibility(View.VISIBLE);
                    mViewTopBarLine.setVisibility(View.VISIBLE);
                    mLlDetailTopBar.setBackgroundColor(UiUtils.getColor(R.color.light_alpha_border));
                } else {
                    mRgDetailBar.setVisibility(View.INVISIBLE);
                    mViewTopBarLine.setVisibility(View.GONE);
                    mLlDetailTopBar.setBackgroundColor(UiUtils.getColor(R.color.alpha_total));
                }
                // The description check runs first, so once the scroll reaches detailTopHeight the
                // description tab is checked whatever commentTopHeight holds.
                if (scrollHeight >= detailTopHeight) {
                    mRbDetailDes.setChecked(true);
                } else if (scrollHeight >= commentTopHeight) {
                    mRbDetailComment.setChecked(true);
                } else {
                    mRbDetailGood.setChecked(true);
                }
                // Any scroll collapses the out-of-stock recommendation list and resets its arrow,
                // so the next tap on the header expands it.
                isOosExpand = false;
                mFlDetailOosRecommandList.setVisibility(View.GONE);
                mTvDetailOosRecommandArrow.setText("\ue614");
                Y.Log.i("scroll_y ++++++++ " + "oldScrollY" + scroll_y + "++++++" + oldScrollY);
            }
        });

        mRgDetailBar.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            @SensorsDataInstrumented
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // Checks made by setChecked during scrolling arrive with the button not pressed.
                // They are only tracked, so the scroll listener and this listener do not drive
                // each other.
                if (!group.findViewById(checkedId).isPressed()) {
                    SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
                    return;
                }

                switch (checkedId) {
                    case R.id.rb_detail_good:
                        // Tab taps scroll to the top, to detailTopHeight or to commentTopHeight,
                        // as last measured by the layout listener.
                        mScrollviewDetail.scrollTo(0, 0);
                        break;
                    case R.id.rb_detail_des:
                        mScrollviewDetail.scrollTo(0, detailTopHeight);
                        break;
                    case R.id.rb_detail_comment:
                        mScrollviewDetail.scrollTo(0, commentTopHeight);
                        break;
                }

                SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
            }
        });

        // Pull-to-refresh logs a page view and reloads. The banner callback stops the spinner on
        // both success and failure.
        swp.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                MixpanelCollectUtils.getInstance(mContext).viewPage("item_detail");
                fetchItemData();
            }
        });
    }

    /**
     * True when the item has more than one variant. The add-to-cart button then opens the
     * attribute dialog instead of adding directly.
     */
    private boolean isHasGroup;
    /**
     * First image from the item info, sent to the chat, comment and write-comment screens.
     */
    private String primImage;
    /**
     * First banner image, set in addImageBanner and used for sharing.
     */
    private String goodsIcon;

    /**
     * Starts three independent requests on the shared interactor: the activity banner, the item
     * detail and the coupons. The item callback renders everything through setData, the banner
     * callback stops the refresh spinner, and the coupon callback shows coupons from the list the
     * interactor keeps.
     */
    private void fetchItemData() {
        productInteractor.queryFullActivityBanner(lifecycleProvider, new BusinessCallback<ProductBannerModel.ProductBannerBodyModel>() {
            @Override
            public void handleFailure(String message) {
                if (swp != null) {
                    swp.setRefreshing(false);
                }
            }

            @Override
            public void handleSuccess(ProductBannerModel.ProductBannerBodyModel data) {
                if (data != null && mBannerImage != null) {
                    ArrayList<ProductBannerModel.BannerModel> banner = data.getBanner();
                    // Every banner whose language matches the app language is applied in turn, so
                    // the last match decides the image and the tap target.
                    for (final ProductBannerModel.BannerModel bannerModel : banner) {
                        if (bannerModel.getLanguage().equals(UiUtils.languageStr())) {
                            mBannerImage.setVisibility(View.VISIBLE);
                            mBannerImage.setPlaceholderImageScaleType(R.mipmap.defualt_img_bg_p, 3);
                            FrescoUtils.showThumb(mBannerImage, bannerModel.getImageUrl(), 3);
                            mBannerImage.setOnClickListener(new View.OnClickListener() {
                                @Override
                                @SensorsDataInstrumented
                                public void onClick(View v) {
                                    SensorsDataUtils.getInstance(mContext).clearExtraMsg();

                                    String aimUrl = bannerModel.getAimUrl();
                                    if (!aimUrl.equals("")) {
                                        if (!aimUrl.startsWith("http")) {
                                            aimUrl = "https://" + aimUrl;
                                        }
                                        ARouter.getInstance()
                                                .build(ArouterUtils.getFormalUri(aimUrl))
                                                .withBoolean("show_cart_menu", true)
                                                .withBoolean("show_share_action", true)
                                                .navigation();
                                    }

                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                }
                            });
                        }
                    }
                    // isShowBanner mirrors the banner visibility. No branch here hides the image
                    // again, so once shown it stays visible on later loads.
                    if (mBannerImage.getVisibility() == View.VISIBLE) {
                        isShowBanner = true;
                    } else {
                        isShowBanner = false;
                    }
                }
                if (swp != null) {
                    swp.setRefreshing(false);
                }
            }
        });
        productInteractor.getItemInfo(lifecycleProvider, new BusinessCallback<ProductDetailBodyModel>() {
            @Override
            public void handleFailure(String message) {
                if (loadingAlertDialog != null) {
                    loadingAlertDialog.hideProgressDialog();
                }
                // A failure whose message equals the not-on-sale string also shows the
                // no-longer-for-sale dialog, in addition to the fail view.
                if (UiUtils.getString(mContext, R.string.not_on_sale).equalsIgnoreCase(message)) {
                    alertDialogOutOfSale(false);
                }
                mRootView.showFailView();
            }

            @Override
            public void handleSuccess(ProductDetailBodyModel data) {
                if (loadingAlertDialog != null) {
                    loadingAlertDialog.hideProgressDialog();
                }
                // A null bound view means the fragment's views are gone, so the response is
                // ignored.
                if (mLlDetailOosRecommand == null) return;
                setData(data);
            }
        });


        // Coupons are looked up by item number, or by goods id when no item number is known.
        String coupon_loc = Validator.stringIsEmpty(item_number) ? String.valueOf(goods_id) : item_number;
        productInteractor.getCouponWithItemNumber(coupon_loc, lifecycleProvider, new BusinessCallback<List<ProductCouponModel.CouponItem>>() {


            @Override
            public void handleFailure(String message) {
                if (llDetailLineCoupon == null) return;

                llDetailLineCoupon.setVisibility(View.GONE);
                view_coupon_line.setVisibility(View.GONE);
            }

            @Override
            public void handleSuccess(List<ProductCouponModel.CouponItem> data) {

                // The callback data is not read here. setCouponData reads the coupon list that the
                // interactor stored.
                setCouponData();

            }

        });

    }

    /**
     * Scene passed in through newInstance; addToCart sends it as the scene.
     */
    private String scene;

    /**
     * Renders one item response. It fills the seller card, decides the flash-sale bar and records
     * analytics. Then it runs the renderers in order: banner, item info, comment, essays, brands,
     * albums, description and gifts. Favorite, cart badge, variant group and the low-stock tip
     * follow. A null itemInfo shows the fail view and stops.
     */
    private void setData(ProductDetailBodyModel data) {
        itemInfo = data.getItemInfo();
        ProductSeckillInfoModel seckill_info = data.getSeckill_info();
        if (itemInfo == null) {
            mRootView.showFailView();
            return;
        }
        VendorModel sellerInfo = data.getSellerInfo();
        if (sellerInfo != null) {
            freeShippingAmount = sellerInfo.getFree_shipping_amount();
            // business_type is stored here and read later by setVendor inside addItemInfo, so this
            // block must run first. When sellerInfo is null, business_type keeps its previous
            // value.
            business_type = data.getItemInfo().getBusiness_type();

            ivDetailSellerIcon.setMyScaleType(3);
            FrescoUtils.showMiddlePic(ivDetailSellerIcon, data.getSellerInfo().getLogo()); //set 卖家icon
            tvDetailSellerName.setText(data.getSellerInfo().getSeller_name()); //set 卖家名字

            String tags = "";
            List<VendorModel.ServicesBean> services = sellerInfo.getServices();
            // Business type 4 starts the tag text with the only-China label. The names of all
            // services with id -1 are then appended without separators.
            if (business_type == 4) {
                tags = UiUtils.getString(mContext, R.string.only_china) + " ";
            }
            for (VendorModel.ServicesBean item : services) {
                if (item == null) {
                    continue;
                }
                if (item.getService_id() == -1) {
                    tags = tags + item.getService_name();
                }
            }
            tvDetailSellerNum.setText(tags);
            tvRatingNum.setText(data.getSellerInfo().getMultiple_rate_Str());
            // The arrow compares the overall rate with the mean of the shopping and item averages.
            // A rate of 4.8 against (4.6 + 4.8) / 2 = 4.7 shows the rising shape, a lower rate the
            // falling one and an equal rate the flat line.
            if (data.getSellerInfo().getMultiple_rate() > (data.getSellerInfo().getAvg_shopping_rate() + data.getSellerInfo().getAvg_items_rate()) / 2.0) {
                tvRatingNum.setCompoundDrawablesWithIntrinsicBounds(null, null, UiUtils.getDrawable(R.drawable.shape_rating_rise), null);
            } else if (data.getSellerInfo().getMultiple_rate() < (data.getSellerInfo().getAvg_shopping_rate() + data.getSellerInfo().getAvg_items_rate()) / 2.0) {
                tvRatingNum.setCompoundDrawablesWithIntrinsicBounds(null, null, UiUtils.getDrawable(R.drawable.shape_rating_decline), null);
            } else {
                tvRatingNum.setCompoundDrawablesWithIntrinsicBounds(null, null, UiUtils.getDrawable(R.drawable.shape_rating_line), null);
            }
            tvRatingNum.setCompoundDrawablePadding(UiUtils.dp2px(3));

            // Type 4 also shows the consolidation card with the free-shipping threshold and the
            // progress image; the image is hidden when no path is given.
            if (business_type == 4) {
                consolidationFreeShipAmount = sellerInfo.getFree_shipping_amount();
                String declare_progress = data.getItemInfo().getDeclare_progress();
                rlSellerConsolidation.setVisibility(View.VISIBLE);
                tvSellerOrderConsolidationTip1.setText(String.format(UiUtils.getString(mContext, R.string.consolidation_free_ship),  "$" + Converter.keepTwoDecimal(consolidationFreeShipAmount)));
                Glide.with(mContext).load(PhotoUtils.getCdnServiceImage(declare_progress, 0))
                        .into(ivSellerOrderConsolidationImg);
                ivSellerOrderConsolidationImg.setVisibility(Validator.stringIsEmpty(declare_progress) ? View.GONE : View.VISIBLE);
            } else {
                rlSellerConsolidation.setVisibility(View.GONE);
            }
            mTvDetailLineShipInfo.setText(sellerInfo.getShipping_info());
        }
        // The bar and the stored status are reset first, so a reload without flash-sale data hides
        // a bar left from the previous load.
        llDetailSeckill.setVisibility(View.GONE);
        seckill_infoStatus = 0;
        if (seckill_info != null) {
            // a not-yet-started flash sale is hidden while a promotion is running
            if (!(itemInfo.isPromoting() && seckill_info.getStatus() == 1) && seckill_info.getStatus() != 4) {
                setSeckillInfo(seckill_info);
            }
        }

        // Ids are refreshed from the response, which matters after a variant switch.
        goods_id = itemInfo.getGoods_id();
        item_number = itemInfo.getItem_number();
        String pro_id = String.valueOf(itemInfo.getGoods_id());
        HashMap<String, Object> mixMap = new HashMap<>();
        mixMap.put("item_number", itemInfo.getItem_number());
        mixMap.put("goods_id", itemInfo.getGoods_id());
        // The analytics status is 1 for an out-of-stock item and 0 otherwise.
        mixMap.put("status", itemInfo.isOOS() ? 1 : 0);
        MixpanelCollectUtils.getInstance(UiUtils.getContext()).collectMapEvent("event_item.view", mixMap);

        //SensorsDataAnalytics
        SensorsDataUtils.getInstance(mContext).collectItemDetail(data);

        //Criteo
        double itemPrice = Converter.stringToDouble(itemInfo.getCurrentPrice());
        // The Criteo product view takes the current price parsed to a double; DataCollectionUtils
        // gets the same price.
        ProductViewEvent productViewEvent = new ProductViewEvent(pro_id, itemPrice);
        YMBApplication.criteoEventService.send(productViewEvent);
        DataCollectionUtils.collecItemDetail(mContext, goods_id, itemPrice);

        ArrayList<String> images = itemInfo.getImages();
        if (images != null && images.size() > 0) {
            primImage = images.get(0);
        }

        data.getBrand();
        data.getCategory();
        ArrayList<ProductAlbumsModel> albums = data.getAlbums();
        // Review stats are stored before addItemInfo and addComment, which both read them.
        avgRating = data.getAvgRating();
        postsCount = data.getPostsCount();
        postCountInfoStr = data.getPostCountInfoStr();
        addImageBanner(images);
        addItemInfo(data);
        addComment(data);
        addEssays(data);
        addBrands(itemInfo);
        addAlbums(albums);
        addDetailDes(itemInfo);
        setGiftData();

        // The customer-service button shows only when the switch is the string "1".
        if ("1".equalsIgnoreCase(data.getCustomerServiceSwitch())) {
            mRlItemCustomService.setVisibility(View.VISIBLE);
        } else {
            mRlItemCustomService.setVisibility(View.GONE);
        }
        // On the first load no listener is attached yet, so seeding the checkbox here sends no
        // request. setFavorite attaches the listener right after.
        is_favorite = itemInfo.getIs_favorite();
        if (1 == is_favorite) {
            mIvItemFavorite.setText("\ue714");
            mIvItemFavorite.setTextColor(UiUtils.getColor(R.color.common_main_red));
            mCbItemFavorite.setChecked(true);
        } else {
            mIvItemFavorite.setText("\ue715");
            mCbItemFavorite.setChecked(false);
            mIvItemFavorite.setTextColor(UiUtils.getColor(R.color.common_main_info_dark_grey));
        }

        setFavorite();
        //shopcart
        AFCartViewFragment cartTabViewFragment = new AFCartViewFragment();
        // A new cart badge fragment is added into fl_item_cart on every load.
        FragmentUtils.addFragment(getChildFragmentManager(), cartTabViewFragment, R.id.fl_item_cart);
        // The variant row and isHasGroup are set after the content is shown. The button handler
        // reads isHasGroup.
        setPropertyGrop(data);

        mRootView.showContentView();

        // Low inventory shows the few-left tip and a red stock warning in the availability row. A
        // later checkZip answer can overwrite that row's text.
        if (itemInfo.isInventory()) {
            tvFewTips.setVisibility(View.VISIBLE);
            mTvDetailLineLimitedStatus.setText(getResources().getString(R.string.stock_warning));
            mTvDetailLineLimitedStatus.setTextColor(UiUtils.getColor(R.color.common_main_red));
        } else {
            tvFewTips.setVisibility(View.GONE);
        }
        // The follow-buy bar sits above the few-left tip when that tip shows, otherwise above the
        // bottom buttons. setCouponData applies the same rule.
        if (tvFewTips.getVisibility() == View.VISIBLE) {
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) llFoBottomTip.getLayoutParams();
            lp.addRule(RelativeLayout.ABOVE, R.id.tv_few_tips);
        } else {
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) llFoBottomTip.getLayoutParams();
            lp.addRule(RelativeLayout.ABOVE, R.id.ll_bottom_content);

        }

    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    private void addItemInfo(ProductDetailBodyModel data) {
        ProductItemModel itemInfo = data.getItemInfo();
        if (itemInfo == null) {
            mRootView.showFailView();
            return;
        }
        item_title = itemInfo.getItem_title();
        String line_description = itemInfo.getLine_description();
        goods_id = itemInfo.getGoods_id();
        item_number = itemInfo.getItem_number();
        goods_disclaimer = itemInfo.getGoods_disclaimer();
        isDistrict = itemInfo.isDistrict();
        // isOOS is read later by the button handler, checkZip and setOOSRecommand.
        isOOS = itemInfo.isOOS();
        int is_gift = itemInfo.getIs_gift();
        if (is_gift == 1) {
            llBottomContent.setVisibility(View.GONE);
            mLlDetailOosRecommand.setVisibility(View.GONE);
        } else {
            if (!itemInfo.isOnSale()) {
                alertDialogOutOfSale(false);
                llBottomContent.setVisibility(View.GONE);
                mLlDetailOosRecommand.setVisibility(View.GONE);
            } else {
                llBottomContent.setVisibility(View.VISIBLE);
                mLlDetailOosRecommand.setVisibility(isOOS ? View.VISIBLE : View.GONE);
            }
            final ProductSeckillInfoModel seckill_info = data.getSeckill_info();
            // Flash-sale status 3 wins over stock: the button shows the finished label on the
            // disabled background, and onViewClicked ignores taps while seckill_infoStatus is 3.
            if (seckill_info != null && seckill_info.getStatus() == 3) {
                mLlDetailCategory.setVisibility(View.VISIBLE);
                reCommend(data, 1);
                mBtnItemAddToCart.setText(mContext.getResources().getString(R.string.seckill_finished));
                mBtnItemAddToCart.setBackground(getResources().getDrawable(R.drawable.product_bottom_button_none_bg));
            } else {
                if (!isOOS) {
                    mLlDetailCategory.setVisibility(View.VISIBLE);
                    reCommend(data, 1);
                    mBtnItemAddToCart.setText(mContext.getResources().getString(R.string.add_to_cart));
                    mBtnItemAddToCart.setBackground(getResources().getDrawable(R.drawable.product_bottom_button_cart_bg));
                } else {
                    // Out of stock: type 2 fills the out-of-stock list and relabels the button for
                    // reminders once recommendations arrive.
                    reCommend(data, 2);
                }
            }
            // The flag is reset to false and then flipped by setOOSRecommand when the list is
            // already visible, which leaves it expanded with the expanded arrow glyph.
            isOosExpand = false;
            if (mFlDetailOosRecommandList.getVisibility() == View.VISIBLE) {
                setOOSRecommand();
            }
        }
        setPrice(data);
        setVendor(itemInfo);
        mTvDetailLineDes.setVisibility(Validator.stringIsEmpty(line_description) ? View.GONE : View.VISIBLE);
        mTvDetailLineDes.setText(line_description);
        mTvDetailTitle.setText(item_title);

        String zipcode = Y.Store.load("profile.ZipForDistrict", "");
        if (Validator.stringIsEmpty(zipcode)) {
            // Without a saved zip, the location string (empty without permission) goes to
            // fetchShipToZips. With a saved zip, it is shown, availability is checked and the
            // delivery estimate is built.
            fetchShipToZips(getlc());
        } else {
            mTvDetailLineLimitedInfo.setText(zipcode);
            checkZip(zipcode);
            Spanned content = Validator.isAppEnglishLocale() ? Html.fromHtml(String.format("Deliverto %s <font color='#ff0000'>Out of Stock</font>,Your recommendations", zipcode)) : Html.fromHtml(String.format("送至 %s <font color='#ff0000'>暂时缺货</font>，小二为您推荐了这些", zipcode));
            mTvDetailOosRecommandName.setText(content);
            ProductItemModel.ExpectedTime expectedTime = data.getItemInfo().getExpectedTime();
            if (expectedTime != null) {
                String estimatedDesceiption = SpecialContentUtils.getEstimatedDesceiption(mContext, expectedTime.cutoffTime,
                        expectedTime.exddTime, expectedTime.bufferTime, false);

                // Self-shipping flag 1 replaces the estimate with the pick-up-only text, and flag
                // 2 appends the pick-up-possible text. An empty result hides the row.
                if (expectedTime.getIs_support_self_shipping() == 1) {
                    estimatedDesceiption = UiUtils.getString(mContext, R.string.product_only_self);
                } else if (expectedTime.getIs_support_self_shipping() == 2) {
                    estimatedDesceiption = estimatedDesceiption + UiUtils.getString(mContext, R.string.product_can_self);
                }

                if (estimatedDesceiption.isEmpty()) {
                    tvDeliveryTime.setVisibility(View.GONE);
                } else {
                    tvDeliveryTime.setText(estimatedDesceiption);
                    tvDeliveryTime.setVisibility(View.VISIBLE);
                }
            } else {
                tvDeliveryTime.setVisibility(View.GONE);
            }
        }

        // The review row shows only when postsCount is positive, using the server-formatted count
        // string and the average rating.
        if (postsCount > 0) {
            mLlItemCommont.setVisibility(View.VISIBLE);
            mTvDetalCommentNum.setText(String.format(mContext.getResources().getString(R.string.reviews_num), postCountInfoStr));
            mRbDetailRating.setRating(avgRating);
        } else {
            mLlItemCommont.setVisibility(View.GONE);
        }
        // The disclaimer row and its divider show only when goods_disclaimer is non-empty.
        mLlDetailLineExceptions.setVisibility(Validator.stringIsEmpty(goods_disclaimer) ? View.GONE : View.VISIBLE);
        mViewExceptionLine.setVisibility(Validator.stringIsEmpty(goods_disclaimer) ? View.GONE : View.VISIBLE);

        String sellingPointStr = itemInfo.getSelling_point();
        // Selling points arrive as a JSON string array. An empty string or [] hides them. A parse
        // error is logged and leaves the empty list, which also hides them.
        if (!Validator.stringIsEmpty(sellingPointStr) && !sellingPointStr.equalsIgnoreCase("[]")) {
            ArrayList<String> sellingPoint = new ArrayList<String>();
            try {
                sellingPoint = GsonUtils.parseStringArray(sellingPointStr);
            } catch (Exception e) {
                Y.Log.e("ProductDetailFragment + "+e.toString());
            }
            if (sellingPoint != null && sellingPoint.size() > 0) {
                // Old points are removed before adding, since this runs on every reload.
                mLlDetailSellingPoint.removeAllViews();
                mLlDetailSellingPoint.setVisibility(View.VISIBLE);
                for (String point : sellingPoint) {
                    View pointView = UiUtils.inflate(mContext, R.layout.layout_selling_point);
                    BaseTextView tvPoint = pointView.findViewById(R.id.tv_selling_point);
                    tvPoint.setText(point);
                    mLlDetailSellingPoint.addView(pointView);
                }
            } else {
                mLlDetailSellingPoint.setVisibility(View.GONE);
            }
        } else {
            mLlDetailSellingPoint.setVisibility(View.GONE);
        }
        // When the plain price row is hidden because the promotion block is shown, the review row
        // and tags go below the gift-card header. Otherwise the review row drops its rule, and the
        // tags go below the header if it is visible, else below the price row.
        if (mLlDetailPrice.getVisibility() == View.GONE) {
            RelativeLayout.LayoutParams lp = (AutoRelativeLayout.LayoutParams) mLlItemCommont.getLayoutParams();
            lp.addRule(RelativeLayout.BELOW, R.id.shop_cart_head_item);
            RelativeLayout.LayoutParams lp1 = (AutoRelativeLayout.LayoutParams) mLlDetailTags.getLayoutParams();
            lp1.addRule(RelativeLayout.BELOW, R.id.shop_cart_head_item);
        } else {
            RelativeLayout.LayoutParams lp = (AutoRelativeLayout.LayoutParams) mLlItemCommont.getLayoutParams();
            lp.removeRule(RelativeLayout.BELOW);
            RelativeLayout.LayoutParams lp1 = (AutoRelativeLayout.LayoutParams) mLlDetailTags.getLayoutParams();
            lp1.addRule(RelativeLayout.BELOW, shopCartHeadItem.getVisibility() == View.VISIBLE ? R.id.shop_cart_head_item : R.id.ll_detail_price);
        }
        RelativeLayout.LayoutParams lp = (AutoRelativeLayout.LayoutParams) mLlDetailTags.getLayoutParams();
        // Tags get 15dp side margins and a 9dp bottom margin. The top margin is 0 under the
        // gift-card header and 9dp otherwise.
        lp.setMargins(UiUtils.dp2px(15), shopCartHeadItem.getVisibility() == View.VISIBLE ? UiUtils.dp2px(0) : UiUtils.dp2px(9), UiUtils.dp2px(15), UiUtils.dp2px(9));
    }

    /**
     * Builds the parameter map for CartInteractor.addToCart: ids, quantity 1, cart type 7, context
     * and lifecycle, the source page when known, and every price of the loaded item.
     */
    private void addToCart() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("item_number", item_number);
        params.put("goods_id", goods_id);
        params.put("scene", "item_detail");
        params.put("param_context", mContext);
        params.put("cartType", 7);
        params.put("param_qty", 1);
        params.put("lifecycle", lifecycleProvider);
        params.put("item_index", 0);
        if(!Validator.stringIsEmpty(page_from)){
            params.put("source", page_from);
        }
        // This second put replaces the scene item_detail set above with the scene from the
        // fragment arguments, which is null when none was passed.
        params.put("scene", scene);
        // Prices are sent only once itemInfo has loaded; before that only the ids and options go
        // out.
        if (itemInfo != null) {
            double market_price = itemInfo.getMarketPriceDouble();
            double giftcard_price =  itemInfo.getGiftcard_price();
            double unit_price = itemInfo.getUnit_price();
            double promotion_price = itemInfo.getPromotion_price();
            double seckill_price = itemInfo.getSeckill_price();
            double current_price = itemInfo.getCurrent_price();
            params.put("market_price", market_price);
            params.put("unit_price", unit_price);
            params.put("giftcard_price", giftcard_price);
            params.put("promotion_price", promotion_price);
            params.put("seckill_price", seckill_price);
            params.put("current_price", current_price);
        }
        CartInteractor.getInstance().addToCart(params);
    }

    /**
     * Sends the same ids and prices as addToCart to ReminderInteractor. item_index is the string
     * "1" here.
     */
    private void addToRemidner() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("item_number", item_number);
        params.put("goods_id", goods_id);
        params.put("scene", "item_detail");
        params.put("item_index", "1");
        params.put("lifecycle", lifecycleProvider);
        params.put("param_context", mContext);
        if (itemInfo != null) {
            double market_price = itemInfo.getMarketPriceDouble();
            double giftcard_price =  itemInfo.getGiftcard_price();
            double unit_price = itemInfo.getUnit_price();
            double promotion_price = itemInfo.getPromotion_price();
            double seckill_price = itemInfo.getSeckill_price();
            double current_price = itemInfo.getCurrent_price();
            params.put("market_price", market_price);
            params.put("unit_price", unit_price);
            params.put("giftcard_price", giftcard_price);
            params.put("promotion_price", promotion_price);
            params.put("seckill_price", seckill_price);
            params.put("current_price", current_price);
        }
        ReminderInteractor.getInstance().addReminder(params);
    }

    /**
     * Shows the no-longer-for-sale message with a single OK button. When finishOnDismiss is true,
     * dismissing the dialog also closes the activity; both callers here pass false, so the page
     * stays open.
     */
    private void alertDialogOutOfSale(final boolean finishOnDismiss) {
        AlertDialog.Builder ad = new AlertDialog.Builder(mContext);
        View contentView = View.inflate(mContext, R.layout.layout_change_reminder_email_alert_dialog, null);
        ad.setView(contentView);
        final AlertDialog dialog = ad.create();
        BaseButton btnOK = (BaseButton) contentView.findViewById(R.id.btn_ok);
        BaseTextView title = (BaseTextView) contentView.findViewById(R.id.tv_titile);
        BaseTextView alert_content = (BaseTextView) contentView.findViewById(R.id.alert_content);
        title.setVisibility(View.GONE);
        alert_content.setText(R.string.no_longer_for_sale);
        dialog.show();
        btnOK.setText(R.string.button_ok);
        btnOK.setTextColor(UiUtils.getColor(R.color.common_main_blue));

        btnOK.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                dialog.dismiss();

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                if (finishOnDismiss) {
                    mProductActivity.finish();
                }
            }
        });
    }

    /**
     * Shows the brand logo and name, then loads other items of the brand. The count text uses the
     * total from the response. The horizontal list leaves out the current item by case-insensitive
     * item number, and the section hides when nothing remains or the request fails.
     */
    private void addBrands(ProductItemModel itemInfo) {
        brand_id = itemInfo.getBrand_id();//品牌id
        String brand_icon = itemInfo.getBrand_logo();
        String brand_name = itemInfo.getBrand_name();

        FrescoUtils.showMiddlePic(mIvDetailBrandIcon, brand_icon);
        mIvDetailBrandIcon.setMyScaleType(3);
        mTvDetailBrandName.setText(brand_name);
        productInteractor.productRecommend(false, brand_id, lifecycleProvider, new BusinessCallback<SearchModel>() {
            @Override
            public void handleFailure(String message) {
                mLlDetailBrand.setVisibility(View.GONE);
            }

            @Override
            public void handleSuccess(final SearchModel data) {
                String total = "" + data.getPage().getTotal();
                String format = mContext.getResources().getString(R.string.vendor_items_for_sale);
                mTvDetailBrandNum.setText(String.format(format, total));
                ArrayList<SearchItemListModel> brandItemList = new ArrayList<>();
                for (SearchItemListModel item : data.getItems()) {
                    if (!item.getItem_number().equalsIgnoreCase(ProductDetailFragment.this.item_number)) {
                        brandItemList.add(item);
                    }
                }
                if (brandItemList.size() > 0) {
                    mLlDetailBrand.setVisibility(View.VISIBLE);
                    CommonHoriItemFragment commonHoriItemFragment = CommonHoriItemFragment.getInstance(brandItemList, "");
                    FragmentUtils.addFragment(getChildFragmentManager(), commonHoriItemFragment, R.id.fl_detail_brand_list);
                } else {
                    mLlDetailBrand.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Set in setData from the item. Values 4, 5 and the rest pick different seller layouts in
     * setVendor and the shipping row.
     */
    private int business_type;
    /**
     * Chooses between the platform-sold layout (seller_id 0) and the seller layout. The seller
     * branch shows seller tags by business_type, wires the seller, service and all-goods taps,
     * loads the seller's other items, and shows the shipping row for types other than 1 and 5. For
     * business type 5 it also reuses the platform card with its own rules and tag 5.
     */
    private void setVendor(ProductItemModel itemInfo) {
        seller_id = itemInfo.getSeller_id();
        String seller_name = itemInfo.getSeller_name();
        seller_shipping_list = itemInfo.getSeller_shipping_list();
        String sellingPointStr = itemInfo.getSelling_point();

        float point_rate = itemInfo.getPoint_rate();
        itemInfo.getPoint();
        if(seller_id == 0){
            mTvDetailTagsYami.setVisibility(View.VISIBLE);
            // The points row shows for a positive point_rate and is hidden again further down when
            // point_rate is 0.
            if (point_rate > 0) {
                mLlDetailLinePoint.setVisibility(View.VISIBLE);
                mViewPointLine.setVisibility(View.VISIBLE);
            }
            mTvDetailTagsShop.setVisibility(View.GONE);
            mTvDetailTagsVendorName.setVisibility(View.GONE);
            tv_vendor_name.setVisibility(View.GONE);
            mLlDetailLineShip.setVisibility(View.GONE);
            mLineShip.setVisibility(View.GONE);
            llDetailSeller.setVisibility(View.GONE);
            mLlDetailLineVendor.setVisibility(View.VISIBLE);
            mLineVendor.setVisibility(View.VISIBLE);
            tvOrderConsolidation.setVisibility(View.GONE);
            mTvDetailCyteno.setVisibility(View.GONE);
            mIvDetailCyteno.setVisibility(View.VISIBLE);
            Validator.isAppEnglishLocale();
            mIvDetailCyteno.setImageResource(R.mipmap.cyteno_icon_cn);
            // The point tag in the title area shows only when the item has selling points or a
            // banner, and point_rate is not 0.
            if ((!Validator.stringIsEmpty(sellingPointStr) && !sellingPointStr.equalsIgnoreCase("[]")) || isShowBanner) {
                if (point_rate == 0) {
                    mTvDetailPoint.setVisibility(View.GONE);
                } else {
                    mTvDetailPoint.setVisibility(View.VISIBLE);
                }
            } else {
                mTvDetailPoint.setVisibility(View.GONE);
            }
            if (point_rate == 0) {
                mLlDetailLinePoint.setVisibility(View.GONE);
                mViewPointLine.setVisibility(View.GONE);
            }
            mLlDetailLineVendor.setVisibility(View.GONE);
            mLineVendor.setVisibility(View.GONE);
            // The platform card's free-shipping text comes from the stored config amount; it is
            // left unchanged when nothing is stored.
            showCytenoFreeShipAmount(mTvDetailYamiFreeShip);

        }else {
            mRlDetailYami.setVisibility(View.GONE);
            mLlDetailLinePoint.setVisibility(View.GONE);
            mViewPointLine.setVisibility(View.GONE);
            mTvDetailPoint.setVisibility(View.GONE);
            mTvDetailTagsVendorName.setVisibility(View.VISIBLE);
            mLlDetailLineVendor.setVisibility(View.VISIBLE);
            mLineVendor.setVisibility(View.VISIBLE);
            // Type 4 shows only the consolidation tag, type 5 only the platform tag, and any other
            // type the shop tag with the vendor name.
            if (business_type == 4) {
                tvOrderConsolidation.setVisibility(View.VISIBLE);
                mTvDetailTagsShop.setVisibility(View.GONE);
                tv_vendor_name.setVisibility(View.GONE);
                mTvDetailTagsYami.setVisibility(View.GONE);
            } else {
                if (business_type == 5) {
                    mTvDetailTagsYami.setVisibility(View.VISIBLE);
                    tv_vendor_name.setVisibility(View.GONE);
                    mTvDetailTagsShop.setVisibility(View.GONE);
                } else {
                    mTvDetailTagsYami.setVisibility(View.GONE);
                    tv_vendor_name.setVisibility(View.VISIBLE);
                    mTvDetailTagsShop.setVisibility(View.VISIBLE);
                }
                tvOrderConsolidation.setVisibility(View.GONE);
            }

            rlDetailSeller.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    skipToVendor();

                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            llDetailService.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, WebContentActivity.class);
                    intent.putExtra("title", "");
                    // Opens the seller protection page for this seller in the app language,
                    // without share or cart actions.
                    intent.putExtra("content_url", Y.Config.getH5ServicePath() + "/seller/protection/" + itemInfo.getSeller_id() + "?language=" + UiUtils.languageStr());
                    intent.putExtra("show_share_action", false);
                    intent.putExtra("show_cart_menu", false);
                    startActivity(intent);

                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            llDetailGoods.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    Intent intent = new Intent();
                    // Category 0 with the all-goods title lists every item of the seller; caller 1
                    // is passed to the list screen.
                    intent.putExtra("categoryId", 0);
                    intent.putExtra("categoryName", getResources().getString(R.string.all_goods));
                    intent.putExtra("businessId", itemInfo.getSeller_id());
                    intent.putExtra("caller", 1);
                    intent.setClass(getContext(), VendorTypeListActivity.class);
                    startActivity(intent);

                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            // The seller section shows before the request and hides again if it fails or returns
            // nothing but the current item.
            llDetailSeller.setVisibility(View.VISIBLE);
            productInteractor.productRecommend(true, seller_id, lifecycleProvider, new BusinessCallback<SearchModel>() {
                @Override
                public void handleFailure(String message) {
                    llDetailSeller.setVisibility(View.GONE);
                }

                @Override
                public void handleSuccess(final SearchModel data) {
                    String total = "" + data.getPage().getTotal();
                    // The raw total feeds both the goods count and the items-for-sale line.
                    tvGoodsNum.setText(total + "");
                    String format = mContext.getResources().getString(R.string.vendor_items_for_sale);
                    mTvDetailLineVendorItem.setText(String.format(format, total));
                    ArrayList<SearchItemListModel> vendorItemList = new ArrayList<>();
                    for (SearchItemListModel item : data.getItems()) {
                        if (!item.getItem_number().equalsIgnoreCase(ProductDetailFragment.this.item_number)) {
                            vendorItemList.add(item);
                        }
                    }
                    if (vendorItemList.size() > 0) {
                        llDetailSeller.setVisibility(View.VISIBLE);
                        CommonHoriItemFragment commonHoriItemFragment = CommonHoriItemFragment.getInstance(vendorItemList, "");
                        FragmentUtils.addFragment(getChildFragmentManager(), commonHoriItemFragment, R.id.fl_detail_seller_list);
                    } else {
                        llDetailSeller.setVisibility(View.GONE);
                    }
                }
            });

            mTvDetailTagsVendorName.setText(seller_name);
            tv_vendor_name.setText(seller_name);

            // The shipping row needs a business type other than 1 and 5 and at least one shipping
            // method.
            if (business_type != 1 && business_type != 5 && seller_shipping_list != null && seller_shipping_list.size() > 0) {
                seller_shipping_list.get(0).getFree_shipping_amount();
                seller_shipping_list.get(0).getShipping_fee();
                mLlDetailLineShip.setVisibility(View.VISIBLE);
                mLineShip.setVisibility(View.VISIBLE);
            }else {
                mLlDetailLineShip.setVisibility(View.GONE);
                mLineShip.setVisibility(View.GONE);
            }
            // The vendor row text is the order_sellers_name_consolidation string formatted with
            // the seller name.
            mTvDetailLineVendorInfo.setText(String.format(UiUtils.getString(mContext, R.string.order_sellers_name_consolidation), seller_name));
            if (itemInfo.getBusiness_type() == 5) {
                mRlDetailYami.setVisibility(View.VISIBLE);
                // Tag 5 marks this view for showCytenoShipDialog, which picks its rules and title
                // by that tag.
                mRlDetailYami.setTag(5);
                BaseTextView id_rule_first = (BaseTextView) mRlDetailYami.findViewById(R.id.rules_1);
                TextView id_rule_sec = (BaseTextView) mRlDetailYami.findViewById(R.id.rules_2);
                TextView id_rule_third = (BaseTextView) mRlDetailYami.findViewById(R.id.rules_3);

                showCytenoFreeShipAmount(id_rule_first);
                id_rule_sec.setText(getResources().getString(R.string.quality_guaranteed));
                id_rule_third.setText(getResources().getString(R.string.product_vendor_quickly));
                mTvDetailCyteno.setText(getResources().getString(R.string.deliver_yami));
                mTvDetailCyteno.setVisibility(View.VISIBLE);
                mIvDetailCyteno.setVisibility(View.GONE);
                mTvDetailYamiFreeShip.setText(getResources().getString(R.string.transport_by_yami));
                mTvDetailYamiFreeShip.setTextColor(getResources().getColor(R.color.common_minor_info_grey));
            }
        }
        // These lines run for both branches. The last three hide the points row, its divider and
        // the point tag whatever was set above.
        if(business_type == 5) {
            if (point_rate > 0) {
                mLlDetailLinePoint.setVisibility(View.VISIBLE);
                if (isShowBanner) {
                    mViewPointLine.setVisibility(View.GONE);
                } else {
                    mViewPointLine.setVisibility(View.VISIBLE);

                }
            }
        }
        mLlDetailLinePoint.setVisibility(View.GONE);
        mViewPointLine.setVisibility(View.GONE);
        mTvDetailPoint.setVisibility(View.GONE);

    }

    /**
     * Opens a dialog 80% of the screen high, with six service badges and a rule list loaded by
     * key. The badges, title and key depend on the tapped view: the consolidation card, a view
     * tagged 5 by setVendor, or any other view. Nothing opens while seller_shipping_list is null
     * or empty.
     */
    private void showCytenoShipDialog(final View view) {
        if (seller_shipping_list != null && seller_shipping_list.size() > 0) {
            View contentView = UiUtils.inflate(mContext, R.layout.dialog_product_yami_info);
            AutoUtils.autoSize(contentView);
            LinearLayout ll_height = (AutoLinearLayout) contentView.findViewById(R.id.ll_height);
            RecyclerView recycle_ship_rule = contentView.findViewById(R.id.recycle_ship_rule);
            ImageView yami_logo = contentView.findViewById(R.id.iv_dialog_title);
            BaseTextView content = contentView.findViewById(R.id.tv_dialog_content);
            BaseTextView dialog_title = contentView.findViewById(R.id.tv_dialog_title);
            recycle_ship_rule.setLayoutManager(new LinearLayoutManager(mContext));
            // The height is a fraction of the screen height: a 2000px screen gives 1600px.
            ll_height.setLayoutParams(new ViewGroup.LayoutParams(UiUtils.getScreenWidth(), (int) (UiUtils.getScreenHeight() * 0.8)));
            BaseTextView des_01 = (BaseTextView) contentView.findViewById(R.id.tv_des_01);
            BaseTextView des_02 = (BaseTextView) contentView.findViewById(R.id.tv_des_02);
            BaseTextView des_03 = (BaseTextView) contentView.findViewById(R.id.tv_des_03);
            BaseTextView des_04 = (BaseTextView) contentView.findViewById(R.id.tv_des_04);
            BaseTextView des_05 = (BaseTextView) contentView.findViewById(R.id.tv_des_05);
            BaseTextView des_06 = (BaseTextView) contentView.findViewById(R.id.tv_dialog_free_ship);

            if (view.getId() == R.id.rl_seller_consolidation) {
                contentView.findViewById(R.id.tv_service_des).setVisibility(View.GONE);
                des_01.setText(getResources().getString(R.string.product_vendor_official_jy));
                content.setText(getResources().getString(R.string.service_note_jy));
                des_01.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.vender_icon_zp), null, null);
                des_02.setText(getResources().getString(R.string.product_vendor_calendar));
                des_02.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.vender_icon_calendar), null, null);
                // Zero decimals here, while the consolidation card shows the same amount with two.
                des_03.setText(String.format(UiUtils.getString(mContext, R.string.consolidation_free_ship), "$" + Converter.keepZeroDecimal(consolidationFreeShipAmount)));
                des_03.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.vender_icon_by), null, null);
                des_04.setText(getResources().getString(R.string.product_vendor_best_support_jy));
                des_04.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.vender_icon_sh), null, null);
                des_05.setText(getResources().getString(R.string.product_vendor_direct));
                des_05.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.vender_icon_direct), null, null);
                des_06.setText(getResources().getString(R.string.product_vendor_check));
                des_06.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.vender_icon_check), null, null);
            } else {
                contentView.findViewById(R.id.tv_service_des).setVisibility(View.VISIBLE);
                // The tag is cast to int, so when present it must be an Integer; setVendor stores
                // 5.
                if(view.getTag() != null && (int)view.getTag() == 5){
                    showCytenoFreeShipAmount(des_01);
                    des_01.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.vender_icon_by), null, null);
                    des_02.setText(getResources().getString(R.string.product_vendor_official));
                    des_02.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.vender_icon_zp), null, null);
                    des_03.setText(getResources().getString(R.string.product_vendor_quickly));
                    des_03.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.vender_icon_fast), null, null);
                    des_04.setText(getResources().getString(R.string.product_vendor_best_support));
                    des_04.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.vender_icon_sh), null, null);
                    // Only four badges apply to this case, so the last two keep their space but
                    // are hidden.
                    des_05.setVisibility(View.INVISIBLE);
                    des_06.setVisibility(View.INVISIBLE);
                }else {
                    des_01.setText(getResources().getString(R.string.product_vendor_quality_ensure));
                    des_01.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.vender_icon_zp), null, null);
                    des_02.setText(getResources().getString(R.string.product_vendor_lowest_price_ensure));
                    des_02.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.vender_icon_bz), null, null);
                    des_03.setText(getResources().getString(R.string.product_vendor_quickly));
                    des_03.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.vender_icon_fast), null, null);
                    des_05.setText(getResources().getString(R.string.product_vendor_point_policy));
                    des_05.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.vender_icon_jf), null, null);
                    showCytenoFreeShipAmount(des_06);
                    des_06.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(R.mipmap.vender_icon_by), null, null);
                }
            }

            CommonAdapter commonAdapter;
            // The adapter binds over yamiShipRule, which the query below refills. Each row is a
            // bold title plus one 12sp grey line per content string. The consolidation case uses a
            // 16sp title without a bullet; the others use a 14sp title with a grey circle bullet.
            commonAdapter = new CommonAdapter<CommonContentModel>(mContext, R.layout.layout_yami_ship_info, yamiShipRule) {
                @Override
                protected void convert(com.zhy.adapter.recyclerview.base.ViewHolder holder, CommonContentModel item, int position) {
                    if (item == null) {
                        return;
                    }
                    String title = item.getTitle();
                    BaseTextView detail_title = holder.getView(R.id.tv_yami_ship_rule_title);
                    ViewGroup.MarginLayoutParams lp1 = (ViewGroup.MarginLayoutParams) detail_title.getLayoutParams();
                    if (view.getId() == R.id.rl_seller_consolidation) {
                        detail_title.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
                        content.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
                        content.setTypeface(Typeface.DEFAULT_BOLD);
                        detail_title.setTypeface(Typeface.DEFAULT_BOLD);
                        detail_title.setPadding(0, UiUtils.dp2px(15), 0, 0);
                        detail_title.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    } else {
                        content.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
                        content.setTypeface(Typeface.DEFAULT);
                        detail_title.setPadding(0, UiUtils.dp2px(15), 0, 0);
                        detail_title.setTypeface(Typeface.DEFAULT_BOLD);
                        detail_title.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
                        detail_title.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.drawable.shape_circle_grey), null, null, null);
                        detail_title.setCompoundDrawablePadding(UiUtils.dp2px(10));
                    }
                    detail_title.setLayoutParams(lp1);
                    detail_title.setText(title);
                    detail_title.postInvalidate();

                    LinearLayout rule_content = (AutoLinearLayout) holder.getView(R.id.ll_yami_ship_rule);
                    ArrayList<String> content_str = item.getContent();
                    // Rows are recycled, so old lines are cleared before new ones are added.
                    rule_content.removeAllViews();
                    for (String con : content_str) {
                        BaseTextView baseTextView = new BaseTextView(mContext);
                        baseTextView.setTextColor(UiUtils.getColor(R.color.common_main_info_dark_grey));
                        baseTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                        baseTextView.setText(con);
                        rule_content.addView(baseTextView);
                    }
                }
            };
            recycle_ship_rule.setAdapter(commonAdapter);
            boolean isEn = Validator.isAppEnglishLocale();
            yami_logo.setImageResource(R.mipmap.cyteno_icon_cn);
            IconFontTextView iv_dialog_close = (IconFontTextView) contentView.findViewById(R.id.iv_dialog_close);
            final DialogPlus dialog = DialogPlus.newDialog(mContext)
                    .setContentHolder(new ViewHolder(contentView))
                    .create();
            dialog.show();
            iv_dialog_close.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    dialog.dismiss();

                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            dialog_title.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

            // The rule key defaults to the self-sale tip and switches to the consolidation key or
            // the tag-5 key; the _en suffix picks English text.
            String tip = isEn ? "self_sale_tip_en" : "self_sale_tip";

            if (view.getId() == R.id.rl_seller_consolidation) {
                tip = isEn ? "yamiSelect_detail_en" : "yamiSelect_detail";
                yami_logo.setVisibility(View.GONE);
                dialog_title.setVisibility(View.VISIBLE);
                dialog_title.setText(getResources().getString(R.string.service_note_jy));
                dialog_title.setTextColor(getResources().getColor(R.color.common_main_info_dark_grey));
            } else if(view.getTag() != null && (int)view.getTag() == 5){
                tip = isEn ? "fby_shipping_desc_en" : "fby_shipping_desc";
                yami_logo.setVisibility(View.GONE);
                dialog_title.setText(getResources().getString(R.string.service_note));
                dialog_title.setVisibility(View.VISIBLE);
                dialog_title.setTextColor(getResources().getColor(R.color.common_main_red));
            }
            ChooseHouseInteractor.getInstance().queryYamiShipRule(tip, lifecycleProvider, new BusinessCallback<ArrayList<CommonContentModel>>() {
                @Override
                public void handleSuccess(ArrayList<CommonContentModel> data) {
                    // The previous rules are replaced, not appended to. A failure leaves whatever
                    // was loaded before.
                    yamiShipRule.clear();
                    yamiShipRule.addAll(data);
                    if (commonAdapter != null) {
                        commonAdapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void handleFailure(String message) {

                }
            });
        }
    }

    /**
     * Shows the variant row only when the group has more than one item. It finds the current item
     * in the group, then maps each of its property value ids to a value name across all
     * properties. Names are joined with trailing spaces: ids matching Red and 500g give "Red 500g
     * ".
     */
    private void setPropertyGrop(ProductDetailBodyModel data) {
        selectedAttrText = "";
        GroupModel group = data.getGroup();
        if (group != null) {
            ArrayList<GroupItemListModel> group_item_list = group.getGroupItemList();
            ArrayList<GroupPropertyListModel> property_list = group.getPropertyList();

            if (group_item_list != null && group_item_list.size() > 1) {
                mLlDetailGrop.setVisibility(View.VISIBLE);
                isHasGroup = true;
            } else {
                mLlDetailGrop.setVisibility(View.GONE);
                isHasGroup = false;
                return;
            }
            for (GroupItemListModel groupItemListModel : group_item_list) {
                groupItemListModel.getIs_primary();
                long goods_id_group = groupItemListModel.getGoods_id();
                String item_number = groupItemListModel.getItem_number();
                // The interactor's goods id is compared with both the group item's goods id and
                // its item number parsed as a long. The first match ends the search.
                if (productInteractor.getGoods_id() == goods_id_group || productInteractor.getGoods_id() == Converter.stringToLong(item_number)) {
                    ArrayList<GroupItemValueListModel> values_list = groupItemListModel.getValue_list();
                    for (GroupItemValueListModel valueListModel : values_list) {
                        String property_value = valueListModel.getProperty_value();
                        for (GroupPropertyListModel property : property_list) {
                            ArrayList<GroupPropertyValueListModel> property_value_list = property.getProperty_value_list();
                            for (GroupPropertyValueListModel valueListModel1 : property_value_list) {
                                if (property_value.equalsIgnoreCase(valueListModel1.getProperty_value_id())) {
                                    String propertyValueName = valueListModel1.getPropertyValueName();
                                    selectedAttrText = selectedAttrText + propertyValueName + " ";
                                    // Only the first matching value within each property is taken.
                                    break;
                                }
                            }
                        }
                    }
                    break;
                }
            }
            mTvSelectAttr.setText(selectedAttrText);
        } else {
            mLlDetailGrop.setVisibility(View.GONE);
            isHasGroup = false;
        }
    }

    /**
     * Shows up to three coupon names as tags, each opening the coupon sheet, and uses the first
     * coupon with follow-buy enabled to drive the countdown bar. Coupons and gifts are read from
     * the interactor. With no coupons, the row and its divider are hidden.
     */
    private void setCouponData() {
        if (llDetailLineCoupon == null) return;
        List<ProductCouponModel.CouponItem> couponItems = productInteractor.getMCouponItems();
        ArrayList<ProductGiftListModel> giftItems = productInteractor
                .getMGiftList();


        if (couponItems != null && couponItems.size() > 0) {
            llDetailLineCoupon.setVisibility(View.VISIBLE);
            view_coupon_line.setVisibility(View.VISIBLE);
            // The divider stays when gifts follow. Without gifts it is hidden next to a shown
            // banner.
            if (giftItems != null && giftItems.size() > 0) {
                view_coupon_line.setVisibility(View.VISIBLE);
            } else {
                if (isShowBanner) {
                    view_coupon_line.setVisibility(View.GONE);
                } else {
                    view_coupon_line.setVisibility(View.VISIBLE);
                }
            }
            List<String> coupon_name = new ArrayList<>();

            // At most three tags, so five coupons show the first three. The English locale uses
            // the English short names.
            int max = couponItems.size() > 3 ? 3 : couponItems.size();

            for (int i = 0; i < max; i++) {
                ProductCouponModel.CouponItem item = couponItems.get(i);
                coupon_name
                        .add(Validator
                                .isAppEnglishLocale() ? item
                                .getCoupon_ename_sub() : item
                                .getCoupon_name_sub());
            }

            Line_Coupon.setTags(coupon_name);

            Line_Coupon
                    .setOnTagClickListener(new TagGroup.OnTagClickListener() {
                        @Override
                        public void onTagClick(String tag) {
                            ShowCouponList();
                        }
                    });
            for (ProductCouponModel.CouponItem couponItem : couponItems) {
                showFollowBuy = couponItem.isShowFollowBuy();
                if (showFollowBuy) {
                    if (tvFewTips.getVisibility() == View.VISIBLE) {
                        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) llFoBottomTip.getLayoutParams();
                        lp.addRule(RelativeLayout.ABOVE, R.id.tv_few_tips);
                    } else {
                        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) llFoBottomTip.getLayoutParams();
                        lp.addRule(RelativeLayout.ABOVE, R.id.ll_bottom_content);
                    }
                    llFoBottomTip.setVisibility(View.GONE);
                    String coupon_name_sub = couponItem.getCouponName();
                    long use_end_time = couponItem.getUse_end_time();
                    couponUrl = couponItem.getUse_url();
                    llFoBottomTip.setVisibility(showFollowBuy ? View.VISIBLE : View.GONE);
                    // The tag is the path that onViewClicked appends to the H5 base path when the
                    // bar is tapped.
                    llFoBottomTip.setTag("/freeorder/success?ps_id=" + couponItem.getPs_id());
                    // use_end_time is in seconds, so the remaining time is worked out in seconds
                    // and scaled to milliseconds, ticking each second. An end of 1000120 with now
                    // at 1000000 gives 120000 ms.
                    long nowTime = System.currentTimeMillis() / 1000;
                    long remainTiem = use_end_time - nowTime;
                    if (showFollowBuy) {
                        textCountDownTimer = new TextCountDownTimer(mContext, remainTiem * 1000, 1000, tvFoBottomTip, new TextCountDownTimer.CallBack() {
                            @Override
                            public void onFinish(View typeFace) {
                                // The bar hides when the count ends. The views may be unbound by
                                // then, hence the null checks.
                                if (llFoBottomTip != null) {
                                    llFoBottomTip.setVisibility(View.GONE);
                                }
                            }

                            @Override
                            public void onTick(long millisUntilFinished) {
                                if (tvFoBottomTip != null) {
                                    tvFoBottomTip.setText(String.format(UiUtils.getString(R.string.follow_buy_coupon_des), textCountDownTimer.getFoCountTimeNoDes(millisUntilFinished), coupon_name_sub));
                                }
                            }
                        });
                        textCountDownTimer.start();
                    }
                    // Only the first follow-buy coupon is used.
                    break;
                }

            }
        } else {
            llDetailLineCoupon.setVisibility(View.GONE);
            view_coupon_line.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the promotion tag and at most two gift rows from the interactor's gift list. A type 1
     * entry adds one row with its description; any other type adds one row per gift name until two
     * rows exist. A first entry of another type with three gifts shows the first two and stops. An
     * empty list hides the row and divider.
     */
    private void setGiftData() {
        ArrayList<ProductGiftListModel> giftItems = productInteractor
                .getMGiftList();

        if (giftItems != null && giftItems.size() > 0) {
            mTvDetailTagsPromote.setVisibility(View.VISIBLE);
            llDetailLineGift.setVisibility(View.VISIBLE);
            if (isShowBanner) {
                viewGiftLine.setVisibility(View.GONE);
            } else {
                viewGiftLine.setVisibility(View.VISIBLE);
            }
            int count = 0;
            llGiftList.removeAllViews();

            // count <= 1 ends the outer loop once two rows exist.
            for (int i = 0; i < giftItems.size() && count <= 1; i++) {
                ProductGiftListModel item = giftItems.get(i);
                if (item.getType() == 1) {
                    View giftview = UiUtils.inflate(mContext, R.layout.layout_item_gift_title);
                    BaseTextView tv_gift_to_des = (BaseTextView) giftview.findViewById(R.id.tv_gift_des);
                    BaseTextView tv_gift_text = (BaseTextView) giftview.findViewById(R.id.tv_gift_icon);
                    tv_gift_to_des.setText(item.getPsDes());
                    tv_gift_text.setText(UiUtils.getString(mContext, R.string.gain_gift));
                    llGiftList.addView(giftview);
                    count++;
                } else {
                    List<ProductGiftListModel.GiftInfosBean> gift_list = item.getGiftInfos();
                    for (ProductGiftListModel.GiftInfosBean giftItem : gift_list) {
                        if (count > 1) {
                            break;
                        } else {
                            View giftview = UiUtils.inflate(mContext, R.layout.layout_item_gift_title);
                            BaseTextView tv_gift_to_des1 = (BaseTextView) giftview.findViewById(R.id.tv_gift_des);
                            BaseTextView tv_gift_text1 = (BaseTextView) giftview.findViewById(R.id.tv_gift_icon);
                            tv_gift_to_des1.setText(giftItem.getGoods_name());
                            tv_gift_text1.setText(UiUtils.getString(mContext, R.string.gift));
                            llGiftList.addView(giftview);
                            count++;
                        }

                    }
                }
            }
        } else {
            llDetailLineGift.setVisibility(View.GONE);
            viewGiftLine.setVisibility(View.GONE);
        }
    }

    /**
     * Bottom sheet with the point-info layout. The close icon dismisses the dialog through the
     * stored pointDialog field.
     */
    private void showPointDialog() {
        pointDialog = BottomDialog.create(getChildFragmentManager())
                .setViewListener(new BottomDialog.ViewListener() {
                    @Override
                    public void bindView(View v) {
                        IconFontTextView iv_dialog_close = v.findViewById(R.id.iv_dialog_close);
                        BaseTextView tv_dialog_title = v.findViewById(R.id.tv_dialog_title);
                        iv_dialog_close.setOnClickListener(new View.OnClickListener() {

                            @Override
                            @SensorsDataInstrumented
                            public void onClick(View v) {
                                pointDialog.dismiss();

                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
                        tv_dialog_title.setText(mContext.getResources().getString(R.string.point_info));
                    }
                })
                .setLayoutRes(R.layout.dialog_product_point_info)
                .show();
    }

    /**
     * Uses the most helpful comment when one exists; without one, the empty state is shown.
     */
    private void addComment(final ProductDetailBodyModel data) {
        CommentListBodyData mostHelpfulComment = data.getComment();

        if (mostHelpfulComment == null) {
            mLlDetailCommentAreaContent.setVisibility(View.GONE);
            mTvDetailCommentAreaNocomment.setVisibility(View.VISIBLE);
            mTvDetailCommentAreaWriteComment.setVisibility(View.VISIBLE);
            // With no comment, the count shows 0 unless postsCount is positive, so the title reads
            // the reviews label followed by (0).
            mTvDetailCommentAreaNum.setText(mContext.getResources().getString(R.string.product_reviews) + "(" + (postsCount > 0 ? postCountInfoStr : "0") + ")");
            mTvDetailCommentAreaRateNum.setVisibility(View.GONE);
            mRbDetailCommentAreaRating.setVisibility(View.GONE);
        } else {
            String content = mostHelpfulComment.getSummary();//是review的content
            float rating = mostHelpfulComment.getRating();
            String avatar = mostHelpfulComment.getAvatar();
            boolean is_bought = mostHelpfulComment.is_bought();
            String user_name = mostHelpfulComment.getUser_name();
            int user_type = mostHelpfulComment.getUser_type();
            String user_tags = mostHelpfulComment.getUser_tags();
            mRbDetailCommentAreaRating.setVisibility(View.VISIBLE);
            mLlDetailCommentAreaContent.setVisibility(View.VISIBLE);
            mTvDetailCommentAreaNocomment.setVisibility(View.GONE);
            mTvDetailCommentAreaWriteComment.setVisibility(View.GONE);
            // With a comment shown, the average rating is shown both as a number with one decimal
            // and on the rating bar.
            mTvDetailCommentAreaNum.setText(mContext.getResources().getString(R.string.product_reviews) + "(" + postCountInfoStr + ")");
            mTvDetailCommentAreaRateNum.setText(Converter.keepOneDecimal(avgRating));
            mRbDetailCommentAreaRating.setRating(avgRating);
            // The comment's own stars show only for a positive rating.
            if (rating > 0) {
                mRbDetailCommentAreaContentRating.setRating(rating);
                mRbDetailCommentAreaContentRating.setVisibility(View.VISIBLE);
            } else {
                mRbDetailCommentAreaContentRating.setVisibility(View.GONE);
            }
            mRbDetailCommentAreaContentContent.setText(content);

            // setUserType returns the avatar path and display name joined by a comma. The split
            // takes the first part as the path and the second as the name, or an empty name when
            // there is no comma.
            String userName = SpecialContentUtils.setUserType(user_type, llCommentTags, PhotoUtils.getAvatar(avatar), user_name);
            String[] strSplits = userName.split(",");
            String avatarPath = strSplits[0];
            userName = strSplits.length > 1 ? strSplits[1] : "";
            SpecialContentUtils.setUserTags(user_tags, llCommentTags);
            FrescoUtils.showAvatar(mIvDetailCommentAreaAvatar, avatarPath);

            // A gold VIP name shows the VIP badge; any other value hides it.
            if ("gold".equalsIgnoreCase(mostHelpfulComment.getVip_name())) {
                ivVipTag.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.post_vip_tag));
                ivVipTag.setVisibility(View.VISIBLE);
            } else {
                ivVipTag.setVisibility(View.GONE);
            }

            mRbDetailCommentAreaContentName.setText(userName);
            mRbDetailCommentAreaContentPurchased.setVisibility(is_bought ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Review stats from the last response, set in setData before the renderers read them.
     */
    private float avgRating;
    private int postsCount;
    private String postCountInfoStr;

    /**
     * Flips the out-of-stock list between expanded and collapsed and swaps the arrow glyph. It
     * does nothing for items in stock.
     */
    private void setOOSRecommand() {
        if (isOOS) {
            isOosExpand = !isOosExpand;
            if (isOosExpand) {
                mFlDetailOosRecommandList.setVisibility(View.VISIBLE);
                mTvDetailOosRecommandArrow.setText("\ue613");
            } else {
                mFlDetailOosRecommandList.setVisibility(View.GONE);
                mTvDetailOosRecommandArrow.setText("\ue614");
            }
        }
    }

    /**
     * Shows related essays in a horizontal list when the essay count is positive, with the count
     * in parentheses after the title.
     */
    private void addEssays(ProductDetailBodyModel data) {
        ArrayList<PostListItemData> posts = data.getEssayList();
        int posts_count = data.getEssayCount();
        if (posts_count > 0) {
            mLlDetailEssay.setVisibility(View.VISIBLE);
            mTvDetailEssayNum.setText(mContext.getResources().getString(R.string.related_eaasy) + "(" + posts_count + ")");
            mRecycleviewDetailEssayMulti.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            ProductEssayAdapter productEssayAdapter = new ProductEssayAdapter(mContext);
            productEssayAdapter.setData(posts);
            mRecycleviewDetailEssayMulti.setAdapter(productEssayAdapter);
        } else {
            mLlDetailEssay.setVisibility(View.GONE);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    private void setPrice(ProductDetailBodyModel data) {
        // The separate currency labels show only when addUSDforCanada returns an empty prefix.
        if (Validator.stringIsEmpty(AFLocaleHelper.addUSDforCanada())) {
            mTvDetailCurrency.setVisibility(View.VISIBLE);
            mTvDetailPromoCurrency.setVisibility(View.VISIBLE);
        } else {
            mTvDetailCurrency.setVisibility(View.GONE);
            mTvDetailPromoCurrency.setVisibility(View.GONE);
        }

        ProductItemModel itemInfo = data.getItemInfo();
        ProductSeckillInfoModel seckill_info = data.getSeckill_info();
        boolean isPromoting = itemInfo.isPromoting();
        String currentPrice = itemInfo.getCurrentPrice();
        String unit_price = "";
        if (seckill_info != null) {
            int seckillInfoStatus = seckill_info.getStatus();
            String seckillPrice = seckill_info.getSeckillPrice();
            if (seckillInfoStatus == 2 || seckillInfoStatus == 3) {
                currentPrice = seckillPrice;
                double seckill_qty = seckill_info.getSeckill_price();
                int specification = itemInfo.getSpecification();
                // The unit price is the flash-sale price divided by the specification, prefixed by
                // the currency: 9.99 / 3 gives 3.33 per unit.
                if (specification > 1) {
                    unit_price = itemInfo.getCurrency()+ Converter.keepTwoDecimal(seckill_qty / specification) + "/" + itemInfo.getUnit() + "";
                }
            }
        }
        String originPrice = itemInfo.getOriginPrice();

        oldPrice = originPrice;
        CurrPrice = currentPrice;
        String currency = itemInfo.getCurrency();
        int limit_quantity = itemInfo.getLimit_quantity();
        String unPromoOriginPrice = itemInfo.getUnPromoOriginPrice();
        // This branch runs when the item is promoting or the origin price differs from the current
        // price, which may be the flash-sale price.
        if (isPromoting || !originPrice.equalsIgnoreCase(CurrPrice)) {

            long promote_end_date = itemInfo.getPromote_end_date();
            mTvDetailTagsPromote.setVisibility(View.VISIBLE);
            if (seckill_info != null && (seckill_info.getStatus() == 2 || seckill_info.getStatus() == 3 || seckill_info.getStatus() == 4)) {
                mRlDetailPromoPrice.setVisibility(View.GONE);
                mLlDetailPrice.setVisibility(View.VISIBLE);

                mTvDetailOriginPrice.setVisibility(View.VISIBLE);
                mTvDetailPrice.setText(AFLocaleHelper.addUSDforCurrencyCanada() + currentPrice);
                mTvDetailCurrency.setText(currency);
                mTvDetailOriginPrice.setText(currency + originPrice);
                mTvDetailOriginPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                if (limit_quantity > 0) {
                    mTvdetailLimitedNum.setVisibility(View.VISIBLE);
                    mTvdetailLimitedNum.setText(String.format(mContext.getResources().getString(R.string.sale_quantity_limit), limit_quantity));
                } else {
                    mTvdetailLimitedNum.setVisibility(View.GONE);
                }
            } else if (itemInfo.isPromoteBiggerThanThreeDays() && promote_end_date > 0) {

                mRlDetailPromoPrice.setVisibility(View.VISIBLE);
                mLlDetailPrice.setVisibility(View.GONE);

                mTvDetailPromoCurrency.setText(currency);
                mTvDetailPromoPrice.setText(AFLocaleHelper.addUSDforCurrencyCanada() + currentPrice);
                if (!Validator.stringIsEmpty(originPrice)) {
                    mTvDetailPromoOriginPrice.setText(currency + originPrice);
                    mTvDetailPromoOriginPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                }
                // promote_end_date is in seconds: an end 3600 seconds from now gives 3600000 ms,
                // and a past end shows zeros.
                long costTime = promote_end_date * 1000 - System.currentTimeMillis();
                setCountTime(costTime, mTvDetailPromoCountdownview);

                if (limit_quantity > 0) {
                    mTvdetailPromotionLimitedNum.setVisibility(View.VISIBLE);
                    mTvdetailPromotionLimitedNum.setText(String.format(mContext.getResources().getString(R.string.sale_quantity_limit), limit_quantity));
                } else {
                    mTvdetailPromotionLimitedNum.setVisibility(View.GONE);
                }
            } else {
                mRlDetailPromoPrice.setVisibility(View.GONE);
                mLlDetailPrice.setVisibility(View.VISIBLE);

                mTvDetailOriginPrice.setVisibility(View.VISIBLE);
                mTvDetailPrice.setText(AFLocaleHelper.addUSDforCurrencyCanada() + currentPrice);
                mTvDetailCurrency.setText(AFLocaleHelper.addUSDforCanada() + currency);
                mTvDetailOriginPrice.setText(currency + originPrice);
                mTvDetailOriginPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                if (limit_quantity > 0) {
                    mTvdetailLimitedNum.setVisibility(View.VISIBLE);
                    mTvdetailLimitedNum.setText(String.format(mContext.getResources().getString(R.string.sale_quantity_limit), limit_quantity));
                } else {
                    mTvdetailLimitedNum.setVisibility(View.GONE);
                }
            }
        } else {
            mRlDetailPromoPrice.setVisibility(View.GONE);
            mTvDetailTagsPromote.setVisibility(View.GONE);
            mLlDetailPrice.setVisibility(View.VISIBLE);

            mTvDetailPrice.setText(AFLocaleHelper.addUSDforCurrencyCanada() + currentPrice);
            mTvDetailCurrency.setText(currency);
            // Outside promotions, the struck price is the unpromoted origin price; it is hidden
            // when empty.
            if (Validator.stringIsEmpty(unPromoOriginPrice)) {
                mTvDetailOriginPrice.setVisibility(View.GONE);
            } else {
                mTvDetailOriginPrice.setVisibility(View.VISIBLE);
                mTvDetailOriginPrice.setText(currency + unPromoOriginPrice);
                mTvDetailOriginPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            }
            if (limit_quantity > 0) {
                mTvdetailLimitedNum.setVisibility(View.VISIBLE);
                mTvdetailLimitedNum.setText(String.format(mContext.getResources().getString(R.string.sale_quantity_limit), limit_quantity));
            } else {
                mTvdetailLimitedNum.setVisibility(View.GONE);
            }
        }
        // Points are the current price times point_rate, formatted by keepTwoDecimal: a price of
        // 12.50 at rate 2 gives 25.00. The result goes into both the title tag and the points row.
        float point_rate = itemInfo.getPoint_rate();
        String multiStr = Converter.keepTwoDecimal(Converter.stringToDouble(CurrPrice) * point_rate);
        mTvDetailPoint.setText(String.format(mContext.getResources().getString(R.string.buy_to_get_point), multiStr));
        mTvDetailLinePointInfo.setText(String.format(mContext.getResources().getString(R.string.buy_to_get_point), multiStr));

        String bundlePrice = itemInfo.getBundlePrice();
        // The promotion block is 58dp high, or 68dp when a bundle price shows together with the
        // promotion limit. In that case the limit moves below the price with 12dp left and 3dp top
        // margins.
        if (Validator.stringIsEmpty(bundlePrice)) {
            mTvDetailPromoBundlePrice.setVisibility(View.INVISIBLE);
            AutoLinearLayout.LayoutParams lp = new AutoLinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,//宽
                    UiUtils.dp2px(58));//高
            mRlDetailPromoPrice.setLayoutParams(lp);
        } else {
            mTvDetailPromoBundlePrice.setText(bundlePrice);
            mTvDetailPromoBundlePrice.setVisibility(View.VISIBLE);
            if (mTvdetailPromotionLimitedNum.getVisibility() == View.VISIBLE) {
                RelativeLayout.LayoutParams layoutParams = (AutoRelativeLayout.LayoutParams) mTvdetailPromotionLimitedNum.getLayoutParams();
                layoutParams.removeRule(AutoRelativeLayout.RIGHT_OF);
                layoutParams.addRule(AutoRelativeLayout.BELOW, R.id.tv_detail_promo_price);

                layoutParams.leftMargin = UiUtils.dp2px(12);
                layoutParams.topMargin = UiUtils.dp2px(3);
                AutoLinearLayout.LayoutParams lp = new AutoLinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,//宽
                        UiUtils.dp2px(68));//高
                mRlDetailPromoPrice.setLayoutParams(lp);
            } else {
                AutoLinearLayout.LayoutParams lp = new AutoLinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,//宽
                        UiUtils.dp2px(58));//高
                mRlDetailPromoPrice.setLayoutParams(lp);
            }
        }

        // Gift-card items show the gift-card header with its own bundle price and hide the normal
        // bundle label. Other items show the bundle label, preferring the flash-sale unit price
        // over the bundle price.
        if (data.getItemInfo().getGiftcardStatus()){
            shopCartHeadItem.setVisibility(View.VISIBLE);
            mTvDetailBundlePrice.setVisibility(View.GONE);
            String giftBundlePrice = itemInfo.getGiftBundlePrice();
            if (Validator.stringIsEmpty(giftBundlePrice)) {
                mTvGiftBundlePrice.setVisibility(View.GONE);
            } else {
                mTvGiftBundlePrice.setText(itemInfo.getGiftBundlePrice());
                mTvGiftBundlePrice.setVisibility(View.VISIBLE);
            }
        }else {
            shopCartHeadItem.setVisibility(View.GONE);
            if (Validator.stringIsEmpty(bundlePrice) && Validator.stringIsEmpty(unit_price)) {
                mTvDetailBundlePrice.setVisibility(View.GONE);
            } else {
                mTvDetailBundlePrice.setText(Validator.stringIsEmpty(unit_price) ? itemInfo.getBundlePrice() : unit_price);
                mTvDetailBundlePrice.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Shows days as hours and counts down leftTime milliseconds. Zero or negative time stops the
     * view and shows all zeros.
     */
    private void setCountTime(long leftTime, CountdownView countdownview) {
        DynamicConfig.Builder builder = new DynamicConfig.Builder();
        builder.setConvertDaysToHours(true);
        DynamicConfig dynamicConfig = builder.build();
        countdownview.dynamicShow(dynamicConfig);
        if (leftTime > 0) {
            countdownview.start(leftTime);
        } else {
            countdownview.stop();
            countdownview.allShowZero();
        }
    }

    /**
     * Created in initView and destroyed in onDestroyView.
     */
    private WebView webView;

    @RequiresApi(api = Build.VERSION_CODES.ECLAIR_MR1)
    private void loadData(final String goodsDes) {

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);//支持js
        settings.setAllowContentAccess(true);
        settings.setDatabaseEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAppCacheEnabled(true);
        settings.setSavePassword(false);
        settings.setSaveFormData(false);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);

        // Single-column layout, wide viewport and overview mode fit the description to the screen
        // width.
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setLoadWithOverviewMode(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Compatibility mode lets a secure page load some plain-http resources on Lollipop and
            // later.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        settings.setDefaultFontSize(UiUtils.sp2px(3));

        String url = "";
        String htmlData = goodsDes;
        if (goodsDes.startsWith("http")) {
            webView.loadUrl(goodsDes);
            SensorsDataAutoTrackHelper.loadUrl2(webView, goodsDes);
        } else {
            htmlData = SpecialContentUtils.getWebviewHead() + goodsDes + SpecialContentUtils.getWebviewFoot();
            webView.loadDataWithBaseURL(url, htmlData, "text/html", "utf-8", "");
            SensorsDataAutoTrackHelper.loadDataWithBaseURL2(webView, url, htmlData, "text/html", "utf-8", "");
        }
        LogUtils.i("mGoodsDes", htmlData);
        String finalHtmlData = htmlData;
        webView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                int action = event.getAction();
                if (action == MotionEvent.ACTION_UP) {
                    int dowonY = (int) event.getY();
                    int upY = (int) event.getY();
                    if ((upY - dowonY) == 0) {
                        // The hit test tells whether the touch ended on an image. Only then is the
                        // touch consumed and the photo screen opened; every other touch goes to
                        // the WebView.
                        WebView.HitTestResult htr = ((WebView) view).getHitTestResult();
                        if (htr.getType() == WebView.HitTestResult.IMAGE_TYPE) {
                            String extra = htr.getExtra();
                            Intent intent = new Intent(getContext(), LargePhotoActivity.class);
                            // The intent carries finalHtmlData, the loaded URL or wrapped HTML,
                            // under the image key.
                            intent.putExtra("image", finalHtmlData);
                            startActivity(intent);
                            return true;
                        }
                    }
                }
                return false;
            }
        });
    }

    @OnClick({R.id.iv_item_back, R.id.iv_item_share, R.id.ll_detail_select_attr,
            R.id.ll_detail_line_exceptions, R.id.ll_detail_line_ship,
            R.id.ll_detail_line_point, R.id.ll_detail_line_vendor, R.id.ll_detail_brand,
            R.id.ll_detail_category, R.id.ll_item_commont, R.id.btn_item_add_to_cart, R.id.rl_item_favorite
    , R.id.tv_detail_comment_area_write_comment, R.id.rl_detail_promo_price, R.id.ll_detail_line_limited, R.id.rl_item_cart
            , R.id.ll_detail_comment_area, R.id.ll_detail_essay, R.id.rl_item_custom_service, R.id.rl_detail_oos_recommand, R.id.rl_detail_yami
    , R.id.tv_seller_order_consolidation, R.id.tv_seller_order_consolidation_des, R.id.rl_seller_consolidation, R.id.ll_gift_list, R.id.ll_detail_line_coupon,
    R.id.ll_fo_bottom_tip,R.id.tv_detail_terms})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_fo_bottom_tip:
                SensorsDataUtils.getInstance(mContext).clearExtraMsg();
                // The tag is the path set by setCouponData. An empty tag skips navigation.
                if(!Validator.stringIsEmpty(view.getTag().toString())) {
                    ARouter.getInstance()
                            .build(ArouterUtils.getFormalUri(Y.Config.getH5ServicePath() + view.getTag().toString()))
                            .navigation();
                }
                break;
            case R.id.ll_detail_line_coupon:
                ShowCouponList();
                break;
            case R.id.iv_item_back:
                mProductActivity.finish();
                break;
            case R.id.iv_item_share:
                showShareDialog();
                break;
            case R.id.ll_gift_list:
                ShowGiftList();
                break;
            case R.id.ll_item_commont:
            case R.id.ll_detail_comment_area:
                SensorsDataUtils.getInstance(mContext).clearExtraMsg();
                // Reviews open only when there is at least one.
                if (postsCount > 0) {
                    skipToComment();
                }

                break;
            case R.id.ll_detail_essay:
                SensorsDataUtils.getInstance(mContext).clearExtraMsg();
                skipToEssayList();
                break;
            case R.id.ll_detail_select_attr:

                // When the item is unavailable in the current zip, the user is sent to pick
                // another zip instead of choosing a variant.
                if (isAvalibleForSale) {
                    showSelectAttrDialog();
                } else {
                    ARouter.getInstance()
                            .build("/chooseHouse/SelectZipsActivity")
                            .navigation();
                }
                break;
            case R.id.ll_detail_brand:
                SensorsDataUtils.getInstance(mContext).clearExtraMsg();
                skipToBrand();
                break;
            case R.id.ll_detail_line_limited:
                ARouter.getInstance()
                        .build("/chooseHouse/SelectZipsActivity")
                        .navigation();
                break;
            case R.id.ll_detail_line_ship:
                showShipDialog();
                break;
            case R.id.ll_detail_line_exceptions:
                showDisclaimerDialog();
                break;
            case R.id.ll_detail_category:
                SensorsDataUtils.getInstance(mContext).clearExtraMsg();
                skipToCategory();
                break;
            case R.id.tv_detail_comment_area_write_comment:
                SensorsDataUtils.getInstance(mContext).clearExtraMsg();
                skipToWriteComment();
                break;
            case R.id.ll_detail_line_vendor:
                SensorsDataUtils.getInstance(mContext).clearExtraMsg();
                skipToVendor();
                break;
            case R.id.ll_detail_line_point:
                showPointDialog();
                break;
            case R.id.btn_item_add_to_cart:
            if (seckill_infoStatus == 3){
                break;
            }
                if (isAvalibleForSale) {
                    if (isHasGroup) {
                        showSelectAttrDialog();
                    } else {
                        if (isOOS) {
                            // Without login, the login screen opens through the activity with
                            // REQUEST_FOR_LOGIN_REMIND, and onActivityResult then adds the
                            // reminder.
                            if (!Validator.isLogin()) {

                                ARouter
                                        .getInstance()
                                        .build("/account/login")
                                        .navigation(mProductActivity, REQUEST_FOR_LOGIN_REMIND);
                            } else {
                                addToRemidner();
                            }
                        } else {
                            addToCart();
                        }
                    }
                } else {
                    AFToastView.make(false, mContext.getResources().getString(R.string.area_limited));
                }
                break;
            case R.id.rl_item_favorite:
                // Toggling the checkbox fires the listener from setFavorite, which sends the
                // favorite request.
                mCbItemFavorite.setChecked(!mCbItemFavorite.isChecked());
                break;
            case R.id.rl_detail_promo_price:

                SensorsDataUtils.getInstance(mContext).clearExtraMsg();

                startActivity(new Intent(mContext, FlashSaleListActivity.class));
                break;
            case R.id.rl_item_cart:
                // Position 3 is saved under mainactivity_currentposition before the main screen
                // opens.
                Y.Store.saveL("mainactivity_currentposition", 3L);

                ARouter.getInstance()
                        .build("/cn/MainActivity")
                        .navigation();

                SensorsDataUtils.getInstance(mContext).clearExtraMsg();

                break;
            case R.id.rl_item_custom_service:
                // The chat popup gets the item number, first image, title and displayed price;
                // caller 1 and send false are fixed.
                ChatRelateInfoBean bean = new ChatRelateInfoBean();
                bean.setChatCaller(1);
                bean.setProductId(item_number);
                bean.setItemImage(primImage);
                bean.setItemName(item_title);
                bean.setPrice(CurrPrice);
                bean.setSend(false);
                CustomerHelpPop customerHelpPop = new CustomerHelpPop(mContext, bean);
                customerHelpPop.showPop();

                break;
            case R.id.rl_detail_oos_recommand:
                setOOSRecommand();
                break;
            case R.id.rl_detail_yami:
            case R.id.rl_seller_consolidation:
                // The platform card and the seller-consolidation card open the same dialog, which
                // tells them apart by id and tag.
                showCytenoShipDialog(view);
                break;
            case R.id.tv_seller_order_consolidation:
            case R.id.tv_seller_order_consolidation_des:
                SensorsDataUtils.getInstance(mContext).clearExtraMsg();
                ARouter.getInstance().build("/cn/search.php")
                        .withInt("is_declare", 1)
                        .withInt("caller", 1)
                        .navigation(mContext);
                break;
            case R.id.tv_detail_terms:
                ARouter
                        .getInstance()
                        .build("/activity/WebContentActivity")
                        .withString("content_url", Constant.TERMS_OF_USE_URL)
                        .withString("title", UiUtils.getString(mContext,R.string.general_setting_terms_of_use))
                        .withBoolean("show_cart_menu", false)
                        .withBoolean("show_share_action", false)
                        .navigation();
                break;
        }
    }

    @Subscribe
    public void MessageEvent(ProductUpdateEvent event) {
        if ("select_property".equalsIgnoreCase(event.getMessage())) {
            long gid = event.getGid();
            String itemNum = event.getItem_number();
            if (gid != 0) {
                goods_id = gid;
                item_number = itemNum;
                productInteractor.setGoods_id(goods_id);
                productInteractor.setItem_number(itemNum);
                if (loadingAlertDialog == null) {
                    loadingAlertDialog = new LoadingAlertDialog(mContext);
                }
                loadingAlertDialog.showProgess("");
                fetchItemData();
            }
        }
    }

    /**
     * Opens the brand page for the brand id stored by addBrands.
     */
    private void skipToBrand() {
            ARouter
                    .getInstance()
                    .build("/cn/brand.php")
                    .withLong("brand_id", brand_id)
                    .navigation();

    }

    /**
     * Opens the vendor screen for seller_id, marked as coming from the detail page.
     */
    private void skipToVendor() {
        Intent intent = new Intent(mContext, VendorActivity.class);
        intent.putExtra ("vendor_id", seller_id);
        intent.putExtra("from", "detail");
        startActivity(intent);
    }

    /**
     * Uses the interactor's category id and item number rather than the fields kept here.
     */
    private void skipToCategory() {
        Intent intent = new Intent(mContext, SimilarCategoryActivity.class);
        intent.putExtra("categoryId", productInteractor.getCategoryId());
        intent.putExtra("item_number", productInteractor.getItem_number());
        startActivity(intent);
    }

    /**
     * Passes the id, number, image and title. It starts through the activity with
     * REQUEST_FOR_COMMENTS.
     */
    private void skipToComment() {
        ARouter.getInstance()
                .build("/comment/P1_ProductCommentsActivity")
                .withLong("goods_id", goods_id)
                .withString("item_number", item_number)
                .withString("goods_image", primImage)
                .withString("goods_title", item_title)
                .navigation(mProductActivity, REQUEST_FOR_COMMENTS);
    }

    /**
     * Same arguments plus the source, started with REQUEST_FOR_WRITE_COMMENTS. A RESULT_OK answer
     * reloads the page.
     */
    private void skipToWriteComment() {
        ARouter.getInstance()
                .build("/aa/aaa")
                .withLong("goods_id", goods_id)
                .withString("item_number", item_number)
                .withString("goods_image", primImage)
                .withString("source", "item_detail")
                .withString("goods_title", item_title)
                .navigation(mProductActivity, REQUEST_FOR_WRITE_COMMENTS);
    }

    /**
     * Lists essays related to goods_id.
     */
    private void skipToEssayList() {
        Intent intent = new Intent(mContext, GoodsRelatedEssayListActivity.class);
        intent.putExtra("goods_id", goods_id);
        startActivity(intent);
    }

    /**
     * Loading dialog for sharing, kept apart from loadingAlertDialog, which covers variant
     * reloads.
     */
    private LoadingAlertDialog mLoadingAlertDialog;
    private PopupWindow mPopWindow;
    private String item_title;

    /**
     * Shows the loading dialog, records the share and prepares the share sheet. The link is the
     * share base URL plus item/, the goods id and the language: goods 1234 in English gives
     * item/1234?language=en after the base. The sheet opens only after ShareCommonUtils reports
     * the short URL ready, and its show callback closes the loading dialog.
     */
    private void showShareDialog() {
        showLoading();
        DataCollectionUtils.collecShareGoods(mContext, goods_id, goodsIcon, item_title);
        View viewShare = LayoutInflater.from(mContext).inflate(R.layout.activity_share_goods, null, false);
        ShareCommonUtils shareUtil = new ShareCommonUtils(getActivity(), viewShare, 0, new ShareCommonUtils.ShowCallBack() {
            @Override
            public void Show() {
                mLoadingAlertDialog.dismissProgressDialog();
            }
        });
        ShareModel shareModel = new ShareModel();
        int share_caller = 10016;
        shareModel.setShareCaller(share_caller);
        String languageCode = Validator.isAppEnglishLocale() ? "en" : "cn";
        String cm = "item/";
        String logPre = Y.Config.getShareBaseUrl();
        String preUrl = logPre + cm + goods_id + "?language=" + languageCode;

        shareModel.setTitle(item_title);
        shareModel.setShareAddress(preUrl);
        shareModel.setGoods_id(goods_id);
        shareModel.setSeller_id(seller_id);
        shareModel.setCurrPrice(CurrPrice);
        shareModel.setOldPrice(oldPrice);
        shareModel.setContent(UiUtils.getString(mContext, R.string.goods_interesting_goods));
        shareModel.setGoodsIcon(goodsIcon);
        shareUtil.setShareModel(shareModel, new ShareCommonUtils.ShortUrlCallBack() {
            @Override
            public void IsReady() {
                shareUtil.InitShareDialog();
            }
        });
    }

    /**
     * Creates the sharing loading dialog on first use and shows it with an empty message.
     */
    private void showLoading() {
        if (mLoadingAlertDialog == null) {
            mLoadingAlertDialog = new LoadingAlertDialog(mContext);
        }
        mLoadingAlertDialog.showProgess("", false);
    }

    /**
     * Lists each shipping method numbered from 1, with its name and fee. In parentheses follows
     * the free label (fee 0), the free-over threshold (amount above 0), or the fee again. Each
     * line ends in a newline, so two methods give lines starting 1. and 2.
     */
    private void showShipDialog() {
        if (seller_shipping_list != null && seller_shipping_list.size() > 0) {
            shipDialog = BottomDialog.create(getChildFragmentManager())
                    .setViewListener(new BottomDialog.ViewListener() {
                        @Override
                        public void bindView(View v) {
                            IconFontTextView iv_dialog_close = v.findViewById(R.id.iv_dialog_close);
                            BaseTextView tv_dialog_content = v.findViewById(R.id.tv_dialog_content);
                            BaseTextView tv_dialog_title = v.findViewById(R.id.tv_dialog_title);
                            iv_dialog_close.setOnClickListener(new View.OnClickListener() {
                                @Override
                                @SensorsDataInstrumented
                                public void onClick(View v) {
                                    shipDialog.dismiss();

                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                }
                            });
                            StringBuffer strShipFee = new StringBuffer();
                            for (int i = 0; i < seller_shipping_list.size(); i++) {
                                ProductShippingModel item = seller_shipping_list.get(i);
                                String shipMethodName = item.getShipping_name() + item.getShipFee();
                                strShipFee.append(i + 1 + "." + shipMethodName);
                                if (item.getShipping_fee() == 0) {
                                    strShipFee.append("(" + UiUtils.getString(mContext, R.string.seller_rating_free) + ")");
                                } else {
                                    if (item.getFree_shipping_amount() > 0) {
                                        strShipFee.append("(" + String.format(mContext.getResources().getString(R.string.product_vendor_free_shipping), "$" + Converter.keepTwoDecimal(item.getFree_shipping_amount())) + ")");
                                    } else {
                                        strShipFee.append("(" + UiUtils.getString(mContext, R.string.shipping_fee) + item.getShipFee() + ")");
                                    }
                                }
                                strShipFee.append("\n");
                            }
                            tv_dialog_content.setText(strShipFee.toString());
                            tv_dialog_title.setText(mContext.getResources().getString(R.string.cart_shipping_fee));
                        }
                    })
                    .setLayoutRes(R.layout.dialog_product_point_info)
                    .show();
        }
    }

    /**
     * Writes the free-shipping-over text from the stored config_free_amount, prefixed with $. When
     * nothing is stored, the view keeps its current text.
     */
    private void showCytenoFreeShipAmount(BaseTextView id_rule_first) {
        String config_free_amount = Y.Store.load("config_free_amount", "");
        if (!Validator.stringIsEmpty(config_free_amount)) {
            String freeStr = String.format(mContext.getResources().getString(R.string.product_vendor_free_shipping), "$" + config_free_amount);
            id_rule_first.setText(freeStr);
        }
    }

    /**
     * Does nothing without disclaimer text; otherwise shows the text in a bottom sheet.
     */
    private void showDisclaimerDialog() {
        if (Validator.stringIsEmpty(goods_disclaimer)) {
            return;
        }
        disclaimerDialog = BottomDialog.create(getChildFragmentManager())
                .setViewListener(new BottomDialog.ViewListener() {
                    @Override
                    public void bindView(View v) {
                        IconFontTextView iv_dialog_close = v.findViewById(R.id.iv_dialog_close);
                        BaseTextView tv_dialog_content = v.findViewById(R.id.tv_dialog_content);
                        iv_dialog_close.setOnClickListener(new View.OnClickListener() {
                            @Override
                            @SensorsDataInstrumented
                            public void onClick(View v) {
                                disclaimerDialog.dismiss();

                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
                        tv_dialog_content.setText(goods_disclaimer);
                    }
                })
                .setLayoutRes(R.layout.dialog_product_declaimer_info)
                .show();
    }

    /**
     * Detaches the favorite listener, then opens the variant dialog with the current selection and
     * ids when the interactor holds a group. setFavorite attaches the listener again on the next
     * setData.
     */
    private void showSelectAttrDialog() {
        mCbItemFavorite.setOnCheckedChangeListener(null);
        GroupModel bodyGroup = productInteractor.getBodyGroup();
        if (bodyGroup != null) {
            SelectAttrDialog selectAttrDialog = new SelectAttrDialog(getActivity(), bodyGroup);
            selectAttrDialog.setSelectString(selectedAttrText, goods_id, item_number);
            selectAttrDialog.showDialog();
        }
    }

    /**
     * Shows the flash-sale bar for statuses 1 to 4, hides it for other values, and stores the
     * status for the button handler. Status 1 is blue with the start-in countdown, 2 is red with
     * close-in, and 3 and 4 are red with the finished label. When the countdown ends, the whole
     * page reloads to pick up the next status.
     */
    private void setSeckillInfo(ProductSeckillInfoModel seckill_info) {
        if (seckill_info == null) {
            llDetailSeckill.setVisibility(View.GONE);
            seckill_infoStatus = 0;
        } else {
            llDetailSeckill.setVisibility(View.VISIBLE);
            long start_time = seckill_info.getStart_time();
            long end_time = seckill_info.getEnd_time();
            // count_down arrives in seconds and is scaled to milliseconds: 90 becomes 90000.
            long count_down = seckill_info.getCount_down() * 1000L;
            String secKillDes = seckill_info.getSecKillDes();

            int status = seckill_info.getStatus();
            seckill_infoStatus = status;
            switch (status) {
                case 1:
                    tvDetailSeckillDes.setBackgroundColor(UiUtils.getColor(R.color.common_light_blue_bg));
                    llDetailSeckillTime.setBackgroundColor(UiUtils.getColor(R.color.common_main_blue));
                    tvDetailSeckillStatus.setText(UiUtils.getString(mContext, R.string.seckill_unstart));
                    tvDetailSeckillTime.setText(UiUtils.getString(mContext, R.string.seckill_start_in));
                    setCountTime(count_down, cdvDetailSeckillCountdownview);
                    break;
                case 2:
                    tvDetailSeckillDes.setBackgroundColor(UiUtils.getColor(R.color.common_light_pink_bg));
                    llDetailSeckillTime.setBackgroundColor(UiUtils.getColor(R.color.common_main_red));
                    tvDetailSeckillStatus.setText(UiUtils.getString(mContext, R.string.seckill_underway));
                    tvDetailSeckillTime.setText(UiUtils.getString(mContext, R.string.seckill_close_in));
                    setCountTime(count_down, cdvDetailSeckillCountdownview);
                    break;
                case 3:
                    tvDetailSeckillDes.setBackgroundColor(UiUtils.getColor(R.color.common_light_pink_bg));
                    llDetailSeckillTime.setBackgroundColor(UiUtils.getColor(R.color.common_main_red));
                    tvDetailSeckillStatus.setText(UiUtils.getString(mContext, R.string.seckill_finished));
                    tvDetailSeckillTime.setText(UiUtils.getString(mContext, R.string.seckill_close_in));
                    setCountTime(count_down, cdvDetailSeckillCountdownview);
                    break;
                case 4:
                    tvDetailSeckillDes.setBackgroundColor(UiUtils.getColor(R.color.common_light_pink_bg));
                    llDetailSeckillTime.setBackgroundColor(UiUtils.getColor(R.color.common_main_red));
                    tvDetailSeckillStatus.setText(UiUtils.getString(mContext, R.string.seckill_finished));
                    tvDetailSeckillTime.setText(UiUtils.getString(mContext, R.string.seckill_close_in));
                    setCountTime(count_down, cdvDetailSeckillCountdownview);
                    break;
                default:
                    llDetailSeckill.setVisibility(View.GONE);
                    break;
            }
            if (Validator.stringIsEmpty(secKillDes)) {
                tvDetailSeckillDes.setVisibility(View.GONE);
            } else {
                tvDetailSeckillDes.setVisibility(View.VISIBLE);
                tvDetailSeckillDes.setText(secKillDes);
            }
            cdvDetailSeckillCountdownview.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
                @Override
                public void onEnd(CountdownView cv) {

                    fetchItemData();
                }
            });
        }
    }

    /**
     * Asks whether item_number can be delivered to the zip. Success stores the answer in
     * isAvalibleForSale, shows the delivery time only when the item is available and in stock, and
     * sets the status text: unavailable in red, available in grey, or no stock in red when
     * available but out of stock. Failure only shows the message as a toast.
     */
    private void checkZip(String zipCode) {
        productInteractor.checkZipCode(zipCode, item_number, lifecycleProvider, new BusinessCallback<Boolean>() {
            @Override
            public void handleFailure(String message) {
                AFToastView.make(false, message);
            }

            @Override
            public void handleSuccess(Boolean data) {
                isAvalibleForSale = data;
                // The answer can arrive after unbinding; it is still stored for the button
                // handler.
                if (tvDeliveryTime == null) {
                    return;
                }
                tvDeliveryTime.setVisibility(isAvalibleForSale && !isOOS ? View.VISIBLE : View.GONE);
                mTvDetailLineLimitedStatus.setText(data ? mContext.getResources().getString(R.string.available) : mContext.getResources().getString(R.string.unavailable));
                mTvDetailLineLimitedStatus.setTextColor(data ? UiUtils.getColor(R.color.common_minor_info_grey) : UiUtils.getColor(R.color.common_main_red));
                if (isAvalibleForSale) {
                    mTvDetailLineLimitedStatus.setText(isOOS ? mContext.getResources().getString(R.string.have_no_stock) : mContext.getResources().getString(R.string.available));
                    mTvDetailLineLimitedStatus.setTextColor(isOOS ? UiUtils.getColor(R.color.common_main_red) : UiUtils.getColor(R.color.common_minor_info_grey));
                }
            }
        });
    }

    /**
     * Out-of-stock flag from the last addItemInfo. It chooses reminder over cart, colors the
     * availability row and gates the recommendation toggle.
     */
    private boolean isOOS;

    /**
     * Attaches the favorite listener. Without login it opens sign-in with REQUEST_FOR_LOGIN, whose
     * result reloads the page and seeds the checkbox again. With login the icon changes at once
     * and the request follows; on failure a toast shows and the previous icon is restored.
     */
    private void setFavorite() {
        mCbItemFavorite.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            @SensorsDataInstrumented
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!Validator.isLogin()) {
                    Intent intent = new Intent(mContext, SignInActivity.class);
                    startActivityForResult(intent, REQUEST_FOR_LOGIN);

                    SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
                    return;
                }

                HashMap<String, Object> params = new HashMap<>();
                params.put("item_number", item_number);
                params.put("goods_id", goods_id);
                params.put ("scene", "item_detail");
                params.put("status", isOOS ? 1 : 0);
                if (isChecked) {
                    mIvItemFavorite.setTextColor(UiUtils.getColor(R.color.common_main_red));
                    mIvItemFavorite.setText("\ue714");
                    MixpanelCollectUtils.getInstance(mContext).collectMapEvent("event_item.collect", params);
                    // goods_id is narrowed to int for the favorites calls.
                    FavoriteInteractor.getInstance().addToFavorites(mContext, (int) goods_id, lifecycleProvider, new BusinessCallback<Boolean>() {
                        @Override
                        public void handleFailure(String message) {
                            AFToastView.make(true, message);
                            mIvItemFavorite.setTextColor(UiUtils.getColor(R.color.common_main_info_dark_grey));
                            mIvItemFavorite.setText("\ue715");
                        }

                        @Override
                        public void handleSuccess(Boolean data) {
                            AFToastView.make(true, mContext.getResources().getString(R.string.favorite_create_done));
                        }
                    });
                } else {
                    MixpanelCollectUtils.getInstance(mContext).collectMapEvent("event_item.cancel-collect", params);
                    mIvItemFavorite.setTextColor(UiUtils.getColor(R.color.common_main_info_dark_grey));
                    mIvItemFavorite.setText("\ue715");
                    FavoriteInteractor.getInstance().removeFromFavorites(mContext, (int) goods_id, lifecycleProvider, new BusinessCallback<Boolean>() {
                        @Override
                        public void handleFailure(String message) {
                            AFToastView.make(true, message);
                            mIvItemFavorite.setTextColor(UiUtils.getColor(R.color.common_main_red));
                            mIvItemFavorite.setText("\ue714");
                        }

                        @Override
                        public void handleSuccess(Boolean data) {
                            AFToastView.make(true, mContext.getResources().getString(R.string.favorite_cancel_done));
                        }
                    });
                }

                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            }
        });
    }
}
