/*
 * Embeds the Flutter cart page as a tab inside a native screen. A white cover view sits over the
 * base class's view until Flutter reports its first frame. At that point the cover is removed and
 * uiDisplayed turns on, which gates cart refreshes in onResume. EventBus subscriptions forward
 * coupon selections and invite events to Flutter through CallFlutterChannel, using the inherited
 * flutterChannel, and onPause sends a null invite reminder. The engine comes from
 * FlutterEngineManage with params that mark the page as embedded in a native tab.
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

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cyteno.flutter.analytics.AnalyticTools;
import com.cyteno.flutter.common.CallFlutterChannel;
import com.cyteno.flutter.common.FlutterEngineManage;
import com.cyteno.flutter.common.FlutterEntrypoint;
import com.cyteno.flutter.common.YMBFlutterFragment;
import com.cyteno.flutter.event.FlutterUpdateSelectedCouponEvent;
import com.cyteno.yamiapp.R;
import com.cyteno.yamiapp.account.invite.bean.InviteCodeReminderForFlutterBean;
import com.cyteno.yamiapp.common.bean.ToggleInviteBottomBean;
import com.cyteno.yamiapp.message.NewsInteractor;

import io.flutter.embedding.android.RenderMode;
import io.flutter.embedding.engine.FlutterEngine;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/order/cartFragment")
public class FlutterCartFragment extends YMBFlutterFragment {

    /**
     * Set once Flutter has drawn its first frame. Until then onResume skips the cart refresh.
     */
    private boolean uiDisplayed = false;
    private ViewGroup mFlutterContent;
    private View mCoverView;
    /**
     * Makes onResume skip the page-view report on the first resume and send it on every later one.
     */
    private boolean isFirstTimeViewOnResume = true;

    public static FlutterCartFragment newInstance(){
        return new FlutterCartFragment();
    }

    @NonNull
    @Override
    public RenderMode getRenderMode() {
        // Texture mode renders into a TextureView, so Flutter content composes like an ordinary
        // view, with the cover layered above it.
        return RenderMode.texture;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The cover is added only when the base view is a ViewGroup. Otherwise mCoverView stays
        // null and onFlutterUiDisplayed leaves the layout alone.
        if(view instanceof ViewGroup) {
            View coverView = new View(this.getActivity());
            coverView.setBackgroundColor(this.getResources().getColor(R.color.white));
            ViewGroup parent = (ViewGroup) view;
            // Index -1 appends the cover as the last child, and bringToFront keeps it above the
            // Flutter view. The user sees plain white until the first frame.
            parent.addView(coverView, -1);
            coverView.bringToFront();
            mCoverView = coverView;
            mFlutterContent = parent;
        }
        this.setTrackName("cart_main");
        return view;
    }

    @Override
    public void onFlutterUiDisplayed() {
        super.onFlutterUiDisplayed();
        this.uiDisplayed = true;
        if(mCoverView != null && mFlutterContent != null){
            // The cover is removed, not hidden, so it never comes back on later resumes.
            mFlutterContent.removeView(mCoverView);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    @Nullable
    @Override
    public FlutterEngine provideFlutterEngine(@NonNull Context context) {
        // The map is new, so the containsKey check always passes and trackOrigin is always set.
        Map<String,Object> params = new HashMap<>();
        if(!params.containsKey("trackOrigin")) {
            params.put("trackOrigin", AnalyticTools.getInstance(this.getContext()).getTrackOrigin());
        }
        params.put("isEmbeddedInNativeTab", true);
        this.engineId = FlutterEntrypoint.mainCart;
        this.engine = FlutterEngineManage.flutterEngine(
                context,
                FlutterEntrypoint.mainCart,
                params
        );
        return this.engine;
    }

    @Subscribe
    public void onMessageEvent(FlutterUpdateSelectedCouponEvent evt){
        // Pushes the coupons carried by the event into the Flutter cart over the inherited
        // channel.
        CallFlutterChannel.updateCartSelectedCoupons(this.flutterChannel, evt.getCoupons());
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ToggleInviteBottomBean bean){
        // Because the subscription is sticky, an invite toggle posted before this fragment
        // registered is still delivered. ThreadMode.MAIN runs this on the main thread, so the new
        // Handler posts the popup call to the main looper one second (1000 ms) later.
        new Handler().postDelayed(()->CallFlutterChannel.inviteFriendPopup(flutterChannel, bean), 1000);
    }

    @Subscribe
    public void onMessageEvent(InviteCodeReminderForFlutterBean bean){
        CallFlutterChannel.inviteGotCodeFromFriend(this.flutterChannel, bean);
    }

    @Override
    public void onPause() {
        super.onPause();
        InviteCodeReminderForFlutterBean bean = null;
        // Each time the fragment pauses, a null reminder bean is sent to Flutter.
        CallFlutterChannel.inviteGotCodeFromFriend(this.flutterChannel, bean);
    }

    @Override
    public void onResume() {
        super.onResume();
        NewsInteractor.getInstance().getMessageNum(null, false);
        // The refresh happens only after the first frame and only when the channel exists.
        // Example: a resume before onFlutterUiDisplayed does nothing here.
        if(uiDisplayed){
            if(this.flutterChannel != null){
                CallFlutterChannel.refreshCart(this.flutterChannel, true);
            }
        }
        // First resume: the flag flips to false and nothing is reported. Second and later resumes:
        // mainPageView("cart_main") is sent.
        if(isFirstTimeViewOnResume){
            isFirstTimeViewOnResume = false;
        }else {
            AnalyticTools.getInstance(getContext()).mainPageView("cart_main");
        }
    }
}
