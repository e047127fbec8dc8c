/*
 * Looks up the recruitment form's views inside a root view and stores thirteen of them into fields
 * of EnterpriseRecruitmentActivity. It sends clicks on ten views to the activity's single
 * onViewClicked handler through debouncing listeners. The constructor keeps its own reference to
 * each clickable view, so unbind can detach every listener, including the one on the add view,
 * which has no field on the activity. Construction needs the layout already in place, because
 * every lookup is required. Unbind then nulls the activity fields and the listener references in
 * one pass.
 */
package com.ixleno.rclh.view.helpWanted.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixleno.rclh.R;

public class EnterpriseRecruitmentActivity_ViewBinding implements Unbinder {
  private EnterpriseRecruitmentActivity target;

  /**
   * Each ...View field keeps the untyped view whose listener this binding installed; they stay
   * non-null from construction until unbind.
   */
  private View llCancleView;

  private View tvJobNameView;

  private View tvJeducationRequestView;

  private View tvWorkYearsView;

  private View tvEndYearsView;

  private View tvMonthlySalaryView;

  private View llResumeSubtractView;

  private View llResumeAddView;

  private View tvNextView;

  /**
   * Held only for its listener: the add view takes clicks but is never stored on the activity.
   */
  private View addView;

  @UiThread
  public EnterpriseRecruitmentActivity_ViewBinding(EnterpriseRecruitmentActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content must already be
    // set; a missing id makes the lookup throw with the quoted field description in its message.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EnterpriseRecruitmentActivity_ViewBinding(final EnterpriseRecruitmentActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView followed by castView separates the lookup from the type check, so the same
    // untyped view can be kept for the listener; a view of the wrong class fails the cast with the
    // field description.
    view = Utils.findRequiredView(source, R.id.ll_cancle, "field 'llCancle' and method 'onViewClicked'");
    target.llCancle = Utils.castView(view, R.id.ll_cancle, "field 'llCancle'", LinearLayout.class);
    llCancleView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, and every clickable
    // view forwards to the same onViewClicked, which gets the clicked view as its only clue to
    // which one fired.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // back, tvResumeCount, tvSinglePersonMoney and tvSumMoney are bound without listeners, so
    // clicks on them are not routed to the activity here.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_job_name, "field 'tvJobName' and method 'onViewClicked'");
    target.tvJobName = Utils.castView(view, R.id.tv_job_name, "field 'tvJobName'", TextView.class);
    tvJobNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jeducation_request, "field 'tvJeducationRequest' and method 'onViewClicked'");
    target.tvJeducationRequest = Utils.castView(view, R.id.tv_jeducation_request, "field 'tvJeducationRequest'", TextView.class);
    tvJeducationRequestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_work_years, "field 'tvWorkYears' and method 'onViewClicked'");
    target.tvWorkYears = Utils.castView(view, R.id.tv_work_years, "field 'tvWorkYears'", TextView.class);
    tvWorkYearsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_years, "field 'tvEndYears' and method 'onViewClicked'");
    target.tvEndYears = Utils.castView(view, R.id.tv_end_years, "field 'tvEndYears'", TextView.class);
    tvEndYearsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_monthly_salary, "field 'tvMonthlySalary' and method 'onViewClicked'");
    target.tvMonthlySalary = Utils.castView(view, R.id.tv_monthly_salary, "field 'tvMonthlySalary'", TextView.class);
    tvMonthlySalaryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_resume_subtract, "field 'llResumeSubtract' and method 'onViewClicked'");
    target.llResumeSubtract = Utils.castView(view, R.id.ll_resume_subtract, "field 'llResumeSubtract'", LinearLayout.class);
    llResumeSubtractView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_resume_add, "field 'llResumeAdd' and method 'onViewClicked'");
    target.llResumeAdd = Utils.castView(view, R.id.ll_resume_add, "field 'llResumeAdd'", LinearLayout.class);
    llResumeAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvResumeCount = Utils.findRequiredViewAsType(source, R.id.tv_resume_count, "field 'tvResumeCount'", TextView.class);
    target.tvSinglePersonMoney = Utils.findRequiredViewAsType(source, R.id.tv_single_person_money, "field 'tvSinglePersonMoney'", TextView.class);
    target.tvSumMoney = Utils.findRequiredViewAsType(source, R.id.tv_sum_money, "field 'tvSumMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound for its listener only; the description names just the method, so a missing add view is
    // reported against onViewClicked.
    view = Utils.findRequiredView(source, R.id.add, "method 'onViewClicked'");
    addView = view;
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
    EnterpriseRecruitmentActivity target = this.target;
    // Reading and then clearing target before anything else makes a second unbind throw before any
    // field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity fields are null, so the activity must not use these views once
    // unbind has run.
    target.llCancle = null;
    target.back = null;
    target.tvJobName = null;
    target.tvJeducationRequest = null;
    target.tvWorkYears = null;
    target.tvEndYears = null;
    target.tvMonthlySalary = null;
    target.llResumeSubtract = null;
    target.llResumeAdd = null;
    target.tvResumeCount = null;
    target.tvSinglePersonMoney = null;
    target.tvSumMoney = null;
    target.tvNext = null;

    // Listeners are removed before the references are dropped, so a view that outlives the binding
    // no longer calls into the activity.
    llCancleView.setOnClickListener(null);
    llCancleView = null;
    tvJobNameView.setOnClickListener(null);
    tvJobNameView = null;
    tvJeducationRequestView.setOnClickListener(null);
    tvJeducationRequestView = null;
    tvWorkYearsView.setOnClickListener(null);
    tvWorkYearsView = null;
    tvEndYearsView.setOnClickListener(null);
    tvEndYearsView = null;
    tvMonthlySalaryView.setOnClickListener(null);
    tvMonthlySalaryView = null;
    llResumeSubtractView.setOnClickListener(null);
    llResumeSubtractView = null;
    llResumeAddView.setOnClickListener(null);
    llResumeAddView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
    addView.setOnClickListener(null);
    addView = null;
  }
}
