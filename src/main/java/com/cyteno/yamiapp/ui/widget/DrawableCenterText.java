/*
 * Extends TextView and shifts its canvas before the normal draw so that a compound drawable and
 * its text sit centred in the view instead of against an edge. onDraw walks the compound
 * drawables. For a left drawable it translates horizontally by half the space left after a fixed
 * text width, the padding and the icon width. For a top drawable it translates vertically, using
 * one glyph's width and the icon height. The shifts stay on the canvas when super.onDraw draws
 * icon and text.
 */
package com.cyteno.yamiapp.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

public class DrawableCenterText extends TextView {

    public DrawableCenterText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public DrawableCenterText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawableCenterText(Context context) {
        super(context);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable[] drawables = getCompoundDrawables();
        if (drawables != null) {
            Drawable drawableTop = drawables[1];
            // Translations add up, so a view with both a left and a top drawable is shifted on
            // both axes.
            for (int i = 0; i < drawables.length; i++) {
                Drawable drawable = drawables[i];
                if (drawable == null) {
                    continue;
                }
                // Index 0 is the left drawable, which is centred with its text. The text width is
                // taken as four 正 glyphs regardless of the real text, so centering fits labels
                // about four characters wide.
                if (i == 0) {
                    float bodyWidth;
                    float tempTextWidth = getPaint().measureText("正正正正");
                    int tempDrawableSpace = getCompoundDrawablePadding();
                    bodyWidth = tempTextWidth + tempDrawableSpace + drawable.getIntrinsicWidth();
                    // For example, in a 200px-wide view with a 60px measured string, 8px padding
                    // and a 32px icon, bodyWidth is 100 and the canvas moves 50px right.
                    canvas.translate((this.getWidth() - bodyWidth) / 2, 0);
                } else if (i == 1 || i == 4) {
                    float bodyWidth;

                    // Height is approximated by one glyph's advance width, not the font's line
                    // height.
                    float tempTextWidth = getPaint().measureText("正");

                    int tempDrawableSpace = getCompoundDrawablePadding();
                    bodyWidth = tempTextWidth + tempDrawableSpace + drawableTop.getIntrinsicHeight();
                    // For example, a 120px-high view with a 14px glyph, 6px padding and a 40px
                    // icon gives bodyWidth 60 and a 30px shift down.
                    canvas.translate(0, (this.getHeight() - bodyWidth) / 2);
                }
            }
        }
        // Runs after the translations, so the parent draws everything at the shifted origin. The
        // canvas is not restored here.
        super.onDraw(canvas);
    }
}
