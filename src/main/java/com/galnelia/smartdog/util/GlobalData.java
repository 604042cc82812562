/*
 * Holds the app-wide dog type in a mutable static field that is compared against DOG_GL and
 * DOG_SY.
 */
package com.galnelia.smartdog.util;

public class GlobalData {
    public static int dogState = 0;//默认为认领状态
    public final static int DOG_GL = 0;//认领的狗类型
    public final static int DOG_SY = 1;//寄养的狗类型
}
