/*
 * Shows a swipeable set of matched resumes as web pages and lets an HR user pass a resume's
 * screening, pay for it, or add it to a shopping cart. onCreate reads the resume rows and the
 * starting position from WeakDataHolderManager. It builds one page per row plus a copy at each end
 * so swiping wraps around, and keeps the field current as the pager index that each action maps
 * back to a row with current - 1. Members whose vip_level is not "99" pass a resume directly
 * through resumePass. Level "99" first opens a payment dialog whose balance, voucher, WeChat or
 * Alipay choice leads to resumePass, a WeChat order or getZfbPay, and callBackPay checks an order
 * by its number. Success paths end in resumeScreeningPassed, while cart count, balance and voucher
 * amount come from separate asynchronous requests that only update views or stored preferences.
 */
package com.ixleno.rclh.commonInterface.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.ixleno.rclh.R;
import com.ixleno.rclh.base.BaseActivity;
import com.ixleno.rclh.bean.AliPayCallBackBean;
import com.ixleno.rclh.bean.Recharge;
import com.ixleno.rclh.commonInterface.bean.ScreenAdoptReq;
import com.ixleno.rclh.commonInterface.bean.ScreenAdoptRes;
import com.ixleno.rclh.newnetwork.GsonObjectCallback;
import com.ixleno.rclh.newnetwork.OkHttp3Utils;
import com.ixleno.rclh.recruitmentFeedbackModule.activity.RecruitmentFeedbackActivity;
import com.ixleno.rclh.updateModule.activity.ShoppingCartActivity;
import com.ixleno.rclh.updateModule.adapter.MyPagerAdapter;
import com.ixleno.rclh.updateModule.bean.reqbean.BoleBasicReqOne;
import com.ixleno.rclh.updateModule.bean.reqbean.GetShopCountReq;
import com.ixleno.rclh.updateModule.bean.resbean.BoleBasicReqOneRes;
import com.ixleno.rclh.updateModule.bean.resbean.EnterVouchRes;
import com.ixleno.rclh.updateModule.bean.resbean.GetShopCountRes;
import com.ixleno.rclh.utils.GsonUtil;
import com.ixleno.rclh.utils.LogUtils;
import com.ixleno.rclh.utils.PreferenceUtils;
import com.ixleno.rclh.utils.SharedPre;
import com.ixleno.rclh.utils.ToastUtils;
import com.ixleno.rclh.view.hiring.ui.CommonRefreshEb;
import com.ixleno.rclh.view.member.RuiSeRechargeActivity;
import com.ixleno.rclh.view.member.bean.AccessHRInformationBeanRes;
import com.ixleno.rclh.view.recruit.bean.RowsBean;
import com.ixleno.rclh.view.recruit.bean.WeakDataHolderManager;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import de.greenrobot.event.EventBus;

import java.io.IOException;
import java.util.ArrayList;
import java.util.UUID;

import okhttp3.Call;

import org.apache.commons.lang.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * describe 简历消息详情界面
 */
public class ResumeMessageActivity extends BaseActivity {


