/*
 * Shows a person's work experience entries in a list, one row per entry, reading each row's text
 * from the entry at that position. Each call to getView inflates hands_on_back_item anew and fills
 * it straight from the list the constructor received.
 */
package com.ixleno.rclh.zhaopin.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixleno.rclh.R;
import com.ixleno.rclh.bean.DeliveryRecommendationsBeanRes;

import java.util.List;

public class HandsOnBackAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    /**
     * Held as the caller's list and read directly by getCount, getItem and getView, so its size
     * must match what the list view expects.
     */
    private List<DeliveryRecommendationsBeanRes.DataBean.ResumeListBean> resumeListEntityList;
    public class  ViewHolder{
        TextView grjlwsgongsi1;
        TextView grjlwszhiwei1;
        TextView grjlwsshijian3;
        TextView grjlwsgzjj1;
    }
    public HandsOnBackAdapter(Context context, List<DeliveryRecommendationsBeanRes.DataBean.ResumeListBean> resumeListEntityList){
        this.inflater=LayoutInflater.from(context);
        this.context=context;
        this.resumeListEntityList=resumeListEntityList;
    }

    @Override
    public int getCount() {
        return resumeListEntityList.size();
    }

    @Override
    public Object getItem(int position) {
        return resumeListEntityList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A new row is built on every call and convertView is ignored; the holder is set as the
        // tag but never read back.
        convertView=inflater.inflate(R.layout.hands_on_back_item,null);
        ViewHolder viewHolder=new ViewHolder();

        viewHolder.grjlwsgongsi1=(TextView) convertView.findViewById(R.id.grjlwsgongsi1);
        viewHolder.grjlwszhiwei1=(TextView)convertView.findViewById(R.id.grjlwszhiwei1);
        viewHolder.grjlwsshijian3=(TextView)convertView.findViewById(R.id.grjlwsshijian3);
        viewHolder.grjlwsgzjj1=(TextView)convertView.findViewById(R.id.grjlwsgzjj1);
        convertView.setTag(viewHolder);

        DeliveryRecommendationsBeanRes.DataBean.ResumeListBean resumeListEntity=resumeListEntityList.get(position);
        viewHolder.grjlwsgongsi1.setText(resumeListEntity.getResumeName());
        viewHolder.grjlwszhiwei1.setText(resumeListEntity.getResumePosition());
        // Shows the period as start and end dates joined by "~"; a null date would show as "null"
        // through string concatenation.
        viewHolder.grjlwsshijian3.setText(resumeListEntity.getStartDate()+"~"+resumeListEntity.getEndDate());
        // The description carries a fixed "工作简介: " label in front, which still shows when the
        // description is empty.
        viewHolder.grjlwsgzjj1.setText("工作简介: "+resumeListEntity.getResumeDescribe());




        return convertView;
    }
}
