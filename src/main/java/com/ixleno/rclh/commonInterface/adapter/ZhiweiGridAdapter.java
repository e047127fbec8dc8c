/*
 * Supplies grid cells showing job function names from a list of content entities, with at most one
 * cell drawn as selected. getView reuses recycled cells through a ViewHolder kept in the view's
 * tag and then styles each cell by comparing its position with selectedPosition. A null list
 * yields zero cells.
 */
package com.ixleno.rclh.commonInterface.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixleno.rclh.R;
import com.ixleno.rclh.commonInterface.bean.BolezhiweiList;

import java.util.ArrayList;
import java.util.List;

public class ZhiweiGridAdapter extends BaseAdapter {

	private List<BolezhiweiList.DataEntity.ContentEntity> titles = new ArrayList<>();

	private Context context;
	/**
	 * -1 matches no position, because positions start at 0, so no cell is highlighted until a
	 * position is set.
	 */
	private int selectedPosition = -1;

	public ZhiweiGridAdapter(Context context, List<BolezhiweiList.DataEntity.ContentEntity> titles) {
		this.context = context;
		this.titles = titles;
	}

	/**
	 * Only the value is stored, so the highlight changes when the grid next calls getView, for
	 * example after notifyDataSetChanged.
	 */
	public void setSelectedPosition(int position) {
		selectedPosition = position;
	}

	@Override
	public int getCount() {
		if(titles != null) {
			return titles.size();
		}
		return 0;
	}

	@Override
	public Object getItem(int position) {
		return titles.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is simply the position.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// New cells are inflated with no parent and their holder is saved in the tag, so recycled
		// cells skip the findViewById lookups.
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = LayoutInflater.from(context).inflate(R.layout.griditem, null);
			holder.title = (TextView) convertView.findViewById(R.id.text);
			holder.rel = (RelativeLayout) convertView.findViewById(R.id.rel);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		holder.title.setText(titles.get(position).getWorkFunctionName());
		holder.title.setSelected(true);

		// Both branches set the background and color, so a recycled cell never keeps an old
		// highlight. With selectedPosition 2, cell 2 gets the selected background and white text,
		// and every other cell gets the other background and black text.
		if (selectedPosition == position) {
			holder.rel.setBackgroundResource(R.mipmap.qyzhaopinxuanzhong1);
			holder.title.setTextColor(Color.WHITE);
		} else  {
			holder.rel.setBackgroundResource(R.mipmap.qyzhaopinweixuanzhong1);
			holder.title.setTextColor(Color.BLACK);
		} 
		return convertView;
	}

	class ViewHolder {
		public TextView title;
		public RelativeLayout rel;
	}
}
