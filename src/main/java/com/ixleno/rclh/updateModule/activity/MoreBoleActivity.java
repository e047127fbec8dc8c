/*
 * Shows boles in a RecyclerView, requesting them a page at a time as a JSON POST, and tracks the
 * page number in current. The adapter draws allRows. Pulling down restarts at page 1, and pulling
 * up asks for the following page. onCreate and the refresh listener both call boleBasic. Its
 * callback replaces or appends rows, notifies the adapter and ends the matching refresh animation.
 * Tapping a row starts NewBoleDetailsActivity with that row's ids. The back and search entries are
 * handled by a method that xUtils wires up.
 */
package com.ixleno.rclh.updateModule.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.ixleno.rclh.R;
import com.ixleno.rclh.base.BaseActivity;
import com.ixleno.rclh.commonInterface.NewBoleDetailsActivity;
import com.ixleno.rclh.constant.HttpConstant;
import com.ixleno.rclh.newnetwork.GsonObjectCallback;
import com.ixleno.rclh.newnetwork.OkHttp3Utils;
import com.ixleno.rclh.updateModule.adapter.BoleListAdapter;
import com.ixleno.rclh.updateModule.bean.reqbean.BoleBasicReq;
import com.ixleno.rclh.updateModule.bean.resbean.BoleBasicRes;
import com.ixleno.rclh.updateModule.common.OnItemClickListener;
import com.ixleno.rclh.utils.GsonUtil;
import com.ixleno.rclh.utils.SharedPre;
import com.ixleno.rclh.utils.ToastUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * 更多伯乐: the whole bole list of the home page, 15 a page (pull to refresh, load more), with the
 * entrance to the bole search. A row opens the bole's details.
 */
@ContentView(R.layout.activity_more_bole)
public class MoreBoleActivity extends BaseActivity {

    @ViewInject(R.id.title_biaoti)
    TextView titleBiaoti;
    @ViewInject(R.id.rc_myRecyclerView)
    RecyclerView rcMyRecyclerView;
    @ViewInject(R.id.refresh)
    MaterialRefreshLayout refresh;
    @ViewInject(R.id.ll_no_data)
    LinearLayout llNoData;

    /**
     * The page number sent with each request. It starts at 1, is reset to 1 on pull-down, is
     * incremented before a load-more request, and is rolled back when that request fails.
     */
    private int current = 1;
    /**
     * The rows shown so far, in the order the server returned them. The click handler indexes this
     * list by adapter position, so it must stay in step with what the adapter draws.
     */
    private ArrayList<BoleBasicRes.DataBean.RowsBean> allRows = new ArrayList<>();
    private BoleListAdapter boleListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleBiaoti.setText("更多伯乐");
        rcMyRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        boleListAdapter = new BoleListAdapter(allRows, context, false);
        rcMyRecyclerView.setAdapter(boleListAdapter);
        boleListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClick(View view, int position, Object item) {
                Intent intent = new Intent(context, NewBoleDetailsActivity.class);
                // item + "" turns whatever object the adapter passes into a String. A null item
                // gives the text "null".
                intent.putExtra("boleId", item + "");
                // The human id is read from allRows at the clicked position, so adapter positions
                // must index allRows directly.
                intent.putExtra("boleHumanId", allRows.get(position).getBoleHumanId());
                intent.putExtra("type", "have");
                startActivity(intent);
            }

            @Override
            public boolean onLongClick(View view, int position, Object item) {
                // Returning false leaves long presses unconsumed.
                return false;
            }
        });
        refresh.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                current = 1;
                boleBasic(true);
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                // Advancing before the request makes it ask for the following page; both failure
                // paths undo this step.
                current++;
                boleBasic(false);
            }
        });
        // The first load asks for page 1 and replaces the empty list.
        boleBasic(true);
    }

    @Event({R.id.back, R.id.ll_search})
    private void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.ll_search:
                startActivity(new Intent(context, SearchBoleActivity.class));
                break;
        }
    }

    /** true: page 1 replaces the list; false: the page is appended. */
    private void boleBasic(final boolean isRefresh) {
        // Each request shows the dialog, and both callbacks dismiss it first, so every path closes
        // it.
        showDialog("");
        // The request body carries current, the stored human id and the fixed size 15.
        String json = GsonUtil.parseBeanToJson(new BoleBasicReq(current, SharedPre.getHumanId(), 15));
        OkHttp3Utils.getInstance().doPostJson(HttpConstant.BOLE_BASIC, "APP企业首页伯乐列表", json, new GsonObjectCallback<BoleBasicRes>() {
            @Override
            public void onUi(BoleBasicRes boleBasicRes) {
                dismissDialog();
                // State 0 counts as success. Any other state is passed to Error with its message
                // and is rolled back like a network failure.
                if (boleBasicRes.getState() == 0) {
                    List<BoleBasicRes.DataBean.RowsBean> rows = boleBasicRes.getData().getRows();
                    if (isRefresh) {
                        allRows.clear();
                        allRows.addAll(rows);
                        // Only a refresh toggles the empty panel against the list: with zero rows
                        // the panel shows and the list hides. Load-more results never change
                        // either view.
                        llNoData.setVisibility(allRows.isEmpty() ? View.VISIBLE : View.GONE);
                        rcMyRecyclerView.setVisibility(allRows.isEmpty() ? View.GONE : View.VISIBLE);
                        refresh.finishRefresh();
                    } else {
                        // An empty page shows a toast and leaves current at its advanced value.
                        // For example, after an empty page 4, the next pull-up asks for page 5.
                        if (rows.isEmpty()) {
                            ToastUtils.show(context, "没有更多了");
                        } else {
                            allRows.addAll(rows);
                        }
                        refresh.finishRefreshLoadMore();
                    }
                    boleListAdapter.notifyDataSetChanged();
                } else {
                    Error(boleBasicRes.getState() + "", boleBasicRes.getMsg());
                    if (isRefresh) {
                        refresh.finishRefresh();
                    } else {
                        // Example: with page 3 loaded, a pull-up sets current to 4 and the request
                        // fails; current returns to 3, so the next pull-up asks for page 4 again.
                        // A failed refresh keeps the old rows, and current stays 1.
                        current--;
                        refresh.finishRefreshLoadMore();
                    }
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
                dismissDialog();
                ToastUtils.show(context, "服务器异常，请求失败");
                if (isRefresh) {
                    refresh.finishRefresh();
                } else {
                    // This is the same rollback as for an error state, so the failed page is
                    // requested again on the next pull-up.
                    current--;
                    refresh.finishRefreshLoadMore();
                }
            }
        });
    }
}
