/*
 * Holds the update note of a version check in two languages, maps it to and from JSON, and gives
 * it as one display string.
 */
package com.cyteno.yamiapp.protocol;

import com.BrireNo.Protocol.IAFStringAccessible;
import com.BrireNo.Protocol.IJSONSerializable;
import com.cyteno.linden.library.components.LanguageUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Detail of the version check reply: the update note in both languages.
 */
public class _VersionDetail implements IJSONSerializable, IAFStringAccessible {
    public String content;
    public String content_en;

    @Override
    public String getResString(int index) {
        // The index is ignored: every index returns the same note, chosen from the pair by
        // LanguageUtils.getStringWithLanguage.
        return LanguageUtils.getStringWithLanguage(content, content_en);
    }

    @Override
    public void fromJSON(JSONObject joSource) throws JSONException {
        if (joSource == null)
            return;
        // Missing keys read as empty strings, not null.
        content = joSource.optString("content");
        content_en = joSource.optString("content_en");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject joTarget = new JSONObject();
        joTarget.put("content", content);
        joTarget.put("content_en", content_en);
        return joTarget;
    }
}
