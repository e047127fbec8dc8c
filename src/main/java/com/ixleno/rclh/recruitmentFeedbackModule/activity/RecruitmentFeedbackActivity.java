/*
 * Hosts the four feedback fragments in a ViewPager with a hand-built tab row. It keeps the bold,
 * underlined tab in step with the shown page whether the page changes by swipe, tab tap, launch
 * extra or event. Each fragment gets the optional filter bundle and stays registered on the
 * default EventBus from onCreate until onDestroy.
 */
package com.ixleno.rclh.recruitmentFeedbackModule.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.ixleno.rclh.R;
import com.ixleno.rclh.base.BaseActivity;
import com.ixleno.rclh.commonInterface.adapter.PagerMainAdapter;
import com.ixleno.rclh.recruitmentFeedbackModule.bean.EventBusBean;
import com.ixleno.rclh.recruitmentFeedbackModule.fragment.AlreadyEndFragment;
import com.ixleno.rclh.recruitmentFeedbackModule.fragment.AlreadyPassFragment;
import com.ixleno.rclh.recruitmentFeedbackModule.fragment.InterviewInterviewFragment;
import com.ixleno.rclh.recruitmentFeedbackModule.fragment.PendingDisposalFragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import de.greenrobot.event.EventBus;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * 招聘反馈: four tabs over the candidates of the posted jobs: 0 待处理, 1 面试, 2 已通过, 3 已结束.
 * Extras: "page" (the first tab, default 0) and "dataAll" (a RecruitFragmentBeanRes.DataBean that
 * presets the tabs' type and job filters). An EventBusBean switches to its position's tab; the
 * tabs receive the EventBusBean refresh events too.
 */
@ContentView(R.layout.activity_recruitment_feedback)
public class RecruitmentFeedbackActivity extends BaseActivity {
    @ViewInject(R.id.title_biaoti)
    TextView title_biaoti;
    @ViewInject(R.id.vp)
    ViewPager viewPager;
    @ViewInject(R.id.tv_type_zero)
    TextView tvTypeZero;
    @ViewInject(R.id.tv_type_one)
    TextView tvTypeOne;
    @ViewInject(R.id.tv_type_two)
    TextView tvTypeTwo;
    @ViewInject(R.id.tv_type_three)
    TextView tvTypeThree;
    @ViewInject(R.id.view_type_zero)
    View viewTypeZero;
    @ViewInject(R.id.view_type_one)
    View viewTypeOne;
    @ViewInject(R.id.view_type_two)
    View viewTypeTwo;
    @ViewInject(R.id.view_type_three)
    View viewTypeThree;

    /**
     * The list order fixes each tab's index: positions 0 to 3 here match tv_type_zero to
     * tv_type_three and the numbers passed to setPager.
     */
    private final List<Fragment> fragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        title_biaoti.setText("招聘反馈");
        fragments.add(new PendingDisposalFragment());
        fragments.add(new InterviewInterviewFragment());
        fragments.add(new AlreadyPassFragment());
        fragments.add(new AlreadyEndFragment());
        Serializable dataAll = getIntent().getSerializableExtra("dataAll");
        // Every fragment gets the same dataAll object under "data". Without the extra the
        // fragments get no arguments at all, so their getArguments() returns null.
        for (Fragment fragment : fragments) {
            if (dataAll != null) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", dataAll);
                fragment.setArguments(bundle);
            }
            // Registration happens here and is undone in onDestroy, so events reach every tab from
            // creation on, including a page not yet shown.
            EventBus.getDefault().register(fragment);
        }
        viewPager.setAdapter(new PagerMainAdapter(getSupportFragmentManager(), fragments));
        // A limit of 3 keeps all four pages alive once created, so the registered fragments keep
        // their views while other tabs are shown.
        viewPager.setOffscreenPageLimit(fragments.size() - 1);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showTab(position);
            }
        });
        setPager(getIntent().getIntExtra("page", 0));
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy pairs with the registration in onCreate; without it
        // the default EventBus would keep the fragments reachable.
        for (Fragment fragment : fragments) {
            EventBus.getDefault().unregister(fragment);
        }
        super.onDestroy();
    }

    /**
     * Events whose isRefresh() is false do not move the pager.
     */
    public void onEventMainThread(EventBusBean bean) {
        if (bean.isRefresh()) {
            setPager(bean.getPosition());
        }
    }

    /**
     * showTab is called directly because ViewPager fires onPageSelected only when the item
     * changes, which does not happen when the tab already shown is tapped. Reading getCurrentItem
     * uses ViewPager's clamped index, so page 7 shows tab 3 and -1 shows tab 0.
     */
    private void setPager(int page) {
        viewPager.setCurrentItem(page);
        showTab(viewPager.getCurrentItem());
    }

    /** The tab of the shown page is bold and underlined. */
    private void showTab(int index) {
        // Both arrays must follow the tab order of the fragments list; an index outside 0..3 would
        // leave every tab plain and its line hidden.
        TextView[] titles = {tvTypeZero, tvTypeOne, tvTypeTwo, tvTypeThree};
        View[] lines = {viewTypeZero, viewTypeOne, viewTypeTwo, viewTypeThree};
        for (int i = 0; i < titles.length; i++) {
            titles[i].setTypeface(Typeface.defaultFromStyle(i == index ? Typeface.BOLD : Typeface.NORMAL));
            lines[i].setVisibility(i == index ? View.VISIBLE : View.INVISIBLE);
        }
    }

    @Event({R.id.back, R.id.ll_type_zero, R.id.ll_type_one, R.id.ll_type_two, R.id.ll_type_three})
    private void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.ll_type_zero:
                setPager(0);
                break;
            case R.id.ll_type_one:
                setPager(1);
                break;
            case R.id.ll_type_two:
                setPager(2);
                break;
            case R.id.ll_type_three:
                setPager(3);
                break;
        }
    }
}
