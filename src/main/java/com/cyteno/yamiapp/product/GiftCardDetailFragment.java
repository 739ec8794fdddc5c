/*
 * Shows one gift card product page: it loads the card's detail, promotion banner and coupons, lets
 * the user pick a denomination, a quantity and a recipient, and sends the chosen card to the
 * e-gift checkout route. initData stores the arguments in the shared ProductInteractor and calls
 * fetchItemData, whose detail callback runs setData, which fills each page section through the add
 * and set methods. Picking a denomination, pulling to refresh, returning from login or review
 * writing, and several bus events all go back through fetchItemData, which resets the quantity to
 * 1. Fields such as item_number, goods_id, seller_id, group_id, CurrPrice, limit_quantity and
 * receiveType are written while filling the page or by taps, and read later when building the
 * checkout, share, chat and reminder requests.
 */
package com.cyteno.yamiapp.product;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.BrireNo.Activity.AFActivity;
import com.BrireNo.Fragment.BaseFragment;
import com.BrireNo.Service.MixpanelCollectUtils;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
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
import com.cyteno.linden.library.widget.BaseEditText;
import com.cyteno.linden.library.widget.BaseRadioButton;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.linden.library.widget.IconFontTextView;
import com.cyteno.linden.service.auth.IAuth;
import com.cyteno.linden.service.store.ConstantSet;
import com.cyteno.linden.service.store.IStore;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.YMApp;
import com.cyteno.yamiapp.account.reminder.ReminderInteractor;
import com.cyteno.yamiapp.checkout.model.EgiftCheckOutRequestDetailModel;
import com.cyteno.yamiapp.chooseHouse.ChooseHouseInteractor;
import com.cyteno.yamiapp.chooseHouse.CommonContentModel;
import com.cyteno.yamiapp.chooseHouse.UserWareHouseModel;
import com.cyteno.yamiapp.comment.bean.CommentListBodyData;
import com.cyteno.yamiapp.common.activity.LoadingAlertDialog;
import com.cyteno.yamiapp.common.eventbus.Constant;
import com.cyteno.yamiapp.common.eventbus.ProductUpdateEvent;
import com.cyteno.yamiapp.common.eventbus.UpdateCurrentZipsEvent;
import com.cyteno.yamiapp.common.imageviewpager.util.ViewPagerEventMessage;
import com.cyteno.yamiapp.common.utils.ArouterUtils;
import com.cyteno.yamiapp.common.utils.DataCollectionUtils;
import com.cyteno.yamiapp.common.utils.KeyboardUtil;
import com.cyteno.yamiapp.common.utils.LocationUtils;
import com.cyteno.yamiapp.common.utils.SkipUitils;
import com.cyteno.yamiapp.common.utils.SpecialContentUtils;
import com.cyteno.yamiapp.common.widget.ImageSpanCentre;
import com.cyteno.yamiapp.common.widget.ObservableScrollView;
import com.cyteno.yamiapp.coupon.CouPonListAdapter;
import com.cyteno.yamiapp.post.essay.GoodsRelatedEssayListActivity;
import com.cyteno.yamiapp.post.essay.bean.PostListItemData;
import com.cyteno.yamiapp.product.model.GiftCardVipInfo;
import com.cyteno.yamiapp.product.model.GroupItemListModel;
import com.cyteno.yamiapp.product.model.GroupModel;
import com.cyteno.yamiapp.product.model.ProductAlbumsModel;
import com.cyteno.yamiapp.product.model.ProductBannerModel;
import com.cyteno.yamiapp.product.model.ProductChildrenItemModel;
import com.cyteno.yamiapp.product.model.ProductCouponModel;
import com.cyteno.yamiapp.product.model.ProductGiftListModel;
import com.cyteno.yamiapp.product.model.ProductDetailBodyModel;
import com.cyteno.yamiapp.product.model.ProductItemModel;
import com.cyteno.yamiapp.product.model.ProductSeckillInfoModel;
import com.cyteno.yamiapp.product.model.ProductShippingModel;
import com.cyteno.yamiapp.search.model.SearchItemListModel;
import com.cyteno.yamiapp.search.model.SearchModel;
import com.cyteno.yamiapp.setting.bean.ChatRelateInfoBean;
import com.cyteno.yamiapp.share.utils.ShareCommonUtils;
import com.cyteno.yamiapp.share.utils.ShareModel;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.shaohui.bottomdialog.BaseBottomDialog;

import org.greenrobot.eventbus.Subscribe;

import pub.devrel.easypermissions.EasyPermissions;

public class GiftCardDetailFragment extends BaseFragment {

    /**
     * Request codes passed with result-returning navigation so onActivityResult can tell which
     * screen came back; only the write-review, login-for-reminder and login codes trigger work
     * there, and results for REQUEST_FOR_COMMENTS fall through the switch.
     */
    private final static int REQUEST_FOR_WRITE_COMMENTS = 0x01;
    private final static int REQUEST_FOR_COMMENTS = 0x02;
    private final static int REQUEST_FOR_LOGIN_REMIND = 0x03;
    private final static int REQUEST_FOR_LOGIN = 0x04;
    @BindView(R.id.ll_container)
    AutoLinearLayout itemIndicator;
    @BindView(R.id.item_viewpager)
    ViewPager itemViewpager;
    @BindView(R.id.vlayout_banner_image)
    DreamImageView mBannerImage;
    @BindView(R.id.swp)
    SwipeRefreshLayout swp;
    @BindView(R.id.tv_recharge_account)
    BaseTextView tvRechargeAccount;
    @BindView(R.id.tv_recharge_email)
    BaseTextView tvRechargeEmail;
    @BindView(R.id.tv_curr_email)
    BaseTextView tvCurrEmail;
    @BindView(R.id.tv_change_email)
    BaseTextView tvChangeEmail;
    @BindView(R.id.ll_receive_email)
    LinearLayout llReceiveEmail;
    @BindView(R.id.tv_receive_email)
    BaseTextView tvReciveEmail;
    @BindView(R.id.et_receive_email)
    BaseEditText etReceiveEmail;
    @BindView(R.id.rv_denomination)
    RecyclerView rvDenomination;
    @BindView(R.id.tv_detail_currency)
    BaseTextView mTvDetailCurrency;//币种
    @BindView(R.id.et_shop_cart_num)
    BaseEditText mEtShopCartNum;//输入数量
    @BindView(R.id.tv_cart_item_limit)
    BaseTextView mTvCartItemLimit;//限购数量
    @BindView(R.id.btn_item_add_to_cart)
    BaseTextView mBtnItemAddToCart;//加入购物车
    /**
     * Rebuilt by addImageBanner on every detail load, together with one indicator dot per image in
     * itemIndicator.
     */
    ImagePagerAdapter imagePagerAdapter;
    @BindView(R.id.iv_item_share)
    IconFontTextView mIvItemShare;//商品分享
    @BindView(R.id.rl_item_custom_service)
    AutoRelativeLayout mRlItemCustomService;
    @BindView(R.id.iv_item_custom_service)
    IconFontTextView mIvItemCustomService;
    @BindView(R.id.tv_item_customer_service)
    BaseTextView mTvItemCustomerService;
    @BindView(R.id.view_detail_top_bar_line)
    View mViewTopBarLine;
    @BindView(R.id.iv_item_back)
    IconFontTextView mIvItemBack;//返回键
    @BindView(R.id.rb_detail_good)
    BaseRadioButton mRbDetailGood;
    @BindView(R.id.rb_detail_comment)
    BaseRadioButton mRbDetailComment;
    @BindView(R.id.rb_detail_des)
    BaseRadioButton mRbDetailDes;
    @BindView(R.id.scrollview_detail)
    ObservableScrollView mScrollviewDetail;
    @BindView(R.id.rg_detail_bar)
    RadioGroup mRgDetailBar;
    @BindView(R.id.ll_detail_top_bar)
    AutoLinearLayout mLlDetailTopBar;
    @BindView(R.id.ll_detail_essay)
    AutoLinearLayout mLlDetailEssay;
    //*******从属性这里开始是 商品详情布局********
    @BindView(R.id.rl_banner)
    AutoRelativeLayout rlBanner;
    @BindView(R.id.ll_detail_info)
    AutoLinearLayout mLlDetailInfo;
    @BindView(R.id.ll_detail_tags)
    AutoLinearLayout mLlDetailTags;
    @BindView(R.id.tv_detail_tags_shop)
    BaseTextView mTvDetailTagsShop;//店铺商品
    @BindView(R.id.iv_detail_cyteno)
    ImageView mIvDetailCyteno;
    @BindView(R.id.tv_detail_tags_yami)
    BaseTextView mTvDetailTagsYami;//自营商品
    @BindView(R.id.tv_detail_tags_promote)
    BaseTextView mTvDetailTagsPromote;//促销
    @BindView(R.id.tv_detail_line_des)
    BaseTextView mTvDetailLineDes;

    @BindView(R.id.tv_detail_title)
    BaseTextView mTvDetailTitle;

    @BindView(R.id.tv_detail_price)
    BaseTextView mTvDetailPrice;
    @BindView(R.id.ll_detail_line_coupon)
    AutoRelativeLayout llDetailLineCoupon;
    @BindView(R.id.view_bottom_top_line)
    View viewBottomTopLine;
    @BindView(R.id.id_CouponLine)
    TagGroup Line_Coupon;
    @BindView(R.id.tv_detail_line_coupon)
    BaseTextView tvDetailLineCoupon;
    @BindView(R.id.iv_detail_line_coupon_arrow)
    IconFontTextView ivDetailLineCouponArrow;
    @BindView(R.id.view_copon_line_top)
    View viewCouponLineTop;
    @BindView(R.id.view_copon_line_bottom)
    View viewCouponLineBottom;
    @BindView(R.id.tv_vendor_name)
    BaseTextView tv_vendor_name;
    @BindView(R.id.tv_order_consolidation)
    BaseTextView tvOrderConsolidation;
    @BindView(R.id.ll_detail_price)
    AutoLinearLayout mLlDetailPrice;//value price
    @BindView(R.id.tv_product_detail_reminder)
    BaseTextView mTvdetailLimitedNum;//limit num text
    @BindView(R.id.tv_detail_origin_price)
    BaseTextView mTvDetailOriginPrice;//old price
    @BindView(R.id.ll_detail_oos_recommand)
    AutoLinearLayout mLlDetailOosRecommand;
    @BindView(R.id.tv_detail_oos_recommand_name)
    BaseTextView mTvDetailOosRecommandName;
    @BindView(R.id.tv_detail_oos_recommand_arrow)
    IconFontTextView mTvDetailOosRecommandArrow;
    @BindView(R.id.fl_detail_oos_recommand_list)
    FrameLayout mFlDetailOosRecommandList;
    @BindView(R.id.fl_detail_brand_list)
    FrameLayout mFlDetailBrandList;
    @BindView(R.id.tv_detal_comment_num)
    BaseTextView mTvDetalCommentNum;//评论数量
    @BindView(R.id.ll_item_commont)
    AutoLinearLayout mLlItemCommont;
    @BindView(R.id.ll_detail_selling_point)
    AutoLinearLayout mLlDetailSellingPoint;
    @BindView(R.id.rb_detail_rating)
    RatingBar mRbDetailRating;//平均评分
    @BindView(R.id.ll_detail_brand)
    AutoLinearLayout mLlDetailBrand;
    @BindView(R.id.rl_detail_brand)
    AutoLinearLayout mRlDetailBrand;
    @BindView(R.id.tv_detail_brand_name)
    BaseTextView mTvDetailBrandName;
    @BindView(R.id.tv_detail_brand_num)
    BaseTextView mTvDetailBrandNum;
    @BindView(R.id.tv_detail_brand_arrow)
    BaseTextView mTvDetailBrandArrow;
    @BindView(R.id.iv_detail_brand_icon)
    DreamImageView mIvDetailBrandIcon;
    @BindView(R.id.tv_detail_point)
    BaseTextView mTvDetailPoint;

    @BindView(R.id.iv_vip_tag)
    ImageView ivVipTag;

