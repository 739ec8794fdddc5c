/*
 * Shows a titled, horizontally scrolling row of items built from a LaterBuyModel and, for
 * recommendation rows, reports which items were on screen through CollectRecommandExposure.
 * newInstance stores the model and title in the fragment arguments; initView attaches a horizontal
 * layout manager, and initData then builds the HoriItemListAdapter. setType has to be called
 * before initData runs, because type chooses the exposure setup there and is copied into the
 * adapter only once. Exposure counting started by addRecommandListern is stopped in onStop.
 */
package com.cyteno.yamiapp.cart;

import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.BrireNo.Fragment.BaseFragment;
import com.BrireNo.Service.CollectRecommandExposure;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.cart.model.LaterBuyItemModel;
import com.cyteno.yamiapp.cart.model.LaterBuyModel;

import java.util.ArrayList;

import org.json.JSONArray;

public class HoriItemListFragment extends BaseFragment {

    @BindView(R.id.tv_list_title)
    BaseTextView mTvListTitle;
    @BindView(R.id.recyclerview_list)
    RecyclerView mRecyclerviewList;


    private static final String PARAM_LIST_DATA = "list_data";
    private static final String PARAM_LIST_TITLE = "list_title";//标题区分
    /**
     * Defaults to 0, the cart you-may-like list, when setType is never called.
     */
    private int type;
    private Handler handler = new Handler();
    public static final int SHOP_CART_YOU_MAY_LIKE_ITEM = 0;  //you may like
    public static final int SHOP_CART_HISTORY_ITEM = 1;//history
    public static final int TRACKING_YOU_MAY_LIKE_ITEM = 2;//物流子订单推荐列表
    private CollectRecommandExposure collectRecommandExposure;

    public HoriItemListFragment() {
        // Required empty public constructor
    }

    /**
     * The model and title travel in the argument bundle, but type does not, so a fragment
     * re-created through the empty constructor starts with type 0.
     */
    public static HoriItemListFragment newInstance(LaterBuyModel data, String title) {

        HoriItemListFragment fragment = new HoriItemListFragment();
        Bundle args = new Bundle();
        args.putParcelable(PARAM_LIST_DATA, data);
        args.putString(PARAM_LIST_TITLE, title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initData(Bundle bundle) {

        LaterBuyModel itemLists = bundle.getParcelable(PARAM_LIST_DATA);
        String list_title = bundle.getString(PARAM_LIST_TITLE);
        // With no model or no items, the method returns before the adapter and title are set,
        // leaving the list empty and the title unchanged.
        if (itemLists == null) return;
        //此处配置recyclerView
        ArrayList<LaterBuyItemModel> items = itemLists.getItems();
        if (items == null || items.size() == 0) {
            return;
        }
        if (type != SHOP_CART_HISTORY_ITEM) {
            //已经历史浏览的商品，不用再次进行曝光埋点
            addRecommandListern(mRecyclerviewList, items);
        }
        HoriItemListAdapter adapter = new HoriItemListAdapter(mContext, items);
        adapter.setType(type);
        mRecyclerviewList.setAdapter(adapter);
        mTvListTitle.setText(list_title);
    }


    @Override
    protected void initView() {
        mRootView.showContentView();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        mRecyclerviewList.setLayoutManager(linearLayoutManager);
    }

    @Override
    protected int setLayouId() {
        return R.layout.fragment_hori_list;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Null for history rows, or when initData returned early, because only addRecommandListern
        // creates the collector.
        if (collectRecommandExposure != null) {
            collectRecommandExposure.stopCount();
        }
    }

    /**
     * The collector is configured with 2 for the cart you-may-like row and 5 for every other row
     * that reaches here. The items are converted once into a JSONArray that every later upload
     * reuses.
     */
    private void addRecommandListern(final RecyclerView recyclerView, ArrayList<LaterBuyItemModel> items) {
        collectRecommandExposure = CollectRecommandExposure.newInstance();
        collectRecommandExposure.setData(mContext, type == SHOP_CART_YOU_MAY_LIKE_ITEM ? 2 : 5);
        final JSONArray mList = collectRecommandExposure.getJsonArrayByList(items);
        // Tracking rows get a first upload 1000 ms after setup. Other rows make their first upload
        // only on a scroll state change.
        if (type == TRACKING_YOU_MAY_LIKE_ITEM && handler != null) {
            //如果是物流推荐列表，则延时一秒发送
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    handler.removeCallbacks(this);
                    //首次上传数据
                    collectRecommandExposure.setUpExposure(recyclerView, mList, 0);
                }
            }, 1000);
        }
        // Every scroll state change re-uploads exposure with the same item array and offset 0.
        mRecyclerviewList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                collectRecommandExposure.setUpExposure(recyclerView, mList, 0);
            }
        });
        collectRecommandExposure.cuntForCollect();
    }

    public void setType(int type) {
        this.type = type;
    }
}
