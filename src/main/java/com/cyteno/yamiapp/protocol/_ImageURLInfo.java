package com.cyteno.yamiapp.protocol;

import com.BrireNo.Protocol.IJSONSerializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Data object of the old web service, read from and written to JSON under its field names.
 */
public class _ImageURLInfo implements IJSONSerializable {
    public String small;
    public String middle;
    public String large;

    @Override
    public void fromJSON(JSONObject joSource) throws JSONException {
        if (joSource == null)
            return;
        // Missing sizes read as "" rather than null. They stay null only when fromJSON was given
        // null.
        small = joSource.optString("small");
        middle = joSource.optString("middle");
        large = joSource.optString("large");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject joTarget = new JSONObject();
        joTarget.put("small", small);
        joTarget.put("middle", middle);
        joTarget.put("large", large);
        return joTarget;
    }
}
