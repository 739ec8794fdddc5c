/*
 * Shows the user's order history, grouped by purchase, in an expandable list with pull-to-refresh
 * and load-more, filtered by an entry picked from a popup list under the top-bar title. onCreate
 * builds the popup and its adapter, requests page 1, then wires the list adapter and the
 * refresh/load listener. initData fetches the current page and parseData replaces the shared
 * mPurchaseList, while onLoad appends later pages to that same list. purchase_id, mPageId and
 * mPageCount are shared by these paths, and picking a filter resets to page 1 and reloads. Tapping
 * an order opens its detail screen with its id and status.
 */
package com.cyteno.yamiapp.activity.Account;

import android.content.Intent;
import android.os.Bundle;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.BrireNo.Activity.AFActivity;
import com.missmess.swipeloadview.SwipeLoadViewHelper;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.account.order.CustomerOrderDetailActivity;
import com.cyteno.yamiapp.adapter.A2_OrderHistoryAdapter;
import com.cyteno.yamiapp.fragment.Common.PrettyTopBarFragment;
import com.cyteno.yamiapp.model.A2_OrderHistoryModel;
import com.cyteno.yamiapp.protocol.UserOrderHistoryData;
import com.cyteno.yamiapp.protocol._BusinessCallback;
import com.cyteno.yamiapp.protocol._OrderHistoryRecordOfOrder;
import com.cyteno.yamiapp.protocol._OrderHistoryRecordOfPurchase;
import com.cyteno.linden.library.components.UiUtils;

import java.util.ArrayList;

