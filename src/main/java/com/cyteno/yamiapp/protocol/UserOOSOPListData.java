/*
 * Reads a goods list reply that comes with an email: fromJSON stores "email" when present and
 * appends one _Goods per element of "items" to mAL_Data, exposed through getInnerDataList. toJSON
 * sends an empty object.
 */
package com.cyteno.yamiapp.protocol;

import com.BrireNo.Protocol.IAFDataListAccessible;
import com.BrireNo.Protocol.IJSONSerializable;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UserOOSOPListData implements IJSONSerializable, IAFDataListAccessible {

    public String email;

    protected ArrayList<_Goods> mAL_Data = new ArrayList<_Goods>();
    @Override
    public ArrayList getInnerDataList() {
        return mAL_Data;
    }

    @Override
    public void fromJSON(JSONObject joSource) throws JSONException {

        if (joSource != null) {
            if (joSource.has("email")) {
                this.email = joSource.optString("email");
            }
            // The list is not cleared before the loop, so repeated parses accumulate goods.
            if( joSource.has("items")) {
                JSONArray jaArray = joSource.optJSONArray("items");

                for (int k = 0; k < jaArray.length(); k++) {
                    JSONObject joCurObj = jaArray.getJSONObject(k);
                    _Goods goods = new _Goods();
                    goods.fromJSON(joCurObj);
                    mAL_Data.add(goods);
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
