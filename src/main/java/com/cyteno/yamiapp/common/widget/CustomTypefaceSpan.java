/*
 * A span that applies a given Typeface object for both drawing and measuring instead of resolving
 * a font by family name; the family string only goes to the TypefaceSpan superclass.
 */
package com.cyteno.yamiapp.common.widget;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

public class CustomTypefaceSpan extends TypefaceSpan {

    private final Typeface newType;

    public CustomTypefaceSpan(String family, Typeface type) {
        super(family);
        newType = type;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        setCustomTypeFace(ds, newType);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        setCustomTypeFace(paint, newType);
    }

    private void setCustomTypeFace(Paint paint, Typeface tf) {
        // A null typeface or paint leaves the paint's current font unchanged.
        if (tf == null || paint == null) return;
        paint.setTypeface(tf);
    }
}
