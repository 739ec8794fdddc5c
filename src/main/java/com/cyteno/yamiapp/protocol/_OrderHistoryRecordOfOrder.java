/*
 * Holds one order inside an order-history entry: ids, vendor names, status, amount, count and the
 * goods list read from the JSON key "goods". getResString exposes the vendor name by index for
 * display, passing the native and _en names to LanguageUtils for index 0.
 */
package com.cyteno.yamiapp.protocol;

import com.BrireNo.Protocol.IAFStringAccessible;
import com.BrireNo.Protocol.IJSONSerializable;
import com.cyteno.linden.library.components.LanguageUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Data object of the old web service, read from and written to JSON under its field names.
 */
public class _OrderHistoryRecordOfOrder implements IJSONSerializable, IAFStringAccessible {
    public long order_id;
    public String order_sn;
    public String vendor_name;
    public String vendor_ename;
    public int order_status;
    public double order_amount;
    public int count;
    /**
     * Filled from and written to the JSON key "goods", not a key named after the field.
     */
    public ArrayList<_GoodsInOrderHistory> mAL_OrderList = new ArrayList<>();

    @Override
    public String getResString(int index) {
        // Only index 0 is mapped; any other index, for example 1, returns "".
        switch (index) {
            case 0:
                return LanguageUtils.getStringWithLanguage(vendor_name, vendor_ename);
        }
        return "";
    }
    /**
     * Returns the live list, not a copy, so changes made by the caller show up in the next toJSON
     * and are wiped by the next fromJSON.
     */
    public ArrayList<_GoodsInOrderHistory> getOrderList() {
        return mAL_OrderList;
    }

    @Override
    public void fromJSON(JSONObject joSource) throws JSONException {
        if (joSource == null)
            return;
        order_id = joSource.optLong("order_id");
        order_sn = joSource.optString("order_sn");
        vendor_name = joSource.optString("vendor_name");
        vendor_ename = joSource.optString("vendor_ename");
        order_status = joSource.optInt("order_status");
        order_amount = joSource.optDouble("order_amount", 0);
        count = joSource.optInt("count");
        // Cleared before reading so repeated fromJSON calls do not pile up goods; an array entry
        // that is not an object still adds a blank item.
        mAL_OrderList.clear();
        JSONArray ja_mAL_OrderList = joSource.optJSONArray("goods");
        if (ja_mAL_OrderList != null) {
            for (int i = 0; i < ja_mAL_OrderList.length(); i++) {
                _GoodsInOrderHistory item = new _GoodsInOrderHistory();
                item.fromJSON(ja_mAL_OrderList.optJSONObject(i));
                mAL_OrderList.add(item);
            }
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject joTarget = new JSONObject();
        joTarget.put("order_id", order_id);
        joTarget.put("order_sn", order_sn);
        joTarget.put("vendor_name", vendor_name);
        joTarget.put("vendor_ename", vendor_ename);
        joTarget.put("order_status", order_status);
        joTarget.put("order_amount", order_amount);
        joTarget.put("count", count);
        JSONArray ja_mAL_OrderList = new JSONArray();
        for (_GoodsInOrderHistory item : mAL_OrderList)
            ja_mAL_OrderList.put(item.toJSON());
        joTarget.put("goods", ja_mAL_OrderList);
        return joTarget;
    }
}
