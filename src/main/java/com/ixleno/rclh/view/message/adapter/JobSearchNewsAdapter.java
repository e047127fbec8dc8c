/*
 * Backs a list of job-application news rows, turning each ContentBean in the held list into a row
 * with avatar, name, update time, job and starting pay, an interview status label, a type icon
 * and, for pending interviews, a countdown. Data arrives through the constructor, add or update,
 * and update merges a new page into the current list before notifyDataSetChanged redraws. Tapping
 * a row opens NewsDetails2Activity for that item, and tapping the countdown area calls back into
 * the owning BaseActivity.
 */
package com.ixleno.rclh.view.message.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixleno.rclh.R;
import com.ixleno.rclh.base.BaseActivity;
import com.ixleno.rclh.view.message.NewsDetails2Activity;
import com.ixleno.rclh.view.message.bean.JobSearchNewsBean;
import com.ixleno.rclh.widget.CircleImageView;
import com.ixleno.rclh.widget.CountDownView;
import com.ixleno.rclh.widget.Label;
import com.ixleno.rclh.widget.Utils;

import java.util.Iterator;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.xutils.common.util.DensityUtil;
import org.xutils.image.ImageOptions;
import org.xutils.x;

public class JobSearchNewsAdapter extends BaseAdapter {
	private LayoutInflater mInflater;
	private Context mContext;
	/**
	 * The constructor, add and update's empty branch all store the caller's list itself, so the
	 * adapter and caller share one list object.
	 */
	private List<JobSearchNewsBean.DataBean.ContentBean> jobSearchNewsList;
	BaseActivity activity;
	/**
	 * Passed through unchanged to the detail screen on every row tap.
	 */
	String jobAttribute;
	public ImageOptions imageOptions;

	/**
	 * The activity is kept apart from the context because the countdown and its click handler call
	 * BaseActivity methods.
	 */
	public JobSearchNewsAdapter(BaseActivity activity, Context context, List<JobSearchNewsBean.DataBean.ContentBean> jobSearchNewsList, String jobAttribute) {
		mInflater = LayoutInflater.from(context);
		this.mContext = context;
		this.activity = activity;
		this.jobSearchNewsList = jobSearchNewsList;
		this.jobAttribute = jobAttribute;
		/**
		 * 头像
		 */
		imageOptions = new ImageOptions.Builder()
				.setSize(DensityUtil.dip2px(120), DensityUtil.dip2px(120))
				// 设置图片圆角角度
				.setRadius(DensityUtil.dip2px(5))
				.setCrop(true)// 设置是否裁剪
				.setImageScaleType(ImageView.ScaleType.CENTER_CROP)
				//设置加载过程中的图片
				.setLoadingDrawableId(R.mipmap.touxiang1)
				//设置加载失败后的图片
				.setFailureDrawableId(R.mipmap.touxiang1)
				//设置使用缓存
				.setUseMemCache(true)
				//设置支持gif
				.setIgnoreGif(false)
				// 设置成圆角图片
				.setCircular(false)
				// 设置成方形图片
				.setSquare(true)
				.build();

	}


	@Override
	public int getCount() {
		return jobSearchNewsList.size();
	}