    @BindView(R.id.rl_detail_yami)
    AutoRelativeLayout mRlDetailYami;
    @BindView(R.id.tv_detail_yami_free_ship)
    BaseTextView mTvDetailYamiFreeShip;
    @BindView(R.id.iv_detail_yami_arrow)
    IconFontTextView mIvDetailYamiArrow;
    @BindView(R.id.ll_detail_ablum)
    AutoLinearLayout mLlDetailAblum;
    @BindView(R.id.tv_detail_ablum_name)
    BaseTextView mTvDetailAblumName;
    @BindView(R.id.recycleview_detail_ablum_list)
    RecyclerView mRecycleviewDetailAblumList;
    @BindView(R.id.ll_detail_category)
    AutoLinearLayout mLlDetailCategory;
    @BindView(R.id.tv_detail_category_name)
    BaseTextView mTvDetailCategoryName;
    @BindView(R.id.tv_detail_category_arrow)
    IconFontTextView mTvDetailCategoryArrow;
    @BindView(R.id.fl_detail_category_list)
    FrameLayout mFlDetailCategoryList;
    @BindView(R.id.ll_detail_des)
    AutoLinearLayout mLlDetailDes;
    @BindView(R.id.tv_detail_des_name)
    BaseTextView mTvDetailDesName;
    @BindView(R.id.tv_detail_essay_arrow)
    IconFontTextView mTvDetailEssayArrow;
    @BindView(R.id.recycleview_detail_essay_multi)
    RecyclerView mRecycleviewDetailEssayMulti;
    @BindView(R.id.tv_detail_essay_num)
    BaseTextView mTvDetailEssayNum;
    @BindView(R.id.ll_detail_comment_area)
    AutoLinearLayout mLlDetailCommentArea;
    @BindView(R.id.rb_detail_comment_area_rating)
    RatingBar mRbDetailCommentAreaRating;
    @BindView(R.id.tv_detail_comment_area_rate_num)
    BaseTextView mTvDetailCommentAreaRateNum;
    @BindView(R.id.iv_detail_comment_area_arrow)
    IconFontTextView mIvDetailCommentAreaArrow;
    @BindView(R.id.tv_detail_comment_area_num)
    BaseTextView mTvDetailCommentAreaNum;
    @BindView(R.id.tv_detail_comment_area_nocomment)
    BaseTextView mTvDetailCommentAreaNocomment;
    @BindView(R.id.ll_detail_comment_area_content)
    AutoRelativeLayout mLlDetailCommentAreaContent;
    @BindView(R.id.iv_detail_comment_area_avatar)
    DreamImageView mIvDetailCommentAreaAvatar;
    @BindView(R.id.rb_detail_comment_area_content_name)
    BaseTextView mRbDetailCommentAreaContentName;
    @BindView(R.id.rb_detail_comment_area_content_purchased)
    BaseTextView mRbDetailCommentAreaContentPurchased;
    @BindView(R.id.rb_detail_comment_area_content_rating)
    RatingBar mRbDetailCommentAreaContentRating;
    @BindView(R.id.rb_detail_comment_area_content_content)
    BaseTextView mRbDetailCommentAreaContentContent;
    @BindView(R.id.tv_detail_comment_area_write_comment)
    BaseTextView mTvDetailCommentAreaWriteComment;
    @BindView(R.id.view_detail_des_attribute_line)
    View mViewDetailDesAttributeLine;
    @BindView(R.id.ll_detail_des_attribute)
    AutoLinearLayout mLlDetailDesAttribute;
    @BindView(R.id.tv_detail_terms)
    BaseTextView mTvDetailTerms;
    @BindView(R.id.rl_detail_oos_recommand)
    AutoRelativeLayout rlDetailOosRecommand;
    @BindView(R.id.view_yami_line)
    View viewYamiLine;
    @BindView(R.id.ll_bottom_content)
    AutoLinearLayout llBottomContent;
    @BindView(R.id.ll_reply_tags)
    AutoLinearLayout llCommentTags;
    @BindView(R.id.ll_detail_des_content)
    AutoLinearLayout mllDetailDesContent;
    @BindView(R.id.ll_denomination)
    LinearLayout llDenomination;
    @BindView(R.id.tv_vip_tips)
    BaseTextView tvVipTips;
    @BindView(R.id.tv_gift_email_tips)
    BaseTextView tvGifyEmailTips;
    @BindView(R.id.tv_denomination_title)
    BaseTextView tvDenominationTitle;
    @BindView(R.id.iv_item_minus)
    ImageView ivItemMinus;
    @BindView(R.id.iv_item_add)
    ImageView ivItemAdd;
    @BindView(R.id.tv_gift_card_choose_error_tips)
    BaseTextView tvGiftCardChooseErrorTips;
    /**
     * First image of the item, set in setData and passed as the goods image to the review screens
     * and to the customer service chat.
     */
    private String primImage;
    /**
     * Loading dialog used only around share setup: showLoading creates it once and the share show
     * callback dismisses it.
     */
    private LoadingAlertDialog mLoadingAlertDialog;
    /**
     * Read from the arguments in initData, where it is 0 unless the bundle has a "goods_id" entry,
     * then overwritten by addItemInfo from the response and by the select_property event.
     */
    private long goods_id;
    /**
     * Item number of the current denomination; replaced when a tile is tapped, when
     * setPropertyGrop picks the nearest denomination, and by addItemInfo, and compared in the tile
     * adapter to mark the checked tile.
     */
    private String item_number; // 商品流水码
    /**
     * Seller grouping values copied from the item in setVendor and sent unchanged in both the
     * checkout item bean and the vendor bean.
     */
    private String seller_name, group_name, group_id;
    /**
     * 0 marks an item sold directly, for which setVendor shows the self-run tag; any other value
     * hides that tag and shows the seller name. setData reads it right after addItemInfo sets it,
     * to choose the list handed to addBrands.
     */
    private long seller_id;
    private long brand_id;
    private String item_title;
    /**
     * Current price string as displayed, replaced by the flash-sale price when the sale status is
     * 2 or 3; it feeds the points line, the share model and the chat bean.
     */
    private String CurrPrice;
    private String oldPrice;
    /**
     * Copied from the response in setData before addItemInfo and addComment read it for both
     * rating bars.
     */
    private float avgRating;// 商品的平均评分
    /**
     * Share tip popup, created by the delayed tip runnable and dismissed by a second runnable
     * posted for 8 seconds after showShareTips.
     */
    private PopupWindow mPopWindow;
    private ProductInteractor productInteractor;
    private ArrayList<ProductShippingModel> seller_shipping_list;
    /**
     * Set to this fragment in initView and passed to every interactor call, tying those requests
     * to the fragment's lifecycle through RxLifecycle.
     */
    private LifecycleProvider lifecycleProvider;
    /**
     * Host activity cast in initView, so the fragment must be hosted by ProductDetailActivity; it
     * is finished by the back button and used as the starter for result-returning routes.
     */
    private ProductDetailActivity mProductActivity;
    /**
     * Wrapper put around overview HTML that is not a URL: the viewport meta turns off zooming, the
     * script uses the loaded jQuery ready hook to give every img a click handler that navigates to
     * a custom-scheme URL carrying the image's src, and the styles stretch images and iframes to
     * the full width.
     */
    String htmlHead = "<html>\n" +
            "<head>\n" +
            "  <meta charset=\"utf-8\"/>\n" +
            "  <meta content=\"yes\" name=\"apple-mobile-web-app-capable\"/>\n" +
            "  <meta content=\"yes\" name=\"apple-touch-fullscreen\"/>\n" +
            "  <meta content=\"telephone=no,email=no\" name=\"format-detection\"/>\n" +
            "  <meta name=\"msapplication-tap-highlight\" content=\"no\"/>\n" +
            "  <meta name=\"viewport\" content=\"initial-scale=1, maximum-scale=1, minimum-scale=1, user-scalable=no\">\n" +
            "  <script type=\"text/javascript\" src=\"https://cdn.shop.example/statics/ec-mobilesite/js/jquery.min.js\"></script>\n" +
            "  <script type=\"text/javascript\">\n" +
            "       $(function(){" +
            "           addImgClickEvent();" +
            "       })" +
            "    function addImgClickEvent()  {\n" +
            "      var imgs = document.getElementsByTagName('img');\n" +
            "      for (var i = 0; i < imgs.length; ++i) {\n" +
            "        var img = imgs[i]; img.onclick = function () {\n" +
            "          window.location.href = 'cyteno-image-preview:' + this.src;\n" +
            "        }; \n" +
            "      };\n" +
            "    }\n" +
            "  </script>\n" +
            "  <style>\n" +
            "    img {\n" +
            "      width: 100% !important;\n" +
            "      height: auto !important;\n" +
            "       font-size: 0;" +
            "     }\n" +
            "\t iframe{\n" +
            "      width: 100% !important;\n" +
            "    }\n" +
            "  p img{\n" +
            "       \tvertical-align:middle !important;\n" +
            "       \tdisplay:inline-block !important;\n" +
            "       \tmargin: 0;\n" +
            "       \tbox-sizing: border-box;\n" +
            "       \tpadding: 0;\n" +
            "       \tborder: 0px;\n" +
            "       \tlist-style-type: none;\n" +
            "       \toutline: none;\n" +
            "       \tresize: none;\n" +
            "       \tfont-weight: normal;\n" +
            "       \t\n" +
            "    \t}" +
            "   </style>\n" +
            "</head>\n" +
            "\n" +
            "<body>";
    /**
     * Closes the body and html elements opened by htmlHead.
     */
    String htmlTail = "</body></html>";
    /**
     * Copied from the item in addItemInfo; when true, a stored or newly resolved zip is sent to
     * checkZip.
     */
    private boolean isDistrict;
    private String goods_disclaimer;
    /**
     * Out-of-stock flag from the item; it switches the buy button to the reminder action, picks
     * the recommendation type, and enables the out-of-stock list toggle.
     */
    private boolean isOOS;
    private boolean isRefreshTop = true;
    /**
     * Whether the out-of-stock recommendation list is open; toggled by its header and forced to
     * false on every scroll.
     */
    private boolean isOosExpand = true;
    /**
     * Section offsets read from the layout in onGlobalLayout; the scroll listener compares against
     * them to check a tab, and the tabs scroll to them. They stay 0 until the first layout pass.
     */
    int detailTopHeight;//产品详情距离顶部距离
    private int commentTopHeight;//评论距离顶部距离
    private WebView webView;
    private BaseBottomDialog disclaimerDialog;
    /**
     * Balance the card should cover, passed in through newInstance; when positive, setPropertyGrop
     * preselects the denomination whose face value is nearest to it.
     */
    private double gift_card_less_amount;

    private int scrollHeight;
    /**
     * Answer of the last checkZip call; starts true, so the item counts as deliverable until a
     * check says otherwise.
     */
    private boolean isAvalibleForSale = true;
    /**
     * Index of the indicator dot currently drawn as selected; reset to 0 whenever the dots are
     * rebuilt.
     */
    int mLastPointPos = 0;
    /**
     * Localized review count text from the response, placed inside the review count labels.
     */
    private String postCountInfoStr;
    /**
     * Second loading dialog, shown when a select_property event reloads the page and hidden by
     * both outcomes of the detail request.
     */
    private LoadingAlertDialog loadingAlertDialog;
    /**
     * Review count; when zero, the rating row under the title is hidden and taps on the review
     * areas do nothing.
     */
    private int postsCount;
    private BaseBottomDialog shipDialog;
    private ArrayList<CommonContentModel> yamiShipRule = new ArrayList<>();
    private BaseBottomDialog pointDialog;
    /**
     * First banner image, sent with the share analytics and in the share model.
     */
    private String goodsIcon;
    /**
     * Quantity stepper value, held between 1 and limit_quantity by the add and minus taps;
     * fetchItemData resets it to 1.
     */
    private long currNum = 1;
    /**
     * Per-order limit taken from the item in setPrice or from a tapped tile; 0 means no limit, so
     * the add button never stops.
     */
    private long limit_quantity = 0;

    /**
     * Request code used when the buy button opens the e-gift checkout through the host activity.
     */
    public static final int REQUEST_FOR_GIFT_CHECKOUT = 0x05;

    /**
     * 0 until the user picks, 1 sends the card to the logged-in account's email, 2 to an email
     * typed into etReceiveEmail; the buy button will not proceed while it is 0.
     */
    private int receiveType = 0;//收礼方式

    /**
     * Makes the nearest-denomination pick and its reload happen once; without it every reload
     * would pick again and start another fetch.
     */
    private boolean isLess = false;// 是否已按差额选过面额

