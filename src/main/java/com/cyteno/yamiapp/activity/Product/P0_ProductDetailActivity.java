/*
 * Shows one product's detail page and its purchase actions. The goods id comes from the intent's
 * "goods_id" extra. initData runs from onCreate and again from onNewIntent; it creates the models,
 * starts the detail, recommendation and comment requests, and attaches listeners. The detail
 * result is read in onMessageEvent, which builds the image carousel with initHead and fills
 * prices, shipping, vendor, brand and description with initView before revealing the scroll view.
 * Comment and recommendation results arrive through _BusinessCallback instances and fill their own
 * sections, onScroll fades the header as the page moves, and every click branches on view id in
 * onClick.
 */
package com.cyteno.yamiapp.activity.Product;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.OptionPicker;

import com.BrireNo.Model.AFMessageResponse;
import com.BrireNo.View.AFToastView;
import com.androidquery.callback.AjaxStatus;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.YMApp;
import com.cyteno.yamiapp.activity.Account.A1_SignInActivity;
import com.cyteno.yamiapp.activity.Common.AFCartMenuActivity;
import com.cyteno.yamiapp.activity.MainActivity;
import com.cyteno.yamiapp.activity.PortalPage.Brand.M0_BrandPortalActivity;
import com.cyteno.yamiapp.fragment.Common.AFCartViewFragment;
import com.cyteno.yamiapp.fragment.Common.AFShareFragment;
import com.cyteno.yamiapp.fragment.Common.SweetToast;
import com.cyteno.yamiapp.manager.UserFavoriteManager;
import com.cyteno.yamiapp.model.A4_UserFavoriteModel;
import com.cyteno.yamiapp.model.P0_GoodsDetailModel;
import com.cyteno.yamiapp.model.P1_GoodsCommentsModel;
import com.cyteno.yamiapp.model.S0_ShoppingCartModel;
import com.cyteno.yamiapp.model._NetClientRequest;
import com.cyteno.yamiapp.model._NetClientResponse;
import com.cyteno.yamiapp.protocol.CartOPAddToCartData;
import com.cyteno.yamiapp.protocol.GoodsOPCheckZipCodeData;
import com.cyteno.yamiapp.protocol.GoodsOPGetItemCommentsData;
import com.cyteno.yamiapp.protocol.GoodsOPGetItemInfoData;
import com.cyteno.yamiapp.protocol.GoodsOPPersonalizedItemsData;
import com.cyteno.yamiapp.protocol.UserOOSOPAddData;
import com.cyteno.yamiapp.protocol._BusinessCallback;
import com.cyteno.yamiapp.protocol._Goods;
import com.cyteno.yamiapp.protocol._GoodsCommentInfo;
import com.cyteno.yamiapp.protocol._Shipping;
import com.cyteno.yamiapp.protocol._Vendor;
import com.cyteno.yamiapp.ui.widget.MyScrollView;
import com.cyteno.linden.library.components.SharePreferenceUtils;
import com.cyteno.yamiapp.utils.StringUtils;
import com.cyteno.yamiapp.utils.ToastUtils;
import com.cyteno.linden.library.components.UiUtils;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 产品详情页
 */
public class P0_ProductDetailActivity extends AFCartMenuActivity implements View.OnClickListener, MyScrollView.OnScrollListener {
    @BindView(R.id.ll_product_detail_container)
    LinearLayout llContainer;
    @BindView(R.id.tv_product_detail_title)
    TextView mTvProductDetailTitle;
    @BindView(R.id.tv_product_detail_price)
    TextView mTvProductDetailPrice;
    @BindView(R.id.tv_product_detail_price_original)
    TextView mTvProductDetailPriceOriginal;
    @BindView(R.id.fl_product_detail_price_before_promote)
    FrameLayout mFlProductDetailPriceBeforePromote;
    @BindView(R.id.tv_product_detail_point)
    TextView mTvProductDetailPoint;
    @BindView(R.id.tv_product_detail_reminder)
    TextView mTvProductDetailReminder;
    @BindView(R.id.tv_product_detail_review)
    TextView mTvProductDetailReview;
    @BindView(R.id.tv_product_detail_share)
    TextView mTvProductDetailShare;
    @BindView(R.id.tv_product_detail_collect)
    TextView mTvProductDetailCollect;
    @BindView(R.id.tv_product_detail_ship_to_title)
    TextView mTvProductDetailShipToTitle;
    @BindView(R.id.tv_product_detail_ship_to_reminder)
    TextView mTvProductDetailShipToReminder;
    @BindView(R.id.tv_product_detail_ship_to_in)
    ImageView mTvProductDetailShipToIn;
    @BindView(R.id.rl_product_detail_ship_to_all)
    RelativeLayout mRlProductDetailShipToAll;
    @BindView(R.id.tv_product_detail_vendor_title)
    TextView mTvProductDetailVendorTitle;
    @BindView(R.id.tv_product_detail_vendor_reminder)
    TextView mTvProductDetailVendorReminder;
    @BindView(R.id.tv_product_detail_vendor_arrow)
    ImageView mTvProductDetailVendorArrow;
    @BindView(R.id.tv_product_detail_line)
    TextView mTvProductDetailLine;
    @BindView(R.id.tv_product_detail_vendor_freight)
    TextView mTvProductDetailVendorFreight;
    @BindView(R.id.tv_product_detail_vendor_freight_des)
    TextView mTvProductDetailVendorFreightDes;
    @BindView(R.id.rl_product_detail_disclaimer)
    RelativeLayout mRlProductDetailDisclaimer;
    @BindView(R.id.rl_product_detail_vendor)
    RelativeLayout mRlProductDetailVendor;
    @BindView(R.id.tv_product_detail_review_title)
    TextView mTvProductDetailReviewTitle;
    @BindView(R.id.tv_product_detail_review_rating)
    TextView mTvProductDetailReviewRating;
    @BindView(R.id.room_ratingbar)
    RatingBar mRoomRatingbar;
    @BindView(R.id.tv_product_detail_review_in)
    ImageView mTvProductDetailReviewIn;
    @BindView(R.id.tv_line_review)
    TextView mTvLineReview;
    @BindView(R.id.rl_product_detail_review)
    RelativeLayout mRlProductDetailReview;
    @BindView(R.id.tv_product_detail_write_review)
    TextView mTvProductDetailWriteReview;
    @BindView(R.id.ll_product_detail_write_review)
    LinearLayout mLlProductDetailWriteReview;
    @BindView(R.id.rl_product_detail_brand_title)
    TextView mRlProductDetailBrandTitle;
    @BindView(R.id.rl_product_detail_brand_name)
    TextView mRlProductDetailBrandName;
    @BindView(R.id.rl_product_detail_brand_arrow)
    ImageView mRlProductDetailBrandArrow;
    @BindView(R.id.rl_product_detail_brand)
    LinearLayout mRlProductDetailBrand;
    @BindView(R.id.tv_product_detail_detail) //商品描述
            RadioButton mTvProductDetailDetail;
    @BindView(R.id.tv_product_detail_like) //喜欢
            RadioButton mTvProductDetailLike;
    @BindView(R.id.rg_product_detail)
    RadioGroup mRadioGroup;
    @BindView(R.id.tv_product_detail_brand)
    TextView mTvProductDetailBrand;
    @BindView(R.id.tv_product_detail_local)
    TextView mTvProductDetailLocal;
    @BindView(R.id.tv_product_detail_weight)
    TextView mTvProductDetailWeight;
    @BindView(R.id.wv_product_detail)
    WebView mWebView;
    @BindView(R.id.gl_product_detail_you_may_like)
    RecyclerView mGlProductDetailYouMayLike;
    @BindView(R.id.ll_product_detail_you_may_like)
    LinearLayout mLlProductDetailYouMayLike;
    @BindView(R.id.p0_product_main)
    LinearLayout mP0ProductMain;
    @BindView(R.id.sv_product_detail_MyScrollView)
    MyScrollView mScrollView;
    @BindView(R.id.product_detail_back)
    ImageView mProductDetailBack;
    @BindView(R.id.product_detail_home)
    ImageView mProductDetailHome;
    @BindView(R.id.tv_product_detail_detail_head) //商品描述
            RadioButton mTvProductDetailDetailHead;
    @BindView(R.id.tv_product_detail_like_head) //喜欢
            RadioButton mTvProductDetailLikeHead;
    @BindView(R.id.rg_product_detail_select)
    RadioGroup mRadioGroupHead;
    @BindView(R.id.tv_product_detail_number_pick)
    EditText mTvProductDetailNumberPick;
    @BindView(R.id.tv_product_detail_add_cart)
    TextView mllProductDetailAddCart;
    @BindView(R.id.ll_foot)
    LinearLayout mllFoot;
    @BindView(R.id.ll_product_detail_all_head)
    LinearLayout mllProductDetailHead;
    @BindView(R.id.ll_product_detail_favorite)
    LinearLayout mFavorite;
    @BindView(R.id.ll_product_detail_comment)
    LinearLayout mComment;
    @BindView(R.id.ll_product_detail_share)
    LinearLayout mShare;
    /**
     * Set only after addRemind succeeds; while true, the out-of-stock button shows an
     * already-reminded toast instead of sending another request.
     */
    private boolean isRemind = false;
    /**
     * Keeps its previous value when the intent has no "goods_id" extra, so it is 0 on a first
     * launch without one; the extra goes through Integer.parseInt, so a non-numeric string throws
     * NumberFormatException in initData.
     */
    private int gid = 0;
    private P0_GoodsDetailModel mModel;
    private P1_GoodsCommentsModel mCommentModel;
    private A4_UserFavoriteModel mFavoriteModel;
    private ArrayList<String> mImages;
    private String mGoods_name;
    private long mVendor_id;
    private String mVendor_name;
    private ArrayList<_Shipping> mVendorShip;
    private ArrayList<_Goods> mRecommendData;
    private ImageLoader mImageLoader;
    /**
     * Null until the first detail event; the comment, write-review and vendor branches of onClick
     * read it, so they rely on the detail having arrived.
     */
    private GoodsOPGetItemInfoData mData;
    /**
     * Last successful page-1 comment result; the comment branch of onClick opens the list only
     * when this is non-null and holds at least one entry.
     */
    private GoodsOPGetItemCommentsData mCommentData;
    /**
     * This count and the rating below come from the last comment response and are only displayed;
     * the rating is the response's rate cast to float.
     */
    private int mCommentTotalCount = 0;
    private float mCommentRating = 0;
    /**
     * Copied from the brand in initView and sent as a string "brand_id" extra when the brand row
     * is tapped; it is 0 before the detail arrives.
     */
    private int mBrandId;

