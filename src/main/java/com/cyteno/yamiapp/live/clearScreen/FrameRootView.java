/*
 * Root layout that lets the user swipe its content off screen to one side and back, with three
 * resting sides: LEFT, CENTER and RIGHT. onInterceptTouchEvent takes over a horizontal drag once
 * it passes 50 px, and onTouchEvent reports the live offset through IPositionCallBack. On release,
 * a 200 ms animator carries the offset to 0 or to plus or minus the screen width. When the
 * animator ends, the side is updated and the matching IClearEvent method fires. setClearSide,
 * setIPositionCallBack and setIClearEvent must be called before any touch, since all three are
 * used without null checks.
 */
package com.cyteno.yamiapp.live.clearScreen;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.cyteno.linden.core.Y.Log;

public class FrameRootView extends FrameLayout implements IClearRootView {
    private int mDownX;
    /**
     * Drag threshold in pixels; movement at or below it neither intercepts nor moves the content.
     */
    private final int MIN_SCROLL_SIZE = 50;
    private Orientation mOrientation;

    private final int LEFT_SIDE_X = 0;
    /**
     * Screen width in pixels; the content rests at 0, at this value, or at its negative.
     */
    private final int RIGHT_SIDE_X = getResources().getDisplayMetrics().widthPixels;
    // Settles the content from mDownX to mEndX after a swipe ends
    private ValueAnimator mEndAnimator = ValueAnimator.ofFloat(0, 1).setDuration(200);

    private IClearEvent mIClearEvent;
    private IPositionCallBack mIPositionCallBack;
    /**
     * Target offset of the settle animation, set by fixPostion and copied into mDownX when it
     * ends.
     */
    private int mEndX;
    /**
     * True when the current touch began while the settle animation was running; such a drag is
     * never intercepted.
     */
    private boolean isTouchWithAnimRuning;
    private boolean isCanSrcoll;

    public enum Orientation {
        LEFT, CENTER, RIGHT
    }

    public FrameRootView(@NonNull Context context) {
        this(context, null);
    }

    public FrameRootView(@NonNull Context context, @androidx.annotation.Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FrameRootView(@NonNull Context context, @androidx.annotation.Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        mEndAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Interpolates from the release offset held in mDownX to mEndX. For example, width
                // 1080, start 250, end 1080 and factor 0.5 give 665.
                float factor = (float) animation.getAnimatedValue();
                int diffX = mEndX - mDownX;
                mIPositionCallBack.onPositionChange((int) (mDownX + diffX * factor), 0);
                Log.d("onAnimationUpdate________factor:" + factor);
                Log.d("onAnimationUpdate________diffX:" + diffX);
                Log.d("onAnimationUpdate________mDownX:" + mDownX);
                Log.d("onAnimationUpdate________mEndX:" + mEndX);
                Log.d("onAnimationUpdate________ALL:" + (mDownX + diffX * factor));
            }
        });
        mEndAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Only a settle that reaches the other resting place changes side and fires an
                // event; otherwise the side stays as it was.
                switch (mOrientation) {
                    case LEFT:
                        if (mEndX == 0) {
                            mOrientation = Orientation.CENTER;
                            mIClearEvent.LeftToCenter();
                        }
                        break;
                    case RIGHT:
                        if (mEndX == 0) {
                            mOrientation = Orientation.CENTER;
                            mIClearEvent.RightToCenter(1);
                        }
                        break;
                    case CENTER:
                        if (mEndX == -RIGHT_SIDE_X) {
                            mIClearEvent.CenterToLeft();
                            mOrientation = Orientation.LEFT;
                        } else if (mEndX == RIGHT_SIDE_X) {
                            mIClearEvent.CenterToRight(1);
                            mOrientation = Orientation.RIGHT;
                        }
                        break;
                }
                // The content now rests at mEndX, and dragging stays off until the next intercept.
                mDownX = mEndX;
                isCanSrcoll = false;
            }
        });
    }

    /**
     * Picks the settle target from side and drag direction. From LEFT, a rightward drag goes to 0;
     * from RIGHT, a leftward drag goes to 0; from CENTER, the content leaves toward the drag.
     * Otherwise mEndX keeps its previous value.
     */
    private void fixPostion(int diffX) {
        switch (mOrientation) {
            case LEFT:
                if (diffX > 0) mEndX = LEFT_SIDE_X;
                break;
            case RIGHT:
                if (diffX < 0) {
                    mEndX = LEFT_SIDE_X;
                }
                break;
            case CENTER:
                if (diffX > 0) mEndX = RIGHT_SIDE_X;
                else mEndX = -RIGHT_SIDE_X;
                break;
        }
    }

    /**
     * Turns drag distance into a content offset from the resting place, less the 50 px threshold.
     * For example, at width 1080, LEFT with a 300 px drag gives -1080 + 250 = -830, and CENTER
     * with a rightward 300 gives 250.
     */
    private int getPositionChangeX(int diffX) {
        int tempX = Math.abs(diffX);
        switch (mOrientation) {
            case LEFT:
                return -RIGHT_SIDE_X + (tempX - MIN_SCROLL_SIZE);
            case RIGHT:
                return RIGHT_SIDE_X - (tempX - MIN_SCROLL_SIZE);
            case CENTER:
                return (diffX > 0) ? tempX - MIN_SCROLL_SIZE : diffX - MIN_SCROLL_SIZE;
        }
        return 0;
    }

    /**
     * From LEFT only a rightward drag counts, from RIGHT only a leftward one, and from CENTER
     * either direction.
     */
    public boolean isGreaterThanMinSize(int downX, int moveX) {
        switch (mOrientation) {
            case LEFT:
                return moveX - downX > MIN_SCROLL_SIZE;
            case RIGHT:
                return downX - moveX > MIN_SCROLL_SIZE;
            case CENTER:
                return Math.abs(downX - moveX) > MIN_SCROLL_SIZE;
        }
        return false;
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int tempX = (int) ev.getX();
        switch (ev.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                // Every gesture restarts from this x, overwriting any offset the last settle left
                // in mDownX.
                isTouchWithAnimRuning = mEndAnimator.isRunning();
                mDownX = tempX;
                break;
            case MotionEvent.ACTION_MOVE:
                if (isGreaterThanMinSize(mDownX, tempX) && !isTouchWithAnimRuning) {
                    isCanSrcoll = true;
                    return true;
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int currentX = (int) event.getX();
        int diffX = currentX - mDownX;
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_MOVE:
                if (isGreaterThanMinSize(mDownX, currentX) && isCanSrcoll) {
                    mIPositionCallBack.onPositionChange(getPositionChangeX(diffX), 0);
                }else return super.onTouchEvent(event);
                return true;
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_UP:
                // A second finger going down ends the drag like a release: the current offset
                // becomes the animation's start and the content settles.
                if (isGreaterThanMinSize(mDownX, currentX) && isCanSrcoll) {
                    mDownX = getPositionChangeX(diffX);
                    fixPostion(diffX);
                    mEndAnimator.start();
                }
                break;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void setIClearEvent(IClearEvent iClearEvent) {
        mIClearEvent = iClearEvent;
    }

    @Override
    public void setClearSide(Orientation orientation) {
        mOrientation = orientation;
    }

    @Override
    public void setIPositionCallBack(IPositionCallBack iPositionCallBack) {
        mIPositionCallBack = iPositionCallBack;
    }
}
