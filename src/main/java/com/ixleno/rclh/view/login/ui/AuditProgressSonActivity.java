/*
 * Checks the relation review of this account by posting the stored humanId, once on opening and
 * again on each press of the refresh button. A non-zero state goes to Error. State 0 with
 * isRelated "1" keeps the screen open. Any other state-0 answer, including one with missing data,
 * opens the main screen and closes this one. Logging out, after a confirmation dialog, clears the
 * stored login and cache and returns to the code login screen.
 */
package com.ixleno.rclh.view.login.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.ixleno.rclh.R;
import com.ixleno.rclh.base.BaseActivity;
import com.ixleno.rclh.constant.HttpConstant;
import com.ixleno.rclh.newnetwork.GsonObjectCallback;
import com.ixleno.rclh.newnetwork.OkHttp3Utils;
import com.ixleno.rclh.updateModule.activity.SecondMainActivity;
import com.ixleno.rclh.utils.PreferenceUtils;
import com.ixleno.rclh.utils.SharedPre;
import com.ixleno.rclh.view.login.bean.AuditProgressSonBeanRes;
import com.ixleno.rclh.widget.AlertDialog;

import java.io.IOException;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * 审核进展 of an account related to a company's main account: it waits until the main account
 * has settled the relation (isRelated no longer "1"), then opens the main screen.
 */
@ContentView(R.layout.activity_audit_progress_son)
public class AuditProgressSonActivity extends BaseActivity {

    @ViewInject(R.id.title_biaoti)
    TextView titleBiaoti;
    @ViewInject(R.id.tv_audit_tip)
    TextView tvAuditTip;

    /** Set by the refresh button, so only a manual refresh reports "still waiting". */
    private boolean isRefresh;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleBiaoti.setText("审核进展");
        tvAuditTip.setText("您的账号已关联企业主账号，请等待主账号审核通过");
        // The first check runs with isRefresh false, so an unchanged state stays silent on
        // opening.
        refresh();
    }

    private void refresh() {
        if (!checkNetwork()) {
            return;
        }
        JSONObject jo = new JSONObject();
        try {
            jo.put("humanId", SharedPre.getHumanId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        showDialog("");
        OkHttp3Utils.getInstance().doPostJson(HttpConstant.subAccountrefresh, "关联审核进展", jo.toString(), new GsonObjectCallback<AuditProgressSonBeanRes>() {
            @Override
            public void onUi(AuditProgressSonBeanRes res) {
                dismissDialog();
                // State is an int here, so any non-zero value, such as 1, is reported and the
                // screen stays.
                if (res.getState() != 0) {
                    Error(res.getState() + "", res.getMsg());
                } else if (res.getData() != null && "1".equals(res.getData().getIsRelated())) {
                    if (isRefresh) {
                        toastOnUi("审核中，请耐心等待");
                    }
                } else {
                    startActivity(new Intent(context, SecondMainActivity.class));
                    // Finishing removes this screen, so back from the main screen does not return
                    // here.
                    finish();
                }
                // Reset after every answer, so the prompt appears only for the press that asked
                // for it.
                isRefresh = false;
            }

            @Override
            public void onFailed(Call call, IOException e) {
                dismissDialog();
                ConnectFailed(e.getMessage());
            }
        });
    }

    @Event({R.id.iv_back, R.id.audit_progress_btn, R.id.tv_logout})
    private void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.audit_progress_btn:
                // Set before the request, so its answer knows the check was manual.
                isRefresh = true;
                refresh();
                break;
            case R.id.tv_logout:
                new AlertDialog(context).builder().setTitle("提示").setMsg("确定要退出登录?")
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Stored data is cleared before the login screen starts, and this
                                // screen finishes so back does not return here.
                                SharedPre.clear(context);
                                PreferenceUtils.clearCache(context);
                                startActivity(new Intent(context, AuthenticationCodeLoginActivity.class));
                                finish();
                            }
                        }).setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        }).show();
                break;
        }
    }
}
