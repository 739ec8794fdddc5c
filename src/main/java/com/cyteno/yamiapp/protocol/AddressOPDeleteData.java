/*
 * Deletes one address: toJSON sends address_id and fromJSON stores the integer status the server
 * returns.
 */
package com.cyteno.yamiapp.protocol;

import com.BrireNo.Protocol.IJSONSerializable;

import org.json.JSONException;
import org.json.JSONObject;

public class AddressOPDeleteData implements IJSONSerializable {

    public int status;
    public long address_id;

    public AddressOPDeleteData() {

    }

    @Override
    public void fromJSON(JSONObject joSource) throws JSONException {
        if(joSource != null)
        {
            // When the response has no "status" key, status keeps its previous value.
            if(joSource.has("status"))
                status = joSource.optInt("status");
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject joOne = new JSONObject();
        // address_id is always written, so an unset id goes out as 0.
        joOne.put("address_id",address_id);
        return joOne;
    }
}
