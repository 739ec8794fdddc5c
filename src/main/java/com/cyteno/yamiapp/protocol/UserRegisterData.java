/*
 * Builds a registration request body from the email, password and optional invite code that the
 * caller sets. fromJSON ignores its input, so no reply fields are kept.
 */
package com.cyteno.yamiapp.protocol;

import com.BrireNo.Protocol.IJSONSerializable;

import org.json.JSONException;
import org.json.JSONObject;

public class UserRegisterData implements IJSONSerializable {

    public String        email;
    public String        password;
    public String        invite_code;

    public UserRegisterData() {
    }

    @Override
    public void fromJSON(JSONObject joSource) throws JSONException {
    }

    @Override
    public JSONObject toJSON() throws JSONException {

        JSONObject joOne = new JSONObject();
        joOne.put("email", email);
        // The password goes out under the key pwd, not password.
        joOne.put("pwd", password);
        // A null or empty invite code leaves the key out entirely instead of sending an empty
        // string.
        if (invite_code != null && invite_code.length() > 0) {
            joOne.put("invite_code", invite_code);
        }

        return joOne;
    }


}
