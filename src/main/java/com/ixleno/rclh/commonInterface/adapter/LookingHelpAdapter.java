/*
 * Shows a ListView of candidate recommendations, one row per ContentBean in mList, using one of
 * two row layouts chosen by whether the bean carries a boleHelpId. Each row binds recommender and
 * candidate details and wires buttons that either post to the server or open another activity with
 * the job id, commission and job type kept in the adapter's fields. A successful post removes the
 * bean from mList and calls notifyDataSetChanged, so the list shrinks in place. Each post is
 * wrapped by showDialog before sending and dismissDialog in onFinished, sharing the single loading
 * dialog field.
 */
package com.ixleno.rclh.commonInterface.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.ixleno.rclh.R;
import com.ixleno.rclh.base.BaseActivity;
import com.ixleno.rclh.bean.ResultBeanRes;
import com.ixleno.rclh.commonInterface.BoleDetailsActivity;
import com.ixleno.rclh.commonInterface.BoleHelpRevisedActivity;
import com.ixleno.rclh.commonInterface.NicknameBoleActivity;
import com.ixleno.rclh.commonInterface.bean.LookingHelpBeanRes;
import com.ixleno.rclh.network.NetWorkUtils;
import com.ixleno.rclh.utils.H5webview;
import com.ixleno.rclh.utils.LogUtils;
import com.ixleno.rclh.utils.SharedPre;
import com.ixleno.rclh.view.member.JobRchargeActivity;
import com.ixleno.rclh.view.resume.NewResumeActivity;
import com.ixleno.rclh.widget.AVLoadingIndicatorDialog;
import com.ixleno.rclh.widget.AlertDialog;
import com.ixleno.rclh.widget.CircleImageView;
import com.ixleno.rclh.widget.CountDownView;
import com.ixleno.rclh.widget.Label;
import com.ixleno.rclh.widget.Utils;
import com.ixleno.rclh.zhaopin.ui.InterviewInvitationActivity;
import com.ixleno.rclh.zhaopin.ui.InvitationActivity;

import java.util.Iterator;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 普通职位匹配，看帮推荐适配器
 */

public class LookingHelpAdapter extends BaseAdapter {
    /**
     * Reassigned in getView from the same context before each inflate; both layouts are inflated
     * through it.
     */
    private LayoutInflater mInflater;
    /**
     * Backing list shared with the caller: the constructor, add and update (when empty) keep the
     * caller's reference, so removals after a successful post change the caller's list too.
     */
    private List<LookingHelpBeanRes.DataBean.ContentBean> mList;
    private Context context;
    /**
     * Passed unchanged to the invitation, resume and recharge activities started from the rows.
     */
    String jobId;//职位ID
    /**
     * View type values must stay within 0 to getViewTypeCount() - 1, which ListView requires for
     * recycling by type.
     */
    final int TYPE_1 = 0;
    final int TYPE_2 = 1;
    /**
     * Compared with "0" in getView to pick between posting the invitation directly and opening
     * InterviewInvitationActivity.
     */
    String jonleixin;//职位类型
    String commission;//提成
    /**
     * Only one loading dialog is referenced at a time; showDialog replaces it and dismissDialog
     * closes whichever was stored last.
     */
    protected AVLoadingIndicatorDialog dialog;
    /**
     * Host screen that supplies imageOptions and refresh, and whose initData and finish are called
     * from row and dialog clicks.
     */
    BoleHelpRevisedActivity boleHelpRevisedActivity;
    /**
     * Given to the countdown view and asked to show its time text when the countdown area is
     * tapped.
     */
    BaseActivity activity;



    /**
     * Stores references only; nothing is inflated or requested until getView runs.
     */
    public LookingHelpAdapter(BaseActivity activity, Context context, List<LookingHelpBeanRes.DataBean.ContentBean> list, BoleHelpRevisedActivity boleHelpRevisedActivity, String jobId, String jonleixin, String commission) {
        this.mInflater = LayoutInflater.from(context);
        this.context=context;
        this.activity=activity;
        this.mList = list;
        this.jobId=jobId;
        this.boleHelpRevisedActivity = boleHelpRevisedActivity;
        this.jonleixin=jonleixin;
        this.commission=commission;

    }

    @Override
    public int getCount() {
        // Reads the current mList, so it changes as soon as add or update swaps the reference,
        // even before a notify.
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Returns 0 for every position.
        return 0;
    }



    @Override
    public int getItemViewType(int position) {

        // A null or empty boleHelpId gives TYPE_2, e.g. "" yields 1 and "42" yields 0, so the
        // choice between layouts rests on that one field.
        if (StringUtils.isNotEmpty(mList.get(position).getBoleHelpId())) {
            return TYPE_1;
        } else {
            return TYPE_2;
        }

    }

    @Override
    public int getViewTypeCount() {
        // Must match the two values getItemViewType returns, so a recycled view reaches getView
        // only for a row of its own type and the getTag casts below hold.
        return 2;
    }
    /**
     * Caches the child views of looking_help_item so each recycled TYPE_1 row skips findViewById.
     */
    public class ViewHolder {
        CircleImageView lookHelpBolePortrait;//伯乐头像
        TextView lookHelpBoleName;//伯乐名字
        RatingBar lookHelpBoleRatingBar;//红心评分
        TextView candidateName;//求职者名字
        ImageView candidateSex;//求职者性别
        TextView candidateInformation;//求职者信息
        ImageView zzbzbuheshi;//不合适
        ImageView zzbzyaomianshi;//邀请面试或查看简历
        LinearLayout looking_help_details;//整个主题
        ImageView look_help_bole_biaoqian;//标签
        LinearLayout look_help_bole_item;//进入伯乐详情
        TextView zhantutuijian;//暂无推荐简历
        LinearLayout fujianjianli;
        LinearLayout jingzhunshaxun;
        CountDownView csv3;
        LinearLayout dateDiff;
    }

