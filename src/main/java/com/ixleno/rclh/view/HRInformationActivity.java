/*
 * Loads the signed-in HR's profile by posting the stored humanId, then fills the avatar, name,
 * position and phone views; the phone is shown in a plain TextView. Saving trims the name and
 * position, refuses either one empty, posts them with the humanId, and closes the screen when the
 * server answers state 0. Each request shows a progress dialog and dismisses it in both callbacks.
 * Other answers go to Error and network failures go to ConnectFailed. The views and the click
 * handler come from xUtils annotations, so they must be filled by the time super.onCreate returns.
 */
package com.ixleno.rclh.view;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixleno.rclh.R;
import com.ixleno.rclh.base.BaseActivity;
import com.ixleno.rclh.constant.HttpConstant;
import com.ixleno.rclh.newnetwork.GsonObjectCallback;
import com.ixleno.rclh.newnetwork.OkHttp3Utils;
import com.ixleno.rclh.utils.ContainsEmojiEditText;
import com.ixleno.rclh.utils.SharedPre;

import java.io.IOException;

import okhttp3.Call;

import org.apache.commons.lang.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

/**
 * HR信息: the signed-in HR's head image, name, position and phone; name and position can be
 * changed.
 */
@ContentView(R.layout.activity_hr_information)
public class HRInformationActivity extends BaseActivity {

    @ViewInject(R.id.title_biaoti)
    TextView titleBiaoti;
    @ViewInject(R.id.iv_head)
    ImageView ivHead;
    @ViewInject(R.id.et_hr_name)
    ContainsEmojiEditText etHrName;
    @ViewInject(R.id.et_hr_position)
    ContainsEmojiEditText etHrPosition;
    @ViewInject(R.id.tv_hr_phone)
    TextView tvHrPhone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleBiaoti.setText("HR信息");
        getHrInfo();
    }

    private void getHrInfo() {
        // Without a network nothing is requested and no dialog is shown, so the fields stay empty.
        if (!checkNetwork()) {
            return;
        }
        JSONObject jo = new JSONObject();
        try {
            jo.put("humanId", SharedPre.getHumanId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Shown only after the body is built. Each callback dismisses it, so the dialog closes on
        // every outcome.
        showDialog("");
        OkHttp3Utils.getInstance().doPostJson(HttpConstant.EDITORIALPROJECTPXPERIENCE, "HR信息", jo.toString(), new GsonObjectCallback<HrInfoRes>() {
            @Override
            public void onUi(HrInfoRes res) {
                dismissDialog();
                // State 0 with no data also falls to the error branch, reporting state "0".
                if (res.getState() == 0 && res.getData() != null) {
                    x.image().bind(ivHead, res.getData().getAvatar(), imageOptions);
                    etHrName.setText(res.getData().getHumanName());
                    etHrPosition.setText(res.getData().getEnterPosition());
                    tvHrPhone.setText(res.getData().getHumanPhone());
                } else {
                    // The int state is turned into a string for Error; for example, 5 becomes "5".
                    Error(res.getState() + "", res.getMsg());
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
                dismissDialog();
                ConnectFailed(e.getMessage());
            }
        });
    }

    /**
     * xUtils routes clicks on both ids here even though the method is private.
     */
    @Event({R.id.back, R.id.tv_save})
    private void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_save:
                // Trimming makes an all-space entry count as empty. The name is checked first, so
                // only one prompt shows when both are missing.
                String name = etHrName.getText().toString().trim();
                String position = etHrPosition.getText().toString().trim();
                if (StringUtils.isEmpty(name)) {
                    toastOnUi("请输入姓名");
                    return;
                }
                if (StringUtils.isEmpty(position)) {
                    toastOnUi("请输入职务");
                    return;
                }
                save(name, position);
                break;
        }
    }

    private void save(String name, String position) {
        if (!checkNetwork()) {
            return;
        }
        JSONObject jo = new JSONObject();
        try {
            jo.put("humanId", SharedPre.getHumanId());
            jo.put("humanName", name);
            jo.put("enterPosition", position);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        showDialog("");
        // The update reply is read as HrInfoRes too, but only its state and msg are used.
        OkHttp3Utils.getInstance().doPostJson(HttpConstant.HUMANBASICHUMANBASCIPUT, "修改HR信息", jo.toString(), new GsonObjectCallback<HrInfoRes>() {
            @Override
            public void onUi(HrInfoRes res) {
                dismissDialog();
                if (res.getState() == 0) {
                    toastOnUi("保存成功");
                    // The screen closes on success instead of reloading, so the saved values are
                    // not fetched back.
                    finish();
                } else {
                    Error(res.getState() + "", res.getMsg());
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
                dismissDialog();
                ConnectFailed(e.getMessage());
            }
        });
    }

    /**
     * Answer of hr/get/info (and of hr/update/info, which carries no data).
     */
    public static class HrInfoRes {
        /**
         * Getters only: nothing here sets these fields, so they hold whatever the response parse
         * put in.
         */
        private int state;
        private String msg;
        private DataBean data;

        public int getState() {
            return state;
        }

        public String getMsg() {
            return msg;
        }

        public DataBean getData() {
            return data;
        }

        public static class DataBean {
            private String avatar;
            private String humanName;
            private String enterPosition;
            private String humanPhone;

            public String getAvatar() {
                return avatar;
            }

            public String getHumanName() {
                return humanName;
            }

            public String getEnterPosition() {
                return enterPosition;
            }

            public String getHumanPhone() {
                return humanPhone;
            }
        }
    }
}
