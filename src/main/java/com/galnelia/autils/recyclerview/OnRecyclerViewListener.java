package com.galnelia.autils.recyclerview;

import android.view.View;

/**
 * 列表的回调事件
 *
 */
public interface OnRecyclerViewListener {
    /**
     * 单击事件
     */
    void onClick(View v);

    /**
     * 长按事件
     */
    void onLongClick(View v);

    /**
     * 刷新事件
     */
    void onRefresh();

    /**
     * 加载更多事件
     */
    void onLoadMore();
}
