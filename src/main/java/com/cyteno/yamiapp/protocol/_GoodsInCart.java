/*
 * One cart line: fromJSON copies the item's id, names, error texts, counts, prices and currency,
 * and parses a nested _ImageURLInfo when img holds an object; toJSON writes them back, adding img
 * only when set. getResString exposes two localized texts, the name at index 0 and the error text
 * at index 1.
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
public class _GoodsInCart implements IJSONSerializable, IAFStringAccessible {
    public long goods_id;
    public String goods_name;
    public String goods_ename;
    public String error_desc;
    public String error_edesc;
    /**
     * goods_number and add_number are read with optLong, so a missing or non-numeric value gives
     * 0.
     */
    public long goods_number;
    public long add_number;
    public int is_gift;
    /**
     * price and subtotal are strings holding the JSON text as given; a numeric value is read in
     * its string form, e.g. 3.5 becomes "3.5".
     */
    public String price;
    public String subtotal;
    public String currency;
    public _ImageURLInfo img;

    /**
     * Each case hands one field pair to LanguageUtils; indexes other than 0 and 1 return an empty
     * string.
     */
    @Override
    public String getResString(int index) {
        switch (index) {
            case 0:
                return LanguageUtils.getStringWithLanguage(goods_name, goods_ename);
            case 1:
                return LanguageUtils.getStringWithLanguage(error_desc, error_edesc);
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
        error_desc = joSource.optString("error_desc");
        error_edesc = joSource.optString("error_edesc");
        goods_number = joSource.optLong("goods_number");
        add_number = joSource.optLong("add_number");
        is_gift = joSource.optInt("is_gift");
        price = joSource.optString("price");
        subtotal = joSource.optString("subtotal");
        currency = joSource.optString("currency");
        // img is rebuilt only when the key holds an object; otherwise the existing img stays, null
        // on a fresh instance.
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
        joTarget.put("error_desc", error_desc);
        joTarget.put("error_edesc", error_edesc);
        joTarget.put("goods_number", goods_number);
        joTarget.put("add_number", add_number);
        joTarget.put("is_gift", is_gift);
        joTarget.put("price", price);
        joTarget.put("subtotal", subtotal);
        joTarget.put("currency", currency);
        // A null img is left out of the output.
        if (img != null)
            joTarget.put("img", img.toJSON());
        return joTarget;
    }
}
