/*
 * Pager title for a MagicIndicator tab strip that changes text size, fake bold and an optional
 * background as its tab is selected or deselected. The selection callbacks read the size, bold and
 * background fields each time they run, so a setter takes effect on the next onSelected or
 * onDeselected call. A font picked from XML attributes is mapped from an integer code to a
 * FontUtils font. That font then passes through the overridden setTypeface, which remaps
 * non-italic typefaces by their style.
 */
package com.cyteno.yamiapp.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.annotation.IntDef;
import androidx.annotation.Nullable;

import com.cyteno.linden.library.components.FontUtils;
import com.cyteno.yamiapp.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class BaseSimplePagerTitleView extends SimplePagerTitleView {

    /**
     * Size in sp used while deselected; it stays 14 until setNormalTextSize is called.
     */
    private @TypeFace
    float NormalTextSize = 14.0f;
    /**
     * Size in sp used while selected; it stays 14 until setSelectTextSize is called.
     */
    private @TypeFace
    float SelectTextSize = 14.0f;
    /**
     * Whether the selected title draws with fake bold; a deselected title never does.
     */
    private Boolean IsBold = false;
    /**
     * Background shown only while selected; while it is null, selection changes leave the view's
     * current background untouched.
     */
    private Drawable selectBackGround = null;

    /**
     * Source-only marker for the TypefaceValue codes; it leaves no trace at runtime.
     */
    @IntDef({TypefaceValue.Bold, TypefaceValue.Light, TypefaceValue.Medium, TypefaceValue.Regular, TypefaceValue.UltraBold, TypefaceValue.UltraBoldOblique})
    @Retention(RetentionPolicy.SOURCE)
    public @interface TypeFace {

    }

    /**
     * Integer font codes, matched case by case in typefaceFromAttrs.
     */
    public static class TypefaceValue {
        public static final int Bold = 0;
        public static final int Light = 1;
        public static final int Medium = 2;
        public static final int Regular = 3;
        public static final int UltraBold = 4;
        public static final int UltraBoldOblique = 5;
    }

    public BaseSimplePagerTitleView(Context context) {
        super(context);
    }

    //region life cycle
    private void init(Context context, AttributeSet attrs) {
        // The layout editor preview skips attribute parsing and font loading and keeps the default
        // typeface.
        if (isInEditMode()) {
            return;
        }

        Typeface typeface = null;
        if (attrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.BaseSimplePagerTitleView);
            typeface = typefaceFromAttrs(context, array);
            // The array is recycled right after use, so the typeface has to be resolved before
            // this line.
            array.recycle();
        }

        // Without attributes, ProRegular is used; either way the result still goes through the
        // setTypeface override below.
        if (typeface == null) {
            typeface = FontUtils.getProRegular();
        }
        setTypeface(typeface);
    }

    /**
     * 根据配置的字体类型修改字体枚举常量,默认值
     * <p>
     * ProBold = 0;
     * ProLight = 1;
     * ProMedium = 2;
     * ProRegular = 3;
     * ProUltraBold = 4;
     * ProUltraBoldOblique = 5;
     */
    private Typeface typefaceFromAttrs(Context context, TypedArray array) {
        Typeface typeface = null;

        // Index 1 is a position within the BaseSimplePagerTitleView styleable; if that attribute
        // is absent, the method ends with ProRegular.
        if (array.hasValue(1)) {
            int i = array.getInt(1, TypefaceValue.Regular);
            switch (i) {
                case TypefaceValue.Bold:
                    typeface = FontUtils.getProBold();
                    break;
                case TypefaceValue.Light:
                    typeface = FontUtils.getProLight();
                    break;
                case TypefaceValue.Medium:
                    typeface = FontUtils.getProMedium();
                    break;
                case TypefaceValue.Regular:
                    typeface = FontUtils.getProRegular();
                    break;
                case TypefaceValue.UltraBold:
                    typeface = FontUtils.getProUltraBold();
                    break;
                case TypefaceValue.UltraBoldOblique:
                    typeface = FontUtils.getProUltraBoldOblique();
                    break;

                // Codes outside 0..5, for example 7, fall back to ProRegular, the same as an
                // absent attribute.
                default:
                    typeface = FontUtils.getProRegular();
                    break;
            }

        }

        // Retries with ProRegular if the chosen FontUtils getter returned null.
        if (typeface == null) {
            typeface = FontUtils.getProRegular();
        }

        return typeface;
    }

    //endregion

    //region getter/setter

    public Boolean getBold() {
        return IsBold;
    }

    public float getNormalTextSize() {
        return NormalTextSize;
    }

    public float getSelectTextSize() {
        return SelectTextSize;
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        // Bold is cleared unconditionally, so a title that was selected as bold reverts even if
        // setBold has changed since.
        getPaint().setFakeBoldText(false);
        // The background is removed only when a selected background is configured, so a background
        // set elsewhere survives when none is.
        if (selectBackGround != null) {
            setBackground(null);
        }
        setTextSize(TypedValue.COMPLEX_UNIT_SP, NormalTextSize);
        super.onDeselected(index, totalCount);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        getPaint().setFakeBoldText(IsBold);
        if (selectBackGround != null) {
            setBackground(selectBackGround);
        }
        // For example, with SelectTextSize 18 and NormalTextSize 14, the title grows to 18 sp here
        // and returns to 14 sp on deselection.
        setTextSize(TypedValue.COMPLEX_UNIT_SP, SelectTextSize);
        super.onSelected(index, totalCount);
    }


    public void setBold(Boolean bold) {
        IsBold = bold;
    }

    /**
     * The int argument is widened to float, so only whole sp values can be set; for example, 16
     * becomes 16.0f.
     */
    public void setNormalTextSize(@TypeFace int normalTextSize) {
        NormalTextSize = normalTextSize;
    }

    public void setSelectBackGround(Drawable selectBackGround) {
        this.selectBackGround = selectBackGround;
    }

    public void setSelectTextSize(@TypeFace int selectTextSize) {
        SelectTextSize = selectTextSize;
    }

    /**
     * 自定义字体样式,请勿使用该方法
     * <p>
     * 如需要自定义字体样式，请在xml中配置fontType="ProRegular"
     */
    @Override
    public void setTypeface(@Nullable Typeface typeface) {
        if (typeface != null) {
            // For non-italic styles only the style flags of the argument matter, so
            // Typeface.DEFAULT_BOLD becomes ProMedium. A null argument is ignored and the current
            // typeface stays.
            switch (typeface.getStyle()) {
                case Typeface.NORMAL:
                    super.setTypeface(FontUtils.getProRegular());
                    break;
                case Typeface.BOLD:
                    super.setTypeface(FontUtils.getProMedium());
                    break;
                case Typeface.ITALIC:
                    // Italic is the one style passed through as given.
                    super.setTypeface(typeface);
                    break;
                case Typeface.BOLD_ITALIC:
                    super.setTypeface(FontUtils.getProUltraBoldOblique());
                    break;
                default:
                    super.setTypeface(FontUtils.getProRegular());
                    break;
            }
        }
    }

    //endregion
}
