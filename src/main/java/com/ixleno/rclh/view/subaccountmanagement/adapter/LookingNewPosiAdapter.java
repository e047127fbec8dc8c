/*
 * Shows a list of job postings in a BaseAdapter, one freshly inflated row per position, and opens
 * two detail screens from each row. getView reads the item at the given position and fills text
 * fields, an icon and a label chosen by the job attribute. It wires two click targets that start
 * DeliveryActivity or RecommendSubActivity, each with the job id, the HumanId and the attribute.
 * add, clear and update all act on the same list object that getView and the click handlers read.
 * update merges new items while dropping those already present.
 */
package com.ixleno.rclh.view.subaccountmanagement.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixleno.rclh.R;
import com.ixleno.rclh.view.subaccountmanagement.bean.LookingNewBeanRes;
import com.ixleno.rclh.view.subaccountmanagement.liebiao.DeliveryActivity;
import com.ixleno.rclh.view.subaccountmanagement.liebiao.RecommendSubActivity;

import java.util.Iterator;
import java.util.List;

public class LookingNewPosiAdapter extends BaseAdapter {
    /**
     * Used both to start the detail activities and, through mInflater, to build rows.
     */
    private Context context;
    private LayoutInflater mInflater;
    /**
     * The adapter keeps the list it is given, not a copy, so changes made by the caller and by
     * clear or update are seen by each other.
     */
    private List<LookingNewBeanRes.DataBean> mList;

    public LookingNewPosiAdapter(Context context, List<LookingNewBeanRes.DataBean> list) {
        this.mInflater = LayoutInflater.from(context);
        this.context = context;
        this.mList = list;
    }

    public int getCount() {
        return this.mList.size();
    }

    public Object getItem(int i) {
        return this.mList.get(i);
    }

    public long getItemId(int i) {
        return i;
    }

