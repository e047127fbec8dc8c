/*
 * Settings hub that shows the stored phone number masked and keeps a notification switch in step
 * with a saved flag and the push channel. Each settings row opens its own screen. Logging out
 * first asks for confirmation in a dialog. loginOut then drops the push alias and logs out of the
 * Tencent IM SDK. Whichever way the IM logout ends, it clears stored user data, closes the
 * progress dialog and opens the code-login screen. userSettings, editor and pushService are not
 * declared here, so they come from BaseActivity and are shared with it.
 */
package com.ixleno.rclh.view.shezhi;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ixleno.rclh.R;
import com.ixleno.rclh.base.BaseActivity;
import com.ixleno.rclh.updateModule.activity.PCUpLoadingCurriculumVitaeActivity;
import com.ixleno.rclh.utils.SharedPre;
import com.ixleno.rclh.view.login.ui.AuthenticationCodeLoginActivity;
import com.ixleno.rclh.view.login.ui.RestPasswordActivity;
import com.ixleno.rclh.view.shezhi.model.PrivacySetting;
import com.ixleno.rclh.widget.AlertDialog;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMManager;

import org.apache.commons.lang.StringUtils;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * 设置界面
 */
@ContentView(R.layout.activity_set_up)
public class SetUpActivity extends BaseActivity {
    @ViewInject(R.id.title_biaoti)
    TextView title_biaoti;
    @ViewInject(R.id.genhuanshoujihao)
    TextView genhuanshoujihao;
    @ViewInject(R.id.txszdakai_fangshi)
    Switch txszdakai_fangshi;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        title_biaoti.setText("设置");
        String humanPhone = SharedPre.getHumanPhone();
        // Masking keeps characters 1 to 3 and 8 to 11, so it needs at least 11 characters; for
        // example, "12345678901" becomes "123****8901". An empty or null number leaves whatever
        // text the layout gave the view.
        if (StringUtils.isNotEmpty(humanPhone)){
            String s = humanPhone.substring(0, 3) + "****" + humanPhone.substring(7,11);
            genhuanshoujihao.setText(s);
        }

        // The switch starts from the saved setSoundAndVibrate flag, or off if none was saved. It
        // is set before the listener is attached, so restoring it neither rewrites the flag nor
        // calls the push service.
        txszdakai_fangshi.setChecked(userSettings.getBoolean("setSoundAndVibrate",false));
        txszdakai_fangshi.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView,
                                         boolean isChecked) {
                // commit saves the flag synchronously before the push call, so the flag follows
                // the switch even when the channel change fails; a failure shows nothing.
                editor.putBoolean("setSoundAndVibrate",isChecked);
                editor.commit();
                if (isChecked) {
                    pushService.turnOnPushChannel(new com.alibaba.sdk.android.push.CommonCallback() {
                        @Override
                        public void onSuccess(String s) {
                            toastOnUi("已打开");
                        }

                        @Override
                        public void onFailed(String s, String s1) {

                        }
                    });
                } else {
                    pushService.turnOffPushChannel(new com.alibaba.sdk.android.push.CommonCallback() {
                        @Override
                        public void onSuccess(String s) {
                            toastOnUi("已关闭");
                        }

                        @Override
                        public void onFailed(String s, String s1) {

                        }
                    });
                }
            }
        });
    }

    /**
     * xUtils binds every id listed here to this method, so a row added to the switch below must
     * also be added to this list or its case never runs.
     */
    @Event(value = {R.id.back,R.id.sxyxxzyq,R.id.genghuanshoujihao_11,R.id.sxyxxzyq_fankui,
            R.id.sxyxxzyq_guanyuwomen,R.id.sxyxbg2_tuichu,R.id.agreements_rules,R.id.ll_rest,R.id.privacy_setting,R.id.ll_pc_login},type = View.OnClickListener.class)
    private void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.back://返回
                finish();
                break;
            case R.id.sxyxxzyq://修改登录密码
                Intent intent=new Intent(this, RestPasswordActivity.class);
                // RestPasswordActivity reads the isLoginSuccess extra, and this screen always
                // sends true.
                intent.putExtra("isLoginSuccess", true);
                startActivity(intent);
                break;
            case R.id.genghuanshoujihao_11://更换手机号
                startActivity(new Intent(this,ReplaceOfMobilePhonesActivity.class));
                break;
            case R.id.sxyxxzyq_fankui://意见反馈
                startActivity(new Intent(this,FeedbackHasBeenSuggestedActivity.class));
                break;
            case R.id.sxyxxzyq_guanyuwomen://关于我们
                startActivity(new Intent(this,AboutUsActivity.class));
                break;
            case R.id.sxyxbg2_tuichu://退出登录
                // Logging out only goes ahead from the positive button; the negative button's
                // listener does nothing.
                AlertDialog builder = new AlertDialog(context).builder();
                builder.setTitle("提示");
                builder.setMsg("确定要退出登录?");
                builder.setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loginOut();
                    }
                });
                builder.setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
                builder.show();
                break;
            case R.id.agreements_rules://协议规则
                startActivity(new Intent(context,AgreementsAndRulesActivity.class));
                break;
            case R.id.ll_rest://注销账户
                startActivity(new Intent(SetUpActivity.this,RestMeActivity.class));
                break;
            case R.id.privacy_setting://隐私
                startActivity(new Intent(SetUpActivity.this,PrivacySetting.class));
                break;
            case R.id.ll_pc_login://PC端登录
                startActivity(new Intent(SetUpActivity.this,PCUpLoadingCurriculumVitaeActivity.class));
                break;
        }
    }

    /**
     * 退出登录
     */
    private void loginOut() {
        // The progress dialog stays up until one of the IM logout callbacks dismisses it.
        showDialog("");
        // The account's push alias is removed too; logging out does not wait for the result.
        pushService.removeAlias("rc" + SharedPre.getHumanId(), new com.alibaba.sdk.android.push.CommonCallback() {
            @Override
            public void onSuccess(String s) {
            }

            @Override
            public void onFailed(String s, String s1) {
            }
        });
        // Both callbacks run the same steps, so a failed IM logout still signs the user out
        // locally. SharedPre is cleared before the login screen starts, and
        // removeCurrentActivityCls is then given this class.
        TIMManager.getInstance().logout(new TIMCallBack() {
            @Override
            public void onError(int i, String s) {
                SharedPre.clear(context);
                dismissDialog();
                startActivity(new Intent(SetUpActivity.this,AuthenticationCodeLoginActivity.class));
                removeCurrentActivityCls(SetUpActivity.class);
            }

            @Override
            public void onSuccess() {
                SharedPre.clear(context);
                dismissDialog();
                startActivity(new Intent(SetUpActivity.this,AuthenticationCodeLoginActivity.class));
                removeCurrentActivityCls(SetUpActivity.class);
            }
        });
    }
    /**
     * 阿里云推送退出登录
     */
    private void loginOutPush(){
        // Unlike loginOut, this clears local data and opens the login screen only when removing
        // the alias fails; success does nothing.
        pushService.removeAlias("rc" + SharedPre.getHumanId(), new com.alibaba.sdk.android.push.CommonCallback() {
            @Override
            public void onSuccess(String s) {
            }

            @Override
            public void onFailed(String s, String s1) {
                SharedPre.clear(context);
                dismissDialog();
                startActivity(new Intent(SetUpActivity.this,AuthenticationCodeLoginActivity.class));
                removeCurrentActivityCls(SetUpActivity.class);
            }
        });
    }
}
