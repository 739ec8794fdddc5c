/*
 * Shows a product result list for two kinds of entry: a category entry (mCaller 0) and a keyword
 * search (any other mCaller), with coupon-scoped searches as a variant of the search entry.
 * ARouter injects the route arguments. resetData, then handleIntent, fold them into a single
 * SearchInteractor, which holds every piece of query state: sort, order, page, filter flags and
 * the selected brands, tags and prices. initView then builds the widgets and issues the first
 * request. Each user action changes the interactor, usually resets the page to 1, and calls
 * fetchSearchData. The response comes back through setData, which rebuilds the brand, tag and
 * price pop-ups, relabels the filter buttons, shows the list or an empty view, and configures
 * paging. The brand, tag and price pop-ups collect toggles in pending select and unselect lists
 * and merge them into the interactor only when OK is pressed.
 */
package com.cyteno.yamiapp.search;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.BrireNo.Activity.AFActivity;
import com.BrireNo.Service.MixpanelCollectUtils;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sina.weibo.sdk.utils.UIUtils;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.core.Y;
import com.cyteno.linden.library.components.AFToastView;
import com.cyteno.linden.library.components.Converter;
import com.cyteno.linden.library.components.FragmentUtils;
import com.cyteno.linden.library.components.PhotoUtils;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.library.widget.BaseCheckBox;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.IconFontTextView;
import com.cyteno.linden.library.widget.NormalPopupWindow;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.cart.CartInteractor;
import com.cyteno.yamiapp.category.model.CommonCategoryModel;
import com.cyteno.yamiapp.common.SensorsDataUtils;
import com.cyteno.yamiapp.common.activity.LoadingAlertDialog;
import com.cyteno.yamiapp.common.bean.CommonSearchParamsBean;
import com.cyteno.yamiapp.common.eventbus._ShoppingCartEvent;
import com.cyteno.yamiapp.common.fragment.AFCartViewFragment;
import com.cyteno.yamiapp.common.utils.ArouterUtils;
import com.cyteno.yamiapp.common.utils.DataCollectionUtils;
import com.cyteno.yamiapp.common.utils.InAppMessageUtil;
import com.cyteno.yamiapp.common.utils.SpecialContentUtils;
import com.cyteno.yamiapp.common.widget.DefineLoadMoreView;
import com.cyteno.yamiapp.common.widget.DrawableCenterCheckBox;
import com.cyteno.yamiapp.common.widget.DrawableCenterText;
import com.cyteno.yamiapp.common.widget.RecycleViewDivider;
import com.cyteno.yamiapp.coupon.UseCouponInfoModel;
import com.cyteno.yamiapp.search.model.SearchItemListModel;
import com.cyteno.yamiapp.search.model.SearchModel;
import com.cyteno.yamiapp.search.model.SearchRankItem;
import com.cyteno.yamiapp.share.utils.CornersTransform;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

/**
 * Registered under this route path. It implements OnCheckedChangeListener so every filter and sort
 * checkbox on the screen reports to the single onCheckedChanged handler below.
 */
@Route(path = "/cn/search.php")
public class SearchResultActivity extends AFActivity implements CompoundButton.OnCheckedChangeListener {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    /**
     * Opens the brand pop-up. Hidden whenever the latest response carries no brands; its label and
     * colours are rewritten by setSelectCondition.
     */
    @BindView(R.id.tv_item_list_brand)
    DrawableCenterText mTvItemListBrand;
    /**
     * Opens the tag pop-up. Hidden when the response carries no tags.
     */
    @BindView(R.id.tv_item_list_tag)
    DrawableCenterText mTvItemListTag;
    /**
     * Anchor under which the sort pop-up drops down.
     */
    @BindView(R.id.ll_search_sort)
    AutoLinearLayout mLlSearchSort;
    /**
     * Category picker shown only on the search entry (mCaller not 0); the label shows the chosen
     * category name.
     */
    @BindView(R.id.tv_search_category_list)
    DrawableCenterText mTvSearchCategory;
    /**
     * Label of the sort header; it shows the current sort name, with the long OverAll text
     * shortened by convertOverAll.
     */
    @BindView(R.id.tv_search_Overall)
    BaseTextView mTvSearchOverall;
    @BindView(R.id.iv_search_Overall)
    ImageView mIvSearchOverall;
    @BindView(R.id.re_search_Overall)
    AutoRelativeLayout mReSearchOverall;
    /**
     * Best-seller sort checkbox. Checked exactly when sort_by is 6.
     */
    @BindView(R.id.tv_search_well_sale)
    DrawableCenterCheckBox mTvSearchWellSale;
    /**
     * Newest sort checkbox. Checked exactly when sort_by is 0.
     */
    @BindView(R.id.tv_search_new)
    DrawableCenterCheckBox mTvSearchNew;
    /**
     * Price sort toggle. Its first tap selects sort_by 4 with order 0, and later taps flip the
     * order.
     */
    @BindView(R.id.tv_search_price)
    DrawableCenterText mTvSearchPrice;
    @BindView(R.id.iv_toolbar_search_back)
    IconFontTextView mIvToolbarSearchBack;//返回键
    @BindView(R.id.iv_search_swich)
    IconFontTextView mIvSearchSwich;//搜索页面网格和列表的转换View
    @BindView(R.id.iv_toolbar_search_icon)
    IconFontTextView mIvToolbarSearchIcon; //首页类别点击进入的时候显示
    @BindView(R.id.ll_toolbar_search_content)
    AutoLinearLayout mLlToolbarSearchContent; //搜索显示内容
    @BindView(R.id.iv_toolbar_search_content)
    IconFontTextView mIvToolbarSearchContent;
    @BindView(R.id.tv_toolbar_search_content)
    BaseTextView mTvToolbarSearchContent;
    @BindView(R.id.horisw_product_list_selector)
    HorizontalScrollView mHoriswProductListSelector; //选择栏
    @BindView(R.id.iv_toolbar_start_search_icon)
    IconFontTextView mIvStartSearchIcon; //类似star样式的搜索图标
    /**
     * Empty view used only for coupon searches; the ordinary empty state is mLlSearchEmpty.
     */
    @BindView(R.id.id_empty)
    View id_empty;
    /**
     * Container into which initView adds the cart fragment.
     */
    @BindView(R.id.fl_toolbar_cart)
    AutoFrameLayout mFlToolbarCart;
    /**
     * Toolbar title shown on the category entry, holding the category name passed through
     * Validator.subStr with 20.
     */
    @BindView(R.id.tv_category_name)
    BaseTextView mTvCategoryName;
    @BindView(R.id.tv_item_list_price)
    DrawableCenterText tvItemListPrice;
    /**
     * Book-only filter. Hidden on the category entry, in English locale and for seller searches.
     */
    @BindView(R.id.tv_item_list_only_book)
    BaseCheckBox mTvItemListOnlyBook;
    @BindView(R.id.tv_item_list_only_yami)
    BaseCheckBox mTvItemListOnlyYami;
    @BindView(R.id.tv_item_list_only_china)
    BaseCheckBox mTvItemListOnlyChina;
    @BindView(R.id.tv_item_list_only_vendor)
    BaseCheckBox mTvItemListOnlyVendor;
    @BindView(R.id.tv_item_list_only_discount)
    BaseCheckBox mTvItemListOnlyDiscount;
    /**
     * Bottom bar of a coupon search. Shown only when the interactor is flagged as a point coupon
     * and coupon info loaded.
     */
    @BindView(R.id.rl_search_coupon_bottom)
    AutoRelativeLayout rlSearchCouponBottom;
    @BindView(R.id.tv_search_coupon_amount)
    BaseTextView tvSearchCouponAmount;
    @BindView(R.id.tv_search_coupon_cart)
    BaseTextView tvSearchCouponCart;
    @BindView(R.id.tv_search_coupon_des)
    BaseTextView tvSearchCouponDes;
    @BindView(R.id.tv_search_coupon_amount_des)
    BaseTextView tvSearchCouponAmountDes;
    /**
     * Empty-result view for non-coupon searches, also used when a banner header is present.
     */
    @BindView(R.id.ll_search_empty)
    AutoLinearLayout mLlSearchEmpty;
    /**
     * Result list. It carries the optional banner header, the load-more footer and one of two item
     * decorations.
     */
    @BindView(R.id.recycler_view)
    SwipeMenuRecyclerView mRecyclerView;
    /**
     * Wrapper around the china checkbox. Its background, not the checkbox's own, marks the
     * selected state.
     */
    @BindView(R.id.ll_item_list_only_china)
    LinearLayout mllItemListOnlyChina;
    @BindView(R.id.ll_item_list_only_yami)
    LinearLayout mllItemListOnlyYami;
    /**
     * Feedback button. The scroll listener fades it in once the list has scrolled past one screen
     * height.
     */
    @BindView(R.id.iv_feedback)
    ImageView ivFeedBack;

    /**
     * Created on the first setData and kept. setData re-adds it as footer when an empty first page
     * removed it.
     */
    private DefineLoadMoreView loadMoreView;

    @Autowired(name = "search_keyword")
    public String searchKeyword;//当前显示的搜索关键字

    /**
     * Overridden in handleIntent by the params bean id, by cat_id when still 0, or by a non-zero
     * "id" extra on the category entry.
     */
    @Autowired(name = "categoryId")
    public int categoryId = 0;      //分类品类显示
    /**
     * Route sort value. A one-character string is parsed to an int; any longer string falls back
     * to 3.
     */
    @Autowired
    String sort_by;
    @Autowired
    String sort_in;
    /**
     * URL-encoded, comma-separated brand ids, added to the selected brands in handleIntent.
     */
    @Autowired
    String brands;      //品牌多选
    /**
     * URL-encoded, comma-separated tag ids; only ids are known until a response fills in the
     * names.
     */
    @Autowired
    String tags;         //标签类别多选
    /**
     * Re-read from the intent extra "id" on the category entry rather than relying on injection
     * alone.
     */
    @Autowired
    String id;          //分类 id
    /**
     * Fallback category id, used only when categoryId is still 0 after the params bean.
     */
    @Autowired
    String cat_id;          //分类 id
    /**
     * Together with tag_Name, this seeds a single preselected tag when mCaller is 3.
     */
    @Autowired
    String tag_id;          //从标签点击进入
    @Autowired
    String tag_Name;           //标签name显示相关
    /**
     * On the search entry this is replaced by the raw "is_fby" intent extra, defaulting to 0.
     */
    @Autowired(name = "is_fby")
    public int is_yami = 0;    //只看yami
    /**
     * Comma-separated price range ids; price is consulted only when this is empty.
     */
    @Autowired
    String prices;          //价格多选
    @Autowired
    String price;
    /**
     * Dash-separated brand ids, for example "12-34" gives two brands.
     */
    @Autowired(name = "prop")
    String prop;        //品牌单选
    @Autowired(name="is_declare")
    public int is_declare = 0;  //只看代购
    @Autowired
    int is_instock;
    @Autowired
    int is_promotion;
    @Autowired
    int is_presale;
    /**
     * A non-empty value makes this a coupon search, flags the interactor as a point coupon, and
     * stands in for couponId when that is empty.
     */
    @Autowired
    String ps_ids;
    @Autowired
    String couponId;
    @Autowired
    String book_only;
    /**
     * -1 means no seller. Any other value becomes businessId.
     */
    @Autowired
    int sellers = -1;
    /**
     * On the search entry this is re-read from the "keywords" extra and, when non-empty, replaces
     * searchKeyword.
     */
    @Autowired
    String keywords;
    /**
     * Value 1 on a category entry with a positive id makes initView pass category_id to setParams.
     */
    @Autowired(name = "fromCategory")
    public int fromCategory = 0;
    @Autowired(name = "page_from")
    public String page_from ;
    /**
     * When present, its type decides the entry kind (non-zero means search) and seeds sort, page
     * and filter flags.
     */
    @Autowired(name = "params")
    public CommonSearchParamsBean params; //搜索相关参数bean
    /**
     * Selects adapter data type 9 unless mCaller is 4.
     */
    @Autowired(name = "is_vendor_search")
    public boolean isVendorSearch;  //是否是从vendor进入的搜索页面
    /**
     * Values acted on here: 0 is the category entry, 3 is a tag entry with one preset tag, 4 is a
     * coupon search (adapter type 8), and any non-zero value is treated as a search.
     */
    @Autowired(name = "caller")
    public int  mCaller=0;//不是0:是从搜索结果页面进入;0:从分类进入的;
    @Autowired(name = "categoryName")
    public String categoryName;

    /**
     * Empty string when sellers is negative. A non-empty value sends seller_sn, hides the book and
     * china filters, shows the vendor filter and switches toSearchAction to the vendor route.
     */
    String businessId;  //卖家id

    /**
     * Labels of the sort pop-up. A row's position maps to a sort_by value (0→3, 1→1, 2→2, 3→5),
     * and the adapter highlight and click handler rely on that order.
     */
    private ArrayList<String> sortList = new ArrayList<>();
    private LoadingAlertDialog loadingAlertDialog;
    private SearchInteractor searchInteractor;
    /**
     * Persisted under "item_list_is_grid". It drives span size, item decoration, the adapter
     * layout type and the switch glyph.
     */
    private boolean isGride = false;   //记录当前是不是显示网格的布局
    /**
     * Decoration for the two-column grid; mRecycleViewDivider is used in list mode. Exactly one of
     * the two is attached at a time.
     */
    private RecyclerView.ItemDecoration gridDecoration;

