/*
 * toJSON sends goods_id as "gid" for one product, and fromJSON reads the status plus the returned
 * remindFlag and email.
 */
package com.cyteno.yamiapp.protocol;

import com.BrireNo.Protocol.IJSONSerializable;

import org.json.JSONException;
import org.json.JSONObject;

public class GoodsOPCheckRemindFlagData implements IJSONSerializable {

    //商品id
    public long goods_id;

    public int status;

    public String email; // 添加的邮箱地址

    public int remind_flag; // 标记是否添加

    @Override
    public void fromJSON(JSONObject joSource) throws JSONException {
        if (joSource == null)
            return;

        if(joSource.has("status")){
            status = joSource.optInt("status");
        }

        // These two are read even when absent, so a missing remindFlag becomes 0 and a missing
        // email takes optString's fallback value.
        if(joSource != null){
            remind_flag = joSource.optInt("remindFlag");
            email = joSource.optString("email");
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject joOne = new JSONObject();
        joOne.put("gid", goods_id);

        return joOne;
    }
}
