package com.cyteno.linden.library.components;

import com.cyteno.linden.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Date and time formatting. Each method states whether it takes epoch seconds or milliseconds,
 * following what its callers pass.
 */
public class DataUtils {

    /** First year offered in the order-history year list. */
    private static final int FIRST_ORDER_YEAR = 2019;

    /**
     * Month and weekday names follow the app language; times use the device time zone.
     */
    private static Locale locale() {
        return Validator.isAppChineseLocale() ? Locale.CHINESE : Locale.ENGLISH;
    }

    private static String format(long millis, String pattern) {
        // A new formatter on each call, because SimpleDateFormat is not thread-safe.
        return new SimpleDateFormat(pattern, locale()).format(new Date(millis));
    }

    /** Formats milliseconds with the given SimpleDateFormat pattern. */
    public static String getNowTime(long millis, String pattern) {
        return format(millis, pattern);
    }

    /** Reformats a date text from one pattern to another; "" when it does not parse. */
    public static String getNowTimefromet(String date, String fromPattern, String toPattern) {
        if (date == null || date.length() == 0) {
            return "";
        }
        try {
            // Locale.ENGLISH is used whatever the app language, so English month names parse.
            // Parsing is lenient and reads only a prefix, so an out-of-range day rolls over and
            // trailing text is ignored.
            Date parsed = new SimpleDateFormat(fromPattern, Locale.ENGLISH).parse(date);
            return parsed == null ? "" : new SimpleDateFormat(toPattern, Locale.ENGLISH).format(parsed);
        } catch (ParseException e) {
            return "";
        }
    }

    /** Seconds to MM/dd/yyyy. */
    public static String getSimpleTime(long seconds) {
        return format(seconds * 1000L, "MM/dd/yyyy");
    }

    /** Seconds to MM/dd/yyyy. */
    public static String getTime(long seconds) {
        return format(seconds * 1000L, "MM/dd/yyyy");
    }

    /** Milliseconds to MM/dd/yyyy. */
    public static String getSimpleNoMillTime(long millis) {
        return format(millis, "MM/dd/yyyy");
    }

    /** Milliseconds to MM/dd/yyyy HH:mm:ss. */
    public static String getSecondNoMillTime(long millis) {
        return format(millis, "MM/dd/yyyy HH:mm:ss");
    }

    /** Seconds to yyyy/MM/dd HH:mm. */
    public static String getSimpleTimeYMDHm(long seconds) {
        return format(seconds * 1000L, "yyyy/MM/dd HH:mm");
    }

    /** Milliseconds to HH:mm. */
    public static String getHourMinTime(long millis) {
        return format(millis, "HH:mm");
    }

    /** Milliseconds to a Chinese month-day date, e.g. 3月5日. */
    public static String getMonthDataChineseTime(long millis) {
        return new SimpleDateFormat("M月d日", Locale.CHINESE).format(new Date(millis));
    }

    /** Milliseconds to an English date, e.g. Mar 5. */
    public static String getEnglishDate(long millis) {
        return new SimpleDateFormat("MMM d", Locale.ENGLISH).format(new Date(millis));
    }

    /**
     * How long ago a time given in seconds was: just now, minutes, hours or days ago (under 30
     * days), else its MM/dd/yyyy date.
     */
    public static String getStandardDate(long seconds) {
        // diff is in seconds. A time in the future makes it negative, which reads as "just now".
        long diff = (System.currentTimeMillis() - seconds * 1000L) / 1000L;
        boolean chinese = Validator.isAppChineseLocale();
        if (diff < 60) {
            return chinese ? "刚刚" : "just now";
        }
        if (diff < 3600) {
            long n = diff / 60;
            return chinese ? n + "分钟前" : n + (n == 1 ? " minute ago" : " minutes ago");
        }
        if (diff < 86400) {
            long n = diff / 3600;
            return chinese ? n + "小时前" : n + (n == 1 ? " hour ago" : " hours ago");
        }
        // 30 days is 2,592,000 seconds. From there on the plain MM/dd/yyyy date is shown.
        if (diff < 30L * 86400) {
            long n = diff / 86400;
            return chinese ? n + "天前" : n + (n == 1 ? " day ago" : " days ago");
        }
        return getSimpleTime(seconds);
    }

    public static String getStandardDate(String seconds) {
        return getStandardDate(Converter.stringToLong(seconds));
    }

    /** A count-down or play position in milliseconds as mm:ss, or HH:mm:ss from one hour. */
    public static String getTimeWithCount(long millis) {
        // Negative input is treated as 0. 125,000 ms gives "02:05"; 3,725,000 ms gives "01:02:05".
        long total = Math.max(millis, 0) / 1000L;
        long hours = total / 3600;
        long minutes = (total % 3600) / 60;
        long secs = total % 60;
        if (hours > 0) {
            return String.format(Locale.ENGLISH, "%02d:%02d:%02d", hours, minutes, secs);
        }
        return String.format(Locale.ENGLISH, "%02d:%02d", minutes, secs);
    }

