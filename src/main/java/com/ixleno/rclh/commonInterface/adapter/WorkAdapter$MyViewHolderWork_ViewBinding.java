/*
 * Fills and later clears the four view fields of a work row holder for ButterKnife. The
 * constructor finds each id under the source view and stores it in the holder, and unbind sets
 * those fields back to null and forgets the holder.
 */
package com.ixleno.rclh.commonInterface.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixleno.rclh.R;

public class WorkAdapter$MyViewHolderWork_ViewBinding implements Unbinder {
  private WorkAdapter.MyViewHolderWork target;

  /**
   * Each lookup throws when its id is absent from source or the view is not of the requested
   * class, and it reports the field name.
   */
  @UiThread
  public WorkAdapter$MyViewHolderWork_ViewBinding(WorkAdapter.MyViewHolderWork target,
      View source) {
    this.target = target;

    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvCompanyJob = Utils.findRequiredViewAsType(source, R.id.tv_company_job, "field 'tvCompanyJob'", TextView.class);
    target.tvCompanyTime = Utils.findRequiredViewAsType(source, R.id.tv_company_time, "field 'tvCompanyTime'", TextView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is nulled before the fields are, so calling unbind a second time hits the
    // IllegalStateException.
    WorkAdapter.MyViewHolderWork target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCompanyName = null;
    target.tvCompanyJob = null;
    target.tvCompanyTime = null;
    target.llItem = null;
  }
}
