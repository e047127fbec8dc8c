package com.ixleno.rclh.recruitmentFeedbackModule.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixleno.rclh.R;

public class ProcessDetailsAdapter$MyViewTwoHolder_ViewBinding implements Unbinder {
  private ProcessDetailsAdapter.MyViewTwoHolder target;

  /**
   * Called with the row's root view on the main thread. Lookups search only within that view.
   */
  @UiThread
  public ProcessDetailsAdapter$MyViewTwoHolder_ViewBinding(ProcessDetailsAdapter.MyViewTwoHolder target,
      View source) {
    this.target = target;

    target.tvMonthDay = Utils.findRequiredViewAsType(source, R.id.tv_month_day, "field 'tvMonthDay'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tvOne'", TextView.class);
    target.llUpdateTime = Utils.findRequiredViewAsType(source, R.id.ll_update_time, "field 'llUpdateTime'", LinearLayout.class);
    target.tvTwo = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tvTwo'", TextView.class);
    // The ID keeps its mixed-case spelling, so the layout must declare exactly tv_time_Interview
    // for this lookup to succeed.
    target.tvTimeInterview = Utils.findRequiredViewAsType(source, R.id.tv_time_Interview, "field 'tvTimeInterview'", TextView.class);
    target.tvThree = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'tvThree'", TextView.class);
    // Like every lookup here, this throws if the view is absent or is not a TextView. The holder's
    // constructor reads this view's text right after binding, so it is never null at that point.
    target.tvArrived = Utils.findRequiredViewAsType(source, R.id.tv_arrived, "field 'tvArrived'", TextView.class);
    target.tvAbsent = Utils.findRequiredViewAsType(source, R.id.tv_absent, "field 'tvAbsent'", TextView.class);
    target.llArrivedAndAbsent = Utils.findRequiredViewAsType(source, R.id.ll_arrived_and_absent, "field 'llArrivedAndAbsent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProcessDetailsAdapter.MyViewTwoHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind fail at the null check.
    this.target = null;

    target.tvMonthDay = null;
    target.tvTime = null;
    target.tvOne = null;
    target.llUpdateTime = null;
    target.tvTwo = null;
    target.tvTimeInterview = null;
    target.tvThree = null;
    target.tvArrived = null;
    target.tvAbsent = null;
    target.llArrivedAndAbsent = null;
  }
}
