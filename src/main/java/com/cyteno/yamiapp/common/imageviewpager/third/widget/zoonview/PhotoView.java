package com.cyteno.yamiapp.common.imageviewpager.third.widget.zoonview;

import android.content.Context;
import android.util.AttributeSet;

import com.cyteno.yamiapp.common.widget.scaleImageView;

/**
 * Zoomable page image of the image browser; pinch/drag/double-tap behaviour is
 * {@link scaleImageView}'s, a single tap goes to onsingleClickListner.
 */
public class PhotoView extends scaleImageView {

    /**
     * Constructor for creating the view in code; the zoom behaviour comes entirely from the
     * parent.
     */
    public PhotoView(Context context) {
        super(context);
    }

    /**
     * Used when inflating from layout XML; without it, inflating a layout that names this view
     * fails.
     */
    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
