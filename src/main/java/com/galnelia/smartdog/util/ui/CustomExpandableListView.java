/*
 * Expandable list that measures itself at full content height, so every row is laid out rather
 * than scrolling inside the view.
 */
package com.galnelia.smartdog.util.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ExpandableListView;

/**
 * Custom expandable list view
 */
public class CustomExpandableListView extends ExpandableListView {
    public CustomExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The large at-most height lets the list take as much height as its rows need; shifting right
     * by two keeps the size clear of the measure spec's two mode bits.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 重新定义高度，更改原定义
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(
                Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
