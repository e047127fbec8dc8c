/*
 * Shows a list of recommended candidates in two row layouts and wires each row's buttons to other
 * screens and to a server update. getItemViewType picks a layout from each row's isNotInvite and
 * pushType values. getView then inflates that layout and fills its text. It starts a countdown
 * when the server time has not passed a deadline, sets button visibility from status codes, and
 * attaches listeners. The listeners either start activities with row fields as extras, or post a
 * one-key update and reopen MyRecomListActivity. The hosting BaseActivity supplies image options,
 * network checks, the loading dialog, toasts and calling. The row list is held by reference and is
 * replaced, emptied or merged by add, clear and update.
 */
package com.ixleno.rclh.updateModule.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.ixleno.rclh.R;
import com.ixleno.rclh.app.RclhApplication;
import com.ixleno.rclh.base.BaseActivity;
import com.ixleno.rclh.bean.Obtain;
import com.ixleno.rclh.commonInterface.BoleDetailsActivity;
import com.ixleno.rclh.commonInterface.NicknameBoleNewsActivity;
import com.ixleno.rclh.updateModule.MyRecomListActivity;
import com.ixleno.rclh.updateModule.common.OnItemClickListener;
import com.ixleno.rclh.utils.H5webview;
import com.ixleno.rclh.utils.SharedPre;
import com.ixleno.rclh.view.member.bean.EnterRole;
import com.ixleno.rclh.view.message.NewsDetails2Activity;
import com.ixleno.rclh.view.resume.NewResumeActivity;
import com.ixleno.rclh.widget.AVLoadingIndicatorDialog;
import com.ixleno.rclh.widget.CircleImageView;
import com.ixleno.rclh.widget.CountDownView;
import com.ixleno.rclh.widget.Label;
import com.ixleno.rclh.widget.Utils;
import com.ixleno.rclh.zhaopin.ui.InvitationActivity;

import java.util.Iterator;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * Extends BaseAdapter, so a ListView asks it for counts, view types and row views, all on the UI
 * thread.
 */
public class MyRecomListAdapter extends BaseAdapter {
    private static final String TAG = "NicknameBoleAdapter";
    private LayoutInflater mInflater;
    BaseActivity activity;
    /**
     * Holds the caller's list itself, not a copy, because the constructor and add store the
     * reference. So clear empties the caller's list too. It must not be null, since getCount,
     * getItem and getItemViewType read it directly.
     */
    private List<Obtain.DataBean.RowsBean> newsInfo;
    private Context mContext;
    /**
     * View type ids. ListView needs them to lie between 0 and getViewTypeCount() minus 1, and the
     * values 0 and 1 fit the count of 2 returned below.
     */
    final int TYPE_1 = 0;
    final int TYPE_2 = 1;
    protected AVLoadingIndicatorDialog dialog;
    /**
     * Optional callback used only by the TYPE_1 phone button; when it is unset, tapping that
     * button does nothing.
     */
    private OnItemClickListener onItemClickListener;
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
    /**
     * context inflates rows and starts every activity launched from a row. activity is the host
     * that provides imageOptions, checkNetwork, showDialog, dismissDialog, toastOnUi,
     * ConnectFailed, call and the countdown tap handlers. Both are kept for the adapter's
     * lifetime.
     */
    public MyRecomListAdapter(Context context, List<Obtain.DataBean.RowsBean> newsInfo, BaseActivity activity) {
        mInflater = LayoutInflater.from(context);
        mContext = context;
        this.activity = activity;
        this.newsInfo = newsInfo;
    }

    @Override
    public int getCount() {
        // Size of the current list; an empty list gives zero rows, so getView is never asked for a
        // position.
        return newsInfo.size();
    }

    @Override
    public Object getItem(int i) {
        return newsInfo.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids do not stay with a row when add or update
        // reorders the list.
        return i;
    }

    @Override
    public int getViewTypeCount() {
        // ListView sizes its view recycling from this value, so it must equal the number of
        // distinct values getItemViewType returns, TYPE_1 and TYPE_2.
        return 2;
    }

