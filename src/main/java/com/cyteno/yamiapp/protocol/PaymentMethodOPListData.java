/*
 * Parses a payment list reply: fromJSON keeps status and rebuilds mAL_DataList from the "payments"
 * array, one _PaymentMethodWithAddress per element, which callers reach through getInnerDataList.
 * toJSON sends an empty object, so the request carries no parameters.
 */
package com.cyteno.yamiapp.protocol;

import com.BrireNo.Protocol.IAFDataListAccessible;
import com.BrireNo.Protocol.IJSONSerializable;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PaymentMethodOPListData implements IJSONSerializable, IAFDataListAccessible {

    /**
     * Returned by reference from getInnerDataList, so callers holding it see later refills in
     * place.
     */
    protected ArrayList<_PaymentMethodWithAddress> mAL_DataList = new ArrayList<>();

    @Override
    public ArrayList<_PaymentMethodWithAddress> getInnerDataList() {
        return mAL_DataList;
    }

    public int status;
    @Override
    public void fromJSON(JSONObject joSource) throws JSONException {
        if (joSource != null) {
            if (joSource.has("status")) {
                this.status = joSource.optInt("status");
            }

            if (joSource.has("payments")) {
                JSONArray jaDataArray = joSource.optJSONArray("payments");

                // Cleared only when the reply has "payments", so a reply without that key keeps
                // the previous list.
                if (mAL_DataList.size() > 0) {
                    mAL_DataList.clear();
                }
                for (int k = 0; k < jaDataArray.length(); k++) {
                    // getJSONObject throws JSONException on a non-object element, which aborts the
                    // parse with the list partly filled.
                    JSONObject joObj = jaDataArray.getJSONObject(k);

                    _PaymentMethodWithAddress payment = new _PaymentMethodWithAddress();
                    payment.fromJSON(joObj);
                    mAL_DataList.add(payment);
                }
            }
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject joOne = new JSONObject();


        return joOne;
    }


}
