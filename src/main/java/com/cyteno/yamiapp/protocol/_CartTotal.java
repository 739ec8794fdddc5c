/*
 * Cart totals as one count and three amounts, read from and written to JSON under the same keys.
 */
package com.cyteno.yamiapp.protocol;

import com.BrireNo.Protocol.IJSONSerializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Data object of the old web service, read from and written to JSON under its field names.
 */
public class _CartTotal implements IJSONSerializable {
    public int items_count;
    public double discount;
    public double subtotal;
    public double amount;

    @Override
    public void fromJSON(JSONObject joSource) throws JSONException {
        if (joSource == null)
            return;
        items_count = joSource.optInt("items_count");
        discount = joSource.optDouble("discount", 0);
        subtotal = joSource.optDouble("subtotal", 0);
        amount = joSource.optDouble("amount", 0);
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject joTarget = new JSONObject();
        joTarget.put("items_count", items_count);
        joTarget.put("discount", discount);
        joTarget.put("subtotal", subtotal);
        joTarget.put("amount", amount);
        return joTarget;
    }
}
