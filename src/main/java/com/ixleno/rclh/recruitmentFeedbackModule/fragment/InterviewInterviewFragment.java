/*
 * Shows a paged list of recommendation process rows for the current user, filtered by three
 * dropdowns: job type, one previously posted job, and candidate state. The filters live in the
 * fields jobAttribute, jobWanfedId and newsType. Each filter popup updates one of them and its
 * label, then calls initData for page 1, which posts all filters to the server. On a refresh the
 * reply replaces allRows and rebuilds the adapter; on load-more it is appended. The posted-job
 * choices are fetched once in initList and kept in data, and tapping a row opens either a web
 * resume preview or TechnologicalProcessActivity depending on the row's jobAttribute.
 */
package com.ixleno.rclh.recruitmentFeedbackModule.fragment;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ObjectUtils;
import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.ixleno.rclh.R;
import com.ixleno.rclh.base.BaseFragment;
import com.ixleno.rclh.bean.RecruitFragmentBeanRes;
import com.ixleno.rclh.newnetwork.GsonObjectCallback;
import com.ixleno.rclh.newnetwork.OkHttp3Utils;
import com.ixleno.rclh.recruitmentFeedbackModule.activity.TechnologicalProcessActivity;
import com.ixleno.rclh.recruitmentFeedbackModule.adapter.AllJobAdapter;
import com.ixleno.rclh.recruitmentFeedbackModule.adapter.RecruitmentFeedbackAdapter;
import com.ixleno.rclh.recruitmentFeedbackModule.bean.EventBusBean;
import com.ixleno.rclh.updateModule.adapter.JobTypeAdapter;
import com.ixleno.rclh.updateModule.bean.JobType;
import com.ixleno.rclh.updateModule.common.OnItemClickListener;
import com.ixleno.rclh.utils.H5webview;
import com.ixleno.rclh.utils.SharedPre;
import com.ixleno.rclh.zhaopin.bean.ProcessListReq;
import com.ixleno.rclh.zhaopin.bean.ProcessSonReq;
import com.ixleno.rclh.zhaopin.bean.RecruitmentProcessListReq;
import com.jankin.popupwindowcompat.lib.PopupWindowCompat;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.apache.commons.lang.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 推荐过的人   界面
 */
public class InterviewInterviewFragment extends BaseFragment {

    //推荐过的人
    @BindView(R.id.rc_myRecyclerView)
    RecyclerView rcMyRecyclerView;
    /**
     * Shown in place of the list when a refresh returns no rows; tapping it reloads the list.
     */
    @BindView(R.id.iv_kong_img)
    ImageView ivKongImg;
    /**
     * Hosts pull-to-refresh and load-more; it is hidden while the list is empty, and each request
     * must end with finishRefresh or finishRefreshLoadMore to stop its spinner.
     */
    @BindView(R.id.refresh)
    MaterialRefreshLayout refresh;
    @BindView(R.id.iv_all_type)
    ImageView ivAllType;
    @BindView(R.id.tv_all_type)
    TextView tvAllType;
    @BindView(R.id.ll_all_type)
    LinearLayout llAllType;
    @BindView(R.id.iv_all_job)
    ImageView ivAllJob;
    @BindView(R.id.tv_all_job)
    TextView tvAllJob;
    @BindView(R.id.ll_all_job)
    LinearLayout llAllJob;
    @BindView(R.id.iv_all_state)
    ImageView ivAllState;
    @BindView(R.id.tv_all_state)
    TextView tvAllState;
    @BindView(R.id.ll_all_state)
    LinearLayout llAllState;
    /**
     * The bar holding the three filter buttons; every filter popup drops down directly under it.
     */
    @BindView(R.id.ll_all_select)
    LinearLayout llAllSelect;


    Unbinder unbinder;

