/*
 * Turns haptic descriptions into HapticEffect lists. Each entry point ends in fromJsonObject: a
 * map is wrapped, a string is parsed, and an asset file is read as UTF-8 text first. The expected
 * shape is an object whose hapticEffects array holds entries with effect_id or primitive_id,
 * description, time_start, and an optional amplitude and timing. Errors are printed and turned
 * into a null or shorter list instead of being thrown.
 */
package com.cyteno.yamiapp.common.haptic;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HapticParser {

    private static final String HAPTIC_EFFECTS = "hapticEffects";
    private static final String EFFECT_ID = "effect_id";
    private static final String PRIMITIVE_ID = "primitive_id";
    private static final String DESCRIPTION = "description";
    private static final String AMPLITUDE = "amplitude";
    private static final String TIMING = "timing";
    private static final String TIME_START = "time_start";

    /**
     * Used when an entry has no amplitude or a non-numeric one.
     */
    private static final Double DEFAULT_AMPLITUDE = 1.0;

    public static List<HapticEffect> fromHashMap(Map effectList) {
        JSONObject jsonObject = new JSONObject(effectList);
        return fromJsonObject(jsonObject);
    }

    public static List<HapticEffect> fromJsonFile(Context context, String file) {
        try {
            InputStream is = context.getAssets().open(file);
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            String json = new String(buffer, StandardCharsets.UTF_8);
            return fromJsonString(json);
        } catch (IOException ex) {
            ex.printStackTrace();
            // A null result makes the generate caller a no-op.
            return null;
        }
    }

    public static List<HapticEffect> fromJsonObject(JSONObject jsonObject) {

        // Reached when fromJsonString failed to parse its input.
        if (jsonObject == null) return null;
        List<HapticEffect> effects = new ArrayList<>();
        try {
            // A missing hapticEffects key throws and the method returns an empty list.
            JSONArray array = jsonObject.getJSONArray(HAPTIC_EFFECTS);
            int length = array.length();
            for (int i = 0; i < length; i++) {
                JSONObject object = array.getJSONObject(i);
                // effect_id wins; without it primitive_id is used, and without either the
                // optString default matches no known id, so the one-shot fallback plays.
                String id = object.optString(EFFECT_ID, object.optString(PRIMITIVE_ID));
                // description and time_start are required. The catch sits outside the loop, so if
                // entry 2 lacks one, entries 0 and 1 are returned and the rest are lost.
                String description = object.getString(DESCRIPTION);
                long timeStart = object.getLong(TIME_START);

                // get amplitude
                Object amplitude;
                JSONArray amplitudeArray = object.optJSONArray(AMPLITUDE);
                // this is waveform
                if (amplitudeArray != null) {
                    // An array amplitude marks a waveform; it is stored as Integer values so play
                    // can cast each element to int.
                    amplitude = new ArrayList<Integer>();
                    for (int j = 0; j < amplitudeArray.length(); j++) {
                        ((List<Integer>) amplitude).add(amplitudeArray.getInt(j));
                    }
                } else {
                    // optDouble's result is autoboxed to Double, which matches the Double branch
                    // in play.
                    amplitude = object.optDouble(AMPLITUDE, DEFAULT_AMPLITUDE);
                }

                // get timing
                List<Integer> timing = new ArrayList<>();
                // A missing timing leaves an empty list, never null.
                JSONArray timingArray = object.optJSONArray(TIMING);
                if (timingArray != null) {
                    for (int j = 0; j < timingArray.length(); j++) {
                        timing.add(timingArray.getInt(j));
                    }
                }

                effects.add(new HapticEffect(id, description, amplitude, timing, timeStart));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return effects;
    }

    public static List<HapticEffect> fromJsonString(String jsonString) {
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(jsonString);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return fromJsonObject(jsonObject);
    }
}
