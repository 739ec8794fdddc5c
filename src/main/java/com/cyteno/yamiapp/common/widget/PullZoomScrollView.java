/*
 * Tracks a pull in onTouchEvent: once the view is at its top and the finger moves below its start
 * point, each move stretches the zoom view's height by half the finger travel. On release or
 * cancel the height returns to the captured base, and a long enough pull fires the refresh
 * listener. A zoom view must be set for any of this to run. setNeedScroll(false) stops this view
 * from intercepting, so a child keeps the drag.
 */
package com.cyteno.yamiapp.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;

/**
 * Page scroll view with a zoomable header: pulling down while at the top stretches the zoom view;
 * letting go springs it back and, when pulled past {@link #REFRESH_DISTANCE_DP}, reports a
 * refresh. setNeedScroll(false) hands the drags to a nested list (sticky header case). Scroll
 * positions are reported to the OnScrollListener.
 */
public class PullZoomScrollView extends NestedScrollView {

    /**
     * In dp; multiplied by the screen density at release to compare with the pull distance in
     * pixels.
     */
    private static final float REFRESH_DISTANCE_DP = 80;
    /**
     * The view grows by half the finger travel.
     */
    private static final float PULL_RATIO = 0.5f;

    public interface OnScrollListener {
        void onScroll(int l, int t, int oldl, int oldt);
    }

    public interface OnRefreshListener {
        void onRefreshListener();
    }

    private OnScrollListener onScrollListener;
    private OnRefreshListener onRefreshListener;
    private View zoomView;
    private int zoomViewHeight;
    private boolean needScroll = true;
    private boolean pulling;
    private float startY;
    private float pullDistance;

    public PullZoomScrollView(Context context) {
        super(context);
    }

    public PullZoomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PullZoomScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setZoomView(View zoomView) {
        this.zoomView = zoomView;
    }

    public void setNeedScroll(boolean needScroll) {
        this.needScroll = needScroll;
    }

    public void setOnScrollListener(OnScrollListener onScrollListener) {
        this.onScrollListener = onScrollListener;
    }

    public void setOnRefreshListener(OnRefreshListener onRefreshListener) {
        this.onRefreshListener = onRefreshListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (onScrollListener != null) {
            onScrollListener.onScroll(l, t, oldl, oldt);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!needScroll) {
            // Never intercepting leaves drags with the child that got the down event.
            return false;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (zoomView != null) {
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    startY = ev.getY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (!pulling) {
                        // A pull starts only while scrolled fully to the top and dragging
                        // downward; startY moves to this point so the stretch is counted from
                        // where the pull began.
                        if (getScrollY() == 0 && ev.getY() > startY) {
                            pulling = true;
                            // The base height is captured at the start of each pull and restored
                            // on release.
                            zoomViewHeight = zoomView.getHeight();
                            startY = ev.getY();
                        }
                    }
                    if (pulling) {
                        // Negative travel is clamped to 0, so the header never shrinks below its
                        // base height.
                        pullDistance = Math.max(0, (ev.getY() - startY) * PULL_RATIO);
                        setZoom(pullDistance);
                        // While the finger stays at or below the start point the event is consumed
                        // and the content does not scroll. Moving above it ends the pull and
                        // passes the move on to the normal scroll.
                        if (ev.getY() >= startY) {
                            return true;
                        }
                        pulling = false;
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (pulling) {
                        pulling = false;
                        // With density 2 the threshold is 160px of stretch, i.e. 320px of finger
                        // travel after PULL_RATIO.
                        boolean refresh = pullDistance > REFRESH_DISTANCE_DP * getResources().getDisplayMetrics().density;
                        pullDistance = 0;
                        setZoom(0);
                        if (refresh && onRefreshListener != null) {
                            onRefreshListener.onRefreshListener();
                        }
                        // The release is consumed so the base class sees no up event for the pull
                        // gesture.
                        return true;
                    }
                    break;
                default:
                    break;
            }
        }
        return super.onTouchEvent(ev);
    }

    private void setZoom(float distance) {
        // Before layout the captured height is 0; stretching is skipped then rather than growing
        // from nothing.
        if (zoomView == null || zoomViewHeight <= 0) {
            return;
        }
        ViewGroup.LayoutParams lp = zoomView.getLayoutParams();
        lp.height = (int) (zoomViewHeight + distance);
        zoomView.setLayoutParams(lp);
    }
}