    @Override
    public int getItemViewType(int pos) {
        // Self-recommended rows (isNotInvite "0") always use the second layout; other rows use it
        // only when pushType is "1". Example: isNotInvite "1" with pushType "0" gives TYPE_1, and
        // with pushType "1" gives TYPE_2. isNotInvite must be non-null. pushType must also be
        // non-null whenever isNotInvite is not "0", since equals is called on both.
        Obtain.DataBean.RowsBean row = newsInfo.get(pos);
        if(row.getIsNotInvite().equals("0")){
            return TYPE_2;
        }else{
            if(row.getPushType().equals("1")){
                return TYPE_2;
            }else{
                return TYPE_1;
            }
        }
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Only the holder matching the row type gets built; the other stays null and is never
        // read, since both switches below branch on the same type.
        ViewHolder1 holder = null;
        ViewHolder2 holder2 = null;
        int type = getItemViewType(position);
        // Refetched from mContext on every call, replacing the inflater made in the constructor.
        mInflater = LayoutInflater.from(mContext);
        // A fresh row is inflated for every position and the recycled convertView is discarded.
        // Every visibility and listener therefore starts from the layout's defaults, and nothing
        // set for an earlier row carries over. The tags set here are not read back anywhere in
        // this adapter.
        switch (type) {
            case TYPE_1:
                convertView = mInflater.inflate(R.layout.myrecom_item1, parent, false);
                holder = new ViewHolder1();
                // No cast is needed because findViewById is generic and infers CircleImageView
                // from the field's type. A layout with another view class under this id fails with
                // ClassCastException at this assignment.
                holder.look_help_bole_portrait = convertView.findViewById(R.id.look_help_bole_portrait);
                holder.look_help_bole_name = (TextView) convertView.findViewById(R.id.look_help_bole_name);
                holder.look_help_bole_biaoqian = (ImageView) convertView.findViewById(R.id.look_help_bole_biaoqian);
                holder.updateTime = (TextView) convertView.findViewById(R.id.updateTime);
                holder.candidate_name = (TextView) convertView.findViewById(R.id.candidate_name);
                holder.candidate_sex = (ImageView) convertView.findViewById(R.id.candidate_sex);
                holder.details = (TextView) convertView.findViewById(R.id.details);
                holder.candidate_process = (TextView) convertView.findViewById(R.id.candidate_process);
                holder.candidate_information = (TextView) convertView.findViewById(R.id.candidate_information);
                holder.fujianjianli = (Button) convertView.findViewById(R.id.fujianjianli);
                holder.look_help_bole_item = (LinearLayout) convertView.findViewById(R.id.look_help_bole_item);
                holder.looking_help_details = (LinearLayout) convertView.findViewById(R.id.looking_help_details);
                holder.immediate_communication = (Button) convertView.findViewById(R.id.immediate_communication);
                holder.onekey_inter = (ImageView) convertView.findViewById(R.id.onekey_inter);
                holder.yjymsdc1 = (ImageView) convertView.findViewById(R.id.yjymsdc1);
                holder.yjymswdc1 = (ImageView) convertView.findViewById(R.id.yjymswdc1);
                holder.yjymsdc2 = (ImageView) convertView.findViewById(R.id.yjymsdc2);
                holder.yjymswdc2 = (ImageView) convertView.findViewById(R.id.yjymswdc2);
                holder.yjymswdc3 = (ImageView) convertView.findViewById(R.id.yjymswdc3);
                holder.csv3 = convertView.findViewById(R.id.csv3);
                holder.dateDiff = (LinearLayout) convertView.findViewById(R.id.dateDiff);
                convertView.setTag(holder);

                break;
            case TYPE_2:

                // Unlike the first layout, this one has an isNotInvite label and an itemnewsjob
                // container. It lacks the bole name, grade icon, sex icon and candidate
                // information views.
                convertView = mInflater.inflate(R.layout.myrecom_item2, parent, false);
                holder2 = new ViewHolder2();
                //圆形头像
                holder2.look_help_bole_portrait = (CircleImageView) convertView.findViewById(R.id.look_help_bole_portrait);
                holder2.candidate_name = (TextView) convertView.findViewById(R.id.candidate_name);
                holder2.updateTime = (TextView) convertView.findViewById(R.id.updateTime);
                holder2.details = (TextView) convertView.findViewById(R.id.details);
                holder2.candidate_process = (TextView) convertView.findViewById(R.id.candidate_process);
                holder2.isNotInvite = (TextView) convertView.findViewById(R.id.isNotInvite);
                holder2.itemnewsjob = (LinearLayout) convertView.findViewById(R.id.itemnewsjob);
                holder2.immediate_communication = (Button) convertView.findViewById(R.id.immediate_communication);
                holder2.onekey_inter = (ImageView) convertView.findViewById(R.id.onekey_inter);
                holder2.fujianjianli = (Button) convertView.findViewById(R.id.fujianjianli);
                holder2.yjymsdc1 = (ImageView) convertView.findViewById(R.id.yjymsdc1);
                holder2.yjymswdc1 = (ImageView) convertView.findViewById(R.id.yjymswdc1);
                holder2.yjymsdc2 = (ImageView) convertView.findViewById(R.id.yjymsdc2);
                holder2.yjymswdc2 = (ImageView) convertView.findViewById(R.id.yjymswdc2);
                holder2.yjymsdc3 = (ImageView) convertView.findViewById(R.id.yjymsdc3);
                holder2.csv3 = (CountDownView) convertView.findViewById(R.id.csv3);
                holder2.dateDiff = (LinearLayout) convertView.findViewById(R.id.dateDiff);
                // Last case, so no break is needed before the binding switch.
                convertView.setTag(holder2);
        }
        // Binding runs in a second switch on the same type, so it relies on the holder built for
        // that type in the first switch.
        switch (type){
            case TYPE_2:
                {
                    // Final so the click listeners created below can capture this row; each
                    // listener keeps the row object it was built with.
                    final Obtain.DataBean.RowsBean c = newsInfo.get(position);
                    //圆形头像
                    x.image().bind(holder2.look_help_bole_portrait,c.getHumanImage(),activity.imageOptions);
                    holder2.candidate_name.setText(c.getHumanName());
                    // StringUtils.equals tolerates null, so only exactly "0" shows the
                    // self-recommended label 自荐. Any other value, including null, shows 推荐.
                    holder2.isNotInvite.setText(StringUtils.equals(c.getIsNotInvite(),"0")?"自荐":"推荐");
                    // Keeps the first 16 characters, so a yyyy-MM-dd HH:mm:ss timestamp shows as
                    // yyyy-MM-dd HH:mm. A shorter or null updateTime throws here.
                    holder2.updateTime.setText(c.getUpdateTime().substring(0,16));
                    // Hidden by default; only a countdown branch below shows it, and only when the
                    // server time has not passed that branch's deadline.
                    holder2.dateDiff.setVisibility(View.GONE);
                    Log.e("countdowns1",c.getServerDate()+"----"+c.getTimingTime());
                    // isNotInvite is known to be non-null here because getItemViewType already
                    // called equals on it. The single | evaluates all three centerAudition
                    // comparisons, so centerAudition must be non-null. Recommended rows
                    // (isNotInvite "1") with audition "0", "1" or "3" get a countdown to
                    // timingTime.
                    if(c.getIsNotInvite().equals("1") && (c.getCenterAudition().equals("0") | c.getCenterAudition().equals("1") | c.getCenterAudition().equals("3"))){
                        // Both times are converted to seconds by Utils.timeStrToSecond. Equal
                        // values still show the countdown, with nothing left to count.
                        if(Utils.timeStrToSecond(c.getServerDate())<=Utils.timeStrToSecond(c.getTimingTime())){
                            holder2.dateDiff.setVisibility(View.VISIBLE);

                            // The start is the server time and the stop is the deadline, both in
                            // seconds. onAttachedToWindow is then called directly, after the stop
                            // time is in place.
                            holder2.csv3.setStopTime(Utils.timeStrToSecond(c.getServerDate()),Utils.timeStrToSecond(c.getTimingTime()),activity);
                            holder2.csv3.onAttachedToWindow();

                            // A View keeps only one click listener, so any later branch that sets
                            // a listener on dateDiff replaces this one.
                            holder2.dateDiff.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    activity.showTimeString24();
                                }
                            });
                        }

                    }

