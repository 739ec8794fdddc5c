/*
 * Extra goods data with stock, points and a two-language description, read from and written to
 * JSON under the same keys; getResString returns the localized description for index 0.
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
public class _GoodsExt implements IJSONSerializable, IAFStringAccessible {
    public int in_stock;
    /**
     * Read with optDouble and a fallback of 0, so a missing or non-numeric points value becomes
     * 0.0.
     */
    public double points;
    public String goods_desc;
    public String goods_edesc;

    /**
     * Any index other than 0 returns an empty string.
     */
    @Override
    public String getResString(int index) {
        switch (index) {
            case 0:
                return LanguageUtils.getStringWithLanguage(goods_desc, goods_edesc);
        }
        return "";
    }

    @Override
    public void fromJSON(JSONObject joSource) throws JSONException {
        if (joSource == null)
            return;
        in_stock = joSource.optInt("in_stock");
        points = joSource.optDouble("points", 0);
        goods_desc = joSource.optString("goods_desc");
        goods_edesc = joSource.optString("goods_edesc");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject joTarget = new JSONObject();
        joTarget.put("in_stock", in_stock);
        joTarget.put("points", points);
        joTarget.put("goods_desc", goods_desc);
        joTarget.put("goods_edesc", goods_edesc);
        return joTarget;
    }
}