    //===================================================
    private ArrayList<JobType> jobTypes;//职位类型pop
    /**
     * Recreated each time the type popup opens, over the same jobTypes list, so selection flags
     * carry over between openings.
     */
    private JobTypeAdapter jobTypeAdapter;
    /**
     * Choices for the state popup; its click handler maps them by their text to newsType 4, 2 and
     * 3.
     */
    private ArrayList<JobType> allStates;
    private JobTypeAdapter allStatesAdapter;
    /**
     * Created only when the job popup opens with a non-empty data list.
     */
    private AllJobAdapter allJobAdapter;
    /**
     * Posted jobs returned by getAllJobForNetWork with an extra first entry for all jobs whose id
     * is null; stays null until that request succeeds.
     */
    private List<RecruitmentProcessListReq.DataBean> data;
    /**
     * Also set from the fragment argument in onCreateView, where any value other than "0", "1" or
     * "2" falls back to 3.
     */
    private int jobAttribute = 3;//职位类型 (普聘、急聘、猎聘传 0、1、2，全部类型传 3)
    /**
     * Null means no job filter; org.json drops a key whose value is null, so the request then
     * carries no jobWanfedId at all.
     */
    private String jobWanfedId = null; //职位id
    /**
     * Default 4 matches the state option 全部状态, which initList marks as selected.
     */
    private int newsType = 4;//(全部默认传4，2邀面试，3待面试)

    /**
     * One-based page number; load-more increments it before requesting, and a failed load-more
     * decrements it again so the same page is retried.
     */
    private int current = 1;//页数
    /**
     * Page size sent with every list request.
     */
    private static final int SIZE = 20;
    //====================================================
    private RecruitmentFeedbackAdapter recruitmentFeedbackAdapter;
    /**
     * Rows gathered across all loaded pages; the adapter is built on this same list object, so
     * appending and notifying updates the view, and the row click handler indexes into it by
     * position.
     */
    private List<ProcessSonReq> allRows = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The views must be bound here before any of the calls below touch them.
        View v = LayoutInflater.from(getContext()).inflate(R.layout.fragment_interview_interview, null, false);
        unbinder = ButterKnife.bind(this, v);
        // Must run before any popup opens, since it creates the option lists and starts the
        // posted-job request.
        initList();


