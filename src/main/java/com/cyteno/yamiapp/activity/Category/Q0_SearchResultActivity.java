/*
 * Shows a product list for a search keyword, a category or a brand filter, with popups to pick a
 * category and a sort order and a separate activity for brand filtering. Intent extras seed the
 * shared fields (mKeyword, mCategoryId, mBrand_id, is_promote). Every user action changes those
 * fields, resets mPageId and calls fetchCategoryItems or fetchSearchResult, which build a request
 * from them and push the returned goods, page index and page count into the _ProductListFragment.
 * The fragment asks for further pages through a callback that goes back through fetchCurrentItems.
 * While is_init is 1, search responses also refill the category popup and the brand data later
 * handed to the brand filter activity.
 */
package com.cyteno.yamiapp.activity.Category;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.BrireNo.Model.AFMessageResponse;
import com.androidquery.callback.AjaxStatus;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.YMApp;
import com.cyteno.yamiapp.activity.Common.AFToolbarActivity;
import com.cyteno.yamiapp.adapter.Q0_SearchResultCategoryAdapter;
import com.cyteno.yamiapp.fragment.Category.C0_CategoryFragment;
import com.cyteno.yamiapp.fragment.Product._ProductListFragment;
import com.cyteno.yamiapp.model.C0_CategoryListInfoModel;
import com.cyteno.yamiapp.model.C1_CategoryFilterGoodsModel;
import com.cyteno.yamiapp.model.Q0_SearchModel;
import com.cyteno.yamiapp.protocol.CategoryOPGetCatItemsData;
import com.cyteno.yamiapp.protocol.SearchOPSearchResultData;
import com.cyteno.yamiapp.protocol._Brand;
import com.cyteno.yamiapp.protocol._BusinessCallback;
import com.cyteno.yamiapp.protocol._CategoryListInfo;
import com.cyteno.yamiapp.protocol._Goods;
import com.cyteno.linden.library.components.SharePreferenceUtils;
import com.cyteno.yamiapp.utils.StringUtils;
import com.cyteno.linden.library.components.UiUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 产品分类筛选和搜索结果页
 */
public class Q0_SearchResultActivity extends AFToolbarActivity implements AFMessageResponse ,View.OnClickListener{

    /**
     * Bound filter-bar views; the classify, sort, filter and show-style ones are routed through
     * onClick by the OnClick annotation.
     */
    @BindView(R.id.tv_category_filter_classify) TextView mTvCategoryFilterClassify;
    @BindView(R.id.tv_category_filter_sort) TextView mTvCategoryFilterSort;
    @BindView(R.id.tv_category_filter_filter) TextView mTvCategoryFilterFilter;
    @BindView(R.id.iv_category_filter_classify) ImageView mIvCategoryFilterClassify;
    @BindView(R.id.iv_category_filter_sort_arrow) ImageView mIvCategoryFilterSortArrow;
    @BindView(R.id.iv_category_filter_show_style) ImageView mIvCategoryFilterShowStyle;
    @BindView(R.id.ll_category_filter_classify) LinearLayout mLlCategoryFilterClassify;
    @BindView(R.id.ll_category_filter_sort) LinearLayout mLlCategoryFilterSort;

