/*
 * Shows a bole's interview-news timeline in a ListView, and lets the bole act on an interview from
 * inside a row. Each item is sorted into one of three row layouts by its invite and audition
 * codes, and the rows' buttons depend on the screen-wide status string. Buttons post xUtils
 * requests: agree to the interview, pass or fail it, or change its time. Each request shows the
 * host activity's loading dialog first and hides it in onFinished. A success either finishes the
 * activity after opening MyRecomListActivity on a given page, or posts a CommonRefreshEb through
 * EventBus.
 */
package com.ixleno.rclh.commonInterface.adapter;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.ixleno.rclh.R;
import com.ixleno.rclh.bean.ResultBeanRes;
import com.ixleno.rclh.commonInterface.NicknameBoleNewsActivity;
import com.ixleno.rclh.commonInterface.bean.NicknameBoleBeanResV2;
import com.ixleno.rclh.message.InterViewSeeActivity;
import com.ixleno.rclh.updateModule.MyRecomListActivity;
import com.ixleno.rclh.utils.ContainsEmojiEditText;
import com.ixleno.rclh.utils.CustomDatePicker;
import com.ixleno.rclh.utils.DateFormatUtils;
import com.ixleno.rclh.utils.LogUtils;
import com.ixleno.rclh.utils.SharedPre;
import com.ixleno.rclh.view.hiring.ui.CommonRefreshEb;
import com.ixleno.rclh.widget.AVLoadingIndicatorDialog;
import com.ixleno.rclh.widget.Label;

import de.greenrobot.event.EventBus;

import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * ListView adapter with three view types over the news list. Besides binding rows, it sends the
 * interview requests started by row buttons, using the owning NicknameBoleNewsActivity for
 * progress, network checks and error reporting.
 */
public class NicknameBoleNewsAdapter extends BaseAdapter {
    private static final String TAG = "NicknameBoleAdapter";
    /**
     * Replaced each time modifyInterviewTime runs, so it holds only the most recently opened time
     * picker.
     */
    private CustomDatePicker mTimerPicker;

    private LayoutInflater mInflater;
    /**
     * The adapter keeps the list reference it was given and reads it on every getCount, getItem
     * and getView call, and again when a row button is clicked.
     */
    private List<NicknameBoleBeanResV2.DataBean.ListJobperNewsInfoVOBean> newsInfo;
    /**
     * The three type values must stay 0, 1 and 2: getViewTypeCount returns 3, and ListView expects
     * every value from getItemViewType to lie in 0..count-1.
     */
    final int TYPE_1 = 0;
    final int TYPE_2 = 1;
    final int TYPE_3 = 2;
    private Context mContext;
    /**
     * One id for the whole screen. The pass, fail and "interview as agreed" requests all send it,
     * whichever row was tapped; only the time change sends a per-row newsId.
     */
    private String boleHelpListId;
    protected AVLoadingIndicatorDialog dialog;
    /**
     * Used for the loading dialog, network checks, error and toast display, and finishing the
     * screen after a successful decision.
     */
    NicknameBoleNewsActivity nicknameBoleNewsActivity;
    /**
     * Screen-wide codes passed to Label.setlistlabel for every row. status also picks which
     * buttons rows show, and jobAttribute decides whether Interview asks for confirmation first.
     */
    String jobAttribute, status;

    /**
     * Stores its arguments only and makes no request. status is later compared with equals in
     * getView, so it must not be null once type-1 or type-2 rows are bound.
     */
    public NicknameBoleNewsAdapter(Context mContext, NicknameBoleNewsActivity nicknameBoleNewsActivity,
                                   List<NicknameBoleBeanResV2.DataBean.ListJobperNewsInfoVOBean> newsInfo,
                                   String boleHelpListId, String status, String jobAttribute) {
        this.mInflater = LayoutInflater.from(mContext);
        this.mContext = mContext;
        this.newsInfo = newsInfo;
        this.boleHelpListId = boleHelpListId;
        this.jobAttribute = jobAttribute;
        this.status = status;
        this.nicknameBoleNewsActivity = nicknameBoleNewsActivity;

    }

    @Override
    public int getCount() {
        // Row count is the current list size; an empty list shows no rows.
        return newsInfo.size();
    }

    @Override
    public Object getItem(int position) {
        return newsInfo.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Position doubles as id, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // Must match the three distinct values getItemViewType can return, so ListView keeps one
        // recycle pool per layout.
        return 3;
    }

