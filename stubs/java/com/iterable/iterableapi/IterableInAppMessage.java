// Stand-in for the Iterable Android SDK (package com.iterable.iterableapi, not served):
// one in-app message: id, HTML content and the custom JSON payload.
package com.iterable.iterableapi;

import org.json.JSONObject;

public class IterableInAppMessage {
    private final String messageId;
    private final String html;
    private final JSONObject customPayload;

    public IterableInAppMessage(String messageId, String html, JSONObject customPayload) {
        this.messageId = messageId;
        this.html = html;
        this.customPayload = customPayload;
    }

    /** Builds a message from the payload JSON {messageId, content:{html}, customPayload}. */
    static IterableInAppMessage fromJSONObject(JSONObject json) {
        JSONObject content = json.optJSONObject("content");
        return new IterableInAppMessage(json.optString("messageId", null),
                content != null ? content.optString("html", "") : "",
                json.optJSONObject("customPayload"));
    }

    public String getMessageId() {
        return messageId;
    }

    public String getHtml() {
        return html;
    }

    public JSONObject getCustomPayload() {
        return customPayload != null ? customPayload : new JSONObject();
    }
}
