/*
 * Wires the eight views of a MyViewFourHolder row to the holder's fields and later clears them
 * again. ButterKnife.bind finds this class from the holder's binary class name plus
 * "_ViewBinding". It calls the constructor with the row view and hands back this object as the
 * Unbinder, whose unbind undoes the wiring exactly once.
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

public class TechnologicalProcessAdapter$MyViewFourHolder_ViewBinding implements Unbinder {
  private TechnologicalProcessAdapter.MyViewFourHolder target;

  @UiThread
  public TechnologicalProcessAdapter$MyViewFourHolder_ViewBinding(
      TechnologicalProcessAdapter.MyViewFourHolder target, View source) {
    this.target = target;

    // Each lookup searches the row view for the id and casts it to the field's type. If the id is
    // absent, the call fails with an error that quotes the field description given here.
    target.tvEntryTime = Utils.findRequiredViewAsType(source, R.id.tv_entry_time, "field 'tvEntryTime'", TextView.class);
    target.tvMonthDay = Utils.findRequiredViewAsType(source, R.id.tv_month_day, "field 'tvMonthDay'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.llUpdateTime = Utils.findRequiredViewAsType(source, R.id.ll_update_time, "field 'llUpdateTime'", LinearLayout.class);
    target.tvThree = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'tvThree'", TextView.class);
    target.tvEntry = Utils.findRequiredViewAsType(source, R.id.tv_entry, "field 'tvEntry'", TextView.class);
    target.tvNoEntry = Utils.findRequiredViewAsType(source, R.id.tv_no_entry, "field 'tvNoEntry'", TextView.class);
    target.llEntryAndNoEntry = Utils.findRequiredViewAsType(source, R.id.ll_entry_and_no_entry, "field 'llEntryAndNoEntry'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TechnologicalProcessAdapter.MyViewFourHolder target = this.target;
    // A second unbind throws, because the first one has already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvEntryTime = null;
    target.tvMonthDay = null;
    target.tvTime = null;
    target.llUpdateTime = null;
    target.tvThree = null;
    target.tvEntry = null;
    target.tvNoEntry = null;
    target.llEntryAndNoEntry = null;
  }
}
