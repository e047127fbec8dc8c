/*
 * Shows the list for centerAudition "3" with pull-to-refresh and load-more, and also sets a count
 * badge on the host activity's number view. onViewCreated takes jobAttribute from the arguments,
 * creates the adapter and attaches the refresh listener, and onResume requests page 1. initData
 * posts to /account/get/getRecruitNew from a one-shot Timer. A successful response updates the
 * badge from lookList and then the list, advancing CURPAGE when the page is non-empty. onFinished
 * dismisses the dialog and stops the indicator whatever the outcome.
 */
package com.ixleno.rclh.message.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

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
import com.ixleno.rclh.widget.BadgeView;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

@ContentView(R.layout.fragment_completed)
public class CompletedFragment extends BaseFragment {
    /**
     * Kept per instance. Refresh resets it to 1, and each non-empty page advances
     * it.
     */
    private int CURPAGE = 1;
    @ViewInject(R.id.refresh)
    private MaterialRefreshLayout refresh;
    @ViewInject(R.id.completed)
    ListView completed;
    public JobSearchNewsAdapter adapter;
    /**
     * Reassigned to each non-empty response's content, which is then given to the adapter.
     */
    List<JobSearchNewsBean.DataBean.ContentBean> mDatas = new ArrayList<>();
    /**
     * Null when the arguments lack "jobAttribute", and posted even when null.
     */
    String jobAttribute = null;
    /**
     * Sent as centerAudition. CompletedFragment uses "3", BeViewedFragment "2".
     */
    String ALREADYINVITED = "3";
    Boolean up = false;
    /**
     * Holds the most recently parsed response. Only onSuccess writes it.
     */
    JobSearchNewsBean jobSearchNewsBean;
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null)
            jobAttribute = bundle.getString("jobAttribute");
        // Created before the listener and before onResume's first load, so every response has an
        // adapter to update.
        adapter = new JobSearchNewsAdapter(context, mDatas, jobAttribute);
        refresh.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                CURPAGE = 1;
                initData(CURPAGE, true, refresh, "1");
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                // Load-more reuses CURPAGE as is, which after a non-empty page already points to
                // the next one.
                initData(CURPAGE, false, refresh, "1");
            }
        });
        completed.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads page 1 and resets CURPAGE.
        CURPAGE = 1;
        initData(CURPAGE, true, refresh, "1");

    }


    /**
     * curPage is fixed when called, so a later change to CURPAGE does not alter the page posted.
     * Isrefresh selects replace versus merge and which indicator to stop.
     */
    private void initData(final int curPage, final boolean Isrefresh, final MaterialRefreshLayout refresh, String type) {
        Log.e("jobAttribute", String.valueOf(jobAttribute));
        // When offline, the request is skipped but the indicator is still stopped.
        if (checkNetwork()) {
            showDialog("");
            final Timer timer = new Timer();
            TimerTask timerTask = new TimerTask() {
                @Override
                public void run() {
                    // The task cancels its own timer, so it runs once and the timer thread can
                    // end.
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
                            Log.e("待面试success", result);
                            Gson gson = new Gson();
                            jobSearchNewsBean = gson.fromJson(result, JobSearchNewsBean.class);
                            if (jobSearchNewsBean.getState().equals("0")) {
                                // When the fragment is detached, the callback returns before
                                // touching the badge, the list or CURPAGE, so that response is
                                // dropped.
                                if (getActivity() == null) {
                                    return;
                                }
                                // The host layout must contain R.id.number, or this throws.
                                TextView textView = (TextView) getActivity().findViewById(R.id.number);
                                // A new BadgeView is created for each successful response and
                                // targeted at the number view. It shows lookList and is hidden
                                // when lookList is 0.
                                BadgeView badge = new BadgeView(context);
                                badge.setTargetView(textView);
                                badge.setBadgeGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
                                badge.setBadgeMargin(0, 5, 15, 0);
                                badge.setBackground(9, Color.RED);
                                badge.setBadgeCount(jobSearchNewsBean.getData().getLookList());
                                if (jobSearchNewsBean.getData().getLookList() == 0) {
                                    badge.setVisibility(View.GONE);
                                }
                                // Example: a refresh returning items moves CURPAGE from 1 to 2 and
                                // replaces the list. An empty load-more keeps CURPAGE and shows
                                // the toast, and an empty refresh clears the list.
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
                                // A state other than "0" is passed with msg to BaseFragment's
                                // Error. The list and CURPAGE stay unchanged, but lookList is not
                                // read on this path, so the badge is left as it was.
                                Error(jobSearchNewsBean.getState(), jobSearchNewsBean.getMsg());
                            }

                        }

                        @Override
                        public void onError(Throwable ex, boolean isOnCallback) {
                            Log.e("待面试fials", ex.toString());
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
            // The request is posted from a Timer thread 200 ms after showDialog.
            timer.schedule(timerTask, 200);
        } else if (Isrefresh) {
            refresh.finishRefresh();
        } else {
            refresh.finishRefreshLoadMore();
        }

    }
}
