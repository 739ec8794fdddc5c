package com.cyteno.yamiapp.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * One product attribute chip (size, flavour...). While disabled, the option cannot be bought and
 * a diagonal line is drawn across the chip.
 */
public class LineLinearLayout extends LinearLayout {

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineLinearLayout(Context context) {
        this(context, null);
    }

    public LineLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The stroke is 1dp wide.
        linePaint.setColor(Color.LTGRAY);
        linePaint.setStrokeWidth(context.getResources().getDisplayMetrics().density);
        setWillNotDraw(false);
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Redraws so the line appears or disappears right away.
        super.setEnabled(enabled);
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (!isEnabled()) {
            // Drawn after the children so the line lies over them, from bottom-left to top-right.
            canvas.drawLine(0, getHeight(), getWidth(), 0, linePaint);
        }
    }
}
