/*
 * Sets up one IFImageFilter preset by handing four fixed numbers and two rgb colours to the base
 * constructor.
 */
package com.cyteno.yamiapp.editphoto.ifilter;

import android.content.Context;

/**
 * Photo look: faded and soft.
 */
public class IFSierraFilter extends IFImageFilter {
    public IFSierraFilter(Context context) {
        super(context, 0.02f, 0.85f, 0.9f, rgb(1.03f, 1.0f, 0.95f), rgb(0.08f, 0.06f, 0.04f), 0.3f);
    }
}
