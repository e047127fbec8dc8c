/*
 * Shows RowsBean records as rows with an avatar, a grade badge, two names, a match percentage, a
 * summary line and a check mark, and reports check-mark taps to an outside listener. The list
 * passed to the constructor is kept as given and read on every bind. updateCheck writes the select
 * flag into each element and then asks RecyclerView to redraw. Every view type inflates the same
 * layout into a MyViewHolder, so onBindViewHolder can cast each holder. Tapping the llBack area
 * opens BoleDetailsActivity with that row's boleId.
 */
package com.ixleno.rclh.updateModule.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.ixleno.rclh.R;
import com.ixleno.rclh.commonInterface.BoleDetailsActivity;
import com.ixleno.rclh.updateModule.bean.reqbean.ShoppingListReq;
import com.ixleno.rclh.updateModule.common.OnItemClickListener;

import java.util.ArrayList;

public class ShoppingCartAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * Same list object the caller passed in. Changes the caller makes to it appear after a notify
     * call.
     */
    private ArrayList<ShoppingListReq.DataBean.RowsBean> allData;
    private OnItemClickListener onItemClickListener;
    /**
     * Each bind overwrites this field, so it holds only the row bound most recently and is
     * meaningful only during onBindViewHolder.
     */
    private ShoppingListReq.DataBean.RowsBean rowsBean;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public ShoppingCartAdapter(Context context, ArrayList<ShoppingListReq.DataBean.RowsBean> myAnwCompList) {
        this.mContext = context;
        this.allData = myAnwCompList;
    }

    /**
     * Sets every row selected or unselected, then redraws all rows, because each check icon is
     * derived from isSelect during bind. The list must not be null here.
     */
    public void updateCheck(boolean selected) {
        for (int i = 0; i < allData.size(); i++) {
            allData.get(i).setSelect(selected);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself. The parent is still
        // passed so the root's layout params are applied.
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_shopping_car_complete, viewGroup, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder only returns MyViewHolder.
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        rowsBean = allData.get(position);
        // A null element skips all binding for that row.
        if (rowsBean != null) {
            // keep this row's bean for the click handler; the field holds the last bound row
            final ShoppingListReq.DataBean.RowsBean boundBean = rowsBean;
            // The avatar is cropped to a circle. The same image shows while loading, when the URL
            // is null (fallback) and when loading fails.
            RequestOptions options1 = new RequestOptions();
            options1 = options1.bitmapTransform(new CircleCrop()).placeholder(R.mipmap.touxiang1)
                    .fallback(R.mipmap.touxiang1).error(R.mipmap.touxiang1);
            Glide.with(mContext).load(rowsBean.getBoleImage()).apply(options1).into(myViewHolder.ivHead);
            // Grades 0 through 12 each pick one badge image. Any other value sets no image on
            // ivJobTop.
            switch (rowsBean.getBoleGrade()) {
                case 0:
                    myViewHolder.ivJobTop.setImageResource(R.mipmap.jianxi);
                    break;
                case 1:
                    myViewHolder.ivJobTop.setImageResource(R.mipmap.yeyuicon3);
                    break;
                case 2:
                    myViewHolder.ivJobTop.setImageResource(R.mipmap.yeyuicon2);
                    break;
                case 3:
                    myViewHolder.ivJobTop.setImageResource(R.mipmap.yeyuicon1);
                    break;
                case 4:
                    myViewHolder.ivJobTop.setImageResource(R.mipmap.zhiyeicon3);
                    break;
                case 5:
                    myViewHolder.ivJobTop.setImageResource(R.mipmap.zhiyeicon2);
                    break;
                case 6:
                    myViewHolder.ivJobTop.setImageResource(R.mipmap.zhiyeicon1);
                    break;
                case 7:
                    myViewHolder.ivJobTop.setImageResource(R.mipmap.dashiicon3);
                    break;
                case 8:
                    myViewHolder.ivJobTop.setImageResource(R.mipmap.dashiicon2);
                    break;
                case 9:
                    myViewHolder.ivJobTop.setImageResource(R.mipmap.dashiicon1);
                    break;
                case 10:
                    myViewHolder.ivJobTop.setImageResource(R.mipmap.chuanqiicon2);
                    break;
                case 11:
                    myViewHolder.ivJobTop.setImageResource(R.mipmap.chuanqiicon1);
                    break;
                case 12:
                    myViewHolder.ivJobTop.setImageResource(R.mipmap.chuanqiicon3);
                    break;
            }
            myViewHolder.tvName.setText(rowsBean.getBoleName());
            myViewHolder.tvNameTwo.setText(rowsBean.getName());
            // Example: a percentage of 85 shows the label followed by "85%".
            myViewHolder.tvSimilarity.setText("匹配度" + rowsBean.getPercentage() + "%");
            // Parts are joined with " | ". Age and work years always appear; education and
            // expected salary appear only when non-empty. For example, age 28, empty education,
            // worklife 5 and salary "10k" give "28岁 | 5年 | 10k".
            StringBuffer sb = new StringBuffer();
            sb.append(rowsBean.getAge()+"岁");
            if (!TextUtils.isEmpty(rowsBean.getEduName())){
                sb.append(" | "+rowsBean.getEduName());
            }
            sb.append(" | " +rowsBean.getWorklife()+"年");
            if (!TextUtils.isEmpty(rowsBean.getExpectedSalary())){
                sb.append(" | "+rowsBean.getExpectedSalary());
            }
            myViewHolder.tvMessageAll.setText(sb);

            // The icon follows the bean's select flag, so toggling must change the bean and rebind
            // rather than set the image directly.
            if (rowsBean.isSelect()) {
                myViewHolder.imCheck.setImageResource(R.drawable.check_box_selected);
            } else {
                myViewHolder.imCheck.setImageResource(R.mipmap.ck_no);
            }
            myViewHolder.llBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the constructor's context. On Android, starting an activity from a
                    // non-Activity context without FLAG_ACTIVITY_NEW_TASK fails, so that context
                    // is expected to be an Activity.
                    mContext.startActivity(new Intent(mContext,
                            BoleDetailsActivity.class).putExtra("boleId",boundBean.getBoleId()));
                }
            });
            myViewHolder.llItemComplete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
            // The listener gets the tapped view, the position captured at bind time and an empty
            // string. Changing the select flag is left to the listener.
            myViewHolder.imCheck.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onClick(v, position, "");
                    }

                }
            });


           // INVISIBLE, unlike GONE, still reserves the icon's space in the layout.
           myViewHolder.ivSex.setVisibility(View.INVISIBLE);

        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return allData == null ? 0 : allData.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.im_check)
        ImageView imCheck;
        @BindView(R.id.iv_head)
        ImageView ivHead;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.iv_job_top)
        ImageView ivJobTop;
        @BindView(R.id.iv_back)
        ImageView ivBack;
        @BindView(R.id.ll_back)
        LinearLayout llBack;
        @BindView(R.id.tv_name_two)
        TextView tvNameTwo;
        @BindView(R.id.iv_sex)
        ImageView ivSex;
        @BindView(R.id.tv_similarity)
        TextView tvSimilarity;
        @BindView(R.id.tv_message_all)
        TextView tvMessageAll;
        @BindView(R.id.ll_back_two)
        LinearLayout llBackTwo;
        @BindView(R.id.ll_item)
        LinearLayout llItem;
        @BindView(R.id.ll_item_complete)
        LinearLayout llItemComplete;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            // Looks up each annotated id in itemView, so an id missing from
            // item_shopping_car_complete makes holder creation fail.
            ButterKnife.bind(this, itemView);
        }
    }

}
