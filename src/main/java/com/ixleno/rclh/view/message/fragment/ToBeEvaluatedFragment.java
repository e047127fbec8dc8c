/*
 * Shows a paged list that is loaded from one of two server endpoints, chosen by
 * SharedPre.getQianmm(). The value "1" uses getRecruitNew parsed into JobSearchNewsBean with
 * JobSearchNewsAdapter; "2" uses boleHelpNewsList parsed into QuickRecommendationList with
 * LookingHelp1Adapter. A pull-down refresh and each resume restart at page 1, while load-more asks
 * for the page held in CURPAGE. Each load shows a loading dialog, waits 200 ms on a Timer, and
 * posts through xUtils with the token, human id, page and job attribute. The result goes into the
 * adapter, CURPAGE advances after every non-empty page, and onFinished closes the dialog and ends
 * the refresh animation.
 */
package com.ixleno.rclh.view.message.fragment;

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

@ContentView(R.layout.fragment_to_be_evaluated)
public class ToBeEvaluatedFragment extends BaseFragment {

    /**
     * Only one of the two adapters is created for a view, picked by the mode value in
     * onViewCreated.
     */
    public JobSearchNewsAdapter adapter;
    public LookingHelp1Adapter lookingHelpAdapter;
    /**
     * Static, so every instance of this fragment shares one counter; it holds the next page to
     * request and is reset to 1 on refresh and on resume.
     */
    private static int  CURPAGE=1;
    @ViewInject(R.id.to_be_evaluated)
    ListView toBeEvaluated;
    @ViewInject(R.id.refresh)
    private MaterialRefreshLayout refresh;
    /**
     * Initial backing lists passed to the adapters; after each non-empty response the field is
     * reassigned to that response's content.
     */
    List<JobSearchNewsBean.DataBean.ContentBean> mDatas = new ArrayList<>();
    List<QuickRecommendationList.DataBean.ContentBean> list = new ArrayList<>();
    /**
     * Sent as "centerAudition" by both request methods.
     */
    String ALREADYINVITED="0";

    protected AVLoadingIndicatorDialog dialog1;
    /**
     * Holds the most recently created loading dialog; each load creates a new one.
     */
    protected AVLoadingIndicatorDialog dialog9;
    Boolean  up=false;
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Mode "1": pull-down reloads page 1 as a refresh, and load-more asks for CURPAGE, which
        // was already advanced past the last non-empty page.
        if (SharedPre.getQianmm().equals("1")) {
            // Casts the host to BaseActivity, so this fragment must sit in a BaseActivity.
            adapter = new JobSearchNewsAdapter((BaseActivity) getActivity(), context, mDatas, SharedPre.getjobAttributecc());
            refresh.setMaterialRefreshListener(new MaterialRefreshListener() {
                @Override
                public void onRefresh(final MaterialRefreshLayout materialRefreshLayout) {
                    //下拉刷新
                    CURPAGE = 1;
                    initData(CURPAGE, true, refresh);
                }

                @Override
                public void onRefreshLoadMore(final MaterialRefreshLayout materialRefreshLayout) {
                    initData(CURPAGE, false, refresh);
                }
            });
            toBeEvaluated.setAdapter(adapter);
        }
        // A separate check rather than else-if; if the mode is neither "1" nor "2", no adapter or
        // refresh listener is installed.
        if(SharedPre.getQianmm().equals("2")){
            lookingHelpAdapter = new LookingHelp1Adapter((BaseActivity) getActivity(), context, list,SharedPre.getjobAttributecc());
            refresh.setMaterialRefreshListener(new MaterialRefreshListener() {
                @Override
                public void onRefresh(final MaterialRefreshLayout materialRefreshLayout) {
                    //下拉刷新
                    CURPAGE = 1;
                    initDataTwo(CURPAGE, true, refresh);
                }

                @Override
                public void onRefreshLoadMore(final MaterialRefreshLayout materialRefreshLayout) {
                    initDataTwo(CURPAGE, false, refresh);
                }
            });
            toBeEvaluated.setAdapter(lookingHelpAdapter);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Resuming always reloads the first page as a refresh; for example, coming back to this
        // screen refetches page 1 and sets CURPAGE to 2 if that page has items.
        CURPAGE=1;
        if (SharedPre.getQianmm().equals("1")) {
            initData(CURPAGE, true, refresh);
        }else if (SharedPre.getQianmm().equals("2")){
            initDataTwo(CURPAGE, true, refresh);
        }
    }

