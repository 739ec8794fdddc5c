/*
 * Shows one brand's page: a header with the brand's logo, name and origin, and a paged product
 * list that the user can sort and filter from a control bar. The bar exists twice, a normal copy
 * in the scrolling content and a pinned copy (rlSticky) that appears once the content scrolls past
 * the title, and every handler writes both copies so they show the same state. onCreate reads
 * route parameters and intent extras into brandReqData and the shared VendorSearchInteractor
 * singleton, then getBrandInfo fills the header and getBrandData loads products. Each sort or
 * filter handler changes brandReqData, usually resets the page to 1, and calls getBrandData, which
 * turns the checkbox states into request flags and, on success, rebuilds the tag and price popups
 * and appends items. The scroll listener drives the pinned bar, hands scrolling between the outer
 * scroll view and the list, fades the title, and requests further pages.
 */
package com.cyteno.yamiapp.product.brand;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.BrireNo.Activity.AFActivity;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sina.weibo.sdk.utils.UIUtils;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.core.Y;
import com.cyteno.linden.library.components.AFToastView;
import com.cyteno.linden.library.components.Converter;
import com.cyteno.linden.library.components.FrescoUtils;
import com.cyteno.linden.library.components.GsonUtils;
import com.cyteno.linden.library.components.PhotoUtils;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.library.widget.BaseCheckBox;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.linden.library.widget.IconFontTextView;
import com.cyteno.linden.library.widget.NormalPopupWindow;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.cart.CartInteractor;
import com.cyteno.yamiapp.common.activity.LoadingAlertDialog;
import com.cyteno.yamiapp.common.bean.CommonSearchParamsBean;
import com.cyteno.yamiapp.common.fragment.AFCartViewFragment;
import com.cyteno.yamiapp.common.utils.SpecialContentUtils;
import com.cyteno.yamiapp.common.widget.DrawableCenterCheckBox;
import com.cyteno.yamiapp.common.widget.DrawableCenterText;
import com.cyteno.yamiapp.common.widget.PullZoomScrollView;
import com.cyteno.yamiapp.product.brand.bean.BrandInfoEntity;
import com.cyteno.yamiapp.product.brand.bean.BrandReqDataEntity;
import com.cyteno.yamiapp.search.SearchInteractor;
import com.cyteno.yamiapp.search.SearchResultAdapter;
import com.cyteno.yamiapp.search.VendorSearchInteractor;
import com.cyteno.yamiapp.search.model.SearchItemListModel;
import com.cyteno.yamiapp.search.model.SearchModel;
import com.cyteno.yamiapp.share.utils.ShareCommonUtils;
import com.cyteno.yamiapp.share.utils.ShareModel;
import com.yanzhenjie.recyclerview.swipe.widget.DefaultItemDecoration;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 品牌页
 */
@Route(path = "/cn/brand.php")
public class BrandActivity extends AFActivity{
    @Autowired
    String brands;
    @Autowired
    String cat_id;
    /**
     * onCreate reads the "id" extra straight from the intent and sets brand_id from it; this
     * injected field is not read in this class.
     */
    @Autowired
    String id;
    /**
     * Read only inside the is_declare != 0 branch of onCreate, so it affects the only-china boxes
     * only when is_declare is also nonzero.
     */
    @Autowired(name = "is_yami")
    int is_yami;
    ;
    /**
     * Nonzero is passed to the interactor with setIsDeclare; zero leaves the interactor and the
     * only-china boxes untouched.
     */
    @Autowired(name = "is_declare")
    int is_declare;
    /**
     * Nonzero is passed to the interactor, and the value 1 checks both discount boxes, which
     * getBrandData later reads into setIs_promote(1).
     */
    @Autowired
    int is_promotion;
    /**
     * Nonzero is copied into both the interactor and the request; zero means no in-stock filter is
     * applied.
     */
    @Autowired
    int is_instock;
    /**
     * Parsed with Converter.stringToInt in onCreate, where it overrides the sort from the "params"
     * extra, and again in sortDialog, where 1, 2 and 5 choose the label of the overall-sort
     * button.
     */
    @Autowired(name = "sort_by")
    String sortBy;

