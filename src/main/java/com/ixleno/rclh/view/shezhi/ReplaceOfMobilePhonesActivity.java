/*
 * Runs the first step of changing the account phone number, where the user proves they own the
 * current number. xUtils supplies the layout, fills the annotated view fields and sends clicks to
 * onClick. On create, the stored number is shown in the prompt with its middle digits masked, and
 * a text watcher enables the confirm button only for a six-character code. The code button
 * requests a code for the stored number with a countdown. The confirm button posts the user id,
 * stored number and code to the check endpoint, and a state of "0" opens
 * NewReplaceOfMobilePhonesActivity for the new number.
 */
package com.ixleno.rclh.view.shezhi;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.ixleno.rclh.R;
import com.ixleno.rclh.base.BaseActivity;
import com.ixleno.rclh.utils.Check;
import com.ixleno.rclh.utils.ContainsEmojiEditText;
import com.ixleno.rclh.utils.SharedPre;
import com.ixleno.rclh.utils.UIUtils;
import com.ixleno.rclh.view.CustomerServiceActivity;
import com.ixleno.rclh.view.login.bean.RequestSpon;
import com.ixleno.rclh.widget.CountDownTimerUtils;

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
 * The layout comes from this xUtils annotation rather than a setContentView call in onCreate.
 */
@ContentView(R.layout.activity_replace_mobile_phone)
public class ReplaceOfMobilePhonesActivity extends BaseActivity {

    @ViewInject(R.id.title_biaoti)
    TextView titleBiaoti;
    @ViewInject(R.id.qingshuruxinhoujihao)
    ContainsEmojiEditText qingshuruxinhoujihao;
    @ViewInject(R.id.yanzhengma)
    ContainsEmojiEditText yanzhengma;
    @ViewInject(R.id.huoquyanzhengma)
    TextView huoquyanzhengma;
    @ViewInject(R.id.xgsjanniu)
    Button xgsjanniu;
    @ViewInject(R.id.genhuanshou_dangqianPhone)
    TextView genhuanshouDangqianPhone;

    /**
     * The current number as stored for the account; the code request and the check both send this
     * value, never one typed by the user.
     */
    private String humanPhone;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @ViewInject fields are used right after super.onCreate, so they must already be
        // filled by that point.
        titleBiaoti.setText("更换手机号");
        humanPhone = SharedPre.getHumanPhone();
        // Masking keeps characters 0–2 and 7–10, so "12345678901" becomes "123****8901" in the
        // prompt.
        if (StringUtils.isNotEmpty(humanPhone)) {
            // 隐藏手机号中间四位
            String first = humanPhone.substring(0, 3);
            String last = humanPhone.substring(7, 11);
            String phone = first + "****" + last;
            genhuanshouDangqianPhone.setText("请输入" + phone + "收到的验证码");
        }

        // The same six-character rule after trimming as on the new-number screen decides whether
        // the confirm button can be clicked.
        yanzhengma.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (yanzhengma.getText().toString().trim().length() == 6) {
                    xgsjanniu.setTextColor(UIUtils.getColor(R.color.colorWhite));
                    xgsjanniu.setBackgroundResource(R.drawable.login_but_click_bac);
                    xgsjanniu.setClickable(true);
                } else {
                    xgsjanniu.setTextColor(UIUtils.getColor(R.color.colorWhite_40));
                    xgsjanniu.setBackgroundResource(R.drawable.login_but_no_click_bac);
                    xgsjanniu.setClickable(false);
                }
            }
        });
    }

    /**
     * xUtils calls this private method for the four listed ids, and the switch picks the branch by
     * view id.
     */
    @Event({R.id.back, R.id.huoquyanzhengma, R.id.xgsjanniu,R.id.lianxikefu})
    private void onClick(View v) {
        switch (v.getId()) {
            case R.id.lianxikefu:
                startActivity(new Intent(this, CustomerServiceActivity.class));
                break;
            case R.id.back:
                finish();
                break;
            case R.id.huoquyanzhengma:
                if (!Check.isFastClick())
                    return;
                // The countdown of 60000 and 1000 starts before the request, so it runs even if
                // the request fails.
                if (checkNetwork()) {
                    CountDownTimerUtils countDownTimerUtils = new CountDownTimerUtils(
                            huoquyanzhengma, 60000, 1000);
                    countDownTimerUtils.start();
                    // 获取验证码
                    RequestParams params = new RequestParams("https://api.app.example/password/code/get");
                    params.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("baseTokenInfo", SharedPre.getBaseTokenInfo());
                        jsonObject.put("userName", humanPhone);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    params.setAsJsonContent(true);
                    params.setBodyContent(jsonObject.toString());
                    showDialog("");
                    x.http().post(params, new Callback.CommonCallback<String>() {
                        @Override
                        public void onSuccess(String result) {
                            // The dialog is dismissed here and again in onFinished, so it closes
                            // on errors as well as on success.
                            dismissDialog();
                            Log.i("获取验证码成功", result);

                            RequestSpon requestSpon = new Gson().fromJson(result, RequestSpon.class);
                            // The reply's msg from RequestSpon is shown whatever the outcome of
                            // the request.
                            toastOnUi(requestSpon.getMsg());
                        }

                        @Override
                        public void onError(Throwable ex, boolean isOnCallback) {
                            Log.i("获取验证码失败", ex.toString());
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
            case R.id.xgsjanniu:
                // This button has no fast-click guard, and the network is checked before the
                // empty-code check, so with no network no empty-code message is shown.
                if (checkNetwork()) {
                    if (com.blankj.utilcode.util.StringUtils.isEmpty(yanzhengma.getText().toString())) {
                        Toast.makeText(context, "请输入验证码", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // 验证该手机号和验证码是否正确，正确跳转到下一个页面。
                    RequestParams params = new RequestParams("https://api.app.example/personal/phone/checkCode");
                    // The check request carries the token only in the header, not in the JSON
                    // body.
                    params.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
                    JSONObject jsonObject = new JSONObject();

                    try {
                        jsonObject.put("humanId", SharedPre.getHumanId());
                        jsonObject.put("userName", humanPhone);
                        // The code is sent untrimmed, even though the button was enabled by
                        // counting the trimmed length.
                        jsonObject.put("verifyCode", yanzhengma.getText().toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    params.setAsJsonContent(true);
                    params.setBodyContent(jsonObject.toString());
                    // No progress dialog is shown for this request, so onFinished has nothing to
                    // close.
                    x.http().post(params, new Callback.CommonCallback<String>() {
                        @Override
                        public void onSuccess(String result) {
                            try {
                                JSONObject jsonObject = new JSONObject(result);
                                // A state of "0" opens the new-number screen without finishing
                                // this one, so back returns here. A body that is not JSON, or a
                                // missing key, is caught and shows a failure message.
                                if (jsonObject.getString("state").equals("0")) {
                                    Intent intent = new Intent(ReplaceOfMobilePhonesActivity.this, NewReplaceOfMobilePhonesActivity.class);
                                    startActivity(intent);
                                } else {
                                    toastOnUi(jsonObject.getString("msg"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                toastOnUi("验证失败，请稍后重试");
                            }
                        }

                        @Override
                        public void onError(Throwable ex, boolean isOnCallback) {
                            // Transport errors go to ConnectFailed, separate from the parse
                            // failure handled in onSuccess.
                            ConnectFailed(ex.getMessage());
                        }

                        @Override
                        public void onCancelled(Callback.CancelledException cex) {

                        }

                        @Override
                        public void onFinished() {

                        }
                    });
                }
                break;
        }
    }
}
