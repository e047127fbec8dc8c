/*
 * Turns a list of job-application records into list rows, one row per record, each showing the
 * applicant's avatar, name, update time, job and pay, a status label and a set of action icons.
 * getView reads a record's centerAudition, phone, keyInvite and isNotInvite codes in that order,
 * and later steps can hide views that earlier ones showed. Two of the icons post a JSON update
 * with the record's keyId to the server and open GeneralEmployActivity when it succeeds. The
 * loading dialog is held in one field, so showDialog must run before dismissDialog. The update and
 * add methods replace or merge the backing list, then refresh the list.
 */
package com.ixleno.rclh.view.message.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.ixleno.rclh.R;
import com.ixleno.rclh.base.BaseActivity;
import com.ixleno.rclh.network.NetWorkUtils;
import com.ixleno.rclh.utils.SharedPre;
import com.ixleno.rclh.view.member.bean.EnterRole;
import com.ixleno.rclh.view.message.GeneralEmployActivity;
import com.ixleno.rclh.view.message.bean.JobGeneralBean;
import com.ixleno.rclh.view.message.fragment.GeneraReFragment;
import com.ixleno.rclh.view.resume.NewResumeActivity;
import com.ixleno.rclh.widget.AVLoadingIndicatorDialog;
import com.ixleno.rclh.widget.AlertDialog;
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
import org.xutils.common.util.DensityUtil;
import org.xutils.http.RequestParams;
import org.xutils.image.ImageOptions;
import org.xutils.x;

/**
 * Backs a list view with the records in jobSearchNewsList. add always replaces the list reference,
 * and update replaces it when the current list is empty or isOp is true, so code that keeps the
 * list it passed in may not see later contents.
 */
public class GeneraReAdapter extends BaseAdapter {
    /**
     * getCount and getItem read this list directly, so it must be non-null from construction
     * onward.
     */
    private List<JobGeneralBean.DataBean.ContentBean> jobSearchNewsList;
    private Context mContext;
    private LayoutInflater mInflater;
    public ImageOptions imageOptions;
    /**
     * Its getActivity() result is cast to BaseActivity for phone calls and the countdown hint, and
     * it is also passed to the countdown view.
     */
    GeneraReFragment generaReFragment;
    String jobAttribute;
    private static final int MY_PERMISSIONS_REQUEST_CALL_PHONE = 1;

    /**
     * Keeps the given list by reference, without copying it, so clear() empties the caller's list
     * as well.
     */
    public GeneraReAdapter(Context context, List<JobGeneralBean.DataBean.ContentBean> jobSearchNewsList, String jobAttribute, GeneraReFragment generaReFragment) {
        mInflater = LayoutInflater.from(context);
        this.mContext = context;
        this.jobSearchNewsList = jobSearchNewsList;
        this.jobAttribute = jobAttribute;
        this.generaReFragment = generaReFragment;
        // Built once and reused for every row's avatar: a square 120dp image, centre-cropped with
        // a 5dp corner radius, with the same placeholder while loading and on failure, and memory
        // caching on.
        imageOptions = new ImageOptions.Builder()
                .setSize(DensityUtil.dip2px(120), DensityUtil.dip2px(120))// 图片大小

                .setRadius(DensityUtil.dip2px(5))// ImageView圆角半径
                .setCrop(true)// 是否对图片进行裁剪
                .setImageScaleType(ImageView.ScaleType.CENTER_CROP)
                .setLoadingDrawableId(R.mipmap.touxiang1)// 加载中默认显示图片
                .setFailureDrawableId(R.mipmap.touxiang1)// 加载失败后默认显示图片
                .setUseMemCache(true)// 使用内存缓存
                .setIgnoreGif(false)// 是否忽略gif图
                .setCircular(false)// 设置成圆形
                .setSquare(true)// 设置正方形
                .build();
    }

    @Override
    public int getCount() {
        return jobSearchNewsList.size();
    }

