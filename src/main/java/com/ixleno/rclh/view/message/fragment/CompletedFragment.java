/*
 * Shows a paged, pull-to-refresh list of the same shape as BeViewedFragment, but every request
 * sends centerAudition "3". The stored SharedPre.getQianmm() value picks the pipeline. With "1" it
 * loads /account/get/getRecruitNew into JobSearchNewsAdapter; with "2" it loads
 * /account/get/boleHelpNewsList into LookingHelp1Adapter. onViewCreated wires that pipeline's
 * adapter and refresh listener, and onResume and the listener call its loader with the static page
 * counter. Each loader shows a loading dialog and posts the request 200 ms later on the list view.
 * It feeds a non-empty page to the adapter, advances the counter, and on finish dismisses the
 * dialog and stops the indicator.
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
import java.util.TimerTask;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

@ContentView(R.layout.fragment_completed)
public class CompletedFragment extends BaseFragment {
    @ViewInject(R.id.completed)
    ListView completed;
    /**
     * Next page to request. Being static, one counter is shared by every CompletedFragment
     * instance, separate from BeViewedFragment's own. It is reset to 1 on resume and on pull-down,
     * and incremented after each non-empty page.
     */
    private static int CURPAGE = 1;
    public JobSearchNewsAdapter adapter;
    public LookingHelp1Adapter lookingHelpAdapter;
    /**
     * Rows for the "1" pipeline. This list is given to JobSearchNewsAdapter at construction, and
     * the field is then repointed to each non-empty page's content.
     */
    List<JobSearchNewsBean.DataBean.ContentBean> mDatas = new ArrayList<>();
    /**
     * Rows for the "2" pipeline, handled the same way with LookingHelp1Adapter.
     */
    List<QuickRecommendationList.DataBean.ContentBean> list = new ArrayList<>();
    @ViewInject(R.id.refresh)
    private MaterialRefreshLayout refresh;
    /**
     * Replaced by every load. The callbacks dismiss through a captured local copy instead of this
     * field.
     */
    protected AVLoadingIndicatorDialog dialog9;

    /**
     * Sent unchanged as centerAudition on both endpoints.
     */
    String ALREADYINVITED = "3";//centerAudition 参数值
    /**
     * Holds the last parsed response of the "1" pipeline and is written only by initData.
     * initDataTwo keeps its parsed response in a local variable.
     */
    JobSearchNewsBean jobSearchNewsBean;
    /**
     * Called immediately after {@link #onCreateView(LayoutInflater, ViewGroup, Bundle)}
     * has returned, but before any saved state has been restored in to the view.
     * This gives subclasses a chance to initialize themselves once
     * they know their view hierarchy has been completely created.  The fragment's
     * view hierarchy is not however attached to its parent at this point.
     *
     * @param view               The View returned by {@link #onCreateView(LayoutInflater, ViewGroup, Bundle)}.
     * @param savedInstanceState If non-null, this fragment is being re-constructed
     *                           from a previous saved state as given here.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // These are two separate ifs that cannot both match. For any other value nothing is wired,
        // and onResume loads nothing.
        if (SharedPre.getQianmm().equals("1")) {
            adapter = new JobSearchNewsAdapter(((BaseActivity) getActivity()), context, mDatas, SharedPre.getjobAttributecc());
            refresh.setMaterialRefreshListener(new MaterialRefreshListener() {
                @Override
                public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                    // Pull-down starts over at page 1 in refresh mode.
                    CURPAGE = 1;
                    initData(CURPAGE, true, refresh);
                }

                @Override
                public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                    // Load-more asks for the current counter, for example page 3 after two
                    // non-empty pages.
                    initData(CURPAGE, false, refresh);
                }

            });
            completed.setAdapter(adapter);
        }
        if (SharedPre.getQianmm().equals("2")) {
            lookingHelpAdapter = new LookingHelp1Adapter(((BaseActivity) getActivity()), context, list, SharedPre.getjobAttributecc());
            refresh.setMaterialRefreshListener(new MaterialRefreshListener() {
                @Override
                public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                    CURPAGE = 1;
                    initDataTwo(CURPAGE, true, refresh);
                }

                @Override
                public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                    initDataTwo(CURPAGE, false, refresh);
                }

            });
            completed.setAdapter(lookingHelpAdapter);
        }
    }

    @Override
    public void onResume() {
        // Each resume reloads from page 1 in refresh mode, so the list is rebuilt every time the
        // fragment becomes visible again.
        super.onResume();
        CURPAGE = 1;
        if (SharedPre.getQianmm().equals("1")) {
            initData(CURPAGE, true, refresh);
        } else if (SharedPre.getQianmm().equals("2")) {
            initDataTwo(CURPAGE, true, refresh);
        }
    }

    /**
     * Fetches one page for the "2" pipeline. Isrefresh chooses how the rows reach the adapter and
     * which indicator onFinished stops.
     */
    private void initDataTwo(final int curPage, final boolean Isrefresh, final MaterialRefreshLayout refresh) {
        // With no network only the matching indicator is stopped, so the gesture does not stay
        // spinning.
        if (checkNetwork()) {
            dialog9 = new AVLoadingIndicatorDialog(context);
            dialog9.setCancelable(true);
            dialog9.setCanceledOnTouchOutside(false);
            dialog9.setMessage("Loading");
            dialog9.show();
            // Captured so that this call's onFinished dismisses the dialog it showed, even if a
            // newer load has already replaced dialog9.
            final AVLoadingIndicatorDialog loadingDialog = dialog9;
            // This task runs on the main thread 200 ms after the dialog appears (posted to the
            // list); the request is built and posted there.
            TimerTask o = new TimerTask() {
                @Override
                public void run() {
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
                            // State "0" means success. Any other state is passed with the server
                            // message to Error.
                            if (notificationListBean.getState().equals("0")) {
                                if (notificationListBean.getData().getContent().size()!=0){
                                    // The counter moves only when rows arrive: a non-empty page 1
                                    // makes the next load-more request page 2, while an empty page
                                    // keeps it unchanged.
                                    CURPAGE++;
                                    list = notificationListBean.getData().getContent();
                                    // A refresh goes through add and a load-more through update
                                    // with false. LookingHelp1Adapter decides what each does to
                                    // the rows already shown.
                                    if (Isrefresh) {
                                        lookingHelpAdapter.add(list);
                                    } else {
                                        lookingHelpAdapter.update(list, Isrefresh);
                                    }
                                }else{
                                    // An empty refresh clears the list the field currently refers
                                    // to and redraws. That list is either the adapter's initial
                                    // one or the last non-empty page. An empty load-more only
                                    // shows the no-more toast.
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
            // The TimerTask here serves only as a Runnable for postDelayed; no Timer schedules or
            // cancels it.
            completed.postDelayed(o, 200);
        } else if (Isrefresh) {
            refresh.finishRefresh();
        } else {
            refresh.finishRefreshLoadMore();
        }
    }

    /**
     * Same flow as initDataTwo, but for the "1" pipeline: it posts to /account/get/getRecruitNew,
     * parses JobSearchNewsBean and feeds JobSearchNewsAdapter. It logs the stored jobAttributecc
     * value before starting.
     */
    private void initData(final int curPage, final boolean Isrefresh, final MaterialRefreshLayout refresh) {
        LogUtils.e(SharedPre.getjobAttributecc());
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
                            // Stored in the jobSearchNewsBean field rather than a local, so the
                            // last parsed response stays on the fragment.
                            jobSearchNewsBean = new Gson().fromJson(result, JobSearchNewsBean.class);
                            if (jobSearchNewsBean.getState().equals("0")) {
                                if (jobSearchNewsBean.getData().getContent().size() != 0) {
                                    // Same rule as the other loader: only a page with rows
                                    // advances the shared counter.
                                    CURPAGE++;
                                    mDatas = jobSearchNewsBean.getData().getContent();
                                    // Refresh uses add, and load-more uses update with false.
                                    if (Isrefresh) {
                                        adapter.add(mDatas);
                                    } else {
                                        adapter.update(mDatas, Isrefresh);
                                    }
                                } else {
                                    // An empty refresh clears whatever list mDatas points to. An
                                    // empty load-more shows the no-more toast and leaves the
                                    // counter alone.
                                    if (Isrefresh) {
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
            // Runs on the main thread 200 ms after the dialog appears, in the same way as the
            // other loader.
            completed.postDelayed(o, 200);
        } else if (Isrefresh) {
            refresh.finishRefresh();
        } else {
            refresh.finishRefreshLoadMore();
        }
    }
}
