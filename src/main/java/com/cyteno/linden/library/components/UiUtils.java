/*
 * Static Android UI helpers, most of which work through the application context and main-thread
 * Handler exposed by YMBApplication. They cover localized string lookup, dp/sp/px conversion,
 * screen, status-bar and navigation-bar measurement, drawables, soft-keyboard control and
 * main-thread dispatch. Localized strings pass through getString, getStringByLocale,
 * getApplicationResource and updateResource, which build this package's Resources with a forced
 * locale. Some measurements are cached through SharePreferenceUtils; getRealStockScreenHeight only
 * sees the physical height after getNavigationRealScreenHeight has stored it. runOnUiThread
 * compares the current thread id with the stored main thread id and otherwise posts to the
 * application Handler.
 */
package com.cyteno.linden.library.components;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.os.Handler;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristics;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.RequiresApi;
import androidx.annotation.StringRes;

import com.google.android.material.tabs.TabLayout;
import com.cyteno.linden.R;
import com.cyteno.linden.YMBApplication;
import com.cyteno.linden.library.baseenum.BaseTypeface;
import com.cyteno.linden.library.widget.BaseTextView;

import java.lang.reflect.Field;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

public class UiUtils {

    private static final String DEFAULT_COUNTRY = "US";
    private static final String DEFAULT_LANGUAGE = "en";
    /**
     * Returned by getStringByLocale when the app's Resources can't be obtained or the string
     * lookup throws, so callers get this value instead of an exception.
     */
    public final static String ERROR_LABEL = "";
    /**
     * Receives, from isNavigationBarExist, whether the bottom window inset equals the system
     * navigation bar dimension, together with that inset in pixels.
     */
    public interface OnNavigationStateListener {
        void onNavigationState(boolean isExist, int height);
    }

    /**
     * 获取字符串
     */
    public static String getString(@StringRes int resId) {
        // The language code picks a language/country pair: "zh" maps to zh_CN, "zht" to zh_TW, and
        // ja, ko and fr use an empty country. Any other code falls back to en_US through
        // getStringToEnglish.
        String appLanguage = LanguageUtils.languageInLocale();
        switch (appLanguage) {
            case "zh":
                return UiUtils.getStringByLocale(UiUtils.getContext(), resId, "zh", "CN");
            case "ja":
                return UiUtils.getStringByLocale(UiUtils.getContext(), resId, "ja", "");
            case "ko":
                return UiUtils.getStringByLocale(UiUtils.getContext(), resId, "ko", "");
            case "zht":
                return UiUtils.getStringByLocale(UiUtils.getContext(), resId,
                        "zh", "TW");
            case "fr":
                return UiUtils.getStringByLocale(UiUtils.getContext(), resId,
                        "fr", "");
            default:
                return getStringToEnglish(UiUtils.getContext(), resId);
        }
    }

    public static View inflate(@LayoutRes int layoutId) {
        return View.inflate(getContext(), layoutId, null);
    }

    public static View inflate(Context context, @LayoutRes int layoutId) {
        return View.inflate(context, layoutId, null);
    }

    /**
     * Same mapping as getString(int), but the given context supplies the PackageManager; the
     * package name still comes from the application context.
     */
    public static String getString(Context context, @StringRes int resId) {
        String appLanguage = LanguageUtils.languageInLocale();
        switch (appLanguage) {
            case "zh":
                return getStringByLocale(context, resId, "zh", "CN");
            case "ja":
                return getStringByLocale(context, resId, "ja", "");
            case "ko":
                return UiUtils.getStringByLocale(context, resId, "ko", "");
            case "zht":
                return UiUtils.getStringByLocale(context, resId,
                        "zh", "TW");
            case "fr":
                return UiUtils.getStringByLocale(context, resId,
                        "fr", "");
            default:
                return getStringToEnglish(context, resId);
        }
    }

    /**
     * Changes the alpha of the whole window. setAttributes is needed so that the edited
     * LayoutParams take effect. FLAG_DIM_BEHIND is added on every call and is not cleared here.
     */
    public static void backgroundAlpha(Activity activity, float bgAlpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(lp);
    }

