package com.cyteno.yamiapp.live;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager that pages sideways (orientation 0) or up and down (orientation 1). Vertical paging
 * lays each page over the previous one with a transformer and swaps the touch axes, so the
 * ViewPager's horizontal drag logic follows a vertical finger.
 */
public class DirectionalViewPager extends ViewPager {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    private int mOrientation = HORIZONTAL;

    public DirectionalViewPager(@NonNull Context context) {
        super(context);
    }

    public DirectionalViewPager(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOrientation(int orientation) {
        mOrientation = orientation;
        if (orientation == VERTICAL) {
            // true asks ViewPager to draw the pages from last to first.
            setPageTransformer(true, new VerticalTransformer());
            // Turns off the edge glow, which would follow the swapped horizontal axis.
            setOverScrollMode(OVER_SCROLL_NEVER);
        } else {
            // With no transformer the pages lie side by side again.
            setPageTransformer(false, null);
        }
    }

    private static class VerticalTransformer implements PageTransformer {
        @Override
        public void transformPage(@NonNull View page, float position) {
            // Cancels the horizontal slide and moves the page by the same fraction vertically.
            page.setTranslationX(page.getWidth() * -position);
            // At position 1 (the next page), -width cancels its slide and +height puts it one
            // screen below.
            page.setTranslationY(page.getHeight() * position);
        }
    }

    /**
     * Maps a vertical move onto the horizontal axis the ViewPager tracks.
     */
    private MotionEvent swapXY(MotionEvent ev) {
        float width = getWidth();
        float height = getHeight();
        // The finger keeps its relative position: y = 300 in a 1000 x 2000 view becomes x = (300 /
        // 2000) * 1000 = 150.
        float newX = (ev.getY() / height) * width;
        float newY = (ev.getX() / width) * height;
        ev.setLocation(newX, newY);
        return ev;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (mOrientation != VERTICAL) {
            return super.onInterceptTouchEvent(ev);
        }
        boolean intercepted = super.onInterceptTouchEvent(swapXY(ev));
        // setLocation changes ev in place, so a second swap restores the caller's coordinates.
        swapXY(ev);
        return intercepted;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mOrientation != VERTICAL) {
            return super.onTouchEvent(ev);
        }
        return super.onTouchEvent(swapXY(ev));
    }
}
