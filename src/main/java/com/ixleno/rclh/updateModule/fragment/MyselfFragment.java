/*
 * Builds the recruiter's account page. When the view is created, and again on every resume, it
 * sends separate asynchronous POST requests for the home summary, the HR profile, the company name
 * and the certification status. Each response writes into the bound views and into preferences.
 * Most callbacks check getView() before touching views, because a response can arrive after
 * onDestroyView has unbound them. The certification request fills enterCondition, which
 * onViewClicked reads to decide whether most menu entries open their screen, show a certification
 * dialog, or show a toast. setUserVisibleHint also shows a usage dialog until the user confirms it
 * once.
 */
package com.ixleno.rclh.updateModule.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.ixleno.rclh.R;
import com.ixleno.rclh.app.RclhApplication;
import com.ixleno.rclh.constant.Constants;
import com.ixleno.rclh.newnetwork.GsonObjectCallback;
import com.ixleno.rclh.newnetwork.OkHttp3Utils;
import com.ixleno.rclh.recruitmentFeedbackModule.activity.RecruitmentFeedbackActivity;
import com.ixleno.rclh.updateModule.activity.IReleaseActivity;
import com.ixleno.rclh.updateModule.activity.NoOpenVipActivity;
import com.ixleno.rclh.updateModule.bean.reqbean.GetHomeDataReq;
import com.ixleno.rclh.updateModule.bean.resbean.GetHomeDataRes;
import com.ixleno.rclh.utils.GsonUtil;
import com.ixleno.rclh.utils.PreUtils;
import com.ixleno.rclh.utils.PreferenceUtils;
import com.ixleno.rclh.utils.SharedPre;
import com.ixleno.rclh.utils.ToastUtils;
import com.ixleno.rclh.view.CreditActivity;
import com.ixleno.rclh.view.CustomerServiceActivity;
import com.ixleno.rclh.view.HRInformationActivity;
import com.ixleno.rclh.view.authcenter.AuthenticationCenterActivity;
import com.ixleno.rclh.view.company.CompanyDetailsActivity;
import com.ixleno.rclh.view.company.bean.CompanyBeanRes;
import com.ixleno.rclh.view.login.bean.CerBean;
import com.ixleno.rclh.view.login.ui.AuditProgressActivity;
import com.ixleno.rclh.view.login.ui.CertificationActivity;
import com.ixleno.rclh.view.member.MemberActivity;
import com.ixleno.rclh.view.member.RuiSeRechargeActivity;
import com.ixleno.rclh.view.member.bean.AccessHRInformationBeanRes;
import com.ixleno.rclh.view.shezhi.SetUpActivity;
import com.ixleno.rclh.view.subaccountmanagement.SubaccountManagementActivity;
import com.ixleno.rclh.widget.DescriptionDialog;

