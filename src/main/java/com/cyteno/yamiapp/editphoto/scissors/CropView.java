/*
 * Crop screen view that draws its picture through imageMatrix, which maps picture pixels to view
 * pixels. Every pan or pinch changes that matrix and then passes it through keepCovered, so the
 * picture never leaves a gap inside the viewport. The ratio, a new picture or a size change
 * rebuilds the viewport and resets the matrix to a centred fill. crop() inverts the matrix to find
 * which picture pixels lie under the viewport. CropRequest runs that crop on the calling thread,
 * compresses it on a worker thread and reports back on the main thread.
 */
package com.cyteno.yamiapp.editphoto.scissors;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Crop viewport over a picture: the viewport has a fixed width/height ratio and is centred in
 * the view; the picture is moved and pinch-zoomed under it so it always covers the viewport.
 * extensions().crop()...into(file, callback) writes the part under the viewport to a file.
 */
public class CropView extends ImageView {
    /**
     * Translucent black drawn outside the viewport.
     */
    private final Paint maskPaint = new Paint();
    /**
     * The view's own picture-to-view transform. After each change it is pushed to the ImageView
     * with setImageMatrix.
     */
    private final Matrix imageMatrix = new Matrix();
    private final RectF viewport = new RectF();
    private final ScaleGestureDetector scaleDetector;
    /**
     * Viewport width divided by height.
     */
    private float viewportRatio = 1f;
    private float lastX;
    private float lastY;

    public CropView(Context context) {
        this(context, null);
    }

