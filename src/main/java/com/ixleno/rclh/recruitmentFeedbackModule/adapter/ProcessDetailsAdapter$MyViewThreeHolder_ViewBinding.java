package com.ixleno.rclh.recruitmentFeedbackModule.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixleno.rclh.R;

public class ProcessDetailsAdapter$MyViewThreeHolder_ViewBinding implements Unbinder {
  private ProcessDetailsAdapter.MyViewThreeHolder target;

  /**
   * The holder's constructor reaches this binding through ButterKnife.bind. It must run on the
   * main thread because it reads the view tree.
   */
  @UiThread
  public ProcessDetailsAdapter$MyViewThreeHolder_ViewBinding(ProcessDetailsAdapter.MyViewThreeHolder target,
      View source) {
    this.target = target;

    target.tvMonthDay = Utils.findRequiredViewAsType(source, R.id.tv_month_day, "field 'tvMonthDay'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // Each lookup throws if the row lacks the ID or if the view's class does not match. The holder
    // cannot be built until every listed view exists in the layout.
    target.tvGoEvaluate = Utils.findRequiredViewAsType(source, R.id.tv_go_evaluate, "field 'tvGoEvaluate'", TextView.class);
    target.tvPass = Utils.findRequiredViewAsType(source, R.id.tv_pass, "field 'tvPass'", TextView.class);
    target.tvNoPass = Utils.findRequiredViewAsType(source, R.id.tv_no_pass, "field 'tvNoPass'", TextView.class);
    target.tvThree = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'tvThree'", TextView.class);
    target.tvFive = Utils.findRequiredViewAsType(source, R.id.tv_five, "field 'tvFive'", TextView.class);
    target.tvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tvOne'", TextView.class);
    target.llPassAndNoPass = Utils.findRequiredViewAsType(source, R.id.ll_pass_and_no_pass, "field 'llPassAndNoPass'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProcessDetailsAdapter.MyViewThreeHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first makes a second unbind throw instead of silently repeating.
    this.target = null;

    target.tvMonthDay = null;
    target.tvTime = null;
    target.tvGoEvaluate = null;
    target.tvPass = null;
    target.tvNoPass = null;
    target.tvThree = null;
    target.tvFive = null;
    target.tvOne = null;
    target.llPassAndNoPass = null;
  }
}
