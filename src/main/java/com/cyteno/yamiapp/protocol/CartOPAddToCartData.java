/*
 * Add-to-cart request and response built around one _GoodsInCart. toJSON sends it as the whole
 * body, and fromJSON replaces it with a freshly parsed one.
 */
package com.cyteno.yamiapp.protocol;

import com.BrireNo.Protocol.IJSONSerializable;

import org.json.JSONException;
import org.json.JSONObject;

public class CartOPAddToCartData implements IJSONSerializable {

    public _GoodsInCart goodsInCart = new _GoodsInCart();
    public CartOPAddToCartData(){

    }

    @Override
    public void fromJSON(JSONObject joSource) throws JSONException {
        if (joSource != null)
        {
            // A new object is parsed only while the field is non-null. A caller that sets
            // goodsInCart to null gets no parsed result here and an empty object from toJSON.
            if(goodsInCart != null) {
                goodsInCart = new _GoodsInCart();
                goodsInCart.fromJSON(joSource);
            }
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject joOne = new JSONObject();
        if(goodsInCart != null)
            joOne = goodsInCart.toJSON();
        return  joOne;
    }
}
