/*
 * Shows positions as a ranked list in a RecyclerView, with one item_position_ranking row per entry
 * and row views bound through ButterKnife. onBindViewHolder branches on the total list size and on
 * the row position. The first three rows show a medal image, and in lists of three or more every
 * later row shows its rank number instead.
 */
package com.ixleno.rclh.commonInterface.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixleno.rclh.R;
import com.ixleno.rclh.commonInterface.bean.PositionListRes;
import com.ixleno.rclh.utils.UIUtils;

import java.util.List;

public class RecommendedPositionRankingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * May be null; getItemCount then reports 0, so onBindViewHolder never reads it.
     */
    private List<PositionListRes.DataBean.RowsBean> allData;

    public RecommendedPositionRankingAdapter(Context mContext,List<PositionListRes.DataBean.RowsBean> allData) {
        this.mContext = mContext;
        this.allData = allData;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every position uses the same row layout, so viewType is ignored.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_position_ranking,parent,false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof MyViewHolder){
            MyViewHolder myViewHolder = (MyViewHolder) holder;
            // With one item only position 0 exists, so index 0 is read directly.
            if(allData.size()==1){
                myViewHolder.ivSortImg.setVisibility(View.VISIBLE);
                myViewHolder.ivSortImg.setImageResource(R.mipmap.no1);
                myViewHolder.tvJobName.setText(allData.get(0).getPositionName());
                myViewHolder.tvJobTopCount.setTextColor(UIUtils.getColor(R.color.main_color));
                myViewHolder.tvJobTopCount.setText(allData.get(0).getPositionNumber());
            }else if(allData.size()==2){
                if(position==0){
                    myViewHolder.ivSortImg.setVisibility(View.VISIBLE);
                    myViewHolder.ivSortImg.setImageResource(R.mipmap.no1);
                    myViewHolder.tvJobName.setText(allData.get(0).getPositionName());
                    myViewHolder.tvJobTopCount.setTextColor(UIUtils.getColor(R.color.main_color));
                    myViewHolder.tvJobTopCount.setText(allData.get(0).getPositionNumber());
                }else if(position==1){
                    myViewHolder.ivSortImg.setVisibility(View.VISIBLE);
                    myViewHolder.ivSortImg.setImageResource(R.mipmap.no2);
                    myViewHolder.tvJobName.setText(allData.get(position).getPositionName());
                    myViewHolder.tvJobTopCount.setTextColor(UIUtils.getColor(R.color.main_color));
                    myViewHolder.tvJobTopCount.setText(allData.get(position).getPositionNumber());
                }
            }else if(allData.size()>=3){
                // Hidden first and shown again only in the else branch, so a recycled holder that
                // showed a number loses it when bound to a top-three row.
                myViewHolder.tvSortCount.setVisibility(View.GONE);
                if(position==0){
                    myViewHolder.ivSortImg.setVisibility(View.VISIBLE);
                    myViewHolder.ivSortImg.setImageResource(R.mipmap.no1);
                    myViewHolder.tvJobName.setText(allData.get(0).getPositionName());
                    myViewHolder.tvJobTopCount.setTextColor(UIUtils.getColor(R.color.main_color));
                    myViewHolder.tvJobTopCount.setText(allData.get(0).getPositionNumber());
                }else if(position==1){
                    myViewHolder.ivSortImg.setVisibility(View.VISIBLE);
                    myViewHolder.ivSortImg.setImageResource(R.mipmap.no2);
                    myViewHolder.tvJobName.setText(allData.get(position).getPositionName());
                    myViewHolder.tvJobTopCount.setTextColor(UIUtils.getColor(R.color.main_color));
                    myViewHolder.tvJobTopCount.setText(allData.get(position).getPositionNumber());
                }else if(position==2){
                    myViewHolder.ivSortImg.setVisibility(View.VISIBLE);
                    myViewHolder.ivSortImg.setImageResource(R.mipmap.no3);
                    myViewHolder.tvJobName.setText(allData.get(position).getPositionName());
                    myViewHolder.tvJobTopCount.setTextColor(UIUtils.getColor(R.color.main_color));
                    myViewHolder.tvJobTopCount.setText(allData.get(position).getPositionNumber());
                }else{
                    // Example: with 5 items, position 3 shows the text "4", hides the image and
                    // colors the count with color333333, while positions 0 to 2 keep the main
                    // color.
                    myViewHolder.tvSortCount.setVisibility(View.VISIBLE);
                    myViewHolder.ivSortImg.setVisibility(View.GONE);
                    myViewHolder.tvSortCount.setTextColor(UIUtils.getColor(R.color.main_color));
                    // Concatenating with "" makes a String, so setText shows it as text instead of
                    // treating the number as a string resource id, which setText(int) would look
                    // up.
                    myViewHolder.tvSortCount.setText(""+(position+1));
                    myViewHolder.tvJobName.setText(allData.get(position).getPositionName());
                    myViewHolder.tvJobTopCount.setTextColor(UIUtils.getColor(R.color.color333333));
                    myViewHolder.tvJobTopCount.setText(allData.get(position).getPositionNumber());
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives 0 rows instead of throwing.
        return allData == null ? 0:allData.size();
    }


    /**
     * The fields must not be private, because
     * RecommendedPositionRankingAdapter$MyViewHolder_ViewBinding assigns them directly from
     * outside this class.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_sort_count)
        TextView tvSortCount;
        @BindView(R.id.iv_sort_img)
        ImageView ivSortImg;
        @BindView(R.id.tv_job_name)
        TextView tvJobName;
        @BindView(R.id.tv_job_top_count)
        TextView tvJobTopCount;

        public MyViewHolder(@NonNull View view) {
            super(view);
            // Fills the four @BindView fields through the binding class, and throws here if the
            // row layout lacks one of the ids.
            ButterKnife.bind(this,view);
        }
    }
}
