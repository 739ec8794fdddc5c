package com.cyteno.yamiapp.editphoto.ifilter;

import android.content.Context;

/**
 * Photo look: bright with a light centre.
 */
public class IFAmaroFilter extends IFImageFilter {
    public IFAmaroFilter(Context context) {
        // A blue multiply of 1.05 cools the picture, and vignette 0.3 darkens the corners.
        super(context, 0.05f, 1.05f, 1.05f, rgb(1.0f, 1.0f, 1.05f), rgb(0.04f, 0.04f, 0.08f), 0.3f);
    }
}
