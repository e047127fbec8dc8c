/*
 * Shows a paged, pull-to-refresh list of recruitment process records for the current human id,
 * which the user can narrow by job attribute, specific job and process state, each chosen in its
 * own drop-down popup. Every list load goes through initData, which posts the filter fields, page
 * number and page size as JSON. Its UI callback either replaces the shared allRows list (refresh)
 * or appends to it (load more). The filters live in fields that every reload sends, and the page
 * lives in current. The job popup's entries come from a separate request started in initList, with
 * a synthetic all-jobs entry put first. Tapping a row opens either a web resume preview or the
 * process screen, depending on the row's job attribute.
 */
package com.ixleno.rclh.recruitmentFeedbackModule.fragment;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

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

import io.reactivex.annotations.NonNull;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.apache.commons.lang.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 已通过
 */

public class AlreadyPassFragment extends BaseFragment {

    Unbinder unbinder;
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
    @BindView(R.id.ll_all_select)
    LinearLayout llAllSelect;
    @BindView(R.id.rc_myRecyclerView)
    RecyclerView rcMyRecyclerView;
    @BindView(R.id.refresh)
    MaterialRefreshLayout refresh;
    @BindView(R.id.iv_kong_img)
    ImageView ivKongImg;
    private int jobAttribute = 3; // 职位属性：0=普聘, 1=急聘, 2=猎聘, 3=全部类型
    /**
     * null means no job filter: org.json's JSONObject.put drops a key whose value is null, so the
     * request body then carries no jobWanfedId at all.
     */
    private String jobWanfedId = null;//职位ID
    private int newsType = 9;//9全部状态 8已到场 24试岗期 6待入职 17通过试岗 19成功入职
    /**
     * Refresh paths reset this to 1, and a failed load-more decrements it back so the next pull
     * asks for the same page again.
     */
    private int current = 1;//列表当前页码
    /**
     * Page size sent as the size field of every list request.
     */
    private static final int SIZE = 20;

    //筛选项
    private ArrayList<JobType> jobTypes;
    private ArrayList<JobType> allStates;
    /**
     * Job choices for the job popup, filled by getAllJobForNetWork; it stays null until that
     * request succeeds with state 0.
     */
    private List<RecruitmentProcessListReq.DataBean> data;
    /**
     * Rows shown in the main list. A refresh clears and refills it and a load-more appends to it;
     * the row click handler indexes it by adapter position, so its order must match the rows on
     * screen.
     */
    private List<ProcessSonReq> allRows = new ArrayList<>();

    //适配器
    private JobTypeAdapter jobTypeAdapter;
    private AllJobAdapter allJobAdapter;
    private JobTypeAdapter allStatesAdapter;
    private RecruitmentFeedbackAdapter recruitmentFeedbackAdapter;//适配器

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with a null parent and attachToRoot false; the returned view is handed back to
        // the fragment framework, which adds it to the container.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_already_pass, null, false);
        unbinder = ButterKnife.bind(this, view);
        // Runs before any list request, so the filter lists exist and the job-name request is
        // already under way before a popup can be opened.
        initList();
        refresh.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(final MaterialRefreshLayout materialRefreshLayout) {
                // A pull-down always restarts at page 1, and initData with isRefresh=true then
                // replaces allRows instead of appending to it.
                current = 1;
                initData(true,current,  SharedPre.getHumanId(), jobAttribute, jobWanfedId, newsType, SIZE);
            }

