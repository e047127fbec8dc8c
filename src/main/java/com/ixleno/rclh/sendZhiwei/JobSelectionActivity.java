/*
 * Lets the user pick a job function and hands the choice back to the calling screen as an activity
 * result. The user can browse a three-level list fetched from the server or use a free-text
 * search. onCreate reads the marker extras and requests the first level. A first-level click loads
 * the second level, which preselects its first entry and loads the third level. Either a
 * third-level click or a search-hit click ends the flow: it stores the chosen ids and name in
 * SharedPre and the twoId, threeId and threeName fields, sets a result code picked by the marker
 * extra or type value the caller passed, and finishes.
 */
package com.ixleno.rclh.sendZhiwei;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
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

import com.ixleno.rclh.R;
import com.ixleno.rclh.base.BaseActivity;
import com.ixleno.rclh.bean.SeachJob;
import com.ixleno.rclh.commonInterface.adapter.FunctionAdapter;
import com.ixleno.rclh.commonInterface.bean.FunctionNewRes;
import com.ixleno.rclh.newnetwork.GsonObjectCallback;
import com.ixleno.rclh.newnetwork.OkHttp3Utils;
import com.ixleno.rclh.sendZhiwei.adapter.SearchJobAdapter;
import com.ixleno.rclh.sendZhiwei.bean.FunctionBeanRes;
import com.ixleno.rclh.updateModule.activity.SecondMainActivity;
import com.ixleno.rclh.utils.ContainsEmojiEditText;
import com.ixleno.rclh.utils.PreferenceUtils;
import com.ixleno.rclh.utils.SharedPre;
import com.ixleno.rclh.view.helpWanted.ui.EnterpriseRecruitmentActivity;
import com.ixleno.rclh.view.hiring.ui.EnterpriseHuntingActivity;
import com.ixleno.rclh.view.recruit.GeneralRecruitmentActivity;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;

import org.apache.commons.lang.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * ButterKnife injects the views in onCreate, so none may be touched before bind runs.
 * mRecyclerView2, 3 and 4 show levels one to three, and mRecyclerView5 shows search hits.
 */
public class JobSelectionActivity extends BaseActivity {

