/*
 * Static wrappers for native signing, nonce, timestamp and payload-signing functions, loaded from
 * apisign_android when the class first initializes.
 */
package com.cyteno;

public class Apisign{

    static {
        System.loadLibrary("apisign_android");
    }

    public static native String getSign(String salt, String access_token, String signTimeStamp);
    public static native String getNonce();
    public static native String getTimestamp();
    public static native String getSignedPayload(String payload);
}
