/*
 * Finds the four views of a system message row by id, assigns them to a SysMsgViewHolder, and
 * unbind clears them again. A second unbind throws because the holder reference is already gone.
 */
package com.ixleno.rclh.updateModule.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixleno.rclh.R;

public class SysMsgAdapter$SysMsgViewHolder_ViewBinding implements Unbinder {
  private SysMsgAdapter.SysMsgViewHolder target;

  @UiThread
  public SysMsgAdapter$SysMsgViewHolder_ViewBinding(SysMsgAdapter.SysMsgViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an error naming the quoted field if the id is missing from the row or
    // the view has another type.
    target.linearLayout_item = Utils.findRequiredViewAsType(source, R.id.linearLayout_item, "field 'linearLayout_item'", LinearLayout.class);
    target.tvTitleOne = Utils.findRequiredViewAsType(source, R.id.tv_title_one, "field 'tvTitleOne'", TextView.class);
    target.tvTitleTwo = Utils.findRequiredViewAsType(source, R.id.tv_title_two, "field 'tvTitleTwo'", TextView.class);
    target.tvDateAndTime = Utils.findRequiredViewAsType(source, R.id.tv_dateAndTime, "field 'tvDateAndTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SysMsgAdapter.SysMsgViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linearLayout_item = null;
    target.tvTitleOne = null;
    target.tvTitleTwo = null;
    target.tvDateAndTime = null;
  }
}
