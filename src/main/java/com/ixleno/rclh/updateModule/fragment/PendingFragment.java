/*
 * Shows a screen with three filter tabs (type, job and state), each opening a full-screen dropdown
 * popup anchored below the tab row. onCreateView binds the views through ButterKnife. initView
 * then builds the fixed type and state option lists and starts the job-name request, whose
 * response fills the list the job popup reads when it opens. Choosing an item marks it as the
 * single selection and rewrites the matching tab's text, colour and icon; the type tab also
 * records a code in job_type. Popup references kept in fields let onDestroyView dismiss any still
 * showing before the bindings are released.
 */
package com.ixleno.rclh.updateModule.fragment;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.cjj.MaterialRefreshLayout;
import com.ixleno.rclh.R;
import com.ixleno.rclh.newnetwork.GsonObjectCallback;
import com.ixleno.rclh.newnetwork.OkHttp3Utils;
import com.ixleno.rclh.updateModule.adapter.AllJobAdapter;
import com.ixleno.rclh.updateModule.adapter.JobTypeAdapter;
import com.ixleno.rclh.updateModule.adapter.RecruitmentStatusForFourAdapter;
import com.ixleno.rclh.updateModule.bean.JobType;
import com.ixleno.rclh.updateModule.bean.reqbean.GetHomeDataReq;
import com.ixleno.rclh.updateModule.bean.resbean.PositionList;
import com.ixleno.rclh.updateModule.bean.resbean.PositionListTwo;
import com.ixleno.rclh.updateModule.common.OnItemClickListener;
import com.ixleno.rclh.utils.GsonUtil;
import com.ixleno.rclh.utils.SharedPre;
import com.jankin.popupwindowcompat.lib.PopupWindowCompat;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;

public class PendingFragment extends Fragment {
    @BindView(R.id.tv_all_type)
    TextView tvAllType;
    @BindView(R.id.iv_all_type)
    ImageView ivAllType;
    @BindView(R.id.ll_all_type)
    LinearLayout llAllType;
    @BindView(R.id.tv_all_job)
    TextView tvAllJob;
    @BindView(R.id.iv_all_job)
    ImageView ivAllJob;
    @BindView(R.id.ll_all_job)
    LinearLayout llAllJob;
    @BindView(R.id.tv_all_state)
    TextView tvAllState;
    @BindView(R.id.iv_all_state)
    ImageView ivAllState;
    @BindView(R.id.ll_all_state)
    LinearLayout llAllState;
    @BindView(R.id.ll_all_select)
    LinearLayout llAllSelect;
    @BindView(R.id.rc_myRecyclerView)
    RecyclerView rcMyRecyclerView;
    @BindView(R.id.refresh)
    MaterialRefreshLayout refresh;
    /**
     * Returned by ButterKnife.bind; onDestroyView calls unbind on it to clear the bound view
     * fields and the tab click listeners.
     */
    Unbinder unbinder;

