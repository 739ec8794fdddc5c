/*
 * Pairs a vendor with its list of shipping options and reads and writes them as JSON under the
 * "vendor" and "shipping" keys. Each element goes through its own fromJSON or toJSON.
 */
package com.cyteno.yamiapp.protocol;

import com.BrireNo.Protocol.IJSONSerializable;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Data object of the old web service, read from and written to JSON under its field names.
 */
public class _VendorAndShippingList implements IJSONSerializable {
    public _Vendor vendor;
    public ArrayList<_Shipping> mAL_Data = new ArrayList<>();

    @Override
    public void fromJSON(JSONObject joSource) throws JSONException {
        if (joSource == null)
            return;
        // An absent or non-object "vendor" leaves the earlier vendor in place.
        if (joSource.optJSONObject("vendor") != null) {
            vendor = new _Vendor();
            vendor.fromJSON(joSource.optJSONObject("vendor"));
        }
        // Clearing first keeps a reused object from mixing old and new shipping entries. One entry
        // is added per array slot.
        mAL_Data.clear();
        JSONArray ja_mAL_Data = joSource.optJSONArray("shipping");
        if (ja_mAL_Data != null) {
            for (int i = 0; i < ja_mAL_Data.length(); i++) {
                _Shipping item = new _Shipping();
                item.fromJSON(ja_mAL_Data.optJSONObject(i));
                mAL_Data.add(item);
            }
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject joTarget = new JSONObject();
        if (vendor != null)
            joTarget.put("vendor", vendor.toJSON());
        // "shipping" is always written, as an empty array when there are no entries.
        JSONArray ja_mAL_Data = new JSONArray();
        for (_Shipping item : mAL_Data)
            ja_mAL_Data.put(item.toJSON());
        joTarget.put("shipping", ja_mAL_Data);
        return joTarget;
    }
}
