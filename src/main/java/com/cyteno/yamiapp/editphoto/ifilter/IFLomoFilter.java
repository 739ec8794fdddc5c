package com.cyteno.yamiapp.editphoto.ifilter;

import android.content.Context;

/**
 * Photo look: punchy colour with a heavy dark edge.
 */
public class IFLomoFilter extends IFImageFilter {
    public IFLomoFilter(Context context) {
        // Contrast 1.3 maps 0.2 to 0.11, and vignette 0.7 darkens the edges heavily.
        super(context, 0.0f, 1.3f, 1.2f, rgb(1.0f, 1.0f, 1.0f), rgb(0.0f, 0.0f, 0.0f), 0.7f);
    }
}
