/*
 * Answers Flutter's router and native-method channel calls for one host context, with one instance
 * per context kept in a static map until an activity host is destroyed. Router calls turn the
 * arguments into ARouter extras, typed by the route table's declared parameter types, and then
 * report whether the page opened. Native calls are dispatched by method name to login, share,
 * payment, contact, settings and page-start helpers. Contact picking, account linking and the
 * settings page finish later, so their Result waits in a field. It is answered from
 * onActivityResult, onRequestPermissionsResult or notifyOpenAppAuthorityAlert, which the host has
 * to forward.
 */
package com.cyteno.flutter.common;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.BrireNo.Activity.AFActivity;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.alibaba.android.arouter.facade.enums.TypeKind;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Root$$app;
import com.cyteno.flutter.account.FlutterLinkThirdAccountManager;
import com.cyteno.flutter.auth.FlutterLogineModel;
import com.cyteno.flutter.checkout.FlutterCheckoutResultActivity;
import com.cyteno.flutter.pay.PayClient;
import com.cyteno.flutter.pay.PayIdType;
import com.cyteno.flutter.pay.PayManager;
import com.cyteno.flutter.pay.alipay.PayWithAlipay;
import com.cyteno.flutter.pay.braintree3th.PayWithBraintree3th;
import com.cyteno.flutter.pay.citconupi.PayWithSyrovioUpi;
import com.cyteno.flutter.pay.stripe.GooglePayHelper;
import com.cyteno.flutter.pay.stripe.PayWithStripe;
import com.cyteno.flutter.payment.FlutterPaypalAuthorizePayment;
import com.cyteno.flutter.search.FlutterSearchActionActivity;
import com.cyteno.flutter.share.FlutterShareUtils;
import com.cyteno.flutter.share.ShareInfoModel;
import com.cyteno.flutter.tool.YMTryAs;
import com.cyteno.linden.library.components.GsonUtils;
import com.cyteno.yamiapp.checkout.WebCvvPopWindow;
import com.cyteno.yamiapp.common.utils.FirebaseCrashlyticsUtils;
import com.cyteno.yamiapp.common.utils.GuideUtils;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Answers the calls Flutter makes on the router and call-native channels of one host (activity).
 * Router calls name an ARouter path as the method and pass the page's extras as arguments. Native
 * calls go to the handler named by the method; calls that need a later activity or permission
 * result keep their Result here until that result arrives.
 */
public class FlutterChannelCallback {

    // call_native_method_channel method names
    public static final String googleLogin = "googleLogin";
    public static final String facebooLogin = "facebooLogin";
    public static final String weiboLogin = "weiboLogin";
    public static final String weChatLogin = "weChatLogin";
    public static final String linkThirdAccount = "linkThirdAccount";
    public static final String showShare = "showShare";
    public static final String handleSaveImage = "handleSaveImage";
    public static final String shareBitmap = "shareBitmap";
    public static final String pay = "pay";
    public static final String googlePayIsReady = "googlePayIsReady";
    public static final String setPayData = "setPayData";
    public static final String getPayPalAccountNonce = "getPayPalAccountNonce";
    public static final String pickContact = "pickContact";
    public static final String openAppAuthorityAlert = "openAppAuthorityAlert";
    public static final String startSearchAction = "startSearchAction";
    public static final String startCheckoutResult = "startCheckoutResult";
    public static final String showBottomSheet = "showBottomSheet";
    public static final String recordNormalException = "recordNormalException";

    // Same codes as YMBFlutterActivity: permission request 0 for contacts, picker result 6.
    private static final int CONTACTS_PERMISSION_REQUEST_CODE = 0;
    private static final int TELEPHONE_ACTIVITY_REQUEST_CODE = 6;
    /**
     * Request code for the account-link screen. onActivityResult acts on it only while linkResult
     * is pending, so a result with this code and nothing waiting is ignored.
     */
    private static final int LINK_THIRD_ACCOUNT_REQUEST_CODE = 1001;

    /**
     * Keyed by host context, so each page keeps its own pending results. getInstance is static
     * synchronized, which locks FlutterChannelCallback.class, the same lock the destroy listener
     * takes before removing an entry.
     */
    private static final Map<Context, FlutterChannelCallback> instances = new WeakHashMap<>();