    @Override
    public int getItemViewType(int position) {
        // Invite "3" with audition "2" gives TYPE_2; invite "3" with any other audition gives
        // TYPE_3; invite "2" gives TYPE_1; any other invite gives TYPE_3. For example, invite "3"
        // and audition "1" gives TYPE_3. getNewsInvite must be non-null, and getNewsAudition must
        // be too when invite is "3", because equals is called on them.
        NicknameBoleBeanResV2.DataBean.ListJobperNewsInfoVOBean bean = newsInfo.get(position);
        if (bean.getNewsInvite().equals("3")) {
            if (bean.getNewsAudition().equals("2")) {
                return TYPE_2;
            } else {
                return TYPE_3;
            }
        } else if (bean.getNewsInvite().equals("2")) {
            return TYPE_1;
        } else {
            return TYPE_3;
        }
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // The type is worked out once and drives inflation, holder lookup and binding, so those
        // three steps always agree.
        int type = getItemViewType(position);
        ViewHolder1 holder = null;
        ViewHolder2 holder2 = null;
        ViewHolder3 holder3 = null;

        // A fresh row inflates the layout for its type, finds its views once, and stores the
        // holder as the tag so later reuse skips findViewById.
        if (convertView == null) {
            // Reassigns the inflater from the same context the constructor used.
            mInflater = LayoutInflater.from(mContext);

            switch (type) {
                case TYPE_1:
                    convertView = mInflater.inflate(R.layout.nickname_bole_news_item1, parent, false);
                    holder = new ViewHolder1();
                    holder.news_details2_item1_day = (TextView) convertView.findViewById(R.id.news_details2_item1_day);
                    holder.news_details2_item1_Time = (TextView) convertView.findViewById(R.id.news_details2_item1_Time);
                    holder.news_details2_item1_head_portrait = (ImageView) convertView.findViewById(R.id.news_details2_item1_head_portrait);
                    holder.news_details2_item1_Label = (TextView) convertView.findViewById(R.id.news_details2_item1_Label);
                    holder.news_details2_item1_description = (TextView) convertView.findViewById(R.id.news_details2_item1_description);
                    holder.news_details2_item1_jinru = (LinearLayout) convertView.findViewById(R.id.news_details2_item1_jinru);
                    holder.news_details2_item1_interview_as_agreed = (LinearLayout) convertView.findViewById(R.id.news_details2_item1_interview_as_agreed);
                    holder.modify_interview_time = (LinearLayout) convertView.findViewById(R.id.modify_interview_time);
                    holder.news_details2_item1_weidao = (TextView) convertView.findViewById(R.id.news_details2_item1_weidao);
                    convertView.setTag(holder);
                    break;

                case TYPE_2:
                    convertView = mInflater.inflate(R.layout.nickname_bole_news_item2, parent, false);
                    holder2 = new ViewHolder2();
                    holder2.news_details2_item2_day = (TextView) convertView.findViewById(R.id.news_details2_item2_day);
                    holder2.news_details2_item2_Time = (TextView) convertView.findViewById(R.id.news_details2_item2_Time);
                    holder2.news_details2_item2_head_portrait = (ImageView) convertView.findViewById(R.id.news_details2_item2_head_portrait);
                    holder2.news_details2_item2_Label = (TextView) convertView.findViewById(R.id.news_details2_item2_Label);
                    holder2.news_details2_item2_description = (TextView) convertView.findViewById(R.id.news_details2_item2_description);
                    holder2.news_details2_item2_jinru = (LinearLayout) convertView.findViewById(R.id.news_details2_item2_jinru);
                    holder2.news_details2_item2_adopt = (TextView) convertView.findViewById(R.id.news_details2_item2_adopt);
                    holder2.news_details2_item2_notpass = (TextView) convertView.findViewById(R.id.news_details2_item2_notpass);
                    holder2.lijipingjia = (TextView) convertView.findViewById(R.id.lijipingjia);
                    holder2.jinrr = (ImageView) convertView.findViewById(R.id.jinrr);
                    holder2.lineadc = (LinearLayout) convertView.findViewById(R.id.lineadc);
                    convertView.setTag(holder2);
                    break;

                case TYPE_3:
                    convertView = mInflater.inflate(R.layout.nickname_bole_news_item3, parent, false);
                    holder3 = new ViewHolder3();
                    holder3.news_details2_itemthree_day = (TextView) convertView.findViewById(R.id.news_detailstwo_itemthree_day);
                    holder3.news_details2_itemthree_Time = (TextView) convertView.findViewById(R.id.news_detailstwo_itemthree_Time);
                    holder3.news_details2_itemthree_head_portrait = (ImageView) convertView.findViewById(R.id.news_detailstwo_itemthree_head_portrait);
                    holder3.news_details2_itemthree_Label = (TextView) convertView.findViewById(R.id.news_detailstwo_itemthree_Label);
                    holder3.news_details2_itemthree_description = (TextView) convertView.findViewById(R.id.news_detailstwo_itemthree_description);
                    convertView.setTag(holder3);
                    break;
            }

        } else {
            // ListView hands back a convertView from the same type's pool, so the tag cast matches
            // the holder built for that layout.
            switch (type) {
                case TYPE_1:
                    holder = (ViewHolder1) convertView.getTag();
                    break;
                case TYPE_2:
                    holder2 = (ViewHolder2) convertView.getTag();
                    break;
                case TYPE_3:
                    holder3 = (ViewHolder3) convertView.getTag();
                    break;
            }
        }

        // Exactly one holder is non-null here, the one matching type, and each case uses only that
        // one.
        switch (type) {
            case TYPE_1:

                // Month-day and hour:minute come from fixed indices 5–10 and 11–16 of createTime.
                // This fits a "year-month-day hour:minute" string; a createTime shorter than 16
                // characters throws StringIndexOutOfBoundsException.
                holder.news_details2_item1_day.setText(newsInfo.get(position).getCreateTime().substring(5, 10));
                holder.news_details2_item1_Time.setText(newsInfo.get(position).getCreateTime().substring(11, 16));

                String newsDescribe = newsInfo.get(position).getNewsDescribe();
                holder.news_details2_item1_description.setText(newsDescribe);

                // Label.setlistlabel gets the row's invite and audition codes plus the screen's
                // jobAttribute and status, and fills the head icon and label text.
                Label.setlistlabel(newsInfo.get(position).getNewsInvite(),
                        newsInfo.get(position).getNewsAudition(),
                        holder.news_details2_item1_head_portrait, holder.news_details2_item1_Label, jobAttribute, status);

                // status "3" hides the enter button and shows the agreed, absent and change-time
                // buttons; status "2" shows enter and change-time; any other status shows only
                // enter.
                if (status.equals("3")) {
                    holder.news_details2_item1_jinru.setVisibility(View.GONE);
                    holder.news_details2_item1_interview_as_agreed.setVisibility(View.VISIBLE);
                    holder.news_details2_item1_interview_as_agreed.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Interview uses the adapter-wide boleHelpListId, not this row's data.
                            Interview();
                        }
                    });
                    holder.news_details2_item1_weidao.setVisibility(View.VISIBLE);
                    holder.news_details2_item1_weidao.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    });
                    holder.modify_interview_time.setVisibility(View.VISIBLE);
                    holder.modify_interview_time.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // position is final and captured, so the newsId is read from the list
                            // when the button is clicked, not when the row is bound.
                            modifyInterviewTime(newsInfo.get(position).getNewsId());

                        }
                    });
                } else if (status.equals("2")) {
                    // This branch first sets enter to GONE and then to VISIBLE, so enter ends up
                    // visible while the agreed button stays hidden.
                    holder.news_details2_item1_jinru.setVisibility(View.GONE);
                    holder.news_details2_item1_interview_as_agreed.setVisibility(View.GONE);
                    holder.news_details2_item1_jinru.setVisibility(View.VISIBLE);
                    holder.news_details2_item1_jinru.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Opens the interview detail for this row's newsId. The fixed
                            // "boleNewsNick" extra tells InterViewSeeActivity which screen opened
                            // it.
                            mContext.startActivity(new Intent(mContext, InterViewSeeActivity.class).putExtra("newsId", newsInfo.get(position).getNewsId()).putExtra("boleNewsNick", "boleNewsNick"));
                        }
                    });
                    holder.modify_interview_time.setVisibility(View.VISIBLE);
                    holder.modify_interview_time.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            modifyInterviewTime(newsInfo.get(position).getNewsId());

                        }
                    });
                } else {
                    // This path leaves the change-time button's visibility as the layout or a
                    // reused row set it.
                    holder.news_details2_item1_jinru.setVisibility(View.VISIBLE);
                    holder.news_details2_item1_interview_as_agreed.setVisibility(View.GONE);
                    holder.news_details2_item1_jinru.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mContext.startActivity(new Intent(mContext, InterViewSeeActivity.class).putExtra("newsId", newsInfo.get(position).getNewsId()).putExtra("boleNewsNick", "boleNewsNick"));
                        }
                    });
                }
                break;

            case TYPE_2:
                // Type-2 rows always hide the enter container and the jinrr arrow. Only status "5"
                // shows the pass/fail button bar.
                holder2.news_details2_item2_jinru.setVisibility(View.GONE);
                holder2.news_details2_item2_day.setText(newsInfo.get(position).getCreateTime().substring(5, 10));
                holder2.news_details2_item2_Time.setText(newsInfo.get(position).getCreateTime().substring(11, 16));
                String newsDescribe2 = newsInfo.get(position).getNewsDescribe();
                LogUtils.e(newsDescribe2);
                holder2.news_details2_item2_description.setText(newsDescribe2);
                Label.setlistlabel(newsInfo.get(position).getNewsInvite(),
                        newsInfo.get(position).getNewsAudition(),
                        holder2.news_details2_item2_head_portrait, holder2.news_details2_item2_Label, jobAttribute, status);
                holder2.jinrr.setVisibility(View.GONE);
                if (status.equals("5")) {
                    holder2.lineadc.setVisibility(View.VISIBLE);
                    // Pass: posts adoptType "0" to the change endpoint with a fixed "interview
                    // passed" description. Unlike the fail path, it calls no checkNetwork first.
                    holder2.news_details2_item2_adopt.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //面试通过
                            RequestParams params = new RequestParams("/wanfed/boelhelp/helptrick/change/v2");
                            params.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
                            params.addBodyParameter("boleHelpListId", boleHelpListId);
                            params.addBodyParameter("adoptType", "0");
                            params.addBodyParameter("newsDescribe", " 您的面试已通过");
                            // The spinner shown here is hidden in onFinished, which xUtils calls
                            // after success, error or cancel alike.
                            nicknameBoleNewsActivity.showDialog("");
                            x.http().post(params, new Callback.CommonCallback<String>() {
                                @Override
                                public void onSuccess(String result) {
                                    Log.e("tag", result);
                                    ResultBeanRes res = new Gson().fromJson(result, ResultBeanRes.class);
                                    // State "0" is success. It opens MyRecomListActivity on page
                                    // "4" and finishes this screen; any other state only shows the
                                    // server message.
                                    if (res.getState().equals("0")) {
                                        mContext.startActivity(new Intent(mContext, MyRecomListActivity.class)
                                                .putExtra("page", "4"));
                                        nicknameBoleNewsActivity.finish();
                                    } else {
                                        ToastUtils.showShort(res.getMsg());
                                    }
                                }

                                @Override
                                public void onError(Throwable ex, boolean isOnCallback) {
                                    // Network or parse failures go to the activity's shared
                                    // failure handler with the exception message.
                                    nicknameBoleNewsActivity.ConnectFailed(ex.getMessage());
                                }

                                @Override
                                public void onCancelled(CancelledException cex) {

                                }

                                @Override
                                public void onFinished() {
                                    nicknameBoleNewsActivity.dismissDialog();
                                }
                            });
                        }
                    });
                    // Fail does not post at once: notBuTong first asks for a required remark in a
                    // bottom dialog.
                    holder2.news_details2_item2_notpass.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            notBuTong();
                        }
                    });

                } else {
                    // For other statuses the decision buttons stay hidden, so a reused row from a
                    // status-"5" bind cannot show them.
                    holder2.lineadc.setVisibility(View.GONE);
                }

                break;

            case TYPE_3:
                holder3.news_details2_itemthree_day.setText(newsInfo.get(position).getCreateTime().substring(5, 10));
                holder3.news_details2_itemthree_Time.setText(newsInfo.get(position).getCreateTime().substring(11, 16));
                String newsDescribe3 = newsInfo.get(position).getNewsDescribe();
                holder3.news_details2_itemthree_description.setText(newsDescribe3);
                Label.setlistlabel(newsInfo.get(position).getNewsInvite(),
                        newsInfo.get(position).getNewsAudition(),
                        holder3.news_details2_itemthree_head_portrait, holder3.news_details2_itemthree_Label, jobAttribute, status);
                break;

        }
        // The recycled or freshly inflated row, now bound to this position.
        return convertView;
    }


    /**
     * Holder for the TYPE_1 layout (invite "2"). Fields are filled once at inflation and reused
     * with the row.
     */
    public class ViewHolder1 {
        TextView news_details2_item1_day;//日期
        TextView news_details2_item1_Time;//几点
        TextView news_details2_item1_Label;//标签
        TextView news_details2_item1_description;//描述
        ImageView news_details2_item1_head_portrait;//头像
        LinearLayout news_details2_item1_jinru;//进入面试
        LinearLayout news_details2_item1_interview_as_agreed;//如约面试
        LinearLayout modify_interview_time;//修改面试时间
        TextView news_details2_item1_weidao;//未到
    }

    /**
     * Holder for the TYPE_2 layout (invite "3", audition "2"). lineadc wraps the pass/fail
     * buttons, which are shown only for status "5".
     */
    public class ViewHolder2 {
        TextView news_details2_item2_day;//日期
        TextView news_details2_item2_Time;//几点
        TextView news_details2_item2_Label;//标签
        TextView news_details2_item2_description;//描述
        ImageView news_details2_item2_head_portrait;//头像
        LinearLayout news_details2_item2_jinru;
        TextView news_details2_item2_adopt;//采纳
        TextView news_details2_item2_notpass;//未通过
        TextView lijipingjia;
        ImageView jinrr;
        LinearLayout lineadc;
    }

    /**
     * Holder for the TYPE_3 layout. It is display only, with no buttons.
     */
    public class ViewHolder3 {
        TextView news_details2_itemthree_day;//日期
        TextView news_details2_itemthree_Time;//几点
        TextView news_details2_itemthree_Label;//标签
        TextView news_details2_itemthree_description;//描述
        ImageView news_details2_itemthree_head_portrait;//头像
    }

    /**
     * Shows the fail dialog pinned to the bottom edge at full display width. Submitting posts
     * adoptType "1" with the typed remark to the same change endpoint the pass button uses.
     */
    private void notBuTong() {
        final AlertDialog.Builder b = new AlertDialog.Builder(mContext, R.style.BottomDialog);
        View view = LayoutInflater.from(mContext).inflate(R.layout.news_details_two_notpassconfirm, null);
        // The dialog is created and shown before its views get listeners. The window is sized at
        // the end of this method, after show.
        final AlertDialog rejectDialog = b.create();
        rejectDialog.setView(view);
        rejectDialog.show();

        final ContainsEmojiEditText mianshi_text = (ContainsEmojiEditText) view.findViewById(R.id.mianshi_text);
        // The return button only closes the dialog; nothing is sent.
        View mianshi_wtg = view.findViewById(R.id.inter_view_return);

        mianshi_wtg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rejectDialog.dismiss();
            }
        });

        View newsdetilsbutongguo = view.findViewById(R.id.news_detils_butongguo);

        newsdetilsbutongguo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String remark = mianshi_text.getText().toString();
                // StringUtils.isEmpty rejects only null or "", so a remark of spaces alone passes
                // and is sent.
                if (StringUtils.isEmpty(remark)) {
                    ToastUtils.showShort("请填写面试不通过备注");
                } else {
                    // With no network nothing is posted and the dialog stays open; any message
                    // comes from checkNetwork itself.
                    if (nicknameBoleNewsActivity.checkNetwork()) {
                        RequestParams params = new RequestParams("/wanfed/boelhelp/helptrick/change/v2");
                        params.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
                        params.addBodyParameter("boleHelpListId", boleHelpListId);
                        // adoptType "1" marks the fail decision; "0" in getView marks pass. The
                        // remark becomes the news description.
                        params.addBodyParameter("adoptType", "1");
                        params.addBodyParameter("newsDescribe", remark);
                        nicknameBoleNewsActivity.showDialog("");
                        x.http().post(params, new Callback.CommonCallback<String>() {
                            @Override
                            public void onSuccess(String result) {
                                Log.e("tag", result);
                                ResultBeanRes res = new Gson().fromJson(result, ResultBeanRes.class);
                                if (res.getState().equals("0")) {
                                    mContext.startActivity(new Intent(mContext, MyRecomListActivity.class)
                                            .putExtra("page", "4"));
                                    // The dialog is closed before the screen is finished. This
                                    // path casts mContext, so the adapter must be built with the
                                    // NicknameBoleNewsActivity as its context.
                                    rejectDialog.dismiss();
                                    ((NicknameBoleNewsActivity) mContext).finish();
                                } else {
                                    ToastUtils.showShort(res.getMsg());
                                }
                            }

                            @Override
                            public void onError(Throwable ex, boolean isOnCallback) {
                                nicknameBoleNewsActivity.ConnectFailed(ex.getMessage());
                            }

                            @Override
                            public void onCancelled(CancelledException cex) {

                            }

                            @Override
                            public void onFinished() {
                                nicknameBoleNewsActivity.dismissDialog();
                            }
                        });
                    }

                }

            }
        });

        // The window width is set to the full display width and gravity to the bottom, making the
        // dialog a bottom sheet. This needs the dialog's window, which exists once the dialog is
        // created.
        Window window = rejectDialog.getWindow(); // 对话框窗口
        WindowManager.LayoutParams wl = rejectDialog.getWindow().getAttributes();
        int width = window.getWindowManager().getDefaultDisplay().getWidth(); // 设置宽度
        wl.width = width;
        rejectDialog.getWindow().setAttributes(wl);
        window.setGravity(Gravity.BOTTOM); // 设置显示位置

    }

    /**
     * Opens a date-time picker from now to a fixed upper bound. Picking a time posts newsId and
     * the chosen time to the interview update endpoint. On success it shows a toast and broadcasts
     * a refresh event instead of leaving the screen.
     */
    private void modifyInterviewTime(String newsId) {

        final String finalNewsId = newsId;
        // now is both the picker's lower bound and its first selected value in show(now). Times
        // before the current minute cannot be chosen.
        String now = DateFormatUtils.long2Str(System.currentTimeMillis(), true);
        mTimerPicker = new CustomDatePicker(mContext, new CustomDatePicker.Callback() {
            @Override
            public String onTimeSelected(long timestamp) {
                // long2Str with true formats the picked timestamp down to minutes. The ":00" added
                // later makes whole seconds for auTime.
                String time = DateFormatUtils.long2Str(timestamp, true);
                Log.e("time", time);

                // With no network the request is skipped, but onTimeSelected still returns the
                // chosen time.
                if (nicknameBoleNewsActivity.checkNetwork()) {
                    RequestParams params = new RequestParams("/wanfed/boelhelp/interview/update");
                    params.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
                    params.addBodyParameter("newsId", finalNewsId);
                    params.addBodyParameter("auTime", time + ":00");
                    nicknameBoleNewsActivity.showDialog("");
                    x.http().post(params, new Callback.CommonCallback<String>() {
                        @Override
                        public void onSuccess(String result) {
                            Log.e(TAG, "update---" + result);
                            ResultBeanRes res = new Gson().fromJson(result, ResultBeanRes.class);
                            if (res.getState().equals("0")) {

                                nicknameBoleNewsActivity.toastOnUi("修改成功");
                                // CommonRefreshEb(true, 3000) goes to every EventBus subscriber of
                                // that type, so screens showing this interview can reload.
                                EventBus.getDefault().post(new CommonRefreshEb(true, 3000));
                            } else {
                                // Non-zero states go to the activity's Error handler with code and
                                // message, not a plain toast.
                                nicknameBoleNewsActivity.Error(res.getState(), res.getMsg());
                            }

                        }

                        @Override
                        public void onError(Throwable ex, boolean isOnCallback) {
                            Log.d(TAG, "update---" + ex.toString());
                            nicknameBoleNewsActivity.ConnectFailed(ex.getMessage());
                        }

                        @Override
                        public void onCancelled(CancelledException cex) {

                        }

                        @Override
                        public void onFinished() {
                            nicknameBoleNewsActivity.dismissDialog();
                        }
                    });

                }
                // The formatted string, without the added seconds, is returned to
                // CustomDatePicker.
                return time;
            }
        }, now, "2099-12-31 23:59");

        // These settings must come before show(now): cancelable, minute-level selection, looping
        // wheels, animated display.
        mTimerPicker.setCancelable(true);
        mTimerPicker.setCanShowPreciseTime(true);
        mTimerPicker.setScrollLoop(true);
        mTimerPicker.setCanShowAnim(true);
        mTimerPicker.show(now);
    }


    /**
     * Posts "interview as agreed" for boleHelpListId. When jobAttribute is "2" it posts at once;
     * otherwise a confirmation dialog comes first, and its message says a commission will be
     * deducted. Both paths send the same request and, on state "0", open MyRecomListActivity on
     * page "3" and finish the screen.
     */
    private void Interview() {
        // StringUtils.equals accepts null, so a null jobAttribute takes the confirmation path.
        if (StringUtils.equals(jobAttribute, "2")) {
            //如约面试

            if (nicknameBoleNewsActivity.checkNetwork()) {
                RequestParams params = new RequestParams("/wanfed/boelhelp/helptrick/agreed");
                params.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
                params.addBodyParameter("boleHelpListId", boleHelpListId);
                nicknameBoleNewsActivity.showDialog("");
                x.http().post(params, new Callback.CommonCallback<String>() {
                    @Override
                    public void onSuccess(String result) {
                        Log.e("如约面试success", result);
                        // ResultBeanRes.getState is compared with equals, so a response with no
                        // state would throw here.
                        ResultBeanRes res = new Gson().fromJson(result, ResultBeanRes.class);
                        if (res.getState().equals("0")) {

                            nicknameBoleNewsActivity.toastOnUi("操作成功");
                            mContext.startActivity(new Intent(mContext, MyRecomListActivity.class)
                                    .putExtra("page", "3"));
                            ((NicknameBoleNewsActivity) mContext).finish();
                        } else {
                            nicknameBoleNewsActivity.Error(res.getState(), res.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable ex, boolean isOnCallback) {
                        Log.e("如约面试fial", ex.toString());
                        nicknameBoleNewsActivity.ConnectFailed(ex.getMessage());
                    }

                    @Override
                    public void onCancelled(CancelledException cex) {

                    }

                    @Override
                    public void onFinished() {
                        nicknameBoleNewsActivity.dismissDialog();
                    }
                });
            }
        } else {
            // The project's own AlertDialog widget, not android.app.AlertDialog. builder() must
            // run before the message and buttons are set.
            com.ixleno.rclh.widget.AlertDialog builder = new com.ixleno.rclh.widget.AlertDialog(mContext).builder();
            builder.setMsg("点击[如约面试]后代表候选人已经进\n入面试中，我们将会扣除一次佣金。");
            // Confirming repeats the direct-path request exactly, including the network check and
            // the spinner handling.
            builder.setPositiveButton("确定", new View.OnClickListener() {
                @SuppressLint("ObsoleteSdkInt")
                @Override
                public void onClick(View v) {

                    if (nicknameBoleNewsActivity.checkNetwork()) {
                        RequestParams params = new RequestParams("/wanfed/boelhelp/helptrick/agreed");
                        params.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
                        params.addBodyParameter("boleHelpListId", boleHelpListId);
                        nicknameBoleNewsActivity.showDialog("");
                        x.http().post(params, new Callback.CommonCallback<String>() {
                            @Override
                            public void onSuccess(String result) {
                                Log.e("如约面试success", result);
                                ResultBeanRes res = new Gson().fromJson(result, ResultBeanRes.class);
                                if (res.getState().equals("0")) {

                                    nicknameBoleNewsActivity.toastOnUi("操作成功");
                                    mContext.startActivity(new Intent(mContext, MyRecomListActivity.class)
                                            .putExtra("page", "3"));
                                    ((NicknameBoleNewsActivity) mContext).finish();
                                } else {
                                    nicknameBoleNewsActivity.Error(res.getState(), res.getMsg());
                                }
                            }

                            @Override
                            public void onError(Throwable ex, boolean isOnCallback) {
                                Log.e("如约面试fial", ex.toString());
                                nicknameBoleNewsActivity.ConnectFailed(ex.getMessage());
                            }

                            @Override
                            public void onCancelled(CancelledException cex) {

                            }

                            @Override
                            public void onFinished() {
                                nicknameBoleNewsActivity.dismissDialog();
                            }
                        });
                    }
                }
            });

            // Cancel has no action of its own; it simply leaves the dialog without sending
            // anything.
            builder.setNegativeButton("取消", new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });

            builder.show();
        }
    }
}
