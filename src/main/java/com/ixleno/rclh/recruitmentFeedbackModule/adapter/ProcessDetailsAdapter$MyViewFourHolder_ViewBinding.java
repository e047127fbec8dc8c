/*
 * Connects the entry-stage holder of the process adapter to the views of its inflated row, and
 * later disconnects them. The constructor looks up each required view by ID and assigns it to the
 * holder's package-visible fields. unbind drops the holder reference and nulls the same fields,
 * and it can succeed only once per binding.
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

public class ProcessDetailsAdapter$MyViewFourHolder_ViewBinding implements Unbinder {
  private ProcessDetailsAdapter.MyViewFourHolder target;

  /**
   * Runs on the main thread because it touches views. The holder's own constructor creates this
   * binding through ButterKnife.bind.
   */
  @UiThread
  public ProcessDetailsAdapter$MyViewFourHolder_ViewBinding(
      ProcessDetailsAdapter.MyViewFourHolder target, View source) {
    // The holder is kept only so unbind can reach it later. Once it is null, the binding counts as
    // cleared.
    this.target = target;

    // Throws if the row has no view with this ID, or if that view is not a TextView. The quoted
    // field name goes into the error message, so a layout that loses an ID fails when the holder
    // is built.
    target.tvEntryTime = Utils.findRequiredViewAsType(source, R.id.tv_entry_time, "field 'tvEntryTime'", TextView.class);
    target.tvMonthDay = Utils.findRequiredViewAsType(source, R.id.tv_month_day, "field 'tvMonthDay'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.llUpdateTime = Utils.findRequiredViewAsType(source, R.id.ll_update_time, "field 'llUpdateTime'", LinearLayout.class);
    target.tvThree = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'tvThree'", TextView.class);
    target.tvEntry = Utils.findRequiredViewAsType(source, R.id.tv_entry, "field 'tvEntry'", TextView.class);
    target.tvNoEntry = Utils.findRequiredViewAsType(source, R.id.tv_no_entry, "field 'tvNoEntry'", TextView.class);
    target.tvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tvOne'", TextView.class);
    target.tvTwo = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tvTwo'", TextView.class);
    target.llEntryAndNoEntry = Utils.findRequiredViewAsType(source, R.id.ll_entry_and_no_entry, "field 'llEntryAndNoEntry'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProcessDetailsAdapter.MyViewFourHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a second unbind reaches the null check above and throws.
    this.target = null;

    target.tvEntryTime = null;
    target.tvMonthDay = null;
    target.tvTime = null;
    target.llUpdateTime = null;
    target.tvThree = null;
    target.tvEntry = null;
    target.tvNoEntry = null;
    target.tvOne = null;
    target.tvTwo = null;
    target.llEntryAndNoEntry = null;
  }
}
