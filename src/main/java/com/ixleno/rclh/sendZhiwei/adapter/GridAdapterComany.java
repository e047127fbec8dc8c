/*
 * Shows a grid of company labels, each cell showing a label's welfare text and its number from the
 * matching bean. Cells reuse the holder kept in a recycled view's tag, and a null list gives an
 * empty grid.
 */
package com.ixleno.rclh.sendZhiwei.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import com.ixleno.rclh.R;
import com.ixleno.rclh.view.company.bean.CompanyInformationBeanRes.DataBean.LableListBean;

import java.util.ArrayList;
import java.util.List;

public class GridAdapterComany extends BaseAdapter {
    private Context context;
    /**
     * The empty default is replaced by the list given to the constructor, which may be null.
     */
    private List<LableListBean> titles = new ArrayList<>();
    private int selectedPosition = -1;

    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    public GridAdapterComany(Context context, List<LableListBean> titles) {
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
        ViewHolder viewHolder = null;

        if (convertView == null) {
            viewHolder = new ViewHolder();

            // Inflating with a null parent means the grid applies its own layout params instead of
            // those from the root in the XML.
            convertView = LayoutInflater.from(context).inflate(R.layout.griditem_comany, null);

            viewHolder.title = (TextView) convertView.findViewById(R.id.gsxqbiaoqiankuang);
            viewHolder.gsxqshuliang = (TextView) convertView.findViewById(R.id.gsxqshuliang);
            convertView.setTag(viewHolder);
        } else {

            viewHolder = (ViewHolder) convertView.getTag();
        }
        LableListBean title = titles.get(position);

        // Both text views are set on every bind, so a recycled cell always shows the current
        // label's values.
        viewHolder.title.setText(title.getJobWelfare());
        viewHolder.gsxqshuliang.setText(title.getLabelNuber());

        return convertView;
    }


    class ViewHolder {
        public TextView title;
        public TextView gsxqshuliang;
    }
}
