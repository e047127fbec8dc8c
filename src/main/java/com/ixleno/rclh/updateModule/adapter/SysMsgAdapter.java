/*
 * Displays RecordBean messages as rows showing creator, creation time and title. Tapping a row
 * opens H5webview with that record's title and url. The list given to the constructor is kept as
 * given and read both when binding and when counting rows.
 */
package com.ixleno.rclh.updateModule.adapter;

import android.content.Context;
import android.content.Intent;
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
import com.ixleno.rclh.updateModule.bean.RecordBean;
import com.ixleno.rclh.utils.H5webview;

import java.util.List;

public class SysMsgAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<RecordBean> mList;
    private Context mContext;

    public SysMsgAdapter(List<RecordBean> mList, Context mContext) {
        this.mList = mList;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.adapter_sys_msg, viewGroup, false);
        return new SysMsgViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        SysMsgViewHolder sysMsgViewHolder = (SysMsgViewHolder) holder;
        // Declared final so the click listener captures this row's record, not whichever row gets
        // bound later.
        final RecordBean bean = mList.get(position);

        sysMsgViewHolder.tvTitleOne.setText(bean.getCreateUser());
        sysMsgViewHolder.tvDateAndTime.setText(bean.getCreateTime());
        sysMsgViewHolder.tvTitleTwo.setText(bean.getTitle());
        // The whole row is the click target. The record's title and url go in as the extras
        // "title" and "url".
        sysMsgViewHolder.linearLayout_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, H5webview.class)
                        .putExtra("title",bean.getTitle())
                .putExtra("url",bean.getUrl()));
            }
        });

    }

    @Override
    public int getItemCount() {
        // mList must not be null. The row count equals the list size.
        return mList.size();
    }

    class SysMsgViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.linearLayout_item)
        LinearLayout linearLayout_item;
        @BindView(R.id.tv_title_one)
        TextView tvTitleOne;
        @BindView(R.id.tv_title_two)
        TextView tvTitleTwo;
        @BindView(R.id.tv_dateAndTime)
        TextView tvDateAndTime;

        public SysMsgViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
