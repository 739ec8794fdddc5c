/*
 * A magic-indicator pager tab title whose fonts come from the FontUtils Pro family. With the
 * three-argument constructor, init reads the typeface enum from the view's styleable and applies
 * the matching font, using regular when it is absent. setTypeface is overridden, so later
 * style-based requests are remapped onto the same family.
 */
package com.cyteno.yamiapp.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyteno.linden.library.components.FontUtils;
import com.cyteno.yamiapp.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class BaseColorTransitionPagerTitleView extends ColorTransitionPagerTitleView {

    public BaseColorTransitionPagerTitleView(Context context) {
        super(context);
    }

    public BaseColorTransitionPagerTitleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context);
    }

    public BaseColorTransitionPagerTitleView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context);
        init(context, attrs);
    }

    private void init(Context context, @Nullable AttributeSet attrs) {
        // In the layout editor preview no font is applied and the base class default stays.
        if (isInEditMode()) return;

        Typeface typeface = null;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BaseColorTransitionPagerTitleView);
            typeface = typefaceFromAttrs(context, a);
            // The TypedArray is recycled only after the typeface has been read, because it can't
            // be used after recycling.
            a.recycle();
        }
        // typefaceFromAttrs never returns null, so this fallback applies only when attrs is null.
        if (typeface == null) typeface = FontUtils.getProRegular();

        // Calling super bypasses the style remapping in setTypeface below, which would otherwise
        // replace the chosen font with one picked from its style.
        super.setTypeface(typeface);
    }

    private Typeface typefaceFromAttrs(Context context, TypedArray a) {
        Typeface typeface = null;

        // styleable index 1 holds the typeface attribute
        if (a.hasValue(1)) {

            // Unknown values reach default, which shares the Regular branch; for example, a value
            // of 7 yields the regular font.
            final int typefaceValue = a.getInt(1, TypefaceValue.Regular);
            switch (typefaceValue) {
                default:
                case TypefaceValue.Regular:
                    typeface = FontUtils.getProRegular();
                    break;
                case TypefaceValue.Bold:
                    typeface = FontUtils.getProBold();
                    break;
                case TypefaceValue.Light:
                    typeface = FontUtils.getProLight();
                    break;
                case TypefaceValue.Medium:
                    typeface = FontUtils.getProMedium();
                    break;
                case TypefaceValue.UltraBold:
                    typeface = FontUtils.getProUltraBold();
                    break;
                case TypefaceValue.UltraBoldOblique:
                    typeface = FontUtils.getProUltraBoldOblique();
                    break;
            }
        }

        // Also covers the attribute being absent, which leaves typeface null here.
        if (typeface == null) {
            typeface = FontUtils.getProRegular();
        }

        return typeface;
    }

    @Override
    public void setTypeface(@Nullable Typeface typeface) {
        // A null argument is ignored, so the current font stays.
        if (typeface == null) return;
        // Maps the requested style onto the Pro family. For example, a BOLD typeface becomes the
        // medium font. Only ITALIC keeps the caller's typeface, and any other style value falls to
        // regular.
        switch (typeface.getStyle()) {
            default:
            case Typeface.NORMAL:
                super.setTypeface(FontUtils.getProRegular());
                break;
            case Typeface.BOLD:
                super.setTypeface(FontUtils.getProMedium());
                break;
            case Typeface.ITALIC:
                super.setTypeface(typeface);
                break;
            case Typeface.BOLD_ITALIC:
                super.setTypeface(FontUtils.getProUltraBoldOblique());
                break;
        }
    }

    /**
     * Lint-time restriction of an int to the TypefaceValue constants; SOURCE retention keeps it
     * out of the compiled class.
     */
    @IntDef({TypefaceValue.Bold, TypefaceValue.Light, TypefaceValue.Medium, TypefaceValue.Regular, TypefaceValue.UltraBold, TypefaceValue.UltraBoldOblique})
    @Retention(RetentionPolicy.SOURCE)
    public @interface TypeFace {

    }

    /**
     * These constants must equal the enum values of the styleable typeface attribute, because
     * typefaceFromAttrs switches on the raw int it reads.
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
