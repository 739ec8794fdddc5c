/*
 * Lazily created singleton that tracks the current page title and URL plus the previous ones. Each
 * setter moves the current value into its referrer slot before replacing it. Calling setTitle and
 * setUrl once per screen therefore keeps the referrer one screen behind, and all four values start
 * as null.
 */
package com.cyteno.linden.library.analytic.shared;

public class AnalyticsPathManager {
    private static volatile AnalyticsPathManager instance = null;

    private String title; // 当前页面title
    private String url; // 当前页面URL
    private String referrerTitle; // 上一页面title
    private String referrerUrl; // 上一页面URL

    public static AnalyticsPathManager getInstance() {
        if (instance == null) {
            synchronized (AnalyticsPathManager.class) {
                if (instance == null) {
                    instance = new AnalyticsPathManager();
                }
            }
        }

        return instance;
    }

    private AnalyticsPathManager() {
    }

    public String getReferrerTitle() {
        return referrerTitle;
    }

    public String getReferrerUrl() {
        return referrerUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Example: setTitle("A") then setTitle("B") leaves title B and referrerTitle A; setting the
     * same title twice makes the referrer equal the current title.
     */
    public void setTitle(String title) {
        this.referrerTitle = this.title;
        this.title = title;
    }

    public void setUrl(String url) {
        this.referrerUrl = this.url;
        this.url = url;
    }
}
