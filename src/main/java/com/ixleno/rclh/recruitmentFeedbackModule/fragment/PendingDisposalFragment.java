/*
 * Shows a paged list of recruitment-process records that can be filtered by job type, process
 * state and a single position, and opens a resume preview when a row is tapped. onCreateView binds
 * the views, builds the two fixed filter lists, starts fetching the position list, applies any
 * filter passed in the arguments and requests page 1. Pull-down, pull-up, the empty-state image,
 * onResume and a matching event all load data through initData. The filter fields jobAttribute,
 * jobWanfedId and newsType, together with the page counter current, are shared state read by every
 * request, so each popup changes one field and then reloads from page 1. Loaded rows accumulate in
 * allRows, which the list adapter and its click handler both read.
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

public class PendingDisposalFragment extends BaseFragment {

    @BindView(R.id.ll_all_type)
    LinearLayout llAllType;
    @BindView(R.id.ll_all_state)
    LinearLayout llAllState;
    @BindView(R.id.ll_all_job)
    LinearLayout llAllJob;
    @BindView(R.id.rc_myRecyclerView)
    RecyclerView rcMyRecyclerView;
    Unbinder unbinder;


    /**
     * Anchor row; each of the three filter popups drops down beneath it.
     */
    @BindView(R.id.ll_all_select)
    LinearLayout llAllSelect;
    @BindView(R.id.iv_all_type)
    ImageView ivAllType;
    @BindView(R.id.iv_all_state)
    ImageView ivAllState;
    @BindView(R.id.iv_all_job)
    ImageView ivAllJob;
    @BindView(R.id.tv_all_type)
    TextView tvAllType;
    @BindView(R.id.tv_all_state)
    TextView tvAllState;
    @BindView(R.id.tv_all_job)
    TextView tvAllJob;
    @BindView(R.id.refresh)
    MaterialRefreshLayout refresh;
    /**
     * Empty-state image shown in place of the refresh layout when a refresh returns no rows;
     * tapping it sends the request again.
     */
    @BindView(R.id.iv_kong_img)
    ImageView ivKongImg;

    /**
     * Job-type filter sent as jobAttribute; 3 means no type filter and stays the value until a
     * type is chosen in the popup or passed in the arguments.
     */
    private int jobAttribute = 3;//0普聘；1急聘；2;猎聘;3全部类型
    /**
     * Position filter; when null, the jobWanfedId key is left out of the request entirely, because
     * org.json's put removes the mapping when given a null value.
     */
    private String jobWanfedId = null;
    /**
     * Process-state filter; it starts at 1 and only takes one of the values 10 to 16 after a state
     * is picked in the state popup.
     */
    private int newsType = 1;//10（简历不合适）；11（面试未通过）；12（未到场）；13（未入职）；14（已离职）；15（拒绝面试）；16（所有状态）
    /**
     * Last page requested; reset to 1 on refresh, raised by one for each load-more and lowered
     * again when that load-more fails.
     */
    private int current = 1;
    /**
     * Page size sent with every list request.
     */
    private static final int SIZE = 20;
    /**
     * Position list from the server with an extra first entry meaning all positions; null until
     * that request succeeds.
     */
    private List<RecruitmentProcessListReq.DataBean> data;
    private AllJobAdapter allJobAdapter;
    private ArrayList<JobType> jobTypes;
    private ArrayList<JobType> allStates;
    private JobTypeAdapter allStatesAdapter;
    private JobTypeAdapter jobTypeAdapter;
    /**
     * Every row loaded so far across pages; the same list instance is handed to each new
     * RecruitmentFeedbackAdapter, so appending here and notifying is enough for load-more.
     */
    private List<ProcessSonReq> allRows =new ArrayList<>();
    private RecruitmentFeedbackAdapter recruitmentFeedbackAdapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.fragment_pending_disposal, null, false);
        unbinder = ButterKnife.bind(this, inflate);
        // initList must run before any popup opens, since the popups read jobTypes and allStates;
        // it also starts the position request that fills data.
        initList();
        refresh.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                //下拉刷新...
                current = 1;
                // Pull-down restarts from page 1, and initData with isRefresh true clears allRows
                // before adding the new rows.
                initData(true,current,SharedPre.getHumanId(), jobAttribute, jobWanfedId, newsType, SIZE);
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                //加载更多...
                current = current + 1 ;
                // Pull-up asks for the next page; if that request fails, onFailed lowers current
                // again so the next pull-up retries the same page, e.g. current goes from 1 to 2,
                // the call fails, it drops back to 1 and the next pull-up asks for 2 again.
                initData(false,current,SharedPre.getHumanId(), jobAttribute, jobWanfedId, newsType, SIZE);
            }
        });

        //获取Activity传递过来的值
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Arguments can preset a type and a position. The string jobAttribute maps onto the
            // same int codes, and any value other than "0", "1" or "2", null included, falls back
            // to 3; for "1" the field becomes 1 and the type label shows the matching name.
            RecruitFragmentBeanRes.DataBean dataBean = (RecruitFragmentBeanRes.DataBean) bundle.getSerializable("data");
            if (dataBean!=null){
                if ("0".equals(dataBean.getJobAttribute()) ){
                    jobAttribute = 0;
                    tvAllType.setText("普聘");
                } else if ("1".equals(dataBean.getJobAttribute())){
                    jobAttribute = 1;
                    tvAllType.setText("急聘");
                } else if ("2".equals(dataBean.getJobAttribute())){
                    jobAttribute = 2;
                    tvAllType.setText("猎聘");
                }else {
                    jobAttribute = 3;
                    tvAllType.setText("全部类型");
                }
                tvAllJob.setText(dataBean.getJobName());
                // The preset position id comes from getJobId here, while the position popup takes
                // getJobWanfedId from its list entries.
                this.jobWanfedId = dataBean.getJobId();
            }
        }
        // First load with whatever filters the arguments set; onResume, which runs after
        // onCreateView, requests page 1 again.
        initData(true,current,SharedPre.getHumanId(), jobAttribute, jobWanfedId, newsType, SIZE);

        ivKongImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry from the empty-state image, which is only visible after a successful
                // refresh with no rows, so current has just been set to 1.
                initData(true,current,SharedPre.getHumanId(), jobAttribute, jobWanfedId, newsType, SIZE);
            }
        });
        return inflate;
    }

    /**
     * 全部类型筛选RecyclerView数据
     */
    private void initList(){
        // Labels are matched by their exact text in the type popup's click handler, so a label
        // changed here must be changed there too or tapping it changes nothing. The first entry
        // starts selected, matching the jobAttribute default of 3.
        jobTypes = new ArrayList<>();
        jobTypes.add(new JobType("全部类型",true));
        jobTypes.add(new JobType("普聘",false));
        jobTypes.add(new JobType("急聘",false));
        jobTypes.add(new JobType("猎聘",false));
        //请求全部职位数据
        getAllJobForNetWork();
        // Entry order here is not code order: the fourth entry maps to 15, while the fifth to
        // seventh map to 12, 13 and 14. The first entry starts selected, though newsType itself
        // starts at 1.
        allStates = new ArrayList<>();
        allStates.add(new JobType("所有状态",true));
        allStates.add(new JobType("简历不合适",false));
        allStates.add(new JobType("面试未通过",false));
        allStates.add(new JobType("拒绝面试",false));
        allStates.add(new JobType("未到场",false));
        allStates.add(new JobType("未入职",false));
        allStates.add(new JobType("已离职",false));
    }
    @OnClick({R.id.ll_all_type, R.id.ll_all_state, R.id.ll_all_job})
    public void onViewClicked(View view) {
        // Each of the three filter bars opens its own popup; the popup and its adapter are rebuilt
        // on every tap.
        switch (view.getId()) {
            case R.id.ll_all_type:
                //全部类型
                selectType();
                break;
            case R.id.ll_all_state:
                //所有状态
                selectState();
                break;
            case R.id.ll_all_job:
                //全部职位
                selectJob();
                break;
        }
    }

    /**
     * 全部类型弹框
     */
    private void selectType() {
        View jobTypeView = getLayoutInflater().inflate(R.layout.pop_job_type, null);
        // Full-screen, focusable popup anchored under llAllSelect; the ll_background area around
        // the list dismisses it when tapped.
        PopupWindow jobTypePop = new PopupWindowCompat(jobTypeView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        jobTypePop.setOutsideTouchable(true);
        jobTypePop.setBackgroundDrawable(getResources().getDrawable(R.drawable.job_type_bac));
        jobTypePop.setFocusable(true);
        // This ColorDrawable replaces the drawable set two lines above, so only the tint is in
        // effect.
        jobTypePop.setBackgroundDrawable(new ColorDrawable(0xb0000000));
        jobTypePop.showAsDropDown(llAllSelect, 0, 0);
        View contentView = jobTypePop.getContentView();
        RecyclerView jobTypeMyRecyclerView = contentView.findViewById(R.id.mRecyclerView);
        LinearLayout llBackground = contentView.findViewById(R.id.ll_background);
        llBackground.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (jobTypePop.isShowing()) {
                    jobTypePop.dismiss();
                }
            }
        });
        // Three-column grid. The adapter is new each time but wraps the jobTypes field, so the
        // selection flags from the last choice are shown again.
        jobTypeMyRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        jobTypeAdapter = new JobTypeAdapter(jobTypes, getActivity());
        jobTypeMyRecyclerView.setAdapter(jobTypeAdapter);
        jobTypeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClick(View v, int position, Object data) {
                // The handler casts the adapter's data to a list of entries and works on it by
                // position.
                ArrayList<JobType> jobTypes = (ArrayList<JobType>) data;
                TextView tvText = (TextView) v;
                JobType jobType = jobTypes.get(position);
                // All flags are cleared first, so the tapped entry is unselected when tested below
                // and always ends up as the only selected one.
                for (int i = 0; i <jobTypes.size() ; i++) {
                    jobTypes.get(i).setSelect(false);
                }
                if (!jobType.isSelect()) {
                    tvText.setBackground(getResources().getDrawable(R.drawable.item_all_background_drawable));
                    tvText.setTextColor(getResources().getColor(R.color.main_color));
                    jobType.setSelect(true);
                } else {
                    tvText.setBackground(getResources().getDrawable(R.drawable.item_all_background_drawable_normal));
                    tvText.setTextColor(getResources().getColor(R.color.color_desc));
                    jobType.setSelect(false);
                }
                if (jobTypeAdapter != null) {
                    // Rebinds the grid so every cell reflects the cleared flags and the newly set
                    // one.
                    jobTypeAdapter.notifyDataSetChanged();
                }
                if (jobTypePop.isShowing()) {
                    jobTypePop.dismiss();
                }
                // Finds the selected entry and maps its label to a jobAttribute code, e.g. the
                // third entry sets 1; the list then reloads from page 1 with the state and
                // position filters unchanged.
                for (int i = 0; i < jobTypes.size() ; i++) {
                    if (jobTypes.get(i).isSelect()){
                        if ("普聘".equals(jobTypes.get(i).getText())){
                            jobAttribute = 0;
                            initData(true,1,SharedPre.getHumanId(), jobAttribute, jobWanfedId, newsType, SIZE);
                            tvAllType.setText("普聘");
                        }else if ("急聘".equals(jobTypes.get(i).getText())){
                            jobAttribute = 1;
                            initData(true,1,SharedPre.getHumanId(), jobAttribute, jobWanfedId, newsType, SIZE);
                            tvAllType.setText("急聘");
                        }else if ("猎聘".equals(jobTypes.get(i).getText())){
                            jobAttribute = 2;
                            initData(true,1,SharedPre.getHumanId(), jobAttribute, jobWanfedId, newsType, SIZE);
                            tvAllType.setText("猎聘");
                        }else if ("全部类型".equals(jobTypes.get(i).getText())){
                            jobAttribute = 3;
                            initData(true,1,SharedPre.getHumanId(), jobAttribute, jobWanfedId, newsType, SIZE);
                            tvAllType.setText("全部类型");
                        }
                    }
                }
            }
            @Override
            public boolean onLongClick(View v, int position, Object data) {
                return false;
            }
        });
    }


    /**
     * 全部职位
     */
    private void selectJob() {
        View allJobView = getLayoutInflater().inflate(R.layout.pop_for_all_job, null);
        PopupWindow allJobPop = new PopupWindowCompat(allJobView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        allJobPop.setOutsideTouchable(true);
        allJobPop.setBackgroundDrawable(getResources().getDrawable(R.drawable.job_type_bac));
        allJobPop.setFocusable(true);
        allJobPop.setBackgroundDrawable(new ColorDrawable(0xb0000000));
        allJobPop.showAsDropDown(llAllSelect, 0, 0);
        View contentView = allJobPop.getContentView();
        RecyclerView jobTypeMyRecyclerView = contentView.findViewById(R.id.mRecyclerView);
        LinearLayout llBackground = contentView.findViewById(R.id.ll_background);
        llBackground.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (allJobPop.isShowing()) {
                    allJobPop.dismiss();
                }
            }
        });
        jobTypeMyRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The list only gets an adapter when the position request has already returned entries;
        // before that, or if the list is empty, the popup opens with nothing to pick.
        if (ObjectUtils.isNotEmpty(data)) {
            allJobAdapter = new AllJobAdapter(data, getContext());
            jobTypeMyRecyclerView.setAdapter(allJobAdapter);
            allJobAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onClick(View v, int position, Object data) {
                    // Reads the data field rather than the callback argument; the adapter was
                    // built from that same field, so positions match. Position 0 is the prepended
                    // entry with a null id, so choosing it clears the position filter.
                    RecruitmentProcessListReq.DataBean dataBean = PendingDisposalFragment.this.data.get(position);
                    tvAllJob.setText(dataBean.getJobName());
                    jobWanfedId = dataBean.getJobWanfedId();
                    // Same single-selection scheme as the other popups: clear every flag, then the
                    // tapped entry is set.
                    for (int i = 0; i < PendingDisposalFragment.this.data.size(); i++) {
                        PendingDisposalFragment.this.data.get(i).setSelect(false);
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
                    // Reload page 1 with the new position and the existing type and state filters.
                    initData(true,1,SharedPre.getHumanId(), jobAttribute, jobWanfedId, newsType, SIZE);
                }
                @Override
                public boolean onLongClick(View v, int position, Object data) {
                    return false;
                }
            });
        }
    }


    /**
     * 所有状态
     */
    private void selectState() {
        View jobTypeView = getLayoutInflater().inflate(R.layout.pop_job_type, null);
        PopupWindow jobTypePop = new PopupWindowCompat(jobTypeView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        jobTypePop.setOutsideTouchable(true);
        jobTypePop.setBackgroundDrawable(getResources().getDrawable(R.drawable.job_type_bac));
        jobTypePop.setFocusable(true);
        jobTypePop.setBackgroundDrawable(new ColorDrawable(0xb0000000));
        jobTypePop.showAsDropDown(llAllSelect, 0, 0);
        View contentView = jobTypePop.getContentView();
        RecyclerView jobTypeMyRecyclerView = contentView.findViewById(R.id.mRecyclerView);
        LinearLayout llBackground = contentView.findViewById(R.id.ll_background);
        llBackground.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (jobTypePop.isShowing()) {
                    jobTypePop.dismiss();
                }
            }
        });
        // Same grid setup as the type popup, over the allStates field, so the previous state
        // choice is shown again.
        jobTypeMyRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        allStatesAdapter = new JobTypeAdapter(allStates, getActivity());
        jobTypeMyRecyclerView.setAdapter(allStatesAdapter);
        allStatesAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClick(View v, int position, Object data) {
                ArrayList<JobType> jobTypes = (ArrayList<JobType>) data;
                TextView tvText = (TextView) v;
                JobType jobType = jobTypes.get(position);
                for (int i = 0; i <jobTypes.size() ; i++) {
                    jobTypes.get(i).setSelect(false);
                }
                if (!jobType.isSelect()) {
                    tvText.setBackground(getResources().getDrawable(R.drawable.item_all_background_drawable));
                    tvText.setTextColor(getResources().getColor(R.color.main_color));
                    jobType.setSelect(true);
                } else {
                    tvText.setBackground(getResources().getDrawable(R.drawable.item_all_background_drawable_normal));
                    tvText.setTextColor(getResources().getColor(R.color.color_desc));
                    jobType.setSelect(false);
                }
                if (allStatesAdapter != null) {
                    allStatesAdapter.notifyDataSetChanged();
                }
                if (jobTypePop.isShowing()) {
                    jobTypePop.dismiss();
                }
                // Maps the selected label to a newsType code and reloads page 1, e.g. the fifth
                // entry sets newsType 12 and the state label shows that entry's text.
                for (int i = 0; i < jobTypes.size() ; i++) {
                    if (jobTypes.get(i).isSelect()){
                        if ("所有状态".equals(jobTypes.get(i).getText())){
                            newsType = 16;
                            initData(true,1,SharedPre.getHumanId(), jobAttribute, jobWanfedId, newsType, SIZE);
                            tvAllState.setText("所有状态");
                        }else if ("简历不合适".equals(jobTypes.get(i).getText())){
                            newsType = 10;
                            initData(true,1,SharedPre.getHumanId(), jobAttribute, jobWanfedId, newsType, SIZE);
                            tvAllState.setText("简历不合适");
                        }else if ("面试未通过".equals(jobTypes.get(i).getText())){
                            newsType = 11;
                            initData(true,1,SharedPre.getHumanId(), jobAttribute, jobWanfedId, newsType, SIZE);
                            tvAllState.setText("面试未通过");
                        }else if ("拒绝面试".equals(jobTypes.get(i).getText())){
                            newsType = 15;
                            initData(true,1,SharedPre.getHumanId(), jobAttribute, jobWanfedId, newsType, SIZE);
                            tvAllState.setText("拒绝面试");
                        }else if ("未到场".equals(jobTypes.get(i).getText())){
                            newsType = 12;
                            initData(true,1,SharedPre.getHumanId(), jobAttribute, jobWanfedId, newsType, SIZE);
                            tvAllState.setText("未到场");
                        }else if ("未入职".equals(jobTypes.get(i).getText())){
                            newsType = 13;
                            initData(true,1,SharedPre.getHumanId(), jobAttribute, jobWanfedId, newsType, SIZE);
                            tvAllState.setText("未入职");
                        }else if ("已离职".equals(jobTypes.get(i).getText())){
                            newsType = 14;
                            initData(true,1,SharedPre.getHumanId(), jobAttribute, jobWanfedId, newsType, SIZE);
                            tvAllState.setText("已离职");
                        }
                    }
                }
            }
            @Override
            public boolean onLongClick(View v, int position, Object data) {
                return false;
            }
        });
    }

    /**
     * 获取全部职位信息列表
     */
    private void getAllJobForNetWork() {
        JSONObject object = new JSONObject();
        try {
            // Only humanId is sent; the reply fills data for the position popup.
            object.put("humanId", SharedPre.getHumanId() );
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance().doPostJson("https://api.recruit.example/enterprise/recruitment/position/list", "获取职位名称信息列表", object.toString(), new GsonObjectCallback<RecruitmentProcessListReq>() {
            @Override
            public void onUi(RecruitmentProcessListReq recruitmentProcessListReq) {
                if (recruitmentProcessListReq != null) {
                    // State 0 is treated as success; any other state is passed with its message to
                    // Error.
                    if (recruitmentProcessListReq.getState() == 0) {
                        data = recruitmentProcessListReq.getData();
                        // The all-positions entry is inserted at index 0, marked selected, only
                        // when the server list is non-empty; its null id means no position filter.
                        if (ObjectUtils.isNotEmpty(data)){
                            RecruitmentProcessListReq.DataBean dataBean = new RecruitmentProcessListReq.DataBean();
                            dataBean.setSelect(true);
                            dataBean.setJobName("全部职位");
                            dataBean.setJobWanfedId(null);
                            data.add(0,dataBean);
                        }
                    } else {
                        Error(recruitmentProcessListReq.getState() + "", recruitmentProcessListReq.getMsg());
                    }
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {

            }
        });

    }

    /**
     * 请求职位反馈todo数据
     * @param jobAttribute //0普聘；1急聘；2;猎聘;3全部类型
     * @param jobWanfedId 职位名称选择，全部职位传null
     * @param newsType // 10（简历不合适）；11（面试未通过）；12（未到场）；13（未入职）；14（已离职）；15（拒绝面试）；16（所有状态）
     * @param size 展示简历的条数，默认20
     * @param current 展示第几页，默认1
     * @param humanId 用户id
     */
    private void initData(boolean isRefresh,int current, String humanId, int jobAttribute,String jobWanfedId,int newsType,int size) {
        // With isRefresh true the field current is set to the page passed in, so a filter change
        // that passes 1 also resets paging; load-more calls leave the field as the caller already
        // set it.
        if (isRefresh) {
            // a fresh list restarts paging from the requested page
            this.current = current;
        }
        JSONObject object = new JSONObject();
        try {
            // Request body: page, user id, the three filters and the page size; a null jobWanfedId
            // drops that key.
            object.put("current", current );
            object.put("humanId", humanId );
            object.put("jobAttribute", jobAttribute );
            object.put("jobWanfedId", jobWanfedId );
            object.put("newsType", newsType );
            object.put("size", size );
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance().doPostJson("https://api.recruit.example/recruit/news/position/process/list", "职位推荐流程展示列表（V2.0）", object.toString(), new GsonObjectCallback<ProcessListReq>() {
            @Override
            public void onUi(ProcessListReq bean) {
                if (bean != null) {
                    // Only state 0 updates the list; other states go to Error.
                    if (bean.getState() == 0) {
                        List<ProcessSonReq> rows = bean.getData().getRows();

                        // A refresh replaces the contents of allRows and builds a new adapter over
                        // it; a load-more appends to it and notifies the existing adapter.
                        if (isRefresh){
                            allRows.clear();
                            allRows.addAll(rows);
                            // With no rows the empty-state image replaces the refresh layout, and
                            // tapping it retries.
                            if (allRows.size()<=0){
                                ivKongImg.getVisibility();
                                ivKongImg.setVisibility(View.VISIBLE);
                                refresh.setVisibility(View.GONE);
                            }else {
                                ivKongImg.setVisibility(View.GONE);
                                refresh.setVisibility(View.VISIBLE);
                            }

                            //加载数据完成...
                            refresh.finishRefresh();

                            rcMyRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                            // The adapter is given allRows itself, which later load-more appends
                            // rely on.
                            recruitmentFeedbackAdapter = new RecruitmentFeedbackAdapter(getContext(), allRows);
                            rcMyRecyclerView.setAdapter(recruitmentFeedbackAdapter);
                            recruitmentFeedbackAdapter.setOnItemClickListener(new OnItemClickListener() {
                                @Override
                                public void onClick(View v, int position, Object data) {
                                    // Rows are read from allRows by adapter position, which stays
                                    // aligned because the adapter shows that same list.
                                    ProcessSonReq processSonReq = allRows.get(position);
                                    String add = "";
                                    // Commission passed to the preview: when an appended
                                    // commission is present it is summed with the base through
                                    // BaseFragment.add, otherwise the base string is passed
                                    // unchanged. Both strings are parsed with new Double, so a
                                    // non-numeric value throws NumberFormatException here.
                                    if (StringUtils.isNotEmpty(processSonReq.getAppendCommission())){
                                        add = BaseFragment.add(new Double(processSonReq.getCommission()), new Double(processSonReq.getAppendCommission()));
                                    }else {
                                        add = processSonReq.getCommission();
                                    }
                                    // Resume type 1 opens the preview by resume id, any other type
                                    // by the candidate's humanId; every other extra is the same in
                                    // both branches.
                                    if (processSonReq.getResumeType()==1){
                                        startActivity(new Intent(getActivity(), H5webview.class)
                                                .putExtra("title", "简历预览")
                                                .putExtra("url", "https://www.resume.example/boleResumues/resumes.html?judge=1&resumeId="+processSonReq.getId()+"&urls=2")
                                                .putExtra("centreId", processSonReq.getBoleHelpListId())
                                                .putExtra("jonleixin", processSonReq.getJobAttribute())
                                                .putExtra("commission", add)
                                                .putExtra("WorkAddressDetails", processSonReq.getWorkAddressDetails())
                                                .putExtra("ResumeType", processSonReq.getResumeType())
                                                .putExtra("Status", processSonReq.getStatus())
                                                .putExtra("num", "1"));
                                    }else {
                                        startActivity(new Intent(getActivity(), H5webview.class)
                                                .putExtra("title", "简历预览")
                                                .putExtra("url", "https://www.resume.example/boleResumues/resumes.html?judge=1&humanId="+processSonReq.getHumanId()+"&urls=2")
                                                .putExtra("centreId", processSonReq.getBoleHelpListId())
                                                .putExtra("jonleixin", processSonReq.getJobAttribute())
                                                .putExtra("WorkAddressDetails", processSonReq.getWorkAddressDetails())
                                                .putExtra("commission", add)
                                                .putExtra("ResumeType", processSonReq.getResumeType())
                                                .putExtra("Status", processSonReq.getStatus())
                                                .putExtra("num", "1"));
                                    }
                                }

                                @Override
                                public boolean onLongClick(View v, int position, Object data) {
                                    return false;
                                }
                            });
                        }else {
                            // An empty page appends nothing, and the load-more indicator is still
                            // finished below.
                            if (rows.size()>0){
                                allRows.addAll(rows);
                                if (recruitmentFeedbackAdapter!=null){
                                    recruitmentFeedbackAdapter.notifyDataSetChanged();
                                }
                            }
                            //加载数据完成...
                            refresh.finishRefreshLoadMore();
                        }

                    } else {
                        // Non-zero state: code and message go to Error, and the list is left as it
                        // was.
                        Error(bean.getState() + "", bean.getMsg());
                    }
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
                // On failure a refresh only stops its indicator, while a load-more also undoes its
                // page increment; the field is named explicitly because the parameter current
                // shadows it.
                toastOnUi("网络请求失败");
                if (isRefresh) {
                    refresh.finishRefresh();
                } else {
                    PendingDisposalFragment.this.current--;
                    refresh.finishRefreshLoadMore();
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads page 1 with the current filters, so changes made on other screens
        // appear when the user returns.
        current = 1;
        initData(true,current,SharedPre.getHumanId(), jobAttribute, jobWanfedId, newsType, SIZE);
    }

    /**
     * 接收其他页面的EventBus通知
     * @param bus
     */
    public void onEventMainThread(EventBusBean bus) {
        // Only events with the refresh flag set and exactly this marker text reload page 1; any
        // other event is ignored.
        if (bus.isRefresh() && StringUtils.equals(bus.getText(),"哈哈哈哈哈z")){
            current = 1;
            initData(true,current,SharedPre.getHumanId(), jobAttribute, jobWanfedId, newsType, SIZE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
