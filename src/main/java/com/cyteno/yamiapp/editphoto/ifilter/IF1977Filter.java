/*
 * Faded pink look: lower contrast, red up and green down, a pink lift of the shadows and a light
 * vignette.
 */
package com.cyteno.yamiapp.editphoto.ifilter;

import android.content.Context;

/**
 * Photo look: faded warm-pink.
 */
public class IF1977Filter extends IFImageFilter {
    public IF1977Filter(Context context) {
        super(context, 0.03f, 0.95f, 1.1f, rgb(1.05f, 0.95f, 1.0f), rgb(0.10f, 0.02f, 0.06f), 0.1f);
    }
}
