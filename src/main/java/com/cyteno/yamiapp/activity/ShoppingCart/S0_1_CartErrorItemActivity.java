/*
 * Lists the cart items flagged as errors and lets the user continue to checkout. onCreate sets up
 * a vertical RecyclerView and creates a cart model with this activity as its response listener. It
 * fills the adapter from any data the model already holds, then asks the model to reload. Each
 * response refills the adapter from the model's error-item list. The continue button calls
 * moveErrorItemToFavData on the model, then opens checkout.
 */
package com.cyteno.yamiapp.activity.ShoppingCart;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import com.BrireNo.Activity.AFActivity;
import com.BrireNo.Model.AFMessageResponse;
import com.androidquery.callback.AjaxStatus;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.checkout.CheckOutActivity;
import com.cyteno.yamiapp.adapter.S0_1_OrderErrorItemAdapter;
import com.cyteno.yamiapp.model.S0_ShoppingCartModel;

import org.json.JSONException;
import org.json.JSONObject;

public class S0_1_CartErrorItemActivity
        extends AFActivity
        implements AFMessageResponse {
    private Context mContext;
    private View mMainView;
    private S0_1_OrderErrorItemAdapter mAdapter;
    private S0_ShoppingCartModel mModel;
    private RecyclerView mlvList_goods;

    // implement for AFMessageResponse
    @Override
    public void onMessageResponse(String strUrl, JSONObject joOne, AjaxStatus asStatus)
            throws JSONException {
        // A null body is ignored. Otherwise the list is read back from the model, not from joOne.
        if (joOne != null) {
            if (mAdapter != null) {
                mAdapter.setDataList(mModel.getData().mAL_Data_ErrorItems);
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.mContext = getBaseContext();
        setContentView(R.layout.s1_1_order_error_page);
        mlvList_goods = (RecyclerView) findViewById(R.id.s1_lv_error_goods);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mlvList_goods.setLayoutManager(linearLayoutManager);
        this.mModel = new S0_ShoppingCartModel(this.mContext);

        mModel.addResponseListener(this);
        this.mAdapter = new S0_1_OrderErrorItemAdapter();

        // The model may hold no data yet. In that case the adapter starts empty until
        // onMessageResponse fills it.
        if (this.mModel.getData() != null) {
            this.mAdapter.setDataList(this.mModel.getData().mAL_Data_ErrorItems);
        }

        mlvList_goods.setAdapter(this.mAdapter);

        mBtnContinue = (Button) findViewById(R.id.s1_btn_remove_error_item_and_continue);
        mBtnContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mModel.moveErrorItemToFavData();
                // Checkout starts right after the move call, without waiting for any server reply.
                // This screen is not finished, so it remains underneath.
                Intent intent = new Intent(S0_1_CartErrorItemActivity.this, CheckOutActivity.class);
                startActivity(intent);
            }
        });
        mModel.addResponseListener(this);
        mModel.doServiceRequest();

    }

    private Button mBtnContinue;
}
