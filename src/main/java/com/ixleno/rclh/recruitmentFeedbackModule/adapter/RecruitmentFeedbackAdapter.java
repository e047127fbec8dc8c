/*
 * Fills each row of a RecyclerView list of ProcessSonReq records: a job seeker's summary, the
 * process status, and, when the record carries a boleId, a second block with the bole's avatar,
 * grade badge and counters. onCreateViewHolder inflates item_recruitment_feedback, and
 * MyViewHolder binds that row's views through ButterKnife. onBindViewHolder then reads one record
 * by position and writes text, icons, visibility and click handlers into those views, using
 * resumeState to turn the status code into a label and color. Row taps go to the listener set
 * through setOnItemClickListener, while taps on the bole block open NewBoleDetailsActivity
 * directly.
 */
package com.ixleno.rclh.recruitmentFeedbackModule.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.ixleno.rclh.R;
import com.ixleno.rclh.commonInterface.NewBoleDetailsActivity;
import com.ixleno.rclh.updateModule.common.OnItemClickListener;
import com.ixleno.rclh.utils.LogUtils;
import com.ixleno.rclh.utils.UIUtils;
import com.ixleno.rclh.zhaopin.bean.ProcessSonReq;

import java.util.List;

public class RecruitmentFeedbackAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * Used to inflate rows and load images, and also as the context that starts the bole detail
     * activity.
     */
    private Context mContext;
    /**
     * The list read by position; it stays null with the one-argument constructor, and getItemCount
     * then reports an empty list.
     */
    private List<ProcessSonReq> data;
    /**
     * May stay null; the row click handler checks it before calling.
     */
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * The list is kept as given rather than copied, so later changes to it appear once the adapter
     * is notified.
     */
    public RecruitmentFeedbackAdapter(Context mContext, List<ProcessSonReq> data) {
        this.mContext = mContext;
        this.data = data;
    }

    public RecruitmentFeedbackAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so that the row root's layout params are resolved.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_recruitment_feedback, parent, false);
        return new MyViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder only ever returns MyViewHolder, so this check passes for every holder
        // this adapter creates.
        if (holder instanceof MyViewHolder) {
            MyViewHolder viewHolder = (MyViewHolder) holder;
            ProcessSonReq processSonReq = data.get(position);

            String boleId = processSonReq.getBoleId();
            // Rows without a boleId hide the bole block and the view named view. The same test
            // later decides what tvDeliveryTime shows.
            if (StringUtils.isEmpty(boleId)) {
                viewHolder.llBoleMessage.setVisibility(View.GONE);
                viewHolder.view.setVisibility(View.GONE);
            } else {
                viewHolder.llBoleMessage.setVisibility(View.VISIBLE);
                viewHolder.view.setVisibility(View.VISIBLE);
            }

            String name = processSonReq.getName();
            // An empty name leaves whatever text the view already holds.
            if (!StringUtils.isEmpty(name)) {
                viewHolder.tvJobSeekerName.setText(name);
            }

            String jobAttribute = processSonReq.getJobAttribute();
            if (!StringUtils.isEmpty(jobAttribute)) {
                // Only the codes "0", "1" and "2" choose an icon; any other value leaves the image
                // unchanged.
                if (StringUtils.equals(jobAttribute, "0")) {
                    viewHolder.ivJobType.setImageResource(R.mipmap.icon_new_pupin);
                } else if (StringUtils.equals(jobAttribute, "1")) {
                    viewHolder.ivJobType.setImageResource(R.mipmap.icon_new_jipin);
                } else if (StringUtils.equals(jobAttribute, "2")) {
                    viewHolder.ivJobType.setImageResource(R.mipmap.icon_new_liepin);
                }
            }

            //男/女 ｜23岁 ｜专科 ｜1-3年经验

            StringBuffer stringBuffer = new StringBuffer();
            String age = processSonReq.getAge();
            String workYearName = processSonReq.getWorkYearName();
            String diplomaName = processSonReq.getDiplomaName();
            String gender = processSonReq.getGender();

            // Gender "0" gives the first label, and any other non-empty value gives the second.
            // Each later piece is appended only if present. For example, gender "1" with only age
            // "30" yields "女 | 30岁". With gender empty and age "30", the line starts with the
            // separator: " | 30岁".
            if (!StringUtils.isEmpty(gender)) {
                if (StringUtils.equals(gender, "0")) {
                    stringBuffer.append("男");
                } else {
                    stringBuffer.append("女");
                }
            }
            if (!StringUtils.isEmpty(age)) {
                stringBuffer.append(" | " + age + "岁");
            }
            if (!StringUtils.isEmpty(diplomaName)) {
                stringBuffer.append(" | " + diplomaName);
            }
            if (!StringUtils.isEmpty(workYearName)) {
                stringBuffer.append(" | " + workYearName + "年经验");
            }
            viewHolder.tvMessage.setText(stringBuffer);


            StringBuffer jobLine = new StringBuffer();
            String personJobName = processSonReq.getPersonJobName();
            // Each piece is appended on its own. For example, personJobName "Java", start "5k" and
            // end "8k" give "应聘职位：Java | 5k-8k", while an end of "8k" alone gives just "-8k".
            if (!StringUtils.isEmpty(personJobName)) {
                jobLine.append("应聘职位：" + personJobName);
            }
            String salaryStartName = processSonReq.getSalaryStartName();
            String salaryEndName = processSonReq.getSalaryEndName();
            if (!StringUtils.isEmpty(salaryStartName)) {
                jobLine.append(" | " + salaryStartName);
            }
            if (!StringUtils.isEmpty(salaryEndName)) {
                jobLine.append("-" + salaryEndName);
            }
            viewHolder.tvSalaryWorkName.setText(jobLine);

            // Without a bole, the update time goes into tvDeliveryTime. With a bole, this field is
            // cleared and the time is shown in tvBoleTime instead.
            if (StringUtils.isEmpty(boleId)) {
                String updateTime = processSonReq.getUpdateTime();
                viewHolder.tvDeliveryTime.setText(updateTime);
            } else {
                viewHolder.tvDeliveryTime.setText("");
            }

            // The status is converted to an int before resumeState maps it; a code with no case
            // leaves tvState as it was.
            resumeState(Integer.valueOf(processSonReq.getStatus()), viewHolder.tvState, jobAttribute);


            String boleImage = processSonReq.getBoleImage();
            // Loads the avatar cropped to a circle, using the same default image while loading,
            // for a null model and on error.
            if (!StringUtils.isEmpty(boleImage)) {
                RequestOptions requestOptions = new RequestOptions();
                RequestOptions options = requestOptions.bitmapTransform(new CircleCrop())
                        .placeholder(R.mipmap.touxiang1)
                        .fallback(R.mipmap.touxiang1)
                        .error(R.mipmap.touxiang1);
                Glide.with(mContext)
                        .load(boleImage)
                        .apply(options)
                        .into(viewHolder.ivBoleHead);
            } else {
                // Clearing first cancels any load still pending for this recycled ImageView, so
                // that load cannot later replace the default avatar set next.
                Glide.with(mContext).clear(viewHolder.ivBoleHead);
                viewHolder.ivBoleHead.setImageResource(R.mipmap.touxiang1);
            }

            String boleName = processSonReq.getBoleName();
            if (!StringUtils.isEmpty(boleName)) {
                viewHolder.tvBoleName.setText(boleName);
            }

            String boleGrade = processSonReq.getBoleGrade();
            // Integer.valueOf throws NumberFormatException for a non-numeric grade. Numbers
            // outside 0 to 13 match no case and leave the badge unchanged.
            if (!StringUtils.isEmpty(boleGrade)) {
                // grade badge for the bole
                switch (Integer.valueOf(boleGrade)) {
                    case 0:
                        viewHolder.ivBoleTop.setImageResource(R.mipmap.jianxi);
                        break;
                    case 1:
                        viewHolder.ivBoleTop.setImageResource(R.mipmap.yeyuicon3);
                        break;
                    case 2:
                        viewHolder.ivBoleTop.setImageResource(R.mipmap.yeyuicon2);
                        break;
                    case 3:
                        viewHolder.ivBoleTop.setImageResource(R.mipmap.yeyuicon1);
                        break;
                    case 4:
                        viewHolder.ivBoleTop.setImageResource(R.mipmap.zhiyeicon3);
                        break;
                    case 5:
                        viewHolder.ivBoleTop.setImageResource(R.mipmap.zhiyeicon2);
                        break;
                    case 6:
                        viewHolder.ivBoleTop.setImageResource(R.mipmap.zhiyeicon1);
                        break;
                    case 7:
                        viewHolder.ivBoleTop.setImageResource(R.mipmap.dashiicon3);
                        break;
                    case 8:
                        viewHolder.ivBoleTop.setImageResource(R.mipmap.dashiicon2);
                        break;
                    case 9:
                        viewHolder.ivBoleTop.setImageResource(R.mipmap.dashiicon1);
                        break;
                    case 10:
                        viewHolder.ivBoleTop.setImageResource(R.mipmap.chuanqiicon2);
                        break;
                    case 11:
                        viewHolder.ivBoleTop.setImageResource(R.mipmap.chuanqiicon1);
                        break;
                    case 12:
                        viewHolder.ivBoleTop.setImageResource(R.mipmap.chuanqiicon3);
                        break;
                    case 13:
                        viewHolder.ivBoleTop.setImageResource(R.mipmap.zuiqiangboleicon);
                        break;
                }
            }


            int libraryNumber = processSonReq.getLibraryNumber();
            int successNumber = processSonReq.getSuccessNumber();

            StringBuffer countLine = new StringBuffer();
            // The counters are always shown, even when zero. For example, 12 and 3 give "简历数12 |
            // 推荐成功数3".
            countLine.append("简历数" + libraryNumber)
                    .append(" | " + "推荐成功数" + successNumber);
            viewHolder.tvBoleMessage.setText(countLine);

            String updateTime = processSonReq.getUpdateTime();
            if (!StringUtils.isEmpty(updateTime)) {
                viewHolder.tvBoleTime.setText(updateTime);
            }

            // The position is captured when the row is bound and passed as the second argument,
            // with null for the other two.
            viewHolder.llItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ObjectUtils.isNotEmpty(onItemClickListener)) {
                        onItemClickListener.onClick(null, position, null);
                    }
                }
            });

            // Opens the detail screen directly, passing boleId, boleHumanId and the fixed type
            // value "have" from the record captured at bind time.
            viewHolder.llBoleMessage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //跳转伯乐详情
                    Intent intent = new Intent(mContext, NewBoleDetailsActivity.class);
                    intent.putExtra("boleId", processSonReq.getBoleId());
                    intent.putExtra("boleHumanId", processSonReq.getBoleHumanId());
                    intent.putExtra("type","have");
                    mContext.startActivity(intent);
                }
            });
        }

    }

    // Shows the label and color for a process status code
    private void resumeState(int result, TextView textView, String jobAttribute) {
        // Logs every code before mapping it, including codes that have no case.
        LogUtils.e("resumeState => " + result);
        // Several codes share one label: 4/25, 5/23, 7/24, 14/21 and 16/22. Each label is colored
        // either red or mainColor. Codes without a case, such as 18, leave the text and color
        // unchanged.
        switch (result) {
            case 0:
                textView.setText("待处理");
                textView.setTextColor(UIUtils.getColor(R.color.red));
                break;
            case 1:
                textView.setText("简历不合适");
                textView.setTextColor(UIUtils.getColor(R.color.red));
                break;
            case 2:
                textView.setText("已邀请");
                textView.setTextColor(UIUtils.getColor(R.color.mainColor));
                break;
            case 3:
                textView.setText("待面试");
                textView.setTextColor(UIUtils.getColor(R.color.mainColor));
                break;
            case 4:
            case 25:
                textView.setText("拒绝面试");
                textView.setTextColor(UIUtils.getColor(R.color.red));
                break;
            case 5:
            case 23:
                textView.setText("已到场");
                textView.setTextColor(UIUtils.getColor(R.color.mainColor));
                break;
            case 6:
                textView.setText("面试未通过");
                textView.setTextColor(UIUtils.getColor(R.color.red));
                break;
            case 7:
            case 24:
                textView.setText("待入职");
                textView.setTextColor(UIUtils.getColor(R.color.mainColor));
                break;
            case 8:
                textView.setText("未到场");
                textView.setTextColor(UIUtils.getColor(R.color.red));
                break;
            case 9:
                textView.setText("企业未操作");
                textView.setTextColor(UIUtils.getColor(R.color.mainColor));
                break;
            case 10:
                textView.setText("伯乐未操作");
                textView.setTextColor(UIUtils.getColor(R.color.mainColor));
                break;
            case 11:
                textView.setText("试岗期");
                textView.setTextColor(UIUtils.getColor(R.color.mainColor));
                break;
            case 12:
                textView.setText("未入职");
                textView.setTextColor(UIUtils.getColor(R.color.red));
                break;
            case 13:
                textView.setText("已离职");
                textView.setTextColor(UIUtils.getColor(R.color.red));
                break;

            case 14:
            case 21:
                textView.setText("通过试岗");
                textView.setTextColor(UIUtils.getColor(R.color.mainColor));
                break;
            case 15:
                textView.setText("未通过试岗");
                textView.setTextColor(UIUtils.getColor(R.color.red));
                break;
            case 16:
            case 22:
                textView.setText("成功入职");
                textView.setTextColor(UIUtils.getColor(R.color.mainColor));
                break;
            case 17:
                textView.setText("未通过试用");
                textView.setTextColor(UIUtils.getColor(R.color.red));
                break;
            case 19:
                textView.setText("试岗期离职");
                textView.setTextColor(UIUtils.getColor(R.color.red));
                break;
            case 20:
                textView.setText("试用期离职");
                textView.setTextColor(UIUtils.getColor(R.color.red));
                break;

        }
    }

    @Override
    public int getItemCount() {
        // Null data counts as empty, so onBindViewHolder is never asked to read from a missing
        // list.
        return data == null ? 0 : data.size();
    }

    /**
     * A non-static inner class, so each holder keeps a reference to its adapter.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.tv_job_seeker_name)
        TextView tvJobSeekerName;
        @BindView(R.id.iv_job_type)
        ImageView ivJobType;
        @BindView(R.id.tv_job_name)
        TextView tvJobName;
        @BindView(R.id.tv_message)
        TextView tvMessage;
        @BindView(R.id.tv_state)
        TextView tvState;
        @BindView(R.id.iv_bole_head)
        ImageView ivBoleHead;
        @BindView(R.id.tv_bole_name)
        TextView tvBoleName;
        @BindView(R.id.iv_bole_top)
        ImageView ivBoleTop;
        @BindView(R.id.tv_bole_message)
        TextView tvBoleMessage;
        @BindView(R.id.tv_bole_time)
        TextView tvBoleTime;
        @BindView(R.id.ll_item)
        LinearLayout llItem;
        @BindView(R.id.tv_salary_work_name)
        TextView tvSalaryWorkName;
        @BindView(R.id.ll_bole_message)
        LinearLayout llBoleMessage;
        @BindView(R.id.view)
        View view;
        @BindView(R.id.tv_delivery_time)
        TextView tvDeliveryTime;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the @BindView fields through
            // RecruitmentFeedbackAdapter$MyViewHolder_ViewBinding. This throws if any bound id is
            // missing from the inflated row.
            ButterKnife.bind(this, itemView);
        }
    }
}
