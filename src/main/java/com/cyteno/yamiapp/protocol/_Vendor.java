/*
 * Holds a vendor and its descriptive texts in two languages, and maps them to and from JSON under
 * the field names. getResString turns each text pair into one display string through
 * LanguageUtils.getStringWithLanguage. The class also implements java.io.Serializable.
 */
package com.cyteno.yamiapp.protocol;

import com.BrireNo.Protocol.IAFStringAccessible;
import com.BrireNo.Protocol.IJSONSerializable;
import com.cyteno.linden.library.components.LanguageUtils;
import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Data object of the old web service, read from and written to JSON under its field names.
 */
public class _Vendor implements IJSONSerializable, IAFStringAccessible, Serializable {
    /**
     * vendor_id is the only numeric field; everything else, points and vendor_subtotal included,
     * is kept as text.
     */
    public long vendor_id;
    public String vendor_name;
    public String vendor_name_en;
    public String quality;
    public String quality_en;
    public String points;
    public String points_en;
    public String return_policy;
    public String return_policy_en;
    public String delivery;
    public String delivery_en;
    public String vendor_currency;
    public String vendor_subtotal;

    @Override
    public String getResString(int index) {
        // Index mapping: 0 is the name, 1 quality, 2 points, 3 return policy and 4 delivery, each
        // taken as its local and English pair. vendor_currency and vendor_subtotal have no slot,
        // and an unknown index gives an empty string.
        switch (index) {
            case 0:
                return LanguageUtils.getStringWithLanguage(vendor_name, vendor_name_en);
            case 1:
                return LanguageUtils.getStringWithLanguage(quality, quality_en);
            case 2:
                return LanguageUtils.getStringWithLanguage(points, points_en);
            case 3:
                return LanguageUtils.getStringWithLanguage(return_policy, return_policy_en);
            case 4:
                return LanguageUtils.getStringWithLanguage(delivery, delivery_en);
        }
        return "";
    }

    @Override
    public void fromJSON(JSONObject joSource) throws JSONException {
        if (joSource == null)
            return;
        // Missing keys read as 0 for the id and as an empty string for the texts, so no string
        // field is null after a read.
        vendor_id = joSource.optLong("vendor_id");
        vendor_name = joSource.optString("vendor_name");
        vendor_name_en = joSource.optString("vendor_name_en");
        quality = joSource.optString("quality");
        quality_en = joSource.optString("quality_en");
        points = joSource.optString("points");
        points_en = joSource.optString("points_en");
        return_policy = joSource.optString("return_policy");
        return_policy_en = joSource.optString("return_policy_en");
        delivery = joSource.optString("delivery");
        delivery_en = joSource.optString("delivery_en");
        vendor_currency = joSource.optString("vendor_currency");
        vendor_subtotal = joSource.optString("vendor_subtotal");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject joTarget = new JSONObject();
        // Keys are written under the same names that fromJSON reads, so toJSON followed by
        // fromJSON restores every value that was set. Null strings are dropped by put.
        joTarget.put("vendor_id", vendor_id);
        joTarget.put("vendor_name", vendor_name);
        joTarget.put("vendor_name_en", vendor_name_en);
        joTarget.put("quality", quality);
        joTarget.put("quality_en", quality_en);
        joTarget.put("points", points);
        joTarget.put("points_en", points_en);
        joTarget.put("return_policy", return_policy);
        joTarget.put("return_policy_en", return_policy_en);
        joTarget.put("delivery", delivery);
        joTarget.put("delivery_en", delivery_en);
        joTarget.put("vendor_currency", vendor_currency);
        joTarget.put("vendor_subtotal", vendor_subtotal);
        return joTarget;
    }
}