    @Override
    public Object getItem(int position) {
        return jobSearchNewsList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Uses the position as the id, so ids shift whenever update inserts new records in front.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Each call inflates a fresh row instead of reusing convertView, so every visibility
        // setting below starts from the layout defaults rather than from a previously shown
        // record.
        View v = mInflater.inflate(R.layout.general_re_item_search, null);
        ViewHolder holder = new ViewHolder();
        holder.newsCompanyTouxiang = (CircleImageView) v
                .findViewById(R.id.news_company_head_portrait);
        holder.newsCompanyName = (TextView) v.findViewById(R.id.news_company_name);
        holder.newsCompanytimes = (TextView) v.findViewById(R.id.news_company_times);
        holder.newsCompanyPosition = (TextView) v.findViewById(R.id.news_company_position);
        holder.itemnewsjob = (RelativeLayout) v.findViewById(R.id.itemnewsjob);
        holder.red_dot = (ImageView) v.findViewById(R.id.red_dot);
        holder.news_company_label = (TextView) v.findViewById(R.id.news_company_label);

        holder.onekey_inter = (ImageView) v.findViewById(R.id.onekey_inter);
        holder.immediate_communication = (ImageView) v.findViewById(R.id.immediate_communication);

        holder.yjymsdc1 = (ImageView) v.findViewById(R.id.yjymsdc1);
        holder.yjymswdc1 = (ImageView) v.findViewById(R.id.yjymswdc1);
        holder.yjymsdc2 = (ImageView) v.findViewById(R.id.yjymsdc2);
        holder.yjymswdc2 = (ImageView) v.findViewById(R.id.yjymswdc2);
        holder.yjymswdc3 = (ImageView) v.findViewById(R.id.yjymswdc3);

        holder.type = (ImageView) v.findViewById(R.id.type);

        holder.csv3 = (CountDownView) v.findViewById(R.id.csv3);
        holder.dateDiff = (LinearLayout) v.findViewById(R.id.dateDiff);

        v.setTag(holder);
        // Final so that the click listeners created below can capture this record.
        final JobGeneralBean.DataBean.ContentBean jobSearchNewsBean = jobSearchNewsList.get(position);

        // xUtils loads the avatar URL asynchronously into the view, using the shared options.
        x.image().bind(holder.newsCompanyTouxiang, jobSearchNewsBean.getHumanImage(), imageOptions);

        holder.newsCompanyName.setText(jobSearchNewsBean.getHumanName());
        Label.setCreateTime(jobSearchNewsBean.getUpdate(), holder.newsCompanytimes);
        // Joins the job name and the starting pay with " | ", e.g. "Designer" and "5000" give
        // "Designer | 5000". A null value prints as "null".
        holder.newsCompanyPosition.setText(jobSearchNewsBean.getPersonJobName() + " | " + jobSearchNewsBean.getPersonPayStart());

        // The status code picks the label and the row click. "6" shows onekey_inter and a red
        // label. "10" and "11" show grey labels and leave onekey_inter as the layout has it. Any
        // other code gives a grey label and a click that only shows a toast.
        if (jobSearchNewsBean.getCenterAudition().equals("6")) {
            holder.onekey_inter.setVisibility(View.VISIBLE);
            holder.news_company_label.setText("【通过】");
            holder.news_company_label.setTextColor(mContext.getResources().getColor(R.color.FFE95D5D));
            holder.itemnewsjob.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The resume screen opens only when the record has a personJobId. Otherwise a
                    // toast tells the user there is no resume.
                    if (StringUtils.isNotEmpty(jobSearchNewsBean.getPersonJobId())) {
                        LogUtils.e(jobSearchNewsBean.getPersonJobId());
                        String zi;
                        // isNotInvite "0" sends "zi" as the "is" extra, and any other value sends
                        // "tui". The same "0" value later hides the action icons and picks the
                        // bang icon.
                        if (jobSearchNewsBean.getIsNotInvite().equals("0")) {
                            zi = "zi";
                        } else {
                            zi = "tui";
                        }
                        // Passes centreId as "ComplaintsId" along with personJobId, plus fixed
                        // "jonleixin" and "Nodisplay" extras.
                        mContext.startActivity(new Intent(mContext, NewResumeActivity.class).putExtra("ComplaintsId", jobSearchNewsBean.getCentreId())
                                .putExtra("is", zi).putExtra("jonleixin", "0").putExtra("Nodisplay", "Nodisplay").putExtra("personJobId", jobSearchNewsBean.getPersonJobId()));
                    } else {
                        ToastUtils.showShort("求职者没有上传简历");
                    }
                }
            });
        } else if (jobSearchNewsBean.getCenterAudition().equals("10")) {
            // Same resume-opening click as status "6", but this branch does not touch
            // onekey_inter's visibility.
            holder.news_company_label.setText("【企业未操作】");
            holder.news_company_label.setTextColor(mContext.getResources().getColor(R.color.FFA6A6A6));
            holder.itemnewsjob.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (StringUtils.isNotEmpty(jobSearchNewsBean.getPersonJobId())) {
                        LogUtils.e(jobSearchNewsBean.getPersonJobId());
                        String zi;
                        if (jobSearchNewsBean.getIsNotInvite().equals("0")) {
                            zi = "zi";
                        } else {
                            zi = "tui";
                        }
                        mContext.startActivity(new Intent(mContext, NewResumeActivity.class).putExtra("ComplaintsId", jobSearchNewsBean.getCentreId())
                                .putExtra("is", zi).putExtra("jonleixin", "0").putExtra("Nodisplay", "Nodisplay").putExtra("personJobId", jobSearchNewsBean.getPersonJobId()));
                    } else {
                        ToastUtils.showShort("求职者没有上传简历");
                    }
                }
            });


        } else if (jobSearchNewsBean.getCenterAudition().equals("11")) {
            // Same click behaviour as statuses "6" and "10".
            holder.news_company_label.setText("【个人未操作】");
            holder.news_company_label.setTextColor(mContext.getResources().getColor(R.color.FFA6A6A6));
            holder.itemnewsjob.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (StringUtils.isNotEmpty(jobSearchNewsBean.getPersonJobId())) {
                        LogUtils.e(jobSearchNewsBean.getPersonJobId());
                        String zi;
                        if (jobSearchNewsBean.getIsNotInvite().equals("0")) {
                            zi = "zi";
                        } else {
                            zi = "tui";
                        }
                        mContext.startActivity(new Intent(mContext, NewResumeActivity.class).putExtra("ComplaintsId", jobSearchNewsBean.getCentreId())
                                .putExtra("is", zi).putExtra("jonleixin", "0").putExtra("Nodisplay", "Nodisplay").putExtra("personJobId", jobSearchNewsBean.getPersonJobId()));
                    } else {
                        ToastUtils.showShort("求职者没有上传简历");
                    }


                }
            });
        } else {
            // Fallback for every other status code: the resume cannot be opened from this row.
            holder.news_company_label.setText("【未通过】");
            holder.news_company_label.setTextColor(mContext.getResources().getColor(R.color.FFA6A6A6));
            holder.itemnewsjob.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    ToastUtils.showShort("未通过的简历不能查看");
                }
            });

            // Hides both the invite and call icons for this status. The keyInvite block below can
            // still show the other icons.
            holder.onekey_inter.setVisibility(View.GONE);
            holder.immediate_communication.setVisibility(View.GONE);
        }


        // A non-empty phone makes the call icon dial through the host activity. This needs
        // getActivity() to be a BaseActivity, or the cast throws ClassCastException.
        if (StringUtils.isNotEmpty(jobSearchNewsBean.getPhone())) {
            holder.immediate_communication.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((BaseActivity) generaReFragment.getActivity()).call(jobSearchNewsBean.getPhone());
                }
            });
        } else {
            // With no phone the call icon is hidden, even for status "6".
            holder.immediate_communication.setVisibility(View.GONE);
        }

        // The countdown starts hidden and is shown only for keyInvite "0" while the server time
        // has not passed the expiry time.
        holder.dateDiff.setVisibility(View.GONE);
        // keyInvite codes "0" to "3" each hide onekey_inter and show their own icons among the
        // five, with "0" showing two. An empty code, or any other value, leaves the icons as the
        // status branch set them.
        if (StringUtils.isNotEmpty(jobSearchNewsBean.getKeyInvite())) {

            if (jobSearchNewsBean.getKeyInvite().equals("0")) {

                holder.onekey_inter.setVisibility(View.GONE);
                holder.yjymsdc1.setVisibility(View.VISIBLE);
                holder.yjymswdc1.setVisibility(View.VISIBLE);
                holder.yjymsdc2.setVisibility(View.GONE);
                holder.yjymswdc2.setVisibility(View.GONE);
                holder.yjymswdc3.setVisibility(View.GONE);

                Log.e("countdowns1", Utils.timeStrToSecond(jobSearchNewsBean.getServerDate()) + "----" + Utils.timeStrToSecond(jobSearchNewsBean.getKeyExpireTime()));
                // Compares both times as seconds. For example, a server time of 100 and an expiry
                // of 160 shows the countdown, and equal times still show it because the test is
                // <=.
                if (Utils.timeStrToSecond(jobSearchNewsBean.getServerDate()) <= Utils.timeStrToSecond(jobSearchNewsBean.getKeyExpireTime())) {
                    holder.dateDiff.setVisibility(View.VISIBLE);
                    holder.csv3.setStopTime(Utils.timeStrToSecond(jobSearchNewsBean.getServerDate()), Utils.timeStrToSecond(jobSearchNewsBean.getKeyExpireTime()), generaReFragment.getActivity());

                    // Called directly while the row is still being built, so the countdown view
                    // runs its attach-time logic before the row is in the window.
                    holder.csv3.onAttachedToWindow();
                    // Tapping the countdown asks the host activity to show its time hint.
                    holder.dateDiff.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ((BaseActivity) generaReFragment.getActivity()).showTimeString24();
                        }
                    });
                }
            }

            // Code "1" shows only yjymsdc2.
            if (jobSearchNewsBean.getKeyInvite().equals("1")) {
                holder.onekey_inter.setVisibility(View.GONE);
                holder.yjymsdc1.setVisibility(View.GONE);
                holder.yjymswdc1.setVisibility(View.GONE);
                holder.yjymsdc2.setVisibility(View.VISIBLE);
                holder.yjymswdc2.setVisibility(View.GONE);
                holder.yjymswdc3.setVisibility(View.GONE);

            }
            // Code "2" shows only yjymswdc2.
            if (jobSearchNewsBean.getKeyInvite().equals("2")) {
                holder.onekey_inter.setVisibility(View.GONE);
                holder.yjymsdc1.setVisibility(View.GONE);
                holder.yjymswdc1.setVisibility(View.GONE);
                holder.yjymsdc2.setVisibility(View.GONE);
                holder.yjymswdc2.setVisibility(View.VISIBLE);
                holder.yjymswdc3.setVisibility(View.GONE);
            }
            // Code "3" shows only yjymswdc3.
            if (jobSearchNewsBean.getKeyInvite().equals("3")) {
                holder.onekey_inter.setVisibility(View.GONE);
                holder.yjymsdc1.setVisibility(View.GONE);
                holder.yjymswdc1.setVisibility(View.GONE);
                holder.yjymsdc2.setVisibility(View.GONE);
                holder.yjymswdc2.setVisibility(View.GONE);
                holder.yjymswdc3.setVisibility(View.VISIBLE);

            }

        }


        // Runs after the keyInvite block, so for isNotInvite "0" it hides the call icon,
        // onekey_inter and all five keyInvite icons, whatever was set above. Only the type icon
        // differs between the two cases.
        if (jobSearchNewsBean.getIsNotInvite().equals("0")) {
            holder.immediate_communication.setVisibility(View.GONE);
            holder.onekey_inter.setVisibility(View.GONE);
            holder.yjymsdc1.setVisibility(View.GONE);
            holder.yjymswdc1.setVisibility(View.GONE);
            holder.yjymsdc2.setVisibility(View.GONE);
            holder.yjymswdc2.setVisibility(View.GONE);
            holder.yjymswdc3.setVisibility(View.GONE);

            holder.type.setImageResource(R.mipmap.bang);
        } else {

            holder.type.setImageResource(R.mipmap.tui);
        }


        // Posts type "2" for this record's keyId and opens GeneralEmployActivity on page 2 when
        // the server answers state "0".
        holder.yjymswdc1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // When offline, checkNetwork shows the settings prompt and returns false, so no
                // dialog or request is started.
                if (checkNetwork()) {
                    // The loading dialog opened here is closed in onFinished, which xUtils calls
                    // after success, error or cancel.
                    showDialog("");
                    RequestParams params = new RequestParams("https://api.recruit.example/enterprise/interview/onekey/update");
                    // Sends the stored session token as the baseTokenInfo header.
                    params.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
                    JSONObject josn = new JSONObject();
                    try {
                        // Builds a body like {"keyId": "...", "type": "2"}. A JSONException is
                        // only printed, and the request is still sent.
                        josn.put("keyId", jobSearchNewsBean.getKeyId());
                        josn.put("type", "2");

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Sends the body as JSON content instead of form fields.
                    params.setAsJsonContent(true);
                    params.setBodyContent(josn.toString());

                    x.http().post(params, new Callback.CommonCallback<String>() {
                        @Override
                        public void onSuccess(String result) {
                            com.ixleno.rclh.utils.LogUtils.e(result);
                            // Any state other than "0" shows the server's msg text as a toast and
                            // stays on this screen.
                            EnterRole enterRole = new Gson().fromJson(result, EnterRole.class);
                            if (enterRole.getState().equals("0")) {
                                mContext.startActivity(new Intent(mContext, GeneralEmployActivity.class).putExtra("page",2));
                            } else {
                                ToastUtils.showShort(enterRole.getMsg());
                            }

                        }

                        @Override
                        public void onFinished() {
                            dismissDialog();
                        }

                        @Override
                        public void onError(Throwable ex, boolean isOnCallback) {
                            com.ixleno.rclh.utils.LogUtils.e(ex.toString());
                            // Turns the failure message into a user toast. Logging happens on the
                            // line above.
                            ConnectFailed(ex.getMessage());
                        }

                        @Override
                        public void onCancelled(Callback.CancelledException cex) {


                        }
                    });
                }

            }
        });

        // Same request as yjymswdc1 but with type "1", and on success it opens page 1.
        holder.yjymsdc1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkNetwork()) {

                    showDialog("");
                    // Posts to the same endpoint as the yjymswdc1 handler.
                    RequestParams params = new RequestParams("https://api.recruit.example/enterprise/interview/onekey/update");
                    params.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
                    JSONObject josn = new JSONObject();
                    try {
                        josn.put("keyId", jobSearchNewsBean.getKeyId());
                        josn.put("type", "1");

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    params.setAsJsonContent(true);
                    params.setBodyContent(josn.toString());

                    x.http().post(params, new Callback.CommonCallback<String>() {
                        @Override
                        public void onSuccess(String result) {
                            com.ixleno.rclh.utils.LogUtils.e(result);
                            EnterRole enterRole = new Gson().fromJson(result, EnterRole.class);
                            if (enterRole.getState().equals("0")) {
                                mContext.startActivity(new Intent(mContext, GeneralEmployActivity.class).putExtra("page",1));
                            } else {
                                ToastUtils.showShort(enterRole.getMsg());
                            }

                        }

                        @Override
                        public void onFinished() {
                            dismissDialog();
                        }

                        @Override
                        public void onError(Throwable ex, boolean isOnCallback) {
                            com.ixleno.rclh.utils.LogUtils.e(ex.toString());
                            ConnectFailed(ex.getMessage());

                        }

                        @Override
                        public void onCancelled(Callback.CancelledException cex) {


                        }
                    });
                }
            }
        });


        // Opens the invitation screen with the record's centreId and commission. No network check
        // or server call is made here.
        holder.onekey_inter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mContext.startActivity(new Intent(mContext, InvitationActivity.class).putExtra("centreId", jobSearchNewsBean.getCentreId()).putExtra("commission", jobSearchNewsBean.getCommission()));
            }
        });


        return v;
    }


    /**
     * Replaces the whole list with data instead of appending, then redraws the rows.
     */
    public void add(List<JobGeneralBean.DataBean.ContentBean> data) {
        this.jobSearchNewsList = data;
        notifyDataSetChanged();
    }

    /**
     * Empties the list in place without notifyDataSetChanged, so the view changes only on the next
     * refresh.
     */
    public void clear() {
        this.jobSearchNewsList.clear();

    }

    /**
     * Merges a new page into the list. Items in data that equal an existing item are removed from
     * data itself, so the caller's list is changed. For example, current [A,B] and data [B,C]
     * leave [C]; isOp true gives [C,A,B] (new items first), and false gives [A,B,C]. An empty
     * current list simply adopts data.
     */
    public void update(List<JobGeneralBean.DataBean.ContentBean> data, boolean isOp) {
        if (this.jobSearchNewsList.isEmpty()) {
            this.jobSearchNewsList = data;
        } else {
            for (JobGeneralBean.DataBean.ContentBean jobSearchNewsBean : this.jobSearchNewsList
                    ) {
                // A fresh iterator for each existing item, so the cost grows with the size of both
                // lists, and iterator.remove() is what makes removal safe during the loop.
                Iterator<JobGeneralBean.DataBean.ContentBean> iterator = data.iterator();
                while (iterator.hasNext()) {
                    if (jobSearchNewsBean.equals(iterator.next())) {
                        iterator.remove();
                    }
                }

            }
            if (isOp) {
                data.addAll(this.jobSearchNewsList);
                this.jobSearchNewsList = data;
            } else {
                this.jobSearchNewsList.addAll(data);
            }

        }
        notifyDataSetChanged();
    }

    /**
     * Set by showDialog and read by dismissDialog. Each showDialog replaces it, and dismissDialog
     * before any showDialog throws NullPointerException.
     */
    protected AVLoadingIndicatorDialog dialog;

    /**
     * Returns true when a network is available. Otherwise it shows a prompt whose positive button
     * opens Wi‑Fi settings and whose negative button only closes it, then returns false.
     */
    public boolean checkNetwork() {
        if (!NetWorkUtils.isNetworkAvalible(mContext)) {
            new AlertDialog(mContext).builder().setTitle("网络设置提示")
                    .setMsg("网络连接不可用,是否进行设置?")
                    .setPositiveButton("去设置", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Uses the system Wi‑Fi settings action string, launched from the
                            // adapter's context.
                            Intent intent = new Intent("android.settings.WIFI_SETTINGS");
                            mContext.startActivity(intent);
                        }
                    }).setNegativeButton("取消", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            }).show();
            return false;
        }
        return true;
    }


    /**
     * A null or empty message shows nothing. Any non-empty message ends in the same
     * connection-failed toast, whichever substring matches.
     */
    public void ConnectFailed(String ex) {
        if (StringUtils.isNotEmpty(ex)) {
            if (ex.contains("Failed to connect") | ex.contains("timeout") | ex.contains("Not Found")) {
                Toast.makeText(mContext, "连接服务失败,请稍后重试", Toast.LENGTH_SHORT).show();
            } else if (ex.contains("Connection reset")) {
                Toast.makeText(mContext, "连接服务失败,请稍后重试", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(mContext, "连接服务失败,请稍后重试", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * The dialog can be closed with the back button but not by touching outside it. An empty or
     * null tip shows "Loading".
     */
    public void showDialog(String tip) {
        dialog = new AVLoadingIndicatorDialog(mContext);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        if (StringUtils.isNotEmpty(tip)) {
            dialog.setMessage(tip);
        } else {
            dialog.setMessage("Loading");
        }
        dialog.show();
    }

    /**
     * Closes only the dialog most recently created by showDialog.
     */
    public void dismissDialog() {
        dialog.dismiss();
    }


    /**
     * Holds the view references of one row. getView fills them from a freshly inflated layout and
     * stores the holder as the row's tag.
     */
    public class ViewHolder {
        CircleImageView newsCompanyTouxiang;
        TextView newsCompanyName;
        TextView newsCompanytimes;
        TextView newsCompanyPosition;
        RelativeLayout itemnewsjob;
        ImageView red_dot;
        TextView news_company_label;

        ImageView onekey_inter;
        ImageView immediate_communication;

        ImageView yjymsdc1;
        ImageView yjymswdc1;
        ImageView yjymsdc2;
        ImageView yjymswdc2;
        ImageView yjymswdc3;

        ImageView type;

        /**
         * The countdown view. dateDiff is the container whose visibility shows or hides it and
         * whose click shows the time hint.
         */
        CountDownView csv3;
        LinearLayout dateDiff;



    }
}
