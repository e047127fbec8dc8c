/*
 * Shows a list of skills, each with three mutually exclusive level checkboxes, and mirrors every
 * choice into a numeric list drawn by a radar view. Rows come from the Getbasic set through setGG,
 * which must happen before the list asks for its count. Each row's level is stored on its data
 * item as a string code "0" to "3", and getView restores the boxes from that code. A tick passes
 * through Change, which writes the level code and a matching score, then redraws the radar and the
 * list. Tapping a row's label area hands its name, id and position to the activity's manualEdit.
 */
package com.ixleno.rclh.sendZhiwei.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixleno.rclh.R;
import com.ixleno.rclh.bean.Getbasic;
import com.ixleno.rclh.widget.RadarView;
import com.ixleno.rclh.zhaopin.ui.GeneralRecruitmentSkillsActivity;

import java.util.ArrayList;

import org.apache.commons.lang.StringUtils;

public class DetilsListViewAdapter extends BaseAdapter {
	private Context context;
	private LayoutInflater inflater;
	private ArrayList<String> items;
	/**
	 * Radar scores, one per row, indexed by list position; Change writes into it by position, so
	 * it must have at least as many entries as basicInfo has items.
	 */
	private ArrayList<Double> data;
	private RadarView radarview;
	/**
	 * Source of rows and of each row's stored level code; null until setGG is called.
	 */
	Getbasic basicInfo;
	GeneralRecruitmentSkillsActivity activity;

	public DetilsListViewAdapter(final Context mContext, GeneralRecruitmentSkillsActivity activity,ArrayList<String> mItems, ArrayList<Double> datat,
								 RadarView radarview) {
		this.context = mContext;
		inflater = LayoutInflater.from(mContext);
		this.items = mItems;
		this.data = datat;
		this.radarview = radarview;
		this.activity = activity;
	}
	public void setGG(Getbasic mGG){
		this.basicInfo = mGG;
	}
	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public int getCount() {
		// Depends on basicInfo, so this throws if the list is shown before setGG.
		return  basicInfo.getData().size();
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		// A fresh row is inflated only when no recycled view is offered; otherwise the holder kept
		// in the tag is reused.
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = inflater.inflate(R.layout.skill_detils_listview_item,
					parent, false);
			holder.item_text = (TextView) convertView
					.findViewById(R.id.item_text);
			holder.item_lv_one = (CheckBox) convertView
					.findViewById(R.id.item_lv_one);
			holder.item_lv_two = (CheckBox) convertView
					.findViewById(R.id.item_lv_two);
			holder.item_lv_three = (CheckBox) convertView
					.findViewById(R.id.item_lv_three);
			holder.skill_detils_item_onclick = (LinearLayout) convertView.findViewById(R.id.skill_detils_item_onclick);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		holder.item_text.setText(basicInfo.getData().get(position).getName() );
		// Listeners are set again on every bind because a recycled row now stands for a different
		// position.
		holder.skill_detils_item_onclick.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				activity.manualEdit(basicInfo.getData().get(position).getName(),basicInfo.getData().get(position).getId(),position );
			}
		});
		final ViewHolder finalHolder = holder;
		// Unchecking the other two boxes fires their listeners only if they were checked, which
		// runs Change with false and resets the score to 0 before this box's Change stores the new
		// level.
		holder.item_lv_one.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				finalHolder.item_lv_two.setChecked(false);
				finalHolder.item_lv_three.setChecked(false);
				Change(position, 1, isChecked, finalHolder.item_lv_one);
			}
		});
		holder.item_lv_two.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				finalHolder.item_lv_one.setChecked(false);
				finalHolder.item_lv_three.setChecked(false);
				Change(position, 2, isChecked, finalHolder.item_lv_two);
			}
		});
		holder.item_lv_three.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				finalHolder.item_lv_one.setChecked(false);
				finalHolder.item_lv_two.setChecked(false);
				Change(position, 3, isChecked, finalHolder.item_lv_three);
			}
		});

		// The null-safe emptiness check keeps a null code away from the string switch, which would
		// otherwise throw.
		if(StringUtils.isEmpty(basicInfo.getData().get(position).getCbcbcb() )){
			holder.item_lv_one.setChecked(false);
			holder.item_lv_two.setChecked(false);
			holder.item_lv_three.setChecked(false);
		}else {
			// These setChecked calls go through the listeners attached above whenever they change
			// a box's state, so they also call Change for this position. A code outside "0" to "3"
			// leaves the boxes as the recycled row had them.
			switch (basicInfo.getData().get(position).getCbcbcb() ){
				case "0":{
					holder.item_lv_one.setChecked(false);
					holder.item_lv_two.setChecked(false);
					holder.item_lv_three.setChecked(false);
					break;
				}
				case "1":{
					holder.item_lv_one.setChecked(true);
					holder.item_lv_two.setChecked(false);
					holder.item_lv_three.setChecked(false);
					break;
				}
				case "2":{
					holder.item_lv_one.setChecked(false);
					holder.item_lv_two.setChecked(true);
					holder.item_lv_three.setChecked(false);
					break;
				}
				case "3":{
					holder.item_lv_one.setChecked(false);
					holder.item_lv_two.setChecked(false);
					holder.item_lv_three.setChecked(true);
					break;
				}
			}
		}
		return convertView;
	}
	public Getbasic getCb(){
		return basicInfo;
	}
	/**
	 * Maps the level to a score: box 1 gives 33.3, box 2 gives 66.6, box 3 gives 99.9, and
	 * unchecking gives 0.0. For example, ticking the second box at position 4 sets data[4] to 66.6
	 * and that item's code to "2". It then pushes the whole list to the radar view and refreshes
	 * the rows.
	 */
	public void Change(int pos, int type, boolean checked, CheckBox cb) {

		Double ddata0 = 0.0d;
		Double ddata1 = 33.3d;
		Double ddata2 = 66.6d;
		Double ddata3 = 99.9d;

		if (checked) {
			cb.setChecked(true);
			switch (type) {
			case 1:
				data.set(pos, ddata1);
				basicInfo.getData().get(pos).setCbcbcb("1");
				break;
			case 2:
				data.set(pos, ddata2);
				basicInfo.getData().get(pos).setCbcbcb("2");
				break;
			case 3:
				data.set(pos, ddata3);
				basicInfo.getData().get(pos).setCbcbcb("3");
				break;
			}
		} else {
			cb.setChecked(false);
			data.set(pos, ddata0);
			basicInfo.getData().get(pos).setCbcbcb("0");
		}
		// radar view
		radarview.setData(data);
		notifyDataSetChanged();
	}

	public void setitems(ArrayList<String> mitems) {
		this.items = mitems;
	}

	public void setdata(ArrayList<Double> mData) {
		this.data = mData;
	}

	class ViewHolder {
		TextView item_text;
		CheckBox item_lv_one;
		CheckBox item_lv_two;
		CheckBox item_lv_three;
		LinearLayout skill_detils_item_onclick;
	}
}
