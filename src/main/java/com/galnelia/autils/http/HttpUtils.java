/*
 * Maps HTTP status codes to Chinese user-facing messages and wraps UTF-8 URL encoding and decoding
 * of strings. Every method is static and keeps no state; the four constants mark where each status
 * class starts and also serve as the range limits in getStatusInfo.
 */
package com.galnelia.autils.http;

import com.galnelia.autils.StrUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;

/**
 * Http请求类的辅助类
 *
 */
public class HttpUtils {
    /**
     * 请求成功
     */
    public static final int STATUS_OK = 200;

    /**
     * 请求重定向
     */
    public static final int STATUS_REDIRECT = 300;

    /**
     * 请求地址错误或客户端错误
     */
    public static final int STATUS_CLIENT_ERROR = 400;

    /**
     * 服务器端发生错误
     */
    public static final int STATUS_SERVER_ERROR = 500;

    /**
     * 根据请求返回的状态码获取当前请求的状态信息
     *
     * @param statusCode Http响应的状态码
     * @return 当前请求的状态信息
     */
    public static String getStatusInfo(int statusCode) {
        // Default text, returned for any code below 200 or at 600 and above, since no branch then
        // reassigns info.
        String info = "网络请求失败，请重新尝试";
        // 请求成功:200～299
        if (statusCode >= STATUS_OK && statusCode < STATUS_REDIRECT) {
            info = "请求成功";
        }
        // 请求重定向:300～399
        else if (statusCode >= STATUS_REDIRECT && statusCode < STATUS_CLIENT_ERROR) {
            info = "请求重定向";
        }
        // 客户端错误：400～499
        else if (statusCode >= STATUS_CLIENT_ERROR && statusCode < STATUS_SERVER_ERROR) {
            String msg;
            // Only 400, 401, 403, 404, 408 and 414 get their own text; 402, 405 to 413 and 415 to
            // 417 get a generic text with the code, so 415 yields "客户端错误，错误代码：415", while 418 to
            // 499 fall back to the default text.
            switch (statusCode) {
                case 400:
                    msg = "客户端错误";
                    break;
                case 403:
                    msg = "服务器拒绝请求";
                    break;
                case 404:
                    msg = "请求地址错误或不存在";
                    break;
                case 408:
                    msg = "网络请求超时";
                    break;
                case 401:
                    msg = "请求未授权";
                    break;
                case 414:
                    msg = "请求地址过长";
                    break;
                case 402:
                case 405:
                case 406:
                case 407:
                case 409:
                case 410:
                case 411:
                case 412:
                case 413:
                case 415:
                case 416:
                case 417:
                    msg = "客户端错误，错误代码：" + statusCode;
                    break;
                default:
                    msg = "网络请求失败，请重新尝试";
                    break;
            }
            info = msg;
        }
        // 服务器错误：500～599
        else if (statusCode >= STATUS_SERVER_ERROR && statusCode < 600) {
            String msg;
            // Only 500 has its own text; 501 to 505 append the code, and 506 to 599 use the
            // default failure text.
            switch (statusCode) {
                case 500:
                    msg = "服务器内部错误";
                    break;
                case 501:
                case 502:
                case 503:
                case 504:
                case 505:
                    msg = "服务器错误，错误代码：" + statusCode;
                    break;
                default:
                    msg = "网络请求失败，请重新尝试";
                    break;
            }
            info = msg;
        }
        return info;
    }


    /**
     * 对字符串进行URLEncoder编码
     *
     * @param params 需要编码的字符串
     * @return 编码过后的字符串
     */
    public static String urlEncode(String params) {
        String value = "";
        // Input that StrUtils.isEmpty reports as empty yields an empty string without encoding.
        if (StrUtils.isEmpty(params)) {
            return value;
        }
        try {
            // Spaces become '+' and other reserved or non-ASCII characters become percent-escaped
            // UTF-8 bytes; every Java platform supports UTF-8, so the catch branch is not reached
            // in practice.
            value = URLEncoder.encode(params, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * 对字符串进行URLEncoder解码
     *
     * @param params 需要解码的字符串
     * @return 解码过后的字符串
     */
    public static String urlDecode(String params) {
        String value = "";
        if (StrUtils.isEmpty(params)) {
            return value;
        }
        try {
            // Malformed percent escapes make URLDecoder throw IllegalArgumentException, which is
            // not caught here and reaches the caller.
            value = URLDecoder.decode(params, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return value;
    }
}
