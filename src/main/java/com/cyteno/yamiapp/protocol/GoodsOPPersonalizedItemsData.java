/*
 * Requests a page of goods lists. toJSON sends the page number and, when set, a goods_id, and
 * fromJSON replaces mData with the "items" array parsed into _Goods. page and page_count keep
 * their previous values when the response omits them.
 */
package com.cyteno.yamiapp.protocol;

import com.BrireNo.Protocol.IAFDataListAccessible;
import com.BrireNo.Protocol.IJSONSerializable;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GoodsOPPersonalizedItemsData implements IJSONSerializable, IAFDataListAccessible {
    public long goods_id;

    public int page;
    public int page_count;
    public int status;

    public ArrayList<_Goods> mData;

    public GoodsOPPersonalizedItemsData(){
        this.mData = new ArrayList<_Goods>();
    }

    public ArrayList<_Goods> getInnerDataList(){
        return this.mData;
    }


    @Override
    public void fromJSON(JSONObject joSource) throws JSONException {
        if(joSource == null)
            return;

        // Clearing first keeps only the current response in the list.
        mData.clear();
        if(joSource.has("items")){
            JSONArray jaDataArray = joSource.optJSONArray("items");
            for(int k = 0;k < jaDataArray.length();k++){
                JSONObject joObj = jaDataArray.getJSONObject(k);

                _Goods g = new _Goods();
                g.fromJSON(joObj);

                mData.add(g);
            }
        }

        if(joSource.has("page_count")){
            page_count = joSource.optInt("page_count");
        }

        if(joSource.has("page")){
            page = joSource.optInt("page");
        }

    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject joOne = new JSONObject();
        joOne.put("page", page);
        // Only positive IDs are sent, so leaving goods_id at 0 sends no gid key; page 2 with
        // goods_id 0 yields {"page":2}.
        if(goods_id > 0) {
            joOne.put("gid", goods_id);
        }

        return joOne;
    }

}
