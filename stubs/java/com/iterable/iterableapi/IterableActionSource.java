// Stand-in for the Iterable Android SDK (package com.iterable.iterableapi, not served):
// where an action came from.
package com.iterable.iterableapi;

public enum IterableActionSource {
    PUSH,
    APP_LINK,
    IN_APP
}
