/*
 * Sets up the app process: it installs a global RxJava error handler, initialises the third-party
 * SDKs and the local database, and tracks activities through lifecycle callbacks. A counter of
 * started activities detects when the app moves to the foreground or background, and each move
 * triggers events and UTM bookkeeping. Iterable is configured so that in-app messages never
 * display and instead drive bus events from their custom payload. Iterable links are passed as
 * JSON to the Flutter main page. Iterable can be re-initialised later with a one-second debounce,
 * which only works after onCreate has stored the configuration.
 */
package com.cyteno.yamiapp;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.BrireNo.Activity.AFActivity;
import com.BrireNo.Service.AnalyticsTrackers;
import com.BrireNo.Service.usertype.UserTypeManager;
import com.facebook.FacebookSdk;
import com.iterable.iterableapi.IterableActionContext;
import com.iterable.iterableapi.IterableActionSource;
import com.iterable.iterableapi.IterableApi;
import com.iterable.iterableapi.IterableConfig;
import com.iterable.iterableapi.IterableInAppHandler;
import com.iterable.iterableapi.IterableInAppMessage;
import com.iterable.iterableapi.IterableUrlHandler;
import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.orhanobut.hawk.Hawk;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.openapi.IWBAPI;
import com.sina.weibo.sdk.openapi.SdkListener;
import com.sina.weibo.sdk.openapi.WBAPIFactory;
import com.stripe.android.PaymentConfiguration;
import com.tencent.sonic.sdk.SonicConfig;
import com.tencent.sonic.sdk.SonicEngine;
import com.cyteno.flutter.main.DeepLinkEntryActivity;
import com.cyteno.flutter.main.FlutterMainPageActivity;
import com.cyteno.flutter.splash.StartupInitializer;
import com.cyteno.linden.YMBApplication;
import com.cyteno.linden.base.BusinessCallback;
import com.cyteno.linden.core.Y;
import com.cyteno.linden.library.Toolbelt;
import com.cyteno.linden.library.analytic.shared.logger.YMLogger;
import com.cyteno.linden.library.components.AFLocaleHelper;
import com.cyteno.linden.library.components.Converter;
import com.cyteno.linden.library.components.DeviceTokenUtils;
import com.cyteno.linden.library.components.EToastUtils;
import com.cyteno.linden.library.components.GlobalConstant;
import com.cyteno.linden.library.components.GsonUtils;
import com.cyteno.linden.library.components.UtmModel;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.service.config.SystemConfigInteractor;
import com.cyteno.linden.service.rest.entity.TokenEntity;
import com.cyteno.yamiapp.chooseHouse.ChooseHouseInteractor;
import com.cyteno.yamiapp.common.SensorsDataUtils;
import com.cyteno.yamiapp.common.bean.IterableParamsBeam;
import com.cyteno.yamiapp.common.eventbus.LiveEntranceEvent;
import com.cyteno.yamiapp.common.eventbus.MainActivityUpdateEvent;
import com.cyteno.yamiapp.common.eventbus.UpdateCurrentZipsEvent;
import com.cyteno.yamiapp.common.eventbus._ShoppingCartEvent;
import com.cyteno.yamiapp.common.observer.ScreenShotListenManager;
import com.cyteno.yamiapp.common.platform.sinawb.Constants;
import com.cyteno.yamiapp.common.utils.CacheUtils;
import com.cyteno.yamiapp.common.utils.DataCollectionUtils;
import com.cyteno.yamiapp.common.utils.FirebaseCrashlyticsUtils;
import com.cyteno.yamiapp.common.utils.InAppMessageUtil;
import com.cyteno.yamiapp.editphoto.dao.DaoMaster;
import com.cyteno.yamiapp.editphoto.dao.DaoSession;
import com.cyteno.yamiapp.editphoto.utils.Helper;
import com.cyteno.yamiapp.live.livefloat.LiveUtils;
import com.cyteno.yamiapp.post.essay.SonicRuntimeImpl;

import io.reactivex.exceptions.UndeliverableException;
import io.reactivex.plugins.RxJavaPlugins;

import java.io.IOException;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds process-wide state in static fields. Most of them are filled during onCreate, so the
 * static getters return null if called before it runs.
 */
