/*
 * Shows one seller's product list with sort options, brand, tag, price and category filters, a
 * list/grid toggle and paging. The query state lives on one SearchInteractor. Click and check
 * handlers change its sort, page and filter fields and call fetchSearchData, whose response
 * reaches setData; setData refreshes the labels, builds the filter popups the first time and feeds
 * the result adapter. onResume runs resetData, handleIntent, initView and updatedDisplay in that
 * order, so every resume rebuilds the state from the routed extras and reloads page 1. Each filter
 * popup keeps pending checked and unchecked lists that reach the interactor only when OK is
 * pressed.
 */
package com.cyteno.yamiapp.product.vendor;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.CompoundButton;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.alibaba.android.arouter.launcher.ARouter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sina.weibo.sdk.utils.UIUtils;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.cyteno.linden.YMBApplication;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.core.Y;
import com.cyteno.linden.library.components.AFToastView;
import com.cyteno.linden.library.components.Converter;
import com.cyteno.linden.library.components.FragmentUtils;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.library.widget.BaseButton;
import com.cyteno.linden.library.widget.BaseCheckBox;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.library.widget.IconFontTextView;
import com.cyteno.linden.library.widget.NormalPopupWindow;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.cart.CartInteractor;
import com.cyteno.yamiapp.category.model.CommonCategoryModel;
import com.cyteno.yamiapp.common.activity.LoadingAlertDialog;
import com.cyteno.yamiapp.common.bean.CommonSearchParamsBean;
import com.cyteno.yamiapp.common.fragment.AFCartViewFragment;
import com.cyteno.yamiapp.common.utils.ArouterUtils;
import com.cyteno.yamiapp.common.utils.DataCollectionUtils;
import com.cyteno.yamiapp.common.utils.SpecialContentUtils;
import com.cyteno.yamiapp.common.widget.DefineLoadMoreView;
import com.cyteno.yamiapp.common.widget.DrawableCenterCheckBox;
import com.cyteno.yamiapp.common.widget.DrawableCenterText;
import com.cyteno.yamiapp.product.vendor.bean.VendorRequestEntity;
import com.cyteno.yamiapp.search.SearchCategorySelectPop;
import com.cyteno.yamiapp.search.SearchInteractor;
import com.cyteno.yamiapp.search.SearchResultAdapter;
import com.cyteno.yamiapp.search.model.SearchItemListModel;
import com.cyteno.yamiapp.search.model.SearchModel;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers itself as the checked-change listener of the newest, best-seller and discount-only
 * checkboxes, so onCheckedChanged tells the three apart by comparing the button it receives.
 */
