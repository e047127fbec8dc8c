/*
 * Feeds a list view with news items for one help record, choosing one of three row layouts per
 * item and binding its time, avatar image and description. getItemViewType picks the layout from
 * newsInvite and newsAudition. getView inflates or reuses a row and caches its child views in a
 * holder stored as the row's tag. The status string given at construction decides which rows get
 * visible buttons and click listeners. Each click checks the network, then posts boleHelpListId
 * with a token header while the shared loading dialog is shown; a response whose state is "0"
 * finishes the hosting activity, and request errors become toasts through ConnectFailed.
 */
package com.ixleno.rclh.commonInterface.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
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
import com.ixleno.rclh.commonInterface.NicknameBoleActivity;
import com.ixleno.rclh.commonInterface.bean.NicknameBoleBeanRes;
import com.ixleno.rclh.network.NetWorkUtils;
import com.ixleno.rclh.utils.SharedPre;
import com.ixleno.rclh.widget.AVLoadingIndicatorDialog;
import com.ixleno.rclh.widget.AlertDialog;
import com.ixleno.rclh.widget.CircleImageView;
import com.ixleno.rclh.widget.Label;

import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class NicknameBoleAdapter extends BaseAdapter {



    /**
     * Log tag, used only by the logs of the agreed request; the pass and fail requests log with
     * fixed text.
     */
    private static final String TAG = "NicknameBoleAdapter";
    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Row types must stay between 0 and getViewTypeCount() - 1, because the list view keeps one
     * recycled-view pool per type; the three values here fill 0, 1 and 2.
     */
    final int TYPE_1 = 0;
    final int TYPE_2 = 1;
    final int TYPE_3 = 2;
    /**
     * Held by reference, not copied, so getCount, getItem and getView read whatever the caller's
     * list holds when they run.
     */
    private List<NicknameBoleBeanRes.DataBean.ListJobperNewsInfoVOBean> newsInfo;
    /**
     * Sent as the boleHelpListId body parameter by every request, so all rows act on the same
     * record.
     */
    private String boleHelpListId;
    /**
     * Compared with equals and matches in getView, so it must be non-null; only "3", "5", "6" and
     * "7" change what rows show or do.
     */
    String status;
    /**
     * One loading dialog shared by every request. showDialog replaces it and dismissDialog closes
     * whichever one is current; it is null until the first request.
     */
    protected AVLoadingIndicatorDialog dialog;

    public NicknameBoleAdapter(Context context, List<NicknameBoleBeanRes.DataBean.ListJobperNewsInfoVOBean> newsInfo, String boleHelpListId, String status) {
        //1、inflater初始化
        this.mInflater = LayoutInflater.from(context);
        // The context is also used for dialogs, toasts and starting the Wi-Fi settings screen, and
        // after a successful request it is cast to NicknameBoleActivity, so it must be that
        // activity.
        this.mContext = context;
        this.newsInfo = newsInfo;
        this.boleHelpListId = boleHelpListId;
        this.status = status;
    }




    //返回item的总数
    @Override
    public int getCount() {
        // newsInfo must be non-null here, unlike RecommendedPositionRankingAdapter, which reports
        // 0 for a null list.
        return newsInfo.size();
    }
    //返回position位置对应的数据
    @Override
    public Object getItem(int position) {
        return newsInfo.get(position);
    }
    //返回item的id(item的id和position不是一回事)
    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids change when items are added or removed.
        return position;
    }
    //获取不同布局的type总数
    @Override
    public int getViewTypeCount() {
        // Must equal the number of TYPE constants; a type value at or above this count would fall
        // outside the list view's recycled-view pools.
        return 3;
    }
    //不同的position返回不同的viewtype
    @Override
    public int getItemViewType(int position) {
        // Mapping: newsInvite "3" gives TYPE_2. newsInvite "2" with newsAudition "0" gives TYPE_3.
        // Everything else gives TYPE_1, including newsInvite "2" with a null or other
        // newsAudition. newsInvite must be non-null, since equals is called on it.
        NicknameBoleBeanRes.DataBean.ListJobperNewsInfoVOBean listJobperNewsInfoVOBean = newsInfo.get(position);
        if (listJobperNewsInfoVOBean.getNewsInvite().equals("3")) {
            return TYPE_2;
        } else if (listJobperNewsInfoVOBean.getNewsInvite().equals("2")) {
            if (listJobperNewsInfoVOBean.getNewsAudition()==null){
                return TYPE_1;
            }else if (listJobperNewsInfoVOBean.getNewsAudition().equals("0")){
                return TYPE_3;
            }
        }
        return TYPE_1;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The type is computed once and used both to pick the holder and to bind, so the two
        // halves agree. The list view passes back a convertView only from the same type's pool, so
        // the tag cast in the reuse branch finds this type's holder class.
        int viewType = getItemViewType(position);
        // Only the holder that matches viewType gets assigned, and the switch below reads only
        // that one.
        ViewHolder1 holder1=null;
        ViewHolder2 holder2=null;
        ViewHolder3 holder3=null;
        //1、convertView转换是否为空
        if (convertView == null) {
            //2、根据条目类型，来映射不同的布局id
            mInflater = LayoutInflater.from(mContext);
            if (viewType == TYPE_1) {
                //获取布局文件
                convertView = mInflater.inflate(R.layout.viewholderitem1, parent, false);
                //获取组件
                holder1 = new ViewHolder1();
                holder1.qzgjxiaoxi1 = (TextView) convertView.findViewById(R.id.qzgjxiaoxi1);
                holder1.qzgjxiaoxi1shijian = (TextView) convertView.findViewById(R.id.qzgjxiaoxi1shijian);
                holder1.qzgjxiaoxi1touxiang = (CircleImageView) convertView.findViewById(R.id.qzgjxiaoxi1touxiang);
                holder1.interview_as_agreed = (TextView) convertView.findViewById(R.id.interview_as_agreed);
                holder1.mianshiyaoqing=(LinearLayout)convertView.findViewById(R.id.mianshiyaoqing);
                // Storing the holder as the tag lets later reuse of this row skip the findViewById
                // lookups.
                convertView.setTag(holder1);
            } else if (viewType == TYPE_2) {
                convertView = mInflater.inflate(R.layout.news_details_item2, parent, false);
                holder2 = new ViewHolder2();
                holder2.qzgjxiaoxi5shijian = (TextView) convertView.findViewById(R.id.qzgjxiaoxi5shijian);
                holder2.qzgjxiaoxi5touxiang=(CircleImageView)convertView.findViewById(R.id.qzgjxiaoxi5touxiang);
                holder2.miaoshu_Immediate_evaluation=(TextView)convertView.findViewById(R.id.miaoshu_Immediate_evaluation);
                holder2.weitongguo=(TextView)convertView.findViewById(R.id.weitongguo);
                holder2.tongguo=(TextView)convertView.findViewById(R.id.tongguo);
                holder2.weitongguo_five=(TextView)convertView.findViewById(R.id.weitongguo_five);
                holder2.tongguo_five=(TextView)convertView.findViewById(R.id.tongguo_five);
                holder2.cdsaacdsafds=(LinearLayout)convertView.findViewById(R.id.cdsaacdsafds);
                convertView.setTag(holder2);
            } else if (viewType == TYPE_3) {
                convertView = mInflater.inflate(R.layout.news_details_item5, parent, false);
                holder3 = new ViewHolder3();

                holder3.qzgjxiaoxi5shijian1= (TextView) convertView.findViewById(R.id.qzgjxiaoxi5shijian1);
                holder3.qzgjxiaoxi5touxiang1 = (CircleImageView) convertView.findViewById(R.id.qzgjxiaoxi5touxiang1);
                holder3.miaoshu_Immediate1 = (TextView) convertView.findViewById(R.id.miaoshu_Immediate1);
                // In this layout cdsaacdsafds1 is a TextView, and it is the only click target of
                // type-3 rows.
                holder3.cdsaacdsafds1=(TextView)convertView.findViewById(R.id.cdsaacdsafds1);
                convertView.setTag(holder3);


            }
        } else {
            //2、非空，直接复用
            if (viewType == TYPE_1) {
                holder1 = (ViewHolder1) convertView.getTag();
            } else if (viewType == TYPE_2) {
                holder2= (ViewHolder2) convertView.getTag();
            } else if (viewType == TYPE_3) {
                holder3 = (ViewHolder3) convertView.getTag();
            }
        }

        switch (viewType) {
            case TYPE_1:
                // All three row types read the same createTime, image and newsDescribe fields.
                // x.image().bind loads the image address into the avatar view asynchronously
                // through xUtils.
                Label.setCreateTime(newsInfo.get(position).getCreateTime(),holder1.qzgjxiaoxi1shijian);
                x.image().bind(holder1.qzgjxiaoxi1touxiang,newsInfo.get(position).getImage());
                holder1.qzgjxiaoxi1.setText(newsInfo.get(position).getNewsDescribe());
                break;
            case TYPE_2:
                Label.setCreateTime(newsInfo.get(position).getCreateTime(), holder2.qzgjxiaoxi5shijian);
                x.image().bind(holder2.qzgjxiaoxi5touxiang, newsInfo.get(position).getImage());
                holder2.miaoshu_Immediate_evaluation.setText(newsInfo.get(position).getNewsDescribe());
                // Status "5" has three cases. newsAudition "2" shows the pass and fail buttons and
                // attaches their listeners. "0" shows weitongguo_five, and any other value shows
                // tongguo_five. newsAudition must be non-null for these rows. Statuses "6" and "7"
                // run this too, for the listeners of the buttons they show; their own blocks below
                // then set what is shown.
                if (status.matches("[567]")) {
                    // Every branch sets the visibility of all four views, because a recycled row
                    // still carries the visibility left by the item it showed before.
                    if (newsInfo.get(position).getNewsAudition().equals("2")) {
                        holder2.weitongguo.setVisibility(View.VISIBLE);//显示未通过按钮
                        holder2.tongguo.setVisibility(View.VISIBLE);//显示通过按钮
                        holder2.tongguo_five.setVisibility(View.GONE);
                        holder2.weitongguo_five.setVisibility(View.GONE);
                        // The fail and pass listeners build the same request and differ only in
                        // adoptType, which is "1" here and "0" in the second listener.
                        holder2.weitongguo.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (checkNetwork()) {
                                    RequestParams requestParams = new RequestParams("/wanfed/boelhelp/helptrick/change");
                                    requestParams.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
                                    requestParams.addBodyParameter("boleHelpListId", boleHelpListId);
                                    //未通过是1，通过0
                                    requestParams.addBodyParameter("adoptType", "1");
                                    // The dialog is shown before the post and closed in
                                    // onFinished, which xUtils calls after success, error or
                                    // cancellation, so every outcome removes it.
                                    showDialog("");
                                    x.http().post(requestParams, new Callback.CommonCallback<String>() {
                                        @Override
                                        public void onSuccess(String result) {
                                            Log.e("通过success", result);
                                            Gson gson = new Gson();
                                            ResultBeanRes resultBeanRes = gson.fromJson(result, ResultBeanRes.class);
                                            // Only state "0" finishes the activity. Any other
                                            // state only logs the raw response and leaves the
                                            // screen as it is.
                                            if (resultBeanRes.getState().equals("0")) {
                                                ((NicknameBoleActivity) mContext).finish();
                                            }

                                        }

                                        @Override
                                        public void onError(Throwable ex, boolean isOnCallback) {
                                            Log.e("通过fial", ex.toString());
                                            // The exception message goes to ConnectFailed, which
                                            // turns known connection errors into one generic
                                            // toast.
                                            ConnectFailed(ex.getMessage());
                                        }

                                        @Override
                                        public void onCancelled(Callback.CancelledException cex) {

                                        }

                                        @Override
                                        public void onFinished() {
                                            dismissDialog();
                                        }
                                    });


                                }

                            }
                        });
                        holder2.tongguo.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (checkNetwork()) {
                                    RequestParams requestParams1 = new RequestParams("/wanfed/boelhelp/helptrick/change");
                                    requestParams1.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
                                    requestParams1.addBodyParameter("boleHelpListId", boleHelpListId);
                                    //未通过是1，通过0
                                    requestParams1.addBodyParameter("adoptType", "0");
                                    showDialog("");
                                    // Posts the pass choice, and its callbacks mirror those of the
                                    // fail request.
                                    x.http().post(requestParams1, new Callback.CommonCallback<String>() {
                                        @Override
                                        public void onSuccess(String result) {
                                            Log.e("通过success", result);
                                            Gson gson = new Gson();
                                            ResultBeanRes resultBeanRes = gson.fromJson(result, ResultBeanRes.class);
                                            if (resultBeanRes.getState().equals("0")) {
                                                ((NicknameBoleActivity) mContext).finish();
                                            }


                                        }

                                        @Override
                                        public void onError(Throwable ex, boolean isOnCallback) {
                                            Log.e("通过fial", ex.toString());
                                            ConnectFailed(ex.getMessage());
                                        }

                                        @Override
                                        public void onCancelled(Callback.CancelledException cex) {

                                        }

                                        @Override
                                        public void onFinished() {
                                            dismissDialog();
                                        }
                                    });

                                }

                            }
                        });
                    } else if (newsInfo.get(position).getNewsAudition().equals("0")) {
                        holder2.weitongguo.setVisibility(View.GONE);
                        holder2.tongguo.setVisibility(View.GONE);
                        holder2.tongguo_five.setVisibility(View.GONE);
                        holder2.weitongguo_five.setVisibility(View.VISIBLE);
                    } else {
                        holder2.weitongguo.setVisibility(View.GONE);
                        holder2.tongguo.setVisibility(View.GONE);
                        holder2.weitongguo_five.setVisibility(View.GONE);
                        holder2.tongguo_five.setVisibility(View.VISIBLE);
                    }
                }//第五阶段结束
                // With status "6" this block gives the same visibility as the status-5 block
                // above: "0" shows weitongguo_five, "2" shows both buttons and any other value
                // shows tongguo_five.
                if (status.equals("6")) {
                    if (newsInfo.get(position).getNewsAudition().equals("0")) {
                        holder2.weitongguo.setVisibility(View.GONE);
                        holder2.tongguo.setVisibility(View.GONE);
                        holder2.tongguo_five.setVisibility(View.GONE);
                        holder2.weitongguo_five.setVisibility(View.VISIBLE);
                    } else if (newsInfo.get(position).getNewsAudition().equals("2")) {
                        holder2.weitongguo.setVisibility(View.VISIBLE);//显示未通过按钮
                        holder2.tongguo.setVisibility(View.VISIBLE);//显示通过按钮
                        holder2.tongguo_five.setVisibility(View.GONE);
                        holder2.weitongguo_five.setVisibility(View.GONE);
                    } else {
                        holder2.weitongguo.setVisibility(View.GONE);
                        holder2.tongguo.setVisibility(View.GONE);
                        holder2.weitongguo_five.setVisibility(View.GONE);
                        holder2.tongguo_five.setVisibility(View.VISIBLE);

                    }
                }
                // Status "7" swaps the fallback: "1" shows tongguo_five and every value other than
                // "1" and "2" shows weitongguo_five. For example, newsAudition "3" ends with
                // tongguo_five under status 5 or 6, but with weitongguo_five under 7.
                if (status.equals("7")) {
                    if (newsInfo.get(position).getNewsAudition().equals("1")) {
                        holder2.weitongguo.setVisibility(View.GONE);
                        holder2.tongguo.setVisibility(View.GONE);
                        holder2.weitongguo_five.setVisibility(View.GONE);
                        holder2.tongguo_five.setVisibility(View.VISIBLE);
                    } else if (newsInfo.get(position).getNewsAudition().equals("2")) {
                        holder2.weitongguo.setVisibility(View.VISIBLE);//显示未通过按钮
                        holder2.tongguo.setVisibility(View.VISIBLE);//显示通过按钮
                        holder2.tongguo_five.setVisibility(View.GONE);
                        holder2.weitongguo_five.setVisibility(View.GONE);
                    } else {
                        holder2.weitongguo.setVisibility(View.GONE);
                        holder2.tongguo.setVisibility(View.GONE);
                        holder2.tongguo_five.setVisibility(View.GONE);
                        holder2.weitongguo_five.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case TYPE_3:
                Label.setCreateTime(newsInfo.get(position).getCreateTime(),holder3.qzgjxiaoxi5shijian1);
                x.image().bind(holder3.qzgjxiaoxi5touxiang1,newsInfo.get(position).getImage());
                holder3.miaoshu_Immediate1.setText(newsInfo.get(position).getNewsDescribe());
                // Only status "3" attaches the click listener. It posts to the agreed endpoint
                // with boleHelpListId alone and sends no adoptType.
                if (status.equals("3")) {
                    holder3.cdsaacdsafds1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (checkNetwork()) {
                                RequestParams requestParams2 = new RequestParams("/wanfed/boelhelp/helptrick/agreed");
                                requestParams2.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
                                requestParams2.addBodyParameter("boleHelpListId", boleHelpListId);
                                showDialog("");
                                x.http().post(requestParams2, new Callback.CommonCallback<String>() {
                                    @Override
                                    public void onSuccess(String result) {
                                        Log.e(TAG, "如约面试--" + result);
                                        Gson gson = new Gson();
                                        ResultBeanRes resultBeanRes = gson.fromJson(result, ResultBeanRes.class);
                                        if (resultBeanRes.getState().equals("0")) {
                                            // The toast is shown with the activity context just
                                            // before the activity finishes.
                                            toastOnUi("面试者以来面试");
                                            ((NicknameBoleActivity) mContext).finish();
                                        }

                                    }

                                    @Override
                                    public void onError(Throwable ex, boolean isOnCallback) {
                                        Log.e(TAG, "如约面试fial--" + ex.toString());
                                        ConnectFailed(ex.getMessage());
                                    }

                                    @Override
                                    public void onCancelled(Callback.CancelledException cex) {

                                    }

                                    @Override
                                    public void onFinished() {
                                        dismissDialog();
                                    }
                                });
                            }

                        }
                    });
                }
                break;
        }
        return convertView;
    }
    /**
     * Cached child views of a type-1 row, filled once when the row is inflated.
     */
    public class ViewHolder1 {
        TextView qzgjxiaoxi1,qzgjxiaoxi1shijian;
        CircleImageView qzgjxiaoxi1touxiang;
        TextView interview_as_agreed;
        LinearLayout mianshiyaoqing;
    }


    /**
     * Type-2 holder; its two buttons and two labels are the views whose visibility depends on
     * status and newsAudition.
     */
    public class ViewHolder2 {
        TextView qzgjxiaoxi5shijian;
        CircleImageView qzgjxiaoxi5touxiang;
        TextView miaoshu_Immediate_evaluation;
        LinearLayout cdsaacdsafds;
        TextView weitongguo;
        TextView tongguo;
        TextView weitongguo_five;
        TextView tongguo_five;
    }
    /**
     * Type-3 holder; cdsaacdsafds1 gets the click listener when status is "3".
     */
    public class ViewHolder3 {
        TextView qzgjxiaoxi5shijian1;
        CircleImageView qzgjxiaoxi5touxiang1;
        TextView miaoshu_Immediate1;
        TextView cdsaacdsafds1;
    }

    /**
     * Each call dismisses any earlier dialog and builds a new one. The back key can cancel it, but
     * touching outside cannot. A null or empty msg shows "Loading".
     */
    public void showDialog(String msg) {
        if (dialog != null) {
            dialog.dismiss();
        }
        dialog = new AVLoadingIndicatorDialog(mContext);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);

        // Every caller in this adapter passes an empty string, so the dialog reads "Loading" in
        // each request.
        if (StringUtils.isNotEmpty(msg)) {
            dialog.setMessage(msg);
        } else {
            dialog.setMessage("Loading");
        }
        dialog.show();
    }


    /**
     * Must follow a showDialog call, because dialog is null until the first one. In this adapter
     * it runs only from onFinished of requests that showDialog started.
     */
    public void dismissDialog() {
        dialog.dismiss();
    }

    public boolean checkNetwork() {
        // When no network is available, a dialog offers to open Wi-Fi settings and false is
        // returned, so the click handler skips the request entirely.
        if (!NetWorkUtils.isNetworkAvalible(mContext)) {
            new AlertDialog(mContext)
                    .builder()
                    .setTitle("网络设置提示")
                    .setMsg("网络连接不可用,是否进行设置?")
                    .setPositiveButton("去设置", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // This action string is the value of Settings.ACTION_WIFI_SETTINGS.
                            Intent intent = new Intent("android.settings.WIFI_SETTINGS");
                            mContext.startActivity(intent);
                        }
                    })
                    .setNegativeButton("取消", new View.OnClickListener() {
                        // The negative button's handler is empty and starts nothing.
                        @Override
                        public void onClick(View v) {

                        }
                    }).show();
            return false;

        } else {
            return true;
        }
    }

    /**
     * A null or empty message, such as from an exception without one, shows nothing. A message
     * containing any of the four phrases gets the generic retry toast; for example "Connection
     * reset by peer" matches the last phrase, while "HTTP 500" is shown unchanged.
     */
    public void ConnectFailed(String msg) {
        if (StringUtils.isNotEmpty(msg)) {
            // The single | runs all four contains calls, but the result is the same as with ||.
            if (msg.contains("Failed to connect") | msg.contains("timeout") | msg.contains("Not Found") | msg.contains("Connection reset")) {
                toastOnUi("连接服务失败,请稍后重试");
            } else {

                toastOnUi(msg);
            }
        }
    }

    public void toastOnUi(String msg) {

        // Short toast on the adapter's context; it is called from click handlers and request
        // callbacks.
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();

    }
}
