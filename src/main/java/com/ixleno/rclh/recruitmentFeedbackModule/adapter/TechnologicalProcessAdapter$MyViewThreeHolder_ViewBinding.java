/*
 * Connects a MyViewThreeHolder to its row view. The constructor resolves the eight ids, among them
 * the evaluate, pass and no-pass buttons, and writes each view into the matching holder field.
 * unbind later sets those fields back to null and disarms itself, so it can run only once.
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

public class TechnologicalProcessAdapter$MyViewThreeHolder_ViewBinding implements Unbinder {
  private TechnologicalProcessAdapter.MyViewThreeHolder target;

  @UiThread
  public TechnologicalProcessAdapter$MyViewThreeHolder_ViewBinding(
      TechnologicalProcessAdapter.MyViewThreeHolder target, View source) {
    this.target = target;

    target.tvMonthDay = Utils.findRequiredViewAsType(source, R.id.tv_month_day, "field 'tvMonthDay'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvGoEvaluate = Utils.findRequiredViewAsType(source, R.id.tv_go_evaluate, "field 'tvGoEvaluate'", TextView.class);
    // tvPass and tvNoPass receive the pass and noPass callbacks in the adapter; a failed lookup
    // here throws while the row's holder is being created.
    target.tvPass = Utils.findRequiredViewAsType(source, R.id.tv_pass, "field 'tvPass'", TextView.class);
    target.tvNoPass = Utils.findRequiredViewAsType(source, R.id.tv_no_pass, "field 'tvNoPass'", TextView.class);
    target.tvThree = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'tvThree'", TextView.class);
    target.tvFive = Utils.findRequiredViewAsType(source, R.id.tv_five, "field 'tvFive'", TextView.class);
    target.llPassAndNoPass = Utils.findRequiredViewAsType(source, R.id.ll_pass_and_no_pass, "field 'llPassAndNoPass'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TechnologicalProcessAdapter.MyViewThreeHolder target = this.target;
    // Throws on a repeated call; the target reference doubles as the bound flag.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMonthDay = null;
    target.tvTime = null;
    target.tvGoEvaluate = null;
    target.tvPass = null;
    target.tvNoPass = null;
    target.tvThree = null;
    target.tvFive = null;
    target.llPassAndNoPass = null;
  }
}
