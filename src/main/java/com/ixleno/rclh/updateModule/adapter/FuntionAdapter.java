/*
 * Lists FunctionReq data beans in a RecyclerView, one item_all_job_two row each, and passes taps
 * to an optional listener. A row shows getThreeName on the first line, and getOneName and
 * getTwoName joined by a hyphen on the second; for example, "A" and "B" become "A-B". Tapping the
 * row's ll_item container calls the listener with the view, the position and the whole list.
 */
package com.ixleno.rclh.updateModule.adapter;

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

import com.ixleno.rclh.R;
import com.ixleno.rclh.commonInterface.bean.FunctionReq;
import com.ixleno.rclh.updateModule.common.OnItemClickListener;

import java.util.ArrayList;

public class FuntionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private ArrayList<FunctionReq.DataBean> allJobs;
    /**
     * May stay null, in which case taps are ignored.
     */
    private OnItemClickListener onItemClickListener;

    public FuntionAdapter(ArrayList<FunctionReq.DataBean> allJobs, Context mContext) {
        this.allJobs = allJobs;
        this.mContext = mContext;
    }
    /**
     * The click handler reads this field at tap time, so setting it after rows are bound still
     * takes effect.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_all_job_two, viewGroup, false);
        return new AllJobViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        AllJobViewHolder allJobViewHolder = (AllJobViewHolder) viewHolder;

        FunctionReq.DataBean bean = allJobs.get(i);
        allJobViewHolder.textOne.setText(bean.getThreeName());
        allJobViewHolder.textTwo.setText(bean.getOneName() + "-" + bean.getTwoName());

        // Each bind installs a new click listener, replacing the one left from the row this holder
        // showed before. The listener reports position i as it was at this bind.
        allJobViewHolder.rlItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(onItemClickListener != null) {
                    onItemClickListener.onClick(view, i, allJobs);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // Requires a non-null list.
        return allJobs.size();
    }

    class AllJobViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.textOne)
        TextView textOne;
        @BindView(R.id.textTwo)
        TextView textTwo;
        @BindView(R.id.ll_item)
        LinearLayout rlItem;

        public AllJobViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
