/*
 * Shows the HR sub-accounts of one department, identified by the "accountId" intent extra, and
 * lets the user delete the department or add a sub-account to it. initDate posts the list request,
 * then keeps the response in hrDepartmentBean1 and builds a fresh HrDepartmentAdapter for the list
 * view. The delete handler reads that cached response and allows deletion only when the list is
 * empty. Adding a sub-account takes two steps in a bottom dialog: first a verification code is
 * requested for the phone number, then the add request is submitted. The reply's state picks a
 * success dialog, a dialog that links to OpenVipActivity, or the shared Error handler.
 */
package com.ixleno.rclh.view.subaccountmanagement;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.ixleno.rclh.R;
import com.ixleno.rclh.base.BaseActivity;
import com.ixleno.rclh.bean.ResultBeanRes;
import com.ixleno.rclh.newnetwork.GsonObjectCallback;
import com.ixleno.rclh.newnetwork.OkHttp3Utils;
import com.ixleno.rclh.utils.ContainsEmojiEditText;
import com.ixleno.rclh.utils.GsonUtil;
import com.ixleno.rclh.utils.SharedPre;
import com.ixleno.rclh.utils.YanZheng;
import com.ixleno.rclh.view.subaccountmanagement.adapter.HrDepartmentAdapter;
import com.ixleno.rclh.view.subaccountmanagement.bean.AccountAddReq;
import com.ixleno.rclh.view.subaccountmanagement.bean.DepartmentDeleteReq;
import com.ixleno.rclh.view.subaccountmanagement.bean.HrDepartmentBean;
import com.ixleno.rclh.view.subaccountmanagement.bean.SubaccountListReq;
import com.ixleno.rclh.widget.ActionSheetDialog;
import com.ixleno.rclh.widget.CountDownTimerUtils;
import com.ixleno.rclh.widget.ZQListView;

import java.io.IOException;

import okhttp3.Call;

import org.apache.commons.lang.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

@ContentView(R.layout.activity_hr_department)
@Deprecated
public class HRDepartmentActivity extends BaseActivity {

    @ViewInject(R.id.title_biaoti)
    TextView titleBiaoti;
    @ViewInject(R.id.hr_department)
    ZQListView subaccount;
    /**
     * Read from the intent, then sent with the list, delete and add requests and passed to the
     * adapter. If the extra is missing it is null and travels into those requests as null.
     */
    String accountId;
    String enterDepartment;
    /**
     * onCreate already loads once, so this flag makes the first onResume skip a second load.
     */
    private boolean isFirstLoading = true;
    HrDepartmentAdapter hrDepartmentAdapter;
    /**
     * Holds the last list response, including responses with a non-zero state. The delete button
     * decides what to do from the data in this field.
     */
    HrDepartmentBean hrDepartmentBean1;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        accountId = getIntent().getStringExtra("accountId");
        enterDepartment = getIntent().getStringExtra("enterDepartment");
        // The title falls back to the fixed sub-account management text when the extra is null or
        // empty.
        if (StringUtils.isNotEmpty(enterDepartment)){
            titleBiaoti.setText(enterDepartment);
        }else {
            titleBiaoti.setText("子账号管理");
        }

