/*
 * Shows a list of SkillBasicReq.DataBean skills as tappable chips using the same
 * item_job_highlights layout as JobHighlightsAdapter. Each bind sets the name and uses isSelect to
 * choose between the selected and unselected background and text colour. A tap passes only the row
 * position to OnItemClickListener. Selection state lives in the data list and is never changed
 * here, so the caller must flip the flag and refresh the list for the chip to change.
 */
package com.ixleno.rclh.post.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ObjectUtils;
import com.ixleno.rclh.R;
import com.ixleno.rclh.bean.SkillBasicReq;

import java.util.ArrayList;

public class SkillAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Kept by reference, so edits the caller makes to this list appear after the adapter is
     * notified.
     */
    private ArrayList<SkillBasicReq.DataBean> data;
    private Context mContext;
    private OnItemClickListener onItemClickListener;

    public SkillAdapter(ArrayList<SkillBasicReq.DataBean> data, Context mContext, OnItemClickListener onItemClickListener) {
        this.data = data;
        this.mContext = mContext;
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_job_highlights, viewGroup, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // Only MyViewHolder rows are filled; onCreateViewHolder returns no other holder type.
        if (viewHolder instanceof MyViewHolder) {
            MyViewHolder vh = (MyViewHolder) viewHolder;
            vh.tvHighlights.setText(data.get(position).getName());
            if (data.get(position).isSelect()) {
                vh.llHighlights.setBackground(mContext.getResources().getDrawable(R.drawable.highlights_select));
                vh.tvHighlights.setTextColor(mContext.getResources().getColor(R.color.white));
            } else {
                vh.llHighlights.setBackground(mContext.getResources().getDrawable(R.drawable.highlights_no_select));
                vh.tvHighlights.setTextColor(mContext.getResources().getColor(R.color.color333333));
            }
            // The listener is replaced on each bind and reports the position given to that bind.
            vh.llHighlights.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With a null listener, from the constructor or the setter, taps do nothing.
                    if (ObjectUtils.isNotEmpty(onItemClickListener)) {
                        onItemClickListener.onClick(position);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return data == null ? 0 : data.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onClick(int position);

    }

    /**
     * ButterKnife.bind fills these fields through the companion binding class for this holder.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_highlights)
        LinearLayout llHighlights;
        @BindView(R.id.tv_highlights)
        TextView tvHighlights;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