    /**
     * Same flow as initData, but against boleHelpNewsList with QuickRecommendationList and
     * LookingHelp1Adapter.
     */
    private void initDataTwo(final int curPage, final boolean Isrefresh, final MaterialRefreshLayout refresh) {
        // Without a network only the running animation is stopped; no request is sent and CURPAGE
        // is unchanged.
        if (!checkNetwork()) {
            if (Isrefresh) {
                refresh.finishRefresh();
            } else {
                refresh.finishRefreshLoadMore();
            }
        } else {
            dialog9 = new AVLoadingIndicatorDialog(context);
            // The back key can close the dialog, but a touch outside it cannot.
            dialog9.setCancelable(true);
            dialog9.setCanceledOnTouchOutside(false);
            dialog9.setMessage("Loading");
            dialog9.show();
            // A final copy lets onFinished dismiss this request's dialog even if a later call has
            // replaced dialog9.
            final AVLoadingIndicatorDialog loadingDialog = dialog9;
            final Timer timer = new Timer();
            TimerTask task = new TimerTask() {
                @Override
                public void run() {
                    // Cancelling inside run ends the Timer's thread after this single task.
                    timer.cancel();
                    RequestParams params = new RequestParams("/account/get/boleHelpNewsList");
                    params.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
                    params.addBodyParameter("humanId", SharedPre.getHumanId());
                    // curPage is the value captured when the call was made, not CURPAGE at the
                    // moment the task fires.
                    params.addBodyParameter("pageNumber", String.valueOf(curPage));
                    params.addBodyParameter("centerAudition", ALREADYINVITED );
                    params.addBodyParameter("jobAttribute", SharedPre.getjobAttributecc());
                    x.http().post(params, new Callback.CommonCallback<String>() {

                        @Override
                        public void onSuccess(String result) {
                            LogUtils.e("已完成" + "success" + result);
                            QuickRecommendationList data= new Gson().fromJson(result,QuickRecommendationList.class);
                            // Content is read only when state is "0"; any other state goes to
                            // Error with the server's state and message.
                            if(data.getState().equals("0")){
                                if(data.getData().getContent().size() != 0)
                                {
                                    // The counter advances only on a non-empty page: after a
                                    // refresh (1) returns items it becomes 2, load-more then asks
                                    // for 2, and an empty page 2 leaves it at 2.
                                    CURPAGE+=1;
                                    list = data.getData().getContent();
                                    // A refresh hands the page to add, while load-more calls
                                    // update with Isrefresh false.
                                    if(Isrefresh) {
                                        lookingHelpAdapter.add(list);
                                    } else {
                                        lookingHelpAdapter.update(list, Isrefresh);
                                    }
                                }
                                else {
                                    // An empty first page clears the field's list and redraws; an
                                    // empty later page only shows a "no more" toast.
                                    if(Isrefresh){
                                        list.clear();
                                        lookingHelpAdapter.notifyDataSetChanged();
                                    }else {
                                        toastOnUi("没有更多了~");
                                    }
                                }
                            }else{
                                Error(data.getState(),data.getMsg());
                            }

                        }

                        @Override
                        public void onError(Throwable ex, boolean isOnCallback) {
                            LogUtils.e(ex.toString());
                            ConnectFailed(ex.getMessage());
                        }

                        @Override
                        public void onCancelled(Callback.CancelledException cex) {
                        }

                        @Override
                        public void onFinished() {
                            // Runs after a success or an error, closing this request's dialog and
                            // ending whichever animation the call started.
                            loadingDialog.dismiss();
                            if(Isrefresh) {
                                refresh.finishRefresh();
                            } else {
                                refresh.finishRefreshLoadMore();
                            }
                        }

                    });
                }
            };
            // The dialog appears at once, and the request goes out 200 ms later from the timer
            // thread.
            timer.schedule(task, 200);
        }
    }
    /**
     * Loads one page of getRecruitNew into JobSearchNewsAdapter; Isrefresh selects add versus
     * update, as well as which animation to finish.
     */
    private void initData(final int curPage, final boolean Isrefresh, final MaterialRefreshLayout refresh) {
        if (!checkNetwork()) {
            if (Isrefresh) {
                refresh.finishRefresh();
            } else {
                refresh.finishRefreshLoadMore();
            }
        } else {
            dialog9 = new AVLoadingIndicatorDialog(context);
            dialog9.setCancelable(true);
            dialog9.setCanceledOnTouchOutside(false);
            dialog9.setMessage("Loading");
            dialog9.show();
            final AVLoadingIndicatorDialog loadingDialog = dialog9;
            final Timer timer = new Timer();
            TimerTask task = new TimerTask() {
                @Override
                public void run() {
                    timer.cancel();
                    // Same body fields as the other request, so the two paths differ only in
                    // endpoint, response type and adapter.
                    RequestParams params = new RequestParams("/account/get/getRecruitNew");
                    params.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
                    params.addBodyParameter("humanId", SharedPre.getHumanId());
                    params.addBodyParameter("pageNumber", String.valueOf(curPage));
                    params.addBodyParameter("centerAudition", ALREADYINVITED);
                    params.addBodyParameter("jobAttribute", SharedPre.getjobAttributecc());
                    x.http().post(params, new Callback.CommonCallback<String>() {

                        @Override
                        public void onSuccess(String result) {
                            Log.e("已完成success", result);
                            JobSearchNewsBean data = new Gson().fromJson(result, JobSearchNewsBean.class);
                            // Only state "0" is treated as success; other states are passed to
                            // Error.
                            if (data.getState().equals("0")) {
                                if (data.getData().getContent().size() != 0) {
                                    // Advances past a page that returned items; an empty page does
                                    // not move the counter.
                                    CURPAGE += 1;
                                    mDatas = data.getData().getContent();
                                    if (Isrefresh) {
                                        adapter.add(mDatas);
                                    } else {
                                        adapter.update(mDatas, Isrefresh);
                                    }
                                } else {
                                    if (Isrefresh) {
                                        // Empty first page: the list is emptied and redrawn, so an
                                        // old list does not remain after a refresh.
                                        mDatas.clear();
                                        adapter.notifyDataSetChanged();
                                    } else {
                                        toastOnUi("没有更多了~");
                                    }
                                }
                            } else {
                                Error(data.getState(), data.getMsg());
                            }

                        }

                        @Override
                        public void onError(Throwable ex, boolean isOnCallback) {
                            Log.e("fials", ex.toString());
                            ConnectFailed(ex.getMessage());
                        }

                        @Override
                        public void onCancelled(Callback.CancelledException cex) {
                        }

                        @Override
                        public void onFinished() {
                            // Dismisses the dialog captured for this call and ends the refresh or
                            // load-more animation.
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
            timer.schedule(task, 200);
        }
    }
}
