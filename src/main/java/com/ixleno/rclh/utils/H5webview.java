/*
 * Shows a web page in a Tencent X5 WebView and, below it, lets an employer act on a recommended
 * resume: reject it as not suitable, or pass screening. onCreate copies the intent extras into
 * fields that the later click handlers and network callbacks all read, so those handlers see the
 * values the screen was opened with. When jonleixin is "0", passing screening first asks for the
 * commission through a bottom payment dialog (balance, voucher, WeChat or Alipay). Every
 * successful payment path ends in resumeScreeningPassed. That dialog either posts an EventBus
 * event or opens the invitation screen, then finishes. onResume refreshes the cached balance
 * string that the payment dialog compares with the commission.
 */
package com.ixleno.rclh.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.ixleno.rclh.R;
import com.ixleno.rclh.base.BaseActivity;
import com.ixleno.rclh.bean.AliPayCallBackBean;
import com.ixleno.rclh.bean.Recharge;
import com.ixleno.rclh.bean.ResultBeanRes;
import com.ixleno.rclh.commonInterface.ComplaintActivity;
import com.ixleno.rclh.newnetwork.GsonObjectCallback;
import com.ixleno.rclh.newnetwork.OkHttp3Utils;
import com.ixleno.rclh.recruitmentFeedbackModule.bean.EventBusBean;
import com.ixleno.rclh.recruitmentFeedbackModule.bean.ImproperRes;
import com.ixleno.rclh.updateModule.bean.resbean.EnterVouchRes;
import com.ixleno.rclh.videocall.ui.videolayout.ChooseInterviewMethodActivity;
import com.ixleno.rclh.view.member.RuiSeRechargeActivity;
import com.ixleno.rclh.zhaopin.ui.InterviewInvitationActivity;
import com.ixleno.rclh.zhaopin.ui.InvitationActivity;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import de.greenrobot.event.EventBus;

import java.io.IOException;

import okhttp3.Call;

import org.apache.commons.lang.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

/**
 * 企业聘用流程
 */
@ContentView(R.layout.h5app)
public class H5webview extends BaseActivity {


    /**
     * Record id taken from the "centreId" extra; sent as boleHelpListId in the reject, purchase
     * and payment requests.
     */
    private String centreId;



    private String title;
    private String id;
    private String jobId = "";

    private LinearLayout back;

    private int resumeType;
    private String jonleixin;
    private String commission;
    private String WorkAddressDetails;
    private String Status;
    private LinearLayout liearlayout;
    private TextView yitoudibuheshi;
    private TextView yitoudimianshi;
    WebView fee_webview;
    @ViewInject(R.id.complaint)
    private LinearLayout complaint;
    private String tousu;
    private ProgressBar progressBar1;
    private String zhu_url;
    private TextView title_biaoti;
    /**
     * Parsed balance that the balance payment path compares against the commission; it keeps its
     * old value when balancemono is empty.
     */
    private double yue;
    /**
     * Balance string read in onResume; it falls back to "0.00" when the stored value is empty, so
     * the payment dialog always gets a parseable number after a resume.
     */
    String balancemono;
    private String urls;
    PayReq req;
    /**
     * Static reference to the latest created screen, set in onCreate; other code can reach this
     * activity through it until it is replaced.
     */
    public static Activity instance;
    /**
     * Bridge object registered with the page in initWebView, so page scripts can read the urls
     * extra.
     */
    private JsInterface jsInterface;//js交互
    private FrameLayout frameLayout;
    private String complaints;
    private String num;

    /**
     * Tears down the programmatically created WebView; it is detached from its container before
     * destroy() so no parent still holds a destroyed view.
     */
    @Override
    protected void onDestroy() {
        if (fee_webview != null) {
            fee_webview.removeAllViews();
            frameLayout.removeView(fee_webview);
            fee_webview.destroy();
        }
        super.onDestroy();


    }

    public class JsInterface {
        private Context mContext;

        public JsInterface(Context context) {
            this.mContext = context;
        }

