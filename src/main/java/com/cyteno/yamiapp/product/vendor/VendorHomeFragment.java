/*
 * Shows one seller's storefront: a header filled from a VendorModel, a horizontal strip of coupons
 * that can be claimed, and a paged product list with filters and sorts. Every filter and sort
 * control exists twice, once in the normal bar and once in a sticky copy that the scroll listener
 * shows after the filter bar, and the handlers keep both copies' checked state and looks in step.
 * Selected brands, tags and prices live in the VendorSearchInteractor, while page, sort_by and
 * sort_order live in fields. getGoodsList folds these into vendorRequestEntity, and its callback
 * rebuilds the chips, the popups and goodsList.
 */
package com.cyteno.yamiapp.product.vendor;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.BrireNo.Fragment.BaseFragment;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sina.weibo.sdk.utils.UIUtils;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.cyteno.linden.YMBApplication;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.core.Y;
import com.cyteno.linden.library.components.AFToastView;
import com.cyteno.linden.library.components.Converter;
import com.cyteno.linden.library.components.FrescoUtils;
import com.cyteno.linden.library.components.PhotoUtils;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.library.widget.BaseButton;
import com.cyteno.linden.library.widget.BaseCheckBox;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.DreamImageView;
import com.cyteno.linden.library.widget.IconFontTextView;
import com.cyteno.linden.library.widget.NormalPopupWindow;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.account.auth.SignInActivity;
import com.cyteno.yamiapp.cart.CartInteractor;
import com.cyteno.yamiapp.common.activity.LoadingAlertDialog;
import com.cyteno.yamiapp.common.activity.WebContentActivity;
import com.cyteno.yamiapp.common.bean.CommonSearchParamsBean;
import com.cyteno.yamiapp.common.fragment.AFCartViewFragment;
import com.cyteno.yamiapp.common.utils.InAppMessageUtil;
import com.cyteno.yamiapp.common.utils.SpecialContentUtils;
import com.cyteno.yamiapp.common.widget.DrawableCenterCheckBox;
import com.cyteno.yamiapp.common.widget.DrawableCenterText;
import com.cyteno.yamiapp.common.widget.PullZoomScrollView;
import com.cyteno.yamiapp.coupon.CouponInteractor;
import com.cyteno.yamiapp.product.model.ProductCouponModel;
import com.cyteno.yamiapp.product.vendor.bean.VendorEvent;
import com.cyteno.yamiapp.product.vendor.bean.VendorModel;
import com.cyteno.yamiapp.product.vendor.bean.VendorRequestEntity;
import com.cyteno.yamiapp.search.SearchInteractor;
import com.cyteno.yamiapp.search.SearchResultAdapter;
import com.cyteno.yamiapp.search.VendorSearchInteractor;
import com.cyteno.yamiapp.search.model.SearchItemListModel;
import com.cyteno.yamiapp.search.model.SearchModel;
import com.yanzhenjie.recyclerview.swipe.widget.DefaultItemDecoration;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * The BaseFragment hooks run in order: setLayouId names the layout, initView reads the arguments
 * and builds the list machinery, and onLazyLoad sends the first request. The host pushes data in
 * through setMvendorModel, setCouponData and setUpdateInterface, and then calls
 * setBusinessInformation and setCouponDataInfo to render it.
 */
public class VendorHomeFragment extends BaseFragment {

    /**
     * initView reads the extras that newInstance stores in each instance's arguments, so they
     * survive recreation and stay per instance.
     */
    public static VendorHomeFragment newInstance(Intent intent) {
        VendorHomeFragment fragment = new VendorHomeFragment();
        fragment.setArguments(intent.getExtras());
        return fragment;
    }

    @BindView(R.id.scroll)
    PullZoomScrollView scroll;
    @BindView(R.id.fl_zoom)
    FrameLayout flZoom;
    @BindView(R.id.rl_rootview)
    AutoRelativeLayout rlRootView;
    @BindView(R.id.tv_name)
    BaseTextView tvName;
    @BindView(R.id.tv_content)
    BaseTextView tvContent;
    @BindView(R.id.iv_icon)
    DreamImageView ivIcon;
    @BindView(R.id.rl_rv)
    RelativeLayout rlRv;
    @BindView(R.id.pb_load)
    ProgressBar pbLoad;
    @BindView(R.id.ll_post_end)
    View ll_post_end;
    @BindView(R.id.rl_title_content)
    RelativeLayout rlTitleContent;
    @BindView(R.id.ll_services)
    AutoLinearLayout llServices;
    @BindView(R.id.id_type_rl)
    RelativeLayout rlType;
    @BindView(R.id.tv_search_Overall)
    BaseTextView tvSearchOverall;
    @BindView(R.id.tv_search_Overall_sticky)
    BaseTextView tvSearchOverallSticky;
    @BindView(R.id.tv_item_list_only_discount)
    BaseCheckBox tvItemListOnlyDiscount;
    @BindView(R.id.tv_item_list_only_discount_sticky)
    BaseCheckBox tvItemListOnlyDiscountSticky;
    @BindView(R.id.ll_item_list_only_yami)
    LinearLayout mllItemListOnlyYami;
    @BindView(R.id.ll_item_list_only_yami_sticky)
    LinearLayout mllItemListOnlyYamiSticky;
    @BindView(R.id.tv_item_list_only_yami)
    BaseCheckBox tvItemListOnlyYami;
    @BindView(R.id.tv_item_list_only_yami_sticky)
    BaseCheckBox tvItemListOnlyYamiSticky;
    @BindView(R.id.tv_item_list_only_china)
    BaseCheckBox tvItemListOnlyChina;
    @BindView(R.id.tv_item_list_only_china_sticky)
    BaseCheckBox tvItemListOnlyChinaSticky;
    @BindView(R.id.ll_item_list_only_china)
    LinearLayout mllItemListOnlyChina;
    @BindView(R.id.ll_item_list_only_china_sticky)
    LinearLayout mllItemListOnlyChinaSticky;
    @BindView(R.id.ll_item_list_shipped_by_yami)
    LinearLayout llShipedByYami;
    @BindView(R.id.ll_item_list_shipped_by_yami_sticky)
    LinearLayout llShipedByYamiSticky;

    @BindView(R.id.tv_item_list_shipped_by_vendor)
    BaseCheckBox tvItemListShippedByVendor;
    @BindView(R.id.tv_item_list_shipped_by_vendor_sticky)
    BaseCheckBox tvItemListShippedByVendorSticky;
    @BindView(R.id.tv_item_list_shipped_by_yami)
    BaseCheckBox tvItemListShippedByYami;
    @BindView(R.id.tv_item_list_shipped_by_yami_sticky)
    BaseCheckBox tvItemListShippedByYamiSticky;
    @BindView(R.id.tv_item_list_brand)
    DrawableCenterText tvItemListBrand;
    @BindView(R.id.tv_item_list_brand_sticky)
    DrawableCenterText tvItemListBrandSticky;
    @BindView(R.id.tv_item_list_tag)
    DrawableCenterText tvItemListTag;
    @BindView(R.id.tv_item_list_tag_sticky)
    DrawableCenterText tvItemListTagSticky;
    @BindView(R.id.tv_item_list_price)
    DrawableCenterText tvItemListPrice;
    @BindView(R.id.tv_item_list_price_sticky)
    DrawableCenterText tvItemListPriceSticky;
    @BindView(R.id.tv_search_price)
    DrawableCenterText tvSearchPrice;
    @BindView(R.id.tv_search_price_sticky)
    DrawableCenterText tvSearchPriceSticky;
    @BindView(R.id.tv_search_new)
    DrawableCenterCheckBox tvSearchNew;
    @BindView(R.id.tv_search_new_sticky)
    DrawableCenterCheckBox tvSearchNewSticky;
    @BindView(R.id.tv_search_well_sale_sticky)
    DrawableCenterCheckBox tvSearchWellSaleSticky;
    @BindView(R.id.tv_search_well_sale)
    DrawableCenterCheckBox tvSearchWellSale;

    @BindView(R.id.ll_search_sort)
    AutoLinearLayout llSearchSort;
    @BindView(R.id.ll_search_sort_sticky)
    AutoLinearLayout llSearchSortSticky;
    @BindView(R.id.ll_search_sort_tag)
    AutoLinearLayout ll_search_sort_tag;
    @BindView(R.id.ll_search_sort_tag_sticky)
    AutoLinearLayout ll_search_sort_tag_sticky;
    @BindView(R.id.iv_search_swich)
    IconFontTextView ivSearchSwich;
    @BindView(R.id.iv_search_swich_sticky)
    IconFontTextView ivSearchSwichSticky;
    @BindView(R.id.rv_goods)
    RecyclerView rvGoods;
    @BindView(R.id.rl_sticky)
    AutoRelativeLayout rlSticky;
    @BindView(R.id.id_empty)
    View viewEmpty;
    @BindView(R.id.ll_title)
    AutoRelativeLayout llTitle;
    @BindView(R.id.tv_all_goods)
    DrawableCenterText tvAllgoods;
    @BindView(R.id.tv_all_goods_sticky)
    DrawableCenterText tvAllgoodssticky;
    @BindView(R.id.iv_all_goods)
    IconFontTextView ivAllgoods;
    @BindView(R.id.iv_all_goods_sticky)
    IconFontTextView ivAllgoodssticky;
    @BindView(R.id.accountVerticalLine)
    View accountVerticalLine;
    @BindView(R.id.vender_line)
    View verderLine;
    @BindView(R.id.sort_line)
    View sortLine;
    @BindView(R.id.horisw_product_list_selector)
    HorizontalScrollView horiswProductListSelector;
    @BindView(R.id.horisw_product_list_selector_sticky)
    HorizontalScrollView horiswProductListSelectorSticky;
    private String from;
    /**
     * One-based number of the latest page requested. Every filter or sort change sets it back to
     * 1, and the scroll listener raises it before asking for the next page. handleFailure lowers
     * it again when a later page fails, so the same page is asked for on the next bottom hit.
     */
    private int page = 1;
    /**
     * BusinessID goes into the protection page URL and mVendors is parsed into seller_id for every
     * request. Both start as 1 and "1" and are replaced once initView resolves a vendor id or
     * finds a params bean.
     */
    private long BusinessID = 1;
    private String mVendors = "1";
    private String id;

    /**
     * The fields from here to page_from hold raw launch extras. The string ones are numbers or
     * comma lists, and initView converts them with Converter before they reach the interactor or
     * the request.
     */
    private String brands;
    private String sortBy;
    private String sort_in;
    private String tags;
    private String cat_id;
    private int is_promotion;
    private int is_instock;
    private int is_yami;
    private int is_declare;
    private int is_shipped_by_seller;
    private String page_from;

    /**
     * Holds the selected brands, tags and prices and the data each popup lists.
     * getBusinessHomeGoods fills that data, so the popups show only what the last successful
     * response returned.
     */
    private VendorSearchInteractor searchInteractor;
    private LifecycleProvider lifecycleProvider;
    /**
     * showDialog may replace this with a new instance, so always reach the dialog through the
     * field and never through a saved copy.
     */
    private LoadingAlertDialog mLoadingAlertDialog;

    private CommonAdapter<SearchModel.TagBean> mCommonTagAdapter;
    private CommonAdapter<SearchModel.BrandBean> mCommonBrandAdapter;
    private CommonAdapter<SearchModel.PriceRangeBean> mCommonPriceAdapter;
    private CommonAdapter<String> commonSortAdapter;
    private static final int REQUEST_CODE_TO_LOGIN = 1;
    /**
     * Set only from a CommonSearchParamsBean in initView; brand filtering on the request otherwise
     * comes from the interactor's selected brands.
     */
    private String mBrands;
    /**
     * mPriceView is the inflated price popup content. PriceData measures it once after layout, and
     * the price popup's touch interceptor uses that measure to decide when a touch falls below the
     * panel.
     */
    private View mPriceView;
    private LinearLayout mPriceLinearLayout;

    private UpdateInterface updateInterface;
    private InAppMessageUtil inAppMessageUtil;
    /**
     * Height in pixels of the price panel. Zero means not yet measured; the touch interceptor then
     * falls back to the panel's current height or to 250 dp.
     */
    private int priceWinfowHeight;
    private VendorModel mvendorModel;
    private AFCartViewFragment mAfCartViewFragment;
    private int selectPosition = -1;

    /**
     * Only stores the list. Nothing is drawn until setCouponDataInfo runs, and the coupon adapter
     * keeps this same list, so a later setCouponData without setCouponDataInfo leaves the strip
     * bound to the old list.
     */
    public void setCouponData(List<ProductCouponModel.CouponItem> couponItem) {
        this.couponItem = couponItem;
    }

    @BindView(R.id.coupon_list)
    RecyclerView couponList;
    /**
     * Sort codes used here: 2, 1 and 5 match the three rows of the sort popup in that order, 0 is
     * newest, 6 is best seller and 4 is price. The default 2 highlights the first popup row on
     * first open.
     */
    private int sort_by = 2;
    private int sort_order = 1;// 0降序1升序
    private int type = 2;
    private int page_count = 2;


