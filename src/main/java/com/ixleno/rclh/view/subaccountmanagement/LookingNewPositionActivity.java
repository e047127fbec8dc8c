/*
 * Lists the open positions under one sub-account. It reads subHumanId from the launching intent,
 * posts it with the stored humanId as JSON, and fills a RecyclerView from the reply. The request
 * runs once in onCreate when the network is available, and again on each pull-to-refresh. Every
 * reply path dismisses the progress dialog and ends the refresh animation. A reply with state 0
 * switches between the list and the no-data layout, and tapping a row opens JobDetailsActivity
 * with that row's jobId.
 */
package com.ixleno.rclh.view.subaccountmanagement;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.ixleno.rclh.R;
import com.ixleno.rclh.base.BaseActivity;
import com.ixleno.rclh.newnetwork.GsonObjectCallback;
import com.ixleno.rclh.newnetwork.OkHttp3Utils;
import com.ixleno.rclh.utils.SharedPre;
import com.ixleno.rclh.view.subaccountmanagement.adapter.RecruitmentAdapter;
import com.ixleno.rclh.view.subaccountmanagement.bean.RecruitmentRes;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

//在招职位
public class LookingNewPositionActivity extends BaseActivity {


    @BindView(R.id.iv_back_account)
    ImageView ivBackAccount;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_add_account)
    ImageView ivAddAccount;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.refresh)
    MaterialRefreshLayout refresh;
    @BindView(R.id.recruitment_recycler)
    RecyclerView recruitmentRecycler;
    /**
     * Sub-account id taken from the intent's "subHumanId" extra; it is null when the extra is
     * absent and is sent that way in the request.
     */
    private String subHumanId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lookiing_new_position);
        ButterKnife.bind(this);
        subHumanId = getIntent().getStringExtra("subHumanId");
        // From API 21 up, lays the content out under a transparent status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decorView = getWindow().getDecorView();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            decorView.setSystemUiVisibility(option);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }

        tvTitle.setText("在招职位");
        ivAddAccount.setVisibility(View.INVISIBLE);
        subHumanId = getIntent().getStringExtra("subHumanId");
        // A pull only reloads when the network check passes; otherwise the animation is stopped at
        // once so the spinner does not stay on screen.
        refresh.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                if (checkNetwork()) {
                    recruitmentList();
                } else {
                    materialRefreshLayout.finishRefresh();
                }
            }
        });
        // Initial load; when offline nothing is requested and the views keep their layout defaults
        // until the user pulls to refresh.
        if (checkNetwork()) {
            recruitmentList();
        }

    }

    private void recruitmentList() {
        // This progress dialog is dismissed in both onUi and onFailed, so every request path
        // closes it.
        showDialog("");
        JSONObject object = new JSONObject();
        // A JSONException here is only logged; the request still goes out with whichever keys were
        // put.
        try {
            object.put("humanId", SharedPre.getHumanId());
            object.put("subHumanId", subHumanId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance().doPostJson("https://api.jobsite.example/enterprise/subAccount/subAccount/recruit-list",
                "子账号下的在招职位列表", object.toString(), new GsonObjectCallback<RecruitmentRes>() {
                    @Override
                    public void onUi(RecruitmentRes recruitmentRes) {
                        dismissDialog();
                        // Ends the refresh animation whether this load came from a pull or from
                        // onCreate.
                        if (refresh != null) {
                            refresh.finishRefresh();
                        }
                        // Only state 0 builds the list; any other state goes to Error with the
                        // state as a string and the reply's message.
                        if (recruitmentRes.getState() == 0) {
                            List<RecruitmentRes.DataBean> data = recruitmentRes.getData();
                            // A null or empty list shows llNoData and hides the refresh layout;
                            // the adapter below is still built with that data.
                            if (data != null && data.size() > 0) {
                                llNoData.setVisibility(View.GONE);
                                refresh.setVisibility(View.VISIBLE);
                            } else {
                                llNoData.setVisibility(View.VISIBLE);
                                refresh.setVisibility(View.GONE);
                            }
                            // A new layout manager and adapter are set on every reply, so each
                            // refresh replaces the whole list rather than appending to it.
                            LinearLayoutManager manager = new LinearLayoutManager(LookingNewPositionActivity.this);
                            recruitmentRecycler.setLayoutManager(manager);
                            final RecruitmentAdapter adapter = new RecruitmentAdapter(data, LookingNewPositionActivity.this);
                            recruitmentRecycler.setAdapter(adapter);
                            adapter.setOnItemClickListener(new RecruitmentAdapter.OnItemClickListener() {
                                @Override
                                public void onClick(int position) {
                                    // The position indexes the same data list the adapter was
                                    // built from, so row 2 opens the job whose id is
                                    // data.get(2).getJobId().
                                    Intent intent = new Intent(context, JobDetailsActivity.class);
                                    intent.putExtra("jobId", data.get(position).getJobId());
                                    startActivity(intent);
                                }
                            });
                        } else {
                            Error("" + recruitmentRes.getState(), recruitmentRes.getMsg());
                        }
                    }

                    @Override
                    public void onFailed(Call call, IOException e) {
                        dismissDialog();
                        if (refresh != null) {
                            refresh.finishRefresh();
                        }
                        toastOnUi("请求失败，请稍后重试");
                    }
                });
    }

    /**
     * Both images route here by id; the add image is made invisible in onCreate and its case does
     * nothing.
     */
    @OnClick({R.id.iv_back_account, R.id.iv_add_account})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_account:
                finish();
                break;
            case R.id.iv_add_account:
                break;
        }
    }
}
