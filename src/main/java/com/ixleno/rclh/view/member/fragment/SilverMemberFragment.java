/*
 * Fragment that shows one membership tier's offer and lets the HR user buy or renew it. On
 * creation it posts two requests: initData fetches the tier's price and quotas for memberId "1"
 * into membershipGetRole, and a second request fetches the user's current membership into access
 * and sets the upgrade button's text and clickability. onResume reads a "pay" flag from
 * userSettings and may open a bottom payment-complete dialog. Confirming that dialog posts a
 * renewal or purchase request; the purchase path reads membershipGetRole, so it depends on
 * initData's response having arrived. Every request sends the baseTokenInfo header and a JSON body
 * carrying humanId.
 */
package com.ixleno.rclh.view.member.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.ixleno.rclh.R;
import com.ixleno.rclh.base.BaseFragment;
import com.ixleno.rclh.updateModule.activity.SecondMainActivity;
import com.ixleno.rclh.utils.Check;
import com.ixleno.rclh.utils.SharedPre;
import com.ixleno.rclh.view.member.bean.AccessHRInformationBeanRes;
import com.ixleno.rclh.view.member.bean.EnterRole;
import com.ixleno.rclh.view.member.bean.MembershipGetRole;
import com.ixleno.rclh.view.subaccountmanagement.OpenVipActivity;
import com.ixleno.rclh.widget.AVLoadingIndicatorDialog;
import com.tencent.mm.opensdk.modelpay.PayReq;

import org.apache.commons.lang.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

@ContentView(R.layout.fragment_silver_member)
public class SilverMemberFragment extends BaseFragment {

    /**
     * Together with tv_text_two and tv_text_three, this builds the promotional line that initData
     * fills from the fetched price.
     */
    @ViewInject(R.id.tv_text_one)
    TextView tv_text_one;
    @ViewInject(R.id.tv_text_two)
    TextView tv_text_two;
    @ViewInject(R.id.tv_text_three)
    TextView tv_text_three;
    @ViewInject(R.id.member_upgrade)
    TextView member_upgrade;
    @ViewInject(R.id.tips_one)
    TextView tips_one;

    @ViewInject(R.id.purchase_member)
    LinearLayout purchase_member;

    public static final String TAG = "SilverMembershipFragment";

    /**
     * Bound to silver_price; initData sets it to the tier's full price string.
     */
    @ViewInject(R.id.silver_price)
    TextView gold_menmber_price;

    @ViewInject(R.id.silver_sub)
    TextView gold_member_sub;
    @ViewInject(R.id.silver_post_online)
    TextView gold_member_post_online;
    Dialog bottomDialogbaiyinyizhe = null;

    Dialog bottomDialogbaiyinlijixufei = null;

    /**
     * Parsed response of the HR-information request; it is only read inside that request's
     * onSuccess.
     */
    AccessHRInformationBeanRes access;
    /**
     * Filled by initData's response and later read by yizhebaiyim to pick the payment amount, so
     * it stays null until that response is parsed.
     */
    MembershipGetRole membershipGetRole;

    protected AVLoadingIndicatorDialog dialog1;

    PayReq req;
    EnterRole enterRole;
    @SuppressLint("NewApi")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        // The price request and the HR request below run concurrently, so either may finish first;
        // each touches different views, so the order does not matter.
        initData();

