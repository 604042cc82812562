/*
 * Wraps a pull-to-refresh, load-more list view together with its backing item list, a data-binding
 * adapter and a page counter. Each constructor finds the list view inside a root view, and init
 * builds the adapter over one ArrayList that the rest of the class then mutates before calling the
 * adapter's notify methods. Pull, load-more and adapter click events are all forwarded to the one
 * listener. The caller fetches data and reports back through refreshCompleted or
 * loadMoreCompleted, which replace or append items, raise pageIndex and stop the loading
 * indicator.
 */
package com.galnelia.smartdog.util;

import android.app.Activity;
import android.content.Context;
import android.databinding.ViewDataBinding;
import android.support.v4.app.Fragment;
import android.view.View;

import com.galnelia.autils.recyclerview.OnRecyclerViewAdapterListener;
import com.galnelia.autils.recyclerview.OnRecyclerViewListener;
import com.galnelia.autils.recyclerview.RecyclerViewAdapter;
import com.galnelia.autils.view.Toaster;
import com.galnelia.smartdog.R;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class MyEasyRecyclerView<T> implements OnRecyclerViewAdapterListener, PullLoadMoreRecyclerView.PullLoadMoreListener {

    private PullLoadMoreRecyclerView recyclerView;
    private OnRecyclerViewListener listener;
    private RecyclerViewAdapter adapter;
    private Context context;
    private List<T> items;
    /**
     * Counts non-empty pages received since the last refresh gesture; for example, a refresh
     * returning 10 items and then one load-more returning 10 items leave it at 2.
     */
    private int pageIndex;

    public PullLoadMoreRecyclerView getRecyclerView() {
        return recyclerView;
    }

    /**
     * Each constructor sets context before calling init, because init builds the divider
     * decoration from it.
     */
    public MyEasyRecyclerView(Activity activity, int recyclerViewId, int layoutRes, int variableId) {
        context = activity;
        init(activity.getWindow().getDecorView(), recyclerViewId, layoutRes, variableId);
    }

    /**
     * Must run once the fragment's view exists, since init searches fragment.getView() for the
     * list view.
     */
    public MyEasyRecyclerView(Fragment fragment, int recyclerViewId, int layoutRes, int variableId) {
        context = fragment.getContext();
        init(fragment.getView(), recyclerViewId, layoutRes, variableId);
    }

    public MyEasyRecyclerView(ViewDataBinding binding, int recyclerViewId, int layoutRes, int variableId) {
        context = binding.getRoot().getContext();
        init(binding.getRoot(), recyclerViewId, layoutRes, variableId);
    }

    /**
     * The root view must hold a PullLoadMoreRecyclerView under recyclerViewId, otherwise the cast
     * fails or findViewById yields null and the following calls throw.
     */
    private void init(View view, int recyclerViewId, int layoutRes, int variableId) {
        recyclerView = (PullLoadMoreRecyclerView) view.findViewById(recyclerViewId);
        recyclerView.setLinearLayout();
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(context)
                .colorResId(R.color.orange_text)
                .sizeResId(R.dimen.recycler_view_divider_size)
                .marginResId(R.dimen.recycler_view_margin_left, R.dimen.recycler_view_margin_right)
                .build());
        recyclerView.setFooterViewBackgroundColor(android.R.color.white);
        recyclerView.setColorSchemeResources(android.R.color.holo_red_dark, android.R.color.holo_green_dark, android.R.color.holo_blue_dark, android.R.color.holo_orange_dark);
        // Pull and load-more gestures come back to onRefresh and onLoadMore on this object.
        recyclerView.setOnPullLoadMoreListener(this);
        items = new ArrayList<>(10);
        adapter = new RecyclerViewAdapter<>(items, layoutRes, variableId);
        adapter.setOnRecyclerViewAdapterListener(this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            listener.onClick(v);
        }
    }

    @Override
    public void onLongClick(View v) {
        if (listener != null) {
            listener.onLongClick(v);
        }
    }

    @Override
    public void onRefresh() {
        if (listener != null) {
            // The counter is reset only when a listener is set, so without one it keeps its old
            // value.
            pageIndex = 0;
            listener.onRefresh();
        }
    }

    @Override
    public void onLoadMore() {
        if (listener != null) {
            listener.onLoadMore();
        }
    }

    public void setOnRecyclerViewListener(OnRecyclerViewListener onRecyclerViewListener) {
        listener = onRecyclerViewListener;
    }

    public void setLoadMoreEnable(boolean enabled) {
        recyclerView.setPushRefreshEnable(enabled);
    }

    public void setPullRefreshEnable(boolean enabled) {
        recyclerView.setPullRefreshEnable(enabled);
    }

    /**
     * A null or empty list still clears the items but leaves pageIndex unchanged; the indicator is
     * stopped either way.
     */
    public void refreshCompleted(List<T> list) {
        items.clear();
        if (list != null && list.size() > 0) {
            items.addAll(list);
            pageIndex++;
        }

        adapter.notifyDataSetChanged();
        recyclerView.setPullLoadMoreCompleted();
    }

    public void refreshCompleted() {
        recyclerView.setPullLoadMoreCompleted();
    }

    public void loadMoreCompleted(List<T> list) {
        loadMoreCompleted(list, false);
    }

    /**
     * clear is honoured only for a non-empty list; a null or empty list leaves the items
     * untouched, keeps pageIndex, stops the indicator and shows a no-more-data toast.
     */
    public void loadMoreCompleted(List<T> list, boolean clear) {
        if (list != null && list.size() > 0) {
            if (clear) {
                items.clear();
            }
            items.addAll(list);

            adapter.notifyDataSetChanged();
            recyclerView.setPullLoadMoreCompleted();
            pageIndex++;
        } else {
            recyclerView.setPullLoadMoreCompleted();
            Toaster.normal(context, "没有更多数据了");
        }
    }

    /**
     * position must be within the items' range, as List.remove(int) throws
     * IndexOutOfBoundsException otherwise.
     */
    public void deleteDataCompleted(int position) {
        items.remove(position);

        adapter.notifyDataSetChanged();
        recyclerView.setPullLoadMoreCompleted();
    }

    public void loadMoreCompleted() {
        recyclerView.setPullLoadMoreCompleted();
    }

    public void scrollToTop() {
        recyclerView.scrollToTop();
    }

    /**
     * Only negative indexes are rejected; the caller must already have changed the item at index.
     */
    public void refreshItemChanged(int index) {
        if (adapter == null || items == null || index < 0) {
            return;
        }
        adapter.notifyItemChanged(index, null);
    }

    /**
     * The caller must already have inserted into items; every row from index to the end is also
     * marked changed, so with 5 items and index 2 rows 2 to 4 rebind.
     */
    public void refreshItemInserted(int index) {
        if (adapter == null || items == null || index < 0) {
            return;
        }
        adapter.notifyItemInserted(index);
        int count = adapter.getItemCount();
        if (count > index) {
            adapter.notifyItemRangeChanged(index, count - index);
        }
    }

    /**
     * The count is read after removal, so with 4 items left and index 1 rows 1 to 3 rebind;
     * removing the last row gives count equal to index and no range update.
     */
    public void refreshItemRemoved(int index) {
        if (adapter == null || items == null || index < 0) {
            return;
        }
        adapter.notifyItemRemoved(index);
        int count = adapter.getItemCount();
        if (count > index) {
            adapter.notifyItemRangeChanged(index, count - index);
        }
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    /**
     * Returns the list the class mutates; changes made through it show only after a notify call.
     */
    public List<T> getItems() {
        return items;
    }

    public void setItems(List<T> items) {
        // The contents are copied into the list the adapter built in init holds, so later add
        // and clear calls still reach the adapter.
        if (this.items != items) {
            this.items.clear();
            if (items != null) {
                this.items.addAll(items);
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Each call adds another divider on top of the one added in init, so the dividers stack.
     */
    public void setItemDecora(int color) {
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(context)
                .color(color)
                .sizeResId(R.dimen.recycler_view_divider_size)
                .marginResId(R.dimen.recycler_view_margin_left, R.dimen.recycler_view_margin_right)
                .build());
    }

    /**
     * size and margins are passed as plain values, not resource ids.
     */
    public void setItemDecora(int color, int size, int marginLeft, int marginRight) {
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(context)
                .color(color)
                .size(size)
                .margin(marginLeft, marginRight)
                .build());
    }

    /**
     * Color and size are resource ids, while the margins are plain values.
     */
    public void setItemDecoraRes(int colorId, int sizeId, int marginLeft, int marginRight) {
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(context)
                .colorResId(colorId)
                .sizeResId(sizeId)
                .margin(marginLeft, marginRight)
                .build());
    }
}
