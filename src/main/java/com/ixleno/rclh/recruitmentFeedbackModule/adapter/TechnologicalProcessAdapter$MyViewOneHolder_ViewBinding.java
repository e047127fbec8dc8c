/*
 * Looks up the seven views of a MyViewOneHolder row and stores them in the holder, including
 * tvGoInterview and llUpdateTime, which the adapter attaches tap handlers to. unbind nulls them
 * again, so the holder no longer refers to the row's views.
 */
package com.ixleno.rclh.recruitmentFeedbackModule.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixleno.rclh.R;

public class TechnologicalProcessAdapter$MyViewOneHolder_ViewBinding implements Unbinder {
  private TechnologicalProcessAdapter.MyViewOneHolder target;

  /**
   * Must run on the UI thread, since it reads the view hierarchy.
   */
  @UiThread
  public TechnologicalProcessAdapter$MyViewOneHolder_ViewBinding(
      TechnologicalProcessAdapter.MyViewOneHolder target, View source) {
    this.target = target;

    // Lookups run in field order against the single source view; any absent id fails immediately
    // with an error naming the field.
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
    TechnologicalProcessAdapter.MyViewOneHolder target = this.target;
    // this.target is the only record of a live binding; once it is cleared, a repeated unbind
    // throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
