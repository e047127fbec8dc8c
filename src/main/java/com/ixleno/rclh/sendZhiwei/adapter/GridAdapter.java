/*
 * Shows a grid of schooling options, where each item's own flag chooses between a highlighted and
 * a normal cell style. The selection lives in the data beans, so to change what is highlighted a
 * caller edits the beans and refreshes the adapter. Cells reuse the holder kept in a recycled
 * view's tag, and a null list gives an empty grid.
 */
package com.ixleno.rclh.sendZhiwei.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import com.ixleno.rclh.R;
import com.ixleno.rclh.bean.SchoolingRes;

import java.util.List;

public class GridAdapter extends BaseAdapter {
    private Context context;
    private List<SchoolingRes.DataBean> titles;
    private int selectedPosition = -1;
    /**
     * Starts at -1 and is changed only through setSelected.
     */
    private int selectedPosit = -1;

    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }
    public void setSelected(int position){
        selectedPosit = position;

    }

    /**
     * The holder is a field, not a local, so it always refers to the cell bound most recently.
     */
    ViewHolder viewHolder = null;
    public GridAdapter(Context context, List<SchoolingRes.DataBean> titles) {
        this.context = context;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return titles != null ? titles.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return titles.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressLint("ResourceAsColor")
    @RequiresApi(api = 16)
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.griditem, null);
            viewHolder.title = (TextView) convertView.findViewById(R.id.text);
            viewHolder.rel = (RelativeLayout) convertView.findViewById(R.id.rel);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Shared field, overwritten on every bind, so it holds only the last bound item.
        currentItem = titles.get(position);

        viewHolder.title.setText(currentItem.getName());

        viewHolder.title.setSelected(true);


        // Both branches set the background and the text colour, so a recycled cell never keeps the
        // previous item's style.
        if (currentItem.getIs()) {
//这里是选中后样式背景
            viewHolder.rel.setBackground(context.getResources()
                    .getDrawable(R.drawable.item_all_background_drawable));
            viewHolder.title.setTextColor(context.getResources().getColor(R.color.main_color));
        } else {
//这里是默认样式背景
            viewHolder.rel.setBackground(context.getResources()
                    .getDrawable(R.drawable.item_all_background_drawable_normal));
            viewHolder.title.setTextColor(context.getResources().getColor(R.color.black));
        }


        return convertView;
    }
    /**
     * Holds the item of the cell bound most recently.
     */
    SchoolingRes.DataBean currentItem;
    class ViewHolder {
        public RelativeLayout rel;
        public TextView title;
    }
}
