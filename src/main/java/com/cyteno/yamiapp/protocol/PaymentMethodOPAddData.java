/*
 * The request body is whatever paymentMethod.toJSON returns, and the constructor creates an empty
 * method for callers to fill. The response updates status only when "status" is present.
 */
package com.cyteno.yamiapp.protocol;

import com.BrireNo.Protocol.IJSONSerializable;

import org.json.JSONException;
import org.json.JSONObject;

public class PaymentMethodOPAddData implements IJSONSerializable {
    public _PaymentMethod paymentMethod;
    public int status;

    public PaymentMethodOPAddData(){
        super();
        this.paymentMethod = new _PaymentMethod();
        return;
    }

    @Override
    public void fromJSON(JSONObject joSource) throws JSONException {
        if(joSource == null)
            return;

        if(joSource.has("status")){
            this.status = joSource.optInt("status");
        }


    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject joOne = new JSONObject();

        // If paymentMethod was set to null, an empty object is sent instead.
        if(this.paymentMethod != null) {
            joOne = this.paymentMethod.toJSON();
        }

        return joOne;
    }
}
