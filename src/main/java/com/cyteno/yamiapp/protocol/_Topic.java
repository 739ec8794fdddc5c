/*
 * One topic entry made of a type, a value and per-language image and page addresses. getResString
 * for index 0 and getAppUrl each pass the native and _en variants to
 * LanguageUtils.getStringWithLanguage and return the string it chooses.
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
public class _Topic implements IJSONSerializable, IAFStringAccessible {
    public int type;
    public String value;
    public String img;
    public String img_en;
    public String url;
    public String url_en;

    @Override
    public String getResString(int index) {
        // Only index 0 gives the image address; any other index yields "".
        switch (index) {
            case 0:
                return LanguageUtils.getStringWithLanguage(img, img_en);
        }
        return "";
    }
    /**
     * The page opened for a web topic (types 0 and 5), in the app's language.
     */
    public String getAppUrl() {
        return LanguageUtils.getStringWithLanguage(url, url_en);
    }

    @Override
    public void fromJSON(JSONObject joSource) throws JSONException {
        if (joSource == null)
            return;
        // Read with optInt, so a missing type reads as 0, the same value as a real type 0.
        type = joSource.optInt("type");
        value = joSource.optString("value");
        img = joSource.optString("img");
        img_en = joSource.optString("img_en");
        url = joSource.optString("url");
        url_en = joSource.optString("url_en");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject joTarget = new JSONObject();
        joTarget.put("type", type);
        joTarget.put("value", value);
        joTarget.put("img", img);
        joTarget.put("img_en", img_en);
        joTarget.put("url", url);
        joTarget.put("url_en", url_en);
        return joTarget;
    }
}
