/*
 * Refunds part of the member's account balance or, in recharge mode, tops up a recruitment prepaid
 * deposit through WeChat Pay or Alipay. onCreate picks the mode from intent extras, fills the
 * header from stored preferences, and asks the server for the minimum deposit, which then prefills
 * the amount field. The confirm button goes to refundMoney in refund mode or to a bottom
 * payment-choice dialog in recharge mode. Alipay runs on a worker thread and posts its result to
 * mHandler, which confirms the order held in orNo with the server before showing the success
 * dialog. The WeChat path instead writes a "pay" preference that onResume checks when the screen
 * comes back.
 */
package com.ixleno.rclh.view.member;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputFilter;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.ixleno.rclh.R;
import com.ixleno.rclh.app.RclhApplication;
import com.ixleno.rclh.base.BaseActivity;
import com.ixleno.rclh.bean.AliPayBean;
import com.ixleno.rclh.bean.AliPayCallBackBean;
import com.ixleno.rclh.bean.BaseBean;
import com.ixleno.rclh.bean.PreStoreBean;
import com.ixleno.rclh.bean.Recharge;
import com.ixleno.rclh.newnetwork.GsonObjectCallback;
import com.ixleno.rclh.newnetwork.OkHttp3Utils;
import com.ixleno.rclh.updateModule.activity.SecondMainActivity;
import com.ixleno.rclh.utils.LogUtils;
import com.ixleno.rclh.utils.PreferenceUtils;
import com.ixleno.rclh.utils.SharedPre;
import com.ixleno.rclh.widget.CashierInputFilter;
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
 * onCreate uses the ViewInject fields right after super.onCreate, so they must be bound by then.
 */
@ContentView(R.layout.activity_gomoney)
public class RefundActivity extends BaseActivity {
    @ViewInject(R.id.tv_title)
    TextView tvTitle;
    @ViewInject(R.id.et_money)
    EditText etMoney;
    @ViewInject(R.id.tv_mBalance)
    TextView tvmBalance;
    @ViewInject(R.id.ll_allMoney)
    LinearLayout llAllMoney;
    @ViewInject(R.id.tv_input_money)
    TextView tvInputMoney;
    @ViewInject(R.id.bt_t)
    Button buttonT;
    @ViewInject(R.id.iv_help)
    ImageView ivHelp;
    @ViewInject(R.id.tv_prompt)
    TextView tvPrompt;
    @ViewInject(R.id.tv_CompName)
    TextView tvCompName;
    @ViewInject(R.id.iv_headImg)
    ImageView ivHeadImg;

