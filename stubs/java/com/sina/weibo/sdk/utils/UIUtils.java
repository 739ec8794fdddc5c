// Stand-in for the Weibo SDK's com.sina.weibo.sdk.utils.UIUtils (the served Weibo SDK 11.11.1 lacks
// this class): converts dp to pixels for the device.
package com.sina.weibo.sdk.utils;

import android.content.Context;

public class UIUtils {
    public static int dip2px(int dp, Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }
}
