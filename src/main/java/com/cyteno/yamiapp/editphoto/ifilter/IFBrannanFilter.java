package com.cyteno.yamiapp.editphoto.ifilter;

import android.content.Context;

/**
 * Photo look: high contrast, low colour, yellow tint.
 */
public class IFBrannanFilter extends IFImageFilter {
    public IFBrannanFilter(Context context) {
        // Saturation 0.8 keeps 80% of the colour, and a blue multiply of 0.9 yellows it.
        super(context, 0.0f, 1.2f, 0.8f, rgb(1.05f, 1.0f, 0.9f), rgb(0.05f, 0.05f, 0.0f), 0.2f);
    }
}
