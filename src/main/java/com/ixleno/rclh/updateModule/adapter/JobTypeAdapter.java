/*
 * Adapts an ArrayList of JobType into RecyclerView rows inflated from item_job_type, each showing
 * one label's text in a TextView styled by its isSelect flag. The list and the context are given
 * at construction and the click listener afterwards. Clicks made before a listener is set do
 * nothing. The adapter only reads the list on each bind, so a change to it appears only after the
 * adapter is notified.
 */
package com.ixleno.rclh.updateModule.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixleno.rclh.R;
import com.ixleno.rclh.updateModule.bean.JobType;
import com.ixleno.rclh.updateModule.common.OnItemClickListener;

import java.util.ArrayList;

/**
 * Grid of filter labels (type, state, age ...). A selected label is drawn in the main colour. A
 * click hands the label's TextView, its position and the whole list to the listener, which
 * changes the selection and calls notifyDataSetChanged.
 */
public class JobTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The list is stored by reference, not copied, so changes made through the list handed to the
     * listener are what the next bind draws.
     */
    private ArrayList<JobType> jobTypes;
    private Context mContext;
    private OnItemClickListener onItemClickListener;

    public JobTypeAdapter(ArrayList<JobType> jobTypes, Context mContext) {
        this.jobTypes = jobTypes;
        this.mContext = mContext;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_job_type, parent, false);
        return new JobTypeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TextView tvText = ((JobTypeViewHolder) holder).tvText;
        JobType jobType = jobTypes.get(position);
        tvText.setText(jobType.getText());
        // Both branches set the background and the text colour, because a recycled holder keeps
        // the styling of the label it showed before.
        if (jobType.isSelect()) {
            tvText.setBackground(mContext.getResources().getDrawable(R.drawable.item_all_background_drawable));
            tvText.setTextColor(mContext.getResources().getColor(R.color.main_color));
        } else {
            tvText.setBackground(mContext.getResources().getDrawable(R.drawable.item_all_background_drawable_normal));
            tvText.setTextColor(mContext.getResources().getColor(R.color.color_desc));
        }
        // A new listener is set on every bind and captures that bind's position, so it reports the
        // position the row had when it was last bound.
        tvText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // Passes the whole list as the item rather than the JobType at this position,
                    // so the listener can change the selection across every label.
                    onItemClickListener.onClick(v, position, jobTypes);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return jobTypes.size();
    }

    static class JobTypeViewHolder extends RecyclerView.ViewHolder {
        TextView tvText;

        JobTypeViewHolder(@NonNull View itemView) {
            super(itemView);
            tvText = itemView.findViewById(R.id.tv_text);
        }
    }
}
