/*
 * Shows a list of SchoolingRes.DataBean entries as tappable chips built from item_job_highlights.
 * On each bind, the entry's select flag chooses the selected or unselected background and a white
 * or dark text colour. A tap only reports the row position to OnItemClickListener. The adapter
 * never changes a select flag itself, so the caller must update the flags and refresh the list for
 * a tap to change how a chip looks.
 */
package com.ixleno.rclh.post.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ObjectUtils;
import com.ixleno.rclh.R;
import com.ixleno.rclh.bean.SchoolingRes;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;

public class JobHighlightsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Kept by reference, so the caller's later changes to the list show once the adapter is
     * notified.
     */
    private ArrayList<SchoolingRes.DataBean> data;
    private Context mContext;
    private OnItemClickListener onItemClickListener;

    public JobHighlightsAdapter(ArrayList<SchoolingRes.DataBean> data, Context mContext, OnItemClickListener onItemClickListener) {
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
        // Only MyViewHolder rows are filled; onCreateViewHolder creates no other holder type.
        if (viewHolder instanceof MyViewHolder) {
            MyViewHolder vh = (MyViewHolder) viewHolder;
            vh.tvHighlights.setText(data.get(position).getName());
            if (data.get(position).getSelect()) {
                vh.llHighlights.setBackground(mContext.getResources().getDrawable(R.drawable.highlights_select));
                vh.tvHighlights.setTextColor(mContext.getResources().getColor(R.color.white));
            } else {
                vh.llHighlights.setBackground(mContext.getResources().getDrawable(R.drawable.highlights_no_select));
                vh.tvHighlights.setTextColor(mContext.getResources().getColor(R.color.color333333));
            }
            // A new listener is set on each bind and reports the position passed to that bind.
            vh.llHighlights.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With a null listener, from the constructor or the setter, taps are ignored.
                    if (ObjectUtils.isNotEmpty(onItemClickListener)) {
                        onItemClickListener.onClick(position);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows instead of failing.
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
