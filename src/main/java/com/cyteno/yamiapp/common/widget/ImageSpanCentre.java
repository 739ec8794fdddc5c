/*
 * Centres the icon on the text: getSize widens the line's font metrics so the icon fits around the
 * text centre, and draw positions it there. Both methods use the text centre found from the
 * paint's ascent and descent.
 */
package com.cyteno.yamiapp.common.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;

/**
 * ImageSpan drawn vertically centred on the text line (an icon inside a sentence) instead of on
 * the baseline.
 */
public class ImageSpanCentre extends ImageSpan {

    public ImageSpanCentre(Context context, Bitmap bitmap, int verticalAlignment) {
        super(context, bitmap, verticalAlignment);
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Drawable d = getDrawable();
        // The drawable's bounds give the icon's size; its width is returned below from the right
        // edge of the bounds.
        int height = d.getBounds().height();
        if (fm != null) {
            Paint.FontMetricsInt pfm = paint.getFontMetricsInt();
            int fontHeight = pfm.descent - pfm.ascent;
            int centre = pfm.ascent + fontHeight / 2;
            // The line grows only when the icon is taller than the text; for example, ascent -40
            // and descent 10 give centre -15, and a 60 px icon widens the line to ascent -45 and
            // descent 15.
            fm.ascent = Math.min(pfm.ascent, centre - height / 2);
            fm.descent = Math.max(pfm.descent, centre + height / 2);
            fm.top = fm.ascent;
            fm.bottom = fm.descent;
        }
        return d.getBounds().right;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        Drawable d = getDrawable();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // y is the baseline; with the same metrics and y = 100, the icon's top is at 100 - 15 - 30
        // = 55, so its centre sits at 85, level with the centre of the text.
        int transY = y + (fm.descent + fm.ascent) / 2 - d.getBounds().height() / 2;
        canvas.save();
        canvas.translate(x, transY);
        d.draw(canvas);
        canvas.restore();
    }
}
