/*
 * Paged order history: toJSON sends purchase_id, and fromJSON appends one
 * _OrderHistoryRecordOfPurchase per element of "purchase" to the list returned by getPurchaseList,
 * then records page_count.
 */
package com.cyteno.yamiapp.protocol;

import com.BrireNo.Protocol.IJSONSerializable;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UserOrderHistoryData implements IJSONSerializable {
    /**
     * Defaults to 0 and is sent even then.
     */
    public long purchase_id = 0;
    public int page_count = 0;
    protected ArrayList<_OrderHistoryRecordOfPurchase> mAL_Purchase = new ArrayList<_OrderHistoryRecordOfPurchase>();

    public ArrayList<_OrderHistoryRecordOfPurchase> getPurchaseList() {
        return this.mAL_Purchase;
    }

    @Override
    public void fromJSON(JSONObject joSource) throws JSONException {
        if (joSource != null) {
            if (joSource.has("purchase")) {
                // Records are appended without clearing, so successive pages build one combined
                // list.
                JSONArray jaPurchaseArray = joSource.optJSONArray("purchase");
                for (int k = 0; k < jaPurchaseArray.length(); k++) {
                    // A non-object element makes getJSONObject throw, leaving the earlier elements
                    // of this reply already added.
                    JSONObject joPurchase = jaPurchaseArray.getJSONObject(k);

                    _OrderHistoryRecordOfPurchase  orderHistoryRecordOfPurchase = new _OrderHistoryRecordOfPurchase();
                    orderHistoryRecordOfPurchase.fromJSON(joPurchase);

                    mAL_Purchase.add(orderHistoryRecordOfPurchase);
                }
            }

            if (joSource.has("page_count")) {
                this.page_count = joSource.optInt("page_count");
            }
        }

    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject joTarget = new JSONObject();
        joTarget.put("purchase_id", purchase_id);
        return joTarget;
    }
}
