/*
 * Embeds the Flutter home page in a native tab. A white cover view hides the Flutter view until
 * its first frame, after which the cover is hidden and uiDisplayed turns on. From then on, each
 * onResume tells Flutter that the page reappeared; before that, a resume may show the cover again.
 * Sign-in messages and sticky invite toggles arrive over EventBus and go to Flutter through
 * CallFlutterChannel. Creating the view also sets the cms_main track name and fires the Criteo
 * home event.
 */
package com.cyteno.flutter.main;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyteno.flutter.analytics.AnalyticTools;
import com.cyteno.flutter.common.CallFlutterChannel;
import com.cyteno.flutter.common.FlutterEngineManage;
import com.cyteno.flutter.common.FlutterEntrypoint;
import com.cyteno.flutter.common.YMBFlutterFragment;
import com.cyteno.flutter.event.FlutterSignInEvent;
import com.cyteno.linden.library.criteo.CriteoEventManager;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.common.bean.ToggleInviteBottomBean;
import com.cyteno.yamiapp.message.NewsInteractor;

import io.flutter.embedding.android.RenderMode;
import io.flutter.embedding.engine.FlutterEngine;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FlutterHomeFragment extends YMBFlutterFragment {

    private boolean uiDisplayed = false;
    private ViewGroup mFlutterContent;
    private View mCoverView;

    /**
     * The framework re-creates fragments through a public no-argument constructor, so this one
     * must stay.
     */
    public FlutterHomeFragment(){
    }

    public static FlutterHomeFragment newInstance(){
        return new FlutterHomeFragment();
    }

    @NonNull
    @Override
    public RenderMode getRenderMode() {
        return RenderMode.texture;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The cover exists only when the base view is a ViewGroup. It is appended last and brought
        // to front so white shows until Flutter draws.
        if(view instanceof ViewGroup){
            View coverView = new View(this.getActivity());
            coverView.setBackgroundColor(this.getResources().getColor(R.color.white));
            ViewGroup parent = (ViewGroup) view;
            parent.addView(coverView, -1);
            coverView.bringToFront();
            mCoverView = coverView;
            mFlutterContent = parent;
        }
        this.setTrackName("cms_main");
        // Fires on every view creation, not once per fragment instance.
        CriteoEventManager.getInstance().homeEvent();
        return view;
    }

    @Override
    public void onFlutterUiDisplayed() {
        super.onFlutterUiDisplayed();
        uiDisplayed = true;

        if(mCoverView != null && mFlutterContent != null) {
            // The cover is hidden rather than removed, so it stays a child and onResume can still
            // reference it.
            mCoverView.setVisibility(View.GONE);
        }
    }


    @Nullable
    @Override
    public FlutterEngine provideFlutterEngine(@NonNull Context context) {
        Map<String,Object> params = new HashMap<>();
        if(!params.containsKey("trackOrigin")) {
            params.put("trackOrigin", AnalyticTools.getInstance(this.getContext()).getTrackOrigin());
        }
        params.put("isEmbeddedInNativeTab", true);
        this.engineId = FlutterEntrypoint.mainHome;
        this.engine = FlutterEngineManage.flutterEngine(
                context,
                FlutterEntrypoint.mainHome,
                params
        );
        return this.engine;
    }

    @Subscribe
    public void onMessageEvent(FlutterSignInEvent evt){
        // Forwards the event's message to Flutter with the fixed source label "login_forward".
        CallFlutterChannel.signWithThird(this.flutterChannel, evt.getMessage(), "login_forward");
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ToggleInviteBottomBean bean){
        // Delivered even if it was posted before registration. The popup reaches Flutter 1000 ms
        // later on the main looper.
        new Handler().postDelayed(()->CallFlutterChannel.inviteFriendPopup(flutterChannel, bean), 1000);
    }


    @Override
    public void onResume() {
        super.onResume();
        NewsInteractor.getInstance().getMessageNum(null, false);
        if(uiDisplayed){
            // After the first frame, every resume notifies Flutter that the home page appeared
            // again.
            CallFlutterChannel.homePageAppearedFromPop(this.flutterChannel);
        } else {
            // Until the first frame, a resume may make the cover visible again, provided both
            // views were captured in onCreateView.
            if(mCoverView != null && mFlutterContent != null && mFlutterContent.getChildAt(-1)!= mCoverView) {
                mCoverView.setVisibility(View.VISIBLE);
            }
        }
        // Unlike the cart tab, home reports a page view on every resume, including the first.
        AnalyticTools.getInstance(getContext()).mainPageView("cms_main");
    }

}