    /**
     * Same fields as ViewHolder but for looking_help_tuiji_item; a separate class keeps the getTag
     * cast tied to the row type.
     */
    public class ViewHolder2 {
        CircleImageView lookHelpBolePortrait;//伯乐头像
        TextView lookHelpBoleName;//伯乐名字
        RatingBar lookHelpBoleRatingBar;//红心评分
        TextView candidateName;//求职者名字
        ImageView candidateSex;//求职者性别
        TextView candidateInformation;//求职者信息
        ImageView zzbzbuheshi;//不合适
        ImageView zzbzyaomianshi;//邀请面试或查看简历
        LinearLayout looking_help_details;//整个主题
        ImageView look_help_bole_biaoqian;//标签
        LinearLayout look_help_bole_item;//进入伯乐详情
        TextView zhantutuijian;//暂无推荐简历
        LinearLayout fujianjianli;
        LinearLayout jingzhunshaxun;
        CountDownView csv3;
        LinearLayout dateDiff;
    }
    /**
     * Either inflates a fresh row and tags it with a holder, or reuses the tag of the recycled
     * view, then binds the bean at position and wires its click listeners.
     */
    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        LookingHelpAdapter.ViewHolder holder = null;
        LookingHelpAdapter.ViewHolder2 holder2 = null;
        // Only one of holder or holder2 is non-null after the block below, matching this type.
        int type = getItemViewType(position);

        if (view == null) {
            mInflater = LayoutInflater.from(context);
            if (type == TYPE_1) {
                holder = new LookingHelpAdapter.ViewHolder();
                // Inflated without a parent, so the ListView supplies the row's layout params when
                // it adds the view.
                view = mInflater.inflate(R.layout.looking_help_item, null);
                holder.lookHelpBolePortrait = (CircleImageView) view.findViewById(R.id.look_help_bole_portrait);
                holder.lookHelpBoleName = (TextView) view.findViewById(R.id.look_help_bole_name);
                holder.lookHelpBoleRatingBar = (RatingBar) view.findViewById(R.id.look_help_bole_ratingBar);
                holder.candidateName = (TextView) view.findViewById(R.id.candidate_name);
                holder.candidateSex = (ImageView) view.findViewById(R.id.candidate_sex);
                holder.candidateInformation = (TextView) view.findViewById(R.id.candidate_information);
                holder.zzbzbuheshi = (ImageView) view.findViewById(R.id.zzbzbuheshi);
                holder.zzbzyaomianshi = (ImageView) view.findViewById(R.id.zzbzyaomianshi);
                holder.looking_help_details = (LinearLayout) view.findViewById(R.id.looking_help_details);
                holder.look_help_bole_biaoqian = (ImageView) view.findViewById(R.id.look_help_bole_biaoqian);
                holder.look_help_bole_item = (LinearLayout) view.findViewById(R.id.look_help_bole_item);
                holder.zhantutuijian = (TextView) view.findViewById(R.id.zhantutuijian);
                holder.fujianjianli = (LinearLayout) view.findViewById(R.id.fujianjianli);
                holder.jingzhunshaxun = (LinearLayout) view.findViewById(R.id.jingzhunshaxun);
                holder.csv3 = (CountDownView) view.findViewById(R.id.csv3);
                holder.dateDiff = (LinearLayout) view.findViewById(R.id.dateDiff);
                view.setTag(holder);
            } else if (type == TYPE_2) {
                holder2 = new LookingHelpAdapter.ViewHolder2();
                view = mInflater.inflate(R.layout.looking_help_tuiji_item, null);
                holder2.lookHelpBolePortrait = (CircleImageView) view.findViewById(R.id.look_help_bole_portrait);
                holder2.lookHelpBoleName = (TextView) view.findViewById(R.id.look_help_bole_name);
                holder2.lookHelpBoleRatingBar = (RatingBar) view.findViewById(R.id.look_help_bole_ratingBar);
                holder2.candidateName = (TextView) view.findViewById(R.id.candidate_name);
                holder2.candidateSex = (ImageView) view.findViewById(R.id.candidate_sex);
                holder2.candidateInformation = (TextView) view.findViewById(R.id.candidate_information);
                holder2.zzbzbuheshi = (ImageView) view.findViewById(R.id.zzbzbuheshi);
                holder2.zzbzyaomianshi = (ImageView) view.findViewById(R.id.zzbzyaomianshi);
                holder2.looking_help_details = (LinearLayout) view.findViewById(R.id.looking_help_details);
                holder2.look_help_bole_biaoqian = (ImageView) view.findViewById(R.id.look_help_bole_biaoqian);
                holder2.look_help_bole_item = (LinearLayout) view.findViewById(R.id.look_help_bole_item);
                holder2.zhantutuijian = (TextView) view.findViewById(R.id.zhantutuijian);
                holder2.fujianjianli = (LinearLayout) view.findViewById(R.id.fujianjianli);
                holder2.jingzhunshaxun = (LinearLayout) view.findViewById(R.id.jingzhunshaxun);
                holder2.csv3 = (CountDownView) view.findViewById(R.id.csv3);
                holder2.dateDiff = (LinearLayout) view.findViewById(R.id.dateDiff);
                view.setTag(holder2);
            }
        } else if (type == TYPE_1) {
            // The recycled view was tagged with a ViewHolder because ListView only recycles within
            // the same view type.
            holder = (LookingHelpAdapter.ViewHolder) view.getTag();
        } else if (type == TYPE_2) {
            holder2 = (LookingHelpAdapter.ViewHolder2) view.getTag();
        }

