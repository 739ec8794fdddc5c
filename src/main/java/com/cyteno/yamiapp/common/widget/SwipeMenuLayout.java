package com.cyteno.yamiapp.common.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The layouts' name for the swipe-to-reveal-menu row; the behaviour is
 * {@link com.mcxtzhang.swipemenulib.SwipeMenuLayout}'s (first child the content, the others the
 * menu revealed by swiping left).
 */
public class SwipeMenuLayout extends com.mcxtzhang.swipemenulib.SwipeMenuLayout {

    /**
     * Constructors only: measuring, swiping and menu handling all come from the library class.
     */
    public SwipeMenuLayout(Context context) {
        super(context);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
