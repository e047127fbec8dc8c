/*
 * Feeds a ListView with one record's news entries, picking one of three row layouts per entry from
 * its invite and audition codes. getView inflates or reuses a row, fills in its date, time,
 * description and label, then attaches actions that depend on the status strings given to the
 * constructor (centerAudition, isNotScore, jobAttribute). The pass, fail and agreed-interview
 * actions post the shared statevalue with the stored token, and reschedule posts the row's newsId.
 * Each of them checks the network first, shows the host activity's loading dialog and reads a "0"
 * state as success. On success, pass, fail and agreed-interview open MyRecomListActivity and
 * finish the host, while reschedule only shows a toast.
 */
package com.ixleno.rclh.view.message.adapter;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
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
import com.ixleno.rclh.app.RclhApplication;
import com.ixleno.rclh.bean.ResultBeanRes;
import com.ixleno.rclh.message.AnonyEvaluationActivity;
import com.ixleno.rclh.message.InterViewSeeActivity;
import com.ixleno.rclh.network.NetWorkUtils;
import com.ixleno.rclh.updateModule.MyRecomListActivity;
import com.ixleno.rclh.utils.ContainsEmojiEditText;
import com.ixleno.rclh.utils.CustomDatePicker;
import com.ixleno.rclh.utils.DateFormatUtils;
import com.ixleno.rclh.utils.LogUtils;
import com.ixleno.rclh.utils.SharedPre;
import com.ixleno.rclh.view.message.NewsDetails2Activity;
import com.ixleno.rclh.view.message.bean.NewsDetailsBeanRes;
import com.ixleno.rclh.widget.AVLoadingIndicatorDialog;
import com.ixleno.rclh.widget.Label;

import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * Row layouts and actions are chosen from each row's bean plus the status strings fixed in the
 * constructor; getItem and getItemId play no part in that.
 */
public class NewsDetails2Adapter extends BaseAdapter {
     private static final String TAG = "NewsDetailsAdapter" ;
    /**
     * Backing rows. getCount reads its size and every bind indexes it by position, so it must not
     * be null.
     */
    private List<NewsDetailsBeanRes.DataBean.ListJobperNewsInfoVOBean> jobperVo;
    private LayoutInflater mInflater;
    private Context mContext;
    /**
     * A new picker is created each time a reschedule starts; this field only keeps the latest one.
     */
    private CustomDatePicker mTimerPicker ;
    /**
     * Closed by dismissDialog. The request flows in this class show and hide the host activity's
     * loading dialog instead.
     */
    protected AVLoadingIndicatorDialog dialog;
    /**
     * Passed to Label for the row labels. In Interview it decides whether the agreed-interview
     * request is posted at once ("2") or only after the confirmation dialog.
     */
    String jobAttribute;
    /**
     * Stage code shared by all rows. In type-1 rows, "3" shows the agreed-interview and absent
     * actions and "2" shows enter and reschedule; in type-2 rows, "7" enables pass and fail.
     */
    String centerAudition;
    /**
     * Sent as centreId by the pass, fail, agreed-interview and evaluation actions, so every row
     * acts on the same record.
     */
    String statevalue;
    /**
     * Evaluation flag for type-2 rows: "0" makes the enter area open the anonymous evaluation
     * screen, and any other value marks the row as already rated.
     */
    String isNotScore;
    /**
     * Host screen. The request callbacks call its showDialog, dismissDialog, toastOnUi, Error and
     * ConnectFailed, and the pass path finishes it after success.
     */
    NewsDetails2Activity newsDetails2Activity;
    /**
     * View type ids must run from 0 to getViewTypeCount() - 1, which is why they are 0, 1 and 2.
     */
    final int TYPE_1 = 0;
    final int TYPE_2 = 1;
    final int TYPE_3 = 2;

