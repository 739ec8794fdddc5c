// Stand-in for Tencent VasSonic's com.tencent.sonic.sdk.SonicCacheInterceptor (not served):
// supplies cached page HTML for a session (null: no cache), falling back to the next interceptor.
package com.tencent.sonic.sdk;

public abstract class SonicCacheInterceptor {
    private final SonicCacheInterceptor nextInterceptor;

    public SonicCacheInterceptor(SonicCacheInterceptor next) {
        nextInterceptor = next;
    }

    public abstract String getCacheData(SonicSession session);

    String getCacheDataChain(SonicSession session) {
        String data = getCacheData(session);
        if (data == null && nextInterceptor != null) {
            return nextInterceptor.getCacheDataChain(session);
        }
        return data;
    }
}
