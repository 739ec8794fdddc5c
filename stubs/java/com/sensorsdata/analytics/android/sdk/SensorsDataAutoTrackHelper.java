// Stand-in for the legacy com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper (only
// older Sensors Data SDKs have it; the served 6.6.1 moved it). Each entry point hands on to the
// served SDK's autotrack.aop.SensorsDataAutoTrackHelper / sdk.jsbridge.JSHookAop. The load*2
// methods stand where the app's WebView load call was, so they set up the H5 bridge and then load.
package com.sensorsdata.analytics.android.sdk;

import android.content.DialogInterface;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RadioGroup;

import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

import java.lang.reflect.Method;

public class SensorsDataAutoTrackHelper {

    public static void trackViewOnClick(View view) {
        com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public static void trackDialog(DialogInterface dialogInterface, int whichButton) {
        com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper.trackDialog(dialogInterface, whichButton);
    }

    public static void trackRadioGroup(RadioGroup view, int checkedId) {
        com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper.trackRadioGroup(view, checkedId);
    }

    public static void trackMenuItem(Object object, MenuItem menuItem) {
        com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper.trackMenuItem(object, menuItem);
    }

    public static void trackListView(AdapterView<?> adapterView, View view, int position) {
        com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper.trackListView(adapterView, view, position);
    }

    public static void loadUrl2(View webView, String url) {
        JSHookAop.loadUrl(webView, url);
        invokeWebViewLoad(webView, "loadUrl", new Object[]{url}, String.class);
    }

    public static void loadData2(View webView, String data, String mimeType, String encoding) {
        JSHookAop.loadData(webView, data, mimeType, encoding);
        invokeWebViewLoad(webView, "loadData", new Object[]{data, mimeType, encoding},
                String.class, String.class, String.class);
    }

    public static void loadDataWithBaseURL2(View webView, String baseUrl, String data, String mimeType,
                                            String encoding, String historyUrl) {
        JSHookAop.loadDataWithBaseURL(webView, baseUrl, data, mimeType, encoding, historyUrl);
        invokeWebViewLoad(webView, "loadDataWithBaseURL", new Object[]{baseUrl, data, mimeType, encoding, historyUrl},
                String.class, String.class, String.class, String.class, String.class);
    }

    /** Calls the load method on any WebView-like view (platform or other engines). */
    private static void invokeWebViewLoad(View webView, String methodName, Object[] params, Class<?>... types) {
        if (webView == null) {
            throw new NullPointerException("WebView has not initialized.");
        }
        try {
            Method method = webView.getClass().getMethod(methodName, types);
            method.invoke(webView, params);
        } catch (Exception e) {
            throw new IllegalStateException("Cannot call " + methodName + " on " + webView.getClass().getName(), e);
        }
    }
}
