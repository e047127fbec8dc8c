/*
 * Runs the screen where an employer sends an interview invitation, or edits an existing one. The
 * employer picks a video or on-site interview, fills in contact, phone, time, address and remarks,
 * and then taps OK. The OK button runs videoOrFieldInterview, which checks the form and copies it
 * into the shared inviteRes bean. It then opens the rules dialog. From that dialog,
 * updateInterviewMode posts an edit, or goPay opens a payment sheet whose balance, WeChat, voucher
 * or Alipay choice each sends inviteRes to the server in its own way. onResume refreshes the
 * stored balance and reacts to a pay flag kept in shared preferences.
 */
package com.ixleno.rclh.videocall.ui.videolayout;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.ixleno.rclh.R;
import com.ixleno.rclh.base.BaseActivity;
import com.ixleno.rclh.bean.AliPayCallBackBean;
import com.ixleno.rclh.bean.Recharge;
import com.ixleno.rclh.newnetwork.GsonObjectCallback;
import com.ixleno.rclh.newnetwork.OkHttp3Utils;
import com.ixleno.rclh.recruitmentFeedbackModule.activity.RecruitmentFeedbackActivity;
import com.ixleno.rclh.recruitmentFeedbackModule.bean.EventBusBean;
import com.ixleno.rclh.recruitmentFeedbackModule.bean.InterviewRes;
import com.ixleno.rclh.sendZhiwei.SeachAddressActivity;
import com.ixleno.rclh.updateModule.bean.resbean.EnterVouchRes;
import com.ixleno.rclh.utils.ContainsEmojiEditText;
import com.ixleno.rclh.utils.CustomDatePicker;
import com.ixleno.rclh.utils.DateFormatUtils;
import com.ixleno.rclh.utils.GsonUtil;
import com.ixleno.rclh.utils.H5webview;
import com.ixleno.rclh.utils.PreferenceUtils;
import com.ixleno.rclh.utils.SharedPre;
import com.ixleno.rclh.utils.ToastUtils;
import com.ixleno.rclh.utils.UIUtils;
import com.ixleno.rclh.utils.YanZheng;
import com.ixleno.rclh.view.login.bean.InviteReq;
import com.ixleno.rclh.view.login.bean.InviteRes;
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
import org.xutils.x;

/**
 * context, editor, userSettings and helpers such as checkNetwork, toastOnUi, Error, showDialog,
 * getZfbPay and isWeixinAvilible are not declared here, so they come from BaseActivity or its
 * ancestors.
 */
