/*
 * toJSON sends pay_id and purchase_id, and fromJSON puts the returned status into verifiy_status,
 * which becomes 0 when the response has no "status" key.
 */
package com.cyteno.yamiapp.protocol;

import com.BrireNo.Protocol.IJSONSerializable;

import org.json.JSONException;
import org.json.JSONObject;

public class PayOPVerifyPaymentData implements IJSONSerializable {
    public String pay_id;//支付id
    public long purchase_id;//采购订单
    public int verifiy_status;

    @Override
    public void fromJSON(JSONObject joSource) throws JSONException {
        if(joSource == null)
            return;

        if(joSource != null){
            this.verifiy_status = joSource.optInt("status");
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject joOne = new JSONObject();

        // org.json drops a null pay_id instead of sending it as null.
        joOne.put("pay_id",this.pay_id);
        joOne.put("purchase_id",this.purchase_id);

        return joOne;
    }
}
