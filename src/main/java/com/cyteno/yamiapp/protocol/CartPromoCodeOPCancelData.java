/*
 * Cancels an applied bonus by sending its bonus_id as a string and reading back the status.
 */
package com.cyteno.yamiapp.protocol;

import com.BrireNo.Protocol.IJSONSerializable;

import org.json.JSONException;
import org.json.JSONObject;

public class CartPromoCodeOPCancelData implements IJSONSerializable{
    public int status;
    public String bonus_id;

    public CartPromoCodeOPCancelData()
    {

    }

    @Override
    public void fromJSON(JSONObject joSource) throws JSONException {
        if(joSource != null)
        {
            // Without a "status" key the previous status is kept.
            if(joSource.has("status"))
                status = joSource.optInt("status");
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject joOne = new JSONObject();
        // A null bonus_id makes JSONObject.put drop the key, so an empty object is sent.
        joOne.put("bonus_id", bonus_id);
        return joOne;
    }
}