        switch (type) {
            case TYPE_1:
                // Declared final so every click listener below captures this exact bean, not
                // whatever position the row shows later.
                final LookingHelpBeanRes.DataBean.ContentBean lookingHelpBeanRes = mList.get(position);
                Log.e("countdowns1",Utils.timeStrToSecond(lookingHelpBeanRes.getWanfedBoleHelpListVO().getServerDate())+ "----" + Utils.timeStrToSecond(lookingHelpBeanRes.getWanfedBoleHelpListVO().getTimingTime()));
                // The countdown area is shown only when the converted server date is not after the
                // converted timing time; otherwise it is hidden so a recycled row loses an earlier
                // countdown.
                if (Utils.timeStrToSecond(lookingHelpBeanRes.getWanfedBoleHelpListVO().getServerDate()) <= Utils.timeStrToSecond(lookingHelpBeanRes.getWanfedBoleHelpListVO().getTimingTime())) {
                    holder.dateDiff.setVisibility(View.VISIBLE);
                    holder.csv3.setStopTime(Utils.timeStrToSecond(lookingHelpBeanRes.getWanfedBoleHelpListVO().getServerDate()), Utils.timeStrToSecond(lookingHelpBeanRes.getWanfedBoleHelpListVO().getTimingTime()), activity);
                    // Called right after setStopTime so the countdown works from the values just
                    // passed in.
                    holder.csv3.onAttachedToWindow();
                    holder.dateDiff.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            activity.showTimeString();
                        }
                    });

                } else {
                    // Hiding here matters for recycled views that showed a countdown for another
                    // bean.
                    holder.dateDiff.setVisibility(View.GONE);
                }
                //伯乐头像
                x.image().bind(holder.lookHelpBolePortrait, lookingHelpBeanRes.getBoleImage(),
                        boleHelpRevisedActivity.imageOptions);
                //伯乐名字
                holder.lookHelpBoleName.setText(lookingHelpBeanRes.getBoleName());
                //伯乐评分
                holder.lookHelpBoleRatingBar.setRating(Float.parseFloat(lookingHelpBeanRes.getBoleScore()));
                //显示标签
                Label.setBg(lookingHelpBeanRes.getBoleGrade(), holder.look_help_bole_biaoqian);
                //判断是否有人推荐
                if (lookingHelpBeanRes.getWanfedBoleHelpListVO() == null) {
                    // No recommendation object: show the placeholder text and hide the candidate
                    // block.
                    holder.zhantutuijian.setVisibility(View.VISIBLE);
                    holder.looking_help_details.setVisibility(View.GONE);
                } else {//有人推荐
                    // An empty status is treated the same as a missing recommendation.
                    if (StringUtils.isEmpty(lookingHelpBeanRes.getWanfedBoleHelpListVO().getStatus())) {
                        holder.zhantutuijian.setVisibility(View.VISIBLE);
                        holder.looking_help_details.setVisibility(View.GONE);
                    } else {
                        holder.zhantutuijian.setVisibility(View.GONE);
                        holder.looking_help_details.setVisibility(View.VISIBLE);
                        //求职名字
                        holder.candidateName.setText(lookingHelpBeanRes.getWanfedBoleHelpListVO().getName());

                        // The three optional parts are joined with " | ", skipping empty ones;
                        // e.g. age "25", empty diploma and work years "3" give "25岁 | 3年".
                        String age = lookingHelpBeanRes.getWanfedBoleHelpListVO().getAge();//年龄
                        String educationBackground = lookingHelpBeanRes.getWanfedBoleHelpListVO().getDiplomaName();    //学历
                        String workingLife = lookingHelpBeanRes.getWanfedBoleHelpListVO().getWorkYearName();  //工作年限
                        if (StringUtils.isNotEmpty(age)) {//年龄不为空
                            if (StringUtils.isNotEmpty(educationBackground)) {//学历不为空
                                if (StringUtils.isNotEmpty(workingLife)) { //工作年限不为空
                                    holder.candidateInformation.setText(age + "岁" + " | " + educationBackground + " | " + workingLife + "年");
                                } else {
                                    holder.candidateInformation.setText(age + "岁" + " | " + educationBackground);
                                }
                            } else {
                                if (StringUtils.isNotEmpty(workingLife)) {//工作年限不为空
                                    holder.candidateInformation.setText(age + "岁" + " | " + workingLife + "年");
                                } else {
                                    holder.candidateInformation.setText(age + "岁");
                                }
                            }
                        } else {//年龄为空
                            if (StringUtils.isNotEmpty(educationBackground)) {//学历不为空
                                if (StringUtils.isNotEmpty(workingLife)) { //工作年限不为空
                                    holder.candidateInformation.setText(educationBackground+ " | " + workingLife + "年");
                                } else {
                                    holder.candidateInformation.setText(educationBackground);
                                }
                            } else {
                                if (StringUtils.isNotEmpty(workingLife)) {//工作年限不为空
                                    holder.candidateInformation.setText( workingLife + "年");
                                } else {
                                    // Cleared explicitly so a recycled row does not keep the
                                    // previous candidate's text.
                                    holder.candidateInformation.setText("");
                                }
                            }
                        }
                        //性别判断
                        if (lookingHelpBeanRes.getWanfedBoleHelpListVO().getSex().equals("0")) {//0为男
                            // Any sex value other than "0" gets the second icon.
                            holder.candidateSex.setImageResource(R.mipmap.yitoudinan);
                        } else {
                            holder.candidateSex.setImageResource(R.mipmap.yitoudinv);
                        }
                        // Only status "0" makes both action buttons visible. For other statuses
                        // both are hidden.
                        if (lookingHelpBeanRes.getWanfedBoleHelpListVO().getStatus().equals("0")) {
                            holder.zzbzbuheshi.setVisibility(View.VISIBLE);
                            holder.zzbzyaomianshi.setVisibility(View.VISIBLE);

                        } else {
                            holder.zzbzbuheshi.setVisibility(View.GONE);
                            holder.zzbzyaomianshi.setVisibility(View.GONE);
                        }
                        //附件简历
                        if (StringUtils.isEmpty(lookingHelpBeanRes.getWanfedBoleHelpListVO().getFilePath())) {
                            // The attachment row shows only when the recommendation has a file
                            // path.
                            holder.fujianjianli.setVisibility(View.GONE);
                        } else {
                            holder.fujianjianli.setVisibility(View.VISIBLE);
                        }
                    }

                }

                // Attached on every bind, whatever the attachment row's visibility; the file path
                // is read from the captured bean when tapped.
                holder.fujianjianli.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Opens the in-app web view with a fixed title and the file path as a
                        // query parameter.
                        context.startActivity(new Intent(context, H5webview.class).putExtra("title", "简历预览").putExtra("url", "https://files.example/file/file.html?path=" + lookingHelpBeanRes.getWanfedBoleHelpListVO().getFilePath()));
                    }
                });

                // Any value other than "0" takes the else branch, which opens a screen instead of
                // posting.
                if (jonleixin.equals("0")) {//普通职位
                    holder.zzbzbuheshi.setImageResource(R.mipmap.jlweitongguo);
                    holder.zzbzyaomianshi.setImageResource(R.mipmap.jltongguo);
                    holder.zzbzyaomianshi.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Nothing is sent when checkNetwork returns false; it shows its own
                            // settings dialog instead.
                            if (checkNetwork()) {
                                // Sends the recommendation's boleHelpListId with the token header
                                // and fixed interview fields; the reply is parsed in onSuccess.
                                RequestParams params = new RequestParams("/wanfed/boelhelp/helptrick/invite");
                                params.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
                                params.addBodyParameter("boleHelpListId", lookingHelpBeanRes.getWanfedBoleHelpListVO().getBoleHelpListId());
                                params.addBodyParameter("auTime", "00-00-00 00:00:00");//时间
                                params.addBodyParameter("workArdessDe", "\u9647\u6d69");//地址
                                params.addBodyParameter("auAddressX", "108.847169");//经度
                                params.addBodyParameter("auAddressY", "34.245617");//纬度
                                params.addBodyParameter("auPeople", "151456");//联系人
                                params.addBodyParameter("auPhone", "151465");//电话
                                params.addBodyParameter("auDescribe", "4561613");//说明
                                // Shown before the post and closed in onFinished, so the spinner
                                // covers the whole request.
                                showDialog("");
                                x.http().post(params, new Callback.CommonCallback<String>() {
                                    @Override
                                    public void onSuccess(String s) {
                                        Log.e("success", s);
                                        Gson gson = new Gson();
                                        ResultBeanRes resultBeanRes = gson.fromJson(s, ResultBeanRes.class);
                                        // State "0" means done, "20" leads to the recharge prompt,
                                        // and any other state shows the server's message.
                                        if (resultBeanRes.getState().equals("0")) {
                                            ToastUtils.showShort("操作成功");
                                            // The follow-up dialog is shown before the row is
                                            // removed; "1" makes it send the id as boleHelpListId.
                                            resumeScreeningPassed("1", lookingHelpBeanRes.getWanfedBoleHelpListVO().getBoleHelpListId(), lookingHelpBeanRes.getWanfedBoleHelpListVO().getCommission());
                                            // List.remove(Object) drops the first element equal to
                                            // the captured bean, so the right row goes even if
                                            // positions shifted since binding.
                                            mList.remove(lookingHelpBeanRes);
                                            notifyDataSetChanged();
                                        } else if (resultBeanRes.getState().equals("20")) {
                                            // Uses the adapter's jobId and commission fields, not
                                            // the recommendation's own commission.
                                            addfialscc(jobId, commission);
                                        } else {
                                            ToastUtils.showShort(resultBeanRes.getMsg());
                                        }
                                    }

                                    @Override
                                    public void onError(Throwable throwable, boolean isOnCallback) {
                                        Log.e("普通职位匹配简历面试邀请接口fial", throwable.toString());
                                        // Turns the exception message into a toast; a null message
                                        // shows nothing.
                                        ConnectFailed(throwable.getMessage());
                                    }

                                    @Override
                                    public void onCancelled(CancelledException e) {

                                    }

                                    @Override
                                    public void onFinished() {
                                        // Runs after success, error or cancel, so the spinner
                                        // closes on every outcome.
                                        dismissDialog();
                                    }
                                });

                            }
                        }
                    });

                } else {
                    holder.zzbzbuheshi.setImageResource(R.mipmap.kstjbuheshi);
                    holder.zzbzyaomianshi.setImageResource(R.mipmap.kstjyaomianshi);
                    // The precise-screening area is hidden only in this branch.
                    holder.jingzhunshaxun.setVisibility(View.GONE);
                    holder.zzbzyaomianshi.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Hands the recommendation id and the adapter's job fields to the
                            // invitation screen, then reloads the host list from page 1.
                            context.startActivity(new Intent(context, InterviewInvitationActivity.class).putExtra("boleHelpListId",lookingHelpBeanRes.getWanfedBoleHelpListVO().getBoleHelpListId()).putExtra("jobId",jobId).putExtra("commission",commission).putExtra("jonleixin",jonleixin));
                            boleHelpRevisedActivity.initData(1, true, boleHelpRevisedActivity.refresh, "1");
                            notifyDataSetChanged();
                        }
                    });
                }

                // Rejection is posted for both job types; on success the row is removed the same
                // way as for an invitation.
                holder.zzbzbuheshi.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (checkNetwork()) {
                            // Keyed by boleHelpListId, with a fixed rejection message sent to the
                            // candidate.
                            RequestParams params = new RequestParams("/wanfed/boelhelp/helptrick/improper/v2");
                            params.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
                            params.addBodyParameter("boleHelpListId", lookingHelpBeanRes.getWanfedBoleHelpListVO().getBoleHelpListId());
                            params.addBodyParameter("newsDescribe", "抱歉，您的简历与职位不相符!");
                            showDialog("");
                            x.http().post(params, new Callback.CommonCallback<String>() {
                                @Override
                                public void onSuccess(String s) {
                                    Gson gson = new Gson();
                                    ResultBeanRes resultBeanRes = gson.fromJson(s, ResultBeanRes.class);
                                    if (resultBeanRes.getState().equals("0")) {
                                        ToastUtils.showShort("操作成功");
                                        mList.remove(lookingHelpBeanRes);
                                        notifyDataSetChanged();

                                    } else {
                                        // Shows the server's message when the state is anything
                                        // but "0".
                                        Toast.makeText(context, resultBeanRes.getMsg(), Toast.LENGTH_SHORT).show();
                                    }
                                }

                                @Override
                                public void onError(Throwable throwable, boolean isOnCallback) {
                                    ConnectFailed(throwable.getMessage());
                                }

                                @Override
                                public void onCancelled(CancelledException e) {

                                }

                                @Override
                                public void onFinished() {
                                    dismissDialog();
                                }
                            });

                        }
                    }
                });

                holder.look_help_bole_item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The bole id comes from the bean itself, the list id from its
                        // recommendation object.
                        context.startActivity(new Intent(context,BoleDetailsActivity.class).putExtra("boleitem", " holder.look_help_bole_item").putExtra("boleId",lookingHelpBeanRes.getBoleId()).putExtra("boleHelpListId",lookingHelpBeanRes.getWanfedBoleHelpListVO().getBoleHelpListId()));

                    }
                });
                // 进入候选人详情: the recommendation's messages (the twin LookingHelp1Adapter opens them too)
                holder.looking_help_details.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Opens the recommendation screen keyed by boleHelpListId.
                        context.startActivity(new Intent(context, NicknameBoleActivity.class).putExtra("boleHelpListId", lookingHelpBeanRes.getWanfedBoleHelpListVO().getBoleHelpListId()));
                    }
                });

                break;
            case TYPE_2:
                // TYPE_2 rows are acted on by centreId for posts and screens, while the
                // recommender details still use boleHelpListId.
                final LookingHelpBeanRes.DataBean.ContentBean lookingHelpBeanRescc = mList.get(position);
                Log.e("countdowns1",Utils.timeStrToSecond(lookingHelpBeanRescc.getWanfedBoleHelpListVO().getServerDate()) + "----" +Utils.timeStrToSecond(lookingHelpBeanRescc.getWanfedBoleHelpListVO().getTimingTime()));
                // Same countdown test as TYPE_1, using this bean's two converted times.
                if (Utils.timeStrToSecond(lookingHelpBeanRescc.getWanfedBoleHelpListVO().getServerDate()) <= Utils.timeStrToSecond(lookingHelpBeanRescc.getWanfedBoleHelpListVO().getTimingTime())) {
                    holder2.dateDiff.setVisibility(View.VISIBLE);
                    holder2.csv3.setStopTime(Utils.timeStrToSecond(lookingHelpBeanRescc.getWanfedBoleHelpListVO().getServerDate()), Utils.timeStrToSecond(lookingHelpBeanRescc.getWanfedBoleHelpListVO().getTimingTime()), activity);
                    holder2.csv3.onAttachedToWindow();
                    holder2.dateDiff.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            activity.showTimeString();
                        }
                    });

                }
                //伯乐头像
                x.image().bind(holder2.lookHelpBolePortrait, lookingHelpBeanRescc.getBoleImage(),
                        boleHelpRevisedActivity.imageOptions);
                //伯乐名字
                holder2.lookHelpBoleName.setText(lookingHelpBeanRescc.getBoleName());
                //伯乐评分
                holder2.lookHelpBoleRatingBar.setRating(Float.parseFloat(lookingHelpBeanRescc.getBoleScore()));
                //显示标签
                Label.setBg(lookingHelpBeanRescc.getBoleGrade(), holder2.look_help_bole_biaoqian);
                //判断是否有人推荐
                if (lookingHelpBeanRescc.getWanfedBoleHelpListVO() == null) {
                    // No recommendation object: placeholder shown, candidate block hidden.
                    holder2.zhantutuijian.setVisibility(View.VISIBLE);
                    holder2.looking_help_details.setVisibility(View.GONE);
                } else {//有人推荐
                    // Empty status behaves like a missing recommendation.
                    if (StringUtils.isEmpty(lookingHelpBeanRescc.getWanfedBoleHelpListVO().getStatus())) {
                        holder2.zhantutuijian.setVisibility(View.VISIBLE);
                        holder2.looking_help_details.setVisibility(View.GONE);
                    } else {
                        //求职名字
                        holder2.candidateName.setText(lookingHelpBeanRescc.getWanfedBoleHelpListVO().getName());

                        // Same joining of age, diploma and work years as in TYPE_1, e.g. all empty
                        // gives "".
                        String age = lookingHelpBeanRescc.getWanfedBoleHelpListVO().getAge();//年龄
                        String educationBackground = lookingHelpBeanRescc.getWanfedBoleHelpListVO().getDiplomaName();    //学历
                        String workingLife = lookingHelpBeanRescc.getWanfedBoleHelpListVO().getWorkYearName();  //工作年限
                        if (StringUtils.isNotEmpty(age)) {//年龄不为空
                            if (StringUtils.isNotEmpty(educationBackground)) {//学历不为空
                                if (StringUtils.isNotEmpty(workingLife)) { //工作年限不为空
                                    holder2.candidateInformation.setText(age + "岁" + " | " + educationBackground + " | " + workingLife + "年");
                                } else {
                                    holder2.candidateInformation.setText(age + "岁" + " | " + educationBackground);
                                }
                            } else {
                                if (StringUtils.isNotEmpty(workingLife)) {//工作年限不为空
                                    holder2.candidateInformation.setText(age + "岁" + " | " + workingLife + "年");
                                } else {
                                    holder2.candidateInformation.setText(age + "岁");
                                }
                            }
                        } else {//年龄为空
                            if (StringUtils.isNotEmpty(educationBackground)) {//学历不为空
                                if (StringUtils.isNotEmpty(workingLife)) { //工作年限不为空
                                    holder2.candidateInformation.setText(educationBackground+ " | " + workingLife + "年");
                                } else {
                                    holder2.candidateInformation.setText(educationBackground);
                                }
                            } else {
                                if (StringUtils.isNotEmpty(workingLife)) {//工作年限不为空
                                    holder2.candidateInformation.setText( workingLife + "年");
                                } else {
                                    holder2.candidateInformation.setText("");
                                }
                            }
                        }
                        //性别判断
                        if (lookingHelpBeanRescc.getWanfedBoleHelpListVO().getSex().equals("0")) {//0为男
                            holder2.candidateSex.setImageResource(R.mipmap.yitoudinan);
                        } else {
                            holder2.candidateSex.setImageResource(R.mipmap.yitoudinv);
                        }
                        if (lookingHelpBeanRescc.getWanfedBoleHelpListVO().getStatus().equals("0")) {
                            holder2.zzbzbuheshi.setVisibility(View.VISIBLE);
                            holder2.zzbzyaomianshi.setVisibility(View.VISIBLE);

                        }
                    }

                }

                // The same job type switch as TYPE_1, but the direct post goes to the delivery
                // endpoint.
                if (jonleixin.equals("0")) {//普通职位
                    holder2.zzbzbuheshi.setImageResource(R.mipmap.jlweitongguo);
                    holder2.zzbzyaomianshi.setImageResource(R.mipmap.jltongguo);
                    holder2.zzbzyaomianshi.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (checkNetwork()) {
                                // Keyed by centreId instead of boleHelpListId.
                                RequestParams params = new RequestParams("/job/wanfed/person/delivery/invite");
                                params.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
                                params.addBodyParameter("centreId", lookingHelpBeanRescc.getCentreId());//看帮职位id
                                params.addBodyParameter("auTime", "00-00-00 00:00:00");//时间
                                params.addBodyParameter("workArdessDe", "dfafsaskjdfa");//地址
                                params.addBodyParameter("auAddressX", "108.0125351");//经度
                                params.addBodyParameter("auAddressY", "52.362515");//纬度
                                params.addBodyParameter("auPeople", "147852369");//联系人
                                params.addBodyParameter("auPhone", "12365825");//电话
                                params.addBodyParameter("auDescribe", "125642164512412451");//说明
                                showDialog("");
                                x.http().post(params, new Callback.CommonCallback<String>() {
                                    @Override
                                    public void onSuccess(String s) {
                                        Log.e("职位投递简历面试邀请接口success", s);
                                        Gson gson = new Gson();
                                        ResultBeanRes resultBeanRes = gson.fromJson(s, ResultBeanRes.class);
                                        // Same state handling as the TYPE_1 invitation: "0", "20"
                                        // or the server's message.
                                        if (resultBeanRes.getState().equals("0")) {
                                            ToastUtils.showShort("操作成功");
                                            // "2" makes the follow-up dialog pass the id as
                                            // centreId.
                                            resumeScreeningPassed("2", lookingHelpBeanRescc.getCentreId(), lookingHelpBeanRescc.getWanfedBoleHelpListVO().getCommission());
                                            mList.remove(lookingHelpBeanRescc);
                                            notifyDataSetChanged();
                                        } else if (resultBeanRes.getState().equals("20")) {
                                            // Prompts for recharge with the adapter's jobId and
                                            // commission.
                                            addfialscc(jobId, commission);
                                        } else {
                                            ToastUtils.showShort(resultBeanRes.getMsg());
                                        }
                                    }

                                    @Override
                                    public void onError(Throwable throwable, boolean isOnCallback) {
                                        Log.e("普通职位匹配简历面试邀请接口fial", throwable.toString());
                                        ConnectFailed(throwable.getMessage());
                                    }

                                    @Override
                                    public void onCancelled(CancelledException e) {

                                    }

                                    @Override
                                    public void onFinished() {
                                        dismissDialog();
                                    }
                                });

                            }
                        }
                    });

                } else {
                    holder2.zzbzbuheshi.setImageResource(R.mipmap.kstjbuheshi);
                    holder2.zzbzyaomianshi.setImageResource(R.mipmap.kstjyaomianshi);
                    holder2.jingzhunshaxun.setVisibility(View.GONE);
                    holder2.zzbzyaomianshi.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            LogUtils.e(commission);
                            // Passes centreId rather than boleHelpListId, plus the adapter's job
                            // fields.
                            context.startActivity(new Intent(context, InterviewInvitationActivity.class).putExtra("centreId",lookingHelpBeanRescc.getCentreId()).putExtra("jobId",jobId).putExtra("commission",commission).putExtra("jonleixin",jonleixin));
                            // Reloads the host list from page 1 right after the screen is started.
                            boleHelpRevisedActivity.initData(1, true, boleHelpRevisedActivity.refresh, "1");
                            notifyDataSetChanged();
                        }
                    });
                }

                holder2.zzbzbuheshi.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (checkNetwork()) {
                            // Rejection for this row type sends only centreId, with no message
                            // body.
                            RequestParams params = new RequestParams("/job/wanfed/person/delivery/improper");
                            params.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
                            params.addBodyParameter("centreId", lookingHelpBeanRescc.getCentreId());//看帮职位id
                            showDialog("");
                            x.http().post(params, new Callback.CommonCallback<String>() {
                                @Override
                                public void onSuccess(String s) {
                                    Gson gson = new Gson();
                                    ResultBeanRes resultBeanRes = gson.fromJson(s, ResultBeanRes.class);
                                    // Success drops the captured bean from mList; other states
                                    // show the server's message.
                                    if (resultBeanRes.getState().equals("0")) {
                                        ToastUtils.showShort("操作成功");
                                        mList.remove(lookingHelpBeanRescc);
                                        notifyDataSetChanged();

                                    } else {
                                        ToastUtils.showShort(resultBeanRes.getMsg());
                                    }
                                }

                                @Override
                                public void onError(Throwable throwable, boolean isOnCallback) {
                                    ConnectFailed(throwable.getMessage());
                                }

                                @Override
                                public void onCancelled(CancelledException e) {

                                }

                                @Override
                                public void onFinished() {
                                    dismissDialog();
                                }
                            });

                        }
                    }
                });


                // Opens the resume screen for this centreId with the job fields and a marker
                // extra, then reloads the host list.
                holder2.looking_help_details.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        System.out.println("-----------------------" + lookingHelpBeanRescc.getWanfedBoleHelpListVO().getBoleHelpListId());
                        context.startActivity(new Intent(context, NewResumeActivity.class).putExtra("centreId", lookingHelpBeanRescc.getCentreId()).putExtra("jonleixin",jonleixin).putExtra("commission",commission).putExtra("jobId",jobId).putExtra("yituijian","yituijian"));
                        boleHelpRevisedActivity.initData(1, true, boleHelpRevisedActivity.refresh, "1");
                        notifyDataSetChanged();
                    }
                });
                holder2.look_help_bole_item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        context.startActivity(new Intent(context,BoleDetailsActivity.class).putExtra("boleitem", " holder.look_help_bole_item").putExtra("boleId",lookingHelpBeanRescc.getBoleId()).putExtra("boleHelpListId",lookingHelpBeanRescc.getWanfedBoleHelpListVO().getBoleHelpListId()));

                    }
                });

            // The TYPE_2 case has no break of its own and reaches this break.
            default:
                break;
        }
        // Returns the freshly inflated view or the recycled one passed in, now bound to this
        // position.
        return view;
    }

    //配置数据适配
    public void add(List<LookingHelpBeanRes.DataBean.ContentBean> mList) {
        // Replaces the backing list by reference and redraws; the old list is no longer touched.
        this.mList = mList;
        notifyDataSetChanged();
    }

    //清除数据
    public void clear() {
        // Empties the current list in place without notifying, so the view updates only on a later
        // notify.
        mList.clear();
    }

    //更新数据
    public void update(List<LookingHelpBeanRes.DataBean.ContentBean> mList, boolean isPrepend) {
        // With an empty current list the new list is adopted by reference; otherwise entries of
        // the new list equal to existing ones are removed first.
        if (this.mList.isEmpty()) {
            this.mList = mList;
        } else {
            // For each existing bean, removes every equal bean from the incoming list, using
            // ContentBean.equals.
            for (LookingHelpBeanRes.DataBean.ContentBean bean : this.mList) {
                Iterator<LookingHelpBeanRes.DataBean.ContentBean> iterator = mList.iterator();
                while (iterator.hasNext()) {

                    if (bean.equals(iterator.next())) {
                        iterator.remove();
                    }
                }
            }
            // E.g. current [A, B], incoming [B, C]: incoming becomes [C]; prepend gives [C, A, B],
            // append gives [A, B, C].
            if (isPrepend) {
                mList.addAll(this.mList);
                // After prepending, the incoming list becomes the backing list.
                this.mList = mList;
            } else {
                this.mList.addAll(mList);
            }

        }
        notifyDataSetChanged();
    }

    /**
     * Guards each network action in the rows; returns true when NetWorkUtils reports a connection.
     */
    public boolean checkNetwork() {
        if (!NetWorkUtils.isNetworkAvalible(context)) {
            // The positive button opens the Wi-Fi settings screen; the negative button has an
            // empty handler.
            new AlertDialog(context).builder().setTitle("网络设置提示")
                    .setMsg("网络连接不可用,是否进行设置?")
                    .setPositiveButton("去设置", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
                            context.startActivity(intent);
                        }
                    }).setNegativeButton("取消", new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            }).show();
            return false;
        } else {
            return true;
        }
    }

    /**
     * Any non-empty message produces the same toast text whatever substrings it contains; a null
     * or empty message shows nothing.
     */
    public void ConnectFailed(String message) {
        if (StringUtils.isNotEmpty(message)) {
            boolean isConnectError = message.contains("Failed to connect");
            isConnectError |= message.contains("timeout");
            isConnectError |= message.contains("Not Found");
            if (message.contains("Connection reset") | isConnectError) {
                Toast.makeText(context, "连接服务失败,请稍后重试", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(context, "连接服务失败,请稍后重试", Toast.LENGTH_SHORT).show();
            }
        }

    }

    /**
     * Creates a new loading dialog on each call after dismissing any earlier one. It can
     * be closed with Back but not by touching outside. An empty text falls back to "Loading".
     */
    public void showDialog(String text) {
        // Dismissing first keeps at most one loading dialog on screen, since only the newest is
        // referenced.
        if (dialog != null) {
            dialog.dismiss();
        }
        dialog = new AVLoadingIndicatorDialog(context);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        if (StringUtils.isNotEmpty(text)) {
            dialog.setMessage(text);
        } else {
            dialog.setMessage("Loading");
        }
        dialog.show();
    }
    //弹出充值提示框
    private void addfialscc(String jobId, String commission) {
        // Shown when a post answers with state "20"; confirming opens the recharge screen with the
        // given job id and commission and the adapter's job type.
        final Dialog bottomDialog = new Dialog(context, R.style.BottomDialog);
        View contentView = LayoutInflater.from(context).inflate(R.layout.addfila_subcount, null);
        bottomDialog.setContentView(contentView);
        contentView.findViewById(R.id.shimingrenzheng_wancheng).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // The parameters shadow the fields of the same name, while jonleixin still comes
                // from the field.
                context.startActivity(new Intent(context, JobRchargeActivity.class)
                        .putExtra("jobId", jobId).putExtra("commission", commission).putExtra("jonleixin", jonleixin));
                bottomDialog.dismiss();


            }
        });

        // 取消
        contentView.findViewById(R.id.cancel_add).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });


        // Centred with the BottomDialog animation, the same setup as resumeScreeningPassed.
        bottomDialog.getWindow().setGravity(Gravity.CENTER);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();
    }
    /**
     * Closes the dialog stored by the last showDialog call, so a showDialog must come first.
     */
    public void dismissDialog() {
        dialog.dismiss();
    }

    /**
     * Rebinds one row in place: e.g. first visible 10, position 12, gives child index 2; positions
     * outside the visible range are skipped because getView binds them when they scroll in.
     */
    public void notifyDataSetChanged(ListView listView, int position) {
        /**第一个可见的位置*/
        int firstVisiblePosition = listView.getFirstVisiblePosition();
        /**最后一个可见的位置*/
        int lastVisiblePosition = listView.getLastVisiblePosition();

        /**在看见范围内才更新，不可见的滑动后自动会调用getView方法更新*/
        if (position >= firstVisiblePosition && position <= lastVisiblePosition) {
            /**获取指定位置view对象*/
            View view = listView.getChildAt(position - firstVisiblePosition);
            // The return value is not needed here because the visible child itself is rebound.
            getView(position, view, listView);
        }
    }
    /**
     * num "1" sends the id as boleHelpListId, any other value as centreId; both add the given
     * commission.
     */
    public void resumeScreeningPassed(final String num, final String boleHelpListId, final String commission) {
        final Dialog bottomDialog = new Dialog(context, R.style.BottomDialog);
        View contentView = LayoutInflater.from(context).inflate(R.layout.resume_screening_passed, null);
        contentView.findViewById(R.id.resume_screen_interview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logs the adapter's field, not the commission parameter passed to this method.
                LogUtils.e(LookingHelpAdapter.this.commission);
                if (num.equals("1")){
                    context.startActivity(new Intent(context, InvitationActivity.class).putExtra("boleHelpListId", boleHelpListId).putExtra("commission", commission));
                }else {
                    context.startActivity(new Intent(context, InvitationActivity.class).putExtra("centreId", boleHelpListId).putExtra("commission", commission));
                }
                // Confirming also finishes the host activity after starting the invitation screen.
                bottomDialog.dismiss();
                boleHelpRevisedActivity.finish();
            }
        });

        // Content is set after the listener is attached; the dialog offers only this one button.
        bottomDialog.setContentView(contentView);
        bottomDialog.getWindow().setGravity(Gravity.CENTER);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();
    }
}
