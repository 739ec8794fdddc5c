/*
 * Hands the response's "home" object to a new _HomeContentData and replaces data with it on every
 * call; toJSON returns null, so the class only parses.
 */
package com.cyteno.yamiapp.protocol;

import com.BrireNo.Protocol.IJSONSerializable;

import org.json.JSONException;
import org.json.JSONObject;

public class HomePageContentResponse implements IJSONSerializable {
    public _HomeContentData data;

    public HomePageContentResponse(){
        super();
    }

    @Override
    public void fromJSON(JSONObject joSource) throws JSONException {
        if(joSource == null)
            return;

        _HomeContentData dataOne = new _HomeContentData();
        dataOne.fromJSON(joSource.optJSONObject("home"));
        this.data = dataOne;

        return;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        return null;
    }
}
