/*
 * Shows system messages as list rows, each with a time, the message text and, for type "0"
 * messages, accept and refuse buttons that post the choice to the server. getView inflates a new
 * row on each call. Accept sends type "2" and refuse sends type "1" to the same endpoint, with the
 * stored token and user id, and a reply whose state is "0" shows a success toast. The message list
 * is shared state: add replaces it, clear empties it in place, and update merges pages into it.
 */
package com.ixleno.rclh.view.message.adapter;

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
import com.ixleno.rclh.utils.SharedPre;
import com.ixleno.rclh.view.message.bean.SystemNessageBeanRes;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class SystemMessageAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    private Context mContext;
    private List<SystemNessageBeanRes.DataBean.ContentBean> systemmessageList;

    public SystemMessageAdapter(Context context,List<SystemNessageBeanRes.DataBean.ContentBean> systemmessageList) {
        this.mInflater = LayoutInflater.from(context);
        this.mContext = context;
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


    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        view = this.mInflater.inflate(
                R.layout.item_news_system_message, null);
        ViewHolder holder = new ViewHolder();
        holder.system_message_time = (TextView) view
                .findViewById(R.id.system_message_time);
        holder.system_message = (TextView) view
                .findViewById(R.id.system_message);
        holder.system_accept = (TextView) view
                .findViewById(R.id.system_accept);
        holder.refuse_accept = (LinearLayout) view
                .findViewById(R.id.refuse_accept);
        holder.system_refuse = (TextView) view
                .findViewById(R.id.system_refuse);


        view.setTag(holder);
        final SystemNessageBeanRes.DataBean.ContentBean contentBean = systemmessageList.get(position);

        //-------------显示当前时间----------------------------------------------------------
        Date date= new Date();
        // The time shown is the moment the row is built, not a time taken from the message, so
        // every row shows the same minute and changes whenever it is rebuilt.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        holder.system_message_time.setText(sdf.format(date));

        holder.system_message.setText(contentBean.getDescribe());
        //-------------关于接受或者拒绝的状态---------
        String type = contentBean.getType();
        // Type "0" shows the button pair and wires both buttons. Types "1" and "2" hide the pair,
        // and any other type leaves it as the layout sets it.
        if (type.equals("0")) {
            holder.refuse_accept.setVisibility(View.VISIBLE);
            holder.system_accept.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Accept posts the stored token as a header and the user id, type "2" and the
                    // message's id as body fields.
                    RequestParams params = new RequestParams("/account/change/SystemMessage");
                    params.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
                    params.addBodyParameter("humanId", SharedPre.getHumanId());
                    params.addBodyParameter("type", "2");
                    params.addBodyParameter("aessageId", contentBean.getAessageId());
                    x.http().post(params, new Callback.CommonCallback<String>() {
                        @Override
                        public void onSuccess(String result) {
                            Gson gson = new Gson();
                            ResultBeanRes resultBeanRes = gson.fromJson(result, ResultBeanRes.class);
                            // A success toast appears only when the reply's state is "0". The
                            // row's type is not changed here, so the buttons stay until the list
                            // is reloaded.
                            if(resultBeanRes.getState().equals("0")){
                                Toast.makeText(mContext, "接受成功！", Toast.LENGTH_SHORT).show();
                            }
                        }

                        // Cancellation gives the user no feedback.
                        @Override
                        public void onError(Throwable ex, boolean isOnCallback) {
                            Toast.makeText(mContext, "操作失败，请重试！", Toast.LENGTH_SHORT).show();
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

            holder.system_refuse.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RequestParams params = new RequestParams("/account/change/SystemMessage");
                    params.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
                    params.addBodyParameter("humanId", SharedPre.getHumanId());
                    // Refuse sends the same request as accept, except that type is "1".
                    params.addBodyParameter("type", "1");
                    params.addBodyParameter("aessageId", contentBean.getAessageId());
                    x.http().post(params, new Callback.CommonCallback<String>() {
                        @Override
                        public void onSuccess(String result) {

                            Gson gson = new Gson();
                            ResultBeanRes resultBeanRes = gson.fromJson(result, ResultBeanRes.class);
                            if(resultBeanRes.getState().equals("0")){
                                Toast.makeText(mContext, "拒绝成功！", Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onError(Throwable ex, boolean isOnCallback) {
                            Toast.makeText(mContext, "操作失败，请重试！", Toast.LENGTH_SHORT).show();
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
        if (type.equals("1")) {//拒绝
            holder.refuse_accept.setVisibility(View.GONE);
        }
        if(type.equals("2")){//接受
            holder.refuse_accept.setVisibility(View.GONE);
        }
        return view;
    }

    public class ViewHolder {
        TextView system_message_time;
        TextView system_message;
        LinearLayout refuse_accept;
        TextView system_accept;
        TextView system_refuse;

    }

    /**
     * Takes the caller's list object itself, so later clear and update calls change that list.
     */
    public void add(List<SystemNessageBeanRes.DataBean.ContentBean> systemmessageList) {
        this.systemmessageList = systemmessageList;
        notifyDataSetChanged();
    }

    /**
     * Empties the list in place without notifying the list view.
     */
    public void clear() {
        systemmessageList.clear();
    }

    /**
     * Drops from the new page any entries equal to ones already shown. With a current list [A, B]
     * and a new list [B, C], reverse gives [C, A, B], held in the new list object, while no
     * reverse gives [A, B, C]. An empty current list simply adopts the new list, with no
     * de-duplication.
     */
    public void update(List<SystemNessageBeanRes.DataBean.ContentBean> newMBannerNewsTotalList, boolean reverse) {
        if (systemmessageList.isEmpty()) {
            systemmessageList = newMBannerNewsTotalList;
        } else {
            // 去掉新列表中已存在的条目
            for (SystemNessageBeanRes.DataBean.ContentBean oldBean : systemmessageList) {
                Iterator<SystemNessageBeanRes.DataBean.ContentBean> iterator = newMBannerNewsTotalList.iterator();
                while (iterator.hasNext()) {
                    if (oldBean.equals(iterator.next())) {
                        iterator.remove();
                    }
                }
            }
            if (reverse) {
                newMBannerNewsTotalList.addAll(systemmessageList);
                systemmessageList = newMBannerNewsTotalList;
            } else {
                systemmessageList.addAll(newMBannerNewsTotalList);
            }
        }
        notifyDataSetChanged();
    }
}
