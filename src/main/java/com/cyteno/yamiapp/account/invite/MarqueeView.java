/*
 * Scrolls a row of added views across the marquee forever by shifting the row's translationX a few
 * pixels on every frame. Views join the row through addViewInQueue, and the speed, direction and
 * margin setters change how it moves. startScroll posts the frame Runnable, which reposts itself
 * while the scrolling flag holds. Detaching from the window clears that flag and removes the
 * pending Runnable, so a reattached view stays still until startScroll is called again.
 */
package com.cyteno.yamiapp.account.invite;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

/**
 * Horizontal marquee: the queued views sit in one row that scrolls endlessly through the view.
 * Direction 2 moves the row from right to left, any other value from left to right; the speed is
 * in px per frame (16 ms) and the margin the gap in px between two views.
 */
public class MarqueeView extends FrameLayout {

    private static final long FRAME_MS = 16;

    private final LinearLayout row;
    private int scrollSpeed = 2;
    private int scrollDirection = 2;
    private int viewMargin;
    /**
     * Current translationX of the row in px; it starts at 0, so the row first shows at the left
     * edge.
     */
    private float offset;
    private boolean scrolling;

    private final Runnable step = new Runnable() {
        @Override
        public void run() {
            int rowWidth = row.getWidth();
            // Before the first layout the row width is 0, so no step is taken, but the loop keeps
            // reposting.
            if (rowWidth > 0) {
                if (scrollDirection == 2) {
                    offset -= scrollSpeed;
                    // Wraps once the row has left fully on the left: with a 300 px marquee and a
                    // 500 px row it jumps from below -500 back to 300 and re-enters from the
                    // right.
                    if (offset < -rowWidth) {
                        offset = getWidth();
                    }
                } else {
                    offset += scrollSpeed;
                    if (offset > getWidth()) {
                        offset = -rowWidth;
                    }
                }
                row.setTranslationX(offset);
            }
            if (scrolling) {
                postDelayed(this, FRAME_MS);
            }
        }
    };

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        addView(row, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setClipChildren(true);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // the row keeps its full width even when it is wider than the marquee
        row.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.AT_MOST));
    }

    public void addViewInQueue(View view) {
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Uses the margin in force when the view is added; setViewMargin later rewrites it for
        // every child.
        lp.rightMargin = viewMargin;
        row.addView(view, lp);
    }

    public void setScrollSpeed(int scrollSpeed) {
        this.scrollSpeed = scrollSpeed;
    }

    public void setScrollDirection(int scrollDirection) {
        this.scrollDirection = scrollDirection;
    }

    public void setViewMargin(int viewMargin) {
        this.viewMargin = viewMargin;
        for (int i = 0; i < row.getChildCount(); i++) {
            ((LinearLayout.LayoutParams) row.getChildAt(i).getLayoutParams()).rightMargin = viewMargin;
        }
        row.requestLayout();
    }

    public void startScroll() {
        // Guards against posting the Runnable twice, which would run two loops and double the
        // speed.
        if (scrolling) {
            return;
        }
        scrolling = true;
        post(step);
    }

    private void stopScroll() {
        scrolling = false;
        removeCallbacks(step);
    }

    @Override
    protected void onDetachedFromWindow() {
        stopScroll();
        super.onDetachedFromWindow();
    }
}
