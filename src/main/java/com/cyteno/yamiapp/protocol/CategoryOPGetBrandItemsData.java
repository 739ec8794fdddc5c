/*
 * Pages through a brand's goods. toJSON builds the request from brand_id, sort_by, sort_order and
 * page. fromJSON fills status, the _Goods list, page_count and page from the reply. The same page
 * field is both sent and overwritten by the reply's "page". So a later toJSON sends the server's
 * page number unless the caller changes it first.
 */
package com.cyteno.yamiapp.protocol;

import com.BrireNo.Protocol.IAFDataListAccessible;
import com.BrireNo.Protocol.IJSONSerializable;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CategoryOPGetBrandItemsData implements IJSONSerializable, IAFDataListAccessible {

    public int status;
    public int page_count;
    public int page;
    public long brand_id;
    public int sort_by ;
    public int sort_order;
    public ArrayList<_Goods> mAL_Data = new ArrayList<_Goods>();

    @Override
    public ArrayList<_Goods> getInnerDataList() {
        return mAL_Data;
    }

    @Override
    public void fromJSON(JSONObject joSource) throws JSONException {
        if(joSource != null){
            if(joSource.has("status")) {
                status = joSource.optInt("status");
            }

            // Cleared before parsing, so each reply replaces the previous page of goods rather
            // than adding to it.
            mAL_Data.clear();
            if(joSource.has("items")) {
                JSONArray jaArray = joSource.optJSONArray("items");
                for(int k = 0; k < jaArray.length(); k++){
                     JSONObject joCurObj = jaArray.getJSONObject(k);
                    _Goods goods = new _Goods();
                    goods.fromJSON(joCurObj);
                    mAL_Data.add(goods);
                }
            }
            // page_count and page keep their earlier values when the reply lacks them.
            if(joSource.has("page_count")) {
                page_count = joSource.optInt("page_count");
            }
            if(joSource.has("page")) {
                page = joSource.optInt("page");
            }
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject joOne = new JSONObject();
        joOne.put("brand_id",brand_id);
        joOne.put("sort_by",sort_by);
        joOne.put("sort_order",sort_order);
        joOne.put("page",page);
        return joOne;
    }
}
