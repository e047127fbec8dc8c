/*
 * Wires a PostActivity to its layout. The constructor looks up each required view by id, stores it
 * in the activity's package-visible fields, and gives every clickable view a debounced listener
 * that forwards to the activity's single onViewClicked(View). The fourteen clickable views are
 * also kept in private fields so that unbind can detach their listeners later. The call order is
 * fixed: construct once, after the activity's content view exists, then call unbind exactly once.
 * A second unbind throws, because the first one clears target.
 */
package com.ixleno.rclh.post.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixleno.rclh.R;

public class PostActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields get filled. unbind sets it to null, and that null is how a repeated
     * unbind is detected.
     */
    private PostActivity target;

    /**
     * Each of these fourteen holds the same object as one of the activity's fields. They are kept
     * separately so unbind can still remove the click listeners after it has nulled the activity's
     * fields.
     */
    private View cancelView;
    private View saveView;
    private View jobNameView;
    private View educationView;
    private View workYearsView;
    private View workAddressView;
    private View highlightsView;
    private View skillView;
    private View describeView;
    private View salaryView;
    private View jobSubtractView;
    private View jobAddView;
    private View addBtnView;
    private View btnPostView;

    /**
     * Uses the window's decor view as the search root, so every id below must exist somewhere in
     * the activity's inflated hierarchy; create the binding only after setContentView.
     */
    @UiThread
    public PostActivity_ViewBinding(PostActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PostActivity_ViewBinding(final PostActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws an IllegalStateException built from the quoted description when
        // the id is missing, and castView does the same when the view is not a TextView. So a
        // layout change that drops or retypes tv_cancel fails here at bind time instead of leaving
        // a null field.
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
        target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        cancelView = view;
        // All fourteen listeners call the same onViewClicked, which must tell the sources apart by
        // view id. The debouncing base class drops a further click that arrives before it
        // re-enables itself, so a fast double tap produces one call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // p0 is the clicked view itself, so in onViewClicked, view.getId() equals
                // R.id.tv_cancel for this listener.
                target.onViewClicked(p0);
            }
        });
        // tv_post is looked up and type-checked in one call but gets no listener and no private
        // copy, so unbind only nulls the activity field for it.
        target.tvPost = Utils.findRequiredViewAsType(source, R.id.tv_post, "field 'tvPost'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
        target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
        saveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvJobName = Utils.findRequiredViewAsType(source, R.id.tv_job_name, "field 'tvJobName'", TextView.class);
        // For each form row, the LinearLayout is the click target, and the TextView bound just
        // before it gets no listener.
        view = Utils.findRequiredView(source, R.id.ll_job_name, "field 'llJobName' and method 'onViewClicked'");
        target.llJobName = Utils.castView(view, R.id.ll_job_name, "field 'llJobName'", LinearLayout.class);
        jobNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvEducation = Utils.findRequiredViewAsType(source, R.id.tv_education, "field 'tvEducation'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_education, "field 'llEducation' and method 'onViewClicked'");
        target.llEducation = Utils.castView(view, R.id.ll_education, "field 'llEducation'", LinearLayout.class);
        educationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvWorkYears = Utils.findRequiredViewAsType(source, R.id.tv_work_years, "field 'tvWorkYears'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_work_years, "field 'llWorkYears' and method 'onViewClicked'");
        target.llWorkYears = Utils.castView(view, R.id.ll_work_years, "field 'llWorkYears'", LinearLayout.class);
        workYearsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvWorkAddress = Utils.findRequiredViewAsType(source, R.id.tv_work_address, "field 'tvWorkAddress'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_work_address, "field 'llWorkAddress' and method 'onViewClicked'");
        target.llWorkAddress = Utils.castView(view, R.id.ll_work_address, "field 'llWorkAddress'", LinearLayout.class);
        workAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvHighlights = Utils.findRequiredViewAsType(source, R.id.tv_highlights, "field 'tvHighlights'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_highlights, "field 'llHighlights' and method 'onViewClicked'");
        target.llHighlights = Utils.castView(view, R.id.ll_highlights, "field 'llHighlights'", LinearLayout.class);
        highlightsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvSkill = Utils.findRequiredViewAsType(source, R.id.tv_skill, "field 'tvSkill'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_skill, "field 'llSkill' and method 'onViewClicked'");
        target.llSkill = Utils.castView(view, R.id.ll_skill, "field 'llSkill'", LinearLayout.class);
        skillView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'tvDescribe'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_describe, "field 'llDescribe' and method 'onViewClicked'");
        target.llDescribe = Utils.castView(view, R.id.ll_describe, "field 'llDescribe'", LinearLayout.class);
        describeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvSalary = Utils.findRequiredViewAsType(source, R.id.tv_salary, "field 'tvSalary'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_salary, "field 'llSalary' and method 'onViewClicked'");
        target.llSalary = Utils.castView(view, R.id.ll_salary, "field 'llSalary'", LinearLayout.class);
        salaryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvSalaryText = Utils.findRequiredViewAsType(source, R.id.tv_salary_text, "field 'tvSalaryText'", TextView.class);
        // llJobSubtract and llJobAdd follow the same pattern as the rows above, but no TextView of
        // their own is bound between them.
        view = Utils.findRequiredView(source, R.id.ll_job_subtract, "field 'llJobSubtract' and method 'onViewClicked'");
        target.llJobSubtract = Utils.castView(view, R.id.ll_job_subtract, "field 'llJobSubtract'", LinearLayout.class);
        jobSubtractView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_job_add, "field 'llJobAdd' and method 'onViewClicked'");
        target.llJobAdd = Utils.castView(view, R.id.ll_job_add, "field 'llJobAdd'", LinearLayout.class);
        jobAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The four views from here to tvCNY are display-only: they are looked up and type-checked
        // but never given listeners.
        target.tvJobCount = Utils.findRequiredViewAsType(source, R.id.tv_job_count, "field 'tvJobCount'", TextView.class);
        target.tvSinglePersonMoney = Utils.findRequiredViewAsType(source, R.id.tv_single_person_money, "field 'tvSinglePersonMoney'", TextView.class);
        target.tvAddMoney = Utils.findRequiredViewAsType(source, R.id.tv_add_money, "field 'tvAddMoney'", TextView.class);
        target.tvCNY = Utils.findRequiredViewAsType(source, R.id.tvCNY, "field 'tvCNY'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_add_btn, "field 'tvAddBtn' and method 'onViewClicked'");
        target.tvAddBtn = Utils.castView(view, R.id.tv_add_btn, "field 'tvAddBtn'", TextView.class);
        addBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvSumMoney = Utils.findRequiredViewAsType(source, R.id.tv_sum_money, "field 'tvSumMoney'", TextView.class);
        // btn_post is the only view cast to Button; if the layout declares it as a widget that is
        // not a Button, the cast check throws at bind time.
        view = Utils.findRequiredView(source, R.id.btn_post, "field 'btnPost' and method 'onViewClicked'");
        target.btnPost = Utils.castView(view, R.id.btn_post, "field 'btnPost'", Button.class);
        btnPostView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // ivGo and tvSuggestiveLanguage are display-only. None of the lookups depends on another,
        // so their order does not change the result.
        target.ivGo = Utils.findRequiredViewAsType(source, R.id.iv_go, "field 'ivGo'", ImageView.class);
        target.tvSuggestiveLanguage = Utils.findRequiredViewAsType(source, R.id.tv_suggestive_language, "field 'tvSuggestiveLanguage'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reading target into a local and clearing the field before any other work makes a second
        // unbind throw at once, before it reaches the already-nulled view fields below.
        PostActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling all thirty-one activity fields releases the activity's hold on the view tree;
        // code in PostActivity that reads these fields after unbind sees null.
        target.tvCancel = null;
        target.tvPost = null;
        target.tvSave = null;
        target.tvJobName = null;
        target.llJobName = null;
        target.tvEducation = null;
        target.llEducation = null;
        target.tvWorkYears = null;
        target.llWorkYears = null;
        target.tvWorkAddress = null;
        target.llWorkAddress = null;
        target.tvHighlights = null;
        target.llHighlights = null;
        target.tvSkill = null;
        target.llSkill = null;
        target.tvDescribe = null;
        target.llDescribe = null;
        target.tvSalary = null;
        target.llSalary = null;
        target.tvSalaryText = null;
        target.llJobSubtract = null;
        target.llJobAdd = null;
        target.tvJobCount = null;
        target.tvSinglePersonMoney = null;
        target.tvAddMoney = null;
        target.tvCNY = null;
        target.tvAddBtn = null;
        target.tvSumMoney = null;
        target.btnPost = null;
        target.ivGo = null;
        target.tvSuggestiveLanguage = null;

        // Listeners are detached through the private copies because the activity fields were
        // cleared above. Each setOnClickListener(null) also drops the anonymous listener's
        // reference to the activity.
        cancelView.setOnClickListener(null);
        cancelView = null;
        saveView.setOnClickListener(null);
        saveView = null;
        jobNameView.setOnClickListener(null);
        jobNameView = null;
        educationView.setOnClickListener(null);
        educationView = null;
        workYearsView.setOnClickListener(null);
        workYearsView = null;
        workAddressView.setOnClickListener(null);
        workAddressView = null;
        highlightsView.setOnClickListener(null);
        highlightsView = null;
        skillView.setOnClickListener(null);
        skillView = null;
        describeView.setOnClickListener(null);
        describeView = null;
        salaryView.setOnClickListener(null);
        salaryView = null;
        jobSubtractView.setOnClickListener(null);
        jobSubtractView = null;
        jobAddView.setOnClickListener(null);
        jobAddView = null;
        addBtnView.setOnClickListener(null);
        addBtnView = null;
        btnPostView.setOnClickListener(null);
        btnPostView = null;
    }
}