        /**
         * Returns the current value of the activity's urls field, taken from the "urls" intent
         * extra, so it may be null if the extra was absent.
         */
        @JavascriptInterface
        public String GetS() {
            return urls;
        }
    }

    /**
     * 监听进行拦截
     */
    class webViewClients extends WebViewClient {

        /**
         * Routes every navigation itself: tel: and sms: links go to the system through
         * ACTION_VIEW, and everything else loads in this same WebView.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Log.e("url", url);
            //web网页中的协议拦截（电话和短信）
            if (url.startsWith("tel:") || url.startsWith("sms:")) {
                // The dialer or messaging app handles these schemes; loading them in the WebView
                // would fail because it cannot open them.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(intent);
            } else {
                fee_webview.loadUrl(url);
            }
            // Returning true marks every URL as handled here, which is why the else branch must
            // call loadUrl itself or the page would not navigate.
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }
    }


    /**
     * Mirrors the page loading progress on progressBar1; it is hidden only when progress reaches
     * exactly 100.
     */
    class webviewClient extends WebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // For example, progress 40 shows the bar at 40, and progress 100 hides it until the
            // next load starts.
            if (newProgress == 100) {
                progressBar1.setVisibility(View.GONE);//加载完网页进度条消失
            } else {
                progressBar1.setVisibility(View.VISIBLE);//开始加载网页时显示进度条
                progressBar1.setProgress(newProgress);//设置进度值
            }
        }

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bridge is built before initWebView, which registers it, so it must exist by then.
        jsInterface = new JsInterface(context);
        frameLayout = (FrameLayout) findViewById(R.id.flayPrivacy);
        // The WebView is created with the application context and added to flayPrivacy in code,
        // not inflated from the layout; onDestroy relies on frameLayout holding it.
        fee_webview = new WebView(getApplicationContext());
        frameLayout.addView(fee_webview);
        title_biaoti = (TextView) findViewById(R.id.title_biaoti);
        liearlayout = (LinearLayout) findViewById(R.id.liearlayout);
        yitoudibuheshi = findViewById(R.id.yitoudibuheshi);
        yitoudimianshi = findViewById(R.id.yitoudimianshi);
        progressBar1 = findViewById(R.id.progressBar1);

        back = findViewById(R.id.back);

        // The "url" extra is the page to load; initWebView passes it straight to loadUrl and
        // Log.e, so it is expected to be non-null.
        zhu_url = getIntent().getStringExtra("url");
        urls = getIntent().getStringExtra("urls");
        title = getIntent().getStringExtra("title");
        num = getIntent().getStringExtra("num");
        id = getIntent().getStringExtra("id");
        WorkAddressDetails = getIntent().getStringExtra("WorkAddressDetails");
        tousu = getIntent().getStringExtra("tousu");
        // The complaint button starts hidden in the layout and is shown either when tousu equals
        // this marker text or when the "complaint" extra is non-empty.
        if (StringUtils.equals(tousu, "出现投诉")) {
            complaint.setVisibility(View.VISIBLE);
        }
        // Assigned on every create, so a newer instance replaces an older one.
        H5webview.instance = this;
        // ResumeType decides where "pass" leads when jonleixin is not "0": 1 opens
        // InterviewInvitationActivity, 2 opens ChooseInterviewMethodActivity, and -1 (missing) or
        // other values do nothing.
        resumeType = getIntent().getIntExtra("ResumeType", -1);
        complaints = getIntent().getStringExtra("complaint");
        if (StringUtils.isNotEmpty(complaints)) {
            complaint.setVisibility(View.VISIBLE);
        }
        title_biaoti.setText(title);