        initDate();
    }

    /**
     * Does nothing when checkNetwork fails. Each successful reply replaces the adapter, so a
     * reload redraws the whole list and does not merge entries.
     */
    private void initDate() {
        if (checkNetwork()) {
            SubaccountListReq subaccountListReq = new SubaccountListReq(accountId);
            String jsonObject = GsonUtil.parseBeanToJson(subaccountListReq);
            OkHttp3Utils.getInstance().doPostJson("https://api.recruit.example/enterprise/subAccount/list", "部门下的所有HR", jsonObject, new GsonObjectCallback<HrDepartmentBean>() {

                @Override
                public void onUi(HrDepartmentBean hrDepartmentBean) {
                    if (hrDepartmentBean != null) {
                        // The bean is stored before the state check, so an error reply also
                        // replaces the cache. Its data may then be null, and the delete handler
                        // answers that case by reloading.
                        hrDepartmentBean1 = hrDepartmentBean;
                        if (hrDepartmentBean.getState().equals("0")) {
                            hrDepartmentAdapter = new HrDepartmentAdapter(context,accountId);
                            hrDepartmentAdapter.setData(hrDepartmentBean.getData());
                            subaccount.setAdapter(hrDepartmentAdapter);
                        } else {
                            // Any state other than "0" goes, with the server message, to the
                            // shared Error handler.
                            Error(hrDepartmentBean.getState(), hrDepartmentBean.getMsg());
                        }
                    }
                }

                // On a network failure the previous list and the cached bean stay as they were.
                @Override
                public void onFailed(Call call, IOException e) {

                }
            });

        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // The check comes before the flag is cleared. The first resume after onCreate therefore
        // loads nothing, and every later resume, such as returning from another screen, reloads
        // the list.
        if (!isFirstLoading) {
            initDate();
        }
        isFirstLoading = false;
    }

    /**
     * One xUtils click handler serves the delete, back and add views.
     */
    @Event({R.id.add_hr_department,R.id.back, R.id.hr_department_delete})
    private void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.hr_department_delete://删除部门
                // With no usable list yet, the tap only starts a reload. The user has to tap again
                // once the data has arrived.
                if (hrDepartmentBean1 == null || hrDepartmentBean1.getData() == null) {
                    initDate();
                    break;
                }
                // Deletion is offered only when the department has zero members. Otherwise a
                // one-button sheet tells the user to remove everyone first.
                if (hrDepartmentBean1.getData().size()==0){
                    new ActionSheetDialog(context)
                            .builder()
                            .setCancelable(true)
                            .setCanceledOnTouchOutside(true)
                            .setTitle("是否确认删除该部门")
                            .addSheetItem("确认删除", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                                @Override
                                public void onClick(int which) {
                                    if (checkNetwork()) {
                                        // The delete request carries the department accountId and
                                        // the humanId stored in SharedPre.
                                        DepartmentDeleteReq departmentDeleteReq = new DepartmentDeleteReq(accountId, SharedPre.getHumanId());
                                        String jsonObject = GsonUtil.parseBeanToJson(departmentDeleteReq);
                                        OkHttp3Utils.getInstance().doPostJson("https://api.recruit.example/enterprise/subAccount/department/delete", "删除部门信息", jsonObject, new GsonObjectCallback<ResultBeanRes>() {


                                            @Override
                                            public void onUi(ResultBeanRes resultBeanRes) {
                                                if (resultBeanRes != null) {
                                                    if (resultBeanRes.getState().equals("0")) {
                                                        // A successful delete closes this screen, because
                                                        // the department it shows no longer exists.
                                                        finish();
                                                    } else {
                                                        // A non-zero state leaves the screen open and
                                                        // reports through Error.
                                                        Error(resultBeanRes.getState(), resultBeanRes.getMsg());
                                                    }
                                                }
                                            }

                                            @Override
                                            public void onFailed(Call call, IOException e) {

                                            }
                                        });

                                    }
                                }
                            })
                            .addSheetItem("取消", ActionSheetDialog.SheetItemColor.Red, new ActionSheetDialog.OnSheetItemClickListener() {

                                @Override
                                public void onClick(int which) {
                                }
                            }).show();
                }else {
                    new ActionSheetDialog(context)
                            .builder()
                            .setCancelable(true)
                            .setCanceledOnTouchOutside(true)
                            .setTitle("请先删除完该部门所有人员")
                            .addSheetItem("确定", ActionSheetDialog.SheetItemColor.Red, new ActionSheetDialog.OnSheetItemClickListener() {@Override
                                public void onClick(int which) {
                                }
                            }).show();
                }
                break;
            case R.id.back:
                finish();
                break;
            case R.id.add_hr_department:
                showquerenbingtianjia();
                break;

        }
    }

    /**
     * Builds a full-width bottom dialog with name, phone and verification-code fields. The
     * get-code button and the confirm button each validate the fields they read on their own.
     */
    private void showquerenbingtianjia() {

        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.BottomDialog);
        View view = LayoutInflater.from(context).inflate(R.layout.subaccount_success_window, null);
        final AlertDialog mDialog = builder.create();
        view.findViewById(R.id.iv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        ContainsEmojiEditText et_get_name = view.findViewById(R.id.et_get_name);
        ContainsEmojiEditText et_get_son_count = view.findViewById(R.id.et_get_son_count);
        ContainsEmojiEditText et_verification_code = view.findViewById(R.id.et_verification_code);
        TextView tv_get_verification_code = view.findViewById(R.id.tv_get_verification_code);


        // Sending a code needs a non-empty phone that passes YanZheng.isMobileNO. Either failure
        // ends in a toast and no request.
        tv_get_verification_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String account_string = et_get_son_count.getText().toString().trim();
                if (TextUtils.isEmpty(account_string)) {
                    toastOnUi("请输入子账号");
                    return;
                }
                if (YanZheng.isMobileNO(account_string) ){
                    // The button counts down for 60 seconds in 1-second ticks. The countdown
                    // starts as soon as the number is valid, whether or not the request is then
                    // sent.
                    if (StringUtils.isNotEmpty(account_string)) {
                        //倒计时验证
                        new CountDownTimerUtils(tv_get_verification_code, 60000, 1000).start();

                    }

                    if (checkNetwork()) {
                        RequestParams params = new RequestParams("https://api.recruit.example/code/get");
                        // This endpoint is called through xUtils rather than OkHttp3Utils, with
                        // the header given an empty JSON object.
                        params.addHeader("baseTokenInfo", "{}");
                        // 生成JSON对象
                        JSONObject jsonObject = new JSONObject();
                        try {
                            jsonObject.put("userName", account_string);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // 设置为true是代表 请求参数作为json内容
                        params.setAsJsonContent(true);

                        // 代表请求提交json字符串
                        params.setBodyContent(jsonObject.toString());

                        x.http().post(params, new org.xutils.common.Callback.CommonCallback<String>() {
                            @Override
                            public void onSuccess(String result) {
                                Gson gson = new Gson();
                                ResultBeanRes resultBeanRes = gson.fromJson(result, ResultBeanRes.class);
                                // State "0" toasts the server's message and state "10" toasts a
                                // code-error text. Any other state shows nothing.
                                if (resultBeanRes.getState().equals("0")) {
                                    toastOnUi(resultBeanRes.getMsg());
                                } else if (resultBeanRes.getState().equals("10")) {
                                    toastOnUi("验证码错误");
                                }
                            }

                            @Override
                            public void onError(Throwable ex, boolean isOnCallback) {
                                // Transport errors show a generic retry message.
                                toastOnUi("验证码获取失败，请稍后重试");
                            }

                            @Override
                            public void onCancelled(org.xutils.common.Callback.CancelledException cex) {
                            }

                            @Override
                            public void onFinished() {
                                // onFinished runs after success, error or cancel, so the progress
                                // dialog is dismissed in all three cases.
                                dismissDialog();
                            }
                        });
                    }

                } else {
                    toastOnUi("请输入正确的手机号！");
                }



            }
        });
        // The checks run in order, and the first failure toasts and returns: empty name, then
        // empty phone, then a badly formed phone, then an empty code.
        view.findViewById(R.id.tv_confirm_to_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //添加子账号
                String name = et_get_name.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    toastOnUi("请输入姓名");
                    return;
                }

                String phone = et_get_son_count.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    toastOnUi("请输入子账号");
                    return;
                }
                if (YanZheng.isMobileNO(phone) ){
                    String verificationCode = et_verification_code.getText().toString().trim();
                    if (TextUtils.isEmpty(verificationCode)) {
                        toastOnUi("请输入验证码");
                        return;
                    }

                    if (checkNetwork()) {
                        // The arguments, in order, are the department accountId, the code, a fixed
                        // 18-character zero string, the stored humanId, the name and the phone.
                        AccountAddReq accountAddReq = new AccountAddReq(accountId, verificationCode , "000000000000000000", SharedPre.getHumanId(),  name,phone);
                        String jsonObject = GsonUtil.parseBeanToJson(accountAddReq);
                        OkHttp3Utils.getInstance().doPostJson("https://api.recruit.example/enterprise/subAccount/addSubAccount", "添加子账号", jsonObject, new GsonObjectCallback<ResultBeanRes>() {

                            @Override
                            public void onUi(ResultBeanRes resultBeanRes) {
                                if (resultBeanRes != null) {
                                    // State "0" opens the success dialog and state "8" opens the
                                    // addfials dialog. Every other state goes to Error, and the
                                    // input dialog stays open in all cases.
                                    if (resultBeanRes.getState().equals("0")) {
                                        showTouDichengong();
                                    } else if (resultBeanRes.getState().equals("8")) {
                                        addfials();
                                    } else {
                                        Error(resultBeanRes.getState(), resultBeanRes.getMsg());
                                    }
                                }
                            }

                            @Override
                            public void onFailed(Call call, IOException e) {

                            }
                        });

                    }
                } else {
                    toastOnUi("请输入正确的手机号！");
                }



            }
        });
        // The window is fetched before show. Its width is set to the display width after show, and
        // gravity is set to bottom, so the dialog spans the screen along the bottom edge.
        Window dialogWindow = mDialog.getWindow();
        mDialog.setView(view);
        mDialog.show();
        WindowManager.LayoutParams lp = mDialog.getWindow().getAttributes();
        lp.width = dialogWindow.getWindowManager().getDefaultDisplay().getWidth();
        mDialog.getWindow().setAttributes(lp);
        dialogWindow.setGravity(Gravity.BOTTOM);
    }


    /**
     * Opened for add state "8". One button opens OpenVipActivity and the other only closes the
     * dialog; both leave this activity running.
     */
    private void addfials() {
        final Dialog bottomDialog = new Dialog(this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.addfila_subcount_hr, null);
        contentView.findViewById(R.id.shimingrenzheng_wancheng).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                startActivity(new Intent(context, OpenVipActivity.class));
                bottomDialog.dismiss();
            }
        });
        contentView.findViewById(R.id.cancel_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                bottomDialog.dismiss();
            }
        });
        bottomDialog.setContentView(contentView);
        // Unlike the AlertDialog-based dialogs, this one is centered, though it reuses the
        // bottom-dialog animation style.
        bottomDialog.getWindow().setGravity(Gravity.CENTER);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();

    }


    /**
     * Shown after a successful add. Its close button only dismisses the dialog and leaves the list
     * as it was until the next resume. Its other button opens SubaccountManagementActivity and
     * finishes this screen.
     */
    private void showTouDichengong() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.BottomDialog);
        View view = LayoutInflater.from(context).inflate(R.layout.subaccount_add_success_window, null);
        final AlertDialog mDialog = builder.create();
        view.findViewById(R.id.qiyefukuanguanbi).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        view.findViewById(R.id.lijifukuan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context,SubaccountManagementActivity.class));
                finish();
            }
        });
        Window dialogWindow = mDialog.getWindow();
        mDialog.setView(view);
        mDialog.show();
        WindowManager.LayoutParams lp = mDialog.getWindow().getAttributes();
        lp.width = dialogWindow.getWindowManager().getDefaultDisplay().getWidth();
        mDialog.getWindow().setAttributes(lp);
        dialogWindow.setGravity(Gravity.BOTTOM);
    }

    /**
     * Uses the same full-width bottom layout pattern as the success dialog, but both of its
     * buttons only dismiss it.
     */
    private void showTouDiFails() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.BottomDialog);
        View view = LayoutInflater.from(context).inflate(R.layout.subaccount_add_fails_window, null);
        final AlertDialog mDialog = builder.create();
        view.findViewById(R.id.qiyefukuanguanbi).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        view.findViewById(R.id.lijifukuan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        Window dialogWindow = mDialog.getWindow();
        mDialog.setView(view);
        mDialog.show();
        WindowManager.LayoutParams lp = mDialog.getWindow().getAttributes();
        lp.width = dialogWindow.getWindowManager().getDefaultDisplay().getWidth();
        mDialog.getWindow().setAttributes(lp);
        dialogWindow.setGravity(Gravity.BOTTOM);
    }
}
