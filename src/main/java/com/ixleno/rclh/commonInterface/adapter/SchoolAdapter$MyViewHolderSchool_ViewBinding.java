/*
 * Fills and later clears the four view fields of a school row holder for ButterKnife. The
 * constructor looks each id up under the source view and assigns it into the holder, and unbind
 * nulls those same fields and drops its holder reference.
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

public class SchoolAdapter$MyViewHolderSchool_ViewBinding implements Unbinder {
  private SchoolAdapter.MyViewHolderSchool target;

  /**
   * findRequiredViewAsType throws if an id is not found under source or the view has another type,
   * and it names the field in the message.
   */
  @UiThread
  public SchoolAdapter$MyViewHolderSchool_ViewBinding(SchoolAdapter.MyViewHolderSchool target,
      View source) {
    this.target = target;

    target.tvSchoolName = Utils.findRequiredViewAsType(source, R.id.tv_school_name, "field 'tvSchoolName'", TextView.class);
    target.tvSchoolMajor = Utils.findRequiredViewAsType(source, R.id.tv_school_major, "field 'tvSchoolMajor'", TextView.class);
    target.tvSchoolTime = Utils.findRequiredViewAsType(source, R.id.tv_school_time, "field 'tvSchoolTime'", TextView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Because target is cleared before the fields, a second unbind call throws at the null check.
    SchoolAdapter.MyViewHolderSchool target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSchoolName = null;
    target.tvSchoolMajor = null;
    target.tvSchoolTime = null;
    target.llItem = null;
  }
}
