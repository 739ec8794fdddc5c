// Stand-in for the Iterable-style messaging SDK (package com.galsavan.iterableapi, not served):
// the app's handler for links carried by messages; returns true when it handled the link.
package com.galsavan.iterableapi;

import android.net.Uri;

public interface IterableUrlHandler {
    boolean handleIterableURL(Uri uri, IterableActionContext actionContext);
}
