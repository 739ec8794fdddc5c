/*
 * Serves as the shared base for screens drawn by Flutter and ties the Flutter engine to the native
 * app. configureFlutterEngine opens three method channels on the engine's Dart executor. Dart
 * calls on the router and native channels go to FlutterChannelCallback. Native changes that arrive
 * as EventBus events are pushed back to Dart through CallFlutterChannel on the third channel. Each
 * Android lifecycle step is forwarded both to the engine's lifecycle channel and to a
 * BehaviorSubject that backs the RxLifecycle bindings, while screen-view analytics are built from
 * the track name, a stored share record and AnalyticTools origin data.
 */
package com.cyteno.flutter.common;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.ContactsContract;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.BrireNo.Service.MixpanelCollectUtils;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.facebook.CallbackManager;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.JsonObject;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.LifecycleTransformer;
import com.trello.rxlifecycle3.RxLifecycle;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.trello.rxlifecycle3.android.RxLifecycleAndroid;
import com.cyteno.flutter.analytics.AnalyticTools;
import com.cyteno.flutter.analytics.AnalyticsChannel;
import com.cyteno.flutter.auth.FlutterLogineModel;
import com.cyteno.flutter.event.StripeBottomActionEvent;
import com.cyteno.flutter.main.FlutterMainPageActivity;
import com.cyteno.flutter.platform.NativeViewFactory;
import com.cyteno.flutter.platform.PlatFormViewType;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.core.Y;
import com.cyteno.linden.library.analytic.core.AnalyticsScreenDelegate;
import com.cyteno.linden.library.components.AFLocaleHelper;
import com.cyteno.linden.library.components.Converter;
import com.cyteno.linden.library.components.GsonUtils;
import com.cyteno.linden.library.components.LanguageUtils;
import com.cyteno.linden.library.components.ScreenPathUtils;
import com.cyteno.linden.library.components.ShareUtmModel;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.service.auth.IAuth;
import com.cyteno.linden.service.config.SystemConfigInteractor;
import com.cyteno.linden.service.rest.baseurl.BaseUrlUpdateEvent;
import com.cyteno.yamiapp.account.auth.bean.InvitePopBean;
import com.cyteno.yamiapp.common.config.ConfigInteractor;
import com.cyteno.yamiapp.common.config.LanguageHelper;
import com.cyteno.yamiapp.common.eventbus.MainActivityUpdateEvent;
import com.cyteno.yamiapp.common.eventbus.UpdateCurrentZipsEvent;
import com.cyteno.yamiapp.common.eventbus._ShoppingCartEvent;
import com.cyteno.yamiapp.common.utils.ArouterUtils;
import com.cyteno.yamiapp.common.utils.SkipUitils;
import com.cyteno.yamiapp.common.utils.StatusBarUtil;
import com.cyteno.yamiapp.setting.livechat.floatview.FloatingMagnetView;
import com.cyteno.yamiapp.setting.livechat.floatview.FloatingView;
import com.cyteno.yamiapp.setting.livechat.floatview.MagnetViewListener;
import com.cyteno.yamiapp.share.ShareMessageEvent;

import io.flutter.embedding.android.FlutterFragmentActivity;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.MethodChannel;
import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * engine is never assigned in this class, so a subclass must set it before configureFlutterEngine
 * and the lifecycle callbacks run, because they dereference it without a null check; setTrackName
 * should also be called so analytics have a page name.
 */