        initWebView();
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        complaint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored whenever Check.isFastClick() returns false, so a quick double
                // tap does not open two complaint screens.
                if (!Check.isFastClick()) return;
                // JobId is always sent as "1" here, and ComplaintsId is the "id" extra.
                startActivity(new Intent(context, ComplaintActivity.class)
                        .putExtra("JobId", "1")
                        .putExtra("ComplaintsId", id));
            }
        });
        centreId = getIntent().getStringExtra("centreId");
        jonleixin = getIntent().getStringExtra("jonleixin");
        commission = getIntent().getStringExtra("commission");
        jobId = getIntent().getStringExtra("jobId");
        Status = getIntent().getStringExtra("Status");
        // The action bar with the two buttons is shown only for Status "0" and hidden for any
        // other non-empty value; an empty or missing Status leaves the layout's default
        // visibility.
        if (StringUtils.isNotEmpty(Status)) {
            if (Status.equals("0")) {
                liearlayout.setVisibility(View.VISIBLE);
            } else {
                liearlayout.setVisibility(View.GONE);
            }
        }
        // For jonleixin "0" the two buttons are relabelled to "not suitable" and "screening
        // passed"; other values keep the layout's text.
        if (StringUtils.isNotEmpty(jonleixin)) {
            if (jonleixin.equals("0")) {
                yitoudibuheshi.setText("不合适");
                yitoudimianshi.setText("筛选通过");
            }
        }
        yitoudimianshi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // jonleixin "0" opens the paid screening dialog; otherwise resumeType picks the
                // interview screen. equals is called on jonleixin directly, so this handler
                // expects that extra to be present.
                if (jonleixin.equals("0")) {
                    modifycccc();
                } else if (resumeType == 1) {
                    startActivity(new Intent(context, InterviewInvitationActivity.class)
                            .putExtra("boleHelpListId", centreId)
                            .putExtra("jobId", jobId)
                            .putExtra("commission", commission)
                            .putExtra("jonleixin", jonleixin)
                            .putExtra("WorkAddressDetails", WorkAddressDetails)
                    );
                } else if (resumeType == 2) {
                    Intent intent = new Intent(context, ChooseInterviewMethodActivity.class);
                    intent.putExtra("boleHelpListId", centreId);
                    intent.putExtra("jobId", jobId);
                    intent.putExtra("commission", commission);
                    intent.putExtra("jonleixin", jonleixin);
                    intent.putExtra("WorkAddressDetails", WorkAddressDetails);
                    startActivity(intent);

                }
            }
        });
        yitoudibuheshi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The reject request is sent only when checkNetwork() reports a connection.
                if (checkNetwork()) {
                    ResumeNotSuitable(centreId, commission, SharedPre.getHumanId());
                }
            }
        });
    }


    /**
     * 投递简历不合适接口
     *
     * @param boleHelpListId 记录ID
     * @param commission     金额
     * @param humanId        用户id
     */
    private void ResumeNotSuitable(String boleHelpListId, String commission, String humanId) {
        // A JSONException from put is only printed, so the request still goes out with whatever
        // fields were added.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("boleHelpListId", boleHelpListId);
            jsonObject.put("commission", commission);
            jsonObject.put("humanId", humanId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Posts the JSON body; onUi receives the parsed ImproperRes, and onFailed covers transport
        // errors with a toast.
        OkHttp3Utils.getInstance().doPostJson("https://api.app.example/recruit/quick/helptrick/improper", "企业端推荐流程中简历不合适接口(改版V2.0)", jsonObject.toString(),
                new GsonObjectCallback<ImproperRes>() {
                    @Override
                    public void onUi(ImproperRes improperRes) {
                        // State 0 means success: an EventBusBean with code 3 tells subscribers the
                        // resume was marked unsuitable, and the screen closes. Any other state
                        // goes to Error with the server's code and message.
                        if (improperRes.getState() == 0) {
                            EventBus.getDefault().post(new EventBusBean(true, 3, "简历不合适"));
                            finish();
                        } else {
                            //服务器异常
                            Error(improperRes.getState() + "", improperRes.getMsg());
                        }
                    }

                    @Override
                    public void onFailed(Call call, IOException e) {
                        ToastUtils.show(context, "服务器异常，请求失败");
                    }
                });

    }

    /**
     * Builds and shows the bottom payment dialog for the commission. Four check boxes act as one
     * choice of payment method, and "next" sends the request that matches the checked box. Each
     * success path ends in resumeScreeningPassed.
     */
    private void modifycccc() {
        Dialog bottomDialog = new Dialog(context, R.style.BottomDialog);
        View view = LayoutInflater.from(context).inflate(R.layout.normal_job_pay, null);
        bottomDialog.setContentView(view);
        LinearLayout ll_djj = view.findViewById(R.id.ll_djj);
        CheckBox djjCheckBox = view.findViewById(R.id.djj_check_box);
        TextView tvDjjBalance = view.findViewById(R.id.tv_djj_balance);
        LinearLayout ticketRecharge = view.findViewById(R.id.ll_ticket_recharge);
        // The recharge row in the dialog is shown only when the stored isShowSubAccount preference
        // is true; it defaults to false.
        boolean isShowSubAccount = PreferenceUtils.getBoolean(context, "isShowSubAccount", false);
        if (isShowSubAccount) {
            ticketRecharge.setVisibility(View.VISIBLE);
        } else {
            ticketRecharge.setVisibility(View.GONE);
        }
        // The voucher balance is fetched asynchronously, so tvDjjBalance shows the layout text
        // until the response arrives.
        enterVouch(tvDjjBalance);
        // The voucher option row is shown only when the stored voucher flag is exactly 1.
        if (SharedPre.getIsVoucher() == 1) {
            ll_djj.setVisibility(View.VISIBLE);
        } else {
            ll_djj.setVisibility(View.GONE);
        }
        view.findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });
        view.findViewById(R.id.ll_ticket_recharge).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, RuiSeRechargeActivity.class));
            }
        });
        view.findViewById(R.id.ll_first_recharge).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, RuiSeRechargeActivity.class));
            }
        });
        TextView tvSum = view.findViewById(R.id.tv_ticket_sum);
        // The commission is both shown as the price and parsed as a double below, so it must be a
        // numeric string such as "50.00".
        String price = commission;
        CheckBox ye_check_box = view.findViewById(R.id.ye_check_box);
        CheckBox wx_check_box = view.findViewById(R.id.wx_check_box);
        CheckBox zfb_check_box = view.findViewById(R.id.zfb_check_box);
        // Checking any box unchecks the other three, so at most one method is selected. Each
        // setChecked(false) call also fires the other listeners, but they act only on a true
        // value.
        ye_check_box.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    wx_check_box.setChecked(false);
                    djjCheckBox.setChecked(false);
                    zfb_check_box.setChecked(false);
                }
            }
        });
        wx_check_box.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // If WeChat is not installed, the choice reverts to balance payment and the user
                // is told to install WeChat.
                if (isWeixinAvilible(context)) {
                    if (isChecked) {
                        ye_check_box.setChecked(false);
                        djjCheckBox.setChecked(false);
                        zfb_check_box.setChecked(false);
                    }
                } else {
                    // Setting balance to checked runs its own listener, which also clears voucher
                    // and Alipay.
                    ye_check_box.setChecked(true);
                    wx_check_box.setChecked(false);
                    Toast.makeText(context, "您还没有安装微信，请先安装微信客户端", Toast.LENGTH_SHORT).show();
                }

            }
        });
        djjCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    ye_check_box.setChecked(false);
                    wx_check_box.setChecked(false);
                    zfb_check_box.setChecked(false);
                }
            }
        });
        zfb_check_box.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    ye_check_box.setChecked(false);
                    wx_check_box.setChecked(false);
                    djjCheckBox.setChecked(false);
                }
            }
        });
        // For example, a commission of "50.00" is shown as "50.00元".
        tvSum.setText(price + "元");
        TextView tvCountBalance = view.findViewById(R.id.tv_count_balance);
        // Shows the balance string cached by onResume, which is "0.00" when no balance was stored.
        tvCountBalance.setText(balancemono);
        // A null commission throws NullPointerException here and a non-numeric one throws
        // NumberFormatException, before the dialog is shown.
        double bili = Double.valueOf(price);
        // balancemono is non-empty after onResume, so yue is normally refreshed each time the
        // dialog opens.
        if (!StringUtils.isEmpty(balancemono)) {
            yue = Double.valueOf(balancemono);
        }
        view.findViewById(R.id.tv_next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Check.isFastClick()) return;
                if (checkNetwork()) {
                    if (ye_check_box.isChecked()) {
                        // A balance below the price skips the request and shows the recharge
                        // prompt. For example, balance 30.00 against commission 50.00 gives 30 <
                        // 50, so addfialscc runs; a balance of 50.00 goes ahead and pays.
                        if (yue < bili) {
                            addfialscc(jobId, commission);
                        } else {
                            // The appointment fields auTime, workArdessDe, auAddressX/Y, auPeople,
                            // auPhone and auDescribe are fixed literals. Only boleHelpListId,
                            // commission, humanId and the token come from this screen and the
                            // stored session.
                            JSONObject jsonObject = new JSONObject();
                            try {
                                jsonObject.put("boleHelpListId", centreId);
                                jsonObject.put("auTime", "00-00-00 00:00:00");
                                jsonObject.put("workArdessDe", "李华");
                                //auAddressX: 坐标
                                jsonObject.put("auAddressX", "108.847169");
                                jsonObject.put("auAddressY", "34.245617");

                                jsonObject.put("auPeople", "151456");
                                jsonObject.put("auPhone", "151465");
                                jsonObject.put("commission", commission);
                                jsonObject.put("auDescribe", "4561613");
                                jsonObject.put("humanId", SharedPre.getHumanId());
                                jsonObject.put("baseTokenInfo", SharedPre.getBaseTokenInfo());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            // The balance path sends the token inside the JSON body, while the
                            // voucher path below sends it as a request header.
                            OkHttp3Utils.getInstance().doPostJson("https://api.app.example/recruit/quick/helptrick/purchase", "普聘推荐支付", jsonObject.toString(),
                                    new GsonObjectCallback<ResultBeanRes>() {
                                        @Override
                                        public void onUi(ResultBeanRes resultBeanRes) {
                                            // State "0" means paid: the success dialog opens and
                                            // the payment dialog closes. State "20" shows the
                                            // recharge prompt, and any other state toasts the
                                            // server message. getState() is compared as a string
                                            // here.
                                            if (resultBeanRes.getState().equals("0")) {
                                                resumeScreeningPassed("1", centreId, commission);
                                                bottomDialog.dismiss();
                                            } else if (resultBeanRes.getState().equals("20")) {

                                                // The server can refuse for lack of funds even when
                                                // the local balance check passed, for example if the
                                                // cached balance is stale.
                                                addfialscc(jobId, commission);
                                            } else {
                                                com.blankj.utilcode.util.ToastUtils.showShort(resultBeanRes.getMsg());
                                            }

                                        }

                                        @Override
                                        public void onFailed(Call call, IOException e) {

                                        }
                                    });

                        }
                    } else if (djjCheckBox.isChecked()) {
                        // The voucher payment uses xUtils instead of OkHttp3Utils, and payType 1
                        // in the body selects the voucher as the funding source. Otherwise the
                        // body matches the balance request.
                        RequestParams requestParams = new RequestParams("https://api.app.example/recruit/quick/helptrick/purchase");
                        requestParams.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
                        JSONObject jsonObject = new JSONObject();
                        try {
                            jsonObject.put("boleHelpListId", centreId);
                            jsonObject.put("auTime", "00-00-00 00:00:00");
                            jsonObject.put("workArdessDe", "李华");
                            //auAddressX: 坐标
                            jsonObject.put("auAddressX", "108.847169");
                            jsonObject.put("auAddressY", "34.245617");

                            jsonObject.put("auPeople", "151456");
                            jsonObject.put("auPhone", "151465");
                            jsonObject.put("commission", commission);
                            jsonObject.put("auDescribe", "4561613");
                            jsonObject.put("humanId", SharedPre.getHumanId());
                            jsonObject.put("payType", 1);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        requestParams.setAsJsonContent(true);
                        requestParams.setBodyContent(jsonObject.toString());
                        showDialog("");
                        // showDialog is paired with dismissDialog in onFinished, which runs after
                        // success or error, so the loading dialog always closes.
                        x.http().post(requestParams, new org.xutils.common.Callback.CommonCallback<String>() {
                            @Override
                            public void onSuccess(String s) {
                                Log.e("invite", s);
                                ResultBeanRes resultBeanRes = new Gson().fromJson(s, ResultBeanRes.class);
                                if (resultBeanRes.getState().equals("0")) {
                                    resumeScreeningPassed("1", centreId, commission);
                                    bottomDialog.dismiss();
                                } else if (resultBeanRes.getState().equals("20")) {
                                    // State "20" on this path means the voucher balance is too
                                    // low; it only shows a toast and does not open the recharge
                                    // prompt.
                                    com.blankj.utilcode.util.ToastUtils.showShort("代金券余额不足");
                                } else {
                                    com.blankj.utilcode.util.ToastUtils.showShort(resultBeanRes.getMsg());
                                }
                            }

                            @Override
                            public void onError(Throwable throwable, boolean b) {
                                Log.e("普通职位匹配简历面试邀请接口fial", throwable.toString());
                                ConnectFailed(throwable.getMessage());
                            }

                            @Override
                            public void onFinished() {
                                dismissDialog();
                            }

                            @Override
                            public void onCancelled(org.xutils.common.Callback.CancelledException e) {

                            }
                        });
                    } else if (wx_check_box.isChecked()) {
                        // Saves the literal "021" under the pay preference before the WeChat order
                        // is requested; onResume reads this same key when the screen comes back.
                        editor.putString("pay", "0" + "21");
                        editor.commit();

                        //微信支付
                        RequestParams requestParams = new RequestParams("https://api.app.example/wxpay/purchase-adopt-balance");
                        requestParams.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
                        JSONObject jsonObject = new JSONObject();
                        try {
                            jsonObject.put("boleHelpListId", centreId);
                            // The amount sent is the integer part of the commission, for example
                            // "50.00" becomes "50". If the commission has no ".", indexOf returns
                            // -1 and substring throws StringIndexOutOfBoundsException.
                            jsonObject.put("money", commission.substring(0, commission.indexOf(".")));

                            jsonObject.put("humanId", SharedPre.getHumanId());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        requestParams.setAsJsonContent(true);
                        requestParams.setBodyContent(jsonObject.toString());
                        LogUtils.e(jsonObject.toString());
                        showDialog("");
                        x.http().post(requestParams, new org.xutils.common.Callback.CommonCallback<String>() {
                            @Override
                            public void onSuccess(String s) {
                                LogUtils.e(s);
                                Recharge recharge = new Gson().fromJson(s, Recharge.class);
                                if (recharge != null) {
                                    if (recharge.getState() == 0) {
                                        // The WeChat API is registered with the app id before
                                        // sendReq, because the SDK needs the app registered to
                                        // hand the request to the WeChat client.
                                        IWXAPI iwxapi = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID", false);
                                        iwxapi.registerApp("YOUR_WX_APP_ID");
                                        req = new PayReq();
                                        req.appId = recharge.getData().getAppId();
                                        LogUtils.e("appId你的微信appid" + recharge.getData().getAppId());
                                        req.partnerId = recharge.getData().getMchId();
                                        LogUtils.e("partnerId商户号" + recharge.getData().getMchId());
                                        req.prepayId = recharge.getData().getPrepayId();
                                        LogUtils.e("prepayId预支付交易会话ID" + recharge.getData().getPrepayId());
                                        req.nonceStr = recharge.getData().getNonceStr();
                                        LogUtils.e("nonceStr随机字符串" + recharge.getData().getNonceStr());
                                        req.timeStamp = recharge.getData().getTimestamp();
                                        LogUtils.e("timeStamp时间戳" + recharge.getData().getTimestamp());
                                        // packageValue is the fixed value the WeChat app-pay
                                        // request expects; every other field comes from the
                                        // server's prepay response, including the signature.
                                        req.packageValue = "Sign=WXPay";
                                        req.sign = recharge.getData().getPaySign();
                                        Log.e("sign签名", recharge.getData().getPaySign());
                                        // sendReq only hands the order to WeChat. Nothing in this
                                        // method waits for the payment result, and the dialog
                                        // stays open.
                                        iwxapi.sendReq(req);

                                    } else {
                                        Error(recharge.getState() + "", recharge.getMsg());
                                    }
                                }

                            }

                            @Override
                            public void onError(Throwable throwable, boolean b) {
                                ConnectFailed(throwable.getMessage());
                            }

                            @Override
                            public void onFinished() {
                                dismissDialog();
                            }

                            @Override
                            public void onCancelled(org.xutils.common.Callback.CancelledException e) {

                            }
                        });
                    } else if (zfb_check_box.isChecked()) {
                        JSONObject jsonObject = new JSONObject();
                        try {
                            jsonObject.put("boleHelpListId", centreId);
                            jsonObject.put("humanId", SharedPre.getHumanId());
                            // Uses the same integer-part amount as the WeChat path, so the
                            // commission must contain a dot here too.
                            jsonObject.put("money", commission.substring(0, commission.indexOf(".")));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // Delegates the Alipay order and launch to getZfbPay from the base
                        // activity, passing the body, endpoint and a log label.
                        getZfbPay(jsonObject.toString(), "https://api.app.example/alipay/app/mp/balance/purchase-adopt", "普通筛选通过购买预下订单");
                    } else {
                        toastOnUi("请选择支付方式");
                    }
                }
            }
        });
        // view.getLayoutParams() is non-null here because setContentView has already attached the
        // view. Widening it to the screen width makes the dialog fill the bottom edge.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = getResources().getDisplayMetrics().widthPixels;
        view.setLayoutParams(params);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();
    }

    /**
     * Override of the base activity's payment callback. It asks the server whether the Alipay
     * order with this number was paid, and opens the success dialog when the state is 0.
     */
    @Override
    public void callBackPay(String orderNo) {
        super.callBackPay(orderNo);
        showDialog("");
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("orderNo", orderNo);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Both onUi and onFailed close the loading dialog opened above, so it does not stay on
        // screen after either outcome.
        OkHttp3Utils.getInstance().doPostJson("https://api.app.example/alipay/app/mp/app-checkAlipay", "APP支付查询", jsonObject.toString(),
                new GsonObjectCallback<AliPayCallBackBean>() {
                    @Override
                    public void onUi(AliPayCallBackBean aliPayCallBackBean) {
                        dismissDialog();
                        // A non-zero state ends silently with no message.
                        if (aliPayCallBackBean.getState() == 0) {
                            resumeScreeningPassed("1", centreId, commission);
                        }

                    }

                    @Override
                    public void onFailed(Call call, IOException e) {
                        dismissDialog();
                    }
                });
    }


    /**
     * 支付完成后弹窗：合适或面试邀请
     *
     * @param centreId
     * @param commission
     */
    public void resumeScreeningPassed(String num, String centreId, String commission) {
        // Every caller in this class passes num "1", so the invitation screen gets the id under
        // the key boleHelpListId.
        Dialog bottomDialog = new Dialog(context, R.style.BottomDialog);
        View view = LayoutInflater.from(context).inflate(R.layout.pay_success, null);
        view.findViewById(R.id.tv_go_relation).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new EventBusBean(true, 2, "推荐普聘简历合适"));
                bottomDialog.dismiss();
                finish();
            }
        });

        view.findViewById(R.id.iv_go_interview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtils.e(H5webview.this.commission);
                // The id goes under boleHelpListId when num is "1" and under centreId otherwise;
                // the commission extra uses the parameter, not the field logged just above.
                if (num.equals("1")) {
                    startActivity(new Intent(context, InvitationActivity.class)
                            .putExtra("boleHelpListId", centreId)
                            .putExtra("commission", commission));
                } else {
                    startActivity(new Intent(context, InvitationActivity.class)
                            .putExtra("centreId", centreId)
                            .putExtra("commission", commission));
                }
                bottomDialog.dismiss();
                finish();
            }
        });
        // Not cancelable, so the user must choose one of the two buttons; each button dismisses
        // the dialog and finishes this activity.
        bottomDialog.setCancelable(false);
        bottomDialog.setContentView(view);
        bottomDialog.getWindow().setGravity(Gravity.CENTER);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();
    }


    /**
     * Shows a centered prompt to recharge. Confirming opens RuiSeRechargeActivity and cancel just
     * closes the prompt; neither button finishes this screen.
     */
    public void addfialscc(String jobId, String commission) {
        Dialog bottomDialog = new Dialog(H5webview.this, R.style.BottomDialog);
        View view = LayoutInflater.from(H5webview.this).inflate(R.layout.addfila_subcount, null);
        bottomDialog.setContentView(view);
        view.findViewById(R.id.shimingrenzheng_wancheng).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, RuiSeRechargeActivity.class));
                bottomDialog.dismiss();
            }
        });
        view.findViewById(R.id.cancel_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();

            }
        });
        bottomDialog.getWindow().setGravity(Gravity.CENTER);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();
    }

    /**
     * Configures the WebView before the first load: DOM storage and JavaScript are on, caching is
     * off, zoom is disabled, and the JS bridge and both clients are attached.
     */
    private void initWebView() {
        fee_webview.getSettings().setDomStorageEnabled(true);
        //是否使用缓存
        fee_webview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        //是否可以访问本地文件
        fee_webview.getSettings().setAllowFileAccess(true);
        fee_webview.getSettings().setAppCacheEnabled(true);
        //启用JS
        fee_webview.getSettings().setJavaScriptEnabled(true);
        //设置显示缩放按钮
        fee_webview.getSettings().setBuiltInZoomControls(true);
        //设置滚动条
        fee_webview.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        //是否显示滚动条
        fee_webview.setVerticalScrollBarEnabled(false);
        //是否支持缩放
        fee_webview.getSettings().setSupportZoom(false);
        // The bridge is registered before loadUrl, so the first page can already reach GetS
        // through JSInterface2.
        fee_webview.addJavascriptInterface(jsInterface, "JSInterface2");
        fee_webview.setWebChromeClient(new webviewClient());
        // Because this client returns true for every URL, all navigation in the page goes through
        // shouldOverrideUrlLoading.
        fee_webview.setWebViewClient(new webViewClients());
        //加载网络网页（https和http）
        fee_webview.loadUrl(zhu_url);
        Log.e("url", zhu_url);


    }


    /**
     * Back first steps through the WebView history. Only when there is no earlier page does it
     * close the screen; other keys go to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && fee_webview != null && fee_webview.canGoBack()) {
            fee_webview.goBack();
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, so a balance changed by a recharge screen is used
        // the next time the payment dialog opens.
        balancemono = SharedPre.getbalancemoney();
        if (StringUtils.isEmpty(balancemono)) {
            balancemono = "0.00";
        }
        // When the pay preference equals the four-character value "0021", it is cleared first so
        // the success dialog shows only once, then resumeScreeningPassed opens with the current
        // centreId and commission.
        String pay = userSettings.getString("pay", "");
        if (StringUtils.equals(pay, "0" + "021")) {
            editor.putString("pay", "");
            editor.commit();
            resumeScreeningPassed("1", centreId, commission);
        }
    }


    /**
     * 获取代金券的可用余额
     *
     * @param textView 代金券余额
     */

    private void enterVouch(TextView textView) {
        // Only humanId is sent; the response amount is written to the given TextView.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("humanId", SharedPre.getHumanId());

        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance().doPostJson("https://api.app.example/activity/enter/vouch", "招聘代金券获取", jsonObject.toString(),
                new GsonObjectCallback<EnterVouchRes>() {
                    @Override
                    public void onUi(EnterVouchRes enterVouchRes) {
                        // The text is updated only for a non-null response with state 0 and
                        // non-null data; any other reply leaves the old text, and transport
                        // failures show a toast.
                        if (enterVouchRes != null) {
                            if (enterVouchRes.getState() == 0) {
                                if (enterVouchRes.getData() != null) {
                                    textView.setText(enterVouchRes.getData().getAmount());
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailed(Call call, IOException e) {
                        ToastUtils.show(context, "服务器异常，请求失败");
                    }
                });

    }


}
