/*
 * Shows the progress of one recommendation record and lets the viewer act on each step. onCreate
 * reads the record id, resume type and commission from the intent bundle and calls initData.
 * initData posts the showview request and, on success, fills the header views, stores the payload
 * in data and viewList, hands the steps to ProcessDetailsAdapter and fetches two IM profiles into
 * mContactList for video calls. The adapter calls back through
 * ProcessDetailsAdapter.OnClickListener with a row position, and those handlers post a status
 * change or open a time picker, dialog or other screen. Each status post that succeeds calls
 * initData again to redraw the page, so the handlers that read data or viewList need one
 * successful load first.
 */
package com.ixleno.rclh.recruitmentFeedbackModule.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.ixleno.rclh.R;
import com.ixleno.rclh.app.RclhApplication;
import com.ixleno.rclh.base.BaseActivity;
import com.ixleno.rclh.bean.EventBusRefreshUI;
import com.ixleno.rclh.commonInterface.ComplaintActivity;
import com.ixleno.rclh.commonInterface.NewBoleDetailsActivity;
import com.ixleno.rclh.newnetwork.GsonObjectCallback;
import com.ixleno.rclh.newnetwork.OkHttp3Utils;
import com.ixleno.rclh.recruitmentFeedbackModule.adapter.ProcessDetailsAdapter;
import com.ixleno.rclh.recruitmentFeedbackModule.bean.HelpTicketRes;
import com.ixleno.rclh.recruitmentFeedbackModule.bean.InterviewRes;
import com.ixleno.rclh.utils.CustomDatePicker;
import com.ixleno.rclh.utils.DateFormatUtils;
import com.ixleno.rclh.utils.H5webview;
import com.ixleno.rclh.utils.PreferenceUtils;
import com.ixleno.rclh.utils.SharedPre;
import com.ixleno.rclh.utils.UIUtils;
import com.ixleno.rclh.videocall.login.UserModel;
import com.ixleno.rclh.videocall.ui.TRTCVideoCallActivity;
import com.ixleno.rclh.videocall.ui.videolayout.ChooseInterviewMethodActivity;
import com.ixleno.rclh.view.login.ui.AuthenticationCodeLoginActivity;
import com.ixleno.rclh.widget.AlertDialog;
import com.ixleno.rclh.widget.CountDownView;
import com.ixleno.rclh.widget.Utils;
import com.ixleno.rclh.zhaopin.bean.ShowViewReq;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 描述：流程中详情
 */
public class TechnologicalProcessActivity extends BaseActivity implements ProcessDetailsAdapter.OnClickListener {