    /**
     * Builds the fragment with the item number and the balance to cover; the value is stored under
     * "item_number" although the parameter is named goods_id, and no "goods_id" entry is written.
     */
    public static GiftCardDetailFragment newInstance(String goods_id, double gift_card_less_amount) {

        GiftCardDetailFragment fragment = new GiftCardDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("item_number", goods_id);
        bundle.putDouble("gift_card_less_amount", gift_card_less_amount);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initData(Bundle bundle) {
        // Bundle.getLong returns 0 for a missing key, so a fragment made by newInstance starts
        // with goods_id 0 and relies on item_number; the coupon lookup falls back to goods_id only
        // when item_number is empty.
        goods_id = bundle.getLong("goods_id");
        item_number = bundle.getString("item_number");
        gift_card_less_amount = bundle.getDouble("gift_card_less_amount");

        productInteractor = ProductInteractor.getInstance();
        productInteractor.setGoods_id(goods_id);
        productInteractor.setItem_number(item_number);
        mRootView.showLoadingView();
        fetchItemData();
        showShareTips();

    }

    /**
     * Wires the email and quantity watchers and the keyboard listener; called once, at the end of
     * initView.
     */
    private void initEvent() {
        etReceiveEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit to the recipient email hides the invalid-email hint that the buy button
                // may have shown.
                tvGifyEmailTips.setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        mEtShopCartNum.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each quantity edit first hides the limit hint, then shows it again if the stored
                // quantity has reached the limit.
                mTvCartItemLimit.setVisibility(View.GONE);
                // An empty or zero entry is replaced by "1", and setText runs this watcher again
                // with the new text. The empty test comes first, so Integer.valueOf never sees an
                // empty string.
                if (Validator.isEmpty(s.toString()) || Integer.valueOf(s.toString()) == 0) {
                    mEtShopCartNum.setText("1");
                }
                // The limit check reads currNum, the value last set by the add or minus buttons,
                // not the typed number: with limit 3 and currNum 3 the hint shows and currNum
                // stays 3.
                if (limit_quantity != 0 && currNum >= limit_quantity) {
                    currNum = limit_quantity;
                    mTvCartItemLimit.setVisibility(View.VISIBLE);
                }

                // The minus icon is greyed at exactly 1 and the add icon at exactly the limit; any
                // other typed value shows both in black.
                if (!Validator.isEmpty(s.toString()) && Integer.valueOf(s.toString()) == 1) {
                    ivItemMinus.setImageDrawable(UiUtils.getDrawable(R.mipmap.icon_cart_qty_minus_light_grey));
                } else {
                    ivItemMinus.setImageDrawable(UiUtils.getDrawable(R.mipmap.icon_cart_qty_minus_black));
                }
                if (!Validator.isEmpty(s.toString()) && Integer.valueOf(s.toString()) == limit_quantity) {
                    ivItemAdd.setImageDrawable(UiUtils.getDrawable(R.mipmap.icon_cart_qty_add_light_grey));
                } else {
                    ivItemAdd.setImageDrawable(UiUtils.getDrawable(R.mipmap.icon_cart_qty_add_black));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        new KeyboardUtil(getActivity()).setOnKeyboardChangeListener(new KeyboardUtil.KeyboardChangeListener() {
            @Override
            public void onKeyboardShow(int height) {
                // The keyboard listener can fire after the views are unbound, so a null field ends
                // the callback.
                if (etReceiveEmail == null) return;
                int y = etReceiveEmail.getTop();
                // Scrolls so the email field stays above the keyboard: with a 2000px screen, a
                // field top of 1500 and 60dp as 180px, it scrolls to 2000 - 1500 - 180 = 320.
                mScrollviewDetail.scrollTo(0, UiUtils.getScreenHeight() - y - UiUtils.dp2px(60));
            }

            @Override
            public void onKeyboardHide() {
            }
        });
    }

    /**
     * Reloads the page: resets the quantity to 1, refreshes the shown account email when the card
     * goes to the user's own account, and starts three independent requests for the promotion
     * banner, the item detail and the coupons, whose callbacks fill the page in whatever order
     * they return.
     */
    private void fetchItemData() {
        currNum = 1;
        mEtShopCartNum.setText(String.valueOf(1));
        // With receiveType 1 the shown email follows the current login, which matters when a login
        // or account switch leads to this reload.
        if (receiveType == 1) {
            if (Y.Auth.isLoggedIn()) {
                tvCurrEmail.setVisibility(View.VISIBLE);
                tvCurrEmail.setText(Y.Auth.getUserData().getEmail());
            } else {
                tvCurrEmail.setVisibility(View.GONE);
            }
        }

        // 获取详情顶部banner
        productInteractor.queryFullActivityBanner(lifecycleProvider, new BusinessCallback<ProductBannerModel.ProductBannerBodyModel>() {

            @Override
            public void handleSuccess(ProductBannerModel.ProductBannerBodyModel data) {
                // Only banners whose language matches the app language are shown; when several
                // match, each overwrites the image and click target, so the last match wins, and
                // when none matches the banner keeps its previous visibility.
                if (data != null && mBannerImage != null) {
                    for (ProductBannerModel.BannerModel banner : data.getBanner()) {
                        if (banner.getLanguage().equals(UiUtils.languageStr())) {
                            mBannerImage.setVisibility(View.VISIBLE);
                            mBannerImage.setPlaceholderImageScaleType(R.mipmap.defualt_img_bg_p, 3);
                            FrescoUtils.showThumb(mBannerImage, banner.getImageUrl(), 3);
                            mBannerImage.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    String aimUrl = banner.getAimUrl();
                                    if (!aimUrl.equals("")) {
                                        if (!aimUrl.startsWith("http")) {
                                            aimUrl = "https://" + aimUrl;
                                        }
                                        ARouter.getInstance().build(ArouterUtils.getFormalUri(aimUrl)).withBoolean("show_cart_menu", true).withBoolean("show_share_action", true).navigation();
                                    }
                                }
                            });
                        }
                    }
                }

                // The banner callback ends the pull-to-refresh spinner, so the spinner stops when
                // the banner returns, not when the detail does.
                if (swp != null) {
                    swp.setRefreshing(false);
                }
            }

            @Override
            public void handleFailure(String msg) {
                swp.setRefreshing(false);
            }
        });

        // 获取详情
        productInteractor.getItemInfo(lifecycleProvider, new BusinessCallback<ProductDetailBodyModel>() {

            @Override
            public void handleSuccess(ProductDetailBodyModel data) {

                if (loadingAlertDialog != null) {
                    loadingAlertDialog.hideProgressDialog();
                }
                // A null bound view means the view was torn down while the request ran, so the
                // response is dropped.
                if (mLlDetailOosRecommand == null) {
                    return;
                }
                setData(data);
            }

            @Override
            public void handleFailure(String msg) {
                if (loadingAlertDialog != null) {
                    loadingAlertDialog.hideProgressDialog();
                }

                // A failure whose message equals the localized not-on-sale text also shows the
                // out-of-sale notice on top of the fail view.
                if (UiUtils.getString(mContext, R.string.not_on_sale).equalsIgnoreCase(msg)) {
                    alertDialogOutOfSale(false);
                }
                mRootView.showFailView();
            }
        });

