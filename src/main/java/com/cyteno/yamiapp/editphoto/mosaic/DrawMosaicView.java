/*
 * Mosaic brush view that keeps three bitmaps of the same size. background is the picture, mosaic
 * is the block copy, and touchLayer is a transparent mask that strokes paint into. Touches are
 * mapped from view coordinates into picture pixels, drawn into the mask, and the view redraws.
 * Each draw composites the mosaic through the mask over the picture, then scales the result to fit
 * the view. setMosaicBackgroundResource must be called first; until then drawing and touches do
 * nothing.
 */
package com.cyteno.yamiapp.editphoto.mosaic;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Mosaic brush over a picture: strokes reveal the mosaic copy (setMosaicResource) over the
 * picture (setMosaicBackgroundResource); in ERASER mode strokes take the mosaic away again.
 */
public class DrawMosaicView extends View {
    private Bitmap background;
    private Bitmap mosaic;
    /**
     * Mask at picture size: the mosaic shows only where this layer has alpha. Stroke colour does
     * not matter, only coverage.
     */
    private Bitmap touchLayer;
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    /**
     * Maps touch points from view coordinates to picture pixels; it is the inverse of
     * bitmapToView.
     */
    private final Matrix viewToBitmap = new Matrix();
    /**
     * Fits the picture centred in the view, keeping its aspect ratio.
     */
    private final Matrix bitmapToView = new Matrix();
    private MosaicUtil.MosaicType mosaicType = MosaicUtil.MosaicType.MOSAIC;
    private int brushWidth = 10;
    private float lastX;
    private float lastY;

    public DrawMosaicView(Context context) {
        this(context, null);
    }

    public DrawMosaicView(Context context, AttributeSet attrs) {
        super(context, attrs);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
    }

    public void setMosaicBackgroundResource(Bitmap bitmap) {
        background = bitmap;
        // A fresh transparent mask, so loading a new picture discards all earlier strokes.
        touchLayer = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        updateMatrix();
        invalidate();
    }

    public void setMosaicResource(Bitmap bitmap) {
        // Drawn at 0,0 against the picture, so it is expected to match the background's size;
        // MosaicUtil.getBlur returns a copy of the same size.
        mosaic = bitmap;
        invalidate();
    }

    public void setMosaicBrushWidth(int width) {
        brushWidth = width;
    }

    public void setMosaicType(MosaicUtil.MosaicType type) {
        mosaicType = type;
    }

    /** The picture with the mosaic strokes, at the picture's size. */
    public Bitmap getMosaicBitmap() {
        // Allocates new bitmaps on every call, and onDraw calls this on every frame.
        Bitmap result = Bitmap.createBitmap(background.getWidth(), background.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(background, 0, 0, null);
        if (mosaic != null) {
            Bitmap revealed = Bitmap.createBitmap(background.getWidth(), background.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas layer = new Canvas(revealed);
            layer.drawBitmap(touchLayer, 0, 0, null);
            Paint in = new Paint();
            // SRC_IN keeps mosaic pixels only where the mask already has alpha, so unpainted areas
            // stay transparent and the picture shows through.
            in.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            layer.drawBitmap(mosaic, 0, 0, in);
            canvas.drawBitmap(revealed, 0, 0, null);
        }
        return result;
    }

    private void updateMatrix() {
        // Before layout the width is 0 and there is nothing to fit into; onSizeChanged calls this
        // again once the size is known.
        if (background == null || getWidth() == 0) {
            return;
        }
        bitmapToView.setRectToRect(new RectF(0, 0, background.getWidth(), background.getHeight()),
                new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        bitmapToView.invert(viewToBitmap);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateMatrix();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (background == null) {
            return;
        }
        canvas.drawBitmap(getMosaicBitmap(), bitmapToView, bitmapPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (background == null) {
            return false;
        }
        float[] point = {event.getX(), event.getY()};
        // Converts the touch point into picture pixels so strokes land on the picture regardless
        // of zoom or letterboxing.
        viewToBitmap.mapPoints(point);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = point[0];
                lastY = point[1];
                // Draws a zero-length line from the same point; with the round cap this leaves a
                // dot for a simple tap.
                drawStroke(point[0], point[1]);
                return true;
            case MotionEvent.ACTION_MOVE:
                drawStroke(point[0], point[1]);
                return true;
            // Other actions are still consumed, so the view keeps the whole gesture.
            default:
                return true;
        }
    }

    private void drawStroke(float x, float y) {
        // Picture pixels per view pixel. For a 1000-wide picture in a 500-wide view this is 2, so
        // a width of 10 at density 2 gives 40 picture pixels. That shows on screen as 20 pixels,
        // that is 10 dp.
        float scale = viewToBitmap.mapRadius(1f);
        strokePaint.setStrokeWidth(brushWidth * getResources().getDisplayMetrics().density * scale);
        if (mosaicType == MosaicUtil.MosaicType.ERASER) {
            // CLEAR wipes the mask's alpha along the stroke, which hides the mosaic there again.
            strokePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        } else {
            strokePaint.setXfermode(null);
            strokePaint.setColor(Color.BLACK);
        }
        // Draws straight into touchLayer. Updating lastX and lastY afterwards makes the next move
        // continue the line from this point.
        new Canvas(touchLayer).drawLine(lastX, lastY, x, y, strokePaint);
        lastX = x;
        lastY = y;
        invalidate();
    }
}
