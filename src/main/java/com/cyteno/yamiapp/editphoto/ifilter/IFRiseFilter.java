/*
 * Sets up one IFImageFilter preset by passing four fixed numbers and two rgb colours to the base
 * constructor.
 */
package com.cyteno.yamiapp.editphoto.ifilter;

import android.content.Context;

/**
 * Photo look: soft golden glow.
 */
public class IFRiseFilter extends IFImageFilter {
    public IFRiseFilter(Context context) {
        super(context, 0.06f, 0.95f, 1.0f, rgb(1.05f, 1.0f, 0.92f), rgb(0.06f, 0.04f, 0.0f), 0.15f);
    }
}