    /**
     * Collects the items of every page loaded so far. It is cleared before any page 1 request and
     * again in the callback when page 1 arrives, and then handed whole to
     * searchResultAdapter.setData.
     */
    private ArrayList<SearchItemListModel> goodsList = new ArrayList<>();
    /**
     * True shows two columns through gridLayoutManager, false one column through
     * linearLayoutManager. The value is read from and saved to the "item_list_is_grid" key, so the
     * choice carries over to later visits.
     */
    private boolean isGride = false;

    private GridLayoutManager gridLayoutManager;
    private LinearLayoutManager linearLayoutManager;
    private SearchResultAdapter searchResultAdapter;
    private DefaultItemDecoration defaultItemDecoration;
    /**
     * Reused for every request. The callbacks read getPage() from this shared object, so they see
     * the page of the request sent most recently, and any field not set in getGoodsList keeps its
     * value from the last call.
     */
    private VendorRequestEntity vendorRequestEntity = new VendorRequestEntity();

    /**
     * Becomes false once a page returns fewer than 20 items. After that, getGoodsList refuses any
     * page other than 1 and shows the end footer instead.
     */
    private boolean hasMore = true;

    @Override
    protected int setLayouId() {
        return R.layout.fragment_vendor_home;
    }

    @Override
    protected void initView() {
        // mContext is used by the adapters and layout managers built below, so it must be set
        // before them.
        mContext = getContext();

        // Hands the header frame to the pull-zoom scroll view, which scales it when the user pulls
        // past the top.
        scroll.setZoomView(flZoom);

        // Registers the in-app message handler for the "item_seller" key. onPause and
        // setUserVisibleHint remove and re-add it as the fragment leaves and returns to view.
        inAppMessageUtil = InAppMessageUtil.getInstance("item_seller");
        inAppMessageUtil.addHandler();

        mLoadingAlertDialog = new LoadingAlertDialog(getContext());
        // 参数
        Intent beforeIntent = new Intent();
        if (getArguments() != null) {
            beforeIntent.putExtras(getArguments());
        }
        id = beforeIntent.getStringExtra("id");
        brands = beforeIntent.getStringExtra("brands");
        is_promotion = beforeIntent.getIntExtra("is_promotion", 0);
        is_instock = beforeIntent.getIntExtra("is_instock", 0);
        sortBy = beforeIntent.getStringExtra("sortBy");
        sort_in = beforeIntent.getStringExtra("sort_in");
        tags = beforeIntent.getStringExtra("tags");
        is_yami = beforeIntent.getIntExtra("is_yami", 0);
        is_declare = beforeIntent.getIntExtra("is_declare", 0);
        cat_id = beforeIntent.getStringExtra("cat_id");
        is_shipped_by_seller = beforeIntent.getIntExtra("is_shipped_by_seller",0);
        page_from = beforeIntent.getStringExtra("page_from");
        // The request's shipped-by-seller flag and both checkboxes are seeded from the same extra,
        // so the first request and the UI start in agreement.
        vendorRequestEntity.setIs_shipped_by_seller(is_shipped_by_seller);
        tvItemListShippedByVendor.setChecked(is_shipped_by_seller == 1);
        tvItemListShippedByVendorSticky.setChecked(is_shipped_by_seller == 1);

        // The default false means a first-time visitor gets the single-column list.
        isGride = Y.Store.load("item_list_is_grid", false);
        // Both lines choose the same glyph for the same state, so the normal and sticky switch
        // icons always show the same symbol.
        ivSearchSwich.setText(isGride ? "\ue644" : "\ue645");
        ivSearchSwichSticky.setText(!isGride ? "\ue645" : "\ue644");

        // Picks the vendor id. A non-empty "id" extra wins, converted to a long. When "id" is
        // empty, vendorId2 replaces the "vendor_id" extra only if it is nonzero. For example, id
        // "42" gives 42, while an empty id with vendor_id 7 keeps 7, as long as vendorId2 comes
        // back 0.
        long vendorId = beforeIntent.getLongExtra("vendor_id", -1);
        long vendorId2 = Converter.stringToLong(beforeIntent.getStringExtra("id"));
        if (Validator.stringIsEmpty(id)) {
            if (vendorId2 != 0)
                vendorId = vendorId2;
        } else {
            vendorId = Converter.stringToLong(id);
        }
        from = beforeIntent.getStringExtra("from");

        // -1 is the default for a missing "vendor_id"; in that case BusinessID and mVendors keep
        // their defaults of 1 and "1".
        if (vendorId != -1) {
            BusinessID = vendorId;
            mVendors = String.valueOf(BusinessID);
        }
        // resetData runs before the extras below add category, sort, flags, brands and tags, so
        // those selections are added to the interactor after the reset.
        searchInteractor = VendorSearchInteractor.getInstance();
        searchInteractor.resetData();
        CommonSearchParamsBean paramsBean = beforeIntent.getParcelableExtra("params");
        // A params bean overrides the vendor, sort, order and page chosen above. updatedDisplay
        // then redraws the sort controls from the new sort_by and sort_order.
        if (paramsBean != null) {
            BusinessID = Converter.stringToLong(paramsBean.getId());
            mVendors = paramsBean.getId();
            sort_by = Converter.stringToInt(paramsBean.getSort_by());
            sort_order = Converter.stringToInt(paramsBean.getSort_order());
            page = Converter.stringToInt(paramsBean.getPage());
            mBrands = paramsBean.getBrands();

            updatedDisplay();
        }
        // Each launch flag below is pushed to the interactor only when it is present and nonzero,
        // and the matching checkboxes are ticked only when it equals 1.
        if (!Validator.stringIsEmpty(cat_id)) {
            searchInteractor.setSelectCategoryId(Converter.stringToInt(cat_id));
        }
        if (is_instock != 0) {
            searchInteractor.setMInStockOnly(is_instock);
        }
        if (!Validator.stringIsEmpty(sortBy)) {
            searchInteractor.setSort_by(Converter.stringToInt(sortBy));
            sort_by = Converter.stringToInt(sortBy);
        }
        if (!Validator.stringIsEmpty(sort_in)) {
            searchInteractor.setSort_order(Converter.stringToInt(sort_in));
            sort_order = Converter.stringToInt(sort_in);
        }
        if (is_promotion != 0) {
            searchInteractor.setIsPromote(is_promotion);
            tvItemListOnlyDiscountSticky.setChecked(is_promotion == 1);
            tvItemListOnlyDiscount.setChecked(is_promotion == 1);
        }
        if (is_yami != 0) {
            searchInteractor.setIsOnlyYami(is_yami);
            tvItemListOnlyYami.setChecked(is_yami == 1);
            tvItemListOnlyYamiSticky.setChecked(is_yami == 1);
            // The checked style puts the red outline on the container and clears the checkbox's
            // own background. The click handlers use the same pair for the checked state.
            if (is_yami == 1) {
                mllItemListOnlyYami.setBackground(getResources().getDrawable(R.drawable.shape_reb_line_round_button_bg));
                tvItemListOnlyYami.setBackground(null);
                mllItemListOnlyYamiSticky.setBackground(getResources().getDrawable(R.drawable.shape_reb_line_round_button_bg));
                tvItemListOnlyYamiSticky.setBackground(null);
            }
        }
        if (is_declare != 0) {
            searchInteractor.setIsDeclare(is_declare);
            tvItemListOnlyChina.setChecked(is_declare == 1);
            tvItemListOnlyChinaSticky.setChecked(is_declare == 1);
            if (is_declare == 1) {
                mllItemListOnlyChina.setBackground(getResources().getDrawable(R.drawable.shape_reb_line_round_button_bg));
                mllItemListOnlyChinaSticky.setBackground(getResources().getDrawable(R.drawable.shape_reb_line_round_button_bg));
            }
        }

        // The brand extra is percent-decoded and split on commas. For example, "12%2C34" becomes
        // "12,34", and two BrandBeans with ids "12" and "34" are added to the selection. Names
        // stay empty until a response supplies brand data.
        if (!Validator.stringIsEmpty(brands)) {
            brands = Uri.decode(brands);
            String[] split = brands.split(",");
            if (split.length > 0) {
                for (String s : split) {
                    SearchModel.BrandBean brandBean = new SearchModel.BrandBean();
                    brandBean.setBrand_id(s);
                    searchInteractor.getSelectBrands().add(brandBean);
                }
            }
        }
        // Tags follow the same decode-and-split path as brands. Their display names are filled in
        // by the getGoodsList callback, which matches them against tag data by id.
        if (!Validator.stringIsEmpty(tags)) {
            tags = Uri.decode(tags);
            String[] split = tags.split(",");
            for (String s : split) {
                SearchModel.TagBean bean = new SearchModel.TagBean();
                bean.setTag_id(s);
                searchInteractor.getSelectTags().add(bean);
            }
        }

        // Both layout managers are kept, so switching between grid and list swaps managers without
        // building new ones.
        linearLayoutManager = new LinearLayoutManager(mContext);
        gridLayoutManager = new GridLayoutManager(mContext, 2);
        defaultItemDecoration = new DefaultItemDecoration(UiUtils.getColor(R.color.common_divide_line));
        lifecycleProvider = this;
        searchResultAdapter = new SearchResultAdapter(mContext, this, new SearchInteractor());
        searchResultAdapter.setPage_from(page_from);
        // showGoodsList needs the managers and adapter created just above. ChooseType and
        // initEvent only set visibilities and listeners, so no data loads until onLazyLoad.
        showGoodsList();
        ChooseType();
        initEvent();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A return from the sign-in screen that getCoupon opened redraws the seller header
        // whatever the result code, so the header reflects the signed-in state.
        if (requestCode == REQUEST_CODE_TO_LOGIN) {
            setBusinessInformation();
        }
    }

    @Override
    protected void onLazyLoad() {
        mContext = getContext();
        // Sets the condition to "normal" before the first request, then builds the sort popup.
        // showSortDialog relies on commonSortAdapter and mSortLinearLayout, which are created
        // here.
        mRootView.showContentView();
        searchInteractor.setPrimary_condition("normal");
        searchInteractor.setPrimary_condition_value("normal");
        getGoodsList();
        sortDialog();
        updatedDisplay();
        // Cart type 6 and data type 7 are set for the shared cart interactor and the result
        // adapter; both values are passed on unchanged to those classes.
        CartInteractor.getInstance().setMCartType(6);
        searchResultAdapter.setDataType(7);
        rvGoods.setVisibility(View.VISIBLE);
        updateTagsWidth();
    }

    @Override
    public void onPause() {
        // Removes the message handler so messages stop while the fragment is paused.
        if (inAppMessageUtil != null) {
            inAppMessageUtil.removeHandler();
        }
        super.onPause();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The null check covers calls that arrive before initView has created the util. After
        // that, visibility changes add or remove the handler.
        if (inAppMessageUtil != null) {
            if (isVisibleToUser) {
                inAppMessageUtil.addHandler();
            } else {
                inAppMessageUtil.removeHandler();
            }
        }
    }

