/*
 * Request body for updating an address: toJSON serializes the held _Address as the whole body.
 * fromJSON reads nothing from the response.
 */
package com.cyteno.yamiapp.protocol;

import com.BrireNo.Protocol.IJSONSerializable;

import org.json.JSONException;
import org.json.JSONObject;

public class AddressOPUpdateData implements IJSONSerializable {
    public _Address address;

    public AddressOPUpdateData() {

    }

    @Override
    public void fromJSON(JSONObject joSource) throws JSONException {
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject joOne = new JSONObject();
        // With no address set, an empty JSON object is sent.
        if(address != null)
        {
            joOne = address.toJSON();
        }
        return joOne;
    }
}
