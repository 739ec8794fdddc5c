/*
 * Turns each object in the response's "items" array into a _Goods and appends it to the list
 * exposed through getInnerDataList. toJSON returns null instead of a request body.
 */
package com.cyteno.yamiapp.protocol;

import com.BrireNo.Protocol.IAFDataListAccessible;
import com.BrireNo.Protocol.IJSONSerializable;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FavoriteOPListData implements IJSONSerializable,IAFDataListAccessible {
    protected ArrayList<_Goods> mAL_DataList;

    public FavoriteOPListData(){
        super();

        mAL_DataList = new ArrayList<_Goods>();
    }

    public ArrayList getInnerDataList(){
        return mAL_DataList;
    }

    @Override
    public void fromJSON(JSONObject joSource) throws JSONException {
        if(joSource == null)
            return;

        // The list is not cleared here, so calling fromJSON twice on one instance appends the
        // second response after the first.
        if(joSource.has("items")){
            JSONArray jaDataArray = joSource.optJSONArray("items");
            for(int k = 0;k < jaDataArray.length();k++){
                JSONObject joObj = jaDataArray.getJSONObject(k);

                _Goods g = new _Goods();
                g.fromJSON(joObj);

                mAL_DataList.add(g);
            }
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        return null;
    }
}
