package com.cyteno.yamiapp.editphoto.ifilter;

import android.content.Context;

/**
 * Photo look: dark purple-brown with a heavy edge.
 */
public class IFSutroFilter extends IFImageFilter {
    public IFSutroFilter(Context context) {
        // Brightness -0.05 darkens every channel, and a green multiply of 0.92 pushes toward
        // purple.
        super(context, -0.05f, 1.15f, 0.75f, rgb(1.0f, 0.92f, 1.0f), rgb(0.02f, 0.0f, 0.04f), 0.6f);
    }
}
