/*
 * RecyclerView adapter for the drug pick list, with an optional header at position 0. When a
 * header exists, adapter positions are one ahead of data positions; onBindViewHolder maps them
 * back, and clicks report the data position to the listener. The header holder carries no binding,
 * so header rows are skipped during binding.
 */
package com.galnelia.smartdog.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galnelia.smartdog.bean.databinding.DrugItem;
import com.galnelia.smartdog.databinding.ItemDrugSelectBinding;

import java.util.List;

/**
 * 药物选择列表（与 DictionaryAdapter 相同的头部/点击约定），行布局 item_drug_select 通过数据绑定显示药物名称
 */
public class DrugAdapter extends RecyclerView.Adapter<DrugAdapter.ViewHolder> {

    public OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        /**
         * @param position 数据位置（不含头部）
         */
        void onItemClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    protected Context mContext;
    protected LayoutInflater mInflater;
    protected List<DrugItem> mDatas;
    private View VIEW_HEADER;
    /**
     * View type codes. The header is recognised by position alone, never by data.
     */
    private int TYPE_NORMAL = 1000;
    private int TYPE_HEADER = 1001;

    public DrugAdapter(Context context, List<DrugItem> datas) {
        this.mContext = context;
        this.mDatas = datas;
        this.mInflater = LayoutInflater.from(context);
    }

    /**
     * Takes a raw List, but onBindViewHolder passes its elements to the row binding as DrugItem.
     */
    public void setDatas(List datas) {
        this.mDatas = datas;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            // The header holder has a null binding, so onBindViewHolder must return before
            // touching it.
            return new ViewHolder(VIEW_HEADER, null);
        }
        ItemDrugSelectBinding binding = ItemDrugSelectBinding.inflate(mInflater, parent, false);
        return new ViewHolder(binding.getRoot(), binding);
    }

    @Override
    public int getItemViewType(int position) {
        if (isHeaderView(position)) {
            return TYPE_HEADER;
        }
        return TYPE_NORMAL;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (isHeaderView(position)) {
            return;
        }
        // 有头部时头部占第 0 位
        final int pos = haveHeaderView() ? position - 1 : position;
        // Example: with a header, adapter position 3 binds mDatas.get(2), and a click on that row
        // reports 2.
        holder.binding.setData(mDatas.get(pos));
        holder.binding.executePendingBindings();
        // A new listener is set on every bind, replacing the one left from the holder's previous
        // position; the final pos captured here is what the click reports.
        holder.binding.dicItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(pos);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so a header alone still shows one row.
        int count = (mDatas == null ? 0 : mDatas.size());
        if (VIEW_HEADER != null) {
            count++;
        }
        return count;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ItemDrugSelectBinding binding;

        public ViewHolder(View itemView, ItemDrugSelectBinding binding) {
            super(itemView);
            this.binding = binding;
        }
    }

    public void addHeaderView(View headerView) {
        if (haveHeaderView()) {
            // Only one header is allowed; a second call throws.
            throw new IllegalStateException("hearview has already exists!");
        } else {
            //避免出现宽度自适应
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            headerView.setLayoutParams(params);
            VIEW_HEADER = headerView;
            // Reports the insertion at 0, so existing rows shift down by one.
            notifyItemInserted(0);
        }
    }

    private boolean haveHeaderView() {
        return VIEW_HEADER != null;
    }

    private boolean isHeaderView(int position) {
        return haveHeaderView() && position == 0;
    }
}
