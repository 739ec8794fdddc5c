/*
 * Hosts one content view and drives it with a ViewDragHelper: a drag that starts at the left edge
 * captures the content, the callback keeps it between 0 and the layout width, and on release it
 * settles either fully off to the right or back to 0. computeScroll advances that settle animation
 * frame by frame and, once a settle that was marked as dismissed comes to rest, calls the listener
 * a single time.
 */
package com.cyteno.yamiapp.common.utils.slideback;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

/**
 * Holds an activity's content; dragging it from the left edge to the right slides it away and,
 * past a third of the width (or on a fast fling), reports the dismissal to the listener.
 */
public class SwipeDismissLayout extends FrameLayout {

    public interface OnDismissListener {
        void onDismissed();
    }

    private final ViewDragHelper dragHelper;
    private OnDismissListener dismissListener;
    private View content;
    private boolean dismissed;

    public SwipeDismissLayout(Context context) {
        this(context, null);
    }

    public SwipeDismissLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A sensitivity of 1.0 keeps ViewDragHelper's default touch slop; only the left edge is
        // tracked, so a drag that starts elsewhere never moves the content.
        dragHelper = ViewDragHelper.create(this, 1.0f, new DragCallback());
        dragHelper.setEdgeTrackingEnabled(ViewDragHelper.EDGE_LEFT);
    }

    public void setOnDismissListener(OnDismissListener listener) {
        this.dismissListener = listener;
    }

    public void setContent(View view) {
        content = view;
        addView(view);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While no content has been set, touches always pass through to the children.
        return content != null && dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (content == null) {
            return super.onTouchEvent(event);
        }
        dragHelper.processTouchEvent(event);
        // Returning true keeps the rest of the gesture coming here, so the helper sees every move
        // and the final up event.
        return true;
    }

    @Override
    public void computeScroll() {
        // continueSettling returns true while the settle animation is still moving, so another
        // frame is posted.
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        } else if (dismissed && dismissListener != null) {
            OnDismissListener listener = dismissListener;
            // The listener is cleared before it is called, so later computeScroll passes never
            // report the dismissal a second time.
            dismissListener = null;
            listener.onDismissed();
        }
    }

    private class DragCallback extends ViewDragHelper.Callback {

        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            // Touching the content directly never captures it; the only way to start a drag is the
            // edge callback below.
            return false;
        }

        @Override
        public void onEdgeDragStarted(int edgeFlags, int pointerId) {
            dragHelper.captureChildView(content, pointerId);
        }

        @Override
        public int getViewHorizontalDragRange(View child) {
            return getWidth();
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            // Keeps the content between 0 and the width, so it can move right but never left of
            // its home position.
            return Math.max(0, Math.min(left, getWidth()));
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            // Integer division gives the threshold; for example, with a width of 1080 the content
            // must be past 360 px, unless the fling is faster than eight times the minimum
            // velocity.
            dismissed = releasedChild.getLeft() > getWidth() / 3 || xvel > dragHelper.getMinVelocity() * 8;
            dragHelper.settleCapturedViewAt(dismissed ? getWidth() : 0, 0);
            invalidate();
        }
    }
}
