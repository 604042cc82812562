/*
 * A Robolectric test of the multi-select breed dictionary, opened through
 * BreedDictionaryActivity.start with one breed preselected, on a short screen so the list has to
 * scroll. It covers the title and 确定 button, the preselection, the index bar's jump, the refusal
 * of an empty choice, the keyword search and the result intent. The adapter's item 0 is the search
 * bar, so a breed's position is one past its place among the breeds. The package-wide helpers
 * waitBreeds and row build on that offset.
 */
package com.galnelia.smartdog.basic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.TextView;

import com.galnelia.smartdog.AppTestSupport;
import com.galnelia.smartdog.R;
import com.galnelia.smartdog.activity.dictionary.BreedDictionaryActivity;
import com.galnelia.smartdog.util.IndexBar;
import com.galnelia.smartdog.util.IndexLayout;
import com.galnelia.smartdog.util.ui.FairySearchView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

/** The multi-select breed screen over the server's ten breeds (typeId 617). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h320dp")
public class BreedPickerTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startServer();
    }

    @After
    public void tearDown() {
        AppTestSupport.stopServer();
    }

    @Test
    public void pickBreeds() {
        AppTestSupport.startMain();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Request code 1, dictionary type 617, the title, and a preselection list holding 05,
        // which shows up below as 哈士奇 being checked.
        BreedDictionaryActivity.start(host, 1, "617", "选择品种", new ArrayList<>(Arrays.asList("05")));
        Intent started = AppTestSupport.waitForStarted(host, BreedDictionaryActivity.class);
        // The screen is built from the intent start recorded, so it gets the same extras.
        Activity breeds = Robolectric.buildActivity(BreedDictionaryActivity.class, started).setup().visible().get();
        waitBreeds(breeds, 10);
        assertEquals("选择品种", AppTestSupport.text(breeds, R.id.tv_title));
        assertEquals("确定", AppTestSupport.text(breeds, R.id.tv_right));
        assertTrue(checked(breeds, "哈士奇"));
        assertFalse(checked(breeds, "泰迪"));

        // 索引栏：按 D 跳到第一个 D 开头的品种（德国牧羊犬，第 4 项，搜索栏之后）
        IndexBar bar = ((IndexLayout) breeds.findViewById(R.id.index_layout)).getIndexBar();
        List<String> letters = Arrays.asList(breeds.getResources().getStringArray(R.array.index));
        // The centre of the D cell, with letters splitting the padded height evenly: letter i of n
        // sits at top padding plus (i + 0.5) / n of the usable height.
        float y = bar.getPaddingTop() + (bar.getHeight() - bar.getPaddingTop() - bar.getPaddingBottom())
                * (letters.indexOf("D") + 0.5f) / letters.size();
        long now = SystemClock.uptimeMillis();
        // A single ACTION_DOWN at that point is enough to make the bar scroll the list.
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, bar.getWidth() / 2f, y, 0));
        RecyclerView rv = (RecyclerView) breeds.findViewById(R.id.rv);
        // A scroll only takes effect on the next layout pass, so measure and layout are forced
        // before visible positions are read.
        rv.measure(View.MeasureSpec.makeMeasureSpec(rv.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(rv.getHeight(), View.MeasureSpec.EXACTLY));
        rv.layout(rv.getLeft(), rv.getTop(), rv.getRight(), rv.getBottom());
        assertEquals(4, ((LinearLayoutManager) rv.getLayoutManager()).findFirstVisibleItemPosition());

        // Unchecking the only chosen breed leaves none, so 确定 shows a toast and the screen stays
        // open.
        row(breeds, "哈士奇").performClick();
        assertFalse(checked(breeds, "哈士奇"));
        breeds.findViewById(R.id.tv_right).performClick();
        AppTestSupport.waitForToast("请至少选择一项");
        assertFalse(breeds.isFinishing());

        // The search bar is item 0, so the list is scrolled back and laid out to give it a view
        // before it is looked up.
        rv.scrollToPosition(0);
        rv.measure(View.MeasureSpec.makeMeasureSpec(rv.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(rv.getHeight(), View.MeasureSpec.EXACTLY));
        rv.layout(rv.getLeft(), rv.getTop(), rv.getRight(), rv.getBottom());
        FairySearchView search = (FairySearchView) rv.findViewById(R.id.searchLayout);
        search.setSearchText("牧羊");
        search.getSearchEditText().onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // 牧羊 matches two breeds.
        waitBreeds(breeds, 2);
        // 边境牧羊犬 is now the only choice, so the result holds its id 08 alone.
        row(breeds, "边境牧羊犬").performClick();
        breeds.findViewById(R.id.tv_right).performClick();
        assertTrue(breeds.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(breeds).getResultCode());
        // The ids come back as a list under id, and the chosen name under name.
        assertEquals(Arrays.asList("08"), shadowOf(breeds).getResultIntent().getStringArrayListExtra("id"));
        assertEquals("边境牧羊犬", shadowOf(breeds).getResultIntent().getStringExtra("name"));
    }

    /** Waits until the list holds this many breeds. */
    static void waitBreeds(final Activity breeds, final int count) {
        // The adapter also counts the search bar, so 10 breeds mean 11 items.
        AppTestSupport.waitUntil(count + " breeds", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                RecyclerView rv = (RecyclerView) breeds.findViewById(R.id.rv);
                return rv.getAdapter().getItemCount() == count + 1;
            }
        });
    }

    /** The row showing this breed, scrolled into view. */
    static View row(Activity breeds, String name) {
        RecyclerView rv = (RecyclerView) breeds.findViewById(R.id.rv);
        // Starts at 1 to skip the search bar, and scrolls and lays out each position so its row
        // has a view, since a row off screen has none.
        for (int pos = 1; pos < rv.getAdapter().getItemCount(); pos++) {
            rv.scrollToPosition(pos);
            rv.measure(View.MeasureSpec.makeMeasureSpec(rv.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(rv.getHeight(), View.MeasureSpec.EXACTLY));
            rv.layout(rv.getLeft(), rv.getTop(), rv.getRight(), rv.getBottom());
            for (View item : AppTestSupport.viewsWithId(rv, R.id.dicItem)) {
                if (name.equals(((TextView) item.findViewById(R.id.tv_value)).getText().toString())) {
                    return item;
                }
            }
        }
        // Fails with the breed's name when no row shows it.
        throw new AssertionError("no row " + name);
    }

    private static boolean checked(Activity breeds, String name) {
        // row scrolls the breed into view first, so its checkbox can be read.
        return ((CheckBox) row(breeds, name).findViewById(R.id.cb_select_one)).isChecked();
    }
}
