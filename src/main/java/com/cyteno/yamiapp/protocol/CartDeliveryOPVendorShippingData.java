/*
 * Reads a vendor's shipping data. fromJSON records status, then passes the whole source object to
 * a new _VendorAndShippingList, which reads its own keys from the same level. toJSON sends an
 * empty object.
 */
package com.cyteno.yamiapp.protocol;

import com.BrireNo.Protocol.IJSONSerializable;

import org.json.JSONException;
import org.json.JSONObject;

public class CartDeliveryOPVendorShippingData implements IJSONSerializable {
    public _VendorAndShippingList vendorShipping;
    public int status;
    public int vendor_id;

    public CartDeliveryOPVendorShippingData()
    {

    }

    @Override
    public void fromJSON(JSONObject joSource) throws JSONException {
        if(joSource != null)
        {
            if(joSource.has("status"))
                status = joSource.optInt("status");

            // A new instance on each call replaces any earlier result rather than merging with it.
            vendorShipping = new _VendorAndShippingList();
            vendorShipping.fromJSON(joSource);
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject joOne = new JSONObject();
        return joOne;
    }
}
