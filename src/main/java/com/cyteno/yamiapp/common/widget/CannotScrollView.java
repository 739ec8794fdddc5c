/*
 * A ScrollView whose touch scrolling can be turned off through setScroll; it scrolls normally
 * until setScroll(false) is called.
 */
package com.cyteno.yamiapp.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class CannotScrollView extends ScrollView{

    private boolean scroll = true;
    public CannotScrollView(Context context) {
        super(context);
    }

    public CannotScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CannotScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CannotScrollView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // When disabled, each event is reported as handled without reaching ScrollView, so drags
        // don't move the content; scrolling done in code is unaffected.
        return scroll ? super.onTouchEvent(ev) : true;
    }

    public void setScroll(boolean scroll){
        this.scroll = scroll;
    }
}
