/*
 * toJSON sends "gid" and "zip" for one product and a postal code, and fromJSON reads status and
 * checkValue from the reply.
 */
package com.cyteno.yamiapp.protocol;

import com.BrireNo.Protocol.IJSONSerializable;

import org.json.JSONException;
import org.json.JSONObject;

public class GoodsOPCheckZipCodeData implements IJSONSerializable {
    public long goods_id;

    public String zip_code;

    public long check_value = 1;

    public int status;

    public GoodsOPCheckZipCodeData(){
        super();
    }

    @Override
    public void fromJSON(JSONObject joSource) throws JSONException {
        if(joSource == null)
            return;

        if(joSource.has("status")){
            status = joSource.optInt("status");
        }

        // check_value starts at 1, but any parsed response overwrites it; a reply of {"status":1}
        // alone sets it to 0, optLong's default.
        if(joSource != null){
            check_value = joSource.optLong("checkValue");
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject joOne = new JSONObject();
        joOne.put("gid", goods_id);
        joOne.put("zip", zip_code);
        return joOne;
    }
}
