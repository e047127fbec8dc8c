/*
 * A RecyclerView adapter for the sub-account list. Each row shows a circle-cropped avatar loaded
 * by Glide, the nickname, the position, the recruitment count and the balance. onCreateViewHolder
 * inflates the row and lets ButterKnife fill MyViewHolder. onBindViewHolder writes the data and
 * wires three click areas. Each click area reports the bound position to its own optional
 * listener, installed through the setters at the bottom. Listeners are null-checked when the click
 * happens, so they can be set before or after binding.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.ixleno.rclh.R;
import com.ixleno.rclh.view.subaccountmanagement.bean.GetSubAccountRes;

import java.util.List;

public class GetSubAccountAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<GetSubAccountRes.DataBean> data;
    /**
     * Built once and shared by all rows. touxiang1 is used as the placeholder while loading, the
     * fallback for a null model, and the image on error.
     */
    private final RequestOptions options;
    private OnItemClickListener onItemClickListener;
    private OnRecruitmentClickListener onRecruitmentClickListener;
    private OnAccountBalanceClickListener onAccountBalanceClickListener;

    public GetSubAccountAdapter(List<GetSubAccountRes.DataBean> data, Context context) {
        this.data = data;
        this.mContext = context;
        new RequestOptions();
        options = RequestOptions.bitmapTransform(new CircleCrop())
                .placeholder(R.mipmap.touxiang1)
                .fallback(R.mipmap.touxiang1)
                .error(R.mipmap.touxiang1);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with false gives the row layout params from the RecyclerView without
        // attaching it; the RecyclerView attaches it itself.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.sub_account_information_item, parent, false);
        return new MyViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        GetSubAccountRes.DataBean dataBean = data.get(position);
        // onCreateViewHolder only ever returns MyViewHolder, so this check always passes here.
        if (holder instanceof MyViewHolder) {
            MyViewHolder myViewHolder = (MyViewHolder) holder;
            // blankj StringUtils.isEmpty treats both null and "" as empty, so those rows load a
            // null model and show the fallback drawable.
            if (!StringUtils.isEmpty(dataBean.getAvatar())) {
                Glide.with(mContext).load(dataBean.getAvatar()).apply(options).into(myViewHolder.ivHead);
            } else {
                Glide.with(mContext).load((String) null).apply(options).into(myViewHolder.ivHead);
            }
            if (!StringUtils.isEmpty(dataBean.getNickname())) {
                myViewHolder.tvName.setText(dataBean.getNickname());
            } else {
                // Setting "" explicitly clears any text left over from the row this holder showed
                // before.
                myViewHolder.tvName.setText("");
            }
            if (!StringUtils.isEmpty(dataBean.getPosition())) {
                myViewHolder.tvJob.setText(dataBean.getPosition());
            } else {
                myViewHolder.tvJob.setText("");
            }
            // Concatenating with "" turns the value into a String. If the getter returns an int,
            // passing it alone would pick setText(int), which looks up a string resource id.
            myViewHolder.tvRecruitment.setText(dataBean.getRecruitmentCount() + "");
            myViewHolder.tvAccountBalance.setText(dataBean.getBalance() + "");


            // The listeners capture the position given at bind time. They are replaced on every
            // bind, so a recycled holder reports its new row.
            myViewHolder.llItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onClick(position);
                    }
                }
            });
            myViewHolder.llRecruitment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onRecruitmentClickListener != null) {
                        onRecruitmentClickListener.onClick(position);
                    }
                }
            });
            myViewHolder.llAccountBalance.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onAccountBalanceClickListener != null) {
                        onAccountBalanceClickListener.onClick(position);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows instead of throwing.
        return data == null ? 0 : data.size();
    }


    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_head)
        ImageView ivHead;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_job)
        TextView tvJob;
        @BindView(R.id.tv_recruitment)
        TextView tvRecruitment;
        @BindView(R.id.ll_recruitment)
        LinearLayout llRecruitment;
        @BindView(R.id.tv_account_balance)
        TextView tvAccountBalance;
        @BindView(R.id.ll_account_balance)
        LinearLayout llAccountBalance;
        @BindView(R.id.ll_item)
        LinearLayout llItem;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the @BindView fields through the generated
            // GetSubAccountAdapter$MyViewHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Each setter replaces the single stored listener. Passing null turns that click area into a
     * no-op.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onClick(int position);
    }

    public void setOnRecruitmentClickListener(OnRecruitmentClickListener onRecruitmentClickListener) {
        this.onRecruitmentClickListener = onRecruitmentClickListener;
    }

    public interface OnRecruitmentClickListener {
        void onClick(int position);
    }

    public void setOnAccountBalanceClickListener(OnAccountBalanceClickListener onAccountBalanceClickListener) {
        this.onAccountBalanceClickListener = onAccountBalanceClickListener;
    }

    public interface OnAccountBalanceClickListener {
        void onClick(int position);
    }
}
