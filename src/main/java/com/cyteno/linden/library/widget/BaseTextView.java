/*
 * Text view that applies app fonts from FontUtils and can be pinned to one font. init reads an
 * integer font attribute and applies the mapped FontUtils typeface through super.
 * setTypeface(BaseTypeface) stores a chosen font in thisType. The overridden setTypeface(Typeface)
 * remaps by style and then, once thisType is set, reapplies thisType, so the pinned font wins over
 * every later non-null call. IconFontTextView instances skip all remapping.
 */
package com.cyteno.linden.library.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.cyteno.linden.R;
import com.cyteno.linden.library.baseenum.BaseTypeface;
import com.cyteno.linden.library.components.FontUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class BaseTextView extends AppCompatTextView {

    /**
     * Font pinned by setTypeface(BaseTypeface); null until that method is first called, and never
     * reset to null afterwards.
     */
    private Typeface thisType;
    public BaseTextView(@NonNull Context context) {
        this(context, null);
    }

    public BaseTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        // A default style attribute of 0 means no theme style attribute is looked up for defaults,
        // unlike the sibling widgets.
        this(context, attrs, 0);
    }

    /**
     * A constant with no case keeps the previous thisType, and a null argument throws
     * NullPointerException at the switch. Example: BOLD stores the Bold font, then
     * setTypeface(thisType) runs through the override, whose last step applies thisType again.
     */
    public void setTypeface(BaseTypeface baseType){
        switch(baseType) {
            case BOLD:
                thisType = FontUtils.getProBold();
                break;
            case REGULAR:
                thisType = FontUtils.getProRegular();
                break;
            case MEDIUM:
                thisType = FontUtils.getProMedium();
                break;
            case LIGHT:
                thisType = FontUtils.getProLight();
                break;
            case UltraBold:
                thisType = FontUtils.getProUltraBold();
                break;
            case Oblique:
                thisType = FontUtils.getProUltraBoldOblique();
                break;
        }
        // Calls the overridden one-argument method rather than super, so an IconFontTextView also
        // receives this font unchanged.
        setTypeface(thisType);
    };

    public BaseTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // In the layout editor preview no attribute is read and FontUtils is not called.
        if (isInEditMode()) return;

        Typeface aTypeface = null;
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.BaseTextView);
            aTypeface = typefaceFromAttrs(context, ta);
            ta.recycle();
        }

        if (aTypeface != null) {
            // Calling super skips both the style remapping and the thisType step of the override.
            super.setTypeface(aTypeface);
        }
    }

    @Nullable
    private Typeface typefaceFromAttrs(Context context, TypedArray ta) {
        Typeface aTypeface = null;
        int key = R.styleable.BaseTextView_typeface;
        // Without the attribute this returns null and the default font stays; an unknown integer
        // gives Regular.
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
        if(tf!=null){
            // IconFontTextView instances get tf exactly as passed; neither the style remapping nor
            // thisType is applied to them.
            if(this instanceof IconFontTextView){
                super.setTypeface(tf);
                return;
            }
            switch(tf.getStyle()){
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
            // Runs after the switch, so once a font is pinned it overwrites the style-based
            // choice: setTypeface(Typeface.DEFAULT_BOLD) after pinning LIGHT still shows the Light
            // font.
            if(thisType!=null){
                super.setTypeface(thisType);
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
