/*
 * Binds each @BindView field of RecruitmentAdapter.MyViewHolder to its view in an inflated row,
 * and releases those references again. The constructor looks up every view by id in the source
 * view and assigns it to the target. unbind nulls all the same fields. It can run only once per
 * binding, because the target reference is cleared on the first call.
 */
package com.ixleno.rclh.view.subaccountmanagement.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixleno.rclh.R;

public class RecruitmentAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private RecruitmentAdapter.MyViewHolder target;

  @UiThread
  public RecruitmentAdapter$MyViewHolder_ViewBinding(RecruitmentAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view is not of the
    // given class. The quoted field description is used in that error message.
    target.tvJobName = Utils.findRequiredViewAsType(source, R.id.tv_job_name, "field 'tvJobName'", TextView.class);
    target.ivJobTop = Utils.findRequiredViewAsType(source, R.id.iv_job_top, "field 'ivJobTop'", ImageView.class);
    target.ivJobState = Utils.findRequiredViewAsType(source, R.id.iv_job_state, "field 'ivJobState'", ImageView.class);
    target.tvSendJobTime = Utils.findRequiredViewAsType(source, R.id.tv_send_job_time, "field 'tvSendJobTime'", TextView.class);
    target.tvJobMessage = Utils.findRequiredViewAsType(source, R.id.tv_job_message, "field 'tvJobMessage'", TextView.class);
    target.tvSumResumeCount = Utils.findRequiredViewAsType(source, R.id.tv_sum_resume_count, "field 'tvSumResumeCount'", TextView.class);
    target.tvPending = Utils.findRequiredViewAsType(source, R.id.tv_pending, "field 'tvPending'", TextView.class);
    target.tvInterviewed = Utils.findRequiredViewAsType(source, R.id.tv_interviewed, "field 'tvInterviewed'", TextView.class);
    target.tvPassed = Utils.findRequiredViewAsType(source, R.id.tv_passed, "field 'tvPassed'", TextView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
    target.llTakeInterview = Utils.findRequiredViewAsType(source, R.id.ll_take_interview, "field 'llTakeInterview'", LinearLayout.class);
    target.tvPass = Utils.findRequiredViewAsType(source, R.id.tv_pass, "field 'tvPass'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecruitmentAdapter.MyViewHolder target = this.target;
    // A second call finds the target already cleared and throws, instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before nulling the fields is what makes any later call take the
    // exception path above.
    this.target = null;

    target.tvJobName = null;
    target.ivJobTop = null;
    target.ivJobState = null;
    target.tvSendJobTime = null;
    target.tvJobMessage = null;
    target.tvSumResumeCount = null;
    target.tvPending = null;
    target.tvInterviewed = null;
    target.tvPassed = null;
    target.llItem = null;
    target.llTakeInterview = null;
    target.tvPass = null;
  }
}
