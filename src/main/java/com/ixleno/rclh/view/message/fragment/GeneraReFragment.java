/*
 * Shows general recruitment news from /account/get/getRecruitNew/v2 in a ListView with
 * pull-to-refresh, backed by GeneraReAdapter. onViewCreated builds the adapter with this fragment
 * passed in and binds refresh and load-more to initData. onResume reloads from page 1. initData
 * shows its own loading dialog, posts the request from a one-shot Timer 200 ms later, and then
 * adds, updates or clears the adapter depending on the result. CallPhone starts a direct phone
 * call.
 */
package com.ixleno.rclh.view.message.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.google.gson.Gson;
import com.ixleno.rclh.R;
import com.ixleno.rclh.base.BaseFragment;
import com.ixleno.rclh.utils.LogUtils;
import com.ixleno.rclh.utils.SharedPre;
import com.ixleno.rclh.view.message.adapter.GeneraReAdapter;
import com.ixleno.rclh.view.message.adapter.LookingHelp1Adapter;
import com.ixleno.rclh.view.message.bean.JobGeneralBean;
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

@ContentView(R.layout.fargment_general_re)
public class GeneraReFragment extends BaseFragment {
    @ViewInject(R.id.be_viewedccc)
    ListView beViewed;
    /**
     * Given to GeneraReAdapter at creation. Each non-empty page then reassigns this field to that
     * page's content.
     */
    List<JobGeneralBean.DataBean.ContentBean> mDatas = new ArrayList<>();
    public GeneraReAdapter adapter;
    /**
     * Static, so every instance shares it. It is reset to 1 on resume and on pull-down, and
     * advanced only by a non-empty page: page 1 with rows makes the next load-more ask for page 2.
     */
    private static int CURPAGE = 1;

    @ViewInject(R.id.refresh)
    private MaterialRefreshLayout refresh;
    List<QuickRecommendationList.DataBean.ContentBean> list = new ArrayList<>();
    public LookingHelp1Adapter lookingHelpAdapter;
    protected AVLoadingIndicatorDialog dialog9;
    String ALREADYINVITED = "2";

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The job attribute is read from SharedPre once, when the view is created, and the
        // fragment is passed so the adapter holds a reference back to it.
        adapter = new GeneraReAdapter(context, mDatas, SharedPre.getjobAttributecc(), this);
        refresh.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                //这里是下拉刷新，将数据list更新
                CURPAGE = 1;
                // true makes onFinished stop the pull-down indicator, not the load-more one.
                initData(CURPAGE, true, refresh, "1");

            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                //这里是加载更多，将新的数据添加进list中
                initData(CURPAGE, false, refresh, "1");
            }
        });

        beViewed.setAdapter(adapter);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to the foreground restarts at page 1 as a full refresh.
        CURPAGE = 1;


        initData(CURPAGE, true, refresh, "1");
    }

    //招聘/应聘新闻
    private void initData(final int curPage, final boolean Isrefresh, final MaterialRefreshLayout refresh, String type) {
        // Loads one page of the general list on a Timer thread 200 ms later. Each call stores a
        // new dialog in dialog9, and onFinished dismisses the dialog that this call created.
        LogUtils.e(String.valueOf(curPage));
        // When offline, nothing is requested and no dialog opens. The branches below only stop the
        // active indicator.
        if (checkNetwork()) {
            final AVLoadingIndicatorDialog loadingDialog = new AVLoadingIndicatorDialog(context);
            dialog9 = loadingDialog;
            dialog9.setCancelable(true);
            dialog9.setCanceledOnTouchOutside(false);
            dialog9.setMessage("Loading");
            dialog9.show();
            // A new Timer per call. run cancels it first, so the request is sent once, 200 ms
            // after the dialog appears.
            final Timer timer = new Timer();
            TimerTask task = new TimerTask() {
                @Override
                public void run() {
                    timer.cancel();
                    RequestParams params = new RequestParams("/account/get/getRecruitNew/v2");
                    params.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
                    params.addBodyParameter("humanId", SharedPre.getHumanId());
                    params.addBodyParameter("pageNumber", String.valueOf(curPage));
                    params.addBodyParameter("centerAudition", "");
                    // Sends an empty centerAudition and a fixed jobAttribute of "0" instead of the
                    // stored attribute.
                    params.addBodyParameter("jobAttribute", "0");
                    x.http().post(params, new Callback.CommonCallback<String>() {


                        @Override
                        public void onSuccess(String result) {

                            LogUtils.e(result);
                            JobGeneralBean jobSearchNewsBean = new Gson().fromJson(result, JobGeneralBean.class);
                            // State "0" is success. Other states go to the base class Error with
                            // the server message.
                            if (jobSearchNewsBean.getState().equals("0")) {
                                if (jobSearchNewsBean.getData().getContent().size() != 0) {
                                    // Only a page with items moves the cursor, so after an empty
                                    // page a load-more requests the same page number again.
                                    CURPAGE += 1;
                                    mDatas = jobSearchNewsBean.getData().getContent();

                                    // A refresh goes to add and a load-more goes to update with
                                    // false. GeneraReAdapter decides how rows are merged.
                                    if (Isrefresh) {
                                        adapter.add(mDatas);
                                    } else {
                                        adapter.update(mDatas, Isrefresh);
                                    }
                                } else {
                                    if (Isrefresh) {
                                        // An empty first page empties the adapter itself and
                                        // redraws. An empty later page only shows the no-more
                                        // toast.
                                        adapter.clear();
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
                            loadingDialog.dismiss();
                            // Stops the indicator that matches the gesture which started this
                            // load.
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

    private static final int MY_PERMISSIONS_REQUEST_CALL_PHONE = 1;

    /**
     * ACTION_CALL places the call without a confirmation step and requires the CALL_PHONE
     * permission. The number is put after tel: without changes.
     */
    public void CallPhone(String phone) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_CALL);
        intent.setData(Uri.parse("tel:" + phone));
        startActivity(intent);

    }
}
