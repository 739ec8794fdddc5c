/*
 * Holds the cart's goods count. fromJSON reads cart_subtotal_num, and toJSON writes it back under
 * the same key.
 */
package com.cyteno.yamiapp.protocol;

import com.BrireNo.Protocol.IJSONSerializable;

import org.json.JSONException;
import org.json.JSONObject;

public class CartOPGetGoodsNum implements IJSONSerializable {

    public CartOPGetGoodsNum(){

    }

    public int cart_subtotal_num;

    @Override
    public void fromJSON(JSONObject joSource) throws JSONException {
        if(joSource != null)
        {
            // optInt gives 0 when the key is missing or not numeric. An absent count therefore
            // resets the field to 0 instead of keeping the old value.
            cart_subtotal_num = joSource.optInt("cart_subtotal_num");
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("cart_subtotal_num",cart_subtotal_num);
        return jsonObject;
    }
}
