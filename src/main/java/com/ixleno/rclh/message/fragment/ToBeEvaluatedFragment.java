/*
 * Shows one paged list of job-search news entries, requested from "/account/get/getRecruitNew"
 * with centerAudition "0" and the jobAttribute taken from the fragment arguments. The view setup
 * builds the adapter over an initially empty list and routes pull-to-refresh and load-more into
 * initData. onResume always starts again at page 1. initData checks connectivity, shows a dialog
 * and posts after a 200 ms timer. The response is parsed with Gson, a non-empty page advances the
 * static page counter and reaches the adapter, and onFinished closes the dialog and stops the
 * gesture's animation.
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

@ContentView(R.layout.fragment_to_be_evaluated)
public class ToBeEvaluatedFragment extends BaseFragment {

    /**
     * Assigned only in onViewCreated; the response callback uses it, so it must exist before any
     * load runs.
     */
    public JobSearchNewsAdapter adapter;

    @ViewInject(R.id.refresh)
    private MaterialRefreshLayout refresh;
    @ViewInject(R.id.to_be_evaluated)
    ListView toBeEvaluated;

    /**
     * The adapter is built over this initially empty list; a non-empty response replaces the field
     * with the returned page list.
     */
    List<JobSearchNewsBean.DataBean.ContentBean> mDatas = new ArrayList<>();
    /**
     * Static, so every instance of this fragment class shares one page counter. Trace: onResume
     * sets 1, a page with rows makes it 2, the next load-more requests page 2, and an empty page
     * leaves it at 2.
     */
    private static int CURPAGE = 1;
    String jobAttribute = null;
    /**
     * Value posted as centerAudition on every request from this fragment.
     */
    String ALREADYINVITED = "0";
    Boolean up = false;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Without arguments jobAttribute remains null and is passed as null to both the adapter
        // and the request body.
        Bundle bundle = getArguments();
        if (bundle != null) {
            jobAttribute = bundle.getString("jobAttribute");
        }

        adapter = new JobSearchNewsAdapter(context, mDatas, jobAttribute);
        refresh.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // A refresh always starts again at the first page, discarding the paging position
                // reached so far.
                CURPAGE = 1;
                initData(CURPAGE, true, refresh, "1");
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                // CURPAGE already points to the next page after a successful load
                initData(CURPAGE, false, refresh, "1");
            }
        });
        toBeEvaluated.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to the foreground resets paging and reloads page 1 through the refresh path.
        CURPAGE = 1;
        initData(CURPAGE, true, refresh, "1");
    }

    /**
     * curPage is captured as final, so changing CURPAGE later does not affect a request already
     * scheduled; Isrefresh decides both how rows are handed to the adapter and which animation is
     * stopped. The local refresh parameter shadows the field.
     */
    private void initData(final int curPage, final boolean Isrefresh, MaterialRefreshLayout refresh, String size) {
        Log.e("jobAttribute", String.valueOf(jobAttribute));
        //判断手机网络
        if (checkNetwork()) {
            showDialog("");
            //通过计时器，延迟发起网络请求
            final Timer timer = new Timer();
            TimerTask task = new TimerTask() {
                @Override
                public void run() {
                    timer.cancel();
                    // Token and humanId are read from SharedPre when the task runs, 200 ms after
                    // the call, not at the moment initData is invoked.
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
                            JobSearchNewsBean baseBean = new Gson().fromJson(result, JobSearchNewsBean.class);
                            String state = baseBean.getState();
                            // Only state "0" leads to list handling; any other state is reported
                            // through Error with the server's message.
                            if (state.equals("0")) {

                                // Rows present: the counter moves on, and refresh passes the page
                                // to adapter.add while load-more passes it to adapter.update with
                                // false.
                                if (baseBean.getData().getContent().size() != 0) {
                                    CURPAGE++;
                                    mDatas = baseBean.getData().getContent();
                                    if (Isrefresh) {
                                        adapter.add(mDatas);
                                    } else {
                                        adapter.update(mDatas, Isrefresh);
                                    }

                                } else {
                                    // No rows on a refresh empties the adapter so old entries
                                    // vanish; no rows on load-more just shows a toast and keeps
                                    // CURPAGE unchanged.
                                    if (Isrefresh) {
                                        adapter.clear();
                                        adapter.notifyDataSetChanged();
                                    } else
                                        toastOnUi("没有更多了~");
                                }
                            } else {

                                Error(baseBean.getState(), baseBean.getMsg());
                            }
                        }

                        @Override
                        public void onError(Throwable ex, boolean isOnCallback) {
                            Log.e("已邀请fials", ex.toString());
                            // A failed request leaves the list and page counter as they were and
                            // reports the exception message through ConnectFailed.
                            ConnectFailed(ex.getMessage());
                        }

                        @Override
                        public void onCancelled(Callback.CancelledException cex) {

                        }

                        @Override
                        public void onFinished() {
                            // Called after both success and error, so the dialog is always closed
                            // and the animation that started this load is ended.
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
        } else if (Isrefresh) {
            refresh.finishRefresh();
        } else {
            refresh.finishRefreshLoadMore();
        }
    }

}
