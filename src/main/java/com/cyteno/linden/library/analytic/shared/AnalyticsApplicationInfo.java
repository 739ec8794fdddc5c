/*
 * Reports app and library version facts and builds the user agent string attached to analytics
 * events. The version lookups query the package manager and fall back to "Unknown" on any failure.
 * The user agent starts from the system WebView agent, escapes non-printable characters, and then
 * appends the app version name and the current network type.
 */
package com.cyteno.linden.library.analytic.shared;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.webkit.WebSettings;

import com.cyteno.linden.core.Y;
import com.cyteno.linden.library.analytic.shared.utilities.NetworkUtils;
import com.cyteno.linden.library.components.UiUtils;

public class AnalyticsApplicationInfo {
    public static final String LIB_VERSION = "1.0.0";
    public static final String UNKNOWN = "Unknown";

    /**
     * 获取 App 的 VersionCode
     *
     * @return App 的 VersionCode
     */
    public static String appVersionCode() {
        int versionCode = 0;
        try {
            PackageManager packageManager = Y.Context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(Y.Context.getPackageName(), 0);
            versionCode = packageInfo.versionCode;
        } catch (Exception e) {
        }
        // A versionCode of 0, whether read from the package or left by a failed lookup, is
        // reported as Unknown.
        return versionCode == 0 ? UNKNOWN : String.valueOf(versionCode);
    }

    /**
     * 获取 App 的 VersionName
     *
     * @return App 的 VersionName
     */
    public static String appVersionName() {
        try {
            PackageManager packageManager = Y.Context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(Y.Context.getPackageName(), 0);
            String versionName = packageInfo.versionName;
            // A null versionName throws here, and the catch turns that into Unknown as well.
            if (versionName.isEmpty() == false)
                return versionName;
        } catch (Exception e) {
        }
        return UNKNOWN;
    }

    /**
     * 获取 LIB VERSION
     *
     * @return LIB VERSION
     */
    public static String libVersion() {
        return LIB_VERSION;
    }

    public static String getUserAgent() {
        String userAgent;
        try {
            // If getDefaultUserAgent throws, the JVM's http.agent system property is used instead.
            userAgent = WebSettings.getDefaultUserAgent(UiUtils.getContext());
        } catch (Exception e) {
            userAgent = System.getProperty("http.agent");
        }

        StringBuffer sb = new StringBuffer();

        for (int i = 0, length = userAgent.length(); i < length; ++i) {
            char c = userAgent.charAt(i);
            if (c > 31 && c < 127) {
                sb.append(c);
            } else {
                sb.append(String.format("\\u%04x", (int) c));
            }
        }

        userAgent = sb.toString();
        // Example suffix: " YamiApp/5.2 Cyteno/Android/wifi", using the app's version name and
        // the current network type.
        return userAgent + " YamiApp/" + appVersionName() + " Cyteno/" + "Android" + "/" + NetworkUtils.networkType(Y.Context);
    }

}
