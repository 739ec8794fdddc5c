/*
 * Makes a child view of a FrameLayout draggable and edge-snapping. onTouchEvent records the finger
 * and view positions on down, then moves the view by the finger's offset once it passes the touch
 * slop. On up it either snaps the view with moveToEdge or, if it never moved far enough, calls the
 * listener's onClick. onRemove detaches the view and then calls the listener's onRemove.
 */
package com.cyteno.yamiapp.setting.livechat.floatview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * A bubble the user can drag around its parent; on release it snaps to the nearer side edge.
 * A tap (no drag) is reported to the listener.
 */
public class FloatingMagnetView extends FrameLayout {

    private MagnetViewListener mMagnetViewListener;
    /**
     * Screen coordinates of the finger at ACTION_DOWN, paired with the view position saved in
     * mDownX and mDownY.
     */
    private float mDownRawX;
    private float mDownRawY;
    private float mDownX;
    private float mDownY;
    private boolean mDragging;
    private final int mTouchSlop;

    public FloatingMagnetView(Context context) {
        this(context, null);
    }

    public FloatingMagnetView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FloatingMagnetView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setClickable(true);
    }

    public void setMagnetViewListener(MagnetViewListener magnetViewListener) {
        this.mMagnetViewListener = magnetViewListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen coordinates are used because event.getX() is relative to this view.
                // The view moves with the finger, so that reference point would shift on every
                // move.
                mDownRawX = event.getRawX();
                mDownRawY = event.getRawY();
                mDownX = getX();
                mDownY = getY();
                mDragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - mDownRawX;
                float dy = event.getRawY() - mDownRawY;
                // The slop test uses |dx| + |dy|. With a slop of 16, a move of 10 across and 8
                // down (18) starts a drag. Once started, dragging stays on until the gesture ends.
                if (!mDragging && Math.abs(dx) + Math.abs(dy) > mTouchSlop) {
                    mDragging = true;
                }
                if (mDragging) {
                    setX(mDownX + dx);
                    // Only Y is clamped during a drag; X may leave the parent and is brought back
                    // by moveToEdge on release.
                    setY(clampY(mDownY + dy));
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (mDragging) {
                    moveToEdge();
                } else if (mMagnetViewListener != null) {
                    mMagnetViewListener.onClick(this);
                }
                mDragging = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture still snaps a dragged view but never counts as a tap.
                if (mDragging) {
                    moveToEdge();
                }
                mDragging = false;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private float clampY(float y) {
        View parent = (View) getParent();
        if (parent == null) {
            return y;
        }
        // Example: a parent 1000 px tall and a view 100 px tall give a range of 0 to 900, so -30
        // becomes 0 and 950 becomes 900. A view taller than its parent is pinned at 0.
        float max = parent.getHeight() - getHeight();
        return Math.max(0, Math.min(y, max));
    }

    /**
     * Slides the bubble to the left or right edge of its parent, whichever is nearer.
     */
    public void moveToEdge() {
        View parent = (View) getParent();
        if (parent == null) {
            return;
        }
        float middle = parent.getWidth() / 2f;
        // The view's centre decides the side. Example: in a parent 1080 px wide, a 120 px view at
        // x 600 has its centre at 660, past 540, so it slides to x 960 over 200 ms.
        float target = getX() + getWidth() / 2f < middle ? 0 : parent.getWidth() - getWidth();
        animate().x(target).setDuration(200).start();
    }

    /**
     * Takes the bubble off its parent and tells the listener.
     */
    public void onRemove() {
        // The view is removed from its parent first, so the listener is told only after it is off
        // its parent.
        if (getParent() instanceof android.view.ViewGroup) {
            ((android.view.ViewGroup) getParent()).removeView(this);
        }
        if (mMagnetViewListener != null) {
            mMagnetViewListener.onRemove(this);
        }
    }
}
