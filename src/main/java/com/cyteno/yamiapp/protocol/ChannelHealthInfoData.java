/*
 * Keeps only the reply's status and builds an empty request object.
 */
package com.cyteno.yamiapp.protocol;

import com.BrireNo.Protocol.IJSONSerializable;

import org.json.JSONException;
import org.json.JSONObject;

public class ChannelHealthInfoData implements IJSONSerializable {

    public int status;

    @Override
    public void fromJSON(JSONObject joSource) throws JSONException {
        if(joSource != null) {
            // Nothing else in the reply is read, and a missing key leaves status unchanged.
            if(joSource.has("status")) {
                status = joSource.optInt("status");
            }
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject joOne = new JSONObject();
        return joOne;
    }
}
