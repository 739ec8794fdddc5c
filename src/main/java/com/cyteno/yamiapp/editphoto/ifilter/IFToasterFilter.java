package com.cyteno.yamiapp.editphoto.ifilter;

import android.content.Context;

/**
 * Photo look: hot orange with a dark edge.
 */
public class IFToasterFilter extends IFImageFilter {
    public IFToasterFilter(Context context) {
        // A red multiply of 1.15 plus a red lift of 0.12 push the colours toward orange.
        super(context, 0.02f, 1.15f, 1.0f, rgb(1.15f, 0.95f, 0.85f), rgb(0.12f, 0.02f, 0.0f), 0.4f);
    }
}
