/*
 * A check box that centres its compound drawable together with its text by shifting the canvas
 * before the normal draw. For a left or right drawable the offset is half the width left over
 * after the text, drawable padding and drawable. For a top or bottom drawable it is half the
 * height left over after the text lines, padding and drawable.
 */
package com.cyteno.yamiapp.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.cyteno.linden.library.widget.BaseCheckBox;

public class DrawableCenterCheckBox extends BaseCheckBox {
    public DrawableCenterCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public DrawableCenterCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawableCenterCheckBox(Context context) {
        super(context);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Index order is left, top, right, bottom. The vertical offset uses whichever top or
        // bottom drawable is set.
        Drawable[] drawables = getCompoundDrawables();
        if (drawables != null) {
            for (int i = 0; i < drawables.length; i++) {
                Drawable drawable = drawables[i];
                if (drawable == null) {
                    continue;
                }
                if (i == 0 || i == 2) {
                    // Measures the whole text as one line, whatever the line count.
                    float textWidth = (float) getPaint().measureText(this.getText().toString());
                    float bodyWidth = textWidth + getCompoundDrawablePadding() + drawable.getIntrinsicWidth();
                    // A right padding equal to the spare width shrinks the content area to the
                    // body's width at the left edge, and the translation then moves it to the
                    // centre. For example, width 300 with text 60, padding 10 and drawable 30
                    // gives a body of 100, a right padding of 200 and a shift of 100.
                    this.setPadding(0, 0, (int) (getWidth() - bodyWidth), 0);
                    canvas.translate((getWidth() - bodyWidth) / 2, 0);
                } else if (i == 1 || i == 3) {
                    float textHeight = (float) getLineHeight() * getLineCount();
                    // The vertical offset is based on the height of the text lines.
                    float bodyHeight = textHeight + getCompoundDrawablePadding() + drawable.getIntrinsicHeight();
                    // For example, height 200 with two lines of 40, padding 10 and drawable 30
                    // gives a body of 120 and a shift of 40.
                    canvas.translate(0, (getHeight() - bodyHeight) / 2);
                }
            }
        }
        // The base draw runs in the translated coordinates, so the shift moves both the drawable
        // and the text.
        super.onDraw(canvas);
    }
}
