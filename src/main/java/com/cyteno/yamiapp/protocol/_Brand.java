/*
 * Brand record for lists and filters: fromJSON and toJSON map six keys one to one, getResString
 * returns the localized brand name for index 0 and the localized origin for index 1, and isChecked
 * lives only in memory.
 */
package com.cyteno.yamiapp.protocol;

import com.BrireNo.Protocol.IAFStringAccessible;
import com.BrireNo.Protocol.IJSONSerializable;
import com.cyteno.linden.library.components.LanguageUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A brand; isChecked is the local selection state of filter lists.
 */
public class _Brand implements IJSONSerializable, IAFStringAccessible {
    public int id;
    public String logo;
    public String brand_name;
    public String brand_ename;
    public String origin_name;
    public String origin_ename;
    // Selection state of the filter list; not part of the JSON.
    public boolean isChecked;

    /**
     * Indexes 0 and 1 each hand a name/ename pair to LanguageUtils; any other index returns an
     * empty string.
     */
    @Override
    public String getResString(int index) {
        switch (index) {
            case 0:
                return LanguageUtils.getStringWithLanguage(brand_name, brand_ename);
            case 1:
                return LanguageUtils.getStringWithLanguage(origin_name, origin_ename);
        }
        return "";
    }

    @Override
    public void fromJSON(JSONObject joSource) throws JSONException {
        // A null source leaves the object untouched; isChecked is never read here, so parsing
        // again keeps the current selection.
        if (joSource == null)
            return;
        id = joSource.optInt("id");
        logo = joSource.optString("logo");
        brand_name = joSource.optString("brand_name");
        brand_ename = joSource.optString("brand_ename");
        origin_name = joSource.optString("origin_name");
        origin_ename = joSource.optString("origin_ename");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        // isChecked is not written, so a toJSON then fromJSON round trip does not carry the
        // selection.
        JSONObject joTarget = new JSONObject();
        joTarget.put("id", id);
        joTarget.put("logo", logo);
        joTarget.put("brand_name", brand_name);
        joTarget.put("brand_ename", brand_ename);
        joTarget.put("origin_name", origin_name);
        joTarget.put("origin_ename", origin_ename);
        return joTarget;
    }
}
