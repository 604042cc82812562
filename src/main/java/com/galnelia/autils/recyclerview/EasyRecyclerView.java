/*
 * Wires a pull-to-refresh, load-more list view to a data-binding adapter and a page counter. The
 * constructor looks up the list view, installs a default divider and builds the adapter over an
 * internal list. Pull and click events are then forwarded to an OnRecyclerViewListener, which
 * fetches data and reports back through refreshCompleted or loadMoreCompleted. Those calls update
 * the shared list, notify the adapter, stop the refresh or load-more indicator and advance
 * pageIndex.
 */
package com.galnelia.autils.recyclerview;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.ColorInt;
import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;
import android.support.v4.app.Fragment;
import android.view.View;

import com.galnelia.autils.R;
import com.galnelia.autils.view.Toaster;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表实体辅助类
 *
 */
public class EasyRecyclerView<T> implements OnRecyclerViewAdapterListener, PullLoadMoreRecyclerView.PullLoadMoreListener {
    private Context context;
    private PullLoadMoreRecyclerView recyclerView;
    private RecyclerViewAdapter adapter;
    private List<T> items;
    private OnRecyclerViewListener listener;
    /**
     * Number of pages loaded since the last refresh: onRefresh sets it to 0 and each non-empty
     * completed refresh or load-more adds one, so a refresh followed by a load-more with data
     * leaves it at 2.
     */
    private int pageIndex;

    public EasyRecyclerView(Activity activity, int recyclerViewId, int layoutId, int variableId) {
        this.context = activity;
        init(activity.getWindow().getDecorView(), recyclerViewId, layoutId, variableId);
    }

