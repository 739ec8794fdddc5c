/*
 * Decides on each move whether the scroll view may take the gesture, comparing the distance since
 * ACTION_DOWN against the system touch slop. A drag past the slop that is more vertical than
 * horizontal goes to NestedScrollView's own logic. A drag that is more horizontal is left to the
 * child.
 */
package com.cyteno.yamiapp.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.core.widget.NestedScrollView;

/**
 * Vertical scroll container for pages made of several lists: it takes a drag only when it is
 * mostly vertical, so horizontal lists inside it keep their sideways swipes.
 */
public class RecycleScrollView extends NestedScrollView {

    private final int touchSlop;
    private float downX;
    private float downY;

    public RecycleScrollView(Context context) {
        this(context, null);
    }

    public RecycleScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecycleScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Scaled to screen density; it is the smallest movement treated as a drag.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(ev.getX() - downX);
                float dy = Math.abs(ev.getY() - downY);
                // Example with a slop of 16: dx 5 and dy 30 count as vertical, so NestedScrollView
                // decides.
                if (dy > touchSlop && dy > dx) {
                    return super.onInterceptTouchEvent(ev);
                }
                if (dx > touchSlop && dx > dy) {
                    // Refusing to intercept keeps the whole horizontal drag with the child list.
                    return false;
                }
                // Moves still inside the slop, or exactly diagonal, fall through to the default
                // handling below.
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