    /**
     * Options for the type popup; the selection flags live on these objects, so a choice carries
     * over between openings until initView rebuilds the list.
     */
    private ArrayList<JobType> jobTypes;
    /**
     * Options for the state popup, kept the same way as jobTypes.
     */
    private ArrayList<JobType> jobState;
    /**
     * Popup opened by allStatePop; allType uses a local of the same name and stores its popup in
     * typePop instead.
     */
    private PopupWindowCompat jobTypePop;
    /**
     * Shared by the type and state popups: it holds the adapter of whichever popup was opened
     * last, and both click handlers refresh through it.
     */
    private JobTypeAdapter jobTypeAdapter;
    private AllJobAdapter allJobAdapter;
    private PopupWindowCompat allJobPop;
    private PopupWindowCompat typePop;
    /**
     * Starts at "3" to match the pre-selected first type option; only the type popup changes it.
     */
    private String job_type = "3";  //0:普聘  1:急聘 2:猎聘   3:全部类型
    /**
     * Backing list for the job popup; starts empty and is replaced by the response list in
     * getAllJobData, so opening the popup before that response arrives shows no rows.
     */
    private ArrayList<PositionListTwo> data = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent and not attached; the fragment host attaches the returned view.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_pending, null, false);
        // Binding must happen before initView, which uses rcMyRecyclerView; it also wires the
        // three tab clicks to onViewClicked.
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        jobTypes = new ArrayList<>();
        // The first option starts selected, matching job_type's initial "3".
        jobTypes.add(new JobType("全部类型", true));
        jobTypes.add(new JobType("普聘", false));
        jobTypes.add(new JobType("急聘", false));
        jobTypes.add(new JobType("猎聘", false));

        // Asynchronous: the job list is filled later by the callback, not before initView returns.
        getAllJobData();   //获取全部职位数据

        jobState = new ArrayList<>();
        // Selection starts on the first state; the other four start unselected.
        jobState.add(new JobType("所有状态", true));
        jobState.add(new JobType("待处理", false));
        jobState.add(new JobType("待面试", false));
        jobState.add(new JobType("不合适", false));
        jobState.add(new JobType("已完成", false));
        //设置布局管理器
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        rcMyRecyclerView.setLayoutManager(manager);
        //设置适配器
        RecruitmentStatusForFourAdapter adapter = new RecruitmentStatusForFourAdapter(getContext());
        rcMyRecyclerView.setAdapter(adapter);
    }

    private void getAllJobData() {
        // The request body carries only the id read from SharedPre, serialized to JSON by
        // GsonUtil.
        GetHomeDataReq data = new GetHomeDataReq(SharedPre.getHumanId());
        String s = GsonUtil.parseBeanToJson(data);
        OkHttp3Utils.getInstance().doPostJson("https://api.recruit.example/enterprise/recruitment/position/list", "获取职位名称信息列表", s, new GsonObjectCallback<PositionList>() {
            @Override
            public void onUi(PositionList bedBean) {
                // A state of 0 is treated as success; a null body or any other state leaves data
                // as it was.
                if(bedBean != null && bedBean.getState() == 0) {
                    // The cast requires getData to return an ArrayList.
                    PendingFragment.this.data = (ArrayList<PositionListTwo>) bedBean.getData();
                    // A pre-selected entry is inserted at index 0, so the popup's first row is
                    // that all-jobs choice and every server item shifts down one, e.g. the first
                    // job returned appears at position 1.
                    PendingFragment.this.data.add(0,new PositionListTwo("","全部",true));
                }
            }

            // Network failures leave data unchanged and show nothing to the user.
            @Override
            public void onFailed(Call call, IOException e) {

            }
        });
    }

    @OnClick({R.id.ll_all_type, R.id.ll_all_job, R.id.ll_all_state})
    public void onViewClicked(View view) {
        // Routes each tab click, delivered by the ButterKnife binding, to the popup builder for
        // that tab.
        switch (view.getId()) {
            case R.id.ll_all_type:
                allType();
                break;
            case R.id.ll_all_job:
                allJobPop();
                break;
            case R.id.ll_all_state:
                allStatePop();
                break;
        }
    }

    /**
     * Builds a new popup on every tap, shows it under the tab row and fills a three-column grid
     * from jobTypes; the four options lay out as one row of three and a row of one.
     */
    private void allType() {
        View jobTypeView = getLayoutInflater().inflate(R.layout.pop_job_type, null);
        // MATCH_PARENT in both directions makes the popup fill the space below the anchor, so the
        // dimmed area around the grid can take the tap that closes it.
        PopupWindowCompat jobTypePop = new PopupWindowCompat(jobTypeView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        // Stored so onDestroyView can dismiss it; the local name shadows the jobTypePop field,
        // which this method leaves alone.
        typePop = jobTypePop;
        // 设置点击窗口外边窗口消失
        jobTypePop.setOutsideTouchable(true);
        jobTypePop.setBackgroundDrawable(getResources().getDrawable(R.drawable.job_type_bac));
        // Overrides the focusable flag passed to the constructor before the popup is shown.
        jobTypePop.setFocusable(false); //是否获取焦点
        // 0xB0000000 is black at alpha 0xB0 (176 of 255, about 69%), dimming what lies behind the
        // options.
        ColorDrawable dw = new ColorDrawable(0xB0000000);//设置背景颜色
        jobTypePop.setBackgroundDrawable(dw);
        // Anchored under the tab row with no offset.
        jobTypePop.showAsDropDown(llAllSelect, 0, 0);
        View tView = jobTypePop.getContentView();
        RecyclerView recyclerView = (RecyclerView) tView.findViewById(R.id.mRecyclerView);
        LinearLayout llBackground = (LinearLayout) tView.findViewById(R.id.ll_background);
        // Tapping the background layout closes the popup without changing the selection.
        llBackground.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (jobTypePop.isShowing()) {
                    jobTypePop.dismiss();
                }
            }
        });

        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        jobTypeAdapter = new JobTypeAdapter(jobTypes, getActivity());
        recyclerView.setAdapter(jobTypeAdapter);
        jobTypeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClick(View view, int position, Object data) {
                // data is taken as the option list and view as the tapped TextView, as these casts
                // require.
                ArrayList<JobType> list = (ArrayList<JobType>) data;
                TextView textView = (TextView) view;
                JobType jobType = list.get(position);
                // Every flag is cleared first, so at most one option stays selected.
                for (int j = 0; j < list.size(); j++) {
                    list.get(j).setSelect(false);
                }

                // With all flags just cleared, the tapped item takes the highlighted style here
                // and becomes the only selected option.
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
                    // Rebinds the grid so the other cells lose their highlight.
                    jobTypeAdapter.notifyDataSetChanged();
                }
                // The popup closes as soon as a choice is made.
                if (jobTypePop.isShowing()) {
                    jobTypePop.dismiss();
                }
                // Maps the selected label to job_type and the tab text; for example, tapping "猎聘"
                // at position 3 sets job_type to "2" and the tab to "猎聘". Each branch also colours
                // the tab and switches its icon to open_top.
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).isSelect() == true) {
                        if ("普聘".equals(list.get(i).getText()) == true) {
                            job_type = "0";
                            tvAllType.setText("普聘");
                            tvAllType.setTextColor(getResources().getColor(R.color.main_color));
                            ivAllType.setImageResource(R.mipmap.open_top);
                        } else if ("急聘".equals(list.get(i).getText()) == true) {
                            job_type = "1";
                            tvAllType.setText("急聘");
                            tvAllType.setTextColor(getResources().getColor(R.color.main_color));
                            ivAllType.setImageResource(R.mipmap.open_top);
                        } else if ("猎聘".equals(list.get(i).getText()) == true) {
                            job_type = "2";
                            tvAllType.setText("猎聘");
                            tvAllType.setTextColor(getResources().getColor(R.color.main_color));
                            ivAllType.setImageResource(R.mipmap.open_top);
                        } else if ("全部类型".equals(list.get(i).getText()) == true) {
                            job_type = "3";
                            tvAllType.setText("全部类型");
                            tvAllType.setTextColor(getResources().getColor(R.color.main_color));
                            ivAllType.setImageResource(R.mipmap.open_top);
                        }
                    }
                }
                Log.e("job_type", "" + job_type);
            }

            @Override
            public boolean onLongClick(View view, int position, Object data) {
                return false;
            }
        });
    }

    /**
     * Builds the job popup with the same window setup as allType, but as a single-column list
     * backed by data, so it shows whatever getAllJobData has loaded by the time the tab is tapped.
     */
    private void allJobPop() {
        View allJobView = getLayoutInflater().inflate(R.layout.pop_all_job, null);
        // Kept in a field for both the background-tap handler and onDestroyView.
        allJobPop = new PopupWindowCompat(allJobView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        // 设置点击窗口外边窗口消失
        allJobPop.setOutsideTouchable(true);
        allJobPop.setBackgroundDrawable(getResources().getDrawable(R.drawable.job_type_bac));
        allJobPop.setFocusable(false); //是否获取焦点
        ColorDrawable dw = new ColorDrawable(0xB0000000);//设置背景颜色
        allJobPop.setBackgroundDrawable(dw);
        allJobPop.showAsDropDown(llAllSelect, 0, 0);
        View tView = allJobPop.getContentView();
        LinearLayout llBacAllJob = (LinearLayout) tView.findViewById(R.id.ll_bac_all_job);
        RecyclerView recyclerView = (RecyclerView) tView.findViewById(R.id.mRv_all_job);
        llBacAllJob.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (allJobPop.isShowing()) {
                    allJobPop.dismiss();
                }
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Built from data as it is at the tap; a response arriving later replaces the field, not
        // this adapter's list.
        allJobAdapter = new AllJobAdapter(data, getContext());
        recyclerView.setAdapter(allJobAdapter);
        allJobAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClick(View view, int position, Object data) {
                // Every flag is cleared before the tapped item is looked up, so only one job stays
                // selected.
                ArrayList<PositionListTwo> list = (ArrayList<PositionListTwo>) data;
                for (int index = 0; index < list.size(); index++) {
                    list.get(index).setSelect(false);
                }
                PositionListTwo jobType = list.get(position);
                // Since every flag was just cleared, the tapped job becomes the selected one and
                // its job name is written into the job tab.
                if (jobType.isSelect()) {
                    jobType.setSelect(false);
                } else {
                    jobType.setSelect(true);
                    tvAllJob.setText(jobType.getJobName());
                    tvAllJob.setTextColor(getResources().getColor(R.color.main_color));
                    ivAllJob.setImageResource(R.mipmap.open_top);
                }
                // Refreshes the list so the previously selected row updates.
                allJobAdapter.notifyDataSetChanged();
                if (allJobPop.isShowing()) {
                    allJobPop.dismiss();
                }
            }

            @Override
            public boolean onLongClick(View view, int position, Object data) {
                return false;
            }
        });
    }

    /**
     * Same setup as allType, reusing the pop_job_type layout for the five jobState options (a grid
     * row of three and a row of two); the popup goes into the jobTypePop field.
     */
    private void allStatePop() {
        View jobTypeView = getLayoutInflater().inflate(R.layout.pop_job_type, null);
        jobTypePop = new PopupWindowCompat(jobTypeView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        // 设置点击窗口外边窗口消失
        jobTypePop.setOutsideTouchable(true);
        jobTypePop.setBackgroundDrawable(getResources().getDrawable(R.drawable.job_type_bac));
        jobTypePop.setFocusable(false); //是否获取焦点
        ColorDrawable dw = new ColorDrawable(0xB0000000);//设置背景颜色
        jobTypePop.setBackgroundDrawable(dw);
        jobTypePop.showAsDropDown(llAllSelect, 0, 0);
        View tView = jobTypePop.getContentView();
        RecyclerView recyclerView = (RecyclerView) tView.findViewById(R.id.mRecyclerView);
        LinearLayout llBackground = (LinearLayout) tView.findViewById(R.id.ll_background);
        llBackground.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (jobTypePop.isShowing()) {
                    jobTypePop.dismiss();
                }
            }
        });

        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        // Replaces the shared jobTypeAdapter with one over jobState.
        jobTypeAdapter = new JobTypeAdapter(jobState, getActivity());
        recyclerView.setAdapter(jobTypeAdapter);
        jobTypeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClick(View view, int position, Object data) {
                ArrayList<JobType> list = (ArrayList<JobType>) data;
                TextView textView = (TextView) view;
                JobType jobType = list.get(position);
                // As in the type popup, clearing every flag first leaves the tapped state as the
                // only selection.
                for (int j = 0; j < list.size(); j++) {
                    list.get(j).setSelect(false);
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
                if (jobTypePop.isShowing()) {
                    jobTypePop.dismiss();
                }
                // Only the state tab changes here and no code is recorded, e.g. choosing "待面试"
                // sets the tab text to "待面试" and nothing else.
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).isSelect() == true) {
                        if ("所有状态".equals(list.get(i).getText()) == true) {
                            tvAllState.setText("所有状态");
                            tvAllState.setTextColor(getResources().getColor(R.color.main_color));
                            ivAllState.setImageResource(R.mipmap.open_top);
                        } else if ("待处理".equals(list.get(i).getText()) == true) {
                            tvAllState.setText("待处理");
                            tvAllState.setTextColor(getResources().getColor(R.color.main_color));
                            ivAllState.setImageResource(R.mipmap.open_top);
                        } else if ("待面试".equals(list.get(i).getText()) == true) {
                            tvAllState.setText("待面试");
                            tvAllState.setTextColor(getResources().getColor(R.color.main_color));
                            ivAllState.setImageResource(R.mipmap.open_top);
                        } else if ("不合适".equals(list.get(i).getText()) == true) {
                            tvAllState.setText("不合适");
                            tvAllState.setTextColor(getResources().getColor(R.color.main_color));
                            ivAllState.setImageResource(R.mipmap.open_top);
                        } else if ("已完成".equals(list.get(i).getText()) == true) {
                            tvAllState.setText("已完成");
                            tvAllState.setTextColor(getResources().getColor(R.color.main_color));
                            ivAllState.setImageResource(R.mipmap.open_top);
                        }
                    }
                }
                Log.e("job_state", "" + job_type);
            }

            @Override
            public boolean onLongClick(View view, int position, Object data) {
                return false;
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Any popup still on screen is dismissed before unbind, because the popup handlers write
        // to tab views that unbind sets to null.
        super.onDestroyView();
        dismissPop(typePop);
        dismissPop(jobTypePop);
        dismissPop(allJobPop);
        unbinder.unbind();
    }

    /**
     * A popup that was never opened leaves its field null and is skipped, as is one already
     * closed.
     */
    private void dismissPop(PopupWindowCompat pop) {
        if (pop != null && pop.isShowing()) {
            pop.dismiss();
        }
    }
}
