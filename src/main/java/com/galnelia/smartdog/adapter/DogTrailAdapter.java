/*
 * Shows a time line of dog records held in one DogTrailBean. Each row shows the record's input
 * time, action name, soliloquy and description, and a 1dp connector line under the status icon.
 * The first row's state label is orange and every other row's is gray. The adapter keeps the bean
 * reference and reads the records list on every call.
 */
package com.galnelia.smartdog.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galnelia.smartdog.R;
import com.galnelia.smartdog.bean.DogTrailBean;
import com.galnelia.smartdog.util.DensityUtil;

public class DogTrailAdapter extends RecyclerView.Adapter<DogTrailAdapter.DogTrailHolder> {

    public DogTrailAdapter(Context context, DogTrailBean bean) {
        this.context = context;
        mLayoutInflater = LayoutInflater.from(context);
        this.bean = bean;
    }

    private Context context;
    private LayoutInflater mLayoutInflater;
    private DogTrailBean bean;

    @Override
    public int getItemCount() {
        // The bean, its data and its records list must all be non-null here; this call has no
        // guard.
        return bean.getData().getRecords().size();
    }

    @Override
    public DogTrailHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DogTrailHolder(mLayoutInflater.inflate(R.layout.item_dog_trail, parent, false));
    }

    @Override
    public void onBindViewHolder(DogTrailHolder holder, int position) {
        try {
            // The gray background is reset on every bind because holders are recycled. Without the
            // reset, a holder first used at position 0 would stay orange when reused further down
            // the list.
            holder.tvDogState.setBackgroundColor(context.getResources().getColor(R.color.color_C4C8D1));
            holder.tv_time.setText(bean.getData().getRecords().get(position).getInputTime());
            holder.tvDogState.setText(bean.getData().getRecords().get(position).getDogActionName());
            holder.tv_status.setText(bean.getData().getRecords().get(position).getDogSoliloquy());
            holder.tvDogActionTitle.setText(bean.getData().getRecords().get(position).getDescribe());
            // Only position 0 overrides the gray, which marks the first record in the list.
            if (position == 0) {
                holder.tvDogState.setBackgroundColor(context.getResources().getColor(R.color.orange_text));
            }
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(DensityUtil.dip2px(context, 1),
                    RelativeLayout.LayoutParams.MATCH_PARENT);
            layoutParams.addRule(RelativeLayout.BELOW, R.id.iv_status);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            holder.iv_line.setLayoutParams(layoutParams);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static class DogTrailHolder extends RecyclerView.ViewHolder {

        ImageView iv_line;
        ImageView iv_status;
        TextView tv_status;
        TextView tv_time;
        TextView tvDogState; // 状态
        TextView tvDogActionTitle; // 动作

        DogTrailHolder(View itemView) {
            super(itemView);
            iv_line = itemView.findViewById(R.id.iv_line);
            iv_status = itemView.findViewById(R.id.iv_status);
            tv_status = itemView.findViewById(R.id.tv_status);
            tv_time = itemView.findViewById(R.id.tv_time);
            tvDogState = itemView.findViewById(R.id.tv_dog_state);
            tvDogActionTitle = itemView.findViewById(R.id.tv_title);
        }
    }
}
