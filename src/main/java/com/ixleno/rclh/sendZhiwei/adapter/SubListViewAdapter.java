/*
 * Lists the children passed at construction in item_select_list rows, with the row at
 * selectedPosition in main_color and the rest in title2. Unlike MainListViewAdapter and
 * RootListViewAdapter, it has no item setter, and its setSelectedPosition redraws at once, so a
 * tap needs only that call.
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

import java.util.List;

/**
 * Third column of the region picker: the children of the picked second-level entry. The row at
 * the selected position (given at creation, changed by taps) is drawn in the main colour.
 */
public class SubListViewAdapter extends BaseAdapter {
    private Context context;
    private List<JobSelectBeanThreeRes.DataBean> items;
    private int selectedPosition;

    /**
     * The starting index is drawn on first layout without a notify, and an index outside the list
     * highlights nothing.
     */
    public SubListViewAdapter(Context context, List<JobSelectBeanThreeRes.DataBean> items, int selectedPosition) {
        this.context = context;
        this.items = items;
        this.selectedPosition = selectedPosition;
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        // Redraws every row so the old highlight clears and the new one appears.
        notifyDataSetChanged();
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
        // Set on every bind because a reused view keeps its last colour.
        tvText.setTextColor(context.getResources().getColor(position == selectedPosition ? R.color.main_color : R.color.title2));
        return convertView;
    }
}
