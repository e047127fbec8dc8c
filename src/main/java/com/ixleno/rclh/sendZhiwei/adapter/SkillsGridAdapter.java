/*
 * Fills a grid with Getbasic.DataBean entries, each in a griditem cell showing its name. getIs
 * selects both the cell background and the text colour. Changing that flag in the caller's list
 * and redrawing the grid therefore moves the highlight. The list is the constructor's own
 * reference, and there is no setter to swap it.
 */
package com.ixleno.rclh.sendZhiwei.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixleno.rclh.R;
import com.ixleno.rclh.bean.Getbasic;

import java.util.List;

/**
 * Grid of skill labels; a checked skill (getIs) is highlighted.
 */
public class SkillsGridAdapter extends BaseAdapter {
    private Context context;
    private List<Getbasic.DataBean> titles;

    public SkillsGridAdapter(Context context, List<Getbasic.DataBean> titles) {
        this.context = context;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the DataBean itself, not a copy, for click handlers to cast.
        return titles.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.griditem, parent, false);
        }
        TextView title = convertView.findViewById(R.id.text);
        RelativeLayout rel = convertView.findViewById(R.id.rel);
        Getbasic.DataBean item = titles.get(position);
        title.setText(item.getName());
        // Both branches set background and colour because a recycled cell would otherwise show the
        // previous item's state.
        if (item.getIs()) {
            rel.setBackground(context.getResources().getDrawable(R.drawable.item_all_background_drawable));
            title.setTextColor(context.getResources().getColor(R.color.main_color));
        } else {
            rel.setBackground(context.getResources().getDrawable(R.drawable.item_all_background_drawable_normal));
            title.setTextColor(context.getResources().getColor(R.color.black));
        }
        return convertView;
    }
}
