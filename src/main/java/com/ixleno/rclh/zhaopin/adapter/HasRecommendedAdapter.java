/*
 * Shows recommended candidates as RecyclerView cards, one per MatchingBasicReq row, and opens
 * detail screens on tap. The constructor and update keep two parallel lists: allRows holds the
 * full rows used for binding, and rows holds a slim RowsBean per entry, built in the same order so
 * index i means the same candidate in both. onBindViewHolder fills a MyViewHolder from allRows at
 * the given position, showing or hiding the work and school blocks according to the first entry of
 * each history list. Tapping llBack opens BoleDetailsActivity with that row's bole ids; tapping
 * llBackTwo stores the whole rows list and the position in WeakDataHolderManager, then starts
 * ResumeMessageActivity.
 */
package com.ixleno.rclh.zhaopin.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.ixleno.rclh.R;
import com.ixleno.rclh.commonInterface.BoleDetailsActivity;
import com.ixleno.rclh.commonInterface.fragment.ResumeMessageActivity;
import com.ixleno.rclh.utils.Check;
import com.ixleno.rclh.view.recruit.bean.RowsBean;
import com.ixleno.rclh.view.recruit.bean.WeakDataHolderManager;
import com.ixleno.rclh.zhaopin.bean.MatchingBasicReq;
import com.ixleno.rclh.zhaopin.bean.ResumeEduExperience;
import com.ixleno.rclh.zhaopin.bean.ResumeWorkExperience;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class HasRecommendedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The caller's list object itself is kept, so update appends into that same list; binding, the
     * item count and both click listeners read from it by position.
     */
    private ArrayList<MatchingBasicReq.DataBean.RowsBean> allRows;
    private Context mContext;
    /**
     * One RowsBean per allRows entry holding the id, invite, shopping and resume-type values; it
     * must grow in the same order as allRows so a bound position is also a valid index here.
     */
    private List<RowsBean> rows = new ArrayList<>();


    /**
     * allRows must be non-null because its size is read at once; the loop builds the parallel rows
     * list entry by entry.
     */
    public HasRecommendedAdapter(ArrayList<MatchingBasicReq.DataBean.RowsBean> allRows, Context mContext) {
        this.allRows = allRows;
        this.mContext = mContext;
        for (int i = 0; i < allRows.size(); i++) {
            RowsBean rowsBean = new RowsBean(allRows.get(i).getId(),allRows.get(i).getNotInvite(),allRows.get(i).getIsNotShopping(),allRows.get(i).getResumeType());
            rows.add(rowsBean);
        }
    }

    /**
     * Appends the new page to both lists in the same order, then redraws every item. Example: with
     * 10 rows loaded, an update of 5 leaves both lists at 15, with the new candidates at indices
     * 10 to 14.
     */
    public void update(List<MatchingBasicReq.DataBean.RowsBean> allRows, boolean hasMore) {
        //更新datas
        this.allRows.addAll(allRows);
        for (int i = 0; i < allRows.size(); i++) {
            RowsBean rowsBean = new RowsBean(allRows.get(i).getId(),allRows.get(i).getNotInvite(),allRows.get(i).getIsNotShopping(),allRows.get(i).getResumeType());
            rows.add(rowsBean);
        }
        //更新adapter
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching gives the card the parent's layout
        // params, and the RecyclerView adds it itself.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_has_recommended, parent, false);
        return new MyViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position1) {
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        final int position = position1;
        // A null entry skips the whole bind, so the recycled holder keeps whatever an earlier
        // candidate left in it.
        MatchingBasicReq.DataBean.RowsBean rowsBean = allRows.get(position);
        if (rowsBean != null) {
            RequestOptions requestoptions = new RequestOptions();
            // Circle-cropped avatar, with the same default image while loading, when the image url
            // is null and when loading fails.
            requestoptions = RequestOptions.bitmapTransform(new CircleCrop())
                    // 占位符
                    .placeholder(R.mipmap.touxiang1)
                    // 请求的url为空的时候
                    .fallback(R.mipmap.touxiang1)
                    // 请求发生错误
                    .error(R.mipmap.touxiang1);
            Glide.with(mContext).load(rowsBean.getBoleImage()).apply(requestoptions).into(myViewHolder.ivHead);
            myViewHolder.tvName.setText(rowsBean.getBoleName());
            // Grades 0 to 12 each map to one badge icon; any other value sets nothing, so the
            // badge from a previous binding of this holder stays.
            switch (rowsBean.getBoleGrade()) {
                case 0:
                    myViewHolder.ivJobTop.setImageResource(R.mipmap.jianxi);
                    break;
                case 1:
                    myViewHolder.ivJobTop.setImageResource(R.mipmap.yeyuicon3);
                    break;
                case 2:
                    myViewHolder.ivJobTop.setImageResource(R.mipmap.yeyuicon2);
                    break;
                case 3:
                    myViewHolder.ivJobTop.setImageResource(R.mipmap.yeyuicon1);
                    break;
                case 4:
                    myViewHolder.ivJobTop.setImageResource(R.mipmap.zhiyeicon3);
                    break;
                case 5:
                    myViewHolder.ivJobTop.setImageResource(R.mipmap.zhiyeicon2);
                    break;
                case 6:
                    myViewHolder.ivJobTop.setImageResource(R.mipmap.zhiyeicon1);
                    break;
                case 7:
                    myViewHolder.ivJobTop.setImageResource(R.mipmap.dashiicon3);
                    break;
                case 8:
                    myViewHolder.ivJobTop.setImageResource(R.mipmap.dashiicon2);
                    break;
                case 9:
                    myViewHolder.ivJobTop.setImageResource(R.mipmap.dashiicon1);
                    break;
                case 10:
                    myViewHolder.ivJobTop.setImageResource(R.mipmap.chuanqiicon2);
                    break;
                case 11:
                    myViewHolder.ivJobTop.setImageResource(R.mipmap.chuanqiicon1);
                    break;
                case 12:
                    myViewHolder.ivJobTop.setImageResource(R.mipmap.chuanqiicon3);
                    break;
            }
            myViewHolder.tvNameTwo.setText(rowsBean.getName());
            // Gender 0 picks one icon and every other value picks the other.
            if (rowsBean.getGender() == 0) {
                myViewHolder.ivSex.setImageResource(R.mipmap.yitoudinan);
            } else {
                myViewHolder.ivSex.setImageResource(R.mipmap.yitoudinv);
            }
            // The percentage sits between the fixed prefix and a percent sign, so 85 shows as the
            // prefix followed by 85%.
            myViewHolder.tvSimilarity.setText("匹配度" + rowsBean.getPercentage() + "%");
            // Builds a summary joined by " | ": age and work years always appear, education name
            // and expected salary only when non-empty. Example: age 28, empty education, 5 years,
            // salary 8k-10k gives 28岁 | 5年 | 8k-10k.
            StringBuffer messageAll = new StringBuffer();
            messageAll.append(rowsBean.getAge() + "岁");
            if (!TextUtils.isEmpty(rowsBean.getEduName())) {
                messageAll.append(" | " + rowsBean.getEduName());
            }
            messageAll.append(" | " + rowsBean.getWorklife() + "年");
            if (!TextUtils.isEmpty(rowsBean.getExpectedSalary())) {
                messageAll.append(" | " + rowsBean.getExpectedSalary());
            }

            myViewHolder.tvMessageAll.setText(messageAll);

            ResumeWorkExperience workExperience = null;
            List<ResumeWorkExperience> resumeWorkExperienceList = rowsBean.getResumeWorkExperienceList();
            // Only the first work entry is shown. With a null or empty list, layout and layoutTwo
            // are hidden.
            if (resumeWorkExperienceList != null && resumeWorkExperienceList.size() > 0) {
                workExperience = resumeWorkExperienceList.get(0);
                // Within that first entry, the company line and the job line are shown or hidden
                // independently of each other.
                if (!TextUtils.isEmpty(workExperience.getCompanyName())) {
                    myViewHolder.layout.setVisibility(View.VISIBLE);
                    myViewHolder.tvCompanyName.setText(workExperience.getCompanyName());
                } else {
                    myViewHolder.layout.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(workExperience.getJobTitle())) {
                    myViewHolder.layoutTwo.setVisibility(View.VISIBLE);
                    // The job line reads title | start~end; the empty string literal adds nothing
                    // to the text.
                    myViewHolder.tvCompanyMessage.setText(workExperience.getJobTitle() + " | " + workExperience.getStartTime()
                            + "" + "~" + workExperience.getEndTime());
                } else {
                    myViewHolder.layoutTwo.setVisibility(View.GONE);
                }
            } else {
                myViewHolder.layout.setVisibility(View.GONE);
                myViewHolder.layoutTwo.setVisibility(View.GONE);
            }


            ResumeEduExperience eduExperience = null;
            List<ResumeEduExperience> resumeEduExperienceList = rowsBean.getResumeEduExperienceList();
            // Only the first education entry is used, and both school layouts follow the
            // institution name alone: a name shows both, no name hides both.
            if (resumeEduExperienceList != null && resumeEduExperienceList.size() > 0) {
                eduExperience = resumeEduExperienceList.get(0);
                if (!TextUtils.isEmpty(eduExperience.getInstitutionName())) {
                    myViewHolder.layoutSchool.setVisibility(View.VISIBLE);
                    myViewHolder.layoutSchoolTwo.setVisibility(View.VISIBLE);
                    myViewHolder.tvSchoolName.setText(eduExperience.getInstitutionName());
                    // The detail is the field, plus " | " and the level when the level is
                    // non-empty; because the first condition covers the whole concatenation, an
                    // empty field gives empty text even when a level is set. Example: field
                    // Physics, level Master gives Physics | Master.
                    myViewHolder.tvSchoolMessage.setText(StringUtils.isEmpty(eduExperience.getEducationField()) ? "" : eduExperience.getEducationField()
                            + (StringUtils.isEmpty(eduExperience.getEduLevel()) ? "" : " | " + eduExperience.getEduLevel()));
                } else {
                    myViewHolder.layoutSchool.setVisibility(View.GONE);
                    myViewHolder.layoutSchoolTwo.setVisibility(View.GONE);
                }
            } else {
                myViewHolder.layoutSchool.setVisibility(View.GONE);
                myViewHolder.layoutSchoolTwo.setVisibility(View.GONE);
            }
            // Listeners are replaced on every bind, and each captures the position from this bind,
            // reading allRows at that index when tapped.
            myViewHolder.llBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the row's boleHumanId and boleId as extras under those same key
                    // names.
                    mContext.startActivity(new Intent(mContext, BoleDetailsActivity.class).putExtra("boleHumanId", allRows.get(position).getBoleHumanId())
                            .putExtra("boleId", allRows.get(position).getBoleId()));
                }
            });

            myViewHolder.llBackTwo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tap goes ahead only when Check.isFastClick() returns true; otherwise it
                    // is dropped.
                    if (!Check.isFastClick()) {
                        return;
                    }
                    Intent intent = new Intent(mContext, ResumeMessageActivity.class);
                    // The list and the index are passed through WeakDataHolderManager under the
                    // keys "rows" and "p" rather than as Intent extras, and both are stored before
                    // the activity is started.
                    WeakDataHolderManager.getInstance().saveData("rows", rows);
                    WeakDataHolderManager.getInstance().saveData("p", position);
                    mContext.startActivity(intent);
                }
            });
        }

    }


    @Override
    public int getItemCount() {
        // Guarded for a null list, though the constructor already reads its size.
        return allRows == null ? 0 : allRows.size();
    }

    /**
     * Fields are package-private and unannotated by access so the binding class can assign them
     * directly; ButterKnife.bind fills them in the constructor, against the ids declared on each
     * field.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_head)
        ImageView ivHead;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.iv_job_top)
        ImageView ivJobTop;
        @BindView(R.id.iv_back)
        ImageView ivBack;
        @BindView(R.id.ll_back)
        LinearLayout llBack;
        @BindView(R.id.tv_name_two)
        TextView tvNameTwo;
        @BindView(R.id.iv_sex)
        ImageView ivSex;
        @BindView(R.id.tv_similarity)
        TextView tvSimilarity;
        @BindView(R.id.tv_message_all)
        TextView tvMessageAll;
        @BindView(R.id.tv_company_name)
        TextView tvCompanyName;
        @BindView(R.id.tv_context)
        TextView tvContext;
        @BindView(R.id.ll_back_two)
        LinearLayout llBackTwo;
        @BindView(R.id.layout)
        LinearLayout layout;
        @BindView(R.id.tv_company_message)
        TextView tvCompanyMessage;
        @BindView(R.id.tv_school_name)
        TextView tvSchoolName;
        @BindView(R.id.tv_school_message)
        TextView tvSchoolMessage;
        @BindView(R.id.layout_school)
        LinearLayout layoutSchool;
        @BindView(R.id.layout_two)
        LinearLayout layoutTwo;
        @BindView(R.id.layout_school_two)
        LinearLayout layoutSchoolTwo;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
