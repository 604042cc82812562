/*
 * Binds each list item to a data-binding layout through one binding variable, and shows a single
 * placeholder row from list_empty when the list is null or empty. Row holders attach click and
 * long-click handlers when created and forward them to the adapter listener. Each bound row is
 * tagged with its position.
 */
package com.galnelia.autils.recyclerview;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galnelia.autils.R;

import java.util.List;

/**
 * 列表适配器
 *
 */

public class RecyclerViewAdapter<T> extends RecyclerView.Adapter<RecyclerViewAdapter.RecyclerViewHolder> {
    private List<T> items;
    private OnRecyclerViewAdapterListener listener;
    private int layoutId;
    private int variableId;
    /**
     * Placeholder view type; for real rows getItemViewType returns 0 from the base class, so -1
     * cannot clash.
     */
    private static final int VIEW_TYPE_EMPTY = -1;

    public RecyclerViewAdapter(List<T> items, int layoutId, int variableId) {
        this.items = items;
        this.layoutId = layoutId;
        this.variableId = variableId;
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == VIEW_TYPE_EMPTY) {
            View view = inflater.inflate(R.layout.list_empty, parent, false);
            return new RecyclerViewHolder(view);
        } else {
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, parent, false);
            // The holder captures the listener current at creation, so
            // setOnRecyclerViewAdapterListener must run before rows are created; rows made earlier
            // keep a null listener and ignore clicks.
            RecyclerViewHolder holder = new RecyclerViewHolder(binding.getRoot(), listener);
            holder.setBinding(binding);
            return holder;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        // The placeholder holder has no binding, so binding is skipped for an empty list.
        if (items == null || items.size() < 1) {
            return;
        }
        holder.binding.setVariable(variableId, items.get(position));
        holder.binding.executePendingBindings();
        // The tag lets listeners find the row's position from its item view.
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        // Reports 1 for an empty or null list so the placeholder row appears.
        return items != null && items.size() > 0 ? items.size() : 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (items == null || items.size() < 1) {
            return VIEW_TYPE_EMPTY;
        }
        return super.getItemViewType(position);
    }

    public void setOnRecyclerViewAdapterListener(OnRecyclerViewAdapterListener listener) {
        this.listener = listener;
    }

    public void setItems(List<T> items) {
        this.items = items;
    }

    public List<T> getItems() {
        return items;
    }

    static class RecyclerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        private OnRecyclerViewAdapterListener listener;
        private ViewDataBinding binding;

        public RecyclerViewHolder(View itemView) {
            super(itemView);
        }

        public RecyclerViewHolder(View itemView, OnRecyclerViewAdapterListener listener) {
            super(itemView);
            this.listener = listener;
            // Every touchable view in the row gets the click handler; a row with no touchable
            // views gets neither click nor long-click handling.
            List<View> touchables = itemView.getTouchables();
            if (touchables == null || touchables.size() < 1) {
                return;
            }
            for (View view : touchables) {
                view.setOnClickListener(this);
            }
            itemView.setOnLongClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                listener.onClick(v);
            }
        }

        @Override
        public boolean onLongClick(View v) {
            if (listener != null) {
                listener.onLongClick(v);
            }
            // Returning false leaves the long click unconsumed, so it is not marked as handled.
            return false;
        }

        public void setBinding(ViewDataBinding binding) {
            this.binding = binding;
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }
}
