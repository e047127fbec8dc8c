/*
 * A list adapter that shows the timeline entries of one job application, one row per entry in
 * newsInfo: a date and time sliced from the creation time, the entry's description, and a status
 * label. getView inflates a fresh row on every call and fills it from the entry at that position.
 * The label comes from the static setListLableNew, which maps the entry's newsInvite and
 * newsAudition codes to Chinese status text. The adapter-wide centerAudition flag changes only the
 * wording used for newsInvite "1".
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
import com.ixleno.rclh.view.subaccountmanagement.bean.DetailsINterviewBeanRes;
import com.ixleno.rclh.widget.AVLoadingIndicatorDialog;

import java.util.List;

import org.apache.commons.lang.StringUtils;

public class DetailsInterviewProAdapter extends BaseAdapter {
    protected AVLoadingIndicatorDialog dialog;//旋转的dialog圈
    private LayoutInflater mInflater;
    private Context mContext;
    private static final String TAG = "NicknameBoleAdapter";
    /**
     * Kept by reference and read directly by getCount, getItem and getView. It must be non-null,
     * because getCount calls size() without a check.
     */
    private List<DetailsINterviewBeanRes.DataBean.JobperNewsInfosBean> newsInfo;
    DetailsInterviewProActivity nicknameBoleNewsActivity;
    /**
     * Passed unchanged to setListLableNew for every row. It must be non-null, since that method
     * calls equals on it. Only "1" switches the newsInvite "1" label to 不相符; any other value gives
     * 已查看.
     */
    String centerAudition;

    public DetailsInterviewProAdapter(Context c, DetailsInterviewProActivity nicknameBoleNewsActivity, List<DetailsINterviewBeanRes.DataBean.JobperNewsInfosBean> newsInfo, String centerAudition) {
        mInflater = LayoutInflater.from(c);
        mContext = c;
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
        // The id is simply the position, so ids are not stable when the list changes.
        return position;
    }



    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder1 holder;
        mInflater = LayoutInflater.from(mContext);
        // The convertView argument is overwritten, so rows are never recycled. The holder built
        // below is tagged on the row but not read back here.
        convertView = mInflater.inflate(R.layout.details_bole_news_item1, parent, false);
        holder = new ViewHolder1();
        holder.news_details2_item1_day = (TextView) convertView.findViewById(R.id.news_details2_item1_day);
        holder.news_details2_item1_Time = (TextView) convertView.findViewById(R.id.news_details2_item1_Time);
        holder.news_details2_item1_head_portrait = (ImageView) convertView.findViewById(R.id.news_details2_item1_head_portrait);
        holder.news_details2_item1_Label = (TextView) convertView.findViewById(R.id.news_details2_item1_Label);
        holder.news_details2_item1_description = (TextView) convertView.findViewById(R.id.news_details2_item1_description);
        holder.news_details2_item1_interview_as_agreed = (LinearLayout) convertView.findViewById(R.id.news_details2_item1_interview_as_agreed);
        holder.modify_interview_time = (LinearLayout) convertView.findViewById(R.id.modify_interview_time);
        holder.news_details2_item1_weidao = (TextView) convertView.findViewById(R.id.news_details2_item1_weidao);
        // The two unnumbered lines below slice createTime. substring(5, 10) takes the MM-dd part
        // and substring(11, 16) the HH:mm part, so a createTime shorter than 16 characters throws
        // StringIndexOutOfBoundsException.
        convertView.setTag(holder);
        //yyyy-MM-dd HH:mm:ss
        //获取时间day
        holder.news_details2_item1_day.setText(newsInfo.get(position).getCreateTime().substring(5, 10));
        //获取时间
        holder.news_details2_item1_Time.setText(newsInfo.get(position).getCreateTime().substring(11, 16));
        holder.news_details2_item1_description.setText(newsInfo.get(position).getNewsDescribe());
        // The label depends on this row's two codes plus the adapter-wide centerAudition.
        setListLableNew(newsInfo.get(position).getNewsAudition(), newsInfo.get(position).getNewsInvite(), holder.news_details2_item1_Label, centerAudition);
        return convertView;
    }

    // 职位招聘内容状态
    public static void setListLableNew(String newsAudition, String newsInvite, TextView view, String centerAudition) {
        // 已投递 newsInvite:0
        if (newsInvite.equals("0")) {
            // The blocks are separate ifs, not else-ifs, but at most one of them sets text because
            // newsInvite can equal only one of "0" to "3". For any other code the TextView keeps
            // whatever text it already had. newsInvite must be non-null, because equals is called
            // on it.
            view.setText("已投递");
        }
        // 不相符 newsInvite:1
        if (centerAudition.equals("1")) {
            // For newsInvite "1": centerAudition "1" gives 不相符, and any other centerAudition gives
            // 已查看.
            if (newsInvite.equals("1")) {
                view.setText("不相符");
            }
        } else {
            // 已查看 newsInvite 1
            if (newsInvite.equals("1")) {
                view.setText("已查看");
            }
        }
        // 邀面试 newsInvite:2
        // 拒绝面试 newsAudition:1
        // 邀面试newsAudition:0
        if (newsInvite.equals("2")) {
            // For newsInvite "2": only newsAudition "1" gives 拒绝面试. Null, empty, "0" or any other
            // value all end in 邀面试.
            if (StringUtils.isNotEmpty(newsAudition)) {
                if (newsAudition.equals("1")) {
                    view.setText("拒绝面试");
                } else if (newsAudition.equals("0")) {
                    view.setText("邀面试");
                } else {
                    view.setText("邀面试");
                }
            } else {
                view.setText("邀面试");
            }
        }

        // A null newsAudition here falls through to the final else.
        if (newsInvite.equals("3")) {
            // 未通过
            if ("0".equals(newsAudition)) {
                // For newsInvite "3", the codes "0", "2", "3" and "4" each get their own label.
                // "1" or any unknown code reaches the final 已通过 branch.
                view.setText("未通过");
            } else if ("2".equals(newsAudition)){
                view.setText("面试中");
            } else if ("3".equals(newsAudition)){
                view.setText("未到场");
            } else if ("4".equals(newsAudition)){
                view.setText("企业未操作");
                // 已通过
            } else {
                view.setText("已通过");
            }
        }
    }


    /**
     * Holds the views looked up in each freshly inflated row. Only the day, time, description and
     * label views receive data in getView. The jinru field is not looked up there, so it stays
     * null.
     */
    public class ViewHolder1 {
        TextView news_details2_item1_Time;
        TextView news_details2_item1_day;
        TextView news_details2_item1_description;
        TextView news_details2_item1_Label;
        ImageView news_details2_item1_head_portrait;
        LinearLayout news_details2_item1_interview_as_agreed;
        LinearLayout news_details2_item1_jinru;
        TextView news_details2_item1_weidao;
        LinearLayout modify_interview_time;
    }


}
