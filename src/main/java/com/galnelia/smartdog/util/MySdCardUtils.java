/*
 * Forwards the storage check to SpTool.hasSdcard and returns its answer unchanged.
 */
package com.galnelia.smartdog.util;

/**
 * SD卡工具类
 */
public class MySdCardUtils {

    /**
     * 判断SD卡是否可用（已挂载且可读写），与 SpTool.hasSdcard 相同
     */
    public static boolean isSDCardEnable() {
        return SpTool.hasSdcard();
    }
}
