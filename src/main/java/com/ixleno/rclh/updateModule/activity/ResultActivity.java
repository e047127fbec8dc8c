/*
 * Shows the result of a scanned PC login request and lets the user confirm or cancel it. onCreate
 * takes the scan token from the intent and fills in the stored user name, avatar and the current
 * device time. Back and cancel just close the screen. Confirm posts the token to the confirm
 * endpoint and closes the screen on state "0".
 */
package com.ixleno.rclh.updateModule.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.ixleno.rclh.R;
import com.ixleno.rclh.base.BaseActivity;
import com.ixleno.rclh.updateModule.bean.reqbean.SyS;
import com.ixleno.rclh.utils.Check;
import com.ixleno.rclh.utils.PublicWay;
import com.ixleno.rclh.utils.SharedPre;
import com.ixleno.rclh.widget.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.commons.lang.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

@ContentView(R.layout.activity_result)
public class ResultActivity extends BaseActivity {

    @ViewInject(R.id.resultUAvatar)
    CircleImageView resultUAvatar;
    @ViewInject(R.id.resultUName)
    TextView resultUName;
    @ViewInject(R.id.title_biaoti)
    TextView titleBiaoti;
    @ViewInject(R.id.resultTime)
    TextView resultTime;

    private String result = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The annotated views are used right after super.onCreate, so they must be injected by
        // then.
        titleBiaoti.setText("扫码结果");
        // Adds this screen to the static list PublicWay.activityList.
        PublicWay.activityList.add(this);

        // Shows the device clock at the moment the screen opens, in the yyyy-MM-dd HH:mm:ss
        // pattern, not a server time.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        result = getIntent().getStringExtra("result");
        // Name and avatar come from the locally stored userSettings; the avatar is loaded only
        // when a non-empty image address is stored.
        resultUName.setText(userSettings.getString("humanName", ""));
        if (StringUtils.isNotEmpty(userSettings.getString("humanImage", "")))
            x.image().bind(resultUAvatar, userSettings.getString("humanImage", ""), imageOptions);

        String dateStr = sdf.format(new Date());
        resultTime.setText("您的账号于 " + dateStr + " 申请登录");

    }

    /**
     * Back and cancel share one branch, so leaving without confirming sends nothing to the
     * backend.
     */
    @Event({R.id.back, R.id.resultCancelBtn, R.id.resultConfirmBtn})
    private void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
            case R.id.resultCancelBtn:
                finish();
                break;
            case R.id.resultConfirmBtn:

                // Returns early when Check.isFastClick() is false, so no dialog or request follows
                // that click.
                if (!Check.isFastClick()) return;

                showDialog("");
                RequestParams params = new RequestParams("https://backend.example/web/hr/scan/confirm");

                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("humanId", SharedPre.getHumanId());
                    // Sends the token received from the scan screen unchanged, with type "0" and
                    // the user's humanId.
                    jsonObject.put("type", "0");
                    jsonObject.put("token", result);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                params.setAsJsonContent(true);
                params.setBodyContent(jsonObject.toString());
                x.http().post(params, new Callback.CommonCallback<String>() {

                    @Override
                    public void onSuccess(String result) {
                        Log.e("scanningUse", result);
                        SyS syS = new Gson().fromJson(result, SyS.class);
                        // State "0" ends the flow with a success toast and closes the screen;
                        // other states go to Error with the server message.
                        if (syS.getState().equals("0")) {
                            toastOnUi("登陆成功");
                            finish();
                        } else Error(syS.getState(), syS.getMsg());
                    }

                    @Override
                    public void onError(Throwable ex, boolean isOnCallback) {
                        Log.e("scanningUse", String.valueOf(ex.getMessage()));
                        ConnectFailed(ex.getMessage());
                    }

                    @Override
                    public void onCancelled(CancelledException cex) {

                    }

                    @Override
                    public void onFinished() {
                        // Closes the dialog opened by showDialog above once the request ends,
                        // whatever the outcome.
                        dismissDialog();
                    }
                });

                break;
        }
    }

}
