/*
 * Application subclass whose onCreate stores the application context, a main-thread Handler and
 * the main thread id in static fields, then sets up Crashlytics, AppsFlyer, Criteo, locale,
 * behavior-collection switches, environment and analytics, Hawk, Fresco and ARouter. Static
 * getters expose that context, handler, thread id and language state to the rest of the app. A
 * lifecycle callback keeps a static list of activities that have been created but not yet
 * destroyed. The static context must be set before startup() runs, because startup copies it into
 * Y.Context first. Part of the service setup is deferred by 100 ms.
 */
package com.cyteno.linden;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Process;

import com.alibaba.android.arouter.launcher.ARouter;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.orhanobut.hawk.Hawk;
import com.cyteno.linden.base.BehaviorUtil;
import com.cyteno.linden.core.Y;
import com.cyteno.linden.library.Toolbelt;
import com.cyteno.linden.library.analytic.shared.storage.AnalyticsUserDefaults;
import com.cyteno.linden.library.components.AFLocaleHelper;
import com.cyteno.linden.library.components.LanguageUtils;
import com.cyteno.linden.library.components.SiteCodeMonitor;
import com.cyteno.linden.library.components.Validator;
import com.cyteno.linden.library.components.VerifyUtils;
import com.cyteno.linden.library.criteo.CriteoEventManager;
import com.cyteno.linden.library.marketing.YMBAppsFlyerTracker;
import com.cyteno.linden.service.config.AppEnv;
import com.cyteno.linden.service.config.ImagePipelineConfigFactory;
import com.cyteno.linden.service.rest.baseurl.BaseURLManager;
import com.criteo.events.EventService;

import java.util.ArrayList;
import java.util.List;

public class YMBApplication extends Application {

    /**
     * Null until onCreate; while it is null, getCurrentLanguage falls back to mLanguage.
     */
    private static Context ymbcontext;
    private static Handler handler;
    private static int mainThreadId;

    /**
     * Returned by getCurrentLanguage only while no context has been stored.
     */
    private static String mLanguage = "zh";
    /**
     * Language id chosen on the language screen: 0 English, 1 Chinese. Null until set, and then
     * taken from the app locale.
     */
    private static Integer currentLanguageId;
    /**
     * Criteo event service, set up in onCreate.
     */
    public static EventService criteoEventService;
    /**
     * Holds each activity from onActivityCreated until onActivityDestroyed. It is public and
     * mutable, and it is filled in creation order.
     */
    public static List<Activity> activitys = new ArrayList<>();
    /**
     * Fixed value that setupEnvironment always applies.
     */
    private final String ENVIRONMENT = "PRD";

    private void appResumeOrPause() {

        // Registered in onCreate before any activity exists, so every activity passes through
        // these callbacks.
        this.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

                activitys.add(activity);

            }

            @Override
            public void onActivityStarted(Activity activity) {

            }

            @Override
            public void onActivityResumed(Activity activity) {

            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {

                // Removes the first entry equal to the destroyed activity; a later activity that
                // is recreated is added again as a new entry.
                activitys.remove(activity);
            }
        });
    }

    public static Context getContext() {
        return ymbcontext;
    }

    public static String getCurrentLanguage() {
        return (null != ymbcontext) ? LanguageUtils.getLanguage(ymbcontext) : mLanguage;
    }

    /**
     * Example: with no id set and a Chinese app locale this returns 1, otherwise 0. After
     * setCurrentLanguageId(0) it returns 0 whatever the locale is.
     */
    public static int getCurrentLanguageId() {
        if (currentLanguageId != null) {
            return currentLanguageId;
        }
        return Validator.isAppChineseLocale() ? 1 : 0;
    }

    public static void setCurrentLanguageId(int languageId) {
        currentLanguageId = languageId;
    }

    public static Handler getHandler() {
        return handler;
    }

    public static int getMainThreadId() {
        return mainThreadId;
    }


    /**
     * Once "is_first_launch" is stored as false, this returns early on every later launch. Until
     * then it stores true only while "sensors_device_id" is empty. So a first run with no id keeps
     * true, and the first run that finds an id writes false for good.
     */
    private void markFirstLaunch() {

        if (AnalyticsUserDefaults.getInstance().getBoolean("is_first_launch", true) == false) {

            return;
        }

        String sensors_device_id = AnalyticsUserDefaults.getInstance().getString("sensors_device_id", "");

        AnalyticsUserDefaults.getInstance().put("is_first_launch", sensors_device_id.isEmpty());
    }

    private void setupEnvironment() {
        // The stored value is read but the build's fixed environment is always applied
        Y.Store.load("DebugEnv", "");
        String env = ENVIRONMENT;
        // An unrecognized value would fall back to the PRD name before parsing.
        if (!AppEnv.isKnownEnv(env)) env = AppEnv.PRD.name();
        // The chosen value is written back under "DebugEnv" and then parsed into the app
        // environment.
        Y.Store.save("DebugEnv", env);
        Y.Config.setAppEnv(AppEnv.fromString(env));
    }

    private void startup(){
        // Set before any setup call below, since they run after this assignment.
        Y.Context = ymbcontext;

        setupEnvironment();

        // Native service setup runs after a 100 ms delay
        Toolbelt.delayRun(new Runnable() {
            @Override
            public void run() {
                Y.Hub.prepareServices();
                YMBAppsFlyerTracker.syncIdentity();  // Appsflyer Sync User Id
                BaseURLManager.getInstance().initializeBaseURLs(); // Urls Config
                SiteCodeMonitor.reportLaunchState(); //Site Code Monitor
            }
        }, 100);

        // Runs before Sensors is initialized, so it reads the device id left by an earlier launch.
        markFirstLaunch();
        Y.Sensors.initialize(this);    // initialize Sensors SDK
        Y.Analytics.setup();           // initialize Analytics SDK
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Runs the same locale setup as onCreate again on every configuration change.
        LanguageUtils.setLocaleFromLastRecord(ymbcontext);
    }

    @Override
    public void onCreate() {
        // Collection is turned off for debuggable APKs and on otherwise. It is set before
        // super.onCreate so it takes effect from the very start.
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(!VerifyUtils.isApkDebugable(getApplicationContext()));
        super.onCreate();

        ymbcontext = getApplicationContext();
        // Created in onCreate, which runs on the main thread, so this Handler posts to the main
        // looper; the thread id saved next is therefore the main thread's.
        handler = new Handler();
        mainThreadId = Process.myTid();



        YMBAppsFlyerTracker.initialize(this);
        appResumeOrPause(); // 监听所有的activity的生命周期

        CriteoEventManager.getInstance().setEnable(true);
        CriteoEventManager.getInstance().setupApplication(this);
        // Cached only after setupApplication has run, so it stays null until onCreate reaches this
        // point.
        criteoEventService = CriteoEventManager.getInstance().getEventService();

        // set the country language
        LanguageUtils.setLocaleFromLastRecord(ymbcontext);

        // Stops the collection of event behaviors
        BehaviorUtil.setToastAutoCollectEvent(false);
        BehaviorUtil.setAutoCollectEvent(false);

        // Runs after the locale and the Criteo setup, and before Hawk, Fresco and ARouter are
        // initialized.
        startup();

        Hawk.init(this).build();

        Fresco.initialize(this, ImagePipelineConfigFactory.getImagePipelineConfig(this));

        // Log and debug mode are switched on only for debug APKs, and they must be set before
        // ARouter.init.
        if (AFLocaleHelper.isApkInDebug(getContext())) {
            ARouter.openLog();     // Print log
            ARouter.openDebug();   // Turn on debugging mode
        }
        ARouter.init(this);
    }

}
