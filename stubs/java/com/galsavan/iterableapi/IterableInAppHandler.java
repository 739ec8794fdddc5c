// Stand-in for the Iterable-style messaging SDK (package com.galsavan.iterableapi, not served):
// the app decides for each new in-app message whether the SDK shows it now or keeps it queued.
package com.galsavan.iterableapi;

public interface IterableInAppHandler {
    enum InAppResponse {
        SHOW,
        SKIP
    }

    InAppResponse onNewInApp(IterableInAppMessage message);
}
