/*
 * Lets the user pick orders to invoice from a paged list grouped by time. initData posts the page
 * request and, on success, either rebuilds the adapter on refresh or appends groups on load-more.
 * The adapter's row clicks call back into OnClickListener, which keeps the selected list, the
 * running total and the summary labels in step. The pull-to-refresh layout drives paging through
 * current. The static add, sub and round helpers do the money arithmetic in decimal to two places.
 */
package com.ixleno.rclh.invoice;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.ixleno.rclh.R;
import com.ixleno.rclh.base.BaseActivity;
import com.ixleno.rclh.newnetwork.GsonObjectCallback;
import com.ixleno.rclh.newnetwork.OkHttp3Utils;
import com.ixleno.rclh.utils.SharedPre;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class SelectOrderActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_left)
    TextView tv_left; //返回
    @BindView(R.id.tv_center)
    TextView tv_center;//标题
    @BindView(R.id.tv_right)
    TextView tv_right; //右边文字
    @BindView(R.id.refresh)
    MaterialRefreshLayout materialRefreshLayout;
    @BindView(R.id.tv_orderNum)
    TextView tv_orderNum;  //订单个数
    @BindView(R.id.tv_money)
    TextView tv_money;  //共开票多少钱

    /**
     * Checked whenever at least one order is selected and cleared when none are, so it mirrors the
     * selection.
     */
    @BindView(R.id.cb_checkbox)
            CheckBox checkBox;
    /**
     * Number of the last page requested, starting at 1; refresh resets it, and load-more
     * increments it before sending the request.
     */
    private int current = 1;
    private SelectOrderAdapter adapter;
    /**
     * The adapter receives this same list object, so appending here and then calling
     * notifyDataSetChanged shows new groups without building a new adapter.
     */
    private ArrayList<Data> arrayList = new ArrayList<>();
    private List<DataBean> list = new ArrayList<>(); //选择的订单
    private SelectOrderAdapter.ChildAdapter childAdapter;
    /**
     * Running total of the selected orders' prices, rounded to two decimals after each change.
     */
    private Double moneyNum = 0d;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_select_order);
        ButterKnife.bind(this);
        tv_center.setText("选择订单");
        tv_right.setText("开票历史");
        tv_right.setTextColor(Color.parseColor("#FF3C64F0"));
        materialRefreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                current = 1;
                initData(current, true);

            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                current++;
                initData(current, false);

            }
        });

        initData(current, true);
    }

    @OnClick({R.id.tv_left, R.id.tv_right})
    void Onclick(View view) {
        switch (view.getId()) {
            case R.id.tv_left:
                onBackPressed();
                break;
        }
    }

    /**
     * Called from a child row click with the group index, the row index within that group and the
     * row's new checked state. Adding or removing the bean adjusts the total in decimal; for
     * example, selecting prices 0.1 and 0.2 gives 0.3 rather than the binary sum
     * 0.30000000000000004.
     */
    public void OnClickListener(int parentPosition, int position, boolean isCheck) {
        DataBean dataBean = arrayList.get(parentPosition).getData().get(position);
        if (isCheck) {
            list.add(dataBean);
            moneyNum = add(moneyNum, dataBean.getPrice(), 2);
        } else {
            list.remove(dataBean);
            moneyNum = sub(moneyNum, dataBean.getPrice(), 2);
        }
        tv_money.setText("共 " + moneyNum + " 元");
        if (list.size() > 0) {
            if (checkBox.isChecked() != true) {
                checkBox.setChecked(true);
            }
            tv_orderNum.setText(list.size() + "个订单");
        } else {
            checkBox.setChecked(false);
            tv_orderNum.setText("0个订单");
        }

    }

    /**
     * When isRrefresh is true, the response replaces the data and resets the selection; when it is
     * false, the response is appended as the next page.
     */
    private void initData(int current, boolean isRrefresh) {
        showDialog("");
        //请求参数
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("humanId", SharedPre.getHumanId());
            jsonObject.put("current", current);
            jsonObject.put("size", 9999);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        OkHttp3Utils.getInstance().doPostJson("https://api.jobapp.example/enter/invoice/order/record", "发票订单列表", jsonObject.toString(), new GsonObjectCallback<JavaBean>() {
            @Override
            public void onUi(JavaBean javaBean) {
                dismissDialog();
                if (javaBean.getState() == 0) {
                    // Refresh rebuilds the adapter over the new data and clears the selected
                    // list and moneyNum.
                    if (isRrefresh) {
                        materialRefreshLayout.finishRefresh();
                        list.clear();
                        moneyNum = 0d;
                        tv_money.setText("共 " + moneyNum + " 元");
                        checkBox.setChecked(false);
                        tv_orderNum.setText("0个订单");
                        arrayList.clear();
                        arrayList.addAll(javaBean.getData());
                        recyclerView.setLayoutManager(new LinearLayoutManager(context));
                        adapter = new SelectOrderAdapter(arrayList, context);
                        recyclerView.setAdapter(adapter);
                    } else {
                        // An empty load-more page only stops the spinner and shows a notice,
                        // leaving the list unchanged.
                        if (javaBean.getData().size() == 0) {
                            materialRefreshLayout.finishRefreshLoadMore();
                            toastOnUi("没有更多了！");
                            return;
                        }
                        arrayList.addAll(javaBean.getData());
                        adapter.notifyDataSetChanged();
                        materialRefreshLayout.finishRefreshLoadMore();
                    }

                } else {
                    // When the state is not zero, the spinner for this kind of request is stopped
                    // and the server's message is shown, while the data and the selection stay as
                    // they were.
                    if (isRrefresh) {
                        materialRefreshLayout.finishRefresh();
                    } else {
                        materialRefreshLayout.finishRefreshLoadMore();
                    }
                    toastOnUi(javaBean.getMsg());
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
                dismissDialog();
                if (isRrefresh) {
                    materialRefreshLayout.finishRefresh();
                } else {
                    // Rolls back the page counter so the next load-more asks for the same page
                    // again.
                    SelectOrderActivity.this.current--;
                    materialRefreshLayout.finishRefreshLoadMore();
                }
                toastOnUi("网络请求失败");
            }
        });
    }

    /**
     * Takes boxed values so that a null operand counts as zero. Each operand passes through
     * Double.toString before BigDecimal, so 0.1 becomes exactly 0.1 rather than its binary
     * expansion.
     */
    public static double add(Double value1, Double value2, int scale) {
        if (value1 == null) {
            value1 = 0.0;
        }

        if (value2 == null) {
            value2 = 0.0;
        }

        BigDecimal decimal1 = new BigDecimal(Double.toString(value1));
        BigDecimal decimal2 = new BigDecimal(Double.toString(value2));
        return round(decimal1.add(decimal2).doubleValue(), scale);
    }

    /**
     * Follows the same decimal path as add but takes primitives, so it does no null handling; for
     * example, sub(0.3, 0.1, 2) gives 0.2.
     */
    public static double sub(double value1, double value2, int scale) {
        BigDecimal decimal1 = new BigDecimal(Double.toString(value1));
        BigDecimal decimal2 = new BigDecimal(Double.toString(value2));
        return round(decimal1.subtract(decimal2).doubleValue(), scale);
    }

    /**
     * Rounds half up by dividing by one at the given scale. For example, in round(2.345, 2)
     * Double.toString yields 2.345, which rounds to 2.35. A negative scale throws.
     */
    public static double round(double value, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("The scale must be a positive integer or zero");
        } else {
            BigDecimal decimal = new BigDecimal(Double.toString(value));
            BigDecimal one = new BigDecimal("1");
            // 4 = BigDecimal.ROUND_HALF_UP
            return decimal.divide(one, scale, 4).doubleValue();
        }
    }
}
