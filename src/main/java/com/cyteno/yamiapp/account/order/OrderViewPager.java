package com.cyteno.yamiapp.account.order;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * Order list pager whose swiping can be switched off with setPagingEnabled(false); the tabs still
 * change the page through setCurrentItem.
 */
public class OrderViewPager extends ViewPager {

    private boolean pagingEnabled = true;

    public OrderViewPager(Context context) {
        super(context);
    }

    public OrderViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPagingEnabled(boolean enabled) {
        this.pagingEnabled = enabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When disabled, swipes neither move the pages nor get intercepted, so touches reach the
        // child views; setCurrentItem keeps working.
        return pagingEnabled && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return pagingEnabled && super.onTouchEvent(ev);
    }
}
