/*
 * Converts dp values to pixels using the display density of the given context.
 */
package com.galnelia.smartdog.util;

import android.content.Context;
import android.util.TypedValue;

/**
 * 尺寸换算工具类
 */
public class DensityUtil {

    /**
     * dp 转 px（与 BaseFragment.dp2px 相同的换算）
     */
    public static int dip2px(Context context, float dpValue) {
        // The cast truncates: 1.5 dp at density 1.5 gives 2.25 and returns 2.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue,
                context.getResources().getDisplayMetrics());
    }
}