    /**
     * Previous-page arrow; it is hidden when there is at most one row, and a click moves current
     * back by one page.
     */
    @BindView(R.id.iv_shangyige)
    ImageView ivShangyige;
    /**
     * Next-page arrow; it is hidden with the previous arrow and, when clicked, advances current
     * only while it differs from mList.size().
     */
    @BindView(R.id.iv_xiayige)
    ImageView ivXiayige;
    @BindView(R.id.vp_viewPager)
    ViewPager vpViewPager;
    @BindView(R.id.rl)
    LinearLayout rl;
    /**
     * Main action button; onCreate labels it "立即购买" for vip_level "99" and "筛选通过" otherwise, and
     * onViewClicked branches on the same test.
     */
    @BindView(R.id.tv_resume_pass)
    TextView tvResumePass;
    @BindView(R.id.my_ProgressBar)
    ProgressBar myProgressBar;
    /**
     * Shows "position/total", where position is the pager index, which equals the 1-based row
     * number on real pages.
     */
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title_text)
    TextView tvTitleText;
    @BindView(R.id.tv_add_shop_car)
    TextView tvAddShopCar;
    /**
     * Cart badge; getShopCount overwrites it only when the server returns a non-empty number.
     */
    @BindView(R.id.tv_shop_car_count)
    TextView tvShopCarCount;
    @BindView(R.id.rl_shop_car)
    RelativeLayout rlShopCar;
    /**
     * One resume page URL per row, in the same order as rows, so mList.get(i) shows rows.get(i).
     */
    private ArrayList<String> mList = new ArrayList<>();
    /**
     * mList with its last URL prepended and its first URL appended; for rows A, B, C it becomes C,
     * A, B, C, A, giving the pager one extra page at each end for wrap-around.
     */
    private ArrayList<String> newmList = new ArrayList<>();
    /**
     * Pager index into newmList; real rows sit at 1 to rows.size(), so the row on screen is
     * rows.get(current - 1).
     */
    private int current = 0;
    /**
     * Mirrors the selected pager index and is fed to the progress bar, whose maximum is
     * rows.size().
     */
    private int progressBar_count = 1;
    private int pos = 0;
    /**
     * Payment method dialog; only isPayGetPhoneNumber creates it, so it stays null until the pay
     * flow has been opened.
     */
    private Dialog bottomDialog;
    /**
     * Price read from the "NEW_COMMISSION" preference, default -1; each payment path re-reads it
     * just before use.
     */
    private int new_commission;
    /**
     * Membership level read once in onCreate; the value "99" switches the main button to the
     * pay-first flow and changes the success text.
     */
    String vip_level;
    private ArrayList<RowsBean> rows = new ArrayList<>();
    /**
     * Holds the last WeChat payment request built from a successful order response.
     */
    PayReq req;
    /**
     * Starts as the 0-based row index from key "p" and, when non-zero, is turned into the matching
     * pager index by adding one.
     */
    private int startIndex = 0;

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before ButterKnife.bind so the annotated views can be found.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resume_message);
        ButterKnife.bind(this);
        // An empty default means a missing level is treated as non-VIP rather than failing the
        // equals test.
        vip_level = PreferenceUtils.getString(context, "vip_level", "");
        if (vip_level.equals("99")) {
            tvResumePass.setText("立即购买");
        } else {
            tvResumePass.setText("筛选通过");
        }
        //获取购物车的数量
        getShopCount();

        //获取锐币显示余额
        initBalance();

        //设置状态栏颜色为透明
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Lays the content out behind the status bar and makes the bar transparent, so the
            // layout draws under it.
            Window window = getWindow();
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.setStatusBarColor(Color.TRANSPARENT);
        }

        // rows and startIndex come from WeakDataHolderManager under the keys "rows" and "p". rows
        // must hold at least one entry and "p" must be present: it is unboxed to int, and
        // rows.get(startIndex) and mList.get(0) are read below.
        rows = (ArrayList<RowsBean>) WeakDataHolderManager.getInstance().getData("rows");

        //这是第几条---------------
        startIndex = (int) WeakDataHolderManager.getInstance().getData("p");


        // The bar tracks the pager index directly, so it reads rows.size() when the last real page
        // is shown.
        myProgressBar.setMax(rows.size());
        // With zero or one row there is nothing to step to, so both arrows are hidden, though the
        // padded list still has three pages for a single row.
        if (rows.size() <= 1) {
            ivShangyige.setVisibility(View.INVISIBLE);
            ivXiayige.setVisibility(View.INVISIBLE);
        } else {
            ivShangyige.setVisibility(View.VISIBLE);
            ivXiayige.setVisibility(View.VISIBLE);
        }

        for (int i = 0; i < rows.size(); i++) {
            RowsBean rowsBean = rows.get(i);
            // Each URL embeds the row's id as resumeId; the pages are loaded by MyPagerAdapter
            // from these strings.
            mList.add("https://www.resume.example/boleResumues/resumes.html?urls=2&resumeId=" + rowsBean.getId() + "&judge=judge");
        }

        //是否可以添加购物车
        if ("1".equals(rows.get(startIndex).getIsNotShopping())) {
            tvAddShopCar.setClickable(false);
            tvAddShopCar.setTextColor(getResources().getColor(R.color.albumback));
        } else {
            tvAddShopCar.setClickable(true);
            tvAddShopCar.setTextColor(getResources().getColor(R.color.main_color));
        }

        // Builds the wrap-around list from mList, so it needs at least one URL; with one row the
        // list is three copies of that URL.
        newmList.add(mList.get(mList.size() - 1));
        newmList.addAll(mList);
        newmList.add(mList.get(0));
        Log.e("newmList------>", newmList.size()+ "");

        MyPagerAdapter pagerAdapter = new MyPagerAdapter(newmList, getApplicationContext());
        vpViewPager.setAdapter(pagerAdapter);
        // Keeps one page on each side alive so neighbouring resumes are ready during a swipe.
        vpViewPager.setPageMargin(10);//设置页面的间距
        vpViewPager.setOffscreenPageLimit(1);//打开泛围缓存
        //setPageTransformer对viewpaer添加滑动动画效果
        vpViewPager.setPageTransformer(true, new ZoomOutPageTransformer());


        // Default progress for the first row; the branch below overwrites it when starting
        // elsewhere.
        myProgressBar.setProgress(progressBar_count);


        // A non-zero p is shifted by one to skip the leading copy; for p = 2 of 3 rows the pager
        // opens at index 3, showing row C and the text "3/3".
        if (startIndex != 0) {
            startIndex = startIndex + 1;
            current = startIndex;
            vpViewPager.setCurrentItem(current);
            tvCount.setText(startIndex + "/" + mList.size());
            myProgressBar.setProgress(startIndex);
        } else {
            // Index 1 is the first real page, because index 0 holds the copy of the last row.
            current = 1;
            vpViewPager.setCurrentItem(current);
            tvCount.setText("1" + "/" + mList.size());
        }
        vpViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Notifies EventBus subscribers of the newly selected pager position through a
                // CommonRefreshEb event.
                EventBus.getDefault().post(new CommonRefreshEb(true, 10086,position));
                pos = position;
                current = position;
                Log.e("onPageSelected------>", position + "");

                // Progress follows the raw pager index, so on the end copies it briefly reads 0 or
                // rows.size() + 1 until the idle jump below corrects the page.
                progressBar_count = position;
                myProgressBar.setProgress(progressBar_count);

                // Maps the pager index back to a row: index 0 is the copy of the last row, index
                // newmList.size() - 1 the copy of the first, and index k otherwise row k - 1; with
                // 3 rows, index 4 reads rows.get(0).
                String isNotShopping;
                if (current == 0) {
                    isNotShopping = rows.get(rows.size() - 1).getIsNotShopping();
                } else if (current == newmList.size() - 1) {
                    isNotShopping = rows.get(0).getIsNotShopping();
                } else {
                    isNotShopping = rows.get(current - 1).getIsNotShopping();
                }

                Log.e("isNotShopping------>", isNotShopping + "");

                // Re-applies the cart button state for the row now shown, using the same "1" rule
                // as onCreate.
                if ("1".equals(isNotShopping)) {
                    tvAddShopCar.setClickable(false);
                    tvAddShopCar.setTextColor(getResources().getColor(R.color.albumback));
                } else {
                    tvAddShopCar.setClickable(true);
                    tvAddShopCar.setTextColor(getResources().getColor(R.color.main_color));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                Log.e("onChanged------>", state + "");
                // State 0 is SCROLL_STATE_IDLE; the jump waits until the swipe has settled so the
                // page swap is not visible mid-animation.
                if (state == 0) {
                    tvCount.setText(current + "/" + mList.size());
                    // On the leading copy, jumps without animation to the real last page at
                    // newmList.size() - 2; with 3 rows, index 0 becomes 3 and the text "3/3".
                    if (current == 0) {
                        vpViewPager.setCurrentItem(newmList.size() - 2, false);
                        tvCount.setText(mList.size() + "/" + mList.size());
                    } else if (current == newmList.size() - 1) {
                        vpViewPager.setCurrentItem(1, false);
                        tvCount.setText("1/" + mList.size());
                    }
                }
            }

        });
    }

    /**
     * ButterKnife routes all six bound views to this one handler, which branches on the clicked
     * view's id.
     */
    @OnClick({R.id.iv_shangyige, R.id.iv_xiayige, R.id.tv_resume_pass, R.id.tv_add_shop_car, R.id.iv_back, R.id.rl_shop_car})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_shangyige:
                // setCurrentItem triggers onPageSelected, which writes current again from the
                // pager's own position.
                if (current > 0) {
                    current--;
                    vpViewPager.setCurrentItem(current);
                    Log.e("onPageSelected------>", current + "上一页");
                }
                break;
            case R.id.iv_xiayige:
                // Stops once current equals the row count, so with 3 rows the next arrow does
                // nothing on page 3.
                if (mList.size() != current) {
                    current++;
                    vpViewPager.setCurrentItem(current);
                    Log.e("onPageSelected------>", current + "下一页");
                }
                break;
            case R.id.tv_resume_pass:

                // VIP level "99" must choose a payment method first; other members pass the
                // screening with method 0.
                if (vip_level.equals("99")) {
                    isPayGetPhoneNumber();
                } else {
                    resumePass(0);
                }


                break;
            case R.id.tv_add_shop_car://点击添加至购物车
                addShopCar();
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_shop_car://点击跳转至购物车
                startActivity(new Intent(this, ShoppingCartActivity.class));
                break;
        }
    }

    //点击添加至购物车添加完成后更新购物车数量
    private void addShopCar() {
        // The progress dialog opened here is closed in both the success and the failure callback.
        showDialog("");
        new_commission = PreferenceUtils.getInt(this, "NEW_COMMISSION", -1);
        String job_id = PreferenceUtils.getString(this, "NEW_JOBID", null);
        // Reads the row on screen through current - 1, so current is expected to be a real page
        // index, 1 to rows.size().
        int id = rows.get(current - 1).getId();
        // The request carries the price as text, the human id, the resume id, the job id from
        // "NEW_JOBID" and the row's resume type.
        String params = GsonUtil.parseBeanToJson(
                new ScreenAdoptRes(new_commission + "", SharedPre.getHumanId(), id, job_id, rows.get(current - 1).getResumeType()));
        OkHttp3Utils.getInstance().doPostJson("https://api.recruit.example/enter/collection/join/shopping", "HR添加匹配简历到购物车中", params, new GsonObjectCallback<ScreenAdoptReq>() {

            @Override
            public void onUi(ScreenAdoptReq screenAdoptReq) {
                dismissDialog();
                if (screenAdoptReq != null) {
                    if (screenAdoptReq.getState() == 0) {
                        toastOnUi("添加成功");
                        // Marks the row locally so swiping back to it keeps the button disabled
                        // without another request, then refreshes the badge count.
                        rows.get(current - 1).setIsNotShopping("1");
                        tvAddShopCar.setClickable(false);
                        tvAddShopCar.setTextColor(getResources().getColor(R.color.albumback));
                        getShopCount();
                    } else {
                        // Error receives the server state and message; a null response is ignored.
                        Error(screenAdoptReq.getState() + "", screenAdoptReq.getMsg());
                    }
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
                dismissDialog();
            }
        });
    }

    private void isPayGetPhoneNumber() {
        //支付方式选择弹窗

        bottomDialog = new Dialog(this, R.style.BottomDialog);
        // The payment dialog is rebuilt from its layout on every call, and the field bottomDialog
        // is replaced by the new instance.
        View contentView = LayoutInflater.from(this).inflate(R.layout.general_recruit, null);
        bottomDialog.setContentView(contentView);
        TextView tv_banlance = contentView.findViewById(R.id.general_recurit_yue);
        TextView tv_yuanjia = contentView.findViewById(R.id.tv_yuanjia);
        tv_yuanjia.setVisibility(View.VISIBLE);
        String moneynumber = SharedPre.getbalancemoney();
        tv_banlance.setText(moneynumber);

        TextView tv_commission = contentView.findViewById(R.id.general_recurit_money);
        TextView tv_viptimes = contentView.findViewById(R.id.putonghuiyuancishu);

        // Refreshes the price before showing it; with no stored value the dialog shows "-1元".
        new_commission = PreferenceUtils.getInt(this, "NEW_COMMISSION", -1);
        tv_commission.setText(new_commission + "元");
        if (PreferenceUtils.getString(this, "vip_level", "").equals("99")) {
            tv_viptimes.setVisibility(View.VISIBLE);
            // getsycs fills this text asynchronously with the remaining low-price purchase count.
            getsycs(tv_viptimes);
        } else {
            tv_viptimes.setVisibility(View.INVISIBLE);
        }
        CheckBox ye_check_box = contentView.findViewById(R.id.ye_check_box);
        CheckBox wx_check_box = contentView.findViewById(R.id.wx_check_box);
        Double aDouble = Double.valueOf(new_commission);
        CheckBox zfb_check_box = contentView.findViewById(R.id.zfb_check_box);
        LinearLayout ll_djj = contentView.findViewById(R.id.ll_djj);
        CheckBox djj_check_box = contentView.findViewById(R.id.djj_check_box);
        //代金券余额
        TextView tv_djj_balance = contentView.findViewById(R.id.tv_djj_balance);
        // The voucher amount arrives asynchronously and is written into the dialog's text once the
        // request returns.
        enterVouch(tv_djj_balance);

        //当用户有代金券权限时才显示优惠券选项
        if (SharedPre.getIsVoucher() == 1) {
            ll_djj.setVisibility(View.VISIBLE);
        } else {
            ll_djj.setVisibility(View.GONE);
        }

        // When the stored balance is below the price, WeChat is pre-selected and the balance box
        // is made unclickable; the balance string must parse as a double here.
        if (Double.valueOf(moneynumber) < aDouble) {
            wx_check_box.setChecked(true);
            ye_check_box.setClickable(false);
        }
        // Each box's listener clears the other three when it becomes checked, so at most one
        // method is selected at a time.
        ye_check_box.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    wx_check_box.setChecked(false);
                    djj_check_box.setChecked(false);
                    zfb_check_box.setChecked(false);
                }
            }
        });
        wx_check_box.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Runs on both check and uncheck; when isWeixinAvilible reports false it falls
                // back to the balance box, clears WeChat and shows an install prompt.
                if (isWeixinAvilible(context)) {
                    if (isChecked) {
                        ye_check_box.setChecked(false);
                        djj_check_box.setChecked(false);
                        zfb_check_box.setChecked(false);
                    }
                } else {
                    ye_check_box.setChecked(true);
                    wx_check_box.setChecked(false);
                    Toast.makeText(context, "您还没有安装微信，请先安装微信客户端", Toast.LENGTH_SHORT).show();
                }
            }
        });
        zfb_check_box.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    wx_check_box.setChecked(false);
                    ye_check_box.setChecked(false);
                    djj_check_box.setChecked(false);
                }
            }
        });
        djj_check_box.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    wx_check_box.setChecked(false);
                    ye_check_box.setChecked(false);
                    zfb_check_box.setChecked(false);
                }
            }
        });
        // priceText is the int price as text. A price of "0" selects WeChat, and any other price
        // selects the balance.
        String priceText = new_commission + "";
        // Runs after the listeners are attached, so these setChecked calls also fire them and
        // clear the other boxes; this overrides the pre-selection made above from the balance
        // check.
        if ("0".equals(priceText) || "0.00".equals(priceText)) {
            wx_check_box.setChecked(true);
            ye_check_box.setChecked(false);
        } else {
            ye_check_box.setChecked(true);
            wx_check_box.setChecked(false);
        }
        // Shows the original price from "NEW_COMMISSION_cao" next to the current price.
        tv_yuanjia.setText("原价：" + PreferenceUtils.getInt(this, "NEW_COMMISSION_cao", -1) + "元");
        contentView.findViewById(R.id.gneneral_recruit_guanbi).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });
        // Opens the recharge screen while leaving the payment dialog in place.
        contentView.findViewById(R.id.urgentcc_rechrage).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //跳入充值的界面
                startActivity(new Intent(context, RuiSeRechargeActivity.class));
            }
        });
        contentView.findViewById(R.id.general_recurit_fuqian).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // isFastClick gates the button, and the handler returns early when it reports
                // false.
                if (!isFastClick()) {
                    return;
                }
                // The branches are tested in order balance, voucher, WeChat, Alipay; only the
                // first checked box is acted on.
                if (ye_check_box.isChecked()) {//用剩余金额支付
                    resumePass(0);
                } else if (djj_check_box.isChecked()) {//代金券支付
                    resumePass(1);
                } else if (wx_check_box.isChecked()) {//微信支付
                    // Stores the "pay" flag "023" in the shared editor before the WeChat order is
                    // placed.
                    editor.putString("pay", "023");
                    editor.commit();
                    RequestParams requestParams = new RequestParams("https://api.recruit.example/wxpay/purchase-intellect-balance");
                    requestParams.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
                    String job_id = PreferenceUtils.getString(ResumeMessageActivity.this, "NEW_JOBID", null);
                    // The order body is built from the row on screen: resume type, job id as
                    // wanfedId, resume id, price as text and human id.
                    int id = rows.get(current - 1).getId();
                    JSONObject jsonObject = new JSONObject();
                    try {
                        String money = String.valueOf(PreferenceUtils.getInt(ResumeMessageActivity.this, "NEW_COMMISSION", -1));
                        jsonObject.put("resumeType", rows.get(current - 1).getResumeType());
                        jsonObject.put("wanfedId", job_id);
                        jsonObject.put("id", id);
                        jsonObject.put("money", money);
                        jsonObject.put("humanId", SharedPre.getHumanId());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    requestParams.setAsJsonContent(true);
                    requestParams.setBodyContent(jsonObject.toString());
                    LogUtils.e(jsonObject.toString());
                    showDialog("");
                    // The xUtils callbacks run on the main thread; onFinished closes the progress
                    // dialog after both success and error.
                    x.http().post(requestParams, new Callback.CommonCallback<String>() {
                        @Override
                        public void onSuccess(String result) {
                            LogUtils.e(result);
                            Recharge rebean = new Gson().fromJson(result, Recharge.class);
                            if (rebean != null) {
                                if (rebean.getState() == 0) {
                                    // State 0 means the server created a prepaid order; its fields
                                    // are copied into a PayReq and handed to the WeChat SDK, which
                                    // opens the WeChat client.
                                    IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", false);
                                    api.registerApp("YOUR_WECHAT_APP_ID");
                                    req = new PayReq();
                                    req.appId = rebean.getData().getAppId();
                                    LogUtils.e("appId你的微信appid" + rebean.getData().getAppId());
                                    req.partnerId = rebean.getData().getMchId();
                                    LogUtils.e("partnerId商户号" + rebean.getData().getMchId());
                                    req.prepayId = rebean.getData().getPrepayId();
                                    LogUtils.e("prepayId预支付交易会话ID" + rebean.getData().getPrepayId());
                                    req.nonceStr = rebean.getData().getNonceStr();
                                    LogUtils.e("nonceStr随机字符串" + UUID.randomUUID().toString());
                                    req.timeStamp = rebean.getData().getTimestamp();
                                    LogUtils.e("timeStamp时间戳" + rebean.getData().getTimestamp());
                                    // "Sign=WXPay" is the fixed package value the WeChat app-pay
                                    // request expects.
                                    req.packageValue = "Sign=WXPay";
                                    req.sign = rebean.getData().getPaySign();
                                    api.sendReq(req);
                                } else {
                                    // A non-zero state is reported through Error and no payment
                                    // request is sent.
                                    Error(rebean.getState() + "", rebean.getMsg());
                                }
                            }
                        }


                        @Override
                        public void onError(Throwable ex, boolean isOnCallback) {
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

                } else if (zfb_check_box.isChecked()) {//支付宝支付
                    // The Alipay order uses the same fields as the WeChat one; getZfbPay posts it
                    // to the given endpoint with the given label.
                    String job_id = PreferenceUtils.getString(ResumeMessageActivity.this, "NEW_JOBID", null);
                    String money = String.valueOf(PreferenceUtils.getInt(ResumeMessageActivity.this, "NEW_COMMISSION", -1));
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("wanfedId", job_id);
                        jsonObject.put("humanId", SharedPre.getHumanId());
                        jsonObject.put("money", money);
                        jsonObject.put("resumeType", rows.get(current - 1).getResumeType());
                        jsonObject.put("id", rows.get(current - 1).getId());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    getZfbPay(jsonObject.toString(), "https://api.recruit.example/alipay/app/mp/balance/purchase-intellect", "智能匹配赛选通过购买预下订单");
                }

            }
        });
        // Stretches the dialog content to the full screen width and anchors it at the bottom,
        // giving a bottom sheet.
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();
    }


    /**
     * method 0 pays from the balance and method 1 with a voucher; both the method and the row on
     * screen are sent to the screen-adopt endpoint.
     */
    private void resumePass(int method) {
        new_commission = PreferenceUtils.getInt(this, "NEW_COMMISSION", -1);
        String job_id = PreferenceUtils.getString(this, "NEW_JOBID", null);
        int id = rows.get(current - 1).getId();
        String balancemoney = SharedPre.getbalancemoney();
        // Keeps only the whole part of the stored balance and expects it to contain a '.'; for
        // example "35.80" gives 35.
        Integer balancemoneyint = Integer.valueOf(balancemoney.substring(0, balancemoney.indexOf(".")));
        // method 1 means voucher payment, which does not need the balance check
        if (vip_level.equals("99") && method != 1 && new_commission > balancemoneyint) {
            ourFirmCouponInsufficient();
        } else {
            showDialog("");
            String params = GsonUtil.parseBeanToJson(
                    new ScreenAdoptRes(new_commission + "", SharedPre.getHumanId(), id, job_id, rows.get(current - 1).getResumeType(), method));
            Log.e("params1", params);
            OkHttp3Utils.getInstance().doPostJson("https://api.recruit.example/recruit/quick/matching/screen-adopt/change-three", "职位匹配简历通过筛选", params, new GsonObjectCallback<ScreenAdoptReq>() {

                @Override
                public void onUi(ScreenAdoptReq screenAdoptReq) {
                    Log.e("params2", GsonUtil.parseBeanToJson(screenAdoptReq));
                    dismissDialog();
                    if (screenAdoptReq != null) {
                        if (screenAdoptReq.getState() == 0) {
                            // The payment dialog exists only when the pay flow was opened, so it
                            // is null-checked before being closed.
                            if (bottomDialog != null) {
                                bottomDialog.dismiss();
                            }
                            resumeScreeningPassed();
                        } else {
                            Error(screenAdoptReq.getState() + "", screenAdoptReq.getMsg());
                        }
                    }
                }

                @Override
                public void onFailed(Call call, IOException e) {
                    dismissDialog();
                }
            });
        }
    }

    @Override
    public void callBackPay(String ordernumber) {
        // Runs the base class handling first, then checks the order's payment state with the
        // server by its order number.
        super.callBackPay(ordernumber);
        showDialog("");
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("orderNo", ordernumber);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        //查询APP支付结果
        OkHttp3Utils.getInstance().doPostJson("https://api.recruit.example/alipay/app/mp/app-checkAlipay", "APP支付查询", jsonObject.toString(), new GsonObjectCallback<AliPayCallBackBean>() {
            @Override
            public void onUi(AliPayCallBackBean aliPayCallBackBean) {
                // Assumes the payment dialog from isPayGetPhoneNumber exists, since this order
                // came from that flow.
                bottomDialog.dismiss();
                dismissDialog();
                // State 0 means the order is paid, which leads to the same success dialog as a
                // balance payment; otherwise the server message is shown.
                if (aliPayCallBackBean.getState() == 0) {
                    resumeScreeningPassed();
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
     * Success dialog that cannot be dismissed with back or an outside tap, so the user must pick
     * one of its two buttons.
     */
    public void resumeScreeningPassed() {
        Dialog resumeDialog = new Dialog(context, R.style.BottomDialog);
        View resumeView = LayoutInflater.from(context).inflate(R.layout.pay_success, null);
        TextView tv_pass = resumeView.findViewById(R.id.pass);
        // VIP level "99" reached this point by paying, so the text reads "支付成功"; others passed the
        // screening for free.
        if (vip_level.equals("99")) {
            tv_pass.setText("支付成功");
        } else {
            tv_pass.setText("筛选通过");
        }
        Button btn_cancel = resumeView.findViewById(R.id.btn_cancel);
        btn_cancel.setVisibility(View.VISIBLE);
        // Both buttons close this screen; the second also opens RecruitmentFeedbackActivity with
        // extra "page" set to 2.
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resumeDialog.dismiss();
                finish();
            }
        });
        resumeView.findViewById(R.id.tv_go_relation).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resumeDialog.dismiss();
                startActivity(new Intent(context, RecruitmentFeedbackActivity.class).putExtra("page", 2));
                finish();
            }
        });
        resumeDialog.setCancelable(false);
        resumeDialog.setContentView(resumeView);
        resumeDialog.getWindow().setGravity(Gravity.CENTER);
        resumeDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        resumeDialog.show();
    }

    @Override
    public void onBackPressed() {
        // Calls finish explicitly after the default back handling.
        super.onBackPressed();
        finish();
    }

    /**
     * Shown by resumePass when a VIP's whole-unit balance is below the price.
     */
    public void ourFirmCouponInsufficient() {
        Dialog couponDialog = new Dialog(context, R.style.BottomDialog);
        View couponView = LayoutInflater.from(context).inflate(R.layout.addfila_subcount, null);
        couponDialog.setContentView(couponView);
        // Confirming opens the recharge screen and finishes this one, so the user returns to the
        // list rather than to this resume.
        couponView.findViewById(R.id.shimingrenzheng_wancheng).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                context.startActivity(new Intent(context, RuiSeRechargeActivity.class));
                couponDialog.dismiss();
                finish();
            }
        });
        couponView.findViewById(R.id.cancel_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                couponDialog.dismiss();
            }
        });
        couponDialog.getWindow().setGravity(Gravity.CENTER);
        couponDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        couponDialog.show();
    }

    /**
     * Shows how many discounted resume purchases remain for a VIP, filling the text view passed in
     * by the payment dialog.
     */
    private void getsycs(TextView tv_viptimes) {
        String messages = GsonUtil.parseBeanToJson(new BoleBasicReqOne(SharedPre.getHumanId()));
        OkHttp3Utils.getInstance().doPostJson("https://api.recruit.example/enter/collection/purchase/get", "获取企业会员以及低价购买匹配数量", messages, new GsonObjectCallback<BoleBasicReqOneRes>() {
            @Override
            public void onUi(BoleBasicReqOneRes boleBasicReqOneRes) {
                if (boleBasicReqOneRes.getState() == 0) {
                    if (!TextUtils.isEmpty(boleBasicReqOneRes.getData().getPurchaseCount())) {
                        // The remaining count is 100 minus the server's purchaseCount; for example
                        // "37" shows 63, and an empty value leaves the text unchanged.
                        Integer integer = Integer.valueOf(boleBasicReqOneRes.getData().getPurchaseCount());
                        tv_viptimes.setText("普通会员特惠简历购买次数剩余" + (100 - integer) + "次");

                    }
                } else {
                    Error(boleBasicReqOneRes.getState() + "", boleBasicReqOneRes.getMsg());
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {

            }
        });
    }

    @Override
    protected void onResume() {
        // Refreshes the cart badge each time the screen returns, for example after visiting
        // ShoppingCartActivity.
        super.onResume();
        
        //获取购物车的数量
        getShopCount();

        
        // When the stored "pay" value equals "0023", it is cleared before the success dialog is
        // shown, so the dialog appears once per stored flag.
        if(StringUtils.equals(userSettings.getString("pay",""), "0023")){
            editor.putString("pay","");
            editor.commit();
            resumeScreeningPassed();
        }

        
    }

    //获取用户的购物车的数量
    private void getShopCount() {
        // Counts cart items for the current human id and the job id stored under "NEW_JOBID", with
        // an empty default.
        String job_id = PreferenceUtils.getString(this, "NEW_JOBID", "");
        String params = GsonUtil.parseToJson(
                new GetShopCountReq(SharedPre.getHumanId(), job_id));
        OkHttp3Utils.getInstance().doPostJson("https://api.recruit.example/enter/collection/nmber/get", "获取购物车数量", params, new GsonObjectCallback<GetShopCountRes>() {

            @Override
            public void onUi(GetShopCountRes shopCountRes) {
                if (shopCountRes != null) {
                    if (shopCountRes.getState() == 0) {
                        String number = shopCountRes.getData().getNumber();
                        // An empty number leaves the previous badge text in place.
                        if (!TextUtils.isEmpty(number)) {
                            tvShopCarCount.setText(number);
                        }
                    } else {
                        Error(shopCountRes.getState() + "", shopCountRes.getMsg());
                    }
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {

            }
        });
    }


    //获取锐币显示余额
    private void initBalance() {
        // Skips the request when checkNetwork reports no connection, leaving the previously stored
        // balance in use.
        if (checkNetwork()) {
            RequestParams requestParams = new RequestParams("https://api.recruit.example/enterprise/hr/get");
            requestParams.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("humanId", SharedPre.getHumanId());
            } catch (JSONException e) {
                e.printStackTrace();
            }

            requestParams.setAsJsonContent(true);
            requestParams.setBodyContent(jsonObject.toString());
            x.http().post(requestParams, new Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(String result) {

                    // The state is compared as the string "0" here, unlike the integer states used
                    // by the other responses.
                    AccessHRInformationBeanRes informationBean = new Gson().fromJson(result, AccessHRInformationBeanRes.class);
                    if (informationBean.getState().equals("0")) {
                        String money = informationBean.getData().getBalance();
                        // Saves the balance under "balancemoney", the value
                        // SharedPre.getbalancemoney returns to the pay dialog and resumePass.
                        SharedPre.setString("balancemoney", money);

                    } else {
                        Error(informationBean.getState(), informationBean.getMsg());
                    }
                }

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                    // Reports the transport error message through ConnectFailed; nothing is
                    // stored.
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


    /**
     * 代金券余额查询
     *
     * @param tv_djj_balance 代金券余额
     */
    private void enterVouch(TextView tv_djj_balance) {

        // The only request field is the human id; the response amount is shown as text without
        // parsing.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("humanId", SharedPre.getHumanId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance().doPostJson("https://api.recruit.example/activity/enter/vouch", "招聘代金券获取", jsonObject.toString(), new GsonObjectCallback<EnterVouchRes>() {
            @Override
            public void onUi(EnterVouchRes enterVouchRes) {
                if (enterVouchRes != null) {
                    if (enterVouchRes.getState() == 0) {
                        // The text is set only on state 0 with non-null data, so otherwise the
                        // dialog keeps its layout default.
                        if (enterVouchRes.getData() != null) {
                            tv_djj_balance.setText(enterVouchRes.getData().getAmount());
                        }
                    }
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
                // A failed request shows a generic server error toast and leaves the amount
                // unchanged.
                ToastUtils.show(context, "服务器异常，请求失败");
            }
        });
    }


}
