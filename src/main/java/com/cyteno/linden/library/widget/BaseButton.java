/*
 * Button that swaps the platform font for app fonts supplied by FontUtils. At construction, init
 * reads an integer font attribute from XML. typefaceFromAttrs maps it through the TypefaceValue
 * codes to a FontUtils typeface, and init applies that through super so the style remapping is not
 * run on it. Later one-argument setTypeface calls go through the override, which replaces the
 * given typeface by an app font chosen from its style.
 */
package com.cyteno.linden.library.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.Button;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyteno.linden.R;
import com.cyteno.linden.library.components.FontUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class BaseButton extends Button {

    public BaseButton(@NonNull Context context) {
        this(context, null);
    }

    public BaseButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        // Passes the theme's buttonStyle attribute so an inflated view keeps the platform button
        // look.
        this(context, attrs, android.R.attr.buttonStyle);
    }

    public BaseButton(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public BaseButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // In the layout editor preview the attribute is not read and FontUtils is not called, so
        // the preview shows the default font.
        if (isInEditMode()) return;

        Typeface aTypeface = null;
        if (attrs != null) {
            // Only reached with attributes; a button built in code with the one-argument
            // constructor keeps the platform font until setTypeface is called.
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.BaseButton);
            aTypeface = typefaceFromAttrs(context, ta);
            // The array is read fully before it is recycled, since it must not be used afterwards.
            ta.recycle();
        }

        if (aTypeface != null) {
            // Calling super skips this class's override, which would otherwise swap the chosen
            // font for one picked by its style.
            super.setTypeface(aTypeface);
        }
    }

    @Nullable
    private Typeface typefaceFromAttrs(Context context, TypedArray ta) {
        Typeface aTypeface = null;
        int key = R.styleable.BaseButton_ButtonTypeface;
        // Without the attribute the method returns null and init leaves the font alone. With it,
        // an integer outside the six codes falls to Regular; for example 4 selects UltraBold.
        if (ta.hasValue(key)) {
            int typefaceValue = ta.getInt(key, TypefaceValue.Regular);
            switch (typefaceValue) {
                case TypefaceValue.Regular:
                    aTypeface = FontUtils.getProRegular();
                    break;
                case TypefaceValue.Bold:
                    aTypeface = FontUtils.getProBold();
                    break;
                case TypefaceValue.Light:
                    aTypeface = FontUtils.getProLight();
                    break;
                case TypefaceValue.Medium:
                    aTypeface = FontUtils.getProMedium();
                    break;
                case TypefaceValue.UltraBold:
                    aTypeface = FontUtils.getProUltraBold();
                    break;
                case TypefaceValue.UltraBoldOblique:
                    aTypeface = FontUtils.getProUltraBoldOblique();
                    break;
                default:
                    aTypeface = FontUtils.getProRegular();
            }
        }
        return aTypeface;
    }

    @Override
    public void setTypeface(@Nullable Typeface tf) {
        if (tf != null) {
            switch (tf.getStyle()) {
                case Typeface.BOLD:
                    // The font chosen from XML is applied directly and does not pass through
                    // this switch.
                    super.setTypeface(FontUtils.getProMedium());
                    break;
                case Typeface.ITALIC:
                    super.setTypeface(tf);
                    break;
                case Typeface.BOLD_ITALIC:
                    super.setTypeface(FontUtils.getProUltraBoldOblique());
                    break;
                case Typeface.NORMAL:
                    super.setTypeface(FontUtils.getProRegular());
                    break;
            }
        }
    }

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({
            TypefaceValue.Regular,
            TypefaceValue.Bold,
            TypefaceValue.Light,
            TypefaceValue.Medium,
            TypefaceValue.UltraBold,
            TypefaceValue.UltraBoldOblique
    })
    public @interface TypeFace {
    }

    /**
     * Integer codes compared with the value read from the XML attribute, so the attribute's
     * declared values decide which font each XML name selects. Changing a code changes the font
     * that existing layouts get.
     */
    public static class TypefaceValue {
        public static final int Bold = 0;
        public static final int Light = 1;
        public static final int Medium = 2;
        public static final int Regular = 3;
        public static final int UltraBold = 4;
        public static final int UltraBoldOblique = 5;
    }
}
