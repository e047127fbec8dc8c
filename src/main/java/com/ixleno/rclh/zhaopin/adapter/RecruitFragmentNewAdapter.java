/*
 * Binds a list of posted job records to rows of an Android list, showing each job's title,
 * requirements, pay range, update day, counts, commission and status icons. Each row opens a
 * different screen depending on where it is tapped. The list can be replaced, cleared, or merged
 * with a new page through update, which drops entries that are already present. Tapping the match
 * filter may show an animation dialog whose timer writes the job's commission and id to
 * preferences and then opens the recommended-candidates screen.
 */
package com.ixleno.rclh.zhaopin.adapter;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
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
import com.ixleno.rclh.view.recruit.bean.DataBean;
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

/**
 * A BaseAdapter whose rows come straight from mList. Every mutator that changes the rows calls
 * notifyDataSetChanged, except clear.
 */
public class RecruitFragmentNewAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    private Context context;
    /**
     * Held by reference. Both add and update (when it is empty) adopt the caller's list object
     * instead of copying it.
     */
    private List<RecruitFragmentBeanRes.DataBean> mList;
    String jonleixin;
    /**
     * Holds the most recently built match-animation dialog. The timer task reads this field when
     * it fires.
     */
    private Dialog bottomDialog;

    /**
     * Keeps the given list object itself. Later edits made through this adapter therefore show up
     * in the caller's list, and the reverse is also true.
     */
    public RecruitFragmentNewAdapter(Context context, List<RecruitFragmentBeanRes.DataBean> mList, String jonleixin) {

        mInflater = LayoutInflater.from(context);
        this.context = context;
        this.mList = mList;
        this.jonleixin = jonleixin;
    }

    //清空列表
    public void clear() {
        // Empties the shared list object in place. It does not notify the view, so the list
        // redraws only after a later notifyDataSetChanged.
        mList.clear();
    }

    //用新的岗位列表替换当前列表
    public void add(List<RecruitFragmentBeanRes.DataBean> mList) {

        // Swaps in the given list object without merging or removing duplicates, then redraws.
        this.mList = mList;
        this.notifyDataSetChanged();
    }


    /**
     * Merges a new page into the rows. Entries of t that equal an existing row are removed from t
     * first, then t is prepended on a pull or appended otherwise. For example, with rows [A,B] and
     * t [B,C], a pull gives [C,A,B] and a load-more gives [A,B,C].
     */
    public void update(List<RecruitFragmentBeanRes.DataBean> t, boolean isPull) {
        // With no current rows, t is adopted as-is. No duplicate check runs, even among t's own
        // entries.
        if (mList.isEmpty()) {
            this.mList = t;
        } else {
            // Removes through t's iterator, which changes the caller's list t as well.
            for (RecruitFragmentBeanRes.DataBean temp : mList) {
                for (Iterator<RecruitFragmentBeanRes.DataBean> it = t.iterator(); it.hasNext(); ) {
                    if (temp.equals(it.next())) {
                        it.remove();
                    }
                }
            }
            // On a pull the old rows follow the new ones, so mList becomes the list object t.
            if (isPull) {
                t.addAll(mList);
                this.mList = t;


            } else {
                this.mList.addAll(t);
            }
        }
        this.notifyDataSetChanged();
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
        // The row id is just the position, so ids move when rows are prepended.
        return position;
    }


    @SuppressLint("SetTextI18n")
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A fresh holder and a freshly inflated view are made on every call, so each row is bound
        // from a clean layout.
        ViewHolder holder = new ViewHolder();
        convertView = mInflater.inflate(R.layout.recruit_item, null);
        holder.qzlbzhiwei = (TextView) convertView.findViewById(R.id.qzlbzhiwei);//职位
        holder.qzlbyaoqiu = (TextView) convertView.findViewById(R.id.qzlbyaoqiu);//要求
        holder.qzlbxinzi = (TextView) convertView.findViewById(R.id.qzlbxinzi);//薪资
        holder.qzlbshijian = (TextView) convertView.findViewById(R.id.qzlbshijian);//最近修改时间
        holder.yitoudi = (TextView) convertView.findViewById(R.id.yitoudi);//已投递
        holder.zhaopinRelativelayout = (LinearLayout) convertView.findViewById(R.id.zhaopinRelativelayout);//整个条目布局
        holder.qyshouyedaifabu = (ImageView) convertView.findViewById(R.id.qyshouyedaifabu);//待发布
        holder.qyshouyezanting = (ImageView) convertView.findViewById(R.id.qyshouyezanting);//暂停
        holder.bole_help = (TextView) convertView.findViewById(R.id.bole_help);//已推荐
        holder.number_people_already_enrolled = (TextView) convertView.findViewById(R.id.number_people_already_enrolled);//已报名人数
        holder.number_invitees = (TextView) convertView.findViewById(R.id.number_invitees);//招聘人数
        holder.Commission_dddd = (TextView) convertView.findViewById(R.id.Commission_dddd); //佣金
        holder.ruiyuan_insufficient = (LinearLayout) convertView.findViewById(R.id.ruiyuan_insufficient);
        holder.iv_red_dot0 = (ImageView) convertView.findViewById(R.id.iv_red_dot0);
        holder.zidongpipei = (TextView) convertView.findViewById(R.id.zidongpipei);
        holder.tv_lijishaixuan = (TextView) convertView.findViewById(R.id.tv_lijishaixuan);
        holder.iv_lijishaixuan = (ImageView) convertView.findViewById(R.id.iv_lijishaixuan);
        holder.ll_lijishaixuan = (LinearLayout) convertView.findViewById(R.id.ll_lijishaixuan);

        // The holder is attached as the view's tag, but this method never reads the tag back.
        convertView.setTag(holder);
        final RecruitFragmentBeanRes.DataBean dataBean = mList.get(position);
        holder.qzlbzhiwei.setText(dataBean.getJobName());
        holder.qzlbzhiwei.setSelected(true);

        String isFeedback = dataBean.getIsFeedback();
        // The red dot shows only when isFeedback is exactly "0". A null or any other value hides
        // it but keeps its space.
        if(StringUtils.equals(isFeedback, "0")){
            holder.iv_red_dot0.setVisibility(View.VISIBLE);
        }else {
            holder.iv_red_dot0.setVisibility(View.INVISIBLE);
        }
        // Address, education and experience are joined with " | ". A null part prints as "null".
        String lai = dataBean.getWorkAddress() + " | " + dataBean.getEducationJob() + " | " + dataBean.getWorkJobLife();
        holder.qzlbyaoqiu.setText(lai);
        String xz = dataBean.getFullPayStart() + "~" + dataBean.getFullPayEnd();
        holder.qzlbxinzi.setText(xz);
        /*时间*/
        String da = dataBean.getUpdateTime();
        // Takes the single characters at indices 5, 6, 8 and 9 of the update time and labels them
        // as month and day. A string too short for those indices throws.
        String datti = da.split("")[5] + da.split("")[6] + "月" + da.split("")[8] + da.split("")[9] + "日";
        holder.qzlbshijian.setText(datti);
        //已推荐的人数
        holder.bole_help.setText("已推荐" + "(" + dataBean.getRecommendedNumbers() + ")");
        //已报名人数
        holder.number_people_already_enrolled.setText(dataBean.getEntryNumbers());
        //招聘人数
        holder.number_invitees.setText("/" + dataBean.getNumberJob());

        String matchingNumbers = dataBean.getMatchingNumbers();
        // The match count must be numeric text. Anything else makes Integer.valueOf throw and the
        // row fails to bind.
        final Integer matchingCount = Integer.valueOf(matchingNumbers);
        holder.yitoudi.setText("已投递" + "(" + dataBean.getDeliveredNumbers() + ")");
        holder.zidongpipei.setText("已匹配" + "(" + matchingCount + ")");


        // Green filter text and icon when at least one match exists, gray when there are none.
        if (matchingCount > 0) {
            holder.tv_lijishaixuan.setTextColor(UIUtils.getColor(R.color.FF4EC2AB));
            holder.iv_lijishaixuan.setImageResource(R.mipmap.green_loudou);
        } else {
            holder.tv_lijishaixuan.setTextColor(UIUtils.getColor(R.color.huise));
            holder.iv_lijishaixuan.setImageResource(R.mipmap.gray_loudou);
        }


        final String numberJob = dataBean.getNumberJob();//招聘人数
        final String entryNumbers = dataBean.getEntryNumbers();//已经报名的人数
        // Both counts must parse as integers. They are compared on click to see whether the signup
        // quota is filled.
        final Integer integer_numberJob = Integer.valueOf(numberJob);
        final Integer integer_entryNumbers = Integer.valueOf(entryNumbers);

        // Uses matchingCount and the quota captured at bind time. The job id and condition,
        // however, are read from mList again at click time.
        holder.ll_lijishaixuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (matchingCount > 0) {
                    // Once signups reach the hiring number (for example 5 of 5), the tap opens the
                    // job details and a toast explains the quota is full.
                    if (integer_entryNumbers >= integer_numberJob) {
                        context.startActivity(new Intent(context, GeneraRecruitmentDetailsActivity.class).
                                putExtra("zhaopin", mList.get(position).getJobCondition()).putExtra("jobWanfedIdcc", mList.get(position).getJobId()));
                        UIUtils.toast("推荐数量已完成，如需继续接收推荐请增加数量", false);
                    } else {
                        final RecruitFragmentBeanRes.DataBean jobBean = mList.get(position);
                        // Condition codes "0" and "2", the same codes that show the paused and
                        // pending icons below, make the tap do nothing.
                        if (jobBean.getJobCondition().equals("0")||jobBean.getJobCondition().equals("2")){

                        }else {
                            // Shows a centered dialog playing the matching animation loaded
                            // through Glide.
                            bottomDialog = new Dialog(context, R.style.BottomDialog);
                            LayoutInflater inflater = LayoutInflater.from(context);
                            //填充上面定义的view layout
                            View view1 = inflater.inflate(R.layout.science_gif, null);
                            ImageView gifImg = (ImageView) view1.findViewById(R.id.iv_gif_img);
                            Glide.with(context).load(R.drawable.pipeidonghua).into(gifImg);
                            // A one-shot timer fires after 5000 ms. It cancels itself first, so it
                            // runs at most once.
                            final Timer timer = new Timer();
                            timer.schedule(new TimerTask() {
                                @Override
                                public void run() {
                                    timer.cancel();
                                    // 定时器启动5秒后执行下面的逻辑中
                                    if (bottomDialog.isShowing()) {
                                        bottomDialog.dismiss();
                                        String bu = dataBean.getCommission();
                                        // Keeps the part of the commission before the first dot,
                                        // for example "120.50" becomes 120. A commission with no
                                        // dot makes substring throw.
                                        String huahua = bu.substring(0, bu.indexOf("."));
                                        PreferenceUtils.putInt(context, "NEW_COMMISSION", Integer.valueOf(huahua));
                                        PreferenceUtils.putString(context, "NEW_JOBID", dataBean.getJobId());
                                        Log.e("NEW_JOBID",dataBean.getJobId());
                                        context.startActivity(new Intent(context, HasRecommendedActivity.class).putExtra("zhaopin", jobBean.getJobCondition()).putExtra("jobWanfedIdcc", jobBean.getJobId()));

                                    }

                                }
                            }, 5 * 1000);
                            //将布局设置给Dialog
                            bottomDialog.setContentView(view1);
                            // Dismissing the dialog by any means cancels the timer, which stops
                            // the delayed navigation.
                            bottomDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialogInterface) {
                                    timer.cancel();
                                }
                            });
                            Window dialogWindow = bottomDialog.getWindow();
                            dialogWindow.setGravity(Gravity.CENTER);
                            dialogWindow.setWindowAnimations(R.style.BottomDialog_Animation);
                            bottomDialog.show();//显示对话框

                        }
                    }
                } else {
                    UIUtils.toast("您发布的岗位暂未匹配到合适的简历,请您耐心等待。", false);
                }
            }
        });


        // Each bound row writes its own job id under the same key, so the stored value is
        // whichever row was bound last.
        SharedPre.setString("recruitJobWanfedId", dataBean.getJobId());
        holder.yitoudi.setText("已投递" + "(" + dataBean.getDeliveredNumbers() + ")");
        String commission = dataBean.getCommission();
        // The same integer-part rule as in the timer: "300.00" is shown as "300元".
        String teyue = commission.substring(0, commission.indexOf("."));
        holder.Commission_dddd.setText(teyue + "元");
        holder.yitoudi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the candidate list with wanfedType "0" for delivered resumes. The
                // recommended button below opens the same screen with "1".
                context.startActivity(new Intent(context, MyRecomListActivity.class).putExtra("type", "0").putExtra("wanfedType", "0").putExtra("page", "5").putExtra("jobWanfedId", mList.get(position).getJobId()));
            }
        });


        if (dataBean.getJobCondition().equals("1")) {

        }


        // Only the pending ("2") and paused ("0") icons are switched on here. Other conditions
        // leave the layout's default visibility.
        if (dataBean.getJobCondition().equals("2")) {
            holder.qyshouyedaifabu.setVisibility(View.VISIBLE);
        }
        if (dataBean.getJobCondition().equals("0")) {
            holder.qyshouyezanting.setVisibility(View.VISIBLE);
        }

        //点击item跳转到详情页
        holder.zhaopinRelativelayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The job's condition and id are passed so the details screen knows which job and
                // state to show.
                context.startActivity(new Intent(context, GeneraRecruitmentDetailsActivity.class).
                        putExtra("zhaopin", mList.get(position).getJobCondition()).putExtra("jobWanfedIdcc", mList.get(position).getJobId()));

            }
        });


        //已推荐的人
        holder.bole_help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                context.startActivity(new Intent(context, MyRecomListActivity.class).putExtra("type", "0").putExtra("wanfedType", "1").putExtra("page", "5").putExtra("jobWanfedId", mList.get(position).getJobId()));
            }
        });


        return convertView;
    }

    private void scienceDislog() {
    }

    /**
     * Asks the server for resumes matching jobId and opens the resume screen only when at least
     * one row comes back.
     */
    private void isHaveSuitedResume(String jobId) {

        // The request's fields come from the MatchingQuickRes constructor with the current human
        // id and the job id. It is then serialized to JSON for the POST.
        MatchingQuickRes matchingQuickRes = new MatchingQuickRes(1, SharedPre.getHumanId(), jobId, 1000);
        String s = GsonUtil.parseBeanToJson(matchingQuickRes);
        OkHttp3Utils okHttp3Utils = OkHttp3Utils.getInstance();
        okHttp3Utils.doPostJson("https://api.recruit.example/enterprise/recruitment/position/matching-quick", "获取职位匹配简历库简历列表", s, new GsonObjectCallback<MatchingQuickReq>() {
            @Override
            public void onUi(MatchingQuickReq matchingQuick) {
                // A null parsed response is ignored without any message.
                if (matchingQuick != null) {

                    // State 0 means success. Any other state shows the server's message as a
                    // toast.
                    if (matchingQuick.getState() == 0) {
                        DataBean data = matchingQuick.getData();
                        if (data != null) {
                            List<RowsBean> rows = data.getRows();
                            // An empty result opens nothing and shows no message.
                            if (rows.size()>0){
                                Intent intent = new Intent(context, ResumeMessageActivity.class);
                                // The rows are stored in the holder manager under "rows" before
                                // the activity starts, so the new screen can fetch them by that
                                // key.
                                WeakDataHolderManager.getInstance().saveData("rows", rows);
                                context.startActivity(intent);
                            }


                        }
                    } else {
                        UIUtils.toast(matchingQuick.getMsg(), false);
                    }
                }

            }

            @Override
            public void onFailed(Call call, IOException e) {
                // Network failures show a generic server-error toast and nothing else.
                UIUtils.toast("服务器异常，请求失败", false);
            }

        });


    }

    /**
     * Caches the row's child views so binding happens right after the lookups in getView.
     */
    public class ViewHolder {
        //职位
        TextView qzlbzhiwei;
        //要求
        TextView qzlbyaoqiu;
        //薪资
        TextView qzlbxinzi;
        //时间
        TextView qzlbshijian;
        //已投递
        TextView yitoudi;
        LinearLayout zhaopinRelativelayout;

        ImageView qyshouyedaifabu;//待发布
        ImageView qyshouyezanting;//暂停
        TextView number_people_already_enrolled;

        TextView bole_help;//已推荐的人
        TextView number_invitees;
        TextView Commission_dddd;
        LinearLayout ruiyuan_insufficient;
        ImageView iv_red_dot0;
        TextView zidongpipei;//已匹配(0)
        ImageView iv_lijishaixuan;
        TextView tv_lijishaixuan;
        LinearLayout ll_lijishaixuan;
    }
}
