/*
 * Backs a grid of recharge options. getCount and getItem read the supplied list of beans by
 * position, and getView inflates or recycles one cell per position, filling its text views from
 * that bean's price, double-recharge flag and RMB amount. The list is kept by reference, so later
 * changes to it show only once the grid is refreshed.
 */
package com.ixleno.rclh.view.member.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import com.ixleno.rclh.R;
import com.ixleno.rclh.view.member.RuiSeRechargeActivity;
import com.ixleno.rclh.view.member.bean.RuiSeRechargerBeaRes;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.util.List;

public class RuiRechargeAdapter extends BaseAdapter {


    RuiSeRechargeActivity ruiSeRechargeActivity;
    private Context context;
    private List<RuiSeRechargerBeaRes.DataBean> titles;


    /**
     * -1 means no item is chosen. setSelectedPosition overwrites it with any value, with no range
     * check.
     */
    private int selectedPosition = -1;// 选中的位置

    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    PayReq req;

    public SharedPreferences userSettings;
    public SharedPreferences.Editor editor = null;

    public RuiRechargeAdapter(Context context, RuiSeRechargeActivity ruiSeRechargeActivity, List<RuiSeRechargerBeaRes.DataBean> titles) {
        super();
        this.context = context;
        this.titles = titles;
        this.ruiSeRechargeActivity = ruiSeRechargeActivity;
    }


    @Override
    public int getCount() {
        // A null list counts as empty, so the grid shows no cells instead of failing.
        if (titles != null) {
            return titles.size();
        } else {
            return 0;
        }
    }

    @Override
    public Object getItem(int position) {
        // The position must lie in [0, getCount()), and there is no null guard here as there is in
        // getCount.
        return titles.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is just the position, so ids shift when items are inserted or removed.
        return position;
    }

    @SuppressLint("ResourceAsColor")
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder holder;

        // Only a fresh cell is inflated and searched for its child views. A recycled cell reuses
        // the holder stored as its tag, which skips the repeated findViewById calls.
        if (convertView == null) {

            holder = new ViewHolder();

            convertView = LayoutInflater.from(context).inflate(R.layout.griditem_juandian, null);

            holder.first_charge = (TextView) convertView.findViewById(R.id.first_charge);
            holder.big_juan = (TextView) convertView.findViewById(R.id.big_juan);
            holder.small_juan = (TextView) convertView.findViewById(R.id.small_juan);
            holder.ruirecharge = (RelativeLayout) convertView.findViewById(R.id.ruirecharge);

            // The else branch reads this tag back, so every inflated cell must carry its holder
            // before it is returned.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The price must contain a '.', because the next step keeps the text before the first dot
        // and parses it as an int. For example, "30.00" gives 30, while "30" has no dot, so
        // indexOf returns -1 and substring throws.
        String juan = titles.get(position).getPrice();

        // integer part of the price
        int when = Integer.parseInt(juan.substring(0, juan.indexOf(".")));

        // items without double recharge show the doubled amount and the first-charge label
        if (titles.get(position).getDoubleRecharge().equals("1")) {
            // Flag "1" hides the label and shows the integer price as it is, so 30 gives "30元". A
            // null flag would throw on equals before either branch runs.
            holder.first_charge.setVisibility(View.GONE);
            holder.big_juan.setText(when + "元");
        } else {
            // Any other flag value shows the label and twice the integer price, so 30 gives "60元".
            holder.first_charge.setVisibility(View.VISIBLE);
            holder.big_juan.setText(when * 2 + "元");

        }
        // The RMB text comes straight from the bean behind a currency sign, with no rounding or
        // formatting.
        holder.small_juan.setText("￥" + titles.get(position).getRmb());


        return convertView;
    }

    /**
     * Caches one cell's child views so that a recycled cell needs no lookups.
     */
    public class ViewHolder {


        public TextView first_charge;
        public TextView big_juan;
        public TextView small_juan;
        public RelativeLayout ruirecharge;
    }


}
