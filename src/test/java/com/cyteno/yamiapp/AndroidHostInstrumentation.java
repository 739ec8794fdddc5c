package com.cyteno.yamiapp;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.Application;
import android.app.Instrumentation;
import android.content.ContentProvider;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.provider.Settings;

import com.BrireNo.Service.AnalyticsTrackers;
import com.alibaba.android.arouter.routes.ARouter$$Root$$app;
import com.alibaba.android.arouter.utils.Consts;
import com.orhanobut.hawk.Hawk;

import org.robolectric.Robolectric;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Set;

/**
 * Test host: what a device has before the app's Application.onCreate runs and Robolectric leaves
 * out. The device has an Android id (Settings.System hands "android_id" on to Settings.Secure on a
 * device), and the manifest's content providers are started first, as Android does: the
 * libraries' providers (FirebaseInitProvider, androidx.startup's InitializationProvider ...) set
 * up what YMApp.onCreate uses. ARouter finds its route tables by scanning the APK's dex files,
 * which a JVM has not: the host hands it the tables' class names the way ARouter keeps them after
 * a scan. And the app's stored base-URL settings (BaseURLManager's key and the UPI server's, kept
 * with Hawk) point at the shop server stand-in on this machine, as a device's would at its server.
 */
@Implements(Instrumentation.class)
public class AndroidHostInstrumentation extends ShadowInstrumentation {

    static final String DEVICE_ID = "5c1d0e1f2a3b4c5d";

    @RealObject
    private Instrumentation real;

