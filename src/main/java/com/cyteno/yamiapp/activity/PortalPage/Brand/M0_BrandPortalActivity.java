/*
 * Shows one brand's page: a header with logo, origin and name above a paged product list that can
 * be sorted four ways. onCreate binds views, hooks up the cart and product-list fragments and
 * reads the brand id from the intent. It then sends two requests, one for brand info and one for
 * brand items. Both results come back as EventBus events to the two onMessageEvent overloads,
 * which hide the loading view and fill either the header or the list. Sort taps and list paging
 * share mSortBy, mSortOrder and mPageId; each changes them and calls fetchBrandItems, which copies
 * them into the request.
 */
package com.cyteno.yamiapp.activity.PortalPage.Brand;

import android.os.Bundle;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.BrireNo.Activity.AFActivity;
import com.BrireNo.Model.AFMessageResponse;
import com.androidquery.callback.AjaxStatus;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.fragment.Common.AFCartViewFragment;
import com.cyteno.yamiapp.fragment.Product._ProductListFragment;
import com.cyteno.yamiapp.model.M0_BrandModel;
import com.cyteno.yamiapp.model.M1_BrandInfoModel;
import com.cyteno.yamiapp.protocol.CategoryOPGetBrandInfoData;
import com.cyteno.yamiapp.protocol.CategoryOPGetBrandItemsData;
import com.cyteno.yamiapp.protocol._Brand;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

public class M0_BrandPortalActivity extends AFActivity implements AFMessageResponse , View.OnClickListener {


    @BindView(R.id.appbar)
    AppBarLayout mAppbar;
    @BindView(R.id.iv_brand_icon)
    ImageView mIvBrandIcon;
    @BindView(R.id.tv_brand_origin)
    TextView mIvBrandOrigin;
    @BindView(R.id.tv_brand_title)
    TextView mTvBrandTitle;
    @BindView(R.id.tv_titile)
    TextView mTvtitile;
    @BindView(R.id.rl_brand_head)
    RelativeLayout mRlBrandHead;
    @BindView(R.id.gv_brand_best_seller)
    RadioButton mGvBrandBestSeller;
    @BindView(R.id.gv_brand_Newest)
    RadioButton mGvBrandNewest;
    @BindView(R.id.gv_brand_Price)
    RadioButton mGvBrandPrice;
    @BindView(R.id.gv_brand_Popular)
    RadioButton mGvBrandPopular;
    @BindView(R.id.rg_brand_title)
    RadioGroup mRgBrandTitle;
    @BindView(R.id.main_content)
    CoordinatorLayout mMainContent;

    /**1 新品 2受欢迎 3 销量 4 价格
     */
    private int mSortBy = 3;
    /**
     * Price direction, 0 or 1, flipped on each tap of the price button and sent as sort_order with
     * every items request.
     */
    private int mSortOrder = 0;
    /**
     * Current page; set from the list's paging callback, reset to 1 on any sort change, and
     * overwritten by the page the server returns.
     */
    private int mPageId = 1;
    private int mPageCount = 1;
    private ImageLoader mImageLoader;
    /**
     * Used as the brand when the intent carries no "brand_id" extra.
     */
    private long mBrandId = 1151;
    private M1_BrandInfoModel mInfoModel;
    private M0_BrandModel mModel;
    private _ProductListFragment mContentView;
    AFCartViewFragment mCartView;
    private Toolbar mToolbar;


    @Override
    public void onMessageResponse(String strUrl, JSONObject joOne, AjaxStatus asStatus) throws JSONException {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.m0_brand);

        // Must follow setContentView, since the bound views only exist once the layout is
        // inflated.
        ButterKnife.bind(this);
        mImageLoader = ImageLoader.getInstance();

        // The cast assumes the fragment declared under this id in the layout is a cart view; a
        // missing fragment would fail on the next call.
        mCartView = (AFCartViewFragment)getSupportFragmentManager().findFragmentById(R.id.bar_cart_fragment);
        mCartView.setIconStyle(1);
        mCartView.updateBadgeCount();

        mContentView = (_ProductListFragment)getSupportFragmentManager().findFragmentById(R.id.main_content_view);
        mContentView.setContext(this);
        // The list asks for a page by index; the index is stored and the items are refetched with
        // the current sort settings.
        mContentView.setCallback(new _ProductListFragment.Callback() {
            @Override
            public void loadData(int pageIndex) {
                mPageId = pageIndex;
                fetchBrandItems();
            }
        });

