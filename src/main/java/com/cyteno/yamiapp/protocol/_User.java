/*
 * Holds a user profile and maps it to and from a JSON object whose keys match the field names. The
 * profile image is a nested _ImageURLInfo, read and written through its own fromJSON and toJSON.
 */
package com.cyteno.yamiapp.protocol;

import com.BrireNo.Protocol.IJSONSerializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Data object of the old web service, read from and written to JSON under its field names.
 */
public class _User implements IJSONSerializable {
    public String uid;
    public String name;
    public String true_name;
    public String email;
    public String phone;
    public int gender;
    public long points;
    public _ImageURLInfo img;

    @Override
    public void fromJSON(JSONObject joSource) throws JSONException {
        if (joSource == null)
            return;
        // optString, optInt and optLong never throw. A missing key gives an empty string or 0, so
        // after a read no string field is null.
        uid = joSource.optString("uid");
        name = joSource.optString("name");
        true_name = joSource.optString("true_name");
        email = joSource.optString("email");
        phone = joSource.optString("phone");
        gender = joSource.optInt("gender");
        points = joSource.optLong("points");
        // When "img" is absent or is not an object, img keeps whatever it held before. The other
        // fields are always overwritten.
        if (joSource.optJSONObject("img") != null) {
            img = new _ImageURLInfo();
            img.fromJSON(joSource.optJSONObject("img"));
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject joTarget = new JSONObject();
        // JSONObject.put with a null value leaves the key out, so only the string fields that were
        // set appear in the output.
        joTarget.put("uid", uid);
        joTarget.put("name", name);
        joTarget.put("true_name", true_name);
        joTarget.put("email", email);
        joTarget.put("phone", phone);
        joTarget.put("gender", gender);
        joTarget.put("points", points);
        if (img != null)
            joTarget.put("img", img.toJSON());
        return joTarget;
    }
}