    /**
     * Product list fragment looked up from the layout in init; every successful fetch writes page
     * index, page count and goods into it.
     */
    _ProductListFragment mContentView;
    C1_CategoryFilterGoodsModel mFilterModel;
    Q0_SearchModel mSearchModel;
    /**
     * mPageId is the 1-based page to request. sort_by and sort_order are codes sent as-is; the
     * sort popup sets them per row (row 0 gives 3, row 1 gives 2, row 2 gives 4 with order 0, row
     * 3 gives 4 with order 1, row 4 gives 1).
     */
    int mPageId = 1,sort_order = 1,sort_by = 3;
    /**
     * -1 means no category was passed in; init replaces it from the "c1_cat_id" extra, and the
     * all-category row sets it to 0.
     */
    long mCategoryId = -1;
    Context mContext;
    private PopupWindow mPopupWindow;
    private ExpandableListView mExpandableListView;
    private LinearLayout mLinearLayout;
    private String mKeyword;
    SharedPreferences mSP;
    SharedPreferences.Editor mEditor;
    private String mCat_name;
    private TextView mTvAllCategory;
    private ImageView ivAllCategory;
    private ArrayList<_Goods> mData;
    private PopupWindow mSortPopupWindow;
    private ListView mSortPanelList;
    /**
     * String resources for the sort rows; the array index is the row position used by the sort
     * click switch.
     */
    private int[] items = {R.string.category_filter_best_seller,R.string.category_filter_favorites,R.string.category_filter_price_high,R.string.category_filter_price_low,R.string.category_filter_new_arrivals};
    /**
     * Row that MyAdapter draws highlighted; -1 highlights no row.
     */
    private int clickPosition = 1;
    /**
     * Goods from the latest successful fetch of either kind; switchItemDisplay redraws from it
     * when mData is null.
     */
    private ArrayList<_Goods> mInnerDataList;
    private LinearLayout mSortLinearLayout;
    private String categoryPath;
    /**
     * Brand ids sent with requests; filled from the "brand_id" extra or the brand filter result
     * and cleared when a category or all categories is chosen.
     */
    private ArrayList<Integer> mBrand_id = new ArrayList<>();
    /**
     * True while the fragment shows a grid; switchItemDisplay flips it.
     */
    private boolean isGride = true;
    /**
     * Promote flag sent with both requests; a successful search overwrites it with the response
     * value.
     */
    private int is_promote = 0;
    /**
     * Records the selected group and child of the category popup on each category click.
     */
    private C0_CategoryListInfoModel mModel;
    private Q0_SearchResultCategoryAdapter mQ0_searchResultCategoryAdapter;
    /**
     * 1 until the user picks a category or brands. While it is 1, searches also refresh the
     * category and brand panels and leave out the category filter, and the brand filter unless
     * brands were passed in.
     */
    private int is_init = 1;
    /**
     * Backing list shared with the category adapter; the click listeners index into it by group
     * and child position, so it must stay in step with the adapter.
     */
    private ArrayList<_CategoryListInfo> mCategoryDataList = new ArrayList<>();
    /**
     * Scratch list used to flatten the category tree from a search response before copying into
     * mCategoryDataList.
     */
    private ArrayList<_CategoryListInfo> mDataList = new ArrayList<>();
    /**
     * Brand data from the latest search made while is_init was 1; showFilterDialog passes it on
     * through the application object.
     */
    private ArrayList<Map<String, List<_Brand>>> mBrandDataList;
    private C0_CategoryFragment mCategoryFragment;
    private Q0_SearchResultCategoryBrandFilterActivity mQ0_searchResultCategoryBrandFilterActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.c1_filter_goods_main );

        // The toolbar is set up and views are bound before init, because init reads bound views
        // such as the show-style icon.
        setupToolbar();
        ButterKnife.bind(this);
        mIvBack.setVisibility(View.VISIBLE);
        mIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideSearchPanelPopup();
                finish();
            }
        });
        init();
        // Created after init; it is only read inside category click listeners, which run later on
        // user input.
        mModel = new C0_CategoryListInfoModel(this);
        mQ0_searchResultCategoryBrandFilterActivity = new Q0_SearchResultCategoryBrandFilterActivity();
    }

    private void init() {
        // The fragment must be found before LoadFragment installs its callback.
        mContentView = (_ProductListFragment)getSupportFragmentManager().findFragmentById(R.id.main_content_view );
        mIvCategoryFilterShowStyle.setImageResource(R.mipmap.icon_liebiao);
        LoadFragment();

        mContext = getBaseContext();

        mFilterModel = new C1_CategoryFilterGoodsModel(this);
        mSearchModel = new Q0_SearchModel(this);

        Bundle bundle = getIntent().getExtras();
        // Bundle.getLong returns 0 for a missing key, so a missing or zero id keeps mCategoryId at
        // -1 and loads nothing here.
        if(bundle != null && bundle.getLong("c1_cat_id") != 0) {
            mCategoryId = bundle.getLong("c1_cat_id" );
            fetchCategoryItems();
        }
        if(bundle != null){
            categoryPath = bundle.getString("cat_index_path");
        }
        Intent intent = getIntent();
        if(intent != null && !StringUtils.isEmpty(intent.getStringExtra("cat_name"))){
            mTvCategoryFilterClassify.setText(intent.getStringExtra("cat_name"));
        }

        // A keyword starts a search; with both a category id and a keyword, both the category
        // request and the search run.
        if(intent != null && !StringUtils.isEmpty((intent.getStringExtra("search_keyword")))){
            mKeyword = intent.getStringExtra("search_keyword");
            setKeyword(mKeyword);
            fetchSearchResult();
        }
        // Popup contents are built once here; the PopupWindow objects themselves are created on
        // first show.
        dialogData();
        sortDialog();

        //Brand 相关
        Intent brandIntent = getIntent();
        ArrayList<Integer> brand_id = brandIntent.getIntegerArrayListExtra("brand_id");
        is_promote = brandIntent.getIntExtra("is_promote",0);

        // Brands passed in trigger a search; with is_init still 1 the brands are sent but the
        // category is not.
        if( brand_id != null ){
            mBrand_id.addAll(brand_id);
            fetchSearchResult();
        }
    }

    private void LoadFragment() {
        // The fragment calls back with a page index when it needs more data. A page opened for a
        // category with no keyword loads category items; other pages use the search request.
        mContentView.setContext(this);
        mContentView.setCallback(new _ProductListFragment.Callback() {
            @Override
            public void loadData(int pageIndex) {
                // Store the requested page first so the fetch sends it.
                mPageId = pageIndex;
                fetchCurrentItems();
            }
        });
    }

    /**
     * Example: opened with c1_cat_id 5 and no keyword, paging calls the category request; after
     * any category pick is_init is 0, so paging uses the search request instead.
     */
    private void fetchCurrentItems() {
        if (is_init == 1 && mCategoryId > 0 && StringUtils.isEmpty(mKeyword)) {
            fetchCategoryItems();
        } else {
            fetchSearchResult();
        }
    }

    private void sortDialog() {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // The list is wrapped in a LinearLayout because that wrapper is what the sort PopupWindow
        // shows.
        mSortLinearLayout = new LinearLayout(this);
        View vMainView = View.inflate(this, R.layout.layout_order_list_select_titile, null);
        mSortPanelList = (ListView) vMainView.findViewById(R.id.order_history_list);
        mSortLinearLayout.addView(vMainView, layoutParams);
        MyAdapter myAdapter = new MyAdapter();
        mSortPanelList.setAdapter(myAdapter);
        // Scrolls the list so row 1 is at the top, matching the initial clickPosition of 1.
        mSortPanelList.setSelection(1);
        mSortPanelList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Tapping a new row highlights it; tapping the highlighted row again sets -1 so no
                // row is highlighted, while the sort fields below are still set from the position.
                if(position != clickPosition){
                    clickPosition = position;
                }else {
                    clickPosition = -1;
                }
                // Rows 0, 1 and 4 leave sort_order at its previous value; only the two price rows
                // set it.
                switch (position){
                    case 0:
                        sort_by = 3;
                        break;
                    case 1:
                        sort_by = 2;
                        break;
                    case 2:
                        sort_by = 4;
                        sort_order = 0;
                        break;
                    case 3:
                        sort_by = 4;
                        sort_order = 1;
                        break;
                    case 4:
                        sort_by = 1;
                        break;
                }
                // A new sort order starts again from page 1 before refetching.
                mPageId = 1;
                fetchCurrentItems();
                if(mSortPopupWindow != null) {
                    mSortPopupWindow.dismiss();
                }
            }
        });
    }

    private void dialogData() {
        // Fixed 360 px height parameters built here; the view is added to the wrapper below
        // without them.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 360);
        mLinearLayout = new LinearLayout(this);
        View vMainView = View.inflate(this, R.layout.layout_search_result_category_dialog, null);
        mExpandableListView = (ExpandableListView) vMainView.findViewById(R.id.lv_search_result_category);
        LinearLayout llAllCategory = (LinearLayout) vMainView.findViewById(R.id.ll_search_resualt_all);
        ivAllCategory = (ImageView) vMainView.findViewById(R.id.iv_search_resualt_cateory);
        mTvAllCategory = (TextView) vMainView.findViewById(R.id.tv_search_resualt_cateory);
        // The all-category row starts out marked as selected (red text and visible check).
        ivAllCategory.setVisibility(View.VISIBLE);
        mTvAllCategory.setTextColor(getResources().getColor(R.color.text_red));

        llAllCategory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //All category
                is_promote = 0;
                mCategoryId = 0;
                sort_by = 0;
                sort_order = 0;
                mBrand_id.clear();
                mPageId = 1;

                fetchSearchResult();
                mTvCategoryFilterClassify.setText(getString(R.string.search_resualt_all_category));
                mPopupWindow.dismiss();
                ivAllCategory.setVisibility(View.VISIBLE);
                mTvAllCategory.setTextColor(getResources().getColor(R.color.text_red));
            }
        });

        //一级列表
        mQ0_searchResultCategoryAdapter = new Q0_SearchResultCategoryAdapter(this, mCategoryDataList, mExpandableListView);
        mExpandableListView.setAdapter(mQ0_searchResultCategoryAdapter);
        mExpandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v,
                                        int groupPosition, int childPosition, long id) {

                // Child rows are looked up through the group's children list in the shared backing
                // list.
                _CategoryListInfo categoryListInfo = mCategoryDataList.get(groupPosition).children.get(childPosition);
                long cat_id = categoryListInfo.cat_id;
                // From now on searches send category and brands, and responses no longer refill
                // the popup or brand data.
                is_init = 0;
                //清除brandId
                SharePreferenceUtils.putString( UiUtils.getContext(),
                        "brand_filter_list", null );
                SharePreferenceUtils.putInt( UiUtils.getContext(),
                        "is_promote", 0 );
                mBrand_id.clear();
                is_promote = 0;

                // The category id is narrowed to int before being stored in the long field.
                mCategoryId= (int)cat_id;
                mPageId = 1;
                fetchSearchResult();

                String cat_name = categoryListInfo.getResString(0);
                mTvCategoryFilterClassify.setText(cat_name);

                mPopupWindow.dismiss();
                ivAllCategory.setVisibility(View.GONE);
                mTvAllCategory.setTextColor(UiUtils.getContext().getResources().getColor(R.color.black));

                // The selection is recorded in the model and the adapter is told to redraw the
                // rows.
                mModel.currCategorySection = groupPosition;
                mModel.currCategoryRow = childPosition;
                if (mQ0_searchResultCategoryAdapter != null)
                    mQ0_searchResultCategoryAdapter.notifyDataSetChanged();

                // Returning false leaves the click to the list's default handling.
                return false;
            }
        });

        mExpandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v,
                                        int groupPosition, long id) {

                // A group row selects the top-level category itself, with the same resets as a
                // child click.
                _CategoryListInfo categoryListInfo = mCategoryDataList.get(groupPosition);
                long cat_id = categoryListInfo.cat_id;

                SharePreferenceUtils.putString( UiUtils.getContext(),
                        "brand_filter_list", null );
                SharePreferenceUtils.putInt( UiUtils.getContext(),
                        "is_promote", 0 );

                mBrand_id.clear();
                is_promote = 0;
                is_init = 0;

                mCategoryId = (int)cat_id;
                mPageId = 1;

                fetchSearchResult();

                String cat_name = categoryListInfo.getResString(0);
                mTvCategoryFilterClassify.setText(cat_name);


                mPopupWindow.dismiss();
                ivAllCategory.setVisibility(View.GONE);
                mTvAllCategory.setTextColor(getResources().getColor(R.color.black));

                mModel.currCategorySection = groupPosition;
                // Row -1 records that the group, not a child, is selected.
                mModel.currCategoryRow = -1;
                if (mQ0_searchResultCategoryAdapter != null)
                    mQ0_searchResultCategoryAdapter.notifyDataSetChanged();
                // TODO: 返回true的话，二级分类点击事件无效

                return false;
            }
        });
        // Adding the inflated view to the wrapper makes it the content of the category popup.
        mLinearLayout.addView(vMainView);
    }

    @Override
    public void onMessageResponse(String strUrl, JSONObject joOne, AjaxStatus asStatus) throws JSONException {

    }

    @Override
    @OnClick({R.id.ll_category_filter_classify,R.id.tv_category_filter_classify,R.id.iv_category_filter_classify,R.id.ll_category_filter_sort,R.id.tv_category_filter_sort,R.id.iv_category_filter_sort_arrow,R.id.tv_category_filter_filter,R.id.iv_category_filter_show_style})
    public void onClick(View v) {
        // Each filter is reachable from its layout, text and icon, so three ids share one action.
        if( v != null ){
            switch( v.getId() ){
                case R.id.ll_category_filter_classify:
                case R.id.tv_category_filter_classify:
                case R.id.iv_category_filter_classify:
                    showClassifyDialog();
                    break;
                case R.id.ll_category_filter_sort:
                case R.id.tv_category_filter_sort:
                case R.id.iv_category_filter_sort_arrow:
                    showSortDialog( );
                    break;
                case R.id.tv_category_filter_filter:
                    showFilterDialog();
                    break;
                case R.id.iv_category_filter_show_style:
                    switchItemDisplay();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 商品展示模式切换
     */
    private void switchItemDisplay() {
        // Each branch flips the mode, tells the fragment, swaps the icon, then redraws the current
        // goods so the new layout takes effect without a request.
        if( isGride ){ //Gride切换为List，Gride图标生效
            isGride = false;
            mContentView.setIsGride( isGride );
            mIvCategoryFilterShowStyle.setImageResource( R.mipmap.icon_export);
            if( mData != null ){
                mContentView.refresh( mData );
            }
            else if( mInnerDataList != null ){
                mContentView.refresh( mInnerDataList );
            }
        }
        else {
            isGride = true;
            mContentView.setIsGride( isGride );
            mIvCategoryFilterShowStyle.setImageResource( R.mipmap.icon_liebiao);
            if( mData != null ){
                mContentView.refresh( mData );
            }
            else if( mInnerDataList != null ) {
                mContentView.refresh( mInnerDataList );
            }
        }
    }

    private void showClassifyDialog() {

        // The popup is created on first use and reused; it is focusable and fills the screen with
        // a transparent background.
        if (mPopupWindow == null) {
            mPopupWindow = new PopupWindow(mLinearLayout, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT, true);

            mPopupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.alpha));
            mPopupWindow.setOutsideTouchable(true);
            mPopupWindow.setTouchInterceptor(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Touches below 220 dp from the top of the popup dismiss it; returning false
                    // still lets the touch reach the popup's views.
                    float yValue = event.getY();
                    int panelHeight = UiUtils.dp2px(220);
                    if (yValue > panelHeight && null != mPopupWindow) {
                        if(mPopupWindow.isShowing()){
                            mPopupWindow.dismiss();
                        }
                    }
                    return false;
                }
            });

        }
        // Shown as a drop-down below the sort bar, the same anchor the sort popup uses.
        mPopupWindow.showAsDropDown(mLlCategoryFilterSort);
    }

    private void showSortDialog( ) {

        // Same lazy creation as the category popup, but the dismiss line is the measured height of
        // the sort rows.
        if (mSortPopupWindow == null) {
            mSortPopupWindow = new PopupWindow(mSortLinearLayout, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT, true);

            mSortPopupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.alpha));
            mSortPopupWindow.setOutsideTouchable(true);

            mSortPopupWindow.setTouchInterceptor(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    float yValue = event.getY();
                    // Example: five rows measuring 48 px each give 240, so a touch at y = 300
                    // closes the popup and one at y = 100 does not.
                    int listHeight = getSortPanelHeight();
                    if (yValue > listHeight && null != mSortPopupWindow) {
                        if(mSortPopupWindow.isShowing()){
                            mSortPopupWindow.dismiss();
                        }
                    }
                    return false;
                }
            });
        }

        mSortPopupWindow.showAsDropDown(mLlCategoryFilterSort);
    }

    private void showFilterDialog( ) {
        // Request code 1 is what onActivityResult checks for the brand result.
        Intent intent = new Intent(this,Q0_SearchResultCategoryBrandFilterActivity.class);
        startActivityForResult(intent,1);

        //传具有层次结构的Map集合，给一级和二级传数据
        if (mBrandDataList != null){
            YMApp application = (YMApp)getApplication();
            application.setBrandList(mBrandDataList);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode){
            //Brand过滤中传回来数据
            case 1:
                // Only RESULT_OK results with a brand_id list change the filters.
                if(resultCode == RESULT_OK){
                    //请求品牌时
                    is_init = 0;
                    ArrayList<Integer> brand_id = data.getIntegerArrayListExtra("brand_id");
                    is_promote = data.getIntExtra("is_promote",0);

                    if (brand_id != null){

                        // A brand result replaces the category filter with 0.
                        mCategoryId = 0;
                        // With brands chosen, goods come from the category request filtered by
                        // those brands from page 1.
                        if (brand_id.size() != 0) {
                            mBrand_id.clear();
                            mBrand_id.addAll(brand_id);
                            mPageId = 1;
                            fetchCategoryItems();

                        } else {
                           //没有选择品牌时
                            if (is_promote == 0) {
                                setKeyword(mKeyword);
                                fetchSearchResult();
                            } else {
                                mBrand_id.clear();
                                mPageId = 1;
                                fetchCategoryItems();
                            }

                        }
                    }
                }
                break;
            default:
                break;
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        boolean result=false;
        switch (item.getItemId ()) {
            // The toolbar's home button closes the page.
            case android.R.id.home:
                finish ();
                result = true;
                break;
            default:
                result = super.onOptionsItemSelected (item);
        }
        return result;
    }

    //获取商品列表
    private void fetchCategoryItems(){
        showLoading(R.id.main_content_view);
        CategoryOPGetCatItemsData bd = new CategoryOPGetCatItemsData();
        bd.sort_order=sort_order;
        bd.cat_id = mCategoryId;
        bd.n_page=mPageId;
        bd.sort_by=sort_by;
        bd.brands = mBrand_id;
        bd.is_promote = is_promote;
        mFilterModel.fetchCategoryItems(bd, new _BusinessCallback<CategoryOPGetCatItemsData>() {
            @Override
            public void onSuccess(CategoryOPGetCatItemsData data) {
                hideLoading();
                mInnerDataList = data.getInnerDataList();
                // The page index comes from the request value, not from the response.
                mContentView.setPageIndex( mPageId);
                mContentView.setPageCount( data.page_count );
                mContentView.refresh( mInnerDataList );

            }

            @Override
            public void onFailure(CategoryOPGetCatItemsData data, Error error) {
                hideLoading();
            }
        });
    }

    //search result
    private void fetchSearchResult() {
        showLoading(R.id.main_content_view);
        SearchOPSearchResultData data = new SearchOPSearchResultData();
        data.user_input = mKeyword;
        data.page = mPageId;
        data.sort_by = sort_by;
        data.sort_order = sort_order;
        data.is_init = is_init;

        data.is_promote = is_promote;
        // The category is sent only after is_init drops to 0, which happens on a category
        // click or a brand filter result. Before that, brands are sent only if passed in at start.
        if(is_init == 0) {
            data.brands = mBrand_id;
            data.cat_id = mCategoryId;
        } else if (!mBrand_id.isEmpty()) {
            data.brands = mBrand_id;
        }

        mSearchModel.fetchSearchResults(data, new _BusinessCallback<SearchOPSearchResultData>() {
            @Override
            public void onSuccess(SearchOPSearchResultData data) {
                hideLoading();

                mInnerDataList = data.getInnerDataList();
                // Page and promote flag are taken from the response, so later requests reuse what
                // the server returned.
                mPageId = data.page;
                is_promote = data.is_promote;


                mContentView.setPageIndex(mPageId);
                mContentView.setPageCount(data.page_count);
                mContentView.refresh(mInnerDataList);


                if (is_init == 1){

                    //在获取所有具有层级的分类时将获取的值放入datalist
                    if (data.getCategoryDataList().size() != 0){
                        ArrayList<_CategoryListInfo> categoryDataList = data.getCategoryDataList();
                        mDataList.clear();
                        for (int i1 = 0; i1 < categoryDataList.size(); i1++){
                            ArrayList<_CategoryListInfo> group = categoryDataList.get(i1).children;
                            mDataList.addAll(group);
                        }

                        mCategoryDataList.clear();
                        mCategoryDataList.addAll(mDataList);
                    }
                    if (mQ0_searchResultCategoryAdapter != null && data.getCategoryDataList().size() != 0){
                        mQ0_searchResultCategoryAdapter.setData(mCategoryDataList);
                        mQ0_searchResultCategoryAdapter.notifyDataSetChanged();
                    }

                    // Replaced on every initial-phase search, even when the response has no
                    // brands.
                    mBrandDataList = data.getBrandDataList();

                }

            }

            @Override
            public void onFailure(SearchOPSearchResultData data, Error error) {
                hideLoading();
            }
        });
    }

    /**
     * Sums the measured height of every row, each laid out with no size limit, to get the height
     * of the visible sort list; divider heights are not added.
     */
    private int getSortPanelHeight( ){

        ListAdapter listAdapter = mSortPanelList.getAdapter();
        int totalHeight = 0;

        for (int i = 0, len = listAdapter.getCount(); i < len; i++) {
            View listItem = listAdapter.getView(i, null, mSortPanelList);
            listItem.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            totalHeight += listItem.getMeasuredHeight();
        }

        return totalHeight;
    }

    /**
     * Sort row adapter over items; getItem and getItemId return fixed placeholders, and getView
     * inflates a new row on each call, coloring it and showing the check only when its position
     * equals clickPosition.
     */
    class MyAdapter extends BaseAdapter{

        @Override
        public int getCount() {
            return items.length;
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            View viewSelect = View.inflate(Q0_SearchResultActivity.this, R.layout.layout_order_history_list_item, null);
            TextView tvtext = (TextView) viewSelect.findViewById(R.id.tv_order_history_select);
            ImageView ivSelect = (ImageView) viewSelect.findViewById(R.id.iv_order_history_select);

            tvtext.setText(items[position]);
            if (position == clickPosition){
                tvtext.setTextColor(UiUtils.getContext().getResources().getColor(R.color.colorPrimary));
                ivSelect.setVisibility(View.VISIBLE);
            } else {
                tvtext.setTextColor(UiUtils.getContext().getResources().getColor(R.color.black));
                ivSelect.setVisibility(View.GONE);
            }

            return viewSelect;
        }

    }
}
