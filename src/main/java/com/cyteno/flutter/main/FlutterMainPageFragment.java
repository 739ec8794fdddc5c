/*
 * Hosts the main page's Flutter UI in a fragment whose engine comes from FlutterEngineManage for
 * the main-page entrypoint, with the starting tab index and track origin passed as engine
 * parameters. Event bus events for tab changes, user verification and profile updates are
 * forwarded to Flutter through the channel. Until the first Flutter frame arrives, a white cover
 * view sits on top of the Flutter view; onFlutterUiDisplayed then hides it, clears the startup
 * flags and notifies the hosting activity. Each resume refreshes the message count and logs a page
 * view for the stored tab position.
 */
package com.cyteno.flutter.main;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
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
import com.cyteno.flutter.splash.StartupInitializer;
import com.cyteno.linden.R;
import com.cyteno.linden.core.Y;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.library.criteo.CriteoEventManager;
import com.cyteno.yamiapp.account.invite.InviteFriendsHelper;
import com.cyteno.yamiapp.account.personal.PersonalCenterInteractor;
import com.cyteno.yamiapp.common.eventbus.CurrentTabBarChangedEvent;
import com.cyteno.yamiapp.common.eventbus.UserVerifyEvent;
import com.cyteno.yamiapp.common.eventbus._UserProfileEvent;
import com.cyteno.yamiapp.message.NewsInteractor;

