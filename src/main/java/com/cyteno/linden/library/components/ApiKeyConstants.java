/*
 * Holds string constants for third-party keys and identifiers in one place, one per service, with
 * some split by platform, by region and by production versus sandbox environment. The class is
 * final and its constructor is private, so it is never instantiated and the values are read only
 * as static fields. Being compile-time constant strings, they are inlined into any code that reads
 * them.
 */
package com.cyteno.linden.library.components;

public final class ApiKeyConstants {

    private ApiKeyConstants() {
    }

    public static final String APPSFLYER_DEV_KEY_ANDROID = "";
    public static final String APPSFLYER_DEV_KEY_IOS = "";
    public static final String WECHAT_APP_ID = "";
    public static final String WEIBO_APP_ID = "";
    public static final String STRIPE_APIKEY_PRD = "";
    public static final String STRIPE_APIKEY_CA_PRD = "";
    public static final String STRIPE_APIKEY_SAND_BOX = "";
    public static final String STRIPE_APIKEY_CA_SAND_BOX = "";
    public static final String TOKEN_EXCHANGE_KEY_PRD = "";
    public static final String TOKEN_EXCHANGE_KEY_TEST = "";
    public static final String FIREBASE_API_KEY_ANDROID = "";
    public static final String FIREBASE_API_KEY_IOS = "";
    public static final String GOOGLE_CLIENT_ID_IOS = "";
    public static final String GOOGLE_SERVICE_CLIENT_ID = "";
    public static final String ITERABLE_API_KEY_US_PRD = "";
    public static final String ITERABLE_API_KEY_CA_PRD = "";
    public static final String ITERABLE_API_KEY_US_SANDBOX = "";
    public static final String ITERABLE_API_KEY_CA_SANDBOX = "";
    public static final String SALESFORCE_DEPLOYMENT_ID = "";
    public static final String SALESFORCE_ORG_ID = "";
    public static final String SALESFORCE_LIVE_AGENT_POD = "";
    public static final String SALESFORCE_BUTTON_ID_ZH = "";
    public static final String SALESFORCE_BUTTON_ID_EN = "";
}
