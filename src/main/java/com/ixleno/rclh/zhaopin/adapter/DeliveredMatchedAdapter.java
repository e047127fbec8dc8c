/*
 * Backs a list of candidate profiles, one row per entry, and turns each entry's fields into row
 * text, a sex icon and an avatar loaded through xUtils. The avatar uses the image options held by
 * the activity passed in, so the adapter needs that activity as well as a context. Tapping a row
 * opens NewResumeActivity for that candidate, carrying the centre id along with the jobId,
 * jonleixin and commission values given to the constructor. The rows live in mList: add replaces
 * it, update merges new entries into it, and both then refresh the view, while clear only empties
 * it.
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
import com.ixleno.rclh.bean.PersonaIinformationBean;
import com.ixleno.rclh.utils.LogUtils;
import com.ixleno.rclh.view.resume.NewResumeActivity;
import com.ixleno.rclh.widget.CircleImageView;
import com.ixleno.rclh.zhaopin.ui.DeliveredMatchedActivity;

import java.util.Iterator;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.xutils.x;

/**
 * 投递匹配
 */

public class DeliveredMatchedAdapter extends BaseAdapter {
    /**
     * Read directly by getCount, getItem and getView; the constructor, add and update store the
     * caller's list object itself, so whoever built it shares it with the adapter.
     */
    private List<PersonaIinformationBean.DataBean.ContentBean> mList;
    private LayoutInflater mInflater;
    private Context context;
    /**
     * jobId, jonleixin and commission are not read here except to be passed on as intent extras
     * when a row is tapped.
     */
    String jobId;
    /**
     * Only its imageOptions field is used, as the display options for loading each avatar.
     */
    DeliveredMatchedActivity deliveredMatchedActivity;
    String jonleixin, commission;

    public DeliveredMatchedAdapter(Context context, List<PersonaIinformationBean.DataBean.ContentBean> mList, String jobId, DeliveredMatchedActivity deliveredMatchedActivity, String jonleixin, String commission) {
        this.mInflater = LayoutInflater.from(context);
        this.context = context;
        this.mList = mList;
        this.jobId = jobId;
        this.deliveredMatchedActivity = deliveredMatchedActivity;
        this.jonleixin = jonleixin;
        this.commission = commission;
    }


    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    /**
     * getView fills these fields and sets the holder as the row's tag, but never reads the tag
     * back.
     */
    public class ViewHolder {
        CircleImageView qzlbtouxiang;
        TextView qzlbmingcheng;
        ImageView yitoudinan;
        TextView qzlbyaoqiu;
        TextView qzlbyaoqiushijian;
        TextView qzlbzhiwei;
        TextView daogangshijian;
        RelativeLayout Resume_item;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh row is inflated on every call and convertView is ignored, so setting a view to
        // GONE for one entry can't leak into another entry's row.
        ViewHolder holder = new ViewHolder();
        convertView = mInflater.inflate(R.layout.delivered_matched, null);
        holder.qzlbtouxiang = (CircleImageView) convertView.findViewById(R.id.toudidddtouxiang);
        holder.qzlbmingcheng = (TextView) convertView.findViewById(R.id.qzlbmingcheng);
        holder.yitoudinan = (ImageView) convertView.findViewById(R.id.yitoudinan);
        holder.qzlbyaoqiu = (TextView) convertView.findViewById(R.id.qzlbyaoqiu);
        holder.qzlbyaoqiushijian = (TextView) convertView.findViewById(R.id.qzlbyaoqiushijian);
        holder.qzlbzhiwei = (TextView) convertView.findViewById(R.id.qzlbzhiweiii);
        holder.daogangshijian = (TextView) convertView.findViewById(R.id.daogangshijian);
        holder.Resume_item = (RelativeLayout) convertView.findViewById(R.id.Resume_item);
        convertView.setTag(holder);
        final PersonaIinformationBean.DataBean.ContentBean personaIinformationBean = mList.get(position);
        x.image().bind(holder.qzlbtouxiang, personaIinformationBean.getHumanImage(), deliveredMatchedActivity.imageOptions);
        holder.qzlbmingcheng.setText(personaIinformationBean.getHumanName());
        // "1" shows the yitoudinv icon and "0" the yitoudinan icon; an empty or any other value
        // leaves the image set by the layout.
        if (StringUtils.isNotEmpty(personaIinformationBean.getHumanSex())) {
            if (personaIinformationBean.getHumanSex().equals("1")) {
                holder.yitoudinan.setImageDrawable(context.getResources().getDrawable(R.mipmap.yitoudinv));
            }
            if (personaIinformationBean.getHumanSex().equals("0")) {
                holder.yitoudinan.setImageDrawable(context.getResources().getDrawable(R.mipmap.yitoudinan));
            }
        }
        String humanAge = personaIinformationBean.getHumanAge();
        String diplomaName = personaIinformationBean.getDiplomaName();
        String jobWorkYear = personaIinformationBean.getJobWorkYear();
        // Joins whichever of age, diploma and work years are non-empty with " | ", adding 岁 after
        // age and 年 after years; for example age "28", no diploma and years "3" gives "28岁 | 3年",
        // and all three empty gives "".
        if (StringUtils.isNotEmpty(humanAge)) {
            if (StringUtils.isNotEmpty(diplomaName)) {
                if (StringUtils.isNotEmpty(jobWorkYear)) {
                    holder.qzlbyaoqiu.setText(humanAge + "岁 | " + diplomaName + " | " + jobWorkYear + "年");
                } else {
                    holder.qzlbyaoqiu.setText(humanAge + "岁 | " + diplomaName);
                }
            } else {
                if (StringUtils.isNotEmpty(jobWorkYear)) {
                    holder.qzlbyaoqiu.setText(humanAge + "岁 | " + jobWorkYear + "年");
                } else {
                    holder.qzlbyaoqiu.setText(humanAge + "岁");
                }
            }
        } else {
            if (StringUtils.isNotEmpty(diplomaName)) {
                if (StringUtils.isNotEmpty(jobWorkYear)) {
                    holder.qzlbyaoqiu.setText(diplomaName + " | " + jobWorkYear + "年");
                } else {
                    holder.qzlbyaoqiu.setText(diplomaName);
                }
            } else {
                if (StringUtils.isNotEmpty(jobWorkYear)) {
                    holder.qzlbyaoqiu.setText(jobWorkYear + "年");
                } else {
                    holder.qzlbyaoqiu.setText("");
                }
            }
        }
        holder.qzlbyaoqiushijian.setText(personaIinformationBean.getUpdateTime());
        String personJobName = personaIinformationBean.getPersonJobName();
        String perPayStName = personaIinformationBean.getPerPayStName();
        // Job and pay show only as a pair; if either is empty the whole line is hidden instead of
        // showing half of it.
        if (StringUtils.isNotEmpty(personJobName) && StringUtils.isNotEmpty(perPayStName)) {
            holder.qzlbzhiwei.setText(personJobName + " | " + perPayStName);
        } else {
            holder.qzlbzhiwei.setVisibility(View.GONE);
        }
        holder.daogangshijian.setText(personaIinformationBean.getReportEnd());

