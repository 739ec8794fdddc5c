/*
 * Carries a gender edit. The caller sets gender, toJSON sends it as the request body, and fromJSON
 * reads back only the reply's status, leaving gender untouched.
 */
package com.cyteno.yamiapp.protocol;

import com.BrireNo.Protocol.IJSONSerializable;

import org.json.JSONException;
import org.json.JSONObject;

public class UserProfileOPEditGenderData implements IJSONSerializable {

    public int           status;
    public int           gender;

    public UserProfileOPEditGenderData() {
    }

    @Override
    public void fromJSON(JSONObject joSource) throws JSONException {

        if (joSource != null) {

            // status changes only when the key is present, so an earlier value survives a reply
            // without it.
            if (joSource.has("status")) {
                status = joSource.optInt("status");
            }
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {

        JSONObject joOne = new JSONObject();
        joOne.put("gender", gender);

        return joOne;
    }


}
