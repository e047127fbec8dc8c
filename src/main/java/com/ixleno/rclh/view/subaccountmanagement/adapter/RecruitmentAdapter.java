/*
 * Shows recruitment postings in a RecyclerView and reports taps to an optional listener.
 * onCreateViewHolder inflates a row, and the MyViewHolder constructor fills its fields through
 * ButterKnife. onBindViewHolder writes one DataBean into a holder: the name, an attribute icon, a
 * state icon, the date, a summary line and four counts. It also attaches a click handler that
 * passes the bound position to the listener set through setOnItemClickListener.
 */
package com.ixleno.rclh.view.subaccountmanagement.adapter;

import android.content.Context;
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

import com.ixleno.rclh.R;
import com.ixleno.rclh.view.subaccountmanagement.bean.RecruitmentRes;

import java.util.List;

public class RecruitmentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<RecruitmentRes.DataBean> data;
    private Context mContext;
    private OnItemClickListener onItemClickListener;

    public RecruitmentAdapter(List<RecruitmentRes.DataBean> data, Context mContext) {
        this.data = data;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Passing the parent with attachToRoot false lets the row use the layout params from its
        // XML without being added to the parent by hand.
        View view = LayoutInflater.from(mContext).inflate(R.layout.recruitment_item, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        RecruitmentRes.DataBean dataBean = data.get(position);
        if (viewHolder instanceof MyViewHolder) {
            MyViewHolder holder = (MyViewHolder) viewHolder;
            holder.tvJobName.setText(dataBean.getJobName());
            // Converting to text lets the value be compared with the string literals no matter how
            // the bean stores it.
            String jobAttribute = String.valueOf(dataBean.getJobAttribute());
            // Holders are recycled, so the interview block and the pass label are first reset to
            // their defaults. Only the "0" and "1" branches then change them; without the reset a
            // row could keep a previous row's state.
            holder.llTakeInterview.setVisibility(View.VISIBLE);
            holder.tvPass.setText("已通过");
            if ("0".equals(jobAttribute)) { //普品
                holder.ivJobTop.setImageResource(R.mipmap.icon_new_pupin);
                holder.llTakeInterview.setVisibility(View.GONE);
            } else if ("1".equals(jobAttribute)) { //急品
                holder.ivJobTop.setImageResource(R.mipmap.icon_new_jipin);
                holder.tvPass.setText("已到场");
            } else if ("2".equals(jobAttribute)) { //猎品
                holder.ivJobTop.setImageResource(R.mipmap.icon_new_liepin);
            }
            String jobCondition = dataBean.getJobCondition();
            // Same reset for the state icon. "0" and "2" each show their own image, and every
            // other value hides it.
            holder.ivJobState.setVisibility(View.VISIBLE);
            if ("0".equals(jobCondition)) {
                holder.ivJobState.setImageResource(R.mipmap.icon_new_zantingzhaopin);
            } else if ("2".equals(jobCondition)) {
                holder.ivJobState.setImageResource(R.mipmap.icon_new_diafabu);
            } else {
                holder.ivJobState.setVisibility(View.GONE);
            }
            String updateTime = dataBean.getUpdateTime();
            // Shows the first ten characters, for example the yyyy-MM-dd part of a longer
            // timestamp. A non-empty value must therefore have at least ten characters, and an
            // empty or null value leaves the text unchanged.
            if (!TextUtils.isEmpty(updateTime)) {
                holder.tvSendJobTime.setText(updateTime.substring(0, 10));
            }
            holder.tvJobMessage.setText(dataBean.getWorkAddress() + " | " + dataBean.getEducationJob() + " | " + dataBean.getWorkJobLife() + " | 招聘" + dataBean.getNumberJob() + " | " + dataBean.getWorkPay());
            // Concatenating with "" turns each count into text. If a count is an int, passing it
            // directly would pick the setText overload that expects a string resource id.
            holder.tvSumResumeCount.setText(dataBean.getTotal() + "");
            holder.tvPending.setText(dataBean.getDeal() + "");
            holder.tvInterviewed.setText(dataBean.getInterview() + "");
            holder.tvPassed.setText(dataBean.getPassed() + "");
            // The position bound here is what the listener receives. The listener is looked up at
            // click time, so it can be set after rows are bound, and a null listener ignores taps.
            holder.llItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onClick(position);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty instead of failing.
        return data == null ? 0 : data.size();
    }

    /**
     * ButterKnife.bind fills the annotated fields from the row view, so they are usable as soon as
     * the constructor returns.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_job_name)
        TextView tvJobName;
        @BindView(R.id.iv_job_top)
        ImageView ivJobTop;
        @BindView(R.id.iv_job_state)
        ImageView ivJobState;
        @BindView(R.id.tv_send_job_time)
        TextView tvSendJobTime;
        @BindView(R.id.tv_job_message)
        TextView tvJobMessage;
        @BindView(R.id.tv_sum_resume_count)
        TextView tvSumResumeCount;
        @BindView(R.id.tv_pending)
        TextView tvPending;
        @BindView(R.id.tv_interviewed)
        TextView tvInterviewed;
        @BindView(R.id.tv_passed)
        TextView tvPassed;
        @BindView(R.id.ll_item)
        LinearLayout llItem;
        @BindView(R.id.ll_take_interview)
        LinearLayout llTakeInterview;
        @BindView(R.id.tv_pass)
        TextView tvPass;

        public MyViewHolder(@NonNull View view) {
            super((view));
            ButterKnife.bind(this, view);
        }

    }

    /**
     * Receives the adapter position of the row that was tapped.
     */
    public interface OnItemClickListener {
        void onClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
