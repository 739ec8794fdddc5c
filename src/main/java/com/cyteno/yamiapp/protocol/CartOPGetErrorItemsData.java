/*
 * Reads the cart's error items. fromJSON stores status and turns each element of the "Goods" array
 * into a _GoodsInCart. It appends each one to the list that getInnerDataList returns. toJSON sends
 * an empty object.
 */
package com.cyteno.yamiapp.protocol;

import com.BrireNo.Protocol.IAFDataListAccessible;
import com.BrireNo.Protocol.IJSONSerializable;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CartOPGetErrorItemsData implements IJSONSerializable, IAFDataListAccessible {
    public int status;
    public long zip;
    /**
     * Created empty in the constructor, so getInnerDataList never returns null unless a caller
     * replaces this public field.
     */
    public ArrayList<_GoodsInCart> mAL_Data;

    @Override
    public ArrayList getInnerDataList() {
        return mAL_Data;
    }

    public CartOPGetErrorItemsData()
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

            //goods
            if(joSource.has("Goods")){
                JSONObject joCurObj;
                JSONArray jaArray = joSource.optJSONArray("Goods");
                // Elements are taken in array order, and each must be a JSON object or
                // getJSONObject throws.
                for(int k=0;k<jaArray.length(); k++)
                {
                    joCurObj = jaArray.getJSONObject(k);
                    _GoodsInCart goodsInCart = new _GoodsInCart();
                    goodsInCart.fromJSON(joCurObj);
                    // The list is not cleared first, so a second fromJSON on the same instance
                    // appends these items after those already held.
                    mAL_Data.add(goodsInCart);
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
