/*
 * Builds a short uppercase signature from an event. It joins characters 2 and 3 of
 * sensors_device_id, the last four characters of action_time and the first two characters of the
 * event name. It returns null when the event, its properties, the device ID or the event name is
 * missing or empty, or when action_time is 0.
 */
package com.cyteno.linden.library.analytic.core;

import com.cyteno.linden.library.analytic.shared.logger.YMLogger;

import org.json.JSONException;
import org.json.JSONObject;

public class AnalyticsSign {
    public static String sign(JSONObject track) {
        if (track == null) {
            return null;
        }

        try {
            // A missing key makes get throw JSONException, which the catch logs before returning
            // null.
            JSONObject properties = (JSONObject) track.get("properties");
            if (properties == null) {
                return null;
            }

            String sensorsDeviceID = (String) track.get("sensors_device_id");
            long actionTime = track.getLong("action_time");
            String eventName = (String) properties.get("event_name");
            if (sensorsDeviceID == null || sensorsDeviceID.isEmpty() ||
                    actionTime == 0 ||
                    eventName == null || eventName.isEmpty()) {
                return null;
            }
            return sign(sensorsDeviceID, String.valueOf(actionTime), eventName);
        } catch (JSONException e) {
            YMLogger.printStackTrace(e);
        }

        return null;
    }

    /**
     * Example: ID "abcdef", time 1700000123456 and event "page" give "cd" + "3456" + "pa",
     * uppercased to "CD3456PA".
     */
    private static String sign(String uniqueID, String actionTime, String eventName) {
        String result = sub(uniqueID, 2, 4);
        int length = actionTime.length();
        result += sub(actionTime, length - 4, length);
        result += sub(eventName, 0, 2);

        return result.toUpperCase();
    }

    /**
     * Returns an empty string instead of throwing when the range is empty, negative or past the
     * end; for example, a 3-character ID contributes nothing to the signature.
     */
    private static String sub(String origin, int startIndex, int endIndex) {
        if (startIndex >= endIndex || startIndex < 0 || origin.length() < endIndex) {
            return "";
        }

        return origin.substring(startIndex, endIndex);
    }
}
