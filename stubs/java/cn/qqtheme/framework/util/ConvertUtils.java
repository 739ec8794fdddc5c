// Stand-in for WheelPicker (cn.qqtheme.framework, not served): ConvertUtils.toPx, the only member
// the project calls.
package cn.qqtheme.framework.util;

import android.content.Context;

public class ConvertUtils {

    /** dp to pixels for the given context's screen. */
    public static int toPx(Context context, float dpValue) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * density + 0.5f);
    }
}
