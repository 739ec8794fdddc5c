/*
 * Parses a reply whose "items" array becomes _Goods entries in mAL_Data, exposed through
 * getInnerDataList. The request body is always an empty object.
 */
package com.cyteno.yamiapp.protocol;

import com.BrireNo.Protocol.IAFDataListAccessible;
import com.BrireNo.Protocol.IJSONSerializable;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CategoryOPGetEventItemsData implements IJSONSerializable, IAFDataListAccessible {

    public int status;
    public ArrayList<_Goods> mAL_Data = new ArrayList<_Goods>();

    @Override
    public ArrayList getInnerDataList() {
        return mAL_Data;
    }

    @Override
    public void fromJSON(JSONObject joSource) throws JSONException {
        if (joSource != null) {
            // status is never read here, so it keeps whatever value it held. Goods are appended
            // without clearing, so repeated parses on one instance accumulate.
            if( joSource.has("items") ){
                JSONArray jaDataArray = joSource.optJSONArray("items");
                for( int k = 0; k < jaDataArray.length(); k++ ){
                    JSONObject joObj = jaDataArray.getJSONObject(k);
                    _Goods goods = new _Goods();
                    goods.fromJSON(joObj);
                    mAL_Data.add(goods);
                }
            }
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        // No parameters are sent, so every request built here is identical.
        JSONObject joOne = new JSONObject();
        return joOne;
    }
}
