package com.cyteno.linden.library.analytic.shared.utilities;

import com.cyteno.linden.library.analytic.shared.logger.YMLogger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

public class AnalyticJSONUtils {

    /**
     * Copies every key of source into dest, replacing keys dest already has.
     */
    public static void mergeJSONObject(JSONObject source, JSONObject dest) {
        // A null source or dest leaves everything unchanged.
        if (source == null || dest == null) {
            return;
        }
        Iterator<String> keys = source.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            try {
                // A key that fails is logged and skipped; the keys after it are still copied.
                dest.put(key, source.get(key));
            } catch (JSONException e) {
                YMLogger.printStackTrace(e);
            }
        }
    }

    /**
     * Indents a JSON text for logging; text that is not JSON is returned unchanged.
     */
    public static String formatJson(String json) {
        if (json == null) {
            return "";
        }
        try {
            String trimmed = json.trim();
            // Only text starting with '{' or '[' is parsed; anything else falls through and is
            // returned as given.
            if (trimmed.startsWith("{")) {
                return new JSONObject(trimmed).toString(4);
            }
            if (trimmed.startsWith("[")) {
                return new JSONArray(trimmed).toString(4);
            }
        } catch (JSONException e) {
            // Malformed JSON is logged and the original text is returned.
            YMLogger.printStackTrace(e);
        }
        return json;
    }
}
