/*
 * Search request and reply: toJSON builds the query from the user input, paging, sort, promotion
 * flag, category, language and an optional brand-id filter; fromJSON parses matched goods,
 * category entries and brand groups. Goods and categories are appended on every parse without
 * clearing, so further pages accumulate in the same object, while the brand groups are cleared on
 * each reply that carries "Brands". All three lists are handed out by reference through their
 * getters.
 */
package com.cyteno.yamiapp.protocol;

import com.BrireNo.Protocol.IAFDataListAccessible;
import com.BrireNo.Protocol.IJSONSerializable;
import com.cyteno.yamiapp.YMApp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SearchOPSearchResultData implements IJSONSerializable, IAFDataListAccessible {
    public String user_input;
    public int page_count;
    public long cat_id;
    /**
     * Brand ids to filter by; toJSON renders them as a parenthesized comma-separated string.
     */
    public ArrayList<Integer> brands = new ArrayList<>();

    protected ArrayList<_Goods> mAL_Data  = new ArrayList<>();
    protected ArrayList<_CategoryListInfo> mCategoryList = new ArrayList<>();
    /**
     * One single-entry map per key of the reply's "Brands" object, added in the order
     * joBrands.keys() yields the keys.
     */
    protected ArrayList<Map<String, List<_Brand>>> mBrands = new ArrayList<>();

    public int sort_by =3;
    public int sort_order = 0;
    public int is_init =0;
    public int is_promote = 0;
    public int page = 1;


    public ArrayList<Map<String, List<_Brand>>> getBrandDataList() {
        return this.mBrands;
    }
    @Override
    public ArrayList<_Goods> getInnerDataList() {
        return this.mAL_Data;
    }

    public ArrayList<_CategoryListInfo> getCategoryDataList() {
        return this.mCategoryList;
    }
    @Override
    public void fromJSON(JSONObject joSource) throws JSONException {
        if (joSource != null) {
            if (joSource.has("items")) {
                JSONArray jaArray = joSource.optJSONArray("items");

                for (int k = 0; k < jaArray.length(); k++) {
                    JSONObject joCurObj = jaArray.getJSONObject(k);
                    _Goods goods = new _Goods();
                    goods.fromJSON(joCurObj);
                    mAL_Data.add(goods);
                }
            }

            if (joSource.has("Category")) {
                JSONArray jaArray = joSource.optJSONArray("Category");

                for (int k = 0; k < jaArray.length(); k++) {
                    JSONObject joCurObj = jaArray.getJSONObject(k);
                    _CategoryListInfo categoryInfo = new _CategoryListInfo();
                    categoryInfo.fromJSON(joCurObj);
                    mCategoryList.add(categoryInfo);
                }
            }

            if (joSource.has("Brands")) {
                JSONObject joBrands = joSource.optJSONObject("Brands");
                Iterator it = joBrands.keys();
                mBrands.clear();
                while (it.hasNext()) {
                    List<_Brand> brands = new ArrayList<>();
                    // Each key becomes its own map holding the _Brand list parsed from that key's
                    // array.
                    String key = (String) it.next().toString();
                    JSONArray jaArray = (JSONArray) joBrands.optJSONArray(key);
                    for (int k = 0; k < jaArray.length(); k++) {
                        JSONObject joCurObj = jaArray.getJSONObject(k);
                        _Brand brand = new _Brand();
                        brand.fromJSON(joCurObj);
                        brands.add(brand);
                    }
                    Map<String, List<_Brand>> value = new HashMap<>();
                    value.put(key, brands);
                    mBrands.add(value);
                }

                // These fields are read only inside the "Brands" branch, so a reply without
                // "Brands" leaves page_count, page and is_promote unchanged.
                if (joSource.has("page_count")) {
                    this.page_count = joSource.optInt("page_count");
                }
                if (joSource.has("page")) {
                    this.page = joSource.optInt("page");
                }
                if (joSource.has("is_promote")) {
                    this.is_promote = joSource.optInt("is_promote");
                }
            }
        }

    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject joOne = new JSONObject();
        joOne.put("page",page);
        joOne.put("sort_by", this.sort_by);
        joOne.put("sort_order", this.sort_order);
        joOne.put("input", user_input);
        joOne.put("is_promote", this.is_promote);
        // cat_id is sent even when 0, unlike SalesItemsData, which omits a non-positive category.
        joOne.put("cat_id", this.cat_id);

        // Adds "language":"en" only when the app language id is 0; any other language sends no
        // language key.
        if (YMApp.getCurrentLanguageId()==0) {
            joOne.put("language", "en");
        }

        // brand filter is sent as "(id1,id2,...)"
        if (brands.size()> 0) {
            // Worked example: brands [4, 9, 12] yields "(4,9,12)"; a single id 7 yields "(7)",
            // because a comma is added only while index is still below the list size.
            String brandFilter = "(";
            int index = 0;
            Iterator brandIterator = brands.iterator();
            while(brandIterator.hasNext()) {
                brandFilter += brandIterator.next();
                index++;
                if (index < brands.size()) {
                    brandFilter += ",";
                }
            }
            brandFilter +=")";

            joOne.put("brands", brandFilter);
        }

        return joOne;

    }
}