public class A2_OrderHistoryActivity extends AFActivity {
    /**
     * Holds the popup's inflated list layout; built in onCreate and handed to the PopupWindow in
     * showDialog.
     */
    private LinearLayout mLinearLayout;
    @BindView(R.id.order_history_main_list_view)
    ExpandableListView mExpandList;
    @BindView(R.id.order_history_main_layout)
    LinearLayout mOrderHistoryMainLayout;
    @BindView(R.id.ll_order_list)
    FrameLayout mllOrderList;
    @BindView(R.id.tv_order_history_nothing)
    TextView mTvOrderHistoryNothing;
    @BindView(R.id.srl)
    SwipeRefreshLayout mSwipeRefreshLayout;
    private PrettyTopBarFragment mTopBarFragment;
    private A2_OrderHistoryModel mModel;
    /**
     * Set only from the most recently tapped order row.
     */
    private long order_id;
    /**
     * Sent with every page request; 0 stands for the first popup entry, otherwise it is parsed
     * from the chosen entry's string.
     */
    private long purchase_id = 0;
    private A2_OrderHistoryAdapter mMAdapter;  //列表适配器
    private MyAdapter mMa;  //弹窗列表适配器
    /**
     * Updated only in parseData, so load-more uses the count from the last first-page load.
     */
    private int mPageCount = 1;  //分页请求总页数
    private int mPageId = 1; //分页请求页号
    /**
     * Starts at 0 so the first entry is highlighted; -1 means no row is highlighted.
     */
    private int clickPosition = 0; //点击选择的位置
    private PopupWindow mPopupWindow;  //弹窗
    private SwipeLoadViewHelper<ExpandableListView> mLoadViewHelper; //封装了SwipeRefreshLayout下拉、ExpandableListView显示数据和上拉功能

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a2_1_orderhistory_home_main);
        ButterKnife.bind(this);

        // The cast assumes the layout's top_bar fragment is a PrettyTopBarFragment.
        mTopBarFragment = (PrettyTopBarFragment) getSupportFragmentManager().findFragmentById(R.id.top_bar);
        mTopBarFragment.setTitle(getString(R.string.account_order_select), new PrettyTopBarFragment.Action() {
            @Override
            public void handle() {
                showDialog();
            }
        });
        // The arrow beside the title opens the same popup as the title itself.
        mTopBarFragment.setTitleDecorator(R.mipmap.checkout_icon_arrow_below, new PrettyTopBarFragment.Action() {
            @Override
            public void handle() {
                showDialog();
            }
        });
        mModel = new A2_OrderHistoryModel(A2_OrderHistoryActivity.this);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        mLinearLayout = new LinearLayout(this);
        //ListView的布局放在弹窗的LinearLayout里面
        View vMainView = View.inflate(A2_OrderHistoryActivity.this, R.layout.layout_order_list_select_titile, null);
        ListView mList = vMainView.findViewById(R.id.order_history_list);
        mLinearLayout.addView(vMainView, layoutParams);
        mMa = new MyAdapter();
        mList.setAdapter(mMa);
        mList.setSelection(0);
        mList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Tapping the highlighted row again clears the highlight: with clickPosition 2,
                // tapping row 2 gives -1 and tapping row 3 gives 3; the filter is applied either
                // way.
                if (position != clickPosition) {
                    clickPosition = position;
                } else {
                    clickPosition = -1;
                }
                if (position == 0) {
                    purchase_id = 0L;
                } else {
                    // The entry's string resource is read as a number; a string that is not a
                    // whole number makes parseLong throw NumberFormatException.
                    purchase_id = Long.parseLong(A2_OrderHistoryActivity.this.getString(items[position]));
                }
                mTopBarFragment.setTitle(getString(items[position]));
                // Resetting the page and re-enabling load-more before initData makes the new
                // filter start from page 1.
                mPageId = 1;
                mLoadViewHelper.setHasMoreData(true);
                initData();
                mPopupWindow.dismiss();
                // Redraws the popup rows so the new clickPosition shows its highlight and check
                // icon.
                mMa.notifyDataSetChanged();
            }
        });
        //请求数据
        initData();
        // The adapter shares mPurchaseList, so clearing or appending that list and then notifying
        // updates the rows.
        mMAdapter = new A2_OrderHistoryAdapter(this, mPurchaseList, mExpandList);
        if (mLoadViewHelper == null) {
            mLoadViewHelper = new SwipeLoadViewHelper<>(mSwipeRefreshLayout, mExpandList);
            mLoadViewHelper.setAdapter(mMAdapter);
        }
        mLoadViewHelper.setOnRefreshLoadListener(new SwipeLoadViewHelper.OnRefreshLoadListener() {
            @Override
            public void onRefresh() {
                // Pull-down reloads the first page and turns paging back on.
                mPageId = 1;
                mLoadViewHelper.setHasMoreData(true);
                initData();
                // completeRefresh runs as soon as the request is sent; the reply is handled in
                // initData's callback.
                mLoadViewHelper.completeRefresh();
            }

            @Override
            public void onLoad() {
                // Pre-increment moves to the next page before the check: with mPageCount 3 and
                // mPageId 2, mPageId becomes 3 and page 3 is requested; on the next pull it
                // becomes 4, 3 >= 4 fails, and load-more is turned off.
                if ((mPageCount) >= ++mPageId) {
                    mModel.getOrderList(purchase_id, mPageId, new _BusinessCallback<UserOrderHistoryData>() {
                        @Override
                        public void onSuccess(UserOrderHistoryData data) {
                            hideLoading();
                            ArrayList<_OrderHistoryRecordOfPurchase> purchaseList = data.getPurchaseList();
                            // Appends the page rather than replacing, so earlier pages stay on
                            // screen.
                            mPurchaseList.addAll(purchaseList);
                            mMAdapter.notifyDataSetChanged();
                        }

                        @Override
                        public void onFailure(UserOrderHistoryData data, _BusinessCallback.Error error) {

                        }
                    });
                } else {
                    mLoadViewHelper.setHasMoreData(false);
                }
                // Called right after the request is sent, without waiting for its reply.
                mLoadViewHelper.completeLoadmore();
            }
        });
    }

    private ArrayList<_OrderHistoryRecordOfPurchase> mPurchaseList = new ArrayList<_OrderHistoryRecordOfPurchase>();

    //获取数据
    private void initData() {
        // The list area stays hidden until the first page arrives; on failure the loading state is
        // cleared and the pull-down area is shown again so the user can retry.
        showLoading(R.id.ll_order_list);
        // The list area stays hidden while the request runs.
        mSwipeRefreshLayout.setVisibility(View.GONE);
        mModel.getOrderList(purchase_id, mPageId, new _BusinessCallback<UserOrderHistoryData>() {
            @Override
            public void onSuccess(UserOrderHistoryData data) {
                hideLoading();
                parseData(data);
            }

            @Override
            public void onFailure(UserOrderHistoryData data, _BusinessCallback.Error error) {
                hideLoading();
                mSwipeRefreshLayout.setVisibility(View.VISIBLE);
            }
        });
    }

    //填充数据
    private void parseData(UserOrderHistoryData mUserOrderHistoryData) {
        // A first-page result replaces everything shown, including pages appended by load-more.
        mPurchaseList.clear();
        ArrayList<_OrderHistoryRecordOfPurchase> purchaseList = mUserOrderHistoryData.getPurchaseList();
        mPurchaseList.addAll(purchaseList);
        // An empty result shows the nothing-found text and hides both the list and the refresh
        // layout.
        if (mPurchaseList.size() > 0) {
            mTvOrderHistoryNothing.setVisibility(View.GONE);
            mExpandList.setVisibility(View.VISIBLE);
            mSwipeRefreshLayout.setVisibility(View.VISIBLE);
            mExpandList.setAdapter(mMAdapter);
        } else {
            mTvOrderHistoryNothing.setVisibility(View.VISIBLE);
            mExpandList.setVisibility(View.GONE);
            mSwipeRefreshLayout.setVisibility(View.GONE);
        }
        // Total pages for this filter, read by onLoad to decide whether more pages exist.
        mPageCount = mUserOrderHistoryData.page_count;
        //为ExpandableListview点击添加监听
        mExpandList.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                order_id = mPurchaseList.get(groupPosition).getOrderList().get(childPosition).order_id;
                int order_status = mPurchaseList.get(groupPosition).getOrderList().get(childPosition).order_status;

                Intent orderIntent = new Intent(A2_OrderHistoryActivity.this, CustomerOrderDetailActivity.class);
                orderIntent.putExtra("orderID", order_id);
                orderIntent.putExtra("order_status", order_status);
                startActivity(orderIntent);
                return false;
            }
        });
    }

    /**
     * Popup entries; an entry's index is its row position in MyAdapter and the value compared with
     * clickPosition.
     */
    private int[] items = new int[]{R.string.order_history_in_last_six_months, R.string.order_history_in_2016,
            R.string.order_history_in_2015, R.string.order_history_in_2014,
            R.string.order_history_in_2013
    };

    private void showDialog() {
        // The popup is created once and reused; the dismiss listener is therefore registered only
        // once.
        if (mPopupWindow == null) {
            // The last argument makes the popup focusable, so it takes input while shown.
            mPopupWindow = new PopupWindow(mLinearLayout, LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT, true);
            mPopupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.alpha));
            mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    // Puts the arrow back down however the popup is closed, whether by a row tap
                    // or otherwise.
                    mTopBarFragment.setTitleDecorator(R.mipmap.checkout_icon_arrow_below);
                }
            });
        }
        mPopupWindow.showAsDropDown(mTopBarFragment.getTitleView());
        // The arrow points up while the popup is open.
        mTopBarFragment.setTitleDecorator(R.mipmap.checkout_icon_arrow_up);
    }

    /**
     * Supplies one popup row per entry in items; getItem and getItemId return placeholders because
     * each row reads items directly.
     */
    class MyAdapter extends BaseAdapter {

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
            // A new row is inflated on every call; convertView is not reused.
            View viewSelect = View.inflate(A2_OrderHistoryActivity.this, R.layout.layout_order_history_list_item, null);
            TextView tvtext = viewSelect.findViewById(R.id.tv_order_history_select);
            ImageView ivSelect = viewSelect.findViewById(R.id.iv_order_history_select);  //选择图标
            tvtext.setText(items[position]);
            // Only the row at clickPosition gets the primary colour and the check icon.
            if (position == clickPosition) {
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
