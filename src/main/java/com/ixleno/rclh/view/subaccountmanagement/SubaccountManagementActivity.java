/*
 * Lists the current user's sub-accounts and lets them add new ones. Each list load posts the
 * stored humanId and builds a new RecyclerView adapter, whose item, recruitment and balance
 * callbacks open other screens with that row's humanId. Adding is gated: a limit check first picks
 * one of several prompt dialogs or the add form. The form's code button drives the TimeCount held
 * in timeCount, and a successful submit shows a confirmation whose button reloads the list. The
 * dialog field holds only the add form, so onResume and a successful reload can see whether it is
 * open and close it.
 */
package com.ixleno.rclh.view.subaccountmanagement;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.sdk.android.ams.common.util.StringUtil;
import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.ixleno.rclh.R;
import com.ixleno.rclh.base.BaseActivity;
import com.ixleno.rclh.newnetwork.GsonObjectCallback;
import com.ixleno.rclh.newnetwork.OkHttp3Utils;
import com.ixleno.rclh.updateModule.activity.NoOpenVipActivity;
import com.ixleno.rclh.utils.ContainsEmojiEditText;
import com.ixleno.rclh.utils.FormatValidationUtils;
import com.ixleno.rclh.utils.PreferenceUtils;
import com.ixleno.rclh.utils.SharedPre;
import com.ixleno.rclh.utils.YanZheng;
import com.ixleno.rclh.view.subaccountmanagement.adapter.GetSubAccountAdapter;
import com.ixleno.rclh.view.subaccountmanagement.bean.GetSubAccountRes;
import com.ixleno.rclh.view.subaccountmanagement.bean.SigninCodeRes;
import com.ixleno.rclh.view.subaccountmanagement.bean.SubAccountRes;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

import org.apache.commons.lang.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * 子账号管理页面
 */
@ContentView(R.layout.activity_subaccount_management)
public class SubaccountManagementActivity extends BaseActivity {

    /**
     * Pull-to-refresh container; getAccount hides it when the list comes back empty and shows it
     * again when rows arrive.
     */
    @ViewInject(R.id.refresh)
    MaterialRefreshLayout refresh;               //刷新控件

    /**
     * Shown in place of the list when the loaded data is null or has no rows.
     */
    @ViewInject(R.id.ll_no_data)
    LinearLayout ll_no_data;                    //没有数据

    @ViewInject(R.id.account_recycler)
    RecyclerView account_recycler;              //子账号列表

    /**
     * Countdown for the verification-code button of the current add form; it is replaced each time
     * the form opens and is cancelled in onDestroy.
     */
    private TimeCount timeCount;                //计时器
    /**
     * Holds only the add-account form; the other prompt dialogs are locals that shadow this name,
     * so onResume and getAccount never see or close them.
     */
    private Dialog dialog;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //透明状态栏，布局延伸到状态栏下
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On API 21 and above the layout runs under a transparent status bar; older versions
            // keep the default bar.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        // Pull-to-refresh reloads the list; without a network the spinner is stopped at once,
        // since no request would be sent to end it.
        refresh.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                if (checkNetwork()) {
                    getAccount();
                } else {
                    materialRefreshLayout.finishRefresh();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Cancelling here stops further ticks from writing to the form's TextView after the screen
        // is gone.
        if (timeCount != null) {
            timeCount.cancel();
        }
        super.onDestroy();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here rather than in onCreate refreshes the list whenever the user comes back
        // from the detail, recruitment or balance screens opened from it. While the add-account
        // dialog is open it is not reloaded, as a reload closes that dialog.
        if (checkNetwork() && (dialog == null || !dialog.isShowing())) {
            getAccount();
        }
    }

    /**
     * xUtils binds this handler to the back and add icons by id through the annotation, so no
     * click listener is set by hand for them.
     */
    @Event({R.id.iv_back_account, R.id.iv_add_account})
    private void onViewClick(View view) {

        switch (view.getId()) {
            case R.id.iv_back_account:                  //点击返回
                finish();
                break;
            case R.id.iv_add_account:                  //点击添加子账号
                isAddSubAccount();
                break;
            default:
                break;
        }
    }

