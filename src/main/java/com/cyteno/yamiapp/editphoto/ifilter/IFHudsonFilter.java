/*
 * Cool look: blue multiplied up and red down, a blue lift of the shadows and slightly raised
 * contrast.
 */
package com.cyteno.yamiapp.editphoto.ifilter;

import android.content.Context;

/**
 * Photo look: cool blue.
 */
public class IFHudsonFilter extends IFImageFilter {
    public IFHudsonFilter(Context context) {
        super(context, 0.03f, 1.1f, 0.95f, rgb(0.92f, 1.0f, 1.12f), rgb(0.0f, 0.02f, 0.06f), 0.3f);
    }
}
