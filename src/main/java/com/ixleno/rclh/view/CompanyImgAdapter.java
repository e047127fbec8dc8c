/*
 * Backs a grid or list of company images: each row inflates item_company_img, loads the item's URL
 * through Glide with the logo placeholder and a quarter-size thumbnail, and hands the whole mDatas
 * list to GPreviewBuilder when tapped. The activity passed to the constructor is what the preview
 * is launched from, while the context is used for inflation and image loading.
 */
package com.ixleno.rclh.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ixleno.rclh.R;
import com.ixleno.rclh.view.company.CompanyDetailsActivity;
import com.ixleno.rclh.view.company.bean.UserViewInfo;
import com.previewlibrary.GPreviewBuilder;

import java.util.List;

public class CompanyImgAdapter extends BaseAdapter {
	private LayoutInflater mInflater;
	private Context mContext;
	List<UserViewInfo> mDatas;
	CompanyDetailsActivity activity;

	public CompanyImgAdapter(CompanyDetailsActivity activity, Context context, List<UserViewInfo> mDatas) {
		this.mInflater = LayoutInflater.from(context);
		this.mContext = context;
		// The list is held by reference, so getCount and getView read whatever it holds when the
		// view asks, and the preview receives this same list.
		this.mDatas = mDatas;
		this.activity=activity;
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
		// Position doubles as the id, so ids stay stable only while the list order does not
		// change.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		convertView = mInflater.inflate(R.layout.item_company_img, null);
		ViewHolder holder = new ViewHolder();
		holder.img = (ImageView) convertView.findViewById(R.id.img);
		convertView.setTag(holder);
		UserViewInfo gridItem = mDatas.get(position);

		RequestOptions mOptions = new RequestOptions();
		mOptions.placeholder(R.mipmap.logo);
		Glide.with(mContext)
				.load(gridItem.getUrl())
				.apply(mOptions)
				.thumbnail(0.25f)
				.into(holder.img);
		// Tapping an image opens the full-screen preview at that position
		holder.img.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				GPreviewBuilder.from(activity)
						.setData(mDatas)
						.setCurrentIndex(position)
						.setSingleFling(true)
						.setType(GPreviewBuilder.IndicatorType.Number)
						.start();
			}
		});
		return convertView;
	}

	public class ViewHolder {
		ImageView img;
	}
}