    @BindView(R.id.product_comments_panel)
    View mProductCommentsPanel;
    @BindView(R.id.ll_product_review_overview)
    View mReviewOverview;
    @BindView(R.id.pd_comment_content)
    TextView mCommentContentView;
    @BindView(R.id.pd_comment_rating)
    RatingBar mCommentRatingView;
    @BindView(R.id.pd_comment_timestamp)
    TextView mCommentTimestampView;
    @BindView(R.id.pd_user_avatar_image)
    ImageView mCommentUserAvatarView;
    @BindView(R.id.pd_user_nickname)
    TextView mCommentUserNickView;
    @BindView(R.id.tv_product_detail_gift)
    TextView mTvGift;
    @BindView(R.id.tv_product_no_comments_tip)
    TextView mNoCommentTipView;
    @BindView(R.id.ll_latest_comment_panel)
    LinearLayout mLatestCommentPanel;
    @BindView(R.id.iv_product_detail_review)
    ImageView mIvProductDetailReview;
    @BindView(R.id.iv_product_detail_share)
    ImageView mIvProductDetailShare;
    @BindView(R.id.iv_product_detail_collect)
    ImageView mIvProductDetailCollection;
    @BindView(R.id.tv_product_detail_disclaimer_arrow)
    ImageView mTvProductDetailDisclaimerArrow;
    @BindView(R.id.fl_loading)
    FrameLayout mFlLoading;
    @BindView(R.id.iv_detail_sold_out)
    ImageView soldOutImageView;

    /**
     * Index of the carousel dot that is currently enabled; starts at 0 to match the first dot,
     * which initHead enables.
     */
    private int mLastPointPos;
    /**
     * Replaced only when a response has comments, so an empty later response leaves it holding the
     * earlier comment.
     */
    private _GoodsCommentInfo mLatestComment;

    // 滑动中心位置
    private int mRadioGroupHeight;
    /**
     * The tab group's top, set from layout in onWindowFocusChanged and initView, is the scroll
     * offset at which onScroll shows the floating tab group; together with mRadioGroupHeight it
     * gives the scroll target of the detail tab. Both read 0 before layout.
     */
    private int mRadioGroupTop;
    private int mScrollViewTop;

    /**
     * Cart icon fragment in the bar; its badge is refreshed on create and after every add-to-cart
     * attempt, success or failure.
     */
    AFCartViewFragment mCartView;

