/*
 * Reads system configuration from a reply: the nested config.dec_config.recommend_friend_register
 * value and a top-level token. toJSON sends an empty object.
 */
package com.cyteno.yamiapp.protocol;

import com.BrireNo.Protocol.IJSONSerializable;

import org.json.JSONException;
import org.json.JSONObject;

public class SecuritySysConfigData implements IJSONSerializable {

    /**
     * 300 stays in effect unless the reply carries the nested key.
     */
    public int recommend_friend_register = 300;
    public String mStrToken;

    @Override
    public void fromJSON(JSONObject joSource) throws JSONException {
        if (joSource != null) {
            if (joSource.has("config")) {
                JSONObject joConfig = joSource.optJSONObject("config");
                if (joConfig.has("dec_config")) {
                    JSONObject joDec = joConfig.optJSONObject("dec_config");

                    if (joDec.has("recommend_friend_register")) {
                        this.recommend_friend_register = joDec.optInt("recommend_friend_register");
                    }

                }
            }

            // The token is read independently of "config", so either one may arrive without the
            // other.
            if (joSource.has("token")) {
                this.mStrToken = joSource.optString("token");
            }
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jsonObject = new JSONObject();

        return jsonObject;
    }
}
