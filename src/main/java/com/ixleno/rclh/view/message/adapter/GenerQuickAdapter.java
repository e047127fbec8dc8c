/*
 * Turns a list of content beans into list rows, each showing a bole's portrait, name, rating and
 * grade badge. When the bean carries a help-list record with a non-empty status, the row also
 * shows a candidate summary, a status label, a resume link and one-key interview controls with an
 * optional countdown. The adapter holds the caller's list by reference: add and update swap or
 * merge it and then call notifyDataSetChanged. Row buttons start activities or post JSON to the
 * interview endpoint. Those calls share checkNetwork, showDialog/dismissDialog and ConnectFailed,
 * and showDialog must run before dismissDialog because both use the single dialog field.
 */
package com.ixleno.rclh.view.message.adapter;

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
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.ixleno.rclh.R;
import com.ixleno.rclh.base.BaseActivity;
import com.ixleno.rclh.commonInterface.BoleDetailsActivity;
import com.ixleno.rclh.network.NetWorkUtils;
import com.ixleno.rclh.utils.H5webview;
import com.ixleno.rclh.utils.LogUtils;
import com.ixleno.rclh.utils.SharedPre;
import com.ixleno.rclh.view.member.bean.EnterRole;
import com.ixleno.rclh.view.message.GeneralEmployActivity;
import com.ixleno.rclh.view.message.bean.GenerQuickBeanRes;
import com.ixleno.rclh.view.message.fragment.GenerQuick;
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
import org.xutils.http.RequestParams;
import org.xutils.image.ImageOptions;
import org.xutils.x;

public class GenerQuickAdapter extends BaseAdapter {
    String jobAttribute;
    GenerQuick generQuick;
    /**
     * Built once in the constructor and passed to every portrait bind in getView.
     */
    public ImageOptions imageOptions;
    private Context context;
    /**
     * Backing rows for getCount, getItem and getView. Held by reference, so clear and update
     * change the same list object the caller passed in or later supplied.
     */
    private List<GenerQuickBeanRes.DataBean.ContentBean> mList;
    private LayoutInflater mInflater;
    /**
     * Replaced on each showDialog call. dismissDialog closes whichever dialog was stored last.
     */
    protected AVLoadingIndicatorDialog dialog;
    /**
     * Used where the row needs the activity itself: the countdown's stop time, showTimeString24
     * and the phone call.
     */
    BaseActivity activity;

    /**
     * The inflater, resources and startActivity calls go through context, while countdown and call
     * features go through activity. The list is stored as given, not copied.
     */
    public GenerQuickAdapter(BaseActivity activity, Context context, List<GenerQuickBeanRes.DataBean.ContentBean> mList, String jobAttribute, GenerQuick generQuick) {
        this.mInflater = LayoutInflater.from(context);
        this.context = context;
        this.mList = mList;
        this.generQuick = generQuick;
        this.activity = activity;
        this.jobAttribute = jobAttribute;

        // Portraits are square and center-cropped, with touxiang1 shown both while loading and on
        // failure; memory caching is on.
        imageOptions = new ImageOptions.Builder()
                .setCrop(true).setImageScaleType(ImageView.ScaleType.CENTER_CROP)
                .setLoadingDrawableId(R.mipmap.touxiang1).setFailureDrawableId(R.mipmap.touxiang1)
                .setUseMemCache(true)
                .setIgnoreGif(false)
                .setCircular(false)
                .setSquare(true)
                .build();
    }

    /**
     * One instance per getView call, holding the lookups for one inflated row. It is stored as the
     * view's tag.
     */
    public class ViewHolder {

        /**
         * 头像
         */
        CircleImageView lookHelpBolePortrait;
        //名字
        TextView lookHelpBoleName;
        //星级
        RatingBar lookHelpBoleRatingBar;
        TextView candidateName;
        ImageView candidateSex;
        TextView candidateProcess;
        TextView candidateInformation;
        LinearLayout fujianjianli;
        TextView news_company_label;
        TextView zhantutuijian;
        LinearLayout looking_help_details;
        ImageView look_help_bole_biaoqian;
        LinearLayout look_help_bole_item;
        /**
         * getView shows or hides the yjyms icons according to the record's keyInvite value.
         * onekey_inter and immediate_communication are the invite and call buttons.
         */
        ImageView onekey_inter, immediate_communication, yjymsdc1, yjymsdc2, yjymsdc3, yjymswdc1, yjymswdc2;
        /**
         * Countdown driven from the server date and key expire time in getView.
         */
        CountDownView csv3;
        /**
         * Container for csv3. getView hides it by default and shows it only for an unexpired
         * keyInvite "0".
         */
        LinearLayout dateDiff;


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
        // Every position reports id 0.
        return 0;
    }

