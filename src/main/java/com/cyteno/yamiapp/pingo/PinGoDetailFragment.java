/*
 * Builds the detail screen for one pin offer, loading it with one request and then filling the
 * views as more requests return. initData stores the goods and pin ids on the shared
 * ProductInteractor and calls fetchItemData. On success, setData fills the rules and then branches
 * on pin_type: setSingleData handles a single item and setMultiData handles a package. Both
 * branches run addItemInfo, which starts the vendor, more-pin and zip-availability requests; their
 * callbacks update the same views later. The fields written during this fill (isOOS, isPinging,
 * isAvalibleForSale, seller_id, pin_id) are what onViewClicked reads to choose between checkout,
 * login, the pin list and the dialogs.
 */
package com.cyteno.yamiapp.pingo;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.iwgang.countdownview.CountdownView;
import cn.iwgang.countdownview.DynamicConfig;

import com.BrireNo.Fragment.BaseFragment;
import com.BrireNo.Service.MixpanelCollectUtils;
import com.alibaba.android.arouter.launcher.ARouter;
import com.criteo.events.ProductViewEvent;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;
import com.nineoldandroids.animation.ObjectAnimator;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.cyteno.linden.YMBApplication;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.core.Y;
import com.cyteno.linden.library.components.AFLocaleHelper;
import com.cyteno.linden.library.components.AFToastView;
import com.cyteno.linden.library.components.Converter;
import com.cyteno.linden.library.components.DataUtils;
import com.cyteno.linden.library.components.FragmentUtils;
import com.cyteno.linden.library.components.FrescoUtils;
import com.cyteno.linden.library.components.GsonUtils;
import com.cyteno.linden.library.components.LogUtils;
import com.cyteno.linden.library.components.PhotoUtils;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.library.widget.BaseButton;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.linden.library.widget.IconFontTextView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.account.reminder.ReminderInteractor;
import com.cyteno.yamiapp.comment.bean.CommentListBodyData;
import com.cyteno.yamiapp.common.activity.LoadingAlertDialog;
import com.cyteno.yamiapp.common.eventbus.Constant;
import com.cyteno.yamiapp.common.eventbus.UpdateCurrentZipsEvent;
import com.cyteno.yamiapp.common.imageviewpager.util.ViewPagerEventMessage;
import com.cyteno.yamiapp.common.utils.DataCollectionUtils;
import com.cyteno.yamiapp.common.utils.SkipUitils;
import com.cyteno.yamiapp.common.utils.SpecialContentUtils;
import com.cyteno.yamiapp.common.widget.ScrollViewShowFirstChild;
import com.cyteno.yamiapp.pingo.model.MorePinItemModel;
import com.cyteno.yamiapp.pingo.model.PinInfoModel;
import com.cyteno.yamiapp.pingo.model.PinItemModel;
import com.cyteno.yamiapp.pingo.model.PinRulesModel;
import com.cyteno.yamiapp.pingo.model.PinVendorShipModel;
import com.cyteno.yamiapp.product.ImagePagerAdapter;
import com.cyteno.yamiapp.product.LargePhotoActivity;
import com.cyteno.yamiapp.product.ProductInteractor;
import com.cyteno.yamiapp.product.model.ProductDetailBodyModel;
import com.cyteno.yamiapp.product.model.ProductItemModel;
import com.cyteno.yamiapp.product.model.ProductShippingModel;
import com.cyteno.yamiapp.product.vendor.VendorActivity;
import com.cyteno.yamiapp.setting.bean.ChatRelateInfoBean;
import com.cyteno.yamiapp.share.utils.ShareCommonUtils;
import com.cyteno.yamiapp.share.utils.ShareModel;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.shaohui.bottomdialog.BaseBottomDialog;
import me.shaohui.bottomdialog.BottomDialog;

import org.greenrobot.eventbus.Subscribe;

public class PinGoDetailFragment extends BaseFragment {

    @BindView(R.id.scrollview_detail)
    ScrollViewShowFirstChild scrollviewDetail;
    @BindView(R.id.webview_rule)
    WebView webviewRule;
    @BindView(R.id.tv_pin_rule_des)
    BaseTextView tvPinRuleDes;
    @BindView(R.id.rl_detail_oos_recommand)
    AutoRelativeLayout rlDetailOosRecommand;
    @BindView(R.id.ll_detail_oos_recommand)
    AutoLinearLayout llDetailOosRecommand;
    @BindView(R.id.view_line_pin_rule)
    View viewLinePinRule;
    @BindView(R.id.iv_vip_tag)
    ImageView ivVipTag;

    @BindView(R.id.tv_detail_yami_free_ship)
    BaseTextView tvDetailYamiFreeShip;

    @BindView(R.id.tv_detail_tags_pin_count)
    IconFontTextView tvDetailTagsPinCount;

    @BindView(R.id.iv_detail_cyteno)
    ImageView ivDetailCyteno;

    @BindView(R.id.itv_pin_lottr_time)
    IconFontTextView itvPinLotteryTime;

    @BindView(R.id.yami_pin)
    IconFontTextView itvPinLogo;

    @BindView(R.id.tv_detail_promo_time)
    BaseTextView tvDetailPromoTime;

    @BindView(R.id.rl_banner)
    AutoRelativeLayout rlBanner;

    @BindView(R.id.tv_ship_reminder)
    BaseTextView tvPinShipReminder;

    @BindView(R.id.iv_item_back)
    IconFontTextView ivItemBack;
    @BindView(R.id.ll_pin_rule_head)
    AutoRelativeLayout llPinRuleHead;
    @BindView(R.id.iv_item_share)
    IconFontTextView ivItemShare;
    @BindView(R.id.tv_pin_detail_title)
    BaseTextView tvPinDetailTitle;
    @BindView(R.id.ll_detail_top_bar)
    AutoLinearLayout llDetailTopBar;
    @BindView(R.id.view_detail_top_bar_line)
    View viewDetailTopBarLine;
    @BindView(R.id.item_viewpager)
    ViewPager itemViewpager;
    @BindView(R.id.iv_pin_rule)
    DreamImageView ivPinRule;
    @BindView(R.id.ll_container)
    AutoLinearLayout itemIndicator;
    @BindView(R.id.vlayout_banner_bottom)
    AutoLinearLayout vlayoutBannerBottom;
    @BindView(R.id.ll_item_commont)
    AutoLinearLayout llItemCommont;
    @BindView(R.id.tv_detal_comment_num)
    BaseTextView tvDetalCommentNum;
    @BindView(R.id.rb_detail_rating)
    RatingBar rbDetailRating;

    @BindView(R.id.tv_detail_title)
    BaseTextView tvDetailTitle;
    @BindView(R.id.tv_detail_tags_new)
    BaseTextView tvDetailTagsNew;
    @BindView(R.id.tv_detail_tags_student)
    BaseTextView tvDetailTagsStudent;
    @BindView(R.id.tv_detail_tags_vendor_name)
    BaseTextView tvDetailTagsVendorName;
    @BindView(R.id.tv_detail_tags_shop)
    BaseTextView tvDetailTagsShop;
    @BindView(R.id.tv_detail_tags_yami)
    BaseTextView tvDetailTagsYami;

    @BindView(R.id.tv_detail_promo_price)
    BaseTextView tvDetailPromoPrice;
    @BindView(R.id.tv_detail_promo_origin_price)
    BaseTextView tvDetailPromoOriginPrice;
    @BindView(R.id.ll_detail_line_exceptions)
    AutoRelativeLayout llDetailLineExceptions;
    @BindView(R.id.tv_detail_line_exceptions)
    BaseTextView tvDetailLineExceptions;
    @BindView(R.id.tv_detail_line_exceptions_info)
    BaseTextView tvDetailLineExceptionsInfo;

    @BindView(R.id.tv_detail_line_delivery_time)
    BaseTextView tvDeliveryTime;

    @BindView(R.id.ll_detail_line_ship)
    AutoRelativeLayout llDetailLineShip;
    @BindView(R.id.tv_detail_line_ship)
    BaseTextView tvDetailLineShip;
    @BindView(R.id.tv_detail_line_ship_info)
    BaseTextView tvDetailLineShipInfo;
    @BindView(R.id.ll_detail_line_vendor)
    AutoLinearLayout llDetailLineVendor;
    @BindView(R.id.tv_detail_line_vendor)
    BaseTextView tvDetailLineVendor;
    @BindView(R.id.tv_detail_line_vendor_info)
    BaseTextView tvDetailLineVendorInfo;
    @BindView(R.id.tv_detail_line_vendor_item)
    BaseTextView tvDetailLineVendorItem;
    @BindView(R.id.ll_detail_comment_area)
    AutoLinearLayout llDetailCommentArea;
    @BindView(R.id.tv_detail_comment_area_num)
    BaseTextView tvDetailCommentAreaNum;
    @BindView(R.id.tv_detail_comment_area_rate_num)
    BaseTextView tvDetailCommentAreaRateNum;
    @BindView(R.id.rb_detail_comment_area_rating)
    RatingBar rbDetailCommentAreaRating;
    @BindView(R.id.tv_detail_comment_area_nocomment)
    BaseTextView tvDetailCommentAreaNocomment;
    @BindView(R.id.tv_detail_comment_area_write_comment)
    BaseTextView tvDetailCommentAreaWriteComment;
    //detail_comment_area_content
    @BindView(R.id.ll_detail_comment_area_content)
    AutoRelativeLayout llDetailCommentAreaContent;
    @BindView(R.id.rb_detail_comment_area_content_rating)
    RatingBar rbDetailCommentAreaContentRating;
    @BindView(R.id.rb_detail_comment_area_content_content)
    BaseTextView rbDetailCommentAreaContentContent;
    @BindView(R.id.iv_detail_comment_area_avatar)
    DreamImageView ivDetailCommentAreaAvatar;
    @BindView(R.id.rb_detail_comment_area_content_name)
    BaseTextView rbDetailCommentAreaContentName;
    //rb_detail_comment_area_content_purchased
    @BindView(R.id.rb_detail_comment_area_content_purchased)
    BaseTextView rbDetailCommentAreaContentPurchased;
    //rl_detail_promo_price
    @BindView(R.id.rl_detail_promo_price)
    AutoRelativeLayout rlDetailPromoPrice;
    @BindView(R.id.iv_detail_promo_arrow)
    IconFontTextView ivDetailPromoArrow;
    @BindView(R.id.ll_detail_info)
    AutoLinearLayout llDetailInfo;
    //tv_detail_promo_currency
    @BindView(R.id.tv_detail_promo_currency)
    BaseTextView tvDetailPromoCurrency;
    //tv_detail_promo_countdownview
    @BindView(R.id.tv_detail_promo_countdownview)
    CountdownView tvDetailPromoCountdownview;

