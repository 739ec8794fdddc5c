/*
 * Black and white: saturation 0 leaves only luma, with contrast 1.1 and no tint or vignette.
 */
package com.cyteno.yamiapp.editphoto.ifilter;

import android.content.Context;

/**
 * Photo look: black and white.
 */
public class IFInkwellFilter extends IFImageFilter {
    public IFInkwellFilter(Context context) {
        super(context, 0.0f, 1.1f, 0.0f, rgb(1.0f, 1.0f, 1.0f), rgb(0.0f, 0.0f, 0.0f), 0.0f);
    }
}
