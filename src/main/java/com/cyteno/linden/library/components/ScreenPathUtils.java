/*
 * Holds the current page name and the referrer as static strings for analytics. The setters turn
 * null into an empty string, so the getters never return null.
 */
package com.cyteno.linden.library.components;

/**
 * Current page name and the referrer (previous page) for analytics.
 */
public class ScreenPathUtils {
    private static String pageName = "";
    private static String referrer = "";

    public static String getPageName() {
        return pageName;
    }

    public static void setPageName(String name) {
        pageName = name == null ? "" : name;
    }

    public static String getReferrer() {
        return referrer;
    }

    public static void setReferrer(String value) {
        referrer = value == null ? "" : value;
    }
}
