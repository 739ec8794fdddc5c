/*
 * Fetches the shipping options for one vendor. toJSON sends vendor_id. fromJSON reads status and
 * turns each element of the "shipping" array into a _Shipping, which it appends to the list that
 * getInnerDataList returns, in the order received.
 */
package com.cyteno.yamiapp.protocol;

import com.BrireNo.Protocol.IAFDataListAccessible;
import com.BrireNo.Protocol.IJSONSerializable;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CartDeliveryOPShippingListData implements IJSONSerializable, IAFDataListAccessible {
    public int status;
    public int vendor_id;
    /**
     * fromJSON never clears this list. Parsing a second response on the same instance appends its
     * options after the ones already held.
     */
    protected ArrayList<_Shipping> mAL_Data = new ArrayList<>();

    @Override
    public ArrayList getInnerDataList() {
        return mAL_Data;
    }

    public CartDeliveryOPShippingListData() {

    }

    @Override
    public void fromJSON(JSONObject joSource) throws JSONException {
        if(joSource != null){
            if(joSource.has("status"))
                status = joSource.optInt("status");

            if(joSource.has("shipping")){
                JSONArray jaArray = joSource.optJSONArray("shipping");
                // Each element must be a JSON object, because getJSONObject throws JSONException
                // otherwise and stops the parse partway through.
                for(int k=0;k<jaArray.length(); k++){
                    JSONObject joCurObj = jaArray.getJSONObject(k);
                    _Shipping shipping = new _Shipping();
                    shipping.fromJSON(joCurObj);
                    mAL_Data.add(shipping);
                }
            }
        }

    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject joOne = new JSONObject();
        joOne.put("vendor_id", vendor_id);
        return joOne;
    }
}
