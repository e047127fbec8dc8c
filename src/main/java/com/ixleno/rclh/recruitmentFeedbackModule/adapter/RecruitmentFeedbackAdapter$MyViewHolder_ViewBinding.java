/*
 * Copies the fifteen views of one feedback list row into the matching fields of
 * RecruitmentFeedbackAdapter.MyViewHolder, and clears those fields again on unbind. The
 * constructor runs once per holder, when ButterKnife.bind is called from the holder's constructor.
 * It keeps the holder in target so that unbind knows which fields to reset.
 */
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

public class RecruitmentFeedbackAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound; it is set to null by unbind, which marks this binding as spent.
   */
  private RecruitmentFeedbackAdapter.MyViewHolder target;

  @UiThread
  public RecruitmentFeedbackAdapter$MyViewHolder_ViewBinding(
      RecruitmentFeedbackAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Every lookup is required. If the row layout lacks the id, or the view has another type,
    // ButterKnife throws, and the quoted field name appears in the message. So each id here must
    // exist in the inflated layout.
    target.tvJobSeekerName = Utils.findRequiredViewAsType(source, R.id.tv_job_seeker_name, "field 'tvJobSeekerName'", TextView.class);
    target.ivJobType = Utils.findRequiredViewAsType(source, R.id.iv_job_type, "field 'ivJobType'", ImageView.class);
    target.tvJobName = Utils.findRequiredViewAsType(source, R.id.tv_job_name, "field 'tvJobName'", TextView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.ivBoleHead = Utils.findRequiredViewAsType(source, R.id.iv_bole_head, "field 'ivBoleHead'", ImageView.class);
    target.tvBoleName = Utils.findRequiredViewAsType(source, R.id.tv_bole_name, "field 'tvBoleName'", TextView.class);
    target.ivBoleTop = Utils.findRequiredViewAsType(source, R.id.iv_bole_top, "field 'ivBoleTop'", ImageView.class);
    target.tvBoleMessage = Utils.findRequiredViewAsType(source, R.id.tv_bole_message, "field 'tvBoleMessage'", TextView.class);
    target.tvBoleTime = Utils.findRequiredViewAsType(source, R.id.tv_bole_time, "field 'tvBoleTime'", TextView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
    target.tvSalaryWorkName = Utils.findRequiredViewAsType(source, R.id.tv_salary_work_name, "field 'tvSalaryWorkName'", TextView.class);
    target.llBoleMessage = Utils.findRequiredViewAsType(source, R.id.ll_bole_message, "field 'llBoleMessage'", LinearLayout.class);
    // This field is a plain View, so it is looked up without a type check.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.tvDeliveryTime = Utils.findRequiredViewAsType(source, R.id.tv_delivery_time, "field 'tvDeliveryTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecruitmentFeedbackAdapter.MyViewHolder target = this.target;
    // A second unbind fails here instead of silently setting the fields to null again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding stops holding the holder even while the fields are
    // being reset.
    this.target = null;

    // Dropping these references lets the row's views be released together with the holder.
    target.tvJobSeekerName = null;
    target.ivJobType = null;
    target.tvJobName = null;
    target.tvMessage = null;
    target.tvState = null;
    target.ivBoleHead = null;
    target.tvBoleName = null;
    target.ivBoleTop = null;
    target.tvBoleMessage = null;
    target.tvBoleTime = null;
    target.llItem = null;
    target.tvSalaryWorkName = null;
    target.llBoleMessage = null;
    target.view = null;
    target.tvDeliveryTime = null;
  }
}
