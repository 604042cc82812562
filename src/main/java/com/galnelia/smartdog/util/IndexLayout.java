/*
 * FrameLayout that adds its own IndexBar along the end edge and, after drawing its children, draws
 * a translucent circle with the selected letter at its centre. The bar owns the selection; this
 * layout only reads it in dispatchDraw and relies on the bar invalidating its parent on touch to
 * show and hide the circle.
 */
package com.galnelia.smartdog.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;

/**
 * 索引布局：右侧放一个 IndexBar，手指按住索引条时在中间画出当前字母的圆圈提示
 */
public class IndexLayout extends FrameLayout {

    private IndexBar indexBar;
    private Paint circlePaint;
    private Paint textPaint;
    private float circleRadius;

    public IndexLayout(Context context) {
        this(context, null);
    }

    public IndexLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndexLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        indexBar = new IndexBar(context);
        int barWidth = dp(28);
        // 28 dp wide and full height, pinned to the end side; the bar is added before any children
        // that come from XML.
        LayoutParams params = new LayoutParams(barWidth, LayoutParams.MATCH_PARENT, Gravity.END | Gravity.CENTER_VERTICAL);
        addView(indexBar, params);

        circleRadius = dp(36);
        circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Semi-transparent black (alpha 0x99), so the list stays visible under the circle.
        circlePaint.setColor(0x99000000);
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(dp(32));
    }

    private int dp(float value) {
        return DensityUtil.dip2px(getContext(), value);
    }

    public IndexBar getIndexBar() {
        return indexBar;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Drawn after the children, so the circle covers both the list and the bar.
        super.dispatchDraw(canvas);
        String letter = indexBar.getSelectedLetter();
        if (letter != null) {
            float cx = getWidth() / 2f;
            float cy = getHeight() / 2f;
            canvas.drawCircle(cx, cy, circleRadius, circlePaint);
            Paint.FontMetrics fm = textPaint.getFontMetrics();
            // Same baseline shift as in IndexBar, which centres the letter vertically in the
            // circle.
            canvas.drawText(letter, cx, cy - (fm.ascent + fm.descent) / 2, textPaint);
        }
    }
}
