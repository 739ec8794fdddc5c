/*
 * Holds goods, brand and limit info that it never fills itself: fromJSON does nothing and toJSON
 * returns null, so the three fields are only set from outside.
 */
package com.cyteno.yamiapp.protocol;

import com.BrireNo.Protocol.IJSONSerializable;

import org.json.JSONException;
import org.json.JSONObject;

public class GoodsOPGetItemInfo implements IJSONSerializable {
    public _Goods goods;
    public _Brand brand;

    public _LimitInfo limitInfo;

    public GoodsOPGetItemInfo(){
        super();
    }

    @Override
    public void fromJSON(JSONObject joSource) throws JSONException {

    }

    @Override
    public JSONObject toJSON() throws JSONException {
        return null;
    }
}
