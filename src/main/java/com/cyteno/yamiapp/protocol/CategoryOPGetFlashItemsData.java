/*
 * Pages through a list of goods. toJSON sends only page. fromJSON appends the reply's "items" as
 * _Goods and updates page_count and page.
 */
package com.cyteno.yamiapp.protocol;

import com.BrireNo.Protocol.IAFDataListAccessible;
import com.BrireNo.Protocol.IJSONSerializable;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CategoryOPGetFlashItemsData implements IJSONSerializable,IAFDataListAccessible {

    public int status;
    public int page_count;
    public int page;

    public ArrayList<_Goods> mAL_Data = new ArrayList<_Goods>();

    @Override
    public ArrayList getInnerDataList() {
        return mAL_Data;
    }

    @Override
    public void fromJSON(JSONObject joSource) throws JSONException {
        if (joSource != null) {
            // status is not read from the reply, and the list is not cleared, so a second parse on
            // one instance adds to the earlier goods.
            if (joSource.has("items")) {
                JSONArray jaDataArray = joSource.optJSONArray("items");
                for (int k = 0; k < jaDataArray.length(); k++) {
                    JSONObject joObj = jaDataArray.getJSONObject(k);
                    _Goods goods = new _Goods();
                    goods.fromJSON(joObj);
                    mAL_Data.add(goods);
                }
            }
            if(joSource.has("page_count")){
                page_count = joSource.optInt("page_count");
            }
            if(joSource.has("page")){
                // Overwrites the page that the next toJSON sends. For a reply with "page": 2, the
                // following request asks for page 2 unless page is changed first.
                page = joSource.optInt("page");
            }
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject joOne = new JSONObject();
        joOne.put("page",page);
        return joOne;
    }
}
