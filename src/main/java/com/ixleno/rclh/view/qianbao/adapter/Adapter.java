/*
 * Shows a list of wallet change records through a BaseAdapter. Each row shows the money, order
 * number, state and update time, and tapping a row opens DetailsOfChangeDetilsActivity with the
 * record's detailedId as the "id" extra. The record list is held by reference: add() replaces it,
 * clear() empties it in place, and update() merges a new page in front of or behind the current
 * rows and then refreshes.
 */
package com.ixleno.rclh.view.qianbao.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ixleno.rclh.R;
import com.ixleno.rclh.view.qianbao.DetailsOfChangeDetilsActivity;
import com.ixleno.rclh.view.qianbao.bean.Bindinglist;

import java.util.Iterator;
import java.util.List;

public class Adapter extends BaseAdapter {
	private LayoutInflater mInflater;
	private Context mContext;
	/**
	 * Held by reference, not copied, so clear() and update() change the very list the caller
	 * handed in.
	 */
	List<Bindinglist.DataEntity.ContentEntity> mDatas;
	public Adapter(Context context, List<Bindinglist.DataEntity.ContentEntity> datas) {
		mInflater =LayoutInflater.from(context);
		mContext=context;
		mDatas=datas;
	}

	@Override
	public int getCount() {
		return mDatas.size();
	}

	@Override
	public Object getItem(int position) {
		return mDatas.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@SuppressLint("ResourceAsColor")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		// A fresh row is inflated on every call, so the recycled convertView is never reused and
		// the holder set as its tag is never read back.
		convertView = mInflater.inflate(R.layout.adapter_item, null);//实例化布局
		ViewHolder holder = new ViewHolder();
		holder.layout=convertView.findViewById(R.id.layout);
		holder.money=convertView.findViewById(R.id.money);
		holder.orderNumber=convertView.findViewById(R.id.orderNumber);
		holder.state=convertView.findViewById(R.id.state);
		holder.updateTime=convertView.findViewById(R.id.updateTime);
		convertView.setTag(holder);
		final Bindinglist.DataEntity.ContentEntity contentEntity = mDatas.get(position);
		// The first character of money picks the color. For example "+10.00" gets main_colorcc and
		// anything else gets black_chao. money must be non-empty, or substring throws.
		String color=contentEntity.getMoney().substring(0,1);
		Log.e("tag",color);
		if(color.equals("+")){
			holder.money.setTextColor(ContextCompat.getColor(mContext, R.color.main_colorcc));
		}else{
			holder.money.setTextColor(ContextCompat.getColor(mContext, R.color.black_chao));
		}
		holder.money.setText(contentEntity.getMoney());
		holder.orderNumber.setText(contentEntity.getOrderNumber());
		holder.state.setText(contentEntity.getState());
		holder.updateTime.setText(contentEntity.getUpdateTime());
		// The entity is captured as final so the listener opens the details for this row's own
		// detailedId.
		holder.layout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				mContext. startActivity(new Intent(mContext, DetailsOfChangeDetilsActivity.class).putExtra("id",contentEntity.getDetailedId()));
			}
		});
		return convertView;
	}
    //添加数据
	public void add(List<Bindinglist.DataEntity.ContentEntity> datas){
		mDatas=datas;
		notifyDataSetChanged();
	}
	//清空数据
	public void clear(){
		mDatas.clear();
	}
	//更新数据
	public void update(List<Bindinglist.DataEntity.ContentEntity> datas,boolean flag){
		// When nothing is shown yet, the incoming list is simply adopted as the data.
		if(mDatas.isEmpty()){
			mDatas=datas;
		}else{
			// Removes from the incoming list every item equal to one already shown. ContentEntity
			// has no equals override, so only the very same object counts as a duplicate.
			for (Bindinglist.DataEntity.ContentEntity product : mDatas) {
				Iterator<Bindinglist.DataEntity.ContentEntity> iterator = datas.iterator();
				while (iterator.hasNext()) {
					if(product.equals(iterator.next())){
						iterator.remove();
					}
				}
			}
			// With flag true the new page goes before the existing rows: existing [a,b] plus new
			// [c] gives [c,a,b]. With false it is appended, giving [a,b,c]. The incoming list is
			// modified in both branches.
			if(flag){
				datas.addAll(mDatas);
				mDatas = datas;
			}else{
				mDatas.addAll(datas);
			}
		    }
		//刷新适配器
		notifyDataSetChanged();
	}
	public class ViewHolder{
		LinearLayout layout;
		TextView money;
		TextView orderNumber;
		TextView state;
		TextView updateTime;
	}
}
