/*
 * Each startDiverges call creates a Diverge with a bitmap from the provider and four Bezier
 * points, adds it to mDiverges and runs a three-second linear ValueAnimator. Every frame moves and
 * fades that item, drops it from the list once t reaches 1, and invalidates. onDraw then paints
 * every current item at its position and alpha. All points are derived from the view's size at the
 * moment of the call.
 */
package com.cyteno.yamiapp.live.like;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Floats like icons from the bottom centre of the view to the end point along random curves,
 * fading them out on the way. The provider turns the type passed to startDiverges into a bitmap.
 */
public class DivergeView extends View {

    public interface DivergeViewProvider {
        Bitmap getBitmap(Object type);
    }

    private static final long DURATION = 3000;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Random mRandom = new Random();
    private final List<Diverge> mDiverges = new ArrayList<>();
    private DivergeViewProvider mProvider;
    private PointF mEndPoint;

    public DivergeView(Context context) {
        super(context);
    }

    public DivergeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public DivergeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setEndPoint(PointF endPoint) {
        mEndPoint = endPoint;
    }

    public void setDivergeViewProvider(DivergeViewProvider provider) {
        mProvider = provider;
    }

    /**
     * Starts one icon of the given type. Without a provider or a bitmap nothing is shown.
     */
    public void startDiverges(Object type) {
        if (mProvider == null) {
            return;
        }
        Bitmap bitmap = mProvider.getBitmap(type);
        if (bitmap == null) {
            return;
        }
        // Reads the current size, so a call made before layout computes every point from a
        // zero-sized view.
        int width = getWidth();
        int height = getHeight();
        final Diverge diverge = new Diverge();
        diverge.bitmap = bitmap;
        // Centres the bitmap horizontally and rests it on the bottom edge; for example, width 400
        // and a 40 px bitmap give start x = 180.
        diverge.start = new PointF((width - bitmap.getWidth()) / 2f, height - bitmap.getHeight());
        PointF end = mEndPoint != null ? mEndPoint : new PointF(width / 2f, 0);
        // Shifts the end by up to a quarter of the width either way. With width 400, an end point
        // at x 200 and a 40 px bitmap, x falls between 80 and 280.
        diverge.end = new PointF(end.x - bitmap.getWidth() / 2f + (mRandom.nextFloat() - 0.5f) * width / 2, end.y);
        // The first control point lies in the lower half of the view and the second in the upper
        // half, so each curve rises with a random sideways bend.
        diverge.control1 = new PointF(mRandom.nextFloat() * width, height * (0.5f + mRandom.nextFloat() / 2));
        diverge.control2 = new PointF(mRandom.nextFloat() * width, height * mRandom.nextFloat() / 2);
        diverge.position = new PointF(diverge.start.x, diverge.start.y);

        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(DURATION);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float t = (float) animation.getAnimatedValue();
                diverge.update(t);
                // The item is removed on the frame whose value reaches 1. Until then it stays in
                // the list and is drawn at its last position and alpha.
                if (t >= 1f) {
                    mDiverges.remove(diverge);
                }
                invalidate();
            }
        });
        mDiverges.add(diverge);
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Iterates over a copy, so changes to mDiverges while drawing do not disturb the loop.
        for (Diverge diverge : new ArrayList<>(mDiverges)) {
            mPaint.setAlpha(diverge.alpha);
            canvas.drawBitmap(diverge.bitmap, diverge.position.x, diverge.position.y, mPaint);
        }
    }

    private static class Diverge {
        Bitmap bitmap;
        PointF start;
        PointF control1;
        PointF control2;
        PointF end;
        PointF position;
        int alpha = 255;

        /**
         * Moves along the cubic Bezier curve start, control1, control2, end.
         */
        void update(float t) {
            // These are the Bernstein weights. They sum to 1, so t = 0 gives start and t = 1 gives
            // end. Alpha falls linearly, so t = 0.5 gives 127.
            float u = 1 - t;
            float a = u * u * u;
            float b = 3 * u * u * t;
            float c = 3 * u * t * t;
            float d = t * t * t;
            position.x = a * start.x + b * control1.x + c * control2.x + d * end.x;
            position.y = a * start.y + b * control1.y + c * control2.y + d * end.y;
            alpha = (int) (255 * u);
        }
    }
}