    /**
     * Parsed as the sort order; in updatedDisplay order 0 shows the high-to-low price icon and any
     * other value the low-to-high icon.
     */
    @Autowired
    String sort_in;
    /**
     * Comma-separated tag ids, possibly URL-encoded; onCreate decodes and splits them into the
     * interactor's selected tags, whose names are filled in once tag data arrives.
     */
    @Autowired
    String tags;
    /**
     * Header views filled by getBrandInfo: tvContent shows the origin line, tvName and tvTitleName
     * show the brand name, ivIcon shows the logo.
     */
    @BindView(R.id.tv_content)
    BaseTextView tvContent;
    @BindView(R.id.tv_name)
    BaseTextView tvName;
    @BindView(R.id.iv_icon)
    DreamImageView ivIcon;
    @BindView(R.id.tv_title_name)
    BaseTextView tvTitleName;
    @BindView(R.id.iv_title)
    ImageView ivTitle;
    @BindView(R.id.iv_title_content)
    ImageView ivTitleContent;
    /**
     * rlTitle's bottom edge is the line the sort bar must pass before the pinned bar appears;
     * rlTitleContent's height bounds the range in which the title cross-fades.
     */
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.rl_title_content)
    RelativeLayout rlTitleContent;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.fl_title_content)
    FrameLayout flTitleContent;
    @BindView(R.id.fl_title)
    FrameLayout flTitle;


    /**
     * Outer scroll container; the scroll listener and pull-to-refresh listener set in initEvent
     * drive paging, pinning and refresh from it.
     */
    @BindView(R.id.scroll)
    PullZoomScrollView scroll;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    /**
     * Registered as the zoom view in initView, so pulling down at the top enlarges this header
     * area.
     */
    @BindView(R.id.fl_zoom)
    FrameLayout flZoom;
    @BindView(R.id.rv_goods)
    RecyclerView rvGoods;
    @BindView(R.id.tv_search_new)
    DrawableCenterCheckBox tvSearchNew;//新品
    @BindView(R.id.tv_search_well_sale)
    DrawableCenterCheckBox tvSearchWellSale;//热销
    @BindView(R.id.tv_search_Overall)
    DrawableCenterText tvSearchOverall;//综合排序
    @BindView(R.id.tv_search_price)
    DrawableCenterText tvSearchPrice;//价格排序
    /**
     * Each *_sticky view is the twin of the same control in the pinned bar; handlers set both, so
     * a change made in either bar shows in the other.
     */
    @BindView(R.id.tv_search_price_sticky)
    DrawableCenterText tvSearchPriceSticky;
    @BindView(R.id.tv_search_new_sticky)
    DrawableCenterCheckBox tvSearchNewSticky;
    @BindView(R.id.tv_search_well_sale_sticky)
    DrawableCenterCheckBox tvSearchWellSaleSticky;
    @BindView(R.id.tv_search_Overall_sticky)
    DrawableCenterText tvSearchOverallSticky;
    //列表标签

    @BindView(R.id.tv_item_list_price_sticky)
    DrawableCenterText tvItemListPriceSticky;
    /**
     * The shipped-by filter is a checkbox inside a LinearLayout; the layout carries the red or
     * grey outline and the checkbox carries the checked state.
     */
    @BindView(R.id.ll_item_list_shipped_by_yami_sticky)
    LinearLayout llItemListShippedByYamiSticky;
    @BindView(R.id.tv_item_list_price)
    DrawableCenterText tvItemListPrice;
    @BindView(R.id.ll_item_list_shipped_by_yami)
    LinearLayout llItemListShippedByYami;
    @BindView(R.id.tv_item_list_shipped_by_yami)
    BaseCheckBox tvItemListShippedByYami;
    @BindView(R.id.tv_item_list_shipped_by_yami_sticky)
    BaseCheckBox tvItemListShippedByYamiSticky;

    /**
     * Checked state is mutually exclusive with the shipped-by-yami boxes: checking either one in a
     * handler unchecks the other pair.
     */
    @BindView(R.id.tv_item_list_shipped_by_vendor_sticky)
    BaseCheckBox tvItemListShippedByVendorSticky;

    @BindView(R.id.tv_item_list_shipped_by_vendor)
    BaseCheckBox tvItemListShippedByVendor;


    @BindView(R.id.tv_item_list_brand)
    DrawableCenterText tvItemListBrand;
    @BindView(R.id.tv_item_list_tag)
    DrawableCenterText tvItemListTag;

    @BindView(R.id.tv_item_list_only_china)
    BaseCheckBox tvItemListOnlyChina;
    @BindView(R.id.tv_item_list_only_discount)
    BaseCheckBox tvItemListOnlyDiscount;
    @BindView(R.id.tv_item_list_only_china_sticky)
    BaseCheckBox tvItemListOnlyChinaSticky;
    @BindView(R.id.tv_item_list_only_discount_sticky)
    BaseCheckBox tvItemListOnlyDiscountSticky;
    /**
     * Wrappers of the only-china boxes; their visibility comes from a stored flag in onCreate and
     * their background switches between red and grey outlines with the checked state.
     */
    @BindView(R.id.ll_item_list_only_china)
    LinearLayout mllItemListOnlyChina;

    @BindView(R.id.ll_item_list_only_china_sticky)
    LinearLayout mllItemListOnlyChinaSticky;
    @BindView(R.id.tv_item_list_brand_sticky)
    DrawableCenterText tvItemListBrandSticky;
    @BindView(R.id.tv_item_list_tag_sticky)
    DrawableCenterText tvItemListTagSticky;


    /**
     * Footer progress bar shown while a further page is loading and hidden by the success
     * callback.
     */
    @BindView(R.id.pb_load)
    ProgressBar pbLoad;
    /**
     * Despite its tv prefix this is a layout; it is shown when the user reaches the end and
     * hasMore is false.
     */
    @BindView(R.id.ll_post_end)
    AutoLinearLayout tvNoMore;
    // 吸顶
    @BindView(R.id.rl_sticky)
    AutoRelativeLayout rlSticky;
    /**
     * Pinned copy of the sort and filter bars, made visible by the scroll listener once the sort
     * bar scrolls past the title bar.
     */
    @BindView(R.id.horisw_product_list_selector_sticky)
    HorizontalScrollView horiswProductListSelectorSticky;
    @BindView(R.id.ll_search_sort_tag_sticky)
    AutoLinearLayout llSearchSortTagSticky;
    @BindView(R.id.ll_search_sort_sticky)
    AutoLinearLayout llSearchSortSticky;
    @BindView(R.id.ll_search_sort)
    AutoLinearLayout llSearchSort;
    @BindView(R.id.horisw_product_list_selector)
    HorizontalScrollView horiswProductListSelector;
    @BindView(R.id.ll_search_sort_tag)
    AutoLinearLayout llSearchSortTag;
    /**
     * Icon-font button toggling list and grid layout; its text is one of two glyph strings chosen
     * by isGride.
     */
    @BindView(R.id.iv_search_swich)
    IconFontTextView ivSearchSwich;
    @BindView(R.id.iv_search_swich_sticky)
    IconFontTextView ivSearchSwichSticky;

    /**
     * Container into which initView places the AFCartViewFragment.
     */
    @BindView(R.id.bar_cart_fragment)
    AutoFrameLayout bar_cart_fragment;
    @BindView(R.id.sort_line_sticky)
    View sortLineSticky;
    @BindView(R.id.sort_line)
    View sortLine;
    /**
     * The one request object for the product list: page, sort_by, sort_order and filter flags all
     * live here and are sent by getBrandData. sort_by values set in this class are 0 (newest), 6
     * (best seller), 4 (price) and 2, 1, 5 (the three overall-sort rows).
     */
    private BrandReqDataEntity brandReqData;
    private GridLayoutManager gridLayoutManager;
    private LinearLayoutManager linearLayoutManager;
    private BrandInfoEntity brandInfoEntity;
    /**
     * Created in onCreate after the first getBrandData call, so the success callback, which calls
     * setData on it, must not run before onCreate returns.
     */
    private SearchResultAdapter searchResultAdapter;//商品列表适配器
    /**
     * Accumulates every loaded page; cleared when page 1 succeeds and also by most handlers before
     * they request page 1.
     */
    private ArrayList<SearchItemListModel> goodsList = new ArrayList<>();//商品列表 最新品 品牌热卖 综合排序数据
    private String from;//页面来源
    /**
     * True means a two-column grid; persisted under "item_list_is_grid" so the choice survives to
     * the next visit.
     */
    private boolean isGride = false;
    private int page_count = 2;//列表页面显示行数
    /**
     * Set by each successful load: true when that page returned at least 20 items; the scroll
     * listener requests the next page only while it is true.
     */
    private boolean hasMore;//是否有更多
    private DefaultItemDecoration defaultItemDecoration;
    /**
     * Shared singleton holding filter selections, tag and price data and the primary-condition
     * pair; onCreate resets it before filling it from the route.
     */
    private VendorSearchInteractor searchInteractor;
    /**
     * Popups are created lazily on first show and then reused; their content containers are built
     * in sortDialog, TagData and PriceData.
     */
    private NormalPopupWindow mSortPopupWindow;//综合排序
    private LinearLayout mSortLinearLayout;//综合排序内容容器
    private CommonAdapter<String> commonSortAdapter;//综合排序Adapter
    /**
     * Labels of the overall-sort popup in row order; row 0, 1 and 2 map to sort_by 2, 1 and 5 in
     * the adapter and its click handler.
     */
    private ArrayList<String> sortList = new ArrayList<>();
    private LinearLayout mPriceLinearLayout;//价格排序内容容器
    private NormalPopupWindow mPricePopupWindow;
    private CommonAdapter<SearchModel.PriceRangeBean> mCommonPriceAdapter;
    /**
     * Content container of the tag popup, built by TagData; the popup wraps it on first show.
     */
    private LinearLayout mTagLinearLayout;
    private NormalPopupWindow mTagPopupWindow;
    private CommonAdapter<SearchModel.TagBean> mCommonTagAdapter;
    /**
     * Loading dialog created in initView; getBrandData shows it only when not already showing and
     * both callbacks dismiss it.
     */
    private LoadingAlertDialog mLoadingAlertDialog;
    /**
     * Price popup content inflated in PriceData; its measured height sets the threshold below
     * which touches dismiss the price popup.
     */
    private View mPriceView;
    private AFCartViewFragment mAfCartViewFragment;

    /**
     * Final brand id used by the share link, resolved in onCreate from the "id" and "brand_id"
     * extras.
     */
    private long brand_id;// 品牌id
    /**
     * Zero means not measured yet; set by the global-layout listener in PriceData or lazily by the
     * price popup's touch interceptor.
     */
    private int priceWinfowHeight;
    /**
     * Created on first share and reused; dismissed when the share view reports that it has been
     * shown.
     */
    private LoadingAlertDialog mLoadingShareAlertDialog;
    /**
     * Set from the brand info response; null until getBrandInfo succeeds, and used as the share
     * content.
     */
    private String brandName;//品牌名字

    /**
     * Builds the screen in a fixed order: bind views, restore layout choice, inject route
     * parameters, build the request from extras and parameters, create views and listeners, start
     * both loads, then attach the adapter and size the filter controls.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_brand);
        ButterKnife.bind(this);
        this.setTrackName("item_brand");
        // Restores the list or grid choice saved by the layout toggle; false, the list layout,
        // when nothing was saved.
        isGride = (boolean) Y.Store.load("item_list_is_grid",
                false);
        // Both toggle icons get the same glyph so the normal and pinned bars agree from the start.
        ivSearchSwich.setText(isGride ? "\ue644" : "\ue645");
        ivSearchSwichSticky.setText(isGride ? "\ue644" : "\ue645");
        // Must run before any read of the @Autowired fields below; reading them earlier gives the
        // field defaults (null or 0).
        ARouter.getInstance().inject(this);
        brandReqData = new BrandReqDataEntity();
        searchInteractor = VendorSearchInteractor.getInstance();
        // Clears state left in the shared singleton by an earlier screen before this screen adds
        // its own brands, tags and filters.
        searchInteractor.resetData();
        Intent intent = getIntent();
        // The "id" extra, parsed to a long, wins and "brand_id" is the fallback: "123" with
        // brand_id 45 gives 123, while a parsed 0 with brand_id 45 gives 45.
        brand_id = intent.getLongExtra("brand_id", 0);
        long vendor_id = Converter.stringToLong(intent.getStringExtra("id"));
        if (vendor_id == 0) {
            vendor_id = brand_id;
        }
        brand_id = vendor_id;
        brandReqData.setBrand_id(vendor_id);
        // Optional search parameters passed as a Parcelable; when present they decide the starting
        // sort, and a null bundle leaves the request defaults.
        CommonSearchParamsBean commonSearchParamsBean = (CommonSearchParamsBean) intent.getParcelableExtra("params");

        if (commonSearchParamsBean != null) {

            Converter.stringToLong(commonSearchParamsBean.getId());
            // sort_by and sort_order are parsed with 1 and 0 passed as the fallback arguments; of
            // the values read in this block these two reach brandReqData, and the page is forced
            // to 1.
            int sort_by = Converter.stringToInteger(commonSearchParamsBean.getSort_by(), 1);
            int sort_order = Converter.stringToInteger(commonSearchParamsBean.getSort_order(), 0);
            Converter.stringToInteger(commonSearchParamsBean.getPage(), 1);
            Converter.stringToLong(commonSearchParamsBean.getCat_id());
            Converter.stringToInteger(commonSearchParamsBean.getType(), 0);
            commonSearchParamsBean.getVendors();
            commonSearchParamsBean.getTags();
            commonSearchParamsBean.getOrigins();
            Converter.stringToInteger(commonSearchParamsBean.getIs_yami(), 0);
            Converter.stringToInteger(commonSearchParamsBean.getIs_promote(), 0);
            Converter.stringToInteger(commonSearchParamsBean.getInStock_only(), 0);
            brandReqData.setSort_by(sort_by);
            brandReqData.setSort_order(sort_order);
            brandReqData.setPage(1);
            // Applies the new sort to both bars at once; onCreate calls it again after the route
            // parameters, which may override the sort.
            updatedDisplay();
        }
        //是否支持独代
        long is_ = Y.Store.load("support_consolidation_search_is_show_onlychina", 0L);
        // Only a stored value of exactly 1 shows the only-china controls in both bars; 0, the
        // default, and any other value hide them.
        mllItemListOnlyChina.setVisibility(is_ == 1 ? View.VISIBLE : View.GONE);
        mllItemListOnlyChinaSticky.setVisibility(is_ == 1 ? View.VISIBLE : View.GONE);


        /**
         * 带过来的筛选参数
         */
        if (!Validator.stringIsEmpty(cat_id)) {
            // The category id goes to both the interactor and the request; an empty or null string
            // skips it.
            searchInteractor.setSelectCategoryId(Converter.stringToLong(cat_id));
            brandReqData.setCategoryid(Converter.stringToLong(cat_id));
        }
        if (is_instock != 0) {
            searchInteractor.setMInStockOnly(is_instock);
            brandReqData.setIs_instock(is_instock);
        }
        // A sort given in the route overrides the one from the "params" extra, because these lines
        // run after that block.
        if (!Validator.stringIsEmpty(sortBy)) {
            searchInteractor.setSort_by(Converter.stringToInt(sortBy));
            brandReqData.setSort_by(Converter.stringToInt(sortBy));
        }
        if (!Validator.stringIsEmpty(sort_in)) {
            searchInteractor.setSort_order(Converter.stringToInt(sort_in));
            brandReqData.setSort_order(Converter.stringToInt(sort_in));
        }
        // The promotion flag is not set on brandReqData here; checking the discount boxes is what
        // makes getBrandData send setIs_promote(1).
        if (is_promotion != 0) {
            searchInteractor.setIsPromote(is_promotion);
            tvItemListOnlyDiscountSticky.setChecked(is_promotion == 1);
            tvItemListOnlyDiscount.setChecked(is_promotion == 1);

        }

        // Likewise the boxes checked here become is_declare = 1 in getBrandData, and their red
        // outline is applied only when is_yami is 1.
        if (is_declare != 0) {
            searchInteractor.setIsDeclare(is_declare);
            tvItemListOnlyChina.setChecked(is_yami == 1);
            tvItemListOnlyChinaSticky.setChecked(is_yami == 1);
            if (is_yami == 1) {

                mllItemListOnlyChina.setBackground(getResources().getDrawable(R.drawable.shape_reb_line_round_button_bg));
                mllItemListOnlyChinaSticky.setBackground(getResources().getDrawable(R.drawable.shape_reb_line_round_button_bg));
            }
        }
        // Route brands are decoded and split on commas, each piece becoming a BrandBean carrying
        // only its id: "12%2C34" decodes to "12,34" and adds two beans.
        if (!Validator.stringIsEmpty(brands)) {

            brands = Uri.decode(brands);

            String[] brands_ = brands.split(",");
            for (String re : brands_) {
                SearchModel.BrandBean brandBean = new SearchModel.BrandBean();
                brandBean.setBrand_id(re);
                searchInteractor.getSelectBrands().add(brandBean);
            }

        }
        // Tags are decoded and split the same way; only ids are set here, and getBrandData copies
        // the tag names onto these beans when the ids match loaded tag data.
        if (!Validator.stringIsEmpty(tags)) {
            tags = Uri.decode(tags);

            String[] digests = tags.split(",");
            for (String re : digests) {
                SearchModel.TagBean tagBean = new SearchModel.TagBean();
                tagBean.setTag_id(re);
                searchInteractor.getSelectTags().add(tagBean);
            }
        }
        // The primary-condition pair starts as "normal" for the first request; every later handler
        // overwrites it with the control that triggered its request.
        VendorSearchInteractor.getInstance().setMCaller(1);
        searchInteractor.setPrimary_condition("normal");
        searchInteractor.setPrimary_condition_value("normal");

        // initView must run before getBrandData and showGoodsList, because it creates the loading
        // dialog and both layout managers they use.
        initView();
        initEvent();
        getBrandInfo();
        getBrandData();
        // Called after the route parameters so the sort controls show the final sort_by and
        // sort_order, not the ones from the "params" extra.
        updatedDisplay();
        // Must run once only: it appends to sortList on every call, so a second call would
        // duplicate the three rows.
        sortDialog();

        CartInteractor.getInstance().setMCartType(5);
        // The adapter is built only after the first getBrandData request has been issued; the
        // success callback depends on it being set by then.
        searchResultAdapter = new SearchResultAdapter(mContext, this, new SearchInteractor());
        searchResultAdapter.setDataType(4);
        showGoodsList();
        // Sized now with the initial visibilities and sized again after each successful load,
        // since tag and price controls appear or hide with the data.
        updateTagsWidth();
    }

    /**
     * Attaches the adapter with the layout manager for the current mode; both managers come from
     * initView, so calling this earlier would set a null manager.
     */
    private void showGoodsList() {
        rvGoods.setLayoutManager(isGride ? gridLayoutManager : linearLayoutManager);
        searchResultAdapter.setType(isGride);
        rvGoods.setAdapter(searchResultAdapter);
    }

    /**
     * Before the sort bar reaches the title, the outer scroll view scrolls and the list's nested
     * scrolling is off; past that point the roles swap so the list scrolls under the pinned bar.
     */
    private void initEvent(
    ) {
        scroll.setNeedScroll(true);
        rvGoods.setNestedScrollingEnabled(false);
        scroll.setOnScrollListener(new PullZoomScrollView.OnScrollListener() {
            @Override
            public void onScroll(int l, int t, int oldl, int oldt) {
                //标题栏透渐变
                int dis_ = rlTitle.getBottom();
                // bottom is the scroll offset at which the sort bar's top meets the title bar's
                // bottom: sort bar top 600 and title bottom 150 give 450, so the pinned bar shows
                // from t = 451.
                int bottom = llSearchSort.getTop() - dis_;
                if (t > (bottom)) {
                    ivTitle.setVisibility(View.VISIBLE);
                    rlTitle.setBackgroundColor(getResources().getColor(R.color.business_title));
                    flTitle.setBackgroundColor(getResources().getColor(R.color.white));
                    rlSticky.setVisibility(View.VISIBLE);
                } else {
                    ivTitle.setVisibility(View.INVISIBLE);
                    rlTitle.setBackgroundColor(getResources().getColor(R.color.transparent));
                    flTitle.setBackgroundColor(getResources().getColor(R.color.transparent));
                    rlSticky.setVisibility(View.GONE);
                }
                // Uses the same threshold as above to hand scrolling to the list when pinned and
                // back to the outer view when not.
                if (t > bottom) {
                    //吸顶操作
                    scroll.setNeedScroll(false);
                    rvGoods.setNestedScrollingEnabled(true);
                } else {
                    //不吸顶
                    scroll.setNeedScroll(true);
                    rvGoods.setNestedScrollingEnabled(false);
                }

                //分页加载
                if (!(rlSticky.getVisibility() == View.GONE)) {
                    // Paging runs only while the pinned bar and the list are visible and the
                    // scroll sits exactly at the end: content 3000 high in an 1800 viewport
                    // triggers at scrollY 1200.
                    if (rvGoods.getVisibility() == View.VISIBLE) {
                        if ((scroll.getChildAt(0).getHeight() - scroll.getHeight()) == scroll.getScrollY()) {
                            // With more data the next page is requested; without it the
                            // end-of-list footer replaces the progress bar.
                            if (hasMore) {
                                pbLoad.setVisibility(View.VISIBLE);
                                tvNoMore.setVisibility(View.GONE);
                                // The page is bumped before the request; if that request fails,
                                // getBrandData's failure callback steps it back so the next scroll
                                // to the end retries it.
                                brandReqData.setPage(brandReqData.getPage() + 1);
                                searchInteractor.setPrimary_condition("page");
                                searchInteractor.setPrimary_condition_value((brandReqData.getPage() + 1) + "");
                                getBrandData();
                            } else {
                                pbLoad.setVisibility(View.GONE);
                                tvNoMore.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }
                //标题出现上下透明切换
                if (t < rlTitleContent.getHeight()) {

                    //算出百分比
                    float fraction = ((float) t) / (float) (bottom);
                    if (fraction >= 1) {
                        fraction = 1;
                    }
                    Log.e("=======", "比例" + fraction);
                    // Within the header height, the fraction t / bottom, capped at 1 above,
                    // cross-fades the title name in and the header content out: t 225 with bottom
                    // 450 gives 0.5 for both.
                    tvTitleName.setAlpha(fraction);
                    rlTitleContent.setAlpha(1 - fraction);

                }


            }
        });
        // Pull-to-refresh reloads the header and page 1; goodsList is not cleared here, but a
        // successful page-1 load clears it before adding the new items.
        scroll.setOnRefreshListener(new PullZoomScrollView.OnRefreshListener() {
            @Override
            public void onRefreshListener() {
                // The dialog is shown only if not already showing, so the same check inside
                // getBrandData does not show it twice.
                if (mLoadingAlertDialog != null && !mLoadingAlertDialog.isShowing()) {
                    mLoadingAlertDialog.showProgess("", false);
                }
                brandReqData.setPage(1);
                getBrandInfo();
                getBrandData();
            }
        });

    }

    private void initView() {

        // Created before getBrandData is first called, which shows it and dismisses it in both
        // callbacks.
        mLoadingAlertDialog = new LoadingAlertDialog(BrandActivity.this);

        FragmentManager supportFragmentManager = getSupportFragmentManager();

        // The fragment is reused if it exists and placed into the cart bar with replace, so the
        // container never holds two of them.
        if (mAfCartViewFragment == null) {
            mAfCartViewFragment = new AFCartViewFragment();
        }
        supportFragmentManager.beginTransaction().replace(R.id.bar_cart_fragment, mAfCartViewFragment).commit();

        // commit() schedules the transaction instead of running it at once, so the fragment calls
        // are posted to run after the commit has been processed.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                mAfCartViewFragment.setIconStyle(0);
                mAfCartViewFragment.updateBadgeCount();
            }
        });
        linearLayoutManager = new LinearLayoutManager(mContext);
        // Two columns for grid mode; the list mode uses the linear manager created on the line
        // above.
        gridLayoutManager = new GridLayoutManager(mContext, 2);
        defaultItemDecoration = new DefaultItemDecoration(UiUtils.getColor(R.color.common_divide_line));

        // The header frame becomes the zoom view that stretches when the scroll view is pulled
        // down at the top.
        scroll.setZoomView(flZoom);
        // The title name starts fully transparent; the scroll listener raises its alpha as the
        // header scrolls away.
        tvTitleName.setAlpha(0);
    }

    //获取品牌信息
    private void getBrandInfo() {
        // Loads the header for brandReqData's brand id; on success the response's data element is
        // parsed into BrandInfoEntity and shown, and on failure the error message is toasted and
        // the header is left unchanged.
        BrandInteractor.getInstance().getBrandInfo(brandReqData.getBrand_id(), this, new BusinessCallback<JsonObject>() {
            @Override
            public void handleSuccess(JsonObject result) {
                // A null data element or a null parse result leaves the header and brandInfoEntity
                // untouched, so later readers such as the share handler must allow for null.
                JsonElement data = Validator.EarlyJsonObject(result);
                if (data != null) {
                    brandInfoEntity = GsonUtils.fromJson(data.toString(), BrandInfoEntity.class);
                    if (brandInfoEntity != null) {
                        FrescoUtils.showThumb(ivIcon, PhotoUtils.getCdnServiceImage(brandInfoEntity.getLogo(), 4), 9);
                        brandName = brandInfoEntity.getBrand_name();
                        // The brand id and name are also written into the shared interactor; the
                        // id is narrowed from long to int by the cast.
                        VendorSearchInteractor.getInstance().setSelectId((int) brandInfoEntity.getBrand_id());
                        VendorSearchInteractor.getInstance().setSelectName(brandInfoEntity.getBrand_name());
                        tvTitleName.setText(brandName);
                        tvName.setText(brandName);
                        // The description is the string resource product_detail_des_field
                        // formatted with the brand's origin country.
                        tvContent.setText(mContext.getResources().getString(R.string.product_detail_des_field, brandInfoEntity.getOrigin_country()));
                    }
                }

            }

            @Override
            public void handleFailure(String errorMsg) {
                AFToastView.showToast(mContext, errorMsg);
            }
        });
    }

    //获取品牌下的商品
    private void getBrandData() {
        // Sends brandReqData for the products, first copying the current checkbox states into its
        // flags, then on success refreshes the tag and price controls, appends the items and
        // updates paging; on failure it rolls back the page and toasts the error.
        if (mLoadingAlertDialog != null && !mLoadingAlertDialog.isShowing()) {
            mLoadingAlertDialog.showProgess("", false);
        }
        // Each flag is 1 when either box of its pair is checked, so the request follows what the
        // bars show at call time rather than any stored flag.
        if (tvItemListOnlyChina.isChecked() || tvItemListOnlyChinaSticky.isChecked()) {
            brandReqData.setIs_declare(1);
        } else {
            brandReqData.setIs_declare(0);
        }
        if (tvItemListOnlyDiscount.isChecked() || tvItemListOnlyDiscountSticky.isChecked()) {
            brandReqData.setIs_promote(1);
        } else {
            brandReqData.setIs_promote(0);
        }
        if (tvItemListShippedByYami.isChecked() || tvItemListShippedByYamiSticky.isChecked()) {
            brandReqData.setIs_fby(1);
        } else {
            brandReqData.setIs_fby(0);
        }
        if (tvItemListShippedByVendor.isChecked() || tvItemListShippedByVendorSticky.isChecked()) {
            brandReqData.setIs_shipped_by_seller(1);
        } else {
            brandReqData.setIs_shipped_by_seller(0);
        }


        // The page sent with this request is kept so the failure callback can tell whether the
        // page has moved since.
        final int requestPage = brandReqData.getPage();
        searchInteractor.getBrandData(mContext, brandReqData, this, new BusinessCallback<SearchModel>() {
            @Override
            public void handleSuccess(SearchModel result) {
                // The footer spinner and the loading dialog are cleared before the null check, so
                // a null result still ends the loading state while the list stays as it was.
                pbLoad.setVisibility(View.GONE);
                mLoadingAlertDialog.dismissProgressDialog();
                if (result == null) {
                    return;
                }
                ArrayList<SearchModel.TagBean> mTagsList = searchInteractor.getTagsData();
                // With no tag data both tag controls hide; otherwise each selected tag is matched
                // to the loaded tags by id, ignoring case, marked checked, given its names, and
                // its name added to the label.
                if (mTagsList.size() <= 0) {
                    tvItemListTag.setVisibility(View.GONE);
                    tvItemListTagSticky.setVisibility(View.GONE);
                } else {
                    tvItemListTag.setVisibility(View.VISIBLE);
                    tvItemListTagSticky.setVisibility(View.VISIBLE);
                    ArrayList<SearchModel.TagBean> selectTags = searchInteractor.getSelectTags();
                    ArrayList<String> list = new ArrayList<>();
                    for (SearchModel.TagBean tagBean : selectTags) {
                        String tag_id = tagBean.getTag_id();
                        for (SearchModel.TagBean bean : mTagsList) {
                            // Example: a selected id "7" matching a loaded tag "7" marks that tag
                            // checked and puts its name in the label; a selected id with no match
                            // adds nothing to the label.
                            if (tag_id.equalsIgnoreCase(bean.getTag_id())) {
                                bean.setChecked(true);
                                tagBean.setTag(bean.getTag());
                                tagBean.setTag_eng(bean.getTag_eng());
                                list.add(bean.getTagName());
                                break;
                            }
                        }
                    }
                    // The matched names are joined with commas and shown on both tag buttons; an
                    // empty join restores the default tag label.
                    String str = Converter.listToString(list, ",");
                    setSelectCondition(str, tvItemListTag, UiUtils.getString(mContext, R.string.item_tag));

                    setSelectCondition(str, tvItemListTagSticky, UiUtils.getString(mContext, R.string.item_tag));

                    // The popup content is built once by TagData on the first load that has tags;
                    // later loads only refresh the existing adapter.
                    if (mCommonTagAdapter != null) {
                        mCommonTagAdapter.notifyDataSetChanged();
                    } else {
                        TagData();
                    }
                }
                // Price ranges follow the same steps as tags: hide both price buttons when there
                // are none, otherwise match selections by id, copy their descriptions and build
                // the label.
                ArrayList<SearchModel.PriceRangeBean> mPriceList = searchInteractor.getPricesData();
                if (mPriceList.size() <= 0) {
                    tvItemListPrice.setVisibility(View.GONE);
                    tvItemListPriceSticky.setVisibility(View.GONE);
                } else {
                    tvItemListPrice.setVisibility(View.VISIBLE);
                    tvItemListPriceSticky.setVisibility(View.VISIBLE);
                    ArrayList<SearchModel.PriceRangeBean> selectPrices = searchInteractor.getSelectPrices();
                    ArrayList<String> list = new ArrayList<>();
                    for (SearchModel.PriceRangeBean bean : selectPrices) {
                        String id = bean.getId();
                        for (SearchModel.PriceRangeBean priceRangeBean : mPriceList) {
                            if (id.equalsIgnoreCase(priceRangeBean.getId())) {
                                priceRangeBean.setChecked(true);
                                bean.setDescribe_en(priceRangeBean.getDescribe_en());
                                bean.setDescribe_cn(priceRangeBean.getDescribe_cn());
                                list.add(priceRangeBean.getDescribe());
                                break;
                            }
                        }
                    }
                    String str = Converter.listToString(list, ",");
                    setSelectCondition(str, tvItemListPrice, UiUtils.getString(mContext, R.string.search_price));
                    setSelectCondition(str, tvItemListPriceSticky, UiUtils.getString(mContext, R.string.search_price));
                    // As with tags, PriceData builds the popup content once and later loads only
                    // refresh its adapter.
                    if (mCommonPriceAdapter != null) {
                        mCommonPriceAdapter.notifyDataSetChanged();
                    } else {
                        PriceData();
                    }
                }

                result.getPage();
                List<SearchItemListModel> itemlist = result.getItems();
                // A full page means 20 or more items; a final page of exactly 20 still sets
                // hasMore, so one more request is made and returns fewer.
                if (itemlist != null && itemlist.size() >= 20) {
                    hasMore = true;
                } else {
                    hasMore = false;
                }
                // For page 1 the list is rebuilt from scratch and the empty view is shown when the
                // page has no items; later pages always hide the empty view.
                if (brandReqData.getPage() == 1) {
                    goodsList.clear();
                    if (itemlist == null || itemlist.size() == 0) {
                        findViewById(R.id.id_empty).setVisibility(View.VISIBLE);
                        ((ImageView) findViewById(R.id.iv_empty_icon)).setImageResource(R.mipmap.ic_search_null);
                        ((BaseTextView) findViewById(R.id.tv_empty_title)).setText(getResources().getString(R.string.sorry_can_not_find));
                    } else {
                        findViewById(R.id.id_empty).setVisibility(View.GONE);
                    }
                } else {
                    findViewById(R.id.id_empty).setVisibility(View.GONE);
                }
                // A null item list adds nothing, but the adapter is still given goodsList, so a
                // later page with no items leaves the list as it was.
                if (itemlist != null) {
                    goodsList.addAll(itemlist);
                }
                searchResultAdapter.setData(goodsList);
                // After page 1, the content is scrolled to the same threshold the scroll listener
                // computes, which puts the sort bar right under the title; the listener uses a
                // strict greater-than, so the pinned bar stays hidden at exactly this offset.
                if (brandReqData.getPage() == 1) {
                    int dis_ = rlTitle.getBottom();
                    int bottom = llSearchSort.getTop() - dis_;
                    scroll.scrollTo(0, bottom);
                }
                // The interactor's first-search flag is cleared once, on a load made while its
                // page id is 1.
                if (searchInteractor.getMPageId() == 1 && searchInteractor.isFirstSearch()) {
                    searchInteractor.setFirstSearch(false);
                }
                // Tag and price buttons may have changed visibility above, so the widths of all
                // filter controls are recomputed.
                updateTagsWidth();


            }

            @Override
            public void handleFailure(String errorMsg) {
                mLoadingAlertDialog.dismissProgressDialog();
                // A failed later page is rolled back, so the next scroll to the bottom asks for
                // it again.
                if (requestPage > 1 && brandReqData.getPage() == requestPage) {
                    // Example: a failed page-3 request with the page still at 3 sets it to 2; if a
                    // filter has since reset the page to 1, the equality check leaves it alone.
                    brandReqData.setPage(requestPage - 1);
                }
                AFToastView.showToast(mContext, errorMsg);
            }
        });

    }


    /**
     * One handler for every bar control; each normal and pinned twin shares a case, and the
     * branches tell them apart where they must copy state from the clicked one to the other.
     */
    @OnClick({R.id.iv_search_swich_sticky,R.id.iv_search_swich, R.id.iv_back, R.id.iv_share, R.id.tv_search_new, R.id.tv_search_price, R.id.tv_search_well_sale, R.id.tv_search_Overall, R.id.tv_search_new_sticky, R.id.tv_search_price_sticky, R.id.tv_search_well_sale_sticky, R.id.tv_search_Overall_sticky, R.id.tv_item_list_shipped_by_yami, R.id.tv_item_list_shipped_by_yami_sticky, R.id.tv_item_list_shipped_by_vendor, R.id.tv_item_list_shipped_by_vendor_sticky, R.id.tv_item_list_tag, R.id.tv_item_list_tag_sticky, R.id.tv_item_list_price, R.id.tv_item_list_price_sticky, R.id.tv_item_list_only_china, R.id.tv_item_list_only_china_sticky, R.id.tv_item_list_only_discount, R.id.tv_item_list_only_discount_sticky, R.id.tv_item_list_brand, R.id.tv_item_list_brand_sticky})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.iv_search_swich:
            case R.id.iv_search_swich_sticky:
                // Switches list and grid without a new request: the choice is saved, both icons
                // updated, and the existing data is laid out with the other manager.
                isGride = !isGride;
                Y.Store.save("item_list_is_grid", isGride);
                ivSearchSwich.setText(isGride ? "\ue644" : "\ue645");
                ivSearchSwichSticky.setText(isGride ? "\ue644" : "\ue645");
                rvGoods.setLayoutManager(isGride ? gridLayoutManager : linearLayoutManager);
                searchResultAdapter.setType(isGride);
                break;
            // Builds and shows the share view for this brand; the loading dialog stays up until
            // the share view reports that it has appeared.
            case R.id.iv_share: {
                String rawLogo = brandInfoEntity == null ? null : brandInfoEntity.getLogo();
                // The logo is cut at its last underscore before the CDN call, so "abc_200.jpg"
                // becomes "abc"; with no underscore it is used as is, and with no brand info
                // loaded the share icon is empty.
                String logo = rawLogo == null ? "" : PhotoUtils.getCdnServiceImage(rawLogo.lastIndexOf("_") < 0 ? rawLogo : rawLogo.substring(0, rawLogo.lastIndexOf("_"))
                        , 0);
                showLoading();
                View vendorview = LayoutInflater.from(mContext).inflate(R.layout.activity_share_vendor, null, false);
                ShareCommonUtils shareCommonUtils = new ShareCommonUtils(this, vendorview, 1, new ShareCommonUtils.ShowCallBack() {
                    @Override
                    public void Show() {
                        mLoadingShareAlertDialog.dismissProgressDialog();
                    }
                });
                ShareModel shareModel = new ShareModel();
                // The share link is the configured share base URL plus "brand/", the brand id and
                // a language parameter: id 123 in an English locale ends in
                // "brand/123?language=en".
                shareModel
                        .setShareAddress(String.format("%sbrand/", Y.Config.getShareBaseUrl())
                                + brand_id + "?language=" + (Validator.isAppEnglishLocale() ? "en" : "cn"));
                shareModel.setShareCaller(10006);
                shareModel.setVendorId(brand_id);
                shareModel.setContent(brandName);
                shareModel.setVendorType(2);
                shareModel.setTitle(tvName.getText().toString().trim());
                shareModel.setGoodsIcon(logo);
                // InitShareVendor runs only from the callback, after the share model reports its
                // short link as ready.
                shareCommonUtils.setShareModel(shareModel, new ShareCommonUtils.ShortUrlCallBack() {
                    @Override
                    public void IsReady() {
                        shareCommonUtils.InitShareVendor();
                    }
                });
                break;
            }
            // The clicked box's checked state is copied to its twin and both wrappers get the
            // matching outline; then page 1 is requested, and getBrandData reads the boxes into
            // is_declare.
            case R.id.tv_item_list_only_china://只看进口开关 独代
            case R.id.tv_item_list_only_china_sticky:

                if (view.getId() == R.id.tv_item_list_only_china_sticky) {
                    if (tvItemListOnlyChinaSticky.isChecked()) {
                        mllItemListOnlyChina.setBackground(getResources().getDrawable(R.drawable.shape_reb_line_round_button_bg));
                        mllItemListOnlyChinaSticky.setBackground(getResources().getDrawable(R.drawable.shape_reb_line_round_button_bg));
                        tvItemListOnlyChinaSticky.setChecked(true);
                        tvItemListOnlyChina.setChecked(true);

                    } else {
                        mllItemListOnlyChina.setBackground(getResources().getDrawable(R.drawable.shape_grey_body_round_tag_bg));
                        mllItemListOnlyChinaSticky.setBackground(getResources().getDrawable(R.drawable.shape_grey_body_round_tag_bg));
                        tvItemListOnlyChinaSticky.setChecked(false);
                        tvItemListOnlyChina.setChecked(false);
                    }

                    // The primary-condition value is "1" when the box ended up checked and "0"
                    // otherwise, paired with the "is_declare" condition set below.
                    searchInteractor.setPrimary_condition_value(!tvItemListOnlyChinaSticky.isChecked() ? "0" : "1");
                } else if (view.getId() == R.id.tv_item_list_only_china) {
                    if (tvItemListOnlyChina.isChecked()) {
                        mllItemListOnlyChina.setBackground(getResources().getDrawable(R.drawable.shape_reb_line_round_button_bg));
                        mllItemListOnlyChinaSticky.setBackground(getResources().getDrawable(R.drawable.shape_reb_line_round_button_bg));
                        tvItemListOnlyChinaSticky.setChecked(true);
                        tvItemListOnlyChina.setChecked(true);

                    } else {
                        mllItemListOnlyChina.setBackground(getResources().getDrawable(R.drawable.shape_grey_body_round_tag_bg));
                        mllItemListOnlyChinaSticky.setBackground(getResources().getDrawable(R.drawable.shape_grey_body_round_tag_bg));
                        tvItemListOnlyChinaSticky.setChecked(false);
                        tvItemListOnlyChina.setChecked(false);
                    }
                    searchInteractor.setPrimary_condition_value(!tvItemListOnlyChina.isChecked() ? "0" : "1");
                }
                /*重置条件查询*/
                searchInteractor.setPrimary_condition("is_declare");
                // Page 1 with an emptied list makes the filtered results replace the old ones
                // instead of being appended.
                brandReqData.setPage(1);
                goodsList.clear();
                getBrandData();
                break;
            // Same pattern as only-china without the outlines: copy the clicked box's state to its
            // twin, record the condition, request page 1; getBrandData turns the boxes into
            // is_promote.
            case R.id.tv_item_list_only_discount_sticky: //只看特价
            case R.id.tv_item_list_only_discount:
                if (view.getId() == R.id.tv_item_list_only_discount_sticky) {
                    if (tvItemListOnlyDiscountSticky.isChecked()) {
                        tvItemListOnlyDiscountSticky.setChecked(true);
                        tvItemListOnlyDiscount.setChecked(true);
                    } else {
                        tvItemListOnlyDiscountSticky.setChecked(false);
                        tvItemListOnlyDiscount.setChecked(false);
                    }
                    searchInteractor.setPrimary_condition_value(!tvItemListOnlyDiscount.isChecked() ? "0" : "1");

                } else if (view.getId() == R.id.tv_item_list_only_discount) {
                    if (tvItemListOnlyDiscount.isChecked()) {
                        tvItemListOnlyDiscountSticky.setChecked(true);
                        tvItemListOnlyDiscount.setChecked(true);
                    } else {
                        tvItemListOnlyDiscountSticky.setChecked(false);
                        tvItemListOnlyDiscount.setChecked(false);
                    }
                    searchInteractor.setPrimary_condition_value(!tvItemListOnlyDiscount.isChecked() ? "0" : "1");
                }
                searchInteractor.setPrimary_condition("is_promote");
                brandReqData.setPage(1);
                goodsList.clear();
                getBrandData();
                break;
            //排序
            case R.id.tv_search_new://最新
            // Newest sort is sort_by 0; the sort order is left as it was, and updatedDisplay plus
            // the explicit setChecked calls mark newest and unmark best seller in both bars.
            case R.id.tv_search_new_sticky:

                brandReqData.setPage(1);
                brandReqData.setSort_by(0);
                goodsList.clear();
                updatedDisplay();
                tvSearchNew.setChecked(true);
                tvSearchNewSticky.setChecked(true);
                tvSearchWellSale.setChecked(false);
                tvSearchWellSaleSticky.setChecked(false);
                searchInteractor.setPrimary_condition("sort");
                searchInteractor.setPrimary_condition_value(UiUtils.getString(mContext, R.string.brand_tab_newest));
                getBrandData();

                break;
            // Best-seller sort is sort_by 6; otherwise the same steps as the newest case.
            case R.id.tv_search_well_sale://热销
            case R.id.tv_search_well_sale_sticky:

                brandReqData.setPage(1);
                brandReqData.setSort_by(6);
                goodsList.clear();
                updatedDisplay();
                tvSearchNew.setChecked(false);
                tvSearchNewSticky.setChecked(false);
                tvSearchWellSale.setChecked(true);
                tvSearchWellSaleSticky.setChecked(true);
                searchInteractor.setPrimary_condition("sort");
                searchInteractor.setPrimary_condition_value(UiUtils.getString(mContext, R.string.brand_tab_best_seller));
                getBrandData();

                break;
            case R.id.tv_search_Overall://综合排序
            // Only opens the overall-sort popup; the list is reloaded when a row in it is chosen.
            case R.id.tv_search_Overall_sticky:
                updatedDisplay();
                showSortDialog(view);

                break;
            case R.id.tv_search_price://价格排序
            case R.id.tv_search_price_sticky:
                // Selects price sort (sort_by 4) and flips the order each tap: order 0 becomes 1
                // with the low-price label, and 1 becomes 0 with the high-price label.
                goodsList.clear();
                brandReqData.setPage(1);

                brandReqData.setSort_by(4);
                // The flip reads the current order even when price sort was not active, so after a
                // route sort_in of 1 the first price tap gives order 0.
                if (brandReqData.getSort_order() == 0) {
                    brandReqData.setSort_order(1);
                    searchInteractor.setPrimary_condition_value(UiUtils.getString(mContext, R.string.category_filter_price_low));
                } else {
                    brandReqData.setSort_order(0);
                    searchInteractor.setPrimary_condition_value(UiUtils.getString(mContext, R.string.category_filter_price_high));
                }
                // Runs after the order flip, so the price icon shows the new direction.
                updatedDisplay();
                searchInteractor.setPrimary_condition("sort");
                getBrandData();

                break;
            // Checking either shipped-by-yami box checks both, clears the checkbox backgrounds,
            // puts the red outline on both wrappers and unchecks both vendor boxes; unchecking
            // restores the grey backgrounds.
            case R.id.tv_item_list_shipped_by_yami_sticky:
            case R.id.tv_item_list_shipped_by_yami:
                if (view.getId() == R.id.tv_item_list_shipped_by_yami) {
                    if (tvItemListShippedByYami.isChecked()) {
                        llItemListShippedByYami.setBackground(getResources().getDrawable(R.drawable.shape_reb_line_round_button_bg));
                        llItemListShippedByYamiSticky.setBackground(getResources().getDrawable(R.drawable.shape_reb_line_round_button_bg));
                        tvItemListShippedByYami.setBackground(null);
                        tvItemListShippedByYamiSticky.setBackground(null);
                        tvItemListShippedByYamiSticky.setChecked(true);
                        tvItemListShippedByYami.setChecked(true);
                        tvItemListShippedByVendorSticky.setChecked(false);
                        tvItemListShippedByVendor.setChecked(false);
                    } else {
                        llItemListShippedByYami.setBackground(getResources().getDrawable(R.drawable.shape_grey_body_round_tag_bg));
                        tvItemListShippedByYami.setBackground(getResources().getDrawable(R.drawable.shape_light_red_gray_half_bg_10));

                        llItemListShippedByYamiSticky.setBackground(getResources().getDrawable(R.drawable.shape_grey_body_round_tag_bg));
                        tvItemListShippedByYamiSticky.setBackground(getResources().getDrawable(R.drawable.shape_light_red_gray_half_bg_10));
                        tvItemListShippedByYamiSticky.setChecked(false);
                        tvItemListShippedByYami.setChecked(false);
                    }
                    // "1" or "0" follows the clicked box's final state, paired with the "is_yami"
                    // condition set below.
                    searchInteractor.setPrimary_condition_value(!tvItemListShippedByYami.isChecked() ? "0" : "1");

                } else if (view.getId() == R.id.tv_item_list_shipped_by_yami_sticky) {
                    if (tvItemListShippedByYamiSticky.isChecked()) {
                        llItemListShippedByYami.setBackground(getResources().getDrawable(R.drawable.shape_reb_line_round_button_bg));
                        llItemListShippedByYamiSticky.setBackground(getResources().getDrawable(R.drawable.shape_reb_line_round_button_bg));
                        tvItemListShippedByYami.setBackground(null);
                        tvItemListShippedByYamiSticky.setBackground(null);
                        tvItemListShippedByYamiSticky.setChecked(true);
                        tvItemListShippedByYami.setChecked(true);
                        tvItemListShippedByVendorSticky.setChecked(false);
                        tvItemListShippedByVendor.setChecked(false);
                    } else {
                        llItemListShippedByYami.setBackground(getResources().getDrawable(R.drawable.shape_grey_body_round_tag_bg));
                        tvItemListShippedByYami.setBackground(getResources().getDrawable(R.drawable.shape_light_red_gray_half_bg_10));
                        llItemListShippedByYamiSticky.setBackground(getResources().getDrawable(R.drawable.shape_grey_body_round_tag_bg));
                        tvItemListShippedByYamiSticky.setBackground(getResources().getDrawable(R.drawable.shape_light_red_gray_half_bg_10));
                        tvItemListShippedByYamiSticky.setChecked(false);
                        tvItemListShippedByYami.setChecked(false);
                    }
                    searchInteractor.setPrimary_condition_value(!tvItemListShippedByYamiSticky.isChecked() ? "0" : "1");
                }
                /*重置条件查询*/
                searchInteractor.setPrimary_condition("is_yami");
                // getBrandData then sends is_fby from these boxes and is_shipped_by_seller from
                // the vendor boxes, which the yami branch has just unchecked.
                brandReqData.setPage(1);
                goodsList.clear();
                getBrandData();
                break;
            // Checking either vendor box checks both and unchecks both yami boxes; unchecking
            // clears both vendor boxes and leaves the yami boxes alone.
            case R.id.tv_item_list_shipped_by_vendor_sticky:
            case R.id.tv_item_list_shipped_by_vendor:
                if (view.getId() == R.id.tv_item_list_shipped_by_vendor_sticky) {
                    if (tvItemListShippedByVendorSticky.isChecked()) {
                        tvItemListShippedByVendorSticky.setChecked(true);
                        tvItemListShippedByVendor.setChecked(true);
                        tvItemListShippedByYamiSticky.setChecked(false);
                        tvItemListShippedByYami.setChecked(false);
                    } else {
                        tvItemListShippedByVendorSticky.setChecked(false);
                        tvItemListShippedByVendor.setChecked(false);
                    }
                    searchInteractor.setPrimary_condition_value(!tvItemListShippedByVendorSticky.isChecked() ? "0" : "1");

                } else if (view.getId() == R.id.tv_item_list_shipped_by_vendor) {
                    if (tvItemListShippedByVendor.isChecked()) {
                        tvItemListShippedByVendorSticky.setChecked(true);
                        tvItemListShippedByVendor.setChecked(true);
                        tvItemListShippedByYamiSticky.setChecked(false);
                        tvItemListShippedByYami.setChecked(false);
                    } else {
                        tvItemListShippedByVendorSticky.setChecked(false);
                        tvItemListShippedByVendor.setChecked(false);
                    }
                    searchInteractor.setPrimary_condition_value(!tvItemListShippedByVendor.isChecked() ? "0" : "1");
                }

                /*重置条件查询*/
                searchInteractor.setPrimary_condition("is_shipped_by_seller");
                // Page 1 with an emptied list, so the vendor-filtered results replace the current
                // ones.
                brandReqData.setPage(1);
                goodsList.clear();
                getBrandData();

                break;
            // The tag and price buttons only open their popups; requests are made by the OK and
            // clear buttons inside them.
            case R.id.tv_item_list_tag:
            case R.id.tv_item_list_tag_sticky:
                showTagDialog(view);
                break;
            case R.id.tv_item_list_price:
            case R.id.tv_item_list_price_sticky:
                showPriceDialog(view);
                break;
        }
    }

    //分享页面数据加载
    private void showLoading() {
        // The share loading dialog is created once and reused on later share taps.
        if (mLoadingShareAlertDialog == null) {
            mLoadingShareAlertDialog = new LoadingAlertDialog(mContext);
        }
        mLoadingShareAlertDialog.showProgess("", false);
    }


    //综合排序
    private void sortDialog() {

        // Builds the overall-sort popup content once: the three row labels, the starting button
        // label from the route's sortBy, a list whose highlighted row follows brandReqData, and a
        // click handler that applies the chosen sort.
        sortList.add(mContext.getResources().getString(R.string.category_filter_favorites));
        sortList.add(mContext.getResources().getString(R.string.category_filter_customer_reviews_rule));
        sortList.add(mContext.getResources().getString(R.string.category_filter_rating_rule));
        // Route values 1, 2 and 5 set the starting label of both overall buttons; any other value,
        // including a missing sortBy, leaves the layout's label.
        int type = Converter.stringToInt(sortBy);
        switch (type) {
            case 1:
                tvSearchOverallSticky.setText(mContext.getResources().getString(R.string.category_filter_customer_reviews_rule));
                tvSearchOverall.setText(mContext.getResources().getString(R.string.category_filter_customer_reviews_rule));
                break;
            case 2:
                tvSearchOverallSticky.setText(mContext.getResources().getString(R.string.category_filter_favorites));
                tvSearchOverall.setText(mContext.getResources().getString(R.string.category_filter_favorites));
                break;
            case 5:
                tvSearchOverallSticky.setText(mContext.getResources().getString(R.string.category_filter_rating_rule));
                tvSearchOverall.setText(mContext.getResources().getString(R.string.category_filter_rating_rule));
                break;

        }
        mSortLinearLayout = new LinearLayout(this);
        View sortListView = View.inflate(this, R.layout.layout_select_list, null);
        RecyclerView recyclerView = (RecyclerView) sortListView.findViewById(R.id.recycleview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        commonSortAdapter = new CommonAdapter<String>(mContext, R.layout.layout_select_item_list, sortList) {
            @Override
            protected void convert(ViewHolder viewHolder, String item, int position) {
                viewHolder.setText(R.id.tv_list_name, item);
                // A row is highlighted in red with its check icon when the current sort_by matches
                // it: row 0 with 2, row 1 with 1, row 2 with 5; the rest are grey with the icon
                // hidden.
                int sort_by = brandReqData.getSort_by();
                switch (position) {
                    case 0:
                        if (sort_by == 2) {
                            viewHolder.setTextColor(R.id.tv_list_name, UiUtils.getColor(R.color.common_main_red));
                            viewHolder.setVisible(R.id.tv_select_icon, true);
                        } else {
                            viewHolder.setTextColor(R.id.tv_list_name, UiUtils.getColor(R.color.common_main_info_dark_grey));
                            viewHolder.setVisible(R.id.tv_select_icon, false);
                        }
                        break;
                    case 1:
                        if (sort_by == 1) {
                            viewHolder.setTextColor(R.id.tv_list_name, UiUtils.getColor(R.color.common_main_red));
                            viewHolder.setVisible(R.id.tv_select_icon, true);
                        } else {

                            viewHolder.setTextColor(R.id.tv_list_name, UiUtils.getColor(R.color.common_main_info_dark_grey));
                            viewHolder.setVisible(R.id.tv_select_icon, false);
                        }
                        break;
                    case 2:
                        if (sort_by == 5) {
                            viewHolder.setTextColor(R.id.tv_list_name, UiUtils.getColor(R.color.common_main_red));
                            viewHolder.setVisible(R.id.tv_select_icon, true);
                        } else {

                            viewHolder.setTextColor(R.id.tv_list_name, UiUtils.getColor(R.color.common_main_info_dark_grey));
                            viewHolder.setVisible(R.id.tv_select_icon, false);

                        }
                        break;
                }
            }
        };
        commonSortAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {

                // Choosing a row clears the list, resets to page 1, sets sort_by (2, 1 or 5 by
                // row) and relabels both buttons; the sort order is kept.
                goodsList.clear();
                brandReqData.setPage(1);

                switch (position) {
                    case 0:
                        brandReqData.setSort_by(2);
                        tvSearchOverall.setText(mContext.getResources().getString(R.string.category_filter_favorites));
                        tvSearchOverallSticky.setText(mContext.getResources().getString(R.string.category_filter_favorites));
                        break;
                    case 1:
                        brandReqData.setSort_by(1);
                        tvSearchOverall.setText(mContext.getResources().getString(R.string.category_filter_customer_reviews_rule));
                        tvSearchOverallSticky.setText(mContext.getResources().getString(R.string.category_filter_customer_reviews_rule));
                        break;
                    case 2:

                        brandReqData.setSort_by(5);
                        tvSearchOverall.setText(mContext.getResources().getString(R.string.category_filter_rating_rule));
                        tvSearchOverallSticky.setText(mContext.getResources().getString(R.string.category_filter_rating_rule));
                        break;
                }

                // The rows are redrawn so the highlight moves to the chosen row, then the popup
                // closes, which fires its dismiss listener.
                commonSortAdapter.notifyDataSetChanged();
                mSortPopupWindow.dismiss();


                // Runs after the dismiss listener and applies the same selected look for sort_by
                // 1, 2, 3 or 5 to the overall buttons.
                updatedDisplay();

                // The condition value is the new button label, read after it was set above.
                searchInteractor.setPrimary_condition("sort");
                searchInteractor.setPrimary_condition_value(tvSearchOverall.getText().toString());
                getBrandData();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        // The content sits in mSortLinearLayout until showSortDialog first wraps it in a popup.
        recyclerView.setAdapter(commonSortAdapter);
        mSortLinearLayout.addView(sortListView);
    }

    //更新 商品数据筛选显示状态
    private void updatedDisplay() {
        // Sets every sort control in both bars from brandReqData alone: newest on for 0, best
        // seller on for 6, overall red for 1, 2, 3 or 5, price red for 4 with its icon chosen by
        // sort order.
        if (brandReqData.getSort_by() == 0) {
            tvSearchNew.setChecked(true);
            tvSearchNewSticky.setChecked(true);
        } else {
            tvSearchNew.setChecked(false);
            tvSearchNewSticky.setChecked(false);

        }
        if (brandReqData.getSort_by() == 6) {
            tvSearchWellSale.setChecked(true);
            tvSearchWellSaleSticky.setChecked(true);
        } else {
            tvSearchWellSale.setChecked(false);
            tvSearchWellSaleSticky.setChecked(false);
        }
        int sort_by = brandReqData.getSort_by();
        // sort_by 3 also counts as an overall sort here, although none of the overall rows sets
        // it.
        if (sort_by == 1 || sort_by == 2 || sort_by == 3 || sort_by == 5) {
            tvSearchOverall.setCompoundDrawablesWithIntrinsicBounds(null, null, UiUtils.getDrawable(R.mipmap.icon_order_time_selected), null);
            tvSearchOverall.setTextColor(UiUtils.getColor(R.color.common_main_red));

            tvSearchOverallSticky.setCompoundDrawablesWithIntrinsicBounds(null, null, UiUtils.getDrawable(R.mipmap.icon_order_time_selected), null);
            tvSearchOverallSticky.setTextColor(UiUtils.getColor(R.color.common_main_red));
        } else {
            tvSearchOverall.setCompoundDrawablesWithIntrinsicBounds(null, null, UiUtils.getDrawable(R.mipmap.icon_order_time_normal), null);
            tvSearchOverall.setTextColor(UiUtils.getColor(R.color.common_main_info_dark_grey));
            tvSearchOverallSticky.setCompoundDrawablesWithIntrinsicBounds(null, null, UiUtils.getDrawable(R.mipmap.icon_order_time_normal), null);
            tvSearchOverallSticky.setTextColor(UiUtils.getColor(R.color.common_main_info_dark_grey));
        }
        if (brandReqData.getSort_by() == 4) {
            tvSearchPrice.setTextColor(UiUtils.getColor(R.color.common_main_red));
            tvSearchPriceSticky.setTextColor(UiUtils.getColor(R.color.common_main_red));
            // Order 0 shows the high-to-low icon and any other order the low-to-high icon,
            // matching the labels chosen in the price click handler.
            if (brandReqData.getSort_order() == 0) {
                tvSearchPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, UiUtils.getDrawable(R.mipmap.brand_button_price_hightolow), null);
                tvSearchPriceSticky.setCompoundDrawablesWithIntrinsicBounds(null, null, UiUtils.getDrawable(R.mipmap.brand_button_price_hightolow), null);
            } else {
                tvSearchPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, UiUtils.getDrawable(R.mipmap.brand_button_price_lowtohigh), null);
                tvSearchPriceSticky.setCompoundDrawablesWithIntrinsicBounds(null, null, UiUtils.getDrawable(R.mipmap.brand_button_price_lowtohigh), null);
            }
        } else {
            tvSearchPrice.setTextColor(UiUtils.getColor(R.color.common_main_info_dark_grey));
            tvSearchPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, UiUtils.getDrawable(R.mipmap.brand_button_price_default), null);
            tvSearchPriceSticky.setTextColor(UiUtils.getColor(R.color.common_main_info_dark_grey));
            tvSearchPriceSticky.setCompoundDrawablesWithIntrinsicBounds(null, null, UiUtils.getDrawable(R.mipmap.brand_button_price_default), null);
        }
    }

    //显示综合排序
    private void showSortDialog(View view) {

        // Refreshes the rows, shows the up arrow in red on both overall buttons, then drops the
        // popup below the tapped view; the popup is created on the first call and reused after.
        commonSortAdapter.notifyDataSetChanged();
        tvSearchOverall.setCompoundDrawablesWithIntrinsicBounds(null, null, UiUtils.getDrawable(R.mipmap.tri_arrow_up), null);
        tvSearchOverall.setTextColor(UiUtils.getColor(R.color.common_main_red));
        tvSearchOverallSticky.setCompoundDrawablesWithIntrinsicBounds(null, null, UiUtils.getDrawable(R.mipmap.tri_arrow_up), null);
        tvSearchOverallSticky.setTextColor(UiUtils.getColor(R.color.common_main_red));
        if (mSortPopupWindow == null) {
            mSortPopupWindow = new NormalPopupWindow(mSortLinearLayout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
            mSortPopupWindow.setBackgroundDrawable(UiUtils.getDrawable(R.color.alpha));
            mSortPopupWindow.setOutsideTouchable(true);
            // The popup fills the window, so a touch more than 250dp below its top falls under the
            // list area and dismisses it; returning false lets the touch still be handled
            // normally.
            mSortPopupWindow.setTouchInterceptor((v, event) -> {
                float y = event.getY();
                if (y > UIUtils.dip2px(250, mContext)) {
                    if (mSortPopupWindow != null && mSortPopupWindow.isShowing()) {
                        mSortPopupWindow.dismiss();
                    }
                }
                return false;
            });
            mSortPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {

                    // On close the overall buttons go back to red with the selected icon for
                    // sort_by 1, 2, 3 or 5, and to grey otherwise, replacing the open-state arrow.
                    int sort_by = brandReqData.getSort_by();
                    if (sort_by == 1 || sort_by == 2 || sort_by == 3 || sort_by == 5) {
                        tvSearchOverall.setCompoundDrawablesWithIntrinsicBounds(null, null, UiUtils.getDrawable(R.mipmap.icon_order_time_selected), null);
                        tvSearchOverall.setTextColor(UiUtils.getColor(R.color.common_main_red));
                        tvSearchOverallSticky.setCompoundDrawablesWithIntrinsicBounds(null, null, UiUtils.getDrawable(R.mipmap.icon_order_time_selected), null);
                        tvSearchOverallSticky.setTextColor(UiUtils.getColor(R.color.common_main_red));
                    } else {
                        tvSearchOverall.setCompoundDrawablesWithIntrinsicBounds(null, null, UiUtils.getDrawable(R.mipmap.icon_order_time_normal), null);
                        tvSearchOverall.setTextColor(UiUtils.getColor(R.color.common_main_info_dark_grey));
                        tvSearchOverallSticky.setCompoundDrawablesWithIntrinsicBounds(null, null, UiUtils.getDrawable(R.mipmap.icon_order_time_normal), null);
                        tvSearchOverallSticky.setTextColor(UiUtils.getColor(R.color.common_main_info_dark_grey));
                    }
                }
            });
        }
        mSortPopupWindow.showAsDropDown(view);
    }

    // 价格筛选的弹窗显示 相关
    private void showPriceDialog(View view) {
        // Opens the price popup for a new session: pending choices from a session closed without
        // OK are dropped, the rows redrawn from the committed checked flags, and the buttons given
        // the open-state look.
        currentSelectPrices.clear();
        currentUnselectPrices.clear();
        if (mCommonPriceAdapter != null) {
            mCommonPriceAdapter.notifyDataSetChanged();
        }

        // Labels shorter than 8 units get an up arrow, grey when the label is still the default
        // price text and red when it names choices; longer labels keep the arrow-less look
        // setSelectCondition gave them.
        int strLength = Validator.getStrLength(tvItemListPrice.getText().toString());
        String text = tvItemListPrice.getText().toString();

        if (strLength < 8) {
            if (text.equalsIgnoreCase(UiUtils.getString(mContext, R.string.search_price))) {
                tvItemListPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, UiUtils.getDrawable(R.mipmap.tri_arrow_up_grey), null);
                tvItemListPriceSticky.setCompoundDrawablesWithIntrinsicBounds(null, null, UiUtils.getDrawable(R.mipmap.tri_arrow_up_grey), null);
            } else {
                tvItemListPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, UiUtils.getDrawable(R.mipmap.tri_arrow_up), null);
                tvItemListPriceSticky.setCompoundDrawablesWithIntrinsicBounds(null, null, UiUtils.getDrawable(R.mipmap.tri_arrow_up), null);
            }
        }
        tvItemListPrice.setBackground(UiUtils.getDrawable(R.drawable.rentage_hollow_no_round_base_line));

        tvItemListPriceSticky.setBackground(UiUtils.getDrawable(R.drawable.rentage_hollow_no_round_base_line));

        // The popup is created on the first open and reused; it wraps mPriceLinearLayout, which
        // PriceData builds.
        if (mPricePopupWindow == null) {
            mPricePopupWindow = new NormalPopupWindow(mPriceLinearLayout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
            mPricePopupWindow.setBackgroundDrawable(UiUtils.getDrawable(R.color.alpha));
            mPricePopupWindow.setOutsideTouchable(true);
            mPricePopupWindow.setTouchInterceptor(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    float y = event.getY();
                    // The threshold is measured once: the inflated content's height when
                    // available, otherwise 250dp, and a touch more than 100 pixels below it
                    // dismisses the popup.
                    if (priceWinfowHeight == 0) {
                        if (mPriceView != null) {
                            priceWinfowHeight = mPriceView.getHeight();
                        } else {
                            priceWinfowHeight = UiUtils.dp2px(250);

                        }
                    }
                    if (y > (priceWinfowHeight + 100)) {
                        if (mPricePopupWindow != null && mPricePopupWindow.isShowing()) {
                            mPricePopupWindow.dismiss();
                        }
                    }
                    return false;
                }
            });

            // On close the labels are rebuilt from the committed selection only, so choices tapped
            // but not confirmed with OK leave no trace on the buttons.
            mPricePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    ArrayList<SearchModel.PriceRangeBean> selectPrices = searchInteractor.getSelectPrices();
                    ArrayList<String> list = new ArrayList<>();
                    for (SearchModel.PriceRangeBean tagBean : selectPrices) {
                        list.add(tagBean.getDescribe());
                    }
                    String s = Converter.listToString(list, ",");
                    setSelectCondition(s, tvItemListPrice, UiUtils.getString(mContext, R.string.search_price));
                    setSelectCondition(s, tvItemListPriceSticky, UiUtils.getString(mContext, R.string.search_price));
                }
            });
        }
        mPricePopupWindow.showAsDropDown(view);
    }

    //标签显示处理
    private void setSelectCondition(String str, DrawableCenterText
            attrs_, String name) {
        // Styles one filter button from a comma-joined list of choices: empty shows the default
        // name in grey with a grey outline; otherwise the text is shown in red with a red outline.
        if (Validator.stringIsEmpty(str)) {
            attrs_.setText(name);
            attrs_.setTextColor(UiUtils.getColor(R.color.common_main_info_dark_grey));
            Drawable drawable_right = UiUtils.getDrawable(R.mipmap.icon_order_time_normal);
            attrs_.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable_right, null);
            attrs_.setBackground(UiUtils.getDrawable(R.drawable.shape_grey_body_round_tag_bg));
        } else {
            // One leading comma is stripped, so ",A,B" is shown as "A,B".
            str = str.startsWith(",") ? str.substring(1, str.length()) : str;
            int strLength = Validator.getStrLength(str);
            // Text longer than 7 units is cut to 8 by Validator.subStr and loses its arrow to make
            // room; shorter text gets the selected arrow.
            if (strLength > 7) {
                str = Validator.subStr(str, 8);
                Drawable drawable_right = null;
                attrs_.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable_right, null);
            } else {
                Drawable drawable_right = UiUtils.getDrawable(R.mipmap.icon_order_time_selected);
                attrs_.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable_right, null);
            }
            attrs_.setText(str);
            attrs_.setTextColor(UiUtils.getColor(R.color.common_main_red));
            // The 3dp side padding lasts until updateTagsWidth next runs, which sets 12dp on these
            // buttons; in getBrandData's success callback that happens right after.
            attrs_.setPadding(UiUtils.dp2px(3), 0, UiUtils.dp2px(3), 0);
            attrs_.setBackground(UiUtils.getDrawable(R.drawable.shape_red_line_round_button_bg));
        }
    }
    //   标签数据  定义数据集合 选中集合 和 未选中的集合

    ArrayList<SearchModel.TagBean> currentSelectTags = new ArrayList<>();
    /**
     * Pending choices of the open popup: rows tapped on go into the select list, rows tapped off
     * into the unselect list, each row in at most one of them; each open clears them and OK
     * applies them to the interactor.
     */
    ArrayList<SearchModel.TagBean> currentUnselectTags = new ArrayList<>();
    ArrayList<SearchModel.PriceRangeBean> currentSelectPrices = new ArrayList<>();
    ArrayList<SearchModel.PriceRangeBean> currentUnselectPrices = new ArrayList<>();
    // 标签筛选的弹窗显示 相关
    private void showTagDialog(View view) {
        // Same steps as showPriceDialog for tags, except that touches are dismissed below a fixed
        // 250dp from the popup top.
        currentSelectTags.clear();
        currentUnselectTags.clear();
        if (mCommonTagAdapter != null) {
            mCommonTagAdapter.notifyDataSetChanged();
        }
        // As for price, labels shorter than 8 units get a grey arrow when showing the default tag
        // text and a red arrow otherwise.
        int strLength = Validator.getStrLength(tvItemListTag.getText().toString());
        String text = tvItemListTag.getText().toString();
        if (strLength < 8) {
            if (text.equalsIgnoreCase(UiUtils.getString(mContext, R.string.item_tag))) {
                tvItemListTag.setCompoundDrawablesWithIntrinsicBounds(null, null, UiUtils.getDrawable(R.mipmap.tri_arrow_up_grey), null);
                tvItemListTagSticky.setCompoundDrawablesWithIntrinsicBounds(null, null, UiUtils.getDrawable(R.mipmap.tri_arrow_up_grey), null);
            } else {

                tvItemListTag.setCompoundDrawablesWithIntrinsicBounds(null, null, UiUtils.getDrawable(R.mipmap.tri_arrow_up), null);
                tvItemListTagSticky.setCompoundDrawablesWithIntrinsicBounds(null, null, UiUtils.getDrawable(R.mipmap.tri_arrow_up), null);
            }
        }
        tvItemListTag.setBackground(UiUtils.getDrawable(R.drawable.rentage_hollow_no_round_base_line));

        tvItemListTagSticky.setBackground(UiUtils.getDrawable(R.drawable.rentage_hollow_no_round_base_line));
        if (mTagPopupWindow == null) {
            mTagPopupWindow = new NormalPopupWindow(mTagLinearLayout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
            mTagPopupWindow.setBackgroundDrawable(UiUtils.getDrawable(R.color.alpha));
            mTagPopupWindow.setOutsideTouchable(true);
            mTagPopupWindow.setTouchInterceptor((v, event) -> {
                float y = event.getY();
                if (y > UIUtils.dip2px(250, mContext)) {
                    if (mTagPopupWindow != null && mTagPopupWindow.isShowing()) {
                        mTagPopupWindow.dismiss();
                    }
                }
                return false;
            });
            // On close the tag labels are rebuilt from the interactor's committed tag names,
            // dropping any unconfirmed taps.
            mTagPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    ArrayList<SearchModel.TagBean> selectTags = searchInteractor.getSelectTags();
                    ArrayList<String> list = new ArrayList<>();
                    for (SearchModel.TagBean tagBean : selectTags) {
                        list.add(tagBean.getTagName());
                    }
                    String s = Converter.listToString(list, ",");
                    setSelectCondition(s, tvItemListTag, UiUtils.getString(mContext, R.string.item_tag));
                    setSelectCondition(s, tvItemListTagSticky, UiUtils.getString(mContext, R.string.item_tag));
                }
            });
        }
        mTagPopupWindow.showAsDropDown(view);
    }

    //设置tag的宽度
    private void updateTagsWidth() {
        // Gives every filter control in both bars one shared width based on how many are shown,
        // plus a 30dp height, a 10dp right margin and 12dp side padding.
        int onlyChinaVisibility = mllItemListOnlyChina.getVisibility();
        int brandVisibility = tvItemListBrand.getVisibility();
        int tagVisibility = tvItemListTag.getVisibility();
        int onlyDiscountVisibility = tvItemListOnlyDiscount.getVisibility();
        int yamiVisibility = llItemListShippedByYami.getVisibility();
        int vendorVisibility = tvItemListShippedByVendor.getVisibility();
        int priceIsVisibility = tvItemListPrice.getVisibility();
        //统计可见的标签数量
        int tagsNum = priceIsVisibility == View.VISIBLE ? 1 : 0;
        // Visibility is counted on the normal-bar controls only, and the pinned copies get the
        // same size.
        if (vendorVisibility == View.VISIBLE) {
            tagsNum++;
        }
        if (yamiVisibility == View.VISIBLE) {
            tagsNum++;
        }
        if (onlyChinaVisibility == View.VISIBLE) {
            tagsNum++;
        }
        if (brandVisibility == View.VISIBLE) {
            tagsNum++;
        }
        if (tagVisibility == View.VISIBLE) {
            tagsNum++;
        }
        // The discount box adds one to the count when visible: price, vendor, yami, only-china,
        // brand and tag all visible plus discount gives 7 slots.
        int each = SpecialContentUtils.getEachTagsWidth(onlyDiscountVisibility == View.VISIBLE ? tagsNum + 1 : tagsNum);

        // One LayoutParams instance is set on all 14 views, so all of them get the same width,
        // height and margin.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(each, UiUtils.dp2px(30));
        params.setMargins(0, 0, UiUtils.dp2px(10), 0);
        mllItemListOnlyChina.setLayoutParams(params);
        tvItemListBrand.setLayoutParams(params);
        tvItemListTag.setLayoutParams(params);
        tvItemListOnlyDiscount.setLayoutParams(params);
        tvItemListOnlyDiscountSticky.setLayoutParams(params);
        mllItemListOnlyChinaSticky.setLayoutParams(params);
        tvItemListBrandSticky.setLayoutParams(params);
        tvItemListTagSticky.setLayoutParams(params);
        tvItemListShippedByVendor.setLayoutParams(params);
        tvItemListShippedByVendorSticky.setLayoutParams(params);
        llItemListShippedByYami.setLayoutParams(params);
        llItemListShippedByYamiSticky.setLayoutParams(params);
        tvItemListPrice.setLayoutParams(params);
        tvItemListPriceSticky.setLayoutParams(params);

        mllItemListOnlyChina.setPadding(UiUtils.dp2px(12), 0, UiUtils.dp2px(12), 0);
        tvItemListBrand.setPadding(UiUtils.dp2px(12), 0, UiUtils.dp2px(12), 0);
        tvItemListTag.setPadding(UiUtils.dp2px(12), 0, UiUtils.dp2px(12), 0);
        tvItemListOnlyDiscount.setPadding(UiUtils.dp2px(12), 0, UiUtils.dp2px(12), 0);
        tvItemListOnlyDiscountSticky.setPadding(UiUtils.dp2px(12), 0, UiUtils.dp2px(12), 0);
        mllItemListOnlyChinaSticky.setPadding(UiUtils.dp2px(12), 0, UiUtils.dp2px(12), 0);
        tvItemListBrandSticky.setPadding(UiUtils.dp2px(12), 0, UiUtils.dp2px(12), 0);
        tvItemListTagSticky.setPadding(UiUtils.dp2px(12), 0, UiUtils.dp2px(12), 0);

        tvItemListShippedByVendor.setPadding(UiUtils.dp2px(12), 0, UiUtils.dp2px(12), 0);
        tvItemListShippedByVendorSticky.setPadding(UiUtils.dp2px(12), 0, UiUtils.dp2px(12), 0);
        llItemListShippedByYami.setPadding(UiUtils.dp2px(12), 0, UiUtils.dp2px(12), 0);
        llItemListShippedByYamiSticky.setPadding(UiUtils.dp2px(12), 0, UiUtils.dp2px(12), 0);
        tvItemListPrice.setPadding(UiUtils.dp2px(12), 0, UiUtils.dp2px(12), 0);
        tvItemListPriceSticky.setPadding(UiUtils.dp2px(12), 0, UiUtils.dp2px(12), 0);


    }

    //标签数据
    private void TagData() {

        // Builds the tag popup content once: marks loaded tags that match the route's selected
        // ids, shows both tag buttons, and wires a two-column list with OK and clear buttons in a
        // 250dp-high container.
        ArrayList<SearchModel.TagBean> mTagsList = searchInteractor.getTagsData();
        ArrayList<SearchModel.TagBean> selectTags = searchInteractor.getSelectTags();
        // Repeats the id matching from the success callback so the checked flags and names are set
        // before the adapter first draws.
        for (SearchModel.TagBean tagBean : selectTags) {
            String tag_id = tagBean.getTag_id();
            for (SearchModel.TagBean bean : mTagsList) {
                if (tag_id.equalsIgnoreCase(bean.getTag_id())) {
                    bean.setChecked(true);
                    tagBean.setTag(bean.getTag());
                    tagBean.setTag_eng(bean.getTag_eng());
                    break;
                }
            }
        }
        tvItemListTag.setVisibility(View.VISIBLE);
        tvItemListTagSticky.setVisibility(View.VISIBLE);
        mTagLinearLayout = new LinearLayout(mContext);
        LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UiUtils.dp2px(250));
        View tagSelectView = UiUtils.inflate(mContext, R.layout.layout_search_select);
        RecyclerView recyclerView = (RecyclerView) tagSelectView.findViewById(R.id.recycleview_select_list);
        Button btn_select_clear_up = tagSelectView.findViewById(R.id.btn_select_clear_up);
        Button btn_select_ok = tagSelectView.findViewById(R.id.btn_select_ok);
        btn_select_clear_up.setText(UiUtils.getString(mContext, R.string.common_clear_up));
        btn_select_ok.setText(UiUtils.getString(mContext, R.string.btn_ok));
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        // Rows draw from each tag's checked flag, so they show the committed selection until
        // tapped.
        mCommonTagAdapter = new CommonAdapter<SearchModel.TagBean>(mContext, R.layout.layout_select_item_list, mTagsList) {
            @Override
            protected void convert(ViewHolder viewHolder, SearchModel.TagBean item, int position) {
                boolean checked = item.isChecked();
                String tagName = item.getTagName();
                if (checked) {
                    viewHolder.setTextColor(R.id.tv_list_name, UiUtils.getColor(R.color.common_main_red));
                    viewHolder.setVisible(R.id.tv_select_icon, true);
                } else {
                    viewHolder.setTextColor(R.id.tv_list_name, UiUtils.getColor(R.color.common_main_info_dark_grey));
                    viewHolder.setVisible(R.id.tv_select_icon, false);
                }
                viewHolder.setText(R.id.tv_list_name, tagName);
            }
        };
        mCommonTagAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {

                // A tap toggles by the row's icon visibility, not the tag's checked flag, so a
                // second tap in the same session undoes the first and moves the tag between the
                // pending lists.
                SearchModel.TagBean tagBean = searchInteractor.getTagsData().get(position);
                TextView tv_name = holder.itemView.findViewById(R.id.tv_list_name);
                IconFontTextView tv_select_icon = holder.itemView.findViewById(R.id.tv_select_icon);
                if (tv_select_icon.getVisibility() != View.VISIBLE) {
                    tv_name.setTextColor(UiUtils.getColor(R.color.common_main_red));
                    tv_select_icon.setVisibility(View.VISIBLE);
                    if (!currentSelectTags.contains(tagBean)) {
                        currentSelectTags.add(tagBean);
                    }
                    if (currentUnselectTags.contains(tagBean)) {
                        currentUnselectTags.remove(tagBean);
                    }

                } else {
                    tv_name.setTextColor(UiUtils.getColor(R.color.common_main_info_dark_grey));
                    tv_select_icon.setVisibility(View.INVISIBLE);
                    if (!currentUnselectTags.contains(tagBean)) {
                        currentUnselectTags.add(tagBean);
                    }
                    if (currentSelectTags.contains(tagBean)) {
                        currentSelectTags.remove(tagBean);
                    }
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        recyclerView.setAdapter(mCommonTagAdapter);
        btn_select_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // OK commits: pending selections are added to the interactor's list and pending
                // removals taken out, then every loaded tag is checked by membership through
                // contains, which relies on TagBean's equals.
                searchInteractor.setMPageId(1);
                brandReqData.setPage(1);
                ArrayList<SearchModel.TagBean> selectTags1 = searchInteractor.getSelectTags();
                selectTags1.addAll(currentSelectTags);
                selectTags1.removeAll(currentUnselectTags);
                ArrayList<SearchModel.TagBean> tagsData = searchInteractor.getTagsData();
                for (SearchModel.TagBean tagBean : tagsData) {
                    tagBean.setChecked(selectTags1.contains(tagBean));
                }
                // The condition value is the interactor's joined names of the new selection; page
                // 1 is requested and goodsList is replaced when it succeeds.
                searchInteractor.setPrimary_condition("tag");
                searchInteractor.setPrimary_condition_value(searchInteractor.getTagsNames());

                getBrandData();
                mTagPopupWindow.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        btn_select_clear_up.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // Clear unchecks every tag, empties the committed selection and reloads page 1;
                // the primary-condition pair is left as the previous request set it.
                ArrayList<SearchModel.TagBean> tagsData = searchInteractor.getTagsData();
                for (SearchModel.TagBean tagBean : tagsData) {

                    tagBean.setChecked(false);
                }
                searchInteractor.getSelectTags().clear();
                searchInteractor.setMPageId(1);
                brandReqData.setPage(1);

                mCommonTagAdapter.notifyDataSetChanged();
                getBrandData();
                mTagPopupWindow.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // The container is emptied first so it only ever holds this one content view.
        mTagLinearLayout.removeAllViews();
        mTagLinearLayout.addView(tagSelectView, layoutParams1);
    }

    //价格排序数据
    private void PriceData() {

        // Builds the price popup content once; with no ranges it hides both price buttons and
        // returns before creating mPriceLinearLayout.
        ArrayList<SearchModel.PriceRangeBean> pricesData = searchInteractor.getPricesData();
        if (pricesData.size() <= 0) {
            tvItemListPrice.setVisibility(View.GONE);
            tvItemListPriceSticky.setVisibility(View.GONE);
            return;
        }
        // Marks loaded ranges that match the committed selections and copies their descriptions
        // onto the selection beans, as the success callback does.
        ArrayList<SearchModel.PriceRangeBean> selectPrices = searchInteractor.getSelectPrices();
        for (SearchModel.PriceRangeBean bean : selectPrices) {
            String id = bean.getId();
            for (SearchModel.PriceRangeBean priceRangeBean : pricesData) {
                if (id.equalsIgnoreCase(priceRangeBean.getId())) {
                    priceRangeBean.setChecked(true);
                    bean.setDescribe_cn(priceRangeBean.getDescribe_cn());
                    bean.setDescribe_en(priceRangeBean.getDescribe_en());
                    break;
                }
            }
        }
        tvItemListPrice.setVisibility(View.VISIBLE);
        tvItemListPriceSticky.setVisibility(View.VISIBLE);
        mPriceLinearLayout = new LinearLayout(mContext);
        LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPriceView = UiUtils.inflate(mContext, R.layout.layout_search_select);
        RecyclerView recyclerView = (RecyclerView) mPriceView.findViewById(R.id.recycleview_select_list);
        Button btn_select_clear_up = mPriceView.findViewById(R.id.btn_select_clear_up);
        Button btn_select_ok = mPriceView.findViewById(R.id.btn_select_ok);
        btn_select_clear_up.setText(UiUtils.getString(mContext, R.string.common_clear_up));
        btn_select_ok.setText(UiUtils.getString(mContext, R.string.btn_ok));
        // Single-column grid whose layout pass discards any exception raised inside it instead of
        // letting it propagate.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 1) {
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                try {
                    super.onLayoutChildren(recycler, state);
                } catch (Exception e) {

                }
            }
        });
        mCommonPriceAdapter = new CommonAdapter<SearchModel.PriceRangeBean>(mContext, R.layout.layout_select_item_list, pricesData) {
            @Override
            protected void convert(ViewHolder viewHolder, SearchModel.PriceRangeBean item, int position) {
                boolean checked = item.isChecked();
                String describe = item.getDescribe();
                if (checked) {
                    viewHolder.setTextColor(R.id.tv_list_name, UiUtils.getColor(R.color.common_main_red));
                    viewHolder.setVisible(R.id.tv_select_icon, true);
                } else {
                    viewHolder.setTextColor(R.id.tv_list_name, UiUtils.getColor(R.color.common_main_info_dark_grey));
                    viewHolder.setVisible(R.id.tv_select_icon, false);
                }
                viewHolder.setText(R.id.tv_list_name, describe);
            }
        };
        mCommonPriceAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The position is checked against the current price list size before use, so a tap
                // on a row beyond a shrunken list does nothing.
                ArrayList<SearchModel.PriceRangeBean> pricesData1 = searchInteractor.getPricesData();
                if (pricesData1 != null && pricesData1.size() > position) {
                    SearchModel.PriceRangeBean priceRangeBean = searchInteractor.getPricesData().get(position);
                    TextView tv_name = holder.itemView.findViewById(R.id.tv_list_name);
                    IconFontTextView iconFontTextView = holder.itemView.findViewById(R.id.tv_select_icon);
                    if (iconFontTextView.getVisibility() != View.VISIBLE) {
                        tv_name.setTextColor(UiUtils.getColor(R.color.common_main_red));
                        iconFontTextView.setVisibility(View.VISIBLE);
                        if (!currentSelectPrices.contains(priceRangeBean)) {
                            currentSelectPrices.add(priceRangeBean);
                        }
                        if (currentUnselectPrices.contains(priceRangeBean)) {
                            currentUnselectPrices.remove(priceRangeBean);
                        }

                    } else {
                        tv_name.setTextColor(UiUtils.getColor(R.color.common_main_info_dark_grey));
                        iconFontTextView.setVisibility(View.INVISIBLE);
                        if (!currentUnselectPrices.contains(priceRangeBean)) {
                            currentUnselectPrices.add(priceRangeBean);
                        }
                        if (currentSelectPrices.contains(priceRangeBean)) {
                            currentSelectPrices.remove(priceRangeBean);
                        }
                    }
                }

            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        recyclerView.setAdapter(mCommonPriceAdapter);
        btn_select_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {

                searchInteractor.setMPageId(1);
                brandReqData.setPage(1);
                // OK commits pending choices into the interactor's selection, sets each range's
                // checked flag by membership, records the "price" condition with the interactor's
                // description, then requests page 1.
                ArrayList<SearchModel.PriceRangeBean> prices = searchInteractor.getSelectPrices();
                prices.addAll(currentSelectPrices);
                prices.removeAll(currentUnselectPrices);
                ArrayList<SearchModel.PriceRangeBean> pricesData1 = searchInteractor.getPricesData();
                for (SearchModel.PriceRangeBean bean1 : pricesData1) {
                    bean1.setChecked(prices.contains(bean1));
                }
                searchInteractor.setPrimary_condition("price");
                searchInteractor.setPrimary_condition_value(searchInteractor.getPriceDesc());

                getBrandData();
                mPricePopupWindow.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        btn_select_clear_up.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {

                ArrayList<SearchModel.PriceRangeBean> pricesData1 = searchInteractor.getPricesData();
                for (SearchModel.PriceRangeBean bean1 : pricesData1) {

                    bean1.setChecked(false);
                }
                searchInteractor.setMPageId(1);

                // Clear unchecks every range and empties the selection; unlike the tag clear, it
                // also records the "price" condition, with the description of the now-empty
                // selection.
                searchInteractor.getSelectPrices().clear();
                brandReqData.setPage(1);
                if (mCommonPriceAdapter != null) {
                    mCommonPriceAdapter.notifyDataSetChanged();
                }
                searchInteractor.setPrimary_condition("price");
                searchInteractor.setPrimary_condition_value(searchInteractor.getPriceDesc());

                getBrandData();
                mPricePopupWindow.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Records the content's laid-out height for the touch interceptor, then removes itself so
        // it runs only once.
        mPriceView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                priceWinfowHeight = mPriceView.getHeight();
                mPriceView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        // As in TagData, the container is emptied before the content is added, so it holds a
        // single view.
        mPriceLinearLayout.removeAllViews();
        mPriceLinearLayout.addView(mPriceView, layoutParams1);

    }


}
