/*
 * Shows job-search message entries as list rows and opens a detail screen when a row is tapped.
 * The adapter works on the list it is given without copying it, so the caller's list and the rows
 * stay in step. add() swaps in a new list, clear() empties the list in place, and update() merges
 * a new page into it. Each merge path except clear() calls notifyDataSetChanged() to redraw.
 */
package com.ixleno.rclh.message.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixleno.rclh.R;
import com.ixleno.rclh.message.bean.JobSearchNewsBean;
import com.ixleno.rclh.utils.GlideImageLoader;
import com.ixleno.rclh.view.message.NewsDetails2Activity;
import com.ixleno.rclh.widget.CircleImageView;

import java.util.Iterator;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class JobSearchNewsAdapter extends BaseAdapter {

    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Held by reference: clear() and the appends in update() change the caller's list as well.
     */
    private List<JobSearchNewsBean.DataBean.ContentBean> jobSearchNewsList;

    /**
     * Not used for display; only forwarded as an extra to the detail screen.
     */
    String jobAttribute;

    public JobSearchNewsAdapter(Context context, List<JobSearchNewsBean.DataBean.ContentBean> jobSearchNewsBeen, String jobAttribute){
        mInflater = LayoutInflater.from(context);
        mContext = context;
        jobSearchNewsList = jobSearchNewsBeen;
        this.jobAttribute = jobAttribute;
    }

    @Override
    public int getCount() {
        return jobSearchNewsList.size();
    }

    @Override
    public Object getItem(int position) {
        return jobSearchNewsList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Each call inflates a fresh row and ignores convertView, so no field set here carries
        // over to another position.
        View view = mInflater.inflate(R.layout.item_news_job_search, null);

        ViewHolder viewHolder = new ViewHolder();
        viewHolder.newsCompanyTouxiang = view.findViewById(R.id.news_company_head_portrait);
        viewHolder.newsCompanyName = view.findViewById(R.id.news_company_name);
        viewHolder.newsCompanytimes = view.findViewById(R.id.news_company_times);
        viewHolder.newsCompanyPosition = view.findViewById(R.id.news_company_position);
        viewHolder.newsCompanyLabel = view.findViewById(R.id.news_company_label);
        viewHolder.itemnewsjob = view.findViewById(R.id.itemnewsjob);
        viewHolder.red_dot = view.findViewById(R.id.red_dot);

        view.setTag(viewHolder);

        JobSearchNewsBean.DataBean.ContentBean jobSearchNewsBean = jobSearchNewsList.get(position);
        new GlideImageLoader().displayImage(mContext, jobSearchNewsBean.getHumanImage(), viewHolder.newsCompanyTouxiang);
        viewHolder.newsCompanyName.setText(jobSearchNewsBean.getHumanName());
        viewHolder.newsCompanytimes.setText(jobSearchNewsBean.getUpdate());
        viewHolder.newsCompanyPosition.setText(jobSearchNewsBean.getPersonJobName() + " | " + jobSearchNewsBean.getPersonPayStart());
        // StringUtils.equals gives false for null, so a missing look flag leaves the dot as the
        // layout defines it, and only "0" shows it.
        if (StringUtils.equals(jobSearchNewsBean.getLookList(), "0")) {
            viewHolder.red_dot.setVisibility(View.VISIBLE);
        }

        // getCenterAudition() must not be null, since equals is called on it. Codes "2" to "7"
        // each pick one label text and color. "4" and "5" share the same grey, and any other code
        // leaves the label as in the layout.
        if (jobSearchNewsBean.getCenterAudition().equals("2")){
            viewHolder.newsCompanyLabel.setTextColor(mContext.getResources().getColor(R.color.FFEFBC42));
            viewHolder.newsCompanyLabel.setText("【邀面试】");
        }
        if (jobSearchNewsBean.getCenterAudition().equals("3")){
            viewHolder.newsCompanyLabel.setTextColor(mContext.getResources().getColor(R.color.FF4FC1AA));
            viewHolder.newsCompanyLabel.setText("【待面试】");
        }
        if (jobSearchNewsBean.getCenterAudition().equals("7")){
            viewHolder.newsCompanyLabel.setTextColor(mContext.getResources().getColor(R.color.FFB04FC1));
            viewHolder.newsCompanyLabel.setText("【面试中】");
        }
        if (jobSearchNewsBean.getCenterAudition().equals("4")){
            viewHolder.newsCompanyLabel.setTextColor(mContext.getResources().getColor(R.color.FFA6A6A6));
            viewHolder.newsCompanyLabel.setText("【拒绝面试】");
        }
        if (jobSearchNewsBean.getCenterAudition().equals("5")){
            viewHolder.newsCompanyLabel.setTextColor(mContext.getResources().getColor(R.color.FFA6A6A6));
            viewHolder.newsCompanyLabel.setText("【未通过】");
        }
        if (jobSearchNewsBean.getCenterAudition().equals("6")){
            viewHolder.newsCompanyLabel.setTextColor(mContext.getResources().getColor(R.color.FFE95D5D));
            viewHolder.newsCompanyLabel.setText("【通过】");
        }


        viewHolder.itemnewsjob.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the entry's centre id, its audition code and the adapter's jobAttribute
                // to NewsDetails2Activity under these exact keys.
                mContext.startActivity(new Intent(mContext, NewsDetails2Activity.class).putExtra("centreId", jobSearchNewsBean.getCentreId()).
                        putExtra("CenterAudition",jobSearchNewsBean.getCenterAudition()).putExtra("jobAttribute",jobAttribute));
            }
        });

        return view;
    }

    public class ViewHolder{
        CircleImageView newsCompanyTouxiang;// ViewHolder对应的布局 中控件
        TextView newsCompanyName;
        TextView newsCompanytimes;
        TextView newsCompanyPosition;
        TextView newsCompanyLabel;
        RelativeLayout itemnewsjob;
        ImageView red_dot;
    }

    /**
     * Replaces the list rather than appending to it; the new list becomes shared with the caller.
     */
    public void add(List<JobSearchNewsBean.DataBean.ContentBean> jobSearchNewsBeen) {
        jobSearchNewsList = jobSearchNewsBeen;
        notifyDataSetChanged();
    }

    /**
     * Empties the list in place but does not call notifyDataSetChanged(), so the rows only update
     * on the next redraw.
     */
    public void clear(){
        jobSearchNewsList.clear();
    }

    /**
     * The incoming list is changed in place by removal and addAll, so it must be mutable.
     */
    public void update(List<JobSearchNewsBean.DataBean.ContentBean> jobSearchNewsBeen, boolean isRefresh) {
        // An empty current list simply adopts the incoming list, so no duplicate check runs on
        // this path.
        if(jobSearchNewsList.isEmpty()){
            jobSearchNewsList = jobSearchNewsBeen;
        }else{
            //去重
            for (JobSearchNewsBean.DataBean.ContentBean pr1 : jobSearchNewsList) {
                // Drops from the incoming list every item equal to an existing one, using
                // ContentBean.equals. For example, existing [A,B] and incoming [B,C] leave
                // incoming as [C].
                for (Iterator<JobSearchNewsBean.DataBean.ContentBean> it = jobSearchNewsBeen.iterator(); it.hasNext(); ) {
                    if(pr1.equals(it.next())){
                        it.remove();
                    }
                }
            }
            // Refresh puts new items first, so [C] followed by [A,B] gives [C,A,B], and the
            // incoming list becomes the adapter's list.
            if(isRefresh) { //头部刷新
                jobSearchNewsBeen.addAll(jobSearchNewsList);
                jobSearchNewsList = jobSearchNewsBeen;
            }else{  //尾部刷新
                // Load-more appends instead, so [A,B] plus [C] gives [A,B,C] in the existing list.
                jobSearchNewsList.addAll(jobSearchNewsBeen);
            }
        }
        notifyDataSetChanged();
    }
}
