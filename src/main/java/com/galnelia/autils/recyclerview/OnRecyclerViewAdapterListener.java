/*
 * Receives clicks and long clicks that adapter row holders forward from their views.
 */
package com.galnelia.autils.recyclerview;

import android.view.View;

/**
 * 列表适配器回调事件
 */
public interface OnRecyclerViewAdapterListener {
    void onClick(View view);

    void onLongClick(View view);
}
