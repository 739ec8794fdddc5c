/*
 * Holds one vendor's part of a shopping cart: the vendor, its goods and its shipping options.
 * fromJSON fills the vendor and both lists from the "vendor", "goods" and "shipping" keys. toJSON
 * writes them back under the same keys, and each element goes through its own fromJSON or toJSON.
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
public class _VCart implements IJSONSerializable {
    public _Vendor vendor;
    public ArrayList<_GoodsInCart> mAL_CartGoodsList = new ArrayList<>();
    public ArrayList<_Shipping> mAL_ShippingList = new ArrayList<>();

    @Override
    public void fromJSON(JSONObject joSource) throws JSONException {
        if (joSource == null)
            return;
        // vendor is replaced only when the key holds an object; otherwise the earlier vendor
        // stays.
        if (joSource.optJSONObject("vendor") != null) {
            vendor = new _Vendor();
            vendor.fromJSON(joSource.optJSONObject("vendor"));
        }
        // The list is cleared first, so reading into a reused object does not append to the old
        // entries.
        mAL_CartGoodsList.clear();
        JSONArray ja_mAL_CartGoodsList = joSource.optJSONArray("goods");
        if (ja_mAL_CartGoodsList != null) {
            for (int i = 0; i < ja_mAL_CartGoodsList.length(); i++) {
                _GoodsInCart item = new _GoodsInCart();
                // One item is added per array slot, so the list length equals the array length
                // even when a slot is not an object.
                item.fromJSON(ja_mAL_CartGoodsList.optJSONObject(i));
                mAL_CartGoodsList.add(item);
            }
        }
        mAL_ShippingList.clear();
        JSONArray ja_mAL_ShippingList = joSource.optJSONArray("shipping");
        if (ja_mAL_ShippingList != null) {
            for (int i = 0; i < ja_mAL_ShippingList.length(); i++) {
                _Shipping item = new _Shipping();
                item.fromJSON(ja_mAL_ShippingList.optJSONObject(i));
                mAL_ShippingList.add(item);
            }
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject joTarget = new JSONObject();
        if (vendor != null)
            joTarget.put("vendor", vendor.toJSON());
        // Both arrays are always written, as empty arrays when the lists are empty, while vendor
        // is written only when it is set.
        JSONArray ja_mAL_CartGoodsList = new JSONArray();
        for (_GoodsInCart item : mAL_CartGoodsList)
            ja_mAL_CartGoodsList.put(item.toJSON());
        joTarget.put("goods", ja_mAL_CartGoodsList);
        JSONArray ja_mAL_ShippingList = new JSONArray();
        for (_Shipping item : mAL_ShippingList)
            ja_mAL_ShippingList.put(item.toJSON());
        joTarget.put("shipping", ja_mAL_ShippingList);
        return joTarget;
    }
}
