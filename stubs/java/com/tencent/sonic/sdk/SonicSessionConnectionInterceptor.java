// Stand-in for Tencent VasSonic's com.tencent.sonic.sdk.SonicSessionConnectionInterceptor (not served):
// gives the connection a session reads its page from.
package com.tencent.sonic.sdk;

import android.content.Intent;

public abstract class SonicSessionConnectionInterceptor {
    public abstract SonicSessionConnection getConnection(SonicSession session, Intent intent);
}
