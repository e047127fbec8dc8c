/*
 * Binds a filter bar with area, department and job-type rows, a list and a refresh layout, and
 * opens a full-screen job-type popup from the job-type row. onCreateView binds the views and
 * builds four job-type entries. onViewClicked sends a tap on the job-type row to jobTypePop, which
 * builds a new popup each time, anchors it below the filter bar and fills a three-column grid from
 * the shared jobTypes list. A pick in the grid changes that shared list, so the selection carries
 * over to the next time the popup opens.
 */
package com.ixleno.rclh.updateModule.fragment;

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
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.cjj.MaterialRefreshLayout;
import com.ixleno.rclh.R;
import com.ixleno.rclh.updateModule.adapter.JobTypeAdapter;
import com.ixleno.rclh.updateModule.bean.JobType;
import com.ixleno.rclh.updateModule.common.OnItemClickListener;

import java.util.ArrayList;

public class HavePublishedFragment extends Fragment {
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.iv_area)
    ImageView ivArea;
    @BindView(R.id.ll_area)
    LinearLayout llArea;
    @BindView(R.id.tv_department)
    TextView tvDepartment;
    @BindView(R.id.iv_department)
    ImageView ivDepartment;
    @BindView(R.id.ll_department)
    LinearLayout llDepartment;
    @BindView(R.id.tv_jobType)
    TextView tvJobType;
    @BindView(R.id.iv_jobType)
    ImageView ivJobType;
    @BindView(R.id.ll_jobType)
    LinearLayout llJobType;
    @BindView(R.id.ll_all_select)
    LinearLayout llAllSelect;
    @BindView(R.id.rc_myRecyclerView)
    RecyclerView rcMyRecyclerView;
    @BindView(R.id.refresh)
    MaterialRefreshLayout refresh;
    /**
     * Returned by ButterKnife.bind and released in onDestroyView.
     */
    Unbinder unbinder;
    private View view;
    /**
     * Model for the popup grid; it outlives each popup, so selection flags set in one popup are
     * seen by the next.
     */
    private ArrayList<JobType> jobTypes;
    /**
     * Replaced by a new adapter every time the popup opens; the click handler reads this field to
     * refresh the grid.
     */
    private JobTypeAdapter jobTypeAdapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_have_published, null, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        jobTypes = new ArrayList<>();
        // Only the first entry starts selected, so on first opening the grid highlights it.
        jobTypes.add(new JobType("全部", true));
        jobTypes.add(new JobType("普聘", false));
        jobTypes.add(new JobType("急聘", false));
        jobTypes.add(new JobType("猎聘", false));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Of the three rows, only the job-type row has an action; the area and department cases do
     * nothing.
     */
    @OnClick({R.id.ll_area, R.id.ll_department, R.id.ll_jobType})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_area:
                break;
            case R.id.ll_department:
                break;
            case R.id.ll_jobType:
                jobTypePop();
                break;
        }
    }

    private void jobTypePop() {
        // Inflated with no parent; the PopupWindow supplies the size.
        View inflate = getLayoutInflater().inflate(R.layout.pop_job_type, null);
        // Matches the parent in both directions and is focusable, so it covers the area below the
        // anchor and takes touch focus.
        PopupWindow jobTypePop = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        jobTypePop.setOutsideTouchable(true);
        //设置PopupWindow弹出窗体的背景
        jobTypePop.setBackgroundDrawable(getResources().getDrawable(R.drawable.job_type_bac));
        jobTypePop.setFocusable(true);
        //设置背景
        jobTypePop.setBackgroundDrawable(new ColorDrawable(0xb0000000));
        //设置PopupWindow显示的位置
        jobTypePop.showAsDropDown(llAllSelect, 0, 0);
        // The views are looked up after showing, from the popup's own content view rather than the
        // fragment's layout.
        View contentView = jobTypePop.getContentView();
        RecyclerView mRecyclerView = contentView.findViewById(R.id.mRecyclerView);
        LinearLayout llBackground = contentView.findViewById(R.id.ll_background);
        // Tapping ll_background closes the popup; the isShowing check stops a second dismiss call.
        llBackground.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (jobTypePop.isShowing()) {
                    jobTypePop.dismiss();
                }
            }
        });
        // Three columns, so the four entries fill one full row plus one cell in a second row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        jobTypeAdapter = new JobTypeAdapter(jobTypes, getActivity());
        mRecyclerView.setAdapter(jobTypeAdapter);
        // Raw listener type, so the model arrives as Object; the adapter has to pass the whole
        // JobType list as detailModel and the tapped TextView as view, or the casts throw
        // ClassCastException.
        jobTypeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClick(View view, int position, Object detailModel) {
                ArrayList<JobType> modelList = (ArrayList<JobType>) detailModel;
                TextView tv_name = (TextView) view;
                JobType jobType = modelList.get(position);
                // Clears every flag first, so at most one entry stays selected; the tapped entry
                // is cleared too, and the check below then marks it selected with the highlighted
                // style. Example: entry 0 is selected and entry 2 is tapped, which leaves only
                // entry 2 selected.
                for (int i = 0; i < modelList.size(); i++) {
                    modelList.get(i).setSelect(false);
                }
                if (!jobType.isSelect()) {
                    tv_name.setBackground(getResources().getDrawable(R.drawable.item_all_background_drawable));
                    tv_name.setTextColor(getResources().getColor(R.color.main_color));
                    jobType.setSelect(true);
                } else {
                    tv_name.setBackground(getResources().getDrawable(R.drawable.item_all_background_drawable_normal));
                    tv_name.setTextColor(getResources().getColor(R.color.color_desc));
                    jobType.setSelect(false);
                }
                // Refreshes every cell so entries that were cleared lose their highlight; the
                // popup closes right after.
                if (jobTypeAdapter != null) {
                    jobTypeAdapter.notifyDataSetChanged();
                }
                if (jobTypePop.isShowing()) {
                    jobTypePop.dismiss();
                }
                // Scans the list for the selected entry and compares its text.
                for (int i = 0; i < modelList.size(); i++) {
                    if (modelList.get(i).isSelect()) {
                        if ("普聘".equals(modelList.get(i).getText())) {

                        } else if ("普聘".equals(modelList.get(i).getText())) {

                        } else if ("普聘".equals(modelList.get(i).getText())) {

                        }
                    }
                }
            }

            @Override
            public boolean onLongClick(View view, int position, Object detailModel) {
                // Returns false for every long press.
                return false;
            }
        });
    }
}