    /**
     * 判断Activity层是否有底部导航栏
     */
    public static boolean checkHasNavigationBar(Activity activity) {
        // Compares the full physical display size with the app window size. A width gap counts as
        // a side bar, and a height gap larger than the status bar counts as a bottom bar. Example
        // with equal widths: real height 2400, window height 2232 and status bar 84 give 2400 -
        // 2232 - 84 = 84 > 0, so true; a window height of 2316 gives 0, so false.
        final Display display = activity.getWindowManager().getDefaultDisplay();
        // Real display metrics
        DisplayMetrics realDisplayMetrics = new DisplayMetrics();
        display.getRealMetrics(realDisplayMetrics);
        int realWidth = realDisplayMetrics.widthPixels;
        int realHeight = realDisplayMetrics.heightPixels;

        // Display (window) size with insets that take out navigation bar
        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getMetrics(displayMetrics);

        int widthWithInsets = displayMetrics.widthPixels;
        int heightWithInsets = displayMetrics.heightPixels;

        // Subtracting the status bar height keeps a gap of exactly that size from counting as a
        // navigation bar; if the system dimension is missing, 0 is subtracted.
        int resourceIdStatus = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        int statusBarHeight = 0;
        if (resourceIdStatus > 0) {
            statusBarHeight = activity.getResources().getDimensionPixelSize(resourceIdStatus);
        }

        return realWidth - widthWithInsets > 0 || realHeight - heightWithInsets - statusBarHeight > 0;

    }

    /**
     * App language as used in H5 page URLs, e.g. "en" or "zh".
     */
    public static String languageStr() {
        return LanguageUtils.languageInUrlParams();
    }

    /**
     * App language as sent in request parameters, e.g. "en_US" or "zh_CN".
     */
    public static String languageString() {
        return LanguageUtils.languageInRequestParams();
    }

    /**
     * App language in lower case, e.g. "en_us" or "zh_cn".
     */
    public static String languageLowString() {
        return LanguageUtils.languageLowString();
    }

    /**
     * Adds 0.5 before truncating, which rounds positive values to the nearest pixel. With density
     * 1.5, 3 dp gives 4.5 + 0.5 = 5 px. Negative values truncate toward zero.
     */
    public static int dp2px(int dp) {

        float scale = UiUtils.getContext().getResources().getDisplayMetrics().density;
        return (int) ((double) dp * scale + 0.5);
    }

    /**
     * Returns null when the package isn't found, and getStringByLocale turns that into
     * ERROR_LABEL. On success, the configuration has already been switched to newLocale.
     */
    private static Resources getApplicationResource(PackageManager packageManager, String packageName, Locale newLocale) {
        Resources resources = null;
        try {
            resources = packageManager.getResourcesForApplication(packageName);
            updateResource(resources, newLocale);
        } catch (PackageManager.NameNotFoundException e) {
        }
        return resources;
    }

    public static BaseTypeface getButtonStyle() {
        // Medium weight for the Chinese app locale, bold for every other locale.
        return Validator.isAppChineseLocale() ? BaseTypeface.MEDIUM : BaseTypeface.BOLD;
    }

    public static int getColor(int colorId) {

        return getContext().getResources().getColor(colorId);
    }

    public static ColorStateList getColorStateList(int colorId) {
        return getContext().getResources().getColorStateList(colorId);
    }


    public static Context getContext() {

        return YMBApplication.getContext();
    }

    public static int getDimen(int dimenId) {

        return getContext().getResources().getDimensionPixelSize(dimenId);
    }

    public static Drawable getDrawable(int drawableId) {

        return getContext().getResources().getDrawable(drawableId);
    }

    public static GradientDrawable getGradientDrawable(int radius, int bgColor) {

        GradientDrawable gd = new GradientDrawable();//创建drawable
        gd.setCornerRadius(radius);
        gd.setColor(bgColor);
        return gd;
    }


    public static Handler getMainThreadHandler() {

        return YMBApplication.getHandler();
    }

    public static int getMainThreadId() {

        return YMBApplication.getMainThreadId();
    }

