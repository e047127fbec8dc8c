/*
 * Feeds a ListView with a resume's education entries, one row per TrainListBean showing school,
 * period and major. Recycled rows keep a ViewHolder in their tag, so the three TextViews are
 * looked up once per row view rather than on every bind. The adapter holds the caller's list
 * itself, so later edits to that list show after notifyDataSetChanged.
 */
package com.ixleno.rclh.view.resume.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixleno.rclh.R;
import com.ixleno.rclh.view.resume.bean.DataYiTuiJianBeanRes;

import java.util.List;

/**
 * The education entries of a resume: school, period ("start~end") and major.
 */
public class EducationV2Adapter extends BaseAdapter {
    private final LayoutInflater inflater;
    private final List<DataYiTuiJianBeanRes.DataBean.TrainListBean> trainList;

    /**
     * trainList must not be null, since getCount calls size on it.
     */
    public EducationV2Adapter(Context context, List<DataYiTuiJianBeanRes.DataBean.TrainListBean> trainList) {
        this.inflater = LayoutInflater.from(context);
        this.trainList = trainList;
    }

    @Override
    public int getCount() {
        return trainList.size();
    }

    @Override
    public Object getItem(int position) {
        return trainList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift when entries are added or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.education_item, parent, false);
            holder = new ViewHolder();
            holder.school = convertView.findViewById(R.id.grjlwsxuexiao1);
            holder.time = convertView.findViewById(R.id.grjlwsshijian1);
            holder.major = convertView.findViewById(R.id.grjlwszhuanye1);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        DataYiTuiJianBeanRes.DataBean.TrainListBean train = trainList.get(position);
        holder.school.setText(train.getTrainName());
        // Start and end are joined with "~"; for example, "2012" and "2016" show as "2012~2016".
        holder.time.setText(train.getTrainStart() + "~" + train.getTrainEnd());
        holder.major.setText(train.getTrainMajor());
        return convertView;
    }

    static class ViewHolder {
        TextView school;
        TextView time;
        TextView major;
    }
}