    private void initEvent() {

        // The product list starts without nested scrolling, so the outer scroll view handles drags
        // until the filter bar reaches the top.
        rvGoods.setNestedScrollingEnabled(false);

        scroll.setNeedScroll(true);
        scroll.setOnScrollListener(new PullZoomScrollView.OnScrollListener() {

            // Runs on every scroll step. In order, it shows or hides the host's bottom bar, fades
            // the title, shows or hides the sticky filter bar, hands scrolling between the outer
            // view and the list, and loads the next page at the bottom. With no UpdateInterface
            // set, none of this runs.
            @Override
            public void onScroll(int x, int y, int oldx, int oldy) {
                if (updateInterface == null) {
                    return;
                }
                // A change in y of 10 px or less in either direction leaves the bottom bar as it
                // is, which filters out small jitter.
                if (y - oldy > 10) {//向下滑
                    updateInterface.showBottom(false);
                } else if (oldy - y > 10) {//向上滑
                    updateInterface.showBottom(true);
                }
                // height is the filter bar's top offset inside the scroll content. Scrolling past
                // it is what shows the sticky bar and hands scrolling to the list.
                int height = rlType.getTop();
                // Fades the title in step with scroll until y reaches the title block's height.
                // For example, y 150 with the bar top at 600 gives a ratio of 0.25: the host gets
                // 0.25 and the title block gets alpha 0.75. The ratio is capped at 1.
                if (y < rlTitleContent.getHeight()) {
                    float ratio = 1.0f * y / height;
                    if (ratio >= 1) {
                        ratio = 1;
                    }
                    updateInterface.updateAlpha(ratio);
                    rlTitleContent.setAlpha(1 - ratio);
                }
                // Moving back toward the top hides the sticky bar once y minus the sticky bar's
                // height is no more than the bar top. For example, with the top at 600 and a 120
                // px sticky bar, it hides at y 720 or below.
                if (y < oldy) {
                    if (Math.abs(y) - Math.abs(rlSticky.getHeight()) <= Math.abs(height)) {
                        rlSticky.setVisibility(View.GONE);
                        horiswProductListSelectorSticky.setVisibility(View.GONE);
                        updateInterface.updateCart();
                    }
                }
                // Moving away from the top shows the sticky bar as soon as y passes the bar top,
                // and forces the host's title alpha to 1 at the same time.
                if (y > oldy) {
                    if (Math.abs(y) > Math.abs(height)) {
                        rlSticky.setVisibility(View.VISIBLE);
                        updateInterface.updateAlpha(1);
                        horiswProductListSelectorSticky.setVisibility(View.VISIBLE);
                        updateInterface.updateCart();
                    }
                }
                // Past the bar top, the outer view stops scrolling and the list takes nested
                // scrolling; above it, the outer view scrolls and the list does not.
                if (y > height) {
                    scroll.setNeedScroll(false);
                    rvGoods.setNestedScrollingEnabled(true);
                } else {
                    scroll.setNeedScroll(true);
                    rvGoods.setNestedScrollingEnabled(false);
                }
                // 子itemview高度 - scrollview高度 = 滚动条到底部的偏移量
                if (rlSticky.getVisibility() == View.GONE
                        || rvGoods.getVisibility() != View.VISIBLE) {
                    return;
                }
                // The load fires only on an exact match, that is, when the scroll offset equals
                // the content height minus the viewport height. Before calling getGoodsList, page
                // is raised and the condition is set to "page".
                if (scroll.getChildAt(0).getHeight() - scroll.getHeight()
                        == scroll.getScrollY()) {
                    if (hasMore) {
                        pbLoad.setVisibility(View.VISIBLE);
                        ll_post_end.setVisibility(View.GONE);
                        page++;
                        searchInteractor.setPrimary_condition("page");
                        searchInteractor.setPrimary_condition_value(String.valueOf(page));
                        getGoodsList();
                    } else {
                        pbLoad.setVisibility(View.GONE);
                        ll_post_end.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        // Pull-to-refresh goes back to page 1 and empties the list before the request, then
        // reloads with the current filters and sorts.
        scroll.setOnRefreshListener(new PullZoomScrollView.OnRefreshListener() {
            @Override
            public void onRefreshListener() {
                page = 1;
                goodsList.clear();
                searchInteractor.setPrimary_condition("page");
                searchInteractor.setPrimary_condition_value(String.valueOf(page));
                getGoodsList();
            }

        });
    }

    private void getCoupon(ProductCouponModel.CouponItem item, final int position) {
        // Signed-out users are sent to sign-in with REQUEST_CODE_TO_LOGIN and the coupon is not
        // requested. onActivityResult redraws the header when they return.
        if (!Validator.isLogin()) {
            Intent intent = new Intent(mContext, SignInActivity.class);
            startActivityForResult(intent, REQUEST_CODE_TO_LOGIN);
            return;
        }
        CouponInteractor couponInteractor = CouponInteractor.getInstance();
        // Claims the coupon by its ps_code. On success, only the tapped row is redrawn; its
        // convert then shows the clipped text, lowers the alpha and removes the click listener.
        couponInteractor.getCouPon(item.getPs_code(), this, new BusinessCallback<JsonObject>() {
            @Override
            public void handleSuccess(JsonObject result) {
                item.set_gain(true);
                couponAdapter.notifyItemChanged(position);
                AFToastView.make(false, UiUtils.getString(mContext, R.string.coupon_get_success));
            }

            @Override
            public void handleFailure(String errorMessage) {
                // A message that starts with "43033" has every occurrence of that text removed
                // before it is shown.
                if (errorMessage.startsWith("43033")) {
                    errorMessage = errorMessage.replaceAll("43033", "");
                }
                // Failure toasts appear only while signed in, so a session that ends during the
                // request shows no error.
                if (Y.Auth.isLoggedIn())
                    AFToastView.make(false, errorMessage);

            }
        });
    }

    /**
     * Replaced each time getAdapter runs. getCoupon's success callback notifies whichever adapter
     * is current.
     */
    private CommonAdapter<ProductCouponModel.CouponItem> couponAdapter;

    /**
     * Builds a new adapter over couponItem. convert sizes each card from the screen width: a
     * single coupon spans the width minus 24 dp, and more than one get two thirds of that. For
     * example, a 1080 px screen with 24 dp equal to 72 px gives 1008 px, or 1008 / 3 * 2 = 672 px,
     * with the division done first.
     */
    private CommonAdapter<ProductCouponModel.CouponItem> getAdapter() {
        couponAdapter = new CommonAdapter<ProductCouponModel.CouponItem>(mContext, R.layout.vendor_coupon_item, couponItem) {
            @Override
            protected void convert(ViewHolder holder, ProductCouponModel.CouponItem item, final int position) {
                View view = holder.getConvertView();
                int newWidth;
                if (couponItem.size() == 1) {
                    newWidth = UiUtils.getScreenWidth() - UiUtils.dp2px(24);
                } else {
                    newWidth = (UiUtils.getScreenWidth() - UiUtils.dp2px(24)) / 3 * 2;
                }
                ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(newWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
                marginLayoutParams.rightMargin = UiUtils.dp2px(12);
                // Only the first card gets a 12 dp left margin, so the strip starts inset and the
                // cards are spaced by their 12 dp right margins.
                if (position == 0) marginLayoutParams.leftMargin = UiUtils.dp2px(12);
                view.setLayoutParams(marginLayoutParams);

                holder.setText(R.id.tv_detail, item.getCouponName());
                holder.setText(R.id.tv_price, item.getCouponNameSub());
                // A clipped coupon takes precedence over a sold-out one. Both disabled states
                // clear the click listener, and the active state sets the alpha back to 1, because
                // holders are recycled and would otherwise keep the previous row's state.
                if (item.is_gain()) {
                    holder.setAlpha(R.id.tv_price, 0.5f);
                    holder.setAlpha(R.id.tv_detail, 0.5f);
                    holder.setAlpha(R.id.tv_clip, 0.5f);
                    holder.setAlpha(R.id.dot_line, 0.5f);
                    holder.setOnClickListener(R.id.tv_clip, null);
                    holder.setText(R.id.tv_clip, getResources().getString(R.string.vendor_coupon_clipped));
                } else if (item.getRemain_qty() == 0) {
                    holder.setAlpha(R.id.tv_price, 0.5f);
                    holder.setAlpha(R.id.tv_detail, 0.5f);
                    holder.setAlpha(R.id.dot_line, 0.5f);
                    holder.setAlpha(R.id.tv_clip, 0.5f);
                    holder.setOnClickListener(R.id.tv_clip, null);
                    holder.setText(R.id.tv_clip, getResources().getString(R.string.vendor_coupon_runout));
                } else {
                    holder.setOnClickListener(R.id.tv_clip, new View.OnClickListener() {
                        @SensorsDataInstrumented
                        @Override
                        public void onClick(View v) {
                            getCoupon(item, position);
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                    holder.setAlpha(R.id.tv_price, 1);
                    holder.setAlpha(R.id.tv_detail, 1);
                    holder.setAlpha(R.id.tv_clip, 1);
                    holder.setAlpha(R.id.dot_line, 1);
                    holder.setText(R.id.tv_clip, getResources().getString(R.string.vendor_coupon_clip));
                }
            }
        };
        return couponAdapter;
    }

    private List<ProductCouponModel.CouponItem> couponItem;

    public void setCouponDataInfo() {
        // Returns early when an activity exists but the fragment is not added. The couponList
        // check covers calls made before the views are bound.
        if (getActivity() != null && !isAdded()) {
            return;
        }
        if (couponList == null) {
            return;
        }
        // An empty or null list hides the strip. Otherwise a horizontal manager and a fresh
        // adapter are set each time this runs.
        if (couponItem != null && couponItem.size() > 0) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            couponList.setLayoutManager(layoutManager);
            couponList.setAdapter(getAdapter());
            couponList.setVisibility(View.VISIBLE);
        } else {
            couponList.setVisibility(View.GONE);
        }
    }

    public void setBusinessInformation() {
        if (getActivity() != null && !isAdded()) {
            return;
        }
        // Nothing is drawn until setMvendorModel has supplied a model and the views are bound.
        // rlRootView being null means the view binding has not run yet.
        if (mvendorModel == null) {
            return;
        }
        if (rlRootView == null) {
            return;
        }
        if (getContext() != null) {
            // The score line is the seller_score string, a space, then the model's rate string.
            tvContent.setText(getContext().getResources().getString(R.string.seller_score) + " " + mvendorModel.getMultiple_rate_Str());
        }
        // A missing or badly formatted logo color leaves the layout's background.
        try {
            rlRootView.setBackgroundColor(Color.parseColor(mvendorModel.getLogocolor()));
        } catch (Exception ignore) {
        }
        tvName.setText(mvendorModel.getSeller_name());
        ivIcon.setMyScaleType(3);
        // The logo goes through PhotoUtils.getCdnServiceImage with size 2 and
        // FrescoUtils.showThumb with 9, after setting the image view's scale type to 3.
        FrescoUtils.showThumb(ivIcon, PhotoUtils.getCdnServiceImage(mvendorModel.getLogo(), 2), 9);
        if (mvendorModel.getServices() != null) {
            // at most three services are shown
            int count = 0;
            for (VendorModel.ServicesBean servicesBean : mvendorModel.getServices()) {
                count++;
                BaseTextView textView = new BaseTextView(mContext);
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(UiUtils.dp2px(10), 0, 0, 0);
                textView.setLayoutParams(layoutParams);
                textView.setSingleLine(true);
                textView.setEllipsize(TextUtils.TruncateAt.END);
                textView.setTextColor(getResources().getColor(R.color.common_main_info_dark_grey));
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.0f);
                textView.setText(servicesBean.getService_name());
                textView.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.category_focus_icon), null, null, null);
                textView.setCompoundDrawablePadding(UiUtils.dp2px(4));
                llServices.addView(textView);
                if (count >= 3) {
                    break;
                }
            }
        }
    }

    /**
     * Only stores the model; setBusinessInformation must run afterwards to draw it.
     */
    public void setMvendorModel(VendorModel vendorModel) {
        mvendorModel = vendorModel;
    }

    /**
     * The scroll listener does nothing until this is set, so the host should call it before the
     * user can scroll.
     */
    public void setUpdateInterface(UpdateInterface updateInterface) {
        this.updateInterface = updateInterface;
    }

    private void sortDialog() {

        // Cleared first so calling this again does not duplicate rows. Row order matters: the
        // click handler maps positions 0, 1 and 2 to sort codes 2, 1 and 5.
        sortList.clear();
        sortList.add(mContext.getResources().getString(R.string.category_filter_favorites));
        sortList.add(mContext.getResources().getString(R.string.category_filter_customer_reviews_rule));
        sortList.add(mContext.getResources().getString(R.string.category_filter_rating_rule));

        // The label here comes from the sortBy launch extra, not from the sort_by field. A missing
        // or unknown value leaves both labels as the layout set them.
        int sort = Converter.stringToInt(sortBy);
        switch (sort) {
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
            default:
                break;
        }

        mSortLinearLayout = new LinearLayout(mContext);
        View orderView = UiUtils.inflate(mContext, R.layout.layout_select_list);
        RecyclerView orderRecyclerView = (RecyclerView) orderView.findViewById(R.id.recycleview);
        orderRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // A row is drawn red with its tick shown when its sort code equals sort_by. Every other
        // row gets grey text and a hidden tick.
        commonSortAdapter = new CommonAdapter<String>(mContext, R.layout.layout_select_item_list, sortList) {
            @Override
            protected void convert(ViewHolder holder, final String item, int position) {
                holder.setText(R.id.tv_list_name, item);
                switch (position) {
                    case 0:
                        if (sort_by == 2) {
                            holder.setTextColor(R.id.tv_list_name, UiUtils.getColor(R.color.common_main_red));
                            holder.setVisible(R.id.tv_select_icon, true);
                        } else {
                            holder.setTextColor(R.id.tv_list_name, UiUtils.getColor(R.color.common_main_info_dark_grey));
                            holder.setVisible(R.id.tv_select_icon, false);
                        }
                        break;
                    case 1:
                        if (sort_by == 1) {
                            holder.setTextColor(R.id.tv_list_name, UiUtils.getColor(R.color.common_main_red));
                            holder.setVisible(R.id.tv_select_icon, true);
                        } else {
                            holder.setTextColor(R.id.tv_list_name, UiUtils.getColor(R.color.common_main_info_dark_grey));
                            holder.setVisible(R.id.tv_select_icon, false);
                        }
                        break;
                    case 2:
                        if (sort_by == 5) {
                            holder.setTextColor(R.id.tv_list_name, UiUtils.getColor(R.color.common_main_red));
                            holder.setVisible(R.id.tv_select_icon, true);
                        } else {
                            holder.setTextColor(R.id.tv_list_name, UiUtils.getColor(R.color.common_main_info_dark_grey));
                            holder.setVisible(R.id.tv_select_icon, false);
                        }
                        break;
                    default:
                        break;
                }
            }
        };
        commonSortAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Picking a row sets sort_by and both labels, redraws the rows, closes the popup,
                // reports the chosen label as the "sort" condition, and reloads page 1 with the
                // new sort.
                goodsList.clear();
                page = 1;
                switch (position) {
                    case 0:
                        sort_by = 2;
                        tvSearchOverall.setText(mContext.getResources().getString(R.string.category_filter_favorites));
                        tvSearchOverallSticky.setText(mContext.getResources().getString(R.string.category_filter_favorites));
                        break;
                    case 1:
                        sort_by = 1;
                        tvSearchOverall.setText(mContext.getResources().getString(R.string.category_filter_customer_reviews_rule));
                        tvSearchOverallSticky.setText(mContext.getResources().getString(R.string.category_filter_customer_reviews_rule));
                        break;
                    case 2:
                        sort_by = 5;
                        tvSearchOverall.setText(mContext.getResources().getString(R.string.category_filter_rating_rule));
                        tvSearchOverallSticky.setText(mContext.getResources().getString(R.string.category_filter_rating_rule));
                        break;

                    default:
                        break;
                }
                commonSortAdapter.notifyDataSetChanged();
                mSortPopupWindow.dismiss();
                searchInteractor.setPrimary_condition("sort");
                searchInteractor.setPrimary_condition_value(tvSearchOverall.getText().toString());
                updatedDisplay();
                getGoodsList();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        orderRecyclerView.setAdapter(commonSortAdapter);
        mSortLinearLayout.addView(orderView);
    }

    private void showSortDialog(View view) {
        // The arrow points up and the text turns red while the popup is open; onDismiss below puts
        // back the selected or normal icon.
        commonSortAdapter.notifyDataSetChanged();
        tvSearchOverall.setCompoundDrawablesWithIntrinsicBounds(null, null, UiUtils.getDrawable(R.mipmap.tri_arrow_up), null);
        tvSearchOverall.setTextColor(UiUtils.getColor(R.color.common_main_red));
        tvSearchOverallSticky.setCompoundDrawablesWithIntrinsicBounds(null, null, UiUtils.getDrawable(R.mipmap.tri_arrow_up), null);
        tvSearchOverallSticky.setTextColor(UiUtils.getColor(R.color.common_main_red));

        commonSortAdapter.notifyDataSetChanged();
        // The popup is created once and reused. It fills the screen with a transparent background,
        // so touches outside the 250 dp list still reach its interceptor.
        if (mSortPopupWindow == null) {
            mSortPopupWindow = new NormalPopupWindow(mSortLinearLayout, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, true);
            mSortPopupWindow.setBackgroundDrawable(UiUtils.getDrawable(R.color.alpha));
            mSortPopupWindow.setOutsideTouchable(true);
            mSortPopupWindow.setTouchInterceptor(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // A touch lower than 250 dp inside the popup closes it. Returning false lets
                    // the popup handle the event as usual.
                    float y = event.getY();
                    if (y > UIUtils.dip2px(250, mContext)) {
                        if (mSortPopupWindow != null && mSortPopupWindow.isShowing()) {
                            mSortPopupWindow.dismiss();
                        }
                    }
                    return false;
                }
            });
            mSortPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    // Codes 1, 2, 3 and 5 count as sort-popup choices and keep the red selected
                    // icon. Any other code, such as 0, 4 or 6, turns the button back to grey.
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

    private void showPriceDialog(View view) {
        // The staged add and remove lists are cleared on every open. Choices from an earlier open
        // that was closed without OK are therefore dropped, and the rows are redrawn from the
        // committed checked flags.
        pricesToAdd.clear();
        pricesToRemove.clear();
        if (mCommonPriceAdapter != null) mCommonPriceAdapter.notifyDataSetChanged();

        // The up arrow is set only when the label is shorter than 8, because setSelectCondition
        // removes the icon from longer labels. The default label gets the grey arrow, a selected
        // label the red one.
        int length = Validator.getStrLength(tvItemListPrice.getText().toString());
        String tag1 = tvItemListPrice.getText().toString();
        if (length < 8) {
            if (tag1.equalsIgnoreCase(UiUtils.getString(mContext, R.string.search_price))) {
                tvItemListPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, UiUtils.getDrawable(R.mipmap.tri_arrow_up_grey), null);
                tvItemListPriceSticky.setCompoundDrawablesWithIntrinsicBounds(null, null, UiUtils.getDrawable(R.mipmap.tri_arrow_up_grey), null);
            } else {
                tvItemListPrice.setCompoundDrawablesWithIntrinsicBounds(null, null, UiUtils.getDrawable(R.mipmap.tri_arrow_up), null);
                tvItemListPriceSticky.setCompoundDrawablesWithIntrinsicBounds(null, null, UiUtils.getDrawable(R.mipmap.tri_arrow_up), null);
            }
        }
        tvItemListPrice.setBackground(UiUtils.getDrawable(R.drawable.rentage_hollow_no_round_base_line));
        tvItemListPriceSticky.setBackground(UiUtils.getDrawable(R.drawable.rentage_hollow_no_round_base_line));
        // Built once, around mPriceLinearLayout, which exists only after PriceData has run. That
        // happens only when a response has price data, and the price button stays hidden until
        // then.
        if (mPricePopupWindow == null) {
            mPricePopupWindow = new NormalPopupWindow(mPriceLinearLayout, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, true);
            mPricePopupWindow.setBackgroundDrawable(UiUtils.getDrawable(R.color.alpha));
            mPricePopupWindow.setOutsideTouchable(true);
            mPricePopupWindow.setTouchInterceptor(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    float y = event.getY();
                    // Measures lazily. The global layout listener in PriceData normally fills the
                    // value first, and the 250 dp fallback applies only when mPriceView was never
                    // built.
                    if (priceWinfowHeight == 0) {
                        if (mPriceView != null) {
                            priceWinfowHeight = mPriceView.getHeight();
                        } else {
                            priceWinfowHeight = UiUtils.dp2px(250);
                        }
                    }
                    // Touches more than 100 px below the panel close it. For example, a 600 px
                    // panel dismisses on touches with y above 700.
                    if (y > priceWinfowHeight + 100) {
                        if (mPricePopupWindow != null && mPricePopupWindow.isShowing()) {
                            mPricePopupWindow.dismiss();
                        }
                    }
                    return false;
                }
            });
            mPricePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

                @Override
                public void onDismiss() {
                    // Closing the popup by any means redraws both price buttons from the committed
                    // selection, so staged taps that were never confirmed leave no trace on the
                    // label.
                    ArrayList<SearchModel.PriceRangeBean> selectPrices = searchInteractor.getSelectPrices();

                    ArrayList<String> describes = new ArrayList<>();
                    for (SearchModel.PriceRangeBean priceBean : selectPrices) {
                        describes.add(priceBean.getDescribe());
                    }
                    String listToString = Converter.listToString(describes, ",");
                    setSelectCondition(listToString, tvItemListPrice, UiUtils.getString(mContext, R.string.search_price));
                    setSelectCondition(listToString, tvItemListPriceSticky, UiUtils.getString(mContext, R.string.search_price));
                }
            });
        }
        mPricePopupWindow.showAsDropDown(view);
    }

