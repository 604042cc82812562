/*
 * Drives an IndexBar with synthetic touches and checks that a list scrolls to the matching row. A
 * RecyclerView of 22 breed names, each row 120 px high, sits beside an IndexLayout. The bar gets
 * the letters of R.array.index and a listener that records each letter and scrolls the
 * LinearLayoutManager to the first name whose first character PinYinUtil maps to that letter. Each
 * touch lands at the vertical centre of a letter's slot. The main looper is drained after setup
 * and after each touch, so layout and scrolling have run before positions are read.
 */
package com.galnelia.smartdog.util;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.galnelia.smartdog.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The dictionary screens' index: touching a letter on the IndexBar scrolls the list to the first
 * entry whose pinyin initial (PinYinUtil) is that letter, as BreedDictionaryActivity wires it.
 */
@RunWith(RobolectricTestRunner.class)
public class IndexLayoutTest {

    @Test
    public void touchingALetterScrollsToTheFirstEntryWithThatPinyinInitial() {
        // The names are ordered by pinyin initial, with a '#' entry and a Latin one at the end, so
        // each letter's first match sits at a known row: H first appears at 14 and D at 9.
        final String[] data = {"阿富汗猎犬", "爱尔兰猎狼犬", "澳洲牧羊犬", "巴哥犬", "比格犬", "边境牧羊犬",
                "博美犬", "柴犬", "长毛腊肠犬", "大丹犬", "德国牧羊犬", "斗牛犬", "法国斗牛犬", "贵宾犬",
                "哈士奇", "吉娃娃", "金毛寻回犬", "可卡犬", "拉布拉多", "马犬", "#9 犬", "Pug"};
        // Non-Chinese input: a symbol comes back unchanged and a Latin letter comes back in upper
        // case, so it can equal bar letters such as "H".
        assertEquals("#", PinYinUtil.getFirstLetter("#"));
        assertEquals("P", PinYinUtil.getFirstLetter("p"));

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        RecyclerView rv = new RecyclerView(activity);
        final LinearLayoutManager manager = new LinearLayoutManager(activity);
        rv.setLayoutManager(manager);
        rv.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                TextView tv = new TextView(parent.getContext());
                // A fixed row height keeps the first visible position predictable after each
                // scroll.
                tv.setHeight(120);
                return new RecyclerView.ViewHolder(tv) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText(data[position]);
            }

            @Override
            public int getItemCount() {
                return data.length;
            }
        });
        IndexLayout indexLayout = new IndexLayout(activity);
        root.addView(rv);
        root.addView(indexLayout);
        activity.setContentView(root);

        // The bar's letters come from the R.array.index resource; their order sets each letter's
        // slot, which the touches below find with indexOf.
        List<String> letters = new ArrayList<>(Arrays.asList(activity.getResources().getStringArray(R.array.index)));
        IndexBar bar = indexLayout.getIndexBar();
        bar.setIndexsList(letters);
        bar.setIndexTextSize(30);
        final List<String> touched = new ArrayList<>();
        bar.setIndexChangeListener(new IndexBar.IndexChangeListener() {
            @Override
            public void indexChanged(String index) {
                touched.add(index);
                // Scans from the top and stops at the first match, so a letter with several
                // entries lands on its first one. A letter with no entry leaves the list where it
                // is.
                for (int i = 0; i < data.length; i++) {
                    // Only the first character is converted, passed as a one-character string.
                    if (index.equals(PinYinUtil.getFirstLetter(data[i].charAt(0) + ""))) {
                        // Offset 0 puts that row at the very top, so findFirstVisibleItemPosition
                        // should then equal i.
                        manager.scrollToPositionWithOffset(i, 0);
                        return;
                    }
                }
            }
        });
        shadowOf(Looper.getMainLooper()).idle();

        // ACTION_DOWN on the slot of H: the letter is reported exactly once and the list jumps to
        // row 14.
        touch(bar, MotionEvent.ACTION_DOWN, letters.indexOf("H"), letters.size());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("H"), touched);
        assertEquals(14, manager.findFirstVisibleItemPosition()); // 哈士奇

        // Dragging to D without lifting must also report D and scroll back up to row 9.
        touch(bar, MotionEvent.ACTION_MOVE, letters.indexOf("D"), letters.size());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(9, manager.findFirstVisibleItemPosition()); // 大丹犬
        // Ends the gesture; nothing is asserted after the release.
        touch(bar, MotionEvent.ACTION_UP, letters.indexOf("D"), letters.size());
    }

    private static void touch(View bar, int action, int letterIndex, int letterCount) {
        // Assumes the bar splits its height evenly among the letters. For example, a 540 px bar
        // with 27 letters has 20 px slots, so letter 7 is hit at y = 20 × 7 + 10 = 150.
        float itemHeight = (float) bar.getHeight() / letterCount;
        long now = SystemClock.uptimeMillis();
        // x is the bar's horizontal centre; down time and event time are the same instant, and
        // meta state 0 means no modifier keys.
        MotionEvent event = MotionEvent.obtain(now, now, action, bar.getWidth() / 2f,
                itemHeight * letterIndex + itemHeight / 2, 0);
        bar.dispatchTouchEvent(event);
        // Returns the event to MotionEvent's pool once it has been dispatched.
        event.recycle();
    }
}
