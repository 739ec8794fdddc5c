/*
 * Shows the user's point total and a list of point records filtered as all, gained or used.
 * onCreate binds views, sets up a vertical list and requests the "all" records through
 * A3_UserPointInfoModel. Each filter button in onClick stores a new type code, shows a loading
 * view and requests again. Each successful response either replaces the list adapter with one
 * built from the returned records or shows the "no more" text when the list is empty, and a
 * failure shows an "error" toast. The invite row opens A8_InvitationActivity instead of loading
 * data.
 */
package com.cyteno.yamiapp.activity.Account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.BrireNo.Activity.AFActivity;
import com.BrireNo.Model.AFMessageResponse;
import com.androidquery.callback.AjaxStatus;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.account.invite.A8_InvitationActivity;
import com.cyteno.yamiapp.adapter.A3_UserPointListAdapter;
import com.cyteno.yamiapp.fragment.Common.PrettyTopBarFragment;
import com.cyteno.yamiapp.model.A3_UserPointInfoModel;
import com.cyteno.yamiapp.protocol.UserPointInfoData;
import com.cyteno.yamiapp.protocol._BusinessCallback;
import com.cyteno.yamiapp.protocol._UserPoint;
import com.cyteno.yamiapp.utils.ToastUtils;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class A3_UserPointActivity extends AFActivity  implements AFMessageResponse, View.OnClickListener {

    /**
     * Set to the activity itself in onCreate and used for the model and for toasts.
     */
    Context mContext;
    private PrettyTopBarFragment mTopBarFragment;

    @BindView(R.id.rv_user_point_tab_page_default)
    RecyclerView mRecyclerView;

    @BindView(R.id.point_invite)
    LinearLayout mInvite;

    @BindView(R.id.tv_user_point_main_total_points)
    TextView mTvUserPointMainTotalPoints;

    @BindView(R.id.tv_user_point_main_text)
    TextView mTvUserPointMainText;

    @BindView(R.id.tv_user_point_main_points_desc)
    TextView mTvUserPointMainPointsDesc;

    @BindView(R.id.imageView24)
    ImageView mImageView24;

    @BindView(R.id.tv_user_point_main_invitation_desc)
    TextView mTvUserPointMainInvitationDesc;

    @BindView(R.id.point_no_more)
    TextView mPointNoMore;

    @BindView(R.id.tv_ponit_all)
    RadioButton mTvPonitAll;

    @BindView(R.id.tv_ponit_gainned)
    RadioButton mTvPonitGainned;

    @BindView(R.id.tv_ponit_used)
    RadioButton mTvPonitUsed;

    @BindView(R.id.rg_product_detail)
    RadioGroup mRgProductDetail;

    private A3_UserPointListAdapter mAdapter;
    private A3_UserPointInfoModel mModel;
    /**
     * Static, so one list is shared by every instance of this activity and outlives any single
     * one.
     */
    static ArrayList<_UserPoint> mALData_UserPoint = new ArrayList<>();
//    Used >> 0, Gainned >> 1, All >> 2
    private int type = 2;
    /**
     * The getter and setter hand out and replace the list reference itself, not a copy of its
     * contents.
     */
    public static ArrayList<_UserPoint> getUserPoint() {
        return mALData_UserPoint;
    }
    public static void setUserPoint(ArrayList<_UserPoint> ALData) {
        mALData_UserPoint = ALData;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.a3_0_user_point_main);
        // Binding must follow setContentView, because the lookups search the layout just inflated;
        // the bound fields are null before this call.
        ButterKnife.bind(this);
        // The title bar is a fragment declared in the layout and found by its container id.
        mTopBarFragment = (PrettyTopBarFragment) getSupportFragmentManager().findFragmentById(R.id.top_bar);
        mTopBarFragment.setTitle(R.string.account_point);

        // The empty-state text stays hidden until a response shows the list is empty.
        mPointNoMore.setVisibility(View.GONE);

        mRecyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);

        mModel = new A3_UserPointInfoModel(mContext);

        // type still holds its initial 2 here, so the first load asks for all records.
        mModel.getPointInfo(type, new _BusinessCallback<UserPointInfoData>() {
            @Override
            public void onSuccess(UserPointInfoData data) {
                hideLoading();

                // The response's status value is what the header shows as the total points. It is
                // written only when the list is non-empty, and the filter requests in onClick
                // never update it.
                int status = data.status;
                int type = data.type;

                // The cast assumes the inner list is an ArrayList. An empty result shows the "no
                // more" text and attaches no adapter.
                ArrayList<_UserPoint> list = (ArrayList<_UserPoint>) data.getInnerDataList();

                if(list.size() == 0){

                    mPointNoMore.setVisibility(View.VISIBLE);
                }else {

                    mPointNoMore.setVisibility(View.GONE);
                    mTvUserPointMainTotalPoints.setText(String.valueOf(status));
                    mAdapter = new A3_UserPointListAdapter(list);

                    mRecyclerView.setAdapter(mAdapter);
                }
            }

            @Override
            public void onFailure(UserPointInfoData data, _BusinessCallback.Error error) {
                // Every failure shows the same toast and leaves the list and total as they were.
                ToastUtils.showToast(mContext, "error");
                hideLoading();
            }
        });
    }

    @Override
    public void onMessageResponse(String strUrl, JSONObject joOne, AjaxStatus asStatus) throws JSONException {

    }

    /**
     * These four ids match the four listeners set in the view binder, which route clicks here.
     */
    @OnClick( {R.id.tv_ponit_all, R.id.tv_ponit_gainned, R.id.tv_ponit_used,R.id.point_invite})
    @Override
    public void onClick(View v) {

        // Guards against a direct call with no view; clicks routed from the binder pass the
        // clicked view.
        if(v == null){
            return;
        }
        switch (v.getId()){

            case R.id.tv_ponit_all:
                // The code for the chosen filter (2 all, 1 gained, 0 used) is stored in the field
                // before the request is made.
                type = 2;

                //show loading
                showLoading(R.id.fl_point_loading);
                // The loading view shown in fl_point_loading is removed by hideLoading in both
                // callbacks.
                mModel.getPointInfo(type, new _BusinessCallback<UserPointInfoData>() {
                    @Override
                    public void onSuccess(UserPointInfoData data) {
                        hideLoading();

                        ArrayList<_UserPoint> list = (ArrayList<_UserPoint>) data.getInnerDataList();

                        // Unlike the first load, an empty result also hides the list as INVISIBLE,
                        // so rows from an earlier filter don't show beneath the "no more" text. A
                        // non-empty result makes the list visible again and swaps in a new
                        // adapter.
                        if(list.size() == 0){

                            mPointNoMore.setVisibility(View.VISIBLE);
                            mRecyclerView.setVisibility(View.INVISIBLE);
                        }else {

                            mPointNoMore.setVisibility(View.GONE);
                            mRecyclerView.setVisibility(View.VISIBLE);
                            mAdapter = new A3_UserPointListAdapter(list);

                            mRecyclerView.setAdapter(mAdapter);
                        }

                    }

                    @Override
                    public void onFailure(UserPointInfoData data, _BusinessCallback.Error error) {
                        hideLoading();
                        ToastUtils.showToast(mContext, "error");
                    }
                });

                break;

            case R.id.tv_ponit_gainned:
                // Same flow as the "all" case, with code 1 for gained records.
                type = 1;
                showLoading(R.id.fl_point_loading);

                mModel.getPointInfo(type, new _BusinessCallback<UserPointInfoData>() {
                    @Override
                    public void onSuccess(UserPointInfoData data) {
                        hideLoading();
                        ArrayList<_UserPoint> list = (ArrayList<_UserPoint>) data.getInnerDataList();

                        if(list.size() == 0){

                            mPointNoMore.setVisibility(View.VISIBLE);
                            mRecyclerView.setVisibility(View.INVISIBLE);
                        }else {

                            mPointNoMore.setVisibility(View.GONE);
                            mRecyclerView.setVisibility(View.VISIBLE);
                            mAdapter = new A3_UserPointListAdapter(list);

                            mRecyclerView.setAdapter(mAdapter);
                        }
                    }

                    @Override
                    public void onFailure(UserPointInfoData data, _BusinessCallback.Error error) {
                        hideLoading();
                        ToastUtils.showToast(mContext, "error");
                    }
                });
                break;

            case R.id.tv_ponit_used:
                // Same flow as the "all" case, with code 0 for used records.
                type = 0;
                showLoading(R.id.fl_point_loading);

                mModel.getPointInfo(type, new _BusinessCallback<UserPointInfoData>() {
                    @Override
                    public void onSuccess(UserPointInfoData data) {
                        hideLoading();
                        ArrayList<_UserPoint> list = (ArrayList<_UserPoint>) data.getInnerDataList();

                        if(list.size() == 0){

                            mPointNoMore.setVisibility(View.VISIBLE);
                            mRecyclerView.setVisibility(View.INVISIBLE);
                        }else {

                            mPointNoMore.setVisibility(View.GONE);
                            mRecyclerView.setVisibility(View.VISIBLE);
                            mAdapter = new A3_UserPointListAdapter(list);

                            mRecyclerView.setAdapter(mAdapter);
                        }

                    }

                    @Override
                    public void onFailure(UserPointInfoData data, _BusinessCallback.Error error) {
                        ToastUtils.showToast(mContext, "error");
                        hideLoading();
                    }
                });
                break;

            case R.id.point_invite:
                // Opening the invitation screen makes no request and leaves type and the list
                // unchanged.
                Intent intent = new Intent(A3_UserPointActivity.this, A8_InvitationActivity.class);
                startActivity(intent);
                break;


        }
    }
}
