/*
 * Shows a paged list of help entries fetched from the server, with pull-to-refresh and load-more.
 * initData posts the page number and the stored job id after a 200 ms delay, parses the JSON reply
 * with Gson, and hands the items to the adapter. A refresh that returns no items shows the empty
 * view instead of the list. The static CURPAGE carries the next page number between refresh and
 * load-more calls, and each onResume reloads page 1.
 */
package com.ixleno.rclh.commonInterface;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.google.gson.Gson;
import com.ixleno.rclh.R;
import com.ixleno.rclh.base.BaseActivity;
import com.ixleno.rclh.commonInterface.adapter.LookingHelpAdapter;
import com.ixleno.rclh.commonInterface.bean.LookingHelpBeanRes;
import com.ixleno.rclh.utils.SharedPre;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

@ContentView(R.layout.activity_bole_help_revised)
public class BoleHelpRevisedActivity extends BaseActivity {

    private static final String TAG = "LookingHelpFragment";
    @ViewInject(R.id.title_biaoti)
    TextView title_biaoti;

    @ViewInject(R.id.frag_looking_help)
    ListView frag_looking_help;
    @ViewInject(R.id.refresh)
    public MaterialRefreshLayout refresh;
    @ViewInject(R.id.kongtu)
    LinearLayout kongtu;

    LookingHelpBeanRes lookingHelpBeanRes;
    LookingHelpAdapter lookingHelpAdapter;
    /**
     * Starts empty when given to the adapter; each non-empty reply reassigns this field to that
     * reply's items before they go to the adapter.
     */
    List<LookingHelpBeanRes.DataBean.ContentBean> list = new ArrayList<>();
    /**
     * CURPAGE is static, so it is shared by every instance and kept after the activity closes.
     * Pull-to-refresh resets it to 1, and each non-empty response sets it one past that page.
     */
    private static int CURPAGE = 1;
    Boolean up = false;
    /**
     * Both come from intent extras and are only handed to the adapter; each is null when its extra
     * is absent.
     */
    String commission, jonleixin;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        title_biaoti.setText("已推荐");

        commission = getIntent().getStringExtra("commission");
        jonleixin = getIntent().getStringExtra("jonleixin");

        lookingHelpAdapter = new LookingHelpAdapter(this, context, list, this, SharedPre.getjobWanfedIdbole(), jonleixin, commission);

        refresh.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // Restarts paging: after pages 1 and 2 have loaded CURPAGE is 3, and pulling down
                // sets it back to 1.
                CURPAGE = 1;
                initData(CURPAGE, true, refresh, "1");
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                // Requests the page after the last non-empty one. If that page came back empty,
                // CURPAGE is left as it was, so the next load-more asks for the same page again.
                initData(CURPAGE, false, refresh, "1");
            }
        });
        frag_looking_help.setAdapter(lookingHelpAdapter);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Every return to this screen reloads page 1 as a refresh.
        initData(1, true, refresh, "1");
    }

    /**
     * Loads one page. Isrefresh picks whether the items go through adapter.add or update and which
     * spinner on the given layout is stopped when the request ends. Nothing is sent when
     * checkNetwork fails.
     */
    public void initData(final int curPage, final boolean Isrefresh, final MaterialRefreshLayout refresh, String type) {
        if (checkNetwork()) {
            showDialog("");

            // The request is built and posted from a one-shot Timer task that runs 200 ms after
            // scheduling; the task cancels its own timer on its first run, so nothing repeats.
            final Timer timer = new Timer();
            final TimerTask task = new TimerTask() {
                @Override
                public void run() {
                    timer.cancel();

                    RequestParams params = new RequestParams("/wanfed/boelhelp/helptrick/list");
                    params.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
                    params.addBodyParameter("pageNumber", String.valueOf(curPage));
                    params.addBodyParameter("jobWanfedId", SharedPre.getjobWanfedIdbole());
                    params.addBodyParameter("type", "1");

                    x.http().post(params, new Callback.CommonCallback<String>() {
                        @Override
                        public void onSuccess(String result) {
                            Log.e(TAG, "正在帮找---" + result);
                            lookingHelpBeanRes = new Gson().fromJson(result, LookingHelpBeanRes.class);
                            // State "0" means success; any other state is passed to Error along
                            // with the server's message.
                            if (lookingHelpBeanRes.getState().equals("0")) {
                                if (lookingHelpBeanRes.getData().getContent().size() != 0) {
                                    // CURPAGE points one past the page that was asked for.
                                    CURPAGE = curPage + 1;
                                    list = lookingHelpBeanRes.getData().getContent();
                                    // A refresh hides the empty view, shows the list and passes
                                    // the items to add; a load-more passes them to update with
                                    // false.
                                    if (Isrefresh) {
                                        kongtu.setVisibility(View.GONE);
                                        refresh.setVisibility(View.VISIBLE);
                                        lookingHelpAdapter.add(list);
                                    } else {
                                        lookingHelpAdapter.update(list,false);
                                    }
                                } else {
                                    // An empty refresh shows the empty view, hides the list and
                                    // clears the adapter. An empty load-more only shows a toast,
                                    // leaving the list and CURPAGE unchanged.
                                    if (Isrefresh) {
                                        kongtu.setVisibility(View.VISIBLE);
                                        refresh.setVisibility(View.GONE);
                                        lookingHelpAdapter.clear();
                                        lookingHelpAdapter.notifyDataSetChanged();
                                    } else {
                                        toastOnUi("暂无数据");
                                    }
                                }
                            } else {
                                Error(lookingHelpBeanRes.getState(), lookingHelpBeanRes.getMsg());
                            }
                        }

                        @Override
                        public void onError(Throwable ex, boolean isOnCallback) {
                            Log.d(TAG, "帮找请求---" + ex.toString());
                            // Connection failures are reported through ConnectFailed with the
                            // exception's message.
                            ConnectFailed(ex.getMessage());
                        }

                        @Override
                        public void onCancelled(CancelledException cex) {
                        }

                        @Override
                        public void onFinished() {
                            // Dismisses the dialog shown before the request and stops the spinner
                            // that matches how the load started: refresh or load-more.
                            dismissDialog();
                            if (Isrefresh) {
                                refresh.finishRefresh();
                            } else {
                                refresh.finishRefreshLoadMore();
                            }
                        }
                    });
                }
            };
            timer.schedule(task, 200);
        }
    }

    /**
     * Only the back button is bound; it closes the screen.
     */
    @Event({R.id.back})
    private void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }
}
