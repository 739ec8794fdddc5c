/*
 * Holds a profile read from JSON: fromJSON builds a _User from the "account" object. Status is
 * never read from JSON and only changes through its setter, and toJSON always returns an empty
 * object.
 */
package com.cyteno.yamiapp.account.profile.bean;

import com.BrireNo.Protocol.IJSONSerializable;

import org.json.JSONException;
import org.json.JSONObject;

public class UserProfileInfoData implements IJSONSerializable {
    protected int status;
    private _User user;

    @Override
    public JSONObject toJSON() throws JSONException {
        return new JSONObject();
    }

    @Override
    public void fromJSON(JSONObject jsRep) throws JSONException {
        if(jsRep == null)
            return;
        // If the key is absent, user keeps its old value, which is null on a new instance.
        if(jsRep.has("account")) {
            JSONObject account = jsRep.optJSONObject("account");
            user = new _User();
            user.fromJSON(account);
        }
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public _User getUser() {
        return user;
    }

    public void setUser(_User user) {
        this.user = user;
    }
}
