/*
 * Parses an order-info response into three parts: an address, a vendor shipping list and a payment
 * method. Each part is handed the same top-level object and reads its own keys from it. toJSON
 * sends an empty object.
 */
package com.cyteno.yamiapp.protocol;

import com.BrireNo.Protocol.IJSONSerializable;

import org.json.JSONException;
import org.json.JSONObject;

public class CartOPGetOrderInfoData implements IJSONSerializable {
    public _Address address;
    public _VendorAndShippingList vendorShipping;
    public _PaymentMethodWithAddress paymentMethod;

    public CartOPGetOrderInfoData()
    {

    }

    @Override
    public void fromJSON(JSONObject joSource) throws JSONException {
        // All three parts are recreated on every call, so nothing from an earlier response
        // survives. With a null source, the earlier values stay.
        if(joSource != null)
        {
            // The parts are parsed in this order; if one throws JSONException, the parts after it
            // keep their previous objects.
            address = new _Address();
            address.fromJSON(joSource);

            vendorShipping = new _VendorAndShippingList();
            vendorShipping.fromJSON(joSource);

            paymentMethod = new _PaymentMethodWithAddress();
            paymentMethod.fromJSON(joSource);
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject joOne = new JSONObject();
        return joOne;
    }
}
