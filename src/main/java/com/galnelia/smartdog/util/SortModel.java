package com.galnelia.smartdog.util;

/**
 * 按拼音首字母排序的条目，供 PinyinComparator 使用
 */
public class SortModel {
    /**
     * 拼音首字母（A-Z），"#" 排在最后，"@" 排在最前
     */
    public String sortLetters;
}
