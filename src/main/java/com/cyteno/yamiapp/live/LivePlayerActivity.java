/*
 * Hosts a vertical pager of live rooms that are fetched page by page, turning every LiveInfo into
 * a LivePlayerStatusFragment. onCreate binds the mask views and injects live_id before initView
 * starts the first fetch. Each successful fetch goes through initData, which rebuilds the whole
 * fragment list, swaps it into the adapter and installs a fresh page listener over that list. The
 * listener moves playback and duration tracking from the page being left to the selected one and
 * asks for the next page at the last item. mData, page, mLoadingMore and currentPosition are
 * shared by the fetch callbacks, the listener and the skip methods.
 */
package com.cyteno.yamiapp.live;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.BrireNo.Activity.AFActivity;
import com.BrireNo.Fragment.AFFragment;
import com.BrireNo.Fragment.BaseFragment;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.core.Y;
import com.cyteno.linden.library.components.AFToastView;
import com.cyteno.linden.library.components.UiUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.library.widget.BaseTextView;
import com.cyteno.linden.service.auth.IAuth;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.common.SensorsDataUtils;
import com.cyteno.yamiapp.common.activity.LoadingAlertDialog;
import com.cyteno.yamiapp.common.eventbus.LiveEntranceEvent;
import com.cyteno.yamiapp.common.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@Route(path = "/live/info")
public class LivePlayerActivity extends AFActivity {

    /**
     * Room to open first; when empty, the pager stays on the first item.
     */
    @Autowired
    String live_id;

    @BindView(R.id.iv_mask)
    ImageView ivMask;
    @BindView(R.id.tv_mask)
    BaseTextView tvMask;
    @BindView(R.id.ll_mask)
    LinearLayout llMask;

    private LoadingAlertDialog mLoadingAlertDialog;


    private RelativeLayout       rlRootView;
    private DirectionalViewPager viewpage;
    /**
     * Index of the selected page; onPageSelected reads it as the page being left before
     * overwriting it.
     */
    private int currentPosition = 0;
    private MyPagerAdapter myPagerAdapter;
    private ViewPager.OnPageChangeListener pageChangeListener;
    /**
     * First index whose status is 0, or -1 until one is found; skipToPrediction jumps to it.
     */
    public  int predictionPosition = -1;
    /**
     * Compared, ignoring case, by skipToLiving against the loaded rooms.
     */
    public  String currentLiveId = "";

    private  List<LiveInfo>                   mData = new ArrayList<>();
    /**
     * Number of the last requested list page, starting at 1; page 1 replaces mData, later pages
     * append to it.
     */
    private int              page = 1;
    /**
     * True while a load-more request is in flight, so reaching the last item again does not start
     * a second one.
     */
    private boolean mLoadingMore = false;
    private boolean isShowHor;

    /**
     * 拉去直播数据
     */
    private void fetchLiveList() {
        // Both callbacks check the dialog for null because onCreate creates it only after initView
        // has started this fetch.
        LivePlayerInteractor.getInstance().getLiveList(page, this, new BusinessCallback<List<LiveInfo>>() {
            @Override
            public void handleSuccess(List<LiveInfo> data) {
                if (mLoadingAlertDialog != null) {
                    mLoadingAlertDialog.dismissProgressDialog();
                }
                mLoadingMore = false;
                initData(data);
            }

            @Override
            public void handleFailure(String errorMsg) {
                if (mLoadingAlertDialog != null) {
                    mLoadingAlertDialog.dismissProgressDialog();
                }
                // Only a failed first page is shown to the user. A failed load-more is rolled
                // back: page 3 failing returns page to 2, so the next arrival at the last item
                // asks for page 3 again.
                if (page == 1) {
                    AFToastView.make(false, errorMsg);
                }
                if (mLoadingMore && page > 1) {
                    page--;
                }
                mLoadingMore = false;
            }
        });
    }

    private LivePlayerStatusFragment currentSelectFragment;

