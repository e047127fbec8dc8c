/*
 * Shows a person's education or training entries in a list, one row per entry, reading each row's
 * text from the entry at that position. Each call to getView inflates education_item anew and
 * fills it straight from the list the constructor received.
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

public class EducationAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    /**
     * Held as the caller's list and read directly by getCount, getItem and getView, so its size
     * must match what the list view expects.
     */
    private List<DeliveryRecommendationsBeanRes.DataBean.TrainListBean> trainListEntities;
    public class  ViewHolder{
        TextView grjlwsxuexiao1;
        TextView grjlwsshijian1;
        TextView grjlwszhuanye1;
        TextView grjlwsxueli1;
    }
    public EducationAdapter(Context context, List<DeliveryRecommendationsBeanRes.DataBean.TrainListBean> trainListEntities){
        this.inflater=LayoutInflater.from(context);
        this.context=context;
        this.trainListEntities=trainListEntities;
    }

    @Override
    public int getCount() {
        return trainListEntities.size();
    }

    @Override
    public Object getItem(int position) {
        return trainListEntities.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A new row is built on every call and convertView is ignored; the holder is set as the
        // tag but never read back.
        convertView=inflater.inflate(R.layout.education_item,null);
        ViewHolder viewHolder=new ViewHolder();

        viewHolder.grjlwsxuexiao1=(TextView)convertView.findViewById(R.id.grjlwsxuexiao1);
        viewHolder.grjlwsshijian1=(TextView)convertView.findViewById(R.id.grjlwsshijian1);
        viewHolder.grjlwszhuanye1=(TextView)convertView.findViewById(R.id.grjlwszhuanye1);
        viewHolder.grjlwsxueli1=(TextView)convertView.findViewById(R.id.grjlwsxueli1);
        convertView.setTag(viewHolder);

        DeliveryRecommendationsBeanRes.DataBean.TrainListBean trainListEntity=trainListEntities.get(position);
        viewHolder.grjlwsxuexiao1.setText(trainListEntity.getTrainName());
        // Shows the period as start and end joined by "~", for example "2015~2019"; a null end
        // would show as "null" through string concatenation.
        viewHolder.grjlwsshijian1.setText(trainListEntity.getTrainStart()+"~"+trainListEntity.getTrainEnd());
        viewHolder.grjlwszhuanye1.setText(trainListEntity.getTrainMajor());
        viewHolder.grjlwsxueli1.setText(trainListEntity.getTrainName());





        return convertView;
    }
}
