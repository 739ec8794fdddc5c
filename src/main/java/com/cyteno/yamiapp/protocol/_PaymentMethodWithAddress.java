package com.cyteno.yamiapp.protocol;

import com.BrireNo.Protocol.IJSONSerializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Data object of the old web service, read from and written to JSON under its field names.
 */
public class _PaymentMethodWithAddress implements IJSONSerializable {
    /**
     * Each nested object is read only when its key holds a JSON object. Otherwise the field keeps
     * whatever it had, so a reused instance keeps its old value.
     */
    public _PaymentMethod paymentMethod;
    public _Address address;
    // Position in the shown list; set by the adapter, not part of the JSON.
    public int display_index;

    @Override
    public void fromJSON(JSONObject joSource) throws JSONException {
        if (joSource == null)
            return;
        if (joSource.optJSONObject("paymentMethod") != null) {
            paymentMethod = new _PaymentMethod();
            paymentMethod.fromJSON(joSource.optJSONObject("paymentMethod"));
        }
        if (joSource.optJSONObject("address") != null) {
            address = new _Address();
            address.fromJSON(joSource.optJSONObject("address"));
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject joTarget = new JSONObject();
        // Null parts are left out of the JSON rather than written as null. fromJSON on this output
        // then leaves them unset.
        if (paymentMethod != null)
            joTarget.put("paymentMethod", paymentMethod.toJSON());
        if (address != null)
            joTarget.put("address", address.toJSON());
        return joTarget;
    }
}