    /**
     * All views are injected by ButterKnife.bind in onCreate and are null before that call, so
     * nothing may touch them earlier.
     */
    @BindView(R.id.news_details2_myListView)
    RecyclerView newsDetails2MyListView;
    @BindView(R.id.news_details2_return)
    LinearLayout newsDetails2Return;
    @BindView(R.id.ccdsssd)
    ImageView ivStatusImage;
    @BindView(R.id.iv_job_type)
    ImageView ivJobType;
    @BindView(R.id.news_details2_position_salary)
    TextView newsDetails2PositionSalary;
    @BindView(R.id.tv_interview_name)
    TextView tvInterviewName;
    @BindView(R.id.ll_show_day)
    LinearLayout llShowDay;
    @BindView(R.id.ll_show_hour)
    LinearLayout llShowHour;
    @BindView(R.id.tv_interview_state)
    TextView tvInterviewState;
    @BindView(R.id.tv_job_name)
    TextView tvJobName;
    @BindView(R.id.tv_job_message)
    TextView tvJobMessage;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_bole_name)
    TextView tvBoleName;
    @BindView(R.id.iv_bole_grade)
    ImageView ivBoleGrade;
    @BindView(R.id.tv_bole_recommend_count)
    TextView tvBoleRecommendCount;
    @BindView(R.id.ll_contact_candidate)
    LinearLayout ll_contact_candidate;
    @BindView(R.id.ll_count_down)
    LinearLayout llCountDown;
    @BindView(R.id.tv_count_down)
    TextView tvCountDown;
    @BindView(R.id.complaint)
    LinearLayout complaint;
    @BindView(R.id.iv_video_interview)
    ImageView ivVideoInterview;
    @BindView(R.id.tv_text_one)
    TextView tvTextOne;
    @BindView(R.id.tv_text_two)
    TextView tvTextTwo;
    @BindView(R.id.tv_text_three)
    TextView tvTextThree;
    /**
     * Configured in initData only for the countdown statuses, with the server time as its start
     * and the record's timing time as its stop, both converted to seconds.
     */
    @BindView(R.id.mCountDownView)
    CountDownView mCountDownView;
    @BindView(R.id.tv_hours)
    TextView tvHours;

    /**
     * A new picker is built on every initTimerPicker call, and this field keeps only the latest
     * one.
     */
    private CustomDatePicker mTimerPicker;
    /**
     * Set to the current time, with seconds, when a picker opens, then replaced by the chosen
     * minute string; the picker opens positioned on this value.
     */
    private String auTime;//传时间格式
    /**
     * Record id from the intent bundle; it is sent with every showview reload, the arrived/absent
     * post and the complaint and bole-detail screens.
     */
    private String boleHelpListId;
    private String boleName;
    /**
     * Copied from the last response and dialed by the contact-candidate button.
     */
    private String telephone;
    /**
     * Raw status code string from the last response; it selects the countdown prompt and the
     * resume URL variant in goHomepage.
     */
    private String status;
    /**
     * boleID and HumanID come from the response and identify the bole; HumanID plus "_bole" is the
     * IM id used for chat, unlike humanId, which is the current user's id.
     */
    private String boleID;
    private String HumanID;
    /**
     * Step rows from the last response; every adapter callback position is an index into this
     * list.
     */
    private List<ShowViewReq.DataBean.ViewListBean> viewList;
    private ProcessDetailsAdapter processDetailsAdapter;
    /**
     * Payload of the last successful showview response, null until the first success; most adapter
     * handlers dereference it directly.
     */
    private ShowViewReq.DataBean data;
    /**
     * Resume type from the intent; it is resent on every reload and picks resumeId or humanId in
     * goHomepage's URL.
     */
    private int resumeType;//简历类型
    /**
     * Only forwarded to ChooseInterviewMethodActivity.
     */
    private String commission;
    /**
     * Holds the bole and job-seeker profiles passed to the video call; it is cleared on each
     * reload and refilled asynchronously by the IM profile callback.
     */
    private List<UserModel> mContactList = new ArrayList<UserModel>();
    /**
     * Current user's id read from SharedPre once in onCreate and sent with every showview request.
     */
    private String humanId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_technological_process);
        ButterKnife.bind(this);
        // Arguments travel in a bundle under the "data" key; if it is missing or empty no request
        // is made and no adapter is attached, so the list stays blank.
        Bundle extra = getIntent().getBundleExtra("data");
        if (ObjectUtils.isNotEmpty(extra)) {
            boleHelpListId = extra.getString("boleHelpListId");
            resumeType = extra.getInt("resumeType");
            commission = extra.getString("commission");
            humanId = SharedPre.getHumanId();
            initData(boleHelpListId, resumeType, humanId);
        }
        // Only the layout manager is set here; the rows arrive later in the network callback,
        // after the adapter attached in initData receives them.
        newsDetails2MyListView.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * Every call builds and attaches a fresh ProcessDetailsAdapter, so a reload replaces the
     * list's adapter rather than updating the old one.
     */
    private void initData(String boleHelpListId, int resumeType, String humanId) {
        processDetailsAdapter = new ProcessDetailsAdapter(context, this);
        newsDetails2MyListView.setAdapter(processDetailsAdapter);
        JSONObject object = new JSONObject();

        try {
            object.put("boleHelpListId", boleHelpListId);
            object.put("resumeType", resumeType);
            object.put("humanId", humanId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // onUi ignores a null response, treats state 0 as success and passes any other state, as a
        // string, with its message to Error; onFailed does nothing, so the page keeps whatever it
        // last showed.
        OkHttp3Utils.getInstance().doPostJson("https://api.recruit-hub.example/recruit/quick/helptrick/showview", "查看流程中详情(改版V2.0)", object.toString(), new GsonObjectCallback<ShowViewReq>() {
            @Override
            public void onUi(ShowViewReq req) {
                if (req != null) {
                    if (req.getState() == 0) {
                        // These values are cached in fields because later click handlers (bole
                        // details, chat, dialing, goHomepage) read them after this callback
                        // returns.
                        data = req.getData();
                        boleID = data.getBoleId();
                        HumanID = data.getBoleHumanId();
                        telephone = data.getTelephone();
                        // When status is not empty it must be numeric, because resumeState
                        // receives it through Integer.valueOf, which throws NumberFormatException
                        // on other text; for example "7" yields the label 待入职.
                        status = data.getStatus();
                        //面试状态
                        if (!StringUtils.isEmpty(status)) {
                            //简历状态
                            newsDetails2PositionSalary.setText(resumeState(Integer.valueOf(status), data.getJobAttribute()));
                        }
                        String name = data.getName();
                        if (!StringUtils.isEmpty(name)) {
                            tvInterviewName.setText(name);
                        }
                        // Only "0", "1" and "2" pick a job-type icon; any other value leaves the
                        // image defined by the layout.
                        String jobAttribute = data.getJobAttribute();
                        if (!StringUtils.isEmpty(jobAttribute)) {
                            if (StringUtils.equals(jobAttribute, "0")) {
                                ivJobType.setImageResource(R.mipmap.icon_new_pupin);
                            } else if (StringUtils.equals(jobAttribute, "1")) {
                                ivJobType.setImageResource(R.mipmap.icon_new_jipin);
                            } else if (StringUtils.equals(jobAttribute, "2")) {
                                ivJobType.setImageResource(R.mipmap.icon_new_liepin);
                            }
                        }
                        String jobName = data.getJobName();
                        if (!StringUtils.isEmpty(jobName)) {
                            tvJobName.setText(jobName);
                        }
                        // Builds the candidate summary; gender "1" gives 女 and any other non-empty
                        // value gives 男. Example: gender "1", work year "3" and a diploma name D
                        // give "女 | 3年经验 | D"; with an empty gender the text starts with " | ".
                        String gender = data.getGender();
                        StringBuffer buffer = new StringBuffer();
                        if (!StringUtils.isEmpty(gender)) {
                            if (StringUtils.equals(gender, "1")) {
                                buffer.append("女");
                            } else {
                                buffer.append("男");
                            }
                        }
                        if (!StringUtils.isEmpty(data.getWorkYearName())) {
                            buffer.append(" | " + data.getWorkYearName() + "年经验");
                        }
                        if (!StringUtils.isEmpty(data.getDiplomaName())) {
                            buffer.append(" | " + data.getDiplomaName());
                        }
                        tvJobMessage.setText(buffer);
                        // Glide loads the bole avatar cropped to a circle, with the same drawable
                        // as placeholder, fallback and error; an empty URL leaves the current
                        // image untouched.
                        String boleImage = data.getBoleImage();
                        if (!StringUtils.isEmpty(boleImage)) {
                            RequestOptions options = new RequestOptions();
                            options = RequestOptions.bitmapTransform(new CircleCrop()).placeholder(R.mipmap.touxiang1)
                                    .fallback(R.mipmap.touxiang1).error(R.mipmap.touxiang1);
                            Glide.with(TechnologicalProcessActivity.this).load(boleImage)
                                    .apply(options).into(ivHead);
                        }
                        boleName = data.getBoleName();
                        if (!StringUtils.isEmpty(boleName)) {
                            tvBoleName.setText(boleName);
                        }
                        // The grade is parsed as an integer, so non-numeric text throws; only 0 to
                        // 12 map to a badge, and any other number keeps the previous image.
                        String boleGrade = data.getBoleGrade();
                        if (!StringUtils.isEmpty(boleGrade)) {
                            switch (Integer.valueOf(boleGrade)) {
                                case 0:
                                    ivBoleGrade.setImageResource(R.mipmap.jianxi);
                                    break;
                                case 1:
                                    //业余
                                    ivBoleGrade.setImageResource(R.mipmap.yeyuicon3);
                                    break;
                                case 2:
                                    //业余
                                    ivBoleGrade.setImageResource(R.mipmap.yeyuicon2);
                                    break;
                                case 3:
                                    //业余
                                    ivBoleGrade.setImageResource(R.mipmap.yeyuicon1);
                                    break;
                                case 4:
                                    //职业
                                    ivBoleGrade.setImageResource(R.mipmap.zhiyeicon3);
                                    break;
                                case 5:
                                    //职业
                                    ivBoleGrade.setImageResource(R.mipmap.zhiyeicon2);
                                    break;
                                case 6:
                                    //职业
                                    ivBoleGrade.setImageResource(R.mipmap.zhiyeicon1);
                                    break;
                                case 7:
                                    //大师
                                    ivBoleGrade.setImageResource(R.mipmap.dashiicon3);
                                    break;
                                case 8:
                                    //大师
                                    ivBoleGrade.setImageResource(R.mipmap.dashiicon2);
                                    break;
                                case 9:
                                    //大师
                                    ivBoleGrade.setImageResource(R.mipmap.dashiicon1);
                                    break;
                                case 10:
                                    //传奇
                                    ivBoleGrade.setImageResource(R.mipmap.chuanqiicon2);
                                    break;
                                case 11:
                                    //传奇
                                    ivBoleGrade.setImageResource(R.mipmap.chuanqiicon1);
                                    break;
                                case 12:
                                    //传奇
                                    ivBoleGrade.setImageResource(R.mipmap.chuanqiicon3);
                                    break;
                            }
                        }
                        // Both counts are always shown, even when zero; library 12 and success 3
                        // give "简历数12 | 推荐成功数3".
                        int libraryNumber = data.getLibraryNumber();
                        int successNumber = data.getSuccessNumber();
                        StringBuffer countBuffer = new StringBuffer()
                                .append("简历数" + libraryNumber)
                                .append(" | 推荐成功数" + successNumber);
                        tvBoleRecommendCount.setText(countBuffer);
                        // Keeps the first 11 characters of the update time, so a shorter non-empty
                        // string throws StringIndexOutOfBoundsException.
                        String updateTime = data.getUpdateTime();
                        if (!StringUtils.isEmpty(updateTime)) {
                            tvInterviewState.setText(updateTime.substring(0, 11));
                        }
                        // Statuses 3, 5, 7, 11, 14, 21, 22, 23 and 24 may show a countdown; if the
                        // server time is already past the timing time, no visibility is changed on
                        // that path.
                        if (status.equals("3") || status.equals("5") || status.equals("7") || status.equals("11")
                                || status.equals("14") || status.equals("21") || status.equals("22") || status.equals("23") || status.equals("24")) {
                            // Both strings go through Utils.timeStrToSecond and are compared as
                            // seconds; equal values still start the countdown.
                            if (Utils.timeStrToSecond(req.getData().getServerDate()) <= Utils.timeStrToSecond(req.getData().getTimingTime())) {
                                mCountDownView.setStopTime(Utils.timeStrToSecond(req.getData().getServerDate()), Utils.timeStrToSecond(req.getData().getTimingTime()), TechnologicalProcessActivity.this);
                                mCountDownView.onAttachedToWindow();
                                llCountDown.setVisibility(View.VISIBLE);
                                // For 5 and 23, jobAttribute "1" hides the countdown that was just
                                // shown, while any other attribute keeps it with the interview
                                // prompt; status 3 matches none of these branches and keeps the
                                // layout's text.
                                if (status.equals("5") || status.equals("23")) {
                                    if ("1".equals(jobAttribute)) {
                                        llCountDown.setVisibility(View.GONE);
                                    } else {
                                        llCountDown.setVisibility(View.VISIBLE);
                                        tvCountDown.setText("请及时确认是否已通过面试");
                                    }
                                } else if (status.equals("7") || status.equals("24")) {
                                    tvCountDown.setText("请及时确认求职者是否已入职");
                                } else if (status.equals("11") || status.equals("21")) {
                                    tvCountDown.setText("请及时确认求职者是否通过试岗");
                                } else if (status.equals("14") || status.equals("22")) {
                                    tvCountDown.setText("请及时确认求职者是否通过试用");
                                }

                            }
                        } else if (status.equals("1")) {
                            // This is the only place the contact-candidate button's visibility
                            // changes, so once hidden it stays hidden for the rest of the
                            // activity's life, even after reloads.
                            ll_contact_candidate.setVisibility(View.GONE);
                        } else {
                            llCountDown.setVisibility(View.GONE);
                        }
                        // The adapter gets the steps with the status, compensation and job
                        // attribute; the positions it reports back index into viewList.
                        viewList = data.getViewList();
                        processDetailsAdapter.setData(viewList, data.getStatus(), data.getCompensation(), data.getJobAttribute());

                        // Only resume type 2 touches the video icon: visible for status "3", gone
                        // otherwise; for other types it keeps its layout visibility.
                        if (data.getResumeType() == 2) {
                            if (StringUtils.equals(data.getStatus(), "3")) {
                                ivVideoInterview.setVisibility(View.VISIBLE);
                            } else {
                                ivVideoInterview.setVisibility(View.GONE);
                            }
                        }
                        // Clearing first stops reloads from piling up duplicate contacts, since
                        // each load appends up to two models.
                        mContactList.clear();
                        UserModel boleModel = new UserModel();
                        UserModel jobSeekerModel = new UserModel();
                        //获取伯乐和求职者的用户资料
                        ArrayList<String> userIds = new ArrayList<String>();
                        // The order of these ids matters: onSuccess reads index 0 as the bole and
                        // index 1 as the job seeker.
                        userIds.add(data.getBoleHumanId() + "_bole");
                        userIds.add(data.getHumanId() + "_qiuzhi");

                        TIMFriendshipManager.getInstance().getUsersProfile(userIds, true,
                                new TIMValueCallBack<List<TIMUserProfile>>() {
                                    @Override
                                    public void onError(int i, String s) {
                                        // Only a login status other than 1 is handled: cached
                                        // preferences are cleared, a toast says the account logged
                                        // in elsewhere, and the code-login screen starts in a new
                                        // task; otherwise the error is dropped and mContactList
                                        // stays empty.
                                        if (TIMManager.getInstance().getLoginStatus() != 1) {
                                            PreferenceUtils.clearCache(RclhApplication.getInstance());
                                            toastOnUi("账号已在别处登录");
                                            Intent intent = new Intent(RclhApplication.getInstance(), AuthenticationCodeLoginActivity.class);
                                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            startActivity(intent);
                                        }
                                    }

                                    @Override
                                    public void onSuccess(List<TIMUserProfile> list) {
                                        // Assumes the result holds both profiles in request order;
                                        // a shorter list throws IndexOutOfBoundsException. Each
                                        // profile is added only when non-empty, so mContactList
                                        // ends with zero, one or two models.
                                        TIMUserProfile boleProfile = list.get(0);
                                        if (ObjectUtils.isNotEmpty(boleProfile)) {
                                            boleModel.userAvatar = boleProfile.getFaceUrl();
                                            boleModel.userName = boleProfile.getNickName();
                                            boleModel.userId = boleProfile.getIdentifier();
                                            mContactList.add(boleModel);
                                        }
                                        TIMUserProfile jobSeekerProfile = list.get(1);
                                        if (ObjectUtils.isNotEmpty(jobSeekerProfile)) {
                                            jobSeekerModel.userAvatar = jobSeekerProfile.getFaceUrl();
                                            jobSeekerModel.userName = jobSeekerProfile.getNickName();
                                            jobSeekerModel.userId = jobSeekerProfile.getIdentifier();
                                            mContactList.add(jobSeekerModel);
                                        }
                                    }
                                });
                    } else {
                        Error("" + req.getState(), req.getMsg());
                    }
                }

            }

            @Override
            public void onFailed(Call call, IOException e) {

            }
        });

    }

    /**
     * The row is not used; passing an empty newsId routes the picked time to passOrNoPass with
     * code 1, so choosing an entry time is how a pass gets recorded.
     */
    private void showSelectTime(ShowViewReq.DataBean.ViewListBean viewBean, ShowViewReq.DataBean dataBean) {
        initTimerPicker("", dataBean, "请选择入职时间");
    }

    /**
     * 修改面试时间
     *
     * @param newsId
     * @param auTime
     */
    private void updateTimeNet(String newsId, String auTime) {
        // Posts the step's newsId with the new time; state 0 toasts success and reloads the page,
        // while any other state or a network failure only toasts 修改失败.
        JSONObject object = new JSONObject();

        try {
            object.put("newsId", newsId);
            object.put("auTime", auTime);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance().doPostJson("https://api.recruit-hub.example/recruit/quick/modify/interview", "修改面试时间(改版V2.0)", object.toString(), new GsonObjectCallback<InterviewRes>() {
            @Override
            public void onUi(InterviewRes res) {
                if (res.getState() == 0) {
                    toastOnUi("修改成功");
                    initData(boleHelpListId, resumeType, humanId);
                } else {
                    toastOnUi("修改失败");
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
                toastOnUi("修改失败");
            }
        });
    }

    /**
     * 面试信息详情
     *
     * @param newsId
     */
    private void detailsOfInterviewInformation(String newsId) {
        // Fetches the interview details for one step's newsId and, on state 0, shows them in the
        // bottom dialog; a network failure shows nothing.
        JSONObject object = new JSONObject();

        try {
            object.put("newsId", newsId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance().doPostJson("https://api.recruit-hub.example/process/interview-view", "企业面试信息详情", object.toString(), new GsonObjectCallback<InterviewRes>() {
            @Override
            public void onUi(InterviewRes res) {
                if (res.getState() == 0) {
                    InterviewRes.DataBean data = res.getData();
                    showJobStatusDialog(data);
                } else {
                    Error("" + res.getState(), res.getMsg());
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {

            }
        });
    }

    /**
     * 改变入职状态
     *
     * @param boleHelpListId 记录id
     * @param statusCode     1是已入职，2是未入职
     */
    private void entryOrNoEntry(String boleHelpListId, int statusCode) {
        // The code goes under the key "statua", with 1 for entered and 2 for not entered; the
        // reload reads the field through TechnologicalProcessActivity.this because the parameter
        // shadows it.
        JSONObject object = new JSONObject();

        try {
            object.put("boleHelpListId", boleHelpListId);
            object.put("statua", statusCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance().doPostJson("https://api.recruit-hub.example/recruit/quick/helptrick/entry", "企业端流程改变已入职或未入职(改版V2.0)", object.toString(), new GsonObjectCallback<HelpTicketRes>() {
            @Override
            public void onUi(HelpTicketRes res) {
                if (res.getState() == 0) {
                    initData(TechnologicalProcessActivity.this.boleHelpListId, resumeType, humanId);
                } else {
                    Error("" + res.getState(), res.getMsg());
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {

            }
        });
    }

    /**
     * 改变通过或未通过
     *
     * @param auTime
     * @param boleHelpListId
     * @param newsDescribe
     * @param statusCode
     */
    private void passOrNoPass(String auTime, String boleHelpListId, String newsDescribe, int statusCode) {
        // Pass (code 1) carries the picked time with seconds appended; no pass (code 2) sends an
        // empty time; newsDescribe is always empty from the shown callers.
        JSONObject object = new JSONObject();

        try {
            object.put("auTime", auTime);
            object.put("boleHelpListId", boleHelpListId);
            object.put("newsDescribe", newsDescribe);
            object.put("statua", statusCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance().doPostJson("https://api.recruit-hub.example/recruit/quick/helptrick/adopt", "企业端流程改变通过或未通过(改版V2.0)", object.toString(), new GsonObjectCallback<HelpTicketRes>() {
            @Override
            public void onUi(HelpTicketRes res) {
                if (res.getState() == 0) {
                    initData(TechnologicalProcessActivity.this.boleHelpListId, resumeType, humanId);
                } else {
                    Error("" + res.getState(), res.getMsg());
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {

            }
        });
    }

    /**
     * 改变已到场或未到场
     *
     * @param listId
     * @param statusCode
     */
    private void arrivedOrAbsent(String listId, int statusCode) {
        // The request body is built from the activity's boleHelpListId field; code 1 marks arrived
        // and 2 absent, again under the key "statua".
        JSONObject object = new JSONObject();

        try {
            object.put("boleHelpListId", boleHelpListId);
            object.put("statua", statusCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The loading dialog is dismissed on both success and failure paths, so every path that
        // returns must keep its dismissDialog call.
        showDialog("");
        OkHttp3Utils.getInstance().doPostJson("https://api.recruit-hub.example/recruit/quick/helptrick/present", "企业端流程改变已到场或未到场(改版V2.0)", object.toString(), new GsonObjectCallback<HelpTicketRes>() {
            @Override
            public void onUi(HelpTicketRes res) {
                dismissDialog();
                if (res.getState() == 0) {
                    initData(boleHelpListId, resumeType, humanId);
                } else {
                    Error("" + res.getState(), res.getMsg());
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
                dismissDialog();
            }
        });
    }

    /**
     * One ButterKnife handler serves all the header buttons and picks the action from the clicked
     * view id.
     */
    @OnClick({R.id.news_details2_return, R.id.complaint, R.id.toBole, R.id.ll_go_homepage_one,
            R.id.ll_go_homepage_two, R.id.ll_affiliated_enterprises, R.id.ll_contact_candidate,
            R.id.ll_contact_customer_service, R.id.iv_video_interview})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.news_details2_return:
                finish();
                break;
            case R.id.complaint:
                // The complaint screen receives the fixed JobId "1" and the record id as
                // ComplaintsId.
                startActivity(new Intent(context, ComplaintActivity.class).putExtra("JobId", "1").putExtra("ComplaintsId", boleHelpListId));
                break;
            case R.id.toBole:
                // The bole ids come from the last response, so before a successful load both
                // extras are null.
                startActivity(new Intent(context, NewBoleDetailsActivity.class).putExtra("boleHumanId", HumanID).putExtra("boleId", boleID).
                        putExtra("ComplaintsId", boleHelpListId));
                break;
            case R.id.ll_go_homepage_one:
            case R.id.ll_go_homepage_two:
                goHomepage();
                break;
            case R.id.ll_affiliated_enterprises:
                //跳转到与伯乐的聊天界面
                ChatInfo info = new ChatInfo();
                // Opens a one-to-one IM chat whose id uses the same "_bole" suffix as the profile
                // fetch, titled with the bole's name.
                info.setType(TIMConversationType.C2C);
                info.setId(HumanID + "_bole");
                info.setChatName(boleName);
                Intent intent = new Intent(context, ChatActivity.class);
                intent.putExtra("chatInfo", info);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                break;
            case R.id.ll_contact_candidate:
                // Dials the telephone taken from the last response.
                call(telephone);
                break;
            case R.id.ll_contact_customer_service:
                call("");
                break;
            case R.id.iv_video_interview:
                //音视频
                if (!EasyPermissions.hasPermissions(context, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)) {
                    //检测用户权限信息
                    new AlertDialog(context).builder().setTitle("申请相机和麦克风权限")
                            .setMsg(getResources().getString(R.string.PERMISSIONS_RECORD_CAMERA_TEXT))
                            .setPositiveButton("我知道了", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    EasyPermissions.requestPermissions(TechnologicalProcessActivity.this, "应用需要访问相机和麦克风权限，请同意！",
                                            99, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
                                }
                            }).show();
                } else {
                    // The call takes mContactList as it stands, which may hold fewer than two
                    // users if the profile fetch has not finished or failed.
                    TRTCVideoCallActivity.startCallSomeone(context, mContactList);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Request code 99 matches both permission requests in this class; the call starts only if
        // camera and microphone are both granted now, and a denial does nothing.
        if (requestCode == 99) {
            if (EasyPermissions.hasPermissions(context, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)) {
                TRTCVideoCallActivity.startCallSomeone(context, mContactList);
            }
        }
    }

    private void goHomepage() {
        // Statuses 5, 7, 11 and 12 use the first judge value in the URL and every other status
        // uses judge=1; inside each branch resume type 1 sends resumeId and any other type sends
        // humanId. data must already be loaded.
        if ("5".equals(status) || "7".equals(status) || "11".equals(status) || "12".equals(status)) {
            if (resumeType == 1) {
                startActivity(new Intent(this, H5webview.class).putExtra("title", "简历预览").putExtra("url", "https://www.resume-view.example/"
                        + "boleResumues/resumes.html?judge=C4CA4238A0B923820DCC509A6F75849B&resumeId="
                        + data.getResumeId() + "&urls=2"));
            } else {
                startActivity(new Intent(this, H5webview.class).putExtra("title", "简历预览").putExtra("url",
                        "https://www.resume-view.example/"
                                + "boleResumues/resumes.html?judge=C4CA4238A0B923820DCC509A6F75849B&humanId="
                                + data.getHumanId() + "&urls=2"));
            }
        } else {
            if (resumeType == 1) {
                startActivity(new Intent(this, H5webview.class).putExtra("title", "简历预览").putExtra("url",
                        "https://www.resume-view.example/" + "boleResumues/resumes.html?judge=1&resumeId="
                                + data.getResumeId() + "&urls=2"));
            } else {
                startActivity(new Intent(this, H5webview.class).putExtra("title", "简历预览")
                        .putExtra("url",
                                "https://www.resume-view.example/" + "boleResumues/resumes.html?judge=1&humanId="
                                        + data.getHumanId() + "&urls=2"));
            }
        }
    }

    private void showJobStatusDialog(InterviewRes.DataBean data) {
        // Builds a bottom sheet from the interview-information layout; the back icon is hidden and
        // the right icon becomes a close button.
        final Dialog dialog = new Dialog(TechnologicalProcessActivity.this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(TechnologicalProcessActivity.this).inflate(R.layout.bottom_dialog_job_interview_information, null);
        dialog.setContentView(contentView);
        ImageView ivBack = (ImageView) contentView.findViewById(R.id.iv_back);
        ivBack.setVisibility(View.INVISIBLE);
        TextView tvTitle = (TextView) contentView.findViewById(R.id.tv_title);
        tvTitle.setText("面试邀请");
        ImageView ok = (ImageView) contentView.findViewById(R.id.tv_ok);
        ok.setImageResource(R.mipmap.guanbiyemian);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        TextView tvTime = (TextView) contentView.findViewById(R.id.tv_interview_time);
        // Each field overwrites the layout text only when its value is non-empty; the contact line
        // is shown when either the person or the phone is present.
        if (!StringUtils.isEmpty(data.getAuTime())) {
            tvTime.setText(data.getAuTime());
        }
        TextView tvAddress = (TextView) contentView.findViewById(R.id.tv_interview_address);
        if (!StringUtils.isEmpty(data.getWorkArdessDe())) {
            tvAddress.setText(data.getWorkArdessDe());
        }
        TextView tvContacts = (TextView) contentView.findViewById(R.id.tv_interview_contacts);
        if (!StringUtils.isEmpty(data.getAuPeople()) || !StringUtils.isEmpty(data.getAuPhone())) {
            tvContacts.setText(data.getAuPeople() + "-" + data.getAuPhone());
        }
        TextView tvMatters = (TextView) contentView.findViewById(R.id.tv_works);
        if (!StringUtils.isEmpty(data.getAuDescribe())) {
            tvMatters.setText(data.getAuDescribe());
        }
        LinearLayout llInterviewAddress = (LinearLayout) contentView.findViewById(R.id.ll_interview_address);
        // Invite type "2" hides the address row and titles the sheet for a video interview; any
        // other value shows the address for an on-site one, replacing the title set above.
        if(StringUtils.equals(data.getInviteType(),"2")){
            llInterviewAddress.setVisibility(View.GONE);
            tvTitle.setText("视频面试邀请");
        }else{
            llInterviewAddress.setVisibility(View.VISIBLE);
            tvTitle.setText("现场面试邀请");
        }
        View llInterviewContacts = contentView.findViewById(R.id.ll_interview_contacts);
        llInterviewContacts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // Stretches the sheet to the full screen width and pins it to the bottom; touching outside
        // or pressing back cancels it.
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.show();
    }

    /**
     * The newsId decides the action: empty means the picked time records a pass through
     * passOrNoPass, anything else changes that step's time through updateTimeNet.
     */
    private String initTimerPicker(String newsId, ShowViewReq.DataBean data, String title) {
        // The picker opens on the current time, while its selectable range starts 12 hours ahead:
        // 12 × 60 × 60 × 1000 = 43,200,000 ms, which fits in an int.
        auTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        //初始化当前的开始的面试时间
        String beginTime = DateFormatUtils.long2Str(System.currentTimeMillis() + 12 * 60 * 60 * 1000, true);
        // The upper bound of the picker is a fixed literal and does not move with the current
        // date.
        String endTime = "2030-12-31 00:00";
        mTimerPicker = new CustomDatePicker(this, new CustomDatePicker.Callback() {
            @Override
            public String onTimeSelected(long timestamp) {
                // The picker yields minute precision, so ":00" is appended before sending; a pick
                // of 09:30 is sent as 09:30:00.
                auTime = DateFormatUtils.long2Str(timestamp, true);
                // Here data must be non-null, because the empty-newsId path reads its record id;
                // the pass path returns the sent string and the update path returns null.
                if (StringUtils.isEmpty(newsId)) {
                    passOrNoPass(auTime + ":00", data.getBoleHelpListId(), "", 1);
                    return auTime + ":00";
                } else {
                    updateTimeNet(newsId, auTime + ":00");
                    return null;
                }
            }
        }, beginTime, endTime);
        mTimerPicker.setCancelable(true);
        // 显示时和分
        mTimerPicker.setCanShowPreciseTime(true);
        // 允许滚动
        mTimerPicker.setScrollLoop(true);
        // 允许滚动动画
        mTimerPicker.setCanShowAnim(true);
        // Only these two titles are applied; updateTime's "" and updateInformation's null leave
        // the picker's own default title.
        if (StringUtils.equals("请选择入职时间", title)) {
            mTimerPicker.setTitle(title);
        } else if (StringUtils.equals("修改入职时间", title)) {
            mTimerPicker.setTitle(title);
        }
        mTimerPicker.show(auTime);
        // The result is always null; callers ignore it.
        return null;
    }

    @Override
    public void onEventMainThread(EventBusRefreshUI eventBusRefreshUI) {
        // Only the "结束会话" refresh flag is handled, and it asks for feedback after a video session
        // ends.
        if (StringUtils.equals("结束会话", eventBusRefreshUI.getRefreshFlag())) {
            videoInterviewFeedback();
        }
    }

    /**
     * 视频面试反馈
     */
    private void videoInterviewFeedback() {
        // Both choices restyle the two options and close the sheet; only the on-site choice also
        // posts arrived with code 1, while the video choice sends nothing.
        Dialog dialog = new Dialog(TechnologicalProcessActivity.this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.bottom_dialog_is_interview_complete, null);
        dialog.setContentView(contentView);
        TextView tvVideoInterview = (TextView) contentView.findViewById(R.id.tv_video_interview);
        TextView tvSceneInterview = (TextView) contentView.findViewById(R.id.tv_scene_interview);
        tvVideoInterview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvVideoInterview.setBackgroundResource(R.drawable.drawable_bac);
                tvVideoInterview.setTextColor(UIUtils.getColor(R.color.white));
                tvSceneInterview.setBackgroundResource(R.drawable.item_interview_bag);
                tvSceneInterview.setTextColor(UIUtils.getColor(R.color.color333333));
                dialog.dismiss();
            }
        });
        tvSceneInterview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvVideoInterview.setBackgroundResource(R.drawable.item_interview_bag);
                tvVideoInterview.setTextColor(UIUtils.getColor(R.color.color333333));
                tvSceneInterview.setBackgroundResource(R.drawable.drawable_bac);
                tvSceneInterview.setTextColor(UIUtils.getColor(R.color.white));
                arrivedOrAbsent(boleHelpListId, 1);
                dialog.dismiss();
            }
        });
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void interviewMessage(int position) {
        // The position comes from the adapter and indexes viewList from the last load.
        detailsOfInterviewInformation(viewList.get(position).getNewsId());
    }

    @Override
    public void updateInformation(int position) {
        // Resume type 1 reopens the picker with the step's newsId so a non-empty id changes the
        // interview time; resume type 2 reopens the interview-method screen with the record,
        // commission and resume ids, and any other type does nothing.
        if (data.getResumeType() == 1) {
            //简历类型为1时修改面试时间
            initTimerPicker(viewList.get(position).getNewsId(), null, null);
        } else if (data.getResumeType() == 2) {
            //简历类型为2时重新选择面试方式
            Intent intent = new Intent(context, ChooseInterviewMethodActivity.class);
            intent.putExtra("boleHelpListId", data.getBoleHelpListId());
            intent.putExtra("commission", commission);
            intent.putExtra("jobId", data.getResumeId());
            intent.putExtra("jonleixin", data.getResumeType());
            // For status "2" the screen is told it is modifying an interview and gets the second
            // step's newsId, so viewList needs at least two entries here.
            if (StringUtils.equals("2", data.getStatus())) {
                intent.putExtra("isPay", "修改面试");
                intent.putExtra("newsId", data.getViewList().get(1).getNewsId());
            }
            startActivity(intent);
        }
    }

    @Override
    public void updateTime(int position) {
        // Passes the row's newsId, so a non-empty id updates that step's time; an empty one would
        // record a pass instead.
        initTimerPicker(viewList.get(position).getNewsId(), data, "");
    }

    @Override
    public void arrived(int position) {
        // Invite type "2" starts a video call behind the same camera and microphone permission
        // flow as the header icon; any other type posts arrived with code 1.
        if(StringUtils.equals(viewList.get(position).getInviteType(),"2")){
            //音视频
            if (!EasyPermissions.hasPermissions(context, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)) {
                //检测用户权限信息
                new AlertDialog(context).builder().setTitle("申请相机和麦克风权限")
                        .setMsg(getResources().getString(R.string.PERMISSIONS_RECORD_CAMERA_TEXT))
                        .setPositiveButton("我知道了", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                EasyPermissions.requestPermissions(TechnologicalProcessActivity.this, "应用需要访问相机和麦克风权限，请同意！",
                                        99, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
                            }
                        }).show();
            } else {
                TRTCVideoCallActivity.startCallSomeone(context, mContactList);
            }
        }else{
            //现场
            arrivedOrAbsent(data.getBoleHelpListId(), 1);
        }

    }

    @Override
    public void absent(int position) {
        // Records the candidate as absent with code 2.
        arrivedOrAbsent(data.getBoleHelpListId(), 2);
    }

    @Override
    public void pass(int position) {
        // Opens the entry-time picker; the pass is posted only after a time is chosen, so
        // cancelling the picker leaves the status unchanged.
        showSelectTime(viewList.get(position), data);
    }

    @Override
    public void noPass(int position) {
        // Records no pass immediately with code 2 and an empty time, without asking for
        // confirmation.
        passOrNoPass("", data.getBoleHelpListId(), "", 2);
    }

    @Override
    public void updateEntryTime(int position) {
        // Titles the picker 修改入职时间; a non-empty newsId on the row sends the new time through
        // updateTimeNet.
        initTimerPicker(viewList.get(position).getNewsId(), data, "修改入职时间");
    }

    @Override
    public void entry(int position) {
        // entry and noEntry post codes 1 and 2 to the entry endpoint for the loaded record.
        entryOrNoEntry(data.getBoleHelpListId(), 1);
    }

    @Override
    public void noEntry(int position) {
        entryOrNoEntry(data.getBoleHelpListId(), 2);
    }

    @Override
    public void quit(int position) {
        // Delegates to the private overload that posts a resignation during the three-day trial.
        quit(data.getBoleHelpListId());
    }

    @Override
    public void sixBy(int position) {
        // sixBy and sixPass send 1 and 2 to the three-day trial endpoint.
        sixByAndPass(data.getBoleHelpListId(), 1);
    }

    @Override
    public void sixPass(int position) {
        sixByAndPass(data.getBoleHelpListId(), 2);
    }

    @Override
    public void quitFifteen(int position) {
        // Posts a resignation during the fifteen-day probation for the loaded record.
        fifQuit(data.getBoleHelpListId());
    }

    @Override
    public void sixByFifteen(int position) {
        // The fifteen-day pass and fail handlers send 1 and 2 to the fifteen-day probation
        // endpoint.
        byAndPass(data.getBoleHelpListId(), 1);
    }

    @Override
    public void sixPassFifteen(int position) {
        byAndPass(data.getBoleHelpListId(), 2);
    }

    @Override
    public void goEvaluate(int position) {

    }

    /**
     * Unlike the helptrick posts, this endpoint takes the code under "status"; a non-zero state
     * only toasts the server message instead of going through Error.
     */
    private void sixByAndPass(String boleHelpListId, int status) {
        showDialog("");
        JSONObject object = new JSONObject();

        try {
            object.put("boleHelpListId", boleHelpListId);
            object.put("status", status);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance().doPostJson("https://api.recruit-hub.example/recruit/quick/trial/three/days", "三天试岗通过或者未通过", object.toString(), new GsonObjectCallback<InterviewRes>() {
            @Override
            public void onUi(InterviewRes res) {
                dismissDialog();
                if (res.getState() == 0) {
                    // The reload uses the parameter, which the shown callers fill from data's
                    // record id.
                    initData(boleHelpListId, resumeType, humanId);
                } else {
                    toastOnUi(res.getMsg());
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
                dismissDialog();
            }
        });
    }

    /**
     * Same flow as the three-day variant but against the fifteen-day probation endpoint: loading
     * dialog, "status" key, reload on success and a toast on any other state.
     */
    private void byAndPass(String boleHelpListId, int status) {
        showDialog("");
        JSONObject object = new JSONObject();

        try {
            object.put("boleHelpListId", boleHelpListId);
            object.put("status", status);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance().doPostJson("https://api.recruit-hub.example/recruit/quick/trial/fifteen/days", "十五天试用期通过或者未通过", object.toString(), new GsonObjectCallback<InterviewRes>() {
            @Override
            public void onUi(InterviewRes res) {
                dismissDialog();
                if (res.getState() == 0) {
                    initData(boleHelpListId, resumeType, humanId);
                } else {
                    toastOnUi(res.getMsg());
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
                dismissDialog();
            }
        });
    }

    /**
     * 离职
     *
     * @param boleHelpListId
     */
    private void quit(String boleHelpListId) {
        // The record id is sent under the key "helpListId" rather than "boleHelpListId".
        showDialog("");
        JSONObject object = new JSONObject();

        try {
            object.put("helpListId", boleHelpListId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance().doPostJson("https://api.recruit-hub.example/recruit/quick/helptrick/three-diMisSion", "三天试岗离职", object.toString(), new GsonObjectCallback<InterviewRes>() {
            @Override
            public void onUi(InterviewRes res) {
                dismissDialog();
                if (res.getState() == 0) {
                    initData(boleHelpListId, resumeType, humanId);
                } else {
                    toastOnUi(res.getMsg());
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
                dismissDialog();
            }
        });
    }

    /**
     * Fifteen-day counterpart of quit, with the same "helpListId" body, loading dialog and reload
     * on success.
     */
    private void fifQuit(String boleHelpListId) {
        showDialog("");
        JSONObject object = new JSONObject();

        try {
            object.put("helpListId", boleHelpListId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance().doPostJson("https://api.recruit-hub.example/recruit/quick/helptrick/fifteen-diMisSion", "十五天试用期离职", object.toString(), new GsonObjectCallback<InterviewRes>() {
            @Override
            public void onUi(InterviewRes res) {
                dismissDialog();
                if (res.getState() == 0) {
                    initData(boleHelpListId, resumeType, humanId);
                } else {
                    toastOnUi(res.getMsg());
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
                dismissDialog();
            }
        });
    }


    /**
     * 根据状态码返回简历状态文字
     *
     * @param state
     * @return
     */
    private String resumeState(int state, String jobAttribute) {
        // Codes 0 to 25 map to labels and any other code returns an empty string; several codes
        // share a label, for example 16 and 22 both give 成功入职, and 11 and 18 both give 试岗期.
        String text = "";
        switch (state) {
            case 0:
                text = "已推荐";
                break;
            case 1:
                text = "简历不合适";
                break;
            case 2:
                text = "已邀请";
                break;
            case 3:
                text = "待面试";
                break;
            case 4:
                text = "拒绝面试";
                break;
            case 5:
                text = "已到场";
                break;
            case 6:
                text = "面试未通过";
                break;
            case 7:
                text = "待入职";
                break;
            case 8:
                text = "未到场";
                break;
            case 9:
                text = "企业未操作";
                break;
            case 10:
                text = "伯乐未操作";
                break;
            case 11:
                text = "试岗期";
                break;
            case 12:
                text = "未入职";
                break;
            case 13:
                text = "已离职";
                break;
            case 14:
                text = "通过试岗";
                break;
            case 15:
                text = "未通过试岗";
                break;
            case 16:
                text = "成功入职";
                break;
            case 17:
                text = "未通过试用";
                break;
            case 18:
                text = "试岗期";
                break;
            case 19:
                text = "试岗期离职";
                break;
            case 20:
                text = "试用期离职";
                break;
            case 21:
                text = "通过试岗";
                break;
            case 22:
                text = "成功入职";
                break;
            case 23:
                text = "已到场";
                break;
            case 24:
                text = "待入职";
                break;
            case 25:
                text = "拒绝面试";
                break;
            default:
                break;
        }
        return text;
    }
}
