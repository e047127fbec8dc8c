/*
 * Shows the gold membership page: three fixed rate tables, the enterprise's current membership
 * role, this tier's price, and the steps that follow a payment. onViewCreated fills the tables and
 * posts getEnterRole to choose the action label. onResume calls initData, which posts getRole to
 * fill the price and quota fields and keeps the response in membershipGetRole, and then reads the
 * "pay" preference to decide which confirmation dialog to show. When its button is tapped, each
 * confirmation dialog clears that flag and posts a buy, renewal or upgrade request; the buy and
 * upgrade bodies read their amount from membershipGetRole, so getRole must have succeeded before
 * the tap.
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
import com.ixleno.rclh.utils.LogUtils;
import com.ixleno.rclh.utils.SharedPre;
import com.ixleno.rclh.view.member.bean.EnterRole;
import com.ixleno.rclh.view.member.bean.MembershipGetRole;
import com.ixleno.rclh.view.subaccountmanagement.OpenVipActivity;
import com.ixleno.rclh.widget.AVLoadingIndicatorDialog;
import com.ixleno.rclh.widget.TableView;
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

/**
 * The layout and every ViewInject field are bound through xUtils view injection, and onViewCreated
 * uses these fields directly, so the binding must be done before it runs.
 */
@ContentView(R.layout.fragment_gold_member)
public class GoldMmemberFragment extends BaseFragment {


    @ViewInject(R.id.tableView1)
    TableView tableView1;
    @ViewInject(R.id.tableView2)
     TableView tableView2;
     @ViewInject(R.id.tableView3)
     TableView tableView3;

    public static final String TAG = "GoldMmemberFragment";

    @ViewInject(R.id.gold_menmber_price)
    TextView gold_menmber_price;

    @ViewInject(R.id.tv_text_one)
    TextView tv_text_one;
    @ViewInject(R.id.tv_text_two)
    TextView tv_text_two;
    @ViewInject(R.id.tv_text_three)
    TextView tv_text_three;

    @ViewInject(R.id.gold_member_sub)
    TextView gold_member_sub;

    @ViewInject(R.id.gold_member_post_online)
    TextView gold_member_post_online;

    Dialog bottomDialogglodyizhe = null;
    Dialog bottomDialogglodshengji = null;
    Dialog bottomDialoglodxufei = null;


    /**
     * Loading indicator used only for the getEnterRole request in onViewCreated; it is created and
     * shown there and dismissed in that request's onFinished.
     */
    protected AVLoadingIndicatorDialog dialog1;

    @ViewInject(R.id.glod_member_text)
    TextView glod_member_text;

    /**
     * Holds the getEnterRole response; its data code decides the label text and background of
     * glod_member_layout.
     */
    EnterRole enterRole;//角色
    /**
     * Replaced by each getRole response in initData, including ones whose state is not "0"; it
     * stays null until the first response arrives, and the payment dialogs dereference it when
     * their button is tapped.
     */
    MembershipGetRole membershipGetRole;//角色对应价格

    PayReq req;

    @ViewInject(R.id.glod_member_layout)
    LinearLayout glod_member_layout;

    @SuppressLint("NewApi")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Each table is cleared before its four fixed rows are added, and refreshTable applies
        // them, so calling this again does not stack duplicate rows; all values are literals, not
        // server data.
        tableView1.clearTableContents()
                .addContent("5K以下", "20")
                .addContent("5K~10K(包含10K)", "40")
                .addContent("10K~20K", "60")
                .addContent("20K以上", "80")
                .refreshTable();

        tableView2.clearTableContents()
                .addContent("5K以下", "50")
                .addContent("5K~10K(包含10K)", "100")
                .addContent("10K~20K", "150")
                .addContent("20K以上", "200")
                .refreshTable();

        tableView3.clearTableContents()
                .addContent("20万以下", "100%")
                .addContent("20万~50万(包含50万)", "150%")
                .addContent("50万~100万", "200%")
                .addContent("100万以上", "300%")
                .refreshTable();

        // Without a network the tables are still filled but no role request is sent, so
        // glod_member_text keeps its layout text.
        if (!checkNetwork()){
            return;
        }
        String uRl = "https://api.service.example/enterprise/membership/getEnterRole";

