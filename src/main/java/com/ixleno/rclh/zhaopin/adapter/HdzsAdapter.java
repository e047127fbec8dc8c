/*
 * Backs a list of certificates with a BaseAdapter, one row per CertificateListBean showing the
 * certificate name and a labelled date.
 */
package com.ixleno.rclh.zhaopin.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixleno.rclh.R;
import com.ixleno.rclh.view.resume.bean.DataYiTuiJianBeanRes;

import java.util.List;

public class HdzsAdapter extends BaseAdapter {

    /**
     * Kept as passed in; getCount reads its size, so it must not be null.
     */
    private List<DataYiTuiJianBeanRes.DataBean.CertificateListBean> trainListEntities;

    private LayoutInflater inflater;
    private Context context;
    private Activity activity;

    public HdzsAdapter(Context context, List<DataYiTuiJianBeanRes.DataBean.CertificateListBean> trainListEntities, Activity activity) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.trainListEntities = trainListEntities;
        this.activity = activity;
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
        // The id is simply the row position, so it changes if the list order changes.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // A fresh row is inflated on every call and the passed-in view is not reused; inflating
        // with a null root means the row's own layout params are not applied from the parent.
        view = inflater.inflate(R.layout.hdzs_item_new, null);
        ViewHolder holder = new ViewHolder();
        holder.grjlwsxuexiao1 = (TextView) view.findViewById(R.id.grjlwsxuexiao1);
        holder.grjlwszhuanye1 = (TextView) view.findViewById(R.id.grjlwszhuanye1);
        holder.education_itemmm = (LinearLayout) view.findViewById(R.id.education_itemmm);

        view.setTag(holder);
        DataYiTuiJianBeanRes.DataBean.CertificateListBean certificateListBean = trainListEntities.get(position);
        holder.grjlwsxuexiao1.setText(certificateListBean.getCertificateName());
        // Shows the fixed label followed by the certificate date exactly as the bean returns it.
        holder.grjlwszhuanye1.setText("获得时间: " + certificateListBean.getCertificateDate());

        return view;
    }

    /**
     * Holds the looked-up row views and is attached to the row as its tag.
     */
    public class ViewHolder {
        TextView grjlwsxuexiao1;
        TextView grjlwsshijian1;
        TextView grjlwszhuanye1;
        LinearLayout education_itemmm;
    }


}
