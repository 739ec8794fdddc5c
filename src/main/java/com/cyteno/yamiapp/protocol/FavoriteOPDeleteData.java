/*
 * Same shape as the add request: toJSON sends goods_id as "gid", and fromJSON updates status only
 * when the response carries a "status" key.
 */
package com.cyteno.yamiapp.protocol;

import com.BrireNo.Protocol.IJSONSerializable;

import org.json.JSONException;
import org.json.JSONObject;

public class FavoriteOPDeleteData implements IJSONSerializable {
    public long goods_id;

    public int status;

    @Override
    public void fromJSON(JSONObject joSource) throws JSONException {
        if(joSource == null)
            return;

        if(joSource.has("status")){
            status = joSource.optInt("status");
        }

    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject joOne = new JSONObject();
        joOne.put("gid", goods_id);
        return joOne;
    }

}
