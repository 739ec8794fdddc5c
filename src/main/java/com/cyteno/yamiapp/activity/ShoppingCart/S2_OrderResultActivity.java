/*
 * Shows the result of a placed order and resets the locally stored cart count when the user
 * leaves. onCreate titles the top bar, builds an expandable list backed by an order-history model
 * and adapter, and shows the amount passed in the intent. It then requests the order for the given
 * purchase id. The reply replaces the adapter's list with the first purchase returned. Leaving by
 * the back key or by tapping the main layout zeroes the cart item count in shared preferences and
 * posts a badge-update event on the default EventBus.
 */
package com.cyteno.yamiapp.activity.ShoppingCart;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.BrireNo.Activity.AFActivity;
import com.BrireNo.Model.AFMessageResponse;
import com.androidquery.callback.AjaxStatus;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.adapter.A2_OrderHistoryAdapter;
import com.cyteno.yamiapp.fragment.Common.PrettyTopBarFragment;
import com.cyteno.yamiapp.model.A2_OrderHistoryModel;
import com.cyteno.yamiapp.model._NetClientRequest;
import com.cyteno.yamiapp.model._NetClientResponse;
import com.cyteno.yamiapp.common.eventbus._ShoppingCartEvent;
import com.cyteno.yamiapp.protocol.UserOrderHistoryData;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class S2_OrderResultActivity extends AFActivity implements AFMessageResponse {

    TextView tv_order_total_value;
    // Implementation of AFMessageResponse callback, handle the message from server.
    public void onMessageResponse(String strUrl, JSONObject joOne, AjaxStatus asStatus)
            throws JSONException {
        // A null body leaves the loading row visible. Otherwise the empty text and loading row are
        // hidden, and only the first purchase is shown even if more come back. The reply must hold
        // at least one purchase, because get(0) is read unchecked.
        if (joOne != null) {
            _NetClientResponse<UserOrderHistoryData> response =
                    new _NetClientResponse<>(UserOrderHistoryData.class, joOne);
            UserOrderHistoryData data = response.getData();
            mTvOrderHistoryNothing.setVisibility(View.GONE);
            mTvOrderHistoryLoading.setVisibility(View.GONE);
            mMAdapter.mList_OrderPurchaseDataInfo.clear();
            mMAdapter.mList_OrderPurchaseDataInfo.add(data.getPurchaseList().get(0));
            mMAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onBackPressed() {
        // clear the shopping cart.
        clearShoppingCart();
        // The cart is cleared before any navigation, so even popping a fragment resets the count.
        if (getFragmentManager().getBackStackEntryCount() > 0 ) {
            getFragmentManager().popBackStack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean bRet = false;

        switch (item.getItemId()) {
            case android.R.id.home:
                // Unlike the back key, the up arrow does not call clearShoppingCart, so leaving
                // this way keeps the stored cart count.
                if (getFragmentManager().getBackStackEntryCount() > 0 ) {
                    getFragmentManager().popBackStack();
                } else {
                    super.onBackPressed();
                }
                bRet = true;
                break;
        }
        if (!bRet) {
            bRet = super.onOptionsItemSelected(item);
        }
        return bRet;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getBaseContext();
        setContentView(R.layout.s1_2_order_result_main);
        mTopBarFragment = (PrettyTopBarFragment) getSupportFragmentManager().findFragmentById(R.id.top_bar);
        mTopBarFragment.setTitle(R.string.commit_order_title);

        mExpandList = (ExpandableListView) findViewById(R.id.elv_order_history_main_list_view);
        mTvOrderHistoryNothing = (TextView) findViewById(R.id.tv_order_history_nothing);
        mTvOrderHistoryLoading = (LinearLayout) findViewById(R.id.ll_order_history_loading);
        tv_order_total_value = (TextView) findViewById(R.id.tv_order_total_value);
        mModel = new A2_OrderHistoryModel(this);
        // The adapter starts with the model's purchase list and is also handed to the model.
        // onMessageResponse later replaces the adapter's list contents directly.
        mMAdapter = new A2_OrderHistoryAdapter(
                this, mModel.getData().getPurchaseList(), mExpandList);
        mExpandList.setAdapter(mMAdapter);
        mModel.setAdapter(mMAdapter);

        // A missing purchase_id extra sends 0 in the order request.
        long purchase_id = getIntent().getLongExtra("purchase_id", 0);
        fetchResultFromServer(purchase_id);
        double purchase_amount = getIntent().getDoubleExtra("amount", 0);
        // Double.toString prints the raw value, so 12.5 shows as "$12.5" and 20 as "$20.0".
        tv_order_total_value.setText("$" + Double.toString(purchase_amount));

        // 点击直接退出order result界面
        LinearLayout llMain = (LinearLayout) findViewById(R.id.order_result_main_layout);
        // A tap anywhere on the main layout clears the cart count and closes the screen.
        llMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearShoppingCart();
                finish();
            }
        });
    }

    public void fetchResultFromServer(long pid) {
        UserOrderHistoryData data = new UserOrderHistoryData();
        _NetClientRequest<UserOrderHistoryData> client =
                new _NetClientRequest<>(mContext, this,
                        UserOrderHistoryData.class, "/users/getOrdersV2");
        data.purchase_id = pid;
        client.setData(data);
        client.doServiceRequest();
    }

    private A2_OrderHistoryAdapter mMAdapter;
    A2_OrderHistoryModel mModel;
    LinearLayout mTvOrderHistoryLoading;
    TextView mTvOrderHistoryNothing;
    ExpandableListView mExpandList;

    // clear the shopping cart information.
    public void clearShoppingCart() {
        // The preferences and their editor are created on the first clear and reused afterwards.
        // This requires mContext to have been set in onCreate.
        if (mSP == null || mSPEditor == null) {
            mSP = mContext.getSharedPreferences("userInfo", Context.MODE_PRIVATE);
            mSPEditor = mSP.edit();
        }
        mSPEditor.putLong("cart_item_count", 0);
        // commit writes synchronously before the event is posted, so a subscriber that reads
        // cart_item_count on receipt sees 0.
        mSPEditor.commit();
        _ShoppingCartEvent me = new _ShoppingCartEvent("cart.update_badge");

        EventBus.getDefault().post(me);

    }

    private SharedPreferences.Editor mSPEditor;
    private SharedPreferences mSP;
    private Context mContext;
    private View mMainView;
    private PrettyTopBarFragment mTopBarFragment;
}
