/*
 * Shows a paged, pull-to-refresh list fetched from the server, and picks one of two pipelines by
 * the stored SharedPre.getQianmm() value. With "1" it loads /account/get/getRecruitNew into
 * JobSearchNewsAdapter; with "2" it loads /account/get/boleHelpNewsList into LookingHelp1Adapter.
 * onViewCreated installs the matching adapter and refresh listener, and both onResume and that
 * listener call the matching loader with the shared page counter. Each loader shows a loading
 * dialog and sends the request 200 ms later from a one-shot Timer. It hands a non-empty page to
 * the adapter and advances the counter, then dismisses the dialog and stops the refresh indicator
 * when the call finishes.
 */
package com.ixleno.rclh.view.message.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.google.gson.Gson;
import com.ixleno.rclh.R;
import com.ixleno.rclh.base.BaseActivity;
import com.ixleno.rclh.base.BaseFragment;
import com.ixleno.rclh.utils.LogUtils;
import com.ixleno.rclh.utils.SharedPre;
import com.ixleno.rclh.view.message.adapter.JobSearchNewsAdapter;
import com.ixleno.rclh.view.message.adapter.LookingHelp1Adapter;
import com.ixleno.rclh.view.message.bean.JobSearchNewsBean;
import com.ixleno.rclh.view.message.bean.QuickRecommendationList;
import com.ixleno.rclh.widget.AVLoadingIndicatorDialog;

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
    @ViewInject(R.id.be_viewed)
    ListView beViewed;
    /**
     * Next page to request, starting at 1. Because it is static, every BeViewedFragment instance
     * shares one counter. onResume and pull-down reset it to 1, and it grows only when a page
     * comes back with rows.
     */
    private static int CURPAGE = 1;
    public JobSearchNewsAdapter adapter;
    public LookingHelp1Adapter lookingHelpAdapter;
    /**
     * Rows for the "1" pipeline. This list is handed to JobSearchNewsAdapter at construction, and
     * the field is later pointed at each non-empty page's content.
     */
    List<JobSearchNewsBean.DataBean.ContentBean> mDatas = new ArrayList<>();
    /**
     * Rows for the "2" pipeline, handled the same way as mDatas but with LookingHelp1Adapter.
     */
    List<QuickRecommendationList.DataBean.ContentBean> list = new ArrayList<>();

    @ViewInject(R.id.refresh)
    private MaterialRefreshLayout refresh;
    /**
     * Replaced on every load. The callbacks dismiss through a captured local copy, not through
     * this field.
     */
    protected AVLoadingIndicatorDialog dialog9;

    /**
     * Sent unchanged as the centerAudition body parameter on both endpoints.
     */
    String ALREADYINVITED = "2";//centerAudition 参数值
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // These are two separate ifs, but the value can match at most one of them. With any other
        // value no adapter or listener is installed, and onResume loads nothing.
        if (SharedPre.getQianmm().equals("1")) {
            adapter = new JobSearchNewsAdapter(((BaseActivity) getActivity()), context, mDatas,SharedPre.getjobAttributecc());
            refresh.setMaterialRefreshListener(new MaterialRefreshListener() {
                @Override
                public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                    // Pull-down restarts at page 1, and the loader runs in refresh mode.
                    CURPAGE = 1;
                    initData(CURPAGE, true, refresh, "1");
                }

                @Override
                public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                    // Load-more sends the current counter, for example 2 after one non-empty page.
                    initData(CURPAGE, false, refresh, "1");
                }

            });
            beViewed.setAdapter(adapter);
        }if (SharedPre.getQianmm().equals("2")) {
            lookingHelpAdapter = new LookingHelp1Adapter(((BaseActivity) getActivity()), context, list,SharedPre.getjobAttributecc());
            refresh.setMaterialRefreshListener(new MaterialRefreshListener() {
                @Override
                public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                    CURPAGE = 1;
                    initDataTwo(CURPAGE, true, refresh, "1");
                }

                @Override
                public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                    initDataTwo(CURPAGE, false, refresh, "1");
                }

            });
            beViewed.setAdapter(lookingHelpAdapter);
        }
    }

    @Override
    public void onResume() {
        // Each time the fragment resumes, the list is reloaded from page 1 in refresh mode.
        super.onResume();
        CURPAGE=1;
        if (SharedPre.getQianmm().equals("1")) {
            initData(CURPAGE, true, refresh, "1");
        }else if(SharedPre.getQianmm().equals("2")){
            initDataTwo(CURPAGE, true, refresh, "1");
        }
    }
    /**
     * Fetches one page for the "2" pipeline. Isrefresh decides both how the rows reach the adapter
     * and which indicator is stopped at the end.
     */
    private void initDataTwo(final int curPage, final boolean Isrefresh, final MaterialRefreshLayout refresh, final String s) {
        // With no network no request is sent, but the matching refresh or load-more indicator is
        // still stopped so it does not keep spinning.
        if (checkNetwork()) {
            dialog9 = new AVLoadingIndicatorDialog(context);
            dialog9.setCancelable(true);
            dialog9.setCanceledOnTouchOutside(false);
            dialog9.setMessage("Loading");
            dialog9.show();
            // Captured so that onFinished dismisses the dialog this call showed, even if a later
            // call has already replaced dialog9.
            final AVLoadingIndicatorDialog loadingDialog = dialog9;
            TimerTask o = new TimerTask() {
                @Override
                public void run() {
                    // Runs on the Timer thread started by scheduleOnce, so the request is built
                    // off the main thread.
                    final RequestParams params = new RequestParams("/account/get/boleHelpNewsList");
                    params.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
                    params.addBodyParameter("humanId", SharedPre.getHumanId());
                    params.addBodyParameter("pageNumber", String.valueOf(curPage));
                    params.addBodyParameter("centerAudition", ALREADYINVITED);
                    params.addBodyParameter("jobAttribute", SharedPre.getjobAttributecc());
                    x.http().post(params, new Callback.CommonCallback<String>() {
                        @Override
                        public void onSuccess(String result) {
                            LogUtils.e(result);
                            QuickRecommendationList notificationListBean = new Gson().fromJson(result, QuickRecommendationList.class);
                            // State "0" means the page is usable. Any other state goes to Error
                            // with the server's state and message.
                            if (notificationListBean.getState().equals("0")) {
                                if (notificationListBean.getData().getContent().size()!=0){
                                    // Only a non-empty page advances the counter. After page 1
                                    // returns rows, the next load-more asks for page 2; an empty
                                    // page leaves the counter unchanged.
                                    CURPAGE++;
                                    list = notificationListBean.getData().getContent();
                                    // A refresh passes the page to add, and a load-more passes it
                                    // to update with false. What each does to the rows already
                                    // shown is decided inside LookingHelp1Adapter.
                                    if (Isrefresh) {
                                        lookingHelpAdapter.add(list);
                                    } else {
                                        lookingHelpAdapter.update(list, Isrefresh);
                                    }
                                }else{
                                    // On an empty refresh, this clears whatever list the field now
                                    // refers to and redraws. That list is either the one given to
                                    // the adapter at construction or the last non-empty page. An
                                    // empty load-more only shows the no-more toast.
                                    if (Isrefresh) {
                                        list.clear();
                                        lookingHelpAdapter.notifyDataSetChanged();
                                    }else{
                                        toastOnUi("没有更多了~");
                                    }
                                }

                            } else {
                                Error(notificationListBean.getState(), notificationListBean.getMsg());
                            }
                        }

                        @Override
                        public void onError(Throwable ex, boolean isOnCallback) {
                            LogUtils.e(ex.toString());
                            ConnectFailed(ex.getMessage());
                        }

                        @Override
                        public void onCancelled(CancelledException cex) {
                        }

                        @Override
                        public void onFinished() {
                            //隐藏加载框
                            loadingDialog.dismiss();
                            if (Isrefresh) {
                                refresh.finishRefresh();
                            } else {
                                refresh.finishRefreshLoadMore();
                            }
                        }
                    });
                }
            };
            // Sends the request 200 ms after the dialog is shown, on a fresh one-shot Timer.
            scheduleOnce(o, 200);
        } else if (Isrefresh) {
            refresh.finishRefresh();
        } else {
            refresh.finishRefreshLoadMore();
        }
    }
    /**
     * Same flow as initDataTwo, but for the "1" pipeline: it posts to /account/get/getRecruitNew,
     * parses JobSearchNewsBean and feeds JobSearchNewsAdapter. It also logs the page being
     * requested.
     */
    private void initData(final int curPage, final boolean Isrefresh, final MaterialRefreshLayout refresh, final String s) {
        LogUtils.e(String.valueOf(curPage));
        if (checkNetwork()) {
            dialog9 = new AVLoadingIndicatorDialog(context);
            dialog9.setCancelable(true);
            dialog9.setCanceledOnTouchOutside(false);
            dialog9.setMessage("Loading");
            dialog9.show();
            final AVLoadingIndicatorDialog loadingDialog = dialog9;
            TimerTask o = new TimerTask() {
                @Override
                public void run() {
                    final RequestParams params = new RequestParams("/account/get/getRecruitNew");
                    params.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
                    params.addBodyParameter("humanId", SharedPre.getHumanId());
                    params.addBodyParameter("pageNumber", String.valueOf(curPage));
                    params.addBodyParameter("centerAudition", ALREADYINVITED);
                    params.addBodyParameter("jobAttribute", SharedPre.getjobAttributecc());
                    x.http().post(params, new Callback.CommonCallback<String>() {
                        @Override
                        public void onSuccess(String result) {
                            LogUtils.e(result);
                            JobSearchNewsBean jobSearchNewsBean = new Gson().fromJson(result, JobSearchNewsBean.class);
                            if (jobSearchNewsBean.getState().equals("0")) {
                                if (jobSearchNewsBean.getData().getContent().size()!=0){
                                    // Same page rule as the other loader: only a page with rows
                                    // moves the shared counter forward.
                                    CURPAGE++;
                                    mDatas = jobSearchNewsBean.getData().getContent();
                                    // Refresh uses add, and load-more uses update with false.
                                    if (Isrefresh) {
                                        adapter.add(mDatas);
                                    } else {
                                        adapter.update(mDatas, Isrefresh);
                                    }
                                }else{
                                    // An empty refresh clears the list the field currently points
                                    // to. An empty load-more shows the no-more toast and leaves
                                    // the counter alone.
                                    if (Isrefresh) {
                                        mDatas.clear();
                                        adapter.notifyDataSetChanged();
                                    }else{
                                        toastOnUi("没有更多了~");
                                    }
                                }

                            } else {
                                Error(jobSearchNewsBean.getState(), jobSearchNewsBean.getMsg());
                            }
                        }

                        @Override
                        public void onError(Throwable ex, boolean isOnCallback) {
                            LogUtils.e(ex.toString());
                            ConnectFailed(ex.getMessage());
                        }

                        @Override
                        public void onCancelled(CancelledException cex) {
                        }

                        @Override
                        public void onFinished() {
                            //隐藏加载框
                            loadingDialog.dismiss();
                            if (Isrefresh) {
                                refresh.finishRefresh();
                            } else {
                                refresh.finishRefreshLoadMore();
                            }
                        }
                    });
                }
            };
            scheduleOnce(o, 200);
        } else if (Isrefresh) {
            refresh.finishRefresh();
        } else {
            refresh.finishRefreshLoadMore();
        }
    }

    /**
     * Runs task once after delay milliseconds on a new Timer's thread. The wrapped task is called
     * directly rather than scheduled, so it runs exactly once. Each call makes its own Timer, so
     * overlapping loads never share one.
     */
    private static void scheduleOnce(final TimerTask task, long delay) {
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                try {
                    task.run();
                } finally {
                    // Cancelling in finally ends this timer's thread after its single run, even if
                    // task throws.
                    timer.cancel();
                }
            }
        }, delay);
    }
}