    /**
     * Must be called after the fragment's view exists, because init looks up the list view in
     * fragment.getView().
     */
    public EasyRecyclerView(Fragment fragment, int recyclerViewId, int layoutId, int variableId) {
        this.context = fragment.getContext();
        init(fragment.getView(), recyclerViewId, layoutId, variableId);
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
        // pageIndex is reset only when a listener is set, so a pull with no listener leaves it
        // unchanged.
        if (listener != null) {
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

    /**
     * 设置事件回调
     */
    public void setOnRecyclerViewListener(OnRecyclerViewListener listener) {
        this.listener = listener;
    }

    /**
     * 设置是否启用加载更多
     */
    public void setLoadMoreEnable(boolean enable) {
        recyclerView.setPushRefreshEnable(enable);
    }

    /**
     * 设置是否启用下拉刷新
     */
    public void setPullRefreshEnable(boolean enable) {
        recyclerView.setPullRefreshEnable(enable);
    }

    /**
     * Replaces the list contents; an empty or null result clears the list, leaving the adapter's
     * single empty row, and keeps pageIndex where it is.
     */
    public void refreshCompleted(List<T> items) {
        this.items.clear();
        if (items != null && items.size() > 0) {
            this.items.addAll(items);
            pageIndex++;
        }
        adapter.notifyDataSetChanged();
        recyclerView.setPullLoadMoreCompleted();
    }

    /**
     * Only stops the refresh indicator; the list and pageIndex stay as they were.
     */
    public void refreshCompleted() {
        recyclerView.setPullLoadMoreCompleted();
    }

    public void loadMoreCompleted(List<T> items) {
        if (items != null && items.size() > 0) {
            this.items.addAll(items);
            adapter.notifyDataSetChanged();
            recyclerView.setPullLoadMoreCompleted();

            pageIndex++;
        } else {
            recyclerView.setPullLoadMoreCompleted();
            Toaster.normal(context, "没有更多数据了");
        }
    }

    public void loadMoreCompleted() {
        recyclerView.setPullLoadMoreCompleted();
    }

    /**
     * 滚动到顶部
     */
    public void scrollToTop() {
        recyclerView.scrollToTop();
    }

    /**
     * 刷新指定位置的Item
     */
    public void refreshItemChanged(int position) {
        if (adapter == null || items == null || position < 0) {
            return;
        }
        adapter.notifyItemChanged(position, null);
    }

    /**
     * 刷新指定位置插入数据的Item
     */
    public void refreshItemInserted(int position) {
        if (adapter == null || items == null || position < 0) {
            return;
        }
        // The caller must already have inserted the item into the list. Rows from position to the
        // end are then rebound so each row's position tag is refreshed; with 6 items after
        // inserting at 2, positions 2 to 5 (4 rows) are rebound.
        adapter.notifyItemInserted(position);
        int itemCount = adapter.getItemCount();
        if (itemCount > position) {
            adapter.notifyItemRangeChanged(position, itemCount - position);
        }
    }

    /**
     * 刷新指定位置删除数据的Item
     */
    public void refreshItemRemoved(int position) {
        if (adapter == null || items == null || position < 0) {
            return;
        }
        // As with insertion, the item must already be removed; after removing index 2 from 6
        // items, 5 remain and positions 2 to 4 are rebound. When the list becomes empty,
        // getItemCount still reports 1 for the empty row.
        adapter.notifyItemRemoved(position);
        int itemCount = adapter.getItemCount();
        if (itemCount > position) {
            adapter.notifyItemRangeChanged(position, itemCount - position);
        }
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    /**
     * Returns the live list the adapter shows, so changes made through it need one of the refresh
     * calls to appear.
     */
    public List<T> getItems() {
        return items;
    }

    /**
     * The contents are copied into the list the adapter was created with, so a list passed here
     * is shown and later add and clear calls still reach the adapter.
     */
    public void setItems(List<T> items) {
        // Passing the list already held is skipped, since clearing it first would also empty the
        // source before addAll.
        if (this.items != items) {
            this.items.clear();
            if (items != null) {
                this.items.addAll(items);
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * 设置分割线Color
     */
    public void setItemDecora(@ColorInt int color) {
        // addItemDecoration adds to the divider installed by init rather than replacing it, so
        // dividers stack.
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(context)
                .color(color)
                .sizeResId(R.dimen.recycler_view_divider_size)
                .marginResId(R.dimen.recycler_view_margin_left, R.dimen.recycler_view_margin_right)
                .build());
    }

    /**
     * 设置分割线Color
     */
    public void setItemDecoraRes(@ColorRes int colorRes) {
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(context)
                .colorResId(colorRes)
                .sizeResId(R.dimen.recycler_view_divider_size)
                .marginResId(R.dimen.recycler_view_margin_left, R.dimen.recycler_view_margin_right)
                .build());
    }

    /**
     * 设置分割线
     *
     * @param color       分割线Color
     * @param size        分割线像素尺寸
     * @param marginLeft  分割线左边距
     * @param marginRight 分割线右边距
     */
    public void setItemDecora(@ColorInt int color, int size, int marginLeft, int marginRight) {
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(context)
                .color(color)
                .size(size)
                .margin(marginLeft, marginRight)
                .build());
    }

    /**
     * 设置分割线
     *
     * @param colorRes    分割线ColorRes
     * @param sizeRes     分割线像素尺寸ResID
     * @param marginLeft  分割线左边距
     * @param marginRight 分割线右边距
     */
    public void setItemDecoraRes(@ColorRes int colorRes, @DimenRes int sizeRes, int marginLeft, int marginRight) {
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(context)
                .colorResId(colorRes)
                .sizeResId(sizeRes)
                .margin(marginLeft, marginRight)
                .build());
    }

    private void init(View view, int recyclerViewId, int layoutId, int variableId) {
        // The id must name a PullLoadMoreRecyclerView inside view, or the cast fails.
        recyclerView = (PullLoadMoreRecyclerView) view.findViewById(recyclerViewId);
        recyclerView.setLinearLayout();
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(context)
                .color(0xFFC2C2C2)
                .sizeResId(R.dimen.recycler_view_divider_size)
                .marginResId(R.dimen.recycler_view_margin_left, R.dimen.recycler_view_margin_right)
                .build());
        recyclerView.setFooterViewBackgroundColor(android.R.color.white);
        recyclerView.setColorSchemeResources(android.R.color.holo_red_dark, android.R.color.holo_green_dark,
                android.R.color.holo_blue_dark, android.R.color.holo_orange_dark);
        recyclerView.setOnPullLoadMoreListener(this);
        // The items list is created once here and shared with the adapter, so later changes to it
        // reach the adapter; the adapter listener is set before setAdapter so holders created
        // afterwards forward clicks here.
        items = new ArrayList<>(10);
        adapter = new RecyclerViewAdapter(items, layoutId, variableId);
        adapter.setOnRecyclerViewAdapterListener(this);
        recyclerView.setAdapter(adapter);
    }
}