        // Both callbacks reuse initData; only the refresh flag and the page number differ.
        refresh.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // Pull-to-refresh always restarts from the first page with the current filters.
                current = 1;
                initData(true, current, SharedPre.getHumanId(), jobAttribute, jobWanfedId, newsType, SIZE);
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                //上拉加载
                current++;
                // isRefresh false makes initData append the reply instead of replacing the list.
                initData(false, current, SharedPre.getHumanId(), jobAttribute, jobWanfedId, newsType, SIZE);
            }
        });

        // An optional "data" argument preselects filters, e.g. a DataBean with jobAttribute "1"
        // sets jobAttribute 1 with the label 急聘, and its job name and id become the job filter.
        Bundle arguments = getArguments();
        if (arguments != null) {
            RecruitFragmentBeanRes.DataBean data = (RecruitFragmentBeanRes.DataBean) arguments.getSerializable("data");
            if (data != null) {
                if ("0".equals(data.getJobAttribute())) {
                    jobAttribute = 0;
                    tvAllType.setText("普聘");
                } else if ("1".equals(data.getJobAttribute())) {
                    jobAttribute = 1;
                    tvAllType.setText("急聘");

                } else if ("2".equals(data.getJobAttribute())) {
                    jobAttribute = 2;
                    tvAllType.setText("猎聘");
                } else {
                    jobAttribute = 3;
                    tvAllType.setText("全部类型");
                }

                String jobName = data.getJobName();
                tvAllJob.setText(jobName);
                jobWanfedId = data.getJobId();
            }
        }

        // First load with whatever filters the argument set; onResume also requests page 1 with
        // the same filters.
        initData(true, current, SharedPre.getHumanId(), jobAttribute, jobWanfedId, newsType, SIZE);

        // Retries as a refresh with the page number currently held in the field.
        ivKongImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initData(true, current, SharedPre.getHumanId(), jobAttribute, jobWanfedId, newsType, SIZE);
            }
        });


        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume resets paging and reloads page 1 with the current filters.
        current = 1;
        initData(true, current, SharedPre.getHumanId(), jobAttribute, jobWanfedId, newsType, SIZE);
    }

    /**
     * 初始化数据
     */
    private void initList() {
        // The first option starts selected, matching the default jobAttribute of 3; the click
        // handler later maps options by their exact text, so these labels must match it.
        jobTypes = new ArrayList<>();
        jobTypes.add(new JobType("全部类型", true));
        jobTypes.add(new JobType("普聘", false));
        jobTypes.add(new JobType("急聘", false));
        jobTypes.add(new JobType("猎聘", false));

        //查询发布过的职位
        getAllJobForNetWork(SharedPre.getHumanId());

        //被推荐人状态
        allStates = new ArrayList<>();
        // Same pattern as the type options: the first option, matching newsType 4, starts
        // selected.
        allStates.add(new JobType("全部状态", true));
        allStates.add(new JobType("邀面试", false));
        allStates.add(new JobType("待面试", false));
    }

    @OnClick({R.id.ll_all_type, R.id.ll_all_job, R.id.ll_all_state})
    public void onViewClicked(View view) {
        // Each button opens its own popup; the popups change the filter fields and reload the list
        // themselves.
        switch (view.getId()) {
            case R.id.ll_all_type:
                //全部类型
                selectType();
                break;
            case R.id.ll_all_job:
                //发布过的职位
                selectJob();
                break;
            case R.id.ll_all_state:
                //全部状态
                selectState();
                break;
        }
    }


    /**
     * 选择全部类型
     */
    private void selectType() {
        // A new full-screen popup is built on every tap; the translucent colour set last replaces
        // the earlier drawable as its background.
        View viewDialog = getLayoutInflater().inflate(R.layout.pop_job_type, null);
        final PopupWindow jobTypePop = new PopupWindowCompat(viewDialog, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        jobTypePop.setOutsideTouchable(true);
        Drawable drawable = getResources().getDrawable(R.drawable.job_type_bac);
        jobTypePop.setBackgroundDrawable(drawable);
        jobTypePop.setFocusable(true);
        jobTypePop.setBackgroundDrawable(new ColorDrawable(0xb0000000));
        // Anchored to the filter bar, so the popup covers the list below it.
        jobTypePop.showAsDropDown(llAllSelect, 0, 0);
        View contentView = jobTypePop.getContentView();
        RecyclerView jobRecyclerView = (RecyclerView) contentView.findViewById(R.id.mRecyclerView);
        // Tapping the dimmed area outside the options closes the popup without changing the
        // filter.
        LinearLayout llBackground = contentView.findViewById(R.id.ll_background);
        llBackground.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (jobTypePop.isShowing()) {
                    jobTypePop.dismiss();
                }
            }
        });
        // Options are laid out three per row.
        jobRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        jobTypeAdapter = new JobTypeAdapter(jobTypes, getActivity());
        jobRecyclerView.setAdapter(jobTypeAdapter);
        jobTypeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClick(View v, int position, Object o) {
                // The adapter hands its option list in o and the tapped view in v, which is
                // treated as a TextView.
                ArrayList<JobType> jobTypes = (ArrayList<JobType>) o;
                TextView textView = (TextView) v;
                JobType jobType = jobTypes.get(position);
                // Clearing every flag first makes the choice single-select: after the next block
                // the tapped option is the only one flagged.
                for (int i = 0; i < jobTypes.size(); i++) {
                    JobType familyType = jobTypes.get(i);
                    familyType.setSelect(false);
                }

                if (!jobType.isSelect()) {
                    textView.setBackground(getResources().getDrawable(R.drawable.item_all_background_drawable));
                    textView.setTextColor(getResources().getColor(R.color.main_color));
                    jobType.setSelect(true);
                } else {
                    textView.setBackground(getResources().getDrawable(R.drawable.item_all_background_drawable_normal));
                    textView.setTextColor(getResources().getColor(R.color.color_desc));
                    jobType.setSelect(false);
                }
                // Redraws every option so the cleared flags show as unselected.
                if (jobTypeAdapter != null) {
                    jobTypeAdapter.notifyDataSetChanged();
                }
                if (jobTypePop.isShowing()) {
                    jobTypePop.dismiss();
                }
                // Finds the flagged option and maps its text to jobAttribute: 普聘 0, 急聘 1, 猎聘 2,
                // 全部类型 3; e.g. tapping 急聘 reloads page 1 with jobAttribute 1, keeping the job and
                // state filters.
                for (int i = 0; i < jobTypes.size(); i++) {
                    JobType familyType = jobTypes.get(i);
                    if (familyType.isSelect()) {
                        if ("普聘".equals(jobTypes.get(i).getText())) {
//                                    普聘
                            jobAttribute = 0;
                            initData(true, 1, SharedPre.getHumanId(), jobAttribute, jobWanfedId, newsType, SIZE);
                            tvAllType.setText("普聘");
                        } else if ("急聘".equals(jobTypes.get(i).getText())) {
//                                    急聘
                            jobAttribute = 1;
                            initData(true, 1, SharedPre.getHumanId(), jobAttribute, jobWanfedId, newsType, SIZE);
                            tvAllType.setText("急聘");
                        } else if ("猎聘".equals(jobTypes.get(i).getText())) {
//                                    猎聘
                            jobAttribute = 2;
                            initData(true, 1, SharedPre.getHumanId(), jobAttribute, jobWanfedId, newsType, SIZE);
                            tvAllType.setText("猎聘");
                        } else if ("全部类型".equals(jobTypes.get(i).getText())) {
//                                    全部类型
                            jobAttribute = 3;
                            initData(true, 1, SharedPre.getHumanId(), jobAttribute, jobWanfedId, newsType, SIZE);
                            tvAllType.setText("全部类型");
                        }
                    }
                }
            }

            @Override
            public boolean onLongClick(View v, int position, Object o) {
                return false;
            }
        });
    }


    /**
     * 选择   发布过的职位
     */
    private void selectJob() {
        // Builds the job popup the same way as the type popup, but as a single-column list.
        View v = getLayoutInflater().inflate(R.layout.pop_for_all_job, null);
        final PopupWindow allJobPop = new PopupWindowCompat(v, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        allJobPop.setOutsideTouchable(true);
        Drawable drawable = getResources().getDrawable(R.drawable.job_type_bac);
        allJobPop.setBackgroundDrawable(drawable);
        allJobPop.setFocusable(true);
        allJobPop.setBackgroundDrawable(new ColorDrawable(0xb0000000));
        allJobPop.showAsDropDown(llAllSelect, 0, 0);
        View contentView = allJobPop.getContentView();
        RecyclerView jobRecyclerView = (RecyclerView) contentView.findViewById(R.id.mRecyclerView);
        LinearLayout llBackground = contentView.findViewById(R.id.ll_background);
        llBackground.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (allJobPop.isShowing()) {
                    allJobPop.dismiss();
                }
            }
        });
        jobRecyclerView.setLayoutManager(new LinearLayoutManager(context));

        // While data is null or empty the popup still opens with no list and no item handler; only
        // the background tap closes it.
        if (ObjectUtils.isNotEmpty(data)) {
            allJobAdapter = new AllJobAdapter(data, getContext());
            jobRecyclerView.setAdapter(allJobAdapter);

            allJobAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onClick(View v, int position, Object o) {
                    // Position indexes data, whose first entry is the 全部职位 item with a null id, so
                    // choosing it clears the job filter.
                    RecruitmentProcessListReq.DataBean familyType = data.get(position);
                    tvAllJob.setText(familyType.getJobName());
                    jobWanfedId = familyType.getJobWanfedId();
                    // Single-select again: every job is unflagged, then the tapped one is flagged.
                    for (int i = 0; i < data.size(); i++) {
                        data.get(i).setSelect(false);
                    }

                    if (!familyType.isSelect()) {
                        familyType.setSelect(true);
                    } else {
                        familyType.setSelect(false);
                    }
                    if (allJobAdapter != null) {
                        allJobAdapter.notifyDataSetChanged();
                    }
                    if (allJobPop.isShowing()) {
                        allJobPop.dismiss();
                    }

                    // Reloads page 1 with the new job id, keeping the type and state filters.
                    initData(true, 1, SharedPre.getHumanId(), jobAttribute, jobWanfedId, newsType, SIZE);
                }

                @Override
                public boolean onLongClick(View v, int position, Object o) {
                    return false;
                }
            });
        }
    }

    /**
     * 选择  全部状态
     */
    private void selectState() {
        // Reuses the type popup's layout and grid; only the option list and the field it sets
        // differ.
        View viewDialog = getLayoutInflater().inflate(R.layout.pop_job_type, null);
        final PopupWindow jobTypePop = new PopupWindowCompat(viewDialog, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        jobTypePop.setOutsideTouchable(true);
        Drawable drawable = getResources().getDrawable(R.drawable.job_type_bac);
        jobTypePop.setBackgroundDrawable(drawable);
        jobTypePop.setFocusable(true);
        jobTypePop.setBackgroundDrawable(new ColorDrawable(0xb0000000));
        jobTypePop.showAsDropDown(llAllSelect, 0, 0);
        View contentView = jobTypePop.getContentView();
        RecyclerView jobRecyclerView = (RecyclerView) contentView.findViewById(R.id.mRecyclerView);
        LinearLayout llBackground = contentView.findViewById(R.id.ll_background);
        llBackground.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (jobTypePop.isShowing()) {
                    jobTypePop.dismiss();
                }
            }
        });
        jobRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        allStatesAdapter = new JobTypeAdapter(allStates, getActivity());
        jobRecyclerView.setAdapter(allStatesAdapter);
        allStatesAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClick(View v, int position, Object o) {
                // o carries the state option list and v the tapped label.
                ArrayList<JobType> states = (ArrayList<JobType>) o;
                TextView textView = (TextView) v;
                JobType jobType = states.get(position);
                // Clearing all flags before flagging the tapped state keeps exactly one state
                // selected.
                for (int i = 0; i < states.size(); i++) {
                    JobType familyType = states.get(i);
                    familyType.setSelect(false);
                }

                if (!jobType.isSelect()) {
                    textView.setBackground(getResources().getDrawable(R.drawable.item_all_background_drawable));
                    textView.setTextColor(getResources().getColor(R.color.main_color));
                    jobType.setSelect(true);
                } else {
                    textView.setBackground(getResources().getDrawable(R.drawable.item_all_background_drawable_normal));
                    textView.setTextColor(getResources().getColor(R.color.color_desc));
                    jobType.setSelect(false);
                }
                if (allStatesAdapter != null) {
                    allStatesAdapter.notifyDataSetChanged();
                }
                if (jobTypePop.isShowing()) {
                    jobTypePop.dismiss();
                }
                // Maps the flagged state's text to newsType: 全部状态 4, 邀面试 2, 待面试 3; e.g. 待面试
                // reloads page 1 with newsType 3.
                for (int i = 0; i < states.size(); i++) {
                    JobType familyType = states.get(i);
                    if (familyType.isSelect()) {
                        if ("全部状态".equals(states.get(i).getText())) {
//                                    全部状态
                            newsType = 4;
                            initData(true, 1, SharedPre.getHumanId(), jobAttribute, jobWanfedId, newsType, SIZE);
                            tvAllState.setText("全部状态");
                        } else if ("邀面试".equals(states.get(i).getText())) {
//                                    邀面试
                            newsType = 2;
                            initData(true, 1, SharedPre.getHumanId(), jobAttribute, jobWanfedId, newsType, SIZE);
                            tvAllState.setText("邀面试");
                        } else if ("待面试".equals(states.get(i).getText())) {
//                                    待面试
                            newsType = 3;
                            initData(true, 1, SharedPre.getHumanId(), jobAttribute, jobWanfedId, newsType, SIZE);
                            tvAllState.setText("待面试");
                        }
                    }
                }
            }

            @Override
            public boolean onLongClick(View v, int position, Object o) {
                return false;
            }
        });
    }


    /**
     * 查询发布过的职位   网络请求
     */
    private void getAllJobForNetWork(String humanId) {
        // The request body is only {"humanId": ...}.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("humanId", humanId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The reply is parsed into RecruitmentProcessListReq and handed to onUi; a failed request
        // leaves data as it was.
        OkHttp3Utils.getInstance().doPostJson("https://api.recruiting.example/enterprise/recruitment/position/list",
                "获取职位名称信息列表", jsonObject.toString(), new GsonObjectCallback<RecruitmentProcessListReq>() {
                    @Override
                    public void onUi(RecruitmentProcessListReq jobListReq) {
                        if (jobListReq != null) {
                            // State 0 means success; any other state is passed with its message to
                            // Error.
                            if (jobListReq.getState() == 0) {
                                data = jobListReq.getData();
                                // The all-jobs entry is prepended only when the server returned
                                // jobs, e.g. three jobs give a four-item data list with the
                                // synthetic entry first and already selected.
                                if (ObjectUtils.isNotEmpty(data)) {
                                    RecruitmentProcessListReq.DataBean dataBean = new RecruitmentProcessListReq.DataBean();
                                    dataBean.setSelect(true);
                                    dataBean.setJobName("全部职位");
                                    dataBean.setJobWanfedId(null);
                                    data.add(0, dataBean);
                                }
                            } else {
                                Error(jobListReq.getState() + "", jobListReq.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onFailed(Call call, IOException e) {

                    }
                });


    }

    /**
     * 请求数据   职位推荐流程展示列表     newsType：4 全部状态;3待面试;2邀面试
     */
    private void initData(boolean isRefresh, int current, String humanId, int jobAttribute, String jobWanfedId, int newsType, int size) {
        // The parameter current hides the field of the same name, so only a refresh copies the
        // requested page into the field; for load-more the field was already advanced by the
        // caller.
        if (isRefresh) {
            // a fresh list restarts paging from the requested page
            this.current = current;
        }
        // With the defaults the body carries current 1, jobAttribute 3, newsType 4 and size 20,
        // and no jobWanfedId key while that id is null.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("current", current);
            jsonObject.put("humanId", humanId);
            jsonObject.put("jobAttribute", jobAttribute);
            jsonObject.put("jobWanfedId", jobWanfedId);
            jsonObject.put("newsType", newsType);
            jsonObject.put("size", size);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The reply is parsed into ProcessListReq; onUi handles success and server errors,
        // onFailed handles network errors.
        OkHttp3Utils.getInstance().doPostJson("https://api.recruiting.example/recruit/news/position/process/list",
                "职位推荐流程展示列表（V2.0）", jsonObject.toString(), new GsonObjectCallback<ProcessListReq>() {
                    @Override
                    public void onUi(ProcessListReq result) {
                        if (result != null) {
                            if (result.getState() == 0) {
                                // The rows are read straight from the data object of a state-0
                                // reply.
                                List<ProcessSonReq> rows = result.getData().getRows();
                                // A refresh replaces the whole list and rebuilds the layout
                                // manager, adapter and click handler; load-more keeps the existing
                                // adapter.
                                if (isRefresh) {
                                    allRows.clear();
                                    allRows.addAll(rows);
                                    // An empty first page swaps the list for the empty image; any
                                    // rows swap them back.
                                    if (allRows.size() <= 0) {
                                        //没有数据
                                        if (ivKongImg.getVisibility() == View.VISIBLE) {
                                            ivKongImg.setVisibility(View.VISIBLE);
                                        }
                                        ivKongImg.setVisibility(View.VISIBLE);
                                        refresh.setVisibility(View.GONE);
                                    } else {
                                        ivKongImg.setVisibility(View.GONE);
                                        refresh.setVisibility(View.VISIBLE);
                                    }
                                    // Stops the pull-to-refresh spinner once the new rows are in
                                    // place.
                                    refresh.finishRefresh();

                                    rcMyRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                                    recruitmentFeedbackAdapter = new RecruitmentFeedbackAdapter(getContext(), allRows);
                                    rcMyRecyclerView.setAdapter(recruitmentFeedbackAdapter);

                                    // The click handler reads allRows by position, so it also sees
                                    // rows appended later by load-more.
                                    recruitmentFeedbackAdapter.setOnItemClickListener(new OnItemClickListener() {
                                        @Override
                                        public void onClick(View v, int position, Object o) {
                                            ProcessSonReq rowsBean = allRows.get(position);
                                            // Rows with jobAttribute "0" open a resume preview
                                            // page in H5webview.
                                            if (StringUtils.equals(rowsBean.getJobAttribute(), "0")) {
                                                //普聘的简历预览
                                                String id = "";
                                                // Status "7" sets the judge parameter of the preview
                                                // link to a fixed value; for every other status it
                                                // stays empty.
                                                if (rowsBean.getStatus().equals("7")) {//淘汰
                                                    id = "C4CA4238A0B923820DCC509A6F75849B";
                                                }
                                                // resumeType 1 sends the row id as resumeId; any
                                                // other type sends the row's humanId instead.
                                                if (rowsBean.getResumeType() == 1) { //如果是1 就是上传的简历 2是在线简历 type是1 id传简历ID
                                                    startActivity(new Intent(getActivity(), H5webview.class).putExtra("title", "简历预览").putExtra("url", "https://www.resumes.example/boleResumues/resumes.html?judge=" + id + "&resumeId=" + rowsBean.getId() + "&urls=2"));
                                                } else {
                                                    startActivity(new Intent(getActivity(), H5webview.class).putExtra("title", "简历预览").putExtra("url", "https://www.resumes.example/boleResumues/resumes.html?judge=" + id + "&humanId=" + rowsBean.getHumanId() + "&urls=2"));
                                                }

                                            } else if (StringUtils.equals(rowsBean.getJobAttribute(), "1")) {
                                                //急聘 展示流程
                                                Intent intent = new Intent(getActivity(), TechnologicalProcessActivity.class);
                                                // Rows with jobAttribute "1" open
                                                // TechnologicalProcessActivity with a Bundle under
                                                // "data" holding boleHelpListId, resumeType and
                                                // commission; attributes other than "0", "1" and "2"
                                                // do nothing.
                                                Bundle bundle = new Bundle();
                                                bundle.putString("boleHelpListId", rowsBean.getBoleHelpListId());
                                                bundle.putInt("resumeType", rowsBean.getResumeType());
                                                bundle.putString("commission", rowsBean.getCommission());
                                                intent.putExtra("data", bundle);
                                                startActivity(intent);
                                            } else if (StringUtils.equals(rowsBean.getJobAttribute(), "2")) {
                                                //猎聘  展示流程
                                                Intent intent = new Intent(getActivity(), TechnologicalProcessActivity.class);
                                                // Jobs with attribute "2" get the same activity and
                                                // the same three extras as the "1" branch.
                                                Bundle bundle = new Bundle();
                                                bundle.putString("boleHelpListId", rowsBean.getBoleHelpListId());
                                                bundle.putInt("resumeType", rowsBean.getResumeType());
                                                bundle.putString("commission", rowsBean.getCommission());
                                                intent.putExtra("data", bundle);
                                                startActivity(intent);
                                            }
                                        }

                                        @Override
                                        public boolean onLongClick(View v, int position, Object o) {
                                            return false;
                                        }
                                    });
                                } else {
                                    //刷新加载
                                    if (rows.size() > 0) {
                                        // Only non-empty pages are appended; an empty page leaves
                                        // the list as is while current stays advanced.
                                        allRows.addAll(rows);
                                        if (recruitmentFeedbackAdapter != null) {
                                            recruitmentFeedbackAdapter.notifyDataSetChanged();
                                        }
                                    }
                                    // Stops the load-more spinner whether or not rows arrived.
                                    refresh.finishRefreshLoadMore();
                                }
                            } else {
                                // A non-zero state is shown through Error with the server's code
                                // and message.
                                Error(result.getState() + "", result.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onFailed(Call call, IOException e) {
                        // Network failure shows a toast, then stops whichever spinner this request
                        // started.
                        toastOnUi("网络请求失败");
                        if (isRefresh) {
                            refresh.finishRefresh();
                        } else {
                            // Undoes the load-more increment, e.g. a failed page 3 sets current
                            // back to 2 so the next pull asks for page 3 again.
                            InterviewInterviewFragment.this.current--;
                            refresh.finishRefreshLoadMore();
                        }
                    }
                });

    }

    /**
     * Reacts only to events that ask for a refresh and carry the text 待面试; autoRefresh then
     * refreshes the layout as a pull does, which goes through the listener set in onCreateView.
     */
    public void onEventMainThread(EventBusBean bean) {
        boolean isRefresh = bean.isRefresh();
        String text = bean.getText();
        if (isRefresh) {
            if (StringUtils.equals(text, "待面试")) {
                refresh.autoRefresh();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
