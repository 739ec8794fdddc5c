/*
 * Fetches one page of a product's comments. toJSON sends gid and page, and fromJSON rebuilds the
 * comment list from the "comments" array and refreshes the paging and summary figures. Because the
 * response also overwrites page, the instance carries the current page between calls.
 */
package com.cyteno.yamiapp.protocol;

import com.BrireNo.Protocol.IJSONSerializable;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GoodsOPGetItemCommentsData implements IJSONSerializable {
    //商品id
    public long gid;

    public long page_count;
    public long page;

    public int count;
    public double rate;

    protected ArrayList<_GoodsCommentInfo> mAL_Data;

    public ArrayList<_GoodsCommentInfo> getData()
    {
        return mAL_Data;
    }

    public GoodsOPGetItemCommentsData(){
        this.mAL_Data = new ArrayList<>();
    }

    @Override
    public void fromJSON(JSONObject joSource) throws JSONException {
        if(joSource == null)
            return;

        // Clearing first means getData returns only this response's comments, never those of an
        // earlier page.
        mAL_Data.clear();
        if (joSource.has("comments")) {
            _GoodsCommentInfo commentInfo = null;
            JSONArray jaArray = joSource.optJSONArray("comments");
            for (int k = 0;k<jaArray.length();k++){
                JSONObject joCurObj  = jaArray.getJSONObject(k);
                //将获取到的数据编辑成GoodsCommentInfo,用于进行显示
                commentInfo = new _GoodsCommentInfo();
                commentInfo.fromJSON(joCurObj);
                //将数据存储到显示列表中
                mAL_Data.add(commentInfo);
            }
        }

        // These are read unconditionally: absent integer keys become 0, and an absent "rate"
        // becomes NaN under optDouble.
        page_count = joSource.optLong("page_count");
        page = joSource.optLong("page");
        count = joSource.optInt("count");
        rate = joSource.optDouble("rate");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject joOne = new JSONObject();
        joOne.put("gid", gid);
        joOne.put("page", page);
        return joOne;
    }
}
