/*
 * Shows a grid of plain text labels from a list of strings. Each cell reuses the holder kept in a
 * recycled view's tag and shows the string at its position, and a null list gives an empty grid.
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

import java.util.ArrayList;
import java.util.List;

public class GGridAdapter extends BaseAdapter {
    private Context context;
    private List<String> titles = new ArrayList<>();
    /**
     * Starts at -1, so no position is chosen until setSelectedPosition is called.
     */
    private int selectedPosition = -1;

    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    public GGridAdapter(Context context, List<String> titles) {
        this.context = context;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        // A null list gives zero cells instead of an exception.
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
        ViewHolder viewHolder = null;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            // Inflating with a null parent means the root's layout params from the XML are not
            // applied by the grid.
            convertView = LayoutInflater.from(context).inflate(R.layout.griditem_lanlv, null);
            viewHolder.title = (TextView) convertView.findViewById(R.id.text);
            viewHolder.rel = (RelativeLayout) convertView.findViewById(R.id.rel);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Shared field, overwritten by each cell bind, so it holds only the most recently bound
        // title.
        currentTitle = titles.get(position);

        viewHolder.title.setText(currentTitle);

        // Every cell's text is marked selected, whatever the position.
        viewHolder.title.setSelected(true);

        return convertView;
    }

    String currentTitle;
    class ViewHolder {
        public RelativeLayout rel ;
        public TextView title;
    }
}
