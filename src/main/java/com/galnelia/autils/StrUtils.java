/*
 * String helpers: an emptiness test that treats null and "" alike, and a numeric comparison of
 * dotted version strings built on TypeUtils.str2Int.
 */
package com.galnelia.autils;

/**
 * 字符串工具类。
 */
public final class StrUtils {

    private StrUtils() {
    }

    /**
     * 判断字符串是否为空。
     *
     * @param s 字符串
     * @return null或""时返回true
     */
    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    /**
     * 比较两个版本号，如"1.2.10"与"1.2.9"。
     * 按"."分段逐段按数字比较，较短的版本号缺少的段按0计算，无法解析的段也按0计算。
     *
     * @param newVersion 新版本号
     * @param curVersion 当前版本号
     * @return 大于0：newVersion较新；等于0：相同；小于0：curVersion较新
     */
    public static int cmpVersions(String newVersion, String curVersion) {
        // Example: "1.2.10" and "1.2.9" split into [1,2,10] and [1,2,9]. The first two parts
        // match, then 10 > 9 returns 1, where a plain string comparison would rank "1.2.9" higher.
        // "1.2" against "1.2.0" pads with 0 and returns 0.
        String[] newParts = isEmpty(newVersion) ? new String[0] : newVersion.trim().split("\\.");
        String[] curParts = isEmpty(curVersion) ? new String[0] : curVersion.trim().split("\\.");
        int count = Math.max(newParts.length, curParts.length);
        for (int i = 0; i < count; i++) {
            int n = i < newParts.length ? TypeUtils.str2Int(newParts[i].trim(), 0) : 0;
            int c = i < curParts.length ? TypeUtils.str2Int(curParts[i].trim(), 0) : 0;
            if (n != c) {
                // Only the sign is returned, 1 or -1, never the numeric difference.
                return n > c ? 1 : -1;
            }
        }
        return 0;
    }
}