    /**
     * Labels for the three sort popup rows, filled by sortDialog in the order the click handler
     * expects.
     */
    private ArrayList<String> sortList = new ArrayList<>();

    private void ChooseType() {
        // Sets the one fixed arrangement of the sort bar: the "all goods" items are hidden and
        // every sort button is shown. The sort container's own click listener is removed, so only
        // the child buttons respond.
        ll_search_sort_tag.setVisibility(View.VISIBLE);
        ll_search_sort_tag_sticky.setVisibility(View.VISIBLE);
        accountVerticalLine.setVisibility(View.VISIBLE);
        sortLine.setVisibility(View.VISIBLE);
        ivAllgoodssticky.setVisibility(View.GONE);
        tvAllgoodssticky.setVisibility(View.GONE);
        ivAllgoods.setVisibility(View.GONE);
        tvAllgoods.setVisibility(View.GONE);
        ivSearchSwichSticky.setVisibility(View.VISIBLE);
        verderLine.setVisibility(View.VISIBLE);

        tvSearchPriceSticky.setVisibility(View.VISIBLE);
        tvSearchNewSticky.setVisibility(View.VISIBLE);
        tvSearchWellSaleSticky.setVisibility(View.VISIBLE);
        tvSearchOverallSticky.setVisibility(View.VISIBLE);
        ivSearchSwich.setVisibility(View.VISIBLE);
        tvSearchPrice.setVisibility(View.VISIBLE);
        tvSearchNew.setVisibility(View.VISIBLE);
        tvSearchWellSale.setVisibility(View.VISIBLE);
        tvSearchOverall.setVisibility(View.VISIBLE);

        rvGoods.setVisibility(View.VISIBLE);

        llSearchSort.setOnClickListener(null);
        llSearchSortSticky.setOnClickListener(null);
    }

    private void showGoodsList() {
        // The same adapter serves both layouts; setType tells it which item layout to use.
        rvGoods.setLayoutManager(isGride ? gridLayoutManager : linearLayoutManager);
        searchResultAdapter.setType(isGride);
        rvGoods.setAdapter(searchResultAdapter);
    }

    /**
     * brandsToAdd and brandsToRemove stage taps in the open brand popup. The OK button applies
     * them to the interactor's selection, and the next open clears them.
     */
    ArrayList<SearchModel.BrandBean> brandsToAdd = new ArrayList<>();
    ArrayList<SearchModel.BrandBean> brandsToRemove = new ArrayList<>();
    private LinearLayout mBrandLinearLayout;
    private NormalPopupWindow mBrandPopupWindow;
    private NormalPopupWindow mSortPopupWindow;

    /**
     * Same flow as showPriceDialog, but for brands. The popup wraps mBrandLinearLayout, which
     * brandData builds only when the response has brand data, and it closes on touches below 250
     * dp.
     */
    private void showBrandDialog(View view) {
        brandsToAdd.clear();
        brandsToRemove.clear();
        if (mCommonBrandAdapter != null) mCommonBrandAdapter.notifyDataSetChanged();

        int length = Validator.getStrLength(tvItemListBrand.getText().toString());
        String tag1 = tvItemListBrand.getText().toString();
        if (length < 8) {
            if (tag1.equalsIgnoreCase(UiUtils.getString(mContext, R.string.brand))) {
                tvItemListBrand.setCompoundDrawablesWithIntrinsicBounds(null, null, UiUtils.getDrawable(R.mipmap.tri_arrow_up_grey), null);
                tvItemListBrandSticky.setCompoundDrawablesWithIntrinsicBounds(null, null, UiUtils.getDrawable(R.mipmap.tri_arrow_up_grey), null);
            } else {
                tvItemListBrand.setCompoundDrawablesWithIntrinsicBounds(null, null, UiUtils.getDrawable(R.mipmap.tri_arrow_up), null);
                tvItemListBrandSticky.setCompoundDrawablesWithIntrinsicBounds(null, null, UiUtils.getDrawable(R.mipmap.tri_arrow_up), null);
            }
        }
        tvItemListBrand.setBackground(UiUtils.getDrawable(R.drawable.rentage_hollow_no_round_base_line));
        tvItemListBrandSticky.setBackground(UiUtils.getDrawable(R.drawable.rentage_hollow_no_round_base_line));

        if (mBrandPopupWindow == null) {
            mBrandPopupWindow = new NormalPopupWindow(mBrandLinearLayout, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, true);
            mBrandPopupWindow.setBackgroundDrawable(UiUtils.getDrawable(R.color.alpha));
            mBrandPopupWindow.setOutsideTouchable(true);
            mBrandPopupWindow.setTouchInterceptor(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    float y = event.getY();
                    if (y > UIUtils.dip2px(250, mContext)) {
                        if (mBrandPopupWindow != null && mBrandPopupWindow.isShowing()) {
                            mBrandPopupWindow.dismiss();
                        }
                    }
                    return false;
                }
            });
            mBrandPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

