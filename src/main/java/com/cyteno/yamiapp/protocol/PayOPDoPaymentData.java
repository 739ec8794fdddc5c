/*
 * toJSON sends the linked profile, purchase order, security code, amount and currency under the
 * keys profile_id, purchase_id, csc, amount and currency. fromJSON stores the returned status in
 * payment_status.
 */
package com.cyteno.yamiapp.protocol;

import com.BrireNo.Protocol.IJSONSerializable;

import org.json.JSONException;
import org.json.JSONObject;

public class PayOPDoPaymentData implements IJSONSerializable {
    public String profile_id;//关联用户
    public long purchase_id;//采购订单
    public String payment_csc;//安全3码
    public double payment_amount;//支付金额
    public String payment_currency;//支付货币类型
    public int payment_status = 0;

    @Override
    public void fromJSON(JSONObject joSource) throws JSONException {
        if(joSource == null)
            return;

        if(joSource != null){
            // An absent "status" gives optInt's 0, the same as the field's initial value.
            this.payment_status = joSource.optInt("status");
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject joOne = new JSONObject();

        joOne.put("profile_id",this.profile_id);
        joOne.put("purchase_id",this.purchase_id);
        joOne.put("csc",this.payment_csc);
        joOne.put("amount",this.payment_amount);
        joOne.put("currency",this.payment_currency);

        return joOne;
    }
}