import java.io.IOException;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class MyselfFragment extends Fragment {

    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.iv_vip_scale)
    ImageView ivVipScale;
    @BindView(R.id.tv_HR_name)
    TextView tvHRName;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_my_send)
    TextView tvMySend;
    @BindView(R.id.ll_my_send)
    LinearLayout llMySend;
    @BindView(R.id.tv_recruitment_of_feedback)
    TextView tvRecruitmentOfFeedback;
    @BindView(R.id.ll_recruitment_of_feedback)
    LinearLayout llRecruitmentOfFeedback;
    @BindView(R.id.ll_company_message)
    LinearLayout llCompanyMessage;
    @BindView(R.id.ll_go_message)
    LinearLayout llGoMessage;
    @BindView(R.id.ll_sub_account_management)
    LinearLayout llSubAccountManagement;
    @BindView(R.id.ll_recharge)
    LinearLayout llRecharge;
    @BindView(R.id.ll_vip_center)
    LinearLayout llVipCenter;
    @BindView(R.id.ll_credit_center)
    LinearLayout llCreditCenter;
    @BindView(R.id.ll_service)
    LinearLayout llService;
    @BindView(R.id.ll_setting)
    LinearLayout llSetting;
    @BindView(R.id.ll_AC)
    LinearLayout llAC;
    @BindView(R.id.tv_certification)
    TextView tv_certification;
    /**
     * Holds the last parsed HR profile response whatever its state, and stays null until
     * getHRInformation's first success callback; the VIP center click reads it to pick the member
     * screen.
     */
    private AccessHRInformationBeanRes accessHRInformationBeanRes;

    /**
     * Null until certificationStatus gets a state-0 response; the values the code handles are "N",
     * "0", "1" and "2".
     */
    String enterCondition;//是否认证

    /**
     * Returned by ButterKnife.bind and released in onDestroyView.
     */
    Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with a null parent, so the layout root's own layout_ attributes are not applied
        // until the fragment container adds the view.
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.fragment_myself, null, false);
        // Binding must come before the requests below, because their callbacks write into these
        // bound views.
        unbinder = ButterKnife.bind(this, inflate);
        initData();
        // These requests run in parallel and may complete in any order; certificationStatus is not
        // sent here but from onResume, so enterCondition stays null until then.
        getHRInformation();   //用户信息
        getCompanyName();     //企业信息
        return inflate;
    }

    private void initData() {
        // The body carries only the human id stored under Constants.HUMANID, or an empty string if
        // none is stored.
        GetHomeDataReq req = new GetHomeDataReq(PreferenceUtils.getString(getContext(), Constants.HUMANID, ""));
        String parse = GsonUtil.parseBeanToJson(req);
        // The returned instance is discarded; doPostJson is called statically.
        OkHttp3Utils.getInstance();
        OkHttp3Utils.doPostJson("https://api.hr-portal.example/enter/home/get", "APP获取企业首页数据信息", parse, new GsonObjectCallback<GetHomeDataRes>() {
            @Override
            public void onUi(GetHomeDataRes getHomeDataRes) {
                // A null view means the response came after onDestroyView, when the bound views
                // are no longer usable.
                if (getHomeDataRes != null && getView() != null) {
                    if (getHomeDataRes.getState() == 0 && getHomeDataRes.getData() != null) {
                        // The position is appended only when a name exists, e.g. name "Li" and
                        // position "HR" give "Li·HR"; an empty name leaves the previous text,
                        // whatever the position.
                        if (!TextUtils.isEmpty(getHomeDataRes.getData().getHrName())) {
                            tvHRName.setText(getHomeDataRes.getData().getHrName());
                            if (!TextUtils.isEmpty(getHomeDataRes.getData().getHrPosition())) {
                                tvHRName.setText(getHomeDataRes.getData().getHrName() + "·" + getHomeDataRes.getData().getHrPosition());
                            }
                        }

                        // The count is concatenated as is, e.g. 3 gives "3个在线职位".
                        tvMySend.setText(getHomeDataRes.getData().getPositionNum() + "个在线职位");
                    } else {
                        // Any non-zero state shows the server's message as a toast.
                        ToastUtils.show(getActivity(), getHomeDataRes.getMsg());
                    }
                }
            }

            // Network failures are ignored, so the views keep whatever they showed before.
            @Override
            public void onFailed(Call call, IOException e) {

            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind the bound view fields must not be touched, which is why the callbacks check
        // getView() first.
        unbinder.unbind();
    }

    //查询hr
    public void getHRInformation() {
        // Uses xUtils instead of OkHttp3Utils; the token goes in a header and the human id comes
        // from SharedPre, not from the Constants.HUMANID preference used by initData.
        RequestParams requestParams = new RequestParams("https://api.hr-portal.example/enterprise/hr/get");
        requestParams.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
        JSONObject object = new JSONObject();
        try {
            // A JSONException is only printed, and the request is still sent with whatever the
            // object holds.
            object.put("humanId", SharedPre.getHumanId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        requestParams.setAsJsonContent(true);
        requestParams.setBodyContent(object.toString());

        x.http().post(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {

                // Stored in the field before any state check, so the VIP center click can see the
                // latest response even when it failed.
                accessHRInformationBeanRes = new Gson().fromJson(result, AccessHRInformationBeanRes.class);
                // The state is compared as the string "0" here, while the other responses here
                // compare a numeric 0.
                if ("0".equals(accessHRInformationBeanRes.getState()) && accessHRInformationBeanRes.getData() != null) {
                    // The balance, state, member level and avatar are saved before the view check,
                    // so they are stored even if the page's view is gone.
                    SharedPre.setString("balancemoney", accessHRInformationBeanRes.getData().getBalance());
                    SharedPre.setString("shipRole", accessHRInformationBeanRes.getState());
                    PreferenceUtils.putString(getActivity(), "vip_level", accessHRInformationBeanRes.getData().getMemberId());
                    PreferenceUtils.putString(getContext(), "avatar", accessHRInformationBeanRes.getData().getAvatar());
                    if (getView() == null) {
                        return;
                    }
                    RequestOptions requestOptions = new RequestOptions();

                    // A circle crop with the same local avatar used while loading, for a null URL
                    // and on error.
                    RequestOptions requestOptions1 = requestOptions.bitmapTransform(new CircleCrop()).placeholder(R.mipmap.touxiang1).fallback(R.mipmap.touxiang1).error(R.mipmap.touxiang1);
                    Glide.with(getContext()).load(accessHRInformationBeanRes.getData().getAvatar()).apply(requestOptions1).into(ivHead);
                    // Member ids "1" to "4" each show a different badge image; any other id, e.g.
                    // "99", leaves the badge's visibility and image unchanged. StringUtils.equals
                    // accepts a null id without throwing.
                    String memberId = accessHRInformationBeanRes.getData().getMemberId();
                    if (StringUtils.equals(memberId, "1")) {
                        ivVipScale.setVisibility(View.VISIBLE);
                        ivVipScale.setImageResource(R.mipmap.huangjinicon);
                    } else if (StringUtils.equals(memberId, "2")) {
                        ivVipScale.setVisibility(View.VISIBLE);
                        ivVipScale.setImageResource(R.mipmap.baijinicon);
                    } else if (StringUtils.equals(memberId, "3")) {
                        ivVipScale.setVisibility(View.VISIBLE);
                        ivVipScale.setImageResource(R.mipmap.zuanshiicon);
                    } else if (StringUtils.equals(memberId, "4")) {
                        ivVipScale.setVisibility(View.VISIBLE);
                        ivVipScale.setImageResource(R.mipmap.baiyinicon);
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }


    /**
     * One handler serves all twelve entries and branches on the clicked view's id.
     */
    @OnClick({R.id.ll_my_send, R.id.ll_recruitment_of_feedback, R.id.ll_company_message,
            R.id.ll_go_message, R.id.ll_sub_account_management, R.id.ll_recharge, R.id.ll_vip_center,
            R.id.ll_credit_center, R.id.ll_service, R.id.ll_setting, R.id.ll_AC, R.id.ll_certification})
    public void onViewClicked(View view) {
        // While enterCondition is null, only the send, feedback, VIP center, service and setting
        // entries react; the others return silently. This also keeps the later
        // enterCondition.equals calls from running on null.
        if (enterCondition == null && view.getId() != R.id.ll_my_send && view.getId() != R.id.ll_recruitment_of_feedback
                && view.getId() != R.id.ll_vip_center && view.getId() != R.id.ll_service && view.getId() != R.id.ll_setting) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_my_send:
                startActivity(new Intent(getContext(), IReleaseActivity.class).putExtra("type", true));
                break;

            case R.id.ll_recruitment_of_feedback:
                startActivity(new Intent(getActivity(), RecruitmentFeedbackActivity.class));
                break;

            // The certification gate repeated for most entries: "N" opens the not-certified
            // dialog, "2" opens the failed dialog, "0" shows a toast to wait for review, and "1"
            // or any other value opens the screen.
            case R.id.ll_company_message:
                if (enterCondition.equals("N")) {
                    notCertified();
                    return;
                } else if (enterCondition.equals("2")) {
                    certifiedFailed();
                    return;
                } else if (enterCondition.equals("0")) {
                    ToastUtils.show(getActivity(), "请等待企业资质审核通过");
                    return;
                }
                startActivity(new Intent(getContext(), CompanyDetailsActivity.class));
                break;

            case R.id.ll_go_message:
                if (enterCondition.equals("N")) {
                    notCertified();
                    return;
                } else if (enterCondition.equals("2")) {
                    certifiedFailed();
                    return;
                } else if (enterCondition.equals("0")) {
                    ToastUtils.show(getActivity(), "请等待企业资质审核通过");
                    return;
                }
                startActivity(new Intent(getContext(), HRInformationActivity.class));
                break;

            case R.id.ll_sub_account_management:
                if (enterCondition.equals("N")) {
                    notCertified();
                    return;
                } else if (enterCondition.equals("2")) {
                    certifiedFailed();
                    return;
                } else if (enterCondition.equals("0")) {
                    ToastUtils.show(getActivity(), "请等待企业资质审核通过");
                    return;
                }
                startActivity(new Intent(getContext(), SubaccountManagementActivity.class));
                break;

            case R.id.ll_recharge:
                if (enterCondition.equals("N")) {
                    notCertified();
                    return;
                } else if (enterCondition.equals("2")) {
                    certifiedFailed();
                    return;
                } else if (enterCondition.equals("0")) {
                    ToastUtils.show(getActivity(), "请等待企业资质审核通过");
                    return;
                }
                startActivity(new Intent(getContext(), RuiSeRechargeActivity.class));
                break;

            case R.id.ll_vip_center:
                // Needs a parsed HR profile with state "0" and data; otherwise the tap does
                // nothing.
                if (accessHRInformationBeanRes == null || accessHRInformationBeanRes.getData() == null || !accessHRInformationBeanRes.getState().equals("0")) {
                    return;
                }
                // Member id "99" opens the no-membership screen, and any other id opens the member
                // center.
                if (accessHRInformationBeanRes.getData().getMemberId().equals("99")) {
                    startActivity(new Intent(getContext(), NoOpenVipActivity.class));
                } else {
                    startActivity(new Intent(getContext(), MemberActivity.class));
                }
                break;

            case R.id.ll_credit_center:
                if (enterCondition.equals("N")) {
                    notCertified();
                    return;
                } else if (enterCondition.equals("2")) {
                    certifiedFailed();
                    return;
                } else if (enterCondition.equals("0")) {
                    ToastUtils.show(getActivity(), "请等待企业资质审核通过");
                    return;
                }
                startActivity(new Intent(getContext(), CreditActivity.class));
                break;

            case R.id.ll_service:
                startActivity(new Intent(getContext(), CustomerServiceActivity.class));
                break;

            case R.id.ll_setting:
                startActivity(new Intent(getContext(), SetUpActivity.class));
                break;

            case R.id.ll_AC:
                if (enterCondition.equals("N")) {
                    notCertified();
                    return;
                } else if (enterCondition.equals("2")) {
                    certifiedFailed();
                    return;
                } else if (enterCondition.equals("0")) {
                    ToastUtils.show(getActivity(), "请等待企业资质审核通过");
                    return;
                }
                startActivity(new Intent(getContext(), AuthenticationCenterActivity.class));
                break;

            // Only "N" opens the certification form; every other status, including "1", opens the
            // audit progress screen.
            case R.id.ll_certification:
                if (enterCondition.equals("N")) {
                    startActivity(new Intent(getContext(), CertificationActivity.class));
                } else {
                    startActivity(new Intent(getContext(), AuditProgressActivity.class));
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // On first display both onCreateView and onResume run, so the home data and HR profile
        // requests are each sent twice.
        initData();
        getHRInformation();
        // Only onResume sends this, so the click gate depends on it.
        certificationStatus();
    }

    //是否认证企业
    private void certificationStatus() {
        GetHomeDataReq req = new GetHomeDataReq(PreferenceUtils.getString(getContext(), Constants.HUMANID, ""));
        String parse = GsonUtil.parseBeanToJson(req);
        OkHttp3Utils.getInstance();
        OkHttp3Utils.doPostJson("https://api.hr-portal.example/enter/query/certification-status", "企业认证状态查询", parse, new GsonObjectCallback<CerBean>() {
            @Override
            public void onUi(CerBean cerBean) {
                // On state 0, enterCondition is set on this fragment and on the application
                // instance before the view check, so the click gate updates even when no view
                // exists.
                if (cerBean.getState() == 0) {
                    enterCondition = cerBean.getData().getEnterCondition();
                    RclhApplication.getInstance().certificationStatus = enterCondition;
                    if (getView() == null) {
                        return;
                    }
                    // For "N", the HR name and company name texts are replaced with prompts;
                    // initData and getCompanyName also write these views, so whichever response
                    // arrives last decides what is shown.
                    if (enterCondition.equals("N")) {
                        tv_certification.setText("未认证");
                        tvHRName.setText("请认证您的企业资质信息");
                        tvCompanyName.setText("未认证");
                        // The status colour is black for "N" and "1", the main colour for "0", and
                        // red for "2"; other values leave text and colour unchanged.
                        tv_certification.setTextColor(getResources().getColor(R.color.black));
                    } else if (enterCondition.equals("0")) {
                        tv_certification.setText("认证中");
                        tv_certification.setTextColor(getResources().getColor(R.color.mainColor));
                    } else if (enterCondition.equals("1")) {
                        tv_certification.setText("已认证");
                        tv_certification.setTextColor(getResources().getColor(R.color.black));
                    } else if (enterCondition.equals("2")) {
                        tv_certification.setTextColor(getResources().getColor(R.color.red));
                        tv_certification.setText("认证未通过");
                    }
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {

            }
        });
    }

    //访问该页面提示使用方式
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The dialog appears each time the page becomes visible until the flag is saved.
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (!PreUtils.getBoolean(getContext(), "MyselfFragment", false)) {
                new DescriptionDialog(getContext())
                        .builder()
                        .setImage(R.mipmap.gongnengshuoming)
                        .setPositiveButton(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The flag is saved only by the positive button, so closing the
                                // dialog another way shows it again on the next visit.
                                PreUtils.putBoolean(getContext(), "MyselfFragment", true);
                            }
                        }).show();
            }
        }
    }

    // 获取企业名称
    private void getCompanyName() {
        // The token is sent both as a header and inside the JSON body, along with the human id
        // from SharedPre.
        RequestParams params = new RequestParams("https://api.hr-portal.example/enterprise/basic/get/humanid");
        JSONObject object = new JSONObject();
        params.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
        try {
            object.put("baseTokenInfo", SharedPre.getBaseTokenInfo());
            object.put("humanId", SharedPre.getHumanId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        params.setAsJsonContent(true);
        params.setBodyContent(object.toString());
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // Applied only when parsing gives a non-null bean with numeric state 0 and the
                // view still exists.
                CompanyBeanRes companyBeanRes = GsonUtil.parseJsonToBean(result, CompanyBeanRes.class);
                if (companyBeanRes != null && companyBeanRes.getState() == 0 && getView() != null) {
                    tvCompanyName.setText(companyBeanRes.getData().getEnterName());
                    // Unlike the HR profile fields, the company name is cached only when the view
                    // exists.
                    PreferenceUtils.putString(getContext(), "companyName", companyBeanRes.getData().getEnterName());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    //未认证
    private void notCertified() {
        // A dialog with the BottomDialog style but centred on screen; its text comes from a string
        // resource, and the confirm button opens the certification form before dismissing.
        final Dialog bottomDialog = new Dialog(getContext(), R.style.BottomDialog);
        @SuppressLint("InflateParams") View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_status, null);
        bottomDialog.setContentView(view);
        Button btRefund = view.findViewById(R.id.bt_refund);
        Button btCancel = view.findViewById(R.id.bt_cancel);
        TextView tvContent = view.findViewById(R.id.tv_content);
        tvContent.setText(R.string.company_info_type2);

        btRefund.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), CertificationActivity.class));
                bottomDialog.dismiss();
            }
        });
        btCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });

        // Gravity and animation are set on the window before show() so they apply on first
        // display.
        bottomDialog.getWindow().setGravity(Gravity.CENTER);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();
    }

    //认证未通过
    private void certifiedFailed() {
        // Works like notCertified, but uses the dialog_status4 layout and leaves its text as the
        // layout defines it.
        final Dialog bottomDialog = new Dialog(getContext(), R.style.BottomDialog);
        //填充对话框的布局
        @SuppressLint("InflateParams") View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_status4, null);
        //将布局设置给Dialog
        bottomDialog.setContentView(view);
        Button btRefund = view.findViewById(R.id.bt_refund);
        Button btCancel = view.findViewById(R.id.bt_cancel);

        btRefund.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), CertificationActivity.class));
                bottomDialog.dismiss();
            }
        });
        btCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });

        bottomDialog.getWindow().setGravity(Gravity.CENTER);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();//显示对话框
    }

}
