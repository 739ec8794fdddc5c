/*
 * Loads each typeface from assets the first time it is requested and caches it in its own static
 * field, so later calls return the same object. load reaches the assets through the context from
 * UiUtils.
 */
package com.cyteno.linden.library.components;

import android.graphics.Typeface;

/**
 * Typefaces of the app's Pro font family, loaded once from assets/fonts. A font file that is not
 * packaged falls back to the system face of the same weight.
 */
public class FontUtils {
    private static Typeface proRegular;
    private static Typeface proMedium;
    private static Typeface proBold;
    private static Typeface proLight;
    private static Typeface proUltraBold;
    private static Typeface proUltraBoldOblique;

    /**
     * createFromAsset throws when the asset is missing or unreadable. The fallback is then
     * returned, and the caller caches it, so the asset is not tried again while the process lives.
     */
    private static Typeface load(String file, Typeface fallback) {
        try {
            return Typeface.createFromAsset(UiUtils.getContext().getAssets(), "fonts/" + file);
        } catch (Exception e) {
            return fallback;
        }
    }

    public static Typeface getProRegular() {
        // Every getter follows this pattern: the null check makes only the first call load, with a
        // system face of matching weight as the fallback.
        if (proRegular == null) proRegular = load("SF-Pro-Text-Regular.otf", Typeface.DEFAULT);
        return proRegular;
    }

    public static Typeface getProMedium() {
        if (proMedium == null) proMedium = load("SF-Pro-Text-Medium.otf", Typeface.create("sans-serif-medium", Typeface.NORMAL));
        return proMedium;
    }

    public static Typeface getProBold() {
        if (proBold == null) proBold = load("SF-Pro-Text-Bold.otf", Typeface.DEFAULT_BOLD);
        return proBold;
    }

    public static Typeface getProLight() {
        if (proLight == null) proLight = load("SF-Pro-Text-Light.otf", Typeface.create("sans-serif-light", Typeface.NORMAL));
        return proLight;
    }

    public static Typeface getProUltraBold() {
        if (proUltraBold == null) proUltraBold = load("SF-Pro-Text-Heavy.otf", Typeface.create("sans-serif-black", Typeface.NORMAL));
        return proUltraBold;
    }

    public static Typeface getProUltraBoldOblique() {
        if (proUltraBoldOblique == null) proUltraBoldOblique = load("SF-Pro-Text-HeavyItalic.otf", Typeface.create(Typeface.DEFAULT_BOLD, Typeface.BOLD_ITALIC));
        return proUltraBoldOblique;
    }
}
