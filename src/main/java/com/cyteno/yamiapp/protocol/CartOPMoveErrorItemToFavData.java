/*
 * Moves the cart's error items to favourites. The request carries only the zip code, and fromJSON
 * reads back the status.
 */
package com.cyteno.yamiapp.protocol;

import com.BrireNo.Protocol.IJSONSerializable;

import org.json.JSONException;
import org.json.JSONObject;

public class CartOPMoveErrorItemToFavData implements IJSONSerializable {
    public int status;
    public long zip_code;

    public CartOPMoveErrorItemToFavData()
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
        // zip is left out when zip_code is 0 or negative. For example, 0 gives {} while 12345
        // gives {"zip":12345}.
        if(zip_code > 0)
            joOne.put("zip",zip_code);
        return joOne;
    }
}