    /**
     * Replaces the current list with the argument instead of appending to it, then redraws.
     */
    public void add(List<GenerQuickBeanRes.DataBean.ContentBean> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }

    /**
     * Empties the current list in place without notifying. The list view only reflects this on the
     * next add, update or external notify.
     */
    public void clear() {
        mList.clear();
    }

    /**
     * Merges incoming rows after dropping any that equal a current row by ContentBean.equals. If
     * the current list is empty, the incoming list is adopted as is. Example: current [A,B],
     * incoming [B,C] leaves incoming [C]. isAppend true gives [C,A,B] (new rows first, and the
     * incoming list becomes the backing list); false gives [A,B,C]. The incoming list is mutated,
     * so it must support removal.
     */
    public void update(List<GenerQuickBeanRes.DataBean.ContentBean> mList
            , boolean isAppend) {
        if (this.mList.isEmpty()) {
            this.mList = mList;
        } else {
            // Nested scan: each current row is compared against every remaining incoming row.
            for (GenerQuickBeanRes.DataBean.ContentBean lookingHelpBeanRes1 : this.mList) {
                for (Iterator<GenerQuickBeanRes.DataBean.ContentBean> iterator = mList.iterator(); iterator.hasNext(); ) {
                    if (lookingHelpBeanRes1.equals(iterator.next())) {
                        // Removal goes through the iterator; calling mList.remove during iteration
                        // would throw ConcurrentModificationException.
                        iterator.remove();
                    }
                }
            }
            if (isAppend) {
                mList.addAll(this.mList);
                this.mList = mList;
            } else {
                // Here the incoming rows, already deduplicated, go after the existing ones.
                this.mList.addAll(mList);
            }
        }

        notifyDataSetChanged();
    }

