/*
 * Fills the six view fields of a MyViewSixHolder from its row view, including the status
 * ImageView. The holder reads ivStatus and tvThree right after this constructor returns to capture
 * their layout defaults, so every field must be set here first.
 */
package com.ixleno.rclh.recruitmentFeedbackModule.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixleno.rclh.R;

public class TechnologicalProcessAdapter$MyViewSixHolder_ViewBinding implements Unbinder {
  private TechnologicalProcessAdapter.MyViewSixHolder target;

  @UiThread
  public TechnologicalProcessAdapter$MyViewSixHolder_ViewBinding(
      TechnologicalProcessAdapter.MyViewSixHolder target, View source) {
    this.target = target;

    target.tvMonthDay = Utils.findRequiredViewAsType(source, R.id.tv_month_day, "field 'tvMonthDay'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // ivStatus is resolved as an ImageView; a view of another type under this id makes the lookup
    // fail.
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    target.tvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tvOne'", TextView.class);
    target.tvTwo = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tvTwo'", TextView.class);
    target.tvThree = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'tvThree'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TechnologicalProcessAdapter.MyViewSixHolder target = this.target;
    // Rejects a second unbind, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row's views.
    target.tvMonthDay = null;
    target.tvTime = null;
    target.ivStatus = null;
    target.tvOne = null;
    target.tvTwo = null;
    target.tvThree = null;
  }
}