    public View getView(final int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder = new ViewHolder();
        // Each call inflates a new row and ignores the recycled view passed in, so no state
        // carries over from another position.
        View inflate = this.mInflater.inflate(R.layout.looking_new_item, null);
        viewHolder.qzlbzhiwei = (TextView) inflate.findViewById(R.id.qzlbzhiwei);
        viewHolder.qzlbyaoqiu = (TextView) inflate.findViewById(R.id.qzlbyaoqiu);
        viewHolder.qzlbxinzi = (TextView) inflate.findViewById(R.id.qzlbxinzi);
        viewHolder.qzlbshijian = (TextView) inflate.findViewById(R.id.qzlbshijian);
        viewHolder.yitoudi = (TextView) inflate.findViewById(R.id.yitoudi);
        viewHolder.bole_help = (TextView) inflate.findViewById(R.id.bole_help);
        viewHolder.number_people_already_enrolled = (TextView) inflate.findViewById(R.id.number_people_already_enrolled);
        viewHolder.number_invitees = (TextView) inflate.findViewById(R.id.number_invitees);
        viewHolder.Commission_dddd = (TextView) inflate.findViewById(R.id.Commission_dddd);
        viewHolder.qyshouyezanting = (ImageView) inflate.findViewById(R.id.qyshouyezanting);
        viewHolder.member_number = (TextView) inflate.findViewById(R.id.member_number);
        inflate.setTag(viewHolder);
        viewHolder.qzlbzhiwei.setText(this.mList.get(i).getJobName());
        viewHolder.qzlbyaoqiu.setText(mList.get(i).getWorkAddress() + " | " + mList.get(i).getEducationJob() + " | " + mList.get(i).getWorkJobLife());

        String job_attributes = this.mList.get(i).getJobAttribute();
        // getJobAttribute must not return null here. "0" and "1" pick their own icon and label,
        // and every other value, including an empty one, takes the last branch.
        if (job_attributes.equals("0")) {
            viewHolder.qyshouyezanting.setImageResource(R.mipmap.zhaoicon);
            viewHolder.member_number.setText("筛选简历数：");
        } else if (job_attributes.equals("1")) {
            viewHolder.qyshouyezanting.setImageResource(R.mipmap.jiicon);
            viewHolder.member_number.setText("面试人数：");
        } else {
            viewHolder.qyshouyezanting.setImageResource(R.mipmap.lieicon);
            viewHolder.member_number.setText("招聘人数：");
        }

        String updateTime = this.mList.get(i).getUpdateTime();
        // Takes characters 5–6 and 8–9, which are the month and day in a string shaped like
        // yyyy-MM-dd. The time must be at least 10 characters long, or substring throws.
        viewHolder.qzlbshijian.setText(updateTime.substring(5, 7) + "月" + updateTime.substring(8, 10) + "日");
        viewHolder.number_people_already_enrolled.setText(this.mList.get(i).getEntryNumbers());
        viewHolder.number_invitees.setText("/" + this.mList.get(i).getNumberJob());

        String commission = this.mList.get(i).getCommission();
        // Keeps the part before the first '.', so "150.00" becomes "150" followed by the unit. The
        // commission must contain a '.', because indexOf would return -1 and substring(0, -1)
        // would throw.
        viewHolder.Commission_dddd.setText(commission.substring(0, commission.indexOf(".")) + "元");
        viewHolder.bole_help.setText("已推荐·" + this.mList.get(i).getRecommendedNumbers() + "人");
        viewHolder.yitoudi.setText("已投递·" + this.mList.get(i).getDeliveredNumbers() + "人");
        viewHolder.qzlbxinzi.setText(this.mList.get(i).getFullPayStart() + "~" + mList.get(i).getFullPayEnd());

        // The handlers capture the position but read mList when clicked, so they use whatever list
        // add or update has installed by then.
        viewHolder.yitoudi.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                context.startActivity(new Intent(context, DeliveryActivity.class)
                        .putExtra("jobId", mList.get(i).getJobId())
                        .putExtra("HumanId", mList.get(i).getHumanId())
                        .putExtra("jobAttribute", mList.get(i).getJobAttribute()));
            }
        });
        viewHolder.bole_help.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                context.startActivity(new Intent(context, RecommendSubActivity.class)
                        .putExtra("jobId", mList.get(i).getJobId())
                        .putExtra("HumanId", mList.get(i).getHumanId())
                        .putExtra("jobAttribute", mList.get(i).getJobAttribute()));
            }
        });
        return inflate;
    }

    public void add(List<LookingNewBeanRes.DataBean> list) {
        // Replaces the whole backing list rather than adding to it, then refreshes the view.
        this.mList = list;
        notifyDataSetChanged();
    }

    public void clear() {
        // Empties the shared list without notifying, so the screen only changes on the next add or
        // update.
        this.mList.clear();
    }

    /**
     * If nothing is shown yet, the incoming list is adopted as it is. Otherwise duplicates are
     * removed from it first, so it must be mutable. With [A, B] shown and [B, C] passed in,
     * prepend gives [C, A, B] and append gives [A, B, C].
     */
    public void update(List<LookingNewBeanRes.DataBean> list, boolean prepend) {
        if (this.mList.isEmpty()) {
            this.mList = list;
        } else {
            // drop incoming items that are already shown
            for (LookingNewBeanRes.DataBean resume : this.mList) {
                // Rescans the whole incoming list for each shown item, using DataBean.equals.
                // Every copy of a match is removed, not just the first.
                Iterator<LookingNewBeanRes.DataBean> iterator = list.iterator();
                while (iterator.hasNext()) {
                    if (resume.equals(iterator.next())) {
                        iterator.remove();
                    }
                }
            }
            // When prepend is true, new items go in front of the existing ones and the passed list
            // becomes the backing list. Otherwise they are appended.
            if (prepend) {
                list.addAll(this.mList);
                this.mList = list;
            } else {
                this.mList.addAll(list);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * getView stores this as the row's tag but builds a new holder each call rather than reading
     * one back.
     */
    public class ViewHolder {
        TextView Commission_dddd;
        TextView bole_help;
        TextView member_number;
        TextView number_invitees;
        TextView number_people_already_enrolled;
        ImageView qyshouyezanting;
        TextView qzlbshijian;
        TextView qzlbxinzi;
        TextView qzlbyaoqiu;
        TextView qzlbzhiwei;
        TextView yitoudi;

        public ViewHolder() {
        }
    }
}
