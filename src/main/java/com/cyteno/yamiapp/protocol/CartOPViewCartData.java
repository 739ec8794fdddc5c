/*
 * Request and response for viewing the cart. toJSON sends the estimate flag, the zip, an optional
 * email and source flag 3. fromJSON fills status, the _CartTotal, the per-vendor carts that
 * getInnerDataList exposes, the error items and the bonus codes. Each list is replaced only when
 * its key is present, so a partial response leaves the other sections as they were.
 */
package com.cyteno.yamiapp.protocol;

import com.BrireNo.Protocol.IAFDataListAccessible;
import com.BrireNo.Protocol.IJSONSerializable;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CartOPViewCartData implements IJSONSerializable, IAFDataListAccessible {
    public String email;
    public int is_estimate;
    /**
     * The constructor sets this to 3, but toJSON writes the literal 3, so changing the field does
     * not change the request.
     */
    public int source_flag;
    /**
     * zip_code is a String sent as-is under "zip". When it is null, JSONObject.put removes the
     * key, so no zip is sent.
     */
    public String zip_code;

    public int status;

    public ArrayList<_VCart>mAL_Data ;
    public ArrayList<_GoodsInCart> mAL_Data_ErrorItems;
    public ArrayList<_Bonus> mAL_Data_Bonus;
    /**
     * Created in the constructor and reused across responses, so it is not null unless a caller
     * replaces it, and "total" is parsed into this same instance.
     */
    public _CartTotal cartTotal;

    @Override
    public ArrayList getInnerDataList() {
        return mAL_Data;
    }

    public CartOPViewCartData() {
        source_flag = 3;
        mAL_Data = new ArrayList<>();
        mAL_Data_ErrorItems = new ArrayList<>();
        mAL_Data_Bonus = new ArrayList<>();
        cartTotal = new _CartTotal();
    }

    @Override
    public void fromJSON(JSONObject joSource) throws JSONException {
        if(joSource != null)
        {
            //status
            if(joSource.has("status"))
                status = joSource.optInt("status");

            //总price, weight等信息
            if(joSource.has("total")) {
                cartTotal.fromJSON(joSource.optJSONObject("total"));
            }

            //cart
            if(joSource.has("vendorCart"))
            {
                mAL_Data.clear();
                // items_count is reset, then recounted from the goods lines of every vendor cart.
                // For example, carts with 1, 4 and 2 lines give 7. This overwrites any value it
                // had before.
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

            //errorItems
            if(joSource.has("errorItems"))
            {
                // Error items are replaced wholesale when the key is present, in the order
                // received.
                mAL_Data_ErrorItems.clear();
                JSONObject joCurObj;
                JSONArray jaArray = joSource.optJSONArray("errorItems");
                for(int k=0;k< jaArray.length(); k++)
                {
                    joCurObj = jaArray.getJSONObject(k);
                    _GoodsInCart _gic = new _GoodsInCart();
                    _gic.fromJSON(joCurObj);
                    mAL_Data_ErrorItems.add(_gic);
                }
            }

            //bonusCodes
            if(joSource.has("bonusCodes"))
            {
                // Bonus codes are likewise replaced only when "bonusCodes" is present; otherwise
                // the previous codes remain.
                mAL_Data_Bonus.clear();
                JSONObject joCurObj;
                JSONArray jaArray = joSource.optJSONArray("bonusCodes");
                for(int k=0;k< jaArray.length(); k++)
                {
                    joCurObj = jaArray.getJSONObject(k);
                    _Bonus _bonus = new _Bonus();
                    _bonus.fromJSON(joCurObj);
                    mAL_Data_Bonus.add(_bonus);
                }
            }


        }
    }


    /**
     * 00 is_estimate
     * 01 zip_code
     * 02 email
     * 90 source_flag
     * @return JSONObject
     * @throws JSONException
     */
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject joOne = new JSONObject();
        joOne.put("is_estimate",is_estimate);
        joOne.put("zip",zip_code);
        // The email key is added only when email is non-null.
        if(email != null)
            joOne.put("email",email);
        joOne.put("source_flag",3);
        return joOne;
    }
}
