// Stand-in for the Iterable Android SDK (package com.iterable.iterableapi, not served):
// the app decides for each new in-app message whether the SDK shows it now or keeps it queued.
package com.iterable.iterableapi;

public interface IterableInAppHandler {
    enum InAppResponse {
        SHOW,
        SKIP
    }

    InAppResponse onNewInApp(IterableInAppMessage message);
}
