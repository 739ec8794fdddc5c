/*
 * Strong warm look: contrast and saturation at 1.2, red slightly over blue, no lift and a medium
 * vignette.
 */
package com.cyteno.yamiapp.editphoto.ifilter;

import android.content.Context;

/**
 * Photo look: strong warm colour.
 */
public class IFHefeFilter extends IFImageFilter {
    public IFHefeFilter(Context context) {
        super(context, 0.0f, 1.2f, 1.2f, rgb(1.05f, 1.0f, 0.95f), rgb(0.0f, 0.0f, 0.0f), 0.35f);
    }
}
