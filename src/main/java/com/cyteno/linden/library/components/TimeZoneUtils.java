/*
 * Reads the device's default time zone and returns its ID, its current UTC offset in minutes
 * (including any daylight saving shift), and a "UTC±H:MM" string built from that offset.
 */
package com.cyteno.linden.library.components;

import java.util.TimeZone;

/**
 * 时区工具：获取用户设备的时区ID和UTC偏移量（分钟）
 */
public class TimeZoneUtils {

    /**
     * 获取 IANA 时区ID（如 "Asia/Shanghai", "America/New_York"）
     * @return 时区ID字符串，获取失败返回空字符串
     */
    public static String getTimeZoneId() {
        TimeZone timeZone = TimeZone.getDefault();
        return timeZone != null ? timeZone.getID() : "";
    }

    /**
     * 获取当前时间的 UTC 偏移量（分钟）
     * 例如：东八区返回 480，美东时区（EST）返回 -300
     * @return 偏移量（分钟），获取失败返回 0
     */
    public static int getUtcOffsetMinutes() {
        try {
            TimeZone timeZone = TimeZone.getDefault();
            if (timeZone == null) {
                return 0;
            }
            // getOffset 返回毫秒，需转换为分钟
            int offsetMillis = timeZone.getOffset(System.currentTimeMillis());
            // For example, 19800000 ms divided by 60000 gives 330 minutes for UTC+5:30.
            return offsetMillis / 60000;
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * 获取格式化的时区信息字符串
     * @return 格式如 "UTC+8:00" 或 "UTC-5:00"
     */
    public static String getFormattedUtcOffset() {
        int offsetMinutes = getUtcOffsetMinutes();
        // Example: 330 gives hours 5 and minutes 30, so the result is "UTC+5:30". With %+d, an
        // offset of 0 prints as "UTC+0:00".
        int hours = offsetMinutes / 60;
        int minutes = Math.abs(offsetMinutes % 60);
        return String.format("UTC%+d:%02d", hours, minutes);
    }
}
