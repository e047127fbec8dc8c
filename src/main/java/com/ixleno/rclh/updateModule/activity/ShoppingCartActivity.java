/*
 * Shows a paged cart of resumes for the job stored under NEW_JOBID. The user can select rows one
 * at a time or all at once, delete them, and pay for them by one of several methods. initData
 * loads pages into allData, the same list the adapter holds, so the selection flags set on its
 * rows are what deleteShopCar, goPay and the payment dialog read back. The selected total is kept
 * only as text in tvSumMoney, in the form "<integer>元", and is parsed back into the amount sent to
 * the server. Payment goes either straight to goPay or through the bottom dialog from
 * isPayGetPhoneNumber, depending on vip_level, and its success paths end in resumeScreeningPassed.
 */
package com.ixleno.rclh.updateModule.activity;

import android.app.Dialog;
import android.content.Intent;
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
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.google.gson.Gson;
import com.ixleno.rclh.R;
import com.ixleno.rclh.base.BaseActivity;
import com.ixleno.rclh.bean.AliPayCallBackBean;
import com.ixleno.rclh.bean.Recharge;
import com.ixleno.rclh.newnetwork.GsonObjectCallback;
import com.ixleno.rclh.newnetwork.OkHttp3Utils;
import com.ixleno.rclh.recruitmentFeedbackModule.activity.RecruitmentFeedbackActivity;
import com.ixleno.rclh.updateModule.adapter.ShoppingCartAdapter;
import com.ixleno.rclh.updateModule.bean.reqbean.BoleBasicReqOne;
import com.ixleno.rclh.updateModule.bean.reqbean.ShoppingListReq;
import com.ixleno.rclh.updateModule.bean.resbean.BoleBasicReqOneRes;
import com.ixleno.rclh.updateModule.bean.resbean.BoleBasicRes;
import com.ixleno.rclh.updateModule.bean.resbean.EnterVouchRes;
import com.ixleno.rclh.updateModule.bean.resbean.ShoppingListRes;
import com.ixleno.rclh.updateModule.bean.resbean.ShowPay;
import com.ixleno.rclh.updateModule.bean.resbean.ShowPayRes;
import com.ixleno.rclh.updateModule.bean.resbean.ShowPayResWx;
import com.ixleno.rclh.updateModule.common.OnItemClickListener;
import com.ixleno.rclh.utils.GsonUtil;
import com.ixleno.rclh.utils.LogUtils;
import com.ixleno.rclh.utils.PreferenceUtils;
import com.ixleno.rclh.utils.SharedPre;
import com.ixleno.rclh.view.member.RuiSeRechargeActivity;
import com.ixleno.rclh.view.member.bean.AccessHRInformationBeanRes;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.apache.commons.lang.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * @desc：购物车
 **/

public class ShoppingCartActivity extends BaseActivity {

