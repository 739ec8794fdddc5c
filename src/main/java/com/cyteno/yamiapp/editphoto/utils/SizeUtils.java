/*
 * Converts between dp or sp and pixels using the display metrics of the application context
 * returned by YMApp. sp conversions use scaledDensity, which includes the user's font scale.
 */
package com.cyteno.yamiapp.editphoto.utils;

import android.content.Context;

import com.cyteno.yamiapp.YMApp;

public class SizeUtils {
        public static int dp2px(int dpVal) {
            // Adding 0.5 before the int cast rounds the value. For example, density 2.75 and 10 dp
            // give 27.5 plus 0.5, which is 28 px.
            return (int) ((double) dpVal * getContext().getResources().getDisplayMetrics().density  + 0.5);
        }

        public static int px2dp(int pxVal) {
            return (int) ((double) pxVal / getContext().getResources().getDisplayMetrics().density  + 0.5);

        }

        public static int sp2px(float spVal) {
            return (int) ((double) spVal * getContext().getResources().getDisplayMetrics().scaledDensity + 0.5);
        }

        public static int px2sp(float pxVal) {
            return (int) ((double) pxVal / getContext().getResources().getDisplayMetrics().scaledDensity + 0.5);
        }

        public static Context getContext() {
            return YMApp.getContext();
        }

}
