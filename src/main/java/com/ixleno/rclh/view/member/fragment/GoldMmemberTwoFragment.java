/*
 * Shows the offer screen for one membership tier and runs the purchase, renewal and upgrade
 * requests that follow a payment. When the view is created, it fetches the HR account's current
 * member level and adapts the button and tip texts to it. On each resume it refetches the tier's
 * price and quotas into membershipGetRole, then reads a stored "pay" code to decide which
 * confirmation sheet to open. Each sheet's button clears that code and posts the matching request,
 * and two of the three read their payment amount from membershipGetRole. Every request carries the
 * stored token header and a JSON body built from stored ids, and treats state "0" as success.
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
import android.widget.ImageView;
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

@ContentView(R.layout.fragment_goldmember_two)
public class GoldMmemberTwoFragment extends BaseFragment{

    public static final String TAG = "GoldMmemberFragment";

    @ViewInject(R.id.glod_member_layout)
    LinearLayout glod_member_layout;

    @ViewInject(R.id.glod_member_text)
    TextView glod_member_text;

    @ViewInject(R.id.gold_menmber_price)
    TextView gold_menmber_price;

    @ViewInject(R.id.gold_member_sub)
    TextView gold_member_sub;

    @ViewInject(R.id.gold_member_post_online)
    TextView gold_member_post_online;

    @ViewInject(R.id.tips_two)
    TextView tips_two;

    @ViewInject(R.id.tv_text_one)
    TextView tv_text_one;

    @ViewInject(R.id.tv_text_two)
    TextView tv_text_two;

    @ViewInject(R.id.tv_text_three)
    TextView tv_text_three;

    /**
     * Price, discount price and quota data for member level "2", replaced by each initData
     * response. The upgrade and discounted-purchase buttons read it when tapped, so those taps
     * depend on a successful response having already arrived.
     */
    MembershipGetRole membershipGetRole;

    EnterRole enterRole;

    /**
     * Sheet handles that onResume dismisses, when they are not null, before it opens a new sheet;
     * they start null.
     */
    Dialog bottomDialogglodyizhe=null;
    Dialog bottomDialogglodshengji=null;
    Dialog bottomDialoglodxufei=null;

    protected AVLoadingIndicatorDialog dialog1;

