/*
 * Wraps each android.util.Log level and forwards a call only while the static isShowing flag is
 * true.
 */
package com.cyteno.linden.library.components;

import android.util.Log;

public class LogUtils {

    /**
     * Starts true and is never changed in this class, so every call reaches Log.
     */
    private static boolean isShowing = true;

    public static void v(String tag, String msg) {
        if (isShowing) {
            Log.v(tag, msg);
        }
    }

    public static void d(String tag, String msg) {
        if (isShowing) {
            Log.d(tag, msg);
        }
    }

    public static void i(String tag, String msg) {
        if (isShowing) {
            Log.i(tag, msg);
        }
    }

    public static void w(String tag, String msg) {
        if (isShowing) {
            Log.w(tag, msg);
        }
    }

    public static void e(String tag, String msg) {
        if (isShowing) {
            Log.e(tag, msg);
        }
    }

    /**
     * Passes the Throwable so its stack trace is logged along with the message.
     */
    public static void eTr(String tag, String msg,Throwable e){
        if (isShowing) {
            Log.e(tag,msg,e);
        }
    }

}