    private ArrayList<CommonCategoryModel> mSearchCategory = new ArrayList<>();
    /**
     * Pending brand toggles collected while the brand pop-up is open. Merged into the interactor
     * on OK and cleared each time the pop-up opens; a bean sits in at most one of the select and
     * unselect lists.
     */
    ArrayList<SearchModel.BrandBean> currentSelectBrand = new ArrayList<>();
    ArrayList<SearchModel.BrandBean> currentUnselectBrand = new ArrayList<>();
    /**
     * Pending tag toggles, with the same lifecycle as the brand lists.
     */
    ArrayList<SearchModel.TagBean> currentSelectTags = new ArrayList<>();
    ArrayList<SearchModel.TagBean> currentUnselectTags = new ArrayList<>();
    /**
     * Pending price toggles, with the same lifecycle as the brand lists.
     */
    ArrayList<SearchModel.PriceRangeBean> currentSelectPrices = new ArrayList<>();
    ArrayList<SearchModel.PriceRangeBean> currentUnselectPrices = new ArrayList<>();

    /**
     * The sort pop-up is created once and reused. The brand, tag and price pop-ups are created
     * afresh on every show because their content is rebuilt after each response.
     */
    private NormalPopupWindow mSortPopupWindow;//排序标签弹窗
    private NormalPopupWindow mBrandPopupWindow;//品牌标签弹窗
    private NormalPopupWindow mTagPopupWindow;

    private NormalPopupWindow mPricePopupWindow;
    /**
     * Content holders for the pop-ups. The brand, tag and price holders are replaced by brandData,
     * TagData and PriceData whenever a response lists those options.
     */
    private LinearLayout mSortLinearLayout;
    private LinearLayout mBrandLinearLayout;
    private LinearLayout mTagLinearLayout;
    private LinearLayout mPriceLinearLayout;
    /**
     * Adapter over sortList; convert highlights the row matching the interactor's current sort_by.
     */
    private CommonAdapter<String> commonSortAdapter; //正常的单个选择器的adapter

    private CommonAdapter<SearchModel.BrandBean> mCommonBrandAdapter;
    private CommonAdapter<SearchModel.TagBean> mCommonTagAdapter;
    private CommonAdapter<SearchModel.PriceRangeBean> mCommonPriceAdapter;
    private View mPriceView;

    /**
     * True while the banner header is attached to the list. It shifts which adapter positions fall
     * in the left or right grid column.
     */
    private boolean isAddHead = false;
    private View headerView;

    /**
     * 结果列表的布局管理器
     */
    private GridLayoutManager gridLayoutManager;
    /**
     * Passed to every interactor request. It is the activity itself.
     */
    private LifecycleProvider lifecycleProvider;


    /**
     * Built in initView around the current interactor; it reads items through setData.
     */
    private SearchResultAdapter  searchResultAdapter;

