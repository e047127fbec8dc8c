/*
 * Binds the views of a GeneralRecruitmentActivity's window onto the activity's fields and sends
 * clicks on nine of them to onViewClicked. The constructor finds each view by id, checks its type,
 * and keeps each clickable view in a private field. unbind uses those fields to detach the
 * listeners. unbind also nulls all thirteen activity fields and throws if it is called a second
 * time.
 */
package com.ixleno.rclh.view.recruit;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixleno.rclh.R;

public class GeneralRecruitmentActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets it to null, which is the marker that makes a
   * second unbind throw.
   */
  private GeneralRecruitmentActivity target;

  /**
   * The nine clickable views are held only so unbind can remove their listeners. Views bound
   * without a listener are not stored here.
   */
  private View view7f0904ee;

  private View view7f09090a;

  private View view7f090904;

  private View view7f0909b0;

  private View view7f0908db;

  private View view7f090924;

  private View view7f090545;

  private View view7f090543;

  private View view7f09092b;

  @UiThread
  public GeneralRecruitmentActivity_ViewBinding(GeneralRecruitmentActivity target) {
    // The decor view is the search root, so the activity's content must be set before this
    // constructor runs, or the required lookups throw IllegalStateException.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GeneralRecruitmentActivity_ViewBinding(final GeneralRecruitmentActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id makes findRequiredView throw, and castView throws if the view is not a
    // LinearLayout. Either way, a mismatched layout fails here rather than leaving a null field.
    view = Utils.findRequiredView(source, R.id.ll_cancle, "field 'llCancle' and method 'onViewClicked'");
    target.llCancle = Utils.castView(view, R.id.ll_cancle, "field 'llCancle'", LinearLayout.class);
    view7f0904ee = view;
    // Every listener forwards to the same onViewClicked with the clicked View, so the activity
    // must branch on that view. The debouncing listener drops further clicks until the re-enable
    // step posted by the first click has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // In this binding, back is only looked up and typed; it gets no click listener here.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_job_name, "field 'tvJobName' and method 'onViewClicked'");
    target.tvJobName = Utils.castView(view, R.id.tv_job_name, "field 'tvJobName'", TextView.class);
    view7f09090a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jeducation_request, "field 'tvJeducationRequest' and method 'onViewClicked'");
    target.tvJeducationRequest = Utils.castView(view, R.id.tv_jeducation_request, "field 'tvJeducationRequest'", TextView.class);
    view7f090904 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_work_years, "field 'tvWorkYears' and method 'onViewClicked'");
    target.tvWorkYears = Utils.castView(view, R.id.tv_work_years, "field 'tvWorkYears'", TextView.class);
    view7f0909b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_years, "field 'tvEndYears' and method 'onViewClicked'");
    target.tvEndYears = Utils.castView(view, R.id.tv_end_years, "field 'tvEndYears'", TextView.class);
    view7f0908db = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_monthly_salary, "field 'tvMonthlySalary' and method 'onViewClicked'");
    target.tvMonthlySalary = Utils.castView(view, R.id.tv_monthly_salary, "field 'tvMonthlySalary'", TextView.class);
    view7f090924 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The subtract and add views each get their own listener but share the handler, so the
    // activity must tell them apart by the View it receives.
    view = Utils.findRequiredView(source, R.id.ll_resume_subtract, "field 'llResumeSubtract' and method 'onViewClicked'");
    target.llResumeSubtract = Utils.castView(view, R.id.ll_resume_subtract, "field 'llResumeSubtract'", LinearLayout.class);
    view7f090545 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_resume_add, "field 'llResumeAdd' and method 'onViewClicked'");
    target.llResumeAdd = Utils.castView(view, R.id.ll_resume_add, "field 'llResumeAdd'", LinearLayout.class);
    view7f090543 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three TextViews are only looked up and typed, with no listener, so unbind has no
    // stored view to detach for them.
    target.tvResumeCount = Utils.findRequiredViewAsType(source, R.id.tv_resume_count, "field 'tvResumeCount'", TextView.class);
    target.tvSinglePersonMoney = Utils.findRequiredViewAsType(source, R.id.tv_single_person_money, "field 'tvSinglePersonMoney'", TextView.class);
    target.tvSumMoney = Utils.findRequiredViewAsType(source, R.id.tv_sum_money, "field 'tvSumMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    view7f09092b = view;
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
    GeneralRecruitmentActivity target = this.target;
    // this.target is nulled right below, so a repeated unbind arrives here with null and throws
    // instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to views from the layout being released.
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

    // The anonymous listeners capture target. Removing them from the views breaks the link from
    // the view tree back to the activity through this binding.
    view7f0904ee.setOnClickListener(null);
    view7f0904ee = null;
    view7f09090a.setOnClickListener(null);
    view7f09090a = null;
    view7f090904.setOnClickListener(null);
    view7f090904 = null;
    view7f0909b0.setOnClickListener(null);
    view7f0909b0 = null;
    view7f0908db.setOnClickListener(null);
    view7f0908db = null;
    view7f090924.setOnClickListener(null);
    view7f090924 = null;
    view7f090545.setOnClickListener(null);
    view7f090545 = null;
    view7f090543.setOnClickListener(null);
    view7f090543 = null;
    view7f09092b.setOnClickListener(null);
    view7f09092b = null;
  }
}
