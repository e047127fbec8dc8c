/*
 * Shows the diamond-tier membership page and handles what follows a payment. When the view is
 * created it posts the humanId to the HR info endpoint and sets the action and note labels from
 * the returned memberId. Each resume calls initData, which fetches the price, sub-account count
 * and open-post count for memberId "3". onResume also reads the stored "pay" value; for one of
 * three codes it opens a bottom dialog whose button posts a buy, upgrade or renewal request. Every
 * call is an xUtils JSON post with a baseTokenInfo header, parsed with Gson, where state "0" means
 * success.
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

/**
 * The xUtils ContentView annotation names the layout this fragment inflates, and the ViewInject
 * fields below are bound to views in it by id.
 */
@ContentView(R.layout.fragment_masonry_member_twi)
public class MasonryMemberTwiFragment extends BaseFragment
{
    public MasonryMemberTwiFragment() {
        // Required empty public constructor
    }
    Dialog bottomDialogzuanyizheyou = null;
    Dialog bottomDialogzuansheng = null;
    Dialog bottomDialogzuanxu = null;


    EnterRole enterRole;
    /**
     * Filled by initData's response. discountUpgrade and yizhezuanshi read its price as the
     * payment, so their buttons depend on that response having arrived first.
     */
    MembershipGetRole membershipGetRole;
    /**
     * Holds the last HR info response parsed in onViewCreated.
     */
    AccessHRInformationBeanRes access;

    public static final String TAG = "MasonryMemberFragment";
    private boolean isFirstLoading = true;
    PayReq req;

    /**
     * Field names here do not always match their view ids; the id in the annotation decides which
     * view is bound.
     */
    @ViewInject(R.id.masonry_sub)
    TextView gold_member_sub;
    @ViewInject(R.id.masonry_post_online)
    TextView gold_member_post_online;

    @ViewInject(R.id.masonry_text)
    TextView masonry_text;
    @ViewInject(R.id.tips_three)
    TextView tips_three;

    @ViewInject(R.id.masonry_price)
    TextView gold_menmber_price;

    @ViewInject(R.id.tv_text_one)
    TextView tv_text_one;
    @ViewInject(R.id.tv_text_two)
    TextView tv_text_two;
    @ViewInject(R.id.tv_text_three)
    TextView tv_text_three;

