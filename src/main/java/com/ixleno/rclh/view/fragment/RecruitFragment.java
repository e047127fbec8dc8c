/*
 * Lists the enterprise's postings of jobType "0" in a pull-to-refresh list, and opens
 * GeneralRecruitmentActivity from two publish buttons when the stored credit is above 40.
 * onViewCreated builds an adapter and installs the refresh listener. Each resume and each pull
 * calls initData, which waits 200 ms on a Timer thread and then POSTs humanId and jobType as JSON.
 * onSuccess parses the reply with Gson and either attaches a fresh local adapter or shows the
 * empty panel. onFinished closes the loading dialog and the refresh animation.
 */
package com.ixleno.rclh.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.google.gson.Gson;
import com.ixleno.rclh.R;
import com.ixleno.rclh.base.BaseFragment;
import com.ixleno.rclh.bean.RecruitFragmentBeanRes;
import com.ixleno.rclh.utils.LogUtils;
import com.ixleno.rclh.utils.SharedPre;
import com.ixleno.rclh.view.recruit.GeneralRecruitmentActivity;
import com.ixleno.rclh.widget.AVLoadingIndicatorDialog;
import com.ixleno.rclh.zhaopin.adapter.RecruitFragmentAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

@ContentView(R.layout.fragment_recruit)
public class RecruitFragment extends BaseFragment {
    @ViewInject(R.id.refresh)
    private MaterialRefreshLayout refresh;
    protected AVLoadingIndicatorDialog dialog4;
    /**
     * Sent as jobType in each request and constant in this class.
     */
    String jobAttribute = "0";
    /**
     * Backs only the adapter built in onViewCreated; nothing here adds to it.
     */
    List<RecruitFragmentBeanRes.DataBean> mDatas = new ArrayList<>();
    public RecruitFragmentAdapter adapter;
    @ViewInject(R.id.recruit)
    ListView recruit;
    @ViewInject(R.id.meiyouzhiwei)
    LinearLayout meiyouzhiwei;
    @ViewInject(R.id.zhappinliebiao)
    RelativeLayout zhappinliebiao;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This field adapter is never set on recruit, and onSuccess does not replace it.
        adapter = new RecruitFragmentAdapter(context, mDatas, "0");
        refresh.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // Uses the field refresh, so onFinished ends the pull animation of this same
                // layout.
                initData(jobAttribute, true, refresh);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // A loading dialog opens on every resume. It is closed by the request's onFinished, or
        // at once when there is no network.
        showDialog("");
        initData(jobAttribute, true, refresh);
    }

    /**
     * Loads postings of the given jobType. isRefresh true ends pull-to-refresh, false ends
     * load-more, and every caller passes true. The refresh parameter hides the field. Without
     * network nothing is sent and onFinished never runs.
     */
    private void initData(String jobAttribute, boolean isRefresh, MaterialRefreshLayout refresh) {
        if (checkNetwork()) {
            Timer timer = new Timer();
            // the request is sent after a short delay
            TimerTask task = new TimerTask() {
                @Override
                public void run() {
                    // Cancelling inside the task lets the Timer's thread end after one run.
                    timer.cancel();
                    RequestParams requestParams = new RequestParams("https://api.recruit.example/enterprise/recruitment/publishV2/getAll");
                    // The token and humanId are read from SharedPre when the task runs, after the
                    // 200 ms delay.
                    requestParams.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("humanId", SharedPre.getHumanId());
                        jsonObject.put("jobType", jobAttribute);
                    } catch (JSONException e) {
                        // A failed put only prints the trace, and the request is still sent.
                        e.printStackTrace();
                    }
                    requestParams.setAsJsonContent(true);
                    requestParams.setBodyContent(jsonObject.toString());
                    x.http().post(requestParams, new Callback.CommonCallback<String>() {
                        @Override
                        public void onSuccess(String result) {
                            // Logs the raw body before parsing.
                            LogUtils.e(result);
                            RecruitFragmentBeanRes recruitFragmentBeanRes = new Gson().fromJson(result, RecruitFragmentBeanRes.class);
                            // Only state "0" touches the list; other states pass state and msg to
                            // Error and leave both panels unchanged.
                            if (recruitFragmentBeanRes.getState().equals("0")) {
                                // A fresh adapter is made for each response and kept local, so the
                                // adapter field is unchanged.
                                RecruitFragmentAdapter  adapters = new RecruitFragmentAdapter(context, recruitFragmentBeanRes.getData(), "0");
                                // Example: 4 items → adapters is set on recruit, meiyouzhiwei
                                // hides and zhappinliebiao shows; 0 items → adapters stays
                                // unattached and the empty panel shows while zhappinliebiao hides,
                                // so any earlier list stays set but out of view.
                                if (recruitFragmentBeanRes.getData().size() != 0) {
                                    recruit.setAdapter(adapters);
                                }
                                if (recruitFragmentBeanRes.getData().size() == 0) {
                                    adapters.notifyDataSetChanged();
                                    meiyouzhiwei.setVisibility(View.VISIBLE);
                                    zhappinliebiao.setVisibility(View.GONE);
                                } else {
                                    meiyouzhiwei.setVisibility(View.GONE);
                                    zhappinliebiao.setVisibility(View.VISIBLE);
                                }
                            } else {
                                Error(recruitFragmentBeanRes.getState(), recruitFragmentBeanRes.getMsg());
                            }
                        }

                        @Override
                        public void onError(Throwable ex, boolean isOnCallback) {
                            // Only logs the error text; the panels stay as they were.
                            LogUtils.e(ex.toString());
                        }

                        @Override
                        public void onCancelled(CancelledException cex) {

                        }

                        @Override
                        public void onFinished() {
                            // Closes the dialog opened in onResume and ends the pull animation.
                            dismissDialog();
                            if (isRefresh) {
                                refresh.finishRefresh();
                            } else {
                                refresh.finishRefreshLoadMore();
                            }
                        }
                    });
                }
            };
            timer.schedule(task, 200);
        } else {
            // No request is sent, so the cleanup that onFinished would do happens here.
            dismissDialog();
            if (isRefresh) {
                refresh.finishRefresh();
            } else {
                refresh.finishRefreshLoadMore();
            }
        }
    }


    /**
     * xUtils binds both ids here; they share the same credit gate and target screen.
     */
    @Event({R.id.qyshouyefabu, R.id.qyshouyefabuccc})
    private void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.qyshouyefabu:
                // Example: credit 40 → xinyongfei runs and the method returns; credit 41 →
                // GeneralRecruitmentActivity opens.
                if (SharedPre.getenterCredit() <= 40) {
                    xinyongfei(context);
                    return;
                }
                startActivity(new Intent(getActivity(), GeneralRecruitmentActivity.class));

                break;
            case R.id.qyshouyefabuccc:
                if (SharedPre.getenterCredit() <= 40) {
                    xinyongfei(context);
                    return;
                }
                startActivity(new Intent(getActivity(), GeneralRecruitmentActivity.class));
                break;
        }
    }
}
