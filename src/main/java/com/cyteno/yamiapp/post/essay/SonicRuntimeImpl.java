package com.cyteno.yamiapp.post.essay;

import android.content.Context;

import com.tencent.sonic.sdk.SonicRuntime;

/**
 * The app's runtime for the Sonic web engine, created once in YMApp with the application context.
 */
public class SonicRuntimeImpl extends SonicRuntime {

    /**
     * Passes the context straight to SonicRuntime and overrides no hooks.
     */
    public SonicRuntimeImpl(Context context) {
        super(context);
    }
}
