/*
 * Connects an IReleaseFragment to its inflated layout. The constructor looks up each view in
 * source by id and stores it in the fragment's fields. It also routes clicks on the area row,
 * job-type row, add button and post-a-job view to the fragment's single onViewClicked handler.
 * unbind reverses this by clearing the fragment's fields and detaching those four listeners, and
 * it can succeed only once per binding.
 */
package com.ixleno.rclh.updateModule.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cjj.MaterialRefreshLayout;
import com.ixleno.rclh.R;
import com.sunfusheng.marqueeview.MarqueeView;

public class IReleaseFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected and rejected.
     */
    private IReleaseFragment target;

    /**
     * Views given click listeners are kept here, apart from the fragment's fields, so unbind can
     * still detach their listeners after the fragment's references are nulled; postAJobView has no
     * matching fragment field at all.
     */
    private View llAreaView;
    private View llJobTypeView;
    private View addPosView;
    private View postAJobView;

    @UiThread
    public IReleaseFragment_ViewBinding(final IReleaseFragment target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws, naming the quoted field, if the id is absent from source or
        // the view has another type, so a layout missing any of these ids cannot be bound.
        target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
        target.ivArea = Utils.findRequiredViewAsType(source, R.id.iv_area, "field 'ivArea'", ImageView.class);
        // The area row is looked up once and serves as both the llArea field and the click source,
        // which is why the description names both uses for the error message.
        view = Utils.findRequiredView(source, R.id.ll_area, "field 'llArea' and method 'onViewClicked'");
        target.llArea = Utils.castView(view, R.id.ll_area, "field 'llArea'", LinearLayout.class);
        llAreaView = view;
        // The debouncing listener drops repeat clicks that arrive before the previous one is
        // handled, then passes the clicked view on; onViewClicked must tell the four click sources
        // apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvDepartment = Utils.findRequiredViewAsType(source, R.id.tv_department, "field 'tvDepartment'", TextView.class);
        target.ivDepartment = Utils.findRequiredViewAsType(source, R.id.iv_department, "field 'ivDepartment'", ImageView.class);
        target.llDepartment = Utils.findRequiredViewAsType(source, R.id.ll_department, "field 'llDepartment'", LinearLayout.class);
        target.tvJobType = Utils.findRequiredViewAsType(source, R.id.tv_jobType, "field 'tvJobType'", TextView.class);
        target.ivJobType = Utils.findRequiredViewAsType(source, R.id.iv_jobType, "field 'ivJobType'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_jobType, "field 'llJobType' and method 'onViewClicked'");
        target.llJobType = Utils.castView(view, R.id.ll_jobType, "field 'llJobType'", LinearLayout.class);
        llJobTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.llAllSelect = Utils.findRequiredViewAsType(source, R.id.ll_all_select, "field 'llAllSelect'", LinearLayout.class);
        target.rcMyRecyclerView = Utils.findRequiredViewAsType(source, R.id.rc_myRecyclerView, "field 'rcMyRecyclerView'", RecyclerView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", MaterialRefreshLayout.class);
        target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_addPos, "field 'addPos' and method 'onViewClicked'");
        target.addPos = Utils.castView(view, R.id.iv_addPos, "field 'addPos'", ImageView.class);
        addPosView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frame_layout, "field 'frameLayout'", FrameLayout.class);
        target.mMarqueeView = Utils.findRequiredViewAsType(source, R.id.mMarqueeView, "field 'mMarqueeView'", MarqueeView.class);
        // The post-a-job view only gets a click handler and the fragment keeps no field for it, so
        // postAJobView is this binding's only reference to it.
        view = Utils.findRequiredView(source, R.id.tv_post_a_job, "method 'onViewClicked'");
        postAJobView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        IReleaseFragment target = this.target;
        // Checking and nulling target first makes any later unbind throw instead of touching views
        // a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvArea = null;
        target.ivArea = null;
        target.llArea = null;
        target.tvDepartment = null;
        target.ivDepartment = null;
        target.llDepartment = null;
        target.tvJobType = null;
        target.ivJobType = null;
        target.llJobType = null;
        target.llAllSelect = null;
        target.rcMyRecyclerView = null;
        target.refresh = null;
        target.llNoData = null;
        target.addPos = null;
        target.frameLayout = null;
        target.mMarqueeView = null;

        // Removing the listeners drops the anonymous listener objects, which capture the fragment,
        // so these views no longer reach it.
        llAreaView.setOnClickListener(null);
        llAreaView = null;
        llJobTypeView.setOnClickListener(null);
        llJobTypeView = null;
        addPosView.setOnClickListener(null);
        addPosView = null;
        postAJobView.setOnClickListener(null);
        postAJobView = null;
    }
}
