/*
 * Handles a brand lookup. toJSON sends brand_id under the key "b_id". fromJSON reads status and
 * passes the whole top-level reply, not a nested object, to a fresh _Brand.
 */
package com.cyteno.yamiapp.protocol;

import com.BrireNo.Protocol.IJSONSerializable;

import org.json.JSONException;
import org.json.JSONObject;

public class CategoryOPGetBrandInfoData implements IJSONSerializable {

    public int status;
    public long brand_id;
    public _Brand brand;

    @Override
    public void fromJSON(JSONObject joSource) throws JSONException {
        if(joSource != null) {
            if (joSource.has("status")) {
                status = joSource.optInt("status");
            }
            // Each parse replaces brand with a new instance.
            brand = new  _Brand();
            brand.fromJSON(joSource);
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject joOne = new JSONObject();
        joOne.put("b_id",brand_id);
        return joOne;
    }
}
