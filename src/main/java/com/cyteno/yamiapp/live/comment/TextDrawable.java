/*
 * Builds a fixed-size text pill. The constructor measures the text and fixes the bounds, and draw
 * paints the rounded background and then the centred text inside whatever the bounds are at draw
 * time.
 */
package com.cyteno.yamiapp.live.comment;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Draws a text badge: the text in textColor on a rounded pill of bgColor. Its bounds are the
 * measured text plus a small padding, so it can stand in for the text inside a span.
 */
public class TextDrawable extends Drawable {
    private final Paint mBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final String mText;
    private final RectF mRect = new RectF();

    public TextDrawable(int bgColor, String text, int textColor, float textSize) {
        // Null text draws no glyphs but still gets a pill one line high.
        mText = text == null ? "" : text;
        mBgPaint.setColor(bgColor);
        mTextPaint.setColor(textColor);
        mTextPaint.setTextSize(textSize);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        int width = (int) Math.ceil(mTextPaint.measureText(mText));
        // The height is the font's line box plus a third of the text size; for example, ascent -28
        // and descent 7 at size 30 give 35 + 10 = 45. The width is the measured text, rounded up.
        int height = (int) Math.ceil(fm.descent - fm.ascent + textSize / 3);
        setBounds(0, 0, width, height);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        Rect bounds = getBounds();
        mRect.set(bounds);
        // Using half the height as the corner radius makes both ends fully round.
        float radius = mRect.height() / 2;
        canvas.drawRoundRect(mRect, radius, radius, mBgPaint);
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        // Subtracting the midpoint of ascent and descent puts the middle of the glyph box on the
        // rect's centre. Ascent is negative, so the baseline lands below the centre.
        float baseline = mRect.centerY() - (fm.ascent + fm.descent) / 2;
        canvas.drawText(mText, mRect.centerX(), baseline, mTextPaint);
    }

    @Override
    public int getIntrinsicWidth() {
        // Reports the current bounds, so ImageSpan sizes the span to the measured pill.
        return getBounds().width();
    }

    @Override
    public int getIntrinsicHeight() {
        return getBounds().height();
    }

    @Override
    public void setAlpha(int alpha) {
        mBgPaint.setAlpha(alpha);
        mTextPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        mBgPaint.setColorFilter(colorFilter);
        mTextPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Reported as translucent because the rounded corners leave pixels uncovered.
        return PixelFormat.TRANSLUCENT;
    }
}
