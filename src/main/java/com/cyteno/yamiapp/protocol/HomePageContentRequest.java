/*
 * Wraps the token sent in the home-page request; fromJSON sets it only when the source has a
 * "token" key.
 */
package com.cyteno.yamiapp.protocol;

import com.BrireNo.Protocol.IJSONSerializable;

import org.json.JSONException;
import org.json.JSONObject;

public class HomePageContentRequest implements IJSONSerializable{
    public String token;

    public HomePageContentRequest(){
        super();
    }

    @Override
    public void fromJSON(JSONObject joSource) throws JSONException {
        if(joSource == null)
            return;

        if(joSource.has("token"))
            this.token = joSource.optString("token");
        return;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject joTarget = new JSONObject();
        // org.json drops a key that is put with a null value, so an unset token produces an empty
        // object.
        joTarget.put("token",this.token);
        return joTarget;
    }
}
