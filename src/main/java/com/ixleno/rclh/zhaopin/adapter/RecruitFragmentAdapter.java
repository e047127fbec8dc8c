/*
 * Binds a list of posted job entries to list rows, showing job name, an
 * address/education/experience summary, pay range, update date, counts and commission, and wires
 * row taps to detail and recommendation screens. The filter button runs a gated flow: with matches
 * and unfilled headcount on a job that is neither paused nor awaiting release, it shows an
 * animation dialog for five seconds, then saves commission and job id to preferences and opens the
 * recommended screen. The list and dialog fields are shared by all rows, and add, clear and update
 * replace, empty or merge the backing list.
 */
package com.ixleno.rclh.zhaopin.adapter;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ixleno.rclh.R;
import com.ixleno.rclh.bean.RecruitFragmentBeanRes;
import com.ixleno.rclh.commonInterface.fragment.ResumeMessageActivity;
import com.ixleno.rclh.newnetwork.GsonObjectCallback;
import com.ixleno.rclh.newnetwork.OkHttp3Utils;
import com.ixleno.rclh.updateModule.MyRecomListActivity;
import com.ixleno.rclh.utils.GsonUtil;
import com.ixleno.rclh.utils.PreferenceUtils;
import com.ixleno.rclh.utils.SharedPre;
import com.ixleno.rclh.utils.UIUtils;
import com.ixleno.rclh.view.recruit.GeneraRecruitmentDetailsActivity;
import com.ixleno.rclh.view.recruit.bean.MatchingQuickReq;
import com.ixleno.rclh.view.recruit.bean.MatchingQuickRes;
import com.ixleno.rclh.view.recruit.bean.RowsBean;
import com.ixleno.rclh.view.recruit.bean.WeakDataHolderManager;
import com.ixleno.rclh.zhaopin.ui.HasRecommendedActivity;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;

import org.apache.commons.lang.StringUtils;

@SuppressWarnings("all")
public class RecruitFragmentAdapter extends BaseAdapter{
	
	private LayoutInflater mInflater;
	
	private Context context;
	
	/**
	 * Backing list; click handlers read mList.get(position) when tapped, so they see whatever list
	 * is current at that moment, not the one present at bind time.
	 */
	private List<RecruitFragmentBeanRes.DataBean> mList;
	/**
	 * One dialog field for all rows; each qualifying filter click builds a new dialog and
	 * overwrites it, and the timer task checks whichever dialog the field holds when it fires.
	 */
	private Dialog bottomDialog;
	//职位的完全发布状态
	String jonleixin;


	/**
	 * Keeps the caller's list reference, so clear() empties the caller's list too until add() or
	 * update() swaps in another.
	 */
	public RecruitFragmentAdapter(Context context, List<RecruitFragmentBeanRes.DataBean> mList, String jonleixin) {
		this.mInflater = LayoutInflater.from(context);
		this.context = context;
		this.mList = mList;
		this.jonleixin=jonleixin;
	}

	@Override
	public int getCount() {
		return mList.size();
	}

	@Override
	public Object getItem(int position) {
		return mList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Row id is just the position, so ids shift when the list is reordered or merged.
		return position;
	}
	@SuppressLint("SetTextI18n")
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// A new holder and a freshly inflated row are made on every call; the holder is set as the
		// tag but never read back here.
		ViewHolder holder = new ViewHolder();
		convertView = mInflater.inflate(R.layout.recruit_item, null);
		holder.qzlbzhiwei = (TextView) convertView.findViewById(R.id.qzlbzhiwei);
		holder.qzlbyaoqiu = (TextView) convertView.findViewById(R.id.qzlbyaoqiu);
		holder.qzlbxinzi = (TextView) convertView.findViewById(R.id.qzlbxinzi);
		holder.qzlbshijian = (TextView) convertView.findViewById(R.id.qzlbshijian);
		holder.yitoudi = (TextView) convertView.findViewById(R.id.yitoudi);


		holder.zhaopinRelativelayout = convertView.findViewById(R.id.zhaopinRelativelayout);
		holder.qyshouyedaifabu = (ImageView) convertView.findViewById(R.id.qyshouyedaifabu);
		holder.qyshouyezanting = (ImageView) convertView.findViewById(R.id.qyshouyezanting);
		holder.bole_help = convertView.findViewById(R.id.bole_help);
		holder.number_people_already_enrolled = convertView.findViewById(R.id.number_people_already_enrolled);
		holder.number_invitees = convertView.findViewById(R.id.number_invitees);
		holder.Commission_dddd = convertView.findViewById(R.id.Commission_dddd);

