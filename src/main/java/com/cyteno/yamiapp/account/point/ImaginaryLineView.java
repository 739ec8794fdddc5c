/*
 * Draws a light grey dashed stroke through the middle of the view along its longer side, and a
 * square view gets a vertical line. The paint is set up once in the constructor, and the path is
 * rebuilt on every draw from the view's current size.
 */
package com.cyteno.yamiapp.account.point;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Dashed ("imaginary") line joining the entries of the points timeline: vertical when the view is
 * taller than wide, horizontal otherwise.
 */
public class ImaginaryLineView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public ImaginaryLineView(Context context) {
        this(context, null);
    }

    public ImaginaryLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Stroke width and dash lengths are scaled by screen density. At density 3 the stroke is 3
        // px wide and each dash and gap is 9 px.
        float density = context.getResources().getDisplayMetrics().density;
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.LTGRAY);
        paint.setStrokeWidth(density);
        paint.setPathEffect(new DashPathEffect(new float[]{3 * density, 3 * density}, 0));
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The path is reused between frames, so it is reset here; without this, each draw would
        // append another segment to the old ones, including segments from an earlier size.
        path.reset();
        if (getHeight() >= getWidth()) {
            path.moveTo(getWidth() / 2f, 0);
            path.lineTo(getWidth() / 2f, getHeight());
        } else {
            path.moveTo(0, getHeight() / 2f);
            path.lineTo(getWidth(), getHeight() / 2f);
        }
        canvas.drawPath(path, paint);
    }
}
