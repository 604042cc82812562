/*
 * Converts between text or bytes and Base64 using the platform encoder with NO_WRAP, so output
 * never contains line breaks. String variants encode the text's bytes in a chosen charset (UTF-8
 * by default) and decode back through the same charset. Byte variants skip the charset step.
 */
package com.galnelia.autils;

import android.util.Base64;

import java.io.UnsupportedEncodingException;

/**
 * Base64编码、解码
 */
public class Base64Utils {

    private static final String DEFAULT_CHARSET = "UTF-8";

    /**
     * 使用UTF-8将字符串转为Base64编码
     *
     * @param str 原字符串
     */
    public static String encode(String str) {
        return encode(str, DEFAULT_CHARSET);
    }

    /**
     * 字符串转为Base64编码
     *
     * @param str     原字符串
     * @param charset 编码字符串类型
     */
    public static String encode(String str, String charset) {
        // Null or empty input gives "" without calling the encoder; for example, "ab" gives 2
        // bytes and a 4-character result ending in one '='.
        if (str == null || str.length() <= 0) {
            return "";
        }

        try {
            byte[] bytes = str.getBytes(charset);
            return Base64.encodeToString(bytes, Base64.NO_WRAP);
        } catch (UnsupportedEncodingException e) {
            // An unknown charset name is printed, and the method then falls through to return "".
            e.printStackTrace();
        }

        return "";
    }

    public static String encode(byte[] bytes) {
        if (bytes == null) {
            return "";
        }

        return Base64.encodeToString(bytes, Base64.NO_WRAP);

    }

    public static byte[] encodeBytes(byte[] bytes) {
        if (bytes == null) {
            // Unlike encode(byte[]), null input here yields null rather than an empty result.
            return null;
        }

        return Base64.encode(bytes, Base64.NO_WRAP);
    }

    /**
     * 使用UTF-8解码Base64字符串
     *
     * @param str Base64字符串
     */
    public static String decode(String str) {
        return decode(str, DEFAULT_CHARSET);
    }

    /**
     * 解码Base64字符串
     *
     * @param str     Base64字符串
     * @param charset 编码字符串类型
     */
    public static String decode(String str, String charset) {
        if (StrUtils.isEmpty(str)) {
            return "";
        }

        try {
            // Input that is not valid Base64 makes the platform decoder throw
            // IllegalArgumentException, which this method does not catch.
            byte[] bytes = Base64.decode(str, Base64.NO_WRAP);
            return new String(bytes, charset);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return "";
    }

    public static byte[] decodeBytes(String str) {
        if (StrUtils.isEmpty(str)) {
            return null;
        }

        return Base64.decode(str, Base64.NO_WRAP);
    }

    public static byte[] decodeBytes(byte[] bytes) {
        if (bytes == null) {
            return null;
        }

        return Base64.decode(bytes, Base64.NO_WRAP);
    }
}
