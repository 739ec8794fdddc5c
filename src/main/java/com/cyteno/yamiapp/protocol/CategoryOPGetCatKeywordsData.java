/*
 * Loads a category's keywords. The request body is empty, and the reply's "keywords" array becomes
 * _Keyword entries, along with status and cat_id.
 */
package com.cyteno.yamiapp.protocol;

import com.BrireNo.Protocol.IAFDataListAccessible;
import com.BrireNo.Protocol.IJSONSerializable;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CategoryOPGetCatKeywordsData implements IJSONSerializable, IAFDataListAccessible {

    public int status;
    public ArrayList<_Keyword> mAL_Data = new ArrayList<_Keyword>();
    /**
     * Package-private and never written into the request; it is only filled from replies.
     */
    long cat_id;

    @Override
    public ArrayList getInnerDataList() {
        return mAL_Data;
    }

    @Override
    public void fromJSON(JSONObject joSource) throws JSONException {
        if(joSource != null){
            if(joSource.has("status")) {
                status = joSource.optInt("status");
            }
            // Entries are appended without clearing the list first, so a second parse on the same
            // instance adds to the earlier keywords.
            if(joSource.has("keywords")) {
                 JSONArray jaArray = joSource.optJSONArray("keywords");
                for(int k = 0; k < jaArray.length(); k++){
                    JSONObject joCurObj = jaArray.getJSONObject(k);
                    _Keyword keyword = new _Keyword();
                    keyword.fromJSON(joCurObj);
                    mAL_Data.add(keyword);
                }
                // cat_id is read only when the reply also has "keywords".
                if(joSource.has("cat_id")){
                    cat_id = joSource.optLong("cat_id");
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
