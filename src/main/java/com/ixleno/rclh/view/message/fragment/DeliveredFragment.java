/*
 * Shows a paged message list in one of two forms, chosen by what SharedPre.getQianmm() returns:
 * "1" loads JobSearchNewsBean pages from /account/get/getRecruitNew into JobSearchNewsAdapter, and
 * "2" loads QuickRecommendationList pages from /account/get/boleHelpNewsList into
 * LookingHelp1Adapter. onViewCreated builds the adapter for the active mode and wires
 * pull-to-refresh and load-more to that mode's loader. onResume reloads page 1 whenever the
 * fragment comes back to the foreground. Each loader shows a loading dialog, posts the request
 * from a one-shot Timer 200 ms later, and feeds the parsed page to the adapter. The static CURPAGE
 * is the page cursor shared by both loaders.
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

/**
 * 招聘/应聘新闻
 */
@ContentView(R.layout.fragment_de_livered)
public class DeliveredFragment extends BaseFragment {
    /**
     * onViewCreated uses this list view and the refresh layout directly, so both must be injected
     * from fragment_de_livered before it runs.
     */
    @ViewInject(R.id.de_livered)
    ListView de_livered;
    /**
     * At first this is the list handed to JobSearchNewsAdapter. Each non-empty page in mode "1"
     * reassigns the field to that page's content, so after that it no longer points at the
     * constructor's list.
     */
    List<JobSearchNewsBean.DataBean.ContentBean> mDatas = new ArrayList<>();
    public JobSearchNewsAdapter adapter;
    /**
     * Static, so every instance of this fragment and both modes share one cursor. For example,
     * onResume sets it to 1, page 1 comes back with items and it becomes 2, and the next load-more
     * asks for page 2. An empty page leaves it unchanged.
     */
    private static int CURPAGE = 1;
    @ViewInject(R.id.refresh)
    private MaterialRefreshLayout refresh;
    /**
     * Does for mode "2" what mDatas does for mode "1": it is passed to LookingHelp1Adapter, then
     * replaced by each non-empty page.
     */
    List<QuickRecommendationList.DataBean.ContentBean> list = new ArrayList<>();
    public LookingHelp1Adapter lookingHelpAdapter;
    protected AVLoadingIndicatorDialog dialog1;
    protected AVLoadingIndicatorDialog dialog9;
    /**
     * Both loaders send this as the centerAudition body field.
     */
    String ALREADYINVITED = "7";

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //招聘/应聘新闻
        if (SharedPre.getQianmm().equals("1")) {

            adapter = new JobSearchNewsAdapter((BaseActivity) getActivity(), context, mDatas, SharedPre.getjobAttributecc());
            refresh.setMaterialRefreshListener(new MaterialRefreshListener() {
                @Override
                public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                    //这里是下拉刷新，将数据list更新
                    CURPAGE = 1;
                    // Passing true makes onFinished stop the pull-down indicator rather than the
                    // load-more one.
                    initData(CURPAGE, true, refresh);

                }

                @Override
                public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                    //这里是加载更多，将新的数据添加进list中
                    initData(CURPAGE, false, refresh);
                }
            });
            de_livered.setAdapter(adapter);

        }
        if (SharedPre.getQianmm().equals("2")) {
            // Both modes pass the job attribute read from SharedPre when the view is created.
            lookingHelpAdapter = new LookingHelp1Adapter((BaseActivity) getActivity(), context, list, SharedPre.getjobAttributecc());
            refresh.setMaterialRefreshListener(new MaterialRefreshListener() {
                @Override
                public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                    //这里是下拉刷新，将数据list更新
                    CURPAGE = 1;
                    initDataTwo(CURPAGE, true, refresh);

                }

                @Override
                public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                    //这里是加载更多，将新的数据添加进list中
                    initDataTwo(CURPAGE, false, refresh);
                }
            });
            de_livered.setAdapter(lookingHelpAdapter);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to the foreground restarts at page 1 as a full refresh. This depends on
        // onViewCreated having already created the adapter, which the fragment lifecycle runs
        // before onResume.
        CURPAGE = 1;
        if (SharedPre.getQianmm().equals("1")) {

            initData(CURPAGE, true, refresh);
        } else if (SharedPre.getQianmm().equals("2")) {
            initDataTwo(CURPAGE, true, refresh);
        }
    }

    //荐招推荐
    private void initDataTwo(final int curPage, final boolean Isrefresh, final MaterialRefreshLayout refresh) {
        // When offline, no dialog is shown and no request is sent. The else branches below only
        // stop whichever refresh indicator is active.
        if (checkNetwork()) {
            // Each call creates a new dialog and stores it in the shared field. onFinished
            // dismisses the dialog this call created.
            dialog9 = new AVLoadingIndicatorDialog(context);
            dialog9.setCancelable(true);
            dialog9.setCanceledOnTouchOutside(false);
            dialog9.setMessage("Loading");
            dialog9.show();
            final AVLoadingIndicatorDialog loadingDialog = dialog9;
            // A new Timer is made for each call. run cancels it first, so this single task is all
            // it executes, and the request goes out 200 ms after the dialog is shown.
            final Timer timer = new Timer();
            TimerTask task = new TimerTask() {
                @Override
                public void run() {
                    timer.cancel();
                    // The token goes in a header. The body carries the user id, the requested
                    // page, the centerAudition code and the stored job attribute.
                    RequestParams params = new RequestParams("/account/get/boleHelpNewsList");
                    params.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
                    params.addBodyParameter("humanId", SharedPre.getHumanId());
                    params.addBodyParameter("pageNumber", String.valueOf(curPage));
                    params.addBodyParameter("centerAudition", ALREADYINVITED);
                    params.addBodyParameter("jobAttribute", SharedPre.getjobAttributecc());
                    x.http().post(params, new Callback.CommonCallback<String>() {


                        @Override
                        public void onSuccess(String result) {
                            LogUtils.e(result);

                            QuickRecommendationList quickRecommendationList = new Gson().fromJson(result, QuickRecommendationList.class);
                            // State "0" is handled as success. Any other state goes to the base
                            // class Error with the server's state and message.
                            if (quickRecommendationList.getState().equals("0")) {
                                if (quickRecommendationList.getData().getContent().size() != 0) {
                                    // The cursor moves only on a non-empty page, so a load-more
                                    // after an empty page asks for the same page number again.
                                    CURPAGE += 1;
                                    list = quickRecommendationList.getData().getContent();
                                    // A refresh passes the page to add, and a load-more passes it
                                    // to update with false. LookingHelp1Adapter decides how each
                                    // one merges rows.
                                    if (Isrefresh) {
                                        lookingHelpAdapter.add(list);
                                    } else {
                                        lookingHelpAdapter.update(list, Isrefresh);
                                    }
                                } else {
                                    // An empty first page clears whatever list the field holds at
                                    // that moment, either the constructor's list or the last page
                                    // received, then redraws. An empty later page only shows the
                                    // no-more toast.
                                    if (Isrefresh) {
                                        list.clear();
                                        lookingHelpAdapter.notifyDataSetChanged();
                                    } else {
                                        toastOnUi("没有更多了~");
                                    }
                                }
                            } else {
                                Error(quickRecommendationList.getState(), quickRecommendationList.getMsg());
                            }
                        }

                        @Override
                        public void onError(Throwable ex, boolean isOnCallback) {
                            // Request failures are logged and passed to the base class
                            // ConnectFailed with the exception message.
                            LogUtils.e(ex.toString());
                            ConnectFailed(ex.getMessage());
                        }

                        @Override
                        public void onCancelled(CancelledException cex) {
                        }

                        @Override
                        public void onFinished() {
                            loadingDialog.dismiss();
                            // Picks the indicator to stop from the gesture that started this load.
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

    //招聘/应聘新闻
    private void initData(final int curPage, final boolean Isrefresh, final MaterialRefreshLayout refresh) {
        LogUtils.e(SharedPre.getjobAttributecc());
        // Follows the same flow as initDataTwo, but uses getRecruitNew, JobSearchNewsBean pages,
        // mDatas and JobSearchNewsAdapter.
        if (checkNetwork()) {
            dialog9 = new AVLoadingIndicatorDialog(context);
            dialog9.setCancelable(true);
            dialog9.setCanceledOnTouchOutside(false);
            dialog9.setMessage("Loading");
            dialog9.show();
            // Captured here so that onFinished dismisses this call's dialog even if a later call
            // has already put a new one in dialog9.
            final AVLoadingIndicatorDialog loadingDialog = dialog9;
            final Timer timer = new Timer();
            TimerTask task = new TimerTask() {
                @Override
                public void run() {
                    timer.cancel();
                    RequestParams params = new RequestParams("/account/get/getRecruitNew");
                    params.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
                    params.addBodyParameter("humanId", SharedPre.getHumanId());
                    params.addBodyParameter("pageNumber", String.valueOf(curPage));
                    params.addBodyParameter("centerAudition", ALREADYINVITED);
                    params.addBodyParameter("jobAttribute", SharedPre.getjobAttributecc());
                    x.http().post(params, new Callback.CommonCallback<String>() {


                        @Override
                        public void onSuccess(String result) {
                            Log.e("已邀请success", result);

                            LogUtils.e(result);
                            JobSearchNewsBean jobSearchNewsBean = new Gson().fromJson(result, JobSearchNewsBean.class);
                            // State "0" means success. Any other state is handed to Error together
                            // with the server message.
                            if (jobSearchNewsBean.getState().equals("0")) {
                                if (jobSearchNewsBean.getData().getContent().size() != 0) {
                                    // Advanced only when the page has items. Example: page 3
                                    // returns 10 rows, so the next load-more asks for page 4.
                                    CURPAGE += 1;
                                    mDatas = jobSearchNewsBean.getData().getContent();

                                    // A refresh goes through add, a load-more through update with
                                    // false. JobSearchNewsAdapter decides what each does with the
                                    // rows.
                                    if (Isrefresh) {
                                        adapter.add(mDatas);
                                    } else {
                                        adapter.update(mDatas, Isrefresh);
                                    }
                                } else {
                                    if (Isrefresh) {
                                        // After an earlier success, mDatas is the last page's list
                                        // rather than the one given to the adapter's constructor.
                                        mDatas.clear();
                                        adapter.notifyDataSetChanged();
                                    } else {
                                        toastOnUi("没有更多了~");
                                    }
                                }
                            } else {
                                Error(jobSearchNewsBean.getState(), jobSearchNewsBean.getMsg());
                            }
                        }

                        @Override
                        public void onError(Throwable ex, boolean isOnCallback) {
                            Log.e("fials", ex.toString());

                            ConnectFailed(ex.getMessage());
                        }

                        @Override
                        public void onCancelled(CancelledException cex) {
                        }

                        @Override
                        public void onFinished() {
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
            // The 200 ms delay applies only when online. The offline branches return at once.
            timer.schedule(task, 200);

        } else if (Isrefresh) {
            refresh.finishRefresh();
        } else {
            refresh.finishRefreshLoadMore();
        }
    }
}