    /**
     * Created by initFoot on the first focus of the quantity field and reused afterwards; the
     * click branch shows it only if it already exists.
     */
    private OptionPicker mPicker;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.p0_product_details_head);
        // 绑定 ButterKnife
        ButterKnife.bind(this);
        // Kept invisible so half-filled views are not shown; initView makes it visible after the
        // detail is filled.
        mScrollView.setVisibility(View.INVISIBLE);

        // The cast requires the layout's bar_cart_fragment to be an AFCartViewFragment; any other
        // fragment there fails with ClassCastException.
        mCartView = (AFCartViewFragment)getSupportFragmentManager().findFragmentById(R.id.bar_cart_fragment);
        mCartView.setIconStyle(1);
        mCartView.updateBadgeCount();

        // Runs after the cart fragment setup; initData reads the intent and starts every request.
        initData();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // No extra state is kept here. The page is rebuilt from the intent in onCreate.
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Must come before initData, which reads goods_id through getIntent; without it the
        // previous product would be reloaded.
        setIntent(intent); // 替换掉原来的 intent
        initData();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart follows onCreate, so on first launch comments are requested twice, once from
        // initData and once here; each later return to the foreground refreshes the review panel,
        // for example after a review is composed.
        getCommentData();
    }

    /**
     * Shared setup for onCreate and onNewIntent. It reads the goods id,
     * creates the models, attaches the share panel, starts the detail, recommendation and comment
     * requests, and wires the click listeners.
     */
    private void initData() {
        // Binding again lets onNewIntent re-run every lookup; the binder's listeners are attached
        // afresh before the calls below replace some of them.
        ButterKnife.bind(this);

        // 此处关联页面详情数据 Model
        String strGoodsID = getIntent().getStringExtra("goods_id");
        // Without the extra, gid keeps its previous value.
        if (null != strGoodsID) {
            gid = Integer.parseInt(strGoodsID);
        }

        // Each run replaces the three models; the detail, comment and favorite calls that follow
        // go through the new instances.
        mImageLoader = ImageLoader.getInstance();
        mModel = new P0_GoodsDetailModel(this);
        mCommentModel = new P1_GoodsCommentsModel(this);
        mFavoriteModel = new A4_UserFavoriteModel(this);

        // A new share fragment is added on every run under the same "share_panel" tag, and
        // mSharePanel points at the newest one.
        mSharePanel = AFShareFragment.newInstance();
        // commitAllowingStateLoss is needed because this can run from onNewIntent after state is
        // saved. A plain commit() after state is saved throws IllegalStateException.
        getSupportFragmentManager().beginTransaction().add(mSharePanel, "share_panel").commitAllowingStateLoss();

        // Sends the detail request; its result is handled in onMessageEvent, not here.
        fetchProductDetail();

        // 绑定事件
        mTvProductDetailPoint.setOnClickListener(this);
        // These views send their taps to onClick. The add-to-cart call here replaces the debounced
        // listener the binder attached, and the vendor row is given the same listener twice.
        mTvProductDetailReview.setOnClickListener(this);
        mTvProductDetailShare.setOnClickListener(this);
        mTvProductDetailCollect.setOnClickListener(this);
        mRlProductDetailVendor.setOnClickListener(this);
        mRlProductDetailReview.setOnClickListener(this);
        mllProductDetailAddCart.setOnClickListener(this);
        mRlProductDetailBrand.setOnClickListener(this);
        mTvProductDetailNumberPick.setOnClickListener(this);
        mTvProductDetailWriteReview.setOnClickListener(this);
        mRlProductDetailDisclaimer.setOnClickListener(this);
        mRlProductDetailVendor.setOnClickListener(this);
        mTvProductDetailDetail.setOnClickListener(this);
        mTvProductDetailLike.setOnClickListener(this);
        mTvProductDetailDetailHead.setOnClickListener(this);
        mTvProductDetailLikeHead.setOnClickListener(this);

        // On focus the picker is created if needed and shown. On losing focus it is dismissed and
        // the field made non-focusable, so later taps reach onClick's number-pick branch instead
        // of focusing the field again.
        mTvProductDetailNumberPick.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean focus) {
                if (focus) {
                    if (null == mPicker) {
                        initFoot();
                    }
                    mPicker.show();
                } else {
                    if (null != mPicker) {
                        mPicker.dismiss();
                        mTvProductDetailNumberPick.clearFocus();
                        mTvProductDetailNumberPick.setFocusable(false);
                    }
                }
            }
        });

        // Started after the detail request; their callbacks fill their own sections whenever they
        // return.
        getRecommendData();
        getCommentData();

        // 设置滚动监听
        mScrollView.setOnScrollListener(this);

        // 获取屏幕宽度
        WindowManager mWindowManager = (WindowManager)getSystemService(Context.WINDOW_SERVICE);
        mWindowManager.getDefaultDisplay().getWidth();
    }

    /**
     * Sets the field to numeric input so a count can be typed after choosing "10+", then builds a
     * picker offering 1 to 9 and "10+".
     */
    private void initFoot() {
        mTvProductDetailNumberPick.setInputType(InputType.TYPE_CLASS_NUMBER);
        mPicker = new OptionPicker(this, new String[]{
                "1", "2", "3", "4", "5", "6", "7", "8", "9", "10+"
        });
        // Index 1 preselects the second option, "2".
        mPicker.setSelectedIndex(1);
        mPicker.setTextSize(25);
        mPicker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
            @Override
            public void onOptionPicked(String option) {
                // Choosing the "10+" entry empties the field, dismisses the picker and, 300 ms
                // later, toggles the soft keyboard so a larger count can be typed; any other
                // choice writes that digit string into the field.
                if (option == "10+") {
                    // The TimerTask runs on the Timer's own background thread, 300 ms after the
                    // picker is dismissed on the lines below.
                    Timer timer = new Timer();
                    timer.schedule(new TimerTask() {
                        public void run() {
                            InputMethodManager inputManager = (InputMethodManager) mTvProductDetailNumberPick.getContext().
                                    getSystemService(Context.INPUT_METHOD_SERVICE);
                            inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                        }
                    }, 300);
                    mTvProductDetailNumberPick.setText("");
                    mPicker.dismiss();
                } else {
                    mTvProductDetailNumberPick.setText(option);
                }
            }
        });
    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Positions are read once the window has focus, by which time layout has been measured;
        // read earlier, getTop and getHeight return 0.
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            mRadioGroupHeight = mRadioGroup.getHeight();
            mRadioGroupTop = mRadioGroup.getTop();
            mScrollViewTop = mScrollView.getTop();
        }
    }


    @Override
    public void onScroll(int scrollY) {
        // Toolbar透明度
        double i = (Math.abs(scrollY) / 4500.0) * 255;
        // Alpha grows linearly with scroll distance and caps at 255 from 4500 px on: scrollY 900
        // gives 900/4500*255 = 51.
        if (i > 255) {
            i = 255;
        } else if (i < 0) {
            i = 0;
        }
        // The same value drives both calls, so with alpha 51 the header background is 51 and the
        // home icon is 255-51 = 204: as the white header fills in, the icon fades out.
        mllProductDetailHead.setBackgroundColor(Color.argb((int)i, 255, 255, 255));
        mProductDetailHome.setImageAlpha((int)(255 - i));


        // 判断是否悬浮
        if (scrollY >= mRadioGroupTop) {
            //悬浮
            mRadioGroupHead.setVisibility(View.VISIBLE);
            // Once scrollY reaches mRadioGroupTop, the offset has passed the in-content tab
            // group's top, so the head group is shown and the home icon hidden; equality takes
            // this branch, and the branch below covers every smaller offset.
            mProductDetailHome.setVisibility(View.GONE);
        } else if (scrollY <= mRadioGroupTop) {
            //取消悬浮
            mRadioGroupHead.setVisibility(View.INVISIBLE);
            mProductDetailHome.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reached from the binder's debounced listeners for the ids listed here and from the plain
     * listeners set in initData and initView; one switch on the view id handles all of them, and
     * ids with no case fall to default.
     */
    @OnClick({R.id.product_detail_back, R.id.product_detail_home,
            R.id.tv_product_detail_add_cart, R.id.product_comments_panel,
            R.id.ll_product_detail_favorite, R.id.ll_product_detail_comment,
            R.id.ll_product_detail_share})
    @Override
    public void onClick(View v) {
        Intent intent = null;

        switch (v.getId()) {
            case R.id.tv_product_detail_point:
                showPointDialog();
                break;
            case R.id.ll_product_detail_comment:
            case R.id.iv_product_detail_review:
            case R.id.tv_product_detail_review:
            case R.id.rl_product_detail_review:
            case R.id.product_comments_panel:
                // Opens the full review list only when at least one comment is loaded; the image
                // and title extras come from mData, so the detail response must also have arrived.
                if (mCommentData != null && mCommentData.getData().size() != 0) {
                    Intent commentIntent = new Intent(this, P1_ProductCommentsActivity.class);
                    commentIntent.putExtra("goods_id", gid);
                    commentIntent.putExtra("goods_image", mData.mGoods.goodsBasic.img.small);
                    commentIntent.putExtra("goods_title", mData.mGoods.goodsBasic.goods_name);
                    startActivity(commentIntent);
                }
                break;
            case R.id.ll_product_detail_share:
            case R.id.iv_product_detail_share:
            case R.id.tv_product_detail_share:
                showShareDialog();
                break;
            case R.id.ll_product_detail_favorite:
            case R.id.iv_product_detail_collect:
            case R.id.tv_product_detail_collect:
                addToCollect();
                break;
            case R.id.rl_product_detail_vendor:
                vendorDetail();
                break;
            case R.id.rl_product_detail_disclaimer:
                Intent disclaimerIntent = new Intent(this, P1_ProductDisclaimerActivity.class);
                disclaimerIntent.putExtra("goods_id", gid);
                startActivity(disclaimerIntent);
                break;
            case R.id.tv_product_detail_write_review:
                // A missing "uid" preference means no signed-in user, so the sign-in screen opens
                // instead of the compose screen.
                String uid = SharePreferenceUtils.getString(UiUtils.getContext(), "uid", null);
                if (uid == null) {
                    Intent intent_sign = new Intent(UiUtils.getContext(), A1_SignInActivity.class);
                    startActivity(intent_sign);
                } else {
                    Intent composeIntent = new Intent(this, P1_ProductCommentComposeActivity.class);
                    composeIntent.putExtra("goods_id", gid);
                    composeIntent.putExtra("goods_image", mData.mGoods.goodsBasic.img.small);
                    composeIntent.putExtra("goods_title", mData.mGoods.goodsBasic.goods_name);
                    startActivity(composeIntent);
                }
                break;
            case R.id.rl_product_detail_brand:
                intent = new Intent(this, M0_BrandPortalActivity.class);
                // Sent as a string built from the int id; before the detail loads it is "0".
                intent.putExtra("brand_id", mBrandId + "");
                startActivity(intent);
                break;
            case R.id.tv_product_detail_detail:
            case R.id.tv_product_detail_detail_head:
                // Scrolls to just below the in-content tab group: with top 1200 and height 120 the
                // target offset is 1320.
                mScrollView.scrollTo(0, mRadioGroupTop + mRadioGroupHeight);
                break;
            case R.id.tv_product_detail_like:
            case R.id.tv_product_detail_like_head:
                mScrollView.fullScroll(ScrollView.FOCUS_DOWN);
                break;
            case R.id.product_detail_back:
                finish();
                break;
            case R.id.product_detail_home:
                intent = new Intent(this, MainActivity.class);
                startActivity(intent);
                break;
            // Shows the picker only if initFoot already created it on an earlier focus; otherwise
            // the tap does nothing.
            case R.id.tv_product_detail_number_pick:
                if (null != mPicker) {
                    mPicker.show();
                }

                break;
            case R.id.tv_product_detail_add_cart:
                // 添加到购物车
                addToCart();

                break;
            default:
                break;
        }
    }

    /**
     * Posts one cart line for gid with the quantity from the field and is_gift set to 0; both
     * outcomes refresh the cart badge, and a failure shows the server's error message.
     */
    private void addToCart() {
        S0_ShoppingCartModel mCartModel = new S0_ShoppingCartModel(this);

        CartOPAddToCartData data = new CartOPAddToCartData();
        data.goodsInCart.goods_id = gid;
        String number = mTvProductDetailNumberPick.getText().toString().trim();
        // An empty field, for example after picking "10+" and typing nothing, adds 1; a field
        // holding "7" adds 7.
        if (StringUtils.isEmpty(number)) {
            number = "1"; // 默认添加数量为1
        }
        // parseInt accepts only digits with an optional sign; any other text in the field throws
        // NumberFormatException.
        int addNum = Integer.parseInt(number);
        data.goodsInCart.add_number = addNum;
        data.goodsInCart.is_gift = 0;

        mCartModel.addItemToCart(data, new _BusinessCallback<Integer>() {
            @Override
            public void onSuccess(Integer data) {
                SweetToast.make(true, getResources().getString(R.string.add_to_cart_success), P0_ProductDetailActivity.this);
                mCartView.updateBadgeCount();
            }

            @Override
            public void onFailure(Integer data, Error error) {
                String message = error.message;
                SweetToast.make(false, message, P0_ProductDetailActivity.this);
                mCartView.updateBadgeCount();
            }
        });
    }

    /**
     * Needs mData loaded, since the vendor object and shipping list are read from it. The vendor
     * goes in as a Serializable bundle entry and the shipping list as a parcelable list under
     * "vender_ship", which the receiving activity must read by that exact key.
     */
    private void vendorDetail() {
        Intent vendorIntent = new Intent(this, P1_ProductVendorActivity.class);
        vendorIntent.putExtra("vendor_id", mVendor_id);
        vendorIntent.putExtra("vendor_name", mVendor_name);

        _Vendor vendor=mData.mGoodsVendor.vendor;
        Bundle bundle = new Bundle();
        bundle.putSerializable("vendor", vendor);
        vendorIntent.putExtras(bundle);

        ArrayList<_Shipping> vendorShip = mData.mGoodsVendor.mAL_Data;
        vendorIntent.putParcelableArrayListExtra("vender_ship", vendorShip);
        startActivity(vendorIntent);
    }

    /**
     * Toggles the favorite for gid. With no signed-in user it opens sign-in and changes nothing.
     * isCollection flips before the request is sent, while the icon and text change only in
     * onSuccess; a failure just shows the error message.
     */
    private void addToCollect() {

        String uid = SharePreferenceUtils.getString(this, "uid", null);

        if (uid == null) {
            Intent intent = new Intent(this, A1_SignInActivity.class);
            startActivity(intent);
            return;
        }

        if (isCollection) {
            isCollection = false;
            mFavoriteModel.deleteFavorite(gid, new _BusinessCallback<Integer>() {
                @Override
                public void onSuccess(Integer data) {
                    setFavoriteStatus(false);
                    AFToastView.make(true, UiUtils.getString(R.string.favorite_cancel_done));
                }

                @Override
                public void onFailure(Integer data, Error error) {
                    AFToastView.make(false, error.message);
                }
            });

        } else {
            isCollection = true;
            mFavoriteModel.createFavorite(gid, new _BusinessCallback<Integer>() {
                @Override
                public void onSuccess(Integer data) {
                    setFavoriteStatus(true);
                    AFToastView.make(true, UiUtils.getString(R.string.favorite_create_done));
                }

                @Override
                public void onFailure(Integer data, Error error) {
                    AFToastView.make(false, error.message);
                }
            });
        }
    }

    /**
     * true shows the filled icon and a primary-colored label; false shows the outline icon and a
     * gray label.
     */
    private void setFavoriteStatus(boolean favorite) {
        if (favorite) {
            mIvProductDetailCollection.setImageResource(R.mipmap.icon_fav_p);
            mTvProductDetailCollect.setTextColor(getResources().getColor(R.color.colorPrimary));
        } else {
            mIvProductDetailCollection.setImageResource(R.mipmap.icon_fav_n);
            mTvProductDetailCollect.setTextColor(getResources().getColor(R.color.product_detail_price_gray));
        }
    }

    /**
     * Synced from UserFavoriteManager in initView and flipped by addToCollect; decides whether the
     * next tap deletes or creates the favorite.
     */
    private boolean isCollection = false;
    /**
     * Created in initData; showShareDialog requires it to exist.
     */
    private AFShareFragment mSharePanel;

    /**
     * The banner text receives the invitation reward twice; the share URL is the
     * goods_interesting_goods_url format with gid filled in, and the title is left empty.
     */
    private void showShareDialog() {

        String strFmt = getString(R.string.friend_share_manifest);
        String strReward = String.format(strFmt, YMApp.getInvitationReward(), YMApp.getInvitationReward());
        mSharePanel.setBannerContent(strReward);

        AFShareFragment.ShareData data = new AFShareFragment.ShareData();
        data.title = "";
        data.description = getString(R.string.goods_interesting_goods);
        data.url = String.format(getString(R.string.goods_interesting_goods_url), gid);

        mSharePanel.share(mWebView, data);
    }

    private void showPointDialog() {
        new AlertDialog.Builder(P0_ProductDetailActivity.this)
                .setTitle(getString(R.string.order_detail_point))
                .setMessage(getString(R.string.product_points_policy_alert))
                .setPositiveButton(getString(R.string.button_ok), null)
                .show();
    }

    /**
     * Endless image carousel: getCount reports Integer.MAX_VALUE and every position maps onto
     * mImages by modulo, so mImages must be non-empty before this adapter is attached.
     */
    class MyPagerAdapter extends PagerAdapter {
        protected ImageLoader imageLoader = ImageLoader.getInstance();

        @Override
        public int getCount() {
            return Integer.MAX_VALUE;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView view = new ImageView(P0_ProductDetailActivity.this.getApplicationContext());
            // With 3 images, position 3001 shows image 3001 % 3 = 2, the third one.
            String imageUrl = mImages.get(position % mImages.size());
            DisplayImageOptions options = YMApp.options;
            imageLoader.displayImage(imageUrl, view);

            // The real image index, captured so the large-photo screen opens on the tapped image
            // together with the full URL list.
            final int mCurrentPosition = position % mImages.size();
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(P0_ProductDetailActivity.this, P1_LargePhoto.class);
                    intent.putStringArrayListExtra("imageUrl", mImages);
                    intent.putExtra("position", mCurrentPosition);
                    startActivity(intent);
                }
            });

            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The pager passes back the ImageView that instantiateItem returned, so it can be
            // removed directly; isViewFromObject relies on the same identity.
            container.removeView((View)object);

        }
    }


    /**
     * Attaches the carousel adapter, starts it far into its range, and rebuilds one indicator dot
     * per image with only the first enabled.
     */
    private void initHead() {
        final MyPagerAdapter adapter = new MyPagerAdapter();
        mViewPager.setAdapter(adapter);
        // Starting at size*1000 leaves room to swipe backward and lands on the first image: with 4
        // images the item is 4000, and 4000 % 4 = 0.
        mViewPager.setCurrentItem(mImages.size() * 1000);

        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Maps the page back to an image index, enables that dot and disables the one
                // recorded before, then records the new index.
                int pos = position % mImages.size();
                (llContainer.getChildAt(pos)).setEnabled(true);
                llContainer.getChildAt(mLastPointPos).setEnabled(false);
                mLastPointPos = pos;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Clearing first keeps dots from piling up when a later detail event runs initHead again.
        if (llContainer != null)
            llContainer.removeAllViews();
        for (int i = 0; i < mImages.size(); i++) {
            ImageView iv = new ImageView(this);
            iv.setImageResource(R.drawable.point_selecter);

            if (i != 0) {
                iv.setEnabled(false);
            } else {
                iv.setEnabled(true);
            }
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            // Every dot after the first gets a 16 dp left margin, so the dots are 16 dp apart with
            // no margin before the first.
            if (i != 0) {
                params.leftMargin = UiUtils.dp2px(16);
            }

            iv.setLayoutParams(params);
            llContainer.addView(iv);
        }
    }

    //Model视图更新回调
    @Subscribe
    public void onMessageEvent(P0_GoodsDetailModel.MessageEvent event) {
        // Handles the detail model's message event: copies the model's data into mData, sets the
        // image list and redraws the page. It runs again whenever the model re-requests, for
        // example after a zip code is entered.
        mData = mModel.getData();
        mImages = mData.mGoods.goodsBasic.images;

        // 处理无图下方样式调整
        if (mImages.size() != 0) {
            // With no images, the carousel and dots are not set up.
            initHead();
        }
        // Runs whether or not there are images.
        initView();
    }


    private void initView() {
        // in_stock above 0 hides the sold-out badge; 0 or less shows it.
        if (mModel.getData().mGoodsDetail.in_stock > 0) {
            //有货
            this.soldOutImageView.setVisibility(View.GONE);
        } else {
            //无货
            this.soldOutImageView.setVisibility(View.VISIBLE);
        }

        if (mModel.getData() == null) {
            return;
        }

        // Before layout completes this returns 0; onWindowFocusChanged supplies the measured
        // value.
        mRadioGroupTop = mRadioGroup.getTop();
        mGoods_name = mData.mGoods.goodsBasic.getResString(0);
        mTvProductDetailTitle.setText(mGoods_name);
        String promote_price = mData.mGoods.goodsBasic.promote_price;
        String currency = mData.mGoods.goodsBasic.currency;
        // Prices without a currency fall back to "$".
        if (currency == null) {
            currency = "$";
        }


        // 同步是否收藏的状态
        isCollection = UserFavoriteManager.getInstance().isFavorited(gid);
        // Uses the favorite state that UserFavoriteManager reports for gid, so the icon matches it
        // without a request.
        setFavoriteStatus(isCollection);
        // 判断是否是订单打折前的价格
        String shop_price = mData.mGoods.goodsBasic.shop_price;
        int is_promote = mData.mGoods.goodsBasic.is_promote; // 0：无打折 1：有
        // A non-zero is_promote shows both prices: shop 9.99 and promote 7.99 give a
        // struck-through "$9.99" and a main price "$7.99"; with 0, only "$9.99" is shown and the
        // original-price box is hidden.
        if (0 != is_promote) {
            mFlProductDetailPriceBeforePromote.setVisibility(View.VISIBLE);
            //换售价显示
            mTvProductDetailPriceOriginal.setText(currency + shop_price);
            // 增加删除线
            mTvProductDetailPriceOriginal.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            //换售后显示
            mTvProductDetailPrice.setText(currency + promote_price);
        } else {
            mFlProductDetailPriceBeforePromote.setVisibility(View.GONE);
            mTvProductDetailPrice.setText(currency + shop_price);
        }

        // 判断是否需要 shipto
        int is_district = mData.mGoods.goodsBasic.is_district;
        // 是否是不可退货商品 0:可退货 1：不可退货
        int is_disclaimer = mData.mGoods.goodsBasic.is_disclaimer;
        // 判断是否是赠品
        int is_gift = mData.mGoods.goodsBasic.is_gift; // 0，非赠品，1：赠品
        int is_oos = mData.mGoods.goodsDetail.goodsExt.is_oos; // 1：无货，0:有货
        int is_on_sale=mData.mGoods.goodsDetail.goodsExt.is_on_sale;
        // A non-zero is_gift shows the gift label and hides the whole quantity and add-to-cart
        // footer.
        if (0 == is_gift) {
            //隐藏赠品视图，显示正常购物车显示
            mTvGift.setVisibility(View.GONE);
            mllFoot.setVisibility(View.VISIBLE);
        } else {
            //隐藏数量选择加入购物车视图
            mTvGift.setVisibility(View.VISIBLE);
            mllFoot.setVisibility(View.GONE);
        }
        // is_on_sale 0 shows a one-button dialog saying the item is no longer sold; it appears
        // each time initView runs for that product, and the rest of the page is still filled
        // below.
        if(is_on_sale==0){
            //显示下架商品弹出框
            androidx.appcompat.app.AlertDialog.Builder alterBuilder = new AlertDialog.Builder(this);
            View alertView = View.inflate(this,R.layout.layout_change_reminder_email_alert_dialog,null);
            alterBuilder.setView(alertView);
            final AlertDialog alertDialog = alterBuilder.create();
            TextView textView = (TextView) alertView.findViewById(R.id.alert_content);
            TextView tv_titile = (TextView) alertView.findViewById(R.id.tv_titile);
            tv_titile.setVisibility(View.GONE);
            textView.setText(R.string.no_longer_for_sale);
            alertDialog.show();
            Button btn_Ok = (Button) alertView.findViewById(R.id.btn_ok);
            btn_Ok.setText(R.string.button_ok);
            btn_Ok.setTextColor(getResources().getColor(R.color.text_blue));
            btn_Ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertDialog.dismiss();
                }
            });
        }
        // A non-zero is_district shows the ship-to row. A stored zip is checked by checkZip, which
        // enables or disables add-to-cart; with no zip, add-to-cart is disabled and tapping the
        // row opens the zip dialog.
        if (0 != is_district) {
            mRlProductDetailShipToAll.setVisibility(View.VISIBLE);
            // Defaults to "" so a missing preference reads as no zip.
            String strZip = SharePreferenceUtils.getString(getBaseContext(), "profile.ZipForDistrict", "");
            mTvProductDetailShipToTitle.setText(String.format(getString(R.string.ship_to), strZip));
            if (null != strZip && strZip.length() > 0) {
                // 发送邮政编码校验接口
                checkZip(gid, strZip);
            } else {
                // Stays disabled until a zip is entered and checkZip enables it.
                mllProductDetailAddCart.setEnabled(false);
                mRlProductDetailShipToAll.setClickable(true);
                // 常规 UI 交互：提示用户填写邮政编码信息
                mRlProductDetailShipToAll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showAddZipCodeDialog();
                    }
                });
            }
        } else {
            mRlProductDetailShipToAll.setVisibility(View.GONE);
        }

        // 处理 disclaimer
        if (0 != is_disclaimer) {
            // A non-zero is_disclaimer shows the disclaimer row, whose tap opens
            // P1_ProductDisclaimerActivity.
            mRlProductDetailDisclaimer.setVisibility(View.VISIBLE);
        } else {
            mRlProductDetailDisclaimer.setVisibility(View.GONE);
        }

        int is_limit = mData.mGoods.goodsDetail.limitInfo.is_limited; // 是否有数量限制
        long limit_num = mData.mGoods.goodsDetail.limitInfo.limit_num; // 限制数量
        long limit_quantity = mData.mGoods.goodsDetail.limitInfo.limit_quantity; // 限制数量
        // A non-zero is_limited shows the reminder with limit_quantity formatted into
        // sale_quantity_limit, so a limit of 3 puts 3 into that text.
        if (0 != is_limit) {
            mTvProductDetailReminder.setVisibility(View.VISIBLE);
            mTvProductDetailReminder
                    .setText(getResources().getString(R.string.sale_quantity_limit, limit_quantity));
        } else {
            mTvProductDetailReminder.setVisibility(View.GONE);
        }


        // is_oos 1 relabels add-to-cart and replaces its listener with a restock-reminder flow. If
        // already reminded, it shows a toast; with no uid, it opens sign-in; otherwise it sends
        // addRemind. When is_oos is not 1, the button keeps the listener set in initData.
        if (1 == is_oos) { //1：无货
            String strOOS = YMApp.getLocalString(R.string.faverite_item_reminder);
            mllProductDetailAddCart.setText(strOOS);
            mllProductDetailAddCart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //弹出提醒是否到货框
                    if(isRemind){
                        // 已设置提醒
                        ToastUtils.showToast(P0_ProductDetailActivity.this, getResources().getString(R.string.already_remind));
                    }else{
                        String uid = SharePreferenceUtils.getString(UiUtils.getContext(), "uid", null);
                        if (uid == null) {
                            Intent intent_sign = new Intent(P0_ProductDetailActivity.this, A1_SignInActivity.class);
                            startActivity(intent_sign);
                        }else {
                            //去设置提醒窗口
                            A4_UserFavoriteModel remindModel = new A4_UserFavoriteModel(getBaseContext());
                            // The id comes from mData.mGoods, the loaded product, not from gid.
                            remindModel.addRemind(mData.mGoods.goods_id, new _BusinessCallback<UserOOSOPAddData>() {
                                @Override
                                public void onSuccess(UserOOSOPAddData result) {
                                    AFToastView afToastView = new AFToastView(getBaseContext(), R.string.success_share);
                                    afToastView.show();
                                    // Only a success sets the flag, so after a failure the next
                                    // tap tries again.
                                    isRemind = true;
                                }

                                @Override
                                public void onFailure(UserOOSOPAddData result, Error error) {
                                    isRemind = false;
                                }
                            });
                        }
                    }
                }
            });
        }

        // Points come from the goods-detail part of the response and are shown as a raw double, so
        // 12 appears as "12.0".
        double points = mData.mGoodsDetail.points;
        mTvProductDetailPoint.setText(getString(R.string.order_detail_point) + " : " + points);

        mVendor_id = mData.mGoodsVendor.vendor.vendor_id;
        mVendor_name = mData.mGoodsVendor.vendor.vendor_name;
        mVendorShip = mData.mGoodsVendor.mAL_Data;

        String delivery = mData.mGoodsVendor.vendor.getResString(4);
        String shipFee = "";
        // The first shipping entry with is_primary 1 wins and ends the loop with a free-shipping
        // threshold; otherwise the last entry's name and fee are used. For [Standard fee 5.0,
        // Express primary free over 49.0], the text is the free-shipping string with "$49.0". An
        // empty list leaves it "".
        for (int i = 0; i < mVendorShip.size(); i++) {
            _Shipping ship = mVendorShip.get(i);
            final int is_primary = ship.is_primary;
            final double free_shipping_amount = ship.free_shipping_amount;
            final String shipping_name = ship.shipping_name;
            double shipping_fee = ship.shipping_fee;
            if (is_primary == 1) {
                shipFee = String.format(getString(R.string.product_vendor_free_shipping), "$" + free_shipping_amount);
                break;
            }
            shipFee = shipping_name + " " + getString(R.string.vendor_ship_fee) + "$" + shipping_fee;
        }

        mTvProductDetailVendorFreight.setText(shipFee);
        // An empty delivery text hides the description line instead of showing a blank row.
        if (StringUtils.isEmpty(delivery)) {
            mTvProductDetailVendorFreightDes.setVisibility(View.GONE);
        } else {
            mTvProductDetailVendorFreightDes.setVisibility(View.VISIBLE);
            mTvProductDetailVendorFreightDes.setText(delivery);
        }

        mTvProductDetailVendorTitle.setText(String.format(getString(R.string.sold_by_and_shipping_from),
                mData.mGoodsVendor.vendor.getResString(0)));
        String brand = mData.mGoods.goodsDetail.brand.getResString(0);

        final int id = mData.mGoods.goodsDetail.brand.id;

        mRlProductDetailBrandName.setText(mData.mGoods.goodsDetail.brand.getResString(0));

        String desc = mData.mGoodsDetail.getResString(0);

        // A non-empty description is loaded as a URL into the WebView, laid out in a single column
        // with a wide viewport fitted to the screen width.
        if (!TextUtils.isEmpty(desc)) {

            WebSettings settings = mWebView.getSettings();
            settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            mWebView.getSettings().setUseWideViewPort(true); //设置此属性，可任意比例缩放
            mWebView.getSettings().setLoadWithOverviewMode(true); //设置加载进去的页面自适应手机屏幕

            mWebView.setWebViewClient(new WebViewClient() {

                @Override
                public void onPageFinished(WebView view, String url) {

                }

            });

            mWebView.loadUrl(desc);
        }

        // A touch counts as a tap when the finger lifts at the same y where it went down. Down at
        // 300 and up at 300 gives disY 0, which shows desc in a toast and opens P1_LargePhoto with
        // it; up at 320 gives 20 and is ignored.
        mWebView.setOnTouchListener(new View.OnTouchListener() {
            private int startY = -1;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int endY;
                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        startY = (int)event.getY();
                        break;
                    case MotionEvent.ACTION_UP:
                        // -1 means no down was recorded, so an up without a down counts as zero
                        // movement and is treated as a tap.
                        if (startY == -1)
                            startY = (int)event.getY();
                        endY = (int)event.getY();
                        int disY = endY - startY;
                        startY = -1;

                        if (disY == 0) {
                            ToastUtils.showToast(UiUtils.getContext(), desc);
                            Intent intent = new Intent(P0_ProductDetailActivity.this, P1_LargePhoto.class);
                            intent.putExtra("image", desc);
                            startActivity(intent);
                            // Returning false on a tap lets the WebView handle that up event
                            // itself.
                            return false;
                        }
                        break;
                    case MotionEvent.ACTION_MOVE:
                        if (startY == -1)
                            startY = (int)event.getY();
                        endY = (int)event.getY();
                        break;
                    default:
                        break;
                }

                // Every other event is marked consumed, so the WebView's own touch handling does
                // not receive it.
                return true;
            }
        });

        /**
         *
         * weight
         */
        String weight_unit = mData.mGoods.goodsDetail.weightInfo.weight_unit;
        // The value goes through the format string and the unit is appended after it; a missing
        // unit defaults to "g", so 500.0 with no unit ends in "g".
        double weight_value = mData.mGoods.goodsDetail.weightInfo.weight_value;
        if (weight_unit == null) {
            weight_unit = "g";
        }

        String field = mData.mGoods.goodsDetail.goodsExt.getResString(2);

        mTvProductDetailBrand.setText(String.format(getString(R.string.product_detail_des_brand), brand));
        mTvProductDetailWeight.setText(String.format(getString(R.string.product_detail_des_weight), weight_value) + weight_unit);
        mTvProductDetailLocal.setText(String.format(getString(R.string.product_detail_des_field), field));

        // Stored for the brand row's click, which passes it on as "brand_id".
        mBrandId = mData.mGoods.goodsDetail.brand.id;
        mRlProductDetailBrand.setOnClickListener(this);

        // The scroll view hidden in onCreate becomes visible only after everything above has been
        // filled.
        mScrollView.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the loading overlay and sends the detail request for gid; the response is handled in
     * onMessageEvent.
     */
    private void fetchProductDetail() {
        showLoading(R.id.fl_loading);

        mModel.goods_id = gid;
        mModel.doServiceRequest();
        mModel.getData();
    }


    /**
     * 获取评论数据
     */
    private void getCommentData() {
        // Always requests page 1 for gid. Success stores rate, count and the first comment, then
        // redraws the panel, which also hides the loading overlay; failure only hides the overlay.
        showLoading(R.id.fl_loading);

        GoodsOPGetItemCommentsData data = new GoodsOPGetItemCommentsData();
        data.gid = gid;
        data.page = 1;
        mCommentModel.fetchComments(data, new _BusinessCallback<GoodsOPGetItemCommentsData>() {
            @Override
            public void onSuccess(GoodsOPGetItemCommentsData result) {
                mCommentData = result;
                mCommentRating = (float)result.rate;
                mCommentTotalCount = result.count;
                // The first entry of page 1 becomes the latest comment; with an empty page the
                // previous value stays.
                if (result.getData().size() > 0) {
                    mLatestComment = result.getData().get(0);
                }
                refreshCommentPanel();
            }

            @Override
            public void onFailure(GoodsOPGetItemCommentsData result, Error error) {
                hideLoading();
            }
        });
    }


    /**
     * Redraws the review summary from the stored values: rating bar, numeric rating, and the count
     * in both review titles. When comments exist it shows the panel with the latest comment; with
     * none it shows the no-comments tip. It reads mCommentData, so it runs only after a successful
     * fetch.
     */
    private void refreshCommentPanel() {
        hideLoading();

        mRoomRatingbar.setRating(mCommentRating);
        mTvProductDetailReviewTitle.setText(getResources().getString(R.string.product_reviews_title,
                mCommentTotalCount));
        mTvProductDetailReview.setText(getResources().getString(R.string.product_reviews_title, mCommentTotalCount));

        // The float rating prints with a decimal, so 4.5 shows "4.5" and 4 shows "4.0".
        mTvProductDetailReviewRating.setText(mCommentRating + "");

        if (mCommentData.getData().size() > 0) {
            mProductCommentsPanel.setVisibility(View.VISIBLE);
            mReviewOverview.setVisibility(View.VISIBLE);
            mNoCommentTipView.setVisibility(View.GONE);
            mTvProductDetailReviewIn.setVisibility(View.VISIBLE);
        } else {
            mProductCommentsPanel.setVisibility(View.GONE);
            mReviewOverview.setVisibility(View.GONE);
            mNoCommentTipView.setVisibility(View.VISIBLE);
            mTvProductDetailReviewIn.setVisibility(View.GONE);
        }

        if (mLatestComment != null) {
            mCommentContentView.setText(mLatestComment.message);

            DisplayImageOptions dioOptions = YMApp.options;
            mImageLoader.displayImage(mLatestComment.avatar,
                    mCommentUserAvatarView, dioOptions);

            mCommentUserNickView.setText(mLatestComment.username);
            // The comment's rate arrives as text and is parsed to a double; a non-numeric value
            // throws NumberFormatException here.
            mCommentRatingView.setRating((float)Double.parseDouble(mLatestComment.rate));
            mCommentTimestampView.setText(mLatestComment.date);
        }
    }


    // 推荐商品

    public void getRecommendData() {
        // Requests recommendations for gid; success stores the list and attaches a new
        // HomeAdapter, while failure leaves the section unchanged.
        final GoodsOPPersonalizedItemsData data = new GoodsOPPersonalizedItemsData();
        data.goods_id = gid;

        mModel.fetchRecommends(data, new _BusinessCallback<GoodsOPPersonalizedItemsData>() {
            @Override
            public void onSuccess(GoodsOPPersonalizedItemsData data) {
                // Stored before the adapter is attached because getItemCount and onBindViewHolder
                // read this field directly.
                mRecommendData = data.mData;

                // One span in horizontal orientation lays the items out as a single horizontal
                // row.
                mGlProductDetailYouMayLike.setLayoutManager(new StaggeredGridLayoutManager(1, LinearLayoutManager.HORIZONTAL));
                mGlProductDetailYouMayLike.setAdapter(new HomeAdapter());
            }

            @Override
            public void onFailure(GoodsOPPersonalizedItemsData result, Error status) {

            }
        });
    }


    //定义适配器
    class HomeAdapter extends RecyclerView.Adapter<HomeAdapter.MyViewHolder> {
        /**
         * Adapter over mRecommendData; each item shows the large image and one price, and tapping
         * the image opens that product's detail page.
         */
        protected ImageLoader imageLoader = ImageLoader.getInstance();

        //创建ViewHolder
        @Override
        public HomeAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int i) {
            MyViewHolder holder = new MyViewHolder(LayoutInflater.from(
                    P0_ProductDetailActivity.this).inflate(R.layout.layout_detail_recommed, parent, false));
            return holder;
        }

        //设置值
        @Override
        public void onBindViewHolder(HomeAdapter.MyViewHolder holder, int position) {

            // 加载图片
            final String img = mRecommendData.get(position).img.large;
            holder.iv.setTag(img);
            // The placeholder is set first so a recycled holder does not show the previous item's
            // image while the new one loads.
            holder.iv.setImageResource(R.drawable.img_default);
            if (holder.iv.getTag() != null && holder.iv.getTag().equals(img)) {
                imageLoader.displayImage(img, holder.iv);
            }
            // 重新设置商品价格
            int is_promote = mRecommendData.get(position).is_promote;
            String promote_price = mRecommendData.get(position).promote_price;
            String shop_price = mRecommendData.get(position).shop_price;
            String currency = mRecommendData.get(position).currency;

            final long gid = mRecommendData.get(position).goods_id;

            if (currency == null) {
                currency = "$";
            }
            // Shows the promote price when is_promote is non-zero, otherwise the shop price, with
            // "$" when currency is missing.
            if (is_promote != 0) {
                //显示促销价格
                holder.tv.setText(currency + promote_price);
            } else {
                holder.tv.setText(currency + shop_price);
            }
            holder.iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(P0_ProductDetailActivity.this, P0_ProductDetailActivity.class);
                    // The id goes as a string because initData reads "goods_id" with
                    // getStringExtra and parses it.
                    intent.putExtra("goods_id", gid + "");
                    startActivity(intent);
                }
            });
        }

        @Override
        public int getItemCount() {
            return mRecommendData.size();
        }

        //创建viewHolder
        class MyViewHolder extends RecyclerView.ViewHolder {
            TextView tv;
            ImageView iv;

            public MyViewHolder(View view) {
                super(view);
                tv = (TextView)view.findViewById(R.id.tv_product_detail_recommend);
                iv = (ImageView)view.findViewById(R.id.iv_product_detail_recommend);
            }
        }
    }



    /**
     * Posts the goods id and zip to /items/checkZipcode. check_value 0 disables add-to-cart and
     * any other value enables it; a null JSON response leaves the button as it was.
     */
    public void checkZip(long gid, final String strZip) {
        _NetClientRequest<GoodsOPCheckZipCodeData> client = new _NetClientRequest<GoodsOPCheckZipCodeData>(
                this,
                new AFMessageResponse() {
                    @Override
                    public void onMessageResponse(String strUrl, JSONObject joOne, AjaxStatus asStatus) throws JSONException {

                        if (null != joOne) {
                            _NetClientResponse<GoodsOPCheckZipCodeData> response = new _NetClientResponse<GoodsOPCheckZipCodeData>(
                                    GoodsOPCheckZipCodeData.class, joOne);
                            GoodsOPCheckZipCodeData resData = response.getData();
                            if (resData.check_value == 0) {
                                // 0：此商品不配送
                                mllProductDetailAddCart.setEnabled(false);
                            } else {
                                mllProductDetailAddCart.setEnabled(true);
                            }
                        }
                    }
                }, GoodsOPCheckZipCodeData.class, "/items/checkZipcode");

        GoodsOPCheckZipCodeData dataIn = new GoodsOPCheckZipCodeData();
        dataIn.goods_id = gid;
        dataIn.zip_code = strZip;
        client.setData(dataIn);
        client.doServiceRequest();
    }


    // 弹出具体对话出窗口
    private void showAddZipCodeDialog() {

        // OK accepts only trimmed input of exactly 5 characters. "94105" is saved under
        // profile.ZipForDistrict and the detail request is sent again, so the next initView runs
        // checkZip with it; "9410" shows the invalid-data toast and keeps the dialog open. Cancel
        // just closes it and toggles the keyboard.
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // 创建View
        View view = View.inflate(this, R.layout.af_input_dialog, null);

        // 找到View里面控件
        builder.setView(view);
        final Button btn_ok = (Button)view.findViewById(R.id.btn_ok);
        final Button btn_cancel = (Button)view.findViewById(R.id.btn_cancel);
        TextView textView = (TextView)view.findViewById(R.id.tv_dlg_title);

        final EditText editText = (EditText)view.findViewById(R.id.et_dlg_input_content);
        Resources resource = getBaseContext().getResources();
        textView.setText(resource.getString(R.string.detail_ship_to));

        editText.setHint(resource.getString(R.string.input_zip_code));

        final AlertDialog dialog = builder.create();
        // 处理确认按钮（判断有没有输入）
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String strZip = editText.getText().toString().trim();

                if (!TextUtils.isEmpty(strZip) && strZip.length() == 5) {
                    // 写入邮政编码到cache中
                    SharePreferenceUtils.putString(P0_ProductDetailActivity.this, "profile.ZipForDistrict", strZip);
                    // Modle 刷新页面
                    mModel.doServiceRequest();
                    showLoading(R.id.fl_cart_loading);

                    dialog.dismiss();
                    InputMethodManager inputManager = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                } else {
                    ToastUtils.showToast(getApplicationContext(), YMApp.getLocalString(R.string.data_not_legal));
                }
            }
        });
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                InputMethodManager inputManager = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        });
        // Shows the soft keyboard as soon as the dialog is visible, so the zip can be typed
        // without tapping the field first.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                InputMethodManager imm = (InputMethodManager)getSystemService(
                        INPUT_METHOD_SERVICE);
                imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
            }
        });
        dialog.show();
    }

}
