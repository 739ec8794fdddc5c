/*
 * Keeps auth tokens under string keys through Y.Store. There is a single "user_token" entry, plus
 * per-country entries named "user_token_" followed by the lower-cased country code. The current
 * country comes from ConstantSet.currentCountry, falling back to CountryType.defaultCountry(). The
 * class also picks the token for an outgoing request from Y.Auth's user data, optionally blanking
 * it for the guest-token endpoint. It can also tell whether a token carries a logged-in uid.
 */
package com.cyteno.linden.service.auth;

import android.util.Base64;

import com.cyteno.linden.core.Y;
import com.cyteno.linden.library.baseenum.CountryType;
import com.cyteno.linden.service.store.ConstantSet;

import org.json.JSONObject;

public class TokenStore {
    /**
     * volatile, so a value set through setSkipToken on one thread is seen by requests that build
     * tokens on another.
     */
    private static volatile boolean skipToken = false;
    public static void cacheTokenForCountry(String countryCode, String token) {
        // Lower-casing makes "US" and "us" resolve to the same key, user_token_us.
        String countryCodeLower = countryCode.toLowerCase();
        String key = "user_token_" + countryCodeLower;
        Y.Store.save(key, token);
    }

    public static void clearAllCountryTokens() {
        // Only the us and ca keys are blanked; entries cached under any other country code keep
        // their values.
        Y.Store.save("user_token_us", "");
        Y.Store.save("user_token_ca", "");
    }

    public static String getAnonymousTokenKey() {
        String lastCountryCode = Y.Store.load(ConstantSet.currentCountry, CountryType.defaultCountry());
        String countryCodeInLowerCase = lastCountryCode.toLowerCase();
        String key = "user_token_" + countryCodeInLowerCase;
        return key;
    }

    public static String getRequestToken(String url) {
        // With skipping on, only the guest-token endpoint gets an empty token. Every other URL,
        // and a null URL, still gets the user data token.
        if (skipToken && url != null && url.contains("ec-customer/users/get_token")) {
            return "";
        }
        return Y.Auth.getUserData().getToken();
    }

    /**
     * 判断是否为登录token
     */
    public static boolean isLoginToken(String token) {
        if (token == null || token.isEmpty()) {
            return false;
        }
        
        try {
            // token为base64Json结构，data字段存放uid值
            byte[] decodedBytes = Base64.decode(token, Base64.DEFAULT);
            String jsonString = new String(decodedBytes);
            
            JSONObject jsonObject = new JSONObject(jsonString);
            String uid = jsonObject.optString("data", "");
            
            // 登录用户的uid为有效的非0数字
            return !uid.isEmpty() && !uid.equals("0") && uid.matches("^\\d+$");
            
        } catch (Exception e) {
            // 解析失败或格式不对，直接返回false
            return false;
        }
    }

    public static String loadAnonymousToken() {
        return Y.Store.load(getAnonymousTokenKey(), "");
    }

    public static String loadToken() {
        return Y.Store.load("user_token", "");
    }

    public static String loadTokenForCountry(String countryCode) {
        return Y.Store.load("user_token_" + countryCode.toLowerCase(), "");
    }

    public static void resetAndCacheCurrentToken(String token) {
        clearAllCountryTokens();
        // Reads the country at call time, so the token lands under whichever country is current
        // when this runs.
        String lastCountryCode = Y.Store.load(ConstantSet.currentCountry, CountryType.defaultCountry());
        cacheTokenForCountry(lastCountryCode, token);
    }

    public static void saveToken(String token) {
        Y.Store.save("user_token", token);
    }

    public static void setSkipToken(boolean value) {
        skipToken = value;
    }
}
