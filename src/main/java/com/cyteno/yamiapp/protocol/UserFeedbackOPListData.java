/*
 * Reads a feedback list reply: status is taken from the top level, and the whole reply object is
 * handed to a fresh _FeedbackMessageResponse to parse. toJSON sends no parameters.
 */
package com.cyteno.yamiapp.protocol;

import com.BrireNo.Protocol.IJSONSerializable;

import org.json.JSONException;
import org.json.JSONObject;

public class UserFeedbackOPListData implements IJSONSerializable {

    public _FeedbackMessageResponse feedbackMessageResponse;
    public int status;

    @Override
    public void fromJSON(JSONObject joSource) throws JSONException {

        if (joSource != null) {

            if (joSource.has("status")) {
                this.status = joSource.optInt("status");
            }
            // Replaced on every non-null reply, so results from an earlier parse are dropped.
            this.feedbackMessageResponse = new _FeedbackMessageResponse();
            this.feedbackMessageResponse.fromJSON(joSource);
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject joOne = new JSONObject();

        return joOne;
    }
}
