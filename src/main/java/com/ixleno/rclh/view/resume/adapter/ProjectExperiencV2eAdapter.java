/*
 * Turns a resume's project list into ListView rows: the project name, then the post with its
 * start~end period, then the description behind a 项目描述 label. Rows are recycled through a
 * ViewHolder stored as the view's tag, so lookups by id happen only when a row is first inflated.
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
 * The projects of a resume: name, role with period, and the description.
 */
public class ProjectExperiencV2eAdapter extends BaseAdapter {
    private final LayoutInflater inflater;
    private final List<DataYiTuiJianBeanRes.DataBean.ProjiectListBean> projiectList;

    /**
     * projiectList is held by reference and must be non-null, because getCount and getItem read it
     * directly.
     */
    public ProjectExperiencV2eAdapter(Context context, List<DataYiTuiJianBeanRes.DataBean.ProjiectListBean> projiectList) {
        this.inflater = LayoutInflater.from(context);
        this.projiectList = projiectList;
    }

    @Override
    public int getCount() {
        return projiectList.size();
    }

    @Override
    public Object getItem(int position) {
        return projiectList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are just positions and are not stable across list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflated against the parent for its layout params but not attached; the ListView
            // adds it.
            convertView = inflater.inflate(R.layout.projectexerience_item, parent, false);
            holder = new ViewHolder();
            holder.name = convertView.findViewById(R.id.grjlwsxianmu1);
            holder.post = convertView.findViewById(R.id.grjlwszhiwei3);
            holder.describe = convertView.findViewById(R.id.grjlwsxmms1);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        DataYiTuiJianBeanRes.DataBean.ProjiectListBean project = projiectList.get(position);
        holder.name.setText(project.getProjectName());
        // For example, post "Lead", start "2019.03" and end "2020.01" give "Lead
        // 2019.03~2020.01".
        holder.post.setText(project.getProjectPost() + "  " + project.getProjectStart() + "~" + project.getProjectEnd());
        holder.describe.setText("项目描述: " + project.getProjectDescribe());
        return convertView;
    }

    static class ViewHolder {
        TextView name;
        TextView post;
        TextView describe;
    }
}
