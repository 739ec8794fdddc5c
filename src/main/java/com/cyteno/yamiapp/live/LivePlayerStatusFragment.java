/*
 * Hosts the live-player screen and swaps its child fragment between the video player and the
 * ended-live page based on the live status. The host passes a LiveInfo, a live flag and a play
 * position through the Bundle built by newInstance. initView reads them back, and initArguments
 * then creates the child fragments and picks the first one to show. For live sessions, a message
 * listener keyed by live id updates the shared liveInfo status and calls changeLiveStatus when the
 * live begins or ends.
 */
package com.cyteno.yamiapp.live;

import android.os.Bundle;

import com.BrireNo.Fragment.BaseFragment;
import com.cyteno.linden.library.components.FragmentUtils;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.common.eventbus.CurrentTabBarChangedEvent;
import com.cyteno.yamiapp.common.eventbus.LiveEntranceEvent;
import com.cyteno.yamiapp.live.comment.LiveCommentModel;
import com.cyteno.yamiapp.live.livefloat.LiveUtils;

import org.greenrobot.eventbus.EventBus;

public class LivePlayerStatusFragment extends BaseFragment {

    /**
     * Read from the arguments in initView; the message callbacks change its status in place, and
     * isPlayLive reads that status.
     */
    private LiveInfo liveInfo;

    private LivePlayerStatusFragment fragment;

    private boolean is_live;
    private int position;  //播放位置

    private LivePlayerFragment livePlayerFragment;

    private LivePlayerunPlayFragment livePlayerunPlayFragment;

    private LiveStatusChangeListener liveStatusChangeListener;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_live_player_status;
    }

    public LiveInfo getLiveInfo() {
        return this.liveInfo;
    }

    @Override
    protected void initView() {
        super.initView();
        statusLayout.showContentView();
        // These three reads fill the fields that initArguments depends on, so they must run before
        // initArguments builds the child fragments.
        liveInfo = getArguments().getParcelable("liveInfo");
        is_live = getArguments().getBoolean("is_live");
        position = getArguments().getInt("position");
    }

    @Override
    protected void initArguments(Bundle args) {
        super.initArguments(args);

        // A live session builds both children and lets the current status choose between them; any
        // other session only ever shows the player.
        if (is_live) {
            livePlayerFragment = new LivePlayerFragment().newInstance(liveInfo, is_live, position);
            livePlayerunPlayFragment = LivePlayerunPlayFragment.newInstance(liveInfo);
            changeLiveStatus(liveInfo.getStatus());
            initListener();
        } else {
            livePlayerFragment = new LivePlayerFragment().newInstance(liveInfo, is_live, position);
            FragmentUtils.replaceFragment(getChildFragmentManager(), R.id.frame_player, livePlayerFragment, false);
        }
    }

    /**
     * Instance method that builds a fresh fragment, stores it in this object's fragment field and
     * packs the three values under the keys that initView reads back.
     */
    public LivePlayerStatusFragment newInstance(LiveInfo liveInfo, boolean is_live, int position) {
        fragment = new LivePlayerStatusFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("liveInfo", liveInfo);
        bundle.putBoolean("is_live", is_live);
        bundle.putInt("position", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * status == 1  live
     * status == 4  end
     *
     * @param status
     */
    public void changeLiveStatus(int status) {
        // Does nothing when this fragment is not hosting a live session or is not attached,
        // because it needs the child fragment manager.
        if (!is_live || !isAdded()) return;

        // Statuses 0, 1 and 2 all keep the player visible. Any other value, for example 4 from
        // onLiveEnd, stops the video and shows the ended page.
        if (status == 0 || status == 1 || status == 2) {
            FragmentUtils.replaceFragment(getChildFragmentManager(), R.id.frame_player, livePlayerFragment, false);


        } else {
            //结束
            if (livePlayerFragment != null) {
                livePlayerFragment.stopVideo();
            }

            FragmentUtils.replaceFragment(getChildFragmentManager(), R.id.frame_player, livePlayerunPlayFragment, false);
        }
    }

    private void initListener() {
        initMessageListener();
    }

    private void initMessageListener() {
        // With no live id there is no interactor to key on, so no status updates arrive and the
        // first status chosen in initArguments stays on screen.
        if (Validator.stringIsEmpty(liveInfo.getLive_id())) return;

        LiveMessageInteractor interactor = LiveMessageInteractorManager.getInstance().get(liveInfo.getLive_id());
        interactor.setLiveListener(new LiveMessageInteractor.LiveListener() {
            @Override
            public void onLiveBegin(LiveCommentModel message) {
                // Marks the session as playing, so isPlayLive returns true from now on, then
                // broadcasts a start event that carries the id and title.
                if (liveInfo != null) liveInfo.setStatus(1);
                LiveEntranceEvent event = new LiveEntranceEvent("live_started");
                event.setLive_id(liveInfo.getLive_id());
                event.setLive_title(liveInfo.getTitle());
                EventBus.getDefault().post(event);
            }

            @Override
            public void onLiveCart(LiveCommentModel message) {
            }

            @Override
            public void onLiveEnd(LiveCommentModel message) {
                // Posts a tab change to 0 and swaps to the ended page before the stored status is
                // set to 4.
                EventBus.getDefault().post(new CurrentTabBarChangedEvent(0));
                changeLiveStatus(4);
                if (liveInfo != null) liveInfo.setStatus(4);
                if (livePlayerFragment != null) livePlayerFragment.hideGoodsPop();
                LiveUtils.remove(getContext());
            }

            @Override
            public void onUserLeave(LiveCommentModel message) {

            }
        });
    }

    public boolean isPlayLive() {
        if (liveInfo == null) return false;
        return liveInfo.getStatus() == 1;
    }

    public void restartVideo() {
        if (livePlayerFragment != null) livePlayerFragment.restartVideo();
    }


    public void startVideo() {
        if (livePlayerFragment != null) livePlayerFragment.startLiveWithFirstTime();
    }
}