                @Override
                public void onDismiss() {
                    // Redraws both brand buttons from the committed selection's names joined with
                    // commas, or puts back the default "brand" label when nothing is selected.
                    ArrayList<SearchModel.BrandBean> selectBrands = searchInteractor.getSelectBrands();

                    ArrayList<String> brandNames = new ArrayList<>();
                    for (SearchModel.BrandBean brandBean : selectBrands) {
                        brandNames.add(brandBean.getBrandName());
                    }
                    String listToString = Converter.listToString(brandNames, ",");
                    setSelectCondition(listToString, tvItemListBrand, UiUtils.getString(mContext, R.string.brand));
                    setSelectCondition(listToString, tvItemListBrandSticky, UiUtils.getString(mContext, R.string.brand));
                }
            });
        }
        mBrandPopupWindow.showAsDropDown(view);
    }

    /**
     * mSortLinearLayout is built by sortDialog. tagsToAdd and tagsToRemove stage tag taps the same
     * way the brand lists do.
     */
    private LinearLayout mTagLinearLayout;
    private NormalPopupWindow mTagPopupWindow;
    private LinearLayout mSortLinearLayout;
    ArrayList<SearchModel.TagBean> tagsToAdd = new ArrayList<>();
    ArrayList<SearchModel.TagBean> tagsToRemove = new ArrayList<>();

    /**
     * Same flow as showBrandDialog, for tags. It needs mTagLinearLayout from TagData, and the tag
     * button stays hidden until a response has tag data.
     */
    private void showTagDialog(View view) {

        tagsToAdd.clear();
        tagsToRemove.clear();
        if (mCommonTagAdapter != null) mCommonTagAdapter.notifyDataSetChanged();

        int length = Validator.getStrLength(tvItemListTag.getText().toString());
        String tag1 = tvItemListTag.getText().toString();
        if (length < 8) {
            if (tag1.equalsIgnoreCase(UiUtils.getString(mContext, R.string.item_tag))) {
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
            mTagPopupWindow = new NormalPopupWindow(mTagLinearLayout, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, true);
            mTagPopupWindow.setBackgroundDrawable(UiUtils.getDrawable(R.color.alpha));
            mTagPopupWindow.setOutsideTouchable(true);
            mTagPopupWindow.setTouchInterceptor(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    float y = event.getY();
                    if (y > UIUtils.dip2px(250, mContext)) {
                        if (mTagPopupWindow != null && mTagPopupWindow.isShowing()) {
                            mTagPopupWindow.dismiss();
                        }
                    }
                    return false;
                }
            });
            mTagPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

                @Override
                public void onDismiss() {
                    // Redraws both tag buttons from the committed tag names, falling back to the
                    // "item_tag" label when none is selected.
                    ArrayList<SearchModel.TagBean> selectBrands = searchInteractor.getSelectTags();
                    ArrayList<String> tagNames = new ArrayList<>();
                    for (SearchModel.TagBean brandBean : selectBrands) {
                        tagNames.add(brandBean.getTagName());
                    }
                    String listToString = Converter.listToString(tagNames, ",");
                    setSelectCondition(listToString, tvItemListTag, UiUtils.getString(mContext, R.string.item_tag));
                    setSelectCondition(listToString, tvItemListTagSticky, UiUtils.getString(mContext, R.string.item_tag));
                }
            });
        }
        mTagPopupWindow.showAsDropDown(view);
    }

    public void getGoodsList() {
        // Page 1 always goes through. Later pages stop here once hasMore is false, showing the end
        // footer instead of sending a request.
        if (page != 1) {
            if (!hasMore) {
                ll_post_end.setVisibility(View.VISIBLE);
                return;
            }
        }
        String language;
        // Language id 1 sends "cn"; every other id sends "en".
        if (YMBApplication.getCurrentLanguageId() == 1) {
            language = "cn";
        } else {
            language = "en";
        }

        // Each flag is 1 when either the normal or the sticky checkbox is ticked. The click
        // handlers keep the two in step, so either copy can be read.
        if (tvItemListShippedByYami.isChecked() || tvItemListShippedByYamiSticky.isChecked()) {
            vendorRequestEntity.setIs_fby(1);
        } else {
            vendorRequestEntity.setIs_fby(0);
        }
        if (tvItemListShippedByVendor.isChecked() || tvItemListShippedByVendorSticky.isChecked()) {
            vendorRequestEntity.setIs_shipped_by_seller(1);
        } else {
            vendorRequestEntity.setIs_shipped_by_seller(0);
        }
        if (tvItemListOnlyChina.isChecked()||tvItemListOnlyChinaSticky.isChecked()){
            vendorRequestEntity.setIs_declare(1);
        }else {
            vendorRequestEntity.setIs_declare(0);
        }
        if (tvItemListOnlyDiscount.isChecked()||tvItemListOnlyDiscountSticky.isChecked()){
            vendorRequestEntity.setIs_promote(1);
        }else {
            vendorRequestEntity.setIs_promote(0);
        }
        vendorRequestEntity.setLanguage(language);
        // mVendors must hold a decimal integer; Integer.parseInt throws NumberFormatException
        // otherwise.
        vendorRequestEntity.setSeller_id(Integer.parseInt(mVendors));
        vendorRequestEntity.setToken(Y.Auth.getUserData().getToken());
        vendorRequestEntity.setSort_by(sort_by);
        vendorRequestEntity.setSort_order(sort_order);
        vendorRequestEntity.setPage(page);
        vendorRequestEntity.setCategoryid(Converter.stringToLong(cat_id));
        vendorRequestEntity.setIs_instock(is_instock);
        // The loading dialog is shown before the call, and both callbacks dismiss it first.
        showDialog();
        searchInteractor.getBusinessHomeGoods(mContext, vendorRequestEntity, lifecycleProvider, new BusinessCallback<SearchModel>() {
            @Override
            public void handleSuccess(SearchModel searchModel) {
                dismissDialog();
                // A null model shows the root empty view and leaves the list, chips and hasMore as
                // they were.
                if (searchModel == null) {
                    mRootView.showEmptyView();
                    return;
                }
                // With no brand data, the brand buttons are hidden. Otherwise each selected brand
                // gets its names copied from the matching brand data by case-insensitive id, and
                // that data row is marked checked. For example, a selection seeded only with id
                // "12" gains the name of brand "12" and its label.
                if (searchInteractor.getBrandsData().size() <= 0) {
                    tvItemListBrand.setVisibility(View.GONE);
                    tvItemListBrandSticky.setVisibility(View.GONE);
                } else {


                    tvItemListBrand.setVisibility(View.VISIBLE);
                    tvItemListBrandSticky.setVisibility(View.VISIBLE);

                    ArrayList<SearchModel.BrandBean> selectBrands = searchInteractor.getSelectBrands();
                    ArrayList<SearchModel.BrandBean> brandsData = searchInteractor.getBrandsData();
                    ArrayList<String> brandNames = new ArrayList<>();
                    for (SearchModel.BrandBean brandBean : selectBrands) {
                        String brand_id = brandBean.getBrand_id();
                        for (SearchModel.BrandBean brandBean1 : brandsData) {
                            if (brandBean1.getBrand_id().equalsIgnoreCase(brand_id)) {
                                brandBean.setBrand_name(brandBean1.getBrand_name());
                                brandBean.setBrand_ename(brandBean1.getBrand_ename());
                                brandBean1.setChecked(true);

                                brandNames.add(brandBean.getBrandName());
                                break;
                            }
                        }
                    }
                    String listToString = Converter.listToString(brandNames, ",");
                    setSelectCondition(listToString, tvItemListBrand, UiUtils.getString(mContext, R.string.brand));
                    setSelectCondition(listToString, tvItemListBrandSticky, UiUtils.getString(mContext, R.string.brand));

                    // The first response that has brands builds the brand popup through brandData;
                    // later responses only redraw it.
                    if (mCommonBrandAdapter != null) {
                        mCommonBrandAdapter.notifyDataSetChanged();
                    } else {
                        brandData();
                    }
                }

                // Tags go through the same sync as brands: hide when empty, otherwise match by id,
                // copy both names, mark the data row checked and build the popup on first use.
                if (searchInteractor.getTagsData().size() <= 0) {
                    tvItemListTag.setVisibility(View.GONE);
                    tvItemListTagSticky.setVisibility(View.GONE);
                } else {
                    tvItemListTag.setVisibility(View.VISIBLE);
                    tvItemListTagSticky.setVisibility(View.VISIBLE);
                    ArrayList<SearchModel.TagBean> selectTags = searchInteractor.getSelectTags();
                    ArrayList<SearchModel.TagBean> tagsData = searchInteractor.getTagsData();
                    ArrayList<String> tagNames = new ArrayList<>();
                    for (SearchModel.TagBean tagBean : selectTags) {
                        String tag_id = tagBean.getTag_id();
                        for (SearchModel.TagBean tagBean1 : tagsData) {
                            if (tag_id.equalsIgnoreCase(tagBean1.getTag_id())) {
                                tagBean1.setChecked(true);
                                tagBean.setTag(tagBean1.getTag());
                                tagBean.setTag_eng(tagBean1.getTag_eng());
                                tagNames.add(tagBean1.getTagName());
                                break;
                            }
                        }
                    }
                    String listToString = Converter.listToString(tagNames, ",");
                    setSelectCondition(listToString, tvItemListTag, UiUtils.getString(mContext, R.string.item_tag));
                    setSelectCondition(listToString, tvItemListTagSticky, UiUtils.getString(mContext, R.string.item_tag));
                    if (mCommonTagAdapter != null) {
                        mCommonTagAdapter.notifyDataSetChanged();
                    } else {
                        TagData();
                    }
                }

                // Prices go through the same sync, matched by id, with both descriptions copied
                // across. The price popup is built by PriceData on first use.
                ArrayList<SearchModel.PriceRangeBean> pricesData = searchInteractor.getPricesData();
                if (pricesData.size() <= 0) {
                    tvItemListPrice.setVisibility(View.GONE);
                    tvItemListPriceSticky.setVisibility(View.GONE);
                } else {
                    tvItemListPrice.setVisibility(View.VISIBLE);
                    tvItemListPriceSticky.setVisibility(View.VISIBLE);

                    ArrayList<SearchModel.PriceRangeBean> selectPrices = searchInteractor.getSelectPrices();

                    ArrayList<String> describes = new ArrayList<>();
                    for (SearchModel.PriceRangeBean priceBean : selectPrices) {
                        String id = priceBean.getId();
                        for (SearchModel.PriceRangeBean priceBean1 : pricesData) {
                            if (id.equalsIgnoreCase(priceBean1.getId())) {
                                priceBean1.setChecked(true);
                                priceBean.setDescribe_en(priceBean1.getDescribe_en());
                                priceBean.setDescribe_cn(priceBean1.getDescribe_cn());
                                describes.add(priceBean1.getDescribe());
                                break;
                            }
                        }
                    }
                    String listToString = Converter.listToString(describes, ",");
                    setSelectCondition(listToString, tvItemListPrice, UiUtils.getString(mContext, R.string.search_price));
                    setSelectCondition(listToString, tvItemListPriceSticky, UiUtils.getString(mContext, R.string.search_price));

                    if (mCommonPriceAdapter != null) {
                        mCommonPriceAdapter.notifyDataSetChanged();
                    } else {
                        PriceData();
                    }
                }


                // A full page is 20 items. 20 or more keeps paging open; fewer, or none, sets
                // hasMore false and shows the end footer. For example, a page of 13 ends paging.
                List<SearchItemListModel> itemsArray = searchModel.getItems();
                if (itemsArray != null && itemsArray.size() >= 20) {
                    hasMore = true;
                } else {
                    hasMore = false;
                    ll_post_end.setVisibility(View.VISIBLE);
                }

                // Only a page 1 response decides between the empty view and the list, so a short
                // later page never hides items already loaded.
                if (vendorRequestEntity.getPage() == 1) {
                    goodsList.clear();
                    if (itemsArray == null || itemsArray.size() == 0) {
                        viewEmpty.setVisibility(View.VISIBLE);
                        rvGoods.setVisibility(View.GONE);
                    } else {
                        viewEmpty.setVisibility(View.GONE);
                        rvGoods.setVisibility(View.VISIBLE);
                    }
                } else {
                    viewEmpty.setVisibility(View.GONE);
                }
                // For page 1 the list was cleared just above, so this replaces it. For later pages
                // it appends. A null itemsArray adds nothing.
                if (itemsArray != null) goodsList.addAll(itemsArray);
                // Posted sticky, so a subscriber that registers after this load still receives the
                // latest category and brand aggregations.
                EventBus.getDefault().postSticky(new VendorEvent("typeList", searchModel.getCategoryAgg(), searchModel.getBrandAgg()));
                searchResultAdapter.setData(goodsList);

                if (vendorRequestEntity.getPage() == 1) {
                    // After a page 1 load, the view jumps to the filter bar, so a new filter or
                    // sort starts at the top of the results.
                    scroll.scrollTo(0, rlType.getTop());
                }
                // The chip widths are worked out again because the brand, tag and price chips may
                // have just changed visibility.
                updateTagsWidth();
            }

            @Override
            public void handleFailure(String errorMessage) {
                dismissDialog();
                // On failure a toast appears, and a failed later page is rolled back so the next
                // scroll to the bottom requests it again.
                if (vendorRequestEntity.getPage() > 1 && page == vendorRequestEntity.getPage()) {
                    page--;
                }
                AFToastView.make(false, mContext.getResources().getString(R.string.Load_failure));
            }
        });
    }

    @OnClick({R.id.id_service_button, R.id.rl_icon, R.id.tv_content, R.id.tv_name, R.id.tv_tell_us_you_want, R.id.iv_search_swich, R.id.iv_search_swich_sticky,
            R.id.tv_item_list_shipped_by_vendor, R.id.tv_item_list_shipped_by_vendor_sticky, R.id.tv_item_list_shipped_by_yami,
            R.id.tv_item_list_shipped_by_yami_sticky, R.id.tv_item_list_only_discount, R.id.tv_item_list_only_discount_sticky,
            R.id.tv_item_list_only_yami, R.id.tv_item_list_only_yami_sticky, R.id.tv_item_list_only_china,
            R.id.tv_item_list_only_china_sticky, R.id.tv_item_list_price, R.id.tv_item_list_price_sticky,
            R.id.tv_search_new_sticky, R.id.tv_search_new, R.id.tv_search_well_sale_sticky, R.id.tv_search_well_sale,
            R.id.tv_search_price, R.id.tv_search_price_sticky,
            R.id.tv_search_Overall,R.id.tv_search_Overall_sticky, R.id.tv_item_list_brand_sticky, R.id.tv_item_list_brand, R.id.tv_item_list_tag_sticky, R.id.tv_item_list_tag})
    public void onViewClicked(View view) {
        // Butter Knife sends every bound id here. For CompoundButtons the checked state has
        // already flipped when this runs, so isChecked() reads the new value.
        switch (view.getId()) {
            case R.id.id_service_button:
            case R.id.rl_icon:
            case R.id.tv_content:
            case R.id.tv_name:
                // Tapping the header name, score, icon or service button opens the seller
                // protection page for BusinessID in the current UI language, with the share and
                // cart menus turned off.
                Intent intent = new Intent(mContext, WebContentActivity.class);
                intent.putExtra("title", "");
                intent.putExtra("content_url", Y.Config.getH5ServicePath() + "/seller/protection/" + BusinessID + "?language=" + UiUtils.languageStr());
                intent.putExtra("show_share_action", false);
                intent.putExtra("show_cart_menu", false);
                startActivity(intent);
                break;
            case R.id.tv_tell_us_you_want:
                // Opens the "/user/feedback" route with feedbackTag 1.
                ARouter.getInstance().build("/user/feedback").withInt("feedbackTag", 1).navigation();
                break;
            case R.id.tv_search_new:
            case R.id.tv_search_new_sticky:
                // Newest sets sort_by 0 and best seller sets sort_by 6. Each ticks its own pair,
                // unticks the other pair, names the choice as the "sort" condition and reloads
                // page 1.
                page = 1;
                sort_by = 0;
                goodsList.clear();
                updatedDisplay();
                tvSearchNew.setChecked(true);
                tvSearchNewSticky.setChecked(true);
                tvSearchWellSale.setChecked(false);
                tvSearchWellSaleSticky.setChecked(false);
                searchInteractor.setPrimary_condition("sort");
                searchInteractor.setPrimary_condition_value(UiUtils.getString(mContext,R.string.brand_tab_newest));
                getGoodsList();
                break;
            case R.id.tv_search_well_sale:
            case R.id.tv_search_well_sale_sticky:
                page = 1;
                sort_by = 6;
                goodsList.clear();
                updatedDisplay();
                tvSearchNew.setChecked(false);
                tvSearchNewSticky.setChecked(false);
                tvSearchWellSale.setChecked(true);
                tvSearchWellSaleSticky.setChecked(true);
                searchInteractor.setPrimary_condition("sort");
                searchInteractor.setPrimary_condition_value(UiUtils.getString(mContext,R.string.brand_tab_best_seller));
                getGoodsList();
                break;
            case R.id.tv_search_price_sticky:
            case R.id.tv_search_price:
                goodsList.clear();
                page = 1;
                // Price sort sets sort_by 4 and flips sort_order on each tap. From 0 it goes to 1
                // with the low-price condition label, and from 1 it goes to 0 with the high-price
                // label. updatedDisplay then draws the matching arrow.
                sort_by = 4;
                if (sort_order == 0) {
                    sort_order = 1;
                    searchInteractor.setPrimary_condition_value(UiUtils.getString(mContext,R.string.category_filter_price_low));
                } else {
                    searchInteractor.setPrimary_condition_value(UiUtils.getString(mContext,R.string.category_filter_price_high));

                    sort_order = 0;
                }
                updatedDisplay();
                searchInteractor.setPrimary_condition("sort");
                getGoodsList();
                break;

            case R.id.iv_search_swich:
            case R.id.iv_search_swich_sticky:
                // Switching layouts only saves the flag, swaps glyphs and changes managers.
                // goodsList stays as is, so no request is made.
                isGride = !isGride;
                Y.Store.save("item_list_is_grid", isGride);

                ivSearchSwich.setText(isGride ? "\ue644" : "\ue645");
                ivSearchSwichSticky.setText(!isGride ? "\ue645" : "\ue644");

                rvGoods.setLayoutManager(isGride ? gridLayoutManager : linearLayoutManager);
                searchResultAdapter.setType(isGride);
                break;
            case R.id.tv_search_Overall:
            case R.id.tv_search_Overall_sticky:
                // updatedDisplay runs first so the button's style matches sort_by, and
                // showSortDialog then switches it to the open state.
                updatedDisplay();
                showSortDialog(view);
                break;
            case R.id.tv_item_list_only_yami:
                // The checkbox has already toggled, so this copies its new state onto the sticky
                // twin and applies the matching container and checkbox backgrounds before
                // reloading page 1 with the "is_yami" condition.
                if (tvItemListOnlyYami.isChecked()) {
                    mllItemListOnlyYami.setBackground(getResources().getDrawable(R.drawable.shape_reb_line_round_button_bg));
                    tvItemListOnlyYami.setBackground(null);
                    mllItemListOnlyYamiSticky.setBackground(getResources().getDrawable(R.drawable.shape_reb_line_round_button_bg));
                    tvItemListOnlyYamiSticky.setBackground(null);
                    tvItemListOnlyYamiSticky.setChecked(true);
                    tvItemListOnlyYami.setChecked(true);
                } else {
                    mllItemListOnlyYami.setBackground(getResources().getDrawable(R.drawable.shape_grey_body_round_tag_bg));
                    tvItemListOnlyYami.setBackground(getResources().getDrawable(R.drawable.shape_light_red_gray_half_bg_10));
                    mllItemListOnlyYamiSticky.setBackground(getResources().getDrawable(R.drawable.shape_grey_body_round_tag_bg));
                    tvItemListOnlyYamiSticky.setBackground(getResources().getDrawable(R.drawable.shape_light_red_gray_half_bg_10));
                    tvItemListOnlyYamiSticky.setChecked(false);
                    tvItemListOnlyYami.setChecked(false);
                }
                searchInteractor.setPrimary_condition_value(tvItemListOnlyYami.isChecked() ? "1" : "0");
                searchInteractor.setPrimary_condition("is_yami");
                page=1;
                goodsList.clear();
                getGoodsList();
                break;
            case R.id.tv_item_list_only_yami_sticky:

                // Sticky version of the handler above. It reads the sticky checkbox, then drives
                // both copies to the same state and look.
                if (tvItemListOnlyYamiSticky.isChecked()) {
                    mllItemListOnlyYami.setBackground(getResources().getDrawable(R.drawable.shape_reb_line_round_button_bg));
                    tvItemListOnlyYami.setBackground(null);
                    mllItemListOnlyYamiSticky.setBackground(getResources().getDrawable(R.drawable.shape_reb_line_round_button_bg));
                    tvItemListOnlyYamiSticky.setBackground(null);
                    tvItemListOnlyYamiSticky.setChecked(true);
                    tvItemListOnlyYami.setChecked(true);
                } else {
                    mllItemListOnlyYami.setBackground(getResources().getDrawable(R.drawable.shape_grey_body_round_tag_bg));
                    tvItemListOnlyYami.setBackground(getResources().getDrawable(R.drawable.shape_light_red_gray_half_bg_10));
                    mllItemListOnlyYamiSticky.setBackground(getResources().getDrawable(R.drawable.shape_grey_body_round_tag_bg));
                    tvItemListOnlyYamiSticky.setBackground(getResources().getDrawable(R.drawable.shape_light_red_gray_half_bg_10));
                    tvItemListOnlyYamiSticky.setChecked(false);
                    tvItemListOnlyYami.setChecked(false);
                }
                searchInteractor.setPrimary_condition_value(tvItemListOnlyYamiSticky.isChecked() ? "1" : "0");
                searchInteractor.setPrimary_condition("is_yami");
                page=1;
                goodsList.clear();
                getGoodsList();
                break;
            case R.id.tv_item_list_only_china:
                // Same pattern for the "is_declare" filter, which changes only the container
                // backgrounds. getGoodsList later reads the checkboxes to set is_declare on the
                // request.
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
                searchInteractor.setPrimary_condition_value(tvItemListOnlyChina.isChecked() ? "1" : "0");
                searchInteractor.setPrimary_condition("is_declare");
                page=1;
                goodsList.clear();
                getGoodsList();
                break;
            case R.id.tv_item_list_only_china_sticky:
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
                searchInteractor.setPrimary_condition_value(tvItemListOnlyChinaSticky.isChecked() ? "1" : "0");
                searchInteractor.setPrimary_condition("is_declare");
                page=1;
                goodsList.clear();
                getGoodsList();
                break;
            case R.id.tv_item_list_only_discount:
                // The discount checkbox has no container styling. Only the checked state is
                // mirrored, and getGoodsList turns it into is_promote.
                if (tvItemListOnlyDiscount.isChecked()) {
                    tvItemListOnlyDiscountSticky.setChecked(true);
                    tvItemListOnlyDiscount.setChecked(true);
                } else {
                    tvItemListOnlyDiscountSticky.setChecked(false);
                    tvItemListOnlyDiscount.setChecked(false);
                }
                page=1;
                goodsList.clear();
                searchInteractor.setPrimary_condition_value(tvItemListOnlyDiscount.isChecked() ? "1" : "0");
                searchInteractor.setPrimary_condition("is_promote");
                getGoodsList();
                break;
            case R.id.tv_item_list_only_discount_sticky:
                if (tvItemListOnlyDiscountSticky.isChecked()) {
                    tvItemListOnlyDiscountSticky.setChecked(true);
                    tvItemListOnlyDiscount.setChecked(true);
                } else {
                    tvItemListOnlyDiscountSticky.setChecked(false);
                    tvItemListOnlyDiscount.setChecked(false);
                }
                searchInteractor.setPrimary_condition_value(tvItemListOnlyDiscountSticky.isChecked() ? "1" : "0");
                searchInteractor.setPrimary_condition("is_promote");
                page=1;
                goodsList.clear();
                getGoodsList();
                break;
            case R.id.tv_item_list_shipped_by_vendor:
                // Ticking shipped-by-vendor unticks both shipped-by copies on the other option, so
                // at most one shipping choice reaches the request. Unticking leaves the other
                // option as it is.
                if (tvItemListShippedByVendor.isChecked()) {
                    tvItemListShippedByVendorSticky.setChecked(true);
                    tvItemListShippedByVendor.setChecked(true);
                    tvItemListShippedByYamiSticky.setChecked(false);
                    tvItemListShippedByYami.setChecked(false);

                } else {
                    tvItemListShippedByVendorSticky.setChecked(false);
                    tvItemListShippedByVendor.setChecked(false);
                }
                searchInteractor.setPrimary_condition_value(tvItemListShippedByVendor.isChecked() ? "1" : "0");
                searchInteractor.setPrimary_condition("is_shipped_by_seller");
                page=1;
                goodsList.clear();
                getGoodsList();
                break;
            case R.id.tv_item_list_shipped_by_vendor_sticky:
                if (tvItemListShippedByVendorSticky.isChecked()) {
                    tvItemListShippedByVendorSticky.setChecked(true);
                    tvItemListShippedByVendor.setChecked(true);
                    tvItemListShippedByYamiSticky.setChecked(false);
                    tvItemListShippedByYami.setChecked(false);

                } else {
                    tvItemListShippedByVendorSticky.setChecked(false);
                    tvItemListShippedByVendor.setChecked(false);
                }
                searchInteractor.setPrimary_condition_value(tvItemListShippedByVendorSticky.isChecked() ? "1" : "0");
                searchInteractor.setPrimary_condition("is_shipped_by_seller");
                page=1;
                goodsList.clear();
                getGoodsList();
                break;

            case R.id.tv_item_list_shipped_by_yami:
                // Ticking this option unticks the vendor option in both bars, and the change is
                // reported under the "is_yami" condition name. getGoodsList turns either ticked
                // copy into is_fby 1.
                if (tvItemListShippedByYami.isChecked()) {
                    tvItemListShippedByYamiSticky.setChecked(true);
                    tvItemListShippedByYami.setChecked(true);
                    tvItemListShippedByVendorSticky.setChecked(false);
                    tvItemListShippedByVendor.setChecked(false);
                } else {
                    tvItemListShippedByYamiSticky.setChecked(false);
                    tvItemListShippedByYami.setChecked(false);
                }
                searchInteractor.setPrimary_condition_value(tvItemListShippedByYami.isChecked() ? "1" : "0");
                searchInteractor.setPrimary_condition("is_yami");
                page=1;
                goodsList.clear();
                getGoodsList();
                break;
            case R.id.tv_item_list_shipped_by_yami_sticky:
                if (tvItemListShippedByYamiSticky.isChecked()) {
                    tvItemListShippedByYamiSticky.setChecked(true);
                    tvItemListShippedByYami.setChecked(true);
                    tvItemListShippedByVendorSticky.setChecked(false);
                    tvItemListShippedByVendor.setChecked(false);

                } else {
                    tvItemListShippedByYamiSticky.setChecked(false);
                    tvItemListShippedByYami.setChecked(false);

                }
                searchInteractor.setPrimary_condition_value(tvItemListShippedByYamiSticky.isChecked() ? "1" : "0");
                searchInteractor.setPrimary_condition("is_yami");
                page=1;
                goodsList.clear();
                getGoodsList();
                break;
            case R.id.tv_item_list_price_sticky:
            case R.id.tv_item_list_price:
                // The normal and sticky chips open the same popup, anchored below whichever one
                // was tapped.
                showPriceDialog(view);
                break;

            case R.id.tv_item_list_brand_sticky:
            case R.id.tv_item_list_brand:
                showBrandDialog(view);
                break;
            case R.id.tv_item_list_tag_sticky:
            case R.id.tv_item_list_tag:
                showTagDialog(view);
                break;

        }
    }

    /**
     * Renders a filter chip from a comma-joined list of names. An empty list restores the default
     * text, grey style and normal icon. Otherwise one leading comma is stripped, and the text
     * turns red with a red outline.
     */
    private void setSelectCondition(String listToString, DrawableCenterText textView, String string) {
        if (Validator.stringIsEmpty(listToString)) {
            textView.setText(string);
            textView.setTextColor(UiUtils.getColor(R.color.common_main_info_dark_grey));
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, UiUtils.getDrawable(R.mipmap.icon_order_time_normal), null);
            textView.setBackground(UiUtils.getDrawable(R.drawable.shape_grey_body_round_tag_bg));
        } else {
            if (listToString.startsWith(",")) {
                listToString = listToString.substring(1, listToString.length());
            }
            // Labels that getStrLength counts as longer than 7 are cut with subStr to 8 and lose
            // the trailing icon. The popup openers test the same threshold before setting an
            // arrow.
            if (Validator.getStrLength(listToString) > 7) {
                listToString = Validator.subStr(listToString, 8);
                textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            } else {
                textView.setCompoundDrawablesWithIntrinsicBounds(null, null, UiUtils.getDrawable(R.mipmap.icon_order_time_selected), null);
            }

            textView.setText(listToString);
            textView.setTextColor(UiUtils.getColor(R.color.common_main_red));
            textView.setPadding(UiUtils.dp2px(3), 0, UiUtils.dp2px(3), 0);

            textView.setBackground(UiUtils.getDrawable(R.drawable.shape_red_line_round_button_bg));
        }
    }

    /**
     * Builds the brand popup once. It marks data rows that match the selection, sets up a
     * two-column list over the interactor's brand list, and wires the OK and Clear buttons. The
     * result is a 250 dp panel held in mBrandLinearLayout.
     */
    private void brandData() {
        List<SearchModel.BrandBean> brandsData = searchInteractor.getBrandsData();
        ArrayList<SearchModel.BrandBean> selectBrands = searchInteractor.getSelectBrands();
        for (SearchModel.BrandBean brandBean : selectBrands) {
            String brand_id = brandBean.getBrand_id();
            for (SearchModel.BrandBean brandBean1 : brandsData) {
                if (brandBean1.getBrand_id().equalsIgnoreCase(brand_id)) {
                    brandBean.setBrand_name(brandBean1.getBrand_name());
                    brandBean.setBrand_ename(brandBean1.getBrand_ename());
                    brandBean1.setChecked(true);
                    break;
                }
            }
        }
        tvItemListBrand.setVisibility(View.VISIBLE);
        tvItemListBrandSticky.setVisibility(View.VISIBLE);
        mBrandLinearLayout = new LinearLayout(mContext);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, UiUtils.dp2px(250));
        View orderView = UiUtils.inflate(mContext, R.layout.layout_search_select);
        RecyclerView orderRecyclerView = (RecyclerView) orderView.findViewById(R.id.recycleview_select_list);
        Button clearUpBtn = (BaseButton) orderView.findViewById(R.id.btn_select_clear_up);
        Button okBtn = (BaseButton) orderView.findViewById(R.id.btn_select_ok);
        clearUpBtn.setText(UiUtils.getString(mContext, R.string.common_clear_up));
        okBtn.setText(UiUtils.getString(mContext, R.string.btn_ok));
        orderRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        mCommonBrandAdapter = new CommonAdapter<SearchModel.BrandBean>(mContext, R.layout.layout_select_item_list, brandsData) {
            @Override
            protected void convert(ViewHolder holder, final SearchModel.BrandBean item, int position) {
                boolean checked = item.isChecked();
                String brandName = item.getBrandName();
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
        // A tap toggles the row's look by the tick's visibility, not by the bean's checked flag,
        // and stages the brand in add or remove, never both. For example, tapping an unchecked
        // brand twice leaves it in neither list.
        mCommonBrandAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The bean is read from the interactor's list by adapter position, so that list
                // and the adapter's list must stay in the same order.
                SearchModel.BrandBean brandBean = searchInteractor.getBrandsData().get(position);
                BaseTextView textView = (BaseTextView) holder.itemView.findViewById(R.id.tv_list_name);
                IconFontTextView iconFontTextView = (IconFontTextView) holder.itemView.findViewById(R.id.tv_select_icon);
                int visibility = iconFontTextView.getVisibility();
                if (visibility != View.VISIBLE) {
                    textView.setTextColor(UiUtils.getColor(R.color.common_main_red));
                    iconFontTextView.setVisibility(View.VISIBLE);
                    if (!brandsToAdd.contains(brandBean)) {
                        brandsToAdd.add(brandBean);
                    }
                    if (brandsToRemove.contains(brandBean)) {
                        brandsToRemove.remove(brandBean);
                    }
                } else {
                    textView.setTextColor(UiUtils.getColor(R.color.common_main_info_dark_grey));
                    iconFontTextView.setVisibility(View.INVISIBLE);
                    if (!brandsToRemove.contains(brandBean)) {
                        brandsToRemove.add(brandBean);
                    }
                    if (brandsToAdd.contains(brandBean)) {
                        brandsToAdd.remove(brandBean);
                    }
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        orderRecyclerView.setAdapter(mCommonBrandAdapter);

        okBtn.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                // OK applies the staged changes to the selection, sets every data row's checked
                // flag from membership in it, reports the joined brand names as the "brand"
                // condition, and reloads page 1 before closing.
                searchInteractor.setMPageId(1);
                page = 1;
                searchInteractor.getSelectBrands().addAll(brandsToAdd);
                searchInteractor.getSelectBrands().removeAll(brandsToRemove);

                List<SearchModel.BrandBean> brandsData = searchInteractor.getBrandsData();
                for (SearchModel.BrandBean brandBean : brandsData) {
                    brandBean.setChecked(searchInteractor.getSelectBrands().contains(brandBean));
                }
                searchInteractor.setPrimary_condition("brand");
                searchInteractor.setPrimary_condition_value(searchInteractor.getBrandNames());
                goodsList.clear();
                getGoodsList();
                mBrandPopupWindow.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Clear unticks every brand and empties the selection, then reloads page 1. The staged
        // lists are left as they are until the next open clears them.
        clearUpBtn.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                List<SearchModel.BrandBean> brandsData = searchInteractor.getBrandsData();
                for (SearchModel.BrandBean brandBean : brandsData) {
                    brandBean.setChecked(false);
                }
                searchInteractor.getSelectBrands().clear();
                mCommonBrandAdapter.notifyDataSetChanged();
                page = 1;
                goodsList.clear();
                getGoodsList();
                mBrandPopupWindow.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // removeAllViews keeps the holder to one panel. The 250 dp height matches the dismiss
        // threshold in the brand popup's touch interceptor.
        mBrandLinearLayout.removeAllViews();
        mBrandLinearLayout.addView(orderView, layoutParams);
    }

    /**
     * Same construction as brandData, for tags: ids matched case-insensitively, both tag names
     * copied, a two-column 250 dp panel, and OK or Clear buttons that report the "tag" condition.
     */
    private void TagData() {
        ArrayList<SearchModel.TagBean> tagsData = searchInteractor.getTagsData();
        ArrayList<SearchModel.TagBean> selectTags = searchInteractor.getSelectTags();
        for (SearchModel.TagBean tagBean : selectTags) {
            String tag_id = tagBean.getTag_id();
            for (SearchModel.TagBean tagBean1 : tagsData) {
                if (tag_id.equalsIgnoreCase(tagBean1.getTag_id())) {
                    tagBean1.setChecked(true);
                    tagBean.setTag(tagBean1.getTag());
                    tagBean.setTag_eng(tagBean1.getTag_eng());
                    break;
                }
            }
        }
        tvItemListTag.setVisibility(View.VISIBLE);
        tvItemListTagSticky.setVisibility(View.VISIBLE);
        mTagLinearLayout = new LinearLayout(mContext);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, UiUtils.dp2px(250));
        View orderView = UiUtils.inflate(mContext, R.layout.layout_search_select);
        RecyclerView orderRecyclerView = (RecyclerView) orderView.findViewById(R.id.recycleview_select_list);
        Button clearUpBtn = (BaseButton) orderView.findViewById(R.id.btn_select_clear_up);
        Button okBtn = (BaseButton) orderView.findViewById(R.id.btn_select_ok);
        clearUpBtn.setText(UiUtils.getString(mContext, R.string.common_clear_up));
        okBtn.setText(UiUtils.getString(mContext, R.string.btn_ok));
        orderRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        mCommonTagAdapter = new CommonAdapter<SearchModel.TagBean>(mContext, R.layout.layout_select_item_list, tagsData) {
            @Override
            protected void convert(ViewHolder holder, final SearchModel.TagBean item, int position) {
                boolean checked = item.isChecked();
                String tagName = item.getTagName();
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
        mCommonTagAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                SearchModel.TagBean tagBean = searchInteractor.getTagsData().get(position);
                BaseTextView textView = (BaseTextView) holder.itemView.findViewById(R.id.tv_list_name);
                IconFontTextView iconFontTextView = (IconFontTextView) holder.itemView.findViewById(R.id.tv_select_icon);
                int visibility = iconFontTextView.getVisibility();
                if (visibility != View.VISIBLE) {
                    textView.setTextColor(UiUtils.getColor(R.color.common_main_red));
                    iconFontTextView.setVisibility(View.VISIBLE);
                    if (!tagsToAdd.contains(tagBean)) {
                        tagsToAdd.add(tagBean);
                    }
                    if (tagsToRemove.contains(tagBean)) {
                        tagsToRemove.remove(tagBean);
                    }
                } else {
                    textView.setTextColor(UiUtils.getColor(R.color.common_main_info_dark_grey));
                    iconFontTextView.setVisibility(View.INVISIBLE);
                    if (!tagsToRemove.contains(tagBean)) {
                        tagsToRemove.add(tagBean);
                    }
                    if (tagsToAdd.contains(tagBean)) {
                        tagsToAdd.remove(tagBean);
                    }
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        orderRecyclerView.setAdapter(mCommonTagAdapter);

        okBtn.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                // OK commits the staged tag taps, syncs the checked flags with the committed
                // selection, and reloads page 1 with the joined tag names as the condition.
                searchInteractor.setMPageId(1);
                page = 1;
                searchInteractor.getSelectTags().addAll(tagsToAdd);
                searchInteractor.getSelectTags().removeAll(tagsToRemove);
                ArrayList<SearchModel.TagBean> tagsData = searchInteractor.getTagsData();
                for (SearchModel.TagBean trandBean : tagsData) {
                    trandBean.setChecked(searchInteractor.getSelectTags().contains(trandBean));
                }
                searchInteractor.setPrimary_condition("tag");
                searchInteractor.setPrimary_condition_value(searchInteractor.getTagsNames());
                goodsList.clear();
                getGoodsList();
                mTagPopupWindow.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        clearUpBtn.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                // Clear empties the tag selection and the checked flags, then reloads. Unlike the
                // OK path, it leaves the interactor's condition as it was.
                List<SearchModel.TagBean> tagsData = searchInteractor.getTagsData();
                for (SearchModel.TagBean brandBean : tagsData) {
                    brandBean.setChecked(false);
                }
                searchInteractor.getSelectTags().clear();
                if (mCommonTagAdapter != null) {
                    mCommonTagAdapter.notifyDataSetChanged();
                }
                page = 1;
                goodsList.clear();
                getGoodsList();
                mTagPopupWindow.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        mTagLinearLayout.removeAllViews();
        mTagLinearLayout.addView(orderView, layoutParams);
    }

    /**
     * Same construction for price ranges, with three differences: a one-column list, a panel that
     * wraps its content instead of a fixed 250 dp, and a measured height that the popup's touch
     * interceptor uses.
     */
    private void PriceData() {
        ArrayList<SearchModel.PriceRangeBean> tagsData = searchInteractor.getPricesData();
        ArrayList<SearchModel.PriceRangeBean> selectTags = searchInteractor.getSelectPrices();
        for (SearchModel.PriceRangeBean tagBean : selectTags) {
            String tag_id = tagBean.getId();
            for (SearchModel.PriceRangeBean tagBean1 : tagsData) {
                if (tag_id.equalsIgnoreCase(tagBean1.getId())) {
                    tagBean1.setChecked(true);
                    tagBean.setDescribe_cn(tagBean1.getDescribe_cn());
                    tagBean.setDescribe_en(tagBean1.getDescribe_en());
                    break;
                }
            }
        }
        tvItemListPrice.setVisibility(View.VISIBLE);
        tvItemListPriceSticky.setVisibility(View.VISIBLE);
        mPriceLinearLayout = new LinearLayout(mContext);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        mPriceView = UiUtils.inflate(mContext, R.layout.layout_search_select);
        RecyclerView orderRecyclerView = (RecyclerView) mPriceView.findViewById(R.id.recycleview_select_list);
        Button clearUpBtn = (BaseButton) mPriceView.findViewById(R.id.btn_select_clear_up);
        Button okBtn = (BaseButton) mPriceView.findViewById(R.id.btn_select_ok);
        clearUpBtn.setText(UiUtils.getString(mContext, R.string.common_clear_up));
        okBtn.setText(UiUtils.getString(mContext, R.string.btn_ok));
        // Any exception thrown while laying out the rows is caught and dropped, so that layout
        // pass simply places nothing.
        orderRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 1) {
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                try {
                    super.onLayoutChildren(recycler, state);
                } catch (Exception e) {

                }
            }

        });
        mCommonPriceAdapter = new CommonAdapter<SearchModel.PriceRangeBean>(mContext, R.layout.layout_select_item_list, tagsData) {
            @Override
            protected void convert(ViewHolder holder, final SearchModel.PriceRangeBean item, int position) {
                boolean checked = item.isChecked();
                String tagName = item.getDescribe();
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
        mCommonPriceAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Taps at positions beyond the current price data are ignored, which covers the
                // data shrinking while the popup is open.
                ArrayList<SearchModel.PriceRangeBean> priceRangesData =  searchInteractor.getPricesData();
                if (priceRangesData == null || priceRangesData.size() <= position) {
                    return;
                }
                SearchModel.PriceRangeBean priceBean = searchInteractor.getPricesData().get(position);
                BaseTextView textView = (BaseTextView) holder.itemView.findViewById(R.id.tv_list_name);
                IconFontTextView iconFontTextView = (IconFontTextView) holder.itemView.findViewById(R.id.tv_select_icon);
                int visibility = iconFontTextView.getVisibility();
                if (visibility != View.VISIBLE) {
                    textView.setTextColor(UiUtils.getColor(R.color.common_main_red));
                    iconFontTextView.setVisibility(View.VISIBLE);
                    if (!pricesToAdd.contains(priceBean)) {
                        pricesToAdd.add(priceBean);
                    }
                    if (pricesToRemove.contains(priceBean)) {
                        pricesToRemove.remove(priceBean);
                    }
                } else {
                    textView.setTextColor(UiUtils.getColor(R.color.common_main_info_dark_grey));
                    iconFontTextView.setVisibility(View.INVISIBLE);
                    if (!pricesToRemove.contains(priceBean)) {
                        pricesToRemove.add(priceBean);
                    }
                    if (pricesToAdd.contains(priceBean)) {
                        pricesToAdd.remove(priceBean);
                    }
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        orderRecyclerView.setAdapter(mCommonPriceAdapter);

        okBtn.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                // OK commits the staged ranges and syncs the checked flags. It then reports the
                // committed selection's description as the "price" condition and reloads page 1.
                searchInteractor.setMPageId(1);
                ArrayList<SearchModel.PriceRangeBean> selectPrices = searchInteractor.getSelectPrices();
                selectPrices.addAll(pricesToAdd);
                selectPrices.removeAll(pricesToRemove);


                List<SearchModel.PriceRangeBean> priceRangesData = searchInteractor.getPricesData();
                for (SearchModel.PriceRangeBean priceBean : priceRangesData) {
                    priceBean.setChecked(selectPrices.contains(priceBean));
                }
                page = 1;
                searchInteractor.setPrimary_condition("price");
                searchInteractor.setPrimary_condition_value(searchInteractor.getPriceDesc());
                goodsList.clear();
                getGoodsList();
                mPricePopupWindow.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        clearUpBtn.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                // The "price" condition value is read before the selection is cleared, so it still
                // describes the ranges being removed.
                List<SearchModel.PriceRangeBean> priceRangesData = searchInteractor.getPricesData();
                for (SearchModel.PriceRangeBean priceBean : priceRangesData) {
                    priceBean.setChecked(false);
                }
                searchInteractor.setPrimary_condition("price");
                searchInteractor.setPrimary_condition_value(searchInteractor.getPriceDesc());
                searchInteractor.setMPageId(1);
                searchInteractor.getSelectPrices().clear();
                if (mCommonPriceAdapter != null) {
                    mCommonPriceAdapter.notifyDataSetChanged();
                }
                page = 1;
                goodsList.clear();
                getGoodsList();
                mPricePopupWindow.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Records the panel's height after its first layout, then removes itself so later layouts
        // do not run it again.
        mPriceView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                priceWinfowHeight = mPriceView.getHeight();
                mPriceView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

        // removeAllViews keeps the holder to one panel if PriceData ever runs again.
        mPriceLinearLayout.removeAllViews();
        mPriceLinearLayout.addView(mPriceView, layoutParams);
    }

    private NormalPopupWindow mPricePopupWindow;

    ArrayList<SearchModel.PriceRangeBean> pricesToAdd = new ArrayList<>();
    ArrayList<SearchModel.PriceRangeBean> pricesToRemove = new ArrayList<>();

    /**
     * Redraws every sort button from sort_by and sort_order, so call it after changing either one.
     * Only one family is highlighted at a time: newest for 0, best seller for 6, the popup button
     * for 1, 2, 3 or 5, and price for 4.
     */
    private void updatedDisplay() {
        if (sort_by == 0) {
            tvSearchNew.setChecked(true);
            tvSearchNewSticky.setChecked(true);
        } else {
            tvSearchNew.setChecked(false);
            tvSearchNewSticky.setChecked(false);
        }
        if (sort_by == 6) {
            tvSearchWellSale.setChecked(true);
            tvSearchWellSaleSticky.setChecked(true);
        } else {
            tvSearchWellSale.setChecked(false);
            tvSearchWellSaleSticky.setChecked(false);
        }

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

        if (sort_by == 4) {
            tvSearchPrice.setTextColor(UiUtils.getColor(R.color.common_main_red));
            tvSearchPriceSticky.setTextColor(UiUtils.getColor(R.color.common_main_red));
            // sort_order 0 draws the high-to-low arrow and any other value the low-to-high arrow;
            // both are shown only while price sorting is active.
            if (sort_order == 0) {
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

    private void showDialog() {
        // When the current dialog is not showing, a new LoadingAlertDialog takes its place and is
        // shown. When one is already showing nothing changes, so overlapping requests share one
        // dialog.
        if (mLoadingAlertDialog != null && !mLoadingAlertDialog.isShowing()) {
            mLoadingAlertDialog = new LoadingAlertDialog(mContext);
            mLoadingAlertDialog.showProgess("");
        } else {
            if (!mLoadingAlertDialog.isShowing()) {
                mLoadingAlertDialog.showProgess("");
            }
        }
    }

    private void dismissDialog() {
        // Closes only a dialog that is showing, so the two callbacks of overlapping requests can
        // both call this.
        if (mLoadingAlertDialog != null && mLoadingAlertDialog.isShowing()) {
            mLoadingAlertDialog.dismissProgressDialog();
        }
    }

    /**
     * Counts the visible chips in the normal bar and gives every chip, normal and sticky, the
     * width that SpecialContentUtils.getEachTagsWidth returns for that count. For example, eight
     * visible chips means getEachTagsWidth(8).
     */
    private void updateTagsWidth() {
        int yamiVisibility = mllItemListOnlyYami.getVisibility();
        int chinaVisibility = mllItemListOnlyChina.getVisibility();
        int brandVisibility = tvItemListBrand.getVisibility();
        int tagVisibility = tvItemListTag.getVisibility();
        int discountVisibility = tvItemListOnlyDiscount.getVisibility();
        int itemListShippedByYamiVisibility = tvItemListShippedByYami.getVisibility();
        int itemListShippedByVendorVisibility = tvItemListShippedByVendor.getVisibility();
        int priceVisibility = tvItemListPrice.getVisibility();
        int mCount = 0;
        if (priceVisibility == View.VISIBLE) {
            mCount += 1;
        }
        if (itemListShippedByVendorVisibility == View.VISIBLE) {
            mCount += 1;
        }
        if (itemListShippedByYamiVisibility == View.VISIBLE) {
            mCount += 1;
        }
        if (yamiVisibility == View.VISIBLE) {
            mCount += 1;
        }
        if (chinaVisibility == View.VISIBLE) {
            mCount += 1;
        }
        if (brandVisibility == View.VISIBLE) {
            mCount += 1;
        }
        if (tagVisibility == View.VISIBLE) {
            mCount += 1;
        }
        if (discountVisibility == View.VISIBLE) {
            mCount += 1;
        }
        // One LayoutParams object, 30 dp tall with a 10 dp right margin, is shared by all the
        // chips it is set on. The two shipped-by-yami checkboxes are not among them and keep their
        // own size.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(SpecialContentUtils.getEachTagsWidth(mCount), UiUtils.dp2px(30));
        params.setMargins(0, 0, UiUtils.dp2px(10), 0);
        mllItemListOnlyYami.setLayoutParams(params);
        mllItemListOnlyChina.setLayoutParams(params);
        tvItemListBrand.setLayoutParams(params);
        tvItemListTag.setLayoutParams(params);
        tvItemListOnlyDiscount.setLayoutParams(params);
        tvItemListPrice.setLayoutParams(params);
        tvItemListShippedByVendor.setLayoutParams(params);
        tvItemListShippedByVendorSticky.setLayoutParams(params);
        tvItemListOnlyDiscountSticky.setLayoutParams(params);

        mllItemListOnlyYamiSticky.setLayoutParams(params);
        mllItemListOnlyChinaSticky.setLayoutParams(params);
        tvItemListBrandSticky.setLayoutParams(params);
        tvItemListTagSticky.setLayoutParams(params);
        tvItemListPriceSticky.setLayoutParams(params);
        mllItemListOnlyYami.setPadding(UiUtils.dp2px(12), 0, UiUtils.dp2px(12), 0);
        mllItemListOnlyChina.setPadding(UiUtils.dp2px(12), 0, UiUtils.dp2px(12), 0);

        tvItemListBrand.setPadding(UiUtils.dp2px(12), 0, UiUtils.dp2px(12), 0);
        tvItemListTag.setPadding(UiUtils.dp2px(12), 0, UiUtils.dp2px(12), 0);
        tvItemListOnlyDiscount.setPadding(UiUtils.dp2px(12), 0, UiUtils.dp2px(12), 0);

        tvItemListOnlyDiscountSticky.setPadding(UiUtils.dp2px(12), 0, UiUtils.dp2px(12), 0);
        mllItemListOnlyYamiSticky.setPadding(UiUtils.dp2px(12), 0, UiUtils.dp2px(12), 0);
        mllItemListOnlyChinaSticky.setPadding(UiUtils.dp2px(12), 0, UiUtils.dp2px(12), 0);

        tvItemListBrandSticky.setPadding(UiUtils.dp2px(12), 0, UiUtils.dp2px(12), 0);
        tvItemListTagSticky.setPadding(UiUtils.dp2px(12), 0, UiUtils.dp2px(12), 0);

        tvItemListShippedByVendor.setPadding(UiUtils.dp2px(12), 0, UiUtils.dp2px(12), 0);
        tvItemListShippedByVendorSticky.setPadding(UiUtils.dp2px(12), 0, UiUtils.dp2px(12), 0);

        tvItemListPrice.setPadding(UiUtils.dp2px(12), 0, UiUtils.dp2px(12), 0);
        tvItemListPriceSticky.setPadding(UiUtils.dp2px(12), 0, UiUtils.dp2px(12), 0);

        // Runs on every call and replaces the previous listener on each box. Any change to the
        // checked state, including from code, restyles both shipped-by-yami copies.
        tvItemListShippedByYami.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @SensorsDataInstrumented
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                updateYamiCheckStatus(isChecked);
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            }
        });
        tvItemListShippedByYamiSticky.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @SensorsDataInstrumented
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                updateYamiCheckStatus(isChecked);
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            }
        });
    }
    /**
     * Checked clears the checkboxes' own backgrounds and outlines their containers in red;
     * unchecked puts back the half-tinted checkbox background and the grey container.
     */
    private void updateYamiCheckStatus(boolean checked) {
        if(checked){
            tvItemListShippedByYami.setBackground(null);
            tvItemListShippedByYamiSticky.setBackground(null);
            llShipedByYami.setBackground(UiUtils.getDrawable(R.drawable.shape_reb_line_round_button_bg));
            llShipedByYamiSticky.setBackground(UiUtils.getDrawable(R.drawable.shape_reb_line_round_button_bg));
        }else{
            tvItemListShippedByYami.setBackground(UiUtils.getDrawable(R.drawable.shape_light_red_gray_half_bg_10));
            tvItemListShippedByYamiSticky.setBackground(UiUtils.getDrawable(R.drawable.shape_light_red_gray_half_bg_10));
            llShipedByYami.setBackground(UiUtils.getDrawable(R.drawable.shape_grey_body_round_button_bg));
            llShipedByYamiSticky.setBackground(UiUtils.getDrawable(R.drawable.shape_grey_body_round_button_bg));
        }
    }
}
