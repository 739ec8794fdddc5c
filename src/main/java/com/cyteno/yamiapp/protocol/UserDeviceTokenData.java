/*
 * Registers a device token: toJSON sends channel_id, device_token and source_flag, and fromJSON
 * stores the reply's "success" value as status.
 */
package com.cyteno.yamiapp.protocol;

import com.BrireNo.Protocol.IJSONSerializable;

import org.json.JSONException;
import org.json.JSONObject;

public class UserDeviceTokenData implements IJSONSerializable {

    public int status;
    public String device_token;
    public String channel_id;
    public int source_flag = 2;

    @Override
    public void fromJSON(JSONObject joSource) throws JSONException {

        if (joSource != null) {

            // There is no has() check: a missing "success" sets status to 0 through optInt.
            this.status = joSource.optInt("success");

        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        // Null strings drop their key from the request, since put with a null value removes it.
        jsonObject.put("channel_id", this.channel_id);
        jsonObject.put("device_token", this.device_token);
        jsonObject.put("source_flag", this.source_flag);
        return jsonObject;
    }
}
