/*
 * Wallet home screen that loads the balance and the bound WeChat account in two chained posts.
 * initData asks /enterprise/wallet/info by humanId and stores the returned wallet ID in
 * preferences and in walletId. walletBinding then fetches the binding by that ID, and its callback
 * reads both responses to set the balance text and attach the withdraw and recharge listeners.
 * onResume repeats the load on each return after the first. The R.id.wode click either opens
 * WeChatBindingActivity for a bound account or sends a WeChat authorization request.
 */
package com.ixleno.rclh.view.qianbao;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.gson.Gson;
import com.ixleno.rclh.R;
import com.ixleno.rclh.base.BaseActivity;
import com.ixleno.rclh.constant.Consta;
import com.ixleno.rclh.updateModule.activity.SecondMainActivity;
import com.ixleno.rclh.utils.SharedPre;
import com.ixleno.rclh.view.member.RuiSeRechargeActivity;
import com.ixleno.rclh.view.qianbao.bean.MyWalletBeanRes;
import com.ixleno.rclh.view.qianbao.bean.WalletBindingview;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.apache.commons.lang.StringUtils;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

/**
 * 个人钱包界面
 */
@ContentView(R.layout.activity_my_wallet)
public class MyWalletActivity extends BaseActivity {


    //标题
    @ViewInject(R.id.title_biaoti)
    TextView titleBiaoti;
    //添加更改微信
    @ViewInject(R.id.wx)
    TextView wx;
    //余额
    @ViewInject(R.id.yue)
    TextView yue;
    //充值 提现按钮
    @ViewInject(R.id.chongzhibtn)
    Button chongzhibtn;
    @ViewInject(R.id.tixianbtn)
    Button tixianbtn;

    String walletId;


    /**
     * on Create
     *
     * @param savedInstanceState
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleBiaoti.setText("我的钱包");

        initData();//获取钱包信息
    }

    /**
     * onResume also runs right after onCreate on first start; the flag lets that first pass
     * through, while each later resume, such as coming back from CashWithdrawalActivity, reloads.
     */
    private boolean isFirstLoading = true;//避免首次进入页面时重复刷新

    @Override
    protected void onResume() {
        super.onResume();
        if (!isFirstLoading) {
            initData();//刷新数据
        }
        isFirstLoading = false;
    }

    /**
     * Written by the wallet info callback and read later by walletBinding's callback.
     */
    MyWalletBeanRes myWalletBeanRes;//钱包信息
    /**
     * Written by the binding callback and read when a button is clicked; it stays null until a
     * binding response has been parsed.
     */
    WalletBindingview allMoudel;//微信信息