        // The listener captures this row's bean, so each tap opens the resume of the entry the row
        // was built for.
        holder.Resume_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtils.e(commission);
                context.startActivity(new Intent(context, NewResumeActivity.class).putExtra("centreId", personaIinformationBean.getCentreId()).putExtra("jobId", jobId).putExtra("jonleixin",jonleixin).putExtra("commission",commission).putExtra("yitoudidiii","yitoudidiii"));
            }
        });


        return convertView;
    }

    /**
     * Swaps in the given list as the whole content, rather than appending to it, then redraws.
     */
    public void add(List<PersonaIinformationBean.DataBean.ContentBean> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    /**
     * Empties the current list in place without notifying, so the view changes only on the next
     * add, update or other refresh.
     */
    public void clear() {
        mList.clear();
    }

    /**
     * Merges new entries with the current ones, dropping incoming entries that equal an existing
     * one; for example, current [A,B] with incoming [B,C] leaves incoming [C], giving [C,A,B] when
     * isTop is true and [A,B,C] when false.
     */
    public void update(List<PersonaIinformationBean.DataBean.ContentBean> list, boolean isTop) {
        // With nothing shown yet, the incoming list is adopted whole, with no duplicate check.
        if (mList.isEmpty()) {
            mList = list;
        } else {
            for (PersonaIinformationBean.DataBean.ContentBean adminUser : mList) {
                // remove through the iterator so the list can be changed while walking it
                Iterator<PersonaIinformationBean.DataBean.ContentBean> iterator = list.iterator();
                while (iterator.hasNext()) {
                    if (adminUser.equals(iterator.next())) {
                        iterator.remove();
                    }
                }
            }
            // Putting new entries on top appends the old ones to the incoming list and adopts that
            // list, so the caller's list object is changed and becomes the adapter's list.
            if (isTop) {
                list.addAll(mList);
                mList = list;
            } else {
                mList.addAll(list);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * The row position serves as the id, so ids shift when entries are added on top.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }
}
