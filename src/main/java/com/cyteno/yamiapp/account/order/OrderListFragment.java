/*
 * Shows a paged list of customer orders for the status passed in the arguments, filtered by year
 * and order type. initView reads the status and wires pull-to-refresh and load-more, and the lazy
 * load fires the first getData. Each reply goes through handleData into giftOrderData, the list
 * the adapter was built on. The shared page counter decides the path: refresh, event-bus messages
 * and refreshData set it to 1 so the list is replaced, and load-more raises it so results are
 * appended.
 */
package com.cyteno.yamiapp.account.order;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.BrireNo.Fragment.BaseFragment;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.core.Y;
import com.cyteno.linden.library.components.AFToastView;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.account.order.bean.CustomerOrderModel;
import com.cyteno.yamiapp.account.order.bean.CustomerOrderPurchaseModel;
import com.cyteno.yamiapp.account.order.bean.CustomerOrdersModel;
import com.cyteno.yamiapp.common.activity.LoadingAlertDialog;
import com.cyteno.yamiapp.common.eventbus.CheckOutInfoUpdateEvent;
import com.cyteno.yamiapp.common.utils.SpecialContentUtils;
import com.cyteno.yamiapp.followbuy.MyFollowBuyListInteractor;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class OrderListFragment extends BaseFragment {
    @BindView(R.id.recycleview_gift_list)
    XRecyclerView xRecyclerViewList;
    @BindView(R.id.tv_empty)
    BaseTextView tvEmpty;
    private LoadingAlertDialog loadingAlertDialog;
    private LoadingAlertDialog mLoadingAlertDialog;
    /**
     * The same list instance is handed to the adapter in initData, so it is changed in place and
     * never replaced.
     */
    public ArrayList<CustomerOrdersModel> giftOrderData = new ArrayList<>();

    /**
     * The 1-based page is sent with each request; handleData and handleFailure read it to tell a
     * fresh load from an appended one.
     */
    public int page = 1;
    private String status = "";
    public int year = 0;
    public int order_types = 0;//0-查询所有，1-普通商品,2-礼品卡
    private OrderListAdapter adapter;
    private boolean normal = false;

    /**
     * Stores the status under "order_status", the key initView reads back.
     */
    public static OrderListFragment getInstance(String from_type) {
        OrderListFragment fragment = new OrderListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("order_status", from_type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int setLayouId() {
        return R.layout.fragment_customer_giftcard_order;
    }

    @Override
    protected void initView() {
        status = getArguments().getString("order_status");
        Y.Log.d("init_view_______status:" + status);
        xRecyclerViewList.setLayoutManager(new LinearLayoutManager(mContext));
        initEvent();
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        mRootView.showContentView();
        getData();
        Y.Log.d("init_view_______lazyload:" + status);
    }

    @Override
    protected void initData(Bundle args) {
        // The adapter gets the year as it is now; handleData later passes the current year through
        // refresh.
        adapter = new OrderListAdapter(mContext, giftOrderData, year);
        xRecyclerViewList.setAdapter(adapter);
    }

    /**
     * Being sticky, this also receives the last OrderListEventMessage posted before the fragment
     * subscribed, so a pending "refushlist" still restarts from page 1.
     */
    @Subscribe(sticky = true)
    public void MessageEvent(OrderListEventMessage event) {
        if ("refushlist".equals(event.getMessage())) {
            page = 1;
            getData();
        }
    }

    @Subscribe
    public void MessageEvent(CheckOutInfoUpdateEvent event) {
        // Matched ignoring case; a completed checkout reloads from the first page.
        if ("order_sucessed".equalsIgnoreCase(event.getMessage())) {
            normal = false;
            page = 1;
            getData();
        }
    }

    public void getData() {
        CustomerOrderInteractor.getInstance().getOrderList(page, year, status, order_types, OrderListFragment.this, new BusinessCallback<CustomerOrderModel>() {
            @Override
            public void handleFailure(String error) {
                // Ends both the refresh and the load-more indicators, whichever one started the
                // request.
                stopRefresh();
                AFToastView.make(false, mContext.getResources().getString(R.string.Load_failure));
                // Covers a reply that arrives after the bound views were cleared to null.
                if (xRecyclerViewList == null) {
                    return;
                }
                // Only a failed first page swaps to the empty text; a failed later page leaves the
                // loaded items shown.
                if (page == 1) {
                    xRecyclerViewList.setVisibility(View.GONE);
                    tvEmpty.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void handleSuccess(CustomerOrderModel data) {
                stopRefresh();
                handleData(data);
            }
        });
    }

    /**
     * Flattens each purchase's orders into giftOrderData and copies purchase-level fields onto
     * every order, then shows either the list or the empty text. The adapter is refreshed only
     * when the method reaches its end, so the early returns for an empty result or an empty page
     * leave it untouched.
     */
    private void handleData(CustomerOrderModel data) {
        if (data == null) {
            return;
        }
        List<CustomerOrderPurchaseModel> orderData = data.getOrders();
        // Page 1 replaces what was shown; later pages append.
        if (page == 1) {
            giftOrderData.clear();
        }
        if (orderData != null) {
            for (CustomerOrderPurchaseModel orderData1 : orderData) {
                List<CustomerOrdersModel> orders = orderData1.getOrders();
                for (CustomerOrdersModel item : orders) {
                    item.setTime(orderData1.getTime());
                    item.setPay_end_time(orderData1.getPay_end_time());
                    // For a purchase with three orders, each gets a total of 3 and positions 1, 2
                    // and 3 from indexOf plus one.
                    item.setOrderTotals(orders.size());
                    item.setPosition(orders.indexOf(item) + 1);
                    item.setPurchase_id(orderData1.getPurchase_id());
                    item.setPurchase_amount(orderData1.getPurchase_amount());
                }
                giftOrderData.addAll(orders);
            }
            if (xRecyclerViewList == null) {
                return;
            }
            if (giftOrderData.size() == 0) {
                xRecyclerViewList.setVisibility(View.GONE);
                tvEmpty.setVisibility(View.VISIBLE);
                return;
            } else {
                xRecyclerViewList.setVisibility(View.VISIBLE);
                tvEmpty.setVisibility(View.GONE);
            }
            // A page with no purchases while earlier items exist sets normal and stops before the
            // adapter refresh.
            if (data.getOrders().size() == 0) {
                normal = true;
                return;
            }
        } else {
            if (xRecyclerViewList == null) {
                return;
            }
            if (giftOrderData.size() == 0) {
                xRecyclerViewList.setVisibility(View.GONE);
                tvEmpty.setVisibility(View.VISIBLE);
                return;
            } else {
                // A reply with no order list while items are already shown tells the view there is
                // nothing more to load.
                xRecyclerViewList.setNoMore(true);
            }
        }
        if (adapter != null) {
            adapter.refresh(year);
        }
    }

    private void initEvent() {
        SpecialContentUtils.recycleviewLoadingStyleNoBg(mContext, xRecyclerViewList);
        xRecyclerViewList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                page = 1;
                getData();
            }

            @Override
            public void onLoadMore() {
                // Requests the next page; handleData appends it because page is no longer 1.
                ++page;
                getData();
            }
        });
    }

    private void startRefresh() {
        if (loadingAlertDialog == null) {
            loadingAlertDialog = new LoadingAlertDialog(mContext);
        }
        loadingAlertDialog.showProgess("");
    }

    /**
     * The null checks let this run after the views or the dialog are gone.
     */
    private void stopRefresh() {
        if (xRecyclerViewList != null) {
            xRecyclerViewList.refreshComplete();
            xRecyclerViewList.loadMoreComplete();
        }
        if (loadingAlertDialog != null) {
            loadingAlertDialog.hideProgressDialog();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the adapter's timers once the fragment's views are destroyed.
        adapter.cancelAllTimers();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adapter != null) {
            // Both flags are cleared before reporting, so each share success is sent once.
            if (adapter.isShowShareSuccess() && adapter.isCanShowShareSuccess()) {
                adapter.setShowShareSuccess(false);
                adapter.setCanShowShareSuccess(false);
                MyFollowBuyListInteractor.getInstance().shareSuccess(getContext());
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (loadingAlertDialog != null) {
            // Dropping the dialog here makes startRefresh build a new one on its next use.
            loadingAlertDialog.dismissProgressDialog();
            loadingAlertDialog = null;
        }
    }

    /**
     * Resets to page 1 so the reply replaces the current list; the status read from the arguments
     * is still the one sent.
     */
    public void refreshData(int yearType, int orderTypes, String status) {
        this.year = yearType;
        this.order_types = orderTypes;
        this.page = 1;
        getData();
    }
}
