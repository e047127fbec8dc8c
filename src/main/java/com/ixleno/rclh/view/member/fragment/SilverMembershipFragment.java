/*
 * Shows a membership page: it fills three fixed tier tables, then sends two JSON POST requests
 * whose callbacks fill in the price and counts and set the purchase button's label and background.
 * The getRole request (initData) stores membershipGetRole, and the getEnterRole request stores
 * enterRole. Tapping the purchase area opens OpenVipActivity. On each resume, onResume reads the
 * "pay" value from userSettings, and "0012" or "0013" brings up a bottom dialog whose button posts
 * renewalMembership or buyMembership. A successful buy shows a centred dialog with the date taken
 * from the response, and yizhebaiyim depends on membershipGetRole already being loaded to choose
 * the payment amount.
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

@ContentView(R.layout.fragment_silver_membership)
public class SilverMembershipFragment extends BaseFragment {

    @ViewInject(R.id.tableView1)
    TableView tableView1;
    @ViewInject(R.id.tableView2)
    TableView tableView2;
    @ViewInject(R.id.tableView3)
    TableView tableView3;
    @ViewInject(R.id.member_upgrade)
    TextView member_upgrade;
    @ViewInject(R.id.purchase_member)
    LinearLayout purchase_member;
    /**
     * Loading dialog used only by the getEnterRole request: it is created and shown in
     * onViewCreated and dismissed in that request's onFinished.
     */
    protected AVLoadingIndicatorDialog dialog1;
    /**
     * Bound to silver_price; initData writes the unmodified price string from the getRole response
     * into it.
     */
    @ViewInject(R.id.silver_price)
    TextView gold_menmber_price;
    @ViewInject(R.id.tv_text_one)
    TextView tv_text_one;
    @ViewInject(R.id.tv_text_two)
    TextView tv_text_two;
    @ViewInject(R.id.tv_text_three)
    TextView tv_text_three;
    @ViewInject(R.id.silver_post_online)
    TextView gold_member_post_online;
    @ViewInject(R.id.silver_sub)
    TextView gold_member_sub;
    public static final String TAG = "SilverMembershipFragment";

    /**
     * onResume dismisses it, if non-null, before yizhebaiyim builds its own dialog.
     */
    Dialog bottomDialogbaiyinyizhe = null;
    Dialog bottomDialogbaiyinlijixufei = null;

    /**
     * Holds the last getEnterRole response; the callbacks in lijixufei and yizhebaiyim declare
     * local variables of the same name that shadow this field.
     */
    EnterRole enterRole;
    /**
     * Null until initData's success callback assigns it; yizhebaiyim's confirm handler reads its
     * discount and price fields.
     */
    MembershipGetRole membershipGetRole;
    PayReq req;

    @SuppressLint("NewApi")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Every row is a fixed label/value string pair, and refreshTable is called once at the end
        // of each chain, after all rows are added.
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
        // initData starts the price request before the role request; both are asynchronous, so
        // their responses can arrive in either order, and each callback only touches its own
        // views.
        initData();
        //企业所属会员角色
        if (checkNetwork()) {
            RequestParams requestParams = new RequestParams("https://api.membership.example/enterprise/membership/getEnterRole");
            // Every request in this fragment sends the same baseTokenInfo header taken from
            // SharedPre.
            requestParams.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("humanId", SharedPre.getHumanId());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            requestParams.setAsJsonContent(true);
            requestParams.setBodyContent(jsonObject.toString());
            dialog1 = new AVLoadingIndicatorDialog(context);
            // The back key can close the loading dialog, but a touch outside it cannot.
            dialog1.setCancelable(true);
            dialog1.setCanceledOnTouchOutside(false);
            dialog1.setMessage("Loading");
            dialog1.show();

            x.http().post(requestParams, new Callback.CommonCallback<String>() {

                @Override
                public void onSuccess(String s) {
                    LogUtils.e("企业所属会员角色" + s);
                    enterRole = new Gson().fromJson(s, EnterRole.class);
                    // Only state "0" looks at data: "1" sets the renewal label, "99", "2" and "3"
                    // set the opening label, and "2" and "3" also replace the purchase area's
                    // background with kaitonganniu2. Any other data value leaves the button
                    // unchanged.
                    if (enterRole.getState().equals("0")) {

                        if (enterRole.getData().equals("99")) {
                            member_upgrade.setText("立即开通");
                        }

                        if (enterRole.getData().equals("1")) {
                            member_upgrade.setText("立即续费");
                        }
                        if (enterRole.getData().equals("2")) {
                            member_upgrade.setText("立即开通");
                            purchase_member.setBackground(getResources().getDrawable(R.mipmap.kaitonganniu2));
                        }
                        if (enterRole.getData().equals("3")) {
                            member_upgrade.setText("立即开通");
                            purchase_member.setBackground(getResources().getDrawable(R.mipmap.kaitonganniu2));
                        }
                    } else {
                        // Any non-"0" state falls back to the opening label, with no error message
                        // shown.
                        member_upgrade.setText("立即开通");
                    }
                }

                @Override
                public void onError(Throwable throwable, boolean b) {
                    LogUtils.e("企业所属会员角色fial" + throwable.toString());
                    // The error is logged and its message is handed to ConnectFailed; the button
                    // keeps its layout text.
                    ConnectFailed(throwable.getMessage());
                }

                @Override
                public void onCancelled(CancelledException e) {

                }

                @Override
                public void onFinished() {
                    // xUtils calls onFinished after success, error or cancellation, so the loading
                    // dialog is closed whatever the outcome.
                    dialog1.dismiss();
                }
            });

        }


    }

    @Event(value = {
            R.id.purchase_member,
    })
    private void onViewClick(View v) {

        // purchase_member is the only view bound to this handler.
        switch (v.getId()) {
            case R.id.purchase_member:
                // When the user comes back to this fragment, onResume checks the "pay" value to
                // decide whether to show a payment dialog.
                startActivity(new Intent(getActivity(), OpenVipActivity.class));
                break;

        }
    }

    @SuppressLint("NewApi")
    @Override
    public void onResume() {
        super.onResume();
        // The empty-string default means that a missing "pay" value matches neither code and no
        // dialog appears. The two checks are independent ifs.
        if (StringUtils.equals(userSettings.getString("pay", ""), "0012")) {
            lijixufei();
        }
        if (StringUtils.equals(userSettings.getString("pay", ""), "0013")) {
            // Closes any earlier dialog held in bottomDialogbaiyinyizhe before yizhebaiyim creates
            // a fresh one.
            if (bottomDialogbaiyinyizhe != null) {
                bottomDialogbaiyinyizhe.dismiss();
            }
            yizhebaiyim();
        }
    }

    /**
     * Builds a bottom dialog from sendzhifu_success_window whose zhifuwancheng button posts a
     * renewalMembership request for the stored enterId and humanId. It is shown from onResume when
     * "pay" is "0012".
     */
    private void lijixufei() {
        final Dialog bottomDialog = new Dialog(context, R.style.BottomDialog);
        View contentView = LayoutInflater.from(context).inflate(R.layout.sendzhifu_success_window, null);
        bottomDialog.setContentView(contentView);
        contentView.findViewById(R.id.zhifuwancheng).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The "pay" value is cleared before the click-rate check, so onResume will not
                // reopen this dialog even when this particular tap is ignored.
                editor.putString("pay", "");
                editor.commit();
                // The request goes ahead only when Check.isFastClick() returns true; otherwise the
                // tap does nothing beyond clearing "pay".
                if (!Check.isFastClick()) {
                    return;
                }
                // Without a network the tap sends nothing, and the non-cancelable dialog stays on
                // screen.
                if (checkNetwork()) {
                    RequestParams requestParams = new RequestParams("https://api.membership.example/enterprise/membership/renewalMembership");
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
                        public void onSuccess(String s) {
                            Log.e(TAG, "立即续费" + s);
                            EnterRole enterRole = new Gson().fromJson(s, EnterRole.class);
                            // State "0" opens SecondMainActivity without dismissing this dialog;
                            // any other state passes the state and message to Error.
                            if (enterRole.getState().equals("0")) {
                                startActivity(new Intent(context, SecondMainActivity.class));
                            } else {
                                Error(enterRole.getState(), enterRole.getMsg());
                            }
                        }

                        @SuppressLint("LongLogTag")
                        @Override
                        public void onError(Throwable throwable, boolean b) {
                            Log.e(TAG, "购买会员黄金会员" + throwable.toString());
                            ConnectFailed(throwable.getMessage());
                        }

                        @Override
                        public void onCancelled(CancelledException e) {

                        }

                        @Override
                        public void onFinished() {

                        }
                    });
                }
            }
        });
        // 获取屏幕宽度
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        // The content view is stretched to the full screen width so the sheet spans the bottom
        // edge.
        layoutParams.width = getResources().getDisplayMetrics().widthPixels - 0;
        contentView.setLayoutParams(layoutParams);
        // Not cancelable, so the back key does not close the sheet; only the code paths behind its
        // button act on it.
        bottomDialog.setCancelable(false);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();

    }

    /**
     * Builds the same bottom sheet as lijixufei, but its button posts buyMembership with the
     * payment amount taken from membershipGetRole. On success it shows silverOpenSuccess and then
     * dismisses the sheet. It is shown from onResume when "pay" is "0013".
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
                    RequestParams requestParams = new RequestParams("https://api.membership.example/enterprise/membership/buyMembership");
                    requestParams.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
                    JSONObject jsonObject = new JSONObject();
                    String enterId = SharedPre.getgetEnterId();
                    try {
                        jsonObject.put("enterId", enterId);
                        jsonObject.put("humanId", SharedPre.getHumanId());
                        // memberId "1" matches the value initData sends to getRole, so the price
                        // read from that response belongs to the same membership.
                        jsonObject.put("memberId", "1");
                        // The discount flag picks the amount: "0" sends discountPrice, "1" sends
                        // price, and any other value sends no payment field at all. If initData
                        // has not yet succeeded, membershipGetRole is still null at this point.
                        if (membershipGetRole.getData().getDiscount().equals("0")) {
                            jsonObject.put("payment", membershipGetRole.getData().getDiscountPrice());//支付金额
                        }
                        if (membershipGetRole.getData().getDiscount().equals("1")) {
                            jsonObject.put("payment", membershipGetRole.getData().getPrice());//支付金额
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    requestParams.setAsJsonContent(true);
                    requestParams.setBodyContent(jsonObject.toString());
                    x.http().post(requestParams, new Callback.CommonCallback<String>() {
                        @SuppressLint("LongLogTag")
                        @Override
                        public void onSuccess(String s) {
                            Log.e(TAG, "购买会员黄金会员" + s);
                            EnterRole enterRole = new Gson().fromJson(s, EnterRole.class);
                            if (enterRole.getState().equals("0")) {
                                // The response's data string is passed on as the opening date, and
                                // the sheet is dismissed only on this success path.
                                silverOpenSuccess(enterRole.getData());
                                bottomDialog.dismiss();
                            } else {
                                Error(enterRole.getState(), enterRole.getMsg());
                            }
                        }

                        @SuppressLint("LongLogTag")
                        @Override
                        public void onError(Throwable throwable, boolean b) {
                            Log.e(TAG, "购买会员黄金会员" + throwable.toString());
                            ConnectFailed(throwable.getMessage());
                        }

                        @Override
                        public void onCancelled(CancelledException e) {

                        }

                        @Override
                        public void onFinished() {

                        }
                    });
                }
            }
        });
        // 获取屏幕宽度
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels - 0;
        contentView.setLayoutParams(layoutParams);
        bottomDialog.setCancelable(false);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();

    }

    /**
     * Shows a centred dialog from silver_open_success with a formatted date. Its silver_open
     * button opens SecondMainActivity, and silver_open_dission closes the dialog.
     */
    private void silverOpenSuccess(String s) {
        final Dialog bottomDialog = new Dialog(context, R.style.BottomDialog);
        View contentView = LayoutInflater.from(context).inflate(R.layout.silver_open_success, null);
        // The string needs at least 10 characters in a YYYY-MM-DD form: characters 0–3, 5–6 and
        // 8–9 are joined with 年, 月 and 日. A shorter string makes substring throw
        // StringIndexOutOfBoundsException.
        String time = s.substring(0, 4) + "年" + s.substring(5, 7) + "月" + s.substring(8, 10) + "日";
        TextView silver_open_time = contentView.findViewById(R.id.silver_open_time);
        silver_open_time.setText(time + "");
        contentView.findViewById(R.id.silver_open).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is left open when SecondMainActivity starts.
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
        // Centred, unlike the payment sheets, which sit at the bottom, though it uses the same
        // animation style.
        bottomDialog.getWindow().setGravity(Gravity.CENTER);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();
    }

    /**
     * Posts getRole for memberId "1" and stores the parsed MembershipGetRole. On state "0" it
     * fills the price, the bonus text and the two count views; on any other state it calls Error.
     */
    private void initData() {
        if (checkNetwork()) {
            RequestParams requestParams = new RequestParams("https://api.membership.example/enterprise/membership/getRole");
            requestParams.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("humanId", SharedPre.getHumanId());
                jsonObject.put("memberId", "1");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            requestParams.setAsJsonContent(true);
            requestParams.setBodyContent(jsonObject.toString());
            x.http().post(requestParams, new Callback.CommonCallback<String>() {

                @SuppressLint("LongLogTag")
                @Override
                public void onSuccess(String s) {
                    Log.e(TAG, "角色对应价格" + s);
                    membershipGetRole = new Gson().fromJson(s, MembershipGetRole.class);
                    if (membershipGetRole.getState().equals("0")) {
                        String price = membershipGetRole.getData().getPrice();
                        gold_menmber_price.setText(price);
                        // Keeps only the part before the first dot and then appends "0", so
                        // "100.00" becomes "100" and then shows as "1000". A price with no dot
                        // makes indexOf return -1, and substring then throws.
                        price = price.substring(0, price.indexOf("."));
                        tv_text_one.setText("开通黄金会员，立即赠送");
                        tv_text_two.setText(price + "0");
                        tv_text_three.setText("元");
                        gold_member_sub.setText(membershipGetRole.getData().getChildNumber());
                        gold_member_post_online.setText(membershipGetRole.getData().getRecruitNumber());
                    } else {
                        // The state and message are passed to Error, and the price views keep
                        // their layout text.
                        Error(membershipGetRole.getState(), membershipGetRole.getMsg());
                    }
                }

                @SuppressLint({"LogNotTimber", "LongLogTag"})
                @Override
                public void onError(Throwable throwable, boolean b) {
                    Log.e(TAG, "角色对应价格fial" + throwable.toString());
                    // The error is logged and ConnectFailed receives its message;
                    // membershipGetRole stays as it was, which is null on a first load.
                    ConnectFailed(throwable.getMessage());
                }

                @Override
                public void onCancelled(CancelledException e) {

                }

                @Override
                public void onFinished() {

                }
            });
        }
    }

}
