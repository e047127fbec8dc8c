/*
 * Lists the other sub-accounts that one sub-account's data can be moved to, and moves the data
 * either to a row picked from that list or to a newly added account. onResume posts the logged-in
 * humanId and the subHumanId extra to the transfer-list endpoint and fills the RecyclerView.
 * Tapping a row stores its subHumanId in transferHumanId and enables the confirm button. Confirm
 * opens a prompt whose accept button posts the transfer. The new-account row opens a bottom sheet
 * that collects name, post, phone and SMS code, and that sheet's code button is tied to the
 * timeCount field. After either request succeeds, a non-cancellable dialog opens
 * SubaccountManagementActivity and finishes this screen.
 */
package com.ixleno.rclh.view.subaccountmanagement;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.sdk.android.ams.common.util.StringUtil;
import com.ixleno.rclh.R;
import com.ixleno.rclh.base.BaseActivity;
import com.ixleno.rclh.newnetwork.GsonObjectCallback;
import com.ixleno.rclh.newnetwork.OkHttp3Utils;
import com.ixleno.rclh.utils.ContainsEmojiEditText;
import com.ixleno.rclh.utils.FormatValidationUtils;
import com.ixleno.rclh.utils.SharedPre;
import com.ixleno.rclh.utils.YanZheng;
import com.ixleno.rclh.view.subaccountmanagement.adapter.DataTransferAdapter;
import com.ixleno.rclh.view.subaccountmanagement.bean.DataTransferRes;
import com.ixleno.rclh.view.subaccountmanagement.bean.SigninCodeRes;
import com.ixleno.rclh.view.subaccountmanagement.bean.SubAccountRes;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 账号数据转移
 */
