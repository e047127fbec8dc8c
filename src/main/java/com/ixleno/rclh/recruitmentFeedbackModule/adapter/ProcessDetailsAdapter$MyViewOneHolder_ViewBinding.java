package com.ixleno.rclh.recruitmentFeedbackModule.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixleno.rclh.R;

public class ProcessDetailsAdapter$MyViewOneHolder_ViewBinding implements Unbinder {
  private ProcessDetailsAdapter.MyViewOneHolder target;

  @UiThread
  public ProcessDetailsAdapter$MyViewOneHolder_ViewBinding(ProcessDetailsAdapter.MyViewOneHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the ID is missing from the row or if the view has a
    // different class. The quoted text names the field in that error.
    target.tvMonthDay = Utils.findRequiredViewAsType(source, R.id.tv_month_day, "field 'tvMonthDay'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvGoInterview = Utils.findRequiredViewAsType(source, R.id.tv_go_interview, "field 'tvGoInterview'", TextView.class);
    target.tvTextOne = Utils.findRequiredViewAsType(source, R.id.tv_text_one, "field 'tvTextOne'", TextView.class);
    target.llUpdateTime = Utils.findRequiredViewAsType(source, R.id.ll_update_time, "field 'llUpdateTime'", LinearLayout.class);
    target.tvTextTwo = Utils.findRequiredViewAsType(source, R.id.tv_text_two, "field 'tvTextTwo'", TextView.class);
    target.tvUpdateInterviewTime = Utils.findRequiredViewAsType(source, R.id.tv_update_interview_time, "field 'tvUpdateInterviewTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProcessDetailsAdapter.MyViewOneHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the reference first makes any repeated unbind call throw at the check above.
    this.target = null;

    target.tvMonthDay = null;
    target.tvTime = null;
    target.tvGoInterview = null;
    target.tvTextOne = null;
    target.llUpdateTime = null;
    target.tvTextTwo = null;
    target.tvUpdateInterviewTime = null;
  }
}
