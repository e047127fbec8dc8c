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

public class ProcessDetailsAdapter$MyViewSixHolder_ViewBinding implements Unbinder {
  private ProcessDetailsAdapter.MyViewSixHolder target;

  @UiThread
  public ProcessDetailsAdapter$MyViewSixHolder_ViewBinding(ProcessDetailsAdapter.MyViewSixHolder target,
      View source) {
    this.target = target;

    target.tvMonthDay = Utils.findRequiredViewAsType(source, R.id.tv_month_day, "field 'tvMonthDay'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // This view is fetched as an ImageView, so the layout must use that class or a subclass of it
    // under this ID.
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    target.tvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tvOne'", TextView.class);
    target.tvTwo = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tvTwo'", TextView.class);
    target.tvThree = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'tvThree'", TextView.class);
    target.tvQuit = Utils.findRequiredViewAsType(source, R.id.tv_quit, "field 'tvQuit'", TextView.class);
    // These fields keep underscore names. Each error message quotes the field name exactly as the
    // holder declares it.
    target.tv_six_by = Utils.findRequiredViewAsType(source, R.id.tv_six_by, "field 'tv_six_by'", TextView.class);
    target.tv_six_pass = Utils.findRequiredViewAsType(source, R.id.tv_six_pass, "field 'tv_six_pass'", TextView.class);
    target.tvInterviewTime = Utils.findRequiredViewAsType(source, R.id.tv_interview_time, "field 'tvInterviewTime'", TextView.class);
    target.linearLayout_bt = Utils.findRequiredViewAsType(source, R.id.linearLayout_bt, "field 'linearLayout_bt'", LinearLayout.class);
    target.tvLine = Utils.findRequiredViewAsType(source, R.id.tv_line, "field 'tvLine'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProcessDetailsAdapter.MyViewSixHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Once the target is null, the guard above rejects any later unbind.
    this.target = null;

    target.tvMonthDay = null;
    target.tvTime = null;
    target.ivStatus = null;
    target.tvOne = null;
    target.tvTwo = null;
    target.tvThree = null;
    target.tvQuit = null;
    target.tv_six_by = null;
    target.tv_six_pass = null;
    target.tvInterviewTime = null;
    target.linearLayout_bt = null;
    target.tvLine = null;
  }
}
