package com.cyteno.yamiapp.editphoto.ifilter;

import android.content.Context;

/**
 * Photo look: warm and faded with a dark edge.
 */
public class IFEarlybirdFilter extends IFImageFilter {
    public IFEarlybirdFilter(Context context) {
        // Vignette 0.45 leaves the corners, at distance 0.71, near 56% brightness.
        super(context, 0.02f, 0.95f, 0.85f, rgb(1.1f, 0.98f, 0.85f), rgb(0.08f, 0.05f, 0.0f), 0.45f);
    }
}
