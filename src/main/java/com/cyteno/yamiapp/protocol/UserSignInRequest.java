/*
 * Serves as both sign-in request body and reply. The caller sets name, email, pwd or token, and
 * toJSON writes only the non-null ones. fromJSON reads status, name, uid and email from the reply.
 */
package com.cyteno.yamiapp.protocol;

import com.BrireNo.Protocol.IJSONSerializable;

import org.json.JSONException;
import org.json.JSONObject;

public class UserSignInRequest implements IJSONSerializable {

    public int           status;
    public String        name;
    public String        uid;
    public String        email;
    public String        pwd;
    public String        token;

    public UserSignInRequest() {
    }


    @Override
    public void fromJSON(JSONObject joSource) throws JSONException {

        if (joSource != null) {

            if (joSource.has("status")) {
                status = joSource.optInt("status");
            }

            // optString returns an empty string, not null, for a missing key. After parsing, these
            // fields are therefore non-null, and a later toJSON would send name and email even if
            // the reply lacked them.
            name  = joSource.optString("name");
            uid   = joSource.optString("uid");
            email = joSource.optString("email");
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {

        JSONObject joTarget = new JSONObject();

        // Leaving out null fields lets a caller send any subset, such as email with pwd, or token
        // alone.
        if (name != null ) {
            joTarget.put("name", name);
        }

        if (email != null ) {
            joTarget.put("email", email);
        }

        if (pwd != null ) {
            joTarget.put("pwd", pwd);
        }

        if (token != null ) {
            joTarget.put("token", token);
        }

        return joTarget;
    }
}
