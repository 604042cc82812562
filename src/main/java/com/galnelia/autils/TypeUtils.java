/*
 * Type conversions: bytes to lowercase hex, and lenient string-to-int parsing that falls back to a
 * caller-supplied default.
 */
package com.galnelia.autils;

/**
 * 类型转换工具类。
 */
public final class TypeUtils {
    private static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();

    private TypeUtils() {
    }

    /**
     * 字节数组转为小写十六进制字符串，每个字节两位，如{0x0f, 0xa0}转为"0fa0"。
     *
     * @param bytes 字节数组
     * @return 十六进制字符串，null时返回""
     */
    public static String bytes2HexStr(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // The mask removes the sign bits of Java's signed byte. For 0xa0 (-96), b >> 4 is -6,
            // and & 0x0f turns that into 10, which is 'a'.
            sb.append(HEX_DIGITS[(b >> 4) & 0x0f]);
            sb.append(HEX_DIGITS[b & 0x0f]);
        }
        return sb.toString();
    }

    /**
     * 字符串转为整数。
     *
     * @param s   字符串
     * @param def 转换失败时的默认值
     * @return 整数
     */
    public static int str2Int(String s, int def) {
        if (StrUtils.isEmpty(s)) {
            return def;
        }
        try {
            // Surrounding whitespace is trimmed. Decimals or values outside int range throw
            // NumberFormatException and return def.
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }
}
