/*
 * Formats millisecond timestamps as date strings in the default time zone. A photo's date comes
 * from its file's last-modified time.
 */
package com.cyteno.yamiapp.editphoto.utils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间帮助类
 */
public class TimeUtils {


    /**
     * 根据指定格式返回时间
     *
     * @param format yyyy-MM-dd HH-mm-ss
     * @param time
     * @return
     */
    public static String timeFormat(long time, String format) {
        // A new formatter per call avoids sharing a SimpleDateFormat, which is not thread-safe.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format, Locale.CHINA);
        Date date = new Date(time);
        return simpleDateFormat.format(date);
    }

    /**
     * 返回照片中的时间
     * @param path
     * @return
     */
    public static String formatPhotoDate(String path) {
        File file = new File(path);
        // A missing file yields the fixed fallback string instead of a formatted date.
        if (file.exists()) {
            return formatPhotoDate(file.lastModified());
        }
        return "1970-01-01";
    }

    public static String formatPhotoDate(long time) {
        return timeFormat(time, "yyyy-MM-dd");
    }

}
