/*
 * Applies a promo code. toJSON sends the code and, when it is set, an email. fromJSON reads the
 * server's "valid" flag into is_valid and "deduct" into deduct_value, and leaves either unchanged
 * when its key is absent.
 */
package com.cyteno.yamiapp.protocol;

import com.BrireNo.Protocol.IJSONSerializable;

import org.json.JSONException;
import org.json.JSONObject;

public class CartPromoCodeOPApplyData implements IJSONSerializable{

    public String promo_code;
    public int is_valid;//0/false/not , 1/true/yes
    public double deduct_value;//折扣数
    public String email;

    public CartPromoCodeOPApplyData()
    {
    }

    @Override
    public void fromJSON(JSONObject joSource) throws JSONException {
        if(joSource != null)
        {
            if(joSource.has("valid"))
                is_valid = joSource.optInt("valid");

            if(joSource.has("deduct"))
                deduct_value = joSource.optDouble("deduct");
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject joOne = new JSONObject();
        joOne.put("code", promo_code);
        // The email is included only when non-null, so the request may carry just the code.
        if(email != null)
            joOne.put("email", email);
        return joOne;
    }
}