        if (checkNetwork()) {
            RequestParams reqParam = new RequestParams("https://api.recruit.example/enterprise/hr/get");
            reqParam.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
            JSONObject object = new JSONObject();
            try {
                object.put("humanId", SharedPre.getHumanId());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            reqParam.setAsJsonContent(true);
            reqParam.setBodyContent(object.toString());
            // The loading indicator covers only this HR request; initData shows none.
            showDialog("");
            x.http().post(reqParam, new Callback.CommonCallback<String>() {
                @SuppressLint("LongLogTag")
                @Override
                public void onSuccess(String result) {
                    Log.e(TAG, result);
                    access = new Gson().fromJson(result, AccessHRInformationBeanRes.class);
                    // A state of "0" means success; any other state is passed to Error together
                    // with the server message.
                    if (access.getState().equals("0")) {
                        String dueTime = access.getData().getDueTime();

                        // The memberId values pick the button text: "99" and "1" leave the button
                        // active, while "2" and "3" disable it.
                        if (access.getData().getMemberId().equals("99")) {
                            member_upgrade.setText("立即开通");
                        }


                        if (access.getData().getMemberId().equals("1")) {

                            member_upgrade.setText("立即续费");

                            // Assumes dueTime has at least ten characters and shows only its first
                            // ten, so a shorter value would throw StringIndexOutOfBoundsException.
                            tips_one.setText("注：" + dueTime.substring(0,10) + "到期，购买后有效期将顺延");


                        }
                        if (access.getData().getMemberId().equals("2")) {


                            member_upgrade.setText("不能开通低于当前级别的会员");
                            // Swaps the purchase button to the kaitonganniu2 drawable so it looks
                            // different once buying is blocked.
                            purchase_member.setBackground(getResources().getDrawable(R.mipmap.kaitonganniu2));

                                tips_one.setText("注：不能开通低于当前级别的会员");



                            // The text was set just above, so this comparison decides whether both
                            // the label and the purchase container stop receiving clicks; with
                            // clicks off, onViewClick is not reached.
                            if (member_upgrade.getText().toString().equals("不能开通低于当前级别的会员")) {
                                member_upgrade.setClickable(false);
                                purchase_member.setClickable(false);
                            } else {
                                member_upgrade.setClickable(true);
                                purchase_member.setClickable(true);
                            }


                        }
                        // Handled exactly like memberId "2": same message, same drawable, and
                        // clicks disabled.
                        if (access.getData().getMemberId().equals("3")) {


                            member_upgrade.setText("不能开通低于当前级别的会员");
                            purchase_member.setBackground(getResources().getDrawable(R.mipmap.kaitonganniu2));

                            tips_one.setText("注：不能开通低于当前级别的会员");



                            if (member_upgrade.getText().toString().equals("不能开通低于当前级别的会员")) {
                                member_upgrade.setClickable(false);
                                purchase_member.setClickable(false);
                            } else {
                                member_upgrade.setClickable(true);
                                purchase_member.setClickable(true);
                            }


                        }


                    }
                    else {
                        Error(access.getState(), access.getMsg());
                    }
                }

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                    ConnectFailed(ex.getMessage());

                }

                @Override
                public void onCancelled(Callback.CancelledException cex) {
                }

                @Override
                public void onFinished() {
                    // xUtils calls onFinished after onSuccess, onError or onCancelled, so the
                    // loading indicator closes on every outcome.
                    dismissDialog();
                }
            });
        }


    }

    @SuppressLint("NewApi")
    @Override
    public void onResume() {
        super.onResume();

        // The "pay" flag decides which confirmation dialog opens when the fragment resumes.
        // StringUtils.equals is null-safe, and the "" default means a missing key matches neither
        // value. The two values differ, so at most one branch runs.
        if (StringUtils.equals(userSettings.getString("pay", ""), "0012")) {


            lijixufei();
        }
        if (StringUtils.equals(userSettings.getString("pay", ""), "0013")) {
            if (bottomDialogbaiyinyizhe != null) {
                bottomDialogbaiyinyizhe.dismiss();
            }
            yizhebaiyim();
        }

    }

    /**
     * Shows a non-cancelable bottom dialog. Confirming it posts renewalMembership with enterId and
     * humanId, and on state "0" opens SecondMainActivity.
     */
    private void lijixufei() {
        final Dialog bottomDialog = new Dialog(context, R.style.BottomDialog);

        View contentView = LayoutInflater.from(context).inflate(R.layout.sendzhifu_success_window, null);

        bottomDialog.setContentView(contentView);
        contentView.findViewById(R.id.zhifuwancheng).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag is cleared before the fast-click guard, so even a rejected click stops
                // onResume from showing this dialog again.
                editor.putString("pay", "");
                editor.commit();

                // The request goes out only when Check.isFastClick() returns true; otherwise the
                // click is dropped after the flag is cleared.
                if (!Check.isFastClick()) {
                    return;
                }
                if (checkNetwork()) {
                    RequestParams reqParam = new RequestParams("https://api.recruit.example/enterprise/membership/renewalMembership");
                    reqParam.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
                    JSONObject object = new JSONObject();
                    String enterId = SharedPre.getgetEnterId();
                    try {
                        object.put("enterId", enterId);
                        object.put("humanId", SharedPre.getHumanId());

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    reqParam.setAsJsonContent(true);
                    reqParam.setBodyContent(object.toString());

                    x.http().post(reqParam, new Callback.CommonCallback<String>() {
                        @SuppressLint("LongLogTag")
                        @Override
                        public void onSuccess(String result) {
                            Log.e(TAG, "立即续费" + result);
                            EnterRole enterRole = new Gson().fromJson(result, EnterRole.class);

                            if (enterRole.getState().equals("0")) {

                                                Intent intent = new Intent(context, SecondMainActivity.class);
                                                startActivity(intent);

                            } else {
                                Error(enterRole.getState(), enterRole.getMsg());
                            }
                        }

                        @SuppressLint("LongLogTag")
                        @Override
                        public void onError(Throwable ex, boolean isOnCallback) {
                            Log.e(TAG, "购买会员黄金会员" + ex.toString());
                            ConnectFailed(ex.getMessage());
                        }

                        @Override
                        public void onCancelled(Callback.CancelledException cex) {
                        }

                        @Override
                        public void onFinished() {
                        }
                    });
                }

            }
        });
        // The view was inflated with a null parent, so it gets layout params only after
        // setContentView adds it to the dialog window. This line therefore depends on
        // setContentView running first.
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        // Stretches the dialog content to the full screen width in pixels so the bottom sheet
        // spans edge to edge.
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        // With cancelable off, the back key and outside touches cannot close the dialog; only code
        // can dismiss it.
        bottomDialog.setCancelable(false);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();
    }

    /**
     * Same dialog as lijixufei, but confirming it posts buyMembership for memberId "1". On success
     * it shows silverOpenSuccess and closes itself.
     */
    private void yizhebaiyim() {
        final Dialog bottomDialog = new Dialog(context, R.style.BottomDialog);

        View contentView = LayoutInflater.from(context).inflate(R.layout.sendzhifu_success_window, null);

        bottomDialog.setContentView(contentView);
        contentView.findViewById(R.id.zhifuwancheng).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                editor.putString("pay", "");
                editor.commit();

                if (!Check.isFastClick()) {
                    return;
                }
                if (checkNetwork()) {
                    RequestParams reqParam = new RequestParams("https://api.recruit.example/enterprise/membership/buyMembership");
                    reqParam.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
                    JSONObject object = new JSONObject();
                    String enterId = SharedPre.getgetEnterId();
                    try {
                        object.put("enterId", enterId);
                        object.put("humanId", SharedPre.getHumanId());
                        // Uses the same memberId "1" as initData, so the payment taken from
                        // membershipGetRole belongs to the tier being bought.
                        object.put("memberId", "1");
                        // A discount of "0" sends discountPrice and "1" sends the full price. Any
                        // other value leaves payment out of the body. A null membershipGetRole
                        // here, before initData's response, would throw NullPointerException
                        // outside the JSONException catch.
                        if (membershipGetRole.getData().getDiscount().equals("0")) {
                            object.put("payment", membershipGetRole.getData().getDiscountPrice());
                        }
                        if (membershipGetRole.getData().getDiscount().equals("1")) {
                            object.put("payment", membershipGetRole.getData().getPrice());
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    reqParam.setAsJsonContent(true);
                    reqParam.setBodyContent(object.toString());

                    x.http().post(reqParam, new Callback.CommonCallback<String>() {
                        @SuppressLint("LongLogTag")
                        @Override
                        public void onSuccess(String result) {
                            Log.e(TAG, "购买会员黄金会员" + result);
                            EnterRole enterRole = new Gson().fromJson(result, EnterRole.class);

                            if (enterRole.getState().equals("0")) {
                                // The response's data string is used as the due time for the
                                // success dialog; the payment dialog is dismissed only after that
                                // dialog is built and shown.
                                silverOpenSuccess(enterRole.getData());
                                bottomDialog.dismiss();
                            } else {
                                Error(enterRole.getState(), enterRole.getMsg());
                            }
                        }

                        @SuppressLint("LongLogTag")
                        @Override
                        public void onError(Throwable ex, boolean isOnCallback) {
                            Log.e(TAG, "购买会员黄金会员" + ex.toString());
                            ConnectFailed(ex.getMessage());
                        }

                        @Override
                        public void onCancelled(Callback.CancelledException cex) {
                        }

                        @Override
                        public void onFinished() {
                        }
                    });
                }

            }
        });
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        bottomDialog.setCancelable(false);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();
    }

    /**
     * xUtils binds this method as the click handler for purchase_member. It stops firing once the
     * HR response for memberId "2" or "3" disables clicks on that view.
     */
    @Event({R.id.purchase_member})
    private void onViewClick(View view) {
        switch (view.getId()) {

            case R.id.purchase_member:
                Intent intent = new Intent(getActivity(), OpenVipActivity.class);

                startActivity(intent);


                break;

        }

    }
    /**
     * Shows a centered dialog with the new due time. One button opens SecondMainActivity and the
     * other only dismisses the dialog. The dialog keeps the default cancelable setting, unlike the
     * payment dialogs.
     */
    private void silverOpenSuccess(String dueTime){
        final Dialog bottomDialog = new Dialog(context, R.style.BottomDialog);
        View contentView = LayoutInflater.from(context).inflate(R.layout.silver_open_success, null);
        // Takes characters 0–1, 4–5 and 8–9 and joins them with the 年/月/日 markers. For the input
        // "abcdefghij" the text becomes "ab年ef月ij日". Input shorter than ten characters throws
        // StringIndexOutOfBoundsException.
        String title = dueTime.substring(0, 2)
                + "年" + dueTime.substring(4,6) + "月" + dueTime.substring(8,10) + "日";
        TextView time = (TextView) contentView.findViewById(R.id.silver_open_time);
        time.setText(title);
        contentView.findViewById(R.id.silver_open).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(context, SecondMainActivity.class));
            }
        });
        contentView.findViewById(R.id.silver_open_dission).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomDialog.dismiss();
            }
        });
        bottomDialog.setContentView(contentView);
        bottomDialog.getWindow().setGravity(Gravity.CENTER);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();

    }

    /**
     * Fetches price, discount and quota data for memberId "1" and keeps the parsed result in
     * membershipGetRole for the purchase dialog. Nothing fills the labels if the network check
     * fails.
     */
    private void initData() {

        if (checkNetwork()) {
            RequestParams reqParam = new RequestParams("https://api.recruit.example/enterprise/membership/getRole");
            reqParam.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
            JSONObject object = new JSONObject();
            try {
                object.put("humanId", SharedPre.getHumanId());
                object.put("memberId", "1");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            reqParam.setAsJsonContent(true);
            reqParam.setBodyContent(object.toString());
            x.http().post(reqParam, new Callback.CommonCallback<String>() {
                @SuppressLint("LongLogTag")
                @Override
                public void onSuccess(String result) {
                    Log.e(TAG, "角色对应价格" + result);
                    // The field is assigned before the state check, so even a failed response
                    // replaces what the purchase path will read.
                    membershipGetRole = new Gson().fromJson(result, MembershipGetRole.class);
                    if (membershipGetRole.getState().equals("0")) {

                        String price = membershipGetRole.getData().getPrice();

                        gold_menmber_price.setText(price);
                        // Keeps the part before the first dot; a price with no dot gives indexOf
                        // −1, and substring then throws. For "128.00" this yields "128".
                        String priceWhole = price.substring(0, price.indexOf("."));

                        tv_text_one.setText("开通黄金会员，立即赠送");
                        // Appends a literal "0" to the whole part, so "128.00" is shown as "1280"
                        // followed by the 元 label.
                        tv_text_two.setText(priceWhole + "0");
                        tv_text_three.setText("元");
                        // The recruit and child counts are set as the server's strings, so setText
                        // gets text rather than a resource id.
                        gold_member_post_online.setText(membershipGetRole.getData().getRecruitNumber());
                        gold_member_sub.setText(membershipGetRole.getData().getChildNumber());


                    } else {
                        Error(membershipGetRole.getState(), membershipGetRole.getMsg());
                    }
                }

                @SuppressLint({"LogNotTimber", "LongLogTag"})
                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                    Log.e(TAG, "角色对应价格fial" + ex.toString());
                    ConnectFailed(ex.getMessage());
                }

                @Override
                public void onCancelled(Callback.CancelledException cex) {
                }

                @Override
                public void onFinished() {
                }
            });
        }
    }


}
