/*
 * Holds a session token: fromJSON copies "token" when present, and toJSON writes it back under the
 * same key.
 */
package com.cyteno.yamiapp.protocol;

import com.BrireNo.Protocol.IJSONSerializable;

import org.json.JSONException;
import org.json.JSONObject;

public class SecurityTokenResponse implements IJSONSerializable {
    public String mStrToken;

    @Override
    public void fromJSON(JSONObject joSource) throws JSONException {
        if (joSource != null) {
            if (joSource.has("token")) {
                this.mStrToken = joSource.optString("token");
            }
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject joOne = new JSONObject();
        // A null mStrToken makes JSONObject.put remove the key, so the result is then an empty
        // object.
        joOne.put("token", this.mStrToken);
        return joOne;
    }
}