		holder.ruiyuan_insufficient = convertView.findViewById(R.id.ruiyuan_insufficient);
		holder.iv_red_dot0 = convertView.findViewById(R.id.iv_red_dot0);
		holder.zidongpipei = convertView.findViewById(R.id.zidongpipei);
		holder.tv_lijishaixuan = convertView.findViewById(R.id.tv_lijishaixuan);
		holder.iv_lijishaixuan = convertView.findViewById(R.id.iv_lijishaixuan);
		holder.ll_lijishaixuan = convertView.findViewById(R.id.ll_lijishaixuan);
		convertView.setTag(holder);
		final RecruitFragmentBeanRes.DataBean recruitFragmentBeanRes = mList.get(position) ;
		holder.qzlbzhiwei.setText(recruitFragmentBeanRes.getJobName());
		holder.qzlbzhiwei.setSelected(true);
	//  isFeedback 这个字段用于 1：代表已经反馈  0：代表未反馈
		if (StringUtils.equals(recruitFragmentBeanRes.getIsFeedback(), "0")) {
			holder.iv_red_dot0.setVisibility(View.VISIBLE);
		}else {
			holder.iv_red_dot0.setVisibility(View.INVISIBLE);
		}
		// Three fields joined with " | ", e.g. "A | B | C"; a null field prints as "null".
		holder.qzlbyaoqiu.setText(recruitFragmentBeanRes.getWorkAddress() + " | " + recruitFragmentBeanRes.getEducationJob() + " | " + recruitFragmentBeanRes.getWorkJobLife() + "");
		// Pay range shown as start~end, e.g. "5000~8000".
		holder.qzlbxinzi.setText(recruitFragmentBeanRes.getFullPayStart() + "~" + recruitFragmentBeanRes.getFullPayEnd() + "");
        String s = recruitFragmentBeanRes.getUpdateTime();

        // Characters at split indices 5, 6, 8 and 9 ("yyyy-MM-dd ...") form "MM月DD日", so updateTime
        // must be non-null and long enough to reach index 9, or this throws.
        String s1 = s.split("")[5] + s.split("")[6] +  "月" + s.split("")[8] + s.split("")[9]  + "日";
        holder.qzlbshijian.setText(s1);
		holder.bole_help.setText("已推荐(" + recruitFragmentBeanRes.getRecommendedNumbers() + ")");
		holder.number_people_already_enrolled.setText(recruitFragmentBeanRes.getEntryNumbers());
		holder.number_invitees.setText("/" + recruitFragmentBeanRes.getNumberJob());
		// matchingNumbers must be a numeric string; Integer.valueOf throws NumberFormatException
		// on null or text, breaking the bind. A count above 0 colours the filter button green,
		// otherwise grey.
		final Integer matchingCount = Integer.valueOf(recruitFragmentBeanRes.getMatchingNumbers());
		holder.yitoudi.setText("已投递(" + recruitFragmentBeanRes.getDeliveredNumbers() + ")");
		holder.zidongpipei.setText("已匹配(" + matchingCount+ ")");

		if (matchingCount > 0) {
			holder.tv_lijishaixuan.setTextColor(UIUtils.getColor(R.color.FF4EC2AB));
			holder.iv_lijishaixuan.setImageResource(R.mipmap.green_loudou);
		}else {
			holder.tv_lijishaixuan.setTextColor(UIUtils.getColor(R.color.huise));
			holder.iv_lijishaixuan.setImageResource(R.mipmap.gray_loudou);
		}



		final String numberJob = recruitFragmentBeanRes.getNumberJob();
		final String entryNumbers = recruitFragmentBeanRes.getEntryNumbers();
		// Headcount and entry count are parsed once at bind time and captured by the click
		// handler; e.g. entry 50 with headcount 50 means the quota is full, so a tap opens details
		// and shows a toast instead of matching.
		final Integer integer_numberJob = Integer.valueOf(numberJob);
		final Integer integer_entryNumbers = Integer.valueOf(entryNumbers);

