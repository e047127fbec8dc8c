package com.ixleno.rclh.updateModule.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixleno.rclh.R;
import com.ixleno.rclh.updateModule.bean.resbean.PositionListTwo;
import com.ixleno.rclh.updateModule.common.OnItemClickListener;

import java.util.ArrayList;

/**
 * Shows each position name with a selection mark. The list is held by reference, so it must be
 * non-null, and changes to it appear only after a notify call.
 */
public class AllJobAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private ArrayList<PositionListTwo> allJobs;
    private Context mContext;
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public AllJobAdapter(ArrayList<PositionListTwo> allJobs, Context mContext) {
        this.allJobs = allJobs;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_all_job, parent, false);
        return new AllJobViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates AllJobViewHolder.
        AllJobViewHolder mViewHolder = (AllJobViewHolder) holder;
        PositionListTwo positionListTwo = allJobs.get(position);
        mViewHolder.tvText.setText(positionListTwo.getJobName());
        // Both branches set visibility and colour, because a recycled holder still carries the
        // previous row's state.
        if (positionListTwo.isSelect()) {
            mViewHolder.ivIsSelect.setVisibility(View.VISIBLE);
            mViewHolder.tvText.setTextColor(mContext.getResources().getColor(R.color.main_color));
        } else {
            // INVISIBLE rather than GONE keeps the mark's space, so the text stays aligned whether
            // the row is selected or not.
            mViewHolder.ivIsSelect.setVisibility(View.INVISIBLE);
            mViewHolder.tvText.setTextColor(mContext.getResources().getColor(R.color.color_desc));
        }
        mViewHolder.rlItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // Passes the position captured at bind time and the whole list, so the
                    // listener sees every item, not only the clicked one.
                    onItemClickListener.onClick(v, position, allJobs);
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        return allJobs.size();
    }


    class AllJobViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_text)
        TextView tvText;
        @BindView(R.id.iv_is_select)
        ImageView ivIsSelect;
        @BindView(R.id.rl_item)
        RelativeLayout rlItem;

        public AllJobViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the @BindView fields through the generated binding class. A missing view id
            // throws here.
            ButterKnife.bind(this, itemView);
        }
    }
}
