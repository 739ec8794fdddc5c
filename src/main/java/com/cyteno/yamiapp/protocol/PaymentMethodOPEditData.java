/*
 * Carries a payment-method edit: toJSON sends the nested _PaymentMethod's own JSON as the whole
 * request body, and fromJSON reads back only the integer status from the reply.
 */
package com.cyteno.yamiapp.protocol;

import com.BrireNo.Protocol.IJSONSerializable;

import org.json.JSONException;
import org.json.JSONObject;

public class PaymentMethodOPEditData implements IJSONSerializable {
    public int status;
    public _PaymentMethod paymentMethod = new _PaymentMethod();

    @Override
    public void fromJSON(JSONObject joSource) throws JSONException {
        if (joSource != null) {
            if (joSource.has("status")) {
                this.status = joSource.optInt("status");
            }
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject joOne = new JSONObject();
        // A null paymentMethod yields an empty object instead of delegating.
        if (paymentMethod != null) {
            joOne = paymentMethod.toJSON();
        }
        return joOne;
    }


}
