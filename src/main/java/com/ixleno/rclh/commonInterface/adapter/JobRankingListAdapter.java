/*
 * Shows a ranked list of job positions in a RecyclerView, each row holding its rank, the position
 * name and a count. The first three rows show medal images in place of a number; later rows show
 * their 1-based rank as text and use a different count color. Because holders are recycled, each
 * bind sets visibility and count color again instead of relying on the row's earlier state.
 */
package com.ixleno.rclh.commonInterface.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixleno.rclh.R;
import com.ixleno.rclh.commonInterface.bean.DetailsPositionListReq;
import com.ixleno.rclh.utils.Res;

import java.util.List;

//岗位排行
public class JobRankingListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<DetailsPositionListReq.DataBean.RowsBean> mRows;
    private Context mContext;

    public JobRankingListAdapter(Context context, List<DetailsPositionListReq.DataBean.RowsBean> rows) {
        this.mContext = context;
        this.mRows = rows;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflates without a parent; ButterKnife binds the holder's views in its constructor.
        return new JobRanking(View.inflate(mContext, R.layout.job_ranking_item, null));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        JobRanking holder = (JobRanking) viewHolder;
        final DetailsPositionListReq.DataBean.RowsBean rowsBean = mRows.get(i);
        // Restores the layout's own color first; only rows past the third set another color, and a
        // holder recycled from such a row would otherwise keep it.
        holder.tvJobTopCount.setTextColor(holder.defaultCountColors);
        if (i == 0) {
            holder.ivSortImg.setVisibility(View.VISIBLE);
            holder.tvSortCount.setVisibility(View.GONE);
            holder.ivSortImg.setImageResource(R.mipmap.numberone_icon);
            holder.tvJobTopCount.setText(rowsBean.getPositionNumber());
        } else if (i == 1) {
            holder.ivSortImg.setVisibility(View.VISIBLE);
            holder.tvSortCount.setVisibility(View.GONE);
            holder.ivSortImg.setImageResource(R.mipmap.numbertwo_icon);
            holder.tvJobTopCount.setText(rowsBean.getPositionNumber());
        } else if (i == 2) {
            holder.ivSortImg.setVisibility(View.VISIBLE);
            holder.tvSortCount.setVisibility(View.GONE);
            holder.ivSortImg.setImageResource(R.mipmap.numberthree_icon);
            holder.tvJobTopCount.setText(rowsBean.getPositionNumber());
        } else {
            // Rows past the third hide the image and show the number, so position 3 shows "4".
            holder.ivSortImg.setVisibility(View.GONE);
            holder.tvSortCount.setVisibility(View.VISIBLE);
            holder.tvSortCount.setText(String.valueOf(i + 1));
            holder.tvJobTopCount.setText(rowsBean.getPositionNumber());
            holder.tvJobTopCount.setTextColor(Res.getColor(R.color.nine));
        }
        holder.tvJobName.setText(rowsBean.getPositionName());
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mRows == null ? 0 : mRows.size();
    }

    class JobRanking extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_sort_count)
        TextView tvSortCount;
        @BindView(R.id.iv_sort_img)
        ImageView ivSortImg;
        @BindView(R.id.tv_job_name)
        TextView tvJobName;
        @BindView(R.id.tv_job_top_count)
        TextView tvJobTopCount;
        ColorStateList defaultCountColors;

        public JobRanking(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Saved once at creation, before any bind changes the color, so onBindViewHolder can
            // restore it.
            defaultCountColors = tvJobTopCount.getTextColors();
        }
    }
}
