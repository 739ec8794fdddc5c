package com.cyteno.yamiapp.common.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The layouts' name for the TextView that centres its compound drawable together with the text;
 * the drawing is {@link com.cyteno.yamiapp.ui.widget.DrawableCenterText}'s.
 */
public class DrawableCenterText extends com.cyteno.yamiapp.ui.widget.DrawableCenterText {

    /**
     * The constructors only forward, so layouts that use this name inflate the same view.
     */
    public DrawableCenterText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public DrawableCenterText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawableCenterText(Context context) {
        super(context);
    }
}
