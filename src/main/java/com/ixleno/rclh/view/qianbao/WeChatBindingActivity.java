/*
 * Shows the WeChat account bound to the wallet and lets the user rebind or unbind it. onCreate
 * fills the head image and name from the "allMoudel" extra. Change sends a WeChat login request
 * with the user-info scope, while unbind asks for confirmation first. unbind() posts the wallet id
 * with the stored token and reads the reply as a WalletBindingview: success shows a toast and
 * closes the screen, other states go to Error, and request failures go to ConnectFailed.
 */
package com.ixleno.rclh.view.qianbao;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.ixleno.rclh.R;
import com.ixleno.rclh.base.BaseActivity;
import com.ixleno.rclh.constant.Consta;
import com.ixleno.rclh.constant.HttpConstant;
import com.ixleno.rclh.utils.SharedPre;
import com.ixleno.rclh.view.qianbao.bean.WalletBindingview;
import com.ixleno.rclh.widget.AlertDialog;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

/**
 * 微信管理: the WeChat account bound to the wallet ("allMoudel"), which can be changed (a new
 * WeChat login) or unbound.
 */
@ContentView(R.layout.activity_wechat_binding)
public class WeChatBindingActivity extends BaseActivity {

    @ViewInject(R.id.title_biaoti)
    TextView titleBiaoti;
    @ViewInject(R.id.iv_wechat_head)
    ImageView ivWechatHead;
    @ViewInject(R.id.tv_wechat_name)
    TextView tvWechatName;

    /**
     * Set once in onCreate from the intent, then read again by unbind for the wallet id.
     */
    private WalletBindingview.DataEntity dataEntity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleBiaoti.setText("微信管理");
        dataEntity = (WalletBindingview.DataEntity) getIntent().getSerializableExtra("allMoudel");
        // Without the extra, the head image and name keep whatever the layout shows.
        if (dataEntity != null) {
            // imageOptions is inherited from the base activity, not declared here.
            x.image().bind(ivWechatHead, dataEntity.getHeadimgurl(), imageOptions);
            tvWechatName.setText(dataEntity.getWeChatName());
        }
    }

    @Event({R.id.back, R.id.tv_change_wechat, R.id.tv_unbind_wechat})
    private void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_change_wechat:
                // A fresh API object is created and registered on every tap and stored in the
                // static Consta.wx_api, replacing any earlier one.
                Consta.wx_api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true);
                Consta.wx_api.registerApp("YOUR_WECHAT_APP_ID");
                SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "wechat_sdk_demo_test";
                // A false return from sendReq is taken to mean WeChat is not installed; on true
                // nothing further happens in this activity.
                if (!Consta.wx_api.sendReq(req)) {
                    toastOnUi("您还没有安装微信，请先安装微信客户端");
                }
                break;
            case R.id.tv_unbind_wechat:
                // Unbinding starts only from the positive button; the negative listener is empty.
                new AlertDialog(context).builder().setTitle("提示").setMsg("确定解除绑定该微信?")
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                unbind();
                            }
                        }).setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        }).show();
                break;
        }
    }

    private void unbind() {
        // Returns before any dialog or request when checkNetwork reports false.
        if (!checkNetwork()) {
            return;
        }
        RequestParams params = new RequestParams(HttpConstant.COMPANYPERSONDEWECAHT);
        params.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
        params.addBodyParameter("walletID", dataEntity.getWalletId());
        // Shown before the post; onFinished dismisses it whichever callback ran.
        showDialog("");
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.e("delWeChat", result);
                WalletBindingview res = new Gson().fromJson(result, WalletBindingview.class);
                // Only the text "0" counts as success; any other state, null included, goes to
                // Error with the server's msg.
                if ("0".equals(res.getState())) {
                    toastOnUi("解绑成功");
                    finish();
                } else {
                    Error(res.getState(), res.getMsg());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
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
