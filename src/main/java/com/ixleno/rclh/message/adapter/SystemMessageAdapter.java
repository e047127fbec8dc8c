/*
 * Backs a ListView of system messages: each row shows a timestamp and the message's describe text,
 * and rows whose type is "0" also get accept and refuse buttons. Each button posts the decision to
 * /account/change/SystemMessage with the stored token, humanId and the row's aessageId, and
 * reports the outcome with a toast. The backing list is replaced by add, emptied in place by
 * clear, and merged by update. update drops incoming items that are already held before putting
 * them in front of or behind the current ones. add and update redraw the list; clear does not.
 */
package com.ixleno.rclh.message.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.ixleno.rclh.R;
import com.ixleno.rclh.bean.ResultBeanRes;
import com.ixleno.rclh.message.bean.SystemNessageBeanRes;
import com.ixleno.rclh.utils.SharedPre;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class SystemMessageAdapter extends BaseAdapter {

    private LayoutInflater mInflater;
    /**
     * This is the list the adapter reads from. add and update may swap in the caller's own list
     * rather than a copy, so later changes to that list, clear included, show up in the rows.
     */
    private List<SystemNessageBeanRes.DataBean.ContentBean> systemmessageList;
    private android.content.Context mContext;

    /**
     * The list reference is stored as given. A null list makes getCount throw.
     */
    public SystemMessageAdapter(Context mContext, List<SystemNessageBeanRes.DataBean.ContentBean> systemmessageList){
        this.mInflater = LayoutInflater.from(mContext);
        this.mContext=mContext;
        this.systemmessageList = systemmessageList;
    }
    @Override
    public int getCount() {
        return systemmessageList.size();
    }

    @Override
    public Object getItem(int position) {
        return systemmessageList.get(position);
    }

    /**
     * Ids are plain positions, so they shift whenever update(..., true) puts new items in front of
     * the old ones.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * A fresh row is inflated on every call and convertView is ignored. Listeners and visibility
     * set below therefore never carry over from a recycled row.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        View itemview = mInflater.inflate(R.layout.item_news_system_message,null);
        holder = new ViewHolder();
        holder.system_message_time =(TextView)itemview.findViewById(R.id.system_message_time);
        holder.system_message = (TextView)itemview.findViewById(R.id.system_message);
        holder.system_accept =(TextView)itemview.findViewById(R.id.system_accept);
        holder.refuse_accept = (LinearLayout)itemview.findViewById(R.id.refuse_accept);
        holder.system_refuse = (TextView)itemview.findViewById(R.id.system_refuse);
        itemview.setTag(holder);

        final SystemNessageBeanRes.DataBean.ContentBean systemmessage = systemmessageList.get(position);

        // Formats the current time at bind, to minute precision.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        holder.system_message_time.setText(dateFormat.format(new Date()));
        holder.system_message.setText(systemmessage.getDescribe());
        // A null type throws on equals below. Types other than "0", "1" and "2" leave the button
        // bar at whatever visibility the layout declares.
        String type = systemmessage.getType();
        if (type.equals("0")){
            holder.refuse_accept.setVisibility(View.VISIBLE);
            holder.system_accept.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Accept posts type "2" for this row's message. The refuse handler posts type
                    // "1" to the same endpoint.
                    RequestParams params = new RequestParams("/account/change/SystemMessage");
                    params.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
                    params.addBodyParameter("humanId", SharedPre.getHumanId());
                    params.addBodyParameter("type", "2");
                    params.addBodyParameter("aessageId", systemmessage.getAessageId());

                    x.http().post(params, new Callback.CommonCallback<String>() {
                        @Override
                        public void onSuccess(String result) {
                            Gson gson = new Gson();
                            ResultBeanRes res = gson.fromJson(result, ResultBeanRes.class);
                            // A body that does not parse, or a null state, throws here. Cancellations
                            // are ignored, errors show a failure toast, and a success toast appears
                            // only when state is "0".
                            if (res.getState().equals("0")){
                                Toast.makeText(mContext,"接受成功！",Toast.LENGTH_SHORT).show();
                            }

                        }

                        @Override
                        public void onError(Throwable ex, boolean isOnCallback) {
                            Toast.makeText(mContext,"操作失败！",Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onCancelled(CancelledException cex) {

                        }

                        @Override
                        public void onFinished() {

                        }
                    });
                }
            });


            // This is the same request as accept, except that it sends type "1". Neither handler
            // changes or removes the row after the server answers.
            holder.system_refuse.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    RequestParams params = new RequestParams("/account/change/SystemMessage");
                    params.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
                    params.addBodyParameter("humanId", SharedPre.getHumanId());
                    params.addBodyParameter("type", "1");
                    params.addBodyParameter("aessageId", systemmessage.getAessageId());

                    x.http().post(params, new Callback.CommonCallback<String>() {
                        @Override
                        public void onSuccess(String result) {
                            Gson gson = new Gson();
                            ResultBeanRes res = gson.fromJson(result, ResultBeanRes.class);
                            if (res.getState().equals("0")){
                                Toast.makeText(mContext,"拒绝成功！",Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onError(Throwable ex, boolean isOnCallback) {
                            Toast.makeText(mContext,"操作失败！",Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onCancelled(CancelledException cex) {

                        }

                        @Override
                        public void onFinished() {

                        }
                    });
                }
            });
        }
        // Every row is inflated fresh, so for types "1" and "2" this overrides the layout's own
        // visibility.
        if (type.equals("1")){
            holder.refuse_accept.setVisibility(View.GONE);
        }
        if (type.equals("2")){
            holder.refuse_accept.setVisibility(View.GONE);
        }
        return itemview;
    }




    /**
     * Holds the row's views. It is set as the row tag, but getView never reads it back and looks
     * the views up on every call instead.
     */
    public class ViewHolder{
        TextView system_message_time;
        TextView system_message;
        TextView system_accept;
        TextView system_refuse;
        LinearLayout refuse_accept;
    }

    /**
     * Makes datas itself the backing list, so the caller's list becomes the adapter's state, then
     * redraws.
     */
    public void add(List<SystemNessageBeanRes.DataBean.ContentBean> datas) {
        systemmessageList = datas;
        notifyDataSetChanged();
    }
    /**
     * Empties the current list in place, which also empties the caller's list if it came from add
     * or update. It does not notify, so the caller must call notifyDataSetChanged.
     */
    public void clear() {

        systemmessageList.clear();
    }
    /**
     * With nothing held, datas is adopted as is. Otherwise items already held, by ContentBean's
     * equals, are first removed from datas, and datas is modified either way. Example: held [A,B]
     * and datas [B,C] gives [C]; with up the result is [C,A,B], otherwise [A,B,C].
     */
    public void update(List<SystemNessageBeanRes.DataBean.ContentBean> datas, boolean up) {
        if (systemmessageList.isEmpty()) {
            systemmessageList = datas;
        } else {
            //去重
            datas.removeAll(systemmessageList);
            if (up) {
                datas.addAll(systemmessageList);
                systemmessageList = datas;
            } else {
                systemmessageList.addAll(datas);
            }
        }
        notifyDataSetChanged();
    }
}
