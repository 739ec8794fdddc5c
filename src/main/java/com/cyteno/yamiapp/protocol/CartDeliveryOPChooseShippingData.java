/*
 * Picks a shipping option for one vendor. toJSON sends shipping_id and vendor_id, and fromJSON
 * keeps the returned status.
 */
package com.cyteno.yamiapp.protocol;

import com.BrireNo.Protocol.IJSONSerializable;

import org.json.JSONException;
import org.json.JSONObject;

public class CartDeliveryOPChooseShippingData implements IJSONSerializable {
    public int status;
    public int shipping_id;
    public int vendor_id;

    public CartDeliveryOPChooseShippingData() {

    }

    @Override
    public void fromJSON(JSONObject joSource) throws JSONException {
        if(joSource != null){
            // Without a "status" key the previous status is kept.
            if(joSource.has("status"))
                status = joSource.optInt("status");
        }

    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject joOne = new JSONObject();
        // Both ids are always sent, so any field left unset goes out as 0.
        joOne.put("shipping_id", shipping_id);
        joOne.put("vendor_id", vendor_id);
        return joOne;
    }
}
