/*
 * Feedback form payload of title, content and email, written to JSON by toJSON and read back by
 * fromJSON under the same keys.
 */
package com.cyteno.yamiapp.protocol;

import com.BrireNo.Protocol.IJSONSerializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Data object of the old web service, read from and written to JSON under its field names.
 */
public class _FeedbackMessageRequest implements IJSONSerializable {
    public String message_title;
    public String message_content;
    public String message_email;

    @Override
    public void fromJSON(JSONObject joSource) throws JSONException {
        if (joSource == null)
            return;
        message_title = joSource.optString("message_title");
        message_content = joSource.optString("message_content");
        message_email = joSource.optString("message_email");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        // Fields still null are dropped by put, so a request built without an email sends no
        // message_email key.
        JSONObject joTarget = new JSONObject();
        joTarget.put("message_title", message_title);
        joTarget.put("message_content", message_content);
        joTarget.put("message_email", message_email);
        return joTarget;
    }
}