	@Override
	public Object getItem(int position) {
		return jobSearchNewsList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is just the position, so ids shift when update puts new items at the front.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A fresh row is inflated on every call, so views start from the layout defaults and the
		// code below only changes what this item needs.
		convertView = mInflater.inflate(R.layout.item_news_job_search, null);
		ViewHolder holder = new ViewHolder();
		holder.newsCompanyTouxiang = (CircleImageView) convertView.findViewById(R.id.news_company_head_portrait);//头像
		holder.newsCompanyName = (TextView) convertView.findViewById(R.id.news_company_name);//公司名称
		holder.newsCompanytimes = (TextView) convertView.findViewById(R.id.news_company_times);//时间
		holder.newsCompanyPosition = (TextView) convertView.findViewById(R.id.news_company_position);//职位
		holder.newsCompanyLabel = (TextView) convertView.findViewById(R.id.news_company_label);//标签
		holder.itemnewsjob = (RelativeLayout) convertView.findViewById(R.id.itemnewsjob);//item
		holder.red_dot = (ImageView) convertView.findViewById(R.id.red_dot);//红点
		holder.csv3 = (CountDownView) convertView.findViewById(R.id.csv3);
		holder.dateDiff = (LinearLayout) convertView.findViewById(R.id.dateDiff);
		holder.type = (ImageView) convertView.findViewById(R.id.type);
		convertView.setTag(holder);

		// Final so the row click listener below captures this row's item.
		final JobSearchNewsBean.DataBean.ContentBean jobSearchNewsBean = jobSearchNewsList.get(position);
		x.image().bind(holder.newsCompanyTouxiang, jobSearchNewsBean.getHumanImage(), imageOptions);
		//xUtils加载图片
		holder.newsCompanyName.setText(jobSearchNewsBean.getHumanName());//公司名字
		Label.setCreateTime(jobSearchNewsBean.getUpdate(),holder.newsCompanytimes);//时间
		// For example, job name "Cook" and pay "3000" give "Cook | 3000".
		holder.newsCompanyPosition.setText(jobSearchNewsBean.getPersonJobName() + " | " + jobSearchNewsBean.getPersonPayStart());//职位
		//面试标签
		if (StringUtils.equals(jobSearchNewsBean.getLookList(), "0")) {
			holder.red_dot.setVisibility(View.VISIBLE);
		}

		//2、邀请面试       3、等待面试      7、面试中
		//4、拒绝面试        5、不合适	    6、合适          8、未到场
		//9、面试不合适	        10、企业未操作     11、个人未操作
		if (jobSearchNewsBean.getCenterAudition().equals("2")) {
			holder.newsCompanyLabel.setTextColor(mContext.getResources().getColor(R.color.FFEFBC42));
			holder.newsCompanyLabel.setText("【邀面试】");
		}
		//显示面试时间
		if (jobSearchNewsBean.getCenterAudition().equals("3")) {
			holder.newsCompanyLabel.setTextColor(mContext.getResources().getColor(R.color.FF4FC1AA));
			holder.newsCompanyLabel.setText("【待面试】");
			Log.e("countdowns1", Utils.timeStrToSecond(jobSearchNewsBean.getServerDate()) + "----" + Utils.timeStrToSecond(jobSearchNewsBean.getTimingTime()));

			// Both times are turned into seconds; for example, server 1000 and timing 1600 pass
			// the test, so the countdown area shows and gets both values and the activity.
			if (Utils.timeStrToSecond(jobSearchNewsBean.getServerDate()) <= Utils.timeStrToSecond(jobSearchNewsBean.getTimingTime())) {
				holder.dateDiff.setVisibility(View.VISIBLE);
				holder.csv3.setStopTime(Utils.timeStrToSecond(jobSearchNewsBean.getServerDate()), Utils.timeStrToSecond(jobSearchNewsBean.getTimingTime()), activity);
				holder.csv3.onAttachedToWindow();
				holder.dateDiff.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						activity.showTimeString24();
					}
				});
			}
		}

		if (jobSearchNewsBean.getCenterAudition().equals("7")) {
			holder.newsCompanyLabel.setTextColor(mContext.getResources().getColor(R.color.FFB04FC1));
			holder.newsCompanyLabel.setText("【面试中】");
		}
		if (jobSearchNewsBean.getCenterAudition().equals("4")) {
			holder.newsCompanyLabel.setTextColor(mContext.getResources().getColor(R.color.FFA6A6A6));
			holder.newsCompanyLabel.setText("【拒绝面试】");
		}
		if (jobSearchNewsBean.getCenterAudition().equals("5")) {
			holder.newsCompanyLabel.setTextColor(mContext.getResources().getColor(R.color.FFA6A6A6));
			holder.newsCompanyLabel.setText("【不合适】");
		}
		if (jobSearchNewsBean.getCenterAudition().equals("6")) {
			holder.newsCompanyLabel.setTextColor(mContext.getResources().getColor(R.color.FFE95D5D));
			holder.newsCompanyLabel.setText("【合适】");
		}
		if (jobSearchNewsBean.getCenterAudition().equals("8")) {
			holder.newsCompanyLabel.setTextColor(mContext.getResources().getColor(R.color.FFA6A6A6));
			holder.newsCompanyLabel.setText("【未到场】");
		}
		if (jobSearchNewsBean.getCenterAudition().equals("9")) {
			holder.newsCompanyLabel.setTextColor(mContext.getResources().getColor(R.color.FFA6A6A6));
			holder.newsCompanyLabel.setText("【面试不合适】");
		}
		if (jobSearchNewsBean.getCenterAudition().equals("10")) {
			holder.newsCompanyLabel.setTextColor(mContext.getResources().getColor(R.color.FFA6A6A6));
			holder.newsCompanyLabel.setText("【企业未操作】");
		}
		if (jobSearchNewsBean.getCenterAudition().equals("11")) {
			holder.newsCompanyLabel.setTextColor(mContext.getResources().getColor(R.color.FFA6A6A6));
			holder.newsCompanyLabel.setText("【个人未操作】");
		}

		holder.itemnewsjob.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mContext.startActivity(new Intent(mContext, NewsDetails2Activity.class)
						.putExtra("centreId", jobSearchNewsBean.getCentreId())
						.putExtra("CenterAudition",jobSearchNewsBean.getCenterAudition())
						.putExtra("jobAttribute",jobAttribute));


			}


		});

		// This runs after the status checks, so a "0" here hides the countdown area even when
		// status "3" just made it visible.
		if(StringUtils.equals(jobSearchNewsBean.getIsNotInvite(),"0")){
			holder.type.setImageResource(R.mipmap.bang);
			holder.dateDiff.setVisibility(View.GONE);
		}else{
			holder.type.setImageResource(R.mipmap.tui);
		}

		return convertView;
	}


	/**
	 * Replaces the list rather than appending to it.
	 */
	public void add(List<JobSearchNewsBean.DataBean.ContentBean> jobSearchNewsLists) {
		jobSearchNewsList = jobSearchNewsLists;
		notifyDataSetChanged();
	}

	/**
	 * Empties the shared list in place; the view refreshes on the next notifyDataSetChanged, such
	 * as from update.
	 */
	public void clear() {
		jobSearchNewsList.clear();
	}

	/**
	 * Merges a page into the list: items already present, by equals, are dropped from beans, which
	 * changes the caller's list, then the rest go to the front when isUp is true or to the end
	 * otherwise.
	 */
	public void update(List<JobSearchNewsBean.DataBean.ContentBean> beans, boolean isUp) {
		if (this.jobSearchNewsList.isEmpty()) {
			jobSearchNewsList = beans;
		} else {
			// For example, current [A,B] and beans [B,C]: B is removed from beans, leaving [C].
			for (JobSearchNewsBean.DataBean.ContentBean bean : jobSearchNewsList) {
				// 去掉已存在的条目
				Iterator<JobSearchNewsBean.DataBean.ContentBean> iterator = beans.iterator();
				while (iterator.hasNext()) {
					if (bean.equals(iterator.next())) {
						iterator.remove();
					}
				}
			}

			// Continuing the example, isUp true gives [C,A,B] with beans becoming the held list,
			// while false appends to give [A,B,C].
			if (isUp) {
				beans.addAll(jobSearchNewsList);
				jobSearchNewsList = beans;
			} else {
				jobSearchNewsList.addAll(beans);
			}
		}
		notifyDataSetChanged();
	}

	//做一个控件缓存
	public class ViewHolder {
		/**
		 * Filled in getView and set as the row tag.
		 */
		TextView newsCompanyName;
		TextView newsCompanytimes;
		TextView newsCompanyPosition;
		TextView newsCompanyLabel;
		CircleImageView newsCompanyTouxiang;
		RelativeLayout itemnewsjob;
		ImageView red_dot;
		ImageView type;
		CountDownView csv3;
		LinearLayout dateDiff;
	}

}
