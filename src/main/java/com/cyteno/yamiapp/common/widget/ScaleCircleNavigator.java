/*
 * Draws a centred row of dots and drives it from MagicIndicator's pager callbacks. onPageSelected
 * sets which dot takes the selected colour and, when no drag is in progress, the large radius.
 * onPageScrolled stores the drag position and offset, which radiusOf turns into sizes when
 * followTouch is on. onMeasure and centreX use the same layout: each dot is 2 * maxRadius wide,
 * with a gap of the same size. A touch ending anywhere is mapped to the nearest dot centre by x.
 */
package com.cyteno.yamiapp.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;

/**
 * Page indicator of a row of dots: the current page's dot is drawn at the max radius in the
 * selected colour, the others at the min radius in the normal colour. With followTouch the dots
 * grow and shrink while the page is dragged. Tapping a dot reports its index.
 */
public class ScaleCircleNavigator extends View implements IPagerNavigator {

    public interface OnCircleClickListener {
        void onClick(int index);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int circleCount;
    private int minRadius;
    private int maxRadius;
    private int normalCircleColor;
    private int selectedCircleColor;
    private boolean followTouch;
    private OnCircleClickListener circleClickListener;
    private int currentIndex;
    private int scrollPosition;
    private float scrollOffset;

    public ScaleCircleNavigator(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        // Defaults of 3 dp and 4 dp are converted to px and truncated: a density of 2.75 gives 8
        // and 11.
        minRadius = (int) (3 * density);
        maxRadius = (int) (4 * density);
    }

    public void setCircleCount(int circleCount) {
        this.circleCount = circleCount;
        // The count and the radii change the desired width, so these setters re-measure as well as
        // redraw.
        requestLayout();
        invalidate();
    }

    public void setMinRadius(int minRadius) {
        this.minRadius = minRadius;
        requestLayout();
        invalidate();
    }

    public void setMaxRadius(int maxRadius) {
        this.maxRadius = maxRadius;
        requestLayout();
        invalidate();
    }

    public void setNormalCircleColor(int color) {
        this.normalCircleColor = color;
        invalidate();
    }

    public void setSelectedCircleColor(int color) {
        this.selectedCircleColor = color;
        invalidate();
    }

    public void setFollowTouch(boolean followTouch) {
        this.followTouch = followTouch;
    }

    public void setCircleClickListener(OnCircleClickListener listener) {
        this.circleClickListener = listener;
    }

    private int spacing() {
        // The gap equals one diameter: a maxRadius of 11 gives 22 px between dots.
        return maxRadius * 2;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Example: 3 dots with maxRadius 11 need 3*22 + 2*22 = 110 px plus padding. The zero check
        // keeps the (count - 1) gap term from making the width negative.
        int width = circleCount <= 0 ? 0 : circleCount * maxRadius * 2 + (circleCount - 1) * spacing();
        width += getPaddingLeft() + getPaddingRight();
        int height = maxRadius * 2 + getPaddingTop() + getPaddingBottom();
        // resolveSize lets an exact or at-most spec from the parent override the desired size.
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    private float centreX(int index) {
        int content = circleCount * maxRadius * 2 + (circleCount - 1) * spacing();
        // Centres on the real width. If the content is wider than the view, start is negative and
        // the outer dots are clipped.
        float start = (getWidth() - content) / 2f;
        // Example: index 2 with maxRadius 11 sits at start + 11 + 2*44 = start + 99.
        return start + maxRadius + index * (maxRadius * 2 + spacing());
    }

    private float radiusOf(int index) {
        // With following off, or once the pager settles at offset 0, only the current dot is
        // large.
        if (!followTouch || scrollOffset == 0f) {
            return index == currentIndex ? maxRadius : minRadius;
        }
        if (index == scrollPosition) {
            // The dot being left shrinks linearly: radii 8..11 at offset 0.25 give 11 - 3*0.25 =
            // 10.25.
            return maxRadius - (maxRadius - minRadius) * scrollOffset;
        }
        if (index == scrollPosition + 1) {
            // The next dot grows by the same amount (8.75 here), while the colour stays on
            // currentIndex until onPageSelected.
            return minRadius + (maxRadius - minRadius) * scrollOffset;
        }
        return minRadius;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getHeight() / 2f;
        for (int i = 0; i < circleCount; i++) {
            paint.setColor(i == currentIndex ? selectedCircleColor : normalCircleColor);
            canvas.drawCircle(centreX(i), cy, radiusOf(i), paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no listener or no dots, touches get default View handling. Otherwise every action
        // is consumed, so the view keeps receiving events through ACTION_UP.
        if (circleClickListener == null || circleCount <= 0) {
            return super.onTouchEvent(event);
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // Distance is measured on x only, so a tap past the last dot still picks it. The
            // strict comparison gives ties to the lower index.
            int nearest = 0;
            float best = Float.MAX_VALUE;
            for (int i = 0; i < circleCount; i++) {
                float d = Math.abs(event.getX() - centreX(i));
                if (d < best) {
                    best = d;
                    nearest = i;
                }
            }
            circleClickListener.onClick(nearest);
        }
        return true;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Stored even when following is off, so turning followTouch on later starts from the
        // latest values.
        scrollPosition = position;
        scrollOffset = positionOffset;
        if (followTouch) {
            invalidate();
        }
    }

    @Override
    public void onPageSelected(int position) {
        // Always redraws, because the selected colour and the settled sizes both depend on
        // currentIndex.
        currentIndex = position;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onAttachToMagicIndicator() {
    }

    @Override
    public void onDetachFromMagicIndicator() {
    }

    @Override
    public void notifyDataSetChanged() {
        // The dot count comes only from setCircleCount; this just re-measures and redraws with the
        // current values.
        requestLayout();
        invalidate();
    }
}