    @BindView(R.id.back)
    LinearLayout back;
    @BindView(R.id.title_biaoti)
    TextView titleBiaoti;

    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.mRecyclerView2)
    RecyclerView mRecyclerView2;
    @BindView(R.id.mRecyclerView3)
    RecyclerView mRecyclerView3;
    @BindView(R.id.mRecyclerView4)
    RecyclerView mRecyclerView4;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.et_search)
    ContainsEmojiEditText etSearch;
    @BindView(R.id.tv_shop_car_count)
    TextView tvShopCarCount;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.mRecyclerView1)
    RecyclerView mRecyclerView1;
    @BindView(R.id.mRecyclerView5)
    RecyclerView mRecyclerView5;
    @BindView(R.id.ll_cancle)
    LinearLayout llCancle;
    @BindView(R.id.view)
    View view;

    /**
     * These are marker extras. Each one only counts when it equals its own key name; for example,
     * zhuye must be exactly "zhuye" to produce result code 14141.
     */
    private String zhaopoinzhiwei;
    private String zhuye;
    private String jipinzhiwei;
    private String liepinzhiwei;
    private String zhaopoindetails;
    private String jipinzhiweicur;
    private String liepindetails;
    /**
     * Read with a default of -1, so a caller that passes no type gets none of the 101 to 103
     * results.
     */
    private int type;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_job);
        // Must run before any bound view is used; the title and the text watcher below both rely
        // on it.
        ButterKnife.bind(this);
        titleBiaoti.setText("选择职位");
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String search = etSearch.getText().toString().trim();
                searchJob(search);
            }
        });
        // An extra the caller omits comes back as null; the later checks call isNotEmpty before
        // equals, so a null marker is simply skipped.
        zhaopoinzhiwei = getIntent().getStringExtra("zhaopoinzhiwei");
        zhuye =getIntent().getStringExtra("zhuye");
        jipinzhiwei =getIntent().getStringExtra("jipinzhiwei");
        liepinzhiwei =getIntent().getStringExtra("liepinzhiwei");
        zhaopoindetails = getIntent().getStringExtra("zhaopoindetails");
        jipinzhiweicur = getIntent().getStringExtra("jipinzhiweicur");
        liepindetails = getIntent().getStringExtra("liepindetails");
        type = getIntent().getIntExtra("type",-1);
        // Starts the cascade; levels two and three are only requested after a click or the
        // second-level preselection.
        initOneList();
    }
    @OnClick(R.id.back)
    public void onViewClicked(View view) {
        if (view.getId() ==R.id.back ){
            finish();
        }
    }
    /**
     * Holds the current selection, shared by the search path and the level-two and level-three
     * callbacks. twoId holds the second-level id, and threeId and threeName hold the chosen
     * third-level entry, all as strings built with + "".
     */
    private String twoId = "";
    private String threeName = "";
    private String threeId = "";
    /**
     * Sends the trimmed query to the search endpoint and fills mRecyclerView5 with hits. An empty
     * query returns early with the list hidden and no request sent.
     */
    private void searchJob(final String search) {
        if (TextUtils.isEmpty(search)) {
            mRecyclerView5.setVisibility(View.GONE);
            return;
        }
        mRecyclerView5.setVisibility(View.VISIBLE);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("seachName", search);
            // The request body carries the query under seachName together with the human id read
            // from SharedPre.
            jsonObject.put("humanId", SharedPre.getHumanId());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        OkHttp3Utils.getInstance().doPostJson("https://api.jobportal.example/industry/function/seach/function", "职位类型列表搜索", jsonObject.toString(), new GsonObjectCallback<SeachJob>() {
            // Each search builds a new callback, so the click listener below reads the hit list of
            // the reply that created it.
            private SearchJobAdapter searchJobAdapter;
            private ArrayList<SeachJob.DataBean> data;

            @Override
            public void onUi(SeachJob functionNewRes) {
                // Only the reply for the query currently in the box may touch the result list.
                if (!search.equals(etSearch.getText().toString().trim())) {
                    return;
                }
                if (functionNewRes.getState() == 0) {
                    // A state of 0 is treated as success; any other state goes, as a string, with
                    // the server message to Error.
                    data = (ArrayList<SeachJob.DataBean>) functionNewRes.getData();
                    // An empty hit list shows a toast and hides the list rather than showing an
                    // empty one.
                    if (data.size() <= 0) {
                        toastOnUi("暂无相关职位");
                        mRecyclerView5.setVisibility(View.GONE);
                        return;
                    }
                    mRecyclerView5.setVisibility(View.VISIBLE);
                    // A new layout manager and adapter are created for every accepted reply,
                    // replacing whatever the previous search showed.
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(JobSelectionActivity.this);
                    mRecyclerView5.setLayoutManager(linearLayoutManager);
                    searchJobAdapter = new SearchJobAdapter(data, JobSelectionActivity.this);
                    mRecyclerView5.setAdapter(searchJobAdapter);
                    searchJobAdapter.setOnItemClickListener(new SearchJobAdapter.OnItemClickListener() {
                        @Override
                        public void onClick(int position) {
                            // A hit carries both levels, so twoId comes straight from the hit
                            // rather than from the level-two list.
                            SeachJob.DataBean dataBean = data.get(position);
                            threeName = dataBean.getThreeName();
                            threeId = dataBean.getThreeId() + "";
                            twoId = dataBean.getTwoId() + "";
                            Log.e("id",twoId+"   "+threeId+"   "+threeName);
                            // Stored before the result checks, so the choice stays in SharedPre
                            // even when no marker matches and the screen stays open.
                            SharedPre.setString("industryid", twoId);
                            SharedPre.setString("functionId", threeId);
                            SharedPre.setString("name", threeName);
                            // The checks are independent ifs, and finish() does not leave this
                            // method, so every later check still runs. The intents go back only
                            // through setResult, so the classes named in them are not launched.
                            if (StringUtils.isNotEmpty(zhuye) && zhuye.equals("zhuye")) {
                                Intent intent = new Intent(JobSelectionActivity.this, SecondMainActivity.class);
                                intent.putExtra("name", threeName);
                                setResult(14141, intent);
                                finish();
                            }
                            if (StringUtils.isNotEmpty(zhaopoinzhiwei) && zhaopoinzhiwei.equals("zhaopoinzhiwei")) {
                                Intent intent = new Intent(JobSelectionActivity.this, GeneralRecruitmentActivity.class);
                                intent.putExtra("name", threeName);
                                intent.putExtra("industryid", twoId);
                                intent.putExtra("functionId", threeId);
                                setResult(1414, intent);
                                finish();
                            }
                            if (StringUtils.isNotEmpty(zhaopoindetails) && zhaopoindetails.equals("zhaopoindetails")) {
                                Intent intent = new Intent(JobSelectionActivity.this, GeneralRecruitmentActivity.class);
                                intent.putExtra("name", threeName);
                                intent.putExtra("industryid", twoId);
                                intent.putExtra("functionId", threeId);
                                setResult(1415, intent);
                                finish();
                            }
                            // Like zhuye, this case returns only the name; the cur and details
                            // variants also return industryid and functionId.
                            if (StringUtils.isNotEmpty(jipinzhiwei) && jipinzhiwei.equals("jipinzhiwei")) {
                                Intent intent = new Intent(JobSelectionActivity.this, EnterpriseRecruitmentActivity.class);
                                intent.putExtra("name", threeName);
                                setResult(1413, intent);
                                finish();
                            }
                            if (StringUtils.isNotEmpty(jipinzhiweicur) && jipinzhiweicur.equals("jipinzhiweicur")) {
                                Intent intent = new Intent(JobSelectionActivity.this, EnterpriseRecruitmentActivity.class);
                                intent.putExtra("name", threeName);
                                intent.putExtra("industryid", twoId);
                                intent.putExtra("functionId", threeId);
                                setResult(1416, intent);
                                finish();
                            }
                            if (StringUtils.isNotEmpty(liepinzhiwei) && liepinzhiwei.equals("liepinzhiwei")) {
                                Intent intent = new Intent(JobSelectionActivity.this, EnterpriseHuntingActivity.class);
                                intent.putExtra("name", threeName);
                                setResult(1412, intent);
                                finish();
                            }
                            if (StringUtils.isNotEmpty(liepindetails) && liepindetails.equals("liepindetails")) {
                                Intent intent = new Intent(JobSelectionActivity.this, EnterpriseHuntingActivity.class);
                                intent.putExtra("name", threeName);
                                intent.putExtra("industryid", twoId);
                                intent.putExtra("functionId", threeId);
                                setResult(1417, intent);
                                finish();
                            }
                            // type + "" is never empty, because the -1 default becomes "-1", so
                            // this block runs on every click. Only types 1, 2 and 3 set 101, 102
                            // or 103 and finish; the name goes under functionName here rather than
                            // name.
                            if (StringUtils.isNotEmpty(type+"")){
                                Intent intent = new Intent();
                                intent.putExtra("functionId", threeId);
                                intent.putExtra("industryid", twoId);
                                intent.putExtra("functionName",threeName);
                                if (type==1){
                                    setResult(101, intent);
                                    finish();
                                }else if (type==2){
                                    setResult(102, intent);
                                    finish();
                                }else if (type==3){
                                    setResult(103, intent);
                                    finish();
                                }
                            }

                        }
                    });
                } else {
                    Error(functionNewRes.getState() + "", functionNewRes.getMsg());
                }
            }

            // A failed search changes nothing; the list stays visible with whatever adapter it
            // last had.
            @Override
            public void onFailed(Call call, IOException e) {

            }
        });

    }

    //职位处理
    private void initOneList() {
        // The dialog is dismissed in both onUi and onFailed, so it closes whether or not the
        // request succeeds.
        showDialog("");
        JSONObject jsonObject = new JSONObject();
        // Calls the same endpoint as the lower levels but with an empty body; initTwoList and
        // initThreeList add a parent functionId.
        OkHttp3Utils.getInstance().doPostJson("https://api.jobportal.example/basic/list-function", "职位类型列表", jsonObject.toString(), new GsonObjectCallback<FunctionNewRes>() {
            private FunctionAdapter functionAdapter;
            private ArrayList<FunctionBeanRes> data;

            @Override
            public void onUi(FunctionNewRes functionNewRes) {
                dismissDialog();
                if (functionNewRes.getState() == 0) {
                    data = (ArrayList<FunctionBeanRes>) functionNewRes.getData();
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(JobSelectionActivity.this);
                    mRecyclerView2.setLayoutManager(linearLayoutManager);
                    functionAdapter = new FunctionAdapter(data, JobSelectionActivity.this, false);
                    mRecyclerView2.setAdapter(functionAdapter);
                    functionAdapter.setOnItemClickListener(new FunctionAdapter.OnItemClickListener() {
                        @Override
                        public void onClick(int position) {
                            // The clicked entry's id becomes the parent for the second-level
                            // request; this list gets no highlight through commonCode.
                            FunctionBeanRes functionBeanRes = data.get(position);
                            initTwoList(functionBeanRes.getFunctionId());
                        }
                    });
                } else {
                    Error(functionNewRes.getState() + "", functionNewRes.getMsg());
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
                dismissDialog();
            }
        });
    }

    /**
     * Loads the children of a first-level entry into mRecyclerView3. If any exist, it preselects
     * the first so the third level fills without another tap.
     */
    private void initTwoList(long functionId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("functionId", functionId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance().doPostJson("https://api.jobportal.example/basic/list-function", "职位类型列表", jsonObject.toString(), new GsonObjectCallback<FunctionNewRes>() {
            private FunctionAdapter functionAdapter;
            private ArrayList<FunctionBeanRes> data;

            @Override
            public void onUi(FunctionNewRes functionNewRes) {
                if (functionNewRes.getState() == 0) {
                    data = (ArrayList<FunctionBeanRes>) functionNewRes.getData();
                    // With no children, both mRecyclerView3 and the view bound as view are hidden,
                    // though the adapter is still set over the empty list.
                    if (data.size() > 0) {
                        mRecyclerView3.setVisibility(View.VISIBLE);
                        view.setVisibility(View.VISIBLE);
                    } else {
                        mRecyclerView3.setVisibility(View.GONE);
                        view.setVisibility(View.GONE);
                    }
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(JobSelectionActivity.this);
                    mRecyclerView3.setLayoutManager(linearLayoutManager);
                    functionAdapter = new FunctionAdapter(data, JobSelectionActivity.this, true);
                    mRecyclerView3.setAdapter(functionAdapter);
                    // preselect the first entry, if there is one
                    if (data.size() > 0) {
                        // Highlights entry 0, requests its children and records its id as twoId,
                        // just as a click on position 0 would. For example, a reply with three
                        // entries shows all three, marks the first and loads its children into
                        // mRecyclerView4.
                        commonCode(0, data, functionAdapter);
                        initThreeList(data.get(0).getFunctionId());
                        FunctionBeanRes functionBeanRes = data.get(0);
                        twoId = functionBeanRes.getFunctionId() + "";
                    }
                    functionAdapter.setOnItemClickListener(new FunctionAdapter.OnItemClickListener() {
                        @Override
                        public void onClick(int position) {
                            FunctionBeanRes functionBeanRes = data.get(position);
                            // twoId is updated here, but the third-level click later overwrites it
                            // from the id its list was fetched with.
                            twoId = functionBeanRes.getFunctionId() + "";
                            commonCode(position, data, functionAdapter);
                            initThreeList(data.get(position).getFunctionId());
                        }
                    });
                } else {
                    Error(functionNewRes.getState() + "", functionNewRes.getMsg());
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {

            }
        });
    }

    /**
     * Loads the children of a second-level entry into mRecyclerView4; the click listener below
     * keeps functionId as the parent id.
     */
    private void initThreeList(long functionId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("functionId", functionId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance().doPostJson("https://api.jobportal.example/basic/list-function", "职位类型列表", jsonObject.toString(), new GsonObjectCallback<FunctionNewRes>() {
            private FunctionAdapter functionAdapter;
            private ArrayList<FunctionBeanRes> data;

            @Override
            public void onUi(FunctionNewRes functionNewRes) {
                if (functionNewRes.getState() == 0) {
                    data = (ArrayList<FunctionBeanRes>) functionNewRes.getData();
                    // An empty reply hides mRecyclerView4 but still installs an adapter over the
                    // empty list.
                    if (data.size() > 0) {
                        mRecyclerView4.setVisibility(View.VISIBLE);
                    } else {
                        mRecyclerView4.setVisibility(View.GONE);
                    }
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(JobSelectionActivity.this);
                    mRecyclerView4.setLayoutManager(linearLayoutManager);
                    functionAdapter = new FunctionAdapter(data, JobSelectionActivity.this, true);
                    mRecyclerView4.setAdapter(functionAdapter);
                    functionAdapter.setOnItemClickListener(new FunctionAdapter.OnItemClickListener() {
                        @Override
                        public void onClick(int position) {
                            FunctionBeanRes functionBeanRes = data.get(position);
                            threeName = functionBeanRes.getFunctionName();
                            threeId = functionBeanRes.getFunctionId() + "";
                            // twoId is reset from the id this list was fetched with, so industryid
                            // names the entry whose children this list shows.
                            twoId = functionId + "";
                            SharedPre.setString("industryid", twoId);
                            SharedPre.setString("functionId", threeId);
                            SharedPre.setString("name", threeName);
                            // Unlike the search path, this path also writes functionId through
                            // PreferenceUtils.
                            PreferenceUtils.putString(context, "functionId", threeId);
                            // Uses the same result mapping as the search path. Each matching
                            // marker sets its code (zhuye 14141, zhaopoinzhiwei 1414,
                            // zhaopoindetails 1415, jipinzhiwei 1413, jipinzhiweicur 1416,
                            // liepinzhiwei 1412, liepindetails 1417) and calls finish().
                            if (StringUtils.isNotEmpty(zhuye) && zhuye.equals("zhuye")) {
                                Intent intent = new Intent(JobSelectionActivity.this, SecondMainActivity.class);
                                intent.putExtra("name", threeName);
                                setResult(14141, intent);
                                finish();
                            }
                            if (StringUtils.isNotEmpty(zhaopoinzhiwei) && zhaopoinzhiwei.equals("zhaopoinzhiwei")) {
                                Intent intent = new Intent(JobSelectionActivity.this, GeneralRecruitmentActivity.class);
                                intent.putExtra("name", threeName);
                                intent.putExtra("industryid", twoId);
                                intent.putExtra("functionId", threeId);
                                setResult(1414, intent);
                                finish();
                            }
                            if (StringUtils.isNotEmpty(zhaopoindetails) && zhaopoindetails.equals("zhaopoindetails")) {
                                Intent intent = new Intent(JobSelectionActivity.this, GeneralRecruitmentActivity.class);
                                intent.putExtra("name", threeName);
                                intent.putExtra("industryid", twoId);
                                intent.putExtra("functionId", threeId);
                                setResult(1415, intent);
                                finish();
                            }
                            if (StringUtils.isNotEmpty(jipinzhiwei) && jipinzhiwei.equals("jipinzhiwei")) {
                                Intent intent = new Intent(JobSelectionActivity.this, EnterpriseRecruitmentActivity.class);
                                intent.putExtra("name", threeName);
                                setResult(1413, intent);
                                finish();
                            }
                            if (StringUtils.isNotEmpty(jipinzhiweicur) && jipinzhiweicur.equals("jipinzhiweicur")) {
                                Intent intent = new Intent(JobSelectionActivity.this, EnterpriseRecruitmentActivity.class);
                                intent.putExtra("name", threeName);
                                intent.putExtra("industryid", twoId);
                                intent.putExtra("functionId", threeId);
                                setResult(1416, intent);
                                finish();
                            }
                            if (StringUtils.isNotEmpty(liepinzhiwei) && liepinzhiwei.equals("liepinzhiwei")) {
                                Intent intent = new Intent(JobSelectionActivity.this, EnterpriseHuntingActivity.class);
                                intent.putExtra("name", threeName);
                                setResult(1412, intent);
                                finish();
                            }
                            if (StringUtils.isNotEmpty(liepindetails) && liepindetails.equals("liepindetails")) {
                                Intent intent = new Intent(JobSelectionActivity.this, EnterpriseHuntingActivity.class);
                                intent.putExtra("name", threeName);
                                intent.putExtra("industryid", twoId);
                                intent.putExtra("functionId", threeId);
                                setResult(1417, intent);
                                finish();
                            }
                            // As in the search path, this check passes for every type value. Types
                            // 1, 2 and 3 map to 101, 102 and 103 with functionId, functionName and
                            // industryid; any other value keeps the screen open.
                            if (StringUtils.isNotEmpty(type+"")){
                                Intent intent = new Intent();
                                intent.putExtra("functionId", threeId);
                                intent.putExtra("functionName",threeName);
                                intent.putExtra("industryid", twoId);
                                if (type==1){
                                    setResult(101, intent);
                                    finish();
                                }else if (type==2){
                                    setResult(102, intent);
                                    finish();
                                }else if (type==3){
                                    setResult(103, intent);
                                    finish();
                                }

                            }
                        }
                    });
                } else {
                    Error(functionNewRes.getState() + "", functionNewRes.getMsg());
                }
            }

            // A failed third-level request leaves mRecyclerView4 as it was, possibly still listing
            // the children of an earlier second-level entry.
            @Override
            public void onFailed(Call call, IOException e) {

            }
        });
    }

    /**
     * Marks the entry at position as the only highlighted one. Every flag is cleared first, so the
     * check below finds false and sets it to true. position must lie within data, or get throws.
     */
    private void commonCode(int position, ArrayList<FunctionBeanRes> data, FunctionAdapter functionAdapter) {
        for (FunctionBeanRes functionBeanRes1 : data) {
            functionBeanRes1.setShowing(false);
        }
        if (data.get(position).isShowing()) {
            data.get(position).setShowing(false);
        } else {
            data.get(position).setShowing(true);
        }
        // Rebinds every row, since any row's flag may have changed when the others were cleared.
        functionAdapter.notifyDataSetChanged();
    }
}
