/*
 * Carries a name edit. The caller sets username, toJSON sends it as the request body, and fromJSON
 * reads back only the reply's status.
 */
package com.cyteno.yamiapp.protocol;

import com.BrireNo.Protocol.IJSONSerializable;

import org.json.JSONException;
import org.json.JSONObject;

public class UserProfileOPEditNameData implements IJSONSerializable {

    public int           status;
    public String        username;

    public UserProfileOPEditNameData() {
    }

    @Override
    public void fromJSON(JSONObject joSource) throws JSONException {

        if (joSource != null) {

            if (joSource.has("status")) {
                status = joSource.optInt("status");
            }
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {

        JSONObject joOne = new JSONObject();
        // With org.json, putting a null value removes the key, so a null username yields an empty
        // body rather than a null entry.
        joOne.put("username", username);

        return joOne;
    }


}