public abstract class YMBFlutterActivity extends FlutterFragmentActivity implements EasyPermissions.PermissionCallbacks, ScreenAutoTracker, LifecycleProvider<ActivityEvent>, AnalyticsScreenDelegate {
    /**
     * These three names must match the channel names used on the Dart side exactly, or calls in
     * either direction find no handler.
     */
    private static final String ROUTER_METHOD_CHANNEL = "com.cyteno.flutter/router_method_channel";//数据通道
    private static final String NATIVE_METHOD_CHANNEL = "com.cyteno.flutter/call_native_method_channel";
    private static final String FLUTTER_METHOD_CHANNEL = "com.cyteno.flutter/call_flutter_method_channel";
    /**
     * Request code for the contact picker started in onPermissionsGranted; its result comes back
     * through onActivityResult and is handed to the delegates there.
     */
    private static final int TELEPHONE_ACTIVITY_REQUEST_CODE = 6;
    private CallbackManager callBackManager;
    protected FlutterEngine engine;
    protected MethodChannel routerMethod;
    protected MethodChannel callNativeChannel;
    protected MethodChannel callFlutterChannel;
    protected String engineId;
    /**
     * Link taken from a ShareMessageEvent; routeToLink consumes it and resets it to an empty
     * string.
     */
    private String mLinks;
    private String mTrackName;//页面源
    /**
     * Built once by setScreenURL on the first onResume and reused afterwards; onPause hands it on
     * as the referrer.
     */
    private String mScreenURL;
    /**
     * Share attribution accepted for this screen in onCreate; while it is null the share fields
     * are left out of getTrackProperties.
     */
    private ShareUtmModel shareUtmModel;
    /**
     * Keeps the latest lifecycle event and replays it to new subscribers, so a stream bound
     * mid-life still starts from the current state.
     */
    private final BehaviorSubject<ActivityEvent> lifecycleSubject = BehaviorSubject.create();
    protected String initEngine;
    private Context context;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs first so fields filled by ARouter are set before the superclass starts
        // its own setup.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        context = this;
        lifecycleSubject.onNext(ActivityEvent.CREATE);
        StatusBarUtil.setTransparentForImageView(this, null);
        // Any failure here, including a MalformedURLException thrown out of verifyCurrPage, is
        // swallowed and simply leaves shareUtmModel null.
        try {
            shareUtmModel = getShareTrack();
        } catch (Exception ignored) {
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycleSubject.onNext(ActivityEvent.RESUME);
        engine.getLifecycleChannel().appIsResumed();
        // The Flutter side is told the app is resumed only after the native activity has resumed.
        FlutterChannelCallback.getInstance(this).notifyOpenAppAuthorityAlert();

        // The page name is built on the first resume and registered again every time the screen
        // comes back.
        setScreenURL();

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Dart is told the page disappeared before the lifecycle event and the engine state change
        // are pushed.
        CallFlutterChannel.ymDidDisappear(callFlutterChannel);

        lifecycleSubject.onNext(ActivityEvent.PAUSE);
        engine.getLifecycleChannel().appIsInactive();

        // The page URL becomes the referrer for whichever screen opens next; a null or empty URL
        // leaves the previous referrer in place.
        if (mScreenURL != null && !mScreenURL.isEmpty())
            ScreenPathUtils.setReferrer(mScreenURL);

    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycleSubject.onNext(ActivityEvent.START);

        // The guard matters because onStart runs again after every onStop, while unregistering
        // only happens in onDestroy; EventBus rejects a second register of the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The "ChangeLanguage" flag is reset to false before reloading, so InitLanguage runs once
        // per change.
        boolean isChanged = Y.Store.load("ChangeLanguage", false);
        if (isChanged) {
            Y.Store.save("ChangeLanguage", false);
            InitLanguage();
        }

        // The floating live-chat button is attached on every start and detached in onStop, so it
        // shows only while this screen is visible; a tap opens live chat with the context stored
        // in onCreate.
        FloatingView.get().attach(YMBFlutterActivity.this);
        FloatingView.get().listener(new MagnetViewListener() {
            @Override
            public void onRemove(FloatingMagnetView magnetView) {

            }

            @Override
            public void onClick(FloatingMagnetView magnetView) {
                SkipUitils.skipToLiveChat(getContext(YMBFlutterActivity.this), null);
            }
        });

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Returning to this activity from another one tells Dart that its page is on top again.
        CallFlutterChannel.ymDidPopPageNext(callFlutterChannel);
    }

