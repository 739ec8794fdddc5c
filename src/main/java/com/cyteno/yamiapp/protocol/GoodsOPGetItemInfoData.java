/*
 * Fetches a product's detail data. toJSON asks by gid, and fromJSON splits the response into the
 * base goods record, its category list, vendor and shipping data, and extended details. The goods
 * record is rebuilt on every parse. Categories, vendor and details are replaced only when their
 * keys appear, so values from an earlier response can remain on a reused instance.
 */
package com.cyteno.yamiapp.protocol;

import com.BrireNo.Protocol.IJSONSerializable;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GoodsOPGetItemInfoData implements IJSONSerializable {
    public _GoodsInDetailPage mGoods;
    public _GoodsExt mGoodsDetail;
    public _VendorAndShippingList mGoodsVendor;
    public ArrayList<_CategoryListInfo> mAL_CategoryListInfo;

    public GoodsOPGetItemInfoData(){
        super();
    }

    @Override
    public void fromJSON(JSONObject joSource) throws JSONException {
        if (joSource == null)
            return;

        JSONObject joInfo = null;
        // The payload may arrive wrapped in "Info" or flat, and in both cases joInfo ends up as
        // the object that holds the goods fields.
        if(joSource.has("Info")){
            joInfo = joSource.optJSONObject("Info");
        }else{
            joInfo = joSource;
        }

        this.mGoods = new _GoodsInDetailPage();

        mGoods.fromJSON(joInfo);

        if(joInfo.has("Category")) {
            this.mAL_CategoryListInfo = new ArrayList<_CategoryListInfo>();

            JSONArray jaCategoryArray = joInfo.optJSONArray("Category");
            for (int i = 0; i < jaCategoryArray.length(); i++) {
                JSONObject joCatOne = jaCategoryArray.getJSONObject(i);

                _CategoryListInfo info = new _CategoryListInfo();

                info.fromJSON(joCatOne);

                this.mAL_CategoryListInfo.add(info);
            }
        }

        //商品 发布者 信息
        JSONObject joVendor;
        if(joInfo.has("vendor")){
            joVendor = joInfo.optJSONObject("vendor");
            mGoodsVendor = new  _VendorAndShippingList();
            mGoodsVendor.fromJSON(joVendor);
        }

        //商品 详细信息
        JSONObject joDetail;
        if (joInfo.has("Detail")){
            joDetail = joInfo.optJSONObject("Detail");
            mGoodsDetail = new _GoodsExt();
            mGoodsDetail.fromJSON(joDetail);

        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject joTarget = new JSONObject();

        // mGoods is null until fromJSON runs or a caller assigns it, and until then the request
        // carries no gid.
        if(this.mGoods != null){
            joTarget.put("gid",this.mGoods.goods_id);
        }

        return joTarget;
    }
}