    @NonNull
    private ViewPager.OnPageChangeListener getListener(ArrayList<BaseFragment> fragments) {
        return new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // currentPosition still holds the previously selected index here; it is updated
                // only further down.
                LivePlayerStatusFragment pre_fragment = (LivePlayerStatusFragment) fragments.get(currentPosition);
                pre_fragment.restartVideo();
                LivePlayerStatusFragment cur_fragment = (LivePlayerStatusFragment) fragments.get(position);

                cur_fragment.startVideo();

                currentSelectFragment = cur_fragment;

                // Duration is collected for the room being left and a start time saved for the new
                // one, so each room's two calls pair up.
                if (pre_fragment.getLiveInfo() != null) {
                    SensorsDataUtils.getInstance(mContext).collectLiveDuration(pre_fragment.getLiveInfo().getLiveTrackName(), pre_fragment.getLiveInfo().getLive_id());
                }

                if (cur_fragment.getLiveInfo() != null) {
                    SensorsDataUtils.getInstance(mContext).saveLiveStartTime(cur_fragment.getLiveInfo().getLive_id(), cur_fragment.getLiveInfo().getStatus());
                }

                currentPosition = position;

                // Tells subscribers which room is now shown and tags the selected fragment for the
                // screen-view event.
                if (mData != null && mData.size() > position) {
                    LiveEntranceEvent liveEntranceEvent = new LiveEntranceEvent("live_page_changed");
                    liveEntranceEvent.setCurrentId(mData.get(position).getLive_id());
                    EventBus.getDefault().post(liveEntranceEvent);
                    cur_fragment.setLiveId(mData.get(position).getLive_id());
                    cur_fragment.setTrackName(mData.get(position).getLiveTrackName());
                    SensorsDataAPI.sharedInstance().trackViewScreen(cur_fragment);
                }

                // Reaching the last page loads the next page once; a failed fetch restores the
                // page number.
                if (position == mData.size() - 1 && !mLoadingMore) {
                    mLoadingMore = true;
                    page ++;
                    fetchLiveList();
                }

                if (mData.size() > position && mData.get(position) != null) {
                    if (mData.get(position).getStatus() == 1) {
                        //切换进直播间发送进直播间
                        LiveMessageInteractorManager.getInstance().get(mData.get(position).getLive_id()).setEnterOrLeaveMessage(mData.get(position).getLive_id(), 1);
                    }
                }
            }
            @Override
            public void onPageScrollStateChanged(int state) {
            }
        };
    }

    /**
     * Merges a fetched page into mData and rebuilds one fragment per stored room, not only for the
     * new rows, so the adapter's list always has the same length as mData.
     */
    private void initData(List<LiveInfo> data) {
        if (data == null)
            return;

        // A page-1 result, from the first fetch or after a token change, replaces the list instead
        // of appending.
        if (page == 1) {
            mData.clear();
        }
        mData.addAll(data);
        ArrayList<BaseFragment> fragments = new ArrayList<>();
        int i = 0;
        for (i = 0; i < mData.size(); i++) {
            LiveInfo info = mData.get(i);
            // The second argument is true when the room has no playback link; every room is
            // registered with the message manager under its live id either way.
            if (Validator.stringIsEmpty(info.getPlay_back_link())) {
                LiveMessageInteractorManager.getInstance().add(info.getLive_id());
                fragments.add(new LivePlayerStatusFragment().newInstance(info, true, i + mData.size()));
            } else {
                LiveMessageInteractorManager.getInstance().add(info.getLive_id());
                fragments.add(new LivePlayerStatusFragment().newInstance(info, false, i + mData.size()));
            }

            // Only the first status-0 index found is kept, because later rows cannot replace a
            // value other than -1.
            if (predictionPosition == -1 && info.getStatus() == 0) {
                predictionPosition = i;
            }
        }

        viewpage.setOffscreenPageLimit(1);
        viewpage.setCurrentItem(0);
        if (page == 1) {
            // Posted, so it runs after initData returns and the adapter below is attached; only
            // page 1 starts the first fragment's video and saves its start time this way.
            viewpage.post(new Runnable() {
                @Override
                public void run() {
                    LivePlayerStatusFragment cur_fragment = (LivePlayerStatusFragment) fragments.get(0);
                    cur_fragment.startVideo();

                    currentSelectFragment = cur_fragment;
                    LiveInfo liveInfo = cur_fragment.getLiveInfo();
                    if (liveInfo != null) {
                        SensorsDataUtils.getInstance(mContext).saveLiveStartTime(liveInfo.getLive_id(), liveInfo.getStatus());
                    }
                }
            });
        }

        //第一项发送进直播间消息
        LiveMessageInteractorManager.getInstance().get(mData.get(0).getLive_id()).setEnterOrLeaveMessage(mData.get(0).getLive_id(), 1);

        viewpage.setOrientation(DirectionalViewPager.VERTICAL);
        FragmentManager fragmentManager = getSupportFragmentManager();
        // The first fetch creates the adapter; later fetches hand it the new list and replace the
        // listener so the list it captured matches the pages shown.
        if (myPagerAdapter == null) {
            myPagerAdapter = new MyPagerAdapter(fragments, fragmentManager);
            viewpage.setAdapter(myPagerAdapter);
            pageChangeListener = getListener(fragments);
            viewpage.addOnPageChangeListener(pageChangeListener);
        } else {
            myPagerAdapter.setData(fragments);
            viewpage.removeOnPageChangeListener(pageChangeListener);
            pageChangeListener = getListener(fragments);
            viewpage.addOnPageChangeListener(pageChangeListener);
        }

        if (mData != null && mData.size() > 0) {
            LiveEntranceEvent liveEntranceEvent = new LiveEntranceEvent("live_page_changed");
            liveEntranceEvent.setCurrentId(mData.get(0).getLive_id());
            EventBus.getDefault().post(liveEntranceEvent);
            if (fragments.size() > 0) {
                AFFragment fragment = (AFFragment) fragments.get(currentPosition);
                fragment.setLiveId(mData.get(0).getLive_id());
                fragment.setTrackName(mData.get(0).getLiveTrackName());
                SensorsDataAPI.sharedInstance().trackViewScreen(fragment);
            }
        }


        //根据是否有参数判断需要跳转的直播间
        if (!Validator.stringIsEmpty(live_id)) {
            // Matching ignores case and does not stop at a hit, so if several rooms share the id
            // the last one is selected; this runs on every fetch while live_id is set.
            for(i = 0; i < mData.size(); i++){
                LiveInfo info = mData.get(i);
                String live_id = info.getLive_id();
                if(this.live_id.equalsIgnoreCase(live_id)){
                    viewpage.setCurrentItem(i);
                }
            }
        }

        //判断是否翻页并跳转
        if (page != 1) {
            // After a load-more, returns to the item that was last before the new rows: with 10
            // rooms and 5 new ones, mData has 15 and index 15 - 5 - 1 = 9 is selected. This branch
            // never selects index 0.
            if (mData.size() - data.size() - 1 > 0) {
                if (fragments.size() > mData.size() - data.size() - 1) {
                    viewpage.setCurrentItem(mData.size() - data.size() - 1);
                }
            }
        }

    }

    /**
     * Serves the current fragment list; under BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the
     * visible page reaches the resumed state.
     */
    class MyPagerAdapter extends FragmentStatePagerAdapter {

        private ArrayList<BaseFragment> list;

        @Override
        public BaseFragment getItem(int position) {
            return list.get(position);
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes each notifyDataSetChanged from setData drop and re-add every
            // page, which matches setData replacing the whole list.
            return POSITION_NONE;
        }

        public MyPagerAdapter(ArrayList<BaseFragment> list, FragmentManager fm) {
            super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            this.list = list;
        }

        @Override
        public int getCount() {
            // A null list counts as zero pages.
            return list != null ? list.size() : 0;
        }

        public void setData(ArrayList<BaseFragment> list) {
            this.list = list;
            notifyDataSetChanged();
        }

    }

    private void initView() {
        rlRootView = findViewById(R.id.rl_rootview);

        viewpage = findViewById(R.id.viewpage);

        StatusBarUtil.setTranslucentForImageView(this, 0, null);

        fetchLiveList();

        // The guide mask appears only while the stored flag is unset, and the flag is saved before
        // it is shown. The first tap swaps in the horizontal guide; the second hides the mask.
        if (!Y.Store.load("is_show_live_mask", false)) {
            Y.Store.save("is_show_live_mask", true);
            llMask.setVisibility(View.VISIBLE);
            isShowHor = false;
            llMask.setOnClickListener(new View.OnClickListener() {
                @SensorsDataInstrumented
                @Override
                public void onClick(View v) {
                    if (isShowHor) {
                        llMask.setVisibility(View.GONE);
                    } else {
                        ivMask.setImageDrawable(UiUtils.getDrawable(R.mipmap.live_guide_hori));
                        tvMask.setText(UiUtils.getString(mContext, R.string.live_guide_hori));
                        isShowHor = true;
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        } else {
            llMask.setVisibility(View.GONE);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_liveplayer);


        // Views are bound and live_id injected before initView, because initView touches the mask
        // views and starts the fetch whose result reads live_id.
        ButterKnife.bind(this);
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        mContext = this;
        ARouter.getInstance().inject(this);
        initView();
        setTrackName("live");


        mLoadingAlertDialog = new LoadingAlertDialog(mContext);
        mLoadingAlertDialog.showProgess("", false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Duration is collected for the last selected room unless the small live window is
        // reported as showing.
        if (currentSelectFragment != null && currentSelectFragment.getLiveInfo() != null) {
            if (!SensorsDataUtils.getInstance(mContext).isShowSmallLive()) {
                SensorsDataUtils.getInstance(mContext).collectLiveDuration(currentSelectFragment.getLiveInfo().getLiveTrackName(), currentSelectFragment.getLiveInfo().getLive_id());
            }
        }

        // The message manager is cleared only when it holds the id of the room selected at the
        // time of destruction.
        if (mData != null && mData.size() > currentPosition) {
            if (LiveMessageInteractorManager.getInstance().getMap() != null) {
                if (LiveMessageInteractorManager.getInstance().getMap().containsKey(mData.get(currentPosition).getLive_id())) {
                    LiveMessageInteractorManager.getInstance().clear();
                }
            }
        }
    }


    @Subscribe
    public void onUserStateChanged(IAuth.Event event) {
        // A token change reloads from page 1, which makes initData replace mData and rebuild the
        // pager.
        if (event.getType() == IAuth.EventType.TOKEN_CHANGED) {
            page = 1;
            fetchLiveList();
        }
    }

    /**
     * 跳转到直播中的直播间
     */
    public void skipToLiving() {
        // Selects the first room whose id equals currentLiveId ignoring case, posts a
        // live_started_with_skip event for it and stops; with no match nothing happens.
        if(viewpage != null && mData != null){
            for (int i = 0; i < mData.size(); i++) {
                LiveInfo info = mData.get(i);
                String live_id = info.getLive_id();
                if(currentLiveId.equalsIgnoreCase(live_id)) {
                    viewpage.setCurrentItem(i);
                    LiveEntranceEvent liveEntranceEvent = new LiveEntranceEvent("live_started_with_skip");
                    liveEntranceEvent.setLive_id(live_id);
                    liveEntranceEvent.setLive_title(info.getTitle());
                    EventBus.getDefault().post(liveEntranceEvent);
                    return;
                }
            }
        }
    }

    /**
     * 跳转到预告的直播间
     */
    public void skipToPrediction() {
        // Uses predictionPosition as stored, which is still -1 when no status-0 room has been
        // loaded.
        if (viewpage != null) {
            viewpage.setCurrentItem(predictionPosition);
        }
    }

}
