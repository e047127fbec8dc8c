/*
 * Loads the enterprise's description when the screen opens, lets the user edit it in an
 * emoji-filtering text field, and posts the edited text back on save. onCreate sets the title and
 * calls init. init posts the stored enterprise id, then keeps the parsed response in companyfile
 * and the server-returned id in enterId. The save button rejects empty text, then sends that
 * enterId with the text. On state "0" it toasts, broadcasts an EventBusRefreshUI("address") event
 * and closes. Saving therefore needs the load to have completed first, because the save reads both
 * companyfile and enterId.
 */
package com.ixleno.rclh.view.company;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.ixleno.rclh.R;
import com.ixleno.rclh.base.BaseActivity;
import com.ixleno.rclh.bean.EventBusRefreshUI;
import com.ixleno.rclh.bean.ResultBeanRes;
import com.ixleno.rclh.utils.ContainsEmojiEditText;
import com.ixleno.rclh.utils.SharedPre;
import com.ixleno.rclh.view.company.bean.CompanyProjectfileBeanRes;

import de.greenrobot.event.EventBus;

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
 * 公司简介
 */
@ContentView(R.layout.activity_company_profile)
public class CompanyProfileActivity extends BaseActivity {

    @ViewInject(R.id.title_biaoti)
    TextView title_biaoti;
    @ViewInject(R.id.qingshurujianli)
    ContainsEmojiEditText qingshurujianli;
    /**
     * Holds the loaded response so the save callback can tell a first save from an edit by whether
     * the loaded description was empty.
     */
    CompanyProjectfileBeanRes companyfile;
    /**
     * Taken from the load response rather than from SharedPre and sent back on save; it stays null
     * until a load succeeds with state "0".
     */
    String enterId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        title_biaoti.setText("公司简介");
        init();
    }
    /**
    公司简介获取
     */
    private void init() {
        // Without a network no request is made and no dialog is shown, so the field stays empty.
        if (checkNetwork()) {
            RequestParams params = new RequestParams("https://api.app.example/enterprise/basic/get/enter-descride");
            params.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
            JSONObject object = new JSONObject();
            try {
                // A JSONException here is only logged and the request still goes out with whatever
                // the object holds.
                object.put("enterId", SharedPre.getEnterId());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The body is sent as JSON with a 30 000 ms connect timeout.
            params.setAsJsonContent(true);
            params.setConnectTimeout(30000);
            params.setBodyContent(object.toString());
            showDialog("");
            x.http().post(params, new Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    Log.i("企业简介获取success", result);
                    companyfile = new Gson().fromJson(result, CompanyProjectfileBeanRes.class);
                    // This endpoint reports success as the string "0"; any other state, together
                    // with the server message, goes to Error.
                    if (companyfile.getState().equals("0")) {
                        qingshurujianli.setText(companyfile.getData().getEnterDescride());
                        enterId = companyfile.getData().getEnterId();
                    } else {
                        Error(companyfile.getState(), companyfile.getMsg());
                    }
                }

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                    Log.i("企业简介获取fial", ex.toString());
                    ConnectFailed(ex.getMessage());
                }

                @Override
                public void onCancelled(Callback.CancelledException cex) {

                }

                @Override
                public void onFinished() {
                    dismissDialog();
                }

            });
        }
    }

    @Event({R.id.back, R.id.gsjjbaocun})
    private void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.gsjjbaocun:
                // Whitespace-only text passes, because StringUtils.isEmpty does not trim; only a
                // truly empty field blocks the request.
                if (StringUtils.isEmpty(qingshurujianli.getText().toString())){
                    toastOnUi("描述信息不能为空！");
                    return;
                }
                if (checkNetwork()) {
                    RequestParams params = new RequestParams("https://api.app.example/enterprise/basic/edit/enter-descride");
                    params.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
                    JSONObject object = new JSONObject();
                    try {
                        // Uses the enterId returned by the load, not the value stored in
                        // SharedPre.
                        object.put("enterId", enterId);
                        object.put("enterDescride", qingshurujianli.getText().toString());
                    } catch (JSONException e) {
                        e.printStackTrace();

                    }
                    params.setAsJsonContent(true);
                    params.setConnectTimeout(30000);
                    params.setBodyContent(object.toString());
                    showDialog("");
                    x.http().post(params, new Callback.CommonCallback<String>() {
                        @Override
                        public void onSuccess(String result) {
                            Log.i("企业简介修改success", result);
                            ResultBeanRes res3 = new Gson().fromJson(result, ResultBeanRes.class);
                            if (res3.getState().equals("0")) {
                                // Picks the toast from the description loaded at start, not from
                                // the text now saved; for example, loaded "" and typed "abc" gives
                                // "保存成功!", while loaded "old" gives "修改成功".
                                if (StringUtils.isEmpty(companyfile.getData().getEnterDescride())) {
                                    toastOnUi("保存成功!");
                                } else {
                                    toastOnUi("修改成功");
                                }
                                // Posted before finish so that subscribers listening for
                                // EventBusRefreshUI reload their data.
                                EventBus.getDefault().post(new EventBusRefreshUI("address"));
                                finish();
                            } else {
                                Error(res3.getState(), res3.getMsg());
                            }
                        }

                        @Override
                        public void onError(Throwable ex, boolean isOnCallback) {
                            Log.i("企业简介修改ial", ex.toString());
                            ConnectFailed(ex.getMessage());
                        }

                        @Override
                        public void onCancelled(Callback.CancelledException cex) {

                        }

                        @Override
                        public void onFinished() {
                            dismissDialog();
                        }

                    });
                }

                break;
            default:
                break;
        }
    }
}
