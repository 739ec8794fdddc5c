/*
 * Parses a category's brand list and sends an empty request body. The reply nests the brands as an
 * array under "Brand", inside an object under "Brands". Each entry becomes a _Brand that callers
 * read through getInnerDataList.
 */
package com.cyteno.yamiapp.protocol;

import com.BrireNo.Protocol.IAFDataListAccessible;
import com.BrireNo.Protocol.IJSONSerializable;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CategoryOPGetCatBrandsData implements IJSONSerializable, IAFDataListAccessible {

    public int status;
    public ArrayList<_Brand> mAL_Data = new ArrayList<_Brand>();

    @Override
    public ArrayList getInnerDataList() {
        return mAL_Data;
    }

    @Override
    public void fromJSON(JSONObject joSource) throws JSONException {
        // The list is cleared first, so parsing again into the same instance replaces the brands.
        if(joSource != null){
            mAL_Data.clear();
            if(joSource.has("status")) {
                status = joSource.optInt("status");
            }
            // The list was cleared above, so a reply lacking either key yields an empty list.
            // status keeps its previous value when missing.
            if(joSource.has("Brands")) {
                JSONObject joBrands = joSource.optJSONObject("Brands");
                // If "Brands" is present but not an object, optJSONObject gives null and the list
                // stays empty.
                if (joBrands != null) {
                    if(joBrands.has("Brand")) {
                        JSONArray jaArray = joBrands.optJSONArray("Brand");
                        for (int k = 0; k < jaArray.length(); k++) {
                            JSONObject joCurObj = jaArray.getJSONObject(k);
                            _Brand brand = new _Brand();
                            brand.fromJSON(joCurObj);
                            mAL_Data.add(brand);
                        }
                    }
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
