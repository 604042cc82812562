package com.galnelia.smartdog.util;

/**
 * 功能：请求码常量类
 *
 *
 */
public class RequestConstant
{
    /**
     * 扫描返回请求码
     */
    public static final int SCAN_REQUEST_CODE = 3001;
    /**
     * 犬种信息返回请求码
     */
    public static final int DOG_BREED_REQUEST_CODE = 3002;
    /**
     * 犬体型信息返回请求码
     */
    public static final int DOG_SHAPE_REQUEST_CODE = 3003;
    /**
     * 犬体色信息返回请求码
     */
    public static final int DOG_COLOR_REQUEST_CODE = 3004;
    /**
     * 犬用途返回请求码
     */
    public static final int DOG_USE_REQUEST_CODE = 3005;

}
