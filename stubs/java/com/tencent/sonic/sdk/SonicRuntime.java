// Stand-in for Tencent VasSonic's com.tencent.sonic.sdk.SonicRuntime (not served):
// the host app's runtime given to the engine; holds the application context.
package com.tencent.sonic.sdk;

import android.content.Context;

public abstract class SonicRuntime {
    protected final Context context;

    public SonicRuntime(Context context) {
        this.context = context;
    }
}
