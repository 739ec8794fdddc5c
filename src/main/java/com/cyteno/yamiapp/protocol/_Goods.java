/*
 * Goods summary for lists: fromJSON copies the scalar keys and, when img holds an object, parses
 * it into a nested _ImageURLInfo; toJSON writes the same keys and adds img only when set.
 * getResString gives the localized name for index 0.
 */
package com.cyteno.yamiapp.protocol;

import com.BrireNo.Protocol.IAFStringAccessible;
import com.BrireNo.Protocol.IJSONSerializable;
import com.cyteno.linden.library.components.LanguageUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Data object of the old web service, read from and written to JSON under its field names.
 */
public class _Goods implements IJSONSerializable, IAFStringAccessible {
    public long goods_id;
    public String goods_name;
    public String goods_ename;
    /**
     * Prices are strings, so the text from the server is kept as is; a numeric JSON value such as
     * 12.5 is read as "12.5".
     */
    public String shop_price;
    public String promote_price;
    public int is_promote;
    public int is_oos;
    public String currency;
    public _ImageURLInfo img;

    @Override
    public String getResString(int index) {
        switch (index) {
            case 0:
                return LanguageUtils.getStringWithLanguage(goods_name, goods_ename);
        }
        return "";
    }

    @Override
    public void fromJSON(JSONObject joSource) throws JSONException {
        if (joSource == null)
            return;
        goods_id = joSource.optLong("goods_id");
        goods_name = joSource.optString("goods_name");
        goods_ename = joSource.optString("goods_ename");
        shop_price = joSource.optString("shop_price");
        promote_price = joSource.optString("promote_price");
        is_promote = joSource.optInt("is_promote");
        is_oos = joSource.optInt("is_oos");
        currency = joSource.optString("currency");
        // img is replaced only when the key holds an object; otherwise it keeps its current value,
        // null on a fresh instance.
        if (joSource.optJSONObject("img") != null) {
            img = new _ImageURLInfo();
            img.fromJSON(joSource.optJSONObject("img"));
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject joTarget = new JSONObject();
        joTarget.put("goods_id", goods_id);
        joTarget.put("goods_name", goods_name);
        joTarget.put("goods_ename", goods_ename);
        joTarget.put("shop_price", shop_price);
        joTarget.put("promote_price", promote_price);
        joTarget.put("is_promote", is_promote);
        joTarget.put("is_oos", is_oos);
        joTarget.put("currency", currency);
        // A null img is skipped, so the output has no img key rather than a null one.
        if (img != null)
            joTarget.put("img", img.toJSON());
        return joTarget;
    }
}
