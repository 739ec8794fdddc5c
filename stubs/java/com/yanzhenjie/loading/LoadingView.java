// Stand-in for com.yanzhenjie.loading.LoadingView (the served 1.0.0 is not on the class path): a row
// of circles, one per colour set with setCircleColors, that swell in turn while the view is shown.
package com.yanzhenjie.loading;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

public class LoadingView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int[] colors = {0xFFEE4444, 0xFF44AA44, 0xFF4444EE};
    private float phase;
    private ValueAnimator animator;

    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCircleColors(int... colors) {
        if (colors != null && colors.length > 0) {
            this.colors = colors.clone();
            invalidate();
        }
    }

    private float density() {
        return getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float d = density();
        int width = (int) (colors.length * 16 * d) + getPaddingLeft() + getPaddingRight();
        int height = (int) (24 * d) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = colors.length;
        float slot = (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) count;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float maxRadius = Math.min(slot, getHeight() - getPaddingTop() - getPaddingBottom()) / 2f * 0.8f;
        for (int i = 0; i < count; i++) {
            // Each circle peaks one slot after the previous one.
            float t = (phase * count - i + count) % count;
            float grow = t < 1 ? (float) Math.sin(t * Math.PI) : 0f;
            float radius = maxRadius * (0.5f + 0.5f * grow);
            paint.setColor(colors[i]);
            canvas.drawCircle(getPaddingLeft() + slot * (i + 0.5f), cy, radius, paint);
        }
    }

    private void updateAnimation() {
        boolean run = isAttachedToWindow() && getVisibility() == VISIBLE;
        if (run && animator == null) {
            animator = ValueAnimator.ofFloat(0f, 1f);
            animator.setDuration(900L * colors.length / 3);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.setInterpolator(new LinearInterpolator());
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    phase = (float) animation.getAnimatedValue();
                    invalidate();
                }
            });
            animator.start();
        } else if (!run && animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        updateAnimation();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        updateAnimation();
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        updateAnimation();
    }
}
