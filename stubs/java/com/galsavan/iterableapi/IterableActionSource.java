// Stand-in for the Iterable-style messaging SDK (package com.galsavan.iterableapi, not served):
// where an action came from.
package com.galsavan.iterableapi;

public enum IterableActionSource {
    PUSH,
    APP_LINK,
    IN_APP
}