//向微信申请支付的参数对象
    PayReq req;

    /**
     * The last HR information response parsed in onViewCreated.
     */
    AccessHRInformationBeanRes access;


    @SuppressLint("NewApi")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // When checkNetwork() reports no connection, nothing is requested and the layout's default
        // texts stay.
        if (checkNetwork()){
            RequestParams requestParams = new RequestParams("https://api.recruit.example/enterprise/hr/get");
            requestParams.addHeader("baseTokenInfo",SharedPre.getBaseTokenInfo());
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("humanId",SharedPre.getHumanId());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            requestParams.setAsJsonContent(true);
            requestParams.setBodyContent(jsonObject.toString());
            // The loading dialog stays up until onFinished, which runs after either success or
            // error.
            showDialog("");
            x.http().post(requestParams, new Callback.CommonCallback<String>() {
                @SuppressLint("LongLogTag")
                @Override
                public void onSuccess(String result) {
                    Log.e(TAG,result);
                    access = new Gson().fromJson(result,AccessHRInformationBeanRes.class);
                    // Only state "0" counts as success; any other state is passed with its message
                    // to Error.
                    if (access.getState().equals("0")){
                        String endTime=access.getData().getDueTime();
                        // The member-level checks are separate ifs on distinct values, so at most
                        // one applies. An id other than "99", "1", "2" or "3" leaves the layout's
                        // texts unchanged.
                        if (access.getData().getMemberId().equals("99")){
                            tips_two.setText("立即开通");
                        }
                        if (access.getData().getMemberId().equals("1")){
                            glod_member_text.setText("立即升级");
                            tips_two.setText("注：购买后将升级为白金会员");
                        }
                        if (access.getData().getMemberId().equals("2")){
                            glod_member_text.setText("立即续费");
                            // Only the first ten characters of the due time are shown, so dueTime
                            // must hold at least ten characters or substring throws.
                            tips_two.setText("注："+endTime.substring(0,10)+"到期，购买后有效期将顺延");
                        }
                        if (access.getData().getMemberId().equals("3")){
                            // Level "3" swaps the button background and turns clicking off.
                            glod_member_text.setText("不能开通低于当前级别的会员");
                            glod_member_layout.setBackground(getResources().getDrawable(R.mipmap.kaitonganniu2));
                            tips_two.setText("注：不能开通低于当前级别的会员");
                            // The text was set just above, so this test always matches and both
                            // views become unclickable. Taps on the layout then no longer reach
                            // onViewClick.
                            if (glod_member_text.getText().toString().equals("不能开通低于当前级别的会员")){
                                glod_member_text.setClickable(false);
                                glod_member_layout.setClickable(false);
                            }else {
                                glod_member_text.setClickable(true);
                                glod_member_layout.setClickable(true);
                            }
                        }
                    }else {
                        Error(access.getState(),access.getMsg());
                    }
                }

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                    // A network or parse failure only reports the exception message; the texts
                    // keep their defaults.
                    ConnectFailed(ex.getMessage());
                }

                @Override
                public void onCancelled(CancelledException cex) {

                }

                @Override
                public void onFinished() {
                    dismissDialog();
                }
            });
        }
    }

    /**
     * initData's response arrives asynchronously, so the pay-code checks below run before
     * membershipGetRole is refreshed. The stored "pay" code picks which sheet opens.
     */
    @SuppressLint("NewApi")
    @Override
    public void onResume() {
        super.onResume();
        //金额角色数据
        initData();

        //已支付微信
        if (StringUtils.equals(userSettings.getString("pay",""),"0014")){
            // Reached for pay code "0014", the discounted purchase; any sheet held in the matching
            // field is dismissed before a new one opens.
            if (bottomDialogglodyizhe != null) {
                bottomDialogglodyizhe.dismiss();
            }
            yizhehunagjin();
        }

        if (StringUtils.equals(userSettings.getString("pay",""),"0015")){
            // Reached for pay code "0015", the renewal sheet.
            if (bottomDialoglodxufei != null) {
                bottomDialoglodxufei.dismiss();
            }
            lijixufei();
        }

        if (StringUtils.equals(userSettings.getString("pay",""),"0016")){
            // Reached for pay code "0016", the upgrade sheet.
            if (bottomDialogglodshengji != null) {
                bottomDialogglodshengji.dismiss();
            }
            discountUpgrade();
        }

    }


    /**
     * Only the layout's id is bound here, so the switch has a single case, which opens
     * OpenVipActivity.
     */
    @Event(R.id.glod_member_layout)
    private void onViewClick(View view){
        switch (view.getId()){
            case R.id.glod_member_layout:
                startActivity(new Intent(getActivity(), OpenVipActivity.class));
                break;
        }
    }

    /**
     * Builds the upgrade confirmation sheet. Its button posts an upgrade to level "2" at the full
     * price and opens SecondMainActivity when the server accepts it.
     */
    private void discountUpgrade() {
        final Dialog bottomSheetWindow = new Dialog(context, R.style.BottomDialog);
        View layout = LayoutInflater.from(context).inflate(R.layout.sendzhifu_success_window, null);
        bottomSheetWindow.setContentView(layout);
        layout.findViewById(R.id.zhifuwancheng).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The pay code is cleared first, so the next onResume will not reopen this sheet,
                // even when the fast-click check below rejects the tap. commit writes
                // synchronously.
                editor.putString("pay", "");
                editor.commit();
                // The request is sent only when Check.isFastClick() returns true; otherwise the
                // tap only clears the code.
                if (!Check.isFastClick())
                    return;
                Log.e(TAG,"cinmkldjslaknfdklsajmlfdjlkasmdfknaskldnflkasd");
                if (checkNetwork()){
                    RequestParams requestParams = new RequestParams("https://api.recruit.example/enterprise/membership/upgradeMembership");
                    requestParams.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
                    JSONObject jsonObject = new JSONObject();
                    String enterId = SharedPre.getgetEnterId();
                    try {
                        jsonObject.put("enterId", enterId);
                        jsonObject.put("humanId", SharedPre.getHumanId());
                        // Level "2" matches the tier requested in initData. The payment is the
                        // full getPrice() value, whereas the discounted purchase sends
                        // getDiscountPrice().
                        jsonObject.put("memberId", "2");
                        jsonObject.put("payment", membershipGetRole.getData().getPrice());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    requestParams.setAsJsonContent(true);
                    requestParams.setBodyContent(jsonObject.toString());
                    x.http().post(requestParams, new Callback.CommonCallback<String>() {
                        @SuppressLint("LongLogTag")
                        @Override
                        public void onSuccess(String result) {
                            Log.e(TAG,"升级会员"+result);
                            EnterRole role = new Gson().fromJson(result, EnterRole.class);
                            if (role.getState().equals("0")) {
                                // On success the app moves to SecondMainActivity; the sheet itself
                                // is not dismissed here.
                                startActivity(new Intent(context,SecondMainActivity.class));
                            } else {
                                // A non-"0" state is reported through Error and leaves the sheet
                                // open for another tap.
                                Error(role.getState(), role.getMsg());
                            }
                        }

                        @SuppressLint("LongLogTag")
                        @Override
                        public void onError(Throwable ex, boolean isOnCallback) {
                            Log.e(TAG,"升级会员fial"+ex.toString());
                            ConnectFailed(ex.getMessage());
                        }

                        @Override
                        public void onCancelled(CancelledException cex) {

                        }

                        @Override
                        public void onFinished() {

                        }
                    });
                }
            }
        });
        ViewGroup.LayoutParams params = layout.getLayoutParams();
        // The sheet is stretched to the full screen width and pinned to the bottom below.
        params.width = getResources().getDisplayMetrics().widthPixels;
        layout.setLayoutParams(params);
        bottomSheetWindow.getWindow().setGravity(Gravity.BOTTOM);
        // Because the sheet is not cancelable, back presses and taps outside it do not close it.
        bottomSheetWindow.setCancelable(false);
        bottomSheetWindow.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomSheetWindow.show();
    }

    /**
     * Builds the renewal confirmation sheet. Its request body carries only enterId and humanId,
     * with no level or amount, so it does not depend on membershipGetRole.
     */
    private void lijixufei() {
        final Dialog bottomSheetWindow = new Dialog(context, R.style.BottomDialog);
        View layout = LayoutInflater.from(context).inflate(R.layout.sendzhifu_success_window, null);
        bottomSheetWindow.setContentView(layout);
        layout.findViewById(R.id.zhifuwancheng).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the code keeps onResume from reopening the renewal sheet.
                editor.putString("pay", "");
                editor.commit();
                if (!Check.isFastClick())
                    return;
                if (checkNetwork()){
                    RequestParams requestParams = new RequestParams("https://api.recruit.example/enterprise/membership/renewalMembership");
                    requestParams.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
                    JSONObject jsonObject = new JSONObject();
                    String enterId = SharedPre.getgetEnterId();
                    try {
                        jsonObject.put("enterId", enterId);
                        jsonObject.put("humanId", SharedPre.getHumanId());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    requestParams.setAsJsonContent(true);
                    requestParams.setBodyContent(jsonObject.toString());
                    x.http().post(requestParams, new Callback.CommonCallback<String>() {
                        @SuppressLint("LongLogTag")
                        @Override
                        public void onSuccess(String result) {
                            Log.e(TAG,"立即续费"+result);
                            EnterRole role = new Gson().fromJson(result, EnterRole.class);
                            if (role.getState().equals("0")) {
                                // A successful renewal leads to SecondMainActivity, like an
                                // upgrade.
                                startActivity(new Intent(context,SecondMainActivity.class));

                            } else {
                                Error(role.getState(), role.getMsg());
                            }
                        }

                        @SuppressLint("LongLogTag")
                        @Override
                        public void onError(Throwable ex, boolean isOnCallback) {
                            Log.e(TAG,"购买会员黄金会员"+ex.toString());
                            ConnectFailed(ex.getMessage());
                        }

                        @Override
                        public void onCancelled(CancelledException cex) {

                        }

                        @Override
                        public void onFinished() {

                        }
                    });
                }
            }
        });
        ViewGroup.LayoutParams params = layout.getLayoutParams();
        params.width = getResources().getDisplayMetrics().widthPixels;
        layout.setLayoutParams(params);
        bottomSheetWindow.getWindow().setGravity(Gravity.BOTTOM);
        bottomSheetWindow.setCancelable(false);
        bottomSheetWindow.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomSheetWindow.show();
    }

    /**
     * Builds the discounted-purchase sheet. On success it shows the success dialog with the
     * returned end time and dismisses this sheet, unlike the other two flows, which navigate away.
     */
    private void yizhehunagjin() {
        final Dialog bottomSheetWindow = new Dialog(context, R.style.BottomDialog);
        View layout = LayoutInflater.from(context).inflate(R.layout.sendzhifu_success_window, null);
        bottomSheetWindow.setContentView(layout);
        layout.findViewById(R.id.zhifuwancheng).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // As in the other sheets, the code is cleared before the fast-click check.
                editor.putString("pay", "");
                editor.commit();
                if (!Check.isFastClick())
                    return;
                if (checkNetwork()){
                    RequestParams requestParams = new RequestParams("https://api.recruit.example/enterprise/membership/buyMembership");
                    requestParams.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
                    JSONObject jsonObject = new JSONObject();
                    String enterId = SharedPre.getgetEnterId();
                    try {
                        jsonObject.put("enterId", enterId);
                        jsonObject.put("humanId", SharedPre.getHumanId());
                        jsonObject.put("memberId", "2");
                        // The discounted price is sent as the payment for level "2".
                        jsonObject.put("payment", membershipGetRole.getData().getDiscountPrice());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    requestParams.setAsJsonContent(true);
                    requestParams.setBodyContent(jsonObject.toString());
                    x.http().post(requestParams, new Callback.CommonCallback<String>() {
                        @SuppressLint("LongLogTag")
                        @Override
                        public void onSuccess(String result) {
                            Log.e(TAG,"购买会员黄金会员"+result);
                            EnterRole role = new Gson().fromJson(result, EnterRole.class);
                            if (role.getState().equals("0")) {
                                // role.getData() is passed as the end-time string that
                                // silverOpenSuccess slices.
                                silverOpenSuccess(role.getData());
                                bottomSheetWindow.dismiss();
                            } else {
                                // On failure the sheet stays open so the user can retry.
                                Error(role.getState(), role.getMsg());
                            }
                        }

                        @SuppressLint("LongLogTag")
                        @Override
                        public void onError(Throwable ex, boolean isOnCallback) {
                            Log.e(TAG,"购买会员黄金会员"+ex.toString());
                            ConnectFailed(ex.getMessage());
                        }

                        @Override
                        public void onCancelled(CancelledException cex) {

                        }

                        @Override
                        public void onFinished() {

                        }
                    });
                }
            }
        });
        ViewGroup.LayoutParams params = layout.getLayoutParams();
        params.width = getResources().getDisplayMetrics().widthPixels;
        layout.setLayoutParams(params);
        bottomSheetWindow.getWindow().setGravity(Gravity.BOTTOM);
        bottomSheetWindow.setCancelable(false);
        bottomSheetWindow.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomSheetWindow.show();
    }

    /**
     * 购买会员成功
     */
    private void silverOpenSuccess(String endTime) {
        // The success dialog is built each time it is called and shows a fixed logo and title plus
        // the formatted end time.
        final Dialog bottomDialoccg = new Dialog(context, R.style.BottomDialog);
        View layout = LayoutInflater.from(context).inflate(R.layout.silver_open_success, null);

        ImageView silver_logo=(ImageView)layout.findViewById(R.id.silver_logo);
        silver_logo.setImageResource(R.mipmap.cgkthuangjin);

        TextView silver_open_year=(TextView)layout.findViewById(R.id.silver_open_year);
        silver_open_year.setText("白金会员(年费)");

        // Characters 0–1, 4–5 and 8–9 are taken and followed by 年, 月 and 日, so "ABCDEFGHIJ" gives
        // "AB年EF月IJ日". endTime must have at least ten characters or substring throws.
        String time=endTime.substring(0,2)+"年"+endTime.substring(4,6)+"月"+endTime.substring(8,10)+"日";
        TextView silver_open_time=(TextView)layout.findViewById(R.id.silver_open_time);//截止时间
        silver_open_time.setText(time);

        layout.findViewById(R.id.silver_open).setOnClickListener(new View.OnClickListener() {//返回首页
            @Override
            public void onClick(View view) {
                // Returning home starts SecondMainActivity without dismissing this dialog first.
                startActivity(new Intent(context,SecondMainActivity.class));
            }
        });

        layout.findViewById(R.id.silver_open_dission).setOnClickListener(new View.OnClickListener() {//取消
            @Override
            public void onClick(View view) {
                bottomDialoccg.dismiss();
            }
        });

        bottomDialoccg.setContentView(layout);
        // This dialog is centered rather than pinned to the bottom and keeps Dialog's default
        // cancelable setting.
        bottomDialoccg.getWindow().setGravity(Gravity.CENTER);
        bottomDialoccg.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialoccg.show();
    }


    /**
     * Fetches the price and quota data for level "2", stores it in membershipGetRole and fills the
     * price, gift and quota texts. No loading dialog is shown, so onFinished has nothing to close.
     */
    private void initData() {
        if (checkNetwork()){
            RequestParams requestParams = new RequestParams("https://api.recruit.example/enterprise/membership/getRole");
            requestParams.addHeader("baseTokenInfo",SharedPre.getBaseTokenInfo());
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("humanId",SharedPre.getHumanId());
                // It always asks for level "2", the same level that the upgrade and purchase
                // requests send.
                jsonObject.put("memberId","2");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            requestParams.setAsJsonContent(true);
            requestParams.setBodyContent(jsonObject.toString());
            x.http().post(requestParams, new Callback.CommonCallback<String>() {
                @SuppressLint("LongLogTag")
                @Override
                public void onSuccess(String result) {
                    Log.e(TAG,"角色对应价格"+result);
                    membershipGetRole = new Gson().fromJson(result,MembershipGetRole.class);
                    // Only state "0" fills the texts; on other states membershipGetRole is still
                    // replaced, so later taps read the failed response.
                    if (membershipGetRole.getState().equals("0")){
                        String price=membershipGetRole.getData().getPrice();
                        gold_menmber_price.setText(price);
                        // priceWhole is the text before the first '.', so "398.00" gives "398". A
                        // price with no '.' makes indexOf return -1 and substring throw.
                        String priceWhole=price.substring(0,price.indexOf("."));
                        tv_text_one.setText("开通白金会员，立即赠送");
                        // Appending "0" shows ten times the whole part, so "398" becomes "3980".
                        tv_text_two.setText(priceWhole+"0");
                        tv_text_three.setText("元");
                        // The sub-account and online-post quotas are shown as the server sends
                        // them.
                        gold_member_sub.setText(membershipGetRole.getData().getChildNumber());
                        gold_member_post_online.setText(membershipGetRole.getData().getRecruitNumber());
                    }else {
                        Error(membershipGetRole.getState(),membershipGetRole.getMsg());
                    }
                }

                @SuppressLint({"LogNotTimber", "LongLogTag"})
                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                    Log.e(TAG,"角色对应价格fial"+ex.toString());
                    // Failures are logged and reported through ConnectFailed, and the previous
                    // membershipGetRole, if any, stays in place.
                    ConnectFailed(ex.getMessage());
                }

                @Override
                public void onCancelled(CancelledException cex) {

                }

                @Override
                public void onFinished() {

                }
            });
        }
    }
  
}
