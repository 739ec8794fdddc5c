/*
 * Recovers strings by Base64-decoding them, XOR-ing each byte with a repeating mask and reading
 * the bytes as UTF-8. decodeAll applies decode to every value of a map and keeps the keys
 * unchanged.
 */
package com.cyteno.linden.library.components;

import android.util.Base64;
import android.util.Log;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public final class ApiKeyObfuscator {
    private ApiKeyObfuscator() {
    }

    private static final String TAG="ApiKeyObfuscator";

    /**
     * Applied by position, with index i using byte i modulo the mask length.
     */
    private static final byte[] MASK = new byte[]{};


    public static String decode(String base64) {
        // Null or empty input returns an empty string without decoding.
        if (base64 == null || base64.isEmpty()) {
            return "";
        }
        try {
            byte[] encoded = Base64.decode(base64, Base64.DEFAULT);
            byte[] result = new byte[encoded.length];
            // XOR each byte with the repeating mask
            for (int i = 0; i < encoded.length; i++) {
                result[i] = (byte) (encoded[i] ^ MASK[i % MASK.length]);
            }
            return new String(result, StandardCharsets.UTF_8);
        } catch (Exception e) {
            Log.e(TAG, e.getMessage()+"");
            return "";
        }
    }


    public static Map<String, String> decodeAll(Map<String, String> encodedMap) {
        // A new HashMap is always returned, and a null input yields an empty map.
        Map<String, String> result = new HashMap<>();
        if (encodedMap == null) {
            return result;
        }
        for (Map.Entry<String, String> entry : encodedMap.entrySet()) {
            result.put(entry.getKey(), decode(entry.getValue()));
        }
        return result;
    }
}