    //获取钱包信息
    private void initData() {
        if (checkNetwork()) {
            String url = "/enterprise/wallet/info";//接口url
            RequestParams params = new RequestParams(url);
            params.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
            params.addBodyParameter("humanId", SharedPre.getHumanId());
            // This dialog spans only the wallet info request; the binding request shows none, so
            // the dialog can close before the buttons get their listeners.
            showDialog("");
            x.http().post(params, new Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    Log.e("COMPANY", result);
                    myWalletBeanRes = new Gson().fromJson(result, MyWalletBeanRes.class);
                    // Gson returns null for an empty body; then nothing is updated and the buttons
                    // keep the listeners they already had.
                    if (myWalletBeanRes != null) {
                        if (myWalletBeanRes.getState().equals("0")) {
                            // The binding request starts only from here, so it runs only after a
                            // wallet response with state "0".
                            walletBinding(myWalletBeanRes.getData().getWalletID());
                            //保存到本地
                            editor.putString("walletId", myWalletBeanRes.getData().getWalletID());
                            // editor is inherited from BaseActivity; commit() writes the
                            // preference before returning.
                            editor.commit();
                            walletId = myWalletBeanRes.getData().getWalletID();
                        } else {
                            Error(myWalletBeanRes.getState(), myWalletBeanRes.getMsg());
                        }
                    }
                }

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                    Log.e("COMPANY", String.valueOf(ex.getMessage()));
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
    }


    //微信绑定

    private void walletBinding(String walletID) {
        if (checkNetwork()) {
            String url = "/companyperson/get/getWeChat";//接口url
            RequestParams params = new RequestParams(url);
            params.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
            params.addBodyParameter("walletID", walletID);
            x.http().post(params, new Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    Log.e("walletBindingview", result);
                    allMoudel = new Gson().fromJson(result, WalletBindingview.class);
                    // The branch follows the wallet response held in myWalletBeanRes, not the
                    // binding response: "0" shows the balance and checks the binding, "1" marks
                    // the wallet frozen, and any other value marks it as settling; in those last
                    // two cases only the withdraw button gets a listener.
                    if (myWalletBeanRes.getState().equals("0")) {
                        // Concatenating with "" turns the balance into a String, whatever type
                        // getBalance returns.
                        yue.setText("" + myWalletBeanRes.getData().getBalance());

                        // A null state counts as not bound, and a bound account also needs a
                        // non-empty name before the two buttons open their screens.
                        if (allMoudel.getState() != null && allMoudel.getState().equals("0")) {
                            if (StringUtils.isNotEmpty(allMoudel.getData().getWeChatName())) {
                                wx.setText(allMoudel.getData().getWeChatName() + " 授权管理");
                                // setOnClickListener replaces the button's previous listener, so
                                // each reload swaps the behaviour instead of stacking listeners.
                                tixianbtn.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // allMoudel is read when the button is clicked, so the
                                        // withdrawal screen gets the data from the most recent
                                        // binding response.
                                        startActivity(new Intent(MyWalletActivity.this, CashWithdrawalActivity.class).putExtra("allMoudel", allMoudel.getData()));
                                    }
                                });

                                chongzhibtn.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        startActivity(new Intent(MyWalletActivity.this.context, RuiSeRechargeActivity.class));
                                    }
                                });
                            } else {
                                tixianbtn.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        toastOnUi("未绑定微信");
                                    }
                                });

                                chongzhibtn.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        toastOnUi("未绑定微信");
                                    }
                                });
                            }
                        } else {
                            tixianbtn.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    toastOnUi("未绑定微信");
                                }
                            });

                            chongzhibtn.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    toastOnUi("未绑定微信");
                                }
                            });
                        }
                    } else if (myWalletBeanRes.getState().equals("1")) {
                        //冻结
                        tixianbtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                toastOnUi("账户已冻结");
                            }
                        });

                        // The balance text is replaced by the frozen label, so no amount is shown
                        // in this state.
                        yue.setText("已冻结");
                    } else {//结算中
                        tixianbtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                toastOnUi("账户结算中,请稍后操作");
                            }
                        });

                        yue.setText("结算中");
                    }
                }

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                    // A failed binding request leaves the balance text and the button listeners as
                    // they were.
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
    }


    /**
     * chongzhibtn and tixianbtn have no case in this switch; what those buttons do comes from the
     * listeners set in walletBinding.
     */
    @Event(value = {R.id.back, R.id.wode, R.id.chongzhibtn, R.id.tixianbtn, R.id.lingqianmingxi_wode})
    private void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.lingqianmingxi_wode://余额变更明细
                startActivity(new Intent(context, DetailsOfChangeActivity.class));
                break;
            case R.id.wode:
                // The binding screen opens only after a binding response with state "0" and a
                // non-empty name; in every other case, including before any response has arrived,
                // a WeChat authorization request is sent.
                if (allMoudel != null && "0".equals(allMoudel.getState()) && StringUtils.isNotEmpty(allMoudel.getData().getWeChatName())) {
                    Log.e("wxBean", allMoudel.getMsg());
                    startActivity(new Intent(MyWalletActivity.this, WeChatBindingActivity.class).putExtra("allMoudel", allMoudel.getData()));
                } else {
                    // The API object is kept in the static Consta.wx_api, so it stays reachable
                    // from outside this screen after the request is sent.
                    Consta.wx_api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true);
                    Consta.wx_api.registerApp("YOUR_WECHAT_APP_ID");
                    SendAuth.Req req = new SendAuth.Req();
                    req.scope = "snsapi_userinfo";
                    // The state string is sent with the request and comes back unchanged in the
                    // authorization response.
                    req.state = "wechat_sdk_demo_test";
                    Consta.wx_api.sendReq(req);
                }
                break;
            case R.id.back:
                finish();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // The system back key leads to SecondMainActivity, while the title-bar back button
        // (R.id.back) only finishes this screen.
        super.onBackPressed();
        startActivity(new Intent(context, SecondMainActivity.class));
        finish();

    }
}
