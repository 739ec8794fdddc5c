/*
 * Passes every scroll change to the listener. When a zoom view is set, onTouchEvent also tracks a
 * pull state that starts only at scroll position 0. While pulling, setZoom sets the zoom view's
 * height to the height captured at the start of the pull plus half of the finger travel since
 * startY. Ending the pull restores the captured height.
 */
package com.cyteno.yamiapp.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

/**
 * Detail page scroll view: its first block (the banner set with setZoomView) stretches while the
 * user pulls down at the top and springs back on release; scroll positions go to the
 * OnScrollListener.
 */
public class ScrollViewShowFirstChild extends ScrollView {

    /**
     * Halves the finger travel: a 100 px drag adds 50 px of height.
     */
    private static final float PULL_RATIO = 0.5f;

    public interface OnScrollListener {
        void onScroll(int scrollX, int scrollY, int oldScrollX, int oldScrollY);
    }

    private OnScrollListener onScrollListener;
    private View zoomView;
    /**
     * The height captured when the current pull began; every setZoom call measures from this fixed
     * base, so the growth does not compound.
     */
    private int zoomViewHeight;
    /**
     * Set on a downward move at the top. Cleared when the computed distance falls to 0, or on up
     * or cancel.
     */
    private boolean pulling;
    private float startY;

    public ScrollViewShowFirstChild(Context context) {
        super(context);
    }

    public ScrollViewShowFirstChild(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollViewShowFirstChild(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setZoomView(View zoomView) {
        this.zoomView = zoomView;
    }

    public void setOnScrollListener(OnScrollListener onScrollListener) {
        this.onScrollListener = onScrollListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Called after ScrollView's own handling, with the new and old offsets.
        if (onScrollListener != null) {
            onScrollListener.onScroll(l, t, oldl, oldt);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (zoomView != null) {
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    startY = ev.getY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    // A pull can begin only at the very top and only when the finger is below the
                    // point stored on the last down. startY is then moved to the current position.
                    if (!pulling && getScrollY() == 0 && ev.getY() > startY) {
                        pulling = true;
                        zoomViewHeight = zoomView.getHeight();
                        startY = ev.getY();
                    }
                    if (pulling) {
                        // Movement above startY clamps to 0 instead of shrinking the view.
                        float distance = Math.max(0, (ev.getY() - startY) * PULL_RATIO);
                        setZoom(distance);
                        if (distance > 0) {
                            // Consuming the move keeps ScrollView from scrolling at the same time.
                            return true;
                        }
                        // At a distance of 0 the pull ends and the event falls through to normal
                        // scrolling.
                        pulling = false;
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (pulling) {
                        pulling = false;
                        // Restores the captured height at once, with no animation, and consumes
                        // the release.
                        setZoom(0);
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
        // zoomViewHeight is still 0 before any pull has captured it, so nothing is resized then.
        if (zoomViewHeight <= 0) {
            return;
        }
        ViewGroup.LayoutParams lp = zoomView.getLayoutParams();
        // Truncated to int: a captured height of 300 plus 12.5 gives 312.
        lp.height = (int) (zoomViewHeight + distance);
        zoomView.setLayoutParams(lp);
    }
}
