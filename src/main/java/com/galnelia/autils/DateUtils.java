/*
 * Formats the current device time as text in two fixed patterns, one readable and one digits-only
 * for file names. Each call builds its own SimpleDateFormat, since that class is not safe to share
 * across threads.
 */
package com.galnelia.autils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期时间工具类。
 */
public final class DateUtils {

    private DateUtils() {
    }

    /**
     * 当前时间，格式"yyyy-MM-dd HH:mm:ss"，如"2024-01-05 08:30:00"。
     */
    public static String getNowLong() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(new Date());
    }

    /**
     * 当前时间，格式"yyyyMMddHHmmss"，如"20240105083000"（用作文件名）。
     */
    public static String getNowShort() {
        return new SimpleDateFormat("yyyyMMddHHmmss", Locale.ENGLISH).format(new Date());
    }
}
