/*
 * Order detail exchange that sends an empty request and keeps only the status from the reply.
 */
package com.cyteno.yamiapp.protocol;

import com.BrireNo.Protocol.IJSONSerializable;

import org.json.JSONException;
import org.json.JSONObject;

public class UserOrderDetailData implements IJSONSerializable {

    public int status;

    @Override
    public void fromJSON(JSONObject joSource) throws JSONException {

        if (joSource != null) {

            // status stays 0 when the reply lacks the key.
            if (joSource.has("status")) {
                this.status = joSource.optInt("status");
            }

        }

    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject joOne = new JSONObject();
        return joOne;
    }
}
