/*
 * Shows the enterprise's postings of jobType "1" in a pull-to-refresh list, and opens
 * EnterpriseRecruitmentActivity from two publish buttons. xUtils injects the views from
 * fragment_help_wanted. onViewCreated runs before onResume's first load and builds the fallback
 * adapter that the empty-response branch relies on. Each resume and each pull calls initData,
 * which waits 200 ms on a Timer thread and then POSTs humanId and jobType as JSON with the
 * baseTokenInfo header. The reply then either installs a new adapter or shows the empty panel. The
 * loading dialog and the refresh animation are closed in onFinished, or at once when there is no
 * network.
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
import com.ixleno.rclh.utils.SharedPre;
import com.ixleno.rclh.view.helpWanted.adapter.HelpWantedAdapter;
import com.ixleno.rclh.view.helpWanted.ui.EnterpriseRecruitmentActivity;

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

@ContentView(R.layout.fragment_help_wanted)
public class HelpWantedFragment extends BaseFragment {
    @ViewInject(R.id.refresh)
    private MaterialRefreshLayout refresh;//下拉刷新
    /**
     * Sent as jobType in every request body; nothing in this class changes it, so every load asks
     * for "1".
     */
    String jobAttribute = "1";
    public HelpWantedAdapter adapter;
    /**
     * Handed only to the first adapter and never filled here, because a non-empty response builds
     * a new adapter over the response's own list.
     */
    List<RecruitFragmentBeanRes.DataBean> mDatas = new ArrayList<>();
    @ViewInject(R.id.qzlbgzbg)
    ListView qzlbgzbg;
    @ViewInject(R.id.meiyouzhiweijipin)
    LinearLayout meiyouzhiweijipin;
    @ViewInject(R.id.have_positionjipin)
    RelativeLayout have_positionjipin;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This adapter is never set on the ListView; it is what the empty-response branch notifies
        // until a non-empty response replaces the field.
        adapter = new HelpWantedAdapter(context, mDatas, "1");
        refresh.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // Passes the field refresh, so onFinished ends the pull animation of this same
                // layout.
                initData(jobAttribute, true, refresh);
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // A loading dialog opens on every resume. It is closed by the request's onFinished, or at
        // once when there is no network.
        showDialog("");
        initData(jobAttribute, true, refresh);
    }


    /**
     * Loads postings of the given jobType. isRefresh chooses which animation ends: true for
     * pull-to-refresh, false for load-more. Every caller here passes true. The refresh parameter
     * hides the field of the same name. Without network nothing is sent and onFinished never runs.
     */
    private void initData(String jobAttribute, boolean isRefresh, MaterialRefreshLayout refresh) {
        if (checkNetwork()) {
            Timer timer = new Timer();
            // the request is sent after a short delay
            TimerTask task = new TimerTask() {
                @Override
                public void run() {
                    // Cancelling the Timer from inside its own task lets its thread end after this
                    // single run.
                    timer.cancel();
                    RequestParams requestParams = new RequestParams("https://api.recruit.example/enterprise/recruitment/publishV2/getAll");
                    // baseTokenInfo and humanId are read from SharedPre when the task runs, 200 ms
                    // after initData was called, so those are the values that get sent.
                    requestParams.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("humanId", SharedPre.getHumanId());
                        jsonObject.put("jobType", jobAttribute);
                    } catch (JSONException e) {
                        // A failed put only prints the trace; the request still goes out with
                        // whatever keys were set.
                        e.printStackTrace();
                    }

                    requestParams.setAsJsonContent(true);
                    requestParams.setBodyContent(jsonObject.toString());
                    requestParams.addHeader("baseTokenInfo", SharedPre.getBaseTokenInfo());
                    x.http().post(requestParams, new Callback.CommonCallback<String>() {
                        @Override
                        public void onSuccess(String result) {
                            RecruitFragmentBeanRes recruitFragmentBeanRes = new Gson().fromJson(result, RecruitFragmentBeanRes.class);
                            // Only state "0" updates the list. Any other state is passed with its
                            // msg to Error, and the list and both panels stay as they were.
                            if (recruitFragmentBeanRes.getState().equals("0")) {
                                // Example: 3 items → a new adapter over those 3 is set on qzlbgzbg
                                // and have_positionjipin shows; 0 items → have_positionjipin hides
                                // and meiyouzhiweijipin shows.
                                if (recruitFragmentBeanRes.getData().size() != 0) {
                                    adapter = new HelpWantedAdapter(context, recruitFragmentBeanRes.getData(), "1");
                                    qzlbgzbg.setAdapter(adapter);
                                    have_positionjipin.setVisibility(View.VISIBLE);
                                    meiyouzhiweijipin.setVisibility(View.GONE);
                                } else {
                                    // Notifies whichever adapter the field holds: the one from
                                    // onViewCreated, or the last one built from a non-empty reply.
                                    adapter.notifyDataSetChanged();
                                    have_positionjipin.setVisibility(View.GONE);
                                    meiyouzhiweijipin.setVisibility(View.VISIBLE);
                                }
                            } else {
                                Error(recruitFragmentBeanRes.getState(), recruitFragmentBeanRes.getMsg());
                            }
                        }

                        @Override
                        public void onError(Throwable ex, boolean isOnCallback) {
                        }

                        @Override
                        public void onCancelled(CancelledException cex) {

                        }

                        @Override
                        public void onFinished() {
                            // Closes the dialog opened in onResume and ends the animation begun by
                            // the pull or by onResume.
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
            // No request is made, so the cleanup that onFinished would do happens here directly.
            dismissDialog();
            if (isRefresh) {
                refresh.finishRefresh();
            } else {
                refresh.finishRefreshLoadMore();
            }
        }
    }


    /**
     * xUtils binds both ids to this method; both cases make the same credit check and open the
     * same screen.
     */
    @Event({R.id.qyshouyefabu, R.id.qyshouyefabuc})
    private void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.qyshouyefabu:
                // Example: a credit of 40 stops at xinyongfei and returns before startActivity; a
                // credit of 41 opens EnterpriseRecruitmentActivity.
                if (SharedPre.getenterCredit() <= 40) {
                    xinyongfei(context);
                    return;
                }
                startActivity(new Intent(getContext(), EnterpriseRecruitmentActivity.class));
                break;

            case R.id.qyshouyefabuc:
                if (SharedPre.getenterCredit() <= 40) {
                    xinyongfei(context);
                    return;
                }
                startActivity(new Intent(getContext(), EnterpriseRecruitmentActivity.class));
                break;
        }
    }
}
