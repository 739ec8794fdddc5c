/*
 * Parses the reply's "category" array into _CategoryListInfo entries that callers read through
 * getInnerDataList. The request body is always empty.
 */
package com.cyteno.yamiapp.protocol;

import com.BrireNo.Protocol.IAFDataListAccessible;
import com.BrireNo.Protocol.IJSONSerializable;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CategoryOPShowCategoryData implements IJSONSerializable, IAFDataListAccessible {

    /**
     * Protected, so outside the package and subclasses the list is reached only through
     * getInnerDataList. That method returns this same list, not a copy.
     */
    protected ArrayList<_CategoryListInfo> mAL_Data = new ArrayList<_CategoryListInfo>();

    @Override
    public ArrayList<_CategoryListInfo> getInnerDataList() {
        return mAL_Data;
    }

    public CategoryOPShowCategoryData(){}

    @Override
    public void fromJSON(JSONObject joSource) throws JSONException {
        if(joSource != null) {
            // Cleared first, so each parse replaces the earlier categories. A reply without
            // "category" leaves the list empty.
            mAL_Data.clear();
            if(joSource.has("category")){
                JSONArray jaDataArray = joSource.optJSONArray("category");
                for( int k = 0; k < jaDataArray.length(); k++ ){
                    JSONObject joCat = jaDataArray.getJSONObject(k);
                    _CategoryListInfo categoryInfo = new _CategoryListInfo();
                    categoryInfo.fromJSON(joCat);
                    mAL_Data.add(categoryInfo);
                }
            }
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject joTarget = new JSONObject();
        return joTarget;
    }
}
