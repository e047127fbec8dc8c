/*
 * Shows the wallet balance for the logged-in user and lets them top it up through WeChat Pay or
 * Alipay. Each time the screen resumes, the balance is fetched again and shown. When the voucher
 * flag is on, onCreate also fetches the voucher balance, expiry and id, and that id is reused in
 * the agreement and voucher-detail links. The top-up bottom sheet opens from toOne or from a
 * "recharge" intent extra, and it collects an amount capped at 3000 and a payment method. For
 * WeChat, the server returns signed prepay fields that go into a PayReq for the WeChat app. For
 * Alipay, the server returns an order string and order number; PayTask runs on a worker thread,
 * its result reaches mHandler on the main thread, and success triggers a server check before the
 * success screen opens.
 */
package com.ixleno.rclh.view.member;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.ixleno.rclh.R;
import com.ixleno.rclh.base.BaseActivity;
import com.ixleno.rclh.bean.AliPayBean;
import com.ixleno.rclh.bean.AliPayCallBackBean;
import com.ixleno.rclh.bean.Recharge;
import com.ixleno.rclh.constant.CashierInputFilters;
import com.ixleno.rclh.invoice.SelectOrderActivity;
import com.ixleno.rclh.newnetwork.GsonObjectCallback;
import com.ixleno.rclh.newnetwork.OkHttp3Utils;
import com.ixleno.rclh.updateModule.bean.resbean.EnterVouchRes;
import com.ixleno.rclh.utils.ContainsEmojiEditText;
import com.ixleno.rclh.utils.H5webview;
import com.ixleno.rclh.utils.LogUtils;
import com.ixleno.rclh.utils.PreferenceUtils;
import com.ixleno.rclh.utils.SharedPre;
import com.ixleno.rclh.view.member.bean.AccessHRInformationBeanRes;
import com.ixleno.rclh.view.qianbao.RechargeSuccessActivity;
import com.ixleno.rclh.zfb.AuthResult;
import com.ixleno.rclh.zfb.PayResult;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.IOException;
import java.util.Map;
import java.util.UUID;

import okhttp3.Call;

import org.apache.commons.lang.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

/**
 * 充值页面
 */
@ContentView(R.layout.activity_rui_se_recharge)
public class RuiSeRechargeActivity extends BaseActivity {
    public static final String TAG = "RuiSeRechargeActivity";
    /**
     * Holds the last WeChat payment request built in the pay-button callback; it is replaced on
     * every successful WeChat order response.
     */
    PayReq req;
    @ViewInject(R.id.rui_recharge)
    TextView rui_recharge;
    @ViewInject(R.id.tv_title)
    TextView title_biaotil;
    public SharedPreferences userSettings;
    @ViewInject(R.id.tv_balance)
    TextView tvBalance;
    @ViewInject(R.id.tv_term_of_validity)
    TextView tvTermOfValidity;
    @ViewInject(R.id.tv_use_details)
    TextView tvUseDetails;
    @ViewInject(R.id.ll_djj)
    LinearLayout ll_djj;
    @ViewInject(R.id.toOne)
    LinearLayout toOne;
    /**
     * Bottom sheet for the success popup; it is created once in onCreate and has its content view
     * replaced each time successruijuanback runs.
     */
    Dialog bottomDialogcc;
    Dialog bottomDialogccc;
    /**
     * The top-up sheet; showother_amounts builds a new Dialog each time and stores it here so the
     * pay callbacks can dismiss it.
     */
    Dialog bottomDialogqitauweixin = null;
    /**
     * Last amount accepted by the text watcher when it was at most 3000; it stays null until the
     * user types.
     */
    Double chongzhijine;
    /**
     * Voucher id from enterVouch; it stays 0 until that response arrives, so the agreement and
     * voucher-detail links built earlier carry id=0.
     */
    private int id;
    /**
     * Alipay order number from getZfbPay, which callBackPay sends back to the server to confirm
     * payment.
     */
    private String orNo;
    /**
     * Amount string sent in the last Alipay order, passed on to the success screen.
     */
    private String aliMoney;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Clears the inherited editor's "pay" entry on entry; showother_amounts later sets it to
        // "020" when the top-up sheet opens.
        editor.putString("pay", "");
        editor.commit();
        // On API 21 and above, the layout flags let content draw under the status bar, and the
        // transparent colour keeps the bar from covering it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }

