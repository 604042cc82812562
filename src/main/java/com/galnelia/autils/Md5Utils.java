/*
 * Computes MD5 digests of strings and returns them as text through TypeUtils.bytes2HexStr, either
 * whole (encrypt32) or as its middle sixteen characters (encrypt16). Every public method funnels
 * into encrypt, which turns null input, empty input or a failure into an empty string.
 */
package com.galnelia.autils;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5工具类。
 */
public class Md5Utils {
    /**
     * Used when no charset is given; the same text encoded under another charset can give a
     * different digest.
     */
    private final static String DEFAULT_CHARSET = "UTF-8";

    /**
     * 生成32位MD5加密字符串。
     *
     * @param plainText 明文
     * @return 32位密文
     */
    public static String encrypt32(String plainText) {
        return encrypt(plainText, DEFAULT_CHARSET);
    }

    /**
     * 生成32位MD5加密字符串。
     *
     * @param plainText 明文
     * @return 32位密文
     */
    public static String encrypt32(String plainText, String charsetName) {
        return encrypt(plainText, charsetName);
    }

    /**
     * 生成16位MD5加密字符串。
     *
     * @param plainText 明文
     * @return 16位密文
     */
    public static String encrypt16(String plainText) {
        // The length check turns encrypt's empty failure result into "". Otherwise substring(8,
        // 24) keeps the sixteen characters that follow the first eight of the 32-character result.
        if (32 != encrypt(plainText, DEFAULT_CHARSET).length()) {
            return "";
        }
        return encrypt(plainText, DEFAULT_CHARSET).substring(8, 24);
    }

    /**
     * 生成16位MD5加密字符串。
     *
     * @param plainText 明文
     * @return 16位密文
     */
    public static String encrypt16(String plainText, String charsetName) {
        if (32 != encrypt(plainText, charsetName).length()) {
            return "";
        }
        return encrypt(plainText, charsetName).substring(8, 24);
    }

    /**
     * 生成32位md5加密字符串。
     *
     * @param plainText   明文
     * @param charsetName 字符集名称
     * @return 加密后字符串
     */
    private static String encrypt(String plainText, String charsetName) {
        // Empty input returns "" rather than the digest of zero bytes.
        if (null == plainText || 0 == plainText.length()) {
            return "";
        }

        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            // An unknown charset name raises UnsupportedEncodingException here, and the method
            // then returns "".
            messageDigest.update(plainText.getBytes(charsetName));
            return TypeUtils.bytes2HexStr(messageDigest.digest());
        } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return "";
    }
}
