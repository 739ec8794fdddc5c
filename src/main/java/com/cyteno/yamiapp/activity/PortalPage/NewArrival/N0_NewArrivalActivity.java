/*
 * Lists new-arrival products in a paged list filtered by category tab. onCreate binds views, gives
 * the list fragment a paging callback, registers the tab clicks, sets the toolbar and collapsing
 * title, then makes the first request. Tab taps and paging both set mCategoryId and mPageId and
 * call fetchNewItems, which copies them into the model's request. The EventBus result hands the
 * page count and items to the list fragment.
 */
package com.cyteno.yamiapp.activity.PortalPage.NewArrival;

import android.os.Bundle;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.BrireNo.Model.AFMessageResponse;
import com.androidquery.callback.AjaxStatus;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.activity.Common.AFCartMenuActivity;
import com.cyteno.yamiapp.fragment.Product._ProductListFragment;
import com.cyteno.yamiapp.model.N0_NewArrivalModel;
import com.cyteno.yamiapp.protocol.NewArrivalData;
import com.cyteno.yamiapp.protocol._Goods;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

public class N0_NewArrivalActivity extends AFCartMenuActivity implements AFMessageResponse , View.OnClickListener {


    @BindView(R.id.gv_new_arrival_all)
    RadioButton mGvNewArrivalAll;
    @BindView(R.id.gv_new_arrival_grocery)
    RadioButton mGvNewArrivalGrocery;
    @BindView(R.id.gv_new_arrival_beauty)
    RadioButton mGvNewArrivalBeauty;
    @BindView(R.id.gv_new_arrival_health)
    RadioButton mGvNewArrivalHealth;
    @BindView(R.id.gv_new_arrival_lifestyle)
    RadioButton mGvNewArrivalLifestyle;
    @BindView(R.id.rg_new_arrival_title)
    RadioGroup mTitle;
    private N0_NewArrivalModel mModel;
    private ArrayList<_Goods> mData;
    private _ProductListFragment mContentView;
    /**
     * Page count from the last response, passed on to the list fragment.
     */
    private int mPageCount;

    /**
     * 0:all----1:grocery----2:beauty----7:health----10:lifestyle
     */
    private int mCategoryId = 0;
    /**
     * Current page; set by the paging callback and reset to 1 on each tab change.
     */
    private int mPageId = 1;

    @Override
    public void onMessageResponse(String strUrl, JSONObject joOne, AjaxStatus asStatus) throws JSONException {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.n0_new_arrival);
        ButterKnife.bind(this);
        mContentView = (_ProductListFragment)getSupportFragmentManager().findFragmentById(R.id.main_content_view);
        mContentView.setContext(this);
        // The list asks for a page; it is stored and fetched under the current category.
        mContentView.setCallback(new _ProductListFragment.Callback() {
            @Override
            public void loadData(int pageIndex) {
                mPageId = pageIndex;
                fetchNewItems();
            }
        });

        // All five tabs share onClick, which tells them apart by view id.
        mGvNewArrivalAll.setOnClickListener(this);
        mGvNewArrivalGrocery.setOnClickListener(this);
        mGvNewArrivalBeauty.setOnClickListener(this);
        mGvNewArrivalHealth.setOnClickListener(this);
        mGvNewArrivalLifestyle.setOnClickListener(this);

        Toolbar toolbar = (Toolbar)findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout)findViewById(R.id.collapsing_toolbar);
        // The page title is set on the collapsing toolbar from a string resource.
        collapsingToolbarLayout.setTitle(getResources().getString(R.string.new_arrival_page_title));
        ButterKnife.bind(this);

        // The model must exist before fetchNewItems, which reads its request data.
        mModel = new N0_NewArrivalModel(this);
        fetchNewItems();
    }

    /**
     * Unlike the page count, the page index comes from local mPageId, not from the response.
     */
    @Subscribe
    public void onMessageEvent(N0_NewArrivalModel.MessageEvent event){
        hideLoading();
        NewArrivalData data = mModel.getData();
        mPageCount = data.page_count;
        mContentView.setPageCount(mPageCount);
        mContentView.setPageIndex(mPageId);
        mContentView.refresh(data.getInnerDataList());
    }


    /**
     * Each tab sets its category id as listed on mCategoryId and starts again at page 1. For
     * example, tapping health sets mCategoryId to 7 and mPageId to 1 before fetching.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.gv_new_arrival_all:
                mCategoryId = 0;
                mPageId = 1;
                fetchNewItems();
                break;
            case R.id.gv_new_arrival_grocery:
                mCategoryId = 1;
                mPageId = 1;
                fetchNewItems();
                break;
            case R.id.gv_new_arrival_beauty:
                mCategoryId = 2;
                mPageId = 1;
                fetchNewItems();
                break;
            case R.id.gv_new_arrival_health:
                mCategoryId = 7;
                mPageId = 1;
                fetchNewItems();
                break;
            case R.id.gv_new_arrival_lifestyle:
                mCategoryId = 10;
                mPageId = 1;
                fetchNewItems();
                break;
            default:
                break;
        }
    }

    /**
     * Sends the current page and category with source fixed at 1 on every call; the reply arrives
     * as an N0_NewArrivalModel.MessageEvent.
     */
    private void fetchNewItems(){
        showLoading(R.id.main_content_view);
        NewArrivalData data = mModel.getData();
        data.page = mPageId;
        data.source = 1;
        data.cat_id = mCategoryId;
        mModel.doServiceRequest();
    }
}
