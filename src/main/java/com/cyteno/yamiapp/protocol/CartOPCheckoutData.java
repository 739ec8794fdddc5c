/*
 * Checkout request and response. toJSON sends the estimate flag, the zip code and a fixed
 * source_flag. fromJSON fills status, a _CartTotal, the per-vendor carts exposed by
 * getInnerDataList, and the error items. "total" is parsed before "vendorCart" so that items_count
 * can then be recounted from the carts just read.
 */
package com.cyteno.yamiapp.protocol;

import com.BrireNo.Protocol.IAFDataListAccessible;
import com.BrireNo.Protocol.IJSONSerializable;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CartOPCheckoutData implements IJSONSerializable, IAFDataListAccessible {
    public int status;
    /**
     * Null until a response containing "total" is parsed. While it is null, items_count is not
     * counted at all.
     */
    public _CartTotal cartTotal;

    public int is_estimate;
    public int zip_code;

    public ArrayList<_VCart> mAL_Data;
    public ArrayList<_Bonus> mAL_BonusList;
    public ArrayList<_GoodsInCart> mAL_ErrorItems;

    @Override
    public ArrayList getInnerDataList() {
        return mAL_Data;
    }

    public CartOPCheckoutData() {
        mAL_Data = new ArrayList<>();
        mAL_BonusList = new ArrayList<>();
        mAL_ErrorItems = new ArrayList<>();
    }

    @Override
    public void fromJSON(JSONObject joSource) throws JSONException {
        if(joSource != null)
        {
            //status
            if(joSource.has("status"))
                status = joSource.optInt("status");

            if(joSource.has("total"))
            {
                cartTotal = new _CartTotal();
                cartTotal.fromJSON(joSource.optJSONObject("total"));
            }

            //cart
            if(joSource.has("vendorCart"))
            {
                mAL_Data.clear();
                // items_count is reset to 0, then rebuilt as the number of goods lines across all
                // vendors. For example, two vendors with 3 and 2 lines give 5. This overwrites any
                // value it had before.
                if(cartTotal != null) cartTotal.items_count = 0;

                JSONObject joCurObj;
                JSONArray jaArray = joSource.optJSONArray("vendorCart");
                _VCart vCart;
                for(int k=0;k< jaArray.length(); k++)
                {
                    joCurObj = jaArray.getJSONObject(k);
                    vCart = new _VCart();
                    vCart.fromJSON(joCurObj);
                    mAL_Data.add(vCart);

                    if(cartTotal != null)
                        cartTotal.items_count += vCart.mAL_CartGoodsList.size();
                }
            }

            // The error items are replaced only when the key is present; otherwise the previous
            // list remains.
            if(joSource.has("errorItems")) {
                mAL_ErrorItems.clear();
                JSONArray jsonArray = joSource.optJSONArray("errorItems");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    _GoodsInCart goodsInCart = new _GoodsInCart();
                    goodsInCart.fromJSON(jsonObject);
                    mAL_ErrorItems.add(goodsInCart);
                }
            }
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject joOne = new JSONObject();
        joOne.put("is_estimate", is_estimate);
        // zip_code is an int sent under the key "zip", so an unset value goes out as 0.
        joOne.put("zip", zip_code);
        // source_flag is fixed at 3 in every checkout request.
        joOne.put("source_flag", 3);
        return joOne;
    }
}
