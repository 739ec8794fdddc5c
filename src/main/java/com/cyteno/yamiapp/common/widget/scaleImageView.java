/*
 * Feeds every touch to both a pinch detector and a tap/drag detector. Zoom is kept as the scalar
 * scale plus zoomMatrix, which holds the user's pinch and pan steps. applyZoom composes a
 * fit-centre base matrix with zoomMatrix, and uses MATRIX scaling only above 1x, so at 1x the view
 * shows its plain FIT_CENTER result. While zoomed, the view asks its parent not to intercept, so
 * drags pan the image.
 */
package com.cyteno.yamiapp.common.widget;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Full-screen image that can be pinched to zoom (1x-4x) and dragged while zoomed; a double tap
 * resets it and a single tap goes to {@link #onsingleClickListner}.
 */
public class scaleImageView extends AppCompatImageView {

    /**
     * Upper bound for the pinch clamp; the lower bound is 1x.
     */
    private static final float MAX_SCALE = 4f;

    public View.OnClickListener onsingleClickListner;

    private final Matrix zoomMatrix = new Matrix();
    private float scale = 1f;
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;

    public scaleImageView(Context context) {
        this(context, null);
    }

    public scaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Clamps the total scale to 1..4: at 3.5 with a factor of 1.5, 5.25 becomes 4.
                float target = Math.max(1f, Math.min(MAX_SCALE, scale * detector.getScaleFactor()));
                // The matrix takes only the relative step (4 / 3.5 ≈ 1.14 here), so its total
                // scale stays equal to the scale field.
                float factor = target / scale;
                scale = target;
                zoomMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                if (scale <= 1f) {
                    // Back at 1x, any leftover pan is discarded along with the scale.
                    zoomMatrix.reset();
                }
                applyZoom();
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (onsingleClickListner != null) {
                    // Fires only after the double-tap window has passed, so a double tap never
                    // also counts as a click.
                    onsingleClickListner.onClick(scaleImageView.this);
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Clears both the scalar and the matrix so they stay in step.
                scale = 1f;
                zoomMatrix.reset();
                applyZoom();
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (scale > 1f) {
                    // The detector's distances are the previous position minus the current one, so
                    // negating them moves the image with the finger; there are no pan limits.
                    zoomMatrix.postTranslate(-distanceX, -distanceY);
                    applyZoom();
                    return true;
                }
                return false;
            }
        });
    }

    private void applyZoom() {
        // FIT_CENTER at 1x lets the view's own scaling place the image, so no matrix is needed
        // there.
        setScaleType(scale > 1f ? ScaleType.MATRIX : ScaleType.FIT_CENTER);
        if (scale > 1f) {
            // The base matrix is rebuilt from the current size on every call, so the zoom stays
            // relative to the fitted image.
            Matrix m = new Matrix(baseMatrix());
            m.postConcat(zoomMatrix);
            setImageMatrix(m);
        }
    }

    private Matrix baseMatrix() {
        Matrix m = new Matrix();
        // With no drawable or before layout, the identity matrix avoids dividing by a zero width.
        if (getDrawable() == null || getWidth() == 0) {
            return m;
        }
        float dw = getDrawable().getIntrinsicWidth();
        float dh = getDrawable().getIntrinsicHeight();
        // Example: a 1000x500 image in a 500x500 view gives min(0.5, 1) = 0.5, so it is drawn at
        // 500x250 and moved down by 125.
        float s = Math.min(getWidth() / dw, getHeight() / dh);
        m.setScale(s, s);
        m.postTranslate((getWidth() - dw * s) / 2f, (getHeight() - dh * s) / 2f);
        return m;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Both detectors see every event, and returning true keeps the rest of the gesture coming
        // here.
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        if (scale > 1f && getParent() != null) {
            // Repeated on each event while zoomed, because a parent can be allowed to intercept
            // again once a gesture ends.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return true;
    }
}
