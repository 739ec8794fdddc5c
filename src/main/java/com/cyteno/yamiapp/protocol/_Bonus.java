/*
 * Holds one bonus entry: fromJSON copies five keys into public fields, toJSON writes the same keys
 * back, and getResString gives the localized name for index 0.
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
public class _Bonus implements IJSONSerializable, IAFStringAccessible {
    public long bonus_id;
    public String bonus_code;
    public double discount;
    public String bonus_name;
    public String bonus_ename;

    /**
     * Only index 0 is defined; it hands the bonus_name/bonus_ename pair to LanguageUtils to pick
     * one, and any other index yields an empty string.
     */
    @Override
    public String getResString(int index) {
        switch (index) {
            case 0:
                return LanguageUtils.getStringWithLanguage(bonus_name, bonus_ename);
        }
        return "";
    }

    @Override
    public void fromJSON(JSONObject joSource) throws JSONException {
        // A null source returns early and leaves every field as it was; otherwise each field is
        // overwritten, with a missing key giving 0, 0.0 or an empty string.
        if (joSource == null)
            return;
        bonus_id = joSource.optLong("bonus_id");
        bonus_code = joSource.optString("bonus_code");
        discount = joSource.optDouble("discount", 0);
        bonus_name = joSource.optString("bonus_name");
        bonus_ename = joSource.optString("bonus_ename");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject joTarget = new JSONObject();
        joTarget.put("bonus_id", bonus_id);
        // Passing a null String to put removes the key, so fields never set are left out of the
        // output.
        joTarget.put("bonus_code", bonus_code);
        joTarget.put("discount", discount);
        joTarget.put("bonus_name", bonus_name);
        joTarget.put("bonus_ename", bonus_ename);
        return joTarget;
    }
}
