package com.cyteno.yamiapp.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * A list placed inside a vertically paging parent (the live room pager): while the list can still
 * scroll in the direction of the finger it keeps the gesture; at its top or bottom edge the parent
 * may take it over and turn the page.
 */
public class NestedRecyclerView extends XRecyclerView {

    private float lastY;

    public NestedRecyclerView(Context context) {
        super(context);
    }

    public NestedRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NestedRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getY();
                // At the start of a gesture the parent may not intercept, so the list sees the
                // first move.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - lastY;
                lastY = ev.getY();
                // finger down (dy > 0) scrolls towards the top, finger up towards the bottom
                boolean canScroll = dy > 0 ? canScrollVertically(-1) : canScrollVertically(1);
                // At the edge the finger is moving toward, the parent may take the gesture and
                // turn the page. A move with no vertical change keeps it in the list.
                getParent().requestDisallowInterceptTouchEvent(canScroll || dy == 0);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Lets the parent intercept again for the next gesture.
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
