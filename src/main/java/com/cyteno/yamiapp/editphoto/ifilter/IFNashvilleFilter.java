/*
 * Sets up one IFImageFilter preset by handing the base constructor four fixed numbers and two rgb
 * colours.
 */
package com.cyteno.yamiapp.editphoto.ifilter;

import android.content.Context;

/**
 * Photo look: pink pastel.
 */
public class IFNashvilleFilter extends IFImageFilter {
    public IFNashvilleFilter(Context context) {
        super(context, 0.03f, 0.9f, 0.95f, rgb(1.05f, 0.95f, 0.9f), rgb(0.12f, 0.05f, 0.10f), 0.0f);
    }
}
