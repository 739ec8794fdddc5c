/*
 * Hosts a Flutter screen inside a fragment and links it to the native app. It opens three method
 * channels on the `engine` field's Dart executor: Dart's router and native-method calls go to
 * FlutterChannelCallback, and native state goes to Dart through CallFlutterChannel on
 * flutterChannel. Most of those pushes come from EventBus events, which arrive only between
 * registration in onStart and unregistration in onDestroyView. Lifecycle callbacks forward
 * resumed, inactive, paused and detached states to the engine's lifecycle channel. It also answers
 * screen analytics through ScreenAutoTracker and AnalyticsScreenDelegate, using the name given to
 * setTrackName.
 */
package com.cyteno.flutter.common;

import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.BrireNo.Service.MixpanelCollectUtils;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.cyteno.flutter.analytics.AnalyticTools;
import com.cyteno.flutter.analytics.AnalyticsChannel;
import com.cyteno.flutter.event.StripeBottomActionEvent;
import com.cyteno.flutter.platform.NativeViewFactory;
import com.cyteno.flutter.platform.PlatFormViewType;
import com.cyteno.linden.core.Y;
import com.cyteno.linden.library.analytic.core.AnalyticsScreenDelegate;
import com.cyteno.linden.library.components.GsonUtils;
import com.cyteno.linden.library.components.LanguageUtils;
import com.cyteno.linden.library.components.ScreenPathUtils;
import com.cyteno.linden.service.auth.IAuth;
import com.cyteno.linden.service.rest.baseurl.BaseUrlUpdateEvent;
import com.cyteno.yamiapp.account.personal.PersonalCenterInteractor;
import com.cyteno.yamiapp.common.config.ConfigInteractor;
import com.cyteno.yamiapp.common.eventbus.MainActivityUpdateEvent;
import com.cyteno.yamiapp.common.eventbus.UpdateCurrentZipsEvent;
import com.cyteno.yamiapp.common.eventbus.YMLinkRouterEvent;
import com.cyteno.yamiapp.common.eventbus._ShoppingCartEvent;

