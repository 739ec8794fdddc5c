/*
 * Requests a page of new arrivals for a category and channel by sending cat_id, page and channel.
 * Each element of the reply's "results" array becomes a _CatItemResult. sort_by, sort_order, value
 * and type are neither sent nor filled by this class.
 */
package com.cyteno.yamiapp.protocol;

import com.BrireNo.Protocol.IAFDataListAccessible;
import com.BrireNo.Protocol.IJSONSerializable;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CategoryOPGetCatNewItemsData implements IJSONSerializable, IAFDataListAccessible {

    public int status ;
    public long cat_id;
    public int channel;
    public int page;
    public long page_count;
    public int sort_by;
    public int sort_order;
    public int value;
    public int type;

    public ArrayList<_CatItemResult> mAL_Data = new ArrayList<_CatItemResult>();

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
            if(joSource.has("results")) {
                JSONArray jaResultsArray = joSource.optJSONArray("results");
                // When "results" is missing or not an array, the loop is skipped and so are the
                // page_count and page updates. Those fields stay as they were.
                if(jaResultsArray != null) {
                    for (int r = 0; r < jaResultsArray.length(); r++) {
                        JSONObject joResult = jaResultsArray.getJSONObject(r);
                        _CatItemResult catItemResult = new _CatItemResult();
                        catItemResult.fromJSON(joResult);
                        // Results are appended to whatever the list already holds; it is not
                        // cleared here.
                        mAL_Data.add(catItemResult);
                    }
                    if (joSource.has("page_count")) {
                        page_count = joSource.optInt("page_count");
                    }
                    if (joSource.has("page")) {
                        // The reply's page overwrites the page that toJSON sends next time.
                        page = joSource.optInt("page");
                    }
                }

            }
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject joOne = new JSONObject();
        joOne.put("cat_id",cat_id);
        joOne.put("page",page);
        joOne.put("channel",channel);
        return joOne;
    }
}
