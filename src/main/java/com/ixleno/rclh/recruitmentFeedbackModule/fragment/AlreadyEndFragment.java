/*
 * Shows a paged, filterable list of ended recruitment feedback records for the signed-in human id,
 * using three filters held in fields: job type (jobAttribute), a specific position (jobWanfedId)
 * and an end state (newsType). onCreateView binds the views, builds the filter option lists,
 * starts the async position-list fetch, applies an optional "data" argument to preset type and
 * position, and loads page 1; onResume loads page 1 again. Each filter popup writes its field and
 * reloads page 1, pull-down resets the page and load-more advances it. initData posts the filters
 * and either rebuilds the list from allRows (refresh) or appends to it (load more). Tapping a row
 * opens a web resume preview or the process screen, depending on that row's jobAttribute.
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

public class AlreadyEndFragment extends BaseFragment {
    @BindView(R.id.tv_all_job)
    TextView tvAllJob;
    @BindView(R.id.iv_all_job)
    ImageView ivAllJob;
    @BindView(R.id.ll_all_job)
    LinearLayout llAllJob;
    @BindView(R.id.ll_all_state)
    LinearLayout llAllState;
    @BindView(R.id.ll_all_type)
    LinearLayout llAllType;
    @BindView(R.id.tv_all_state)
    TextView tvAllState;
    @BindView(R.id.iv_all_state)
    ImageView ivAllState;
    @BindView(R.id.rc_myRecyclerView)
    RecyclerView rcMyRecyclerView;
    @BindView(R.id.refresh)
    MaterialRefreshLayout refresh;
    @BindView(R.id.ll_all_select)
    LinearLayout llAllSelect;
    @BindView(R.id.tv_all_type)
    TextView tvAllType;
    @BindView(R.id.iv_all_type)
    ImageView ivAllType;
    @BindView(R.id.iv_kong_img)
    ImageView ivKongImg;
    /**
     * Job type filter sent as "jobAttribute": 3 means all types, and 0, 1 and 2 match the three
     * type labels used in onCreateView and selectType.
     */
    private int jobAttribute = 3;
    /**
     * Position filter sent as "jobWanfedId"; null means no position filter, and the synthetic
     * "全部职位" entry in data sets it back to null.
     */
    private String jobWanfedId = null;
    /**
     * End state filter sent as "newsType"; 16 pairs with the "全部状态" label, and selectState maps
     * every other label to its own code.
     */
    private int newsType = 16;
    /**
     * Options for the type popup; the first entry starts selected to match the default
     * jobAttribute of 3.
     */
    private ArrayList<JobType> jobTypes;
    /**
     * Options for the state popup; the first entry starts selected to match the default newsType
     * of 16.
     */
    private ArrayList<JobType> allStates;
    private JobTypeAdapter jobTypeAdapter;
    private JobTypeAdapter allStatesAdapter;
    private AllJobAdapter allJobAdapter;
    /**
     * Position list filled asynchronously by getAllJobForNetWork; it stays null until that
     * response arrives, so selectJob shows an empty popup before then.
     */
    private List<RecruitmentProcessListReq.DataBean> data;
    /**
     * One-based page number; load-more increments it before requesting, and a failed load-more
     * decrements it again.
     */
    private int current = 1;
    private RecruitmentFeedbackAdapter recruitmentFeedbackAdapter;
    /**
     * Rows shown by the list adapter; a refresh clears and refills this same list instance, and
     * load-more appends to it, so the adapter always reads from here.
     */
    private List<ProcessSonReq> allRows = new ArrayList<>();
    /**
     * Page size sent as "size" with every list request.
     */
    private final static int SIZE = 20;
    Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent; the returned view is handed back to the framework as the
        // fragment's root.
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.fragment_already_end, null, false);
        // Binding must happen before initList, the refresh listener and the argument handling,
        // because all of them touch the bound views.
        unbinder = ButterKnife.bind(this, rootView);
        initList();
        refresh.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // Pull-down always restarts at page 1 with the current filters.
                current = 1;
                initData(true, current, SharedPre.getHumanId(), jobAttribute, jobWanfedId, newsType, SIZE);
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                // The page is advanced before the request; onFailed in initData rolls it back if
                // the request fails, so a retry asks for the same page.
                current = current + 1;
                initData(false, current, SharedPre.getHumanId(), jobAttribute, jobWanfedId, newsType, SIZE);
            }
        });
        // An optional serialized "data" argument presets the filters. For example, a jobAttribute
        // of "2" sets jobAttribute to 2 and the label to 猎聘, while any other string, including
        // null, falls through to 3 and "全部类型".
        Bundle arguments = getArguments();
        if (arguments != null) {
            RecruitFragmentBeanRes.DataBean recruitData = (RecruitFragmentBeanRes.DataBean) arguments.getSerializable("data");
            if (recruitData != null) {
                if ("0".equals(recruitData.getJobAttribute())) {
                    jobAttribute = 0;
                    tvAllType.setText("普聘");
                } else if ("1".equals(recruitData.getJobAttribute())) {
                    jobAttribute = 1;
                    tvAllType.setText("急聘");
                } else if ("2".equals(recruitData.getJobAttribute())) {
                    jobAttribute = 2;
                    tvAllType.setText("猎聘");
                } else {
                    jobAttribute = 3;
                    tvAllType.setText("全部类型");
                }
                tvAllJob.setText(recruitData.getJobName());
                // The position filter is taken from the argument's job id, so the first load is
                // already narrowed to that position.
                jobWanfedId = recruitData.getJobId();
            }
        }
        // First load. onResume runs after onCreateView on first display and issues the same page-1
        // request again.
        initData(true, current, SharedPre.getHumanId(), jobAttribute, jobWanfedId, newsType, SIZE);
        // The empty-state image is shown only when a refresh returned no rows, and the refresh
        // layout is hidden then, so tapping this image is the way to reload as a refresh with the
        // current filters.
        ivKongImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initData(true, current, SharedPre.getHumanId(), jobAttribute, jobWanfedId, newsType, SIZE);
            }
        });
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads page 1 with the current filters, so the list is fetched again when
        // the fragment comes back to the foreground.
        current = 1;
        initData(true, current, SharedPre.getHumanId(), jobAttribute, jobWanfedId, newsType, SIZE);
    }

    /**
     * Builds the two fixed option lists and starts the position request; only the position list
     * depends on the network.
     */
    private void initList() {
        //初始化全部类型
        jobTypes = new ArrayList<>();
        jobTypes.add(new JobType("全部类型", true));
        jobTypes.add(new JobType("普聘", false));
        jobTypes.add(new JobType("急聘", false));
        jobTypes.add(new JobType("猎聘", false));
        // Asynchronous; data is filled in later by the callback, not by the time initList returns.
        getAllJobForNetWork(SharedPre.getHumanId());
        //初始化全部状态类型
        allStates = new ArrayList<>();
        allStates.add(new JobType("全部状态", true));
        allStates.add(new JobType("简历不合适", false));
        allStates.add(new JobType("面试未通过", false));
        allStates.add(new JobType("未到场", false));
        allStates.add(new JobType("未入职", false));
        allStates.add(new JobType("拒绝面试", false));
        allStates.add(new JobType("未通过试岗", false));
        allStates.add(new JobType("未通过试用", false));
        allStates.add(new JobType("已离职", false));
    }

    /**
     * One handler for the three filter headers; each opens its own popup anchored below
     * llAllSelect.
     */
    @OnClick({R.id.ll_all_job, R.id.ll_all_state, R.id.ll_all_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_all_job:
                //全部职位
                selectJob();
                break;
            case R.id.ll_all_state:
                //全部状态
                selectState();
                break;
            case R.id.ll_all_type:
                //全部类型
                selectType();
                break;
            default:
                break;
        }
    }

    /**
     * Opens a full-screen popup with a three-column grid of type labels; picking one sets
     * jobAttribute, reloads page 1 and updates the header text.
     */
    private void selectType() {
        View view = getLayoutInflater().inflate(R.layout.pop_job_type, null);
        final PopupWindow popupWindow = new PopupWindowCompat(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        // 设置tag点击外侧popWindow消失
        popupWindow.setOutsideTouchable(true);
        // 设置tag点击外侧popWindow消失
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.job_type_bac));
        // The later setBackgroundDrawable call replaces the earlier one, so the semi-transparent
        // colour is the background that shows.
        popupWindow.setFocusable(true);
        //添加半透明的布局
        popupWindow.setBackgroundDrawable(new ColorDrawable(0xB0000000));
        popupWindow.showAsDropDown(llAllSelect, 0, 0);
        View contentView = popupWindow.getContentView();
        RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.mRecyclerView);
        // Tapping the dimmed area around the grid dismisses the popup.
        LinearLayout linearLayout = (LinearLayout) contentView.findViewById(R.id.ll_background);
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
            }
        });
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        // A new adapter is created on every open, but jobTypes lives in the fragment, so the last
        // selection is still highlighted when the popup reopens.
        jobTypeAdapter = new JobTypeAdapter(jobTypes, getActivity());
        recyclerView.setAdapter(jobTypeAdapter);
        jobTypeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClick(View view, int position, Object object) {
                // The adapter passes its backing list as object, and this cast relies on that list
                // being an ArrayList of JobType.
                ArrayList<JobType> list = (ArrayList<JobType>) object;
                TextView textView = (TextView) view;
                JobType jobType = list.get(position);
                // After this reset loop jobType.isSelect() is false, so the highlight branch below
                // is the one taken and the tapped entry ends up as the only selected one.
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setSelect(false);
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
                if (jobTypeAdapter != null) {
                    jobTypeAdapter.notifyDataSetChanged();
                }
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
                // Exactly one entry is selected at this point, so one request is sent; for
                // example, tapping "急聘" sets jobAttribute to 1, reloads page 1 and sets the header
                // to 急聘.
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).isSelect()) {
                        if ("普聘".equals(list.get(i).getText())) {
                            jobAttribute = 0;
                            initData(true, 1, SharedPre.getHumanId(), jobAttribute, jobWanfedId, newsType, SIZE);
                            tvAllType.setText("普聘");
                        } else if ("急聘".equals(list.get(i).getText())) {
                            jobAttribute = 1;
                            initData(true, 1, SharedPre.getHumanId(), jobAttribute, jobWanfedId, newsType, SIZE);
                            tvAllType.setText("急聘");
                        } else if ("猎聘".equals(list.get(i).getText())) {
                            jobAttribute = 2;
                            initData(true, 1, SharedPre.getHumanId(), jobAttribute, jobWanfedId, newsType, SIZE);
                            tvAllType.setText("猎聘");
                        } else if ("全部类型".equals(list.get(i).getText())) {
                            jobAttribute = 3;
                            initData(true, 1, SharedPre.getHumanId(), jobAttribute, jobWanfedId, newsType, SIZE);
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

    /**
     * Opens the position popup. It gets an adapter only when data holds entries, so before the
     * position request succeeds, or when it returned none, the popup has nothing to tap and can
     * only be dismissed.
     */
    private void selectJob() {
        View view = getLayoutInflater().inflate(R.layout.pop_for_all_job, null);
        final PopupWindow popupWindow = new PopupWindowCompat(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        // 设置tag点击外侧popWindow消失
        popupWindow.setOutsideTouchable(true);
        // 设置tag点击外侧popWindow消失
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.job_type_bac));
        popupWindow.setFocusable(true);
        //添加半透明的布局
        popupWindow.setBackgroundDrawable(new ColorDrawable(0xB0000000));
        popupWindow.showAsDropDown(llAllSelect, 0, 0);
        View contentView = popupWindow.getContentView();
        RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.mRecyclerView);
        LinearLayout linearLayout = (LinearLayout) contentView.findViewById(R.id.ll_background);
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        if (ObjectUtils.isNotEmpty(data)) {
            allJobAdapter = new AllJobAdapter(data, getContext());
            recyclerView.setAdapter(allJobAdapter);
            allJobAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onClick(View view, int position, Object object) {
                    // Index 0 is the synthetic "全部职位" entry with a null id, so choosing it clears
                    // the position filter; any other index filters by that position's jobWanfedId.
                    RecruitmentProcessListReq.DataBean job = data.get(position);
                    tvAllJob.setText(job.getJobName());
                    jobWanfedId = job.getJobWanfedId();
                    // Clears every entry before marking the tapped one, so only one position shows
                    // as selected.
                    for (int i = 0; i < data.size(); i++) {
                        data.get(i).setSelect(false);
                    }
                    if (!job.isSelect()) {
                        job.setSelect(true);
                    } else {
                        job.setSelect(false);
                    }
                    if (allJobAdapter != null) {
                        allJobAdapter.notifyDataSetChanged();
                    }
                    if (popupWindow.isShowing()) {
                        popupWindow.dismiss();
                    }
                    // Reloads page 1 with the new position while keeping the current type and
                    // state filters.
                    initData(true, 1, SharedPre.getHumanId(), jobAttribute, jobWanfedId, newsType, SIZE);
                }

                @Override
                public boolean onLongClick(View view, int position, Object object) {
                    return false;
                }
            });
        }
    }

    /**
     * Same popup pattern as selectType, reusing the grid layout over allStates; picking a label
     * sets newsType, reloads page 1 and updates the state header.
     */
    private void selectState() {
        View view = getLayoutInflater().inflate(R.layout.pop_job_type, null);
        final PopupWindow popupWindow = new PopupWindowCompat(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        // 设置tag点击外侧popWindow消失
        popupWindow.setOutsideTouchable(true);
        // 设置tag点击外侧popWindow消失
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.job_type_bac));
        popupWindow.setFocusable(true);
        //添加半透明的布局
        popupWindow.setBackgroundDrawable(new ColorDrawable(0xB0000000));
        popupWindow.showAsDropDown(llAllSelect, 0, 0);
        View contentView = popupWindow.getContentView();
        RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.mRecyclerView);
        LinearLayout linearLayout = (LinearLayout) contentView.findViewById(R.id.ll_background);
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
            }
        });
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        allStatesAdapter = new JobTypeAdapter(allStates, getActivity());
        recyclerView.setAdapter(allStatesAdapter);
        allStatesAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClick(View view, int position, Object object) {
                // Same cast as in selectType; after the reset loop the tapped state becomes the
                // only selected entry.
                ArrayList<JobType> list = (ArrayList<JobType>) object;
                TextView textView = (TextView) view;
                JobType jobType = list.get(position);
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setSelect(false);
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
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
                // Maps the single selected label to its newsType code; for example, "面试未通过" sends
                // 11 and "已离职" sends 21, each followed by a page-1 reload with the other filters
                // kept.
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).isSelect()) {
                        if ("全部状态".equals(list.get(i).getText())) {
                            newsType = 16;
                            initData(true, 1, SharedPre.getHumanId(), jobAttribute, jobWanfedId, newsType, SIZE);
                            tvAllState.setText("全部状态");
                        } else if ("简历不合适".equals(list.get(i).getText())) {
                            newsType = 23;
                            initData(true, 1, SharedPre.getHumanId(), jobAttribute, jobWanfedId, newsType, SIZE);
                            tvAllState.setText("简历不合适");
                        } else if ("面试未通过".equals(list.get(i).getText())) {
                            newsType = 11;
                            initData(true, 1, SharedPre.getHumanId(), jobAttribute, jobWanfedId, newsType, SIZE);
                            tvAllState.setText("面试未通过");
                        } else if ("未到场".equals(list.get(i).getText())) {
                            newsType = 12;
                            initData(true, 1, SharedPre.getHumanId(), jobAttribute, jobWanfedId, newsType, SIZE);
                            tvAllState.setText("未到场");
                        } else if ("未入职".equals(list.get(i).getText())) {
                            newsType = 13;
                            initData(true, 1, SharedPre.getHumanId(), jobAttribute, jobWanfedId, newsType, SIZE);
                            tvAllState.setText("未入职");
                        } else if ("拒绝面试".equals(list.get(i).getText())) {
                            newsType = 15;
                            initData(true, 1, SharedPre.getHumanId(), jobAttribute, jobWanfedId, newsType, SIZE);
                            tvAllState.setText("拒绝面试");
                        } else if ("未通过试岗".equals(list.get(i).getText())) {
                            newsType = 18;
                            initData(true, 1, SharedPre.getHumanId(), jobAttribute, jobWanfedId, newsType, SIZE);
                            tvAllState.setText("未通过试岗");
                        } else if ("未通过试用".equals(list.get(i).getText())) {
                            newsType = 20;
                            initData(true, 1, SharedPre.getHumanId(), jobAttribute, jobWanfedId, newsType, SIZE);
                            tvAllState.setText("未通过试用");
                        } else if ("已离职".equals(list.get(i).getText())) {
                            newsType = 21;
                            initData(true, 1, SharedPre.getHumanId(), jobAttribute, jobWanfedId, newsType, SIZE);
                            tvAllState.setText("已离职");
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

    /**
     * Posts the humanId to fetch the positions used by the position popup. A state of 0 stores the
     * list in data, any other state goes to Error with the state and message, and a network
     * failure leaves data as it was.
     */
    private void getAllJobForNetWork(String humanId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("humanId", humanId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkHttp3Utils.getInstance().doPostJson("https://api.example/enterprise/recruitment/position/list", "获取职位名称信息列表", jsonObject.toString(), new GsonObjectCallback<RecruitmentProcessListReq>() {
            @Override
            public void onUi(RecruitmentProcessListReq recruitmentProcessListReq) {
                if (recruitmentProcessListReq != null) {
                    if (recruitmentProcessListReq.getState() == 0) {
                        data = recruitmentProcessListReq.getData();
                        if (ObjectUtils.isNotEmpty(data)) {
                            // A synthetic "全部职位" entry with a null id is put at index 0 and
                            // preselected; it is added only when the server list is not empty.
                            RecruitmentProcessListReq.DataBean dataBean = new RecruitmentProcessListReq.DataBean();
                            dataBean.setSelect(true);
                            dataBean.setJobName("全部职位");
                            dataBean.setJobWanfedId(null);
                            data.add(0, dataBean);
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
     * The parameters shadow the fields of the same names, so the request uses exactly the values
     * passed in, and the callbacks below read the captured isRefresh.
     */
    private void initData(boolean isRefresh, int current, String humanId, int jobAttribute, String jobWanfedId, int newsType, int size) {
        if (isRefresh) {
            // a fresh list restarts paging from the requested page
            this.current = current;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("current", current);
            jsonObject.put("humanId", humanId);
            jsonObject.put("jobAttribute", jobAttribute);
            // With org.json, putting a null value removes the key, so when jobWanfedId is null the
            // body has no "jobWanfedId" at all.
            jsonObject.put("jobWanfedId", jobWanfedId);
            jsonObject.put("newsType", newsType);
            jsonObject.put("size", size);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        //岗位推荐流程展示列表
        OkHttp3Utils.getInstance().doPostJson("https://api.example/recruit/news/position/process/list", "职位推荐流程展示列表（V2.0）", jsonObject.toString(), new GsonObjectCallback<ProcessListReq>() {
            @Override
            public void onUi(ProcessListReq processListReq) {
                if (processListReq != null) {
                    if (processListReq.getState() == 0) {
                        // Rows for the requested page, read from the data object of a state-0
                        // response.
                        List<ProcessSonReq> rows = processListReq.getData().getRows();
                        // A refresh replaces all rows, switches between the empty image and the
                        // list, stops the pull-down spinner, and rebuilds the layout manager,
                        // adapter and click listener over allRows.
                        if (isRefresh) {
                            allRows.clear();
                            allRows.addAll(rows);
                            // No rows shows the empty-state image and hides the refresh layout,
                            // which takes away pull-to-refresh until a later refresh returns rows.
                            if (allRows.size() <= 0) {
                                int visibility = ivKongImg.getVisibility();
                                ivKongImg.setVisibility(View.VISIBLE);
                                refresh.setVisibility(View.GONE);
                            } else {
                                ivKongImg.setVisibility(View.GONE);
                                refresh.setVisibility(View.VISIBLE);
                            }
                            refresh.finishRefresh();
                            rcMyRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                            recruitmentFeedbackAdapter = new RecruitmentFeedbackAdapter(getContext(), allRows);
                            rcMyRecyclerView.setAdapter(recruitmentFeedbackAdapter);
                            // Row taps branch on the row's jobAttribute string: "0" opens the web
                            // resume preview, "1" and "2" open TechnologicalProcessActivity, and
                            // any other value does nothing.
                            recruitmentFeedbackAdapter.setOnItemClickListener(new OnItemClickListener() {
                                @Override
                                public void onClick(View view, int position, Object object) {
                                    ProcessSonReq processSonReq = allRows.get(position);
                                    if (StringUtils.equals(processSonReq.getJobAttribute(), "0")) {
                                        // judge stays empty unless the row's status is "7", in
                                        // which case a fixed token is sent as the judge query
                                        // value.
                                        String judge="";
                                        if(processSonReq.getStatus().equals("7")){
                                            judge="C4CA4238A0B923820DCC509A6F75849B";
                                        }
                                        // A resumeType of 1 previews by resume id and also passes
                                        // the id and a complaint flag as extras; any other type
                                        // previews by the row's humanId.
                                        if (processSonReq.getResumeType() == 1) {
                                            Intent intent = new Intent(getActivity(), H5webview.class).putExtra("title", "简历预览").putExtra("tousu", "出现投诉")
                                                    .putExtra("id", processSonReq.getId() + "").putExtra("url", "https://www.preview.example/boleResumues/resumes.html?judge="+judge+"&resumeId=" + processSonReq.getId()+"&urls="+2);
                                            startActivity(intent);
                                        } else {
                                            Intent intent = new Intent(getActivity(), H5webview.class).putExtra("title", "简历预览")
                                                    .putExtra("url", "https://www.preview.example/boleResumues/resumes.html?judge="+judge+"&humanId=" + processSonReq.getHumanId()+"&urls="+2);
                                            startActivity(intent);
                                        }
                                    } else if (StringUtils.equals(processSonReq.getJobAttribute(), "1")) {
                                        Intent intent = new Intent(getActivity(), TechnologicalProcessActivity.class);
                                        Bundle bundle = new Bundle();
                                        // The process screen receives a Bundle under the "data"
                                        // extra holding the help-list id and the resume type.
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
                                public boolean onLongClick(View view, int position, Object object) {
                                    return false;
                                }
                            });
                        } else {
                            // Load-more appends only when the page returned rows; an empty page
                            // leaves the list unchanged, and the load-more spinner is stopped in
                            // both cases.
                            if (rows.size() > 0) {
                                allRows.addAll(rows);
                                if (recruitmentFeedbackAdapter != null) {
                                    recruitmentFeedbackAdapter.notifyDataSetChanged();
                                }
                            }
                            refresh.finishRefreshLoadMore();
                        }
                    } else {
                        // A non-zero state is passed to Error with the state as a string and the
                        // server message.
                        Error(processListReq.getState() + "", processListReq.getMsg());
                    }
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
                // A failed refresh only stops the pull-down spinner. A failed load-more also steps
                // the page back, so if page 3 fails, current goes back to 2 and the next load-more
                // asks for page 3 again.
                toastOnUi("网络请求失败");
                if (isRefresh) {
                    refresh.finishRefresh();
                } else {
                    AlreadyEndFragment.this.current--;
                    refresh.finishRefreshLoadMore();
                }
            }
        });
    }

    /**
     * Handles a refresh event for this tab: only an event flagged as refresh and carrying the text
     * "已结束" starts the refresh layout's refresh.
     */
    public void onEventMainThread(EventBusBean eventBusBean) {
        if (eventBusBean.isRefresh()) {
            if (StringUtils.equals(eventBusBean.getText(), "已结束")) {
                //界面的刷新
                refresh.autoRefresh();
            }
        }
    }

    /**
     * Only delegates to the superclass; no other cleanup is done here.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
