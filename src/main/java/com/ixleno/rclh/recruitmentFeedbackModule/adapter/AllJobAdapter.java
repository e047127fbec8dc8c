/*
 * Binds each job of a caller-owned list into an item_all_job row whose name colour and mark follow
 * the job's isSelect flag. The list is kept by reference and counted live. The caller therefore
 * changes flags or items in that list and then notifies the adapter to redraw. Clicks go to an
 * optional listener set after construction; with none set, taps do nothing.
 */
package com.ixleno.rclh.recruitmentFeedbackModule.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixleno.rclh.R;
import com.ixleno.rclh.updateModule.common.OnItemClickListener;
import com.ixleno.rclh.zhaopin.bean.RecruitmentProcessListReq;

import java.util.List;

/**
 * The "全部职位" filter of the feedback tabs: one row per posted job with a mark on the selected
 * one. A click hands the row's position and the whole list to the listener.
 */
public class AllJobAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The same list object the caller passed, never copied; it is also what each click hands to
     * the listener.
     */
    private List<RecruitmentProcessListReq.DataBean> allJobs;
    private Context mContext;
    private OnItemClickListener onItemClickListener;

    public AllJobAdapter(List<RecruitmentProcessListReq.DataBean> allJobs, Context mContext) {
        this.allJobs = allJobs;
        this.mContext = mContext;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_all_job, parent, false);
        return new AllJobViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AllJobViewHolder viewHolder = (AllJobViewHolder) holder;
        RecruitmentProcessListReq.DataBean job = allJobs.get(position);
        viewHolder.tvText.setText(job.getJobName());
        // Both branches set visibility and colour because RecyclerView reuses row views, and a
        // recycled row would otherwise keep the previous job's mark; INVISIBLE, not GONE, keeps
        // the mark's space in the row.
        if (job.isSelect()) {
            viewHolder.ivIsSelect.setVisibility(View.VISIBLE);
            viewHolder.tvText.setTextColor(mContext.getResources().getColor(R.color.main_color));
        } else {
            viewHolder.ivIsSelect.setVisibility(View.INVISIBLE);
            viewHolder.tvText.setTextColor(mContext.getResources().getColor(R.color.color_desc));
        }
        // The position captured is the one this bind received, and the list passed along lets the
        // listener find that job and change selection flags in place.
        viewHolder.rlItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onClick(v, position, allJobs);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return allJobs.size();
    }

    static class AllJobViewHolder extends RecyclerView.ViewHolder {
        TextView tvText;
        ImageView ivIsSelect;
        View rlItem;

        AllJobViewHolder(@NonNull View itemView) {
            super(itemView);
            tvText = itemView.findViewById(R.id.tv_text);
            ivIsSelect = itemView.findViewById(R.id.iv_is_select);
            rlItem = itemView.findViewById(R.id.rl_item);
        }
    }
}
