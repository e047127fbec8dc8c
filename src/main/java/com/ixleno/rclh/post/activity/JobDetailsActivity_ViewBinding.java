/*
 * Looks up JobDetailsActivity's views by id under a root view and stores them in the activity's
 * fields. It also attaches debounced click listeners that all forward to the activity's
 * onViewClicked, which has to tell the buttons apart by view id. The binding keeps its own
 * reference to each clickable view so that unbind can detach those listeners later. Construction
 * has to follow setting the layout, since every lookup is required, and unbind may run only once
 * because a second call throws.
 */
package com.ixleno.rclh.post.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixleno.rclh.R;
import com.xuexiang.xui.widget.flowlayout.FlowLayout;

/**
 * Binds JobDetailsActivity's views into its fields and sends back, delete, share and the three
 * action buttons to onViewClicked.
 */
public class JobDetailsActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; unbind sets it to null, which is how a repeated unbind is
     * detected.
     */
    private JobDetailsActivity target;

    /**
     * Each clickable view is held here only so unbind can remove its listener; these six are the
     * complete set given listeners in the constructor.
     */
    private View backView;
    private View deleteView;
    private View shareView;
    private View stopRecruitView;
    private View refreshPositionView;
    private View addBtnView;

    /**
     * Binds against the activity's decor view, so every id below must be present somewhere in the
     * window's view tree.
     */
    @UiThread
    public JobDetailsActivity_ViewBinding(JobDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public JobDetailsActivity_ViewBinding(final JobDetailsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws with the quoted description, naming the field, when the id
        // is missing or the view has another class, so a layout change that drops or retypes a
        // view fails here at bind time.
        target.tvJobName = Utils.findRequiredViewAsType(source, R.id.tv_job_name, "field 'tvJobName'", TextView.class);
        // Views that are both a field and a click target are looked up once as a plain View and
        // then cast, so the field, the listener and the kept reference all use the same instance.
        view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
        target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
        shareView = view;
        // DebouncingOnClickListener drops a click that arrives before the previous one has been
        // handled, so a double tap does not start an action twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvSalary = Utils.findRequiredViewAsType(source, R.id.tv_salary, "field 'tvSalary'", TextView.class);
        target.tvJobMessage = Utils.findRequiredViewAsType(source, R.id.tv_job_message, "field 'tvJobMessage'", TextView.class);
        target.tvSinglePersonMoney = Utils.findRequiredViewAsType(source, R.id.tv_single_person_money, "field 'tvSinglePersonMoney'", TextView.class);
        target.tvAddMoney = Utils.findRequiredViewAsType(source, R.id.tv_add_money, "field 'tvAddMoney'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
        target.tvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_title, "field 'tvCenterTitle'", TextView.class);
        target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
        target.flSkill = Utils.findRequiredViewAsType(source, R.id.fl_skill, "field 'flSkill'", FlowLayout.class);
        target.tvHighlights = Utils.findRequiredViewAsType(source, R.id.tv_highlights, "field 'tvHighlights'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_stop_recruit, "field 'tvStopRecruit' and method 'onViewClicked'");
        target.tvStopRecruit = Utils.castView(view, R.id.tv_stop_recruit, "field 'tvStopRecruit'", TextView.class);
        stopRecruitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_refresh_position, "field 'tvRefreshPosition' and method 'onViewClicked'");
        target.tvRefreshPosition = Utils.castView(view, R.id.tv_refresh_position, "field 'tvRefreshPosition'", TextView.class);
        refreshPositionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.linearLayout_ycj = Utils.findRequiredViewAsType(source, R.id.ll_is_yuncunjin, "field 'linearLayout_ycj'", LinearLayout.class);
        target.ivTitle = Utils.findRequiredViewAsType(source, R.id.iv_title, "field 'ivTitle'", ImageView.class);
        target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_add_btn, "field 'tvAddBtn' and method 'onViewClicked'");
        target.tvAddBtn = Utils.castView(view, R.id.tv_add_btn, "field 'tvAddBtn'", TextView.class);
        addBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Back and delete have no field in the activity; only their listener and the reference
        // kept for unbind are set.
        view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_delete, "method 'onViewClicked'");
        deleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Clearing this.target right after the check means a second call finds null and throws.
        JobDetailsActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Every field set in the constructor is nulled, so the activity no longer refers to these
        // views.
        target.tvJobName = null;
        target.ivShare = null;
        target.tvSalary = null;
        target.tvJobMessage = null;
        target.tvSinglePersonMoney = null;
        target.tvAddMoney = null;
        target.tvAddress = null;
        target.tvDescription = null;
        target.tvCenterTitle = null;
        target.tvAdd = null;
        target.flSkill = null;
        target.tvHighlights = null;
        target.tvStopRecruit = null;
        target.tvRefreshPosition = null;
        target.linearLayout_ycj = null;
        target.ivTitle = null;
        target.ivArrow = null;
        target.tvContent = null;
        target.tvAddBtn = null;

        // Removing the listeners drops the anonymous listeners, each of which refers to the
        // activity through target. A new bound field or click target needs a matching line both
        // here and in the constructor.
        backView.setOnClickListener(null);
        backView = null;
        deleteView.setOnClickListener(null);
        deleteView = null;
        shareView.setOnClickListener(null);
        shareView = null;
        stopRecruitView.setOnClickListener(null);
        stopRecruitView = null;
        refreshPositionView.setOnClickListener(null);
        refreshPositionView = null;
        addBtnView.setOnClickListener(null);
        addBtnView = null;
    }
}
