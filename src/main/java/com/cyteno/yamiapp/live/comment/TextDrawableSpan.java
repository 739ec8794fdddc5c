/*
 * An ImageSpan that replaces its range with a TextDrawable and overrides draw to centre it
 * vertically on the line rather than on the baseline.
 */
package com.cyteno.yamiapp.live.comment;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;

/**
 * Shows a TextDrawable in place of the spanned text, centred on the text line.
 */
public class TextDrawableSpan extends ImageSpan {

    public TextDrawableSpan(TextDrawable drawable) {
        super(drawable);
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x,
                     int top, int y, int bottom, @NonNull Paint paint) {
        Drawable drawable = getDrawable();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // y is the baseline, and ascent is negative, so adding half of ascent plus descent gives
        // the text's vertical middle. The drawable's top is half its height above that.
        int lineCenter = y + (fm.descent + fm.ascent) / 2;
        int transY = lineCenter - drawable.getBounds().height() / 2;
        canvas.save();
        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();
    }
}
