// Stand-in for zhy AutoLayout's com.zhy.autolayout.utils.AutoUtils (library not served):
// scales sizes written in design pixels to the screen, using the manifest meta-data
// "design_width"/"design_height" (no meta-data: no scaling).
package com.zhy.autolayout.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class AutoUtils {
    private static final int TAG_SCALED = 0x7eff0001;
    private static float scaleX = -1f;
    private static float scaleY = -1f;

    private static void init(Context context) {
        if (scaleX > 0) return;
        int dw = 0, dh = 0;
        try {
            ApplicationInfo ai = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle md = ai.metaData;
            if (md != null) {
                dw = md.getInt("design_width", 0);
                dh = md.getInt("design_height", 0);
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // Missing design_width meta-data leaves every size unscaled here, whereas the real
        // AutoLayout throws when the design size is not set.
        scaleX = dw > 0 ? dm.widthPixels / (float) dw : 1f;
        scaleY = dh > 0 ? dm.heightPixels / (float) dh : scaleX;
    }

    public static int scaleX(Context context, int px) {
        init(context);
        return px > 0 ? Math.max(1, Math.round(px * scaleX)) : px;
    }

    public static int scaleY(Context context, int px) {
        init(context);
        return px > 0 ? Math.max(1, Math.round(px * scaleY)) : px;
    }

    /** Scales width and height of the view's layout params once. */
    public static void autoSize(View view) {
        if (view == null || view.getTag(TAG_SCALED) != null) return;
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp == null) return;
        view.setTag(TAG_SCALED, Boolean.TRUE);
        Context c = view.getContext();
        lp.width = scaleX(c, lp.width);
        lp.height = scaleY(c, lp.height);
        view.setLayoutParams(lp);
    }

    /** Scales size, margins, padding and text size of the view once. */
    public static void auto(View view) {
        // One tag covers size and everything else, so a view already given to autoSize skips its
        // margins, padding and text here; the real AutoUtils tags each of these separately.
        if (view == null || view.getTag(TAG_SCALED) != null) return;
        autoSize(view);
        view.setTag(TAG_SCALED, Boolean.TRUE);
        Context c = view.getContext();
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams m = (ViewGroup.MarginLayoutParams) lp;
            m.setMargins(scaleX(c, m.leftMargin), scaleY(c, m.topMargin), scaleX(c, m.rightMargin), scaleY(c, m.bottomMargin));
        }
        view.setPadding(scaleX(c, view.getPaddingLeft()), scaleY(c, view.getPaddingTop()),
                scaleX(c, view.getPaddingRight()), scaleY(c, view.getPaddingBottom()));
        if (view instanceof TextView) {
            TextView tv = (TextView) view;
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaleY(c, Math.round(tv.getTextSize())));
        }
    }
}
