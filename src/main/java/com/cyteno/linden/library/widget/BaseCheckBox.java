/*
 * Check box that applies app fonts from FontUtils and takes focus when touched. init reads an
 * integer font attribute, typefaceFromAttrs turns it into a FontUtils typeface, and init applies
 * it through super so the style remapping in setTypeface is skipped. Later setTypeface calls
 * replace the given typeface by an app font chosen from its style. onTouchEvent makes the box
 * focusable and requests focus when it is pressed while unfocused.
 */
package com.cyteno.linden.library.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;

import com.cyteno.linden.R;
import com.cyteno.linden.library.components.FontUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class BaseCheckBox extends AppCompatCheckBox {

    public BaseCheckBox(@NonNull Context context) {
        this(context, null);
    }

    public BaseCheckBox(@NonNull Context context, @Nullable AttributeSet attrs) {
        // Passes the theme's checkboxStyle attribute so an inflated view keeps the platform check
        // box look.
        this(context, attrs, android.R.attr.checkboxStyle);
    }

    public BaseCheckBox(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // In the layout editor preview no attribute is read and FontUtils is not called.
        if (isInEditMode()) return;

        Typeface aTypeface = null;
        if (attrs != null) {
            // Only reached with attributes; a check box built in code keeps the platform font
            // until setTypeface is called.
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.BaseCheckBox);
            aTypeface = typefaceFromAttrs(context, ta);
            ta.recycle();
        }

        if (aTypeface != null) {
            // Calling super skips the override below, which would replace this font by one chosen
            // from its style.
            super.setTypeface(aTypeface);
        }
    }

    @Nullable
    private Typeface typefaceFromAttrs(Context context, TypedArray ta) {
        Typeface aTypeface = null;
        int key = R.styleable.BaseCheckBox_CheckBoxTypeface;
        // When the attribute is absent the switch is skipped and the fallback after it supplies
        // the font.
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
        // Unlike the sibling widgets, a missing attribute still yields Regular, so the method
        // never returns null and every check box inflated with attributes gets an app font.
        if (aTypeface == null) {
            aTypeface = FontUtils.getProRegular();
        }
        return aTypeface;
    }

    @Override
    public void setTypeface(@Nullable Typeface tf) {
        if (tf != null) {
            switch (tf.getStyle()) {
                case Typeface.BOLD:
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
                default:
                    super.setTypeface(FontUtils.getProRegular());
                    break;
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // On a press while unfocused, the box is made clickable and focusable in touch mode before
        // requestFocus, so a tapped box takes focus from the view that had it. A press on an
        // already focused box skips this block.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (!hasFocus()) {
                setClickable(true);
                setFocusable(true);
                setFocusableInTouchMode(true);
                requestFocus();
            }
        }
        // The superclass still handles every event, so checking and unchecking work as for a plain
        // check box.
        return super.onTouchEvent(event);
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
     * Integer codes matched against the XML attribute value; their values decide which font each
     * XML name selects.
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
