package com.ixleno.rclh.updateModule.adapter;

import android.content.Context;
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
import com.ixleno.rclh.updateModule.common.OnItemClickListener;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.apache.commons.lang.StringUtils;

/**
 * Lists bole rows. With flag true, the "show more" header appears on the first row only.
 */
public class BoleListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private ArrayList<BoleBasicRes.DataBean.RowsBean> allRows;
    private OnItemClickListener onItemClickListener;
    private OnShowMoreClickListener onShowMoreClickListener;
    /**
     * When false, rlAllShowMore keeps whatever visibility the layout gives it.
     */
    private boolean flag;

    public BoleListAdapter(ArrayList<BoleBasicRes.DataBean.RowsBean> allRows, Context mContext, boolean flag) {
        this.allRows = allRows;
        this.mContext = mContext;
        this.flag = flag;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_fragment_page_home, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MyViewHolder mViewHolder = (MyViewHolder) holder;
        BoleBasicRes.DataBean.RowsBean rowsBean = allRows.get(position);
        // With flag set, visibility is written on every bind, so a recycled first-row holder hides
        // the header again at other positions.
        if (flag) {
            if (position == 0) {
                mViewHolder.rlAllShowMore.setVisibility(View.VISIBLE);
            } else {
                mViewHolder.rlAllShowMore.setVisibility(View.GONE);
            }
        }

        // A null row keeps the holder's previous content and listeners.
        if (null != rowsBean) {
            //加载圆形头像设置
            RequestOptions options = new RequestOptions();
            options = RequestOptions.bitmapTransform(new CircleCrop())
                    .placeholder(R.mipmap.touxiang1)
                    .fallback(R.mipmap.touxiang1)
                    .error(R.mipmap.touxiang1);
            // Now is formatted with the same pattern that beginEndtime parses, so both times lose
            // their milliseconds alike.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String LoginTime = rowsBean.getUpdateTime();
            String NowLoginTime = sdf.format(new Date());
            mViewHolder.tv_time.setText(beginEndtime(LoginTime, NowLoginTime));
            Glide.with(mContext).load(rowsBean.getBoleImage())
                    .apply(options)
                    .into(mViewHolder.ivHead);
            mViewHolder.tvTalentName.setText(rowsBean.getBoleName());
            //boleGrade 伯乐职级 0-13，各对应一个等级图标
            switch (Integer.valueOf(rowsBean.getBoleGrade())) {
                case 0:
                    mViewHolder.ivTalentGrade.setImageResource(R.mipmap.jianxi);
                    break;
                case 1:
                    mViewHolder.ivTalentGrade.setImageResource(R.mipmap.yeyuicon3);
                    break;
                case 2:
                    mViewHolder.ivTalentGrade.setImageResource(R.mipmap.yeyuicon2);
                    break;
                case 3:
                    mViewHolder.ivTalentGrade.setImageResource(R.mipmap.yeyuicon1);
                    break;
                case 4:
                    mViewHolder.ivTalentGrade.setImageResource(R.mipmap.zhiyeicon3);
                    break;
                case 5:
                    mViewHolder.ivTalentGrade.setImageResource(R.mipmap.zhiyeicon2);
                    break;
                case 6:
                    mViewHolder.ivTalentGrade.setImageResource(R.mipmap.zhiyeicon1);
                    break;
                case 7:
                    mViewHolder.ivTalentGrade.setImageResource(R.mipmap.dashiicon3);
                    break;
                case 8:
                    mViewHolder.ivTalentGrade.setImageResource(R.mipmap.dashiicon2);
                    break;
                case 9:
                    mViewHolder.ivTalentGrade.setImageResource(R.mipmap.dashiicon1);
                    break;
                case 10:
                    mViewHolder.ivTalentGrade.setImageResource(R.mipmap.chuanqiicon2);
                    break;
                case 11:
                    mViewHolder.ivTalentGrade.setImageResource(R.mipmap.chuanqiicon1);
                    break;
                case 12:
                    mViewHolder.ivTalentGrade.setImageResource(R.mipmap.chuanqiicon3);
                    break;
                case 13:
                    mViewHolder.ivTalentGrade.setImageResource(R.mipmap.zuiqiangboleicon);
                    break;
            }
            //0：男；其他：女
            if ("0".equals(rowsBean.getBoleSex())) {
                mViewHolder.ivTalentSex.setImageResource(R.mipmap.yitoudinan);
            } else {
                mViewHolder.ivTalentSex.setImageResource(R.mipmap.yitoudinv);
            }
            // Appending "" turns the score into text before parsing, whatever its declared type.
            // Text that is not a number makes Float.valueOf throw.
            float score = Float.valueOf(rowsBean.getBoleScore() + "");
            mViewHolder.mRatingBar.setRating(score);
            mViewHolder.tvSuccessProbability.setText("简历数" + rowsBean.getLibraryNumber() + " | 推荐成功数" + rowsBean.getSuccessNumber());
            //有期望职位时才显示
            String positionOneName = rowsBean.getPositionOneName();
            String positionTwoName = rowsBean.getPositionTwoName();
            String positionThreeName = rowsBean.getPositionThreeName();

            // Each tag is shown with its name, and a null or empty name hides that tag.
            if (StringUtils.isNotEmpty(positionOneName)) {
                mViewHolder.tvTextOne.setVisibility(View.VISIBLE);
                mViewHolder.tvTextOne.setText(positionOneName);
            } else {
                mViewHolder.tvTextOne.setVisibility(View.GONE);
            }
            if (StringUtils.isNotEmpty(positionTwoName)) {
                mViewHolder.tvTextTwo.setVisibility(View.VISIBLE);
                mViewHolder.tvTextTwo.setText(positionTwoName);
            } else {
                mViewHolder.tvTextTwo.setVisibility(View.GONE);
            }
            if (StringUtils.isNotEmpty(positionThreeName)) {
                mViewHolder.tvTextThree.setVisibility(View.VISIBLE);
                mViewHolder.tvTextThree.setText(positionThreeName);
            } else {
                mViewHolder.tvTextThree.setVisibility(View.GONE);
            }

            mViewHolder.rlAllShowMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onShowMoreClickListener != null) {
                        onShowMoreClickListener.onClick(v);
                    }
                }
            });

            mViewHolder.llItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        // Reads the id from the list at click time, using the position captured
                        // when the row was bound.
                        String boleId = allRows.get(position).getBoleId();
                        onItemClickListener.onClick(v, position, boleId);
                    }
                }
            });
        }
    }

    /**
     * 计算两个时间的间隔，返回"x天前"、"x小时前"或"x分钟前"，解析失败时返回空串
     *
     * @param beginTime 开始时间 yyyy-MM-dd HH:mm:ss
     * @param endTime   结束时间 yyyy-MM-dd HH:mm:ss
     * @return String
     */
    public String beginEndtime(String beginTime, String endTime) {
        String retime = "";
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");// 定义格式，不显示毫秒
        Date now;
        try {
            now = df.parse(beginTime);
            Date date = df.parse(endTime);
            long l = date.getTime() - now.getTime();
            long day = l / (24 * 60 * 60 * 1000);
            // hour and min are remainders after the larger units. For example, 90,061,000 ms gives
            // day 1, hour 1 and min 1.
            long hour = (l / (60 * 60 * 1000) - day * 24);
            long min = ((l / (60 * 1000)) - day * 24 * 60 - hour * 60);
            long s = (l / 1000 - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60);
            // The largest whole unit wins. A gap of at least one day gives days, then at least one
            // hour gives hours, otherwise minutes. So 90,061,000 ms yields "1天前", 5,400,000 ms
            // yields "1小时前", and anything under 60,000 ms yields "0分钟前".
            if ((int) day <= 0) {
                if ((int) hour <= 0) {
                    retime = min + "分钟前";
                } else {
                    retime = hour + "小时前";
                }
            } else {
                retime = day + "天前";
            }

        } catch (Exception e) {
        }
        return retime;
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be built before the data arrives.
        return allRows == null ? 0 : allRows.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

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
            // Every @BindView id must exist in item_fragment_page_home, or this call throws.
            ButterKnife.bind(this, itemView);
        }
    }


    //"查看更多"点击监听
    public interface OnShowMoreClickListener {
        /**
         * Receives only the clicked view. No position or row is passed.
         */
        void onClick(View view);
    }

    public void setOnShowMoreClickListener(OnShowMoreClickListener onShowMoreClickListener) {
        this.onShowMoreClickListener = onShowMoreClickListener;
    }

    //列表点击监听
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


}
