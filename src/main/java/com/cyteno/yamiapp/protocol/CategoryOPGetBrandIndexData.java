/*
 * Builds a sorted brand index. The "Brands" response object maps group keys to arrays of brands.
 * fromJSON turns each key into a single-entry map from that key to its parsed _Brand list. The
 * groups are then sorted by key with BrandGroupComparator, because JSONObject gives no defined key
 * order. toJSON sends cat_id only when it is non-zero.
 */
package com.cyteno.yamiapp.protocol;

import com.BrireNo.Protocol.IAFDataListAccessible;
import com.BrireNo.Protocol.IJSONSerializable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CategoryOPGetBrandIndexData implements IJSONSerializable, IAFDataListAccessible {
    public int status;
    public int cat_id;
    /**
     * Each element is a map that holds exactly one key; the comparator depends on this to find its
     * sort key.
     */
    public ArrayList<Map<String,List<_Brand>>> mAL_Data;

    @Override
    public ArrayList getInnerDataList() {
        return mAL_Data;
    }

    public CategoryOPGetBrandIndexData()
    {
        mAL_Data = new ArrayList<>();
    }

    @Override
    public void fromJSON(JSONObject joSource) throws JSONException {
        if(joSource != null)
        {
            //status
            if(joSource.has("status"))
                status = joSource.optInt("status");

            if(joSource.has("Brands")){

                Iterator it;
                JSONObject joObj = joSource.optJSONObject("Brands");

                JSONObject joCurObj;
                JSONArray jaArray;

                List<_Brand> alData;
                _Brand brand;
                it = joObj.keys();

                // The list is cleared only after "Brands" is found, so a response without that key
                // keeps the previous index.
                mAL_Data.clear();

                while (it.hasNext())
                {
                    // A new list for each key keeps every group's brands separate, in their array
                    // order.
                    alData = new ArrayList<>();
                    String key = it.next().toString();
                    jaArray = joObj.optJSONArray(key);
                    for(int k=0;k<jaArray.length(); k++)
                    {
                        joCurObj = jaArray.getJSONObject(k);
                        brand = new _Brand();
                        brand.fromJSON(joCurObj);
                        alData.add(brand);
                    }

                    // For example, "Brands":{"B":[b1],"A":[a1,a2]} becomes [{A:[a1,a2]},{B:[b1]}]
                    // after the sort below.
                    Map<String,List<_Brand>> value = new HashMap<>();
                    value.put(key,alData);

                    mAL_Data.add(value);
                }

                Collections.sort(mAL_Data,new BrandGroupComparator());
            }

        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject joOne = new JSONObject();
        // A cat_id of 0 is treated as unset and left out of the request.
        if(cat_id != 0)
            joOne.put("cat_id",cat_id);
        return joOne;
    }


    /**
     * An inner, non-static class, so each instance is tied to an enclosing
     * CategoryOPGetBrandIndexData, as when fromJSON creates it.
     */
    public class BrandGroupComparator implements Comparator<Map<String,List<_Brand>>> {
        /**
         * String.compareTo compares UTF-16 code units, so uppercase keys sort before lowercase
         * ones and "#" sorts before "A".
         */
        @Override
        public int compare(Map<String, List<_Brand>> o1, Map<String, List<_Brand>> o2) {
            //按首字母排序
            return getMapKey(o1).compareTo(getMapKey(o2));
        }

        /**
         * Returns the last key the entry iterator yields. For the one-entry maps built in
         * fromJSON, that is the map's only key.
         */
        private String getMapKey(Map<String,List<_Brand>> o)
        {
            String key = null;
            Iterator iterator = o.entrySet().iterator();
            Map.Entry<String, List<_Brand>> entry;
            while(iterator.hasNext())
            {
                entry = (Map.Entry<String, List<_Brand>>) iterator.next();
                key = entry.getKey();
            }
            return key;
        }
    }
}