		holder.ll_lijishaixuan.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (matchingCount > 0) {
					//点击的时候 需要 先判断那 已经推荐(2) 和 需要推荐 ：50 的数量 如果 已经推荐的 大于等于需要推荐的 说明不能进行筛选
					if (integer_entryNumbers >= integer_numberJob) {
						context.startActivity(new Intent(context, GeneraRecruitmentDetailsActivity.class).putExtra("zhaopin", mList.get(position).getJobCondition()).putExtra("jobWanfedIdcc", mList.get(position).getJobId()));
						UIUtils.toast("推荐数量已完成，如需继续接收推荐请增加数量", false);
					} else {
						final RecruitFragmentBeanRes.DataBean dataBean = mList.get(position);
						//暂停（0）和待发布（2）的职位不进行匹配
						if (!dataBean.getJobCondition().equals("0") && !dataBean.getJobCondition().equals("2")) {
							// The dialog shows the animated image and is closed by the timer below
							// after 500 * 10 = 5000 ms.
							bottomDialog = new Dialog(context, R.style.BottomDialog);
							View contentViews = LayoutInflater.from(context).inflate(R.layout.science_gif, null);
							ImageView ivGifImg = (ImageView)contentViews.findViewById(R.id.iv_gif_img);
							Glide.with(context).load(R.drawable.pipeidonghua).into(ivGifImg);
							//主要是定时处理
							final Timer timer = new Timer();
							// The task cancels its own timer so it runs once, and acts only if the
							// dialog is still showing, so closing the dialog within five seconds
							// drops the save and navigation.
							timer.schedule(new TimerTask() {
								@Override
								public void run() {
									timer.cancel();
									if (bottomDialog.isShowing()) {
										bottomDialog.dismiss();
										String commission = recruitFragmentBeanRes.getCommission();
										// Integer part of the commission is the text before the
										// first "."; e.g. "120.00" gives 120. The value must
										// contain a ".", since indexOf returns -1 and substring(0,
										// -1) throws.
										String NewCommission  =  commission.substring(0,commission.indexOf("."));
										PreferenceUtils.putInt(context,"NEW_COMMISSION",Integer.valueOf(NewCommission));
										PreferenceUtils.putString(context,"NEW_JOBID",recruitFragmentBeanRes.getJobId());

										context.startActivity(new Intent(context, HasRecommendedActivity.class).
												putExtra("zhaopin", dataBean.getJobCondition()).putExtra("jobWanfedIdcc", dataBean.getJobId()));
									}
								}
							}, 500 * 10);
							bottomDialog.setContentView(contentViews);
							bottomDialog.getWindow().setGravity(Gravity.CENTER);
							bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
							bottomDialog.show();
						}
					}
				}else {
					UIUtils.toast("您发布的岗位暂未匹配到合适的简历,请您耐心等待。", false);
				}
			}
		});


		// Written on every bind, so the stored id is that of the row bound most recently, not one
		// the user chose.
		SharedPre.setString("recruitJobWanfedId",recruitFragmentBeanRes.getJobId());
		holder.yitoudi.setText("已投递(" + recruitFragmentBeanRes.getDeliveredNumbers() + ")");

		String commission = recruitFragmentBeanRes.getCommission();
		// Same integer-part rule as the timer task, e.g. "120.00" shows as "120元".
		String substring = commission.substring(0,commission.indexOf("."));
		holder.Commission_dddd.setText(substring+"元");

		holder.yitoudi.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Delivered count opens the recommendation list with wanfedType "0"; the
				// recommended count below opens it with "1", otherwise the extras match.
				context.startActivity(new Intent(context, MyRecomListActivity.class).putExtra("type", "0").putExtra("wanfedType", "0").putExtra("page","5").putExtra("jobWanfedId",mList.get(position).getJobId()));
			}
		});

		if(recruitFragmentBeanRes.getJobCondition().equals("1")){

		}
		//这个代表 待发布
		if(recruitFragmentBeanRes.getJobCondition().equals("2")){
			// Badges are only ever made visible; since each row is inflated fresh, no earlier
			// row's badge carries over.
			holder.qyshouyedaifabu.setVisibility(View.VISIBLE);
		}
		//这个代表 待 暂停
		if(recruitFragmentBeanRes.getJobCondition().equals("0")){
			holder.qyshouyezanting.setVisibility(View.VISIBLE);
		}

		holder.zhaopinRelativelayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Whole-row tap opens details with the job's condition and id, the same extras the
				// full-quota branch of the filter click sends.
				context.startActivity(new Intent(context, GeneraRecruitmentDetailsActivity.class).putExtra("zhaopin", mList.get(position).getJobCondition()).putExtra("jobWanfedIdcc", mList.get(position).getJobId()));
			}
		});
		holder.bole_help.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Recommended count opens the same list as the delivered count, differing only in
				// wanfedType "1".
				context.startActivity(new Intent(context, MyRecomListActivity.class).putExtra("type","0").putExtra("wanfedType","1").putExtra("page", "5").putExtra("jobWanfedId",mList.get(position).getJobId()));
			}
		});
		return convertView;
	}


	private void scienceDislog() {



	}

	/**
	 * Holds the row's views as looked up in getView; its fields are filled and read within that
	 * one call.
	 */
	public class ViewHolder {
		TextView qzlbzhiwei;
		TextView qzlbyaoqiu;
		TextView qzlbxinzi;
		TextView qzlbshijian;
		TextView yitoudi;
		TextView bole_help;

		TextView number_people_already_enrolled;
		TextView number_invitees;
		TextView Commission_dddd;
		ImageView qyshouyedaifabu;
		ImageView qyshouyezanting;

		LinearLayout zhaopinRelativelayout;
		LinearLayout ruiyuan_insufficient;
		ImageView iv_red_dot0;
		TextView zidongpipei;
		TextView tv_lijishaixuan;
		ImageView iv_lijishaixuan;
		LinearLayout ll_lijishaixuan;
	}

	/**
	 * Posts a page-1, size-1000 matching query for the current humanId and the given job. On state
	 * 0 with a non-empty rows list it hands the rows over through WeakDataHolderManager under
	 * "rows" and opens ResumeMessageActivity. Any other state shows the server's msg as a toast,
	 * and a network failure shows a fixed toast. A null response, null data or empty rows do
	 * nothing.
	 */
	private void isHaveSuitedResume(final String jobId) {
		final int page =1;
		final int pageSize =1000;
		/*获取职位匹配简历库简历列表*/
		MatchingQuickRes matchingQuickRes =new MatchingQuickRes(page,SharedPre.getHumanId(),jobId,pageSize);
		String json = GsonUtil.parseBeanToJson(matchingQuickRes);
		String url = "https://api.jobs-platform.example/enterprise/recruitment/position/matching-quick";
		OkHttp3Utils.getInstance();
		OkHttp3Utils.doPostJson(url,"获取职位匹配简历库简历列表", json, new GsonObjectCallback<MatchingQuickReq>() {
			@Override
			public void onUi(MatchingQuickReq matchingQuickReq) {
				if(matchingQuickReq!=null){
					if (matchingQuickReq.getState()==0){
						if(matchingQuickReq.getData()!=null){
							List<RowsBean> rows = matchingQuickReq.getData().getRows();
							if(rows.size()>0){
								Intent intent = new Intent(context, ResumeMessageActivity.class);
								WeakDataHolderManager.getInstance().saveData("rows",rows);
								context.startActivity(intent);
							}
						}
					}else {
						UIUtils.toast(matchingQuickReq.getMsg(),false);
					}
				}
			}

			@Override
			public void onFailed(Call call, IOException e) {
				UIUtils.toast("服务器异常，请求失败",false);
			}
		});
	}

	/**
	 * Replaces the list outright rather than appending, then refreshes the view.
	 */
	public void add(List<RecruitFragmentBeanRes.DataBean> list) {
		mList = list;
		notifyDataSetChanged();
	}

	/**
	 * Empties the list in place without notifyDataSetChanged, so the caller must refresh the view.
	 */
	public void clear() {
		mList.clear();
	}

	/**
	 * Empty current list: the incoming list is adopted as is. Otherwise incoming items equal to
	 * any shown item are removed. Then isUpData puts the new items first, and the adapter keeps
	 * the incoming list object; false appends them to the current list. E.g. shown [A,B], incoming
	 * [B,C] trims to [C], giving [C,A,B] or [A,B,C].
	 */
	public void update(List<RecruitFragmentBeanRes.DataBean> mList, boolean isUpData) {
		if (this.mList.isEmpty())
			this.mList = mList;
		else {
			for (RecruitFragmentBeanRes.DataBean dataBean : this.mList) {
				// drop entries of the new list that are already shown
				Iterator<RecruitFragmentBeanRes.DataBean> iterator = mList.iterator();
				while (iterator.hasNext()) {
					if(dataBean.equals(iterator.next())){
						iterator.remove();
					}

				}
			}
			if (isUpData) {
				mList.addAll(this.mList);
				this.mList = mList;
			} else
				this.mList.addAll(mList);
		}
		notifyDataSetChanged();
	}

}
