package com.galnelia.autils;

import java.util.Locale;

/**
 * SQL语句拼接
 */
@SuppressWarnings({"unused", "WeakerAccess"})
public class SqlUtils {
    private static final String AND = " and ";
    private static final String OR = " or ";

    /**
     * 'and condition between begin and end';<br/>
     * 如果[begin][end]都为空, 不追加条件<br/>
     * 如果[begin][end]其中一个为空, 按大于等于begin/小于等于end查询<br/>
     * 如果[begin][end]都不为空, 按[begin......end]范围查询<br/>
     *
     * @param sql       SQL语句(直接拼接在[sql]的后面)
     * @param condition 字段[condition
     * @param begin     字段的值(最小值)
     * @param end       字段的值(最大值)
     */
    public static void andBetween(StringBuilder sql, String condition, String begin, String end) {
        between(sql, AND, condition, begin, end);
    }

    public static void andBetween(StringBuilder sql, String condition, int begin, int end) {
        between(sql, AND, condition, begin, end);
    }

    public static void andBetween(StringBuilder sql, String condition, long begin, long end) {
        between(sql, AND, condition, begin, end);
    }

    public static void andBetween(StringBuilder sql, String condition, double begin, double end) {
        between(sql, AND, condition, begin, end);
    }

    public static void orBetween(StringBuilder sql, String condition, String begin, String end) {
        between(sql, OR, condition, begin, end);
    }

    public static void orBetween(StringBuilder sql, String condition, int begin, int end) {
        between(sql, OR, condition, begin, end);
    }

    public static void orBetween(StringBuilder sql, String condition, long begin, long end) {
        between(sql, OR, condition, begin, end);
    }

    public static void orBetween(StringBuilder sql, String condition, double begin, double end) {
        between(sql, OR, condition, begin, end);
    }

    /**
     * @param sql       SQL语句(直接拼接在[sql]的后面)
     * @param condition 条件语句(String.format(condition, value))[如果value为[null/empty]不启用该条件]
     * @param value     条件语句的值(%s)[为空不拼接语句]
     */
    public static void and(StringBuilder sql, String condition, String value) {
        if (StrUtils.isEmpty(value)) return;
        // The separator is added only when sql already has text, so the first condition carries no
        // leading " and ". The condition must hold one %s; the value goes in with single quotes
        // doubled, and the condition itself supplies any surrounding quotes.
        sql.append(String.format((sql.length() > 0 ? AND : "") + condition, quote(value)));
    }

    public static void or(StringBuilder sql, String condition, String value) {
        // Same rules as and, with " or " as the separator.
        if (StrUtils.isEmpty(value)) return;
        sql.append(String.format((sql.length() > 0 ? OR : "") + condition, quote(value)));
    }

    /**
     * 转义SQL字符串字面量中的单引号
     *
     * @param value 字段的值
     * @return 转义后的值
     */
    private static String quote(String value) {
        // Doubling each single quote keeps the value inside an SQL string literal; for example
        // O'Neil becomes O''Neil.
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * 范围查询
     *
     * @param sql        SQL语句
     * @param conjunction 连接(and/or)
     * @param condition  字段[condition>=begin and condition<=end];
     * @param begin      字段的值(最小值)
     * @param end        字段的值(最大值);
     */
    private static void between(StringBuilder sql, String conjunction, String condition, String begin, String end) {
        boolean beginEmpty = StrUtils.isEmpty(begin); // null||empty
        boolean endEmpty = StrUtils.isEmpty(end); // null||empty
        // Emptiness is checked before quoting, so a value of only quotes still counts as present.
        if (beginEmpty && endEmpty) return; // [begin][end]同时为空直接返回
        begin = quote(begin);
        end = quote(end);
        // The conjunction is left out when sql is empty; for example begin "a", end "b" on column
        // c with an empty builder gives (c>='a' and c<='b').
        String prefix = (sql.length() > 0) ? conjunction : "";
        if (beginEmpty || endEmpty) { // [begin][end]只有一个为空
            if (beginEmpty)
                sql.append(String.format(Locale.ENGLISH, "%s%s<='%s'", prefix, condition, end)); // begin为空按小于等于end查询
            else
                sql.append(String.format(Locale.ENGLISH, "%s%s>='%s'", prefix, condition, begin)); // end为空按大于等于begin查询
        } else if (begin.equals(end))
            sql.append(String.format(Locale.ENGLISH, "%s%s='%s'", prefix, condition, begin)); // 相等
        else
            sql.append(String.format(Locale.ENGLISH, "%s(%s>='%s' and %s<='%s')", prefix, condition, begin, condition, end)); // 范围查询
    }

    /**
     * 范围查询
     *
     * @param sql        SQL语句
     * @param conjunction 连接(and/or)
     * @param condition  字段[condition
     * @param begin      字段的值(小)
     * @param end        字段的值(大)
     */
    private static void between(StringBuilder sql, String conjunction, String condition, int begin, int end) {
        String prefix = (sql.length() > 0) ? conjunction : "";
        // For numbers the bounds are never empty; equal values give c=5 in place of a range.
        if (begin == end) {
            sql.append(String.format(Locale.ENGLISH, "%s%s=%d", prefix, condition, begin)); // 相等
        } else {
            // Reversed bounds are swapped, so begin 9, end 3 gives (c>=3 and c<=9).
            if (begin > end) {
                int i = begin;
                begin = end;
                end = i;
            }
            sql.append(String.format(Locale.ENGLISH, "%s(%s>=%d and %s<=%d)", prefix, condition, begin, condition, end)); // 范围查询
        }
    }

    /**
     * 范围查询
     *
     * @param sql        SQL语句
     * @param conjunction 连接(and/or)
     * @param condition  字段[condition
     * @param begin      字段的值(小)
     * @param end        字段的值(大)
     */
    private static void between(StringBuilder sql, String conjunction, String condition, long begin, long end) {
        String prefix = (sql.length() > 0) ? conjunction : "";
        if (begin == end) {
            sql.append(String.format(Locale.ENGLISH, "%s%s=%d", prefix, condition, begin)); // 相等
        } else {
            if (begin > end) {
                long i = begin;
                begin = end;
                end = i;
            }
            sql.append(String.format(Locale.ENGLISH, "%s(%s>=%d and %s<=%d)", prefix, condition, begin, condition, end)); // 范围查询
        }
    }

    /**
     * 范围查询
     *
     * @param sql        SQL语句
     * @param conjunction 连接(and/or)
     * @param condition  字段[condition
     * @param begin      字段的值(小)
     * @param end        字段的值(大)
     */
    private static void between(StringBuilder sql, String conjunction, String condition, double begin, double end) {
        String prefix = (sql.length() > 0) ? conjunction : "";
        if (begin == end) {
            // The %f format prints six decimals with a dot under Locale.ENGLISH, so 1.5 becomes
            // 1.500000 and smaller digits are rounded off.
            sql.append(String.format(Locale.ENGLISH, "%s%s=%f", prefix, condition, begin)); // 相等
        } else {
            if (begin > end) {
                double i = begin;
                begin = end;
                end = i;
            }
            sql.append(String.format(Locale.ENGLISH, "%s(%s>=%f and %s<=%f)", prefix, condition, begin, condition, end)); // 范围查询
        }
    }
}
