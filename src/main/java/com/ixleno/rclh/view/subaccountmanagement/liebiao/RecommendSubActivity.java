/*
 * Shows a paged list of recommended records for one job, in the same way as the delivered list
 * screen. onCreate reads jobId, HumanId and jobAttribute from the Intent, wraps list in a
 * RecommendSubAdapter and registers the refresh listener. onResume and a pull both start a refresh
 * of page 1 through initData, while load-more reuses the current value of the static CURPAGE. Each
 * non-empty page moves CURPAGE forward by one, so after a successful page the cursor names the
 * next page to fetch. Being static, that cursor is shared by all instances of this activity.
 */
package com.ixleno.rclh.view.subaccountmanagement.liebiao;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.google.gson.Gson;
import com.ixleno.rclh.R;
import com.ixleno.rclh.base.BaseActivity;
import com.ixleno.rclh.utils.LogUtils;
import com.ixleno.rclh.utils.SharedPre;
import com.ixleno.rclh.view.subaccountmanagement.adapter.RecommendSubAdapter;
import com.ixleno.rclh.view.subaccountmanagement.bean.SubRecommmendBeanRes;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

/**
 * Function:已推荐
 */
@ContentView(R.layout.activity_recommend_sub)
public class RecommendSubActivity extends BaseActivity {

    /**
     * Log tag used only by onError; onSuccess logs through LogUtils instead.
     */
    private static final String TAG = "LookingHelpFragment";
    @ViewInject(R.id.frag_looking_help)
    ListView frag_looking_help;
    RecommendSubAdapter recommendSubAdapter;
    @ViewInject(R.id.title_biaoti)
    TextView title_biaoti;
    @ViewInject(R.id.refresh)
    public MaterialRefreshLayout refresh;

    /**
     * Starts empty and is the list the adapter receives in onCreate; onSuccess later rebinds this
     * field to each fetched page.
     */
    List<SubRecommmendBeanRes.DataBean.RecordsBean> list = new ArrayList<>();
    String jobId;
    String HumanId;
    /*当前页数*/
    private static int CURPAGE = 1;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        title_biaoti.setText("已推荐");
        jobId = getIntent().getStringExtra("jobId");
        HumanId = getIntent().getStringExtra("HumanId");

        String jobAttribute = getIntent().getStringExtra("jobAttribute");
        // jobId and jobAttribute are passed to the adapter, so both are read from the Intent
        // before it is built.
        recommendSubAdapter = new RecommendSubAdapter(context, list, this,jobId,jobAttribute);

        refresh.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // A pull resets the cursor first, so a refresh always asks for page 1.
                CURPAGE = 1;
                initData(CURPAGE, true, refresh,"1");
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                // Load-more sends the cursor unchanged; if the last page came back empty, the
                // cursor was not advanced and the same page is requested again.
                initData(CURPAGE, false, refresh,"1");
            }
        });
        frag_looking_help.setAdapter(recommendSubAdapter);
    }
    @Override
    public void onResume() {
        super.onResume();
        // Also runs right after onCreate, so the screen's first load comes from here, not from
        // onCreate.
        CURPAGE = 1;
        initData(CURPAGE, true, refresh, "1");
    }

    /**
     * Function: 普通职位推荐列表
     */
    public void initData(int cur, boolean isRefresh, MaterialRefreshLayout refreshLayout, String h) {
        // Without a network no request is made, and only the indicator is finished.
        if (checkNetwork()) {
            // cur is the 1-based page to request. isRefresh is true for a refresh and false for
            // load-more, and it also decides which indicator is finished.
            String url = "https://api.recruit-hub.example/enterprise/recruitment/recommended/sub-list";
            RequestParams params = new RequestParams(url);
            // The token from SharedPre is sent as the baseTokenInfo header on every page request.
            params.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("current", cur);
                jsonObject.put("humanId", HumanId);
                jsonObject.put("jobId", jobId);
                // size goes out as the string "20" while current is a number, and the body is sent
                // as JSON content below.
                jsonObject.put("size", "20");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            params.setAsJsonContent(true);
            params.setBodyContent(jsonObject.toString());
            showDialog("");
            x.http().post(
                    params,
                    new Callback.CommonCallback<String>() {
                        @Override
                        public void onSuccess(String result) {
                            LogUtils.e(result);
                            SubRecommmendBeanRes recommmendBeanRes = new Gson().fromJson(result, SubRecommmendBeanRes.class);
                            // Only state "0" counts as success; a non-empty records list then
                            // advances the cursor, so page 3 returned with data leaves CURPAGE at
                            // 4.
                            if (recommmendBeanRes.getState().equals("0")) {
                                if (recommmendBeanRes.getData().getRecords().size() != 0) {
                                    CURPAGE = CURPAGE + 1;
                                    // Rebinding list does not alter the object the adapter got in
                                    // onCreate, so the page is handed over explicitly.
                                    list = recommmendBeanRes.getData().getRecords();
                                    if (isRefresh) {
                                        recommendSubAdapter.add(list);
                                    } else {
                                        // Here false equals isRefresh, since this branch only runs
                                        // for load-more.
                                        recommendSubAdapter.update(list, false);
                                    }
                                } else {
                                    // An empty page only shows a toast, and the adapter and the
                                    // cursor are left as they were.
                                    toastOnUi("暂无数据");
                                }
                            } else {
                                // Any other state is passed to Error together with its msg.
                                Error(recommmendBeanRes.getState(), recommmendBeanRes.getMsg());
                            }
                        }

                        @Override
                        public void onError(Throwable ex, boolean isOnCallback) {
                            Log.d(TAG, "帮找请求---" + ex.toString());
                            // ConnectFailed gets only the exception message, while the full
                            // exception text goes to the log above.
                            ConnectFailed(ex.getMessage());
                        }

                        @Override
                        public void onFinished() {
                            // Runs after success, error or cancellation, so the dialog and the
                            // indicator chosen by isRefresh are always closed.
                            dismissDialog();
                            if (isRefresh) {
                                refreshLayout.finishRefresh();
                            } else {
                                refreshLayout.finishRefreshLoadMore();
                            }
                        }

                        @Override
                        public void onCancelled(CancelledException cex) {

                        }
                    });
        } else if (isRefresh) {
            refreshLayout.finishRefresh();
        } else {
            refreshLayout.finishRefreshLoadMore();
        }
    }

    /**
     * Bound by xUtils to the back view, which closes this screen.
     */
    @Event(R.id.back)
    private void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }
}
