/*
 * Collects an interview invitation (work address, contact name and phone, interview time, notes)
 * for a candidate and pays for it from the account balance. onCreate reads the relation ids, type
 * and commission from the launching Intent and prefills the contact from stored profile data.
 * Picking an address starts SeachAddressActivity, and onActivityResult stores the chosen text,
 * coordinates and area id in fields. The confirm button validates those fields and opens the
 * payment dialog built by urgentEmploy, whose pay button checks the balance, posts the invitation,
 * and then shows either the recharge prompt or the success dialog.
 */
package com.ixleno.rclh.zhaopin.ui;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.ixleno.rclh.R;
import com.ixleno.rclh.base.BaseActivity;
import com.ixleno.rclh.bean.ResultBeanRes;
import com.ixleno.rclh.sendZhiwei.SeachAddressActivity;
import com.ixleno.rclh.updateModule.MyRecomListActivity;
import com.ixleno.rclh.utils.ContainsEmojiEditText;
import com.ixleno.rclh.utils.CustomDatePicker;
import com.ixleno.rclh.utils.DateFormatUtils;
import com.ixleno.rclh.utils.LogUtils;
import com.ixleno.rclh.utils.SharedPre;
import com.ixleno.rclh.utils.YanZheng;
import com.ixleno.rclh.view.member.RuiSeRechargeActivity;
import com.ixleno.rclh.widget.AVLoadingIndicatorDialog;
import com.ixleno.rclh.zhaopin.bean.InterviewOneKeyBean;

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
 * 面试邀请
 */
@ContentView(R.layout.activity_invitation)
public class InvitationActivity extends BaseActivity {


    /**
     * Latitude, longitude, address text and ressId are all filled only by onActivityResult, so
     * they stay null until an address is picked in this activity instance.
     */
    String workArdessY;//纬度
    String workArdessX;//经度
    String returnData;//工作地点
    String jonleixin;
    /**
     * "YAO" selects five-times pricing and a two-request flow in urgentEmploy; any other value,
     * including null, uses four-times pricing and a single request.
     */
    String type;
    /**
     * Read from SharedPre.getareaID() after an address is picked, not from the returned Intent.
     */
    String ressId;//工作地址id
    String jobId;
    /**
     * A non-empty value chooses the help-trick invite endpoint and makes the one-key request use
     * keyType "2".
     */
    String boleHelpListId;//求助主表id
    String jobWanfedId;
    /**
     * Kept as a decimal string from the Intent; urgentEmploy runs Double.parseDouble on it, so a
     * non-numeric value throws NumberFormatException.
     */
    String commission; //佣金
    String personJobId;
    /**
     * A non-empty value sets keyType "1" on the one-key request. That assignment runs after the
     * boleHelpListId one, so it wins when both ids are present.
     */
    String centreId;
    @ViewInject(R.id.title_biaoti)
    TextView title_biaoti;
    @ViewInject(R.id.jbxxbjzhanggongzuodidian)
    TextView jbxxbjzhanggongzuodidian;
    @ViewInject(R.id.lianxiren)
    ContainsEmojiEditText lianxiren;
    @ViewInject(R.id.nianxianzhaopin)
    TextView nianxianzhaopin;
    @ViewInject(R.id.mianshibeizhu)
    ContainsEmojiEditText mianshibeizhu;
    @ViewInject(R.id.input_edit)
    EditText input_edit;
    @ViewInject(R.id.lianxidianhua)
    ContainsEmojiEditText lianxidianhua;
    /**
     * Built in initTimerPicker during onCreate; the time row's click handler calls show on it, so
     * it must exist before any click.
     */
    private CustomDatePicker mTimerPicker;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        title_biaoti.setText("面试邀请");

        // Each extra is null when the caller did not supply it; later checks use StringUtils,
        // which treats null as empty.
        type = getIntent().getStringExtra("type");
        jonleixin = getIntent().getStringExtra("jonleixin");
        personJobId = getIntent().getStringExtra("personJobId");
        centreId = getIntent().getStringExtra("centreId");
        jobWanfedId = getIntent().getStringExtra("jobWanfedId");
        boleHelpListId = getIntent().getStringExtra("boleHelpListId");
        jobId = getIntent().getStringExtra("jobId");
        commission = getIntent().getStringExtra("commission");

