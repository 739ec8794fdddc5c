package com.cyteno.linden.library.analytic.shared;

import com.cyteno.linden.library.analytic.shared.storage.AnalyticsUserDefaults;
import com.cyteno.linden.library.analytic.shared.utilities.AnalyticsDate;

/**
 * First-use facts of this install.
 */
public class AnalyticsUserInfo {

    /**
     * Date ("yyyy-MM-dd") the app was first used; recorded as today on the first call.
     */
    public static String firstUseDate() {
        AnalyticsUserDefaults defaults = AnalyticsUserDefaults.getInstance();
        String date = defaults.getString(AnalyticsUserDefaults.SENSORS_FIRST_USE_DATE, "");
        // Empty means no date was recorded yet. Storing today makes every later call return the
        // same date.
        if (date.isEmpty()) {
            date = AnalyticsDate.today();
            defaults.put(AnalyticsUserDefaults.SENSORS_FIRST_USE_DATE, date);
        }
        return date;
    }

    public static boolean isFirstDay() {
        return AnalyticsDate.isToday(firstUseDate());
    }

    /**
     * True until the first-use flag has been cleared; without a flag, true on the first day.
     */
    public static boolean isFirstUseApp() {
        // With no stored flag the result follows isFirstDay, so it turns false from the second day
        // on.
        return AnalyticsUserDefaults.getInstance().getBoolean(AnalyticsUserDefaults.SENSORS_FIRST_USE_APP, isFirstDay());
    }
}
