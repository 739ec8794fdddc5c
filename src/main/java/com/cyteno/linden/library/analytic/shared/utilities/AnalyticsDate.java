package com.cyteno.linden.library.analytic.shared.utilities;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class AnalyticsDate {
    public static final String DATE_FORMAT = "yyyy-MM-dd";

    public static String today() {
        // A new formatter on each call, because SimpleDateFormat is not thread-safe. Locale.US
        // keeps the digits ASCII; the device time zone applies.
        return new SimpleDateFormat(DATE_FORMAT, Locale.US).format(new Date());
    }

    /**
     * True when the date ("yyyy-MM-dd", a longer timestamp is cut to its date part) is today.
     */
    public static boolean isToday(String date) {
        if (date == null || date.length() < DATE_FORMAT.length()) {
            return false;
        }
        // Only the first 10 characters are compared, so a value with a time part still matches.
        return today().equals(date.substring(0, DATE_FORMAT.length()));
    }
}
