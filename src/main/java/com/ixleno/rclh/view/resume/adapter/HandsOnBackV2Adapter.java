/*
 * Adapter for a resume's work experience: each ResumeListBean becomes a row with the company, the
 * position followed by its period, and the description under a 工作简介 label. A row view inflated
 * once keeps its ViewHolder as a tag, and reused views take it back from there instead of
 * searching the layout again.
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
 * The work experience of a resume: company, position with period, and the description.
 */
public class HandsOnBackV2Adapter extends BaseAdapter {
    private final LayoutInflater inflater;
    private final List<DataYiTuiJianBeanRes.DataBean.ResumeListBean> resumeList;

    /**
     * The list is kept, not copied, and must not be null because getCount reads its size.
     */
    public HandsOnBackV2Adapter(Context context, List<DataYiTuiJianBeanRes.DataBean.ResumeListBean> resumeList) {
        this.inflater = LayoutInflater.from(context);
        this.resumeList = resumeList;
    }

    @Override
    public int getCount() {
        return resumeList.size();
    }

    @Override
    public Object getItem(int position) {
        return resumeList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // attachToRoot is false, so the ListView adds the row itself.
            convertView = inflater.inflate(R.layout.hands_on_back_item, parent, false);
            holder = new ViewHolder();
            holder.company = convertView.findViewById(R.id.grjlwsgongsi1);
            holder.position = convertView.findViewById(R.id.grjlwszhiwei1);
            holder.describe = convertView.findViewById(R.id.grjlwsgzjj1);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        DataYiTuiJianBeanRes.DataBean.ResumeListBean resume = resumeList.get(position);
        holder.company.setText(resume.getResumeName());
        // Position and period share one line, two spaces apart: "Engineer", "2018" and "2020" give
        // "Engineer  2018~2020".
        holder.position.setText(resume.getResumePosition() + "  " + resume.getStartDate() + "~" + resume.getEndDate());
        // The label is always prefixed, even when the description is empty.
        holder.describe.setText("工作简介: " + resume.getResumeDescribe());
        return convertView;
    }

    static class ViewHolder {
        TextView company;
        TextView position;
        TextView describe;
    }
}
