/*
 * Wires EnterpriseHuntingActivity to its layout with Butterknife. The constructor fills fourteen
 * activity fields and attaches a debounced click listener to ten views. Every listener forwards to
 * the activity's one onViewClicked method, which must tell the views apart by itself. The add view
 * is bound for its click only and has no field. back, tvResumeCount, tvSinglePersonMoney,
 * tvSumMoney and titleBiaoti get fields but no listeners. unbind clears all of this and throws if
 * it is called a second time.
 */
package com.ixleno.rclh.view.hiring.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixleno.rclh.R;

public class EnterpriseHuntingActivity_ViewBinding implements Unbinder {
  private EnterpriseHuntingActivity target;

  /**
   * Each private View field keeps one clicked view so that unbind can remove its listener. There
   * is one field for each listener attached in the constructor.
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

  private View view7f09009b;

  @UiThread
  public EnterpriseHuntingActivity_ViewBinding(EnterpriseHuntingActivity target) {
    // Looks views up from the window's decor view, so the activity's content view must be set
    // before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required. A missing id fails at bind time with a message built from the
   * description string, so no field is left null.
   */
  @UiThread
  public EnterpriseHuntingActivity_ViewBinding(final EnterpriseHuntingActivity target,
      View source) {
    this.target = target;

    // The local view is reused for each clickable view. Each one is found, cast into its activity
    // field, saved for unbind and then given its listener.
    View view;
    view = Utils.findRequiredView(source, R.id.ll_cancle, "field 'llCancle' and method 'onViewClicked'");
    target.llCancle = Utils.castView(view, R.id.ll_cancle, "field 'llCancle'", LinearLayout.class);
    view7f0904ee = view;
    // The anonymous listener holds target, so the view keeps the activity referenced until unbind
    // sets the listener to null.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // back is bound as a field only, and this class attaches no listener to it.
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
    // These three text views are bound without listeners, so unbind only nulls their fields.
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
    target.titleBiaoti = Utils.findRequiredViewAsType(source, R.id.title_biaoti, "field 'titleBiaoti'", TextView.class);
    // add is bound for clicks only. With no activity field, view7f09009b is the only reference
    // this class keeps to it.
    view = Utils.findRequiredView(source, R.id.add, "method 'onViewClicked'");
    view7f09009b = view;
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
    EnterpriseHuntingActivity target = this.target;
    // target is cleared on the first call, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field filled in the constructor, so the activity holds no view references after
    // unbinding.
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
    target.titleBiaoti = null;

    // Each saved view has its listener removed and is then dropped, which also releases the target
    // captured by the listener.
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
    view7f09009b.setOnClickListener(null);
    view7f09009b = null;
  }
}
