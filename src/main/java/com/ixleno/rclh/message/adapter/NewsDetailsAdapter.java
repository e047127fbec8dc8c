/*
 * Renders one job application's message thread as a two-layout ListView and wires the row buttons
 * that move the application forward. getItemViewType picks the layout from each item's newsInvite.
 * getView then binds time, avatar and text, and uses the centerAudition mode plus each item's
 * newsAudition to decide which buttons, labels and click handlers appear. Button clicks first pass
 * checkNetwork, then show the shared progress dialog and post to the server through xUtils. The
 * reply is parsed with Gson: state "0" opens RecruitmentNewsActivity and finishes the host, and
 * any other state goes to Error. The context must be a NewsDetailsActivity, because every success
 * path casts it in order to finish it.
 */
package com.ixleno.rclh.message.adapter;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.ixleno.rclh.R;
import com.ixleno.rclh.app.RclhApplication;
import com.ixleno.rclh.bean.ResultBeanRes;
import com.ixleno.rclh.message.AnonymousEvaluationActivity;
import com.ixleno.rclh.message.NewsDetailsActivity;
import com.ixleno.rclh.network.NetWorkUtils;
import com.ixleno.rclh.utils.SharedPre;
import com.ixleno.rclh.view.login.ui.AuthenticationCodeLoginActivity;
import com.ixleno.rclh.view.message.RecruitmentNewsActivity;
import com.ixleno.rclh.view.message.bean.NewsDetailsBeanRes;
import com.ixleno.rclh.widget.AVLoadingIndicatorDialog;
import com.ixleno.rclh.widget.AlertDialog;
import com.ixleno.rclh.widget.CircleImageView;
import com.ixleno.rclh.widget.Label;

import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * Adapter state is fixed at construction: the item list plus four mode strings that every getView
 * call reads. Click handlers cast mContext to NewsDetailsActivity, so the adapter may only be
 * built with that activity as its context.
 */
public class NewsDetailsAdapter extends BaseAdapter {
    private static final String TAG = "NewsDetailsAdapter";

    /**
     * Stored as passed in and read directly by getCount, getItemViewType and getView, so it must
     * be non-null, and each element must have a non-null newsInvite.
     */
    private List<NewsDetailsBeanRes.DataBean.ListJobperNewsInfoVOBean> jobperNewsInfoVOBeans;
    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Sent as the centreId body parameter in every request, and passed as the centreId extra to
     * AnonymousEvaluationActivity.
     */
    String statevalue;
    /**
     * View-type ids handed to ListView; getItemViewType returns only TYPE_1 or TYPE_2.
     */
    final int TYPE_1 = 0;
    final int TYPE_2 = 1;
    final int TYPE_3 = 2;
    /**
     * Compared with "3", "5", "6" and "7" in getView to choose the binding rules; any other value
     * leaves rows with only time, avatar and description bound.
     */
    String centerAudition;
    /**
     * "0" makes the evaluation image open AnonymousEvaluationActivity; "1" swaps that image to the
     * zpxxxqypj resource.
     */
    String isNotScore;
    /**
     * Forwarded unchanged as the jobAttribute extra whenever a request succeeds and
     * RecruitmentNewsActivity is opened.
     */
    String jobAttribute;

    /**
     * All four strings must be non-null: getView calls equals on centerAudition and isNotScore
     * without null checks.
     */
    public NewsDetailsAdapter(Context context, List<NewsDetailsBeanRes.DataBean.ListJobperNewsInfoVOBean> jobperNewsInfoVOBeans,
                              String statevalue, String centerAudition, String isNotScore, String jobAttribute) {
        mInflater = LayoutInflater.from(context);
        this.mContext = context;
        this.jobperNewsInfoVOBeans = jobperNewsInfoVOBeans;
        this.statevalue = statevalue;
        this.centerAudition = centerAudition;
        this.isNotScore = isNotScore;
        this.jobAttribute = jobAttribute;
    }

    @Override
    public int getViewTypeCount() {
        // ListView needs getItemViewType to return values from 0 to this count minus one; 2 covers
        // TYPE_1 (0) and TYPE_2 (1), so recycled views are only handed back to rows of the same
        // layout.
        return 2;
    }

