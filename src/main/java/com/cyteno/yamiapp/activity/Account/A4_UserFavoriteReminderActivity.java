/*
 * Shows a list loaded through A4_UserFavoriteModel.getReminderEmail. onCreate prepares an empty
 * vertical RecyclerView. The success callback then stores the returned email and builds an
 * A4_1UserFavoritereminderAdapter from the whole response. It attaches that adapter along with a
 * click listener that opens FlutterGoodsDetailActivity for the tapped item's goods_id. Until that
 * callback runs, and for good if the request fails, the list has no adapter and shows nothing.
 */
package com.cyteno.yamiapp.activity.Account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.BrireNo.Activity.AFActivity;
import com.BrireNo.Model.AFMessageResponse;
import com.androidquery.callback.AjaxStatus;
import com.cyteno.yamiapp.R;
import com.cyteno.flutter.goods.FlutterGoodsDetailActivity;
import com.cyteno.yamiapp.adapter.A4_1UserFavoritereminderAdapter;
import com.cyteno.yamiapp.fragment.Common.PrettyTopBarFragment;
import com.cyteno.yamiapp.model.A4_UserFavoriteModel;
import com.cyteno.yamiapp.protocol.UserOOSOPListData;
import com.cyteno.yamiapp.protocol._BusinessCallback;
import com.cyteno.yamiapp.protocol._Goods;

import org.json.JSONException;
import org.json.JSONObject;

public class A4_UserFavoriteReminderActivity extends AFActivity implements AFMessageResponse, View.OnClickListener {

    Context mContext;
    private PrettyTopBarFragment mTopBarFragment;

    View mMainView;
    View mlvList;
    A4_1UserFavoritereminderAdapter mAdapter;
    /**
     * Filled from the response's email on success and stays null otherwise.
     */
    private String mEmail;
    A4_UserFavoriteModel mModel;
    private RecyclerView mRecyclerViewAddressList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_a4__user_favorite_reminder);
        ButterKnife.bind(this);

        mTopBarFragment = (PrettyTopBarFragment) getSupportFragmentManager().findFragmentById(R.id.top_bar);
        mTopBarFragment.setTitle(R.string.faverite_item_reminder);

        // The same view is also stored in mMainView below.
        mRecyclerViewAddressList = (RecyclerView) findViewById(R.id.rv_favorite_list);
        mRecyclerViewAddressList.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerViewAddressList.setLayoutManager(linearLayoutManager);
        // The model receives the base context, not the activity.
        mContext = getBaseContext();
        mMainView = findViewById(R.id.rv_favorite_list);

        mModel = new A4_UserFavoriteModel(mContext);

        mModel.getReminderEmail(new _BusinessCallback<UserOOSOPListData>() {
            @Override
            public void onSuccess(UserOOSOPListData data) {
                mEmail = data.email;
                data.getInnerDataList();

                // The adapter is given the whole response object, not only its inner list, and it
                // exists only after the request succeeds.
                mAdapter = new A4_1UserFavoritereminderAdapter(A4_UserFavoriteReminderActivity.this, data);
                mRecyclerViewAddressList.setAdapter(mAdapter);

                // The listener's data parameter is the tapped _Goods, which shadows the response
                // variable of the same name.
                mAdapter.setOnItemClickListener(new A4_1UserFavoritereminderAdapter.OnRecyclerViewItemClickListener() {
                    @Override
                    public void onItemClick(View view, _Goods data) {
                        Intent intent = new Intent(A4_UserFavoriteReminderActivity.this, FlutterGoodsDetailActivity.class);
                        intent.putExtra("goods_id", data.goods_id);
                        startActivity(intent);
                    }
                });
            }

            // A failure leaves the list without an adapter and shows no message.
            @Override
            public void onFailure(UserOOSOPListData data, _BusinessCallback.Error error) {

            }
        });
    }


    @Override
    public void onClick(View v) {

    }

    @Override
    public void onMessageResponse(String strUrl, JSONObject joOne, AjaxStatus asStatus) throws JSONException {

    }
}
