package com.ixleno.rclh.recruitmentFeedbackModule.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixleno.rclh.R;

public class ProcessDetailsAdapter$MyViewTrialJobHolder_ViewBinding implements Unbinder {
  private ProcessDetailsAdapter.MyViewTrialJobHolder target;

  /**
   * Requires the main thread and the inflated row as source. The holder's ButterKnife.bind call
   * creates this instance.
   */
  @UiThread
  public ProcessDetailsAdapter$MyViewTrialJobHolder_ViewBinding(
      ProcessDetailsAdapter.MyViewTrialJobHolder target, View source) {
    this.target = target;

    target.tvMonthDay = Utils.findRequiredViewAsType(source, R.id.tv_month_day, "field 'tvMonthDay'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    // Field names here use underscores. The quoted name in each call must match the holder field,
    // because it appears in the error thrown when the ID is missing or the view's class is wrong.
    target.tv_one = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tv_one'", TextView.class);
    target.tv_two = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tv_two'", TextView.class);
    target.tv_three = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'tv_three'", TextView.class);
    target.tv_lizhi = Utils.findRequiredViewAsType(source, R.id.tv_lizhi, "field 'tv_lizhi'", TextView.class);
    target.tv_tongguo = Utils.findRequiredViewAsType(source, R.id.tv_tongguo, "field 'tv_tongguo'", TextView.class);
    target.tv_weitongguo = Utils.findRequiredViewAsType(source, R.id.tv_weitongguo, "field 'tv_weitongguo'", TextView.class);
    target.linearLayout_bt = Utils.findRequiredViewAsType(source, R.id.linearLayout_bt, "field 'linearLayout_bt'", LinearLayout.class);
    // The field is named line, but it is looked up by the tv_line ID. The error text therefore
    // names the field, not the ID.
    target.line = Utils.findRequiredViewAsType(source, R.id.tv_line, "field 'line'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProcessDetailsAdapter.MyViewTrialJobHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields so the guard above rejects any repeated call.
    this.target = null;

    target.tvMonthDay = null;
    target.tvTime = null;
    target.ivStatus = null;
    target.tv_one = null;
    target.tv_two = null;
    target.tv_three = null;
    target.tv_lizhi = null;
    target.tv_tongguo = null;
    target.tv_weitongguo = null;
    target.linearLayout_bt = null;
    target.line = null;
  }
}