                    // Starts empty and becomes the hiring-mode prefix of the details line.
                    // Attribute "0" sets it here, and "1" or "2" set it further down.
                    String  handlemodeStr = "";
                    if (c.getJobAttribute().equals("0")){
                        handlemodeStr = "普聘 | ";
                        if (c.getIsNotInvite().equals("1")){
                            // Audition "10" or "6" hides only the one-key button. Other values
                            // hide that button and four of the one-key icons, leaving yjymswdc2 as
                            // the layout had it. The block after these branches hides all six
                            // regardless.
                            if (c.getCenterAudition().equals("10")|c.getCenterAudition().equals("6")){
                                holder2.onekey_inter.setVisibility(View.GONE);
                            }else {
                                holder2.onekey_inter.setVisibility(View.GONE);
                                holder2.yjymswdc1.setVisibility(View.GONE);
                                holder2.yjymsdc1.setVisibility(View.GONE);
                                holder2.yjymsdc2.setVisibility(View.GONE);
                                holder2.yjymsdc3.setVisibility(View.GONE);
                            }

                            // For job attribute "0", this re-runs the countdown already set up
                            // above with the same times, but replaces the tap handler with
                            // showTimeString. Example: attribute "0", isNotInvite "1", audition
                            // "1" and server time before timingTime leave dateDiff calling
                            // showTimeString. With audition "3", only the earlier branch applies
                            // and the tap keeps showTimeString24.
                            if(c.getCenterAudition().equals("0") | c.getCenterAudition().equals("1")){
                                Log.e("countdowns1",Utils.timeStrToSecond(c.getServerDate())+"----"+Utils.timeStrToSecond(c.getTimingTime()));
                                if(Utils.timeStrToSecond(c.getServerDate())<=Utils.timeStrToSecond(c.getTimingTime())){
                                    holder2.dateDiff.setVisibility(View.VISIBLE);

                                    holder2.csv3.setStopTime(Utils.timeStrToSecond(c.getServerDate()),Utils.timeStrToSecond(c.getTimingTime()),activity);
                                    holder2.csv3.onAttachedToWindow();

                                    holder2.dateDiff.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            activity.showTimeString();
                                        }
                                    });
                                }
                            }
                            //一键约面
                            if (StringUtils.isNotEmpty(c.getKeyInvite())){
                                if (c.getKeyInvite().equals("0")){
                                    holder2.onekey_inter.setVisibility(View.GONE);
                                    holder2.yjymswdc1.setVisibility(View.VISIBLE);
                                    holder2.yjymsdc1.setVisibility(View.VISIBLE);
                                    holder2.yjymsdc2.setVisibility(View.GONE);
                                    holder2.yjymsdc3.setVisibility(View.GONE);
                                    Log.e("countdowns1",c.getServerDate()+"----"+c.getKeyExpireTime());
                                    // Counts down to keyExpireTime instead. Because this runs
                                    // after the timingTime branches, when both apply the countdown
                                    // stops at keyExpireTime and the tap calls showTimeString24.
                                    if(Utils.timeStrToSecond(c.getServerDate())<=Utils.timeStrToSecond(c.getKeyExpireTime())){
                                        holder2.dateDiff.setVisibility(View.VISIBLE);

                                        holder2.csv3.setStopTime(Utils.timeStrToSecond(c.getServerDate()),Utils.timeStrToSecond(c.getKeyExpireTime()),activity);
                                        holder2.csv3.onAttachedToWindow();

                                        holder2.dateDiff.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                activity.showTimeString24();
                                            }
                                        });
                                    }
                                }
                                // Value "1" shows only yjymsdc2, "2" shows only yjymswdc2, and "3"
                                // shows both yjymswdc2 and yjymsdc3.
                                if (c.getKeyInvite().equals("1")){
                                    holder2.onekey_inter.setVisibility(View.GONE);
                                    holder2.yjymswdc1.setVisibility(View.GONE);
                                    holder2.yjymsdc1.setVisibility(View.GONE);
                                    holder2.yjymswdc2.setVisibility(View.GONE);
                                    holder2.yjymsdc2.setVisibility(View.VISIBLE);
                                    holder2.yjymsdc3.setVisibility(View.GONE);
                                }
                                if (c.getKeyInvite().equals("2")){
                                    holder2.onekey_inter.setVisibility(View.GONE);
                                    holder2.yjymswdc1.setVisibility(View.GONE);
                                    holder2.yjymsdc1.setVisibility(View.GONE);
                                    holder2.yjymswdc2.setVisibility(View.VISIBLE);
                                    holder2.yjymsdc2.setVisibility(View.GONE);
                                    holder2.yjymsdc3.setVisibility(View.GONE);
                                }
                                if (c.getKeyInvite().equals("3")){
                                    holder2.onekey_inter.setVisibility(View.GONE);
                                    holder2.yjymswdc1.setVisibility(View.GONE);
                                    holder2.yjymsdc1.setVisibility(View.GONE);
                                    holder2.yjymswdc2.setVisibility(View.VISIBLE);
                                    holder2.yjymsdc2.setVisibility(View.GONE);
                                    holder2.yjymsdc3.setVisibility(View.VISIBLE);
                                }
                            }
                        }else {
                            // Rows with job attribute "0" that are not recommended get every
                            // one-key view hidden.
                            holder2.onekey_inter.setVisibility(View.GONE);
                            holder2.yjymswdc1.setVisibility(View.GONE);
                            holder2.yjymsdc1.setVisibility(View.GONE);
                            holder2.yjymswdc2.setVisibility(View.GONE);
                            holder2.yjymsdc2.setVisibility(View.GONE);
                            holder2.yjymsdc3.setVisibility(View.GONE);
                        }
                    }
                    // 一键约面按钮最终统一隐藏
                    holder2.onekey_inter.setVisibility(View.GONE);
                    holder2.yjymswdc1.setVisibility(View.GONE);
                    holder2.yjymswdc2.setVisibility(View.GONE);
                    holder2.yjymsdc1.setVisibility(View.GONE);
                    holder2.yjymsdc2.setVisibility(View.GONE);
                    holder2.yjymsdc3.setVisibility(View.GONE);
                    // Attributes "1" and "2" get their prefixes here. Any attribute other than
                    // "0", "1" or "2" leaves the prefix empty.
                    if (c.getJobAttribute().equals("1")){
                        handlemodeStr = "急聘 | ";
                    }
                    if (c.getJobAttribute().equals("2")){
                        handlemodeStr = "猎聘 | ";
                    }

                    // Example: attribute "1", job name J and pay names 5k and 8k give "急聘 | J |
                    // 5k~8k". Null fields print as the text null.
                    holder2.details.setText(handlemodeStr+c.getPersonJobName()+" | "+c.getFullPayStartName()+"~"+c.getFullPayEndName());
                    // Label.setStatuss runs first, and the switch below sets text and color after
                    // it. For recommended rows with audition "0" or "1", the row therefore shows
                    // 【已推荐】 in FFB04FC1 whatever setStatuss wrote.
                    Label.setStatuss(c.getCenterAudition(),holder2.candidate_process,c.getJobAttribute());

                    if(StringUtils.equals(c.getIsNotInvite(),"1")){
                        // A switch on a String calls hashCode, so a null centerAudition throws
                        // here. Other values fall to the empty default and keep the result of
                        // setStatuss.
                        switch (c.getCenterAudition()){
                            case "0":
                                holder2.candidate_process.setText("【已推荐】");
                                holder2.candidate_process.setTextColor(RclhApplication.getInstance().getResources().getColor(R.color.FFB04FC1));
                                break;

                            case "1":
                                holder2.candidate_process.setText("【已推荐】");
                                holder2.candidate_process.setTextColor(RclhApplication.getInstance().getResources().getColor(R.color.FFB04FC1));
                                break;

                                default:
                        }
                    }

                    //------------------------点击事件捕获-------------------------------------------------------------
                    holder2.itemnewsjob.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            if (c.getJobAttribute().equals("0")) {
                                LogUtils.e(c.getPersonJobId());
                                String personjobId = "";
                                if(c.getCenterAudition().equals("0") | c.getCenterAudition().equals("1")) {
                                    personjobId = "";
                                }else{
                                    personjobId = "zi";
                                }
                                mContext.startActivity(new Intent(mContext, NewResumeActivity.class)
                                        .putExtra("centreId", c.getCentreId())
                                        .putExtra("jonleixin",c.getJobAttribute())
                                        .putExtra("isNotInvite",c.getIsNotInvite())
                                        .putExtra("commission",c.getCommission())
                                        .putExtra("personJobId",personjobId)
                                        .putExtra("jobId",c.getJobWanfedId())
                                        .putExtra("yituijian","yituijian"));
                            }else{
                                if(c.getCenterAudition().equals("0") | c.getCenterAudition().equals("1")){
                                    mContext.startActivity(new Intent(mContext, NewResumeActivity.class)
                                            .putExtra("centreId", c.getCentreId())
                                            .putExtra("jonleixin",c.getJobAttribute())
                                            .putExtra("isNotInvite",c.getIsNotInvite())
                                            .putExtra("commission",c.getCommission())
                                            .putExtra("jobId",c.getPersonJobId())
                                            .putExtra("yituijian","yituijian"));

                                }else {
                                    mContext.startActivity(new Intent(mContext, NewsDetails2Activity.class)
                                            .putExtra("centreId", c.getCentreId())
                                            .putExtra("CenterAudition", c.getCenterAudition())
                                            .putExtra("jobAttribute", c.getJobAttribute()));
                                }
                            }
                        }
                    });

                    // Makes the same launch as the attribute "0" branch of the row tap, but for
                    // every job attribute.
                    holder2.fujianjianli.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            LogUtils.e(c.getPersonJobId());
                            String personjobId = "";
                            if(c.getCenterAudition().equals("0") | c.getCenterAudition().equals("1")) {
                                personjobId = "";
                            }else{
                                personjobId = "zi";
                            }
                            mContext.startActivity(new Intent(mContext, NewResumeActivity.class)
                                    .putExtra("centreId", c.getCentreId())
                                    .putExtra("jonleixin",c.getJobAttribute())
                                    .putExtra("isNotInvite",c.getIsNotInvite())
                                    .putExtra("commission",c.getCommission())
                                    .putExtra("personJobId",personjobId)
                                    .putExtra("jobId",c.getJobWanfedId())
                                    .putExtra("yituijian","yituijian"));                        }
                    });

                    /**
                     * ---------------联系电话咨询----------------------------------------------------------------------------------
                     */
                    holder2.immediate_communication.setVisibility(View.GONE);

                    if (c.getJobAttribute().equals("0")) {
                        if (c.getCenterAudition().equals("6")) {
                            holder2.immediate_communication.setVisibility(View.VISIBLE);
                        }
                    } else {
                            if(c.getCenterAudition().equals("2") | c.getCenterAudition().equals("3") | c.getCenterAudition().equals("6") | c.getCenterAudition().equals("7")){
                                holder2.immediate_communication.setVisibility(View.VISIBLE);
                            }
                    }

                    // An empty or null phone hides the button even if the step above showed it.
                    // Otherwise tapping it passes the phone to the host activity's call.
                    if(StringUtils.isNotEmpty(c.getPhone())){
                        holder2.immediate_communication.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                activity.call(c.getPhone());
                            }
                        });
                    }else{
                        holder2.immediate_communication.setVisibility(View.GONE);
                    }

                    // Opens InvitationActivity keyed by centreId, while the TYPE_1 handler passes
                    // boleHelpListId instead. The button itself was hidden by the block above.
                    holder2.onekey_inter.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            //邀请面试
                            mContext.startActivity(new Intent(mContext, InvitationActivity.class)
                                    .putExtra("centreId", c.getCentreId())
                                    .putExtra("commission",c.getCommission()));
                        }
                    });

                    // Posts a one-key update with type "1" for this row's keyId; the yjymswdc1
                    // handler below differs only in sending type "2". Nothing happens when
                    // checkNetwork fails. The dialog is shown before the request and closed in
                    // onFinished.
                    holder2.yjymsdc1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            if (activity.checkNetwork()){
                                activity.showDialog("");
                                org.xutils.http.RequestParams params = new org.xutils.http.RequestParams("https://api.recruit-service.example/enterprise/interview/onekey/update");
                                // The token from SharedPre goes in the baseTokenInfo header, and
                                // the body is sent as JSON.
                                params.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
                                JSONObject jsonObj = new JSONObject();
                                try {
                                    // With a string name, put throws only for a non-finite number.
                                    // A null keyId removes the key rather than throwing, so the
                                    // body can be sent without keyId.
                                    jsonObj.put("keyId", c.getKeyId());
                                    jsonObj.put("type", "1");
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                                params.setAsJsonContent(true);
                                params.setBodyContent(jsonObj.toString());
                                x.http().post(params, new Callback.CommonCallback<String>() {
                                    @Override
                                    public void onSuccess(String s) {
                                        com.ixleno.rclh.utils.LogUtils.e(s);
                                        // State "0" counts as success: a toast, then
                                        // MyRecomListActivity opens with page "5". Any other state
                                        // toasts the server message. A body Gson cannot map, or a
                                        // null state, throws inside this callback.
                                        EnterRole rooter = new Gson().fromJson(s, EnterRole.class);
                                        if (rooter.getState().equals("0")) {
                                            activity.toastOnUi("操作成功");
                                            mContext.startActivity(new Intent(mContext, MyRecomListActivity.class)
                                                    .putExtra("page","5"));
                                        }else{
                                            ToastUtils.showShort(rooter.getMsg());
                                        }
                                    }

                                    @Override
                                    public void onError(Throwable throwable, boolean b) {
                                        // Network or server failures are logged and passed to the
                                        // host's ConnectFailed with the exception message.
                                        com.ixleno.rclh.utils.LogUtils.e(throwable.toString());
                                        activity.ConnectFailed(throwable.getMessage());
                                    }

                                    @Override
                                    public void onCancelled(CancelledException e) {

                                    }

                                    // xUtils calls onFinished after success, error or cancel, so
                                    // the dialog opened before the post is always closed.
                                    // onCancelled itself does nothing.
                                    @Override
                                    public void onFinished() {
                                        activity.dismissDialog();
                                    }
                                });
                            }
                        }
                    });

                    // Same request as the yjymsdc1 handler but with type "2"; it has the same
                    // success, error and dialog handling.
                    holder2.yjymswdc1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (activity.checkNetwork()){
                                activity.showDialog("");
                                org.xutils.http.RequestParams params = new org.xutils.http.RequestParams("https://api.recruit-service.example/enterprise/interview/onekey/update");
                                params.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
                                JSONObject jsonObj = new JSONObject();
                                try {
                                    jsonObj.put("keyId", c.getKeyId());
                                    jsonObj.put("type", "2");
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                                params.setAsJsonContent(true);
                                params.setBodyContent(jsonObj.toString());
                                x.http().post(params, new Callback.CommonCallback<String>() {
                                    @Override
                                    public void onSuccess(String s) {
                                        com.ixleno.rclh.utils.LogUtils.e(s);
                                        EnterRole rooter = new Gson().fromJson(s, EnterRole.class);
                                        if (rooter.getState().equals("0")) {
                                            activity.toastOnUi("操作成功");
                                            mContext.startActivity(new Intent(mContext,MyRecomListActivity.class)
                                                    .putExtra("page","5"));
                                        }else{
                                            ToastUtils.showShort(rooter.getMsg());
                                        }
                                    }

                                    @Override
                                    public void onError(Throwable throwable, boolean b) {
                                        com.ixleno.rclh.utils.LogUtils.e(throwable.toString());
                                        activity.ConnectFailed(throwable.getMessage());
                                    }

                                    @Override
                                    public void onCancelled(CancelledException e) {
                                    }

                                    @Override
                                    public void onFinished() {
                                        activity.dismissDialog();
                                    }
                                });
                            }
                        }
                    });
                }
            break;
            case TYPE_1:
                // TYPE_1 rows show the recommender (bole) and the candidate from the same row. The
                // row is final so the listeners below can capture it.
                final Obtain.DataBean.RowsBean cc = newsInfo.get(position);
                // Hidden until one of the countdown branches below shows it.
                holder.dateDiff.setVisibility(View.GONE);
                holder.look_help_bole_name.setText(cc.getBoleName());

                holder.candidate_name.setText(cc.getName());

                //------------------------------------符合条件按钮显示与隐藏-----------------------------------------------
                String  handlemodeStr1 = "";
                // Mirrors the TYPE_2 one-key logic with two differences. It keys on status, where
                // "7" or "9" hides only the one-key button. It uses yjymswdc3 where TYPE_2 uses
                // yjymsdc3.
                if (cc.getJobAttribute().equals("0")){
                    handlemodeStr1 = "普聘 | ";
                    if (cc.getIsNotInvite().equals("1")){
                        if (cc.getStatus().equals("7")|cc.getStatus().equals("9")){
                            holder.onekey_inter.setVisibility(View.GONE);
                        }else {
                            holder.onekey_inter.setVisibility(View.GONE);
                            holder.yjymsdc1.setVisibility(View.GONE);
                            holder.yjymswdc1.setVisibility(View.GONE);
                            holder.yjymsdc2.setVisibility(View.GONE);
                            holder.yjymswdc2.setVisibility(View.GONE);
                            holder.yjymswdc3.setVisibility(View.GONE);
                        }
                        // Same keyInvite mapping as TYPE_2. "0" shows yjymsdc1 and yjymswdc1 with
                        // a countdown to keyExpireTime, "1" shows yjymsdc2, "2" shows yjymswdc2,
                        // and "3" shows yjymswdc3 alone.
                        if (StringUtils.isNotEmpty(cc.getKeyInvite())){
                            if (cc.getKeyInvite().equals("0")){
                                holder.onekey_inter.setVisibility(View.GONE);
                                holder.yjymsdc1.setVisibility(View.VISIBLE);
                                holder.yjymswdc1.setVisibility(View.VISIBLE);
                                holder.yjymsdc2.setVisibility(View.GONE);
                                holder.yjymswdc2.setVisibility(View.GONE);
                                holder.yjymswdc3.setVisibility(View.GONE);
                                Log.e("countdowns1",Utils.timeStrToSecond(cc.getServerDate())+"----"+Utils.timeStrToSecond(cc.getKeyExpireTime()));
                                if(Utils.timeStrToSecond(cc.getServerDate())<=Utils.timeStrToSecond(cc.getKeyExpireTime())){
                                    holder.dateDiff.setVisibility(View.VISIBLE);

                                    holder.csv3.setStopTime(Utils.timeStrToSecond(cc.getServerDate()),Utils.timeStrToSecond(cc.getKeyExpireTime()),activity);
                                    holder.csv3.onAttachedToWindow();

                                    holder.dateDiff.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            activity.showTimeString24();
                                        }
                                    });
                                }
                            }
                            if (cc.getKeyInvite().equals("1")){
                                holder.onekey_inter.setVisibility(View.GONE);
                                holder.yjymsdc1.setVisibility(View.GONE);
                                holder.yjymswdc1.setVisibility(View.GONE);
                                holder.yjymsdc2.setVisibility(View.VISIBLE);
                                holder.yjymswdc2.setVisibility(View.GONE);
                                holder.yjymswdc3.setVisibility(View.GONE);
                            }
                            if (cc.getKeyInvite().equals("2")){
                                holder.onekey_inter.setVisibility(View.GONE);
                                holder.yjymsdc1.setVisibility(View.GONE);
                                holder.yjymswdc1.setVisibility(View.GONE);
                                holder.yjymsdc2.setVisibility(View.GONE);
                                holder.yjymswdc2.setVisibility(View.VISIBLE);
                                holder.yjymswdc3.setVisibility(View.GONE);
                            }
                            if (cc.getKeyInvite().equals("3")){
                                holder.onekey_inter.setVisibility(View.GONE);
                                holder.yjymsdc1.setVisibility(View.GONE);
                                holder.yjymswdc1.setVisibility(View.GONE);
                                holder.yjymsdc2.setVisibility(View.GONE);
                                holder.yjymswdc2.setVisibility(View.GONE);
                                holder.yjymswdc3.setVisibility(View.VISIBLE);
                            }
                        }
                    }else {
                        holder.onekey_inter.setVisibility(View.GONE);
                        holder.yjymsdc1.setVisibility(View.GONE);
                        holder.yjymswdc1.setVisibility(View.GONE);
                        holder.yjymsdc2.setVisibility(View.GONE);
                        holder.yjymswdc2.setVisibility(View.GONE);
                        holder.yjymswdc3.setVisibility(View.GONE);
                    }
                }
                // 一键约面按钮最终统一隐藏
                holder.onekey_inter.setVisibility(View.GONE);
                holder.yjymsdc1.setVisibility(View.GONE);
                holder.yjymswdc1.setVisibility(View.GONE);
                holder.yjymsdc2.setVisibility(View.GONE);
                holder.yjymswdc2.setVisibility(View.GONE);
                holder.yjymswdc3.setVisibility(View.GONE);
                if (cc.getJobAttribute().equals("1")){
                    handlemodeStr1 = "急聘 | ";
                }
                if (cc.getJobAttribute().equals("2")){
                    handlemodeStr1 = "猎聘 | ";
                }

                //------------------------------------显示条件注释完毕---------------------------------------------------------

                holder.details.setText(handlemodeStr1+cc.getPersonJobName()+" | "+cc.getFullPayStartName()+"~"+cc.getFullPayEndName());
                // Same 16-character cut as TYPE_2, so updateTime must have at least 16 characters.
                holder.updateTime.setText(cc.getUpdateTime().substring(0,16));
                // Loads the recommender's image, not the candidate's, into the round portrait.
                x.image().bind(holder.look_help_bole_portrait,cc.getBoleImage(),activity.imageOptions);

                Label.setBg(cc.getBoleGrade(),holder.look_help_bole_biaoqian);
                // "0".equals tolerates null, so only "0" gets the yitoudinan icon. Any other
                // value, null included, gets yitoudinv.
                if ("0".equals(cc.getSex())) {
                    holder.candidate_sex.setImageResource(R.mipmap.yitoudinan);
                }else{
                    holder.candidate_sex.setImageResource(R.mipmap.yitoudinv);
                }

                // The status text comes from Label.setStatusccc with status and job attribute.
                // Unlike TYPE_2, nothing overrides it afterwards.
                Label.setStatusccc(cc.getStatus(),holder.candidate_process,cc.getJobAttribute());
                String age = cc.getAge();
                String diplomaName = cc.getDiplomaName();
                String workYearName = cc.getWorkYearName();

                // String concatenation turns a null field into the text null. Example: age "28",
                // diploma D and work years "3" give "28岁 | D | 3年".
                holder.candidate_information.setText(age+"岁 | "+diplomaName+" | "+workYearName+"年");

                //------------------------点击事件捕获-------------------------------------------------------------

                holder.fujianjianli.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        if (StringUtils.isNotEmpty(cc.getLibraryId())){
                            if (cc.getStatus().equals("2")|cc.getStatus().equals("3")|cc.getStatus().equals("5")|cc.getStatus().equals("7")){
                                // StringUtils.contains returns false for a null path, so a null
                                // filePath takes the file-page branch with null in the query.
                                if (!StringUtils.contains(cc.getFilePath(),"resume")){
                                    mContext.startActivity(new Intent(mContext, H5webview.class)
                                            .putExtra("title",  "简历预览")
                                            .putExtra("url", "https://www.resume-files.example/file/file.html?path="+cc.getFilePath())
                                            .putExtra("centreId",cc.getBoleHelpListId())
                                            .putExtra("jonleixin",cc.getJobAttribute())
                                            .putExtra("commission",cc.getCommission())
                                            .putExtra("jobId",cc.getJobWanfedId())
                                            .putExtra("Status",cc.getStatus())
                                            .putExtra("num", cc.getPhone()));
                                }else{
                                    mContext.startActivity(new Intent(mContext, H5webview.class)
                                            .putExtra("title",  "简历预览")
                                            .putExtra("url", "https://www.resume-files.example/anresumes/resumes.html?judge=C4CA4238A0B923820DCC509A6F75849B&resumeId="+cc.getLibraryId())
                                            .putExtra("centreId",cc.getBoleHelpListId())
                                            .putExtra("jonleixin",cc.getJobAttribute())
                                            .putExtra("commission",cc.getCommission())
                                            .putExtra("jobId",cc.getJobWanfedId())
                                            .putExtra("Status",cc.getStatus())
                                            .putExtra("isNotInvite",cc.getIsNotInvite())
                                            .putExtra("num", cc.getPhone()));
                                }
                            }else{
                                mContext.startActivity(new Intent(mContext, H5webview.class)
                                        .putExtra("title",  "简历预览")
                                        .putExtra("url", "https://www.resume-files.example/anresumes/resumes.html?judge=0&resumeId="+cc.getLibraryId())
                                        .putExtra("centreId",cc.getBoleHelpListId())
                                        .putExtra("jonleixin",cc.getJobAttribute())
                                        .putExtra("commission",cc.getCommission())
                                        .putExtra("jobId",cc.getJobWanfedId())
                                        .putExtra("Status",cc.getStatus())
                                        .putExtra("isNotInvite",cc.getIsNotInvite())
                                        .putExtra("num", cc.getPhone()));
                            }
                        }else{
                            activity.toastOnUi("简历数据已过期");
                        }
                    }
                });

                // Status "0" counts down to timingTime with showTimeString on tap. It runs after
                // the keyInvite countdown, so if both apply, this branch's stop time and handler
                // win.
                if(cc.getStatus().equals("0")){
                    Log.e("countdowns1",Utils.timeStrToSecond(cc.getServerDate())+"----"+Utils.timeStrToSecond(cc.getTimingTime()));
                    if(Utils.timeStrToSecond(cc.getServerDate())<=Utils.timeStrToSecond(cc.getTimingTime())){
                        holder.dateDiff.setVisibility(View.VISIBLE);

                        holder.csv3.setStopTime(Utils.timeStrToSecond(cc.getServerDate()),Utils.timeStrToSecond(cc.getTimingTime()),activity);
                        holder.csv3.onAttachedToWindow();

                        holder.dateDiff.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                activity.showTimeString();
                            }
                        });
                    }
                }


                // For attribute "0", the detail tap makes the same three resume-page choices as
                // the resume button. For other attributes, status "0" opens the judge=0 resume
                // page, and anything else opens NicknameBoleNewsActivity with boleHelpListId and
                // jobAttribute. An empty libraryId only shows the expired toast, whatever the
                // attribute.
                holder.looking_help_details.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        System.out.println("-----------------------"+cc.getBoleHelpListId());

                        if (StringUtils.isNotEmpty(cc.getLibraryId())){
                            if (cc.getJobAttribute().equals("0")) {

                                if (cc.getStatus().equals("2")|cc.getStatus().equals("3")|cc.getStatus().equals("5")|cc.getStatus().equals("7")){
                                    if (!StringUtils.contains(cc.getFilePath(),"resume")){
                                        mContext.startActivity(new Intent(mContext, H5webview.class)
                                                .putExtra("title",  "简历预览")
                                                .putExtra("url", "https://www.resume-files.example/file/file.html?path="+cc.getFilePath())
                                                .putExtra("centreId",cc.getBoleHelpListId())
                                                .putExtra("jonleixin",cc.getJobAttribute())
                                                .putExtra("commission",cc.getCommission())
                                                .putExtra("jobId",cc.getJobWanfedId())
                                                .putExtra("Status",cc.getStatus())
                                                .putExtra("num", cc.getPhone()));
                                    }else{
                                        mContext.startActivity(new Intent(mContext, H5webview.class)
                                                .putExtra("title",  "简历预览")
                                                .putExtra("url", "https://www.resume-files.example/anresumes/resumes.html?judge=C4CA4238A0B923820DCC509A6F75849B&resumeId="+cc.getLibraryId())
                                                .putExtra("centreId",cc.getBoleHelpListId())
                                                .putExtra("jonleixin",cc.getJobAttribute())
                                                .putExtra("commission",cc.getCommission())
                                                .putExtra("jobId",cc.getJobWanfedId())
                                                .putExtra("Status",cc.getStatus())
                                                .putExtra("isNotInvite",cc.getIsNotInvite())
                                                .putExtra("num", cc.getPhone()));
                                    }
                                }else{
                                    mContext.startActivity(new Intent(mContext, H5webview.class)
                                            .putExtra("title",  "简历预览")
                                            .putExtra("url", "https://www.resume-files.example/anresumes/resumes.html?judge=0&resumeId="+cc.getLibraryId())
                                            .putExtra("centreId",cc.getBoleHelpListId())
                                            .putExtra("jonleixin",cc.getJobAttribute())
                                            .putExtra("commission",cc.getCommission())
                                            .putExtra("jobId",cc.getJobWanfedId())
                                            .putExtra("Status",cc.getStatus())
                                            .putExtra("isNotInvite",cc.getIsNotInvite())
                                            .putExtra("num", cc.getPhone()));
                                }
                            }else{
                                if (cc.getStatus().equals("0")) {
                                    mContext.startActivity(new Intent(mContext, H5webview.class)
                                            .putExtra("title",  "简历预览")
                                            .putExtra("url","https://www.resume-files.example/anresumes/resumes.html?judge=0&resumeId="+cc.getLibraryId())
                                            .putExtra("centreId",cc.getBoleHelpListId())
                                            .putExtra("jonleixin",cc.getJobAttribute())
                                            .putExtra("commission",cc.getCommission())
                                            .putExtra("jobId",cc.getJobWanfedId())
                                            .putExtra("Status",cc.getStatus())
                                            .putExtra("isNotInvite",cc.getIsNotInvite())
                                            .putExtra("num", cc.getPhone()));
                                }else{
                                    mContext.startActivity(new Intent(mContext, NicknameBoleNewsActivity.class)
                                            .putExtra("boleHelpListId",cc.getBoleHelpListId())
                                            .putExtra("jobAttribute",cc.getJobAttribute())
                                    );
                                }
                            }
                        }else{
                            activity.toastOnUi("简历数据已过期");
                        }
                    }
                });

                // Opens BoleDetailsActivity for the recommender, passing boleId and boleHelpListId
                // plus a fixed marker string under boleitem.
                holder.look_help_bole_item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mContext.startActivity(new Intent(mContext, BoleDetailsActivity.class)
                                .putExtra("boleitem", " holder.look_help_bole_item")
                                .putExtra("boleId", cc.getBoleId())
                                .putExtra("boleHelpListId",cc.getBoleHelpListId())
                        );
                    }
                });


                /**
                 * ---------------联系电话咨询----------------------------------------------------------------------------------
                 */
                holder.immediate_communication.setVisibility(View.GONE);

                // Shown for every status except "0", "1", "4", "6", "8", "9" and "10". For
                // example, status "2" or "5" shows it and "6" keeps it hidden. Every comparison is
                // evaluated, so status must be non-null.
                if (!(cc.getStatus().equals("6")|cc.getStatus().equals("0")|cc.getStatus().equals("1")|cc.getStatus().equals("9")|cc.getStatus().equals("4")|cc.getStatus().equals("8")|cc.getStatus().equals("10"))) {
                    holder.immediate_communication.setVisibility(View.VISIBLE);
                }

                // Unlike TYPE_2, the tap goes to onItemClickListener with the position and row
                // instead of calling directly. An empty phone hides the button.
                if(StringUtils.isNotEmpty(cc.getPhone())){
                    holder.immediate_communication.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (onItemClickListener != null) {
                                onItemClickListener.onClick(view, position, cc);
                            }
                        }
                    });
                }else{
                    holder.immediate_communication.setVisibility(View.GONE);
                }

                // Status "3" counts down to timingTime with showTimeString24 on tap. Status "0"
                // and "3" exclude each other, so at most one of these two branches runs. Either
                // one runs after the keyInvite countdown and overrides it.
                if(cc.getStatus().equals("3")){
                    Log.e("countdowns1",Utils.timeStrToSecond(cc.getServerDate())+"----"+Utils.timeStrToSecond(cc.getTimingTime()));
                    if(Utils.timeStrToSecond(cc.getServerDate())<=Utils.timeStrToSecond(cc.getTimingTime())){
                        holder.dateDiff.setVisibility(View.VISIBLE);

                        holder.csv3.setStopTime(Utils.timeStrToSecond(cc.getServerDate()),Utils.timeStrToSecond(cc.getTimingTime()),activity);
                        holder.csv3.onAttachedToWindow();

                        holder.dateDiff.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                activity.showTimeString24();
                            }
                        });
                    }
                }

                // Same type "2" one-key post as in TYPE_2, using this row's keyId; on success it
                // reopens MyRecomListActivity at page "5".
                holder.yjymswdc1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (activity.checkNetwork()){
                            activity.showDialog("");
                            org.xutils.http.RequestParams params = new org.xutils.http.RequestParams("https://api.recruit-service.example/enterprise/interview/onekey/update");
                            params.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
                            JSONObject jsonObj = new JSONObject();
                            try {
                                jsonObj.put("keyId", cc.getKeyId());
                                jsonObj.put("type", "2");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            params.setAsJsonContent(true);
                            params.setBodyContent(jsonObj.toString());
                            x.http().post(params, new Callback.CommonCallback<String>() {
                                @Override
                                public void onSuccess(String s) {
                                    com.ixleno.rclh.utils.LogUtils.e(s);
                                    EnterRole rooter = new Gson().fromJson(s, EnterRole.class);
                                    if (rooter.getState().equals("0")) {
                                        activity.toastOnUi("操作成功");
                                        mContext.startActivity(new Intent(mContext,MyRecomListActivity.class)
                                                .putExtra("page","5"));
                                    }else{
                                        ToastUtils.showShort(rooter.getMsg());
                                    }
                                }

                                @Override
                                public void onError(Throwable throwable, boolean b) {
                                    com.ixleno.rclh.utils.LogUtils.e(throwable.toString());
                                    activity.ConnectFailed(throwable.getMessage());
                                }

                                @Override
                                public void onCancelled(CancelledException e) {
                                }

                                @Override
                                public void onFinished() {
                                    activity.dismissDialog();
                                }
                            });
                        }
                    }
                });

                // Type "1" counterpart of the post above, with the same dialog, success and error
                // handling.
                holder.yjymsdc1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        if (activity.checkNetwork()){
                            activity.showDialog("");
                            org.xutils.http.RequestParams params = new org.xutils.http.RequestParams("https://api.recruit-service.example/enterprise/interview/onekey/update");
                            params.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
                            JSONObject jsonObj = new JSONObject();
                            try {
                                jsonObj.put("keyId", cc.getKeyId());
                                jsonObj.put("type", "1");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            params.setAsJsonContent(true);
                            params.setBodyContent(jsonObj.toString());
                            x.http().post(params, new Callback.CommonCallback<String>() {
                                @Override
                                public void onSuccess(String s) {
                                    com.ixleno.rclh.utils.LogUtils.e(s);
                                    EnterRole rooter = new Gson().fromJson(s, EnterRole.class);
                                    if (rooter.getState().equals("0")) {
                                        activity.toastOnUi("操作成功");
                                        mContext.startActivity(new Intent(mContext, MyRecomListActivity.class)
                                                .putExtra("page","5"));
                                    }else{
                                        ToastUtils.showShort(rooter.getMsg());
                                    }
                                }

                                @Override
                                public void onError(Throwable throwable, boolean b) {
                                    com.ixleno.rclh.utils.LogUtils.e(throwable.toString());
                                    activity.ConnectFailed(throwable.getMessage());
                                }

                                @Override
                                public void onCancelled(CancelledException e) {

                                }

                                @Override
                                public void onFinished() {
                                    activity.dismissDialog();
                                }
                            });
                        }
                    }
                });

                // Passes boleHelpListId where the TYPE_2 handler passes centreId.
                holder.onekey_inter.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mContext.startActivity(new Intent(mContext, InvitationActivity.class)
                                .putExtra("boleHelpListId",cc.getBoleHelpListId())
                                .putExtra("commission",cc.getCommission())
                        );
                    }
                });
        }
        // Always a newly inflated view for the row's type, because both cases above inflate one.
        return convertView;
    }

    /**
     * Replaces the list reference with infos rather than copying or appending, then refreshes. A
     * later clear or update therefore mutates infos itself.
     */
    public void add(List<Obtain.DataBean.RowsBean> infos) {
        this.newsInfo = infos;
        notifyDataSetChanged();
    }

    public void clear(){
        // Empties the held list in place, which is also the caller's list. It does not call
        // notifyDataSetChanged; the view refreshes only when add or update runs or the caller
        // notifies.
        newsInfo.clear();
    }

    /**
     * 合并新数据：先从 infos 中剔除与 newsInfo 重复的元素
     * @param infos
     * @param flag      true ，新数据排在原有数据前面
     *                  false，新数据追加到原有数据后面
     */
    public void update(List<Obtain.DataBean.RowsBean> infos, boolean flag){
        // An empty current list simply adopts infos by reference. Otherwise each existing row is
        // compared with equals against every incoming row, and matches are removed from infos
        // itself, so infos must support Iterator.remove. Duplicates inside infos are kept.
        // Example: current [A, B] with infos [B, C] leaves infos [C]; flag true then gives [C, A,
        // B] and flag false gives [A, B, C].
        if(newsInfo.isEmpty()){
            newsInfo = infos;
        } else {
            for(Obtain.DataBean.RowsBean bi : newsInfo){
                Iterator<Obtain.DataBean.RowsBean> it = infos.iterator();
                while (it.hasNext()){
                    if(bi.equals(it.next())){
                        it.remove();
                    }
                }
            }
            // With flag true, the merged list is infos itself, so the adapter then holds the
            // caller's infos list. With flag false, it appends into the list already held.
            if (flag){
                infos.addAll(newsInfo);
                newsInfo = infos;
            } else {
                newsInfo.addAll(infos);
            }
        }

        notifyDataSetChanged();
    }

    /**
     * Views of the TYPE_1 layout, looked up in getView after each inflation and stored as the
     * row's tag.
     */
    public class ViewHolder1 {
        CircleImageView look_help_bole_portrait;
        TextView look_help_bole_name;
        ImageView look_help_bole_biaoqian;
        TextView updateTime;
        TextView candidate_name;
        ImageView candidate_sex;
        TextView details;
        TextView candidate_process;
        TextView candidate_information;
        LinearLayout look_help_bole_item;
        LinearLayout looking_help_details;
        ImageView type;
        Button immediate_communication;
        ImageView onekey_inter;
        Button fujianjianli;
        ImageView yjymsdc1;
        ImageView yjymswdc1;
        ImageView yjymsdc2;
        ImageView yjymswdc2;
        ImageView yjymswdc3;
        CountDownView csv3;
        LinearLayout dateDiff;
    }

    /**
     * Views of the TYPE_2 layout, filled the same way. Its one-key icons found in getView are
     * yjymsdc1 to yjymsdc3, yjymswdc1 and yjymswdc2.
     */
    public class ViewHolder2 {
        CircleImageView look_help_bole_portrait;
        TextView candidate_name;
        TextView updateTime;
        TextView details;
        TextView candidate_process;
        TextView isNotInvite;
        ImageView type;
        LinearLayout itemnewsjob;
        Button immediate_communication;
        ImageView onekey_inter;
        Button fujianjianli;
        ImageView yjymsdc1;
        ImageView yjymswdc1;
        ImageView yjymsdc2;
        ImageView yjymswdc2;
        ImageView yjymsdc3;
        ImageView yjymswdc3;
        CountDownView csv3;
        LinearLayout dateDiff;
    }
}
