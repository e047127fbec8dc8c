/*
 * Lets an employer send an interview invitation: the form collects a time from a date picker, an
 * address (preset or chosen in the address picker), a contact name and phone, and a note, and
 * checks them in a fixed order. When boleHelpListId is set, confirming opens one of two bottom
 * payment sheets, chosen by jonleixin, each offering balance, voucher, WeChat Pay and Alipay
 * routes. Balance and voucher post the invitation straight to the invite endpoint, WeChat requests
 * a pre-order and hands a PayReq to the SDK, and Alipay goes through getZfbPay, with callBackPay
 * checking the order afterwards. State shared across these paths includes the picked address and
 * coordinates set in onActivityResult and the balance refreshed in onResume. A successful send
 * ends in showTouDiChenggong, which posts EventBus events and closes the screen.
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
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.ixleno.rclh.R;
import com.ixleno.rclh.base.BaseActivity;
import com.ixleno.rclh.bean.AliPayCallBackBean;
import com.ixleno.rclh.bean.Recharge;
import com.ixleno.rclh.bean.ResultBeanRes;
import com.ixleno.rclh.newnetwork.GsonObjectCallback;
import com.ixleno.rclh.newnetwork.OkHttp3Utils;
import com.ixleno.rclh.recruitmentFeedbackModule.activity.RecruitmentFeedbackActivity;
import com.ixleno.rclh.recruitmentFeedbackModule.bean.EventBusBean;
import com.ixleno.rclh.recruitmentFeedbackModule.bean.InterviewRes;
import com.ixleno.rclh.sendZhiwei.SeachAddressActivity;
import com.ixleno.rclh.updateModule.bean.resbean.EnterVouchRes;
import com.ixleno.rclh.utils.Check;
import com.ixleno.rclh.utils.ContainsEmojiEditText;
import com.ixleno.rclh.utils.CustomDatePicker;
import com.ixleno.rclh.utils.DateFormatUtils;
import com.ixleno.rclh.utils.H5webview;
import com.ixleno.rclh.utils.PreferenceUtils;
import com.ixleno.rclh.utils.SharedPre;
import com.ixleno.rclh.utils.ToastUtils;
import com.ixleno.rclh.utils.YanZheng;
import com.ixleno.rclh.view.member.RuiSeRechargeActivity;
import com.ixleno.rclh.view.member.bean.AccessHRInformationBeanRes;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import de.greenrobot.event.EventBus;

import java.io.IOException;

import okhttp3.Call;

import org.apache.commons.lang.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

@ContentView(R.layout.activity_interview_invitation)//布局
public class InterviewInvitationActivity extends BaseActivity
{

    @ViewInject(R.id.title_biaoti)
    TextView title_biaoti;
    String personJobId;//求职者id
    String centreId;//企业id
    String jobWanfedId;//职位id
    /**
     * Gates the whole payment flow: after the form passes its checks, a payment sheet opens only
     * when this value is non-empty, and every invite, pre-order and Alipay body sends it as
     * boleHelpListId.
     */
    String boleHelpListId;
    String jobId;//智能帮单职位id
    /**
     * Shown in both payment sheets, sent unchanged in every body, and parsed with Double.valueOf
     * whenever a sheet is built, so it must hold numeric text at that point; null or non-numeric
     * text throws before the sheet appears.
     */
    String commission;//职位大单薪资
    @ViewInject(R.id.nianxianzhaopin)
    TextView nianxianzhaopin;
    @ViewInject(R.id.jbxxbjzhanggongzuodidian)
    TextView jbxxbjzhanggongzuodidian;
    @ViewInject(R.id.input_edit)
    EditText input_edit;
    /**
     * Built by initTimerPicker during onCreate; the time button calls show on it, so it has to
     * exist before the first click.
     */
    private CustomDatePicker mTimerPicker;
    /**
     * Only the second payment sheet is stored here. The first sheet uses a local with the same
     * name, so this field holds whichever second sheet was built most recently.
     */
    private Dialog bottomDialog;//底部选择框
    /**
     * Balance text shown in both payment sheets and parsed into the local balance used for the
     * comparison; onResume loads it from SharedPre, and initBalance's response overwrites it when
     * it arrives.
     */
    String balancemono;//余额
    /**
     * Only the value "1" is tested, through a null-safe equals; every other value, null included,
     * gets the second payment sheet.
     */
    String jonleixin;//智能(1)帮单  传人(2)帮单  壕帮单(3)
    @ViewInject(R.id.lianxiren)
    ContainsEmojiEditText lianxiren;//联系人
    @ViewInject(R.id.lianxidianhua)
    ContainsEmojiEditText lianxidianhua;//联系电话
    @ViewInject(R.id.mianshibeizhu)
    ContainsEmojiEditText mianshibeizhu;//面试备注
    /**
     * These three are filled by the address picker result in onActivityResult; returnData starts
     * as the preset address, and the coordinates stay null until an address is picked. Every
     * invitation request sends them.
     */
    String returnData;//在这里获取返回的address
    String workArdessX;//返回的经度
    String workArdessY;//返回的纬度
    /**
     * Preset address taken from the launching intent; it is shown in the address view and copied
     * into returnData, so it satisfies the address check without the picker.
     */
    String WorkAddressDetails;
    /**
     * Holds the WeChat pay request built from the last successful pre-order response; each such
     * response replaces it.
     */
    PayReq req;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        title_biaoti.setText("面试邀请");
        // Any extra the caller leaves out reads as null. The StringUtils checks below treat null
        // like empty, but commission must still be numeric text by the time a payment sheet is
        // built.
        jonleixin = getIntent().getStringExtra("jonleixin");
        personJobId = getIntent().getStringExtra("personJobId");
        centreId = getIntent().getStringExtra("centreId");
        jobWanfedId = getIntent().getStringExtra("jobWanfedId");
        boleHelpListId = getIntent().getStringExtra("boleHelpListId");
        jobId = getIntent().getStringExtra("jobId");
        commission = getIntent().getStringExtra("commission");
        WorkAddressDetails = getIntent().getStringExtra("WorkAddressDetails");
        // Copying the preset here means an invitation sent without using the picker still has that
        // address at the front of workArdessDe.
        returnData = WorkAddressDetails;
        // The confirm handler checks this view's text, not returnData, so showing the preset here
        // is what lets the address check pass.
        jbxxbjzhanggongzuodidian.setText(WorkAddressDetails);
        // Contact name and phone are prefilled from stored values; they still go through the
        // length and phone-format checks when confirming.
        lianxiren.setText(SharedPre.gethumanName());
        lianxidianhua.setText(SharedPre.getHumanPhone());
        //日期控件
        initTimerPicker();
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        /**更新账户余额*/
        initBalance();//账户余额
        // initBalance only starts a request, so this read returns whatever an earlier response
        // stored. The callback later overwrites both the preference and this field, and a sheet
        // built in between parses the older value.
        balancemono = SharedPre.getbalancemoney();
        // StringUtils.equals is null-safe and the lookup defaults to "", so a missing flag simply
        // fails the test.
        if (StringUtils.equals(userSettings.getString("pay", ""), "0022"))
        {
            // The flag is cleared and committed before the dialog opens, so the next onResume does
            // not show the success dialog a second time for the same write.
            editor.putString("pay", "");
            editor.commit();
            /**支付成功*/
            showTouDiChenggong();
        }
    }

    private void initBalance()
    {
        // With no network, no request is made and balancemono keeps the value onResume read from
        // the preferences.
        if (!checkNetwork())
        {
            return;
        }
        // Posts a JSON body holding only humanId, with the token in the baseTokenInfo header.
        RequestParams entity = new RequestParams("https://api.recruit.example/enterprise/hr/get");
        entity.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
        JSONObject json = new JSONObject();
        try
        {
            json.put("humanId", SharedPre.getHumanId());
        } catch (JSONException e)
        {
            e.printStackTrace();
        }
        entity.setAsJsonContent(true);
        entity.setBodyContent(json.toString());
        x.http().post(entity, new Callback.CommonCallback<String>()
        {
            @Override
            public void onSuccess(String result)//返回值
            {
                AccessHRInformationBeanRes bean = new Gson().fromJson(result, AccessHRInformationBeanRes.class);
                // On state "0" the balance goes to the preferences first and then to the field, so
                // the next onResume read and any sheet built afterwards agree.
                if (bean.getState().equals("0"))
                {
                    SharedPre.setString("balancemoney", bean.getData().getBalance());
                    balancemono = bean.getData().getBalance();
                } else
                {
                    // Any other state goes to Error with the server's state and message;
                    // balancemono is left unchanged.
                    Error(bean.getState(), bean.getMsg());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback)
            {
                // A transport failure goes to ConnectFailed with the exception message; the stored
                // balance stays as it was.
                ConnectFailed(ex.getMessage());
            }

            @Override
            public void onCancelled(Callback.CancelledException cex)
            {
            }

            @Override
            public void onFinished()
            {
            }
        });
    }

    @Event({
            R.id.querenbingfasongtoudi,
            R.id.qyzhaopinjinrugongzuozhaopin,
            R.id.qyzhaopinjinrugongzuodidianzhaopin,
            R.id.back
    })
    private void onViewClick(View view)
    {
        switch (view.getId())
        {
            case R.id.back:
                finish();
                break;
            case R.id.qyzhaopinjinrugongzuodidianzhaopin:
                // Opens the address picker with request code 3625, the code onActivityResult
                // matches before it accepts a picked address.
                Intent intent1 = new Intent(context, SeachAddressActivity.class);
                intent1.putExtra("mianshuyaoqing", "mianshuyaoqing");
                startActivityForResult(intent1, 3625);
                break;
            case R.id.qyzhaopinjinrugongzuozhaopin:
                // Opens the picker positioned twelve hours ahead: 24 * 60 * 60 * 1000 = 86,400,000
                // fits in an int, halving gives 43,200,000 ms, and that is added to the long from
                // currentTimeMillis.
                mTimerPicker.show(System.currentTimeMillis() + 24 * 60 * 60 * 1000 / 2);
                break;
            case R.id.querenbingfasongtoudi://确认并发送邀请
            {
                // Checks run in order: time, address, empty name, name length, empty phone, phone
                // format. The first failure shows a toast and returns, so only one message appears
                // per tap.
                String auTime = nianxianzhaopin.getText().toString();//面试时间
                String auPeople = lianxiren.getText().toString();//联系人
                String workArdess = jbxxbjzhanggongzuodidian.getText().toString();//地点
                if (StringUtils.isEmpty(auTime))
                {
                    toastOnUi("请选择面试时间");
                    return;
                }
                if (StringUtils.isEmpty(workArdess))
                {
                    toastOnUi("请选择工作地点");
                    return;
                }
                if (StringUtils.isEmpty(auPeople))
                {
                    toastOnUi("请输入联系人姓名！");
                    return;
                }
                // length() counts UTF-16 chars: a six-character name passes and a seven-character
                // one is rejected.
                if (auPeople.length() > 6)
                {
                    toastOnUi("联系人姓名过长");
                    return;
                }
                String auPhone = lianxidianhua.getText().toString();//联系电话
                if (StringUtils.isEmpty(auPhone))
                {
                    toastOnUi("请输入联系人电话！");
                    return;
                }
                // The empty case is caught just above, so YanZheng.isMobileNO only sees non-empty
                // text, and its message is about format.
                if (!YanZheng.isMobileNO(auPhone))
                {
                    toastOnUi("请输入正确的手机号！");
                    return;
                }
                // The note is optional and goes into every body as it stands, empty or not.
                String auDescribe = mianshibeizhu.getText().toString();//备注
                // When boleHelpListId is empty, the form passes its checks but no sheet opens and
                // nothing is sent.
                if (StringUtils.isNotEmpty(boleHelpListId))
                {
                    // "1" builds the sheet from worry_job_pay; every other value builds the
                    // prey_job_pay sheet in the else branch.
                    if (StringUtils.equals(jonleixin, "1"))
                    {
                        //智能帮单
                        Dialog bottomDialog = new Dialog(this, R.style.BottomDialog);
                        // Inflated with a null parent, so the view has no layout params until
                        // setContentView attaches it.
                        View contentView = LayoutInflater.from(this).inflate(R.layout.worry_job_pay, null);
                        bottomDialog.setContentView(contentView);
                        LinearLayout ll_djj = (LinearLayout) contentView.findViewById(R.id.ll_djj);
                        CheckBox djjCheckBox = (CheckBox) contentView.findViewById(R.id.djj_check_box);
                        TextView tv_djj_balance = (TextView) contentView.findViewById(R.id.tv_djj_balance);
                        CheckBox zfb_checkBox = (CheckBox) contentView.findViewById(R.id.zfb_check_box);
                        // The voucher balance is fetched without waiting, so its text fills in
                        // after the sheet is already showing.
                        enterVouch(tv_djj_balance);
                        // The voucher row appears only when SharedPre.getIsVoucher returns 1; a
                        // row set to GONE cannot be tapped, so its checkbox stays as inflated.
                        if (SharedPre.getIsVoucher() == 1)
                        {
                            ll_djj.setVisibility(View.VISIBLE);
                        } else
                        {
                            ll_djj.setVisibility(View.GONE);
                        }
                        // Closes this sheet through the local dialog captured by the listener, not
                        // through the field.
                        contentView.findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener()
                        {
                            @Override
                            public void onClick(View v)
                            {
                                bottomDialog.dismiss();
                            }
                        });
                        LinearLayout ll_ticket_recharge = contentView.findViewById(R.id.ll_ticket_recharge);
                        // The recharge row is visible only when the isShowSubAccount preference is
                        // true; a missing preference defaults to false and hides it.
                        if (PreferenceUtils.getBoolean(context, "isShowSubAccount", false))
                        {
                            ll_ticket_recharge.setVisibility(View.VISIBLE);
                        } else
                        {
                            ll_ticket_recharge.setVisibility(View.GONE);
                        }
                        //余额充值
                        contentView.findViewById(R.id.ll_ticket_recharge).setOnClickListener(new View.OnClickListener()
                        {
                            @Override
                            public void onClick(View v)
                            {
                                // Opens the recharge screen and leaves this sheet open; the
                                // balance compared on pay was captured when the sheet was built,
                                // so a recharge shows up only in a sheet built later.
                                startActivity(new Intent(context, RuiSeRechargeActivity.class).putExtra("recharge", true));
                            }
                        });
                        // The first-recharge row is hidden in this sheet whatever the preferences
                        // say.
                        contentView.findViewById(R.id.ll_first_recharge).setVisibility(View.GONE);
                        CheckBox ye_check_box = (CheckBox) contentView.findViewById(R.id.ye_check_box);
                        CheckBox wx_check_box = (CheckBox) contentView.findViewById(R.id.wx_check_box);
                        // Checking any payment box clears the other three; unchecking does
                        // nothing, so a tap that unchecks the only checked box leaves none
                        // selected.
                        ye_check_box.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
                        {
                            @Override
                            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
                            {
                                if (isChecked)
                                {
                                    wx_check_box.setChecked(false);
                                    djjCheckBox.setChecked(false);
                                    zfb_checkBox.setChecked(false);
                                }
                            }
                        });
                        wx_check_box.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
                        {
                            @Override
                            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
                            {
                                // Runs on every change of the WeChat box. If WeChat is not
                                // installed, the balance box is forced on, the WeChat box is
                                // cleared and a toast explains why.
                                if (isWeixinAvilible(context))
                                {
                                    if (isChecked)
                                    {
                                        ye_check_box.setChecked(false);
                                        djjCheckBox.setChecked(false);
                                        zfb_checkBox.setChecked(false);
                                    }
                                } else
                                {
                                    ye_check_box.setChecked(true);
                                    wx_check_box.setChecked(false);
                                    Toast.makeText(context, "您还没有安装微信，请先安装微信客户端", Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                        // Same exclusivity rule for the Alipay box: checking it clears balance,
                        // voucher and WeChat.
                        zfb_checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
                        {
                            @Override
                            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
                            {
                                if (isChecked)
                                {
                                    ye_check_box.setChecked(false);
                                    djjCheckBox.setChecked(false);
                                    wx_check_box.setChecked(false);
                                }
                            }
                        });
                        // Checking the voucher box clears the other three, in line with the other
                        // listeners.
                        djjCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
                        {
                            @Override
                            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
                            {
                                if (isChecked)
                                {
                                    ye_check_box.setChecked(false);
                                    wx_check_box.setChecked(false);
                                    zfb_checkBox.setChecked(false);
                                }
                            }
                        });
                        TextView tv_ticket_sum = (TextView) contentView.findViewById(R.id.tv_ticket_sum);
                        String str = commission;
                        // The amount is shown as the raw commission text followed by the yuan
                        // sign.
                        tv_ticket_sum.setText(str + "元");
                        ((TextView) contentView.findViewById(R.id.tv_count_balance)).setText(balancemono);
                        // Both values are parsed once, when the sheet is built, and the pay
                        // listener captures them. For example, commission "50" with balance "30.5"
                        // gives 30.5 < 50, so the recharge prompt shows instead of a request.
                        Double comm = Double.valueOf(str);
                        Double yue = Double.valueOf(balancemono);
                        contentView.findViewById(R.id.tv_go_pay).setOnClickListener(new View.OnClickListener()
                        {
                            @Override
                            public void onClick(View v)
                            {
                                // The tap goes on only when Check.isFastClick returns true;
                                // otherwise it is dropped without a message.
                                if (!Check.isFastClick())
                                {
                                    return;
                                }
                                // With no network the tap ends here, before any flag is written or
                                // request sent.
                                if (!checkNetwork())
                                {
                                    return;
                                }
                                // Boxes are tested in the order balance, voucher, WeChat, Alipay;
                                // the exclusivity listeners normally leave at most one checked.
                                if (ye_check_box.isChecked())
                                {
                                    // Equal amounts pass: a balance of 50 against a commission of
                                    // 50 sends the invitation. The server can still refuse with
                                    // state "20".
                                    if (yue < comm)
                                    {
                                        showRechargePrompt();//余额不足，提示充值
                                    } else
                                    {
                                        //帮单邀请面试
                                        RequestParams entity = new RequestParams("https://api.recruit.example/recruit/quick/helptrick/two/invite");
                                        entity.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
                                        // The picker text ends at minutes, as its end-bound format
                                        // shows, so ":00" adds the seconds field to the time sent.
                                        String showDate = nianxianzhaopin.getText().toString() + ":00";
                                        JSONObject json = new JSONObject();
                                        try
                                        {
                                            json.put("boleHelpListId", boleHelpListId);
                                            json.put("auTime", showDate);
                                            // Plain concatenation of the address and the detail
                                            // input. A null returnData, possible when the intent
                                            // had no preset and no address was picked, comes out
                                            // as the text "null" followed by the detail.
                                            json.put("workArdessDe", returnData + input_edit.getText().toString());
                                            // JSONObject.put with a null value removes the key, so
                                            // the coordinates are left out of the body until the
                                            // address picker has supplied them.
                                            json.put("auAddressX", workArdessX);
                                            json.put("auAddressY", workArdessY);
                                            json.put("auPeople", auPeople);
                                            json.put("auPhone", auPhone);
                                            // Sent as the same text that was shown and parsed, not
                                            // as the parsed Double.
                                            json.put("commission", commission);
                                            json.put("auDescribe", auDescribe);
                                            json.put("humanId", SharedPre.getHumanId());
                                        } catch (JSONException e)
                                        {
                                            e.printStackTrace();
                                        }
                                        entity.setAsJsonContent(true);
                                        entity.setBodyContent(json.toString());
                                        // The progress dialog opened here is closed in onFinished,
                                        // which runs after either onSuccess or onError.
                                        showDialog("");
                                        x.http().post(entity, new Callback.CommonCallback<String>()
                                        {
                                            @Override
                                            public void onSuccess(String result)//返回值
                                            {
                                                ResultBeanRes resultBeanRes = new Gson().fromJson(result, ResultBeanRes.class);
                                                // State "0" shows the success dialog, "20" shows the
                                                // recharge prompt (the server's own balance check),
                                                // and anything else goes to Error.
                                                if (resultBeanRes.getState().equals("0"))
                                                {
                                                    showTouDiChenggong();
                                                } else if (resultBeanRes.getState().equals("20"))
                                                {
                                                    showRechargePrompt();//余额不足，提示充值
                                                } else
                                                {
                                                    Error(resultBeanRes.getState(), resultBeanRes.getMsg());
                                                }
                                            }

                                            @Override
                                            public void onError(Throwable ex, boolean isOnCallback)
                                            {
                                                ConnectFailed(ex.getMessage());
                                            }

                                            @Override
                                            public void onCancelled(Callback.CancelledException cex)
                                            {
                                            }

                                            @Override
                                            public void onFinished()
                                            {
                                                // Runs after both success and failure, so the
                                                // progress dialog is always closed once the request
                                                // ends.
                                                dismissDialog();
                                            }
                                        });
                                    }
                                } else if (djjCheckBox.isChecked())
                                {
                                    //代金券
                                    RequestParams entity = new RequestParams("https://api.recruit.example/recruit/quick/helptrick/two/invite");
                                    // Voucher route: same invite endpoint and fields as the
                                    // balance route plus payType, and no local balance comparison
                                    // before sending.
                                    entity.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
                                    String showDate = nianxianzhaopin.getText().toString() + ":00";
                                    // These logs read address values from SharedPre, while the
                                    // body below uses returnData and the coordinate fields of this
                                    // activity.
                                    Log.e("auTime", showDate);
                                    Log.e("workArdessDe", SharedPre.getworkArdessDed());
                                    Log.e("auAddressX", SharedPre.getworkArdessX());
                                    Log.e("auAddressY", SharedPre.getworkArdessY());
                                    Log.e("auPeople", auPeople);
                                    Log.e("auPhone", auPhone);
                                    Log.e("auDescribe", auDescribe);
                                    JSONObject json = new JSONObject();
                                    try
                                    {
                                        json.put("boleHelpListId", boleHelpListId);
                                        json.put("auTime", showDate);
                                        json.put("workArdessDe", returnData + input_edit.getText().toString());
                                        json.put("auAddressX", workArdessX);
                                        json.put("auAddressY", workArdessY);
                                        json.put("auPeople", auPeople);
                                        json.put("auPhone", auPhone);
                                        json.put("commission", commission);
                                        json.put("auDescribe", auDescribe);
                                        json.put("humanId", SharedPre.getHumanId());
                                        // payType 1 is the only field that sets this body apart
                                        // from the balance route's body, which leaves the key out.
                                        json.put("payType", 1);
                                    } catch (JSONException e)
                                    {
                                        e.printStackTrace();
                                    }
                                    entity.setAsJsonContent(true);
                                    entity.setBodyContent(json.toString());
                                    showDialog("");
                                    x.http().post(entity, new Callback.CommonCallback<String>()
                                    {
                                        @Override
                                        public void onSuccess(String result)//返回值
                                        {
                                            // Logs the raw response before parsing; the state
                                            // handling that follows is the same as on the balance
                                            // route.
                                            Log.e("普通职位匹配简历面试邀请接口success", result);
                                            ResultBeanRes resultBeanRes = new Gson().fromJson(result, ResultBeanRes.class);
                                            if (resultBeanRes.getState().equals("0"))
                                            {
                                                showTouDiChenggong();
                                            } else if (resultBeanRes.getState().equals("20"))
                                            {
                                                showRechargePrompt();//余额不足，提示充值
                                            } else
                                            {
                                                Error(resultBeanRes.getState(), resultBeanRes.getMsg());
                                            }
                                        }

                                        @Override
                                        public void onError(Throwable ex, boolean isOnCallback)
                                        {
                                            // Logs the exception text, then reports the failure
                                            // the same way the balance route does.
                                            Log.e("普通职位匹配简历面试邀请接口fial", ex.toString());
                                            ConnectFailed(ex.getMessage());
                                        }

                                        @Override
                                        public void onCancelled(Callback.CancelledException cex)
                                        {
                                        }

                                        @Override
                                        public void onFinished()
                                        {
                                            dismissDialog();
                                        }
                                    });
                                } else if (wx_check_box.isChecked())
                                {
                                    // The pay flag is written and committed before the pre-order
                                    // request, so it stays set even if the request fails or WeChat
                                    // is never opened.
                                    editor.putString("pay", "022");
                                    editor.commit();
                                    // The progress dialog opened here is closed in both onUi and
                                    // onFailed.
                                    String showDate = nianxianzhaopin.getText().toString() + ":00";
                                    showDialog("");
                                    JSONObject json = new JSONObject();
                                    try
                                    {
                                        json.put("boleHelpListId", boleHelpListId);
                                        json.put("auTime", showDate);
                                        json.put("workArdessDe", returnData + input_edit.getText().toString());
                                        json.put("auAddressX", workArdessX);
                                        json.put("auAddressY", workArdessY);
                                        json.put("auPeople", auPeople);
                                        json.put("auPhone", auPhone);
                                        json.put("commission", commission);
                                        json.put("auDescribe", auDescribe);
                                        json.put("humanId", SharedPre.getHumanId());
                                    } catch (JSONException e)
                                    {
                                        e.printStackTrace();
                                    }
                                    // Posts the invitation fields to the WeChat pre-order
                                    // endpoint; GsonObjectCallback parses the reply into Recharge
                                    // and delivers it to onUi.
                                    OkHttp3Utils.getInstance().doPostJson("https://api.recruit.example/wxpay/purchase-invitation-balance", "邀请面试预下订单", json.toString(), new GsonObjectCallback<Recharge>()
                                    {
                                        @Override
                                        public void onUi(Recharge recharge)
                                        {
                                            dismissDialog();
                                            // A null reply ends here silently; the progress dialog
                                            // was already closed on the line above.
                                            if (recharge == null)
                                            {
                                                return;
                                            }
                                            // Here the state is an int, unlike the string states
                                            // of the invite endpoint.
                                            if (recharge.getState() == 0)
                                            {
                                                //微信支付
                                                IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", false);
                                                // Registering the app id before sendReq lets the SDK
                                                // accept the request for this app.
                                                api.registerApp("YOUR_WECHAT_APP_ID");
                                                // Each field of the request comes from the pre-order
                                                // data, except packageValue, which is the fixed
                                                // value the SDK's app-pay request takes.
                                                req = new PayReq();
                                                req.appId = recharge.getData().getAppId();
                                                req.partnerId = recharge.getData().getMchId();
                                                req.prepayId = recharge.getData().getPrepayId();
                                                req.nonceStr = recharge.getData().getNonceStr();
                                                req.timeStamp = recharge.getData().getTimestamp();
                                                req.packageValue = "Sign=WXPay";
                                                req.sign = recharge.getData().getPaySign();
                                                // Hands the request to the WeChat app; the payment
                                                // result does not come back through this listener.
                                                api.sendReq(req);
                                            } else
                                            {
                                                // The int state is turned into a string so it can go
                                                // through the same Error call as the other routes.
                                                Error(recharge.getState() + "", recharge.getMsg());
                                            }
                                        }

                                        @Override
                                        public void onFailed(Call call, IOException e)
                                        {
                                            // A network failure hides the progress dialog and
                                            // shows a message. The pay flag written above stays
                                            // set.
                                            dismissDialog();
                                            ToastUtils.show(context, "服务器异常，请求失败");
                                        }
                                    });
                                } else if (zfb_checkBox.isChecked())
                                {
                                    // The Alipay route opens no progress dialog here and writes no
                                    // pay flag; the order is checked later in callBackPay.
                                    String showDate = nianxianzhaopin.getText().toString() + ":00";
                                    JSONObject json = new JSONObject();
                                    try
                                    {
                                        json.put("boleHelpListId", boleHelpListId);
                                        json.put("auTime", showDate);
                                        json.put("workArdessDe", returnData + input_edit.getText().toString());
                                        json.put("auAddressX", workArdessX);
                                        json.put("auAddressY", workArdessY);
                                        // Reads the contact field again at pay time instead of
                                        // using the text captured when confirming, so whatever the
                                        // field holds now is what gets sent.
                                        json.put("auPeople", lianxiren.getText().toString());
                                        json.put("auPhone", auPhone);
                                        json.put("commission", commission);
                                        json.put("auDescribe", auDescribe);
                                        json.put("humanId", SharedPre.getHumanId());
                                    } catch (JSONException e)
                                    {
                                        e.printStackTrace();
                                    }
                                    // Passes the JSON body, the Alipay balance purchase endpoint
                                    // and a log label to getZfbPay; the order number then comes
                                    // back through callBackPay.
                                    getZfbPay(json.toString(), "https://api.recruit.example/alipay/recruit/mp/balance/purchase-invitation", "邀请面试预下订单");
                                } else
                                {
                                    // Reached when no payment box is checked, for example after
                                    // the only checked box was unchecked.
                                    toastOnUi("请选择支付方式");
                                }
                            }
                        });
                        // setContentView has attached the view, so its layout params exist by now;
                        // setting their width to the screen width in pixels makes the sheet span
                        // the display.
                        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
                        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
                        contentView.setLayoutParams(layoutParams);
                        // Bottom gravity plus the sheet animation gives the sliding-panel look;
                        // show is called last so the size and gravity apply from the first frame.
                        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
                        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
                        bottomDialog.show();
                    } else
                    {
                        /**
                         * 传人、壕帮单，面试邀请付款*/
                        {
                            // Unlike the first sheet, this one is stored in the field, and the
                            // back button below reads the field when it is tapped.
                            bottomDialog = new Dialog(this, R.style.BottomDialog);
                            // Same structure as the first sheet but from prey_job_pay, with a
                            // different amount format and no recharge-row preference check.
                            View contentView = LayoutInflater.from(this).inflate(R.layout.prey_job_pay, null);
                            bottomDialog.setContentView(contentView);
                            CheckBox ye_check_box = (CheckBox) contentView.findViewById(R.id.ye_check_box);
                            CheckBox wx_check_box = (CheckBox) contentView.findViewById(R.id.wx_check_box);
                            CheckBox zfb_check_box = (CheckBox) contentView.findViewById(R.id.zfb_check_box);
                            LinearLayout ll_djj = (LinearLayout) contentView.findViewById(R.id.ll_djj);
                            CheckBox djjCheckBox = (CheckBox) contentView.findViewById(R.id.djj_check_box);
                            // Voucher balance is fetched without waiting, just as in the first
                            // sheet.
                            enterVouch((TextView) contentView.findViewById(R.id.tv_djj_balance));
                            if (SharedPre.getIsVoucher() == 1)
                            {
                                ll_djj.setVisibility(View.VISIBLE);
                            } else
                            {
                                ll_djj.setVisibility(View.GONE);
                            }
                            // Dismisses the dialog held in the field at the moment of the tap,
                            // which is the second sheet built most recently.
                            contentView.findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener()
                            {
                                @Override
                                public void onClick(View v)
                                {
                                    bottomDialog.dismiss();
                                }
                            });
                            //余额充值
                            contentView.findViewById(R.id.ll_ticket_recharge).setOnClickListener(new View.OnClickListener()
                            {
                                @Override
                                public void onClick(View v)
                                {
                                    // Here the recharge row keeps the visibility its layout gives
                                    // it; the isShowSubAccount check is applied only in the first
                                    // sheet.
                                    startActivity(new Intent(context, RuiSeRechargeActivity.class).putExtra("recharge", true));
                                }
                            });
                            // Checking the balance box clears WeChat, voucher and Alipay.
                            ye_check_box.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
                            {
                                @Override
                                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
                                {
                                    if (isChecked)
                                    {
                                        wx_check_box.setChecked(false);
                                        djjCheckBox.setChecked(false);
                                        zfb_check_box.setChecked(false);
                                    }
                                }
                            });
                            // Checking the Alipay box clears the other three.
                            zfb_check_box.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
                            {
                                @Override
                                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
                                {
                                    if (isChecked)
                                    {
                                        wx_check_box.setChecked(false);
                                        djjCheckBox.setChecked(false);
                                        ye_check_box.setChecked(false);
                                    }
                                }
                            });
                            // Same WeChat installed check as the first sheet: if the app is
                            // missing, the balance box is forced on and the WeChat box cleared.
                            wx_check_box.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
                            {
                                @Override
                                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
                                {
                                    if (isWeixinAvilible(context))
                                    {
                                        if (isChecked)
                                        {
                                            ye_check_box.setChecked(false);
                                            djjCheckBox.setChecked(false);
                                            zfb_check_box.setChecked(false);
                                        }
                                    } else
                                    {
                                        ye_check_box.setChecked(true);
                                        wx_check_box.setChecked(false);
                                        Toast.makeText(context, "您还没有安装微信，请先安装微信客户端", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });
                            // Checking the voucher box clears balance, WeChat and Alipay.
                            djjCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
                            {
                                @Override
                                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
                                {
                                    if (isChecked)
                                    {
                                        ye_check_box.setChecked(false);
                                        wx_check_box.setChecked(false);
                                        zfb_check_box.setChecked(false);
                                    }
                                }
                            });
                            ((TextView) contentView.findViewById(R.id.tv_ticket_sum)).setText("￥" + commission);
                            ((TextView) contentView.findViewById(R.id.tv_count_balance)).setText(balancemono);
                            // Parsed once when the sheet is built, as in the first sheet, so
                            // commission and balancemono must be numeric text here.
                            String str = commission;
                            Double comm = Double.valueOf(str);
                            Double yue = Double.valueOf(balancemono);
                            contentView.findViewById(R.id.tv_go_pay).setOnClickListener(new View.OnClickListener()
                            {
                                @Override
                                public void onClick(View v)
                                {
                                    // Taps that Check.isFastClick rejects are dropped with no
                                    // message.
                                    if (!Check.isFastClick())
                                    {
                                        return;
                                    }
                                    if (!checkNetwork())
                                    {
                                        return;
                                    }
                                    // Balance, voucher, WeChat and Alipay are tested in that
                                    // order; this chain has no final branch, so a tap with nothing
                                    // checked does nothing.
                                    if (ye_check_box.isChecked())
                                    {
                                        // Same local check as the first sheet: the captured
                                        // balance must be at least the commission, or the recharge
                                        // prompt shows.
                                        if (yue < comm)
                                        {
                                            showRechargePrompt();//余额不足，提示充值
                                        } else
                                        {
                                            //帮单邀请面试
                                            RequestParams entity = new RequestParams("https://api.recruit.example/recruit/quick/helptrick/two/invite");
                                            entity.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
                                            // Seconds are appended to the picker text, as on every
                                            // route.
                                            String showDate = nianxianzhaopin.getText().toString() + ":00";
                                            JSONObject json = new JSONObject();
                                            try
                                            {
                                                json.put("boleHelpListId", boleHelpListId);
                                                json.put("auTime", showDate);
                                                json.put("workArdessDe", returnData + input_edit.getText().toString());
                                                json.put("auAddressX", workArdessX);
                                                json.put("auAddressY", workArdessY);
                                                json.put("auPeople", auPeople);
                                                json.put("auPhone", auPhone);
                                                json.put("commission", commission);
                                                json.put("auDescribe", auDescribe);
                                                json.put("humanId", SharedPre.getHumanId());
                                            } catch (JSONException e)
                                            {
                                                e.printStackTrace();
                                            }
                                            entity.setAsJsonContent(true);
                                            entity.setBodyContent(json.toString());
                                            // The progress dialog is closed in onFinished once the
                                            // request ends.
                                            showDialog("");
                                            x.http().post(entity, new Callback.CommonCallback<String>()
                                            {
                                                @Override
                                                public void onSuccess(String result)//返回值
                                                {
                                                    ResultBeanRes resultBeanRes = new Gson().fromJson(result, ResultBeanRes.class);
                                                    // Same three-way handling: "0" succeeds, "20"
                                                    // prompts a recharge, anything else goes to Error.
                                                    if (resultBeanRes.getState().equals("0"))
                                                    {
                                                        showTouDiChenggong();
                                                    } else if (resultBeanRes.getState().equals("20"))
                                                    {
                                                        showRechargePrompt();//余额不足，提示充值
                                                    } else
                                                    {
                                                        Error(resultBeanRes.getState(), resultBeanRes.getMsg());
                                                    }
                                                }

                                                @Override
                                                public void onError(Throwable ex, boolean isOnCallback)
                                                {
                                                    // Logs the exception text before reporting the
                                                    // failure.
                                                    Log.e("普通职位匹配简历面试邀请接口fial", ex.toString());
                                                    ConnectFailed(ex.getMessage());
                                                }

                                                @Override
                                                public void onCancelled(Callback.CancelledException cex)
                                                {
                                                }

                                                @Override
                                                public void onFinished()
                                                {
                                                    dismissDialog();
                                                }
                                            });
                                        }
                                    } else if (djjCheckBox.isChecked())
                                    {
                                        //代金券
                                        RequestParams entity = new RequestParams("https://api.recruit.example/recruit/quick/helptrick/two/invite");
                                        // Voucher route of the second sheet: same endpoint, with
                                        // payType 1 and no local balance check.
                                        entity.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
                                        String showDate = nianxianzhaopin.getText().toString() + ":00";
                                        JSONObject json = new JSONObject();
                                        try
                                        {
                                            json.put("boleHelpListId", boleHelpListId);
                                            json.put("auTime", showDate);
                                            json.put("workArdessDe", returnData + input_edit.getText().toString());
                                            json.put("auAddressX", workArdessX);
                                            json.put("auAddressY", workArdessY);
                                            json.put("auPeople", auPeople);
                                            json.put("auPhone", auPhone);
                                            json.put("commission", commission);
                                            json.put("auDescribe", auDescribe);
                                            json.put("humanId", SharedPre.getHumanId());
                                            // payType 1 marks this body as the voucher route.
                                            json.put("payType", 1);
                                        } catch (JSONException e)
                                        {
                                            e.printStackTrace();
                                        }
                                        entity.setAsJsonContent(true);
                                        entity.setBodyContent(json.toString());
                                        showDialog("");
                                        x.http().post(entity, new Callback.CommonCallback<String>()
                                        {
                                            @Override
                                            public void onSuccess(String result)//返回值
                                            {
                                                ResultBeanRes resultBeanRes = new Gson().fromJson(result, ResultBeanRes.class);
                                                if (resultBeanRes.getState().equals("0"))
                                                {
                                                    showTouDiChenggong();
                                                } else if (resultBeanRes.getState().equals("20"))
                                                {
                                                    showRechargePrompt();//余额不足，提示充值
                                                } else
                                                {
                                                    Error(resultBeanRes.getState(), resultBeanRes.getMsg());
                                                }
                                            }

                                            @Override
                                            public void onError(Throwable ex, boolean isOnCallback)
                                            {
                                                ConnectFailed(ex.getMessage());
                                            }

                                            @Override
                                            public void onCancelled(Callback.CancelledException cex)
                                            {
                                            }

                                            @Override
                                            public void onFinished()
                                            {
                                                dismissDialog();
                                            }
                                        });
                                    } else if (wx_check_box.isChecked())//微信支付
                                    {
                                        // The flag is committed before the request, so it outlives
                                        // a failed pre-order just as it does in the first sheet.
                                        editor.putString("pay", "022");
                                        editor.commit();
                                        String showDate = nianxianzhaopin.getText().toString() + ":00";
                                        showDialog("");
                                        JSONObject json = new JSONObject();
                                        try
                                        {
                                            json.put("boleHelpListId", boleHelpListId);
                                            json.put("auTime", showDate);
                                            json.put("workArdessDe", returnData + input_edit.getText().toString());
                                            json.put("auAddressX", workArdessX);
                                            json.put("auAddressY", workArdessY);
                                            json.put("auPeople", auPeople);
                                            json.put("auPhone", auPhone);
                                            json.put("commission", commission);
                                            json.put("auDescribe", auDescribe);
                                            json.put("humanId", SharedPre.getHumanId());
                                        } catch (JSONException e)
                                        {
                                            e.printStackTrace();
                                        }
                                        // Same WeChat pre-order endpoint and handling as the first
                                        // sheet.
                                        OkHttp3Utils.getInstance().doPostJson("https://api.recruit.example/wxpay/purchase-invitation-balance", "邀请面试预下订单", json.toString(), new GsonObjectCallback<Recharge>()
                                        {
                                            @Override
                                            public void onUi(Recharge recharge)
                                            {
                                                dismissDialog();
                                                // A null reply returns quietly after the progress
                                                // dialog has been closed.
                                                if (recharge == null)
                                                {
                                                    return;
                                                }
                                                if (recharge.getState() == 0)
                                                {
                                                    //微信支付
                                                    IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", false);
                                                    api.registerApp("YOUR_WECHAT_APP_ID");
                                                    // Request fields come from the pre-order data;
                                                    // packageValue is fixed.
                                                    req = new PayReq();
                                                    req.appId = recharge.getData().getAppId();
                                                    req.partnerId = recharge.getData().getMchId();
                                                    req.prepayId = recharge.getData().getPrepayId();
                                                    req.nonceStr = recharge.getData().getNonceStr();
                                                    req.timeStamp = recharge.getData().getTimestamp();
                                                    req.packageValue = "Sign=WXPay";
                                                    req.sign = recharge.getData().getPaySign();
                                                    // Hands the request to WeChat; nothing here waits
                                                    // for or reads the payment result.
                                                    api.sendReq(req);
                                                } else
                                                {
                                                    Error(recharge.getState() + "", recharge.getMsg());
                                                }
                                            }

                                            @Override
                                            public void onFailed(Call call, IOException e)
                                            {
                                                // A network failure closes the progress dialog and
                                                // shows a short toast.
                                                dismissDialog();
                                                ToastUtils.show(context, "服务器异常，请求失败");
                                            }
                                        });
                                    } else if (zfb_check_box.isChecked())
                                    {
                                        // As in the first sheet, the Alipay route opens no
                                        // progress dialog and writes no flag before calling
                                        // getZfbPay.
                                        String showDate = nianxianzhaopin.getText().toString() + ":00";
                                        JSONObject json = new JSONObject();
                                        try
                                        {
                                            json.put("boleHelpListId", boleHelpListId);
                                            json.put("auTime", showDate);
                                            json.put("workArdessDe", returnData + input_edit.getText().toString());
                                            json.put("auAddressX", workArdessX);
                                            json.put("auAddressY", workArdessY);
                                            // Uses the contact name captured when confirming,
                                            // unlike the first sheet's Alipay route.
                                            json.put("auPeople", auPeople);
                                            json.put("auPhone", auPhone);
                                            json.put("commission", commission);
                                            json.put("auDescribe", auDescribe);
                                            json.put("humanId", SharedPre.getHumanId());
                                        } catch (JSONException e)
                                        {
                                            e.printStackTrace();
                                        }
                                        // Same endpoint and label as the first sheet's Alipay
                                        // route; the result arrives in callBackPay.
                                        getZfbPay(json.toString(), "https://api.recruit.example/alipay/recruit/mp/balance/purchase-invitation", "邀请面试预下订单");
                                    }
                                }
                            });
                            // The view is attached by now, so its layout params can be widened to
                            // the full screen width.
                            ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
                            layoutParams.width = getResources().getDisplayMetrics().widthPixels;
                            contentView.setLayoutParams(layoutParams);
                            bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
                            bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
                            // Shown last, after gravity and animation are set.
                            bottomDialog.show();
                        }
                    }
                }
            }
            break;

        }
    }

    /**
     * Receives an Alipay order number and asks the server whether that order was paid. On state 0
     * it notifies listeners and opens the feedback screen. Any other state shows the server
     * message, and a network failure shows a short error toast.
     */
    @Override
    public void callBackPay(String orderNum)
    {
        // The base class handles the order number first; the query below runs after that.
        super.callBackPay(orderNum);
        JSONObject json = new JSONObject();
        try
        {
            json.put("orderNo", orderNum);
        } catch (JSONException e)
        {
            e.printStackTrace();
        }
        // Posts the order number to the Alipay query endpoint and parses the reply into
        // AliPayCallBackBean.
        OkHttp3Utils.getInstance().doPostJson("https://api.recruit.example/alipay/recruit/mp/app-checkAlipay", "APP支付查询", json.toString(), new GsonObjectCallback<AliPayCallBackBean>()
        {
            @Override
            public void onUi(AliPayCallBackBean bean)
            {
                if (bean.getState() == 0)
                {
                    // Same first event that the success dialog's button posts, so listeners see
                    // the same signal after an Alipay payment.
                    EventBus.getDefault().post(new EventBusBean(true, 1, "邀面试"));
                    // Opens the feedback screen but does not finish this one, unlike the
                    // success-dialog path.
                    startActivity(new Intent(InterviewInvitationActivity.this, RecruitmentFeedbackActivity.class));
                } else
                {
                    // A non-zero state shows the server's message as a toast.
                    toastOnUi(bean.getMsg());
                }
            }

            @Override
            public void onFailed(Call call, IOException e)
            {
                // A network failure shows the same fixed toast as the other OkHttp3Utils calls in
                // this activity.
                ToastUtils.show(context, "服务器异常，请求失败");
            }
        });
    }


    /**
     * 余额不足，提示充值
     */
    private void showRechargePrompt()
    {
        // A new dialog per call. It is reached when the local balance is below the commission and
        // when any invite reply returns state "20".
        Dialog bottomDialog = new Dialog(context, R.style.BottomDialog);
        View contentView = LayoutInflater.from(context).inflate(R.layout.addfila_subcount, null);
        bottomDialog.setContentView(contentView);
        // The confirm button opens the recharge screen with the recharge extra set to true, then
        // closes this prompt.
        contentView.findViewById(R.id.shimingrenzheng_wancheng).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                /**
                 * 跳转到账户充值*/
                startActivity(new Intent(context, RuiSeRechargeActivity.class).putExtra("recharge", true));
                bottomDialog.dismiss();
            }
        });
        // Cancel only closes the prompt; the payment sheet under it stays open.
        contentView.findViewById(R.id.cancel_add).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                bottomDialog.dismiss();
            }
        });
        // Centered, unlike the payment sheets, though it reuses their animation.
        bottomDialog.getWindow().setGravity(Gravity.CENTER);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();
    }


    /**
     * 投递成功对话框*/
    private void showTouDiChenggong()
    {
        //关闭H5网页
        H5webview.instance.finish();
        // The web page screen held in H5webview.instance is finished just before this, so that
        // static must be set whenever a success path reaches here: onResume's flag check or any
        // invite reply with state "0".
        Dialog dialog = new Dialog(this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.querenbingfasong, null);
        dialog.setContentView(contentView);
        // This button is the only way out of the dialog, since it cannot be cancelled.
        contentView.findViewById(R.id.resume_screen_interview).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The interview event goes out first, then the refresh event, and the screen
                // closes only after both are posted.
                EventBus.getDefault().post(new EventBusBean(true, 1, "邀面试"));
                /**
                 *
                 * 通知投递状态页面刷新 */
                EventBus.getDefault().post(new EventBusBean(true, "刷新吧"));
                finish();
            }
        });
        // Back presses and outside taps cannot close the dialog, so every success ends through the
        // button and finish.
        dialog.setCancelable(false);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.show();
    }

    //日期对话框
    private void initTimerPicker()
    {
        // Lower bound of the picker: now plus 43,200,000 ms (twelve hours), formatted once in
        // onCreate. The time button later passes a fresh now plus twelve hours as the starting
        // position.
        String beginTime = DateFormatUtils.long2Str(System.currentTimeMillis() + 24 * 60 * 60 * 1000 / 2, true);
        // The end bound is a fixed string in the same minute-precision format that long2Str writes
        // into the time view.
        mTimerPicker = new CustomDatePicker(this, new CustomDatePicker.Callback()
        {
            @Override
            public String onTimeSelected(long timestamp)
            {
                // The chosen timestamp is written as text into the time view; the confirm handler
                // reads that text and appends seconds.
                nianxianzhaopin.setText(DateFormatUtils.long2Str(timestamp, true));
                // The return value is not used by anything in this activity; null is returned.
                return null;
            }
        }, beginTime, "2099-12-31 23:59");
        // Cancelable, so closing the picker leaves the time view as it was.
        mTimerPicker.setCancelable(true);
        mTimerPicker.setCanShowPreciseTime(true);// 显示时间
        mTimerPicker.setScrollLoop(true);// 允许循环滚动
        mTimerPicker.setCanShowAnim(true);// 允许滚动动画
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code has to match the address picker launch, and only this result code
        // counts; a cancel or any other code leaves the address, coordinates and view unchanged.
        if (requestCode == 3625 && resultCode == 78855)
        {
            /**
             * 1、工作地点选择*/
            returnData = data.getStringExtra("workArdessDe");
            // The picked text replaces returnData and the view shown, so the confirm check and
            // every body use the new address; the coordinates below come from the same result.
            jbxxbjzhanggongzuodidian.setText(returnData);
            // The coordinates are kept as strings and sent as they are in the auAddressX and
            // auAddressY keys.
            workArdessY = data.getStringExtra("workArdessY");
            workArdessX = data.getStringExtra("workArdessX");
            Log.e("返回的值：", returnData);
        }
    }

    /**
     * 获取代金券余额
     *
     * @param tv_djj_balance
     */
    private void enterVouch(final TextView tv_djj_balance)
    {
        // Called each time a payment sheet is built, so every sheet starts its own voucher query.
        JSONObject json = new JSONObject();
        try
        {
            json.put("humanId", SharedPre.getHumanId());
        } catch (JSONException e)
        {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance().doPostJson("https://api.recruit.example/activity/enter/vouch", "招聘代金券获取", json.toString(), new GsonObjectCallback<EnterVouchRes>()
        {
            @Override
            public void onUi(EnterVouchRes enterVouchRes)
            {
                // A null reply or a non-zero state returns quietly, leaving the text the layout
                // started with.
                if (enterVouchRes == null || enterVouchRes.getState() != 0)
                {
                    return;
                }
                //代金券余额
                if (enterVouchRes.getData() != null)
                {
                    // The amount is written only when data is present.
                    tv_djj_balance.setText(enterVouchRes.getData().getAmount());
                }
            }

            @Override
            public void onFailed(Call call, IOException e)
            {
                // A network failure shows a toast but does not hide the voucher row.
                ToastUtils.show(context, "服务器异常，请求失败");
            }
        });
    }

    /**
     * 面试信息详情
     */
    private void detailsOfInterviewInformation(String newsId)
    {
        JSONObject json = new JSONObject();
        try
        {
            json.put("newsId", newsId);
        } catch (JSONException e)
        {
            e.printStackTrace();
        }
        // Posts the newsId body; a non-zero state goes to Error with the server message, and a
        // network failure shows nothing.
        OkHttp3Utils.getInstance().doPostJson("https://api.recruit.example/process/interview-view", "企业面试信息详情", json.toString(), new GsonObjectCallback<InterviewRes>()
        {
            @Override
            public void onUi(InterviewRes bean)
            {
                if (bean.getState() == 0)
                {
                    bean.getData();
                } else
                {
                    Error(bean.getState() + "", bean.getMsg());
                }
            }

            @Override
            public void onFailed(Call call, IOException e)
            {
            }
        });
    }
}
