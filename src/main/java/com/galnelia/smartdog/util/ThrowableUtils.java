/*
 * Turns an exception into the text that printStackTrace prints, for logging.
 */
package com.galnelia.smartdog.util;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * 异常工具类
 */
public class ThrowableUtils {

    /**
     * 获取异常的完整堆栈信息（含 cause 链），用于写入日志文件
     */
    public static String getFullStackTrace(Throwable throwable) {
        // Null gives an empty string rather than an exception, so callers can log without
        // checking.
        if (throwable == null) {
            return "";
        }
        StringWriter sw = new StringWriter();
        // Autoflush and the explicit flush make sure everything has reached the StringWriter
        // before toString reads it.
        PrintWriter pw = new PrintWriter(sw, true);
        throwable.printStackTrace(pw);
        pw.flush();
        return sw.toString();
    }
}
