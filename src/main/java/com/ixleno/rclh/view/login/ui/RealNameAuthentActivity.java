/*
 * Collects a person's name and ID number, checks them on the device, then posts them with the
 * stored token and human ID to a certification endpoint; a success state opens a dialog that leads
 * to SecondMainActivity. The views are bound by xUtils annotations, and onViewClick routes both
 * clickable views. The second view and the back key both open a drop-down menu that either opens
 * customer service or clears stored data and opens AuthenticationCodeLoginActivity. The
 * popupWindow field is shared between the code that opens the menu and the menu's touch listener.
 */
package com.ixleno.rclh.view.login.ui;

import android.app.Dialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.ixleno.rclh.R;
import com.ixleno.rclh.base.BaseActivity;
import com.ixleno.rclh.updateModule.activity.SecondMainActivity;
import com.ixleno.rclh.utils.Check;
import com.ixleno.rclh.utils.CheckIdCardUtils;
import com.ixleno.rclh.utils.ContainsEmojiEditText;
import com.ixleno.rclh.utils.LogUtils;
import com.ixleno.rclh.utils.SharedPre;
import com.ixleno.rclh.utils.YanZheng;
import com.ixleno.rclh.view.CustomerServiceActivity;

import java.text.ParseException;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

@ContentView(R.layout.activity_real_name_authent)
public class RealNameAuthentActivity extends BaseActivity {

    @ViewInject(R.id.real_name_name)
    ContainsEmojiEditText real_name_name;
    @ViewInject(R.id.real_name_id_number)
    ContainsEmojiEditText real_name_id_number;
    @ViewInject(R.id.real_name_btn)
    TextView real_name_btn;
    @ViewInject(R.id.gengduo)
    LinearLayout gengduo;

    /**
     * Holds the menu last opened by showPopUpCaiD. Each call replaces it with a new window, and
     * the touch listener sets it to null after dismissing.
     */
    PopupWindow popupWindow;

    /**
     * xUtils calls this for clicks on the two IDs in the annotation; any other view ID falls
     * through the switch and does nothing.
     */
    @Event(value = {R.id.real_name_btn, R.id.gengduo})
    private void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.real_name_btn:

                // When Check.isFastClick returns false the click is dropped before any check or
                // request runs.
                if (!Check.isFastClick()) {
                return;
            }

                String name = real_name_name.getText().toString();
                String id_card = real_name_id_number.getText().toString();
                // The checks run in order: name empty, name not only Chinese characters, ID empty.
                // The first one that fails shows its toast and stops the click.
                if (StringUtils.isEmpty(name)) {
                    toastOnUi("请输入姓名");
                    return;
                }
                if (!YanZheng.isChineseWord(name)) {
                    toastOnUi("只能输入汉字");
                    return;
                }

                if (StringUtils.isEmpty(id_card)) {
                    toastOnUi("请输入身份证号");
                    return;
                }

                // validation runs on the lower-cased number, the request sends the number as entered
                String lowerIdCard = id_card.toLowerCase();
                try {
                    // IDCardValidate returns a message, and a non-empty one means the number was
                    // rejected and is shown as a toast. A ParseException is only printed, and the
                    // request is still sent.
                    String s = CheckIdCardUtils.IDCardValidate(lowerIdCard);
                    if (org.apache.commons.lang.StringUtils.isNotEmpty(s)) {
                        toastOnUi(s);
                        return;
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // If checkNetwork returns false, nothing is sent and this method shows no toast of
                // its own.
                if (checkNetwork()) {
                    RequestParams params = new RequestParams("/personal/certified/name");
                    params.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
                    params.addBodyParameter("humanId", SharedPre.getHumanId());
                    params.addBodyParameter("humanName", name);
                    params.addBodyParameter("humanCard", id_card);
                    params.addBodyParameter("nameAuthent", "0");

                    // The progress dialog opens before the post. onFinished closes it, because
                    // xUtils calls onFinished after success, error or cancel.
                    showDialog("");
                    x.http().post(params, new Callback.CommonCallback<String>() {
                        @Override
                        public void onSuccess(String result) {
                            LogUtils.e(result);
                            try {
                                JSONObject job = new JSONObject(result);
                                // A "state" of "0" is the only success value. Any other state goes
                                // to Error with the server's "msg". A body that is not JSON, or
                                // lacks a key, is logged and reported through ConnectFailed.
                                if (job.getString("state").equals("0")) {
                                    showTouDiChenggong();
                                } else {
                                    Error(job.getString("state"), job.getString("msg"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                ConnectFailed(e.getMessage());
                            }
                        }

                        @Override
                        public void onError(Throwable ex, boolean isOnCallback) {
                            // Network and HTTP failures are logged and passed to ConnectFailed
                            // with the exception message, which may be null.
                            LogUtils.e(ex.toString());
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
                }else {
                    return;
                }
                break;

            case R.id.gengduo:
                if (!Check.isFastClick()) {
                    return;
                }
                showPopUpCaiD();
                break;
        }
    }

    /**
     * Shows the centred success dialog. Its button closes the dialog, starts SecondMainActivity
     * and finishes this screen, so going back does not return to the form.
     */
    private void showTouDiChenggong() {
        final Dialog dialog = new Dialog(this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.real_name_success, null);
        dialog.setContentView(contentView);
        contentView.findViewById(R.id.shimingrenzheng_wancheng).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                startActivity(new Intent(context, SecondMainActivity.class));
                finish();
            }
        });
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        // 添加动画 means "add animation": the dialog window opens and closes with the
        // BottomDialog_Animation style.
        dialogWindow.setWindowAnimations(R.style.BottomDialog_Animation);      //添加动画

        dialog.show();
    }

    /**
     * Each call inflates a new menu and anchors it below gengduo with no offset. The window is
     * created focusable, so it takes key input while it is showing.
     */
    private void showPopUpCaiD() {
        View view = getLayoutInflater().inflate(R.layout.pop_up_cai_d, null, false);
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.showAsDropDown(gengduo, 0, 0);
        // A touch that reaches this listener on the menu's root view dismisses the window and
        // clears the field. The null check keeps a repeated touch from dismissing twice. Returning
        // false leaves the touch unconsumed.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                    popupWindow = null;
                }
                return false;
            }
        });
        view.findViewById(R.id.contact_service).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, CustomerServiceActivity.class));
            }
        });
        view.findViewById(R.id.launch_landing).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the stored preferences before opening code login. finish is not called,
                // so this screen stays below the login screen.
                SharedPre.clear(RealNameAuthentActivity.this);
                Intent intent = new Intent(RealNameAuthentActivity.this, AuthenticationCodeLoginActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            // Only ACTION_DOWN opens the menu, so one press, which sends both a down and an up
            // event, opens one menu.
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                showPopUpCaiD();
            }
            // Back events are consumed so they never reach the default back handling. Back
            // opens the menu instead of leaving the screen.
            return true;
        }
        return super.dispatchKeyEvent(event);
    }
}
