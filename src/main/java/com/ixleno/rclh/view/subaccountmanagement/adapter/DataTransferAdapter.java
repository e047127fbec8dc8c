/*
 * Renders candidate accounts as RecyclerView rows with a circular avatar, nickname, position and a
 * check image chosen from each bean's select flag. A tap does not change any selection itself; it
 * only hands the row position to the registered listener. The owner must update select on the
 * beans and notify the adapter before the check image changes. The list is held by reference, so
 * the owner's later edits to it show up after notification.
 */
package com.ixleno.rclh.view.subaccountmanagement.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.ixleno.rclh.R;
import com.ixleno.rclh.view.subaccountmanagement.bean.DataTransferRes;

import java.util.List;

/**
 * The accounts a sub-account's data can be moved to. Each row shows the account and whether it
 * is the chosen one; a tap reports its position to the listener.
 */
public class DataTransferAdapter extends RecyclerView.Adapter<DataTransferAdapter.MyViewHolder> {
    /**
     * The caller's own list object. It may be null, in which case getItemCount reports zero rows.
     */
    private final List<DataTransferRes.DataBean> data;
    private final Context mContext;
    private final RequestOptions options;
    private OnItemClickListener onItemClickListener;

    public DataTransferAdapter(List<DataTransferRes.DataBean> data, Context context) {
        this.data = data;
        this.mContext = context;
        // A single options object is shared by every row. touxiang1 is shown while loading, for a
        // null avatar through fallback, and on error.
        options = RequestOptions.bitmapTransform(new CircleCrop())
                .placeholder(R.mipmap.touxiang1)
                .fallback(R.mipmap.touxiang1)
                .error(R.mipmap.touxiang1);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent and attachToRoot false gives the row the parent's layout
        // params without adding the row to the parent; RecyclerView attaches it itself.
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.data_transfer_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        DataTransferRes.DataBean dataBean = data.get(position);
        Glide.with(mContext).load(dataBean.getAvatar()).apply(options).into(holder.ivHead);
        holder.tvName.setText(dataBean.getNickname());
        holder.tvJob.setText(dataBean.getPosition());
        // For example, a bean with select true shows xuanze1, and any other bean shows xuanze.
        holder.ivSelect.setImageResource(dataBean.isSelect() ? R.mipmap.xuanze1 : R.mipmap.xuanze);
        holder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, taps on a row do nothing.
                if (onItemClickListener != null) {
                    onItemClickListener.onClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onClick(int position);
    }

    /**
     * Looks up each child view once per holder, so binding only sets content.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        LinearLayout llItem;
        ImageView ivHead;
        TextView tvName;
        TextView tvJob;
        ImageView ivSelect;

        MyViewHolder(@NonNull View itemView) {
            super(itemView);
            llItem = itemView.findViewById(R.id.ll_item);
            ivHead = itemView.findViewById(R.id.iv_head);
            tvName = itemView.findViewById(R.id.tv_name);
            tvJob = itemView.findViewById(R.id.tv_job);
            ivSelect = itemView.findViewById(R.id.iv_select);
        }
    }
}
