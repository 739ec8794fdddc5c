/*
 * Discovery feed screen that loads messages through D0_DiscoveryModel into a RefreshListView with
 * pull-to-refresh and load-more. fetchDiscoveryMessages copies the paging state into the model's
 * request data and sends it. The results come back as an EventBus MessageEvent handled by
 * onMessageEvent. The isMore flag, set by the refresh listener, decides whether a response
 * replaces the list or is appended to it. The rec_id of the last message shown becomes the cursor
 * for the next page. The fragment registers with EventBus in onCreate and unregisters in
 * onDestroy.
 */
package com.cyteno.yamiapp.fragment.Discovery;

import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.BrireNo.Fragment.AFFragment;
import com.BrireNo.Model.AFMessageResponse;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.activity.MainActivity;
import com.cyteno.yamiapp.adapter.D0_DiscoveryAdapter;
import com.cyteno.yamiapp.model.D0_DiscoveryModel;
import com.cyteno.yamiapp.protocol.DiscoveryOPGetExploreInfoData;
import com.cyteno.yamiapp.protocol._DiscoveryMessage;
import com.cyteno.yamiapp.ui.widget.RefreshListView;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class D0_DiscoveryFragment extends AFFragment implements AFMessageResponse {

    private D0_DiscoveryAdapter mAdapter;
    private RefreshListView mList;
    private LinearLayout mIvLoading;
    private D0_DiscoveryModel mModel;
    /**
     * -1 until the first response arrives and is sent with the first request. A value of 0 stops
     * load-more from fetching.
     */
    private int hasMore = -1;
    private ArrayList<_DiscoveryMessage> mData = new ArrayList<>();
    private MainActivity mActivity;
    /**
     * false: the next response replaces mData. true: it is appended.
     */
    private boolean isMore = false;
    /**
     * rec_id of the last loaded message, sent as the paging cursor. A pull-to-refresh does not
     * reset it.
     */
    private long currentIndex = 0;

    public static D0_DiscoveryFragment newInstance() {
        return new D0_DiscoveryFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = (MainActivity)getActivity();
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = View.inflate(mActivity, R.layout.d0_discovery_main,null);
        mIvLoading = (LinearLayout)view.findViewById(R.id.iv_is_loading);
        mList = (RefreshListView)view.findViewById(R.id.discovery_list);
        mIvLoading.setVisibility(View.VISIBLE);
        mList.setVisibility(View.INVISIBLE);
        mModel = new D0_DiscoveryModel(mActivity);
        // The first load uses direction 1, the same as pull-to-refresh.
        fetchDiscoveryMessages(1);
        mList.setOnRefreshListener(new RefreshListView.RefreshListener() {
            @Override
            public void onRefresh() {
                fetchDiscoveryMessages(1);
                isMore = false;
            }
            @Override
            public void onLoadMore() {
                // Once the model has reported hasMore == 0, load-more makes no request and just
                // marks the list finished.
                if (hasMore == 0){
                    isMore = false;
                    if (mList != null){
                        mList.setFinished();
                    }
                    return;
                }else{
                    fetchDiscoveryMessages(0);
                    isMore = true;
                }
            }
        });
        return view;
    }

    private void fetchDiscoveryMessages(int refreshDirection) {
        // Writes direction, hasMore and cursor into the model's request data before sending.
        // Example: load-more after a page ending at rec_id 48 sends direction 0 with currentIndex
        // 48.
        DiscoveryOPGetExploreInfoData data = mModel.getData();
        data.direction = refreshDirection;
        data.hasMore = hasMore;
        data.currentIndex = currentIndex;
        mModel.doServiceRequest();
    }

    @Subscribe
    public void onMessageEvent(D0_DiscoveryModel.MessageEvent event) {
        // Registration happens in onCreate, before the views exist, so an event can arrive while
        // these fields are still null.
        if(mIvLoading != null) {
            mIvLoading.setVisibility(View.GONE);
        }
        if(mList != null) {
            mList.setVisibility(View.VISIBLE);
        }
        ArrayList<_DiscoveryMessage> data = event.data;
        // A null payload leaves the list untouched and skips onRefreshComplete.
        if (data != null){
            // hasMore is read back from the model's request data, not from the event.
            hasMore = mModel.getData().hasMore;
            if (!isMore){
                mData.clear();
                mData.addAll(event.data);
                // A refresh builds a new adapter. The append branch reuses mAdapter, so it relies
                // on an earlier refresh having set it.
                mAdapter = new D0_DiscoveryAdapter(mData,mActivity);
                mList.setAdapter(mAdapter);
                if (!mData.isEmpty()){
                    // Example: messages with rec_id 50, 49, 48 leave currentIndex at 48.
                    currentIndex = mData.get(mData.size()-1).rec_id;
                }
            }else{
                ArrayList<_DiscoveryMessage> more_data = event.data;
                if (more_data != null){
                    mData.addAll(more_data);
                    mAdapter.notifyDataSetChanged();
                    if (!more_data.isEmpty()){
                        currentIndex = more_data.get(more_data.size()-1).rec_id;
                    }
                }
            }
            // Ends the refresh or load-more indicator for both the replace and append paths.
            mList.onRefreshComplete(true);
        }
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
