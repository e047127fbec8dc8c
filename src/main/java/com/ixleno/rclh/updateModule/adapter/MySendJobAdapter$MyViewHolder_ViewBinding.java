/*
 * Wires the view fields of MySendJobAdapter.MyViewHolder to the views of one inflated item layout,
 * and later clears them again. The constructor looks up each required view by resource id under
 * the given root and assigns it, cast to the field's type, directly into the holder. unbind()
 * later sets the same fields back to null. Each instance serves one holder, and unbind() may
 * succeed only once.
 */
package com.ixleno.rclh.updateModule.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixleno.rclh.R;

/**
 * ButterKnife.bind(holder, view) finds this class by the holder class name plus the _ViewBinding
 * suffix, so the two names must stay paired.
 */
public class MySendJobAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. It becomes null after unbind(), which is how a second unbind() is
   * detected.
   */
  private MySendJobAdapter.MyViewHolder target;

  /**
   * findRequiredViewAsType throws if an id is absent under source or the view is not of the named
   * class, quoting the field description in its message. So every listed id must exist in the item
   * layout.
   */
  @UiThread
  public MySendJobAdapter$MyViewHolder_ViewBinding(MySendJobAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.tvJobName = Utils.findRequiredViewAsType(source, R.id.tv_job_name, "field 'tvJobName'", TextView.class);
    target.ivJobTop = Utils.findRequiredViewAsType(source, R.id.iv_job_top, "field 'ivJobTop'", ImageView.class);
    target.ivJobState = Utils.findRequiredViewAsType(source, R.id.iv_job_state, "field 'ivJobState'", ImageView.class);
    target.tvSendJobTime = Utils.findRequiredViewAsType(source, R.id.tv_send_job_time, "field 'tvSendJobTime'", TextView.class);
    target.tvJobMessage = Utils.findRequiredViewAsType(source, R.id.tv_job_message, "field 'tvJobMessage'", TextView.class);
    target.tvPassPersonCount = Utils.findRequiredViewAsType(source, R.id.tv_pass_person_count, "field 'tvPassPersonCount'", TextView.class);
    target.numberInvitees = Utils.findRequiredViewAsType(source, R.id.number_invitees, "field 'numberInvitees'", TextView.class);
    target.tvMoneyCount = Utils.findRequiredViewAsType(source, R.id.tv_money_count, "field 'tvMoneyCount'", TextView.class);
    target.llOsMatching = Utils.findRequiredViewAsType(source, R.id.ll_os_matching, "field 'llOsMatching'", LinearLayout.class);
    target.tvVerticalLine = Utils.findRequiredViewAsType(source, R.id.tv_vertical_line, "field 'tvVerticalLine'", TextView.class);
    target.llFeedback = Utils.findRequiredViewAsType(source, R.id.ll_feedback, "field 'llFeedback'", LinearLayout.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvCountTwo = Utils.findRequiredViewAsType(source, R.id.tv_count_two, "field 'tvCountTwo'", TextView.class);
    target.tvTextContext = Utils.findRequiredViewAsType(source, R.id.tv_text_context, "field 'tvTextContext'", TextView.class);
    // The id and field name differ here: ll_is_yuncunjin fills linearLayout_ycj, so renaming
    // either side means editing this line.
    target.linearLayout_ycj = Utils.findRequiredViewAsType(source, R.id.ll_is_yuncunjin, "field 'linearLayout_ycj'", LinearLayout.class);
    target.ivTitle = Utils.findRequiredViewAsType(source, R.id.iv_title, "field 'ivTitle'", ImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    target.tv_salary = Utils.findRequiredViewAsType(source, R.id.tv_salary, "field 'tv_salary'", TextView.class);
  }

  /**
   * Subclasses overriding this must call super.
   */
  @Override
  @CallSuper
  public void unbind() {
    MySendJobAdapter.MyViewHolder target = this.target;
    // A null target means unbind() has already run on this instance.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped first; the fields below are cleared through the local copy.
    this.target = null;

    // Nulls every field set in the constructor, in the same order, so the holder no longer
    // references the views.
    target.tvJobName = null;
    target.ivJobTop = null;
    target.ivJobState = null;
    target.tvSendJobTime = null;
    target.tvJobMessage = null;
    target.tvPassPersonCount = null;
    target.numberInvitees = null;
    target.tvMoneyCount = null;
    target.llOsMatching = null;
    target.tvVerticalLine = null;
    target.llFeedback = null;
    target.llItem = null;
    target.tvCount = null;
    target.tvCountTwo = null;
    target.tvTextContext = null;
    target.linearLayout_ycj = null;
    target.ivTitle = null;
    target.tvContent = null;
    target.ivArrow = null;
    target.tv_salary = null;
  }
}