        RequestParams params = new RequestParams(uRl);
        // Every request in this class sends the stored baseTokenInfo header and a JSON body built
        // from SharedPre values.
        params.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("humanId", SharedPre.getHumanId());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        params.setAsJsonContent(true);
        params.setBodyContent(jsonObject.toString());
        // Cancelable with the back key but not by touching outside, so the user can only back out
        // while the role request runs.
        dialog1 = new AVLoadingIndicatorDialog(context);
        dialog1.setCancelable(true);
        dialog1.setCanceledOnTouchOutside(false);
        dialog1.setMessage("Loading");
        dialog1.show();
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                LogUtils.e("企业所属会员角色"+result);
                // The whole response goes through Gson into EnterRole; getState() and getData()
                // are compared as strings, not numbers.
                enterRole = new Gson().fromJson(result, EnterRole.class);
                if (enterRole.getState().equals("0")){
                    // The checks are separate ifs, not else-if, but the codes are distinct so at
                    // most one applies: "99" and "3" give the open label, "1" and "2" the renew
                    // label, and any other code leaves the current text unchanged.
                    if (enterRole.getData().equals("99")){
                        glod_member_text.setText("立即开通");

                    }if (enterRole.getData().equals("1")){
                        glod_member_text.setText("立即续费");

                    }if (enterRole.getData().equals("2")){
                        glod_member_text.setText("立即续费");

                    }if (enterRole.getData().equals("3")){
                        glod_member_text.setText("立即开通");
                        // Only code "3" also swaps the button background, to the kaitonganniu2
                        // image.
                        glod_member_layout.setBackground(getResources().getDrawable(R.mipmap.kaitonganniu2));
                    }
                }else {
                    // A state other than "0" falls back to the open label, with no error shown.
                    glod_member_text.setText("立即开通");
                }
            }
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                LogUtils.e("企业所属会员角色fial"+ex.toString());
                // Network failures go to the base class ConnectFailed with the exception message,
                // while the label keeps its layout text.
                ConnectFailed(ex.getMessage());
            }
            @Override
            public void onCancelled(CancelledException cex) {
            }
            @Override
            public void onFinished() {
                // xUtils calls onFinished after success, error or cancel, so the loading dialog is
                // dismissed in every case.
                dialog1.dismiss();
            }
        });

    }


    @SuppressLint("NewApi")
    @Override
    public void onResume() {
        super.onResume();


        // initData only starts an asynchronous request, so the dialogs below may open before
        // membershipGetRole has been refreshed for this resume.
        initData();

        //开通       0014
        //立即续费   0015
        //升级       0016
        if (StringUtils.equals(userSettings.getString("pay",""),"0014")){
            if (bottomDialogglodyizhe != null) {
                bottomDialogglodyizhe.dismiss();
            }
            // The "pay" flag is compared to each code in turn; whichever matches opens its
            // confirmation dialog, and the flag stays set until the dialog button is tapped.
            yizhehunagjin();
        }
        if (StringUtils.equals(userSettings.getString("pay",""),"0015")){
            if (bottomDialoglodxufei != null) {
                bottomDialoglodxufei.dismiss();
            }
            lijixufei();
        }
        if (StringUtils.equals(userSettings.getString("pay",""),"0016")){
            if (bottomDialogglodshengji != null) {
                bottomDialogglodshengji.dismiss();
            }
            discountUpgrade();
        }


    }


    /**
     * Bound by xUtils to clicks on glod_member_layout; the switch has only that one id.
     */
    @Event(R.id.glod_member_layout)
    private void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.glod_member_layout:
                    // Opening, renewing and upgrading all start from the same screen; this
                    // fragment does not branch on the role code here.
                    startActivity(new Intent(getActivity(), OpenVipActivity.class));
                break;
        }
    }


    /**
     *  升級
     */
    private void discountUpgrade() {
        // Builds the upgrade confirmation sheet; tapping its button posts upgradeMembership with
        // the full price, and on state "0" SecondMainActivity is started.
        final Dialog bottomDialog = new Dialog(context, R.style.BottomDialog);
        View contentView = LayoutInflater.from(context).inflate(R.layout.sendzhifu_success_window, null);
        bottomDialog.setContentView(contentView);

        contentView.findViewById(R.id.zhifuwancheng).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is cleared before the click gate, so after any tap a later onResume
                // will not reopen this dialog even if no request was sent.
                editor.putString("pay", "");
                editor.commit();
                // The request is sent only when Check.isFastClick() returns true; otherwise the
                // tap just clears the flag.
                if (Check.isFastClick()){
                    Log.e(TAG, "cinmkldjslaknfdklsajmlfdjlkasmdfknaskldnflkasd" );
                    if (!checkNetwork()){
                        return;
                    }
                    String uRl = "https://api.service.example/enterprise/membership/upgradeMembership";

                    RequestParams params = new RequestParams(uRl);
                    params.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());

                    JSONObject jsonObject = new JSONObject();
                    final String getgetEnterId = SharedPre.getgetEnterId();
                    try {
                        jsonObject.put("enterId", getgetEnterId);
                        jsonObject.put("humanId", SharedPre.getHumanId());
                        // Upgrade sends member id "2" and the undiscounted getPrice(); it throws
                        // if membershipGetRole has not been set yet.
                        jsonObject.put("memberId", "2");
                        jsonObject.put("payment", membershipGetRole.getData().getPrice());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    params.setAsJsonContent(true);
                    params.setBodyContent(jsonObject.toString());

                    x.http().post(params, new Callback.CommonCallback<String>() {
                        @SuppressLint("LongLogTag")
                        @Override
                        public void onSuccess(String result) {
                            Log.e(TAG, "升级会员"+result);
                            EnterRole enterRole = new Gson().fromJson(result, EnterRole.class);
                            // On success the next activity is started but this sheet is not
                            // dismissed; on any other state the base Error handler gets the state
                            // and message.
                            if (enterRole.getState().equals("0")){
                                Intent intent = new Intent(context,SecondMainActivity.class);
                                startActivity(intent);
                            }else {
                                Error(enterRole.getState(),enterRole.getMsg());
                            }
                        }
                        @SuppressLint("LongLogTag")
                        @Override
                        public void onError(Throwable ex, boolean isOnCallback) {
                            Log.e(TAG, "升级会员fial"+ex.toString());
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
        // The layout params are read after setContentView, because a view inflated with a null
        // root has none until it is attached; the width is then stretched to the full screen
        // width.
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        // Not cancelable, so the back key cannot close the sheet; only the button's request
        // outcome moves the user on.
        bottomDialog.setCancelable(false);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();
    }

    /**
     * 立即续费
     */
    private void lijixufei() {
        // Renewal sheet: same flow as the upgrade one, but the body holds only enterId and
        // humanId, with no member id or payment, so it does not depend on membershipGetRole.
        final Dialog bottomDialog = new Dialog(context, R.style.BottomDialog);
        View contentView = LayoutInflater.from(context).inflate(R.layout.sendzhifu_success_window, null);
        bottomDialog.setContentView(contentView);

        contentView.findViewById(R.id.zhifuwancheng).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editor.putString("pay", "");
                editor.commit();
                if (Check.isFastClick()){
                    if (!checkNetwork()){
                        return;
                    }

                    String uRl = "https://api.service.example/enterprise/membership/renewalMembership";

                    RequestParams params = new RequestParams(uRl);
                    params.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());

                    JSONObject jsonObject = new JSONObject();
                    final String getgetEnterId = SharedPre.getgetEnterId();
                    try {
                        jsonObject.put("enterId", getgetEnterId);
                        jsonObject.put("humanId", SharedPre.getHumanId());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    params.setAsJsonContent(true);
                    params.setBodyContent(jsonObject.toString());

                    x.http().post(params, new Callback.CommonCallback<String>() {
                        @SuppressLint("LongLogTag")
                        @Override
                        public void onSuccess(String result) {
                            Log.e(TAG, "立即续费"+result);
                            EnterRole enterRole = new Gson().fromJson(result, EnterRole.class);
                            // State "0" starts SecondMainActivity without dismissing the sheet;
                            // other states go to Error.
                            if (enterRole.getState().equals("0")){
                                Intent intent = new Intent(context,SecondMainActivity.class);
                                startActivity(intent);
                            }else {
                                Error(enterRole.getState(),enterRole.getMsg());
                            }
                        }
                        @SuppressLint("LongLogTag")
                        @Override
                        public void onError(Throwable ex, boolean isOnCallback) {
                            Log.e(TAG, "购买会员黄金会员"+ex.toString());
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

        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.setCancelable(false);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();
    }

    /**
     * 黄金会员开通  (折后价)
     */
    private void yizhehunagjin() {
        // Purchase sheet for the gold tier at the discounted price; on success it shows
        // silverOpenSuccess with the returned data and closes itself.
        final Dialog bottomDialog = new Dialog(context, R.style.BottomDialog);
        View contentView = LayoutInflater.from(context).inflate(R.layout.sendzhifu_success_window, null);
        bottomDialog.setContentView(contentView);

        contentView.findViewById(R.id.zhifuwancheng).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editor.putString("pay", "");
                editor.commit();
                if (Check.isFastClick()){
                    if (!checkNetwork()){
                        return;
                    }
                    String uRl = "https://api.service.example/enterprise/membership/buyMembership";

                    RequestParams params = new RequestParams(uRl);
                    params.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());

                    JSONObject jsonObject = new JSONObject();
                    final String getgetEnterId = SharedPre.getgetEnterId();
                    try {
                        jsonObject.put("enterId", getgetEnterId);
                        jsonObject.put("humanId", SharedPre.getHumanId());
                        jsonObject.put("memberId", "2");
                        // The buy request sends getDiscountPrice(), unlike the upgrade request's
                        // getPrice(), with member id "2".
                        jsonObject.put("payment", membershipGetRole.getData().getDiscountPrice());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    params.setAsJsonContent(true);
                    params.setBodyContent(jsonObject.toString());

                    x.http().post(params, new Callback.CommonCallback<String>() {
                        @SuppressLint("LongLogTag")
                        @Override
                        public void onSuccess(String result) {
                            Log.e(TAG, "购买会员黄金会员"+result);
                            EnterRole enterRole = new Gson().fromJson(result, EnterRole.class);
                            // Here getData() holds a date string that is passed to
                            // silverOpenSuccess; the sheet is dismissed only after that success
                            // dialog is built.
                            if (enterRole.getState().equals("0")){
                                //黄金会员开通 成功
                                silverOpenSuccess(enterRole.getData());
                                bottomDialog.dismiss();
                            }else {
                                Error(enterRole.getState(),enterRole.getMsg());
                            }
                        }
                        @SuppressLint("LongLogTag")
                        @Override
                        public void onError(Throwable ex, boolean isOnCallback) {
                            Log.e(TAG, "购买会员黄金会员"+ex.toString());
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

        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.setCancelable(false);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();
    }

    /**
     * Shows a centered result dialog with the gold logo and the date from the buy response; its
     * first button starts SecondMainActivity and its close button only dismisses the dialog.
     */
    private void silverOpenSuccess(String time) {
        final Dialog bottomDialoccg = new Dialog(context, R.style.BottomDialog);
        View contentView = LayoutInflater.from(context).inflate(R.layout.silver_open_success, null);
        ImageView silver_logo = contentView.findViewById(R.id.silver_logo);
        //背景换成黄金会员logo
        silver_logo.setImageResource(R.mipmap.cgkthuangjin);
        TextView silver_open_year = contentView.findViewById(R.id.silver_open_year);
        silver_open_year.setText("白金会员(年费)");


        // Takes fixed character positions: for "yyyy-MM-dd..." it keeps characters 0–3, 5–6 and
        // 8–9 and joins them with the year, month and day characters; a string shorter than ten
        // characters makes substring throw.
        String timex = time.substring(0, 4)+ "年" + time.substring(5, 7)+ "月" + time.substring(8, 10) + "日";
        ((TextView)contentView.findViewById(R.id.silver_open_time)).setText(timex);

        contentView.findViewById(R.id.silver_open).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context,SecondMainActivity.class);
                startActivity(intent);
            }
        });
        contentView.findViewById(R.id.silver_open_dission).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                bottomDialoccg.dismiss();
            }
        });
        // The content view is attached only after its listeners and texts are set; this dialog is
        // left cancelable, unlike the payment sheets.
        bottomDialoccg.setContentView(contentView);
        bottomDialoccg.getWindow().setGravity(Gravity.CENTER);
        bottomDialoccg.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialoccg.show();
    }

    /**
     * 获取角色对应价格
     */
    private void initData() {
        // Fetches this tier's price and quotas; it runs on every onResume, so the displayed values
        // and membershipGetRole refresh each time the fragment returns.
        if (!checkNetwork()){
            return;
        }
        String uRl = "https://api.service.example/enterprise/membership/getRole";

        RequestParams params = new RequestParams(uRl);
        params.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("humanId", SharedPre.getHumanId());
            // Member id "2" is sent as a string and is the same id used in the buy and upgrade
            // requests.
            jsonObject.put("memberId", "2");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        params.setAsJsonContent(true);
        params.setBodyContent(jsonObject.toString());

        x.http().post(params, new Callback.CommonCallback<String>() {
            @SuppressLint("LongLogTag")
            @Override
            public void onSuccess(String result) {
                Log.e(TAG, "角色对应价格"+result);
                // membershipGetRole is assigned before the state check, so a failed response still
                // replaces any earlier good one.
                membershipGetRole = new Gson().fromJson(result, MembershipGetRole.class);
                if (membershipGetRole.getState().equals("0")){
                    String price = membershipGetRole.getData().getPrice();
                    gold_menmber_price.setText(price);
                    // The gift amount is the integer part of the price with a "0" appended: a
                    // price of "1999.00" gives "1999" and then "19990"; the price must contain a
                    // dot or substring(0, -1) throws.
                    String text = price.substring(0, price.indexOf("."));
                    tv_text_one.setText("开通白金会员，立即赠送");
                    tv_text_two.setText(text+ "0");
                    tv_text_three.setText("元");

                    // Sub-account and job-posting counts are shown exactly as the server sends
                    // them.
                    gold_member_sub.setText(membershipGetRole.getData().getChildNumber());
                    gold_member_post_online.setText(membershipGetRole.getData().getRecruitNumber());

                }else {
                    // A non-"0" state is passed to the base Error handler, and the price fields
                    // keep their previous text.
                    Error(membershipGetRole.getState(),membershipGetRole.getMsg());
                }
            }
            @SuppressLint({"LogNotTimber", "LongLogTag"})
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.e(TAG, "角色对应价格fial"+ex.toString());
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