    @Override
    protected void onStop() {
        super.onStop();
        lifecycleSubject.onNext(ActivityEvent.STOP);
        engine.getLifecycleChannel().appIsPaused();
        FloatingView.get().detach(YMBFlutterActivity.this);

        // Stopping only sends disposeEngine over the channel; the engine object itself is
        // destroyed in onDestroy.
        CallFlutterChannel.disposeEngine(callFlutterChannel);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The try block keeps a teardown failure from skipping the entrance-depth update below;
        // the error is reported to Crashlytics instead.
        try {

            lifecycleSubject.onNext(ActivityEvent.DESTROY);
            engine.getLifecycleChannel().appIsDetached();
            engine.destroy();
            EventBus.getDefault().unregister(this);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        // The depth drops by one for the closed screen, and only 0 or 1 are kept. A depth of 1
        // gives 0 and 2 gives 1, while 3 gives 2 and 0 gives -1, and both of those are stored as
        // -1000.
        int etd = AnalyticTools.getInstance(YMBFlutterActivity.this).getEntranceStackDeep() - 1;
        if (etd > 1 || etd < 0) {
            //异常兼容
            etd = -1000;
        }
        AnalyticTools.getInstance(YMBFlutterActivity.this).setEntranceStackDeep(etd);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // The base context passes through AFLocaleHelper before the activity uses it, so resources
        // are resolved from the wrapped context.
        super.attachBaseContext(AFLocaleHelper.attachBaseContext(newBase));
    }

    //FLutter方法
    private void initFlutter() {
        // Reads the engine field, not the engine passed to configureFlutterEngine, so engine must
        // already be set; all three channels share the engine's Dart executor.
        routerMethod = new MethodChannel(engine.getDartExecutor(), ROUTER_METHOD_CHANNEL);
        callNativeChannel = new MethodChannel(engine.getDartExecutor(), NATIVE_METHOD_CHANNEL);
        callFlutterChannel = new MethodChannel(engine.getDartExecutor(), FLUTTER_METHOD_CHANNEL);

        //event  channel
        AnalyticsChannel.getInstance(YMBFlutterActivity.this, engine.getDartExecutor().getBinaryMessenger());

        //方法
        routerMethod.setMethodCallHandler((call, result) -> FlutterChannelCallback.getInstance(YMBFlutterActivity.this).onNativeRouterCall(call, result));

        // refresh_cart is handled here: Dart is asked to refresh its cart with false, and the call
        // is answered as not implemented. Every other method goes to FlutterChannelCallback.
        callNativeChannel.setMethodCallHandler((call, result) -> {
            if (call.method.equals("refresh_cart")) {
                CallFlutterChannel.refreshCart(callFlutterChannel, false);
                result.notImplemented();
            } else {
                FlutterChannelCallback.getInstance(YMBFlutterActivity.this).onNativeMethodCall(call, result);
            }
        });

        // Right after the channels exist, the message count and the new-user flag are pushed so
        // Dart starts with current values.
        CallFlutterChannel.setMessageCount(callFlutterChannel);

        CallFlutterChannel.setNewUserFlag(callFlutterChannel);
    }

    @Override
    public void configureFlutterEngine(@NonNull FlutterEngine flutterEngine) {
        // initFlutter runs before the superclass's engine setup, so the channels and their
        // handlers exist first.
        initFlutter();

        //注册原生视图到flutter， 用于加载Android原生的 CVV 和 支付视图。
        flutterEngine.getPlatformViewsController().getRegistry()
                .registerViewFactory(PlatFormViewType.stripeCardView, new NativeViewFactory(this, flutterEngine));
        super.configureFlutterEngine(flutterEngine);
    }

    public CallbackManager getFacebookCallBack() {
        // Created lazily on first request; onActivityResult forwards results to it only once it
        // exists.
        if (callBackManager == null) {
            callBackManager = CallbackManager.Factory.create();
        }
        return callBackManager;
    }

    @Subscribe
    public void onMessageEvent(_ShoppingCartEvent event) {
        // Messages are matched by exact string, and unknown messages are ignored.
        if ("app_on_back".equals(event.getMessage())) {
            CallFlutterChannel.ymDidDisappear(callFlutterChannel);
        } else if ("cart.update_badge".equals(event.getMessage())) {
            CallFlutterChannel.setCartBadge(callFlutterChannel);
        }

    }

    @Subscribe
    public void onMessageEvent(UpdateCurrentZipsEvent event) {
        if ("update_current_zips".equals(event.getMessage())) {
            CallFlutterChannel.setZipcode(callFlutterChannel);
        }

    }

    @Subscribe
    public void onMessageEvent(StripeBottomActionEvent event) {
        Map<String, String> params = event.getParams();
        // A non-empty parameter map takes priority; otherwise only the message string is sent to
        // Dart.
        if (params != null && !params.isEmpty()) {
            CallFlutterChannel.onStripeCvvBottomSheetAction(callFlutterChannel, params);
        } else {
            CallFlutterChannel.onStripeCvvBottomSheetAction(callFlutterChannel, event.getMessage());
        }

    }

    @Subscribe
    public void onMessageEvent(MainActivityUpdateEvent event) {
        if ("message_num_changed".equals(event.getMessage())) {

            // A count change flagged as coming from Flutter is not pushed back to it.
            if (!event.getIsFlutter()) {
                CallFlutterChannel.setMessageCount(callFlutterChannel);
            }

        } else if ("event_user_tags_updated".equals(event.getMessage())) {
            CallFlutterChannel.eventUserTagsUpdated(callFlutterChannel);

        } else if ("comment_success_time_update".equals(event.getMessage())) {
            CallFlutterChannel.setRedBookTime(callFlutterChannel);

        }else if ("home_scroll_to_top".equals(event.getMessage())) {
            CallFlutterChannel.homeScrollToTop(callFlutterChannel);

        }
    }

    @Subscribe
    public void onMessageEvent(ShareMessageEvent event) {
        if ("skip_language".equals(event.message)) {
            mLinks = event.getActivityName();
            // Routing happens only for a non-empty link.
            if (!Validator.stringIsEmpty(mLinks)) {
                routeToLink();
            }
        }
    }

    /**
     * Sticky delivery hands over the latest base-URL event on the main thread as soon as onStart
     * registers, so Dart gets current URLs even when the change happened before this screen
     * started.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BaseUrlUpdateEvent event) {
        CallFlutterChannel.setBaseUrls(callFlutterChannel);
    }

    @Subscribe
    public void onUserStateChanged(IAuth.Event event) {
        // Only a token change triggers this: login state, token and message count are pushed to
        // Dart, user tags are fetched again and the cart is refreshed.
        if (event.getType() == IAuth.EventType.TOKEN_CHANGED) {
            CallFlutterChannel.setIsLoggedIn(callFlutterChannel);
            CallFlutterChannel.setToken(callFlutterChannel);
            CallFlutterChannel.setMessageCount(callFlutterChannel);
            ConfigInteractor.getInstance().getUserTag(null);
            CallFlutterChannel.refreshCart(callFlutterChannel, false);
        }
    }


    private void InitLanguage() {
        SystemConfigInteractor.getInstance().getLanguage(null, new BusinessCallback<JsonObject>() {
            @Override
            public void handleSuccess(JsonObject data) {
                // Only a response whose messageId equals the compared string is applied; any other
                // response changes nothing.
                if (data.get("messageId").getAsString().equals("10000")) {
                    String _language = data.get("body").getAsString();
                    String currentLang = LanguageUtils.languageInLocale();
                    LanguageUtils.setLocale(YMBFlutterActivity.this, LanguageUtils.getlanguageWithI18n(_language));
                    LanguageHelper.getInstance().setIterableLanguage(_language);
                    // currentLang was read before setLocale, so the restart happens only when the
                    // resolved language actually differs from the one in use.
                    if (!currentLang.equals(LanguageUtils.getlanguageWithI18n(_language))) {
                        //语言变化后跳转MainPage重新开始加载
                        restartMainActivity(YMBFlutterActivity.this);
                    }

                }
            }

            @Override
            public void handleFailure(String msg) {
                // On failure the "hasdefault" value is saved as false and the locale is left
                // unchanged.
                Y.Store.save("hasdefault", false);
            }
        });
    }

    protected void restartMainActivity(Context context) {
        Intent mainpageIntent = new Intent(context, FlutterMainPageActivity.class);
        // CLEAR_TASK together with NEW_TASK removes every activity in the task, so the main page
        // starts fresh under the new locale.
        mainpageIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(mainpageIntent);
        finish();


        // One second after the restart, showInviteDialog is saved as true and an InvitePopBean is
        // posted for any subscriber that shows the invite popup.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                Y.Store.save("showInviteDialog", true);
                EventBus.getDefault().post(new InvitePopBean());
            }
        }, 1000);

    }

    @Override
    public void onPostResume() {
        super.onPostResume();
    }

    @NonNull
    @Override
    public Observable<ActivityEvent> lifecycle() {
        // hide() hands out a read-only view, so callers cannot push events into the subject.
        return lifecycleSubject.hide();
    }

    @NonNull
    @Override
    public <T> LifecycleTransformer<T> bindUntilEvent(@NonNull ActivityEvent event) {
        // The bound stream completes when the given event is emitted.
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    @NonNull
    @Override
    public <T> LifecycleTransformer<T> bindToLifecycle() {
        // The end event is picked from the latest one: CREATE ends at DESTROY, START at STOP,
        // RESUME at PAUSE, PAUSE at STOP and STOP at DESTROY.
        return RxLifecycleAndroid.bindActivity(lifecycleSubject);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results go to the channel callback and the login model before super, then to Facebook's
        // callback manager only if one was created.
        FlutterChannelCallback.getInstance(this).onActivityResult(requestCode, resultCode, data);
        FlutterLogineModel.getInstance(this).onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
        if (callBackManager != null) {
            callBackManager.onActivityResult(requestCode, resultCode, data);

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        FlutterChannelCallback.getInstance(this).onRequestPermissionsResult(requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions dispatches the outcome to onPermissionsGranted or onPermissionsDenied
        // after the channel callback has seen it.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> list) {
        // Only request code 0 with READ_CONTACTS granted opens the contact picker, and its pick
        // returns with request code 6.
        if (requestCode == 0 && list.contains(Manifest.permission.READ_CONTACTS)) {
            Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
            startActivityForResult(intent, TELEPHONE_ACTIVITY_REQUEST_CODE);
        }
    }

    @Override
    public void onPermissionsDenied(int i, List<String> list) {
    }

    public void linkRouterSkipToDelayed(String url, int delayMillis) {
        // The handler is bound to the main looper, so the delayed call runs on the UI thread
        // whichever thread calls this; nothing is scheduled while the channel is null or the url
        // is empty.
        Handler handler = new Handler(Looper.getMainLooper());
        if (callFlutterChannel != null) {
            if (!Validator.isEmpty(url)) {
                handler.postDelayed(() -> CallFlutterChannel.linkRouterSkipTo(callFlutterChannel, url), delayMillis);
            }

        }
    }

    private void routeToLink() {
        // The link passes through replaceUrlParamsLanguage before routing. When ARouter returns no
        // postcard nothing opens, but mLinks is cleared either way.
        Postcard postcard = ArouterUtils.navigateToUrl(this, LanguageUtils.replaceUrlParamsLanguage(mLinks));
        if (postcard != null)
            postcard
                    .withBoolean("show_cart_menu", true)
                    .withBoolean("show_share_action", true)
                    .navigation();
        mLinks = "";
    }

    private void setScreenURL() {
        // Computed only once. For example, track name "search" with track origin "home" gives
        // "search?track=home", and an empty origin leaves just "search".
        if (mScreenURL == null) {
            String screenURL = mTrackName;
            String trackname = MixpanelCollectUtils.getInstance(this).getTrackOrigin();
            if (trackname != null && !trackname.isEmpty()) {
                screenURL = String.format("%s?track=%s", mTrackName, trackname);
            }
            mScreenURL = screenURL;
        }
        ScreenPathUtils.setPageName(mScreenURL);
    }

    private ShareUtmModel getShareTrack() throws MalformedURLException {
        String utm_model = Y.Store.load("share_utm", "");
        ShareUtmModel shareUtmModel = GsonUtils.fromJson(utm_model, ShareUtmModel.class);
        // The stored record is used only if its visit time lies within 86,400 × 1000 = 86,400,000
        // ms (24 hours) of now, it has not been counted yet and its link matches this screen.
        if (shareUtmModel != null && !Validator.stringIsEmpty(shareUtmModel.getVisittime())) {
            String time = shareUtmModel.getVisittime();
            int count = shareUtmModel.getVisit_count();
            boolean isToday = System.currentTimeMillis() - Converter.stringToLong(time) < 86400 * 1000;
            boolean isCanSave = isToday && count == 0 && verifyCurrPage(shareUtmModel.getShare_link());
            // The count becomes 1 and is saved, so the record is credited to one screen only;
            // later screens see 1 and get null.
            if (isCanSave) {
                count++;
                shareUtmModel.setVisit_count(count);
                Y.Store.save("share_utm", GsonUtils.toJson(shareUtmModel));
                return shareUtmModel;
            }
        }
        return null;
    }

    private Boolean verifyCurrPage(String share_link) throws MalformedURLException {
        if (Validator.isEmpty(share_link)) return false;
        // Matching is by the runtime subclass's simple name, so renaming those subclasses changes
        // the outcome.
        String currClass = this.getClass().getSimpleName();
        int spot = share_link.indexOf("?");
        String url = spot > -1 ? share_link.substring(0, share_link.indexOf("?")) : share_link;
        // A link without a valid protocol throws MalformedURLException, which reaches onCreate and
        // is swallowed there.
        URL share_link_url = new URL(url);
        String path_flag = Validator.stringIsEmpty(share_link_url.getPath()) ? "" : share_link_url.getPath();
        // A leading language segment is removed, so "/en/s/tea-shop/42" becomes "/s/tea-shop/42"
        // before the patterns below are tried.
        if (path_flag.startsWith("/en")) {
            path_flag = path_flag.replace("/en", "");
        }
        if (path_flag.startsWith("/zh")) {
            path_flag = path_flag.replace("/zh", "");
        }
        boolean result = false;
        if (path_flag.contains("/hot-sale") && currClass.equals("FlutterSearchSpecialActivity")) {
            result = true;
        } else if (path_flag.contains("/new-arrivals") && currClass.equals("FlutterSearchSpecialActivity")) {
            result = true;
        } else if (path_flag.contains("/clearance") && currClass.equals("FlutterSearchSpecialActivity")) {
            result = true;
        } else if (path_flag.contains("/flash-sale/") && currClass.equals("FlutterSearchSpecialActivity")) {
            result = true;
        } else if (path_flag.matches("/s/+[^/]+/\\d+") && currClass.equals("FlutterSellerHomeActivity")) {
            result = true;
        } else if (path_flag.matches("/b/+[^/]+/\\d+") && currClass.equals("FlutterBrandHomeActivity")) {
            result = true;
        } else if ((path_flag.matches("/p/+[^/]+/\\d+") || path_flag.matches("/pin/(\\d+)") || path_flag.matches("/+\\w+/pin/(\\d+)"))
                && currClass.equals("FlutterGoodsDetailActivity")) {
            result = true;
        }

        return result;
    }

    static Context getContext(YMBFlutterActivity that) {
        // Returns the context stored in onCreate, which is null before onCreate runs.
        return that.context;
    }

    @Override
    public String screenTrack() {
        // Reports the current track origin from MixpanelCollectUtils as the screen's track value.
        String trackname = MixpanelCollectUtils.getInstance(this).getTrackOrigin();
        return trackname;
    }

    @Override
    public String screenEventName() {
        return "mp_page_view";
    }

    @Override
    public String screen() {
        return this.mTrackName;
    }

    @Override
    public String getScreenUrl() {
        return null;

    }

    @Override
    public boolean isIgnoreAnalytics() {
        return false;
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {

        // Origin data is read from the static AnalyticTools.analyticOriginBean, and each listed
        // key is copied only when its value is non-empty.
        Map analyticOriginBean = AnalyticTools.analyticOriginBean;
        JSONObject properties = new JSONObject();

        properties.put("$title", mTrackName);

        if (analyticOriginBean != null) {

            if (Validator.valueIsNotEmpty(analyticOriginBean.get("bu_type")))
                properties.put("bu_type", analyticOriginBean.get("bu_type"));

            if (Validator.valueIsNotEmpty(analyticOriginBean.get("module_name")))
                properties.put("module_name", analyticOriginBean.get("module_name"));

            if (Validator.valueIsNotEmpty(analyticOriginBean.get("index")))
                properties.put("index", analyticOriginBean.get("index"));

            if (Validator.valueIsNotEmpty(analyticOriginBean.get("content")))
                properties.put("content", analyticOriginBean.get("content"));


            if (Validator.valueIsNotEmpty(analyticOriginBean.get("content_type")))
                properties.put("content_type", analyticOriginBean.get("content_type"));


            if (Validator.valueIsNotEmpty(analyticOriginBean.get("component_id")))
                properties.put("component_id", analyticOriginBean.get("component_id"));


            if (Validator.valueIsNotEmpty(analyticOriginBean.get("video_id")))
                properties.put("video_id", analyticOriginBean.get("video_id"));


            if (Validator.valueIsNotEmpty(analyticOriginBean.get("banner_id")))
                properties.put("banner_id", analyticOriginBean.get("banner_id"));


            if (Validator.valueIsNotEmpty(analyticOriginBean.get("component_title")))
                properties.put("component_title", analyticOriginBean.get("component_title"));

        }

        // Share fields are written after the origin fields, so a non-empty share content_type
        // replaces the origin one; utm_source is stored under the key "source".
        if (shareUtmModel != null) {
            if (!Validator.stringIsEmpty(shareUtmModel.getContent_type()))
                properties.put("content_type", shareUtmModel.getContent_type());
            if (!Validator.stringIsEmpty(shareUtmModel.getSource_page()))
                properties.put("source_page", shareUtmModel.getSource_page());
            if (!Validator.stringIsEmpty(shareUtmModel.getContent_title()))
                properties.put("content_title", shareUtmModel.getContent_title());
            if (!Validator.stringIsEmpty(shareUtmModel.getContent_id()))
                properties.put("content_id", shareUtmModel.getContent_id());
            if (!Validator.stringIsEmpty(shareUtmModel.getShare_link()))
                properties.put("share_link", shareUtmModel.getShare_link());
            if (!Validator.stringIsEmpty(shareUtmModel.getUtm_source()))
                properties.put("source", shareUtmModel.getUtm_source());
        }
        // Logs the origin map that the properties were built from.
        Y.Log.d("SensorsDataAPI:" + GsonUtils.toJson(analyticOriginBean));
        return properties;
    }

    @Override
    public JSONObject properties() {
        return null;
    }

    public void setTrackName(String screen) {
        // Sets the page name used for $title, screen() and the base of mScreenURL; it must be set
        // before the first onResume, because the URL is built only once.
        this.mTrackName = screen;
    }
}
