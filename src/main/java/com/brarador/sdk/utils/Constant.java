package com.brarador.sdk.utils;

import com.brarador.sdk.data.repository.CPayENVMode;

import java.util.EnumMap;
import java.util.Map;

/**
 * The UPI SDK's settings and WeChat state: the server base URL of each environment (set by the
 * host app from its own configuration), and which SDK flow, if any, is waiting for a WeChat Pay
 * answer.
 */
public final class Constant {

    /**
     * EnumMap keyed by environment; a mode the host app never set reads back as null.
     */
    private static final Map<CPayENVMode, String> baseURLs = new EnumMap<>(CPayENVMode.class);
    private static String wxAppId;
    private static boolean sdkWXRunning;
    private static boolean vallavia;

    private Constant() {}

    public static synchronized void setBaseURL(CPayENVMode mode, String url) {
        baseURLs.put(mode, url);
    }

    /** Null when the host app has not set a base URL for this environment. */
    public static synchronized String getBaseURL(CPayENVMode mode) {
        return baseURLs.get(mode);
    }

    /** Marks a WeChat Pay started by the SDK; vallavia tells which SDK gets the answer. */
    public static synchronized void startWXPay(String appId, boolean isVallavia) {
        wxAppId = appId;
        vallavia = isVallavia;
        sdkWXRunning = true;
    }

    /**
     * Only the flag is cleared; getWXAppId and isVALLAVIA keep answering with the last started
     * pay.
     */
    public static synchronized void finishWXPay() {
        sdkWXRunning = false;
    }

    public static synchronized boolean hasSDKWXRunning() {
        return sdkWXRunning;
    }

    public static synchronized boolean isVALLAVIA() {
        return vallavia;
    }

    public static synchronized String getWXAppId() {
        return wxAppId;
    }
}