    @BindView(R.id.iv_detail_line_ship_arrow)
    IconFontTextView ivDetailLineShipArrow;
    @BindView(R.id.iv_detail_line_vendor_arrow)
    IconFontTextView ivDetailLineVendorArrow;
    @BindView(R.id.iv_detail_comment_area_arrow)
    IconFontTextView ivDetailCommentAreaArrow;
    @BindView(R.id.iv_detail_line_exceptions_arrow)
    IconFontTextView ivDetailLineExceptionsArrow;
    @BindView(R.id.ll_detail_des)
    AutoLinearLayout llDetailDes;
    @BindView(R.id.ll_detail_des_attribute)
    AutoLinearLayout llDetailDesAttribute;
    @BindView(R.id.view_detail_des_attribute_line)
    View viewDetailDesAttributeLine;
    @BindView(R.id.tv_detail_des_name)
    BaseTextView tvDetailDesName;
    @BindView(R.id.ll_detail_des_content)
    AutoLinearLayout llDetailDesContent;
    @BindView(R.id.ll_detail_item_more_pin)
    AutoLinearLayout llDetailItemMorePin;
    @BindView(R.id.fl_detail_more_pin_list)
    FrameLayout flDetailMorePinList;
    //tv_detail_more_pin_arrow
    @BindView(R.id.tv_detail_more_pin_arrow)
    IconFontTextView tvDetailMorePinArrow;
    //tv_detail_more_pin_name
    @BindView(R.id.tv_detail_more_pin_name)
    BaseTextView tvDetailMorePinName;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.rl_detail_yami)
    AutoRelativeLayout rlDetailYami;
    @BindView(R.id.id_bottom_btn)
    AutoLinearLayout llBottom;
    @BindView(R.id.btn_item_buy)
    BaseTextView btnItemBuy;
    @BindView(R.id.btn_item_buy_alone)
    BaseTextView btnItemBuyAlone;
    @BindView(R.id.tv_detail_oos_recommand_arrow)
    IconFontTextView tvDetailOosRecommandArrow;
    @BindView(R.id.tv_detail_oos_recommand_name)
    BaseTextView tvDetailOosRecommandName;

    @BindView(R.id.ll_reply_tags)
    AutoLinearLayout llCommentTags;


    @BindView(R.id.rl_item_custom_service)
    AutoRelativeLayout rlItemCustomService;
    @BindView(R.id.tv_item_customer_service)
    BaseTextView tvItemCustomerService;
    @BindView(R.id.iv_item_custom_service)
    IconFontTextView ivItemCustomService;

    @BindView(R.id.ll_detail_multi_pin)
    AutoLinearLayout llDetailMultiPin;

    @BindView(R.id.tv_detail_multi_pin_name)
    BaseTextView tvDetailMultiPinName;

    @BindView(R.id.recycleview_detail_multi_pin_list)
    RecyclerView recycleviewDetailMultiPinList;

    @BindView(R.id.rl_pindetail_rule)
    AutoRelativeLayout rlPindetailRule;

    @BindView(R.id.ll_detail_selling_point)
    AutoLinearLayout llDetailSellingPoint;

    @BindView(R.id.ll_detail_tags)
    AutoLinearLayout llDetailTags;
    //ll_detail_line_limited
    @BindView(R.id.ll_detail_line_limited)
    AutoLinearLayout llDetailLineLimited;
    //tv_detail_line_limited
    @BindView(R.id.tv_detail_line_limited)
    BaseTextView tvDetailLineLimited;
    //tv_detail_line_limited_info
    @BindView(R.id.tv_detail_line_limited_info)
    BaseTextView tvDetailLineLimitedInfo;
    //iv_detail_line_limited_arrow
    @BindView(R.id.iv_detail_line_limited_arrow)
    IconFontTextView ivDetailLineLimitedArrow;
    //tv_detail_line_limited_status
    @BindView(R.id.tv_detail_line_limited_status)
    BaseTextView tvDetailLineLimitedStatus;
    //tv_detail_terms
    @BindView(R.id.tv_detail_terms)
    BaseTextView tvDetailTerms;



    /**
     * Shared singleton whose stored goods id and pin id are the inputs to getPinDetail,
     * getMorePin, pinCheckBeforCheckOut and the share URL, so every setGoods_id/setPinId call here
     * changes what later requests ask for.
     */
    private ProductInteractor productInteractor;
    private LifecycleProvider lifecycleProvider;
    private BaseBottomDialog disclaimerDialog;

    /**
     * Starts as the id from the bundle and is replaced by the item's goods id in setSingleData and
     * addItemInfo. For a package pin it keeps the bundle value.
     */
    private long goods_id;
    /**
     * True only when pin_type is 0. addItemInfo receives its own flag as a parameter, but
     * addDetailDes and the more-pin visibility test read this field, so setData assigns it before
     * either branch runs.
     */
    private boolean isSingle;
    private BaseBottomDialog shipDialog;
    /**
     * Read by setVendor to choose between the house layout (0) and a vendor lookup. It is also
     * sent with the share model and the vendor screen intent.
     */
    private long seller_id;
    private String item_title;
    private BaseBottomDialog ruleDialog;
    private BaseBottomDialog pointDialog;
    /**
     * Copy of the offer's limit_people_count, kept only so showShareDialog can pass it on.
     */
    private int People_Count;
    /**
     * Whether the countdown currently has a day column. It is read right after start() and updated
     * by the interval listener only when the day count reaches 0.
     */
    private int day;
    /**
     * Set only on the single-item path, so for a package pin it stays null and checkZip hides the
     * availability row instead of querying.
     */
    private String item_number;

    /**
     * Gates the main buy button. It is false when no zip is stored, provisionally true while a zip
     * check is pending, and then set to the server's answer.
     */
    private boolean isAvalibleForSale;
    private String goods_disclaimer;
    private int category_id;
    private long brand_id;
    private String postCountInfoStr;
    /**
     * Number of posts from the body. Both comment rows navigate to the comment list only when this
     * is above 0.
     */
    private int postsCount;
    /**
     * The pin price string, sent with the share model and the customer-service chat.
     */
    private String CurrPrice;
    /**
     * First image of the item (single) or of the pin (package), sent to the comment screens and
     * the chat. goodsIcon holds the same first image but is set in addImageBanner.
     */
    private String primImage;
    private String goodsIcon;
    /**
     * Together with isPinging, this picks the button texts, which recommendation section is shown,
     * and whether buying leads to checkout or to the pin list.
     */
    private boolean isOOS;
    private boolean isPinging;
    /**
     * Taken from the item in setSingleData, then replaced by the vendor's list in setOtherVendor.
     * setVendor's free-shipping text and the shipping dialog read whichever list is current.
     */
    private ArrayList<ProductShippingModel> seller_shipping_list;
    private int pin_type;
    private BaseTextView tv_zip_error;
    private BaseBottomDialog yamiDialog;
    private BaseBottomDialog zipCodeDialog;
    /**
     * Server pin id from setData. Only a non-zero value is pushed to the interactor there, but
     * pinCheckOut pushes it unconditionally.
     */
    private int pin_id;
    private LoadingAlertDialog mLoadingAlertDialog;
    /**
     * Item number carried by the featured comment. The two comment screens receive it as their
     * "item_number" extra.
     */
    private String ref_item_number;
    /**
     * Pin info type, where 2 marks a lottery pin. It is sent as "pin_type" in the analytics maps.
     */
    private int type;
    private String rule_detail;

    /**
     * Description WebView created in code in initView rather than bound from the layout.
     * onDestroyView removes and destroys it.
     */
    private WebView webView;
    /**
     * Markup placed before a raw HTML description in loadData, with htmlTail closing it. The
     * viewport meta fixes the scale at 1 and disables user zoom.
     */
    String htmlHead = "<html>\n" +
            "<head>\n" +
            "  <meta charset=\"utf-8\"/>\n" +
            "  <meta content=\"yes\" name=\"apple-mobile-web-app-capable\"/>\n" +
            "  <meta content=\"yes\" name=\"apple-touch-fullscreen\"/>\n" +
            "  <meta content=\"telephone=no,email=no\" name=\"format-detection\"/>\n" +
            "  <meta name=\"msapplication-tap-highlight\" content=\"no\"/>\n" +
            "  <meta name=\"viewport\" content=\"initial-scale=1, maximum-scale=1, minimum-scale=1, user-scalable=no\">\n" +
            "  <script src=\"jquery-2.2.4.min.js\"></script>\n" +
            "  <script type=\"text/javascript\">\n" +
            "    $(document).ready(function() {\n" +
            "      addImgClickEvent();\n" +
            "    });\n" +
            "    function addImgClickEvent()  {\n" +
            "      var imgs = document.getElementsByTagName('img');\n" +
            "      for (var i = 0; i < imgs.length; ++i) {\n" +
            "        var img = imgs[i]; " +
            "img.onclick = function () {\n" +
            "          window.location.href = 'cyteno-image-preview:' + this.src;\n" +
            "        }; \n" +
            "      };\n" +
            "    };\n" +
            "  </script>\n" +
            "  <style>\n" +
            "    img,p {\n" +
            "      width: 100% !important;\n" +
            "      height: auto !important;\n" +
            "    }\n" +
            "\t iframe{\n" +
            "      width: 100% !important;\n" +
            "    }\n" +
            "  </style>\n" +
            "</head>\n" +
            "\n" +
            "<body>";
    String htmlTail = "</body></html>";
    private boolean isRefreshTop = true;
    /**
     * Latest vertical scroll offset, used only to switch the top bar background at 180dp.
     */
    private int scrollHeight;
    /**
     * Whether the sold-out recommendation list is open. A click toggles it, and any scroll forces
     * it back to collapsed.
     */
    private boolean isOosExpand = true;

    /**
     * When true, tapping the summary rating row does nothing even if posts exist.
     */
    private boolean todayLottery;
    private boolean district;

    /**
     * Index of the highlighted banner dot. It is reset to 0 whenever the indicator dots are
     * rebuilt.
     */
    int mLastPointPos = 0;
    /**
     * Top of the description block, refreshed on every layout pass. The banner scrolls the page to
     * this offset when the user pulls past the last image.
     */
    int detailTopHeight;
    private int commentTopHeight;
    @BindView(R.id.fl_detail_oos_recommand_list)
    FrameLayout flDetailOosRecommandList;

    /**
     * Request codes for startActivityForResult. onActivityResult acts on
     * REQUEST_FOR_WRITE_COMMENTS (refetch) and REQUEST_FOR_LOGIN_REMIND (add reminder), and has no
     * case for REQUEST_FOR_COMMENTS.
     */
    private static final int REQUEST_FOR_WRITE_COMMENTS = 1;
    private static final int REQUEST_FOR_COMMENTS = 2;
    private static final int REQUEST_FOR_LOGIN_REMIND = 3;
    private int currPosition;
    /**
     * Set in setData from pin info type 2, before the single/multi branch. It hides the comments,
     * the buy-alone button and the more-pin list, and swaps the logo, buy text and selling-point
     * extras.
     */
    private boolean isPinLottery = false;

    @Override
    protected int setLayouId() {
        return R.layout.activity_pingo_detail;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Reads the ids from the bundle handed to initData; newInstance writes the same two keys.
        // The pin id stored here may be replaced by the server's pin id in setData.
        goods_id = savedInstanceState.getLong("goods_id");
        int pinId = savedInstanceState.getInt("pin_id");
        productInteractor = ProductInteractor.getInstance();
        productInteractor.setGoods_id(goods_id);
        productInteractor.setPinId(pinId);

        // The loading view stays up until setData shows the content view or a failure shows the
        // fail view. failRetry repeats this same pair of calls.
        mRootView.showLoadingView();
        fetchItemData();
    }

    @Override
    protected void initView() {
        setTrackName("pin_detail");
        lifecycleProvider = this;
        mContext = getContext();

        // The global layout listener runs on every layout pass and is never removed. This keeps
        // both offsets current as images load and sections appear or hide above them.
        webView = new WebView(mContext);
        llDetailDesContent.addView(webView);
        llDetailDes.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                detailTopHeight = llDetailDes.getTop();
                commentTopHeight = llDetailCommentArea.getTop();
            }
        });

        scrollviewDetail.setZoomView(rlBanner);

        tvPinDetailTitle.setVisibility(View.INVISIBLE);

        // Past 180dp of scroll the top bar gets an opaque-named colour, otherwise a
        // transparent-named one. Every scroll event also collapses the sold-out list and resets
        // its arrow glyph, so an expanded list closes as soon as the page moves.
        scrollviewDetail.setOnScrollListener(new ScrollViewShowFirstChild.OnScrollListener() {
            @Override
            public void onScroll(int normalX, int normalY, int oldNormalX, int oldNormalY) {
                scrollHeight = normalY;
                if (scrollHeight > UiUtils.dp2px(180)) {
                    llDetailTopBar.setBackgroundColor(UiUtils.getColor(R.color.light_alpha_border));
                } else {
                    llDetailTopBar.setBackgroundColor(UiUtils.getColor(R.color.alpha_total));
                }

                isOosExpand = false;
                flDetailOosRecommandList.setVisibility(View.GONE);
                tvDetailOosRecommandArrow.setText("\ue614");
            }
        });
    }

    private void fetchItemData() {
        productInteractor.getPinDetail(lifecycleProvider, new BusinessCallback<ProductDetailBodyModel>() {
            @Override
            public void handleSuccess(ProductDetailBodyModel productDetailBodyModel) {
                // A null bound view is taken to mean the fragment's views are gone by the time the
                // response arrives, so the result is dropped instead of being written into views
                // that no longer exist.
                if (tvPinRuleDes == null) {
                    return;
                }
                setData(productDetailBodyModel);
            }

            @Override
            public void handleFailure(String error) {
                mRootView.showFailView();
            }
        });
    }


    private void setData(ProductDetailBodyModel bodyModel) {

        // A missing body or missing pin info both show the fail view, where failRetry can restart
        // the fetch.
        if (bodyModel == null) {
            mRootView.showFailView();
            return;
        }

        PinInfoModel pinInfoModel = bodyModel.getPinInfo();
        if (pinInfoModel == null) {
            mRootView.showFailView();
            return;
        }

        String delivery_desc = pinInfoModel.getDelivery_desc();
        // An empty delivery description leaves the reminder's layout text in place rather than
        // blanking it.
        if (!Validator.stringIsEmpty(delivery_desc)) {
            tvPinShipReminder.setText(delivery_desc);
        }

        // The view event uses the pin id as its product key and the pin price parsed to a double.
        // The same price is also reported with goods_id through DataCollectionUtils.
        String criteo = String.valueOf(pinInfoModel.getPin_id());

        double pinPriceCriteo = Converter.stringToDouble(pinInfoModel.getPin_price());
        ProductViewEvent productViewEvent = new ProductViewEvent(criteo, pinPriceCriteo);
        YMBApplication.criteoEventService.send(productViewEvent);
        DataCollectionUtils.collecItemDetail(mContext, goods_id, pinPriceCriteo);

        setPinRule(pinInfoModel);

        pin_type = pinInfoModel.getPin_type();
        pin_id = pinInfoModel.getPin_id();
        // A pin id of 0 from the server does not overwrite the id taken from the bundle, so later
        // share and checkout calls keep a usable id.
        if (pin_id != 0) {
            productInteractor.setPinId(pin_id);
        }
        // Only the exact string "1" (any case) shows the customer-service entry. Any other value,
        // including null, hides it.
        if ("1".equalsIgnoreCase(bodyModel.getCustomerServiceSwitch())) {
            rlItemCustomService.setVisibility(View.VISIBLE);
        } else {
            rlItemCustomService.setVisibility(View.GONE);
        }

        // Must be assigned before setSingleData/setMultiData, because addItemInfo, addComment and
        // addMorePin's callback all read it.
        isPinLottery = pinInfoModel.getType() == 2;

        if (pin_type == 0) {
            llDetailMultiPin.setVisibility(View.GONE);
            isSingle = true;
            setSingleData(bodyModel);
        } else {
            isSingle = false;
            setMultiData(bodyModel);
        }

        // Runs even when setSingleData returns early for a missing item, so the content view can
        // appear with the banner and info left unfilled.
        mRootView.showContentView();
    }

    private void setPinRule(PinInfoModel pinInfoModel) {
        if (pinInfoModel == null) return;
        PinRulesModel pinRulesModel = pinInfoModel.getPin_rule();

        type = pinInfoModel.getType();
        // Lottery pins (type 2) show a rule-step image and hide the text rule row. Other types
        // show the rule description plus the H5 step page in webviewRule, with the app language
        // appended as a query parameter.
        if (type == 2) {
            rlPindetailRule.setVisibility(View.GONE);
            ivPinRule.setVisibility(View.VISIBLE);
            if (pinRulesModel != null) {
                String ruleStepImage = pinRulesModel.getRuleStepImage();
                FrescoUtils.showMiddlePic(ivPinRule, ruleStepImage);
            }
        } else {
            rlPindetailRule.setVisibility(View.VISIBLE);
            ivPinRule.setVisibility(View.GONE);
            if (pinRulesModel != null) {
                String rule_desc = pinRulesModel.getRule_desc();
                tvPinRuleDes.setText(rule_desc);
            }

            webviewRule.setWebChromeClient(new WebChromeClient());
            WebSettings settings = webviewRule.getSettings();
            settings.setJavaScriptEnabled(true);
            // LOAD_CACHE_ELSE_NETWORK serves any cached copy of the rules page, even if stale, and
            // goes to the network only when nothing is cached.
            settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);

            webviewRule.setWebViewClient(new WebViewClient());
            String ruleUrl = Y.Config.getH5ServicePath() + "/pin/rules/step?language=" + UiUtils.languageStr();
            webviewRule.loadUrl(ruleUrl);
            //增加神策埋点
            SensorsDataAutoTrackHelper.loadUrl2(webviewRule, ruleUrl);
        }

    }

    /**
     * Package pins carry images and item list on the pin info itself, with no item info. For that
     * reason the description-name row, attribute divider and both comment rows are hidden here
     * instead of being filled.
     */
    private void setMultiData(ProductDetailBodyModel bodyModel) {
        PinInfoModel pinInfoModel = bodyModel.getPinInfo();
        ArrayList<String> images = pinInfoModel.getImages();
        if (images != null && images.size() > 0) {
            primImage = images.get(0);
        }
        ArrayList<PinItemModel> pinItems = pinInfoModel.getPinItems();
        addImageBanner(images);
        addItemInfo(false, bodyModel);
        addPinPkg(pinItems);

        tvDetailDesName.setVisibility(View.GONE);
        viewDetailDesAttributeLine.setVisibility(View.GONE);
        llItemCommont.setVisibility(View.GONE);
        llDetailCommentArea.setVisibility(View.GONE);
    }

    private void addPinPkg(List<PinItemModel> pinItems) {
        // A null or empty list hides the package section. Otherwise a new layout manager and a new
        // adapter are installed on each call, replacing any earlier ones.
        if (pinItems == null || pinItems.size() == 0) {
            llDetailMultiPin.setVisibility(View.GONE);
        } else {
            llDetailMultiPin.setVisibility(View.VISIBLE);
            LinearLayoutManager layout = new LinearLayoutManager(mContext);
            recycleviewDetailMultiPinList.setLayoutManager(layout);
            MultiPinItemAdapter itemAdapter = new MultiPinItemAdapter(mContext);
            itemAdapter.setData(pinItems);
            recycleviewDetailMultiPinList.setAdapter(itemAdapter);
        }

    }

    private void setSingleData(ProductDetailBodyModel bodyModel) {
        // Hidden first, because addComment is the only step that makes the comment area visible
        // again, and it is skipped for lottery pins.
        llDetailCommentArea.setVisibility(View.GONE);
        ProductItemModel itemInfo = bodyModel.getItemInfo();
        if (itemInfo == null) {
            return;
        }
        ArrayList<String> images = itemInfo.getImages();
        if (images != null && images.size() > 0) {
            primImage = images.get(0);
        }
        // Item info's goods id wins over the one from the bundle and is pushed to the interactor,
        // so the more-pin request and buy-alone navigation use it.
        goods_id = itemInfo.getGoods_id();
        productInteractor.setGoods_id(goods_id);
        seller_shipping_list = itemInfo.getSeller_shipping_list();
        boolean isOnSale = itemInfo.isOnSale();
        // An item that is off sale gets the "no longer for sale" dialog and loses the bottom bar,
        // which holds both buy buttons.
        if (!isOnSale) {
            alertDialogOutOfSale();
            llBottom.setVisibility(View.GONE);
        } else {
            llBottom.setVisibility(View.VISIBLE);
        }

        addImageBanner(images);
        addItemInfo(true, bodyModel);
        if (!isPinLottery) {
            addComment(bodyModel);
        }
        addDetailDes(itemInfo);
    }

    /**
     * Only the single-item path calls this. The else branch covers a call made while isSingle is
     * false.
     */
    private void addDetailDes(ProductItemModel itemInfo) {
        if (isSingle) {
            if (itemInfo == null) return;
            String detail_specification = itemInfo.getDetail_specification();
            if (Validator.stringIsEmpty(detail_specification)) {
                llDetailDesAttribute.setVisibility(View.GONE);
            } else {
                llDetailDesAttribute.setVisibility(View.VISIBLE);
                llDetailDesAttribute.removeAllViews();
                // Strips quotes and braces so that a JSON-like object becomes comma-separated
                // key:value text. For example, {"Brand":"A","Size":"500g"} becomes
                // Brand:A,Size:500g, giving two rows: "Brand:" with A and "Size:" with 500g.
                detail_specification = detail_specification.replaceAll("\"", "");
                detail_specification = detail_specification.replaceAll("\\{", "");
                detail_specification = detail_specification.replaceAll("\\}", "");
                String[] split = detail_specification.split(",");
                for (int i = 0; i < split.length; i++) {
                    String[] split1 = split[i].split(":");
                    View view = UiUtils.inflate(mContext, R.layout.detail_des_attribute_item);
                    BaseTextView textView = view.findViewById(R.id.tv_attr_info);
                    BaseTextView nameView = view.findViewById(R.id.tv_attr_name);
                    // A piece with no colon is skipped. A value that itself holds a colon shows
                    // only its first part, so "Ratio:1:2" displays 1. A comma inside a value
                    // splits it into separate pieces.
                    if (split1.length > 1) {
                        nameView.setText(split1[0] + ":");
                        textView.setText(split1[1]);
                        llDetailDesAttribute.addView(view);
                    }
                }
            }

            // The overview text goes to loadData, which either loads it as a URL or wraps it as
            // HTML.
            String mDes = itemInfo.getOverview();
            loadData(mDes);
        } else {
            tvDetailDesName.setVisibility(View.GONE);
        }

    }

    @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
    private void loadData(String mGoodsDes) {
        WebSettings mWebSettings = webView.getSettings();
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setAllowContentAccess(true);
        mWebSettings.setDatabaseEnabled(true);
        mWebSettings.setDomStorageEnabled(true);
        mWebSettings.setAppCacheEnabled(true);
        mWebSettings.setSavePassword(false);
        mWebSettings.setSaveFormData(false);
        mWebSettings.setUseWideViewPort(true);
        mWebSettings.setLoadWithOverviewMode(true);
        mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        mWebSettings.setLoadWithOverviewMode(true);
        int sdkVersion = Build.VERSION.SDK_INT;
        // MIXED_CONTENT_ALWAYS_ALLOW lets an https description load http images. The setter only
        // exists from API 21, hence the version check.
        if (sdkVersion >= 21) {
            mWebSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        mWebSettings.setDefaultFontSize(UiUtils.sp2px(3.0F));

        if (mGoodsDes.startsWith("http")) {
            webView.loadUrl(mGoodsDes);
            //增加神策埋点
            SensorsDataAutoTrackHelper.loadUrl2(webView, mGoodsDes);
        } else {
            // Raw HTML overviews are wrapped in the local head and tail. The head scales images,
            // paragraphs and iframes to full width and routes image taps to a
            // cyteno-image-preview: location. Content that starts with "http" is loaded as a URL
            // and gets no wrapper.
            mGoodsDes = htmlHead + mGoodsDes + htmlTail;
            webView.loadDataWithBaseURL("", mGoodsDes, "text/html", "utf-8", "");
            //增加神策埋点
            SensorsDataAutoTrackHelper.loadDataWithBaseURL2(webView, "", mGoodsDes, "text/html", "utf-8", "");
        }
        LogUtils.i("mGoodsDes", mGoodsDes);


        // Captured as a final local because the anonymous listener cannot read the reassigned
        // parameter.
        final String content = mGoodsDes;
        webView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Acts only on finger-up. When the WebView's hit test reports an image, the tap
                // opens LargePhotoActivity and is consumed; any other touch returns false so the
                // WebView handles it normally.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    int tX = (int) event.getY();
                    int tY = (int) event.getY();

                    if (tY - tX == 0) {

                        WebView mWebView = (WebView) v;
                        WebView.HitTestResult hitTestResult = mWebView.getHitTestResult();

                        int hitType = hitTestResult.getType();
                        if (hitType == WebView.HitTestResult.IMAGE_TYPE) {

                            hitTestResult.getExtra();

                            Intent it = new Intent(getContext(), LargePhotoActivity.class);
                            // The "image" extra carries content, which is the whole loaded
                            // description (the URL or the wrapped HTML), not the tapped image's
                            // source.
                            it.putExtra("image", content);
                            startActivity(it);

                            return true;
                        }
                    }
                }
                return false;

            }
        });
    }

    /**
     * Called only for single, non-lottery items. The summary count, average and featured comment
     * all come from the body, not from item info.
     */
    private void addComment(ProductDetailBodyModel bodyModel) {
        llDetailCommentArea.setVisibility(View.VISIBLE);
        float avgRating = bodyModel.getAvgRating();
        postsCount = bodyModel.getPostsCount();
        postCountInfoStr = bodyModel.getPostCountInfoStr();
        CommentListBodyData comment = bodyModel.getComment();
        if (comment != null) {
            String userComment = comment.getSummary();
            float rate = comment.getRating();
            String avatar = comment.getAvatar();
            boolean isBought = comment.is_bought();
            String userName = comment.getUser_name();
            int userType = comment.getUser_type();
            String user_tags = comment.getUser_tags();
            ref_item_number = comment.getRef_item_number();

            rbDetailCommentAreaRating.setVisibility(View.VISIBLE);
            llDetailCommentAreaContent.setVisibility(View.VISIBLE);
            tvDetailCommentAreaNocomment.setVisibility(View.GONE);
            tvDetailCommentAreaWriteComment.setVisibility(View.GONE);
            // The header reads as the reviews label followed by the server's post-count string in
            // parentheses. The average is shown with one decimal and also drives the rating bar.
            tvDetailCommentAreaNum.setText(mContext.getResources().getString(R.string.product_reviews) + "(" + postCountInfoStr + ")");
            tvDetailCommentAreaRateNum.setText(Converter.keepOneDecimal(avgRating));
            rbDetailCommentAreaRating.setRating(avgRating);
            // A rating of 0 or below hides the featured comment's stars instead of showing an
            // empty bar.
            if (rate > 0) {
                rbDetailCommentAreaContentRating.setRating(rate);
                rbDetailCommentAreaContentRating.setVisibility(View.VISIBLE);
            } else {
                rbDetailCommentAreaContentRating.setVisibility(View.GONE);
            }
            rbDetailCommentAreaContentContent.setText(userComment);
            // setUserType returns a comma-joined string: part 0 replaces the avatar and part 1,
            // when present, replaces the user name. This lets the user type override what the
            // comment supplied.
            String[] split = SpecialContentUtils.setUserType(userType, llCommentTags, PhotoUtils.getAvatar(avatar), userName).split(",");
            avatar = split[0];
            if (split.length > 1) {
                userName = split[1];
            }
            SpecialContentUtils.setUserTags(user_tags, llCommentTags);
            FrescoUtils.showAvatar(ivDetailCommentAreaAvatar, avatar);

            // Only a VIP name of "gold" (any case) shows the VIP tag.
            if ("gold".equalsIgnoreCase(comment.getVip_name())) {
                ivVipTag.setVisibility(View.VISIBLE);
                ivVipTag.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.post_vip_tag));
            } else {
                ivVipTag.setVisibility(View.GONE);
            }

            rbDetailCommentAreaContentName.setText(userName);
            rbDetailCommentAreaContentPurchased.setVisibility(isBought ? View.VISIBLE : View.GONE);
        } else {
            llDetailCommentAreaContent.setVisibility(View.GONE);
            tvDetailCommentAreaNocomment.setVisibility(View.VISIBLE);
            tvDetailCommentAreaWriteComment.setVisibility(View.VISIBLE);
            tvDetailCommentAreaNum.setText(mContext.getResources().getString(R.string.product_reviews));
            tvDetailCommentAreaRateNum.setVisibility(View.GONE);
            rbDetailCommentAreaRating.setVisibility(View.GONE);
        }
    }


    private void addItemInfo(boolean isSingle, ProductDetailBodyModel bodyModel) {


        PinInfoModel pinInfoModel = bodyModel.getPinInfo();
        ProductItemModel itemInfo = null;
        pinInfoModel.getPin_Lottery();
        itvPinLogo.setText(UiUtils.getString(mContext, isPinLottery ? R.string.yami_pingo_loterry : R.string.yami_pingo));
        //开奖时间
        todayLottery = pinInfoModel.isTodayTomorrowLottery();
        // Lottery time arrives in seconds and is converted to milliseconds. Only the strings
        // "Today" and "Tomorrow" from DataUtils show a label; any other result hides it.
        long lottery_time = pinInfoModel.getLottery_time() * 1000L;
        String todayOrTomorrow = DataUtils.getTodayOrTomorrow(lottery_time);
        if (todayOrTomorrow.equalsIgnoreCase("Today")) {
            itvPinLotteryTime.setVisibility(View.VISIBLE);
            itvPinLotteryTime.setText(UiUtils.getString(mContext, R.string.lottery_today));
        } else if (todayOrTomorrow.equalsIgnoreCase("Tomorrow")) {
            itvPinLotteryTime.setVisibility(View.VISIBLE);
            itvPinLotteryTime.setText(UiUtils.getString(mContext, R.string.lottery_tomorrow));
        } else {
            itvPinLotteryTime.setVisibility(View.GONE);
        }

        if (isSingle) {
            itemInfo = bodyModel.getItemInfo();
            item_title = itemInfo.getItem_title();
            goods_id = itemInfo.getGoods_id();
            item_number = itemInfo.getItem_number();
            itemInfo.getLine_description();
            goods_disclaimer = itemInfo.getGoods_disclaimer();

            int comment_count = itemInfo.getComment_count();
            district = itemInfo.isDistrict();
            float rate = itemInfo.getRate();
            isOOS = itemInfo.isOOS();
            String selling_point = itemInfo.getSelling_point();
            seller_id = itemInfo.getSeller_id();

            // The summary rating row appears only for non-lottery items with at least one comment,
            // using the comment count and the item's rate.
            if (isPinLottery) {
                llItemCommont.setVisibility(View.GONE);
            } else if (comment_count > 0) {
                llItemCommont.setVisibility(View.VISIBLE);
                tvDetalCommentNum.setText(String.format(mContext.getResources().getString(R.string.reviews_num), comment_count));
                rbDetailRating.setRating(rate);
            } else {
                llItemCommont.setVisibility(View.GONE);
            }

            // Selling points are a JSON string array. An empty value or the literal "[]" hides the
            // block, as does a parse result that is null or empty.
            if (Validator.stringIsEmpty(selling_point) || selling_point.equalsIgnoreCase("[]")) {
                llDetailSellingPoint.setVisibility(View.GONE);
            } else {
                ArrayList<String> sellingPointList = GsonUtils.parseStringArray(selling_point);
                if (sellingPointList != null && sellingPointList.size() > 0) {
                    llDetailSellingPoint.removeAllViews();
                    llDetailSellingPoint.setVisibility(View.VISIBLE);
                    for (String str : sellingPointList) {
                        View view = UiUtils.inflate(mContext, R.layout.layout_selling_point);
                        BaseTextView tvSellingPoint = view.findViewById(R.id.tv_selling_point);
                        tvSellingPoint.setText(str);
                        llDetailSellingPoint.addView(view);
                    }
                    // Lottery pins get one extra row after the parsed selling points. It is added
                    // only when at least one point exists.
                    if (isPinLottery) {
                        View view = UiUtils.inflate(mContext, R.layout.layout_pin_lottery_point);
                        llDetailSellingPoint.addView(view);
                    }
                } else {
                    llDetailSellingPoint.setVisibility(View.GONE);
                }
            }

        } else {
            isOOS = pinInfoModel.getIsOOS();
            seller_id = pinInfoModel.getSeller_id();
            item_title = pinInfoModel.getDes();
            List<String> goods_disclaimers = pinInfoModel.getGoods_disclaimers();
            // Package disclaimers are joined with a newline after each one, so ["A","B"] becomes
            // "A\nB\n". With no list, goods_disclaimer keeps whatever value it already had.
            if (goods_disclaimers != null && goods_disclaimers.size() > 0) {
                StringBuilder disclaimers = new StringBuilder();
                for (String item : goods_disclaimers) {
                    disclaimers.append(item).append("\n");
                }
                goods_disclaimer = disclaimers.toString();
            }
        }


        int limit_people_count = pinInfoModel.getLimit_people_count();
        People_Count = limit_people_count;
        String pin_price = pinInfoModel.getPinPrice();
        String alone_price = pinInfoModel.getalonePrice();
        isPinging = pinInfoModel.getIsPinging();
        String currency = pinInfoModel.getCurrency();
        // The same pin price feeds both the local pinPrice and the CurrPrice field. pin_price,
        // from getPinPrice, is a separate value used in the button text.
        String pinPrice = CurrPrice = pinInfoModel.getPin_price();
        long end_time = pinInfoModel.getEnd_time();

        int is_edu_user = pinInfoModel.getIs_edu_user();
        int is_new_user = pinInfoModel.getIs_new_user();
        tvDetailTagsStudent.setVisibility(is_edu_user == 0 ? View.GONE : View.VISIBLE);
        tvDetailTagsNew.setVisibility(is_new_user == 0 ? View.GONE : View.VISIBLE);

        // Buttons follow three states in order. Sold out shows the sold-out text and hides
        // buy-alone only for pin_type 1. Not pinging shows the out-of-time text. Active shows the
        // people-count-plus-price text, or the lottery start text.
        if (isOOS) {
            btnItemBuy.setText(mContext.getResources().getString(R.string.ping_sold_out));

            int pinType = pinInfoModel.getPin_type();
            if (pinType == 1) {
                btnItemBuyAlone.setVisibility(View.GONE);
            } else {
                btnItemBuyAlone.setVisibility(View.VISIBLE);
                btnItemBuyAlone.setText(String.format(mContext.getResources().getString(R.string.ping_by_alone), alone_price));
            }

        } else if (!isPinging) {
            btnItemBuy.setText(mContext.getResources().getString(R.string.ping_out_of_time));
            btnItemBuyAlone.setVisibility(View.VISIBLE);
            btnItemBuyAlone.setText(String.format(mContext.getResources().getString(R.string.ping_by_alone), alone_price));
        } else {
            if (isSingle) {
                btnItemBuyAlone.setVisibility(View.VISIBLE);
                if (isPinLottery) {
                    btnItemBuy.setText(UiUtils.getString(mContext, R.string.pin_lotorry_start));
                } else {
                    btnItemBuy.setText(String.format(mContext.getResources().getString(R.string.ping_people_count), limit_people_count) + " " + pin_price);
                }
                btnItemBuyAlone.setText(String.format(mContext.getResources().getString(R.string.ping_by_alone), alone_price));
            } else {

                if (isPinLottery) {
                    btnItemBuy.setText(UiUtils.getString(mContext, R.string.pin_lotorry_start));
                } else
                    btnItemBuy.setText(String.format(mContext.getResources().getString(R.string.ping_people_count), limit_people_count) + " " + pin_price);

                btnItemBuyAlone.setVisibility(View.GONE);
            }
        }


        // Applied after the state switch so that lottery pins never show buy-alone, whatever state
        // was chosen above.
        if (isPinLottery) {
            btnItemBuyAlone.setVisibility(View.GONE);
        }

        // The more-pin row is left untouched only when the item is on sale, sold out, still
        // pinging, single and not a lottery. In every other case it is hidden, and addMorePin's
        // callback may set it again later.
        if ((itemInfo != null && !itemInfo.isOnSale()) || !isOOS || !isPinging || !isSingle || isPinLottery) {
            llDetailItemMorePin.setVisibility(View.GONE);
        }

        // An off-sale single item hides the sold-out recommendations and skips the more-pin
        // request entirely.
        if (isSingle && itemInfo != null && !itemInfo.isOnSale()) {
            llDetailOosRecommand.setVisibility(View.GONE);
        } else {
            addMorePin();
        }

        tvDetailTagsPinCount.setText(String.format(mContext.getResources().getString(R.string.ping_people_count_tag), limit_people_count));

        tvDetailPromoCurrency.setText(currency);
        String usdForCanada = AFLocaleHelper.addUSDforCanada();
        // The currency label shows only when addUSDforCanada returns an empty string. The price
        // gets the prefix from addUSDforCurrencyCanada.
        tvDetailPromoCurrency.setVisibility(Validator.stringIsEmpty(usdForCanada) ? View.VISIBLE : View.GONE);
        tvDetailPromoPrice.setText(AFLocaleHelper.addUSDforCurrencyCanada() + pinPrice);
        tvDetailPromoOriginPrice.setText(UiUtils.getString(mContext, R.string.pin_buy_single) + " " + alone_price);
        tvDetailPromoOriginPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);// 设置中间横线

        // end_time is in seconds. For example, an end 3600 s from now gives about 3,600,000 ms and
        // starts the countdown. Zero or a negative value stops it with all fields at zero.
        long reminderTime = end_time * 1000 - System.currentTimeMillis();

        if (reminderTime > 0) {
            tvDetailPromoCountdownview.start(reminderTime);
        } else {
            tvDetailPromoCountdownview.stop();
            tvDetailPromoCountdownview.allShowZero();
        }
        // Read right after start so that the first configuration shows a day column only when at
        // least one full day remains.
        day = tvDetailPromoCountdownview.getDay();
        DynamicConfig.Builder dynamicConfigBuilder = new DynamicConfig.Builder();
        dynamicConfigBuilder.setShowHour(true);
        dynamicConfigBuilder.setShowMinute(true);
        dynamicConfigBuilder.setShowSecond(true);
        if (day > 0) {
            dynamicConfigBuilder.setShowDay(true);
        } else {
            dynamicConfigBuilder.setShowDay(false);
        }
        tvDetailPromoCountdownview.dynamicShow(dynamicConfigBuilder.build());

        // On each interval callback, a day count of 0 hides the day column and records 0 in the
        // field, and a positive count shows it. This lets the display drop the column when the
        // last day begins.
        tvDetailPromoCountdownview.setOnCountdownIntervalListener(5, new CountdownView.OnCountdownIntervalListener() {
            @Override
            public void onInterval(CountdownView cv, long remainTime) {
                int day = cv.getDay();
                if (day == 0) {
                    PinGoDetailFragment.this.day = day;
                    DynamicConfig.Builder dynamicConfigBuilder = new DynamicConfig.Builder();
                    dynamicConfigBuilder.setShowDay(false);
                    tvDetailPromoCountdownview.dynamicShow(dynamicConfigBuilder.build());
                } else if (day > 0) {
                    DynamicConfig.Builder dynamicConfigBuilder = new DynamicConfig.Builder();
                    dynamicConfigBuilder.setShowDay(true);
                    tvDetailPromoCountdownview.dynamicShow(dynamicConfigBuilder.build());
                }
            }
        });


        setVendor();

        tvDetailTitle.setText(item_title);

        // Visibility is decided here from whichever disclaimer the single or package branch
        // produced. showDisclaimerDialog returns early on the same empty test.
        llDetailLineExceptions.setVisibility(Validator.stringIsEmpty(goods_disclaimer) ? View.GONE : View.VISIBLE);

        tvDeliveryTime.setVisibility(View.GONE);

        // An empty stored zip marks the item unavailable and shows the limited row with the
        // check-shipping prompt. Tapping that row opens the zip picker. A stored zip leaves the
        // item provisionally available until checkZip's callback answers.
        String zipForDistrict = Y.Store.load("profile.ZipForDistrict", "");
        if (Validator.stringIsEmpty(zipForDistrict)) {
            isAvalibleForSale = false;
            llDetailLineLimited.setVisibility(View.VISIBLE);
            tvDetailLineLimitedInfo.setText(mContext.getResources().getString(R.string.check_ship));
        } else {
            isAvalibleForSale = true;
            checkZip(zipForDistrict, false);
        }
    }

    private void setVendor() {
        // Seller id 0 means the item is sold by Cyteno itself. Such items show the Cyteno tag,
        // and the free shipping text comes from the first zero-fee shipping entry.
        if (seller_id == 0) {
            tvDetailTagsYami.setVisibility(View.VISIBLE);
            tvDetailTagsShop.setVisibility(View.GONE);
            tvDetailTagsVendorName.setVisibility(View.GONE);
            llDetailLineShip.setVisibility(View.GONE);
            llDetailLineVendor.setVisibility(View.GONE);
            ivDetailCyteno.setImageResource(Validator.isAppEnglishLocale() ? R.mipmap.cyteno_icon_cn : R.mipmap.cyteno_icon_cn);

            // Only the first entry with a fee of exactly 0 sets the free-ship text. If none
            // exists, the text keeps its layout value.
            if (seller_shipping_list != null && seller_shipping_list.size() > 0) {
                for (ProductShippingModel item : seller_shipping_list) {
                    double shipping_fee = item.getShipping_fee();
                    if (shipping_fee == 0) {
                        String shippingPinDes = item.getShippingPinDes();
                        tvDetailYamiFreeShip.setText(shippingPinDes);
                        break;
                    }
                }
            }
        } else {
            // For other sellers, every vendor view is hidden until getPinVendorInfo returns. A
            // failed lookup leaves them hidden.
            tvDetailTagsYami.setVisibility(View.GONE);
            tvDetailTagsShop.setVisibility(View.GONE);
            tvDetailTagsVendorName.setVisibility(View.GONE);
            llDetailLineShip.setVisibility(View.GONE);
            llDetailLineVendor.setVisibility(View.GONE);

            productInteractor.getPinVendorInfo(seller_id, lifecycleProvider, new BusinessCallback<PinVendorShipModel.PinVendorShipBodyModel>() {
                @Override
                public void handleSuccess(PinVendorShipModel.PinVendorShipBodyModel pinVendorShipBodyModel) {
                    setOtherVendor(pinVendorShipBodyModel);
                }

                @Override
                public void handleFailure(String error) {

                }
            });
        }

    }

    private void setOtherVendor(PinVendorShipModel.PinVendorShipBodyModel pinVendorShipBodyModel) {
        int seller_item_count = pinVendorShipBodyModel.getSeller_item_count();
        String seller_name = pinVendorShipBodyModel.getSeller_name();
        // Replaces the shipping list with the vendor's. This is the list the shipping dialog and
        // any later setVendor pass will read.
        seller_shipping_list = pinVendorShipBodyModel.getSeller_shipping_list();

        // The shipping row stays hidden here too, while the vendor row shows the name and the item
        // count formatted into the vendor string.
        rlDetailYami.setVisibility(View.GONE);
        tvDetailTagsShop.setVisibility(View.VISIBLE);
        tvDetailTagsYami.setVisibility(View.GONE);

        tvDetailTagsVendorName.setVisibility(View.VISIBLE);

        llDetailLineVendor.setVisibility(View.VISIBLE);
        tvDetailTagsVendorName.setText(seller_name);
        tvDetailLineVendorItem.setText(String.format(mContext.getResources().getString(R.string.vendor_items_for_sale), seller_item_count + ""));
        llDetailLineShip.setVisibility(View.GONE);
        tvDetailLineVendorInfo.setText(seller_name);
    }

    private void addMorePin() {
        productInteractor.getMorePin(lifecycleProvider, new BusinessCallback<ArrayList<MorePinItemModel>>() {

            @Override
            public void handleSuccess(ArrayList<MorePinItemModel> morePinItemModels) {
                // An empty or null result changes nothing, leaving both sections as addItemInfo
                // set them.
                if (morePinItemModels == null || morePinItemModels.size() == 0) return;
                CommonHoriPinItemFragment horiPinItemFragment = CommonHoriPinItemFragment.newInstance(morePinItemModels, "", 0);
                // Sold-out or ended pins show the list in the sold-out recommendation section.
                // Active non-lottery pins show it under the more-pin heading. Active lottery pins
                // show neither section.
                if (isOOS || !isPinging) {
                    llDetailOosRecommand.setVisibility(View.VISIBLE);
                    llDetailItemMorePin.setVisibility(View.GONE);
                    FragmentUtils.addFragment(getChildFragmentManager(), horiPinItemFragment, R.id.fl_detail_oos_recommand_list);
                } else {
                    if (isPinLottery) {
                        llDetailOosRecommand.setVisibility(View.GONE);
                        llDetailItemMorePin.setVisibility(View.GONE);
                    } else {
                        llDetailOosRecommand.setVisibility(View.GONE);
                        llDetailItemMorePin.setVisibility(View.VISIBLE);
                        tvDetailMorePinName.setText(mContext.getResources().getString(R.string.ping_more_pin));
                        FragmentUtils.addFragment(getChildFragmentManager(), horiPinItemFragment, R.id.fl_detail_more_pin_list);
                    }
                }
            }

            @Override
            public void handleFailure(String error) {
            }
        });
    }


    private void addImageBanner(ArrayList<String> images) {
        // A null list leaves the banner and dots as they were. An empty list installs the adapter
        // but builds no dots.
        if (images == null) {
            return;
        }
        if (images.size() > 0) {
            goodsIcon = images.get(0);
        }
        ImagePagerAdapter mAdapter = new ImagePagerAdapter(mContext, images, itemViewpager);
        itemViewpager.setAdapter(mAdapter);

        itemViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            int currentPage = 0;
            boolean pulledPastLast = false;
            boolean notOnLastPage = true;
            boolean canRotateArrowUp = true;
            boolean canRotateArrowDown = false;

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // The adapter has a trailing page after the last image. Dragging more than 35%
                // toward it sets pulledPastLast and rotates the adapter's arrow from 0 to 180
                // degrees once. The canRotateArrowUp/Down flags make the up and down rotations
                // alternate rather than restart on every scroll callback.
                if (position == images.size() - 1 && positionOffset > 0.35) {
                    pulledPastLast = true;
                    ImageView arrowImage = mAdapter.arrowImage;
                    if (arrowImage != null && mAdapter.slideText != null && canRotateArrowUp) {
                        canRotateArrowUp = false;
                        ObjectAnimator animator = ObjectAnimator.ofFloat(arrowImage, "rotation", 0f, 180f);
                        animator.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                mAdapter.slideText.setText(mContext.getResources().getString(R.string.release_to_detail));
                                canRotateArrowDown = true;
                            }
                        });
                        animator.setDuration(500).start();
                    }
                } else if (position == images.size() - 1 && positionOffset <= 0.35 && positionOffset > 0) {
                    pulledPastLast = false;
                    ImageView arrowImage = mAdapter.arrowImage;
                    if (arrowImage != null && mAdapter.slideText != null && canRotateArrowDown) {
                        canRotateArrowDown = false;
                        ObjectAnimator animator = ObjectAnimator.ofFloat(arrowImage, "rotation", 180f, 360f);
                        animator.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                mAdapter.slideText.setText(mContext.getResources().getString(R.string.release_to_detail));
                                canRotateArrowUp = true;
                            }
                        });
                        animator.setDuration(500).start();
                    }
                }
                if (position == images.size() - 1) {
                    notOnLastPage = false;
                } else {
                    notOnLastPage = true;
                }
            }

            @Override
            public void onPageSelected(int position) {
                currentPage = position;
                // Landing on the trailing page highlights the last image's dot and records the
                // trailing index. When the pager returns to the last image, the stale index points
                // to no dot (the null check skips it), so the last dot stays highlighted.
                if (position >= images.size()) {
                    ImageView childAt = (ImageView) itemIndicator.getChildAt(position - 1);
                    childAt.setImageResource(R.drawable.shape_banner_select_indicator);
                    mLastPointPos = currentPage;
                    return;
                }
                ImageView childAt = (ImageView) itemIndicator.getChildAt(currentPage);
                if (childAt != null) {
                    childAt.setImageResource(R.drawable.shape_banner_select_indicator);
                }
                if (mLastPointPos != currentPage) {
                    ImageView mLastImageView = (ImageView) itemIndicator.getChildAt(mLastPointPos);
                    if (mLastImageView != null) {
                        mLastImageView.setImageResource(R.drawable.shape_banner_unselect_circle_indicator);
                    }
                    mLastPointPos = position;
                }


            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // When a drag from the last image starts settling, the runnable is posted so it
                // runs after the pager's own handling. It scrolls the page to the description if
                // the drag passed 35%, and always snaps back to the last image, so the trailing
                // page is never left showing.
                if (currentPage == images.size() - 1 && !notOnLastPage && state == ViewPager.SCROLL_STATE_SETTLING) {
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            if (pulledPastLast) {
                                scrollviewDetail.smoothScrollTo(0, detailTopHeight);
                            }

                            itemViewpager.setCurrentItem(images.size() - 1);
                        }
                    });
                }
            }


        });
        itemIndicator.removeAllViews();
        mLastPointPos = 0;
        // One dot per image with equal weight. The first starts selected and every dot after it
        // gets a 3dp left margin.
        for (int i = 0; i < images.size(); i++) {
            ImageView imageview = new ImageView(UiUtils.getContext());
            if (i == 0) {
                imageview.setImageResource(R.drawable.shape_banner_select_indicator);
            } else {
                imageview.setImageResource(R.drawable.shape_banner_unselect_circle_indicator);
            }
            LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT, 1);
            if (i != 0) {
                linearParams.leftMargin = UiUtils.dp2px(3);
            }
            imageview.setLayoutParams(linearParams);
            if (itemIndicator != null) {
                itemIndicator.addView(imageview);
            }
        }

    }

    @Override
    public void onDestroyView() {
        // Detaches the programmatic WebView from its container before destroying it, and clears
        // the field.
        llDetailDesContent.removeAllViews();
        webView.destroy();
        webView = null;
        super.onDestroyView();
    }


    private void checkZip(String item_zipcode, boolean showDialog) {
        // With no item number (always the case for package pins), the availability row is hidden
        // and nothing is queried.
        if (Validator.stringIsEmpty(item_number)) {
            llDetailLineLimited.setVisibility(View.GONE);
            return;
        }
        productInteractor.checkZipCode(item_zipcode, item_number, lifecycleProvider, new BusinessCallback<Boolean>() {
            @Override
            public void handleFailure(String errorDesc) {
                // A failed check hides the row but leaves isAvalibleForSale as it was, which is
                // true after addItemInfo's provisional setting.
                llDetailLineLimited.setVisibility(View.GONE);
            }

            @Override
            public void handleSuccess(Boolean zipCodeAvailable) {
                isAvalibleForSale = zipCodeAvailable;

                // The row stays visible only when the zip is available. The status and zip texts
                // are written either way.
                llDetailLineLimited.setVisibility(isAvalibleForSale ? View.VISIBLE : View.GONE);
                String info = mContext.getResources().getString(zipCodeAvailable ? R.string.available : R.string.unavailable);
                tvDetailLineLimitedStatus.setText(info);
                tvDetailLineLimitedInfo.setText(item_zipcode);

                if (zipCodeAvailable) {
                    if (tv_zip_error != null) tv_zip_error.setVisibility(View.GONE);
                    if (zipCodeDialog != null) {
                        zipCodeDialog.dismiss();
                    }
                    // addItemInfo passes false, so this branch runs only for a caller that asks
                    // for it. It follows the buy button's rules: the pin list when sold out or
                    // ended, otherwise checkout or login.
                    if (showDialog) {
                        UiUtils.hideKeyBoard(UiUtils.getContext());
                        if (isOOS || !isPinging) {
                            skipToMorePin();
                        } else {
                            if (Validator.isLogin()) {
                                pinCheckOut();
                            } else {
                                ARouter.getInstance().build("/account/login").navigation();
                            }
                        }
                    }
                } else {
                    if (tv_zip_error != null) tv_zip_error.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void pinCheckOut() {
        // Pushes pin_id unconditionally, including 0, which setData deliberately skipped. The
        // pre-checkout check must succeed before the checkout route opens with the interactor's
        // pin id.
        productInteractor.setPinId(pin_id);
        productInteractor.pinCheckBeforCheckOut(lifecycleProvider, new BusinessCallback<Boolean>() {
            @Override
            public void handleSuccess(Boolean result) {
                ARouter.getInstance().build("/pin/checkout").withBoolean("isPinGo", true).withInt("pinId", productInteractor.getPinId()).navigation();
            }

            @Override
            public void handleFailure(String error) {
                AFToastView.make(false, error);
            }
        });
    }

    @OnClick({R.id.btn_item_buy, R.id.btn_item_buy_alone, R.id.ll_detail_line_vendor, R.id.iv_item_back,
            R.id.tv_detail_comment_area_write_comment, R.id.iv_item_share, R.id.rl_detail_promo_price,
            R.id.rl_detail_oos_recommand, R.id.ll_detail_item_more_pin, R.id.ll_detail_line_ship, R.id.ll_detail_line_exceptions, R.id.ll_detail_line_limited,
            R.id.ll_item_commont, R.id.ll_detail_selling_point, R.id.ll_detail_comment_area, R.id.rl_item_custom_service, R.id.rl_pindetail_rule, R.id.tv_detail_terms})
    public void onViewClicked(View view) {
        // ButterKnife routes every listed view id here. Each case reads state that the data fill
        // has already stored in fields.
        switch (view.getId()) {
            case R.id.tv_detail_terms:
                ARouter.getInstance().build("/activity/WebContentActivity")
                        .withString("content_url", Constant.TERMS_OF_USE_URL)
                        .withString("title", UiUtils.getString(mContext, R.string.general_setting_terms_of_use))
                        .withBoolean("show_cart_menu", false)
                        .withBoolean("show_share_action", false)
                        .navigation();
                break;
            case R.id.ll_detail_line_limited:
                ARouter.getInstance().build("/chooseHouse/SelectZipsActivity").navigation();
                break;
            case R.id.ll_detail_selling_point:
                // The selling-point block opens the rule dialog only for lottery pins, whose block
                // ends with the lottery row.
                if (isPinLottery) {
                    showPinRuleDialog();
                }
                break;
            case R.id.ll_detail_comment_area:
                if (postsCount > 0) {

                    skipToComment();
                }
                break;
            case R.id.ll_item_commont:
                // The summary rating row is ignored when todayLottery is set or when there are no
                // posts.
                if (!todayLottery && postsCount > 0) {
                    skipToComment();
                }

                break;
            case R.id.rl_pindetail_rule:
                showPinRuleDialog();
                break;
            case R.id.ll_detail_line_exceptions:
                showDisclaimerDialog();
                break;
            case R.id.ll_detail_line_ship:
                showShipDialog();
                break;
            case R.id.tv_detail_comment_area_write_comment:
                skipToWriteComment();
                break;
            case R.id.rl_detail_oos_recommand:
                // Toggles the sold-out recommendation list and swaps the arrow glyph to match. The
                // scroll listener resets both to the collapsed state.
                isOosExpand = !isOosExpand;
                if (isOosExpand) {
                    flDetailOosRecommandList.setVisibility(View.VISIBLE);
                    tvDetailOosRecommandArrow.setText("\ue613");
                } else {
                    flDetailOosRecommandList.setVisibility(View.GONE);
                    tvDetailOosRecommandArrow.setText("\ue614");
                }
                break;
            case R.id.rl_detail_promo_price:
            case R.id.ll_detail_item_more_pin:
                skipToMorePin();

                break;
            case R.id.btn_item_buy:
                //unavailable_for_sale
                if (!isAvalibleForSale) {
                    AFToastView.make(false, mContext.getResources().getString(R.string.area_limited));
                } else {
                    if (isOOS || !isPinging) {
                        skipToMorePin();
                    } else {

                        if (Validator.isLogin()) {
                            pinCheckOut();
                        } else {
                            ARouter.getInstance().build("/account/login").navigation();
                        }

                        HashMap<String, Object> map = new HashMap<>();
                        map.put("pin_id", pin_id);
                        map.put("pin_type", type);
                        map.put("scene", "pin_detail");
                        MixpanelCollectUtils.getInstance(mContext).collectMapEvent("event_pin-item.open-now", map);
                    }
                }

                break;

            case R.id.btn_item_buy_alone:
                // Opens the regular product detail for goods_id and records a buy-now event with
                // the pin and item identifiers.
                SkipUitils.skipToDetail(mContext, goods_id);
                HashMap<String, Object> alonemap = new HashMap<>();
                alonemap.put("pin_id", pin_id);
                alonemap.put("pin_type", type);
                alonemap.put("goods_id", goods_id);
                alonemap.put("item_number", item_number);
                alonemap.put("scene", "pin_detail");
                MixpanelCollectUtils.getInstance(mContext).collectMapEvent("event_pin-item.buy-now", alonemap);

                break;
            case R.id.iv_item_back:
                getActivity().finish();
                break;
            case R.id.iv_item_share:
                showShareDialog();
                break;
            case R.id.ll_detail_line_vendor:
                skipToVendor();
                break;
            case R.id.rl_item_custom_service:

                // Chat caller 1, with the item number, first image, title and pin price, is what
                // the customer-service popup receives.
                ChatRelateInfoBean customerServiceModel = new ChatRelateInfoBean();
                customerServiceModel.setChatCaller(1);
                customerServiceModel.setProductId(item_number);

                customerServiceModel.setItemImage(primImage);
                customerServiceModel.setItemName(item_title);
                customerServiceModel.setPrice(CurrPrice);

                SkipUitils.skipToCustomerServicePop(mContext, customerServiceModel);
                break;
        }
    }

    private void skipToMorePin() {
        SkipUitils.skipToPinList(mContext);
    }

    private void alertDialogOutOfSale() {
        // Reuses the reminder-email alert layout with its title hidden. The OK button is bound
        // after show(), and the dismiss listener does nothing.
        final AlertDialog.Builder build = new AlertDialog.Builder(mContext);
        View commentSortView = View.inflate(mContext, R.layout.layout_change_reminder_email_alert_dialog, null);
        build.setView(commentSortView);
        final AlertDialog alertDialog = build.create();
        BaseTextView baseTextView = commentSortView.findViewById(R.id.alert_content);

        BaseTextView titleView = commentSortView.findViewById(R.id.tv_titile);
        titleView.setVisibility(View.GONE);
        baseTextView.setText(R.string.no_longer_for_sale);

        alertDialog.show();

        BaseButton baseButton_ok = commentSortView.findViewById(R.id.btn_ok);
        baseButton_ok.setText(R.string.button_ok);
        baseButton_ok.setTextColor(UiUtils.getColor(R.color.common_main_blue));
        baseButton_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });

        alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
            }
        });
    }

    private void skipToComment() {
        // Opens the full comment list for a result with REQUEST_FOR_COMMENTS, using the comment's
        // ref_item_number rather than this item's item_number.
        ARouter.getInstance().build("/comment/P1_ProductCommentsActivity")
                .withLong("goods_id", goods_id)
                .withString("item_number", ref_item_number)
                .withString("goods_image", primImage)
                .withString("goods_title", item_title)
                .navigation(getActivity(), REQUEST_FOR_COMMENTS);
    }

    /*
     * 跳转写评论页面
     * */
    private void skipToWriteComment() {
        // The write screen is opened for a result. An OK result with REQUEST_FOR_WRITE_COMMENTS
        // triggers a full refetch so the new comment count shows.
        ARouter.getInstance().build("/aa/aaa")
                .withLong("goods_id", goods_id)
                .withString("item_number", ref_item_number)
                .withString("goods_image", primImage)
                .withString("goods_title", item_title)
                .withString("source", "item_detail")
                .navigation(getActivity(), REQUEST_FOR_WRITE_COMMENTS);
    }

    private void skipToVendor() {
        Intent venderIntent = new Intent(mContext, VendorActivity.class);
        venderIntent.putExtra("vendor_id", seller_id);
        venderIntent.putExtra("from", "detail");
        startActivity(venderIntent);
    }


    private void showShareDialog() {
        // The loading dialog opened here is closed by the share helper's ShowCallBack. The share
        // sheet itself is built only once the helper reports the short URL is ready.
        showLoading();
        DataCollectionUtils.collecShareGoods(mContext, goods_id, goodsIcon, item_title);
        View sharView = LayoutInflater.from(mContext).inflate(R.layout.activity_share_goods, null, false);
        BaseTextView tvTag3 = sharView.findViewById(R.id.tv_tag3);
        tvTag3.setText(getResources().getString(R.string.pingo_detail_earn_points));
        final ShareCommonUtils scu = new ShareCommonUtils(getActivity(), sharView, 0, new ShareCommonUtils.ShowCallBack() {
            @Override
            public void Show() {
                mLoadingAlertDialog.dismissProgressDialog();
            }
        });
        ShareModel shareModel = new ShareModel();
        shareModel.setShareCaller(10001);
        // The share link is the H5 pin page for the interactor's current pin id, with language
        // "en" or "cn" taken from the app locale.
        String language = Validator.isAppEnglishLocale() ? "en" : "cn";
        String share_url = Y.Config.getH5ServicePath() + "/pin/" + productInteractor.getPinId() + "?language=" + language;

        shareModel.setTitle(item_title);
        shareModel.setContent(UiUtils.getString(mContext, R.string.share_pingo));
        shareModel.setCurrPrice(CurrPrice);
        shareModel.setShareAddress(share_url);
        shareModel.setGoods_id(goods_id);
        shareModel.setSeller_id(seller_id);
        shareModel.setGoodsIcon(goodsIcon);
        shareModel.setPinId(productInteractor.getPinId());
        shareModel.setLimit_people_count(People_Count);
        scu.setShareModel(shareModel, new ShareCommonUtils.ShortUrlCallBack() {
            @Override
            public void IsReady() {
                scu.InitShareDialog();
            }
        });
    }

    private void showShipDialog() {
        // Nothing opens when there is no shipping list. Because the shipping row is hidden on both
        // vendor paths, the list comes from whichever source last set it.
        if (seller_shipping_list == null || seller_shipping_list.size() <= 0)
            return;
        shipDialog = BottomDialog.create(getChildFragmentManager())
                .setViewListener(new BottomDialog.ViewListener() {
                    @Override
                    public void bindView(View view) {
                        TextView cancel = (IconFontTextView) view.findViewById(R.id.iv_dialog_close);
                        TextView tvContent = (BaseTextView) view.findViewById(R.id.tv_dialog_content);
                        TextView tvtitle = (BaseTextView) view.findViewById(R.id.tv_dialog_title);

                        cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                shipDialog.dismiss();
                            }
                        });
                        StringBuffer stringBuffer = new StringBuffer();
                        for (int i = 0; i < seller_shipping_list.size(); i++) {
                            ProductShippingModel shippingModel = seller_shipping_list.get(i);
                            String shipping_name = shippingModel.getShipping_name();
                            String shipFee = shippingModel.getShipFee();
                            // Each line is numbered from 1, with the fee string placed directly
                            // after the name. A positive free-shipping threshold adds a
                            // parenthesised note. For example, a threshold of 49 gives "$49"
                            // inside the free-shipping string.
                            stringBuffer.append((i + 1) + "." + shipping_name + shipFee);
                            double free_shipping_amount = shippingModel.getFree_shipping_amount();
                            if (free_shipping_amount > 0) {
                                String free_fee = String.format(mContext.getResources().getString(R.string.product_vendor_free_shipping), "$" + Converter.keepZeroDecimal(free_shipping_amount));
                                stringBuffer.append("(" + free_fee + ")");
                            }
                            stringBuffer.append("\n");
                        }

                        tvContent.setText(stringBuffer.toString());
                        tvtitle.setText(mContext.getResources().getString(R.string.cart_shipping_fee));
                    }
                })
                .setLayoutRes(R.layout.dialog_product_point_info)
                .show();

    }

    private void showDisclaimerDialog() {
        // An empty disclaimer opens nothing. The dialog shows goods_disclaimer as built by
        // addItemInfo, including any trailing newline from the package join.
        if (Validator.stringIsEmpty(goods_disclaimer)) return;
        disclaimerDialog = BottomDialog.create(getChildFragmentManager())
                .setViewListener(new BottomDialog.ViewListener() {
                    @Override
                    public void bindView(View view) {
                        TextView cancel = (IconFontTextView) view.findViewById(R.id.iv_dialog_close);
                        TextView tvContent = (BaseTextView) view.findViewById(R.id.tv_dialog_content);

                        cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                disclaimerDialog.dismiss();
                            }
                        });
                        tvContent.setText(goods_disclaimer);
                    }
                })
                .setLayoutRes(R.layout.dialog_product_declaimer_info)
                .show();

    }

    private void showPinRuleDialog() {
        // Loads the H5 rules page (the /pin/rules/ path, not the step page shown inline) in the
        // dialog's own WebView, with the app language appended.
        ruleDialog = BottomDialog.create(getChildFragmentManager())
                .setViewListener(new BottomDialog.ViewListener() {
                    @Override
                    public void bindView(View view) {
                        TextView cancel = (IconFontTextView) view.findViewById(R.id.iv_dialog_close);
                        TextView tvTitle = (BaseTextView) view.findViewById(R.id.tv_dialog_title);
                        WebView webviewDialog = view.findViewById(R.id.webview_dialog_content);

                        cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ruleDialog.dismiss();
                            }
                        });

                        webviewDialog.setWebViewClient(new WebViewClient());
                        webviewDialog.setWebChromeClient(new WebChromeClient());
                        WebSettings webSettings = webviewDialog.getSettings();
                        webSettings.setJavaScriptEnabled(true);
                        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
                        String ruleUrl = Y.Config.getH5ServicePath() + "/pin/rules/" + "?language=" + UiUtils.languageStr();
                        Y.Log.i("rule_url" + ruleUrl);
                        webviewDialog.loadUrl(ruleUrl);
                        //增加神策埋点
                        SensorsDataAutoTrackHelper.loadUrl2(webviewDialog, ruleUrl);
                        tvTitle.setText(mContext.getResources().getString(R.string.ping_rules));
                    }
                })
                .setLayoutRes(R.layout.dialog_pin_rule)
                .show();
    }


    @Override
    public void failRetry() {
        mRootView.showLoadingView();
        fetchItemData();
    }

    private void showLoading() {
        // Created lazily on first share and reused afterwards.
        if (mLoadingAlertDialog == null) {
            mLoadingAlertDialog = new LoadingAlertDialog(mContext);
        }
        mLoadingAlertDialog.showProgess("", false);
    }

    @Subscribe
    public void onMessageEvent(UpdateCurrentZipsEvent event) {
        // Only the "refresh_current_zips" message triggers a refetch. That reruns the whole fill,
        // which rereads the stored zip and repeats the availability check.
        if ("refresh_current_zips".equals(event.getMessage())) {
            fetchItemData();
        }
    }

    /**
     * Bundle keys here must match the ones initData reads.
     */
    public static PinGoDetailFragment newInstance(long goods_id, int pin_id) {
        PinGoDetailFragment fragment = new PinGoDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("goods_id", goods_id);
        bundle.putInt("pin_id", pin_id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Subscribe
    public void onMessageEvent(ViewPagerEventMessage viewPagerEventMessage) {
        // Moves the banner to the index carried by the event.
        itemViewpager.setCurrentItem(viewPagerEventMessage.currIndex);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored.
        if (resultCode != Activity.RESULT_OK) return;
        switch (requestCode) {
            case REQUEST_FOR_WRITE_COMMENTS:
                fetchItemData();
                break;
            case REQUEST_FOR_LOGIN_REMIND:
                addToRemidner();
                break;
        }

    }

    private void addToRemidner() {
        // The reminder request takes its identifiers, the lifecycle provider and the context all
        // in one map.
        HashMap<String, Object> map = new HashMap<>();
        map.put("item_number", item_number);
        map.put("goods_id", goods_id);
        map.put("scene", "pin_detail");
        map.put("item_index ", "1");
        map.put("lifecycle", lifecycleProvider);
        map.put("param_context", mContext);
        ReminderInteractor.getInstance().addReminder(map);
    }
}
