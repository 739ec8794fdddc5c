/*
 * Groups the orders of one purchase: fromJSON rebuilds the list from the "orders" array, passing
 * each entry to _OrderHistoryRecordOfOrder, and toJSON writes the list back under the same key.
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
public class _OrderHistoryRecordOfPurchase implements IJSONSerializable {
    public long purchase_id;
    /**
     * Read as a long with fallback 0; no unit conversion is applied here.
     */
    public long purchase_time;
    public ArrayList<_OrderHistoryRecordOfOrder> mAL_OrderList = new ArrayList<>();

    /**
     * Returns the field itself, so edits by the caller change this object.
     */
    public ArrayList<_OrderHistoryRecordOfOrder> getOrderList() {
        return mAL_OrderList;
    }

    @Override
    public void fromJSON(JSONObject joSource) throws JSONException {
        if (joSource == null)
            return;
        purchase_id = joSource.optLong("purchase_id");
        purchase_time = joSource.optLong("purchase_time");
        // Clearing first means a missing "orders" key leaves an empty list, and an entry that is
        // not an object still becomes a blank order with order_id 0.
        mAL_OrderList.clear();
        JSONArray ja_mAL_OrderList = joSource.optJSONArray("orders");
        if (ja_mAL_OrderList != null) {
            for (int i = 0; i < ja_mAL_OrderList.length(); i++) {
                _OrderHistoryRecordOfOrder item = new _OrderHistoryRecordOfOrder();
                item.fromJSON(ja_mAL_OrderList.optJSONObject(i));
                mAL_OrderList.add(item);
            }
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject joTarget = new JSONObject();
        joTarget.put("purchase_id", purchase_id);
        joTarget.put("purchase_time", purchase_time);
        JSONArray ja_mAL_OrderList = new JSONArray();
        for (_OrderHistoryRecordOfOrder item : mAL_OrderList)
            ja_mAL_OrderList.put(item.toJSON());
        joTarget.put("orders", ja_mAL_OrderList);
        return joTarget;
    }
}