public class VendorTypeListActivity extends AFActivity implements
        CompoundButton.OnCheckedChangeListener {

    @BindView(R.id.iv_search_swich)
    IconFontTextView mIvSearchSwich;
    /**
     * Optional routed bean; when it is non-null, handleIntent takes the caller mode, the category
     * id and the starting sort, page and flag values from it before the separate extras are
     * applied.
     */
    @Autowired(name = "params")
    public CommonSearchParamsBean params;
    @Autowired(name = "search_keyword")
    public String search_keyword;
    /**
     * Category sent with every request. handleIntent resolves it from the params bean, then from
     * categoryIdString if it is still 0, then from the "id" extra when the caller mode is 0. The
     * category popup can also change it.
     */
    @Autowired(name = "categoryId")
    public int categoryId = 0;
    @Autowired(name = "is_declare")
    public int is_declare = 0;
    /**
     * Sent as-is in every request. brandData also checks the brand whose id equals this number,
     * written as a string, in the brand panel.
     */
    @Autowired(name = "brandId")
    public int brandId = 0;
    /**
     * Seller id; fetchData narrows it to int for the request's seller_id field.
     */
    @Autowired(name = "businessId")
    public long businessId = 0;

    @Autowired(name = "categoryName")
    public String categoryName;
    /**
     * Caller mode that drives several branches. 0 selects the category mode: four sort codes, cart
     * type 1, a 150dp sort list and the "category" primary condition. 3 seeds a single tag and
     * sets interactor type 6. 4 maps to adapter data type 8. handleIntent overwrites it whenever
     * the params bean is present.
     */
    @Autowired(name = "caller")
    public int mCaller;
    @BindView(R.id.tv_search_Overall)
    BaseTextView mTvSearchOverall;
    @BindView(R.id.iv_search_Overall)
    ImageView mIvSearchOverall;
    @BindView(R.id.re_search_Overall)
    AutoRelativeLayout mReSearchOverall;
    @BindView(R.id.tv_search_new)
    DrawableCenterCheckBox mTvSearchNew;
    @BindView(R.id.tv_search_well_sale)
    DrawableCenterCheckBox mTvSearchWellSale;
    @BindView(R.id.tv_search_price)
    DrawableCenterText mTvSearchPrice;
    @BindView(R.id.ll_search_sort)
    AutoLinearLayout mLlSearchSort;
    @BindView(R.id.tv_toolbar_search_content)
    BaseTextView tv_toolbar_search_content;
    @BindView(R.id.ll_toolbar_search_content)
    AutoLinearLayout ll_toolbar_search_content;
    @BindView(R.id.iv_toolbar_search_back)
    IconFontTextView mIvToolbarSearchBack;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_search_coupon_amount)
    BaseTextView tvSearchCouponAmount;
    @BindView(R.id.tv_search_coupon_amount_des)
    BaseTextView tvSearchCouponAmountDes;
    @BindView(R.id.fl_toolbar_cart)
    AutoFrameLayout mFlToolbarCart;
    @BindView(R.id.sort_line)
    View mSortLine;
    @BindView(R.id.recycler_view)
    SwipeMenuRecyclerView mRecyclerView;
    @BindView(R.id.ll_search_empty)
    AutoLinearLayout mLlSearchEmpty;
    @BindView(R.id.id_empty)
    View id_empty;
    @BindView(R.id.tv_item_list_brand)
    DrawableCenterText mTvItemListBrand;
    @BindView(R.id.tv_item_list_tag)
    DrawableCenterText mTvItemListTag;
    @BindView(R.id.tv_item_list_price)
    DrawableCenterText tvItemListPrice;

    @BindView(R.id.horisw_product_list_selector)
    HorizontalScrollView mHoriswProductListSelector;
    @BindView(R.id.tv_item_list_only_discount)
    BaseCheckBox mTvItemListOnlyDiscount;
    @BindView(R.id.tv_search_category_list)
    DrawableCenterText mTvSearchCategory;


    /**
     * When the caller mode is 3, this id and tagName seed the single preselected tag that initView
     * puts into the interactor's selected tags.
     */
    @Autowired
    String tagId;

    private LoadingAlertDialog loadingAlertDialog;
    private SearchResultAdapter searchResultAdapter;
    private GridLayoutManager gridLayoutManager;
    private LinearLayoutManager linearLayoutManager;

    private CommonAdapter<SearchModel.BrandBean> mCommonBrandAdapter;
    private CommonAdapter<SearchModel.TagBean> mCommonTagAdapter;

    private CommonAdapter<String> commonSortAdapter;
    private CommonAdapter<SearchModel.PriceRangeBean> mCommonPriceAdapter;
    private NormalPopupWindow mPricePopupWindow;
    private NormalPopupWindow mBrandPopupWindow;
    private NormalPopupWindow mTagPopupWindow;
    private NormalPopupWindow mSortPopupWindow;
    private LinearLayout mSortLinearLayout;
    private LinearLayout mBrandLinearLayout;
    private LinearLayout mTagLinearLayout;

    /**
     * True for the two-column grid, false for the single-column list. It is persisted under
     * "item_list_is_grid" by the switch button and read back in onCreate.
     */
    private boolean isGride = false;

    private View mPriceView;

    private DefineLoadMoreView loadMoreView;

    /**
     * Filled with four labels in initView; sortDialog maps a row position in this list to a
     * sort_by code, and convertOverAll reads labels from it by position.
     */
    private ArrayList<String> sortList = new ArrayList<>();

    private SearchInteractor searchInteractor;

    private ArrayList<CommonCategoryModel> mSearchCategory = new ArrayList<>();

    /**
     * Height of the price panel, measured once by a global-layout listener. It stays 0 until that
     * first layout; the price popup's touch interceptor fills it in on demand when it is still 0.
     */
    private int priceWinfowHeight;

    private LinearLayout mPriceLinearLayout;

    /**
     * Pending brand choices made since the brand popup was last opened. showBrandDialog clears
     * both lists, row taps move a brand between them, and the OK button merges them into the
     * selected brands.
     */
    ArrayList<SearchModel.BrandBean> checkedBrands = new ArrayList<>();
    ArrayList<SearchModel.BrandBean> uncheckedBrands = new ArrayList<>();

    ArrayList<SearchModel.TagBean> checkedTags = new ArrayList<>();
    ArrayList<SearchModel.TagBean> uncheckedTags = new ArrayList<>();

    ArrayList<SearchModel.PriceRangeBean> checkedPrices = new ArrayList<>();
    ArrayList<SearchModel.PriceRangeBean> uncheckedPrices = new ArrayList<>();

    @Autowired
    String categoryIdArg;
    @Autowired
    String categoryIdString;
    /**
     * Routed under the name "prop" as ids joined by '-'; handleIntent splits it into bare
     * BrandBean entries that carry only an id.
     */
    @Autowired(name = "prop")
    String brandIds;
    @Autowired
    int isPromote;
    @Autowired
    int inStockOnly;
    /**
     * URI-encoded, comma-separated brand ids; handleIntent decodes and splits it the same way as
     * the dash-separated form.
     */
    @Autowired
    String brandIdList;
    @Autowired
    String tagIds;
    @Autowired
    String tagName;
    /**
     * Any non-empty value switches the interactor into point-coupon mode in onCreate; its content
     * is never read.
     */
    @Autowired
    String pointCouponFlag;
    private LifecycleProvider lifecycleProvider;


    /**
     * Called by the list when it scrolls to the footer; it advances the interactor's page id and
     * records the page number as the primary condition.
     */
    private SwipeMenuRecyclerView.LoadMoreListener mLoadMoreListener = new SwipeMenuRecyclerView
            .LoadMoreListener() {
        @Override
        public void onLoadMore() {
            // Example: after page 1 has loaded, getMPageId() is 1, so this requests page 2 and the
            // primary condition value becomes "2".
            int index = searchInteractor.getMPageId() + 1;
            searchInteractor.setMPageId(index);
            searchInteractor.setPrimary_condition("page");
            searchInteractor.setPrimary_condition_value(String.valueOf(searchInteractor.getMPageId
                    ()));
            // Calls fetchData directly rather than fetchSearchData, so later pages load without
            // the blocking loading dialog that page 1 shows.
            fetchData();
        }
    };


    /**
     * Single click handler for the toolbar, the sort bar and the filter chips; each filter or sort
     * branch changes interactor state and reloads from page 1, while the other branches only
     * navigate.
     */
    @OnClick({R.id.iv_toolbar_search_back, R.id.re_search_Overall, R.id.tv_search_coupon_cart, R
            .id.tv_search_price, R.id.iv_search_swich, R.id.tv_item_list_brand, R.id
            .tv_item_list_tag, R.id.tv_tell_us_you_want, R.id.tv_search_category_list,
            R.id.tv_item_list_price})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.re_search_Overall:
                showSortDialog();
                break;
            case R.id.tv_item_list_brand:
                showBrandDialog();
                break;
            case R.id.tv_item_list_tag:
                showTagDialog();
                break;
            case R.id.tv_item_list_price:
                showPriceDialog(view);
                break;
            case R.id.tv_tell_us_you_want:
                ARouter.getInstance().build("/user/feedback").withInt("feedbackTag", 1).navigation();
                break;
            case R.id.iv_toolbar_search_back:
                finish();
                break;
            case R.id.tv_search_price:

                // Sort code 4 is the price sort. A tap while price sort is already active flips
                // the order between 0 and 1 and stores the matching label; from any other sort it
                // switches to price sort with order 0. Example: starting at sort 3, taps give 4/0,
                // then 4/1 with the low-price label, then 4/0 with the high-price label.
                int sortby = searchInteractor.getSort_by();
                int sort_order = searchInteractor.getSort_order();
                if (sortby == 4) {
                    if (sort_order == 0) {
                        searchInteractor.setSort_order(1);
                        searchInteractor.setPrimary_condition_value(mContext.getResources()
                                .getString(R.string.category_filter_price_low));
                    } else {
                        searchInteractor.setSort_order(0);
                        searchInteractor.setPrimary_condition_value(mContext.getResources()
                                .getString(R.string.category_filter_price_high));
                    }
                } else {
                    searchInteractor.setSort_by(4);
                    searchInteractor.setSort_order(0);
                }


                // Repaints the sort bar before the request goes out, and resets paging to page 1
                // because the result order has changed.
                updatedDisplay();
                searchInteractor.setPrimary_condition("sort");
                searchInteractor.setMPageId(1);
                fetchSearchData();
                break;
            case R.id.tv_search_coupon_cart:
                Y.Store.saveL("mainactivity_currentposition", 3L);
                ARouter.getInstance().build("/cn/MainActivity").navigation();
                break;
            case R.id.iv_search_swich:
                // The preference is saved right away so that the next onCreate starts in the same
                // mode.
                isGride = !isGride;
                Y.Store.save("item_list_is_grid", isGride);

                mIvSearchSwich.setText(isGride ? "\ue644" : "\ue645");

                // The layout manager and the adapter's item type must switch together, since the
                // adapter renders rows for one of the two layouts.
                mRecyclerView.setLayoutManager(isGride ? gridLayoutManager : linearLayoutManager);
                searchResultAdapter.setType(isGride);

                break;
            case R.id.tv_search_category_list:
                showSearchCatgoryDialog();
                break;
            default:
        }
    }

    /**
     * Builds the price filter panel: a one-column list of price ranges with Clear and OK buttons,
     * wrapped in mPriceLinearLayout for the popup. setData calls it only while mCommonPriceAdapter
     * is null, so it runs once per adapter lifetime.
     */
    private void PriceData() {

        ArrayList<SearchModel.PriceRangeBean> priceRanges = searchInteractor.getPricesData();

        // With no ranges the chip is hidden and no panel is built, so mPriceLinearLayout keeps
        // whatever it held before.
        if (priceRanges.size() <= 0) {
            tvItemListPrice.setVisibility(View.GONE);
            return;
        }

        ArrayList<SearchModel.PriceRangeBean> selectPrices = searchInteractor.getSelectPrices();

        // Selections restored from elsewhere may carry only an id. Each one is matched
        // case-insensitively to a loaded range, which is marked checked, and the selection takes
        // that range's Chinese and English descriptions so its label can be shown.
        for (SearchModel.PriceRangeBean selectPrice : selectPrices) {
            String priceId = selectPrice.getId();
            for (SearchModel.PriceRangeBean priceRange : priceRanges) {
                if (priceId.equalsIgnoreCase(priceRange.getId())) {
                    priceRange.setChecked(true);
                    selectPrice.setDescribe_cn(priceRange.getDescribe_cn());
                    selectPrice.setDescribe_en(priceRange.getDescribe_en());
                    break;
                }
            }
        }
        tvItemListPrice.setVisibility(View.VISIBLE);


        mPriceLinearLayout = new LinearLayout(mContext);
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(LinearLayout
                .LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        mPriceView = UiUtils.inflate(mContext, R.layout.layout_search_select);
        RecyclerView recyclerView = (RecyclerView) mPriceView.findViewById(R.id
                .recycleview_select_list);
        BaseButton mBtnSelectClearUp = (BaseButton) mPriceView.findViewById(R.id.btn_select_clear_up);
        BaseButton mBtnSelectOk = (BaseButton) mPriceView.findViewById(R.id.btn_select_ok);
        mBtnSelectClearUp.setText(UiUtils.getString(mContext, R.string.common_clear_up));
        mBtnSelectOk.setText(UiUtils.getString(mContext, R.string.btn_ok));

        // Any exception thrown while this manager lays out its children is caught and dropped, so
        // a failed layout pass leaves the list as it was instead of propagating.
        GridLayoutManager priceGridlayoutManage = new GridLayoutManager(mContext, 1) {
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                try {
                    super.onLayoutChildren(recycler, state);
                } catch (Exception e) {
                    // ignore
                }
            }
        };

        recyclerView.setLayoutManager(priceGridlayoutManage);


        mCommonPriceAdapter = new CommonAdapter<SearchModel.PriceRangeBean>(mContext, R.layout
                .layout_select_item_list, priceRanges) {
            @Override
            protected void convert(ViewHolder holder, SearchModel.PriceRangeBean priceRangeBean,
                                   int position) {
                // Rows are drawn from the bean's isChecked flag, which changes only on OK or
                // Clear; pending taps therefore vanish on the next redraw.
                boolean checked = priceRangeBean.isChecked();
                String describe = priceRangeBean.getDescribe();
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
        mCommonPriceAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Ignores taps whose position no longer exists in the current price data, such as
                // a tap that lands after the list was replaced.
                ArrayList<SearchModel.PriceRangeBean> pricesData = searchInteractor.getPricesData();
                if (pricesData == null || pricesData.size() <= position) {
                    return;
                }

                SearchModel.PriceRangeBean priceRangeBean = searchInteractor.getPricesData()
                        .get(position);
                TextView tv_list_name = (BaseTextView) holder.itemView
                        .findViewById(R.id.tv_list_name);
                IconFontTextView tv_select_icon = (IconFontTextView) holder.itemView.findViewById
                        (R.id.tv_select_icon);
                // The current icon visibility, not the bean flag, decides the toggle. Checking
                // moves the range into checkedPrices and out of uncheckedPrices, and unchecking
                // does the reverse, so each range is in at most one of the two lists.
                if (tv_select_icon.getVisibility() != View.VISIBLE) {
                    tv_list_name.setTextColor(UiUtils.getColor(R.color.common_main_red));
                    tv_select_icon.setVisibility(View.VISIBLE);
                    if (!checkedPrices.contains(priceRangeBean)) {
                        checkedPrices.add(priceRangeBean);
                    }
                    if (uncheckedPrices.contains(priceRangeBean)) {
                        uncheckedPrices.remove(priceRangeBean);
                    }
                } else {
                    tv_list_name.setTextColor(UiUtils.getColor(R.color.common_main_info_dark_grey));
                    tv_select_icon.setVisibility(View.INVISIBLE);
                    if (!uncheckedPrices.contains(priceRangeBean)) {
                        uncheckedPrices.add(priceRangeBean);
                    }
                    if (checkedPrices.contains(priceRangeBean)) {
                        checkedPrices.remove(priceRangeBean);
                    }
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        recyclerView.setAdapter(mCommonPriceAdapter);
        mBtnSelectOk.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // Records the price condition for the request, then resets paging so the filtered
                // results start from page 1.
                searchInteractor.setPrimary_condition("price");
                searchInteractor.setPrimary_condition_value(searchInteractor.getPriceDesc());
                searchInteractor.setMPageId(1);

                // Merge order matters: the pending checks are added first and the pending unchecks
                // removed afterwards. Example: the selection holds A, checked holds B and
                // unchecked holds A, so the merge gives B.
                ArrayList<SearchModel.PriceRangeBean> totalList = searchInteractor
                        .getSelectPrices();
                totalList.addAll(checkedPrices);
                totalList.removeAll(uncheckedPrices);

                ArrayList<SearchModel.PriceRangeBean> connatins = searchInteractor.getPricesData();
                // Realigns every range's isChecked with the merged selection, so the next redraw
                // and the next panel build show the committed state.
                for (SearchModel.PriceRangeBean priceRangeBean : connatins) {
                    if (totalList.contains(priceRangeBean)) {
                        priceRangeBean.setChecked(true);
                    } else {
                        priceRangeBean.setChecked(false);
                    }
                }

                // The reload starts before the popup closes; the dismiss listener then relabels
                // the chip from the selected prices.
                fetchSearchData();
                mPricePopupWindow.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        mBtnSelectClearUp.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // Clear unchecks every range and empties the selected prices, then reloads from
                // page 1 without waiting for OK.
                ArrayList<SearchModel.PriceRangeBean> connatins =  searchInteractor.getPricesData();
                for (SearchModel.PriceRangeBean priceRangeBean : connatins) {
                    priceRangeBean.setChecked(false);
                }
                searchInteractor.setPrimary_condition("price");
                searchInteractor.setPrimary_condition_value(searchInteractor.getPriceDesc());
                searchInteractor.setMPageId(1);
                searchInteractor.getSelectPrices().clear();
                if (mCommonPriceAdapter != null) {
                    mCommonPriceAdapter.notifyDataSetChanged();
                }
                fetchSearchData();
                mPricePopupWindow.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);

            }
        });

        // Records the panel height after its first layout and then unregisters, so the listener
        // does not fire again on every later layout pass.
        mPriceView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver
                .OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                priceWinfowHeight = mPriceView.getHeight();
                mPriceView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        // Empties the container before adding the panel, so a rebuild after onNewIntent does not
        // stack a second panel inside it.
        mPriceLinearLayout.removeAllViews();
        mPriceLinearLayout.addView(mPriceView, linearParams);


    }

    /**
     * Builds the tag filter panel in the same way as the price panel, with a two-column grid and a
     * fixed 250dp height; it runs only while mCommonTagAdapter is null.
     */
    private void TagData() {

        ArrayList<SearchModel.TagBean> tagDatas = searchInteractor.getTagsData();

        if (tagDatas.size() <= 0) {
            mTvItemListTag.setVisibility(View.GONE);
            return;
        }

        ArrayList<SearchModel.TagBean> selectTags = searchInteractor.getSelectTags();

        // Restores names on id-only tag selections, such as those seeded from the intent, by
        // matching tag ids case-insensitively, and marks the matching loaded tag as checked.
        for (SearchModel.TagBean selectTag : selectTags) {
            String tagId = selectTag.getTag_id();
            for (SearchModel.TagBean saveModelBrand : tagDatas) {
                if (tagId.equalsIgnoreCase(saveModelBrand.getTag_id())) {
                    saveModelBrand.setChecked(true);
                    selectTag.setTag(saveModelBrand.getTag());
                    selectTag.setTag_eng(saveModelBrand.getTag_eng());
                    break;
                }
            }
        }
        mTvItemListTag.setVisibility(View.VISIBLE);


        mTagLinearLayout = new LinearLayout(mContext);
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(LinearLayout
                .LayoutParams.MATCH_PARENT, UiUtils.dp2px(250));

        View view = UiUtils.inflate(mContext, R.layout.layout_search_select);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycleview_select_list);
        BaseButton mBtnSelectClearUp = (BaseButton) view.findViewById(R.id.btn_select_clear_up);
        BaseButton mBtnSelectOk = (BaseButton) view.findViewById(R.id.btn_select_ok);
        mBtnSelectClearUp.setText(UiUtils.getString(mContext, R.string.common_clear_up));
        mBtnSelectOk.setText(UiUtils.getString(mContext, R.string.btn_ok));

        GridLayoutManager tagGridlayoutManage = new GridLayoutManager(mContext, 2) {
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                try {
                    super.onLayoutChildren(recycler, state);
                } catch (Exception e) {
                }
            }
        };

        recyclerView.setLayoutManager(tagGridlayoutManage);

        mCommonTagAdapter = new CommonAdapter<SearchModel.TagBean>(mContext, R.layout
                .layout_select_item_list, tagDatas) {
            @Override
            protected void convert(ViewHolder holder, SearchModel.TagBean tagsBean, int position) {
                boolean checked = tagsBean.isChecked();
                String tagName = tagsBean.getTagName();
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
                // The position indexes the interactor's tag data, which is also the list the
                // adapter was built on.
                SearchModel.TagBean tagBean = searchInteractor.getTagsData().get(position);

                TextView tv_list_name = (BaseTextView) holder.itemView
                        .findViewById(R.id.tv_list_name);
                IconFontTextView tv_select_icon = (IconFontTextView) holder.itemView.findViewById
                        (R.id.tv_select_icon);
                // Same pending toggle as the price panel: the icon's visibility decides the
                // direction, and checkedTags and uncheckedTags never hold the same tag after a
                // tap.
                if (tv_select_icon.getVisibility() != View.VISIBLE) {
                    tv_list_name.setTextColor(UiUtils.getColor(R.color.common_main_red));
                    tv_select_icon.setVisibility(View.VISIBLE);
                    if (!checkedTags.contains(tagBean)) {
                        checkedTags.add(tagBean);
                    }
                    if (uncheckedTags.contains(tagBean)) {
                        uncheckedTags.remove(tagBean);
                    }
                } else {
                    tv_list_name.setTextColor(UiUtils.getColor(R.color.common_main_info_dark_grey));
                    tv_select_icon.setVisibility(View.INVISIBLE);
                    if (!uncheckedTags.contains(tagBean)) {
                        uncheckedTags.add(tagBean);
                    }
                    if (checkedTags.contains(tagBean)) {
                        checkedTags.remove(tagBean);
                    }
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        recyclerView.setAdapter(mCommonTagAdapter);
        mBtnSelectOk.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // Stores the tag names as the primary condition value before the pending lists are
                // merged into the selection.
                searchInteractor.setPrimary_condition("tag");
                searchInteractor.setPrimary_condition_value(searchInteractor.getTagsNames());
                searchInteractor.setMPageId(1);

                // Adds the pending checks, then removes the pending unchecks, then syncs each
                // tag's isChecked to the result.
                ArrayList<SearchModel.TagBean> totalList = searchInteractor.getSelectTags();
                totalList.addAll(checkedTags);
                totalList.removeAll(uncheckedTags);

                ArrayList<SearchModel.TagBean> connatins = searchInteractor.getTagsData();
                for (SearchModel.TagBean tagBean : connatins) {
                    if (totalList.contains(tagBean)) {
                        tagBean.setChecked(true);
                    } else {
                        tagBean.setChecked(false);
                    }
                }
                fetchSearchData();
                mTagPopupWindow.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        mBtnSelectClearUp.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // Unchecks every tag, empties the selection and reloads page 1; the adapter
                // refresh shows the cleared rows at once.
                ArrayList<SearchModel.TagBean> connatins = searchInteractor.getTagsData();
                for (SearchModel.TagBean tagBean : connatins) {
                    tagBean.setChecked(false);
                }

                searchInteractor.getSelectTags().clear();
                searchInteractor.setMPageId(1);
                if (mCommonTagAdapter != null) {
                    mCommonTagAdapter.notifyDataSetChanged();
                }
                fetchSearchData();
                mTagPopupWindow.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        mTagLinearLayout.removeAllViews();


        mTagLinearLayout.addView(view, linearParams);


    }

    /**
     * Builds the brand filter panel: two columns, 250dp high, with the same pending-toggle and
     * OK/Clear flow as the tag panel. It runs only while mCommonBrandAdapter is null.
     */
    private void brandData() {

        ArrayList<SearchModel.BrandBean> brands = searchInteractor.getBrandsData();

        if (brands.size() <= 0) {
            mTvItemListBrand.setVisibility(View.GONE);
            return;
        }


        ArrayList<SearchModel.BrandBean> selectBrands = searchInteractor.getSelectBrands();

        // Here the outer loop runs over the loaded brands, so each brand is checked against every
        // selection. Selections that carry only an id take the matching brand's Chinese and
        // English names.
        for (SearchModel.BrandBean brand1 : brands) {
            String brandId = brand1.getBrand_id();
            for (SearchModel.BrandBean saveModelBrand : selectBrands) {
                if (brandId.equalsIgnoreCase(saveModelBrand.getBrand_id())) {
                    saveModelBrand.setBrand_name(brand1.getBrand_name());
                    saveModelBrand.setBrand_ename(brand1.getBrand_ename());
                    brand1.setChecked(true);
                    break;
                }
            }

            // Also checks the brand whose id equals the routed brandId, compared
            // case-insensitively as a string. Example: with brandId 42, the brand with id "42" is
            // checked and added to the selection unless contains already reports it.
            if (brandId.equalsIgnoreCase(this.brandId + "") && !selectBrands.contains(brand1)) {
                brand1.setChecked(true);
                selectBrands.add(brand1);
            }
        }
        mTvItemListBrand.setVisibility(View.VISIBLE);


        mBrandLinearLayout = new LinearLayout(mContext);
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(LinearLayout
                .LayoutParams.MATCH_PARENT, UiUtils.dp2px(250));

        View view = UiUtils.inflate(mContext, R.layout.layout_search_select);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycleview_select_list);
        BaseButton mBtnSelectClearUp = (BaseButton) view.findViewById(R.id.btn_select_clear_up);
        BaseButton mBtnSelectOk = (BaseButton) view.findViewById(R.id.btn_select_ok);
        mBtnSelectClearUp.setText(UiUtils.getString(mContext, R.string.common_clear_up));
        mBtnSelectOk.setText(UiUtils.getString(mContext, R.string.btn_ok));

        GridLayoutManager brandGridlayoutManage = new GridLayoutManager(mContext, 2) {
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                try {
                    super.onLayoutChildren(recycler, state);
                } catch (Exception e) {
                }
            }
        };
        recyclerView.setLayoutManager(brandGridlayoutManage);
        mCommonBrandAdapter = new CommonAdapter<SearchModel.BrandBean>(mContext, R.layout
                .layout_select_item_list, brands) {
            @Override
            protected void convert(ViewHolder holder, SearchModel.BrandBean brandsBean, int position) {

                boolean checked = brandsBean.isChecked();
                String brandName1 = brandsBean.getBrandName();
                if (checked) {
                    holder.setTextColor(R.id.tv_list_name, UiUtils.getColor(R.color.common_main_red));
                    holder.setVisible(R.id.tv_select_icon, true);
                } else {
                    holder.setTextColor(R.id.tv_list_name, UiUtils.getColor(R.color.common_main_info_dark_grey));
                    holder.setVisible(R.id.tv_select_icon, false);
                }
                holder.setText(R.id.tv_list_name, brandName1);

            }
        };


        mCommonBrandAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {

                SearchModel.BrandBean brandBean = searchInteractor.getBrandsData().get(position);
                TextView tv_list_name = (BaseTextView) holder.itemView
                        .findViewById(R.id.tv_list_name);
                IconFontTextView tv_select_icon = (IconFontTextView) holder.itemView.findViewById
                        (R.id.tv_select_icon);
                if (tv_select_icon.getVisibility() != View.VISIBLE) {
                    tv_list_name.setTextColor(UiUtils.getColor(R.color.common_main_red));
                    tv_select_icon.setVisibility(View.VISIBLE);
                    if (!checkedBrands.contains(brandBean)) {
                        checkedBrands.add(brandBean);
                    }
                    if (uncheckedBrands.contains(brandBean)) {
                        uncheckedBrands.remove(brandBean);
                    }
                } else {
                    tv_list_name.setTextColor(UiUtils.getColor(R.color.common_main_info_dark_grey));
                    tv_select_icon.setVisibility(View.INVISIBLE);
                    if (!uncheckedBrands.contains(brandBean)) {
                        uncheckedBrands.add(brandBean);
                    }
                    if (checkedBrands.contains(brandBean)) {
                        checkedBrands.remove(brandBean);
                    }
                }

            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        recyclerView.setAdapter(mCommonBrandAdapter);
        mBtnSelectOk.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                searchInteractor.setPrimary_condition("brand");
                searchInteractor.setPrimary_condition_value(searchInteractor.getBrandNames());
                searchInteractor.setMPageId(1);

                // Adds the pending checks, then removes the pending unchecks, then syncs each
                // brand's isChecked to the result.
                ArrayList<SearchModel.BrandBean> totalList = searchInteractor.getSelectBrands();
                totalList.addAll(checkedBrands);
                totalList.removeAll(uncheckedBrands);

                ArrayList<SearchModel.BrandBean> connatins = searchInteractor.getBrandsData();
                for (SearchModel.BrandBean brandBean : connatins) {
                    if (totalList.contains(brandBean)) {
                        brandBean.setChecked(true);
                    } else {
                        brandBean.setChecked(false);
                    }
                }
                // Unlike the tag and price OK handlers, this one writes the merged list back to
                // the interactor.
                searchInteractor.setSelectBrands(totalList);

                fetchSearchData();
                mBrandPopupWindow.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        mBtnSelectClearUp.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // Unchecks every brand and empties the selection before reloading page 1.
                ArrayList<SearchModel.BrandBean> connatins = searchInteractor.getBrandsData();
                for (SearchModel.BrandBean brandBean : connatins) {
                    brandBean.setChecked(false);

                }
                searchInteractor.getSelectBrands().clear();
                searchInteractor.setMPageId(1);
                if (mCommonBrandAdapter != null) {
                    mCommonBrandAdapter.notifyDataSetChanged();
                }

                fetchSearchData();
                mBrandPopupWindow.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        mBrandLinearLayout.removeAllViews();


        mBrandLinearLayout.addView(view, linearParams);


    }

    /**
     * Runs on every resume, after handleIntent has settled the caller mode. It sets up the
     * toolbar, the sort list and popup, the checkbox listeners, the cart fragment, the layout
     * managers and the result adapter, then starts the page-1 request.
     */
    private void initView() {
        if (!Validator.isEmpty(search_keyword)) {
            tv_toolbar_search_content.setText(search_keyword);
        }

        // Opens the seller search screen, passing businessId in the extras it sets.
        ll_toolbar_search_content.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                Intent intent = new Intent(VendorTypeListActivity.this, VendorSearchActionActivity.class);
                intent.putExtra("sellers", businessId);
                intent.putExtra("keyword", businessId);
                startActivity(intent);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });


        // The list is cleared first because initView runs on every resume; without that, each
        // resume would append four more labels.
        sortList.clear();
        mTvSearchNew.setVisibility(View.VISIBLE);
        mTvSearchWellSale.setVisibility(View.VISIBLE);
        mTvSearchPrice.setVisibility(View.VISIBLE);
        sortList.add(mContext.getResources().getString(R.string.OverAll));
        sortList.add(mContext.getResources().getString(R.string.comments_counts));
        sortList.add(mContext.getResources().getString(R.string.category_filter_favorites));
        sortList.add(mContext.getResources().getString(R.string.sort_score));
        mTvSearchOverall.setText(convertOverAll(0));


        // Pushes the resolved category into the interactor before the first request.
        searchInteractor.setSelectCategoryId(categoryId);

        setTrackName("item_category.item");

        // In caller mode 3 the tag selection is replaced by exactly one checked tag built from the
        // routed tagId and tagName.
        if (mCaller == 3) {
            ArrayList<SearchModel.TagBean> selectTags = searchInteractor.getSelectTags();
            selectTags.clear();

            SearchModel.TagBean tagBean = new SearchModel.TagBean();
            tagBean.setTag(tagName);
            tagBean.setTag_id(tagId);
            tagBean.setChecked(true);
            selectTags.add(tagBean);
        }


        // Must run after sortList is filled, because its adapter wraps that list, and before
        // showSortDialog, which refreshes commonSortAdapter.
        sortDialog();


        // Registering after the checkbox states are set keeps those initial states from reaching
        // onCheckedChanged.
        mTvItemListOnlyDiscount.setOnCheckedChangeListener(this);
        mTvSearchNew.setOnCheckedChangeListener(this);
        mTvSearchWellSale.setOnCheckedChangeListener(this);
        FragmentUtils.addFragment(getSupportFragmentManager(), new AFCartViewFragment(),
                R.id.fl_toolbar_cart);


        // These managers catch only IndexOutOfBoundsException during layout and print its stack
        // trace, so the list keeps its previous layout for that pass.
        linearLayoutManager = new LinearLayoutManager(mContext) {
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                try {
                    super.onLayoutChildren(recycler, state);
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }
        };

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
        mRecyclerView.setLayoutManager(isGride ? gridLayoutManager : linearLayoutManager);

        // The adapter reads rows from the interactor, so it must be created after the interactor
        // in onCreate or onNewIntent.
        searchResultAdapter = new SearchResultAdapter(mContext, this, searchInteractor);
        // Every caller mode is passed through as the adapter data type except 4, which is mapped
        // to 8.
        if (mCaller != 4) {
            searchResultAdapter.setDataType(mCaller);
        } else {
            searchResultAdapter.setDataType(8);
        }
        searchResultAdapter.setType(isGride);

        // The footer and load-more listener are attached only once; initView runs on every resume
        // and would otherwise add another footer each time.
        if (loadMoreView == null) {
            loadMoreView = new DefineLoadMoreView(this);
            loadMoreView.isSearch(mContext, true, search_keyword,
                    searchInteractor.getIsOnlyBook() == 1 ? true : false);

            mRecyclerView.addFooterView(loadMoreView);
            mRecyclerView.setLoadMoreView(loadMoreView);
            mRecyclerView.setLoadMoreListener(mLoadMoreListener);
        }


        mRecyclerView.setAdapter(searchResultAdapter);


        // Labels the first request of this resume: "category" in category mode and "normal"
        // otherwise.
        if (mCaller == 0) {
            searchInteractor.setPrimary_condition("category");
            searchInteractor.setPrimary_condition_value("category");

        } else {
            searchInteractor.setPrimary_condition("normal");
            searchInteractor.setPrimary_condition_value("normal");

        }

        fetchSearchData();

    }

    /**
     * Puts the interactor back to defaults before handleIntent applies the routed values: page 1,
     * sort 3 with order 0, promote, in-stock and other flags off, first-search on, and all brand,
     * tag and price selections cleared.
     */
    private void resetData() {
        searchInteractor.setMPageId(1);

        searchInteractor.setMCaller(mCaller);
        searchInteractor.setIsPromote(0);
        searchInteractor.setIsOnlyYami(0);
        searchInteractor.setIsOnlyBook(0);
        searchInteractor.setSort_by(3);
        searchInteractor.setSort_order(0);
        searchInteractor.setMInStockOnly(0);
        searchInteractor.setMFlags("");
        searchInteractor.setFirstSearch(true);


        searchInteractor.getSelectBrands().clear();
        searchInteractor.getSelectTags().clear();
        searchInteractor.getSelectPrices().clear();


    }

    /**
     * Turns the routed extras into interactor state. The params bean is applied first, then the
     * category fallbacks, then the id lists, and last the autowired in-stock, declare and promote
     * values, which override those taken from the bean.
     */
    private void handleIntent() {

        if (this.params != null) {
            // A non-zero type puts the screen in caller mode 1; a type of 0 puts it in category
            // mode and takes the category id from the bean.
            int type = Converter.stringToInt(params.getType());
            if (type != 0) {
                mCaller = 1;
            } else {
                mCaller = 0;
                categoryId = Converter.stringToInt(params.getId());
            }

            searchInteractor.setSearchKeyWord(this.search_keyword);
            // Each value falls back to its default when the bean field does not convert, with sort
            // 3, order 0 and page 1 as the fallbacks.
            searchInteractor.setSort_by(Converter.stringToInteger(params.getSort_by(), 3));
            searchInteractor.setSort_order(Converter.stringToInteger(params.getSort_order(), 0));
            searchInteractor.setMPageId(Converter.stringToInteger(params.getPage(), 1));
            searchInteractor.setIsOnlyYami(Converter.stringToInteger(params.getIs_yami(), 0));
            searchInteractor.setIsDeclare(Converter.stringToInteger(params.getIs_declare(), 0));
            searchInteractor.setIsPromote(Converter.stringToInteger(params.getIs_promote(), 0));
            searchInteractor.setMInStockOnly(Converter.stringToInteger(params.getInStock_only(), 0));
            searchInteractor.setMFlags(params.getFlags());
        }

        if (categoryId == 0 && !Validator.stringIsEmpty(categoryIdString)) {
            categoryId = Converter.stringToInt(categoryIdString);
        }

        // In category mode a non-zero "id" extra replaces the category resolved so far; in any
        // other mode is_declare is reread from the intent, which onNewIntent has replaced by then.
        if (mCaller == 0) {
            categoryIdArg = getIntent().getStringExtra("id");

            int cIdArg = Converter.stringToInt(categoryIdArg);
            if (cIdArg != 0) {
                categoryId = cIdArg;
            }

            searchInteractor.setSelectCategoryId(categoryId);
            Y.Log.i("search_result_cat_id" + categoryId);

        } else {
            is_declare = getIntent().getIntExtra("is_declare", 0);
        }

        // Example: "12-34" becomes two BrandBeans with ids "12" and "34". brandData later fills in
        // their names from the loaded brands.
        if (!Validator.stringIsEmpty(brandIds)) {
            String[] brands = brandIds.split("-");
            for (String brand : brands) {
                SearchModel.BrandBean brandBean = new SearchModel.BrandBean();
                brandBean.setBrand_id(brand);
                searchInteractor.getSelectBrands().add(brandBean);
            }
        }

        // Decoded first so that an encoded comma splits correctly. Example: "12%2C34" decodes to
        // "12,34" and gives two brand ids.
        if (!Validator.stringIsEmpty(brandIdList)) {
            brandIdList = Uri.decode(brandIdList);
            String[] brands = brandIdList.split(",");
            for (String brand : brands) {
                SearchModel.BrandBean brandBean = new SearchModel.BrandBean();
                brandBean.setBrand_id(brand);
                searchInteractor.getSelectBrands().add(brandBean);
            }
        }
        // Tag ids are decoded and split the same way; TagData later fills in their names.
        if (!Validator.stringIsEmpty(tagIds)) {
            tagIds = Uri.decode(tagIds);
            String[] tags = tagIds.split(",");
            for (String tag : tags) {
                SearchModel.TagBean tagBean = new SearchModel.TagBean();
                tagBean.setTag_id(tag);
                searchInteractor.getSelectTags().add(tagBean);
            }
        }
        // These run after the bean values, so the autowired fields win. A missing extra leaves
        // them at 0, which clears any flag the bean set.
        searchInteractor.setMInStockOnly(inStockOnly);
        searchInteractor.setIsDeclare(is_declare);
        searchInteractor.setIsPromote(isPromote);


    }


    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    /**
     * Handles the three sort and filter checkboxes. Taps change the interactor state and reload
     * page 1.
     */
    @Override
    @SensorsDataInstrumented
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only a change made while the button is pressed counts as a tap. updatedDisplay calls
        // setChecked to repaint state, and this guard keeps those calls from starting a reload.
        if (!buttonView.isPressed()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            return;
        }

        if (buttonView.equals(mTvSearchNew)) {
            if (isChecked) {
                // Selects the newest-first sort code 0; updatedDisplay then unchecks the
                // best-seller box and repaints the other sort controls.
                searchInteractor.setSort_by(0); //最新的
                updatedDisplay();

                searchInteractor.setPrimary_condition("sort");
                searchInteractor.setPrimary_condition_value(mContext.getResources().getString(R.string.brand_tab_newest));
                searchInteractor.setMPageId(1);

                fetchSearchData();


            } else {
                // Tapping the active sort again cannot turn it off: the box is checked again and
                // no request is made.
                mTvSearchNew.setChecked(true);
            }
        } else if (buttonView.equals(mTvSearchWellSale)) {
            if (isChecked) {
                // Sort code 6 is the best-seller sort; the flow matches the newest box.
                searchInteractor.setSort_by(6);
                updatedDisplay();

                searchInteractor.setPrimary_condition("sort");
                searchInteractor.setPrimary_condition_value(mContext.getResources()
                        .getString(R.string.brand_tab_best_seller));
                searchInteractor.setMPageId(1);

                fetchSearchData();


            } else {
                mTvSearchWellSale.setChecked(true);
            }
        } else if (buttonView.equals(mTvItemListOnlyDiscount)) {
            // Discount-only is a true on/off filter. It maps to isPromote 1 or 0, and the same
            // digit is recorded as the primary condition value.
            if (isChecked) {
                searchInteractor.setIsPromote(1);
                searchInteractor.setPrimary_condition_value(String.valueOf(1));
            } else {
                searchInteractor.setIsPromote(0);
                searchInteractor.setPrimary_condition_value(String.valueOf(0));
            }

            searchInteractor.setPrimary_condition("is_promote");
            searchInteractor.setMPageId(1);

            fetchSearchData();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
    }

    /**
     * Binds the views and creates the interactor. Everything that needs the routed extras resolved
     * waits for onResume.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vendor_type_list);
        ButterKnife.bind(this);
        mContext = this;
        // ARouter fills the autowired fields here; the caller mode and the point-coupon flag are
        // read below, so this must stay ahead of those reads.
        ARouter.getInstance().inject(this);

        DataCollectionUtils.collecPageView(this, "ProductList");
        searchInteractor = new SearchInteractor();
        lifecycleProvider = this;
        // Restores the list/grid choice saved by the switch button, default list, and shows the
        // matching icon glyph.
        isGride = Y.Store.load("item_list_is_grid", false);
        mIvSearchSwich.setText(isGride ? "\ue644" : "\ue645");
        if (mCaller == 3) {
            searchInteractor.setType(6);
        }
        if (!Validator.stringIsEmpty(pointCouponFlag)) {
            searchInteractor.setPointCoupon(true);
        } else {
            searchInteractor.setPointCoupon(false);
        }
        // The shared cart interactor gets type 1 in category mode and 2 in every other mode.
        CartInteractor.getInstance().setMCartType(mCaller != 0 ? 2 : 1);
        // Sizes the filter chips once from their layout visibility, before any data arrives.
        updateTagsWidth();
        MixpanelCollectUtils.getInstance(mContext).viewPage("item_seller");
    }

    /**
     * Reuses this activity for a new route. It replaces the intent, injects the fields again and
     * starts with a fresh interactor; onResume then rebuilds everything from the new extras.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // handleIntent reads extras through getIntent, so the new intent must be stored before
        // onResume runs.
        setIntent(intent);
        ButterKnife.bind(this);
        mContext = this;
        ARouter.getInstance().inject(this);

        DataCollectionUtils.collecPageView(this,"ProductList");
        searchInteractor = new SearchInteractor();
        // Dropping the adapters makes the next setData rebuild the brand, tag and price panels
        // from the new data, and dropping the popups makes the show methods create new ones.
        mCommonBrandAdapter = null;
        mCommonTagAdapter = null;
        mCommonPriceAdapter = null;
        mBrandPopupWindow = null;
        mTagPopupWindow = null;
        mPricePopupWindow = null;
        lifecycleProvider = this;
        if (mCaller == 3) {
            searchInteractor.setType(6);
        }
        int currentCartType = 2;
        if (mCaller == 0) {
            currentCartType = 1;
        }
        CartInteractor.getInstance().setMCartType(currentCartType);


    }

    /**
     * The order is required: resetData clears old state, handleIntent applies the extras and
     * settles the caller mode, initView builds the UI that depends on it and requests page 1, and
     * updatedDisplay paints the sort bar.
     */
    @Override
    protected void onResume() {
        resetData();
        handleIntent();
        initView();
        updatedDisplay();
        super.onResume();
    }

    /**
     * Applies one response: it updates the category label, handles the empty case, builds the
     * filter panels, refreshes the chip labels, loads the items and sets the load-more state.
     */
    private void setData(SearchModel model) {


        if (searchInteractor == null) return;

        // Shows the name of the selected category when it is among the interactor's categories; id
        // 0 shows the generic category label.
        if (searchInteractor.getSelectCategoryId() != 0) {
            int selectCategoryId = searchInteractor.getSelectCategoryId();

            ArrayList<CommonCategoryModel> categorys = searchInteractor.getMSearchCategory();
            for (CommonCategoryModel categoryModel : categorys) {
                if (categoryModel == null) {
                    continue;
                }

                if (selectCategoryId == categoryModel.getCat_id()) {
                    String catName = categoryModel.getCatName();
                    mTvSearchCategory.setText(catName);
                    break;
                }
            }
        } else {
            mTvSearchCategory.setText(UiUtils.getString(mContext, R.string.tabbar_category));
        }


        // A null model shows the empty view only on page 1; on a later page the items already
        // shown stay visible.
        if (model == null) {
            if (searchInteractor.getMPageId() == 1) {
                mLlSearchEmpty.setVisibility(View.VISIBLE);
                id_empty.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.GONE);
            }
            return;
        }


        // The filter panels are built the first time data arrives and only refreshed after that.
        // Because of this, onNewIntent nulls the adapters to force a rebuild.
        if (null != mCommonBrandAdapter) {
            mCommonBrandAdapter.notifyDataSetChanged();
        } else {
            brandData();
        }
        if (null != mCommonTagAdapter) {
            mCommonTagAdapter.notifyDataSetChanged();
        } else {
            TagData();
        }
        if (null != mCommonPriceAdapter) {
            mCommonPriceAdapter.notifyDataSetChanged();
        } else {
            PriceData();
        }


        ArrayList<SearchModel.BrandBean> brands = searchInteractor.getBrandsData();
        ArrayList<SearchModel.TagBean> tagsBeen = searchInteractor.getTagsData();
        ArrayList<SearchModel.PriceRangeBean> prices = searchInteractor.getPricesData();
        // Recomputed on every response, since the panel builders only hide a chip on their first
        // run.
        mTvItemListBrand.setVisibility(brands.size() > 0 ? View.VISIBLE : View.GONE);
        mTvItemListTag.setVisibility(tagsBeen.size() > 0 ? View.VISIBLE : View.GONE);
        tvItemListPrice.setVisibility(prices.size() > 0 ? View.VISIBLE : View.GONE);


        // Each chip label is the comma-joined names of its current selections; an empty join makes
        // setSelectCondition show the default caption.
        ArrayList<SearchModel.BrandBean> brandBeans = searchInteractor.getSelectBrands();

        ArrayList<String> brandNames = new ArrayList<>();
        for (SearchModel.BrandBean brand1 : brandBeans) {
            brandNames.add(brand1.getBrandName());
        }


        setSelectCondition(Converter.listToString(brandNames, ","), mTvItemListBrand, UiUtils
                .getString(mContext, R.string.brand));


        ArrayList<SearchModel.TagBean> tagBeans = searchInteractor.getSelectTags();

        ArrayList<String> tagNames = new ArrayList<>();
        for (SearchModel.TagBean tag : tagBeans) {
            tagNames.add(tag.getTagName());
        }


        setSelectCondition(Converter.listToString(tagNames, ","), mTvItemListTag, UiUtils
                .getString(mContext, R.string.item_tag));


        ArrayList<SearchModel.PriceRangeBean> priceRangeBeans = searchInteractor.getSelectPrices();

        ArrayList<String> priceNames = new ArrayList<>();
        for (SearchModel.PriceRangeBean priceRange : priceRangeBeans) {
            priceNames.add(priceRange.getDescribe());
        }


        setSelectCondition(Converter.listToString(priceNames, ","), tvItemListPrice, UiUtils
                .getString(mContext, R.string.search_price));

        // Outside category mode, the first page-1 response only clears the first-search flag. In
        // category mode it also looks up the category name when none was routed.
        if ((mCaller != 0 && searchInteractor.getMPageId() == 1) && searchInteractor.isFirstSearch()) {
            searchInteractor.setFirstSearch(false);
        } else if (searchInteractor.getMPageId() == 1 && searchInteractor.isFirstSearch()) {
            searchInteractor.setFirstSearch(false);
            if (Validator.stringIsEmpty(categoryName)) {
                if (mCaller == 0) {
                    ArrayList<CommonCategoryModel> categorys = searchInteractor.getMSearchCategory();
                    if (categorys != null) {
                        for (CommonCategoryModel cate : categorys) {
                            if (cate.getCat_id() == categoryId) {
                                categoryName = cate.getCatName();
                                Validator.subStr(categoryName, 20);
                                break;
                            }
                        }
                    }
                }
            }
        }


        // The adapter gets the interactor's whole item list, not only this response's items.
        searchResultAdapter.setData(searchInteractor.getItemsData());
        // A new page-1 result scrolls back to the top so it does not open midway through the
        // previous list.
        if (searchInteractor.getMPageId() == 1) {
            mRecyclerView.scrollToPosition(0);
        }
        List<SearchItemListModel> list = model.getItems();
        // The empty view is shown only when page 1 returns no items; an empty later page keeps the
        // current list.
        if (searchInteractor.getMPageId() == 1 && (list == null || list.size() == 0)) {
            mLlSearchEmpty.setVisibility(View.VISIBLE);
            id_empty.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.GONE);
        } else {
            mLlSearchEmpty.setVisibility(View.GONE);
            id_empty.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
        }

        // A page shorter than the page size ends loading. Example: with a page size of 20, a page
        // of 15 items calls loadMoreFinish(true, false) and stops further loads; a full page of 20
        // keeps it on.
        if (list == null || list.size() == 0 ||
                list.size() < searchInteractor.getMPageSize()) {
            mRecyclerView.loadMoreFinish(true, false);
        } else {
            mRecyclerView.loadMoreFinish(false, true);
        }
        // Runs last because it resets the chips' width and padding, overriding the 3dp padding
        // that setSelectCondition applies to selected chips.
        updateTagsWidth();

    }

    /**
     * Paints one filter chip. An empty selection shows the default caption in grey with the normal
     * icon and grey background. Otherwise the text is shown in red with the red outline, shortened
     * when it is too long.
     */
    private void setSelectCondition(String s, DrawableCenterText tvItemListBrand, String
            defaultMassage) {
        if (Validator.stringIsEmpty(s)) {
            tvItemListBrand.setText(defaultMassage);
            tvItemListBrand.setTextColor(UiUtils.getColor(R.color.common_main_info_dark_grey));
            tvItemListBrand.setCompoundDrawablesWithIntrinsicBounds(null, null, UiUtils.getDrawable
                    (R.mipmap.icon_order_time_normal), null);

            tvItemListBrand.setBackground(UiUtils.getDrawable(R.drawable
                    .shape_grey_body_round_tag_bg));

        } else {

            // A single leading comma is dropped before the text is measured.
            if (s.startsWith(",")) {
                s = s.substring(1, s.length());
            }
            int length = Validator.getStrLength(s);
            int maxLength = 8;
            // The category chip allows 22 units, as measured by Validator.getStrLength; every
            // other chip allows 8.
            if (UiUtils.getString(mContext, R.string.tabbar_category).equals(defaultMassage)) {
                maxLength = 22;
            }
            // Text over the limit is cut with Validator.subStr and loses its trailing icon to save
            // room. Example: a 15-unit brand list on the brand chip is cut to 8 with no icon,
            // while a 5-unit one keeps the selected icon.
            if (length > maxLength) {
                s = Validator.subStr(s, maxLength);
                tvItemListBrand.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            } else {
                tvItemListBrand.setCompoundDrawablesWithIntrinsicBounds(null, null, UiUtils
                        .getDrawable(R.mipmap.icon_order_time_selected), null);
            }
            tvItemListBrand.setText(s);
            tvItemListBrand.setTextColor(UiUtils.getColor(R.color.common_main_red));
            tvItemListBrand.setPadding(UiUtils.dp2px(3), 0, UiUtils.dp2px(3), 0);

            tvItemListBrand.setBackground(UiUtils.getDrawable(R.drawable
                    .shape_red_line_round_button_bg));

        }
    }

    /**
     * Sends one request for the seller's goods. The page number, sort and filters are not set on
     * the entity here; they stay on searchInteractor, which this call receives together with the
     * entity.
     */
    private void fetchData() {
        VendorRequestEntity params = new VendorRequestEntity();
        // Language id 1 sends "cn"; any other id sends "en".
        String language = YMBApplication.getCurrentLanguageId() == 1 ? "cn" : "en";

        params.setCategoryid(categoryId);
        params.setLanguage(language);
        params.setBrandId(brandId);
        params.setSeller_id((int) businessId);
        params.setToken(Y.Auth.getUserData().getToken());
        params.setKey_word(search_keyword);


        searchInteractor.getBusinessHomeGoods(mContext, params, lifecycleProvider,
                new BusinessCallback<SearchModel>() {
                    @Override
                    public void handleFailure(String msg) {
                        hideMLoading();
                        AFToastView.make(false, msg);
                    }

                    @Override
                    public void handleSuccess(SearchModel response) {
                        hideMLoading();
                        if (response == null) {
                            return;
                        }
                        // A response with body type 1 redirects instead of listing: it opens the
                        // skip URL with the cart and share options enabled and closes this screen.
                        if (1 == response.getBodyType()) {
                            Uri build = ArouterUtils.getFormalUri(response.getSkipUrl());
                            ARouter.getInstance().build(build)
                                    .withString("caller", "search_keyword")
                                    .withBoolean("show_cart_menu", true)// 显示购物车
                                    .withBoolean("show_share_action", true)//显示分享
                                    .navigation();
                            finish();


                        } else {
                            setData(response);

                        }

                    }

                });
    }

    private void hideMLoading() {
        if (loadingAlertDialog != null) {
            loadingAlertDialog.hideProgressDialog();
        }
    }

    /**
     * Returns the label at that row, except that the full overall label is swapped for its short
     * form, compared case-insensitively. Example: position 0 holds the overall label, so the short
     * label is returned.
     */
    private String convertOverAll(int position) {
        return mContext.getResources().getString(R.string.OverAll)
                .equalsIgnoreCase(sortList.get(position)) ? mContext.getResources().getString(R
                .string.over_all_mini) : sortList.get(position);
    }

    /**
     * Opens the price panel under the tapped chip. It first drops any pending choices from the
     * last visit, so rows redraw from the committed isChecked flags.
     */
    private void showPriceDialog(View view) {

        checkedPrices.clear();
        uncheckedPrices.clear();
        if (null != mCommonPriceAdapter) {
            mCommonPriceAdapter.notifyDataSetChanged();
        }
        int length = Validator.getStrLength(tvItemListPrice.getText().toString());
        String tvItemsString = tvItemListPrice.getText().toString();
        // The arrow is changed only for chips shorter than 8 units; longer, cut labels have no
        // icon. The grey arrow marks the default caption and the other arrow marks an active
        // selection.
        if (length < 8) {
            if (tvItemsString.equalsIgnoreCase(UiUtils.getString(mContext,
                    R.string.search_price))) {
                tvItemListPrice.setCompoundDrawablesWithIntrinsicBounds(null,
                        null, UiUtils.getDrawable(R.mipmap.tri_arrow_up_grey), null);
            } else {
                tvItemListPrice.setCompoundDrawablesWithIntrinsicBounds(null,
                        null, UiUtils.getDrawable(R.mipmap.tri_arrow_up), null);
            }
        }
        tvItemListPrice.setBackground(UiUtils.getDrawable(R.drawable
                .rentage_hollow_no_round_base_line));
        // The popup is built once and reused until onNewIntent drops it; it wraps
        // mPriceLinearLayout, which PriceData fills.
        if (null == mPricePopupWindow) {
            mPricePopupWindow = new NormalPopupWindow(mPriceLinearLayout, LinearLayout
                    .LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, true);
            mPricePopupWindow.setBackgroundDrawable(UiUtils.getDrawable(R.color.alpha));
            mPricePopupWindow.setOutsideTouchable(true);
            // A touch below the panel height plus 100 pixels closes the popup. The height falls
            // back to the panel's current height, or 250dp without a panel, when no measurement
            // has arrived yet. Returning false lets the touch continue to normal handling.
            mPricePopupWindow.setTouchInterceptor(new View.OnTouchListener() {
                public boolean onTouch(View v, MotionEvent event) {
                    float y = event.getY();
                    if (priceWinfowHeight == 0) {
                        if (mPriceView != null) {
                            priceWinfowHeight = mPriceView.getHeight();
                        } else {
                            priceWinfowHeight = UiUtils.dp2px(250);
                        }

                    }
                    if (y > priceWinfowHeight + 100) {
                        if (mPricePopupWindow != null && mPricePopupWindow.isShowing()) {
                            mPricePopupWindow.dismiss();
                        }
                    }
                    return false;
                }
            });
            // Closing the popup by any route relabels the chip from the committed selection, so
            // unconfirmed taps never change the chip label.
            mPricePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    ArrayList<SearchModel.PriceRangeBean> priceSelects = searchInteractor.getSelectPrices();

                    ArrayList<String> names = new ArrayList<>();
                    for (SearchModel.PriceRangeBean priceBean : priceSelects) {
                        names.add(priceBean.getDescribe());
                    }

                    setSelectCondition(Converter.listToString(names, ","), tvItemListPrice, UiUtils
                            .getString(mContext, R.string.search_price));
                }
            });
        }

        mPricePopupWindow.showAsDropDown(view);
    }

    /**
     * Same flow as the price panel for brands. The difference is the dismiss threshold, a fixed
     * 250dp below the popup top, and the anchor, which is always the brand chip.
     */
    private void showBrandDialog() {
        checkedBrands.clear();
        uncheckedBrands.clear();
        if (null != mCommonBrandAdapter) {
            mCommonBrandAdapter.notifyDataSetChanged();
        }
        int length = Validator.getStrLength(mTvItemListBrand.getText().toString());
        String brandString = mTvItemListBrand.getText().toString();
        if (length < 8) {
            if (brandString.equalsIgnoreCase(UiUtils.getString(mContext,
                    R.string.brand))) {
                mTvItemListBrand.setCompoundDrawablesWithIntrinsicBounds(null, null, UiUtils.getDrawable(R.mipmap.tri_arrow_up_grey), null);
            } else {
                mTvItemListBrand.setCompoundDrawablesWithIntrinsicBounds(null, null, UiUtils.getDrawable(R.mipmap.tri_arrow_up), null);
            }
        }
        mTvItemListBrand.setBackground(UiUtils.getDrawable(R.drawable
                .rentage_hollow_no_round_base_line));
        if (null == mBrandPopupWindow) {
            mBrandPopupWindow = new NormalPopupWindow(mBrandLinearLayout, LinearLayout
                    .LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, true);
            mBrandPopupWindow.setBackgroundDrawable(UiUtils.getDrawable(R.color.alpha));
            mBrandPopupWindow.setOutsideTouchable(true);
            mBrandPopupWindow.setTouchInterceptor(new View.OnTouchListener() {
                public boolean onTouch(View v, MotionEvent event) {
                    float y = event.getY();
                    // A touch lower than 250dp, converted to pixels, closes the popup; the touch
                    // is still passed on.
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
                    // Rebuilds the brand chip label from the committed brand selection whenever
                    // the popup closes.
                    ArrayList<SearchModel.BrandBean> tagBeen = searchInteractor.getSelectBrands();

                    ArrayList<String> names = new ArrayList<>();
                    for (SearchModel.BrandBean tag : tagBeen) {
                        names.add(tag.getBrandName());
                    }

                    setSelectCondition(Converter.listToString(names, ","), mTvItemListBrand, UiUtils
                            .getString(mContext, R.string.brand));
                }
            });
        }

        mBrandPopupWindow.showAsDropDown(mTvItemListBrand);
    }


    /**
     * Same flow as the brand panel, for tags: it clears the pending lists, sets the arrow and
     * background, builds the popup once with a 250dp dismiss threshold, and relabels the chip on
     * close.
     */
    private void showTagDialog() {

        checkedTags.clear();
        uncheckedTags.clear();
        if (null != mCommonTagAdapter) {
            mCommonTagAdapter.notifyDataSetChanged();
        }
        int length = Validator.getStrLength(mTvItemListTag.getText().toString());
        String tagsString = mTvItemListTag.getText().toString();
        if (length < 8) {
            if (tagsString.equalsIgnoreCase(UiUtils.getString(mContext,
                    R.string.item_tag))) {
                mTvItemListTag.setCompoundDrawablesWithIntrinsicBounds(null,
                        null, UiUtils.getDrawable(R.mipmap.tri_arrow_up_grey), null);
            } else {
                mTvItemListTag.setCompoundDrawablesWithIntrinsicBounds(null,
                        null, UiUtils.getDrawable(R.mipmap.tri_arrow_up), null);
            }
        }
        mTvItemListTag.setBackground(UiUtils.getDrawable(R.drawable
                .rentage_hollow_no_round_base_line));
        if (null == mTagPopupWindow) {


            mTagPopupWindow = new NormalPopupWindow(mTagLinearLayout, LinearLayout
                    .LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, true);
            mTagPopupWindow.setBackgroundDrawable(UiUtils.getDrawable(R.color.alpha));
            mTagPopupWindow.setOutsideTouchable(true);
            mTagPopupWindow.setTouchInterceptor(new View.OnTouchListener() {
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
                    // Rebuilds the tag chip label from the committed tag selection whenever the
                    // popup closes.
                    ArrayList<SearchModel.TagBean> tagBeen = searchInteractor.getSelectTags();

                    ArrayList<String> names = new ArrayList<>();
                    for (SearchModel.TagBean tag : tagBeen) {
                        names.add(tag.getTagName());
                    }

                    setSelectCondition(Converter.listToString(names, ","), mTvItemListTag, UiUtils
                            .getString(mContext, R.string.item_tag));
                }
            });
        }
        mTagPopupWindow.showAsDropDown(mTvItemListTag);

    }


    /**
     * Opens the category picker for the interactor's categories. A pick updates the category,
     * relabels the chip with the 22-unit limit and reloads page 1.
     */
    private void showSearchCatgoryDialog() {

        ArrayList<CommonCategoryModel> data = searchInteractor.getMSearchCategory();
        // With one category or none there is nothing to switch to, so the picker is not created.
        if (data == null || data.size() <= 1) {
            return;
        }

        SearchCategorySelectPop searchCategorySelectPop = new SearchCategorySelectPop(mContext);
        searchCategorySelectPop.setSelectItemListner(new SearchCategorySelectPop
                .SelectItemListner() {
            @Override
            public void onSelectclick(int pos, CommonCategoryModel model) {
                if (model == null) {
                    return;
                }
                // Category id 0 is labelled with the generic category caption instead of the
                // model's name.
                categoryId = model.getCat_id();
                searchInteractor.setSelectCategoryId(categoryId);
                String categoryName = model.getCatName();
                if (categoryId == 0) {
                    categoryName = UiUtils.getString(mContext, R.string.tabbar_category);
                }
                mTvSearchCategory.setText(categoryName);


                // Applies the chip's red style and the 22-unit cut on top of the plain text set
                // just above.
                setSelectCondition(categoryName, mTvSearchCategory, UiUtils.getString(mContext,
                        R.string.tabbar_category));


                searchInteractor.setMPageId(1);
                searchInteractor.setPrimary_condition("category");
                searchInteractor.setPrimary_condition_value(categoryName);

                fetchSearchData();

            }
        });

        // The listener is registered before setData hands the picker its data. The current
        // category id and the chip are passed along with the data.
        if (data != null && data.size() > 0) {
            mSearchCategory.clear();
            mSearchCategory.addAll(data);
            searchCategorySelectPop.setData(searchInteractor.getCategorys(),
                    searchInteractor.getSelectCategoryId(), mTvSearchCategory);
        }
    }

    /**
     * Highlights the sort header and refreshes the rows so the tick follows the current sort code,
     * then shows the sort popup under the sort bar. The popup is built once per activity instance.
     */
    private void showSortDialog() {
        mIvSearchOverall.setImageDrawable(UiUtils.getDrawable(R.mipmap.tri_arrow_up));
        mTvSearchOverall.setTextColor(UiUtils.getColor(R.color.common_main_red));
        commonSortAdapter.notifyDataSetChanged();
        if (null == mSortPopupWindow) {
            mSortPopupWindow = new NormalPopupWindow(mSortLinearLayout, LinearLayout
                    .LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, true);
            mSortPopupWindow.setBackgroundDrawable(UiUtils.getDrawable(R.color.alpha));
            mSortPopupWindow.setOutsideTouchable(true);
            mSortPopupWindow.setTouchInterceptor(new View.OnTouchListener() {
                public boolean onTouch(View v, MotionEvent event) {
                    float y = event.getY();
                    if (y > UIUtils.dip2px(250, mContext)) {
                        if (mSortPopupWindow != null && mSortPopupWindow.isShowing()) {
                            mSortPopupWindow.dismiss();
                        }
                    }
                    return false;
                }
            });
            // On close the header stays red only while the sort code is one of the overall-list
            // codes 1, 2, 3 or 5; newest (0), price (4) and best-seller (6) grey it out, since
            // their own controls are highlighted instead.
            mSortPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    int sortBy = searchInteractor.getSort_by();

                    if (sortBy == 3 || sortBy == 2 || sortBy == 1 || sortBy == 5) {
                        mTvSearchOverall.setTextColor(UiUtils.getColor(R.color.common_main_red));
                        mIvSearchOverall.setImageDrawable(UiUtils.getDrawable(R.mipmap
                                .icon_order_time_selected));
                    } else {
                        mTvSearchOverall.setTextColor(UiUtils.getColor(R.color
                                .common_main_info_dark_grey));
                        mIvSearchOverall.setImageDrawable(UiUtils.getDrawable(R.mipmap
                                .icon_order_time_normal));
                    }
                }
            });
        }

        mSortPopupWindow.showAsDropDown(mLlSearchSort);
    }

    /**
     * The dialog is dismissed and dropped on stop, so showMLoading builds a new one on the next
     * reload.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (null != loadingAlertDialog) {
            loadingAlertDialog.dismissProgressDialog();
            loadingAlertDialog = null;
        }
    }

    /**
     * Only a page-1 request shows the blocking loading dialog; the load-more path calls fetchData
     * without it.
     */
    private void fetchSearchData() {
        if (searchInteractor.getMPageId() == 1) {
            showMLoading();
        }
        fetchData();
    }

    /**
     * Creates the dialog on first use, for example after onStop has dropped it.
     */
    private void showMLoading() {
        if (loadingAlertDialog == null) {
            loadingAlertDialog = new LoadingAlertDialog(mContext);
        }
        loadingAlertDialog.showProgess("");
    }

    /**
     * Splits the filter row evenly among the chips that are VISIBLE; chips that are GONE or
     * INVISIBLE are not counted. Example: with the category, price and discount chips visible and
     * brand and tag gone, the count is 3, and each chip gets getEachTagsWidth(3) pixels by 30dp.
     */
    private void updateTagsWidth() {
        int count = 0;

        int isVisibleBrand = mTvItemListBrand.getVisibility();
        int isVisibleTag = mTvItemListTag.getVisibility();
        int isVisibleOnlyDiscount = mTvItemListOnlyDiscount.getVisibility();
        int isVisiblePrice = tvItemListPrice.getVisibility();
        int isVisibleSearchCategory = mTvSearchCategory.getVisibility();

        if (isVisibleSearchCategory == View.VISIBLE) {
            count++;
        }
        if (isVisiblePrice == View.VISIBLE) {
            count++;
        }
        if (isVisibleBrand == View.VISIBLE) {
            count++;
        }
        if (isVisibleTag == View.VISIBLE) {
            count++;
        }


        if (isVisibleOnlyDiscount == View.VISIBLE) {
            count++;
        }

        int sW = SpecialContentUtils.getEachTagsWidth(count);
        // One LayoutParams object is shared by all five chips, so each gets the same width, height
        // and 10dp right margin.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(sW, UiUtils.dp2px(30));
        params.setMargins(0, 0, UiUtils.dp2px(10), 0);

        mTvItemListBrand.setLayoutParams(params);
        mTvItemListTag.setLayoutParams(params);
        mTvItemListOnlyDiscount.setLayoutParams(params);
        tvItemListPrice.setLayoutParams(params);
        mTvSearchCategory.setLayoutParams(params);

        // Resets every chip to 12dp horizontal padding, which replaces the 3dp that
        // setSelectCondition gives a selected chip.
        mTvItemListBrand.setPadding(UiUtils.dp2px(12), 0, UiUtils.dp2px(12), 0);
        mTvItemListTag.setPadding(UiUtils.dp2px(12), 0, UiUtils.dp2px(12), 0);
        mTvItemListOnlyDiscount.setPadding(UiUtils.dp2px(12), 0, UiUtils.dp2px(12), 0);
        tvItemListPrice.setPadding(UiUtils.dp2px(12), 0, UiUtils.dp2px(12), 0);
        mTvSearchCategory.setPadding(UiUtils.dp2px(12), 0, UiUtils.dp2px(12), 0);

    }

    /**
     * Repaints the sort bar and the discount box from the interactor: the newest box for code 0,
     * the best-seller box for code 6, the overall header for codes 1, 2, 3 and 5, and the price
     * control for code 4. Because the taps are not pressed, onCheckedChanged ignores these
     * setChecked calls.
     */
    private void updatedDisplay() {
        int sortby = searchInteractor.getSort_by();
        int sort_order = searchInteractor.getSort_order();
        if (sortby == 0) { // 最新
            mTvSearchNew.setChecked(true);
            mTvSearchNew.setSelected(true);
        } else {
            mTvSearchNew.setChecked(false);
            mTvSearchNew.setSelected(false);
        }

        if (sortby == 6) { // 最热
            mTvSearchWellSale.setChecked(true);
            mTvSearchWellSale.setSelected(true);

        } else {
            mTvSearchWellSale.setChecked(false);
            mTvSearchWellSale.setSelected(false);

        }

        if (sortby == 3 || sortby == 2 || sortby == 1 || sortby == 5) {
            mTvSearchOverall.setTextColor(UiUtils.getColor(R.color.common_main_red));
            mIvSearchOverall.setImageDrawable(UiUtils.getDrawable(R.mipmap.icon_order_time_selected));
        } else {
            mTvSearchOverall.setTextColor(UiUtils.getColor(R.color.common_main_info_dark_grey));
            mIvSearchOverall.setImageDrawable(UiUtils.getDrawable(R.mipmap.icon_order_time_normal));
        }
        // Price order 0 shows the high-to-low icon and order 1 the low-to-high icon, matching the
        // labels set by the price toggle.
        if (sortby == 4) {
            mTvSearchPrice.setTextColor(UiUtils.getColor(R.color.common_main_red));
            if (sort_order == 0) {
                mTvSearchPrice.setCompoundDrawablesWithIntrinsicBounds(null, null,
                        UiUtils.getDrawable(R.mipmap.brand_button_price_hightolow), null);
            } else {
                mTvSearchPrice.setCompoundDrawablesWithIntrinsicBounds(null, null,
                        UiUtils.getDrawable(R.mipmap.brand_button_price_lowtohigh), null);
            }
        } else {
            mTvSearchPrice.setTextColor(UiUtils.getColor(R.color.common_main_info_dark_grey));
            mTvSearchPrice.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    UiUtils.getDrawable(R.mipmap.brand_button_price_default), null);
        }

        // Any non-zero promote value shows the discount box as checked.
        mTvItemListOnlyDiscount.setChecked((searchInteractor.getIsPromote() != 0));


    }

    /**
     * Builds the sort list panel and fills the sort header from the current sort code. The panel
     * is 150dp high in category mode and wraps its content otherwise. initView calls it on every
     * resume, creating a new container each time.
     */
    private void sortDialog() {
        mSortLinearLayout = new LinearLayout(this);
        RelativeLayout.LayoutParams mLinearParams;
        if (mCaller == 0) {
            mLinearParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams
                    .MATCH_PARENT, UiUtils.dp2px(150));
        } else {
            mLinearParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams
                    .MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        }


        View mView = UiUtils.inflate(mContext, R.layout.layout_select_list);
        RecyclerView recyclerView = (RecyclerView) mView.findViewById(R.id.recycleview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                try {
                    super.onLayoutChildren(recycler, state);
                } catch (Exception e) {
                }
            }
        });

        recyclerView.setLayoutParams(mLinearParams);

        commonSortAdapter = new CommonAdapter<String>(mContext, R.layout.layout_select_item_list,
                sortList) {
            @Override
            protected void convert(ViewHolder holder, String s, int position) {
                holder.setText(R.id.tv_list_name, s);
                int sort_by = searchInteractor.getSort_by();
                int sort_order = searchInteractor.getSort_order();

                // A row is ticked when its position matches the current code. Category mode knows
                // four pairs: 0→3, 1→1, 2→2 and 3→5. Other modes add 4→6, 5→0, 6→4 with order 0,
                // and 7→4 with order 1.
                if (mCaller == 0) {
                    if ((sort_by == 3 && position == 0) || (sort_by == 1 && position == 1)
                            || (sort_by == 2 && position == 2) || (sort_by == 5 && position == 3)) {
                        holder.setTextColor(R.id.tv_list_name, UiUtils.getColor(R.color.common_main_red));
                        holder.setVisible(R.id.tv_select_icon, true); // 代表已被选择
                    } else {
                        holder.setTextColor(R.id.tv_list_name, UiUtils.getColor(R.color.common_main_info_dark_grey));
                        holder.setVisible(R.id.tv_select_icon, false);
                    }
                } else {
                    if ((sort_by == 3 && position == 0) || (sort_by == 1 && position == 1)
                            || (sort_by == 2 && position == 2) || (sort_by == 5 && position == 3)
                            || (sort_by == 6 && position == 4) || (sort_by == 0 && position == 5)
                            || (sort_by == 4 && sort_order == 0 && position == 6)
                            || (sort_by == 4 && sort_order == 1 && position == 7)) {
                        holder.setTextColor(R.id.tv_list_name, UiUtils.getColor(R.color.common_main_red));
                        holder.setVisible(R.id.tv_select_icon, true); // 代表已被选择
                    } else {
                        holder.setTextColor(R.id.tv_list_name, UiUtils.getColor(R.color.common_main_info_dark_grey));
                        holder.setVisible(R.id.tv_select_icon, false);
                    }

                }

            }
        };
        commonSortAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {

                // A tap applies the same position-to-code mapping the rows use for the tick;
                // positions outside the mapping leave the sort unchanged.
                if (mCaller == 0) {
                    switch (position) {
                        case 0:
                            searchInteractor.setSort_by(3);
                            break;
                        case 1:
                            searchInteractor.setSort_by(1);
                            break;
                        case 2:
                            searchInteractor.setSort_by(2);
                            break;
                        case 3:
                            searchInteractor.setSort_by(5);
                            break;
                        default:
                    }
                } else {
                    switch (position) {
                        case 0:
                            searchInteractor.setSort_by(3);
                            break;
                        case 1:
                            searchInteractor.setSort_by(1);
                            break;
                        case 2:
                            searchInteractor.setSort_by(2);
                            break;
                        case 3:
                            searchInteractor.setSort_by(5);
                            break;
                        case 4:
                            searchInteractor.setSort_by(6);
                            break;
                        case 5:
                            searchInteractor.setSort_by(0);
                            break;
                        case 6:
                            searchInteractor.setSort_by(4);
                            searchInteractor.setSort_order(0);
                            break;
                        case 7:
                            searchInteractor.setSort_by(4);
                            searchInteractor.setSort_order(1);
                            break;
                    }
                }

                // Price sort labels the header with the plain price caption; every other code uses
                // the tapped row's label, shortened by convertOverAll, as long as the position is
                // inside sortList.
                if (searchInteractor.getSort_by() == 4) {
                    // 显示价格
                    mTvSearchOverall.setText(mContext.getResources().getString(R.string.price));
                } else {
                    if (sortList.size() > position) {
                        mTvSearchOverall.setText(convertOverAll(position));
                    }
                }

                if (commonSortAdapter != null) {
                    commonSortAdapter.notifyDataSetChanged();
                }
                // The popup closes before the request, and its dismiss listener repaints the
                // header color for the new code.
                mSortPopupWindow.dismiss();

                searchInteractor.setMPageId(1);
                searchInteractor.setPrimary_condition("sort");
                // The header text set above becomes the primary condition value, so it must be set
                // first.
                searchInteractor.setPrimary_condition_value(mTvSearchOverall.getText().toString());
                updatedDisplay();
                fetchSearchData();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        recyclerView.setAdapter(commonSortAdapter);
        // 默认填充
        int default_sort_by = searchInteractor.getSort_by();
        int sort_order = searchInteractor.getSort_order();
        String sort_by_str = "";
        // Picks the header text for the sort code the interactor starts with. In category mode
        // only codes 3, 1, 2 and 5 have a label. Other modes cover 0, 1, 2, 5, 6 and both price
        // orders; code 3 has no case there.
        if (mCaller == 0) {
            switch (default_sort_by) {
                case 3:
                    sort_by_str = UiUtils.getString(mContext, R.string.over_all_mini);
                    break;
                case 1:
                    sort_by_str = UiUtils.getString(mContext, R.string.comments_counts);
                    break;
                case 2:
                    sort_by_str = UiUtils.getString(mContext, R.string.category_filter_favorites);
                    break;
                case 5:
                    sort_by_str = UiUtils.getString(mContext, R.string.sort_score);
                    break;
                default:
                    break;
            }
        } else {
            switch (default_sort_by) {
                case 0:
                    sort_by_str = UiUtils.getString(mContext, R.string.brand_tab_newest);
                    break;
                case 1:
                    sort_by_str = UiUtils.getString(mContext, R.string.comments_counts);
                    break;
                case 2:
                    sort_by_str = UiUtils.getString(mContext, R.string.category_filter_favorites);
                    break;
                case 5:
                    sort_by_str = UiUtils.getString(mContext, R.string.sort_score);
                    break;
                case 6:
                    sort_by_str = UiUtils.getString(mContext, R.string.sales_wellsell_sort);
                    break;
                case 4:
                    if (sort_order == 0) {
                        sort_by_str = UiUtils.getString(mContext, R.string
                                .category_filter_price_high);
                    } else {
                        sort_by_str = UiUtils.getString(mContext, R.string
                                .category_filter_price_low);
                    }
                    break;
            }
        }


        // An empty label, meaning the code had no case, leaves the header text as it was, such as
        // the short overall label set in initView.
        if (!Validator.stringIsEmpty(sort_by_str)) {
            mTvSearchOverall.setText(sort_by_str);
        }
        // The inflated list is added to the container that showSortDialog's popup wraps.
        mSortLinearLayout.addView(mView);

    }
}