import io.flutter.embedding.android.RenderMode;
import io.flutter.embedding.engine.FlutterEngine;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FlutterMainPageFragment extends YMBFlutterFragment {
    private ViewGroup mFlutterContent;
    private View mCoverView;
    /**
     * Set once the first Flutter frame is shown; onResume uses it to choose between telling
     * Flutter the page reappeared and showing the cover again.
     */
    protected boolean flutterUiDisplayed = false;
    /**
     * Starting tab index from the "index" argument, 0 when absent; it is sent to the engine as the
     * "index" parameter.
     */
    private int index = 0;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CurrentTabBarChangedEvent event) {
        // Passes both the new tab index and the clearTop flag through to Flutter.
        CallFlutterChannel.currentTabChanged(flutterChannel, event.getIndex(), event.isClearTop());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(UserVerifyEvent event) {
        // This compares contents, so an equal message routes to emailUpdate; any other message
        // goes through as user verification.
        if ("email_update".equals(event.getMessage())) {
            CallFlutterChannel.emailUpdate(flutterChannel);
            return;
        }
        // Any message other than "email_update" is treated as a completed verification, and the
        // user info is then refreshed as well.
        CallFlutterChannel.userVerified(flutterChannel, event.getCaller());
        PersonalCenterInteractor.getInstance().refreshUserInfo(getContext());
    }

    /**
     * Besides the index, the arguments enable the embedding's automatic back-press handling, so
     * back presses go to the Flutter side.
     */
    public static FlutterMainPageFragment newInstance(int index) {
        FlutterMainPageFragment fragment = new FlutterMainPageFragment();

        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        bundle.putBoolean(ARG_SHOULD_AUTOMATICALLY_HANDLE_ON_BACK_PRESSED, true);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            index = getArguments().getInt("index", 0);
        }
    }

    @Override
    public void onFlutterUiDisplayed() {
        super.onFlutterUiDisplayed();
        flutterUiDisplayed = true;
        // Both StartupInitializer flags are cleared once the main page has rendered.
        StartupInitializer.isNeedShowSplash = false;
        StartupInitializer.isNeedUserPreference = false;
        if (mCoverView != null && mFlutterContent != null) {
            mCoverView.setVisibility(View.GONE);
        }
        // The activity is notified only when it is a FlutterMainPageActivity; other hosts get no
        // callback.
        if (getActivity() instanceof FlutterMainPageActivity) {
            ((FlutterMainPageActivity) getActivity()).onFlutterUiReady();
        }
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View flutterView = super.onCreateView(inflater, container, savedInstanceState);
        // The cover is only added when the inherited view is a ViewGroup; otherwise mCoverView
        // stays null and every later visibility toggle is skipped.
        if (flutterView instanceof ViewGroup) {
            // white cover shown on top of the Flutter view until its first frame is displayed
            final View view = new View(getActivity());
            view.setBackgroundColor(getResources().getColor(R.color.white));
            ((ViewGroup) flutterView).addView(view, ViewGroup.LayoutParams.MATCH_PARENT);
            view.bringToFront();
            mCoverView = view;
            mFlutterContent = (ViewGroup) flutterView;
        }
        // A Criteo home event is sent each time the view is created.
        CriteoEventManager.getInstance().homeEvent();
        return flutterView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The unread message count is refreshed on every resume.
        NewsInteractor.getInstance().getMessageNum(null, false);
        if (flutterUiDisplayed) {
            CallFlutterChannel.homePageAppearedFromPop(flutterChannel);
        } else {
            if (mCoverView != null && mFlutterContent != null
                    && mFlutterContent.getChildAt(-1) != mCoverView) {
                mCoverView.setVisibility(View.VISIBLE);
            }
        }
        trackPageView();
    }

    /**
     * No thread mode is given, so unlike the two handlers above this runs on whichever thread
     * posts the event.
     */
    @Subscribe
    public void onUserInfoChanged(_UserProfileEvent event) {
        // Content comparison as above: an equal message triggers the update.
        if ("user_info_update".equals(event.getMessage())) {
            CallFlutterChannel.userInfoUpdate(flutterChannel, event.getData());
        }
    }

    @Override
    public @Nullable FlutterEngine provideFlutterEngine(@NonNull Context context) {
        Map<String,Object> params = new HashMap<>();
        if(!params.containsKey("trackOrigin")){
            params.put("trackOrigin",AnalyticTools.getInstance(getContext()).getTrackOrigin());
        }

        if (getArguments() != null) {
            // The Flutter embedding calls provideFlutterEngine while attaching, before onCreate
            // runs, so the index is read from the arguments here too.
            index = getArguments().getInt("index", 0);
        }
        params.put("index",index);
        // channelTag and engine are inherited fields; they are set here, and the engine is
        // returned to the embedding.
        channelTag = FlutterEntrypoint.mainPage;
        engine = FlutterEngineManage.flutterEngine(context, channelTag,params);
        return engine;
    }

    @Override
    public boolean shouldAttachEngineToActivity() {
        // Returning true attaches the engine to the hosting activity, so plugins can reach it.
        return true;
    }

    /**
     * The stored position is saved as a long and cast to int; 0 to 4 pick a page name, and any
     * other value keeps "cms_main". Example: a stored 3 logs "cart_main", and a stored 7 logs
     * "cms_main".
     */
    private void trackPageView() {
        int currentIndex = (int) Y.Store.loadL("mainactivity_currentposition", 0L);
        String pageName = "cms_main";
        switch (currentIndex) {
            case 0:
                pageName = "cms_main";
                break;
            case 1:
                pageName = "item_category";
                break;
            case 2:
                pageName = "cms_trendy";
                break;
            case 3:
                pageName = "cart_main";
                break;
            case 4:
                pageName = "user_main";
                break;
            default:
                break;
        }
        AnalyticTools.getInstance(getContext()).mainPageView(pageName);
    }

    @NonNull
    @Override
    public RenderMode getRenderMode() {
        // Renders through a TextureView rather than a SurfaceView.
        return RenderMode.texture;
    }

    /**
     * Uses the given code, falling back to the stored one; the dialog flag is true only for the
     * fallback. Example: empty friendCode with a stored "A" sends "A" with true; friendCode "B"
     * sends "B" with false; both empty sends nothing.
     */
    protected void showInviteFriendPopup(String friendCode) {
        String localCode = Y.Store.load("friend_invite_code", "");
        if (Validator.stringIsEmpty(friendCode) && Validator.stringIsEmpty(localCode)) {
            return;
        }
        boolean showDialog = Validator.stringIsEmpty(friendCode) && !Validator.stringIsEmpty(localCode);
        if (Validator.stringIsEmpty(friendCode)) {
            friendCode = localCode;
        }
        InviteFriendsHelper.getInstance().setInviteCode(friendCode);
        CallFlutterChannel.inviteFriendPopup(flutterChannel, friendCode, showDialog);
    }

    /**
     * Does nothing when the channel is not yet set or the link is empty.
     */
    public void linkRouterSkipTo(String link) {
        if (flutterChannel != null && !Validator.isEmpty(link)) {
            CallFlutterChannel.linkRouterSkipTo(flutterChannel,link);
        }
    }

    /**
     * The delay is in milliseconds and the call runs on the main looper; the channel and link are
     * checked when the call is scheduled, not when it runs.
     */
    public void linkRouterSkipToDelayed(String link , int delayed) {
        if (flutterChannel != null && !Validator.isEmpty(link)) {
            new Handler(Looper.getMainLooper()).postDelayed(()-> {
                CallFlutterChannel.linkRouterSkipTo(flutterChannel,link);
            }, delayed);

        }
    }

}