public class DataTransferActivity extends BaseActivity {
    /**
     * The views bound below are set by ButterKnife.bind in onCreate, so they are null before that
     * call.
     */
    @BindView(R.id.iv_add_account)
    ImageView ivAddAccount;
    @BindView(R.id.iv_back_account)
    ImageView ivBackAccount;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_determine)
    TextView tvDetermine;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_transfer_new_account)
    LinearLayout llTransferNewAccount;
    @BindView(R.id.recruitment_recycler)
    RecyclerView recruitmentRecycler;
    @BindView(R.id.tv_sub_account_count)
    TextView tv_sub_account_count;

    /**
     * 子账户ID
     */
    private String subHumanId;

    /**
     * Holds the add-account bottom sheet so that its close button and the success callback can
     * dismiss it. The prompt dialogs in isTransferData, dataTransferSuccess, dataAddSuccess and
     * addAccountFail use locals with the same name, which shadow this field and leave it
     * untouched.
     */
    private Dialog dialog;

    /**
     * Created with the code button each time the add-account sheet opens, started by
     * getVerificationCode, and cancelled before it is replaced and again in onDestroy.
     */
    private TimeCount timeCount;

    /**
     * 转移账号信息ID
     */
    private String transferHumanId;


    /**
     * The beans from the last successful transfer-list response. The adapter is built on this same
     * list, so the select flags that the item listener changes here are what the adapter redraws.
     */
    private List<DataTransferRes.DataBean> data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data_transfer);
        ButterKnife.bind(this);

        // On Lollipop and later, the layout extends under a transparent status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decorView = getWindow().getDecorView();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            decorView.setSystemUiVisibility(option);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        tvTitle.setText("账号数据转移");
        ivAddAccount.setVisibility(View.INVISIBLE);

        // Confirm starts unclickable. The item click listener makes it clickable and swaps its
        // background once a row is selected.
        tvDetermine.setClickable(false);

        // A missing extra leaves this null. Putting a null value into a JSONObject removes the
        // key, so the requests would go out without subHumanId.
        subHumanId = getIntent().getStringExtra("subHumanId");
    }

    /**
     * The list is fetched on every return to the foreground, not only on first start, so the
     * adapter and the select flags are rebuilt from fresh data each time.
     */
    @Override
    protected void onResume() {
        super.onResume();
        transferList(subHumanId);
    }

    @Override
    protected void onDestroy() {
        // timeCount stays null until the add-account sheet has been opened at least once.
        if (timeCount != null) {
            timeCount.cancel();
        }
        super.onDestroy();
    }


    /**
     * 账号数据转移展示列表
     */
    private void transferList(String subHumanId) {
        // The body is {humanId, subHumanId}. A JSONException from put is only printed, and the
        // request is still sent with whatever keys were set.
        JSONObject jo = new JSONObject();
        try {
            jo.put("humanId", SharedPre.getHumanId());
            jo.put("subHumanId", subHumanId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The loading dialog shown here is dismissed on both the success and the failure callback.
        showDialog("");
        OkHttp3Utils.getInstance().doPostJson("https://api.recruit.example/enterprise/subAccount/subAccount/transfer-list", "转移账号信息列表获取", jo.toString(), new GsonObjectCallback<DataTransferRes>() {
            @Override
            public void onUi(DataTransferRes res) {
                dismissDialog();
                // A state of 0 means success. Any other state is passed to Error as a string,
                // together with the server message.
                if (0 == res.getState()) {
                    data = res.getData();
                    // Only the setText is guarded. With a null or empty list the count label keeps
                    // its previous text, but the adapter is still built from data.
                    if (data != null && data.size() > 0)
                        tv_sub_account_count.setText("当前已有子账户数量：" + data.size());
                    // A new layout manager and adapter are created on every response, so each
                    // onResume replaces the previous adapter and its listener.
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(DataTransferActivity.this);
                    recruitmentRecycler.setLayoutManager(linearLayoutManager);

                    DataTransferAdapter recyclerViewAdapter = new DataTransferAdapter(data, DataTransferActivity.this);
                    recruitmentRecycler.setAdapter(recyclerViewAdapter);

                    recyclerViewAdapter.setOnItemClickListener(new DataTransferAdapter.OnItemClickListener() {
                        @Override
                        public void onClick(int position) {
                            // 点击item将所有的bean的select都设置为false
                            for (int i = 0; i < data.size(); i++) {
                                data.get(i).setSelect(false);
                            }
                            // 再将点击的bean的select设置为true
                            DataTransferRes.DataBean dataBean = data.get(position);
                            // The clicked row's subHumanId becomes the target that
                            // transferSubAccount sends as transferHumanId.
                            transferHumanId = dataBean.getSubHumanId();
                            if (dataBean.isSelect()) {
                                dataBean.setSelect(false);
                            } else {
                                dataBean.setSelect(true);
                                // This is the only place that enables confirm.
                                tvDetermine.setClickable(true);
                                tvDetermine.setBackgroundResource(R.drawable.login_but_click_bac);
                            }

                            // 刷新
                            recyclerViewAdapter.notifyDataSetChanged();
                        }
                    });
                } else {
                    Error(res.getState() + "", res.getMsg());
                }
            }

            // On a network failure the loading dialog is hidden and a retry toast is shown. The
            // current list and adapter stay as they were.
            @Override
            public void onFailed(Call call, IOException e) {
                dismissDialog();
                toastOnUi("请求失败，请稍后重试");
            }
        });
    }


    /**
     * One handler serves the three bound views and dispatches on the view id.
     */
    @OnClick({R.id.iv_back_account, R.id.ll_transfer_new_account, R.id.tv_determine})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_account:
                finish();
                break;
            case R.id.ll_transfer_new_account:
                addAccountDialog();
                break;
            case R.id.tv_determine:
                isTransferData();
                break;
        }
    }


    /**
     * 转移选项弹窗
     */
    private void isTransferData() {
        Dialog dialog = new Dialog(context, R.style.BottomDialog);
        View contentView = LayoutInflater.from(context).inflate(R.layout.transfer_data_dialog, null);

        contentView.findViewById(R.id.btn_Later).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
        // The accept button closes the prompt first, then posts the transfer using the
        // transferHumanId stored at that moment.
        contentView.findViewById(R.id.btn_to_deal_with).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                transferSubAccount();

            }
        });
        dialog.setContentView(contentView);
        dialog.getWindow().setGravity(Gravity.CENTER | Gravity.CENTER_HORIZONTAL);
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        dialog.show();

    }


    /**
     * 转移子账户信息
     */
    private void transferSubAccount() {
        // The body names the account losing its data (subHumanId) and the account receiving it
        // (transferHumanId), along with the logged-in humanId.
        JSONObject jo = new JSONObject();
        try {
            jo.put("humanId", SharedPre.getHumanId());
            jo.put("subHumanId", subHumanId);
            jo.put("transferHumanId", transferHumanId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        showDialog("");
        // The response is parsed as DataTransferRes, but only its state and msg are read.
        OkHttp3Utils.getInstance().doPostJson("https://api.recruit.example/enterprise/subAccount/subAccount/transfer", "转移账号信息保存", jo.toString(), new GsonObjectCallback<DataTransferRes>() {
            @Override
            public void onUi(DataTransferRes res) {
                dismissDialog();
                if (0 == res.getState()) {
                    dataTransferSuccess();
                } else {
                    Error(res.getState() + "", res.getMsg());
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
                dismissDialog();
                toastOnUi("请求失败，请稍后重试");
            }
        });
    }

    /**
     * 转移数据成功弹窗
     */

    private void dataTransferSuccess() {
        // This reuses the add_account_dialog layout that dataAddSuccess also uses; only the two
        // status texts differ.
        Dialog dialog = new Dialog(context, R.style.BottomDialog);
        View contentView = LayoutInflater.from(context).inflate(R.layout.add_account_dialog, null);
        TextView tvDetermine = (TextView) contentView.findViewById(R.id.tv_determine);
        TextView tvStatus = (TextView) contentView.findViewById(R.id.tv_status);
        TextView tvStatusSuggestiveLanguage = (TextView) contentView.findViewById(R.id.tv_status_suggestive_language);

        tvStatus.setText("删除成功");
        tvStatusSuggestiveLanguage.setText("职位数据及余额已成功\n转移至其他账号");

        tvDetermine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                // Finishing after starting SubaccountManagementActivity removes this screen from
                // the back stack.
                Intent intent = new Intent(context, SubaccountManagementActivity.class);
                startActivity(intent);
                finish();
            }
        });
        dialog.setContentView(contentView);
        // Back and outside touches are ignored, so the confirm button is the only way out, and it
        // always leaves this screen.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setGravity(Gravity.CENTER | Gravity.CENTER_HORIZONTAL);
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        dialog.show();

    }

    /**
     * 添加账号弹窗
     */
    private void addAccountDialog() {
        // Each open replaces the field, so the close button and the success callback act on the
        // most recently opened sheet.
        dialog = new Dialog(context, R.style.DialogTheme);
        View view = LayoutInflater.from(context).inflate(R.layout.bottom_dialog_add_account, null);
        dialog.setContentView(view);

        ImageView iv_close = view.findViewById(R.id.iv_close);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });

        // 姓名
        ContainsEmojiEditText editText_input_name = view.findViewById(R.id.editText_input_name);
        // 职务
        ContainsEmojiEditText editText_input_post = view.findViewById(R.id.editText_input_post);
        //手机号
        ContainsEmojiEditText editText_input_new_phone_number = view.findViewById(R.id.editText_input_new_phone_number);
        // 验证码
        ContainsEmojiEditText editText_input_verification_code = view.findViewById(R.id.editText_input_verification_code);

        // Any timer bound to an earlier sheet's button is cancelled before a new one is bound to
        // this sheet's button, with 60000 ms in total and 1000 ms steps.
        TextView tv_get_verification_code = view.findViewById(R.id.tv_get_verification_code);
        if (timeCount != null) {
            timeCount.cancel();
        }
        timeCount = new TimeCount(60000, 1000, tv_get_verification_code);

        TextView tv_determine = view.findViewById(R.id.tv_determine);

        tv_get_verification_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The phone number is read when the button is clicked, not when the sheet is
                // built.
                getVerificationCode(editText_input_new_phone_number.getText().toString());
            }
        });

        tv_determine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Fields are checked in order: name, post, phone present, phone format, code. The
                // first failure shows a toast and stops. Name and post are trimmed only for the
                // check; for example, a name of three spaces fails here, but "  Li " would be sent
                // with its spaces.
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
                // This uses YanZheng.isMobileNO. The code request in getVerificationCode uses
                // FormatValidationUtils.isMobileNO instead.
                if (!YanZheng.isMobileNO(editText_input_new_phone_number.getText().toString())) {
                    toastOnUi("请输入正确的手机号");
                    return;
                }
                if (StringUtil.isEmpty(editText_input_verification_code.getText().toString())) {
                    toastOnUi("请输入验证码");
                    return;
                }
                // The body carries the new account's nickname, position, username (the phone) and
                // verifyCode, together with the subHumanId whose data moves to it.
                JSONObject jo = new JSONObject();
                try {
                    jo.put("humanId", SharedPre.getHumanId());
                    jo.put("nickname", editText_input_name.getText().toString());
                    jo.put("position", editText_input_post.getText().toString());
                    jo.put("username", editText_input_new_phone_number.getText().toString());
                    jo.put("verifyCode", editText_input_verification_code.getText().toString());
                    jo.put("subHumanId", subHumanId);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                OkHttp3Utils.getInstance().doPostJson("https://api.recruit.example/enterprise/subAccount/subAccount/transfer/user-add", "转移账号信息到新添加账号中", jo.toString(), new GsonObjectCallback<SubAccountRes>() {
                    @Override
                    public void onUi(SubAccountRes res) {
                        dismissDialog();
                        if (0 == res.getState()) {
                            if (0 == res.getState()) {
                                // The sheet is dismissed through the field before the success
                                // dialog is shown.
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                                dataAddSuccess();
                            } else {
                                addAccountFail();
                            }
                        } else {
                            Error(res.getState() + "", res.getMsg());
                        }
                    }

                    @Override
                    public void onFailed(Call call, IOException e) {
                        dismissDialog();
                        toastOnUi("请求失败，请稍后重试");
                    }
                });
            }
        });

        // The sheet sits at the bottom at full width with wrapped height, and Back or an outside
        // touch closes it.
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.main_menu_animStyle);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    /**
     * 添加账号成功弹窗
     */
    private void dataAddSuccess() {
        // Like dataTransferSuccess, this dialog cannot be cancelled, and its only button opens
        // SubaccountManagementActivity and finishes this screen.
        Dialog dialog = new Dialog(context, R.style.BottomDialog);
        View contentView = LayoutInflater.from(context).inflate(R.layout.add_account_dialog, null);
        TextView tvDetermine = (TextView) contentView.findViewById(R.id.tv_determine);
        TextView tvStatus = (TextView) contentView.findViewById(R.id.tv_status);
        TextView tvStatusSuggestiveLanguage = (TextView) contentView.findViewById(R.id.tv_status_suggestive_language);

        tvStatus.setText("添加成功");
        tvStatusSuggestiveLanguage.setText("职位数据及余额已转移至新的子账号\n您可以在 我的-子账号管理查看");

        tvDetermine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                Intent intent = new Intent(context, SubaccountManagementActivity.class);
                startActivity(intent);
                finish();
            }
        });
        dialog.setContentView(contentView);
        dialog.getWindow().setGravity(Gravity.CENTER | Gravity.CENTER_HORIZONTAL);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        dialog.show();
    }

    /**
     * 获取验证码
     */
    private void getVerificationCode(String newphonenumber) {
        // An empty or badly formatted number stops here with a toast, before the timer starts or
        // any request is sent.
        if (StringUtil.isEmpty(newphonenumber)) {
            toastOnUi("请输入新手机号");
            return;
        }
        if (!FormatValidationUtils.isMobileNO(newphonenumber)) {
            toastOnUi("手机号格式错误");
            return;
        }

        // The timer starts before the request is sent, so it runs whether or not the code is
        // delivered. timeCount is set here because this method is reached only from the sheet that
        // created it.
        timeCount.start();
        hideSoftInput();

        // The key here is userName, while the add request sends the phone as username.
        JSONObject jo = new JSONObject();
        try {
            jo.put("userName", newphonenumber);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The response is parsed as SigninCodeRes; only state and msg are read.
        OkHttp3Utils.getInstance().doPostJson("https://api.recruit.example/code/get", "获取短信验证码", jo.toString(), new GsonObjectCallback<SigninCodeRes>() {
            @Override
            public void onUi(SigninCodeRes res) {
                dismissDialog();
                if (0 == res.getState()) {
                    toastOnUi("验证码发送成功");
                } else {
                    Error(res.getState() + "", res.getMsg());
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
                dismissDialog();
                toastOnUi("请求失败，请稍后重试");
            }
        });

    }

    /**
     * 添加账号失败弹窗
     */

    private void addAccountFail() {
        // Its single button only closes the dialog; the sheet and the list are left as they were.
        Dialog dialog = new Dialog(context, R.style.BottomDialog);
        View contentView = LayoutInflater.from(context).inflate(R.layout.sub_account_fail_dialog, null);

        contentView.findViewById(R.id.btn_to_deal_with).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });

        dialog.setContentView(contentView);
        dialog.getWindow().setGravity(Gravity.CENTER | Gravity.CENTER_HORIZONTAL);
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        dialog.show();
    }
}