    //获取底部导航栏高度
    public static int getNavigationHeight(Context context) {
        // Returns the system navigation_bar_height dimension whether or not a bar is shown, or 0
        // for a null context or a missing dimension; getNavigationHeightEx adds the presence
        // check.
        if (context == null) {
            return 0;
        }
        int result = 0;
        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = resources.getDimensionPixelSize(resourceId);
        }
        return result;
    }

    public static int getNavigationHeightEx(Activity activity) {
        // Zero unless checkHasNavigationBar finds a size gap between the display and the window.
        boolean result = checkHasNavigationBar(activity);
        return result ? UiUtils.getNavigationHeight(activity) : 0;

    }

    public static int getNavigationRealScreenHeight(Activity activity) {
        // On every call, stores the physical display height under "screen_real_height", which
        // getRealStockScreenHeight reads. Returns that physical height when a navigation bar is
        // detected, otherwise the cached window height from getScreenHeight.
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getRealMetrics(displayMetrics);
        DisplayMetrics windowMetrics = new DisplayMetrics();
        display.getMetrics(windowMetrics);

        int screenValue = displayMetrics.heightPixels;
        SharePreferenceUtils.putInt(getContext(), "screen_real_height", screenValue);

        return UiUtils.checkHasNavigationBar(activity) ? screenValue : getScreenHeight();
    }

    public static int getRealStockScreenHeight() {
        // Until getNavigationRealScreenHeight has stored a value, this falls back to
        // getScreenHeight.
        return SharePreferenceUtils.getInt(getContext(), "screen_real_height", getScreenHeight());
    }

    public static int getScreenHeight() {
        // 0 means not yet stored; in that case the window height is measured and saved under
        // "screen_height". Later calls return the stored value without measuring again, even after
        // rotation or resize.
        int screenValue = SharePreferenceUtils.getInt(getContext(), "screen_height", 0);
        if (screenValue == 0) {
            WindowManager windowManager = (WindowManager) YMBApplication.getContext().getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics dm = new DisplayMetrics();
            windowManager.getDefaultDisplay().getMetrics(dm);
            screenValue = dm.heightPixels;
            SharePreferenceUtils.putInt(getContext(), "screen_height", screenValue);
        }
        return screenValue;
    }

    public static Point getScreenSize() {

        WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        return size;

    }

    public static int getScreenWidth() {

        // Measured on every call from the application display metrics and written under
        // "screen_width" each time.
        DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
        int screenValue = dm.widthPixels;
        SharePreferenceUtils.putInt(getContext(), "screen_width", screenValue);
        return screenValue;
    }

    public static StateListDrawable getSelecor(Drawable press, Drawable unPress) {

        StateListDrawable stateListDrawable = new StateListDrawable();
        // Order matters. A StateListDrawable uses the first entry whose states match, and the
        // empty state set matches everything, so the pressed entry must come first or it would
        // never show.
        stateListDrawable.addState(new int[]{android.R.attr.state_pressed}, press);
        stateListDrawable.addState(new int[]{}, unPress);
        return stateListDrawable;
    }

    /**
     * 根据语言环境的不同，获取分享时展示的默认图片
     *
     * @return 资源文件 id
     */
    public static int getShareDefaultImage() {
        return Validator.isAppChineseLocale() ? R.mipmap.share_default_img : R.mipmap.share_default_img_en;
    }


    private static StaticLayout getStaticLayout(BaseTextView v, int mWidth) {

        StaticLayout staticLayout;
        // Uses the older constructor with the view's paint, spacing, font padding and ellipsize
        // mode, and mWidth doubles as the ellipsized width.
        staticLayout = new StaticLayout(v.getText(), 0, v.getText().length(), v.getPaint(), mWidth, Layout.Alignment.ALIGN_NORMAL, v.getLineSpacingMultiplier(),
                v.getLineSpacingExtra(), v.getIncludeFontPadding(), v.getEllipsize(), mWidth);
        return staticLayout;
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private static StaticLayout getStaticLayout23(BaseTextView v, int mWidth) {
        StaticLayout staticLayout;
        // Copies the view's layout settings so the line count matches what the view would draw at
        // mWidth. A getMaxLines() of -1 becomes Integer.MAX_VALUE, which means no line limit.
        StaticLayout.Builder builder = StaticLayout.Builder.obtain(v.getText(), 0, v.getText().length(), v.getPaint(), mWidth)
                .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                .setTextDirection(TextDirectionHeuristics.FIRSTSTRONG_LTR)
                .setLineSpacing(v.getLineSpacingExtra(), v.getLineSpacingMultiplier())
                .setIncludePad(v.getIncludeFontPadding())
                .setBreakStrategy(v.getBreakStrategy())
                .setHyphenationFrequency(v.getHyphenationFrequency())
                .setMaxLines(v.getMaxLines() == -1 ? Integer.MAX_VALUE : v.getMaxLines());
        builder.setJustificationMode(v.getJustificationMode());

        // Ellipsizing is applied only when the view has an ellipsize mode and no KeyListener.
        if (v.getEllipsize() != null && v.getKeyListener() == null) {
            builder.setEllipsize(v.getEllipsize()).setEllipsizedWidth(mWidth);
        }
        staticLayout = builder.build();
        return staticLayout;
    }

    public static int getStatusHeight(Context context) {

        // All lookups use the application context from getContext(). A stored 0 counts as not
        // cached, so a missing dimension stores 0 and the lookup is repeated on every call.
        int statusHeight = SharePreferenceUtils.getInt(getContext(), "statubar_height", 0);
        if (statusHeight == 0) {
            int resourceId = getContext().getResources().getIdentifier("status_bar_height", "dimen", "android");

            if (resourceId > 0) {
                statusHeight = getContext().getResources().getDimensionPixelSize(resourceId);
            }
            SharePreferenceUtils.putInt(getContext(), "statubar_height", statusHeight);
        }

        return statusHeight;
    }

    public static String[] getStringArray(int arrayId) {

        return getContext().getResources().getStringArray(arrayId);
    }

    public static String getStringByLocale(Context context, int strId, String language, String country) {
        // Builds Resources for this app's package with its configuration switched to the requested
        // locale, then reads strId from them. A missing package or any exception during lookup
        // gives ERROR_LABEL instead of throwing.
        PackageManager packageManager = context.getApplicationContext().getPackageManager();
        Resources resources =
                getApplicationResource(packageManager, getContext().getPackageName(), new Locale(language, country));
        if (resources == null) {
            return ERROR_LABEL;
        }
        try {
            return resources.getString(strId);
        } catch (Exception e) {
            return ERROR_LABEL;
        }
    }

    public static String getStringToEnglish(Context context, @StringRes int id) {

        return getStringByLocale(context, id, DEFAULT_LANGUAGE, DEFAULT_COUNTRY);
    }

    public static int getTextViewLines(BaseTextView tv, int width) {

        StaticLayout staticLayout;
        // Removes the compound paddings (padding plus compound drawables) so the layout width
        // equals the text area. The result is the smaller of the laid-out line count and
        // getMaxLines(); for example, a 5-line layout with maxLines 3 returns 3.
        int mWidth = width - tv.getCompoundPaddingLeft() - tv.getCompoundPaddingRight();
        staticLayout = getStaticLayout23(tv, mWidth);
        int lines = staticLayout.getLineCount();
        int maxline = tv.getMaxLines();
        return maxline > lines ? lines : maxline;
    }


    @SuppressLint("NewApi")
    private static Drawable getTintedDrawable(Context context, @DrawableRes int drawableId,
                                              @ColorInt int color) {
        // Returns null if the resource yields no drawable; otherwise the returned drawable
        // instance is tinted.
        Drawable drawable = context.getResources().getDrawable(drawableId, null);
        if (drawable == null) {
            return null;
        }
        drawable.setTint(color);
        return drawable;
    }

    //检测有物理按键栏
    public static boolean hasPhysicsNavigationBar(Activity context) {
        if (context == null || context.getWindow() == null) {
            return false;
        }
        // Checks only the decor view's direct children for one whose resource entry name is
        // "navigationBarBackground". Children with View.NO_ID are skipped first because
        // getResourceEntryName throws for an id that is not a resource.
        ViewGroup vp = (ViewGroup) context.getWindow().getDecorView();
        for (int i = 0; i < vp.getChildCount(); i++) {
            int mId = vp.getChildAt(i).getId();
            if (mId != View.NO_ID && "navigationBarBackground".equals(context.getResources().getResourceEntryName(mId))) {
                return true;
            }
        }
        return false;
    }

    /*强制隐藏输入法键盘*/
    public static void hideKeyBoard(Context activity) {
        // For an Activity, hides the keyboard bound to its decor window. Any other context falls
        // back to toggleSoftInput, which flips the keyboard's state and so can show it if it was
        // hidden.
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        if (activity instanceof Activity) {
            View decorView = ((Activity) activity).getWindow().getDecorView();
            imm.hideSoftInputFromWindow(decorView.getWindowToken(), 0);
        } else {
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 隐藏系统输入法
     */
    public static void hideSoftInput(Context context, View mEditText) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
    }

    public static void isNavigationBarExist(Activity activity, final OnNavigationStateListener listener) {
        if (activity == null) {
            return;
        }
        final int navigationHeight = UiUtils.getNavigationHeight(activity);

        // setOnApplyWindowInsetsListener replaces any inset listener already on the decor view.
        // Example with a 126 px bar: a bottom inset of 126 reports (true, 126), 0 reports (false,
        // 0), and 800 reports nothing.
        final View vp = activity.getWindow().getDecorView();

        vp.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
            @Override
            public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
                boolean isExist = false;
                int paddingBottom = 0;
                if (insets != null) {
                    int bottom = insets.getSystemWindowInsetBottom();
                    isExist = bottom == navigationHeight;
                    paddingBottom = bottom;
                }

                // 底部 inset 不超过导航栏高度时才回调
                if (listener != null && paddingBottom <= navigationHeight) {
                    listener.onNavigationState(isExist, paddingBottom);
                }
                // Passing the insets to the view's own handler keeps the default inset handling
                // that this listener would otherwise replace.
                return v.onApplyWindowInsets(insets);
            }
        });
    }

    public static boolean isRunOnUiThread() {
        // True only when the calling thread's id equals the main thread id stored by
        // YMBApplication.
        return android.os.Process.myTid() == UiUtils.getMainThreadId();
    }

    /**
     * 软键盘是否打开
     */
    public static boolean isSoftShowing(Activity activity) {
//获取当前屏幕的大小
        int screenHeight = activity.getWindow().getDecorView().getHeight();
//获取View可见区域的bottom
        Rect rect = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        // Uses integer math, multiplying before dividing. With a decor height of 2400 the
        // threshold is 2400 * 2 / 3 = 1600, so a visible bottom of 1400 counts as the keyboard
        // showing and 1800 does not.
        if (screenHeight * 2 / 3 > rect.bottom) { // 一般用2/3
            return true;
        }

        return false;
    }

    public static int px2dp(int pxValue) {

        // With density 1.5, 5 px gives 3.33 + 0.5, which truncates to 3 dp.
        float scale = getContext().getResources().getDisplayMetrics().density;
        return (int) ((double) pxValue / scale + 0.5);
    }

    public static int px2sp(float pxValue) {

        // Uses scaledDensity, which includes the user's font scale, unlike the density used by
        // px2dp.
        float fontScale = getContext().getResources().getDisplayMetrics().scaledDensity;
        return (int) ((double) pxValue / fontScale + 0.5);
    }

    public static void runOnUiThread(Runnable action) {

        // Runs the action synchronously on the main thread. Otherwise it posts to the application
        // Handler, so the action runs later and this method returns before it does.
        if (UiUtils.isRunOnUiThread()) {
            action.run();
        } else {
            UiUtils.getMainThreadHandler().post(action);
        }
    }

    //修改底部tab线条宽度
    public static void setIndicator(TabLayout tabs, int leftDip, int rightDip) {
        // getDeclaredField searches only the runtime class itself, so a subclass of TabLayout also
        // takes the early return below.
        Class<?> tabLayout = tabs.getClass();
        Field tabStrip = null;
        try {
            // Reads TabLayout's private "mTabStrip" by reflection; if the field is absent,
            // the method returns without changing the tabs.
            tabStrip = tabLayout.getDeclaredField("mTabStrip");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
            return;
        }

        tabStrip.setAccessible(true);
        LinearLayout llTab = null;
        try {
            llTab = (LinearLayout) tabStrip.get(tabs);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        // Dips are converted with the system display metrics, not the app's own resources.
        int left = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftDip, Resources.getSystem().getDisplayMetrics()));
        int right = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightDip, Resources.getSystem().getDisplayMetrics()));

        // Each tab gets width 0 with weight 1, so all tabs share the strip equally. The margins
        // inset each tab by left and right pixels, and clearing the padding stops it from adding
        // to them.
        for (int i = 0; i < llTab.getChildCount(); i++) {
            View child = llTab.getChildAt(i);
            child.setPadding(0, 0, 0, 0);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            child.setLayoutParams(params);
            child.invalidate();
        }
    }

    public static void setTipBackground(View tTip, @DrawableRes int mFillDrawableId, @ColorInt int mFillColor) {

        // Tints the drawable with the fill color and sets it as the background; if the drawable is
        // null, the background is removed.
        setViewBackground(tTip, UiUtils.getTintedDrawable(tTip.getContext(), mFillDrawableId, mFillColor));

    }

    /**
     * Set the view's background
     *
     * @param view       The view for which the background should be set
     * @param background The drawable that should be shown
     */
    private static void setViewBackground(View view, Drawable background) {
        view.setBackground(background);
    }

    /*强制显示输入法键盘*/
    public static void showKeyBoard(Context activity) {

        // Each call creates a new Timer with its own thread. After 300 ms the task, running on
        // that thread, passes the toggle to the main thread through runOnUiThread. toggleSoftInput
        // flips the current state, so it hides a keyboard that is already shown.
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                UiUtils.runOnUiThread(() -> {
                    InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                });
            }
        }, 300);
    }

    public static int sp2px(float spValue) {

        // With scaledDensity 3.0, 14 sp gives 42 + 0.5, which truncates to 42 px.
        return (int) (((double) spValue * getContext().getResources().getDisplayMetrics().scaledDensity) + 0.5);
    }

    @SuppressWarnings("deprecation")
    private static void updateResource(Resources resources, Locale newLocale) {
        // Changes the passed Resources' configuration in place and reapplies it, so later lookups
        // on that object use newLocale; passing null for DisplayMetrics keeps the current metrics.
        Configuration configuration = resources.getConfiguration();
        configuration.locale = newLocale;
        resources.updateConfiguration(configuration, null);
    }


}
