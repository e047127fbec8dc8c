/*
 * Lets a signed-in user set a new password, confirmed by a one-time code sent to the phone number
 * held in SharedPre. onCreate shows a masked form of that number, and onViewClick handles every
 * registered tap: opening other screens, toggling password visibility, requesting a code, or
 * posting the new password. Both requests read the token and phone from SharedPre, post through
 * xUtils, show a dialog first and dismiss it in onFinished. An update answer with state "0" opens
 * showTouDiChenggong, whose button clears stored data and returns to the code-login screen.
 */
package com.ixleno.rclh.view.shezhi;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.ixleno.rclh.R;
import com.ixleno.rclh.base.BaseActivity;
import com.ixleno.rclh.bean.ResultBeanRes;
import com.ixleno.rclh.utils.ContainsEmojiEditText;
import com.ixleno.rclh.utils.SharedPre;
import com.ixleno.rclh.utils.YanZheng;
import com.ixleno.rclh.view.CustomerServiceActivity;
import com.ixleno.rclh.view.login.ui.AuthenticationCodeLoginActivity;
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

@ContentView(R.layout.activity_change_password)
public class ChangePasswordActivity extends BaseActivity {

    @ViewInject(R.id.genhuanshou_change_password)
    TextView genhuanshouChangePassword;
    @ViewInject(R.id.huoquyanzhengma_changed)
    TextView huoquyanzhengma_changed;
    @ViewInject(R.id.shoudown)
    ImageView shoudown;
    @ViewInject(R.id.xgmmyzmicon)
    ContainsEmojiEditText xgmmyzmicon;
    @ViewInject(R.id.shuruxinxidemima)
    ContainsEmojiEditText shuruxinxidemima;
    @ViewInject(R.id.title_biaoti)
    TextView titleBiaoti;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The injected views are touched only after super.onCreate has returned.
        titleBiaoti.setText("修改密码");
        String humanPhone = SharedPre.getHumanPhone();
        // Keeps the first three and last four characters and hides four in the middle, so
        // "12345678901" becomes "123****8901"; the stored phone needs at least 11 characters or
        // substring throws, and anything past the eleventh is dropped.
        String s = humanPhone.substring(0, 3) + "****" + humanPhone.substring(7, 11);
        genhuanshouChangePassword.setText(s);
    }

    /**
     * xUtils routes clicks on these six ids here, and the switch picks the action by view id.
     */
    @Event({R.id.back, R.id.huoquyanzhengma_changed, R.id.qzzwxqtoudi, R.id.shoudown, R.id.change_passLine,R.id.lianxikefu})
    private void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.lianxikefu:
                startActivity(new Intent(context, CustomerServiceActivity.class));
                break;
            case R.id.change_passLine:
                startActivity(new Intent(context, ReplaceOfMobilePhonesActivity.class));
                break;

            case R.id.back:
                finish();
                break;
            case R.id.shoudown:
                // Toggle between hidden and visible password text
                if (shuruxinxidemima.getInputType() == InputType.TYPE_TEXT_VARIATION_PASSWORD) {
                    // The field alternates between the bare password variation flag and that flag
                    // combined with the text class; each branch sets the icon that matches the new
                    // state.
                    shuruxinxidemima.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    shoudown.setBackgroundResource(R.mipmap.yincangmima);
                } else {
                    shoudown.setBackgroundResource(R.mipmap.chakanmima);
                    shuruxinxidemima.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
                // Places the cursor after the last character once the input type has changed.
                shuruxinxidemima.setSelection(shuruxinxidemima.getText().length());
                break;
            case R.id.qzzwxqtoudi:
                // Checks run in order, password first and then code; the first failure shows its
                // message and returns, so no request is sent.
                if (YanZheng.isLetterDigit(shuruxinxidemima.getText().toString()) == false) {
                    toastOnUi("请输入的密码，不能小于6位，或者大于20位，并且必须是字母和汉字");
                    return;
                }
                if (StringUtils.isEmpty(xgmmyzmicon.getText().toString())) {
                    toastOnUi("请填写验证码!");
                    return;
                }

                // When checkNetwork returns false, this method sends nothing and shows no message
                // of its own.
                if (checkNetwork()) {
                    // Sent as form body fields, unlike the code request below, which sends a JSON
                    // body.
                    RequestParams params = new RequestParams("/human/basic/password/update");
                    params.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
                    params.addBodyParameter("humanId", SharedPre.getHumanId());
                    params.addBodyParameter("userName", SharedPre.getHumanPhone());
                    params.addBodyParameter("password", shuruxinxidemima.getText().toString());
                    params.addBodyParameter("verifyCode", xgmmyzmicon.getText().toString());
                    // The dialog opened here is dismissed in onFinished, whether the post succeeds
                    // or fails.
                    showDialog("");
                    x.http().post(params, new Callback.CommonCallback<String>() {
                        @Override
                        public void onSuccess(String result) {
                            Log.e("修改密码", result);
                            try {
                                JSONObject jsonObject = new JSONObject(result);
                                // A missing key throws JSONException, which is only printed, so
                                // the user sees no message, though onFinished still dismisses the
                                // dialog.
                                String state = jsonObject.getString("state");
                                if (state.equals("0")) {
                                    showTouDiChenggong();
                                } else {
                                    String msg = jsonObject.getString("msg");
                                    // Any state other than "0" is passed to Error together with
                                    // the server's message.
                                    Error(state, msg);
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }

                        @Override
                        public void onError(Throwable ex, boolean isOnCallback) {
                            Log.i("修改失败", ex.toString());
                            ConnectFailed(ex.getMessage());
                        }

                        @Override
                        public void onCancelled(CancelledException cex) {

                            // Also dismissed in onFinished, so the dialog is closed on cancel
                            // either way.
                            dismissDialog();
                        }

                        @Override
                        public void onFinished() {
                            dismissDialog();
                        }
                    });
                }
                break;
            case R.id.huoquyanzhengma_changed:
                // The timer starts with 60000 and 1000 before the network check, so it runs even
                // when checkNetwork fails and no code is requested.
                new CountDownTimerUtils(huoquyanzhengma_changed, 60000, 1000).start();
                if (checkNetwork()) {

                    RequestParams params = new RequestParams("https://api.service.example/code/get");

                    params.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
                    // The body is a single JSON object holding the stored phone under "userName".
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("userName", SharedPre.getHumanPhone());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Marks the body as JSON so the string set next is posted as the request
                    // content.
                    params.setAsJsonContent(true);
                    params.setBodyContent(jsonObject.toString());
                    showDialog("");
                    x.http().post(params, new Callback.CommonCallback<String>() {
                        @Override
                        public void onSuccess(String result) {
                            Log.i("Yanzhengsuccess", result);

                            ResultBeanRes resultBeanRes = new Gson().fromJson(result, ResultBeanRes.class);
                            // Both branches pass the server's msg to toastOnUi, so the state
                            // changes nothing the user sees here.
                            if (resultBeanRes.getState().equals("0")) {
                                toastOnUi(resultBeanRes.getMsg());

                            } else {
                                toastOnUi(resultBeanRes.getMsg());
                            }
                        }

                        @Override
                        public void onError(Throwable ex, boolean isOnCallback) {
                            Log.e("Yanzheng", ex.toString());
                            ConnectFailed(ex.getMessage());
                        }

                        // Nothing is done on cancel; the dialog is dismissed only through
                        // onFinished.
                        @Override
                        public void onCancelled(CancelledException cex) {


                        }

                        @Override
                        public void onFinished() {

                            dismissDialog();
                        }
                    });

                }

                break;
        }
    }

    /**
     * Builds a centered dialog from the success layout; its button opens the code-login screen,
     * clears SharedPre and finishes this activity.
     */
    private void showTouDiChenggong() {

        final Dialog dialog = new Dialog(this, R.style.BottomDialog);

        LayoutInflater inflater = LayoutInflater.from(this);

        View view = inflater.inflate(R.layout.successful_password_modification, null);

        dialog.setContentView(view);

        view.findViewById(R.id.mmxgcganniu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starting the login screen, clearing stored data and finishing happen in that
                // order within one click.
                startActivity(new Intent(context, AuthenticationCodeLoginActivity.class));
                SharedPre.clear(ChangePasswordActivity.this);
                finish();
            }
        });
        Window dialogWindow = dialog.getWindow();
        // dialogWindow and dialog.getWindow() refer to the same window, so gravity and animation
        // are both applied before show.
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialogWindow.setWindowAnimations(R.style.BottomDialog_Animation);
        dialog.show();
    }
}
