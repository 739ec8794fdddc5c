/*
 * Drags the front child horizontally with a ViewDragHelper, clamped between 0 and minus the back
 * view's width (mRange). onLayout measures mRange and places the two children. Touch events feed
 * the helper, and computeScroll drives its settling animation. Each position change recomputes
 * mStatus from the front view's left edge. dispatchSwipeEvent turns each change of status into one
 * listener call. open and close move the front view either by animation or at once.
 */
package com.cyteno.yamiapp.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

/**
 * A row that slides its front view to the left to uncover the back view (the delete button).
 * The first child is the back view, the last child the front view. Listeners hear when the row
 * starts opening or closing and when it has opened or closed.
 */
public class SwipeLayout extends FrameLayout implements SwipeLayoutInterface {

    /**
     * Close means the front view's left is 0, Open means it is -mRange, and Swiping means anything
     * between.
     */
    public enum Status {
        Close, Open, Swiping
    }

    public interface SwipeListener {
        void onClose(SwipeLayout layout);

        void onOpen(SwipeLayout layout);

        void onStartOpen(SwipeLayout layout);

        void onStartClose(SwipeLayout layout);
    }

    private final ViewDragHelper mDragHelper;
    private Status mStatus = Status.Close;
    private SwipeListener mSwipeListener;
    private View mBackView;
    private View mFrontView;
    /**
     * Width of the back view, measured in onLayout. It is 0 until layout and whenever there is
     * only one child, which makes the row unable to move.
     */
    private int mRange;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mDragHelper = ViewDragHelper.create(this, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(View child, int pointerId) {
                // Only the front view can be dragged; touches on the back view are not captured.
                return child == mFrontView;
            }

            @Override
            public int getViewHorizontalDragRange(View child) {
                return mRange;
            }

            @Override
            public int clampViewPositionHorizontal(View child, int left, int dx) {
                // Keeps the front view between -mRange and 0. For example, with mRange 240 a drag
                // to -300 stops at -240, and a drag to 20 stops at 0.
                return Math.max(-mRange, Math.min(0, left));
            }

            @Override
            public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
                // Called on every move, both dragging and settling, so status and listener calls
                // follow the animation.
                dispatchSwipeEvent();
                invalidate();
            }

            @Override
            public void onViewReleased(View releasedChild, float xvel, float yvel) {
                // A leftward fling opens the row and a rightward fling closes it. With no
                // velocity, the row opens past half the range. For example, with mRange 200, a
                // release at -120 opens (-120 < -100) and a release at -80 closes.
                if (xvel < 0 || (xvel == 0 && mFrontView.getLeft() < -mRange / 2))
                    open();
                else
                    close();
            }
        });
    }

    public void setSwipeListener(SwipeListener swipeListener) {
        mSwipeListener = swipeListener;
    }

    public View getFrontView() {
        return mFrontView;
    }

    @Override
    public Status getCurrentStatus() {
        return mStatus;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mBackView = getChildAt(0);
        // The first child is the back view and the last child the front view; a single child is
        // both, which onLayout treats as no range.
        mFrontView = getChildAt(getChildCount() - 1);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (mBackView == null || mFrontView == null || mBackView == mFrontView) {
            mRange = 0;
            return;
        }
        // Measured on every layout, so a back view whose width changes updates the drag range.
        mRange = mBackView.getMeasuredWidth();
        // The back view sits at the right edge, under the part the front view uncovers.
        int backLeft = getMeasuredWidth() - mRange;
        // Example: a 1080-wide row with a 240-wide back view places the back view from 840 to
        // 1080.
        mBackView.layout(backLeft, mBackView.getTop(), backLeft + mRange, mBackView.getBottom());
        // Re-places the front view at -mRange when open, so a relayout does not snap an open row
        // shut.
        int frontLeft = mStatus == Status.Open ? -mRange : 0;
        mFrontView.layout(frontLeft, mFrontView.getTop(), frontLeft + mFrontView.getMeasuredWidth(), mFrontView.getBottom());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return mDragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mDragHelper.processTouchEvent(event);
        // Returning true keeps the rest of the gesture coming to this view after the helper
        // captures it.
        return true;
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        // Each frame advances the settle started by smoothSlideViewTo and schedules the next one
        // until it finishes.
        if (mDragHelper.continueSettling(true))
            ViewCompat.postInvalidateOnAnimation(this);
    }

    @Override
    public void open() {
        open(true, true);
    }

    @Override
    public void close() {
        close(true, true);
    }

    /**
     * Moves the front view to -mRange, fully uncovering the back view.
     */
    public void open(boolean smooth, boolean notify) {
        moveFront(-mRange, smooth, notify);
    }

    /**
     * Closes the row; with smooth the front view slides back, with notify the listener hears the
     * change.
     */
    public void close(boolean smooth, boolean notify) {
        // Moves the front view to left 0, covering the back view again.
        moveFront(0, smooth, notify);
    }

    private void moveFront(int left, boolean smooth, boolean notify) {
        if (mFrontView == null)
            return;
        if (smooth) {
            // On the smooth path notify is not used: listener calls come from
            // onViewPositionChanged as the animation runs.
            if (mDragHelper.smoothSlideViewTo(mFrontView, left, mFrontView.getTop()))
                ViewCompat.postInvalidateOnAnimation(this);
            return;
        }
        // Shifts by the difference from the current left. For example, from -240 to 0 it shifts by
        // 240.
        mFrontView.offsetLeftAndRight(left - mFrontView.getLeft());
        if (notify) {
            dispatchSwipeEvent();
        } else {
            // Without notify, the status still tracks the new position, so later events compare
            // against the right previous state.
            mStatus = updateStatus();
        }
        invalidate();
    }

    private Status updateStatus() {
        int left = mFrontView.getLeft();
        // Checked before Open, so with mRange 0 a left of 0 always reads as Close.
        if (left == 0)
            return Status.Close;
        if (left == -mRange)
            return Status.Open;
        return Status.Swiping;
    }

    private void dispatchSwipeEvent() {
        Status preStatus = mStatus;
        mStatus = updateStatus();
        // Repeated moves within the same status, such as Swiping to Swiping, produce no calls.
        if (mSwipeListener == null || preStatus == mStatus)
            return;
        // The end states are reported first. A direct jump from Open to Close gives only onClose,
        // with no onStartClose.
        if (mStatus == Status.Open) {
            mSwipeListener.onOpen(this);
        } else if (mStatus == Status.Close) {
            mSwipeListener.onClose(this);
        } else if (preStatus == Status.Close) {
            mSwipeListener.onStartOpen(this);
        } else if (preStatus == Status.Open) {
            mSwipeListener.onStartClose(this);
        }
    }
}
