/*
 * Sets up one IFImageFilter preset by passing four fixed numbers and two rgb colours to the base
 * constructor.
 */
package com.cyteno.yamiapp.editphoto.ifilter;

import android.content.Context;

/**
 * Photo look: burnt orange.
 */
public class IFLordKelvinFilter extends IFImageFilter {
    public IFLordKelvinFilter(Context context) {
        super(context, 0.02f, 1.1f, 1.0f, rgb(1.15f, 0.95f, 0.75f), rgb(0.05f, 0.02f, 0.0f), 0.1f);
    }
}
