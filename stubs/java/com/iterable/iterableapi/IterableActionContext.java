// Stand-in for the Iterable Android SDK (package com.iterable.iterableapi, not served):
// the action (type and data) handed to the URL handler, with its source.
package com.iterable.iterableapi;

/**
 * Unlike the SDK, whose context holds an IterableAction and the source, this stub carries the
 * action's type and data as plain strings.
 */
public class IterableActionContext {
    public final String type;
    public final String data;
    public final IterableActionSource source;

    public IterableActionContext(String type, String data, IterableActionSource source) {
        this.type = type;
        this.data = data;
        this.source = source;
    }
}
