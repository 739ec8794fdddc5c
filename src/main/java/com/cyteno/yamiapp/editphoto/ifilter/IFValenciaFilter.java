/*
 * Sets up one IFImageFilter preset by passing four fixed numbers and two rgb colours to the base
 * constructor.
 */
package com.cyteno.yamiapp.editphoto.ifilter;

import android.content.Context;

/**
 * Photo look: warm and slightly faded.
 */
public class IFValenciaFilter extends IFImageFilter {
    public IFValenciaFilter(Context context) {
        super(context, 0.02f, 1.05f, 0.95f, rgb(1.06f, 1.0f, 0.92f), rgb(0.05f, 0.03f, 0.0f), 0.0f);
    }
}
