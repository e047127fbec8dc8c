/*
 * Shows the system message screen, where the check button fetches the newest system notice from
 * the server and opens its title and url in H5webview. onClick handles the back and check buttons.
 * checkUrl sends a JSON POST carrying the stored token and human id and can show a loading dialog.
 * Its callback reports a non-zero state, shows a toast when no record comes back, or starts the
 * web page; onFinished clears the dialog once the request ends.
 */
package com.ixleno.rclh.view.message;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ixleno.rclh.R;
import com.ixleno.rclh.base.BaseActivity;
import com.ixleno.rclh.bean.ResultBeanRes;
import com.ixleno.rclh.constant.HttpConstant;
import com.ixleno.rclh.updateModule.bean.RecordBean;
import com.ixleno.rclh.utils.Check;
import com.ixleno.rclh.utils.H5webview;
import com.ixleno.rclh.utils.SharedPre;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

@ContentView(R.layout.activity_system_message)
public class SystemMessageActivity extends BaseActivity {
    @ViewInject(R.id.title_biaoti)
    TextView title_biaoti;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        title_biaoti.setText("系统消息");
    }
    @Override
    protected void onResume() {
        super.onResume();
    }

    @Event(value = { R.id.back, R.id.chack})
    private void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.chack:
                // The request goes ahead only when Check.isFastClick() returns true; any other
                // result drops this click.
                if (!Check.isFastClick()) {
                    return;
                }
                checkUrl(true);
                break;
        }
    }

    /**
     * 消息中心: loads the newest system notice and opens its page in H5webview, as a notice row
     * (SysMsgAdapter) does. showLoading shows the loading dialog meanwhile.
     */
    private void checkUrl(boolean showLoading) {
        // Without a network the method stops here, so no dialog is shown and no request is sent.
        if (!checkNetwork()) {
            return;
        }
        RequestParams params = new RequestParams(HttpConstant.SYSTEM_NOTICE);
        params.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
        JSONObject object = new JSONObject();
        // If a put throws, the exception is only printed and the body is still sent with whichever
        // fields were already set.
        try {
            object.put("humanId", SharedPre.getHumanId());
            // current 1 with size 1 asks for the first page holding a single record, which is why
            // the callback reads only records.get(0).
            object.put("current", 1);
            object.put("size", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.setAsJsonContent(true);
        params.setBodyContent(object.toString());
        if (showLoading) {
            showDialog("");
        }
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                ResultBeanRes res = new Gson().fromJson(result, ResultBeanRes.class);
                // Any state other than "0" is passed to Error together with the server message,
                // and no page opens.
                if (!res.getState().equals("0")) {
                    Error(res.getState(), res.getMsg());
                    return;
                }
                JsonArray records = new Gson().fromJson(result, JsonObject.class).getAsJsonObject("data").getAsJsonArray("records");
                // An empty records array means there is no notice, so the user gets a toast
                // instead of an empty page.
                if (records.size() == 0) {
                    toastOnUi("暂无系统消息");
                    return;
                }
                RecordBean bean = new Gson().fromJson(records.get(0), RecordBean.class);
                startActivity(new Intent(context, H5webview.class).putExtra("title", bean.getTitle()).putExtra("url", bean.getUrl()));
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
                // Runs after both success and error, so dismissDialog is called even when
                // showLoading was false and no dialog was shown.
                dismissDialog();
            }
        });
    }
}
