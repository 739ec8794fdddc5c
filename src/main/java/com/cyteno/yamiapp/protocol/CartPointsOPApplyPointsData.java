/*
 * Turns the use of points for the cart on or off. toJSON sends is_on, and fromJSON reads back
 * status.
 */
package com.cyteno.yamiapp.protocol;

import com.BrireNo.Protocol.IJSONSerializable;

import org.json.JSONException;
import org.json.JSONObject;

public class CartPointsOPApplyPointsData implements IJSONSerializable{

    public int is_on;
    public int status;

    public CartPointsOPApplyPointsData()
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
        // is_on is always sent as an int, so it is 0 when unset.
        joOne.put("is_on", is_on);
        return joOne;
    }
}
