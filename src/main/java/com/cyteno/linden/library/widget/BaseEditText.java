/*
 * Edit text that applies app fonts from FontUtils, attaches a SoftKeyboardStateWatcher, and moves
 * focus and cursor on tap. init builds the watcher, then reads an integer font attribute that
 * typefaceFromAttrs maps to a FontUtils typeface. That typeface is applied through super so the
 * remapping is skipped. Both setTypeface overloads replace typefaces by an app font chosen from a
 * style, and on release onTouchEvent focuses the field and puts the cursor at the end of its text.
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
import androidx.appcompat.widget.AppCompatEditText;

import com.cyteno.linden.R;
import com.cyteno.linden.library.components.FontUtils;
import com.cyteno.linden.library.components.SoftKeyboardStateWatcher;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class BaseEditText extends AppCompatEditText {

    private SoftKeyboardStateWatcher softKeyboardStateWatcher;

    public BaseEditText(@NonNull Context context) {
        this(context, null);
    }

    public BaseEditText(@NonNull Context context, @Nullable AttributeSet attrs) {
        // Passes the theme's editTextStyle attribute so an inflated field keeps the platform edit
        // text look.
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public BaseEditText(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    @Override
    public void setTypeface(@Nullable Typeface tf, int style) {
        switch (style) {
            case Typeface.BOLD:
                super.setTypeface(FontUtils.getProMedium());
                break;
            case Typeface.ITALIC:
                super.setTypeface(tf, style);
                break;
            case Typeface.BOLD_ITALIC:
                super.setTypeface(FontUtils.getProUltraBoldOblique());
                break;
            case Typeface.NORMAL:
                super.setTypeface(FontUtils.getProRegular());
                break;
        }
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
            }
        }
    }

    private void init(Context context, AttributeSet attrs) {
        // The watcher is created before the edit-mode check, so it exists in the layout preview
        // too, and the field keeps it referenced for as long as the view lives.
        softKeyboardStateWatcher = new SoftKeyboardStateWatcher(this, getContext());
        // In the preview the font attribute is not read and FontUtils is not called.
        if (isInEditMode()) return;
        Typeface aTypeface = null;
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.BaseEditText);

            aTypeface = typefaceFromAttrs(context, ta);

            ta.recycle();
        }

        if (aTypeface != null) {
            // Calling super skips both overrides above, so the chosen font is applied as it is.
            super.setTypeface(aTypeface);
        }
    }

    @Nullable
    private Typeface typefaceFromAttrs(Context context, TypedArray ta) {
        Typeface aTypeface = null;
        int key = R.styleable.BaseEditText_EditTypeface;
        // When the attribute is absent this returns null and init keeps the default font. An
        // unknown integer falls to Regular.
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
    public boolean onTouchEvent(MotionEvent event) {
        // Acts on release rather than press. An unfocused field becomes focusable in touch mode,
        // requests focus and gets its cursor at the end: with text "hello" the selection is set to
        // 5. For an already focused field only the superclass handles the release.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (!hasFocus()) {
                setFocusable(true);
                setFocusableInTouchMode(true);
                requestFocus();
                String s = getText().toString();
                setSelection(s.length());
            }
        }
        // Every event still reaches the superclass, after any focus change made above.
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