    /** Whole calendar days from today to the day of millis (0 today, 1 tomorrow, -1 yesterday). */
    private static int dayOffset(long millis) {
        Calendar today = Calendar.getInstance();
        startOfDay(today);
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(millis);
        startOfDay(day);
        // Rounded because a day spanning a daylight-saving change lasts 23 or 25 hours, so the raw
        // quotient is not whole.
        return (int) Math.round((day.getTimeInMillis() - today.getTimeInMillis()) / 86400000d);
    }

    private static void startOfDay(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }

    /** "Today", "Tomorrow" or "" for the day of a time in milliseconds. */
    public static String getTodayOrTomorrow(long millis) {
        int offset = dayOffset(millis);
        if (offset == 0) {
            return "Today";
        }
        if (offset == 1) {
            return "Tomorrow";
        }
        return "";
    }

    /** Display label for the day of millis: today, tomorrow, or its month-day date. */
    public static String getTodayOrTomorrowTime(long millis) {
        int offset = dayOffset(millis);
        if (offset == 0) {
            return UiUtils.getString(R.string.today);
        }
        if (offset == 1) {
            // English and Chinese are written out here; only "today" comes from resources.
            return Validator.isAppChineseLocale() ? "明天" : "Tomorrow";
        }
        return Validator.isAppChineseLocale() ? getMonthDataChineseTime(millis) : getEnglishDate(millis);
    }

    /** Display label for today or tomorrow; "" for any other day. */
    public static String getDayDescription(long millis) {
        int offset = dayOffset(millis);
        if (offset == 0) {
            return UiUtils.getString(R.string.today);
        }
        if (offset == 1) {
            return Validator.isAppChineseLocale() ? "明天" : "Tomorrow";
        }
        return "";
    }

    /** Display label for today or yesterday; "otherDay" for any other day. */
    public static String getTodayOrYesterday(long millis) {
        int offset = dayOffset(millis);
        if (offset == 0) {
            return UiUtils.getString(R.string.today);
        }
        if (offset == -1) {
            return Validator.isAppChineseLocale() ? "昨天" : "Yesterday";
        }
        // "otherDay" is a marker value, not display text.
        return "otherDay";
    }

    /** Weekday name of a time in seconds. */
    public static String timeToWeek(long seconds) {
        return format(seconds * 1000L, "EEEE");
    }

    /**
     * Pieces of a time in seconds: [0] year, [1] month and day (e.g. "Mar 05"), [2] day of month.
     */
    public static String[] timestamp(String seconds) {
        long millis = Converter.stringToLong(seconds) * 1000L;
        // [1] follows the app locale, so it is a Chinese month name in Chinese.
        return new String[]{format(millis, "yyyy"), format(millis, "MMM dd"), format(millis, "dd")};
    }

    /** True when two times in seconds fall on the same calendar day. */
    public static boolean checkTimeDay(Long first, Long second) {
        if (first == null || second == null) {
            return false;
        }
        // Compares the calendar day in the device time zone, not 24-hour spans.
        return format(first * 1000L, "yyyyMMdd").equals(format(second * 1000L, "yyyyMMdd"));
    }

    /** True when a time in seconds is earlier than now. */
    public static boolean checkBeforeTime(String seconds) {
        return Converter.stringToLong(seconds) * 1000L < System.currentTimeMillis();
    }

    /** A yyyy-M-d date (as the birthday picker gives it) in milliseconds; 0 when it does not parse. */
    public static long getMillionSecondsTime(String date) {
        try {
            // "M" and "d" also accept two-digit values. A null date throws NullPointerException,
            // which gives 0 like a parse failure.
            Date parsed = new SimpleDateFormat("yyyy-M-d", Locale.ENGLISH).parse(date);
            return parsed == null ? 0 : parsed.getTime();
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }

    public static int getCurrentYears() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /** Current month, 1 to 12. */
    public static int getCurrentMonth() {
        // Calendar.MONTH counts from 0.
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    /** Order-history filter: the given first entry, then each year from this one back to 2019. */
    public static List<String> getOrderTimeList(String firstItem) {
        List<String> list = new ArrayList<>();
        list.add(firstItem);
        // Years are added newest first. If the clock is set before 2019, the list holds only
        // firstItem.
        for (int year = getCurrentYears(); year >= FIRST_ORDER_YEAR; year--) {
            list.add(String.valueOf(year));
        }
        return list;
    }
}
