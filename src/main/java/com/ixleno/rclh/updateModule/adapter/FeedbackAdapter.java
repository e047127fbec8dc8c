/*
 * Fills a RecyclerView with rows from a list of BoleBasicRes row beans, each shown with the
 * item_fragment_page_home layout. onCreateViewHolder inflates a row, and MyViewHolder binds its
 * views through ButterKnife. onBindViewHolder then writes the avatar, name, grade badge, sex icon,
 * rating, two counts and up to three position tags from the bean at that position. The list is
 * held by reference, so the caller's later edits show once the adapter is notified.
 */
package com.ixleno.rclh.updateModule.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.ixleno.rclh.R;
import com.ixleno.rclh.updateModule.bean.resbean.BoleBasicRes;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

/**
 * 主页推荐伯乐
 */
public class FeedbackAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used for inflating rows and as the context for Glide.
     */
    private Context mContext;
    /**
     * Shared with the caller. A null list shows no rows, and a null entry is skipped during
     * binding.
     */
    private ArrayList<BoleBasicRes.DataBean.RowsBean> allRows;

    public FeedbackAdapter(ArrayList<BoleBasicRes.DataBean.RowsBean> allRows, Context mContext, boolean isOne) {
        this.allRows = allRows;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Every position uses the same layout. The parent supplies layout params, and attachToRoot
        // is false because RecyclerView attaches the row itself.
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_fragment_page_home, viewGroup, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // The cast holds because onCreateViewHolder creates only MyViewHolder.
        MyViewHolder myViewHolder = (MyViewHolder) viewHolder;

        // i is below getItemCount, so get(i) stays in range as long as the list matches what the
        // adapter last reported.
        BoleBasicRes.DataBean.RowsBean rowsBean = allRows.get(i);
        // A null bean leaves the recycled holder showing whatever row it held before.
        if (rowsBean != null) {

            // Circle-cropped avatar. The same default image appears while loading, when the image
            // value is null and when loading fails.
            RequestOptions options = RequestOptions.bitmapTransform(new CircleCrop())
                    .placeholder(R.mipmap.touxiang1)
                    .fallback(R.mipmap.touxiang1)
                    .error(R.mipmap.touxiang1);

            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            // Starting a new load into ivHead replaces any earlier Glide request on that view, so
            // a recycled row does not end up with the previous row's avatar.
            Glide.with(mContext).load(rowsBean.getBoleImage()).apply(options).into(myViewHolder.ivHead);
            myViewHolder.tvTalentName.setText(rowsBean.getBoleName());

            // Grades 1 to 12 each pick one badge, three per icon family. For example, grade 2
            // shows yeyuicon2 and grade 12 shows chuanqiicon3. Any other grade matches no case and
            // keeps the badge the recycled holder already had.
            switch (Integer.valueOf(rowsBean.getBoleGrade())) {
                case 1:
                    myViewHolder.ivTalentGrade.setImageResource(R.mipmap.yeyuicon3);
                    break;
                case 2:
                    myViewHolder.ivTalentGrade.setImageResource(R.mipmap.yeyuicon2);
                    break;
                case 3:
                    myViewHolder.ivTalentGrade.setImageResource(R.mipmap.yeyuicon1);
                    break;
                case 4:
                    myViewHolder.ivTalentGrade.setImageResource(R.mipmap.zhiyeicon3);
                    break;
                case 5:
                    myViewHolder.ivTalentGrade.setImageResource(R.mipmap.zhiyeicon2);
                    break;
                case 6:
                    myViewHolder.ivTalentGrade.setImageResource(R.mipmap.zhiyeicon1);
                    break;
                case 7:
                    myViewHolder.ivTalentGrade.setImageResource(R.mipmap.dashiicon3);
                    break;
                case 8:
                    myViewHolder.ivTalentGrade.setImageResource(R.mipmap.dashiicon2);
                    break;
                case 9:
                    myViewHolder.ivTalentGrade.setImageResource(R.mipmap.dashiicon1);
                    break;
                case 10:
                    myViewHolder.ivTalentGrade.setImageResource(R.mipmap.chuanqiicon2);
                    break;
                case 11:
                    myViewHolder.ivTalentGrade.setImageResource(R.mipmap.chuanqiicon1);
                    break;
                case 12:
                    myViewHolder.ivTalentGrade.setImageResource(R.mipmap.chuanqiicon3);
                    break;

            }

            // Only the string "0" selects yitoudinan. Any other value, null included, selects
            // yitoudinv.
            if("0".equals(rowsBean.getBoleSex())){
                myViewHolder.ivTalentSex.setImageResource(R.mipmap.yitoudinan);
            }else{
                myViewHolder.ivTalentSex.setImageResource(R.mipmap.yitoudinv);
            }
            // Appending "" turns the score into a string so that Float.valueOf can parse it. A
            // null score yields "null", which Float.valueOf rejects with NumberFormatException.
            myViewHolder.mRatingBar.setRating(Float.valueOf(rowsBean.getBoleScore() + ""));
            // For example, a library number of 12 and a success number of 3 read 简历数12 | 推荐成功数3.
            myViewHolder.tvSuccessProbability.setText("简历数" + rowsBean.getLibraryNumber() + " | 推荐成功数" + rowsBean.getSuccessNumber());

            // A null list touches no tag view. Sizes 1 to 3 fill that many tags and hide the
            // rest. Any other size, including 0 or 4 and up, hides all three. A tag with an empty
            // name keeps the visibility and text the recycled holder already had.
            if (rowsBean.getPositionList() != null) {
                if (rowsBean.getPositionList().size() == 1) {
                    if (!TextUtils.isEmpty(rowsBean.getPositionList().get(0).getPositionName())) {
                        myViewHolder.tvTextOne.setVisibility(View.VISIBLE);
                        myViewHolder.tvTextOne.setText(rowsBean.getPositionList().get(0).getPositionName());
                    }
                    // INVISIBLE rather than GONE keeps the space of the hidden tags, so the row
                    // layout does not shift with the number of tags.
                    myViewHolder.tvTextTwo.setVisibility(View.INVISIBLE);
                    myViewHolder.tvTextThree.setVisibility(View.INVISIBLE);
                } else if (rowsBean.getPositionList().size() == 2) {
                    // With two positions, the third tag is hidden before the first two are filled.
                    myViewHolder.tvTextThree.setVisibility(View.INVISIBLE);
                    if (!TextUtils.isEmpty(rowsBean.getPositionList().get(0).getPositionName())) {
                        myViewHolder.tvTextOne.setVisibility(View.VISIBLE);
                        myViewHolder.tvTextOne.setText(rowsBean.getPositionList().get(0).getPositionName());
                    }
                    if (!TextUtils.isEmpty(rowsBean.getPositionList().get(1).getPositionName())) {
                        myViewHolder.tvTextTwo.setVisibility(View.VISIBLE);
                        myViewHolder.tvTextTwo.setText(rowsBean.getPositionList().get(1).getPositionName());
                    }
                } else if (rowsBean.getPositionList().size() == 3) {
                    // Three positions fill all three tags. The order of these steps does not
                    // matter, since each step touches only its own view.
                    if (!TextUtils.isEmpty(rowsBean.getPositionList().get(2).getPositionName())) {
                        myViewHolder.tvTextThree.setVisibility(View.VISIBLE);
                        myViewHolder.tvTextThree.setText(rowsBean.getPositionList().get(2).getPositionName());
                    }
                    if (!TextUtils.isEmpty(rowsBean.getPositionList().get(0).getPositionName())) {
                        myViewHolder.tvTextOne.setVisibility(View.VISIBLE);
                        myViewHolder.tvTextOne.setText(rowsBean.getPositionList().get(0).getPositionName());
                    }
                    if (!TextUtils.isEmpty(rowsBean.getPositionList().get(1).getPositionName())) {
                        myViewHolder.tvTextTwo.setVisibility(View.VISIBLE);
                        myViewHolder.tvTextTwo.setText(rowsBean.getPositionList().get(1).getPositionName());
                    }
                } else {
                    myViewHolder.tvTextOne.setVisibility(View.INVISIBLE);
                    myViewHolder.tvTextTwo.setVisibility(View.INVISIBLE);
                    myViewHolder.tvTextThree.setVisibility(View.INVISIBLE);
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // Guards against a null list by reporting zero rows instead of throwing.
        return allRows == null ? 0 : allRows.size();
    }

    /***
     * 定义自己的ViewHolder
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        /**
         * ButterKnife binds these fields from the ids below. onBindViewHolder writes the avatar,
         * labels, rating and tags.
         */
        @BindView(R.id.ll_show_more)
        LinearLayout llShowMore;
        @BindView(R.id.rl_all_show_more)
        RelativeLayout rlAllShowMore;
        @BindView(R.id.iv_head)
        ImageView ivHead;
        @BindView(R.id.tv_talent_name)
        TextView tvTalentName;
        @BindView(R.id.iv_talent_sex)
        ImageView ivTalentSex;
        @BindView(R.id.iv_talent_grade)
        ImageView ivTalentGrade;
        @BindView(R.id.tv_success_probability)
        TextView tvSuccessProbability;
        @BindView(R.id.mRatingBar)
        RatingBar mRatingBar;
        @BindView(R.id.tv_text_one)
        TextView tvTextOne;
        @BindView(R.id.tv_text_two)
        TextView tvTextTwo;
        @BindView(R.id.tv_text_three)
        TextView tvTextThree;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.ll_item)
        LinearLayout llItem;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            // ButterKnife.bind fills every @BindView field from itemView once per holder, so the
            // lookups are not repeated on each bind.
            ButterKnife.bind(this, itemView);
        }
    }
}