import io.flutter.embedding.android.FlutterFragment;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class YMBFlutterFragment extends FlutterFragment implements ScreenAutoTracker,
        AnalyticsScreenDelegate {

    /**
     * Engine that carries all three channels and receives lifecycle states; it must already be set
     * when onCreate runs, because initFlutter reads its Dart executor.
     */
    protected FlutterEngine engine;
    protected String engineId;
    protected String channelTag;
    private static final String ROUTER_METHOD_CHANNEL = "com.cyteno.flutter/router_method_channel";
    private static final String NATIVE_METHOD_CHANNEL = "com.cyteno.flutter/call_native_method_channel";
    private static final String FLUTTER_METHOD_CHANNEL = "com.cyteno.flutter/call_flutter_method_channel";

    protected MethodChannel routerChannel;
    protected MethodChannel nativeChannel;
    protected MethodChannel flutterChannel;

    /**
     * Page name for analytics; it stays null until setTrackName is called.
     */
    private String mTrackName;
    /**
     * Cached screen path built once by setScreenURL; it is reused on every later resume and in
     * onPause.
     */
    private String mScreenURL;

    /**
     * Only the "cart.update_badge" message pushes the badge; any other cart message is ignored.
     */
    @Subscribe
    public void onMessageEvent(_ShoppingCartEvent event) {
        if (!"cart.update_badge".equals(event.getMessage())) {
            return;
        }
        CallFlutterChannel.setCartBadge(flutterChannel);
    }

    /**
     * A non-empty params map is sent to Dart; a null or empty map falls back to sending the
     * event's message string.
     */
    @Subscribe
    public void onMessageEvent(StripeBottomActionEvent event) {
        Map<String, String> map = event.getParams();
        if (map == null || map.isEmpty()) {
            CallFlutterChannel.onStripeCvvBottomSheetAction(flutterChannel, event.getMessage());
        } else {
            CallFlutterChannel.onStripeCvvBottomSheetAction(flutterChannel, map);
        }
    }

    @Subscribe
    public void onMessageEvent(UpdateCurrentZipsEvent event) {
        if (!"update_current_zips".equals(event.getMessage())) {
            return;
        }
        CallFlutterChannel.setZipcode(flutterChannel);
    }

    @Subscribe
    public void onMessageEvent(MainActivityUpdateEvent event) {
        // A count change flagged as coming from Flutter pushes nothing; any other count change
        // sends the native message count to Dart. Unknown messages fall through every branch and
        // do nothing.
        if ("message_num_changed".equals(event.getMessage())) {
            if (event.getIsFlutter()) {
                /// Do nothing
            } else {
                CallFlutterChannel.setMessageCount(flutterChannel);
            }
        } else if ("event_user_tags_updated".equals(event.getMessage())) {
            CallFlutterChannel.eventUserTagsUpdated(flutterChannel);
        } else if ("comment_success_time_update".equals(event.getMessage())) {
            CallFlutterChannel.setRedBookTime(flutterChannel);
        } else if ("home_scroll_to_top".equals(event.getMessage())) {
            CallFlutterChannel.homeScrollToTop(flutterChannel);
        }
    }

    @Subscribe
    public void onMessageEvent(YMLinkRouterEvent event) {
        // With a null or empty URL, the gift card page is opened instead, built as the H5 service
        // path, then the language segment, then "/center/giftcard".
        if (event == null) {
            return;
        }
        String url = event.getUrl();
        if (url == null || url.isEmpty()) {
            url = Y.Config.getH5ServicePath() + LanguageUtils.getUrlString() + "/center/giftcard";
        }
        if (flutterChannel != null) {
            CallFlutterChannel.linkRouterSkipTo(flutterChannel, url);
        }
    }


    /**
     * Sticky delivery means the last BaseUrlUpdateEvent posted before registration in onStart is
     * still delivered, so Dart receives the current base URLs. Delivery happens on the main
     * thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BaseUrlUpdateEvent event) {
        CallFlutterChannel.setBaseUrls(flutterChannel);
    }

    /**
     * Runs from both onCreate and configureFlutterEngine, so each call replaces the three channels
     * and their handlers. It finishes by pushing the message count and new-user flag to Dart.
     */
    private void initFlutter() {
        routerChannel = new MethodChannel(engine.getDartExecutor(), ROUTER_METHOD_CHANNEL);
        nativeChannel = new MethodChannel(engine.getDartExecutor(), NATIVE_METHOD_CHANNEL);
        flutterChannel = new MethodChannel(engine.getDartExecutor(), FLUTTER_METHOD_CHANNEL);
        AnalyticsChannel.getInstance(getContext(), engine.getDartExecutor().getBinaryMessenger());
        routerChannel.setMethodCallHandler(
                new MethodChannel.MethodCallHandler() {
                    @Override
                    public void onMethodCall(@NonNull MethodCall call, @NonNull MethodChannel.Result result) {
                        FlutterChannelCallback.getInstance(getContext()).onNativeRouterCall(call,
                                result);
                    }
                });
        nativeChannel.setMethodCallHandler(
                new MethodChannel.MethodCallHandler() {
                    @Override
                    public void onMethodCall(
                            @NonNull MethodCall call, @NonNull MethodChannel.Result result)
                            throws PackageManager.NameNotFoundException {
                        // Dart's "refresh_cart" request is handled here by asking Dart to refresh
                        // the cart. Every other method name goes to FlutterChannelCallback.
                        if (call.method.equals("refresh_cart")) {

                            CallFlutterChannel.refreshCart(flutterChannel, false);
                            result.notImplemented();
                        } else {
                            FlutterChannelCallback.getInstance(getContext()).onNativeMethodCall(call,
                                    result);
                        }
                    }
                });
        CallFlutterChannel.setMessageCount(flutterChannel);
        CallFlutterChannel.setNewUserFlag(flutterChannel);

    }

    /**
     * The path is built only on the first call. For example, track name "home" with track origin
     * "push" gives "home?track=push", while a null or empty origin leaves just "home".
     */
    private void setScreenURL() {
        if (mScreenURL == null) {
            mScreenURL = mTrackName;
            String url = MixpanelCollectUtils.getInstance(getContext()).getTrackOrigin();
            if (url != null && !url.isEmpty()) {
                mScreenURL = String.format("%s?track=%s", mTrackName, url);
            }
        }
        ScreenPathUtils.setPageName(mScreenURL);
    }

    @Override
    public void configureFlutterEngine(@NonNull FlutterEngine flutterEngine) {
        initFlutter();
        // The stripeCardView platform-view factory is registered before
        // super.configureFlutterEngine runs.
        flutterEngine.getPlatformViewsController().getRegistry()
                .registerViewFactory(PlatFormViewType.stripeCardView,
                        new NativeViewFactory(getContext(), flutterEngine));
        super.configureFlutterEngine(flutterEngine);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initFlutter();
    }

    @Override
    public void onDestroy() {
        // The engine is destroyed before super.onDestroy, so no lifecycle or channel call may
        // reach it afterwards.
        engine.destroy();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        engine.getLifecycleChannel().appIsDetached();
        // This pairs with the guarded register in onStart.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        engine.getLifecycleChannel().appIsInactive();

        // The current screen path is stored as the referrer for the next page; nothing is stored
        // when no path was built.
        if (mScreenURL != null && !mScreenURL.isEmpty()) {
            ScreenPathUtils.setReferrer(mScreenURL);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        engine.getLifecycleChannel().appIsResumed();
        // The page name is published before Dart is told it is visible again.
        setScreenURL();
        CallFlutterChannel.ymDidPopPageNext(flutterChannel);
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs on every return to the foreground, but unregistration happens only in
        // onDestroyView. The check stops EventBus from throwing on a second register of the same
        // subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        engine.getLifecycleChannel().appIsPaused();
    }

    @Subscribe
    public void onUserStateChanged(IAuth.Event event) {
        // A token change refreshes the login flag, token and message count in Dart and fetches
        // user tags and personal-center data again. Every auth event type, including this one, is
        // then forwarded to Dart.
        if (event.getType() == IAuth.EventType.TOKEN_CHANGED) {
            CallFlutterChannel.setIsLoggedIn(flutterChannel);
            CallFlutterChannel.setToken(flutterChannel);
            CallFlutterChannel.setMessageCount(flutterChannel);
            //查询用户标签
            ConfigInteractor.getInstance().getUserTag(null);
            //获取个人中心使用数据
            PersonalCenterInteractor.getInstance().refreshUserInfo(getContext());
        }
        CallFlutterChannel.onUserStateChanged(flutterChannel, event.getType());
    }

    @Override
    public String getScreenUrl() {
        return null;
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        // Shared origin data for the tapped item; it may be null.
        Map dict = AnalyticTools.analyticOriginBean;
        JSONObject jsonObject = new JSONObject();
        // Every result carries "$title". The listed keys are copied only when present and
        // non-null, and they are stringified. For example, {"index": 3, "video_id": null} adds
        // just "index": "3".
        jsonObject.put("$title", mTrackName);
        if (dict != null) {
            String[] keys = new String[]{"bu_type", "module_name", "index", "content", "content_type", "component_id", "video_id", "banner_id", "component_title"};
            for (String key : keys) {
                if (dict.containsKey(key)) {
                    Object value = dict.get(key);
                    if (value != null) {
                        jsonObject.put(key, value.toString());
                    }
                }
            }
        }
        Y.Log.d("SensorsDataAPI:" + GsonUtils.toJson(dict));
        return jsonObject;
    }

    @Override
    public boolean isIgnoreAnalytics() {
        return false;
    }

    @Override
    public JSONObject properties() {
        return null;
    }

    @Override
    public String screen() {
        return mTrackName;
    }

    @Override
    public String screenEventName() {
        return "mp_page_view";
    }

    /**
     * Reads the same track origin that setScreenURL appends to the screen path.
     */
    @Override
    public String screenTrack() {
        return MixpanelCollectUtils.getInstance(getContext()).getTrackOrigin();
    }

    public void setTrackName(String name) {
        mTrackName = name;
    }
}
