/*
 * Sends site-code diagnostic analytics events. Both public entry points build one property map
 * from the stored currentCountry value and a separate Canada flag, then pass it to
 * Y.Analytics.trackMap. The launch report also adds whether the user is logged in. Exceptions
 * raised while building or sending the map are caught and written to Y.Log instead of reaching the
 * caller. A null analytics or log service is skipped without error.
 */
package com.cyteno.linden.library.components;

import com.cyteno.linden.core.Y;
import com.cyteno.linden.library.baseenum.CountryType;
import com.cyteno.linden.service.analytic.IAnalytics;
import com.cyteno.linden.service.auth.IAuth;
import com.cyteno.linden.service.log.ILog;
import com.cyteno.linden.service.store.ConstantSet;

import java.util.HashMap;
import java.util.Map;

/**
 * App 本地站点码诊断。
 * <p>
 * · {@value EVENT_SITE_CODE_STATE}：站点诊断快照，多带一个 {@code is_logged_in}。<br>
 * · {@value EVENT_TOKEN_DOWNGRADED}：站点诊断快照。
 */
public final class SiteCodeMonitor {

    private static final String EVENT_SITE_CODE_STATE = "site_code_local_state";
    private static final String EVENT_TOKEN_DOWNGRADED = "login_token_downgraded";

    private static final String COUNTRY_US = "US";
    private static final String COUNTRY_CA = "CA";

    private static final String KEY_IS_CANADA = "current_country_is_canada";

    private SiteCodeMonitor() {
    }

    /** 埋点失败只记日志，不向外抛出 */
    private static void logFailure(Exception e) {
        // Log may be null, in which case the failure is dropped without any output.
        ILog log = Y.Log;
        if (log != null) {
            log.e("SiteCodeMonitor track failed: " + e.getMessage());
        }
    }

    /** 站点诊断快照：currentCountry 存储值、加拿大标记及两者是否一致（布尔值以 1/0 上报） */
    private static Map<String, Object> siteDiagnosticProperties() {
        // An empty string is the default when no country is stored, and it yields
        // has_explicit_site = 0.
        String stored = Y.Store.load(ConstantSet.currentCountry, "");
        // The result is 1 only for "US" or "CA" in any letter case, so "ca" counts but any other
        // code gives 0.
        int hasExplicitSite = COUNTRY_US.equalsIgnoreCase(stored) || COUNTRY_CA.equalsIgnoreCase(stored) ? 1 : 0;
        int caByVendor = CountryType.of(stored) == CountryType.CA ? 1 : 0;
        int caBySp = Y.Store.load(KEY_IS_CANADA, false) ? 1 : 0;
        Map<String, Object> props = new HashMap<>();
        props.put("has_explicit_site", hasExplicitSite);
        props.put("local_site_code", AFLocaleHelper.getSiteCode());
        props.put("stored_value", stored);
        props.put("is_canada_flag", caBySp);
        // Compares the CountryType-derived Canada result with the stored flag. For example, a
        // derived 1 with a flag of 0 reports 0.
        props.put("site_source_consistent", caByVendor == caBySp ? 1 : 0); // 存储的国家与加拿大标记是否一致
        return props;
    }

    /**
     * 状态快照，通过 {@code trackMap} 上报，带 {@code is_logged_in}。
     */
    public static void reportLaunchState() {
        try {
            Map<String, Object> props = siteDiagnosticProperties();
            IAuth auth = Y.Auth;
            // A null Auth service is reported as logged out (0), the same as a user who is not
            // logged in.
            props.put("is_logged_in", auth != null && auth.isLoggedIn() ? 1 : 0);
            track(EVENT_SITE_CODE_STATE, props);
        } catch (Exception e) {
            logFailure(e);
        }
    }

    /**
     * 登录 token 降级时上报站点诊断快照。
     */
    public static void reportLoginTokenDowngraded() {
        try {
            track(EVENT_TOKEN_DOWNGRADED, siteDiagnosticProperties());
        } catch (Exception e) {
            logFailure(e);
        }
    }

    private static void track(String event, Map<String, Object> properties) {
        // If no analytics service is set, the event is dropped here without raising an error.
        IAnalytics analytics = Y.Analytics;
        if (analytics == null) {
            return;
        }
        analytics.trackMap(event, properties);
    }
}
