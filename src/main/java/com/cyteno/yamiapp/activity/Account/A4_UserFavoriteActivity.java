/*
 * Builds a vertical list backed by A4_UserFavoriteModel, whose inner data list is passed to
 * A4_UserFavoriteListAdapter. onCreate connects the adapter to both the RecyclerView and the model
 * and sets two click paths, each opening FlutterGoodsDetailActivity with the item's goods_id. Only
 * then does it call doServiceRequest, so the listeners exist before any data is requested. The
 * onClick and onMessageResponse interface methods have empty bodies.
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
import com.cyteno.yamiapp.adapter.A4_UserFavoriteListAdapter;
import com.cyteno.yamiapp.fragment.Common.PrettyTopBarFragment;
import com.cyteno.yamiapp.model.A4_UserFavoriteModel;
import com.cyteno.yamiapp.protocol._Goods;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows the products the user has marked as favorite.
 */
public class A4_UserFavoriteActivity extends AFActivity
        implements AFMessageResponse, View.OnClickListener {

    Context mContext;
    private PrettyTopBarFragment mTopBarFragment;

    View mMainView;
    A4_UserFavoriteListAdapter mAdapter;

    A4_UserFavoriteModel mModel;
    private ArrayList<_Goods> mList =new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a4_0_user_favorite_main);
        ButterKnife.bind(this);

        mTopBarFragment = (PrettyTopBarFragment) getSupportFragmentManager().findFragmentById(R.id.top_bar);
        mTopBarFragment.setTitle(R.string.home_shortcut_favorites);
        mTopBarFragment.useCartAction(true);
        // The list view is fetched directly with findViewById rather than through a bound field;
        // mMainView below holds the same view.
        RecyclerView recyclerViewAddressList = (RecyclerView) findViewById(R.id.rv_favorite_list);
        recyclerViewAddressList.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerViewAddressList.setLayoutManager(linearLayoutManager);

        // The model receives the base context, not the activity.
        mContext = getBaseContext();
        mMainView = findViewById(R.id.rv_favorite_list);

        mModel = new A4_UserFavoriteModel(mContext);
        // The adapter starts from the list the model exposes and is then handed to the model, all
        // before doServiceRequest runs below.
        mAdapter = new A4_UserFavoriteListAdapter(this, mModel.getInnerDataList());
        mModel.setAdapter(mAdapter);

        //bind
        recyclerViewAddressList.setAdapter(mAdapter);

        // Row clicks deliver the _Goods directly, while the detail listener below has to recover
        // it from the view's tag.
        mAdapter.setOnItemClickListener(new A4_UserFavoriteListAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, _Goods data) {
                Intent intent = new Intent(A4_UserFavoriteActivity.this,FlutterGoodsDetailActivity.class);
                intent.putExtra("goods_id", data.goods_id);
                startActivity(intent);
            }
        });

        // Assigned as a public field on the adapter rather than through a setter; the cast
        // requires the clicked view's tag to be a _Goods, and any other tag type fails here.
        mAdapter.OnDetailClickListener =new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                _Goods data = (_Goods) view.getTag();
                Intent intent = new Intent(A4_UserFavoriteActivity.this,FlutterGoodsDetailActivity.class);
                intent.putExtra("goods_id", data.goods_id);
                startActivity(intent);
            }
        };
        // The request is issued last, after the adapter and both click paths are in place.
        mModel.doServiceRequest();
    }



    @Override
    public void onClick(View v) {

    }

    @Override
    public void onMessageResponse(String strUrl, JSONObject joOne, AjaxStatus asStatus) throws JSONException {

    }

}