            @Override
            public void onRefreshLoadMore(final MaterialRefreshLayout materialRefreshLayout) {
                // The page number is advanced before the request, then sent with isRefresh=false so
                // rows are appended.
                current++;
                initData(false,current, SharedPre.getHumanId(), jobAttribute, jobWanfedId, newsType, SIZE);
            }
        });

        // 在这个地方获取Bundle内的值
        Bundle bundle = getArguments();
        // Optional arguments preset the type and job filters. This runs before the first initData
        // below, so the initial request already uses them. Example: a DataBean whose
        // getJobAttribute() is "2" sets jobAttribute to 2 and the label to 猎聘; any other value,
        // including null, falls back to 3.
        if (bundle != null) {
            //这里的第一个参数要和传值的时候一样是 data
            RecruitFragmentBeanRes.DataBean data = (RecruitFragmentBeanRes.DataBean) bundle.getSerializable("data");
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
                tvAllJob.setText(data.getJobName());
                jobWanfedId = data.getJobId();
            }
        }
        // First load, with page 1 (the initial value of current) and the filters set above.
        initData(true,current,  SharedPre.getHumanId(), jobAttribute, jobWanfedId, newsType, SIZE);

        // A retry from the empty state uses isRefresh=true, so its result replaces the list.
        ivKongImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initData(true,current,  SharedPre.getHumanId(), jobAttribute, jobWanfedId, newsType, SIZE);
            }
        });
        return view;
    }

    /**
     * Public entry for callers outside the fragment to force a reload from page 1 with the current
     * filters.
     */
    public void setRefresh() {
        current = 1;
        initData(true,current,  SharedPre.getHumanId(), jobAttribute, jobWanfedId, newsType, SIZE);
    }

    /**
     * ButterKnife routes clicks on the three filter tabs here, and each one opens its own popup
     * under llAllSelect.
     */
    @OnClick({R.id.ll_all_type, R.id.ll_all_job, R.id.ll_all_state})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_all_type:
                selectType();
                break;
            case R.id.ll_all_job:
                selectJob();
                break;
            case R.id.ll_all_state:
                selectState();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume, including the return from a preview or process screen opened from a row,
        // reloads page 1 with isRefresh=true, so the list is rebuilt and any extra pages already
        // loaded are dropped.
        current = 1;
        initData(true,current,  SharedPre.getHumanId(), jobAttribute, jobWanfedId, newsType, SIZE);
    }

    //    筛选条件
    private void selectType() {
        // Each open builds a new popup and a new JobTypeAdapter over jobTypes, but the JobType
        // objects persist in the field, so their selection flags carry over to the next time the
        // popup opens.
        View view = getLayoutInflater().inflate(R.layout.pop_job_type, null);
        final PopupWindow jobTypePop = new PopupWindowCompat(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT,
                true);
        jobTypePop.setOutsideTouchable(true);
        jobTypePop.setBackgroundDrawable(getResources().getDrawable(R.drawable.job_type_bac));
        jobTypePop.setFocusable(true);
        // 0xb0000000 is an ARGB colour: black with alpha 0xb0, so the full-screen popup dims the
        // content behind it.
        jobTypePop.setBackgroundDrawable(new ColorDrawable(0xb0000000));
        jobTypePop.showAsDropDown(llAllSelect, 0, 0);
        View jobTypeView = jobTypePop.getContentView();
        RecyclerView mRecyclerView = (RecyclerView) jobTypeView.findViewById(R.id.mRecyclerView);
        LinearLayout ll_background = (LinearLayout) jobTypeView.findViewById(R.id.ll_background);
        // A tap on the dimmed background closes the popup without changing any filter.
        ll_background.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (jobTypePop.isShowing()) {
                    jobTypePop.dismiss();
                }
            }
        });
        // Three-column grid of type choices.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        jobTypeAdapter = new JobTypeAdapter(jobTypes, getActivity());
        mRecyclerView.setAdapter(jobTypeAdapter);
        jobTypeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClick(View view, int position, Object object) {
                // The click payload is cast to the entry list, and position indexes into it.
                ArrayList<JobType> list = (ArrayList<JobType>) object;
                TextView tv = (TextView) view;
                JobType jobType = list.get(position);
                int length = list.size();
                // Every flag is cleared first, so the tapped entry's isSelect() is then false and
                // it becomes the single selected, highlighted entry.
                for (int i = 0; i < length; i++) {
                    list.get(i).setSelect(false);
                }
                if (!jobType.isSelect()) {
                    tv.setBackground(getResources().getDrawable(R.drawable.item_all_background_drawable));
                    tv.setTextColor(getResources().getColor(R.color.main_color));
                    jobType.setSelect(true);
                } else {
                    tv.setBackground(getResources().getDrawable(R.drawable.item_all_background_drawable_normal));
                    tv.setTextColor(getResources().getColor(R.color.color_desc));
                    jobType.setSelect(false);
                }
                if (jobTypeAdapter != null) {
                    jobTypeAdapter.notifyDataSetChanged();
                }
                if (jobTypePop.isShowing()) {
                    jobTypePop.dismiss();
                }
                // Finds the selected entry and maps its text to jobAttribute. Example: tapping 急聘
                // sets 1, reloads page 1 and relabels the tab. A text not listed here leaves the
                // filter and the list unchanged.
                length = list.size();
                for (int i = 0; i < length; i++) {
                    if (list.get(i).isSelect()) {
                        if ("普聘".equals(list.get(i).getText())) {
                            jobAttribute = 0;
                            // Filter changes always reload from page 1 with isRefresh=true, so the
                            // old rows are replaced rather than appended to.
                            initData(true,1,  SharedPre.getHumanId(), jobAttribute, jobWanfedId, newsType, SIZE);
                            tvAllType.setText("普聘");
                        } else if ("急聘".equals(list.get(i).getText())) {
                            jobAttribute = 1;
                            initData(true,1,  SharedPre.getHumanId(), jobAttribute, jobWanfedId, newsType, SIZE);
                            tvAllType.setText("急聘");
                        } else if ("猎聘".equals(list.get(i).getText())) {
                            jobAttribute = 2;
                            initData(true,1,  SharedPre.getHumanId(), jobAttribute, jobWanfedId, newsType, SIZE);
                            tvAllType.setText("猎聘");
                        } else if ("全部类型".equals(list.get(i).getText())) {
                            jobAttribute = 3;
                            initData(true,1,  SharedPre.getHumanId(), jobAttribute, jobWanfedId, newsType, SIZE);
                            tvAllType.setText("全部类型");
                        }
                    }
                }
            }

            @Override
            public boolean onLongClick(View view, int position, Object object) {
                return false;
            }
        });
    }

    private void selectJob() {
        // Uses the list loaded by getAllJobForNetWork; if that is null or empty the popup still
        // opens, but without an adapter, so it shows no choices.
        View view = getLayoutInflater().inflate(R.layout.pop_for_all_job, null);
        final PopupWindow allJobPop = new PopupWindowCompat(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT,
                true);
        allJobPop.setOutsideTouchable(true);
        allJobPop.setBackgroundDrawable(getResources().getDrawable(R.drawable.job_type_bac));
        allJobPop.setFocusable(true);
        allJobPop.setBackgroundDrawable(new ColorDrawable(0xb0000000));
        allJobPop.showAsDropDown(llAllSelect, 0, 0);
        View jobTypeView = allJobPop.getContentView();
        RecyclerView mRecyclerView = (RecyclerView) jobTypeView.findViewById(R.id.mRecyclerView);
        LinearLayout ll_background = (LinearLayout) jobTypeView.findViewById(R.id.ll_background);
        ll_background.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (allJobPop.isShowing()) {
                    allJobPop.dismiss();
                }
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        // ObjectUtils.isNotEmpty rejects both a null and an empty list.
        if (ObjectUtils.isNotEmpty(data)) {
            allJobAdapter = new AllJobAdapter(data, getContext());
            mRecyclerView.setAdapter(allJobAdapter);
            allJobAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onClick(View view, int position, Object o) {
                    // Reads the tapped entry straight from the field, relying on the adapter
                    // having been built over that same list so positions line up. The first entry
                    // is the all-jobs item, whose null id clears the job filter.
                    RecruitmentProcessListReq.DataBean dataBean = (AlreadyPassFragment.this.data.get(position));
                    tvAllJob.setText(dataBean.getJobName());
                    jobWanfedId = dataBean.getJobWanfedId();
                    // As in the type popup, clearing every flag first makes the tapped entry end
                    // up as the only selected one.
                    for (int i = 0; i < AlreadyPassFragment.this.data.size(); i++) {
                        (AlreadyPassFragment.this.data.get(i)).setSelect(false);
                    }
                    if (!dataBean.isSelect()) {
                        dataBean.setSelect(true);
                    } else {
                        dataBean.setSelect(false);
                    }
                    if (allJobAdapter != null) {
                        allJobAdapter.notifyDataSetChanged();
                    }
                    if (allJobPop.isShowing()) {
                        allJobPop.dismiss();
                    }
                    // Reloads page 1 with the new job id, keeping the type and state filters as
                    // they are.
                    initData(true,1,  SharedPre.getHumanId(), jobAttribute, jobWanfedId, newsType, SIZE);
                }

                @Override
                public boolean onLongClick(View view, int position, Object object) {
                    return false;
                }
            });
        }
    }

    private void selectState() {
        // Same popup pattern as selectType, but over allStates, with the chosen text mapped to
        // newsType.
        View view = getLayoutInflater().inflate(R.layout.pop_job_type, null);
        final PopupWindow jobTypePop = new PopupWindowCompat(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT,
                true);
        jobTypePop.setOutsideTouchable(true);
        jobTypePop.setBackgroundDrawable(getResources().getDrawable(R.drawable.job_type_bac));
        jobTypePop.setFocusable(true);
        jobTypePop.setBackgroundDrawable(new ColorDrawable(0xb0000000));
        jobTypePop.showAsDropDown(llAllSelect, 0, 0);
        View jobTypeView = jobTypePop.getContentView();
        RecyclerView mRecyclerView = (RecyclerView) jobTypeView.findViewById(R.id.mRecyclerView);
        LinearLayout ll_background = (LinearLayout) jobTypeView.findViewById(R.id.ll_background);
        ll_background.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (jobTypePop.isShowing()) {
                    jobTypePop.dismiss();
                }
            }
        });
        mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        allStatesAdapter = new JobTypeAdapter(allStates, getActivity());
        mRecyclerView.setAdapter(allStatesAdapter);
        allStatesAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClick(View view, int position, Object object) {
                ArrayList<JobType> list = (ArrayList<JobType>) object;
                TextView tv = (TextView) view;
                JobType jobType = list.get(position);
                int length = list.size();
                for (int i = 0; i < length; i++) {
                    list.get(i).setSelect(false);
                }
                if (!jobType.isSelect()) {
                    tv.setBackground(getResources().getDrawable(R.drawable.item_all_background_drawable));
                    tv.setTextColor(getResources().getColor(R.color.main_color));
                    jobType.setSelect(true);
                } else {
                    tv.setBackground(getResources().getDrawable(R.drawable.item_all_background_drawable_normal));
                    tv.setTextColor(getResources().getColor(R.color.color_desc));
                    jobType.setSelect(false);
                }
                if (allStatesAdapter != null) {
                    allStatesAdapter.notifyDataSetChanged();
                }
                if (jobTypePop.isShowing()) {
                    jobTypePop.dismiss();
                }

                // Example: tapping 试岗期 sets newsType to 24, requests page 1 and relabels the state
                // tab. These mappings must agree with the codes noted on the newsType field.
                length = list.size();
                for (int i = 0; i < length; i++) {
                    if (list.get(i).isSelect()) {
                        if ("全部状态".equals(list.get(i).getText())) {
                            newsType = 9;
                            initData( true,1,  SharedPre.getHumanId(), jobAttribute, jobWanfedId, newsType, SIZE);
                            tvAllState.setText("全部状态");
                        } else if ("已到场".equals(list.get(i).getText())) {
                            newsType = 8;
                            initData(true, 1,SharedPre.getHumanId(), jobAttribute, jobWanfedId, newsType, SIZE);
                            tvAllState.setText("已到场");
                        } else if ("试岗期".equals(list.get(i).getText())) {
                            newsType = 24;
                            initData( true,1,  SharedPre.getHumanId(), jobAttribute, jobWanfedId, newsType, SIZE);
                            tvAllState.setText("试岗期");
                        } else if ("待入职".equals(list.get(i).getText())) {
                            newsType = 6;
                            initData( true,1,  SharedPre.getHumanId(), jobAttribute, jobWanfedId, newsType, SIZE);
                            tvAllState.setText("待入职");
                        } else if ("通过试岗".equals(list.get(i).getText())) {
                            newsType = 17;
                            initData( true,1,  SharedPre.getHumanId(), jobAttribute, jobWanfedId, newsType, SIZE);
                            tvAllState.setText("通过试岗");
                        } else if ("成功入职".equals(list.get(i).getText())) {
                            newsType = 19;
                            initData( true,1,  SharedPre.getHumanId(), jobAttribute, jobWanfedId, newsType, SIZE);
                            tvAllState.setText("成功入职");
                        }
                    }
                }
            }

            @Override
            public boolean onLongClick(View view, int position, Object object) {
                return false;
            }
        });
    }

    /*
     * 筛选列表
     *
     * */
    private void getAllJobForNetWork(String userId) {
        // Only humanId is sent, and a JSONException from put is only printed.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("humanId", userId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils instance = OkHttp3Utils.getInstance();
        instance.doPostJson("https://api.hiring-app.example/enterprise/recruitment/position/list", "获取职位名称信息列表", jsonObject.toString(), new GsonObjectCallback<RecruitmentProcessListReq>() {
            @Override
            public void onUi(RecruitmentProcessListReq response) {
                if (response != null) {
                    if (response.getState() == 0) {
                        // The response list replaces data as a whole, so selection flags from an
                        // earlier load are lost.
                        data = response.getData();
                        // A synthetic first entry, preselected and with a null id, stands for all
                        // jobs. It is added only when the server returned at least one job, so an
                        // empty result leaves the popup empty.
                        if (ObjectUtils.isNotEmpty(data)) {
                            RecruitmentProcessListReq.DataBean allJob = new RecruitmentProcessListReq.DataBean();
                            allJob.setSelect(true);
                            allJob.setJobName("全部职位");
                            allJob.setJobWanfedId(null);
                            data.add(0, allJob);
                        }
                    } else {
                        // A non-zero state is passed to Error with the code as text and the server
                        // message, and data keeps its earlier value.
                        Error(response.getState() + "", response.getMsg());
                    }
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {

            }
        });
    }

    /*
     * 列表网络请求
     * */
    private void initData(final boolean isRefresh,int current, String humanId, int jobAttribute, String jobWanfedId, int newsType, int size) {
        // isRefresh controls both the page bookkeeping and whether the response replaces or
        // extends allRows. The current parameter shadows the field, so this.current is updated
        // only for refreshes; load-more callers have already advanced the field themselves.
        if (isRefresh) {
            // a fresh list restarts paging from the requested page
            this.current = current;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("current", current);
            jsonObject.put("humanId", humanId);
            jsonObject.put("jobAttribute", jobAttribute);
            // A null jobWanfedId is dropped from the object, so choosing all jobs sends no job id.
            jsonObject.put("jobWanfedId", jobWanfedId);
            jsonObject.put("newsType", newsType);
            jsonObject.put("size", size);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils instance = OkHttp3Utils.getInstance();
        instance.doPostJson("https://api.hiring-app.example/recruit/news/position/process/list", "职位推荐流程展示列表（V2.0）", jsonObject.toString(), new GsonObjectCallback<ProcessListReq>() {
            @Override
            public void onUi(final ProcessListReq response) {
                if (response != null) {
                    if (response.getState() == 0) {
                        // Assumes that a state-0 reply carries a data object with a rows list.
                        List<ProcessSonReq> rows = response.getData().getRows();
                        if (isRefresh) {
                            allRows.clear();
                            allRows.addAll(rows);
                            // An empty first page swaps the refresh layout for the empty image.
                            // With the layout GONE, pull-to-refresh can't be reached, and the
                            // image's click listener is the way to retry.
                            if(allRows.size()<=0){
                                ivKongImg.getVisibility();
                                ivKongImg.setVisibility(View.VISIBLE);
                                refresh.setVisibility(View.GONE);
                            }else {
                                ivKongImg.setVisibility(View.GONE);
                                refresh.setVisibility(View.VISIBLE);
                            }
                            refresh.finishRefresh();
                            // Each refresh builds a new layout manager and adapter over allRows
                            // and registers the row click handler again.
                            rcMyRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                            recruitmentFeedbackAdapter = new RecruitmentFeedbackAdapter(getContext(), allRows);
                            rcMyRecyclerView.setAdapter(recruitmentFeedbackAdapter);
                            recruitmentFeedbackAdapter.setOnItemClickListener(new OnItemClickListener() {
                                @Override
                                public void onClick(View view, int position, Object o) {
                                    // Rows open according to their job attribute. "0" opens a web
                                    // resume preview, keyed by resume id when resumeType is 1 and
                                    // by human id otherwise; "1" and "2" open the process screen;
                                    // any other value does nothing.
                                    ProcessSonReq processSonReq = allRows.get(position);
                                    if (StringUtils.equals(processSonReq.getJobAttribute(), "0")) {
                                        if (processSonReq.getResumeType() == 1) {
                                            startActivity(new Intent(getActivity(), H5webview.class).putExtra("title", "简历预览")
                                                    .putExtra("url", "https://www.resume-view.example/boleResumues/resumes.html?judge=C4CA4238A0B923820DCC509A6F75849B&resumeId=" + processSonReq.getId() + "&urls=2"));
                                        } else {
                                            startActivity(new Intent(getActivity(), H5webview.class).putExtra("title", "简历预览")
                                                    .putExtra("url", "https://www.resume-view.example/boleResumues/resumes.html?judge=C4CA4238A0B923820DCC509A6F75849B&humanId=" + processSonReq.getHumanId() + "&urls=2"));
                                        }
                                    } else if (StringUtils.equals(processSonReq.getJobAttribute(), "1")) {
                                        // The process screen gets a nested Bundle under the extra
                                        // key data, holding boleHelpListId and resumeType.
                                        Intent intent = new Intent(getActivity(), TechnologicalProcessActivity.class);
                                        Bundle bundle = new Bundle();
                                        bundle.putString("boleHelpListId", processSonReq.getBoleHelpListId());
                                        bundle.putInt("resumeType", processSonReq.getResumeType());
                                        intent.putExtra("data", bundle);
                                        startActivity(intent);
                                    } else if (StringUtils.equals(processSonReq.getJobAttribute(), "2")) {
                                        Intent intent = new Intent(getActivity(), TechnologicalProcessActivity.class);
                                        Bundle bundle = new Bundle();
                                        bundle.putString("boleHelpListId", processSonReq.getBoleHelpListId());
                                        bundle.putInt("resumeType", processSonReq.getResumeType());
                                        intent.putExtra("data", bundle);
                                        startActivity(intent);
                                    }
                                }

                                @Override
                                public boolean onLongClick(View view, int position, Object o) {
                                    return false;
                                }
                            });
                        } else {
                            // Load-more appends only non-empty pages. An empty page leaves current
                            // advanced, so another pull asks for the page after it.
                            if (rows.size() > 0) {
                                allRows.addAll(rows);
                                if (recruitmentFeedbackAdapter != null) {
                                    recruitmentFeedbackAdapter.notifyDataSetChanged();
                                }
                            }
                            // Ends the load-more indicator whether or not any rows arrived.
                            refresh.finishRefreshLoadMore();
                        }
                    } else {
                        // A non-zero state goes to Error with its code and message, and the list
                        // on screen stays as it was.
                        Error(response.getState() + "", response.getMsg());
                    }
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
                // On a transport failure a refresh just stops its indicator. A failed load-more
                // undoes the increment made before the request: current goes from 3 to 4, the
                // request fails, and current is back at 3, so the next pull retries page 4.
                toastOnUi("网络请求失败");
                if (isRefresh) {
                    refresh.finishRefresh();
                } else {
                    AlreadyPassFragment.this.current--;
                    refresh.finishRefreshLoadMore();
                }
            }
        });

    }

    private void initList() {
        // These labels are matched by exact text in selectType and selectState, so renaming one
        // needs the same change there.
        jobTypes = new ArrayList<>();
        jobTypes.add(new JobType("全部类型", true));
        jobTypes.add(new JobType("普聘", false));
        jobTypes.add(new JobType("急聘", false));
        jobTypes.add(new JobType("猎聘", false));

        // Starts the job-name request; its result arrives later on the UI callback and fills data
        // for selectJob.
        getAllJobForNetWork(SharedPre.getHumanId());

        allStates = new ArrayList<>();
        allStates.add(new JobType("全部状态", false));
        allStates.add(new JobType("待入职", false));
        allStates.add(new JobType("已到场", false));
        allStates.add(new JobType("试岗期", false));
        allStates.add(new JobType("通过试岗", true));
        allStates.add(new JobType("成功入职", false));
    }

    /*
     * eventbus
     * */
    public void onEventMainThread(EventBusBean eventBusBean) {
        // Handles an EventBusBean. With isRefresh set, the text 刷新吧 reloads page 1 directly, while
        // 普聘简历合适 calls autoRefresh on the refresh layout instead. Any other event is ignored.
        if (eventBusBean.isRefresh() && StringUtils.equals(eventBusBean.getText(), "刷新吧")) {
            current = 1;
            initData(true,current,  SharedPre.getHumanId(), jobAttribute, jobWanfedId, newsType, SIZE);
        } else if (eventBusBean.isRefresh() && StringUtils.equals(eventBusBean.getText(), "普聘简历合适")) {
            refresh.autoRefresh();
        }
    }

    /**
     * Only delegates to the superclass.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
