/*
 * Sends a product id out and reads a status back: toJSON writes only gid, and fromJSON reads only
 * status, so each direction uses a different field.
 */
package com.cyteno.yamiapp.account.favorite.bean;

import com.BrireNo.Protocol.IJSONSerializable;

import org.json.JSONException;
import org.json.JSONObject;

public class UserOOSOPAddData implements IJSONSerializable{
    /**
     * There is no setter for gid here, so it stays 0 unless a subclass or same-package code
     * assigns it.
     */
    protected long gid;

    public UserOOSOPAddData() {

    }

    protected int status;

    @Override
    public void fromJSON(JSONObject jsonObject) throws JSONException {
        if (jsonObject == null) {
            return;
        }
        // A missing status key keeps the previous value, which is 0 for a fresh object.
        if (jsonObject.has("status")) {
            status = jsonObject.optInt("status");
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("gid", gid);
        return jsonObject;
    }
}
