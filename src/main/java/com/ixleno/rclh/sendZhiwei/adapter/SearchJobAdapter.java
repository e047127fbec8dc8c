/*
 * Shows each hit's getThreeName in an item_select_list row and reports taps by index only. Rows
 * use a bare anonymous ViewHolder, so tv_text is looked up again on each bind. The data list is
 * the caller's own and is counted live, so the caller resolves a reported index against that same
 * list.
 */
package com.ixleno.rclh.sendZhiwei.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixleno.rclh.R;
import com.ixleno.rclh.bean.SeachJob;

import java.util.ArrayList;

/**
 * Hits of the job-function search in JobSelectionActivity, one function name a row.
 */
public class SearchJobAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ArrayList<SeachJob.DataBean> data;
    private Context mContext;
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onClick(int position);
    }

    public SearchJobAdapter(ArrayList<SeachJob.DataBean> data, Context mContext) {
        this.data = data;
        this.mContext = mContext;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_select_list, parent, false);
        // An empty subclass is needed because RecyclerView.ViewHolder is abstract.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TextView tvText = holder.itemView.findViewById(R.id.tv_text);
        tvText.setText(data.get(position).getThreeName());
        // The listener sits on the text view, not the whole row, so only taps on the text are
        // reported; it is replaced on each bind with that bind's position.
        tvText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
