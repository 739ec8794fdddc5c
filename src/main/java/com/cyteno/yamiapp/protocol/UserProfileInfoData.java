/*
 * Parses a profile reply by handing the object under account to a new _User. When that key is
 * absent, user stays as it was. status keeps its default, and toJSON sends an empty object.
 */
package com.cyteno.yamiapp.protocol;

import com.BrireNo.Protocol.IJSONSerializable;

import org.json.JSONException;
import org.json.JSONObject;

public class UserProfileInfoData implements IJSONSerializable {

    public int           status;
    public _User       user;

    public UserProfileInfoData() {
    }


    @Override
    public void fromJSON(JSONObject joSource) throws JSONException {

        if (joSource != null) {

            if (joSource.has("account")) {
                // Each reply that has account replaces any earlier user with a fresh _User.
                JSONObject jo = joSource.optJSONObject("account");
                user = new _User();
                user.fromJSON(jo);
            }
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {

        JSONObject joTarget = new JSONObject();

        return joTarget;
    }


}