        title_biaotil.setText("我的钱包");

        bottomDialogcc = new Dialog(context, R.style.BottomDialog);
        bottomDialogccc = new Dialog(context, R.style.BottomDialog);

        // Opens the balance history page in H5webview, with the user's humanId in the query
        // string.
        findViewById(R.id.toDetils).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(context, H5webview.class)
                        .putExtra("title", "余额明细")
                        .putExtra("url", "https://www.h5.example/ruijuanscore/Ruijuanscore.html?humanId=" + SharedPre.getHumanId() + "&urls=2"));
            }
        });
        //若开通流程代金券
        if (SharedPre.getIsVoucher() == 1) {
            //若显示流程代金券界面
            ll_djj.setVisibility(View.VISIBLE);
            // 获取流程代金券流程
            enterVouch();
        } else {
            // Without the voucher flag the section stays hidden and enterVouch is never called, so
            // id stays 0.
            ll_djj.setVisibility(View.GONE);
        }
        // The "isShowSubAccount" preference, false by default, decides whether the toOne entry
        // that opens the top-up sheet is shown.
        if (PreferenceUtils.getBoolean(context, "isShowSubAccount", false)) {
            toOne.setVisibility(View.VISIBLE);
        } else {
            toOne.setVisibility(View.GONE);
        }
        // A caller can pass recharge=true to open the top-up sheet as soon as the screen is
        // created.
        if (getIntent() != null && getIntent().getBooleanExtra("recharge", false)) {
            showother_amounts();
        }
    }

    //获取流程代金券信息
    private void enterVouch() {
        // The request body carries only humanId; if put fails, the empty object is still sent.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("humanId", SharedPre.getHumanId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance().doPostJson("https://api.recruit.example/activity/enter/vouch",
                "招聘代金券获取", jsonObject.toString(), new GsonObjectCallback<EnterVouchRes>() {
                    @Override
                    public void onUi(EnterVouchRes enterVouchRes) {
                        // A null response, a non-zero state or missing data leaves the voucher
                        // views and id untouched.
                        if (null == enterVouchRes || enterVouchRes.getState() != 0 || enterVouchRes.getData() == null) {
                            return;
                        }
                        //流程代金券余额
                        tvBalance.setText(enterVouchRes.getData().getAmount());
                        //到期时间
                        String maturityTime = enterVouchRes.getData().getMaturityTime();
                        // Keeps the first ten characters of a non-empty expiry string, so the
                        // server value must be at least ten characters long.
                        if (!StringUtils.isEmpty(maturityTime)) {
                            tvTermOfValidity.setText("有效期至" + maturityTime.substring(0, 10));
                        }
                        //流程代金券id
                        id = enterVouchRes.getData().getId();
                    }

                    @Override
                    public void onFailed(Call call, IOException e) {

                    }
                });
    }

    /**
     * Fetches the HR record with xUtils and shows its balance; onResume calls it, so the figure
     * refreshes whenever the user comes back, including after a payment app returns.
     */
    private void initBalance() {
        RequestParams requestParams = new RequestParams("https://api.recruit.example/enterprise/hr/get");
        // The request is authorised by the stored baseTokenInfo header.
        requestParams.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("humanId", SharedPre.getHumanId());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        requestParams.setAsJsonContent(true);
        requestParams.setBodyContent(jsonObject.toString());
        // The progress dialog shown here is closed in onFinished, which xUtils calls after
        // success, error or cancel alike.
        showDialog("");
        x.http().post(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                AccessHRInformationBeanRes accessHRInformationBeanRes = new Gson().fromJson(result, AccessHRInformationBeanRes.class);
                // Success is the string "0" here, unlike the numeric state checks in the payment
                // callbacks.
                if (accessHRInformationBeanRes.getState().equals("0")) {
                    // "balancemoney" is saved even when empty, while the PreferenceUtils "balance"
                    // key below is updated only for a non-empty value.
                    SharedPre.setString("balancemoney", accessHRInformationBeanRes.getData().getBalance());
                    if (StringUtils.isNotEmpty(accessHRInformationBeanRes.getData().getBalance())) {
                        String balance = accessHRInformationBeanRes.getData().getBalance();
                        rui_recharge.setText(balance);
                        PreferenceUtils.putString(context, "balance", accessHRInformationBeanRes.getData().getBalance());
                    } else {
                        // An empty balance is shown as "0.00" rather than a blank field.
                        rui_recharge.setText("0.00");
                    }
                } else {
                    // A non-zero state goes to the inherited Error handler with the server's state
                    // and message.
                    Error(accessHRInformationBeanRes.getState(), accessHRInformationBeanRes.getMsg());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Transport errors go to the inherited ConnectFailed handler with the exception
                // message.
                ConnectFailed(ex.getMessage());
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {
                dismissDialog();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        initBalance();
    }


    //充值成功弹框
    private void successruijuanback() {
        // Inflates a fresh success layout each time and puts it into the shared bottomDialogcc.
        View view = LayoutInflater.from(context).inflate(R.layout.sendzhifu_success_window, null);
        bottomDialogcc.setContentView(view);
        view.findViewById(R.id.zhifuwancheng).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomDialogcc.dismiss();
            }
        });
        // The inflated view gets its layout params from setContentView; widening them to the
        // screen width makes the sheet span the full width.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        view.setLayoutParams(layoutParams);
        bottomDialogcc.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialogcc.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        // Because the dialog cannot be cancelled, only the zhifuwancheng button closes it.
        bottomDialogcc.setCancelable(false);
        bottomDialogcc.show();
    }


    /**
     * Payment choice for the top-up sheet; only isWeixin is read when paying, and false means the
     * Alipay branch.
     */
    private boolean isZfb = false;
    private boolean isWeixin = true;

    public void showother_amounts() {
        // Marks the inherited editor's "pay" entry as "020" while the top-up flow is open.
        editor.putString("pay", "020");
        editor.commit();
        bottomDialogqitauweixin = new Dialog(RuiSeRechargeActivity.this, R.style.BottomDialog);
        View inflate = LayoutInflater.from(RuiSeRechargeActivity.this).inflate(R.layout.recharge_juancccc, null);
        bottomDialogqitauweixin.setContentView(inflate);
        inflate.findViewById(R.id.recharege_juan_guanbi).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomDialogqitauweixin.dismiss();
            }
        });
        // Each opening resets the choice to WeChat and sets the check icons to match, whatever was
        // picked before.
        isWeixin = true;
        ImageView weixin_check = inflate.findViewById(R.id.iv_weixin);
        ImageView zfb_check = inflate.findViewById(R.id.iv_zfb);
        weixin_check.setImageResource(R.mipmap.xuanze1);
        zfb_check.setImageResource(R.mipmap.xuanze);
        // The two rows act as a radio pair: each click sets one flag, clears the other and swaps
        // the xuanze1 and xuanze icons.
        inflate.findViewById(R.id.ll_weixin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isWeixin = true;
                isZfb = false;
                weixin_check.setImageResource(R.mipmap.xuanze1);
                zfb_check.setImageResource(R.mipmap.xuanze);
            }
        });
        inflate.findViewById(R.id.ll_zfb).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isWeixin = false;
                isZfb = true;
                zfb_check.setImageResource(R.mipmap.xuanze1);
                weixin_check.setImageResource(R.mipmap.xuanze);
            }
        });

        ContainsEmojiEditText recharg_juanccccdsa = inflate.findViewById(R.id.recharg_juanccccdsa);
        TextView money = inflate.findViewById(R.id.recharege_juan_money);
        // CashierInputFilters is applied before the watcher, so afterTextChanged only sees text
        // that has passed the filter.
        recharg_juanccccdsa.setFilters(new InputFilter[]{new CashierInputFilters()});
        recharg_juanccccdsa.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            @SuppressLint("SetTextI18n")
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            @SuppressLint("SetTextI18n")
            public void afterTextChanged(Editable s) {
                //有充值金额
                if (StringUtils.isNotEmpty(s.toString())) {
                    // The watcher assumes any non-empty text that passed the filter parses as a
                    // number.
                    Double rechargeAmount = Double.parseDouble(s.toString());
                    //充值金额大于3000
                    if (rechargeAmount > 3000) {
                        recharg_juanccccdsa.setText("3000");
                        recharg_juanccccdsa.setSelection(4);
                    } else {
                        //充值的流程券等于充值金额
                        Double pay = rechargeAmount * 1;
                        chongzhijine = rechargeAmount;
                        money.setText(pay + "元(￥" + rechargeAmount + ")");
                    }
                } else {
                    // 充值金额为空
                    money.setText("元(￥0)");
                }
            }
        });
        inflate.findViewById(R.id.recharege_fuqian).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // checkNetwork is inherited; when it returns false the click does nothing more
                // here.
                if (!checkNetwork()) {
                    return;
                }
                String recharge = recharg_juanccccdsa.getText().toString();
                if (StringUtils.isEmpty(recharge)) {
                    toastOnUi("输入充值金额");
                    return;
                }
                // Example: "0" or "0.00" parses to 0 and is rejected here, while "0.01" passes.
                Double rechargeAmount = Double.valueOf(Double.parseDouble(recharge));
                if (rechargeAmount <= 0) {
                    toastOnUi("最低充值金额不能小于0!");
                    return;
                }
                // isWeixin alone picks the branch, so any state other than the WeChat row being
                // selected goes to Alipay.
                if (isWeixin) {
                    if (!isWeixinAvilible(context)) {
                        toastOnUi("您还没有安装微信，请先安装微信客户端");
                        return;
                    }
                    // Asks the server to create a WeChat order for the typed amount; the money is
                    // sent as the raw text, not the parsed Double.
                    RequestParams requestParams = new RequestParams("https://api.recruit.example/wxpay/recharge-balance");
                    requestParams.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("humanId", SharedPre.getHumanId());
                        jsonObject.put("money", recharg_juanccccdsa.getText().toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    requestParams.setAsJsonContent(true);
                    requestParams.setBodyContent(jsonObject.toString());
                    x.http().post(requestParams, new Callback.CommonCallback<String>() {
                        @Override
                        public void onSuccess(String result) {
                            LogUtils.e(result);
                            Recharge fromJson = new Gson().fromJson(result, Recharge.class);
                            // A state of 0 means the server returned signed prepay data, which is
                            // copied field by field into a PayReq for the WeChat SDK.
                            if (fromJson != null && fromJson.getState() == 0) {
                                // The SDK is created and registered with a fixed app id, while the
                                // PayReq uses the appId returned by the server.
                                IWXAPI msgApi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", false);
                                msgApi.registerApp("YOUR_WECHAT_APP_ID");
                                req = new PayReq();
                                req.appId = fromJson.getData().getAppId();
                                LogUtils.e("appId你的微信appid" + fromJson.getData().getAppId());
                                req.partnerId = fromJson.getData().getMchId();
                                LogUtils.e("partnerId商户号" + fromJson.getData().getMchId());
                                req.prepayId = fromJson.getData().getPrepayId();
                                LogUtils.e("prepayId预支付交易会话ID" + fromJson.getData().getPrepayId());
                                req.nonceStr = fromJson.getData().getNonceStr();
                                LogUtils.e("nonceStr随机字符串" + UUID.randomUUID().toString());
                                req.timeStamp = fromJson.getData().getTimestamp();
                                LogUtils.e("timeStamp时间戳" + fromJson.getData().getTimestamp());
                                // packageValue is the fixed string "Sign=WXPay" that the WeChat
                                // app payment request expects, while the other fields come from
                                // the server.
                                req.packageValue = "Sign=WXPay";
                                req.sign = fromJson.getData().getPaySign();
                                Log.e("sign签名", fromJson.getData().getPaySign());
                                // sendReq hands the payment to the WeChat app; the balance shown
                                // here is refreshed by onResume when the user returns.
                                msgApi.sendReq(req);
                            } else {
                                Error(fromJson.getState() + "", fromJson.getMsg());
                            }
                            // The sheet closes after any parsed response, successful or not, but
                            // onError leaves it open so the user can retry.
                            bottomDialogqitauweixin.dismiss();
                        }

                        @Override
                        public void onError(Throwable ex, boolean isOnCallback) {
                            LogUtils.e(ex.toString());
                            ConnectFailed(ex.getMessage());
                        }

                        @Override
                        public void onCancelled(CancelledException cex) {

                        }

                        @Override
                        public void onFinished() {
                        }
                    });
                } else {
                    // The sheet is closed before the Alipay order request starts, so a failed
                    // request leaves no sheet on screen.
                    bottomDialogqitauweixin.dismiss();
                    getZfbPay(recharg_juanccccdsa.getText().toString());
                }
            }
        });
        ViewGroup.LayoutParams layoutParams = inflate.getLayoutParams();
        layoutParams.width = context.getResources().getDisplayMetrics().widthPixels;
        inflate.setLayoutParams(layoutParams);
        bottomDialogqitauweixin.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialogqitauweixin.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialogqitauweixin.show();
    }

    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, so
     * handleMessage runs on the main thread where toasts and dialogs can be shown.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG:
                    // msg.obj is the map that payV2 returns, posted by getAlipayIshar.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (resultStatus.equals("9000")) {
                        payResult.getResult();
                        // A local 9000 status does not finish the flow; callBackPay first asks the
                        // server to confirm the order.
                        callBackPay();
                    } else {
                        //网络连接错误
                        if (resultStatus.equals("6002")) {
                            // Only the four status codes below get a toast; any other status is
                            // dropped without feedback.
                            toastOnUi("网络连接出错");
                        } else if (resultStatus.equals("6001")) {
                            toastOnUi("用户中途取消");
                        } else if (resultStatus.equals("5000")) {
                            toastOnUi("重复请求");
                        } else if (resultStatus.equals("4000")) {
                            toastOnUi("订单支付失败");
                        }
                    }
                    break;
                // The authorisation result is parsed and checked, but neither outcome triggers any
                // action.
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus1 = authResult.getResultStatus();
                    // resultStatus 为“9000”且 result_code 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus1, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };
    /**
     * The flags are compile-time constants, which is why the switch above can use them even though
     * they are declared after it.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;

    @Event(value = {R.id.iv_back, R.id.ll_tuikuan, R.id.ll_refund_agreement, R.id.ll_invoice, R.id.toOne, R.id.tv_use_details}, type = View.OnClickListener.class)
    private void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_tuikuan:
                //退款弹框
                refundDialog();
                break;
            case R.id.ll_refund_agreement:
                //充值退款协议
                startActivity(new Intent(context, H5webview.class)
                        .putExtra("title", "充值退款协议")
                        .putExtra("url", "https://www.h5.example/Xieyi/chongzhixieyi.html?urls=2&id=" + id));
                break;
            case R.id.ll_invoice:
                startActivity(new Intent(context, SelectOrderActivity.class));
                break;
            case R.id.tv_use_details:
                //流程代金券使用明细
                startActivity(new Intent(context, H5webview.class)
                        .putExtra("title", "代金券明细")
                        .putExtra("url", "https://www.h5.example/voucherDetails/CreditDetails.html?urls=2&id=" + id));
                break;
            case R.id.toOne:
                // Opens the same top-up sheet as the "recharge" intent extra.
                showother_amounts();
                break;
        }
    }

    /**
     * Builds a new bottom sheet on each call with the refund terms and a consent checkbox.
     */
    private void refundDialog() {
        Dialog bottomDialog = new Dialog(RuiSeRechargeActivity.this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(RuiSeRechargeActivity.this).inflate(R.layout.dialog_refund_agreenment, null);
        bottomDialog.setContentView(contentView);
        Button bt_refund = contentView.findViewById(R.id.bt_refund);
        TextView tvContent = contentView.findViewById(R.id.tv_content);
        final CheckBox checkBox = contentView.findViewById(R.id.cb_refund_agreement);
        String content = "本平台本着合作第一的原则，充分尊重用户的利益，现将退款等相关信息公示如下，请您在消费前仔细阅读，在本平台成功充值，既为同意遵守本协议。\n" +
                "因如下理由给用户造成损失，本平台将全额给予退款:\n" +
                "1.本平台无法对企业招聘提供服务。\n" +
                "2.本平台未将注意事项明确公布，造成企业用户无法消费。\n" +
                "3.企业没有购买招聘流程，因个人原因想退款（不在招聘流程之内的金额均可退款）。\n" +
                "退款方式：\n" +
                "点击本平台-我的钱包页面-提交退款--3-5个工作日审核--符合退款条件的将全额退还支付宝或微信。 \n" +
                "如有消费纠纷请致电本平台客服专线：000-00000000，客服人员介入调查协调。 \n" +
                "如下理由本平台将无法办理退款，敬请用户谅解：\n" +
                "1.企业已购买招聘服务流程且没有完成流程的费用。\n" +
                "2.企业未在规定时间内对招聘流程进行操作，导致系统默认为企业未操作。 \n" +
                "温馨提示：本平台在招聘流程中有专门区域提醒用户流程操作有效期限，请您在有效期限内进行操作，因个人原因未在有效期内进行操作，本平台将会扣除部分费用，敬请谅解！\n" +
                "附：本平台客服电话接听时间9：00-12：00，13：00-18：00，其他时间来电，问题若无法及时解决，请见谅！";
        tvContent.setText(content);
        bt_refund.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //是否选中退款协议
                if (checkBox.isChecked()) {
                    bottomDialog.dismiss();
                    startActivity(new Intent(context, RefundActivity.class));
                } else {
                    toastOnUi("请阅读并勾选退款协议");
                }
            }
        });
        // Widens the sheet to the full screen width and anchors it to the bottom with the shared
        // slide animation, as in the other sheets.
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();
    }

    //  获取支付宝支付
    public void getZfbPay(final String money) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("humanId", SharedPre.getHumanId());
            jsonObject.put("money", money);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance().doPostJson("https://api.recruit.example/alipay/app/mp/balance-recharge", "APP支付", jsonObject.toString(), new GsonObjectCallback<AliPayBean>() {
            @Override
            public void onUi(AliPayBean aliPayBean) {
                // Only state 0 starts the payment; any other state or a null data field produces
                // no feedback here.
                if (aliPayBean.getState() == 0) {
                    getAlipayIshar(aliPayBean.getData().getResult());
                    // orNo and aliMoney are set just after the pay thread starts, which is still
                    // before callBackPay can read them, because that only runs after payV2 returns
                    // and its message is handled.
                    orNo = aliPayBean.getData().getOrderNo();
                    aliMoney = money;
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
                // A network failure shows a toast, and since the sheet is already closed the user
                // has to reopen it to try again.
                toastOnUi("网络连接出错");
            }
        });

    }

    @Override
    public void getAlipayIshar(final String orderInfo) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(RuiSeRechargeActivity.this);
                // payV2 blocks until the Alipay flow ends, which is why it runs on a new thread
                // instead of the main thread; the true argument lets the SDK show its own loading
                // indicator.
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                // Posting the result map with SDK_PAY_FLAG sends it to the main thread for
                // handling.
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * 查询支付宝支付结果
     */
    private void callBackPay() {
        // Confirms with the server, using the stored order number, that the Alipay order was
        // really paid.
        JSONObject jsonObject = new JSONObject();
        showDialog("");
        try {
            jsonObject.put("orderNo", orNo);
            jsonObject.put("humanId", SharedPre.getHumanId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance().doPostJson("https://api.recruit.example/alipay/app/mp/app-checkAlipay", "APP支付查询", jsonObject.toString(), new GsonObjectCallback<AliPayCallBackBean>() {
            @Override
            public void onUi(AliPayCallBackBean aliPayCallBackBean) {
                // The progress dialog is closed in both callbacks, so it never stays on screen
                // after the check.
                dismissDialog();
                // Only state 0 opens the success screen, with aliPay=true and the amount from the
                // original order; other states close the dialog with no message.
                if (aliPayCallBackBean.getState() == 0) {
                    // 充值成功跳转到充值成功的界面
                    Intent intent = new Intent(RuiSeRechargeActivity.this, RechargeSuccessActivity.class);
                    intent.putExtra("aliPay", true);
                    intent.putExtra("money", aliMoney);
                    startActivity(intent);
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
                dismissDialog();
            }
        });
    }
}