        // Coupons are looked up by item number, or by goods id when the item number is empty.
        final String itemID = Validator.stringIsEmpty(item_number) ? String.valueOf(goods_id) : item_number;
        productInteractor.getCouponWithItemNumber(itemID, lifecycleProvider, new BusinessCallback<List<ProductCouponModel.CouponItem>>() {
            @Override
            public void handleSuccess(List<ProductCouponModel.CouponItem> couponInfo) {
                // The callback argument is not read; setCouponData takes the list the interactor
                // kept.
                setCouponData();
            }

            @Override
            public void handleFailure(String msg) {
                // A failed coupon request hides the coupon row and both of its divider lines.
                llDetailLineCoupon.setVisibility(View.GONE);
                viewCouponLineBottom.setVisibility(View.GONE);
                viewCouponLineTop.setVisibility(View.GONE);
            }
        });
    }


    /**
     * Returns the last known coordinates as "lat,lng", or an empty string when fine location
     * permission is missing. It also asks LocationUtils for a new fix; if that fix is neither 0,0
     * nor equal to the returned coordinates, fetchShipToZips runs again with it, so the zip can be
     * resolved twice.
     */
    public String getlc() {
        String[] permissions = new String[]{Manifest.permission.ACCESS_FINE_LOCATION};
        boolean hasNotLocation = !EasyPermissions.hasPermissions(YMApp.getContext(), permissions);
        String lc = "";
        if (hasNotLocation) {
            return lc;
        }

        // initLocal takes an AFActivity, so the host activity is cast to it.
        LocationUtils.getLocationInstance().initLocal((AFActivity) getActivity(), 0);
        // These values are captured before the listener is set; the listener compares later fixes
        // against them.
        final double latitude = LocationUtils.getLocationInstance().getLatitude();
        final double longitude = LocationUtils.getLocationInstance().getLongitude();

        LocationUtils.getLocationInstance().setLocationStateListener(new LocationUtils.LocationStateListener() {
            @Override
            public void success(Location result) {
                if (result != null) {
                    double lat = result.getLatitude();
                    double lng = result.getLongitude();
                    // A fix of exactly 0,0 is ignored, and so is a fix equal to the captured
                    // coordinates, since the returned string already carries them.
                    if (!(lat == 0 && lng == 0) && !(lat == latitude && lng == longitude)) {//定位在海上情况
                        String lc = lat + "," + lng;
                        fetchShipToZips(lc);
                    }
                }
            }

            @Override
            public void fail(int type) {
            }

        });

        // The result is built from the captured coordinates, not from the asynchronous fix.
        lc = latitude + "," + longitude;

        return lc;
    }

    // 获取配送当地
    private void fetchShipToZips(String location) {
        // Asks the server for the user's zip from a location string and shows it; an empty zip or
        // a failed request falls back to a fixed default zip string, so setZipsDisplay always
        // receives a value.
        ChooseHouseInteractor.getInstance().getUserSetZipcode(location, lifecycleProvider, new BusinessCallback<UserWareHouseModel>() {

            @Override
            public void handleSuccess(UserWareHouseModel userWareHouseModel) {
                String zips = userWareHouseModel.getZipcode_setting();
                zips = Validator.stringIsEmpty(zips) ? "91789" : zips;
                setZipsDisplay(zips);
            }

            @Override
            public void handleFailure(String msg) {
                setZipsDisplay("91789");
            }
        });
    }

    /**
     * Fills the page from a detail response: it sends view analytics, fills banner, item info,
     * reviews, essays, brand, albums and description in that order, then the denomination group,
     * and finally switches to the content view.
     */
    private void setData(ProductDetailBodyModel data) {
        ProductItemModel itemInfo = data.getItemInfo();
        // Without item info nothing can be shown, so the fail view replaces the page and no
        // section is touched.
        if (itemInfo == null) {
            mRootView.showFailView();
            return;
        }
        String goods = String.valueOf(itemInfo.getGoods_id());
        HashMap<String, Object> options = new HashMap<>();
        options.put("item_number", itemInfo.getItem_number());
        options.put("goods_id", itemInfo.getGoods_id());
        // Status is 1 for an out-of-stock item and 0 otherwise.
        options.put("status", itemInfo.isOOS() ? 1 : 0);
        MixpanelCollectUtils.getInstance(UiUtils.getContext()).collectMapEvent("event_item.view", options);
        // Analytics get the item's current price string as a double, not the flash-sale price that
        // setPrice may display.
        double currentPrice = Converter.stringToDouble(itemInfo.getCurrentPrice());
        ProductViewEvent productViewEvent = new ProductViewEvent(
                goods,
                currentPrice);
        YMBApplication.criteoEventService.send(productViewEvent);
        DataCollectionUtils.collecItemDetail(mContext, goods_id, currentPrice);

        ArrayList<String> imgs = itemInfo.getImages();
        if (imgs != null && imgs.size() > 0) {
            primImage = imgs.get(0);
        }
        ArrayList<ProductChildrenItemModel> brand = data.getBrand();
        ArrayList<ProductChildrenItemModel> category = data.getCategory();
        ArrayList<ProductAlbumsModel> albums = data.getAlbums();

        // These must be set before addItemInfo and addComment, which read them for the rating rows
        // and the review counts.
        avgRating = data.getAvgRating();
        postsCount = data.getPostsCount();
        postCountInfoStr = data.getPostCountInfoStr();

        addImageBanner(imgs);
        addItemInfo(data);
        addComment(data);
        addEssays(data);
        // seller_id was just set by addItemInfo through setVendor, so this check depends on
        // addItemInfo running first.
        if (seller_id > 0) {
            addBrands(itemInfo, data.getSellerItems());
        } else {
            addBrands(itemInfo, brand);
        }

        addAlbums(albums);
        addDetailDes(itemInfo);

        // The customer service entry shows only when the switch string equals "1" ignoring case;
        // any other value, including null, hides it.
        if ("1".equalsIgnoreCase(data.getCustomerServiceSwitch())) {
            mRlItemCustomService.setVisibility(View.VISIBLE);
        } else {
            mRlItemCustomService.setVisibility(View.GONE);
        }

        // Runs last because it may start another fetchItemData, which refills every section for
        // the chosen denomination.
        setPropertyGrop(data);
        mRootView.showContentView();
    }

    /**
     * Shows the denomination tiles for the item's group, or hides the block when the group or its
     * list is missing or empty. On the first load with a positive balance to cover, it picks the
     * denomination nearest that balance and reloads instead of drawing tiles; the reload then
     * draws them with that denomination checked.
     */
    private void setPropertyGrop(ProductDetailBodyModel data) {
        GroupModel group = data.getGroup();
        if (group == null || group.getGroupItemList() == null || group.getGroupItemList().size() <= 0) {
            //属性分组信息为空&属性列表为空
            llDenomination.setVisibility(View.GONE);
            return;
        }
        llDenomination.setVisibility(View.VISIBLE);
        ArrayList<GroupItemListModel> groupList = group.getGroupItemList();
        if (groupList == null || groupList.size() <= 0) return;
        if (gift_card_less_amount > 0 && !isLess) {
            //找出金额最接近的面额的Item_number
            double amount = gift_card_less_amount;
            // Keeps the item with the smallest gap, starting from the balance itself as the bound:
            // with balance 30 and face values 25, 50 and 100 the gaps are 5, 20 and 70, so 25
            // wins. If every gap is at least the balance, e.g. balance 10 with 25 and 50,
            // item_number is left as it was and the reload still happens.
            for (GroupItemListModel item : groupList) {
                // parseDouble throws on a null or non-numeric origin price, which would end this
                // callback.
                double origin_price = Double.parseDouble(item.getOriginPrice());
                if (Math.abs(origin_price - gift_card_less_amount) < amount) {
                    item_number = item.getItem_number();
                    amount = Math.abs(origin_price - gift_card_less_amount);
                }
            }
            // Set before the reload so the next pass takes the tile-drawing branch.
            isLess = true;
            productInteractor.setItem_number(item_number);
            fetchItemData();
        } else {
            rvDenomination.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            rvDenomination.setAdapter(getAdapter(groupList));
            // Upgrade tips are only requested for a logged-in user.
            if (Y.Auth.isLoggedIn()) {
                showVipTips(groupList);
            }
        }
    }

    /**
     * Builds the horizontal tile adapter: each tile shows the face value and the sale price with
     * its currency, and the tile whose item number equals item_number gets the checked background.
     */
    private CommonAdapter<GroupItemListModel> getAdapter(ArrayList<GroupItemListModel> item_list) {
        return new CommonAdapter<GroupItemListModel>(mContext, R.layout.item_denomination, item_list) {
            @Override
            protected void convert(com.zhy.adapter.recyclerview.base.ViewHolder holder, GroupItemListModel response, int position) {
                ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) holder.getView(R.id.ll_item).getLayoutParams();
                // The first tile has no left margin and each later one 10dp, so gaps appear only
                // between tiles.
                if (position == 0) {
                    lp.leftMargin = 0;
                    holder.getView(R.id.ll_item).setLayoutParams(lp);
                } else {
                    lp.leftMargin = UiUtils.dp2px(10);
                    holder.getView(R.id.ll_item).setLayoutParams(lp);
                }
                holder.setText(R.id.tv_denomiation, subZeroAndDot(response.getOriginPrice()));
                holder.setText(R.id.tv_sale_price, getResources().getString(R.string.selling_price) + response.getCurrency() + subZeroAndDot(response.getCurrentPrice()));
                // The check reads the current item_number, so after a tap and its reload the
                // tapped tile is the checked one.
                if (item_number.equals(response.getItem_number())) {
                    holder.getView(R.id.ll_item).setBackground(getResources().getDrawable(R.drawable.item_denonation_checked));
                } else {
                    holder.getView(R.id.ll_item).setBackground(getResources().getDrawable(R.drawable.item_denonation_unchecked));
                }

                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 售罄状态
                        if (response.getIs_on_sale() == 0) {
                            AFToastView.make(true, getResources().getString(R.string.Sold_out));
                            return;
                        }
                        // The tapped tile's limit, model and item number are stored first, then
                        // fetchItemData reloads the page for that item number; setPrice later
                        // overwrites limit_quantity with the loaded item's limit.
                        limit_quantity = response.getLimit_quantity();
                        currDenomination = response;
                        item_number = response.getItem_number();
                        productInteractor.setItem_number(item_number);
                        fetchItemData();
                    }
                });
            }
        };
    }

    /**
     * Shows up to three coupon names as tags in the coupon row, using the English or Chinese short
     * name by app locale, and hides the row and its dividers when the interactor holds no coupons;
     * tapping any tag opens the full list.
     */
    private void setCouponData() {
        List<ProductCouponModel.CouponItem> coupon = productInteractor.getMCouponItems();
        List<ProductGiftListModel> gift = productInteractor.getMGiftList();
        if (coupon != null && coupon.size() > 0) {
            llDetailLineCoupon.setVisibility(View.VISIBLE);
            viewCouponLineBottom.setVisibility(View.VISIBLE);
            viewCouponLineTop.setVisibility(View.VISIBLE);
            List<String> coupon_list = new ArrayList<>();
            // With 5 coupons only the first 3 become tags; with 2, both do.
            int showNum = 3;
            if (coupon.size() <= showNum) {
                showNum = coupon.size();
            }
            for (int i = 0; i < showNum; i++) {
                ProductCouponModel.CouponItem item = coupon.get(i);
                String coupon_name = Validator.isAppEnglishLocale() ? item.getCoupon_ename_sub() : item.getCoupon_name_sub();
                coupon_list.add(coupon_name);
            }
            Line_Coupon.setTags(coupon_list);
            Line_Coupon.setOnTagClickListener(new TagGroup.OnTagClickListener() {
                @Override
                public void onTagClick(String tag) {
                    ShowCouponList();
                }
            });

        } else {
            llDetailLineCoupon.setVisibility(View.GONE);
            viewCouponLineBottom.setVisibility(View.GONE);
            viewCouponLineTop.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the price block and the quantity icons, and records the prices and the limit used
     * elsewhere. A flash sale with status 2 or 3 replaces the current price, while status 4 keeps
     * the item's own price but still uses the flash-sale layout.
     */
    private void setPrice(ProductDetailBodyModel data) {
        // The currency label is shown only when addUSDforCanada returns an empty string.
        if (Validator.stringIsEmpty(AFLocaleHelper.addUSDforCanada())) {
            mTvDetailCurrency.setVisibility(View.VISIBLE);
        } else {
            mTvDetailCurrency.setVisibility(View.GONE);
        }
        //Price
        ProductItemModel temp = data.getItemInfo();
        ProductSeckillInfoModel seckill_info = data.getSeckill_info();

        boolean isPromoting = temp.isPromoting();
        String currentPrice = temp.getCurrentPrice();
        if (seckill_info != null) {
            int status = seckill_info.getStatus();
            String seckill_price = seckill_info.getSeckillPrice();
            if (status == 2 || status == 3) {
                currentPrice = seckill_price;
            }
        }
        String originPrice = temp.getOriginPrice();
        oldPrice = originPrice;
        CurrPrice = currentPrice;
        String currency = temp.getCurrency();
        limit_quantity = temp.getLimit_quantity();
        String unPromoPrice = temp.getUnPromoOriginPrice();

        // A promoting item, or one whose origin and current price strings differ, shows the
        // promotion tag: origin "50" with current "45" enters here even if isPromoting is false.
        // The string compare treats "50" and "50.00" as different.
        if (isPromoting || !originPrice.equalsIgnoreCase(CurrPrice)) {
            long promote_end_date = temp.getPromote_end_date();
            mTvDetailTagsPromote.setVisibility(View.VISIBLE);

            if (seckill_info != null && (seckill_info.getStatus() == 2 || seckill_info.getStatus() == 3 || seckill_info.getStatus() == 4)) {          // ui 显示秒杀价格
                mLlDetailPrice.setVisibility(View.VISIBLE);
                mTvDetailOriginPrice.setVisibility(View.VISIBLE);
                mTvDetailPrice.setText(AFLocaleHelper.addUSDforCurrencyCanada() + subZeroAndDot(currentPrice));
                mTvDetailCurrency.setText(currency);
                mTvDetailOriginPrice.setText(currency + subZeroAndDot(originPrice));
                mTvDetailOriginPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                if (limit_quantity > 0) {
                    mTvdetailLimitedNum.setVisibility(View.VISIBLE);
                    mTvdetailLimitedNum.setText(String.format(mContext.getResources().getString(R.string.sale_quantity_limit), limit_quantity));
                } else {
                    mTvdetailLimitedNum.setVisibility(View.GONE);
                }
            } else if (temp.isPromoteBiggerThanThreeDays() || promote_end_date <= 0) {
                //显示活动后的价格
                mLlDetailPrice.setVisibility(View.VISIBLE);
                mTvDetailOriginPrice.setVisibility(View.VISIBLE);
                mTvDetailPrice.setText(AFLocaleHelper.addUSDforCurrencyCanada() + subZeroAndDot(currentPrice));
                mTvDetailCurrency.setText(AFLocaleHelper.addUSDforCanada() + currency);
                mTvDetailOriginPrice.setText(currency + subZeroAndDot(originPrice));
                mTvDetailOriginPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

                if (limit_quantity > 0) {
                    mTvdetailLimitedNum.setVisibility(View.VISIBLE);
                    mTvdetailLimitedNum.setText(String.format(mContext.getResources().getString(R.string.sale_quantity_limit), limit_quantity));
                } else {
                    mTvdetailLimitedNum.setVisibility(View.GONE);
                }
            } else {
                mLlDetailPrice.setVisibility(View.GONE);
            }
        } else {
            mTvDetailTagsPromote.setVisibility(View.GONE);
            mLlDetailPrice.setVisibility(View.VISIBLE);
            mTvDetailPrice.setText(AFLocaleHelper.addUSDforCurrencyCanada() + subZeroAndDot(currentPrice));
            mTvDetailCurrency.setText(currency);
            // Without a promotion, the struck-through price is the un-promoted origin price, shown
            // only when that string is present.
            if (Validator.stringIsEmpty(unPromoPrice)) {
                mTvDetailOriginPrice.setVisibility(View.GONE);
            } else {
                mTvDetailOriginPrice.setVisibility(View.VISIBLE);
                mTvDetailOriginPrice.setText(currency + subZeroAndDot(unPromoPrice));
                mTvDetailOriginPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            }
            if (limit_quantity > 0) {
                mTvdetailLimitedNum.setVisibility(View.VISIBLE);
                mTvdetailLimitedNum.setText(String.format(mContext.getResources().getString(R.string.sale_quantity_limit), limit_quantity));
            } else {
                mTvdetailLimitedNum.setVisibility(View.GONE);
            }
        }

        float point_rate = temp.getPoint_rate();
        //点积分
        String point = Converter.keepTwoDecimal(Converter.stringToDouble(CurrPrice) * point_rate);
        mTvDetailPoint.setText(String.format(mContext.getResources().getString(R.string.buy_to_get_point), subZeroAndDot(point)));
        // A quantity at or over a newly loaded, lower limit is clamped to it and the limit hint
        // shown: currNum 5 with limit 3 becomes 3.
        if (limit_quantity != 0 && currNum >= limit_quantity) {
            currNum = limit_quantity;
            mTvCartItemLimit.setVisibility(View.VISIBLE);
        }
        // The minus icon is grey at 1 and the add icon grey at the limit; with no limit (0) the
        // add icon stays black because currNum is at least 1.
        if (currNum == 1) {
            ivItemMinus.setImageDrawable(UiUtils.getDrawable(R.mipmap.icon_cart_qty_minus_light_grey));
        } else {
            ivItemMinus.setImageDrawable(UiUtils.getDrawable(R.mipmap.icon_cart_qty_minus_black));
        }
        if (currNum == limit_quantity) {
            ivItemAdd.setImageDrawable(UiUtils.getDrawable(R.mipmap.icon_cart_qty_add_light_grey));
        } else {
            ivItemAdd.setImageDrawable(UiUtils.getDrawable(R.mipmap.icon_cart_qty_add_black));
        }
    }

    /**
     * Records the seller and group fields used by checkout, share and brand lookup, and switches
     * the tags: an item with seller_id 0 shows the self-run tag and hides the vendor name and
     * consolidation line, while a seller item hides the self-run rows and shows the seller name.
     */
    private void setVendor(ProductItemModel temp) {
        group_id = temp.getGroup_id();  //seller+group分组ID
        group_name = temp.getGroup_name();  //seller+group 分组名称
        seller_id = temp.getSeller_id();
        seller_name = temp.getSeller_name();
        temp.getSellerItems();
        seller_shipping_list = temp.getSeller_shipping_list();
        String selling_point = temp.getSelling_point();
        float point_rate = temp.getPoint_rate();
        temp.getPoint();
        if (seller_id == 0) {
            mTvDetailTagsYami.setVisibility(View.VISIBLE);
            mTvDetailTagsShop.setVisibility(View.GONE);
            tv_vendor_name.setVisibility(View.GONE);
            tvOrderConsolidation.setVisibility(View.GONE);
            mIvDetailCyteno.setImageResource(Validator.isAppEnglishLocale() ? R.mipmap.cyteno_icon_cn : R.mipmap.cyteno_icon_cn);
            if (!Validator.stringIsEmpty(selling_point)
                    && !selling_point.equalsIgnoreCase("[]")) {
                if (point_rate == 0) {
                    mTvDetailPoint.setVisibility(View.GONE);
                } else {
                    mTvDetailPoint.setVisibility(View.VISIBLE);
                }
            } else {
                mTvDetailPoint.setVisibility(View.GONE);
            }
            //seller
        } else {
            viewYamiLine.setVisibility(View.GONE);
            mRlDetailYami.setVisibility(View.GONE);
            mTvDetailTagsYami.setVisibility(View.GONE);
            mTvDetailPoint.setVisibility(View.GONE);
            tv_vendor_name.setText(seller_name);
            //点积分不显示
        }
        mTvDetailPoint.setVisibility(View.GONE);
    }

    /**
     * Saves the zip under "profile.ZipForDistrict", broadcasts it with the refresh_current_zips
     * message, writes the out-of-stock delivery line with that zip, and checks delivery when the
     * item is district-limited.
     */
    private void setZipsDisplay(String zips) {

        IStore store = Y.Store;
        // The zip is stored before the event goes out: if this fragment receives it,
        // onMessageEvent reloads, and that reload's addItemInfo finds a stored zip and takes the
        // stored-zip branch instead of resolving a location again.
        store.save("profile.ZipForDistrict", zips);

        UpdateCurrentZipsEvent event = new UpdateCurrentZipsEvent("refresh_current_zips");
        event.setZips(zips);
        Y.Bus.emit(event);

        // English or Chinese text chosen by app locale, with the stock notice colored red through
        // Html.fromHtml.
        Spanned nonStock = Validator.isAppEnglishLocale() ?
                Html.fromHtml(String.format("Deliverto %s <font color='#FF0000'>Out of Stock</font>,Your recommendations", zips)) :
                Html.fromHtml(String.format("送至 %s <font color='#FF0000'>暂时缺货</font>，小二为您推荐了这些", zips));
        mTvDetailOosRecommandName.setText(nonStock);

        if (isDistrict) {
            checkZip(zips);
        }
    }

    private void checkZip(String zips) {
        // Asks the server whether the item ships to the zip and keeps the answer in
        // isAvalibleForSale; a failure shows the server message as a toast and leaves the previous
        // value.
        productInteractor.checkZipCode(zips, item_number, lifecycleProvider, new BusinessCallback<Boolean>() {
            @Override
            public void handleSuccess(Boolean avalibleShip) {
                isAvalibleForSale = avalibleShip;
            }

            @Override
            public void handleFailure(String msg) {
                AFToastView.make(false, msg);
            }
        });
    }

    /**
     * Shows a one-button notice that the item is no longer on sale. When showDialog is true,
     * dismissing it finishes the host activity; every call in this class passes false, so the page
     * stays open.
     */
    private void alertDialogOutOfSale(boolean showDialog) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        View view = View.inflate(mContext, R.layout.layout_change_reminder_email_alert_dialog, null);
        builder.setView(view);
        final AlertDialog dialog = builder.create();
        BaseTextView messageText = (BaseTextView) view.findViewById(R.id.alert_content);
        ((BaseTextView) view.findViewById(R.id.tv_titile)).setVisibility(View.GONE);
        messageText.setText(R.string.no_longer_for_sale);

        dialog.show();

        Button add = (BaseButton) view.findViewById(R.id.btn_ok);
        add.setText(R.string.button_ok);
        add.setTextColor(UiUtils.getColor(R.color.common_main_blue));
        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (showDialog) {
                    mProductActivity.finish();
                }
            }
        });
    }

    /**
     * Opens the brand page route with brand_id, which addBrands sets from the item.
     */
    private void skipToBrand() {
        ARouter.getInstance().build("/cn/brand.php")
                .withLong("brand_id", brand_id)
                .navigation();
    }


    /**
     * Opens the similar-category screen with the item number and category id the interactor holds.
     */
    private void skipToCategory() {
        Intent intent = new Intent(mContext, SimilarCategoryActivity.class);
        intent.putExtra("item_number", productInteractor.getItem_number());
        intent.putExtra("categoryId", productInteractor.getCategoryId());
        startActivity(intent);
    }

    /**
     * Opens the related essay list for the current goods id.
     */
    private void skipToEssayList() {
        Intent intent = new Intent(mContext, GoodsRelatedEssayListActivity.class);
        intent.putExtra("goods_id", this.goods_id);
        startActivity(intent);
    }

    /**
     * Opens the full review list for this item with its image and title, started for a result with
     * REQUEST_FOR_COMMENTS through the host activity.
     */
    private void skipToComment() {
        ARouter.getInstance().build("/comment/P1_ProductCommentsActivity")
                .withLong("goods_id", goods_id)
                .withString("item_number", item_number)
                .withString("goods_image", primImage)
                .withString("goods_title", item_title)
                .navigation(mProductActivity, REQUEST_FOR_COMMENTS);
    }

    private void addComment(ProductDetailBodyModel data) {
        CommentListBodyData comment = data.getComment();
        // The empty state is used whenever there is no comment. If postsCount
        // is 0 but a comment exists, the comment is still shown.
        if (comment == null) {
            mLlDetailCommentAreaContent.setVisibility(View.GONE);
            mTvDetailCommentAreaNocomment.setVisibility(View.VISIBLE);
            mTvDetailCommentAreaWriteComment.setVisibility(View.VISIBLE);
            // With no comment, the header count shows postCountInfoStr when postsCount is positive
            // and "0" otherwise.
            mTvDetailCommentAreaNum.setText(mContext.getResources().getString(R.string.product_reviews) + "(" + (postsCount > 0 ? postCountInfoStr : "0") + ")");
            mTvDetailCommentAreaRateNum.setVisibility(View.GONE);
            mRbDetailCommentAreaRating.setVisibility(View.GONE);
        } else {
            // This branch runs only when a comment is present.
            String summary = comment.getSummary();
            float rating = comment.getRating();
            String avatar = comment.getAvatar();
            boolean is_bought = comment.is_bought();
            String user_name = comment.getUser_name();
            int user_type = comment.getUser_type();
            String user_tags = comment.getUser_tags();

            mRbDetailCommentAreaRating.setVisibility(View.VISIBLE);
            mLlDetailCommentAreaContent.setVisibility(View.VISIBLE);
            mTvDetailCommentAreaNocomment.setVisibility(View.GONE);
            mTvDetailCommentAreaWriteComment.setVisibility(View.GONE);
            // With a comment present, the header uses postCountInfoStr whatever postsCount is.
            mTvDetailCommentAreaNum.setText(mContext.getResources().getString(R.string.product_reviews) + "(" + postCountInfoStr + ")");
            mTvDetailCommentAreaRateNum.setText(Converter.keepOneDecimal(avgRating));
            mRbDetailCommentAreaRating.setRating(avgRating);

            // A comment rating of 0 or less hides that comment's stars.
            if (rating > 0.0f) {
                mRbDetailCommentAreaContentRating.setRating(rating);
                mRbDetailCommentAreaContentRating.setVisibility(View.VISIBLE);
            } else {
                mRbDetailCommentAreaContentRating.setVisibility(View.GONE);
            }
            mRbDetailCommentAreaContentContent.setText(summary);
            // setUserType returns an "avatar,name" string; a single value gives an empty name, and
            // a name that itself contains a comma keeps only its part before that comma.
            String background = SpecialContentUtils.setUserType(user_type, llCommentTags, PhotoUtils.getAvatar(avatar), user_name);
            String[] values = background.split(",");
            String avatarUrl = values[0];
            String userName = "";
            if (values.length > 1) {
                userName = values[1];
            }
            SpecialContentUtils.setUserTags(user_tags, llCommentTags);

            FrescoUtils.showAvatar(mIvDetailCommentAreaAvatar, avatarUrl);
            // Only a vip_name of "gold", in any letter case, shows the VIP tag.
            if ("gold".equalsIgnoreCase(comment.getVip_name())) {
                ivVipTag.setImageDrawable(getResources().getDrawable(R.mipmap.post_vip_tag));
                ivVipTag.setVisibility(View.VISIBLE);
            } else {
                ivVipTag.setVisibility(View.GONE);
            }
            mRbDetailCommentAreaContentName.setText(userName);
            mRbDetailCommentAreaContentPurchased.setVisibility(is_bought ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Opens the write-review route with the item details and source "item_detail"; a RESULT_OK
     * return reloads the page through onActivityResult.
     */
    private void skipToWriteComment() {
        ARouter.getInstance().build("/aa/aaa")
                .withLong("goods_id", goods_id)
                .withString("item_number", item_number)
                .withString("goods_image", primImage)
                .withString("goods_title", item_title)
                .withString("source", "item_detail")
                .navigation(mProductActivity, REQUEST_FOR_WRITE_COMMENTS);
    }

    /**
     * Fetches recommendations for item_number. Type 1, used for items in stock, sends them to the
     * similar-items list; any other type, which addItemInfo passes for out-of-stock items, fills
     * the out-of-stock list, hides the similar section and turns the buy button into the reminder
     * button. An empty result hides the similar section, and a failure changes nothing.
     */
    private void reCommend(final ProductDetailBodyModel data, final int type) {

        productInteractor.recommend(item_number,
                lifecycleProvider, new BusinessCallback<ArrayList<ProductChildrenItemModel>>() {
                    @Override
                    public void handleSuccess(ArrayList<ProductChildrenItemModel> productChildrenItemModels) {
                        if (productChildrenItemModels == null || productChildrenItemModels.size() == 0) {
                            mLlDetailCategory.setVisibility(View.GONE);
                            return;
                        }
                        if (type == 1) {
                            addRecommand(data.getItemInfo(), productChildrenItemModels);
                        } else {
                            CommonHoriItemFragment detailOfRecommendFragment = CommonHoriItemFragment.newInstance(productChildrenItemModels, "");
                            FragmentUtils.addFragment(getChildFragmentManager(), detailOfRecommendFragment, R.id.fl_detail_oos_recommand_list);
                            mLlDetailCategory.setVisibility(View.GONE);
                            mBtnItemAddToCart.setText(mContext.getResources().getString(R.string.news_item_reminder));
                            mBtnItemAddToCart.setBackground(getResources().getDrawable(R.drawable.product_bottom_button_bg));
                        }
                    }

                    @Override
                    public void handleFailure(String msg) {

                    }
                });
    }

    /**
     * Shows the brand header from the item, then asks for the brand's products; the count label is
     * replaced by the server total, and the list leaves out the current item by item number, so
     * the section hides when this item is the brand's only product.
     */
    private void addBrands(ProductItemModel data, ArrayList<ProductChildrenItemModel> dataSources) {
        brand_id = data.getBrand_id();

        String all_goods = data.getBrandItems();
        String brand_logo = (data.getBrand_logo()); //品牌logo
        String brand_name = data.getBrand_name();

        FrescoUtils.showMiddlePic(mIvDetailBrandIcon, brand_logo);
        mIvDetailBrandIcon.setMyScaleType(3);
        mTvDetailBrandName.setText(brand_name);
        mTvDetailBrandNum.setText(String.format(mContext.getResources().getString(R.string.similar_brand_item_num), all_goods));

        productInteractor.productRecommend(false, brand_id, lifecycleProvider, new BusinessCallback<SearchModel>() {
            @Override
            public void handleSuccess(SearchModel searchModel) {
                // The total counts every brand item, the current one included, even though it is
                // removed from the list below.
                String size = "" + searchModel.getPage().getTotal();
                mTvDetailBrandNum.setText(String.format(mContext.getResources().getString(R.string.similar_brand_item_num), size));
                ArrayList<SearchItemListModel> productChildrenItemModels = new ArrayList<>();
                for (SearchItemListModel item : searchModel.getItems()) {
                    if (!item.getItem_number().equalsIgnoreCase(item_number)) {
                        productChildrenItemModels.add(item);
                    }
                }
                if (productChildrenItemModels.size() > 0) {
                    mLlDetailBrand.setVisibility(View.VISIBLE);
                    CommonHoriItemFragment detailOfRecommendFragment = CommonHoriItemFragment.getInstance(productChildrenItemModels, "");
                    FragmentUtils.addFragment(getChildFragmentManager(), detailOfRecommendFragment, R.id.fl_detail_brand_list);
                } else {
                    mLlDetailBrand.setVisibility(View.GONE);
                }
            }

            @Override
            public void handleFailure(String msg) {
            }
        });
    }

    /**
     * Shows the albums in a vertical list, or hides the section when the list is null or empty.
     */
    private void addAlbums(ArrayList<ProductAlbumsModel> dataSources) {
        if (dataSources == null || dataSources.size() == 0) {
            mLlDetailAblum.setVisibility(View.GONE);
            return;
        }

        mLlDetailAblum.setVisibility(View.VISIBLE);
        mRecycleviewDetailAblumList.setLayoutManager(new LinearLayoutManager(mContext));
        AblumVerticalAdapter ablumVerticalAdapter = new AblumVerticalAdapter(mContext);
        ablumVerticalAdapter.setData(dataSources);
        mRecycleviewDetailAblumList.setAdapter(ablumVerticalAdapter);
    }

    /**
     * Shows related essays in a horizontal list with their count; a count of 0 hides the section
     * even if a list came back.
     */
    private void addEssays(ProductDetailBodyModel data) {
        ArrayList<PostListItemData> dataSources = data.getEssayList();
        int postCount = data.getEssayCount();

        if (postCount > 0) {
            mLlDetailEssay.setVisibility(View.VISIBLE);
            mTvDetailEssayNum.setText(mContext.getResources().getString(R.string.related_eaasy) + "(" + postCount + ")");
        } else {
            mLlDetailEssay.setVisibility(View.GONE);
            return;
        }
        mRecycleviewDetailEssayMulti.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        ProductEssayAdapter productEssayAdapter = new ProductEssayAdapter(mContext);
        productEssayAdapter.setData(dataSources);
        mRecycleviewDetailEssayMulti.setAdapter(productEssayAdapter);
    }

    /**
     * Fills the item header: it records ids and flags from the item, sets the bottom bar for gift,
     * off-sale and out-of-stock cases and starts the recommendation request, then fills price,
     * vendor tags, title, zip line, review summary and selling points.
     */
    private void addItemInfo(ProductDetailBodyModel result) {
        ProductItemModel itemInfo = result.getItemInfo();
        ProductSeckillInfoModel seckill_info = result.getSeckill_info();

        if (itemInfo == null) {
            mRootView.showFailView();
            return;
        }
        goods_id = itemInfo.getGoods_id();
        item_number = itemInfo.getItem_number();
        goods_disclaimer = itemInfo.getGoods_disclaimer();
        isDistrict = itemInfo.isDistrict();
        isOOS = itemInfo.isOOS();

        if (itemInfo.getIs_gift() == 1) {//不显示加购和立即购买按钮、隐藏其它商品按钮
            llBottomContent.setVisibility(View.GONE);
            mLlDetailOosRecommand.setVisibility(View.GONE);
        } else {
            // An item that is not on sale shows the notice and hides the buy bar and the
            // out-of-stock list; the recommendation request below still runs.
            if (!itemInfo.isOnSale()) {
                alertDialogOutOfSale(false);
                llBottomContent.setVisibility(View.GONE);
                mLlDetailOosRecommand.setVisibility(View.GONE);
            } else {
                llBottomContent.setVisibility(View.VISIBLE);
                mLlDetailOosRecommand.setVisibility(isOOS ? View.VISIBLE : View.GONE);
            }

            // Out of stock loads recommendations into the out-of-stock list; in stock shows the
            // similar section and gives the buy button the checkout text and style.
            if (isOOS) {
                reCommend(result, 2);
            } else {
                mLlDetailCategory.setVisibility(View.VISIBLE);
                reCommend(result, 1);
                mBtnItemAddToCart.setText(mContext.getResources().getString(R.string.shopcarfooter_settleaccounts));
                mBtnItemAddToCart.setBackground(getResources().getDrawable(R.drawable.product_bottom_button_cart_bg));
            }
        }

        // setPrice runs before setVendor, and both run before the zip lookup.
        setPrice(result);

        //vendorTag
        setVendor(itemInfo);
        //line_description 标题描述 广告语
        String line_description = itemInfo.getLine_description();
        mTvDetailLineDes.setVisibility(Validator.stringIsEmpty(line_description) ? View.GONE : View.VISIBLE);

        mTvDetailLineDes.setText(line_description);
        //title
        item_title = itemInfo.getItem_title();
        mTvDetailTitle.setText(item_title);
        //zips
        String zipsSettings = Y.Store.load("profile.ZipForDistrict", "");
        // Without a saved zip, one is resolved from the device location, which is an empty string
        // when permission is missing, and setZipsDisplay stores it later. With a saved zip, a
        // district item is checked against it and any other item just shows the delivery line.
        if (Validator.stringIsEmpty(zipsSettings)) {
            String loation = getlc();
            fetchShipToZips(loation);
        } else {
            if (isDistrict) {
                checkZip(zipsSettings);
            } else {
                Spanned nonStock = Validator.isAppEnglishLocale() ?
                        Html.fromHtml(String.format("Deliverto %s <font color='#FF0000'>Out of Stock</font>,Your recommendations", zipsSettings)) :
                        Html.fromHtml(String.format("送至 %s <font color='#FF0000'>暂时缺货</font>，小二为您推荐了这些", zipsSettings));
                mTvDetailOosRecommandName.setText(nonStock);

                itemInfo.getExpectedTime();
            }
        }

        if (postsCount > 0) {
            mLlItemCommont.setVisibility(View.VISIBLE);
            mTvDetalCommentNum.setText(String.format(mContext.getResources().getString(R.string.reviews_num), postCountInfoStr));
            mRbDetailRating.setRating(avgRating);
        } else {
            mLlItemCommont.setVisibility(View.GONE);
        }

        String selling_point = itemInfo.getSelling_point();
        // Selling points arrive as a JSON string array; an empty string or "[]" hides the row, and
        // a parse failure is logged and leaves an empty list, which hides it too.
        if (Validator.stringIsEmpty(selling_point) || selling_point.equalsIgnoreCase("[]")) {
            mLlDetailSellingPoint.setVisibility(View.GONE);
        } else {
            ArrayList<String> sellingPoints = new ArrayList<>();
            try {
                sellingPoints = GsonUtils.parseStringArray(selling_point);
            } catch (Exception e) {
                Y.Log.e("ProductDetailFragment + " + e.toString());
            }

            if (sellingPoints == null || sellingPoints.size() <= 0) {
                mLlDetailSellingPoint.setVisibility(View.GONE);
            } else {
                // Old rows are removed first so a reload does not duplicate them; one row is
                // inflated per selling point.
                mLlDetailSellingPoint.removeAllViews();
                mLlDetailSellingPoint.setVisibility(View.VISIBLE);
                for (String item : sellingPoints) {
                    View view = UiUtils.inflate(mContext, R.layout.layout_selling_point);
                    BaseTextView textView = (BaseTextView) view.findViewById(R.id.tv_selling_point);
                    textView.setText(item);
                    mLlDetailSellingPoint.addView(view);
                }
            }
        }
    }

    /**
     * Sets up the image pager and one indicator dot per image, making the first image goodsIcon; a
     * null list or pager returns early and keeps whatever was shown before.
     */
    private void addImageBanner(ArrayList<String> dataSources) {
        if (dataSources == null || itemViewpager == null) {
            return;
        }
        if (dataSources.size() > 0) {
            goodsIcon = dataSources.get(0);
        }
        imagePagerAdapter = new ImagePagerAdapter(mContext, dataSources, itemViewpager);
        itemViewpager.setAdapter(imagePagerAdapter);
        itemViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageSelected(int arg0) {

                ((ImageView) itemIndicator.getChildAt(arg0)).setImageResource(R.drawable.shape_banner_select_indicator);
                ((ImageView) itemIndicator.getChildAt(mLastPointPos))
                        .setImageResource(R.drawable.shape_banner_unselect_circle_indicator);
                // The new page's dot is selected, the previous page's dot cleared, and the index
                // kept for the next change.
                mLastPointPos = arg0;
            }
        });
        itemIndicator.removeAllViews();
        mLastPointPos = 0;
        for (int i = 0; i < dataSources.size(); i++) {
            ImageView point = new ImageView(UiUtils.getContext());
            // Dot 0 starts selected to match the pager's first page, and each later dot gets a 3dp
            // left margin.
            if (i == 0) {
                point.setImageResource(R.drawable.shape_banner_select_indicator);
            } else {
                point.setImageResource(R.drawable.shape_banner_unselect_circle_indicator);
            }
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, 1);
            if (i != 0) {
                layoutParams.leftMargin = UiUtils.dp2px(3);
            }

            point.setLayoutParams(layoutParams);
            if (itemIndicator != null) {
                itemIndicator.addView(point);
            }
        }
    }

    /**
     * Builds the attribute rows from the specification string, then loads the overview into the
     * web view whether or not any attribute was shown.
     */
    private void addDetailDes(ProductItemModel data) {
        String specification = data.getDetail_specification();
        if (Validator.stringIsEmpty(specification)) {
            mLlDetailDesAttribute.setVisibility(View.GONE);
        } else {
            mLlDetailDesAttribute.setVisibility(View.VISIBLE);
            mLlDetailDesAttribute.removeAllViews();
            // The specification is flattened by dropping quotes and braces, then split on commas
            // and colons: {"Brand":"A","Net":"10g"} gives rows "Brand:" A and "Net:" 10g. Entries
            // without a colon are skipped, and a value containing a comma or colon is cut at that
            // character.
            specification = specification.replaceAll("\"", "").replaceAll("\\{", "").replaceAll("\\}"
                    , "");
            String[] attributes = specification.split(",");
            for (String attribute : attributes) {
                String[] attr_items = attribute.split(":");
                View des_attribute = UiUtils.inflate(mContext, R.layout.detail_des_attribute_item);
                BaseTextView info = des_attribute.findViewById(R.id.tv_attr_info);
                BaseTextView name = des_attribute.findViewById(R.id.tv_attr_name);
                if (attr_items.length > 1) {
                    name.setText(attr_items[0] + ":");
                    info.setText(attr_items[1]);
                    mLlDetailDesAttribute.addView(des_attribute);
                }
            }
        }
        String desInfo = data.getOverview();
        loadData(desInfo);
    }

    /**
     * Fills the similar-items list with a new child fragment, or hides the section for an empty
     * list; the view check covers a callback arriving after the view is gone.
     */
    private void addRecommand(ProductItemModel data, ArrayList<ProductChildrenItemModel> dataSource) {
        if (mLlDetailCategory == null) return;
        String category = data.getParent_category_name();
        if (dataSource == null || dataSource.size() == 0) {
            mLlDetailCategory.setVisibility(View.GONE);
            return;
        }
        mLlDetailCategory.setVisibility(View.VISIBLE);
        mTvDetailCategoryName.setText(mContext.getResources().getString(R.string.similar_recommand));
        CommonHoriItemFragment detailOfRecommendFragment = CommonHoriItemFragment.newInstance(dataSource, "");
        FragmentUtils.addFragment(getChildFragmentManager(), detailOfRecommendFragment, R.id.fl_detail_category_list);
    }

    @Override
    public void failRetry() {
        // Retry from the fail view shows the loading state and repeats the whole fetch.
        mRootView.showLoadingView();
        fetchItemData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored.
        if (resultCode == Activity.RESULT_OK) {
            // Write-review and login returns reload the page, and a login started for a reminder
            // adds the reminder instead; the comment-list and checkout codes match no case.
            switch (requestCode) {
                case REQUEST_FOR_WRITE_COMMENTS:
                    fetchItemData();
                    break;
                case REQUEST_FOR_LOGIN_REMIND:
                    addToRemidner();
                    break;
                case REQUEST_FOR_LOGIN:
                    fetchItemData();
                    break;
            }
        }
    }

    /**
     * Formats a numeric string with the default-locale NumberFormat, which drops trailing zeros
     * and keeps at most three fraction digits: "25.00" gives "25", and in an English locale
     * "1234.5" gives "1,234.5". A null or non-numeric string throws.
     */
    public String subZeroAndDot(String s) {
        NumberFormat nf = NumberFormat.getInstance();
        return nf.format(Double.valueOf(s));
    }

    @OnClick({R.id.iv_item_back, R.id.ll_detail_brand, R.id.ll_detail_comment_area, R.id.rl_detail_oos_recommand, R.id.ll_detail_line_coupon
            , R.id.ll_detail_category, R.id.ll_detail_essay, R.id.tv_detail_comment_area_write_comment, R.id.ll_item_commont, R.id.rl_detail_yami
            , R.id.iv_item_share, R.id.rl_item_custom_service, R.id.btn_item_add_to_cart, R.id.iv_item_add, R.id.iv_item_minus, R.id.tv_detail_terms
            , R.id.tv_change_email, R.id.tv_recharge_account, R.id.tv_recharge_email})
    public void onViewClicked(View view) {
        // Handles every bound click. The buy button is the main path: it requires login, turns
        // out-of-stock items into a reminder, and otherwise checks the recipient choice and opens
        // the e-gift checkout with one item bean and one vendor bean.
        switch (view.getId()) {
            case R.id.iv_item_back:
                mProductActivity.finish();
                break;
            case R.id.ll_detail_brand:
                skipToBrand();
                break;
            case R.id.ll_detail_comment_area:
            case R.id.ll_item_commont:
                // With no reviews, taps on either review area do nothing.
                if (postsCount > 0) {
                    skipToComment();
                }
                break;
            case R.id.rl_detail_oos_recommand:
                // The list toggle only acts for out-of-stock items, and the arrow glyph follows
                // the open state.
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
                break;
            case R.id.ll_detail_line_coupon:
                ShowCouponList();
                break;
            case R.id.ll_detail_category:
                skipToCategory();
                break;
            case R.id.ll_detail_essay:
                skipToEssayList();
                break;
            case R.id.tv_detail_comment_area_write_comment:
                skipToWriteComment();
                break;
            case R.id.iv_item_share:
                showShareDialog();
                break;
            case R.id.rl_item_custom_service:
                ChatRelateInfoBean chatRelateInfoBean = new ChatRelateInfoBean();
                chatRelateInfoBean.setChatCaller(1);
                chatRelateInfoBean.setProductId(this.item_number);
                chatRelateInfoBean.setItemImage(primImage);
                chatRelateInfoBean.setItemName(item_title);
                chatRelateInfoBean.setPrice(CurrPrice);
                SkipUitils.skipToCustomerServicePop(mContext, chatRelateInfoBean);
                break;
            case R.id.rl_detail_yami:
                showCytenoShipDialog();
                break;
            case R.id.et_receive_email:
                Log.i("", "id = 0x" + Integer.toHexString(getActivity().getWindow().getDecorView().findFocus().getId()));
                break;
            case R.id.btn_item_add_to_cart:
                tvGifyEmailTips.setVisibility(View.GONE);
                // A logged-out user is sent to the login route without a result code, and the tap
                // ends there.
                if (!Y.Auth.isLoggedIn()) {
                    ARouter.getInstance().build("/account/login").navigation();
                    return;
                }
                if (isOOS) {
                    addToRemidner();
                } else {
                    String email = Y.Auth.getUserData().getEmail();
                    if (receiveType == 0) {
                        tvGiftCardChooseErrorTips.setVisibility(View.VISIBLE);
                        // With no recipient chosen, the hint shows and the page scrolls near the
                        // recipient area: with commentTopHeight 2400, a 1920px screen and 50dp as
                        // 150px, it scrolls to 2400 - 1920 + 150 = 630.
                        int y = commentTopHeight - UiUtils.getScreenHeight() + UiUtils.dp2px(50);
                        mScrollviewDetail.scrollTo(0, y);
                        return;
                    } else if (receiveType == 1) {//自己账号
                        email = Y.Auth.getUserData().getEmail();
                    } else if (receiveType == 2) {//其他邮箱
                        email = etReceiveEmail.getText().toString();
                        // An invalid typed email shows the email hint and scrolls the same way;
                        // nothing is sent.
                        if (!Validator.isEmailValid(email)) {
                            tvGifyEmailTips.setVisibility(View.VISIBLE);
                            int y = commentTopHeight - UiUtils.getScreenHeight() + UiUtils.dp2px(50);
                            mScrollviewDetail.scrollTo(0, y);
                            return;
                        }
                    }

                    ArrayList<EgiftCheckOutRequestDetailModel.ItemListBean> items_list = new ArrayList<>();
                    ArrayList<EgiftCheckOutRequestDetailModel.VendorListBean> vendor_list = new ArrayList<>();

                    EgiftCheckOutRequestDetailModel.ItemListBean item = new EgiftCheckOutRequestDetailModel.ItemListBean();
                    item.setGoods_id(goods_id);
                    item.setItem_number(item_number);
                    // The quantity is parsed from the edit text, which the quantity watcher keeps
                    // from being empty or zero.
                    item.setQty(Integer.parseInt(mEtShopCartNum.getText().toString()));
                    item.setItem_type(7);
                    item.setVendor_id(seller_id);
                    item.setGroup_id(group_id);
                    items_list.add(item);

                    EgiftCheckOutRequestDetailModel.VendorListBean vendor = new EgiftCheckOutRequestDetailModel.VendorListBean();
                    vendor.setGroup_id(group_id);
                    vendor.setGroup_name(group_name);
                    vendor.setSeller_name(seller_name);
                    vendor.setVendor_id(seller_id);
                    vendor.setReceive_emails(email);
                    vendor.setReceive_type(receiveType);
                    vendor_list.add(vendor);

                    // The checkout route receives both lists and reports back under
                    // REQUEST_FOR_GIFT_CHECKOUT through the host activity.
                    ARouter.getInstance().build("/egift/checkout")
                            .withParcelableArrayList("vendor_list", vendor_list)
                            .withParcelableArrayList("items_list", items_list)
                            .navigation(mProductActivity, REQUEST_FOR_GIFT_CHECKOUT);
                }
                break;
            case R.id.iv_item_add:
                // Add stops at the limit and always adds when the limit is 0; setting the text
                // runs the quantity watcher, which updates the icons.
                if (limit_quantity != 0 && currNum >= limit_quantity) {
                    return;
                }
                currNum = currNum + 1;
                mEtShopCartNum.setText(String.valueOf(currNum));
                break;
            case R.id.iv_item_minus:
                // Minus stops at 1 and shows a toast instead.
                if (currNum == 1) {
                    AFToastView.make(true, mContext.getResources().getString(R.string.least_one));
                    return;
                }
                currNum = currNum - 1;
                mEtShopCartNum.setText(String.valueOf(currNum));
                break;
            case R.id.tv_detail_terms:
                ARouter.getInstance().build("/activity/WebContentActivity").withString("content_url", Constant.TERMS_OF_USE_URL).withString("title", UiUtils.getString(mContext, R.string.general_setting_terms_of_use)).withBoolean("show_cart_menu", false).withBoolean("show_share_action", false).navigation();
                break;
            case R.id.tv_change_email://跳转登陆切换账号
                ARouter.getInstance().build("/account/login").withBoolean("IsChange", true).navigation();
                break;
            case R.id.tv_recharge_account://给自己
                // Choosing the own account needs a login; it shows the account email, hides the
                // typed field, highlights this option and sets receiveType 1, so checkout uses the
                // account email.
                if (!Y.Auth.isLoggedIn()) {
                    ARouter.getInstance().build("/account/login").navigation();
                    return;
                }
                tvChangeEmail.setVisibility(View.VISIBLE);
                llReceiveEmail.setVisibility(View.VISIBLE);
                receiveType = 1;
                tvGifyEmailTips.setVisibility(View.GONE);
                tvGiftCardChooseErrorTips.setVisibility(View.GONE);
                tvReciveEmail.setText(getResources().getString(R.string.recharge_yami_account));
                etReceiveEmail.setVisibility(View.GONE);
                tvCurrEmail.setVisibility(View.VISIBLE);
                tvCurrEmail.setText(Y.Auth.getUserData().getEmail());
                tvRechargeAccount.setBackground(getResources().getDrawable(R.drawable.shape_dark_grey_line_5r_bg));
                tvRechargeEmail.setBackground(getResources().getDrawable(R.drawable.shape_grey_line_5r_bg));
                break;
            case R.id.tv_recharge_email://给别人充值
                // Choosing another email needs a login; it shows and focuses the typed field and
                // opens the keyboard, whose listener scrolls the field into view, and sets
                // receiveType 2.
                if (!Y.Auth.isLoggedIn()) {
                    ARouter.getInstance().build("/account/login").navigation();
                    return;
                }
                tvChangeEmail.setVisibility(View.GONE);
                llReceiveEmail.setVisibility(View.VISIBLE);
                receiveType = 2;
                tvGifyEmailTips.setVisibility(View.GONE);
                tvGiftCardChooseErrorTips.setVisibility(View.GONE);
                tvReciveEmail.setText(getResources().getString(R.string.giftcard_receive_email));
                etReceiveEmail.setVisibility(View.VISIBLE);
                etReceiveEmail.setFocusable(true);
                etReceiveEmail.setFocusableInTouchMode(true);
                etReceiveEmail.requestFocus();
                UiUtils.showKeyBoard(mContext);
                tvCurrEmail.setVisibility(View.GONE);
                tvRechargeAccount.setBackground(getResources().getDrawable(R.drawable.shape_grey_line_5r_bg));
                tvRechargeEmail.setBackground(getResources().getDrawable(R.drawable.shape_dark_grey_line_5r_bg));
                break;
        }
    }

    /**
     * Shows the share tip on the first visit and then once every 21 visits, counting in the store:
     * a stored 0 shows the tip and saves 1, later visits count up, and the visit that reads 20
     * saves 0 instead of 21, so the next visit shows the tip again.
     */
    private void showShareTips() {
        long times = Y.Store.load("share_product_detail_tip", (long) 0);
        if (times == 0) {
            Y.Store.save("share_product_detail_tip", times + 1);
            // The tip appears 5 seconds after load and a second runnable dismisses it at 8
            // seconds; the inviter points shown default to 5, and the English text uses that value
            // twice.
            tipRunnable = new Runnable() {
                @Override
                public void run() {
                    final View view = LayoutInflater.from(mContext).inflate(R.layout.popwindow_tip_view, null);
                    UiUtils.setTipBackground(view, R.mipmap.tooltip_arrow_up_right, Color.parseColor("#99222222"));
                    mPopWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    mPopWindow.setOutsideTouchable(false);
                    mPopWindow.setFocusable(false);

                    BaseTextView tipText = (BaseTextView) view.findViewById(R.id.id_tip_text);
                    String share_point = String.valueOf(Y.Store.load(ConstantSet.inviter_point, (long) 5));

                    String content;
                    if (Validator.isAppEnglishLocale()) {
                        content = String.format(UiUtils.getString(mContext, R.string.share_to_friends_to_get), share_point, share_point);
                    } else {
                        content = String.format(UiUtils.getString(mContext, R.string.share_to_friends_to_get), share_point);
                    }
                    tipText.setText(content);
                    tipText.setGravity(Gravity.CENTER);
                    mPopWindow.showAsDropDown(mIvItemShare);
                }
            };
            handler.postDelayed(tipRunnable, 5000);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mPopWindow != null) {
                        mPopWindow.dismiss();
                    }
                }
            }, 8000);


        } else {
            long save = times + 1;
            if (save > 20) {
                save = 0;
            }
            Y.Store.save("share_product_detail_tip", save);
        }
    }

    /**
     * Holds the two delayed tip runnables; onDestroyView removes tipRunnable from it.
     */
    Handler handler = new Handler();
    Runnable tipRunnable;

    @Override
    protected void initView() {
        setTrackName("giftcard_detail");
        lifecycleProvider = this;
        mContext = getContext();
        mProductActivity = (ProductDetailActivity) getActivity();
        //webView
        webView = new WebView(mContext);
        mllDetailDesContent.addView(webView);
        mllDetailDesContent.addView(UiUtils.inflate(mContext, R.layout.layout_view_line));
        // Offsets are read again on every layout pass, so they follow sections that grow as data
        // arrives.
        mLlDetailDes.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (mLlDetailDes != null) {
                    detailTopHeight = mLlDetailDes.getTop();
                }
                if (mLlDetailCommentArea != null) {
                    commentTopHeight = mLlDetailCommentArea.getTop();
                }

                Y.Log.i("detailTopHeight ++++++++ " + detailTopHeight);
                Y.Log.i("commentTopHeight ++++++++ " + commentTopHeight);
            }
        });
        mScrollviewDetail.setOnScollChangedListener(new ObservableScrollView.OnScollChangedListener() {

            @Override
            public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldX, int oldY) {
                scrollHeight = y;
                // Past 180dp of scroll the tab bar and its line appear on a tinted background;
                // above it the bar is invisible and the background transparent.
                if (scrollHeight > UiUtils.dp2px(180)) {
                    mRgDetailBar.setVisibility(View.VISIBLE);
                    mViewTopBarLine.setVisibility(View.VISIBLE);
                    mLlDetailTopBar.setBackgroundColor(UiUtils.getColor(R.color.light_alpha_border));
                } else {
                    mRgDetailBar.setVisibility(View.INVISIBLE);
                    mViewTopBarLine.setVisibility(View.GONE);
                    mLlDetailTopBar.setBackgroundColor(UiUtils.getColor(R.color.alpha_total));
                }
                // The description offset is tested first, so it wins once reached; between the
                // review and description offsets the review tab is checked, and above both the
                // goods tab.
                if (scrollHeight >= detailTopHeight) {
                    mRbDetailDes.setChecked(true);
                } else if (scrollHeight >= commentTopHeight) {
                    mRbDetailComment.setChecked(true);
                } else {
                    mRbDetailGood.setChecked(true);
                }
                // 滚动时收起缺货推荐
                isOosExpand = false;
                mFlDetailOosRecommandList.setVisibility(View.GONE);
                mTvDetailOosRecommandArrow.setText("\ue614");
                Y.Log.i("scroll_y ++++++++ oldScrollY" + y + "++++++" + oldY);
            }
        });

        mRgDetailBar.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @SensorsDataInstrumented
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Only a pressed button scrolls the page, so the scroll listener's own setChecked
                // calls cannot jump the page while the user scrolls.
                if (radioGroup.findViewById(i).isPressed()) {
                    switch (i) {
                        case R.id.rb_detail_good:
                            mScrollviewDetail.scrollTo(0, 0);
                            break;

                        case R.id.rb_detail_comment:
                            mScrollviewDetail.scrollTo(0, commentTopHeight);
                            break;
                        case R.id.rb_detail_des:
                            mScrollviewDetail.scrollTo(0, detailTopHeight);
                            break;
                    }
                }
                // The tracking call runs for every check change, pressed or not.
                SensorsDataAutoTrackHelper.trackRadioGroup(radioGroup, i);
            }
        });

        swp.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                // Pull-to-refresh logs a page view and reloads; the spinner stops in the banner
                // callback.
                MixpanelCollectUtils.getInstance(mContext).viewPage("item_detail");
                fetchItemData();
            }
        });

        initEvent();
    }

    //优惠券列表
    private void ShowCouponList() {
        // 自定义具体的对话框
        View view = LayoutInflater.from(mContext).inflate(R.layout.popwindow_product_coupon, null);
        // Opens a 350dp bottom sheet listing every coupon the interactor holds, or an empty-state
        // text when there are none; the adapter is attached either way.
        final DialogPlus dialog = DialogPlus.newDialog(mContext)
                .setContentHolder(new ViewHolder(view)).setGravity(Gravity.BOTTOM)
                .setContentHeight(UiUtils.dp2px(350))
                .setContentBackgroundResource(R.drawable.shape_white_corner_bg_5dp)
                .create();
        dialog.show();

        ImageView close_dailog = (ImageView) view.findViewById(R.id.id_dialog_close);
        TextView coupon_no = (BaseTextView) view.findViewById(R.id.tv_empty);
        ((BaseTextView) view.findViewById(R.id.id_title)).setText(UiUtils.getString(getContext(), R.string.Coupons));
        close_dailog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        RecyclerView id_couponlist = (RecyclerView) view.findViewById(R.id.id_couponlist);
        List<ProductCouponModel.CouponItem> mCouponItems = productInteractor.getMCouponItems();
        if (mCouponItems != null && mCouponItems.size() > 0) {
            coupon_no.setVisibility(View.GONE);
            id_couponlist.setVisibility(View.VISIBLE);
        } else {
            coupon_no.setVisibility(View.VISIBLE);
            id_couponlist.setVisibility(View.GONE);
        }

        CouPonListAdapter couPonListAdapter = new CouPonListAdapter(mContext, mCouponItems, 1, item_number);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        id_couponlist.setLayoutManager(layoutManager);
        id_couponlist.setAdapter(couPonListAdapter);
    }


    @RequiresApi(api = 7)
    private void loadData(String data) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setAllowContentAccess(true);
        settings.setDatabaseEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAppCacheEnabled(true);
        settings.setSavePassword(false);
        settings.setSaveFormData(false);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setLoadWithOverviewMode(true);
        // Secure pages may load insecure resources.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        settings.setDefaultFontSize(UiUtils.sp2px(3));
        String html = "";
        if (data.startsWith("http")) {
            html = data;
            webView.loadUrl(html);
        } else {
            html = htmlHead + data + htmlTail;
            webView.loadDataWithBaseURL("", html, "text/html", "utf-8", "");
        }
        LogUtils.i("mGoodsDes", html);
        String finalHtml = html;
        webView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // A finger lift over an image opens the large photo screen and consumes the touch;
                // the extra sent as "image" is finalHtml, the loaded URL or wrapped document.
                // Other touches return false so the web view handles them.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    int oraw = (int) event.getY();
                    int now = (int) event.getY();
                    if (now - oraw == 0) {
                        WebView.HitTestResult result = ((WebView) v).getHitTestResult();
                        if (result.getType() == WebView.HitTestResult.IMAGE_TYPE) {
                            result.getExtra();

                            Intent intent = new Intent(getContext(), LargePhotoActivity.class);
                            intent.putExtra("image", finalHtml);
                            startActivity(intent);

                            return true;
                        }
                    }
                }
                return false;
            }
        });
    }


    /**
     * Shows loading, logs the share, and builds the model: a gift share titled with the item and
     * pointing at the share base URL plus "item/" and the goods id, with language "en" or "cn".
     * The dialog opens only when the short-URL callback reports ready, and the show callback
     * closes the loading dialog.
     */
    private void showShareDialog() {
        showLoading();
        DataCollectionUtils.collecShareGoods(mContext, goods_id, goodsIcon, item_title);
        View view = LayoutInflater.from(mContext).inflate(R.layout.activity_share_goods, null, false);
        ShareCommonUtils shareCommon = new ShareCommonUtils(getActivity(), view, 0, new ShareCommonUtils.ShowCallBack() {
            @Override
            public void Show() {
                mLoadingAlertDialog.dismissProgressDialog();
            }
        });
        ShareModel shareInfo = new ShareModel();
        shareInfo.setGift(true);
        shareInfo.setShareCaller(10016);
        String language = Validator.isAppEnglishLocale() ? "en" : "cn";
        final String tempShare = Y.Config.getShareBaseUrl() + "item/" + goods_id + "?language=" + language;
        shareInfo.setTitle(item_title);
        shareInfo.setShareAddress((tempShare));
        shareInfo.setGoods_id(goods_id);
        shareInfo.setSeller_id(seller_id);
        shareInfo.setCurrPrice(CurrPrice);
        shareInfo.setOldPrice(oldPrice);
        shareInfo.setContent(UiUtils.getString(mContext, R.string.goods_interesting_goods));
        shareInfo.setGoodsIcon(goodsIcon);
        shareCommon.setShareModel(shareInfo, new ShareCommonUtils.ShortUrlCallBack() {
            @Override
            public void IsReady() {
                shareCommon.InitShareDialog();
            }
        });
    }


    /**
     * Adds a restock reminder for this item through ReminderInteractor, passing scene
     * "item_detail", index "1", and the lifecycle provider and context inside the parameter map.
     */
    private void addToRemidner() {
        HashMap<String, Object> param = new HashMap<>();
        param.put("item_number", item_number);
        param.put("goods_id", goods_id);
        param.put("scene", "item_detail");
        param.put("item_index", "1");
        param.put("lifecycle", lifecycleProvider);
        param.put("param_context", mContext);
        ReminderInteractor.getInstance().addReminder(param);
    }

    private void showCytenoShipDialog() {
        // Opens the gift card rules popup with the English or the default rule key, chosen by app
        // locale.
        new GiftCardRulesBottomPopup(getActivity(), Validator.isAppEnglishLocale() ? "giftcard_rule_en" : "giftcard_rule").showPopupWindow();
    }

    private void showLoading() {
        // Creates the share loading dialog on first use and shows it with an empty message.
        if (mLoadingAlertDialog == null) {
            mLoadingAlertDialog = new LoadingAlertDialog(mContext);
        }
        mLoadingAlertDialog.showProgess("", false);
    }

    @Subscribe
    public void MessageEvent(ProductUpdateEvent event) {
        if ("select_property".equalsIgnoreCase(event.getMessage())) {
            long goods_id = event.getGid();
            String item_number = event.getItem_number();
            if (goods_id != 0) {
                this.goods_id = goods_id;
                productInteractor.setGoods_id(this.goods_id);
                productInteractor.setItem_number(item_number);

                if (loadingAlertDialog == null) {
                    loadingAlertDialog = new LoadingAlertDialog(mContext);
                }
                loadingAlertDialog.showProgess("");
                fetchItemData();
            }
        }
    }

    @Subscribe
    public void onUserStateChanged(IAuth.Event event) {
        // A token change reloads the page, so the shown account email and the login-only tips
        // follow the current account.
        if (event.getType() == IAuth.EventType.TOKEN_CHANGED) {
            fetchItemData();
        }
    }

    @Subscribe
    public void onMessageEvent(UpdateCurrentZipsEvent event) {//地址改变 重新设置
        // Any zip event with this message reloads the page, including the one setZipsDisplay
        // sends.
        if ("refresh_current_zips".equals(event.getMessage())) {
            fetchItemData();
        }
    }

    @Override
    public void onDestroyView() {
        // Cancels the pending tip, then detaches and destroys the description web view before the
        // base class tears the view down.
        handler.removeCallbacks(tipRunnable);
        mllDetailDesContent.removeAllViews();
        webView.destroy();
        webView = null;
        super.onDestroyView();
    }

    @Subscribe
    public void onMessageEvent(ViewPagerEventMessage event) {
        // Moves the banner pager to the index carried by the image viewer event.
        this.itemViewpager.setCurrentItem(event.currIndex);
    }

    @Override
    protected int setLayouId() {
        return R.layout.activity_gift_card_detail;
    }

    /**
     * Model of the last tapped denomination, written by the tile click handler.
     */
    private GroupItemListModel currDenomination;

    /**
     * Shows an upgrade tip above the tiles: it loads the level icon, scales it to 14dp tall, finds
     * the cheapest denomination whose current price exceeds the delta amount, and fills the tip
     * template with that denomination's face value and the level name followed by the icon. If no
     * denomination qualifies, the tip is hidden.
     */
    private void showVipTips(ArrayList<GroupItemListModel> dataList) {
        productInteractor.upGradeTipsInfo(lifecycleProvider, new BusinessCallback<GiftCardVipInfo>() {
            @Override
            public void handleSuccess(GiftCardVipInfo data) {
                Glide.with(mContext).asBitmap().load(data.getIcon()).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        int width = resource.getWidth();
                        int height = resource.getHeight();
                        int newW = UiUtils.dp2px(14);
                        // Scaling both axes by 14dp over the height keeps the icon's proportions:
                        // a 60×30 icon with 14dp as 42px scales by 1.4 to 84×42.
                        float sw = ((float) newW / height);
                        Matrix matrix = new Matrix();
                        matrix.setScale(sw, sw);
                        // The whole source bitmap is scaled, whatever its aspect ratio.
                        Bitmap bitmap1 = Bitmap.createBitmap(resource, 0, 0, width, height, matrix, false);
                        String originPrice = "";
                        double value = 0;
                        // value 0 means nothing found yet: with delta 30 and current prices 25, 48
                        // and 95, 25 is skipped and 48, the lowest above 30, is kept along with
                        // its origin price.
                        for (GroupItemListModel item : dataList) {
                            String origin = item.getOriginPrice();
                            String current = item.getCurrentPrice();
                            double temp = Converter.stringToDouble(current);
                            if (temp > Converter.stringToDouble(data.getDelta_amount())) {
                                if (value == 0 || value > temp) {
                                    value = temp;
                                    originPrice = origin;
                                }
                            }
                        }
                        if (value > 0) {
                            String tips = data.getTips();
                            ImageSpanCentre imgSpan = new ImageSpanCentre(mContext, bitmap1, 2);
                            String text = tips.replace("${delta_amount}", subZeroAndDot(originPrice));
                            // startIndex is taken after the delta replacement and before the icon
                            // replacement, so it marks where the leading space of the replaced
                            // placeholder lands.
                            int startIndex = text.indexOf("${icon}");
                            text = text.replace("${icon}", " " + data.getLevel_name() + " ");
                            SpannableString sp = new SpannableString(text);
                            // For level "Gold" (length 4) the text at startIndex reads " Gold ":
                            // the color span covers startIndex to startIndex+5, the leading space
                            // and the name, and the image span covers the trailing space at
                            // startIndex+5.
                            sp.setSpan(imgSpan, startIndex + data.getLevel_name().length() + 1, startIndex + data.getLevel_name().length() + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor(data.getTextColor()));
                            sp.setSpan(span, startIndex, startIndex + data.getLevel_name().length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            tvVipTips.setVisibility(View.VISIBLE);
                            // The background arrives as a drawable resource id in the response
                            // model.
                            tvVipTips.setBackground(getResources().getDrawable(data.getBackground()));
                            tvVipTips.setText(sp);
                        } else {
                            tvVipTips.setVisibility(View.GONE);
                        }
                    }
                });
            }

            @Override
            public void handleFailure(String msg) {

            }
        });
    }

}
