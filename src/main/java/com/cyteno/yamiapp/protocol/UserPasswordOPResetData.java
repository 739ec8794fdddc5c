/*
 * Password reset: toJSON sends reset_code as "code" together with password, and fromJSON stores a
 * non-empty "token" from the reply as the session's unique token.
 */
package com.cyteno.yamiapp.protocol;

import com.BrireNo.Protocol.IJSONSerializable;

import org.json.JSONException;
import org.json.JSONObject;

public class UserPasswordOPResetData implements IJSONSerializable {

    public String reset_code;
    public String password;

    @Override
    public void fromJSON(JSONObject joSource) throws JSONException {
        if (joSource != null ) {

            if (joSource != null) {
                // optString gives an empty string for a missing token, which the length check
                // skips, so the existing session token stays.
                String strToken = joSource.optString("token");
                if (strToken != null && strToken.length() > 0) {
                    _Session.getInstance().setUniqueToken(strToken);
                }
            }

        }


    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject joOne = new JSONObject();

        joOne.put("code",reset_code);
        joOne.put("password", password);

        return joOne;
    }
}
