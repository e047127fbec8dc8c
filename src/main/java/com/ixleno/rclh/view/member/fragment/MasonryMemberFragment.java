/*
 * Shows a membership purchase page for the tier this code sends as memberId "3". When the view is
 * created, it fills three fixed tables and asks the server for the enterprise's current role,
 * which sets the wording on the action button. Every onResume refetches the price, sub-account and
 * posting figures into membershipGetRole. It then checks the "pay" value in userSettings to decide
 * whether to open one of three confirmation dialogs. Each dialog's button clears that value and
 * posts a buy, upgrade or renewal request, and the buy and upgrade requests take their payment
 * from membershipGetRole.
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

@ContentView(R.layout.fragment_masonry_member)
public class MasonryMemberFragment extends BaseFragment {

    /**
     * Used as the tag for Log.e calls in the request callbacks.
     */
    public static final String TAG = "MasonryMemberFragment";
    @ViewInject(R.id.masonry_price)
    TextView gold_menmber_price;
    @ViewInject(R.id.masonry_sub)
    TextView gold_member_sub;
    @ViewInject(R.id.masonry_post_online)
    TextView gold_member_post_online;
    PayReq req;
    /**
     * Filled only when the onResume price request succeeds, and replaced on every resume. The buy
     * and upgrade dialogs read its price when their button is clicked, so it must already hold a
     * response by then.
     */
    MembershipGetRole membershipGetRole;
    Dialog bottomDialogzuanyizheyou = null;
    @ViewInject(R.id.tableView1)
    TableView tableView1;
    @ViewInject(R.id.tableView3)
    TableView tableView3;
    /**
     * Holds the last response to the role request made in onViewCreated; the request callbacks in
     * the dialog methods parse into their own local EnterRole instead.
     */
    EnterRole enterRole;
    Dialog bottomDialogzuansheng = null;
    Dialog bottomDialogzuanxu = null;
    @ViewInject(R.id.masonry_layout)
    LinearLayout masonry_layout;
    @ViewInject(R.id.tableView2)
    TableView tableView2;
    @ViewInject(R.id.tv_text_one)
    TextView tv_text_one;
    @ViewInject(R.id.tv_text_two)
    TextView tv_text_two;
    @ViewInject(R.id.tv_text_three)
    TextView tv_text_three;
    @ViewInject(R.id.masonry_text)
    TextView masonry_text;
    private boolean isFirstLoading = true;

    /**
     * Loading indicator for the role request; it is created and shown just before that request and
     * dismissed in its onFinished.
     */
    protected AVLoadingIndicatorDialog dialog1;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each table is cleared, given four fixed label/value rows and redrawn. The calls chain,
        // so each one returns the table for the next call.
        tableView1.clearTableContents()
                .addContent("5K以下", "20")
                .addContent("5K~10K(包含10K)", "40")
                .addContent("10K~20K", "60")
                .addContent("20K以上", "80").refreshTable();
        tableView2.clearTableContents()
                .addContent("5K以下", "50")
                .addContent("5K~10K(包含10K)", "100")
                .addContent("10K~20K", "150")
                .addContent("20K以上", "200").refreshTable();
        tableView3.clearTableContents()
                .addContent("20万以下", "100%")
                .addContent("20万~50万(包含50万)", "150%")
                .addContent("50万~100万", "200%")
                .addContent("100万以上", "300%").refreshTable();


        // With no network, no request is sent and masonry_text keeps whatever text the layout
        // gives it.
        if (checkNetwork()) {
            String url = "https://api.recruit.example/enterprise/membership/getEnterRole";
            RequestParams requestParams = new RequestParams(url);
            // Every request in this class sends the stored token in the baseTokenInfo header and a
            // JSON body built from SharedPre values.
            requestParams.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
            JSONObject jsonObject = new JSONObject();
            try {
                // A JSONException from put is only printed; the body is then sent without that
                // key.
                jsonObject.put("humanId", SharedPre.getHumanId());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            requestParams.setAsJsonContent(true);
            requestParams.setBodyContent(jsonObject.toString());

            // Back can cancel the indicator but a touch outside cannot; cancelling only hides it
            // and does not stop the request.
            dialog1 = new AVLoadingIndicatorDialog(context);
            dialog1.setCancelable(true);
            dialog1.setCanceledOnTouchOutside(false);
            dialog1.setMessage("Loading");
            dialog1.show();
            // The post runs asynchronously, and the callbacks update the views once the response
            // arrives.
            x.http().post(requestParams, new Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    LogUtils.e("企业所属会员角色" + result);
                    enterRole = new Gson().fromJson(result, EnterRole.class);
                    // The button label depends only on the data code in a state "0" reply. Codes
                    // "99" and "3" give 立即开通, "1" and "2" give 立即续费, and any other code leaves the
                    // text unchanged. Any non-"0" state also gives 立即开通.
                    if (enterRole.getState().equals("0")) {
                        if (enterRole.getData().equals("99")) {
                            masonry_text.setText("立即开通");
                        }
                        if (enterRole.getData().equals("1")) {
                            masonry_text.setText("立即续费");
                        }
                        if (enterRole.getData().equals("2")) {
                            masonry_text.setText("立即续费");
                        }
                        if (enterRole.getData().equals("3")) {
                            masonry_text.setText("立即开通");
                        }
                    } else {
                        masonry_text.setText("立即开通");


                    }
                }

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                    LogUtils.e("企业所属会员角色" + "fial" + ex.toString());
                    // Network or HTTP failures go to the shared ConnectFailed handler with the
                    // exception message.
                    ConnectFailed(ex.getMessage());
                }

                @Override
                public void onCancelled(CancelledException cex) {
                }

                @Override
                public void onFinished() {

                    // onFinished follows success, error or cancel alike, so the loading indicator
                    // is closed however the request ends.
                    dialog1.dismiss();
                }
            });
        }


    }

    @Override
    public void onResume() {
        super.onResume();
        // Prices are refetched on every resume, not once, so the labels catch up after returning
        // from another screen.
        initData();
        isFirstLoading = false;
        // The stored "pay" string selects at most one dialog, because it can equal only one of
        // "0017", "0018" or "0019". An empty or other value opens nothing. Each branch first
        // dismisses its dialog field if one is set, then builds a fresh dialog.
        if (StringUtils.equals(userSettings.getString("pay", ""), "0017")) {
            if (bottomDialogzuanyizheyou != null) {
                bottomDialogzuanyizheyou.dismiss();
            }
            yizhezuanshi();
        }

        if (StringUtils.equals(userSettings.getString("pay", ""), "0018")) {
            if (bottomDialogzuansheng != null) {
                bottomDialogzuansheng.dismiss();
            }
            discountUpgrade();
        }
        if (StringUtils.equals(userSettings.getString("pay", ""), "0019")) {
            if (bottomDialogzuanxu != null) {
                bottomDialogzuanxu.dismiss();
            }
            lijixufei();
        }

    }

    /***
     * 购买等级点击事件
     *
     */


    @Event(value = R.id.masonry_layout)
    private void onViewClick(View view) {
        // Only the masonry_layout id is bound, so this is the single click path; it opens
        // OpenVipActivity.
        switch (view.getId()) {
            case R.id.masonry_layout:
                Intent intent = new Intent(getActivity(), OpenVipActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * Builds the bottom confirmation dialog whose button posts a renewal for the stored enterprise
     * and human ids; no payment amount is sent.
     */
    private void lijixufei() {
        final Dialog bottomDialog = new Dialog(context, R.style.BottomDialog);
        final View contentView = LayoutInflater.from(context).inflate(R.layout.sendzhifu_success_window, null);
        bottomDialog.setContentView(contentView);
        contentView.findViewById(R.id.zhifuwancheng).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Clearing "pay" before any other check means a later onResume will not reopen
                // this dialog, even if the click is then ignored or the network is down.
                editor.putString("pay", "");
                editor.commit();

                // The request goes ahead only when Check.isFastClick() returns true; otherwise the
                // click does nothing more.
                if (!Check.isFastClick()) {
                    return;
                }
                if (checkNetwork()) {
                    String url = "https://api.recruit.example/enterprise/membership/renewalMembership";
                    RequestParams requestPayParams = new RequestParams(url);
                    requestPayParams.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
                    JSONObject jsonObject = new JSONObject();
                    String enterId = SharedPre.getgetEnterId();
                    try {
                        jsonObject.put("enterId", enterId);
                        jsonObject.put("humanId", SharedPre.getHumanId());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    requestPayParams.setAsJsonContent(true);
                    requestPayParams.setBodyContent(jsonObject.toString());

                    // On success (state "0") this opens SecondMainActivity; any other state is
                    // passed with its message to Error.
                    x.http().post(requestPayParams, new Callback.CommonCallback<String>() {
                        @SuppressLint("LongLogTag")
                        @Override
                        public void onSuccess(String s) {
                            Log.e(TAG, "立即续费" + s);
                            EnterRole enterRole = new Gson().fromJson(s, EnterRole.class);
                            if (enterRole.getState().equals("0")) {
                                startActivity(new Intent(context, SecondMainActivity.class));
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
                        public void onCancelled(CancelledException cex) {

                        }

                        @Override
                        public void onFinished() {

                        }
                    });
                }
            }
        });

        // Layout params exist only after setContentView has attached the view, so this step must
        // follow it. Setting the width to the screen width makes the sheet span the whole display.
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);

        //设置弹窗展示动画
        bottomDialog.setCancelable(false);
        // Not cancelable, so Back does not close the dialog; it sits at the bottom and uses the
        // BottomDialog_Animation style.
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();
    }

    /**
     * Same dialog layout and flow as lijixufei, but the button posts an upgrade request that
     * carries memberId "3" and the fetched price.
     */
    private void discountUpgrade() {

        final Dialog bottomDialog = new Dialog(context, R.style.BottomDialog);
        final View contentView = LayoutInflater.from(context).inflate(R.layout.sendzhifu_success_window, null);
        bottomDialog.setContentView(contentView);
        contentView.findViewById(R.id.zhifuwancheng).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The stored "pay" value is cleared first, for the same reason as in the renewal
                // dialog.
                editor.putString("pay", "");
                editor.commit();

                if (checkNetwork()) {

                    String url = "https://api.recruit.example/enterprise/membership/upgradeMembership";
                    RequestParams requestPayParams = new RequestParams(url);
                    requestPayParams.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
                    JSONObject jsonObject = new JSONObject();
                    String enterId = SharedPre.getgetEnterId();
                    try {
                        jsonObject.put("enterId", enterId);
                        jsonObject.put("humanId", SharedPre.getHumanId());
                        jsonObject.put("memberId", "3");
                        // The payment is the price string from the latest getRole response, sent
                        // as a string exactly as received.
                        jsonObject.put("payment", membershipGetRole.getData().getPrice());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    requestPayParams.setAsJsonContent(true);
                    requestPayParams.setBodyContent(jsonObject.toString());

                    // A state "0" reply opens SecondMainActivity; other states go to Error with
                    // the server message.
                    x.http().post(requestPayParams, new Callback.CommonCallback<String>() {
                        @SuppressLint("LongLogTag")
                        @Override
                        public void onSuccess(String s) {
                            Log.e(TAG, "升级会员" + s);
                            EnterRole enterRole = new Gson().fromJson(s, EnterRole.class);
                            if (enterRole.getState().equals("0")) {
                                startActivity(new Intent(context, SecondMainActivity.class));
                            } else {
                                Error(enterRole.getState(), enterRole.getMsg());
                            }

                        }

                        @SuppressLint("LongLogTag")
                        @Override
                        public void onError(Throwable ex, boolean isOnCallback) {
                            Log.e(TAG, "升级会员fial" + ex.toString());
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

        //设置弹窗展示动画
        bottomDialog.setCancelable(false);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();
    }

    /**
     * Builds the buy dialog. Its button posts a purchase with memberId "3" and the fetched price,
     * and on success it shows silverOpenSuccess in place of this dialog.
     */
    private void yizhezuanshi() {
        final Dialog bottomDialog = new Dialog(context, R.style.BottomDialog);
        final View contentView = LayoutInflater.from(context).inflate(R.layout.sendzhifu_success_window, null);
        bottomDialog.setContentView(contentView);
        contentView.findViewById(R.id.zhifuwancheng).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The "pay" value is cleared before the click gate and network check, so the
                // dialog does not come back on resume.
                editor.putString("pay", "");
                editor.commit();
                // As in the renewal dialog, the request is sent only when Check.isFastClick()
                // returns true.
                if (!Check.isFastClick()) {
                    return;
                }
                if (checkNetwork()) {
                    String url = "https://api.recruit.example/enterprise/membership/buyMembership";
                    RequestParams requestPayParams = new RequestParams(url);
                    requestPayParams.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
                    JSONObject jsonObject = new JSONObject();
                    String enterId = SharedPre.getgetEnterId();
                    try {
                        jsonObject.put("enterId", enterId);
                        jsonObject.put("humanId", SharedPre.getHumanId());
                        jsonObject.put("memberId", "3");
                        // As in discountUpgrade, this reads membershipGetRole, so the price
                        // request must have succeeded before the click.
                        jsonObject.put("payment", membershipGetRole.getData().getPrice());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    requestPayParams.setAsJsonContent(true);
                    requestPayParams.setBodyContent(jsonObject.toString());

                    x.http().post(requestPayParams, new Callback.CommonCallback<String>() {
                        @SuppressLint("LongLogTag")
                        @Override
                        public void onSuccess(String s) {
                            Log.e(TAG, "购买会员黄金会员" + s);
                            EnterRole enterRole = new Gson().fromJson(s, EnterRole.class);
                            // Only this purchase path uses the reply's data field, passing it as a
                            // date-like string to the success dialog before dismissing the
                            // confirmation sheet.
                            if (enterRole.getState().equals("0")) {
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
        //设置弹窗展示动画
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();
    }

    /**
     * Shows a centred success card with a fixed logo and title and the formatted date from the
     * purchase reply. One button opens SecondMainActivity and the other closes the card.
     */
    private void silverOpenSuccess(String data) {
        final Dialog bottomDialog = new Dialog(context, R.style.BottomDialog);
        View contentView = LayoutInflater.from(context).inflate(R.layout.silver_open_success, null);
        ImageView silver_logo = contentView.findViewById(R.id.silver_logo);
        silver_logo.setImageResource(R.mipmap.cgktzuanshi);
        TextView silver_open_year = contentView.findViewById(R.id.silver_open_year);
        silver_open_year.setText("钻石会员(年费)");
        TextView silver_open_time = contentView.findViewById(R.id.silver_open_time);
        // Takes characters 0–3, 5–6 and 8–9 and skips positions 4 and 7, so a "YYYY-MM-DD…" string
        // becomes "YYYY年MM月DD日". The data must therefore be at least 10 characters long.
        String format = data.substring(0, 4) + "年" + data.substring(5, 7) + "月" + data.substring(8, 10) + "日";
        silver_open_time.setText(format);
        contentView.findViewById(R.id.silver_open).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This starts SecondMainActivity but does not dismiss the card itself.
                startActivity(new Intent(context, SecondMainActivity.class));

            }
        });
        contentView.findViewById(R.id.silver_open_dission).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });
        bottomDialog.setContentView(contentView);
        // Although it uses the BottomDialog style, this card is centred, and unlike the
        // confirmation sheets it stays cancelable.
        bottomDialog.getWindow().setGravity(Gravity.CENTER);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();
    }

    /**
     * Requests the price, sub-account count and posting count for memberId "3", then shows them in
     * the header views.
     */
    private void initData() {

        if (checkNetwork()) {

            String url = "https://api.recruit.example/enterprise/membership/getRole";
            RequestParams getDataParams = new RequestParams(url);
            getDataParams.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("humanId", SharedPre.getHumanId());
                jsonObject.put("memberId", "3");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            getDataParams.setAsJsonContent(true);
            getDataParams.setBodyContent(jsonObject.toString());
            x.http().post(getDataParams, new Callback.CommonCallback<String>() {
                @SuppressLint("LongLogTag")
                @Override
                public void onSuccess(String s) {
                    Log.e(TAG, "角色对应价格" + s);
                    // The parsed reply is kept in the field, even when its state is not "0", so
                    // the dialogs read whatever came back last.
                    membershipGetRole = new Gson().fromJson(s, MembershipGetRole.class);
                    if (membershipGetRole.getState().equals("0")) {
                        String price = membershipGetRole.getData().getPrice();
                        gold_menmber_price.setText(price);
                        // Takes the integer part of the price and appends "0" for the gift amount:
                        // "1999.00" gives "1999", and tv_text_two then shows "19990". The price
                        // must contain a decimal point for indexOf to find a cut position.
                        String number = price.substring(0, price.indexOf("."));
                        tv_text_one.setText("开通钻石会员，立即赠送");
                        tv_text_two.setText(number + "0");
                        tv_text_three.setText("元");
                        // The server sends the counts as strings and they are shown as received.
                        gold_member_sub.setText(membershipGetRole.getData().getChildNumber());
                        gold_member_post_online.setText(membershipGetRole.getData().getRecruitNumber());
                    } else {
                        // A non-"0" state goes to Error with the server's message, and the header
                        // views keep their previous text.
                        Error(membershipGetRole.getState(), membershipGetRole.getMsg());
                    }
                }

                @SuppressLint({"LogNotTimber", "LongLogTag"})
                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                    // Unlike the other requests, a failure here is only logged and does not call
                    // ConnectFailed, so no failure message reaches the user.
                    Log.e(TAG, "角色对应价格" + "fial" + ex.toString());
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