    /**
     * 0 selects refund mode and 1 selects recharge mode; onViewClick branches on it for the
     * confirm button.
     */
    private int type = 0;
    /**
     * Payment-choice dialog built in showPayDialog; callBackPay and onResume dismiss it, so they
     * expect it to have been created first.
     */
    private Dialog dialog;
    PayReq req;
    /**
     * Message codes for mHandler; only SDK_PAY_FLAG is posted in this class.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;
    /**
     * Set in the same main-thread onUi call that starts the Alipay thread; the result reaches
     * mHandler on the main thread after that call returns, so callBackPay reads the new number.
     */
    private String orNo;
    private String aliMoney;
    /**
     * Minimum deposit as text, taken from the PrestoreCommission extra or from the server reply.
     */
    private String yunCunjin;
    private String jobId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // CashierInputFilter limits what can be typed into the amount field.
        InputFilter[] filter = {new CashierInputFilter()};
        etMoney.setFilters(filter);
        // A type extra of 1 switches to recharge mode: shows the help icon, retitles the screen
        // and button, and hides the whole-balance row.
        if (getIntent().getIntExtra("type", 0) == 1) {
            type = getIntent().getIntExtra("type", 0);
            ivHelp.setVisibility(View.VISIBLE);
            tvTitle.setText("充值招聘预存金");
            tvInputMoney.setText("充值金额");
            llAllMoney.setVisibility(View.GONE);
            buttonT.setText("充值");
        }
        // Runs in both modes; the request is asynchronous, so a successful reply arrives after
        // onCreate and overwrites the prompt and amount set just below.
        getPrestoreCommision();
        // A non-empty PrestoreCommission extra also forces recharge mode and shows that value as
        // the minimum until the server answers.
        if (StringUtils.isNotEmpty(getIntent().getStringExtra("PrestoreCommission"))) {
            type = 1;
            ivHelp.setVisibility(View.VISIBLE);
            tvTitle.setText("充值招聘预存金");
            tvInputMoney.setText("充值金额");
            llAllMoney.setVisibility(View.GONE);
            buttonT.setText("充值");
            yunCunjin = getIntent().getStringExtra("PrestoreCommission");
            tvPrompt.setText("最低预存" + yunCunjin + "元");
        }
        RequestOptions options = new RequestOptions();
        // Replaces the empty options with a circle crop and the default avatar for loading, null
        // and error cases.
        options = RequestOptions.bitmapTransform(new CircleCrop()).placeholder(R.mipmap.touxiang1)
                .fallback(R.mipmap.touxiang1)
                .error(R.mipmap.touxiang1);
        if (StringUtils.isNotEmpty(PreferenceUtils.getString(context, "companyName", ""))) {
            tvCompName.setText(PreferenceUtils.getString(context, "companyName", ""));
        }
        Glide.with(context)
                .load(PreferenceUtils.getString(context, "avatar", ""))
                .apply(options)
                .into(ivHeadImg);
        // The balance text is later parsed as a double by the whole-balance button and
        // refundMoney, so it must hold a number.
        if (StringUtils.isNotEmpty(PreferenceUtils.getString(context, "balance", ""))) {
            tvmBalance.setText(PreferenceUtils.getString(context, "balance", ""));
        }
    }

    /**
     * Posts the stored startCommisionId and the application's jobId; a loading dialog covers the
     * call and is hidden in both callbacks.
     */
    private void getPrestoreCommision() {
        showDialog("");
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("startCommisionId", PreferenceUtils.getString(context, "startCommisionId", ""));
            jsonObject.put("jobId",RclhApplication.getInstance().jobId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance().doPostJson("https://api.recruit.example/enterprise/recruitment/getprestore-v2", "计算预存金", jsonObject.toString(), new GsonObjectCallback<PreStoreBean>() {

            @Override
            public void onUi(PreStoreBean preStoreBean) {
                dismissDialog();
                // Only state 0 updates yunCunjin, the prompt and the amount field; any other state
                // keeps the earlier values.
                if (preStoreBean.getState() == 0) {
                    yunCunjin = preStoreBean.getData().getPrestoreCommision();
                    tvPrompt.setText("最低预存" + yunCunjin + "元");
                    etMoney.setText(yunCunjin);
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
                dismissDialog();
            }
        });
    }

    /**
     * xUtils binds these four view ids to this handler.
     */
    @Event({R.id.tv_all_money, R.id.iv_back, R.id.bt_t,R.id.iv_help})
    private void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_help:
                showYuCunJinDialog();
                break;
            case R.id.tv_all_money:
                // Copies the full balance text into the amount field when its integer part is
                // above zero: "12.80" truncates to 12, so "12.80" is copied; "0.50" truncates to 0
                // and shows the toast. Non-numeric text throws NumberFormatException.
                String money = tvmBalance.getText().toString();
                int IntMoney = Double.valueOf(money).intValue();
                if (IntMoney > 0) {
                    etMoney.setText(money);
                    return;
                }
                toastOnUi("输入金额超过余额！");
                break;

            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.bt_t:
                if (type == 0) {
                    refundMoney();
                } else {
                    // Recharge mode rejects an empty field, then opens the payment dialog for any
                    // amount above zero.
                    if (StringUtils.isEmpty(etMoney.getText().toString())) {
                        toastOnUi("请输入金额！");
                        return;
                    }
                    double amount = Double.parseDouble(etMoney.getText().toString());
                    int minMoney = yunCunjin == null ? 0 : Double.valueOf(yunCunjin).intValue();
                    if (amount > 0) {
                        //充值
                        showPayDialog();

                    } else {
                        toastOnUi("最低预存不能为0元！");
                    }
                }
                break;
        }
    }

    /**
     * Bottom dialog, widened to the screen, showing the typed amount and two payment choices. The
     * pay button reads etMoney at click time, so later edits to the field change what is charged;
     * with neither box checked it does nothing.
     */
    private void showPayDialog() {
        dialog = new Dialog(this, R.style.BottomDialog);
        View inflate1 = LayoutInflater.from(this).inflate(R.layout.dialog_recharge_yucunjin, null);
        final CheckBox checkBoxVx = inflate1.findViewById(R.id.checkbox_wechat);
        final CheckBox checkBoxZfb = inflate1.findViewById(R.id.checkbox_zfb);
        TextView pay = inflate1.findViewById(R.id.tv_recharege_fuqian);
        TextView recharege_juan_money = inflate1.findViewById(R.id.recharege_juan_money);
        dialog.setContentView(inflate1);
        recharege_juan_money.setText("￥ " + etMoney.getText().toString());
        //点击关闭
        inflate1.findViewById(R.id.recharege_juan_guanbi).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        //微信支付
        inflate1.findViewById(R.id.ll_weixin).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // 设置CheckBox点击事件
                checkBoxVx.setChecked(true);
                checkBoxZfb.setChecked(false);
            }
        });
        //支付宝支付
        inflate1.findViewById(R.id.ll_zfb).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // 设置CheckBox点击事件
                checkBoxVx.setChecked(false);
                checkBoxZfb.setChecked(true);
            }
        });
        // Checking one box unchecks the other; the listeners act only on isChecked true, so the
        // unchecking they cause does not loop back.
        checkBoxZfb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    checkBoxVx.setChecked(false);
                }
            }
        });
        checkBoxVx.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    checkBoxZfb.setChecked(false);
                }
            }
        });
        // Both branches run on the same click; the listeners above keep at most one box checked.
        pay.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (checkBoxZfb.isChecked()) {
                    getZfbPay(etMoney.getText().toString());
                }
                if (checkBoxVx.isChecked()) {
                    payVx();
                }
            }
        });
        // Read after setContentView has attached the view, which is what gives it layout params to
        // widen.
        ViewGroup.LayoutParams layoutParams = inflate1.getLayoutParams();
        layoutParams.width = context.getResources().getDisplayMetrics().widthPixels;
        inflate1.setLayoutParams(layoutParams);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        dialog.show();
    }


    /**
     * Validates the amount, then posts humanId and the raw text to the refund endpoint. Checks use
     * integer parts only: "0.5" becomes 0 and is rejected, while 10.9 against a balance of 10.2
     * compares 10 with 10 and passes.
     */
    private void refundMoney() {
        JSONObject jsonObject = new JSONObject();
        if (StringUtils.isEmpty(etMoney.getText().toString())) {
            toastOnUi("请输入金额！");
            return;
        }
        int i = (int) Double.valueOf(etMoney.getText().toString()).doubleValue();
        if (i == 0) {
            toastOnUi("请输入正确的金额！");
            return;
        } else if (i > (int) Double.valueOf(tvmBalance.getText().toString()).doubleValue()) {
            toastOnUi("输入金额不能大于可用金额！");
            return;
        }
        try {
            jsonObject.put("humanId", SharedPre.getHumanId());
            jsonObject.put("refundMoney", etMoney.getText().toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // State 0 shows the confirmation dialog; any other state and network failure show the same
        // retry toast.
        OkHttp3Utils.getInstance().doPostJson("https://api.recruit.example/rb/recharge/balance-refund", "退款", jsonObject.toString(), new GsonObjectCallback<BaseBean>() {

            @Override
            public void onUi(BaseBean baseBean) {
                if (baseBean.getState() == 0) {
                    mDialog();
                } else {
                    toastOnUi("退款失败，请稍后重试！");
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
                toastOnUi("退款失败，请稍后重试！");
            }
        });
    }


    /**
     * Centered confirmation dialog whose button closes it and finishes this activity.
     */
    public void mDialog() {
        Dialog bottomDialog = new Dialog(this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_refund, null);
        bottomDialog.setContentView(contentView);
        Button button = contentView.findViewById(R.id.bt_call);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomDialog.dismiss();
                finish();
            }
        });
        bottomDialog.getWindow().setGravity(Gravity.CENTER);
        bottomDialog.show();
    }


    /**
     * 微信充值
     */
    private void payVx() {
        // isWeixinAvilible comes from the base class; without WeChat installed nothing is sent.
        if (!isWeixinAvilible(context)) {
            toastOnUi("您还没有安装微信，请先安装微信客户端");
            return;
        }
        // Stores a marker under "pay" before the request; onResume compares this key when the
        // activity comes back to the foreground.
        editor.putString("pay","020");
        editor.commit();
        // xUtils POST with the token header and a JSON body of humanId, money and positionId.
        RequestParams params = new RequestParams("https://api.recruit.example/wxpay/prestore");
        params.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("humanId", SharedPre.getHumanId());
            jsonObject.put("money", etMoney.getText().toString());
            jsonObject.put("positionId",RclhApplication.getInstance().jobId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.setAsJsonContent(true);
        params.setBodyContent(jsonObject.toString());
        x.http().post(params, new Callback.CommonCallback<String>() {

            @Override
            public void onSuccess(String result) {
                LogUtils.d(result);
                //服务器返回数据解析
                Recharge recharge = new Gson().fromJson(result, Recharge.class);
                //业务处理
                if (recharge != null) {
                    if (recharge.getState() == 0) {
                        //调起支付操作
                        IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", false);
                        // 将该app注册到微信
                        api.registerApp("YOUR_WECHAT_APP_ID");
                        // Fills the PayReq from the server's prepay data; packageValue is the
                        // fixed "Sign=WXPay" and the signature comes from the server. sendReq
                        // hands off to the WeChat app, and the outcome is not delivered back
                        // through this method.
                        req = new PayReq();
                        // 微信分配的公众号ID
                        req.appId = recharge.getData().getAppId();
                        LogUtils.e("appId你的微信appid" + recharge.getData().getAppId());
                        // 商户号
                        req.partnerId = recharge.getData().getMchId();
                        LogUtils.e("partnerId商户号" + recharge.getData().getMchId());
                        // 预支付交易会话ID
                        req.prepayId = recharge.getData().getPrepayId();
                        LogUtils.e("prepayId预支付交易会话ID" + recharge.getData().getPrepayId());
                        // 随机字符串
                        req.nonceStr = recharge.getData().getNonceStr();
                        LogUtils.e("nonceStr随机字符串" + UUID.randomUUID().toString());
                        req.timeStamp = recharge.getData().getTimestamp();
                        LogUtils.e("timeStamp时间戳" + recharge.getData().getTimestamp());

                        req.packageValue = "Sign=WXPay";
                        req.sign = recharge.getData().getPaySign();
                        Log.e("sign签名", recharge.getData().getPaySign());
                        api.sendReq(req);

                    } else {
                        Error(recharge.getState() + "", recharge.getMsg());
                    }
                }


            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                //网络请求失败

                ConnectFailed(ex.getMessage());
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });

    }

    /**
     * Asks the server to pre-create an Alipay order for the given amount. On state 0 it starts the
     * Alipay SDK with the returned order string and keeps the order number and amount; a failed
     * request is ignored silently.
     */
    public void getZfbPay(String money) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("humanId", SharedPre.getHumanId());
            jsonObject.put("money", money);
            jsonObject.put("positionId",RclhApplication.getInstance().jobId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance().doPostJson("https://api.recruit.example/alipay/app/mp/purchasePrestore", "支付宝支付预存金-预下单", jsonObject.toString(), new GsonObjectCallback<AliPayBean>() {
            @Override
            public void onUi(AliPayBean aliPayBean) {
                if (aliPayBean.getState() == 0) {
                    getAlipayIshar(aliPayBean.getData().getResult());
                    orNo = aliPayBean.getData().getOrderNo();
                    aliMoney = money;

                }
            }

            @Override
            public void onFailed(Call call, IOException e) {

            }
        });
    }

    /**
     * Created with the activity on the main thread, so handleMessage runs there and can touch
     * views and start network calls.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    // Only "9000" leads to the server check in callBackPay; each other listed
                    // status shows its toast, and any unlisted status does nothing.
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (resultStatus.equals("9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        callBackPay();
                    } else if (resultStatus.equals("6002")) {
                        toastOnUi("网络连接出错");
                    } else if (resultStatus.equals("6001")) {
                        toastOnUi("用户中途取消");
                    } else if (resultStatus.equals("5000")) {
                        toastOnUi("重复请求");
                    } else if (resultStatus.equals("4000")) {
                        toastOnUi("订单支付失败");
                    }
                    break;
                }
                // Never posted by this class; an auth result would be parsed and dropped.
                case SDK_AUTH_FLAG: {
                    // 授权结果只解析，不做提示
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * payV2 blocks until the Alipay flow ends, so it runs on a new thread. Each call starts its
     * own thread, and the result map is handed to mHandler as an SDK_PAY_FLAG message.
     */
    @Override
    public void getAlipayIshar(final String orderInfo) {
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(RefundActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Asks the server to confirm the Alipay order saved in orNo for this human. State 0 closes the
     * payment dialog and shows success; another state or a network failure only hides the loading
     * dialog.
     */
    private void callBackPay() {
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
                dismissDialog();
                if (aliPayCallBackBean.getState() == 0) {
                    dialog.dismiss();
                    paymentSuccessful();
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
                dismissDialog();
            }
        });
    }


    /**
     * Bottom success dialog that cannot be cancelled by back or outside touch; its only button
     * opens SecondMainActivity, and this activity stays on the stack.
     */
    private void paymentSuccessful() {
        Dialog mDialog = new Dialog(this, R.style.BottomDialog);
        View inflate1 = LayoutInflater.from(this).inflate(R.layout.dialog_pay_successfully, null);
        mDialog.setContentView(inflate1);
        inflate1.findViewById(R.id.tv_immediately).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mDialog.dismiss();
                startActivity(new Intent(context, SecondMainActivity.class));
            }
        });
        ViewGroup.LayoutParams layoutParams = inflate1.getLayoutParams();
        layoutParams.width = context.getResources().getDisplayMetrics().widthPixels;
        inflate1.setLayoutParams(layoutParams);
        mDialog.setCancelable(false);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.getWindow().setGravity(Gravity.BOTTOM);
        mDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        mDialog.show();
    }

    /**
     *
     *如何解释预存金？
     */
    private void showYuCunJinDialog(){
        //如何解释预存金提示框
        Dialog bottomDialog = new Dialog(this, R.style.BottomDialog);
        // Help dialog about the prepaid deposit; like the success dialog it can only be closed
        // through its button.
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_yucunjin_iknow, null);
        bottomDialog.setContentView(contentView);
        TextView tv_immediately = contentView.findViewById(R.id.tv_immediately);
        tv_immediately.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomDialog.dismiss();
            }
        });
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        bottomDialog.setCancelable(false);
        bottomDialog.setCanceledOnTouchOutside(false);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.show();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // When the stored marker matches, closes the payment dialog, clears the marker, then shows
        // success. Clearing first stops the next resume from showing the dialog again.
        if (StringUtils.equals(userSettings.getString("pay",""),"0020")) {
            dialog.dismiss();
            editor.putString("pay","");
            editor.commit();
            paymentSuccessful();
        }
    }
}
