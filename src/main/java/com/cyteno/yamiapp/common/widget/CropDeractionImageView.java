/*
 * Recomputes one image matrix whenever the frame, the drawable or the offset changes. The matrix
 * scales the image so that it covers the padded area and shifts it by the requested offset.
 * updateMatrix does nothing until both a drawable and a non-zero size exist, so the first call
 * that has both sets the matrix.
 */
package com.cyteno.yamiapp.common.widget;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view that fills its bounds like centerCrop but places the visible window by an offset
 * (in px of the scaled image) from the image's top-left corner; {@code setCropOffset(0, 0)} shows
 * the top-left part.
 */
public class CropDeractionImageView extends AppCompatImageView {

    private int offsetX;
    private int offsetY;

    public CropDeractionImageView(Context context) {
        this(context, null);
    }

    public CropDeractionImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CropDeractionImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // MATRIX scale type makes the view draw with the matrix set in updateMatrix.
        setScaleType(ScaleType.MATRIX);
    }

    public void setCropOffset(int x, int y) {
        offsetX = x;
        offsetY = y;
        updateMatrix();
    }

    @Override
    protected boolean setFrame(int l, int t, int r, int b) {
        // Called on every layout, so the matrix follows size changes; the size is already updated
        // when updateMatrix runs.
        boolean changed = super.setFrame(l, t, r, b);
        updateMatrix();
        return changed;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // A drawable with different intrinsic dimensions needs a new scale.
        updateMatrix();
    }

    private void updateMatrix() {
        Drawable drawable = getDrawable();
        int viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        if (drawable == null || viewWidth <= 0 || viewHeight <= 0) {
            return;
        }
        int dw = drawable.getIntrinsicWidth();
        int dh = drawable.getIntrinsicHeight();
        // Drawables without intrinsic size, such as plain colours, keep whatever matrix is already
        // set.
        if (dw <= 0 || dh <= 0) {
            return;
        }
        // The larger scale covers both sides; for example, a 400x200 image in a 100x100 area gets
        // max(0.25, 0.5) = 0.5, so it becomes 200x100.
        float scale = Math.max(viewWidth / (float) dw, viewHeight / (float) dh);
        float maxX = dw * scale - viewWidth;
        float maxY = dh * scale - viewHeight;
        // Offsets are clamped to the part that overflows; in that example maxX = 100 and maxY = 0,
        // so an offset of (150, 20) becomes dx 100 and dy 0.
        float dx = Math.min(Math.max(offsetX, 0), maxX);
        float dy = Math.min(Math.max(offsetY, 0), maxY);
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        matrix.postTranslate(-dx, -dy);
        setImageMatrix(matrix);
    }
}
