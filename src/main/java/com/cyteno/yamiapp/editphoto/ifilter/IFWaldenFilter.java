/*
 * Sets up one IFImageFilter preset whose constructor hands four fixed numbers and two rgb colours
 * to the base class.
 */
package com.cyteno.yamiapp.editphoto.ifilter;

import android.content.Context;

/**
 * Photo look: yellow highlights, blue shadows.
 */
public class IFWaldenFilter extends IFImageFilter {
    public IFWaldenFilter(Context context) {
        super(context, 0.05f, 0.95f, 0.95f, rgb(1.05f, 1.05f, 0.85f), rgb(0.0f, 0.02f, 0.08f), 0.15f);
    }
}