    protected AVLoadingIndicatorDialog dialog1;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // If checkNetwork fails, no request is sent and no loading dialog is shown, so the labels
        // keep their layout defaults.
        if (checkNetwork()) {
            RequestParams requestParams = new RequestParams(

                    "https://api.service.example/enterprise/hr/get");
            requestParams.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("humanId", SharedPre.getHumanId());

            } catch (JSONException e) {
                e.printStackTrace();
            }
            requestParams.setAsJsonContent(true);
            requestParams.setBodyContent(jsonObject.toString());
            // The loading dialog opened here is closed in onFinished, which xUtils calls after
            // both success and error.
            showDialog("");//网络请求之前进行加载
            x.http().post(requestParams, new Callback.CommonCallback<String>() {
                @SuppressLint("LongLogTag")
                @Override
                public void onSuccess(String result) {

                    Log.e(TAG, result);
                    access = new Gson().fromJson(result, AccessHRInformationBeanRes.class);
                    // Only state "0" is treated as success. memberId then chooses the texts: "99"
                    // changes only the note, "1" and "2" share the upgrade texts, and "3" shows
                    // renewal text with the expiry. Any other memberId leaves the labels
                    // unchanged.
                    if (access.getState().equals("0")) {
            String dueTime= access.getData().getDueTime();
                        if (access.getData().getMemberId().equals("99")) {
                            tips_three.setText("立即开通");
                        }
                        if (access.getData().getMemberId().equals("1")) {
                            masonry_text.setText("立即升级");
                            tips_three.setText("注：购买后将升级为钻石会员");
                        }
                        if (access.getData().getMemberId().equals("2")) {
                            masonry_text.setText("立即升级");
                            tips_three.setText("注：购买后将升级为钻石会员");
                        }
                        if (access.getData().getMemberId().equals("3")) {
                            masonry_text.setText("立即续费");
                            // Only the first ten characters of dueTime are shown, so dueTime must
                            // be at least that long or substring throws.
                            tips_three.setText("注："+dueTime.substring(0,10)+"到期，购买后有效期将顺延");
                        }

                    } else {
                        Error(access.getState(), access.getMsg());
                    }


                }


                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                    // Network and HTTP failures go to ConnectFailed with the exception message.
                    ConnectFailed(ex.getMessage());
                }

                @Override
                public void onCancelled(Callback.CancelledException cex) {//主动取消时调用

                }

                @Override
                public void onFinished() {
                    dismissDialog();
                }


            });

        }

    }


    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, so the price and counts are fetched again each time the fragment
        // returns to the foreground.
        initData();


        //如果从微信支付完成之后跳转回来，
        isFirstLoading = false;
        // The stored "pay" value selects the follow-up dialog: "0017" opens the purchase dialog,
        // "0018" the upgrade dialog and "0019" the renewal dialog. Each dialog's button resets the
        // value to "", so until it is tapped, every resume opens the dialog again.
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
    /**
     * Only masonry_layout is registered, so the switch has one case, and it opens OpenVipActivity.
     */
    @Event(value = {R.id.masonry_layout}, type = View.OnClickListener.class)
    private void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.masonry_layout://钻石会员

                startActivity(new Intent(getActivity(), OpenVipActivity.class));
                break;

        }
    }
    /**************************************************************************
     * 立即续费
     * post，json数据格式
     * 参数{"enterId":"", "humanId":""}
     * **************************************************************************/
    private void lijixufei() {
        // The renewal request carries only enterId and humanId. Unlike the upgrade and purchase
        // requests, it sends no memberId or payment.
        final Dialog bottomDialog = new Dialog(context, R.style.BottomDialog);
        View contentView = LayoutInflater.from(context).inflate(R.layout.sendzhifu_success_window, null);
        bottomDialog.setContentView(contentView);
        //点击完成之后
        contentView.findViewById(R.id.zhifuwancheng).setOnClickListener(v -> {
            // The pay value is cleared before the fast-click check. A tap that is dropped still
            // stops onResume from reopening this dialog.
            editor.putString("pay", "");
            editor.commit();
            // When Check.isFastClick() returns false, the tap ends here and no request is sent.
            if (!Check.isFastClick()) {
                return;
            }
            if (checkNetwork()) {
                RequestParams requestParams = new RequestParams(
                        "https://api.service.example/enterprise/membership/renewalMembership");
                requestParams.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
                JSONObject jsonObject = new JSONObject();
                String enterId=SharedPre.getgetEnterId();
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
                        Log.e(TAG, "立即续费" + result);
                        EnterRole enterRole = new Gson().fromJson(result, EnterRole.class);
                        if (enterRole.getState().equals("0")) {
                            // On success the app moves to SecondMainActivity and this dialog is
                            // not dismissed here.
                            startActivity(new Intent(context, SecondMainActivity.class));
                        } else {
                            Error(enterRole.getState(), enterRole.getMsg());
                        }
                    }

                    @SuppressLint("LongLogTag")
                    @Override
                    public void onError(Throwable ex, boolean isOnCallback) {
                        Log.e(TAG, "购买会员黄金会员"+ ex.toString());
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


        });
        // The root was inflated with a null parent, so it only gets layout params once
        // setContentView has added it to the dialog. That is why this read comes after
        // setContentView.
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        // Stretching the root to the screen width lets the bottom-gravity dialog span the screen
        // from edge to edge.
        layoutParams.width = getResources().getDisplayMetrics().widthPixels; //在xml中的根节点设置android:layout_gravity="center_vertical|center_horizontal" 不然布局在中间
        contentView.setLayoutParams(layoutParams);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);//底部显示
        // Outside taps and the back key cannot close the dialog, so its button is the only way
        // out.
        bottomDialog.setCancelable(false);//取消用户点击dialog外取消dialog
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();
    }


    /**************************************************************************
     * 优惠升级
     * post，json数据格式
     * 参数{"enterId":"", "humanId":"", "memberId":"", "payment":""}
     * **************************************************************************/
    private void discountUpgrade() {
        // Upgrade dialog for the "0018" pay value. It has no fast-click check, so each tap on its
        // button with a network available sends a request.
        final Dialog bottomDialog = new Dialog(context, R.style.BottomDialog);
        View contentView = LayoutInflater.from(context).inflate(R.layout.sendzhifu_success_window, null);
        bottomDialog.setContentView(contentView);
        //点击完成之后
        contentView.findViewById(R.id.zhifuwancheng).setOnClickListener(v -> {
            editor.putString("pay", "");
            editor.commit();
            if (checkNetwork()) {
                RequestParams requestParams = new RequestParams(
                        "https://api.service.example/enterprise/membership/upgradeMembership");
                requestParams.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
                JSONObject jsonObject = new JSONObject();
                String enterId=SharedPre.getgetEnterId();
                try {
                    jsonObject.put("enterId", enterId);
                    jsonObject.put("humanId", SharedPre.getHumanId());
                    // memberId is fixed at "3", the same tier initData prices, and payment is the
                    // price string held in membershipGetRole.
                    jsonObject.put("memberId", "3");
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
                        Log.e(TAG, "升级会员" + result);
                        EnterRole enterRole = new Gson().fromJson(result, EnterRole.class);
                        if (enterRole.getState().equals("0")) {
                            // On success the app moves to SecondMainActivity and the dialog is
                            // left open.
                            startActivity(new Intent(context, SecondMainActivity.class));
                        } else {
                            Error(enterRole.getState(), enterRole.getMsg());
                        }
                    }

                    @SuppressLint("LongLogTag")
                    @Override
                    public void onError(Throwable ex, boolean isOnCallback) {
                        Log.e(TAG, "升级会员" + "fial" + ex.toString());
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
        });
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels; //在xml中的根节点设置android:layout_gravity="center_vertical|center_horizontal" 不然布局在中间
        contentView.setLayoutParams(layoutParams);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);//底部显示
        bottomDialog.setCancelable(false);//取消用户点击dialog外取消dialog
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();
    }


    /**************************************************************************
     * 购买会员
     * post，json数据格式
     * 参数{"enterId":"", "humanId":"", "memberId":"", "payment":""}
     * **************************************************************************/
    private void yizhezuanshi() {
        // Purchase dialog for the "0017" pay value. It posts to buyMembership with the same fields
        // as the upgrade request, then shows the opening-success dialog.
        final Dialog bottomDialog = new Dialog(context, R.style.BottomDialog);
        View contentView = LayoutInflater.from(context).inflate(R.layout.sendzhifu_success_window, null);
        bottomDialog.setContentView(contentView);
        //点击完成之后
        contentView.findViewById(R.id.zhifuwancheng).setOnClickListener(v -> {
            editor.putString("pay", "");
            editor.commit();
            // Same order as in lijixufei: the pay value is already cleared when a fast tap is
            // dropped here.
            if (!Check.isFastClick()) {
                return;
            }
            if (checkNetwork()) {
                RequestParams requestParams = new RequestParams(

                        "https://api.service.example/enterprise/membership/buyMembership");
                requestParams.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
                JSONObject jsonObject = new JSONObject();
                String enterId=SharedPre.getgetEnterId();
                try {
                    jsonObject.put("enterId", enterId);
                    jsonObject.put("humanId", SharedPre.getHumanId());
                    jsonObject.put("memberId", "3");
                    // Reads the price from the last getRole response. This needs initData's
                    // callback to have set membershipGetRole before the tap.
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
                        Log.e(TAG, "购买会员黄金会员" + result);
                        EnterRole enterRole = new Gson().fromJson(result, EnterRole.class);
                        if (enterRole.getState().equals("0")) {
                            // The server's data string becomes the expiry shown by
                            // silverOpenSuccess. This flow is the only one that closes its own
                            // confirmation dialog after success.
                            silverOpenSuccess(enterRole.getData());
                            bottomDialog.dismiss();
                        } else {
                            // A non-"0" state goes to Error and leaves the confirmation dialog
                            // open.
                            Error(enterRole.getState(), enterRole.getMsg());
                        }
                    }

                    @SuppressLint("LongLogTag")
                    @Override
                    public void onError(Throwable ex, boolean isOnCallback) {
                        Log.e(TAG, "购买会员黄金会员"+ ex.toString());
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

        });

        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels; //在xml中的根节点设置android:layout_gravity="center_vertical|center_horizontal" 不然布局在中间
        contentView.setLayoutParams(layoutParams);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);//底部显示
        bottomDialog.setCancelable(false);//取消用户点击dialog外取消dialog
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();
    }

    // 会员开通成功弹窗，显示到期时间
    private void silverOpenSuccess(String endTime) {

        // Success dialog showing a fixed level image and label, plus the expiry built from
        // endTime. Its two buttons either open SecondMainActivity or close the dialog.
        final Dialog bottomDialog = new Dialog(context, R.style.BottomDialog);
        View contentView = LayoutInflater.from(context).inflate(R.layout.silver_open_success, null);
        ImageView silver_logo = contentView.findViewById(R.id.silver_logo);//购买会员等级图片
        silver_logo.setImageResource(R.mipmap.cgkthuangjin);
        TextView silver_open_year = contentView.findViewById(R.id.silver_open_year);//购买会员等级文字
        silver_open_year.setText("白金会员(年费)");

        // endTime is cut at fixed positions: characters 0–1, 4–5 and 8–9 become the three parts
        // joined with the year, month and day characters. endTime must therefore be at least ten
        // characters, or substring throws.
        String endTime_year = endTime.substring(0, 2);
        String endTime_month = endTime.substring(4, 6);
        String endTime_day = endTime.substring(8, 10);
        String silverOpenTime = endTime_year + "年" + endTime_month + "月" + endTime_day + "日";
        TextView silver_open_time = contentView.findViewById(R.id.silver_open_time);//购买会成功内容
        silver_open_time.setText(silverOpenTime);//会员到期时间

        //立即招聘
        contentView.findViewById(R.id.silver_open).setOnClickListener(v -> {
            // Starting SecondMainActivity does not dismiss this dialog.
            startActivity(new Intent(context, SecondMainActivity.class));
        });

        //放弃申请
        contentView.findViewById(R.id.silver_open_dission).setOnClickListener(v -> {
            bottomDialog.dismiss();
        });

        // Unlike the bottom dialogs, this one is centred and keeps the default cancelable setting
        // and width.
        bottomDialog.setContentView(contentView);
        bottomDialog.getWindow().setGravity(Gravity.CENTER);

        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);

        bottomDialog.show();
    }
    //通过角色获取信息
    private void initData() {
        // Fetches the price and counts for the tier shown here and stores the response in
        // membershipGetRole for later payment requests.
        if (checkNetwork()) {
            RequestParams requestParams = new RequestParams(

                    "https://api.service.example/enterprise/membership/getRole");
            requestParams.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("humanId", SharedPre.getHumanId());
                // memberId "3" matches the memberId sent by the upgrade and purchase requests.
                jsonObject.put("memberId", "3");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            requestParams.setAsJsonContent(true);
            requestParams.setBodyContent(jsonObject.toString());
            x.http().post(requestParams, new Callback.CommonCallback<String>() {
                @SuppressLint("LongLogTag")
                @Override
                public void onSuccess(String result) {
                    Log.e(TAG, "角色对应价格" + result);
                    membershipGetRole = new Gson().fromJson(result, MembershipGetRole.class);
                    if (membershipGetRole.getState().equals("0")) {
                        //渲染页面 价格
                        String price=membershipGetRole.getData().getPrice();
                        gold_menmber_price.setText(price);
                        // price must contain a decimal point, because indexOf returns -1 otherwise
                        // and substring(0, -1) throws. For "199.00" the index is 3, priceWhole is
                        // "199", and tv_text_two shows "1990".
                        int index = price.indexOf(".");
                        String priceWhole=price.substring(0,index);
                        tv_text_one.setText("开通钻石会员，立即赠送");
                        tv_text_two.setText(priceWhole+"0");
                        tv_text_three.setText("元");
                        //下属标签单位
                        gold_member_sub.setText(membershipGetRole.getData().getChildNumber());
                        //在招职位
                        gold_member_post_online.setText(membershipGetRole.getData().getRecruitNumber());
                    } else {
                        // On a non-"0" state membershipGetRole still holds this response, so a
                        // later payment tap reads its data.
                        Error(membershipGetRole.getState(), membershipGetRole.getMsg());
                    }
                }

                @SuppressLint({"LogNotTimber", "LongLogTag"})
                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                    // Failures here are only logged. No ConnectFailed call is made and
                    // membershipGetRole keeps its previous value.
                    Log.e(TAG, "角色对应价格" + "fial" + ex.toString());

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
