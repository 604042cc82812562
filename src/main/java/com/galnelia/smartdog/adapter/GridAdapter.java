/*
 * GridView adapter for icon-and-title menu cells, each with an optional number badge. titles sets
 * the cell count, and icons needs an entry for every title. Badge numbers are optional and may be
 * shorter than titles.
 */
package com.galnelia.smartdog.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.galnelia.smartdog.R;

import java.util.List;

/**
 * 首页/我的 九宫格：图标 + 标题，右上角可显示角标数字
 */
public class GridAdapter extends BaseAdapter {

    private List<String> titles;
    private List<Integer> icons;
    private List<String> badgeNumbers;
    private LayoutInflater inflater;

    public GridAdapter(List<String> titles, List<Integer> icons, Context context) {
        this.titles = titles;
        this.icons = icons;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * 设置角标：第 i 项显示 numbers[i]，为空或 "0" 时不显示；需调用 notifyDataSetChanged 刷新
     */
    public void setBadgeNumber(List<String> numbers) {
        this.badgeNumbers = numbers;
    }

    @Override
    public int getCount() {
        return titles == null ? 0 : titles.size();
    }

    @Override
    public Object getItem(int position) {
        return titles.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.grid_adapter_item, parent, false);
            holder = new ViewHolder();
            holder.icon = (ImageView) convertView.findViewById(R.id.iv_grid_icon);
            holder.title = (TextView) convertView.findViewById(R.id.tv_grid_title);
            holder.badge = (TextView) convertView.findViewById(R.id.tv_grid_badge);
            // Built once for each newly inflated cell: a solid fill colour with a corner radius
            // large enough to round the ends fully.
            GradientDrawable badgeBg = new GradientDrawable();
            badgeBg.setColor(0xFFF44336);
            badgeBg.setCornerRadius(1000);
            holder.badge.setBackground(badgeBg);
            convertView.setTag(holder);
        } else {
            // Recycled cells reuse their holder, so every view below is reset for this position.
            holder = (ViewHolder) convertView.getTag();
        }
        holder.title.setText(titles.get(position));
        holder.icon.setImageResource(icons.get(position));
        // Positions past the end of the badge list, or any position while no list is set, show no
        // badge. For example, badges ["3"] on four cells show 3 only on the first.
        String number = badgeNumbers != null && position < badgeNumbers.size() ? badgeNumbers.get(position) : null;
        // Visibility is set in both branches because a recycled cell may still carry a badge from
        // an earlier position.
        if (TextUtils.isEmpty(number) || "0".equals(number)) {
            holder.badge.setVisibility(View.GONE);
        } else {
            holder.badge.setText(number);
            holder.badge.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    static class ViewHolder {
        ImageView icon;
        TextView title;
        TextView badge;
    }
}
