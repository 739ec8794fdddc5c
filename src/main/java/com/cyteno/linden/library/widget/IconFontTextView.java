/*
 * Text view that draws icon glyphs from a bundled font: the typeface is loaded from the app assets
 * on first construction, kept in a static field, and reused by every later instance.
 */
package com.cyteno.linden.library.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

public class IconFontTextView extends BaseTextView {

    /**
     * Shared across all instances; stays null until the first view is built, then holds the font
     * loaded from FONT_PATH.
     */
    public static Typeface mTypeface;
    public static final String FONT_PATH = "iconfont.ttf";

    public IconFontTextView(Context context) {
        this(context, null);
    }

    public IconFontTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IconFontTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Only the first construction reads the asset; later instances reuse the cached typeface.
        if (null == mTypeface) {
            mTypeface = Typeface.createFromAsset(getContext().getAssets(), FONT_PATH);
        }

        this.setTypeface(mTypeface);
        // Removes the extra top and bottom font padding so glyphs sit tight within the view
        // bounds.
        this.setIncludeFontPadding(false);
    }
}
