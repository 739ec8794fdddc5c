/*
 * Fetches the user's invitation code: toJSON sends an empty object and fromJSON stores
 * "invite_code".
 */
package com.cyteno.yamiapp.protocol;

import com.BrireNo.Protocol.IJSONSerializable;

import org.json.JSONException;
import org.json.JSONObject;

public class UserInvitationCodeData implements IJSONSerializable {

    public String invite_code;

    @Override
    public void fromJSON(JSONObject joSource) throws JSONException {

        if (joSource != null) {

            // optString yields an empty string when the key is missing, which overwrites any
            // earlier code.
            this.invite_code = joSource.optString("invite_code");

        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject joOne = new JSONObject();

        return joOne;
    }
}
