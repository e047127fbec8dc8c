/*
 * Uses the same row layout and colouring as the first column, over JobSelectBeanThreeRes entries,
 * so a row is drawn in main_color when its index equals selectedPosition. setItems and
 * setSelectedPosition only store values, and the caller refreshes the list with
 * notifyDataSetChanged for either change to show.
 */
package com.ixleno.rclh.sendZhiwei.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixleno.rclh.R;
import com.ixleno.rclh.sendZhiwei.bean.JobSelectBeanThreeRes;

import java.util.ArrayList;
import java.util.List;

/**
 * Second column of the region and industry pickers (in the popup); the selected row is drawn in
 * the main colour, -1 selects none.
 */
public class RootListViewAdapter extends BaseAdapter {
    private Context context;
    /**
     * Empty until setItems replaces it with the caller's list itself.
     */
    private List<JobSelectBeanThreeRes.DataBean> items = new ArrayList<>();
    private int selectedPosition = -1;

    public RootListViewAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<JobSelectBeanThreeRes.DataBean> items) {
        this.items = items;
    }

    public void setSelectedPosition(int position) {
        // The index is kept across setItems, so an index chosen for an earlier list marks the same
        // index in the new one until it is changed.
        selectedPosition = position;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_select_list, parent, false);
        }
        TextView tvText = convertView.findViewById(R.id.tv_text);
        tvText.setText(items.get(position).getName());
        // Set in both cases because reused views keep the colour of their last row.
        tvText.setTextColor(context.getResources().getColor(position == selectedPosition ? R.color.main_color : R.color.title2));
        return convertView;
    }
}