    @Override
    public int getCount() {
        return jobperNewsInfoVOBeans.size();
    }

    @Override
    public Object getItem(int position) {
        // No item objects or ids are exposed; getView reads the list by position instead.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the string "3" selects the second layout. For example, "0", "1" or "2" all give
        // TYPE_1, which uses viewholderitem1. A null newsInvite would throw here.
        String invite = jobperNewsInfoVOBeans.get(position).getNewsInvite();
        if (invite.equals("3")) {
            return TYPE_2;
        } else {
            return TYPE_1;
        }
    }

    /**
     * Caches the views of viewholderitem1 so recycled rows skip findViewById; it is stored as the
     * row view's tag.
     */
    public class ViewHolder1 {
        TextView qzgjxiaoxi1;
        TextView qzgjxiaoxi1shijian;
        CircleImageView qzgjxiaoxi1touxiang;
        TextView interview_as_agreed;
        LinearLayout mianshiyaoqing;
    }

    /**
     * Caches the views of news_details_item3 for rows whose newsInvite is "3".
     */
    public class ViewHolder2 {
        TextView qzgjxiaoxi5shijian;
        CircleImageView qzgjxiaoxi5touxiang;
        TextView miaoshu_Immediate_evaluation;
        ImageView zpxxxqljpj;
        TextView weitongguo;
        TextView tongguo;
        TextView weitongguo_five;
        TextView tongguo_five;
        LinearLayout cdsaacdsafds;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // After the branches below, only the holder that matches type is non-null; the other one
        // stays null.
        ViewHolder1 holder1;
        ViewHolder2 holder2;
        //这里是定义一个变量，表示正处维护的列表项的类型
        int type = getItemViewType(position);
        // No recycled view, so inflate the layout for this type. attachToRoot is false because
        // ListView adds the returned view itself.
        if (convertView == null) {
            holder1 = null;
            holder2 = null;
            mInflater = LayoutInflater.from(mContext);
            switch (type) {
                case TYPE_1:
                    convertView = mInflater.inflate(R.layout.viewholderitem1, parent, false);
                    holder1 = new ViewHolder1();
                    holder1.qzgjxiaoxi1 = (TextView) convertView.findViewById(R.id.qzgjxiaoxi1);
                    holder1.qzgjxiaoxi1shijian = (TextView) convertView.findViewById(R.id.qzgjxiaoxi1shijian);
                    holder1.qzgjxiaoxi1touxiang = (CircleImageView) convertView.findViewById(R.id.qzgjxiaoxi1touxiang);
                    holder1.interview_as_agreed = (TextView) convertView.findViewById(R.id.interview_as_agreed);
                    holder1.mianshiyaoqing = (LinearLayout) convertView.findViewById(R.id.mianshiyaoqing);
                    convertView.setTag(holder1);
                    break;
                case TYPE_2:
                    convertView = mInflater.inflate(R.layout.news_details_item3, parent, false);
                    holder2 = new ViewHolder2();
                    holder2.qzgjxiaoxi5shijian = (TextView) convertView.findViewById(R.id.qzgjxiaoxi5shijian);
                    holder2.qzgjxiaoxi5touxiang = (CircleImageView) convertView.findViewById(R.id.qzgjxiaoxi5touxiang);
                    holder2.miaoshu_Immediate_evaluation = (TextView) convertView.findViewById(R.id.miaoshu_Immediate_evaluation);
                    holder2.zpxxxqljpj = (ImageView) convertView.findViewById(R.id.zpxxxqljpj);
                    holder2.weitongguo = (TextView) convertView.findViewById(R.id.weitongguo);
                    holder2.tongguo = (TextView) convertView.findViewById(R.id.tongguo);
                    holder2.weitongguo_five = (TextView) convertView.findViewById(R.id.weitongguo_five);
                    holder2.tongguo_five = (TextView) convertView.findViewById(R.id.tongguo_five);
                    holder2.cdsaacdsafds = (LinearLayout) convertView.findViewById(R.id.cdsaacdsafds);
                    convertView.setTag(holder2);
                    break;
            }
        } else {
            // A recycled view carries the holder created for its own type, so the cast in each
            // case matches the tag set above.
            holder1 = null;
            holder2 = null;
            switch (type) {
                case TYPE_1:
                    holder1 = (ViewHolder1) convertView.getTag();
                    break;
                case TYPE_2:
                    holder2 = (ViewHolder2) convertView.getTag();
                    break;
            }
        }
        switch (type) {
            case TYPE_1:
                // Fields common to both layouts are bound first; x.image().bind loads the item's
                // image URL into the round avatar.
                Label.setCreateTime(jobperNewsInfoVOBeans.get(position).getCreateTime(), holder1.qzgjxiaoxi1shijian);
                x.image().bind(holder1.qzgjxiaoxi1touxiang, jobperNewsInfoVOBeans.get(position).getImage());
                holder1.qzgjxiaoxi1.setText(jobperNewsInfoVOBeans.get(position).getNewsDescribe());

                //企业审核三人，结果是否通过,如果结果是2意味着审核中，1意味着通过，0意味着不通过
                if (centerAudition.equals("7")) {
                    // Modes "7", "5" and "6" apply the same rule: an item with invite "2" and
                    // audition "0" hides interview_as_agreed. Nothing in these branches makes it
                    // visible again.
                    String newsAudition = jobperNewsInfoVOBeans.get(position).getNewsAudition();
                    String newsInvite = jobperNewsInfoVOBeans.get(position).getNewsInvite();
                    if (newsInvite.equals("2") && newsAudition.equals("0")) {
                        holder1.interview_as_agreed.setVisibility(View.GONE);
                    }
                }
                else if (centerAudition.equals("5")) {
                    String newsAudition = jobperNewsInfoVOBeans.get(position).getNewsAudition();
                    String newsInvite = jobperNewsInfoVOBeans.get(position).getNewsInvite();
                    if (newsInvite.equals("2") && newsAudition.equals("0")) {
                        holder1.interview_as_agreed.setVisibility(View.GONE);
                    }
                }
                //使用推客，不显示
                else if (centerAudition.equals("6")){
                    String newsAudition = jobperNewsInfoVOBeans.get(position).getNewsAudition();
                    String newsInvite = jobperNewsInfoVOBeans.get(position).getNewsInvite();
                    if (newsInvite.equals("2") && newsAudition.equals("0")) {
                        holder1.interview_as_agreed.setVisibility(View.GONE);
                    }
                }
                //企业审核一人，结果是否通过，如果结果是1意味着通过，
                if (centerAudition.equals("3")) {
                    String newsAudition = jobperNewsInfoVOBeans.get(position).getNewsAudition();
                    String newsInvite = jobperNewsInfoVOBeans.get(position).getNewsInvite();
                    // StringUtils.isEmpty is true for both null and "", so an item with no
                    // audition value and invite "0" or "1" hides the button.
                    if (newsInvite.equals("0") && StringUtils.isEmpty(newsAudition)) {
                        holder1.interview_as_agreed.setVisibility(View.GONE);
                    }
                    if (newsInvite.equals("1") && StringUtils.isEmpty(newsAudition)) {
                        holder1.interview_as_agreed.setVisibility(View.GONE);
                    }
                    // Only this mode shows interview_as_agreed and gives it a handler. A new
                    // listener is attached on every bind, replacing the previous one.
                    if (newsInvite.equals("2") && newsAudition.equals("0")) {
                        holder1.interview_as_agreed.setVisibility(View.VISIBLE);
                        holder1.interview_as_agreed.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // When offline, checkNetwork has already shown the settings
                                // prompt, so the click simply does nothing more.
                                if (!checkNetwork()) {
                                    return;
                                }
                                // Relative path with the stored token header and this thread's
                                // centreId; no other body parameters are sent.
                                RequestParams params1 = new RequestParams("/account/agreed/put");
                                params1.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
                                params1.addBodyParameter("centreId", statevalue);
                                Log.e(TAG, "--------------------");
                                // An empty message makes showDialog display "Loading".
                                showDialog("");
                                // xUtils calls onFinished after onSuccess, onError or onCancelled,
                                // so the dialog is dismissed on every outcome.
                                x.http().post(params1, new Callback.CommonCallback<String>() {
                                    @Override
                                    public void onSuccess(String s) {
                                        Log.e("如约面试success", s);
                                        Gson gson = new Gson();
                                        // The reply must be JSON for ResultBeanRes with a non-null
                                        // state; state "0" counts as success.
                                        ResultBeanRes resultBeanRes = gson.fromJson(s, ResultBeanRes.class);
                                        if (resultBeanRes.getState().equals("0")) {
                                            toastOnUi(resultBeanRes.getMsg());
                                            // Success shows the server message, opens the list
                                            // screen on page 3, and then finishes the current
                                            // screen.
                                            mContext.startActivity(new Intent(mContext, RecruitmentNewsActivity.class).putExtra("page", 3)
                                            .putExtra("jobAttribute",jobAttribute));
                                            ((NewsDetailsActivity) mContext).finish();

                                        } else {
                                            // Error sends states "1", "2" and "3" to login; any
                                            // other state just shows its message.
                                            Error(resultBeanRes.getState(), resultBeanRes.getMsg());
                                        }
                                    }

                                    @Override
                                    public void onError(Throwable throwable, boolean b) {
                                        Log.e("如约面试fial", throwable.toString());
                                        // Transport failures bypass Error and only show a toast
                                        // from the throwable's message.
                                        ConnectFailed(throwable.getMessage());
                                    }

                                    @Override
                                    public void onCancelled(CancelledException e) {
                                    }

                                    @Override
                                    public void onFinished() {
                                        dismissDialog();
                                    }
                                });
                            }
                        });
                    }
                }
                break;

            case TYPE_2:
                // In a TYPE_2 row newsInvite is always "3", so the invite checks below only
                // confirm what the view type already implies.
                Label.setCreateTime(jobperNewsInfoVOBeans.get(position).getCreateTime(), holder2.qzgjxiaoxi5shijian);
                x.image().bind(holder2.qzgjxiaoxi5touxiang, jobperNewsInfoVOBeans.get(position).getImage());
                holder2.miaoshu_Immediate_evaluation.setText(jobperNewsInfoVOBeans.get(position).getNewsDescribe());
                //三人审核
                if (centerAudition.equals("7")) {
                    // Mode "7" with audition "2" hides the evaluation image and wires both
                    // decision buttons: weitongguo posts adoptType "1" and tongguo posts adoptType
                    // "0".
                    if (jobperNewsInfoVOBeans.get(position).getNewsInvite().equals("3") && jobperNewsInfoVOBeans.get(position).getNewsAudition().equals("2")) {
                        holder2.zpxxxqljpj.setVisibility(View.GONE);
                        holder2.weitongguo.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (!checkNetwork()) {
                                    return;
                                }
                                // Same endpoint and parameters as the tongguo handler except
                                // adoptType, which is "1" here.
                                RequestParams params = new RequestParams("/account/isadopt/change");
                                params.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
                                params.addBodyParameter("centreId", statevalue);
                                params.addBodyParameter("adoptType", "1");
                                showDialog("");
                                x.http().post(params, new Callback.CommonCallback<String>() {
                                    @Override
                                    public void onSuccess(String s) {
                                        Log.e("未通过success", s);
                                        Gson gson = new Gson();
                                        ResultBeanRes resultBeanRes = gson.fromJson(s, ResultBeanRes.class);
                                        // Only state "0" navigates, here to page 4. Any other
                                        // state is passed to Error.
                                        if (resultBeanRes.getState().equals("0")) {
                                            mContext.startActivity(new Intent(mContext, RecruitmentNewsActivity.class).putExtra("page", 4)
                                            .putExtra("jobAttribute",jobAttribute));
                                            ((NewsDetailsActivity) mContext).finish();
                                        } else {
                                            Error(resultBeanRes.getState(), resultBeanRes.getMsg());
                                        }
                                    }

                                    @Override
                                    public void onError(Throwable throwable, boolean b) {
                                        Log.e(TAG, "未通过fial--" + throwable.toString());
                                        ConnectFailed(throwable.getMessage());
                                    }

                                    @Override
                                    public void onCancelled(CancelledException e) {
                                    }

                                    @Override
                                    public void onFinished() {
                                        dismissDialog();
                                    }
                                });
                            }
                        });

                        holder2.tongguo.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (!checkNetwork()) {
                                    return;
                                }
                                // Same endpoint as weitongguo; only adoptType differs, "0" here.
                                RequestParams params = new RequestParams("/account/isadopt/change");

                                params.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
                                params.addBodyParameter("centreId", statevalue);
                                params.addBodyParameter("adoptType", "0");
                                showDialog("");
                                x.http().post(params, new Callback.CommonCallback<String>() {
                                    @Override
                                    public void onSuccess(String s) {
                                        Log.e("通过success", s);
                                        Gson gson = new Gson();
                                        ResultBeanRes resultBeanRes = gson.fromJson(s, ResultBeanRes.class);
                                        if (resultBeanRes.getState().equals("0")) {
                                            // Both decision buttons land on page 4 after success,
                                            // unlike interview_as_agreed, which lands on page 3.
                                            mContext.startActivity(new Intent(mContext, RecruitmentNewsActivity.class).putExtra("page", 4).putExtra("jobAttribute",jobAttribute));
                                            ((NewsDetailsActivity) mContext).finish();
                                        } else {
                                            Error(resultBeanRes.getState(), resultBeanRes.getMsg());
                                        }
                                    }

                                    @Override
                                    public void onError(Throwable throwable, boolean b) {
                                        Log.e("通过fial", throwable.toString());
                                        ConnectFailed(throwable.getMessage());
                                    }

                                    @Override
                                    public void onCancelled(CancelledException e) {
                                    }

                                    @Override
                                    public void onFinished() {
                                        dismissDialog();

                                    }
                                });
                            }
                        });
                    }
                }
                //五人审核
                if (centerAudition.equals("5")) {
                    //判断最后一条数据
                    if (jobperNewsInfoVOBeans.get(position).getNewsInvite().equals("3") && jobperNewsInfoVOBeans.size() > 1) {
                        // Audition "2" hides the evaluation image, leaving the decision area for
                        // the checks below.
                        if (jobperNewsInfoVOBeans.get(position).getNewsAudition().equals("2")) {
                            holder2.zpxxxqljpj.setVisibility(View.GONE);
                        }
                        // These two checks read the item at index 2, not the row being bound, so
                        // every TYPE_2 row shows the third item's result. For example, with three
                        // items whose third audition is "1", tongguo_five shows its label and both
                        // buttons are hidden. The size > 2 test keeps get(2) in range.
                        if (jobperNewsInfoVOBeans.size() > 2 && jobperNewsInfoVOBeans.get(2).getNewsAudition().equals("1")) {
                            holder2.tongguo_five.setVisibility(View.VISIBLE);
                            holder2.tongguo.setVisibility(View.GONE);
                            holder2.weitongguo.setVisibility(View.GONE);
                            holder2.tongguo_five.setText("已通过");
                        }
                        //显示订单状态（未通过、通过）
                        if (jobperNewsInfoVOBeans.size() > 2 && jobperNewsInfoVOBeans.get(2).getNewsAudition().equals("0")) {
                            holder2.tongguo.setVisibility(View.GONE);
                            holder2.weitongguo.setVisibility(View.GONE);
                            holder2.weitongguo_five.setVisibility(View.VISIBLE);
                            holder2.weitongguo_five.setText("未通过");
                        }

                        // Audition "1" hides both buttons, the tongguo_five label and the
                        // cdsaacdsafds container, leaving only the evaluation image.
                        if (jobperNewsInfoVOBeans.get(position).getNewsAudition().equals("1")) {
                            holder2.tongguo_five.setVisibility(View.GONE);
                            holder2.tongguo.setVisibility(View.GONE);
                            holder2.weitongguo.setVisibility(View.GONE);
                            holder2.cdsaacdsafds.setVisibility(View.GONE);
                            //显示评价
                            if (isNotScore.equals("0")) {
                                // Opening the evaluation screen passes this thread's centreId and
                                // finishes the current screen, so the user does not return to this
                                // screen with the Back key.
                                holder2.zpxxxqljpj.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        mContext.startActivity(new Intent(mContext, AnonymousEvaluationActivity.class).putExtra("centreId", statevalue));
                                        ((NewsDetailsActivity) mContext).finish();
                                    }
                                });
                            }
                            //显示已评价
                            if (isNotScore.equals("1")) {
                                // Already evaluated: only the image changes, and no click listener
                                // is attached by this branch.
                                holder2.zpxxxqljpj.setImageResource(R.mipmap.zpxxxqypj);
                            }
                        }
                        // Same as the audition "1" branch, except that the weitongguo_five label
                        // is hidden instead of tongguo_five.
                        if (jobperNewsInfoVOBeans.get(position).getNewsAudition().equals("0")) {
                            holder2.tongguo.setVisibility(View.GONE);
                            holder2.weitongguo.setVisibility(View.GONE);
                            holder2.weitongguo_five.setVisibility(View.GONE);
                            holder2.cdsaacdsafds.setVisibility(View.GONE);
                            //显示评价
                            if (isNotScore.equals("0")) {
                                holder2.zpxxxqljpj.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        mContext.startActivity(new Intent(mContext, AnonymousEvaluationActivity.class).putExtra("centreId", statevalue));
                                        ((NewsDetailsActivity) mContext).finish();
                                    }
                                });
                            }
                            //显示已评价
                            if (isNotScore.equals("1")) {
                                holder2.zpxxxqljpj.setImageResource(R.mipmap.zpxxxqypj);
                            }
                        }
                    }
                }
                //使用推客
                if (centerAudition.equals("6")) {
                    // TYPE_2 rows always have newsInvite "3", so this test is false here and
                    // holder1, which is null in this case, is not reached.
                    if (jobperNewsInfoVOBeans.get(position).getNewsInvite().equals("2") && jobperNewsInfoVOBeans.get(position).getNewsAudition().equals("0")) {
                        holder1.interview_as_agreed.setVisibility(View.GONE);
                    }
                    //判断最后一条数据
                    if (jobperNewsInfoVOBeans.get(position).getNewsInvite().equals("3")) {
                        if (jobperNewsInfoVOBeans.get(position).getNewsAudition().equals("2")) {
                            holder2.zpxxxqljpj.setVisibility(View.GONE);
                        }
                        // As in mode "5", the result shown comes from the item at index 2, and
                        // size > 2 guards the index.
                        if (jobperNewsInfoVOBeans.size() > 2 && jobperNewsInfoVOBeans.get(2).getNewsAudition().equals("1")) {
                            holder2.tongguo_five.setVisibility(View.VISIBLE);
                            holder2.tongguo.setVisibility(View.GONE);
                            holder2.weitongguo.setVisibility(View.GONE);
                            holder2.tongguo_five.setText("已通过");
                        }
                        //显示订单状态（未通过、通过）
                        if (jobperNewsInfoVOBeans.size() > 2 && jobperNewsInfoVOBeans.get(2).getNewsAudition().equals("0")) {
                            holder2.tongguo.setVisibility(View.GONE);
                            holder2.weitongguo.setVisibility(View.GONE);
                            holder2.weitongguo_five.setVisibility(View.VISIBLE);
                            holder2.weitongguo_five.setText("未通过");
                        }

                        // Audition "1": hide the buttons, the tongguo_five label and the
                        // container, then wire or swap the evaluation image according to
                        // isNotScore.
                        if (jobperNewsInfoVOBeans.get(position).getNewsAudition().equals("1")) {
                            holder2.tongguo_five.setVisibility(View.GONE);
                            holder2.tongguo.setVisibility(View.GONE);
                            holder2.weitongguo.setVisibility(View.GONE);
                            holder2.cdsaacdsafds.setVisibility(View.GONE);
                            //显示评价
                            if (isNotScore.equals("0")) {
                                holder2.zpxxxqljpj.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        mContext.startActivity(new Intent(mContext, AnonymousEvaluationActivity.class).putExtra("centreId", statevalue));
                                        ((NewsDetailsActivity) mContext).finish();
                                    }
                                });
                            }
                            //显示已评价
                            if (isNotScore.equals("1")) {
                                holder2.zpxxxqljpj.setImageResource(R.mipmap.zpxxxqypj);
                            }
                        }
                        // Audition "0": hide the buttons, the weitongguo_five label and the
                        // container, then apply the same isNotScore handling.
                        if (jobperNewsInfoVOBeans.get(position).getNewsAudition().equals("0")) {
                            holder2.tongguo.setVisibility(View.GONE);
                            holder2.weitongguo.setVisibility(View.GONE);
                            holder2.weitongguo_five.setVisibility(View.GONE);
                            holder2.cdsaacdsafds.setVisibility(View.GONE);
                            //显示评价
                            if (isNotScore.equals("0")) {
                                holder2.zpxxxqljpj.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        mContext.startActivity(new Intent(mContext, AnonymousEvaluationActivity.class).putExtra("centreId", statevalue));
                                        ((NewsDetailsActivity) mContext).finish();
                                    }
                                });
                            }
                            //显示已评价
                            if (isNotScore.equals("1")) {
                                holder2.zpxxxqljpj.setImageResource(R.mipmap.zpxxxqypj);
                            }
                        }
                    }
                }
                break;
        }
        // The row view is returned whether it was inflated here or recycled.
        return convertView;
    }


    /**
     * 检测登录
     */
    public void Error(String state, String MSG) {
        // StringUtils.equals is null-safe, so a null state falls to the else branch. The
        // non-short-circuit | evaluates all three comparisons but gives the same result as ||.
        if (StringUtils.equals(state, "1") | StringUtils.equals(state, "2") | StringUtils.equals(state, "3")) {
            // States "1", "2" and "3" are treated as an expired login: a toast, the code-login
            // screen, then the host screen finishes.
            toastOnUi("身份认证过期,请登录");
            mContext.startActivity(new Intent(mContext, AuthenticationCodeLoginActivity.class));
            ((NewsDetailsActivity) mContext).finish();
        } else {
            // Any other state just shows the server's message, and the user stays on this screen.
            toastOnUi(MSG);
        }
    }

    /**
     * 网络检测
     */
    public boolean checkNetwork() {
        // Both the check and the prompt use the application context. The positive button opens the
        // system Wi-Fi settings; the negative button only closes the prompt.
        if (!NetWorkUtils.isNetworkAvalible(RclhApplication.getContext())) {
            new AlertDialog(RclhApplication.getContext()).builder()
                    .setTitle("网络设置提示")
                    .setMsg("网络连接不可用,是否进行设置?")
                    .setPositiveButton("去设置", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
                            RclhApplication.getContext().startActivity(intent);
                        }
                    })
                    .setNegativeButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    })
                    .show();
            // false tells the click handlers to skip the request entirely, so no progress dialog
            // is shown.
            return false;
        } else {
            return true;
        }

    }

    /**
     * 提示,
     */
    public void ConnectFailed(String error) {
        // A null or empty message shows nothing. A message containing "Failed to connect" or
        // "found" gets a fixed connection-timeout toast; any other message is shown as-is.
        if (StringUtils.isNotEmpty(error)) {
            if (error.contains("Failed to connect") | error.contains("found")) {
                Toast.makeText(mContext, "连接服务器超时,请检查网络连接", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(mContext, error, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * 进度框
     */
    protected AVLoadingIndicatorDialog dialog;

    /**
     * Builds a new dialog on every call, dismissing any earlier one first.
     */
    public void showDialog(String message) {
        if (dialog != null) {
            dialog.dismiss();
        }
        dialog = new AVLoadingIndicatorDialog(mContext);
        // The back key may close the dialog while the request is still running; touches outside it
        // are ignored.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        // A null or empty message falls back to "Loading". Every call in this adapter passes "",
        // so the text is always "Loading".
        if (null != message && StringUtils.isNotEmpty(message)) {
            dialog.setMessage(message);
        } else {
            dialog.setMessage("Loading");
        }
        dialog.show();
    }

    public void dismissDialog() {
        // Relies on showDialog having run first; every request here calls it before posting, so
        // onFinished finds a dialog to dismiss.
        dialog.dismiss();
    }

    /**
     * 提示用户
     */
    public void toastOnUi(String Str) {
        // Short toast on the adapter's context; used for server messages from success replies and
        // for the login-expired notice.
        Toast.makeText(mContext, Str, Toast.LENGTH_SHORT).show();
    }


}