    @BindView(R.id.back)
    LinearLayout back;
    @BindView(R.id.title_biaoti)
    TextView titleBiaoti;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.ll_cancle)
    LinearLayout llCancle;
    @BindView(R.id.tv_go_vip)
    TextView tvGoVip;
    @BindView(R.id.tv_original_money)
    TextView tvOriginalMoney;
    @BindView(R.id.tv_sum_money_text)
    TextView tvSumMoneyText;
    @BindView(R.id.tv_sum_money)
    TextView tvSumMoney;
    @BindView(R.id.ll_all_money)
    LinearLayout llAllMoney;
    @BindView(R.id.my_recyclerView)
    RecyclerView myRecyclerView;
    @BindView(R.id.im_check)
    ImageView imCheck;
    @BindView(R.id.ll_all_check)
    LinearLayout llAllCheck;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.ll_all_original_money)
    LinearLayout llAllOriginalMoney;
    @BindView(R.id.tv_savings)
    TextView tvSavings;
    @BindView(R.id.ll_operating_line)
    LinearLayout llOperatingLine;
    @BindView(R.id.ll_no_data_page)
    LinearLayout llNoDataPage;
    @BindView(R.id.refresh)
    MaterialRefreshLayout refresh;
    /**
     * Kept in a field so the success paths in goPay and callBackPay can close the payment dialog.
     * It is assigned only in isPayGetPhoneNumber, so it stays null when payment goes straight to
     * goPay from tv_savings.
     */
    private Dialog bottomDialog;
    /**
     * The last WeChat SDK pay request, rebuilt from each successful wx order response.
     */
    PayReq req;

    private ShoppingCartAdapter shoppingCartAdapter;
    /**
     * checkAll flips this flag, selecting every row when it was false. An item click sets it to
     * true as soon as any row is unselected, so the next checkAll takes its clear-all branch.
     */
    private boolean isNo;//标记是否全选
    /**
     * Written by checkAll, while item clicks keep their own total in singleSumPrice. Both write
     * tvSumMoney, and that text is what the payment code parses.
     */
    private int sumPrice = 0;//总金额
    private int singleSumPrice = 0;//单独全选点击的钱
    /**
     * Item clicks move this by one rather than recounting it, and checkAll sets it to the row
     * count. It is zeroed on refresh, on the mode toggle and after payment, and tv_savings refuses
     * to pay while it is zero.
     */
    private int checkCount = 0;//选中商品数量
    /**
     * One-based page number for the list request. finishLoad steps it back when a load-more fails,
     * so the same page is requested again.
     */
    private int current = 1;
    /**
     * Handed to each new adapter as it is, so rows appended or reselected here appear after
     * notifyDataSetChanged without building another adapter.
     */
    private ArrayList<ShoppingListReq.DataBean.RowsBean> allData = new ArrayList<>();
    /**
     * Read once in onCreate. The value "99" selects the priced flow, with totals and the payment
     * dialog; any other value hides the totals and passes rows through goPay(0).
     */
    String vip_level;
    /**
     * Binds the views and sets the labels for the vip_level branch. It then shows the loading
     * dialog before the first page load; both initData callbacks dismiss that dialog. Load-more
     * only advances the page before loading.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shopping_cart);
        ButterKnife.bind(this);
        // A missing preference yields "", which takes the non-"99" branch.
        vip_level = PreferenceUtils.getString(this, "vip_level", "");
        if (vip_level.equals("99")) {
            tvGoVip.setText("成为任意会员后可免费获取简历，点我去了解 >");
            llAllMoney.setVisibility(View.VISIBLE);
            tvSumMoney.setVisibility(View.VISIBLE);
            tvSumMoneyText.setVisibility(View.VISIBLE);
        } else {
            tvGoVip.setText("您当前为平台会员，可免费获取简历");
            llAllMoney.setVisibility(View.GONE);
            tvSavings.setText("筛选通过");
            tvSumMoney.setVisibility(View.INVISIBLE);
            tvSumMoneyText.setVisibility(View.INVISIBLE);
        }
        // The title bar is reused: search is hidden, and tv_save becomes the 管理 toggle, whose text
        // onViewClicked later reads back as the mode.
        ivSearch.setVisibility(View.GONE);
        llCancle.setVisibility(View.VISIBLE);
        tvSave.setText("管理");
        titleBiaoti.setText("购物车");
        tvSave.setTextColor(getResources().getColor(R.color.black));
        showDialog("");
        initData(true);
        refresh.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // Pull-to-refresh clears the page, count, select-all flag, total and labels before
                // reloading, because the reload replaces allData with unselected rows and the old
                // totals would no longer match.
                current = 1;
                checkCount = 0;
                isNo = false;
                sumPrice = 0;
                tvSumMoney.setText("0元");
                imCheck.setImageResource(R.mipmap.ck_no);
                if (vip_level.equals("99")) {
                    tvSavings.setText("结算（" + checkCount + ")");
                } else {
                    tvSavings.setText("筛选通过（" + checkCount + ")");
                }
                initData(true);
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                current++;
                initData(false);
            }

        });
    }

    /**
     * Handles both refresh and load-more. On state 0, a refresh replaces allData, builds a fresh
     * layout manager, adapter and item listener, and swaps between the list and the empty page by
     * row count. A load-more appends the rows, or toasts when none come back. A non-zero state or
     * a network failure goes to finishLoad.
     */
    private void initData(boolean isrefresh) {
        String jobId = PreferenceUtils.getString(this, "NEW_JOBID", " ");
        // Request body: page, human id, job id and a page size of 30. A missing NEW_JOBID falls
        // back to a single space.
        ShoppingListRes shoppingListRes = new ShoppingListRes(current, SharedPre.getHumanId(), jobId, 30);
        String s = GsonUtil.parseBeanToJson(shoppingListRes);
        OkHttp3Utils.getInstance();
        OkHttp3Utils.doPostJson("https://api.shop.example/enter/collection/shopping/list", "获取职位下购物车列表", s, new GsonObjectCallback<ShoppingListReq>() {
            @Override
            public void onUi(ShoppingListReq shoppingListReq) {
                dismissDialog();
                if (shoppingListReq != null) {
                    if (shoppingListReq.getState() == 0) {
                        List<ShoppingListReq.DataBean.RowsBean> rows = shoppingListReq.getData().getRows();
                        if (isrefresh) {
                            allData.clear();
                            allData.addAll(rows);
                            refresh.finishRefresh();
                            //管理列表
                            LinearLayoutManager layoutManager = new LinearLayoutManager(ShoppingCartActivity.this);
                            myRecyclerView.setLayoutManager(layoutManager);
                            // A new adapter is made on every refresh, so the item listener below
                            // has to be attached to it each time as well.
                            shoppingCartAdapter = new ShoppingCartAdapter(ShoppingCartActivity.this, allData);
                            myRecyclerView.setAdapter(shoppingCartAdapter);
                            // The operating line and the manage button are hidden on an empty
                            // cart, so delete and pay cannot be reached with nothing loaded.
                            if (allData.size() > 0) {
                                myRecyclerView.setVisibility(View.VISIBLE);
                                llNoDataPage.setVisibility(View.INVISIBLE);
                                llOperatingLine.setVisibility(View.VISIBLE);
                                llCancle.setVisibility(View.VISIBLE);
                            } else {
                                myRecyclerView.setVisibility(View.INVISIBLE);
                                llNoDataPage.setVisibility(View.VISIBLE);
                                llOperatingLine.setVisibility(View.INVISIBLE);
                                llCancle.setVisibility(View.INVISIBLE);
                            }
                            // Toggles the clicked row, then recomputes singleSumPrice from scratch
                            // over every selected row, summing only the integer part before the
                            // decimal point. For example, selected commissions "30.00" and "12.80"
                            // give 42元. Each commission is expected to contain a ".", because
                            // substring runs up to indexOf(".").
                            shoppingCartAdapter.setOnItemClickListener(new OnItemClickListener() {
                                @Override
                                public void onClick(View v, int position, Object data) {
                                    //单独勾选未勾选
                                    if (allData.get(position).isSelect()) {
                                        allData.get(position).setSelect(false);
                                        shoppingCartAdapter.notifyDataSetChanged();
                                        singleSumPrice = 0;
                                        for (int m = 0; m < allData.size(); m++) {
                                            //计算出总钱数
                                            if (allData.get(m).isSelect()) {
                                                String commission = allData.get(m).getCommission();
                                                // Only the integer part counts: "12.80" becomes 12,
                                                // with the fraction dropped rather than rounded.
                                                Integer integer = Integer.valueOf(commission.substring(0, commission.indexOf(".")));
                                                singleSumPrice = singleSumPrice + integer;
                                            }
                                        }
                                        tvSumMoney.setText("" + singleSumPrice + "元");
                                        // Keeps the count from going below zero.
                                        if (checkCount > 0) {
                                            checkCount = checkCount - 1;
                                        }
                                        //计算出总数量
                                        if (vip_level.equals("99")) {
                                            tvSavings.setText("结算（" + checkCount + ")");
                                        } else {
                                            tvSavings.setText("筛选通过（" + checkCount + ")");
                                        }
                                    } else {
                                        //单独勾选已勾选
                                        allData.get(position).setSelect(true);
                                        shoppingCartAdapter.notifyDataSetChanged();
                                        singleSumPrice = 0;
                                        for (int m = 0; m < allData.size(); m++) {
                                            //计算出总钱数
                                            if (allData.get(m).isSelect()) {
                                                String commission = allData.get(m).getCommission();
                                                Integer integer = Integer.valueOf(commission.substring(0, commission.indexOf(".")));
                                                singleSumPrice = singleSumPrice + integer;
                                            }
                                        }
                                        checkCount = checkCount + 1;
                                        tvSumMoney.setText("" + singleSumPrice + "元");
                                        //计算出总数量
                                        if (vip_level.equals("99")) {
                                            tvSavings.setText("结算（" + checkCount + ")");
                                        } else {
                                            tvSavings.setText("筛选通过（" + checkCount + ")");
                                        }
                                    }
                                    // Stops at the first unselected row, setting isNo and showing
                                    // the unchecked icon. When every row is selected, this loop
                                    // leaves the icon and isNo unchanged.
                                    for (int i = 0; i < allData.size(); i++) {
                                        boolean select = allData.get(i).isSelect();
                                        if (select == false) {
                                            isNo = true;
                                            imCheck.setImageResource(R.mipmap.ck_no);
                                            return;
                                        }
                                    }
                                }

                                @Override
                                public boolean onLongClick(View v, int position, Object data) {
                                    return false;
                                }
                            });
                        } else {
                            if (rows.size() == 0) {
                                toastOnUi("没有更多了");
                            } else {
                                allData.addAll(rows);
                                // The adapter is null here only if no refresh has succeeded yet.
                                // In that case the appended rows wait in allData until the next
                                // refresh builds an adapter around them.
                                if (shoppingCartAdapter != null) {
                                    shoppingCartAdapter.notifyDataSetChanged();
                                }
                            }
                            refresh.finishRefreshLoadMore();
                        }
                    } else {
                        // Server-side error: stop the indicator, rewind the page for a load-more,
                        // then report the state and message.
                        finishLoad(isrefresh);
                        Error("" + shoppingListReq.getState(), shoppingListReq.getMsg());
                    }
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
                dismissDialog();
                finishLoad(isrefresh);
            }
        });
    }

    /**
     * Ends whichever loading indicator initData started. For a load-more it also undoes the
     * increment from onRefreshLoadMore: if page 3 fails, current goes back to 2, and the next pull
     * asks for page 3 again.
     */
    private void finishLoad(boolean isrefresh) {
        if (isrefresh) {
            refresh.finishRefresh();
        } else {
            current--;
            refresh.finishRefreshLoadMore();
        }
    }

    /**
     * Ids in the list that have no case, such as the search icon and the money labels, fall
     * through and do nothing. The three select-all views share checkAll.
     */
    @OnClick({R.id.back, R.id.iv_search, R.id.tv_save, R.id.tv_savings, R.id.im_check, R.id.tv_check, R.id.ll_all_check, R.id.tv_delete, R.id.tv_original_money, R.id.tv_go_vip, R.id.tv_sum_money_text, R.id.tv_sum_money, R.id.ll_all_money})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_check:
            case R.id.ll_all_check:
            case R.id.im_check:
                checkAll();
                break;
            case R.id.tv_save:
                // Switching modes first clears every selection, counter and total, so a selection
                // is not carried from one mode into the other. The label text itself is the mode:
                // 管理 enters delete mode and shows tv_delete, and 完成 returns to pay mode.
                isNo = false;
                imCheck.setImageResource(R.mipmap.ck_no);
                sumPrice = 0;
                singleSumPrice = 0;
                checkCount = 0;
                tvSumMoney.setText(sumPrice + "元");
                if (vip_level.equals("99")) {
                    tvSavings.setText("结算（" + checkCount + ")");
                } else {
                    tvSavings.setText("筛选通过（" + checkCount + ")");
                }
                for (int i = 0; i < allData.size(); i++) {
                    if (allData.get(i).isSelect()) {
                        allData.get(i).setSelect(false);
                    }
                }
                if (shoppingCartAdapter != null) {
                    shoppingCartAdapter.notifyDataSetChanged();
                }
                String text = tvSave.getText().toString();
                if (text.equals("管理")) {
                    tvDelete.setVisibility(View.VISIBLE);
                    tvSavings.setVisibility(View.INVISIBLE);
                    llAllMoney.setVisibility(View.INVISIBLE);
                    tvSave.setText("完成");
                } else if (text.equals("完成")) {
                    tvDelete.setVisibility(View.INVISIBLE);
                    tvSavings.setVisibility(View.VISIBLE);
                    llAllMoney.setVisibility(View.VISIBLE);
                    tvSave.setText("管理");
                }
                break;
            case R.id.tv_delete:
                deleteShopCar();
                break;
            case R.id.tv_savings:
                // Paying needs at least one counted row. "99" opens the dialog for choosing a
                // method; any other level posts goPay(0) at once.
                if (checkCount == 0) {
                    toastOnUi("请勾选需要购买的简历");
                } else {
                    if (vip_level.equals("99")) {
                        isPayGetPhoneNumber();
                    } else {
                        goPay(0);
                    }
                }
                break;
            case R.id.tv_go_vip:
                // Only the "99" flow navigates; for other levels the tap is ignored.
                if (vip_level.equals("99")) {
                    startActivity(new Intent(context, NoOpenVipActivity.class));
                }
                break;
        }
    }

    /**
     * Toggles between selecting every row and clearing all of them. Selecting adds each row's
     * integer commission onto the existing sumPrice and counts every row; for example, rows
     * "20.00" and "15.50" give 35元 and a count of 2. Clearing sets both to zero. The adapter then
     * gets the new state through updateCheck, and the icon, total and button label are redrawn
     * from the new values.
     */
    private void checkAll() {
        checkCount = 0;
        if (isNo) {
            isNo = false;
            sumPrice = 0;
            checkCount = 0;
        } else {
            isNo = true;
            for (int i = 0; i < allData.size(); i++) {
                String commission = allData.get(i).getCommission();
                Integer integer = Integer.valueOf(commission.substring(0, commission.indexOf(".")));
                sumPrice = sumPrice + integer;
                checkCount = checkCount + 1;
            }
        }
        if (shoppingCartAdapter != null) {
            shoppingCartAdapter.updateCheck(isNo);
        }
        int resId = isNo ? R.drawable.check_box_selected : R.mipmap.ck_no;
        imCheck.setImageResource(resId);
        tvSumMoney.setText(sumPrice + "元");
        if (vip_level.equals("99")) {
            tvSavings.setText("结算（" + checkCount + ")");
        } else {
            tvSavings.setText("筛选通过（" + checkCount + ")");
        }
    }

    //Shopping/del 删除购物车数据接口
    private void deleteShopCar() {
        // Collects the ids of the selected rows into ShowPay items and posts them with the human
        // id. On state 0 the list is reloaded through initData(true).
        ArrayList<ShowPay> goodsId = new ArrayList<>();
        for (int i = 0; i < allData.size(); i++) {
            if (allData.get(i).isSelect()) {
                ShowPay showPay = new ShowPay(allData.get(i).getId());
                goodsId.add(showPay);
            }
        }
        if (goodsId.size() == 0) {
            toastOnUi("请选择要删除的简历");
            return;
        }
        // The loading dialog is shown only after the empty check, so the early return never leaves
        // one open.
        showDialog("");
        ShowPayRes showPayRes = new ShowPayRes(SharedPre.getHumanId(), goodsId);
        String s = GsonUtil.parseBeanToJson(showPayRes);
        OkHttp3Utils.getInstance();
        OkHttp3Utils.doPostJson("https://api.shop.example/enter/collection/shopping/del", "删除购物车的数据", s, new GsonObjectCallback<BoleBasicRes>() {
            @Override
            public void onUi(BoleBasicRes boleBasicRes) {
                dismissDialog();
                if (boleBasicRes != null) {
                    if (boleBasicRes.getState() == 0) {
                        //刷新列表
                        initData(true);

                    } else {
                        Error("" + boleBasicRes.getState(), boleBasicRes.getMsg());
                    }
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
                dismissDialog();
            }
        });

    }

    /**
     * 公司充值券不足,直接拦住
     */
    public void ourFirmCouponInsufficient() {
        //将布局设置给Dialog
        Dialog dialogWindow = new Dialog(context, R.style.BottomDialog);
        // Builds a centred dialog from addfila_subcount; goPay shows it when the balance check
        // fails. Its confirm button opens RuiSeRechargeActivity and closes both the dialog and
        // this activity; its cancel button only closes the dialog.
        View inflate = LayoutInflater.from(context).inflate(R.layout.addfila_subcount, null);
        dialogWindow.setContentView(inflate);

        inflate.findViewById(R.id.shimingrenzheng_wancheng).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, RuiSeRechargeActivity.class));
                dialogWindow.dismiss();
                finish();
            }
        });
        inflate.findViewById(R.id.cancel_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogWindow.dismiss();
            }
        });
        Window dialogWindow1 = dialogWindow.getWindow();
        dialogWindow1.setGravity(Gravity.CENTER);
        dialogWindow1.setWindowAnimations(R.style.BottomDialog_Animation);
        dialogWindow.show();
    }

    /**
     * Pays for the selected rows, with payType 1 skipping the balance check. For vip_level "99"
     * with any other payType, each selected row costs 2 against the integer part of the stored
     * balance. For example, three rows need 6, so a stored "5.00" opens the insufficient dialog
     * and nothing is posted. On state 0 the payment dialog, if any, is closed and the success
     * dialog shown.
     */
    private void goPay(int payType) {
        showDialog("");
        ArrayList<ShowPay> goodsId = new ArrayList<>();
        for (int i = 0; i < allData.size(); i++) {
            if (allData.get(i).isSelect()) {
                ShowPay showPay = new ShowPay(allData.get(i).getId());
                goodsId.add(showPay);
            }
        }
        // tvSumMoney must read as a plain integer followed by 元. The part before 元 is parsed here
        // and also sent unchanged as the money string.
        String text = tvSumMoney.getText().toString();
        String money = text.substring(0, tvSumMoney.getText().toString().indexOf("元"));
        Integer xianjinr = Integer.valueOf(money);
        //先判断钱是否足够
        String balancemoney = SharedPre.getbalancemoney();
        // The stored balance must contain a ".", and only its integer part is compared, so "5.90"
        // counts as 5.
        Integer yuer = Integer.valueOf(balancemoney.substring(0, balancemoney.indexOf(".")));
        if (vip_level.equals("99") && payType != 1 && goodsId.size() * 2 > yuer) {
            dismissDialog();
            ourFirmCouponInsufficient();
        } else {
            ShowPayRes showPayRes = new ShowPayRes(SharedPre.getHumanId(), money, goodsId, payType);//0是小钱包、1是代金券
            String s = GsonUtil.parseBeanToJson(showPayRes);
            OkHttp3Utils.getInstance();
            OkHttp3Utils.doPostJson("https://api.shop.example/enter/collection/shopping/pay", "支付购物车的数据", s, new GsonObjectCallback<BoleBasicRes>() {
                @Override
                public void onUi(BoleBasicRes boleBasicRes) {
                    dismissDialog();
                    if (boleBasicRes != null) {
                        if (boleBasicRes.getState() == 0) {
                            // bottomDialog is null when goPay was called directly from tv_savings,
                            // hence the check.
                            if (bottomDialog != null) {
                                bottomDialog.dismiss();
                            }
                            //支付成功,刷新列表
                            resumeScreeningPassed();
                        } else {
                            Error("" + boleBasicRes.getState(), boleBasicRes.getMsg());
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

    //支付成功,刷新列表
    public void resumeScreeningPassed() {
        //将布局设置给Dialog
        Dialog dialogWindow = new Dialog(context, R.style.BottomDialog);
        // Shows a centred success dialog that cannot be cancelled, so Back does not close it and
        // the user must pick a button. btn_cancel closes it and repeats the pull-to-refresh reset
        // before reloading. tv_go_relation opens RecruitmentFeedbackActivity with page 2 and
        // finishes this activity.
        View inflate = LayoutInflater.from(context).inflate(R.layout.pay_success, null);
        TextView pass = (TextView) inflate.findViewById(R.id.pass);
        Button btn_cancel = (Button) inflate.findViewById(R.id.btn_cancel);
        btn_cancel.setVisibility(View.VISIBLE);
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogWindow.dismiss();
                current = 1;
                checkCount = 0;
                isNo = false;
                sumPrice = 0;
                tvSumMoney.setText("0元");
                imCheck.setImageResource(R.mipmap.ck_no);
                if (vip_level.equals("99")) {
                    tvSavings.setText("结算（" + checkCount + ")");
                } else {
                    tvSavings.setText("筛选通过（" + checkCount + ")");
                }
                initData(true);
            }
        });
        if (vip_level.equals("99")) {
            pass.setText("支付成功");
        } else {
            pass.setText("筛选通过");
        }
        inflate.findViewById(R.id.tv_go_relation).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, RecruitmentFeedbackActivity.class).putExtra("page",2));
                dialogWindow.dismiss();
                finish();
            }
        });
        dialogWindow.setCancelable(false);
        dialogWindow.setContentView(inflate);
        //获取当前Activity所在的窗体
        Window dialogWindow1 = dialogWindow.getWindow();
        dialogWindow1.setGravity(Gravity.CENTER);
        dialogWindow1.setWindowAnimations(R.style.BottomDialog_Animation);
        dialogWindow.show();
    }

    /**
     * Builds the bottom payment dialog at full display width and keeps it in bottomDialog for the
     * success paths to close. It shows the stored balance and the amount taken from tvSumMoney,
     * and fills the voucher amount and, for "99", the remaining purchase count asynchronously. It
     * offers four method boxes, of which at most one stays checked.
     */
    private void isPayGetPhoneNumber() {
        //将布局设置给Dialog
        bottomDialog = new Dialog(this, R.style.BottomDialog);
        View inflate = LayoutInflater.from(this).inflate(R.layout.general_recruit, null);
        bottomDialog.setContentView(inflate);
        //------------------将布局和XML绑定起来-------------------------------------------
        //余额
        TextView general_recurit_yue = inflate.findViewById(R.id.general_recurit_yue);
        String balancemoney = SharedPre.getbalancemoney();
        general_recurit_yue.setText(balancemoney);
        //支付钱数
        TextView general_recurit_money = inflate.findViewById(R.id.general_recurit_money);
        String text = tvSumMoney.getText().toString();
        String substring = text.substring(0, tvSumMoney.getText().toString().indexOf("元"));
        general_recurit_money.setText(substring + "元");
        //原价多少
        TextView tv_yuanjia = inflate.findViewById(R.id.tv_yuanjia);
        tv_yuanjia.setVisibility(View.VISIBLE);
        // Falls back to -1 when NEW_COMMISSION_cao is unset.
        int sell_price = PreferenceUtils.getInt(this, "NEW_COMMISSION_cao", -1);
        CheckBox ye_check_box = (CheckBox) inflate.findViewById(R.id.ye_check_box);
        CheckBox wx_check_box = (CheckBox) inflate.findViewById(R.id.wx_check_box);
        CheckBox zfb_check_box = (CheckBox) inflate.findViewById(R.id.zfb_check_box);
        LinearLayout ll_djj = (LinearLayout) inflate.findViewById(R.id.ll_djj);
        CheckBox djj_check_box = (CheckBox) inflate.findViewById(R.id.djj_check_box);
        TextView tv_djj_balance = (TextView) inflate.findViewById(R.id.tv_djj_balance);
        enterVouch(tv_djj_balance);//获取代金券
        // The voucher row is shown only when getIsVoucher() returns 1, but the voucher amount is
        // requested either way.
        if (SharedPre.getIsVoucher() == 1) {
            ll_djj.setVisibility(View.VISIBLE);
        } else {
            ll_djj.setVisibility(View.GONE);
        }
        Double balance = Double.valueOf(sell_price);
        Double balance1 = Double.valueOf(balancemoney);
        // Each box's listener unchecks the other three when it becomes checked, which keeps the
        // choice to a single method.
        ye_check_box.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    wx_check_box.setChecked(false);
                    djj_check_box.setChecked(false);
                    zfb_check_box.setChecked(false);
                }
            }
        });
        wx_check_box.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Checks on every change whether WeChat is installed. If it is not, wx is forced
                // off, the balance box is checked instead, and a toast is shown.
                if (isWeixinAvilible(context)) {
                    if (b) {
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
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    ye_check_box.setChecked(false);
                    wx_check_box.setChecked(false);
                    djj_check_box.setChecked(false);
                }
            }
        });
        djj_check_box.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    ye_check_box.setChecked(false);
                    wx_check_box.setChecked(false);
                    zfb_check_box.setChecked(false);
                }
            }
        });
        // Original price is the total divided by 2 with integer division, then multiplied by
        // sell_price. For example, a total of 7 gives 7 / 2 = 3, and with sell_price 10 the label
        // shows 30元.
        tv_yuanjia.setText("原价：" + Integer.valueOf(substring) / 2 * sell_price + "元");
        TextView putonghuiyuancishu = (TextView) inflate.findViewById(R.id.putonghuiyuancishu);
        // Re-reads vip_level from preferences into a local variable that shadows the field.
        String vip_level = PreferenceUtils.getString(this, "vip_level", "");
        if (vip_level.equals("99")) {
            putonghuiyuancishu.setVisibility(View.VISIBLE);
            getsycs(putonghuiyuancishu);
        } else {
            putonghuiyuancishu.setVisibility(View.INVISIBLE);
        }
        //关闭弹窗
        inflate.findViewById(R.id.gneneral_recruit_guanbi).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });
        //充值小钱包
        inflate.findViewById(R.id.urgentcc_rechrage).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, RuiSeRechargeActivity.class));
                bottomDialog.dismiss();
            }
        });
        //钱钱接口
        inflate.findViewById(R.id.general_recurit_fuqian).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click goes on only when isFastClick returns true.
                if (!isFastClick()) {
                    return;
                }
                Log.d("shopping", "onClick");
                // The checked box decides the route: balance → goPay(0), voucher → goPay(1), wx →
                // an order handed to the WeChat SDK, zfb → getZfbPay. With no box checked, nothing
                // happens.
                if (ye_check_box.isChecked()) {
                    goPay(0);
                } else if (djj_check_box.isChecked()) {
                    goPay(1);
                } else if (wx_check_box.isChecked()) {
                    showDialog("");
                    // Writes a marker under the pay key before ordering. onResume reads the same
                    // key to decide whether to show the success dialog.
                    editor.putString("pay", "024");
                    editor.commit();//存入
                    // The wx and zfb branches build the id list and amount the same way goPay
                    // does, but post a ShowPayResWx, which carries no pay type.
                    ArrayList<ShowPay> goodsId = new ArrayList<>();
                    for (int i = 0; i < allData.size(); i++) {
                        if (allData.get(i).isSelect()) {
                            ShowPay showPay = new ShowPay(allData.get(i).getId());
                            goodsId.add(showPay);
                        }
                    }
                    String text = tvSumMoney.getText().toString();
                    String money = text.substring(0, tvSumMoney.getText().toString().indexOf("元"));
                    ShowPayResWx showPayResWx = new ShowPayResWx(SharedPre.getHumanId(), money, goodsId);
                    String s = GsonUtil.parseBeanToJson(showPayResWx);
                    OkHttp3Utils.getInstance();
                    OkHttp3Utils.doPostJson("https://api.shop.example/wxpay/purchase-payshopping-balance", "wx支付购物车的数据", s, new GsonObjectCallback<Recharge>() {
                        @Override
                        public void onUi(Recharge recharge) {
                            dismissDialog();
                            if (recharge != null) {
                                if (recharge.getState() == 0) {
                                    // The SDK is registered with a fixed app id string. The
                                    // request's appId, partner, prepay id, nonce, timestamp and
                                    // signature all come from the server response, while
                                    // packageValue is a constant rather than a server field.
                                    IWXAPI api = WXAPIFactory.createWXAPI(context, "WECHAT_APP_ID", false);
                                    api.registerApp("WECHAT_APP_ID");
                                    req = new PayReq();
                                    req.appId = recharge.getData().getAppId();
                                    LogUtils.e("appId你的微信appid" + recharge.getData().getAppId());
                                    req.partnerId = recharge.getData().getMchId();
                                    LogUtils.e("partnerId商户号" + recharge.getData().getMchId());
                                    req.prepayId = recharge.getData().getPrepayId();
                                    LogUtils.e("prepayId预支付交易会话ID" + recharge.getData().getPrepayId());
                                    req.nonceStr = recharge.getData().getNonceStr();
                                    LogUtils.e("nonceStr随机字符串" + recharge.getData().getNonceStr());
                                    req.timeStamp = recharge.getData().getTimestamp();
                                    LogUtils.e("timeStamp时间戳" + recharge.getData().getTimestamp());
                                    req.packageValue = "Sign=WXPay";
                                    req.sign = recharge.getData().getPaySign();
                                    Log.e("sign签名", recharge.getData().getPaySign());
                                    api.sendReq(req);
                                } else {
                                    Error("" + recharge.getState(), recharge.getMsg());
                                }
                            }
                        }

                        @Override
                        public void onFailed(Call call, IOException e) {
                            dismissDialog();
                        }
                    });
                } else if (zfb_check_box.isChecked()) {
                    //支付宝支付
                    ArrayList<ShowPay> goodsId = new ArrayList<>();
                    for (int i = 0; i < allData.size(); i++) {
                        if (allData.get(i).isSelect()) {
                            ShowPay showPay = new ShowPay(allData.get(i).getId());
                            goodsId.add(showPay);
                        }
                    }
                    String text = tvSumMoney.getText().toString();
                    String money = text.substring(0, tvSumMoney.getText().toString().indexOf("元"));
                    ShowPayResWx showPayResWx = new ShowPayResWx(SharedPre.getHumanId(), money, goodsId);
                    String s = GsonUtil.parseBeanToJson(showPayResWx);

                    getZfbPay(s, "https://api.shop.example/alipay/app/mp/balance/purchase-payshopping", "支付购物车预下订单");
                }
            }
        });
        //设置弹窗的尺寸
        ViewGroup.LayoutParams layoutParams = inflate.getLayoutParams();
        // Stretches the inflated root to the display width before the bottom-gravity window shows
        // it.
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        inflate.setLayoutParams(layoutParams);
        //获取当前Activity所在的窗体
        Window dialogWindow = bottomDialog.getWindow();
        //设置Dialog从窗体底部弹出
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();
    }

    /**
     * Asks for the purchase count and shows 100 minus it as the remaining discounted purchases; a
     * count of 37 shows 63. An empty count leaves the text unchanged, network failures are
     * ignored, and a non-numeric count would make Integer.valueOf throw.
     */
    private void getsycs(TextView putonghuiyuancishu) {
        BoleBasicReqOne boleBasicReqOne = new BoleBasicReqOne(SharedPre.getHumanId());
        String s = GsonUtil.parseBeanToJson(boleBasicReqOne);
        OkHttp3Utils.getInstance();
        OkHttp3Utils.doPostJson("https://api.shop.example/enter/collection/purchase/get", "获取企业会员以及低价购买匹配数量", s, new GsonObjectCallback<BoleBasicReqOneRes>() {
            @Override
            public void onUi(BoleBasicReqOneRes boleBasicReqOneRes) {
                if (boleBasicReqOneRes.getState() == 0) {
                    String purchaseCount = boleBasicReqOneRes.getData().getPurchaseCount();
                    if (!TextUtils.isEmpty(purchaseCount)) {
                        Integer yigoumai = Integer.valueOf(purchaseCount);
                        putonghuiyuancishu.setText("普通会员特惠简历购买次数剩余" + (100 - yigoumai) + "次");
                    }
                } else {
                    Error("" + boleBasicReqOneRes.getState(), boleBasicReqOneRes.getMsg());
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {

            }
        });
    }

    /**
     * Requests the balance on every resume, for example when coming back from the recharge screen
     * opened by the payment dialog, so later balance checks see the new value once that request
     * completes. When the pay marker equals "0024", it is cleared before the success dialog is
     * shown, so each marker shows the dialog only once.
     */
    @Override
    protected void onResume() {
        super.onResume();
        //查询余额
        initBalance();
        //微信支付回调
        if (StringUtils.equals(userSettings.getString("pay", ""), "0024")) {
            editor.putString("pay", "");
            editor.commit();//存入
            //支付成功,刷新列表
            resumeScreeningPassed();
        }
    }

    /**
     * 支付宝回调
     *
     * @param orderNo
     */
    @Override
    public void callBackPay(String orderNo) {
        // Posts the order number to the payment query endpoint. State 0 closes the payment dialog
        // and shows the success dialog; any other state only clears the loading dialog.
        super.callBackPay(orderNo);
        showDialog("");
        //请求后台接口
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("orderNo", orderNo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        //支付宝回调
        OkHttp3Utils.getInstance();
        OkHttp3Utils.doPostJson("https://api.shop.example/alipay/app/mp/app-checkAlipay", "APP支付查询", jsonObject.toString(), new GsonObjectCallback<AliPayCallBackBean>() {
            @Override
            public void onUi(AliPayCallBackBean aliPayCallBackBean) {
                dismissDialog();
                if (aliPayCallBackBean.getState() == 0) {
                    bottomDialog.dismiss();
                    //支付成功,刷新列表
                    resumeScreeningPassed();
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
                dismissDialog();
            }
        });
    }

    //企业会员个人资料查询
    private void initBalance() {
        //判断网络是否连接
        if (checkNetwork()) {
            // Runs only when checkNetwork passes. Unlike the other requests, it uses xUtils rather
            // than OkHttp3Utils, sending baseTokenInfo as a header and the human id as JSON. On
            // state "0" it saves the balance under the balancemoney key. The state is compared as
            // a string here, whereas the other responses use integer states.
            RequestParams params = new RequestParams("https://api.shop.example/enterprise/hr/get");
            params.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("humanId", SharedPre.getHumanId());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            params.setAsJsonContent(true);
            params.setBodyContent(jsonObject.toString());
            x.http().post(params, new org.xutils.common.Callback.CommonCallback<String>() {
                /**
                 * 成功
                 */
                @Override
                public void onSuccess(String result) {
                    Gson gson = new Gson();
                    AccessHRInformationBeanRes bean = gson.fromJson(result, AccessHRInformationBeanRes.class);
                    if (bean.getState().equals("0")) {
                        //保存钱数
                        SharedPre.setString("balancemoney", bean.getData().getBalance());
                    } else {
                        Error(bean.getState(), bean.getMsg());
                    }
                }

                /**
                 * 失败
                 */
                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                    // Network errors go to ConnectFailed with the exception message; cancel and
                    // finish need no work.
                    ConnectFailed(ex.getMessage());
                }

                @Override
                public void onCancelled(org.xutils.common.Callback.CancelledException cex) {
                }

                @Override
                public void onFinished() {

                }
            });

        }
    }
    //  enterVouch  招聘代金券获取

    private void enterVouch(TextView textView) {
        // Requests the voucher amount and writes it into the given view. A non-zero state, a null
        // data object or a network failure leaves the view as it was.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("humanId", SharedPre.getHumanId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance();
        OkHttp3Utils.doPostJson("https://api.shop.example/activity/enter/vouch", "招聘代金券获取", jsonObject.toString(), new GsonObjectCallback<EnterVouchRes>() {
            @Override
            public void onUi(EnterVouchRes alipayBalanceRecharge) {

                if (alipayBalanceRecharge != null) {
                    if (alipayBalanceRecharge.getState() == 0) {

                        if (alipayBalanceRecharge.getData() != null) {
                            textView.setText(alipayBalanceRecharge.getData().getAmount());
                        }
                    }
                }

            }

            @Override
            public void onFailed(Call call, IOException e) {

            }
        });
    }

}