    /**
     * Handler keyed by "category_result" or "search_result". It is added in onStart and removed in
     * onStop.
     */
    private InAppMessageUtil inAppMessageUtil;
    private RecycleViewDivider mRecycleViewDivider;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_result);
        ButterKnife.bind(this);
        mContext = this;
        // One-pixel-dp divider in the shared divider colour, used between rows in list mode.
        mRecycleViewDivider = new RecycleViewDivider(mContext, LinearLayoutManager.VERTICAL, UiUtils.dp2px(1),
                UiUtils.getColor(R.color.common_divide_line));
        // In the grid, every cell gets a 6dp bottom gap and the two columns are separated by 3dp
        // on their inner side. With the banner header at position 0, the header gets no side
        // offsets, odd positions (1, 3, …) are the left column with 3dp on the right, and even
        // positions are the right column with 3dp on the left. Without the header the parity
        // flips: position 0 is left and gets right=3dp.
        gridDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                outRect.bottom = UiUtils.dp2px(6);
                outRect.top = UiUtils.dp2px(0);
                if (isAddHead) {//有头部
                    if (parent.getChildAdapterPosition(view) == 0) {
                        outRect.left = UiUtils.dp2px(0);
                        outRect.right = UiUtils.dp2px(0);
                    } else {
                        if (parent.getChildAdapterPosition(view) % 2 == 0) {
                            outRect.left = UiUtils.dp2px(3);
                            outRect.right = UiUtils.dp2px(0);
                        } else {
                            outRect.left = UiUtils.dp2px(0);
                            outRect.right = UiUtils.dp2px(3);
                        }
                    }
                } else {
                    if (parent.getChildAdapterPosition(view) % 2 == 0) {
                        outRect.left = UiUtils.dp2px(0);
                        outRect.right = UiUtils.dp2px(3);

                    } else {
                        outRect.left = UiUtils.dp2px(3);
                        outRect.right = UiUtils.dp2px(0);
                    }
                }

            }

            @Override
            public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.onDraw(c, parent, state);
            }
        };
        // Injection must come before any of the reads below, since sellers, mCaller, ps_ids and
        // couponId are all route fields.
        ARouter.getInstance().inject(this); // 依赖注入
        DataCollectionUtils.collecPageView(this, "ProductList");
        searchInteractor = new SearchInteractor();

        lifecycleProvider = this;

        // The saved layout choice is restored before initView so the first adapter and decoration
        // match it; the switch glyph reflects the mode.
        isGride = Y.Store.load("item_list_is_grid", false);
        mIvSearchSwich.setText(isGride ? "\ue644" : "\ue645");

        // For example sellers 1024 gives businessId "1024", and the default -1 gives "".
        if (sellers > -1)
            businessId = sellers + "";
        else
            businessId = "";

        // A tag entry puts the interactor into type 6 before any request is made.
        if (mCaller == 3) {
            searchInteractor.setType(6);
        }
        //选择优惠券
        if (!Validator.stringIsEmpty(ps_ids)) {
            searchInteractor.setPointCoupon(true);
        } else {
            searchInteractor.setPointCoupon(false);
        }
        // After this, a coupon search started with only ps_ids still has an id for
        // fetchCouponInfo, fetchCouponResult and toSearchAction.
        couponId = Validator.stringIsEmpty(couponId) ? ps_ids : couponId;
        //分类:1 搜索:2
        CartInteractor.getInstance().setMCartType(mCaller == 0 ? 1 : 2);
        // The in-app message handler is keyed by entry kind, matching the cart type set just
        // above.
        inAppMessageUtil = InAppMessageUtil.getInstance( mCaller == 0 ? "category_result" : "search_result");
        // Order matters: resetData seeds defaults, handleIntent overwrites them with route values,
        // and initView builds the sort list, widgets and adapter and fires the first request.
        // updatedDisplay then paints the sort and filter widgets from the resulting state.
        resetData();
        handleIntent();
        initView();
        updatedDisplay();
        // Runs after the visibility changes above so the button width is computed from the buttons
        // actually shown.
        updateTagsWidth();
        // The header banner is requested only for a category entry with a real id.
        if (categoryId > 0 && mCaller == 0) {
            getSearchBannerInfo();
        }
        initListener();
    }

    /**
     * Tracks cumulative scroll. The feedback button is shown with a slide-and-fade when the total
     * passes one screen height, and hidden with the reverse animation when it drops back under it.
     */
    private void initListener() {
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // dy is signed, so scrolling back up reduces the total. For a 2000 px screen, the
                // button appears once the running sum exceeds 2000 and hides again at 2000 or
                // below.
                totalDy += dy;
                Y.Log.d("\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014"+ totalDy);
                if (totalDy > UiUtils.getScreenHeight()){
                    // The visibility check makes the animation start only on the crossing, not on
                    // every scroll callback beyond the threshold.
                    if (ivFeedBack.getVisibility() == View.GONE){
                        ivFeedBack.setVisibility(View.VISIBLE);
                        AnimationSet animationSet = new AnimationSet(true);
                        animationSet.setRepeatMode(Animation.RESTART);
                        animationSet.setRepeatCount(1);
                        // Slides from 0.8 of its own height below its place up to rest while
                        // fading from transparent to opaque, both over 1000 ms.
                        TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.0f,
                                Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_SELF, 0.8f,
                                Animation.RELATIVE_TO_SELF, 0f);
                        translateAnimation.setDuration(1000);
                        AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f,
                                1.0f);
                        alphaAnimation.setDuration(1000);
                        animationSet.addAnimation(alphaAnimation);
                        animationSet.addAnimation(translateAnimation);
                        ivFeedBack.startAnimation(animationSet);
                    }
                }else {
                    if (ivFeedBack.getVisibility() == View.VISIBLE){
                        ivFeedBack.setVisibility(View.GONE);
                        AnimationSet animationSet = new AnimationSet(true);
                        animationSet.setRepeatMode(Animation.RESTART);
                        animationSet.setRepeatCount(1);
                        // The mirror of the show animation: slides down by 0.8 of its height while
                        // fading out. The view is already GONE when it starts.
                        TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.0f,
                                Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_SELF, 0f,
                                Animation.RELATIVE_TO_SELF, 0.8f);
                        translateAnimation.setDuration(1000);
                        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f,
                                0.0f);
                        alphaAnimation.setDuration(1000);
                        animationSet.addAnimation(alphaAnimation);
                        animationSet.addAnimation(translateAnimation);
                        ivFeedBack.startAnimation(animationSet);
                    }
                }
            }

        });
    }

    /**
     * Running sum of vertical scroll deltas since the listener was attached.
     */
    private int totalDy = 0;
    /**
     * Returns the sortList label at index s, except that the full OverAll label is swapped for the
     * short over_all_mini text used in the header. s must be a valid index into sortList.
     */
    private String convertOverAll(int s) {

        return mContext.getResources().getString(R.string.OverAll).equalsIgnoreCase(sortList.get(s)) ?
                mContext.getResources().getString(R.string.over_all_mini) : sortList.get(s);
    }

    private void initView() {
        // Cleared because initView also runs from onNewIntent; without this the labels would be
        // appended a second time.
        sortList.clear();
        mTvSearchNew.setVisibility(View.VISIBLE);
        mTvSearchWellSale.setVisibility(View.VISIBLE);
        mTvSearchPrice.setVisibility(View.VISIBLE);
        if (mCaller !=0)
            mTvSearchCategory.setVisibility(View.VISIBLE);
        else
            mTvSearchCategory.setVisibility(View.GONE);

        //排序选项列表
        if (ifShowRelevantSort()){
            // ifShowRelevantSort returns true, so the list always holds four entries in the order
            // OverAll, comments, favorites, score, which is the order the position-to-sort_by
            // mapping assumes.
            sortList.add(mContext.getResources().getString(R.string.OverAll));
        }

        sortList.add(mContext.getResources().getString(R.string.comments_counts));
        sortList.add(mContext.getResources().getString(R.string.category_filter_favorites));
        sortList.add(mContext.getResources().getString(R.string.sort_score));


        // On the search entry the header starts as the short OverAll label. On the category entry,
        // route sort_by "1" shows comments, "5" shows score, and anything else, including null,
        // shows favorites. sortDialog may relabel it from the interactor's sort afterwards.
        if (mCaller !=0)
            mTvSearchOverall.setText(convertOverAll(0));
        else {
            if ("1".equalsIgnoreCase(sort_by)) {
                mTvSearchOverall.setText(mContext.getResources().getString(R.string.comments_counts));
            } else if ("5".equalsIgnoreCase(sort_by)) {
                mTvSearchOverall.setText(mContext.getResources().getString(R.string.sort_score));
            } else {
                mTvSearchOverall.setText(mContext.getResources().getString(R.string.category_filter_favorites));
            }
        }
        //如果是通过分类进入
        if (categoryId > 0 && mCaller == 0 && fromCategory == 1) {
            Map<String, Object> params = new HashMap<>();
            params.put("category_id",categoryId);
            setParams(params);
        }

        //用来记录当前打开的页面名称
        setTrackName(mCaller == 0 ? "item_category.item" : "item_search.result");

        // Runs after handleIntent, so on a tag entry any tags parsed from the route are discarded
        // and replaced by the single checked tag built from tag_Name and tag_id.
        if (this.mCaller == 3) {
            ArrayList<SearchModel.TagBean> selectTags = searchInteractor.getSelectTags();
            selectTags.clear();

            SearchModel.TagBean tagBean = new SearchModel.TagBean();
            tagBean.setTag(tag_Name);
            tagBean.setTag_id(tag_id);
            tagBean.setChecked(true);
            selectTags.add(tagBean);
        }

        // Coupon searches load the coupon bar content; all other searches hide the bar and its
        // description up front.
        if (isaCouponSearch()){
            fetchCouponInfo();
        }else {
            rlSearchCouponBottom.setVisibility(View.GONE);
            tvSearchCouponDes.setVisibility(View.GONE);
        }

        // The china filter shows only when the stored flag equals 1. For seller searches
        // updatedDisplay, called right after initView, hides it again.
        long supportConsolidationSearchIsShowOnlychina = Y.Store.load("support_consolidation_search_is_show_onlychina", 0L);
        mllItemListOnlyChina.setVisibility(supportConsolidationSearchIsShowOnlychina == 1L ? View.VISIBLE : View.GONE);
        sortDialog();
        // Listeners are attached after state is set. onCheckedChanged also ignores changes that
        // were not made by a press, so the programmatic setChecked calls in updatedDisplay do not
        // trigger searches.
        mTvItemListOnlyVendor.setOnCheckedChangeListener(this);
        mTvItemListOnlyYami.setOnCheckedChangeListener(this);
        mTvItemListOnlyChina.setOnCheckedChangeListener(this);
        mTvItemListOnlyBook.setOnCheckedChangeListener(this);
        mTvItemListOnlyDiscount.setOnCheckedChangeListener(this);
        mTvSearchNew.setOnCheckedChangeListener(this);
        mTvSearchWellSale.setOnCheckedChangeListener(this);
        // The book filter is hidden on the category entry and when the app runs in English locale.
        mTvItemListOnlyBook.setVisibility(mCaller == 0 || Validator.isAppEnglishLocale() ? View.GONE : View.VISIBLE);

        FragmentUtils.addFragment(getSupportFragmentManager(), new AFCartViewFragment(), R.id.fl_toolbar_cart);

        //网格布局
        gridLayoutManager = new GridLayoutManager(mContext, 2) {
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                try {
                    super.onLayoutChildren(recycler, state);
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }
        };

        // In grid mode each item takes one of the two spans, giving two per row. In list mode each
        // item takes both, giving one per row.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return isGride ? 1 : 2;
            }
        });
        mRecyclerView.setLayoutManager(gridLayoutManager);
        searchResultAdapter = new SearchResultAdapter(mContext, this, searchInteractor);
        searchResultAdapter.setCatId(categoryId);
        searchResultAdapter.setPage_from(page_from);
        // Coupon searches (mCaller 4) use data type 8. Otherwise a vendor search uses 9, and any
        // other entry passes mCaller itself.
        if (mCaller != 4)
            searchResultAdapter.setDataType(isVendorSearch == true ? 9 : mCaller);
        else
            searchResultAdapter.setDataType(8);
        //是否是列表显示
        searchResultAdapter.setType(isGride);
        //设置recycleview的装饰器
        if (isGride){
            // Both decorations are removed before one is added, so repeated runs from onNewIntent
            // do not stack the same decoration twice.
            mRecyclerView.removeItemDecoration(mRecycleViewDivider);
            mRecyclerView.removeItemDecoration(gridDecoration);
            mRecyclerView.addItemDecoration(gridDecoration);
        } else {
            mRecyclerView.removeItemDecoration(gridDecoration);
            mRecyclerView.removeItemDecoration(mRecycleViewDivider);
            mRecyclerView.addItemDecoration(mRecycleViewDivider);
        }
        mRecyclerView.setAdapter(searchResultAdapter);

        // Seeds the condition that is sent with the first request. Every later user action
        // overwrites it with its own condition name and value.
        if (this.mCaller == 0) {   //分类页面
            searchInteractor.setPrimary_condition("category");
            searchInteractor.setPrimary_condition_value("category");
        } else  {//搜索页面
            searchInteractor.setPrimary_condition("normal");
            searchInteractor.setPrimary_condition_value("normal");
        }
        // First request for the screen; the page is 1 here, so a loading dialog is shown.
        fetchSearchData();
    }


    /**
     * Returns true, so every caller takes its first branch: the OverAll entry heads the sort list
     * and the default sort_by is 3.
     */
    private boolean ifShowRelevantSort() {
        return true;
    }

    /**
     * Puts the interactor back to page 1, sort 3 with order 0, no flags, no seller and empty
     * brand, tag and price selections, and marks the next response as the first. handleIntent must
     * run afterwards so route values replace these defaults.
     */
    private void resetData() {
        searchInteractor.setMPageId(1);
        searchInteractor.setMCaller(mCaller);
        searchInteractor.setIsPromote(0);
        searchInteractor.setIsOnlyYami(0);
        searchInteractor.setIsOnlyBook(0);
        searchInteractor.setIs_presale(0);
        if (ifShowRelevantSort())
            searchInteractor.setSort_by(3);
        else
            searchInteractor.setSort_by(2);
        searchInteractor.setSort_order(0);
        searchInteractor.setMInStockOnly(0);
        searchInteractor.setMFlags("");
        searchInteractor.setFirstSearch(true);
        searchInteractor.getSelectBrands().clear();
        searchInteractor.getSelectTags().clear();
        searchInteractor.getSelectPrices().clear();
        searchInteractor.setSeller_sn("");
    }

    private void handleIntent() {
        //新的对象的对象数据赋值逻辑
        if (params != null) {
            // A non-zero params type means a search for the bean's keywords; anything else is
            // treated as a category entry with the bean's id.
            if (Converter.stringToInt(params.getType()) != 0) {//搜索页面
                this.searchKeyword = params.getKeywords();
                mCaller = 1;
            } else { //分类页面
                mCaller = 0;
                categoryId = Converter.stringToInt(params.getId());
            }
            // Defaults passed here are 3 for sort, 0 for order and 1 for page. The in-stock, yami,
            // declare and promote values are set again unconditionally further down from the
            // individual route fields, so those win over the bean.
            searchInteractor.setSort_by(Converter.stringToInteger(params.getSort_by(), 3));
            searchInteractor.setSort_order(Converter.stringToInteger(params.getSort_order(), 0));
            searchInteractor.setMPageId(Converter.stringToInteger(params.getPage(), 1));
            searchInteractor.setIsOnlyYami(Converter.stringToInteger(params.getIs_yami(), 0));
            searchInteractor.setIsDeclare(Converter.stringToInteger(params.getIs_declare(), 0));
            searchInteractor.setIsPromote(Converter.stringToInteger(params.getIs_promote(), 0));
            searchInteractor.setMInStockOnly(Converter.stringToInteger(params.getInStock_only(), 0));
            searchInteractor.setMFlags(params.getFlags());
        }

        // For example cat_id "57" sets categoryId to 57, but only when neither the route nor the
        // params bean supplied one.
        if (categoryId == 0 && !Validator.stringIsEmpty(cat_id)) {
            categoryId = Converter.stringToInt(cat_id);
        }

        // Category entry: the toolbar shows the category name instead of the search box, and the
        // category id is pushed to the interactor.
        if (mCaller == 0) {
            mTvCategoryName.setVisibility(View.VISIBLE);
            mIvStartSearchIcon.setVisibility(View.INVISIBLE);
            mIvToolbarSearchIcon.setVisibility(View.VISIBLE);
            mLlToolbarSearchContent.setVisibility(View.GONE);
            String name = Validator.subStr(categoryName, 20);
            mTvCategoryName.setText(name);
            // This takes effect only if the interactor's primary condition already reads
            // "category"; on the first pass initView sets that condition after this method.
            if ("category".equalsIgnoreCase(searchInteractor.getPrimary_condition())) {
                searchInteractor.setPrimary_condition_value(categoryName);
            }
            // The raw "id" extra wins over everything above when it parses to a non-zero value.
            id = getIntent().getStringExtra("id");

            int catId = Converter.stringToInt(id);
            if (catId != 0) {
                categoryId = catId;
            }

            searchInteractor.setSelectCategoryId(categoryId);
            Y.Log.i("search_result_cat_id" + categoryId);

        } else { //搜索页面

            // Search entry: the search box replaces the title, and the keyword and two filter
            // flags are re-read straight from intent extras.
            mTvCategoryName.setVisibility(View.GONE);
            mIvStartSearchIcon.setVisibility(View.GONE);
            mIvToolbarSearchIcon.setVisibility(View.GONE);
            mLlToolbarSearchContent.setVisibility(View.VISIBLE);
            keywords = getIntent().getStringExtra("keywords");
            is_yami = getIntent().getIntExtra("is_fby",0);
            is_declare = getIntent().getIntExtra("is_declare",0);
            if (!Validator.stringIsEmpty(keywords))
                searchKeyword = keywords;

            mTvToolbarSearchContent.setText(Validator.stringIsEmpty(searchKeyword) ? "" : searchKeyword);
        }

        // Route brand ids become BrandBeans carrying only an id. brandData later copies names onto
        // them from the response's brand list.
        if (!Validator.stringIsEmpty(prop)) {
            String[] props = prop.split("-");
            for (String prop : props) {
                SearchModel.BrandBean brandBean = new SearchModel.BrandBean();
                brandBean.setBrand_id(prop);
                searchInteractor.getSelectBrands().add(brandBean);
            }
        }

        // Decoded first, so "12%2C34" becomes "12,34" and yields two beans. These are appended
        // after any beans from prop.
        if (!Validator.stringIsEmpty(brands)) {
            brands = Uri.decode(brands);
            String[] brand_ids = brands.split(",");
            for (String prop : brand_ids) {
                SearchModel.BrandBean brandBean = new SearchModel.BrandBean();
                brandBean.setBrand_id(prop);
                searchInteractor.getSelectBrands().add(brandBean);
            }
        }


        // prices takes precedence; the single price field is read only when prices is empty. Each
        // id becomes a PriceRangeBean whose descriptions are filled in by PriceData.
        if (!Validator.stringIsEmpty(prices))
        {
            prices = Uri.decode(prices);
            String[] split = prices.split(",");
            for (String s : split) {
                SearchModel.PriceRangeBean priceBean = new SearchModel.PriceRangeBean();
                priceBean.setId(s);
                searchInteractor.getSelectPrices().add(priceBean);
            }
        }else if (!Validator.stringIsEmpty(price))
        {
            price = Uri.decode(price);
            String[] split = price.split(",");
            for (String s : split) {
                SearchModel.PriceRangeBean priceBean = new SearchModel.PriceRangeBean();
                priceBean.setId(s);
                searchInteractor.getSelectPrices().add(priceBean);
            }
        }

        searchInteractor.setMInStockOnly(is_instock);

        //标签数据初始显示
        if (!Validator.stringIsEmpty(tags)) {

            tags = Uri.decode(tags);
            String[] tagValues = tags.split(",");

            for (String tag : tagValues) {//标签数据从打开页面的时候传递过来
                SearchModel.TagBean tagBean = new SearchModel.TagBean();
                tagBean.setTag_id(tag);
                searchInteractor.getSelectTags().add(tagBean);
            }
            mTvToolbarSearchContent.setText(!Validator.stringIsEmpty(searchKeyword) ? searchKeyword : "");
        }


        // For example "5" sets sort 5, while a two-character value such as "12" falls back to sort
        // 3.
        if (!Validator.stringIsEmpty(sort_by)) {
            searchInteractor.setSort_by(sort_by.length() > 1 ? 3 : Converter.stringToInt(sort_by));
        }

        if (!Validator.stringIsEmpty(sort_in)) {
            searchInteractor.setSort_order(Converter.stringToInt(sort_in));
        }
        // These assignments run on every entry, so the values set from the params bean above are
        // replaced by the individual route fields (0 when absent).
        searchInteractor.setIsOnlyYami(is_yami);

        searchInteractor.setIsDeclare(is_declare);
        searchInteractor.setIsPromote(is_promotion);
        searchInteractor.setIs_presale(is_presale);
        if (!Validator.stringIsEmpty(book_only)){
            searchInteractor.setIsOnlyBook(Converter.stringToInt(book_only));
        }

        // A seller search restricts results to that seller and swaps the book and china filters
        // for the vendor filter.
        if (!Validator.stringIsEmpty(businessId)){
            searchInteractor.setSeller_sn(businessId);
            mTvItemListOnlyBook.setVisibility(View.GONE);
            mllItemListOnlyChina.setVisibility(View.GONE);
            mTvItemListOnlyVendor.setVisibility(View.VISIBLE);
        }
    }


    /**
     * True for mCaller 4 or whenever ps_ids is set. This chooses the coupon endpoint, the coupon
     * bar and the coupon empty view.
     */
    private boolean isaCouponSearch(){
        return mCaller == 4 || !Validator.stringIsEmpty(ps_ids);
    }

    /**
     * Height of the price pop-up content, captured after its first layout. 0 means not yet
     * measured, and the price touch interceptor then measures or falls back itself.
     */
    private int priceWinfowHeight=0;
    /**
     * Rebuilds the price pop-up from the latest response. With no price ranges it hides the price
     * button and returns, leaving the previous container untouched.
     */
    private void PriceData() {

        ArrayList<SearchModel.PriceRangeBean> priceDatas = searchInteractor.getPricesData();
        if (priceDatas.size() <= 0) {
            tvItemListPrice.setVisibility(View.GONE);
            return;
        }

        // For each selected range, the first available range with the same id (case-insensitive)
        // is marked checked and its descriptions are copied back, so ranges that arrived from the
        // route as bare ids get their display text.
        for (SearchModel.PriceRangeBean tagBean : searchInteractor.getSelectPrices()) {
            String tag_id = tagBean.getId();
            for (SearchModel.PriceRangeBean data : priceDatas) {
                if (tag_id.equalsIgnoreCase(data.getId())) {
                    data.setChecked(true);
                    tagBean.setDescribe_cn(data.getDescribe_cn());
                    tagBean.setDescribe_en(data.getDescribe_en());
                    break;
                }
            }
        }

        tvItemListPrice.setVisibility(View.VISIBLE);
        // A new container each time, so the next showPriceDialog wraps this content rather than
        // the previous response's.
        mPriceLinearLayout = new LinearLayout(mContext);
        RecyclerView recycleViewCate;
        Button btn_select_ok;
        Button btn_select_clear_up;

        // Unlike the tag and brand pop-ups, which use a fixed 250dp, the price list wraps its
        // content.
        LinearLayout.LayoutParams pamars = new LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT);

        mPriceView = UiUtils.inflate(mContext, R.layout.layout_search_select);


        recycleViewCate = mPriceView.findViewById(R.id.recycleview_select_list);
        btn_select_clear_up = mPriceView.findViewById(R.id.btn_select_clear_up);
        btn_select_ok = mPriceView.findViewById(R.id.btn_select_ok);

        btn_select_clear_up.setText(UiUtils.getString(mContext, R.string.common_clear_up));
        btn_select_ok.setText(UiUtils.getString(mContext, R.string.btn_ok));
        // One range per row. Exceptions during layout are swallowed silently.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 1) {
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                try {
                    super.onLayoutChildren(recycler, state);
                } catch (Exception e) {

                }
            }
        };

        recycleViewCate.setLayoutManager(gridLayoutManager);
        // Rows are red with the tick icon when the bean is checked, otherwise grey without the
        // icon.
        mCommonPriceAdapter = new CommonAdapter<SearchModel.PriceRangeBean>(mContext, R.layout.layout_select_item_list, priceDatas) {
            @Override
            protected void convert(ViewHolder holder, SearchModel.PriceRangeBean bean, int position) {
                boolean checked = bean.isChecked();
                String describe = bean.getDescribe();

                if (checked) {
                    holder.setTextColor(R.id.tv_list_name, UiUtils.getColor(R.color.common_main_red));
                    holder.setVisible(R.id.tv_select_icon, true);
                } else {
                    holder.setTextColor(R.id.tv_list_name, UiUtils.getColor(R.color.common_main_info_dark_grey));
                    holder.setVisible(R.id.tv_select_icon, false);
                }
                holder.setText(R.id.tv_list_name, describe);
            }
        };

        // A tap flips only the row's look and records the change in the pending lists. The
        // decision comes from the icon's current visibility, not the bean's flag, and the
        // interactor's selection stays untouched until OK.
        mCommonPriceAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int brandPositon) {

                ArrayList<SearchModel.PriceRangeBean> datas = searchInteractor.getPricesData();

                if (datas != null && datas.size() > brandPositon) {
                    SearchModel.PriceRangeBean tagBean = searchInteractor.getPricesData().get(brandPositon);
                    BaseTextView tv_list_name = holder.itemView.findViewById(R.id.tv_list_name);
                    IconFontTextView tv_select_icon = holder.itemView.findViewById(R.id.tv_select_icon);
                    if (tv_select_icon.getVisibility() != View.VISIBLE) {
                        tv_list_name.setTextColor(UiUtils.getColor(R.color.common_main_red));
                        tv_select_icon.setVisibility(View.VISIBLE);
                        // Moving the bean between the two pending lists keeps it in at most one of
                        // them.
                        if (!currentSelectPrices.contains(tagBean)) {
                            currentSelectPrices.add(tagBean);
                        }
                        if (currentUnselectPrices.contains(tagBean)) {
                            currentUnselectPrices.remove(tagBean);
                        }
                    } else {
                        tv_list_name.setTextColor(UiUtils.getColor(R.color.common_main_info_dark_grey));
                        tv_select_icon.setVisibility(View.INVISIBLE);
                        if (!currentUnselectPrices.contains(tagBean)) {
                            currentUnselectPrices.add(tagBean);
                        }

                        if (currentSelectPrices.contains(tagBean)) {
                            currentSelectPrices.remove(tagBean);
                        }
                    }
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int brandPositon) {
                return false;
            }
        });
        recycleViewCate.setAdapter(mCommonPriceAdapter);

        // OK merges the pending changes: add the pending selections, remove the pending
        // unselections, then recompute every available range's checked flag from the merged list.
        // For example, selected [A] with pending select [B] and pending unselect [A] ends as [B].
        // The page then resets to 1, a request is made, and the dismiss listener relabels the
        // button.
        btn_select_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                searchInteractor.setPrimary_condition("price");
                searchInteractor.setPrimary_condition_value(searchInteractor.getPriceDesc());
                searchInteractor.setMPageId(1);
                ArrayList<SearchModel.PriceRangeBean> selectTags = searchInteractor.getSelectPrices();
                selectTags.addAll(currentSelectPrices);
                selectTags.removeAll(currentUnselectPrices);
                for (SearchModel.PriceRangeBean bean : searchInteractor.getPricesData()) {
                    bean.setChecked(selectTags.contains(bean));
                }

                fetchSearchData();


                mPricePopupWindow.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Clear unchecks every range, empties the selection and reloads page 1 at once, without
        // waiting for OK.
        btn_select_clear_up.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ArrayList<SearchModel.PriceRangeBean> selectTags = searchInteractor.getPricesData();
                for (SearchModel.PriceRangeBean bean : selectTags) {
                    bean.setChecked(false);
                }
                searchInteractor.getSelectPrices().clear();
                searchInteractor.setMPageId(1);
                mCommonPriceAdapter.notifyDataSetChanged();
                fetchSearchData();
                mPricePopupWindow.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Captures the laid-out height once and then unregisters, so later layouts do not keep
        // overwriting it.
        mPriceView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                SearchResultActivity.this.priceWinfowHeight = mPriceView.getHeight();
                mPriceView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        mPriceLinearLayout.removeAllViews();
        mPriceLinearLayout.addView(mPriceView, pamars);
    }

    /**
     * Rebuilds the tag pop-up from the latest response, in the same way as PriceData but in two
     * columns at a fixed 250dp height. With no tags it hides the tag button and returns.
     */
    private void TagData() {

        ArrayList<SearchModel.TagBean> tagDatas = searchInteractor.getTagsData();
        if (tagDatas.size() <= 0) {
            mTvItemListTag.setVisibility(View.GONE);
            return;
        }


        // Fills names onto selected tags that may carry only an id, and marks the matching
        // available tag as checked.
        for (SearchModel.TagBean tagBean : searchInteractor.getSelectTags()) {
            String tag_id = tagBean.getTag_id();
            for (SearchModel.TagBean data : tagDatas) {
                if (tag_id.equalsIgnoreCase(data.getTag_id())) {
                    data.setChecked(true);
                    tagBean.setTag(data.getTag());
                    tagBean.setTag_eng(data.getTag_eng());
                    break;
                }
            }
        }


        mTvItemListTag.setVisibility(View.VISIBLE);
        mTagLinearLayout = new LinearLayout(mContext);
        RecyclerView recycleViewCate;
        Button btn_select_ok;
        Button btn_select_clear_up;

        LinearLayout.LayoutParams pamars = new LinearLayout.LayoutParams(MATCH_PARENT, UiUtils.dp2px(250));

        View convertView = UiUtils.inflate(mContext, R.layout.layout_search_select);


        recycleViewCate = convertView.findViewById(R.id.recycleview_select_list);
        btn_select_clear_up = convertView.findViewById(R.id.btn_select_clear_up);
        btn_select_ok = convertView.findViewById(R.id.btn_select_ok);

        btn_select_clear_up.setText(UiUtils.getString(mContext, R.string.common_clear_up));
        btn_select_ok.setText(UiUtils.getString(mContext, R.string.btn_ok));
        // Two tags per row; layout exceptions are swallowed.
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2) {
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                try {
                    super.onLayoutChildren(recycler, state);
                } catch (Exception e) {

                }
            }
        };

        recycleViewCate.setLayoutManager(gridLayoutManager);
        mCommonTagAdapter = new CommonAdapter<SearchModel.TagBean>(mContext, R.layout.layout_select_item_list, tagDatas) {
            @Override
            protected void convert(ViewHolder holder, SearchModel.TagBean bean, int position) {
                boolean checked = bean.isChecked();
                String tagName = bean.getTagName();

                if (checked) {
                    holder.setTextColor(R.id.tv_list_name, UiUtils.getColor(R.color.common_main_red));
                    holder.setVisible(R.id.tv_select_icon, true);
                } else {
                    holder.setTextColor(R.id.tv_list_name, UiUtils.getColor(R.color.common_main_info_dark_grey));
                    holder.setVisible(R.id.tv_select_icon, false);
                }
                holder.setText(R.id.tv_list_name, tagName);
            }
        };

        // Same pending-toggle scheme as prices: the icon's visibility decides the direction, and
        // only the current pending lists change.
        mCommonTagAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int brandPositon) {

                ArrayList<SearchModel.TagBean> datas = searchInteractor.getTagsData();

                if (datas != null && datas.size() > brandPositon) {
                    SearchModel.TagBean tagBean = searchInteractor.getTagsData().get(brandPositon);
                    BaseTextView tv_list_name = holder.itemView.findViewById(R.id.tv_list_name);
                    IconFontTextView tv_select_icon = holder.itemView.findViewById(R.id.tv_select_icon);
                    if (tv_select_icon.getVisibility() != View.VISIBLE) {
                        tv_list_name.setTextColor(UiUtils.getColor(R.color.common_main_red));
                        tv_select_icon.setVisibility(View.VISIBLE);
                        if (!currentSelectTags.contains(tagBean)) {
                            currentSelectTags.add(tagBean);
                        }
                        if (currentUnselectTags.contains(tagBean)) {
                            currentUnselectTags.remove(tagBean);
                        }
                    } else {
                        tv_list_name.setTextColor(UiUtils.getColor(R.color.common_main_info_dark_grey));
                        tv_select_icon.setVisibility(View.INVISIBLE);
                        if (!currentUnselectTags.contains(tagBean)) {
                            currentUnselectTags.add(tagBean);
                        }

                        if (currentSelectTags.contains(tagBean)) {
                            currentSelectTags.remove(tagBean);
                        }
                    }
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int brandPositon) {
                return false;
            }
        });
        recycleViewCate.setAdapter(mCommonTagAdapter);

        // Merge order is add pending selections, then remove pending unselections, then resync
        // every checked flag. The condition value comes from the merged tag names.
        btn_select_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                searchInteractor.setMPageId(1);
                ArrayList<SearchModel.TagBean> selectTags = searchInteractor.getSelectTags();
                selectTags.addAll(currentSelectTags);

                selectTags.removeAll(currentUnselectTags);

                for (SearchModel.TagBean bean : searchInteractor.getTagsData()) {
                    bean.setChecked(selectTags.contains(bean));
                }

                searchInteractor.setPrimary_condition("tag");
                searchInteractor.setPrimary_condition_value(searchInteractor.getTagsNames());
                fetchSearchData();


                mTagPopupWindow.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Clears every tag selection and reloads page 1 immediately.
        btn_select_clear_up.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ArrayList<SearchModel.TagBean> selectTags = searchInteractor.getTagsData();
                for (SearchModel.TagBean bean : selectTags) {
                    bean.setChecked(false);
                }
                searchInteractor.getSelectTags().clear();
                searchInteractor.setMPageId(1);
                mCommonTagAdapter.notifyDataSetChanged();
                fetchSearchData();
                mTagPopupWindow.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        mTagLinearLayout.removeAllViews();
        mTagLinearLayout.addView(convertView, pamars);
    }

    /**
     * @brief 设置品牌相关数据
     */
    private void brandData() {

        ArrayList<SearchModel.BrandBean> brandDatas = searchInteractor.getBrandsData();
        if (brandDatas.size() <= 0) {
            mTvItemListBrand.setVisibility(View.GONE);
            return;
        }


        for (SearchModel.BrandBean tagBean : searchInteractor.getSelectBrands()) {
            String tag_id = tagBean.getBrand_id();
            for (SearchModel.BrandBean data : brandDatas) {
                // Match is by id, case-insensitive. The first available brand with that id is
                // marked checked.
                if (data.getBrand_id().equalsIgnoreCase(tag_id)) {
                    tagBean.setBrand_name(data.getBrand_name());
                    tagBean.setBrand_ename(data.getBrand_ename());
                    data.setChecked(true);
                    break;
                }
            }
        }


        mTvItemListBrand.setVisibility(View.VISIBLE);

        mBrandLinearLayout = new LinearLayout(mContext);
        RecyclerView recycleViewCate;
        Button btn_select_ok;
        Button btn_select_clear_up;

        LinearLayout.LayoutParams pamars = new LinearLayout.LayoutParams(MATCH_PARENT, UiUtils.dp2px(250));

        View convertView = UiUtils.inflate(mContext, R.layout.layout_search_select);


        recycleViewCate = convertView.findViewById(R.id.recycleview_select_list);
        btn_select_clear_up = convertView.findViewById(R.id.btn_select_clear_up);
        btn_select_ok = convertView.findViewById(R.id.btn_select_ok);

        btn_select_clear_up.setText(UiUtils.getString(mContext, R.string.common_clear_up));
        btn_select_ok.setText(UiUtils.getString(mContext, R.string.btn_ok));
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2) {
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                try {
                    super.onLayoutChildren(recycler, state);
                } catch (Exception e) {

                }
            }
        };

        recycleViewCate.setLayoutManager(gridLayoutManager);
        mCommonBrandAdapter = new CommonAdapter<SearchModel.BrandBean>(mContext, R.layout.layout_select_item_list, brandDatas) {
            @Override
            protected void convert(ViewHolder holder, SearchModel.BrandBean bean, int position) {
                boolean checked = bean.isChecked();
                String brandName = bean.getBrandName();

                if (checked) {
                    holder.setTextColor(R.id.tv_list_name, UiUtils.getColor(R.color.common_main_red));
                    holder.setVisible(R.id.tv_select_icon, true);
                } else {
                    holder.setTextColor(R.id.tv_list_name, UiUtils.getColor(R.color.common_main_info_dark_grey));
                    holder.setVisible(R.id.tv_select_icon, false);
                }
                holder.setText(R.id.tv_list_name, brandName);
            }
        };

        // A tap flips the row and moves the brand between the pending lists. The interactor's
        // selection changes only on OK.
        mCommonBrandAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int brandPositon) {

                SearchModel.BrandBean tagBean = searchInteractor.getBrandsData().get(brandPositon);
                TextView tv_list_name = holder.itemView.findViewById(R.id.tv_list_name);
                IconFontTextView tv_select_icon = holder.itemView.findViewById(R.id.tv_select_icon);
                if (tv_select_icon.getVisibility() != View.VISIBLE) {
                    tv_list_name.setTextColor(UiUtils.getColor(R.color.common_main_red));
                    tv_select_icon.setVisibility(View.VISIBLE);
                    if (!currentSelectBrand.contains(tagBean)) {
                        currentSelectBrand.add(tagBean);
                    }
                    if (currentUnselectBrand.contains(tagBean)) {
                        currentUnselectBrand.remove(tagBean);
                    }
                } else {
                    tv_list_name.setTextColor(UiUtils.getColor(R.color.common_main_info_dark_grey));
                    tv_select_icon.setVisibility(View.INVISIBLE);
                    if (!currentUnselectBrand.contains(tagBean)) {
                        currentUnselectBrand.add(tagBean);
                    }

                    if (currentSelectBrand.contains(tagBean)) {
                        currentSelectBrand.remove(tagBean);
                    }
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int brandPositon) {
                return false;
            }
        });
        recycleViewCate.setAdapter(mCommonBrandAdapter);

        // Applies the pending brand changes to the interactor's selection, resyncs the checked
        // flags, records "brand" with the joined names as the condition, and reloads page 1.
        btn_select_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                searchInteractor.setMPageId(1);
                ArrayList<SearchModel.BrandBean> selectTags = searchInteractor.getSelectBrands();
                selectTags.addAll(currentSelectBrand);

                selectTags.removeAll(currentUnselectBrand);

                for (SearchModel.BrandBean bean : searchInteractor.getBrandsData()) {
                    bean.setChecked(selectTags.contains(bean));
                }

                searchInteractor.setPrimary_condition("brand");
                searchInteractor.setPrimary_condition_value(searchInteractor.getBrandNames());
                fetchSearchData();


                mBrandPopupWindow.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Unchecks every brand, empties the selection and reloads page 1 without waiting for OK.
        btn_select_clear_up.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ArrayList<SearchModel.BrandBean> selectTags = searchInteractor.getBrandsData();
                for (SearchModel.BrandBean bean : selectTags) {
                    bean.setChecked(false);
                }
                searchInteractor.getSelectBrands().clear();
                searchInteractor.setMPageId(1);
                mCommonBrandAdapter.notifyDataSetChanged();
                fetchSearchData();
                mBrandPopupWindow.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        mBrandLinearLayout.removeAllViews();
        mBrandLinearLayout.addView(convertView, pamars);
    }

    /**
     * @brief 排序选择弹窗
     */
    private void sortDialog() {
        mSortLinearLayout = new LinearLayout(this);
        // With no route sort_by, the sort is forced to 3. This also replaces a sort value that
        // came from the params bean.
        if (Validator.stringIsEmpty(this.sort_by)) {
            searchInteractor.setSort_by(ifShowRelevantSort() == true ? 3 : 2);
        }
        RelativeLayout.LayoutParams pamars;
        // On the category entry the list is fixed at 150dp; on the search entry it wraps its rows.
        if (mCaller == 0)
            pamars = new RelativeLayout.LayoutParams(MATCH_PARENT, UiUtils.dp2px(150));
        else
            pamars = new RelativeLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT);

        View convertView = UiUtils.inflate(mContext, R.layout.layout_select_list);
        RecyclerView recycleViewCate = convertView.findViewById(R.id.recycleview);
        LinearLayoutManager linearLayoutManager =  new LinearLayoutManager(this){
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                try {
                    super.onLayoutChildren(recycler, state);
                } catch (Exception e) {

                }
            }
        };
        recycleViewCate.setLayoutManager(linearLayoutManager);

        recycleViewCate.setLayoutParams(pamars);


        // Highlights the row whose position matches the current sort: 0 for sort 3, 1 for 1, 2 for
        // 2 and 3 for 5. Sorts 0, 4 and 6 come from other controls, so no row is highlighted for
        // them.
        commonSortAdapter = new CommonAdapter<String>(mContext, R.layout.layout_select_item_list, sortList) {
            @Override
            protected void convert(ViewHolder holder, String s, int position) {
                holder.setText(R.id.tv_list_name, s);
                int sort_by = searchInteractor.getSort_by();
                int sort_order = searchInteractor.getSort_order();
                if (ifShowRelevantSort()){
                    if ((sort_by == 1 && position == 1) ||
                            (sort_by == 2 && position == 2) ||
                            (sort_by == 5 && position == 3)
                            || (sort_by == 3 && position == 0)) {
                        holder.setTextColor(R.id.tv_list_name, UiUtils.getColor(R.color.common_main_red));
                        holder.setVisible(R.id.tv_select_icon, true);
                    } else {
                        holder.setTextColor(R.id.tv_list_name, UiUtils.getColor(R.color.common_main_info_dark_grey));
                        holder.setVisible(R.id.tv_select_icon, false);
                    }
                } else {
                    if ((sort_by == 1 && position == 0) ||
                            (sort_by == 2 && position == 1) ||
                            (sort_by == 5 && position == 2)
                            ) {
                        holder.setTextColor(R.id.tv_list_name, UiUtils.getColor(R.color.common_main_red));
                        holder.setVisible(R.id.tv_select_icon, true);
                    } else {
                        holder.setTextColor(R.id.tv_list_name, UiUtils.getColor(R.color.common_main_info_dark_grey));
                        holder.setVisible(R.id.tv_select_icon, false);
                    }
                }
            }
        };

        // Maps the tapped row back to a sort value with the same table as convert, for example row
        // 3 to sort 5. The order is left as it was.
        commonSortAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int positon) {

                switch (positon) {
                    case 0: {
                        if (ifShowRelevantSort())
                            searchInteractor.setSort_by(3);
                        else
                            searchInteractor.setSort_by(1);
                    }
                    break;
                    case 1:
                        if (ifShowRelevantSort())
                            searchInteractor.setSort_by(1);
                        else
                            searchInteractor.setSort_by(2);
                        break;
                    case 2:
                        if (ifShowRelevantSort())
                            searchInteractor.setSort_by(2);
                        else
                            searchInteractor.setSort_by(5);
                        break;
                    case 3:
                        if (ifShowRelevantSort())
                            searchInteractor.setSort_by(5);
                        break;
                }

                updatedDisplay();
                // The header shows the price label for sort 4. Otherwise it shows the tapped row's
                // label, with OverAll shortened.
                if (searchInteractor.getSort_by() == 4) {
                    mTvSearchOverall.setText(mContext.getResources().getString(R.string.price));
                } else {
                    if (sortList.size() > positon) {
                        mTvSearchOverall.setText(convertOverAll(positon));
                    }
                }
                commonSortAdapter.notifyDataSetChanged();

                // Dismissing first lets the dismiss listener recolour the header before the
                // request. The header text just set becomes the condition value sent with the
                // request.
                mSortPopupWindow.dismiss(); //选中后隐藏popwindow

                searchInteractor.setMPageId(1);
                searchInteractor.setPrimary_condition("sort");
                searchInteractor.setPrimary_condition_value(mTvSearchOverall.getText().toString());
                fetchSearchData();

            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        recycleViewCate.setAdapter(commonSortAdapter);

        //当前排序方式的显示名称
        int sort_by = searchInteractor.getSort_by();
        int sort_order = searchInteractor.getSort_order();
        String name = "";
        switch (sort_by) {
            case 1: {
                name = UiUtils.getString(mContext, R.string.comments_counts);
            }
            break;
            case 5:
                name = UiUtils.getString(mContext, R.string.sort_score);
                break;
            case 3:
                name = UiUtils.getString(mContext, R.string.over_all_mini);
                break;
            case 2:
                name = UiUtils.getString(mContext, R.string.category_filter_favorites);

                break;
        }

        if (!Validator.stringIsEmpty(name))
            mTvSearchOverall.setText(name);

        mSortLinearLayout.addView(convertView);

    }

    /**
     * @brief 刷新查询相关view
     * 包括:多选项按钮背景色
     */
    private void updatedDisplay() {
        int sort_by = searchInteractor.getSort_by();
        int sort_order = searchInteractor.getSort_order();
        if (sort_by == 0) {
            mTvSearchNew.setChecked(true);
            mTvSearchNew.setSelected(true);
        } else {
            mTvSearchNew.setChecked(false);
            mTvSearchNew.setSelected(false);
        }


        // Any sort chosen from the sort pop-up (1, 2, 3 or 5) marks the sort header as active.
        if (sort_by == 1 ||
                sort_by == 2 ||
                sort_by == 3 ||
                sort_by == 5
        ) {
            mTvSearchOverall.setTextColor(UiUtils.getColor(R.color.common_main_red));
            mIvSearchOverall.setImageDrawable(UiUtils.getDrawable(R.mipmap.icon_order_time_selected));
        } else {
            mTvSearchOverall.setTextColor(UiUtils.getColor(R.color.common_main_info_dark_grey));
            mIvSearchOverall.setImageDrawable(UiUtils.getDrawable(R.mipmap.icon_order_time_normal));
        }

        if (sort_by == 6) {
            mTvSearchWellSale.setChecked(true);
            mTvSearchWellSale.setSelected(true);
        } else {
            mTvSearchWellSale.setChecked(false);
            mTvSearchWellSale.setSelected(false);
        }
        // Price sort is red with an arrow picked by order: order 0 gets the high-to-low icon, any
        // other order the low-to-high icon.
        if (sort_by == 4) {
            mTvSearchPrice.setTextColor(UiUtils.getColor(R.color.common_main_red));
            if (sort_order == 0)
                mTvSearchPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, UiUtils.getDrawable(R.mipmap.brand_button_price_hightolow), null);
            else
                mTvSearchPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, UiUtils.getDrawable(R.mipmap.brand_button_price_lowtohigh), null);
        } else {
            mTvSearchPrice.setTextColor(UiUtils.getColor(R.color.common_main_info_dark_grey));
            mTvSearchPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, UiUtils.getDrawable(R.mipmap.brand_button_price_default), null);
        }
        mTvItemListOnlyDiscount.setChecked(searchInteractor.getIsPromote() != 0);
        mTvItemListOnlyYami.setChecked(searchInteractor.getIsOnlyYami() != 0);
        mTvItemListOnlyChina.setChecked(searchInteractor.getIsDeclare() != 0);
        mTvItemListOnlyBook.setChecked(searchInteractor.getIsOnlyBook() == 1 ? true : false);
        // Only the selected look is applied here; the grey unselected backgrounds are set in
        // onCheckedChanged when the user unticks.
        if (searchInteractor.getIsOnlyYami() == 1){
            mllItemListOnlyYami.setBackground(getResources().getDrawable(R.drawable.shape_reb_line_round_button_bg));
            mTvItemListOnlyYami.setBackground(null);
        }

        if (searchInteractor.getIsDeclare() == 1){
            mllItemListOnlyChina.setBackground(getResources().getDrawable(R.drawable.shape_reb_line_round_button_bg));
        }
        // Repeated here because initView can re-show the china filter from the stored flag after
        // handleIntent hid it.
        if (!Validator.stringIsEmpty(businessId)){
            mTvItemListOnlyBook.setVisibility(View.GONE);
            mllItemListOnlyChina.setVisibility(View.GONE);
        }
    }


    /**
     * Single ButterKnife click handler for the toolbar, sort header, filter buttons, coupon bar
     * and feedback views.
     */
    @OnClick({R.id.iv_toolbar_search_back, R.id.tv_search_category_list, R.id.tv_tell_us_you_want, R.id.tv_item_list_brand, R.id.iv_toolbar_search_icon, R.id.iv_search_swich, R.id.tv_search_coupon_cart,
            R.id.tv_search_price, R.id.tv_item_list_tag, R.id.re_search_Overall, R.id.ll_toolbar_search_content, R.id.tv_item_list_price,R.id.iv_feedback})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_toolbar_search_back://关闭界面按钮
                finish();
                break;
            //排序
            case R.id.re_search_Overall: //全部

                showSortDialog();

                break;

            //切换列表和网格视图
            case R.id.iv_search_swich:
                // Flips and persists the layout mode, swaps the decoration and adapter layout
                // type, then sets the adapter again so the list rebuilds its rows with the new
                // item layout.
                isGride = !isGride;
                Y.Store.save("item_list_is_grid", isGride);
                mIvSearchSwich.setText(isGride ? "\ue644" : "\ue645");
                //搜索切换网格,列表按钮确认
                searchResultAdapter.setType(isGride);
                if (isGride){
                    mRecyclerView.removeItemDecoration(mRecycleViewDivider);
                    mRecyclerView.removeItemDecoration(gridDecoration);
                    mRecyclerView.addItemDecoration(gridDecoration);
                } else {
                    mRecyclerView.removeItemDecoration(gridDecoration);
                    mRecyclerView.removeItemDecoration(mRecycleViewDivider);
                    mRecyclerView.addItemDecoration(mRecycleViewDivider);
                }
                mRecyclerView.setAdapter(searchResultAdapter);


                break;
            case R.id.tv_item_list_brand:

                showBrandDialog();

                break;

            case R.id.tv_search_price:
                // Tapping price while already sorting by price flips the order (0 to 1, 1 to 0)
                // with a matching condition value. Tapping it from any other sort switches to sort
                // 4 with order 0.
                int sort_by = searchInteractor.getSort_by();
                int sort_order = searchInteractor.getSort_order();
                if (sort_by == 4) {

                    if (sort_order == 0) {
                        searchInteractor.setSort_order(1);
                        searchInteractor.setPrimary_condition_value(mContext.getResources().getString(R.string.category_filter_price_low));
                    } else {
                        searchInteractor.setSort_order(0);
                        searchInteractor.setPrimary_condition_value(mContext.getResources().getString(R.string.category_filter_price_high));
                    }
                } else {
                    searchInteractor.setSort_by(4);
                    searchInteractor.setSort_order(0);
                }
                updatedDisplay();
                searchInteractor.setPrimary_condition("sort");
                searchInteractor.setMPageId(1);
                fetchSearchData();
                break;
            case R.id.ll_toolbar_search_content:

                // Opens the search input prefilled with the current keyword and couponId.
                toSearchAction(0);
                break;
            case R.id.tv_item_list_tag:
                showTagDialog();
                break;
            case R.id.iv_toolbar_search_icon:

                // Opens the search input with an empty hint and no couponId.
                toSearchAction(1);
                break;
            case R.id.tv_search_coupon_cart:
                // Stores tab position 3 before routing to the main screen.
                Y.Store.saveL("mainactivity_currentposition", 3L);
                ARouter.getInstance().build("/cn/MainActivity").navigation();
                break;
            case R.id.tv_item_list_price:
                showPriceDialog();
                break;
            case R.id.tv_search_category_list:

                showSearchCatgoryDialog();

                break;
            case R.id.tv_tell_us_you_want:
                ARouter.getInstance().build("/user/feedback").withInt("feedbackTag", 1)
                        .withString("search_keyword", SensorsDataUtils.getInstance(UiUtils.getContext()).getSearchKeyword())
                        .navigation();
                break;
            case R.id.iv_feedback:
                ARouter.getInstance().build("/user/feedback").withInt("feedbackTag", 1)
                        .withString("search_keyword", SensorsDataUtils.getInstance(UiUtils.getContext()).getSearchKeyword())
                        .navigation();
                break;
        }
    }

    /**
     * Offered only when the interactor lists more than one category. Choosing one sets the
     * category id (0 gives the generic category label), relabels the button, records the
     * "category" condition and reloads page 1.
     */
    private void showSearchCatgoryDialog() {
        ArrayList<CommonCategoryModel> arrayList = searchInteractor.getMSearchCategory();
        if (arrayList != null && arrayList.size() > 1) {
            SearchCategorySelectPop searchCategorySelectPop = new SearchCategorySelectPop(mContext);
            searchCategorySelectPop.setSelectItemListner(new SearchCategorySelectPop.SelectItemListner() {
                @Override
                public void onSelectclick(int positon, CommonCategoryModel data) {
                    if (data == null)
                        return;

                    categoryId = data.getCat_id();
                    searchInteractor.setSelectCategoryId(categoryId);
                    String selectCategoryName = data.getCatName();
                    if (categoryId == 0)
                        selectCategoryName = UiUtils.getString(mContext, R.string.tabbar_category);
                    mTvSearchCategory.setText(selectCategoryName);
                    setSelectCondition(selectCategoryName, mTvSearchCategory, UiUtils.getString(mContext,
                            R.string.tabbar_category));
                    searchInteractor.setMPageId(1);
                    searchInteractor.setPrimary_condition("category");
                    searchInteractor.setPrimary_condition_value(selectCategoryName);

                    fetchSearchData();

                }
            });

            // Copies the category list into the local cache, then hands the pop-up the
            // interactor's categories, the current selection and the anchor view.
            if (arrayList != null && arrayList.size() > 0) {
                mSearchCategory.clear();
                mSearchCategory.addAll(arrayList);

                searchCategorySelectPop.setData(searchInteractor.getCategorys(), searchInteractor.getSelectCategoryId(),mTvSearchCategory);
            }


        }
    }

    /**
     * While open, the header turns red with an up arrow. The adapter is refreshed so the
     * highlighted row matches the current sort.
     */
    private void showSortDialog() {
        mIvSearchOverall.setImageDrawable(UiUtils.getDrawable(R.mipmap.tri_arrow_up));
        mTvSearchOverall.setTextColor(UiUtils.getColor(R.color.common_main_red));
        commonSortAdapter.notifyDataSetChanged(); //更新选中标准
        // Built only once, on first use; later calls reuse the same window with its listeners.
        if (mSortPopupWindow == null) {
            mSortPopupWindow = new NormalPopupWindow(mSortLinearLayout, MATCH_PARENT, MATCH_PARENT, true);
            mSortPopupWindow.setBackgroundDrawable(UiUtils.getDrawable(R.color.alpha));
            mSortPopupWindow.setOutsideTouchable(true);

            mSortPopupWindow.setTouchInterceptor(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Any touch more than 250dp down the window closes it. Returning false still
                    // lets the touch reach the window.
                    if (event.getY() > UIUtils.dip2px(250, mContext)) {
                        if (mSortPopupWindow != null) {
                            if (mSortPopupWindow.isShowing()) {
                                mSortPopupWindow.dismiss();
                            }
                        }
                    }
                    return false;
                }
            });
            // On close, the header keeps the active look only if the sort is one the pop-up sets
            // (1, 2, 3 or 5); otherwise it reverts to grey.
            mSortPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    int sort_by = searchInteractor.getSort_by();
                    if (sort_by == 1 ||
                            sort_by == 2 ||
                            sort_by == 3 ||
                            sort_by == 5) {
                        mTvSearchOverall.setTextColor(UiUtils.getColor(R.color.common_main_red));
                        mIvSearchOverall.setImageDrawable(UiUtils.getDrawable(R.mipmap.icon_order_time_selected));

                    } else {
                        mTvSearchOverall.setTextColor(UiUtils.getColor(R.color.common_main_info_dark_grey));
                        mIvSearchOverall.setImageDrawable(UiUtils.getDrawable(R.mipmap.icon_order_time_normal));
                    }


                }
            });
        }
        mSortPopupWindow.showAsDropDown(mLlSearchSort);

    }

    /**
     * Clearing the pending lists discards toggles from an earlier opening that was closed without
     * OK. The adapter refresh resets the ticks to the beans' checked flags.
     */
    private void showBrandDialog() {
        currentSelectBrand.clear();
        currentUnselectBrand.clear();

        if (mCommonBrandAdapter != null) {
            mCommonBrandAdapter.notifyDataSetChanged();
        }

        // An up arrow is drawn only for labels shorter than 8 by Validator.getStrLength: grey when
        // the label is still the default brand text, red when it names a selection. Longer labels
        // stay without a drawable, which setSelectCondition removed when it truncated them.
        int strLength = Validator.getStrLength(mTvItemListBrand.getText().toString()
        );
        String s = mTvItemListBrand.getText().toString();
        if (strLength < 8) {
            if (s.equalsIgnoreCase(UiUtils.getString(mContext, R.string.brand))) {
                mTvItemListBrand.setCompoundDrawablesWithIntrinsicBounds(null, null, UiUtils.getDrawable(R.mipmap.tri_arrow_up_grey), null);
            } else {
                mTvItemListBrand.setCompoundDrawablesWithIntrinsicBounds(null,
                        null,
                        UiUtils.getDrawable(R.mipmap.tri_arrow_up),
                        null);
            }
        }
        mTvItemListBrand.setBackground(UiUtils.getDrawable(R.drawable.rentage_hollow_no_round_base_line));
        // A fresh window over mBrandLinearLayout, which brandData replaces after each response.
        mBrandPopupWindow = new NormalPopupWindow(mBrandLinearLayout, MATCH_PARENT, MATCH_PARENT, true);
        mBrandPopupWindow.setBackgroundDrawable(UiUtils.getDrawable(R.color.alpha));
        mBrandPopupWindow.setOutsideTouchable(true);

        mBrandPopupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getY() > UIUtils.dip2px(250, mContext)) {
                    if (mBrandPopupWindow != null) {
                        if (mBrandPopupWindow.isShowing()) {
                            mBrandPopupWindow.dismiss();
                        }
                    }
                }
                return false;
            }
        });
        // Runs on every close, including after OK and Clear. It relabels the brand button from the
        // selected brand names joined by commas.
        mBrandPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

                ArrayList<SearchModel.BrandBean> selectBrands = searchInteractor.getSelectBrands();
                ArrayList<String> selectBrandList = new ArrayList<>();
                for (SearchModel.BrandBean bean : selectBrands) {
                    selectBrandList.add(bean.getBrandName());
                }

                String selection = Converter.listToString(selectBrandList, ",");

                setSelectCondition(selection, mTvItemListBrand, UiUtils.getString(mContext, R.string.brand));

            }
        });

        mBrandPopupWindow.showAsDropDown(mTvItemListBrand);
    }

    /**
     * Same flow as showBrandDialog, applied to tags and the tag button.
     */
    private void showTagDialog() {
        currentSelectTags.clear();
        currentUnselectTags.clear();

        if (mCommonTagAdapter != null) {
            mCommonTagAdapter.notifyDataSetChanged();
        }

        int strLength = Validator.getStrLength(mTvItemListTag.getText().toString()
        );
        String s = mTvItemListTag.getText().toString();
        if (strLength < 8) {
            if (s.equalsIgnoreCase(UiUtils.getString(mContext, R.string.item_tag))) {
                mTvItemListTag.setCompoundDrawablesWithIntrinsicBounds(null, null, UiUtils.getDrawable(R.mipmap.tri_arrow_up_grey), null);
            } else {
                mTvItemListTag.setCompoundDrawablesWithIntrinsicBounds(null,
                        null,
                        UiUtils.getDrawable(R.mipmap.tri_arrow_up),
                        null);
            }
        }
        mTvItemListTag.setBackground(UiUtils.getDrawable(R.drawable.rentage_hollow_no_round_base_line));
        mTagPopupWindow = new NormalPopupWindow(mTagLinearLayout, MATCH_PARENT, MATCH_PARENT, true);
        mTagPopupWindow.setBackgroundDrawable(UiUtils.getDrawable(R.color.alpha));
        mTagPopupWindow.setOutsideTouchable(true);

        mTagPopupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getY() > UIUtils.dip2px(250, mContext)) {
                    if (mTagPopupWindow != null) {
                        if (mTagPopupWindow.isShowing()) {
                            mTagPopupWindow.dismiss();
                        }
                    }
                }
                return false;
            }
        });
        mTagPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

                ArrayList<SearchModel.TagBean> selectTags = searchInteractor.getSelectTags();
                ArrayList<String> selectTagList = new ArrayList<>();

                for (SearchModel.TagBean bean : selectTags) {
                    selectTagList.add(bean.getTagName());
                }

                String selection = Converter.listToString(selectTagList, ",");

                setSelectCondition(selection, mTvItemListTag,UiUtils.getString(mContext, R.string.item_tag));

            }
        });
        mTagPopupWindow.showAsDropDown(mTvItemListTag);

    }

    /**
     * Same flow as showBrandDialog, applied to price ranges, except that its close threshold comes
     * from the measured content height.
     */
    private void showPriceDialog() {
        currentSelectPrices.clear();
        currentUnselectPrices.clear();

        if (mCommonPriceAdapter != null) {
            mCommonPriceAdapter.notifyDataSetChanged();
        }

        int strLength = Validator.getStrLength(tvItemListPrice.getText().toString()
        );
        String s = tvItemListPrice.getText().toString();
        if (strLength < 8) {
            if (s.equalsIgnoreCase(UiUtils.getString(mContext, R.string.search_price))) {
                tvItemListPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, UiUtils.getDrawable(R.mipmap.tri_arrow_up_grey), null);
            } else {
                tvItemListPrice.setCompoundDrawablesWithIntrinsicBounds(null,
                        null,
                        UiUtils.getDrawable(R.mipmap.tri_arrow_up),
                        null);
            }
        }
        tvItemListPrice.setBackground(UiUtils.getDrawable(R.drawable.rentage_hollow_no_round_base_line));
        mPricePopupWindow = new NormalPopupWindow(mPriceLinearLayout, MATCH_PARENT, MATCH_PARENT, true);
        mPricePopupWindow.setBackgroundDrawable(UiUtils.getDrawable(R.color.alpha));
        mPricePopupWindow.setOutsideTouchable(true);

        mPricePopupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The threshold is the measured content height, or a live measurement, or 250dp
                // when there is no view. It is cached in priceWinfowHeight.
                float y = event.getY();
                if (priceWinfowHeight == 0) {
                    if (mPriceView != null)
                        priceWinfowHeight = mPriceView.getHeight();
                    else
                        priceWinfowHeight = UiUtils.dp2px(250);
                }

                // For example, with content 600 px tall, a touch at y 701 closes the window while
                // one at y 650 does not.
                if (y > priceWinfowHeight + 100) {
                    if (mPricePopupWindow != null) {
                        if (mPricePopupWindow.isShowing()) {
                            mPricePopupWindow.dismiss();
                        }
                    }
                }
                return false;
            }
        });
        mPricePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

                // Builds the price label from the selected ranges' descriptions joined by commas.
                ArrayList<SearchModel.PriceRangeBean> selectTags = searchInteractor.getSelectPrices();
                ArrayList<String> selectTagList = new ArrayList<>();

                for (SearchModel.PriceRangeBean bean : selectTags) {
                    selectTagList.add(bean.getDescribe());
                }

                String selection = Converter.listToString(selectTagList, ",");

                setSelectCondition(selection, tvItemListPrice,UiUtils.getString(mContext, R.string.search_price));

            }
        });
        mPricePopupWindow.showAsDropDown(tvItemListPrice);

    }

    /**
     * Routes to the search input: the vendor search route when businessId parses above 0,
     * otherwise the default one. The seller id is always passed as a long, with 0 for none.
     */
    private void toSearchAction(int type) {
        String path = "/search/CheckOutErrorItemActivity";
        if (!Validator.stringIsEmpty(businessId)){
            if (Long.parseLong(businessId) > 0){
                path = "/search/SearchVendorActionActivity";
            }
        }

        if (type == 0) {

            ARouter.getInstance().build(path)
                    .withString("search_hint", searchKeyword)
                    .withString("couponId", couponId)
                    .withLong("sellers",Validator.stringIsEmpty(businessId) ? 0 : Long.parseLong(businessId))
                    .withString("search_scene",getTrackName())
                    .navigation();
        } else {
            ARouter.getInstance().build(path)
                    .withString("search_hint", "")
                    .withLong("sellers",Validator.stringIsEmpty(businessId) ? 0 : Long.parseLong(businessId))
                    .withString("search_scene",getTrackName())
                    .navigation();
        }
    }


    @Override
    @SensorsDataInstrumented
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Changes made by setChecked in code are not presses. They are only tracked, which keeps
        // updatedDisplay and the cross-unticking below from firing extra requests.
        if (!buttonView.isPressed()){
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            return;
        }
        // Newest and best-seller act like radio buttons: unticking one re-ticks it, so only
        // choosing another sort moves away from them.
        if (buttonView.equals(mTvSearchNew)) {
            if (isChecked) {
                searchInteractor.setSort_by(0);
                updatedDisplay();
                searchInteractor.setPrimary_condition("sort");
                searchInteractor.setPrimary_condition_value(mContext.getResources().getString(R.string.brand_tab_newest));
                searchInteractor.setMPageId(1);
                fetchSearchData();
            } else {
                mTvSearchNew.setChecked(true);
            }
        } else if (buttonView.equals(mTvSearchWellSale)) {
            if (isChecked) {
                searchInteractor.setSort_by(6);
                updatedDisplay();
                searchInteractor.setPrimary_condition("sort");
                searchInteractor.setPrimary_condition_value(mContext.getResources().getString(R.string.brand_tab_best_seller));
                searchInteractor.setMPageId(1);
                fetchSearchData();

            } else {
                mTvSearchWellSale.setChecked(true);
            }
        } else if (buttonView.equals(mTvItemListOnlyYami)) {//只看yami现货 只看集运
            if (isChecked == true) {
                mllItemListOnlyYami.setBackground(getResources().getDrawable(R.drawable.shape_reb_line_round_button_bg));
                mTvItemListOnlyYami.setBackground(null);

                mTvItemListOnlyVendor.setChecked(false);
                searchInteractor.setIs_shipped_by_seller(0);

                searchInteractor.setIsOnlyYami(1);
                searchInteractor.setPrimary_condition_value(String.valueOf(1));
            } else {
                mllItemListOnlyYami.setBackground(getResources().getDrawable(R.drawable.shape_grey_body_round_tag_bg));
                mTvItemListOnlyYami.setBackground(getResources().getDrawable(
                        R.drawable.shape_light_red_gray_half_bg_10));
                searchInteractor.setIsOnlyYami(0);
                searchInteractor.setPrimary_condition_value(String.valueOf(0));
            }
            searchInteractor.setPrimary_condition("is_yami");
            searchInteractor.setMPageId(1);
            fetchSearchData();
        } else if (buttonView.equals(mTvItemListOnlyChina)) {//只看中国发货 只看代购
            if (isChecked == true) {
                mllItemListOnlyChina.setBackground(getResources().getDrawable(R.drawable.shape_reb_line_round_button_bg));
                searchInteractor.setIsDeclare(1);
                searchInteractor.setPrimary_condition_value(String.valueOf(1));
            } else {
                mllItemListOnlyChina.setBackground(getResources().getDrawable(R.drawable.shape_grey_body_round_tag_bg));
                searchInteractor.setIsDeclare(0);
                searchInteractor.setPrimary_condition_value(String.valueOf(0));
            }
            searchInteractor.setPrimary_condition("is_declare");
            searchInteractor.setMPageId(1);
            fetchSearchData();
        } else if (buttonView.equals(mTvItemListOnlyBook)) {
            searchInteractor.setFirstSearch(true);
            if (isChecked == true) {
                searchInteractor.setIsOnlyBook(1);
                searchInteractor.setPrimary_condition_value(String.valueOf(1));
            } else {
                searchInteractor.setIsOnlyBook(0);
                searchInteractor.setPrimary_condition_value(String.valueOf(0));
            }
            searchInteractor.setSelectCategoryId(0);
            searchInteractor.setPrimary_condition("book");
            searchInteractor.setMPageId(1);

            mTvSearchCategory.setText(UiUtils.getString(mContext, R.string.tabbar_category));
            fetchSearchData();

        } else if (buttonView.equals(mTvItemListOnlyDiscount)) {
            if (isChecked == true) {
                searchInteractor.setIsPromote(1);
                searchInteractor.setPrimary_condition_value(String.valueOf(1));
            } else {
                searchInteractor.setIsPromote(0);
                searchInteractor.setPrimary_condition_value(String.valueOf(0));
            }
            searchInteractor.setPrimary_condition("is_promote");
            searchInteractor.setMPageId(1);
            fetchSearchData();

        } else if (buttonView.equals(mTvItemListOnlyVendor)) {
            // Vendor-only changes the shipped-by-seller flag and, when ticked, turns off
            // yami-only.
            if (isChecked == true) {

                searchInteractor.setIs_shipped_by_seller(1);

                searchInteractor.setIsOnlyYami(0);

                mTvItemListOnlyYami.setChecked(false);

                mllItemListOnlyYami.setBackground(getResources().getDrawable(R.drawable.shape_grey_body_round_tag_bg));
                //取消只看yami的接口代码请求
            } else {
                searchInteractor.setIs_shipped_by_seller(0);
            }

            searchInteractor.setPrimary_condition_value("is_shipped_by_seller");
            searchInteractor.setMPageId(1);

            fetchSearchData();
        }

        // Tracks the click for every handled press; unpressed changes were already tracked at the
        // early return.
        SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
    }


    /**
     * @brief 搜索数据的触发方法
     */
    private void fetchSearchData() {

        if (searchInteractor.getMPageId() == 1) {
            showMLoading();
        }
        fetchData();

    }


    /**
     * Sends the current query. Coupon searches go to the coupon endpoint, and all others to the
     * normal search endpoint.
     */
    private void fetchData() {

        // The category id is pushed before each request unless book-only is on, in which case the
        // 0 set by onCheckedChanged stays.
        if (searchInteractor.getIsOnlyBook() == 0)
            searchInteractor.setSelectCategoryId(categoryId);


        if (isaCouponSearch()){
            searchInteractor.fetchCouponResult(mContext, couponId, searchKeyword, lifecycleProvider, new BusinessCallback<SearchModel>() {
                @Override
                public void handleSuccess(SearchModel data) {
                    hideMLoading();
                    setData(data);
                }

                @Override
                public void handleFailure(String errMsg) {
                    hideMLoading();
                    AFToastView.make(false, errMsg);
                }
            });
        }else {
            // On search entries the keyword is recorded locally, and any banner header is removed
            // since banners belong to the category entry.
            if (mCaller!=0){
                //记录保存本地.本地的历史搜索词汇存储判重保存
                DataCollectionUtils.collecSearch(this, searchKeyword);
                if (headerView != null && isAddHead) {
                    mRecyclerView.removeHeaderView(headerView);
                    isAddHead = false;
                }
            }
            searchInteractor.fetchSearchResult(mContext, searchKeyword, lifecycleProvider, new BusinessCallback<SearchModel>() {
                @Override
                public void handleSuccess(SearchModel data) {
                    hideMLoading();
                    if (data != null) {
                        //结果需要跳转到指定页面
                        if (data.getBodyType() == 1){
                            Uri parseUrl = ArouterUtils.getFormalUri(data.getSkipUrl());

                            ARouter.getInstance().build(parseUrl)
                                    .withString("caller", "search_keyword")
                                    .withBoolean("show_cart_menu", true)
                                    .withBoolean("show_share_action", true)
                                    .navigation();
                            finish();
                        } else {
                            // Every normal response logs its fresh count as the "fresh_sku"
                            // parameter before rendering.
                            int fresh_count = data.getFresh_count();
                            MixpanelCollectUtils.getInstance(SearchResultActivity.this.mContext).collectCommonOneParamsEvent("event_search.result", "fresh_sku", String.valueOf(fresh_count));
                            //普通数据的处理
                            setData(data);
                        }

                    }
                }

                @Override
                public void handleFailure(String errMsg) {
                    hideMLoading();
                    AFToastView.make(false,errMsg);

                }
            });
        }
    }

    /**
     * Loads the coupon bar for coupon searches and does nothing when there is no couponId.
     */
    private void fetchCouponInfo() {
        if (Validator.stringIsEmpty(couponId)){
            return;
        }

        searchInteractor.fetchCouponInfo(mContext, couponId, lifecycleProvider, new BusinessCallback<UseCouponInfoModel>() {
            @Override
            public void handleSuccess(UseCouponInfoModel data) {
                // The bar itself shows only for point coupons, while the title line shows for any
                // successful load.
                if (searchInteractor.isPointCoupon()) {
                    rlSearchCouponBottom.setVisibility(View.VISIBLE);
                } else {
                    rlSearchCouponBottom.setVisibility(View.GONE);
                }
                tvSearchCouponDes.setVisibility(View.VISIBLE);
                tvSearchCouponDes.setText(data.getCouponTitle());
                tvSearchCouponAmountDes.setText(data.getCouponDes());
                // The amount is wrapped in bold HTML with a dollar sign and inserted into the
                // localised string. For example "12.50" becomes "<strong>$12.50</strong>" before
                // Html.fromHtml renders it.
                tvSearchCouponAmount.setText(Html.fromHtml(String.format(UiUtils.getString(mContext, R.string.cart_all_amount), "<strong>$" + data.getAmount() + "</strong>")));


            }

            @Override
            public void handleFailure(String errMsg) {
                // On failure both the bar and the title line are hidden, leaving no stale coupon
                // text.
                rlSearchCouponBottom.setVisibility(View.GONE);
                tvSearchCouponDes.setVisibility(View.GONE);

            }
        });
    }

    /**
     * @brief 隐藏loading框
     */
    private void hideMLoading() {
        if (loadingAlertDialog != null) {
            loadingAlertDialog.hideProgressDialog();
        }
    }

    /**
     * Paging: advances the page (for example 1 to 2), records "page" with the new number as the
     * condition, and requests without a loading dialog.
     */
    private SwipeMenuRecyclerView.LoadMoreListener mLoadMoreListener = new SwipeMenuRecyclerView.LoadMoreListener() {
        @Override
        public void onLoadMore() {
            int pageId = searchInteractor.getMPageId();
            pageId++;
            searchInteractor.setMPageId(pageId);
            searchInteractor.setPrimary_condition("page");
            searchInteractor.setPrimary_condition_value(String.valueOf(searchInteractor.getMPageId()));
            fetchData();

        }
    };

    /**
     * @param data
     * @brief 接收到网络请求过来的数据,赋值到界面上
     */
    private void setData(SearchModel data) {
        // The footer and load-more wiring are set up once. Later calls only re-add the footer if
        // an empty first page removed it.
        if (loadMoreView == null) {
            loadMoreView = new DefineLoadMoreView(this);
            loadMoreView.isSearch(mContext, true, keywords, searchInteractor.getIsOnlyBook() == 1);
            mRecyclerView.addFooterView(loadMoreView);
            mRecyclerView.setLoadMoreView(loadMoreView);
            mRecyclerView.setLoadMoreListener(mLoadMoreListener);
        } else {
            if (mRecyclerView.getFooterItemCount() == 0) {
                mRecyclerView.addFooterView(loadMoreView);
            }
        }

        if (searchInteractor == null) {
            return;
        }

        // The category button shows the generic label for id 0, otherwise the name of the matching
        // category from the interactor's list.
        if (searchInteractor.getSelectCategoryId() == 0) {
            mTvSearchCategory.setText(UiUtils.getString(mContext, R.string.tabbar_category));
            setSelectCondition(UiUtils.getString(mContext, R.string.tabbar_category), mTvSearchCategory, UiUtils.getString(mContext, R.string.tabbar_category));
        } else {
            int selectCategoryId = searchInteractor.getSelectCategoryId();
            for (CommonCategoryModel model : searchInteractor.getMSearchCategory()) {
                if (model != null) {
                    if (selectCategoryId == model.getCat_id()) {
                        mTvSearchCategory.setText(model.getCatName());
                        setSelectCondition(model.getCatName(), mTvSearchCategory, UiUtils.getString(mContext, R.string.tabbar_category));
                        break;
                    }
                }
            }
        }

        // A null result on page 1 shows the coupon or the normal empty view. A null result on a
        // later page changes nothing.
        if (data == null) {
            //表明搜索没有结果,有可能是第一页的数据,有可能是后面数据,这里需要判断
            if (searchInteractor.getMPageId() == 1) {
                if (isaCouponSearch()){
                    mLlSearchEmpty.setVisibility(View.GONE);
                    id_empty.setVisibility(View.VISIBLE);
                    ((ImageView) id_empty.findViewById(R.id.iv_empty_icon)).setImageResource(R.mipmap.ic_search_null);
                    ((BaseTextView) id_empty.findViewById(R.id.tv_empty_title)).setText(getResources().getString(R.string.search_coupon_product_empty));
                } else {
                    mLlSearchEmpty.setVisibility(View.VISIBLE);
                    id_empty.setVisibility(View.GONE);
                }

                // When the banner header is present, the list stays visible so the banner remains
                // on screen, and the footer is dropped.
                if (mRecyclerView.getHeaderItemCount() != 0) {
                    mLlSearchEmpty.setVisibility(View.VISIBLE);
                    id_empty.setVisibility(View.GONE);
                    mRecyclerView.setVisibility(View.VISIBLE);
                    if (mRecyclerView.getFooterItemCount()>0){
                        mRecyclerView.removeFooterView(loadMoreView);
                    }

                }else {
                    mRecyclerView.setVisibility(View.GONE);
                }

            }
            return;
        }

        // Rebuilds the three pop-ups from the new option lists, then resets the button visibility
        // and labels from the current selections.
        brandData(); //设置品牌相关数据
        TagData(); //标签数据
        PriceData();
        ArrayList<SearchModel.BrandBean> brandDatas = searchInteractor.getBrandsData();
        ArrayList<SearchModel.TagBean> tagDatas = searchInteractor.getTagsData();
        ArrayList<SearchModel.PriceRangeBean> priceDatas = searchInteractor.getPricesData();

        mTvItemListBrand.setVisibility(brandDatas.size() > 0 ? View.VISIBLE : View.GONE);
        mTvItemListTag.setVisibility(tagDatas.size() > 0 ? View.VISIBLE : View.GONE);
        tvItemListPrice.setVisibility(priceDatas.size() > 0 ? View.VISIBLE : View.GONE);
        ArrayList<SearchModel.BrandBean> selectBrands = searchInteractor.getSelectBrands();
        ArrayList<String> selectBrandList = new ArrayList<>();
        for (SearchModel.BrandBean bean : selectBrands) {
            selectBrandList.add(bean.getBrandName());
        }

        String selection = Converter.listToString(selectBrandList, ",");
        setSelectCondition(selection, mTvItemListBrand, UiUtils.getString(mContext, R.string.brand));

        ArrayList<SearchModel.TagBean> selectTags = searchInteractor.getSelectTags();
        ArrayList<String> selectTagList = new ArrayList<>();

        for (SearchModel.TagBean bean : selectTags) {
            selectTagList.add(bean.getTagName());
        }

        String seletionTag = Converter.listToString(selectTagList, ",");
        setSelectCondition(seletionTag, mTvItemListTag, UiUtils.getString(mContext, R.string.item_tag));

        ArrayList<SearchModel.PriceRangeBean> selectPrices = searchInteractor.getSelectPrices();
        ArrayList<String> selectPriceList = new ArrayList<>();

        for (SearchModel.PriceRangeBean bean : selectPrices) {
            selectPriceList.add(bean.getDescribe());
        }

        String seletionPrices = Converter.listToString(selectPriceList, ",");
        setSelectCondition(seletionPrices, tvItemListPrice, UiUtils.getString(mContext, R.string.search_price));


        // On a search entry the first-response flag is simply cleared. On a category entry, the
        // first response also fills in a missing category name from the category list.
        if (mCaller != 0 && searchInteractor.getMPageId() == 1 && searchInteractor.isFirstSearch()) {
            searchInteractor.setFirstSearch(false);//下面不需要再处理
        } else {
            if (searchInteractor.getMPageId() == 1 && searchInteractor.isFirstSearch()) {
                searchInteractor.setFirstSearch(false);

                //分类名为空时从分类列表中取出
                if (Validator.stringIsEmpty(categoryName) && mCaller == 0) {
                    ArrayList<CommonCategoryModel> model = searchInteractor.getMSearchCategory();
                    if (model != null) {
                        for (CommonCategoryModel item : model) {

                            if (item.getCat_id() == categoryId) {
                                categoryName = item.getCatName(); //分类名称
                                String name = Validator.subStr(categoryName, 20);
                                mTvCategoryName.setText(name);
                                if ("category".equalsIgnoreCase(searchInteractor.getPrimary_condition())) {
                                    searchInteractor.setPrimary_condition_value(categoryName);
                                }

                                break;
                            }
                        }
                    }
                }


            }
        }

        // Passes the interactor's item list to the adapter on every page.
        searchResultAdapter.setData(searchInteractor.getItemsData());

        // A fresh first page starts at the top, so a new filter does not leave the list scrolled
        // down.
        if (searchInteractor.getMPageId() == 1) {
            mRecyclerView.scrollToPosition(0);
        }
        List<SearchItemListModel> list = data.getItems();

        // An empty first page gets the same empty-view handling as a null result. Any non-empty
        // page shows the list.
        if (searchInteractor.getMPageId() == 1 && (list == null || list.size() == 0)) {
            //检索数据是空的
            if (isaCouponSearch()){
                mLlSearchEmpty.setVisibility(View.GONE);
                id_empty.setVisibility(View.VISIBLE);
                ((ImageView) id_empty.findViewById(R.id.iv_empty_icon)).setImageResource(R.mipmap.ic_search_null);
                ((BaseTextView) id_empty.findViewById(R.id.tv_empty_title)).setText(getResources().getString(R.string.search_coupon_product_empty));
            } else {
                mLlSearchEmpty.setVisibility(View.VISIBLE);
                id_empty.setVisibility(View.GONE);
            }
            if (mRecyclerView.getHeaderItemCount() != 0) {
                if (mRecyclerView.getFooterItemCount()>0){
                    mRecyclerView.removeFooterView(loadMoreView);
                }
                mLlSearchEmpty.setVisibility(View.VISIBLE);
                id_empty.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.VISIBLE);

            }else {
                mRecyclerView.setVisibility(View.GONE);
            }
        } else {
            mLlSearchEmpty.setVisibility(View.GONE);
            id_empty.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
        }

        // More pages are assumed when this page returned at least the page size. With a page size
        // of 20, 20 items keep paging open, while 13 or 0 end it.
        if (list != null && list.size() != 0 && list.size() >= searchInteractor.getMPageSize()) {
            mRecyclerView.loadMoreFinish(false,true);
        } else {
            mRecyclerView.loadMoreFinish(true,false);
        }
        // Button widths are recomputed because the brand, tag and price buttons may have appeared
        // or vanished.
        updateTagsWidth();
    }

    /**
     * @param content 需要显示的名称
     * @param view    需要设置的目标view
     * @brief 设置显示的名称相关
     */
    private void setSelectCondition(String content, DrawableCenterText view, String defaultContent) {
        if (Validator.stringIsEmpty(content) || content.equals(getResources().getString(R.string.tabbar_category))) {
            view.setText(defaultContent);
            view.setTextColor(UiUtils.getColor(R.color.common_main_info_dark_grey));
            view.setCompoundDrawablesWithIntrinsicBounds(null,
                    null,
                    UiUtils.getDrawable(R.mipmap.icon_order_time_normal),
                    null);
            view.setBackground(UiUtils.getDrawable(R.drawable.shape_grey_body_round_tag_bg));
        } else {
            // A joined list whose first name is empty starts with a comma. For example ",Snacks"
            // becomes "Snacks".
            if (content.startsWith(",")){
                content = content.substring(1,content.length());
            }
            // The limit is 8 for most buttons and 22 for the category button. Past it, the text is
            // cut with Validator.subStr and the arrow is dropped; within it, the selected arrow is
            // shown.
            int sub_length = 8;
            if (UiUtils.getString(mContext, R.string.tabbar_category).equals(defaultContent)) {
                sub_length = 22;
            }

            if (Validator.getStrLength(content) > sub_length) {
                content = Validator.subStr(content, sub_length);
                view.setCompoundDrawablesWithIntrinsicBounds(null,
                        null,
                        null,
                        null);
            } else {
                view.setCompoundDrawablesWithIntrinsicBounds(null,
                        null,
                        UiUtils.getDrawable(R.mipmap.icon_order_time_selected),
                        null);
            }

            view.setText(content);

            view.setTextColor(UiUtils.getColor(R.color.common_main_red));
            view.setPadding(UiUtils.dp2px(3), 0, UiUtils.dp2px(3), 0);
            view.setBackground(UiUtils.getDrawable(R.drawable.shape_red_line_round_button_bg));
        }
    }


    /**
     * The dialog is created lazily. onStop discards it, so the next call after returning builds a
     * new one.
     */
    private void showMLoading() {
        if (loadingAlertDialog == null) {
            loadingAlertDialog = new LoadingAlertDialog(mContext);
        }

        loadingAlertDialog.showProgess("");
    }

    /**
     * @brief 接收别的界面过来的消息
     */
    @Subscribe
    public void onMessageEvent(_ShoppingCartEvent event) {

        if ("cart.update_badge".equals(event.getMessage())) {

            if (isaCouponSearch()){
                fetchCouponInfo();
            }


        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        ButterKnife.bind(this);
        mContext = this;
        ARouter.getInstance().inject(this); // 依赖注入
        DataCollectionUtils.collecPageView(this, "ProductList");
        searchInteractor = new SearchInteractor();

        lifecycleProvider = this;
        // Unlike onCreate, this path does not redo the ps_ids coupon setup, the grid preference
        // load or the businessId derivation.
        if (mCaller == 3) {
            searchInteractor.setType(6);
        }

        CartInteractor.getInstance().setMCartType(mCaller == 0 ? 1 : 2);
        resetData();
        handleIntent();
        initView();
        updatedDisplay();
        // A category entry reloads its banner. Any other entry removes an attached banner so it
        // does not carry over.
        if (categoryId > 0 && mCaller == 0) {
            getSearchBannerInfo();
        } else {
            if (headerView != null && isAddHead) {
                mRecyclerView.removeHeaderView(headerView);
                isAddHead = false;
            }
        }


    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * @brief 获取搜索头部banner信息
     */
    private void getSearchBannerInfo() {
        searchInteractor.getSearchBannerInfo(categoryId, new BusinessCallback<SearchRankItem>() {
            @Override
            public void handleSuccess(SearchRankItem data) {
                //获取到数据
                if (data == null || Validator.isEmpty(data.getImage_url())) {
                    return;
                }

                if (headerView == null) {
                    headerView = LayoutInflater.from(mContext).inflate(R.layout.search_header_banner, null, false);
                }

                ImageView ivBanner = headerView.findViewById(R.id.iv_banner);
                // Loads the CDN image with 6dp rounded corners. When ready, it sets the image,
                // scrolls the list back to the top and stretches it to fill.
                Glide.with(mContext)
                        .load(PhotoUtils.getCdnServiceImage(data.getImage_url(), 0))
                        .transform(new CornersTransform(mContext, UiUtils.dp2px(6))).into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        ivBanner.setImageDrawable(resource);
                        mRecyclerView.scrollTo(0, 0);
                        ivBanner.setScaleType(ImageView.ScaleType.FIT_XY);
                    }
                });
                ivBanner.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        // The app-specific target URL is preferred, with the generic one as
                        // fallback. Nothing happens when both are empty.
                        String url = Validator.isEmpty(data.getApp_aim_url()) ? data.getAim_url() : data.getApp_aim_url();
                        if (!Validator.isEmpty(url)) {
                            ARouter.getInstance().build(ArouterUtils.getFormalUri(url)).navigation();
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });

                // The header is added only when the list has none, and isAddHead switches the grid
                // decoration to its header-aware column offsets.
                if (mRecyclerView.getHeaderItemCount() == 0){
                    mRecyclerView.addHeaderView(headerView);
                    isAddHead = true;
                }

            }

            @Override
            public void handleFailure(String errMsg) {


            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The in-app message handler is attached only while the screen is visible; onStop removes
        // it.
        if (inAppMessageUtil != null)
            inAppMessageUtil.addHandler();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Hiding and dropping the dialog on stop means the next showMLoading creates a new one.
        if (loadingAlertDialog != null) {
            loadingAlertDialog.hideProgressDialog();
            loadingAlertDialog = null;
        }
        if (inAppMessageUtil != null)
            inAppMessageUtil.removeHandler();
    }

    /**
     * Shares the selector width evenly among the visible filter buttons. It counts the category,
     * price, book, yami, china, brand, tag and discount buttons, asks SpecialContentUtils for a
     * width for that count, and applies it to all nine buttons including vendor.
     */
    private void updateTagsWidth() {
        int onlyBookVisibility = mTvItemListOnlyBook.getVisibility();
        int yamiVisibility = mllItemListOnlyYami.getVisibility();
        int chinaVisibility = mllItemListOnlyChina.getVisibility();
        int brandVisibility = mTvItemListBrand.getVisibility();
        int tagVisibility = mTvItemListTag.getVisibility();
        int disVisibility = mTvItemListOnlyDiscount.getVisibility();
        int priceVisibility = tvItemListPrice.getVisibility();
        // The count starts from the category button. For example, with category hidden and price,
        // brand, tag, yami and discount visible, the count is 5.
        int sumVisibility = mTvSearchCategory.getVisibility() == View.VISIBLE ? 1 : 0 ;

        if (priceVisibility == View.VISIBLE){
            sumVisibility = sumVisibility + 1;
        }
        if (onlyBookVisibility == View.VISIBLE){
            sumVisibility = sumVisibility + 1;
        }
        if (yamiVisibility == View.VISIBLE){
            sumVisibility = sumVisibility + 1;
        }
        if (chinaVisibility == View.VISIBLE){
            sumVisibility = sumVisibility + 1;
        }
        if (brandVisibility == View.VISIBLE){
            sumVisibility = sumVisibility + 1;
        }
        if (tagVisibility == View.VISIBLE){
            sumVisibility = sumVisibility + 1;
        }
        if (disVisibility == View.VISIBLE){
            sumVisibility = sumVisibility + 1;
        }
        int eachTagsWidth = SpecialContentUtils.getEachTagsWidth(sumVisibility);

        // Each button is 30dp tall with a 10dp right margin. A single LayoutParams instance is
        // assigned to every button.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(eachTagsWidth, UiUtils.dp2px(30));
        params.setMargins(0,0,UiUtils.dp2px(10),0);
        mTvItemListOnlyBook.setLayoutParams(params);
        mllItemListOnlyYami.setLayoutParams(params);
        mllItemListOnlyChina.setLayoutParams(params);
        mTvItemListBrand.setLayoutParams(params);
        mTvItemListTag.setLayoutParams(params);
        tvItemListPrice.setLayoutParams(params);
        mTvItemListOnlyDiscount.setLayoutParams(params);
        mTvItemListOnlyVendor.setLayoutParams(params);
        mTvSearchCategory.setLayoutParams(params);

        // Padding is set after the layout params, with 12dp on each side and none vertically.
        mTvItemListOnlyBook.setPadding(UiUtils.dp2px(12),0, UiUtils.dp2px(12),0);
        mllItemListOnlyYami.setPadding(UiUtils.dp2px(12),0, UiUtils.dp2px(12),0);
        mllItemListOnlyChina.setPadding(UiUtils.dp2px(12),0, UiUtils.dp2px(12),0);
        mTvItemListBrand.setPadding(UiUtils.dp2px(12),0, UiUtils.dp2px(12),0);
        mTvItemListTag.setPadding(UiUtils.dp2px(12),0, UiUtils.dp2px(12),0);
        tvItemListPrice.setPadding(UiUtils.dp2px(12),0, UiUtils.dp2px(12),0);
        mTvItemListOnlyDiscount.setPadding(UiUtils.dp2px(12),0, UiUtils.dp2px(12),0);
        mTvItemListOnlyVendor.setPadding(UiUtils.dp2px(12),0, UiUtils.dp2px(12),0);
        mTvSearchCategory.setPadding(UiUtils.dp2px(12),0, UiUtils.dp2px(12),0);
    }
}