    public CropView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // MATRIX scale type makes ImageView draw with the matrix given to setImageMatrix.
        setScaleType(ScaleType.MATRIX);
        maskPaint.setColor(0x99000000);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Zooms around the fingers' midpoint. keepCovered then undoes any zoom-out that
                // would leave part of the viewport uncovered.
                imageMatrix.postScale(detector.getScaleFactor(), detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                keepCovered();
                return true;
            }
        });
    }

    public void setViewportRatio(float ratio) {
        viewportRatio = ratio;
        // Changing the ratio discards the current zoom and pan.
        resetMatrix();
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        resetMatrix();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        resetMatrix();
    }

    private void updateViewport() {
        float w = getWidth();
        // Example: a 1080x1920 view with ratio 1 gives a 1080x1080 viewport from y 420. With ratio
        // 0.5 the height would be 2160, so it is capped at 1920 with width 960, starting at x 60.
        float h = w / viewportRatio;
        if (h > getHeight()) {
            h = getHeight();
            w = h * viewportRatio;
        }
        viewport.set((getWidth() - w) / 2, (getHeight() - h) / 2, (getWidth() + w) / 2, (getHeight() + h) / 2);
    }

    private void resetMatrix() {
        Drawable drawable = getDrawable();
        // Nothing to fit before layout or without a sized picture; onSizeChanged or setImageBitmap
        // retries later.
        if (drawable == null || getWidth() == 0 || drawable.getIntrinsicWidth() <= 0) {
            return;
        }
        updateViewport();
        float dw = drawable.getIntrinsicWidth();
        float dh = drawable.getIntrinsicHeight();
        // Fills the viewport on both axes. Example: a 4000x3000 picture in a 1080 square gets
        // max(0.27, 0.36) = 0.36. That makes it 1440x1080, shifted left by 180 so it is centred.
        float scale = Math.max(viewport.width() / dw, viewport.height() / dh);
        imageMatrix.reset();
        imageMatrix.postScale(scale, scale);
        imageMatrix.postTranslate(viewport.centerX() - dw * scale / 2, viewport.centerY() - dh * scale / 2);
        setImageMatrix(imageMatrix);
        invalidate();
    }

    private RectF imageBounds() {
        Drawable drawable = getDrawable();
        // Uses getDrawable without a null check; it is only called from gesture handling, which
        // onTouchEvent only runs when a drawable is set.
        RectF rect = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        imageMatrix.mapRect(rect);
        return rect;
    }

    /** Scales up and moves the picture back so it covers the whole viewport. */
    private void keepCovered() {
        RectF bounds = imageBounds();
        // A value above 1 means the picture is narrower or shorter than the viewport. Example:
        // 900x675 bounds in a 1080 square need max(1.2, 1.6) = 1.6.
        float scale = Math.max(viewport.width() / bounds.width(), viewport.height() / bounds.height());
        if (scale > 1f) {
            imageMatrix.postScale(scale, scale, viewport.centerX(), viewport.centerY());
            bounds = imageBounds();
        }
        // Once the picture is at least as big as the viewport, only one edge per axis can be
        // inside it. That edge is moved back to the viewport border, and otherwise nothing moves.
        float dx = bounds.left > viewport.left ? viewport.left - bounds.left
                : bounds.right < viewport.right ? viewport.right - bounds.right : 0;
        float dy = bounds.top > viewport.top ? viewport.top - bounds.top
                : bounds.bottom < viewport.bottom ? viewport.bottom - bounds.bottom : 0;
        imageMatrix.postTranslate(dx, dy);
        setImageMatrix(imageMatrix);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Path mask = new Path();
        // With EVEN_ODD the viewport rectangle inside the full-view rectangle is left unfilled, so
        // only the surround is darkened.
        mask.setFillType(Path.FillType.EVEN_ODD);
        mask.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        mask.addRect(viewport, Path.Direction.CW);
        canvas.drawPath(mask, maskPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getDrawable() == null) {
            return false;
        }
        // The scale detector sees every event first, so it can report whether a pinch is in
        // progress before panning is considered.
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Pans only with one finger and no pinch. lastX and lastY are still updated, so
                // panning resumes without a jump after a pinch.
                if (event.getPointerCount() == 1 && !scaleDetector.isInProgress()) {
                    imageMatrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                    keepCovered();
                }
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // The remaining finger becomes the pan origin. If pointer 0 lifts, pointer 1 is
                // used; otherwise pointer 0.
                int remaining = event.getActionIndex() == 0 ? 1 : 0;
                lastX = event.getX(remaining);
                lastY = event.getY(remaining);
                break;
            default:
                break;
        }
        return true;
    }

    /** The part of the picture under the viewport, at the picture's resolution. */
    public Bitmap crop() {
        Drawable drawable = getDrawable();
        if (!(drawable instanceof BitmapDrawable)) {
            return null;
        }
        Bitmap source = ((BitmapDrawable) drawable).getBitmap();
        Matrix inverse = new Matrix();
        // Maps the viewport back into picture pixel coordinates.
        imageMatrix.invert(inverse);
        RectF rect = new RectF(viewport);
        inverse.mapRect(rect);
        // Rounding and clamping keep the rectangle inside the bitmap. Example: a left of -0.4
        // becomes 0, and the width is cut to what remains right of left, never below 1.
        int left = Math.max(0, Math.round(rect.left));
        int top = Math.max(0, Math.round(rect.top));
        int width = Math.max(1, Math.min(source.getWidth() - left, Math.round(rect.width())));
        int height = Math.max(1, Math.min(source.getHeight() - top, Math.round(rect.height())));
        return Bitmap.createBitmap(source, left, top, width, height);
    }

    public Extensions extensions() {
        return new Extensions();
    }

    public class Extensions {
        public CropRequest crop() {
            return new CropRequest();
        }
    }

    /** Writes the cropped picture to a file off the main thread and reports on the main thread. */
    public class CropRequest {
        private int quality = 100;
        private Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;

        public CropRequest quality(int quality) {
            // JPEG uses this 0 to 100 value; PNG ignores it.
            this.quality = quality;
            return this;
        }

        public CropRequest format(Bitmap.CompressFormat format) {
            this.format = format;
            return this;
        }

        public void into(final File file, final WriteFileCallback callback) {
            // The crop reads view state, so it runs here on the calling thread; only compressing
            // and writing move to the worker.
            final Bitmap bitmap = CropView.this.crop();
            final Handler main = new Handler(Looper.getMainLooper());
            new Thread(new Runnable() {
                @Override
                public void run() {
                    boolean ok = false;
                    // A null crop, which happens when the drawable is not a BitmapDrawable, is
                    // reported as a failed write.
                    if (bitmap != null) {
                        try (OutputStream out = new FileOutputStream(file)) {
                            ok = bitmap.compress(format, quality, out);
                        } catch (IOException e) {
                            ok = false;
                        }
                    }
                    final boolean written = ok;
                    // The result is posted to the main looper so the callback may touch views.
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            if (written) {
                                callback.writeComplete();
                            } else {
                                callback.writeFaild();
                            }
                        }
                    });
                }
            }).start();
        }
    }
}
