/*
 * Sends an email address under "email" and reads the status from the reply.
 */
package com.cyteno.yamiapp.protocol;

import com.BrireNo.Protocol.IJSONSerializable;

import org.json.JSONException;
import org.json.JSONObject;

public class UserOOSOPEditEmailData implements IJSONSerializable {

    public int status;
    public String email;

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
        // A null email removes the key, so the request is then an empty object.
        joOne.put("email", this.email);
        return joOne;
    }
}