        // Prefills the contact name and phone from stored profile values; the user can still edit
        // both before confirming.
        lianxiren.setText(SharedPre.gethumanName());
        lianxidianhua.setText(SharedPre.getHumanPhone());
        // Besides building the picker, this writes the current time into the interview-time field,
        // so the field is never empty.
        initTimerPicker();
    }

    /**
     * xUtils binds these four view ids to this handler; any new clickable id must be added to this
     * list as well as to the switch.
     */
    @Event(value = {R.id.back,
            R.id.querenbingfasongtoudi,
            R.id.qyzhaopinjinrugongzuozhaopin,
            R.id.qyzhaopinjinrugongzuodidianzhaopin
    }
    )
    private void onViewClick(View view) {
        switch (view.getId()) {

            case R.id.back:
                finish();
                break;
            case R.id.qyzhaopinjinrugongzuozhaopin:
                // Passes the current field text so the picker opens at the time already shown.
                mTimerPicker.show(nianxianzhaopin.getText().toString());
                break;
            case R.id.qyzhaopinjinrugongzuodidianzhaopin:
                // Request code 3600 is the one onActivityResult matches; the "intviewtaion" extra
                // is passed along for SeachAddressActivity to read.
                startActivityForResult(new Intent(context, SeachAddressActivity.class).putExtra("intviewtaion","intviewtaion"), 3600);
                break;
            case R.id.querenbingfasongtoudi://确认并发送投递

                // Each check shows a toast and returns on failure, so the payment dialog opens
                // only once every field below passes.
                String workaddress = jbxxbjzhanggongzuodidian.getText().toString();//工作地点
                if (StringUtils.isEmpty(workaddress)) {
                    Log.e("workaddress：", workaddress);
                    toastOnUi("请选择工作地点");
                    return;
                }
                String centactWho = lianxiren.getText().toString();//联系人姓名
                if (StringUtils.isEmpty(centactWho)) {
                    toastOnUi("请输入联系人姓名！");
                    return;
                }
                // Names longer than six characters are rejected; the same limit is checked again
                // in the dialog's pay handlers.
                if (centactWho.length() > 6) {
                    toastOnUi("联系人姓名过长");
                    return;
                }
                String centactPhone = lianxidianhua.getText().toString();
                if (StringUtils.isEmpty(centactPhone)) {
                    toastOnUi("请输入联系人电话！");
                    return;
                }
                if (!YanZheng.isMobileNO(centactPhone)) {
                    toastOnUi("请输入正确的手机号！");
                    return;
                }

                // ressId and the coordinates come only from a successful address pick, so an empty
                // value means the user must pick an address again.
                if(StringUtils.isEmpty(ressId)){
                    toastOnUi("请重新选择工作地点");
                    Log.e("ressId：", ressId);
                    return;
                }
                if(StringUtils.isEmpty(workArdessX)){
                    toastOnUi("请重新选择工作地点");
                    Log.e("workArdessX：", workArdessX);
                    return;
                }
                if(StringUtils.isEmpty(workArdessY)){
                    toastOnUi("请重新选择工作地点");
                    Log.e("workArdessY：", workArdessY);
                    return;
                }

                // Checked here because urgentEmploy parses commission immediately, before any of
                // its own checks run.
                if (StringUtils.isEmpty(commission)) {
                    toastOnUi("单人佣金不能为空");
                    return;
                }
                if(StringUtils.isEmpty(returnData)){
                    toastOnUi("请重新选择工作地点");
                    Log.e("returnData：", returnData);
                    return;
                }
                // Opens the payment dialog only; nothing is sent until the user presses pay inside
                // it.
                urgentEmploy();//计算佣金并弹出支付框
                break;
        }
    }

    /**
     * 余额不足，提示充值
     */

    private void showRechargePrompt(String jobId,String commission) {
        // The jobId and commission parameters shadow the fields of the same name, and the listener
        // forwards those parameters. All callers pass the fields.
        final Dialog bottomDialog = new Dialog(context, R.style.BottomDialog);
        View contentView = LayoutInflater.from(context).inflate(R.layout.addfila_subcount, null);
        bottomDialog.setContentView(contentView);


        contentView.findViewById(R.id.shimingrenzheng_wancheng).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtils.e(jonleixin);
                // The recharge screen receives jobId, commission and the job-type field as extras;
                // afterwards the prompt closes.
                context.startActivity(new Intent(context, RuiSeRechargeActivity.class).putExtra("jobId", jobId).putExtra("commission", commission).putExtra("jonleixin", jonleixin));
                bottomDialog.dismiss();
            }
        });

        contentView.findViewById(R.id.cancel_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });
        // This prompt is centered, unlike the payment dialog, which sits at the bottom of the
        // screen.
        bottomDialog.getWindow().setGravity(Gravity.CENTER);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();
    }
    /**
     * 邀请成功弹框
     */

    public void publicationSuccess() {
        // The dialog is not cancelable, so the user can leave it only through its button, which
        // opens the list screen and finishes this activity.
        final Dialog bottomDialog = new Dialog(this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.publication_success, null);

        contentView.findViewById(R.id.resume_screen_interview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The "page" extra "4" is passed to MyRecomListActivity after the invitation
                // succeeds.
                startActivity(new Intent(context, MyRecomListActivity.class).putExtra("page","4"));
                finish();
            }
        });

        bottomDialog.setCancelable(false);
        bottomDialog.setContentView(contentView);
        bottomDialog.getWindow().setGravity(Gravity.CENTER);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();
    }

    /**
     * 面试日期选择器
     */

    private void initTimerPicker() {
        // The current time, formatted by long2Str, serves both as the initial field text and as
        // the earliest time the picker allows.
        String beginTime = DateFormatUtils.long2Str(System.currentTimeMillis(), true);


        nianxianzhaopin.setText(beginTime);

        String endTime = "2099-12-31 23:59";
        mTimerPicker = new CustomDatePicker(this, new CustomDatePicker.Callback() {
            @Override
            public String onTimeSelected(long timestamp) {
                // Each selection overwrites the field text, which the pay handlers later read and
                // reshape into the request's interview time.
                nianxianzhaopin.setText(DateFormatUtils.long2Str(timestamp, true));

                return null;
            }
        }, beginTime, endTime);
        // 允许点击屏幕或物理返回键关闭
        mTimerPicker.setCancelable(true);
        // 显示时和分
        mTimerPicker.setCanShowPreciseTime(true);
        // 允许循环滚动
        mTimerPicker.setScrollLoop(true);
        // 允许滚动动画
        mTimerPicker.setCanShowAnim(true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code must be 3600 and the result code the custom 78800. Any other result,
        // including a cancelled pick, leaves the address fields unchanged.
        if (requestCode == 3600 && resultCode == 78800) {
            returnData = data.getStringExtra("workArdessDe");
            jbxxbjzhanggongzuodidian.setText(returnData );
            workArdessY = data.getStringExtra("workArdessY");
            workArdessX = data.getStringExtra("workArdessX");
            // The area id is read from shared preferences, so the address screen must have stored
            // it before returning.
            ressId = SharedPre.getareaID();
            Log.e("returnData：", returnData);
            Log.e("workArdessY：", workArdessY);
            Log.e("workArdessX：", workArdessX);
            Log.e("ressId：", ressId);
        }
    }

    /**
     * 面试邀请付费弹框
     */

    private void urgentEmploy() {
        // Builds the bottom payment dialog. It shows the price and the truncated balance, and
        // wires the pay button to one of two flows chosen by type.
        final Dialog bottomDialog = new Dialog(this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.urgent_employ, null);

        contentView.findViewById(R.id.urgent_emplot_guanbi).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });
        LogUtils.e(commission);
        // Four times the commission as a double string; for example "50" becomes 200.0, that is
        // "200.0". This value is sent as the commission in every one-key request.
        String commissionTimesFour = String.valueOf(Double.parseDouble(commission)*4);

        contentView.findViewById(R.id.urgent_rechrage).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This recharge button opens the recharge screen without extras and leaves the
                // payment dialog open.
                startActivity(new Intent(context, RuiSeRechargeActivity.class));
            }
        });

        TextView urgentEmploy = (TextView) contentView.findViewById(R.id.urgent_emplot_money);
        TextView urgenyue = (TextView) contentView.findViewById(R.id.urgent_emplot_yue);


        String mbalancemoney = SharedPre.getbalancemoney();
        // Keeps only the whole part of the stored balance; for example "123.45" becomes "123",
        // which is both displayed and used in every balance comparison.
        int balanceDotIndex = mbalancemoney.indexOf(".");
        String yuee = mbalancemoney.substring(0, balanceDotIndex);

        urgenyue.setText(yuee);

        // Only the "YAO" type gets the extra type5 view, the five-times price and the preliminary
        // invite request before the one-key request.
        if (StringUtils.equals(type, "YAO")) {


            // For example, commission "50" gives 250.0, shown as "250" after cutting at the dot.
            String yaoPrice = String.valueOf(Double.parseDouble(commission) * 5);
            contentView.findViewById(R.id.type5).setVisibility(View.VISIBLE);
            int dotIndex = yaoPrice.indexOf(".");

            // Drops the fraction so that Integer.parseInt can read finalMm when the pay button is
            // pressed.
            String finalMm = yaoPrice.contains(".") ? yaoPrice.substring(0, dotIndex) : yaoPrice;
            urgentEmploy.setText(finalMm + "元");

            contentView.findViewById(R.id.urgent_emplot_fuqian).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String lianxi = lianxiren.getText().toString();//联系人姓名
                    //工作地点是否为空
                    String houseAddress = jbxxbjzhanggongzuodidian.getText().toString();

                    if (StringUtils.isEmpty(houseAddress)) {
                        toastOnUi("请选择工作地点");
                        return;
                    }
                    if (StringUtils.isEmpty(lianxi)) {
                        toastOnUi("请输入联系人姓名！");
                        return;
                    }
                    if (lianxi.length() > 6) {
                        toastOnUi("联系人姓名过长");
                        return;
                    }
                    String lianxiphone = lianxidianhua.getText().toString();
                    if (StringUtils.isEmpty(lianxiphone)) {
                        toastOnUi("请输入联系人电话！");
                        return;
                    }
                    if (!YanZheng.isMobileNO(lianxiphone)) {
                        toastOnUi("请输入正确的手机号！");
                        return;
                    }
                    // Repeats the confirm-button checks, except those on the coordinates and
                    // commission, before any money check or request.
                    if(StringUtils.isEmpty(ressId)){
                        toastOnUi("请重新选择工作地点");
                        return;
                    }

                    //优蹲金额判断
                    int yaoyue = Integer.parseInt(finalMm);//优蹲支付金额

                    // The truncated balance is compared with the whole-yuan price; a shortfall
                    // opens the recharge prompt and sends nothing.
                    if (Long.valueOf(yuee) < yaoyue) {

                        //金额不足
                        showRechargePrompt(jobId,commission);
                    } else {

                        // When checkNetwork returns false, the click does nothing further.
                        if (checkNetwork()) {
                            showDialog("");
                            RequestParams requestParams = null;
                            String lianxrenbumen = lianxiren.getText().toString();//联系人姓名

                            String bumenlianxaiphone = lianxidianhua.getText().toString();
                            // A non-empty boleHelpListId posts to the help-trick invite endpoint;
                            // otherwise the relation invite endpoint is used with centreId. Both
                            // bodies carry commission and humanId.
                            if (StringUtils.isNotEmpty(boleHelpListId)) {

                                //优蹲计费有关参数
                                requestParams = new RequestParams("https://api.recruit-service.example/recruit/quick/helptrick/two/invite");
                                requestParams.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
                                JSONObject jsonObject = new JSONObject();

                                try {
                                    jsonObject.put("boleHelpListId", boleHelpListId);//求助主表id
                                    jsonObject.put("auTime", "00-00-00 00:00:00");//面试时间
                                    jsonObject.put("workArdessDe", "示例地址");//工作地点
                                    jsonObject.put("auAddressX", "108.847169");//工作地点经度
                                    jsonObject.put("auAddressY", "34.245617");//工作地点纬度

                                    jsonObject.put("auPeople", "151456");//联系人

                                    jsonObject.put("auPhone", "151465");//联系电话
                                    jsonObject.put("commission", commission);//佣金

                                    jsonObject.put("auDescribe", "4561613");//面试备注

                                    jsonObject.put("humanId", SharedPre.getHumanId());
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                // Sends the JSON object as the raw request body instead of form
                                // parameters.
                                requestParams.setAsJsonContent(true);
                                requestParams.setBodyContent(jsonObject.toString());


                            } else {
                                //普通职位计费有关参数
                                requestParams = new RequestParams("https://api.recruit-service.example/recruit/relation/invite/interview");
                                requestParams.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
                                JSONObject jsonObject = new JSONObject();
                                try {
                                    jsonObject.put("centreId", centreId);//centreId
                                    jsonObject.put("auTime", "00-00-00 00:00:00");//面试时间
                                    jsonObject.put("workArdessDe", "示例地址");//工作地点
                                    jsonObject.put("auAddressX", "108.847169");//工作地点经度
                                    jsonObject.put("auAddressY", "34.245617");//工作地点纬度

                                    jsonObject.put("auPeople", "151456");//联系人

                                    jsonObject.put("auPhone", "151465");//联系电话
                                    jsonObject.put("commission", commission);//佣金

                                    jsonObject.put("auDescribe", "4561613");//面试备注

                                    jsonObject.put("humanId", SharedPre.getHumanId());
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                requestParams.setAsJsonContent(true);
                                requestParams.setBodyContent(jsonObject.toString());
                            }
                            // This first request must return state "0" before the one-key request
                            // is sent. State "20" opens the recharge prompt, and any other state
                            // goes to Error.
                            x.http().post(requestParams, new Callback.CommonCallback<String>() {
                                @Override
                                public void onSuccess(String result) {
                                    Log.e("职位投递简历面试邀请接口success", result);
                                    Gson gson = new Gson();
                                    ResultBeanRes caijingbao = gson.fromJson(result, ResultBeanRes.class);
                                    if (caijingbao.getState().equals("0")) {
                                        String describe = mianshibeizhu.getText().toString();//备注
                                        // The interview time is rebuilt from the picker text:
                                        // characters 0 to 9, a space, characters 11 to 15, then
                                        // ":00" for seconds. The text must hold at least sixteen
                                        // characters or an index lookup fails.
                                        String asTime = nianxianzhaopin.getText().toString();//面试邀请时间

                                        //按字符取出日期和时分，补上秒
                                        String dateValue = asTime.split("")[0] + asTime.split("")[1]
                                                + asTime.split("")[2] + asTime.split("")[3]
                                                + asTime.split("")[4] + asTime.split("")[5]
                                                + asTime.split("")[6] + asTime.split("")[7]
                                                + asTime.split("")[8] + asTime.split("")[9]
                                                + " "
                                                + asTime.split("")[11] + asTime.split("")[12]
                                                + asTime.split("")[13] + asTime.split("")[14]
                                                + asTime.split("")[15]+":00";

                                        // Compares the same truncated balance captured when the
                                        // dialog was built; it is not re-read after the first
                                        // request.
                                        int yaoyuee = Integer.parseInt(finalMm);
                                        int yue = Integer.parseInt(yuee);//余额
                                        if (yue < yaoyuee) {
                                            //金额不足
                                            showRechargePrompt(jobId,commission);
                                        } else {


                                            // A separate loading dialog covers the second request,
                                            // because the outer progress dialog is dismissed when
                                            // the first request finishes.
                                            final AVLoadingIndicatorDialog dialog = new AVLoadingIndicatorDialog(context);
                                            dialog.setCancelable(true);
                                            dialog.setCanceledOnTouchOutside(false);
                                            dialog.setMessage("Loading");
                                            dialog.show();
                                            RequestParams requestParams = new RequestParams("https://api.recruit-service.example/enterprise/interview/onekey");
                                            //baseTokenInfo
                                            requestParams.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());

                                            // The one-key body takes the picked address id and
                                            // coordinates, the notes, the contacts read at click
                                            // time and the reshaped interview time.
                                            InterviewOneKeyBean invite = new InterviewOneKeyBean();
                                            invite.setAuAddressId(ressId);
                                            invite.setAuAddressX(workArdessX);
                                            invite.setAuAddressY(workArdessY);
                                            invite.setAuDescribe(describe);
                                            invite.setAuPeople(lianxrenbumen);
                                            invite.setAuPhone(bumenlianxaiphone);
                                            invite.setAuTime(dateValue);


                                            // keyType is "2" for a help request and "1" for a
                                            // centre id; if both ids are set, the centre id check
                                            // runs last and its value is sent.
                                            if (StringUtils.isNotEmpty(boleHelpListId)) {
                                                LogUtils.e(boleHelpListId);
                                                invite.setBoleHelpListId(boleHelpListId);
                                                invite.setKeyType("2");
                                            }
                                            if (StringUtils.isNotEmpty(centreId)) {
                                                LogUtils.e(centreId);
                                                invite.setCentreId(centreId);
                                                invite.setKeyType("1");

                                            }

                                            // The four-times value is sent here, even though this
                                            // branch displayed and checked five times the
                                            // commission.
                                            invite.setCommission(commissionTimesFour);
                                            // The final address is the picked address text, a
                                            // space, then whatever detail was typed into
                                            // input_edit.
                                            invite.setWorkArdessDe(returnData+" "+input_edit.getText().toString());
                                            String json = new Gson().toJson(invite);
                                            requestParams.setAsJsonContent(true);
                                            requestParams.setBodyContent(json);
                                            x.http().post(requestParams, new Callback.CommonCallback<String>() {
                                                @Override
                                                public void onSuccess(String result) {
                                                    LogUtils.e(result);
                                                    Gson gson = new Gson();
                                                    ResultBeanRes resultBeanRes = gson.fromJson(result, ResultBeanRes.class);
                                                    // State "0" opens the success dialog; any other
                                                    // state goes to Error with the server's message.
                                                    if (resultBeanRes.getState().equals("0")) {
                                                        publicationSuccess();
                                                    } else {

                                                        Error(resultBeanRes.getState(), resultBeanRes.getMsg());
                                                    }
                                                    // The payment dialog closes after any parsed
                                                    // response. A network error goes through onError and
                                                    // leaves it open for a retry.
                                                    bottomDialog.dismiss();
                                                }

                                                @Override
                                                public void onError(Throwable ex, boolean isOnCallback) {
                                                    LogUtils.e(ex.toString());
                                                    ConnectFailed(ex.getMessage());

                                                }

                                                @Override
                                                public void onCancelled(CancelledException cex) {

                                                }

                                                @Override
                                                public void onFinished() {
                                                    // Always closes the loading dialog, whether the
                                                    // request succeeded, failed or was cancelled.
                                                    dialog.dismiss();

                                                }
                                            });


                                        }
                                    }else if(caijingbao.getState().equals("20")){
                                        showRechargePrompt(jobId,commission);
                                    } else {

                                        Error(caijingbao.getState(), caijingbao.getMsg());
                                    }

                                }

                                @Override
                                public void onError(Throwable ex, boolean isOnCallback) {
                                    Log.e("普通职位匹配简历面试邀请接口fial", ex.toString());
                                    ConnectFailed(ex.getMessage());
                                }

                                @Override
                                public void onCancelled(CancelledException cex) {

                                }

                                @Override
                                public void onFinished() {
                                    // Runs after the first request's onSuccess returns, so it can
                                    // close the progress dialog while the one-key request is still
                                    // in flight.
                                    dismissDialog();
                                }
                            });
                        }

                    }

                }
            });
        } else {
            // The non-"YAO" price is four times the commission, cut at the dot; for example "50"
            // gives "200.0", shown as "200".
            String money = "";
            if (commissionTimesFour.contains(".")) {
                int m = commissionTimesFour.indexOf(".");
                money = commissionTimesFour.substring(0, m);
                urgentEmploy.setText(money + "元");
            } else {
                money = commissionTimesFour;
                urgentEmploy.setText(money + "元");
            }
            // An effectively final copy, so the anonymous click listener can capture the price.
            String finalMm = money;

            contentView.findViewById(R.id.urgent_emplot_fuqian).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String lianxi = lianxiren.getText().toString();//联系人姓名
                    //工作地点是否为空
                    String houseAddress = jbxxbjzhanggongzuodidian.getText().toString();

                    if (StringUtils.isEmpty(houseAddress)) {
                        toastOnUi("请选择工作地点");
                        return;
                    }


                    if (StringUtils.isEmpty(lianxi)) {
                        toastOnUi("请输入联系人姓名！");
                        return;
                    }
                    if (lianxi.length() > 6) {
                        toastOnUi("联系人姓名过长");
                        return;
                    }
                    String lianxiphone = lianxidianhua.getText().toString();
                    if (StringUtils.isEmpty(lianxiphone)) {
                        toastOnUi("请输入联系人电话！");
                        return;
                    }
                    if (!YanZheng.isMobileNO(lianxiphone)) {
                        toastOnUi("请输入正确的手机号！");
                        return;
                    }
                    if(StringUtils.isEmpty(ressId)){
                        toastOnUi("请重新选择工作地点");
                        return;
                    }


                    // Notes and time are read at click time, so edits made while the dialog is
                    // open are included.
                    String describe = mianshibeizhu.getText().toString();//备注
                    String asTime = nianxianzhaopin.getText().toString();//面试邀请时间


                    //按字符取出日期和时分，补上秒
                    String dateValue = asTime.split("")[0] + asTime.split("")[1]
                            + asTime.split("")[2] + asTime.split("")[3]
                            + asTime.split("")[4] + asTime.split("")[5]
                            + asTime.split("")[6] + asTime.split("")[7]
                            + asTime.split("")[8] + asTime.split("")[9]
                            + " "
                            + asTime.split("")[11] + asTime.split("")[12]
                            + asTime.split("")[13] + asTime.split("")[14]
                            + asTime.split("")[15]+":00";

                    // When checkNetwork returns false, nothing is sent and no message is shown
                    // from here.
                    if (checkNetwork()) {
                        // The whole-yuan price is parsed and compared with the truncated balance;
                        // a shortfall opens the recharge prompt instead of posting.
                        int yaoyuee = Integer.parseInt(finalMm);
                        //金额判断
                        if (Long.valueOf(yuee) < yaoyuee) {
                            //金额不足
                            showRechargePrompt(jobId,commission);
                        } else {
                            showDialog("");
                            // This flow sends only the one-key request, with no preliminary invite
                            // call.
                            RequestParams requestParams = new RequestParams("https://api.recruit-service.example/enterprise/interview/onekey");
                            //baseTokenInfo
                            requestParams.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());

                            InterviewOneKeyBean invite = new InterviewOneKeyBean();
                            invite.setAuAddressId(ressId);
                            invite.setAuAddressX(workArdessX);
                            invite.setAuAddressY(workArdessY);
                            invite.setAuDescribe(describe);
                            invite.setAuPeople(lianxi);
                            invite.setAuPhone(lianxiphone);
                            invite.setAuTime(dateValue);

                            if (StringUtils.isNotEmpty(boleHelpListId)) {
                                LogUtils.e(boleHelpListId);
                                invite.setBoleHelpListId(boleHelpListId);
                                invite.setKeyType("2");
                            }
                            if (StringUtils.isNotEmpty(centreId)) {
                                LogUtils.e(centreId);
                                invite.setCentreId(centreId);
                                invite.setKeyType("1");
                            }
                            // As in the "YAO" flow, the commission sent is the four-times value,
                            // and keyType follows which id is set.
                            invite.setCommission(commissionTimesFour);
                            invite.setWorkArdessDe(returnData +" "+input_edit.getText().toString());
                            String json = new Gson().toJson(invite);
                            requestParams.setAsJsonContent(true);
                            requestParams.setBodyContent(json);
                            x.http().post(requestParams, new Callback.CommonCallback<String>() {
                                @Override
                                public void onSuccess(String result) {
                                    LogUtils.e(result);
                                    Gson gson = new Gson();
                                    ResultBeanRes resultBeanRes = gson.fromJson(result, ResultBeanRes.class);
                                    if (resultBeanRes.getState().equals("0")) {

                                        publicationSuccess();
                                    } else {

                                        Error(resultBeanRes.getState(), resultBeanRes.getMsg());
                                    }
                                    // Closes the payment dialog after any parsed response; onError
                                    // only reports the failure and keeps the dialog open.
                                    bottomDialog.dismiss();
                                }

                                @Override
                                public void onError(Throwable ex, boolean isOnCallback) {
                                    LogUtils.e(ex.toString());
                                    ConnectFailed(ex.getMessage());

                                }

                                @Override
                                public void onCancelled(CancelledException cex) {

                                }

                                @Override
                                public void onFinished() {
                                    // Closes the progress dialog opened by showDialog before this
                                    // request.
                                    dismissDialog();

                                }
                            });
                        }
                    }
                }
            });
        }


        // The content view gets layout params only after setContentView attaches it, so width is
        // set after this call; inflating with a null parent leaves them unset.
        bottomDialog.setContentView(contentView);
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        // Makes the dialog span the full screen width, then anchors it at the bottom with the
        // shared slide animation.
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();
    }


}
