/*
 * Shows a person's project experience in a ListView, inflating one row per project with its name,
 * post, start-to-end period and description.
 */
package com.ixleno.rclh.zhaopin.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixleno.rclh.R;
import com.ixleno.rclh.bean.DeliveryRecommendationsBeanRes;

import java.util.List;

public class ProjectExperienceAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private Activity activity;
    private Context context;
    /**
     * The constructor keeps the list by reference, so later changes to the caller's list show up
     * after the next refresh.
     */
    private List<DeliveryRecommendationsBeanRes.DataBean.ProjiectListBean> projiectListEntityList;

    public ProjectExperienceAdapter(
            Context context,
            List<DeliveryRecommendationsBeanRes.DataBean.ProjiectListBean> projiectListEntityList) {
        super();
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.projiectListEntityList = projiectListEntityList;
    }

    @Override
    public int getCount() {
        return projiectListEntityList.size();
    }

    @Override
    public Object getItem(int position) {
        return projiectListEntityList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public class ViewHolder {
        //项目经历
        private TextView grjlwsxianmu1;
        private TextView grjlwszhiwei3, grjlwsshijian5;
        private TextView grjlwsxmms1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Every call inflates a new row and fills a new holder, so no row reuses an earlier one.
        View view = inflater.inflate(R.layout.projectexerience_item, null);
        ViewHolder holder = new ViewHolder();
        holder.grjlwsxianmu1 = (TextView) view.findViewById(R.id.grjlwsxianmu1);
        holder.grjlwszhiwei3 = (TextView) view.findViewById(R.id.grjlwszhiwei3);
        holder.grjlwsshijian5 = (TextView) view.findViewById(R.id.grjlwsshijian5);
        holder.grjlwsxmms1 = (TextView) view.findViewById(R.id.grjlwsxmms1);

        view.setTag(holder);
        final DeliveryRecommendationsBeanRes.DataBean.ProjiectListBean projiectListEntity = projiectListEntityList.get(position);
        //项目经历
        holder.grjlwsxianmu1.setText(projiectListEntity.getProjectName());
        // The period is shown as start "~" end, so start "S" and end "E" give "S~E". A null value
        // becomes "null" through string concatenation.
        holder.grjlwsshijian5.setText(projiectListEntity.getProjectStart() + "~" + projiectListEntity.getProjectEnd());
        holder.grjlwszhiwei3.setText(projiectListEntity.getProjectPost());
        // The description has a fixed label in front, and the label stays even when the
        // description is empty.
        holder.grjlwsxmms1.setText("项目描述: " + projiectListEntity.getProjectDescribe());
        return view;
    }
}