    @Implementation
    protected void callApplicationOnCreate(Application app) throws Exception {
        // Both tables get the same id: code that reads android_id through Settings.System sees
        // what Settings.Secure holds.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, DEVICE_ID);
        Settings.System.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, DEVICE_ID);
        // GET_PROVIDERS fills info.providers; the version name and code are also stored with the
        // route tables below.
        PackageInfo info = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS);
        // Cleared first, so the providers and YMApp.onCreate below build fresh singletons rather
        // than reusing the last test's.
        newProcess();
        // Written before onCreate initialises ARouter; the stored version matches the installed
        // one, so the cached set is read as this build's scan.
        routeTablesAsScanned(app, info);
        // Hawk.put needs Hawk.init first.
        Hawk.init(app).build();
        // Set before onCreate, so the REST clients it builds point at this machine's server.
        Hawk.put("key_ecapi_url", AppTestSupport.serverUrl());
        Hawk.put("key_upi_url", AppTestSupport.serverUrl() + stubs.server.UpiEndpoints.PREFIX);
        // what the server saw is this process's alone, from its first request on
        AppTestSupport.server.clearRequests();
        // Runs once a JVM; later calls return at once.
        snsAndImageServersAtStandIn();
        if (info.providers != null) {
            // Sorted on a copy, so info.providers keeps its manifest order.
            ProviderInfo[] providers = info.providers.clone();
            // Android starts a higher initOrder first, hence descending.
            Arrays.sort(providers, Comparator.comparingInt((ProviderInfo p) -> p.initOrder).reversed());
            for (ProviderInfo provider : providers) {
                @SuppressWarnings("unchecked")
                Class<? extends ContentProvider> type =
                        (Class<? extends ContentProvider>) Class.forName(provider.name);
                // create(provider) hands over the ProviderInfo, so the provider gets its
                // authority.
                Robolectric.buildContentProvider(type).create(provider);
            }
        }
        // @Direct calls the real Instrumentation method rather than this shadow, so onCreate runs
        // once, after the providers.
        reflector(InstrumentationReflector.class, real).callApplicationOnCreate(app);
    }

    /**
     * Robolectric makes a new Application for each test but keeps the classes loaded, so what a
     * process sets up once (analytics trackers, the default EventBus, ARouter bound to the old
     * Application) is cleared as a new process has it, and YMApp.onCreate sets it up again.
     */
    private static void newProcess() throws Exception {
        setStatic(AnalyticsTrackers.class, "sInstance", null);
        setStatic(org.greenrobot.eventbus.EventBus.class, "defaultInstance", null);
        setStatic(com.BrireNo.Service.usertype.UserTypeManager.class, "instance", null);
        setStatic(com.cyteno.yamiapp.setting.livechat.floatview.FloatingView.class, "mInstance", null);
        setStatic(com.cyteno.flutter.main.FlutterMainPageActivity.class, "pendingPermissionDialog", false);
        // ButterKnife's one-click-a-frame flag, set back by a message an earlier test may have dropped
        setStatic(Class.forName("butterknife.internal.DebouncingOnClickListener"), "enabled", true);
        // ARouter and _ARouter each keep their own init flag; both must be false for init to run
        // again.
        setStatic(com.alibaba.android.arouter.launcher.ARouter.class, "hasInit", false);
        setStatic(Class.forName("com.alibaba.android.arouter.launcher._ARouter"), "hasInit", false);
        setStatic(Class.forName("com.alibaba.android.arouter.core.InterceptorServiceImpl"), "interceptorHasInit", false);
        // Warehouse.clear empties the loaded route and interceptor maps, so init loads them again
        // from the cached table names.
        java.lang.reflect.Method clear = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredMethod("clear");
        clear.setAccessible(true);
        clear.invoke(null);
    }

    /**
     * Only fields declared on the type itself; a null receiver works because the fields are
     * static.
     */
    private static void setStatic(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    /**
     * The REST clients outlive each test's Application, so an interceptor added on every start
     * would pile up.
     */
    private static boolean snsAndImageAtStandIn;

    /**
     * The SNS and image servers have a host fixed per environment and no setting
     * (YMBConfigService.getSNSServicePath, getUploadApiPath): once a run, the app's REST clients
     * (Y.Rest's factories) are given a step that sends what they ask of those hosts to the
     * stand-in's sns/ and resource/ paths.
     */
    private static void snsAndImageServersAtStandIn() throws Exception {
        if (snsAndImageAtStandIn) {
            return;
        }
        snsAndImageAtStandIn = true;
        String server = AppTestSupport.serverUrl();
        // The hosts are read on every request. With an SNS path P, P + "a/b" goes to server +
        // "/sns/a/b"; the SNS host is tried before the upload host, and other URLs pass unchanged.
        okhttp3.Interceptor toStandIn = chain -> {
            String url = chain.request().url().toString();
            String sns = com.cyteno.linden.core.Y.Config.getSNSServicePath();
            String upload = com.cyteno.linden.core.Y.Config.getUploadApiPath();
            url = url.startsWith(sns) ? server + "/sns/" + url.substring(sns.length())
                    : url.startsWith(upload) ? server + "/resource/" + url.substring(upload.length()) : url;
            return chain.proceed(chain.request().newBuilder().url(url).build());
        };
        // this$0 is the outer instance Java stores in an inner-class object; the factories are
        // fields of that instance.
        Object rest = field(com.cyteno.linden.core.Y.Rest, "this$0");
        ((okhttp3.OkHttpClient.Builder) field(field(rest, "factory"), "httpClientBuild")).addInterceptor(toStandIn);
        // These factories already hold a built OkHttpClient, which cannot be changed, so a rebuilt
        // client with the interceptor replaces it.
        for (String name : new String[] {"sslSocketFactory", "downLoadFactory"}) {
            Object factory = field(rest, name);
            Field client = factory.getClass().getDeclaredField("httpClient");
            client.setAccessible(true);
            client.set(factory, ((okhttp3.OkHttpClient) client.get(factory)).newBuilder().addInterceptor(toStandIn).build());
        }
    }

    private static Object field(Object owner, String name) throws Exception {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    private static void routeTablesAsScanned(Application app, PackageInfo info) throws Exception {
        // Needs the route classes as files in a directory: File(URI) rejects a jar: URI.
        File tables = new File(ARouter$$Root$$app.class
                .getResource("ARouter$$Root$$app.class").toURI()).getParentFile();
        Set<String> names = new HashSet<>();
        // Every class file there becomes a name, e.g. "ARouter$$Root$$app.class" becomes
        // "com.alibaba.android.arouter.routes.ARouter$$Root$$app".
        for (String file : tables.list()) {
            names.add("com.alibaba.android.arouter.routes." + file.replace(".class", ""));
        }
        // commit() writes synchronously, so the set is stored before YMApp.onCreate reads it.
        app.getSharedPreferences(Consts.AROUTER_SP_CACHE_KEY, Context.MODE_PRIVATE).edit()
                .putStringSet(Consts.AROUTER_SP_KEY_MAP, names)
                .putString(Consts.LAST_VERSION_NAME, info.versionName)
                .putInt(Consts.LAST_VERSION_CODE, info.versionCode)
                .commit();
    }

    @ForType(Instrumentation.class)
    interface InstrumentationReflector {
        @Direct
        void callApplicationOnCreate(Application app);
    }
}