    /**
     * 判断是否可以添加子账号
     */
    private void isAddSubAccount() {
        // A JSONException is only printed, so the limit check is still sent, possibly without
        // humanId.
        JSONObject param = new JSONObject();
        try {
            param.put("humanId", SharedPre.getHumanId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The server's state picks the next step: 0 leads to the add form, 8 to the limit notice,
        // 9 to an upgrade prompt, and any other state goes to Error with the server message.
        OkHttp3Utils.getInstance().doPostJson("https://api.recruit-platform.example/enterprise/subAccount/verifyUpperLimit/subAccount", "用于验证是否可以添加子账号", param.toString(), new GsonObjectCallback<SigninCodeRes>() {
            @Override
            public void onUi(SigninCodeRes signinCodeRes) {

                if (signinCodeRes.getState() == 0) {                                        //0可以添加子账号
                    String vip_level = PreferenceUtils.getString(context, "vip_level", "");
                    // When the stored vip_level is 99, 1 or 4, the no-post prompt replaces the add
                    // form; an unset level reads as the default and falls through to the form.
                    if (StringUtils.equals(vip_level, "99") || StringUtils.equals(vip_level, "1") || StringUtils.equals(vip_level, "4")) {
                        noPostDialog();
                    } else {
                        addAccountDialog();
                    }
                } else if (signinCodeRes.getState() == 8) {                                 //8人数达到上限
                    addAccountUpperLimit();
                } else if (signinCodeRes.getState() == 9) {
                    String vip_level = PreferenceUtils.getString(context, "vip_level", "");
                    // Same vip_level test as for state 0, but the fallback is the upgrade prompt,
                    // so for those three levels states 0 and 9 end in the same dialog.
                    if (StringUtils.equals(vip_level, "99") || StringUtils.equals(vip_level, "1") || StringUtils.equals(vip_level, "4")) {
                        noPostDialog();
                    } else {
                        upgradeVipDialog();
                    }
                } else {
                    Error(signinCodeRes.getState() + "", signinCodeRes.getMsg());
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
                // A network failure only toasts; no dialog is opened.
                toastOnUi("请求失败，请稍后重试");
            }
        });
    }

    /**
     * 无岗位无法添加子账号
     */
    private void noPostDialog() {
        // This local shadows the field, and it is the local that both button listeners capture and
        // dismiss.
        Dialog dialog = new Dialog(context, R.style.BottomDialog);
        View contentView = LayoutInflater.from(context).inflate(R.layout.sub_account_no_post_dialog, null);
        contentView.findViewById(R.id.btn_Later).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
        // Both buttons close the prompt; only this one goes on to open NoOpenVipActivity.
        contentView.findViewById(R.id.btn_to_deal_with).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {          //去开通
                if (dialog != null) {
                    dialog.dismiss();
                }
                Intent intent = new Intent(context, NoOpenVipActivity.class);
                startActivity(intent);
            }
        });
        dialog.setContentView(contentView);
        dialog.getWindow().setGravity(Gravity.CENTER);
        //设置窗口动画
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        dialog.show();
    }

    /**
     * 升级会员提示
     */
    private void upgradeVipDialog() {
        Dialog dialog = new Dialog(context, R.style.BottomDialog);
        View contentView = LayoutInflater.from(context).inflate(R.layout.sub_account_upgrade_vip_dialog, null);
        contentView.findViewById(R.id.btn_Later).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
        // Leads to the same NoOpenVipActivity screen as the matching button in noPostDialog; only
        // the inflated layout differs.
        contentView.findViewById(R.id.btn_to_deal_with).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {          //去开通
                if (dialog != null) {
                    dialog.dismiss();
                }
                Intent intent = new Intent(context, NoOpenVipActivity.class);
                startActivity(intent);
            }
        });
        dialog.setContentView(contentView);
        dialog.getWindow().setGravity(Gravity.CENTER);
        //设置窗口动画
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        dialog.show();
    }

    /**
     * 添加账号dialog
     */
    private void addAccountDialog() {
        // Stored in the field rather than a local so that a successful list reload and onResume
        // can tell whether the form is open.
        dialog = new Dialog(context, R.style.DialogTheme);
        View contentView = LayoutInflater.from(context).inflate(R.layout.bottom_dialog_add_account, null);
        //将布局设置给Dialog
        dialog.setContentView(contentView);

        ImageView iv_close = contentView.findViewById(R.id.iv_close);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
        ContainsEmojiEditText editText_input_name = contentView.findViewById(R.id.editText_input_name);
        ContainsEmojiEditText editText_input_post = contentView.findViewById(R.id.editText_input_post);
        ContainsEmojiEditText editText_input_new_phone_number = contentView.findViewById(R.id.editText_input_new_phone_number);
        ContainsEmojiEditText editText_input_verification_code = contentView.findViewById(R.id.editText_input_verification_code);
        TextView tv_get_verification_code = contentView.findViewById(R.id.tv_get_verification_code);
        // A timer from an earlier form still points at that form's code button, so it is stopped
        // before a new timer is bound to this form's button.
        if (timeCount != null) {
            timeCount.cancel();
        }
        // 60 seconds counted in 1-second steps; the button shows 59s, 58s and so on and stays
        // unclickable until onFinish.
        timeCount = new TimeCount(60000, 1000, tv_get_verification_code);
        TextView tv_determine = contentView.findViewById(R.id.tv_determine);

        tv_get_verification_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {                   //获取验证码
                // The number is read at tap time, so anything typed after the form opened is used.
                getVerificationCode(editText_input_new_phone_number.getText().toString());
            }
        });
        tv_determine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Checks run in order, and the first failure toasts and stops: name and post are
                // trimmed, so spaces alone fail, while phone and code are checked untrimmed. For
                // example, an empty name together with a bad phone number reports only the name.
                if (StringUtil.isEmpty(editText_input_name.getText().toString().trim())) {
                    toastOnUi("请输入姓名");
                    return;
                }
                if (StringUtil.isEmpty(editText_input_post.getText().toString().trim())) {
                    toastOnUi("请输入职务");
                    return;
                }
                if (StringUtil.isEmpty(editText_input_new_phone_number.getText().toString())) {
                    toastOnUi("请输入新手机号");
                    return;
                }
                // The format is checked with YanZheng here, while getVerificationCode checks the
                // same field with FormatValidationUtils.
                if (!YanZheng.isMobileNO(editText_input_new_phone_number.getText().toString())) {
                    toastOnUi("请输入正确的手机号");
                    return;
                }
                if (StringUtil.isEmpty(editText_input_verification_code.getText().toString())) {
                    toastOnUi("请输入验证码");
                    return;
                }

                // Name and post are sent as typed, including any surrounding spaces that the
                // trimmed checks ignored.
                JSONObject param = new JSONObject();
                try {
                    param.put("humanId", SharedPre.getHumanId());
                    param.put("nickname", editText_input_name.getText().toString());
                    param.put("position", editText_input_post.getText().toString());
                    param.put("username", editText_input_new_phone_number.getText().toString());
                    param.put("verifyCode", editText_input_verification_code.getText().toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // On state 0 the success dialog is shown; any other state goes to Error with the
                // server message and the form stays open.
                OkHttp3Utils.getInstance().doPostJson("https://api.recruit-platform.example/enterprise/subAccount/save/subAccount", "添加子账号", param.toString(), new GsonObjectCallback<SubAccountRes>() {
                    @Override
                    public void onUi(SubAccountRes subAccountRes) {
                        dismissDialog();
                        if (subAccountRes.getState() == 0) {           //0 成功
                            if (subAccountRes.getState() == 0) {           //0 添加成功
                                addAccountSuccess();
                            } else {
                                addAccountFail();
                            }

                        } else {
                            Error(subAccountRes.getState() + "", subAccountRes.getMsg());
                        }
                    }

                    @Override
                    public void onFailed(Call call, IOException e) {
                        // On a network failure the form stays open with its input intact, so the
                        // user can submit again.
                        dismissDialog();
                        toastOnUi("请求失败，请稍后重试");
                    }
                });
            }
        });

        // Window settings follow setContentView: the sheet is pinned to the bottom, spans the full
        // width and is as tall as its content.
        Window window = dialog.getWindow();
        // 设置显示动画
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.main_menu_animStyle);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置点击外围解散
        dialog.setCancelable(true);
        // Back or an outside tap closes the form; a running timer keeps counting and is cancelled
        // only when a new form opens or the screen is destroyed.
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    /**
     * 添加子账号失败
     */
    private void addAccountFail() {
        // Single-button notice whose button only closes it.
        Dialog dialog = new Dialog(context, R.style.BottomDialog);
        View contentView = LayoutInflater.from(context).inflate(R.layout.sub_account_fail_dialog, null);
        contentView.findViewById(R.id.btn_to_deal_with).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
        dialog.setContentView(contentView);
        dialog.getWindow().setGravity(Gravity.CENTER);
        //设置窗口动画
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        dialog.show();
    }

    /**
     * 获取子账号
     */
    private void getAccount() {
        JSONObject param = new JSONObject();
        try {
            // As in isAddSubAccount, a JSONException is only printed and the request is still
            // sent.
            param.put("humanId", SharedPre.getHumanId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Called from onResume, pull-to-refresh and the success dialog; each successful response
        // sets a new adapter rather than updating the old one.
        OkHttp3Utils.getInstance().doPostJson("https://api.recruit-platform.example/enterprise/subAccount/list/subAccount", "子账号列表", param.toString(), new GsonObjectCallback<GetSubAccountRes>() {
            @Override
            public void onUi(GetSubAccountRes getAccountRes) {
                if (getAccountRes.getState() == 0) {
                    // Closes the add form if it is still open, as it is when the success dialog's
                    // button triggers this reload.
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    if (refresh != null) {
                        refresh.finishRefresh();
                    }
                    final List<GetSubAccountRes.DataBean> data = getAccountRes.getData();
                    // Null or empty data swaps the list for ll_no_data; one or more rows bring the
                    // list back.
                    if (data != null && data.size() > 0) {
                        ll_no_data.setVisibility(View.GONE);
                        refresh.setVisibility(View.VISIBLE);

                    } else {
                        ll_no_data.setVisibility(View.VISIBLE);
                        refresh.setVisibility(View.GONE);
                    }
                    // A new layout manager and adapter are set on every load, so the previous
                    // adapter and its listeners are dropped.
                    LinearLayoutManager manager = new LinearLayoutManager(SubaccountManagementActivity.this);
                    account_recycler.setLayoutManager(manager);
                    GetSubAccountAdapter adapter = new GetSubAccountAdapter(data, SubaccountManagementActivity.this);
                    account_recycler.setAdapter(adapter);
                    // All three callbacks read from the same data list by position and pass that
                    // row's humanId as subHumanId to the screen they open.
                    adapter.setOnItemClickListener(new GetSubAccountAdapter.OnItemClickListener() {
                        @Override
                        public void onClick(int position) {          //子账号信息
                            Intent intent = new Intent(context, SubAccountInformationActivity.class);
                            intent.putExtra("subHumanId", data.get(position).getHumanId());
                            startActivity(intent);
                        }
                    });
                    adapter.setOnRecruitmentClickListener(new GetSubAccountAdapter.OnRecruitmentClickListener() {
                        @Override
                        public void onClick(int position) {           //子账号招聘
                            Intent intent = new Intent(context, LookingNewPositionActivity.class);
                            intent.putExtra("subHumanId", data.get(position).getHumanId());
                            startActivity(intent);
                        }
                    });
                    adapter.setOnAccountBalanceClickListener(new GetSubAccountAdapter.OnAccountBalanceClickListener() {
                        @Override
                        public void onClick(int position) {          //子账号分配
                            Intent intent = new Intent(context, BalanceDistributionActivity.class);
                            intent.putExtra("subHumanId", data.get(position).getHumanId());
                            startActivity(intent);
                        }
                    });
                } else {
                    // The base class's Error receives the state code as a string together with the
                    // server message.
                    Error(getAccountRes.getState() + "", getAccountRes.getMsg());

                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
                // Stops the spinner so that a failed pull-to-refresh does not keep spinning; the
                // list keeps whatever it last showed.
                if (refresh != null) {
                    refresh.finishRefresh();
                }
                toastOnUi("请求失败，请稍后重试");
            }
        });
    }

    /**
     * 添加子账号成功
     */
    private void addAccountSuccess() {
        // Back and outside taps cannot dismiss this dialog, so its button is the only way out, and
        // that button also reloads the list.
        Dialog dialog = new Dialog(context, R.style.BottomDialog);
        View contentView = LayoutInflater.from(context).inflate(R.layout.add_account_dialog, null);
        TextView tv_determine = contentView.findViewById(R.id.tv_determine);
        tv_determine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                // The reload's success branch dismisses the dialog field, which still holds the
                // add form, so both dialogs end up closed.
                getAccount();
            }
        });
        dialog.setContentView(contentView);
        dialog.setCancelable(false);                            //设为false不能被关闭
        dialog.setCanceledOnTouchOutside(false);                //点击外部区域不消失
        dialog.getWindow().setGravity(Gravity.CENTER);
        //设置窗口动画
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        dialog.show();
    }

    /**
     * 子账号数量已达上限
     */
    private void addAccountUpperLimit() {
        // Shown for state 8 from the limit check; its single button only closes it.
        Dialog dialog = new Dialog(context, R.style.BottomDialog);
        View contentView = LayoutInflater.from(context).inflate(R.layout.add_acount_state_dialog, null);
        Button btn_i_know = contentView.findViewById(R.id.btn_i_know);
        btn_i_know.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
        dialog.setContentView(contentView);
        dialog.getWindow().setGravity(Gravity.CENTER);
        //设置窗口动画
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        dialog.show();
    }

    /**
     * 获取验证码
     *
     * @param phoneText 手机号
     */
    private void getVerificationCode(String phoneText) {

        // Empty and malformed numbers are rejected with a toast before the timer starts, so the
        // button stays clickable for another try.
        if (StringUtil.isEmpty(phoneText)) {
            toastOnUi("请输入新手机号");
            return;
        }
        if (!FormatValidationUtils.isMobileNO(phoneText)) {
            toastOnUi("手机号格式错误");
            return;
        }
        // The countdown starts before the request is sent and is not stopped on failure, so the
        // button stays locked for the full minute whatever the outcome.
        timeCount.start();
        hideSoftInput();
        JSONObject param = new JSONObject();
        try {
            param.put("userName", phoneText);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance().doPostJson("https://api.recruit-platform.example/code/get", "获取短信验证码", param.toString(), new GsonObjectCallback<SigninCodeRes>() {
            @Override
            public void onUi(SigninCodeRes signinCodeRes) {
                dismissDialog();
                // Only state 0 reports success; other states go to Error with the server message.
                if (signinCodeRes.getState() == 0) {
                    toastOnUi("验证码发送成功");
                } else {
                    Error(signinCodeRes.getState() + "", signinCodeRes.getMsg());

                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
                dismissDialog();
                toastOnUi("请求失败，请稍后重试");
            }
        });
    }

    @Override
    public void hideSoftInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // With no focused view there is no window token to pass, so nothing is hidden.
        if (getCurrentFocus() != null) {
            //软键盘
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }
}
