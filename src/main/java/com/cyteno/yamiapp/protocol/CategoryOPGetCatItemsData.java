/*
 * Requests one page of a category's goods with sorting, a promotion flag and an optional brand
 * filter. It then loads the reply's items as _Goods, plus page_count and page. n_page serves both
 * directions: it is sent as "page" and replaced by the reply's "page".
 */
package com.cyteno.yamiapp.protocol;

import com.BrireNo.Protocol.IAFDataListAccessible;
import com.BrireNo.Protocol.IJSONSerializable;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CategoryOPGetCatItemsData implements IJSONSerializable, IAFDataListAccessible {

    public long cat_id;
    public int sort_by;
    public int sort_order;
    public int n_page;
    public int is_promote;
    public int page_count;
    public ArrayList<Integer> brands;

    protected ArrayList<_Goods> mAL_DataList = new ArrayList<_Goods>();

    @Override
    public ArrayList<_Goods> getInnerDataList() {
        return mAL_DataList;
    }

    @Override
    public void fromJSON(JSONObject joSource) throws JSONException {
        if(joSource != null) {

            // Cleared first, so each reply replaces the previous page of goods.
            mAL_DataList.clear();
            if (joSource.has("items")) {
                JSONArray jaDataArray = joSource.optJSONArray("items");
                for (int k = 0; k < jaDataArray.length(); k++) {
                    JSONObject joObj = jaDataArray.getJSONObject(k);
                    _Goods goods = new _Goods();
                    goods.fromJSON(joObj);
                    mAL_DataList.add(goods);
                }
            }
            if (joSource.has("page_count")) {
                page_count = joSource.optInt("page_count");
            }
            if (joSource.has("page")) {
                n_page = joSource.optInt("page");
            }

        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject joTarget = new JSONObject();
        joTarget.put("cat_id",cat_id);
        joTarget.put("sort_by",sort_by);
        joTarget.put("sort_order",sort_order);
        joTarget.put("is_promote",is_promote);
        joTarget.put("page",n_page);

        // brand filter is sent as "(id1,id2,...)"
        if(brands != null && brands.size() > 0 ){
            // For brands [3, 7, 12] the loop yields "(3,7,12)". The counter adds a comma only
            // while fewer than size() ids have been written, so none trails the last one; [5]
            // gives "(5)". A null or empty list leaves "brands" out of the request.
            String brandFilter = new String("(");
            int index = 0;
            for(Integer brand:brands ){
                brandFilter += brand;
                index++;
                if(index < brands.size()){
                    brandFilter += ",";
                }
            }
            brandFilter += ")";
            joTarget.put("brands",brandFilter);
        }
        return joTarget;
    }
}
