/*
 * Screen for closing the user's account. It styles the status bar, sets its title and routes taps
 * on the back row and the tvcode view to onClick. Tapping tvcode calls logout, which posts the
 * stored humanId with type 1 as JSON. On a reply it either wipes the stored preferences and opens
 * the code-login screen, or reports the server's state and message. A network failure only shows a
 * toast and leaves stored data as it was.
 */
package com.ixleno.rclh.view.shezhi;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;
import com.ixleno.rclh.R;
import com.ixleno.rclh.base.BaseActivity;
import com.ixleno.rclh.constant.Constants;
import com.ixleno.rclh.newnetwork.GsonObjectCallback;
import com.ixleno.rclh.newnetwork.OkHttp3Utils;
import com.ixleno.rclh.utils.PreferenceUtils;
import com.ixleno.rclh.view.login.ui.AuthenticationCodeLoginActivity;
import com.ixleno.rclh.view.subaccountmanagement.bean.SigninCodeRes;

import java.io.IOException;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

/**
 * 注销账户
 */
@ContentView(R.layout.activity_rest_me)
public class RestMeActivity extends BaseActivity implements View.OnClickListener{

    @ViewInject(R.id.title_biaoti)
    TextView titleBiaoti;

    @ViewInject(R.id.back)
    LinearLayout back;
    @ViewInject(R.id.tvcode)
    TextView tvcode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A white status bar with dark icons keeps the icons readable, and fitsSystemWindows keeps
        // the layout below the bar.
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)     //状态栏颜色
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .init();
        titleBiaoti.setText("注销账户");

        back.setOnClickListener(this);
        tvcode.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the two views registered in onCreate reach here; any other id falls through and
        // nothing happens.
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tvcode:
                logout();
                break;
        }
    }

    public void logout() {
        JSONObject jsonObject = new JSONObject();
        try {
            // If no humanId has been saved, it is sent as an empty string rather than left out.
            jsonObject.put("humanId", PreferenceUtils.getString(context, Constants.HUMANID, ""));
            jsonObject.put("type",1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance().doPostJson(
                "https://api.recruit.example/app-logout",
                "注销账户",jsonObject.toString(), new GsonObjectCallback<SigninCodeRes>() {
                    @Override
                    public void onUi(SigninCodeRes data) {
                        // State 0 is the only success value. Preferences are cleared before the
                        // login screen starts, so that screen sees them already emptied. Any other
                        // state goes to Error as text with msg; for example, state 3 is passed as
                        // "3".
                        if (data.getState() == 0) {
                            PreferenceUtils.clearCache(context);
                            toastOnUi("成功注销");
                            startActivity(new Intent(context,AuthenticationCodeLoginActivity.class));
                        } else {
                            Error(String.valueOf(data.getState()), data.getMsg());
                        }
                    }

                    @Override
                    public void onFailed(Call call, IOException e) {
                        toastOnUi("注销失败，请检查网络");
                    }
                });
    }
}
