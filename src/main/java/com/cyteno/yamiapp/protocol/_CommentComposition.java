/*
 * A comment draft with goods id, nickname, text and rate, copied to and from JSON under the same
 * keys.
 */
package com.cyteno.yamiapp.protocol;

import com.BrireNo.Protocol.IJSONSerializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Data object of the old web service, read from and written to JSON under its field names.
 */
public class _CommentComposition implements IJSONSerializable {
    public long gid;
    public String nickname;
    public String content;
    public String rate;

    @Override
    public void fromJSON(JSONObject joSource) throws JSONException {
        // A null source leaves all fields unchanged; rate is read as a string, so a numeric value
        // such as 4 becomes "4".
        if (joSource == null)
            return;
        gid = joSource.optLong("gid");
        nickname = joSource.optString("nickname");
        content = joSource.optString("content");
        rate = joSource.optString("rate");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject joTarget = new JSONObject();
        joTarget.put("gid", gid);
        joTarget.put("nickname", nickname);
        joTarget.put("content", content);
        joTarget.put("rate", rate);
        return joTarget;
    }
}
