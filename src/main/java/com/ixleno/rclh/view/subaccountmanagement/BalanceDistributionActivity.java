/*
 * Sends part of the main account's balance to the sub-account named by the "subHumanId" extra. The
 * amount is entered through CashierInputFilters and checked to be non-empty and above zero. It is
 * then posted as the typed string, together with humanId and subHumanId, through OkHttp3Utils to
 * HttpConstant.RECHARGE. State 0 shows a toast and closes the screen. Other states go to Error,
 * and I/O failures show a retry toast.
 */
package com.ixleno.rclh.view.subaccountmanagement;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.TextView;

import com.ixleno.rclh.R;
import com.ixleno.rclh.base.BaseActivity;
import com.ixleno.rclh.constant.CashierInputFilters;
import com.ixleno.rclh.constant.HttpConstant;
import com.ixleno.rclh.newnetwork.GsonObjectCallback;
import com.ixleno.rclh.newnetwork.OkHttp3Utils;
import com.ixleno.rclh.utils.ContainsEmojiEditText;
import com.ixleno.rclh.utils.SharedPre;
import com.ixleno.rclh.view.subaccountmanagement.bean.SubAccountRes;

import java.io.IOException;

import okhttp3.Call;

import org.apache.commons.lang.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * 余额分配: moves an amount of the main account's balance to the sub-account "subHumanId".
 */
@ContentView(R.layout.activity_balance_distribution)
public class BalanceDistributionActivity extends BaseActivity {

    @ViewInject(R.id.tv_title)
    TextView tvTitle;
    @ViewInject(R.id.tv_balance)
    TextView tvBalance;
    @ViewInject(R.id.et_money)
    ContainsEmojiEditText etMoney;

    /**
     * Set once in onCreate. If the extra is absent, getStringExtra gives null and JSONObject.put
     * then leaves the key out of the body.
     */
    private String subHumanId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tvTitle.setText("余额分配");
        subHumanId = getIntent().getStringExtra("subHumanId");
        // Shown from the value cached in SharedPre; this screen makes no request for the balance.
        tvBalance.setText("账户余额：" + SharedPre.getbalancemoney() + "元");
        etMoney.setFilters(new InputFilter[]{new CashierInputFilters()});
    }

    @Event({R.id.iv_back_account, R.id.tv_determine})
    private void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_account:
                finish();
                break;
            case R.id.tv_determine:
                String money = etMoney.getText().toString();
                if (StringUtils.isEmpty(money)) {
                    toastOnUi("请输入分配金额");
                    return;
                }
                // For example, "0" or "0.00" parse to 0 and are refused, while "12.5" passes. The
                // amount is still sent as the typed string, not the parsed number.
                if (Double.parseDouble(money) <= 0) {
                    toastOnUi("分配金额需大于0");
                    return;
                }
                distribute(money);
                break;
        }
    }

    private void distribute(String money) {
        JSONObject jo = new JSONObject();
        try {
            jo.put("humanId", SharedPre.getHumanId());
            jo.put("subHumanId", subHumanId);
            jo.put("money", money);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        showDialog("");
        // The reply is parsed into SubAccountRes, whose state is an int compared with 0. Both
        // callbacks call dismissDialog themselves because there is no shared finish hook.
        OkHttp3Utils.getInstance().doPostJson(HttpConstant.RECHARGE, "子账号余额分配", jo.toString(), new GsonObjectCallback<SubAccountRes>() {
            @Override
            public void onUi(SubAccountRes res) {
                dismissDialog();
                if (0 == res.getState()) {
                    toastOnUi("分配成功");
                    finish();
                } else {
                    Error(res.getState() + "", res.getMsg());
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
                dismissDialog();
                toastOnUi("请求失败，请稍后重试");
            }
        });
    }
}
