/*
 * Version check: toJSON sends current_version with device_type, and fromJSON stores the reply's
 * "detail" as a _VersionDetail plus the status; getResString delegates resource lookups to that
 * detail.
 */
package com.cyteno.yamiapp.protocol;

import com.BrireNo.Protocol.IAFStringAccessible;
import com.BrireNo.Protocol.IJSONSerializable;

import org.json.JSONException;
import org.json.JSONObject;

public class SecurityCheckVersionData implements IJSONSerializable, IAFStringAccessible {
    public String current_version;
    public _VersionDetail detail;
    /**
     * Fixed at 3 and private with no setter, so every request carries the same device_type.
     */
    private int device_type =3;

    @Override
    public void fromJSON(JSONObject joSource) throws JSONException {
        if (joSource != null) {
            if (joSource.has("detail")) {
                JSONObject joOne = joSource.optJSONObject("detail");
                this.detail = new _VersionDetail();
                this.detail.fromJSON(joOne);
            }

            if (joSource.has("status")) {
                status = joSource.optInt("status");
            }

        }
    }
    /**
     * Starts at 1 and keeps that value when the reply lacks "status".
     */
    public int status = 1;
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject joOne = new JSONObject();
        joOne.put("version", current_version);
        joOne.put("device_type", device_type);
        return joOne;
    }

    @Override
    public String getResString(int nIndex) {
        // Returns an empty string until a detail has been parsed.
        return detail!= null?detail.getResString(nIndex):"";
    }
}
