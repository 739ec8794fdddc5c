// Stand-in for the Iterable-style messaging SDK (package com.galsavan.iterableapi, not served):
// callback types the SDK hands links and actions to.
package com.galsavan.iterableapi;

import android.net.Uri;

public class IterableHelper {
    public interface IterableActionHandler {
        void execute(String data);
    }

    public interface IterableUrlCallback {
        void execute(Uri url);
    }
}
