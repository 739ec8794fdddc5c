/*
 * Gives the analytics code a small event queue over one AnalyticsDatabase table chosen by name,
 * turning record ids into the string bounds the database methods take.
 */
package com.cyteno.linden.library.analytic.shared.storage;

import android.content.Context;

import com.cyteno.linden.library.analytic.shared.logger.YMLogger;

import org.json.JSONObject;

public class AnalyticsEventStorage {
    private static final String LOGTAG = "starAnalytics.AnalyticsEventStorage";

    private AnalyticsDatabase database;

    public AnalyticsEventStorage(Context context, String name) {
        database = new AnalyticsDatabase(context, name);
    }

    public String[] load(int maxRows, boolean autoFlush) {
        // autoFlush is passed as select's excludeAutomatic argument; the result is {lastId, JSON}
        // or null.
        return database.select(maxRows, autoFlush);
    }

    public void remove(int recordId) {
        // Removes every record with an id up to and including recordId, not just that one.
        database.cleanupEvents(String.valueOf(recordId));
        YMLogger.d(LOGTAG, "remove" + recordId);
    }

    public void removeAll() {
        database.cleanupAllEvents();
    }

    public void save(JSONObject params, boolean flag) {
        if (params == null) {
            return;
        }
        // Logs an empty event name if params has no "properties" object.
        JSONObject properties = params.optJSONObject("properties");
        YMLogger.d(LOGTAG, "save params: " +
                (properties == null ? "" : properties.optString("event_name")) + "--"
                + params.optString("$title") + "--" + params.optString("$referrer_title"));

        // The row count or -1 from insert is dropped, so a failed save is only logged by the
        // database.
        database.insert(params, flag);
    }

    public void updateFlag(int recordId, boolean flag) {
        // Sets the flag on all records up to recordId.
        database.updateFlagEvents(String.valueOf(recordId), flag);
    }

    public void updateFlag(boolean flag) {
        database.updateFlagEvents("", flag);
    }
}
