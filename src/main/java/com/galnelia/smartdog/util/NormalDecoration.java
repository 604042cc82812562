/*
 * RecyclerView decoration that groups consecutive items by the name a subclass returns for each
 * position. getItemOffsets reserves headerHeight pixels above the first item of every group, and
 * onDrawOver paints a header bar into that gap. It then paints the current group's header pinned
 * at the list's top padding and pushes it up when the group's last item scrolls under it. Both
 * passes also call getHeaderName for neighbouring positions, so it is called several times per
 * item on each frame.
 */
package com.galnelia.smartdog.util;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

/**
 * 分组悬浮头部：getHeaderName(pos) 相同的相邻条目为一组，每组第一条上方画组名，
 * 列表顶部始终悬浮当前组的组名，下一组到达时把它顶上去。返回 null 的位置不属于任何组。
 */
public abstract class NormalDecoration extends RecyclerView.ItemDecoration {

    /**
     * The defaults are raw pixels, not dp.
     */
    private int headerHeight = 80;
    private Paint bgPaint;
    private Paint textPaint;
    private int textPaddingLeft = 30;

    public NormalDecoration() {
        bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bgPaint.setColor(0xFFEEEEEE);
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextSize(40);
    }

    /**
     * 取 pos 位置的组名，null 表示该位置没有头部
     */
    public abstract String getHeaderName(int pos);

    public void setHeaderHeight(int headerHeight) {
        this.headerHeight = headerHeight;
    }

    public void setTextSize(int textSize) {
        textPaint.setTextSize(textSize);
    }

    /**
     * pos 是否为一组的第一条（name 为 getHeaderName(pos)）
     */
    private boolean isFirstInGroup(int pos, String name) {
        // A named position 0 always starts a group, and a null name never does, so nameless items
        // get no gap; names A, A, B start groups at 0 and 2.
        return name != null && (pos == 0 || !TextUtils.equals(name, getHeaderName(pos - 1)));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int pos = parent.getChildAdapterPosition(view);
        // Views without an adapter position get no offset.
        if (pos != RecyclerView.NO_POSITION && isFirstInGroup(pos, getHeaderName(pos))) {
            outRect.set(0, headerHeight, 0, 0);
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        // The count from state bounds the last-in-group check below so that it never looks past
        // the final item.
        int itemCount = state.getItemCount();
        String stickyName = null;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int pos = parent.getChildAdapterPosition(child);
            if (pos == RecyclerView.NO_POSITION) {
                continue;
            }
            String name = getHeaderName(pos);
            if (name == null) {
                continue;
            }
            boolean first = isFirstInGroup(pos, name);
            if (first) {
                // 每组第一条上方的组名
                int bottom = child.getTop();
                drawHeader(c, name, left, bottom - headerHeight, right, bottom);
            }
            // Children are walked in layout order, so the first one whose bottom is below the top
            // padding counts as the topmost visible item, and only it decides the pinned header.
            if (stickyName == null && child.getBottom() > parent.getPaddingTop()) {
                // 第一条可见条目的组名悬浮在顶部；本组最后一条快滑出时被下一组顶上去
                stickyName = name;
                int top = parent.getPaddingTop();
                // The final item is never treated as the last of its group, so the last group's
                // header is never pushed.
                boolean lastInGroup = pos + 1 < itemCount && !TextUtils.equals(name, getHeaderName(pos + 1));
                if (lastInGroup && child.getBottom() < top + headerHeight) {
                    // With a header of 80 and no padding, when the group's last item has bottom 50
                    // the header is drawn from -30 to 50 and slides out as the next group's own
                    // header arrives.
                    top = child.getBottom() - headerHeight;
                }
                // The pinned copy is drawn when the item's own header would sit inside the pinned
                // area or the item does not start a group; a group start lower down already shows
                // its own header.
                if (child.getTop() < parent.getPaddingTop() + headerHeight || !first) {
                    drawHeader(c, name, left, top, right, top + headerHeight);
                }
            }
        }
    }

    private void drawHeader(Canvas c, String name, int left, int top, int right, int bottom) {
        c.drawRect(left, top, right, bottom, bgPaint);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Centres the text vertically in the bar with the same ascent and descent shift as the
        // index views.
        float baseline = (top + bottom) / 2f - (fm.ascent + fm.descent) / 2;
        c.drawText(name, left + textPaddingLeft, baseline, textPaint);
    }
}
