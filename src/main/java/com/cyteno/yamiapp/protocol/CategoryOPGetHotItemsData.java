/*
 * Parses goods from the reply's "Item" array into mAL_Data, read through getInnerDataList. The
 * request body is always empty.
 */
package com.cyteno.yamiapp.protocol;

import com.BrireNo.Protocol.IAFDataListAccessible;
import com.BrireNo.Protocol.IJSONSerializable;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CategoryOPGetHotItemsData implements IJSONSerializable, IAFDataListAccessible {
    public int status;

    public ArrayList<_Goods> mAL_Data = new ArrayList<_Goods>();

    @Override
    public ArrayList getInnerDataList() {
        return mAL_Data;
    }

    @Override
    public void fromJSON(JSONObject joSource) throws JSONException {
        if(joSource != null){
            // The status read here is overwritten just below, so its parsed value never stays in
            // the field.
            if(joSource.has("status")) {
                status = joSource.optInt("status");
            }
            // status is always reported as 1, whatever the response says
            status = 1;
            // The key is "Item", not the "items" key that several other replies in this package
            // use.
            if(joSource.has("Item")) {
                JSONArray jaArray = joSource.optJSONArray("Item");
                for(int k = 0; k < jaArray.length(); k++){
                    JSONObject joCurObj = jaArray.getJSONObject(k);
                    _Goods goods = new _Goods();
                    goods.fromJSON(joCurObj);
                    // Goods are appended; the list is not cleared before parsing.
                    mAL_Data.add(goods);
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
