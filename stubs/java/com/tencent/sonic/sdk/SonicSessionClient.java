// Stand-in for Tencent VasSonic's com.tencent.sonic.sdk.SonicSessionClient (not served):
// the web view side of a session. The app's subclass loads URLs into its WebView; the session
// serves the preloaded page through requestResource.
package com.tencent.sonic.sdk;

import android.os.Bundle;

public abstract class SonicSessionClient {
    private SonicSession session;

    void bindSession(SonicSession session) {
        this.session = session;
    }

    /** The WebView is ready: the session starts loading. */
    public void clientReady() {
        if (session != null) {
            session.onClientReady();
        }
    }

    /** Returns a WebResourceResponse with the preloaded page for the session URL, else null. */
    public Object requestResource(String url) {
        return session != null ? session.onClientRequestResource(url) : null;
    }

    public void pageFinish(String url) {
        if (session != null) {
            session.onClientPageFinished(url);
        }
    }

    public abstract void loadUrl(String url, Bundle extraData);
}
