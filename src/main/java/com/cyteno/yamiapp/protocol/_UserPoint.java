/*
 * Holds one points-record entry and maps it to and from JSON under the field names. Its
 * description is turned into a display text by passing the local and English pair to
 * LanguageUtils.getStringWithLanguage.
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
public class _UserPoint implements IJSONSerializable, IAFStringAccessible {
    public String point_order_sn;
    public int point_type;
    public long point_num;
    public String point_date;
    public String point_desc;
    public String point_edesc;

    @Override
    public String getResString(int index) {
        // Index 0 is the only text slot; any other index yields an empty string.
        switch (index) {
            case 0:
                return LanguageUtils.getStringWithLanguage(point_desc, point_edesc);
        }
        return "";
    }

    @Override
    public void fromJSON(JSONObject joSource) throws JSONException {
        if (joSource == null)
            return;
        // Missing keys read as an empty string or 0, never null, so a record that went through
        // fromJSON writes every key back.
        point_order_sn = joSource.optString("point_order_sn");
        point_type = joSource.optInt("point_type");
        point_num = joSource.optLong("point_num");
        point_date = joSource.optString("point_date");
        point_desc = joSource.optString("point_desc");
        point_edesc = joSource.optString("point_edesc");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject joTarget = new JSONObject();
        // put drops a key whose value is null, so fields that were never set are left out of the
        // output.
        joTarget.put("point_order_sn", point_order_sn);
        joTarget.put("point_type", point_type);
        joTarget.put("point_num", point_num);
        joTarget.put("point_date", point_date);
        joTarget.put("point_desc", point_desc);
        joTarget.put("point_edesc", point_edesc);
        return joTarget;
    }
}
