/*
 * Lists the news entries of an interview detail view. Each row shows the day and time cut out of
 * the entry's creation time, its description, and a status label. The label comes from the static
 * setListLableNew, which combines the entry's invite and audition codes with the centerAudition
 * value fixed when the adapter is built.
 */
package com.ixleno.rclh.view.subaccountmanagement.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixleno.rclh.R;
import com.ixleno.rclh.view.subaccountmanagement.DetailsInterviewProActivity;
import com.ixleno.rclh.view.subaccountmanagement.bean.DetailsINterBeanRes;
import com.ixleno.rclh.widget.AVLoadingIndicatorDialog;

import java.util.List;

public class DetailsInterProAdapter extends BaseAdapter {
    private static final String TAG = "NicknameBoleAdapter";

    protected AVLoadingIndicatorDialog dialog;
    private Context mContext;

    private LayoutInflater mInflater;
    DetailsInterviewProActivity nicknameBoleNewsActivity;

    private List<DetailsINterBeanRes.DataBean.BoleHelpListNewsBean> newsInfo;
    /**
     * Same for every row; it only changes how invite "1" is labelled.
     */
    private String centerAudition;
    public DetailsInterProAdapter(Context mContext, DetailsInterviewProActivity nicknameBoleNewsActivity, List<DetailsINterBeanRes.DataBean.BoleHelpListNewsBean> newsInfo, String centerAudition) {
        this.mInflater = LayoutInflater.from(mContext);
        this.mContext = mContext;
        this.newsInfo = newsInfo;
        this.centerAudition = centerAudition;
        this.nicknameBoleNewsActivity = nicknameBoleNewsActivity;
    }

    @Override
    public int getCount() {
        return newsInfo.size();
    }

    @Override
    public Object getItem(int position) {
        return newsInfo.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public class ViewHolder1 {
        TextView news_details2_item1_weidao,news_details2_item1_day, news_details2_item1_Time ,news_details2_item1_description,news_details2_item1_Label;
        ImageView news_details2_item1_head_portrait;
        LinearLayout news_details2_item1_jinru, news_details2_item1_interview_as_agreed, modify_interview_time;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        mInflater = LayoutInflater.from(mContext);
        // A new row is inflated on every call without reuse, so a label left unset below shows the
        // layout's default text, not another row's.
        View layout = mInflater.inflate(R.layout.details_bole_news_item1, parent, false);
        ViewHolder1 holder = new ViewHolder1();

        holder.news_details2_item1_day = (TextView) layout.findViewById(R.id.news_details2_item1_day);
        holder.news_details2_item1_Time = (TextView) layout.findViewById(R.id.news_details2_item1_Time);
        holder.news_details2_item1_head_portrait = (ImageView) layout.findViewById(R.id.news_details2_item1_head_portrait);
        holder.news_details2_item1_Label = (TextView) layout.findViewById(R.id.news_details2_item1_Label);
        holder.news_details2_item1_description = (TextView) layout.findViewById(R.id.news_details2_item1_description);
        holder.news_details2_item1_interview_as_agreed = (LinearLayout) layout.findViewById(R.id.news_details2_item1_interview_as_agreed);
        holder.modify_interview_time = (LinearLayout) layout.findViewById(R.id.modify_interview_time);
        holder.news_details2_item1_weidao = (TextView) layout.findViewById(R.id.news_details2_item1_weidao);
        layout.setTag(holder);
        // createTime must be at least 16 characters. For text shaped yyyy-MM-dd HH:mm:ss,
        // characters 5 to 9 give MM-dd and 11 to 15 give HH:mm. Shorter text throws
        // StringIndexOutOfBoundsException.
        holder.news_details2_item1_day.setText(newsInfo.get(position).getCreateTime().substring(5,10));
        holder.news_details2_item1_Time.setText(newsInfo.get(position).getCreateTime().substring(11,16));
        holder.news_details2_item1_description.setText(newsInfo.get(position).getNewsDescribe());
        setListLableNew(newsInfo.get(position).getNewsAudition(), newsInfo.get(position).getNewsInvite(), holder.news_details2_item1_Label,centerAudition);
        return layout;
    }


    /**
     * Each invite code matches at most one block, so at most one label is set. invite and
     * centerAudition must be non-null because equals is called on them, while audition may be
     * null. Unlisted combinations leave the label unchanged: invite "3" with audition "2" gives
     * 面试中, but invite "2" with audition "5" sets nothing.
     */
    public static void setListLableNew(String audition,String invite,TextView news_verify_Label,String centerAudition) {
        if (invite.equals("0")) {
            news_verify_Label.setText("已投递");
        }
        // centerAudition "1" turns invite "1" into 不相符; any other value gives 已查看.
        if (centerAudition.equals("1")){
            if (invite.equals("1")) {
                news_verify_Label.setText("不相符");
            }
        }else {
            if (invite.equals("1")) {
                news_verify_Label.setText("已查看");
            }
        }

        if (invite.equals("2")) {
            //面试邀请
            if ("1".equals(audition)) {
                news_verify_Label.setText("拒绝面试");
            } else if ("0".equals(audition)) {
                news_verify_Label.setText("接受面试");
            }
        }
        if (invite.equals("3")) {
            //面试审核

            if ("1".equals(audition)) {
                news_verify_Label.setText("已通过");
            } else if ("2".equals(audition)) {
                news_verify_Label.setText("面试中");
            } else if ("0".equals(audition)) {
                news_verify_Label.setText("未通过");
            } else if ("3".equals(audition)) {
                news_verify_Label.setText("未到场");
            } else if ("4".equals(audition)) {
                news_verify_Label.setText("企业未操作");
            }

        }
    }


}