    /**
     * Only stores references. The list is kept as given, so later changes to it appear after
     * notifyDataSetChanged is called on this adapter.
     */
    public NewsDetails2Adapter(Context mContext, NewsDetails2Activity newsDetails2Activity, List<NewsDetailsBeanRes.DataBean.ListJobperNewsInfoVOBean> jobperVo, String statevalue, String centerAudition, String isNotScore, String jobAttribute) {
        this.mInflater = LayoutInflater.from(mContext);
        this.mContext = mContext;
        this.newsDetails2Activity = newsDetails2Activity;
        this.jobAttribute=jobAttribute;
        this.jobperVo = jobperVo;
        this.centerAudition = centerAudition;
        this.isNotScore = isNotScore;
        this.jobAttribute = jobAttribute;
        this.statevalue = statevalue;
    }


    @Override
    public int getCount() {
        return jobperVo.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }
    //共有3种Item视图
    @Override
    public int getViewTypeCount() {
        // Must equal the number of distinct values getItemViewType returns. ListView then keeps a
        // separate recycle pool per layout and only hands getView a view of the same type.
        return 3;
    }

    @Override
    public int getItemViewType(int position) {
        // Invite "3" with audition "2" gives TYPE_2, invite "3" with any other audition gives
        // TYPE_3, invite "2" gives TYPE_1, and any other invite gives TYPE_3. equals is called on
        // the getter results, so a null invite, or a null audition when invite is "3", throws
        // NullPointerException.
        NewsDetailsBeanRes.DataBean.ListJobperNewsInfoVOBean listJobperNewsInfoVOBean = jobperVo.get(position);
        if (listJobperNewsInfoVOBean.getNewsInvite().equals("3")){
            if(listJobperNewsInfoVOBean.getNewsAudition().equals("2")) {
                return TYPE_2;
            }else  {
                return TYPE_3;
            }
        }else if (listJobperNewsInfoVOBean.getNewsInvite().equals("2")){
           return TYPE_1;
        }
        else {
            return TYPE_3;
        }
    }
    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        // Computed once and reused for inflating, reading the tag and binding, so the holder cast
        // below matches the layout that was recycled for this type.
        final int type = getItemViewType(position);
        // Only the holder for this row's type gets set; the other two stay null and are never used
        // on this pass.
        ViewHolder1 viewHolder1 = null;
        ViewHolder2 viewHolder2 = null;
        ViewHolder3 viewHolder3 = null;
        // A null convertView means there is no recycled row: inflate this type's layout, look up
        // its children once and store the holder as the view's tag.
        if (view == null) {
            mInflater = LayoutInflater.from(mContext);
            switch (type) {
                case TYPE_1:
                    view = mInflater.inflate(R.layout.viewholder2item1, viewGroup, false);
                    viewHolder1 = new ViewHolder1();
                    viewHolder1.news_details2_item1_day = (TextView) view.findViewById(R.id.news_details2_item1_day);
                    viewHolder1.news_details2_item1_Time = (TextView) view.findViewById(R.id.news_details2_item1_Time);
                    viewHolder1.news_details2_item1_head_portrait = (ImageView) view.findViewById(R.id.news_details2_item1_head_portrait);
                    viewHolder1.news_details2_item1_Label = (TextView) view.findViewById(R.id.news_details2_item1_Label);
                    viewHolder1.news_details2_item1_description = (TextView) view.findViewById(R.id.news_details2_item1_description);
                    viewHolder1.news_details2_item1_jinru = (LinearLayout) view.findViewById(R.id.news_details2_item1_jinru);
                    viewHolder1.news_details2_item1_interview_as_agreed = (LinearLayout) view.findViewById(R.id.news_details2_item1_interview_as_agreed);
                    viewHolder1.news_details_item1_weidao = (TextView) view.findViewById(R.id.news_details_item1_weidao);
                    viewHolder1.modify_interview_time = (LinearLayout) view.findViewById(R.id.modify_interview_time);
                    view.setTag(viewHolder1);
                    break;
                case TYPE_2:

                    view = mInflater.inflate(R.layout.news_details2_item2, viewGroup, false);
                    viewHolder2 = new ViewHolder2();
                    viewHolder2.news_details2_item2_day = (TextView) view.findViewById(R.id.news_details2_item2_day);
                    viewHolder2.news_details2_item2_Time = (TextView) view.findViewById(R.id.news_details2_item2_Time);
                    viewHolder2.news_details2_item2_head_portrait = (ImageView) view.findViewById(R.id.news_details2_item2_head_portrait);
                    viewHolder2.news_details2_item2_Label = (TextView) view.findViewById(R.id.news_details2_item2_Label);
                    viewHolder2.news_details2_item2_description = (TextView) view.findViewById(R.id.news_details2_item2_description);
                    viewHolder2.news_details2_item2_jinru = (LinearLayout) view.findViewById(R.id.news_details2_item2_jinru);
                    viewHolder2.news_details2_item2_adopt = (TextView) view.findViewById(R.id.news_details2_item2_adopt);
                    viewHolder2.news_details2_item2_notpass = (TextView) view.findViewById(R.id.news_details2_item2_notpass);
                    viewHolder2.lijipingjia = (TextView) view.findViewById(R.id.lijipingjia);
                    viewHolder2.news_details_item1_ruyue = (TextView) view.findViewById(R.id.news_details_item1_ruyue);
                    viewHolder2.jinrr = (ImageView) view.findViewById(R.id.jinrr);
                    viewHolder2.lineadc = (LinearLayout) view.findViewById(R.id.lineadc);
                    view.setTag(viewHolder2);
                    break;
                case TYPE_3:
                    view = mInflater.inflate(R.layout.news_details2_item3, viewGroup, false);
                    viewHolder3 = new ViewHolder3();
                    viewHolder3.news_details2_itemthree_day = (TextView) view.findViewById(R.id.news_detailstwo_itemthree_day);
                    viewHolder3.news_details2_itemthree_Time= (TextView) view.findViewById(R.id.news_detailstwo_itemthree_Time);
                    viewHolder3.news_details2_itemthree_head_portrait = (ImageView) view.findViewById(R.id.news_detailstwo_itemthree_head_portrait);
                    viewHolder3.news_details2_itemthree_Label = (TextView) view.findViewById(R.id.news_detailstwo_itemthree_Label);
                    viewHolder3.news_details2_itemthree_description = (TextView) view.findViewById(R.id.news_detailstwo_itemthree_description);
                    view.setTag(viewHolder3);
                    break;
            }
        } else {
            // A recycled view comes from this type's own pool, so its tag holds the matching
            // holder class.
            switch (type) {
                case TYPE_1:
                    viewHolder1 = (ViewHolder1) view.getTag();
                    break;
                case TYPE_2:
                    viewHolder2 = (ViewHolder2) view.getTag();
                    break;
                case TYPE_3:
                    viewHolder3 = (ViewHolder3) view.getTag();
                    break;
            }
        }
        //设置资源
        switch (type) {
            case TYPE_1:

                // createTime is sliced at fixed offsets. For a value laid out as yyyy-MM-dd
                // HH:mm:ss, substring(5, 10) gives MM-dd for the day view and substring(11, 16)
                // gives HH:mm for the time view. A value shorter than 16 characters throws
                // StringIndexOutOfBoundsException.
                viewHolder1.news_details2_item1_day.setText(jobperVo.get(position).getCreateTime().substring(5, 10));
                viewHolder1.news_details2_item1_Time.setText(jobperVo.get(position).getCreateTime().substring(11, 16));
                viewHolder1.news_details2_item1_description.setText(jobperVo.get(position).getNewsDescribe());
                //设置标签
                Label.setlistlabel(jobperVo.get(position).getNewsInvite(), jobperVo.get(position).getNewsAudition(), viewHolder1.news_details2_item1_head_portrait, viewHolder1.news_details2_item1_Label,jobAttribute,centerAudition);

                // centerAudition is the same for every row, so all type-1 rows take the same
                // branch. For "3", enter is hidden and the agreed-interview area runs Interview.
                if (centerAudition.equals("3")) {
                    viewHolder1.news_details2_item1_jinru.setVisibility(View.GONE);
                    viewHolder1.news_details2_item1_interview_as_agreed.setVisibility(View.VISIBLE);
                    viewHolder1.news_details2_item1_interview_as_agreed.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Interview();
                        }
                    });
                    viewHolder1.news_details_item1_weidao.setVisibility(View.VISIBLE);
                    viewHolder1.news_details_item1_weidao.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                        }
                    });

                } else if (centerAudition.equals("2")) {
                    // Stage "2": enter opens InterViewSeeActivity with this row's newsId and the
                    // newsDetails2 marker extra, and the reschedule area opens the date picker for
                    // the same newsId.
                    viewHolder1.news_details2_item1_jinru.setVisibility(View.GONE);
                    viewHolder1.news_details2_item1_interview_as_agreed.setVisibility(View.GONE);
                    viewHolder1.news_details2_item1_jinru.setVisibility(View.VISIBLE);
                    viewHolder1.news_details2_item1_jinru.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // position is final and captured by the listener, so a click acts on
                            // the row this view was last bound to; rebinding a recycled view
                            // replaces the listener.
                            mContext.startActivity(new Intent(mContext, InterViewSeeActivity.class).
                                    putExtra("newsId", jobperVo.get(position).getNewsId()).putExtra("newsDetails2", "newsDetails2"));
                        }
                    });
                    viewHolder1.modify_interview_time.setVisibility(View.VISIBLE);
                    viewHolder1.modify_interview_time.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            //修改面试时间
                            modifyInterviewTime(jobperVo.get(position).getNewsId());
                        }
                    });

                } else {
                    // Any other stage shows only the enter action, which opens the same interview
                    // view screen.
                    viewHolder1.news_details2_item1_jinru.setVisibility(View.VISIBLE);
                    viewHolder1.news_details2_item1_interview_as_agreed.setVisibility(View.GONE);
                    viewHolder1.news_details2_item1_jinru.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            mContext.startActivity(new Intent(mContext, InterViewSeeActivity.class).
                                    putExtra("newsId", jobperVo.get(position).getNewsId()).putExtra("newsDetails2", "newsDetails2"));
                        }
                    });
                    viewHolder1.news_details_item1_weidao.setVisibility(View.GONE);
                }
                break;
            case TYPE_2:

                viewHolder2.news_details2_item2_day.setText(jobperVo.get(position).getCreateTime().substring(5, 10));
                viewHolder2.news_details2_item2_Time.setText(jobperVo.get(position).getCreateTime().substring(11, 16));
                viewHolder2.news_details2_item2_description.setText(jobperVo.get(position).getNewsDescribe());
                //设置标签
                Label.setlistlabel(jobperVo.get(position).getNewsInvite(),jobperVo.get(position).getNewsAudition(),viewHolder2.news_details2_item2_head_portrait,viewHolder2.news_details2_item2_Label,jobAttribute,centerAudition);
                // Only stage "7" attaches the pass and fail handlers; for any other stage lineadc
                // is hidden.
                if (centerAudition.equals("7")) {
                    //通过
                    viewHolder2.news_details2_item2_adopt.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Pass: if the network check succeeds, posts adoptType "0" for the
                            // shared statevalue record, with a fixed newsDescribe saying the
                            // interview was passed.
                            boolean network = checkNetwork();
                            if (network) {
                                // Relative path, token header from SharedPre, then body fields.
                                // The fail, reschedule and agreed-interview posts are built the
                                // same way.
                                RequestParams requestParams = new RequestParams("/account/isadopt/change/v2");
                                requestParams.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
                                requestParams.addBodyParameter("centreId", statevalue);
                                requestParams.addBodyParameter("adoptType", "0");
                                requestParams.addBodyParameter("newsDescribe", "您的面试已通过");
                                // The loading indicator is shown before the post, and onFinished
                                // hides it once the request ends, whether it succeeded or failed.
                                newsDetails2Activity.showDialog("");
                                x.http().post(requestParams, new Callback.CommonCallback<String>() {
                                    @Override
                                    public void onSuccess(String s) {
                                        Log.e("tag", s);
                                        // The reply is parsed into ResultBeanRes. State "0" opens
                                        // MyRecomListActivity on page "4" and finishes the host;
                                        // any other state shows the server's msg as a toast.
                                        ResultBeanRes resultBeanRes = new Gson().fromJson(s, ResultBeanRes.class);
                                        String state = resultBeanRes.getState();
                                        if (state.equals("0")) {
                                            mContext.startActivity(new Intent(mContext, MyRecomListActivity.class).putExtra("page", "4"));
                                            newsDetails2Activity.finish();
                                        }else {
                                            ToastUtils.showShort(resultBeanRes.getMsg());
                                        }
                                    }

                                    @Override
                                    public void onError(Throwable throwable, boolean b) {
                                        // Transport failures are logged, then shown through this
                                        // adapter's ConnectFailed toast.
                                        LogUtils.e(throwable.getMessage());
                                        ConnectFailed(throwable.getMessage());
                                    }

                                    @Override
                                    public void onCancelled(CancelledException e) {
                                    }

                                    @Override
                                    public void onFinished() {
                                        newsDetails2Activity.dismissDialog();
                                    }
                                });
                            }

                        }
                    });
                      // Fail needs a written reason, so it opens the confirmation sheet instead of
                      // posting directly.
                      viewHolder2.news_details2_item2_notpass.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            //  不通过
                            notpassConfirm();
                        }
                    });
                } else {
                    viewHolder2.lineadc.setVisibility(View.GONE);

                }
                // Applies to every type-2 row whatever the stage. "0" lets the enter area open the
                // anonymous evaluation screen for statevalue.
                if (isNotScore.equals("0")) {
                    //可以评价
                    viewHolder2.news_details2_item2_jinru.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            mContext.startActivity(new Intent(mContext, AnonyEvaluationActivity.class).putExtra("centreId", statevalue));
                        }
                    });
                } else {
                    //不可以点击
                    viewHolder2.lijipingjia.setText("已评价");
                    // Hides the arrow and relabels the row as already rated; no click listener is
                    // attached on this path.
                    viewHolder2.jinrr.setVisibility(View.GONE);
                }

                break;
            case TYPE_3:
                // Same offset slicing as the other two types; the emptiness checks only guard the
                // setText calls.
                String  day =   jobperVo.get(position).getCreateTime().substring(5,10);
                String time = jobperVo.get(position).getCreateTime().substring(11,16);
                    if(StringUtils.isNotEmpty(day)){
                        viewHolder3.news_details2_itemthree_day.setText(day);
                    }
                    if(StringUtils.isNotEmpty(time)){
                        viewHolder3.news_details2_itemthree_Time.setText(time);
                    }
        viewHolder3.news_details2_itemthree_description.setText(jobperVo.get(position).getNewsDescribe());
             Label.setlistlabel(jobperVo.get(position).getNewsInvite(), jobperVo.get(position).getNewsAudition(), viewHolder3.news_details2_itemthree_head_portrait, viewHolder3.news_details2_itemthree_Label,jobAttribute,centerAudition);
            break;
        }
        return view;
    }

    /**
     * Shows a bottom sheet asking for the fail reason. Return dismisses it; confirm posts
     * adoptType "1" with the typed text as newsDescribe.
     */
    private void notpassConfirm() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext, R.style.BottomDialog);
        View view = LayoutInflater.from(mContext).inflate(R.layout.news_details_two_notpassconfirm, null);
        final AlertDialog notpassConfirm = builder.create();
        notpassConfirm.setView(view);
        notpassConfirm.show();
        // Read only when confirm is tapped, so the reason is whatever the user has typed by then.
        final ContainsEmojiEditText mianshi_text = (ContainsEmojiEditText) view.findViewById(R.id.mianshi_text);
        view.findViewById(R.id.inter_view_return).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                notpassConfirm.dismiss();
            }
        });
        view.findViewById(R.id.news_detils_butongguo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final String s = mianshi_text.getText().toString();
                // An empty reason is refused with a toast, nothing is sent and the sheet stays
                // open.
                if (StringUtils.isEmpty(s)) {
                    ToastUtils.showShort("请填写面试不通过备注");
                } else {
                    boolean network = checkNetwork();
                    if (network) {
                        RequestParams requestParams = new RequestParams("/account/isadopt/change/v2");
                        requestParams.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
                        requestParams.addBodyParameter("centreId", statevalue);
                        requestParams.addBodyParameter("adoptType", "1");
                        requestParams.addBodyParameter("newsDescribe", s);
                        newsDetails2Activity.showDialog("");
                        x.http().post(requestParams, new Callback.CommonCallback<String>() {
                            @Override
                            public void onSuccess(String s) {
                                Log.e("tag", s);
                                ResultBeanRes resultBeanRes = new Gson().fromJson(s, ResultBeanRes.class);
                                String state = resultBeanRes.getState();
                                if (state.equals("0")) {
                                    // Success opens MyRecomListActivity on page "4", then finishes
                                    // the host by casting mContext, so this path needs the adapter
                                    // to be built with a NewsDetails2Activity as its context.
                                    mContext.startActivity(new Intent(mContext, MyRecomListActivity.class).putExtra("page", "4"));
                                    ((NewsDetails2Activity) mContext).finish();
                                } else {
                                    ToastUtils.showShort(resultBeanRes.getMsg());
                                }
                            }

                            @Override
                            public void onError(Throwable throwable, boolean b) {
                                // Unlike the pass path, the error is not logged here; the message
                                // goes straight to the toast helper.
                                ConnectFailed(throwable.getMessage());
                            }

                            @Override
                            public void onCancelled(CancelledException e) {
                            }

                            @Override
                            public void onFinished() {
                                newsDetails2Activity.dismissDialog();
                            }
                        });
                    }
                }
            }
        });
        // Window settings are applied after show(): the width becomes the full display width and
        // the sheet sits on the bottom edge.
        Window window = notpassConfirm.getWindow();
        WindowManager.LayoutParams params = notpassConfirm.getWindow().getAttributes();
        params.width = window.getWindowManager().getDefaultDisplay().getWidth();
        notpassConfirm.getWindow().setAttributes(params);
        window.setGravity(Gravity.BOTTOM);
    }

    private void modifyInterviewTime(final String newsId) {
        // now is both the earliest selectable time and the initial selection, so past times cannot
        // be picked; the latest choice is a fixed far-future bound.
        String now = DateFormatUtils.long2Str(System.currentTimeMillis(), true);
        mTimerPicker = new CustomDatePicker(mContext, new CustomDatePicker.Callback() {
            @Override
            public String onTimeSelected(long timestamp) {
                // The chosen time is formatted with the same long2Str(timestamp, true) call used
                // for now, and ":00" is appended below as seconds before it is sent as auTime.
                String minutes = DateFormatUtils.long2Str(timestamp, true);
                Log.e("time",minutes);
                // When offline, nothing is posted, but the formatted time is still returned to the
                // picker.
                boolean network = checkNetwork();
                if (network) {
                    RequestParams requestParams = new RequestParams("/account/interview/update");
                    requestParams.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
                    requestParams.addBodyParameter("newsId", newsId);
                    requestParams.addBodyParameter("auTime", minutes+":00");
                    newsDetails2Activity.showDialog("");
                    x.http().post(requestParams, new Callback.CommonCallback<String>() {
                        @Override
                        public void onSuccess(String s) {
                            Log.e(TAG,"update---"+s);
                            ResultBeanRes resultBeanRes = new Gson().fromJson(s, ResultBeanRes.class);
                            String state = resultBeanRes.getState();
                            // Success only shows a toast, and the list and activity stay as they
                            // are. Any non-"0" state goes to the host's Error with its state and
                            // msg.
                            if (state.equals("0")){
                                newsDetails2Activity.toastOnUi("修改成功");
                            }else {
                                newsDetails2Activity.Error(resultBeanRes.getState(),resultBeanRes.getMsg());
                            }
                        }

                        @Override
                        public void onError(Throwable throwable, boolean b) {
                            Log.d(TAG,"update---"+throwable.toString());
                            newsDetails2Activity.ConnectFailed(throwable.getMessage());
                        }

                        @Override
                        public void onCancelled(CancelledException e) {

                        }

                        @Override
                        public void onFinished() {
                            newsDetails2Activity.dismissDialog();
                        }
                    });
                }
                // The picker gets the formatted string whether or not a request was sent; the
                // request itself completes later, asynchronously.
                return minutes;
            }
        }, now, "2099-12-31 23:59");
        // Cancelable, with hour and minute columns, looping wheels and animation, then opened at
        // the current time.
        mTimerPicker.setCancelable(true);
        // 显示时和分
        mTimerPicker.setCanShowPreciseTime(true);
        // 允许循环滚动
        mTimerPicker.setScrollLoop(true);
        // 允许滚动动画
        mTimerPicker.setCanShowAnim(true);
        mTimerPicker.show(now);

    }


    /**
     * Posts to the agreed endpoint for the shared statevalue record. Both branches build the same
     * request with the same callbacks and differ only in whether the user must first confirm a
     * dialog.
     */
    private void Interview(){
        // jobAttribute "2" posts at once. StringUtils.equals accepts a null jobAttribute, which
        // goes to the confirmation branch.
        if (StringUtils.equals(jobAttribute, "2")) {
            boolean network = checkNetwork();
            if (network) {
                RequestParams requestParams = new RequestParams("/account/agreed/put");
                requestParams.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
                requestParams.addBodyParameter("centreId", statevalue);
                Log.e(TAG,"--------------------");
                newsDetails2Activity.showDialog("");
                x.http().post(requestParams, new Callback.CommonCallback<String>() {
                    @Override
                    public void onSuccess(String s) {
                        Log.e("如约面试success", s);
                        ResultBeanRes resultBeanRes = new Gson().fromJson(s, ResultBeanRes.class);
                        String state = resultBeanRes.getState();
                        // State "0": toast, open MyRecomListActivity on page "3", and finish the
                        // host through a cast of mContext, which must therefore be a
                        // NewsDetails2Activity.
                        if (state.equals("0")) {
                            newsDetails2Activity.toastOnUi("操作成功");
                            mContext.startActivity(new Intent(mContext, MyRecomListActivity.class).putExtra("page", "3"));
                            ((NewsDetails2Activity) mContext).finish();
                        } else {
                            newsDetails2Activity.Error(resultBeanRes.getState(), resultBeanRes.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable throwable, boolean b) {
                        Log.e("如约面试fial", throwable.toString());
                        newsDetails2Activity.ConnectFailed(throwable.getMessage());
                    }

                    @Override
                    public void onCancelled(CancelledException e) {

                    }

                    @Override
                    public void onFinished() {
                        newsDetails2Activity.dismissDialog();
                    }
                });
            }
        } else {
            //点击【如约面试】后代表候选人已经进
            //入面试中，我们将会扣除一次佣金。
            com.ixleno.rclh.widget.AlertDialog negativeButton = new com.ixleno.rclh.widget.AlertDialog(mContext).builder().
                    setMsg("点击[如约面试]后代表候选人已经进\n入面试中，我们将会扣除一次佣金。").
                    setPositiveButton("确定", new View.OnClickListener() {
                        // Confirm repeats the direct branch's check-then-post; the cancel handler
                        // is empty, so nothing is sent unless confirm is tapped.
                        @SuppressLint("ObsoleteSdkInt")
                        @Override
                        public void onClick(View view) {
                            //如约面试
                            boolean network = checkNetwork();
                            if (network) {
                                RequestParams requestParams = new RequestParams("/account/agreed/put");
                                requestParams.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
                                requestParams.addBodyParameter("centreId", statevalue);
                                Log.e("NewsDetailsAdapter","--------------------");
                                newsDetails2Activity.showDialog("");
                                x.http().post(requestParams, new Callback.CommonCallback<String>() {
                                    @Override
                                    public void onSuccess(String s) {
                                        Log.e("如约面试success", s);
                                        ResultBeanRes resultBeanRes = new Gson().fromJson(s, ResultBeanRes.class);
                                        String state = resultBeanRes.getState();
                                        if (state.equals("0")) {
                                            newsDetails2Activity.toastOnUi("操作成功");
                                            mContext.startActivity(new Intent(mContext, MyRecomListActivity.class).putExtra("page", "3"));
                                            ((NewsDetails2Activity) mContext).finish();
                                        } else {
                                            newsDetails2Activity.Error(resultBeanRes.getState(), resultBeanRes.getMsg());
                                        }
                                    }

                                    @Override
                                    public void onError(Throwable throwable, boolean b) {
                                        Log.e("如约面试fial", throwable.toString());
                                        newsDetails2Activity.ConnectFailed(throwable.getMessage());
                                    }

                                    @Override
                                    public void onCancelled(CancelledException e) {

                                    }

                                    @Override
                                    public void onFinished() {
                                        newsDetails2Activity.dismissDialog();
                                    }
                                });
                            }
                        }
                    }).setNegativeButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                        }
                    });
            negativeButton.show();
        }
    }

    /**
     * Holds the type-1 row's views so rebinding a recycled row skips the findViewById lookups.
     */
    public class ViewHolder1 {
        TextView news_details2_item1_day, news_details2_item1_Time,
                news_details2_item1_Label, news_details2_item1_description,news_details_item1_weidao;
        ImageView news_details2_item1_head_portrait;
        LinearLayout news_details2_item1_jinru, news_details2_item1_interview_as_agreed,modify_interview_time;
    }

    /**
     * Type-2 row views, including the pass and fail buttons, the evaluation label and its arrow.
     */
    public class ViewHolder2 {
        TextView news_details2_item2_day, news_details2_item2_Time,
                news_details2_item2_Label, news_details2_item2_description,
                 news_details2_item2_notpass, news_details2_item2_adopt,
                lijipingjia,news_details_item1_ruyue;
        ImageView news_details2_item2_head_portrait, jinrr;
        LinearLayout news_details2_item2_jinru,lineadc;
    }

    /**
     * Type-3 rows only show day, time, label, icon and description; no listeners are attached to
     * them.
     */
    public class ViewHolder3 {
        TextView news_details2_itemthree_day,news_details2_itemthree_Time,
                news_details2_itemthree_Label, news_details2_itemthree_description;
        ImageView news_details2_itemthree_head_portrait;
    }

    /**
     * Returns NetWorkUtils' availability result. When unavailable, it also shows a prompt whose
     * positive button opens the Wi-Fi settings, so callers only need to stop on false.
     */
    public boolean checkNetwork() {
        boolean flag;
        flag = NetWorkUtils.isNetworkAvalible(RclhApplication.getContext());

        if (!flag) {
            new com.ixleno.rclh.widget.AlertDialog(RclhApplication.getContext()).builder().
                    setTitle("网络设置提示").setMsg("网络连接不可用,是否进行设置?").
                    setPositiveButton("去设置", new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
                            RclhApplication.getContext().startActivity(intent);
                        }
                    }).
                    setNegativeButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                        }
                    }).
                    show();
            return false;
        } else {
            return true;
        }
    }

    /**
     * A null or empty message shows nothing; any other message ends in a short toast saying the
     * service connection failed and to try again later.
     */
    public void ConnectFailed(String message) {
        if (StringUtils.isNotEmpty(message)) {
            boolean read = message.contains("Failed to connect");
            boolean timeout = message.contains("timeout");
            boolean Not = message.contains("Not Found");
            boolean zero = read | timeout | Not;
            boolean reset = message.contains("Connection reset");
            boolean resetOr = reset | zero;
            if (resetOr) {
                ToastUtils.showShort("连接服务失败,请稍后重试");
            } else {
                ToastUtils.showShort("连接服务失败,请稍后重试");
            }
        }
    }

    /**
     * Closes the dialog field; the request flows in this class use the host activity's
     * dismissDialog instead.
     */
    public void dismissDialog() {
        dialog.dismiss();
    }

}
