/*
 * Token request type whose fromJSON ignores its input and whose toJSON returns null instead of a
 * JSON object.
 */
package com.cyteno.yamiapp.protocol;

import com.BrireNo.Protocol.IJSONSerializable;

import org.json.JSONException;
import org.json.JSONObject;

public class SecurityTokenRequest implements IJSONSerializable {
    @Override
    public void fromJSON(JSONObject joSource) throws JSONException {

    }

    @Override
    public JSONObject toJSON() throws JSONException {
        return null;
    }
}
