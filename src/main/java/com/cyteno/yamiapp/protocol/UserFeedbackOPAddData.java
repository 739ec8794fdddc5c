/*
 * Submits feedback: toJSON returns feedbackMessageRequest's own JSON as the request body, and
 * fromJSON reads only status from the reply.
 */
package com.cyteno.yamiapp.protocol;

import com.BrireNo.Protocol.IJSONSerializable;

import org.json.JSONException;
import org.json.JSONObject;

public class UserFeedbackOPAddData implements IJSONSerializable {

    public _FeedbackMessageRequest feedbackMessageRequest;
    public int status;
    @Override
    public void fromJSON(JSONObject joSource) throws JSONException {

        if (joSource != null) {

            if (joSource.has("status")) {
                this.status = joSource.optInt("status");
            }

        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject joOne = new JSONObject();
        // feedbackMessageRequest must be set before toJSON is called; the empty object created
        // above is discarded.
        joOne = this.feedbackMessageRequest.toJSON();

        return joOne;
    }
}
