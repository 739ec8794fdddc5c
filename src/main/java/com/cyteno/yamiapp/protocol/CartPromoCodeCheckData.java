/*
 * Checks a promo code. toJSON sends the code, and fromJSON reads the resulting check_status.
 */
package com.cyteno.yamiapp.protocol;

import com.BrireNo.Protocol.IJSONSerializable;

import org.json.JSONException;
import org.json.JSONObject;

public class CartPromoCodeCheckData implements IJSONSerializable{
    public int check_status;
    public String code;

    public CartPromoCodeCheckData()
    {
    }

    @Override
    public void fromJSON(JSONObject joSource) throws JSONException {
        if(joSource != null)
        {
            // optInt gives 0 when "check_status" is missing or not numeric, so an absent status
            // reads as 0 rather than the previous value.
            check_status = joSource.optInt("check_status");
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject joOne = new JSONObject();
        // A null code makes JSONObject.put drop the key, so an empty object is sent.
        joOne.put("code",code);
        return joOne;
    }
}
