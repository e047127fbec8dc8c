/*
 * Shows one paged list of job-search news entries. They are fetched by posting to
 * "/account/get/getRecruitNew" with centerAudition set to "7" and the jobAttribute argument.
 * onViewCreated reads the argument, builds the adapter and wires pull-to-refresh and load-more to
 * initData, and onResume restarts from page 1. initData checks the network, shows a dialog and
 * posts the request after a 200 ms timer. The callback parses the JSON with Gson, advances the
 * shared page counter on a non-empty page and passes the page to the adapter, then onFinished
 * closes the dialog and ends the refresh animation.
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

@ContentView(R.layout.fragment_de_livered)
public class DeliveredFragment extends BaseFragment {

    /**
     * Created in onViewCreated, so it is null until the view exists; initData's callback depends
     * on it being set.
     */
    public JobSearchNewsAdapter adapter;

    @ViewInject(R.id.refresh)
    private MaterialRefreshLayout refresh;
    @ViewInject(R.id.de_livered)
    ListView de_livered;

    /**
     * Starts as the empty list handed to the adapter; each non-empty response replaces this field
     * with that page's list.
     */
    List<JobSearchNewsBean.DataBean.ContentBean> mDatas = new ArrayList<>();
    /**
     * Next page to request. Being static, it is shared by every instance of this fragment class,
     * so two live instances advance the same counter. Example: after page 1 returns rows it
     * becomes 2 and the next load-more asks for page 2; an empty page leaves it unchanged.
     */
    private static int CURPAGE = 1;
    String jobAttribute = null;
    /**
     * Sent as the centerAudition body parameter on every request this fragment makes.
     */
    String ALREADYINVITED = "7";

    Boolean up = false;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // jobAttribute stays null when no arguments were set, and is then passed on as null to the
        // adapter and the request.
        Bundle bundle = getArguments();
        if (bundle != null) {
            jobAttribute = bundle.getString("jobAttribute");
        }

        adapter = new JobSearchNewsAdapter(context, mDatas,jobAttribute);
        refresh.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // Pull-to-refresh always restarts at page 1 so the counter does not carry over the
                // position from earlier loads.
                CURPAGE = 1;
                initData(CURPAGE, true, refresh, "1");
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                initData(CURPAGE, false, refresh, "1");
            }
        });
        de_livered.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resetting here reloads from page 1 each time the fragment returns to the foreground,
        // even if the list had been paged further.
        CURPAGE = 1;
        initData(1, true, refresh, "1");
    }

    /**
     * curPage is a final copy, so later changes to CURPAGE do not alter a request already
     * scheduled; Isrefresh selects both the result handling and which animation is ended. The
     * refresh parameter shadows the field of the same name.
     */
    private void initData(final int curPage, final boolean Isrefresh, MaterialRefreshLayout refresh, String s) {
        Log.e("jobAttribute",String.valueOf(jobAttribute));
        //判断手机网络
        if (checkNetwork()) {
            showDialog("");
            //通过计时器，延迟发起网络请求
            final Timer timer = new Timer();
            TimerTask task = new TimerTask() {
                @Override
                public void run() {
                    timer.cancel();
                    // The request is built inside the task, so the token and humanId are read from
                    // SharedPre when the timer fires, not when initData was called.
                    RequestParams params = new RequestParams("/account/get/getRecruitNew");
                    params.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
                    params.addBodyParameter("humanId", SharedPre.getHumanId());
                    params.addBodyParameter("pageNumber", String.valueOf(curPage));
                    params.addBodyParameter("centerAudition",ALREADYINVITED);
                    params.addBodyParameter("jobAttribute", jobAttribute);
                    x.http().post(params, new Callback.CommonCallback<String>() {
                        @Override
                        public void onSuccess(String result) {
                            Log.e("已邀请success", result);
                            JobSearchNewsBean baseBean = new Gson().fromJson(result, JobSearchNewsBean.class);
                            String state = baseBean.getState();
                            if (state.equals("0")) {

                                // A non-empty page advances the counter; on refresh the rows go to
                                // adapter.add, on load-more to adapter.update with false.
                                if (baseBean.getData().getContent().size() != 0){
                                    CURPAGE++;
                                    mDatas = baseBean.getData().getContent();
                                    if (Isrefresh) {
                                        adapter.add(mDatas);
                                    } else {
                                        adapter.update(mDatas, Isrefresh);
                                    }

                                } else {
                                    // An empty first page clears the adapter so stale rows
                                    // disappear; an empty later page only shows a toast and leaves
                                    // CURPAGE as it is.
                                    if (Isrefresh) {
                                        adapter.clear();
                                        adapter.notifyDataSetChanged();
                                    } else
                                        toastOnUi("没有更多了~");
                                }
                            } else {

                                // Any state other than "0" is reported with the server message
                                // through Error, and the list is left untouched.
                                Error(baseBean.getState(), baseBean.getMsg());
                            }
                        }

                        @Override
                        public void onError(Throwable ex, boolean isOnCallback) {
                            Log.e("已邀请fials", ex.toString());
                            // Failures go to ConnectFailed with the exception message; the list
                            // and the page counter stay unchanged.
                            ConnectFailed(ex.getMessage());
                        }

                        @Override
                        public void onCancelled(Callback.CancelledException cex) {

                        }

                        @Override
                        public void onFinished() {
                            // Runs after success or error alike, closing the dialog opened in
                            // initData and ending whichever animation, refresh or load-more,
                            // started the call.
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