public class ChooseInterviewMethodActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_video_interview)
    TextView tvVideoInterview;
    @BindView(R.id.tv_scene_interview)
    TextView tvSceneInterview;
    @BindView(R.id.et_contacts)
    ContainsEmojiEditText etContacts;
    @BindView(R.id.et_contacts_phone)
    EditText etContactsPhone;
    @BindView(R.id.et_interview_time)
    EditText etInterviewTime;
    @BindView(R.id.ll_interview_address)
    LinearLayout llInterviewAddress;
    @BindView(R.id.et_interview_address)
    EditText etInterviewAddress;
    @BindView(R.id.et_remarks)
    ContainsEmojiEditText etRemarks;
    @BindView(R.id.btn_ok)
    Button btnOk;
    /**
     * Built once in onCreate by initTimerPicker, then shown each time the time field is tapped.
     */
    private CustomDatePicker mTimerPicker;
    /**
     * Address text from the launching intent, shown in the address field until the user picks
     * another one.
     */
    private String WorkAddressDetails;
    /**
     * workAddressX and workAddressY are set only in onActivityResult and stay null until an
     * address is picked on this screen.
     */
    private String workAddressX;
    private String workAddressY;
    private String boleHelpListId;
    /**
     * Intent value used as the displayed price, parsed for the balance comparison and sent as
     * money for WeChat and Alipay.
     */
    private String commission;
    private String recruitmentType;
    /**
     * Refreshed from the stored balance on every onResume; "0.00" is used when nothing is stored.
     */
    private String accountBalance;
    /**
     * Compared with a fixed literal in the rules dialog to choose between editing an invitation
     * and paying for a new one.
     */
    private String isPay;
    /**
     * A non-empty newsId makes onCreate load the existing interview to prefill the form, and
     * updateInterviewMode sends it back.
     */
    private String newsId;
    /**
     * Starts in video mode; only videoInterview and sceneInterview change it, and it picks both
     * the rules layout and the invite type.
     */
    private boolean isVideoInterview = true;
    /**
     * Kept in a field so the listeners created inside goPay can dismiss the sheet after a payment
     * method starts.
     */
    private Dialog newDialog;
    /**
     * One request bean is filled step by step and reused for every attempt in this activity.
     * Fields set by an earlier attempt stay set, such as money from a WeChat attempt.
     */
    private InviteRes inviteRes = new InviteRes();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_interview_method);
        ButterKnife.bind(this);
        initTimerPicker();
        // Every extra is read as a String; a missing extra leaves its field null.
        boleHelpListId = getIntent().getStringExtra("boleHelpListId");
        commission = getIntent().getStringExtra("commission");
        recruitmentType = getIntent().getStringExtra("jonleixin");
        isPay = getIntent().getStringExtra("isPay");
        newsId = getIntent().getStringExtra("newsId");
        WorkAddressDetails = getIntent().getStringExtra("WorkAddressDetails");
        // The details request is asynchronous, so its reply arrives after the defaults set below
        // and overwrites each field it returns with a non-null value.
        if (!StringUtils.isEmpty(newsId)) {
            detailsOfInterviewInformation(newsId);
        }
        etContacts.setText(SharedPre.gethumanName());
        etContactsPhone.setText(SharedPre.getHumanPhone());
        etInterviewAddress.setText(WorkAddressDetails);
    }

    @OnClick({R.id.iv_back, R.id.tv_video_interview, R.id.tv_scene_interview, R.id.et_interview_time, R.id.et_interview_address, R.id.btn_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_video_interview:
                videoInterview();
                break;
            case R.id.tv_scene_interview:
                sceneInterview();
                break;
            case R.id.et_interview_time:
                // 60*60*24*1000 is 86,400,000 ms, and halving it gives 43,200,000 ms, so the
                // picker opens at 12 hours from now. The product stays well inside int range.
                mTimerPicker.show(System.currentTimeMillis() + (60 * 60 * 24 * 1000 / 2));
                break;
            case R.id.et_interview_address:
                interviewAddress();
                break;
            case R.id.btn_ok:
                // Only the current mode is passed; the whole check, dialog and payment chain
                // starts here.
                videoOrFieldInterview(isVideoInterview);
                break;
            default:
                break;
        }
    }

    /**
     * Also called from the details reply when the stored invite type is not "2". The address row
     * is shown only in this mode, and only this mode's submission reads the address.
     */
    private void sceneInterview() {
        isVideoInterview = false;
        tvVideoInterview.setBackgroundResource(R.drawable.item_interview_no_process_background_drawable);
        tvVideoInterview.setTextColor(UIUtils.getColor(R.color.huise));
        tvSceneInterview.setBackgroundResource(R.drawable.item_interview_process_background_drawable);
        tvSceneInterview.setTextColor(UIUtils.getColor(R.color.main_color));
        llInterviewAddress.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the address row but keeps its text; videoOrFieldInterview skips the address when video
     * mode is active.
     */
    private void videoInterview() {
        isVideoInterview = true;
        tvVideoInterview.setBackgroundResource(R.drawable.item_interview_process_background_drawable);
        tvVideoInterview.setTextColor(UIUtils.getColor(R.color.main_color));
        tvSceneInterview.setBackgroundResource(R.drawable.item_interview_no_process_background_drawable);
        tvSceneInterview.setTextColor(UIUtils.getColor(R.color.huise));
        llInterviewAddress.setVisibility(View.GONE);
    }

    /**
     * 是否面试规则
     */
    private void isInterviewPrinciples() {
        // The same rules dialog serves both modes; only the inflated layout differs, and both
        // layouts must contain the two button ids looked up below.
        final Dialog dialog = new Dialog(context, R.style.BottomDialog);
        View contentView;
        if (isVideoInterview) {
            contentView = LayoutInflater.from(context).inflate(R.layout.dialog_center_interview_principles, null);
        } else {
            contentView = LayoutInflater.from(context).inflate(R.layout.dialog_center_interview_principles_for_field_interview, null);
        }
        dialog.setContentView(contentView);
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        // Setting the content width to the screen width after setContentView makes the dialog span
        // the full display.
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        TextView tvThinkAboutIt = contentView.findViewById(R.id.tv_think_about_it);
        TextView tvSendInvitation = contentView.findViewById(R.id.tv_send_invitation);
        tvThinkAboutIt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        tvSendInvitation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When isPay matches the literal, the existing invitation is edited with no
                // payment. Otherwise the payment sheet opens. In both cases the rules dialog
                // closes right after the choice.
                if (StringUtils.equals("修改面试", isPay)) {
                    updateInterviewMode();
                } else {
                    goPay();
                }
                dialog.dismiss();
            }
        });

        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.show();
    }

    private void goPay() {
        // recruitmentType "1" picks one payment layout and any other value picks the second; both
        // layouts must expose every id looked up below.
        newDialog = new Dialog(this, R.style.BottomDialog);
        View contentView;
        if (StringUtils.equals(recruitmentType, "1")) {
            contentView = LayoutInflater.from(context).inflate(R.layout.worry_job_pay, null);
        } else {
            contentView = LayoutInflater.from(context).inflate(R.layout.prey_job_pay, null);
        }
        newDialog.setContentView(contentView);
        ImageView ivBack = contentView.findViewById(R.id.iv_back);
        LinearLayout llTicketRecharge = contentView.findViewById(R.id.ll_ticket_recharge);
        TextView tvCountBalance = contentView.findViewById(R.id.tv_count_balance);
        // Shows the balance read in the last onResume, not a value fetched for this sheet.
        tvCountBalance.setText(accountBalance);
        TextView tvTicketSum = contentView.findViewById(R.id.tv_ticket_sum);
        tvTicketSum.setText("￥" + commission);
        CheckBox yeCheckBox = contentView.findViewById(R.id.ye_check_box);
        CheckBox wxCheckBox = contentView.findViewById(R.id.wx_check_box);
        CheckBox zfbCheckbox = contentView.findViewById(R.id.zfb_check_box);
        LinearLayout llDjj = contentView.findViewById(R.id.ll_djj);
        CheckBox djjCheckBox = contentView.findViewById(R.id.djj_check_box);
        TextView tvDjjBalance = contentView.findViewById(R.id.tv_djj_balance);
        // The voucher amount is filled in later by an asynchronous request, so the label keeps its
        // layout text until the reply comes.
        enterVouch(tvDjjBalance);
        // The voucher row is shown only when the stored voucher flag equals 1.
        if (SharedPre.getIsVoucher() == 1) {
            llDjj.setVisibility(View.VISIBLE);
        } else {
            llDjj.setVisibility(View.GONE);
        }
        TextView tvGoPay = contentView.findViewById(R.id.tv_go_pay);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                newDialog.dismiss();
            }
        });
        // The recharge row is hidden unless the "isShowSubAccount" preference is true; it defaults
        // to false.
        if (PreferenceUtils.getBoolean(context, "isShowSubAccount", false)) {
            llTicketRecharge.setVisibility(View.VISIBLE);
        } else {
            llTicketRecharge.setVisibility(View.GONE);
        }
        llTicketRecharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(context, RuiSeRechargeActivity.class).putExtra("recharge", true));
                newDialog.dismiss();
            }
        });
        // The four listeners keep at most one method checked. Unchecking the others fires their
        // listeners with false, which do nothing for the balance, voucher and Alipay boxes.
        yeCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    wxCheckBox.setChecked(false);
                    djjCheckBox.setChecked(false);
                    zfbCheckbox.setChecked(false);
                }
            }
        });
        wxCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Install state is checked on every change of this box. If WeChat is missing, the
                // balance box is checked instead and the user is told to install WeChat.
                if (isWeixinAvilible(context)) {
                    if (isChecked) {
                        yeCheckBox.setChecked(false);
                        djjCheckBox.setChecked(false);
                        zfbCheckbox.setChecked(false);
                    }
                } else {
                    yeCheckBox.setChecked(true);
                    wxCheckBox.setChecked(false);
                    zfbCheckbox.setChecked(false);
                    Toast.makeText(context, "您还没有安装微信，请先安装微信客户端", Toast.LENGTH_SHORT).show();
                }
            }
        });
        djjCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    yeCheckBox.setChecked(false);
                    wxCheckBox.setChecked(false);
                    zfbCheckbox.setChecked(false);
                }
            }
        });
        zfbCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    djjCheckBox.setChecked(false);
                    yeCheckBox.setChecked(false);
                    wxCheckBox.setChecked(false);
                }
            }
        });
        tvGoPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Methods are tested in a fixed order: balance, WeChat, voucher, then Alipay. With
                // balance, commission "50" and balance "30.00" parse to 50.0 and 30.0; because
                // 30.0 < 50.0, the insufficient dialog opens, and the return keeps this sheet
                // open.
                if (yeCheckBox.isChecked()) {
                    Double dblComm = Double.valueOf(commission);
                    Double dblBalance = Double.valueOf(accountBalance);
                    if (dblBalance < dblComm) {
                        insufficientCommission();
                        return;
                    } else {
                        videoOrFieldInterviewSubmission();
                    }
                } else if (wxCheckBox.isChecked()) {
                    goWechatPay(commission);
                } else if (djjCheckBox.isChecked()) {
                    cashCoupon();
                } else if (zfbCheckbox.isChecked()) {
                    // The Alipay body is built by hand from the inviteRes fields that
                    // videoOrFieldInterview filled, plus the current humanId and the commission
                    // passed in as money.
                    JSONObject jsonObject1 = new JSONObject();
                    try {
                        jsonObject1.put("auDescribe", inviteRes.getAuDescribe());
                        jsonObject1.put("auPeople", inviteRes.getAuPeople());
                        jsonObject1.put("auPhone", inviteRes.getAuPhone());
                        jsonObject1.put("auTime", inviteRes.getAuTime());
                        jsonObject1.put("boleHelpListId", inviteRes.getBoleHelpListId());
                        jsonObject1.put("humanId", SharedPre.getHumanId());
                        jsonObject1.put("money", commission);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    getZfbPay(jsonObject1.toString(), "https://api.hire-app.example/alipay/hireapp/mp/balance/purchase-invitation", "邀请面试预下订单");
                } else {
                    toastOnUi("请选择支付方式");
                    return;
                }
                // Reached for every chosen method except a too-low balance; with no method chosen,
                // the early return also keeps the sheet open.
                newDialog.dismiss();
            }
        });

        // The full width, bottom gravity and slide animation make the payment sheet rise from the
        // bottom edge.
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        newDialog.getWindow().setGravity(Gravity.BOTTOM);
        newDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        newDialog.show();
    }

    @Override
    public void callBackPay(String outTradeNo) {
        super.callBackPay(outTradeNo);
        showDialog("");
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("orderNo", outTradeNo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance().doPostJson("https://api.hire-app.example/alipay/hireapp/mp/app-checkAlipay", "APP支付查询", jsonObject.toString(), new GsonObjectCallback<AliPayCallBackBean>() {
            @Override
            public void onUi(AliPayCallBackBean aliPayCallBackBean) {
                dismissDialog();
                if (aliPayCallBackBean.getState() == 0) {
                    EventBus.getDefault().post(new EventBusBean(true, 1, "邀面试"));
                    startActivity(new Intent(ChooseInterviewMethodActivity.this, RecruitmentFeedbackActivity.class));
                } else {
                    toastOnUi(aliPayCallBackBean.getMsg());
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
                dismissDialog();
            }
        });
    }

    /**
     * 代金券邀面试
     */
    private void cashCoupon() {
        if (checkNetwork()) {
            // Pay type 1 marks the invitation as paid by voucher. It is set on a copy, so inviteRes
            // keeps its own pay type for later submissions from this screen.
            InviteRes couponRes = new Gson().fromJson(new Gson().toJson(inviteRes), InviteRes.class);
            couponRes.setPayType(1);
            String json = GsonUtil.parseBeanToJson(couponRes);
            // The voucher copy is posted to the same invite endpoint as a balance payment. State 0
            // shows the success dialog, state 20 only shows the server message, and other states
            // go to Error. A null reply is ignored.
            OkHttp3Utils.getInstance().doPostJson("https://api.hire-app.example/recruit/quick/helptrick/two/invite", "企业端快速推荐邀请面试(改版V2.0)", json, new GsonObjectCallback<InviteReq>() {
                @Override
                public void onUi(InviteReq inviteReq) {
                    dismissDialog();
                    if (inviteReq != null) {
                        if (0 == inviteReq.getState()) {
                            paySuccess();
                        } else if (20 == inviteReq.getState()) {
                            toastOnUi(inviteReq.getMsg());
                        } else {
                            Error(inviteReq.getState() + "", inviteReq.getMsg());
                        }
                    }
                }

                @Override
                public void onFailed(Call call, IOException e) {
                    ToastUtils.show(context, "服务器异常，请求失败");
                }
            });
        }
    }

    /**
     * 修改面试方式
     */
    private void updateInterviewMode() {
        if (checkNetwork()) {
            // newsId is attached so the edit targets the loaded invitation. The rest of the body
            // is whatever videoOrFieldInterview and earlier attempts left on inviteRes.
            inviteRes.setNewsId(newsId);
            String json = GsonUtil.parseBeanToJson(inviteRes);
            OkHttp3Utils.getInstance().doPostJson("https://api.hire-app.example/recruit/quick/helptrick/update/invite", "企业端快速推荐修改邀请面试(改版V2.0)", json, new GsonObjectCallback<InviteReq>() {
                @Override
                public void onUi(InviteReq inviteReq) {
                    dismissDialog();
                    if (inviteReq != null) {
                        if (0 == inviteReq.getState()) {
                            toastOnUi("修改成功");
                            finish();
                        } else {
                            Error(inviteReq.getState() + "", inviteReq.getMsg());
                        }
                    }
                }

                @Override
                public void onFailed(Call call, IOException e) {
                    ToastUtils.show(context, "服务器异常，请求失败");
                }
            });
        }
    }

    /**
     * 微信支付
     */
    private void goWechatPay(String amount) {
        // Amount is stored as both commission and money before the network check, so it stays on
        // inviteRes even when no request is sent.
        inviteRes.setCommission(amount);
        inviteRes.setMoney(amount);
        if (checkNetwork()) {
            // Writes "025" under the "pay" key before the order request; onResume clears and acts
            // on this key only when it equals "0025".
            editor.putString("pay", "025");
            editor.commit();
            String params = GsonUtil.parseBeanToJson(inviteRes);
            OkHttp3Utils.getInstance().doPostJson("https://api.hire-app.example/wxpay/purchase-invitation-balance", "邀请面试预下订单", params, new GsonObjectCallback<Recharge>() {
                @Override
                public void onUi(Recharge recharge) {
                    if (recharge != null) {
                        if (0 == recharge.getState()) {
                            // The server reply supplies every PayReq field except packageValue,
                            // which is the fixed value the WeChat app-pay request expects. Sending
                            // the request hands control to the WeChat client.
                            IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", false);
                            api.registerApp("YOUR_WECHAT_APP_ID");
                            PayReq req = new PayReq();                                                      //由于上面这个参数已经吧对应的值解析出来了，所以下面就可以直接使用appid其他参数
                            req.appId = recharge.getData().getAppId();                                      //应用ID
                            req.partnerId = recharge.getData().getMchId();                                  //商户号
                            req.prepayId = recharge.getData().getPrepayId();                                //预付款ID
                            req.nonceStr = recharge.getData().getNonceStr();                                //随机数
                            req.timeStamp = recharge.getData().getTimestamp();                              //时间戳
                            req.packageValue = "Sign=WXPay";                                                //扩展字段
                            req.sign = recharge.getData().getPaySign();                                     //签名
                            api.sendReq(req);
                        } else {
                            Error(recharge.getState() + "", recharge.getMsg());
                        }
                    }
                }

                @Override
                public void onFailed(Call call, IOException e) {
                    ToastUtils.show(context, "服务器异常，请求失败");
                }
            });
        }
    }

    /**
     * 余额不足提示
     */
    private void insufficientCommission() {
        // The confirm button opens the recharge screen and the cancel button only closes the
        // dialog. It is used both before submitting, for a low local balance, and after the server
        // answers with state 20.
        final Dialog dialog = new Dialog(context, R.style.BottomDialog);
        View contentView = LayoutInflater.from(context).inflate(R.layout.addfila_subcount, null);
        dialog.setContentView(contentView);
        contentView.findViewById(R.id.shimingrenzheng_wancheng).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(context, RuiSeRechargeActivity.class).putExtra("recharge", true));
                dialog.dismiss();
            }
        });
        contentView.findViewById(R.id.cancel_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        dialog.show();
    }

    /**
     * 校验并填写面试信息
     */
    private void videoOrFieldInterview(boolean isVideo) {
        // Checks run in order: contact, phone, time, then address in on-site mode. The first
        // failure shows a toast and returns, but fields already copied onto inviteRes by earlier
        // checks stay set.
        String contacts = etContacts.getText().toString().trim();
        if (TextUtils.isEmpty(contacts)) {
            toastOnUi("请填写联系人");
            return;
        } else {
            inviteRes.setAuPeople(contacts);
        }
        String contactsPhone = etContactsPhone.getText().toString().trim();
        if (TextUtils.isEmpty(contactsPhone)) {
            toastOnUi("请填写联系人电话");
            return;
        } else {
            // Emptiness is checked before format, so an empty phone gets its own message instead
            // of the invalid-number message.
            if (!YanZheng.isMobileNO(contactsPhone)) {
                toastOnUi("请输入正确的手机号");
                return;
            } else {
                inviteRes.setAuPhone(contactsPhone);
            }
        }
        String interviewTime = etInterviewTime.getText().toString();
        if (TextUtils.isEmpty(interviewTime)) {
            toastOnUi("请选择面试时间");
            return;
        } else {
            // Seconds are appended to the picked time, so a field showing "2030-01-05 14:30" is
            // sent as "2030-01-05 14:30:00".
            inviteRes.setAuTime(interviewTime + ":00");
        }
        // Invite type 2 marks video and 1 marks on-site; the details reply is read with the same
        // "2" value for video.
        if (isVideo) {
            inviteRes.setInviteType(2);
        } else {
            String interviewAddress = etInterviewAddress.getText().toString();
            if (TextUtils.isEmpty(interviewAddress)) {
                toastOnUi("请选择面试地点");
                return;
            } else {
                inviteRes.setInviteType(1);
                inviteRes.setWorkArdessDe(interviewAddress);
                // The coordinates come from the address picker result in onActivityResult. If no
                // address was picked on this screen, the coordinates already on inviteRes are kept.
                if (workAddressX != null) {
                    inviteRes.setAuAddressX(workAddressX);
                    inviteRes.setAuAddressY(workAddressY);
                }
            }
        }
        String remarks = etRemarks.getText().toString().trim();
        inviteRes.setAuDescribe(remarks);

        // These three are refreshed from the session and intent on every confirm, before the rules
        // dialog decides between editing and paying.
        inviteRes.setHumanId(SharedPre.getHumanId());
        inviteRes.setCommission(commission);
        inviteRes.setBoleHelpListId(boleHelpListId);
        // Reached only after every check passes, so both the edit and payment paths always see a
        // filled bean.
        isInterviewPrinciples();
    }

    /**
     * 面试预下订单提交
     */
    private void videoOrFieldInterviewSubmission() {
        if (checkNetwork()) {
            // inviteRes is sent as it stands, with whatever pay type it already holds; only the
            // voucher path sets pay type, and only on a copy.
            String params = GsonUtil.parseBeanToJson(inviteRes);
            OkHttp3Utils.getInstance().doPostJson("https://api.hire-app.example/recruit/quick/helptrick/two/invite", "企业端快速推荐邀请面试(改版V2.0)", params, new GsonObjectCallback<InviteReq>() {
                @Override
                public void onUi(InviteReq inviteReq) {
                    dismissDialog();
                    if (inviteReq != null) {
                        // Unlike the voucher path, state 20 here opens the insufficient-balance
                        // dialog rather than showing the server message.
                        if (0 == inviteReq.getState()) {
                            paySuccess();
                        } else if (20 == inviteReq.getState()) {
                            insufficientCommission();
                        } else {
                            Error(inviteReq.getState() + "", inviteReq.getMsg());
                        }
                    }
                }

                @Override
                public void onFailed(Call call, IOException e) {
                    ToastUtils.show(context, "服务器异常，请求失败");
                }
            });
        }
    }

    /**
     * 支付成功
     */
    private void paySuccess() {
        // Closes the activity referenced by H5webview.instance, then shows a dialog that can't be
        // cancelled. Its only button posts two refresh events and finishes this screen, so tapping
        // it is the only way out.
        H5webview.instance.finish();
        final Dialog dialog = new Dialog(this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.querenbingfasong, null);
        dialog.setContentView(contentView);
        contentView.findViewById(R.id.resume_screen_interview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.getDefault().post(new EventBusBean(true, 1, "邀面试"));
                EventBus.getDefault().post(new EventBusBean(true, "刷新吧"));
                ChooseInterviewMethodActivity.this.finish();
            }
        });
        dialog.setCancelable(false);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.show();
    }

    /**
     * 初始化时间选择器
     */
    private void initTimerPicker() {
        // The picker's earliest time uses the same 12-hour offset as the tap handler, and its
        // latest time is fixed at the end of 2099.
        String beginTime = DateFormatUtils.long2Str(System.currentTimeMillis() + (60 * 60 * 24 * 1000 / 2), true);
        String endTime = "2099-12-31 23:59";
        mTimerPicker = new CustomDatePicker(this, new CustomDatePicker.Callback() {
            @Override
            public String onTimeSelected(long timestamp) {
                // The formatted time written here is the text videoOrFieldInterview reads and
                // sends with ":00" appended.
                etInterviewTime.setText(DateFormatUtils.long2Str(timestamp, true));
                return null;
            }
        }, beginTime, endTime);
        mTimerPicker.setCancelable(true);
        mTimerPicker.setCanShowPreciseTime(true);
        mTimerPicker.setScrollLoop(true);
        mTimerPicker.setCanShowAnim(true);
    }

    /**
     * 面试地点
     */
    private void interviewAddress() {
        Intent intent = new Intent(context, SeachAddressActivity.class);
        intent.putExtra("mianshuyaoqing", "mianshuyaoqing");
        // Request code 3625 is the value onActivityResult checks before reading the picked
        // address.
        startActivityForResult(intent, 3625);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request code and result code 78855 must match. Any other result, including
        // going back from the picker, leaves the address field and the coordinates unchanged.
        if (requestCode == 3625 && resultCode == 78855) {
            String position = data.getStringExtra("workArdessDe");
            etInterviewAddress.setText(position);
            workAddressX = data.getStringExtra("workArdessX");
            workAddressY = data.getStringExtra("workArdessY");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The balance request only starts here. Because the stored value is read on the next line,
        // accountBalance shows what was saved before this request returns.
        initBalance();
        accountBalance = SharedPre.getbalancemoney();
        if (StringUtils.isEmpty(accountBalance)) {
            accountBalance = "0.00";
        }
        // The flag is cleared before acting on it, so the event and the jump to the feedback
        // screen happen once per stored "0025".
        if (StringUtils.equals(userSettings.getString("pay", ""), "0025")) {
            editor.putString("pay", "");
            editor.commit();
            EventBus.getDefault().post(new EventBusBean(true, 1, "邀面试"));
            startActivity(new Intent(this, RecruitmentFeedbackActivity.class));
        }
    }

    /**
     * 获取账户余额
     */
    private void initBalance() {
        if (checkNetwork()) {
            // Uses the xUtils client with the token header. A reply with state "0" saves the
            // balance under "balancemoney" for later resumes; other states go to Error and network
            // errors go to ConnectFailed.
            RequestParams paylistParams = new RequestParams("https://api.hire-app.example/enterprise/hr/get");
            paylistParams.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("humanId", SharedPre.getHumanId());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            paylistParams.setAsJsonContent(true);
            paylistParams.setBodyContent(jsonObject.toString());
            x.http().post(paylistParams, new Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(String s) {
                    AccessHRInformationBeanRes mBean = new Gson().fromJson(s, AccessHRInformationBeanRes.class);
                    if (mBean.getState().equals("0")) {
                        SharedPre.setString("balancemoney", mBean.getData().getBalance());
                    } else {
                        Error(mBean.getState(), mBean.getMsg());
                    }
                }

                @Override
                public void onError(Throwable throwable, boolean b) {
                    ConnectFailed(throwable.getMessage());
                }

                @Override
                public void onCancelled(Callback.CancelledException e) {

                }

                @Override
                public void onFinished() {

                }
            });
        }
    }

    /**
     * 代金券余额
     *
     * @param tvDjjBalance
     */
    private void enterVouch(final TextView tvDjjBalance) {
        // Runs without a network check. The label changes only when the reply has state 0 and
        // non-null data; a failed request shows a server-error toast.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("humanId", SharedPre.getHumanId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance().doPostJson("https://api.hire-app.example/activity/enter/vouch", "招聘代金券获取", jsonObject.toString(), new GsonObjectCallback<EnterVouchRes>() {
            @Override
            public void onUi(EnterVouchRes enterVouchRes) {
                if (enterVouchRes != null) {
                    if (enterVouchRes.getState() == 0) {
                        if (enterVouchRes.getData() != null) {
                            tvDjjBalance.setText(enterVouchRes.getData().getAmount());
                        }
                    }
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
                ToastUtils.show(context, "服务器异常，请求失败");
            }
        });
    }

    /**
     * 面试信息详情
     *
     * @param newsId
     */
    private void detailsOfInterviewInformation(String newsId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("newsId", newsId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // On state 0, the mode is switched by invite type, and each non-null stored field
        // overwrites the form. Coordinates are copied onto inviteRes only together with the
        // address, so they are kept for an edit that doesn't pick a new address. A failed request
        // leaves the onCreate defaults.
        OkHttp3Utils.getInstance().doPostJson("https://api.hire-app.example/process/interview-view", "企业面试信息详情", jsonObject.toString(), new GsonObjectCallback<InterviewRes>() {
            @Override
            public void onUi(InterviewRes interviewRes) {
                if (interviewRes.getState() == 0) {
                    InterviewRes.DataBean data = interviewRes.getData();
                    if (StringUtils.equals("2", data.getInviteType())) {
                        videoInterview();
                    } else {
                        sceneInterview();
                    }
                    if (data.getAuPeople() != null) {
                        etContacts.setText(data.getAuPeople());
                    }
                    if (data.getAuPhone() != null) {
                        etContactsPhone.setText(data.getAuPhone());
                    }
                    if (data.getAuTime() != null) {
                        etInterviewTime.setText(data.getAuTime());
                    }
                    if (data.getWorkArdessDe() != null) {
                        etInterviewAddress.setText(data.getWorkArdessDe());
                        inviteRes.setAuAddressX(data.getAuAddressX());
                        inviteRes.setAuAddressY(data.getAuAddressY());
                    }
                    if (data.getAuDescribe() != null) {
                        etRemarks.setText(data.getAuDescribe());
                    }
                } else {
                    Error(interviewRes.getState() + "", interviewRes.getMsg());
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {

            }
        });
    }
}