public class YMApp extends YMBApplication implements IterableUrlHandler, ComponentCallbacks2 {
    public static YMApp instances;
    /**
     * Activities still alive, in creation order, excluding DeepLinkEntryActivity. Lifecycle
     * callbacks on the main thread add to and remove from it, and handleLimitedActivity finishes
     * entries by index.
     */
    public static List<Activity> activitys = new ArrayList<>();
    public static MixpanelAPI mixpanel;
    public static DisplayImageOptions options = DisplayImageOptions.createSimple();
    private static Context context;
    private static int mainThreadId;

    private static Handler handler;
    private static String currentPage = "";

    private static ScreenShotListenManager mScreenShotListenManager;

    //微博分享
    private static IWBAPI mWBAPI;

    private DaoSession mDaoSession;
    private Helper mHelper;
    private SQLiteDatabase db;
    private DaoMaster mDaoMaster;
    /**
     * Number of non-deep-link activities currently started. The move from 0 to 1 marks the app
     * coming to the foreground, and the move from 1 to 0 marks it going to the background.
     */
    private int mFinalCount;

    /**
     * Kept after initIterable so that reinitIterable can initialise Iterable again with the same
     * handlers. While it is null, reinitIterable does nothing.
     */
    private static IterableConfig iterableConfig;
    /**
     * The re-init runnable that is scheduled but has not yet run, so a later reinitIterable call
     * can cancel it.
     */
    private static Runnable pendingIterableReinitTask;
    /**
     * Bound to the main looper, so the delayed Iterable re-init always runs on the UI thread,
     * whichever thread requested it.
     */
    private static final android.os.Handler iterableReinitHandler = new android.os.Handler(
            Looper.getMainLooper());

    /**
     * Wraps the base context with the saved locale before the Application attaches it, so
     * resources resolved anywhere in the process use the stored language.
     */
    @Override
    protected void attachBaseContext(Context base) {
        //应用保存的语言设置
        super.attachBaseContext(AFLocaleHelper.attachBaseContext(base));
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Must come first: startup, setDatabase, Sonic and Iterable all read this static context.
        context = getApplicationContext();
        mScreenShotListenManager = ScreenShotListenManager.newInstance(getApplicationContext());

        // Global RxJava error handler - prevents crashes from undeliverable exceptions
        setupRxJavaErrorHandler();

        // Sets the LDU data processing option with country and state 0 before the SDK is fully
        // initialised, so the option applies from the first event.
        FacebookSdk.setDataProcessingOptions(new String[]{"LDU"}, 0, 0);
        FacebookSdk.setIsDebugEnabled(false);
        FacebookSdk.setAutoInitEnabled(true);
        FacebookSdk.fullyInitialize();

        EToastUtils.init(this);
        // Publishes the context to Y and schedules service preparation. This has to happen before
        // the analytics and interactor calls below, which may rely on Y.
        startup();

        AnalyticsTrackers.initialize(this);
        AnalyticsTrackers.getInstance().trackNonInteractionEvent(
                "AppCategory",
                "StartupEvent"
        );

        initWeiBo();
        // 初始化 Sonic Engine
        if (!SonicEngine.isGetInstanceAllowed()) {
            // Creates the engine only when no instance exists yet, so it is never created twice.
            SonicEngine.createInstance(new SonicRuntimeImpl(context), new SonicConfig.Builder().build());
        }

        // The static instance is assigned only here, so getInstances returns null to anything that
        // runs earlier in this method.
        instances = this;
        setDatabase();
        // 初始化 SDK
        mixpanel = MixpanelAPI.getInstance(getContext(), "");
        // Registers the lifecycle callbacks. Activities created before this call are not counted
        // in activitys or mFinalCount.
        appResumeOrPause();
        initStripe();
        //初始化 Iterable
        initIterable();
        //初始化sensordata
        initSensorsData();
        UserTypeManager.initialize();

        Y.Log.d("-----> Story begin <-----");
        Y.Store.save("friend_invite_code", "");

        initEmailConfig();

        // 初始化公共启动数据
        StartupInitializer.initCommonStartupData(this);
    }

    private void appResumeOrPause() {
        // Every callback returns early for DeepLinkEntryActivity in created, started and stopped,
        // so a pass through deep-link entry neither adds to the list nor toggles the foreground
        // state.
        registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                if (activity instanceof DeepLinkEntryActivity) {
                    return;
                }
                activitys.add(activity);
                // Trims after each creation. With 11 tracked activities and a limit of 10, the one
                // at index 1 is finished.
                handleLimitedActivity(10);
            }

