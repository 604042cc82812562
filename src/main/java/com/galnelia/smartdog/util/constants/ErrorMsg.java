/*
 * Holds the message shown when a server reply cannot be parsed.
 */
package com.galnelia.smartdog.util.constants;

public class ErrorMsg {
    public static final String NET_ERROR = "未知错误";
}
