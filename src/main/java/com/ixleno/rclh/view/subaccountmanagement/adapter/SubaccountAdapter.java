/*
 * Lists departments in a BaseAdapter, one row per Department.DataBean, showing the department name
 * and a number. Each getView call inflates a new row, fills the two text fields and sets a click
 * handler. The handler starts HRDepartmentActivity with the row's accountId and enterDepartment as
 * extras. The list passed to the constructor is used directly as the data source.
 */
package com.ixleno.rclh.view.subaccountmanagement.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixleno.rclh.R;
import com.ixleno.rclh.view.subaccountmanagement.HRDepartmentActivity;
import com.ixleno.rclh.view.subaccountmanagement.bean.Department;

import java.util.ArrayList;
import java.util.List;

public class SubaccountAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * The constructor always overwrites this empty initial list with the one it is given.
     */
    private List<Department.DataBean> mList = new ArrayList<>();
    private LayoutInflater mInflater;

    public SubaccountAdapter(Context context, List<Department.DataBean> listData) {
        this.mContext = context;
        this.mList = listData;
        this.mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup parent) {
        ViewHolder holder = new ViewHolder();
        // A new row is inflated on every call and the recycled convertView is discarded.
        convertView = mInflater.inflate(R.layout.subaccount_item, null);
        holder.department = convertView.findViewById(R.id.department);
        holder.personNumber = convertView.findViewById(R.id.person_umber);
        holder.subaccount_item = convertView.findViewById(R.id.subaccount_item);
        convertView.setTag(holder);

        // Declared final so the click handler can capture this row's item.
        final Department.DataBean department = mList.get(i);

        holder.department.setText(department.getEnterDepartment());
        holder.personNumber.setText(department.getNumber());
        holder.subaccount_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mContext.startActivity(new Intent(mContext, HRDepartmentActivity.class).
                        putExtra("accountId",department.getAccountId())
                        .putExtra("enterDepartment",department.getEnterDepartment()));
            }
        });
        return convertView;
    }
    /**
     * Set as the row's tag but not read back, because getView builds a fresh holder each time.
     */
    public class ViewHolder {
        TextView department, personNumber;
        LinearLayout subaccount_item;
    }
}
