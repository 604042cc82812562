/*
 * RecyclerView adapter that shows each dictionary record's value as a row and reports taps by the
 * record's index in the data list. It has no selection state. An optional header view, and a
 * footer field, each add one extra row, and data indexes are shifted by one when the header is
 * present.
 */
package com.galnelia.smartdog.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galnelia.smartdog.R;
import com.galnelia.smartdog.bean.DogDictionary;

import java.util.List;

public class DictionaryAdapter extends RecyclerView.Adapter<DictionaryAdapter.ViewHolder> {

    /**
     * Must be set before any row is tapped, because the click handler calls it without checking
     * for null.
     */
    public OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    protected Context mContext;
    protected LayoutInflater mInflater;
    /**
     * The caller's list itself, not a copy; getDatas hands back the same reference.
     */
    protected List<DogDictionary.DataBean.RecordsBean> mDatas;
    /**
     * When non-null, each of these adds one row: the header at position 0 and the footer at the
     * last position.
     */
    private View VIEW_HEADER;
    private View VIEW_FOOTER;
    /**
     * Returned by getItemViewType and compared in onCreateViewHolder; the values only need to be
     * distinct.
     */
    private int TYPE_NORMAL = 1000;
    private int TYPE_HEADER = 1001;
    private int TYPE_FOOTER = 1002;

    public DictionaryAdapter(Context context, List<DogDictionary.DataBean.RecordsBean> datas) {
        this.mContext = context;
        this.mDatas = datas;
        this.mInflater = LayoutInflater.from(context);
    }

    public List<DogDictionary.DataBean.RecordsBean> getDatas() {
        return mDatas;
    }

    /**
     * Takes a raw List and swaps the reference in without copying it, then redraws every row.
     */
    public void setDatas(List datas) {
        this.mDatas = datas;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Header and footer rows reuse their stored views as they are; binding returns early for
        // them, so their holder fields stay unused.
        if (viewType == TYPE_FOOTER) {
            return new ViewHolder(VIEW_FOOTER);
        } else if (viewType == TYPE_HEADER) {
            return new ViewHolder(VIEW_HEADER);
        }
        View view = mInflater.inflate(R.layout.item_dog_dictionary, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        if (isHeaderView(position)) {
            return TYPE_HEADER;
        }
        if (isFooterView(position)) {
            return TYPE_FOOTER;
        }
        return TYPE_NORMAL;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (isHeaderView(position)) {
            return;
        }

        if (isFooterView(position)) {
            return;
        }

        // the header, when present, occupies adapter position 0
        final int pos = haveHeaderView() ? position - 1 : position;

        // With a header, adapter position 1 maps to data index 0, the first record.
        DogDictionary.DataBean.RecordsBean bean = mDatas.get(pos);
        String value = bean.getValue();

        holder.tvValue.setText(value);
        // The listener is rebuilt on each bind around the captured data index, so a recycled
        // holder always reports its current record.
        holder.dicItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onItemClick(pos);
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows; a header and a footer each add one.
        int count = (mDatas == null ? 0 : mDatas.size());
        if (VIEW_FOOTER != null) {
            count++;
        }

        if (VIEW_HEADER != null) {
            count++;
        }
        return count;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvValue;
        LinearLayout dicItem;

        public ViewHolder(View itemView) {
            super(itemView);
            tvValue = (TextView) itemView.findViewById(R.id.tv_value);
            dicItem = itemView.findViewById(R.id.dicItem);
        }
    }

    /**
     * A second header throws IllegalStateException. The header is given full width, and
     * notifyItemInserted(0) moves every existing row down one position.
     */
    public void addHeaderView(View headerView) {
        if (haveHeaderView()) {
            throw new IllegalStateException("hearview has already exists!");
        } else {
            //避免出现宽度自适应
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            headerView.setLayoutParams(params);
            DictionaryAdapter.this.VIEW_HEADER = headerView;
            notifyItemInserted(0);
        }
    }

    private boolean haveHeaderView() {
        return VIEW_HEADER != null;
    }

    public boolean haveFooterView() {
        return VIEW_FOOTER != null;
    }

    private boolean isHeaderView(int position) {
        return haveHeaderView() && position == 0;
    }

    /**
     * The footer is always the final adapter position, so this depends on getItemCount including
     * the header and the footer.
     */
    private boolean isFooterView(int position) {
        return haveFooterView() && position == getItemCount() - 1;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
    }


}