    /**
     * Inflates a fresh row on every call without using convertView, and rebinds every listener
     * each time. Each row's state therefore starts from the layout defaults.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // No parent is given, so the row is not attached here; the ListView attaches the returned
        // view.
        View view = mInflater.inflate(R.layout.gener_quick_itemcc, null);
        final ViewHolder vh = new ViewHolder();
        vh.lookHelpBolePortrait = view.findViewById(R.id.look_help_bole_portrait);
        vh.lookHelpBoleName = view.findViewById(R.id.look_help_bole_name);
        vh.lookHelpBoleRatingBar = view.findViewById(R.id.look_help_bole_ratingBar);
        vh.candidateName = view.findViewById(R.id.candidate_name);
        vh.candidateSex = view.findViewById(R.id.candidate_sex);
        vh.candidateProcess = view.findViewById(R.id.candidate_process);
        vh.candidateInformation = view.findViewById(R.id.candidate_information);
        vh.looking_help_details = view.findViewById(R.id.looking_help_details);
        vh.look_help_bole_biaoqian = view.findViewById(R.id.look_help_bole_biaoqian);
        vh.look_help_bole_item = view.findViewById(R.id.look_help_bole_item);
        vh.zhantutuijian = view.findViewById(R.id.zhantutuijian);
        vh.fujianjianli = view.findViewById(R.id.fujianjianli);
        vh.news_company_label = view.findViewById(R.id.news_company_label);
        vh.onekey_inter = view.findViewById(R.id.onekey_inter);
        vh.immediate_communication = view.findViewById(R.id.immediate_communication);
        vh.yjymswdc1 = view.findViewById(R.id.yjymswdc1);
        vh.yjymsdc1 = view.findViewById(R.id.yjymsdc1);
        vh.yjymsdc2 = view.findViewById(R.id.yjymsdc2);
        vh.yjymsdc3 = view.findViewById(R.id.yjymsdc3);
        vh.yjymswdc2 = view.findViewById(R.id.yjymswdc2);
        vh.csv3 = view.findViewById(R.id.csv3);
        vh.dateDiff = view.findViewById(R.id.dateDiff);

        view.setTag(vh);
        final GenerQuickBeanRes.DataBean.ContentBean lookingHelpBeanRes = mList.get(position);

        x.image().bind(vh.lookHelpBolePortrait, lookingHelpBeanRes.getBoleImage(), imageOptions);

        vh.lookHelpBoleName.setText(lookingHelpBeanRes.getBoleName());
        // The score string is parsed directly. A non-numeric value throws NumberFormatException
        // and a null value throws NullPointerException.
        vh.lookHelpBoleRatingBar.setRating(Float.parseFloat(lookingHelpBeanRes.getBoleScore()));

        Label.setBg(lookingHelpBeanRes.getBoleGrade(), vh.look_help_bole_biaoqian);

        // With no help-list record, or one with an empty status, zhantutuijian shows and the
        // candidate details stay hidden. The candidate fields keep their layout defaults.
        if (lookingHelpBeanRes.getWanfedBoleHelpListVO() == null) {
            vh.zhantutuijian.setVisibility(View.VISIBLE);
            vh.looking_help_details.setVisibility(View.GONE);

        } else {
            if (StringUtils.isEmpty(lookingHelpBeanRes.getWanfedBoleHelpListVO().getStatus())) {
                vh.zhantutuijian.setVisibility(View.VISIBLE);
                vh.looking_help_details.setVisibility(View.GONE);
            } else {
                // From here on the status is known to be non-empty, so the later equals calls on
                // it cannot hit null.
                vh.candidateName.setText(lookingHelpBeanRes.getWanfedBoleHelpListVO().getName());
                String age = lookingHelpBeanRes.getWanfedBoleHelpListVO().getAge();
                String diplomaName = lookingHelpBeanRes.getWanfedBoleHelpListVO().getDiplomaName();
                String workYearName = lookingHelpBeanRes.getWanfedBoleHelpListVO().getWorkYearName();


                // Builds the summary from whichever of age, diploma and work years are non-empty,
                // joined by " | ". Age gets the suffix 岁 and work years get 年. Example: age "25",
                // no diploma, years "3" gives "25岁 | 3年"; all three empty gives "".
                if (StringUtils.isNotEmpty(age)) {
                    if (StringUtils.isNotEmpty(diplomaName)) {
                        if (StringUtils.isNotEmpty(workYearName)) {
                            vh.candidateInformation.setText(age + "岁" + " | " + diplomaName + " | " + workYearName + "年");
                        } else {
                            vh.candidateInformation.setText(age + "岁" + " | " + diplomaName);
                        }
                    } else {
                        if (StringUtils.isNotEmpty(workYearName)) {
                            vh.candidateInformation.setText(age + "岁" + " | " + workYearName + "年");
                        } else {
                            vh.candidateInformation.setText(age + "岁");
                        }
                    }
                } else {
                    if (StringUtils.isNotEmpty(diplomaName)) {
                        if (StringUtils.isNotEmpty(workYearName)) {
                            vh.candidateInformation.setText(diplomaName + " | " + workYearName + "年");
                        } else {
                            vh.candidateInformation.setText(diplomaName);
                        }
                    } else {
                        if (StringUtils.isNotEmpty(workYearName)) {
                            vh.candidateInformation.setText(workYearName + "年");
                        } else {
                            vh.candidateInformation.setText("");
                        }
                    }

                }


                // Statuses "7", "9" and "10" each set their own label and color and a resume
                // handler. The handler opens H5webview with title, id and a URL built from
                // filePath, or shows a toast when filePath is empty at click time.
                if (lookingHelpBeanRes.getWanfedBoleHelpListVO().getStatus().equals("7")) {
                    vh.news_company_label.setText("【通过】");
                    vh.news_company_label.setTextColor(context.getResources().getColor(R.color.FFE95D5D));
                    vh.fujianjianli.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (StringUtils.isNotEmpty(lookingHelpBeanRes.getWanfedBoleHelpListVO().getFilePath())) {
                                context.startActivity(new Intent(context, H5webview.class)
                                        .putExtra("id", lookingHelpBeanRes.getWanfedBoleHelpListVO().getBoleHelpListId())
                                        .putExtra("title", "简历预览").putExtra("url", "https://www.resume-files.example/file/file.html?path=" + lookingHelpBeanRes.getWanfedBoleHelpListVO().getFilePath()));

                            } else {
                                ToastUtils.showShort("求职者没有推荐简历");
                            }

                        }
                    });
                } else if (lookingHelpBeanRes.getWanfedBoleHelpListVO().getStatus().equals("9")) {
                    vh.news_company_label.setText("【企业未操作】");
                    vh.news_company_label.setTextColor(context.getResources().getColor(R.color.FFA6A6A6));
                    vh.fujianjianli.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (StringUtils.isNotEmpty(lookingHelpBeanRes.getWanfedBoleHelpListVO().getFilePath())) {
                                context.startActivity(new Intent(context, H5webview.class).putExtra("title", "简历预览").putExtra("id", lookingHelpBeanRes.getWanfedBoleHelpListVO().getBoleHelpListId()).putExtra("url", "https://www.resume-files.example/file/file.html?path=" + lookingHelpBeanRes.getWanfedBoleHelpListVO().getFilePath()));
                            } else {
                                ToastUtils.showShort("求职者没有推荐简历");

                            }
                        }
                    });
                } else if (lookingHelpBeanRes.getWanfedBoleHelpListVO().getStatus().equals("10")) {
                    vh.news_company_label.setText("【个人未操作】");
                    vh.news_company_label.setTextColor(context.getResources().getColor(R.color.FFA6A6A6));
                    vh.fujianjianli.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (StringUtils.isNotEmpty(lookingHelpBeanRes.getWanfedBoleHelpListVO().getFilePath())) {
                                context.startActivity(new Intent(context, H5webview.class).putExtra("title", "简历预览").putExtra("id", lookingHelpBeanRes.getWanfedBoleHelpListVO().getBoleHelpListId()).putExtra("url", "https://www.resume-files.example/file/file.html?path=" + lookingHelpBeanRes.getWanfedBoleHelpListVO().getFilePath()));
                            } else {
                                ToastUtils.showShort("求职者没有推荐简历");
                            }
                        }
                    });
                } else {
                    // Any other non-empty status falls here. The resume row only gives a toast,
                    // and the call and invite buttons are hidden.
                    vh.news_company_label.setText("【未通过】");

                    // The phone block below only ever hides immediate_communication, so this GONE
                    // is not undone later.
                    vh.immediate_communication.setVisibility(View.GONE);
                    vh.onekey_inter.setVisibility(View.GONE);


                    vh.news_company_label.setTextColor(context.getResources().getColor(R.color.FFA6A6A6));
                    vh.fujianjianli.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ToastUtils.showShort("未通过的简历不能查看");
                        }
                    });

                }


                // Only "0" selects yitoudinan; any other non-null value selects yitoudinv. A null
                // sex throws NullPointerException.
                if (lookingHelpBeanRes.getWanfedBoleHelpListVO().getSex().equals("0")) {
                    vh.candidateSex.setImageResource(R.mipmap.yitoudinan);
                } else {
                    vh.candidateSex.setImageResource(R.mipmap.yitoudinv);
                }


                // The resume row appears only when the record has a filePath, independent of which
                // status branch ran.
                if (StringUtils.isEmpty(lookingHelpBeanRes.getWanfedBoleHelpListVO().getFilePath())) {
                    vh.fujianjianli.setVisibility(View.GONE);
                } else {
                    vh.fujianjianli.setVisibility(View.VISIBLE);
                }
            }

        }

        // The countdown stays hidden unless the keyInvite "0" branch finds the key not yet
        // expired.
        vh.dateDiff.setVisibility(View.GONE);


        // This runs whenever the record exists and keyInvite is non-empty, even if the status was
        // empty. The four checks compare against distinct values, so at most one applies. Any
        // other value leaves the icons at their layout defaults.
        if (lookingHelpBeanRes.getWanfedBoleHelpListVO() != null && StringUtils.isNotEmpty(lookingHelpBeanRes.getWanfedBoleHelpListVO().getKeyInvite())) {
            if (lookingHelpBeanRes.getWanfedBoleHelpListVO().getKeyInvite().equals("0")) {
                vh.onekey_inter.setVisibility(View.GONE);
                vh.yjymswdc1.setVisibility(View.VISIBLE);
                vh.yjymsdc1.setVisibility(View.VISIBLE);
                vh.yjymsdc2.setVisibility(View.GONE);
                vh.yjymsdc3.setVisibility(View.GONE);

                Log.e("countdowns1", lookingHelpBeanRes.getWanfedBoleHelpListVO().getServerDate() + "----" + lookingHelpBeanRes.getWanfedBoleHelpListVO().getKeyExpireTime());
                // Both times go through Utils.timeStrToSecond, and the countdown shows when the
                // server time is at or before the expiry time, including equal. Example: server
                // 100 and expire 160 show it; server 170 leaves it hidden.
                if (Utils.timeStrToSecond(lookingHelpBeanRes.getWanfedBoleHelpListVO().getServerDate()) <= Utils.timeStrToSecond(lookingHelpBeanRes.getWanfedBoleHelpListVO().getKeyExpireTime())) {
                    vh.dateDiff.setVisibility(View.VISIBLE);

                    // The stop time is set from both converted times. onAttachedToWindow is then
                    // called directly by this code rather than by the view system.
                    vh.csv3.setStopTime(Utils.timeStrToSecond(lookingHelpBeanRes.getWanfedBoleHelpListVO().getServerDate()), Utils.timeStrToSecond(lookingHelpBeanRes.getWanfedBoleHelpListVO().getKeyExpireTime()), activity);
                    vh.csv3.onAttachedToWindow();
                    // Tapping the countdown area calls activity.showTimeString24.
                    vh.dateDiff.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            activity.showTimeString24();
                        }
                    });
                }
            }

            // keyInvite "1" shows only yjymsdc2 among the invite icons.
            if (lookingHelpBeanRes.getWanfedBoleHelpListVO().getKeyInvite().equals("1")) {
                vh.onekey_inter.setVisibility(View.GONE);
                vh.yjymswdc1.setVisibility(View.GONE);
                vh.yjymsdc1.setVisibility(View.GONE);
                vh.yjymswdc2.setVisibility(View.GONE);
                vh.yjymsdc2.setVisibility(View.VISIBLE);
                vh.yjymsdc3.setVisibility(View.GONE);
            }

            // keyInvite "2" shows only yjymswdc2.
            if (lookingHelpBeanRes.getWanfedBoleHelpListVO().getKeyInvite().equals("2")) {
                vh.onekey_inter.setVisibility(View.GONE);
                vh.yjymswdc1.setVisibility(View.GONE);
                vh.yjymsdc1.setVisibility(View.GONE);
                vh.yjymswdc2.setVisibility(View.VISIBLE);
                vh.yjymsdc2.setVisibility(View.GONE);
                vh.yjymsdc3.setVisibility(View.GONE);
            }

            // keyInvite "3" shows yjymswdc2 together with yjymsdc3.
            if (lookingHelpBeanRes.getWanfedBoleHelpListVO().getKeyInvite().equals("3")) {
                vh.onekey_inter.setVisibility(View.GONE);
                vh.yjymswdc1.setVisibility(View.GONE);
                vh.yjymsdc1.setVisibility(View.GONE);
                vh.yjymswdc2.setVisibility(View.VISIBLE);
                vh.yjymsdc2.setVisibility(View.GONE);
                vh.yjymsdc3.setVisibility(View.VISIBLE);
            }
        }
        // Bound whatever the visibility. The click passes the record's boleHelpListId and
        // commission to InvitationActivity.
        vh.onekey_inter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, InvitationActivity.class).putExtra("boleHelpListId", lookingHelpBeanRes.getWanfedBoleHelpListVO().getBoleHelpListId()).putExtra("commission", lookingHelpBeanRes.getWanfedBoleHelpListVO().getCommission()));
            }
        });


        // Posts the record's keyId with type "1". On success with state "0" it opens
        // GeneralEmployActivity at page 1; otherwise it toasts the server msg. Nothing is sent
        // when checkNetwork returns false.
        vh.yjymsdc1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (checkNetwork()) {
                    showDialog("");
                    // The request carries the stored baseTokenInfo header and a JSON body.
                    RequestParams params = new RequestParams("https://api.recruit-platform.example/enterprise/interview/onekey/update");
                    params.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
                    JSONObject object = new JSONObject();

                    try {
                        object.put("keyId", lookingHelpBeanRes.getWanfedBoleHelpListVO().getKeyId());
                        object.put("type", "1");

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    params.setAsJsonContent(true);
                    params.setBodyContent(object.toString());
                    x.http().post(params, new Callback.CommonCallback<String>() {
                        @Override
                        public void onSuccess(String s) {
                            LogUtils.e(s);
                            Gson gson = new Gson();
                            // Parses the raw response into EnterRole. Only state "0" counts as
                            // success.
                            EnterRole enterRole = gson.fromJson(s, EnterRole.class);

                            if (enterRole.getState().equals("0")) {
                                context.startActivity(new Intent(context, GeneralEmployActivity.class).putExtra("page", 1));
                            } else {
                                ToastUtils.showShort(enterRole.getMsg());
                            }

                        }

                        @Override
                        public void onError(Throwable throwable, boolean b) {
                            LogUtils.e(throwable.toString());
                            // Network errors go to ConnectFailed, which toasts for any non-empty
                            // message.
                            ConnectFailed(throwable.getMessage());

                        }

                        @Override
                        public void onCancelled(CancelledException e) {

                        }

                        @Override
                        public void onFinished() {
                            // Closes the loading dialog opened before the post, whichever of the
                            // other callbacks ran.
                            dismissDialog();

                        }
                    });
                }

            }
        });

        // Same flow as the yjymsdc1 handler but sends type "2" and opens page 2 on success.
        vh.yjymswdc1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                if (checkNetwork()) {
                    showDialog("");
                    RequestParams params = new RequestParams("https://api.recruit-platform.example/enterprise/interview/onekey/update");
                    params.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
                    JSONObject object = new JSONObject();
                    try {
                        object.put("keyId", lookingHelpBeanRes.getWanfedBoleHelpListVO().getKeyId());
                        object.put("type", "2");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    params.setAsJsonContent(true);
                    params.setBodyContent(object.toString());
                    x.http().post(params, new Callback.CommonCallback<String>() {
                        @Override
                        public void onSuccess(String s) {
                            LogUtils.e(s);
                            Gson gson = new Gson();
                            EnterRole enterRole = gson.fromJson(s, EnterRole.class);

                            if (enterRole.getState().equals("0")) {
                                context.startActivity(new Intent(context, GeneralEmployActivity.class).putExtra("page", 2));
                            } else {
                                ToastUtils.showShort(enterRole.getMsg());
                            }

                        }

                        @Override
                        public void onError(Throwable throwable, boolean b) {
                            LogUtils.e(throwable.toString());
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
            }
        });

        // The call button works only when the record has a non-empty phone, which is passed to
        // activity.call. Otherwise the button is hidden.
        if (lookingHelpBeanRes.getWanfedBoleHelpListVO() != null && StringUtils.isNotEmpty(lookingHelpBeanRes.getWanfedBoleHelpListVO().getPhone())) {
            vh.immediate_communication.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    activity.call((lookingHelpBeanRes.getWanfedBoleHelpListVO().getPhone()));
                }
            });
        } else {
            vh.immediate_communication.setVisibility(View.GONE);
        }


        // Opens BoleDetailsActivity with a fixed boleitem extra, the bean's boleId and the
        // record's boleHelpListId.
        vh.look_help_bole_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                context.startActivity(new Intent(context, BoleDetailsActivity.class).putExtra("boleitem", " holder.look_help_bole_item")
                        .putExtra("boleId", lookingHelpBeanRes.getBoleId()).putExtra("boleHelpListId", lookingHelpBeanRes.getWanfedBoleHelpListVO().getBoleHelpListId()));

            }
        });


        return view;
    }


    /**
     * Returns true when NetWorkUtils reports a connection. Otherwise it shows a dialog whose
     * positive button opens the system Wi-Fi settings and returns false so the caller skips its
     * request.
     */
    public boolean checkNetwork() {
        boolean netState = NetWorkUtils.isNetworkAvalible(context);
        if (!netState) {
            new AlertDialog(context).builder()
                    .setTitle("网络设置提示")
                    .setMsg("网络连接不可用,是否进行设置?")
                    .setPositiveButton("去设置", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
                            context.startActivity(intent); // 打开系统设置界面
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
     * A null or empty message shows nothing. Every non-empty message ends in the same toast text
     * in both branches.
     */
    public void ConnectFailed(String msg) {
        if (StringUtils.isNotEmpty(msg)) {
            // The non-short-circuit | evaluates every contains check.
            boolean timeout = msg.contains("Failed to connect") | msg.contains("timeout") | msg.contains("Not Found");
            if (msg.contains("Connection reset") | timeout) {
                Toast.makeText(context, "连接服务失败,请稍后重试", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(context, "连接服务失败,请稍后重试", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Creates a new dialog on every call and stores it in the dialog field. It can be cancelled
     * with back but not by touching outside, and an empty message falls back to "Loading".
     */
    public void showDialog(String msg) {
        dialog = new AVLoadingIndicatorDialog(context);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        if (StringUtils.isNotEmpty(msg)) {
            dialog.setMessage(msg);
        } else {
            dialog.setMessage("Loading");
        }
        dialog.show();
    }

    /**
     * Must follow showDialog, since dialog is null until the first showDialog call.
     */
    public void dismissDialog() {
        dialog.dismiss();
    }


    private static final int MY_PERMISSIONS_REQUEST_CALL_PHONE = 1;
}
