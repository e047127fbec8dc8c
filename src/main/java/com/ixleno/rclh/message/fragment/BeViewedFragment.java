/*
 * Shows the list for centerAudition "2" and pages through it with pull-to-refresh and load-more.
 * onViewCreated reads jobAttribute from the arguments, builds the adapter and wires the refresh
 * listener, and onResume then loads page 1. initData shows a dialog and posts to
 * /account/get/getRecruitNew from a one-shot Timer after 200 ms. A non-empty page advances CURPAGE
 * and is either handed to the adapter as a replacement (refresh) or merged in (load more).
 * onFinished always dismisses the dialog and stops the matching indicator.
 */
package com.ixleno.rclh.message.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.google.gson.Gson;
import com.ixleno.rclh.R;
import com.ixleno.rclh.base.BaseFragment;
import com.ixleno.rclh.message.adapter.JobSearchNewsAdapter;
import com.ixleno.rclh.message.bean.JobSearchNewsBean;
import com.ixleno.rclh.utils.SharedPre;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

@ContentView(R.layout.fragment_be_viewed)
public class BeViewedFragment extends BaseFragment {
    /**
     * It is static, so all BeViewedFragment instances share one page counter, and a refresh in any
     * of them resets it for all.
     */
    private static int CURPAGE = 1;
    @ViewInject(R.id.refresh)
    private MaterialRefreshLayout refresh;
    @ViewInject(R.id.be_viewed)
    ListView beViewed;
    public JobSearchNewsAdapter adapter;
    /**
     * Starts as the empty list given to the adapter. onSuccess reassigns it to each response's
     * content before passing it on.
     */
    List<JobSearchNewsBean.DataBean.ContentBean> mDatas = new ArrayList<>();
    /**
     * Stays null when no arguments or no "jobAttribute" key are supplied, and is still sent as a
     * body parameter.
     */
    String jobAttribute = null;
    /**
     * Sent as centerAudition. This fragment asks for "2", while CompletedFragment asks for "3".
     */
    String ALREADYINVITED = "2";
    Boolean up = false;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null)
            jobAttribute = bundle.getString("jobAttribute");
        // The adapter exists before the listener is set and before onResume's first load, so
        // responses always find it.
        adapter = new JobSearchNewsAdapter(context, mDatas, jobAttribute);
        refresh.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                CURPAGE = 1;
                initData(CURPAGE, true, refresh, "1");
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                // Load-more sends the current CURPAGE unchanged, which is the page after the last
                // non-empty one received.
                initData(CURPAGE, false, refresh, "1");
            }
        });

        beViewed.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads page 1 and resets CURPAGE, so a non-empty response advances it to page 2.
        CURPAGE = 1;
        initData(CURPAGE, true, refresh, "1");

    }

    /**
     * curPage is captured when called, so the page posted is the one asked for even if CURPAGE
     * changes before the timer fires. Isrefresh chooses between replacing and merging the data,
     * and which indicator to stop.
     */
    private void initData(final int curPage, final boolean Isrefresh, final MaterialRefreshLayout refresh, String type) {
        Log.e("curPage", String.valueOf(curPage));
        // Without a network no request is made, but the pending refresh or load-more indicator is
        // still stopped so the list does not stay busy.
        if (checkNetwork()) {
            showDialog("");
            final Timer timer = new Timer();
            TimerTask timerTask = new TimerTask() {
                @Override
                public void run() {
                    // Cancelling the timer from its own task makes it fire once and lets its
                    // thread end.
                    timer.cancel();
                    RequestParams params = new RequestParams("/account/get/getRecruitNew");
                    params.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
                    params.addBodyParameter("humanId", SharedPre.getHumanId());
                    params.addBodyParameter("pageNumber", String.valueOf(curPage));
                    params.addBodyParameter("centerAudition", ALREADYINVITED);
                    params.addBodyParameter("jobAttribute", jobAttribute);
                    x.http().post(params, new Callback.CommonCallback<String>() {
                        @Override
                        public void onSuccess(String result) {
                            Log.e("已邀请success", result);
                            Gson gson = new Gson();
                            JobSearchNewsBean jobSearchNewsBean = gson.fromJson(result, JobSearchNewsBean.class);
                            if (jobSearchNewsBean.getState().equals("0")) {
                                // Example: a refresh at page 1 that returns items sets CURPAGE to
                                // 2, and the next load-more asks for page 2. An empty load-more
                                // leaves CURPAGE unchanged and only shows the toast.
                                if (jobSearchNewsBean.getData().getContent().size() != 0) {
                                    CURPAGE++;
                                    mDatas = jobSearchNewsBean.getData().getContent();
                                    if (Isrefresh) {
                                        adapter.add(mDatas);
                                    } else {
                                        adapter.update(mDatas, Isrefresh);
                                    }
                                } else {
                                    if (Isrefresh) {
                                        adapter.clear();
                                        adapter.notifyDataSetChanged();
                                    } else {
                                        toastOnUi("没有更多了~");
                                    }
                                }
                            } else {
                                // States other than "0" go to BaseFragment's Error with the state
                                // and msg. The list and CURPAGE stay as they were.
                                Error(jobSearchNewsBean.getState(), jobSearchNewsBean.getMsg());
                            }

                        }

                        @Override
                        public void onError(Throwable ex, boolean isOnCallback) {
                            Log.e("已邀请fials", ex.toString());
                            ConnectFailed(ex.getMessage());
                        }

                        @Override
                        public void onCancelled(CancelledException cex) {

                        }

                        @Override
                        public void onFinished() {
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
            timer.schedule(timerTask, 200);
        } else if (Isrefresh) {
            refresh.finishRefresh();
        } else {
            refresh.finishRefreshLoadMore();
        }

    }


}
