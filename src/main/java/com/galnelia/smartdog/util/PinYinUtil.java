/*
 * Maps a string to the single index letter used for sorting and for the index bar.
 */
package com.galnelia.smartdog.util;

import net.sourceforge.pinyin4j.PinyinHelper;

/**
 * 汉字转拼音工具类（pinyin4j）
 */
public class PinYinUtil {

    /**
     * 取字符串第一个字的拼音首字母（大写）：英文字母取其本身的大写，
     * 汉字取拼音首字母（多音字取第一个读音），其它字符返回 "#"
     */
    public static String getFirstLetter(String s) {
        if (s == null || s.trim().length() == 0) {
            return "#";
        }
        // Leading spaces are skipped before the first character is taken.
        char c = s.trim().charAt(0);
        if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z')) {
            return String.valueOf(Character.toUpperCase(c));
        }
        // pinyin4j gives no reading for digits, punctuation and similar characters, and these fall
        // through to "#"; a name starting with a character read as "zhang" returns "Z".
        String[] pinyins = PinyinHelper.toHanyuPinyinStringArray(c);
        if (pinyins != null && pinyins.length > 0 && pinyins[0].length() > 0) {
            char first = Character.toUpperCase(pinyins[0].charAt(0));
            // Only A to Z is accepted, so a reading that starts with any other character also
            // gives "#".
            if (first >= 'A' && first <= 'Z') {
                return String.valueOf(first);
            }
        }
        return "#";
    }
}
