// Stand-in for the Iterable Android SDK (package com.iterable.iterableapi, not served):
// the app's handler for links carried by messages; returns true when it handled the link.
package com.iterable.iterableapi;

import android.net.Uri;

public interface IterableUrlHandler {
    boolean handleIterableURL(Uri uri, IterableActionContext actionContext);
}
