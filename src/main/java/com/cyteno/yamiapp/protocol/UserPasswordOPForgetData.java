/*
 * Forgot-password request that sends the email and reads the status from the reply.
 */
package com.cyteno.yamiapp.protocol;

import com.BrireNo.Protocol.IJSONSerializable;

import org.json.JSONException;
import org.json.JSONObject;

public class UserPasswordOPForgetData implements IJSONSerializable {

    /**
     * Package-private with no setter, so only code in this package can set the email before
     * toJSON.
     */
    String email;
    public int status;
    @Override
    public void fromJSON(JSONObject joSource) throws JSONException {
        if (joSource != null ) {
            if (joSource.has("status")) {
                this.status = joSource.optInt("status");
            }
        }

    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject joOne = new JSONObject();

        joOne.put("email",email);
        return joOne;
    }
}
