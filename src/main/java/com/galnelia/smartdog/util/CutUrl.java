/*
 * Pulls the value of the first query parameter from a URL string. TruncateUrlPage keeps what
 * follows the last "?", and urlSplit takes the first "&"-separated pair and drops its first three
 * characters.
 */
package com.galnelia.smartdog.util;

public class CutUrl {

    /**
     * 取最后一个 ? 之后的参数部分
     */
    public static String TruncateUrlPage(String strURL) {

        String strAllParam;
        String[] arrSplit;
        strURL = strURL.trim();

        arrSplit = strURL.split("[?]");
        // A string of one character, or one with no "?", returns null.
        if (strURL.length() > 1) {
            if (arrSplit.length > 1) {
                strAllParam = arrSplit[arrSplit.length - 1];
                return strAllParam;
            }
        }

        return null;
    }

    public static String urlSplit(String strURL) {

        String strAllParam = null;
        String[] arrSplit = null;

        strAllParam = TruncateUrlPage(strURL);

        if (strAllParam == null) {
            return null;
        }

        arrSplit = strAllParam.split("[&]");

        String sub = arrSplit[0];
        // Assumes a three-character prefix such as "id=", so "a?id=42&x=1" yields "42".
        String data = sub.substring(3);

        return data;
    }
}
