/*
 * Looks up each view of the job details screen inside a root view and assigns it to the matching
 * JobDetailsActivity field. It also wires the back image to the activity's no-argument
 * onViewClicked through a debouncing click listener. The one-argument constructor uses the
 * window's decor view as the root, so it only finds views once the activity's content view is set.
 * unbind clears every field and detaches the listener, and a second call throws instead of running
 * again.
 */
package com.ixleno.rclh.view.subaccountmanagement;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixleno.rclh.R;
import com.xuexiang.xui.widget.flowlayout.FlowLayout;

public class JobDetailsActivity_ViewBinding implements Unbinder {
  private JobDetailsActivity target;

  /**
   * Holds the back image view so unbind can remove its click listener after the activity's field
   * has been nulled.
   */
  private View view7f0903fd;

  @UiThread
  public JobDetailsActivity_ViewBinding(JobDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JobDetailsActivity_ViewBinding(final JobDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivAddAccount = Utils.findRequiredViewAsType(source, R.id.iv_add_account, "field 'ivAddAccount'", ImageView.class);
    // Fetched as a plain View first because the same view feeds both the field and the click
    // listener. The message names both, so a missing view reports which binding failed.
    view = Utils.findRequiredView(source, R.id.iv_back_account, "field 'ivBackAccount' and method 'onViewClicked'");
    target.ivBackAccount = Utils.castView(view, R.id.iv_back_account, "field 'ivBackAccount'", ImageView.class);
    view7f0903fd = view;
    // The debouncing listener drops rapid repeat taps before they reach doClick, so the handler
    // runs once per tap burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSalary = Utils.findRequiredViewAsType(source, R.id.tv_salary, "field 'tvSalary'", TextView.class);
    target.tvJobMessage = Utils.findRequiredViewAsType(source, R.id.tv_job_message, "field 'tvJobMessage'", TextView.class);
    target.tvSinglePersonMoney = Utils.findRequiredViewAsType(source, R.id.tv_single_person_money, "field 'tvSinglePersonMoney'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvHighlights = Utils.findRequiredViewAsType(source, R.id.tv_highlights, "field 'tvHighlights'", TextView.class);
    target.mFlowLayout = Utils.findRequiredViewAsType(source, R.id.mFlowLayout, "field 'mFlowLayout'", FlowLayout.class);
    target.tvAllJob = Utils.findRequiredViewAsType(source, R.id.tv_all_job, "field 'tvAllJob'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JobDetailsActivity target = this.target;
    // Nulling target just below makes any later unbind call land on this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivAddAccount = null;
    target.ivBackAccount = null;
    target.tvName = null;
    target.tvSalary = null;
    target.tvJobMessage = null;
    target.tvSinglePersonMoney = null;
    target.tvAddress = null;
    target.tvHighlights = null;
    target.mFlowLayout = null;
    target.tvAllJob = null;

    view7f0903fd.setOnClickListener(null);
    view7f0903fd = null;
  }
}
