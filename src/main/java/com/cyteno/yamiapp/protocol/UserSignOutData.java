/*
 * Covers the sign-out exchange. toJSON sends an empty object, and fromJSON keeps only the reply's
 * status, which changes only when that key is present.
 */
package com.cyteno.yamiapp.protocol;

import com.BrireNo.Protocol.IJSONSerializable;

import org.json.JSONException;
import org.json.JSONObject;

public class UserSignOutData implements IJSONSerializable {

    public int           status;

    public UserSignOutData() {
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

        return joOne;
    }


}