    private final Context context;
    /**
     * Pending answers for calls that finish in a later callback. Each is cleared before it is
     * answered, so one Result is answered once from here. A new call of the same kind overwrites
     * the stored one.
     */
    private MethodChannel.Result contactResult;
    private MethodChannel.Result linkResult;
    private MethodChannel.Result appAuthorityResult;

    private FlutterChannelCallback(Context context) {
        this.context = context;
    }

    /**
     * One callback per host context, so results pending for one page are answered by that page's
     * onActivityResult.
     */
    public static synchronized FlutterChannelCallback getInstance(Context context) {
        FlutterChannelCallback callback = instances.get(context);
        if (callback == null) {
            callback = new FlutterChannelCallback(context);
            instances.put(context, callback);
            // Only activity hosts get the destroy listener. An entry for any other context is
            // never removed by this class.
            if (context instanceof Activity) {
                removeOnDestroy((Activity) context);
            }
        }
        return callback;
    }

    /** Drops the activity's callback from the map once that activity is destroyed. */
    private static void removeOnDestroy(final Activity activity) {
        final Application app = activity.getApplication();
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityDestroyed(Activity a) {
                // The check is by identity, because every activity in the app passes through this
                // listener. After the first match the listener unregisters itself, so it lasts
                // only as long as its activity.
                if (a == activity) {
                    synchronized (FlutterChannelCallback.class) {
                        instances.remove(a);
                    }
                    app.unregisterActivityLifecycleCallbacks(this);
                }
            }

            // The remaining lifecycle hooks are required by the interface and do nothing.
            @Override
            public void onActivityCreated(Activity a, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity a) {
            }

            @Override
            public void onActivityResumed(Activity a) {
            }

            @Override
            public void onActivityPaused(Activity a) {
            }

            @Override
            public void onActivityStopped(Activity a) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity a, Bundle outState) {
            }
        });
    }

    /**
     * Opens the page routed under the method name, each argument becoming an extra of the type its
     * route declares (else its own type) and the whole map the "nativeParams" extra. Answers true
     * once the page is started, false when an interceptor stops it, and notImplemented when no page
     * has that path.
     */
    public void onNativeRouterCall(MethodCall call, MethodChannel.Result result) {
        // A fresh copy of the arguments is used, so the extras loop never touches the call's own
        // map. Non-map arguments give an empty map.
        Map<String, Object> args = argumentsMap(call);
        Postcard postcard = ARouter.getInstance().build(call.method);
        // nativeParams is attached before navigation, so the target gets the full argument map.
        // This holds even when putExtra skips a value or the route declares no parameters.
        postcard.withSerializable("nativeParams", new ExtraMap(args));
        postcard.navigation(context, new NavigationCallback() {
            @Override
            public void onFound(Postcard postcard) {
                // onFound runs once the path matches a route, before the page starts. The declared
                // types must be set first because putExtra reads them. Example: args {id: 7} on a
                // route declaring id as a string put the extra "7".
                postcard.setParamsType(routeParamsType(postcard));
                for (Map.Entry<String, Object> e : args.entrySet()) {
                    putExtra(postcard, e.getKey(), e.getValue());
                }
            }

            @Override
            public void onLost(Postcard postcard) {
                // A path with no route gets notImplemented, the same answer as an unknown native
                // method.
                result.notImplemented();
            }

            @Override
            public void onArrival(Postcard postcard) {
                result.success(true);
            }

            @Override
            public void onInterrupt(Postcard postcard) {
                // An interceptor stopped the navigation and the page never started.
                result.success(false);
            }
        });
    }

    public void onNativeMethodCall(MethodCall call, MethodChannel.Result result) {
        // Each branch either answers result itself, passes it to a helper, or stores it for a
        // later callback. Unknown names get notImplemented.
        switch (call.method) {
            case googleLogin:
                FlutterLogineModel.getInstance(context).googleLogin(call, result);
                break;
            case facebooLogin:
                FlutterLogineModel.getInstance(context).facebooLogin(call, result);
                break;
            case weiboLogin:
                FlutterLogineModel.getInstance(context).weiboLogin(call, result);
                break;
            case weChatLogin:
                FlutterLogineModel.getInstance(context).weChatLogin(call, result);
                break;
            case linkThirdAccount:
                linkThirdAccount(call, result);
                break;
            case showShare:
                FlutterShareUtils.showShare(context, call.arguments, result);
                break;
            case handleSaveImage:
                FlutterShareUtils.handleSaveImage(context, shareInfo(call), result);
                break;
            case shareBitmap:
                FlutterShareUtils.shareBitmap(context, shareInfo(call), result);
                break;
            case pay:
                pay(call, result);
                break;
            case googlePayIsReady:
                GooglePayHelper.isReady(context, result);
                break;
            case setPayData:
                FlutterPaypalAuthorizePayment.getInstance(context).setPayData(call, result);
                break;
            case getPayPalAccountNonce:
                FlutterPaypalAuthorizePayment.getInstance(context).getPayPalAccountNonce(result);
                break;
            case pickContact:
                pickContact(result);
                break;
            case openAppAuthorityAlert:
                // The result is stored until the host resumes and calls
                // notifyOpenAppAuthorityAlert. The settings intent comes from GuideUtils.
                appAuthorityResult = result;
                context.startActivity(GuideUtils.getGuideInstance().getAppDetailSettingIntent(context));
                break;
            case startSearchAction:
                FlutterSearchActionActivity.start(context, new ExtraMap(argumentsMap(call)));
                // This is answered as soon as the page is started. Nothing from that page comes
                // back through this call.
                result.success(null);
                break;
            case startCheckoutResult:
                FlutterCheckoutResultActivity.start(context, new ExtraMap(argumentsMap(call)));
                result.success(null);
                break;
            case showBottomSheet:
                // A bottom sheet needs an activity host. Otherwise Flutter gets false and nothing
                // is shown.
                if (!(context instanceof Activity)) {
                    result.success(false);
                    break;
                }
                Map<String, Object> data = argumentsMap(call);
                // The entryPoint argument and the whole argument map, entryPoint included, are
                // passed on together.
                YMBFlutterBottomSheet.showBottomSheet((Activity) context, (String) data.get("entryPoint"), data);
                result.success(true);
                break;
            case recordNormalException:
                FirebaseCrashlyticsUtils.recordNormalException(call);
                // Answered with null right after the call is handed to FirebaseCrashlyticsUtils.
                result.success(null);
                break;
            default:
                result.notImplemented();
                break;
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The picker's answer. A cancelled pick or a missing intent gives null; otherwise Flutter
        // gets the first phone number of the picked contact.
        if (requestCode == TELEPHONE_ACTIVITY_REQUEST_CODE && contactResult != null) {
            MethodChannel.Result result = contactResult;
            // Cleared before answering, so a second result with code 6 finds nothing to answer.
            contactResult = null;
            result.success(resultCode == Activity.RESULT_OK && data != null ? readContact(data.getData()) : null);
        } else if (requestCode == LINK_THIRD_ACCOUNT_REQUEST_CODE && linkResult != null) {
            MethodChannel.Result result = linkResult;
            linkResult = null;
            // A missing data intent answers null. Otherwise FlutterLinkThirdAccountManager reads
            // the data and answers the result.
            if (data == null) {
                result.success(null);
            } else {
                FlutterLinkThirdAccountManager.onActivityResult(requestCode, resultCode, data, result, context);
            }
        }
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the contacts request (code 0) matters here, and only while a pickContact call is
        // waiting.
        if (requestCode != CONTACTS_PERMISSION_REQUEST_CODE || contactResult == null) {
            return;
        }
        // An empty grantResults array, which Android gives when the request is cancelled, counts
        // as denied.
        boolean granted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
        if (!granted) {
            MethodChannel.Result result = contactResult;
            contactResult = null;
            result.success(null);
        } else if (!(context instanceof EasyPermissions.PermissionCallbacks)) {
            // Hosts with EasyPermissions callbacks (YMBFlutterActivity) open the picker themselves.
            startContactPicker();
        }
    }

    /**
     * Called when the host resumes: after the settings page opened by openAppAuthorityAlert, Flutter
     * learns whether notifications are now enabled.
     */
    public void notifyOpenAppAuthorityAlert() {
        // Without a pending openAppAuthorityAlert call, a resume for any other reason answers
        // nothing.
        if (appAuthorityResult == null) {
            return;
        }
        MethodChannel.Result result = appAuthorityResult;
        appAuthorityResult = null;
        // Answers true only if the app's notifications are enabled at the moment the host resumes.
        result.success(NotificationManagerCompat.from(context).areNotificationsEnabled());
    }

    private void linkThirdAccount(MethodCall call, MethodChannel.Result result) {
        // The channel comes from a map argument's "channel" key or from a bare argument. Anything
        // that is not a String, or a host that is not an activity, answers false.
        Object channel = call.arguments instanceof Map ? call.argument("channel") : call.arguments;
        if (!(context instanceof Activity) || !(channel instanceof String)) {
            result.success(false);
            return;
        }
        // Stored before link runs, since its answer arrives later through onActivityResult with
        // code 1001. If link returns false, the pending result is dropped and Flutter gets false
        // at once.
        linkResult = result;
        if (!FlutterLinkThirdAccountManager.link(context, LINK_THIRD_ACCOUNT_REQUEST_CODE, (String) channel)) {
            linkResult = null;
            result.success(false);
        }
    }

    private void pay(MethodCall call, MethodChannel.Result result) {
        // payIdType is read only from a map argument. A missing value, one for which PayIdType.of
        // gives null, or a host that is not a FragmentActivity answers null without paying.
        Integer payIdTypeV = call.arguments instanceof Map ? YMTryAs.cast(call.argument("payIdType")) : null;
        PayIdType payIdType = payIdTypeV == null ? null : PayIdType.of(payIdTypeV);
        if (payIdType == null || !(context instanceof FragmentActivity)) {
            result.success(null);
            return;
        }
        FragmentActivity activity = (FragmentActivity) context;
        PayClient client;
        // Several pay ids share a client. WE_CHAT, SYROVIO_ALIPAY and CASHAPP go through
        // PayWithSyrovioUpi; PAYPAL and VENMO through PayWithBraintree3th; CREDITCARD and
        // GOOGLE_PAY through PayWithStripe.
        switch (payIdType) {
            case ALIPAY:
                client = PayWithAlipay.fromArguments(activity, call.arguments, result);
                break;
            case WE_CHAT:
            case SYROVIO_ALIPAY:
            case CASHAPP:
                client = PayWithSyrovioUpi.fromArguments(activity, call.arguments, result);
                break;
            case PAYPAL:
            case VENMO:
                client = PayWithBraintree3th.fromArguments(activity, call.arguments, result);
                break;
            case CREDITCARD:
                PayWithStripe card = PayWithStripe.fromArguments(call.arguments, result);
                // Only the card path gets a CVV sheet, built from the profileId argument. It is
                // null on a host with no WebCvvPopWindow constructor.
                card.stripeCvvPopwindow = cvvSheet(call.argument("profileId"));
                client = card;
                break;
            case GOOGLE_PAY:
                client = PayWithStripe.fromArguments(call.arguments, result);
                break;
            default:
                // Any other pay id answers null and returns before PayManager is reached.
                result.success(null);
                return;
        }
        // Each client is built with result too, and PayManager receives the same result alongside
        // it.
        PayManager.getInstance().pay(client, result);
    }

    /**
     * The CVV sheet for a saved card (profile id from Flutter), on whichever host has a
     * WebCvvPopWindow constructor: a YMBFlutterActivity page or the main page (an AFActivity). It
     * checks the CVV and raises the keyboard for it, within checkout, without the change-method link
     * or billing address; version 1 as the card enroll sends. Null on other hosts.
     */
    private WebCvvPopWindow cvvSheet(String profileId) {
        if (context instanceof YMBFlutterActivity) {
            return new WebCvvPopWindow((YMBFlutterActivity) context, profileId, true, "1", false, true, false, true);
        }
        if (context instanceof AFActivity) {
            return new WebCvvPopWindow((AFActivity) context, profileId, true, "1", false, true, false, true);
        }
        return null;
    }

    private void pickContact(MethodChannel.Result result) {
        // Picking needs an activity host, both to ask for the permission and to start the picker.
        // Otherwise null is answered at once.
        if (!(context instanceof Activity)) {
            result.success(null);
            return;
        }
        // Stored before either path so the permission and picker callbacks find it. It is set only
        // here, after the activity check, which is why the cast in startContactPicker holds.
        contactResult = result;
        // With READ_CONTACTS granted, the picker opens directly. Otherwise the request's answer
        // arrives in onRequestPermissionsResult with code 0.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
            startContactPicker();
        } else {
            ActivityCompat.requestPermissions((Activity) context,
                    new String[]{Manifest.permission.READ_CONTACTS}, CONTACTS_PERMISSION_REQUEST_CODE);
        }
    }

    private void startContactPicker() {
        // ACTION_PICK on the contacts list returns the picked contact's URI in the data intent.
        // onActivityResult passes that URI to readContact.
        Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
        ((Activity) context).startActivityForResult(intent, TELEPHONE_ACTIVITY_REQUEST_CODE);
    }

    /**
     * First phone number of the picked contact (the picker's request code is the "telephone" one),
     * or null when it has none or can't be read.
     */
    private String readContact(Uri contactUri) {
        // Two queries run. The picked URI gives the contact's _ID, then the phone table is
        // searched for rows with that CONTACT_ID and the first row's number is returned. For a
        // contact with two numbers, that is whichever row the provider lists first.
        if (contactUri == null) {
            return null;
        }
        String id;
        try (Cursor cursor = context.getContentResolver().query(contactUri,
                new String[]{ContactsContract.Contacts._ID}, null, null, null)) {
            // try-with-resources closes each cursor and skips a null one. A null or empty cursor
            // returns null before the phone query runs.
            if (cursor == null || !cursor.moveToFirst()) {
                return null;
            }
            id = cursor.getString(0);
        }
        try (Cursor cursor = context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER},
                ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", new String[]{id}, null)) {
            return cursor != null && cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    private static ShareInfoModel shareInfo(MethodCall call) {
        // The arguments are written to JSON and read back as ShareInfoModel, so any argument shape
        // Gson can map works. Fields the arguments lack keep their defaults.
        return GsonUtils.fromJson(GsonUtils.toJson(call.arguments), ShareInfoModel.class);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> argumentsMap(MethodCall call) {
        // Always a new HashMap, so callers may add to it. Null or non-map arguments give an empty
        // map.
        return call.arguments instanceof Map ? new HashMap<>((Map<String, Object>) call.arguments) : new HashMap<>();
    }

    /** The parameter types (TypeKind ordinals) the route table declares for a found route's path. */
    private static Map<String, Integer> routeParamsType(Postcard postcard) {
        // Each call loads the root's group table and builds the found route's group table by
        // reflection. It then returns that path's declared types. A reflection failure returns
        // null, and putExtra then puts values by their own types.
        Map<String, Class<? extends IRouteGroup>> groups = new HashMap<>();
        new ARouter$$Root$$app().loadInto(groups);
        Map<String, RouteMeta> routes = new HashMap<>();
        try {
            groups.get(postcard.getGroup()).getDeclaredConstructor().newInstance().loadInto(routes);
        } catch (ReflectiveOperationException e) {
            return null;
        }
        return routes.get(postcard.getPath()).getParamsType();
    }

    private static void putExtra(Postcard postcard, String key, Object value) {
        // Only Number values are converted, and only when the route declares a type for the key.
        // Example: 42 for a key declared STRING becomes "42". 3.9 for a key declared INT becomes
        // 3, since intValue truncates.
        Integer type = value instanceof Number && postcard.getParamsType() != null ? postcard.getParamsType().get(key) : null;
        if (type != null && type == TypeKind.STRING.ordinal()) {
            value = String.valueOf(value);
        } else if (type != null && type == TypeKind.LONG.ordinal()) {
            value = ((Number) value).longValue();
        } else if (type != null && type == TypeKind.INT.ordinal()) {
            value = ((Number) value).intValue();
        }
        // The value is then put by its runtime type, so a Number converted to LONG above goes in
        // with withLong. A value matching none of these, null included, is not put, though it is
        // still inside nativeParams.
        if (value instanceof String) {
            postcard.withString(key, (String) value);
        } else if (value instanceof Integer) {
            postcard.withInt(key, (Integer) value);
        } else if (value instanceof Long) {
            postcard.withLong(key, (Long) value);
        } else if (value instanceof Boolean) {
            postcard.withBoolean(key, (Boolean) value);
        } else if (value instanceof Double) {
            postcard.withDouble(key, (Double) value);
        } else if (value instanceof Serializable) {
            postcard.withSerializable(key, (Serializable) value);
        }
    }
}
