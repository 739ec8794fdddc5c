// Stand-in for the Iterable Android SDK (package com.iterable.iterableapi, not served):
// callback types the SDK hands links and actions to.
package com.iterable.iterableapi;

import android.net.Uri;

public class IterableHelper {
    public interface IterableActionHandler {
        void execute(String data);
    }

    public interface IterableUrlCallback {
        void execute(Uri url);
    }
}
