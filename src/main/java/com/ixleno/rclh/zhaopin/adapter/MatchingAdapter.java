/*
 * Binds a list of matched candidate records to rows of a ListView, one inflated row per record.
 * Each row shows an avatar, a sex icon, a summary line, job and pay text, an update time and a
 * report-end time. Tapping a row opens NewResumeActivity with the row's id together with the
 * jobId, jonleixin and commission given to the constructor. Rendering a row also writes that row's
 * ids into SharedPre, so the stored values come from the most recently rendered row. The add and
 * update methods replace or merge the backing list and refresh the view.
 */
package com.ixleno.rclh.zhaopin.adapter;

import android.annotation.SuppressLint;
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
import com.ixleno.rclh.bean.MatchingBeanRes;
import com.ixleno.rclh.utils.LogUtils;
import com.ixleno.rclh.utils.SharedPre;
import com.ixleno.rclh.view.resume.NewResumeActivity;
import com.ixleno.rclh.widget.CircleImageView;
import com.ixleno.rclh.zhaopin.ui.DeliveredMatchedActivity;

import java.util.Iterator;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.xutils.x;

public class MatchingAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater mInflater;
    private List<MatchingBeanRes.DataBean.ContentBean> mList;
    String jobId;
    DeliveredMatchedActivity deliveredMatchedActivity;
    String jonleixin;
    String commission;
    /**
     * The list is kept by reference, so clear and update change the caller's list too; the
     * activity is needed for its imageOptions, which every avatar load uses.
     */
    public MatchingAdapter(Context context, List<MatchingBeanRes.DataBean.ContentBean> mList,String jobId,  DeliveredMatchedActivity deliveredMatchedActivity,String jonleixin,String commission) {
        mInflater = LayoutInflater.from(context);
        this.context = context;
        this.mList = mList;
        this.jobId = jobId;
        this.deliveredMatchedActivity = deliveredMatchedActivity;
        this.jonleixin = jonleixin;
        this.commission = commission;
    }

    public int getCount() {
        return mList.size();
    }

    public Object getItem(int position) {
        return mList.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public class ViewHolder {
        CircleImageView qzlbtouxiang ;
        ImageView yitoudinan ;
        TextView qzlbmingcheng ;
        TextView qzlbyaoqiu ;
        TextView qzlbyaoqiushijian ;
        TextView qzlbzhiwei ;
        TextView daogangshijian ;
        RelativeLayout Resume_item;
    }

    @SuppressLint("SetTextI18n")
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new holder and a new row view are built on every call, so the row never inherits state
        // from an earlier row.
        final ViewHolder holder = new ViewHolder();
        View view = mInflater.inflate(R.layout.delivered_matched,null);
        holder.qzlbtouxiang = (CircleImageView) view.findViewById(R.id.toudidddtouxiang);
        holder.qzlbmingcheng = (TextView) view.findViewById(R.id.qzlbmingcheng);
        holder.yitoudinan = (ImageView) view.findViewById(R.id.yitoudinan);
        holder.qzlbyaoqiu = (TextView) view.findViewById(R.id.qzlbyaoqiu);
        holder.qzlbyaoqiushijian = (TextView) view.findViewById(R.id.qzlbyaoqiushijian);
        holder.qzlbzhiwei = (TextView) view.findViewById(R.id.qzlbzhiweiii);
        holder.daogangshijian = (TextView) view.findViewById(R.id.daogangshijian);
        holder.Resume_item = (RelativeLayout) view.findViewById(R.id.Resume_item);
            view.setTag(holder);
        final MatchingBeanRes.DataBean.ContentBean  personaIinformationBean = mList.get(position);
        // xUtils loads the avatar from the record's image address into the circular view, using
        // the options held by the activity.
        x.image().bind(holder.qzlbtouxiang, personaIinformationBean.getHumanImage(), deliveredMatchedActivity.imageOptions);
        holder.qzlbmingcheng.setText(personaIinformationBean.getHumanName());
        String humanSex = personaIinformationBean.getHumanSex();
        // Only the values "0" and "1" pick a sex icon; any other value leaves the icon from the
        // layout as it is.
        if (StringUtils.isNotEmpty(humanSex)){
            if (humanSex.equals("0")){
                holder.yitoudinan.setImageDrawable(context.getResources().getDrawable(R.mipmap.yitoudinan));
            }
            if (humanSex.equals("1")){
                holder.yitoudinan.setImageDrawable(context.getResources().getDrawable(R.mipmap.yitoudinv));
            }
        }
        String humanAge = personaIinformationBean.getHumanAge();
        String diplomaName = personaIinformationBean.getDiplomaName();
        String jobWorkYear = personaIinformationBean.getJobWorkYear();
        // Fields are added in a cascade. For example, age "25", diploma "D" and years "3" give
        // "25岁 | D | 3年"; with the years empty this becomes "25岁 | D". With the diploma empty,
        // only "25" is shown, without the unit.
        if (StringUtils.isNotEmpty(humanAge)){
            if (StringUtils.isNotEmpty(diplomaName)){
                if (StringUtils.isNotEmpty(jobWorkYear)){
                    holder.qzlbyaoqiu.setText(humanAge+"岁 | "+diplomaName+" | "+jobWorkYear+"年");
                }else {
                    holder.qzlbyaoqiu.setText(humanAge+"岁 | "+diplomaName);
                }
            }else {
                holder.qzlbyaoqiu.setText(humanAge);
            }
        }else {
            holder.qzlbyaoqiu.setText("");
        }
        String personJobName = personaIinformationBean.getPersonJobName();
        String perPayStName = personaIinformationBean.getPerPayStName();
        // Both parts are needed; if either is empty, the whole line is hidden instead of showing
        // half of it.
        if (StringUtils.isNotEmpty(personJobName)&&StringUtils.isNotEmpty(perPayStName)){
            holder.qzlbzhiwei.setText(personJobName+" | "+perPayStName);
        }else {
            holder.qzlbzhiwei.setVisibility(View.GONE);
        }
        holder.qzlbyaoqiushijian.setText(personaIinformationBean.getUpdateTime());
        holder.daogangshijian.setText(personaIinformationBean.getReportEnd());
        // Each row rendered with a personJobId writes it to SharedPre, so the stored value belongs
        // to the last rendered row, not to the row that is tapped.
        if (StringUtils.isNotEmpty(personaIinformationBean.getPersonJobId())){
            SharedPre.setString("personJobId",personaIinformationBean.getPersonJobId());
            System.out.println(personaIinformationBean.getPersonJobId());
            holder.Resume_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LogUtils.e(commission);
                    context.startActivity(new Intent(context, NewResumeActivity.class)
                            .putExtra("personJobId",personaIinformationBean.getPersonJobId())
                            .putExtra("jonleixin",jonleixin)
                            .putExtra("commission",commission)
                            .putExtra("jobId",jobId));
                }
            });
        }
        // As above, the stored pipeiJobWanfedId belongs to whichever row was rendered last.
        if (StringUtils.isNotEmpty(personaIinformationBean.getJobWanfedId())){
            SharedPre.setString("pipeiJobWanfedId",personaIinformationBean.getJobWanfedId());
        }
        // A view holds one click listener, so when a record has both ids, this listener replaces
        // the personJobId one and the tap sends centreId instead.
        if (StringUtils.isNotEmpty(personaIinformationBean.getCentreId())){
            SharedPre.setString("centreId",personaIinformationBean.getCentreId());
            holder.Resume_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LogUtils.e(commission);
                    context.startActivity(new Intent(context, NewResumeActivity.class)
                            .putExtra("centreId",personaIinformationBean.getCentreId())
                            .putExtra("jobId",jobId)
                            .putExtra("jonleixin",jonleixin)
                            .putExtra("commission",commission));
                }
            });
        }
        return view;
    }

    /**
     * Despite the name, this swaps in the given list instead of appending to it.
     */
    public void add(List<MatchingBeanRes.DataBean.ContentBean> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }

    /**
     * Empties the shared list in place without calling notifyDataSetChanged, so the list shows the
     * change only after a later refresh.
     */
    public void clear(){
        mList.clear();
    }

    /**
     * Merges a new page into the list. Entries already shown, matched by equals, are first removed
     * from the passed-in list. With [A,B] shown and [B,C] passed, the new list becomes [C];
     * prepend gives [C,A,B], otherwise [A,B,C].
     */
    public void update(List<MatchingBeanRes.DataBean.ContentBean> mList, boolean prepend) {
        // When nothing is shown yet, the new list is adopted as it is, with no duplicate check
        // within it.
        if (this.mList.isEmpty()) {
            this.mList = mList;
        } else {
            for (MatchingBeanRes.DataBean.ContentBean allListT : this.mList) {
                // drop entries from the new list that are already shown
                for (Iterator<MatchingBeanRes.DataBean.ContentBean> iterator = mList.iterator(); iterator.hasNext(); ) {
                    MatchingBeanRes.DataBean.ContentBean mListT = iterator.next();
                    if (allListT.equals(mListT)) {
                        iterator.remove();
                    }
                }
            }
            // For prepend, the new list receives the old entries and then becomes the backing
            // list, so later calls change that list.
            if (prepend) {
                mList.addAll(this.mList);
                this.mList = mList;
            } else {
                this.mList.addAll(mList);
            }
        }
        notifyDataSetChanged();
    }

}