            @Override
            public void onActivityStarted(Activity activity) {
                if (activity instanceof DeepLinkEntryActivity) {
                    return;
                }

                mFinalCount++;
                // Runs only on the first start after the app had no started activities, which
                // means a cold start or a return from the background.
                if (mFinalCount == 1) {
                    AFLocaleHelper.getNetIp();
                    LiveEntranceEvent event = new LiveEntranceEvent("live_entrance_status");
                    // A sticky post replaces any earlier sticky LiveEntranceEvent, so subscribers
                    // registered later still receive the latest entrance status.
                    EventBus.getDefault().postSticky(event);
                    Y.Bus.emit(new _ShoppingCartEvent("app_on_foreground"));
                    // Set when any stored UTM entry has the medium DirectMedium, compared
                    // case-insensitively. A direct entry is added only if none exists, so repeated
                    // foregrounds never add duplicates.
                    boolean data = false;
                    for (Iterator<UtmModel> it = Hawk.get("utm.list", new ArrayList<UtmModel>()).iterator(); it.hasNext(); ) {
                        UtmModel item = it.next();
                        if (item.getUtm_medium() != null && item.getUtm_medium().equalsIgnoreCase("DirectMedium")) {
                            data = true;
                        }
                    }
                    if (!data) {
                        UtmModel direct = new UtmModel();
                        direct.setUtm_medium("DirectMedium");
                        direct.setUtm_visittime(String.valueOf(System.currentTimeMillis()));
                        DataCollectionUtils.setUtmData(direct);
                    }

                    // 超过一天的 Iterable UTM 数据清空
                    String dataJson = Y.Store.load("iterable_utm", "");
                    if (!Validator.stringIsEmpty(dataJson)) {
                        IterableParamsBeam beam = GsonUtils.fromJson(dataJson, IterableParamsBeam.class);
                        String visittime = beam.getVisittime();
                        // Expires the stored Iterable UTM 24 hours (86,400,000 ms) after its visit
                        // time. For example, a visit time of 1,000,000 is cleared once now exceeds
                        // 87,400,000. A visit time that converts to 0 is never expired here.
                        if (Converter.stringToLong(visittime) != 0 && Converter.stringToLong(visittime) + 24 * 60 * 60 * 1000 < System.currentTimeMillis()) {
                            Y.Store.save("iterable_utm", "");
                        }
                    }

                    AFLocaleHelper.setMyUUID();

                    Y.Bus.emit(new UpdateCurrentZipsEvent("update_current_zips"));
                    ChooseHouseInteractor.getInstance().queryIfShowIsOnlyChina();
                }

            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                if (activity instanceof DeepLinkEntryActivity) {
                    return;
                }
                // This mirrors the increment in onActivityStarted. Both must skip the same
                // activities, or the count drifts and the foreground and background detection
                // breaks.
                mFinalCount--;
                if (mFinalCount == 0) {
                    // Activity can be in background.
                    Y.Bus.emit(new _ShoppingCartEvent("app_on_back"));

                    String dataJson = Y.Store.load("iterable_utm", "");
                    if (!Validator.stringIsEmpty(dataJson)) {
                        IterableParamsBeam beam = GsonUtils.fromJson(dataJson, IterableParamsBeam.class);
                        // Restamps the Iterable UTM with the time the app went to the background.
                        // The 24-hour expiry check on the next foreground is therefore measured
                        // from leaving the app, not from when the UTM arrived.
                        beam.setVisittime(System.currentTimeMillis() + "");
                        Y.Store.save("iterable_utm", GsonUtils.toJson(beam));
                    }

                    LiveUtils.remove(activity);
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Removes every destroyed activity, including ones finished by
                // handleLimitedActivity. No instanceof check is needed because deep-link
                // activities were never added.
                activitys.remove(activity);
            }
        });
    }

    /**
     * 内存紧张时限制保留的 Activity 数量
     */
    @Override
    public void onTrimMemory(int level) {
        // With the platform constants RUNNING_LOW=10, UI_HIDDEN=20 and MODERATE=60, this matches
        // RUNNING_CRITICAL (15) and COMPLETE (80). For those levels the stack is cut to 4
        // activities.
        if ((level > ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW && level < ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN)
                || (level > ComponentCallbacks2.TRIM_MEMORY_MODERATE)) {
            handleLimitedActivity(4);
        }
    }

    /**
     * Finishes the activities at indices 1 through size minus limitSize. Index 0, the oldest
     * tracked activity, and the newest ones are kept.
     */
    private void handleLimitedActivity(int limitSize) {
        if (getActivitys().size() > limitSize) {
            // The list shrinks only in onActivityDestroyed, so entries keep their positions while
            // this loop runs. With size 7 and limit 4, i runs 1, 2, 3 and finishes those three.
            for (int i = 1; i < (getActivitys().size() - limitSize) + 1; i++) {
                getActivitys().get(i).finish();
            }
        }
    }

    public static List<Activity> getActivitys() {
        return activitys;
    }

    /**
     * Resolves the string through the stored application context, so it only works after onCreate
     * has set that context.
     */
    public static String getLocalString(int resId) {
        return getContext().getString(resId);
    }

    public static Context getContext() {
        return context;
    }

    public static YMApp getInstances() {
        return instances;
    }

    public static ScreenShotListenManager getmScreenShotListenManager() {
        return mScreenShotListenManager;
    }

    public static IWBAPI getmWBAPI() {
        return mWBAPI;
    }

    public static String getCurrentPage() {
        return currentPage;
    }

    public static void setCurrentPage(String currentPage) {
        YMApp.currentPage = currentPage;
    }

    /**
     * Opens the writable database through Helper. The DaoMaster and session are then created only
     * if they do not exist yet, and getDb and getDaoSession hand them out.
     */
    private void setDatabase() {

        mHelper = new Helper(context);
        db = mHelper.getWritableDatabase();

        if (mDaoMaster == null) {
            mDaoMaster = new DaoMaster(db);

        }

        if (mDaoSession == null) {
            mDaoSession = mDaoMaster.newSession();
        }

    }

    public SQLiteDatabase getDb() {
        return db;
    }
    public DaoSession getDaoSession() {
        return mDaoSession;
    }

    private void startup() {
        // Y's context must be set before service preparation, which is deferred here by 100 ms.
        Y.Context = getContext();
        Toolbelt.delayRun(new Runnable() {
            @Override
            public void run() {
                //延迟准备服务
                Y.Hub.prepareServices();
            }
        }, 100L);
        // Logging is enabled only when the build is in debug mode.
        YMLogger.setEnableLog(Validator.isDebugModel());
    }

    /**
     * 处理微博 SDK 的必要初始化设置
     */
    private void initWeiBo(){
        String url = "http://m.shop.example";
        String scope =
                "email,"
                        + "direct_messages_read,direct_messages_write,"
                        + "friendships_groups_read,friendships_groups_write,"
                        + "statuses_to_me_read,follow_app_official_microblog,"
                + "invitation_write";

        // The scope is a comma-separated list of permissions requested from Weibo authorisation.
        AuthInfo authInfo = new AuthInfo(this, Constants.APP_KEY, url, scope);
        // 注册
        mWBAPI = WBAPIFactory.createWBAPI(this);
        // The init callbacks are empty, so the registration result is ignored. getmWBAPI returns
        // the instance whether or not registration succeeded.
        mWBAPI.registerApp(this, authInfo, new SdkListener() {
            @Override
            public void onInitSuccess() {}
            @Override
            public void onInitFailure(Exception e) {
            }
        });
    }

    private void initStripe() {
        // Configures Stripe globally with the key from GlobalConstant, so later payment screens do
        // not pass a key of their own.
        PaymentConfiguration.init(getApplicationContext(), GlobalConstant.getStripeApiKey());
    }

    private void initEmailConfig() {
        SystemConfigInteractor.getInstance().emailConfigByQueryKey();
    }

    /**
     * 初始化 Iterable 相关配置
     */
    private void initIterable() {

        // The same config, including this object as the URL handler and the in-app handler below,
        // is reused by every reinitIterable call.
        iterableConfig = new IterableConfig.Builder()
                .setUrlHandler(YMApp.this)
                .setAutoPushRegistration(true)
                .setInAppHandler(new IterableInAppHandler() {
                    @Override
                    public InAppResponse onNewInApp(IterableInAppMessage message) {
                        // Any JSONException is caught below, so a malformed payload is only logged
                        // and never stops the message from being skipped.
                        try {
                            JSONObject customPayload = message.getCustomPayload();
                            if (customPayload != null) {
                                // The branches are tested in order on the kind field. The numeric
                                // type check is reached only when kind is absent or matches none
                                // of the earlier values.
                                if (customPayload.has("kind") && "alert".equalsIgnoreCase(customPayload.getString("kind"))) {
                                    String page = "cms_main";
                                    String messageId = message.getMessageId();
                                    InAppMessageUtil.IterableMessageModel model = new InAppMessageUtil.IterableMessageModel();
                                    if (customPayload.has("page")) {
                                        page = customPayload.getString("page");
                                    }
                                    if (customPayload.has("campaign_name")) {
                                        model.setCampaign_name(customPayload.getString("campaign_name"));
                                    }
                                    if (customPayload.has("campaign_type")) {
                                        model.setCampaign_type(customPayload.getString("campaign_type"));
                                    }
                                    if (customPayload.has("campaign_id")) {
                                        model.setCampaign_id(customPayload.getString("campaign_id"));
                                    }
                                    if (customPayload.has("item_number")) {
                                        model.setItem_number(customPayload.getString("item_number"));
                                    }
                                    model.setMessageId(messageId);
                                    model.setPage(page);
                                } else if (customPayload.has("kind") && "notice".equalsIgnoreCase(customPayload.getString("kind"))) {
                                    // getString throws if any of these four keys is missing. The
                                    // event is then not emitted, and the catch block logs the
                                    // failure.
                                    String title = customPayload.getString("title");
                                    String content = customPayload.getString("content");
                                    String imageUrl = customPayload.getString("image_url");
                                    String targetUrl = customPayload.getString("target_url");
                                    AFActivity.IterableNoticeEvent iterableNoticeEvent = new AFActivity.IterableNoticeEvent();
                                    iterableNoticeEvent.setTitle(title);
                                    iterableNoticeEvent.setContent(content);
                                    iterableNoticeEvent.setImage_url(imageUrl);
                                    iterableNoticeEvent.setTarget_url(targetUrl);
                                    Y.Bus.emit(iterableNoticeEvent);
                                } else if (customPayload.has("kind") && "image_clear".equalsIgnoreCase(customPayload.getString("kind"))) {
                                    String imageUrl = customPayload.getString("image_url");
                                    CacheUtils.getInstance().clearImageWithUrl(context, imageUrl);
                                } else if (customPayload.has("kind") && "image_clear_all".equalsIgnoreCase(customPayload.getString("kind"))) {
                                    CacheUtils.getInstance().clearImageAllCache(context);
                                } else if (customPayload.has("type") && customPayload.getInt("type") == 30) {
                                    // Reads the stored count without saving a new one. For
                                    // example, a stored 4 is sent as the string "5".
                                    long newsNum = 0 + Y.Store.load("news_num", 0L);
                                    MainActivityUpdateEvent event = new MainActivityUpdateEvent("update_message");
                                    event.setMsgCount("" + (newsNum + 1));
                                    Y.Bus.emit(event);
                                } else if (customPayload.has("kind") && "live".equalsIgnoreCase(customPayload.getString("kind"))) {
                                    LiveEntranceEvent event = new LiveEntranceEvent("live_entrance_status");
                                    if (customPayload.has("image_url_en"))
                                        event.setImage_url_en(customPayload.getString("image_url_en"));
                                    if (customPayload.has("image_url_zh"))
                                        event.setImage_url_zh(customPayload.getString("image_url_zh"));
                                    if (customPayload.has("image_url"))
                                        event.setImage_url(customPayload.getString("image_url"));
                                    if (customPayload.has("target_url_zh"))
                                        event.setTarget_url_zh(customPayload.getString("target_url_zh"));
                                    if (customPayload.has("target_url_en"))
                                        event.setTarget_url_en(customPayload.getString("target_url_en"));
                                    if (customPayload.has("target_url"))
                                        event.setTarget_url(customPayload.getString("target_url"));
                                    if (customPayload.has("status"))
                                        event.setStatus(customPayload.getInt("status"));
                                    // Each live field is copied only when present. A non-numeric
                                    // status makes getInt throw, and then no event is posted.
                                    EventBus.getDefault().postSticky(event);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            Y.Log.i("InAppResponse___________" + e.toString());
                        }
                        // Always skipping means the SDK never displays an in-app message itself.
                        // The custom payload only drives the app-side effects above.
                        return InAppResponse.SKIP;
                    }
                }).build();

        // Must run before registerDeviceToken and before any reinitIterable call, since both use
        // IterableApi.getInstance.
        IterableApi.initialize(context, GlobalConstant.getIterableApikey(), iterableConfig);
        registerDeviceToken();
    }

    /**
     * 获取设备推送令牌并注册到 Iterable
     */
    private void registerDeviceToken() {
        // The token arrives asynchronously in the callback and is then handed to Iterable.
        DeviceTokenUtils.getDeviceToken(this, new DeviceTokenUtils.OnDeviceTokenResultListener() {
            @Override
            public void onDeviceTokenResult(String token) {
                IterableApi.getInstance().registerDeviceToken(token);
            }
        });
    }

    /**
     * 重新初始化 Iterable 配置并设置用户信息
     * 在配置不为空时重新初始化 Iterable 并设置用户信息
     */
    public static void reinitIterable() {
        // Does nothing until initIterable has stored the config.
        if (iterableConfig != null) {
            // 取消尚未执行的任务，延迟重新初始化
            cancelPendingIterableReinit();
            // Push is disabled straight away for the current user, while initialisation and user
            // registration happen after the delay.
            IterableApi.getInstance().disablePush();
            pendingIterableReinitTask = () -> {
                IterableApi.initialize(context, GlobalConstant.getIterableApikey(), iterableConfig);
                reinitIterableUser();
            };
            // Calls made within one second cancel the earlier pending task, so a burst of calls
            // results in a single re-init one second after the last call.
            iterableReinitHandler.postDelayed(pendingIterableReinitTask, 1000);
        }
    }

    /**
     * Removes the queued runnable and clears the field, so a task that already ran or was
     * cancelled is never removed twice.
     */
    private static void cancelPendingIterableReinit() {
        if (pendingIterableReinitTask != null) {
            iterableReinitHandler.removeCallbacks(pendingIterableReinitTask);
            pendingIterableReinitTask = null;
            Y.Log.d("Cancelled pending Iterable reinit task");
        }
    }

    /**
     * 向 Iterable 注册用户信息
     */
    private static void reinitIterableUser() {
        // With a logged-in uid the user is registered for push. Otherwise an anonymous id taken
        // from the auth token is used, and push is not registered.
        String id = Y.Auth.getUserData().getUid();
        if (id != null && !id.isEmpty()) {
            IterableApi.getInstance().registerForPush();
            final String email = Y.Auth.getUserData().getEmail();
            if (email != null && !email.isEmpty()) {
                // A valid email identifies the user by email. An invalid email or a failed
                // validation request falls back to the uid.
                SystemConfigInteractor.getInstance().emailValidator(email, null, new BusinessCallback<Boolean>() {
                    @Override
                    public void handleSuccess(Boolean data) {
                        if (data) {
                            IterableApi.getInstance().setEmail(email);
                        } else {
                            IterableApi.getInstance().setUserId(id);
                        }
                    }

                    @Override
                    public void handleFailure(String msg) {
                        IterableApi.getInstance().setUserId(id);
                    }
                });
                return;
            } else {
                IterableApi.getInstance().setUserId(id);
            }
        } else {
            // The token is Base64-decoded into JSON, and its data field becomes the anonymous
            // Iterable user id. If parsing yields null, no user is set.
            String tokenData = Converter.decodeBase64(Y.Auth.getUserData().getToken());
            TokenEntity tokenEntity = GsonUtils.fromJson(tokenData, TokenEntity.class);
            if (tokenEntity != null) {
                String anonymousUserId = tokenEntity.getData();
                IterableApi.getInstance().setUserId(anonymousUserId);
            }
        }
    }

    /**
     * 处理来自 Iterable 的消息链接
     *
     * @param uri     消息中的 URI
     * @param context 操作上下文，包含消息的来源
     * @return 总是返回 true
     */
    @Override
    public boolean handleIterableURL(Uri uri, IterableActionContext context) {
        // 应用内消息直接返回 true
        if (context.source == IterableActionSource.IN_APP) {
            // In-app links are reported as handled without any navigation.
            return true;
        }
        // Created before the try block, so if parsing throws, handleMessage below still receives
        // this empty object.
        JSONObject dataJSON = new JSONObject();
        // 尝试创建一个 JSONObject 对象
        try {
            // 如果 URI 是一个 http 开头的链接，我们需要创建一个 JSONObject 并添加 URL 信息
            if (uri.toString().startsWith("http")) {
                // http links are wrapped with the same value under url and url_en. Any other URI
                // string must itself be a JSON object.
                dataJSON.put("url", uri.toString());
                dataJSON.put("url_en", uri.toString());
            } else {
                // 如果不是 http 开头的链接，直接将 URI 转换为 JSONObject
                dataJSON = new JSONObject(uri.toString());
            }
        } catch (JSONException e) {
            e.printStackTrace();
            //解析失败时打开主页面
            Intent intent = new Intent(YMApp.context, FlutterMainPageActivity.class);
            // The intent is started from the application context rather than an activity, which
            // requires a new task.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            YMApp.context.startActivity(intent);
        }
        // Runs in both the success path and the parse-failure path.
        handleMessage(YMApp.context,dataJSON);
        // 获取 "data" 字段的值，并在日志中记录
        String data = dataJSON.optString("data", null);
        if (data != null) {
            Y.Log.i("IterableExampledata set with value: " + dataJSON.toString());
        }
        return true;
    }

    /**
     * Stores the whole payload under push_bundle before launching the main page. That stored
     * string is how the payload reaches the Flutter side.
     */
    private void handleMessage(Context context,JSONObject dataJSON) {
        Intent intent = new Intent(context, FlutterMainPageActivity.class);
        //将拿到的内容传递给Flutter
        Y.Store.save("push_bundle", dataJSON.toString());
        Bundle bundle = new Bundle();
        Iterator<String> it = dataJSON.keys();
        while (it.hasNext()) {
            String next = it.next();
            String data = null;
            try {
                data = dataJSON.getString(next);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            bundle.putString(next, data);
        }
        // A new task is required because callers pass the application context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private void initSensorsData(){
        // Sets which fragments and activities the collector ignores before the public properties,
        // login and install data are collected.
        SensorsDataUtils.ignoreFragment();
        SensorsDataUtils.ignoreActivity();
        //采集通用公共属性（公共参数详见工具类方法）
        SensorsDataUtils.collecSensorPublicInfo();
        //采集登录数据
        SensorsDataUtils.collecLogin();
        //采集安装数据
        SensorsDataUtils.collecInstall();
    }

    /**
     * 全局 RxJava 错误处理器，用于捕获未投递的异常。
     */
    private void setupRxJavaErrorHandler() {
        // Installing a handler replaces RxJava's default of rethrowing undeliverable errors to the
        // thread's uncaught handler. Because onCreate calls this early, errors during the later
        // SDK setup are also caught here.
        RxJavaPlugins.setErrorHandler(throwable -> {
            // 从未投递异常中提取原始异常
            Throwable cause = throwable;
            // An UndeliverableException with no cause leaves cause null. It is then logged as
            // "unknown" and not sent to Crashlytics.
            if (throwable instanceof UndeliverableException) {
                cause = throwable.getCause();
            }

            // 忽略 InterruptedException、IOException 和 SocketException
            if (cause instanceof InterruptedException
                || cause instanceof IOException
                || cause instanceof SocketException) {
                return;
            }

            // 记录异常以便调试，但不崩溃应用
            // 使用异常类型 + 消息作为日志标识，原因为 null 时显示为 "unknown"
            String errorDetail = cause != null
                ? cause.getClass().getSimpleName() + ": " + cause.getMessage()
                : "unknown";
            // For example, a wrapped IllegalStateException with the message "x" is logged as
            // "IllegalStateException: x".
            Y.Log.e("RxJava undeliverable exception: " + errorDetail);

            // 将非空异常转发到 Crashlytics
            if (cause != null) {
                // Crashlytics 需要一个 Exception 对象，非 Exception 的 Throwable 需要包装
                Exception exception = (cause instanceof Exception)
                    ? (Exception) cause
                    : new Exception(cause);

                // Errors and other non-Exception throwables reach Crashlytics wrapped in a new
                // Exception. The class name recorded is that of the original cause.
                FirebaseCrashlyticsUtils.recordException(
                    "RxJava",
                    exception,
                    "setupRxJavaErrorHandler",
                    "UndeliverableException",
                    cause.getClass().getSimpleName(),
                    errorDetail
                );
            }
        });
    }

}
