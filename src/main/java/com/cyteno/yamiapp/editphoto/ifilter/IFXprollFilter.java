/*
 * Sets up one IFImageFilter preset by passing four fixed numbers and two rgb colours to the base
 * constructor.
 */
package com.cyteno.yamiapp.editphoto.ifilter;

import android.content.Context;

/**
 * Photo look: cross-processed, strong contrast.
 */
public class IFXprollFilter extends IFImageFilter {
    public IFXprollFilter(Context context) {
        super(context, 0.0f, 1.3f, 1.15f, rgb(1.05f, 1.05f, 0.9f), rgb(0.0f, 0.0f, 0.06f), 0.35f);
    }
}
