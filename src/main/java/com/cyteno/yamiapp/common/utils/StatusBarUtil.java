package com.cyteno.yamiapp.common.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;

/**
 * Status bar helpers: transparent/translucent bar over an image, bar color, icon tint, notch and
 * bar height.
 */
public class StatusBarUtil {

    /**
     * Tag key marking a view already moved below the status bar.
     */
    private static final int TAG_KEY_HAVE_SET_OFFSET = -123;

    public static int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // 0 when the platform has no such dimen.
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * Colors the status bar with the given color; the content stays below the bar.
     */
    public static void setColorNoTranslucent(Activity activity, int color) {
        Window window = activity.getWindow();
        // The translucent flag must be cleared, and system bar backgrounds enabled, for
        // setStatusBarColor to take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }

    /**
     * Lays the content under a fully transparent status bar and moves needOffsetView down by the
     * bar height.
     */
    public static void setTransparentForImageView(Activity activity, View needOffsetView) {
        setTranslucentForImageView(activity, 0, needOffsetView);
    }

    /**
     * Same as {@link #setTransparentForImageView(Activity, View)}, also moving topBar below the
     * status bar.
     */
    public static void setTransparentForImageView(Activity activity, View needOffsetView, View topBar) {
        setTranslucentForImageView(activity, 0, needOffsetView);
        addOffset(activity, topBar);
    }

    /**
     * Lays the content under the status bar tinted black with the given alpha (0..255) and moves
     * needOffsetView down by the bar height.
     */
    public static void setTranslucentForImageView(Activity activity, int statusBarAlpha, View needOffsetView) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decor = window.getDecorView();
        // Flags are OR'd in, so earlier ones such as LIGHT_STATUS_BAR are kept; LAYOUT_FULLSCREEN
        // draws the content under the bar.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        // Alpha 0 gives a fully transparent bar; 255 gives opaque black.
        window.setStatusBarColor(Color.argb(statusBarAlpha, 0, 0, 0));
        addOffset(activity, needOffsetView);
    }

    /**
     * Dark status bar icons on a transparent bar, with view moved below the bar.
     */
    public static void setLightMode(Activity activity, View view) {
        setTransparentForImageView(activity, view);
        setBarDarkIcon(activity, true);
    }

    /**
     * dark true shows dark icons (for a light bar), false light icons.
     */
    public static void setBarDarkIcon(Activity activity, boolean dark) {
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists only from API 23; older devices keep light icons.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (dark) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }

    public static boolean hasNotchInScreen(Activity activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return false;
        }
        // Insets are null before the decor view is attached, which gives false.
        WindowInsets insets = activity.getWindow().getDecorView().getRootWindowInsets();
        return insets != null && insets.getDisplayCutout() != null;
    }

    private static void addOffset(Activity activity, View view) {
        if (view == null) {
            return;
        }
        Object haveSetOffset = view.getTag(TAG_KEY_HAVE_SET_OFFSET);
        // Applied once per view, so repeated calls do not push it further down.
        if (haveSetOffset != null && (Boolean) haveSetOffset) {
            return;
        }
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        // Uses a margin when the parent supports one; otherwise padding, which grows the view
        // inward instead of moving it.
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) lp;
            mlp.topMargin += getStatusBarHeight(activity);
            view.setLayoutParams(mlp);
        } else {
            view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + getStatusBarHeight(activity),
                    view.getPaddingRight(), view.getPaddingBottom());
        }
        view.setTag(TAG_KEY_HAVE_SET_OFFSET, true);
    }
}
