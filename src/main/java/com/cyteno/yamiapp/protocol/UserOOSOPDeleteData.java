/*
 * Sends one goods id under the key "gid" and keeps the status from the reply, the same shape as
 * UserOOSOPAddData.
 */
package com.cyteno.yamiapp.protocol;

import com.BrireNo.Protocol.IJSONSerializable;

import org.json.JSONException;
import org.json.JSONObject;

public class UserOOSOPDeleteData implements IJSONSerializable {

    public int status;
    public long goods_id;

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
        // An unset goods_id is sent as 0, since nothing here checks the value.
        joOne.put("gid", this.goods_id);
        return joOne;
    }
}
