/*
 * toJSON sends the amount, a language flag, the source flag and, if set, the client IP, and
 * fromJSON reads back the payment type, status, purchase id and amount. purchase_id, payment_type
 * and payment_status are filled only from the response.
 */
package com.cyteno.yamiapp.protocol;

import com.BrireNo.Protocol.IJSONSerializable;
import com.cyteno.yamiapp.YMApp;

import org.json.JSONException;
import org.json.JSONObject;

public class PayOPSubmitOrderData implements IJSONSerializable {

    public long purchase_id;
    public int payment_status;
    public int payment_type;
    public double payment_amount;

    public String ip_address;
    public int source_flag = 3;
    public int lang_id;

    public PayOPSubmitOrderData(){
        super();
    }

    @Override
    public void fromJSON(JSONObject joSource) throws JSONException {
        if(joSource == null)
            return;

        if(joSource != null){
            this.payment_type = joSource.optInt("type");
            this.payment_status = joSource.optInt("status");
            this.purchase_id = joSource.optLong("purchase_id");
            this.payment_amount = joSource.optDouble("amount");
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject joOne = new JSONObject();
        joOne.put("amount",this.payment_amount);
        // The flag is inverted from the app's language id: id 0 sends 1, and any other id sends 0.
        joOne.put("lang",(YMApp.getCurrentLanguageId() == 0 ? 1 : 0));
        if(this.ip_address != null){
            joOne.put("ip_address",this.ip_address);
        }
        joOne.put("source_flag",this.source_flag);

        return joOne;
    }
}
