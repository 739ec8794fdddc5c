/*
 * Status block of a reply: fromJSON reads the code and two messages, isSucceed tests the code, and
 * getMessage, also returned by getResString, chooses one message through LanguageUtils.
 */
package com.cyteno.yamiapp.protocol;

import com.BrireNo.Protocol.IAFStringAccessible;
import com.BrireNo.Protocol.IJSONSerializable;
import com.cyteno.linden.library.components.LanguageUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Status part of an old web-service reply: errorCode 0 means success; errorDesc / errorDescCN hold
 * the English and Chinese messages.
 */
public class _ErrorInfo implements IJSONSerializable, IAFStringAccessible {
    public int errorCode;
    public String errorDesc;
    public String errorDescCN;

    /**
     * A missing or non-numeric errorCode parses as 0, so such a reply counts as success; an empty
     * object gives true, while an errorCode of 3 gives false.
     */
    public boolean isSucceed() {
        return errorCode == 0;
    }

    /**
     * The message in the app's language.
     */
    public String getMessage() {
        // The Chinese text is passed first and the English second, the opposite order from the
        // name/ename pairs in the other protocol classes.
        return LanguageUtils.getStringWithLanguage(errorDescCN, errorDesc);
    }

    @Override
    public String getResString(int resourceId) {
        return getMessage();
    }

    @Override
    public void fromJSON(JSONObject joSource) throws JSONException {
        if (joSource == null)
            return;
        errorCode = joSource.optInt("errorCode");
        errorDesc = joSource.optString("errorDesc");
        errorDescCN = joSource.optString("errorDescCN");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject joTarget = new JSONObject();
        joTarget.put("errorCode", errorCode);
        joTarget.put("errorDesc", errorDesc);
        joTarget.put("errorDescCN", errorDescCN);
        return joTarget;
    }
}
