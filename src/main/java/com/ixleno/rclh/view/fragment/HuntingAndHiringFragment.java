/*
 * Lists the enterprise's postings of jobType "2" in a pull-to-refresh list and sends three buttons
 * to an authentication or hunting screen. onViewCreated builds a fallback adapter and installs the
 * refresh listener. onResume sets the huntingzizhi visibility again, shows the loading dialog and
 * starts a load. initData waits 200 ms on a Timer thread and POSTs humanId and jobType as JSON;
 * onSuccess then either sets a new adapter or shows the empty panel, while onFinished closes the
 * dialog and the refresh animation. The value from SharedPre.gethunting() drives both the
 * huntingzizhi panel and the liepinfabuccc checks.
 */
package com.ixleno.rclh.view.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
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
import com.ixleno.rclh.view.authcenter.AuthenticationCenterActivity;
import com.ixleno.rclh.view.hiring.adapter.HuntingAndHiringAapter;
import com.ixleno.rclh.view.hiring.ui.EnterpriseHuntingActivity;
import com.ixleno.rclh.widget.AlertDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.apache.commons.lang.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

@ContentView(R.layout.fragment_hunting_and_hiring)
public class HuntingAndHiringFragment extends BaseFragment {
    @ViewInject(R.id.huntingzizhi)
    LinearLayout huntingzizhi;
    @ViewInject(R.id.refresh)
    private MaterialRefreshLayout refresh;
    public HuntingAndHiringAapter adapter;
    /**
     * Handed only to the first adapter and never filled; a non-empty response gets an adapter over
     * its own list.
     */
    List<RecruitFragmentBeanRes.DataBean> mDatas = new ArrayList<>();
    @ViewInject(R.id.qzlbgzbgliepin)
    ListView qzlbgzbg;
    /**
     * Sent as jobType in each request and constant in this class.
     */
    String jobAttribute = "2";
    @ViewInject(R.id.meiyouzhiweiliepin)
    LinearLayout meiyouzhiweiliepin;
    @ViewInject(R.id.have_positionliepin)
    RelativeLayout have_positionliepin;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Either branch sets GONE, so huntingzizhi stays hidden whatever gethunting() returns.
        if (SharedPre.gethunting().equals("2")) {
            huntingzizhi.setVisibility(View.GONE);
        } else {
            huntingzizhi.setVisibility(View.GONE);
        }
        // Never set on qzlbgzbg; the empty-response branch notifies it until a non-empty response
        // replaces the field.
        adapter = new HuntingAndHiringAapter(context, mDatas, "2");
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

        // Repeated on each resume, with the same GONE result from both branches.
        if (SharedPre.gethunting().equals("2")) {
            huntingzizhi.setVisibility(View.GONE);
        } else {
            huntingzizhi.setVisibility(View.GONE);
        }
        // A loading dialog opens on every resume. It is closed by the request's onFinished, or at
        // once when there is no network.
        showDialog("");
        initData(jobAttribute, true, refresh);
    }


    /**
     * isRefresh picks which animation onFinished ends, every caller passes true, and the refresh
     * parameter hides the field of the same name. With no network nothing is sent, so the else
     * branch does the dialog and animation cleanup itself.
     */
    @SuppressLint("LogNotTimber")
    private void initData(String jobAttribute, boolean isRefresh, MaterialRefreshLayout refresh) {
        if (checkNetwork()) {
            Timer timer = new Timer();
            // the request is sent after a short delay
            TimerTask task = new TimerTask() {
                @Override
                public void run() {
                    // Cancelling the Timer from its own task lets its thread stop after this
                    // single run.
                    timer.cancel();
                    RequestParams requestParams = new RequestParams("https://api.recruit.example/enterprise/recruitment/publishV2/getAll");
                    // The token and humanId are read when the task runs, 200 ms after initData was
                    // called.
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
                            // Logs the raw response body before it is parsed.
                            Log.e("猎聘招聘success", result);
                            RecruitFragmentBeanRes recruitFragmentBeanRes = new Gson().fromJson(result, RecruitFragmentBeanRes.class);
                            // Only state "0" updates the list. Other states go with msg to Error,
                            // and the current panels stay as they were.
                            if (recruitFragmentBeanRes.getState().equals("0")) {
                                // Example: 5 items → a new adapter is set on qzlbgzbg and
                                // have_positionliepin shows; 0 items → have_positionliepin hides
                                // and meiyouzhiweiliepin shows.
                                if (recruitFragmentBeanRes.getData().size() != 0) {
                                    adapter = new HuntingAndHiringAapter(context, recruitFragmentBeanRes.getData(), "2");
                                    qzlbgzbg.setAdapter(adapter);
                                    have_positionliepin.setVisibility(View.VISIBLE);
                                    meiyouzhiweiliepin.setVisibility(View.GONE);
                                } else {
                                    // Notifies whatever adapter the field holds at that moment:
                                    // the fallback one or the last one from a non-empty reply.
                                    adapter.notifyDataSetChanged();
                                    have_positionliepin.setVisibility(View.GONE);
                                    meiyouzhiweiliepin.setVisibility(View.VISIBLE);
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
                            // Closes the dialog shown in onResume and ends the pull animation.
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
            // No callback will run, so the cleanup is done directly here.
            dismissDialog();
            if (isRefresh) {
                refresh.finishRefresh();
            } else {
                refresh.finishRefreshLoadMore();
            }
        }
    }


    @Event({R.id.liepinfabuc, R.id.liepinfabuccc, R.id.huntingzizhi})
    private void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.huntingzizhi:
                // Opens the authentication center for any hunting value other than "2".
                if (!SharedPre.gethunting().equals("2")) {
                    startActivity(new Intent(context, AuthenticationCenterActivity.class));
                }
                break;
            case R.id.liepinfabuc:
                // Opens the hunting screen with no hunting or credit check.
                startActivity(new Intent(context, EnterpriseHuntingActivity.class));
                break;
            case R.id.liepinfabuccc:
                // Example: hunting "" → the toast shows, the "2" check fails and nothing opens;
                // hunting "2" with credit 40 → xinyongfei; hunting "2" with credit 41 → the case
                // ends without opening any screen.
                if (StringUtils.isEmpty(SharedPre.gethunting()) ) {
                    toastOnUi("企业猎聘协议未签署");
                }
                if (SharedPre.gethunting().equals("2") && SharedPre.getenterCredit() <= 40) {
                    xinyongfei(context);
                    return;
                }
                break;
        }
    }

    /**
     * Builds and shows a two-button dialog. The positive button opens
     * AuthenticationCenterActivity, and the negative button's listener does nothing.
     */
    public void setShow() {
        new AlertDialog(context).builder().setTitle("提示").setMsg("企业猎聘协议未签署")
                .setPositiveButton("去签署", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(context, AuthenticationCenterActivity.class));
                    }
                }).setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        }).show();
    }

}
