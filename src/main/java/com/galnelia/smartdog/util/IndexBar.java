/*
 * Custom view that draws a vertical column of index strings in slots of equal height and maps
 * touches to a slot. A down or move event picks the slot under the finger, clamps it to the list
 * and calls the listener only when the slot changes. Lifting or cancelling clears the selection.
 * selIndex is shared with IndexLayout, which reads it through getSelectedLetter and redraws its
 * overlay because onTouchEvent also invalidates the parent.
 */
package com.galnelia.smartdog.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 字母索引条：竖排显示索引字母，手指按下/滑动到某个字母时回调 indexChanged
 */
public class IndexBar extends View {

    /**
     * Starts empty: onDraw then draws nothing and touches return false.
     */
    private List<String> indexsList = new ArrayList<>();
    private int norTextColor = Color.GRAY;
    private int selTextColor = Color.BLACK;
    private Paint paint;
    /**
     * 当前选中的字母位置，-1 为未选中
     */
    int selIndex = -1;
    private IndexChangeListener indexChangeListener;

    public IndexBar(Context context) {
        this(context, null);
    }

    public IndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextAlign(Paint.Align.CENTER);
        // The default text size is in raw pixels, not dp.
        paint.setTextSize(30);
    }

    public void setIndexsList(List<String> indexsList) {
        // The list is kept by reference and selIndex is left as it is; getSelectedLetter guards
        // against an index that no longer fits.
        this.indexsList = indexsList;
        invalidate();
    }

    public void setNorTextColor(int norTextColor) {
        this.norTextColor = norTextColor;
        invalidate();
    }

    public void setSelTextColor(int selTextColor) {
        this.selTextColor = selTextColor;
        invalidate();
    }

    public void setIndexTextSize(int size) {
        paint.setTextSize(size);
        invalidate();
    }

    public void setIndexChangeListener(IndexChangeListener indexChangeListener) {
        this.indexChangeListener = indexChangeListener;
    }

    /**
     * Package-private for IndexLayout; null while no finger is down or when selIndex lies outside
     * the current list.
     */
    String getSelectedLetter() {
        return selIndex >= 0 && selIndex < indexsList.size() ? indexsList.get(selIndex) : null;
    }

    private float itemHeight() {
        // Slots share the height inside the padding equally: height 1040 with 20 px padding at top
        // and bottom and 26 letters gives 38.46 px per slot.
        return indexsList.isEmpty() ? 0 : (float) (getHeight() - getPaddingTop() - getPaddingBottom()) / indexsList.size();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float itemHeight = itemHeight();
        Paint.FontMetrics fm = paint.getFontMetrics();
        float x = getWidth() / 2f;
        for (int i = 0; i < indexsList.size(); i++) {
            paint.setColor(i == selIndex ? selTextColor : norTextColor);
            paint.setFakeBoldText(i == selIndex);
            // 每个字母在自己的格子里垂直居中
            float centerY = getPaddingTop() + itemHeight * i + itemHeight / 2;
            // Moving the baseline by half of ascent plus descent centres the glyph on centerY,
            // because ascent is negative.
            canvas.drawText(indexsList.get(i), x, centerY - (fm.ascent + fm.descent) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (indexsList.isEmpty()) {
            // Returning false lets the touch go to views behind the bar.
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                float itemHeight = itemHeight();
                // With 40 px slots and 10 px top padding, y=95 gives (95-10)/40=2.1, slot 2; a y
                // above the padding or past the end clamps to the first or last slot.
                int index = itemHeight <= 0 ? 0 : (int) ((event.getY() - getPaddingTop()) / itemHeight);
                index = Math.max(0, Math.min(indexsList.size() - 1, index));
                // Dragging inside one slot does not repeat the callback.
                if (index != selIndex) {
                    selIndex = index;
                    if (indexChangeListener != null) {
                        indexChangeListener.indexChanged(indexsList.get(index));
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Release sends no callback; the listener only hears about new slots.
                selIndex = -1;
                break;
            default:
                break;
        }
        invalidate();
        // The parent is invalidated too, so an overlay the parent draws, such as IndexLayout's
        // circle, appears and disappears with the selection.
        if (getParent() instanceof View) {
            ((View) getParent()).invalidate();
        }
        // Consumes the whole gesture, so the move and up events keep arriving here.
        return true;
    }

    /**
     * 索引字母变化回调
     */
    public interface IndexChangeListener {
        void indexChanged(String index);
    }
}
