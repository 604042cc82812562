/*
 * Builds a PullLoadMoreRecyclerView in a bare activity, wraps it in EasyRecyclerView with a row
 * layout and a binding variable, and walks through one session. The session covers the empty
 * placeholder row, a refresh to 30 rows, a click and a long click, two load-more rounds (the first
 * with no data, the second with five rows), and a final empty refresh. Listener calls are recorded
 * as strings and compared at the end, so their order is checked as well.
 */
package com.galnelia.autils.recyclerview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galnelia.autils.BR;
import com.galnelia.autils.R;
import com.galnelia.smartdog.bean.Dog;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * EasyRecyclerView with RecyclerViewAdapter: empty row, refresh, row clicks, load more.
 */
@RunWith(RobolectricTestRunner.class)
public class EasyRecyclerViewTest {

    @Test
    public void refreshAndLoadMoreFillTheList() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PullLoadMoreRecyclerView pullView = new PullLoadMoreRecyclerView(activity, null);
        // The wrapper is given the activity and this id, so the view gets an id and is set as
        // content before the wrapper is built.
        int id = View.generateViewId();
        pullView.setId(id);
        activity.setContentView(pullView, new ViewGroup.LayoutParams(-1, -1));
        EasyRecyclerView<Dog> easy = new EasyRecyclerView<>(activity, id, R.layout.item_dog_list, BR.data);
        final List<String> calls = new ArrayList<>();
        easy.setOnRecyclerViewListener(new OnRecyclerViewListener() {
            @Override
            public void onClick(View v) {
                calls.add("click " + v.getTag());
            }

            @Override
            public void onLongClick(View v) {
                calls.add("long " + v.getTag());
            }

            @Override
            public void onRefresh() {
                calls.add("refresh");
            }

            @Override
            public void onLoadMore() {
                calls.add("more");
            }
        });
        // Searched for because the RecyclerView sits inside the pull-to-refresh layout rather than
        // being the layout itself.
        RecyclerView list = findRecyclerView(pullView);
        idle();
        // With no items the adapter shows a single placeholder text row.
        assertEquals(1, list.getChildCount());
        assertEquals("暂无数据", ((TextView) list.getChildAt(0)).getText().toString());

        easy.onRefresh();
        // A refresh replaces the items and resets paging: 30 rows, page index 1.
        easy.refreshCompleted(dogs(30));
        idle();
        assertEquals(30, list.getAdapter().getItemCount());
        assertEquals(1, easy.getPageIndex());
        // Each row's tag is its position, so clicking child 1 records "click 1" and long-pressing
        // child 2 records "long 2".
        list.getChildAt(1).performClick();
        list.getChildAt(2).performLongClick();

        // Scrolling far past the end triggers the load-more listener, which records "more".
        list.scrollBy(0, 100000);
        idle();
        // A null result adds no rows, shows the no-more-data toast, and leaves the page index
        // unchanged.
        easy.loadMoreCompleted(null);
        assertEquals("没有更多数据了", ShadowToast.getTextOfLatestToast());
        list.scrollBy(0, 100000);
        idle();
        // Five rows are appended, 30 + 5 = 35, and the page index goes from 1 to 2, because the
        // earlier null load did not advance it.
        easy.loadMoreCompleted(dogs(5));
        assertEquals(35, list.getAdapter().getItemCount());
        assertEquals(2, easy.getPageIndex());
        assertEquals("[refresh, click 1, long 2, more, more]", calls.toString());

        // An empty refresh clears the items, and the placeholder row appears again.
        easy.refreshCompleted(new ArrayList<Dog>());
        idle();
        assertEquals(0, easy.getItems().size());
        assertEquals("暂无数据", ((TextView) list.getChildAt(0)).getText().toString());
    }

    private static List<Dog> dogs(int n) {
        List<Dog> dogs = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            dogs.add(new Dog());
        }
        return dogs;
    }

    /**
     * Depth-first search that returns the first RecyclerView found, or null.
     */
    private static RecyclerView findRecyclerView(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = findRecyclerView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