        // A present extra is parsed as a base-10 long, so a non-numeric value throws
        // NumberFormatException here; an absent one keeps the default.
        String brandStr = getIntent().getStringExtra("brand_id");
        if(brandStr != null)
            mBrandId = Long.parseLong(brandStr,10);

        // All four sort buttons go to the shared onClick, which tells them apart by view id.
        mGvBrandBestSeller.setOnClickListener(this);
        mGvBrandNewest.setOnClickListener(this);
        mGvBrandPrice.setOnClickListener(this);
        mGvBrandPopular.setOnClickListener(this);

        mToolbar = (Toolbar)findViewById(R.id.brand_toolbar);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mToolbar.setNavigationIcon(getResources().getDrawable(R.mipmap.icon_back_p));
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout)findViewById(R.id.brand_collapsing_toolbar);


        // Starts the price button with its default icon; a direction arrow replaces it only after
        // the first tap.
        mGvBrandPrice.setCompoundDrawablesWithIntrinsicBounds(0,0,R.mipmap.brand_button_price_default,0);

        mInfoModel = new M1_BrandInfoModel(this);
        mModel = new M0_BrandModel(this);

        // Both requests go out together; each later answers through its own onMessageEvent
        // overload.
        fetchBrandInfo();
        fetchBrandItems();


    }

    /**
     * EventBus picks this overload by event type. By use here, resource string 0 is the brand
     * name, shown twice, and string 1 follows the origin label.
     */
    @Subscribe
    public void onMessageEvent(M1_BrandInfoModel.MessageEvent event){
        hideLoading();
        _Brand brand = event.data;
        mImageLoader.displayImage(brand.logo,mIvBrandIcon);
        mIvBrandOrigin.setText(getString(R.string.detail_origin) + " ："  + brand.getResString(1));
        mTvBrandTitle.setText(brand.getResString(0));
        mTvtitile.setText(brand.getResString(0));
    }

    /**
     * Takes page and page_count from the response rather than local state, so the fragment's pager
     * follows what the server actually returned.
     */
    @Subscribe
    public void onMessageEvent(M0_BrandModel.MessageEvent event){
        hideLoading();
        CategoryOPGetBrandItemsData data = mModel.getData();
        mPageId = data.page;
        mPageCount = data.page_count;
        mContentView.setPageCount(mPageCount);
        mContentView.setPageIndex(mPageId);
        mContentView.refresh(data.getInnerDataList());
    }

    /**
     * Every sort choice resets to page 1, because the previous page number belongs to the old
     * ordering. For price, mSortOrder starts at 0: the first tap sets 1 with the low-to-high icon,
     * the second sets 0 with the high-to-low icon. mSortOrder is not reset by the other buttons,
     * so its last value goes out with them too.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.gv_brand_best_seller:
                mSortBy = 3;
                mPageId = 1;
                fetchBrandItems();
                break;
            case R.id.gv_brand_Newest:
                mSortBy = 1;
                mPageId = 1;
                fetchBrandItems();
                break;
            case R.id.gv_brand_Price:
                if(mSortOrder == 0) {
                    mSortOrder = 1;
                    mGvBrandPrice.setCompoundDrawablesWithIntrinsicBounds(0,0,R.mipmap.brand_button_price_lowtohigh,0);
                }else{
                    mSortOrder = 0;
                    mGvBrandPrice.setCompoundDrawablesWithIntrinsicBounds(0,0,R.mipmap.brand_button_price_hightolow,0);
                }
                mSortBy = 4;
                mPageId = 1;
                fetchBrandItems();
                break;
            case R.id.gv_brand_Popular:
                mSortBy = 2;
                mPageId = 1;
                fetchBrandItems();
                break;
            default:
                break;
        }
    }

    /**
     * Writes the brand id into the model's request object and sends it; the result comes back as
     * an M1_BrandInfoModel.MessageEvent.
     */
    private void fetchBrandInfo() {
        showLoading(R.id.main_content_view);
        CategoryOPGetBrandInfoData data = mInfoModel.getData();
        data.brand_id = mBrandId;
        mInfoModel.doServiceRequest();
    }

    /**
     * Copies all four state fields on every call, so callers only need to update fields and then
     * call this; the reply arrives as an M0_BrandModel.MessageEvent.
     */
    private void fetchBrandItems(){
        showLoading(R.id.main_content_view);
        CategoryOPGetBrandItemsData data = mModel.getData();
        data.page = mPageId;
        data.sort_by = mSortBy;
        data.sort_order = mSortOrder;
        data.brand_id = mBrandId;
        mModel.doServiceRequest();
    }


}
