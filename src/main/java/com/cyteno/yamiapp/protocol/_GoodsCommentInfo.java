/*
 * One posted comment with author name, avatar, text, date and rate, all kept as strings and mapped
 * one to one to JSON keys.
 */
package com.cyteno.yamiapp.protocol;

import com.BrireNo.Protocol.IJSONSerializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Data object of the old web service, read from and written to JSON under its field names.
 */
public class _GoodsCommentInfo implements IJSONSerializable {
    public String username;
    public String avatar;
    public String message;
    public String date;
    public String rate;

    @Override
    public void fromJSON(JSONObject joSource) throws JSONException {
        // A null source leaves all fields unchanged; missing keys become empty strings and numbers
        // become their string form, so a rate of 5 is read as "5".
        if (joSource == null)
            return;
        username = joSource.optString("username");
        avatar = joSource.optString("avatar");
        message = joSource.optString("message");
        date = joSource.optString("date");
        rate = joSource.optString("rate");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject joTarget = new JSONObject();
        joTarget.put("username", username);
        joTarget.put("avatar", avatar);
        joTarget.put("message", message);
        joTarget.put("date", date);
        joTarget.put("rate", rate);
        return joTarget;
    }
}
